/*
 * Signals an incomplete client update, with fixed user-facing messages for a file that can't be
 * replaced, a malformed update URL or an update server that can't be reached.
 */
package com.quadetro.aris.client.arisloader;

@SuppressWarnings("serial")
public class ALoaderUpdateException extends ALoaderException {
	ALoaderUpdateException(String fileName) {
		super("Client update incomplete.\nCannot update file: " + fileName + ".");
	}

	ALoaderUpdateException() {
		super(ALoaderUpdateException.getMalformedUrlErrorMassage());
	}

	public static String getMalformedUrlErrorMassage() {
		return "Malformed auto update URL.\nCheck your settings in View/Options/Automatic updates.";
	}

	public static String getIoErrorMassage() {
		return "Client update incomplete.\nCannot access update server.";
	}
}
