/*
 * Turns a list of quiz answers into a graded drill result, orders two results, maps grades to
 * image resources, and picks drill requests for a combined drill. buildDrillResult sums thinking
 * time, tracks the slowest answer and counts correct ones, then hands those figures to
 * computeOverallGrade. compareResults and buildCompoundDrillRequest both read grades through their
 * enum numbers and treat a smaller number as a better grade. The static methods need no state;
 * only buildCompoundDrillRequest reads lectureSource, so that field must be set first, as
 * DrillResultManager does.
 */
package jp.jalbetro.msd.drill2;

import java.util.List;
import java.util.Map;

import jp.jalbetro.msd.R;
import jp.jalbetro.msd.proto.DrillProto;
import jp.jalbetro.msd.proto.DrillProto$CompoundDrillRequest;
import jp.jalbetro.msd.proto.DrillProto$DrillResult;
import jp.jalbetro.msd.proto.DrillProto$DrillResult$Builder;
import jp.jalbetro.msd.proto.DrillProto$DrillResult$OverallGrade;
import jp.jalbetro.msd.proto.DrillProto$QuizResult;
import jp.jalbetro.msd.proto.LectureProto;
import jp.jalbetro.msd.proto.LectureProto$Chapter;
import jp.jalbetro.msd.proto.DrillProto$CompoundDrillRequest$Builder;
import jp.jalbetro.msd.proto.LectureProto$Chapter$ChapterType;
import jp.jalbetro.msd.provider.LectureProvider;

public class DrillResultUtils {
    /**
     * Chapter lookup read only by buildCompoundDrillRequest; it stays null unless a subclass
     * assigns it.
     */
    protected LectureProvider lectureSource;

    /**
     * ドリルの結果を評価します
     * S評価 すべて正解／すべて3秒以内
     * A評価 すべて正解
     * B評価 正解率７５％以上
     * Ｃ評価 正解率６０％以上
     * Ｄ評価 正解率５０％以上
     * Ｅ評価 正解率４０％以上
     * Ｆ評価 正解率４０％未満
     *
     */
    private static DrillProto$DrillResult$OverallGrade computeOverallGrade(int maxUsersThinkingDuration, int nCorrects, int nQuizzes, double avgCorrectRatio) {
        DrillProto$DrillResult$OverallGrade overallResult;
        // S needs every answer correct and the slowest answer under 3000, the unit the doc above
        // calls 3 seconds, so one answer at 3000 or more drops an all-correct drill to A. Below
        // that the ratio decides: 8 quizzes with 6 correct gives 0.75, a B, and 5 correct gives
        // 0.625, a C.
        if (maxUsersThinkingDuration < 3000 && nCorrects == nQuizzes) {
            overallResult = DrillProto$DrillResult$OverallGrade.RANK_S;
        } else if (nCorrects == nQuizzes) {
            overallResult = DrillProto$DrillResult$OverallGrade.RANK_A;
        } else if (avgCorrectRatio >= 0.75) {
            overallResult = DrillProto$DrillResult$OverallGrade.RANK_B;
        } else if (avgCorrectRatio >= 0.6) {
            overallResult = DrillProto$DrillResult$OverallGrade.RANK_C;
        } else if (avgCorrectRatio >= 0.5) {
            overallResult = DrillProto$DrillResult$OverallGrade.RANK_D;
        } else if (avgCorrectRatio >= 0.4) {
            overallResult = DrillProto$DrillResult$OverallGrade.RANK_E;
        } else {
            overallResult = DrillProto$DrillResult$OverallGrade.RANK_F;
        }
        return overallResult;
    }

    public static DrillProto$DrillResult buildDrillResult(List<DrillProto$QuizResult> quizResults) {
        DrillProto$DrillResult$Builder b = DrillProto$DrillResult.newBuilder();
        b.addAllQuizResult(quizResults);

        // With an empty list nQuizzes is 0, so nCorrect equals nQuizzes and the slowest time is 0,
        // which grades it RANK_S before the 0/0 ratio is ever read.
        int nQuizzes = quizResults.size();
        int totalDurationOfThinking = 0;
        int maxUsersThinkingDuration = 0;
        int nCorrect = 0;

        // 入力クイズ結果配列から必要な情報を抜き出し
        for (DrillProto$QuizResult r : quizResults) {
            totalDurationOfThinking += r.getUsersThinkingDuration();
            maxUsersThinkingDuration = Math.max(maxUsersThinkingDuration, r.getUsersThinkingDuration());
            if (r.getIsCorrect()) {
                nCorrect++;
            }
        }
        b.setNumberOfCorrect(nCorrect);
        b.setTotalDurationOfThinking(totalDurationOfThinking);
        b.setOverallGrade(computeOverallGrade(maxUsersThinkingDuration, nCorrect,
                nQuizzes, nCorrect / (double) nQuizzes));
        return b.build();
    }

