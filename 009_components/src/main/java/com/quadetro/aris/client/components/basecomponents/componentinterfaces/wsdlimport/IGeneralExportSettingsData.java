/*
 * General export settings: the export file, plus flags for creating a zip file, overwriting files
 * and exporting referenced schemas, each exposed as a getter and setter pair. The WSDL and XML
 * schema export settings both extend it.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.wsdlimport;

import java.io.File;

public abstract interface IGeneralExportSettingsData
{
  public abstract File getExportFile();
  
  public abstract void setExportFile(File exportFile);
  
  public abstract boolean getCreateZipFile();
  
  public abstract void setCreateZipFile(boolean createZipFile);
  
  public abstract boolean getOverwriteFiles();
  
  public abstract void setOverwriteFiles(boolean overwriteFiles);
  
  public abstract boolean getExportReferencedSchemas();
  
  public abstract void setExportReferecnedSchemas(boolean exportReferencedSchemas);
}
