package com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IClipboardHandler;

/**
 * Default that offers no clipboard operations: paste, move and copy are always refused, whatever
 * the node or clipboard holds.
 */
public class DefaultClipboardHandler implements IClipboardHandler {

	/**
	 * Sagt, ob aktuelle Nodes in Zwischenablage dieser Node gefügt werden
	 * können.
	 */
	public boolean canPaste() {
		return false;
	}

	/**
	 * Sagt, ob die gehaltene Node in Zwischenablage kann (verschoben) werden.
	 */
	public boolean canMove() {
		return false;
	}

	/**
	 * Sagt, ob die gehaltene Node in Zwischenablage kann (kopiert) werden.
	 */
	public boolean canCopy() {
		return false;
	}
}
