package com.quadetro.aris.cltech.common.corba.webactionobject;

/**
 * Converts between {@link VObjDefActionObjectHolder} object and 
 * {@link com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder} object
 */
public class VObjDefActionObjectHolderConvertor {

	/**
     * Convert from {@link com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder}
     * data structure to corresponding {@link VObjDefActionObjectHolder} data structure
     *
     * @param objDefActionObjectHolder the holder
     * @return the holder
     */
    public static VObjDefActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder objDefActionObjectHolder) {
        // A null holder maps to null, not to an empty holder.
        if (objDefActionObjectHolder == null) {
        	return null;
        }

        // A fresh holder is created; only its value is converted, by VObjDefActionObjectConvertor,
        // so the input holder is never reused.
        VObjDefActionObjectHolder result = new VObjDefActionObjectHolder();
        result.value = VObjDefActionObjectConvertor.convert(objDefActionObjectHolder.value);
        return result;
    }

    /**
     * Convert from {@link VObjDefActionObjectHolder} data structure to corresponding
     * {@link com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder} data structure
     *
     * @param objDefActionObjectHolder the holder
     * @return the holder
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder convert(VObjDefActionObjectHolder objDefActionObjectHolder) {
        if (objDefActionObjectHolder == null) {
        	return null;
        }

        com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder result = new com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder();
        result.value = VObjDefActionObjectConvertor.convert(objDefActionObjectHolder.value);
        return result;
    }
    
    /**
     * Convert from {@link com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder}
     * data structure to corresponding {@link VObjDefActionObjectHolder} data structure
     *
     * @param objDefActionObjectHolders the holders
     * @return the holders
     */
    public static VObjDefActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder[] objDefActionObjectHolders) {
        // A null array becomes an empty array, unlike the single-holder overload, which returns
        // null. Null elements stay null in the result.
        if (objDefActionObjectHolders == null) {
        	return new VObjDefActionObjectHolder[0];
        }
        
        // The result has the input's length and keeps each element at its index.
        VObjDefActionObjectHolder[] result = new VObjDefActionObjectHolder[objDefActionObjectHolders.length];
        for (int i=0; i < objDefActionObjectHolders.length; i++) {
        	result[i] = VObjDefActionObjectHolderConvertor.convert(objDefActionObjectHolders[i]);
        }
        return result;
    }

    /**
     * Convert from {@link VObjDefActionObjectHolder} data structure to corresponding
     * {@link com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder} data structure
     *
     * @param objDefActionObjectHolders the holders
     * @return the holders
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder[] convert(VObjDefActionObjectHolder[] objDefActionObjectHolders) {
        if (objDefActionObjectHolders == null) {
        	return new com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder[0];
        }
        
        com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder[] result = new com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder[objDefActionObjectHolders.length];
        for (int i=0; i < objDefActionObjectHolders.length; i++) {
        	result[i] = VObjDefActionObjectHolderConvertor.convert(objDefActionObjectHolders[i]);
        }
        return result;
    }

    /**
     * Convert from {@link com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder}
     * data structure to corresponding {@link VObjDefActionObjectHolder} data structure
     *
     * @param objDefActionObjectHolders the holders
     * @return the holders
     */
    public static VObjDefActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder[][] objDefActionObjectHolders) {
        // A null outer array becomes an empty one. Each row goes through the one-dimensional
        // overload, so a null row comes back as an empty row, not null.
        if (objDefActionObjectHolders == null) {
        	return new VObjDefActionObjectHolder[0][];
        }

        // Rows are left unallocated here because each converted row supplies its own length.
        VObjDefActionObjectHolder[][] result = new VObjDefActionObjectHolder[objDefActionObjectHolders.length][];
        for (int i=0; i < objDefActionObjectHolders.length; i++) {
        	result[i] = VObjDefActionObjectHolderConvertor.convert(objDefActionObjectHolders[i]);
        }
        return result;
    }
    
    /**
     * Convert from {@link VObjDefActionObjectHolder} data structure to corresponding
     * {@link com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder} data structure
     *
     * @param objDefActionObjectHolders the holders
     * @return the holders
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder[][] convert(VObjDefActionObjectHolder[][] objDefActionObjectHolders) {
        // Same rules as the opposite direction: a null outer array gives an empty array, and a
        // null row gives an empty row.
        if (objDefActionObjectHolders == null) {
        	return new com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder[][] result = new com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObjectHolder[objDefActionObjectHolders.length][];
        for (int i=0; i < objDefActionObjectHolders.length; i++) {
        	result[i] = VObjDefActionObjectHolderConvertor.convert(objDefActionObjectHolders[i]);
        }
        return result;
    }
}
