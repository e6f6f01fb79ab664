/*
 * Integer shape codes: 0 means no shape, and 1 to 5 select box, rounded box, ellipse, hexagon and
 * octagon.
 */
package com.quadetro.aris.common.bo;

public abstract interface IBOSymbolConstants
{
   public static final int NO_SHAPE = 0;
   public static final int SHAPE_BOX = 1;
   public static final int SHAPE_ROUND_BOX = 2;
   public static final int SHAPE_ELLIPSE = 3;
   public static final int SHAPE_HEXAGON = 4;
   public static final int SHAPE_OCTAGON = 5;
}
