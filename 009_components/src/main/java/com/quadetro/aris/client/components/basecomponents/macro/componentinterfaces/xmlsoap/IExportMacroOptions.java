/*
 * Settings shared by exports, each as a getter and setter pair: the output file name, whether a
 * zip file is produced and whether referenced schemas are exported.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap;

public interface IExportMacroOptions {
    public String getExportFileName();

    public void setExportFileName(String exportFileName);

    public boolean getCreateZipFile();

    public void setCreateZipFile(boolean createZipFile);

    public boolean getExportReferencedSchemas();

    public void setExportReferecnedSchemas(boolean exportReferencedSchemas);
}
