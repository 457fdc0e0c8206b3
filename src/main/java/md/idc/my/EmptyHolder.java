/*
 * Declares a public final class that has no members of its own.
 */
package md.idc.my;

public final class EmptyHolder {}
