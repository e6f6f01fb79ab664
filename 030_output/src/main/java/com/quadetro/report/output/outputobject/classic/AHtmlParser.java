/*
 * Turns an HTML string into calls on an IReportOutputAPI. WriteReport parses it with
 * AHTMLEditorKit into a Swing HTMLDocument, walks the children of the body element, and brackets
 * each p with BeginParagraph and EndParagraph. parseInnerNode recurses through nested elements,
 * opening a generator list at the first li and closing it when the list ends. parseLeaf emits each
 * text run with its font, color, style bits and indent. The list flags and indent counter are
 * instance state shared by this recursion, reset when a top-level list ends.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.framework.gui.controls.AHTMLEditorKit;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.outputobject.IReportOutputAPI;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.io.StringReader;
import java.util.HashSet;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;
import javax.swing.text.StyleConstants;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

/**
 * implements a html parser 
 *
 */
public class AHtmlParser {
	
    /**
     * Collects names found by addUnsupportedElements; because it is a set, duplicates collapse
     * into one entry.
     */
    private HashSet<String> m_unsupportedElements = new HashSet<String>();
    private IReportOutputAPI m_IReportGenerator;
    		
    // umrechnungsfaktor von punkt nach mm
    private final float FAKTOR_MM_PRO_POINT = 0.3514598f;
    		
    // needed to manage indent-numbers in lists so that they can be set because of the implementation
	private float m_ListLeftIndentCounter = 0.0f;
	// is set true if we are in a html-list, ol or ul no matter which one it is
	private boolean m_bInList = false;
	// is set true if the current html-list is an ordered list (ol)
	private boolean m_bOrderedList = false;
	// is set true if a list has been begun at the report generator and not yet ended
	private boolean m_bListOpened = false;
	
	public AHtmlParser(IReportOutputAPI iReportGenerator) {
		m_IReportGenerator = iReportGenerator;
	}