    /**
     * 2つのドリル結果を比較します。良い結果ほど小さい値になります
     */
    public static int compareResults(DrillProto$DrillResult r1, DrillProto$DrillResult r2) {
        // The grades differ here, so >= acts as >, and the result with the larger grade number
        // sorts after the other.
        if (r1.getOverallGrade() != r2.getOverallGrade()) {
            return (r1.getOverallGrade().getNumber() >= r2.getOverallGrade().getNumber())? 1 : -1;
        }
        // overallGrade が同じ場合は正解率、次に平均思考時間で比較する
        double correctRatio1 = (double)r1.getNumberOfCorrect()/r1.getQuizResultCount();
        double correctRatio2 = (double)r2.getNumberOfCorrect()/r2.getQuizResultCount();
        if (correctRatio1 > correctRatio2) {
            return -1;
        } else if (correctRatio1 < correctRatio2) {
            return 1;
        } else {
            // Equal ratios fall back to average thinking time, and less time is better: 4000 over
            // 4 quizzes (1000 each) beats 6000 over 5 (1200 each).
            double averageDurationOfThinking1 = (double)r1.getTotalDurationOfThinking()/r1.getQuizResultCount();
            double averageDurationOfThinking2 = (double)r2.getTotalDurationOfThinking()/r2.getQuizResultCount();
            if (averageDurationOfThinking1 < averageDurationOfThinking2) {
                return -1;
            } else if (averageDurationOfThinking1 > averageDurationOfThinking2) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    public static int getRankDrawable(DrillProto$DrillResult$OverallGrade bestResult) {
        // RANK_F's image is the fallback for any grade value with no case below; a null grade
        // throws NullPointerException at the switch.
        int resourceId = R.drawable.result_f;
        switch(bestResult) {
        case RANK_S:
            resourceId = R.drawable.result_s;
            break;
        case RANK_A:
            resourceId = R.drawable.result_a;
            break;
        case RANK_B:
            resourceId = R.drawable.result_b;
            break;
        case RANK_C:
            resourceId = R.drawable.result_c;
            break;
        case RANK_D:
            resourceId = R.drawable.result_d;
            break;
        case RANK_E:
            resourceId = R.drawable.result_e;
            break;
        case RANK_F:
            resourceId = R.drawable.result_f;
            break;
        }
        return resourceId;
    }

    public static int getRankMiniDrawable(DrillProto$DrillResult$OverallGrade bestResult) {
        // Same mapping as getRankDrawable, but to the small variants of the rank images.
        int resourceId = R.drawable.result_f_mini;
        switch(bestResult) {
        case RANK_S:
            resourceId = R.drawable.result_s_mini;
            break;
        case RANK_A:
            resourceId = R.drawable.result_a_mini;
            break;
        case RANK_B:
            resourceId = R.drawable.result_b_mini;
            break;
        case RANK_C:
            resourceId = R.drawable.result_c_mini;
            break;
        case RANK_D:
            resourceId = R.drawable.result_d_mini;
            break;
        case RANK_E:
            resourceId = R.drawable.result_e_mini;
            break;
        case RANK_F:
            resourceId = R.drawable.result_f_mini;
            break;
        }
        return resourceId;
    }

    /**
     * チャプターの達成度から複合問題を作ります
     */
    public DrillProto$CompoundDrillRequest buildCompoundDrillRequest(Map<Integer, DrillProto$DrillResult> results) {
        DrillProto$CompoundDrillRequest$Builder b = DrillProto$CompoundDrillRequest.newBuilder();
        // Requests are added in the map's key iteration order, one per qualifying chapter.
        for (Integer chapterId : results.keySet()) {
            LectureProto$Chapter chapter = lectureSource.getChapter(chapterId);
            // Chapter IDs the provider cannot resolve are skipped.
            if (chapter == null) continue;
            // Only exposition chapters that have a drill request, and whose result has a grade
            // number no larger than RANK_A's, contribute. An empty result map gives an empty
            // request.
            if (chapter.getChapterType() != LectureProto$Chapter$ChapterType.EXPOSITION
                    || results.get(chapterId).getOverallGrade().getNumber()
                        > DrillProto$DrillResult$OverallGrade.RANK_A.getNumber()
                    || !chapter.hasDrillRequest()) {
                continue;
            }
            b.addDrillRequest(chapter.getDrillRequest());
        }
        return b.build();
    }
}
