/*
 * Adds a source and a target object occurrence to an occurrence.
 */
package com.quadetro.aris.client.common.gui.controls.aris.attroccs;

public interface ICxnOcc extends IOcc {

	public IObjOcc getSource();
	public IObjOcc getTarget();
}
