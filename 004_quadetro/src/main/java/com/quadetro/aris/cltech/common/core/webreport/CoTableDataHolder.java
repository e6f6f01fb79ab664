/*
 * Holds one CoTableData reference in the public value field; the no-argument constructor leaves it
 * null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoTableDataHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = 4916625536923544735L;

    public CoTableDataHolder()
    {
    }

    public CoTableDataHolder(CoTableData tableData)
    {
        value = tableData;
    }

    public CoTableData value;
}
