/*
 * Gathers the settings a WSDL import takes by combining the visualization, general description,
 * capability and general import settings. It then adds the selected software service type, the
 * selected service type and whether a progress dialog is shown. IWSDLImport takes it as the sole
 * argument of its result-returning overload.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport;

import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceCapabilityData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceGeneralDescriptionData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceVisualizationSettingsData;
import com.quadetro.aris.common.soa.soaom.SOAServiceType;
import com.quadetro.aris.common.soa.soaom.SOASoftwareServiceType;

public abstract interface IWSDLImportSettingsContainer
  extends ServiceVisualizationSettingsData, ServiceGeneralDescriptionData, ServiceCapabilityData, GeneralImportSettingsData
{
  public abstract SOASoftwareServiceType getSelectedSoftwareServiceType();
  
  public abstract SOAServiceType getSelectedServiceType();
  
  public abstract boolean getShowProgressDialog();
}
