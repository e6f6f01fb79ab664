/*
 * Converts VDeployErrorListHolder between the ejb layer and the core.georchestration type of the
 * same name, both ways. A single holder becomes a new holder whose error array is converted by
 * VDeployErrorConvertor's array overload. Each error in that array goes through the registry
 * lookup or the field copy. The array overloads of this class size out to the input and delegate
 * each slot downward.
 */
package com.quadetro.aris.cltech.common.ejb.georchestration;

public class VDeployErrorListHolderConvertor {

    /**
     * Conversion from an ejb-layer component to a corba-layer component
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder convert(VDeployErrorListHolder obj) {
        if (obj == null)
            return null;
        
        com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder out = new com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder();
         // The array overload of VDeployErrorConvertor is used here. It returns an empty array for
         // null, so a holder with a null value gets a zero-length value array, and it converts
         // each error separately.
         out.value = VDeployErrorConvertor.convert(obj.value);
        return out;
    }
    
    /**
     * Conversion from an corba-layer component to a ejb-layer component
     */
    public static VDeployErrorListHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder  obj) {
        if (obj == null)
            return null;
        
        VDeployErrorListHolder out = new VDeployErrorListHolder();
        // The same rule holds in the other direction: a null core value becomes new
        // VDeployError[0], never null.
        out.value = VDeployErrorConvertor.convert(obj.value);
        return out;
    }   

    /**
     * Conversion from ejb-layer component array to corba-layer component array
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[] convert(VDeployErrorListHolder[] obj) {
        // Null gives length 0; a null holder inside the array is passed to the single-holder
        // overload and stays null.
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[0];

        com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[] out = new com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[obj.length];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }

    /**
     * Conversion from 2 dim ejb-layer component array to 2 dim corba-layer component array
     */
    public static com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[][] convert(VDeployErrorListHolder[][] obj) {
        if (obj == null)
            return new com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[0][];

        // Example: {{h1, null}, null} becomes {{h1', null}, {}}, because the inner null is a
        // holder and the outer null is a row.
        com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[][] out = new com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[obj.length][];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }   
    
    /**
     * Conversion from corba-layer component array to ejb-layer component array
     */
    public static VDeployErrorListHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[] obj) {
        if (obj == null)
            return new VDeployErrorListHolder[0];

        VDeployErrorListHolder[] out = new VDeployErrorListHolder[obj.length];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }

    /**
     * Conversion from 2 dim corba-layer component array to 2 dim ejb-layer component array to 
     */
    public static VDeployErrorListHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[][] obj) {
        // Null returns an outer array of length 0; otherwise out has obj.length rows, each
        // non-null.
        if (obj == null)
            return new VDeployErrorListHolder[0][];

        VDeployErrorListHolder[][] out = new VDeployErrorListHolder[obj.length][];
        for (int i = 0; i < obj.length; ++i) {
            out[i] = convert(obj[i]);
        }

        return out;
    }   
}
