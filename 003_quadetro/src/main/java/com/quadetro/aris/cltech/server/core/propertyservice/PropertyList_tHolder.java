/*
 * Holds an array of KVPair in a public field, kept by reference so that edits through either
 * reference are shared.
 */
package com.quadetro.aris.cltech.server.core.propertyservice;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class PropertyList_tHolder
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 7228962893895012223L;
    public KVPair value[];

    public PropertyList_tHolder()
    {
    }

    public PropertyList_tHolder(KVPair[] value)
    {
        this.value = value;
    }
}
