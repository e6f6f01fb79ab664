/*
 * Builds a new holder of the opposite package for each holder passed in. The single value field is
 * converted through IMasterDataConvertor, keeping the StubHolder and IMasterDataBI forms in step.
 * Null holders give null. The array overloads return empty arrays for null input and otherwise
 * convert element by element.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

public class IMasterDataHolderConvertor
{
    /**
     * The argument holder is left untouched. Only the new core holder receives the converted
     * value, which is null when the source value is null.
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder convert( com.quadetro.aris.cltech.common.ejb.georchestration.IMasterDataHolder beforeArg )
    {
        if (beforeArg == null)
            return null;

        com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder afterArg = new com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder();
        afterArg.value = IMasterDataConvertor.convert(beforeArg.value);
        return afterArg;
    }

    /**
     * Unwraps the core holder's IMasterDataBI into a StubHolder. A value that is not an AAdapter
     * fails unless a registry convertor handles IMasterData.
     */
    public static com.quadetro.aris.cltech.common.ejb.georchestration.IMasterDataHolder convert( com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder afterArg )
    {
        if (afterArg == null)
            return null;

        com.quadetro.aris.cltech.common.ejb.georchestration.IMasterDataHolder beforeArg = new com.quadetro.aris.cltech.common.ejb.georchestration.IMasterDataHolder();
        beforeArg.value = IMasterDataConvertor.convert(afterArg.value);
        return beforeArg;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[] convert( com.quadetro.aris.cltech.common.ejb.georchestration.IMasterDataHolder[] beforeArgs )
    {
        // For example, {h1, null} becomes {converted h1, null}, and null becomes a zero-length
        // array.
        if(beforeArgs==null)
                return new com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[0];
        com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[] afterArgs=new com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[beforeArgs.length];
        for(int i=0;i<beforeArgs.length;i++)
            afterArgs[i] = convert(beforeArgs[i]);
        return afterArgs;
    }

    public static com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[][] convert( com.quadetro.aris.cltech.common.ejb.georchestration.IMasterDataHolder[][] beforeArgs )
    {
        // A null inner row becomes an empty row because the one-dimensional overload handles it.
        if(beforeArgs==null)
                return new com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[0][];
        com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[][] afterArgs=new com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[beforeArgs.length][];
        for(int i=0;i<beforeArgs.length;i++)
            afterArgs[i] = convert(beforeArgs[i]);
        return afterArgs;
    }

    public static com.quadetro.aris.cltech.common.ejb.georchestration.IMasterDataHolder[] convert( com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[] afterArgs )
    {
        // Same rules as the arrays going the other way: empty for null input, index-for-index
        // conversion otherwise.
        if(afterArgs==null)
                return new com.quadetro.aris.cltech.common.ejb.georchestration.IMasterDataHolder[0];
        com.quadetro.aris.cltech.common.ejb.georchestration.IMasterDataHolder[] beforeArgs=new com.quadetro.aris.cltech.common.ejb.georchestration.IMasterDataHolder[afterArgs.length];
        for(int i=0;i<afterArgs.length;i++)
            beforeArgs[i] = convert(afterArgs[i]);
        return beforeArgs;
    }

    public static com.quadetro.aris.cltech.common.ejb.georchestration.IMasterDataHolder[][] convert( com.quadetro.aris.cltech.common.core.georchestration.IMasterDataHolder[][] afterArgs )
    {
        // Null rows come out as zero-length rows here as well.
        if(afterArgs==null)
                return new com.quadetro.aris.cltech.common.ejb.georchestration.IMasterDataHolder[0][];
        com.quadetro.aris.cltech.common.ejb.georchestration.IMasterDataHolder[][] beforeArgs=new com.quadetro.aris.cltech.common.ejb.georchestration.IMasterDataHolder[afterArgs.length][];
        for(int i=0;i<afterArgs.length;i++)
            beforeArgs[i] = convert(afterArgs[i]);
        return beforeArgs;
    }
}
