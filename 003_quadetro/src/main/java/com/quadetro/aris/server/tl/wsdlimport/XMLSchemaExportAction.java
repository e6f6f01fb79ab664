/*
 * Export action for XML Schema object definitions. doAction creates a fresh export environment
 * with an archive named XMLSchemaExport, resolves the requested VSOIDs to object definitions in
 * the environment's GUI locale, and hands them to the exporter from
 * XMLSchemaImporterExporterFactory, whose result it returns.
 */
package com.quadetro.aris.server.tl.wsdlimport;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.common.AArisElementFinder;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportEnvironment;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl.GeneralExportArchiveImpl;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImporterExporterFactory;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaExportEnvironmentImpl;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.AServerRuntime;

import java.util.List;

public class XMLSchemaExportAction
  extends ExportBaseAction
{
  /**
   * Set only by doAction, so getExportEnvironment returns null until the action has run.
   */
  private XMLSchemaExportEnvironmentImpl exportEnvironment;
  
  protected XMLSchemaExportAction(String actionName, AProgressResultsFileTransfer resultProgress, boolean exportReferencedSchemas, VSOID[] objectsToExport, IArisDbSession dbSess, String profile)
    throws Exception
  {
    super(actionName, dbSess, exportReferencedSchemas, profile, resultProgress, objectsToExport);
  }
  
  @Override
  public boolean doAction()
    throws AException, XSDOMException
  {
    exportEnvironment = new XMLSchemaExportEnvironmentImpl(dbSessionID, this, exportReferencedSchemas, new GeneralExportArchiveImpl("XMLSchemaExport"));
    
    // The VSOIDs are converted to server OIDs with the runtime OID factory, then resolved as
    // object definitions through the environment's context.
    List selectedXMLSchemas = AArisElementFinder.getObjDefsAsListByOID(exportEnvironment.getContext(), AConvertor.createOIDs(elemenetsToBeExported, AServerRuntime.theInstance().getOIDFactory()), exportEnvironment.getGuiLocale());
    

    exportEnvironment.setXMLSchemaObjDefsToExport(selectedXMLSchemas);
    

    // The environment must hold the selected schemas before the exporter is created from it.
    return XMLSchemaImporterExporterFactory.createExporter(exportEnvironment).doExport();
  }
  
  @Override
  protected GeneralExportEnvironment getExportEnvironment()
  {
    return exportEnvironment;
  }
}
