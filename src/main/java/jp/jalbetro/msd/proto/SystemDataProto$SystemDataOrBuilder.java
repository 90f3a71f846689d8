/*
 * Declares the accessor interface the SystemData message implements, with no members.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SystemDataProto$SystemDataOrBuilder extends MessageLiteOrBuilder {}
