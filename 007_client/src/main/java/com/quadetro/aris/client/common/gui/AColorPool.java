/*
 * Holds deprecated shared colours as public static final java.awt.Color constants, each created
 * once when the class loads.
 */
package com.quadetro.aris.client.common.gui;

import java.awt.Color;

/**
 * @deprecated
 */
@Deprecated 
 public class AColorPool
{
    /** 
     * 
     * @deprecated
     * Inactive selection color of the list/table.
     */
      @Deprecated
      public static final Color INACTIVE_SELECTION = new Color( 255, 255, 255 );
      @Deprecated
      public static final Color ARIS_ATTRIBUTE_NOT_EDITBALE = new Color( 233, 236 , 245 );

      @Deprecated
      public static final Color BO_NO_RATIO_NODE = new Color( 225, 225, 225 );
      @Deprecated
      public static final Color BO_NO_VALUE = new Color( 255, 128, 0 );
      /**
       * Reuses the predefined Color.blue constant instead of building a new RGB value.
       */
      @Deprecated
      public static final Color BO_COMPLEX_KPI = Color.blue;
}
