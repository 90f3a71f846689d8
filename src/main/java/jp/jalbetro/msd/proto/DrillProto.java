/*
 * Empty holder class whose name prefixes the DrillProto$ message and enum types.
 */
package jp.jalbetro.msd.proto;

public final class DrillProto {}
