/*
 * Converts VXMLSchemaImportResultHolder objects between the EJB-side class in this package and the
 * core-side class of the same name, singly and as one- and two-dimensional arrays. It consults no
 * registry itself. Each single-object method creates a fresh holder and passes the wrapped value
 * to VXMLSchemaImportResultConvertor, so any user-defined convertor registered there still applies
 * to the value. The array overloads loop over their input and delegate element by element, down to
 * the single-object methods.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

public class VXMLSchemaImportResultHolderConvertor {

    public VXMLSchemaImportResultHolderConvertor() {
    }

    /**
     * convert ejb to core object
     * @param in
     * @return
     */
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder convert (VXMLSchemaImportResultHolder in) {
        // A null holder gives null. A holder whose value is null gives a new holder with a null
        // value, because the result convertor returns null for null.
        if(in == null){
            return null;
        } else {
            // The output is always a new holder, never the input, so a later assignment to either
            // holder's value field does not reach the other.
            com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder out = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder();
            out.value = com.quadetro.aris.cltech.common.ejb.wsdlimport.VXMLSchemaImportResultConvertor.convert(in.value);
            return out;
        }
    }

    /**
     * convert core to ejb object
     * @param in
     * @return
     */
    public static VXMLSchemaImportResultHolder convert(com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder in) {
        if(in == null){
            return null;
        } else {
            VXMLSchemaImportResultHolder out = new VXMLSchemaImportResultHolder();
            out.value = com.quadetro.aris.cltech.common.ejb.wsdlimport.VXMLSchemaImportResultConvertor.convert(in.value);
            return out;
        }
    }

    /**
     * convert array of ejb to array of core object
     * @param in
     * @return
     */
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[] convert (VXMLSchemaImportResultHolder[] in) {
        if(in == null){
            // Null arrays become empty arrays, not null, while a null entry inside an array stays
            // null.
            return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[] out = new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[in.length];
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
    public static com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[][] convert (VXMLSchemaImportResultHolder[][] in) {
        if(in == null){
            // A null row inside the outer array becomes an empty row, not null: for example,
            // {null} converts to {{}}.
            return new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[][] out =
            new com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[in.length][];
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
    public static VXMLSchemaImportResultHolder[] convert (com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[] in) {
        if(in == null){
            return new VXMLSchemaImportResultHolder[0];
        } else {
            VXMLSchemaImportResultHolder[] out = new VXMLSchemaImportResultHolder[in.length];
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
    public static VXMLSchemaImportResultHolder[][] convert (com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResultHolder[][] in) {
        if(in == null){
            return new VXMLSchemaImportResultHolder[0][];
        } else {
            VXMLSchemaImportResultHolder[][] out = new VXMLSchemaImportResultHolder[in.length][];
            for(int i = 0 ; i < in.length ; ++i) {
                out[i] = convert(in[i]);
            }
            return out;
        }
    }

}
