/*
 * Converts ScriptAdminException between the ejb and core packages, one at a time and in one- and
 * two-dimensional arrays. Both single-object directions look up a user-defined convertor in
 * ARegistry under the ejb exception's class name and delegate to it when one is present. Otherwise
 * they build a new exception and copy only nError and message. The array forms call the single
 * forms per element, so the registry is queried once per non-null element.
 */
package com.quadetro.aris.cltech.common.ejb.scriptadmin;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ScriptAdminExceptionConvertor
{

    public ScriptAdminExceptionConvertor()
    {
    }

    /**
     * Returns null for null input. On the default path the result is a new core exception made
     * with its no-argument constructor, so nothing beyond the two copied fields is carried over.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException convert(ScriptAdminException exception)
    {
        if(exception == null)
        {
            return null;
        } else
        {
            IConvertor userDefConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.scriptadmin.ScriptAdminException.class.getName());
            if(userDefConvertor != null)
                return (com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException)userDefConvertor.convert(exception);
            com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException converted = new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException();
            converted.nError = exception.nError;
            converted.message = exception.message;
            return converted;
        }
    }

    /**
     * Uses the same registry key as the other direction, the ejb class name, so one registered
     * convertor receives objects of both source types. The new ejb exception is built with the
     * no-argument constructor, so its getMessage is null and its stack trace is captured here
     * rather than taken from the source.
     */
    public static ScriptAdminException convert(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException exception)
    {
        if(exception == null)
        {
            return null;
        } else
        {
            IConvertor userDefConvertor = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.scriptadmin.ScriptAdminException.class.getName());
            if(userDefConvertor != null)
                return (ScriptAdminException)userDefConvertor.convert(exception);
            ScriptAdminException converted = new ScriptAdminException();
            converted.nError = exception.nError;
            converted.message = exception.message;
            return converted;
        }
    }

    /**
     * A null array returns an empty array, and null elements map to null.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[] convert(ScriptAdminException exceptions[])
    {
        if(exceptions == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[0];
        com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException converted[] = new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[exceptions.length];
        for(int i = 0; i < exceptions.length; i++)
            converted[i] = convert(exceptions[i]);

        return converted;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty array
     * rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[][] convert(ScriptAdminException exceptions[][])
    {
        if(exceptions == null)
            return new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[0][];
        com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException converted[][] = new com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException[exceptions.length][];
        for(int i = 0; i < exceptions.length; i++)
            converted[i] = convert(exceptions[i]);

        return converted;
    }

    public static ScriptAdminException[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException exceptions[])
    {
        if(exceptions == null)
            return new ScriptAdminException[0];
        ScriptAdminException converted[] = new ScriptAdminException[exceptions.length];
        for(int i = 0; i < exceptions.length; i++)
            converted[i] = convert(exceptions[i]);

        return converted;
    }

    public static ScriptAdminException[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.ScriptAdminException exceptions[][])
    {
        if(exceptions == null)
            return new ScriptAdminException[0][];
        ScriptAdminException converted[][] = new ScriptAdminException[exceptions.length][];
        for(int i = 0; i < exceptions.length; i++)
            converted[i] = convert(exceptions[i]);

        return converted;
    }
}
