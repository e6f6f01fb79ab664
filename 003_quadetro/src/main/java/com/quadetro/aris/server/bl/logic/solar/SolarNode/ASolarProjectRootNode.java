/*
 * Represents the root of a project tree and builds its direct children from repository data.
 * getChildren searches the folder tree for process-folder containers and turns each process inside
 * them into a scenario node, or into a shortcut node when shortcut synchronisation is on. It then
 * chains those children into ordered connections. getMasterData and getOrgUnits each read one root
 * entry and collect its listed entries, skipping those whose project has changed. The
 * m_colChildren and m_colCxns fields are filled by getChildren and initChildCxns, and getChildCxns
 * reuses or rebuilds them on demand.
 */
package com.quadetro.aris.server.bl.logic.solar.SolarNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IMasterDataNode;
import com.quadetro.aris.server.bl.logic.solar.IOrgUnitNode;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.IRoleNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AMasterDataEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.AOrgUnitEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectNodeEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectStatusAndKeyWordEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.ARole;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public final class ASolarProjectRootNode extends ASolarProjectNode implements IMasterDataNode, IOrgUnitNode, IRoleNode
{
    /**
     * Ordered chain of connections between consecutive children; null until initChildCxns first
     * runs, after which getChildCxns returns it as is.
     */
    private Collection m_colCxns;
    private String m_sMethodConfiguration;

    public ASolarProjectRootNode(AState solarState, String sProjectId)
    {
        super(solarState, sProjectId);
    }

    public void setMethodConfiguration(String configuration)
    {
        m_sMethodConfiguration = configuration;
    }

    public String getMethodConfiguration()
    {
        return m_sMethodConfiguration;
    }

    public boolean isLoaded()
    {
        return true;
    }

    public EnumSapType getSapType()
    {
        return EnumSapType.PROJECT_ROOT;
    }

    public Collection getChildren() throws ASolarException
    {
        // Each call replaces the child list, so nodes from an earlier call are dropped.
        m_colChildren = new ArrayList();

        // Process-folders are logical folders in ARIS representing an End-to-End Process
        Collection colProcFolderIds = new ArrayList();
        // Searches the whole folder tree under the project, not only its direct children.
        getScenarioFolderIds(getProjectId(), colProcFolderIds);

        // we need to gather all ARIS processes in the ARIS process folders
        Collection colProcesses = new ArrayList();
        for (Iterator iterator = colProcFolderIds.iterator(); iterator.hasNext();)
        {
            String sProcessFolderId = (String) iterator.next();
            colProcesses.addAll(getProjectNodeChildren(sProcessFolderId));
        }

        // With no process folders the loop above did nothing; this returns before initChildCxns,
        // leaving m_colCxns unchanged.
        if (colProcFolderIds.size() == 0) return m_colChildren;

        for (Iterator iterator = colProcesses.iterator(); iterator.hasNext();)
        {
            String sProcessId = (String) iterator.next();

            if (sProcessId.equals("")) continue;
            try
            {
                // The same process ID becomes either a shortcut node or a scenario node, depending
                // only on the state's shortcut synchronisation flag.
                ASolarProjectNode pn = getState().isSynchShortcuts() ?
                    new ASolarProjectShortcutNode(getState(), sProcessId)   :
                    new ASolarProjectScenarioNode(getState(), sProcessId);
                // Gives the child its position from this node's sequence data so the ordering can
                // be worked out later.
                pn.initSequence(getSequence(sProcessId));
                m_colChildren.add(pn);
            }
            catch (ASolarException exc)
            {
                // Only a shortcut whose master is missing is skipped; any other error stops the
                // build and leaves m_colChildren partly filled.
                if (exc.getSolarError() == SolarError.ERROR_SHORTCUT_WITHOUT_MASTER_SOLAR)
                {
                    continue;
                }
                else
                {
                    throw exc;
                }
            }
        }

        // Runs after the child list is complete, because when the sequence has gaps its fallback
        // order comes from m_colChildren.
        initChildCxns();

        return m_colChildren;
    }

    /**
     * Recursively add all RHI5 objects (SolAR process folders) to a collection
     */
    private void getScenarioFolderIds(String sItemId, Collection rColOut) throws ASolarException
    {
        // Only two node types matter: RHI5 entries are collected and not searched further, SASO
        // entries are searched recursively, and all other types are ignored.
        Iterator iterator = getRepository().getChildren(sItemId, getLanguage(), false).iterator();
        while (iterator.hasNext())
        {
            String sChildId = (String) iterator.next();
            AProjectNodeEntry pne = getRepository().getProjectNodeInfo(sChildId, getLanguage());

            if (pne.getNodeType().equals("RHI5"))
            {
                // found SolAR Process scenario container
                rColOut.add(sChildId);
            }
            else if (pne.getNodeType().equals("SASO"))
            {
                // is Folder - recursive
                getScenarioFolderIds(sChildId, rColOut);
            }
        }
    }

    // ========================================================================================

    public String getId()
    {
        return getProjectId();
    }

    // ========================================================================================

    public Collection getMasterData() throws ASolarException
    {
        Collection colMasterData = new ArrayList();
        // When the transfer option is off, an empty collection is returned without reading the
        // repository.
        if (getState().getTransferOptions().isTransferMasterdata())
        {
            Collection col_IDs = getRepository().getMasterData(getProjectId(), getLanguage());
            if (col_IDs.size() == 0) return colMasterData;

            // The first ID is treated as the master-data root; its name is passed into every entry
            // built below, and the entries themselves are the root's own listed IDs.
            String sRootId = (String) col_IDs.iterator().next();
            AProjectNodeEntry pne = getRepository().getProjectNode(sRootId, getLanguage());
            col_IDs = getRepository().getMasterData(sRootId, getLanguage());

            Iterator i = col_IDs.iterator();
            while (i.hasNext())
            {
                String id = (String) i.next();
                if (id.equals("")) continue;

                try
                {
                    AProjectNodeEntry pneMasterDataEntry = getRepository().getProjectNode(id, getLanguage());
                    AProjectStatusAndKeyWordEntry projectStatusAndKeyWords = getRepository().getProjectStatusAndKeyWords(id, getLanguage());
                    Collection colTransActions = getRepository().getTransactions(id, getLanguage());
                    Collection colDocs = getRepository().getDocumentations(id, getLanguage(), false);
                    colMasterData.add(new AMasterDataEntry(pneMasterDataEntry, colTransActions, colDocs, pne.getName(), projectStatusAndKeyWords.getProjectStatusKey(), projectStatusAndKeyWords.getProjectStatusDesc(), projectStatusAndKeyWords.getKeyWords()));
                }
                catch (ASolarException exc)
                {
                    // An entry that belongs to another project is logged at level 2 and skipped,
                    // and the loop goes on with the remaining IDs.
                    if (exc.getSolarError() == SolarError.ERROR_WRONG_PROJECT)
                    {
                        // project changed
                        getState().getLogfile().addMessage(exc.getMessage(), 2);
                        continue;
                    }
                    throw exc;
                }
            }
        }

        return colMasterData;
    }

    public void setMasterData(Collection m_master)
    {

    }

    // ========================================================================================

    public Collection getOrgUnits() throws ASolarException
    {
        Collection colOrgUnits = new ArrayList();
        if (getState().getTransferOptions().isTransferOrgunits())
        {
            Collection col_IDs = getRepository().getOrgUnits(getProjectId(), getLanguage());
            if (col_IDs.size() == 0) return colOrgUnits;

            // Works like getMasterData: the first org-unit ID is the root whose name tags every
            // entry, and entries from another project are logged and skipped.
            String sRootId = (String) col_IDs.iterator().next();
            AProjectNodeEntry pne = getRepository().getProjectNode(sRootId, getLanguage());
            col_IDs = getRepository().getOrgUnits(sRootId, getLanguage());

            Iterator i = col_IDs.iterator();
            while (i.hasNext())
            {
                String id = (String) i.next();
                if (id.equals("")) continue;

                try
                {
                    AProjectNodeEntry pneOrgUnitEntry = getRepository().getProjectNode(id, getLanguage());
                    AProjectStatusAndKeyWordEntry projectStatusAndKeyWords = getRepository().getProjectStatusAndKeyWords(id, getLanguage());
                    Collection colTransActions = getRepository().getTransactions(id, getLanguage());
                    Collection colDocs = getRepository().getDocumentations(id, getLanguage(), false);
                    colOrgUnits.add(new AOrgUnitEntry(pneOrgUnitEntry, colTransActions, colDocs, pne.getName(), projectStatusAndKeyWords.getProjectStatusKey(), projectStatusAndKeyWords.getProjectStatusDesc(), projectStatusAndKeyWords.getKeyWords()));
                }
                catch(ASolarException exc)
                {
                    if (exc.getSolarError() == SolarError.ERROR_WRONG_PROJECT)
                    {
                        // project changed
                        getState().getLogfile().addMessage(exc.getMessage(), 2);
                        continue;
                    }
                    throw exc;
                }
            }
        }

        return colOrgUnits;
    }

    public void setOrgUnits(Collection m_orgUnits)
    {

    }
    // ========================================================================================

    public String getProjectStatusDescription() throws ASolarException
    {
        // Each of these three getters makes its own repository call for the project's status and
        // keywords, with no caching.
        return getState().getRepository().getProjectStatusAndKeyWords(getProjectId(), getLanguage()).getProjectStatusDesc();
    }

    public String getProjectStatusKey() throws ASolarException
    {
        return getState().getRepository().getProjectStatusAndKeyWords(getProjectId(), getLanguage()).getProjectStatusKey();
    }

    public List<String> getKeywords() throws ASolarException
    {
        return getState().getRepository().getProjectStatusAndKeyWords(getProjectId(), getLanguage()).getKeyWords();
    }

    public void setKeywords(List<String> keywords) throws ASolarException {
        // Stores the repository's current keywords in the inherited field before the superclass
        // applies the new list.
        m_lKeyWordList = getKeywords();
        super.setKeywords(keywords);
    }

    /**
     * This function calculates the sequence of the child nodes
     * If there were nodes found which have not been set into the sequence,
     * the order of the children is used instead
     */
    private void initChildCxns()
    {
        // Sequence given by the sequence attribute
        Map sequence = getSequenceMap();
        // The sequence map holds 1-based positions. For example, {A=2, B=1} fills the vector as
        // [B, A]. A position larger than the map size grows the vector.
        Vector solarIdSequence = new Vector();
        // Starts with one slot per mapped ID, so any slot left unfilled stays null.
        solarIdSequence.setSize(sequence.size());

        Iterator iterator = sequence.keySet().iterator();
        while (iterator.hasNext())
        {
            String currentId = (String) iterator.next();
            // Sequence positions are 1-based: position 1 goes to index 0. A position below 1 gives
            // a negative index, which setElementAt rejects with an exception.
            int index = ((Integer) sequence.get(currentId)).intValue() -1;
            if (index >= solarIdSequence.size()) solarIdSequence.setSize(index + 1);
            solarIdSequence.setElementAt(currentId, index);
        }

        // The null entries in a Vector which could have been set by setElementAt must be set into the sequence
        if (solarIdSequence.contains(null))
        {
            // the user has seen the processes in the repository without a sequence
            // so we need to import it in that order
            solarIdSequence.removeAllElements();

            iterator = m_colChildren.iterator();
            while (iterator.hasNext())
            {
                solarIdSequence.add(((IProjectNode) iterator.next()).getId());
            }

        }

        // Links each ID to the next. For example, [B, A, C] gives B→A and A→C; a list with zero or
        // one ID gives no connections.
        m_colCxns = new ArrayList();
        String previousId = null;
        String currentId;
        for (iterator = solarIdSequence.iterator(); iterator.hasNext();)
        {
            currentId = (String) iterator.next();
            if (previousId != null)
            {
                ASolarCxn cxn = new ASolarCxn(previousId, currentId);
                m_colCxns.add(cxn);
            }
            previousId = currentId;
        }
    }

    public Collection getChildCxns()
    {
        try
        {
            // Once built, the cached chain is returned even if getChildren later rebuilds it.
            if (m_colCxns != null) return m_colCxns;
            if (m_colChildren != null)
            {
                initChildCxns();
            }
            else
            {
                // getChildren fills m_colCxns itself through initChildCxns when process folders exist.
                getChildren();
                // Otherwise the chain is built here from the empty child list, which gives an
                // empty collection.
                if (m_colCxns == null) initChildCxns();
            }

            return m_colCxns;
        }
        catch (ASolarException exc)
        {
            // A repository failure while loading children gives an empty list instead of an
            // exception; nothing is cached, so the next call tries again.
            return Collections.EMPTY_LIST;
        }
    }

    // ========================================================================================


    public Collection<ARole> getRoles() throws ASolarException
    {
        // Roles come from the state's project and SAP language, not from this node's project ID.
        return getRepository().getAllRoles(getState().getProject(), getState().getSAPLanguage());
    }

    public void setRoles(Collection<ARole> roles)
    {
    }
}
