/*
 * Turns a StubHolder, which pairs a key with a remote stub, into a core IXiReportBI and back,
 * singly and in one- and two-dimensional arrays. Both single methods first check ARegistry for a
 * user-defined convertor registered under the IXiReport class name. Without one, the forward
 * direction wraps the key and stub in a new IXiReportAdapter, and the reverse direction reads them
 * back out of the adapter.
 */
package com.quadetro.aris.cltech.common.ejb.xireport;

import com.quadetro.aris.cltech.common.core.xireport.IXiReportBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IXiReportConvertor {

    public IXiReportConvertor() {
    }

    public static IXiReportBI convert(StubHolder holderIn) {
        if(holderIn == null){
            return null;
        } else {
            IConvertor convertor = ARegistry.getUserDefConvertor(IXiReport.class.getName());
            if(convertor != null){
                return (IXiReportBI)convertor.convert(holderIn);
            }

            // The held stub must be an IXiReport, or this cast throws ClassCastException.
            return new com.quadetro.aris.cltech.common.ejb.xireport.IXiReportAdapter(holderIn.getKey(), (IXiReport)holderIn.getStub());
        }
    }

    public static StubHolder convert(IXiReportBI in) {
        if(in == null){
            return null;
        } else {
            IConvertor convertor = ARegistry.getUserDefConvertor(IXiReport.class.getName());
            if(convertor != null){
                return (StubHolder)convertor.convert(in);
            }

            // With no registered convertor, the input must be an AAdapter, such as one built
            // above; any other IXiReportBI implementation makes this cast throw
            // ClassCastException.
            AAdapter adapter = (AAdapter)in;
            return new StubHolder(adapter._getKey(), (IXiReport)adapter._getStub());
        }
    }

    public static StubHolder[] convert (IXiReportBI[] in) {
        if(in == null){
            // Null arrays become empty arrays, while null elements stay null through the
            // single-object overload.
            return new StubHolder[0];
        } else {
            StubHolder[] out = new StubHolder[in.length];
            for(int i = 0 ; i < in.length ; ++i) {
                out[i] = convert(in[i]);
            }
            return out;
        }
    }

    public static StubHolder[][] convert (IXiReportBI[][] in) {
        if(in == null){
            // A null row becomes an empty row rather than null, because the one-dimensional
            // overload returns an empty array for null.
            return new StubHolder[0][];
        } else {
            StubHolder[][] out = new StubHolder[in.length][];
            for(int i = 0 ; i < in.length ; ++i) {
                out[i] = convert(in[i]);
            }
            return out;
        }
    }

    public static IXiReportBI[] convert(StubHolder[] in){
        if(in == null)
            return new IXiReportBI[0];
        else {
            IXiReportBI[] out = new IXiReportBI[in.length];
            for(int i = 0 ; i < in.length ; ++i) {
                out[i] = convert(in[i]);
            }
            return out;
        }
    }

    public static IXiReportBI[][] convert (StubHolder[][] in) {
        if(in == null){
            return new IXiReportBI[0][];
        } else {
            IXiReportBI[][] out = new IXiReportBI[in.length][];
            for(int i = 0 ; i < in.length ; ++i) {
                out[i] = convert(in[i]);
            }
            return out;
        }
    }

}
