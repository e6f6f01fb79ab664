/*
 * Tagged union holding one value of the kinds listed in DataType: boolean, long, string, byte
 * array or nested Value list. A setter stores the value and its DataType code in _disc, and marks
 * the object initialized. A getter succeeds only when the object is initialized and the stored
 * code matches its own kind; otherwise it throws BadOperationException. A new instance has no kind
 * until a setter runs, and no setter here stores code 0.
 */
package com.quadetro.aris.cltech.server.core.propertyservice;

import com.quadetro.aris.cltech.common.core.BooleanHolder;
import com.quadetro.aris.cltech.common.core.LongHolder;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class Value
        implements Serializable, ICLObject
{
    static final long serialVersionUID = 6511834408847922433L;
    /**
     * Booleans, longs and strings are wrapped in holder objects, while blobs and lists are stored
     * as the array itself, so each getter casts to the matching form.
     */
    private Object _value;
    /**
     * False until any setter runs; every getter and _getDisc check it before reading _disc.
     */
    private boolean _init;
    private int _disc;

    public boolean getT_BOOL()
    {
        if(!_init)
            throw new BadOperationException("not initialized");
        // Example: after setT_LONG(7), _disc is 2, so this check against 1 fails and throws "bad
        // operation".
        if(!_check(_disc, 1))
            throw new BadOperationException("bad operation");
        else
            return ((BooleanHolder)_value).value;
    }

    public void setT_BOOL(boolean value)
    {
        // Calling any setter again replaces both the kind and the value.
        _init = true;
        _disc = 1;
        _value = new BooleanHolder(value);
    }
    public long getT_LONG()
    {
        if(!_init)
            throw new BadOperationException("not initialized");
        if(!_check(_disc, 2))
            throw new BadOperationException("bad operation");
        else
            return ((LongHolder)_value).value;
    }

    public void setT_LONG(long value)
    {
        _init = true;
        _disc = 2;
        _value = new LongHolder(value);
    }

    public String getT_STRING()
    {
        if(!_init)
            throw new BadOperationException("not initialized");
        if(!_check(_disc, 3))
            throw new BadOperationException("bad operation");
        else
            return ((StringHolder)_value).value;
    }

    public void setT_STRING(String value)
    {
        _init = true;
        _disc = 3;
        _value = new StringHolder(value);
    }

    public byte[] getT_BLOB()
    {
        if(!_init)
            throw new BadOperationException("not initialized");
        if(!_check(_disc, 4))
            throw new BadOperationException("bad operation");
        else
            return (byte[])_value;
    }

    public void setT_BLOB(byte[] value)
    {
        _init = true;
        _disc = 4;
        // The array is kept by reference, so later changes the caller makes to it show through
        // getT_BLOB.
        _value = value;
    }

    public Value[] getT_LIST()
    {
        if(!_init)
            throw new BadOperationException("not initialized");
        if(!_check(_disc, 5))
            throw new BadOperationException("bad operation");
        else
            return (Value[])_value;
    }

    public void setT_LIST(Value[] value)
    {
        _init = true;
        _disc = 5;
        // The list array is stored by reference, so getT_LIST returns the same array the caller
        // passed in.
        _value = value;
    }
                               
    /**
     * Maps the stored code to its shared DataType constant, e.g. 5 gives T_LIST.
     */
    public DataType _getDisc()
    {
        if(!_init)
            throw new BadOperationException("not initialized");
        else
            return DataType.from_int(_disc);
    }


    private static boolean _check(int disc, int tag)
    {
        return disc == tag;
    }
}
