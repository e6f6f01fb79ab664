/*
 * Turns one child element of a generalized mapping entry into a member. Every member keeps the
 * mapping node's Type attribute as its API name, which the manager writes into rules nodes. The
 * createItem factory picks the subclass from the element name.
 */
package com.quadetro.aris.server.bl.logic.bo.rules.compiler.generalized;

import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.rules.ABORulesException;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;

import org.w3c.dom.Node;

public abstract class ABOCmpGeneralizedItem {
    public static final String m_Error = "Error";
    private String m_APIName;

    public ABOCmpGeneralizedItem(Node item) {
        m_APIName = ABODom.getAttrValue(item, "Type");
    }

    /**
     * Element names "Object", "Model" and "Connection" map to their subclasses; any other name
     * raises rules error 1031 with that name. Only model items need the mapping document, to read
     * their Symbol children.
     */
    public static ABOCmpGeneralizedItem createItem(Node item, ABODom mapping) throws ABOException {
        if (item.getNodeName().equals("Object")) {
            return new ABOCmpGeneralizedObjectItem(item);
        } else if (item.getNodeName().equals("Model")) {
            return new ABOCmpGeneralizedModelItem(item, mapping);
        } else if (item.getNodeName().equals("Connection")) {
            return new ABOCmpGeneralizedConnectionItem(item);
        }
        throw new ABORulesException(1031L, item.getNodeName());
    }

    String getAPIName() {
        return m_APIName;
    }

    /**
     * Returns null here; only object items override this, and the manager reads it only for object
     * groups.
     */
    String getSymbolName() {
        return null;
    }
}
