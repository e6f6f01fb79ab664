/*
 * Synchronises a tree of project nodes between a source side and a target side, with one handler
 * object per source/target node pair. synch() checks consistency, loads the AARISProjectNode
 * sides, logs progress, and then transfers the node's data and assignments. When the transfer is
 * recursive, it builds one child handler per source child and synchs them one after another.
 * Children are paired by getId(): unpaired source children may be moved or added, and unpaired
 * target children may be deleted. A single AState is passed down the whole tree and supplies the
 * options, repository access, logfile and progress for every handler; subclasses supply
 * getChildType() and may override the transfer and list hooks.
 */
package com.quadetro.aris.server.bl.logic.solar.SynchroNode;

import com.quadetro.aris.server.bl.logic.solar.logic.AProjectNodeEntry;
import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISProjectShortcutNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISRepositoryProcessNode;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarPoolScenarioNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectNode;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectShortcutNode;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AConsistencyChecker;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.ANodeFactory;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.IDescribingAlternativeMessage;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base implementation for <b>Synchro Node Handlers</b>
 */
abstract public class ASynchroNode {

    /**
     *Constructor for the ASynchroNode object
     *
     * @param nodeSource  Source node (ISolarNode implementation)
     * @param nodeTarget  Target  ARIS Node (ARISNode implementation)
     * @param threadState Thread State object, which handles writing on logfile and progressBar
     */
    ASynchroNode(ISolarNode nodeSource, IProjectNode nodeTarget,
            AState threadState) {
        // nodeTarget may be null here: in consistency-check mode, createChildrenSyncNodeList
        // passes null for the target of a new child, and synchChildren and synch() guard some
        // target accesses against that.
        m_nodeSource = nodeSource;
        m_nodeTarget = nodeTarget;
        m_state = threadState;
    }
    /**
     *Synchronizes (SOLAR <=> {Projekts, Folder} Source <=> Target)
     *
     *@exception  ASolarException
     */
    public void synch() throws ASolarException {
        try {
            // When the pair fails the consistency checks, pending changes are still written, but
            // the data transfer and the whole child recursion for this node are skipped.
            if (!isConsistent()) {
                saveChangesAndFreeTransaction();
            }
            else {
                // In two-phase scenario download, a non-group ASolarPoolScenarioNode source
                // returns here at once, so neither its data nor its children are touched and the
                // node references stay set.
                if (getState().getOptions().isTwoPhaseScenarioDownload()
                        && m_nodeSource instanceof ASolarPoolScenarioNode
            	        && !((ASolarPoolScenarioNode)m_nodeSource).isGroup()) {
                    //Scenarios are only loaded on demand		
            	    return;
                }
                // Only AARISProjectNode sides are loaded here. The source loads on its own with a
                // null argument, and the target is then loaded with the source passed in, so the
                // source must come first.
                if (m_nodeSource instanceof AARISProjectNode) {
                    m_nodeSource.loadData(null);
                }
                if (m_nodeTarget instanceof AARISProjectNode) {
                    m_nodeTarget.loadData(m_nodeSource);
                }

                // Order matters: log the step, transfer this node's own data and assignments, then
                // recurse, so children are created under a parent whose changes transferData has
                // already written.
                logProgress();
                transferData(m_nodeSource, m_nodeTarget);
                transferAssignments(m_nodeSource, m_nodeTarget);

                // Inside the recursive branch, both child sets are freed whether or not the
                // strategy allowed recursion; the null check covers handlers created without a
                // target.
                if (getState().getTransferOptions().isRecursive()) {
                    if (getState().getStrategy().canSyncChildren(m_nodeTarget)) {
                        synchChildren();
                    }
                    if (m_nodeTarget != null) {
                        m_nodeTarget.freeChildren();
                    }
                    m_nodeSource.freeChildren();
                }
            }
            // The references are cleared only after a normal finish. On an exception they stay
            // set, because handleSolarSyncException reads m_nodeSource to build its messages.
            m_nodeTarget = null;
            m_nodeSource = null;
        } catch (ASolarException ex) {
            // Known SolarError codes are logged and swallowed here, so the parent's loop continues
            // with the next sibling. Any other code is rethrown out of synch().
            handleSolarSyncException(ex);
        }
    }

