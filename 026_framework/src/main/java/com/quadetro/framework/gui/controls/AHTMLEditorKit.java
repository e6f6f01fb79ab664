/*
 * Adapts the Swing HTML editor kit to AHtmlTextPane. It supplies the document, style sheet and
 * view factory, reports the character and paragraph formatting shared by a selection, and provides
 * formatting and line-editing actions. Character actions change document attributes directly. Line
 * edits (Enter, Space, Delete, soft hyphen, lists, alignment and indent) go through
 * AInsertHTMLTextAction.doAction instead. It reads the pane's HTML, normalizes it with
 * getHTMLText, maps caret offsets to HTML indices by counting visible characters, splices new tag
 * strings into the body and writes the whole text back through setText. The kit must be installed
 * into an AHtmlTextPane first, because m_editor is read by the selection queries and the style
 * sheet between install and deinstall.
 */
package com.quadetro.framework.gui.controls;

import com.quadetro.framework.graphics.publicinterface.AGraphicsAssistance;
import com.quadetro.framework.spellchecker.ISpellCheckerBackgroundChecker;
import com.quadetro.framework.util.AParagraphAttributes;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JColorChooser;
import javax.swing.JEditorPane;
import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.Segment;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.CSS;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.InlineView;
import javax.swing.text.html.ParagraphView;
import javax.swing.text.html.StyleSheet;

/**
 * HTMLEditorKit for AHtmlTextPane with its own views, document and line based editing actions.
 */
public class AHTMLEditorKit extends HTMLEditorKit
{
    // our text pane that we will act upon
    private AHtmlTextPane m_editor;

    /**
     * Attribute key under which createStyleConstantsAttributeSet stores the list type of a line:
     * the tag name "ol" or "ul" of the nearest enclosing list, or AParagraphAttributes.ENUM_NONE.
     * When a selection mixes list types, mergeSet replaces it with the "ARIS_LIST_TYPE" marker.
     */
    public final static String LIST_TYPE_KEY = "LIST_TYPE";

    /**
     * Fixed tag spellings that the string-based line editing searches for and writes. The names
     * ending in 0 are prefixes that match a tag whatever attributes follow. Searches for "<p " and
     * "<li " depend on the trailing space, which getHTMLText guarantees by rewriting "<p>" to "<p
     * >" and "<li>" to "<li >".
     */
    private static final String BR_Tag = "<br>";
    private static final String P_Tag_Begin0 = "<p ";
    private static final String P_Tag_Begin1 = "\">";
    private static final String P_Tag_End = "</p>";
    private static final String LI_Tag_Begin00 = "<li ";
    private static final String LI_Tag_Begin1 = "\">";
    private static final String LI_Tag_End = "</li>";
    /**
     * Complete opening tags used when a list is created or reopened. The matching "...Begin0"
     * constants below are only prefixes, so they find an existing list whatever its style
     * attribute holds.
     */
    private static final String OL_Tag_Begin = "<ol style=\"margin-top: 0cm; margin-left: 16pt; margin-right: 16pt\">";
    private static final String OL_Tag_Begin0 = "<ol style=\"";
    private static final String OL_Tag_End = "</ol>";
    private static final String UL_Tag_Begin = "<ul style=\"margin-top: 0cm; margin-left: 16pt; margin-right: 16pt\">";
    private static final String UL_Tag_Begin0 = "<ul style=\"";
    private static final String UL_Tag_End = "</ul>";
    private static final String BODY_Tag_Begin0 = "<body";
    private static final String BODY_Tag_Begin = "<body>";
    private static final String HTML_Tag_Begin = "<html>";
    private static final String HTML_Tag_End = "</html>";
    private static final String BODY_Tag_End = "</body>";
    private static final String BOLD_Tag_Begin = "<b>";
    private static final String BOLD_Tag_End = "</b>";
    private static final String ITALIC_Tag_Begin = "<i>";
    private static final String ITALIC_Tag_End = "</i>";
    private static final String UNDERLINE_Tag_Begin = "<u>";
    private static final String UNDERLINE_Tag_End = "</u>";
    private static final String FONT_Tag_Begin0 = "<font ";
    private static final String FONT_Tag_End = "</font>";
    private static final String SPAN_Tag_Begin = "<span>";
    private static final String SPAN_Tag_Begin0 = "<span";
    private static final String SPAN_Tag_End = "</span>";
    private static final String STRIKE_Tag_Begin = "<strike>";
    private static final String STRIKE_Tag_End = "</strike>";

    private static final String CLASS_MSNORMAL = "";
    /**
     * Start of an alignment attribute. Line-begin tags are built as Align + value + "\"", so
     * "right" yields align="right".
     */
    private static final String Align = "align=\"";

    /**
     * Written in front of the margin number of a line-begin tag, which is then closed with "\">".
     * The LEFT form is used for left-to-right panes and the RIGHT form for right-to-left ones.
     * getMarginFromLineBeginTag reads the number back by searching for "margin-left: " or
     * "margin-right: " according to orientation.
     */
    private static final String STYLE_MARGIN_MIDDLE_LEFT = "style=\"margin-left: ";
    private static final String STYLE_MARGIN_MIDDLE_RIGHT = "\" style=\"margin-right: ";
    private static final String BLOCKQUOTE_TAG_Begin = "<blockquote>";
    private static final String BLOCKQUOTE_TAG_End = "</blockquote>";
    private static final String HEAD_TAG_Begin = "<head>";
    private static final String STRONG_TAG_BEGIN = "<strong>";
    private static final String STRONG_TAG_END = "</strong>";
    private static final String EM_TAG_BEGIN =  "<em>";

    private static final String EM_TAG_END = "</em>";


    /**
     * Non-breaking blank entity. getIndexOrPlainTextSize counts it as one visible character. Space
     * and Enter handling insert it where a plain blank would be folded away.
     */
    private static final String Blank = "&nbsp;";
    /**
     * Values of the action's html string that doAction compares to pick alignment handling.
     * NoAlignment writes a line-begin tag without an align attribute.
     */
    private static final String Right = "right";
    private static final String Left = "left";
    private static final String Center = "center";
    private static final String NoAlignment = "no align";

    /**
     * Indent actions. IndentLeftAbsolute expects the target level as an integer action command;
     * the other two step one level.
     */
    private static final String IndentLeftAbsolute = "indent left";
    private static final String IndentIncrease = "increase";
    private static final String IndentDecrease = "decrease";

    /**
     * CSS property prefixes written into span and list-item style attributes. The
     * getFont*FromSpanTag helpers read a value from just behind the prefix up to the next ";" (or
     * "pt;" for the size).
     */
    private static final String FONT_FAMILY = "font-family:";
    private static final String FONT_COLOR = "color:";
    private static final String FONT_SIZE = "font-size:";

    /**
     * One shared factory instance serves every kit and every caller of getHtmlViewFactory.
     * AHTMLFactory holds no fields, so sharing it carries no state between panes.
     */
    private static ViewFactory g_viewFactory = new AHTMLFactory();

    /**
     * creates the attribute set for the pressed key event
     */
    protected void createInputAttributes(Element e, MutableAttributeSet set)
    {
        super.createInputAttributes(e, set);
    }

    /**
     * @see javax.swing.text.AttributeSet
     */
    @Override
    public MutableAttributeSet getInputAttributes()
    {
        return super.getInputAttributes();
    }

    /**
     * Uses the pane's current selection, so it needs the kit to be installed. With m_editor null
     * the dereference throws a NullPointerException.
     */
    public MutableAttributeSet getSharedAttributesOfSelection()
    {
        return getSharedAttributes(m_editor.getSelectionStart(), m_editor.getSelectionEnd(), null);
    }

    public MutableAttributeSet getSharedAttributesOfSelection(int startOffset, int endOffset)
    {
        return getSharedAttributes(startOffset, endOffset, null);
    }

    /**
     * Intersects the formatting of every character element in the range. It starts from the first
     * element's flattened set and lets mergeSet drop each attribute whose value differs in a later
     * element, so only the values common to all of them remain. With doc null it reads the
     * installed pane's document.
     */
    public MutableAttributeSet getSharedAttributes(int startOffset, int endOffset, DefaultStyledDocument doc)
    {
        if (doc == null)
        {
            doc = (DefaultStyledDocument) m_editor.getDocument();
        }
        SimpleAttributeSet attrSet = null;
        int min = Math.min(startOffset, endOffset);
        int max = Math.max(startOffset, endOffset);
        // For a caret inside a paragraph, the character before the caret is inspected, because
        // typing continues its formatting. Example: caret at 5 gives min = max = 4. For a
        // selection the end is exclusive: 3..7 inspects offsets 3 to 6. A caret at the start of a
        // paragraph keeps min = max = caret, which is the first character of that paragraph.
        if (doc.getParagraphElement(min).getStartOffset() != min && startOffset == endOffset)
        {
            min = min -1;
            max = min;
        }
        else if (endOffset != startOffset)
        {
            max = max - 1;
        }
        // Keeps the first inspected offset from going below zero.
        int minOffset = Math.max(min, 0);

        // isInterval is true when more than one offset is inspected, so elements that hold only a
        // line end are skipped instead of clearing attributes. The start set may therefore be null
        // if the first element is a lone newline.
        attrSet = createStyleConstantsAttributeSet(doc.getCharacterElement(minOffset), minOffset != max);

        // Collecting elements in a set inspects each run once, however many offsets it spans.
        // Example: offsets 3 to 12 inside one element give a single entry. Merging a set with
        // itself changes nothing, so the first element meeting itself again is harmless.
        Set<Element> elements = new HashSet<Element>();
        for (int offset = minOffset; offset <= max; offset++)
        {
            elements.add(doc.getCharacterElement(offset));
        }
        for (Element elem : elements)
        {
            SimpleAttributeSet afterAttrSet = createStyleConstantsAttributeSet(elem, minOffset != max);
            if (afterAttrSet != null)
            {
                if (attrSet != null)
                {
                    mergeSet(attrSet, afterAttrSet);
                }
                else
                {
                    attrSet = afterAttrSet;
                }
            }
        }
        // Every inspected element was a lone line end, so no formatting is shared and an empty set
        // is returned instead of null.
        if (attrSet == null)
        {
            return new SimpleAttributeSet();
        }
        return attrSet;
    }

    /**
     * remove the "a" style - the anchor
     */
    @Override
    public StyleSheet getStyleSheet()
    {
        // Removes the style sheet rule for the "a" element each time the sheet is fetched. Anchor
        // text then takes no formatting from that rule.
        StyleSheet styleSheet = super.getStyleSheet();
        styleSheet.removeStyle("a");
        return styleSheet;
    }

    @Override
    public Document createDefaultDocument()
    {
        // The document gets its own style sheet that chains the kit's sheet via addStyleSheet and
        // hooks into CSS translation and font creation. translateHTMLToCSS can strip character
        // formatting when the pane hides it. getFont scales every size by the pane's zoom factor
        // after AGraphicsAssistance's logical-to-screen conversion, and the cast truncates.
        // Example: zoom 1.5 and a converted size of 15 give 22.
        StyleSheet styles = getStyleSheet();
        StyleSheet ss = new StyleSheet()
        {
            @Override
            public AttributeSet translateHTMLToCSS(AttributeSet htmlAttrSet)
            {
                return filterElementFormatings(super.translateHTMLToCSS(htmlAttrSet));
            }

            @Override
            public Font getFont(String name, int style, int size)
            {
                double d = 1;
                if (m_editor != null)
                {
                    d = m_editor.getFontZoomFactor();
                }
                return super.getFont(name, style, (int) (d * AGraphicsAssistance.logicalToScreenPixelsFontSize(size)));
            }

            @Override
            public AttributeSet getViewAttributes(View v)
            {
                return super.getViewAttributes(v);
            }
        };
        ss.addStyleSheet(styles);

        // The custom document strips the "CR" attribute from new leaves. The filter installed here
        // forwards every insert and replace unchanged.
        AHTMLDocument doc = new AHTMLDocument(ss);
        doc.setDocumentFilter(new ASingleLineDocumentFilter());

        doc.setParser(getParser());
        // A priority of zero or more makes HTMLDocument load asynchronously when a page is set.
        // The token threshold is the number of parsed tokens buffered before each insertion into
        // the document.
        doc.setAsynchronousLoadPriority(4);
        doc.setTokenThreshold(100);
        return doc;
    }

    /**
     * Works on a copy so the translated attributes are not changed in place. Without an installed
     * pane, formatting is always kept.
     */
    private AttributeSet filterElementFormatings(AttributeSet attrSet)
    {
        AttributeSet attrSetNew = new SimpleAttributeSet(attrSet);
        boolean displaysCharacterFormattings = true;
        if (m_editor != null)
        {
            displaysCharacterFormattings = m_editor.displaysCharacterFormattings();
        }
        if (!displaysCharacterFormattings)
        {
            SimpleAttributeSet simpleAttributeSet = (SimpleAttributeSet) attrSetNew;
            removeAllCharacterFormatings(simpleAttributeSet);
        }
        return attrSetNew;
    }

    @Override
    public void read(Reader in, Document doc, int pos) throws IOException, BadLocationException
    {
        super.read(in, doc, pos);
    }

    /**
     * Removes from src every key whose value in set is missing or different, leaving the
     * attributes common to both. Keys are enumerated over a copy, so removing during the walk
     * cannot disturb the enumeration. When list type or alignment differ, a marker with an
     * UNDEFINED value is added so a toolbar can show a mixed state. Example: bold true here and
     * false there removes Bold, and isBold then reports false.
     */
    private void mergeSet(MutableAttributeSet src, AttributeSet set)
    {
        Enumeration<?> nameEnum = new SimpleAttributeSet(src).getAttributeNames();
        while (nameEnum.hasMoreElements())
        {
            Object key = (Object) nameEnum.nextElement();
            Object value = src.getAttribute(key);
            Object val = set.getAttribute(key);
            if (value != null && !key.equals("ARIS_ALIGNMENT") && !key.equals("ARIS_LIST_TYPE")
                    && (val == null || !value.equals(val)))
            {
                src.removeAttribute(key);
                if (key.equals(LIST_TYPE_KEY))
                {
                    src.addAttribute("ARIS_LIST_TYPE", AParagraphAttributes.UNDEFINED_ENUM);
                }
                if (key.equals(StyleConstants.Alignment))
                {
                    src.addAttribute("ARIS_ALIGNMENT", AParagraphAttributes.UNDEFINED_ALIGNMENT);
                }
            }
        }
    }

    /**
     * Flattens the CSS-resolved formatting of one element into StyleConstants keys. Bold, italic,
     * underline and strike are always written, true or false. Colors, family and size are written
     * only when resolved. Alignment comes from the nearest ancestor that defines it. The list type
     * and the indent level are added under LIST_TYPE_KEY and "ARIS_INDENT_LEFT". It returns null
     * for an element that is only "\n" inside an interval.
     */
    private SimpleAttributeSet createStyleConstantsAttributeSet(Element elem, boolean isInterval)
    {
        SimpleAttributeSet simpleAttributeSet = new SimpleAttributeSet();

        try
        {
            if (isInterval)
            {
                int startOffset = elem.getStartOffset();
                int endOffset = elem.getEndOffset();
                if (elem.getDocument().getText(startOffset, endOffset - startOffset).equals("\n"))
                {
                    return null;
                }
            }
        }
        catch (BadLocationException e)
        {
            // A failed text read is only printed, and the element is then treated like any other.
            e.printStackTrace();
        }
        // With true, a view chain up to the root is built, so inherited CSS such as a paragraph's
        // font reaches the character run.
        AttributeSet attrSet = getAttributeForToolBar(elem, true);

        StyleConstants.setBold(simpleAttributeSet, StyleConstants.isBold(attrSet));
        StyleConstants.setItalic(simpleAttributeSet, StyleConstants.isItalic(attrSet));
        StyleConstants.setUnderline(simpleAttributeSet, StyleConstants.isUnderline(attrSet));
        StyleConstants.setStrikeThrough(simpleAttributeSet, StyleConstants.isStrikeThrough(attrSet));
        Color color = (Color) attrSet.getAttribute(StyleConstants.Foreground);
        if (color != null)
        {
            StyleConstants.setForeground(simpleAttributeSet, color);
        }
        Color colorBk = (Color) attrSet.getAttribute(StyleConstants.Background);
        if (colorBk != null)
        {
            StyleConstants.setBackground(simpleAttributeSet, colorBk);
        }
        String fontFamily = (String) attrSet.getAttribute(StyleConstants.FontFamily);
        if (fontFamily != null)
        {
            StyleConstants.setFontFamily(simpleAttributeSet, fontFamily);
        }
        Integer size = (Integer) attrSet.getAttribute(StyleConstants.FontSize);
        if (size != null)
        {
            StyleConstants.setFontSize(simpleAttributeSet, size.intValue());
        }
        Integer alignment = (Integer) getRecursive(elem, StyleConstants.Alignment);
        if (alignment != null)
        {
            StyleConstants.setAlignment(simpleAttributeSet, alignment.intValue());
        }
        // Starts with ENUM_NONE and is overwritten when the element lies in a list, so the key is
        // always present for mergeSet to compare.
        boolean isEnumeration = false;

        simpleAttributeSet.addAttribute(LIST_TYPE_KEY, AParagraphAttributes.ENUM_NONE);
        String listType = findEnumType(elem);
        if (listType != null)
        {
            simpleAttributeSet.addAttribute(LIST_TYPE_KEY, listType);
            isEnumeration = true;
        }

        if (isEnumeration)
        {
            // Counts the ol and ul ancestors, then subtracts one so an item in a top-level list
            // has indent 0. Example: an item in a ul nested inside an ol has two list ancestors
            // and gets indent 1.
            Integer depth = 0;
            for (Element parent = elem.getParentElement(); parent != null; parent = parent.getParentElement())
            {
                if (isEnum(parent))
                {
                    depth++;
                }
            }
            depth--;
            simpleAttributeSet.addAttribute("ARIS_INDENT_LEFT", depth);
        }
        else
        {
            // Outside lists the indent comes from margin-left. The value's string form must parse
            // as a plain integer; anything else, including a missing value, yields indent 0.
            Object indentLeft = getRecursive(elem, CSS.Attribute.MARGIN_LEFT);
            Integer nintIndentLeft;
            if (indentLeft != null)
            {
                try
                {
                    nintIndentLeft = AParagraphAttributes.javaToArisIndent(Integer.valueOf(indentLeft.toString()));
                }
                catch (NumberFormatException e)
                {
                    nintIndentLeft = 0;
                }
            }
            else
            {
                nintIndentLeft = 0;
            }
            simpleAttributeSet.addAttribute("ARIS_INDENT_LEFT", nintIndentLeft);
        }

        return simpleAttributeSet;
    }

    /**
     * Tag names are compared without regard to case, so "OL" and "ol" both count as lists.
     */
    private boolean isEnum(Element e)
    {
        return e != null
                && (e.getName().equalsIgnoreCase(HTML.Tag.UL.toString()) || e.getName().equalsIgnoreCase(HTML.Tag.OL.toString()));
    }

    /**
     * Walks from the element itself upward and returns the first list found, so the innermost list
     * decides. Example: an ol nested in a ul item reports "ol". Returns null outside any list.
     */
    private String findEnumType(Element startAttributesOfLine)
    {
        String enumUL = HTML.Tag.UL.toString();
        String enumOL = HTML.Tag.OL.toString();
        for (Element parent = startAttributesOfLine; parent != null; parent = parent.getParentElement())
        {
            if (parent.getName().equalsIgnoreCase(enumOL))
            {
                return enumOL;
            }
            if (parent.getName().equalsIgnoreCase(enumUL))
            {
                return enumUL;
            }
        }
        return null;
    }

    /**
     * With false the element's own attributes are returned without CSS resolution. With true the
     * style sheet computes view attributes, including inherited ones, from a freshly built view
     * chain.
     */
    private AttributeSet getAttributeForToolBar(Element cursorPositionElement, boolean isAttributeForToolBar)
    {
        if (!isAttributeForToolBar)
        {
            return cursorPositionElement.getAttributes();
        }
        View view = createView(cursorPositionElement);
        return ((HTMLDocument) (cursorPositionElement.getDocument())).getStyleSheet().getViewAttributes(view);
    }

