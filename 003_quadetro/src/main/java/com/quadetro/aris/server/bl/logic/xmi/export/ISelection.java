/*
 * Exposes the IOIDs of the selected model, object definition and group.
 */
package com.quadetro.aris.server.bl.logic.xmi.export;

import com.quadetro.aris.common.datatypes.IOID;

public interface ISelection
{
	public IOID getSelectedModelOID();
	
	public IOID getSelectedObjDefOID();
	
	public IOID getSelectedGroupOID();

}
