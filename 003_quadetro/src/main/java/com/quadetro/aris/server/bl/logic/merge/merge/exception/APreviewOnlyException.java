/*
 * Marker exception for a preview-only run, created without code or message.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.exception;

import com.quadetro.aris.common.AException;

public class APreviewOnlyException extends AException {

	public APreviewOnlyException() {
	}
	private static final long serialVersionUID = 1L;
}
