/*
 * Boxes one IRevisionInfoIteratorBI reference in a public, mutable field so it can be passed and
 * replaced as one serializable object.
 */
package com.quadetro.aris.cltech.common.core.versioning;

/** Holder class.
 */
public class IRevisionInfoIteratorHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public IRevisionInfoIteratorHolder() { }
    public IRevisionInfoIteratorHolder(IRevisionInfoIteratorBI value_) { value = value_; }

    static final long serialVersionUID = -3555844117592843310L;
    public IRevisionInfoIteratorBI value;
}
