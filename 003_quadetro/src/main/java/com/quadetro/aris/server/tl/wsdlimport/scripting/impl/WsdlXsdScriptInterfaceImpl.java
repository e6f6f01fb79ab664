/*
 * Lets report scripts run XSD and WSDL exports. The create methods hand out option objects with
 * every flag on. Each export method finds a database accessor from the given objects and maps the
 * objects to their underlying ARIS definitions. It then runs the matching exporter into a
 * temporary archive and returns the archive bytes together with the progress messages. Failures
 * inside the export come back as results with success false rather than as exceptions.
 */
package com.quadetro.aris.server.tl.wsdlimport.scripting.impl;

import com.quadetro.aris.common.ADefaultProgressWithResult;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.ADatabaseAccessor;
import com.quadetro.aris.server.bl.common.reportobjects.aris.logic.AScriptHelper;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.impl.WSDLExportEnvironmentImpl;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.impl.WSDLExporterFactory;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.GeneralExportArchive;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.impl.GeneralExportArchiveImpl;
import com.quadetro.aris.server.bl.logic.wsdlimport.properties.WsdlImportResourceBundle;
import com.quadetro.aris.server.bl.logic.xmlschema.XMLSchemaImporterExporterFactory;
import com.quadetro.aris.server.bl.logic.xmlschema.logic.XMLSchemaExportEnvironmentImpl;
import com.quadetro.aris.server.tl.wsdlimport.scripting.iface.IWsdlExportOptions;
import com.quadetro.aris.server.tl.wsdlimport.scripting.iface.IWsdlExportResult;
import com.quadetro.aris.server.tl.wsdlimport.scripting.iface.IWsdlXsdScriptInterface;
import com.quadetro.aris.server.tl.wsdlimport.scripting.iface.IXsdExportOptions;
import com.quadetro.aris.server.tl.wsdlimport.scripting.iface.IXsdExportResult;
import com.quadetro.report.execution.extensions.IReportExtension;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WsdlXsdScriptInterfaceImpl implements IWsdlXsdScriptInterface, IReportExtension {

   /**
    * Size of each read chunk when copying the archive file into memory.
    */
   private static final int TRANSFER_BUFFER_SIZE = 16384;

   public IXsdExportOptions createXsdExportOptions() {
      return new XsdExportOptionsImpl();
   }

   public IXsdExportResult exportXsd(IObjDef[] objDefs, IXsdExportOptions options) {
      ADatabaseAccessor da = AScriptHelper.getDbAccessor(objDefs);
      // With no accessor there is no GUI locale to ask for, so the message is built in English
      // with an empty parameter.
      if (da == null) {
         return new XsdExportResultImpl(getErrorMessage(Locale.ENGLISH, "EXPORT_NO_PARAMETERS_SPECIFIED.ERR", ""));
      }

      // Create archive object
      GeneralExportArchive archive = new GeneralExportArchiveImpl("XsdExport");

      // The archive is created before this block so that the finally clause can reach it on every
      // path through the block.
      try {
         // Create progress monitor
         ADefaultProgressWithResult progress = new ADefaultProgressWithResult();

         // Create export environment
         XMLSchemaExportEnvironmentImpl exportEnvironment = new XMLSchemaExportEnvironmentImpl(
               da.getObjectManager(),
               da.getArisContext(),
               progress,
               options.getExportReferencedSchemas(),
               archive);

         // Pass in the underlying ARIS objects of the delegations instead of the delegations themselves.
         final List<com.quadetro.aris.server.arisom.aris.IObjDef> objDefsToExport = getDelegationObjects(da, objDefs);
         // The list can be shorter than objDefs, because entries that do not map to an ARIS object
         // definition are dropped.
         exportEnvironment.setXMLSchemaObjDefsToExport(objDefsToExport);

         // Create exporter and go!
         final boolean success = XMLSchemaImporterExporterFactory.createExporter(exportEnvironment).doExport();
         // Closed with false before its file is read. The finally clause later calls close with
         // true whether the export succeeded, failed or threw.
         archive.close(false);

         // Create result object
         if (success) {
             byte[] archiveContent = fileToByteArray(archive.getFile());
             return new XsdExportResultImpl(true, archiveContent, progress);
         } else {
            // A failed export keeps the progress messages but returns an empty archive.
            return new XsdExportResultImpl(false, new byte[0], progress);
         }
      }
      catch(Throwable t) {
         // Catches any Throwable, including errors, and reports its message in the GUI locale of
         // the object manager.
         return new XsdExportResultImpl(getErrorMessage(da.getObjectManager().getGUILocale(), "EXPORT_INTERNAL_ERROR.ERR", t.getMessage()));
      }
      finally {
         // Clean up the archive, also in case of an exception
         archive.close(true);
      }
   }

   public IWsdlExportOptions createWsdlExportOptions() {
      return new WsdlExportOptionsImpl();
   }

   public IWsdlExportResult exportWsdl(IObjDef[] objDefs, IWsdlExportOptions options) {
      ADatabaseAccessor da = AScriptHelper.getDbAccessor(objDefs);
      if (da == null) {
         // Same English fallback as exportXsd when the objects give no accessor.
         return new WsdlExportResultImpl(getErrorMessage(Locale.ENGLISH, "EXPORT_NO_PARAMETERS_SPECIFIED.ERR", ""));
      }

      // Create archive object
      GeneralExportArchive archive = new GeneralExportArchiveImpl("WsdlExport");

      try {
         // Create progress monitor
         ADefaultProgressWithResult progress = new ADefaultProgressWithResult();

         // Create export context
         WSDLExportEnvironmentImpl exportEnvironment = new WSDLExportEnvironmentImpl(
               da.getObjectManager(),
               da.getArisContext(),
               progress,
               options.getExportReferencedWSDLs(),
               options.getExportConcreteParts(),
               options.getExportReferencedSchemas(),
               archive);

         // Pass in the underlying ARIS objects of the delegations instead of the delegations themselves.
         final List<com.quadetro.aris.server.arisom.aris.IObjDef> objDefsToExport = getDelegationObjects(da, objDefs);
         // Holds only the entries that mapped to ARIS object definitions, as in exportXsd.
         exportEnvironment.setWSDLsToBeExported(objDefsToExport);

         // Create exporter and go!
         final List<?> wsdlsInfo = WSDLExporterFactory.createWsdlExporter(exportEnvironment).doExport();
         // Closed with false before the file is read, and closed again with true in the finally
         // clause.
         archive.close(false);

         // Create result object
         boolean success = (wsdlsInfo != null);
         // The WSDL exporter returns a list rather than a flag, so any non-null list, even an
         // empty one, counts as success.
         if (success) {
             byte[] archiveContent = fileToByteArray(archive.getFile());
             return new WsdlExportResultImpl(true, archiveContent, progress);
         } else {
             return new WsdlExportResultImpl(false, new byte[0], progress);
         }
      }
      catch(Throwable t) {
         // Any Throwable becomes a failed result whose only error is the formatted internal-error
         // text.
         return new WsdlExportResultImpl(getErrorMessage(da.getObjectManager().getGUILocale(), "EXPORT_INTERNAL_ERROR.ERR", t.getMessage()));
      }
      finally {
         // Clean up the archive, also in case of an exception
         archive.close(true);
      }
   }

   /**
    * Looks up the bundle for the locale and fills the key's single placeholder with the parameter.
    */
   private String getErrorMessage(Locale locale, String key, String parameter) {
      com.quadetro.utils.resource.IResourceBundle bundle = WsdlImportResourceBundle.getBundle(locale);
      return bundle.formatString(key, new String[] { parameter });
   }

   /**
    * Maps each script-side object to its delegation object. Only those that are ARIS object
    * definitions are kept, in input order, and an empty input gives an empty list.
    */
   private List<com.quadetro.aris.server.arisom.aris.IObjDef> getDelegationObjects(ADatabaseAccessor da, IObjDef [] objDefs) {
      final List<com.quadetro.aris.server.arisom.aris.IObjDef> result = new ArrayList<com.quadetro.aris.server.arisom.aris.IObjDef>();
      for (IObjDef objDef: objDefs) {
         final IArisObject arisObjDef = da.getDelegationObject(objDef);
         if (arisObjDef instanceof com.quadetro.aris.server.arisom.aris.IObjDef) {
            result.add((com.quadetro.aris.server.arisom.aris.IObjDef)arisObjDef);
         }
      }
      return result;
   }

   /**
    * Reads the whole file into memory in chunks of TRANSFER_BUFFER_SIZE bytes. A read or open
    * failure propagates to the caller's catch block.
    */
   private byte[] fileToByteArray(File file) throws IOException {
      FileInputStream fis = null;
      byte[] result = null;
      try {
         fis = new FileInputStream(file);
         final ByteArrayOutputStream baos = new ByteArrayOutputStream();
         byte[] buffer = new byte[TRANSFER_BUFFER_SIZE];
         byte[] tempBuffer = new byte[TRANSFER_BUFFER_SIZE];
         // For a 40000-byte file whose reads fill the buffer, the chunks are 16384, 16384 and 7232
         // bytes, and then -1 ends the loop.
         int byteReadCount = fis.read(buffer);
         while (byteReadCount != -1) {
            if (byteReadCount == TRANSFER_BUFFER_SIZE) // read count could be 0
               baos.write(buffer);
            else {
               // only write the bytes actually read, not the rest of the buffer
               final byte[] tempToWrite = new byte[byteReadCount];
               System.arraycopy(buffer, 0, tempToWrite, 0, byteReadCount);
               baos.write(tempToWrite); // write read bytes at the end
            }
            // reset buffer to zeros from tempBuffer
            System.arraycopy(tempBuffer, 0, buffer, 0, tempBuffer.length);
            byteReadCount = fis.read(buffer);
         }
         // Reached only after the loop hits end of file. If an exception is thrown first, the
         // method does not return normally.
         result = baos.toByteArray();
      } finally {
         if (fis != null) {
            try {
               // A failure while closing is ignored so that it does not hide the bytes already
               // read or an earlier exception.
               fis.close();
            } catch (Exception ignore) {
            }
         }
      }

      return result;
   }

}
