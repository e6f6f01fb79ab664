/*
 * Converts identity-service holder objects in both directions between the corba package and the
 * core package of the same name. Each single-holder overload copies the wrapped value through
 * IOracleIdentityServiceConvertor. The array overloads build on it: one-dimensional arrays call
 * the single-holder overload per element, and two-dimensional arrays call the one-dimensional
 * overload per row. Nothing is shared between calls, and each call allocates new holders and
 * arrays.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

public class IOracleIdentityServiceHolderConvertor
{

    public IOracleIdentityServiceHolderConvertor()
    {
    }

    /**
     * A null holder yields null. Otherwise the result is a fresh core holder whose value is the
     * converted inner value, and the input holder is left unchanged.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder convert(IOracleIdentityServiceHolder value)
    {
        if(value == null)
            return null;
        com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder ret = new com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder();
        ret.value = IOracleIdentityServiceConvertor.convert(value.value);
        return ret;
    }

    /**
     * Mirror of the overload above, from a core holder back to a corba holder, with the same null
     * rule.
     */
    public static IOracleIdentityServiceHolder convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder value)
    {
        if(value == null)
            return null;
        IOracleIdentityServiceHolder ret = new IOracleIdentityServiceHolder();
        ret.value = IOracleIdentityServiceConvertor.convert(value.value);
        return ret;
    }

    /**
     * A null array gives a zero-length array, not null, but a null element stays null through the
     * single-holder overload; e.g. {h, null} gives {convert(h), null}.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[] convert(IOracleIdentityServiceHolder array[])
    {
        if(array == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[0];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder ret[] = new com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[array.length];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }

    /**
     * Rows go through the one-dimensional overload, so a null row turns into an empty row; e.g.
     * {null} gives one row of length 0.
     */
    public static com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[][] convert(IOracleIdentityServiceHolder array[][])
    {
        if(array == null)
            return new com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[0][];
        com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder ret[][] = new com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder[array.length][];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }

    public static IOracleIdentityServiceHolder[] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder array[])
    {
        if(array == null)
            return new IOracleIdentityServiceHolder[0];
        IOracleIdentityServiceHolder ret[] = new IOracleIdentityServiceHolder[array.length];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }

    /**
     * Same row-by-row scheme in the core-to-corba direction, with an empty outer array for null
     * input.
     */
    public static IOracleIdentityServiceHolder[][] convert(com.quadetro.aris.cltech.common.core.oracleidentityservice.IOracleIdentityServiceHolder array[][])
    {
        if(array == null)
            return new IOracleIdentityServiceHolder[0][];
        IOracleIdentityServiceHolder ret[][] = new IOracleIdentityServiceHolder[array.length][];
        for(int i = 0; i < array.length; i++)
            ret[i] = convert(array[i]);

        return ret;
    }
}
