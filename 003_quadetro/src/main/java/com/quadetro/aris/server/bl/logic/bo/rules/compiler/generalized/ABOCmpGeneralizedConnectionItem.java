/*
 * Marks a connection entry of a generalized group; it only records the mapping node's Type
 * attribute through the base class.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.generalized;

import org.w3c.dom.Node;

public class ABOCmpGeneralizedConnectionItem extends ABOCmpGeneralizedItem {
    public ABOCmpGeneralizedConnectionItem(Node item) {
        super(item);
    }
}
