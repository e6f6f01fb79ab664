/*
 * Serializable holder with one mutable VCMDate slot, usable as an ICLObject; default construction
 * leaves the slot null.
 */
package com.quadetro.aris.cltech.common.ejb.webchangemanagement;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Holder class for VCMDate
 */
public class VCMDateHolder
implements Serializable, ICLObject
{
    static final long serialVersionUID = 5783537106681252173L;
    public VCMDate value;
    public VCMDateHolder () { }
    public VCMDateHolder (VCMDate initial)
    {
        value = initial;
    }
}
