/*
 * Serializable mutable wrapper passing one ejb VBOSheetIdSetInstanceId through its public value
 * field, which the no-argument constructor leaves null.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetIdSetInstanceIdHolder
    implements Serializable, ICLObject
{

    static final long serialVersionUID = 5098044404676677208L;
    public VBOSheetIdSetInstanceId value;

    public VBOSheetIdSetInstanceIdHolder()
    {
    }

    public VBOSheetIdSetInstanceIdHolder(VBOSheetIdSetInstanceId vbosheetidsetinstanceid)
    {
        value = vbosheetidsetinstanceid;
    }
}
