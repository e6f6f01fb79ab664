/*
 * Holds an array of CoSelectionInfo by reference in the public value field; the no-argument
 * constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class CoSelectionInfoListHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = -2660981661157166910L;

    public CoSelectionInfoListHolder()
    {
    }

    public CoSelectionInfoListHolder(CoSelectionInfo selectionInfos[])
    {
        value = selectionInfos;
    }

    public CoSelectionInfo value[];
}
