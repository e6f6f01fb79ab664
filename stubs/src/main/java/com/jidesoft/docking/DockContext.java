/*
 * Stand-in for JIDE's commercial docking.DockContext, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.docking;

/**
 * Where a dockable frame is docked. The sides are the bits 1 north, 2 south, 4 east, 8 west.
 */
public class DockContext {

	public static final int DOCK_SIDE_NORTH = 1;
	public static final int DOCK_SIDE_SOUTH = 2;
	public static final int DOCK_SIDE_EAST = 4;
	public static final int DOCK_SIDE_WEST = 8;

	private int m_currentDockSide = DOCK_SIDE_NORTH;

	public int getCurrentDockSide() {
		return m_currentDockSide;
	}

	public void setCurrentDockSide(int side) {
		m_currentDockSide = side;
	}
}
