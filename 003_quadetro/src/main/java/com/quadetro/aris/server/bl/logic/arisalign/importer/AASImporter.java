/*
 * Picks a concrete importer for an align-space model kind and defines the one import entry point
 * each importer implements. Callers first get an importer from getImporter with PROCESS or
 * WHITEBOARD. They then call doImport with the destination group, the serialized model stream and
 * the model info, and get back the created model.
 */
package com.quadetro.aris.server.bl.logic.arisalign.importer;

import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.bl.logic.arisalign.AASImporterExporterType;
import com.quadetro.aris.server.bl.logic.arisalign.AASModelInfo;
import com.quadetro.aris.server.bl.logic.arisalign.importer.process.AASProcessImporter;
import com.quadetro.aris.server.bl.logic.arisalign.importer.whiteboard.AASWhiteboardImporter;

import java.io.InputStream;

public abstract class AASImporter
{
	public static int ARIS_ALIGN_MODEL = 0x1;
	
	/**
	 * Each call returns a new instance. Any other enum value trips the assertion, and with
	 * assertions disabled control leaves the switch and null is returned, so callers must handle
	 * null.
	 */
	public static AASImporter getImporter(AASImporterExporterType assm)
	{
		switch(assm)
		{
			case PROCESS:
				return new AASProcessImporter();
			case WHITEBOARD:
				return new AASWhiteboardImporter();
			default:
				assert(false);
		}
		return null;
	}
	
	public abstract IModel doImport(IGroup destinationGroup, InputStream inputStream, AASModelInfo modelInfo);
}
