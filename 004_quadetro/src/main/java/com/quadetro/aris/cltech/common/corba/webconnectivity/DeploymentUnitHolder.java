package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * DeploymentUnitHolder for struct DeploymentUnit
 */
public final class DeploymentUnitHolder implements Streamable
{
    /**
     * DeploymentUnit
     */
    public DeploymentUnit value;

    /**
     * Default Constructor
     */
    public DeploymentUnitHolder()
    {
    }

    /**
     * Constructor with setting value
     * @param value [in] DeploymentUnit to be hold
     */
    public DeploymentUnitHolder(DeploymentUnit value)
    {
        // The value is stored as given and may be null until _read fills it.
        this.value = value;
    }

    /*/* (non-Javadoc)
     * @see org.omg.CORBA.portable.Streamable#_read(org.omg.CORBA.portable.InputStream)
     */
    public void _read(InputStream inputStream)
    {
        // Replaces any current value with a new instance decoded from the stream.
        value = DeploymentUnitHelper.read(inputStream);
    }

    /**
     * (non-Javadoc)
     * @see org.omg.CORBA.portable.Streamable#_write(org.omg.CORBA.portable.OutputStream)
     */
    public void _write(OutputStream outputStream)
    {
        // value must be set before marshalling, because the helper dereferences it to write its
        // fields.
        DeploymentUnitHelper.write(outputStream, value);
    }

    /**
     * (non-Javadoc)
     * @see org.omg.CORBA.portable.Streamable#_type()
     */
    public TypeCode _type()
    {
        return DeploymentUnitHelper.type();
    }
}