    /**
     * Logs progress of the given synchro node.
     *
     * @throws ASolarException if an error occurs
     */
	private void logProgress() throws ASolarException {
		// A target that reports itself as an untransferable solution node gets an advice entry
		// instead of a progress step. Otherwise doProgressAndLog is called with step 0 and the
		// node's type.
		if ((m_nodeTarget instanceof ASolarProjectNode) && ((ASolarProjectNode)m_nodeTarget).isUntransferableSolutionNode()) {
		    AHelper.logMessageWithName("ID_LOG_ADVICE_UNCONSIDERED_SOLUTION_NODE.INF",
		    		getProgressName(), getState());
		}
		else {
	        AHelper.doProgressAndLog(0, m_nodeSource.getSapType(), getProgressName(), getState());
		}
		
    }

    
    /**
     * Prefers the source name. A null or empty source name falls back to the target name; for
     * example, a source named "" paired with a target named X logs X.
     */
    private String getProgressName() {
    	return ((m_nodeSource.getName() != null) && (m_nodeSource.getName().length() != 0)) ? m_nodeSource.getName() :
        	m_nodeTarget.getName();
	}

    
    /**
     * Returns whichever side is an AARISNode. If the target is not one, the source is cast to
     * IProjectNode and used instead.
     */
    private IProjectNode getARISProjectNode() {
    	return  (IProjectNode) ((m_nodeTarget instanceof AARISNode)? m_nodeTarget : m_nodeSource);
    }
    
    
    /**
     * Synchronizes the child nodes of the source and the target node.
     */
	private void synchChildren() throws ASolarException {
        try {
            // Both child collections are read here, matched and then cleared. Each child handler
            // is removed from the list once it has synched, so processed nodes are released as the
            // loop runs.
            final Collection sourceChildren = m_nodeSource.getChildren();
	        Collection targetChildren = null;
            // Without a target, an empty list is used, so findMatchingNode pairs no source child
            // and every source child goes through the unmatched path.
            if (m_nodeTarget != null) {
                targetChildren = m_nodeTarget.getChildren();
            } else {
                targetChildren = new ArrayList();
            }

            // When uploading with isToSolar from an AARISProjectNode that is not a process step,
            // an advice is logged if its connections are not modelled consistently and the target
            // has no children yet. The sync still continues afterwards.
            if (getState().getTransferOptions().isToSolar()
            		&& m_nodeSource instanceof AARISProjectNode) {
            	AARISProjectNode arisNode = (AARISProjectNode) m_nodeSource;
            	if (arisNode.getSapType() != EnumSapType.PROJECT_PROCESS_STEP && !arisNode.areCxnsModeledConsistent() && targetChildren.isEmpty()) {
            		AHelper.logMessage("ID_LOG_ADVICE_NO_VALID_CXNS_FOR_UPLOAD.INF", getState());
            	}
            }
            
            // A null source child collection skips the recursion entirely, and the target children
            // are then neither matched, cleared nor deleted.
            if (sourceChildren != null) {
                Collection synchChildren = createChildrenSyncNodeList(
                        sourceChildren, targetChildren);
                // The clearing must follow createChildrenSyncNodeList, which reads both
                // collections, including in its final removeUnmatched step.
                targetChildren.clear();
                sourceChildren.clear();
                
                for (Iterator iterChild = synchChildren.iterator(); iterChild.hasNext();) {
                	final ASynchroNode childSynchNode = (ASynchroNode) iterChild.next();
                    // A child with a known error logs it inside its own synch() and the loop goes
                    // on. An unknown code propagates, lands in the catch below and is rethrown,
                    // which skips the remaining children.
                    childSynchNode.synch();
                    iterChild.remove();
                }
            }
        }
        catch (ASolarException e) {
            // The error is logged with this handler's own source node name, not the child's.
            handleSolarSyncException(e);      
        }
    }
	
	
	/**
	 * Logs the given exception
	 * 
	 * @param e the exception to be logged
	 * @throws ASolarException e if the given exception could not be handled
	 */
	private void handleSolarSyncException(final ASolarException e) throws ASolarException {
	    // Each recognised error is written to the logfile or through AHelper and then the method
	    // returns normally, which means the caller treats the error as handled.
	    if (e.getSolarError() == SolarError.ERROR_RECORD_LOCKED) {
	        final String name = AHelper.getResourceString(
	                "ID_LOG_ERROR.STR",
	                getState().getLocaleGUI());
	        getState().getLogfile().addMessage(
	                name + " " + e.getMessage(),
	                2);
	    }
	    else if (e.getSolarError() == SolarError.ERROR_LOAD_OBJECTNET_FAILED) {
	        final String msg = "ID_LOG_ERROR_LOAD_OBJNET_FAILED.ERR";
	        final String resid = AHelper.getResourceString(
	                msg,
	                getState().getLocaleGUI());
	        // The node is described by its converted type label, a space and the source name. That
	        // text is formatted into the resource string.
	        final String nodetype = AHelper.convertEnumTypeToLogString(
	                m_nodeSource.getSapType(),
	                getState().getLocaleGUI()) + " " + m_nodeSource.getName();
	        getState().getLogfile().addMessage(
	                ATextHelper.FormatString(resid, nodetype),
	                2);
	    }	            
	    else if ((e.getSolarError().isABAPFailedError())){
	        String msg = "ID_LOG_ERROR_ACCESS_SOLAR_FAILED.ERR";
	        String resid = AHelper.getResourceString(
	                msg,
	                getState().getLocaleGUI());
	        String nodetype = AHelper.convertEnumTypeToLogString(
	                m_nodeSource.getSapType(),
	                getState().getLocaleGUI()) + " " + m_nodeSource.getName();
	        getState().getLogfile()
	                .addMessage(
	                        ATextHelper.FormatString(resid, nodetype),
	                        2);
	        if (e.getSolarError() == SolarError.ERROR_SOLARCALL_Z_SOLAR_INVALID_KEYWORD) {
	        	AHelper.logErrorMessageWithName("SOLAR_0017.ID_ERROR_INVALID_KEYWORD.ERR",
	        			e.getMessage(), getState());
	        }	            
	        else if (e.getSolarError() == SolarError.ERROR_SOLARCALL_Z_SOLAR_INVALID_ROLE) {
	        	AHelper.logErrorMessageWithName("SOLAR_0016.ID_ERROR_INVALID_ROLE.ERR",
	        			e.getMessage(), getState());
	        }	            
	        else if (e.getSolarError() == SolarError.ERROR_SOLARCALL_Z_SOLAR_CHANGE_SCOPE) {
	        	AHelper.logErrorMessageWithName("SOLAR_0039.ID_ERROR_NOT_ALLOWED_CHANGE_SCOPE.ERR",
	        			e.getMessage(), getState());
	        }	            
	        else if (e.getSolarError() == SolarError.ERROR_SOLARCALL_Z_SOLAR_NODE_LOCKED) {
	        	AHelper.logErrorMessageWithName("SOLAR_0040.ID_ERROR_NODE_LOCKED.ERR",
	        			e.getMessage(), getState());
	        }
	        else {
	            String msgDetails = "ID_LOG_ERROR_ACCESS_SOLAR_FAILED_DETAILS.ERR";
	            msg = AHelper.getResourceString(
	                    msgDetails,
	                    getState().getLocaleGUI());
	            msg = ATextHelper.FormatString(msg, e.getMessage());
	            getState().getLogfile().addMessage(msg, 2);	            	            
	        }
	    }
	    else if (e.getSolarError() == SolarError.ERROR_INCONSISTENT_CHILDREN) {
	        final String msg = "ID_LOG_ERROR_INCONSISTENT_CHILD.ERR";
	        final String resid = AHelper.getResourceString(
	                msg,
	                getState().getLocaleGUI());
	        final String nodetype = AHelper.convertEnumTypeToLogString(
	                m_nodeSource.getSapType(),
	                getState().getLocaleGUI()) + " " + m_nodeSource.getName();
	        getState().getLogfile().addMessage(
	                ATextHelper.FormatString(resid, nodetype),
	                2);
	    }	            
	    else if (e.getSolarError() == SolarError.ERROR_NO_ACCESS_RIGHTS) {
	    	AHelper.logMessageWithName(
	        		"ID_LOG_ERROR_NO_ACCESS_RIGHT.ERR", getProgressName(), getState());	            
	    }
	    else if (e.getSolarError() == SolarError.ERROR_SHORTCUT_WITHOUT_MASTER_ARIS) {
	    	AHelper.logErrorMessageWithName(
	        		"SOLAR_0007.ID_LOG_ERROR_SHORTCUT_WITHOUT_MASTER_ARIS.ERR",
	        		getProgressName(), getState());	            
	    }
	    else {
	        // Unrecognised errors leave the method unchanged and propagate to the enclosing
	        // handler, or out of the top-level synch().
	        throw e;
	    }
	}

	
	
