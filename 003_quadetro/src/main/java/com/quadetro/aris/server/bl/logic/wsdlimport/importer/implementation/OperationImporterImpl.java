/*
 * Imports one WSDL operation into a classifier as a public UML operation stereotyped
 * wsdlOperation. An existing operation is found by its name together with its input and output
 * names; otherwise a new one is created and attached to the classifier. On every import the
 * operation's parameters and raised signals are deleted and rebuilt. Parameters come from the
 * ParameterImporter (input first, then output), and signals come from the FaultImporter. Each
 * deleted element is recorded in the cache. The finished operation is cached against its WSDL
 * operation.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.xmlsoap.aris.profile.WsdlTagDefinition;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.FaultImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.OperationImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.ParameterImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

import java.util.ArrayList;
import java.util.Iterator;

import javax.wsdl.Fault;
import javax.wsdl.Operation;

final class OperationImporterImpl extends ElementImporterImpl implements OperationImporter {

	private ParameterImporter parameterImporter;
	private FaultImporter faultImporter;

	OperationImporterImpl(WsdlImportEnvironment importEnvironment, WsdlImportCache cache,
			ArisElementLocator elementLocator, ParameterImporter parameterImporter, FaultImporter faultImporter) {
		super(importEnvironment, cache, elementLocator);
		this.parameterImporter = parameterImporter;
		this.faultImporter = faultImporter;
	}

	/**
	 * Undefined operations return null without touching the model. Parameters are imported before
	 * faults, and the cache entry is added only after both finish.
	 */
	@SuppressWarnings("unchecked")
	public IUmlOperation importOperation(Operation opOperation, IUmlClassifier classifier) throws WsdlImportException {
		if (opOperation.isUndefined()) {
			return null;
		}
		IUmlOperation uOperation = searchOrCreateOperation(opOperation, classifier);
		importParameters(opOperation, uOperation);
		importFaults(opOperation, uOperation);
		getCache().addOperation(uOperation, opOperation);
		return uOperation;
	}

	/**
	 * Input and output names take part in the search so that overloaded operations with the same
	 * name map to separate UML operations; a missing input or output is searched as null.
	 */
	private IUmlOperation searchOrCreateOperation(Operation opOperation, IUmlClassifier classifier) throws WsdlImportException {
		String opInputName = null;
		if (opOperation.getInput() != null)
			opInputName = opOperation.getInput().getName();
		String opOutputName = null;
		if (opOperation.getOutput() != null)
			opOutputName = opOperation.getOutput().getName();
		IUmlOperation uOperation = getElementLocator().searchOperation(opOperation.getName(), opInputName, opOutputName, classifier);
		if (uOperation == null) {
			setGroupForNewElements(classifier);
			uOperation = getElementFactory().createOperation(opOperation.getName(), null);
		} else {
			uOperation = (IUmlOperation) checkIsDeleted(uOperation);
			setGroupForNewElements(uOperation);
		}
		// Only unowned operations are added, so a found operation stays with its current owner and
		// a new one joins the classifier.
		if (uOperation.getOwner() == null)
			classifier.addFeature(uOperation);
		uOperation.setVisibility(UmlVisibilityKind.PUBLIC);
		setDocumentation(uOperation, opOperation.getDocumentationElement());
		tagAsImported(uOperation);
		setDefaultSymbol(uOperation, 1052);
		setStereotype(uOperation, "wsdlOperation");
		// The parameterOrder tag is written only when the WSDL gives an ordering; the names are
		// joined with single spaces, so [a, b, c] becomes "a b c".
		if (opOperation.getParameterOrdering() != null && !opOperation.getParameterOrdering().isEmpty()) {
			StringBuffer sbOrder = new StringBuffer();
			for (Iterator<String> namesIter = opOperation.getParameterOrdering().iterator(); namesIter.hasNext();) {
				sbOrder.append(namesIter.next());
				if (namesIter.hasNext()) {
					sbOrder.append(" ");
				}
			}
			searchOrSetStringTaggedValue(uOperation, "wsdlOperation", WsdlTagDefinition.parameterOrder, sbOrder.toString());
		}
		return uOperation;
	}

	/**
	 * Clearing first means parameters dropped from the WSDL do not survive a reimport.
	 */
	private void importParameters(Operation opOperation, IUmlOperation uOperation) throws WsdlImportException {
		deleteAllParameters(uOperation);
		if (opOperation.getInput() != null)
			parameterImporter.importInput(opOperation.getInput(), uOperation, opOperation);
		if (opOperation.getOutput() != null)
			parameterImporter.importOutput(opOperation.getOutput(), uOperation, opOperation);
	}

	/**
	 * The loop walks a copy because each delete can change the operation's own parameter list.
	 * Each parameter is recorded in the cache as deleted before it is removed.
	 */
	private void deleteAllParameters(IUmlOperation uOperation) {
		for (IUmlParameter uParameter : new ArrayList<IUmlParameter>(uOperation.getParameters())) {
			getCache().addDeletedElement(uParameter);
			uParameter.delete();
		}
	}

	/**
	 * Raised signals are rebuilt from scratch; each fault in the operation's fault map is imported
	 * in the map's iteration order.
	 */
	private void importFaults(Operation opOperation, IUmlOperation uOperation) throws WsdlImportException {
		deleteAllSignals(uOperation);
		for (Iterator<?> faultsIter = opOperation.getFaults().values().iterator(); faultsIter.hasNext();) {
			faultImporter.importFault((Fault) faultsIter.next(), uOperation);
		}
	}

	/**
	 * Same copy-then-delete pattern as deleteAllParameters, applied to the raised signals.
	 */
	private void deleteAllSignals(IUmlOperation uOperation) {
		for (IUmlSignal uSignal : new ArrayList<IUmlSignal>(uOperation.getRaisedSignals())) {
			getCache().addDeletedElement(uSignal);
			uSignal.delete();
		}
	}

}
