package com.quadetro.kernel.enumerations.framework;

/**
 * Items that the status bar can show.
 */
public enum EstatusBarItemTypes {
	GARBAGECOLLECTOR,
	CLOCK,
	EXPLORERINFORMATION,
	PROGRESS,
	TIPOFTHEDAY
}
