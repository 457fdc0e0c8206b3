/*
 * Holds one binding id constant, _all, fixed at zero.
 */
package md.idc.my;

public class BR {
  public static final int _all = 0;
}
