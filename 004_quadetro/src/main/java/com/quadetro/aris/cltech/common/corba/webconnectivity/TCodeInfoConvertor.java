/*
 * Copies TCodeInfo records between the CORBA struct in this package and the core-layer TCodeInfo,
 * in both directions. The single-record overloads build a new object and copy the seven fields one
 * by one. The array and two-dimensional overloads reuse them per element and per row. A null
 * record maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class TCodeInfoConvertor
{
    /**
     * Field-by-field copy from CORBA to core. The strings are immutable, but m_sParentIds is the
     * same array object in both records, so changing its elements through one record changes the
     * other.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo convert (TCodeInfo info)
    {
        com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo result = null;
        if (info != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo ();
            result.m_nType = info.m_nType;
            result.m_sTcode = info.m_sTcode;
            result.m_sDescription = info.m_sDescription;
            result.m_sServer = info.m_sServer;
            result.m_sParentIds = info.m_sParentIds;
            result.m_sLogicalComponent = info.m_sLogicalComponent;
            result.m_sProjectId = info.m_sProjectId;
        }
        return result;
    }

    /**
     * Core-to-CORBA copy with the same semantics: null input returns null, and the parent-id array
     * is shared, not cloned.
     */
    public static TCodeInfo convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo data)
	{
		TCodeInfo result = null;
        if (data != null)
        {
            result = new TCodeInfo ();
            result.m_nType = data.m_nType;
            result.m_sTcode = data.m_sTcode;
            result.m_sDescription = data.m_sDescription;
            result.m_sServer = data.m_sServer;
            result.m_sParentIds = data.m_sParentIds;
            result.m_sLogicalComponent = data.m_sLogicalComponent;
            result.m_sProjectId = data.m_sProjectId;
        }
        return result;
	}

    /**
     * Keeps the length and the per-slot nulls of the input; a null input gives a new length-0
     * array.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo [] convert (TCodeInfo [] data)
	{
		com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo [] result = null;

        if (data != null)
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo [data.length];
    		for (int i = 0; i < data.length; i++)
	    	{
		    	result[i] = convert (data [i]);
    		}
        }
        else
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo [0];
        }

		return result;
	}

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty array and
     * does not stay null; {{a}, null} maps to {{a'}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo [][] convert (TCodeInfo [][] data)
	{
		com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo [][] result = null;
        if (data != null)
        {
		    result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo [data.length] [];
    		for (int i = 0; i < data.length; i++)
	    	{
		    	result [i] = convert (data [i]);
    		}
        }
        else
        {
            result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo [0] [];
        }
		return result;
	}

    /**
     * Core-to-CORBA array conversion: the same length is kept, a null element stays null, and a
     * null array becomes a length-0 array.
     */
    public static TCodeInfo [] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo [] data)
	{
		TCodeInfo [] result = null;
        if (data != null)
        {
            result = new TCodeInfo [data.length];
		    for (int i = 0; i < data.length; i++)
    		{
	    		result[i] = convert (data [i]);
    		}
        }
        else
        {
            result = new TCodeInfo [0];
        }

		return result;
	}

    /**
     * Core-to-CORBA two-dimensional conversion; null rows become empty rows, and a null outer
     * array becomes {}.
     */
    public static TCodeInfo [][] convert (com.quadetro.aris.cltech.common.core.webconnectivity.TCodeInfo [][] data)
	{
		TCodeInfo [][] result = null;
        if (data != null)
        {
            result = new TCodeInfo [data.length] [];
		    for (int i = 0; i < data.length; i++)
    		{
	    		result [i] = convert (data [i]);
    		}
        }
        else
        {
            result = new TCodeInfo [0] [];
        }

		return result;
	}
}
