/*
 * Empty, package-private final class that declares no members.
 */
package jp.jalbetro.msd.pages;

final class BlankPageMarker {
}
