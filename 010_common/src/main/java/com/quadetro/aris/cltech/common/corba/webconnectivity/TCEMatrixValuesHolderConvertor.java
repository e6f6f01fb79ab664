/*
 * Converts TCEMatrixValuesHolder objects between the CORBA package and the core package, in both
 * directions, as single objects, one-dimensional arrays and two-dimensional arrays. Each array
 * overload allocates a result of the same length and converts element by element through the next
 * lower overload. So the 2D form calls the 1D form, which calls the single-object form, and only
 * that last one touches the wrapped value, which it hands to TCEMatrixValuesConvertor.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class TCEMatrixValuesHolderConvertor {

    /**
     * A null holder maps to null; otherwise a new core holder is created and only its value field
     * is filled, through TCEMatrixValuesConvertor.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder convert(TCEMatrixValuesHolder value) {
       com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder result = null;
       if(value != null) {
          result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder();
          result.value = TCEMatrixValuesConvertor.convert(value.value);
       }
       return result;
    }


    /**
     * Mirror of the CORBA-to-core conversion above, building a CORBA holder from a core one; a
     * null input again maps to null.
     */
    public static TCEMatrixValuesHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder value) {
       TCEMatrixValuesHolder result = null;
       if(value != null) {
          result = new TCEMatrixValuesHolder();
          result.value = TCEMatrixValuesConvertor.convert(value.value);
       }
       return result;
    }


    /**
     * A null array yields an empty array rather than null, while null elements stay null because
     * the single-object overload returns null for them; for example {h, null} becomes {converted
     * h, null}.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[] convert(TCEMatrixValuesHolder[] value) {
       com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[] result = null;
       if(value == null) {
          result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[0];
       } else {
          result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[value.length];
          for(int i=0; i<value.length; i++) {
              result[i] = TCEMatrixValuesHolderConvertor.convert(value[i]);
          }
       }
       return result;
    }

    /**
     * Each row goes through the 1D overload, so a null row becomes an empty row: {{a}, null}
     * becomes {{a'}, {}}, with the outer length kept at 2.
     */
    public static com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[][] convert(TCEMatrixValuesHolder[][] value) {
          com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[][] result = null;
          if(value == null) {
             result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[0][];
          } else {
             result = new com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[value.length][];
             for(int i=0; i<value.length; i++) {
                 result[i] = TCEMatrixValuesHolderConvertor.convert(value[i]);
             }
          }
          return result;
     }


    /**
     * A null array gives a zero-length result, and null entries stay null, matching the opposite
     * direction.
     */
    public static TCEMatrixValuesHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[] value) {
       TCEMatrixValuesHolder[] result = null;
       if(value == null) {
          result = new TCEMatrixValuesHolder[0];
       } else {
          result = new TCEMatrixValuesHolder[value.length];
          for(int i=0; i<value.length; i++) {
              result[i] = TCEMatrixValuesHolderConvertor.convert(value[i]);
          }
       }
       return result;
    }

    /**
     * Same null rules as the other 2D overload: a null outer array gives length 0, and null rows
     * become empty rows.
     */
    public static TCEMatrixValuesHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.TCEMatrixValuesHolder[][] value) {
       TCEMatrixValuesHolder[][] result = null;
          if(value == null) {
             result = new TCEMatrixValuesHolder[0][];
          } else {
             result = new TCEMatrixValuesHolder[value.length][];
             for(int i=0; i<value.length; i++) {
                 result[i] = TCEMatrixValuesHolderConvertor.convert(value[i]);
             }
          }
          return result;
       }


}