    /**
     * Builds a view for the element and, recursively, one for each ancestor, and links each to its
     * parent. This lets StyleSheet.getViewAttributes resolve inherited CSS. Every call creates new
     * views proportional to the element's depth. If setParent throws a NullPointerException, the
     * view is returned without a parent and is resolved from its own rules only.
     */
    public View createView(Element elem) 
    {
        View result = getViewFactory().create(elem);
        if (elem.getParentElement() != null)
        {
            View parent = createView(elem.getParentElement());
            if (parent != null) 
            {
            	try
            	{
            		result.setParent(parent);
            	} 
            	catch (NullPointerException e1)
            	{
            		// keep the view without a parent
            		return result;
            	}
            }
        }
        return result;
    }

    /**
     * Finds the nearest element, itself or an ancestor, whose view attributes define the
     * attribute, then reads the value from that element's view. The views here are created without
     * parents, so each element is resolved from its own rules. Returns null when no element on the
     * path defines it.
     */
    private Object getRecursive(Element e, Object attribute)
    {
        Element fine = findParentThatDefines(e, attribute);
        if (fine == null)
        {
            return null;
        }
        HTMLDocument doc = (HTMLDocument) fine.getDocument();
        ViewFactory view = getViewFactoryFromControl();
        AttributeSet set = doc.getStyleSheet().getViewAttributes(view.create(fine));
        return set.getAttribute(attribute);
    }

    /**
     * Prefers the installed pane's factory so the same view classes decide attributes as in
     * rendering. Without a pane, a plain HTMLFactory from the standard kit is used.
     */
    private ViewFactory getViewFactoryFromControl()
    {
        if (m_editor != null)
        {
            return m_editor.getEditorKit().getViewFactory();
        }
        return new HTMLFactory();
    }

    private Element findParentThatDefines(Element e, Object attribute)
    {
        HTMLDocument doc = (HTMLDocument) e.getDocument();
        ViewFactory view = getViewFactoryFromControl();
        StyleSheet style = doc.getStyleSheet();
        for (Element param = e; param != null; param = param.getParentElement())
        {
            AttributeSet set = style.getViewAttributes(view.create(param));
            if (set.isDefined(attribute))
            {
                return param;
            }
        }
        return null;
    }

    /**
     * Called when the kit is being installed into the
     * a JEditorPane.
     *
     * @param pane the JEditorPane
     */
    @Override
    public void install(JEditorPane pane)
    {
        // Only AHtmlTextPane is accepted. Any other pane throws before super.install runs, so the
        // kit is never half installed.
        if (pane instanceof AHtmlTextPane)
        {
            m_editor = (AHtmlTextPane) pane;
        }
        else
        {
            throw new IllegalArgumentException("AHTMLEditorKit is only certified for AHtmlTextPane");
        }
        super.install(pane);
    }

    /**
     * Called when the kit is being removed from the JEditorPane.
     *
     * @param pane the JEditorPane
     */
    @Override
    public void deinstall(JEditorPane pane)
    {
        // m_editor is cleared after the superclass deinstall. From then on the style sheet uses
        // zoom 1 and shows character formatting.
        super.deinstall(pane);
        m_editor = null;
    }

    /**
     * Let us use the same view factory for all eternity
     *
     * @return a non-null HTMLFactory
     */
    public static ViewFactory getHtmlViewFactory()
    {
        return g_viewFactory;
    }

    /**
     * Let us use the same view factory for all eternity
     *
     * @return a non-null HTMLFactory
     */
    @Override
    public ViewFactory getViewFactory()
    {
        return g_viewFactory;
    }

    private static Boolean getBoolean(ActionEvent e)
    {
        return getBoolean(e.getActionCommand());
    }

    /**
     * Reads an action command as a three-state value. "true" and "false" match in any letter case.
     * Null, blank or any other text gives null, which the toggle actions treat as "flip the
     * current state". Example: "TRUE" gives true, and "yes" gives null.
     */
    private static Boolean getBoolean(String value)
    {
        if (value == null || value.trim().length() == 0)
        {
            return null;
        }
        boolean isTrue = value.toLowerCase().equals("true");
        boolean isFalse = value.toLowerCase().equals("false");
        if (!isTrue && !isFalse)
        {
            return null;
        }
        return Boolean.valueOf(isTrue);
    }

    /**
     * Strips character formatting from each character element in the selection while keeping its
     * other attributes. For each element the attributes are copied, cleaned and written back with
     * replace=true over the part that lies inside the selection. Example: selection 3..8 and an
     * element spanning 0..5 rewrite 3..5 (length 2), then i jumps to 5. The loop stops early if an
     * element ends where it starts, so it cannot hang.
     */
    public static void removeFormatings(JEditorPane editor)
    {
        int start = editor.getSelectionStart();
        int end = editor.getSelectionEnd();
        int length = end - start;
        HTMLDocument doc = (HTMLDocument) editor.getDocument();
        for (int i = start; i < start + length;)
        {
            Element elem = doc.getCharacterElement(i);
            int elemEndOffset = elem.getEndOffset();
            if (i == elemEndOffset)
            {
                break;
            }

            // The element's set is copied into a new SimpleAttributeSet so the cleanup never edits
            // the element's live attributes.
            MutableAttributeSet attrSet = (MutableAttributeSet) elem.getAttributes();
            Enumeration<?> nameEnum = attrSet.getAttributeNames();
            SimpleAttributeSet simpleAttributeSet = new SimpleAttributeSet();

            while (nameEnum.hasMoreElements())
            {
                Object key = (Object) nameEnum.nextElement();
                Object value = attrSet.getAttribute(key);
                simpleAttributeSet.addAttribute(key, value);
            }

            removeAllCharacterFormatings(simpleAttributeSet);

            int replaceStart = Math.max(elem.getStartOffset(), i);
            int lengthPerCharElement = Math.min(elem.getEndOffset(), end) - replaceStart;
            doc.setCharacterAttributes(replaceStart, lengthPerCharElement, simpleAttributeSet, true);
            i = elemEndOffset;
        }
    }

    /**
     * Removes both forms of character formatting: the CSS keys (color, decoration, size, family,
     * style, weight) and the HTML tag keys (span, strike, font, b, i, s, u). Either form left
     * behind could bring the formatting back. Paragraph keys such as alignment and margins are not
     * touched.
     */
    private static void removeAllCharacterFormatings(SimpleAttributeSet attrSet)
    {
        attrSet.removeAttribute(CSS.Attribute.COLOR);
        attrSet.removeAttribute(CSS.Attribute.TEXT_DECORATION);
        attrSet.removeAttribute(CSS.Attribute.FONT_SIZE);
        attrSet.removeAttribute(CSS.Attribute.FONT_FAMILY);
        attrSet.removeAttribute(CSS.Attribute.FONT_STYLE);
        attrSet.removeAttribute(CSS.Attribute.FONT_WEIGHT);
        attrSet.removeAttribute(HTML.Tag.SPAN);
        attrSet.removeAttribute(HTML.Tag.STRIKE);
        attrSet.removeAttribute(HTML.Tag.FONT);
        attrSet.removeAttribute(HTML.Tag.B);
        attrSet.removeAttribute(HTML.Tag.I);
        attrSet.removeAttribute(HTML.Tag.S);
        attrSet.removeAttribute(HTML.Tag.U);
    }

    /**
     * Replaces the whole document with its normalized HTML (font tags become spans, bare spans are
     * unwrapped), then restores the selection by offset. The document is rebuilt, so positions are
     * kept only as numbers.
     */
    private static void refreshHTML(JEditorPane editor)
    {
        int start = editor.getSelectionStart();
        int end = editor.getSelectionEnd();
        editor.setText(AInsertHTMLTextAction.getHTMLText(editor.getText()));
        editor.setSelectionStart(start);
        editor.setSelectionEnd(end);
    }

    /**
     * Colors the selection's background. Subclasses supply the chooser's starting color through
     * getCurrentColor.
     */
    public static abstract class ABackgroundAction extends StyledEditorKit.StyledTextAction
    {
        /**
         * Constructs a new BackgroundAction
         */
        public ABackgroundAction(Component parentFrame)
        {
            super("background");
            this.parentFrame = parentFrame;
        }
        private final Component parentFrame;

        /**
         * Sets the background color of the selection to the color chosen in a color dialog.
         * @param e the event that triggers the action
         */
        public void actionPerformed(ActionEvent e)
        {
            // When the event comes from the editor itself, the color comes from getCommand, which
            // shows a dialog and returns getRGB as a decimal string. Color.decode accepts that
            // signed number, and Color(int) ignores the alpha byte. Example: white gives "-1",
            // which decodes back to white. Other sources apply bk. Text that cannot be decoded
            // keeps the previous color.
            JEditorPane editor = getEditor(e);
            if (editor != null)
            {
                Color color = bk;
                if (e != null && e.getSource() == editor)
                {
                    String content = getCommand();
                    try
                    {
                        color = Color.decode(content);
                    }
                    catch (NumberFormatException nfx)
                    {
                    }
                }
                if (color != null)
                {
                    MutableAttributeSet attr = new SimpleAttributeSet();
                    StyleConstants.setBackground(attr, color);
                    setCharacterAttributes(editor, attr, false);
                }
                else
                {
                    UIManager.getLookAndFeel().provideErrorFeedback(editor);
                }
            }
        }

        /**
         * Fallback background used when the event does not come from the editor. Subclasses may
         * change it.
         */
        protected Color bk = Color.white;
        
        /**
         * Opens a modal color chooser owned by parentFrame, starting at the current color or
         * white. Cancelling returns the starting color, so the background is then set to that
         * color and not left as it was.
         */
        protected String getCommand()
        {
            Color current = getCurrentColor();
            if (current == null)
            {
                current = Color.white;
            }
            Color c = JColorChooser.showDialog(parentFrame, null, current);
            if (c == null)
            {
                c = current;
            }
            return String.valueOf(c.getRGB());

        }

        /**
         * Starting color for the chooser; null means white.
         */
        protected abstract Color getCurrentColor();
    }

    /**
     * Toggles bold over the selection. A "true" or "false" command forces that value. Otherwise
     * the shared selection attributes decide. A mixed selection has lost Bold in mergeSet, reads
     * as not bold and becomes bold throughout. The attributes are merged (replace=false), so other
     * formatting stays.
     */
    public static class ABoldAction extends StyledEditorKit.BoldAction
    {
        public void actionPerformed(ActionEvent e)
        {
            JEditorPane editor = getEditor(e);
            Boolean bool = AHTMLEditorKit.getBoolean(e);
            if (editor != null)
            {
                AHTMLEditorKit kit = (AHTMLEditorKit) getStyledEditorKit(editor);
                AttributeSet attr = kit.getSharedAttributesOfSelection();
                boolean is;
                if (bool == null)
                {
                    is = !StyleConstants.isBold(attr);
                }
                else
                {
                    is = bool.booleanValue();
                }
                SimpleAttributeSet sas = new SimpleAttributeSet();
                StyleConstants.setBold(sas, is);
                setCharacterAttributes(editor, sas, false);
            }
        }
    }

    /**
     * Applies a font family. An editor-sourced event may carry the family in its action command;
     * otherwise the constructor's family is used. A SPAN key is added next to the family, and the
     * HTML is normalized by refreshHTML afterwards.
     */
    public static class AFontFamilyAction extends StyledEditorKit.FontFamilyAction
    {
        public AFontFamilyAction(String family)
        {
            super("font-family", family);
            m_family = family;
        }

        private String m_family;

        @Override
        public void actionPerformed(ActionEvent e)
        {
            JEditorPane editor = getEditor(e);
            if (editor != null)
            {
                String family = m_family;
                if (e != null && e.getSource() == editor)
                {
                    String content = e.getActionCommand();
                    if (content != null)
                    {
                        family = content;
                    }
                }
                if (family != null)
                {
                    MutableAttributeSet attr = new SimpleAttributeSet();
                    StyleConstants.setFontFamily(attr, family);
                    attr.addAttribute(HTML.Tag.SPAN, new SimpleAttributeSet());
                    setCharacterAttributes(editor, attr, false);
                }
                else
                {
                    UIManager.getLookAndFeel().provideErrorFeedback(editor);
                }
                refreshHTML(editor);
            }
        }
    }

