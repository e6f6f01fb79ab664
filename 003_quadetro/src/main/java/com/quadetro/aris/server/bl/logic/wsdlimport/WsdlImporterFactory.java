package com.quadetro.aris.server.bl.logic.wsdlimport;

import com.quadetro.aris.server.bl.logic.wsdlimport.usecases.WsdlImportUseCaseIds;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for creating instances of
 * WsdlImporters, as well as for registering 
 * additional XML definitions with ARIS.
 */
public final class WsdlImporterFactory
{
  /**
   * Creates a new WsdlImporter.
   */
  public static WsdlImporter createWsdlImporter()
  {
    return (new WsdlImporterImpl());
  }

  // register any additional XML definitions with ARIS.
  static
  {
    // This runs once, when the class is first loaded, so the use-case metadata is registered
    // before any importer is created. A duplicate registration is logged as a warning and is not
    // rethrown.
    try
    {
      AUseCaseManager.theInstance().getRegistry().register(
        WsdlImportUseCaseIds.class.getResourceAsStream("WsdlImportMetaData.xml"));
    }
    catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered ex)
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(//$NON-NLS-1$
          Level.WARNING,
          "Cannot register WSDL import use-cases.", ex);//$NON-NLS-1$
    }
  }
}
