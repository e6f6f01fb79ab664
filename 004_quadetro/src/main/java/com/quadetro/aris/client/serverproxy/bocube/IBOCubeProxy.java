/*
 * Gives access, per database context, to BO cubes, sheets, KPI definitions and sheet save-point
 * flags; ABOCubeProxy implements it with per-context caches that clearCache drops.
 */
package com.quadetro.aris.client.serverproxy.bocube;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

public interface IBOCubeProxy
{
	public IBOClientCube getCube(IDatabaseContext context);

	/**
	 * When allSheets is false, sheets that the BO explorer reports as disabled are left out.
	 */
	public IBOSheet[] getSheets(IDatabaseContext context, boolean allSheets);

	public IBOKPIDef[] getKPIDefs(IDatabaseContext context);

	public String[] getKPIGroupNames(IDatabaseContext context) throws AServerAccessException;

	public String getLongName(INodeId identifier);

	public IBORatioNode getRatioNodeForKPIKind(INodeId id, int kpiKind);

	public void clearCache(IDatabaseContext context);

	/**
	 * check whether save points are enabled for the given sheet
	 */
	public boolean isSavePointEnabled(INodeId sheetId) throws AServerAccessException;

	/**
	 * ABOCubeProxy updates its cache and the server, and reloads the sheet when disabling.
	 */
	public void setSavePointsEnabled(INodeId sheetId, boolean isEnabled) throws AServerAccessException;
}
