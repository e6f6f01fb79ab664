/*
 * Holds one CoSelectionInfo reference in the public value field, which callers read or replace;
 * the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoSelectionInfoHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = 7344045989617191983L;

    public CoSelectionInfoHolder()
    {
    }

    public CoSelectionInfoHolder(CoSelectionInfo selectionInfo)
    {
        value = selectionInfo;
    }

    public CoSelectionInfo value;
}
