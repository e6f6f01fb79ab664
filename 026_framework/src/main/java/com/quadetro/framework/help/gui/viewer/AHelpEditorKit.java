/*
 * Editor kit for the help viewer: documents get the custom parser, and views come from a help view
 * factory in normal mode. The parser and the factory are each created on first use and then reused
 * by the kit.
 */
package com.quadetro.framework.help.gui.viewer;

import javax.swing.text.Document;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

public class AHelpEditorKit extends HTMLEditorKit {

    private Parser m_parser;
    protected ViewFactory m_viewFactory;

    @Override
    protected Parser getParser() {
        if (m_parser == null) {
            m_parser = new AHelpHTMLParser();
        }
        return m_parser;
    }

    @Override
    public Document createDefaultDocument() {
        StyleSheet styles = getStyleSheet();
        // Each document gets its own sheet that links the kit's sheet, so rules added to one
        // document do not change the shared one.
        StyleSheet ss = new StyleSheet();

        ss.addStyleSheet(styles);

        AHelpDocument doc = new AHelpDocument(ss);
        doc.setParser(getParser());
        doc.setAsynchronousLoadPriority(4);
        // Loaded content is flushed into the document every 100 tokens rather than all at once.
        doc.setTokenThreshold(100);
        return doc;
    }

    @Override
    public ViewFactory getViewFactory() {
        if (m_viewFactory == null) {
            m_viewFactory = new AHelpViewFactory(false);
        }
        return m_viewFactory;
    }

}
