package com.quadetro.aris.client.common.gui.helper;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IResourceController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

/**
 * Implementation of IActionInput. <br>
 */
public class AActionInput implements IActionInput {
	/**
	 * All fields are final, so an input is fixed once it is constructed.
	 */
	private final Frame m_parentFrame;
	private final IClientContainer m_container;
	private final IResourceAccessHandler m_resourceAccessHandler;
	private final IClientComponent m_component;
	private final IExplorerProfile m_profile;

	/**
	 * Create action params based on the given client component
	 * <code>p_clientComponent</code> <br>
	 * <code>p_resourceBundle</code> - resource bundle to use for
	 * resource access
	 * 
	 * @param pClientComponent
	 * @param p_resourceBundle
	 */
	public AActionInput(IClientComponent pClientComponent, IResourceBundle p_resourceBundle) {
		// The bundle is wrapped in a new AResourceAccessHandler and the profile is left null.
		this(pClientComponent, new AResourceAccessHandler(p_resourceBundle));
	}

	/**
	 * Create action params based on the given client component
	 * <code>p_clientComponent</code> <br>
	 * <code>p_resourceAccessHandler</code> - IResourceAccessHandler to use for
	 * resource access
	 * 
	 * @param pClientComponent
	 * @param p_resourceAccessHandler
	 */
	public AActionInput(IClientComponent pClientComponent, IResourceAccessHandler p_resourceAccessHandler) {
		// The profile is left null.
		this(pClientComponent, p_resourceAccessHandler, null);
	}

	/**
	 * Create action params based on the given client component
	 * <code>p_clientComponent</code> <br>
	 * <code>p_resourceBundle</code> - resource bundle to use for
	 * resource access
	 * <code>p_profile</code> - the explorer profile (may be null)
	 * 
	 * @param pClientComponent
	 * @param p_resourceBundle
	 * @param p_profile
	 */
	public AActionInput(IClientComponent pClientComponent, IResourceBundle p_resourceBundle, IExplorerProfile p_profile) {
		this(pClientComponent, new AResourceAccessHandler(p_resourceBundle), p_profile);
	}

	/**
	 * Create action params based on the given client component
	 * <code>p_clientComponent</code> <br>
	 * <code>p_resourceAccessHandler</code> - IResourceAccessHandler to use for
	 * resource access
	 * <code>p_profile</code> - the explorer profile (may be null)
	 * 
	 * @param pClientComponent
	 * @param p_resourceAccessHandler
	 * @param p_profile
	 */
	public AActionInput(IClientComponent pClientComponent, IResourceAccessHandler p_resourceAccessHandler,
			IExplorerProfile p_profile) {

		// The parent frame is read from the component once, at construction, and is not refreshed
		// later.
		this(pClientComponent, p_resourceAccessHandler, p_profile, pClientComponent.getParentFrame());
	}

	public AActionInput(IClientComponent pClientComponent, IResourceAccessHandler p_resourceAccessHandler,
			IExplorerProfile p_profile, Frame p_parentFrame) {

		// The container is read from the component here, so pClientComponent must not be null.
		m_container = pClientComponent.getContainer();
		m_resourceAccessHandler = p_resourceAccessHandler;
		m_parentFrame = p_parentFrame;
		m_component = pClientComponent;
		m_profile = p_profile;
	}

	/**
	 * Copies the component, handler and profile but takes the parent frame from the component
	 * again, so a frame given to the four argument constructor is not carried over.
	 */
	public AActionInput(IActionInput p_actionInput) {
		this(p_actionInput.getClientComponent(), p_actionInput.getResourceAccessHandler(), p_actionInput.getProfile());
	}

	@Override
	public Frame getParentFrame() {
		return m_parentFrame;
	}

	@Override
	public IResourceAccessHandler getResourceAccessHandler() {
		return m_resourceAccessHandler;
	}

	@Override
	public Locale getInterfaceLocale() {
		// The locale is looked up on every call rather than stored.
		return m_container.getLocaleController().getInterfaceLocale();
	}

	@Override
	public IClientContainer getIClientContainer() {
		return m_container;
	}

	@Override
	public IClientComponent getClientComponent() {
		return m_component;
	}

	@Override
	public IResourceController getResourceController() {
		return m_container.getResourceController();
	}

	@Override
	public IResourceBundle getBundle() {
		// Goes through getResourceAccessHandler(), so a subclass overriding it also changes the
		// bundle, string and mnemonic lookups.
		return this.getResourceAccessHandler().getBundle();
	}

	@Override
	public String getString(String p_strName) {
		return this.getBundle().getString(p_strName);
	}

	@Override
	public char getMnemonic(String p_strName) {
		return this.getBundle().getMnemonic(p_strName);
	}

	@Override
	public IExplorerProfile getProfile() {
		return m_profile;
	}
	
} /*- END class AActionInput */
