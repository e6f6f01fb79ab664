/*
 * Adds two WSDL-only flags to the general export settings: whether referenced WSDLs are exported
 * and whether concrete parts are exported.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport;

public abstract interface IWSDLExportSettingsData
  extends IGeneralExportSettingsData
{
  public abstract boolean getExportReferencedWSDLs();
  
  public abstract void setExportReferencedWSDLs(boolean exportReferencedWSDLs);
  
  public abstract boolean getExportConcreteParts();
  
  public abstract void setExportConcreteParts(boolean exportConcreteParts);
}
