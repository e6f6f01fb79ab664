/*
 * Answers the ISoaPlugin configuration interface with fixed values: script identifiers, feature
 * switches, lists of numeric model and symbol types, supported UML diagram kinds, output
 * directories and generated text. The two name conversions delegate to AFileHelper. Every other
 * method returns a constant or a newly built array. The class holds no fields, so its methods can
 * be called in any order and from any number of callers without shared state.
 */
package com.quadetro.aris.common.p2a.config;

import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlClassDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCollaborationDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComponentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDeploymentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;

public class ASoaPlugin implements ISoaPlugin {

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#getEPC2BPELScriptID()
	 */
	public String getEPC2BPELScriptID() {
		// Three of the four script-ID getters return a readable sentence instead of an identifier.
		// A caller that uses the result as a script ID receives this sentence unchanged.
		return "report based EPC2BPEL is not supported in OEM01";
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#getBPMN2BPELScriptID()
	 */
	public String getBPMN2BPELScriptID() {
		return "BPMN2BPEL is not supported in OEM01";
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#getValidateEPCScriptID()
	 */
	public String getValidateEPCScriptID() {
		// This is the only script-ID getter whose result has the form of an identifier rather than
		// a sentence.
		return "03efe2d0-d043-11da-3dbd-8cf6baaca88d";
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#getValidateBPMNScriptID()
	 */
	public String getValidateBPMNScriptID() {
		return "Validation of BPMN is not supported in OEM01";
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#needsSilentSOAProfileImport()
	 */
	public boolean needsSilentSOAProfileImport() {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#convertToValidFilename(java.lang.String)
	 */
	public String convertToValidFilename(String name) {
		// Delegates unchanged, so the filename rules and the handling of null or empty input are
		// whatever AFileHelper.convertToValidFileName does.
		return AFileHelper.convertToValidFileName(name);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#convertToValidPathname(java.lang.String)
	 */
	public String convertToValidPathname(String name) {
		// Uses the path-name variant of AFileHelper rather than the file-name one. Directory
		// separators may be handled differently than in convertToValidFilename.
		return AFileHelper.convertToValidPathName(name);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#useFunctionAllocationDiagram()
	 */
	public boolean useFunctionAllocationDiagram() {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.quadetro.aris.common.p2a.config.ISoaPlugin#supportedBusinessProcessModels
	 * ()
	 */
	public int[] supportedBusinessProcessModels() {
		// A new array is built on each call. A caller that edits the returned array does not
		// change what the next caller receives. The numbers are used exactly as listed, in this
		// order.
		return new int[] { 13,
				134,
				140,
				154,
				103,
				100 
				};
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.quadetro.aris.common.p2a.config.ISoaPlugin#supportedBusinessFunctionSymbols
	 * ()
	 */
	public int[] supportedBusinessFunctionSymbols() {
		// Symbol 229 appears here and also as the only system function symbol. The two lists
		// overlap in that one value.
		return new int[] { 229, 335,
				230 };
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.quadetro.aris.common.p2a.config.ISoaPlugin#supportedSystemFunctionSymbols
	 * ()
	 */
	public int[] supportedSystemFunctionSymbols() {
		// Keep this list consistent with defaultSystemFunctionSymbol, which returns its single
		// entry, 229.
		return new int[] { 229 };
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#defaultSystemFunctionSymbol()
	 */
	public int defaultSystemFunctionSymbol() {
		// Must be one of the values from supportedSystemFunctionSymbols. Today that array holds
		// only 229, so changing one of them without the other breaks that match.
		return 229;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#supportedUmlModels()
	 */	
	@Override
	public UmlMetaclass[] supportedUmlModels() {
		// Each call resolves eight metaclasses through UmlMetaclass.fromRuntimeInterface, one per
		// diagram interface, in the listed order. The result therefore depends on that lookup at
		// call time.
		return new UmlMetaclass[] { 
				UmlMetaclass.fromRuntimeInterface(IUmlClassDiagram.class),
				UmlMetaclass.fromRuntimeInterface(IUmlComponentDiagram.class),
				UmlMetaclass.fromRuntimeInterface(IUmlUseCaseDiagram.class),
				UmlMetaclass.fromRuntimeInterface(IUmlDeploymentDiagram.class),
				UmlMetaclass.fromRuntimeInterface(IUmlStateChartDiagram.class),				
				UmlMetaclass.fromRuntimeInterface(IUmlActivityDiagram.class),
				UmlMetaclass.fromRuntimeInterface(IUmlCollaborationDiagram.class),
				UmlMetaclass.fromRuntimeInterface(IUmlSequenceDiagram.class),
			};
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.quadetro.aris.common.p2a.config.ISoaPlugin#getXmlDocumentComment()
	 */
	public String getXmlDocumentComment() {
		return "Generated by the ARIS SOA Architect, Example Vendor Corp. All rights reserved. www.vendor.example";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#getBpelDirectory()
	 */
	public String getBpelDirectory() {
		// The BPEL, WSDL and XSD directory getters all return the same empty literal. Setting one
		// of them leaves the other two unchanged.
		return "";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#getWsdlDirectory()
	 */
	public String getWsdlDirectory() {
		return "";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#getXsdDirectory()
	 */
	public String getXsdDirectory() {
		return "";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.quadetro.aris.common.p2a.config.ISoaPlugin#wrapSingleActivityInSequence()
	 */
	public boolean wrapSingleActivityInSequence() {
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.quadetro.aris.common.p2a.config.ISoaPlugin#defaultNamespacePrefix()
	 */
	public String defaultNamespacePrefix() {
		return "http://vendor.example/";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#isBpelUpdateAvailable()
	 */
	public boolean isBpelUpdateAvailable() {
		// BPEL update is switched off, while WSDL and XSD import below are switched on. Each
		// switch is independent of the others.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#isWsdlImportAvailable()
	 */
	public boolean isWsdlImportAvailable() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#isXsdImportAvailable()
	 */
	public boolean isXsdImportAvailable() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.common.p2a.config.ISoaPlugin#
	 * xsdImportCreatesTechnicalTermModel()
	 */
	public boolean xsdImportCreatesTechnicalTermModel() {
		// XSD import stays available, but with this value it does not create a technical term
		// model.
		return false;
	}

}
