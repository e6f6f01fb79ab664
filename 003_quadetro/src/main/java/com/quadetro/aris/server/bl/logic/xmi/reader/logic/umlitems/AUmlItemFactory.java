/*
 * Picks the item factory for an import from the UML version reported by the strategy's parser.
 * Each of the three accepted version codes produces the same AUmlItem14Factory, built from the
 * parser's item base, the parser and the provider's item counter.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

public abstract class AUmlItemFactory {

    protected static AXmiItemBase m_XmiItemBase = null;

    protected AUmlItemFactory(AXmiItemBase i_XmiItemBase) {
        // The static item base is assigned only by the first factory constructed. Later factories
        // keep using that first base even when given a different one.
        if (m_XmiItemBase == null) {
            m_XmiItemBase = i_XmiItemBase;
        }
    }

    protected AXmiItemBase getXmiItemBase() {
        return m_XmiItemBase;
    }

    public abstract AUmlItem createUmlItem(String i_sID, String i_sType);

    public static AUmlItemFactory createUmlItemFactory(AImportStrategy i_Strategy, IInterfaceProvider i_InterfaceProvider)
            throws AXMIParserException {
        int iVersion = i_Strategy.getParser().getDocumentVersion().getUMLVersion();

        // all supported UML versions are imported with the 1.4 item factory
        if (iVersion != 256
                && iVersion != 512
                && iVersion != 1024) {
            // Any other version code aborts with an unchecked RuntimeException rather than the
            // declared AXMIParserException.
            throw new RuntimeException("AUmlItemFactory.createUmlItemFactory: invalid Version!");
        }
        return new AUmlItem14Factory(i_Strategy.getParser().getXmiItemBase(), i_Strategy.getParser(), i_InterfaceProvider.getItemCounter());
    }
}
