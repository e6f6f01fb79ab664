/*
 * Starts a report from a set of nodes. execute() takes the nodes from the subclass's
 * getSelectedNodes(), drops kinds a report cannot run on, checks the user's rights on any selected
 * groups with the admin server, shows the start-report wizard, then sends a vetoable client event
 * and runs the report only if no listener vetoes it. Any of these steps can end the run early
 * without starting a report. Subclasses supply the nodes and share the resource provider, which
 * gives the container, the parent frame and the message bundle.
 */
package com.quadetro.aris.client.components.report.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.gui.dialogs.ADialogThreadHelper;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AStartReportWizard;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AReportPerformer;
import com.quadetro.aris.client.components.report.logic.AReportResourceProvider;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IUser;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfoAsNodeId;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;

import java.util.LinkedList;

/**
 * Basisklasse für alle Report-Starter
 * 
 * 
 */
public abstract class ARunReportActionHandler implements IOperationHandler
{
    /**
     * Shared with subclasses, which use it to reach the container and its controllers; here it
     * also supplies the parent frame and the message bundle.
     */
    protected AReportResourceProvider m_resourceProvider;

    public ARunReportActionHandler(AReportResourceProvider aResProv)
    {
        this.m_resourceProvider = aResProv;
    }

    /**
     * Called once at the start of execute(); a null result ends the run without any message.
     */
    protected abstract INodeId[] getSelectedNodes();
    
    public void execute()
    {
        // ungültige Elemente aussieben, ev. Return
        INodeId[] nodeIds = removeInvalidNodes(getSelectedNodes());
        // Null from the subclass and an empty array after filtering both end quietly. These checks
        // also guarantee that nodeIds[0] exists for the wizard and the server proxy.
        if(nodeIds == null)
        	return;
        if(nodeIds.length == 0)
            return;

        nodeIds = checkAccessRights(nodeIds);
        // checkAccessRights returns an empty array when the user has no rights anywhere or
        // declines a partial run; in both cases a dialog has already been shown.
        if (nodeIds.length == 0) return; // keine erlaubten Gruppen -> Abbruch

        // Null when the wizard is cancelled or a report proxy error occurs.
        final AReportClientInfo rci = showReportWizard(nodeIds);

        if (rci != null)
        {
            AReportClientInfoAsNodeId nid = new AReportClientInfoAsNodeId(rci);
            // Wraps the chosen report info as a single node ID so that listeners of the event can
            // inspect and veto the run before it starts.
            IVetoableClientEvent veto =
                AClientEventFactory.createVetoableEvent(6102, m_resourceProvider.getIClientComponent(), new INodeId[]
                { nid });
            m_resourceProvider.getIContainer().getEventController().sendEvent(veto);
            if (veto.isAllowed()) { // Ausführung des Reports erlaubt
                try
                {
                    // The report proxy comes from the first remaining node's server context, so
                    // that node decides which server runs the report.
                    new AReportPerformer(rci, m_resourceProvider,
                        getServerProxy(nodeIds[0])).executeReport(false);
                }
                catch (Exception e)
                {
                    // Any exception from creating or running the performer shows a generic
                    // initialization error and logs the stack trace; it is not rethrown.
                    AMessageDialog.showErrorDialog(m_resourceProvider.getIContainer().getParentFrame(),
                        m_resourceProvider.getBundle().getString("REPORTCOMPONENT.InitializationError.STR"));
                    ADebug.printStackTrace(e);
                }
            }
        }

    }

