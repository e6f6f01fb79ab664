package com.quadetro.aris.client.common.gui.helper;

import com.quadetro.utils.resource.IResourceBundle;

/**
 * Class to provide access to the client resource An instance of this class
 * should be used when creating new action objects. <br>
 */
public final class AResourceAccessHandler implements IResourceAccessHandler {

	/**
	 * Set once at construction and used by every lookup; a null bundle is accepted here and only
	 * fails when getString or getMnemonic is called.
	 */
	private IResourceBundle m_interfaceLocaleBundle;
	
	public AResourceAccessHandler(IResourceBundle p_bundle) {
		m_interfaceLocaleBundle = p_bundle;
	}

	@Override
	public String getString(String p_strName) {
		return m_interfaceLocaleBundle.getString(p_strName);
	}

	@Override
	public char getMnemonic(String p_strName) {
		return m_interfaceLocaleBundle.getMnemonic(p_strName);
	}

	@Override
	public IResourceBundle getBundle() {
		return m_interfaceLocaleBundle;
	}
	
} /*- END class AResourceAccessHandler */
