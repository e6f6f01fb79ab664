/*
 * Converts between this package's IServiceHolder and the core.adminagent IServiceHolder, for
 * single holders and for one- and two-dimensional arrays. Each single conversion allocates a fresh
 * holder of the target type and converts its value through IServiceConvertor, which either wraps
 * the stub in an adapter or unwraps it from one. The array overloads delegate element by element.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class IServiceHolderConvertor {

    public IServiceHolderConvertor() {
    }
    
    /**
     * via Object impl
     * @param object
     * @return IServiceHolder ref
     */
     public static com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder convert(IServiceHolder object) {
         
         // A null holder maps to null, whereas a holder with a null value maps to a new holder
         // whose value is null.
         if(null == object) {
             return null;
         }
         
         // The result is a separate holder, so assigning result.value later does not change
         // object.value; an out value set on the converted holder is not seen in the original
         // until it is converted back.
         com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder result = new com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder();
         result.value = IServiceConvertor.convert(object.value);
         return result;
     }

     /**
      * 
      * @param original
      * @return IServiceHolder holding the CORBA object reference
      */
     public static IServiceHolder convert(com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder original) {
         
         if(null == original) {
             return null;
         }
         
         IServiceHolder result = new IServiceHolder();
         // IServiceConvertor.convert casts the held IServiceBI to AAdapter, so the value must come
         // from an adapter or be null.
         result.value = IServiceConvertor.convert(original.value);
         return result;
     }
     
     /**
      * 
      * @param original
      * @return result Array
      */
     public static com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[] convert(IServiceHolder[] original) {
         
         // A null array gives an empty array; null entries inside a non-null array remain null.
         if(null == original) {
             return new com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[0];
         }
         
         com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[] result = new com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[original.length];
         for (int i = 0; i < original.length; i++) {
            result[i] = convert(original[i]);
         }
         return result;
     }

     /**
      * 
      * @param original
      * @return result Array
      */
     public static com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[][] convert(IServiceHolder[][] original) {
         
         if(null == original) {
             return new com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[0][];
         }
         
         com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[][] result = new com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[original.length][];
         for (int i = 0; i < original.length; i++) {
            // Rows are converted independently, and a null row becomes an empty row.
            result[i] = convert(original[i]);
         }
         return result;
     }

     /**
      * 
      * @param original
      * @return result Array
      */
     public static IServiceHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[] original) {
         
         if(null == original) {
             return new IServiceHolder[0];
         }
         
         IServiceHolder[] result = new IServiceHolder[original.length];
         for (int i = 0; i < original.length; i++) {
            result[i] = convert(original[i]);
         }
         return result;
     }

     /**
      * 
      * @param original
      * @return result Array
      */
     public static IServiceHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.IServiceHolder[][] original) {
         
         // Null handling matches the other array overloads: a null outer array gives an empty
         // array, and null rows become empty rows.
         if(null == original) {
             return new IServiceHolder[0][];
         }
         
         IServiceHolder[][] result = new IServiceHolder[original.length][];
         for (int i = 0; i < original.length; i++) {
            result[i] = convert(original[i]);
         }
         return result;
     }
}
