package com.quadetro.aris.server.bl.logic.bo.rules.compiler.generalized;

import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

/**
 * Carries an object member of a generalized group along with its mapping Symbol attribute. The
 * manager copies that attribute into rewritten rules nodes.
 */
public class ABOCmpGeneralizedObjectItem extends ABOCmpGeneralizedItem {
    private String m_SymbolName;

    public ABOCmpGeneralizedObjectItem(Node item) {
        super(item);
        m_SymbolName = ABODom.getAttrValue(item, "Symbol");
    }

    @Override
    String getSymbolName(){
        return m_SymbolName;
    }
}
