/*
 * Boxes an array of VRevisionInfo, the shape its iterator's GetNextResult yields, in a public,
 * mutable field; it starts null.
 */
package com.quadetro.aris.cltech.common.core.versioning;

/** Holder class for SEQUENCE.
 */
public class VRevisionInfoList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public VRevisionInfoList_tHolder() { }
    public VRevisionInfoList_tHolder(VRevisionInfo[] value_) { value = value_; }

    static final long serialVersionUID = -6458457600308166630L;
    public VRevisionInfo[] value;
}
