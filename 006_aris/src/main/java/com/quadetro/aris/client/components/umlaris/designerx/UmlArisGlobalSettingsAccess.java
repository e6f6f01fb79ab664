/*
 * Stores UML designer defaults as text entries in the UML user section of the options that the web
 * designer component returns. When an entry is missing, empty or unreadable, it falls back to a
 * DefaultGlobalSettingsAccess built from the client config directory. The public getters and
 * setters convert their values to and from strings through private helpers: booleans and ints
 * become their plain text, colors become packed RGB ints, brushes go through AGraphicsConvertor
 * and font GUIDs become extended strings. Per-element settings get a SettingsKey prefix from
 * getProperty. Every setter saves the UML properties right after writing, except
 * enableConsistencyChecksButDoNotSave.
 */
package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IArisWebDesignerComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.common.uml.implementation.DefaultGlobalSettingsAccess;
import com.quadetro.aris.common.uml.implementation.UmlGlobalSettingsAccess;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;

/**
 * Klasse UmlArisGlobalSettingsAccess
 * 
 * 
 */

public class UmlArisGlobalSettingsAccess implements UmlGlobalSettingsAccess {
  /**
   * These three names are stored exactly as written, with no SettingsKey prefix.
   */
  private final static String UML_DISPLAYOPTIONS = "uml_displayoptions";
  private final static String UML_CONSISTENCY_CHECKS = "uml_consistency_checks";
  private final static String UML_AUTO_DELETE_ASSOCIATIONS = "uml_auto_delete_associations";
  /**
   * This name and all the names below it are only used after getProperty has prefixed them with a
   * SettingsKey.
   */
  private final static String UML_DEFAULT_FONT = "default_font";
  
  private final static String UML_DISPLAY_AS_POSTIT = "display_as_postit";
  private final static String UML_TEXT_ALIGNMENT = "text_alignment";
  private final static String UML_FILL_BRUSH = "fill_brush";

  private final static String UML_PEN_COLOR = "pen_color";
  private final static String UML_PEN_STYLE = "pen_style";
  private final static String UML_PEN_WIDTH = "pen_width";
  private final static String UML_ROUNDNESS = "roundness";
  private final static String UML_SHADING = "uml_shading";
  
  /**
   * Gives access to the AModelOption store; getOptions asks it for the store again on each read or
   * write instead of caching it.
   */
  private final IArisWebDesignerComponent m_arisWebDesignerComponent;
  /**
   * Supplies the fallback values; this class only ever calls its getters, never writes to it.
   */
  private final DefaultGlobalSettingsAccess defaultSettings;
  
  /**
   * Constructor UmlArisGlobalSettingsAccess
   * 
   */
  public UmlArisGlobalSettingsAccess(IArisWebDesignerComponent arisWebDesignerComponent) {
    
    ADebug.Assert(arisWebDesignerComponent != null, "Parameter darf nicht null sein!");
    m_arisWebDesignerComponent = arisWebDesignerComponent;
    
    // Built once per instance, so the defaults are read from the config directory as it is when
    // the constructor runs.
    defaultSettings = new DefaultGlobalSettingsAccess(AClientPath.getConfigDir());
  }

  /******************************************************************************************************************
   * Properties Name/Wert Paare 
   ******************************************************************************************************************/
  
  public boolean areConsistencyChecksEnabled() {
    return getBooleanProperty(UML_CONSISTENCY_CHECKS, defaultSettings.areConsistencyChecksEnabled());
  }

  public void enableConsistencyChecks(boolean enable) {
    setBooleanProperty(UML_CONSISTENCY_CHECKS, enable);
  }

  public void enableConsistencyChecksButDoNotSave(boolean enable) {
    // Writes the entry into the options but does not call saveUMLProperties afterwards.
    setBooleanProperty(UML_CONSISTENCY_CHECKS, enable, false);
  }

  public boolean autoDeleteAssociations() {
    return getBooleanProperty(UML_AUTO_DELETE_ASSOCIATIONS, defaultSettings.autoDeleteAssociations());
  }
  
