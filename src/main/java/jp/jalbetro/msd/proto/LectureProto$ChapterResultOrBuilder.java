/*
 * Adds no methods; ChapterResult implements it as its or-builder type.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface LectureProto$ChapterResultOrBuilder
        extends MessageLiteOrBuilder {
}
