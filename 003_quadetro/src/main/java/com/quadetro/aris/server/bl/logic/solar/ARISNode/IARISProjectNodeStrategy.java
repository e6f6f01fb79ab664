/*
 * Declares the repository-side contract of a node strategy: creating object definitions,
 * occurrences and attributes, resolving model and symbol type numbers, and permission checks that
 * gate repository changes. It extends the area-id lookups of IARISNodeStrategy and is itself
 * extended by the connection strategy. Most methods take the shared AState. Repository access
 * failures surface as AULException, solar-level failures as ASolarException.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

public interface IARISProjectNodeStrategy extends IARISNodeStrategy
{
	public IObjDef createObjDef(int iTypeNum, IGroup parent, String bezeichner, String guid, String symbol, String attrValuePath, EnumSapType sapType, AState state) throws AULException, ASolarException;
	
	public IObjDef getObjDefForOcc(IObjDef child, ISolarNode solarNode, String sId, AState state) throws AULException;
	
	public IModel getAlreadyExistingModel(IGroup group, int iTypeNum) throws AULException;
	
	public void createFunctionAttributes(EnumSapType sapType, IObjDef objDef, String attrValue, String attrValueText, AState state) throws AULException, ASolarException;
	
	public void setSolutionBuilderId(IObjDef _solutionObj, ISolarNode solarNodeOfProcess, AState state) throws AULException, ASolarException;
	
	public int getModelTypeNum(int iTypeNumSourceModel, EnumSapType sapType, AState state);
	
	public int getProcessModelTypenum(AState state);
	
	/**
	 * Overloaded with the sap-type variant below: this one judges from an action id and a user
	 * object net and may throw AULException, while the other takes only a sap type and declares no
	 * checked exception.
	 */
	public boolean canCreateGroupAndLinkedModels(String actionId, IUserObjectNet net) throws AULException;
	
	public IObjOcc createObjOccInParentModel(int pos, IModel parent, IObjDef objDef) throws AULException;
	
	public boolean canSyncChildren(IProjectNode node) throws ASolarException;
	
	public boolean canCreateGroupAndLinkedModels(EnumSapType sapType);
	
	public boolean canMakeChangesToRepository(String actionId, IUserObjectNet net)  throws AULException;
	
	public boolean supportsFZD();
	
	public void setModelGuid(IModel model, IObjDef objDef) throws ASolarException;
	
	public void updateSystemLanscape(AState state, IOID oid) throws ASolarException;
	
	public int getSAPFunctionType(AState state, EnumSapType sapType);
	
	/**
	 * The overload below adds an interface type argument; both return an int symbol type for the
	 * sap type, with initValue handed through to the implementation.
	 */
	public int getSymbolTypeForSapType(EnumSapType sapType, int initValue, AState state);
	
	public int getSymbolTypeForSapType(EnumSapType sapType, int initValue, int interfaceTyp, AState state);
}