    /**
     * @param partSolarSynchNodes
     * @param partArisSynchNodes
     * @return Collection of Synchronize Nodes   
     */
    private Collection createChildrenSyncNodeList(
            final Collection partSolarSynchNodes,
            final Collection partArisSynchNodes) throws ASolarException {
        // The loop walks the source children, and childNodeSource holds the target child that has
        // the same id, if there is one. A paired child gets a handler at once. An unpaired child
        // is searched for in the target repository; if found, it is either moved or skipped, and
        // if not found it may be created. Afterwards removeUnmatched handles target children that
        // have no source partner, and modifyChildSynchNodes may adjust the list.
        final ArrayList synchronizeNodes =
                new ArrayList(partSolarSynchNodes.size());
        IProjectNode childNodeTarget;
        IProjectNode childNodeSource;

        for (Iterator iterChild = partSolarSynchNodes.iterator();
             iterChild.hasNext(); ) {
            final IProjectNode childNodeSrc = (IProjectNode) iterChild.next();

            childNodeSource = findMatchingNode(childNodeSrc, partArisSynchNodes);
            if (childNodeSource == null) {
            	// in case of BPR download
            	// we must be able to find invalid objects and take alternatives
            	// otherwise a junk of consistency check would be performed
                AConsistencyChecker consistencyChecker = getState()
        		.getOptions().isBPRDownload() ? null :
    			    new AConsistencyChecker(
                		   (getState().isSynchShortcuts()? 
                           childNodeSrc.getSourceId() : 
                           childNodeSrc.getProjectId()),
                		   getState());
                childNodeTarget = getSourceInTargetRepository(childNodeSrc, consistencyChecker);                
                // A node found elsewhere is moved only with the structure-add option and only when
                // one of its parents is the start node. A found node that is not moved gets no
                // handler and is not added again.
                if (getState().getTransferOptions().isStructureAdd() && 
                	isPreviousParentInSyncList(childNodeTarget)) {
                    moveNode(childNodeSrc, childNodeTarget, synchronizeNodes);
                } else {
                    if (childNodeTarget == null) {
                    	// Language updates never create new nodes; they only act on children that
                    	// are already paired.
                    	if (willbeConsistent(childNodeSrc, consistencyChecker)
                    		&& !getState().getOptions().isLanguageUpdate()) {
	                        try {
		                		// The source is loaded if needed before the target is created,
		                		// because createNewTargetNode writes ids and context back into it.
		                		// The finally block unloads an AARISProjectNode source again
		                		// whether creation succeeded or failed.
		                		if (!childNodeSrc.isLoaded()) {
		                			childNodeSrc.loadData(null);
		                		}
		                        if (isAddOption()) {
		                            addNewTargetNode(childNodeSrc, synchronizeNodes);
		                        }
		                        else if (getState().getOptions()
		                        		    .isConsistencyCheck()) {
		                            // In consistency-check mode the child handler gets a null
		                            // target. Its synch() still runs the checks on the source
		                            // subtree, while transferData returns before writing anything
		                            // in this mode.
		                            final ASynchroNode childSynchronizeNode = ANodeFactory.createSynchroNode(
		                                    getChildType(),
		                                    childNodeSrc, null,  m_state);
		
		                            synchronizeNodes.add(childSynchronizeNode);
		                        }
                            } 
                            catch (ASolarException e) {
                                // Known creation failures are logged against this child and the
                                // loop moves on to the next source child. Any other code leaves
                                // the method and reaches synchChildren's catch.
                                switch (e.getSolarError()) {
                                	
                                	case ERROR_SOLARCALL_Z_SOLAR_SHORTCUTS_ADD_INVALID_NODE:
                                		AHelper.logErrorMessageWithName(
                                            "SOLAR_0006.ID_LOG_ERROR_SHORTCUT_WITHOUT_MASTER_SOLAR.ERR", 
                                            childNodeSrc, getState());
                                		break;
                                		
                                	case ERROR_SHORTCUT_WITHOUT_MASTER_ARIS:
                                		AHelper.logErrorMessageWithName(
                                            "SOLAR_0007.ID_LOG_ERROR_SHORTCUT_WITHOUT_MASTER_ARIS.ERR", 
                                            childNodeSrc, getState());
                                        break;
                                        
                                	case ERROR_Z_SOLAR_NODE_ADD_LOG_OBJ_OBSOLETE:
                                        AHelper.logMessageWithName(
                                                "ID_LOG_ERROR_LOG_OBJ_OBSOLETE.ERR", 
                                                childNodeSrc, getState());
                                        break;
                                        
                                	case ERROR_Z_SOLAR_NODE_ADD_NO_PHYS_OBJS:
                                        AHelper.logMessageWithName(
                                                "ID_LOG_ERROR_NO_PHYS_OBJS.ERR", 
                                                childNodeSrc, getState());
                                        break;

                                	case ERROR_Z_SOLAR_NODE_ADD_NO_SUCH_LOG_OBJ:
                                        AHelper.logErrorMessageWithName(                               
                                                "SOLAR_0035.ID_LOG_ERROR_NO_SUCH_LOG_OBJ.ERR", 
                                                childNodeSrc, getState());
                                        break;

                                        
                                	case ERROR_Z_SOLAR_NODE_ADD_BAD_COMPONENT:
                                        AHelper.logErrorMessageWithName(                               
                                                "SOLAR_0005.ID_LOG_ERROR_CHILDCOMPONENT_WRONG.ERR", 
                                                childNodeSrc, getState());
                                        break;
                                        
                                	case ERROR_Z_SOLAR_NODE_ADD_INCONSISTENT_NODE:
                                        AHelper.logErrorMessageWithName(                               
                                                "SOLAR_0034.ID_LOG_ERROR_INCONSISTENT_BPR_NODE.ERR", 
                                                childNodeSrc, getState());
                                        break;
                                        
                                	case ERROR_Z_SOLAR_NODE_ADD_MISSING_COMPS:
                                        // With several describing messages, the first non-empty
                                        // alternatives list becomes the reference, and comparable
                                        // turns false once a later message has an alternative
                                        // outside it. For example, [A,B] then [B] stays
                                        // comparable, while [A] then [C] does not. A single
                                        // message just supplies its own list.
                                        final Collection addFails = e.getDescribingMessages();
                                        boolean comparable = true;
                                        Collection first = new ArrayList();
                                        if (addFails.size() != 1) {
	                                        for (Iterator i = addFails.iterator(); i.hasNext();) {
	                                        	IDescribingAlternativeMessage msg = 
	                                        		(IDescribingAlternativeMessage) i.next();
	                                        	if (first.isEmpty()) {
	                                        		first = msg.getAlternatives();
	                                        	} else {
	                                        		for (Iterator j = msg.getAlternatives().iterator(); j.hasNext();) {
	                                        			if (!first.contains(((String) j.next()))) {
	                                        				comparable = false;
	                                        				break;
	                                        			}
	                                        		}
	                                        	}
	                                        }
                                        } else {
                                        	for (Iterator i = addFails.iterator(); i.hasNext();) {
                                        		IDescribingAlternativeMessage msg = 
                                        			(IDescribingAlternativeMessage) i.next();
                                        		first = msg.getAlternatives();
                                        	}                                        	
                                        }
                                        
                                        // Comparable alternatives are joined with ", ", for
                                        // example "A, B", and logged together with the child's
                                        // name. Otherwise a generic missing-components message
                                        // naming only the child is logged.
                                        if (comparable) {
                                            Iterator missingTypes = first.iterator();
                                            StringBuffer typesList = new StringBuffer();
                                            while(missingTypes.hasNext()) {
                                            	typesList
                                            		.append((String)missingTypes.next());
                                                if (missingTypes.hasNext()) {
                                                	typesList
                                                		.append(", ");
                                                }
                                            }
	                                        AHelper.logErrorMessageWithNames(
	                                                "SOLAR_0036.ID_LOG_ERROR_MISSING_COMPS.ERR",
                                                new String[] {
	    	                                                 childNodeSrc.getName(), 
	    	                                                 typesList.toString()},
	                                                getState());	                                        	
                                        } else {
                                    		AHelper.logErrorMessageWithName(
		                                            "SOLAR_0037.ID_LOG_ERROR_MISSING_COMPS2.ERR",
		                                            childNodeSrc, getState());
                                        }
                                        first.clear();
                                        addFails.clear();
                                        break;
                                		
                                        
                                	case ERROR_Z_SOLAR_NODE_COPY_MISSING_COMPS:
                                        final Collection copyFails = e.getDescribingMessages();
                                        Collection copyMissing = null;
                                        // Only the last describing message's alternatives are
                                        // kept. They are joined with ", " and logged with the same
                                        // message used by the add case.
                                        for (Iterator i = copyFails.iterator(); i.hasNext();) {
                                        	IDescribingAlternativeMessage msg = 
                                        		(IDescribingAlternativeMessage) i.next();
                                        	copyMissing = msg.getAlternatives();
                                        }
                                        Iterator missingTypes = copyMissing.iterator();
                                        StringBuffer typesList = new StringBuffer();
                                        while(missingTypes.hasNext()) {
                                        	typesList
                                        		.append((String)missingTypes.next());
                                            if (missingTypes.hasNext()) {
                                            	typesList
                                            		.append(", ");
                                            }
                                        }
                                        AHelper.logErrorMessageWithNames(
                                                "SOLAR_0036.ID_LOG_ERROR_MISSING_COMPS.ERR",
                                                new String[] {
	    	                                                 childNodeSrc.getName(), 
	    	                                                 typesList.toString()},
                                                getState());	                                        	
                                        copyMissing.clear();
                                        copyFails.clear();
                                        break;
                                        
                                        
                                        
                                	// Handled the same way as the copy-missing case: the last
                                	// message's alternatives are joined with ", " and logged with
                                	// the child's name.
                                	case ERROR_Z_SOLAR_NODE_COPY_COMPS_NOT_FOUND:
                                        final Collection copyCompsFails = e.getDescribingMessages();
                                        Collection copyCompsMissing = null;
                                        for (Iterator i = copyCompsFails.iterator(); i.hasNext();) {
                                        	IDescribingAlternativeMessage msg = 
                                        		(IDescribingAlternativeMessage) i.next();
                                        	copyCompsMissing = msg.getAlternatives();
                                        }
                                        Iterator typesIter = copyCompsMissing.iterator();
                                        StringBuffer typesLst = new StringBuffer();
                                        while(typesIter.hasNext()) {
                                        	typesLst
                                        		.append((String)typesIter.next());
                                            if (typesIter.hasNext()) {
                                            	typesLst
                                            		.append(", ");
                                            }
                                        }
	                                        AHelper.logErrorMessageWithNames(
                                                "SOLAR_0036.ID_LOG_ERROR_MISSING_COMPS.ERR",
                                                new String[] {
	    	                                                 childNodeSrc.getName(), 
	    	                                                 typesLst.toString()},
                                                getState());	                                        	
                                        copyCompsMissing.clear();
                                        copyCompsFails.clear();
                                        break;
            

                                        
                                	case ERROR_Z_SOLAR_NODE_COPY_NO_SUCH_SOURCE:
                                        AHelper.logErrorMessage(
                                                "SOLAR_0012.ID_LOG_ERROR_END2END_NODE_COPY_NO_SUCH_SOURCE.ERR", 
                                                getState(),
                                                childNodeSrc.getName()); 
                                        break;
                            
                                    case ERROR_PARENT_NOT_CHECKED_OUT:
                                        AHelper.logErrorMessageWithName(                               
                                                "SOLAR_0014.ID_LOG_ERROR_PARENT_NOT_CHECKED_OUT.ERR", 
                                                childNodeSrc, getState());
                                        break;
                                    default:
                                    	throw e;
                                }
                            } finally {
                            	// This runs for successful and failed creations alike, so loaded
                            	// AARISProjectNode children do not stay loaded after this step.
                            	if (childNodeSrc instanceof AARISProjectNode) {
                            		((AARISProjectNode) childNodeSrc).unload();
                            	}
                            }
                        }
                    }
                }
            }
            else {
                final ASynchroNode childSynchronizeNode = 
                        ANodeFactory.createSynchroNode(
                            getChildType(),
                            childNodeSrc, childNodeSource, m_state);
                synchronizeNodes.add(childSynchronizeNode);
            }
        }

        // Deletion of unpaired target children happens here, after all source children have been
        // handled and before any child handler synchs.
        removeUnmatched(partArisSynchNodes, partSolarSynchNodes);
        // Subclass hook; it receives the finished list just before it is returned.
        modifyChildSynchNodes(synchronizeNodes);	

        return synchronizeNodes;
    }
    
