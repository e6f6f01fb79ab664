/*
 * Copies VBONodeData holders between the CORBA and core forms, in both directions, for single
 * holders and for one- and two-dimensional arrays. Each level delegates down. A two-dimensional
 * array converts row by row through the one-dimensional overload, which converts each holder
 * through the single overload. The single overload hands the wrapped value to
 * VBONodeDataConvertor.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * Convertor class for : VBONodeDataHolder
 *
 */
public class VBONodeDataHolderConvertor {


    /* corba -> core */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBONodeDataHolder convert(
            VBONodeDataHolder fromObject) {
        // A null holder maps to null, so null slots inside holder arrays stay null.
        if (fromObject == null) {
            return null;
        }

        com.quadetro.aris.cltech.common.core.boexplorer.VBONodeDataHolder toObject = new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeDataHolder();
        // Only the wrapped value is carried over, into a fresh holder of the other form.
        toObject.value = VBONodeDataConvertor.convert(fromObject.value);

        return toObject;
    }

    /* core -> corba */
    public static VBONodeDataHolder convert(
            com.quadetro.aris.cltech.common.core.boexplorer.VBONodeDataHolder fromObject) {
        if (fromObject == null) {
            return null;
        }

        VBONodeDataHolder toObject = new VBONodeDataHolder();
        toObject.value = VBONodeDataConvertor.convert(fromObject.value);

        return toObject;
    }


    
    /* corba -> core */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBONodeDataHolder[] convert(VBONodeDataHolder[] from) {
       // A null array yields an empty array rather than null.
       if (from == null) {
          return new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeDataHolder[0];
       }
       com.quadetro.aris.cltech.common.core.boexplorer.VBONodeDataHolder[] to = 
               new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeDataHolder[from.length];
       
       for (int i = 0; i < from.length; i++) {
           to[i] = convert(from[i]);
       }
       return to;
    }

    /* corba -> core */
    public static com.quadetro.aris.cltech.common.core.boexplorer.VBONodeDataHolder[][] convert(VBONodeDataHolder[][] from) {
       if (from == null) {
          return new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeDataHolder[0][];
       }
       com.quadetro.aris.cltech.common.core.boexplorer.VBONodeDataHolder[][] to = 
               new com.quadetro.aris.cltech.common.core.boexplorer.VBONodeDataHolder[from.length][];
       
       // The one-dimensional overload turns null into an empty array, so a null row here comes out
       // as an empty row; for example {null, {h}} becomes {{}, {h'}}.
       for (int i = 0; i < from.length; i++) {
           to[i] = convert(from[i]);
       }
       return to;
    }

    /* core -> corba */
    public static VBONodeDataHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBONodeDataHolder[] from) {
       if (from == null) {
          return new VBONodeDataHolder[0];
       }
       VBONodeDataHolder[] to = 
               new VBONodeDataHolder[from.length];
       
       // The output keeps the input length and order, index for index.
       for (int i = 0; i < from.length; i++) {
           to[i] = convert(from[i]);
       }
       return to;
    }

    /* core -> corba */
    public static VBONodeDataHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBONodeDataHolder[][] from) {
       if (from == null) {
          return new VBONodeDataHolder[0][];
       }
       VBONodeDataHolder[][] to = 
               new VBONodeDataHolder[from.length][];
       
       // A null row becomes an empty row here as well.
       for (int i = 0; i < from.length; i++) {
           to[i] = convert(from[i]);
       }
       return to;
    }


}