  public void setAutoDeleteAssociations(boolean autoDelete) {
    setBooleanProperty(UML_AUTO_DELETE_ASSOCIATIONS, autoDelete);
  }
  
  public AGraphicsBrush getDefaultFillBrush(SettingsKey key) {
    // The default brush is encoded and passed in as the fallback text, so a missing entry decodes
    // back to the default through the same AGraphicsConvertor path as a stored one.
    return getBrushProperty(getProperty(UML_FILL_BRUSH, key), defaultSettings.getDefaultFillBrush(key));
  }

  public void setDefaultFillBrush(AGraphicsBrush brush, SettingsKey key) {
    setBrushProperty(getProperty(UML_FILL_BRUSH, key), brush);
  }

  public AGraphicsPen getDefaultGraphicsPen(SettingsKey key) {
    // Color, style and width each fall back on their own; for example, a stored width with no
    // stored color gives the default color together with the stored width.
    AGraphicsPen defaultPen = defaultSettings.getDefaultGraphicsPen(key);
    Color color = getColorProperty(getProperty(UML_PEN_COLOR, key), defaultPen.getColor());
    int style = getIntProperty(getProperty(UML_PEN_STYLE, key), defaultPen.getStyle());
    int width = getIntProperty(getProperty(UML_PEN_WIDTH, key), defaultPen.getWidth());
    return new AGraphicsPen(style, width, color);
  }

  /**
   * These are three separate writes, and each one triggers its own saveUMLProperties call.
   */
  public void setDefaultGraphicsPen(AGraphicsPen pen, SettingsKey key) {
    setColorProperty(getProperty(UML_PEN_COLOR, key), pen.getColor());
    setIntProperty(getProperty(UML_PEN_STYLE, key), pen.getStyle());
    setIntProperty(getProperty(UML_PEN_WIDTH, key), pen.getWidth());
  }

  public int getDefaultRoundness(SettingsKey key) {
    return getIntProperty(getProperty(UML_ROUNDNESS, key), defaultSettings.getDefaultRoundness(key));
  }

  public void setDefaultRoundness(int roundness, SettingsKey key) {
    setIntProperty(getProperty(UML_ROUNDNESS, key), roundness);
  }

  public boolean getDefaultShading(SettingsKey key) {
    return getBooleanProperty(getProperty(UML_SHADING, key), defaultSettings.getDefaultShading(key));
  }

  public void setDefaultShading(boolean shading, SettingsKey key) {
    setBooleanProperty(getProperty(UML_SHADING, key), shading);
  }

  public String getDefaultDisplayOptions() {
    return getStringProperty(UML_DISPLAYOPTIONS, defaultSettings.getDefaultDisplayOptions());
  }
  
  public void setDefaultDisplayOptions(String displayOptions) {
    setStringProperty(UML_DISPLAYOPTIONS, displayOptions);
  }
  
  public IGUID getDefaultFontDescriptorGuid(SettingsKey key) {
    // The fallback here is empty rather than a default GUID, so with no entry the method returns
    // null; the defaults object is never asked about fonts.
    String guidString = getStringProperty(getProperty(UML_DEFAULT_FONT, key), "");
    if (guidString.length() == 0) {
      return null;
    }
    try {
      return AClientRuntime.theInstance().getGUIDFactory().createGUID(guidString);
    }
    catch (Exception ex) {
      return null;
    }
  }

  public void setDefaultFontDescriptorGuid(IGUID guid, SettingsKey key) {
    // The extended string form is what getDefaultFontDescriptorGuid later passes back to
    // createGUID.
    setStringProperty(getProperty(UML_DEFAULT_FONT, key), guid.toExtendedString());
  }

  public boolean getDefaultDisplayAsPostit(SettingsKey key) {
    return getBooleanProperty(getProperty(UML_DISPLAY_AS_POSTIT, key), defaultSettings.getDefaultDisplayAsPostit(key));
  }

  public void setDefaultDisplayAsPostit(boolean displayAsPostit, SettingsKey key) {
    setBooleanProperty(getProperty(UML_DISPLAY_AS_POSTIT, key), displayAsPostit);
  }

