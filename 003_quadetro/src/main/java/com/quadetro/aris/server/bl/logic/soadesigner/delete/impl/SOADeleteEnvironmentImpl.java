package com.quadetro.aris.server.bl.logic.soadesigner.delete.impl;

import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IDatabase;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.bl.common.UMLArisContext;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteEnvironment;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteOptions;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.SOADeleteUseCase;
import com.quadetro.aris.server.bl.logic.soadesigner.properties.SOAServerResourceBundle;
import com.quadetro.aris.server.bl.logic.soadesigner.soaom.SOAServerEnvironmentImpl;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Engine data container for the total deletion.
 */
public class SOADeleteEnvironmentImpl implements SOADeleteEnvironment {

	/**
	 * Closely related <code>SOAServerEnvironment</code>.
	 */
	private SOAServerEnvironmentImpl soaEnvironment;

	/**
	 * Object to store process informations to display to the user.
	 */
	private IWritableProgressWithResult progress;

	/**
	 * Contexts in which the processing takes place
	 */
	private UMLArisContext umlArisContext;

	/**
	 * Stores the provided options per <code>SOADeleteUseCase</code>.
	 */
	private Map<SOADeleteUseCase, SOADeleteOptions> useCaseToDeleteOptions;
	
	/**
	 * Stores all objects that have been deleted.
	 */
	private Set<IArisObject> deletedObjects;

	/**
	 * @param context
	 *            The <code>UMLArisContext</code> required for working with the
	 *            environment.
	 * @param progress
	 *            Object to set the deletion progress and messages on.
	 * @throws SOAException
	 *             If the <code>SOAServerEnvironment</code> cannot be
	 *             initialized.
	 */
	public SOADeleteEnvironmentImpl(UMLArisContext context, IWritableProgressWithResult progress) throws SOAException {
		// The fields are assigned in order, and the SOA server environment comes last. If it
		// throws SOAException, construction fails and there is no instance.
		this.umlArisContext = context;
		this.progress = progress;
		this.soaEnvironment = new SOAServerEnvironmentImpl(context);
		this.useCaseToDeleteOptions = new HashMap<SOADeleteUseCase, SOADeleteOptions>();
		this.deletedObjects = new HashSet<IArisObject>();
	}

	/**
	 * Clean up for closing this session, will dispose the related context.
	 */
	public void dispose() {
		// This disposes the context that every context-based getter below relies on, so call it
		// only after the deletion has finished.
		umlArisContext.dispose();
	}

	/**
	 * @see SOADeleteEnvironment#getGUILocale()
	 */
	public Locale getGUILocale() {
		return umlArisContext.getGuiLocale();
	}

	/**
	 * @see SOADeleteEnvironment#getMethodLocale()
	 */
	public Locale getMethodLocale() {
		return umlArisContext.getUserObjectManager().getMethodLocale();
	}

	/**
	 * @see SOADeleteEnvironment#getSession()
	 */
	public ISession getSession() {
		return umlArisContext.getSession();
	}

	/**
	 * @see SOADeleteEnvironment#getSOAEnvironment()
	 */
	public SOAServerEnvironmentImpl getSOAEnvironment() {
		return soaEnvironment;
	}

	/**
	 * @see SOADeleteEnvironment#getUMLRuntimeEnvironment()
	 */
	public UmlRuntimeEnvironment getUMLRuntimeEnvironment() {
		return umlArisContext.getUmlRuntimeEnvironment();
	}

	/**
	 * @see SOADeleteEnvironment#getDatabase()
	 */
	public IDatabase getDatabase() {
		return umlArisContext.getSession().getDatabase();
	}

	/**
	 * @see SOADeleteEnvironment#getProgress()
	 */
	public IWritableProgressWithResult getProgress() {
		return progress;
	}

	/**
	 * @see SOADeleteEnvironment#getContext()
	 */
	public IArisContext getContext() {
		return umlArisContext.getContext();
	}

	/**
	 * @see SOADeleteEnvironment#getSOABundle()
	 */
	public IResourceBundle getSOABundle() {
		// The bundle is looked up on every call for the current GUI locale, so messages always
		// follow that locale.
		return SOAServerResourceBundle.getBundle(getGUILocale());
	}

	/**
	 * @see SOADeleteEnvironment#getARISEnvironment()
	 */
	public IArisEnvironment getARISEnvironment() {
		return umlArisContext.getArisUmlEnvironment();
	}
	
	/**
	 * @see SOADeleteEnvironment#setSOADeleteOption(SOADeleteUseCase,
	 *      SOADeleteOptions)
	 */
	public void setSOADeleteOption(SOADeleteUseCase deleteCase, SOADeleteOptions options) {
		// There is one option set per use case, and setting it again replaces the earlier one. A
		// chained engine reads its options by use case, so they must be registered before its
		// doDelete runs.
		useCaseToDeleteOptions.put(deleteCase, options);
	}

	/**
	 * @see SOADeleteEnvironment#getDeleteOptions(SOADeleteUseCase)
	 */
	public SOADeleteOptions getDeleteOptions(SOADeleteUseCase useCase) {
		// Returns null for a use case that was never set.
		return useCaseToDeleteOptions.get(useCase);
	}

	/**
	 * @see SOADeleteEnvironment#getUMLContext()
	 */
	public UMLArisContext getUMLContext() {
		return umlArisContext;
	}

	/**
	 * @see SOADeleteEnvironment#addDeletedObjects(Collection)
	 */
	public void addDeletedObjects(Collection<? extends IArisObject> objs) {
		// Set semantics drop duplicates across repeated calls.
		deletedObjects.addAll(objs);
	}

	/**
	 * @see SOADeleteEnvironment#getDeletedObjects()
	 */
	public Collection<IArisObject> getDeletedObjects() {
		// The live set is returned rather than a copy, so callers see later additions.
		return deletedObjects;
	}
}
