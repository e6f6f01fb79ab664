package com.quadetro.aris.client.components.configuration.gui.actions.create;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IResultProvider;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.components.configuration.gui.actions.AAttrTypeAction;
import com.quadetro.aris.client.components.configuration.gui.actions.ANodeActionHelper;
import com.quadetro.aris.client.components.configuration.gui.attrtype.AAttrTypeInput;
import com.quadetro.aris.client.components.configuration.gui.attrtype.ANewAttrTypeDialogHandler;
import com.quadetro.aris.client.components.configuration.logic.attrtype.AAttrTypeModel;
import com.quadetro.aris.client.components.configuration.logic.handler.ANodeHelper;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.AMetaUserTypeNodeHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.attrtype.IAttrTypeData;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;

/**
 * Construct & execute the action for creating a new attribute type
 */
@SuppressWarnings("serial")
public class ANewAttrTypeAction extends AAttrTypeAction implements IResultProvider {

    /**
     * Holds the NULL GUID until saveUserTypeToMethod has run.
     */
    private IGUID m_CreatedGuid;



    public ANewAttrTypeAction(ANodeActionHelper actionHelper, String name) {
        super(actionHelper, name, null);

        // Starting from the NULL GUID means getResult never returns null, even if nothing was
        // saved.
        m_CreatedGuid = AClientRuntime.theInstance().getGUIDFactory().getNULLGUID();
    }


    @Override
    protected String getDialogTitle() {
        return getActionHelper().getActionInput().getBundle().getString("ID_ATTRTYPE_DIALOG.ATTRTYPEPAGE.NEW.DBT");
    }


    /**
     * Prepare the model & controller for the creation of a new attribute type
     * @return an input handler
     */
    @Override
    public AUserTypeInput getInput() {

        // Each call builds a new model from fresh data, so separate calls never share an input.
        final AAttrTypeModel model = new AAttrTypeModel(getAttrTypeData(), getActionHelper().getFullMethod());
        return new AAttrTypeInput(getActionHelper().getActionInput(),
                model,
                ""); //TODO: Get the help Strings from outside
    }
    
    protected IAttrTypeData getAttrTypeData() {
        // The dialog starts from empty attribute data, so it defines a new attribute type rather
        // than editing an existing one.
        return getConfigMethod().getEmptyAttributeData();
    }

    @Override
    protected IActionDialogHandler getDialogHandler(AUserTypeInput anInput) {
        return new ANewAttrTypeDialogHandler(anInput, getDialogTitle(), getActionResourceID(), getConfigMethod());
    }


    /**
     * @return actionstate (enabled when a single meta-node is selected, else disabled)
     */
    @Override
    public AGuiActionState getState(IClientEvent aSelEvent) {
        // The state is checked against ATTRTYPES only, while isActive also accepts META_ATTRTYPES
        // and USERATTRTYPES.
        return getState(aSelEvent, ANodeKind.ATTRTYPES, true);
    }


    /**
     * Active when a single attribute type, meta attribute type or user attribute type node is selected.
     *
     * @return whether the action is active
     */
    @Override
    public boolean isActive() {
        return isSingleSelectionActive(ANodeKind.ATTRTYPES) || isSingleSelectionActive(ANodeKind.META_ATTRTYPES)
        || isSingleSelectionActive(ANodeKind.USERATTRTYPES);
    }


    /**
     * Return the MetaUserTypeNodeHandler for the created UserType.
     * 
     * @return the meta node handler of the selected node or of its parent
     */
    @Override
    public AMetaUserTypeNodeHandler getMetaUserTypeNodeHandler() {
        // we need the meta nodehandler
        AConfigurationNodeHandler parentNodeHandler = ANodeHelper
        .getConfigurationNodeHandlerFromNodeId(getActionHelper().getSelectedNode());
        AMetaUserTypeNodeHandler selectedNodeHandler;

        // A meta handler on the selected node is used directly. Otherwise the handler of its
        // parent is cast, which throws a ClassCastException if that handler is not an
        // AMetaUserTypeNodeHandler.
        if (parentNodeHandler instanceof AMetaUserTypeNodeHandler) {
            selectedNodeHandler = (AMetaUserTypeNodeHandler) parentNodeHandler;
        } else {
            selectedNodeHandler = (AMetaUserTypeNodeHandler) ANodeHelper
            .getConfigurationNodeHandlerFromNodeId(parentNodeHandler.getParentNodeId());
        }

        return selectedNodeHandler;
    }


    @Override
    protected boolean saveUserTypeToMethod(IUserTypeInformationData aTypeInfo) throws ServerException {
        boolean isSaved = super.saveUserTypeToMethod(aTypeInfo);
        // The GUID is recorded even when the super call returned false. If the super call throws,
        // the field keeps its previous value.
        m_CreatedGuid = aTypeInfo.getGUID();
        return isSaved;
    }


    /**
     * Returns the NULL GUID until a save has been attempted.
     */
    public IGUID getResult() {
        return m_CreatedGuid;
    }
}
