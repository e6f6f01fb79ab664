package com.quadetro.aris.client.basecomponents.basedesigner.properties;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle;
import com.quadetro.aris.common.basedesigner.properties.PropertyHelper;
import com.quadetro.aris.common.basedesigner.utilities.ReflectionHelper;

/**
  * This is an abstract class.
  * It provides helper methods for the properties
  */
public abstract class BaseDesignerPropertyHelper extends PropertyHelper {

  // Options
  public static final String OPTION_ENABLED = "enabled";
  public static final String OPTION_DISABLED = "disabled";

// ToolBarStyle

  /**
    * Get the current toolbar style.
    * @param document model document used to get the toolbar style property of the designer.
    * @see #getToolBarStyle(com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument, com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ToolBarStyle)
    */
  public static ToolBarStyle getToolBarStyle( DesignerDocument document ) {
    return getToolBarStyle( document , DefaultValues.TOOLBAR_STYLE );
  }
  /**
    * Get the current toolbar style.
    * @param document model document used to get the toolbar style property of the designer.
    * @param defaultValue default <code>ToolBarStyle</code>, used if the get returns <code>null</code>
    * @see #getToolBarStyle(com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument)
    */
  public static ToolBarStyle getToolBarStyle( DesignerDocument document , ToolBarStyle defaultValue ) {
    // The property key must match the key used in setToolBarStyle, or stored values are never
    // found.
    ToolBarStyle toolBarStyle = getToolBarStyleFromProperty( getEnvironmentController( document ).getProperty( "ToolBarStyle:" ) );
    // A null result from the lookup means no usable style was found, so the caller's default is
    // returned.
    return toolBarStyle == null ? defaultValue : toolBarStyle;
  }
  /**
    * Get the <code>ToolBarStyle</code> from the string
    * @param stringToolBarStyle name of the <code>ToolBarStyle</code> constant
    * @return <code>ToolBarStyle</code> object from the string
    */
  public static ToolBarStyle getToolBarStyleFromProperty( String stringToolBarStyle ) {
    // The string is looked up as the name of a static field on ToolBarStyle. A value stored by
    // setToolBarStyle can only be read back if toString() yields that field name.
    return (ToolBarStyle) ReflectionHelper.getStaticValue( ToolBarStyle.class , stringToolBarStyle );
  }
  /**
    * Set a new toolbar style.
    * @param document model document used to get the toolbar style property of the designer.
    * @param toolBarStyle <code>ToolBarStyle</code> this is set in the environment settings
    * @param sender <code>Object</code> object used as sender for the property change event
    * @see #getToolBarStyle(DesignerDocument, ToolBarStyle)
    */
  public static void setToolBarStyle( DesignerDocument document, ToolBarStyle toolBarStyle, Object sender  ) {
    // The style is stored under the same key that getToolBarStyle reads. A null toolBarStyle
    // throws a NullPointerException at toString().
    getEnvironmentController( document ).setProperty( "ToolBarStyle:" , toolBarStyle.toString() , sender );
  }
  /**
    * Gets the environment controller of the document
    */
  private static IEnvironmentController getEnvironmentController( DesignerDocument document ) {
    return document.getEnvironmentController();
  }
}
