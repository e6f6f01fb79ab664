package com.quadetro.aris.server.bl.logic.solar.SynchroNode;

import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISProjectNode;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.IRoleNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectNode;
import com.quadetro.aris.server.bl.logic.solar.logic.ADocumentation;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Common transfer for project nodes: web links, scope, keywords, component, ids, sequence numbers
 * and roles.
 */
public abstract class AProjectSynchroNode extends AAssignmentNode
{
	/**
	 * Defaults to true, so sequence errors are thrown unless the parent's modifyChildSynchNodes
	 * clears the flag.
	 */
	private boolean m_bMustSynchSequence = true;

	public AProjectSynchroNode(ISolarNode m_source, IProjectNode m_target, AState m_state)
	{
		super(m_source, m_target, m_state);
	}

	/**
	 * @see ASynchroNode#transferData(ISolarNode, IProjectNode)
	 */
	@Override
	protected void transferData(ISolarNode source, IProjectNode target) throws ASolarException
	{
		// Consistency checks and untransferable solution nodes leave the target untouched.
		if (getState().getOptions().isConsistencyCheck()) return; //assign methods throw error exception rather than performing the changes

		//if it is a untransferable solution node, error message will be displayed by synchroAdapter
		if(target instanceof ASolarProjectNode && ((ASolarProjectNode)target).isUntransferableSolutionNode())
		{
		  return;
		}

		if( getState().getTransferOptions().isTransferWebLink() )
		{
			final Collection<ADocumentation> webLinks = ((IProjectNode)source).getWebLinkDocumentation();
			for (ADocumentation webLink : webLinks)
			{
				target.addDocumentation( webLink );
			}
		}

		if( getState().getTransferOptions().isDeleteUrl() )
		{
			target.deleteWebLinkDocumentation( getState().getTransferOptions().getWebLinkPrefix() );
		}

		if (getState().getTransferOptions().isStructureScope())
		{
			target.setScope(((IProjectNode)source).isScope());
		}
		if (getState().getTransferOptions().isKeyword())
		{
			target.setKeywords(((IProjectNode)source).getKeywords());
		}
		target.setComponent(((IProjectNode)source).getComponent());
		// ARIS targets get the SOLAR ids and status. Otherwise the source is taken to be the ARIS
		// node, and its sync flag is reset instead.
		if (target instanceof AARISProjectNode)
		{
			((AARISProjectNode)target).setAreaIdBySourceNode((ASolarProjectNode)source);
			((AARISProjectNode)target).setRepositoryIdBySourceNode((ASolarProjectNode)source);
			((AARISProjectNode)target).setProjectStatusDescription(((ASolarProjectNode)source).getProjectStatusDescription());
			((AARISProjectNode)target).setSourceId(((ASolarProjectNode)source).getSourceId());
			((AARISProjectNode)target).setSolutionId(((ASolarProjectNode)source).getSolutionId());
			((AARISProjectNode)target).setProjectType();
			//always delete attribute of AAM maker
			((AARISProjectNode)target).resetSyncProject();
		}
		else
		{
			//always delete attribute of AAM maker
			((AARISProjectNode)source).resetSyncProject();
		}

		// Needs both the option and a source that supports sequences.
		if(getState().getTransferOptions().isUseSequence() && ((IProjectNode)source).supportsSequence()) {
      transferSequence(source, target);
    }

		// The base transfer runs last, after all project attributes are set.
		super.transferData(source, target);
	}


	/**
	 * Transfer the sequence number from source node to target node by calculating a new valid number. Source can be Solar or Aris.
	 * 
	 * @param source The source node
	 * @param target The target node
	 * @throws ASolarException
	 */
	private void transferSequence(ISolarNode source, IProjectNode target) throws ASolarException
	{
    // An ARIS source sends its reduced sequence number. A SOLAR source's number is copied
    // unchanged.
    if (source instanceof AARISProjectNode) {
      try {
        target.setSequenceNumber(((IProjectNode) source).getReducedSequenceNumber());
      } catch (ASolarException e) {
        // invalid node destination or node is locked
        if (e.getSolarError() == SolarError.ERROR_SOLARCALL_Z_TPLA_NODE_MOVE
            || e.getSolarError() == SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_LOCKED) {
          // Move and lock errors are swallowed only when no sibling's sequence number differed.
          if (m_bMustSynchSequence) {
            // error shall be shown, if sequence has been changed only
            throw e;
          }
          // else: dont show the message

        } else {
          throw e;
        }
      }

    } else {
      target.setSequenceNumber(((IProjectNode) source).getSequenceNumber());
    }
	}

	/**
	 * @see ASynchroNode#transferAssignments(ISolarNode, IProjectNode)
	 */
	@Override
	void transferAssignments(ISolarNode source, IProjectNode target) throws ASolarException
	{
	  //if it is a untransferable solution node, error message will be displayed by synchroAdapter
	  if(target instanceof ASolarProjectNode && ((ASolarProjectNode)target).isUntransferableSolutionNode())
	  {
	    return;
	  }
	  
		if (source instanceof IRoleNode && target instanceof IRoleNode)
		{
			if (getState().getOptions().isConsistencyCheck()) //set all roles for negative / neutral check
			{
				((IRoleNode)source).getRoles();
			}
			else if (getState().getTransferOptions().mustConsiderProjectRoles())
			{
				Collection listRoles = ((IRoleNode)source).getRoles();
				((IRoleNode)target).setRoles(listRoles);
			}
		}
		
		super.transferAssignments(source,target);
	}
	
	/**
	 * Set by the parent before transfer. False hides move and lock errors for this node.
	 */
	void setSynchSequence(boolean bMustSynchSequence)
	{
		m_bMustSynchSequence = bMustSynchSequence;
	}
	
	/**
	 * @see ASynchroNode#modifyChildSynchNodes(ArrayList)
	 */
	@Override
	void modifyChildSynchNodes(ArrayList mapSynchNodes)
	{
		// One differing child pair sets the flag for all project siblings. Example: pairs (1,1)
		// and (2,3) give true for both. If every pair matches, all get false.
		boolean bMustSynchSequence = false;
		for (Iterator iter = mapSynchNodes.iterator(); iter.hasNext();)
		{
			Object item = iter.next();
			if (item instanceof AProjectSynchroNode)
			{
				AProjectSynchroNode synchNode = ((AProjectSynchroNode)item);
				if (((IProjectNode)synchNode.getNodeSource()).getSequenceNumber() != 
					((IProjectNode)synchNode.getNodeTarget()).getSequenceNumber())
				{
					bMustSynchSequence = true;
					break;
				}
			}
		}
		
		for (Iterator iter = mapSynchNodes.iterator(); iter.hasNext();)
		{
			Object item = iter.next();
			if (item instanceof AProjectSynchroNode)
			{
				((AProjectSynchroNode)item).setSynchSequence(bMustSynchSequence);
			}			
		}
	}
}
