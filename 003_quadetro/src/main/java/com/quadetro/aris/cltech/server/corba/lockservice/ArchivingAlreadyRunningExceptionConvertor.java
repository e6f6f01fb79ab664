/*
 * Converts ArchivingAlreadyRunningException between the CORBA type in this package and the core
 * lockservice type, in both directions, for single values, arrays and two-level arrays. Because
 * the exception has no fields, a single conversion checks the input only for null and then creates
 * a fresh target instance. The array overloads apply that conversion per element and keep the
 * length. A null array becomes an empty array rather than null.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class ArchivingAlreadyRunningExceptionConvertor
{
    public static com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException convert(ArchivingAlreadyRunningException in_value)
    {
        if(in_value == null)
        {
            return null;
        }
        // No state or message is taken from the input; any non-null input yields a new default
        // instance.
        com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException out_value = new com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException();

        return out_value;
    }

    public static ArchivingAlreadyRunningException convert(com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException in_value)
    {
        if(in_value == null)
        {
            return null;
        }
        ArchivingAlreadyRunningException out_value = new ArchivingAlreadyRunningException();

        return out_value;
    }

    /**
     * For example, {e, null} becomes {e', null}: null entries stay null, and every other entry
     * becomes a new core instance.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException[] convert(ArchivingAlreadyRunningException[] in_values)
    {
        if(in_values == null)
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException[0];
        }
        com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException[] out_values = new com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException[in_values.length];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }

    /**
     * Each row goes through the one-level overload, so null rows come back as empty arrays, e.g.
     * {null, {e}} becomes {{}, {e'}}.
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException[][] convert(ArchivingAlreadyRunningException[][] in_values)
    {
        if(in_values == null)
        {
            return new com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException[0][];
        }
        com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException[][] out_values = new com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException[in_values.length][];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }

    /**
     * Core-to-CORBA direction, with the same per-element null handling.
     */
    public static ArchivingAlreadyRunningException[] convert(com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException[] in_values)
    {
        if(in_values == null)
        {
            return new ArchivingAlreadyRunningException[0];
        }
        ArchivingAlreadyRunningException[] out_values = new ArchivingAlreadyRunningException[in_values.length];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }

    /**
     * Null rows become empty arrays, as in the opposite direction.
     */
    public static ArchivingAlreadyRunningException[][] convert(com.quadetro.aris.cltech.server.core.lockservice.ArchivingAlreadyRunningException[][] in_values)
    {
        if(in_values == null)
        {
            return new ArchivingAlreadyRunningException[0][];
        }
        ArchivingAlreadyRunningException[][] out_values = new ArchivingAlreadyRunningException[in_values.length][];
        for(int index = 0; index < in_values.length; index++)
        {
            out_values[index] = convert(in_values[index]);
        }
        return out_values;
    }
}
