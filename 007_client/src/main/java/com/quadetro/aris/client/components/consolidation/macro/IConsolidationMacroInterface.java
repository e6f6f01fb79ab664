/*
 * Declares what macros can call for consolidation: createOptions gives an options object to fill,
 * and startConsolidation takes the master, the slaves and those options and returns a result
 * string.
 */
package com.quadetro.aris.client.components.consolidation.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

/**
 * 
 * Macro-Interface for consolidation processes. 
 */

public interface IConsolidationMacroInterface extends IMacroInterface {

    public IConsolidationOptions createOptions();
    
    public String startConsolidation(IObjDef master, IObjDef[] slaves, IConsolidationOptions options);

}
