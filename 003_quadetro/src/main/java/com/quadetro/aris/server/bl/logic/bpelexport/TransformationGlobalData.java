package com.quadetro.aris.server.bl.logic.bpelexport;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.aris.server.bl.logic.bpelexport.exportengine.ABEBpelDocumentBuilder;
import com.quadetro.aris.server.bl.logic.bpelexport.exportengine.ABEZipArchiv;
import com.quadetro.aris.server.bl.logic.bpelexport.exportengine.IBPELZipArchive;
import com.quadetro.aris.server.plugins.bpel.IBpelExportExtension;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A dataset to holds all relevant information of an export.
 */
public class TransformationGlobalData 
{
   /**
    * Holds the state of one export. Its collections are unsynchronized, so sharing an instance
    * across threads needs outside locking.
    */
   private final IUserObjectManager m_uom;
   private final BPELContext m_bpelContext;
   private final ABEBpelDocumentBuilder m_docBuilder;
   private final IBPELZipArchive m_zipArchiv;
   private final Locale m_guiLocale;
   private final long m_lTransaction;
   private final int[] m_extArrtIDs;
   private final IBpelExportExtension m_exportExtension;
   private final boolean m_isARISAttributesToExport;
   /**
    * A raw list of APair entries, each an Integer and a String. The export logic casts every
    * entry, so other element types fail there.
    */
   private List m_listLogMessages = new ArrayList();
   /**
    * Being a HashSet, it stores a model OID only once, however often it is added.
    */
   private Collection<IOID> m_listProcessedModelOIDs = new HashSet<IOID>();

   /** <code>true</code> if also process and referenced wsdl/xsd have to be exported,
        otherwise only the top level wsdl and the main bpel will be exported. */
   private final boolean exportReferencedXMLSchemas;
   
   private HashSet<String> exportedWSDLsAndXSDs = new HashSet<String>();
   
   public TransformationGlobalData (IUserObjectManager uom,BPELContext bpelContext,
         ABEBpelDocumentBuilder docBuilder,Locale loc,IBpelExportExtension extension,long lTransaction,int[] iArr_extArrtIDs, boolean exportARISAttributes,
         boolean anExportReferencedXMLSchemas)
   {
      super ();
      m_uom = uom;
      m_bpelContext = bpelContext;
      m_docBuilder = docBuilder;
      m_guiLocale = loc;
      // Each instance creates its own ZIP archive, using the GUI locale. The archive is never
      // passed in from outside.
      m_zipArchiv = new ABEZipArchiv(m_guiLocale);
      m_exportExtension = extension;
      m_lTransaction = lTransaction;
      // The array is stored as given, not copied, so later changes by the caller show through the
      // getter.
      m_extArrtIDs = iArr_extArrtIDs;
      m_isARISAttributesToExport = exportARISAttributes;
      this.exportReferencedXMLSchemas  = anExportReferencedXMLSchemas;
   }
   
   public IUserObjectManager getUOM()
   {
      return m_uom;
   }
   
   public BPELContext getBPELContext()
   {
      return m_bpelContext;
   }
   
   public ABEBpelDocumentBuilder getDocBuilder()
   {
      return m_docBuilder;
   }

   public IBPELZipArchive getZipArchiv()
   {
      return m_zipArchiv;
   }
   
   
   public Locale getGuiLocale()
   {
      return m_guiLocale;
   }

   public IBpelExportExtension getExportExtension()
   {
      return m_exportExtension;
   }

   public long getTransactionNum()
   {
      return m_lTransaction;
   }
   
   public int[] getExtArrtIDs ()
   {
      return this.m_extArrtIDs;
   }
   
   public boolean isARISAttributesToExport()
   {
      return this.m_isARISAttributesToExport;
   }

   /**
    * Returns the list of logged messages, stored as APair elements, which
    * are of type Integer and String. 
    * 
    * @return A list of log messages.
    */
   public List getLogMessageList()
   {
      // Returns the live list; callers add their messages to it directly.
      return this.m_listLogMessages;
   }
   
   /**
    * Preserve the ID of the processed model.
    *
    * @param imodID The model ID
    */
   public void addProcessedModelOID (IOID imodID)
   {
      if ( null != imodID )
         m_listProcessedModelOIDs.add (imodID);
   }
   
   /**
    * Returns a collection of the processed model IDs.
    *
    * @return a Collection of IOIDs
    */
   public Collection<IOID> getAllProcessedModelOIDs ()
   {
      // Returns the live, modifiable set, unlike getIDsOfExportedWSDLsAndXSDs.
      return m_listProcessedModelOIDs;
   }
   
   // -------------------------------- EXPORT MODE
   
   /**
    * Gets whether the content of  the ZIP also contains all XSDs and WSDLs
    * referenced by the top level WSDL; otherwise the ZIP only
    * contains the top level WSDL and the main BPEL.
    */
   public boolean isExportReferencedXMLSchemas ()
   {
      return exportReferencedXMLSchemas;
   }
   
   // -------------------------------- CACHING
   
   /**
    * Adds the given ID of a WSDL/XSD to the list of already exported WSDLs and
    * XSDs.
    * 
    * @param aWSDLOrXSDID
    *            ID of a WSDL/XSD
    */
   public void addIDOfExportWSDLOrXSD (String aWSDLOrXSDID)
   {
      // Null and empty IDs are ignored, and a repeated ID is kept only once.
      if (aWSDLOrXSDID != null && aWSDLOrXSDID.length () > 0)
         exportedWSDLsAndXSDs.add (aWSDLOrXSDID);
   }
   
   /**
    * Returns the IDs of already exported WSDLs and XSDs as unmodifiable Set.
    * 
    * @return IDs of already exported WSDLs and XSDs
    */
   public Set<String> getIDsOfExportedWSDLsAndXSDs ()
   {
      // This is a read-only view, not a copy. Later additions show through it, and trying to
      // modify it throws UnsupportedOperationException.
      return Collections.unmodifiableSet (exportedWSDLsAndXSDs);
   }
}
