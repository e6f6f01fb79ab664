package com.quadetro.aris.server.bl.logic.soadesigner.delete.impl;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.soa.soaom.IHasOccurence;
import com.quadetro.aris.common.soa.soaom.SOABaseElement;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.SOAModel;
import com.quadetro.aris.common.soa.soaom.SOAModelTypes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.xmlsoap.IHasUmlModelElement;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IHasGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IUseCaseOptions;
import com.quadetro.aris.server.arisom.base.IUseCaseResult;
import com.quadetro.aris.server.bl.common.AAOMExceptionUtil;
import com.quadetro.aris.server.bl.common.AArisElementFinder;
import com.quadetro.aris.server.bl.common.usecases.AElementFinderUseCaseRegistrator;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteEnvironment;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteException;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteOptions;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteUseCase;
import com.quadetro.aris.server.common.IServerLogger;
import com.quadetro.aris.server.umlaris.util.UMLArisUtil;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base class for engines that do the actual data deletion. This class provides
 * the general structure of the deletion itself along with helper methods
 * already used during data deletion.
 */
public abstract class SOADeleteEngineBase implements IServerLogger {

	/**
	 * Complete environment with shared data structures, which should always be
	 * the caller of <code>this</code>
	 */
	private SOADeleteEnvironment environment;

	/**
	 * @param environment
	 *            The enclosing environment. Used for global data.
	 */
	public SOADeleteEngineBase(SOADeleteEnvironment environment) {
		// Every helper below reads context, locale, bundle and progress through this environment,
		// so it must not be null.
		this.environment = environment;

		// Needed for loading ARIS data!
		AElementFinderUseCaseRegistrator.registerElementFinderUseCases();
	}

	/**
	 * Retrieves the environment currently in use.
	 * 
	 * @return The environment for the deletion.
	 */
	public SOADeleteEnvironment getDeleteEnvironment() {
		return environment;
	}

	/**
	 * Loads the ARIS elements managed by the given ARIS object identifiers.
	 * 
	 * @param idsToBeDeleted
	 *            Identifiers to be loaded to perform the deletion.
	 * 
	 * @return The list of loaded ARIS elements.
	 * 
	 * @throws SOADeleteException
	 *             If loading of the provided elements fails.
	 */
	public List<IObjDef> getObjDefsFromIODS(List<IOID> idsToBeDeleted) throws SOADeleteException {
		try {
			// Load all affected OBJDEFs.
			return AArisElementFinder.getObjDefsAsListByOID(getDeleteEnvironment().getContext(),
					idsToBeDeleted, getDeleteEnvironment().getGUILocale());
		} catch (AException e) {
			// Any loading failure is rewrapped under OBJECT_LOADING.ERR, so callers get one
			// localized deletion error whatever the underlying cause was.
			throw SOADeleteException.createDeleteExceptionByProperty(getDeleteEnvironment().getSOABundle(),
					"OBJECT_LOADING.ERR", e);
		}
	}

	/**
	 * This represents the basic method of the deletion. After collecting and
	 * setting up all the deletion, the real deletion of the object will be
	 * triggered using this method. Makes use of the framework mechanisms to
	 * account for differences in OBJDEFs/Models/etc.
	 * 
	 * @param toBeDeleted
	 *            List of <code>IArisObject</code>s to be deleted.
	 * 
	 * @throws SOADeleteException
	 *             If the deletion fails.
	 */
	public void deleteArisObjects(Collection<? extends IArisObject> toBeDeleted) throws SOADeleteException {
		// First, store the deleted objects.
		getDeleteEnvironment().addDeletedObjects(toBeDeleted);

		// Delete all objects.
		for (IArisObject obj : toBeDeleted) {
			// The whole collection has already been recorded as deleted at this point. The loop
			// stops at the first failing object, and the objects after it in the collection are
			// not deleted.
			try {
				obj.delete();
			} catch (AAOMException e) {
				// Only failures with error code -1 are written to the server log; every failure is
				// rethrown below.
				if (e.getErrorCode() == -1L) {
					Logger.severe(e, e.getMessage());
				}
				// Find the appropriate display name for the current element
				IAttrDef nameAttr = ((IHasAttr) obj).getAttr(
						1,
						getDeleteEnvironment().getUMLContext().getContext()
								.getDbMaintainanceLanguage());
				// The name defaults to an empty string when the attribute of type 1 is missing in
				// the database maintenance language. The casts assume every object passed in
				// carries attributes and that this attribute is a text attribute.
				String elemName = "";
				if (nameAttr != null) {
					elemName = ((IAttrTextDef) nameAttr).getText();
				}

				// The cause message is built in the GUI locale, while the element name comes from
				// the maintenance language.
				throw SOADeleteException.createDeleteExceptionByProperty(
						getDeleteEnvironment().getSOABundle(), "DELETE_ARIS_OBJECT.ERR",
						new AException(AAOMExceptionUtil.getErrorMessage(getDeleteEnvironment()
								.getGUILocale(), e), e), elemName);
			}
		}
	}

