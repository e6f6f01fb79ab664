/*
 * Boxes one IVariantsErrorBI reference in a public, mutable field so it can be passed and replaced
 * as a single serializable object; it starts null.
 */
package com.quadetro.aris.cltech.common.core.variants;

/** Holder class.
 */
public class IVariantsErrorHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public IVariantsErrorHolder() { }
    public IVariantsErrorHolder(IVariantsErrorBI value_) { value = value_; }

    static final long serialVersionUID = 7951891963932527940L;
    public IVariantsErrorBI value;
}
