/*
 * Stand-in for JIDE's commercial docking.event.DockableFrameAdapter, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.docking.event;

public class DockableFrameAdapter implements DockableFrameListener {

	@Override
	public void dockableFrameShown(DockableFrameEvent event) {
	}

	@Override
	public void dockableFrameHidden(DockableFrameEvent event) {
	}

	@Override
	public void dockableFrameDocked(DockableFrameEvent event) {
	}
}
