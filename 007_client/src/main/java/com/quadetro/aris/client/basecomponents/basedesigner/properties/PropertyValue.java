/*
 * Holds the enabled and disabled values stored for the toolbar place-edge mode property.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.properties;

public final class PropertyValue {
   public final static String TOOLBAR_PLACEEDGEMODE_ENABLED =
         "enabled";
   public final static String TOOLBAR_PLACEEDGEMODE_DISABLED =
         "disabled";
}
