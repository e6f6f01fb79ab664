/*
 * Boxes one IVersioningComponentBI reference in a public, mutable field so it can be passed and
 * replaced as one serializable object.
 */
package com.quadetro.aris.cltech.common.core.versioning;

/** Holder class.
 */
public class IVersioningComponentHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public IVersioningComponentHolder() { }
    public IVersioningComponentHolder(IVersioningComponentBI value_) { value = value_; }

    static final long serialVersionUID = -7909313452498835474L;
    public IVersioningComponentBI value;
}
