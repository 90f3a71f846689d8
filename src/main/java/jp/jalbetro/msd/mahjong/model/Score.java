/*
 * Computes a mahjong hand's total and each payer's share from the dealer flag, fu, fan and honba,
 * all fixed in the constructor. The constructor picks a base value by fan tier, splits it into
 * shares rounded up to hundreds, then adds honba bonuses. The is-methods and getTitle later
 * recover the tier by comparing the stored total with each tier's base plus the same bonus.
 */
package jp.jalbetro.msd.mahjong.model;

import android.util.Pair;

import java.io.Serializable;

public class Score implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Accepts fu of 25 or a multiple of 10 in a range set by tsumo: 1 allows 30 to 110, 2 allows
	 * 20 to 110, any other value 20 to 130. For example, fu 25 with tsumo 1 is rejected.
	 */
	public static boolean isValid(int tsumo, int fu) {
		if (fu == 25 || fu % 10 == 0) {
			if (tsumo == 1) {
				return fu >= 30 && 110 >= fu;
			} else if (tsumo == 2) {
				return fu >= 20 && 110 >= fu;
			} else {
				return fu >= 20 && 130 >= fu;
			}
		}
		return false;
	}

	private final boolean isParent;
	private final int fu;
	private final int fan;
	private final int honba;

	private final int points;
	private final int childsPayment;
	private final int parentsPayment;

	public Score(boolean isParent, int fu, int fan, int honba) {
		this.isParent = isParent;
		this.fu = fu;
		this.fan = fan;
		this.honba = honba;

		int basePoints;
		// Tiers are tested from the highest fan down; from 13 fan the multiple is fan / 13, so 26
		// fan is a double yakuman and 20 fan a single one.
		if (13 <= fan) {
			basePoints = nTimesYakumanPoints(isParent, fan / 13);
		} else if (11 <= fan) {
			basePoints = sanBaimanBase(isParent);
		} else if (8 <= fan) {
			basePoints = baimanBase(isParent);
		} else if (6 <= fan) {
			basePoints = hanemanBase(isParent);
		} else if (0 == fan) { // チョンボ
			basePoints = chonboPenalty(isParent);
		} else { // 1～5翻
			// Below the limits, base is fu times 2^(fan+3) times 2 or 3, rounded up and capped at
			// mangan. A child's 30 fu 3 fan gives 30*64*2 = 3840, rounded to 3900; 40 fu 4 fan
			// gives 10240, capped to 8000.
			final int t1 = fu * (1 << (fan + 3));
			final int t2 = t1 * (isParent ? 3 : 2);
			final int t3 = roundUpToHundred(t2); // 100点未満切り上げ
			basePoints = Math.min(t3, manganBase(isParent));
		}

		if (isParent) {
			// A dealer's base is split in thirds; a non-dealer's in quarters for each child and
			// halves for the dealer, each share rounded up and raised by 100 per honba. Base 3900
			// gives 975 -> 1000 and 1950 -> 2000.
			childsPayment = roundUpToHundred((int) Math.ceil(basePoints / 3.0)) + honba * 100;
			parentsPayment = 0;
		} else {
			childsPayment = roundUpToHundred((int) Math.ceil(basePoints / 4.0)) + honba * 100;
			parentsPayment = roundUpToHundred((int) Math.ceil(basePoints / 2.0)) + honba * 100;
		}

		// The total gains 300 per honba, so 3900 with 2 honba becomes 4500.
		points = basePoints + honbaBonus(honba);
	}

	private static int roundUpToHundred(int points) {
		return (int) Math.ceil(points / 100.0) * 100;
	}

	private static int yakumanBase(boolean isParent) {
		return isParent ? 4 * 12000 : 4 * 8000;
	}

	private static int nTimesYakumanPoints(boolean isParent, int yakumanNTimes) {
		return yakumanBase(isParent) * yakumanNTimes;
	}

	private static int honbaBonus(int honba) {
		return honba * 300;
	}

	private static int sanBaimanBase(boolean isParent) {
		return isParent ? 3 * 12000 : 3 * 8000;
	}

	private static int baimanBase(boolean isParent) {
		return isParent ? 2 * 12000 : 2 * 8000;
	}

	private static int hanemanBase(boolean isParent) {
		return isParent ? 1500 * 12 : 1500 * 8;
	}

	private static int manganBase(boolean isParent) {
		return isParent ? 12000 : 8000;
	}

	private static int chonboPenalty(boolean isParent) {
		return manganBase(isParent) * -1;
	}

	public int getChildsPayment() {
		return childsPayment;
	}

	public int getFan() {
		return fan;
	}

	public int getFu() {
		return fu;
	}

	public String getFuFanString() {
		if (fan <= 4) {
			return fu + "符 " + fan + "飜";
		}
		return fan + "飜";
	}

	public int getHonba() {
		return honba;
	}

	public int getParentsPayment() {
		return parentsPayment;
	}

	public int getPoints() {
		return points;
	}

	/**
	 * First is the total; second pairs the dealer's share with each child's share.
	 */
	public Pair<Integer, Pair<Integer, Integer>> getPointsAsPair() {
		return Pair.create(points, Pair.create(parentsPayment, childsPayment));
	}

	public String getTitle() {
		// Multiples are tested from six down; a fan of 91 or more yields a multiple above six,
		// which matches none and falls through to the last branch.
		if (isNTimesYakuman(6)) {
			return "六倍役満";
		} else if (isNTimesYakuman(5)) {
			return "五倍役満";
		} else if (isNTimesYakuman(4)) {
			return "四倍役満";
		} else if (isNTimesYakuman(3)) {
			return "トリプル役満";
		} else if (isNTimesYakuman(2)) {
			return "W役満";
		} else if (isYakuman()) {
			return "役満 (13飜～)";
		} else if (isSanBaiman()) {
			return "三倍満 (11飜～12飜)";
		} else if (isBaiman()) {
			return "倍満 (8飜～10飜)";
		} else if (isHaneman()) {
			return "跳満 (6飜～7飜)";
		} else if (isMangan()) {
			if (fan <= 4) {
				return "満貫 (" + fu + "符 " + fan + "飜)";
			} else {
				return "満貫 (～5飜)";
			}
		} else if (isChonbo()) {
			return "沖和 (チョンボ)";
		} else {
			return fu + "符 " + fan + "飜";
		}
	}

	public boolean isBaiman() {
		return points == baimanBase(isParent) + honbaBonus(honba);
	}

	public boolean isChonbo() {
		return fan == 0;
	}

	public boolean isHaneman() {
		return points == hanemanBase(isParent) + honbaBonus(honba);
	}

	public boolean isMangan() {
		return points == manganBase(isParent) + honbaBonus(honba);
	}

	public boolean isNTimesYakuman(int yakumanNTimes) {
		return points == nTimesYakumanPoints(isParent, yakumanNTimes) + honbaBonus(honba);
	}

	public boolean isParent() {
		return isParent;
	}

	public boolean isSanBaiman() {
		return points == sanBaimanBase(isParent) + honbaBonus(honba);
	}

	public boolean isYakuman() {
		return points == yakumanBase(isParent) + honbaBonus(honba);
	}
}
