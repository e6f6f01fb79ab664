/*
 * Abstract exporter that turns a report model into a byte stream, with a static factory that picks
 * the concrete exporter by AASImporterExporterType.
 */
package com.quadetro.aris.server.bl.logic.arisalign.exporter;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.bl.logic.arisalign.AASImporterExporterType;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.process.AASProcessExporter;
import com.quadetro.aris.server.bl.logic.arisalign.exporter.whiteboard.AASWhiteboardExporter;

import java.io.ByteArrayOutputStream;

public abstract class AASExporter
{
    public abstract ByteArrayOutputStream doExport(IModel model) throws Exception;

    /**
     * Builds a new exporter on each call; a null type throws NullPointerException at the switch,
     * and an unlisted type trips the assertion when assertions are enabled and otherwise returns
     * null.
     */
    public static AASExporter getExporter( AASImporterExporterType exporterType )
    {
        switch (exporterType)
        {
            case WHITEBOARD:
                return new AASWhiteboardExporter();
            case PROCESS:
                return new AASProcessExporter();
            default:
                assert false;
                return null;
        }
    }

}
