/*
 * Copies portal options between the CORBA struct in this package and the core-package type with
 * the same fields, in both directions, for single values, arrays and two-level arrays. The group
 * id goes through the VSOID convertor for the matching direction. The template GUID string is
 * assigned directly, which is enough because Java strings are immutable. Array overloads hand each
 * element to the scalar ones, and two-level overloads hand each row to the array ones.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class PortalOptionsConvertor {

        public static com.quadetro.aris.cltech.common.core.scimport.PortalOptions convert(PortalOptions value) {
        
            com.quadetro.aris.cltech.common.core.scimport.PortalOptions convertedValue = null;
    
            // A null value yields null, and a non-null value yields a new object, so reassigning
            // the result's fields does not affect the input.
            if (value != null) {
                convertedValue = new com.quadetro.aris.cltech.common.core.scimport.PortalOptions();
                convertedValue.m_GroupOID = VSOIDConvertor.convert(value.m_GroupOID);
                convertedValue.m_sTemplateGuid = value.m_sTemplateGuid;
            }
            return convertedValue;
        }
        public static PortalOptions convert(com.quadetro.aris.cltech.common.core.scimport.PortalOptions value) {
        
            PortalOptions convertedValue = null;
    
            if (value != null) {
                convertedValue = new PortalOptions();
                convertedValue.m_GroupOID = VSOIDConvertor.convert(value.m_GroupOID);
                convertedValue.m_sTemplateGuid = value.m_sTemplateGuid;
            }
            return convertedValue;
        }
        
        public static com.quadetro.aris.cltech.common.core.scimport.PortalOptions[] convert(PortalOptions[] value
) {
    
            com.quadetro.aris.cltech.common.core.scimport.PortalOptions[] convertedValue 
                = new com.quadetro.aris.cltech.common.core.scimport.PortalOptions[0];
    
            // A null array becomes a zero-length array instead of null, and each null element
            // stays null at its index, e.g. {o, null} becomes {copy of o, null}.
            if (value != null) {
                convertedValue = new com.quadetro.aris.cltech.common.core.scimport.PortalOptions[value.length];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }
        public static com.quadetro.aris.cltech.common.core.scimport.PortalOptions[][] convert(PortalOptions[][] value
) {
    
            com.quadetro.aris.cltech.common.core.scimport.PortalOptions[][] convertedValue 
                = new com.quadetro.aris.cltech.common.core.scimport.PortalOptions[0][];
    
            if (value != null) {
                // Rows are filled by the one-level overload, so a null row comes back as an empty
                // row rather than null.
                convertedValue = new com.quadetro.aris.cltech.common.core.scimport.PortalOptions[value.length][];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }
        public static PortalOptions[] convert(com.quadetro.aris.cltech.common.core.scimport.PortalOptions[] value
) {
    
            PortalOptions[] convertedValue 
                = new PortalOptions[0];
    
            if (value != null) {
                convertedValue = new PortalOptions[value.length];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }
        public static PortalOptions[][] convert(com.quadetro.aris.cltech.common.core.scimport.PortalOptions[][] value
) {
    
            PortalOptions[][] convertedValue 
                = new PortalOptions[0][];
    
            if (value != null) {
                convertedValue = new PortalOptions[value.length][];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }

};
