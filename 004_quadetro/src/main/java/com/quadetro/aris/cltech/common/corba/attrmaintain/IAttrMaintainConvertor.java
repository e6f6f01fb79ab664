package com.quadetro.aris.cltech.common.corba.attrmaintain;

import com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Convertor between the CORBA Stub {@link IAttrMaintain} and the BI client
 * {@link com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI}.
 */
public class IAttrMaintainConvertor
{
    /**
     * Converts a CORBA Stub for {@link IAttrMaintain} to its BI client type.
     *
     * @param  attrMaintain  the CORBA Stub IAttrMaintain
     *
     * @return               the corresponding {@link com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI BI client}
     */
    public static com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI convert(IAttrMaintain attrMaintain)
    {
        // A null stub gives null. Otherwise a new adapter is created on every call, so converting
        // the same stub twice yields two distinct adapters sharing one stub.
        if (attrMaintain == null)
            return null;       
        
        return new IAttrMaintainAdapter(attrMaintain);
    }
    
    /**
     * Converts a {@link com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI BI client} to its corresponding CORBA Stub type.
     *
     * @param    attrMaintainBI     the BI client IAttrMaintainBI
     *
     * @return                      the corresponding CORBA Stub
     */
    public static IAttrMaintain convert(IAttrMaintainBI attrMaintainBI)
    {
        if (attrMaintainBI == null)
            return null;       
        
        // The BI object must be an AAdapter of the type imported here, and its stub must be an
        // IAttrMaintain; otherwise a cast throws ClassCastException.
        return (IAttrMaintain)((AAdapter)attrMaintainBI)._getStub();
    }

    /**
     * Converts an array of {@link com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI BI clients} to an array of CORBA Stubs.
     *
     * @param    attrMaintainBIs  the array of {@link com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI BI clients}
     *
     * @return                      the corresponding array of {@link IAttrMaintain CORBA STUB-objects}
     */
    public static IAttrMaintain[] convert(IAttrMaintainBI[] attrMaintainBIs)
    {
        // A null array gives an empty array, never null. Null elements stay null at the same
        // index.
        if (attrMaintainBIs == null)
            return new IAttrMaintain[0];
        
        IAttrMaintain[] attrMaintains = new IAttrMaintain[attrMaintainBIs.length];
        for (int i = 0; i < attrMaintainBIs.length; i++)
        {
            attrMaintains[i] = convert(attrMaintainBIs[i]);
        }
        
        return attrMaintains;
    }

    /**
     * Converts an array of array of {@link com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI BI clients} to an array of array of CORBA Stubs.
     *
     * @param    attrMaintainBIs  the array of array of {@link com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI BI clients}
     *
     * @return                      the corresponding array of array of {@link IAttrMaintain CORBA STUB-objects}
     */
    public static IAttrMaintain[][] convert(IAttrMaintainBI[][] attrMaintainBIs)
    {
        // A null outer array gives an empty one. A null row becomes an empty row, because each row
        // uses the one-dimensional overload. For example, {null, {b}} becomes {{}, {s}}.
        if (attrMaintainBIs == null)
            return new IAttrMaintain[0][];
        
        IAttrMaintain[][] attrMaintains = new IAttrMaintain[attrMaintainBIs.length][];
        for (int i = 0; i < attrMaintainBIs.length; i++)
        {
            attrMaintains[i] = convert(attrMaintainBIs[i]);
        }
        
        return attrMaintains;
    }
    
    /**
     * Converts an array of {@link IAttrMaintain CORBA Stubs} to an array of
     * {@link com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI BI clients}.
     *
     * @param    attrMaintains   the array of {@link IAttrMaintain CORBA Stubs}
     *
     * @return                      the corresponding array of {@link com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI BI clients}
     */
     
    public static IAttrMaintainBI[] convert(IAttrMaintain[] attrMaintains)
    {
        // A null array gives an empty array. Each non-null stub gets its own new adapter; null
        // stubs stay null.
        if (attrMaintains == null)
            return new IAttrMaintainBI[0];
        
        IAttrMaintainBI[] attrMaintainBIs = new IAttrMaintainBI[attrMaintains.length];
        for (int i = 0; i < attrMaintains.length; i++)
        {
            attrMaintainBIs[i] = convert(attrMaintains[i]);
        }
        
        return attrMaintainBIs;
    }

    /**
     * Converts an array of an array of {@link IAttrMaintain CORBA Stubs} to an array of an array of
     * {@link com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI BI clients}.
     *
     * @param    attrMaintains   the array of an array of {@link IAttrMaintain CORBA Stubs}
     *
     * @return                      the corresponding array of array of {@link com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI BI clients}
     */
     
    public static IAttrMaintainBI[][] convert(IAttrMaintain[][] attrMaintains)
    {
        // A null outer array gives an empty one, and a null row becomes an empty row rather than
        // null.
        if (attrMaintains == null)
            return new IAttrMaintainBI[0][];
        
        IAttrMaintainBI[][] attrMaintainBIs = new IAttrMaintainBI[attrMaintains.length][];
        for (int i = 0; i < attrMaintains.length; i++)
        {
            attrMaintainBIs[i] = convert(attrMaintains[i]);
        }
        
        return attrMaintainBIs;
    }

}
