/*
 * Imports a process model in two stages: a newly created AASProcessModelFactory parses the input
 * stream into an IASProcessModel, and a new AASProcessModelBuilder then creates the model in the
 * destination group from it and the model info. Whatever the builder returns is the result, and
 * this method does not close the stream.
 */
package com.quadetro.aris.server.bl.logic.arisalign.importer.process;

import com.quadetro.aris.common.designerbase.alignspace.process.builder.AASProcessModelFactory;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModel;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel;
import com.quadetro.aris.server.bl.logic.arisalign.AASModelInfo;
import com.quadetro.aris.server.bl.logic.arisalign.importer.AASImporter;

import java.io.InputStream;

public class AASProcessImporter extends AASImporter
{
	@Override
	public IModel doImport(IGroup destinationGroup, InputStream inputStream, AASModelInfo modelInfo)
	{
		AASProcessModelFactory factory = AASProcessModelFactory.createFactory();
		IASProcessModel asProcessModel = factory.readModel(inputStream);
		
		return new AASProcessModelBuilder().createModel(asProcessModel, destinationGroup, modelInfo);
	}
}
