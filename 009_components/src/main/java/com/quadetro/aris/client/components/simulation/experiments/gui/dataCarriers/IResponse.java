/*
 * Contract for an object that can be chosen as an experiment response: it exposes identity (model,
 * UID, name, type name), its cells for the result table, statistic IDs, the currently selected
 * response and the base object it stands for.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimResponse;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

public interface IResponse {
    
    public IModel getModel();   
    public String getUID(); 
    public String getName();
    public String getTypeInString();
    public ITableValue  getAsTableValue();
    public AAbstractTableValue getNameAsTableValue();
    public AAbstractTableValue getTypeAsTableAsTableValue();
    public AAbstractTableValue getResponseNameAsTableValue();
    /**
     * In ASimObjectItemWithData the argument is ignored and the IDs depend only on the item's own
     * type code.
     */
    public int[] getStatistics(int aObjectType);
    public ASimResponse getSelectedResponse();
    public void setSelectedResponse(ASimResponse aSimResponse);    
    public IBaseObject getBaseObjectForResponse();
    
    /**
     * In ASimObjectItemWithData this yields a name-displaying copy without selected response or
     * attributes.
     */
    public IResponse cloneResponse();
      
    
}
