package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * LockServiceAdminHolder converter between core interface and corba interface.
 */

@SuppressWarnings("rawtypes")
public class LockServiceAdminHolderConvertor
{
    /**
     * Convert a corba interface into core value object.
     *
     * @param corbaLockServiceAdminHolder corba value object 
     *
     * @return core interface
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminHolder convert(LockServiceAdminHolder corbaLockServiceAdminHolder)
    {
        // A null holder maps to null, unlike the array overloads, which return an empty array for
        // null.
        if (corbaLockServiceAdminHolder == null) {
            return null;
        }

	com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminHolder coreLockServiceAdminHolder = new com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminHolder();
	// The value goes through LockServiceAdminConvertor, so a non-null stub is wrapped in a new
	// adapter each time.
	coreLockServiceAdminHolder.value = LockServiceAdminConvertor.convert(corbaLockServiceAdminHolder.value);

        return coreLockServiceAdminHolder;
    }

    
    /**
     * Convert a core interface into corba value object.
     *
     * @param coreLockServiceAdminHolder core interface
     *
     * @return corba value object
     */
    public static LockServiceAdminHolder convert(com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminHolder coreLockServiceAdminHolder)
    {
        if (coreLockServiceAdminHolder == null) {
            return null;
        }

	LockServiceAdminHolder corbaLockServiceAdminHolder = new LockServiceAdminHolder();
	// The core value is unwrapped back to its stub; a value that is not an AAdapter raises
	// ClassCastException, and null stays null.
	corbaLockServiceAdminHolder.value = LockServiceAdminConvertor.convert(coreLockServiceAdminHolder.value);

        return corbaLockServiceAdminHolder;
    }

    
    /**
     * Convert an array of corba value objects into an array of core interfaces.
     *
     * @param corbaValues an array of corba interface object
     *
     * @return an array of core interface objects
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminHolder[] convert(LockServiceAdminHolder[] corbaValues)
    {
        // A null array becomes an empty array, not null, so null does not survive a conversion.
        if (corbaValues == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminHolder[0];
        }

        com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminHolder[] result =
            new com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminHolder[corbaValues.length];
        
        for (int i=0; i < corbaValues.length; i++) {
            // Length and order are kept, and a null element stays null through the single-holder
            // overload.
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
    public static com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminHolder[][] convert(LockServiceAdminHolder[][] corbaValues)
    {
        // Null rows become empty rows; for example {null, {h}} becomes {{}, {h'}}.
        if (corbaValues == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminHolder[0][];
        }

        com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminHolder[][] result =
            new com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminHolder[corbaValues.length][];
        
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
    public static LockServiceAdminHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminHolder[] coreValues)
    {
        // Same rule as the CORBA-to-core direction: null gives an empty array.
        if (coreValues == null) {
            return new LockServiceAdminHolder[0];
        }

        LockServiceAdminHolder[] result = 
            new LockServiceAdminHolder[coreValues.length];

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
    public static LockServiceAdminHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminHolder[][] coreValues)
    {
        // Null rows come back as empty rows, as in the other direction.
        if (coreValues == null) {
            return new LockServiceAdminHolder[0][];
        }

        LockServiceAdminHolder[][] result = 
            new LockServiceAdminHolder[coreValues.length][];

        for (int i=0; i < coreValues.length; i++) {
            result[i] = convert(coreValues[i]);
        }

        return result;
    }

}