	public void WriteReport(String s) throws AOutputObjectException {

        AHTMLEditorKit htmlkit = new AHTMLEditorKit();
        HTMLDocument htmldoc;
        htmldoc = (HTMLDocument)htmlkit.createDefaultDocument();
        String html = ATextHelper.replace(s, "&#160;", " ");		//replace the non-breaking space entity with a plain space
        java.io.StringReader lstrHtml = new java.io.StringReader(html);
        try {
	        htmlkit.read(lstrHtml , htmldoc, 0);
        } catch (Exception e) {
            throw new AGeneratorException(e.getLocalizedMessage(), e);
        }
        
       	htmldoc.getStyle("default").removeAttributes(htmldoc.getStyle("default"));	//reset all styles
    	        
        Element rootelement = htmldoc.getDefaultRootElement();
        ElementIterator ei = new ElementIterator(rootelement);
        // On a fresh iterator, current() yields the root; skipHeader then advances with next()
        // until it reaches the body element.
        ei.current();
        Element e2 = skipHeader(ei);
        Element e3;
        AttributeSet as;
        addUnsupportedElements(e2);
        // Only direct children of body are handled here; deeper elements are reached through
        // parseInnerNode.
        for (int i=0; i<e2.getElementCount(); i++) {
        	e3 = e2.getElement(i);
        	as = e3.getAttributes();

        	float indent = 0.0f;
           	indent = StyleConstants.getLeftIndent(as);
        	// Converted with the point-to-mm factor. For example, 36 * 0.3514598 ≈ 12.65, which is
        	// passed on as (int) 12.
        	indent = indent*FAKTOR_MM_PRO_POINT;

	        if (as.getAttribute(StyleConstants.NameAttribute).toString().equals("p")) {
	        	m_IReportGenerator.BeginParagraph(8, (int)indent, 0, 0,0,0);
	        }

	        else if (as.getAttribute(StyleConstants.NameAttribute).toString().equals("ol")) {
	       		// A top-level list only records its kind and sets the counter to its own indent.
	       		// The generator list itself opens at the first li in parseInnerNode.
	       		m_bOrderedList = true;
	       		m_bInList = true;
	       		m_ListLeftIndentCounter = indent;
	        }
	        
	        else if (as.getAttribute(StyleConstants.NameAttribute).toString().equals("ul")) {
	       		m_bOrderedList = false;
	       		m_bInList = true;
	       		m_ListLeftIndentCounter = indent;
	        }
        	addUnsupportedElements(e3);
        	// Leaves directly under body are never treated as paragraph ends, so they go out
        	// through Output rather than OutputLn.
        	if (e3.isLeaf()) parseLeaf(e3, htmldoc, false);     
        	else parseInnerNode(e3, htmldoc);
        
	        if (as.getAttribute(StyleConstants.NameAttribute).toString().equals("p")) {
	        	m_IReportGenerator.EndParagraph();
	        }

	        else if (as.getAttribute(StyleConstants.NameAttribute).toString().equals("ol") ||
	        	as.getAttribute(StyleConstants.NameAttribute).toString().equals("ul")) {
	       		// Ending a top-level list resets all list state and closes any open generator
	       		// list, so nothing carries into the next body child.
	       		m_bInList = false;
	       		m_bOrderedList = false;
	       		m_ListLeftIndentCounter = 0.0f;
	       		if (m_bListOpened) m_IReportGenerator.EndList();
	       		m_bListOpened = false;
	        }

        }	

	}
	
	
	/**
	 * @param element the elemnt to be parsed
	 * @param htmldoc the whole html document for getting text and positions out
	 * @throws AOutputObjectException 
	 */
	private void parseInnerNode(Element element, HTMLDocument htmldoc) throws AOutputObjectException {
    	if (element != null) {
	    	Element e2;
	    	AttributeSet as;
	        for (int i=0; i<element.getElementCount(); i++) {

	        	float indent = 0.0f;
	        	e2 = element.getElement(i);
	        	as = e2.getAttributes();

	        	// A nested list first closes the list opened for its parent's items, so its own
	        	// items start a new generator list. Its indent is added to the counter: for
	        	// example, outer 10 plus nested 5 gives 15 for its items.
	        	if (as.getAttribute(StyleConstants.NameAttribute).toString().equals("ol")) {
	        		if (m_bListOpened) {
	        			m_IReportGenerator.EndList();
	        			m_bListOpened = false;
	        		}
	        		indent = StyleConstants.getLeftIndent(as);
	        		indent = indent*FAKTOR_MM_PRO_POINT;
	        		m_ListLeftIndentCounter = m_ListLeftIndentCounter + indent;
	        		m_bOrderedList = true;
	        	}
	        	else if (as.getAttribute(StyleConstants.NameAttribute).toString().equals("ul")) {
	        		if (m_bListOpened) {
	        			m_IReportGenerator.EndList();
	        			m_bListOpened = false;
	        		}
	        		indent = StyleConstants.getLeftIndent(as);
	        		indent = indent*FAKTOR_MM_PRO_POINT;
	        		m_ListLeftIndentCounter = m_ListLeftIndentCounter + indent;
	        		m_bOrderedList = false;
	        	}
	        	
	        	// begin a list at the first list item
	        	if (as.getAttribute(StyleConstants.NameAttribute).toString().equals("li")) {
	        		// Only the first li opens a list, because later items see m_bListOpened
	        		// already set. Ordered lists use BeginList(1) and unordered lists use the
	        		// no-argument form.
	        		if (!m_bListOpened) {
	        			if (m_bOrderedList) m_IReportGenerator.BeginList(1);
	        			else m_IReportGenerator.BeginList();
	        			m_bListOpened = true;
	        		}
	        	}
	        	
	        	addUnsupportedElements(e2);
	        	if (e2.isLeaf()) {
	        		// The last two children count as a paragraph end. With 5 children, indexes 3
	        		// and 4 go through OutputLn; with 1 child, index 0 does, since 0 >= -1.
	        		if (i >= (element.getElementCount() - 2))		// without this ol/ul would be bracketed by an extra paragraph because they contain two sub-elements,
	        			parseLeaf(e2, htmldoc, true);
	        		else parseLeaf(e2, htmldoc, false);
	        	}
	       		else parseInnerNode(e2, htmldoc);

	        	if (as.getAttribute(StyleConstants.NameAttribute).toString().equals("ol") ||
	    	        as.getAttribute(StyleConstants.NameAttribute).toString().equals("ul")) {
	        		
	        		indent = StyleConstants.getLeftIndent(as);
	        		indent = indent*FAKTOR_MM_PRO_POINT;
	        		// After the nested list is done, its indent is removed again, bringing the
	        		// counter back to the outer value (15 - 5 = 10 above), and its generator list
	        		// is closed.
	        		m_ListLeftIndentCounter = m_ListLeftIndentCounter - indent;
	        		if (m_bListOpened) {
	        			m_IReportGenerator.EndList();
	        			m_bListOpened = false;
	        		}
	        	}
	       	}
    	}
	}
	
	
	private void parseLeaf(Element element, HTMLDocument htmldoc, boolean pEndofParagraph) throws AOutputObjectException {
		if (element != null) {
			
			AttributeSet as = element.getAttributes();
			try {
				int start = element.getStartOffset();
				int end = element.getEndOffset();
				String word = htmldoc.getText(start, end - element.getStartOffset());
				boolean pEol = false;
				if (as.getAttribute(StyleConstants.NameAttribute).toString().equals("br") ||					// html \n
					as.getAttribute(StyleConstants.NameAttribute).toString().equals("cr")) {					// html additional linefeed in combination with body enter				
					pEol = true;
				}
				if (pEndofParagraph && element.getParentElement() != null && element.getParentElement().getElementCount() == 1 &&
						element.getParentElement().getAttributes().getAttribute(StyleConstants.NameAttribute).toString().equals("p")) {
					// this is the only element in a paragraph: delete the text of the element, but keep the linefeed
					pEol = true;
					word = "";
				}			
				// get the font properties
				String fontName = StyleConstants.getFontFamily(as);
				float indent = 0.0f;
	        	indent = StyleConstants.getLeftIndent(as);
	        	indent = indent*FAKTOR_MM_PRO_POINT;
	        	if (m_bInList) indent = m_ListLeftIndentCounter;	// inside a list the accumulated list indent is used
				int fontSize = StyleConstants.getFontSize(as);
				java.awt.Color fontColor = StyleConstants.getForeground(as);
				boolean bold = StyleConstants.isBold(as);
				boolean italic = StyleConstants.isItalic(as);
				boolean underline = StyleConstants.isUnderline(as);
				StyleConstants.isStrikeThrough(as);
				// Style bits start at 8, then add 1 for bold, 2 for italic and 4 for underline.
				// For example, bold and underlined gives 8 + 1 + 4 = 13.
				int iRTFProperties = 8;		// new font
				if (bold) iRTFProperties += 1;
				if (italic) iRTFProperties += 2;
				if (underline) iRTFProperties += 4;
        		
				Element pe = htmldoc.getParagraphElement(start);
				// Skips a leaf that is only the newline ending its paragraph element. Otherwise,
				// paragraph ends use OutputLn, line breaks (br, cr or an emptied sole paragraph
				// child) add 0x4000 to the style bits, and all other text uses plain Output.
				if (!("\n".equals(word) && end == pe.getEndOffset())) {
					
					// -2: no background color
					if (pEndofParagraph) m_IReportGenerator.OutputLn(word, fontName, fontSize, fontColor.getRGB(), -2, iRTFProperties, (int)indent);
					else if (!pEol ) m_IReportGenerator.Output(word, fontName, fontSize, fontColor.getRGB(), -2, iRTFProperties, (int)indent);
					else m_IReportGenerator.Output(word, fontName, fontSize, fontColor.getRGB(), -2, iRTFProperties | 0x4000, (int)indent);	// 0x4000: end of line
				}
				
			} catch (BadLocationException e) {
				 // A bad offset only prints the stack trace; that leaf is dropped and the loop
				 // continues with the next one.
				 e.printStackTrace();
			}
		}
	}
	
	
	
