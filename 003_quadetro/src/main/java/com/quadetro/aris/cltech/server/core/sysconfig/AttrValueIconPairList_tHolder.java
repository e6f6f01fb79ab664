/*
 * Serializable one-field box for a VSysConfAttrValueIconPair array; the constructor stores the
 * given reference without copying, and the no-argument form leaves the field null.
 */
package com.quadetro.aris.cltech.server.core.sysconfig;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class AttrValueIconPairList_tHolder
    implements Serializable, ICLObject
{

    public VSysConfAttrValueIconPair value[];
    static final long serialVersionUID = -1949027639029611072L;

    public AttrValueIconPairList_tHolder(VSysConfAttrValueIconPair value1[])
    {
        value = value1;
    }

    public AttrValueIconPairList_tHolder()
    {
    }
}
