package com.quadetro.framework.help.gui.ui;

import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.framework.help.logic.search.ALuceneHelper;
import com.quadetro.framework.log.IFrameworkLogger;
import com.quadetro.framework.resource.ALocale;
import com.sun.java.help.impl.CustomKit;

import java.awt.Component;
import java.awt.Container;
import java.beans.PropertyChangeEvent;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;

import javax.help.HelpSet;
import javax.help.JHelp;
import javax.help.JHelpContentViewer;
import javax.help.JHelpNavigator;
import javax.help.JHelpSearchNavigator;
import javax.help.TextHelpModel;
import javax.help.event.HelpModelEvent;
import javax.help.event.TextHelpModelEvent;
import javax.help.plaf.basic.BasicContentViewerUI;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.plaf.ComponentUI;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.GlyphView;
import javax.swing.text.Segment;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.View;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.HTMLFrameHyperlinkEvent;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * User interface for JHelpContentViewer.
 */
public class AHelpContentViewerUI extends BasicContentViewerUI {

    private JEditorPane     m_editor;

    /**
     * Passed to AHelp.callHelp when a link is opened inside embedded help.
     */
    private int m_helpId;

    /**
     * Mapping between "Document identifier"/"Hidden Block" pairs.
     */
    private HashMap<String, String>         m_hiddenBlocks = new HashMap<String, String>();

    /**
     * When true, toggles write the rendered HTML to a fixed file and print the spans of underlined
     * glyphs.
     */
    private static boolean debug = false;

    /**
     * True once the editor shows the page for the current id.
     */
    private boolean m_urlLoaded;

    /**
     * Re-entrancy flag for highlightsChanged.
     */
    private boolean m_highLightsCorrected = false;

    /**
     * Name of the last property change seen while the editor was hidden; null again once the
     * editor has been shown.
     */
    private String m_lastEvent;

    /**
     * One kit, and through it one parser, is shared by all viewers. parse keeps its scanning state
     * in locals, so nothing carries over between documents.
     */
    private static final AEditorKit g_editorKit = new AEditorKit();

    public static ComponentUI createUI(JComponent c)
    {
        return new AHelpContentViewerUI((JHelpContentViewer) c);
    }

    public AHelpContentViewerUI(JHelpContentViewer b)
    {
        super(b);
    }

    public void installUI(JComponent c) {
        super.installUI(c);

        // BasicContentViewerUI puts the editor inside a JScrollPane as the viewer's first child.
        // If child 0 is something else, m_editor stays null until the first toggle event supplies
        // it.
        Component content = c.getComponent(0);
        if (content instanceof JScrollPane) {
            
            m_editor = (JEditorPane) ((JScrollPane) content).getViewport().getView();
            
            HelpSet helpSet = ((JHelpContentViewer) c).getModel().getHelpSet();
            AHelpSetType helpType = AHelp.getInstance().getHelpTypeFromHelpSet(helpSet);
            // For METHOD help sets the kit is only registered for "text/html" and used when such a
            // page loads. Otherwise it replaces the editor's current kit right away.
            if (helpType != null && helpType == AHelpSetType.METHOD)
                m_editor.setEditorKitForContentType("text/html", g_editorKit);
            else
                m_editor.setEditorKit(g_editorKit);
        }

    }
    
    public void setHelpId(int id) {
        
        m_helpId = id;
        
    }

    /**
     * @see javax.help.plaf.basic.BasicContentViewerUI#idChanged(javax.help.event.HelpModelEvent)
     */
    @Override
    public void idChanged(HelpModelEvent e) {
        if (null != m_editor) {
            URL url1 = e.getURL();
            URL url2 = m_editor.getPage();
            // sameFile ignores the "#ref" part, so jumping to an anchor on the page already shown
            // keeps the editor visible. Any other change hides it until propertyChange has
            // adjusted the blocks of the new page.
            m_urlLoaded = null != url1 && null != url2 && url1.sameFile(url2);
            m_editor.setVisible(m_urlLoaded);
            if (!m_urlLoaded)
                m_hiddenBlocks.clear();
        }
        super.idChanged(e);
    }
    