    /**
     * Applies a font size in points. Only editor-sourced events read the command. A number that
     * cannot be parsed keeps the default 12, and "0" gives error feedback instead of a change. The
     * size is stored as a string with a unit, e.g. "14" becomes "14pt", next to a SPAN key, and
     * then the HTML is normalized.
     */
    public static class AFontSizeAction extends StyledEditorKit.FontSizeAction
    {
        public AFontSizeAction()
        {
            super("font-size", 12);
        }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            JEditorPane editor = getEditor(e);
            if (editor != null)
            {
                int size = 12;
                if (e != null && e.getSource() == editor)
                {
                    String content = e.getActionCommand();
                    try
                    {
                        size = Integer.parseInt(content, 10);
                    }
                    catch (NumberFormatException nfx)
                    {
                    }
                }
                if (size != 0)
                {
                    MutableAttributeSet attr = new SimpleAttributeSet();
                    attr.addAttribute(StyleConstants.FontSize, size + "pt");
                    attr.addAttribute(HTML.Tag.SPAN, new SimpleAttributeSet());
                    setCharacterAttributes(editor, attr, false);
                }
                else
                {
                    UIManager.getLookAndFeel().provideErrorFeedback(editor);
                }
                refreshHTML(editor);
            }
        }
    }

    /**
     * Applies a text color, taken from an editor-sourced command when present. A command decoding
     * to pure black is applied as Color(0, 0, 1) instead. A null or malformed command is caught
     * and keeps the constructor's color.
     */
    public static class AForegroundAction extends StyledEditorKit.ForegroundAction
    {

        /**
         * Constructs a new ForegroundAction
         * @param nm String the name for the action
         * @param fg Color the color to apply as the foreground
         */
        public AForegroundAction(String nm, Color fg)
        {
            super(nm, fg);
            this.foreground = fg;
        }

        private Color foreground;
        
        /**
         * Verifies that the action can be performed and if it can
         * it sets the foreground color of the selected text accordingly.
         */
        @Override
        public void actionPerformed(ActionEvent e)
        {
            JEditorPane editor = getEditor(e);
            if (editor != null)
            {
                Color color = foreground;
                if (e != null && e.getSource() == editor)
                {
                    String content = e.getActionCommand();
                    try
                    {
                        color = Color.decode(content);
                        if (color.equals(Color.BLACK))
                        {
                            color = new Color(0, 0, 1);
                        }
                    }
                    catch (NumberFormatException | NullPointerException nfx)
                    {
                    }
                }
                if (color != null)
                {
                    MutableAttributeSet attr = new SimpleAttributeSet();
                    StyleConstants.setForeground(attr, color);
                    attr.addAttribute(HTML.Tag.SPAN, new SimpleAttributeSet());
                    setCharacterAttributes(editor, attr, false);
                }
                else
                {
                    UIManager.getLookAndFeel().provideErrorFeedback(editor);
                }
                refreshHTML(editor);
            }
        }
    }

    /**
     * Document created by createDefaultDocument. It removes the "CR" attribute from every run
     * before the leaf is built, so no leaf carries it.
     */
    private static class AHTMLDocument extends HTMLDocument
    {
        public AHTMLDocument(StyleSheet ss)
        {
            super(ss);
        }

        @Override
        protected Element createLeafElement(Element parent, AttributeSet a, int p0, int p1)
        {
            if (a instanceof RunElement)
            {
                RunElement runElem = ((RunElement) a);
                runElem.removeAttribute("CR");
            }
            return super.createLeafElement(parent, a, p0, p1);
        }


        /**
         * Fetches the parser callback to use to parse HTML from a reader.
         * Sets the document base if the stream description is a URL.
         *
         * @return the parser callback
         */
        @Override
        public ParserCallback getReader(int pos)
        {
            // A URL stream description becomes the document base before parsing, so relative
            // references in the HTML resolve against it. The returned reader's overrides pass
            // straight to HTMLReader.
            Object desc = getProperty(Document.StreamDescriptionProperty);
            if (desc instanceof URL)
            {
                setBase((URL)desc);
            }
            HTMLReader hr = new HTMLReader(pos)
            {
                @Override
                public void handleError(String errorMsg, int pos)
                {
                    super.handleError(errorMsg, pos);
                }

                @Override
                public void handleComment(char[] data, int pos)
                {
                    super.handleComment(data, pos);
                }


            };

            return hr;
        }
    }

    /**
     * Creates own views for content and for paragraph-like elements.
     */
    public static class AHTMLFactory extends HTMLEditorKit.HTMLFactory
    {
        /**
         * create an AInlineView for content and an AParagraphView for paragraphs and headings
         */
        public View create(Element elem)
        {
            // Only tags stored under NameAttribute are dispatched. Text runs (CONTENT) get
            // AInlineView. Paragraphs, headings and DT get AParagraphView. Everything else, and
            // elements without a tag name, use the standard factory.
            Object o = elem.getAttributes().getAttribute(StyleConstants.NameAttribute);
            if (o instanceof HTML.Tag)
            {
                HTML.Tag kind = (HTML.Tag) o;
                if (kind == HTML.Tag.CONTENT)
                {
                    return new AInlineView(elem);
                }
                else if (kind == HTML.Tag.P || kind == HTML.Tag.H1 || kind == HTML.Tag.H2 || kind == HTML.Tag.H3 || kind == HTML.Tag.H4 || kind == HTML.Tag.H5 || kind == HTML.Tag.H6 || kind == HTML.Tag.DT)
                {
                    return new AParagraphView(elem);
                }
            }

            return super.create(elem);
        }
    }

    /**
     * Inline view that passes break weight, breaking and text retrieval to InlineView. The cast in
     * breakView expects the superclass to return an InlineView.
     */
    public static class AInlineView extends InlineView
    {
        public AInlineView(Element elem)
        {
            super(elem);
        }

        @Override
        public int getBreakWeight(int axis, float pos, float len)
        {
            return super.getBreakWeight(axis, pos, len);
        }

        @Override
        public View breakView(int axis, int p0, float pos, float len)
        {
            return (InlineView) super.breakView(axis, p0, pos, len);
        }

        @Override
        public Segment getText(int p0, int p1)
        {
            return super.getText(p0, p1);
        }
    }

    /**
     * Insert action whose html string names a line operation ("<ol>", "<ul>", "softHyphen",
     * alignments, indents) and whose action command carries the key typed or the action's
     * argument.
     */
    public static class AInsertHTMLTextAction extends HTMLEditorKit.InsertHTMLTextAction
    {
        public AInsertHTMLTextAction(String name, String html, HTML.Tag parentTag, HTML.Tag addTag)
        {
            super(name, html, parentTag, addTag, null, null);
        }

        /**
         * create logical HTML too
         *
         * @param ae the action event
         */
        public void actionPerformed(ActionEvent ae)
        {
            // A read-only pane skips doAction and goes straight to the standard insertion. In an
            // editable pane the standard insertion runs only when doAction returns false, which
            // happens for an action it does not handle.
            JEditorPane pane = getEditor(ae);
            if (pane != null && (!pane.isEditable() || !doAction(ae.getActionCommand(), pane, html)))
            {
                super.actionPerformed(ae);
            }
        }

        /**
         * Runs a line operation on the HTML text, one line per pass of the loop. Each pass
         * re-reads the normalized HTML, because the previous pass rewrote it. It maps selection
         * start and end to body indices and skips the lines already handled. It then takes the
         * current line's begin and end tags, margin and alignment and dispatches. Space, soft
         * hyphen, delete and Enter act once and return. List, alignment and indent continue until
         * the next line begins behind the end of the selection's last line. Returns false only for
         * an unknown action.
         */
        public static boolean doAction(String actionEvent, JEditorPane editor, String action)
        {
            // A null editor counts as handled, so the caller does not fall back to the standard
            // insertion.
            if (editor == null)
            {
                return true;
            }
            boolean isreturn = false;
            int charsChecked = 0;
            int caretPositionShift = 0;
            int selectionStart = editor.getSelectionStart();
            int selectionEnd = editor.getSelectionEnd();

            while (!isreturn)
            {
                String bodyText = getText(editor);
                // The body starts at the first "<body". If it is missing, findStringAfter returns
                // length - 1, so only the last character is treated as body.
                int bodyStart = findStringAfter(bodyText, 0, BODY_Tag_Begin0);
                String headPart = bodyText.substring(0, bodyStart);
                String bodyPart = bodyText.substring(bodyStart);

                // Maps visible offsets to body indices. selectionStart - 1 gives the index just
                // behind the character before the caret, which is where typed text belongs. For
                // selectionStart 1, the position clamp in getIndexOrPlainTextSize yields the index
                // of the first visible character.
                int currentPos = getIndexAfter(bodyPart, selectionStart - 1);
                int nextPos = getIndexAfter(bodyPart, selectionEnd - 1);
                // endOfLine is the end tag of the line holding the selection end. beginOfLine is
                // the begin tag of the line holding the selection start.
                int endOfLine = getLineChangeIndexAfter(bodyPart, nextPos);
                int beginOfLine = getLineChangeIndexBefore(bodyPart, currentPos);

                // skip the lines already handled in the previous passes
                for (int i = 0; i < charsChecked; i++)
                {
                    beginOfLine = getNextLineBeginIndexAfter(bodyPart, beginOfLine + 1);
                    if (beginOfLine > endOfLine)
                    {
                        isreturn = true;
                        break;
                    }
                }

                // charsChecked counts passes, that is lines already handled, not characters.
                charsChecked++;

                if (!isreturn)
                {
                    String lineBeginTag = "";
                    // A line has a begin tag only when a "<" stands exactly at its start.
                    if (bodyPart.indexOf("<", beginOfLine) == beginOfLine)
                    {
                        lineBeginTag = getTagAfter(bodyPart, beginOfLine);
                    }
                    // Text start and text end of the line. Math.min keeps the text start from
                    // passing the end on an empty line. lineEnd lies behind the line's end tag, so
                    // replacing up to it swaps the whole line.
                    int textBeginOfLine = beginOfLine + lineBeginTag.length();
                    int textEndOfLine = getLineChangeIndexAfter(bodyPart, beginOfLine);
                    int lineBegin = Math.min(textBeginOfLine, textEndOfLine);
                    String lineEndTag = "";
                    if (bodyPart.substring(textEndOfLine, textEndOfLine + 1).equals("<"))
                    {
                        lineEndTag = getLineChangeTagAfter(bodyPart, beginOfLine);
                    }
                    int lineEnd = textEndOfLine + lineEndTag.length();

                    int margin = getMarginFromLineBeginTag(lineBeginTag, editor.getComponentOrientation());
                    String alignment = getAlignmentFromLineBeginTag(lineBeginTag);

                    // actionEvent is the key or argument from the event, and action is the
                    // operation stored in the html field. Typed keys are tested first, so a space,
                    // delete or Enter is handled whatever the action's html holds.
                    if (actionEvent != null && actionEvent.equals(" "))
                    {
                        blankAction(bodyPart, beginOfLine, lineBegin, textEndOfLine, lineEnd, endOfLine, lineBeginTag,
                                lineEndTag, nextPos, currentPos, selectionStart, selectionEnd, alignment, margin, headPart,
                                editor, actionEvent, caretPositionShift, editor.getComponentOrientation());
                        return true;
                    }
                    if (action.equals("softHyphen"))
                    {
                        softHyphenAction(bodyPart, beginOfLine, lineBegin, textEndOfLine, lineEnd, endOfLine, lineBeginTag,
                                lineEndTag, nextPos, currentPos, selectionStart, selectionEnd, headPart,
                                editor, actionEvent, caretPositionShift);
                        return true;
                    }
                    // Action Event is \b for Backward Delete (Backspace) and Action Event is \u007f for Forward Delete
                    if (actionEvent != null && (actionEvent.equals("\b") || actionEvent.equals("\u007f")))
                    {
                        deleteAction(bodyPart, beginOfLine, lineBegin, textEndOfLine, lineEnd, endOfLine, lineBeginTag,
                                lineEndTag, nextPos, currentPos, selectionStart, selectionEnd, headPart,
                                editor, actionEvent, caretPositionShift);
                        return true;
                    }
                    if (actionEvent != null && actionEvent.equals("\n"))
                    {
                        lineBreakAction(bodyPart, beginOfLine, lineBegin, textEndOfLine, lineEnd, endOfLine, lineBeginTag, lineEndTag, nextPos, currentPos,
                                selectionStart, selectionEnd, alignment, margin, headPart, editor, action, actionEvent, caretPositionShift,
                                editor.getComponentOrientation());
                        return true;
                    }
                    // enumerationAction returns false after converting a whole list to the other
                    // type. Every line has then been handled, so the loop stops at once.
                    if (action.equals("<ol>") || action.equals("<ul>"))
                    {
                        if (!enumerationAction(bodyPart, beginOfLine, lineBegin, textEndOfLine, lineEnd, lineBeginTag, lineEndTag,
                                selectionStart, selectionEnd, alignment, headPart,
                                getBoolean(actionEvent), editor, caretPositionShift, action, editor.getComponentOrientation()))
                        {
                            return true;
                        }
                    }
                    else if (action.equals(Right) || action.equals(Left) || action.equals(Center) || action.equals(NoAlignment))
                    {
                        alignmentAction(bodyPart, beginOfLine, lineBegin, textEndOfLine, lineEnd, lineBeginTag, selectionStart,
                                selectionEnd, margin, headPart, editor, caretPositionShift, action, editor.getComponentOrientation());

                    }
                    else if (action.equals(IndentIncrease) || action.equals(IndentDecrease) || action.equals(IndentLeftAbsolute))
                    {
                        boolean increase = action.equals(IndentIncrease);
                        if (action.equals(IndentLeftAbsolute))
                        {
                            // For an absolute indent inside a list, the level is the list depth
                            // minus one, so a top-level item is 0. The difference to the target is
                            // applied one level per pass. Example: target 3 from level 0 gives 3,
                            // so one level is added and charsChecked is lowered so the same line
                            // is handled again. Levels 1 and 2 follow, and at difference 0 the
                            // loop moves on to the next line.
                            int enumerationDepth = getEnumerationDepth(bodyPart, lineBegin) - 1;
                            boolean inEnumeration = enumerationDepth >= 0;
                            int indent;
                            try
                            {
                                indent = Integer.valueOf(actionEvent);
                            }
                            catch (NumberFormatException nfx)
                            {
                                // A command that is not an integer is a caller error and aborts
                                // with an IllegalArgumentException, not the standard insertion.
                                throw new IllegalArgumentException("if you use 'indent left' you have to give an valid integer as actionCommand!");
                            }
                            if (inEnumeration)
                            {
                                int indentDiff = indent - enumerationDepth;
                                if (indentDiff == 0)
                                {
                                    continue;
                                }
                                indent = indentDiff;
                                if (Math.abs(indentDiff) > 1)
                                {
                                    // more than one level to change: handle this line again
                                    charsChecked--;
                                }
                                increase = indentDiff >= 0;
                            }
                            // The margin passed on is the target converted by
                            // AParagraphAttributes.arisToJavaIndent. For list lines indentAction
                            // only uses the increase flag.
                            margin = AParagraphAttributes.arisToJavaIndent(indent);
                        }
                        indentAction(bodyPart, beginOfLine, lineBegin, textEndOfLine, lineEnd, lineBeginTag, alignment, margin,
                                selectionStart, selectionEnd, headPart, increase, editor, caretPositionShift, actionEvent, action,
                                editor.getComponentOrientation());
                    }
                    else
                    {
                        // actionEvent not valid!
                        assert (false);
                        // An unknown action returns false, so actionPerformed runs the standard
                        // insertion.
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * Splits the current line at the caret for Enter. The caller passes its values shifted by
         * one name: indexElementBeforeSelection is the index of the line's begin tag, beginOfLine
         * the index where its text starts and lineBegin where its text ends. A selection is
         * deleted first unless it is a single blank, in which case the break goes behind it. The
         * new line copies alignment and margin. An item stays an li and anything else becomes a p.
         * "shiftBreak" inserts <br> instead of splitting.
         */
        private static boolean lineBreakAction(String bodyText, int indexElementBeforeSelection, int beginOfLine, int lineBegin, int lineEnd,
                int endOfLine, String oldLineBeginString, String oldLineEndString, int nextPos, int currentPos, int selectionStart, int selectionEnd,
                String alignment, int margin, String headPart, JEditorPane editor, String action, String actionEvent, int caretPositionShift,
                ComponentOrientation orientation)
        {

            int selectionEndShift = 1;
            if (nextPos > currentPos)
            {
                String selectedString = bodyText.substring(currentPos, nextPos);
                int selectedCharacterCount = getPlainTextSize(selectedString);
                // By Java precedence the single-character test applies only to the plain space. A
                // selection of any length that ends in &nbsp;, &#160; or &#32; also moves the
                // break behind it.
                if (selectedCharacterCount == 1 && bodyText.substring(nextPos - 1, nextPos).equals(" ")
                        || bodyText.substring(nextPos - Blank.length(), nextPos).equals(Blank)
                        || bodyText.substring(nextPos - 6, nextPos).equals("&#160;")
                        || bodyText.substring(nextPos - 5, nextPos).equals("&#32;"))
                {
                    // only a blank character is selected: start the new line behind it
                    selectionStart++;
                    currentPos = getIndexAfter(bodyText, selectionStart - 1);
                }
                else
                {
                    deleteAction(bodyText, indexElementBeforeSelection, beginOfLine, lineBegin, lineEnd, endOfLine, oldLineBeginString,
                            oldLineEndString, nextPos, currentPos, selectionStart, selectionEnd, headPart, editor, actionEvent, caretPositionShift);
                    // deleteAction has rewritten the pane, so the text is read again and the caret
                    // is remapped before splitting.
                    String bodyText_new = getText(editor);
                    int bodyStart_new = findStringAfter(bodyText_new, 0, BODY_Tag_Begin0);
                    headPart = bodyText_new.substring(0, bodyStart_new);
                    bodyText = bodyText_new.substring(bodyStart_new);
                    currentPos = getIndexAfter(bodyText, selectionStart - 1);
                    nextPos = currentPos;
                }
            }

            // result widens the final selection by one when the new line gets a placeholder blank.
            // selectionEndShift places the caret behind the break, and one further when a blank
            // was added in front of it.
            int result = 0;
            int charPositionAfterCaret = getCharacterIndexAfter(bodyText, nextPos);
            String blankStringBefore = "";
            String blankStringAfter = "";
            // The new, otherwise empty line gets &nbsp; as content, and result moves the selection
            // end one further so that this blank is selected.
            if (charPositionAfterCaret > getLineChangeIndexAfter(bodyText, nextPos))
            {
                // return at the end of the line - don't change the selection, but prefix the blank...
                blankStringAfter = Blank;
                result++;
            }
            else if (getCharacterIndexBefore(bodyText, currentPos) < getLineChangeIndexBefore(bodyText, currentPos))
            {
                blankStringBefore = Blank;
                // When the caret is at the start of the line, the old line keeps the &nbsp;
                // placeholder in front of the break. The insertion point is moved to the next
                // visible character, so the break lands before the existing text.
                currentPos = getCharacterIndexAfter(bodyText, currentPos);
                nextPos = currentPos;
                selectionEndShift++;
            }
            String bodyTextNew;
            if (!action.equals("shiftBreak"))
            {
                String styleMargin = STYLE_MARGIN_MIDDLE_LEFT;
                if (orientation == ComponentOrientation.RIGHT_TO_LEFT)
                {
                    styleMargin = STYLE_MARGIN_MIDDLE_RIGHT;
                }
                String lineBeginString;
                // The caret is inside a list item when the next "</li>" comes before the next "<li
                // " and the last "</li>" lies before the last "<li ". If neither tag exists, both
                // searches return the same sentinel, the test fails and a paragraph split is made.
                if (findStringAfter(bodyText, nextPos, LI_Tag_End) < findStringAfter(bodyText, nextPos, LI_Tag_Begin00)
                        && findStringBefore(bodyText, currentPos, LI_Tag_End) < findStringBefore(bodyText, currentPos, LI_Tag_Begin00))
                {
                    lineBeginString = LI_Tag_Begin00 + (alignment.equals("") ? "" : Align + alignment + "\"") + styleMargin + margin + LI_Tag_Begin1;
                    lineBeginString = LI_Tag_End + "\r\n" + lineBeginString + "\r\n";
                    bodyTextNew = bodyText.substring(0, currentPos) + blankStringBefore + lineBeginString + blankStringAfter
                            + bodyText.substring(nextPos, bodyText.length());
                }
                else
                {
                    // Paragraph break: "</p>" ends the old line and a new "<p ...>" opens with the
                    // same align attribute and margin. Example: margin 16 and no alignment in a
                    // left-to-right pane insert </p>, then <p style="margin-left: 16">, each
                    // followed by CRLF.
                    lineBeginString = P_Tag_Begin0 + (alignment.equals("") ? "" : Align + alignment + "\"") + styleMargin + margin + P_Tag_Begin1;
                    lineBeginString = P_Tag_End + "\r\n" + lineBeginString + "\r\n";
                    String restOfLine = addSpecialParagraphStartAtBeginningHack(bodyText.substring(0, currentPos));
                    bodyTextNew = restOfLine + blankStringBefore + lineBeginString + blankStringAfter
                            + bodyText.substring(nextPos, bodyText.length());
                }
                // Formatting tags that span the break are balanced on both sides. The first call
                // works at the break point; the second at the text start of the new line, found as
                // the next line-begin tag plus its length.
                bodyTextNew = checkTagsInLine(bodyTextNew, currentPos + blankStringBefore.length());
                bodyTextNew = checkTagsInLine(bodyTextNew,
                        getNextLineBeginIndexAfter(bodyTextNew, currentPos + blankStringBefore.length())
                                + getNextLineBeginTagAfter(bodyTextNew, currentPos + blankStringBefore.length()).length());
            }
            else
            {
                bodyTextNew = addSpecialParagraphStartAtBeginningHack(bodyText.substring(0, currentPos)) + BR_Tag + blankStringAfter
                        + bodyText.substring(nextPos, bodyText.length());
            }
            setText(editor, headPart + bodyTextNew);
            editor.setSelectionStart(selectionStart + selectionEndShift + caretPositionShift);
            editor.setSelectionEnd(selectionStart + selectionEndShift + caretPositionShift + result);
            return true;
        }

        /**
         * When the text before the caret begins exactly with "<body>" and the next tag is no
         * paragraph or list, "<p >" is inserted after it. The "</p>" written by the split then has
         * an opening partner.
         */
        private static String addSpecialParagraphStartAtBeginningHack(String restOfLine)
        {
            if (restOfLine.startsWith(BODY_Tag_Begin))
            {
                String textWithoutHtmlHead = restOfLine.substring(BODY_Tag_Begin.length());
                if (!textWithoutHtmlHead.startsWith("<p") && !textWithoutHtmlHead.startsWith(UL_Tag_Begin0)
                        && !textWithoutHtmlHead.startsWith(OL_Tag_Begin0))
                {
                    restOfLine = BODY_Tag_Begin + "<p >" + textWithoutHtmlHead;
                }
            }
            return restOfLine;
        }

        /**
         * Deletes the selection, or one character for Backspace ("\b") or forward delete.
         * Parameters are shifted as in lineBreakAction. Deleting across a line end joins the
         * lines: block tags in the deleted range are dropped, while character formatting tags in
         * it are kept so the open and close tags still pair. Lists that the range cuts into are
         * reopened or closed so they stay balanced. The result goes through checkTagsInLine and
         * deleteEmptyEnumerations before it is written.
         */
        private static boolean deleteAction(String bodyText, int indexElementBeforeSelection, int beginOfLine, int lineBegin, int lineEnd,
                int endOfLine, String oldLineBeginString, String oldLineEndString, int nextPos, int currentPos, int selectionStart, int selectionEnd,
                String headPart, JEditorPane editor, String actionEvent, int caretPositionShift)
        {
            int changedSelectionStartDiff = 0;
            // A caret beyond the visible text length only rewrites the text unchanged and places
            // the caret. The selection is never below 1.
            if (selectionStart > getPlainTextSize(bodyText) + 1)
            {
                setText(editor, headPart + bodyText);
                editor.setSelectionStart(Math.max(1, selectionStart + changedSelectionStartDiff + caretPositionShift));
                editor.setSelectionEnd(Math.max(1, selectionStart + changedSelectionStartDiff + caretPositionShift));
                return true;
            }

            String tagsBeforeLine = "";
            String tagsAfterLine = "";
            boolean noSelection = false;
            if (nextPos == currentPos)
            {
                noSelection = true;
                // Backspace at offset 1 or before does nothing. Otherwise the start moves back one
                // visible character, and the line bounds are recomputed from that character. At a
                // line start that character is the previous line's end, so the two lines join.
                // Forward delete instead moves the end one visible character ahead and extends
                // endOfLine to that character's line.
                if (actionEvent.equals("\b"))
                {
                    if (selectionStart <= 1)
                    {
                        return true;
                    }
                    changedSelectionStartDiff = -1;
                    currentPos = getIndexBefore(bodyText, selectionStart - 1);
                    indexElementBeforeSelection = getLineChangeIndexBefore(bodyText, currentPos);
                    oldLineBeginString = "";
                    if (bodyText.indexOf("<", indexElementBeforeSelection) == indexElementBeforeSelection)
                    {
                        oldLineBeginString = getTagAfter(bodyText, indexElementBeforeSelection);
                    }
                    beginOfLine = indexElementBeforeSelection + oldLineBeginString.length();
                }
                else
                {
                    nextPos = getIndexAfter(bodyText, selectionEnd);
                    endOfLine = getLineChangeIndexAfter(bodyText, nextPos);
                }
            }

            int lineEndPos = endOfLine;
            String lineEndTag = getLineChangeTagAfter(bodyText, lineEndPos);
            int afterLineEndTag = lineEndPos + lineEndTag.length();

            // lists opened within the line range and closed behind it
            int index = endOfLine;
            // Both scans end through the search sentinels: findStringBefore gives 0 and
            // findStringAfter gives length - 1 when nothing more is found. Each list tag found is
            // added to both tagsBeforeLine and tagsAfterLine.
            while (index > indexElementBeforeSelection)
            {
                index = Math.max(findStringBefore(bodyText, index, OL_Tag_Begin0), findStringBefore(bodyText, index, UL_Tag_Begin0));
                if (index > indexElementBeforeSelection && getListEndIndex(bodyText, index + 1) > endOfLine)
                {
                    tagsBeforeLine = tagsBeforeLine + getTagAfter(bodyText, index);
                    tagsAfterLine = tagsAfterLine + getTagAfter(bodyText, index);
                }
            }
            // lists closed within the line range and opened before it
            index = indexElementBeforeSelection;
            while (index < endOfLine)
            {
                index = Math.min(findStringAfter(bodyText, index + 1, OL_Tag_End), findStringAfter(bodyText, index + 1, UL_Tag_End));
                if (index < endOfLine && getListBeginIndex(bodyText, index) < indexElementBeforeSelection)
                {
                    tagsBeforeLine = getTagAfter(bodyText, index) + tagsBeforeLine;
                    tagsAfterLine = getTagAfter(bodyText, index) + tagsAfterLine;
                }
            }

            String beginOfLineNew;
            String endOfLineNew;
            // When the first and last line differ in kind (li against p), the tag used by the
            // chosen mode is made to match. With a selection, the joined line takes the last
            // line's begin tag, so the kept end tag fits. Without a selection, the last line's end
            // tag is rewritten to suit the first line's begin tag.
            if (lineEndTag.equals(LI_Tag_End) && !oldLineBeginString.startsWith(LI_Tag_Begin00))
            {
                String lineChangeTagBefore = getLineChangeTagBefore(bodyText, endOfLine);
                beginOfLineNew = tagsBeforeLine + lineChangeTagBefore;
                endOfLineNew = P_Tag_End + tagsAfterLine;
            }
            else if (lineEndTag.equals(P_Tag_End) && !oldLineBeginString.startsWith(P_Tag_Begin0))
            {
                String lineChangeTagBefore = getLineChangeTagBefore(bodyText, endOfLine);
                beginOfLineNew = tagsBeforeLine + lineChangeTagBefore;
                endOfLineNew = LI_Tag_End + tagsAfterLine;
            }
            else
            {
                beginOfLineNew = tagsBeforeLine + oldLineBeginString;
                endOfLineNew = lineEndTag + tagsAfterLine;
            }
            String characterTagsAfter = getCharacterTagsFromString(bodyText, currentPos, nextPos);
            String tagNew = "";
            String bodyTextNew;
            int checkPos;
            if (!noSelection)
            {
                // When the whole text is selected and some formatting covers all of it, a "&#32;"
                // is left in place of the text so that the formatting survives. It stays selected
                // afterwards.
                if (selectionStart == 1 && selectionEnd == selectionStart + getPlainTextSize(bodyText) && !getCharacterFormattingsValidForWholeHTML(bodyText).equals(""))
                {
                    tagNew = "&#32;";
                }
                // With a selection, everything from the first line's begin tag to the caret is
                // rebuilt with the new begin tag, the kept character tags and the optional
                // "&#32;". The text resumes at the selection end.
                bodyTextNew = bodyText.substring(0, indexElementBeforeSelection) + beginOfLineNew + bodyText.substring(beginOfLine, currentPos)
                        + characterTagsAfter + tagNew + bodyText.substring(nextPos, bodyText.length());
                checkPos = indexElementBeforeSelection + beginOfLineNew.length() + (currentPos - beginOfLine);
            }
            else
            {
                // Without a selection, the removed character and any block tags between currentPos
                // and nextPos disappear. The rest of the line up to its end tag follows, then the
                // adjusted end tag and the text behind the old end tag.
                bodyTextNew = bodyText.substring(0, currentPos) + characterTagsAfter + bodyText.substring(nextPos, lineEndPos) + endOfLineNew
                        + bodyText.substring(afterLineEndTag, bodyText.length());
                checkPos = currentPos + (lineEndPos - nextPos) + endOfLineNew.length();
            }
            bodyTextNew = checkTagsInLine(bodyTextNew, currentPos);
            bodyTextNew = checkTagsInLine(bodyTextNew, checkPos);
            // If all enumerations are empty delete them
            bodyTextNew = deleteEmptyEnumerations(bodyTextNew);
            setText(editor, headPart + bodyTextNew);
            // The caret moves back one for Backspace and never falls below 1. The selection end is
            // one further when a "&#32;" placeholder was left, so it stays selected.
            editor.setSelectionStart(Math.max(1, selectionStart + changedSelectionStartDiff + caretPositionShift));
            editor.setSelectionEnd(Math.max(1, selectionStart + changedSelectionStartDiff + caretPositionShift + (tagNew.length() > 0 ? 1 : 0)));
            return true;
        }

        /**
         * Inserts a blank for the Space key. Parameters are shifted as in lineBreakAction. A
         * selection that is itself a single blank just moves the caret over it. Any other
         * selection is deleted first. The blank's spelling depends on its neighbours, so HTML
         * whitespace folding cannot swallow it: "&#32;" by default, "&nbsp;" next to blanks, tags
         * or line ends, and " &nbsp;" before a plain space.
         */
        private static boolean blankAction(String bodyText, int indexElementBeforeSelection, int beginOfLine, int lineBegin, int lineEnd,
                int endOfLine, String oldLineBeginString, String oldLineEndString, int nextPos, int currentPos, int selectionStart, int selectionEnd,
                String alignment, int margin, String headPart, JEditorPane editor, String actionEvent, int caretPositionShift,
                ComponentOrientation orientation)
        {
            int selectionEndShift = 1;
            if (nextPos > currentPos)
            {
                String selectedString = bodyText.substring(currentPos, nextPos);
                int res = getPlainTextSize(selectedString);
                // By Java precedence the single-character test applies only to the plain space,
                // just as in lineBreakAction. A selection ending in any entity blank also takes
                // this branch.
                if (res == 1 && bodyText.substring(nextPos - 1, nextPos).equals(" ")
                        || bodyText.substring(nextPos - Blank.length(), nextPos).equals(Blank)
                        || bodyText.substring(nextPos - 6, nextPos).equals("&#160;")
                        || bodyText.substring(nextPos - 5, nextPos).equals("&#32;"))
                {
                    // if we only selected a blank character, press blank
                    setText(editor, headPart + bodyText);
                    editor.setSelectionStart(selectionStart + selectionEndShift + caretPositionShift);
                    editor.setSelectionEnd(selectionStart + selectionEndShift + caretPositionShift);
                    return true;
                }
                deleteAction(bodyText, indexElementBeforeSelection, beginOfLine, lineBegin, lineEnd, endOfLine, oldLineBeginString, oldLineEndString,
                        nextPos, currentPos, selectionStart, selectionEnd, headPart, editor, actionEvent, caretPositionShift);
                String bodyText_new = getText(editor);
                int bodyStart_new = findStringAfter(bodyText_new, 0, BODY_Tag_Begin0);
                headPart = bodyText_new.substring(0, bodyStart_new);
                bodyText = bodyText_new.substring(bodyStart_new);
                currentPos = getIndexAfter(bodyText, selectionStart - 1);
                nextPos = currentPos;
            }
            // caret directly behind the begin of the line: insert in front of the first character
            if (getTagIndexBefore(bodyText, currentPos) == getLineChangeIndexBefore(bodyText, currentPos)
                    && getIndexBefore(bodyText, selectionStart) < getIndexBefore(bodyText, selectionStart + 1))
            {
                currentPos = getIndexBefore(bodyText, selectionStart);
                nextPos = currentPos;
            }
            String tag = "&#32;";
            // At the end of the body, a new paragraph or list item holding &nbsp; is appended
            // behind the current line instead.
            if (nextPos - BODY_Tag_End.length() >= 0
                    && bodyText.substring(nextPos - BODY_Tag_End.length(), nextPos).equals(BODY_Tag_End))
            {
                String styleMargin = STYLE_MARGIN_MIDDLE_LEFT;
                if (orientation == ComponentOrientation.RIGHT_TO_LEFT)
                {
                    styleMargin = STYLE_MARGIN_MIDDLE_RIGHT;
                }
                if (oldLineBeginString.startsWith(LI_Tag_Begin00))
                {
                    tag = LI_Tag_Begin00 + (alignment.equals("") ? "" : Align + alignment + "\"") + styleMargin + margin + "\">"
                            + Blank + LI_Tag_End;
                }
                if (oldLineBeginString.startsWith(P_Tag_Begin0))
                {
                    tag = P_Tag_Begin0 + (alignment.equals("") ? "" : Align + alignment + "\"") + styleMargin + margin + "\">"
                            + Blank + P_Tag_End;
                }
                // The paragraph or item is inserted behind the current line's end tag, in front of
                // "</body>".
                currentPos = lineEnd;
                nextPos = lineEnd;
            }
            else if (nextPos - 1 >= 0 && bodyText.substring(nextPos - 1, nextPos).equals(" ")
                    || nextPos - Blank.length() >= 0 && bodyText.substring(nextPos - Blank.length(), nextPos).equals(Blank)
                    || nextPos - 5 >= 0 && bodyText.substring(nextPos - 5, nextPos).equals("&#32;")
                    || nextPos - 1 >= 0 && bodyText.substring(nextPos - 1, nextPos).equals(">")
                    || nextPos - BR_Tag.length() >= 0
                    && bodyText.substring(nextPos - BR_Tag.length(), nextPos).equals(BR_Tag)
                    || bodyText.length() > nextPos + 6 && bodyText.substring(nextPos, nextPos + 6).equals(Blank)
                    || bodyText.length() > nextPos + 5 && bodyText.substring(nextPos, nextPos + 5).equals("&#32;")
                    || bodyText.length() > nextPos + 1
                    && (bodyText.substring(nextPos, nextPos + 1).equals("\r")
                    || bodyText.substring(nextPos, nextPos + 1).equals("\n")))
            {
                // next to a blank, a tag or a line change: insert a non-breaking blank
                if (bodyText.length() > nextPos + 1 &&
                        (bodyText.substring(nextPos, nextPos + 1).equals("\r")
                                || bodyText.substring(nextPos, nextPos + 1).equals("\n")))
                {
                    // When a line break follows the caret, it and the newlines and spaces after it
                    // are skipped. They lie between currentPos and nextPos and are replaced by the
                    // &nbsp;.
                    nextPos++;
                    while (bodyText.length() > nextPos + 1 &&
                            (bodyText.substring(nextPos, nextPos + 1).equals("\n")
                                    || bodyText.substring(nextPos, nextPos + 1).equals(" ")))
                    {
                        nextPos++;
                    }
                }
                // Next to a blank, a tag, a <br> or a line change a plain blank would be folded,
                // so &nbsp; is used.
                tag = Blank;
            }
            else if (bodyText.substring(nextPos, nextPos + 1).equals(" "))
            {
                // Before a plain space the pair becomes " &nbsp;", so two visible blanks remain.
                tag = " " + Blank;
                nextPos++;
            }
            // The blank replaces whatever lies between currentPos and nextPos, which is empty
            // unless the branches above advanced nextPos.
            bodyText = bodyText.substring(0, currentPos) + tag + bodyText.substring(nextPos);
            setText(editor, headPart + bodyText);
            editor.setSelectionStart(selectionStart + selectionEndShift + caretPositionShift);
            editor.setSelectionEnd(selectionStart + selectionEndShift + caretPositionShift);
            return true;
        }

        private static boolean softHyphenAction(String bodyText, int indexElementBeforeSelection, int beginOfLine, int lineBegin, int lineEnd,
                int endOfLine, String oldLineBeginString, String oldLineEndString, int nextPos, int currentPos, int selectionStart, int selectionEnd,
                String headPart, JEditorPane editor, String actionEvent, int caretPositionShift)
        {
            int selectionEndShift = 1;
            if (nextPos > currentPos)
            {
                deleteAction(bodyText, indexElementBeforeSelection, beginOfLine, lineBegin, lineEnd, endOfLine, oldLineBeginString, oldLineEndString,
                        nextPos, currentPos, selectionStart, selectionEnd, headPart, editor, actionEvent, caretPositionShift);
                String bodyText_new = getText(editor);
                int bodyStart_new = findStringAfter(bodyText_new, 0, BODY_Tag_Begin0);
                headPart = bodyText_new.substring(0, bodyStart_new);
                bodyText = bodyText_new.substring(bodyStart_new);
                currentPos = getIndexAfter(bodyText, selectionStart - 1);
                nextPos = currentPos;
            }
            // caret directly behind the begin of the line: insert in front of the first character
            if (getTagIndexBefore(bodyText, currentPos) == getLineChangeIndexBefore(bodyText, currentPos)
                    && getIndexBefore(bodyText, selectionStart) < getIndexBefore(bodyText, selectionStart + 1))
            {
                currentPos = getIndexBefore(bodyText, selectionStart);
                nextPos = currentPos;
            }
            bodyText = bodyText.substring(0, currentPos) + "\u00ac" + bodyText.substring(nextPos);
            setText(editor, headPart + bodyText);
            editor.setSelectionStart(selectionStart + selectionEndShift + caretPositionShift);
            editor.setSelectionEnd(selectionStart + selectionEndShift + caretPositionShift);
            return true;
        }

        /**
         * Adds, removes or converts list membership for one line. Parameters are shifted as in
         * doAction's call: beginOfLine to lineBegin is the line's text, and lineEnd lies behind
         * its end tag. A null addEnum toggles, true adds and false removes. Adding wraps the line
         * in a list and joins adjacent lists of the same type. Removing closes every enclosing
         * list around a paragraph and reopens them behind it. A line in a list of the other type
         * converts that whole list and returns false.
         */
        private static boolean enumerationAction(String bodyText, int indexElementBeforeSelection, int beginOfLine, int lineBegin, int lineEnd,
                String oldLineBeginString, String oldLineEndString, int selectionStart, int selectionEnd, String alignment, String headPart, Boolean addEnum,
                JEditorPane editor, int caretPositionShift, String action, ComponentOrientation orientation)
        {
            int selectionEndShift = 0;
            String content = bodyText.substring(beginOfLine, lineBegin);
            String enuiOpen = OL_Tag_Begin;
            String enumClose = OL_Tag_End;
            if (action.equals("<ul>"))
            {
                enuiOpen = UL_Tag_Begin;
                enumClose = UL_Tag_End;
            }
            boolean result = true;
            boolean isListLine = oldLineBeginString.startsWith(LI_Tag_Begin00) && oldLineEndString.equals(LI_Tag_End);
            // closeEnum means "leave the list" and forceEnum means "removal was explicitly
            // requested". With true on a line already in a list of the same type, neither is set
            // and the line stays as it is.
            boolean closeEnum = isListLine && addEnum == null;
            boolean forceEnum = addEnum != null && !addEnum.booleanValue();

            // the line is in a list of the other type
            boolean isOtherListType;
            if (forceEnum)
            {
                isOtherListType = false;
            }
            else if (!isListLine)
            {
                isOtherListType = false;
            }
            else
            {
                try
                {
                    // Lists are compared by their first three characters, "<ol" or "<ul". A begin
                    // tag too short to compare counts as the other type.
                    isOtherListType = !getListBeginTag(bodyText, indexElementBeforeSelection).substring(0, 3).equals(enuiOpen.substring(0, 3));
                }
                catch (IndexOutOfBoundsException e)
                {
                    isOtherListType = true;
                }
            }
            if (isListLine && !forceEnum && isOtherListType)
            {
                closeEnum = true;
            }
            String styleForEnumBeginTag = STYLE_MARGIN_MIDDLE_LEFT;
            if (orientation == ComponentOrientation.RIGHT_TO_LEFT)
            {
                styleForEnumBeginTag = STYLE_MARGIN_MIDDLE_RIGHT;
            }
            if (!closeEnum && !forceEnum)
            {
                if (isListLine && !forceEnum && !isOtherListType)
                {
                    return true;
                }
                String enumCloseNew = enumClose;
                String enumOpenNew = enuiOpen;
                // A new list item gets margin 0 and keeps the line's alignment.
                String listLineBegin = LI_Tag_Begin00 + (alignment.equals("") ? "" : Align + alignment + "\"") + styleForEnumBeginTag + 0 + LI_Tag_Begin1;
                String tagAfter = getTagAfter(bodyText, lineEnd);
                // A paragraph directly followed by a list of the same type is joined to it: no
                // closing tag is written, and that list's opening tag is consumed by extending
                // lineEnd.
                if (oldLineEndString.equals(P_Tag_End) && tagAfter.substring(0, 3).equals(enuiOpen.substring(0, 3)))
                {
                    // the next line starts a list of the same type: join it
                    enumCloseNew = "";
                    lineEnd = getTagIndexAfter(bodyText, lineEnd) + tagAfter.length();
                }
                String tagBefore = getTagBefore(bodyText, indexElementBeforeSelection);
                // A paragraph directly behind a list of the same type is joined to it: no opening
                // tag is written, and the replacement starts at that list's closing tag, which
                // drops it.
                if (oldLineBeginString.startsWith(P_Tag_Begin0) && tagBefore.equals(enumClose))
                {
                    // the previous line ends a list of the same type: join it
                    enumOpenNew = "";
                    indexElementBeforeSelection = getTagIndexBefore(bodyText, indexElementBeforeSelection);
                }
                bodyText = bodyText.substring(0, indexElementBeforeSelection) + enumOpenNew + listLineBegin + content + LI_Tag_End + enumCloseNew
                        + bodyText.substring(lineEnd, bodyText.length());
                setText(editor, headPart + bodyText);
                editor.setSelectionStart(selectionStart + selectionEndShift + caretPositionShift);
                editor.setSelectionEnd(selectionEnd + selectionEndShift + caretPositionShift);
                return true;
            }
            int depth = 0;
            String enumCloseTags = "";
            String enumOpenTags = "";
            String enumTagBegin;
            String enumTagEnd;
            // Converting: the whole enclosing list, from its opening tag to its closing tag, is
            // rewritten with the new type's tags around its unchanged items. Both closing tags are
            // five characters long, so adding OL_Tag_End.length() fits a ul as well.
            if (isOtherListType)
            {
                enumTagBegin = enuiOpen;
                enumTagEnd = enumClose;
                indexElementBeforeSelection = getListBeginIndex(bodyText, indexElementBeforeSelection);
                int contentBegin = indexElementBeforeSelection + getTagAfter(bodyText, indexElementBeforeSelection).length();
                int endLastOfEnum = getListEndIndex(bodyText, lineEnd);
                lineEnd = endLastOfEnum + OL_Tag_End.length();
                content = bodyText.substring(contentBegin, endLastOfEnum);
                result = false;
            }
            else
            {
                String paragraphBegin = P_Tag_Begin0
                        + (alignment.equals("") ? "" : Align + alignment + "\"") + styleForEnumBeginTag + getMarginFromLineBeginTag(oldLineBeginString, orientation)
                        + P_Tag_Begin1;
                // Removing: one closing tag is collected per enclosing level, innermost first, and
                // the reopening tags in reverse order. Example: an item in a ul inside an ol
                // becomes "</ul></ol>" + paragraph + "<ol ...><ul ...>". The walk stops at the
                // first depth that has no list.
                while (getListBeginTagByEnumerationDepth(bodyText, indexElementBeforeSelection, depth).length() > 0)
                {
                    if (getListBeginTagByEnumerationDepth(bodyText, indexElementBeforeSelection, depth).startsWith(OL_Tag_Begin0))
                    {
                        enumCloseTags = enumCloseTags.concat(OL_Tag_End);
                        enumOpenTags = OL_Tag_Begin.concat(enumOpenTags);
                    }
                    else
                    {
                        enumCloseTags = enumCloseTags.concat(UL_Tag_End);
                        enumOpenTags = UL_Tag_Begin.concat(enumOpenTags);
                    }
                    depth++;
                }
                enumTagBegin = enumCloseTags.concat(paragraphBegin);
                enumTagEnd = P_Tag_End.concat(enumOpenTags);
            }
            bodyText = bodyText.substring(0, indexElementBeforeSelection) + enumTagBegin + content + enumTagEnd
                    + bodyText.substring(lineEnd, bodyText.length());
            // Lists left without items by the split are removed before writing.
            bodyText = deleteEmptyEnumerations(bodyText);
            setText(editor, headPart + bodyText);
            editor.setSelectionStart(selectionStart + selectionEndShift + caretPositionShift);
            editor.setSelectionEnd(selectionEnd + selectionEndShift + caretPositionShift);
            return result;
        }

        /**
         * Rewrites the line's begin tag with the chosen alignment and keeps its margin and kind
         * (li or p). Parameters are shifted as in doAction's call. Example: "center", margin 16,
         * left-to-right paragraph gives <p align="center" style="margin-left: 16">. NoAlignment
         * leaves out the attribute and writes "<p  style=...".
         */
        private static boolean alignmentAction(String bodyText, int indexElementBeforeSelection, int beginOfLine, int lineBegin, int lineEnd, String oldLineBeginString,
                int selectionStart, int selectionEnd, int margin, String headPart, JEditorPane editor, int caretPositionShift, String action,
                ComponentOrientation orientation)
        {
            int selectionEndShift = 0;
            String content = bodyText.substring(beginOfLine, lineBegin);
            String align = action;
            align = (align.equals(NoAlignment)) ? " " : Align + align + "\" ";
            String styleStartString = STYLE_MARGIN_MIDDLE_LEFT;
            if (orientation == ComponentOrientation.RIGHT_TO_LEFT)
            {
                styleStartString = STYLE_MARGIN_MIDDLE_RIGHT;
            }
            String enumTagBegin;
            String enumTagEnd;
            if (oldLineBeginString.startsWith(LI_Tag_Begin00))
            {
                enumTagBegin = LI_Tag_Begin00 + align + styleStartString + margin + LI_Tag_Begin1;
                enumTagEnd = LI_Tag_End;
            }
            else
            {
                enumTagBegin = P_Tag_Begin0 + align + styleStartString + margin + P_Tag_Begin1;
                enumTagEnd = P_Tag_End;
            }
            bodyText = bodyText.substring(0, indexElementBeforeSelection) + enumTagBegin + content + enumTagEnd + bodyText.substring(lineEnd, bodyText.length());
            setText(editor, headPart + bodyText);
            editor.setSelectionStart(selectionStart + selectionEndShift + caretPositionShift);
            editor.setSelectionEnd(selectionEnd + selectionEndShift + caretPositionShift);
            return true;
        }

        /**
         * Changes the indent of one line. A list item changes nesting level by moving it into or
         * out of nested list tags, and its margin is written as 0. A paragraph shifts its margin
         * one step of arisToJavaIndent(1), or to an absolute level for IndentLeftAbsolute. The
         * result is clamped between the MIN_LEFT_INDENT and MAX_LEFT_INDENT conversions.
         * Parameters are shifted as in doAction's call.
         */
        private static boolean indentAction(String bodyText, int indexElementBeforeSelection, int beginOfLine, int lineBegin, int lineEnd, String oldLineBeginString,
                String alignment, int margin, int selectionStart, int selectionEnd, String headPart, boolean increase, JEditorPane editor, int caretPositionShift,
                String actionEvent, String action, ComponentOrientation orientation)
        {
            int selectionEndShift = 0;
            String content = bodyText.substring(beginOfLine, lineBegin);
            String marginString = STYLE_MARGIN_MIDDLE_LEFT;
            if (orientation == ComponentOrientation.RIGHT_TO_LEFT)
            {
                marginString = STYLE_MARGIN_MIDDLE_RIGHT;
            }
            String enumTagBegin;
            String enumTagEnd;
            if (oldLineBeginString.startsWith(LI_Tag_Begin00))
            {
                enumTagBegin = LI_Tag_Begin00 + (alignment.equals("") ? "" : Align + alignment + "\"") + marginString + 0 + LI_Tag_Begin1;
                enumTagEnd = LI_Tag_End;
                String tagAfter = getTagAfter(bodyText, lineEnd);
                String tagBefore = getTagBefore(bodyText, indexElementBeforeSelection);
                if (!increase)
                {
                    // Outdenting needs an enclosing parent list. The three cases are the line
                    // being first, in the middle, or last in its nested list. A first item moves
                    // its list's opening tag behind it, a middle item closes the nested list
                    // before itself and reopens it after, and a last item moves the closing tag in
                    // front of itself. Example: for b in a nested
                    // <ol><li>a</li><li>b</li><li>c</li></ol>, the result is </ol><li
                    // ...>b</li><ol ...>.
                    if (getListBeginTagParent(bodyText, beginOfLine).length() > 0)
                    {
                        if ((tagBefore.startsWith(OL_Tag_Begin0) || tagBefore.startsWith(UL_Tag_Begin0)))
                        {
                            indexElementBeforeSelection = getLineChangeIndexBefore(bodyText, indexElementBeforeSelection);
                            if (!(tagAfter.equals(OL_Tag_End) || tagAfter.equals(UL_Tag_End)))
                            {
                                enumTagEnd = enumTagEnd.concat(tagBefore);
                            }
                        }
                        if ((tagBefore.equals(LI_Tag_End) || tagBefore.equals(OL_Tag_End) || tagBefore.equals(UL_Tag_End)) 
                                && (tagAfter.startsWith(LI_Tag_Begin00) || tagAfter.startsWith(OL_Tag_Begin0) || tagAfter.startsWith(UL_Tag_Begin0)))
                        {
                            enumTagBegin = (isOrderedList(bodyText, beginOfLine) ? OL_Tag_End : UL_Tag_End).concat(enumTagBegin);
                            enumTagEnd = enumTagEnd.concat(isOrderedList(bodyText, beginOfLine) ? OL_Tag_Begin : UL_Tag_Begin);
                        }
                        if (tagAfter.equals(OL_Tag_End) || tagAfter.equals(UL_Tag_End))
                        {
                            // The closing list tag behind the line is taken into the replaced
                            // range. Both list closing tags have the same length.
                            lineEnd = getLineChangeIndexAfter(bodyText, lineEnd) + OL_Tag_End.length();
                            if (!(tagBefore.startsWith(OL_Tag_Begin0) || tagBefore.startsWith(UL_Tag_Begin0)))
                            {
                                enumTagBegin = tagAfter.concat(enumTagBegin);
                            }
                        }
                    }
                }
                else
                {
                    // Indenting: if a nested list ends just before the line, its closing tag is
                    // dropped so the line joins it. If a nested list starts just after, its
                    // opening tag is consumed so the line joins that list. Otherwise the line is
                    // wrapped in a new list of its current type.
                    if (tagBefore.equals(OL_Tag_End) || tagBefore.equals(UL_Tag_End))
                    {
                        indexElementBeforeSelection = getTagIndexBefore(bodyText, indexElementBeforeSelection);
                        if (!(tagAfter.startsWith(OL_Tag_Begin0) || tagAfter.startsWith(UL_Tag_Begin0)))
                        {
                            enumTagEnd = enumTagEnd.concat(tagBefore);
                        }
                    }
                    if ((tagBefore.equals(LI_Tag_End) || tagBefore.startsWith(OL_Tag_Begin0) || tagBefore.startsWith(UL_Tag_Begin0)) 
                            && (tagAfter.startsWith(LI_Tag_Begin00) || tagAfter.equals(OL_Tag_End) || tagAfter.equals(UL_Tag_End)))
                    {
                        enumTagBegin = (isOrderedList(bodyText, beginOfLine) ? OL_Tag_Begin : UL_Tag_Begin).concat(enumTagBegin);
                        enumTagEnd = enumTagEnd.concat(isOrderedList(bodyText, beginOfLine) ? OL_Tag_End : UL_Tag_End);
                    }
                    if (tagAfter.startsWith(OL_Tag_Begin0) || tagAfter.startsWith(UL_Tag_Begin0))
                    {
                        lineEnd = getTagIndexAfter(bodyText, lineEnd) + tagAfter.length();
                        if (!(tagBefore.equals(OL_Tag_End) || tagBefore.equals(UL_Tag_End)))
                        {
                            enumTagBegin = tagAfter.concat(enumTagBegin);
                        }
                    }
                }
            }
            else
            {
                int stepSize = AParagraphAttributes.arisToJavaIndent(1);
                if (!increase)
                {
                    stepSize = AParagraphAttributes.arisToJavaIndent(1) * (-1);
                }
                // A step below zero stops at zero before the MIN and MAX clamp. Example: margin 0
                // and a decrease stay at the clamped minimum.
                int newIndentRaw = Math.max(margin + stepSize, 0);
                if (action.equals(IndentLeftAbsolute))
                {
                    try
                    {
                        newIndentRaw = AParagraphAttributes.arisToJavaIndent(Integer.valueOf(actionEvent));
                    }
                    catch (NumberFormatException nfx)
                    {
                        throw new IllegalArgumentException("if you use 'indent left' you have to give an valid integer as actionCommand!");
                    }
                }

                int newIndent = Math.min(Math.max(AParagraphAttributes.arisToJavaIndent(AParagraphAttributes.MIN_LEFT_INDENT), newIndentRaw), AParagraphAttributes.arisToJavaIndent(AParagraphAttributes.MAX_LEFT_INDENT));

                enumTagBegin = P_Tag_Begin0
                        + (alignment.equals("") ? "" : Align + alignment + "\"") + marginString + newIndent + P_Tag_Begin1;
                enumTagEnd = P_Tag_End;
            }
            bodyText = bodyText.substring(0, indexElementBeforeSelection) + enumTagBegin + content + enumTagEnd
                    + bodyText.substring(lineEnd, bodyText.length());
            bodyText = deleteEmptyEnumerations(bodyText);
            setText(editor, headPart + bodyText);
            editor.setSelectionStart(selectionStart + selectionEndShift + caretPositionShift);
            editor.setSelectionEnd(selectionEnd + selectionEndShift + caretPositionShift);
            return true;
        }

        /**
         * Collects the character formatting tags in the range, openers and closers, in text order.
         * Deleting the range then keeps the tags balanced. Example: "x</b>y<span style=...>"
         * yields "</b><span style=...>". Each pass drops the text up to and including the found
         * "<". The loop ends once the remaining text is empty and getTagAfter returns "".
         */
        private static String getCharacterTagsFromString(String bodyText, int fromPos, int toPos)
        {
            String characterTags = "";
            String textPart = bodyText.substring(fromPos, toPos);
            boolean cont;
            do
            {
                cont = false;
                int tagPos = getTagIndexAfter(textPart, 0);
                String tag = getTagAfter(textPart, 0);
                if (tag.length() > 0)
                {
                    if (isCharcterFormattingTag(tag))
                    {
                        characterTags = characterTags.concat(tag);
                    }
                    cont = true;
                    textPart = textPart.substring(tagPos + 1);
                }
            }
            while (cont);
            return characterTags;
        }

        private static String getText(JEditorPane editor)
        {
            return getHTMLText(editor.getText());
        }

        /**
         * Normalizes the pane's HTML into the form that all line operations search: bare "<span>"
         * wrappers are unwrapped and font tags become styled spans. "<p>" and "<li>" get a
         * trailing space, and insignificant body whitespace is removed. Loose text behind the last
         * block is wrapped in a paragraph, stray <br> tags become empty paragraphs, and the
         * formatting of list lines is copied into their li tags.
         */
        private static String getHTMLText(String html)
        {
            boolean cont = true;
            int searchFrom = 0;
            while (cont)
            {
                // searchFrom never moves, but each match removes the "<span>" it found, so the
                // search ends. The matching "</span>" is found with nesting depth counted, so
                // inner spans keep their own closing tags.
                int start = html.indexOf(SPAN_Tag_Begin, searchFrom);
                if (start > -1)
                {
                    int closingTag = getClosingTagIndex(html, start, SPAN_Tag_Begin0, SPAN_Tag_End);
                    html = html.substring(0, start) + html.substring(start + SPAN_Tag_Begin.length(), closingTag) + html.substring(closingTag + SPAN_Tag_End.length());
                }
                else
                {
                    cont = false;
                }
            }

            html = convertFontTagsToSpanTags(html);
            html = html.replaceAll("<p>", "<p >").replaceAll("<li>", "<li >");

            int bodyStart = findStringAfter(html, 0, BODY_Tag_Begin0);
            String headPart = html.substring(0, bodyStart);
            String bodyPart = removeNotNeededBlanks(html.substring(bodyStart));
            int bodyEnd = bodyPart.indexOf(BODY_Tag_End);
            // Text after the last block is wrapped in a paragraph. A block kind that does not
            // occur gives lastIndexOf -1 plus a small length, so the body-start candidate p0 wins
            // the max.
            String lastElementBeforeBody = getTagBefore(bodyPart, bodyEnd);
            if (!(lastElementBeforeBody.equals(P_Tag_End) || lastElementBeforeBody.equals(OL_Tag_End) || lastElementBeforeBody.equals(UL_Tag_End)))
            {
                // put the text behind the last paragraph or list into a paragraph
                int p0 = bodyPart.indexOf(BODY_Tag_Begin) + BODY_Tag_Begin.length();
                int p_end = bodyPart.lastIndexOf(P_Tag_End) + P_Tag_End.length();
                int ol_end = bodyPart.lastIndexOf(OL_Tag_End) + OL_Tag_End.length();
                int ul_end = bodyPart.lastIndexOf(UL_Tag_End) + UL_Tag_End.length();
                int p1 = Math.max(Math.max(p0, p_end), Math.max(ol_end, ul_end));
                int eb = bodyPart.indexOf(BODY_Tag_End);

                bodyPart = bodyPart.substring(0, p1) + "<p>" + bodyPart.substring(p1, eb) + P_Tag_End + bodyPart.substring(eb);
            }
            bodyPart = replaceBRTagsNotWithinParagrapsByParagraphs(bodyPart);
            bodyPart = getHTMLTextWithLIFormattings(bodyPart);
            return headPart + bodyPart;
        }

        /**
         * Replaces each <font ...> with a span whose style holds family, size in pt and color, and
         * replaces its matching </font> with </span>. Example: <font face="Arial"
         * size="3">x</font> becomes <span style="font-family:Arial;font-size:3pt;">x</span>. If a
         * font tag's settings equal the previous one's, the previous span text is reused
         * unchanged.
         */
        public static String convertFontTagsToSpanTags(String html)
        {
            boolean cont = true;
            int searchFrom = 0;
            int font_size_last = -1;
            String color_last = "";
            String family_last = "";
            String spanBegin = SPAN_Tag_Begin0 + " style=\"";
            String spanNew = "";
            while (cont)
            {
                int start = html.indexOf(FONT_Tag_Begin0, searchFrom);
                if (start > -1)
                {
                    String fontBegin = getTagAfter(html, start);
                    int font_size_new = getFontSizeFromFontTag(fontBegin);
                    String color_new = getFontColorFromFontTag(fontBegin);
                    String family_new = getFontFamilyFromFontTag(fontBegin);
                    if (!family_new.equals(family_last) || font_size_last != font_size_new || !color_new.equals(color_last))
                    {
                        spanNew = spanBegin + (family_new.equals("") ? "" : FONT_FAMILY + family_new + ";") + (font_size_new == -1 ? "" : FONT_SIZE + font_size_new + "pt;")
                                + (color_new.equals("") ? "\">" : FONT_COLOR + color_new + ";\">");
                        family_last = family_new;
                        font_size_last = font_size_new;
                        color_last = color_new;
                    }
                    int closingTag = getClosingTagIndex(html, start, FONT_Tag_Begin0, FONT_Tag_End);
                    html = html.substring(0, start) + spanNew + html.substring(start + fontBegin.length(), closingTag) + SPAN_Tag_End
                            + html.substring(closingTag + FONT_Tag_End.length());
                }
                else
                {
                    cont = false;
                }
            }
            return html;
        }

        /**
         * Puts a <br> in front of every </li> that is not already preceded by one. The loop ends
         * when indexOf finds nothing: -1 plus one makes startSearchAt 0. A "</li>" within the
         * first four characters is skipped.
         */
        public static String checkLITagsForBRTags(String html)
        {
            boolean cont = true;
            int startSearchAt = 0;
            do
            {
                startSearchAt = html.indexOf(LI_Tag_End, startSearchAt);
                if (startSearchAt > 3 && !html.subSequence(startSearchAt - 4, startSearchAt).equals(BR_Tag))
                {
                    html = html.substring(0, startSearchAt) + BR_Tag + html.substring(startSearchAt);
                    startSearchAt = startSearchAt + 4;
                }
                startSearchAt++;
                if (startSearchAt <= 0 || startSearchAt >= html.length())
                {
                    cont = false;
                }
            }
            while (cont);
            return html;
        }

        /**
         * A <br> becomes an empty paragraph when it is outside any paragraph and any list. The
         * next "</p>" must come after the next "<p ", and no list may close before it opens. The
         * scan restarts from the beginning after each replacement, because the indices have
         * shifted.
         */
        public static String replaceBRTagsNotWithinParagrapsByParagraphs(String bodyPart)
        {
            int index = -1;
            boolean cont = true;
            do
            {
                index = bodyPart.indexOf(BR_Tag, index + 1);
                if (index >= 0)
                {
                    if (bodyPart.indexOf(P_Tag_Begin0, index) >= 0
                            && bodyPart.indexOf(P_Tag_End, index) >= bodyPart.indexOf(P_Tag_Begin0, index)
                                && (bodyPart.indexOf(OL_Tag_End, index) == -1 || (bodyPart.indexOf(OL_Tag_Begin0, index) >= 0 && bodyPart.indexOf(OL_Tag_End, index) > bodyPart.indexOf(OL_Tag_Begin0, index)))
                                && (bodyPart.indexOf(UL_Tag_End, index) == -1 || (bodyPart.indexOf(UL_Tag_Begin0, index) >= 0 && bodyPart.indexOf(UL_Tag_End, index) > bodyPart.indexOf(UL_Tag_Begin0, index))))
                    {
                        bodyPart = bodyPart.substring(0, index) + "<p>" + P_Tag_End + bodyPart.substring(index + BR_Tag.length());
                        index = -1;
                    }
                }
                else
                {
                    cont = false;
                }
            }
            while (cont);
            return bodyPart;
        }

        /**
         * Moves the character formattings of a list line into its LI tag.
         *
         * @param bodyText
         * @return
         */
        public static String getHTMLTextWithLIFormattings(String bodyText)
        {
            int start = 0;
            int font_size_last = -1;
            String color_last = "";
            String family_last = "";
            String standardformat = "style=\"margin-left: 0; ";
            String newLineBeginTag = "";
            while (start >= 0)
            {
                start = bodyText.indexOf("<span", start + 1);
                if (start > -1)
                {
                    String oldLineBegin = getLineChangeTagBefore(bodyText, start);
                    if (oldLineBegin.startsWith(LI_Tag_Begin00) && !oldLineBegin.contains(FONT_SIZE) && !oldLineBegin.contains(FONT_FAMILY) && !oldLineBegin.contains(FONT_COLOR))
                    {
                        // the LI-Tag does not contain any character formattings yet, so copy them into the beginning of the line
                        String formatingString = getCharacterFormattingsValidForWholeHTML(bodyText.substring(getLineChangeIndexBefore(bodyText, start) + getLineChangeTagBefore(
                                bodyText, start).length(), getLineChangeIndexAfter(bodyText, start)));
                        String color_new = getFontColorFromSpanTag(formatingString);
                        int font_size_new = getFontSizeFromSpanTag(formatingString);
                        String family_new = getFontFamilyFromSpanTag(formatingString);

                        if (!family_new.equals(family_last) || font_size_last != font_size_new || !color_new.equals(color_last))
                        {
                            newLineBeginTag = standardformat + (family_new.equals("") ? "" : FONT_FAMILY + family_new + ";") + (font_size_new == -1 ? "" : FONT_SIZE + font_size_new + "pt;")
                                    + (color_new.equals("") ? "\">" : FONT_COLOR + color_new + ";\">");
                            family_last = family_new;
                            font_size_last = font_size_new;
                            color_last = color_new;
                        }
                        String lineBegin;
                        if (oldLineBegin.contains(STYLE_MARGIN_MIDDLE_LEFT))
                        {
                            lineBegin = oldLineBegin.substring(0, oldLineBegin.indexOf(STYLE_MARGIN_MIDDLE_LEFT)) + newLineBeginTag;
                        }
                        else if (oldLineBegin.contains(STYLE_MARGIN_MIDDLE_RIGHT))
                        {
                            lineBegin = oldLineBegin.substring(0, oldLineBegin.indexOf(STYLE_MARGIN_MIDDLE_RIGHT)) + newLineBeginTag;
                        }
                        else
                        {
                            lineBegin = oldLineBegin.substring(0, oldLineBegin.length() - ">".length()) + newLineBeginTag;
                        }

                        // After rewriting a line, the scan resumes at that line's end, so the
                        // other spans in the same line are not handled again.
                        bodyText = bodyText.substring(0, getLineChangeIndexBefore(bodyText, start)) + lineBegin  + bodyText.substring(getLineChangeIndexBefore(bodyText, start) + oldLineBegin.length());
                        start = getLineChangeIndexAfter(bodyText, start);
                    }
                }
            }
            return bodyText;
        }

        /**
         * Scans tags with a stack and records which formatting is active at the first visible
         * character. Any later character where a formatting is inactive removes it. The result
         * lists what remains in the fixed order <i><b><u><strike>, then color:, font-family:,
         * font-size: with pt. Example: "<b>a<i>b</i></b>" gives "<b>", and "<b>ab</b>c" gives "".
         * Span values are those in effect at the first character.
         */
        private static String getCharacterFormattingsValidForWholeHTML(String html)
        {
            String returnValue = "";
            int posInHTML = 0;
            boolean firstChar = true;
            boolean bIValid = false;
            boolean bBValid = false;
            boolean bUValid = false;
            boolean bStrikeValid = false;
            boolean bColorValid = false;
            boolean bFontSizeValid = false;
            boolean bFontFamilyValid = false;
            boolean bIValid_checked = false;
            boolean bBValid_checked = false;
            boolean bUValid_checked = false;
            boolean bStrikeValid_checked = false;
            boolean bColorValid_checked = false;
            boolean bFontSizeValid_checked = false;
            boolean bFontFamilyValid_checked = false;
            String colorValue_checked = "";
            String fontSizeValue_checked = "";
            String fontFamilyValue_checked = "";
            String colorValue = "";
            String fontSizeValue = "";
            String fontFamilyValue = "";
            // all open tags are kept in a list; a closing tag is expected to match the last opened one
            ArrayList<String> alTagList = new ArrayList<String>();
            while (posInHTML < html.length())
            {
                if (html.substring(posInHTML, posInHTML + 1).equals("<"))
                {
                    String Tag = getTagAfter(html, posInHTML);
                    //if open tag, add to list
                    if (!Tag.startsWith("</"))
                    {
                        // <br> is neither pushed nor tracked, since it has no closing tag.
                        if (!Tag.equals(BR_Tag))
                        {
                            alTagList.add(Tag);
                            if (Tag.equals(ITALIC_Tag_Begin))
                            {
                                bIValid = true;
                            }
                            if (Tag.equals(BOLD_Tag_Begin))
                            {
                                bBValid = true;
                            }
                            if (Tag.equals(UNDERLINE_Tag_Begin))
                            {
                                bUValid = true;
                            }
                            if (Tag.equals(STRIKE_Tag_Begin))
                            {
                                bStrikeValid = true;
                            }
                            if (Tag.startsWith(SPAN_Tag_Begin0))
                            {

                                if (Tag.contains(FONT_COLOR))
                                {
                                    colorValue = getFontColorFromSpanTag(Tag);
                                    bColorValid = true;
                                }
                                if (Tag.contains(FONT_FAMILY))
                                {
                                    fontFamilyValue = getFontFamilyFromSpanTag(Tag);
                                    bFontFamilyValid = true;
                                }
                                if (Tag.contains(FONT_SIZE))
                                {
                                    fontSizeValue = (new Integer(getFontSizeFromSpanTag(Tag)).toString());
                                    bFontSizeValid = true;
                                }
                            }

                        }
                    }
                    // closing tag: remove the last opened tag from the list
                    else if (alTagList.size() > 0)
                    {
                        String lastTag = alTagList.get(alTagList.size() - 1);
                        alTagList.remove(alTagList.size() - 1);
                        // A closing tag that does not match the last opened one prints "HTML
                        // Error" to standard output. The scan goes on with the popped tag.
                        if (!getClosingTag(lastTag).equals(Tag))
                        {
                            System.out.println("HTML Error");
                        }
                        if (Tag.equals(ITALIC_Tag_End))
                        {
                            bIValid = false;
                        }
                        if (Tag.equals(BOLD_Tag_End))
                        {
                            bBValid = false;
                        }
                        if (Tag.equals(UNDERLINE_Tag_End))
                        {
                            bUValid = false;
                        }
                        if (Tag.equals(STRIKE_Tag_End))
                        {
                            bStrikeValid = false;
                        }
                        if (Tag.startsWith(SPAN_Tag_End))
                        {
                            if (lastTag.contains(FONT_COLOR))
                            {
                                bColorValid = false;
                            }
                            if (lastTag.contains(FONT_FAMILY))
                            {
                                bFontFamilyValid = false;
                            }
                            if (lastTag.contains(FONT_SIZE))
                            {
                                bFontSizeValid = false;
                            }
                        }
                    }
                    // The scan resumes behind the tag's ">". Text characters, including whitespace
                    // and each character of an entity, are checked one at a time.
                    posInHTML = html.indexOf(">", posInHTML) + 1;
                }
                else
                {
                    if (firstChar)
                    {
                        firstChar = false;
                        bIValid_checked = bIValid;
                        bBValid_checked = bBValid;
                        bUValid_checked = bUValid;
                        bStrikeValid_checked = bStrikeValid;
                        bColorValid_checked = bColorValid;
                        colorValue_checked = colorValue;
                        bFontSizeValid_checked = bFontSizeValid;
                        fontSizeValue_checked = fontSizeValue;
                        bFontFamilyValid_checked = bFontFamilyValid;
                        fontFamilyValue_checked = fontFamilyValue;
                    }
                    else
                    {
                        if (!bColorValid)
                        {
                            bColorValid_checked = false;
                        }
                        if (!bFontFamilyValid)
                        {
                            bFontFamilyValid_checked = false;
                        }
                        if (!bFontSizeValid)
                        {
                            bFontSizeValid_checked = false;
                        }
                        if (!bIValid)
                        {
                            bIValid_checked = false;
                        }
                        if (!bBValid)
                        {
                            bBValid_checked = false;
                        }
                        if (!bUValid)
                        {
                            bUValid_checked = false;
                        }
                        if (!bStrikeValid)
                        {
                            bStrikeValid_checked = false;
                        }

                    }
                    posInHTML++;
                }
            }

            if (bIValid_checked)
            {
                returnValue = returnValue + ITALIC_Tag_Begin;
            }
            if (bBValid_checked)
            {
                returnValue = returnValue + BOLD_Tag_Begin;
            }
            if (bUValid_checked)
            {
                returnValue = returnValue + UNDERLINE_Tag_Begin;
            }
            if (bStrikeValid_checked)
            {
                returnValue = returnValue + STRIKE_Tag_Begin;
            }
            if (bColorValid_checked)
            {
                returnValue = returnValue + FONT_COLOR + colorValue_checked + ";";
            }
            if (bFontFamilyValid_checked)
            {
                returnValue = returnValue + FONT_FAMILY + fontFamilyValue_checked + ";";
            }
            if (bFontSizeValid_checked)
            {
                returnValue = returnValue + FONT_SIZE + fontSizeValue_checked + "pt;";
            }

            return returnValue;
        }

        /**
         * Prepares pasted HTML. It applies only when the text has both a head and a body end. If
         * "<head>" is not written in lower case, each tag is lower-cased in place, up to "</body>"
         * or the last "<". The document is then cut to head through body, wrapped in html tags,
         * and strong/em are replaced by b/i.
         */
        public static String reduceHTMLImportString(String html)
        {
            if (html.toLowerCase().contains(HEAD_TAG_Begin) && html.toLowerCase().contains("</body>"))
            {
                if (html.toLowerCase().indexOf(HEAD_TAG_Begin) != html.indexOf(HEAD_TAG_Begin)) // tags are not in lower case
                {
                    int index = 0;
                    boolean work = true;
                    String betweenTags = "";
                    do
                    {
                        index = html.indexOf('<', index);
                        // A tag is lower-cased only when its ">" comes before the next "<", so a
                        // "<" inside text is not taken as a tag start.
                        if (html.indexOf('<', index + 1) == -1 || html.indexOf('<', index + 1) > html.indexOf('>', index + 1))
                        {
                            if (html.indexOf('>', index + 1) > 0)
                            {
                                betweenTags = html.toLowerCase().substring(index, html.indexOf('>', index) + 1);
                                html = html.substring(0, index) + betweenTags + html.substring(html.indexOf('>', index) + 1);
                            }

                        }
                        index++;
                        if (!betweenTags.equalsIgnoreCase(BODY_Tag_End) && index < html.lastIndexOf('<'))
                        {
                            work = true;
                        }
                        else
                        {
                            work = false;
                        }
                    }
                    while (work);

                }
                int beginIndex = html.toLowerCase().indexOf(HEAD_TAG_Begin);
                int endIndex = html.toLowerCase().indexOf(BODY_Tag_End);
                html = HTML_Tag_Begin + html.substring(beginIndex, endIndex) + BODY_Tag_End + HTML_Tag_End;
                html = html.replaceAll(STRONG_TAG_BEGIN, BOLD_Tag_Begin).replaceAll(STRONG_TAG_END, BOLD_Tag_End);
                html = html.replaceAll(EM_TAG_BEGIN, ITALIC_Tag_Begin).replaceAll(EM_TAG_END, ITALIC_Tag_End);
            }
            return html;
        }

        /**
         * Ensures that body content beginning or ending with a span sits in a paragraph. Comments
         * right after the body tag and before its end are skipped. A leading span is wrapped up to
         * the body end if the body also ends with "</span>", otherwise up to its own line
         * boundary. A trailing span alone gets its final stretch wrapped.
         */
        public static String checkHTMLParagraphStructure(String html)
        {
            int p0 = findStringAfter(html, 0, BODY_Tag_Begin0);
            int p1 = p0 + getTagAfter(html, p0).length();
            String firstChar = getTagAfter(html, p1);
            while (firstChar.startsWith("<!--"))
            {
                p1 += firstChar.length();
                firstChar = getTagAfter(html, p1);
            }

            int eb = html.indexOf(BODY_Tag_End);
            String lastChar = getTagBefore(html, eb);
            while (lastChar.startsWith("<!--"))
            {
                eb = getTagIndexBefore(html, eb);
                lastChar = getTagBefore(html, eb);
            }

            if (firstChar.startsWith(SPAN_Tag_Begin0))
            {
                int indexOfBegin = html.indexOf(SPAN_Tag_Begin0);
                int endOfParagraph = eb;
                if (!lastChar.startsWith(SPAN_Tag_End))
                {
                    endOfParagraph = getLineChangeIndexBefore(html, getLineChangeIndexAfter(html, indexOfBegin));
                }
                html = html.substring(0, indexOfBegin) + P_Tag_Begin0 + P_Tag_Begin1 + html.substring(indexOfBegin, endOfParagraph) + P_Tag_End + html.substring(endOfParagraph);
            }
            else if (lastChar.startsWith(SPAN_Tag_End))
            {
                int indexOfEnd = getLineChangeIndexAfter(html, getLineChangeIndexBefore(html, html.indexOf(BODY_Tag_End)))
                        + getLineChangeTagAfter(html, p1).length();
                html = html.substring(0, indexOfEnd) + P_Tag_Begin0 + P_Tag_Begin1 + html.substring(indexOfEnd, eb) + P_Tag_End + html.substring(eb);
            }

            return html;
        }

        /**
         * When the caret's line in html is a list item, the paragraphs in htmlNew are turned into
         * list items. The first "<p " also opens an ordered list, every "</p>" becomes "</li>",
         * and "</ol>" is added after the last "</li>". Otherwise htmlNew is returned unchanged.
         */
        public static String checkHTMLEnumerationStructure(String html, String htmlNew, int indexElementBeforeSelection)
        {
            String bodyText = html.substring(findStringAfter(html, 0, BODY_Tag_Begin0));
            int beginOfLine = getLineChangeIndexBefore(bodyText, getIndexAfter(bodyText, indexElementBeforeSelection - 1));
            String oldLineBeginString = "";
            if (bodyText.indexOf("<", beginOfLine) == beginOfLine)
            {
                oldLineBeginString = getTagAfter(bodyText, beginOfLine);
            }
            if (oldLineBeginString.startsWith(LI_Tag_Begin00))
            {
                htmlNew = htmlNew.replaceFirst(P_Tag_Begin0, OL_Tag_Begin + LI_Tag_Begin00).replaceAll(P_Tag_Begin0, LI_Tag_Begin00)
                        .replaceAll(P_Tag_End, LI_Tag_End);
                int posOfLastClosingTag = htmlNew.toLowerCase().lastIndexOf(LI_Tag_End);
                if (posOfLastClosingTag > -1)
                {
                    htmlNew = htmlNew.substring(0, htmlNew.toLowerCase().lastIndexOf(LI_Tag_End) + LI_Tag_End.length()) + OL_Tag_End
                            + htmlNew.substring(htmlNew.toLowerCase().lastIndexOf(LI_Tag_End) + LI_Tag_End.length());
                }
            }
            return htmlNew;
        }

        /**
         * Merges an inserted fragment into the old text at the caret line. diff estimates the
         * inserted visible length from the growth in plain-text size, minus 2 but at least 1.
         * Multiline inserts into a list item become list items after the old item is split at the
         * caret. A paragraph that turned into a list item, or old content framed by " \r\n", takes
         * htmlNew as is. Otherwise only the new line's text is inserted into the old text.
         */
        public static String checkHTMLInsert(String htmlOld, String htmlInsert, String htmlNew, String contentOld, int indexElementBeforeSelection)
        {
            int diff = getPlainTextSize(htmlNew) - getPlainTextSize(htmlOld);
            diff = Math.max(1, diff - 2);
            String bodyText = htmlOld.substring(findStringAfter(htmlOld, 0, BODY_Tag_Begin0));
            int beginIndex = getIndexAfter(bodyText, indexElementBeforeSelection - 1);
            int beginOfLine = getLineChangeIndexBefore(bodyText, beginIndex);
            String oldLineBeginString = "";
            if (bodyText.indexOf("<", beginOfLine) == beginOfLine)
            {
                oldLineBeginString = getTagAfter(bodyText, beginOfLine);
            }
            int textBeginOfLine = beginOfLine + oldLineBeginString.length();
            int textEndOfLine = getLineChangeIndexAfter(bodyText, beginOfLine);
            int lineBegin = Math.min(textBeginOfLine, textEndOfLine);
            String oldLineEndString = "";
            if (bodyText.substring(textEndOfLine, textEndOfLine + 1).equals("<"))
            {
                oldLineEndString = getLineChangeTagAfter(bodyText, beginOfLine);
            }

            int bodyStart_new = findStringAfter(htmlNew, 0, BODY_Tag_Begin0);
            String headPart = htmlNew.substring(0, bodyStart_new);
            String bodyTextNew = htmlNew.substring(bodyStart_new);
            int currentPos_new = getIndexAfter(bodyTextNew, indexElementBeforeSelection);
            int nextPos_new = getIndexAfter(bodyTextNew, indexElementBeforeSelection + diff - 1);
            nextPos_new = Math.max(currentPos_new, nextPos_new);
            int beginOfLine_new = getLineChangeIndexBefore(bodyTextNew, currentPos_new);
            String oldLineBeginString_new = "";
            if (bodyTextNew.indexOf("<", beginOfLine_new) == beginOfLine_new)
            {
                oldLineBeginString_new = getTagAfter(bodyTextNew, beginOfLine_new);
            }
            int textBeginOfLine_new = beginOfLine_new + oldLineBeginString_new.length();
            int textEndOfLine_new = getLineChangeIndexAfter(bodyTextNew, nextPos_new);
            int lineBegin_new = Math.min(textBeginOfLine_new, textEndOfLine_new);
            String oldLineEndString_new = "";
            if (bodyTextNew.substring(textEndOfLine_new, textEndOfLine_new + 1).equals("<"))
            {
                oldLineEndString_new = getLineChangeTagAfter(bodyTextNew, textEndOfLine_new);
            }

            String newInsert = bodyTextNew.substring(beginOfLine_new, textEndOfLine_new + oldLineEndString_new.length());

            boolean deleteSpans = false;

            // Spans that appeared only through the insert, and not in the inserted HTML, are
            // removed again below.
            if (!htmlInsert.contains("<span") && newInsert.contains("<span"))
            {
                deleteSpans = true;
            }

            boolean newLines = getLineChangeIndexBefore(bodyTextNew, textEndOfLine_new) > beginOfLine_new;

            // new lines were inserted into a list item
            if (newLines && oldLineBeginString.startsWith(LI_Tag_Begin00) && oldLineEndString.startsWith(LI_Tag_End))
            {
                if (oldLineBeginString_new.startsWith(P_Tag_Begin0) && oldLineEndString_new.startsWith(P_Tag_End))
                {
                    newInsert = newInsert.replaceAll(P_Tag_Begin0, LI_Tag_Begin00).replaceAll(P_Tag_End, LI_Tag_End);
                }
                // The old list item is split at the insertion point by closing it and reopening it
                // with the same begin tag. Formatting is balanced on both sides, and the new lines
                // go in directly after the first half.
                String bodyTextWithBreak = checkTagsInLine(bodyText.substring(0, beginIndex) + LI_Tag_End + oldLineBeginString + bodyText.substring(beginIndex),
                        beginIndex + LI_Tag_End.length() + oldLineBeginString.length());
                bodyTextWithBreak = checkTagsInLine(bodyTextWithBreak, beginIndex);
                int charactersBeforeReturnKeyInLineNew = getNextLineBeginIndexAfter(bodyTextWithBreak, beginIndex);
                if (deleteSpans)
                {
                    newInsert = deleteSpanTags(newInsert);
                }
                return headPart + bodyTextWithBreak.substring(0, charactersBeforeReturnKeyInLineNew) + newInsert + bodyTextWithBreak.substring(charactersBeforeReturnKeyInLineNew);
            }
            else if (oldLineBeginString.startsWith(P_Tag_Begin0) && oldLineBeginString_new.startsWith(LI_Tag_Begin00) && newLines)
            {
                return htmlNew;
            }
            else if (contentOld.startsWith(" \r\n") && contentOld.endsWith("\r\n "))
            {
                return htmlNew;
            }

            // all other cases: insert the changed part of the new line into the old text
            String lastNotEqual = bodyTextNew.substring(lineBegin_new, textEndOfLine_new);
            if (deleteSpans)
            {
                lastNotEqual = deleteSpanTags(lastNotEqual);
            }

            return headPart + bodyText.substring(0, beginIndex) + lastNotEqual + bodyText.substring(beginIndex);
        }

        /**
         * delete all tags: <span...> and </span>
         *
         * @param span_string
         * @return
         */
        private static String deleteSpanTags(String span_string)
        {
            // Cuts each "<span" up to its ">" and then removes every "</span>". Example: a<span
            // style="x">b</span> becomes ab.
            while (span_string.contains(SPAN_Tag_Begin0))
            {
                span_string = span_string.substring(0, span_string.indexOf(SPAN_Tag_Begin0)) + span_string.substring(span_string.indexOf('>', span_string.indexOf(SPAN_Tag_Begin0) + 1) + 1, span_string.length());
            }
            span_string = span_string.replaceAll(SPAN_Tag_End, "");
            return span_string;
        }

        /**
         * Every rewrite goes through here, so each background spell checker registered as a key
         * listener rechecks the whole text after the document is replaced.
         */
        private static void setText(JEditorPane editor, String text)
        {
            editor.setText(text);
            forceSpellCheck(editor);
        }

        private static void forceSpellCheck(JEditorPane editor)
        {
            KeyListener[] keyListeners = editor.getKeyListeners();
            for (KeyListener keyListener : keyListeners)
            {
                if (keyListener instanceof ISpellCheckerBackgroundChecker)
                {
                    ((ISpellCheckerBackgroundChecker)keyListener).forceCheckAll();
                }
            }
        }

        /**
         * Nearest "<p " or "<li " at or after the position. If neither exists, both give the
         * length - 1 sentinel.
         */
        private static int getNextLineBeginIndexAfter(String lineText, int charactersChecked)
        {
            int p = findStringAfter(lineText, charactersChecked, P_Tag_Begin0);
            int li = findStringAfter(lineText, charactersChecked, LI_Tag_Begin00);
            return Math.min(p, li);
        }

        private static String getNextLineBeginTagAfter(String bodyTextAfterCursor, int charactersChecked)
        {
            int lineBegin = getNextLineBeginIndexAfter(bodyTextAfterCursor, charactersChecked);
            return getTagAfter(bodyTextAfterCursor, lineBegin);
        }

        /**
         * Covers the openers and closers of b, i, u, strike, font and span. Font and span openers
         * are matched by prefix because they carry attributes.
         */
        private static boolean isCharcterFormattingTag(String tag)
        {
            return (tag.equals(BOLD_Tag_Begin) || tag.equals(BOLD_Tag_End) || tag.equals(ITALIC_Tag_Begin) || tag.equals(ITALIC_Tag_End)
                    || tag.equals(STRIKE_Tag_Begin) || tag.equals(STRIKE_Tag_End) || tag.startsWith(FONT_Tag_Begin0) || tag.equals(FONT_Tag_End)
                    || tag.startsWith(SPAN_Tag_Begin0) || tag.equals(SPAN_Tag_End) || tag.equals(UNDERLINE_Tag_Begin) || tag.equals(UNDERLINE_Tag_End));
        }

        /**
         * Matching is by prefix. Block tags such as "<br>" or "<ul ...>" do not start with "<b>"
         * or "<u>", so they give "" and are ignored by callers.
         */
        private static String getClosingTag(String openTag)
        {
            if (openTag.startsWith(BOLD_Tag_Begin))
            {
                return BOLD_Tag_End;
            }
            if (openTag.startsWith(ITALIC_Tag_Begin))
            {
                return ITALIC_Tag_End;
            }
            if (openTag.startsWith(UNDERLINE_Tag_Begin))
            {
                return UNDERLINE_Tag_End;
            }
            if (openTag.startsWith(FONT_Tag_Begin0))
            {
                return FONT_Tag_End;
            }
            if (openTag.startsWith(STRIKE_Tag_Begin))
            {
                return STRIKE_Tag_End;
            }
            if (openTag.startsWith(SPAN_Tag_Begin0))
            {
                return SPAN_Tag_End;
            }
            return "";
        }

        /**
         * Finds the closing tag that belongs to the opener at beginIndex by counting nested
         * openers. Example: in "<font a><font b>x</font></font>", the inner opener at 8 raises the
         * level. The close at 17 lowers it, and the close at 24 is returned. If no closer exists,
         * beginIndex is returned.
         */
        private static int getClosingTagIndex(String html, int beginIndex, String openingTag, String closingTag)
        {
            int openLevel = 0;
            int searchFrom = beginIndex;
            while (searchFrom < html.length() - 1)
            {
                int closeIndex = findStringAfter(html, searchFrom, closingTag);
                int openIndex = findStringAfter(html, searchFrom + 1, openingTag);
                if (openIndex > closeIndex)
                {
                    if (openLevel == 0)
                    {
                        return closeIndex;
                    }
                    openLevel--;
                    searchFrom = closeIndex + 1;
                }
                else
                {
                    openLevel++;
                    searchFrom = openIndex + 1;
                }
            }
            assert (false);
            return beginIndex;
        }

        /**
         * Font and span yield only the prefix of their opener. checkTagsInLine then looks up the
         * complete tag text in the document.
         */
        private static String getOpenTag(String closeTag)
        {
            if (closeTag.startsWith(BOLD_Tag_End))
            {
                return BOLD_Tag_Begin;
            }
            if (closeTag.startsWith(ITALIC_Tag_End))
            {
                return ITALIC_Tag_Begin;
            }
            if (closeTag.startsWith(UNDERLINE_Tag_End))
            {
                return UNDERLINE_Tag_Begin;
            }
            if (closeTag.startsWith(FONT_Tag_End))
            {
                return FONT_Tag_Begin0;
            }
            if (closeTag.startsWith(STRIKE_Tag_End))
            {
                return STRIKE_Tag_Begin;
            }
            if (closeTag.startsWith(SPAN_Tag_End))
            {
                return SPAN_Tag_Begin0;
            }
            return "";
        }

        /**
         * Balances formatting tags at a split point in a line. Openers before the point whose
         * first matching closer lies beyond the line end get that closer inserted at the point.
         * Closers after the point whose opener lies before the line start get that opener inserted
         * there. Example: "<p ><b>ab" + break + "cd</b></p>" ends the first line with "</b>" and
         * starts the second with "<b>".
         */
        private static String checkTagsInLine(String bodyText, int indexElementBeforeSelection)
        {
            String tagsToCloseAfterInsert = "";
            String tagsToOpenBeforeInsert = "";
            String currentLineStart = getLineChangeTagBefore(bodyText, indexElementBeforeSelection);
            int lineBegin = getLineChangeIndexBefore(bodyText, indexElementBeforeSelection) + currentLineStart.length();
            int lineEnd = getLineChangeIndexAfter(bodyText, indexElementBeforeSelection);

            int position = indexElementBeforeSelection;
            while (position > lineBegin)
            {
                String tag = getTagBefore(bodyText, position);
                position = getTagIndexBefore(bodyText, position);
                String closingTag = getClosingTag(tag);

                if (closingTag.length() > 0)
                {
                    int lineEndAfterInsert = findStringAfter(bodyText, position, closingTag);
                    if (lineEndAfterInsert > lineEnd)
                    {
                        tagsToCloseAfterInsert = tagsToCloseAfterInsert + closingTag;
                    }
                }
            }
            position = indexElementBeforeSelection;
            while (position < lineEnd)
            {
                String tag = getTagAfter(bodyText, position);
                position = getTagIndexAfter(bodyText, position) + tag.length();

                String openTag = getOpenTag(tag);
                if (openTag.length() > 0 && !openTag.substring(openTag.length() - 1, openTag.length()).equals(">"))
                {
                    if (findStringBefore(bodyText, position, openTag) > 0)
                    {
                        openTag = getTagAfter(bodyText, findStringBefore(bodyText, position, openTag));
                    }
                }

                if (openTag.length() > 0)
                {
                    int openTagPosition = findStringBefore(bodyText, position, openTag);
                    if (openTagPosition < lineBegin)
                    {
                        tagsToOpenBeforeInsert = openTag + tagsToOpenBeforeInsert;
                    }
                }
            }

            String newText = bodyText.substring(0, indexElementBeforeSelection) + tagsToCloseAfterInsert + tagsToOpenBeforeInsert
                    + bodyText.substring(indexElementBeforeSelection);

            return newText;
        }

        private static int getIndexBefore(String text, int position)
        {
            return getIndex(text, position, true);
        }

        private static int getIndexAfter(String text, int j)
        {
            // Positive positions return the index behind the counted character. Zero or less
            // returns the index of the first visible character.
            if (j > 0)
            {
                return getIndex(text, j, false);
            }
            return getIndex(text, j, true);
        }

        /**
         * Copies tags unchanged, drops line breaks, and skips whitespace at line starts and behind
         * tags. Spaces that are kept become "&#32;".
         */
        private static String removeNotNeededBlanks(String originHTML)
        {
            boolean setCheck;
            StringBuffer sb = new StringBuffer(originHTML);
            StringBuffer bf = new StringBuffer(sb.length());
            setCheck = true;
            int end1 = originHTML.length();
            for (int i = 0; i < end1; i++)
            {
                if (originHTML.charAt(i) == '<')
                {
                    do
                    {
                        bf.append(sb.substring(i, i + 1));
                        i++;
                    }
                    while (originHTML.charAt(i) != '>');
                    bf.append(sb.substring(i, i + 1));
                    if (i + 2 < end1 && originHTML.substring(i + 1, i + 2).equals(" ")
                            && (originHTML.indexOf("<", i) > originHTML.indexOf("\n", i)
                                    || isCharcterFormattingTag(getTagAfter(originHTML, i))))
                    {
                        setCheck = false;
                    }
                    else
                    {
                        setCheck = true;
                    }
                }
                else
                {
                    char text = originHTML.charAt(i);
                    if (text == '\n' || text == '\r')
                    {
                        setCheck = true;
                    } else
                    if ( Character.isWhitespace(text) && setCheck == true)
                    {
                        // skip blanks at the beginning of a line and behind tags
                    }
                    else
                    {
                        setCheck = false;
                        // Kept spaces become "&#32;", so later whitespace handling cannot drop
                        // them.
                        bf.append(sb.substring(i, i + 1).replaceAll(" ", "&#32;"));
                    }
                }
            }
            return bf.toString();

        }

        private static int getIndex(String text, int position, boolean isBefore)
        {
            return getIndexOrPlainTextSize(text, position, isBefore, false);
        }


        public static int getPlainTextSize(String text)
        {
            return getIndexOrPlainTextSize(text, 0, true, true);
        }


        /**
         * Walks the HTML once and counts visible characters the way the document holds them. Each
         * plain character counts one, an entity such as &nbsp; or &#32; counts one, tags count
         * nothing, and a paragraph or list boundary counts one line change. With calcPlainTextSize
         * it returns that count; otherwise it returns the HTML index of the visible position.
         * Example: "<body><p >ab</p>\r\n<p >c</p></body>" has plain size 4 (a, b, the line change,
         * c). The last </p> is counted and then dropped again, because it is the final line
         * change.
         */
        private static int getIndexOrPlainTextSize(String text, int position, boolean isBefore, boolean calcPlainTextSize)
        {
            // we count only characters, no html tags
            int currentPosWithoutTags = 0;
            int index = 0;
            int nextIndex = 0;
            int i = 0;
            boolean isPreviousNewLine = false;
            boolean inList = false;
            // Positions start at 1, so any smaller value counts as 1.
            position = Math.max(position, 1);
            int end = text.length();
            // The walk may continue past the target while the last tag was a block boundary, so
            // the returned index lands behind a run of block tags.
            while ((currentPosWithoutTags < position || calcPlainTextSize || inList) && i < end) // while not reached
            {
                if (text.charAt(i) == '<')
                {
                    int beginOfTag = i;
                    do
                    {
                        i++;
                    }
                    while (text.charAt(i) != '>' && i < end);
                    i++;
                    // is the tag a line change:
                    // ....a...<br>x...
                    // ....a.......x...
                    if ((beginOfTag + OL_Tag_End.length() < end)
                                    && text.substring(beginOfTag, beginOfTag + OL_Tag_End.length()).equals(OL_Tag_End)
                            || (beginOfTag + UL_Tag_End.length() < end)
                                    && text.substring(beginOfTag, beginOfTag + UL_Tag_End.length()).equals(UL_Tag_End)
                            || (beginOfTag + BR_Tag.length() < end)
                                    && text.substring(beginOfTag, beginOfTag + BR_Tag.length()).equals(BR_Tag)
                            || (beginOfTag + BLOCKQUOTE_TAG_End.length() < end)
                                    && text.substring(beginOfTag, beginOfTag + BLOCKQUOTE_TAG_End.length()).equals(BLOCKQUOTE_TAG_End)
                            || (beginOfTag + LI_Tag_End.length() < end)
                                    && text.substring(beginOfTag, beginOfTag + LI_Tag_End.length()).equals(LI_Tag_End)
                            || (beginOfTag + P_Tag_End.length() < end)
                                    && text.substring(beginOfTag, beginOfTag + P_Tag_End.length()).equals(P_Tag_End)
                            || ((beginOfTag + OL_Tag_Begin0.length() < end)
                                    && text.substring(beginOfTag, beginOfTag + OL_Tag_Begin0.length()).equals(OL_Tag_Begin0)
                                || (beginOfTag + UL_Tag_Begin0.length() < end)
                                    && text.substring(beginOfTag, beginOfTag + UL_Tag_Begin0.length()).equals(UL_Tag_Begin0)
                                || (beginOfTag + BLOCKQUOTE_TAG_Begin.length() < end)
                                    && text.substring(beginOfTag, beginOfTag + BLOCKQUOTE_TAG_Begin.length()).equals(BLOCKQUOTE_TAG_Begin)
                                || (beginOfTag + P_Tag_Begin0.length() < end)
                                    && text.substring(beginOfTag, beginOfTag + P_Tag_Begin0.length()).equals(P_Tag_Begin0))
                            && currentPosWithoutTags > 0)
                    {
                        // several block tags in a row count as one line change
                        boolean countLineChange;
                        // Consecutive list or paragraph boundaries count as a single line change,
                        // tracked by isPreviousNewLine. A <br> always counts. An opening
                        // blockquote resets the run without counting.
                        if ((beginOfTag + OL_Tag_End.length() < end)
                                        && text.substring(beginOfTag, beginOfTag + OL_Tag_End.length()).equals(OL_Tag_End)
                                || (beginOfTag + UL_Tag_End.length() < end)
                                        && text.substring(beginOfTag, beginOfTag + UL_Tag_End.length()).equals(UL_Tag_End)
                                || (beginOfTag + BLOCKQUOTE_TAG_End.length() < end)
                                        && text.substring(beginOfTag, beginOfTag + BLOCKQUOTE_TAG_End.length()).equals(BLOCKQUOTE_TAG_End)
                                || (beginOfTag + LI_Tag_End.length() < end)
                                        && text.substring(beginOfTag, beginOfTag + LI_Tag_End.length()).equals(LI_Tag_End)
                                || (beginOfTag + P_Tag_End.length() < end)
                                        && text.substring(beginOfTag, beginOfTag + P_Tag_End.length()).equals(P_Tag_End)
                                || (beginOfTag + OL_Tag_Begin0.length() < end)
                                        && text.substring(beginOfTag, beginOfTag + OL_Tag_Begin0.length()).equals(OL_Tag_Begin0)
                                || (beginOfTag + UL_Tag_Begin0.length() < end)
                                        && text.substring(beginOfTag, beginOfTag + UL_Tag_Begin0.length()).equals(UL_Tag_Begin0))
                        {
                            inList = true;
                            countLineChange = !isPreviousNewLine;
                            isPreviousNewLine = true;
                        }
                        else
                        {
                            isPreviousNewLine = false;
                            inList = false;
                            countLineChange = false;
                        }

                        if (countLineChange || (beginOfTag + BR_Tag.length() < end && text.substring(beginOfTag, beginOfTag + BR_Tag.length()).equals(BR_Tag)))
                        {
                            currentPosWithoutTags++;
                            index = beginOfTag;
                        }
                    }
                    else
                    {
                        if (beginOfTag + BODY_Tag_End.length() < end && text.substring(beginOfTag, beginOfTag + BODY_Tag_End.length()).equals(BODY_Tag_End))
                        {
                            // plain text has extra new line at the end -> don't take into account when requested
                            if (!calcPlainTextSize && isPreviousNewLine && position > 1)
                            {
                                // At the body end, a position right after the final line change
                                // does not exist in the document. The lookup is repeated for the
                                // previous position.
                                return getIndexOrPlainTextSize(text, position - 1, isBefore, false);
                            }
                            nextIndex = index;
                            break;
                        }
                        isPreviousNewLine = false;
                        inList = false;
                    }
                    nextIndex = i;
                    continue;
                }
                else if (text.charAt(i) == '\n' || text.charAt(i) == '\r')
                {
                    // Raw line breaks and the whitespace that follows them are source formatting,
                    // not text, and are skipped without counting.
                    do
                    {
                        i++;
                        if (i + 2 < end && text.substring(i + 1, i + 2).equals("\n"))
                        {
                            isPreviousNewLine = false;
                        }
                    }
                    while ((i < end && Character.isWhitespace(text.charAt(i))));
                    continue;
                }

                isPreviousNewLine = false;
                assert (!inList);

                inList = false;

                if (currentPosWithoutTags < position || calcPlainTextSize)
                {
                    // if the following is an HTML substitution for a character
                    // = &xyz...; --> count this only as one
                    if ((i + 2 < end && text.charAt(i) == '&'))
                    {
                        // An entity counts as one character when a ";" appears within 20
                        // characters and before any "<". Otherwise the "&" counts as a plain
                        // character.
                        int max = 20; // maximum length of a substitution we look for
                        if (max + i > end)
                        {
                            max = end - i;
                        }
                        String sub = text.substring(i, i + max);
                        int j = sub.indexOf(";");
                        int k = sub.indexOf("<");
                        if (j != -1 && ((k != -1 && j < k) || k == -1))
                        {
                            int old = i;
                            nextIndex = i + j + 1;
                            currentPosWithoutTags++;
                            index = old;
                            i = nextIndex;
                            continue;
                        }
                    }
                    currentPosWithoutTags++;
                    index = i;
                    i++;
                    nextIndex = i;
                }
                else // reached section
                {
                    break;
                }
            }
            if (calcPlainTextSize)
            {
                if (isPreviousNewLine)
                {
                    currentPosWithoutTags--;
                }
                return currentPosWithoutTags;
            }
            else if (isBefore && i != end)
            {
                return index;
            }
            else
            {
                return nextIndex;
            }
        }

        private static int getCharacterIndexAfter(String text, int position)
        {
            return getCharacterIndex(text, position, false);
        }

        private static int getCharacterIndexBefore(String text, int position)
        {
            return getCharacterIndex(text, position, true);
        }

        /**
         * this method count also spaces
         *
         * @param text
         * @param position
         * @param isBefore
         * @return
         */
        private static int getCharacterIndex(String text, int position, boolean isBefore)
        {
            int after = 0;
            int i = 0;
            while (i < text.length())
            {
                if (isBefore && i >= position)
                {
                    // position is before
                    return after;
                }
                // we ignore html-tags for counting (because they have no visual meaning)
                if (text.charAt(i) == '<')
                {
                    do
                    {
                        i++;
                    }
                    while (i < text.length() && text.charAt(i) != '>');
                    i++;
                    continue;
                }
                else if (text.charAt(i) == '\n' || text.charAt(i) == '\r')
                {
                    do
                    {
                        i++;
                    }
                    while ((i < text.length() && Character.isWhitespace(text.charAt(i))));
                    continue;
                }
                if (!isBefore && i >= position)
                {
                    return i;
                }
                after = i;
                // if html character
                if (i + 2 < text.length() && text.substring(i, i + 2).equals("&#"))
                {
                    do
                    {
                        i++;
                    }
                    while (i < text.length() && text.charAt(i) != ';');
                }
                i++;
            }
            if (isBefore)
            {
                return after;
            }
            // there is no next character;
            if (i == text.length())
            {
                after = i;
            }
            return after;
        }

        /**
         * Returns 0, not -1, when nothing is found. Callers read 0 as "none", so a match at index
         * 0 looks the same as no match.
         */
        private static int findStringBefore(String text, int position, String find)
        {
            int returnvalue = text.lastIndexOf(find, position - 1);
            if (returnvalue == -1)
            {
                return 0;
            }
            return returnvalue;
        }

        /**
         * Returns length - 1 when nothing is found. Callers detect the miss by comparing with that
         * value.
         */
        private static int findStringAfter(String text, int position, String find)
        {
            int returnvalue = text.indexOf(find, position);
            if (returnvalue == -1)
            {
                return text.length() - 1;
            }
            return returnvalue;
        }

        /**
         * The size attribute is read as its leading digits and used as points. A font tag without
         * size gives -1.
         */
        private static int getFontSizeFromFontTag(String fontBegin)
        {
            if (fontBegin.indexOf("size=\"") > -1)
            {
                return getIntFromString(fontBegin.substring(fontBegin.indexOf("size=\"") + "size=\"".length()));
            }
            return -1;
        }

        private static String getFontFamilyFromFontTag(String fontBegin)
        {
            if (fontBegin.indexOf("face=\"") > -1)
            {
                int valueStart = fontBegin.indexOf("face=\"") + "face=\"".length();
                return fontBegin.substring(valueStart, fontBegin.indexOf("\"", valueStart + 1));
            }
            return "";
        }

        private static String getFontColorFromFontTag(String fontBegin)
        {
            if (fontBegin.indexOf("color=\"") > -1)
            {
                int valueStart = fontBegin.indexOf("color=\"") + "color=\"".length();
                return fontBegin.substring(valueStart, fontBegin.indexOf("\"", valueStart + 1));
            }
            return "";
        }

        /**
         * The value between "font-size:" and the next "pt;", reduced to its leading digits.
         * Without the property, -1.
         */
        private static int getFontSizeFromSpanTag(String spanBegin)
        {
            if (spanBegin.indexOf(FONT_SIZE) > -1)
            {
                return getIntFromString(spanBegin.substring(spanBegin.indexOf(FONT_SIZE) + FONT_SIZE.length(), spanBegin.indexOf("pt;", spanBegin.indexOf(FONT_SIZE) + FONT_SIZE.length() + 1)));
            }
            return -1;
        }

        private static String getFontFamilyFromSpanTag(String spanBegin)
        {
            if (spanBegin.indexOf(FONT_FAMILY) > -1)
            {
                return spanBegin.substring(spanBegin.indexOf(FONT_FAMILY) + FONT_FAMILY.length(), spanBegin.indexOf(";", spanBegin.indexOf(FONT_FAMILY) + FONT_FAMILY.length() + 1));
            }
            return "";
        }

        private static String getFontColorFromSpanTag(String spanBegin)
        {
            if (spanBegin.indexOf(FONT_COLOR) > -1)
            {
                return spanBegin.substring(spanBegin.indexOf(FONT_COLOR) + FONT_COLOR.length(), spanBegin.indexOf(";", spanBegin.indexOf(FONT_COLOR) + FONT_COLOR.length() + 1));
            }
            return "";
        }

        /**
         * The number behind "margin-left: " or, for right-to-left panes, "margin-right: ". Only
         * leading digits count, and a missing margin gives 0.
         */
        private static int getMarginFromLineBeginTag(String lineBegin, ComponentOrientation orientation)
        {
            String marginString = "margin-left: ";
            if (orientation == ComponentOrientation.RIGHT_TO_LEFT)
            {
                marginString = "margin-right: ";
            }
            if (lineBegin.indexOf(marginString) > -1)
            {
                String margin = lineBegin.substring(lineBegin.indexOf(marginString) + marginString.length());
                return getIntFromString(margin);
            }
            return 0;
        }


        private static String getAlignmentFromLineBeginTag(String lineBegin)
        {
            if (lineBegin.indexOf(Align) > -1)
            {
                int indexAlignStart = lineBegin.indexOf(Align) + Align.length();
                return lineBegin.substring(indexAlignStart, lineBegin.indexOf("\"", indexAlignStart));
            }
            return "";
        }

        /**
         * Collects leading ASCII digits. Example: "16pt" gives 16, and "pt" gives 0. A digit run
         * too long for an int makes Integer.valueOf throw NumberFormatException.
         */
        private static int getIntFromString(String string)
        {
            String margin = "";
            int index = 0;
            while (index < string.length() && (string.substring(index, index + 1).equals("0") || string.substring(index, index + 1).equals("1")
                    || string.substring(index, index + 1).equals("2") || string.substring(index, index + 1).equals("3")
                    || string.substring(index, index + 1).equals("4") || string.substring(index, index + 1).equals("5")
                    || string.substring(index, index + 1).equals("6") || string.substring(index, index + 1).equals("7")
                    || string.substring(index, index + 1).equals("8") || string.substring(index, index + 1).equals("9")))
            {
                margin = margin + string.substring(index, index + 1);
                index++;
            }
            if (margin.length() == 0)
            {
                return 0;
            }
            return Integer.valueOf(margin.trim());
        }

        private static boolean isOrderedList(String text, int index)
        {
            return getListBeginTag(text, index).startsWith(OL_Tag_Begin0);
        }

        private static String getListBeginTag(String text, int index)
        {
            return getListBeginTagIntern(text, index, 0).m_sListBeginTag;
        }

        private static String getListBeginTagParent(String text, int index)
        {
            return getListBeginTagIntern(text, index, 1).m_sListBeginTag;
        }

        private static String getListBeginTagByEnumerationDepth(String text, int index, int enumerationDepth)
        {
            return getListBeginTagIntern(text, index, enumerationDepth).m_sListBeginTag;
        }

        private static int getListBeginIndex(String text, int index)
        {
            return getListBeginTagIntern(text, index, 0).m_nIndex;
        }

        private static int getListEndIndex(String text, int index)
        {
            return getListEndTagIntern(text, index, 0).m_nIndex;
        }

        /**
         * Walks backward from the index to find the list that encloses it. Each closing list tag
         * met means a nested list that has ended, so the next opener is skipped as its partner.
         * Example: from behind "<ol><li>a</li><ul><li>b</li></ul><li>", the "</ul>" and its "<ul"
         * cancel, and the "<ol" is returned. A depth above zero continues outward from the found
         * opener. Without a list it returns index 0 and "".
         */
        private static AListTypeAndIndex getListBeginTagIntern(String text, int index, int enumerationDepth)
        {
            int nenumCount = 0;
            int newpos = index;
            while (newpos > 0)
            {
                int lastOl = findStringBefore(text, newpos, OL_Tag_Begin0);
                int lastUl = findStringBefore(text, newpos, UL_Tag_Begin0);
                int lastEndOL = findStringBefore(text, newpos, OL_Tag_End);
                int lastEndUL = findStringBefore(text, newpos, UL_Tag_End);
                if (Math.max(lastOl, lastUl) > Math.max(lastEndOL, lastEndUL))
                {
                    // found an open enum tag because
                    // e.g. "<ol...> something </ol> => <ol... is closer to the index than the </ol>, so this is a non-
                    // closing opening enum-tag
                    if (nenumCount != 0)
                    {
                        nenumCount--;
                        newpos = Math.max(lastOl, lastUl);
                    }
                    else
                    {
                        if (enumerationDepth > 0)
                        {
                            return getListBeginTagIntern(text, Math.max(lastOl, lastUl), --enumerationDepth);
                        }
                        else
                        {
                            return new AListTypeAndIndex(Math.max(lastOl, lastUl),
                                    getTagAfter(text, Math.max(lastOl, lastUl)));
                        }
                    }
                }
                else
                {
                    // found a closing tag
                    // e.g. "<ol...> something </ol> => </ol> is closer to the index, than a <ol... tag
                    nenumCount++;

                    // iterate further to find out of this </ol> is the correct closing tag
                    newpos = Math.max(lastEndOL, lastEndUL);
                }
            }
            return new AListTypeAndIndex(0, ""); // no enum found
        }

        /**
         * Forward counterpart of getListBeginTagIntern. Openers met on the way are nested lists
         * whose closers are skipped. The first unmatched closer is returned with "</ol>" or
         * "</ul>" as its tag. Without one, index length - 1 and "".
         */
        private static AListTypeAndIndex getListEndTagIntern(String text, int index, int enumerationDepth)
        {
            int nenumCount = 0;
            int newpos = index;
            while (newpos < text.length() - 1)
            {
                int firstOl = findStringAfter(text, newpos, OL_Tag_Begin0);
                int firstUl = findStringAfter(text, newpos, UL_Tag_Begin0);
                int firstEndOL = findStringAfter(text, newpos, OL_Tag_End);
                int firstEndUL = findStringAfter(text, newpos, UL_Tag_End);
                if (Math.min(firstOl, firstUl) > Math.min(firstEndOL, firstEndUL))
                {
                    // found a close enum tag because
                    // e.g. "something <ol...> something </ol> => </ol> is closer to the index than the <ol...>, so this is a non-
                    // closing closing enum-tag
                    if (nenumCount != 0)
                    {
                        nenumCount--;
                        newpos = Math.min(firstEndOL, firstEndUL) + 1;
                    }
                    else
                    {
                        if (enumerationDepth > 0)
                        {
                            return getListEndTagIntern(text, Math.min(firstEndOL, firstEndUL) + 1, --enumerationDepth);
                        }
                        else
                        {
                            return new AListTypeAndIndex(Math.min(firstEndOL, firstEndUL),
                                    firstEndOL < firstEndUL ? OL_Tag_End : UL_Tag_End);
                        }
                    }
                }
                else
                {
                    // found an open tag
                    // e.g. "something <ol...> something </ol> => <ol... is closer to the index, than a </ol> tag
                    nenumCount++;

                    // iterate further to find out of this </ol> is the correct closing tag
                    newpos = Math.min(firstOl, firstUl) + 1;
                }
            }
            return new AListTypeAndIndex(text.length() - 1, "");
        }

        /**
         * Result pair of the list searches: the tag's index and its text.
         */
        static class AListTypeAndIndex
        {
            AListTypeAndIndex(int nIndex, String sListBeginTag)
            {
                this.m_nIndex = nIndex;
                this.m_sListBeginTag = sListBeginTag;
            }

            int m_nIndex;
            String m_sListBeginTag;
        }

        /**
         * Delete all empty enumeration
         *
         * @param text
         * @return
         */
        private static String deleteEmptyEnumerations(String text)
        {
            boolean del = true;
            while (del)
            {
                del = false;
                int index = 0;
                while (index >= 0)
                {
                    index = text.indexOf(OL_Tag_Begin0, index + 1);
                    if (index >= 0 && getTagAfter(text, index + 1).equals(OL_Tag_End))
                    {
                        text = text.substring(0, index) +
                                text.substring(getLineChangeIndexAfter(text, index + 1) + OL_Tag_End.length());
                        del = true;
                        break;
                    }
                }
                if (!del)
                {
                    index = 0;
                    while (index >= 0)
                    {
                        index = text.indexOf(UL_Tag_Begin0, index + 1);
                        if (index >= 0 && getTagAfter(text, index + 1).equals(UL_Tag_End))
                        {
                            text = text.substring(0, index) +
                                    text.substring(getLineChangeIndexAfter(text, index + 1) + UL_Tag_End.length());
                            del = true;
                            break;
                        }
                    }
                }
            }
            return text;
        }

        /**
         * Full text of the nearest line-begin tag (p, li, ol or ul) before the index. Gives ""
         * when none is found.
         */
        private static String getLineChangeTagBefore(String text, int index)
        {
            int lineChangeBefore = getLineChangeIndexBefore(text, index);
            if (lineChangeBefore == 0)
            {
                return "";
            }
            if (lineChangeBefore == findStringBefore(text, index, P_Tag_Begin0))
            {
                return text.substring(lineChangeBefore, findStringAfter(text, lineChangeBefore, ">") + 1);
            }
            if (lineChangeBefore == findStringBefore(text, index, LI_Tag_Begin00))
            {
                return text.substring(lineChangeBefore, findStringAfter(text, lineChangeBefore, ">") + 1);
            }
            if (lineChangeBefore == findStringBefore(text, index, OL_Tag_Begin0))
            {
                return text.substring(lineChangeBefore, findStringAfter(text, lineChangeBefore, ">") + 1);
            }
            if (lineChangeBefore == findStringBefore(text, index, UL_Tag_Begin0))
            {
                return text.substring(lineChangeBefore, findStringAfter(text, lineChangeBefore, ">") + 1);
            }
            return "";
        }

        /**
         * Nearest begin of a p, li, ol or ul before the index. When none is found, the index of
         * the first visible character is used.
         */
        private static int getLineChangeIndexBefore(String text, int index)
        {
            int p = findStringBefore(text, index, P_Tag_Begin0);
            int li = findStringBefore(text, index, LI_Tag_Begin00);
            int ol = findStringBefore(text, index, OL_Tag_Begin0);
            int ul = findStringBefore(text, index, UL_Tag_Begin0);
            int max = Math.max(Math.max(Math.max(li, p), ol), ul);
            if (max == 0)
            {
                max = getIndexBefore(text, 1);
            }
            return max;
        }

        /**
         * The end tag that closes the current line: "</p>", "</li>", "</ol>" or "</ul>". Gives ""
         * when the line end is the end of the text.
         */
        private static String getLineChangeTagAfter(String text, int index)
        {
            int lineChangeAfter = getLineChangeIndexAfter(text, index);
            if (lineChangeAfter >= text.length() - 1)
            {
                return "";
            }
            if (lineChangeAfter == findStringAfter(text, index, P_Tag_End))
            {
                return P_Tag_End;
            }
            if (lineChangeAfter == findStringAfter(text, index, LI_Tag_End))
            {
                return LI_Tag_End;
            }
            if (lineChangeAfter == findStringAfter(text, index, OL_Tag_End))
            {
                return OL_Tag_End;
            }
            if (lineChangeAfter == findStringAfter(text, index, UL_Tag_End))
            {
                return UL_Tag_End;
            }
            return "";
        }

        /**
         * Nearest line-end tag at or after the index. When none is found, the index behind the
         * last visible character is used.
         */
        private static int getLineChangeIndexAfter(String text, int index)
        {
            int p = findStringAfter(text, index, P_Tag_End);
            int li = findStringAfter(text, index, LI_Tag_End);
            int ol = findStringAfter(text, index, OL_Tag_End);
            int ul = findStringAfter(text, index, UL_Tag_End);
            int min = Math.min(Math.min(Math.min(li, p), ol), ul);
            if (min >= text.length() - 1)
            {
                min = getIndexAfter(text, getPlainTextSize(text));
            }
            return min;
        }

        /**
         * Net count of list openers minus closers before the position, walking from the nearest
         * tag of either kind to the next. Example: a line in a list nested inside another list
         * gives 2. doAction subtracts one, so a top-level item is level 0.
         */
        private static int getEnumerationDepth(String bodyText, int beginOfLine)
        {
            int depth = 0;
            int i = beginOfLine;
            while (i > 0)
            {
                int findOl = findStringBefore(bodyText, i, OL_Tag_Begin0);
                int findUl = findStringBefore(bodyText, i, UL_Tag_Begin0);
                int findOlEnd = findStringBefore(bodyText, i, OL_Tag_End);
                int findUlEnd = findStringBefore(bodyText, i, UL_Tag_End);
                i = Math.max(findOl, findUl);
                if (Math.max(findOl, findUl) > Math.max(findOlEnd, findUlEnd))
                {
                    // an opening list tag is nearer: one level more
                    depth++;
                    i = Math.max(findOl, findUl);
                }
                if (Math.max(findOl, findUl) < Math.max(findOlEnd, findUlEnd))
                {
                    // a closing list tag is nearer: one level less
                    depth--;
                    i = Math.max(findOlEnd, findUlEnd);
                }
            }
            return depth;
        }

        private static int getTagIndexAfter(String bodyText, int position)
        {
            return findStringAfter(bodyText, position, "<");
        }

        private static int getTagIndexBefore(String text, int position)
        {
            return findStringBefore(text, position, "<");
        }

        /**
         * Text from the next "<" through the following ">". Empty input gives "".
         */
        private static String getTagAfter(String text, int position)
        {
            if (text.length() < 1)
            {
                return "";
            }
            int tagStartPos = Math.max(0, findStringAfter(text, position, "<"));
            int tagEndPos = Math.max(0, findStringAfter(text, tagStartPos, ">"));
            String retVal = text.substring(tagStartPos, tagEndPos + 1);
            return retVal;
        }

        /**
         * The tag that ends at the last ">" before the position.
         */
        private static String getTagBefore(String text, int position)
        {
            int txtEnd = findStringBefore(text, position, ">");
            int txtBegin = findStringBefore(text, txtEnd, "<");
            return text.substring(txtBegin, txtEnd + 1);
        }

        /**
         * Inserts the action's html at the offset. If an element with insertTag starts exactly
         * there, it inserts at that boundary. Otherwise, if the character before lies inside such
         * an element, it inserts with as many pops as elementCountToTag reports. Returns false
         * when neither applies.
         */
        boolean insertIntoTag(JEditorPane editor, HTMLDocument doc, int offset, HTML.Tag insertTag, HTML.Tag alternateInsertTag)
        {
            Element e = findElementMatchingTag(doc, offset, insertTag);
            if (e != null && e.getStartOffset() == offset)
            {
                insertAtBoundary(editor, doc, offset, e, html, insertTag, alternateInsertTag);
                return true;
            }
            // otherwise insert into an enclosing element with the tag
            if (offset > 0)
            {
                int depth = elementCountToTag(doc, offset - 1, insertTag);
                if (depth != -1)
                {
                    insertHTML(editor, doc, offset, html, depth, 0, alternateInsertTag);
                    return true;
                }
            }
            return false;
        }

        /**
         * Places the caret behind the inserted text.
         */
        void adjustSelection(JEditorPane pane, HTMLDocument doc, int startOffset, int docLength)
        {
            int newDocLength = doc.getLength();
            if (newDocLength != docLength)
            {
                if (startOffset < newDocLength)
                {            // something was inserted; adjust selection
                    if (startOffset > 0)
                    {
                        String lastCharacterInserted;
                        try
                        {
                            lastCharacterInserted = doc.getText(startOffset - 1, 1);
                        }
                        catch (BadLocationException ble)
                        {
                            lastCharacterInserted = null;
                        }
                        if (lastCharacterInserted != null && lastCharacterInserted.length() > 0 &&
                                lastCharacterInserted.charAt(0) == '\n')
                        {
                            pane.select(startOffset, startOffset);
                        }
                        else
                        {
                            pane.select(startOffset + 1, startOffset + 1);
                        }
                    }
                    else
                    {
                        pane.select(1, 1);
                    }
                }
            }
        }

    }

    /**
     * Same toggle as ABoldAction, applied to italic.
     */
    public static class AItalicAction extends StyledEditorKit.ItalicAction
    {
        @Override
        public void actionPerformed(ActionEvent e)
        {
            JEditorPane editor = getEditor(e);
            Boolean bool = AHTMLEditorKit.getBoolean(e);
            if (editor != null)
            {
                AHTMLEditorKit kit = (AHTMLEditorKit) getStyledEditorKit(editor);
                AttributeSet attr = kit.getSharedAttributesOfSelection();
                boolean is;
                if (bool == null)
                {
                    is = !StyleConstants.isItalic(attr);
                }
                else
                {
                    is = bool.booleanValue();
                }
                SimpleAttributeSet sas = new SimpleAttributeSet();
                StyleConstants.setItalic(sas, is);
                setCharacterAttributes(editor, sas, false);
            }
        }
    }

    /**
     * Paragraph view that passes break weight to ParagraphView.
     */
    public static class AParagraphView extends ParagraphView
    {
        public AParagraphView(Element e)
        {
            super(e);
        }

        @Override
        public int getBreakWeight(int axis, float pos, float len)
        {
            return super.getBreakWeight(axis, pos, len);
        }
    }

    /**
     * Installed by createDefaultDocument. Both methods forward inserts and replacements unchanged.
     */
    public static class ASingleLineDocumentFilter extends DocumentFilter
    {
        @Override
        public void insertString(FilterBypass fb,
                int offset,
                String string,
                AttributeSet attr) throws BadLocationException
        {
            super.insertString(fb, offset, string, attr);
        }

        @Override
        public void replace(FilterBypass fb,
                int offset,
                int length,
                String text,
                AttributeSet attrs) throws BadLocationException
        {
            super.replace(fb, offset, length, text, attrs);
        }
    }

    /**
     * Same toggle as ABoldAction, applied to underline.
     */
    public static class AUnderlineAction extends StyledEditorKit.UnderlineAction
    {
        @Override
        public void actionPerformed(ActionEvent e)
        {
            JEditorPane editor = getEditor(e);
            Boolean bool = AHTMLEditorKit.getBoolean(e);
            if (editor != null)
            {
                AHTMLEditorKit kit = (AHTMLEditorKit) getStyledEditorKit(editor);
                AttributeSet attr = kit.getSharedAttributesOfSelection();
                boolean is;
                if (bool == null)
                {
                    is = !StyleConstants.isUnderline(attr);
                }
                else
                {
                    is = bool.booleanValue();
                }
                SimpleAttributeSet sas = new SimpleAttributeSet();
                StyleConstants.setUnderline(sas, is);
                setCharacterAttributes(editor, sas, false);
            }
        }
    }

    /**
     * Runs removeFormatings on the event's editor. Without an editor nothing happens.
     */
    public static class RemoveCharacterFormatings extends StyledEditorKit.StyledTextAction
    {
        public RemoveCharacterFormatings()
        {
            super("remove-character-formatings");
        }

        public void actionPerformed(ActionEvent e)
        {
            JEditorPane editor = getEditor(e);
            if (editor == null)
            {
                return;
            }
            removeFormatings(editor);
        }
    }

    /**
     * Same toggle as ABoldAction, applied to strike-through.
     */
    public static class StrikeThroughAction extends StyledEditorKit.StyledTextAction
    {
        public StrikeThroughAction()
        {
            super("font-strikethrought");
        }

        public void actionPerformed(ActionEvent e)
        {
            JEditorPane editor = getEditor(e);
            Boolean bool = AHTMLEditorKit.getBoolean(e);
            if (editor != null)
            {
                AHTMLEditorKit kit = (AHTMLEditorKit) getStyledEditorKit(editor);
                AttributeSet attr = kit.getSharedAttributesOfSelection();
                boolean is;
                if (bool == null)
                {
                    is = !StyleConstants.isStrikeThrough(attr);
                }
                else
                {
                    is = bool.booleanValue();
                }
                SimpleAttributeSet sas = new SimpleAttributeSet();
                StyleConstants.setStrikeThrough(sas, is);
                setCharacterAttributes(editor, sas, false);
            }
        }
    }

}
