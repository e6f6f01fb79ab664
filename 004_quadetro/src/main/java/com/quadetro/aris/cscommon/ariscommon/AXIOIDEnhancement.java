/*
 * Carries a single short, the original SWCV, whose default of -2 means unset; isInUnderlayingSWCV
 * reports whether it has been set to anything else.
 */
package com.quadetro.aris.cscommon.ariscommon;

import java.io.Serializable;

public class AXIOIDEnhancement implements IOIDEnhancement, Serializable {

    private short m_shortOriginalSWCV = -2;


    public AXIOIDEnhancement() {
    }


    public AXIOIDEnhancement(short originalSWCV) {
        m_shortOriginalSWCV = originalSWCV;
    }


    public short getOriginalSWCV() {
        return m_shortOriginalSWCV;
    }


    public void setOriginalSWCV(short originalSWCV) {
        m_shortOriginalSWCV = originalSWCV;
    }


    /**
     * True for any value other than -2, including other negative values.
     */
    public boolean isInUnderlayingSWCV() {
        return (m_shortOriginalSWCV != -2);
    }


    public static class IllegalOriginalSWCVException extends RuntimeException {

        public IllegalOriginalSWCVException(String message) {
            super(message);
        }
    }
}