    /**
     * Entferne ungültige Knoten aus der Selektion
     * @param nodeIds
     * @return
     */
    private INodeId[] removeInvalidNodes(INodeId[] nodeIds)
    {
        if (nodeIds == null)
            return null;
        LinkedList returnList = new LinkedList();
        for (int i = 0; i < nodeIds.length; i++)
        {
            ANodeKind nodeKind =
                ANodeIdHelper.getResolvedKind(nodeIds[i]);
            // The loop stops at the first database node whether or not that node is kept. A
            // connected database is kept only when it is the sole selection. Example: [MODEL,
            // DATABASE, GROUP] yields [MODEL], and a lone connected DATABASE yields [DATABASE].
            if (nodeKind == ANodeKind.DATABASE)
            {
                // wenn nur 1 DB-Knoten selektiert ist und
                // DB aktiv ist -> liste alle Skripten der DB
                if(nodeIds[i].getDatabaseContext().isConnected() && nodeIds.length == 1)
                    returnList.add(nodeIds[i]);
                break; // Abbruch der Schleife
            }
            else
            {
                // Filters and the kinds listed below pass, judged by each node's resolved kind;
                // every other kind is dropped silently.
                if (nodeKind == ANodeKind.FILTER) returnList.add(nodeIds[i]);

                if (nodeKind == ANodeKind.GROUP || nodeKind == ANodeKind.MODEL
                    || nodeKind == ANodeKind.OBJDEF || nodeKind == ANodeKind.OBJOCC
                    || nodeKind == ANodeKind.XI_WORKSPACE || nodeKind == ANodeKind.XI_NODE
                    || nodeKind == ANodeKind.XI_NAMESPACE) returnList.add(nodeIds[i]);
            }
        }
        
        return (INodeId[]) returnList.toArray(new INodeId[returnList.size()]);
    }

    /**
     * Collects GROUP nodes by getKind() in selection order; checkAccessRights pairs this index
     * order with the rights array returned for them.
     */
    private INodeId[] getSelGroups(INodeId[] nodeIds)
    {
        LinkedList groupList = new LinkedList();

        // alle selektierten Gruppen sammeln
        for (int i = 0; i < nodeIds.length; i++)
        {
            if (nodeIds[i].getKind() == ANodeKind.GROUP)
            {
                groupList.add(nodeIds[i]);
            }
        }
        return (INodeId[]) groupList.toArray(new INodeId[groupList.size()]);
    }

    /**
     * Prüft die Zugriffsrechte des Benutzers auf die selektierten Gruppen.
     * 
     * @param nodeIds
     * @return die eventuell modifizierte Liste an Elemente (im negativen Fall leere Liste)
     */
    private INodeId[] checkAccessRights(INodeId[] nodeIds)
    {
        // nur wenn Gruppe in Selektion vorhanden sind braucht man nachfragen
        INodeId[] selGroups = getSelGroups(nodeIds);
        // With no groups, no server call is made and the selection goes through unchanged.
        if (selGroups.length == 0) return nodeIds; // das war's

        // The first group's server and database context supply the proxy, the user name and the
        // user lookup for all groups.
        IAdminProxyArchitect adminProxy = (IAdminProxyArchitect) selGroups[0].getServerContext()
            .getProxy(AServerProxyType.ARCHITECT_WEBADMIN);
        String userName = selGroups[0].getDatabaseContext().getLoginInfo().getUserName();
        IUser user;
        try
        {
            user = adminProxy.getUserAccessHandler().getUserByName(
                selGroups[0].getDatabaseContext(), userName);

            // alle Rechte des Benutzers holen -> ein Ruf notwendig
            AAccessRightsEnum[] accessRights =
                adminProxy.getAccessRightAccessHandler().getAccessRightsOnObjects(user, selGroups);

            // Anzahl an Gruppen ermitteln auf denen der Benutzer andere Rechte als 'none' hat
            int countOfGroupsWithRights = 0;

            // Counts the groups where hasOtherLowerRights(NONE) holds; accessRights[i] is paired
            // with selGroups[i].
            for (int i = 0; i < accessRights.length; i++)
            {
                if (accessRights[i].hasOtherLowerRights(AAccessRightsEnum.NONE))
                {
                    countOfGroupsWithRights++;
                }
            }

            // A total refusal ends with a message only if the selection held nothing but groups.
            // With other nodes present, zero rights falls into the confirm branch below. Example:
            // 2 groups without rights plus 1 model asks whether to go on, and if accepted only the
            // model remains.
            if (countOfGroupsWithRights == 0 && nodeIds.length == selGroups.length)
            {
                AOptionPane.showMessageDialog(
                    this.m_resourceProvider.getParentFrame(),
                    this.m_resourceProvider.getBundle().getString("ID_NO_ACCESS_RIGHTS_ALL.INF"),
                    this.m_resourceProvider.getBundle().getString("ID_NO_ACCESS_RIGHTS.DBT"),
                    1);

                return new INodeId[0]; // es blieb nichts über -> Abbruch

            }
            else if (countOfGroupsWithRights >= selGroups.length)
            {
                // Each group carries a right, so nothing is dropped.
                return nodeIds; // Benutzer hat auf alle Gruppen zumindest 1 Recht -> erfolgreich -> das war's
            }
            else
            {
                // Partial rights: a reduced selection is built only when the confirm dialog
                // returns 0; any other answer aborts with an empty array.
                if (AOptionPane
                    .showConfirmDialog(
                        this.m_resourceProvider.getParentFrame(),
                        this.m_resourceProvider.getBundle().getString("ID_NO_ACCESS_RIGHTS_SOME.INF"),
                        this.m_resourceProvider.getBundle().getString("ID_NO_ACCESS_RIGHTS.DBT"),
                        0, 1) == 0)
                {
                    // alle Gruppen übernehmen, auf denen der Benutzer Rechte hat
                    LinkedList returnList = new LinkedList();

                    // The result lists allowed groups first and other nodes after them, so the
                    // order can differ from the selection and nodeIds[0] can change. Example:
                    // [MODEL, G1, G2] with rights only on G2 gives [G2, MODEL].
                    for (int i = 0; i < accessRights.length; i++)
                    {
                        if (accessRights[i].hasOtherLowerRights(AAccessRightsEnum.NONE))
                        {
                            returnList.add(selGroups[i]);
                        }
                    }

                    // übrige Elemente übernehmen, wenn außer Gruppen weitere selektiert waren
                    if (nodeIds.length > selGroups.length)
                    {
                        for (int i = 0; i < nodeIds.length; i++)
                        {
                            if (nodeIds[i].getKind() != ANodeKind.GROUP)
                            {
                                returnList.add(nodeIds[i]);
                            }
                        }
                    }

                    return (INodeId[]) returnList.toArray(new INodeId[returnList.size()]);
                }
                else
                {
                    return new INodeId[0];
                }
            }
        }
        catch (AAdminException e)
        {
            // If the user or rights lookup fails, the selection runs unfiltered and no message is
            // shown.
            return nodeIds;
        }
    }

