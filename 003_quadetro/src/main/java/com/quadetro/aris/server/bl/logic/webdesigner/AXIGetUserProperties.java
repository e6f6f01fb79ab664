/*
 * Supplies user privileges without reading the user at all: each call returns a system-user
 * privilege set holding the same seven numbered function privileges.
 */
package com.quadetro.aris.server.bl.logic.webdesigner;

import com.quadetro.aris.cltech.common.core.webdesigner.VFPAssignedOrNot;
import com.quadetro.aris.cltech.common.core.webdesigner.VFunctionPrivileges;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

public class AXIGetUserProperties implements IGetUserProperties
{

    public VFunctionPrivileges getUserPrivileges(IUserObjectManager user)
        throws AULException
    {
        // All seven entries are created with true, so each of these privilege numbers counts as
        // assigned.
        VFPAssignedOrNot fpAssignedOrNot[] = new VFPAssignedOrNot[]{
            new VFPAssignedOrNot(1002, true), new VFPAssignedOrNot(1003, true), new VFPAssignedOrNot(1004, true), new VFPAssignedOrNot(1005, true), new VFPAssignedOrNot(1179, true), new VFPAssignedOrNot(1453, true), new VFPAssignedOrNot(3432, true)
        };
        VFunctionPrivileges privileges = new VFunctionPrivileges();
        privileges.m_bIsSystemUser = true;
        privileges.m_FunctionPrivileges = fpAssignedOrNot;
        return privileges;
    }
}
