package com.quadetro.aris.server.bl.logic.soadesigner.dataprovider;

import com.quadetro.aris.server.bl.common.ArisContext;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.soadesigner.SoaHelper;
import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Base data provider for the SOA application. It offers basic mechanisms and
 * methods needed by the other providers.
 */
public class SOADataProviderBase
{
	private final ArisContext databaseContext;

	/**
	 * Runs once when the class is first loaded. The SOA service plans are therefore registered
	 * before any provider, including a subclass, is constructed.
	 */
	static
	{
		SoaHelper.registerSOAServicePlans();
	}

	/**
	 * Creates a new data provider for the SOA-Designer environment.
	 * 
	 * @param session
	 *          The {@link IArisDbSession} to create the {@link ArisContext} for
	 *          the data access.
	 */
	public SOADataProviderBase( IArisDbSession session )
	{
		this.databaseContext = new ArisContext( session );
		// Must run after databaseContext is assigned, because the bundle locale is that context's
		// GUI locale.
		initBundle();
	}

	/**
	 * Creates a new data provider for the SOA designer environment.
	 * The resource bundle is not initialized by this constructor.
	 * 
	 * @param databaseContext
	 *          The {@link ArisContext} used for querying the OM.
	 */
	public SOADataProviderBase( ArisContext databaseContext )
	{
		// With this constructor, bundle stays null and getBundle() returns null.
		this.databaseContext = databaseContext;
	}

	/**
	 * Set only by the session constructor.
	 */
	private IResourceBundle bundle;

	private void initBundle()
	{
		this.bundle = AServerBundle.getBundle( this.databaseContext.getGuiLocale() );
	}

	public final ArisContext getArisContext()
	{
		return this.databaseContext;
	}

	public IResourceBundle getBundle()
	{
		return bundle;
	}

}
