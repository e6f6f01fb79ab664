/*
 * Copies LayoutInfoList_tHolder objects between the ejb and core businesspublisher packages,
 * singly and as one- and two-dimensional arrays. A single conversion always creates a new holder,
 * and VBPLayoutInfoConvertor converts the held VBPLayoutInfo array rather than the reference being
 * shared. The array overloads reuse the single-value methods element by element.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

public class LayoutInfoList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder convert (
        LayoutInfoList_tHolder eh)
    {
        // A null holder returns null before any new holder is built.
        if(eh == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder ch = new com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder();
        ch.value = VBPLayoutInfoConvertor.convert(eh.value);
        return ch;
    }

    public static LayoutInfoList_tHolder convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder ch)
    {
        // The reverse direction works the same way: null gives null, and otherwise a fresh ejb
        // holder receives the array converted back.
        if(ch == null)
        {
            return null;
        }
        LayoutInfoList_tHolder eh = new LayoutInfoList_tHolder();
        eh.value = VBPLayoutInfoConvertor.convert(ch.value);
        return eh;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[] convert (
        LayoutInfoList_tHolder[] eh)
    {
        // A null input yields a zero-length array instead of null. Each element is converted
        // singly, so null elements remain null.
        if(eh == null)
        {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[0];
        }

        com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[] ch = new com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[eh.length];
        for(int i = 0; i < eh.length ; i++)
        {
            ch[i] = LayoutInfoList_tHolderConvertor.convert ( eh[i] );
        }
        return ch;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[][] convert (
        LayoutInfoList_tHolder[][] eh)
    {
        if(eh == null)
        {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[][] ch
            = new com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[eh.length][];
        // Each row is passed to the one-dimensional overload, so a null row becomes an empty row:
        // {null, {h}} becomes {{}, {new holder for h}}.
        for(int i = 0; i < eh.length; i++)
        {
            ch[i] = LayoutInfoList_tHolderConvertor.convert(eh[i]);
        }
        return ch;
    }

    public static LayoutInfoList_tHolder[] convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[] ch)
    {
        // Null handling matches the core-bound array overloads above.
        if(ch == null)
        {
            return new LayoutInfoList_tHolder[0];
        }

        LayoutInfoList_tHolder[] eh = new LayoutInfoList_tHolder[ch.length];
        for(int i = 0; i < ch.length; i++)
        {
            eh[i] = LayoutInfoList_tHolderConvertor.convert(ch[i]);
        }
        return eh;
    }

    public static LayoutInfoList_tHolder[][] convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.LayoutInfoList_tHolder[][] ch)
    {
        // Here too a null row becomes an empty row rather than null.
        if(ch == null)
        {
            return new LayoutInfoList_tHolder[0][];
        }

        LayoutInfoList_tHolder[][] eh = new LayoutInfoList_tHolder[ch.length][];
        for(int i = 0; i < ch.length; i++)
        {
            eh[i] = LayoutInfoList_tHolderConvertor.convert(ch[i]);
        }
        return eh;
    }
}
