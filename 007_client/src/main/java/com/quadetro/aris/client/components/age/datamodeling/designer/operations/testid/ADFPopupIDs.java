/*
 * Defines named popup-menu test identifiers for the dataflow designer, each made from a shared
 * prefix plus its constant name.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.operations.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class ADFPopupIDs extends PopupMenuID {

    private static String ID_PREFIX = "ADataflowDesignerPopupID.";

    public static ADFPopupIDs OPEN_DATAFLOW =
            new ADFPopupIDs ("OPEN_DATAFLOW");

    public static ADFPopupIDs CREATE_DATAFLOW =
            new ADFPopupIDs ("CREATE_DATAFLOW");

    public static ADFPopupIDs DELETE_DATAFLOW =
            new ADFPopupIDs ("DELETE_DATAFLOW");

    public static ADFPopupIDs LAYOUT_DATAFLOW =
            new ADFPopupIDs ("LAYOUT_DATAFLOW");

    /**
     * The prefix is prepended here, so OPEN_DATAFLOW yields the id
     * ADataflowDesignerPopupID.OPEN_DATAFLOW.
     */
    protected ADFPopupIDs(String name) {
        super(ID_PREFIX + name);
    }

}
