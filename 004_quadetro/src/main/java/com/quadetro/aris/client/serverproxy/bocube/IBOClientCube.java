/*
 * A cube for one database context holding sheets, KPI definitions and ratio nodes, with save,
 * rollback, reload and change listeners; ABOCubeProxy hands out its ABOClientCube instances
 * through this type.
 */
package com.quadetro.aris.client.serverproxy.bocube;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABOValueType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public interface IBOClientCube
{

	void save(List ratioNodes, boolean reload) throws AServerAccessException;

	void rollback(List ratioNodes);

	/**
	 * ABOCubeProxy.getRatioNodeForKPIKind passes one-element arrays and false here, and casts the
	 * first list entry to IBORatioNode.
	 */
	ArrayList getRatioNodes(INodeId[] sheetIDs, INodeId[] kpiDefIDs, INodeId[] objDefIDs, boolean includeChildren);

	void addCubeChangeListener(IBOCubeChangeListener listener);

	void removeCubeChangeListener(IBOCubeChangeListener listener);

	void reloadSheet(INodeId sheetId);

	void removeSheet(INodeId sheetId);

	void resetInitializedState(Collection sheetNodeIDs);

	IBOKPIDef getKPIDefinition(INodeId kpiDefID);

	ABOValueType getValueType(IBOKPIDef kpiDef);

	IBORatioNode getRatioNode(INodeId id);

	void sync(INodeId[] syncNodeIds, boolean hard);

	public void refresh();

	public IBOSheet[] getSheets();
	
	public void reloadSheetNames();

	public IBOKPIDef[] getKPIDefs();

	public void reloadSheets();	
}
