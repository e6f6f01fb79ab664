package com.quadetro.aris.common.basedesigner.core;

/**
 * Marker-Interface für Listener.
 */
public interface IListener {
	/*
	 * Nur Marker!
	 */
}
