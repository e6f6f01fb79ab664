/*
 * Copies IBPExportProgressHolder objects between the ejb package and the core businesspublisher
 * package in both directions, for single holders and for one- and two-dimensional arrays. Each
 * single conversion creates a fresh holder and converts its value through
 * IBPExportProgressConvertor. As a result, a registered user-defined convertor or the adapter
 * fallback applies to the contents.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

public class IBPExportProgressHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder convert (
        IBPExportProgressHolder eh)
    {
        // A null holder gives null. A holder whose value is null gives a new holder with a null
        // value, because IBPExportProgressConvertor maps null to null.
        if(eh == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder ch = new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder();
        ch.value = IBPExportProgressConvertor.convert(eh.value);
        return ch;
    }

    public static IBPExportProgressHolder convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder ch)
    {
        if(ch == null)
        {
            return null;
        }
        IBPExportProgressHolder eh = new IBPExportProgressHolder();
        // Unless a user-defined convertor is registered, the core value must be an AAdapter,
        // because IBPExportProgressConvertor casts it to reach the key and the stub.
        eh.value = IBPExportProgressConvertor.convert(ch.value);
        return eh;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[] convert (
        IBPExportProgressHolder[] eh)
    {
        // A null array becomes an empty array. Each element is converted on its own, so null
        // elements stay null.
        if ( eh == null )
        {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[0];
        }

        com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[] ch
            = new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[eh.length];
        for(int i = 0; i < eh.length ; i++)
        {
            ch[i] = IBPExportProgressHolderConvertor.convert ( eh[i] );
        }
        return ch;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[][] convert (
        IBPExportProgressHolder[][] eh)
    {
        if(eh == null)
        {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[][] ch
            = new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[eh.length][];
        for(int i = 0; i < eh.length; i++)
        {
            // Each row is passed to the one-dimensional overload, so a null row comes back as an
            // empty row rather than null.
            ch[i] = IBPExportProgressHolderConvertor.convert(eh[i]);
        }
        return ch;
    }

    public static IBPExportProgressHolder[] convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[] ch)
    {
        // Mirrors the array conversions above with the same null handling: null arrays give empty
        // arrays, null rows give empty rows and null holders give null.
        if(ch == null)
        {
            return new IBPExportProgressHolder[0];
        }

        IBPExportProgressHolder[] eh = new IBPExportProgressHolder[ch.length];
        for(int i = 0; i < ch.length; i++)
        {
            eh[i] = IBPExportProgressHolderConvertor.convert(ch[i]);
        }
        return eh;
    }

    public static IBPExportProgressHolder[][] convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[][] ch)
    {
        if(ch == null)
        {
            return new IBPExportProgressHolder[0][];
        }

        IBPExportProgressHolder[][] eh = new IBPExportProgressHolder[ch.length][];
        for(int i = 0; i < ch.length; i++)
        {
            eh[i] = IBPExportProgressHolderConvertor.convert(ch[i]);
        }
        return eh;
    }
}