    /**
     * @see javax.help.plaf.basic.BasicContentViewerUI#propertyChange(java.beans.PropertyChangeEvent)
     */
    @Override
    public void propertyChange(PropertyChangeEvent event) {
        // A page change counts as loaded content, which lets highlightsChanged start correcting
        // highlights.
        if ((event.getSource() == m_editor) && ("page".equals(event.getPropertyName()))) {
            m_urlLoaded = true;
        }
        super.propertyChange(event);
        // The page is already visible, so blocks are collapsed at once unless the search navigator
        // is current.
        if ((event.getSource() == m_editor) && ("page".equals(event.getPropertyName())) && m_editor.isVisible()) {
            // There is a new help page and it is visible
            Container parent = theViewer.getParent();
            while ((parent != null) && (!(parent instanceof JHelp))) {
                parent = parent.getParent();
            }
            if ((parent != null) && (!(((JHelp) parent).getCurrentNavigator() instanceof JHelpSearchNavigator))) {
                // It is not the search navigator, so we must close all expanding blocks
                hideBlocks(m_editor);
            }
        }
        // While hidden, the editor waits for a "page" event followed by a "document" or "page"
        // event. Only then does it open or close the blocks and become visible again. Any other
        // property name simply becomes the new m_lastEvent.
        if ((null != m_editor) && (!m_editor.isVisible())) {
            String propertyName = event.getPropertyName();
            if (("page".equals(m_lastEvent) && "document".equals(propertyName))
                || ("page".equals(m_lastEvent) && "page".equals(propertyName))) {
                Container parent = theViewer.getParent();
                while ((parent != null) && (!(parent instanceof JHelp))) {
                    parent = parent.getParent();
                }
                if (parent != null) {
                    if (((JHelp) parent).getCurrentNavigator() instanceof JHelpSearchNavigator) {
                        // It is the search navigator, so we must open all expanding blocks
                        showBlocks(m_editor);
                    }else{
                        // It is not the search navigator, so we must close all expanding blocks
                        hideBlocks(m_editor);
                    }
                }else{
                    // Without an enclosing JHelp, blocks are always collapsed.
                    hideBlocks(m_editor);
                }
                m_editor.setVisible(true);
                m_lastEvent = null;
            }else{
                m_lastEvent = propertyName;
            }
        }
    }

