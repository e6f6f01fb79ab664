/*
 * Represents a scenario node in a project, either created new in the repository from a source node
 * or loaded from an existing project ID. Creation adds the node under the parent's first child
 * container, records the new ID, and warns when a pool-based scenario has no children. getChildren
 * reads this node's first child container and turns each entry into a process node, or into a
 * shortcut node when shortcut synchronisation is on. If end-to-end download is on and processes
 * are found, it aborts with a fatal error. Master data and org units are read the same way as on
 * the project root, and connections come straight from the repository.
 */
package com.quadetro.aris.server.bl.logic.solar.SolarNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IMasterDataNode;
import com.quadetro.aris.server.bl.logic.solar.IOrgUnitNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.IRoleNode;
import com.quadetro.aris.server.bl.logic.solar.IScenarioNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AMasterDataEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.AOrgUnitEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectNodeEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectStatusAndKeyWordEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ASolarProjectScenarioNode extends ASolarProjectNode implements
        IMasterDataNode, IOrgUnitNode, IScenarioNode, IRoleNode {

	/**
	 * Creates a new node in the repository rather than loading one; the parent must allow adding
	 * nodes.
	 */
	public ASolarProjectScenarioNode(AState solarState,
			IProjectNode solarProjectParent, ISolarNode sourceNode)
			throws ASolarException {
		super(solarState, solarProjectParent, sourceNode);
		createData();
	}

	private void createData() throws ASolarException {


		// The parent is cast to ASolarProjectNode, so this constructor only works with parents of
		// that type.
		if (!((ASolarProjectNode) getParent()).checkCanAddNodeForSolutions())
		{
			throw getState().getExceptionFactory().createException(SolarError.ERROR_PARENT_NOT_CHECKED_OUT, null, "");
		}


		// The parent's first child is used as the container for the new node; with no children,
		// nothing is created and the project ID is never set.
		Collection col_IDs = getRepository().getChildren(
				((IProjectNode) getParent()).getProjectId(), getLanguage(),
				false);
		if (col_IDs.size() == 0) {
			return;
		}
		String id = (String) col_IDs.iterator().next();

		IProjectNode source = (IProjectNode) getNodeSource();

		// Copies area, context, name and scope from the source node, and returns the ID of the
		// node it creates.
		String sProjectId = getState().getRepository().addNode(
				getState().getProject(), id, source.getAreaId(),
				determineContext(source), source.getName(), null,
				source.isScope(), null, getLanguage());

		AHelper.doProgressAndLog(1, getSapType(), source.getName(), getState());
		// The project ID has to be set before the check below, which opens the new node by that
		// ID.
		initProjectId(sProjectId);

		// Search if there are no children for the pool scenario that has been
		// set as source
		if (source.getAreaId().length() > 0) {
			Collection col = new ASolarProjectScenarioNode(getState(),
					sProjectId).getChildren();
			if (col.isEmpty()) {
				AHelper
						.logMessageWithName(
								"ID_LOG_WARNING_NO_CHILDREN_FOR_POOL_SCENARIO.WRG",
								source.getName(), getState());
			}
		}

		loadData(source);
	}

	/**
	 * Loads an existing scenario by ID; loadData gets null because there is no source node.
	 */
	public ASolarProjectScenarioNode(AState solarState, String sProjectId)
			throws ASolarException {
		super(solarState, sProjectId);
		loadData(null);
	}

	// ========================================================================================

	public EnumSapType getSapType() {
		return isShortcut() ? EnumSapType.PROJECT_SHORTCUT
				: EnumSapType.PROJECT_SCENARIO;
	}

	// ========================================================================================

	public Collection getChildren() throws ASolarException {

		// An invalid node yields an empty list, and that list is also stored as m_colChildren.
		m_colChildren = new ArrayList();
		if (!isValid()) {
			return m_colChildren;
		}

		Collection col_IDs = getRepository().getChildren(getProjectId(),
				getLanguage(), false);
		if (col_IDs.size() == 0) {
			return m_colChildren;
		}

		// Only the first child ID is used: it is the container whose entries are this scenario's
		// processes.
		String id = (String) col_IDs.iterator().next();
		Collection col = getProjectNodeChildren(id);
		// Processes under a scenario are not allowed during end-to-end download; logging and then
		// throwing a fatal exception stops the whole run instead of skipping this node.
		if (col.size() > 0 && getState().getOptions().isEnd2EndDownload()) {
			AHelper
					.logErrorMessage(
							"SOLAR_0009.ID_LOG_ERROR_END2END_DOWNLOAD_OF_PROCESSES.ERR",
							getState());
			throw getState()
					.getExceptionFactory()
					.createFatalException(
							SolarError.ERROR_END2END_DOWNLOAD_CANCELED_BY_FOUNDING_PROCESS,
							"SOLAR_0009.ID_LOG_ERROR_END2END_DOWNLOAD_OF_PROCESSES.ERR",
							null);
		}

		col = getProjectNodeChildren(id);

		Iterator i = col.iterator();
		while (i.hasNext()) {
			id = (String) i.next();
			// Null or empty IDs are printed to debug output and skipped.
			if (id == null || id.length() <= 0) {
				ASolarDebug.println(getName() + ": Child REFTREE_ID null!");
				continue;
			}

			try
			{
				// Chooses between shortcut and process nodes the same way the root does for
				// scenarios.
				ASolarProjectNode ppn = getState().isSynchShortcuts() ?
					new ASolarProjectShortcutNode(getState(), id) :
                    new ASolarProjectProcessNode(getState(), id);
                ppn.initSequence(getSequence(id));
                m_colChildren.add(ppn);
			}
			catch(ASolarException exc)
			{
		        // A shortcut whose master is missing is skipped; every other error is rethrown.
		        if (exc.getSolarError() == SolarError.ERROR_SHORTCUT_WITHOUT_MASTER_SOLAR)
		        {
		            continue;
		        }
		        throw exc;
			}
		}

		return m_colChildren;
	}

	// ========================================================================================

	public String getId() {
        return getProjectId();
    }

	// ========================================================================================

    public Collection getMasterData() throws ASolarException {
        Collection colMasterData = new ArrayList();
        if(getState().getTransferOptions().isTransferMasterdata()) {
            Collection col_IDs = getRepository().getMasterData(getProjectId(), getLanguage());
            if(col_IDs.size() == 0) {
                return colMasterData;
            }
            // The first ID is treated as the root, and its name is given to every entry; entries
            // from another project are logged at level 2, and the loop goes on.
            String sRootId = (String) col_IDs.iterator().next();
            AProjectNodeEntry pne = getRepository().getProjectNode(sRootId, getLanguage());
            col_IDs = getRepository().getMasterData(sRootId, getLanguage());
            Iterator i = col_IDs.iterator();
            while (i.hasNext()) {
                String id = (String) i.next();
                if (id.equals("")) {
                    continue;
                }
                try {
                    AProjectNodeEntry pneMasterDataEntry = getRepository().getProjectNode(id, getLanguage());
                    AProjectStatusAndKeyWordEntry projectStatusAndKeyWords = getRepository().getProjectStatusAndKeyWords(id, getLanguage());
                    Collection colTransActions = getRepository().getTransactions(id, getLanguage());
                    Collection colDocs = getRepository().getDocumentations(id, getLanguage(), false);
                    colMasterData.add(new AMasterDataEntry(pneMasterDataEntry, colTransActions, colDocs, pne.getName(), projectStatusAndKeyWords.getProjectStatusKey(), projectStatusAndKeyWords.getProjectStatusDesc(), projectStatusAndKeyWords.getKeyWords()));
                } catch(ASolarException exc) {
                    if(exc.getSolarError() == SolarError.ERROR_WRONG_PROJECT) {
                        getState().getLogfile().addMessage(exc.getMessage(), 2);
                    } else {
                        throw exc;
                    }
                }
            }
        }

        return colMasterData;
    }

	public void setMasterData(Collection m_master) {
	}

	// ========================================================================================

	public Collection getOrgUnits() throws ASolarException {
        Collection colOrgUnits = new ArrayList();
        if(getState().getTransferOptions().isTransferOrgunits()) {
            Collection col_IDs = getRepository().getOrgUnits(getProjectId(), getLanguage());
            if(col_IDs.size() == 0) {
                return colOrgUnits;
            }
            // Same pattern as getMasterData, using the org-unit lists.
            String sRootId = (String) col_IDs.iterator().next();
            AProjectNodeEntry pne = getRepository().getProjectNode(sRootId, getLanguage());
            col_IDs = getRepository().getOrgUnits(sRootId, getLanguage());
            Iterator i = col_IDs.iterator();
            while (i.hasNext()) {
                String id = (String) i.next();
                if (id.equals("")) {
                    continue;
                }
                try {
                    AProjectNodeEntry pneOrgUnitEntry = getRepository().getProjectNode(id, getLanguage());
                    AProjectStatusAndKeyWordEntry projectStatusAndKeyWords = getRepository().getProjectStatusAndKeyWords(id, getLanguage());
                    Collection colTransActions = getRepository().getTransactions(id, getLanguage());
                    Collection colDocs = getRepository().getDocumentations(id, getLanguage(), false);
                    colOrgUnits.add(new AOrgUnitEntry(pneOrgUnitEntry, colTransActions, colDocs, pne.getName(), projectStatusAndKeyWords.getProjectStatusKey(), projectStatusAndKeyWords.getProjectStatusDesc(), projectStatusAndKeyWords.getKeyWords()));
                } catch(ASolarException exc) {
                    if(exc.getSolarError() == SolarError.ERROR_WRONG_PROJECT) {
                        getState().getLogfile().addMessage(exc.getMessage(), 2);
                    } else {
                        throw exc;
                    }
                }
            }
        }

        return colOrgUnits;
    }

	public void setOrgUnits(Collection m_orgUnits) {
	}

	// =======================================================================================

    public Collection getChildCxns() throws ASolarException {
        // Connections are read directly from the repository on each call, so no sequence is worked
        // out here.
        return getRepository().getProjectCxns(getProjectId());
    }

    public void setChildCxns(Collection collection) {
    }

	// ========================================================================================

    public boolean supportsSequence() {
        return true;
    }
}
