/*
 * Builds score-calculation quizzes from drill requests. buildCandidates turns a request's enabled
 * fan and fu lists into sorted, distinct (fu, fan) pairs. generate then draws numberOfQuiz of
 * them, rolls dealer, tsumo and honba for each quiz, and asks Score for the right answer plus
 * nearby wrong ones; these are formatted, filtered and trimmed to four shuffled choices sorted by
 * length. The compound overload merges the quizzes of several requests, drops duplicates, shuffles
 * them and caps the count. One Random is threaded through every roll and shuffle of a call, and
 * the overloads without one take it from randomSource.
 */
package jp.jalbetro.msd.drill;

import android.util.Pair;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import jp.jalbetro.msd.mahjong.model.Score;
import jp.jalbetro.msd.proto.DrillProto$CompoundDrillRequest;
import jp.jalbetro.msd.proto.DrillProto$Drill;
import jp.jalbetro.msd.proto.DrillProto$Drill$Builder;
import jp.jalbetro.msd.proto.DrillProto$DrillRequest;
import jp.jalbetro.msd.proto.DrillProto$DrillRequest$TsumoOption;
import jp.jalbetro.msd.proto.DrillProto$Quiz;
import jp.jalbetro.msd.proto.DrillProto$Quiz$Builder;
import jp.jalbetro.msd.provider.RandomProvider;

public class DrillGenerator
{
  protected RandomProvider randomSource;
  
  /**
   * Ron shows only the total (first). A dealer tsumo shows second.second followed by オール, and a
   * non-dealer tsumo shows second.second, then second.first, separated by a comma. Pairs that
   * differ only in parts not displayed become the same string, so they merge in the choice set.
   */
  private static String formatChoice(boolean isParent, boolean isTsumo, Pair<Integer, Pair<Integer, Integer>> pointsAsPair)
  {
    String str;
    if (!isTsumo) {
      str = "" + pointsAsPair.first;
    } else if (isParent) {
      str = pointsAsPair.second.second + "オール";
    } else {
      str = pointsAsPair.second.second + ", " + pointsAsPair.second.first;
    }
    return str;
  }
  
  /**
   * Fan 5 or more yields only (30, fan), whatever fu are enabled. Below that, each enabled fu is
   * paired with the fan, except fu 20 under RON_ONLY, fan 1 with fu under 30, and (25, 2) under
   * TSUMO_ONLY. The TreeSet drops repeats and sorts by fu, then fan. For example, fans {1, 5} and
   * fu {20, 30} under TSUMO_AND_RON give [(30, 1), (30, 5)].
   */
  private static List<Pair<Integer, Integer>> buildCandidates(DrillProto$DrillRequest paramDrillRequest)
  {
    TreeSet localTreeSet = Sets.newTreeSet(new PairComparator());
    Iterator localIterator1 = paramDrillRequest.getEnabledFanList().iterator();
    while (localIterator1.hasNext())
    {
      int fan = ((Integer)localIterator1.next()).intValue();
      if (fan >= 5)
      {
        localTreeSet.add(Pair.create(Integer.valueOf(30), Integer.valueOf(fan)));
      }
      else
      {
        Iterator localIterator2 = paramDrillRequest.getEnabledFuList().iterator();
        while (localIterator2.hasNext())
        {
          int fu = ((Integer)localIterator2.next()).intValue();
          if ((fu != 20) || (paramDrillRequest.getTsumoOption() != DrillProto$DrillRequest$TsumoOption.RON_ONLY)) {
            if ((fan != 1) || (fu >= 30)) {
              if ((fan != 2) || (fu != 25) || (paramDrillRequest.getTsumoOption() != DrillProto$DrillRequest$TsumoOption.TSUMO_ONLY)) {
                localTreeSet.add(Pair.create(Integer.valueOf(fu), Integer.valueOf(fan)));
              }
            }
          }
        }
      }
    }
    return Lists.newArrayList(localTreeSet);
  }
  
