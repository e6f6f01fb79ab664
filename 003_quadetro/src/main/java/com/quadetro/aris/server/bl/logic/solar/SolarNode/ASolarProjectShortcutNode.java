/*
 * Represents a shortcut in the project tree that points to a master node elsewhere. Creating one
 * adds a repository shortcut under the parent's container; loading one reads the shortcut entry
 * and checks that a usable master exists. When the master is missing, the transfer options decide
 * between a log message and an ERROR_SHORTCUT_WITHOUT_MASTER_SOLAR exception, which the scenario
 * and root nodes catch to skip the child. A shortcut has no children, and only changes to its
 * scope are written back.
 */
package com.quadetro.aris.server.bl.logic.solar.SolarNode;

import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectNodeEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;

import java.util.Collection;
import java.util.Collections;

public final class ASolarProjectShortcutNode extends ASolarProjectNode
{
    /**
     * Creates a new shortcut in the repository for the given source node.
     */
    public ASolarProjectShortcutNode(AState solarState, IProjectNode parent, ISolarNode sourceNode) throws ASolarException
    {
        super(solarState, parent, sourceNode);
        createData();
    }

    public ASolarProjectShortcutNode(AState solarState, String sProjectId) throws ASolarException
    {
        super(solarState, sProjectId);
        loadData(null);
    }

    // ========================================================================================

    private void createData() throws ASolarException
    {
        String sParent_ID = ((IProjectNode) getParent()).getProjectId();

        // A process parent holds the shortcut directly; for any other parent type, the parent's
        // first child is used as the container.
        if(getParent().getSapType() != EnumSapType.PROJECT_PROCESS) {
            Collection col_IDs = getRepository().getChildren(((IProjectNode) getParent()).getProjectId(), getLanguage(), false);
            // With no container, no shortcut is created and the project ID stays unset.
            if(col_IDs.size() == 0) {
                return;
            }
            sParent_ID = (String) col_IDs.iterator().next();
        }

        IProjectNode source = (IProjectNode) getNodeSource();
        // The shortcut points at the source's source ID, not at its project ID.
        String sProjectId = getState().getRepository().addShortcut(sParent_ID, source.getSourceId(), source.isScope());

        AHelper.doProgressAndLog(1, getSapType(), source.getName(), getState());

        initProjectId(sProjectId);
        loadData(source);
    }

    // ========================================================================================

    public void writeChangesToRepository() throws ASolarException
    {
        // Only the scope is written, and only when the node is dirty; cleaned() then clears the
        // dirty flag, so a second call does nothing.
        if (isDirty())
        {
            getState().getRepository().changeShortcut(getProjectId(), isScope());
            cleaned();
        }
    }

    // ========================================================================================

    public void loadData(ISolarNode source) throws ASolarException
    {
        AProjectNodeEntry pne = getRepository().getShortcutNode(getProjectId(), getLanguage());
        if (pne != null)
        {
            // Checked when the shortcut has no source ID or when its master lies in another
            // project.
            if (pne.getSourceId().length() == 0 || !pne.areShortcutAndMasterInSameProject())
            {
                String sName = AHelper.convertEnumTypeToLogString(getSapType(), getState().getLocaleGUI()) + " " + pne.getName();
                // When transferring to SolAR and both are in the same project, only an advice
                // message is logged and loading continues.
                if(getState().getOptions().getTransferOption().isToSolar() && pne.areShortcutAndMasterInSameProject())
                {
                    AHelper.logMessageWithName("ID_LOG_ADVICE_SHORTCUT_WITHOUT_MASTER_SOLAR.INF", sName, getState());
                }
                else if (!getState().getOptions().getTransferOption().isToSolar() || pne.areShortcutAndMasterInSameProject() || !getState().getOptions().isEnd2EndUpload())
                {
                    // The exception is thrown when not transferring to SolAR, or when both are in
                    // the same project, or when end-to-end upload is off. The one case that passes
                    // silently is a transfer to SolAR with the master in another project and
                    // end-to-end upload on.
                    AHelper.logErrorMessageWithName("SOLAR_0006.ID_LOG_ERROR_SHORTCUT_WITHOUT_MASTER_SOLAR.ERR", sName, getState());
                    throw getState().getExceptionFactory().createException(SolarError.ERROR_SHORTCUT_WITHOUT_MASTER_SOLAR, null, "");
                }
            }

            // A shortcut that passes these checks is marked valid, and its name, scope and source
            // ID are set from the entry.
            setValid(true);
            initName(pne.getName());
            initScope(pne.isScope());
            initSourceId(pne.getSourceId());
        }

        // Runs even when no shortcut entry was found, so the superclass loading always takes
        // place.
        super.loadData(source);
    }

    // ========================================================================================

    public boolean isShortcut()
    {
        return true;
    }

    // ========================================================================================

    public EnumSapType getSapType()
    {
        return EnumSapType.PROJECT_SHORTCUT;
    }

    // ========================================================================================

    public Collection getChildren()
    {
        // A shortcut never has children, so there is nothing to load.
        return Collections.EMPTY_LIST;
    }

    // ========================================================================================

    public String getId()
    {
        return getProjectId();
    }

    // ========================================================================================

    public boolean supportsSequence() {
        return true;
    }
}
