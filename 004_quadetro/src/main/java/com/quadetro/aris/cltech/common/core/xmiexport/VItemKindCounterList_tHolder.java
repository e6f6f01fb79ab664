/*
 * Wraps an array of VItemKindCounter, the element type of VXMIExportResult statistics, in a
 * serializable object with a public value field.
 */
package com.quadetro.aris.cltech.common.core.xmiexport;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VItemKindCounterList_tHolder
    implements Serializable, ICLObject
{

    public VItemKindCounterList_tHolder()
    {
    }

    /**
     * Keeps the caller's array reference rather than a copy, so element changes show in both
     * places.
     */
    public VItemKindCounterList_tHolder(VItemKindCounter value[])
    {
        this.value = value;
    }

    public VItemKindCounter value[];
    static final long serialVersionUID = -7359036915582617751L;
}
