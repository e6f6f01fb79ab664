/*
 * Export result contract that exposes the produced zip archive bytes.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

public interface IBPELExportResult extends IBPELResult {

    byte[] getZipArchiveContent();

}
