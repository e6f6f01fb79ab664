/*
 * Registers merge clipboard support as a single broker bound to the action input given at
 * construction, and returns null for both the source and the target handler.
 */
package com.quadetro.aris.client.components.merge.logic;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;

class AMergeClipboardHandler implements IClipboardHandler {

	private final IActionInput m_input;
	
	AMergeClipboardHandler(IActionInput input) {
		m_input = input;
	}

	public IClipboardBroker[] getClipboardBrokers() {
		// A new broker is built on each call, and every one shares the same action input.
		return new IClipboardBroker[]{new AMergeClipboardBroker(m_input)};
	}

	public IClipboardSourceHandler getClipboardSourceHandler() {
		return null;
	}

	public IClipboardTargetHandler getClipboardTargetHandler() {
		return null;
	}
}
