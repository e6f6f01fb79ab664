/*
 * Identifies a rule under a rule kind in the explorer tree. It holds the rule info and the rule
 * kind's GUID, passes the rule's GUID, node kind and name to the base id, and exposes the rule
 * kind GUID and identifier that the server rename and delete calls need. An archive sequence info
 * is fixed at construction. Node and parent handlers are attached later through setters, and until
 * then setChanged and setParentChanged do nothing. The id reports itself as not permanent.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptBaseNodeId;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.ARuleInfo;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

public class ARuleNodeId extends AScriptBaseNodeId implements ISemCheckNodeId
{
	private INodeHandler m_parentNodeHandler;
	private INodeHandler m_nodeHandler;
	private ARuleInfo m_ruleInfo;
	private IGUID m_ruleKindGUID;
	/**
	 * Set once in the constructor and never null, because each branch of getArchiveSequenzeInfo
	 * yields a value.
	 */
	private IArchiveSequenceInfo m_ArchiveSequenceInfo;

	public ARuleNodeId(ARuleInfo ruleInfo, IGUID ruleKindGUID, IServerContext serverContext)
	{
		// No archive sequence is given, so one is derived from the rule GUID.
		this(ruleInfo, ruleKindGUID, serverContext, null);
	}

	public ARuleNodeId(ARuleInfo ruleInfo, IGUID ruleKindGUID, IServerContext serverContext, IArchiveSequenceInfo archiveSeq)
	{
		super(new AGlobalObjectId(ruleInfo.getGUID()), ANodeKind.SEMANTICCHECK_RULE, 3,
				ruleInfo.getName(), serverContext);
		m_ruleInfo = ruleInfo;
		m_ruleKindGUID = ruleKindGUID;
		// The sequence is derived from the rule's own GUID, whereas the profile rule id derives it
		// from the profile GUID.
		m_ArchiveSequenceInfo = getArchiveSequenzeInfo(archiveSeq, ruleInfo.getGUID());
	}

	/**
	 * An explicit sequence wins. Otherwise, a rule GUID that is a global object id yields a
	 * sequence from the short that AXIHelper.getSWCV reads off it, with 1 as the second argument.
	 * Any other GUID, including null, gives WORKING_AREA.
	 */
	private IArchiveSequenceInfo getArchiveSequenzeInfo(IArchiveSequenceInfo archiveSeq, IGUID ruleGUID)
	{
		IArchiveSequenceInfo result = null;
		if (archiveSeq != null)
		{
			result = archiveSeq;
		}
		else if (ruleGUID instanceof IGlobalObjectId)
		{
			short readerId = AXIHelper.getSWCV(ruleGUID);
			result = new AArchiveSequenceInfo(readerId, 1);
		}
		else
		{
			result = AArchiveSequenceInfo.WORKING_AREA;
		}
		return result;
	}

	public ARuleInfo getRuleInfo()
	{
		return m_ruleInfo;
	}

	public IGUID getRuleKindGUID()
	{
		return m_ruleKindGUID;
	}
	
	public String getRuleKindIdentifier() 
	{
		// Read from the rule info on each call, unlike the rule kind GUID, which is passed in
		// separately and stored.
		return m_ruleInfo.getRuleKindIdentifier();
	}

	@Override
	public IGUID getGUID()
	{
		return m_ruleInfo.getGUID();
	}

	@Override
	public boolean isPermanent()
	{
		// Not permanent, unlike the profile rule id, which returns true.
		return false;
	}

	@Override
	public void setNodeHandler(INodeHandler nodeHandler)
	{
		m_nodeHandler = nodeHandler;
	}

	@Override
	public void setChanged()
	{
		// Does nothing until setNodeHandler has attached a handler.
		if (m_nodeHandler != null)
		{
			m_nodeHandler.setChanged(true);
		}
	}

	public void setParentNodeHandler(INodeHandler nodeHandler)
	{
		m_parentNodeHandler = nodeHandler;
	}

	public void setParentChanged(AResourceProvider resourceProvider)
	{
		// Only when a parent handler has been attached: it marks that handler changed and
		// revalidates the explorer tree of the provider's component. Otherwise the call has no
		// effect.
		if (m_parentNodeHandler != null)
		{
			m_parentNodeHandler.setChanged(true);
			AExplorerHelper.validateTree(resourceProvider.getIClientComponent());
		}
	}
	
	@Override
	public IArchiveSequenceInfo getArchiveSequenceInfo()
	{
		return m_ArchiveSequenceInfo;
	}
}