	/**
	 * Delete the corresponding IArisObjects for the given
	 * <code>IUmlModelElement</code>s. Also includes UML elements which do not
	 * have their own <code>IArisObject</code>s.
	 * 
	 * @param toBeDeletedUml
	 *            Set of <code>IUmlModelElement</code>s to be deleted from the
	 *            database.
	 * @throws SOADeleteException
	 *             If removing the elements from ARIS fail.
	 */
	public void deleteUMLObjects(Collection<? extends IUmlModelElement> toBeDeletedUml)
			throws SOADeleteException {
		// The conversion may yield more ARIS objects than there are UML elements, because
		// dependent elements are included.
		Collection<? extends IArisObject> objs = UMLArisUtil
				.getArisObjectsFromUMLElementsWithDependentElements(toBeDeletedUml);
		deleteArisObjects(objs);
	}

	/**
	 * Deletes the models that belong to the deleted SOA-Metamodel elements. For
	 * this, the models need to be loaded first and then deleted. ATTENTION: the
	 * models are collected without being checked if they are still in use by
	 * other SOA-Metamodel elements (which might not have been selected for
	 * deletion)!
	 * 
	 * @param models
	 *            the set of models to be deleted
	 * @param safeDeleteModels
	 *            whether to check or not if the models are still in use or can
	 *            be deleted without affecting other objects
	 */
	protected void deleteModels(Set<SOAModel> models, boolean safeDeleteModels) {
		// Delete the describing models. ...or warn that they cannot be deleted.
		List<IModel> arisModelsToDelete = new ArrayList<IModel>();
		for (SOAModel model : models) {
			IModel arisModel = getDeleteEnvironment().getSOAEnvironment().getArisModel(model);

			// With safe delete, a model is queued only when use case 46016 returns no result
			// objects; otherwise a warning names the model and it is kept. Without safe delete,
			// every model is queued.
			if (safeDeleteModels) {
				try {
					IUseCaseResult result = AArisElementFinder.executeUseCase(
							getDeleteEnvironment().getContext(),
							46016, new AUCParam[] { new AUCParamOID(
									arisModel.getID()) }, new IUseCaseOptions() {
								// The query is told to treat relations as completely loaded.
								public boolean shouldHandleRelationsAsCompletlyLoaded() {
									return true;
								}
							}, getDeleteEnvironment().getGUILocale());

					if (result == null || result.getResultObjects() == null || result.getResultObjects().length == 0) {
						arisModelsToDelete.add(arisModel);
					} else {
						addMessage(AMsgLevel.WARNING,
								getDeleteEnvironment().getSOABundle().formatString("SAFE_DELETE_MODEL.ERR",
										new String[] { model.getName() }));
					}
				} catch (AException e) {
					// Only failures caused by an AAOMException or carrying error code -1 are
					// logged. The model is then not queued, and a warning is reported to the user.
					if (e.getCause() instanceof AAOMException || e.getErrorCode() == -1L) {
						Logger.severe(e, e.getMessage());
					}
					addMessage(AMsgLevel.WARNING, SOADeleteException.createDeleteExceptionByProperty(
							getDeleteEnvironment().getSOABundle(), "OBJECT_LOADING.ERR", e));
				}
			} else {
				arisModelsToDelete.add(arisModel);
			}
		}

		// Failures while deleting the models become a warning, so this method never passes a
		// SOADeleteException on to its caller.
		try {
			this.deleteArisObjects(arisModelsToDelete);
		} catch (SOADeleteException e) {
			addMessage(AMsgLevel.WARNING, e);
		}
	}