  /**
   * PARENT_ONLY gives true and PARENT_AND_CHILD a coin flip; any other option gives false without
   * drawing from the Random. rollTsumo follows the same scheme with its tsumo options.
   */
  private static boolean rollParent(DrillProto$DrillRequest paramDrillRequest, Random paramRandom)
  {
    boolean bool = false;
    switch (paramDrillRequest.getParentOption())
    {
    case PARENT_ONLY: 
      bool = true;
      break;
    case PARENT_AND_CHILD: 
      bool = paramRandom.nextBoolean();
      break;
    default: 
      break;
    }
    return bool;
  }
  
  private static boolean rollTsumo(DrillProto$DrillRequest paramDrillRequest, Random paramRandom)
  {
    boolean bool = false;
    switch (paramDrillRequest.getTsumoOption())
    {
    case TSUMO_ONLY: 
      bool = true;
      break;
    case TSUMO_AND_RON: 
      bool = paramRandom.nextBoolean();
      break;
    default: 
      break;
    }
    return bool;
  }
  
  /**
   * Honba is uniform over 0 to 7 when enabled, otherwise 0.
   */
  private static int rollHonba(DrillProto$DrillRequest paramDrillRequest, Random paramRandom)
  {
    int i;
    if (paramDrillRequest.getIsHonbaEnabled()) {
      i = paramRandom.nextInt(8);
    } else {
      i = 0;
    }
    return i;
  }
  
  public DrillProto$Drill generate(DrillProto$CompoundDrillRequest paramCompoundDrillRequest)
  {
    return generate(paramCompoundDrillRequest, this.randomSource.getRandom());
  }
  
  /**
   * Sub-requests are generated one after another with the shared Random, and equal quizzes from
   * different requests count once. The merged list is shuffled and cut at maxNumberOfQuiz, so a
   * cap of zero or less, or an empty request list, gives an empty but non-null drill.
   */
  public DrillProto$Drill generate(DrillProto$CompoundDrillRequest paramCompoundDrillRequest, Random paramRandom)
  {
    Set localSet = Sets.newHashSet();
    Iterator localIterator = paramCompoundDrillRequest.getDrillRequestList().iterator();
    while (localIterator.hasNext()) {
      // A sub-request that yields no drill adds no quizzes.
      DrillProto$Drill localDrill = generate((DrillProto$DrillRequest)localIterator.next(), paramRandom);
      if (localDrill != null) {
        localSet.addAll(localDrill.getQuizList());
      }
    }
    List localList = Lists.newArrayList(localSet);
    Collections.shuffle(localList, paramRandom);
    DrillProto$Drill$Builder localBuilder = DrillProto$Drill.newBuilder();
    for (int i = 0; (i < localList.size()) && (i < paramCompoundDrillRequest.getMaxNumberOfQuiz()); i++) {
      localBuilder.addQuiz((DrillProto$Quiz)localList.get(i));
    }
    return localBuilder.build();
  }
  
  public DrillProto$Drill generate(DrillProto$DrillRequest paramDrillRequest)
  {
    return generate(paramDrillRequest, this.randomSource.getRandom());
  }
  
