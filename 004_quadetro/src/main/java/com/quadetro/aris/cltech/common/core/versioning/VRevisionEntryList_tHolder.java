/*
 * Boxes an array of VRevisionEntry, the shape GetNextResult yields, in a public, mutable field; it
 * starts null.
 */
package com.quadetro.aris.cltech.common.core.versioning;

/** Holder class for SEQUENCE.
 */
public class VRevisionEntryList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public VRevisionEntryList_tHolder() { }
    public VRevisionEntryList_tHolder(VRevisionEntry[] value_) { value = value_; }

    static final long serialVersionUID = 3928814592234623955L;
    public VRevisionEntry[] value;
}
