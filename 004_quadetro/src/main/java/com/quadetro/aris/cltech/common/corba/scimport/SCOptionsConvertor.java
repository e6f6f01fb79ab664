/*
 * Copies this single-field options struct between the CORBA package and the core package, in both
 * directions, for single values, arrays and two-level arrays. Only the group id is carried, and it
 * is converted through the VSOID convertor for the matching direction. Array overloads convert
 * each element with the scalar overload, and two-level overloads convert each row with the array
 * overload.
 */
package com.quadetro.aris.cltech.common.corba.scimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class SCOptionsConvertor {

        public static com.quadetro.aris.cltech.common.core.scimport.SCOptions convert(SCOptions value) {
        
            com.quadetro.aris.cltech.common.core.scimport.SCOptions convertedValue = null;
    
            // A null value yields null, and a non-null value yields a new object, so reassigning
            // the result's field leaves the input unchanged.
            if (value != null) {
                convertedValue = new com.quadetro.aris.cltech.common.core.scimport.SCOptions();
                convertedValue.m_GroupOID = VSOIDConvertor.convert(value.m_GroupOID);
            }
            return convertedValue;
        }
        public static SCOptions convert(com.quadetro.aris.cltech.common.core.scimport.SCOptions value) {
        
            SCOptions convertedValue = null;
    
            if (value != null) {
                convertedValue = new SCOptions();
                convertedValue.m_GroupOID = VSOIDConvertor.convert(value.m_GroupOID);
            }
            return convertedValue;
        }
        
        public static com.quadetro.aris.cltech.common.core.scimport.SCOptions[] convert(SCOptions[] value
) {
    
            com.quadetro.aris.cltech.common.core.scimport.SCOptions[] convertedValue 
                = new com.quadetro.aris.cltech.common.core.scimport.SCOptions[0];
    
            // A null array yields a zero-length array, not null, and each null element stays null
            // at its index, e.g. {s, null} becomes {copy of s, null}.
            if (value != null) {
                convertedValue = new com.quadetro.aris.cltech.common.core.scimport.SCOptions[value.length];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }
        public static com.quadetro.aris.cltech.common.core.scimport.SCOptions[][] convert(SCOptions[][] value
) {
    
            com.quadetro.aris.cltech.common.core.scimport.SCOptions[][] convertedValue 
                = new com.quadetro.aris.cltech.common.core.scimport.SCOptions[0][];
    
            // Because rows are filled by the one-level overload, a null row comes back empty:
            // {null, {s}} becomes {{}, {copy of s}}.
            if (value != null) {
                convertedValue = new com.quadetro.aris.cltech.common.core.scimport.SCOptions[value.length][];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }
        public static SCOptions[] convert(com.quadetro.aris.cltech.common.core.scimport.SCOptions[] value
) {
    
            SCOptions[] convertedValue 
                = new SCOptions[0];
    
            if (value != null) {
                convertedValue = new SCOptions[value.length];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }
        public static SCOptions[][] convert(com.quadetro.aris.cltech.common.core.scimport.SCOptions[][] value
) {
    
            SCOptions[][] convertedValue 
                = new SCOptions[0][];
    
            // A call to convert with a bare null literal does not compile, since several overloads
            // could accept it; pass a typed variable or a cast.
            if (value != null) {
                convertedValue = new SCOptions[value.length][];
                for (int i = 0; i < value.length; i++) {
                    convertedValue[i] = convert(value[i]);
                }
            }

            return convertedValue;
        }

};
