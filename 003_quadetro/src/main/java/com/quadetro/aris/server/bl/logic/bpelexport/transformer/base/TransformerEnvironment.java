/*
 * Holds the state of one BPEL export run. The global part comes from TransformationGlobalData and
 * the plug-in: process extension, export action helper, processed occurrence OIDs. The local part
 * is the current process, block and flow, WSDL definitions, open links, GUID map and log messages.
 * Name lookups compare against the NCName form of the requested name and, on a miss, log an info
 * message and return a new placeholder. setBPELProcess must come before block and partner link
 * lookups. createProcessExportExtension must come before transformers read the process extension
 * or export helper.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.transformer.base;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.aris.wsdl.WsdlBpelNavigation;
import com.quadetro.aris.server.bl.logic.bpelexport.TransformationGlobalData;
import com.quadetro.aris.server.bl.logic.bpelexport.data.BPELProcess;
import com.quadetro.aris.server.bl.logic.bpelexport.data.BPELWSDLDefinitions;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IBPELData;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELFlow;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpVariable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELBlock;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCorrelationSet;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.process.ABEBpPartnerLink;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.BPELProperty;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.BpelProcessExtensionAccess;
import com.quadetro.aris.server.bl.logic.bpelexport.plugin.IBpelExportActionHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.resources.ABPELExportResourceBundle;
import com.quadetro.aris.server.bl.logic.wsdlimport.exporter.WSDLExporter;
import com.quadetro.aris.server.plugins.bpel.IBpelExportExtension;
import com.quadetro.aris.server.plugins.bpel.IBpelProcess;
import com.quadetro.aris.server.plugins.bpel.IBpelProcessExtension;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import org.apache.log4j.Logger;

public class TransformerEnvironment {
	// global environment
	private TransformationGlobalData m_tgg;
	private IBpelExportActionHelper m_exportActionHelper;
	private BpelProcessExtensionAccess m_processExtension;
	/**
	 * OIDs of occurrences whose plug-in extension has been requested; never holds null because
	 * setBPELObjectProcessed rejects it.
	 */
	private Set<IOID> m_processedBPELObjects = new HashSet<IOID>();
	
	// local environment
	private BPELProcess m_process = null;
	/**
	 * Null means the process's top-level block is current.
	 */
	private BPELBlock m_currentBlock = null;
	private BPELWSDLDefinitions wsdlDefinitions = new BPELWSDLDefinitions();
	private List<BPELWSDLDefinitions> m_externalWsdlDefinitions = new ArrayList<BPELWSDLDefinitions>();
	private OpenLinkManager m_openLinksManager = new OpenLinkManager();
	private BPELFlow m_currentFlow = null;

	/**
	 * A second addToMap with the same GUID replaces the earlier element.
	 */
	private Map<IGUID, IBPELData> m_mapGuidToBPEL = new HashMap<IGUID, IBPELData>();
	/**
	 * Each pair holds the level as an Integer and the finished message text.
	 */
	private List<APair> m_logMessages = new ArrayList<APair>();

	private IResourceBundle resourceBunde = null;

	public TransformerEnvironment(Locale locale) {
		resourceBunde = ABPELExportResourceBundle.getBundle(locale);
	}

	public void addLogMessage(int type, String resKey, String args[]) {
		// The text is taken from the bundle chosen by the constructor's locale, with args filled
		// in.
		m_logMessages.add(new APair(new Integer(type), getResourceBunde().formatString(resKey, args)));
	}

	public void addLogMessage(int type, String text) {
		m_logMessages.add(new APair(new Integer(type), text));
	}

	public Iterator getLogMessagesIterator() {
		return m_logMessages.iterator();
	}

	public void addToMap(IBPELData bpelElem, IGUID guid) {
		m_mapGuidToBPEL.put(guid, bpelElem);
	}

	public IBPELData getElementByGUID(IGUID guid) {
		return m_mapGuidToBPEL.get(guid);
	}

	public void setBPELProcess(BPELProcess process) {
		m_process = process;
		// The process must be non-null; its NCName becomes the name of the WSDL definitions.
		getWSDLDefinitions().setName(getBPELProcess().getNCName());
	}

	public void setCurrentBPELBlock(BPELBlock block) {
		m_currentBlock = block;
	}

	public BPELBlock getCurrentBPELBlock() {
		// Throws NullPointerException if neither a block nor a process has been set.
		return m_currentBlock != null ? m_currentBlock : m_process.getBlock();
	}
	
	public ABEBpVariable getVariableByName(String name) {
		Iterator variableIter = getCurrentBPELBlock().getVariablesIterator();
		while (variableIter.hasNext()) {
			ABEBpVariable var = (ABEBpVariable) variableIter.next();
			// Stored names are matched against the converted name, so callers may pass raw model
			// names.
			if (var.getName().equals(XMLSOAPHelper.convertToValidNCName(name))) {
				return var;
			}
		}
		// The placeholder is not added to the block, so each repeated miss logs again and returns
		// a new instance.
		addLogMessage(Level.INFO.intValue(), "VARIABLE_NOT_DEFINED.WRG", new String[] { name });	
		return new ABEBpVariable(name);
	}

	public BPELCorrelationSet getCorrelationSetByName(String name) {
		Iterator corrSetIter = getCurrentBPELBlock().getCorrelationSetsIterator();
		while (corrSetIter.hasNext()) {
			BPELCorrelationSet var = (BPELCorrelationSet) corrSetIter.next();
			if (var.getName().equals(XMLSOAPHelper.convertToValidNCName(name))) {
				return var;
			}
		}
		addLogMessage(Level.INFO.intValue(), "CORRSET_NOT_DEFINED.WRG", new String[] { name });	
		// As with variables, the placeholder correlation set is not stored in the block.
		return new BPELCorrelationSet(name);
	}

	public ABEBpPartnerLink getPartnerLinkByName(String name) {
		Iterator plIter = getBPELProcess().getPartnerLinkIterator();
		while (plIter.hasNext()) {
			ABEBpPartnerLink var = (ABEBpPartnerLink) plIter.next();
			if (var.getName().equals(XMLSOAPHelper.convertToValidNCName(name))) {
				return var;
			}
		}
		addLogMessage(Level.INFO.intValue(), "PL_NOT_DEFINED.WRG", new String[] { name });	
		// The placeholder partner link is not added to the process.
		return new ABEBpPartnerLink(name);
	}

	public BPELProperty getPropertyByName(String name) {
		Iterator propIter = this.wsdlDefinitions.getPropertiesIterator();
		while (propIter.hasNext()) {
			BPELProperty propValue = (BPELProperty) propIter.next();
			if (propValue.getName().equals(XMLSOAPHelper.convertToValidNCName(name))) {
				return propValue;
			}
		}
		addLogMessage(Level.INFO.intValue(), "PROPERTY_NOT_DEFINED.WRG", new String[] { name });	
		BPELProperty prop = new BPELProperty(name);
		// Unlike the other lookups, the placeholder is added to the WSDL definitions.
		getWSDLDefinitions().addProperty(prop);
		return prop;
	}

	public BPELWSDLDefinitions getWSDLDefinitions() {
		return wsdlDefinitions;
	}

	public OpenLinkManager getOpenLinksManager() {
		return m_openLinksManager;
	}

	public BPELFlow getCurrentFlow() {
		return m_currentFlow;
	}

	public void setCurrentFlow(BPELFlow currentFlow) {
		m_currentFlow = currentFlow;
	}
	
	/**
	 * Without global data the transaction number is 0.
	 */
	public long getArisTransactionNum() {
		if(null != m_tgg)
			return m_tgg.getTransactionNum();
		else
			return 0;
	}

	public BPELProcess getBPELProcess() {
		return m_process;
	}

	public IResourceBundle getResourceBunde() {
		return resourceBunde;
	}

	public int[] getExtensionAttributesIDs() {
		// Without global data there are no extension attribute IDs, as an empty array rather than
		// null.
		if(null != m_tgg)
			return m_tgg.getExtArrtIDs();
		else
			return new int[0]; 
	}
	
	public boolean isARISAttributesToExport() {
		if(null != m_tgg)
			return m_tgg.isARISAttributesToExport();
		else
			return false; 
	}

	public TransformationGlobalData getTransformationGlobalData() {
		return m_tgg;
	}

	public void setTransformationGlobalData(TransformationGlobalData data) {
		m_tgg = data;
	}
	
	/**
	 * the external WSDL definitions needed to be exported too
	 */
	public Iterator getExternalWSDLDefinitionsIterator() {
		return m_externalWsdlDefinitions.iterator();
	}

	public BPELWSDLDefinitions getExternalWSDLDefinitions(String name) {
		BPELWSDLDefinitions definitons = null;
		// No break, so with duplicate names the last match wins; names are compared exactly,
		// without NCName conversion.
		for (BPELWSDLDefinitions def : m_externalWsdlDefinitions) {
			if (def.getName().equals(name)) {
				definitons = def;
			}
		}
		if (null == definitons) {
			// Get-or-create: a new definitions object is appended, so the external definitions
			// iterator includes it too.
			definitons = new BPELWSDLDefinitions(name);
			m_externalWsdlDefinitions.add(definitons);
		}
		return definitons;
	}
	
	public BpelProcessExtensionAccess getProcessExtension() {
		return m_processExtension;
	}

	public void createProcessExportExtension(IBpelProcess process, IBpelExportActionHelper exportActionHelper) {
		// Without global data neither the helper nor the process extension is set, and both
		// getters return null.
		if(null == m_tgg)
			return;
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		try {
			// The helper is stored before the plug-in check, so it is available even when no
			// export extension exists.
			m_exportActionHelper = exportActionHelper;
			IBpelExportExtension extension = m_tgg.getExportExtension();
			if(null == extension)
				return;
			
			// The plug-in's own class loader is the context loader while it builds its process
			// extension; the finally block restores the caller's loader on every path.
			Thread.currentThread().setContextClassLoader(extension.getClass().getClassLoader());
			IBpelProcessExtension processExtension = 
				m_tgg.getExportExtension().createProcessExtension(
												process,
												exportActionHelper,
												exportActionHelper.getActualDocument());
			m_processExtension = new BpelProcessExtensionAccess(processExtension);
		} catch(Throwable ex) {
			String msg = "Exception in BPEL export plug-in: " + ex.toString();
	        Logger exceptionLogger = Logger.getLogger("com.quadetro.aris.server.Exceptions");
	        exceptionLogger.log(org.apache.log4j.Level.ERROR, msg, ex);
		} finally {
			Thread.currentThread().setContextClassLoader(loader);
		}
	}
	
	public IBpelExportActionHelper getExportActionHelper() {
		return m_exportActionHelper;
	}
	
	public void setBPELObjectProcessed(IOcc element) {
		if(null == element) 
			return;
		
		try {
			// If the OID cannot be read, the stack trace is printed and the occurrence stays
			// unmarked.
			setBPELObjectProcessed(element.getOID());
		} catch (AULException ex) {
			ex.printStackTrace();
		}
	}

	public void setBPELObjectProcessed(IOID oid) {
		if(null == oid)
			return;
		
		m_processedBPELObjects.add(oid);
	}
	
	public boolean isBPELObjectProcessed(IOcc element) {
		if(null == element)
			return false;
		
		try {
			return isBPELObjectProcessed(element.getOID());
		} catch(AULException ex) {
			ex.printStackTrace();
			// An unreadable OID counts as not processed, so the extension may be requested for it.
			return false;
		}
	}

	public boolean isBPELObjectProcessed(IOID oid) {
		// A null OID gives false, since null is never added.
		return m_processedBPELObjects.contains(oid);
	}


	
	// WSDL/XSD Import
	private final List<IObjOcc> m_wsdlAndXsdElements = new ArrayList<IObjOcc>();
	private final Set<IGUID> m_usedASTs = new HashSet<IGUID>();
	private List<WSDLExporter.ExportResult> m_mapFileName2XmlData = new ArrayList<WSDLExporter.ExportResult>();

	public final void addWsdlOrXsdElement(IObjOcc objOcc) {
		try {
			int symbolNum = objOcc.getSymbolNum(); 
			// Only occurrences whose symbol number denotes a WSDL or XSD element are kept; an
			// AULException while reading the symbol number skips the occurrence silently.
			if (WsdlBpelNavigation.isXsdElement(symbolNum) ||
			        WsdlBpelNavigation.isWsdlElement(symbolNum)) {
				m_wsdlAndXsdElements.add(objOcc);
			}
		} catch (AULException exc) {
		}
	}
		
	public final List<IObjOcc> getAllWsdlAndXsdElements() {
		// Returns the live list, so callers see later additions and can change it.
		return m_wsdlAndXsdElements;
	}

	public final void addUsedAST(IGUID astGuid) {
		// The set drops duplicate GUIDs.
		m_usedASTs.add(astGuid);
	}

	public final Collection<IGUID> getGUIDsOfUsedASTS() {
		return m_usedASTs;
	}
	
	public List<WSDLExporter.ExportResult> getImportedWSDLsAndXSDData() {
		return m_mapFileName2XmlData;
	}
	
	public void setImportedWSDLAndXSDData(List<WSDLExporter.ExportResult> fileName2XmlData) {
		// Replaces the list reference; the caller's list becomes the environment's list.
		m_mapFileName2XmlData = fileName2XmlData;
	}
	

	/**
	 *	Management of open links within a sequence or flow
	 */
	public class OpenLinkManager {
		/**
		 * Links are added when opened and removed when closed; the names are compared against the
		 * NCName form of the requested name.
		 */
		private List<BPELFlow.BPELLink> m_openLinks = new ArrayList<BPELFlow.BPELLink>();
		
		public BPELFlow.BPELLink getOpenLinkByName(String name) {
			BPELFlow.BPELLink result = null;
			for(BPELFlow.BPELLink openLink: m_openLinks) {
				if(openLink.getName().equals(XMLSOAPHelper.convertToValidNCName(name))) {
					// The first match wins; null is returned when no open link has the name.
					result = openLink;
					break;
				}
			}
			return result;
		}
	
		public void addOpenLink(BPELFlow.BPELLink openLink) {
			m_openLinks.add(openLink);
		}
		
		public void closeOpenLink(BPELFlow.BPELLink closedLink) {
			// remove uses equals and removes only the first equal entry.
			m_openLinks.remove(closedLink);
		}
	}
}
