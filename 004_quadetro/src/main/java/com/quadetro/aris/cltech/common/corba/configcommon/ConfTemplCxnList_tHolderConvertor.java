/*
 * Converts ConfTemplCxnList_t holders between the CORBA and core packages, both ways, for single
 * holders, arrays and two-dimensional arrays. Each non-null holder becomes a new holder whose
 * array is converted by VConfTemplCxnConvertor, so the elements are translated into the other
 * package's type. The array overloads call the single overload per element, and the 2D overloads
 * call the array overload per row.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfTemplCxnList_tHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.configcommon.ConfTemplCxnList_tHolder convert(com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHolder arg)
    {
		// Only a null holder gives null; a holder with a null array is still passed on to
		// VConfTemplCxnConvertor, and its result becomes the new value.
		if(arg == null)
			return null;
			
		com.quadetro.aris.cltech.common.core.configcommon.ConfTemplCxnList_tHolder ret = new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplCxnList_tHolder();
		ret.value = VConfTemplCxnConvertor.convert(arg.value);
		
		return ret; 
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.ConfTemplCxnList_tHolder[] convert(com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHolder[] arg)
    {
        // Null arrays give empty arrays, while null elements remain null.
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplCxnList_tHolder[0];
        else
        {
            com.quadetro.aris.cltech.common.core.configcommon.ConfTemplCxnList_tHolder[] ret = new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplCxnList_tHolder[arg.length];
            for (int i = 0; i < arg.length; i++)
                ret[i] = convert(arg[i]);

            return ret;
        }
    }

    public static com.quadetro.aris.cltech.common.core.configcommon.ConfTemplCxnList_tHolder[][] convert(com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHolder[][] arg)
    {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplCxnList_tHolder[0][];
        else
        {
            // Rows pass through the one-dimensional overload, so e.g. {null} turns into {{}}.
            com.quadetro.aris.cltech.common.core.configcommon.ConfTemplCxnList_tHolder[][] ret = new com.quadetro.aris.cltech.common.core.configcommon.ConfTemplCxnList_tHolder[arg.length][];
            for (int i = 0; i < arg.length; i++)
                ret[i] = convert(arg[i]);

            return ret;
        }
    }

    public static com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.ConfTemplCxnList_tHolder arg)
    {
        if (arg == null)
        	return null;
        	
        com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHolder ret = new com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHolder();
        // As in the CORBA-to-core direction, the new CORBA holder receives the converted array.
        ret.value = VConfTemplCxnConvertor.convert(arg.value);
		
		return ret; 
       }

    public static com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfTemplCxnList_tHolder[] arg)
    {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHolder[0];
        else
        {
            com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHolder[] ret = new com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHolder[arg.length];
            for (int i = 0; i < arg.length; i++)
                ret[i] = convert(arg[i]);

            return ret;
        }
    }

    /**
     * The result always has arg.length rows, each a new array.
     */
    public static com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfTemplCxnList_tHolder[][] arg)
    {
        if (arg == null)
            return new com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHolder[0][];
        else
        {
            com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHolder[][] ret = new com.quadetro.aris.cltech.common.corba.configcommon.ConfTemplCxnList_tHolder[arg.length][];
            for (int i = 0; i < arg.length; i++)
                ret[i] = convert(arg[i]);

            return ret;
        }
    }
}
