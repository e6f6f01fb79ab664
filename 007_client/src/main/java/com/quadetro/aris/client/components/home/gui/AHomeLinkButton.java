/*
 * A home-page link button that answers every help request with the first-steps help key from its
 * bundle and offers itself as the help component.
 */
package com.quadetro.aris.client.components.home.gui;

import com.quadetro.framework.gui.ALinkButton;
import com.quadetro.framework.help.IHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

class AHomeLinkButton extends ALinkButton implements IHelp {	

	private final IResourceBundle m_bundle;

	public AHomeLinkButton(String text, IResourceBundle bundle) {
		super(text);
		this.m_bundle = bundle;
	}
	
	public String getHelpId(final int Id) {
		return this.m_bundle.getString("HID_FIRST_STEPS.HLP"); //$NON-NLS-1$
	}
	public Component getComponent() {
		return this;
	}
}
