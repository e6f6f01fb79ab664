/*
 * Element IDs that name the period chooser's value spinner and type combo box. The constructor is
 * protected, so any further instances come from subclasses or this package.
 */
package com.quadetro.aris.client.components.agebase.common.gui;

import com.quadetro.framework.testframework.DialogElementID;

public class APeriodChooserElementsID extends DialogElementID {
    public static final APeriodChooserElementsID PERIOD_TYPE_CHOOSER = new APeriodChooserElementsID(
            "APeriodChooserElementsID.PERIOD_TYPE_CHOOSER");
    public static final APeriodChooserElementsID PERIOD_VALUE_CHOOSER = new APeriodChooserElementsID(
            "APeriodChooserElementsID.PERIOD_VALUE_CHOOSER");

    protected APeriodChooserElementsID(String name) {
        super(name);
    }
}
