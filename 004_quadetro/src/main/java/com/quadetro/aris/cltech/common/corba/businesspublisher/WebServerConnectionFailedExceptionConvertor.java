/*
 * Converts WebServerConnectionFailedException between this CORBA package and the core
 * businesspublisher package, in both directions, for single values and one- and two-dimensional
 * arrays. The array overloads loop over their input and call the next smaller overload per entry.
 * The single-value overloads only test for null and then build a fresh exception of the target
 * type. No state is kept between calls.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class WebServerConnectionFailedExceptionConvertor
{
    public static com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException convert(
            WebServerConnectionFailedException s)
    {
        // Null maps to null; any non-null source maps to a new instance made with the no-argument
        // constructor, and nothing is read from the source object.
        if (s == null)
        {
            return null;
        }
        else
        {
            final com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException t = new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException();
            return t;
        }
    }
    
    public static WebServerConnectionFailedException convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException t)
    {
        if (t == null)
        {
            return null;
        }
        else
        {
            // The CORBA-side no-argument constructor sets only the repository id as the message.
            final WebServerConnectionFailedException s = new WebServerConnectionFailedException();
            return s;
        }
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[] convert(
            WebServerConnectionFailedException[] s)
    {
        // A null array yields an empty array of the target type rather than null, while a null
        // element inside a non-null array still yields null at the same index.
        if (s == null)
        {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[0];
        }
        else
        {
            final com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[] t = new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[s.length];
            for (int i = 0; i < s.length; i++)
            {
                t[i] = convert(s[i]);
            }
            return t;
        }
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[][] convert(
            WebServerConnectionFailedException[][] s)
    {
        // Rows go through the one-dimensional overload, so a null row comes back empty: a source
        // {{e}, null} becomes {{new e'}, {}}, still two rows long.
        if (s == null)
        {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[0][];
        }
        else
        {
            final com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[][] t = new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[s.length][];
            for (int i = 0; i < s.length; i++)
            {
                t[i] = convert(s[i]);
            }
            return t;
        }
    }
    
    public static WebServerConnectionFailedException[] convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[] t)
    {
        // Same rules in the reverse direction: a null array becomes an empty array, a null element
        // stays a null element, and length and order are kept.
        if (t == null)
        {
            return new WebServerConnectionFailedException[0];
        }
        else
        {
            final WebServerConnectionFailedException[] s = new WebServerConnectionFailedException[t.length];
            for (int i = 0; i < t.length; i++)
            {
                s[i] = convert(t[i]);
            }
            return s;
        }
    }
    
    public static WebServerConnectionFailedException[][] convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedException[][] t)
    {
        // A null row here likewise becomes a zero-length row of the CORBA type.
        if (t == null)
        {
            return new WebServerConnectionFailedException[0][];
        }
        else
        {
            final WebServerConnectionFailedException[][] s = new WebServerConnectionFailedException[t.length][];
            for (int i = 0; i < t.length; i++)
            {
                s[i] = convert(t[i]);
            }
            return s;
        }
    }
}