    /**
     * Does nothing in this class. Subclasses may reorder or change the child handler list, which
     * synchChildren then processes in list order.
     */
    void modifyChildSynchNodes(ArrayList synchronizeNodes) {
	}

	/**
     * Move node at the target instance.
     * 
     * @param childNodeSrc source node of the nod to be moved
     * @param childNodeTarget target node within the target instance for the node to be moved
     * @param synchronizeNodes the result collection to be enriched
     */
    private void moveNode(
            IProjectNode childNodeSrc,
            IProjectNode childNodeTarget,
            ArrayList synchronizeNodes)
            throws ASolarException {
    	
        // Step 4 progress entry for the moved node, logged under the source child's name.
        AHelper.doProgressAndLog(
                4,
                childNodeSrc.getSapType(),
                childNodeSrc.getName(), getState());
        
        
        // Towards isToSolar, the repository moves the found node under this target's project id,
        // and the found node itself becomes the child target. Otherwise AARISRepository moves it,
        // and a new node object built from the same oid is paired with the source instead.
        if (getState().getTransferOptions().isToSolar()) {
	        getState().getRepository().moveNode(childNodeTarget.getProjectId(),
	                        		 m_nodeTarget.getProjectId());
           final ASynchroNode childSynchronizeNode = 
                    ANodeFactory.createSynchroNode(
                            getChildType(),
                            childNodeSrc,
			                childNodeTarget, getState());
            synchronizeNodes.add(childSynchronizeNode);
        } else {
	        AARISRepository.moveNode(m_nodeTarget, childNodeTarget, getState());
	        final ISolarNode arisShadowNode = ANodeFactory.createARISNode(
	        		childNodeTarget.getSapType(), getState(), 
			        ((AARISNode) childNodeTarget).getOid());
	        final ASynchroNode  childSynchronizeNode = 
                ANodeFactory.createSynchroNode(
                        getChildType(),
                        childNodeSrc,
                        (IProjectNode) arisShadowNode, getState());
	        synchronizeNodes.add(childSynchronizeNode);
        }
    }
    
    
    /**
     * Returns true when any parent of the found node equals the start node id in string form.
     * Otherwise it logs a direction-specific incomplete-move-path warning and returns false, and
     * the node is then neither moved nor added.
     */
    private boolean isPreviousParentInSyncList(IProjectNode target) throws ASolarException {
       if (target == null) {
       	  return false;
    	}        	
        if (getState().getTransferOptions().isToSolar()) {
            final Collection parents =
                    getState().getRepository().getProjectParents(target.getProjectId(),
                                                getState().getSAPLanguage());
            for (Iterator iterPar = parents.iterator(); iterPar.hasNext(); ) {
                final Object par = iterPar.next();

                if (getState().getStartNodeId().equals(par.toString())) {
                    return true;
                }
            }
        } else {
        	Collection parents = new ArrayList();
        	AARISRepository.loadProjectRootNode(((AARISNode)target).getOid(), getState(), parents);
            // The loop condition stops at once when there is no start node id, which then leads to
            // the warning and false.
            for (Iterator i = parents.iterator();
            	(getState().getStartNodeId() != null) &&  i.hasNext();) {
                if (getState().getStartNodeId().equals(i.next().toString())) {
                    return true;
                }
            }
        }
        AHelper.logMessageWithName((getState().getTransferOptions().isToSolar())?
                "ID_LOG_WARNING_INCOMPLETE_MOVEPATH.WRG" :
                "ID_LOG_WARNING_INCOMPLETE_MOVEPATH_ARIS.WRG", 
                target, getState());
        return false;
    }

