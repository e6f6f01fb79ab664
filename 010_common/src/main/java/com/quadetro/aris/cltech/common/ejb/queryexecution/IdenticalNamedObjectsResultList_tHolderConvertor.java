/*
 * Copies IdenticalNamedObjectsResultList_tHolder objects between the EJB and core packages. The
 * wrapped result array is delegated to SIdenticalNamedObjectsResultConvertor, whose overload is
 * picked by the array's static type. Single holders map null to null and otherwise produce a new
 * holder. The one- and two-dimensional array overloads map a null array to an empty one and
 * convert element by element.
 */
package com.quadetro.aris.cltech.common.ejb.queryexecution;

public class IdenticalNamedObjectsResultList_tHolderConvertor {


    /**
     * A fresh core holder receives the converted array, so reassigning value on one holder later
     * does not affect the other.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder convert(com.quadetro.aris.cltech.common.ejb.queryexecution.IdenticalNamedObjectsResultList_tHolder value) {
        if (value == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder result = new com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder();

        result.value = com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResultConvertor.convert(value.value);

        return result; 
    }
    
    /**
     * Reverse of the method above. The same SIdenticalNamedObjectsResultConvertor class handles
     * both directions, told apart only by the argument type.
     */
    public static com.quadetro.aris.cltech.common.ejb.queryexecution.IdenticalNamedObjectsResultList_tHolder convert(com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder value) {
        if (value == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.ejb.queryexecution.IdenticalNamedObjectsResultList_tHolder result = new com.quadetro.aris.cltech.common.ejb.queryexecution.IdenticalNamedObjectsResultList_tHolder();

        result.value = com.quadetro.aris.cltech.common.ejb.queryexecution.SIdenticalNamedObjectsResultConvertor.convert(value.value);

        return result; 
    }
    
    /**
     * A null array gives an empty array. Each element, null included, goes through the
     * single-holder overload, so null entries stay null.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[] convert(com.quadetro.aris.cltech.common.ejb.queryexecution.IdenticalNamedObjectsResultList_tHolder[] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[] result = new com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[value.length];

        for (int i=0; i<value.length; i++) {
            result[i] = convert(value[i]);
        }

        return result; 
    }
    
    /**
     * Each row is converted by the one-dimensional overload, so {{h}, null} becomes {{converted
     * h}, {}}.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[][] convert(com.quadetro.aris.cltech.common.ejb.queryexecution.IdenticalNamedObjectsResultList_tHolder[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[0][];
        }
        com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[][] result = new com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[value.length][];

        for (int i=0; i<value.length; i++) {
            result[i] = convert(value[i]);
        }

        return result; 
    }
    
    /**
     * Opposite direction of the array overload above, with the same null rules.
     */
    public static com.quadetro.aris.cltech.common.ejb.queryexecution.IdenticalNamedObjectsResultList_tHolder[] convert(com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.ejb.queryexecution.IdenticalNamedObjectsResultList_tHolder[0];
        }
        com.quadetro.aris.cltech.common.ejb.queryexecution.IdenticalNamedObjectsResultList_tHolder[] result = new com.quadetro.aris.cltech.common.ejb.queryexecution.IdenticalNamedObjectsResultList_tHolder[value.length];

        for (int i=0; i<value.length; i++) {
            result[i] = convert(value[i]);
        }

        return result; 
    }
    
    /**
     * A null outer array gives a zero-length result, and a null row gives a zero-length row.
     */
    public static com.quadetro.aris.cltech.common.ejb.queryexecution.IdenticalNamedObjectsResultList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.IdenticalNamedObjectsResultList_tHolder[][] value) {
        if (value == null) {
            return new com.quadetro.aris.cltech.common.ejb.queryexecution.IdenticalNamedObjectsResultList_tHolder[0][];
        }
        com.quadetro.aris.cltech.common.ejb.queryexecution.IdenticalNamedObjectsResultList_tHolder[][] result = new com.quadetro.aris.cltech.common.ejb.queryexecution.IdenticalNamedObjectsResultList_tHolder[value.length][];

        for (int i=0; i<value.length; i++) {
            result[i] = convert(value[i]);
        }

        return result; 
    }
}
