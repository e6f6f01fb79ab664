package com.quadetro.aris.common.cl.framework;

/**
 * A core-side object that IConvertor maps to and from ITLObject.
 */
public interface ICLObject
{
    /**
     * The repository id under which the convertors look the object up; null for types that have
     * none.
     */
    public default String _getCLID()
    {
        return null;
    }
}
