package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * DeploymentUnitListHolder for array type DeploymentUnitList
 */
public final class DeploymentUnitListHolder implements Streamable
{
    /**
     * DeploymentUnitList
     */
    public DeploymentUnit[] value;

    /**
     * Default Constructor
     */
    public DeploymentUnitListHolder()
    {
    }

    /**
     * Constructor with setting value
     * @param value [in] DeploymentUnitList to be hold
     */
    public DeploymentUnitListHolder(DeploymentUnit[] value)
    {
        // The array reference is kept without copying, so later changes by the caller show
        // through.
        this.value = value;
    }

    /*/* (non-Javadoc)
     * @see org.omg.CORBA.portable.Streamable#_read(org.omg.CORBA.portable.InputStream)
     */
    public void _read(InputStream inputStream)
    {
        // Replaces value with a freshly decoded array, which is never null.
        value = DeploymentUnitListHelper.read(inputStream);
    }

    /**
     * (non-Javadoc)
     * @see org.omg.CORBA.portable.Streamable#_write(org.omg.CORBA.portable.OutputStream)
     */
    public void _write(OutputStream outputStream)
    {
        // value must be non-null, since the writer reads its length and each element.
        DeploymentUnitListHelper.write(outputStream, value);
    }

    /**
     * (non-Javadoc)
     * @see org.omg.CORBA.portable.Streamable#_type()
     */
    public TypeCode _type()
    {
        return DeploymentUnitListHelper.type();
    }
}
