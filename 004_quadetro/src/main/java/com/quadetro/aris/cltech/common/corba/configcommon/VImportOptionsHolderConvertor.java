/*
 * Converts holders of import options between the CORBA form in this package and the core form, in
 * both directions, for single holders and for one- and two-dimensional arrays of them. A single
 * holder is rebuilt as a new holder whose value comes from VImportOptionsConvertor, so the options
 * inside are copied field by field. The array overloads loop and delegate one level down. Null
 * holders map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * This class offers methods to convert between local and CORBA VImportOptionsHolder.
 * For documentation see related corba-java mapping specifications.
 */
public class VImportOptionsHolderConvertor {

     /**
      * A holder whose value is null yields a new holder whose value is also null, because
      * VImportOptionsConvertor returns null for a null struct.
      */
     public static com.quadetro.aris.cltech.common.core.configcommon.VImportOptionsHolder convert(VImportOptionsHolder value) {
         if (value == null) {
             return null;
         }
         com.quadetro.aris.cltech.common.core.configcommon.VImportOptionsHolder result = new com.quadetro.aris.cltech.common.core.configcommon.VImportOptionsHolder();
         result.value = VImportOptionsConvertor.convert(value.value);
         return result;
     }

     public static VImportOptionsHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VImportOptionsHolder value) {
         if (value == null) {
             return null;
         }
         VImportOptionsHolder result = new VImportOptionsHolder();
         result.value = VImportOptionsConvertor.convert(value.value);
         return result;
     }

     /**
      * Length and positions are kept; null holders stay null in the result.
      */
     public static com.quadetro.aris.cltech.common.core.configcommon.VImportOptionsHolder[] convert(VImportOptionsHolder[] values) {
         if (values == null) {
             return new com.quadetro.aris.cltech.common.core.configcommon.VImportOptionsHolder[0];
         }
         com.quadetro.aris.cltech.common.core.configcommon.VImportOptionsHolder[] result = 
                 new com.quadetro.aris.cltech.common.core.configcommon.VImportOptionsHolder[values.length];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

     /**
      * A null row comes back as an empty row, since the one-dimensional overload turns null into a
      * zero-length array.
      */
     public static com.quadetro.aris.cltech.common.core.configcommon.VImportOptionsHolder[][] convert(VImportOptionsHolder[][] values) {
         if (values == null) {
             return new com.quadetro.aris.cltech.common.core.configcommon.VImportOptionsHolder[0][];
         }
         com.quadetro.aris.cltech.common.core.configcommon.VImportOptionsHolder[][] result = 
                 new com.quadetro.aris.cltech.common.core.configcommon.VImportOptionsHolder[values.length][];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

     /**
      * Each entry becomes a distinct CORBA holder with freshly copied options, so later changes to
      * a result holder do not reach the source holder.
      */
     public static VImportOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VImportOptionsHolder[] values) {
         if (values == null) {
             return new VImportOptionsHolder[0];
         }
         VImportOptionsHolder[] result = new VImportOptionsHolder[values.length];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

     /**
      * Follows the same shape rules as the CORBA-to-core two-dimensional overload above.
      */
     public static VImportOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VImportOptionsHolder[][] values) {
         if (values == null) {
             return new VImportOptionsHolder[0][];
         }
         VImportOptionsHolder[][] result = new VImportOptionsHolder[values.length][];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

}