    /**
     * @see javax.help.plaf.basic.BasicContentViewerUI#hyperlinkUpdate(javax.swing.event.HyperlinkEvent)
     */
    @Override
    public void hyperlinkUpdate(HyperlinkEvent e) {
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            // A toggle link has a null URL, or a javascript: URL whose file begins with
            // "toggleBlock". Such links never reach the default handling.
            if ((e.getURL() == null) || ("JavaScript".equalsIgnoreCase(e.getURL().getProtocol()) && e.getURL().getFile().startsWith("toggleBlock"))) {
                
                toggleBlock(e);
                
                Container parent = theViewer.getParent();
                while ((null != parent) && (!(parent instanceof JHelp))) {
                    parent = parent.getParent();
                }
                // Toggling inserts or removes text, which shifts the offsets of existing search
                // highlights, so they are recomputed when the search navigator is current.
                if (null != parent) {
                    JHelpNavigator navi = ((JHelp) parent).getCurrentNavigator();
                    if (navi instanceof JHelpSearchNavigator) {
                        // This is a hack: by sending a highlightsChanged, I can redo the searchHighlighting!
                        highlightsChanged(new TextHelpModelEvent(navi.getModel()));
                    }
                }
            }else{
                // Inside an APanel, links other than "_blank" frame targets are routed through
                // AHelp with m_helpId instead of replacing the page in this viewer.
                if (isEmbeddedHelp()) {
                    
                    if (isSecondaryWindow(e)) {
                        // Open a secondary window
                        super.hyperlinkUpdate(e);
                    }else{
                        // Load new URL in embedded help
                        activateExternLink(e);
                    }
                }else{
                    super.hyperlinkUpdate(e);
                }
            }
        }else{
            super.hyperlinkUpdate(e);
        }
    }

    /**
     * This method is called when the search highlights change.
     * @param e
     *            Event
     */
    public void highlightsChanged(TextHelpModelEvent e) {
        // Before any page is loaded, highlights pass through unchanged.
        if (!m_urlLoaded) {
            // ignore events when nothing is loaded yet
            super.highlightsChanged(e);
            return;
        }
        // Calling setHighlights causes this method to be invoked again.
        // Therefore a lock is used to ignore that invocation.
        if (!m_highLightsCorrected) {
            Container parent = theViewer.getParent();
            while ((null != parent) && (!(parent instanceof JHelp))) {
                parent = parent.getParent();
            }
            if (null != parent) {
                JHelpNavigator navi = ((JHelp) parent).getCurrentNavigator();
                if (navi instanceof JHelpSearchNavigator) {
                    // This is a JHelpSearchNavigator

                    String text = ((ASearchNavigatorUI) navi.getUI()).getSearchParams();
                    TextHelpModel model = (TextHelpModel) e.getSource();
                    TextHelpModel.Highlight[] highlights = model.getHighlights();
                    TextHelpModel.Highlight[] newHighLights = new TextHelpModel.Highlight[highlights.length];
                    Document doc = m_editor.getDocument();
                    try {
                        String content = doc.getText(0, doc.getLength());

                        if (content.length() == 0) {
                            // Seems that text is copied to the editor only later. So call this method again at a later point in time.
                            SwingUtilities.invokeLater(new Thread(){
                                // Only run() is used. The Thread is never started; invokeLater
                                // runs it on the event dispatch thread.
                                @Override
                                public void run() {
                                    highlightsChanged(e);
                                }
                            });
                        }

                        // Highlights are recomputed from the plain document text and the
                        // navigator's search parameters in the interface language, passing the
                        // current highlight count. When the text is empty, the retry is queued but
                        // this call still continues.
                        newHighLights = ALuceneHelper.getHighlights(content, text, ALocale.getInterfaceLocale(null).getLanguage(), highlights.length);
                    }
                    catch (BadLocationException e1) {
                    }
                    // Set just before setHighlights so its nested call skips correction. The flag
                    // returns to false at the end of both the nested and the outer call.
                    m_highLightsCorrected  = true;
                    model.setHighlights(newHighLights);
                }
            }
        }
        m_highLightsCorrected = false;
        super.highlightsChanged(e);
    }

    private static boolean isSecondaryWindow(HyperlinkEvent e) {
        if (e instanceof HTMLFrameHyperlinkEvent) {
            Object targetAttribute = getTargetAttribute(e.getSourceElement());
            // Only frame hyperlink events are checked for a target, and a "_blank" target means a
            // secondary window.
            return "_blank".equals(targetAttribute);
        }
        return false;
    }

    private static Object getTargetAttribute(Element element) {
        SimpleAttributeSet aAtt = (SimpleAttributeSet) element.getAttributes().getAttribute(HTML.Tag.A);
        return aAtt.getAttribute(HTML.Attribute.TARGET);
    }

    private boolean isEmbeddedHelp() {
        // An APanel ancestor marks help embedded in an application panel.
        return SwingUtilities.getAncestorOfClass(APanel.class, theViewer) != null;
    }

    private void activateExternLink(HyperlinkEvent e) {
        AHelp.getInstance().callHelp(new IHelp() {
            public java.awt.Component getComponent() {
                return getEditorPane(e);
            };

            public java.lang.String getHelpId(int helpID) {
                // Maps the clicked URL to a help ID within the given help.
                return AHelp.getInstance().getIDFromURL(helpID, e.getURL());
            };
        }, m_helpId);
    }

    private static JEditorPane getEditorPane(HyperlinkEvent e) {
        return (JEditorPane) e.getSource();
    }

    /**
     * The method <code>toggleBlock</code>.
     * 
     * @param e
     *            a <code>HyperlinkEvent</code>.
     */
    private void toggleBlock(HyperlinkEvent e) {
        setEditor(e);
        String id = getElementId(e);
        toggleBlock(id);
    }

    private void setEditor(HyperlinkEvent e) {
        if (m_editor == null)
            m_editor = getEditorPane(e);
    }

    /**
     * Gets the HTMLDocument for the displayed page.
     * 
     * @return a <code>HTMLDocument</code>.
     */
    private HTMLDocument getHTMLDocument() {
        return (HTMLDocument) m_editor.getDocument();
    }

    private static String getElementId(HyperlinkEvent e) {
        String JS = e.getDescription();
        // Example: the description "javascript:toggleBlock('12')" yields "12". Without a quote,
        // the whole description is returned.
        if (JS.indexOf("'") > -1) {
            return JS.substring(JS.indexOf("'") + 1, JS.lastIndexOf("'"));
        }
        return JS;
    }

    /**
     * Gets the root view of the displayed HTML page.
     * 
     * @return a <code>View</code>.
     */
    private View getRootView() {
        return m_editor.getUI().getRootView(m_editor);
    }

    /**
     * Displays or hides the block where given element id points to.
     * 
     * @param id
     *            The id of element inside the block (header element)
     */
    private void toggleBlock(String id) {
        HTMLDocument doc = getHTMLDocument();
        // The page convention is that the header element's id is "h" plus the block id and its
        // toggle image's id is "i" plus the block id. The block itself is the sibling right after
        // the paragraph holding the header.
        Element e = doc.getElement("h" + id);
        Element ie = doc.getElement("i" + id);
        View headerView = getView(e);
        View v = headerView.getParent();
        View paragraphView = v.getParent();
        View divView = paragraphView.getParent();
        int beforeIndex = indexOf(paragraphView);
        int i = beforeIndex + 1;
        // An entry for the id means the block is collapsed. Removing it both reads and clears that
        // state, so each activation flips it.
        String hidden = m_hiddenBlocks.remove(id);
        try {
            if (hidden != null) {
                if (debug) {
                    writeDebug(getRootView());
                    checkLink(v);
                }
                // The element and view children of divView are taken to line up by index.
                // getElement gives null past the last child.
                Element nextElement = divView.getElement().getElement(i);
                if (null != nextElement) {
                    Object clss = nextElement.getAttributes().getAttribute(HTML.Attribute.CLASS);
                    // An "embeddedtopicend" element in that slot is replaced by the stored block;
                    // anywhere else the block is inserted after the header paragraph.
                    if (clss != null && clss.equals("embeddedtopicend")) {
                        doc.setOuterHTML(nextElement, hidden);
                    } else {
                        doc.insertAfterEnd(paragraphView.getElement(), hidden);
                    }
                } else {
                    // Reached end of document => add after paragraph
                    doc.insertAfterEnd(paragraphView.getElement(), hidden);
                }
                toggleImage((HTMLDocument.RunElement) ie, true);
            } else {
                deleteBlock(divView, i, doc, id);
                toggleImage((HTMLDocument.RunElement) ie, false);
            }
            if (debug) {
                writeDebug(getRootView());
                checkLink(v);
            }
        } catch (BadLocationException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Returns the index of a given View [v] within its parent.
     * 
     * @param v
     *            The View to search for.
     * @return The index of the given View or [-1], if the view isn`t nested.
     */
    private static int indexOf(View v) {
        View parent = v.getParent();
        for (int i = 0; i < parent.getViewCount(); i++) {
            if (parent.getView(i).equals(v))
                return i;
        }
        // -1 when v is not among its parent's children.
        return -1;
    }

    /**
     * Deletes a block and saves it in the internal HashMap.
     * 
     * @param view
     *            the parent view of the block.
     * @param i
     *            the index of the hidden div block view.
     * @param doc
     *            the document of the displayed page.
     * @param id
     *            the id of the currently determined block.
     * @throws IOException
     *             if the underlying stream operation fails.
     * @throws BadLocationException
     *             if the attempt to remove the block could not be properly
     *             processed by the document.
     */
    private void deleteBlock(View view, int i, HTMLDocument doc, String id) throws IOException, BadLocationException {
        Element hidden = view.getView(i).getElement();
        StringWriter stringWriter = new StringWriter();
        int offset = hidden.getStartOffset();
        int len = hidden.getEndOffset() - offset;
        m_editor.getEditorKit().write(stringWriter, doc, offset, len);
        String buf = stringWriter.toString();
        // The kit's writer wraps the range in a full html/body skeleton. The block is therefore
        // cut from the "<div" before the element's ID to the first "</div>" after it, and a div
        // nested inside the block would end the stored text early.
        int start = buf.lastIndexOf("<div", buf.indexOf(hidden.getAttributes().getAttribute(HTML.Attribute.ID).toString()));
        int end = buf.indexOf("</div>", start);
        // If the div cannot be located, nothing is stored or removed and the block stays in the
        // document.
        if (start < 0 || end < 0)
            return;
        // 6 is the length of "</div>", so the closing tag is kept.
        String hiddenBlock = buf.substring(start, end + 6);
        m_hiddenBlocks.put(id, hiddenBlock);
        // The last element ends one past getLength() because of the document's implicit trailing
        // newline, and remove() would throw there. A placeholder paragraph replaces the block
        // instead.
        if (offset + len > doc.getLength()) {
            doc.setOuterHTML(hidden, "<p>&nbsp;</p>");
        } else {
            doc.remove(offset, len);
        }
        if (debug)
            writeDebug(getRootView());
    }

    /**
     * Returns the view for a given (html) element.
     * 
     * @param e
     *            The element where to search.
     * @return the view matching the given element or null, if the element is
     *         invalid, or no view matching.
     */
    private View getView(Element e) {
        return getView(getRootView(), e);
    }

    /**
     * Returns the view for a given (html) element.
     * 
     * @param view
     *            the view to search in.
     * @param e
     *            the element to search for.
     * @return the view matching the given element or null, if the element is
     *         invalid, or if there is no View matching.
     */
    private View getView(View view, Element e) {
        // Depth-first, pre-order search; the first match wins.
        for (int i = 0; i < view.getViewCount(); i++) {
            View c = view.getView(i);
            if (c.getElement().equals(e)) {
                return c;
            }
            else {
                View view2 = getView(c, e);
                if (null != view2) {
                    return view2;
                }
            }
        }
        return null;
    }
    
    /**
     * Exchanges the image with given URL attribute.
     * 
     * @param e
     *            The anchor element of the block to expand/collapse.
     * @param open
     *            determines wether to set an 'open' or 'close' image; true ==
     *            open
     */
    private void toggleImage(HTMLDocument.RunElement e, boolean open) {

        // Pages without an "i" image element for the block are left unchanged.
        if (e == null)
            return;
        HTMLDocument doc = (HTMLDocument) e.getDocument();
        try {
            doc.setOuterHTML(e, createHTML(e, open));
        } catch (BadLocationException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Re-creates the tag of the element with the 'open' or 'close' image.
     * 
     * @param e
     *            The element for which to recreate the tag.
     * @param open
     *            determines wether to set an 'open' or 'close' image; true ==
     *            open
     * @return the new HTML to set for the element.
     */
    private String createHTML(Element e, boolean open) {

        // setOuterHTML replaces the whole run, including its enclosing link, so the link tag and
        // its attributes are rebuilt around the image. Only HTML.Attribute keys are copied; other
        // keys are dropped.
        String closingTag = null;
        StringBuffer html = new StringBuffer("<"); // Start of tag

        // Get attributes
        AttributeSet attributes = e.getAttributes();
        AttributeSet aAttributes = (AttributeSet) attributes.getAttribute(HTML.Tag.A);

        if (null != aAttributes) {
            // Create a link
            closingTag = HTML.Tag.A.toString();
            html.append(closingTag);

            // Collect attributes
            Enumeration<?> aNames = aAttributes.getAttributeNames();
            HTML.Attribute attr;
            Object name;
            while (aNames.hasMoreElements()) {
                name = aNames.nextElement();
                if (name instanceof HTML.Attribute) {
                    attr = (HTML.Attribute) name;
                    html.append(" ");
                    html.append(attr.toString()).append("=\"");
                    html.append(aAttributes.getAttribute(attr));
                    html.append("\"");
                }
            }
            html.append("><");
        }

        html.append(e.getName());

        // Collect attributes
        Enumeration<?> names = attributes.getAttributeNames();
        HTML.Attribute attr;
        Object name;
        while (names.hasMoreElements())
        {
            name = names.nextElement();
            if (name instanceof HTML.Attribute) {
                attr = (HTML.Attribute) name;
                html.append(" ");
                html.append(attr.toString()).append("=\"");
                String value = (String) attributes.getAttribute(attr);
                if (HTML.Attribute.SRC.equals(attr)) {
                    // Example: with open=true, src "img/arrowright.gif" becomes
                    // "img/arrowdown.gif".
                    value = replaceFirst(value, getIconName(!open), getIconName(open));
                }
                html.append(value);
                html.append("\"");
            }
        }
        html.append(">"); // End of tag

        if (null != closingTag) {
            html.append("</").append(closingTag).append(">"); // Close link
        }
        return html.toString();
    }

    private static String getIconName(boolean open) {
        return open ? "arrowdown" : "arrowright";
    }

    /**
     * Hide all blocks
     */
    public void hideBlocks(JEditorPane editor) {
        m_editor = editor;
        View rootView = getRootView();
        if (debug)
            writeDebug(rootView);
        hideBlocks(rootView);
        if (debug)
            writeDebug(rootView);
    }

    /**
     * Show all blocks
     */
    public void showBlocks(JEditorPane editor) {
        m_editor = editor;
        showBlocks(getRootView());
    }

    private void showBlocks(View rootView) {
        for (int i = 0; i < rootView.getViewCount(); i++) {
            View v = rootView.getView(i);
            Element ele = v.getElement();
            AttributeSet attributes = ele.getAttributes();
            Object clss = attributes.getAttribute(HTML.Attribute.CLASS);
            if (clss != null && clss.equals("expandingblock")) {
                // The element's ID minus its first character is the block id used with the "h" and
                // "i" prefixes.
                String id = (String) attributes.getAttribute(HTML.Attribute.ID);
                try {
                    // Only the images are switched to open; the block content is already in the
                    // document and m_hiddenBlocks is not touched.
                    toggleImage((HTMLDocument.RunElement) getHTMLDocument().getElement("i" + id.substring(1)), true);
                }
                catch (Exception e) {
                    IFrameworkLogger.Logger.severe(e, "Error in showing expanding help blocks.");
                }
            }
            else {
                showBlocks(v);
            }
        }
    }

    private void hideBlocks(View rootView) {
        for (int i = 0; i < rootView.getViewCount(); i++) {
            View v = rootView.getView(i);
            Element ele = v.getElement();
            AttributeSet attributes = ele.getAttributes();
            Object clss = attributes.getAttribute(HTML.Attribute.CLASS);
            if (clss != null && clss.equals("expandingblock")) {
                String id = (String) attributes.getAttribute(HTML.Attribute.ID);
                try {
                    // The cut-out HTML goes into m_hiddenBlocks, so a later toggle can reinsert
                    // it.
                    deleteBlock(v.getParent(), indexOf(v), getHTMLDocument(), id.substring(1));
                }
                catch (IOException e) {
                    e.printStackTrace();
                }
                catch (BadLocationException e) {
                    e.printStackTrace();
                }
            } else {
                hideBlocks(v);
            }
        }
    }

    /**
     * Replaces the first occurrence of a part inside a String.
     * 
     * @param text
     *            the original String
     * @param part
     *            the part to replace
     * @param newPart
     *            the new part to insert
     * @return the original String with replacement (or the original, if the
     *         part can not be found)
     */
    private String replaceFirst(String text, String part, String newPart) {
        // This is a literal match, unlike String.replaceFirst, which takes a regular expression.
        // If part is missing, text comes back as is.
        if (text.indexOf(part) < 0)
            return text;
        int index = text.indexOf(part);
        StringBuffer buf = new StringBuffer(text.substring(0, index));
        buf.append(newPart);
        buf.append(text.substring(index + part.length()));
        return buf.toString();
    }

    /**
     * Prints the start- and end-offset within the document for each underlined glyph.
     * 
     * @param v
     *            The view to start the check
     */
    private void checkLink(View v)
    {
        for (int i = 0; i < v.getViewCount(); i++) {
            View child = v.getView(i);
            if (child instanceof GlyphView) {
                int start = child.getStartOffset();
                int end = child.getEndOffset();
                GlyphView g = (GlyphView) child;
                if (g.isUnderline()) {
                    Segment text = g.getText(start, end);
                    float x = 0.0F;
                    // x starts at 0 for each glyph, so the printed span is the glyph's width
                    // rather than its position.
                    float x2 = x + g.getGlyphPainter().getSpan(g, start, end, g.getTabExpander(), x);
                    System.out.println("Underline: " + text.toString() + ": " + x + " - " + x2);
                }
            }
        }
    }

    /**
     * Writes the HTML to a file that corresponds to the given view
     *
     * @param view 
     */
    private void writeDebug(View view)
    {
        try {
            Element articleRoot = view.getElement();
            HTMLDocument document = getHTMLDocument();
            Writer writer = new FileWriter("c:/html-test.html");
            int startOffset = articleRoot.getStartOffset();
            int len = articleRoot.getEndOffset() - articleRoot.getStartOffset();
            m_editor.getEditorKit().write(writer, document, startOffset, len);

            writer.flush();
            writer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This class provides a hook to get the html parser that removes <NOSCRIPT>.
     */
    @SuppressWarnings("unused")
    private static class AEditorKit extends CustomKit {

        private static AHtmlParser g_parser = new AHtmlParser();

        @Override
        protected HTMLEditorKit.Parser getParser()
        {
            return g_parser;
        }
    }

    /**
     * This class is a helper to strip <NOSCRIPT> tags.
     */
    private static class AHtmlParser extends ParserDelegator {
        @Override
        public void parse(Reader r, HTMLEditorKit.ParserCallback cb, boolean ignoreCharSet) throws IOException {

            // Buffers the whole input, drops each lowercase "<noscript" and everything up to the
            // next "</noscript>", then hands the rest to the default parser. Matching is
            // case-sensitive, so "<NOSCRIPT>" passes through. Example:
            // "0123456789<noscript>x</noscript>b" becomes "0123456789b".
            StringBuffer stripped = new StringBuffer("");
            int ch;
            int i = 0;

            char startTag[] = new char[] { '<','n','o','s','c','r','i','p','t' };
            char startTagBuf[] = new char[startTag.length];
            char endTag[] = new char[] { '<','/','n','o','s','c','r','i','p','t','>' };
            char endTagBuf[] = new char[endTag.length];
            int state = 0;
            do {
                ch = r.read();
                if (state == 0 && ch != -1) {
                    stripped.append((char)ch);
                }
                if (stripped.length() > startTagBuf.length) {
                    if (state == 0) {
                        stripped.getChars(stripped.length()-startTagBuf.length, stripped.length(), startTagBuf, 0);
                        if (Arrays.equals(startTagBuf, startTag)) {
                            // strip tag
                            stripped.delete(stripped.length()-startTag.length, stripped.length());
                            // switch to strip text mode until end tag found
                            state = 1;
                        }
                    }else{
                        // While stripping, every '<' restarts the fill of endTagBuf, so it holds
                        // the text since the last '<'. Only a complete "</noscript>" there ends
                        // stripping. The start tag's attributes and '>' are dropped with the
                        // hidden text.
                        if (ch == '<') {
                            // Check end tag
                            i = 0;
                        }
                        if (i < endTagBuf.length) {
                            endTagBuf[i++] = (char) ch;
                        }
                        if (Arrays.equals(endTagBuf, endTag)) {
                            // Switch back to normal text
                            state = 0;
                            // i stays past the end until the next '<'. Without blanking, the
                            // completed end tag would still match and end the next stripped
                            // section at once.
                            Arrays.fill(endTagBuf, ' ');
                        }
                    }
                }
            }while (ch != -1);
            super.parse(new StringReader(stripped.toString()), cb, ignoreCharSet);
        }
    }
}
