/*
 * Declares how HTML content is turned into a filtered string. Each filter method, taking an
 * HTMLDocument, has a variant with an extra int and a variant that keeps soft hyphens visible.
 * Boolean switches cover paragraph alignment, character formatting and paragraph formatting, and a
 * default attribute set can be supplied.
 */
package com.quadetro.framework.gui.controls;

import javax.swing.text.AttributeSet;
import javax.swing.text.html.HTMLDocument;

public interface IHtmlFilter {
  public String filterHtml(HTMLDocument htmlDoc);

  public String filterHtmlwithVisibleSoftHyphen(HTMLDocument m_htmlDoc);

  public String filterHtml(HTMLDocument htmlDoc, int i);

  public String filterHtmlwithVisibleSoftHyphen(HTMLDocument htmlDoc, int i);

  public String getPlaintext(String aValue);

  public void setDefaultAttrSet(AttributeSet attributeSet);

  public boolean isAllowedParagraphAlignment();

  public void setAllowParagraphAlignment(boolean allowParagraphAlignment);

  public boolean isAllowedCharacterFormatting();

  public void setAllowCharacterFormatting(boolean allowCharacterFormatting);

  public boolean isAllowedParagraphFormatting();

  public void setAllowParagraphFormatting(boolean allowParagraphFormatting);
}
