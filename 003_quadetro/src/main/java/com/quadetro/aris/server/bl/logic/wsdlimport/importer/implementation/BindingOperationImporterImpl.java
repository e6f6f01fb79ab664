/*
 * Maps one WSDL4J BindingOperation onto a public UML operation stereotyped wsdlBindingOperation on
 * the binding class, then, when a port type interface is given, ties it to the matching port type
 * operation. That WSDL4J Operation is found through the cached port type by operation name plus
 * input and output names, and its UML counterpart comes from the cache. Dependencies stereotyped
 * wsdlBindingOperationParam link the operation to the first IN and the first OUT parameter, and
 * wsdlBindingOperationFault dependencies link it to each raised signal whose name matches a
 * binding fault. Extensibility elements of each WSDL part are stored as string tagged values.
 */
package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlParameterDirectionKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.xmlsoap.aris.profile.WsdlTagDefinition;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.BindingOperationImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

import java.util.Collection;
import java.util.Iterator;

import javax.wsdl.Binding;
import javax.wsdl.BindingFault;
import javax.wsdl.BindingInput;
import javax.wsdl.BindingOperation;
import javax.wsdl.BindingOutput;
import javax.wsdl.Operation;
import javax.wsdl.PortType;

public class BindingOperationImporterImpl extends ElementImporterImpl implements BindingOperationImporter {

	protected BindingOperationImporterImpl(WsdlImportEnvironment env, WsdlImportCache cache,
			ArisElementLocator elementLocator) {
		super(env, cache, elementLocator);
	}

	public IUmlOperation importBindingOperation(BindingOperation bindingOperation, Binding binding, 
			IUmlClassifier resultPortType,IUmlInterface portType) throws WsdlImportException {
		// portTypeOperation may be null here and is handed to the cache as is; the operation is
		// found or created below before any null check, so it exists in the class even without a
		// port type match.
		Operation portTypeOperation = getPortTypeOperationFitBindingOperation(bindingOperation, binding);
		IUmlOperation umlOperation = getCache().getOperation(portTypeOperation);
		IUmlOperation operation = searchOrCreateOperation(bindingOperation, umlOperation, resultPortType);

		// With no port type interface only the bare operation is produced and none of the links
		// below are made.
		if (portType != null) {

			// A missing link anywhere in the chain to the port type operation ends the import with
			// a warning naming the port type, the operation and the binding; the operation is then
			// returned without dependencies added here.
			if (bindingOperation.getOperation() == null || portTypeOperation == null || umlOperation == null) {
				getImportEnvironment().addMessage(AMsgLevel.WARNING,
						getResourceBundle().formatString("NO_MATCHING_BINDING_OPERATION.WRG",
								new String[] { binding.getPortType().getQName().getLocalPart(), bindingOperation.getName(), binding.getQName().getLocalPart()}));
				return operation;
			}

			// Searched with no stereotype, so an existing dependency between the two operations is
			// reused rather than duplicated.
			IUmlDependency dependency = getElementLocator().searchDependency(operation, umlOperation, null);
			if (dependency == null) {
				dependency = getElementFactory().createDependency(binding.getQName().getLocalPart(), operation, umlOperation,
						null);
			}

			if (bindingOperation.getExtensibilityElements().size() != 0) {
				searchOrSetStringTaggedValue(operation, "wsdlBindingOperation",
						WsdlTagDefinition.extensibilityElement, extractExtention(bindingOperation));
			}

			// Only the first parameter with direction IN is linked; an operation with none gets no
			// input dependency.
			IUmlParameter operationInput = getInputParameter(umlOperation);
			if (bindingOperation.getBindingInput() != null && operationInput != null) {
				BindingInput input = bindingOperation.getBindingInput();
				// A blank input name is filled in on the WSDL4J object itself from the parameter
				// name, so the dependency is named after that parameter; a name already set is
				// kept.
				if (input.getName() == null || input.getName().equals("")) {
					input.setName(operationInput.getName());
				}
				dependency = getElementLocator().searchDependency(operation, operationInput,
						"wsdlBindingOperationParam");
				if (dependency == null) {
					dependency = getElementFactory().createDependency(input.getName(), operation, operationInput, null);
				}
				// Applied on every run, to found and new dependencies alike, so both paths end
				// with the same stereotype.
				setStereotype(dependency, "wsdlBindingOperationParam");

				if (input.getExtensibilityElements().size() != 0) {
					searchOrSetStringTaggedValue(dependency, "wsdlBindingOperationParam",
							WsdlTagDefinition.extensibilityElement, extractExtention(input));
				}
			}

			IUmlParameter operationOut = getOutParameter(umlOperation);
			if (bindingOperation.getBindingOutput() != null && operationOut != null) {
				BindingOutput output = bindingOperation.getBindingOutput();
				if (output.getName() == null || output.getName().equals("")) {
					output.setName(operationOut.getName());
				}
				dependency = getElementLocator().searchDependency(operation, operationOut,
						"wsdlBindingOperationParam");
				if (dependency == null) {
					dependency = getElementFactory().createDependency(output.getName(), operation, operationOut, null);
				}
				setStereotype(dependency, "wsdlBindingOperationParam");

				if (output.getExtensibilityElements().size() != 0) {
					searchOrSetStringTaggedValue(dependency, "wsdlBindingOperationParam",
							WsdlTagDefinition.extensibilityElement, extractExtention(output));
				}
			}

			Collection<IUmlSignal> signals = umlOperation.getRaisedSignals();
			Iterator<IUmlSignal> signalIter = signals.iterator();
			while (signalIter.hasNext()) {
				IUmlSignal signal = signalIter.next();
				// Faults are matched to signals by name; a signal with no binding fault of the
				// same name is skipped, and binding faults that match no signal are not handled
				// here.
				BindingFault fault = bindingOperation.getBindingFault(signal.getName());
				if (fault == null) {
					continue;
				}
				dependency = getElementLocator().searchDependency(operation, signal,
						"wsdlBindingOperationFault");
				if (dependency == null) {
					dependency = getElementFactory().createDependency(signal.getName(), operation, signal, null);
				}
				setStereotype(dependency, "wsdlBindingOperationFault");

				if (fault.getExtensibilityElements().size() != 0) {
					searchOrSetStringTaggedValue(dependency, "wsdlBindingOperationFault",
							WsdlTagDefinition.extensibilityElement, extractExtention(fault));
				}
			}
		}
		return operation;
	}

