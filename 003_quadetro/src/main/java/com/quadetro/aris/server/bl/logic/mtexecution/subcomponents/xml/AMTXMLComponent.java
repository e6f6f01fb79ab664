/*
 * Moves transformation models through XML in both directions. exportToXML gives the first listed
 * model with type number 225 to an AXMLModelExporter and returns its export info, or null.
 * importToXMLModel writes the generated XML bytes to a time-stamped file in the server temp
 * directory via writeBytesToTempFile. It then has an AXMLModelImporter read that file into the
 * given group and removes the file afterwards.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.xml;

import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.IMTSubComponent;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.interfaces.IExportDataInfo;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.datainfo.interfaces.IImportDataInfo;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.exporter.implementation.AXMLModelExporter;
import com.quadetro.aris.server.bl.logic.xmlmodelexpimp.importer.implementation.AXMLModelImporter;
import com.quadetro.aris.server.common.AServerPath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AMTXMLComponent implements IMTSubComponent {
  
  public IExportDataInfo exportToXML(ArrayList<IModel> outputModels, ILanguage language) {
    AXMLModelExporter exporter = new AXMLModelExporter(language);
    IExportDataInfo doExport = null;
    for (IModel mod : outputModels) {
      // only the first model of the XML import type is exported
      if (mod.getTypeNum() == 225) {
        doExport = exporter.doExport(mod, new byte[] {});
        return doExport;
      }
    }
    // Reached for an empty list or when no model has type number 225.
    return null;
    
  }
  
  public IImportDataInfo importToXMLModel(byte[] generatedXML, IGroup folder, ILanguage language, IArisContext context) throws IOException {
     
    AXMLModelImporter importer = new AXMLModelImporter(language, context);

    File tempXMLFile = null;
    try {
      // System.nanoTime in the name keeps repeated imports from normally sharing one file in the
      // temp directory.
      tempXMLFile = new File(AServerPath.getTempDir() + File.separator + System.nanoTime() + "transformation_xml_temp.xml");
      writeBytesToTempFile(generatedXML, tempXMLFile);
      // The importer reads from the file, so writeBytesToTempFile must have written and closed it
      // before this call.
      return importer.doImport(tempXMLFile, folder, null, false);
    } finally {
      // Runs whether the import succeeds or fails, so the temp file does not outlive the call.
      // canWrite is false for a file that was never created, so no delete is tried then.
      if (tempXMLFile != null && tempXMLFile.canWrite()) {
        tempXMLFile.delete();
      }
    }
    
  }
  
  
  /**
   * An IOException from opening or writing is logged and rethrown. An error from close also
   * reaches the caller.
   */
  private void writeBytesToTempFile(byte[] generatedXmlBytes, File tempXMLFile) throws IOException {
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(tempXMLFile);
      fos.write(generatedXmlBytes);
    } catch (IOException e) {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "", e);
      throw e;
    } finally {
      if (fos != null) {
        fos.close();
      }
    }
  }

  @Override
  public int getSubComponentID() {
    return 7;
  }

}
