/*
 * Popup or menu action that opens the new-object dialog for a group after checking the user's
 * rights on it. The target group either comes from the popup constructor or is taken from the
 * first selected node on each active state update, so instances built without a group depend on
 * updateState having run first. Execution reads the group's access rights through the macro
 * interface. It stops with an error message on failure or insufficient rights, and otherwise shows
 * the dialog.
 */
package com.quadetro.aris.client.components.ariswebexplorer.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.dialog.ANewObjectExplorerDialog;
import com.quadetro.aris.client.components.ariswebexplorer.macro.AMacroExplorer;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroGroup;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.aris.client.serverproxy.admin.common.IAccessRightsOnObject;
import com.quadetro.aris.common.ADebug;

public class ANewObjectAction extends AWebExplorerGuiAction {

    /**
     * Not final: the popup constructor sets it once, the other constructors leave it null, and
     * updateState overwrites it whenever the action becomes active.
     */
    private INodeId m_groupId;
    private IMacroExplorer m_mif;
    private AExplorerProviderComponent m_component;

    public ANewObjectAction(AExplorerProviderComponent component, INodeId groupId) {
        super(component, getActionName(component), AIconType.NEW_OBJECT.getIcon(), null, APopupActionConfig.NEW_OBJECT);
        this.setMnemonic(getActionMnemonic(component));

        m_groupId = groupId;

        // The cast means the component's interface must be an AMacroExplorer, or construction
        // fails with a ClassCastException.
        m_mif = (AMacroExplorer) component.getInterface();

        m_component = component;
    }

    public ANewObjectAction(AExplorerProviderComponent component) {
        super(component, getActionName(component), AIconType.NEW_OBJECT.getIcon(), null,
                AMenuActionConfig.FILE_NEW_OBJECT);
        this.setMnemonic(getActionMnemonic(component));

        m_mif = (AMacroExplorer) component.getInterface();

        m_component = component;
    }

    public ANewObjectAction(AExplorerProviderComponent component, int modeMask) {
        // Unlike the other two constructors, this one starts the action inactive and passes a mode
        // mask instead of a popup or menu config.
        super(component, getActionName(component), AIconType.NEW_OBJECT.getIcon(), null, AGuiActionState.INACTIVE,
                modeMask);
        this.setMnemonic(getActionMnemonic(component));

        m_mif = (AMacroExplorer) component.getInterface();

        m_component = component;
    }

    public void execute() {
        IAccessRightsOnObject arOnObject[] = null;
        try {

            // Exactly one group is sent, so the result is read only at index 0 below.
            IGroup[] groups = { new AMacroGroup(m_groupId) };
            arOnObject = m_mif.getAccessRightsForGroups(groups);

        } catch (AMacroException exc) {
            // On a macro failure the trace is printed and an error message is shown instead of the dialog.
            ADebug.printStackTrace(exc);
            m_component.showErrorMessage(exc.getLocalizedMessage());
            return;
        }

        // When hasOtherLowerRights reports the group's absolute rights as below read-write, the
        // bundle's no-rights message is shown and the dialog is not opened.
        if (AAccessRightsEnum.READ_WRITE.hasOtherLowerRights(arOnObject[0].getAbsoluteRights())) {

            String errorMessage = m_component.getBundle().getString("ID_ANEWOBJECT_DIALOG_NORIGHTS.ERR");
            m_component.showErrorMessage(errorMessage);
            return;
        }

        ANewObjectExplorerDialog.showDialog(this.getComponent(), m_groupId);
    }

    public int[] getEventsForUpdate() {
        // These two event ids are the ones for which the action's state is refreshed.
        return new int[] { 6218, 3000 };
    }

    public void updateState(IClientEvent event) {

        // Visibility is decided first; an action that turns invisible keeps its previous group id.
        if (!isVisible(event)) {
            setState(AGuiActionState.INVISIBLE);
            return;
        }

        boolean active = isActive(event);
        setState(active ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
        // Only an active update stores the target: the first selected node, which isActive has
        // already checked to be a group outside an archive selection.
        if (active) {
            m_groupId = event.getSelectedNodes()[0];
        }

    }

    private boolean isVisible(IClientEvent event) {
        IModuleController moduleController = this.getContainer().getModuleController();
        // Visible in the Explorer, MatrixModeller and BRDesigner modules regardless of selection;
        // in the Designer module only when the event is active and its first selected node is a
        // group.
        return moduleController.isModuleSelected(AModuleType.EXPLORER)
                || (moduleController.isModuleSelected(AModuleType.DESIGNER) && isActive(event)
                        && event.getSelectedNodes().length > 0
                        && event.getSelectedNodes()[0].getKind() == ANodeKind.GROUP)
                || moduleController.isModuleSelected(AModuleType.MATRIXMODELLER)
                || moduleController.isModuleSelected(AModuleType.BRDESIGNER);
    }

    private boolean isActive(IClientEvent event) {
        // only events from the explorer's own source components
        int compId = event.getSourceCompId();
        if (compId != 68 && compId != 202 && compId != 204)
            return false;

        INodeId[] selectedNodes = event.getSelectedNodes();
        // A null or empty selection makes the action inactive instead of failing on index 0.
        if (selectedNodes == null || selectedNodes.length == 0)
            return false;
        // Only the first node's kind is checked, but the archive test looks at the whole
        // selection.
        return selectedNodes[0].getKind() == ANodeKind.GROUP && !AContainerHelper.isArchiveSelection(selectedNodes);
    }

    private static String getActionName(AExplorerProviderComponent component) {
        return getString(component, "MAINWND.POPUP.Object.MNI");
    }

    private static char getActionMnemonic(AExplorerProviderComponent component) {
        return getMnemonic(component, "MAINWND.POPUP.Object.MNI");
    }

}