    /**
     * Looks up the given node within the target repository.
     *
     * @param node               ISolarNode
     * @param consistencyChecker AConsistencyChecker, may be null
     * @return the matching node in the target repository, or null if not found
     */
    private IProjectNode getSourceInTargetRepository(ISolarNode node, 
    		                               AConsistencyChecker consistencyChecker
                                         ) throws ASolarException {
    	
       
        // The lookup only happens when shortcuts are not synchronised, the run is not downloading
        // and a checker exists. In every other case null is returned and the child is treated as
        // new.
        if (!getState().isSynchShortcuts() && !getState().isDownloading() && consistencyChecker != null) {
            if (getState().getTransferOptions().isToSolar()) {
                try {
                    // A NO_VALID_NODE read error means no such node exists and falls through to
                    // return null. Any other error propagates to the caller.
                    return (IProjectNode) ANodeFactory.createSolarNode(node.getSapType(), getState(), null, node);
                } catch (ASolarException e) {
                    if (e.getSolarError() == SolarError.ERROR_Z_SOLAR_NODE_READ_NO_VALID_NODE) {
                        // do nothing
                    } else {
                        throw e;
                    }
                }
            } else {
               // In the other direction, the checker supplies the oid of an existing object, which
               // is wrapped in a new node of the source's type.
               final IOID existOid = consistencyChecker.getExistingOid();
               if (existOid != null) {         
                   return (IProjectNode) ANodeFactory.createARISNode(
                       node.getSapType(), getState(), existOid);
               }
            }
        }

        return null;
    }

    /**
     * Adds a new target node.
     *
     * @param source ARISNode
     * @throws ASolarException
     */
    private void addNewTargetNode(ISolarNode source, ArrayList synchronizeNodes)
            throws ASolarException {
        // A null result adds nothing and creates no handler for this source child.
        IProjectNode nodeTarget = createNewTargetNode(source);
        if (nodeTarget != null) {
            // The new node is attached to this handler's target before its handler is created,
            // pairing the source child with the newly created node.
            m_nodeTarget.addNode(nodeTarget);
            ASynchroNode asynchNode = ANodeFactory.createSynchroNode(getChildType(),
                            source, nodeTarget, m_state);
            synchronizeNodes.add(asynchNode);
        }
    }

