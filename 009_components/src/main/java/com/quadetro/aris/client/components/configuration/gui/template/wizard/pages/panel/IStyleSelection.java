package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.serverproxy.configuration.common.content.template.AAttributeAlignment;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Selections of attribute style used as base for the common style panel.
 */
public interface IStyleSelection
{
  /**
   * Gets the selected alignment setting for the panel.
   */
  AAttributeAlignment getAlignment();

  /**
   * Sets the alignment to the panel initially.
   */
  void setAlignment(final AAttributeAlignment alignment);

  /**
   * Should the checkbox be enabled to show the symbol or not.
   */
  boolean isWithSymbolAllowed();

  /**
   * Gets the selected state of the include symbol checkbox.
   */
  int getWithSymbol();

  /**
   * Sets the selected state of the include symbol checkbox.
   */
  void setWithSymbol(boolean withSymbol);

  /**
   * Gets the selected state of the include attribute name checkbox.
   */
  int getWithAttrName();

  /**
   * Sets the selected state of the include attribute name checkbox.
   */
  void setWithAttrName(boolean withAttrName);

  /**
   * Gets the GUID of the selected style sheet.
   */
  IGUID getFontStyleSheetGUID();

  /**
   * @return <code>true</code> if the font settings make sense in combination with the selected style sheet
   * <code>false</code> else
   */
  int isPreferFontStyleSheet();

  /**
   * Sets the state to the checkbox to decide whether the font settings apply in combination with the selected style sheet
   */
  void setPreferFontStyleSheet(boolean noSymbol);

  /**
   * Sets the style sheet GUID
   */
  void setFontStyleSheetGUID(IGUID guid);
}
