/*
 * Checked exception that carries only a message; loader errors extend it.
 */
package com.quadetro.aris.client.arisloader;

@SuppressWarnings("serial")
class ALoaderException extends Exception {
	ALoaderException(String sMessage) {
		super(sMessage);
	}
}
