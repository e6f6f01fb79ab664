/*
 * Single test identifier for the locked-items table, built on ExplorerTableID through a private
 * constructor.
 */
package com.quadetro.aris.client.components.locking.testid;

import com.quadetro.framework.testframework.ExplorerTableID;

public class ALockingTableID extends ExplorerTableID
{
    private ALockingTableID(String sName)
    {
        super(sName);
    }

    public static final ALockingTableID LOCKED_ITEMS_TABLE = new ALockingTableID( "ALockingTableID.LOCKED_ITEMS_TABLE" );
}
