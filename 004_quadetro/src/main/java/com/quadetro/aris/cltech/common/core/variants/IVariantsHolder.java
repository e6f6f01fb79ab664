/*
 * Boxes one IVariantsBI reference in a public, mutable field so it can be passed and replaced as
 * one serializable object.
 */
package com.quadetro.aris.cltech.common.core.variants;

/** Holder class.
 */
public class IVariantsHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public IVariantsHolder() { }
    public IVariantsHolder(IVariantsBI value_) { value = value_; }

    static final long serialVersionUID = -1190123523702181340L;
    public IVariantsBI value;
}
