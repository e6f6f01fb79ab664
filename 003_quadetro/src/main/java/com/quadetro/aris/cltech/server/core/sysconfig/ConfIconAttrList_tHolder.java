/*
 * Holds a VSysConfIconAttrStruct array in one public, reassignable field of a serializable box;
 * the empty constructor leaves the field null rather than an empty array.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class ConfIconAttrList_tHolder
    implements Serializable, ICLObject
{

    public VSysConfIconAttrStruct value[];
    static final long serialVersionUID = 4961347308839010219L;

    public ConfIconAttrList_tHolder(VSysConfIconAttrStruct value1[])
    {
        value = value1;
    }

    public ConfIconAttrList_tHolder()
    {
    }
}
