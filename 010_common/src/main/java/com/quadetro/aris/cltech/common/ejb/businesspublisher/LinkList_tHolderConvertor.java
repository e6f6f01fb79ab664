/*
 * Copies LinkList_tHolder objects between the ejb and core businesspublisher packages, singly and
 * as one- and two-dimensional arrays. The holders are new, but the int[] inside is passed by
 * reference. Source and result therefore share one array, and a change to an element through
 * either holder shows in the other.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

public class LinkList_tHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder convert (
        LinkList_tHolder eh)
    {
        // A null holder gives null. eh.value is assigned as is, so a null array stays null and a
        // non-null one is shared, not cloned.
        if(eh == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder ch = new com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder();
        ch.value = eh.value;
        return ch;
    }

    public static LinkList_tHolder convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder ch)
    {
        if(ch == null)
        {
            return null;
        }
        // Sharing works the same way in reverse: the new ejb holder points at the core holder's
        // int array.
        LinkList_tHolder eh = new LinkList_tHolder();
        eh.value = ch.value;
        return eh;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[] convert (
        LinkList_tHolder[] eh)
    {
        // A null array gives an empty array. Each element goes through the single conversion, so
        // null elements stay null.
        if(eh == null)
        {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[0];
        }

        com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[] ch = new com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[eh.length];
        for(int i = 0; i < eh.length ; i++)
        {
            ch[i] = LinkList_tHolderConvertor.convert ( eh[i] );
        }
        return ch;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[][] convert (
        LinkList_tHolder[][] eh)
    {
        if(eh == null)
        {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[][] ch
            = new com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[eh.length][];
        // A null row is handed to the one-dimensional overload and so becomes an empty row: {null,
        // {h}} turns into {{}, {new holder for h}}.
        for(int i = 0; i < eh.length; i++)
        {
            ch[i] = LinkList_tHolderConvertor.convert(eh[i]);
        }
        return ch;
    }

    public static LinkList_tHolder[] convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[] ch)
    {
        // The reverse array conversions follow the same rules: a null array gives an empty array,
        // and null rows give empty rows.
        if(ch == null)
        {
            return new LinkList_tHolder[0];
        }

        LinkList_tHolder[] eh = new LinkList_tHolder[ch.length];
        for(int i = 0; i < ch.length; i++)
        {
            eh[i] = LinkList_tHolderConvertor.convert(ch[i]);
        }
        return eh;
    }

    public static LinkList_tHolder[][] convert (
        com.quadetro.aris.cltech.common.core.businesspublisher.LinkList_tHolder[][] ch)
    {
        if(ch == null)
        {
            return new LinkList_tHolder[0][];
        }

        LinkList_tHolder[][] eh = new LinkList_tHolder[ch.length][];
        for(int i = 0; i < ch.length; i++)
        {
            eh[i] = LinkList_tHolderConvertor.convert(ch[i]);
        }
        return eh;
    }
}
