package com.quadetro.aris.server.arisom.aris;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.arisom.base.AAOMException;

/**
 * The logfont is stored per language, so getLogfont and setLogfont both need an ILanguage;
 * isDefault marks the default sheet.
 */
public interface IFontStyleSheet extends IHasAttr, IHasGUID {

   /**
    * Returns the default flag of this font stylesheet.
    */
   public boolean isDefault();

   /**
    * Set default flag for this font stylesheet.
    */
   public void setDefault(boolean isDefault) throws AAOMException;

   /**
    * Returns the ALogfont of this font stylesheet.
    */
   public ALogfont getLogfont(ILanguage lang);

   /**
    * Sets the ALogfont of this font stylesheet.
    */
   public void setLogfont(ILanguage lang, ALogfont logfont) throws AAOMException;
}
