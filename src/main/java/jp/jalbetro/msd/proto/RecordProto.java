/*
 * Empty final class that declares no members or constructors.
 */
package jp.jalbetro.msd.proto;

public final class RecordProto {}
