/*
 * Boxes one IVersioningProgressResultBI reference in a public, mutable field so it can be passed
 * and replaced as one serializable object.
 */
package com.quadetro.aris.cltech.common.core.versioning;

/** Holder class.
 */
public class IVersioningProgressResultHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public IVersioningProgressResultHolder() { }
    public IVersioningProgressResultHolder(IVersioningProgressResultBI value_) { value = value_; }

    static final long serialVersionUID = -3305352888431047085L;
    public IVersioningProgressResultBI value;
}
