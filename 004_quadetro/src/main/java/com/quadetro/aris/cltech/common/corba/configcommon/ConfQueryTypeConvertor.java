/*
 * Translates ConfQueryType values between the CORBA package and the core package by integer code,
 * both ways, for single values, arrays and two-dimensional arrays. The single-value overloads map
 * a value through the target type's from_int. The array overloads apply them per element, and the
 * 2D overloads apply the array overloads per row. The mapping is only correct while both enums use
 * the same code for each kind.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfQueryTypeConvertor
{
    public static com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType convert(com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType arg) 
    {
        if (arg == null)
        	return null;
        
    	// E.g. a CORBA GROUP_QUERY has value 1, so the core instance obtained from from_int(1) is
    	// returned; names are not compared.
    	return com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType.from_int(arg.value());
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[] convert(com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType[] arg) 
    {
        // A null array gives an empty array rather than null; a null element gives a null entry.
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[0];
        else
        {
            com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[] ret = new com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[arg.length];
            for (int i = 0; i < arg.length; i++)
            	ret[i] = convert(arg[i]);

            return ret;
        }
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[][] convert(com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType[][] arg) 
    {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[0][];
        else
        {
            // Rows are converted by the one-dimensional overload, so null rows come out as empty
            // arrays.
            com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[][] ret = new com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[arg.length][];
            for (int i = 0; i < arg.length; i++)
            	ret[i] = convert(arg[i]);

            return ret;
        }
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType convert(com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType arg) 
    {
        if (arg == null)
        	return null;
        	
        // The CORBA from_int throws BAD_PARAM for any code outside 0 to 4, so a core value with a
        // code the CORBA enum lacks fails here instead of mapping.
        return com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType.from_int(arg.value());
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[] arg) 
    {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType[0];
        else
        {
            com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType[] ret = new com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType[arg.length];
            for (int i = 0; i < arg.length; i++)
            	ret[i] = convert(arg[i]);

            return ret;
        }
    }

    /**
     * Same structure as the CORBA-to-core 2D overload; the output has arg.length rows.
     */
    public static com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfQueryType[][] arg) 
    {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType[0][];
        else
        {
        	com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType[][] ret = new com.quadetro.aris.cltech.common.corba.configcommon.ConfQueryType[arg.length][];
            for (int i = 0; i < arg.length; i++)
            	ret[i] = convert(arg[i]);

            return ret;
        }
    }

}
