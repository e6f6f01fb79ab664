package com.quadetro.kernel.enumerations.dockingframework;

/**
 * State changes reported to an IDockableContainerStateListener.
 */
public enum EDockableContainerStateChanges {
	DOCKABLE_GENERAL_CHANGE,
	DOCKABLE_SHOWN,
	DOCKABLE_HIDDEN,
	DOCKABLE_IN_FOREGROUND,
	DOCKABLE_IN_BACKGROUND,
	DOCKABLE_FOCUS_GAINED,
	DOCKABLE_FOCUS_LOST,
	DOCKABLE_MOVED,
	DOCKABLE_RESIZED,
	DOCKABLE_RENAMED
}
