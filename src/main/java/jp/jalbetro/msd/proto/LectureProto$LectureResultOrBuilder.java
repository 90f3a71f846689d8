/*
 * Adds no methods; LectureResult implements it as its or-builder type.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LectureProto$LectureResultOrBuilder extends MessageLiteOrBuilder {
}
