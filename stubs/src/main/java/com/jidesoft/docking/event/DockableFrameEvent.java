/*
 * Stand-in for JIDE's commercial docking.event.DockableFrameEvent, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.docking.event;

import com.jidesoft.docking.DockableFrame;

import java.util.EventObject;

public class DockableFrameEvent extends EventObject {

	public DockableFrameEvent(DockableFrame source) {
		super(source);
	}

	public DockableFrame getDockableFrame() {
		return (DockableFrame) getSource();
	}
}
