/*
 * Creates a new template through a wizard and returns the GUID the server assigns to it. execute
 * builds an empty template model from the selected node's archive sequence number, the filter
 * information and the font information, then shows the wizard. After the wizard finishes, it
 * creates the template, refreshes the explorer tree and signals an insertion under the template
 * root. The selected node must implement IHasASN, because both execute and getFontInformation cast
 * it. getState limits the action to META_TEMPLATE nodes.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.create;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IResultProvider;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AActionEventHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.ATemplateAction;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.components.configuration.gui.template.wizard.ANewTemplateWizardHandler;
import com.quadetro.aris.client.components.configuration.logic.template.ATemplateModel;
import com.quadetro.aris.client.components.configuration.testid.AConfigurationDialogID;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.configuration.common.IFilterInformation;
import com.quadetro.aris.client.serverproxy.configuration.common.IFontInformation;
import com.quadetro.aris.client.serverproxy.configuration.template.ITemplateData;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.dialog.AWizard;

import java.util.Locale;

public class ANewTemplateAction extends ATemplateAction implements IResultProvider
{
    /**
     * Stays the NULL GUID unless the wizard finishes and createTemplate returns a real GUID.
     */
    private IGUID m_CreatedTemplateGuid = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
    
    public ANewTemplateAction(ANodeActionHelper helper, String resIdName)
    {
        super(helper, resIdName, null);
    }

    public void execute()
    {
        // Um eine neue Vorlage anzulegen, werden eine Vorlage und die Filterinformationen abgefragt.
        // Als Vorlage wird in diesem Fall mit einer leeren Vorlage gestartet
        IActionInput ai = getActionHelper().getActionInput();
        ITemplateData template = getTemplateAccessHandler().getEmptyTemplateData();
        IFontInformation fontInformation = getFontInformation(ai);
        IFilterInformation filterInformation = getFilterInformation(ai);
        // The archive sequence number is narrowed to short when it is passed to the model. A
        // selected node that does not implement IHasASN causes a ClassCastException here.
        int asn = ((IHasASN) getActionHelper().getSelectedNode()).getArchiveSequenceInfo().getASN();
        ATemplateModel model = new ATemplateModel(template, filterInformation, fontInformation,
                getActionHelper().getConfigProxy(), getActionHelper().getMethodInfo(), (short) asn,
                ai.getIClientContainer());
        ATemplateInput input = new ATemplateInput(ai, model);
        
        // The wizard handler also receives the whole current selection, not just the model input.
        ANewTemplateWizardHandler handler = new ANewTemplateWizardHandler(input, getActionHelper().getSelectedNodes());
        
        
        AWizard wizard = new AWizard(ai.getParentFrame(), handler);

        
        // A false result from the dialog is treated as cancellation and skips both creation and
        // the tree update.
        if (wizard.startDialog(AConfigurationDialogID.NEW_TEMPLATE_DIALOG.toString()))
        {

            // The template information comes from the input, which the wizard filled in while the
            // dialog ran.
            m_CreatedTemplateGuid = getTemplateAccessHandler().createTemplate(input.getTemplateInformation());
            
            // nachdem eine Vorlage erstellt wurde wird der Baum aktualisiert
            // und das Cache geloescht
            AActionEventHelper.fireExplorerTreeUpdateWithCacheClear(getClientComponent(), getActionHelper().getSelectedNode());
            // The template root node id is built for the current server context, and the selected
            // node is reported as inserted beneath it.
            INodeId templRoot = ANodeIdFactory.createNodeId(ANodeKind.META_TEMPLATE, getActionHelper().getServerContext());
            AExplorerHelper.notifyNodesInserted(getClientComponent(), templRoot, new INodeId[] { getActionHelper().getSelectedNode() });
            // If createTemplate returned the NULL GUID, the action counts as cancelled even though
            // the tree was already refreshed.
            if(m_CreatedTemplateGuid.equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID()))
            {
                m_isCancelled = true;
            }
        
        }
        else
        {
            m_isCancelled = true;
        }
        
        // Runs after both the finish and the cancel branch; an exception thrown earlier in execute
        // skips it.
        handler.destroy();
    }

    /**
     * @param ai
     * @return
     */
    private IFilterInformation getFilterInformation(IActionInput ai)
    {
        // Filter information uses the interface locale, while font information uses the locale
        // supplied by the IGetLanguage plugin, so the two can differ.
        IFilterInformation filterInformation = getActionHelper().getConfigProxy()
                .getFilterAccessHandler().getFilterInformations(ai.getInterfaceLocale());
        return filterInformation;
    }

    /**
     * @param ai
     * @return
     */
    private IFontInformation getFontInformation(IActionInput ai)
    {
        // The plugin decides which locale applies to filters and fonts while a template is edited.
        Locale fontInfoLocale = (AClientRuntime.theInstance()
                .getPluginManager().getPlugin(IGetLanguage.class)).
                getLocaleOfFilterAndFontsForTemplateEditing(ai);
        IHasASN node = (IHasASN) getActionHelper().getSelectedNode();
        IFontInformation fontInformation = getActionHelper().getConfigProxy()
                .getFontAccessHandler().getFontInformation(fontInfoLocale, node.getArchiveSequenceInfo());
        return fontInformation;
    }

    
    
    public AGuiActionState getState(IClientEvent event)
    {
        
        // Only META_TEMPLATE nodes can enable this action.
        return getState(event,  ANodeKind.META_TEMPLATE);
        
      
        
    }

    /**
     * 
     * @see com.quadetro.aris.client.common.gui.actions.IResultProvider#getResult()
     */
    public IGUID getResult()
    {
        return m_CreatedTemplateGuid;
    }

}
