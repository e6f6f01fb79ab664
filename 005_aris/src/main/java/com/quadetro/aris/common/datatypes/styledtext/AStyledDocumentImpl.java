package com.quadetro.aris.common.datatypes.styledtext;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.visitors.APlainTextVisitor;
import com.quadetro.aris.common.datatypes.styledtext.visitors.APlaintextReplacer;
import com.quadetro.aris.common.datatypes.styledtext.visitors.ASimplifier;
import com.quadetro.aris.common.datatypes.styledtext.visitors.AToHTMLVisitor;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.Locale;

/**
 * Implementation of a styled document working on a tree of {@linkplain AStyledElement}s.
 *
 */
public final class AStyledDocumentImpl implements IStyledDocument
{
  /**
   * The root of this styled document.
   */
  private final AStyledElement m_root;

  /**
   * The cached string representation of this document. Will be cached the first time it is used.
   */
  private String m_cachedPlainText = null;

  /**
   * The locale for this document.
   */
  private Locale m_locale = null;

  /**
   * HTML output
   */
  private AToHTMLVisitor m_htmlVisitor;

  /** {@inheritDoc} */
  @Override
  public AStyledElement getRootElement()
  {
    return m_root;
  }

  /** {@inheritDoc} */
  @Override
  public String toString()
  {
    return getPlainText();
  }

  /**
   * CTOR
   *
   * @param p_rootElement root element of the new document
   * @param p_plainText the already known plain text of the document
   */
  AStyledDocumentImpl(final AStyledElement p_rootElement, final String p_plainText)
  {
    this(p_rootElement, false);
    // Set after this(...) so the given text fills the cache instead of being computed; this path
    // skips the structure check.
    m_cachedPlainText = p_plainText;
  }

  /**
   * CTOR
   *
   * @param p_rootElement root element of the new document
   * @param p_bCheckStructure if true, ensure that document structure is correct (normalization)
   */
  public AStyledDocumentImpl(final AStyledElement p_rootElement, final boolean p_bCheckStructure)
  {
    ADebug.Assert(p_rootElement != null);
    AStyledElement root = p_rootElement;

    if (p_bCheckStructure)
    {
      // Normalization can build a new tree, so getRootElement need not return the element that was
      // passed in.
      root = checkStructure(p_rootElement);
    }
    m_root = root;

    // One HTML visitor per document, reused by getHTML and getHTMLFragment.
    m_htmlVisitor = new AToHTMLVisitor();
  }

  /**
   * Simplifies the given element.
   *
   * @param p_element the document element
   * @return the simplified new element
   */
  private static AStyledElement simplify(final AStyledElement p_element)
  {
    return new ASimplifier().simplify(p_element);
  }

  /**
   * Checks the structure of the given element and simplifies the result.
   *
   * @param p_rootElement the document root
   * @return the normalized and simplified root
   */
  private static AStyledElement checkStructure(final AStyledElement p_rootElement)
  {
    // The structure is checked first, and the normalized result is then simplified.
    final AStyledElement normalizedRoot = new ASimplifier().checkStructure(p_rootElement);
    return simplify(normalizedRoot);
  }

  /** {@inheritDoc} */
  @Override
  public String getPlainText()
  {
    if (m_cachedPlainText == null)
    {
      // Computed at most once; the root reference is final and the cache is never cleared.
      m_cachedPlainText = new APlainTextVisitor().getPlainText(this);
    }
    return m_cachedPlainText;
  }

  /**
   * @return {@code true} if this document contains only plain text
   */
  @Override
  public boolean containsOnlyPlainText()
  {
    return AStyledDocumentHelper.containsOnlyPlainText(getRootElement());
  }

  /**
   * Returns the HTML representation of this document.
   *
   * @return a "full" HTML page as String
   */
  @Override
  public String getHTML()
  {
    return m_htmlVisitor.getHTMLText(this);
  }

  /**
   * Returns the HTML representation of this document as fragment, so that it can be used as any other child node in a
   * HTML.
   *
   * @return the HTML fragment
   */
  @Override
  public String getHTMLFragment()
  {
    return m_htmlVisitor.getHTMLFragment(this);
  }

  /**
   * Returns the HTML with every empty {@code <em></em>} replaced by a visible hyphen mark.
   *
   * @return getHTML with soft hyphens
   */
  @Override
  public String getHTMLwithVisibleSoftHyphen()
  {
    // replaceAll takes a regex, but this pattern has no special characters, so it matches
    // literally. Each empty em pair becomes U+00AC, the not sign.
    return getHTML().replaceAll("<em></em>", "\u00ac");
  }

  /**
   * Every plain text is replaced by the given string.
   *
   * @param p_plainText the new plain text for this document
   * @return a new {@link AStyledDocument} with the new plain text
   */
  @Override
  public AStyledDocument replaceByPlainText(final String p_plainText)
  {
    return new APlaintextReplacer().replaceByPlainText(this, p_plainText);
  }

  @Override
  public boolean equals(Object p_o)
  {
    if (this == p_o)
    {
      return true;
    }
    if (p_o == null || getClass() != p_o.getClass())
    {
      return false;
    }

    if (p_o instanceof AStyledDocumentImpl)
    {
      AStyledDocumentImpl that = (AStyledDocumentImpl) p_o;
      // Equality depends only on the root tree; the locale and the cached text are ignored, which
      // matches hashCode.
      return AUtilsHelper.safeEquals(getRootElement(), that.getRootElement());
    }

    return false;
  }

  @Override
  public int hashCode()
  {
    return getRootElement().hashCode();
  }

  @Override
  public Locale getLocale()
  {
    return m_locale;
  }

  @Override
  public void setLocale(Locale p_locale)
  {
    // The locale takes no part in equals or hashCode.
    m_locale = p_locale;
  }
}
