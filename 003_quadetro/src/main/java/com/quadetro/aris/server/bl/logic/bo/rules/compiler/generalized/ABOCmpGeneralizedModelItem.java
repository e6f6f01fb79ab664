/*
 * Carries a model member of a generalized group together with the Symbol/@Type values listed under
 * its mapping element. The values are stored in document order, and the array is empty when no
 * Symbol children exist.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.generalized;

import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABOCmpGeneralizedModelItem extends ABOCmpGeneralizedItem {

    private String[] m_Symbols;

    public ABOCmpGeneralizedModelItem(Node item, ABODom mapping) {
        super(item);
        NodeList cList = mapping.selectNodeList(item, "Symbol/@Type");
        m_Symbols = new String[cList.getLength()];
        for (int j = 0; j < cList.getLength(); j++) {
            m_Symbols[j] = cList.item(j).getNodeValue();
        }
    }

    public String[] getSymbols() {
        return m_Symbols;
    }
}
