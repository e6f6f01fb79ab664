/*
 * Converts integer key/value pairs between the ejb-package ValuePairInt and its core-package
 * counterpart, in both directions and for single objects, arrays and two-level arrays. The array
 * forms hand each element to the single-object forms. So a convertor registered in ARegistry under
 * the ejb class name takes over every element. Without one, key and value are copied field by
 * field into a fresh object.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ValuePairIntConvertor
{
    public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt convert( ValuePairInt o ) 
    {
        if(o == null)
            return null;

        // Both directions look up the convertor by the ejb class name, so one registered convertor
        // must accept an object from either side.
        IConvertor conv = ARegistry.getUserDefConvertor(ValuePairInt.class.getName());
        if ( conv != null )
            return (com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt)conv.convert( o );

        // With no registered convertor, a new object is built and both fields are assigned
        // directly from the source.
        com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt c = new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt();
        c.key = o.key;
        c.value = o.value;
        return c;
    }

    public static ValuePairInt convert( com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt o ) 
    {
        if(o == null)
            return null;

        IConvertor conv = ARegistry.getUserDefConvertor(ValuePairInt.class.getName());
        if ( conv != null )
            return (ValuePairInt)conv.convert( o );

        ValuePairInt c = new ValuePairInt();
        c.key = o.key;
        c.value = o.value;
        return c;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[] convert( ValuePairInt [] sa )
    {
        // A null array gives an empty array, not null. Null elements stay null because the
        // single-object form returns null for them.
        if ( sa == null ) return new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[0];
        com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[] ra = new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[sa.length];
        for (int i=0; i<sa.length; i++)
        {
            ra[i] = convert( sa[i] );
        }
        return ra;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[][] convert( ValuePairInt [][] sa )
    {
        // Each row goes through the one-level form, so a null row comes back as an empty row:
        // {{a}, null} turns into {{a'}, {}}.
        if ( sa == null ) return new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[][] ra = new com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt[sa.length][];
        for (int i=0; i<sa.length; i++)
        ra[i] = convert( sa[i] );
        return ra;
    }

    public static ValuePairInt[] convert( com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt [] sa )
    {
        if ( sa == null ) return new ValuePairInt[0];
        ValuePairInt[] ra = new ValuePairInt[sa.length];
        for (int i=0; i<sa.length; i++)
        {
            ra[i] = convert( sa[i] );
        }
        return ra;
    }

    public static ValuePairInt[][] convert( com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt [][] sa )
    {
        if ( sa == null ) return new ValuePairInt[0][];
        ValuePairInt[][] ra = new ValuePairInt[sa.length][];
        for (int i=0; i<sa.length; i++)
        ra[i] = convert( sa[i] );
        return ra;
    }

}
