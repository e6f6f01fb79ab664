/*
 * Export settings type for XML schemas that adds nothing to the general export settings.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport;

public abstract interface XMLSchemaExportSettingsData
  extends IGeneralExportSettingsData
{}
