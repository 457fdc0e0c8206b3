/*
 * Declares an empty public class with no fields or methods.
 */
package md.idc.my;

public class DataBindingTriggerClass {}
