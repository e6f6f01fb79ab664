/*
 * Boxes one VariantType in a public, mutable field so it can be passed and replaced as one
 * serializable object; it starts null.
 */
package com.quadetro.aris.cltech.common.core.variantstypes;

/** Holder class for variantstypes/VariantType.
 */
public class VariantTypeHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public VariantTypeHolder() { }
    public VariantTypeHolder(VariantType value_) { value = value_; }

    static final long serialVersionUID = 4767736883871176105L;
    public VariantType value;
}
