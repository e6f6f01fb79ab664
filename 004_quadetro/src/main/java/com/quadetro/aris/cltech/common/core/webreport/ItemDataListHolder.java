/*
 * Holds an array of VItemData by reference in the public value field; callers may replace it, and
 * the no-argument constructor leaves value null.
 */
package com.quadetro.aris.cltech.common.core.webreport;

import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ItemDataListHolder implements Serializable, ICLObject
{
  
    static final long serialVersionUID = -6859439039278051753L;

    public ItemDataListHolder()
    {
    }

    public ItemDataListHolder(VItemData items[])
    {
        value = items;
    }

    public VItemData value[];
}
