/*
 * Converts between the CORBA IBPExportProgressHolder and the core holder class of the same simple
 * name, for single holders and for one- and two-dimensional arrays. Each conversion creates a new
 * holder and converts the held reference through IBPExportProgressConvertor. The core side
 * therefore gets an adapter, and the CORBA side gets the unwrapped stub. A null holder maps to
 * null, a null array maps to an empty array, and a null row inside a two-dimensional array maps to
 * an empty row.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public class IBPExportProgressHolderConvertor {
     public static IBPExportProgressHolder convert (com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder impl)
     {
         if (impl == null) return null;

         // A fresh holder is returned, so a value later written into it is not seen through the
         // input holder unless the caller converts it back.
         IBPExportProgressHolder result = new IBPExportProgressHolder();
         // A null held reference converts to null, so the new holder then holds null.
         result.value = IBPExportProgressConvertor.convert(impl.value);
         return result;
     }

     public static com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder convert (IBPExportProgressHolder impl)
     {
         if (impl == null) return null;

         com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder result = new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder();
         result.value = IBPExportProgressConvertor.convert(impl.value);
         return result;
     }

    /**
     * The result has the same length as the input, and each element goes through the single-holder
     * conversion. For example, a null element stays null, while a null input array gives an empty
     * result.
     */
    public static com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[] convert(IBPExportProgressHolder[] impl) {
        if (impl == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[0];
        }

        com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[] result = new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[impl.length];
        for (int i = 0; i < impl.length; i++) {
            result[i] = convert(impl[i]);
        }
        return result;
    }

    public static com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[][] convert(IBPExportProgressHolder[][] impl) {
        if (impl == null) {
            return new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[0][];
        }

        com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[][] result = new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[impl.length][];
        for (int i = 0; i < impl.length; i++) {
            // Each row goes through the one-dimensional overload, so a null row becomes an empty
            // array.
            result[i] = convert(impl[i]);
        }
        return result;
    }

    public static IBPExportProgressHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[] impl) {
        if (impl == null) {
            return new IBPExportProgressHolder[0];
        }

        IBPExportProgressHolder[] result = new IBPExportProgressHolder[impl.length];
        for (int i = 0; i < impl.length; i++) {
            result[i] = convert(impl[i]);
        }
        return result;
    }

    public static IBPExportProgressHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportProgressHolder[][] impl) {
        if (impl == null) {
            return new IBPExportProgressHolder[0][];
        }

        IBPExportProgressHolder[][] result = new IBPExportProgressHolder[impl.length][];
        for (int i = 0; i < impl.length; i++) {
            result[i] = convert(impl[i]);
        }
        return result;
    }
 }
