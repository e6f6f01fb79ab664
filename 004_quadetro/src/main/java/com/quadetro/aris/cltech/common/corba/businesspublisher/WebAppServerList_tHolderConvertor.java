/*
 * Converts WebAppServerList_tHolder objects between this CORBA package and the same-named holder
 * type of the core businesspublisher package, in both directions. It handles single holders and
 * one- and two-dimensional arrays. Each array overload walks its input and calls the next smaller
 * overload on every entry, down to the single-holder overloads. Those build a new holder and pass
 * the held value through VBPWebAppServerInfoConvertor. The class keeps no state, so the overloads
 * can be called in any order.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class WebAppServerList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder convert(
            WebAppServerList_tHolder s)
    {
        // A null holder maps to null, so a missing holder stays missing instead of becoming an
        // empty one.
        if (s == null)
        {
            return null;
        }
        else
        {
            final com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder t = new com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder();
            // Holder and contents are converted in one call, and the result is always a newly
            // created holder, never the source object.
            t.value = VBPWebAppServerInfoConvertor.convert(s.value);
            return t;
        }
    }
    
    public static WebAppServerList_tHolder convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder t)
    {
        if (t == null)
        {
            return null;
        }
        else
        {
            final WebAppServerList_tHolder s = new WebAppServerList_tHolder();
            s.value = VBPWebAppServerInfoConvertor.convert(t.value);
            return s;
        }
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[] convert(
            WebAppServerList_tHolder[] s)
    {
        // A null array turns into a zero-length array, not null, unlike the single-holder
        // overloads above.
        if (s == null)
        {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[0];
        }
        else
        {
            final com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[] t = new com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[s.length];
            for (int i = 0; i < s.length; i++)
            {
                // s[i] has the element type, so this picks the single-holder overload; a null
                // element stays null at the same index, and length and order are kept.
                t[i] = convert(s[i]);
            }
            return t;
        }
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[][] convert(
            WebAppServerList_tHolder[][] s)
    {
        if (s == null)
        {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[0][];
        }
        else
        {
            final com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[][] t = new com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[s.length][];
            for (int i = 0; i < s.length; i++)
            {
                // Each row goes through the one-dimensional overload, so a null row becomes an
                // empty row: a source of rows {h} and null yields {{converted h}, {}}.
                t[i] = convert(s[i]);
            }
            return t;
        }
    }
    
    public static WebAppServerList_tHolder[] convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[] t)
    {
        if (t == null)
        {
            return new WebAppServerList_tHolder[0];
        }
        else
        {
            final WebAppServerList_tHolder[] s = new WebAppServerList_tHolder[t.length];
            for (int i = 0; i < t.length; i++)
            {
                // Same rules in the reverse direction: a null element stays null, and a non-null
                // one becomes a new CORBA-side holder.
                s[i] = convert(t[i]);
            }
            return s;
        }
    }
    
    public static WebAppServerList_tHolder[][] convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.WebAppServerList_tHolder[][] t)
    {
        if (t == null)
        {
            return new WebAppServerList_tHolder[0][];
        }
        else
        {
            final WebAppServerList_tHolder[][] s = new WebAppServerList_tHolder[t.length][];
            for (int i = 0; i < t.length; i++)
            {
                // A null row here likewise comes back as a zero-length row of the CORBA holder
                // type.
                s[i] = convert(t[i]);
            }
            return s;
        }
    }
}
