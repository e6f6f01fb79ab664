/*
 * Exception with only the default constructor and a serial version id.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.exception;

import com.quadetro.aris.common.AException;

public class ANoTCodeSelectedException extends AException {

	private static final long serialVersionUID = 1L;
}
