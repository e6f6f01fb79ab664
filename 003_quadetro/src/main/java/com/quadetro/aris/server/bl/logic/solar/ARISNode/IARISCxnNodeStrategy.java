/*
 * Declares the connection-handling part of a node strategy on top of the project-node contract. It
 * covers collecting child connections for a process node and creating repository connections for a
 * step, a process and a scenario. Every method takes the shared AState. The create methods report
 * failures as AULException or ASolarException.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.Collection;

public interface IARISCxnNodeStrategy extends IARISProjectNodeStrategy
{
	/**
	 * Takes and returns raw Collections, so element types are not fixed here and callers must cast
	 * what they receive.
	 */
	public Collection getChildCxns(AState state, String processNodeID, Collection childCxns, Collection sapContainers) throws ASolarException;
	
	public void createRepositoryStepCxns(IModel _model, IObjOcc _objocc, String sNodeId, String _strType, String _strGuid, AARISProcessNode treeProcessNode, AState state) throws AULException, ASolarException;
	
	public void createRepositoryProcessCxns (IObjDef _processObj,IObjOcc _objectOcc, IModel _processModel, String strDocType, String sDocStatus, String strArisNodeType, ISolarNode nodeForProcessModel, AState state) throws AULException, ASolarException;
	
	public void createRepositoryScenarioCxns(IObjDef _scenarioObj, IObjOcc _scenarioObjOcc, IModel scenarioModel, String sNodeID, String sDocType, String sDocStatus, ISolarNode solarNodeForProcess, AState state) throws AULException, ASolarException;
}
