package com.quadetro.aris.cltech.server.corba.lockservice;

import com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * LockServiceAdmin converter between core interface and corba interface.
 */

@SuppressWarnings("rawtypes")
public class LockServiceAdminConvertor
{
    /**
     * Convert a corba interface into core value object.
     *
     * @param corbaLockServiceAdmin corba value object 
     *
     * @return core interface
     */
    public static LockServiceAdminBI convert(LockServiceAdmin corbaLockServiceAdmin)
    {
        if (corbaLockServiceAdmin == null) {
            return null;
        }

	// Each call creates a new adapter, so converting the same stub twice yields two distinct
	// objects.
	return new LockServiceAdminAdapter(corbaLockServiceAdmin);
    }

    
    /**
     * Convert a core interface into corba value object.
     *
     * @param coreLockServiceAdmin core interface
     *
     * @return corba value object
     */
    public static LockServiceAdmin convert(LockServiceAdminBI coreLockServiceAdmin)
    {
        if (coreLockServiceAdmin == null) {
            return null;
        }

	// Works only for a core object that is an AAdapter; any other LockServiceAdminBI
	// implementation raises ClassCastException here.
	return (LockServiceAdmin) ((AAdapter) coreLockServiceAdmin)._getStub();
    }

    
    /**
     * Convert an array of corba value objects into an array of core interfaces.
     *
     * @param corbaValues an array of corba interface object
     *
     * @return an array of core interface objects
     */
    public static LockServiceAdminBI[] convert(LockServiceAdmin[] corbaValues)
    {
        if (corbaValues == null) {
            // A null array becomes an empty array, not null; null elements inside stay null.
            return new LockServiceAdminBI[0];
        }

        LockServiceAdminBI[] result =
            new LockServiceAdminBI[corbaValues.length];
        
        for (int i=0; i < corbaValues.length; i++) {
            result[i] = convert(corbaValues[i]);
        }
        
        return result;
    }


    /**
     * Convert an 2-dimension-array of corba value objects into an 2-dimension-array of core interfaces.
     *
     * @param corbaValues an 2-dimension-array of corba interface object
     *
     * @return an 2-dimension-array of core interface objects
     */
    public static LockServiceAdminBI[][] convert(LockServiceAdmin[][] corbaValues)
    {
        if (corbaValues == null) {
            // Null rows become empty rows; for example {null, {s}} becomes {{}, {a}} with a new
            // adapter a.
            return new LockServiceAdminBI[0][];
        }

        LockServiceAdminBI[][] result =
            new LockServiceAdminBI[corbaValues.length][];
        
        for (int i=0; i < corbaValues.length; i++) {
            result[i] = convert(corbaValues[i]);
        }
        
        return result;
    }


    /**
     * Convert an array of core interfaces into an array of corba value objects.
     *
     * @param coreValues an array of core interfaces
     *
     * @return an array of corba value objects
     */
    public static LockServiceAdmin[] convert(LockServiceAdminBI[] coreValues)
    {
        if (coreValues == null) {
            // A null array becomes empty; each element goes through the stub-unwrapping overload
            // and is subject to its cast.
            return new LockServiceAdmin[0];
        }

        LockServiceAdmin[] result = 
            new LockServiceAdmin[coreValues.length];

        for (int i=0; i < coreValues.length; i++) {
            result[i] = convert(coreValues[i]);
        }

        return result;
    }

    
    /**
     * Convert a two-dimension-array of core interfaces into a two-dimension-array of corba value objects.
     *
     * @param coreValues a two-dimension-array of core interfaces
     *
     * @return a two-dimension-array of corba value objects
     */
    public static LockServiceAdmin[][] convert(LockServiceAdminBI[][] coreValues)
    {
        if (coreValues == null) {
            // Null rows become empty rows, as in the other direction.
            return new LockServiceAdmin[0][];
        }

        LockServiceAdmin[][] result = 
            new LockServiceAdmin[coreValues.length][];

        for (int i=0; i < coreValues.length; i++) {
            result[i] = convert(coreValues[i]);
        }

        return result;
    }

}
