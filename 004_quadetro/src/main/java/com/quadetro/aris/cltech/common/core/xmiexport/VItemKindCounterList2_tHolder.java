/*
 * Wraps an array of VItemKindCounter2, the element type of VXMIExportResult2 statistics, in a
 * serializable object with a public value field.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounterList2_tHolder
    implements Serializable, ICLObject
{

    public VItemKindCounterList2_tHolder()
    {
    }

    /**
     * Keeps the caller's array reference rather than a copy, so element changes show in both
     * places.
     */
    public VItemKindCounterList2_tHolder(VItemKindCounter2 value[])
    {
        this.value = value;
    }

    public VItemKindCounter2 value[];
    static final long serialVersionUID = 7890659272790618667L;
}
