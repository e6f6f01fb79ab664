package com.quadetro.aris.common.datatypes;

/**
 * Global identifiers for ARIS data storage. unique GUIDs are to be generated with 
 * {@link IGUIDFactory}.
 *  
 */
public interface IGUID extends Comparable {

    /**
     * Same length as the byte array that AGUID holds and copies.
     */
    static final int BYTE_ARRAY_LENGTH = 16;

    /**
     * Abstracts a byte array getter for GUID.
     * @return the bytes storing this GUID.
     */
    byte[] toBytes();

	/**
	 * Used for marshalling this GUID. 
	 * In case you need a subclass specific string representation, you need
	 * to overwrite this method.
	 * 
	 * @return basically the string representation
	 */
   	String toExtendedString();
}
