/*
 * Declares what a SOA plugin reports to its callers: script IDs for EPC and BPMN conversion and
 * validation, how file and path names are made valid, the ARIS model and symbol type numbers and
 * UML metaclasses it supports, output directories and namespace settings, and which update and
 * import modes it offers. Because it extends IPluginBase, an implementing class can be loaded and
 * instantiated by the plugin manager.
 */
package com.quadetro.aris.common.p2a.config;

import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;

public interface ISoaPlugin extends IPluginBase
{
//------------------------------------------------------------------------------------------------------------------------------------------------
// #region	Plugin methods

	// scripts IDs
	public String getEPC2BPELScriptID ();
   public String getValidateEPCScriptID ();
	public String getBPMN2BPELScriptID ();  // not used for OEM01
   public String getValidateBPMNScriptID ();
	public boolean needsSilentSOAProfileImport ();

	// special file requirements
	public String convertToValidFilename(String sFilename);
	public String convertToValidPathname(String sPathname);
	public boolean useFunctionAllocationDiagram ();

	// supported ARIS models and symbol types
	public int[] supportedBusinessProcessModels ();
	public int[] supportedBusinessFunctionSymbols ();
	public int[] supportedSystemFunctionSymbols ();
	public int defaultSystemFunctionSymbol ();
	   
	// supported UML models
	public UmlMetaclass[] supportedUmlModels ();

	// file formats
	public String getXmlDocumentComment();
	public String getBpelDirectory();
	public String getWsdlDirectory();
	public String getXsdDirectory();
	public String defaultNamespacePrefix();
		
	// update modes
	public boolean wrapSingleActivityInSequence ();
	public boolean isBpelUpdateAvailable ();
	   
	public boolean isWsdlImportAvailable();
	public boolean isXsdImportAvailable();
	public String propertyKeyNamespaceRoot();
	public String propertyKeyArisRootNodeName();
	public boolean xsdImportCreatesTechnicalTermModel();

// #endregion

} // interface ISoaPlugin
