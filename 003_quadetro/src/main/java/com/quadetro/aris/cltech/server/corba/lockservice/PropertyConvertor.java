package com.quadetro.aris.cltech.server.corba.lockservice;

/**
 * Converts <code>Property</code> instances between the CORBA adapter
 * implementation and the 'plain old Java' objects (POJO).
 */
public class PropertyConvertor {

    /** 
     * Converts Property from CORBA adapter implementation to 
     * 'plain old Java' object (POJO)
     *
     * @param property CORBA Property to be converted to POJO
     * @return Property as POJO
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.Property convert(Property property) {
        // A null Property yields null. Only the array overloads substitute an empty result.
        if (property == null) {
            return null;
        }
        
        com.quadetro.aris.cltech.server.core.lockservice.Property result = new com.quadetro.aris.cltech.server.core.lockservice.Property();
        // name and value are assigned directly, without conversion, so both objects refer to the
        // same field values.
        result.name = property.name;
        result.value = property.value;
        
        return result;
    }

    /** 
     * Converts Property from 'plain old Java' object (POJO) to 
     * CORBA adapter implementation 
     *
     * @param property POJO Property to be converted to CORBA adapter
     * @return Property as CORBA implementation
     */
    public static Property convert(com.quadetro.aris.cltech.server.core.lockservice.Property property) {
        if (property == null) {
            return null;
        }
        
        Property result = new Property();
        // Same direct field assignment as the opposite direction.
        result.name = property.name;
        result.value = property.value;
        
        return result;
    }

    /**
     * Returns converted Property Array instance from CORBA objects to POJOs
     *
     * @param propertyArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.Property[] convert(Property[] propertyArray) {
        // A null array yields an empty array. A null element is kept as null at the same index.
        if (propertyArray == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.Property[0];
        }

        com.quadetro.aris.cltech.server.core.lockservice.Property[] result = new com.quadetro.aris.cltech.server.core.lockservice.Property[propertyArray.length];

        for (int i = 0; i < propertyArray.length; i++) {
            result[i] = convert(propertyArray[i]);
        }

        return result;
    }

    /**
     * Returns converted Property 2D-Array instance from CORBA objects to POJOs
     *
     * @param propertyArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static com.quadetro.aris.cltech.server.core.lockservice.Property[][] convert(Property[][] propertyArray) {
        if (propertyArray == null) {
            return new com.quadetro.aris.cltech.server.core.lockservice.Property[0][];
        }

        // Only the outer array is created here. Rows go through the one-dimensional overload, so
        // {{p}, null} becomes {{p'}, {}}.
        com.quadetro.aris.cltech.server.core.lockservice.Property[][] result = new com.quadetro.aris.cltech.server.core.lockservice.Property[propertyArray.length][];

        for (int i = 0; i < propertyArray.length; i++) {
            result[i] = convert(propertyArray[i]);
        }

        return result;
    }

    /**
     * Returns converted Property Array instance from POJOs (Plain Old Java Object) to CORBA objects
     *
     * @param propertyArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static Property[] convert(com.quadetro.aris.cltech.server.core.lockservice.Property[] propertyArray) {
        if (propertyArray == null) {
            return new Property[0];
        }

        Property[] result = new Property[propertyArray.length];

        for (int i = 0; i < propertyArray.length; i++) {
            result[i] = convert(propertyArray[i]);
        }

        return result;
    }

    /**
     * Returns converted Property 2D-Array instance from POJOs (Plain Old Java Object) to CORBA objects
     *
     * @param propertyArray
     *            will be converted
     * @return converted array or an empty array if original one was NULL
     */
    public static Property[][] convert(com.quadetro.aris.cltech.server.core.lockservice.Property[][] propertyArray) {
        if (propertyArray == null) {
            return new Property[0][];
        }

        // A null row becomes an empty Property array, because the one-dimensional overload never
        // returns null.
        Property[][] result = new Property[propertyArray.length][];

        for (int i = 0; i < propertyArray.length; i++) {
            result[i] = convert(propertyArray[i]);
        }

        return result;
    }
}
