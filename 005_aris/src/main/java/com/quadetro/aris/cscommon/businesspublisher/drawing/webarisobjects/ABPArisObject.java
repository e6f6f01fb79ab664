/*
 * Gives subclasses shared helpers: hash maps and hash sets created with an initial capacity, and a
 * font looked up for a language from a font style sheet, with the common text font used when the
 * sheet has none for that language. getIOID always throws.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonGraphicHelper;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Base class for all ARIS objects.
 */
public abstract class ABPArisObject {

  /**
   * The size is only an initial capacity, so the map still grows past it. A negative size makes
   * the HashMap constructor throw IllegalArgumentException.
   */
  protected final <K, V> HashMap<K, V> getHashMap(final int size) {
    return new HashMap<K, V>(size);
  }

  protected final <V> HashSet<V> getHashSet(final int size) {
    return new HashSet<V>(size);
  }

  /**
   * A null fss throws NullPointerException. The language's locale is read only to build the
   * warning message, in the branch where the sheet has no font.
   */
  protected final AGraphicsFont getFontFromStyleSheet(final IDesignerFontStyleSheet fss,
          final IDesignerLanguage language) {

    AGraphicsFont font = null;

    // get font from FSS
    ALogfont logfont = fss.getLogFont(language);

    if (logfont == null) {
      ABPLoggerProvider.getLogger().warnIf(null,
              "No font for language " + language.getLocale()
              + " in font style sheet. Common text font used.", null);

      // The shared ABPCommonGraphicHelper.TEXT_FONT constant itself is returned, not a converted
      // font.
      return ABPCommonGraphicHelper.TEXT_FONT;
    }

    font = AGraphicsConvertor.toAGraphicsFont(logfont);

    return font;
  }

  /**
   * Always throws, whatever the subclass.
   */
  public final IOID getIOID() {
    throw new UnsupportedOperationException("IOID's are no longer supported by BP.");
  }
}
