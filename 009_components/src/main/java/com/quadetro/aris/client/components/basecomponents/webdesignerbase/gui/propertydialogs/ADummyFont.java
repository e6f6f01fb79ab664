/*
 * Wraps a model's font style sheet, bound to a locale, in an AFontInfo so the free-form text
 * dialog can offer it as an IFont. Ordering, equality, hashing and the display string all delegate
 * to that font info. As a result, sorting an array of these wrappers, as
 * AFreeformtext.getAllowedFonts does, follows the font info's order, and two wrappers over equal
 * font infos count as the same font. The graphics font is resolved for the model's own language.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs;

import com.quadetro.aris.client.components.arisbasedesigner.propertydialogs.freeformtexts.IFont;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAbstractFontInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AFontStyleSheet;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.util.Locale;

class ADummyFont implements IFont, Comparable {
   private final AAbstractFontInfo m_fontInfo;
   private final AModel m_model;

   public AFontStyleSheet getFont() {
      return this.m_fontInfo.getFSS();
   }

   public ADummyFont(AModel model, AFontStyleSheet bind, Locale locale) {
      this.m_fontInfo = new AFontInfo(bind, model, locale);
      this.m_model = model;
   }

   public AGraphicsFont getAGraphicsFont() {
      // Looks up the style node of the sheet for the language of the model passed to the
      // constructor, not for the locale, and returns its GDI font.
      return this.getFont().getFontStyleNode(this.m_model.getAArisLanguage()).getGDIFont();
   }

   public String toString() {
      return this.m_fontInfo.toString();
   }

   public IGUID getGUID() {
      return this.getFont().getGUID();
   }

   /**
    * The cast throws ClassCastException if o is not an ADummyFont, so only arrays of this type can
    * be sorted with it.
    */
   public int compareTo(Object o) {
      return this.m_fontInfo.compareTo(((ADummyFont)o).m_fontInfo);
   }

   public boolean equals(Object o) {
      return o instanceof ADummyFont && this.m_fontInfo.equals(((ADummyFont)o).m_fontInfo);
   }

   public int hashCode() {
      return this.m_fontInfo.hashCode();
   }
}