	/**
	 * Collects all SOA-Models that describe any of the given source elements
	 * that are part of the deletion. These models will subsequently be deleted.
	 * 
	 * @param modelType
	 *            the type of Models to find
	 * @param references
	 *            used to find the Models that contain them
	 * 
	 * @return Set of SOA-Metamodel models describing.
	 * @throws SOADeleteException
	 *             If a problem occurs while loading the describing models.
	 */
	protected Set<SOAModel> getDescribingModels(SOAModelTypes modelType,
			List<? extends IHasOccurence> references) throws SOADeleteException {
		// A set is used, so a model that describes several references is collected and deleted
		// only once. An empty input gives an empty set.
		HashSet<SOAModel> modelList = new HashSet<SOAModel>();
		for (IHasOccurence element : references) {
			List<?> models = null;
			try {
				models = element.getOccuringModels(modelType);
			} catch (SOAException e) {
				throw new SOADeleteException(e);
			}
			// References whose model list is null or empty for this type contribute nothing.
			if (models == null || models.size() == 0) {
				continue;
			}
			// Unchecked cast: the list is assumed to hold only SOAModel instances.
			modelList.addAll((List<SOAModel>) models);
		}

		return modelList;
	}

	/**
	 * Last progress message passed to this engine.
	 */
	private String lastMessage;

	/**
	 * Uses the providing resource bundle from the current environment to set
	 * the progress message of the deletion.
	 * 
	 * @param propertyKey
	 *            String to resolve to the message that will set the progress
	 *            message.
	 * 
	 * @return Return result of {@link IProgress#pending(byte, String)},
	 *         essentially a check for regular job abortion.
	 */
	protected boolean setProgressMessageFromProperty(String propertyKey) {
		String message = getDeleteEnvironment().getSOABundle().getString(propertyKey);

		return setProgressMessageFromString(message);
	}

	/**
	 * Use the passed string to set the progress message. The last progress
	 * message will also be set to the passed string!
	 * 
	 * @param message
	 *            Message to set as progress message.
	 * @return Return result of {@link IProgress#pending(byte, String)},
	 *         essentially a check for regular job abortion.
	 */
	private boolean setProgressMessageFromString(String message) {
		// The text is stored before it is reported, so checkAbortion can resend the same message
		// when it only needs to poll for cancellation. Before any message has been set, that
		// message is null.
		lastMessage = message;

		// pending() returns false once the job has been aborted.
		return getDeleteEnvironment().getProgress().pending((byte) 1, lastMessage);
	}

	/**
	 * Checks for abortion of this deletion procedure. Only makes sense for
	 * processes which can run for a long time and which also might set the
	 * progress message. Sets the last progress message again and checks for a
	 * regular job abortion.
	 * 
	 * @throws SOADeleteException
	 *             If the deletion was cancelled.
	 */
	protected void checkAbortion() throws SOADeleteException {
		// The pending() method checks if the job was aborted. If this was the
		// case, it will return false.
		if (!setProgressMessageFromString(lastMessage)) {
			// On abort, the short message is switched to the cancelled text before throwing. The
			// progress then shows the cancellation, while the exception carries the aborted text.
			getDeleteEnvironment().getProgress().setShortMessage(
					getDeleteEnvironment().getSOABundle().getString("DELETE_SERVICE_RESULT_CANCELLED"));
			StringBuffer s = new StringBuffer();
			s.append(getDeleteEnvironment().getSOABundle().getString("DELETE_ABORTED.ERR"));

			// Just throw an exception which gets caught by the deletion
			// service.
			throw new SOADeleteException(s.toString());
		}
	}

	/**
	 * Getter for the current delete options.
	 * 
	 * @return The options currently set for this engine.
	 */
	protected SOADeleteOptions getDeleteOptions() {
		// Returns null when no options were registered for this engine's use case, because the
		// environment's map lookup has no default.
		return getDeleteEnvironment().getDeleteOptions(getUseCase());
	}

	/**
	 * This abstract method MUST be implemented by the final implementations to
	 * return the specific <code>SOADeleteUseCase</code> that the instance is
	 * responsible for.
	 * 
	 * @return The specific <code>SOADeleteUseCase</code> that
	 *         <code>this</code> is responsible for.
	 */
	protected abstract SOADeleteUseCase getUseCase();

	/**
	 * Method that adds messages and informations to the progress for display to
	 * the user. Should be used by all methods, as it is a central concept of
	 * the framework
	 * 
	 * @param type
	 *            Level of message to display to the user.
	 * @param message
	 *            Message string to add
	 */
	public void addMessage(AMsgLevel type, String message) {
		getDeleteEnvironment().getProgress().addMsg(type, message);
	}

