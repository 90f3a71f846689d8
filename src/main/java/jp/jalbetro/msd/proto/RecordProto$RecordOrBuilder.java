/*
 * Marker interface for the record message and its builder; it adds no members.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RecordProto$RecordOrBuilder extends MessageLiteOrBuilder {}
