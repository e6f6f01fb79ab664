package com.quadetro.aris.client.components.boevaluator;

/**
 * This interface defines functions implemented for cockpits inside explorer components
 */

public interface ICockpitAccess {
    
    /**
     * Implemented by explorer components that toggle cockpit visibility and resolve resource keys.
     */
    public void setCockpitVisibility(boolean visibility);
    
    public String getString(String key);
    
}
