/*
 * Boxes one VRevisionEntry in a public, mutable field so it can be passed and replaced as one
 * serializable object.
 */
package com.quadetro.aris.cltech.common.core.versioning;

/** Holder class for versioning/VRevisionEntry.
 */
public class VRevisionEntryHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public VRevisionEntryHolder() {}
    public VRevisionEntryHolder(VRevisionEntry value_) { value = value_; }

    static final long serialVersionUID = 7157276687040658885L;
    public VRevisionEntry value;
}
