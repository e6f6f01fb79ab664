/*
 * Serializable mutable wrapper carrying an array of ejb VBOSheetIdSetInstanceId values in its
 * public value field; the constructor stores the array reference as given.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetIdSetInstanceIdListHolder
    implements Serializable, ICLObject
{

    static final long serialVersionUID = -1297172270110503783L;
    public VBOSheetIdSetInstanceId value[];

    public VBOSheetIdSetInstanceIdListHolder()
    {
    }

    public VBOSheetIdSetInstanceIdListHolder(VBOSheetIdSetInstanceId avbosheetidsetinstanceid[])
    {
        value = avbosheetidsetinstanceid;
    }
}
