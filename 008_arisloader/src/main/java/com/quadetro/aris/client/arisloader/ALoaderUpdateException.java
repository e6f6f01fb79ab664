/*
 * Loader exception for a failed client update, with messages for an incomplete file update, a
 * malformed update URL or a failed connection; the URL and connection messages end with a hint to
 * check the automatic-update settings.
 */
package com.quadetro.aris.client.arisloader;

public class ALoaderUpdateException extends ALoaderException {
    private static String checkYourSettings =
        "\nCheck your settings in View/Options/Automatic updates.";

    ALoaderUpdateException(String fileName) {
        super("Client update incomplete.\nCannot update file: " + fileName + ".");
    }

    ALoaderUpdateException() {
        super(getMalformedUrlErrorMassage());
    }

    public static String getMalformedUrlErrorMassage() {
        return "Malformed auto update URL." + checkYourSettings;
    }

    public static String getIoErrorMassage() {
        return "Client update failed. Could not connect to update server." + checkYourSettings;
    }
}
