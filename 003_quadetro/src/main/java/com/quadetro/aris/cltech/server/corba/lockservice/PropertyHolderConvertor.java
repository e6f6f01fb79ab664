package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Converts <code>PropertyHolder</code> instances between the CORBA adapter
 * implementation and the 'plain old Java' objects (POJO).
 */
public class PropertyHolderConvertor {

    /** 
     * Converts PropertyHolder from CORBA adapter implementation to 
     * 'plain old Java' object (POJO)
     *
     * @param propertyHolder CORBA PropertyHolder to be converted to POJO
     * @return PropertyHolder as POJO
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.PropertyHolder convert(PropertyHolder propertyHolder) {
        // A null holder yields null; only the array overloads substitute an empty result.
        if (propertyHolder == null) {
            return null;
        }
        
        com.quadetro.aris.cltech.server.core.lockservice.PropertyHolder holder = new com.quadetro.aris.cltech.server.core.lockservice.PropertyHolder();
        // The contained Property is converted by PropertyConvertor, so a null value stays null in
        // the new holder.
        holder.value = PropertyConvertor.convert(propertyHolder.value);
        
        return holder;
    }

    /** 
     * Converts PropertyHolder from 'plain old Java' object (POJO) to 
     * CORBA adapter implementation 
     *
     * @param propertyHolder POJO PropertyHolder to be converted to CORBA adapter
     * @return PropertyHolder as CORBA implementation
     */
    public static PropertyHolder convert(com.quadetro.aris.cltech.server.core.lockservice.PropertyHolder propertyHolder) {
        if (propertyHolder == null) {
            return null;
        }
        
        PropertyHolder holder = new PropertyHolder();
        // Mirror of the conversion above; a null Property value stays null.
        holder.value = PropertyConvertor.convert(propertyHolder.value);
        
        return holder;
    }

    /**
     * Returns converted PropertyHolder Array instance from CORBA objects to POJOs
     *
     * @param propertyHolderArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.PropertyHolder[] convert(PropertyHolder[] propertyHolderArray) {
        // A null array yields an empty array. Null elements are kept as null at their index.
        if (propertyHolderArray == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.PropertyHolder[0];
        }

        // Same length and order as the input.
        com.quadetro.aris.cltech.server.core.lockservice.PropertyHolder[] result = new com.quadetro.aris.cltech.server.core.lockservice.PropertyHolder[propertyHolderArray.length];

        for (int i = 0; i < propertyHolderArray.length; i++) {
            result[i] = convert(propertyHolderArray[i]);
        }

        return result;
    }

    /**
     * Returns converted PropertyHolder 2D-Array instance from CORBA objects to POJOs
     *
     * @param propertyHolderArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.PropertyHolder[][] convert(PropertyHolder[][] propertyHolderArray) {
        if (propertyHolderArray == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.PropertyHolder[0][];
        }

        // Only the outer array is allocated. Each row goes through the one-dimensional overload,
        // so a null row becomes an empty row: {{h}, null} gives {{h'}, {}}.
        com.quadetro.aris.cltech.server.core.lockservice.PropertyHolder[][] result = new com.quadetro.aris.cltech.server.core.lockservice.PropertyHolder[propertyHolderArray.length][];

        for (int i = 0; i < propertyHolderArray.length; i++) {
            result[i] = convert(propertyHolderArray[i]);
        }

        return result;
    }

    /**
     * Returns converted PropertyHolder Array instance from POJOs (Plain Old Java Object) to CORBA objects
     *
     * @param propertyHolderArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static PropertyHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.PropertyHolder[] propertyHolderArray) {
        if (propertyHolderArray == null) {
            return new PropertyHolder[0];
        }

        PropertyHolder[] result = new PropertyHolder[propertyHolderArray.length];

        for (int i = 0; i < propertyHolderArray.length; i++) {
            result[i] = convert(propertyHolderArray[i]);
        }

        return result;
    }

    /**
     * Returns converted PropertyHolder 2D-Array instance from POJOs (Plain Old Java Object) to CORBA objects
     *
     * @param propertyHolderArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static PropertyHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.PropertyHolder[][] propertyHolderArray) {
        if (propertyHolderArray == null) {
            return new PropertyHolder[0][];
        }

        // A null row comes back as an empty PropertyHolder array, never null.
        PropertyHolder[][] result = new PropertyHolder[propertyHolderArray.length][];

        for (int i = 0; i < propertyHolderArray.length; i++) {
            result[i] = convert(propertyHolderArray[i]);
        }

        return result;
    }

}
