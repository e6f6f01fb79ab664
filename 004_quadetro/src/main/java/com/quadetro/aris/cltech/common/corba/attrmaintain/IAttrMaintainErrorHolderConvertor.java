/*
 * Converts between the CORBA IAttrMaintainErrorHolder and the core IAttrMaintainErrorHolder, for
 * single holders and for one- and two-dimensional arrays. Each single conversion creates a fresh
 * holder and converts its value with IAttrMaintainErrorConvertor, so a stub becomes a new adapter
 * and an adapter gives back its stub. The source holder is left untouched. The array overloads
 * work by calling the single and one-dimensional forms for each element.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintain;

public class IAttrMaintainErrorHolderConvertor
{
    public static IAttrMaintainErrorHolder convert(com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder vo)
    {
        // A null holder maps to null, not to a new holder with a null value.
        if(vo == null)
        {
            return null;
        }
        IAttrMaintainErrorHolder corba = new IAttrMaintainErrorHolder();
        corba.value = IAttrMaintainErrorConvertor.convert(vo.value);
        return corba;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder convert(IAttrMaintainErrorHolder corba)
    {
        if(corba == null)
        {
            return null;
        }
        com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder vo = new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder();
        vo.value = IAttrMaintainErrorConvertor.convert(corba.value);
        return vo;
    }

    public static IAttrMaintainErrorHolder[] convert(com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[] vo)
    {
        // A null array yields an empty array, while null elements inside a non-null array stay
        // null in place.
        if(vo == null)
        {
            return new IAttrMaintainErrorHolder[0];
        }
        IAttrMaintainErrorHolder[] corba = new IAttrMaintainErrorHolder[vo.length];
        for( int i = 0; i < vo.length; i++)
        {
            corba[i] = convert(vo[i]);
        }
        return corba;
    }

    public static IAttrMaintainErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[][] vo)
    {
        if(vo == null)
        {
            return new IAttrMaintainErrorHolder[0][0];
        }
        // Rows go through the one-dimensional overload, so {{h}, null} becomes {{h'}, {}}: the
        // null row turns into an empty row.
        IAttrMaintainErrorHolder[][] corba = new IAttrMaintainErrorHolder[vo.length][];
        for( int i = 0; i < vo.length; i++)
        {
            corba[i] = convert(vo[i]);
        }
        return corba;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[] convert(IAttrMaintainErrorHolder[] corba)
    {
        if(corba == null)
        {
            return new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[0];
        }
        com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[] vo = new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[corba.length];
        for( int i = 0; i < corba.length; i++)
        {
            vo[i] = convert(corba[i]);
        }
        return vo;
    }

    public static com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[][] convert(IAttrMaintainErrorHolder[][] corba)
    {
        if(corba == null)
        {
            // As in the other direction, a null outer array gives an empty array, never null.
            return new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[0][0];
        }
        com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[][] vo = new com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainErrorHolder[corba.length][];
        for( int i = 0; i < corba.length; i++)
        {
            vo[i] = convert(corba[i]);
        }
        return vo;
    }
}
