/*
 * Converts ArchivingAlreadyRunningExceptionHolder between the CORBA holder in this package and the
 * core lockservice holder, in both directions, for single holders, arrays and two-level arrays. A
 * single conversion creates a new target holder and fills its value through
 * ArchivingAlreadyRunningExceptionConvertor, which gives a fresh default exception for a non-null
 * value and null for a null one. The array overloads convert each element and keep the length. A
 * null array becomes an empty array, while a null holder becomes null.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class ArchivingAlreadyRunningExceptionHolderConvertor
{
    public static com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningExceptionHolder convert(ArchivingAlreadyRunningExceptionHolder in_value)
    {
        if(in_value == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningExceptionHolder out_value = new com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningExceptionHolder();

        // The converted value is a new exception instance, never the one the input holder wraps; a
        // null value stays null.
        out_value.value = ArchivingAlreadyRunningExceptionConvertor.convert(in_value.value);

        return out_value;
    }

    public static ArchivingAlreadyRunningExceptionHolder convert(com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningExceptionHolder in_value)
    {
        if(in_value == null)
        {
            return null;
        }
        ArchivingAlreadyRunningExceptionHolder out_value = new ArchivingAlreadyRunningExceptionHolder();

        out_value.value = ArchivingAlreadyRunningExceptionConvertor.convert(in_value.value);

        return out_value;
    }

    /**
     * Null holders inside the array stay null at the same index, e.g. {h, null} becomes {h',
     * null}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningExceptionHolder[] convert(ArchivingAlreadyRunningExceptionHolder[] in_values)
    {
        if(in_values == null)
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningExceptionHolder[0];
        }
        com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningExceptionHolder[] out_values = new com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningExceptionHolder[in_values.length];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }

    /**
     * Rows go through the one-level overload, so a null row becomes an empty row: {null, {h}}
     * turns into {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningExceptionHolder[][] convert(ArchivingAlreadyRunningExceptionHolder[][] in_values)
    {
        if(in_values == null)
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningExceptionHolder[0][];
        }
        com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningExceptionHolder[][] out_values = new com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningExceptionHolder[in_values.length][];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }

    /**
     * Core-to-CORBA direction of the array overload, with the same null handling.
     */
    public static ArchivingAlreadyRunningExceptionHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningExceptionHolder[] in_values)
    {
        if(in_values == null)
        {
            return new ArchivingAlreadyRunningExceptionHolder[0];
        }
        ArchivingAlreadyRunningExceptionHolder[] out_values = new ArchivingAlreadyRunningExceptionHolder[in_values.length];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }

    /**
     * Null rows come back as empty arrays here as well.
     */
    public static ArchivingAlreadyRunningExceptionHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningExceptionHolder[][] in_values)
    {
        if(in_values == null)
        {
            return new ArchivingAlreadyRunningExceptionHolder[0][];
        }
        ArchivingAlreadyRunningExceptionHolder[][] out_values = new ArchivingAlreadyRunningExceptionHolder[in_values.length][];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }
}
