/*
 * Static overloads of convert translate VConstantHolder between this package's ejb-layer type and
 * the core.georchestration type of the same name, in both directions. Each single-object overload
 * builds a fresh holder and hands its value to VConstantConvertor. The one- and two-dimensional
 * array overloads loop and call the next lower overload for each slot, so every element ends in a
 * single-object call. Overloads are picked by declared parameter type, so a null slot still
 * reaches the matching overload.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

public class VConstantHolderConvertor {

    /**
     * Conversion from an ejb-layer component to a corba-layer component
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder convert(VConstantHolder obj) {
        // A null holder maps to null, unlike the array overloads, which turn null into an empty
        // array.
        if (obj == null)
            return null;
        
        com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder out = new com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder();
         out.value = VConstantConvertor.convert(obj.value);
        return out;
    }
    
    /**
     * Conversion from an corba-layer component to a ejb-layer component
     */
    public static VConstantHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder  obj) {
        if (obj == null)
            return null;
        
        VConstantHolder out = new VConstantHolder();
        out.value = VConstantConvertor.convert(obj.value);
        return out;
    }   

    /**
     * Conversion from ejb-layer component array to corba-layer component array
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[] convert(VConstantHolder[] obj) {
        // Null yields a zero-length array rather than null; a null element inside a non-null array
        // stays null in out, through the single-object overload.
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[0];

        com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[] out = new com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[obj.length];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }

    /**
     * Conversion from 2 dim ejb-layer component array to 2 dim corba-layer component array
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[][] convert(VConstantHolder[][] obj) {
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[0][];

        // Only the outer dimension is allocated here. Each row comes from the one-dimensional
        // overload, so a null row becomes an empty array: {{h}, null} gives {{h'}, {}}.
        com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[][] out = new com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[obj.length][];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }   
    
    /**
     * Conversion from corba-layer component array to ejb-layer component array
     */
    public static VConstantHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[] obj) {
        if (obj == null)
            return new VConstantHolder[0];

        VConstantHolder[] out = new VConstantHolder[obj.length];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }

    /**
     * Conversion from 2 dim corba-layer component array to 2 dim ejb-layer component array to 
     */
    public static VConstantHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VConstantHolder[][] obj) {
        if (obj == null)
            return new VConstantHolder[0][];

        VConstantHolder[][] out = new VConstantHolder[obj.length][];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }   
}
