package com.quadetro.aris.server.bl.logic.webdesigner.bpmnsemchecks;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableOcc;

/**
 * Interface for a single entry of an error while checking semantics of an occurrence in a diagram or of the diagram itself.
 */
public interface IErrorEntry {
	/**
	 * the operand / incriminated symbol of this error entry.
	 * @return the symbols for which the error has been found.
	 */
	IConnectableOcc getOcc();
}
