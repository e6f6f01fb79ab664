package com.quadetro.aris.server.bl.logic.wsdlimport.logic;

/**
 * Required environment to export an XML model within ARIS's transaction model.
 * 
 */
public interface GeneralExportEnvironment extends EnvironmentBase {

    public boolean exportReferencedSchemas();

    public void setExportReferencedSchemas(boolean flag);

    /**
     * Environments copied from this one write into the same archive.
     */
    public GeneralExportArchive getExporterArchive();
}
