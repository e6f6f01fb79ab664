/*
 * A boolean statistic table value that round-trips through a temporary file's text form:
 * getValueForTmpFile writes the value plus a separating space, and createFromTmpValue rebuilds a
 * new instance from such text.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;

public class ASimStatisticBooleanValue extends ABooleanValue implements ISimStatisticValue  {
    
    public ASimStatisticBooleanValue(Boolean aValue) {
        super(aValue);
    }
    public ISimStatisticValue createFromTmpValue(String aTmpValue){
        if(aTmpValue != null){
            // After trimming, only "true" in any letter case gives true; any other text, including
            // an empty string, gives false, while null input returns null.
            boolean value = Boolean.parseBoolean(aTmpValue.trim());
            return new ASimStatisticBooleanValue(value);
        }else{
            return null;
        }
    }    
    public String getValueForTmpFile(){
        return toString()+ " " ;
    }
}
