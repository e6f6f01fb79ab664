/*
 * Copies holders of the import exception between the CORBA package and the core package, in both
 * directions, for single holders, arrays and two-level arrays. Each scalar copy makes a new holder
 * and converts its content through the exception convertor, so the held exception is duplicated
 * rather than shared by the two holders. Array overloads convert each element with the scalar
 * overload, and two-level overloads convert each row with the array overload.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public class PortalImportExceptionHolderConvertor {

        public static com.quadetro.aris.cltech.common.core.scimport.PortalImportExceptionHolder convert(PortalImportExceptionHolder value) {
        
            com.quadetro.aris.cltech.common.core.scimport.PortalImportExceptionHolder convertedValue = null;
    
            if (value != null) {
                convertedValue = new com.quadetro.aris.cltech.common.core.scimport.PortalImportExceptionHolder();
                // A holder whose value is null gives a new holder whose value is null, because the
                // exception convertor returns null for null input; only a null holder yields null.
                convertedValue.value = PortalImportExceptionConvertor.convert(value.value);
            }
            return convertedValue;
        }
        public static PortalImportExceptionHolder convert(com.quadetro.aris.cltech.common.core.scimport.PortalImportExceptionHolder value) {
        
            PortalImportExceptionHolder convertedValue = null;
    
            if (value != null) {
                convertedValue = new PortalImportExceptionHolder();
                convertedValue.value = PortalImportExceptionConvertor.convert(value.value);
            }
            return convertedValue;
        }
        
        public static com.quadetro.aris.cltech.common.core.scimport.PortalImportExceptionHolder[] convert(PortalImportExceptionHolder[] value
) {
    
            com.quadetro.aris.cltech.common.core.scimport.PortalImportExceptionHolder[] convertedValue 
                = new com.quadetro.aris.cltech.common.core.scimport.PortalImportExceptionHolder[0];
    
            // A null input array yields a zero-length array, not null, so callers can loop over
            // the result without a null check; null elements stay null at the same index.
            if (value != null) {
                convertedValue = new com.quadetro.aris.cltech.common.core.scimport.PortalImportExceptionHolder[value.length];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }
        public static com.quadetro.aris.cltech.common.core.scimport.PortalImportExceptionHolder[][] convert(PortalImportExceptionHolder[][] value
) {
    
            com.quadetro.aris.cltech.common.core.scimport.PortalImportExceptionHolder[][] convertedValue 
                = new com.quadetro.aris.cltech.common.core.scimport.PortalImportExceptionHolder[0][];
    
            if (value != null) {
                // A null row becomes an empty row through the one-level overload, e.g. {null, {h}}
                // turns into {{}, {copy of h}}, and the outer length is kept.
                convertedValue = new com.quadetro.aris.cltech.common.core.scimport.PortalImportExceptionHolder[value.length][];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }
        public static PortalImportExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.scimport.PortalImportExceptionHolder[] value
) {
    
            PortalImportExceptionHolder[] convertedValue 
                = new PortalImportExceptionHolder[0];
    
            if (value != null) {
                // A call to convert with a bare null literal does not compile, because several
                // overloads accept it; pass a typed variable or a cast.
                convertedValue = new PortalImportExceptionHolder[value.length];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }
        public static PortalImportExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.scimport.PortalImportExceptionHolder[][] value
) {
    
            PortalImportExceptionHolder[][] convertedValue 
                = new PortalImportExceptionHolder[0][];
    
            if (value != null) {
                convertedValue = new PortalImportExceptionHolder[value.length][];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }

};
