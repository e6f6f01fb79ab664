package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Converts TCodeInfoHolder objects between the CORBA layer and the core layer. Each conversion
 * builds a new holder and converts the wrapped record with TCodeInfoConvertor. The wrapped record
 * is therefore a new object, although its parent-id array is shared with the source. A null holder
 * maps to null; a holder whose value is null maps to a new holder whose value is also null. Array
 * and two-dimensional overloads apply the single conversion per element or row.
 */
public class TCodeInfoHolderConvertor
{
    /**
     * Creates the core holder and fills it from the CORBA holder's value via TCodeInfoConvertor,
     * so the value is copied field by field rather than shared.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder convert (TCodeInfoHolder holder)
    {
        com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder result = null;

        if (holder != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder ();
            result.value = TCodeInfoConvertor.convert (holder.value);
        }

        return result;
    }

    /**
     * Core-to-CORBA mirror of the method above; a null holder returns null, and a non-null holder
     * returns a new holder.
     */
    public static TCodeInfoHolder convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder holder)
	{
		TCodeInfoHolder result = null;
		if (holder != null)
		{
			result = new TCodeInfoHolder ();
			result.value = TCodeInfoConvertor.convert (holder.value);
		}

		return result;
	}

    /**
     * Keeps the array length and null slots; a null array gives a length-0 array, not null.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder [] convert (TCodeInfoHolder [] holder)
	{
		com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder [] result = null;

        if (holder != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder [holder.length];
    		for (int i = 0; i < holder.length; i++)
	    	{
		    	result [i] = convert (holder [i]);
    		}
        }
        else
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder [0];
        }

		return result;
	}

	/**
	 * A null row is converted by the one-dimensional overload into an empty row, so {{h}, null}
	 * becomes {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder [][] convert (TCodeInfoHolder [][] holder)
	{
		com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder [][] result = null;
        if (holder != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder [holder.length] [];
		    for (int i = 0; i < holder.length; i++)
		    {
		    	result [i] = convert (holder [i]);
    		}
        }
        else
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder [0] [];
        }

		return result;
	}

    /**
     * Core-to-CORBA array conversion with the same null rules: null elements stay null, and a null
     * array becomes length 0.
     */
    public static TCodeInfoHolder [] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder [] holder)
	{
		TCodeInfoHolder [] result = null;
        if (holder != null)
        {
            result = new TCodeInfoHolder [holder.length];
		    for (int i = 0; i < holder.length; i++)
    		{
	    		result [i] = convert (holder[i]);
    		}
        }
        else
        {
            result = new TCodeInfoHolder [0];
        }

		return result;
	}

	/**
	 * Core-to-CORBA two-dimensional conversion; null rows become empty rows, and a null outer
	 * array becomes {}.
	 */
	public static TCodeInfoHolder [][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoHolder [][] holder)
	{
		TCodeInfoHolder [][] result = null;

        if (holder != null)
        {
            result = new TCodeInfoHolder [holder.length] [];
    		for (int i = 0; i < holder.length; i++)
	    	{
		    	result [i] = convert (holder [i]);
    		}
        }
        else
        {
            result = new TCodeInfoHolder [0] [];
        }

		return result;
	}
}
