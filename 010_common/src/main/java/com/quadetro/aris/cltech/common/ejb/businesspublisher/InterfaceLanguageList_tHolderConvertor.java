/*
 * Copies InterfaceLanguageList_tHolder objects between the ejb and core businesspublisher
 * packages, singly and as one- and two-dimensional arrays. Every single conversion builds a new
 * holder and converts the held VBPInterfaceLanguageInfo array through
 * VBPInterfaceLanguageInfoConvertor, so the result is never the source holder object. The array
 * overloads loop over the single-value ones.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

public class InterfaceLanguageList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder convert (
        InterfaceLanguageList_tHolder eh)
    {
        // Null in gives null out. The inner array is handed to VBPInterfaceLanguageInfoConvertor
        // rather than assigned directly.
        if(eh == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder ch = new com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder();
        ch.value = VBPInterfaceLanguageInfoConvertor.convert(eh.value);
        return ch;
    }

    public static InterfaceLanguageList_tHolder convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder ch)
    {
        // The reverse direction follows the same rule: null gives null, and otherwise a new ejb
        // holder receives its array converted back.
        if(ch == null)
        {
            return null;
        }
        InterfaceLanguageList_tHolder eh = new InterfaceLanguageList_tHolder();
        eh.value = VBPInterfaceLanguageInfoConvertor.convert(ch.value);
        return eh;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[] convert (
        InterfaceLanguageList_tHolder[] eh)
    {
        // A null array yields an empty array of length 0. Each element passes through the single
        // conversion, so null elements stay null.
        if(eh == null)
        {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[0];
        }

        com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[] ch = new com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[eh.length];
        for(int i = 0; i < eh.length ; i++)
        {
            ch[i] = InterfaceLanguageList_tHolderConvertor.convert ( eh[i] );
        }
        return ch;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[][] convert (
        InterfaceLanguageList_tHolder[][] eh)
    {
        // Rows are converted by the one-dimensional overload, so a null row turns into an empty
        // row: {null} becomes {{}}.
        if(eh == null)
        {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[][] ch
            = new com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[eh.length][];
        for(int i = 0; i < eh.length; i++)
        {
            ch[i] = InterfaceLanguageList_tHolderConvertor.convert(eh[i]);
        }
        return ch;
    }

    public static InterfaceLanguageList_tHolder[] convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[] ch)
    {
        // Null handling matches the core-bound overloads: a null array gives an empty one, and
        // null entries stay null.
        if(ch == null)
        {
            return new InterfaceLanguageList_tHolder[0];
        }

        InterfaceLanguageList_tHolder[] eh = new InterfaceLanguageList_tHolder[ch.length];
        for(int i = 0; i < ch.length; i++)
        {
            eh[i] = InterfaceLanguageList_tHolderConvertor.convert(ch[i]);
        }
        return eh;
    }

    public static InterfaceLanguageList_tHolder[][] convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.InterfaceLanguageList_tHolder[][] ch)
    {
        // Here too a null row comes back as an empty row, not null, because it goes through the
        // one-dimensional overload.
        if(ch == null)
        {
            return new InterfaceLanguageList_tHolder[0][];
        }

        InterfaceLanguageList_tHolder[][] eh = new InterfaceLanguageList_tHolder[ch.length][];
        for(int i = 0; i < ch.length; i++)
        {
            eh[i] = InterfaceLanguageList_tHolderConvertor.convert(ch[i]);
        }
        return eh;
    }
}
