/*
 * Checked exception for a DOM document that cannot be read as WSIL.
 */
package com.quadetro.aris.common.xmlsoap.xml2wsil;

public class WsilReaderException extends Exception {

    public WsilReaderException(String message) {
        super(message);
    }

    public WsilReaderException(String message, Throwable cause) {
        super(message, cause);
    }

}
