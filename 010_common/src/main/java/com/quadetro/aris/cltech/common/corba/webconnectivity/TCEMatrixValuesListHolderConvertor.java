/*
 * Converts TCEMatrixValuesListHolder objects between the CORBA and core packages, in both
 * directions, as single objects, one-dimensional arrays and two-dimensional arrays. Array
 * overloads size the result to the input and fill it element by element through the next lower
 * overload, ending at the single-object form. That form hands the wrapped array to
 * TCEMatrixValuesConvertor, so the null handling of the inner array is left to that class.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class TCEMatrixValuesListHolderConvertor {

    /**
     * A null holder maps to null; otherwise a fresh core holder is created and its value is set
     * from the converted array.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder convert(TCEMatrixValuesListHolder value) {
       com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder result = null;
       if(value != null) {
          result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder();
          result.value = TCEMatrixValuesConvertor.convert(value.value);
       }
       return result;
    }


    /**
     * Reverse direction of the method above, building a CORBA holder from a core one; a null input
     * maps to null.
     */
    public static TCEMatrixValuesListHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder value) {
       TCEMatrixValuesListHolder result = null;
       if(value != null) {
          result = new TCEMatrixValuesListHolder();
          result.value = TCEMatrixValuesConvertor.convert(value.value);
       }
       return result;
    }


    /**
     * A null array yields an empty array rather than null, while null elements stay null; for
     * example {h, null} becomes {converted h, null}.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[] convert(TCEMatrixValuesListHolder[] value) {
       com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[] result = null;
       if(value == null) {
          result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[0];
       } else {
          result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[value.length];
          for(int i=0; i<value.length; i++) {
              result[i] = TCEMatrixValuesListHolderConvertor.convert(value[i]);
          }
       }
       return result;
    }

    /**
     * Rows go through the 1D overload, so a null row turns into an empty row: {null, {h}} becomes
     * {{}, {h'}}, keeping the outer length of 2.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[][] convert(TCEMatrixValuesListHolder[][] value) {
          com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[][] result = null;
          if(value == null) {
             result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[0][];
          } else {
             result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[value.length][];
             for(int i=0; i<value.length; i++) {
                 result[i] = TCEMatrixValuesListHolderConvertor.convert(value[i]);
             }
          }
          return result;
     }


    /**
     * Same rules as the opposite direction: a null input gives length 0, and null entries stay
     * null.
     */
    public static TCEMatrixValuesListHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[] value) {
       TCEMatrixValuesListHolder[] result = null;
       if(value == null) {
          result = new TCEMatrixValuesListHolder[0];
       } else {
          result = new TCEMatrixValuesListHolder[value.length];
          for(int i=0; i<value.length; i++) {
              result[i] = TCEMatrixValuesListHolderConvertor.convert(value[i]);
          }
       }
       return result;
    }

    /**
     * A null outer array gives a zero-length result, and null rows become empty rows, as in the
     * other 2D overload.
     */
    public static TCEMatrixValuesListHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesListHolder[][] value) {
       TCEMatrixValuesListHolder[][] result = null;
          if(value == null) {
             result = new TCEMatrixValuesListHolder[0][];
          } else {
             result = new TCEMatrixValuesListHolder[value.length][];
             for(int i=0; i<value.length; i++) {
                 result[i] = TCEMatrixValuesListHolderConvertor.convert(value[i]);
             }
          }
          return result;
       }


}
