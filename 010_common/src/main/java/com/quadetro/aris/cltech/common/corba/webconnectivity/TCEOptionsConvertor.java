/*
 * Converts TCEOptions between the CORBA and core packages field by field, in both directions, with
 * 1D and 2D array overloads built on the single-object ones. The profile string and level count
 * are copied directly, and modelSymbolMatrix goes through TCEMatrixValuesConvertor. The two int
 * arrays are passed by reference, so the source and the result share them.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class TCEOptionsConvertor {

    /**
     * Null maps to null; otherwise all five fields of the new object are set.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions convert(TCEOptions value) {
       com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions result = null;
       if(value != null) {
          result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions();
          result.profile = value.profile;
          result.levelCount = value.levelCount;
          result.modelSymbolMatrix = TCEMatrixValuesConvertor.convert(value.modelSymbolMatrix);
          // Assigns the same int[] object, not a copy: changing an entry through the result also
          // changes it in the source, and the same holds for supportedFunctions.
          result.supportedModels = value.supportedModels;
          result.supportedFunctions = value.supportedFunctions;
       }
       return result;
    }


    /**
     * Reverse direction with the same field handling, including the shared int arrays.
     */
    public static TCEOptions convert( com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions value) {
       TCEOptions result = null;
       if(value != null) {
          result = new TCEOptions();
          result.profile = value.profile;
          result.levelCount = value.levelCount;
          result.modelSymbolMatrix = TCEMatrixValuesConvertor.convert(value.modelSymbolMatrix);
          result.supportedModels = value.supportedModels;
          result.supportedFunctions = value.supportedFunctions;
       }
       return result;
    }


    /**
     * A null array gives a zero-length result, and null entries stay null.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[] convert(TCEOptions[] value) {
       com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[] result = null;
       if(value == null) {
          result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[0];
       } else {
          result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[value.length];
          for(int i=0; i<value.length; i++) {
              result[i] = TCEOptionsConvertor.convert(value[i]);
          }
       }
       return result;
    }

    /**
     * Rows go through the 1D overload, so a null row becomes a zero-length row; {null, {o}}
     * becomes {{}, {o'}}.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[][] convert(TCEOptions[][] value) {
          com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[][] result = null;
          if(value == null) {
             result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[0][];
          } else {
             result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[value.length][];
             for(int i=0; i<value.length; i++) {
                 result[i] = TCEOptionsConvertor.convert(value[i]);
             }
          }
          return result;
     }


    /**
     * A null array gives a zero-length array, matching the opposite direction.
     */
    public static TCEOptions[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[] value) {
       TCEOptions[] result = null;
       if(value == null) {
          result = new TCEOptions[0];
       } else {
          result = new TCEOptions[value.length];
          for(int i=0; i<value.length; i++) {
              result[i] = TCEOptionsConvertor.convert(value[i]);
          }
       }
       return result;
    }

    public static TCEOptions[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptions[][] value) {
       TCEOptions[][] result = null;
          if(value == null) {
             result = new TCEOptions[0][];
          } else {
             result = new TCEOptions[value.length][];
             for(int i=0; i<value.length; i++) {
                 result[i] = TCEOptionsConvertor.convert(value[i]);
             }
          }
          return result;
       }


}
