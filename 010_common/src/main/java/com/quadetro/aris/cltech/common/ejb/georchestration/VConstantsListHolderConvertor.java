/*
 * Converts VConstantsListHolder between the ejb-layer type and the core.georchestration type of
 * the same name, both ways, for single holders and for one- and two-dimensional arrays. A single
 * holder is rebuilt as a new object, and its value array goes to the array overload of
 * VConstantConvertor. Each array overload allocates out with the input's length and calls the next
 * lower overload for each slot.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

public class VConstantsListHolderConvertor {

    /**
     * Conversion from an ejb-layer component to a corba-layer component
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder convert(VConstantsListHolder obj) {
        // Null maps to null; only the array overloads replace null with an empty array.
        if (obj == null)
            return null;
        
        com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder out = new com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder();
         // obj.value is a VConstant array, so the array overload of VConstantConvertor converts
         // it, and a null value is handed on to it unchanged.
         out.value = VConstantConvertor.convert(obj.value);
        return out;
    }
    
    /**
     * Conversion from an corba-layer component to a ejb-layer component
     */
    public static VConstantsListHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder  obj) {
        if (obj == null)
            return null;
        
        VConstantsListHolder out = new VConstantsListHolder();
        out.value = VConstantConvertor.convert(obj.value);
        return out;
    }   

    /**
     * Conversion from ejb-layer component array to corba-layer component array
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[] convert(VConstantsListHolder[] obj) {
        // A null array returns length 0, so callers never receive null here; null elements still
        // become null entries.
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[0];

        com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[] out = new com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[obj.length];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }

    /**
     * Conversion from 2 dim ejb-layer component array to 2 dim corba-layer component array
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[][] convert(VConstantsListHolder[][] obj) {
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[0][];

        // Rows are filled by the one-dimensional overload, so a null row comes back as a
        // zero-length array, not null: {null, {h}} becomes {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[][] out = new com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[obj.length][];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }   
    
    /**
     * Conversion from corba-layer component array to ejb-layer component array
     */
    public static VConstantsListHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[] obj) {
        if (obj == null)
            return new VConstantsListHolder[0];

        VConstantsListHolder[] out = new VConstantsListHolder[obj.length];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }

    /**
     * Conversion from 2 dim corba-layer component array to 2 dim ejb-layer component array to 
     */
    public static VConstantsListHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VConstantsListHolder[][] obj) {
        // Mirror of the ejb-to-core two-dimensional overload: out keeps obj.length rows, each
        // built by the corba-to-ejb one-dimensional overload.
        if (obj == null)
            return new VConstantsListHolder[0][];

        VConstantsListHolder[][] out = new VConstantsListHolder[obj.length][];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }   
}
