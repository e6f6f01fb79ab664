/*
 * Serializable wrapper around an int array. The constructor stores the caller's array reference,
 * so later edits to that array show through.
 */
package com.quadetro.aris.cltech.common.core.webconnectivity;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class TCEMatrixValues
    implements Serializable, ICLObject
{

    public TCEMatrixValues()
    {
    }

    public TCEMatrixValues(int values[])
    {
        this.values = values;
    }

    public String _getCLID()
    {
        return "IDL:webconnectivity/TCEMatrixValues:1.0";
    }

    public int values[];
    static final long serialVersionUID = 5788877435780516749L;
}
