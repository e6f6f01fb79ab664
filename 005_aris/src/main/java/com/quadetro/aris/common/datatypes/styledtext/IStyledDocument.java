package com.quadetro.aris.common.datatypes.styledtext;

import java.util.Locale;

/**
 * A styled document working on a tree of {@linkplain AStyledElement}s.
 *
 */
public interface IStyledDocument
{

  /**
   * Get the root {@link AStyledElement} of a styled document.
   *
   * @return the root {@link AStyledElement}
   */
  public AStyledElement getRootElement();

  /**
   * Returns the plain text of this styled document.
   *
   * @return the plain text of this document
   */
  public String getPlainText();

  /**
   * @return {@code true} iff this document contains only plain text
   */
  public boolean containsOnlyPlainText();

  /**
   * Returns the HTML representation of this document.
   *
   * @return a "full" HTML page as String
   */
  public String getHTML();

  /**
   * Returns the HTML representation of this document as fragment, so that it can be used as any other child node in a
   * HTML.
   *
   * @return the HTML fragment
   */
  public String getHTMLFragment();

  /**
   * Returns the HTML of this document with soft hyphens made visible.
   *
   * @return getHTML with soft hyphens
   */
  public String getHTMLwithVisibleSoftHyphen();

  /**
   * Every plain text is replaced by the given string.
   *
   * @param p_plainText the new plain text for this document
   * @return a new {@link AStyledDocument} with the new plain text
   */
  public AStyledDocument replaceByPlainText(final String p_plainText);

  /**
   * Get the locale for this document.
   *
   * @return the locale object or <code>null</code> if none is specified
   */
  Locale getLocale();

  /**
   * Set the locale for this document.
   *
   * @param p_locale the new locale
   */
  void setLocale(final Locale p_locale);
}
