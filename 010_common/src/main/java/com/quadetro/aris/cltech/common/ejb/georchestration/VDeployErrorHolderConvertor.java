/*
 * Converts VDeployErrorHolder between the ejb layer and the core.georchestration type of the same
 * name, in both directions. Single-holder overloads create a new holder and convert its value with
 * VDeployErrorConvertor. That convertor returns null for a null error; otherwise it first asks
 * ARegistry for a user-defined convertor and, if none is found, copies field by field. The array
 * overloads loop and pass each slot to the next lower overload.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

public class VDeployErrorHolderConvertor {

    /**
     * Conversion from an ejb-layer component to a corba-layer component
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder convert(VDeployErrorHolder obj) {
        if (obj == null)
            return null;
        
        com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder out = new com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder();
         // A null value stays null here, since VDeployErrorConvertor's single-object overload
         // returns null for null input.
         out.value = VDeployErrorConvertor.convert(obj.value);
        return out;
    }
    
    /**
     * Conversion from an corba-layer component to a ejb-layer component
     */
    public static VDeployErrorHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder  obj) {
        // Null maps to null, so a holder array with null slots keeps them as nulls.
        if (obj == null)
            return null;
        
        VDeployErrorHolder out = new VDeployErrorHolder();
        out.value = VDeployErrorConvertor.convert(obj.value);
        return out;
    }   

    /**
     * Conversion from ejb-layer component array to corba-layer component array
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[] convert(VDeployErrorHolder[] obj) {
        // Null input gives an empty array; a non-null array keeps its length, and any null slot
        // stays null.
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[0];

        com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[] out = new com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[obj.length];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }

    /**
     * Conversion from 2 dim ejb-layer component array to 2 dim corba-layer component array
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[][] convert(VDeployErrorHolder[][] obj) {
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[0][];

        // Rows are converted by the one-dimensional overload, so a null row turns into a
        // zero-length array: {null} becomes {{}}.
        com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[][] out = new com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[obj.length][];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }   
    
    /**
     * Conversion from corba-layer component array to ejb-layer component array
     */
    public static VDeployErrorHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[] obj) {
        if (obj == null)
            return new VDeployErrorHolder[0];

        VDeployErrorHolder[] out = new VDeployErrorHolder[obj.length];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }

    /**
     * Conversion from 2 dim corba-layer component array to 2 dim ejb-layer component array to 
     */
    public static VDeployErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorHolder[][] obj) {
        // The result has obj.length rows and none of them is null, since each row comes from the
        // one-dimensional overload, which never returns null.
        if (obj == null)
            return new VDeployErrorHolder[0][];

        VDeployErrorHolder[][] out = new VDeployErrorHolder[obj.length][];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }   
}
