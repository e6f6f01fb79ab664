/*
 * Boxes one eSubmitAction in a public, mutable field so it can be passed and replaced as one
 * serializable object.
 */
package com.quadetro.aris.cltech.common.core.versioning;

/** Holder class for versioning/eSubmitAction.
 */
public class eSubmitActionHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public eSubmitActionHolder() { }
    public eSubmitActionHolder(eSubmitAction value_) { value = value_; }

    static final long serialVersionUID = 5832654852468666272L;
    public eSubmitAction value;
}
