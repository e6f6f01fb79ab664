/*
 * Copies holders of portal options between the CORBA package and the core package, in both
 * directions, for single holders, arrays and two-level arrays. Each scalar copy creates a new
 * holder and converts its content with the options convertor, which converts the group id and
 * copies the template GUID. The array and two-level overloads only loop and delegate, so any
 * change to how one holder is copied belongs in the two scalar methods.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public class PortalOptionsHolderConvertor {

        public static com.quadetro.aris.cltech.common.core.scimport.PortalOptionsHolder convert(PortalOptionsHolder value) {
        
            com.quadetro.aris.cltech.common.core.scimport.PortalOptionsHolder convertedValue = null;
    
            if (value != null) {
                convertedValue = new com.quadetro.aris.cltech.common.core.scimport.PortalOptionsHolder();
                // A holder with a null value yields a new holder with a null value; only a null
                // holder yields null.
                convertedValue.value = PortalOptionsConvertor.convert(value.value);
            }
            return convertedValue;
        }
        public static PortalOptionsHolder convert(com.quadetro.aris.cltech.common.core.scimport.PortalOptionsHolder value) {
        
            PortalOptionsHolder convertedValue = null;
    
            if (value != null) {
                convertedValue = new PortalOptionsHolder();
                convertedValue.value = PortalOptionsConvertor.convert(value.value);
            }
            return convertedValue;
        }
        
        public static com.quadetro.aris.cltech.common.core.scimport.PortalOptionsHolder[] convert(PortalOptionsHolder[] value
) {
    
            com.quadetro.aris.cltech.common.core.scimport.PortalOptionsHolder[] convertedValue 
                = new com.quadetro.aris.cltech.common.core.scimport.PortalOptionsHolder[0];
    
            // For a null array the zero-length default is returned; otherwise the result has the
            // input's length and converted holders at the same indexes, with null elements staying
            // null.
            if (value != null) {
                convertedValue = new com.quadetro.aris.cltech.common.core.scimport.PortalOptionsHolder[value.length];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }
        public static com.quadetro.aris.cltech.common.core.scimport.PortalOptionsHolder[][] convert(PortalOptionsHolder[][] value
) {
    
            com.quadetro.aris.cltech.common.core.scimport.PortalOptionsHolder[][] convertedValue 
                = new com.quadetro.aris.cltech.common.core.scimport.PortalOptionsHolder[0][];
    
            if (value != null) {
                // Each row goes through the one-level overload, so {null, {h}} becomes {{}, {copy
                // of h}}, and the result never contains a null row.
                convertedValue = new com.quadetro.aris.cltech.common.core.scimport.PortalOptionsHolder[value.length][];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }
        public static PortalOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.scimport.PortalOptionsHolder[] value
) {
    
            PortalOptionsHolder[] convertedValue 
                = new PortalOptionsHolder[0];
    
            if (value != null) {
                convertedValue = new PortalOptionsHolder[value.length];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }
        public static PortalOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.scimport.PortalOptionsHolder[][] value
) {
    
            PortalOptionsHolder[][] convertedValue 
                = new PortalOptionsHolder[0][];
    
            if (value != null) {
                convertedValue = new PortalOptionsHolder[value.length][];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }

};
