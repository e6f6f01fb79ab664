package com.quadetro.aris.client.components.expressreport.logic;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.expressreport.logic.handler.AExpressReportEventHandler;
import com.quadetro.aris.client.components.expressreport.logic.handler.AExpressReportGuiAccessHandler;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;

/**
 * The ARIS express report component.
 */
public class AExpressReportComponent extends AClientComponent implements IComponentHandler
{
	/**
	 * Constructor.
	 * @param container The framework container to access the server and to handle GUI event
	 */
	public AExpressReportComponent(IClientContainer container)
	{
		// The container is passed on only to the GUI access handler, which needs it for the locale
		// and for every action handler it builds.
		super(container);

		registerHandler(new AExpressReportGuiAccessHandler(container));
		registerHandler(new AExpressReportEventHandler());

		// The profile limits this component to the report proxy and the standard server mode.
		setProfile(new AExpressReportProfile());
	}

	/**
	 * Returns the component id.
	 * @return The component id
	 */
	public int getComponentId()
	{
		// Fixed id; every instance returns the same value on every call.
		return 401;
	}

	/**
	 * Inits the component.
	 * @throws AUserCancelException (n/a)
	 * @see AClientComponent
	 */
	@Override
	public void initApp() throws AUserCancelException
	{
	}

	/**
	 * Starts the component.
	 * @see AClientComponent
	 */
	@Override
	public void startApp()
	{
	}

	/**
	 * Stops the component.
	 * @see AClientComponent
	 */
	@Override
	public void stopApp()
	{
	}

	/**
	 * Destroys the component.
	 * @see AClientComponent
	 */
	@Override
	public void destroyApp()
	{
	}

}
