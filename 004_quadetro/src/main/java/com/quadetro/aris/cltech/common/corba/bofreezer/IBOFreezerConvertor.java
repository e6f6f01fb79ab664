/*
 * Converts between the core IBOFreezerBI view and the CORBA IBOFreezer stub, for single values and
 * for one- and two-dimensional arrays. Converting to core wraps a stub in a new IBOFreezerAdapter,
 * and converting to CORBA unwraps the adapter's stub. The array overloads call the single-value
 * ones element by element.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

import com.quadetro.aris.cltech.common.core.bofreezer.IBOFreezerBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBOFreezerConvertor
{
    public static IBOFreezerBI convert(IBOFreezer iboFreezer)
    {
        // A null stub stays null rather than producing an adapter around nothing.
        if(iboFreezer == null)
            return null;
        
        return new IBOFreezerAdapter(iboFreezer);
    }
    
    public static IBOFreezer convert(IBOFreezerBI iboFreezerBI)
    {
        if(iboFreezerBI == null)
            return null;
        
        // Assumes the BI object is an AAdapter; any other implementation makes this cast throw
        // ClassCastException.
        return (IBOFreezer)((AAdapter)iboFreezerBI)._getStub();
    }
    
    public static IBOFreezer[] convert(IBOFreezerBI[] iboFreezerBIs)
    {
        // A null array becomes an empty one, while null elements inside a non-null array stay
        // null.
        if(iboFreezerBIs == null)
            return new IBOFreezer[0];
        
        IBOFreezer[] iboFreezers = new IBOFreezer[iboFreezerBIs.length];
        for(int i = 0; i < iboFreezerBIs.length; i++)
            iboFreezers[i] = convert(iboFreezerBIs[i]);
        
        return iboFreezers;
    }
    
    public static IBOFreezer[][] convert(IBOFreezerBI[][] iboFreezerBIs)
    {
        if(iboFreezerBIs == null)
            return new IBOFreezer[0][];
        
        // Rows go through the one-dimensional overload, so a null row becomes an empty row: {null}
        // converts to {[]}.
        IBOFreezer[][] iboFreezers = new IBOFreezer[iboFreezerBIs.length][];
        for(int i = 0; i < iboFreezerBIs.length; i++)
            iboFreezers[i] = convert(iboFreezerBIs[i]);
        
        return iboFreezers;
    }
    
    public static IBOFreezerBI[] convert(IBOFreezer[] iboFreezers)
    {
        if(iboFreezers == null)
            return new IBOFreezerBI[0];
        
        IBOFreezerBI[] iboFreezerBIs = new IBOFreezerBI[iboFreezers.length];
        for(int i = 0; i < iboFreezers.length; i++)
            iboFreezerBIs[i] = convert(iboFreezers[i]);
        
        return iboFreezerBIs;
    }
    
    public static IBOFreezerBI[][] convert(IBOFreezer[][] iboFreezers)
    {
        if(iboFreezers == null)
            return new IBOFreezerBI[0][];
        
        IBOFreezerBI[][] iboFreezerBIs = new IBOFreezerBI[iboFreezers.length][];
        for(int i = 0; i < iboFreezers.length; i++)
            iboFreezerBIs[i] = convert(iboFreezers[i]);
        
        return iboFreezerBIs;
    }
}
