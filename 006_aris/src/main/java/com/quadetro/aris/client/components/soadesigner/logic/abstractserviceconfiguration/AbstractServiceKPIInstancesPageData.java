package com.quadetro.aris.client.components.soadesigner.logic.abstractserviceconfiguration;

import com.quadetro.aris.client.components.soadesigner.logic.ServiceCommonData;
import com.quadetro.aris.common.soa.soaom.SOAKPIInstance;

import java.util.List;

/**
 * Data model of the wizard page for KPI instances, shaped like the capability and owner pages. It
 * holds an available list to choose from, a selected list to assign, and a flag for a failed load
 * of the available list.
 */
public interface AbstractServiceKPIInstancesPageData extends ServiceCommonData{

      /**
       * Gets the KPI Instances selected to be assigned to the service types.
       * @return the selected KPI Instances
       */
    public List<SOAKPIInstance> getSelectedKPIInstances();

    /**
       * Set the KPIInstances selected to be assigned to the service types.
       * @param selectedKPIInstances the selected KPI Instances to set
       */
    public void setSelectedKPIInstances(List<SOAKPIInstance> selectedKPIInstances);

    /**
       * Set the KPIInstances to be displayed as available ones for assignment.
       * @param availableKPIInstances the available KPI Instances to set
       */
    public void setAvailableKPIInstances(List<SOAKPIInstance> availableKPIInstances);

    /**
       * Gets the KPI Instances to be displayed as available ones for assignment.
       * @return the available KPI Instances
       */
    public List<SOAKPIInstance> getAvailableKPIInstances();

    /**
       * Indicates whether an error occurred while loading the available KPI Instances.
       * @return <code>true</code> if an error has occurred
       */
    public boolean isKPIInstanceLoadingError();
    
    /**
       * Sets a flag which highlights whether an error has occurred while loading
       * the available KPI Instances.
       * @param kpiInstanceLoadingError the flag to set
       */
    public void setKPIInstanceLoadingError(boolean kpiInstanceLoadingError);

	
}
