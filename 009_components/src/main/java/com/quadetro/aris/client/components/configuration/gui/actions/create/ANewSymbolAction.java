/*
 * Creates a new symbol or icon through a wizard and keeps the GUID of the saved symbol as the
 * action's result. getState shows the action only for a single selected node whose mini-symbol
 * status matches the configured symbol kind. getInput and getWizardHandler build the input and
 * choose the wizard from the selected node's kind. saveUserTypeToMethod stores the GUID after a
 * successful save, and getResult returns it. m_symbolKind, fixed in the constructor, is shared
 * state: it picks the empty symbol data and drives the visibility check.
 */
package com.quadetro.aris.client.components.configuration.gui.actions.create;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IResultProvider;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.actions.ASymbolAction;
import com.quadetro.aris.client.components.configuration.gui.symbol.ASymbolInput;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.ANewMetaSymbolWizardHandler;
import com.quadetro.aris.client.components.configuration.gui.symbol.wizard.ANewSymbolWizardHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.AConfigurationNodeID;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMetaUserTypeNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMiniSymbolNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.ASymbolNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.symbol.ASymbolModel;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.symbol.ISymbolData;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.ASymbolKind;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;

public class ANewSymbolAction extends ASymbolAction implements IResultProvider
{
    /**
     * Set once in the constructor; ASymbolKind.ICON makes the action available only on mini-symbol
     * nodes, and any other kind only on other nodes.
     */
    private ASymbolKind m_symbolKind;

    /**
     * Starts as the NULL GUID, so getResult returns that value until a save succeeds.
     */
    private IGUID m_CreatedGuid = AClientRuntime.theInstance().getGUIDFactory()
            .getNULLGUID();

    /**
     * Constructor
     * 
     * @param helper ANodeActionHelper
     * @param resIdName String
     */
    public ANewSymbolAction(ANodeActionHelper helper, String resIdName,
            ASymbolKind symbolKind)
    {
        super(helper, resIdName, null);
        m_symbolKind = symbolKind;
    }

    private ASymbolKind getSymbolKind()
    {
        return m_symbolKind;
    }

    protected ISymbolData getSymbolData(int iFontStyleId)
    {
        // Same empty data as getSymbolData(), but tied to the given font style id.
        return getConfigMethod().getEmptySymbolData(iFontStyleId,
                getSymbolKind());
    }

    protected String getDialogTitle()
    {
        return getString("ID_SYMBOL_WIZARD.NewSymbolTitle.DBT");
    }

    protected IWizardHandler getWizardHandler(AUserTypeInput input)
    {
        // Only an ASymbolInput gets a wizard; any other input yields null.
        if (input instanceof ASymbolInput)
        {
            INodeId[] selectedNodes = getActionHelper().getSelectedNodes();
            // Only the first selected node decides. A symbol node gets the plain symbol wizard; an
            // empty selection or any other kind gets the meta-symbol wizard, which also needs the
            // config method.
            if (selectedNodes.length != 0 && this.isSymbol(selectedNodes[0]))
            {
                return new ANewSymbolWizardHandler((ASymbolInput) input,
                        this.getDialogTitle(), this.getActionResourceID());
            }
            else
            {
                return new ANewMetaSymbolWizardHandler((ASymbolInput) input,
                        getDialogTitle(), getActionResourceID(),
                        getConfigMethod());
            }
        }
        return null;
    }

    private boolean isSymbol(INodeId iNodeId)
    {
        boolean iSymbol = (iNodeId.getKind() == ANodeKind.SYMBOLS);
        return iSymbol;
    }

    public AGuiActionState getState(IClientEvent event)
    {
        return getStateInternal(event, ANodeKind.SYMBOLS, true);
    }

