package com.quadetro.aris.cltech.common.ejb.wsdlimport;

/**
 * Static mappers between ejb and core byteArrayHolder. No user-defined convertor is consulted
 * here.
 */
public class byteArrayHolderConvertor {

    public byteArrayHolderConvertor() {
    }

    /**
     * convert ejb to core object
     * @param in
     * @return
     */
    public static com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder convert (byteArrayHolder in) {
        if(in == null){
            return null;
        } else {
            com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder out = new com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder();
            // The byte array reference is shared, not copied, so writes through out.value show
            // through in.value and vice versa.
            out.value = in.value;
            return out;
        }
    }

    /**
     * convert core to ejb object
     * @param in
     * @return
     */
    public static byteArrayHolder convert(com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder in) {
        if(in == null){
            return null;
        } else {
            byteArrayHolder out = new byteArrayHolder();
            // This shares the same reference as the other direction, and a null value stays null.
            out.value = in.value;
            return out;
        }
    }

    /**
     * convert array of ejb to array of core object
     * @param in
     * @return
     */
    public static com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[] convert (byteArrayHolder[] in) {
        // A null array gives a zero-length array, and null holders inside stay null.
        if(in == null){
            return new com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[] out = new com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[in.length];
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
    public static com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[][] convert (byteArrayHolder[][] in) {
        // A null row becomes a zero-length row. For example, {null} converts to {{}}.
        if(in == null){
            return new com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[][] out =
            new com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[in.length][];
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
    public static byteArrayHolder[] convert (com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[] in) {
        // This follows the same null rules as the ejb-to-core array overload.
        if(in == null){
            return new byteArrayHolder[0];
        } else {
            byteArrayHolder[] out = new byteArrayHolder[in.length];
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
    public static byteArrayHolder[][] convert (com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[][] in) {
        // Null rows become zero-length rows here too.
        if(in == null){
            return new byteArrayHolder[0][];
        } else {
            byteArrayHolder[][] out = new byteArrayHolder[in.length][];
            for(int i = 0 ; i < in.length ; ++i) {
                out[i] = convert(in[i]);
            }
            return out;
        }
    }

}
