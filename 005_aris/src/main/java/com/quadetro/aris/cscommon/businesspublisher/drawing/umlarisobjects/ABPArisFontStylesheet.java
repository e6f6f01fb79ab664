/*
 * Keeps a snapshot of a font stylesheet. On init it asks the source for one font per database
 * language and stores each as an ABPFont, keyed by the factory's local copy of that language, so
 * later lookups need no source object. getGraphicsFont turns the stored value back into an
 * AGraphicsFont on each call.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPFont;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.HashMap;
import java.util.Map;

/**
 * @see IArisFontStylesheet
 */
public class ABPArisFontStylesheet extends ABPArisAttrDefObject implements IArisFontStylesheet {
  private Map m_fonts = new HashMap();


  protected void init(IArisItem item, ABPArisItemFactory factory) {
    super.init(item, factory);
    IArisFontStylesheet real = (IArisFontStylesheet)item;
    IArisLanguage[] languages = real.getIArisEnvironment().getAllDBLanguages();

    for (int i = 0; i < languages.length; i++) {
      AGraphicsFont f = real.getGraphicsFont(languages[i]);
      m_fonts.put(factory.getLanguage(languages[i]),new ABPFont(f));
    }
  }


  public String getDisplayName(IArisLanguage language) {
    // attribute 1 in the given language, empty string as default value
    return getStringAttrValue(1, language, ""); //$NON-NLS-1$
  }

  public AGraphicsFont getGraphicsFont(IArisLanguage language) {
    // The lookup hashes with the given language, so only a language whose hashCode and equals
    // match a stored ABPArisLanguage key finds a font; any other language, or null, gives null.
    ABPFont bpfont = (ABPFont) m_fonts.get(language);
    return bpfont == null? null : bpfont.toAGraphicsFont();
  }
}
