package com.quadetro.aris.common.p2a.config;

import com.quadetro.aris.common.pluginmgt.IPluginBase;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;

/**
 * Extends IPluginBase, so APluginManager can resolve an implementation by this interface's class
 * name as the extension name. An extension of "interface;profile" yields an OEM-specific
 * implementation.
 */
public interface ISoaPlugin extends IPluginBase
{
    /**
     * The four script ID getters each return an ID. Together with the validation IDs they cover
     * both EPC and BPMN sources.
     */
    public String getEPC2BPELScriptID();

    /**
     * This and getValidateBPMNScriptID are the validation counterparts of the two conversion
     * script IDs.
     */
    public String getValidateEPCScriptID();

    /**
     * This is the BPMN counterpart of getEPC2BPELScriptID.
     */
    public String getBPMN2BPELScriptID();

    /**
     * This is paired with getBPMN2BPELScriptID in the same way the EPC validate ID is paired with
     * its conversion.
     */
    public String getValidateBPMNScriptID();

    /**
     * Returns true if the SOA profile should be imported without asking the user
     * 
     * @return true when the SOA profile should be imported without asking the user
     */
    public boolean needsSilentSOAProfileImport();

    /**
     * Convert the given string into a valid filename (i.e. without characters
     * that are not allowed for names like umlauts or brackets)
     * 
     * @param filename Filename to process
     *
     * @return Filename which only contains characters allowed for filenames
     */
    public String convertToValidFilename( String filename );

    /**
     * Convert the given string into a valid filename which can be used for paths
     * (i.e. without characters that are not allowed for names like umlauts or
     * brackets)
     * 
     * @param pathname Path name to process
     *
     * @return Pathname which only contains characters allowed for filenames and
     *         pathnames
     */
    public String convertToValidPathname( String pathname );

    /**
     * Returns true if the SOA profile supports the function allocation diagram
     * type
     */
    public boolean useFunctionAllocationDiagram();

    /**
     * @return Array of model type IDs supported by Process-to-Artifact generation
     *         plugin
     */
    public int[] supportedBusinessProcessModels();

    /**
     * @return Array of symbol type IDs of business functions supported by
     *         Process-to-Artifact generation plugin
     */
    public int[] supportedBusinessFunctionSymbols();

    /**
     * @return Array of symbol type IDs supported by Process-to-Artifact generation
     *         plugin for Function Allocation Diagram model type
     */
    public int[] supportedSystemFunctionSymbols();

    /**
     * @return Default symbol for system functions of Process-to-Artifact generation
     *         plugin
     */
    public int defaultSystemFunctionSymbol();

    /**
     * @return Array of UML model types supported by Process-to-Artifact generation
     *         plugin
     */
    public UmlMetaclass[] supportedUmlModels();

    /**
     * Comment which is added to generated XML documents.
     * 
     * @return Comment text.
     */
    public String getXmlDocumentComment();

    /**
     * Get default BPEL directory
     *
     * @return BPEL directory
     */
    public String getBpelDirectory();

    /**
     * Get default WSDL directory
     *
     * @return WSDL directory
     */
    public String getWsdlDirectory();

    /**
     * Get default XSD directory
     *
     * @return XSD directory
     */
    public String getXsdDirectory();

    /**
     * Get default namespace prefix
     * 
     * @return Namespace prefix
     */
    public String defaultNamespacePrefix();

    /**
     * Indicates if a single activity should be wrapped in sequence in BPEL
     * 
     * @return <code>true</code> if a single activity should be wrapped in sequence in BPEL, <code>false</code> otherwise
     */
    public boolean wrapSingleActivityInSequence();

    /**
     * Indicates if BPEL update should be possible.
     * 
     * @return <code>true</code> if BPEL update is available, <code>false</code> otherwise
     */
    public boolean isBpelUpdateAvailable();

    /**
     * Check if WSDL import is available
     * 
     * @return <code>true</code> if WSDL import is available
     */
    public boolean isWsdlImportAvailable();

    /**
     * Check if XSD data structures import is available
     * 
     * @return <code>true</code> if XSD data structures import is available
     */
    public boolean isXsdImportAvailable();

    /**
     * Check if data structures import creates technical terms model only
     * 
     * @return <code>true</code> if data structures import creates technical terms model only, <code>false </code> if xsd model should also be created
     */
    public boolean xsdImportCreatesTechnicalTermModel();
}
