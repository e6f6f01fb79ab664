/*
 * Boxes one SVariantInfo in a public, mutable field so it can be passed and replaced as one
 * serializable object; it starts null.
 */
package com.quadetro.aris.cltech.common.core.variantstypes;

/** Holder class for variantstypes/SVariantInfo.
 */
public class SVariantInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public SVariantInfoHolder() {}
    public SVariantInfoHolder(SVariantInfo value_) { value = value_; }

    static final long serialVersionUID = 4811839949025299966L;
    public SVariantInfo value;
}
