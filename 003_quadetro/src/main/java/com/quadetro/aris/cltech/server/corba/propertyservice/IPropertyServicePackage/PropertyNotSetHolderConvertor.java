/*
 * Converts holders for the property-not-set exception between the CORBA and core packages, for
 * single holders, arrays and arrays of arrays. A single holder is copied into a new holder of the
 * target type, and its value is converted with the exception convertor. So a holder with a null
 * value yields a holder with a null value. The array overloads keep the input length and convert
 * slot by slot, handing rows to the one-dimensional overloads.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage;

public class PropertyNotSetHolderConvertor {
	
    public static com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSetHolder convert(com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHolder x) {
        // A missing holder maps to null, which is not the same as a holder whose value is null.
        if (x == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSetHolder y = new com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSetHolder();
        // The value is not shared: the exception convertor makes a new core instance, or null for
        // null.
        y.value = PropertyNotSetConvertor.convert(x.value);
        return y;
    }

    public static com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHolder convert(com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSetHolder y) {
        if (y == null) {
            return null;
        }
        com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHolder x = new com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHolder();
        // In the reverse direction, the CORBA holder receives a new CORBA exception; only the
        // nullness of the core value is carried over.
        x.value = PropertyNotSetConvertor.convert(y.value);
        return x;
    }

    public static com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[] convert(com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[] x) {
        // A null holder array becomes a zero-length array, while null slots in a non-null array
        // stay null, e.g. [h, null] gives [new holder, null].
        if (x == null) {
            return new com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[0];
        }
        com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[] y = new com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[x.length];
        for (int i = 0; i < x.length; i++) {
            y[i] = PropertyNotSetHolderConvertor.convert(x[i]);
        }

        return y;
    }
    
    public static com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[][] convert(com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[][] x) {
        if (x == null) {
            return new com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[0][];
        }
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row
        // instead of null: [[h], null] gives [[h'], []].
        com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[][] y = new com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[x.length][];
        for (int i = 0; i < x.length; i++) {
            y[i] = PropertyNotSetHolderConvertor.convert(x[i]);
        }

        return y;
    }
    
    public static com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[] convert(com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[] y) {
        // Reverse arrays follow the same rules: null input yields an empty CORBA holder array.
        if (y == null) {
            return new com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[0];
        }
        com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[] x = new com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[y.length];
        for (int i = 0; i < y.length; i++) {
            x[i] = PropertyNotSetHolderConvertor.convert(y[i]);
        }

        return x;
    }
    
    public static com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[][] convert(com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[][] y) {
        if (y == null) {
            return new com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[0][];
        }
        // Only the outer dimension is allocated here; rows come from the reverse one-dimensional
        // overload.
        com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[][] x = new com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSetHolder[y.length][];
        for (int i = 0; i < y.length; i++) {
            x[i] = PropertyNotSetHolderConvertor.convert(y[i]);
        }

        return x;
    }

}
