/*
 * Combines the general import settings with the schema visualization settings and adds whether a
 * progress dialog is shown.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport;

public abstract interface IXMLSchemaImportSettingsContainer
  extends GeneralImportSettingsData, XMLSchemaVisualizationSettingsData
{
  public abstract boolean getShowProgressDialog();
}