    /**
     * Removes ARISNode which are not in SolarNodes list.
     *
     * @param source      Collection
     * @param SolarNodes  Collection
     * @exception ASolarException
     */
    private void removeUnmatched(Collection source, Collection SolarNodes)
            throws ASolarException {
        IProjectNode childNodeSrc;
        IProjectNode childNodeTrgt;

        // A target child without a source child of the same id is deleted only when
        // isDeleteOption() holds. Outside shortcut sync, a node that still exists in the source
        // repository is treated as moved elsewhere: it is kept and an advice is logged.
        for (Iterator iterChild = source.iterator(); iterChild.hasNext(); ) {
            childNodeSrc = (IProjectNode) iterChild.next();

            childNodeTrgt = findMatchingNode(childNodeSrc, SolarNodes);
            if (childNodeTrgt == null && isDeleteOption()) {
            	if (!getState().isSynchShortcuts() && 
            		isTargetInSourceRepository(childNodeSrc)) {
                    // node still exists in the source repository, skip deletion
                    AHelper.logMessageWithName(
                            "ID_LOG_ADVICE_SKIP_DELETE_MOVE.INF",
                            childNodeSrc, getState());	                                    		
            	} else {
            		// The node is loaded first so that the removal works on its data.
            		// writeChangesToRepository then commits each deletion at once, node by node.
            		if (!childNodeSrc.isLoaded()) {
            			childNodeSrc.loadData(null);
            		}
            		childNodeSrc.removeNode(childNodeSrc);
            		childNodeSrc.writeChangesToRepository();
               }
            }
        }
    }

    
    /**
     * @return true if:
     *              The {@link TransferOptions#isStructureDelete()} is true and shortcuts will not be synchronized;
     *              The {@link TransferOptions#isShortcutDelete()} is true and shortcuts will be synchronized  
     */
    private boolean isDeleteOption() {
        // At most one of the two clauses can be true in a run, since they need opposite values of
        // isSynchShortcuts(). For example, isShortcutDelete alone has no effect while shortcuts
        // are not synchronised.
        return (getState().getTransferOptions().isStructureDelete() && 
        		!getState().isSynchShortcuts())  ||
               (getState().getTransferOptions().isShortcutDelete() && 
            		getState().isSynchShortcuts());
    }


    /**
     * @return true if:
     *              The {@link TransferOptions#isStructureAdd()} is true and shortcuts will not be synchronized;
     *              The {@link TransferOptions#isShortcutAdd()} is true and shortcuts will be synchronized  
     */
    private boolean isAddOption() {
        // Same pattern as isDeleteOption: the add option that counts depends on
        // isSynchShortcuts(), so isStructureAdd alone does not add anything during shortcut sync.
        return (getState().getTransferOptions().isStructureAdd() && 
        		!getState().isSynchShortcuts())  ||
               (getState().getTransferOptions().isShortcutAdd() && 
            		getState().isSynchShortcuts());
    }
	
    /**
     * Checks if a target node for a source node is already contained in the target repository.
     * 
     * @param childNodeSrc
     * @return
     * @throws ASolarException
     */
    private boolean isTargetInSourceRepository(IProjectNode childNodeSrc) throws ASolarException {
        // Towards isToSolar, the check uses a new AConsistencyChecker keyed by the node's project
        // id. Otherwise the repository is asked for a project node with that id in
        // getSAPLanguage().
        if (getState().getTransferOptions().isToSolar()) {
        	AConsistencyChecker consistencyChecker = new AConsistencyChecker(
    				childNodeSrc.getProjectId(),
    				getState());
        	return consistencyChecker.isExisting();
        } else {
        	// Only a NO_VALID_NODE error from this lookup counts as "not found"; any other
        	// ASolarException propagates, so removeUnmatched does not delete the target node.
        	try {
                AProjectNodeEntry sourceNode = getState().getRepository().
                    getProjectNode(childNodeSrc.getProjectId(), getState().getSAPLanguage());
                if (sourceNode != null) {
                    return true;
                }
        	} catch (ASolarException e) {
        		if (e.getSolarError() != SolarError.ERROR_Z_SOLAR_NODE_READ_NO_VALID_NODE) {
        			throw e;
        		}
        	}
        	return false;
        }
	}

    /**
     * @param selectedNode
     * @param synchroNodes
     * @return null if synchroNodes doesn't contain a node with an id equal to selectedNode,
     *      otherwise the found node
     */
    private IProjectNode findMatchingNode(ISolarNode selectedNode,
                                         Collection synchroNodes) {
        IProjectNode childNodeTrgt;
		if (synchroNodes != null) {
        	// Returns the first node with an equal, non-null id; a null id never matches, so two
        	// nodes that both lack an id are not paired. A null collection gives null.
        	for (Iterator iterChild = synchroNodes.iterator(); iterChild.hasNext(); ) {
	            childNodeTrgt = (IProjectNode) iterChild.next();
	
	            if (childNodeTrgt.getId() != null && 
	                selectedNode.getId() != null &&
	                childNodeTrgt.getId().equals(selectedNode.getId())) {
	                return childNodeTrgt;
	            }
	        }
        }	
        return null;
    }

