/*
 * Exception that passes 0L to AException and can wrap a cause, taking over that cause's message.
 */
package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.common.AException;

public class ANoComponentAllowedException extends AException {
    public ANoComponentAllowedException() {
        super(0L);
    }

    public ANoComponentAllowedException(Exception e) {
        // A null cause yields an empty message instead of a NullPointerException.
        super(0L, (e != null) ? e.getMessage() : "", e);
    }
}
