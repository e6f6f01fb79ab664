package com.quadetro.aris.common.annotations.scripthelp;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * ArisSortable orders
 *
 */
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ArisSortable {

  /**
   * Fields of an annotation type are implicitly public, static and final, so this is a fixed
   * constant of 0 even without final.
   */
  public static int SORT_ATN = 0;

  /**
   * Parameter sort order is given in the numbered array of integers value[].
   * Let n = the number of parameters. Then the numbers in value have to be SortIndices 0..n-1.
   * The valued sequence of these numbers (when the parameters are sorted by their index)
   * gives an array of the zero-based parameterIndices.
   * value[i] is the index of the parameter to be sorted at position i.
   */
  int[] value();
}
