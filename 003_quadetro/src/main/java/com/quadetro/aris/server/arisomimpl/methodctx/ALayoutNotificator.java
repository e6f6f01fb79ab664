/*
 * Brackets a layout run on an AModel. begin switches off the lane placability check, and finished
 * switches it back on and runs it, which may throw AAOMException.
 */
package com.quadetro.aris.server.arisomimpl.methodctx;

import com.quadetro.aris.server.arisom.aris.ILayoutNotificator;
import com.quadetro.aris.server.arisom.base.AAOMException;

public class ALayoutNotificator
		implements ILayoutNotificator {

	private AModel m_Model;

	public ALayoutNotificator(AModel model) {
		m_Model = model;
	}

	public void begin() {
		m_Model.deactivateLanePlacabilityCheck();
	}

	public void finished()
			throws AAOMException {
		m_Model.activateAndPerformLanePlacabilityCheck();
	}
}
