/*
 * Represents a symbol read from an Edge graphics element. The base constructor parses the shared
 * style with isNode set to false, and the constructor then adds the Directed flag.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.graphics;

import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition.ABORulesNameManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

public class ABOCmpEdgeSymbol extends ABOCmpSymbol {

    private boolean m_Directed;

    public ABOCmpEdgeSymbol(ABODom mapping, Node node, ABORulesNameManager nameManager) throws ABORulesException {
        super(mapping, node, false, nameManager);

        if (mapping == null || node == null) {
            m_Directed = false;
        }
        else {
            String directed = ABODom.getAttrValue(node, "Directed");
            // Only the exact, case-sensitive value "Yes" makes the edge directed; any other value,
            // or none, leaves it undirected.
            m_Directed = "Yes".equals(directed) ? true : false;
        }
    }

    public boolean isDirected() {
        return m_Directed;
    }

}