	/**
	 * Add a <code>SOADeleteException</code> as a message for the user to the
	 * progress.
	 * 
	 * @param type
	 *            Level of message to display to the user.
	 * @param e
	 *            Exception that should be added.
	 */
	public void addMessage(AMsgLevel type, SOADeleteException e) {
		// For a deletion exception, the respective detail message is formatted
		// for the end user.
		getDeleteEnvironment().getProgress().addMsg(type, e.getMessage(true));
	}

	/**
	 * Collects the namespaces of the provided UML elements. For this, goes over
	 * the namespaces of the elements themselves, their owners (e.g. for
	 * parameters) and included namespaces.
	 * 
	 * @param umlElements
	 *            Collection of UML elements whose namespaces should be deleted.
	 * @return The set of collected OBJDEF based namespaces.
	 */
	protected Set<IObjDef> collectNamespaces(Collection<? extends IHasUmlModelElement> umlElements) {
		// Find the namespace of the current element, falling back to its owner.
		Set<IObjDef> scopes = new HashSet<IObjDef>();
		// An element's own namespace is taken first, and its owner's namespace only when it has
		// none. Elements with neither still add their prefixed namespaces.
		for (IHasUmlModelElement elem : umlElements) {
			IUmlModelElement modelElem = elem.getUmlModelElement();
			IUmlNamespace namespace = modelElem.getNamespace();
			if (namespace == null) {
				IUmlModelElement owner = modelElem.getElementOwner();
				if (owner != null) {
					namespace = owner.getNamespace();
				}
			}
			if (namespace != null) {
				// The cast assumes every namespace resolves to an object definition.
				scopes.add((IObjDef) UMLArisUtil.getArisObjectFromUMLElement(namespace));
			}

			// Also get all the included scopes.
			scopes.addAll((Collection) UMLArisUtil.getArisObjectFromUMLElements(XMLSOAPHelper.getPrefixedNamespacesForHasUML(elem)));
		}
		return scopes;
	}

	/**
	 * Collects the groups that the <code>SOABaseElement</code> belong to. This
	 * is done to prepare for group cleanup after deleting the given elements.
	 * 
	 * @param soaModelElements
	 *            The elements given to the delete service.
	 * @return The collected set of groups that the given elements belong to.
	 */
	protected Set<IGroup> collectEncompassingGroupsFromSOABaseElements(
			Collection<? extends SOABaseElement> soaModelElements) {
		Set<IGroup> groups = new HashSet<IGroup>();

		for (SOABaseElement elem : soaModelElements) {
			try {
				// Lookup failures are ignored, so an element whose group cannot be resolved is
				// simply left out of the result.
				IGroup group = (IGroup) getDeleteEnvironment().getSOAEnvironment().getArisObject(elem.getGroup());

				if (group != null) {
					groups.add(group);
				}
			} catch (SOAException e) {
				// Swallow this -- either the group was already deleted or the
				// element.
			}
		}

		return groups;
	}

	/**
	 * As <code>this</code> particular <em>delete engine</em> already has the
	 * ARIS OBJDEF loaded, they can be used to directly retrieve the groups
	 * covered by the given ARIS OBJDEF.
	 * 
	 * @param arisElementsWithGroup
	 *            The elements given to the delete service.
	 * @return The collected set of groups that all belong to the given
	 *         ARIS OBJDEFs.
	 */
	protected Set<IGroup> collectEncompassingGroups(Collection<? extends IHasGroup> arisElementsWithGroup) {
		Set<IGroup> groups = new HashSet<IGroup>();
		for (IHasGroup obj : arisElementsWithGroup) {
			// Duplicates shared by several objects collapse in the set. A null group would be
			// added as is.
			groups.add(obj.getGroup());
		}

		return groups;
	}

