/*
 * Checked exception carrying a loader error message to the caller.
 */
package com.quadetro.aris.client.arisloader;

public class ALoaderException extends Exception {
    ALoaderException(String errMessage) {
        super(errMessage);
    }
}
