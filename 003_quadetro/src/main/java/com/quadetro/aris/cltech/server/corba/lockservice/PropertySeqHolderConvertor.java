package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Converts <code>PropertySeqHolder</code> instances between the CORBA adapter
 * implementation and the 'plain old Java' objects (POJO).
 */
public class PropertySeqHolderConvertor {

    /** 
     * Converts PropertySeqHolder from CORBA adapter implementation to 
     * 'plain old Java' object (POJO)
     *
     * @param propertySeqHolder CORBA PropertySeqHolder to be converted to POJO
     * @return PropertySeqHolder as POJO
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.PropertySeqHolder convert(PropertySeqHolder propertySeqHolder) {
        // A null holder yields null; only the array overloads below substitute empty results.
        if (propertySeqHolder == null) {
            return null;
        }
        
        com.quadetro.aris.cltech.server.core.lockservice.PropertySeqHolder holder = new com.quadetro.aris.cltech.server.core.lockservice.PropertySeqHolder();
        // The array goes through PropertyConvertor's array overload. A null value therefore
        // becomes an empty array in the new holder, not null.
        holder.value = PropertyConvertor.convert(propertySeqHolder.value);
        
        return holder;
    }

    /** 
     * Converts PropertySeqHolder from 'plain old Java' object (POJO) to 
     * CORBA adapter implementation 
     *
     * @param propertySeqHolder POJO PropertySeqHolder to be converted to CORBA adapter
     * @return PropertySeqHolder as CORBA implementation
     */
    public static PropertySeqHolder convert(com.quadetro.aris.cltech.server.core.lockservice.PropertySeqHolder propertySeqHolder) {
        if (propertySeqHolder == null) {
            return null;
        }
        
        PropertySeqHolder holder = new PropertySeqHolder();
        // As above, a null Property array in the POJO holder becomes an empty array here.
        holder.value = PropertyConvertor.convert(propertySeqHolder.value);
        
        return holder;
    }

    /**
     * Returns converted PropertySeqHolder Array instance from CORBA objects to POJOs
     *
     * @param propertySeqHolderArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.PropertySeqHolder[] convert(PropertySeqHolder[] propertySeqHolderArray) {
        // A null array yields an empty array. Null elements stay null at their index.
        if (propertySeqHolderArray == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.PropertySeqHolder[0];
        }

        com.quadetro.aris.cltech.server.core.lockservice.PropertySeqHolder[] result = new com.quadetro.aris.cltech.server.core.lockservice.PropertySeqHolder[propertySeqHolderArray.length];

        for (int i = 0; i < propertySeqHolderArray.length; i++) {
            result[i] = convert(propertySeqHolderArray[i]);
        }

        return result;
    }

    /**
     * Returns converted PropertySeqHolder 2D-Array instance from CORBA objects to POJOs
     *
     * @param propertySeqHolderArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.PropertySeqHolder[][] convert(PropertySeqHolder[][] propertySeqHolderArray) {
        if (propertySeqHolderArray == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.PropertySeqHolder[0][];
        }

        // Only the outer array is allocated. Rows go through the one-dimensional overload, so a
        // null row becomes an empty row.
        com.quadetro.aris.cltech.server.core.lockservice.PropertySeqHolder[][] result = new com.quadetro.aris.cltech.server.core.lockservice.PropertySeqHolder[propertySeqHolderArray.length][];

        for (int i = 0; i < propertySeqHolderArray.length; i++) {
            result[i] = convert(propertySeqHolderArray[i]);
        }

        return result;
    }

    /**
     * Returns converted PropertySeqHolder Array instance from POJOs (Plain Old Java Object) to CORBA objects
     *
     * @param propertySeqHolderArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static PropertySeqHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.PropertySeqHolder[] propertySeqHolderArray) {
        if (propertySeqHolderArray == null) {
            return new PropertySeqHolder[0];
        }

        PropertySeqHolder[] result = new PropertySeqHolder[propertySeqHolderArray.length];

        for (int i = 0; i < propertySeqHolderArray.length; i++) {
            result[i] = convert(propertySeqHolderArray[i]);
        }

        return result;
    }

    /**
     * Returns converted PropertySeqHolder 2D-Array instance from POJOs (Plain Old Java Object) to CORBA objects
     *
     * @param propertySeqHolderArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static PropertySeqHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.PropertySeqHolder[][] propertySeqHolderArray) {
        if (propertySeqHolderArray == null) {
            return new PropertySeqHolder[0][];
        }

        // A null row comes back as an empty PropertySeqHolder array, never null.
        PropertySeqHolder[][] result = new PropertySeqHolder[propertySeqHolderArray.length][];

        for (int i = 0; i < propertySeqHolderArray.length; i++) {
            result[i] = convert(propertySeqHolderArray[i]);
        }

        return result;
    }

}
