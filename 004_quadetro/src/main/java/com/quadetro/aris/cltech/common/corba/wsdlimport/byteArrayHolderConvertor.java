/*
 * Converts byteArray holders between this CORBA package and the core package, one at a time or as
 * one- and two-dimensional arrays. Each copy takes over the same byte[] reference, so the bytes
 * themselves are shared between the two holders.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

public class byteArrayHolderConvertor {



    /**
     * A null holder maps to null; otherwise it returns a new core holder pointing at the same byte
     * array.
     */
    public static com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder convert(final byteArrayHolder in) {
        if(in == null) return null;

        final com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder out = new com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder();
        out.value = in.value;
        return out;
    }

    public static byteArrayHolder convert(final com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder in) {
        if(in == null) return null;

        final byteArrayHolder out = new byteArrayHolder();
        out.value = in.value;
        return out;
    }

    public static com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[] convert(final byteArrayHolder[] in) {
        // Unlike the single-holder overload, a null array yields an empty array rather than null.
        // Null elements stay null through the per-element convert.
        if(in == null) return new com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[0];

        final com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[] out = new com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[in.length];
        for(int i=0;i<in.length;i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
     * example, {null, {h}} becomes {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[][] convert(final byteArrayHolder[][] in) {
        if(in == null) return new com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[0][];

        final com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[][] out = new com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[in.length][];
        for(int i=0;i<in.length;i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }

    /**
     * Converts in the reverse direction with the same rules: a null array yields an empty array,
     * and null elements stay null.
     */
    public static byteArrayHolder[] convert(final com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[] in) {
        if(in == null) return new byteArrayHolder[0];

        final byteArrayHolder[] out = new byteArrayHolder[in.length];
        for(int i=0;i<in.length;i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }

    /**
     * Null input yields an empty outer array. Null rows become empty rows through the
     * one-dimensional overload.
     */
    public static byteArrayHolder[][] convert(final com.quadetro.aris.cltech.common.core.wsdlimport.byteArrayHolder[][] in) {
        if(in == null) return new byteArrayHolder[0][];

        final byteArrayHolder[][] out = new byteArrayHolder[in.length][];
        for(int i=0;i<in.length;i++) {
            out[i] = convert(in[i]);
        }
        return out;
    }


}
