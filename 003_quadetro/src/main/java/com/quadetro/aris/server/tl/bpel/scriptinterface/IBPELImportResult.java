/*
 * Marker contract: an import result is just an error code and messages.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

public interface IBPELImportResult extends IBPELResult {

}
