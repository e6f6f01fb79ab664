package com.quadetro.aris.common.datatypes.styledtext;

import com.quadetro.aris.common.datatypes.styledtext.visitors.APlaintextReplacer;
import com.quadetro.aris.common.datatypes.styledtext.visitors.AStyledDocumentBinaryConverter;
import com.quadetro.aris.common.datatypes.styledtext.visitors.AStyledDocumentWriter;

import java.util.Locale;
import java.util.Set;

import javax.swing.text.Document;

/**
 * A styled document. Internally it works on a tree of {@linkplain AStyledElement}s. A document created from its
 * binary format is only decoded when it is accessed for the first time.
 * 
 */
public final class AStyledDocument implements IStyledDocument
{

  /**
   * Either this binary string or m_styledDocument carries the content. The string is set only by
   * fromBinaryFormat and is cleared once it has been decoded.
   */
  private String m_BinaryRepresentation;

  private IStyledDocument m_styledDocument;

  /**
   * CTOR for a document that is decoded lazily from its binary representation; the byte parameter only distinguishes
   * this constructor from {@link #AStyledDocument(String)}.
   */
  private AStyledDocument(final String p_binaryReprentation, final byte p_dummyToAvoidDuplicate)
  {
    // m_styledDocument stays null here; the first call to getStyledDocument decodes the string.
    m_BinaryRepresentation = p_binaryReprentation;
  }

  /**
   * CTOR
   * 
   * @param p_rootElement root element of the new document
   * @param p_plainText the already known plain text of the document
   */
  AStyledDocument(final AStyledElement p_rootElement, final String p_plainText)
  {
    // Skips normalization and seeds the plain text cache with p_plainText, so the text must be the
    // one the root actually yields.
    m_styledDocument = new AStyledDocumentImpl(p_rootElement, p_plainText);
  }

  /**
   * CTOR
   * 
   * @param p_rootElement root element of the new document
   */
  public AStyledDocument(final AStyledElement p_rootElement)
  {
    this(p_rootElement, true);
  }

  /**
   * Read the {@link Document} and convert it to an AStyledDocument.
   * 
   * @param p_Document the document to convert
   * @param p_AllowedStyles set of allowed styles.
   * @param p_SwallowUnknownStyles <code>true</code> when unknown styles should be ignored by copying the plain-text,
   *          <code>false</code> if an exception should be thrown for unknown styles.
   */
  public AStyledDocument(final Document p_Document, final Set<String> p_AllowedStyles,
      final boolean p_SwallowUnknownStyles)
  {
    // The writer builds the root, which then goes through the normalizing constructor.
    this(new AStyledDocumentWriter(p_AllowedStyles, p_SwallowUnknownStyles).getStyledDocumentRoot(p_Document));
  }

  /**
   * CTOR
   * 
   * @param p_rootElement root element of the new document
   * @param p_bCheckStructure if true, ensure that document structure is correct (normalization)
   */
  public AStyledDocument(final AStyledElement p_rootElement, final boolean p_bCheckStructure)
  {
    m_styledDocument = new AStyledDocumentImpl(p_rootElement, p_bCheckStructure);
  }

  /**
   * CTOR
   * 
   * @param p_str plain text
   */
  public AStyledDocument(final String p_str)
  {
    // Wraps the text in one plain text element and normalizes it.
    this(new APlainTextElement(p_str), true);
  }

  /**
   * Every accessor goes through here, so decoding is deferred until the content is first needed.
   */
  private IStyledDocument getStyledDocument()
  {
    if (m_styledDocument == null)
    {
      m_styledDocument = AStyledDocumentBinaryConverter.fromBinaryFormatToImpl(m_BinaryRepresentation);
      // Dropped after decoding so the content is not held twice; toBinaryFormat then re-encodes
      // from the tree.
      m_BinaryRepresentation = null;
    }
    return m_styledDocument;
  }

  /**
   * Get the root {@link AStyledElement} of a styled document
   * 
   * @return the root {@link AStyledElement}
   */
  @Override
  public AStyledElement getRootElement()
  {
    return getStyledDocument().getRootElement();
  }

  /** {@inheritDoc} */
  @Override
  public String toString()
  {
    return getStyledDocument().toString();
  }

  /** {@inheritDoc} */
  @Override
  public String getPlainText()
  {
    return getStyledDocument().getPlainText();
  }

  @Override
  public boolean containsOnlyPlainText()
  {
    return getStyledDocument().containsOnlyPlainText();
  }

  /** {@inheritDoc} */
  @Override
  public String getHTML()
  {
    return getStyledDocument().getHTML();
  }

  /** {@inheritDoc} */
  @Override
  public String getHTMLFragment()
  {
    return getStyledDocument().getHTMLFragment();
  }

  /** {@inheritDoc} */
  @Override
  public String getHTMLwithVisibleSoftHyphen()
  {
    return getStyledDocument().getHTMLwithVisibleSoftHyphen();
  }

  public AStyledDocument replaceByPlainText(String p_plainText)
  {
    return getStyledDocument().replaceByPlainText(p_plainText);
  }

  /**
   * Shortens the string of this styled document to the maximum size.
   *
   * @param p_iMaxSize the maximum size of the string expressed by this styled document
   * @return the shortened document
   */
  public AStyledDocument trimToSize(int p_iMaxSize)
  {
    return new APlaintextReplacer().trimToSize(p_iMaxSize, this);
  }

  /**
   * Converts a structured object tree to a binary string.
   * 
   * @return binary string representing this document
   */
  public String toBinaryFormat()
  {
    // Before the first decode the original string is returned unchanged, without decoding.
    if (m_BinaryRepresentation != null)
    {
      return m_BinaryRepresentation;
    }
    return AStyledDocumentBinaryConverter.toBinaryFormat(this);
  }

  /**
   * Converts a binary string to a structured object tree.
   * 
   * @param p_asStyledDocumentBinaryFormat binary string representing the document
   * @return AStyledDocument representing <tt>p_asStyledDocumentBinaryFormat</tt>
   */
  public static AStyledDocument fromBinaryFormat(final String p_asStyledDocumentBinaryFormat)
  {
    return new AStyledDocument(p_asStyledDocumentBinaryFormat, (byte) -1);
  }

  @Override
  public boolean equals(Object p_o)
  {
    if (this == p_o)
    {
      return true;
    }
    // Both sides are decoded before comparing, so a lazily decoded document equals a tree-built
    // one with the same content.
    if (p_o == null || getClass() != p_o.getClass())
    {
      return false;
    }

    AStyledDocument that = (AStyledDocument) p_o;
    return getStyledDocument().equals(that.getStyledDocument());
  }

  @Override
  public int hashCode()
  {
    // Forces decoding, matching equals, which also compares the decoded documents.
    return getStyledDocument().hashCode();
  }

  public Locale getLocale()
  {
    return getStyledDocument().getLocale();
  }

  public void setLocale(Locale p_locale)
  {
    // Forces decoding; the locale lives only on the decoded document and is not part of the binary
    // string.
    getStyledDocument().setLocale(p_locale);
  }
}
