/*
 * Serializable one-slot carrier for a VCMAttrTextDef, usable as an ICLObject; the no-argument
 * constructor leaves value null, the other stores the given reference.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for VCMAttrTextDef
 */
public class VCMAttrTextDefHolder
implements Serializable, ICLObject
{
    static final long serialVersionUID = 5563279242545186070L;
    public VCMAttrTextDef value;
    public VCMAttrTextDefHolder () { }
    public VCMAttrTextDefHolder (VCMAttrTextDef initial)
    {
        value = initial;
    }
}