    private AGuiActionState getStateInternal(IClientEvent event,
            ANodeKind kind, boolean isMultiSelectionAllowed)
    {
        // The base check runs first, and only an ACTIVE result is narrowed further; any other
        // state is returned unchanged.
        AGuiActionState ugs = getState(event, kind, isMultiSelectionAllowed);

        if (ugs == AGuiActionState.ACTIVE)
        {
            INodeId[] ids = event.getSelectedNodes();

            // The base call allows several nodes, but this check requires exactly one; a null
            // array, no nodes or several nodes all give INVISIBLE.
            if (ids != null && ids.length == 1)
            {
                boolean darfNurIcon = getSymbolKind() == ASymbolKind.ICON;
                boolean istMiniSymbol = false;

                INodeId symbolNode = ids[0];
                // A node that is not an AConfigurationNodeID keeps istMiniSymbol false, so it can
                // only enable a non-icon kind.
                if (symbolNode instanceof AConfigurationNodeID)
                {
                    AConfigurationNodeID confNodeId = (AConfigurationNodeID) ids[0];
                    com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler handler = confNodeId
                            .getConfigNodeHandler();
                    istMiniSymbol = handler instanceof AMiniSymbolNodeHandler;

                }

                // Example: kind ICON with a mini-symbol handler gives true == true, so ACTIVE;
                // kind ICON on a plain symbol node gives true != false, so INVISIBLE; a non-icon
                // kind on a mini-symbol node gives INVISIBLE.
                if (darfNurIcon == istMiniSymbol)
                {
                    ugs = AGuiActionState.ACTIVE;
                }
                else
                {
                    ugs = AGuiActionState.INVISIBLE;
                }
            }
            else
            {
                ugs = AGuiActionState.INVISIBLE;
            }
        }
        return ugs;
    }

    public boolean isActive()
    {
        return isSingleSelectionActive(ANodeKind.SYMBOLS);
    }

    protected ISymbolData getSymbolData()
    {
        return getConfigMethod().getEmptySymbolData(getSymbolKind());
    }

    public AUserTypeInput getInput()
    {
        // A META_SYMBOLS selection gets a new model built from empty symbol data and the full
        // method, with an empty title. No selection or any other kind uses the inherited input.
        INodeId selectedNode = getActionHelper().getSelectedNode();
        if (null != selectedNode && ANodeKind.META_SYMBOLS == selectedNode.getKind())
        {
            ASymbolModel aSymbolModel = new ASymbolModel(getSymbolData(), getActionHelper().getFullMethod());
            String title = "";
            return new ASymbolInput(getActionHelper().getActionInput(), aSymbolModel, title);
        }
        else
            return super.getInput();
    }


    public AMetaUserTypeNodeHandler getMetaUserTypeNodeHandler()
    {
        // A symbol node is resolved through its parent node id. In both branches the resulting
        // handler must be an AMetaUserTypeNodeHandler, or an IllegalArgumentException is thrown.
        AConfigurationNodeHandler handler = ANodeHelper
                .getConfigurationNodeHandlerFromNodeId(getActionHelper()
                        .getSelectedNode());
        if (handler instanceof ASymbolNodeHandler)
        {
            handler = ANodeHelper
                    .getConfigurationNodeHandlerFromNodeId(((ASymbolNodeHandler) handler)
                            .getParentNodeId());
            if (!(handler instanceof AMetaUserTypeNodeHandler))
            {
                throw new IllegalArgumentException();
            }
        }
        else if (!(handler instanceof AMetaUserTypeNodeHandler))
        {
            throw new IllegalArgumentException();
        }
        return (AMetaUserTypeNodeHandler) handler;
    }
    
    protected boolean saveUserTypeToMethod(IUserTypeInformationData userTypeData) throws ServerException
    {
        boolean retval = super.saveUserTypeToMethod(userTypeData);
        // The GUID is recorded only when the save returned true.
        if (retval)
        {
            m_CreatedGuid = userTypeData.getGUID();
        }
        return retval;
    }
    
    /**
     * 
     * @see com.quadetro.aris.client.common.gui.actions.IResultProvider#getResult()
     */
    public IGUID getResult()
    {
        // A later successful save replaces the value, so only the last saved GUID is returned.
        return m_CreatedGuid;
    }
}
