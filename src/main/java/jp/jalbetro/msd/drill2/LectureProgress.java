/*
 * Measures how far a learner has got through a lecture from per-chapter best drill results, and
 * links a quiz back to the exposition chapter whose drill request would produce it.
 * toBestResultMap and toLectureResult convert between the stored lecture result and a chapter-ID
 * map, which is the form the other methods take. calculateProgress weights each drill chapter's
 * grade and averages over all drill chapters, and calculateOverallGrade buckets that average into
 * a grade. The instance methods read chapters from lectureSource, which must be set before they
 * run.
 */
package jp.jalbetro.msd.drill2;

import com.google.common.collect.Maps;

import java.util.Map;

import jp.jalbetro.msd.proto.DrillProto$DrillRequest;
import jp.jalbetro.msd.proto.DrillProto$DrillResult;
import jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade;
import jp.jalbetro.msd.proto.DrillProto$Quiz;
import jp.jalbetro.msd.proto.LectureProto$Chapter;
import jp.jalbetro.msd.proto.LectureProto$ChapterResult;
import jp.jalbetro.msd.proto.LectureProto$LectureResult;
import jp.jalbetro.msd.proto.LectureProto$Chapter$ChapterType;
import jp.jalbetro.msd.proto.LectureProto$LectureResult$Builder;
import jp.jalbetro.msd.provider.LectureProvider;

public class LectureProgress {
    protected LectureProvider lectureSource;
    
    /**
     * 引数に与えたLectureResultをチャプターIDから最高成績へのMapにして返す
     */
    public static Map<Integer, DrillProto$DrillResult> toBestResultMap(LectureProto$LectureResult result) {
        // A null result yields an empty map; if a chapter ID appears twice, the later entry wins.
        Map<Integer, DrillProto$DrillResult> bestResults = Maps.newHashMap();
        if (result != null) {
            for (LectureProto$ChapterResult r : result.getResultsList()) {
                bestResults.put(r.getChapterId(), r.getBestResult());
            }
        }
        return bestResults;
    }

    /**
     * toBestResultMapの逆演算
     */
    public static LectureProto$LectureResult toLectureResult(Map<Integer, DrillProto$DrillResult> map) {
        // Chapter results are added in the map's iteration order, which need not match the order
        // toBestResultMap read them in.
        LectureProto$LectureResult$Builder b = LectureProto$LectureResult.newBuilder();
        for (Map.Entry<Integer, DrillProto$DrillResult> e : map.entrySet()) {
            b.addResults(jp.jalbetro.msd.proto.LectureProto$ChapterResult.newBuilder()
                    .setChapterId(e.getKey())
                    .setBestResult(e.getValue())
                    .build()
            );
        }
        return b.build();
    }

    /**
     * どのChapterに含まれる問題か判定する
     */
    public LectureProto$Chapter findExpositionChapter(DrillProto$Quiz quiz) {
        // Chapters are tried in lecture order and the first match is returned; null means no
        // displayable exposition chapter covers the quiz.
        for (LectureProto$Chapter chapter : lectureSource.getLecture().getChapterList()) {
            if (chapter.getAllowDisplayInExposition()
                    && chapter.getChapterType() == LectureProto$Chapter$ChapterType.EXPOSITION
                    && chapter.hasDrillRequest()
                    && matchesDrillRequest(chapter.getDrillRequest(), quiz)) {
                return chapter;
            }
        }
        return null;
    }

    private static boolean matchesDrillRequest(DrillProto$DrillRequest request, DrillProto$Quiz quiz) {
        // 翻数で分岐
        if (quiz.getFan() <= 4) {
            if (!(request.getEnabledFuList().contains(quiz.getFu())
                    && request.getEnabledFanList().contains(quiz.getFan())
                    )) {
                return false;
            }
        } else if (
                !request.getEnabledFanList().contains(quiz.getFan())
                ) {
            return false;
        }
        // 親子でチェック
        switch (request.getParentOption()) {
        case CHILD_ONLY:
            if (quiz.getIsParent() == true) {
                return false;
            }
            break;
        case PARENT_ONLY:
            if (quiz.getIsParent() == false) {
                return false;
            }
            break;
        }
        // ツモロンでチェック
        switch (request.getTsumoOption()) {
        case RON_ONLY:
            if (quiz.getIsTsumo() == true) {
                return false;
            }
            break;
        case TSUMO_ONLY:
            if (quiz.getIsTsumo() == false) {
                return false;
            }
            break;
        }
        return true;
    }

    /**
     * レクチャー全体の達成率を調べる
     */
    public float calculateProgress(Map<Integer, DrillProto$DrillResult> quizResults) {
        // Each drill chapter adds a weight for its grade, from 1 for S down to 0.01 for F; a drill
        // chapter with no result adds nothing but still counts. With three drill chapters graded
        // A, C and none, progress is (0.9 + 0.65 + 0) / 3, about 0.517.
        float progress = 0f;
        int requiredChapterCount = 0;
        for (LectureProto$Chapter chapter : lectureSource.getLecture().getChapterList()) {
            // ドリルのない章は評価の対象から外す
            if (!chapter.hasDrillRequest()) {
                continue;
            }
            requiredChapterCount++;
            if (quizResults.containsKey(chapter.getId())) {
                DrillProto$DrillResult result = quizResults.get(chapter.getId());
                switch (result.getOverallGrade()) {
                case RANK_S:
                    progress += 1f;
                    break;
                case RANK_A:
                    // The double weights are narrowed to float by the compound assignment.
                    progress += 0.9;
                    break;
                case RANK_B:
                    progress += 0.8;
                    break;
                case RANK_C:
                    progress += 0.65;
                    break;
                case RANK_D:
                    progress += 0.5;
                    break;
                case RANK_E:
                    progress += 0.2;
                    break;
                case RANK_F:
                    progress += 0.01;
                    break;
                }
            }
        }
        // A lecture with no drill chapters divides by 1 and so reports 0.
        return progress / (requiredChapterCount == 0? 1 : requiredChapterCount);
    }

    /**
     * チャプターごとの結果からレクチャー全体のまとめ結果を作る
     */
    public DrillProto$DrillResult$OverallGrade calculateOverallGrade(Map<Integer, DrillProto$DrillResult> quizResults) {
        float progress = calculateProgress(quizResults);
        // Every drill chapter at S gives exactly 1. A lecture with a single drill chapter at A
        // scores 0.9 and stays in the A bucket, and one at C scores 0.65, a C. The 0.517 example
        // from calculateProgress falls in the D bucket.
        if (progress >= 0.999999f) {
            return DrillProto$DrillResult$OverallGrade.RANK_S;
        } else if (progress >= 0.9f) {
            return DrillProto$DrillResult$OverallGrade.RANK_A;
        } else if (progress >= 0.8f) {
            return DrillProto$DrillResult$OverallGrade.RANK_B;
        } else if (progress >= 0.6f) {
            return DrillProto$DrillResult$OverallGrade.RANK_C;
        } else if (progress >= 0.4f) {
            return DrillProto$DrillResult$OverallGrade.RANK_D;
        } else if (progress >= 0.2f) {
            return DrillProto$DrillResult$OverallGrade.RANK_E;
        } else {
            return DrillProto$DrillResult$OverallGrade.RANK_F;
        }
    }

}
