package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Converts holders of TCodeInfo arrays between the CORBA layer and the core layer. Each conversion
 * creates a new holder, then runs the wrapped array through TCodeInfoConvertor's array overload,
 * which builds new records per element. A null holder maps to null. A holder whose value is null
 * maps to a holder with a length-0 array, not a null one. Array and two-dimensional overloads of
 * holders apply the single conversion per element or row.
 */
public class TCodeInfoListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoListHolder convert (TCodeInfoListHolder holder)
    {
        com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoListHolder result = null;

        if (holder != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoListHolder ();
            // The array overload turns a null value into a new empty array, so the result's value
            // is never null, even when the source holder's value is.
            result.value = TCodeInfoConvertor.convert (holder.value);
        }

        return result;
    }

    public static TCodeInfoListHolder convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoListHolder holder)
	{
		TCodeInfoListHolder result = null;
		if (holder != null)
		{
			result = new TCodeInfoListHolder ();
			// Core-to-CORBA direction: the holder is new, its array is new, and each record is
			// copied field by field, with the same null-to-empty rule for the value.
			result.value = TCodeInfoConvertor.convert (holder.value);
		}

		return result;
	}

    /**
     * Keeps the length and the null holders in place; a null array of holders yields a length-0
     * array.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoListHolder [] convert (TCodeInfoListHolder [] holder)
	{
		com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoListHolder [] result = null;

        if (holder != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoListHolder [holder.length];
    		for (int i = 0; i < holder.length; i++)
	    	{
		    	result [i] = convert (holder [i]);
    		}
        }
        else
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoListHolder [0];
        }

		return result;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row turns into an empty row and a
	 * null outer array into {}.
	 */
	public static com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoListHolder [][] convert (TCodeInfoListHolder [][] holder)
	{
		com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoListHolder [][] result = null;
        if (holder != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoListHolder [holder.length] [];
		    for (int i = 0; i < holder.length; i++)
		    {
		    	result [i] = convert (holder [i]);
    		}
        }
        else
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoListHolder [0] [];
        }

		return result;
	}

    /**
     * Core-to-CORBA array conversion: element nulls stay null, and a null input becomes a length-0
     * array.
     */
    public static TCodeInfoListHolder [] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoListHolder [] holder)
	{
		TCodeInfoListHolder [] result = null;
        if (holder != null)
        {
            result = new TCodeInfoListHolder [holder.length];
		    for (int i = 0; i < holder.length; i++)
    		{
	    		result [i] = convert (holder[i]);
    		}
        }
        else
        {
            result = new TCodeInfoListHolder [0];
        }

		return result;
	}

	/**
	 * Core-to-CORBA two-dimensional conversion; for example, {null, {h}} becomes {{}, {h'}}.
	 */
	public static TCodeInfoListHolder [][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfoListHolder [][] holder)
	{
		TCodeInfoListHolder [][] result = null;

        if (holder != null)
        {
            result = new TCodeInfoListHolder [holder.length] [];
    		for (int i = 0; i < holder.length; i++)
	    	{
		    	result [i] = convert (holder [i]);
    		}
        }
        else
        {
            result = new TCodeInfoListHolder [0] [];
        }

		return result;
	}
}
