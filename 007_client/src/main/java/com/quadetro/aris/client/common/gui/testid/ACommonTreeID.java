/*
 * Holds eight fixed tree identifiers, each an instance of this TreeID subclass created once at
 * class initialization, whose name string is "ACommonTreeID." followed by the field name.
 */
package com.quadetro.aris.client.common.gui.testid;

import com.quadetro.framework.testframework.TreeID;

public class ACommonTreeID extends TreeID {

   public static final ACommonTreeID ATTRIBUTES_TREE = new ACommonTreeID("ACommonTreeID.ATTRIBUTES_TREE");
   public static final ACommonTreeID EXPLORER_TREE_ID = new ACommonTreeID("ACommonTreeID.EXPLORER_TREE_ID");
   public static final ACommonTreeID DESIGNER_MULTI_SRV_TREE_ID = new ACommonTreeID("ACommonTreeID.DESIGNER_MULTI_SRV_TREE_ID");
   public static final ACommonTreeID ADMIN_TREE_ID = new ACommonTreeID("ACommonTreeID.ADMIN_TREE_ID");
   public static final ACommonTreeID MATRIX_MULTI_SRV_TREE_ID = new ACommonTreeID("ACommonTreeID.MATRIX_MULTI_SRV_TREE_ID");
   public static final ACommonTreeID SCRIPT_EDITOR_TREE_ID = new ACommonTreeID("ACommonTreeID.SCRIPT_EDITOR_TREE_ID");
   public static final ACommonTreeID DATAFIELD_TREE_ID = new ACommonTreeID("ACommonTreeID.DATAFIELD_TREE_ID");
   public static final ACommonTreeID TRANSFORMATION_TREE_ID = new ACommonTreeID("ACommonTreeID.TRANSFORMATION_TREE_ID");

   /**
    * The private constructor keeps instance creation inside this class and forwards the name
    * unchanged to TreeID, so the string, not the field name, is what each instance carries.
    */
   private ACommonTreeID(String name) {
      super(name);
   }

}