  public int getDefaultTextAlignment(SettingsKey key) {
    return getIntProperty(getProperty(UML_TEXT_ALIGNMENT, key), defaultSettings.getDefaultTextAlignment(key));
  }

  public void setDefaultTextAlignment(int textAlignment, SettingsKey key) {
    setIntProperty(getProperty(UML_TEXT_ALIGNMENT, key), textAlignment);
  }
  
  // ************************************************************************************************************
  private final AModelOption getOptions() {
    return m_arisWebDesignerComponent.getOptions();
  }
  
  private final boolean getBooleanProperty(final String propertyName, final boolean defaultValue) {
    // An empty string counts as missing. Boolean.valueOf returns true only for "true" in any
    // letter case, so stored text like "yes" reads as false, not as the default.
    String stringValue = getStringProperty(propertyName, "");
    if (stringValue.length() == 0) {
      return defaultValue;
    }
    return Boolean.valueOf(stringValue).booleanValue();
  }
  
  private final void setBooleanProperty(final String propertyName, final boolean value) {
    setBooleanProperty(propertyName, value, true);
  }
  
  private final void setBooleanProperty(final String propertyName, final boolean value, final boolean save) {
    setStringProperty(propertyName, Boolean.toString(value), save);
  }

  private final int getIntProperty(final String propertyName, final int defaultValue) {
    String stringValue = getStringProperty(propertyName, "");
    if (stringValue.length() == 0) {
      return defaultValue;
    }
    // Text that is not a number, such as "abc", gives the default instead of throwing.
    try {
      return Integer.parseInt(stringValue);
    }
    catch (Exception ex) {
      return defaultValue;
    }
  }

  private final void setIntProperty(final String propertyName, final int value) {
    setStringProperty(propertyName, Integer.toString(value));
  }
  
  private final Color getColorProperty(final String propertyName, final Color defaultColor) {
    // The default is handed over as its packed RGB int, so the int parsing handles both the stored
    // case and the fallback case.
    int intValue = getIntProperty(propertyName, defaultColor.getRGB());
    return new Color(intValue);
  }

  private final AGraphicsBrush getBrushProperty(final String propertyName, final AGraphicsBrush defaultBrush) {
    final String defaultBrushString = AGraphicsConvertor.encode(defaultBrush);
    final String strValue = getStringProperty(propertyName, defaultBrushString);
    return AGraphicsConvertor.decode(strValue);
  }

  private final void setColorProperty(final String propertyName, final Color value) {
    setIntProperty(propertyName, value.getRGB());
  }
  
  private final void setBrushProperty(final String propertyName, final AGraphicsBrush brush) {
    setStringProperty(propertyName, AGraphicsConvertor.encode(brush));
  }

  private final String getStringProperty(final String propertyName, final String defaultValue) {
    try {
      // The default goes to the options store as well; the null check covers the case where the
      // store returns null anyway.
      String prop = getOptions().getProperty(AUserSectionType.UML, propertyName, defaultValue);
      if (prop == null) {
        return defaultValue;
      }
      return prop;
    }
    catch (Exception ex) {
      ADebug.println("UmlArisGlobalSettings.getProperty - Exception: " + ex.getMessage());
      ex.printStackTrace();
      return defaultValue;
    }
  }
  
  private final void setStringProperty(final String propertyName, final String value) {
    setStringProperty(propertyName, value, true);
  }
  
  private final void setStringProperty(final String propertyName, final String value, final boolean save) {
    try {
      // The value always reaches the options store first; saving afterwards is optional,
      // controlled by the save flag.
      getOptions().setProperty(AUserSectionType.UML, propertyName, value);
      if (save) {
        getOptions().saveUMLProperties();
      }
    }
    catch (Exception ex) {
      ADebug.println("UmlArisGlobalSettings.setProperty - Exception: " + ex.getMessage());
      ex.printStackTrace();
    }
  }

  private final String getProperty(String propertyName, SettingsKey key) {
    // Example: a key whose toString gives K and the name roundness produce "uml::K::roundness", so
    // each key keeps its own entries apart from the plain names.
    return ("uml::" + key.toString() + "::" + propertyName);
  }
}