	/**
	 * Returns null when the binding operation or the binding's port type is missing, or when the
	 * port type is not in the cache; otherwise WSDL4J picks the operation by name and the input
	 * and output names, with null passed for an absent input or output.
	 */
	private Operation getPortTypeOperationFitBindingOperation(BindingOperation bindingOperation, Binding binding) {
		if (bindingOperation == null || binding.getPortType() == null) {
			return null;
		}
		
		PortType portType = getCache().getWSDL4JPortType(toQualifiedName(binding.getPortType().getQName()));
		if (portType == null) {
			return null;
		}
		
		String inputName = null;
		if (bindingOperation.getBindingInput() != null) {
			inputName = bindingOperation.getBindingInput().getName();
		}
		
		String outputName = null;
		if (bindingOperation.getBindingOutput() != null) {
			outputName = bindingOperation.getBindingOutput().getName();
		}
		
		return portType.getOperation(bindingOperation.getName(), inputName, outputName);
	}

	/**
	 * Returns the first parameter with direction IN in collection order, or null when there is
	 * none.
	 */
	private IUmlParameter getInputParameter(IUmlOperation umlOperation) {
		Collection<IUmlParameter> parameters = umlOperation.getParameters();
		Iterator<IUmlParameter> parameterIter = parameters.iterator();
		while (parameterIter.hasNext()) {
			IUmlParameter parameter = parameterIter.next();
			if (parameter.getDirection() == UmlParameterDirectionKind.IN) {
				return parameter;
			}
		}
		return null;
	}

	/**
	 * Same scan as getInputParameter, but for the first OUT parameter.
	 */
	private IUmlParameter getOutParameter(IUmlOperation umlOperation) {
		Collection<IUmlParameter> parameters = umlOperation.getParameters();
		Iterator<IUmlParameter> parameterIter = parameters.iterator();
		while (parameterIter.hasNext()) {
			IUmlParameter parameter = parameterIter.next();
			if (parameter.getDirection() == UmlParameterDirectionKind.OUT) {
				return parameter;
			}
		}
		return null;
	}

	private IUmlOperation searchOrCreateOperation(BindingOperation bindingOperation, IUmlOperation umlOperation,
			IUmlClassifier resultPortType) throws WsdlImportException {
		// The locator receives the name, the port type operation, which may be null, and the
		// owning classifier.
		IUmlOperation operation = getElementLocator().searchBindingOperation(bindingOperation.getName(), umlOperation,
				resultPortType);

		if (operation == null) {
			// A new operation is grouped under the owning classifier, while a found one becomes
			// the group itself.
			setGroupForNewElements(resultPortType);
			operation = getElementFactory().createOperation(bindingOperation.getName(), null);
		} else {
			// The object returned by checkIsDeleted replaces the found one for the rest of the
			// method.
			operation = (IUmlOperation) checkIsDeleted(operation);
			setGroupForNewElements(operation);
		}

		// Only an operation without an owner is attached to the classifier, so a found operation
		// that already has an owner is not moved.
		if (operation.getOwner() == null) {
			resultPortType.addFeature(operation);
		}
		// Visibility, documentation, the imported tag and the stereotype are set on found and new
		// operations alike.
		operation.setVisibility(UmlVisibilityKind.PUBLIC);

		setDocumentation(operation, bindingOperation.getDocumentationElement());
		tagAsImported(operation);
		setStereotype(operation, "wsdlBindingOperation");
		return operation;
	}

}
