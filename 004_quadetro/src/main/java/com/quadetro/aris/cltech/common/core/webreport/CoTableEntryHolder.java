/*
 * Holds one CoTableEntry reference in the public value field; the no-argument constructor leaves
 * it null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoTableEntryHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = 1653299426226327410L;

    public CoTableEntryHolder()
    {
    }

    public CoTableEntryHolder(CoTableEntry entry)
    {
        value = entry;
    }

    public CoTableEntry value;
}
