/*
 * Declares an empty package-private class with no members.
 */
package jp.jalbetro.msd.pages;

class DrillPlaceholder {
}
