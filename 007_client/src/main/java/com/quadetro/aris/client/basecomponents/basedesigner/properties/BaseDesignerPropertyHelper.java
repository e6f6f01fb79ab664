/*
 * Reads and writes the toolbar style, which is kept as a string property in the environment
 * controller of a designer document. Reading turns the stored text into a ToolBarStyle through the
 * reflection helper and falls back to a default when the property is missing or the lookup gives
 * null. Writing stores the style's toString form.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.properties;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.common.basedesigner.properties.PropertyHelper;
import com.quadetro.aris.common.basedesigner.utilities.ReflectionHelper;

public abstract class BaseDesignerPropertyHelper extends PropertyHelper {
   /**
    * These two strings match the place-edge mode values in PropertyValue.
    */
   public static final String OPTION_ENABLED = "enabled";
   public static final String OPTION_DISABLED = "disabled";

   public static ToolBarStyle getToolBarStyle(DesignerDocument toolbarDocument) {
      return getToolBarStyle(toolbarDocument, DefaultValues.TOOLBAR_STYLE);
   }

   /**
    * A style name that does not resolve also gives defaultValue, so the result is null only if
    * defaultValue is null.
    */
   public static ToolBarStyle getToolBarStyle(DesignerDocument toolbarDocument, ToolBarStyle defaultValue) {
      ToolBarStyle result = null;
      String style = getEnvironmentController(toolbarDocument).getProperty(PropertyKey.TOOLBAR_STYLE);
      if (style != null) {
         result = getToolBarStyleFromProperty(style);
      }

      return result != null ? result : defaultValue;
   }

   public static ToolBarStyle getToolBarStyleFromProperty(String toolbarDesign) {
      return (ToolBarStyle)ReflectionHelper.getStaticValue(ToolBarStyle.class, toolbarDesign);
   }

   public static void setToolBarStyle(DesignerDocument document, ToolBarStyle toolBarStyle, Object designerForPropertyCommand) {
      // toolBarStyle must not be null, because toString is called on it before the controller is
      // reached.
      getEnvironmentController(document).setProperty(PropertyKey.TOOLBAR_STYLE, toolBarStyle.toString(), designerForPropertyCommand);
   }

   private static IEnvironmentController getEnvironmentController(DesignerDocument document) {
      return document.getEnvironmentController();
   }
}
