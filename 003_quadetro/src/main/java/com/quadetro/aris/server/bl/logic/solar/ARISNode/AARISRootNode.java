/*
 * Models the root of a project tree as a node that either builds its repository objects or loads
 * existing ones. The constructor that takes a project name sets the project id, marks the node as
 * created and calls createData. The other constructor loads the node's data, with m_bMustLoad
 * raised only for the duration of that load. makeChangesToRepository names the node from the
 * state's project name, then creates its group, activity definition, EEPK model and FZD in an
 * order where each step reads what the previous one set. Child occurrences become shortcut nodes
 * or scenario nodes depending on their symbol.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IMasterDataNode;
import com.quadetro.aris.server.bl.logic.solar.IOrgUnitNode;
import com.quadetro.aris.server.bl.logic.solar.IRoleNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ARole;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.assignments.AMasterDataAssignment;
import com.quadetro.aris.server.bl.logic.solar.logic.assignments.AOrgUnitAssignment;
import com.quadetro.aris.server.bl.logic.solar.logic.assignments.APoolRoleAssignment;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;

import java.util.Collection;
import java.util.Collections;

public final class AARISRootNode
	extends AARISProjectNode
	implements IMasterDataNode, IOrgUnitNode, IRoleNode
{

	/**
	 * Stays null until initChildCxns supplies a collection; getChildCxns reports null as an empty
	 * list.
	 */
	private Collection m_colChildCxns;

	private String m_sMethodConfiguration;

	public AARISRootNode(AState state, IOID oid, String sProjectName)
		throws ASolarException
	{
		super(state, oid);
		initProjectId(sProjectName);
		m_bCreated = true;
		createData();
	}

	public AARISRootNode(AState state, IOID oid)
		throws ASolarException
	{
		super(state, oid);
		// m_bMustLoad is true only around the loadData(null) call and is cleared right after it.
		m_bMustLoad = true;
		loadData(null);
		m_bMustLoad = false;
	}

	public String getMethodConfiguration()
	{
		return m_sMethodConfiguration;
	}

	public EnumSapType getSapType()
	{
		return EnumSapType.PROJECT_ROOT;
	}

	public String getName()
	{
		try
		{
			// Uses the root name derived from the state; if that lookup throws, it falls back to
			// the base class name instead of passing the error on.
			return AHelper.getProjectRootName(getState());
		}
		catch(ASolarException e)
		{
			return super.getName();
		}
	}

	protected boolean hasFZD()
	{
		return true;
	}

	protected void makeChangesToRepository(AState state)
		throws AULException, ASolarException
	{
		initName(getState().getProjectName());
		// The original name is read back through getName, so it is the helper-derived root name
		// whenever that lookup succeeds, not necessarily the project name just set.
		initOriginalName(getName());
		// Order matters: getGroup is only usable after createAndSetGroup, and createOT_FUNC sets
		// the object definition that createModel_EEPK and createFZD read through getObjDef.
		createAndSetGroup(getParentGroup(), getName());
		createOT_FUNC(getParentGroup(), getName());
		createModel_EEPK(getGroup(), getName(), getObjDef());
		createFZD(getGroup(), getObjDef());
	}

	/**
	 * Creates the activity definition and makes it this node's definition and OID. It then
	 * attaches the repository id, the project id as SAP id, the state's project as origin and the
	 * PROJECT_ROOT type from getSapType.
	 */
	IObjDef createOT_FUNC(IGroup parentGroup, String sName)
		throws AULException, ASolarException
	{
		IObjDef activity = createObjDef(getState().getMethodManager().getObjTypeForActivity(), parentGroup, sName);
		setObjDef(activity);
		setOid(activity.getOID());
		AARISRepository.createForgin_ID(activity, getRepositoryId(), getState(), getObjectNet());
		AARISRepository.createSAP_ID(activity, getProjectId(), getState(), getObjectNet());
		AARISRepository.createOrigin(activity, getState().getProject(), getState(), getObjectNet());
		AARISRepository.createSAPFktType(activity, getSapType(), getState(), getObjectNet());
		return activity;
	}

	protected AARISProjectNode createChildNode(IOID oid, IObjOcc objOcc)
		throws ASolarException, AULException
	{
		// A child drawn with a shortcut symbol becomes a shortcut node tied to this root; every
		// other child is loaded as a scenario node.
		if(getState().getMethodManager().isShortcutSymbol(objOcc.getSymbolNum()))
			return new AARISProjectShortcutNode(getState(), oid, objOcc, this);
		else
			return new AARISScenarioNode(getState(), oid);
	}

	protected IOID getParentGroupOID()
	{
		// The root's own OID doubles as the parent group OID.
		return getOid();
	}

	protected boolean isCreatedNode()
	{
		return isCreated();
	}

	public String getId()
	{
		return getProjectId();
	}

	/**
	 * Master data, org unit and role getters here always return an empty list; the setters push
	 * the given collection to the repository instead.
	 */
	public Collection getMasterData()
	{
		return Collections.EMPTY_LIST;
	}

	public void setMasterData(Collection colNode)
		throws ASolarException
	{
		// Master data and org units are written only when their transfer option is on, whereas
		// setRoles writes roles without such a check.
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

	public Collection getChildCxns()
	{
		if(m_colChildCxns == null)
			return Collections.EMPTY_LIST;
		else
			return m_colChildCxns;
	}

	public void initChildCxns(Collection colChildCxns)
	{
		// The first call with a non-null collection wins; later calls leave the stored collection
		// unchanged.
		if(m_colChildCxns == null)
			m_colChildCxns = colChildCxns;
	}

	public Collection<ARole> getRoles()
	{
		return Collections.EMPTY_LIST;
	}

	public void setRoles(Collection<ARole> roles)
		throws ASolarException
	{
		(new APoolRoleAssignment(getState(), getOid(), roles)).update();
	}

	public boolean hasContent()
		throws ASolarException
	{
		boolean flag;
		boolean bResult = false;
		try
		{
			// Content exists only when a linked child EPK holds at least one object occurrence; a
			// missing model, or a null or empty occurrence array, yields false.
			if(hasChildEPK() && getLinkedEPK() != null)
			{
				IObjOcc objOccs[] = getLinkedEPK().getObjOccs();
				flag = objOccs != null && objOccs.length > 0;
				bResult = flag;
			}
		}
		catch(AULException ex)
		{
			ASolarDebug.printStackTrace(ex);
			// A null message becomes an empty string before the exception is wrapped as
			// ERROR_CANNOTBE.
			String sExceptionText = ex.getMessage() == null ? "" : ex.getMessage();
			throw getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, ex, sExceptionText);
		}
		return bResult;
	}
}
