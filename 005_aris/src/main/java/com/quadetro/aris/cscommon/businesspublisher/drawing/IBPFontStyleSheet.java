/*
 * Font style sheet that can be filled by adding a logical font for a given language.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.datatypes.ALogfont;

public interface IBPFontStyleSheet extends IDesignerFontStyleSheet {

  /**
   * The language key pairs with IBPDesignerModel.getGraphicsFont, which takes both a style sheet
   * and a language.
   */
  void addFont(IDesignerLanguage lang, ALogfont logFont);

}
