/*
 * Boxes one IRevisionEntryIteratorBI reference in a public, mutable field so it can be passed and
 * replaced as one serializable object.
 */
package com.quadetro.aris.cltech.common.core.versioning;

/** Holder class.
 */
public class IRevisionEntryIteratorHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public IRevisionEntryIteratorHolder() { }
    public IRevisionEntryIteratorHolder(IRevisionEntryIteratorBI value_) { value = value_; }

    static final long serialVersionUID = -3088321584762489317L;
    public IRevisionEntryIteratorBI value;
}
