package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : RemovePermissionException
 */
final public class RemovePermissionExceptionHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal RemovePermissionException value
     */
    public RemovePermissionException value;

    /**
     * Default constructor
     */
    public RemovePermissionExceptionHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public RemovePermissionExceptionHolder(RemovePermissionException initial)
    {
        value = initial;
    }

    /**
     * Read value from a marshalling buffer
     * @param in the buffer to read from
     */
    public void _read(org.omg.CORBA.portable.InputStream in)
    {
        // The current value is replaced by a newly read exception. If the stream does not start
        // with the expected id, the helper throws MARSHAL and value is left unchanged.
        value = RemovePermissionExceptionHelper.read(in);
    }

    /**
     * Write value to a marshalling buffer
     * @param out the buffer to write to
     */
    public void _write(org.omg.CORBA.portable.OutputStream out)
    {
        // value must not be null here, because the helper reads its fields while writing.
        RemovePermissionExceptionHelper.write(out,value);
    }

    /**
     * Return the corresponding type
     */
    public TypeCode _type()
    {
        return RemovePermissionExceptionHelper.type();
    }

}
