/*
 * Defines the Visio import component for the client framework. The constructor registers a GUI
 * access handler that builds the menu and popup entries, plus an event handler and a profile that
 * lists what the component needs from the server. The lifecycle hooks are left empty, so the
 * component has no start or stop work of its own.
 */
package com.quadetro.aris.client.components.visioimport.logic;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.visioimport.logic.handler.AVisioImportEventHandler;
import com.quadetro.aris.client.components.visioimport.logic.handler.AVisioImportGuiAccessHandler;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;

/**
 * VisioImport component.
 * 
 */
public class AVisioImportComponent extends AClientComponent implements
		IComponentHandler {

	/**
	 * Constructor.
	 * 
	 * @param container
	 *            Client container
	 */
	public AVisioImportComponent(IClientContainer container) {
		super(container);
		registerHandler(new AVisioImportGuiAccessHandler(container));
		registerHandler(new AVisioImportEventHandler());
		setProfile(new AVisioImportProfile());
	}

	public int getComponentId() {
		return 143;
	}
	
	/**
	 * None of the four lifecycle hooks holds state or does work. All behaviour comes from the
	 * handlers registered in the constructor.
	 */
	@Override
	public void initApp() throws AUserCancelException {
		// nothing...
	}

	@Override
	public void startApp() {
		// nothing...
	}

	@Override
	public void stopApp() {
		// nothing...		
	}

	@Override
	public void destroyApp() {
		// nothing...		
	}
}
