package com.quadetro.aris.server.bl.logic.aml.writer.util;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;

/**
 * Interface to provide data about the current export
 */
public interface IExportRun {
	/**
	 * Returns whether the content of a model is to be exported
	 */
	public boolean willModelBeExported(IModel pModel);

	/**
	 * Returns whether an obj def should be exported
	 */
	public boolean willExportObjDef(IObjDef pObjDef);

	/**
	 * Returns whether a def is exported
	 */
	public boolean willExportDef(IConnectableDef pDef);

	/**
	 * Returns the list of model OIDs of the export
	 */
	public IOID[] getExportModelOIDs();
}
