/*
 * Holds the only TreeID constant for the designer automation view tree; the private constructor
 * stops any other instance from being created.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.testid;

import com.quadetro.framework.testframework.TreeID;

public class ARessourceViewTreeID extends TreeID {

    public static final ARessourceViewTreeID DESIGNER_AUTOMATION_VIEW_TREE = new ARessourceViewTreeID("ARessourceViewTreeID.DESIGNER_AUTOMATION_VIEW_TREE");

    private ARessourceViewTreeID(String uniqueId) {
        super(uniqueId);
    }
}
