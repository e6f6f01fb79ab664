/*
 * Converts ConfQueryType holders between the CORBA and core packages, in both directions, for
 * single holders, arrays and two-dimensional arrays. Each non-null holder is replaced by a new
 * holder whose value goes through ConfQueryTypeConvertor, so the enum is mapped by integer code.
 * The array overloads call the single overload per element, and the 2D overloads call the array
 * overload per row.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfQueryTypeHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfQueryTypeHolder convert(com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryTypeHolder arg)
    {
        // A null holder maps to null; ConfQueryTypeConvertor also returns null for a null value,
        // so a holder with no value becomes a new holder with no value.
        if (arg == null)
        	return null;
        
        com.quadetro.aris.cltech.common.core.configcommon.ConfQueryTypeHolder result = new com.quadetro.aris.cltech.common.core.configcommon.ConfQueryTypeHolder();
		result.value = ConfQueryTypeConvertor.convert(arg.value);
		
		return result;		
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.ConfQueryTypeHolder[] convert(com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryTypeHolder[] arg)
    {
        // A null array gives an empty array; null elements stay null entries.
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.ConfQueryTypeHolder[0];
        else
        {
            com.quadetro.aris.cltech.common.core.configcommon.ConfQueryTypeHolder[] ret = new com.quadetro.aris.cltech.common.core.configcommon.ConfQueryTypeHolder[arg.length];
            for (int i = 0; i < arg.length; i++)
                ret[i] = convert(arg[i]);

            return ret;
        }
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.ConfQueryTypeHolder[][] convert(com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryTypeHolder[][] arg)
    {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.ConfQueryTypeHolder[0][];
        else
        {
            // E.g. an input of {{h}, null} yields {{h'}, {}}, because null rows go through the
            // one-dimensional overload.
            com.quadetro.aris.cltech.common.core.configcommon.ConfQueryTypeHolder[][] ret = new com.quadetro.aris.cltech.common.core.configcommon.ConfQueryTypeHolder[arg.length][];
            for (int i = 0; i < arg.length; i++)
                ret[i] = convert(arg[i]);

            return ret;
        }
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryTypeHolder convert(com.quadetro.aris.cltech.common.core.configcommon.ConfQueryTypeHolder arg)
    {
        if (arg == null)
        	return null;
        
        com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryTypeHolder result = new com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryTypeHolder();
		// In this direction, a core value whose code is outside 0 to 4 makes the CORBA from_int
		// throw BAD_PARAM.
		result.value = ConfQueryTypeConvertor.convert(arg.value);
		
		return result;		
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryTypeHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfQueryTypeHolder[] arg)
    {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryTypeHolder[0];
        else
        {
            com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryTypeHolder[] ret = new com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryTypeHolder[arg.length];
            for (int i = 0; i < arg.length; i++)
                ret[i] = convert(arg[i]);

            return ret;
        }
    }

    /**
     * Mirrors the CORBA-to-core 2D overload; only the outer array is allocated here.
     */
    public static com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfQueryTypeHolder[][] arg)
    {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryTypeHolder[0][];
        else
        {
            com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryTypeHolder[][] ret = new com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryTypeHolder[arg.length][];
            for (int i = 0; i < arg.length; i++)
                ret[i] = convert(arg[i]);

            return ret;
        }
    }
}