    /**
     * Creates a new target node
     *
     * @param source ARISNode
     * @return The new IProjectNode
     * @exception ASolarException
     */
    private IProjectNode createNewTargetNode (ISolarNode source)
            throws ASolarException {
    	IProjectNode newTarget = null;
        // Under an AARISNode target, the factory creates the child under this target. An
        // AARISRepositoryProcessNode result is replaced by a new instance of that class built from
        // its oid and parent.
        if (m_nodeTarget instanceof AARISNode) {
        	newTarget = (IProjectNode) ANodeFactory.createARISNode(
        			getChildType(), m_state, m_nodeTarget,
        			source, null);        
            if (newTarget instanceof AARISRepositoryProcessNode) {
            	newTarget = new AARISRepositoryProcessNode(getState(),
            			((AARISRepositoryProcessNode) newTarget).getOid(),
            		    (IProjectNode) newTarget.getParent());
            }
        }
        else {
        	// Otherwise the child is created on the other side, and its project id is written back
        	// into the source. Shortcut nodes get only the project id; other nodes also get the
        	// solution id and the current context string. The source is saved in both cases.
        	newTarget =  (IProjectNode) ANodeFactory.createSolarNode(
            		getChildType(), getState(), m_nodeTarget, source);
            if (newTarget instanceof ASolarProjectShortcutNode) {
            	((IProjectNode)source).setProjectId(newTarget.getProjectId());
            	((IProjectNode)source).writeChangesToRepository();
            }
            else {
            	((IProjectNode)source).setProjectId(newTarget.getProjectId());
            	((IProjectNode)source).setSolutionId(newTarget.getSolutionId());
            	((IProjectNode)source).setContext(getState().getContext().getContextAsString());
            	((IProjectNode)source).writeChangesToRepository();
            	
            }
        }
        return newTarget;
    }

    /**
     *  Returns the type of children objects
     */
    protected abstract EnumSapType getChildType();

    /**
     * Transfer data from source node to target node
     *
     * @param source ISolarNode
     * @param dest   ARISNode
     * @exception ASolarException
     */
    void transferData(ISolarNode source, IProjectNode dest)
            throws ASolarException {

		// nothing is transferred on consistency check or in fast track mode
		if (AState.isFastTrackMode() ||
			getState().getOptions().isConsistencyCheck()) {
			return;
		}

        // The name is copied only with the structure-name option. The component and context string
        // are always copied, and then both sides are written.
        if (getState().getTransferOptions().isStructureName()) {
            dest.setName(source.getName());
        }
        dest.setComponent(((IProjectNode)source).getComponent());
        
        dest.setContext(getState().getContext().getContextAsString());
        saveChangesAndFreeTransaction();
    }

	/**
     *  Transfer other objects(SAP specific) from source node to target node
     *
     * @param source ISolarNode
     * @param dest   ARISNode
     * @exception ASolarException
     */
    void transferAssignments(ISolarNode source, IProjectNode dest)
            throws ASolarException {
    }

    /**
     * Save and unlock changed objects for an Transaction
     *
     * @exception ASolarException
     */
    void saveChangesAndFreeTransaction() throws ASolarException {
        // The target is written first. The source is written too only when it also implements
        // IProjectNode.
        m_nodeTarget.writeChangesToRepository();

        if (m_nodeSource instanceof IProjectNode) {
            ((IProjectNode)m_nodeSource).writeChangesToRepository();
        }            
    }

    /**
     * Handles the state
     *
     * @param progressName name of operation
     * @return always 0
     * @exception   ASolarException if the user canceled the synchronization
     */
    protected final double doProgress(String progressName) throws ASolarException {
        // When pending() on the progress object returns false, this is treated as a user cancel
        // and a fatal ERROR_SYNC_CANCELED_BY_USER exception is thrown. Without a progress object
        // nothing is checked.
        double progress = 0;
        
        IWritableProgress writableProgress = m_state.getProgress();
		if (writableProgress != null &&
			!writableProgress.pending((byte) 0, progressName)) {
			throw m_state.getExceptionFactory()
						 .createFatalException(SolarError.ERROR_SYNC_CANCELED_BY_USER,"", null);
		}

        return progress;
    }

    AState getState() {
        return m_state;
    }

    /**
     * The pair this handler works on. Both references are cleared at the end of a normal synch().
     */
    private ISolarNode m_nodeSource = null;
    private IProjectNode m_nodeTarget = null;
    /**
     * Passed to every child handler created through ANodeFactory, so the whole tree shares one
     * state object.
     */
    AState m_state = null;

    
  
