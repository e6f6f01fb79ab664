/*
 * Converts WebServerConnectionFailedExceptionHolder between this CORBA package and the core
 * businesspublisher package, both ways, for single holders and one- and two-dimensional arrays.
 * The array overloads call the next smaller overload per entry. The single-holder overloads build
 * a new holder and hand the held exception to WebServerConnectionFailedExceptionConvertor. The
 * class has no state.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class WebServerConnectionFailedExceptionHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder convert(
            WebServerConnectionFailedExceptionHolder s)
    {
        // A null holder stays null, while a non-null holder always yields a new holder, even when
        // its value is null.
        if (s == null)
        {
            return null;
        }
        else
        {
            final com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder t = new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder();
            // The convertor returns null for a null value, so an empty holder converts to an empty
            // holder.
            t.value = WebServerConnectionFailedExceptionConvertor.convert(s.value);
            return t;
        }
    }
    
    public static WebServerConnectionFailedExceptionHolder convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder t)
    {
        if (t == null)
        {
            return null;
        }
        else
        {
            final WebServerConnectionFailedExceptionHolder s = new WebServerConnectionFailedExceptionHolder();
            // In this direction the held exception is rebuilt as a fresh CORBA-side instance, not
            // reused.
            s.value = WebServerConnectionFailedExceptionConvertor.convert(t.value);
            return s;
        }
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[] convert(
            WebServerConnectionFailedExceptionHolder[] s)
    {
        // A null array becomes a zero-length array rather than null, while null entries inside the
        // array stay null at their index.
        if (s == null)
        {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[0];
        }
        else
        {
            final com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[] t = new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[s.length];
            for (int i = 0; i < s.length; i++)
            {
                t[i] = convert(s[i]);
            }
            return t;
        }
    }
    
    public static com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[][] convert(
            WebServerConnectionFailedExceptionHolder[][] s)
    {
        // Rows pass through the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}, with
        // h' a new holder of the core type.
        if (s == null)
        {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[0][];
        }
        else
        {
            final com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[][] t = new com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[s.length][];
            for (int i = 0; i < s.length; i++)
            {
                t[i] = convert(s[i]);
            }
            return t;
        }
    }
    
    public static WebServerConnectionFailedExceptionHolder[] convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[] t)
    {
        // Reverse direction: a null array becomes an empty array, and length and order are kept.
        if (t == null)
        {
            return new WebServerConnectionFailedExceptionHolder[0];
        }
        else
        {
            final WebServerConnectionFailedExceptionHolder[] s = new WebServerConnectionFailedExceptionHolder[t.length];
            for (int i = 0; i < t.length; i++)
            {
                s[i] = convert(t[i]);
            }
            return s;
        }
    }
    
    public static WebServerConnectionFailedExceptionHolder[][] convert(
            com.quadetro.aris.cltech.common.core.businesspublisher.WebServerConnectionFailedExceptionHolder[][] t)
    {
        // Null rows again become zero-length rows of the CORBA holder type.
        if (t == null)
        {
            return new WebServerConnectionFailedExceptionHolder[0][];
        }
        else
        {
            final WebServerConnectionFailedExceptionHolder[][] s = new WebServerConnectionFailedExceptionHolder[t.length][];
            for (int i = 0; i < t.length; i++)
            {
                s[i] = convert(t[i]);
            }
            return s;
        }
    }
}
