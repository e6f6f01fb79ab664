/*
 * Converts language and country pairs between the ejb sLocale and its core counterpart, singly and
 * in one- and two-level arrays. A convertor registered in ARegistry under the ejb class name
 * replaces the default copy in both directions. Otherwise a new object receives both string
 * fields. The array forms convert element by element through the single-object forms.
 */
package com.quadetro.aris.cltech.common.ejb.ariscommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class sLocaleConvertor
{
    public static com.quadetro.aris.cltech.common.core.ariscommon.sLocale convert( sLocale o ) 
    {
        if(o == null)
            return null;

        // The reverse direction uses the same key, so a registered convertor receives objects of
        // either side and must tell them apart.
        IConvertor conv = ARegistry.getUserDefConvertor(sLocale.class.getName());
        if ( conv != null )
            return (com.quadetro.aris.cltech.common.core.ariscommon.sLocale)conv.convert( o );

        com.quadetro.aris.cltech.common.core.ariscommon.sLocale c = new com.quadetro.aris.cltech.common.core.ariscommon.sLocale();
        // The strings are assigned by reference, so source and result share the same String
        // objects, and null fields stay null.
        c.m_sLanguage = o.m_sLanguage;
        c.m_sCountry = o.m_sCountry;
        return c;
    }

    public static sLocale convert( com.quadetro.aris.cltech.common.core.ariscommon.sLocale o ) 
    {
        if(o == null)
            return null;

        IConvertor conv = ARegistry.getUserDefConvertor(sLocale.class.getName());
        if ( conv != null )
            return (sLocale)conv.convert( o );

        sLocale c = new sLocale();
        c.m_sLanguage = o.m_sLanguage;
        c.m_sCountry = o.m_sCountry;
        return c;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.sLocale[] convert( sLocale [] sa )
    {
        // A null array gives an empty array, never null, and null locales inside it stay null.
        if ( sa == null ) return new com.quadetro.aris.cltech.common.core.ariscommon.sLocale[0];
        com.quadetro.aris.cltech.common.core.ariscommon.sLocale[] ra = new com.quadetro.aris.cltech.common.core.ariscommon.sLocale[sa.length];
        for (int i=0; i<sa.length; i++)
        {
            ra[i] = convert( sa[i] );
        }
        return ra;
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.sLocale[][] convert( sLocale [][] sa )
    {
        // A null row becomes an empty row, so {null} turns into {{}}.
        if ( sa == null ) return new com.quadetro.aris.cltech.common.core.ariscommon.sLocale[0][];
        com.quadetro.aris.cltech.common.core.ariscommon.sLocale[][] ra = new com.quadetro.aris.cltech.common.core.ariscommon.sLocale[sa.length][];
        for (int i=0; i<sa.length; i++)
        ra[i] = convert( sa[i] );
        return ra;
    }

    public static sLocale[] convert( com.quadetro.aris.cltech.common.core.ariscommon.sLocale [] sa )
    {
        if ( sa == null ) return new sLocale[0];
        sLocale[] ra = new sLocale[sa.length];
        for (int i=0; i<sa.length; i++)
        {
            ra[i] = convert( sa[i] );
        }
        return ra;
    }

    public static sLocale[][] convert( com.quadetro.aris.cltech.common.core.ariscommon.sLocale [][] sa )
    {
        if ( sa == null ) return new sLocale[0][];
        sLocale[][] ra = new sLocale[sa.length][];
        for (int i=0; i<sa.length; i++)
        ra[i] = convert( sa[i] );
        return ra;
    }
}
