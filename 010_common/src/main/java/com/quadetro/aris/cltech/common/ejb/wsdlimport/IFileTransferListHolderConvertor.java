/*
 * Converts holders of file-transfer stub lists between the ejb and core wsdlimport packages, for a
 * single holder, an array and a two-dimensional array, in either direction. The array overloads
 * call the single-holder overloads per element. Those build a new holder of the target package and
 * map the whole wrapped StubHolder array at once through the array overload of
 * IFileTransferConvertor. A null array argument returns an empty array, and a null holder returns
 * null.
 */
package com.quadetro.aris.cltech.common.ejb.wsdlimport;

import com.quadetro.aris.cltech.common.ejb.filetransfer.IFileTransferConvertor;

public class IFileTransferListHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[] convert(
        IFileTransferListHolder[] arg) {
        if (arg==null) {
            return new com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[0];
        } else {
            com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[] ret = new com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[arg.length];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }

    /**
     * The one-dimensional overload converts each row, so a null row becomes an empty row: a 2-row
     * input whose second row is null yields rows of lengths n and 0.
     */
    public static com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[][] convert(
        IFileTransferListHolder[][] arg) {
        if (arg==null) {
            return new com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[0][];
        } else {
            com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[][] ret = new com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[arg.length][];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }
    public static IFileTransferListHolder[] convert(
        com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[] arg) {
        if (arg==null) {
            return new IFileTransferListHolder[0];
        } else {
            IFileTransferListHolder[] ret = new IFileTransferListHolder[arg.length];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }

    public static IFileTransferListHolder[][] convert(
        com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder[][] arg) {
        if (arg==null) {
            return new IFileTransferListHolder[0][];
        } else {
            IFileTransferListHolder[][] ret = new IFileTransferListHolder[arg.length][];
            for (int i = 0; i < arg.length; i++) {
                ret[i] = convert(arg[i]);
            }
            return ret;
        }
    }

    /**
     * The core holder's value goes to IFileTransferConvertor as a whole array, so the per-element
     * stub translation happens there rather than here.
     */
    public static IFileTransferListHolder convert(com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder arg) {
        if (arg==null) {
            return null;
        }
        IFileTransferListHolder impl = new IFileTransferListHolder();
        impl.value = IFileTransferConvertor.convert(arg.value); 
        return impl;
    }   
    
    /**
     * Reverses the method above: it produces a core holder whose value comes from the same array
     * conversion helper in the opposite direction.
     */
    public static com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder convert(IFileTransferListHolder arg) {
        if (arg==null) {
            return null;
        }
        com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder impl =
            new com.quadetro.aris.cltech.common.core.wsdlimport.IFileTransferListHolder();
        impl.value = IFileTransferConvertor.convert(arg.value); 
        return impl;
    }
    
    
}
