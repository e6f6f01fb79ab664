/*
 * Boxes an array of VConfCxn entries in one public field; the array reference is stored unchanged
 * and defaults to null.
 */
package com.quadetro.aris.cltech.common.core.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfCxnList_tHolder
    implements Serializable, ICLObject
{

    public ConfCxnList_tHolder()
    {
    }

    public ConfCxnList_tHolder(VConfCxn _value[])
    {
        value = _value;
    }

    public VConfCxn value[];
    static final long serialVersionUID = 5188431461195218312L;
}
