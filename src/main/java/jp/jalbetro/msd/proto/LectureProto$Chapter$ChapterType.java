/*
 * Maps chapter kinds to the integer numbers stored on the wire and back. getNumber gives each
 * constant's number, and valueOf(int) turns a number read from input into a constant, or into null
 * for any number it does not know.
 */
package jp.jalbetro.msd.proto;

import com.google.protobuf.Internal;

public enum LectureProto$Chapter$ChapterType
        implements Internal.EnumLite {
    /**
     * <code>EXPOSITION = 0;</code>
     */
    EXPOSITION(0, 0),
    /**
     * <code>PRACTICE = 1;</code>
     */
    PRACTICE(1, 1),
    /**
     * <code>SUMMARY = 2;</code>
     */
    SUMMARY(2, 2),
    ;

    public final int getNumber() {
        return value;
    }

    private final int value;

    /**
     * <code>EXPOSITION = 0;</code>
     */
    public static final int EXPOSITION_VALUE = 0;
    /**
     * <code>PRACTICE = 1;</code>
     */
    public static final int PRACTICE_VALUE = 1;
    /**
     * <code>SUMMARY = 2;</code>
     */
    public static final int SUMMARY_VALUE = 2;

    public static Internal.EnumLiteMap internalGetValueMap() {
        return valueMap;
    }

    private static Internal.EnumLiteMap valueMap =
            new LectureChapterTypeMap();

    /**
     * Numbers other than 0, 1 and 2 give null. The Chapter stream constructor checks for null and
     * then drops the number, leaving the chapter type unset.
     */
    public static LectureProto$Chapter$ChapterType valueOf(int value) {
        switch (value) {
            case 0:
                return EXPOSITION;
            case 1:
                return PRACTICE;
            case 2:
                return SUMMARY;
            default:
                return null;
        }
    }

    /**
     * The index argument is ignored; only value is kept and returned by getNumber.
     */
    LectureProto$Chapter$ChapterType(int index, int value) {
        this.value = value;
    }
}
