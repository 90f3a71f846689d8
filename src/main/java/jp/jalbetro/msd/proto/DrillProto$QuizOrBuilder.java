package jp.jalbetro.msd.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface implemented by DrillProto$Quiz; it declares no own methods.
 */
public abstract interface DrillProto$QuizOrBuilder
  extends MessageLiteOrBuilder
{}
