/*
 * Represents a symbol read from a Box graphics element. Its constructor passes everything to the
 * base symbol constructor, which parses the style and marks the symbol as a node.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.graphics;

import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.typedefinition.ABORulesNameManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

public class ABOCmpBoxSymbol extends ABOCmpSymbol {

    public ABOCmpBoxSymbol(ABODom mapping, Node node, ABORulesNameManager nameManager) throws ABORulesException {
        super(mapping, node, nameManager);
    }

}
