/*
 * Boxes an array of SVariantInfo, the shape getVariants returns, in a public, mutable field; it
 * starts null.
 */
package com.quadetro.aris.cltech.common.core.variantstypes;

/** Holder class for SEQUENCE.
 */
public class VariantsList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public VariantsList_tHolder() { }
    public VariantsList_tHolder(SVariantInfo[] value_) { value = value_; }

    static final long serialVersionUID = 4606843829767637566L;
    public SVariantInfo[] value;
}
