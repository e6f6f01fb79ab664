/*
 * Declares the context that an SOA delete engine works in. It gives delete options stored per
 * SOADeleteUseCase, and the session, database, ARIS and UML contexts. It also gives locales, a
 * resource bundle and a progress object, plus a collection that gathers the objects removed while
 * deleting.
 */
package com.quadetro.aris.server.bl.logic.soadesigner.delete;

import com.quadetro.aris.common.IWritableProgressWithResult;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.arisom.base.IDatabase;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.bl.common.UMLArisContext;
import com.quadetro.aris.server.bl.logic.soadesigner.soaom.SOAServerEnvironmentImpl;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;
import java.util.Locale;

public interface SOADeleteEnvironment
{

	/**
	 * Options are keyed by SOADeleteUseCase, and getDeleteOptions reads them back for the use case
	 * it is given.
	 */
	public void setSOADeleteOption( SOADeleteUseCase useCase, SOADeleteOptions deleteOptions );
	public SOADeleteOptions getDeleteOptions( SOADeleteUseCase useCase );
	
	public void dispose();
	
	public ISession getSession();
	
	public SOAServerEnvironmentImpl getSOAEnvironment();
	
	public UmlRuntimeEnvironment getUMLRuntimeEnvironment();
	
	public IDatabase getDatabase();
	
	public IWritableProgressWithResult getProgress();
	
	public IArisContext getContext();
	
	/**
	 * @return the locale used for answering the GUI request
	 */
	public Locale getGUILocale();
	
	/**
	 * @return the locale used for the database session
	 */
	public Locale getMethodLocale();
	
	public IResourceBundle getSOABundle();
	
	public IArisEnvironment getARISEnvironment();
	
	public UMLArisContext getUMLContext();
	
	/**
	 * Pairs with getDeletedObjects, which returns the objects collected through this method typed
	 * as IArisObject.
	 */
	public void addDeletedObjects( Collection<? extends IArisObject> deletedObjects );
	
	public Collection<IArisObject> getDeletedObjects();
	
}
