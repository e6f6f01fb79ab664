/*
 * Plugin contract that yields an access-permission value for a connection definition and may fail
 * with AULException.
 */
package com.quadetro.aris.server.bl.common.accessright;

import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.ICxnDef;

public interface ICheckUserAccess extends IPluginBase {

    int getAccessPermissions(ICxnDef cxnDef) throws AULException;

}
