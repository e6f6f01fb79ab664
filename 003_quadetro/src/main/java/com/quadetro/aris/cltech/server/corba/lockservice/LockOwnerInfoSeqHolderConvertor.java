package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * LockOwnerInfoSeqHolder converter between core interface and corba interface.
 */

@SuppressWarnings("rawtypes")
public class LockOwnerInfoSeqHolderConvertor
{
    /**
     * Convert a corba interface into core value object.
     *
     * @param corbaLockOwnerInfoSeqHolder corba value object 
     *
     * @return core interface
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoSeqHolder convert(LockOwnerInfoSeqHolder corbaLockOwnerInfoSeqHolder)
    {
        // A null holder maps to null, while the array overloads below map a null array to an empty
        // one.
        if (corbaLockOwnerInfoSeqHolder == null) {
            return null;
        }

	// The core and CORBA holders share a simple name, so the core type is fully qualified; the
	// static type of the argument picks the overload.
	com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoSeqHolder coreLockOwnerInfoSeqHolder = new com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoSeqHolder();
	// Only the value is carried over into a fresh holder, so after conversion the two holders'
	// value fields can be reassigned independently.
	coreLockOwnerInfoSeqHolder.value = LockOwnerInfoConvertor.convert(corbaLockOwnerInfoSeqHolder.value);

        return coreLockOwnerInfoSeqHolder;
    }

    
    /**
     * Convert a core interface into corba value object.
     *
     * @param coreLockOwnerInfoSeqHolder core interface
     *
     * @return corba value object
     */
    public static LockOwnerInfoSeqHolder convert(com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoSeqHolder coreLockOwnerInfoSeqHolder)
    {
        if (coreLockOwnerInfoSeqHolder == null) {
            return null;
        }

	LockOwnerInfoSeqHolder corbaLockOwnerInfoSeqHolder = new LockOwnerInfoSeqHolder();
	corbaLockOwnerInfoSeqHolder.value = LockOwnerInfoConvertor.convert(coreLockOwnerInfoSeqHolder.value);

        return corbaLockOwnerInfoSeqHolder;
    }

    
    /**
     * Convert an array of corba value objects into an array of core interfaces.
     *
     * @param corbaValues an array of corba interface object
     *
     * @return an array of core interface objects
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoSeqHolder[] convert(LockOwnerInfoSeqHolder[] corbaValues)
    {
        // A null array becomes an empty array, not null, so a null passed through both directions
        // comes back with length 0.
        if (corbaValues == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoSeqHolder[0];
        }

        com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoSeqHolder[] result =
            new com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoSeqHolder[corbaValues.length];
        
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
    public static com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoSeqHolder[][] convert(LockOwnerInfoSeqHolder[][] corbaValues)
    {
        // Null rows become empty rows through the one-dimensional overload; for example {null,
        // {h}} becomes {{}, {h'}}.
        if (corbaValues == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoSeqHolder[0][];
        }

        com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoSeqHolder[][] result =
            new com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoSeqHolder[corbaValues.length][];
        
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
    public static LockOwnerInfoSeqHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoSeqHolder[] coreValues)
    {
        // Same rule as the CORBA-to-core direction: null gives an empty array, never null.
        if (coreValues == null) {
            return new LockOwnerInfoSeqHolder[0];
        }

        LockOwnerInfoSeqHolder[] result = 
            new LockOwnerInfoSeqHolder[coreValues.length];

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
    public static LockOwnerInfoSeqHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.LockOwnerInfoSeqHolder[][] coreValues)
    {
        // Null rows come back as empty rows, as in the CORBA-to-core direction.
        if (coreValues == null) {
            return new LockOwnerInfoSeqHolder[0][];
        }

        LockOwnerInfoSeqHolder[][] result = 
            new LockOwnerInfoSeqHolder[coreValues.length][];

        for (int i=0; i < coreValues.length; i++) {
            result[i] = convert(coreValues[i]);
        }

        return result;
    }

}
