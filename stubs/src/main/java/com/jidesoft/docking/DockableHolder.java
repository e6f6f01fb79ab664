/*
 * Stand-in for JIDE's commercial docking.DockableHolder, which Maven Central does not serve (jide-oss lacks it).
 * Only the members that the callers use, written from those calls.
 */
package com.jidesoft.docking;

/**
 * Something that owns a docking manager.
 */
public interface DockableHolder {

	DockingManager getDockingManager();
}