  /**
   * Returns null for a null request or when no candidate pair survives. Otherwise it returns
   * exactly numberOfQuiz quizzes, or none when that count is zero or less.
   */
  public DrillProto$Drill generate(DrillProto$DrillRequest paramDrillRequest, Random paramRandom)
  {
    DrillProto$Drill localDrill;
    if (paramDrillRequest == null)
    {
      localDrill = null;
    }
    else
    {
      DrillProto$Drill$Builder localBuilder = DrillProto$Drill.newBuilder();
      List localList = buildCandidates(paramDrillRequest);
      if (localList.size() == 0)
      {
        localDrill = null;
      }
      else
      {
        if (paramDrillRequest.getIsRandomizeEnabled()) {
          Collections.shuffle(localList, paramRandom);
        }
        for (int i = 0; i < paramDrillRequest.getNumberOfQuiz(); i++)
        {
          // All three rolls run for every quiz, even when the tsumo roll is overridden below.
          boolean isParent = rollParent(paramDrillRequest, paramRandom);
          boolean isTsumo = rollTsumo(paramDrillRequest, paramRandom);
          int honba = rollHonba(paramDrillRequest, paramRandom);
          int fu;
          int fan;
          if (paramDrillRequest.getIsRandomizeEnabled())
          {
            // While unused candidates remain, the shuffled list is walked in order. Past its end,
            // picks are random and may repeat.
            if (i < localList.size())
            {
              fu = ((Integer)((Pair)localList.get(i)).first).intValue();
              fan = ((Integer)((Pair)localList.get(i)).second).intValue();
            }
            else
            {
              int n = paramRandom.nextInt(localList.size());
              fu = ((Integer)((Pair)localList.get(n)).first).intValue();
              fan = ((Integer)((Pair)localList.get(n)).second).intValue();
            }
          }
          else
          {
            // Without randomizing, candidates repeat in sorted order: with 3 candidates and 5
            // quizzes the indices are 0, 1, 2, 0, 1.
            int n = i % localList.size();
            fu = ((Integer)((Pair)localList.get(n)).first).intValue();
            fan = ((Integer)((Pair)localList.get(n)).second).intValue();
          }
          // Fu 20 is forced to tsumo and (25, 2) is forced to ron, overriding the roll. These are
          // the same pairs that buildCandidates drops under RON_ONLY and TSUMO_ONLY.
          if (fu == 20) {
            isTsumo = true;
          } else if ((fu == 25) && (fan == 2)) {
            isTsumo = false;
          }
          DrillProto$Quiz$Builder localBuilder1 = DrillProto$Quiz.newBuilder();
          localBuilder1.setIsParent(isParent);
          localBuilder1.setFu(fu);
          localBuilder1.setFan(fan);
          localBuilder1.setHonba(honba);
          localBuilder1.setIsTsumo(isTsumo);
          Score localScore = new Score(isParent, fu, fan, honba);
          // Plausible wrong answers around the correct score
          HashSet localHashSet1 = Sets.newHashSetWithExpectedSize(20);
          localHashSet1.add(localScore.getPointsAsPair());
          // Fixed offsets of the correct pair add two more distractors. For example, (3900, (2000,
          // 1000)) gives (4900, (2500, 1300)) and (2900, (1500, 700)).
          localHashSet1.add(Pair.create(Integer.valueOf(1000 + localScore.getPoints()), Pair.create(Integer.valueOf(500 + localScore.getParentsPayment()), Integer.valueOf(300 + localScore.getChildsPayment()))));
          localHashSet1.add(Pair.create(Integer.valueOf(-1000 + localScore.getPoints()), Pair.create(Integer.valueOf(-500 + localScore.getParentsPayment()), Integer.valueOf(-300 + localScore.getChildsPayment()))));
          // Below fan 5, the distractors vary fu by 10 and fan by 1; fan - 1 is tried only from
          // fan 2, so fan never drops to 0. From fan 5, they vary fan by up to 3 either way and
          // leave fu alone.
          if (fan <= 4)
          {
            localHashSet1.add(new Score(isParent, fu - 10, fan, honba).getPointsAsPair());
            localHashSet1.add(new Score(isParent, fu + 10, fan, honba).getPointsAsPair());
            if (fan >= 2) {
              localHashSet1.add(new Score(isParent, fu, fan - 1, honba).getPointsAsPair());
            }
            localHashSet1.add(new Score(isParent, fu, fan + 1, honba).getPointsAsPair());
          }
          else
          {
            localHashSet1.add(new Score(isParent, fu, fan - 1, honba).getPointsAsPair());
            localHashSet1.add(new Score(isParent, fu, fan + 1, honba).getPointsAsPair());
            localHashSet1.add(new Score(isParent, fu, fan - 2, honba).getPointsAsPair());
            localHashSet1.add(new Score(isParent, fu, fan + 2, honba).getPointsAsPair());
            localHashSet1.add(new Score(isParent, fu, fan - 3, honba).getPointsAsPair());
            localHashSet1.add(new Score(isParent, fu, fan + 3, honba).getPointsAsPair());
          }
          // For ron only, the same variations are repeated with the dealer flag flipped.
          if (!isTsumo)
          {
            localHashSet1.add(new Score(!isParent, fu, fan, honba).getPointsAsPair());
            if (fan <= 4)
            {
              localHashSet1.add(new Score(!isParent, fu - 10, fan, honba).getPointsAsPair());
              localHashSet1.add(new Score(!isParent, fu + 10, fan, honba).getPointsAsPair());
              if (fan >= 2) {
                localHashSet1.add(new Score(!isParent, fu, fan - 1, honba).getPointsAsPair());
              }
              localHashSet1.add(new Score(!isParent, fu, fan + 1, honba).getPointsAsPair());
            }
            else
            {
              localHashSet1.add(new Score(!isParent, fu, fan - 1, honba).getPointsAsPair());
              localHashSet1.add(new Score(!isParent, fu, fan + 1, honba).getPointsAsPair());
              localHashSet1.add(new Score(!isParent, fu, fan - 2, honba).getPointsAsPair());
              localHashSet1.add(new Score(!isParent, fu, fan + 2, honba).getPointsAsPair());
              localHashSet1.add(new Score(!isParent, fu, fan - 3, honba).getPointsAsPair());
              localHashSet1.add(new Score(!isParent, fu, fan + 3, honba).getPointsAsPair());
            }
          }
          // Only positive amounts survive: the total, and for tsumo also second.second and, for a
          // non-dealer, second.first. Negative results of the -1000 offset are dropped here.
          HashSet localHashSet2 = Sets.newHashSetWithExpectedSize(localHashSet1.size());
          Iterator localIterator = localHashSet1.iterator();
          while (localIterator.hasNext())
          {
            Pair localPair = (Pair)localIterator.next();
            if ((((Integer)localPair.first).intValue() > 0) && ((!isTsumo) || ((((Integer)((Pair)localPair.second).second).intValue() > 0) && ((isParent) || (((Integer)((Pair)localPair.second).first).intValue() > 0))))) {
              localHashSet2.add(formatChoice(isParent, isTsumo, localPair));
            }
          }
          // Pad the choices up to four by varying fan and the dealer flag
          for (int i3 = 1; (i3 < 13) && (localHashSet2.size() < 4); i3++) {
            for (int i4 = 0; (i4 < 2) && (localHashSet2.size() < 4); i4++) {
              for (int i5 = 0; (i5 < 2) && (localHashSet2.size() < 4); i5++)
              {
                Score localScore1 = new Score(i4 == 0 ? isParent : !isParent, fu, fan + (i5 == 0 ? i3 : -i3), honba);
                Pair localPair1 = localScore1.getPointsAsPair();
                if ((((Integer)localPair1.first).intValue() > 0) && (((Integer)((Pair)localPair1.second).second).intValue() > 0) && ((isParent) || (((Integer)((Pair)localPair1.second).first).intValue() > 0))) {
                  localHashSet2.add(formatChoice(isParent, isTsumo, localPair1));
                }
              }
            }
          }
          // Throws IllegalStateException if even the padding could not reach four distinct
          // choices.
          Preconditions.checkState(localHashSet2.size() >= 4);
          ArrayList localArrayList = Lists.newArrayList(localHashSet2);
          Collections.shuffle(localArrayList, paramRandom);
          String str1 = formatChoice(isParent, isTsumo, localScore.getPointsAsPair());
          // subList is a view, so set() writes into the shuffled list. If the correct string is
          // not among the first four, one random slot is overwritten, and the four stay distinct.
          List localList1 = localArrayList.subList(0, 4);
          if (!localList1.contains(str1)) {
            localList1.set(paramRandom.nextInt(4), str1);
          }
          // The sort fixes the display order, so the answer index has to be read after it.
          Collections.sort(localList1, new StringLengthComparator(this));
          localBuilder1.addAllChoice(localList1);
          localBuilder1.setCorrectAnswerIndex(localList1.indexOf(str1));
          localBuilder.addQuiz(localBuilder1.build());
        }
        localDrill = localBuilder.build();
      }
    }
    return localDrill;
  }
}
