package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Font style sheet identified by a GUID. getLogFont resolves the font per language, so one sheet
 * can yield a different font in each language.
 */
public interface IDesignerFontStyleSheet extends IDesignerObject {
  /** Returns the OID */
  public IGUID getGUID();

  /** T if this fontStyleSheet is marked as a default one, otherwise F */
  public boolean isDefaultStyleSheet();
  
  /** Returns the ALogfont for the specified script. */
	public ALogfont getLogFont(IDesignerLanguage language);
}
