/*
 * Converts TCEOptionsHolder objects between the CORBA and core packages, in both directions, as
 * single objects, one-dimensional arrays and two-dimensional arrays. Array overloads size the
 * result to the input and fill it through the next lower overload. The single-object forms wrap
 * the result of TCEOptionsConvertor, which shares the int arrays of the wrapped options rather
 * than copying them.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class TCEOptionsHolderConvertor {

    /**
     * A null holder maps to null; a holder whose value is null gets a new holder whose value is
     * also null, since TCEOptionsConvertor returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder convert(TCEOptionsHolder value) {
       com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder result = null;
       if(value != null) {
          result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder();
          result.value = TCEOptionsConvertor.convert(value.value);
       }
       return result;
    }


    /**
     * Reverse direction with the same null handling, building a CORBA holder from a core one.
     */
    public static TCEOptionsHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder value) {
       TCEOptionsHolder result = null;
       if(value != null) {
          result = new TCEOptionsHolder();
          result.value = TCEOptionsConvertor.convert(value.value);
       }
       return result;
    }


    /**
     * A null array yields an empty array, while null elements stay null: {h, null} becomes {h',
     * null}.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[] convert(TCEOptionsHolder[] value) {
       com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[] result = null;
       if(value == null) {
          result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[0];
       } else {
          result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[value.length];
          for(int i=0; i<value.length; i++) {
              result[i] = TCEOptionsHolderConvertor.convert(value[i]);
          }
       }
       return result;
    }

    /**
     * Rows go through the 1D overload, so a null row becomes an empty row and the outer length is
     * kept.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[][] convert(TCEOptionsHolder[][] value) {
          com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[][] result = null;
          if(value == null) {
             result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[0][];
          } else {
             result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[value.length][];
             for(int i=0; i<value.length; i++) {
                 result[i] = TCEOptionsHolderConvertor.convert(value[i]);
             }
          }
          return result;
     }


    /**
     * A null input gives a zero-length array, and null entries stay null.
     */
    public static TCEOptionsHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[] value) {
       TCEOptionsHolder[] result = null;
       if(value == null) {
          result = new TCEOptionsHolder[0];
       } else {
          result = new TCEOptionsHolder[value.length];
          for(int i=0; i<value.length; i++) {
              result[i] = TCEOptionsHolderConvertor.convert(value[i]);
          }
       }
       return result;
    }

    /**
     * Same rules as the other 2D overload: a null outer array gives length 0, and null rows become
     * empty rows.
     */
    public static TCEOptionsHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEOptionsHolder[][] value) {
       TCEOptionsHolder[][] result = null;
          if(value == null) {
             result = new TCEOptionsHolder[0][];
          } else {
             result = new TCEOptionsHolder[value.length][];
             for(int i=0; i<value.length; i++) {
                 result[i] = TCEOptionsHolderConvertor.convert(value[i]);
             }
          }
          return result;
       }


}
