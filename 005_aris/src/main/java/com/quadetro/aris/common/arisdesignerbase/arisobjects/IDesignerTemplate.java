package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Template that holds the symbol and connection configurations for each type. Both lookups return
 * null when a type has none. getModelBGColor returns BaseConstants.COLORREF_AUTOMATIC_COLOR when
 * no color is defined, so test for it before using the value as a color.
 */
public interface IDesignerTemplate extends IDesignerObject {
  /** Returns T indicating that it is a special reset template, otherwise F */
  public abstract boolean isSpecialResetTemplate();

  /** Returns symbol configuration of the given type number or null if nothing defined. */
  public abstract IDesignerConfTemplSymbol getSymbolTemplate(int objectType);

  /** Returns the appropriate fontStyleSheet for the fontStyleSheetOID-paramter */
  public abstract IDesignerFontStyleSheet getFontStyle(IGUID fontStyleSheetOID, IDesignerModel thisModel);

  /** Returns the configuration for the connection type or null if nothing defined. */
  public abstract IDesignerConfTemplCxn getCxnTemplate(int cxnType);

  /**
   * Returns a model background color for the given type number. Returns BaseConstants.COLORREF_AUTOMATIC_COLOR if none
   * defined.
   */
  public abstract int getModelBGColor();

  /** Returns OID. */
  public abstract IGUID getGUID();

  /** Returns name in the given language. */
  public abstract String getName(IDesignerLanguage language);
}
