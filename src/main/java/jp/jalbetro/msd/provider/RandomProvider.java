/*
 * Holds one MersenneTwister and returns that same Random from each getRandom call.
 */
package jp.jalbetro.msd.provider;

import ec.util.MersenneTwister;

import java.util.Random;

public class RandomProvider {

  private final Random random = new MersenneTwister();

  public Random getRandom() {
    return random;
  }
}
