/*
 * Client component for ADF import. On initialization it registers a GUI access handler that
 * contributes the import actions. Its bundle and interface locale are both read from the
 * container's locale controller at call time. Start, stop and destroy do nothing.
 */
package com.quadetro.aris.client.components.adfimport;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.adfimport.handlers.AAIGuiAccessHandler;
import com.quadetro.aris.client.components.adfimport.properties.AResourceFactory;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

/**
 * AAIClientComponent is the implementation of IAIClientComponent.
 */
public class AAIClientComponent extends AClientComponent implements IComponentHandler,
		IAIClientComponent {

	/**
	 * Constructor of AAIClientComponent
	 * 
	 * @param container
	 *            Container in which the client component is loaded.
	 */
	public AAIClientComponent(final IClientContainer container) {
		super(container);
	}

	@Override
	public int getComponentId() {
		return 228;
	}

	@Override
	public void initApp() throws AUserCancelException {
		// The handler is given this component, so it can later reach the bundle, locale and
		// container.
		registerHandler(new AAIGuiAccessHandler(this));
	}

	@Override
	public void startApp() {

	}

	@Override
	public void stopApp() {

	}

	@Override
	public void destroyApp() {
	}

	@Override
	public IResourceBundle getBundle() {
		// Resolved anew on each call, so it follows the current interface locale.
		return AResourceFactory.getBundle(getInterfaceLocale());
	}

	@Override
	public Locale getInterfaceLocale() {
		return m_container.getLocaleController().getInterfaceLocale();
	}
}