	/**
	 * Returns the first element named body in iteration order, or null if there is none; the
	 * comparison ignores case.
	 */
	private Element skipHeader(ElementIterator ei) {
		Element e;
		while((e = ei.next()) != null) {
			if (hasName(e, HTML.Tag.BODY)) {
				return e;
			}
		}
		return null;
	}
	
	private boolean hasName(Element e, HTML.Tag tag) {
		String name = e.getName();
		return name.equalsIgnoreCase(tag.toString());
	}
	
	/**
	 * Swing stores an a element as an HTML.Tag.A attribute on the text it wraps, so links are
	 * detected through the attribute set, as HREF is.
	 */
	private static final Object[] UNSUPPORTED_ATTRIBUTES = { HTML.Tag.A, HTML.Attribute.HREF };
	private static final HTML.Tag[] UNSUPPORTED_TAGS = {
				HTML.Tag.APPLET,
				HTML.Tag.IMG,
				HTML.Tag.TR, /* table row */
				HTML.Tag.TD, /* table data */
				HTML.Tag.TABLE
	};

	/**
	 * Records the element's name if it matches one of UNSUPPORTED_TAGS, plus each unsupported
	 * attribute defined on it. isDefined looks only at the element's own attribute set, not at
	 * resolving parents.
	 */
	private void addUnsupportedElements(Element element) {
		if (m_unsupportedElements == null) return;
		for (HTML.Tag tag : UNSUPPORTED_TAGS) {
			if (hasName(element, tag)) {
				m_unsupportedElements.add(element.getName());
			}
		}
		AttributeSet set = element.getAttributes();
		for (Object attrName : UNSUPPORTED_ATTRIBUTES) {
			if (set.isDefined(attrName)) {
				m_unsupportedElements.add(attrName.toString());
			}
		}
	}

}
