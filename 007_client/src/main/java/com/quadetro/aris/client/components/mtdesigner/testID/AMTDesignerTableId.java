/*
 * Declares a single table ID, for the default connection table. Its constructor is private, so no
 * other code can add instances.
 */
package com.quadetro.aris.client.components.mtdesigner.testID;

import com.quadetro.framework.testframework.ExplorerTableID;

public class AMTDesignerTableId extends ExplorerTableID {

    public static final AMTDesignerTableId DEFAULT_CONNECTION_TABLE = new AMTDesignerTableId(
        "AExplorerTableID.DEFAULT_CONNECTION_TABLE");

    private AMTDesignerTableId(String s) {
        super(s);
    }
}
