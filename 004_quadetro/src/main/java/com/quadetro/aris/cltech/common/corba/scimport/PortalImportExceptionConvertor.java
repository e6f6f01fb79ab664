/*
 * Copies import failures between the CORBA exception in this package and the same-named type in
 * the core package. It works in both directions, for single values, arrays and two-level arrays.
 * Array overloads call the single-value overload for each element, and two-level overloads call
 * the one-level array overload for each row, so all field copying happens in the two scalar
 * methods. A null scalar yields null, while a null array yields a zero-length array rather than
 * null.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

public class PortalImportExceptionConvertor {

        public static com.quadetro.aris.cltech.common.core.scimport.PortalImportException convert(PortalImportException value) {
        
            com.quadetro.aris.cltech.common.core.scimport.PortalImportException convertedValue = null;
    
            if (value != null) {
                // Only the error code and message are copied; the target is built with its
                // no-argument constructor, so the reason text given to the three-argument
                // constructor is not carried over.
                convertedValue = new com.quadetro.aris.cltech.common.core.scimport.PortalImportException();
                convertedValue.m_lErrorCode = value.m_lErrorCode;
                convertedValue.m_sErrorMessage = value.m_sErrorMessage;
            }
            return convertedValue;
        }
        public static PortalImportException convert(com.quadetro.aris.cltech.common.core.scimport.PortalImportException value) {
        
            PortalImportException convertedValue = null;
    
            if (value != null) {
                convertedValue = new PortalImportException();
                convertedValue.m_lErrorCode = value.m_lErrorCode;
                convertedValue.m_sErrorMessage = value.m_sErrorMessage;
            }
            return convertedValue;
        }
        
        public static com.quadetro.aris.cltech.common.core.scimport.PortalImportException[] convert(PortalImportException[] value
) {
    
            com.quadetro.aris.cltech.common.core.scimport.PortalImportException[] convertedValue 
                = new com.quadetro.aris.cltech.common.core.scimport.PortalImportException[0];
    
            if (value != null) {
                // The result has the same length as the input and keeps each position; a null
                // element stays null, e.g. {a, null} becomes {copy of a, null}.
                convertedValue = new com.quadetro.aris.cltech.common.core.scimport.PortalImportException[value.length];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }
        public static com.quadetro.aris.cltech.common.core.scimport.PortalImportException[][] convert(PortalImportException[][] value
) {
    
            com.quadetro.aris.cltech.common.core.scimport.PortalImportException[][] convertedValue 
                = new com.quadetro.aris.cltech.common.core.scimport.PortalImportException[0][];
    
            if (value != null) {
                // Inner arrays are not allocated here because each row is replaced by the result
                // of the one-level overload, which turns a null row into an empty row: {null, {x}}
                // becomes {{}, {copy of x}}.
                convertedValue = new com.quadetro.aris.cltech.common.core.scimport.PortalImportException[value.length][];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }
        public static PortalImportException[] convert(com.quadetro.aris.cltech.common.core.scimport.PortalImportException[] value
) {
    
            PortalImportException[] convertedValue 
                = new PortalImportException[0];
    
            if (value != null) {
                convertedValue = new PortalImportException[value.length];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }
        public static PortalImportException[][] convert(com.quadetro.aris.cltech.common.core.scimport.PortalImportException[][] value
) {
    
            PortalImportException[][] convertedValue 
                = new PortalImportException[0][];
    
            if (value != null) {
                convertedValue = new PortalImportException[value.length][];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }

};
