/*
 * Converts a user-entered comparison value into a normalized string according to a KPI's value
 * type. getNormalizedNotation looks up the KPI definition and its value type in the cube and maps
 * the type to its base number. Numeric types go to ABOSearchNumericValue and date types to
 * normalizeDate. Other types, and a missing type, pass the input through unchanged. A null result
 * means the value could not be normalized.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchDateValue;
import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchNumericValue;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOKPIDef;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABOValueType;

import java.text.ParseException;
import java.util.Date;

/**
 * ABOSearchRefValNormalizer
 *
 * Klasse zum Normalsieren von Vergleichswerten entsprechend dem
 * jeweiligen Wertetyp der KPI.
 */

public 
class ABOSearchRefValNormalizer 
{

    /**
     * Normalisiert einen Wert entsprechend dem Wertetyp der gelieferten
     * KPI.
     *
     * @param p_refVal Vergleichswert
     * @param p_KPINodeId Knoten-Id der KPI
     * @param pCube Cube
     * @return normalisierte Notation des Vergleichswertes oder null,
     *         falls der Vergleichswert nicht in normalisierte
     *         Notation überführt werden konnte
     */
	
    public static 
    String 
    getNormalizedNotation( 
        String p_refVal, 
        INodeId p_KPINodeId, 
        IBOClientCube pCube 
        )
    {
        // p_refVal must not be null for the numeric and date cases, because both call trim on it.
        ABOValueType pValueType = getValueType(pCube, p_KPINodeId);
        String sResult = null;
        // Basistypen: 1, 2 und 7 numerisch, 6 Datum
        switch ( getBaseTypeNum( pValueType ) )
        {
        	case 1: {
                sResult = normalizeNumeric(p_refVal, pValueType);
        	    break;
        	}  
        	case 2: {
                sResult = normalizeNumeric(p_refVal, pValueType);
        	    break;
        	}  
        	case 6: {
        	    sResult = normalizeDate(p_refVal);
        	    break;
        	}  
        	case 7: {
				sResult = normalizeNumeric(p_refVal, pValueType);
        	    break;        		
        	}
        	// Also reached with -1 when the cube gives no value type, so the raw value is returned
        	// unchanged.
        	default: {
        	    sResult = p_refVal;
        	}
        }
        return sResult;
    }

    private static
    String
    normalizeDate( 
        String p_refVal 
        )
    {
        try
        {
            // Parses with the shared date format of ABOSearchDateValue and returns milliseconds
            // since the epoch, so a date one second after the epoch becomes "1000". Text that
            // cannot be parsed gives null.
            Date pDate = ABOSearchDateValue.m_dateFormat.parse(p_refVal.trim());
            return Long.toString(pDate.getTime());
        }
        catch (ParseException i_catched)
        {
            return null;
        }
    }

    private
    static
    String
    normalizeNumeric(
        String p_refVal,
        ABOValueType p_ValueType
        )
    {
        return ABOSearchNumericValue.getNormalizedNotation(p_refVal.trim(), p_ValueType);
    }

    private
    static
    int
    getBaseTypeNum( 
        ABOValueType p_ValueType 
        )
    {
         // -1 matches no case of the switch, so a null type falls to the default branch.
         return p_ValueType == null
         ? -1
         : p_ValueType.getBaseTypeNum();
    }


    private static
    ABOValueType 
	getValueType( 
	    IBOClientCube p_Cube,
	    INodeId p_KPINodeId
	    )
	{
	    IBOKPIDef pKPI = p_Cube.getKPIDefinition(p_KPINodeId);
		return p_Cube.getValueType( pKPI );
	}
}
