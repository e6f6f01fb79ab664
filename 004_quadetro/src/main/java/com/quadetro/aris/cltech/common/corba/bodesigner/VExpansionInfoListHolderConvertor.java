/*
 * Converts holders of expansion-struct arrays between the CORBA and core sides, in both
 * directions, singly and in arrays of one and two dimensions. Single-holder methods make a new
 * target holder and convert the wrapped array through VExpansionInfoConvertor's array overload,
 * which converts element by element. The array methods loop and delegate down to the single-holder
 * ones. A null holder is returned as null and a null array of holders as an empty one.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

public class VExpansionInfoListHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoListHolder convert(
        VExpansionInfoListHolder value )
    {
        if ( value == null )
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoListHolder returnValue = new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoListHolder();
        // A holder whose array is null does not keep a null: the array overload of
        // VExpansionInfoConvertor returns an empty array, so the new holder carries a length-0
        // array, while null elements inside a non-null array stay null.
        returnValue.value = VExpansionInfoConvertor.convert( value.value );
        return returnValue;
    }

    public static VExpansionInfoListHolder convert(
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoListHolder value )
    {
        if ( value == null )
        {
            return null;
        }
        VExpansionInfoListHolder returnValue = new VExpansionInfoListHolder();
        // The same empty-array substitution applies in this direction.
        returnValue.value = VExpansionInfoConvertor.convert( value.value );
        return returnValue;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoListHolder[] convert(
        VExpansionInfoListHolder[] value )
    {
        if ( value == null )
        {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoListHolder[] returnValue = new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoListHolder[value.length];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }

    public static com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoListHolder[][] convert(
        VExpansionInfoListHolder[][] value )
    {
        if ( value == null )
        {
            return new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoListHolder[0][0];
        }
        // Each row is converted by the one-dimensional overload, so a null row becomes an empty
        // row; e.g. {{h}, null} becomes {{h'}, {}}.
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoListHolder[][] returnValue = new com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoListHolder[value.length][];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }

    public static VExpansionInfoListHolder[] convert(
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoListHolder[] value )
    {
        if ( value == null )
        {
            return new VExpansionInfoListHolder[0];
        }
        VExpansionInfoListHolder[] returnValue = new VExpansionInfoListHolder[value.length];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }

    public static VExpansionInfoListHolder[][] convert(
        com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfoListHolder[][] value )
    {
        if ( value == null )
        {
            return new VExpansionInfoListHolder[0][0];
        }
        // Rows follow the same null-to-empty rule as the opposite direction.
        VExpansionInfoListHolder[][] returnValue = new VExpansionInfoListHolder[value.length][];
        for ( int index = 0; index < value.length; index++ )
        {
            returnValue[index] = convert( value[index] );
        }
        return returnValue;
    }

}
