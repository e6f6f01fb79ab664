package com.quadetro.aris.client.components.configuration.testid;

import com.quadetro.framework.testframework.ExplorerTableID;

/**
 * Known table IDs for the configuration component.
 */
public class AConfigurationTableID extends ExplorerTableID {
    /**
     * The ID string is the class name plus field name; keep it matching if the field is renamed.
     */
    public static final AConfigurationTableID FILTER_TABLE = new AConfigurationTableID("AConfigurationTableID.FILTER_TABLE");
    
    /** prevent instantiation outside of this class */
    private AConfigurationTableID(String sTableID) {
        super(sTableID);
    }
}
