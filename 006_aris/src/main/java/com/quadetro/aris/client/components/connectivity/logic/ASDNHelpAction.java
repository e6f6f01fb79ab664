/*
 * Opens a help page for the first selected node in the environment's document viewer. The URL is
 * the registry's SDN_HELP string with the node's GUID appended, with its dashes removed.
 * updateState stores the whole selection. getState enables the action only when it is visible and
 * the component classifies the selection as ESR objects.
 */
package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.solar.APopupHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AOptionPane;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;

public class ASDNHelpAction extends AGuiAction
{

    /**
     * sMnemonic must be non-empty, since its first character becomes the mnemonic.
     */
    public ASDNHelpAction(String sActionText, String sMnemonic, INodeId nodeIds[], AConnectivityComponent connectivityComp, int iID)
    {
        super(sActionText, null, null, AGuiActionState.ACTIVE, iID);
        m_nodeIds = nodeIds;
        m_parent = connectivityComp;
        setMnemonic(sMnemonic.charAt(0));
    }

    @Override
    protected void execute()
    {
        startHelp();
    }

    private void startHelp()
    {
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_parent.getContainer());
        // Only the first node is used, so m_nodeIds must be non-empty here.
        String guid = AConnectivityHelper.getGuid(designer, m_nodeIds[0]).toString();
        // The help URL expects the GUID without dashes
        if(guid.indexOf('-') != -1)
        {
            // The tokenizer drops the delimiters, so for example "12-ab-34" becomes "12ab34".
            StringBuffer modguid = new StringBuffer();
            for(StringTokenizer tokens = new StringTokenizer(guid, "-", false); tokens.hasMoreTokens(); modguid.append(tokens.nextToken()));
            guid = modguid.toString();
        }
        try
        {
            // With the empty default the URL string is the bare GUID, and a string without a
            // protocol makes new URL throw MalformedURLException, which is handled below.
            String SDN_help = ARegistry.getInstance().getStringProperty(AUserSectionType.SDN_HELP, AUserPropertyType.SDN_HELP, "");
            m_parent.getContainer().getEnvironmentController().showDocument(new URL(SDN_help + guid));
        }
        catch(MalformedURLException e)
        {
            AOptionPane.showMessageDialog(m_parent.getContainer().getParentFrame(), m_parent.getBundle().getString("CONNECTIVITY.MALFORMED_SDN_URL.DBI"));
        }
        finally
        {
            // The macro designer obtained above is destroyed in finally, whether the document
            // opens or the URL fails.
            AMacroDesignerHelper.destroy(designer);
        }
    }

    @Override
    public int[] getEventsForUpdate()
    {
        int updateEvents[] = {
            3000, 6210
        };
        return updateEvents;
    }

    @Override
    public void updateState(IClientEvent iclientevent)
    {
        // Unlike AIMGPopupAction, the whole selection array is kept as is: null, empty or with
        // several nodes.
        m_nodeIds = iclientevent.getSelectedNodes();
        setState(getState());
    }

    @Override
    public AGuiActionState getState()
    {
        if(!isVisible())
            return AGuiActionState.INVISIBLE;
        if(m_nodeIds == null)
            return AGuiActionState.INACTIVE;
        if(AConnectivityComponent.isESRObject(m_nodeIds))
            return AGuiActionState.ACTIVE;
        else
            return AGuiActionState.INACTIVE;
    }

    /**
     * A null or empty selection checks only the NetWeaver visibility rule; otherwise the first
     * node must also not be an archive selection.
     */
    protected boolean isVisible()
    {
        if(m_nodeIds == null || m_nodeIds.length == 0)
            return APopupHelper.isNetWeaverActionVisible(m_parent.getContainer());
        else
            return APopupHelper.isNetWeaverActionVisible(m_parent.getContainer()) && !AContainerHelper.isArchiveSelection(m_nodeIds[0]);
    }

    private AConnectivityComponent m_parent;
    private INodeId m_nodeIds[];
}
