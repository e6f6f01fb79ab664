/*
 * Subtype of AObjDefNotInExportException, so any handler catching that type also catches this one.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal.prtexport.exceptions;

public class AObjDefNotInExportAndGroupPathException extends
		AObjDefNotInExportException {

}
