/*
 * Declares an empty class whose name prefixes every lecture message type here.
 */
package jp.jalbetro.msd.proto;

public final class LectureProto {
}
