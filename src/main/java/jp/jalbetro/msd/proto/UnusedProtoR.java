/*
 * Declares an empty package-private class that has no members.
 */
package jp.jalbetro.msd.proto;

class UnusedProtoR {}
