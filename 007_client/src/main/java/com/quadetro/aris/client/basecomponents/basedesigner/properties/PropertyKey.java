/*
 * Holds the string keys under which designer settings are stored. The three toolbar keys end with
 * a colon, while each objects-in-objects key is the same as its constant name.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.properties;

public final class PropertyKey {
   public final static String TOOLBAR_COLUMN_COUNT =
         "ColumnCount:";

   public final static String TOOLBAR_PLACEEDGEMODE =
         "PlaceEdgeMode:";

   /**
    * BaseDesignerPropertyHelper reads and writes the toolbar style under this key.
    */
   public final static String TOOLBAR_STYLE =
         "ToolBarStyle:";
   
   public final static String OBJECTS_IN_OBJECTS_MODE_INVALID =
         "OBJECTS_IN_OBJECTS_MODE_INVALID";
   
   public final static String OBJECTS_IN_OBJECTS_FULL_MODE =
         "OBJECTS_IN_OBJECTS_FULL_MODE";
   
   public final static String OBJECTS_IN_OBJECTS_ARRANGE_MODE =
         "OBJECTS_IN_OBJECTS_ARRANGE_MODE";
}
