/*
 * Setters a macro uses to choose options; reading them back needs the AConsolidationOptions class.
 */
package com.quadetro.aris.client.components.consolidation.macro;

public interface IConsolidationOptions {

    public void setMixAttributes(boolean b);
    
    public void setConsolidateMultipleCxns(boolean b);
    
    public void setDeleteRedundantObjDefs(boolean b);
    
}
