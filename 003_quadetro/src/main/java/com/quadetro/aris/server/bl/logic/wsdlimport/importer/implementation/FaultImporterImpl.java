package com.quadetro.aris.server.bl.logic.wsdlimport.importer.implementation;

import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;
import com.quadetro.aris.server.bl.logic.wsdlimport.WsdlImportException;
import com.quadetro.aris.server.bl.logic.wsdlimport.cache.WsdlImportCache;
import com.quadetro.aris.server.bl.logic.wsdlimport.elementlocator.ArisElementLocator;
import com.quadetro.aris.server.bl.logic.wsdlimport.importer.interfaces.FaultImporter;
import com.quadetro.aris.server.bl.logic.wsdlimport.logic.WsdlImportEnvironment;

import java.util.ArrayList;
import java.util.List;

import javax.wsdl.Fault;

/**
 * The fault importer converts a WSDL fault into an uml exception, that is
 * attached to an operation. It sets the documentation of the exception.
 * 
 * The fault importer is also resposible for connecting a fault to the related
 * WSDL message represented as uml class, by a message attribute and a uml
 * usage from the fault to that message class.
 */
final class FaultImporterImpl extends ElementImporterImpl implements FaultImporter {

	/**
	 * Instantiates a new fault importer impl.
	 * 
	 * @param importEnvironment the importEnvironment
	 * @param importCache the import cache
	 * @param elementLocator the element locator
	 */
	public FaultImporterImpl(WsdlImportEnvironment importEnvironment,
								WsdlImportCache importCache,
								ArisElementLocator elementLocator) {
		super(importEnvironment, importCache, elementLocator);
	}

	/**
	 * Imports one fault as an exception raised by the operation and owned by the operation's
	 * owner. The exception is linked to the fault's message class by a "message" attribute and a
	 * usage. A missing message or an unknown message class only adds a warning.
	 */
	public IUmlException importFault(Fault fault, IUmlOperation operation)
			throws WsdlImportException {
		// This must run before searchOrCreateException so that a newly created exception lands in
		// the operation's group.
		this.setGroupForNewElements(operation);
		IUmlException exception = searchOrCreateException(fault, operation);

		if (operation.getOwner() != null) {
			this.createElementOwnership(exception, operation.getOwner());
		}

		// The usage stays null unless a message class is found. The final cleanup then deletes
		// every usage of the exception, or all but this one.
		IUmlUsage usage = null;
		if (fault.getMessage() == null) {
			this.getImportEnvironment().addMessage(AMsgLevel.WARNING,
					this.getResourceBundle().formatString(
							"NO_FAULT_MESSAGE.WRG", //$NON-NLS-1$
							new String[] {
									exception.getDisplayName(),
									operation.getOwner().getQualifiedDisplayName()
											+ "." + operation.getDisplayName() + "()" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		} else {

			// The message must already be cached under the key format produced by toQualifiedName,
			// otherwise a warning is issued and no link is made.
			IUmlClass messagClass = this.getCache().getMessage(
					toQualifiedName(fault.getMessage().getQName()));

			if (messagClass == null) {
				this.getImportEnvironment().addMessage(AMsgLevel.WARNING,
						this.getResourceBundle().formatString(
								"MESSAGE_NOT_FOUND.WRG", //$NON-NLS-1$
								new String[] { toQualifiedName(fault.getMessage()
										.getQName()) }));
			} else {
				IUmlAttribute attribute = getElementLocator().searchAttribute("message", "wsdlFaultMessage", exception); //$NON-NLS-1$ //$NON-NLS-2$ 
				if(attribute == null ) {
					attribute = getElementFactory().createAttribute("message", null);  //$NON-NLS-1$
					setStereotype(attribute, "wsdlFaultMessage"); //$NON-NLS-1$
					exception.addFeature(attribute);
				}
				// A reused attribute still gets its type reset to the current message class.
				attribute.setType(messagClass);
				usage = searchOrCreateUsage(exception, messagClass);
			}
		}
		// delete not used usages if exists .
		deleteUsages(exception, usage);

		return exception;
	}

	/**
	 * Search or create exception.
	 * 
	 * @param fault
	 *            the fault
	 * @param operation
	 *            the operation
	 * @return the i uml exception
	 * @throws WsdlImportException
	 *             the wsdl import exception
	 */
	private IUmlException searchOrCreateException(Fault fault,
			IUmlOperation operation) throws WsdlImportException {
		// Only a newly created exception is added to the operation's raised signals.
		// Documentation, import tag, symbol and stereotype are reapplied to found and new
		// exceptions alike.
		IUmlException exception = getElementLocator().searchException(fault.getName(), "wsdlFault", operation); //$NON-NLS-1$
		if(exception == null) {
			exception = getElementFactory().createException(
					fault.getName(), null);
			operation.addRaisedSignal(exception);
		}
		else {
		// A found exception may have been deleted earlier in this import, and checkIsDeleted then
		// returns the restored instance.
		exception = (IUmlException) checkIsDeleted(exception);
		}
		setDocumentation(exception, fault.getDocumentationElement());
		tagAsImported(exception);
		setDefaultSymbol(exception, 1043);
		this.setStereotype(exception, "wsdlFault"); //$NON-NLS-1$

		return exception;
	}

	/**
	 * Search or create usage from the given exception to the given message
	 * class.
	 * 
	 * @param exception
	 *            the exception
	 * @param messagClass
	 *            the messag class
	 * @return the i uml usage
	 * @throws WsdlImportException
	 *             the wsdl import exception
	 */
	private IUmlUsage searchOrCreateUsage(IUmlException exception,
			IUmlClass messagClass) throws WsdlImportException {
		
		// An existing usage is reused, so repeated imports do not add duplicate usages.
		IUmlUsage usage = getElementLocator().searchUsage(exception, messagClass); 
		if (usage == null) {
			usage = getElementFactory().createUsage("Message", exception, messagClass, null); //$NON-NLS-1$
		}
		return usage;
	}

	/**
	 * Delete usage from the given exception.
	 * 
	 * @param exception
	 *            the exception to checl.
	 * @param newUsage
	 *            the usage to keep with the given exception.
	 */
	private void deleteUsages(IUmlException exception, IUmlUsage newUsage) {

		// The loop runs over a copy because usages are deleted while iterating. Dependencies that
		// are not usages are kept.
		List<IUmlDependency> dependencies = new ArrayList<IUmlDependency>(
				exception.getClientDependencies());
		for (IUmlDependency dependency : dependencies) {
			if (dependency instanceof IUmlUsage) {
				if (newUsage == null || !dependency.equals(newUsage)) {
					dependency.delete();
				}
			}
		}
	}

}
