package com.quadetro.aris.server.bl.logic.xmi.reader.logic;

import com.quadetro.aris.server.bl.logic.xmi.reader.logic.xmiparser.AXMIParserInitializer;

/**
 * Über diese Klasse wird eine Instanz des IXMIParserInitializer beschafft.
 */

public class AXMIParserInitializerFactory {

    /**
     * Ein privater Konstruktor aufgrund der statischen Verwendung
     */
    private AXMIParserInitializerFactory() {
    }

    /**
     * Liefert eine Instanz des IXMIParserInitializer zurück, über den das konkrete XMIComponent initialisiert wird.
     *
     * @return Eine Instanz von IXMIParserInitializer
     */
    public static IXMIParserInitializer getParserInitializer() {
        // Every call creates a new initializer. The fixed argument 0 is passed on unchanged.
        return new AXMIParserInitializer(0);
    }
}
