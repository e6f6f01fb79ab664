/*
 * Adapts IActionProgress onto an AProgressDialog and can pump pending messages after every update,
 * so callers need not call peekAndPump themselves.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress;

import com.quadetro.aris.client.common.gui.AProgressDialog;
import com.quadetro.aris.client.common.logic.AFinalizeException;

import java.awt.Frame;

/**
 * Progress implementation backed by an AProgressDialog.
 *
 */
public class ActionProgressDialog implements IActionProgress {
	private final AProgressDialog m_theDialog;
	private boolean peekAndPump = false;

	public ActionProgressDialog(Frame parent, String title, String note, boolean peekAndPump) {
		super();
		// The dialog gets 100 as its last argument, matching the percent values setProgress is
		// documented to take.
		m_theDialog = new AProgressDialog(parent, title, note, 100);
		this.peekAndPump = peekAndPump;
	}

	/**
	 * If setProgress throws AFinalizeException, the pump below is skipped and the exception
	 * reaches the caller.
	 */
	public void setProgress(int progress) throws AFinalizeException {
		m_theDialog.setProgress(progress);
		if (peekAndPump)
			m_theDialog.peekAndPump();
	}

	public void setNote(String note) throws AFinalizeException {
		m_theDialog.setNote(note);
		if (peekAndPump)
			m_theDialog.peekAndPump();
	}

	public void close() {
		m_theDialog.close();
		if (peekAndPump)
			m_theDialog.peekAndPump();
	}

	public void peekAndPump() {
		m_theDialog.peekAndPump();
	}
}
