/*
 * Parses HTML with one HTML 3.2 DTD that all instances share and that includes a noscript element.
 * The first constructor call builds the DTD under a class lock. Each parse call then runs a new
 * DocumentParser on that shared DTD.
 */
package com.quadetro.framework.help.gui.viewer;

import java.io.IOException;
import java.io.Reader;

import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.DTD;
import javax.swing.text.html.parser.DocumentParser;
import javax.swing.text.html.parser.ParserDelegator;

public class AHelpHTMLParser extends ParserDelegator {

    /** The dtd to use. */
    static private DTD adtd;

    public AHelpHTMLParser() {
        super();
        synchronized (AHelpHTMLParser.class) {
            if (adtd == null) {
                DTD dtd = null;
                String dtdName = "html32";
                try {
                    dtd = DTD.getDTD(dtdName);
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                adtd = createDTD(dtd, dtdName);
            }
        }

        registerCustomTags();

    }

    private void registerCustomTags() {
        // DTD.getElement adds an element with this name when the DTD has none, so this lookup
        // alone registers noscript.
        adtd.getElement(ACustomTag.NOSCRIPT.toString());
    }

    @Override
    public void parse(Reader r, HTMLEditorKit.ParserCallback cb, boolean c)
            throws IOException {

        DocumentParser parser = new DocumentParser(adtd);
        parser.parse(r, cb, c);
    }
}
