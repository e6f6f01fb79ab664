/*
 * Boxes one VVersioningOptions in a public, mutable field so it can be passed and replaced as one
 * serializable object.
 */
package com.quadetro.aris.cltech.common.core.versioning;

/** Holder class for versioning/VVersioningOptions.
 */
public class VVersioningOptionsHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public VVersioningOptionsHolder() { }
    public VVersioningOptionsHolder(VVersioningOptions value_) { value = value_; }

    static final long serialVersionUID = -3433462395716075673L;
    public VVersioningOptions value;
}
