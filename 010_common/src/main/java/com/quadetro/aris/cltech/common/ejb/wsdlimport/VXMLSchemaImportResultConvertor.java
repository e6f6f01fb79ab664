/*
 * Translates schema import results between the EJB-side VXMLSchemaImportResult in this package and
 * the core-side class of the same name, in both directions, for single objects, arrays and
 * two-dimensional arrays. The single-object methods first ask ARegistry for a user-defined
 * convertor registered under the EJB class name, and hand the whole object to it if there is one.
 * Otherwise they build a new object and copy schemaElements through VSOIDConvertor. The array
 * methods loop and call the matching single or one-dimensional overload, so the registry check
 * runs for each element.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VXMLSchemaImportResultConvertor {

    public VXMLSchemaImportResultConvertor() {
    }

    /**
     * convert ejb to core object
     * @param in
     * @return
     */
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult convert (VXMLSchemaImportResult in) {
        // A null input yields null, not an empty object, so a null entry in an array stays null in
        // the result.
        if(in == null){
            return null;
        } else {
            // The lookup key is the EJB class name in both directions, so one registered convertor
            // has to accept either side's object and return the matching type. A result of any
            // other type makes the cast below throw ClassCastException.
            IConvertor convertor = ARegistry.getUserDefConvertor(VXMLSchemaImportResult.class.getName());
            if(convertor != null){
                return (com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult)convertor.convert(in);
            }
            // With no override, schemaElements is the only field carried over; the new object
            // otherwise keeps whatever its no-argument constructor set.
            com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult out = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult();
            out.schemaElements = 
com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.
convert(in.schemaElements);
            
            return out;
        }
    }

    /**
     * convert core to ejb object
     * @param in
     * @return
     */
    public static VXMLSchemaImportResult convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult in) {
        if(in == null){
            return null;
        } else {
            // This uses the same key as the EJB-to-core direction: the EJB class name, not the
            // core one.
            IConvertor convertor = ARegistry.getUserDefConvertor(VXMLSchemaImportResult.class.getName());
            if(convertor != null){
                return (VXMLSchemaImportResult)convertor.convert(in);
            }
            VXMLSchemaImportResult out = new VXMLSchemaImportResult();
            out.schemaElements = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(in.schemaElements);
            
            return out;
        }
    }

    /**
     * convert array of ejb to array of core object
     * @param in
     * @return
     */
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[] convert (VXMLSchemaImportResult[] in) {
        if(in == null){
            // A null array becomes an empty array rather than null, so the result can be iterated
            // without a null check.
            return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[0];
        } else {
            com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[] out = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[in.length];
            // The output has the same length and order as the input, and a null element maps to
            // null through the single-object overload.
            for(int i = 0 ; i < in.length ; ++i ) {
                out[i] = convert(in[i]);
            }
            return out;
        }
    }

    /**
     * convert array of array of ejb to array of array of core object
     * @param in
     * @return
     */
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[][] convert (VXMLSchemaImportResult[][] in) {
        if(in == null){
            // Trace: the input {{a}, null} gives {{a'}, {}}, because the null row goes through the
            // one-dimensional overload, which returns an empty array instead of null.
            return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[0][];
        } else {
            com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[][] out =
            new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[in.length][];
            for(int i = 0 ; i < in.length ; ++i ) {
                out[i] = convert(in[i]);
            }
            return out;
        }
    }

    /**
     * convert array of core object to array of ejb
     * @param in
     * @return
     */
    public static VXMLSchemaImportResult[] convert (com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[] in) {
        if(in == null){
            return new VXMLSchemaImportResult[0];
        } else {
            VXMLSchemaImportResult[] out = new VXMLSchemaImportResult[in.length];
            for(int i = 0 ; i < in.length ; ++i) {
                out[i] = convert(in[i]);
            }
            return out;
        }
    }

    /**
     * convert array of array core object to array of array of ejb
     * @param in
     * @return
     */
    public static VXMLSchemaImportResult[][] convert (com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult[][] in) {
        if(in == null){
            return new VXMLSchemaImportResult[0][];
        } else {
            VXMLSchemaImportResult[][] out = new VXMLSchemaImportResult[in.length][];
            for(int i = 0 ; i < in.length ; ++i) {
                out[i] = convert(in[i]);
            }
            return out;
        }
    }

}
