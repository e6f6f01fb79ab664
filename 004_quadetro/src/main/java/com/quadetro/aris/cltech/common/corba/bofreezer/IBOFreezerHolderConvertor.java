/*
 * Translates IBOFreezerHolder instances between the core and CORBA packages, creating a new holder
 * each time and converting its value through IBOFreezerConvertor. The array overloads convert
 * every holder. A null array turns into an empty one, and a null holder stays null.
 * Two-dimensional inputs reuse the one-dimensional conversion per row.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

public class IBOFreezerHolderConvertor
{
    public static IBOFreezerHolder convert(com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder coreHolder)
    {
        if(coreHolder == null)
            return null;

        IBOFreezerHolder corbaHolder = new IBOFreezerHolder();
        // The core value is unwrapped to its stub, so a core holder whose value is not an AAdapter
        // fails here with ClassCastException.
        corbaHolder.value = IBOFreezerConvertor.convert(coreHolder.value);
        return corbaHolder;
    }

    public static com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder convert(IBOFreezerHolder corbaHolder)
    {
        if(corbaHolder == null)
            return null;

        com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder coreHolder = new com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder();
        // The CORBA stub is wrapped in a fresh IBOFreezerAdapter, so converting back and forth
        // yields different adapter objects around the same stub.
        coreHolder.value = IBOFreezerConvertor.convert(corbaHolder.value);
        return coreHolder;
    }

    public static IBOFreezerHolder[] convert(com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder coreHolders[])
    {
        if(coreHolders == null)
            return new IBOFreezerHolder[0];

        // The result has the input's length, and each slot holds a new holder or null.
        IBOFreezerHolder corbaHolders[] = new IBOFreezerHolder[coreHolders.length];
        for(int i = 0; i < coreHolders.length; i++)
            corbaHolders[i] = convert(coreHolders[i]);

        return corbaHolders;
    }

    public static IBOFreezerHolder[][] convert(com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder coreHolders[][])
    {
        if(coreHolders == null)
            return new IBOFreezerHolder[0][];

        IBOFreezerHolder corbaHolders[][] = new IBOFreezerHolder[coreHolders.length][];
        // A null row becomes an empty row, e.g. {null, [h]} converts to {[], [h']}.
        for(int i = 0; i < coreHolders.length; i++)
            corbaHolders[i] = convert(coreHolders[i]);

        return corbaHolders;
    }

    public static com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder[] convert(IBOFreezerHolder corbaHolders[])
    {
        if(corbaHolders == null)
            return new com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder[0];

        com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder coreHolders[] = new com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder[corbaHolders.length];
        for(int i = 0; i < corbaHolders.length; i++)
            coreHolders[i] = convert(corbaHolders[i]);

        return coreHolders;
    }

    public static com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder[][] convert(IBOFreezerHolder corbaHolders[][])
    {
        if(corbaHolders == null)
            return new com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder[0][];

        com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder coreHolders[][] = new com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerHolder[corbaHolders.length][];
        for(int i = 0; i < corbaHolders.length; i++)
            coreHolders[i] = convert(corbaHolders[i]);

        return coreHolders;
    }
}
