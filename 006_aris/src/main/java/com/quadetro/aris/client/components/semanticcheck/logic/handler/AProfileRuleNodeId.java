/*
 * Identifies a rule shown under a profile in the explorer tree. It wraps the rule data and the
 * owning profile's GUID, passes the rule's GUID, node kind and name to the base id, and fixes an
 * archive sequence info at construction. The node handler and parent node handler are attached
 * afterwards through setters, and until they are, setChanged and setParentChanged do nothing. The
 * id reports itself as permanent.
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
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalProfileRule;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

public class AProfileRuleNodeId extends AScriptBaseNodeId implements ISemCheckNodeId
{
	private INodeHandler m_parentNodeHandler;
	private INodeHandler m_nodeHandler;
	private AMinimalProfileRule m_ruleInfo;
	private IGUID m_profileGUID;
	/**
	 * Set once in the constructor and never null, because every branch of getArchiveSequenzeInfo
	 * yields a value.
	 */
	private IArchiveSequenceInfo m_ArchiveSequenceInfo;
	
	public AProfileRuleNodeId(AMinimalProfileRule rule, IGUID profileGUID, IServerContext serverContext)
	{
		// No archive sequence is given, so one is derived from the profile GUID.
		this(rule,profileGUID,serverContext, null);
	}

	public AProfileRuleNodeId(AMinimalProfileRule rule, IGUID profileGUID, IServerContext serverContext, IArchiveSequenceInfo archiveSeq)
	{
		super(new AGlobalObjectId(rule.getGUID()), ANodeKind.SEMANTICCHECK_RULE, 3, rule.getName(), serverContext);
		m_ruleInfo = rule;
		m_profileGUID = profileGUID;
		// The sequence is derived from the profile GUID, not from the rule GUID.
		m_ArchiveSequenceInfo = getArchiveSequenzeInfo(archiveSeq, profileGUID); 
	}

	/**
	 * An explicit sequence wins. Otherwise, a profile GUID that is also a global object id gives a
	 * sequence built from the short that AXIHelper.getSWCV reads off it, with 1 as the second
	 * argument. Any other GUID, including null (which fails instanceof), falls back to
	 * WORKING_AREA.
	 */
	private IArchiveSequenceInfo getArchiveSequenzeInfo(IArchiveSequenceInfo archiveSeq, IGUID profileGUID)
	{
		IArchiveSequenceInfo result = null;
		if (archiveSeq != null)
		{
			result = archiveSeq;
		}
		else if (profileGUID instanceof IGlobalObjectId)
		{
			short readerId = AXIHelper.getSWCV(profileGUID);
			result = new AArchiveSequenceInfo(readerId, 1);
		}
		else
		{
			result = AArchiveSequenceInfo.WORKING_AREA;
		}
		return result;
	}

	public AMinimalProfileRule getRuleInfo()
	{
		return m_ruleInfo;
	}

	public IGUID getProfileGUID()
	{
		return m_profileGUID;
	}

	@Override
	public IGUID getGUID()
	{
		// Returns the same GUID that the constructor wrapped for the base id.
		return m_ruleInfo.getGUID();
	}

	@Override
	public boolean isPermanent()
	{
		return true;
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
		// revalidates the explorer tree of the provider's component. Otherwise nothing happens.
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
