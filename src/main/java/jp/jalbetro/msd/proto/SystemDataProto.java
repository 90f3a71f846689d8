/*
 * Declares an empty public final class with no members at all.
 */
package jp.jalbetro.msd.proto;

public final class SystemDataProto {}
