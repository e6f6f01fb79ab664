/*
 * Selects which exporter AASExporter.getExporter builds: whiteboard or process.
 */
package com.quadetro.aris.server.bl.logic.arisalign;

public enum AASImporterExporterType
{
    WHITEBOARD,
    PROCESS
}
