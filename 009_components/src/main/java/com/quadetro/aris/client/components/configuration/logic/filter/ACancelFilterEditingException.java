/*
 * Exception type that adds nothing to AException; callers can distinguish it only by its class.
 */
package com.quadetro.aris.client.components.configuration.logic.filter;

import com.quadetro.aris.common.AException;

public class ACancelFilterEditingException extends AException {
}
