/*
 * Holds one public, mutable reference to a VAssignModelToSymbol array in a serializable box; the
 * constructor stores the given array itself, and the empty constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AssignModelSymbolList_tHolder
    implements Serializable, ICLObject
{

    public VAssignModelToSymbol value[];
    static final long serialVersionUID = 5124136689228404500L;

    public AssignModelSymbolList_tHolder(VAssignModelToSymbol value1[])
    {
        value = value1;
    }

    public AssignModelSymbolList_tHolder()
    {
    }
}
