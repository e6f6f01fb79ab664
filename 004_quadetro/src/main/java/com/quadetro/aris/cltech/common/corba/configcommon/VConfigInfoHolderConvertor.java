/*
 * Converts configuration-info holders between the CORBA form in this package and the local form in
 * the core package, in both directions, for single holders and for one- and two-dimensional arrays
 * of them. The single-value overloads do the real work: each creates a fresh holder and passes its
 * wrapped value to VConfigInfoConvertor. The array overloads loop and call the overload one level
 * down, which Java picks from the element's static type. Null is handled differently by level: a
 * null holder becomes null, while a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

/**
 * This class offers methods to convert between local and CORBA VConfigInfoHolder.
 * For documentation see related corba-java mapping specifications.
 */
public class VConfigInfoHolderConvertor {

     /**
      * Only the wrapped value is carried over, so the returned holder is a new object, separate
      * from the one passed in.
      */
     public static com.quadetro.aris.cltech.common.core.configcommon.VConfigInfoHolder convert(VConfigInfoHolder value) {
         if (value == null) {
             return null;
         }
         com.quadetro.aris.cltech.common.core.configcommon.VConfigInfoHolder result = new com.quadetro.aris.cltech.common.core.configcommon.VConfigInfoHolder();
         result.value = VConfigInfoConvertor.convert(value.value);
         return result;
     }

     public static VConfigInfoHolder convert(com.quadetro.aris.cltech.common.core.configcommon.VConfigInfoHolder value) {
         if (value == null) {
             return null;
         }
         VConfigInfoHolder result = new VConfigInfoHolder();
         result.value = VConfigInfoConvertor.convert(value.value);
         return result;
     }

     /**
      * The output keeps the input's length and positions; a null element stays null because the
      * single-value overload returns null for it.
      */
     public static com.quadetro.aris.cltech.common.core.configcommon.VConfigInfoHolder[] convert(VConfigInfoHolder[] values) {
         if (values == null) {
             return new com.quadetro.aris.cltech.common.core.configcommon.VConfigInfoHolder[0];
         }
         com.quadetro.aris.cltech.common.core.configcommon.VConfigInfoHolder[] result = 
                 new com.quadetro.aris.cltech.common.core.configcommon.VConfigInfoHolder[values.length];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

     /**
      * Only the outer array is allocated here; each row comes from the one-dimensional overload,
      * so a null row becomes an empty row, e.g. {null, {h}} gives {{}, {h'}}.
      */
     public static com.quadetro.aris.cltech.common.core.configcommon.VConfigInfoHolder[][] convert(VConfigInfoHolder[][] values) {
         if (values == null) {
             return new com.quadetro.aris.cltech.common.core.configcommon.VConfigInfoHolder[0][];
         }
         com.quadetro.aris.cltech.common.core.configcommon.VConfigInfoHolder[][] result = 
                 new com.quadetro.aris.cltech.common.core.configcommon.VConfigInfoHolder[values.length][];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

     public static VConfigInfoHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfigInfoHolder[] values) {
         if (values == null) {
             return new VConfigInfoHolder[0];
         }
         VConfigInfoHolder[] result = new VConfigInfoHolder[values.length];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

     public static VConfigInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.VConfigInfoHolder[][] values) {
         if (values == null) {
             return new VConfigInfoHolder[0][];
         }
         VConfigInfoHolder[][] result = new VConfigInfoHolder[values.length][];
         for (int idx = 0; idx < values.length; idx++) {
             result[idx] = convert(values[idx]);
         }
         return result;
     }

}
