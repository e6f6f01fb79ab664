/*
 * Copies IDeleteServiceResult holders between the CORBA holder class and the core holder class of
 * the same simple name, for single holders, arrays and two-dimensional arrays. Each conversion
 * builds a fresh holder and converts its value with IDeleteServiceResultConvertor, so a CORBA
 * reference becomes a new adapter and an adapter becomes its stub. Nothing is written back, so
 * later changes to a returned holder do not reach the original.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

public class IDeleteServiceResultHolderConvertor
{
    /**
     * Returns null for a null holder; a non-null holder whose value is null gives a new holder
     * whose value is also null.
     */
    static public com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder convert (com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHolder corbaObject)
    {
        if (corbaObject == null)
            return null;
        com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder result = new com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder();
        // The reference is converted rather than shared, so the new holder points to a new adapter
        // around the same stub.
        result.value = IDeleteServiceResultConvertor.convert(corbaObject.value);
        return result;
    }

    static public com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHolder convert (com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder coreObject)
    {
        if (coreObject == null)
            return null;
        com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHolder result = new com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHolder();
        // coreObject.value must be null or an adapter, because the convertor casts it to AAdapter
        // to reach the stub.
        result.value = IDeleteServiceResultConvertor.convert(coreObject.value);
        return result;
    }

    static public com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[] convert (com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHolder[] corbaObject)
    {
        if (corbaObject == null)
            return new com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[0];

        com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[] result = new com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[corbaObject.length];
        for (int i = 0; i < corbaObject.length; i++)
        {
            result[i] = IDeleteServiceResultHolderConvertor.convert(corbaObject[i]);
        }
        return result;
    }

    static public com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[][] convert (com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHolder[][] corbaObject)
    {
        if (corbaObject == null)
            return new com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[0][];

        com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[][] result = new com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[corbaObject.length][];
        for (int i = 0; i < corbaObject.length; i++)
        {
            result[i] = IDeleteServiceResultHolderConvertor.convert(corbaObject[i]);
        }
        return result;
    }

    static public com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHolder[] convert (com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[] coreObject)
    {
        if (coreObject == null)
            return new com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHolder[0];

        com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHolder[] result = new com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHolder[coreObject.length];
        for (int i = 0; i < coreObject.length; i++)
        {
            result[i] = IDeleteServiceResultHolderConvertor.convert(coreObject[i]);
        }
        return result;
    }

    static public com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHolder[][] convert (com.quadetro.aris.cltech.common.core.soadesigner.IDeleteServiceResultHolder[][] coreObject)
    {
        if (coreObject == null)
            return new com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHolder[0][];

        com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHolder[][] result = new com.quadetro.aris.cltech.common.corba.soadesigner.IDeleteServiceResultHolder[coreObject.length][];
        for (int i = 0; i < coreObject.length; i++)
        {
            result[i] = IDeleteServiceResultHolderConvertor.convert(coreObject[i]);
        }
        return result;
    }
}
