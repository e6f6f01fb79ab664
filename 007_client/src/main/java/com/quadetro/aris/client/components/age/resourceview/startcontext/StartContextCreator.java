/*
 * Imports a bundled XML export into the current database's main group through the server's XML
 * import proxy, then fetches the imported object by a fixed GUID and writes a bundled XSD into one
 * of its attributes. createStartContext runs the steps in order: importContext, which calls
 * getImportFile and then getResourceAsByteArray, then the GUID lookup, then
 * configureStartContextWithXSD. The input provider in m_input supplies the frame, database and
 * explorer to every step. Failures are printed and turned into null or false rather than thrown.
 */
package com.quadetro.aris.client.components.age.resourceview.startcontext;

import com.quadetro.aris.client.common.xmlexportimport.AXMLImportOptions;
import com.quadetro.aris.client.components.age.resourceview.AGERVInputProvider;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportOptions;
import com.quadetro.aris.client.serverproxy.xmlexportimport.IXMLImportResult;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.age.processadministration.context.selection.ASelectionContextUtils;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;

public class StartContextCreator implements IProgress {
  /**
   * GUID of the start context object
   */
  public static final String START_CONTEXT_GUID = "41004870-6e8b-11dd-2697-e31b717f5f90";

  /**
   * Resource path of the context XSD
   */
  private static final String CONTEXT_XSD = "/com/quadetro/aris/common/age/processadministration/context/selection/selectionContext.xsd";

  /**
   * Resource path of the start context XML export
   */
  private static final String CONTEXT_EXPORT = "/com/quadetro/aris/client/components/age/resourceview/startcontext/startcontext.xml";

  /**
   * @return the object definition of the generated start context (<code>null</code>, if unsuccessful)
   */
  public IObjDef createStartContext (IDesigner designer) {
    // The finally block resets the cursor on every exit, including early returns and exceptions.
    AGuiHelper.setWaitCursor (m_input.getComponent ().getParentFrame (), true);
    try {
      // The lookup below finds the object only after the import has put it in the database, so a
      // failed import ends the process here.
      if (!importContext ()) return null;
      try {
        IObjDef start = designer.getObjDefByGUID (m_input.getDatabase (), START_CONTEXT_GUID);
        if (null == start) return null;
        // Errors while writing the attribute are caught inside this call, so start is still
        // returned if the XSD could not be stored.
        configureStartContextWithXSD (designer, start);
        return start;
      } catch (Exception x) {
        x.printStackTrace ();
        return null;
      }
    } finally {
      AGuiHelper.setWaitCursor (m_input.getComponent ().getParentFrame (), false);
    }
  }

  /**
   * After importing the context object, this adds the XSD schema to the corresponding attribute
   */
  public void configureStartContextWithXSD (IDesigner designer, IObjDef start) {
    // A null result means the resource could not be read, and the attribute is then left as it is.
    byte [] xml = getResourceAsByteArray (CONTEXT_XSD);
    try {
      if (xml != null) designer.setAttributePersistent (start, 3678 /* XSD Schema */, xml, null);
    } catch (Exception x) {
      x.printStackTrace ();
    }
  }

  /**
   * Packages the given file resource into a byte array for an XML attribute
   * 
   * @param sPathName
   *          The path name to the resource, resolved via ASelectionContextUtils.class.getResourceAsStream(sPathName)
   * @return The resource content, or <code>null</code> on failure
   */
  private byte [] getResourceAsByteArray (String sPathName) {
    // The leading '/' in each path makes the lookup start from the classpath root. A missing
    // resource gives a null stream, which fails on read and ends in the catch block with null.
    InputStream inResource = ASelectionContextUtils.class.getResourceAsStream (sPathName);
    ByteArrayOutputStream outResource = new ByteArrayOutputStream ();
    try {
      int b;
      while ((b = inResource.read ()) != -1) {
        outResource.write (b);
      }
      inResource.close ();
      return outResource.toByteArray ();
    } catch (Exception x) {
      x.printStackTrace ();
      return null;
    }
  }

  private File getImportFile () {
    try {
      // A temporary copy exists because the import options take a File, not a classpath stream,
      // and deleteOnExit removes it when the JVM stops.
      File tmp = File.createTempFile ("aris_age", ".xml");
      tmp.deleteOnExit ();
      byte [] importContent = getResourceAsByteArray (CONTEXT_EXPORT);
      FileOutputStream out = new FileOutputStream (tmp);
      // If the resource read returned null, this write throws, and the method returns null through
      // the catch block.
      out.write (importContent);
      out.close ();
      return tmp;
    } catch (Exception x) {
      x.printStackTrace ();
      return null;
    }
  }

  private boolean importContext () {
    try {
      File fileIn = getImportFile ();
      if (null == fileIn) return false;
      // The import target is the main group of the database, and its node ID also supplies the
      // database and server contexts used below.
      INodeId nodeId = AObjectAccessor.getNodeId (m_input.getExplorer ().getMainGroup (m_input.getDatabase ()));
      IArisLoginInfo loginInfo = (IArisLoginInfo) nodeId.getDatabaseContext ().getLoginInfo ();
      // The database language becomes the interface locale and the fallback language becomes the
      // conflict locale.
      final Locale lcDb = ALocaleConverter.getLocale (loginInfo.getDbLanguage ().m_localeId);
      final Locale lcFallback = ALocaleConverter.getLocale (loginInfo.getFallbackLanguage ().m_localeId);
      IXMLImportOptions kIOpts = new AXMLImportOptions ();
      kIOpts.setTargetGroup (nodeId);
      kIOpts.setXMLFile (fileIn);
      kIOpts.setConflictLocale (lcFallback);
      kIOpts.setInterfaceLocale (lcDb);
      // With attribute mixing on and group paths ignored, an object already present is matched
      // without regard to its group.
      kIOpts.getConflictOptions ().setMixAttributes (true);
      kIOpts.getConflictOptions ().setAlwaysConsiderGroupPath (false);
      kIOpts.setIsImport (true);
      // This instance is passed as the progress listener, so the no-op callbacks below receive the
      // import's progress.
      IXMLImportResult result = AServerProxyFactory.getXMLImportProxy (nodeId.getServerContext ()).startImport (kIOpts,
          this);
      // A missing result counts as a failed import, the same as an unsuccessful one.
      if (null == result) return false;
      return result.isSuccessFull ();
    } catch (Exception x) {
      x.printStackTrace ();
      return false;
    }
  }

  /**
   * [IProgress]
   */
  public void starting () {
  }

  /**
   * [IProgress]
   */
  public void ending () {
  }

  /**
   * [IProgress]
   */
  public boolean pending (byte state, String message) {
    // Returns true on every progress update, whatever state or message arrives.
    return true;
  }

  /**
   * Read once when the instance is created, from the component's static accessor.
   */
  private final AGERVInputProvider m_input = AResourceViewComponent.getInput ();
}
