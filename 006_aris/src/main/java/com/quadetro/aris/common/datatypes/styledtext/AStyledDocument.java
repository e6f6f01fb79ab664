/*
 * Wraps the root AStyledElement of a styled text tree and delegates every conversion (plain text,
 * HTML, binary string, text replacement) to visitor classes. The public constructors normalize the
 * tree with ASimplifier before storing it. The package-private one keeps the root as given and
 * presets the plain-text cache. The root is final, so the plain text stays valid once it has been
 * computed and cached. Only the locale can change afterward, and it takes no part in equality.
 */
package com.quadetro.aris.common.datatypes.styledtext;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.styledtext.visitors.APlainTextVisitor;
import com.quadetro.aris.common.datatypes.styledtext.visitors.APlaintextReplacer;
import com.quadetro.aris.common.datatypes.styledtext.visitors.ASimplifier;
import com.quadetro.aris.common.datatypes.styledtext.visitors.AStyledDocumentBinaryConverter;
import com.quadetro.aris.common.datatypes.styledtext.visitors.AStyledDocumentWriter;
import com.quadetro.aris.common.datatypes.styledtext.visitors.AToHTMLVisitor;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.Locale;
import java.util.Set;

import javax.swing.text.Document;

/**
 * Represents a styled text document which is a collection of text fragments (with optional styles).
 * An AStyledDocument can be created from a swing Document.
 */
public final class AStyledDocument {

	public AStyledElement getRootElement() {
		return m_root;
	}

	@Override
	public String toString() {
		return getPlainText();
	}

	/**
	 * Skips structure adjustment and takes p_cachedText as the plain text of p_root, so
	 * getPlainText returns it without running the visitor.
	 */
	AStyledDocument(AStyledElement p_root, String p_cachedText) {
		this(p_root, false);
		m_cachedPlainText = p_cachedText;
	}

	/**
	 * Creates a document from the given root element, checking and simplifying its structure.
	 *
	 * @param p_plainText the root element
	 */
	public AStyledDocument(AStyledElement p_plainText) {
		this(p_plainText, true);
	}

	/**
	 * The writer first converts the Swing document into an element tree, which then goes through
	 * the same normalization as any other public construction.
	 */
	public AStyledDocument(Document p_doc, Set<String> p_attributeMapping, boolean p_useUntranslatedWords) {
		this(new AStyledDocumentWriter(p_attributeMapping, p_useUntranslatedWords).getStyledDocumentRoot(p_doc));
	}

	public AStyledDocument(AStyledElement p_root, boolean p_adjustRoot) {
		ADebug.Assert(p_root != null);
		if (p_adjustRoot) {
			// checkStructure repairs the structure and then runs simplify on the result, so
			// simplification always sees a checked tree.
			AStyledElement newRoot = checkStructure(p_root);
			p_root = newRoot;
		}
		m_root = p_root;
	}

	private static AStyledElement simplify(AStyledElement p_root) {
		return new ASimplifier().simplify(p_root);
	}

	private static AStyledElement checkStructure(AStyledElement p_root) {
		final AStyledElement newRoot = new ASimplifier().checkStructure(p_root);
		return simplify(newRoot);
	}

	public AStyledDocument(String p_rawPlainText) {
		this(new APlainTextElement(p_rawPlainText), true);
	}

	public String getPlainText() {
		// The plain text is computed on first request and reused afterward; toString also goes
		// through here.
		if (m_cachedPlainText == null) {
			m_cachedPlainText = new APlainTextVisitor().getPlainText(this);
		}
		return m_cachedPlainText;
	}

	public boolean containsOnlyPlainText() {
		return AStyledDocumentHelper.containsOnlyPlainText(getRootElement());
	}

	public String getHTML() {
		return new AToHTMLVisitor().getHTMLText(this);
	}

	public String getHTMLFragment() {
		return new AToHTMLVisitor().getHTMLFragment(this);
	}

	public String getHTMLwithVisibleSoftHyphen() {
		// replaceAll treats its first argument as a regex, but that argument has no special
		// characters, so each literal empty em pair becomes ¬.
		return getHTML().replaceAll("<em></em>", "¬");
	}

	/**
	 * Replaces the text of this document by the given plain text, returned as an AStyledDocument.
	 */
	public AStyledDocument replaceByPlainText(String p_text) {
		return new APlaintextReplacer().replaceByPlainText(this, p_text);
	}

	/* Trims the styled text to the given number of characters.
	 */
	public AStyledDocument trimToSize(int p_maxNumChars) {
		return new APlaintextReplacer().trimToSize(p_maxNumChars, this);
	}

	public String toBinaryFormat() {
		return AStyledDocumentBinaryConverter.toBinaryFormat(this);
	}

	public static AStyledDocument fromBinaryFormat(String p_binaryString) {
		return AStyledDocumentBinaryConverter.fromBinaryFormat(p_binaryString);
	}

	@Override
	public boolean equals(Object p_otherDocument) {
		if (this == p_otherDocument) {
			return true;
		}
		if (p_otherDocument == null || getClass() != p_otherDocument.getClass()) {
			return false;
		}
		if (p_otherDocument instanceof AStyledDocument) {
			final AStyledDocument castedStyledDocument = ((AStyledDocument) p_otherDocument);
			// Only the root elements are compared; the cached text and the locale are ignored,
			// which keeps equals consistent with hashCode.
			return AUtilsHelper.safeEquals(getRootElement(), castedStyledDocument.getRootElement());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return getRootElement().hashCode();
	}

	public Locale getLocale() {
		return m_locale;
	}

	public void setLocale(Locale p_locale) {
		m_locale = p_locale;
	}

	private final AStyledElement m_root;

	private String m_cachedPlainText = null;

	private Locale m_locale = null;
}
