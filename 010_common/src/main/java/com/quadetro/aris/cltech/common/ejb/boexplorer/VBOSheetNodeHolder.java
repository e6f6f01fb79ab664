/*
 * Serializable ICLObject wrapper holding one VBOSheetNode in a public field, which callers may
 * read or replace.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBOSheetNodeHolder
    implements Serializable, ICLObject
{

    static final long serialVersionUID = -8170469598701227313L;
    public VBOSheetNode value;

    public VBOSheetNodeHolder()
    {
    }

    public VBOSheetNodeHolder(VBOSheetNode value)
    {
        this.value = value;
    }
}
