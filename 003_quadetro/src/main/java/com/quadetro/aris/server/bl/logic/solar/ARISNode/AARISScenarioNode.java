/*
 * Models a scenario node; the root turns its non-shortcut children into these, and a scenario's
 * own children become process or shortcut nodes. It is built in three ways: from a parent project
 * and a source node, from an OID with m_bMustLoad set and only the SAP id loaded, or as a dummy
 * with a null OID through createDummyNode. When writing to the repository, it first takes child
 * connections from a scenario source and then runs the base steps. Its overrides add scenario
 * connections to new occurrences and choose between a lane EPC and an EEPK model. Lane type
 * numbers, roles and sequence support come from the state's method manager and options.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IMasterDataNode;
import com.quadetro.aris.server.bl.logic.solar.IOrgUnitNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.IRoleNode;
import com.quadetro.aris.server.bl.logic.solar.IScenarioNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ARole;
import com.quadetro.aris.server.bl.logic.solar.logic.assignments.AMasterDataAssignment;
import com.quadetro.aris.server.bl.logic.solar.logic.assignments.AOrgUnitAssignment;
import com.quadetro.aris.server.bl.logic.solar.logic.assignments.AProjectRoleAssignment;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ALaneWrapper;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ILaneInformation;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.Collection;
import java.util.Collections;

public final class AARISScenarioNode
	extends AARISProjectNode
	implements IMasterDataNode, IOrgUnitNode, ILaneInformation, IRoleNode
{

	/**
	 * Connections taken from the source scenario, filled by makeChangesToRepository or lazily by
	 * getChildCxns and kept once set.
	 */
	private Collection m_colChildCxns;

	public static AARISScenarioNode createDummyNode(AState state)
	{
		return new AARISScenarioNode(state);
	}

	public AARISScenarioNode(AState state, IProjectNode parentProject, ISolarNode projectSource)
		throws ASolarException
	{
		super(state, parentProject, projectSource);
	}

	public AARISScenarioNode(AState state, IOID oid)
		throws ASolarException
	{
		super(state, oid);
		m_bMustLoad = true;
		// Only the SAP id is loaded here, unlike the root, whose OID constructor loads all of its
		// data.
		loadSAPId();
	}

	private AARISScenarioNode(AState state)
	{
		// The dummy has no OID and loading switched off, so it carries only the state.
		super(state, null);
		m_bMustLoad = false;
	}

	IObjOcc createObjOccInModel(int symbolNums, IModel model, IObjDef objDef)
		throws AULException, ASolarException
	{
		IObjOcc objOcc = super.createObjOccInModel(symbolNums, model, objDef);
		// After the base class places the occurrence, the strategy adds the scenario's repository
		// connections using the project, fast-track area and repository ids and the parent node.
		getStrategy().createRepositoryScenarioCxns(objDef, objOcc, model, getProjectId(), getFastTrackAreaId(), getRepositoryId(), getParent(), getState());
		return objOcc;
	}

	protected void makeChangesToRepository(AState state)
		throws AULException, ASolarException
	{
		// Connections are copied before the base steps run, so they are already set while those
		// steps execute; a source that is not a scenario leaves the field as it was.
		if(getSourceNode() instanceof IScenarioNode)
		{
			IScenarioNode ipn = (IScenarioNode)getSourceNode();
			initChildCxns(ipn.getChildCxns());
		}
		super.makeChangesToRepository(state);
	}

	private void initChildCxns(Collection colChildCxns)
	{
		if(m_colChildCxns == null)
			m_colChildCxns = colChildCxns;
	}

	public Collection getChildCxns()
		throws ASolarException
	{
		// Nothing is fetched once the field is set. With shortcut sync on, the source's
		// connections are copied only if the state allows connection parents for this project;
		// with sync off, only when this node has no children. In every other case the result stays
		// null, unlike the root, which returns an empty list.
		if(m_colChildCxns == null)
			if(getState().isSynchShortcuts() && getState().isCanCreateCxnParents(getProjectId()))
			{
				IScenarioNode ipn;
				if(getSourceNode() instanceof IScenarioNode)
				{
					ipn = (IScenarioNode)getSourceNode();
					m_colChildCxns = ipn.getChildCxns();
				}
			} else
			if(!getState().isSynchShortcuts() && !hasChildren() && (getSourceNode() instanceof IScenarioNode))
			{
				IScenarioNode isn = (IScenarioNode)getSourceNode();
				m_colChildCxns = isn.getChildCxns();
			}
		return m_colChildCxns;
	}

	public EnumSapType getSapType()
	{
		return EnumSapType.PROJECT_SCENARIO;
	}

	protected AARISProjectNode createChildNode(IOID oid, IObjOcc objOcc)
		throws ASolarException, AULException
	{
		// Shortcut symbols yield shortcut nodes; every other child occurrence is loaded as a
		// process node.
		if(getState().getMethodManager().isShortcutSymbol(objOcc.getSymbolNum()))
			return new AARISProjectShortcutNode(getState(), oid, objOcc, this);
		else
			return new AARISProcessNode(getState(), oid);
	}

	protected boolean hasFZD()
	{
		return true;
	}

	public String getId()
	{
		return getProjectId();
	}

	public Collection getMasterData()
	{
		return Collections.EMPTY_LIST;
	}

	public void setMasterData(Collection colNode)
		throws ASolarException
	{
		// Master data and org units are written only when their transfer options are enabled, and
		// their getters return empty lists.
		if(getState().getTransferOptions().isTransferMasterdata())
			(new AMasterDataAssignment(getState(), getOid(), colNode)).update();
	}

	public Collection getOrgUnits()
	{
		return Collections.EMPTY_LIST;
	}

	public void setOrgUnits(Collection colNode)
		throws ASolarException
	{
		if(getState().getTransferOptions().isTransferOrgunits())
			(new AOrgUnitAssignment(getState(), getOid(), colNode)).update();
	}

	IModel createChildModel(IGroup parentGroup)
		throws AULException, ASolarException
	{
		// In fast-track mode the base model is used unchanged; otherwise the method manager's
		// scenario model type decides between a lane EPC with default lanes and an EEPK.
		if(AState.isFastTrackMode())
			return super.createChildModel(parentGroup);
		int currentModelGroupType = getState().getMethodManager().getModelForScenario();
		if(getState().getMethodManager().isModelLaneEPC(currentModelGroupType))
		{
			IModel model = createModel_LaneEPK(parentGroup, getName(), getObjDef());
			// This node is passed as the ILaneInformation that supplies the main, header-cross and
			// content-cross lane type numbers defined below.
			ALaneWrapper.createMinimumDefaultLanes(model, AARISHelper.getLanguage(getObjectNet(), getState(), 1), this);
			return model;
		} else
		{
			return createModel_EEPK(parentGroup, getName(), getObjDef());
		}
	}

	public int getContentCrossLaneTypeNum()
	{
		return getState().getMethodManager().getLaneContentCrossForScenarios();
	}

	public int getHeaderCrossLaneTypeNum()
	{
		return getState().getMethodManager().getLaneHeaderCrossForScenarios();
	}

	public int getMainLaneTypeNum()
	{
		return getState().getMethodManager().getLaneMainForScenarios();
	}

	public Collection<ARole> getRoles()
		throws ASolarException
	{
		// Unlike the root, roles are really loaded: an assignment built with an empty list is used
		// to read them.
		return (new AProjectRoleAssignment(getState(), getOid(), Collections.EMPTY_LIST)).loadRoles();
	}

	/**
	 * Roles are written without checking any transfer option.
	 */
	public void setRoles(Collection<ARole> roles)
		throws ASolarException
	{
		(new AProjectRoleAssignment(getState(), getOid(), roles)).update();
	}

	public boolean supportsSequence()
	{
		// Whether sequences are supported is decided by the transfer options rather than by the
		// node.
		return getState().getOptions().getTransferOption().isUseSequence();
	}
}
