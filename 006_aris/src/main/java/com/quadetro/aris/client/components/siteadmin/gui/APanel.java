package com.quadetro.aris.client.components.siteadmin.gui;

import com.quadetro.aris.client.common.help.IArisHelp;

import java.awt.Component;
import java.awt.Frame;

/**
 * Base component panels.
 * To use implement panel and provide AFrame by calling setFrame().
 */
public abstract class APanel extends com.quadetro.framework.gui.APanel implements IArisHelp {

	/*
	 * @see com.quadetro.aris.client.common.help.IArisHelp#getHelpId(int)
	 */
	public String getHelpId(int currentNode) {
		// Default help id; subclasses override this with their own bundle key.
		return "HID_UNAVAILABLE.HLP";
	}

	/*
	 * @see com.quadetro.aris.client.common.help.IArisHelp#getComponent()
	 */
	public Component getComponent() {
		return this;
	}

	/**
	 * Set the AFrame to this panel
	 * @param frame parent frame
	 */
	public void setFrame(Frame frame) {
		m_Frame = frame;
	}

	/**
	 * 
	 * @return AFrame
	 */
	public Frame getFrame() {
		return m_Frame;
	}

	/**
	 * Stays null until setFrame is called.
	 */
	private Frame m_Frame;

}