	/**
	 * Deletes the given {@link IObjDef}s as namespaces when they don't have any
	 * other connections than those of type 576.
	 * 
	 * @param namespaceObjDefs
	 *            Set of {@link IObjDef}s that should be deleted if empty.
	 * @throws SOADeleteException
	 *             If deleting the OBJDEFs fails.
	 */
	protected void deleteUnusedNamespaces(Set<IObjDef> namespaceObjDefs) throws SOADeleteException {
		List<IObjDef> toBeDeleted = new ArrayList<IObjDef>();
		for (IObjDef namespace : namespaceObjDefs) {
			// A namespace whose connection array is null is never deleted.
			ICxnDef[] connections = namespace.getCxns();
			if (connections != null) {
				List<ICxnDef> remainingConnections = new ArrayList<ICxnDef>();
				for (ICxnDef currentCxn : connections) {
					// Connections of type 576 do not count as use, but any other connection keeps
					// the namespace. A namespace with zero connections is deleted.
					if (currentCxn.getTypeNum() != 576) {
						remainingConnections.add(currentCxn);
					}
				}

				if (remainingConnections.isEmpty()) {
					// Nothing but a namespace? Delete the OBJDEF!
					toBeDeleted.add(namespace);
				}
			}
		}
		deleteArisObjects(toBeDeleted);
	}

	/**
	 * During deletion of SOA-Metamodel elements, it may happen that the
	 * enclosing groups of the deleted elements turn out to be empty and can,
	 * therefore, be deleted. This applies to the given set of groups.<br>
	 * The group that is designated as the current context's main group does not
	 * get deleted, even if it results empty.
	 * 
	 * @param toBeDeleted
	 *            Set of groups to delete if they are empty of any ARIS elements
	 *            that may have not been deleted.
	 * @throws SOADeleteException
	 *             If deleting the empty groups fails.
	 */
	protected void deleteUnusedGroups(Set<IGroup> toBeDeleted) throws SOADeleteException {
		List<IArisObject> emptyGroups = new ArrayList<IArisObject>();

		// To spare another if later, load the main group here.
		IGroup mainGroup = null;
		// If the main group cannot be loaded, no group is exempt from the emptiness check.
		try {
			mainGroup = AArisElementFinder.getMainGroup(getDeleteEnvironment().getContext(),
					getDeleteEnvironment().getGUILocale());
		} catch (AException e) {
			// The main group could not be retrieved, do not use it for the
			// comparison below (it is just sugar code).
		}

		for (IGroup group : toBeDeleted) {
			if (mainGroup != null && mainGroup.equals(group)) {
				// Do not delete the current context's main group, even if it
				// results empty!
				continue;
			}

			// ...otherwise check if the group still holds any other artifacts
			// or child groups:
			IObjDef[] arisObjects = group.getObjDefs();
			IModel[] arisModels = group.getModels();
			IGroup[] childGroups = group.getChildGroups();

			// A group is deleted only when it holds no models, no object definitions and no child
			// groups; null arrays count as empty. All groups are checked before any is deleted. So
			// a parent group whose only child is emptied in the same call still has that child and
			// is kept.
			if ((arisModels == null || arisModels.length == 0) && (arisObjects == null || arisObjects.length == 0)
					&& (childGroups == null || childGroups.length == 0)) {
				// No more ARIS elements in the current group -- delete it!
				emptyGroups.add(group);
			}
		}

		deleteArisObjects(emptyGroups);
	}

	/**
	 * Retrieves a name for the given <code>WSDLDefinition</code>, or a
	 * fall-back name if the name is empty.
	 * 
	 * @param wsdlDef
	 *            {@link WSDLDefinition} to retrieve a name for.
	 * @param deleteEnvironment
	 *            Environment required for getting the fall-back locale.
	 * @return The name of the definition, or the fall-back name if the name is
	 *         empty.
	 */
	protected static String getNameWithFallback(WSDLDefinition wsdlDef, SOADeleteEnvironment deleteEnvironment) {
		return getNameWithFallback(wsdlDef.getUmlModelElement(), deleteEnvironment);
	}

	/**
	 * Retrieves a name for the given <code>IUmlModelElement</code>, or a
	 * fall-back name if the name is empty.
	 * 
	 * @param umlElement
	 *            Element for which a name should be retrieved.
	 * @param deleteEnvironment
	 *            Environment required for getting the fall-back locale.
	 * @return The name of the element, or the fall-back name if the name is
	 *         empty.
	 */
	protected static String getNameWithFallback(IUmlModelElement umlElement, SOADeleteEnvironment deleteEnvironment) {
		String name = umlElement.getName();
		// An empty name in the current language is reread in the database default language. That
		// result is returned even if it is also empty.
		if (name.equals("")) {
			name = umlElement.getName(ALocaleConverter.getLocale(deleteEnvironment.getContext()
					.getDefaultLanguage().getLocaleID()));
		}
		return name;
	}
}
