/*
 * Keeps the default settings for freeform texts and model-attribute texts as string properties in
 * the environment controller taken from the designer document. Each getter reads one property key
 * and decodes it, and each setter encodes the value and writes it at once, passing itself as the
 * source. Because of this, apply has nothing left to write. Booleans are stored as "TRUE" or
 * "FALSE", and a missing or unrecognised value reads back as null. A font is stored as the
 * extended string of its GUID and is found again by searching the model's font style sheets, which
 * getAllowedFonts wraps and sorts.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.Alignment;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.IFont;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.IFreeformtext;
import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.IModelAttributetext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontStyleSheet;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class APersitorFreeformText implements IFreeformtext, IModelAttributetext
{
  /**
   * Holds every persisted value; all getters and setters go through its getProperty and
   * setProperty.
   */
  private final IEnvironmentController m_environmentController;
  
  public final static String CONFIG_DEFAULT_FREEFORM_TEXT_FONT = "DEFAULT_FREEFORM_TEXT_FONT";

  public final static String CONFIG_DEFAULT_FREEFORM_TEXT_ALIGN = "DEFAULT_FREEFORM_TEXT_ALIGN";

  public final static String CONFIG_DEFAULT_FREEFORM_TEXT_POSTIT = "DEFAULT_FREEFORM_TEXT_POSTIT";

  public final static String CONFIG_DEFAULT_MODELATTR_ASSYMBOL = "DEFAULT_FREEFORM_MODELATTR_ASSYMBOL";

  public final static String CONFIG_DEFAULT_MODELATTR_WITHATTRNAME = "DEFAULT_FREEFORM_MODELATTR_WITHATTRNAME";

  /**
   * Supplies the font style sheets that getAllowedFonts offers and that getFont searches.
   */
  private final AModel m_model;

  private static final String CONFIG_DEFAULT_FREEFORM_TEXT_FSS_PREFERRED = "CONFIG_DEFAULT_FREEFORM_TEXT_FSS_PREFERRED";

  private static final String CONFIG_DEFAULT_FREEFORM_TEXT_WIDTH = "CONFIG_DEFAULT_FREEFORM_TEXT_WIDTH";

  private static final String CONFIG_DEFAULT_FREEFORM_TEXT_HEIGHT = "CONFIG_DEFAULT_FREEFORM_TEXT_HEIGHT";

  
  
  public APersitorFreeformText(DesignerDocument modelDocument, AModel model)
  {
    m_environmentController = modelDocument.getEnvironmentController();
    m_model = model;
  }

  public AStyledDocument getText()
  {
    return null;
  }

  public Alignment getAlignment()
  {
    // The match ignores case, so "center" gives CENTER; a missing key or any other text gives
    // null.
    String alignValue = m_environmentController.getProperty(CONFIG_DEFAULT_FREEFORM_TEXT_ALIGN);
    
    if(alignValue == null)
       return null;
    
    if(alignValue.equalsIgnoreCase("LEFT"))
      return Alignment.LEFT;
    else if(alignValue.equalsIgnoreCase("RIGHT"))
      return Alignment.RIGHT;
    else if(alignValue.equalsIgnoreCase("CENTER"))
      return Alignment.CENTER;
    else
      return null;
  }

  public IFont getFont()
  {
    // The wrapper array is built before the null check, so the model's font style sheets are read
    // even when no font is stored.
    IFont[] allowedFonts = getAllowedFonts();
    
    String fontValue = m_environmentController.getProperty(CONFIG_DEFAULT_FREEFORM_TEXT_FONT);
    
    if(fontValue == null)
      return null;
    
    // Linear search comparing each allowed font's extended GUID string with the stored text; the
    // first equal one is returned, and no match gives null.
    for(int fontIndex = 0; fontIndex < allowedFonts.length; fontIndex++)
    {
      IFont currentFont = allowedFonts[fontIndex];
      if(getGUIDString(currentFont.getGUID()).equals(fontValue))
          return currentFont;
    }
    return null;
  }

  private String getGUIDString(IGUID guidOfFont)
  {
    return guidOfFont.toExtendedString();
  }

  public Boolean getDisplayAsPostIt()
  {
    return decodeBoolean(m_environmentController.getProperty(CONFIG_DEFAULT_FREEFORM_TEXT_POSTIT));
  }

  public Boolean getCharFormatsForbidden()
  {
    return decodeBoolean(m_environmentController.getProperty(CONFIG_DEFAULT_FREEFORM_TEXT_FSS_PREFERRED));
  }

  /**
   * Three-valued decoding: "true" in any case gives TRUE, "FALSE" in any case gives FALSE, and
   * null or anything else gives null.
   */
  private Boolean decodeBoolean(String propertyValue)
  {
    if(propertyValue == null)
      return null;
    else if(propertyValue.equalsIgnoreCase("TRUE"))
      return Boolean.TRUE;
    else if(propertyValue.equalsIgnoreCase("FALSE"))
      return Boolean.FALSE;
    else
      return null;
  }

  public void setText(AStyledDocument text)
  {
    // DO noting
  }

  public void updateText()
  {
    // DO noting
  }

  public void setAlignment(Alignment alignment)
  {
    // Any alignment other than the three constants, null included, leaves this null, and null is
    // what is passed to setProperty.
    String alignValue = null;
    
    if(alignment == Alignment.LEFT)
      alignValue = "LEFT";
    
    if(alignment == Alignment.RIGHT)
      alignValue = "RIGHT";
    
    if(alignment == Alignment.CENTER)
      alignValue = "CENTER";
    
    m_environmentController.setProperty(CONFIG_DEFAULT_FREEFORM_TEXT_ALIGN, alignValue, this);    
  }

  public void setFont(IFont text)
  {
    // A null font is ignored, so the previously stored font stays in effect.
    if(text == null) return;
    
    String guidString = getGUIDString(text.getGUID());
    m_environmentController.setProperty(CONFIG_DEFAULT_FREEFORM_TEXT_FONT, guidString, this);
  }

  public void setDisplayAsPostIt(Boolean asPostIt)
  {
    // Null is skipped, so a stored flag cannot be cleared through this setter.
    if(asPostIt != null)
      m_environmentController.setProperty(CONFIG_DEFAULT_FREEFORM_TEXT_POSTIT, asPostIt.booleanValue() ? "TRUE" : "FALSE", this);
  }

  public void setCharFormatsForbidden(Boolean forbidden)
  {
    if(forbidden != null)
      m_environmentController.setProperty(CONFIG_DEFAULT_FREEFORM_TEXT_FSS_PREFERRED, forbidden.booleanValue() ? "TRUE" : "FALSE", this);
  }

  public void apply()
  {
    // Nothing to do here, because the proberty manager already sets the values when they are changed
    
  }

  @Override
  public Object clone()
  {
    return null;
  }

  public Integer getWidth()
  {
    String widthValue = m_environmentController.getProperty(CONFIG_DEFAULT_FREEFORM_TEXT_WIDTH);
    if(widthValue == null)
      return null;
    // Stored text such as "120" gives 120; text that is not a decimal integer makes
    // Integer.parseInt throw NumberFormatException.
    return Integer.parseInt(widthValue);
  }

  public Integer getHeight()
  {
    String heightValue = m_environmentController.getProperty(CONFIG_DEFAULT_FREEFORM_TEXT_HEIGHT);
    if(heightValue == null)
      return null;
    return Integer.parseInt(heightValue);
  }

  public void setWidth(Integer width)
  {
    // Written as a decimal string so that getWidth can parse it back; null leaves the old value in
    // place.
    if(width != null)
      m_environmentController.setProperty(CONFIG_DEFAULT_FREEFORM_TEXT_WIDTH, width.toString(), this);
  }

  public void setHeight(Integer height)
  {
    if(height != null)
      m_environmentController.setProperty(CONFIG_DEFAULT_FREEFORM_TEXT_HEIGHT, height.toString(), this);
  }

  public void setAsSymbolAllowed(Boolean asSymbolAllowed)
  {
  }

  public Boolean isCharFormatsForbidden()
  {
    return null;
  }

  public Boolean calculateAsSymbolAllowed()
  {
    return null;
  }

  public ModelAttributeRepresentation[] getAllowedModelAttributes()
  {
    return new ModelAttributeRepresentation[0];
  }

  public void setModelAttribute(ModelAttributeRepresentation attribute)
  {
  }

  public ModelAttributeRepresentation getModelAttribute()
  {
    return null;
  }

  /**
   * Same encoding as the other boolean setters; getWithAttributeName decodes it back with
   * decodeBoolean.
   */
  public void setWithAttributeName(Boolean withAttributeName)
  {
    if(withAttributeName != null)
      m_environmentController.setProperty(CONFIG_DEFAULT_MODELATTR_WITHATTRNAME, withAttributeName.booleanValue() ? "TRUE" : "FALSE", this);
  }

  public Boolean getWithAttributeName()
  {
    return decodeBoolean(m_environmentController.getProperty(CONFIG_DEFAULT_MODELATTR_WITHATTRNAME));
  }

  public void setAsSymbol(Boolean asSymbol)
  {
    if(asSymbol != null)
      m_environmentController.setProperty(CONFIG_DEFAULT_MODELATTR_ASSYMBOL, asSymbol.booleanValue() ? "TRUE" : "FALSE", this);
  }

  public Boolean getAsSymbol()
  {
    return decodeBoolean(m_environmentController.getProperty(CONFIG_DEFAULT_MODELATTR_ASSYMBOL));
  }

  public Boolean asSymbolAllowed()
  {
    return null;
  }

  public Set<Integer> getMaintainedAttributes()
  {
    return new HashSet<Integer>();
  }

  public IFont[] getAllowedFonts()
  {
    AFontStyleSheet[] fontStyleSheets = m_model.getFontStyleSheets();
    // One wrapper is made per font style sheet, and all of them carry the controller's locale, so
    // an empty model gives an empty array.
    ADummyFont[] ret = new ADummyFont[fontStyleSheets.length];

    Locale local = m_environmentController.getLocale();
    for(int i = 0; i < fontStyleSheets.length; i++)
    {
      ret[i] = new ADummyFont(m_model, fontStyleSheets[i], local);
    }

    // Sorts by ADummyFont's natural ordering, which is also the order the caller sees.
    Arrays.sort(ret);

    return ret;
  }

  public Locale getLocale()
  {
    return null;
  }

  public AFontStyleSheet getFontsStyleSheet(IFont font)
  {
    // The cast only succeeds for fonts created by getAllowedFonts; any other IFont implementation
    // throws ClassCastException.
    return ((ADummyFont) font).getFont();
  }
}