    /**
     * Erzeuge unsere Standard-Dialoge und starte diesen.
     */
    protected AReportClientInfo showReportWizard(INodeId[] nodeIds)
    {
    	AReportClientInfo rci = null;
        // mit den gültigen Nodes fortfahren -> Wizard für Reports starten
        try
        {
            // The wait cursor is reset both on the normal path and after AReportProxyException.
            AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), true);
            AStartReportWizard srw = new AStartReportWizard(
                    1, m_resourceProvider, nodeIds, nodeIds[0].getServerContext());
            // rci stays null when the dialog is not confirmed. On confirm, the report info
            // receives the nodes and the evaluation language chosen in the wizard as its context.
            if (srw.showDialog())
            {
                rci = srw.getReportInfo();
                rci.setContext(nodeIds, srw.getEvaluationLanguage());
            }
            AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), false);
        }
        catch (AReportProxyException e)
        {
            AGuiHelper.setWaitCursor(m_resourceProvider.getParentFrame(), false);
        	// The proxy error's message is localized with the provider's bundle and shown; the
        	// method then returns null, which execute() treats like a cancel.
        	ADialogThreadHelper.showMessageDialog(m_resourceProvider.getIContainer().getParentFrame(), e.getMessage(m_resourceProvider.getBundle()));
        }
        return rci;
    }
    

    protected AReportProxy getServerProxy(INodeId nodeId)
    {
        // Casts the REPORT-type proxy from the node's server context.
        return (AReportProxy) nodeId.getServerContext().getProxy(AServerProxyType.REPORT);
    }

    public int[] getEventsForUpdate()
    {
        // No events trigger a state refresh in the base class; ARunContextlessReportActionHandler
        // overrides this with its own list.
        return new int[0];
    }

    public AGuiActionState getState(IClientEvent clientEvent)
    {
    	// Enabled for any selection except one that AContainerHelper reports as ESR; the kinds of
    	// the selected nodes are checked only later, in execute().
    	if(AContainerHelper.isESRSelection(clientEvent.getSelectedNodes()))
    		return AGuiActionState.INACTIVE;
        return AGuiActionState.ACTIVE;
    }
}
