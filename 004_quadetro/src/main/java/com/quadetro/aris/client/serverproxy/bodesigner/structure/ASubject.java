/*
 * Represents one subject in the designer, built from a VSubjectInfo: its node id, user type,
 * symbol, the sheets it appears on, and the expansions that link it to other subjects. Ids are
 * converted to INodeIds in the subject's database context. Name, linked subjects and user types
 * are read from the current info on each call. KPIs are built through the shared AKPIFactory and
 * cached until the factory's current sheet changes, and isActive also checks that sheet against
 * the subject's sheet set.
 */
package com.quadetro.aris.client.serverproxy.bodesigner.structure;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.AKPIDef;
import com.quadetro.aris.client.serverproxy.bodesigner.metainfo.ASymbol;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.bodesigner.VExpansionInfo;
import com.quadetro.aris.cltech.common.core.bodesigner.VSubjectInfo;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class ASubject
{
	private VSubjectInfo m_subjectInfo;
	private AKPIFactory m_KPIFactory;

	private AKPI[] m_kpis;
	private ASymbol m_symbol;
	private INodeId m_sheetId;

	private final INodeId m_nodeId;
	private final INodeId m_userTypeId;
	/**
	 * Holds the sheets on which this subject appears; isActive tests the factory's current sheet
	 * against this set.
	 */
	private HashSet<INodeId> m_sheets; // HashSet<INodeId(BO_SHEET)>
	
	/**
	 * Defaults to false until setEnabled is called.
	 */
	private boolean m_bEnabled;
	
	public ASubject(IDatabaseContext dbContext, VSubjectInfo info, ASymbol symbol, AKPIFactory kpiFactory)
	{
		// m_nodeId must be set before getSheetIds runs, because the sheet ids take their database
		// context from it.
		m_nodeId = createNodeId(info, dbContext);
		m_userTypeId = createUserTypeId(info, dbContext);
		m_subjectInfo = info;
		m_KPIFactory = kpiFactory;
		m_symbol = symbol;
		m_sheets = new HashSet<INodeId>(getSheetIds(info));
		}
	
	private List<INodeId> getSheetIds(VSubjectInfo info)
	{
		final ArrayList<INodeId> sheetIds = new ArrayList<INodeId>();
		final VNodeId sheets[] = info.m_Sheets;
		for (int i = 0; i < sheets.length; i++)
			sheetIds.add(ANodeIdFactory.createNodeId(sheets[i], ANodeKind.BO_SHEET, m_nodeId.getDatabaseContext()));
		return sheetIds;
		}

	private static INodeId createNodeId(VSubjectInfo info, IDatabaseContext dbContext)
	{
		return ANodeIdFactory.createNodeId(info.m_SubjectId,	ANodeKind.BO_NODE, dbContext);
		}

	private static INodeId createUserTypeId(VSubjectInfo info, IDatabaseContext dbContext)
	{
		return ANodeIdFactory.createNodeId(info.m_UserTypeId,	ANodeKind.BO_USER_TYPE, dbContext);
		}

	private VSubjectInfo getSubjectInfo()
	{
		return m_subjectInfo;
		}
	
	/**
	 * Only affects values read from the info, so the node id, user type id and sheets keep their
	 * constructor values.
	 */
	public void update(VSubjectInfo info)
	{
		m_subjectInfo = info;
		}
	
	public INodeId getNodeId()
	{
		return m_nodeId;
		}
	
	public String getName()
	{
		return getSubjectInfo().m_SubjectName;
		}
	
	public INodeId getUserTypeId()
	{
		return m_userTypeId;
		}
	
	public INodeId[] getUserTypes()
	{
		return createUserTypes();
		}
	
	public INodeId[] getLinkedSubjects()
	{
		final VExpansionInfo next[] = getSubjectInfo().m_Nexts;
		final ArrayList<INodeId> lSubjects = new ArrayList<INodeId>(); // ArrayList<INodeId(BO_NODE)>
		for (int i = 0; i < next.length; i++)
			addSubjectIdsToList(next[i], lSubjects);
		return toIDArray(lSubjects);
		}
	
	/**
	 * Keeps only expansions whose predecessor flag equals bPredecessor, so true selects the
	 * expansions marked as predecessors.
	 */
	public INodeId[] getLinkedSubjects(boolean bPredecessor)
	{
		final VExpansionInfo next[] = getSubjectInfo().m_Nexts;
		final ArrayList<INodeId> lSubjects = new ArrayList<INodeId>(); // ArrayList<INodeId(BO_NODE)>
		for (int i = 0; i < next.length; i++)
			if (next[i].m_isPred == bPredecessor)
				addSubjectIdsToList(next[i], lSubjects);
		return toIDArray(lSubjects);
		}

	/**
	 * Results follow the order of userTypeIds, and a subject reached through several expansions or
	 * listed user types appears once per hit.
	 */
	public INodeId[] getLinkedSubjects(INodeId[] userTypeIds)
	{
		final ArrayList<INodeId> lSubjects = new ArrayList<INodeId>(); // ArrayList<INodeId(BO_NODE)>
		for (int i = 0; i < userTypeIds.length; i++)
			addSubjectIdsToList(getSubjectInfo().m_Nexts, userTypeIds[i], lSubjects);
		return toIDArray(lSubjects);
		}

	public INodeId[] getLinkedSubjects(INodeId userTypeId)
	{
		final ArrayList<INodeId> lSubjects = new ArrayList<INodeId>(); // ArrayList<INodeId(BO_NODE)>
		addSubjectIdsToList(getSubjectInfo().m_Nexts, userTypeId, lSubjects);
		return toIDArray(lSubjects);
		}

	private void addSubjectIdsToList(VExpansionInfo[] next, INodeId userTypeId, ArrayList<INodeId> lSubjects)
	{
		for (int i = 0; i < next.length; i++)
			if (createUserTypeId(next[i]).equals(userTypeId))
				addSubjectIdsToList(next[i], lSubjects);
		}

	private INodeId createUserTypeId(VExpansionInfo next)
	{
		return ANodeIdFactory.createNodeId(next.m_UserTypeId, ANodeKind.BO_USER_TYPE, m_nodeId.getDatabaseContext());
		}

	private void addSubjectIdsToList(VExpansionInfo expansion, ArrayList<INodeId> lSubjects)
	{
		final VNodeId subjectIds[] = expansion.m_SubjectIds;
		for (int i = 0; i < subjectIds.length; i++)
			lSubjects.add(ANodeIdFactory.createNodeId(subjectIds[i], ANodeKind.BO_NODE, m_nodeId.getDatabaseContext()));
		}

	private static INodeId[] toIDArray(Collection<INodeId> collection)
	{
		return collection.toArray(new INodeId[collection.size()]);
		}

	public AKPI[] getKPIs(AKPIDef[] KPIDefs)
	{
		// The KPI definitions are used only on a rebuild; on the same sheet, a later call returns
		// the cached array whatever definitions it passes.
		if (isNeedUpdate())
		{
			createNewKPIs(KPIDefs);
			setUpdated();
			}
		return m_kpis;
		}

	private void createNewKPIs(AKPIDef[] KPIDefs)
	{
		m_kpis = getFactory().createKPIs(KPIDefs, this);
		}

	private AKPIFactory getFactory()
	{
		return m_KPIFactory;
		}
	
	private boolean isNeedUpdate()
	{
		// m_kpis is null on the first call, which short-circuits before m_sheetId, still null
		// then, is compared; after that, a sheet switch in the factory forces a rebuild.
		return m_kpis == null || !m_sheetId.equals(getFactory().getSheetId());
		}

	private void setUpdated()
	{
		m_sheetId = getFactory().getSheetId();
		}
	
	public boolean isActive()
	{
		return m_sheets.contains(getFactory().getSheetId());
		}
	
	public ASymbol getSymbol()
	{
		return m_symbol;
		}

	private INodeId[] createUserTypes()
	{
		// The HashSet drops duplicates, so two expansions with the same user type give one entry,
		// in no fixed order.
		final HashSet<INodeId> userTypes = new HashSet<INodeId>(); 
		putToSet(getSubjectInfo().m_Nexts, userTypes);
		return userTypes.toArray(new INodeId[userTypes.size()]);
		}

	private void putToSet(VExpansionInfo[] nexts, HashSet<INodeId> set)
	{
		for (int i = 0; i < nexts.length; i++)
			set.add(ANodeIdFactory.createNodeId(nexts[i].m_UserTypeId, ANodeKind.BO_USER_TYPE, m_nodeId.getDatabaseContext()));
		}

	public boolean isEnabled()
	{
		return m_bEnabled;
		}

	public void setEnabled(boolean enabled)
	{
		m_bEnabled = enabled;
		}

}
