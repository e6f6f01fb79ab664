/*
 * Extends Swing's HTML document so that relative links resolve against the page's URL and noscript
 * is read as a block element. getReader sets the base URL first and then returns a reader that has
 * the noscript handling registered.
 */
package com.quadetro.framework.help.gui.viewer;

import java.net.URL;

import javax.swing.text.Document;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

public class AHelpDocument extends HTMLDocument {

    public AHelpDocument(StyleSheet s) {
        super(s);
    }

    public AHelpDocument() {
    }

    @Override
    public HTMLEditorKit.ParserCallback getReader(int pos) {
        // The base is replaced only when the document was loaded from a URL; otherwise the
        // existing base stays.
        final Object property = getProperty(Document.StreamDescriptionProperty);
        if (property instanceof URL) {
            setBase((URL) property);
        }

        return new AHTMLReader(pos);

    }

    public class AHTMLReader extends HTMLReader {

        public AHTMLReader(int pos) {
            super(pos, 0, 0, null);
            // Opening and closing noscript as a block gives it its own element, which the view
            // factory can then blank.
            registerTag(ACustomTag.NOSCRIPT, new ANoScriptBlockAction());
        }

        private class ANoScriptBlockAction extends BlockAction {

            @Override
            public void end(HTML.Tag t) {
                blockClose(t);
            }

            @Override
            public void start(HTML.Tag t, MutableAttributeSet a) {
                blockOpen(t, a);
            }
        }
    }
}
