/*
 * Mutable wrapper carrying one _CoContextSelectionMapHelper in its public value field. The
 * no-argument constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.scriptadmin;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class _CoContextSelectionMapHelperHolder implements Serializable,
        ICLObject
{
    static final long             serialVersionUID = 4965954401879616884L;

    public _CoContextSelectionMapHelper value;

    public _CoContextSelectionMapHelperHolder()
    {}

    public _CoContextSelectionMapHelperHolder(_CoContextSelectionMapHelper value)
    {
        this.value = value;
    }
}
