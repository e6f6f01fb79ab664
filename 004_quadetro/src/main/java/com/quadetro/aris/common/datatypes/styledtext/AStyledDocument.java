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
 * A Styled Document or structured styled content is a parse tree stored in a
 * AStyledElement. Each node is a AStyledElement which nests AStyledElements. A
 * styled document is described in a string. The Start of any node is indicated
 * by <> optionaly followed by the type of the node whereas </> indicates the
 * end of the last opened node. Nodes can inherit the type from the parent node
 * which is mostly indicated by <+> or not indicated. There are a few Node Types
 * with a special Syntax e.g. bold which is opened by < followed by b> which
 * inherits from the moment of the opening. Comma serves to delimit
 * parameterization. Escaping is done by \ e.g. \\ is a parsed as \.
 * 
 * Meaning of the Elements: <A#255255255> backgroundcolor element <b> bold
 * element <C#255255255> text color element <E,1> enumeration element <I>
 * italics element <P,1,1> paragraph element <u> underline element
 * 
 * 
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
     * Creates a new styled document trusting the passed structure and cached plaintext.
     * 
     * @param root the tree's root
     * @param cachedPlaintext the cached plaintext
     */
    AStyledDocument(AStyledElement root, String cachedPlaintext) {
        // This skips checkStructure and seeds the plain-text cache, so the caller must pass an
        // already normalised tree and matching text.
        this(root, false);
        m_cachedPlainText = cachedPlaintext;
    }
 
    
    /**
     * Public constructors taking a root always normalise it through checkStructure and simplify.
     */
    public AStyledDocument(AStyledElement root) {
        this(root, true);
    }
    
    /**
     * Create a new styled document with the given text. Text formatting is based on
     * the text GUI components formatting. It ignore styles from GUI components
     * representation states.
     * @param document text GUI component document
     * @param stylesToIgnore a <b>not null</b> Set of style names, that will be ignored in text formatting
     * @param replaceNonPrintableChars to replace non printable character by whitespace
     */
    public AStyledDocument(Document document, Set<String> stylesToIgnore, boolean replaceNonPrintableChars) {
        // stylesToIgnore must not be null; the writer builds the root, which is then normalised
        // like any other.
        this(new AStyledDocumentWriter(stylesToIgnore, replaceNonPrintableChars).getStyledDocumentRoot(document));
    }
    
    /**
     * With check set, the stored root may be a different tree from the one passed in.
     */
    public AStyledDocument(AStyledElement root, boolean check) {
        ADebug.Assert(root !=null);
        if(check) {
            root = checkStructure(root);
        }
        m_root = root;
        m_htmlVisitor = new AToHTMLVisitor();
    }
    
    private static AStyledElement simplify(final AStyledElement element) {
        ASimplifier simplifier = new ASimplifier();
        return simplifier.simplify(element);
    }
    
    /**
     * The order matters: the structure is checked first, then the result is simplified.
     */
    private static AStyledElement checkStructure(final AStyledElement element) {
        ASimplifier simplifier = new ASimplifier();
        return simplify(simplifier.checkStructure(element));
    }
                
    public AStyledDocument(String plaintext) {
        this(new APlainTextElement(plaintext));
    }
        
    /**
     * The text is computed on the first call and reused on every later call.
     */
    public String getPlainText() {
        if (m_cachedPlainText == null) {
            m_cachedPlainText = new APlainTextVisitor().getPlainText(this);
        }
        return m_cachedPlainText;
    }
    
    public boolean containsOnlyPlainText() {
        return AStyledDocumentHelper.containsOnlyPlainText(getRootElement());
    }
    
    public String getHTML() {
        return m_htmlVisitor.getHTMLText(this);
    }

    /**
     * @see AToHTMLVisitor#getHTMLFragment
     * @return fragment content in HTML
     */
    public String getHTMLFragment() {
        return m_htmlVisitor.getHTMLFragment(this);
    }

    /**
     * @return content of HTML with the soft hyphen visible as &not;
     */
    public String getHTMLwithVisibleSoftHyphen() {
        // Every empty em pair becomes a not sign (U+00AC); the pattern is a regex, but it contains
        // no metacharacters.
        return getHTML().replaceAll("<em></em>", 
                "\u00ac");
    }
    
    public AStyledDocument replaceByPlainText(final String plaintext) {
        return new APlaintextReplacer().replaceByPlainText(this, plaintext);
    }
    
    public AStyledDocument trimToSize(int size) {
        return new APlaintextReplacer().trimToSize(size, this);
    }
    
    public String toBinaryFormat() {
        return AStyledDocumentBinaryConverter.toBinaryFormat(this);
    }
    
    public static AStyledDocument fromBinaryFormat(final String binary) {
        return AStyledDocumentBinaryConverter.fromBinaryFormat(binary);
    }    
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        if (o instanceof AStyledDocument) {
            AStyledDocument that = (AStyledDocument) o;
            return AUtilsHelper.safeEquals(getRootElement(), that.getRootElement());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // This is consistent with equals, because equal roots always have the same child count.
        return getRootElement().hashCode();
    }

    private final AStyledElement m_root;
    private String m_cachedPlainText = null;
    /**
     * The locale is not part of equals or hashCode.
     */
    private Locale m_locale = null;

    /**
     * Each document holds its own HTML visitor, shared by getHTML and getHTMLFragment.
     */
    private AToHTMLVisitor m_htmlVisitor;

    public Locale getLocale() {
        return m_locale;
    }

    public void setLocale(Locale locale) {
        m_locale = locale;
    }
}
