/*
 * Converts progress holders between this CORBA package's IProgressHolder and the core package's
 * IProgressHolder, both singly and as one- and two-dimensional arrays. Each holder is rebuilt as a
 * new object whose value goes through IProgressConvertor. The array forms call the single-holder
 * forms element by element.
 */
package com.quadetro.aris.cltech.common.corba.progress;

public class IProgressHolderConvertor
{

    public IProgressHolderConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.progress.IProgressHolder convert(IProgressHolder holder)
    {
        // A null holder stays null, unlike the null arrays below, which become empty arrays.
        if(holder == null)
            return null;
        com.quadetro.aris.cltech.common.core.progress.IProgressHolder converted = new com.quadetro.aris.cltech.common.core.progress.IProgressHolder();
        converted.value = IProgressConvertor.convert(holder.value);
        return converted;
    }

    public static IProgressHolder convert(com.quadetro.aris.cltech.common.core.progress.IProgressHolder holder)
    {
        if(holder == null)
        {
            return null;
        } else
        {
            // Only the value is converted, and a new holder is always returned, so the caller's
            // holder is not shared with the result.
            IProgressHolder converted = new IProgressHolder();
            converted.value = IProgressConvertor.convert(holder.value);
            return converted;
        }
    }

    public static com.quadetro.aris.cltech.common.core.progress.IProgressHolder[] convert(IProgressHolder holders[])
    {
        if(holders == null)
            return new com.quadetro.aris.cltech.common.core.progress.IProgressHolder[0];
        com.quadetro.aris.cltech.common.core.progress.IProgressHolder converted[] = new com.quadetro.aris.cltech.common.core.progress.IProgressHolder[holders.length];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }

    public static com.quadetro.aris.cltech.common.core.progress.IProgressHolder[][] convert(IProgressHolder holders[][])
    {
        if(holders == null)
            return new com.quadetro.aris.cltech.common.core.progress.IProgressHolder[0][];
        com.quadetro.aris.cltech.common.core.progress.IProgressHolder converted[][] = new com.quadetro.aris.cltech.common.core.progress.IProgressHolder[holders.length][];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }

    public static IProgressHolder[] convert(com.quadetro.aris.cltech.common.core.progress.IProgressHolder holders[])
    {
        if(holders == null)
            return new IProgressHolder[0];
        // Same element-by-element rule in the core-to-CORBA direction, keeping the length and
        // index of every entry.
        IProgressHolder converted[] = new IProgressHolder[holders.length];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }

    public static IProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.progress.IProgressHolder holders[][])
    {
        if(holders == null)
            return new IProgressHolder[0][];
        IProgressHolder converted[][] = new IProgressHolder[holders.length][];
        for(int i = 0; i < holders.length; i++)
            converted[i] = convert(holders[i]);

        return converted;
    }
}
