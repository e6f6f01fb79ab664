package com.quadetro.aris.server.bl.logic.wsdlimport;

import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

/**
 * This is the interface for a WSDL importer.
 */
public interface WsdlImporter
{
  /**
   * Returns whether the import completed; failure details are reported through the given
   * environment.
   */
  public boolean doImport(WsdlImportEnvironment environment);
}
