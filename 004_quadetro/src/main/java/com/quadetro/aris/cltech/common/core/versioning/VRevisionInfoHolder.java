/*
 * Boxes one VRevisionInfo in a public, mutable field so it can be passed and replaced as one
 * serializable object.
 */
package com.quadetro.aris.cltech.common.core.versioning;

/** Holder class for versioning/VRevisionInfo.
 */
public class VRevisionInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public VRevisionInfoHolder() { }
    public VRevisionInfoHolder(VRevisionInfo value_) { value = value_; }

    static final long serialVersionUID = -8578550058485305087L;
    public VRevisionInfo value;
}
