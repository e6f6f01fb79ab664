package com.quadetro.aris.cltech.common.ejb.xireport;

/**
 * Static mappers between ejb and core IXiReportHolder. The wrapped StubHolder and IXiReportBI are
 * swapped through IXiReportConvertor.
 */
public class IXiReportHolderConvertor {

    public IXiReportHolderConvertor() {
    }

    /**
     * convert ejb to core object
     * @param in
     * @return
     */
    public static com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder convert (IXiReportHolder in) {
        if(in == null){
            return null;
        } else {
            com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder out = new com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder();
            // This turns the stub into an adapter, or uses the registered convertor. A null value
            // stays null.
            out.value = com.quadetro.aris.cltech.common.ejb.xireport.IXiReportConvertor.convert(in.value);
            return out;
        }
    }

    /**
     * convert core to ejb object
     * @param in
     * @return
     */
    public static IXiReportHolder convert(com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder in) {
        if(in == null){
            return null;
        } else {
            IXiReportHolder out = new IXiReportHolder();
            // If the core value is not an AAdapter and no convertor is registered, this fails with
            // ClassCastException.
            out.value = com.quadetro.aris.cltech.common.ejb.xireport.IXiReportConvertor.convert(in.value);
            return out;
        }
    }

    /**
     * convert array of ejb to array of core object
     * @param in
     * @return
     */
    public static com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[] convert (IXiReportHolder[] in) {
        // A null array gives a zero-length array, and null holders inside stay null.
        if(in == null){
            return new com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[] out = new com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[in.length];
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
    public static com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[][] convert (IXiReportHolder[][] in) {
        // Null rows become zero-length rows. For example, {null, {h}} gives {{}, {h'}}.
        if(in == null){
            return new com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[][] out =
            new com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[in.length][];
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
    public static IXiReportHolder[] convert (com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[] in) {
        // The same null rules apply in the core-to-ejb direction.
        if(in == null){
            return new IXiReportHolder[0];
        } else {
            IXiReportHolder[] out = new IXiReportHolder[in.length];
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
    public static IXiReportHolder[][] convert (com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[][] in) {
        // Null rows again become zero-length rows.
        if(in == null){
            return new IXiReportHolder[0][];
        } else {
            IXiReportHolder[][] out = new IXiReportHolder[in.length][];
            for(int i = 0 ; i < in.length ; ++i) {
                out[i] = convert(in[i]);
            }
            return out;
        }
    }

}
