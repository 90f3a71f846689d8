/*
 * Stand-in for ec.util.MersenneTwister, which no package registry serves under that name: a
 * java.util.Random that hands its work on to commons-math3's MersenneTwister.
 */
package ec.util;

import org.apache.commons.math3.random.RandomAdaptor;

/**
 * Serves java.util.Random calls from a commons-math3 Mersenne Twister.
 */
public class MersenneTwister extends RandomAdaptor {

  public MersenneTwister() {
    super(new org.apache.commons.math3.random.MersenneTwister());
  }
}
