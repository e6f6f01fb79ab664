/*
 * Converts holders of the expansion struct between the CORBA and core sides, in both directions
 * and for arrays of one and two dimensions. Each single-holder method creates a new holder of the
 * target type and fills it by handing the wrapped value to VExpansionInfoConvertor. The array
 * methods loop and delegate down to those. A null holder yields null, a null array yields an empty
 * one.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public class VExpansionInfoHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoHolder convert(
        VExpansionInfoHolder value )
    {
        if ( value == null )
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoHolder returnValue = new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoHolder();
        // A holder whose value is null gives a new holder whose value is also null, since
        // VExpansionInfoConvertor maps a null struct to null.
        returnValue.value = VExpansionInfoConvertor.convert( value.value );
        return returnValue;
    }

    public static VExpansionInfoHolder convert(
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoHolder value )
    {
        if ( value == null )
        {
            return null;
        }
        VExpansionInfoHolder returnValue = new VExpansionInfoHolder();
        // Same null rule as the opposite direction: the holder itself is new even when its value
        // is null.
        returnValue.value = VExpansionInfoConvertor.convert( value.value );
        return returnValue;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoHolder[] convert(
        VExpansionInfoHolder[] value )
    {
        if ( value == null )
        {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoHolder[] returnValue = new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoHolder[value.length];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoHolder[][] convert(
        VExpansionInfoHolder[][] value )
    {
        if ( value == null )
        {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoHolder[0][0];
        }
        // Rows are converted by the one-dimensional overload, so a null row comes back as an empty
        // array of holders and null holders inside a row stay null.
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoHolder[][] returnValue = new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoHolder[value.length][];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }

    public static VExpansionInfoHolder[] convert(
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoHolder[] value )
    {
        if ( value == null )
        {
            return new VExpansionInfoHolder[0];
        }
        VExpansionInfoHolder[] returnValue = new VExpansionInfoHolder[value.length];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }

    public static VExpansionInfoHolder[][] convert(
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoHolder[][] value )
    {
        if ( value == null )
        {
            return new VExpansionInfoHolder[0][0];
        }
        // As in the other direction, a null row becomes an empty row.
        VExpansionInfoHolder[][] returnValue = new VExpansionInfoHolder[value.length][];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }

}
