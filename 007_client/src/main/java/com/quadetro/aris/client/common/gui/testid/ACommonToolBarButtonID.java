/*
 * Defines a fixed set of toolbar identifiers as public static final instances of this
 * ToolBarButtonID subclass. Each instance is built once, in declaration order, when the class is
 * first initialized. Each constant carries a string name that goes to the ToolBarButtonID
 * constructor, and most of those names are "ACommonToolBarButtonID." followed by the field name.
 */
package com.quadetro.aris.client.common.gui.testid;

import com.quadetro.framework.testframework.ToolBarButtonID;

public class ACommonToolBarButtonID extends ToolBarButtonID {

   public static final ACommonToolBarButtonID TOOLBAR_BUTTON_BOLD_ID = new ACommonToolBarButtonID("ACommonToolBarButtonID.TOOLBAR_BUTTON_BOLD_ID");
   public static final ACommonToolBarButtonID TOOLBAR_BUTTON_ITALICS_ID = new ACommonToolBarButtonID("ACommonToolBarButtonID.TOOLBAR_BUTTON_ITALICS_ID");
   public static final ACommonToolBarButtonID TOOLBAR_ZOOM_IN_ID = new ACommonToolBarButtonID("ACommonToolBarButtonID.TOOLBAR_ZOOM_IN_ID");
   public static final ACommonToolBarButtonID TOOLBAR_ZOOM_OUT_ID = new ACommonToolBarButtonID("ACommonToolBarButtonID.TOOLBAR_ZOOM_OUT_ID");
   /**
    * These three use the prefixes ToolBarButtonID, ToolBarContainerID and ToolBarItemID instead of
    * this class's name. The first and third also end in text other than their field names, so a
    * search for those field names will not find their strings.
    */
   public static final ACommonToolBarButtonID ARROW_DOWN_SYMBOL_BAR = new ACommonToolBarButtonID("ToolBarButtonID.ARROW_DOWN");
   public static final ACommonToolBarButtonID SYMBOLS_CONTAINER_ID = new ACommonToolBarButtonID("ToolBarContainerID.SYMBOLS_CONTAINER_ID");
   public static final ACommonToolBarButtonID SYMBOLS_LABEL_ID = new ACommonToolBarButtonID("ToolBarItemID.SYMBOLS_IDDESIGNER_36");
   public static final ACommonToolBarButtonID TOOLBAR_BUTTON_UNDERLINED_ID = new ACommonToolBarButtonID("ACommonToolBarButtonID.TOOLBAR_BUTTON_UNDERLINED_ID");
   public static final ACommonToolBarButtonID TOOLBAR_BUTTON_STRIKETHROUGH_ID = new ACommonToolBarButtonID("ACommonToolBarButtonID.TOOLBAR_BUTTON_STRIKETHROUGH_ID");
   public static final ACommonToolBarButtonID TOOLBAR_BUTTON_LIST_NUMBERED_ID = new ACommonToolBarButtonID("ACommonToolBarButtonID.TOOLBAR_BUTTON_LIST_NUMBERED_ID_ID");
   public static final ACommonToolBarButtonID TOOLBAR_BUTTON_LIST_UNNUMBERED_ID = new ACommonToolBarButtonID("ACommonToolBarButtonID.TOOLBAR_BUTTON_LIST_UNNUMBERED_ID");
   public static final ACommonToolBarButtonID TOOLBAR_BUTTON_RESET_CHARACTER_FORMATS_ID = new ACommonToolBarButtonID("ACommonToolBarButtonID.TOOLBAR_BUTTON_RESET_CHARACTER_FORMATS_ID");
   public static final ACommonToolBarButtonID TOOLBAR_BUTTON_INDENT_DECREASE_ID = new ACommonToolBarButtonID("ACommonToolBarButtonID.TOOLBAR_BUTTON_INDENT_DECREASE_ID");
   public static final ACommonToolBarButtonID TOOLBAR_BUTTON_INDENT_INCREASE_ID = new ACommonToolBarButtonID("ACommonToolBarButtonID.TOOLBAR_BUTTON_INDENT_INCREASE_ID");
   public static final ACommonToolBarButtonID TOOLBAR_BUTTON_FONT_COLOR_ID = new ACommonToolBarButtonID("ACommonToolBarButtonID.TOOLBAR_BUTTON_FONT_COLOR_ID");

   /**
    * Being private, the constructor lets only this class create instances, so the constants
    * declared here are the only ones. The name passes unchanged to ToolBarButtonID, so renaming a
    * field leaves its string as it was.
    */
   private ACommonToolBarButtonID(String name) {
      super(name);
   }

}
