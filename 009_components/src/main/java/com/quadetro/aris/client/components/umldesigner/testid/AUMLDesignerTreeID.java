/*
 * Declares the single tree id for the UML package tree; the private constructor keeps it the only
 * instance.
 */
package com.quadetro.aris.client.components.umldesigner.testid;

import com.quadetro.framework.testframework.TreeID;

public class AUMLDesignerTreeID extends TreeID {

    public static final AUMLDesignerTreeID UML_PACKAGE_TREE_ID = new AUMLDesignerTreeID("AUMLDesignerTreeID.UML_PACKAGE_TREE_ID");

    private AUMLDesignerTreeID(String id) {
        super(id);
    }
}
