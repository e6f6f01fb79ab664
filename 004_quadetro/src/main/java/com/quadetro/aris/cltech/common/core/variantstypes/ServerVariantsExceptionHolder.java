/*
 * Boxes one ServerVariantsException in a public, mutable field so it can be passed and replaced as
 * one serializable object.
 */
package com.quadetro.aris.cltech.common.core.variantstypes;

/** Holder class for variantstypes/ServerVariantsException.
 */
public class ServerVariantsExceptionHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
    public ServerVariantsExceptionHolder() { }
    public ServerVariantsExceptionHolder(ServerVariantsException value_) { value = value_; }

    static final long serialVersionUID = 5656504924779419380L;
    public ServerVariantsException value;
}
