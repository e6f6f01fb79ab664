/*
 * Checked exception that carries only a message text.
 */
package com.quadetro.aris.server.bl.logic.minisim.logic;

public class ASimException extends Exception {
    /**
     * @param iText
     */
    public ASimException(String iText) {
        super(iText);
    }
}