    /**
     *  Using AConsistencyChecker helper object to decide if the source
     * ARIS project node is or will be local consistent.<br>
     * Performs also a check of OccUpdate and ObjDefUpdate options regarding the
     * matching test project ids in respect to the given SAP instance. 
     * In case of failed consistency preliminary checks an error message is written 
     * to the logfile and false is returned.<br> 
     *  
     * @return boolean true if consistent, false otherwise 
     * @throws ASolarException
     */
    private boolean isConsistent() throws ASolarException {
    	// For end-to-end upload, the checker uses the project id of whichever side is the
    	// AARISNode. A valid origin attribute is required first; scenario and root nodes then
    	// pass, while other types also need a test source id. Each failure logs an error and
    	// returns false.
    	if (getState().getOptions().isEnd2EndUpload()) {
        	
        	// the consistency check uses the id of the ARIS project node
            AConsistencyChecker consistencyChecker = new AConsistencyChecker(
        	           getARISProjectNode().getProjectId(),     	
                       getState());
            if (consistencyChecker.isAttrOriginValid((IProjectNode)m_nodeSource, getState())) { 	
	        	if (m_nodeSource.getSapType() == EnumSapType.PROJECT_SCENARIO
	        	   || m_nodeSource.getSapType() == EnumSapType.PROJECT_ROOT) {
	        		return true;
	        	}
	            if (consistencyChecker.hasTestSourceID((IProjectNode)m_nodeSource, getState())) {
		            return true;
	            } else {
	            	AHelper.logErrorMessage("SOLAR_0010.ID_LOG_ERROR_END2END_NO_TEST_SOURCE_ID.ERR",
	            			getState(), m_nodeSource.getName());            	
	            }
            } else {
            	AHelper.logErrorMessage("SOLAR_0011.ID_LOG_ERROR_END2END_NO_VALID_ORIGIN.ERR", 
                getState(), m_nodeSource.getName());            	        	
            }
        	return false; 
         }
    	else if (getState().getOptions().isBPRDownload()) {
    		return true;
    	} else { 
            // For a shortcut node, the checker is keyed by its source id instead of its project
            // id, for example so that it matches the checker built in createChildrenSyncNodeList
            // during shortcut sync.
            String projectId = getARISProjectNode().getProjectId();
            if (getARISProjectNode() instanceof AARISProjectShortcutNode) {
            	projectId = getARISProjectNode().getSourceId();
            }
            AConsistencyChecker consistencyChecker = new AConsistencyChecker(
                    projectId,     	
                    getState());
            // With project sync, the origin check is made on the source when isToSolar is set and
            // on the target otherwise. An invalid origin logs an error and aborts with a fatal
            // exception instead of returning false.
            if (getState().getOptions().isSyncProject()) {
                ISolarNode projectNode = null;
                if (getState().getOptions().getTransferOption().isToSolar()) {
                	projectNode = m_nodeSource;
                } else {
                	projectNode = m_nodeTarget;
                }
	            if (projectNode != null && 
	                !consistencyChecker.isAttrOriginValid((IProjectNode)projectNode, getState())) {
	            	AHelper.logErrorMessage("SOLAR_0013.ID_LOG_ERROR_SYNC_ON_TEST_PROJECT.ERR", getState());
	            	throw getState().getExceptionFactory().createFatalException(
	    			  SolarError.ERROR_END2END_INVALID_ORIGIN,
	    			  "SOLAR_0013.ID_LOG_ERROR_SYNC_ON_TEST_PROJECT.ERR", null);
	            }
            }
            
            // The checks run in order and stop at the first failure, each logging its own error:
            // unique object definition, then occurrence uniqueness within the project, then type
            // consistency.
            if (!consistencyChecker.isObjDefUnique()) {
            	AHelper.logErrorMessageWithName("SOLAR_0001.ID_LOG_ERROR_OBJDEF_NOT_UNIQUE.ERR", 
            			(IProjectNode)m_nodeSource, getState()); 
            	return false;
            }
            else if (!consistencyChecker.isOccUniqueInProject()) {
            	AHelper.logErrorMessageWithName("SOLAR_0002.ID_LOG_ERROR_OBJOCC_NOT_UNIQUE_IN_PROJECT.ERR", 
            			(IProjectNode)m_nodeSource, getState()); 
            	return false;
            } else if (!consistencyChecker.isTypeConsistent(getARISProjectNode())) {
            	AHelper.logErrorMessageWithName("SOLAR_0003.ID_LOG_ERROR_CHILDTYPE_INCONSISTENT.ERR", 
            			(IProjectNode)m_nodeSource, getState()); 
            	return false;
            }
            else {
	            // The two counts come from the checker. A shortcut needs element 1 to be non-zero.
	            // The result is true when element 1 is non-zero or element 0 is zero or less; for
	            // example {2,0} fails, while {2,1} and {0,0} pass.
	            int[] masterIgnorable =
	                consistencyChecker.getNumberOfMasterAndIgnorableObjOccs(null);
	            if (getARISProjectNode() instanceof AARISProjectShortcutNode  && 
	            	masterIgnorable[1] == 0) {
	            	AHelper.logErrorMessageWithName(
	            		"SOLAR_0007.ID_LOG_ERROR_SHORTCUT_WITHOUT_MASTER_ARIS.ERR", 
	            		(IProjectNode)m_nodeSource, getState());            	
	            	return false;
	            }
	            return ((masterIgnorable[1] != 0) || (masterIgnorable[0] <=0));
            }
        }
        
    }

    /**
     *  Using {@link AConsistencyChecker} helper object to decide if the given target node
     *  will  be potentially local consistent. <br>
     *  In case of failed consistency preliminary checks an error message is written 
     *  to the logfile and false is returned.<br>
     *   
     * @param node IProjectNode
     * @return boolean true if potentially consistent, false otherwise 
     * @throws ASolarException
     */
    private boolean willbeConsistent(IProjectNode node, 
    		                         AConsistencyChecker consistencyChecker
    		                         ) throws ASolarException {
			// Returns before the checker is used, which is why createChildrenSyncNodeList can pass
			// a null checker during BPR download.
			if (getState().getOptions().isBPRDownload()) {
				return true;
    		}
    		else if (consistencyChecker.isNewWithSapId(node) && !node.isShortcut()) {
            	AHelper.logErrorMessageWithName("SOLAR_0033.ID_LOG_ERROR_NO_MATCHING_SOLAR_NODE.ERR",
                                      node, getState());              	
            	return false;                    		
            }
            else if (!getState().isSynchShortcuts()) {                                          
            	// Outside shortcut sync, a definition that will not be unique always fails. For
            	// the isToSolar direction, counts {0,0} log a no-master advice, element 1 at 0
            	// with element 0 non-zero logs nothing, and a non-zero element 1 logs the error.
            	// The other direction always logs the error.
            	if (!consistencyChecker.willbeObjDefUnique()) {
                	// if the synch. is to SOLAR and there are no master ARIS 
                	// occurrences, then don't display this error
                	if (!getState().getTransferOptions().isToSolar()) {
                        AHelper.logErrorMessageWithName("SOLAR_0028.ID_LOG_ERROR_OBJDEF_WILLBE_NOT_UNIQUE.ERR",
                                                  node, getState());              	
                	} else {
	                    int[] masterIgnorable = consistencyChecker.
	                          getNumberOfMasterAndIgnorableObjOccs(null);
	                    if (masterIgnorable[1] == 0) {
	                        if (masterIgnorable[0] == 0) {
		                    	AHelper.logMessageWithName(
		                           "ID_LOG_ERROR_OBJDEF_WILLBE_NOT_UNIQUE_NO_MASTER.ERR",
		                           node, getState());              	
	                        }
	                    }
	                    else {
		                	AHelper.logErrorMessageWithName(
		                      "SOLAR_0028.ID_LOG_ERROR_OBJDEF_WILLBE_NOT_UNIQUE.ERR",
		                      node, getState());              	
	
	                    }
                	}
                    return false;
                }
            }
            else {
                // SOBJ doesn't have a master, so check is for uniqueness
                if (!consistencyChecker.isObjDefUnique()) {
                    // During shortcut sync, the current uniqueness is checked instead of the
                    // future one, and a failure is reported as a shortcut with more than one
                    // master.
                    AHelper.logErrorMessageWithName(
                        "SOLAR_0008.ID_LOG_ERROR_SHORTCUT_WITH_MORE_THAN_ONE_MASTER.ERR",
                        node, getState());              	
                    return false;
                }
            }
           
            // Reached only when none of the checks above failed for the current mode.
            return true;
        }
    
    
    protected ISolarNode getNodeSource() {
    	// Null after a normal synch() has finished.
    	return m_nodeSource;
    }
    
    
    protected ISolarNode getNodeTarget() {
    	// Returned as ISolarNode. It is null for consistency-check child handlers and after a
    	// normal synch().
    	return m_nodeTarget;
    }
}
