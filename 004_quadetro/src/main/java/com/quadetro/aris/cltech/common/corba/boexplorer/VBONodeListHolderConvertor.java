/*
 * Copies VBONodeList holders between the CORBA and core forms, in both directions, for single
 * holders and for one- and two-dimensional arrays of them. Nested arrays convert row by row
 * through the one-dimensional overload, which converts each holder through the single overload.
 * The wrapped node array is handed to the array overload of VBONodeDataConvertor.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * Convertor class for : VBONodeListHolder
 *
 */
public class VBONodeListHolderConvertor {


    /* corba -> core */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBONodeListHolder convert(
            VBONodeListHolder fromObject) {
        // A null holder maps to null, so null slots in holder arrays stay null.
        if (fromObject == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.boexplorer.VBONodeListHolder toObject = new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeListHolder();
        // Only the wrapped array moves over, into a new holder; how its elements convert is left
        // to VBONodeDataConvertor.
        toObject.value = VBONodeDataConvertor.convert(fromObject.value);

        return toObject;
    }

    /* core -> corba */
    public static VBONodeListHolder convert(
            com.quadetro.aris.cltech.common.core.boexplorer.VBONodeListHolder fromObject) {
        if (fromObject == null) {
            return null;
        }

        VBONodeListHolder toObject = new VBONodeListHolder();
        toObject.value = VBONodeDataConvertor.convert(fromObject.value);

        return toObject;
    }


    
    /* corba -> core */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBONodeListHolder[] convert(VBONodeListHolder[] from) {
       // A null array gives an empty array, not null.
       if (from == null) {
          return new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeListHolder[0];
       }
       com.quadetro.aris.cltech.common.core.boexplorer.VBONodeListHolder[] to = 
               new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeListHolder[from.length];
       
       for (int i = 0; i < from.length; i++) {
           to[i] = convert(from[i]);
       }
       return to;
    }

    /* corba -> core */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBONodeListHolder[][] convert(VBONodeListHolder[][] from) {
       if (from == null) {
          return new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeListHolder[0][];
       }
       com.quadetro.aris.cltech.common.core.boexplorer.VBONodeListHolder[][] to = 
               new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeListHolder[from.length][];
       
       // The one-dimensional overload turns a null row into an empty row, so {null} becomes {{}}.
       for (int i = 0; i < from.length; i++) {
           to[i] = convert(from[i]);
       }
       return to;
    }

    /* core -> corba */
    public static VBONodeListHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBONodeListHolder[] from) {
       if (from == null) {
          return new VBONodeListHolder[0];
       }
       VBONodeListHolder[] to = 
               new VBONodeListHolder[from.length];
       
       // The output keeps the input length and order.
       for (int i = 0; i < from.length; i++) {
           to[i] = convert(from[i]);
       }
       return to;
    }

    /* core -> corba */
    public static VBONodeListHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBONodeListHolder[][] from) {
       if (from == null) {
          return new VBONodeListHolder[0][];
       }
       VBONodeListHolder[][] to = 
               new VBONodeListHolder[from.length][];
       
       // Rows are handled as in the other direction: a null row comes back empty.
       for (int i = 0; i < from.length; i++) {
           to[i] = convert(from[i]);
       }
       return to;
    }


}
