/*
 * Builds the resource-view node for one screen design and its context-menu actions.
 * createPopupAccess turns the first selected node into a macro object and, only when it is an
 * IObjDef, adds an edit action and then a delete action. The edit action goes through
 * openScreenInDialogEditor, which finds the screen's parent group, checks access rights through a
 * macro designer and opens the screen either writable or as a read-only view. Deleting asks for
 * confirmation, asks again if the screen is still linked, closes the screen in the dialog editor
 * if it is open there, and then deletes it.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.nodehandler;

import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.data.screendesign.AGEScreenDesignDataController;
import com.quadetro.aris.client.components.age.formeditor.logic.IAFormEditor;
import com.quadetro.aris.client.components.age.formeditor.profile.AGEDialogEditorProfile;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.age.resourceview.logic.AGERVNodeId;
import com.quadetro.aris.client.components.age.resourceview.properties.AGEResourceViewBundle;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.APreviewInterpreter;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

public class AGERVSingleScreenNodeHandler extends AGERVInfoNodeHandler {

    public AGERVSingleScreenNodeHandler(String displayName)
    {
        // The node is marked not deletable and editable; deleting is offered through the popup
        // action built in createPopupAccess instead.
        super(displayName, AResourceViewComponent.AGEResourceType.SCREEN, 39);
        setDeletable(false);
        setEditable(true);
    }

    @Override
    public void createPopupAccess(IPopupAccess popup, IClientEvent selectionEvent)
    {
        // Only the first selected node is used. A null or empty selection, a node of another id
        // type, a missing inner node id or an object that is not an IObjDef each leave the popup
        // without these actions.
        INodeId[] selectedNodes = selectionEvent.getSelectedNodes();
        if ((selectedNodes == null) || (selectedNodes.length < 1)) {
            return;
        }

        if (!(selectedNodes[0] instanceof AGERVNodeId)) {
            return;
        }

        INodeId nodeId = ((AGERVNodeId) selectedNodes[0]).getNodeId();
        if (nodeId == null) {
            return;
        }

        AMacroObject obj = AMacroObjectFactory.createObject(nodeId);
        if (!(obj instanceof IObjDef)) {
            return;
        }

        // The edit entry comes from the public static createEditScreenGUIAction and is added
        // before the delete entry, so it is listed first.
        popup.addPopupAction(null, createEditScreenGUIAction(m_container, getBundle(), obj));

        AGuiAction deleteScreenAction = new AGuiAction(getBundle().getString("AGE.RESOURCEVIEW.DELETE_SCREEN.MNI"), null, getBundle().getString("AGE.RESOURCEVIEW.DELETE_SCREEN.MNI"),  APopupActionConfig.AGE_AUTOMATION_VIEW_DELETE);
        deleteScreenAction.setHandler(new IOperationHandler()
        {
            @Override
            public void execute()
            {
                // This cast holds because the handler is only created after the instanceof IObjDef
                // check on the same obj.
                IObjDef screenDesign = (IObjDef) obj;

                // preliminary check before delete
                if (AMessageDialog.showConfirmDialog(
                        m_container.getParentFrame(),
                        getBundle().getString("AGE.RESOURCEVIEW.DELETE_SCREEN.SURE.DBI")
                        ) != 0)
                {
                    // Any dialog result other than 0 cancels before anything is changed.
                    return;
                }

                // When isSafeDeletePossible is false, the user must confirm a second time, and
                // again only 0 lets the delete go on.
                if (!AGEScreenDesignDataController.isSafeDeletePossible(m_container, screenDesign))
                {
                    // take screens with link further into consideration
                    if (AMessageDialog.showConfirmDialog(
                            m_container.getParentFrame(),
                            getBundle().getString("AGE.RESOURCEVIEW.DELETE_SCREEN.SURE_ISLINKED.INF")
                            ) != 0)
                    {
                        return;
                    }
                }

                // The wait cursor is reset in finally, so it is restored even if closing the
                // dialog or deleting throws.
                AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
                try
                {
                    // An editor that has this screen open is closed first, so it is not left
                    // showing a screen design that is deleted right after.
                    if(AGEDialogEditorProfile.isScreenOpen(nodeId, m_container))
                    {
                        AGEDialogEditorProfile.closeDialog();
                    }

                    AGEScreenDesignDataController.deleteScreenDesign(m_container, screenDesign);
                }
                finally
                {
                    AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
                }
            }

            @Override
            public AGuiActionState getState(IClientEvent event)
            {
                return null;
            }

            @Override
            public int[] getEventsForUpdate()
            {
                return new int[0];
            }
        });
        popup.addPopupAction(null, deleteScreenAction);
    }

    /**
     * Precondition: obj must be an IObjDef, or the cast throws ClassCastException. Without write
     * access, the user sees the read-only confirm dialog with option type 2, and any answer other
     * than 0 stops here. The form editor from the interface registry then uses showAForm for a
     * read-only screen and openFormular for a writable one.
     */
    public static void openScreenInDialogEditor(IBaseObject obj, IClientContainer container)
    {
        IObjDef screenDesign = (IObjDef) obj;
        IGroup parentGroup = getAFormParentGroup(container, screenDesign);
        boolean isWriteable = chechAccessRights(container, screenDesign, parentGroup);
        if (!isWriteable)
        {
            if (AOptionPane.showConfirmDialog(APreviewInterpreter.getParentForDialogBoxes(),
                    AGEResourceViewBundle.getBundle(container).getString("AGE.RESOURCEVIEW.EDIT_SCREEN_READONLY.DBT"),
                    AGEResourceViewBundle.getBundle(container).getString("AGE.RESOURCEVIEW.EDIT_SCREEN_READONLY.INF"),
                    2) != 0)
            {
                return;
            }
        }

        IAFormEditor formEditor = AInterfaceRegistry.getInstance(IAFormEditor.class);
        if (!isWriteable)
        {
            formEditor.showAForm(screenDesign);
        }
        else
        {
            formEditor.openFormular(screenDesign);
        }
    }

    /**
     * A null parent group returns true with no checks at all. Otherwise every assigned model of
     * type 2 must grant write access, and after the loop the screen and the parent group must both
     * grant read and write access. An AMacroException gives false, and the designer is destroyed
     * in finally on every path.
     */
    private static boolean chechAccessRights(IClientContainer container, IAttrDefObject screenDesign, IAttrDefObject parentGroup)
    {
        if (parentGroup == null)
        {
            return true;
        }
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(container);
        try
        {
            for (IModel model : designer.getAssignedModels((IConnectableDef) screenDesign))
            {
                if (model.getType() != 2)
                {
                    continue;
                }
                // isTempOpen records whether this loop opened the model, so only models it opened
                // are closed again. A model that has its read-only flag set gets the flag cleared
                // and is saved before its write access is tested.
                boolean isTempOpen = false;
                if (!designer.isOpen(model))
                {
                    isTempOpen = true;
                    designer.openModel(model, false, false, true);
                }
                if (designer.getReadonlyFlag(model))
                {
                    designer.setReadonlyFlag(model, false);
                    designer.save(model);
                }
                boolean isWriteAccess = designer.hasWriteAccess(model);
                // The model is closed before the result is checked, so a temporary open is undone
                // even when the method returns false right after.
                if (isTempOpen)
                {
                    designer.closeModel(model);
                }
                if (!isWriteAccess)
                {
                    return false;
                }
            }
            return designer.hasWriteAccess(screenDesign) && designer.hasReadAccess(screenDesign)
                    && designer.hasWriteAccess(parentGroup) && designer.hasReadAccess(parentGroup);
        }
        catch (AMacroException e)
        {
            return false;
        }
        finally
        {
            AMacroDesignerHelper.destroy(designer);
        }
    }

    /**
     * If getParent throws, the exception is printed and null is returned, and chechAccessRights
     * then reports the screen as writable.
     */
    private static IGroup getAFormParentGroup(IClientContainer container, IObjDef screenDesign)
    {
        IMacroExplorer macroExplorer = AMacroDesignerHelper.getMacroExplorer(container.getComponentController());
        IGroup parentGroup = null;
        try
        {
            parentGroup = macroExplorer.getParent(screenDesign);
        }
        catch (AMacroException e)
        {
            e.printStackTrace();
        }
        return parentGroup;
    }

    /**
     * The handler keeps container and obj and calls openScreenInDialogEditor each time it runs, so
     * obj must still be an IObjDef then.
     */
    public static AGuiAction createEditScreenGUIAction(final IClientContainer container, IResourceBundle bundle,
            final IBaseObject obj)
    {
        AGuiAction editScreenAction = new AGuiAction(bundle.getString("AGE.RESOURCEVIEW.EDIT_SCREEN.MNI"), AIconType.OPEN.getIcon(), bundle.getString("AGE.RESOURCEVIEW.EDIT_SCREEN.MNI"),  APopupActionConfig.AGE_EDIT_FORM);
        editScreenAction.setHandler(new IOperationHandler()
        {
            @Override
            public void execute()
            {
                openScreenInDialogEditor(obj, container);
            }

            @Override
            public AGuiActionState getState(IClientEvent event)
            {
                return null;
            }

            @Override
            public int[] getEventsForUpdate()
            {
                return new int[0];
            }
        });
        return editScreenAction;
    }
}
