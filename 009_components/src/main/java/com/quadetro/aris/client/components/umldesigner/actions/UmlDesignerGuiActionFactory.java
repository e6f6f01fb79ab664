/*
 * Builds the action lists behind the UML designer's main menu, toolbar and context menus.
 * getPopupGuiActions looks at the type of the working set's designer component (lane header,
 * package tree, diagram component or consistency panel) and hands off to one builder per case. For
 * a diagram component it then looks at what the selected items are. The main menu and toolbar
 * builders pass a null working set and add their actions without filtering. Submenus are
 * UmlDesignerPopupAction objects wrapping nested lists, built by helpers that several builders
 * share. Most context-menu entries go through addPopupAction, so call order sets menu order and
 * each action's visibility and active state decides whether it shows.
 */
package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.testid.ACommonPopupMenuID;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerItem;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerComponentItem;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerInlineSubItem;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlDesignerPresentationItem;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerLaneHeaderComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditAction;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineEditActionGroup;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineEditingUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineEditorFactory;
import com.quadetro.aris.client.components.umldesigner.gui.consistencycomp.UmlConsistencyPanel2;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.CreateNewItemInfo;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.IUmlDesignerPackageTreeNodeItem;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.MultipleCreateNewItemInfo;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerPopupMenuID;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionNode;
import com.quadetro.framework.testframework.ActionID;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static builder methods. Callers pass in the list to fill, and each builder appends to
 * it in menu order rather than returning a new list.
 */
public class UmlDesignerGuiActionFactory
{

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private UmlDesignerGuiActionFactory()
    {
    }

    /**
     * Fills list with the context-menu actions for the component that owns the working set. Only
     * one branch runs, tried in order: lane header, package tree, diagram component, consistency
     * panel. The lane header case returns false and every other case, including an unrecognised
     * component that adds nothing, returns true. set must be non-null, because designerComponent()
     * is called on it straight away.
     */
    public static boolean getPopupGuiActions(IUmlDesignerContainer container, UmlDesignerWorkingSet set, List list)
    {
        // Checked first, so a lane header component never reaches the later instanceof tests,
        // whatever its class hierarchy.
        if(isLaneHeaderControl(set.designerComponent()))
        {
            getLaneGuiActions(container, set, list);
            return false;
        }
        if(isPackageTree(set.designerComponent()))
        {
            getPackageTreeGuiActions(container, set, list);
            return true;
        }
        if(isUmlDesignerComponent(set.designerComponent()))
        {
            getUmlDesignerComponentPopupActions(container, set, list);
            return true;
        }
        if(isConsistencyChecksPanel(set.designerComponent()))
        {
            getConsistencyChecksPanelPopupActions(container, set, list);
            return true;
        } else
        {
            // Fallback for any other component type: the list is left as it was and the result
            // still reports true.
            return true;
        }
    }

    /**
     * Appends six top-level submenus to popupActions in the order File, Edit, View, Insert,
     * Format, Arrange. Each submenu wraps its own fresh ArrayList filled by a helper. A null
     * working set is used throughout, and none of these entries is filtered by visibility or
     * active state.
     */
    public static void getMainMenuGuiActions(IUmlDesignerContainer container, List popupActions)
    {
        // A new list is created before each submenu because the UmlDesignerPopupAction built from
        // it keeps the list it is given. Reusing one list would mix the entries of different
        // submenus.
        ArrayList items = new ArrayList();
        getMainMenuFileActions(container, items);
        popupActions.add(new UmlDesignerPopupAction(container, items, UmlDesignerPopupAction.FILE_ACTION));
        items = new ArrayList();
        getMainMenuEditActions(container, items);
        popupActions.add(new UmlDesignerPopupAction(container, items, UmlDesignerPopupAction.EDIT_ACTION));
        items = new ArrayList();
        getMainMenuViewActions(container, items);
        popupActions.add(new UmlDesignerPopupAction(container, items, UmlDesignerPopupAction.VIEW_ACTION));
        items = new ArrayList();
        getMainMenuInsertActions(container, items);
        popupActions.add(new UmlDesignerPopupAction(container, items, UmlDesignerPopupAction.INSERT_ACTION));
        items = new ArrayList();
        // isPopupAction false makes createFormatActions add every non-null format action,
        // including the edge, grid and print-property entries that the popup path can leave out.
        createFormatActions(items, container, null, false);
        popupActions.add(new UmlDesignerPopupAction(container, items, UmlDesignerPopupAction.FORMAT_ACTION));
        items = new ArrayList();
        getMainMenuArrangeActions(container, items);
        popupActions.add(new UmlDesignerPopupAction(container, items, UmlDesignerPopupAction.ARRANGE_ACTION));
    }

    /**
     * Save, then an Export submenu holding only the graphic export action, then print preview.
     */
    private static void getMainMenuFileActions(IUmlDesignerContainer container, ArrayList popupActions)
    {
        popupActions.add(new SaveUmlDiagramAction(container, null));
        ArrayList exportActions = new ArrayList();
        exportActions.add(BaseDesignerGuiAction.createGraphicExportAction(container, null));
        // The export entry is a one-item submenu, not a direct action, so the File menu shows it
        // as a cascading entry.
        popupActions.add(new UmlDesignerPopupAction(container, exportActions, UmlDesignerPopupAction.EXPORT));
        popupActions.add(BaseDesignerGuiAction.createPrintPreviewAction(container, null));
    }

    /**
     * Edit menu: undo/redo, then cut/copy/paste/delete for both diagram presentations and tree
     * nodes, then the extended-delete, rename, select, go-to and properties entries. Both families
     * of clipboard actions are listed because the main menu is built with no working set.
     */
    private static void getMainMenuEditActions(IUmlDesignerContainer container, ArrayList popupActions)
    {
        popupActions.add(BaseDesignerGuiAction.createUndoAction(container, null));
        popupActions.add(BaseDesignerGuiAction.createRedoAction(container, null));
        popupActions.add(new CutPresentationsAction(container, null));
        popupActions.add(new CopyPresentationsAction(container, null));
        popupActions.add(new PastePresentationsAction(container, null));
        popupActions.add(new UmlDesignerDeletePresentationsAction(container, null));
        popupActions.add(new CutTreeNodeGuiAction(container, null));
        popupActions.add(new CopyTreeNodeGuiAction(container, null));
        popupActions.add(new PasteTreeNodeGuiAction(container, null));
        popupActions.add(new DeleteDiagramTreeAction(container, null));
        // The extended-delete submenu groups the two repository removal actions: one for
        // presentations and one for model elements.
        ArrayList extendedDeleteActions = new ArrayList();
        extendedDeleteActions.add(new RemovePresentationFromRepository(container, null));
        RemoveModelElementFromRepositoryAction removeAction = new RemoveModelElementFromRepositoryAction(container, null);
        // The model-element removal action gets a main-menu ActionID here. Its counterpart in
        // getPresentationsPopupActions gets a popup-menu ID, so the same kind of action carries a
        // different identifier in each menu.
        removeAction.setActionID(AMainMenuID.EDIT_DELETE_FROM_REPOSITORY_ID);
        extendedDeleteActions.add(removeAction);
        popupActions.add(new UmlDesignerPopupAction(container, extendedDeleteActions, UmlDesignerPopupAction.EXTENDED_DELETE_ACTION));
        popupActions.add(new RenamePresentationAction(container, null));
        popupActions.add(new RenameTreeNodeGuiAction(container, null));
        popupActions.add(new ActivateUmlInlineEditingAction(container, null));
        // The same Select submenu builder is used by the diagram and inline-item context menus,
        // here with a null working set.
        popupActions.add(createSelectPopup(container, null));
        ArrayList gotoActions = new ArrayList();
        gotoActions.add(new SelectNamespaceElementNodeAction(container, null));
        popupActions.add(new UmlDesignerPopupAction(container, gotoActions, UmlDesignerPopupAction.GOTO_ACTION));
        popupActions.add(new UmlElementPropertiesGuiAction(container, null));
    }

    /**
     * View menu: the four zoom actions, then whatever the plugin manager supplies, then
     * package-tree refresh. The plugin entries therefore always sit between zoom and refresh.
     */
    private static void getMainMenuViewActions(IUmlDesignerContainer container, ArrayList popupActions)
    {
        popupActions.add(BaseDesignerGuiAction.createIncrementZoomFactorAction(container, null));
        popupActions.add(BaseDesignerGuiAction.createDecrementZoomFactorAction(container, null));
        popupActions.add(BaseDesignerGuiAction.createZoomFactor100Action(container, null));
        popupActions.add(BaseDesignerGuiAction.createZoomFactorFitAction(container, null));
        // The plugin actions are appended as returned, without the visibility filter that
        // context-menu entries go through.
        getPluginViewActions(container, popupActions);
        popupActions.add(new RefreshPackageTreeAction(container, null));
    }

    /**
     * Appends every main-menu action the container's plugin manager returns, keeping their order.
     */
    private static void getPluginViewActions(IUmlDesignerContainer container, ArrayList popupActions)
    {
        popupActions.addAll(container.getPluginManager().getMainMenuActions(container));
    }

    /**
     * Insert menu: one placement action per free graphic element type: rectangle, rounded
     * rectangle, circle, text and COM object.
     */
    private static void getMainMenuInsertActions(IUmlDesignerContainer container, ArrayList popupActions)
    {
        popupActions.add(new PlaceRectangularElementAction(container, null));
        popupActions.add(new PlaceRoundedRectangularElementAction(container, null));
        popupActions.add(new PlaceCircleElementAction(container, null));
        popupActions.add(new PlaceTextualGraphicElementAction(container, null));
        popupActions.add(new PlaceComObjectGraphicElementAction(container, null));
    }

    /**
     * Shared by the main Format menu (workingSet null, isPopupAction false) and the diagram
     * context menus (isPopupAction true). In popup mode each entry is added only if visible and
     * active, and the edge, grid and print-property entries also need the working set to hold
     * exactly one diagram component item. With a selection of two presentations, for example, only
     * the general and UML display option entries can appear.
     */
    private static void createFormatActions(List popupActions, IUmlDesignerContainer container, UmlDesignerWorkingSet workingSet, boolean isPopupAction)
    {
        // The general display options come first, then one entry per UML display option node, then
        // the three diagram-wide option entries.
        addAction(popupActions, new GeneralDisplayOptionsAction(container, workingSet), isPopupAction);
        createUmlDisplayOptionsActions(container, workingSet, popupActions, isPopupAction);
        // Outside popup mode this test is true, so the main menu always lists these three entries.
        // In popup mode, getSingleDesignerComponent returns null for a null working set or for
        // anything but a single diagram component item.
        if(!isPopupAction || getSingleDesignerComponent(workingSet) != null)
        {
            addAction(popupActions, new EdgeDisplayOptionsAction(container, workingSet), isPopupAction);
            addAction(popupActions, new GridDisplayOptionsAction(container, workingSet), isPopupAction);
            addAction(popupActions, new UmlDiagramPrintPropertiesAction(container, workingSet), isPopupAction);
        }
    }

    /**
     * Arrange menu: layout preview, beautify, the alignment submenu, align to grid, the four
     * z-order actions inline, edge realignment, label reset, grouping, and the insert-space
     * submenu.
     */
    private static void getMainMenuArrangeActions(IUmlDesignerContainer container, ArrayList popupActions)
    {
        popupActions.add(new LayoutPreviewGuiAction(container, null));
        popupActions.add(BaseDesignerGuiAction.createBeautifyAction(container, null));
        // In this menu the z-order actions are listed flat below. The presentation context menu
        // instead nests them in a submenu built by createZOrderPopup.
        popupActions.add(createAlignmentPopup(container, null));
        popupActions.add(BaseDesignerGuiAction.createAlignToGridAction(container, null));
        popupActions.add(BaseDesignerGuiAction.createBringToFrontAction(container, null));
        popupActions.add(BaseDesignerGuiAction.createBringToBackAction(container, null));
        popupActions.add(BaseDesignerGuiAction.createBringBackwardsAction(container, null));
        popupActions.add(BaseDesignerGuiAction.createBringForwardsAction(container, null));
        popupActions.add(BaseDesignerGuiAction.createRealignEdgesAction(container, null));
        popupActions.add(new ResetAllLabelLocationsAction(container, null));
        popupActions.add(new CreateGroupingAction(container, null));
        popupActions.add(new DissolveGroupingAction(container, null));
        popupActions.add(createInsertSpacePopup(container, null));
    }

    /**
     * Toolbar actions as one flat list with no submenus and no working set. Every action is added,
     * whatever its visibility or active state.
     */
    public static void getToolbarGuiActions(IUmlDesignerContainer container, List toolbarActions)
    {
        toolbarActions.add(new SaveUmlDiagramAction(container, null));
        toolbarActions.add(BaseDesignerGuiAction.createPrintPreviewAction(container, null));
        toolbarActions.add(new RefreshPackageTreeAction(container, null));
        toolbarActions.add(new CutPresentationsAction(container, null));
        toolbarActions.add(new CopyPresentationsAction(container, null));
        toolbarActions.add(new PastePresentationsAction(container, null));
        toolbarActions.add(new UmlDesignerDeletePresentationsAction(container, null));
        toolbarActions.add(new CutTreeNodeGuiAction(container, null));
        toolbarActions.add(new CopyTreeNodeGuiAction(container, null));
        toolbarActions.add(new PasteTreeNodeGuiAction(container, null));
        toolbarActions.add(new DeleteDiagramTreeAction(container, null));
        toolbarActions.add(BaseDesignerGuiAction.createUndoAction(container, null));
        toolbarActions.add(BaseDesignerGuiAction.createRedoAction(container, null));
        toolbarActions.add(BaseDesignerGuiAction.createIncrementZoomFactorAction(container, null));
        toolbarActions.add(BaseDesignerGuiAction.createDecrementZoomFactorAction(container, null));
        toolbarActions.add(new PlaceTextualGraphicElementAction(container, null));
        toolbarActions.add(new PlaceComObjectGraphicElementAction(container, null));
        toolbarActions.add(BaseDesignerGuiAction.createBringToFrontAction(container, null));
        toolbarActions.add(BaseDesignerGuiAction.createBringToBackAction(container, null));
    }

    /**
     * True only for the package tree component; getPopupGuiActions uses it to pick
     * getPackageTreeGuiActions.
     */
    private static boolean isPackageTree(IUmlDesignerComponent component)
    {
        return component instanceof UmlPackageTree;
    }

    /**
     * Context menu for the package tree. Each entry goes through the visibility and active filter,
     * except the plugin actions added at the end. The create-new submenus are inserted after the
     * root-element actions, and only when exactly one tree node is selected.
     */
    private static void getPackageTreeGuiActions(IUmlDesignerContainer container, UmlDesignerWorkingSet workingSet, List popupActions)
    {
        addPopupAction(popupActions, new OpenStateMachineNodeAction(container, workingSet));
        addPopupAction(popupActions, new SelectNamespaceElementNodeAction(container, workingSet));
        // Null unless the working set holds a single package tree node item. In that case
        // addCreateNewTreeNodeActions adds nothing.
        UmlPackageTreeNode node = getSingleTreeNodeFromWorkingSet(workingSet);
        addPopupAction(popupActions, new FindNamespaceElementNodeAction(container, workingSet));
        addPopupAction(popupActions, new AddNamespaceRootElementsGuiAction(container, workingSet));
        addPopupAction(popupActions, new RemoveNamespaceRootElementGuiAction(container, workingSet));
        addCreateNewTreeNodeActions(node, container, popupActions, workingSet);
        addPopupAction(popupActions, new CutTreeNodeGuiAction(container, workingSet));
        addPopupAction(popupActions, new CopyTreeNodeGuiAction(container, workingSet));
        addPopupAction(popupActions, new PasteTreeNodeGuiAction(container, workingSet));
        addPopupAction(popupActions, new RemoveModelElementFromRepositoryAction(container, workingSet));
        addPopupAction(popupActions, new DeleteDiagramTreeAction(container, workingSet));
        addPopupAction(popupActions, new RenameTreeNodeGuiAction(container, workingSet));
        addPopupAction(popupActions, new UmlElementPropertiesGuiAction(container, workingSet));
        // Plugin context actions are appended last and are not passed through addPopupAction.
        popupActions.addAll(container.getPluginManager().getContextMenuActions(container, workingSet));
    }

    /**
     * Splits the node's create-new infos into model-element infos and diagram infos, then adds up
     * to two submenus, New Model Element and New Diagram, in that order. A group with no infos
     * produces no submenu.
     */
    private static void addCreateNewTreeNodeActions(UmlPackageTreeNode node, IUmlDesignerContainer container, List popupActions, UmlDesignerWorkingSet workingSet)
    {
        // Occurs when the selection is empty, has several items or is not a tree node.
        if(node == null)
            return;
        List createNewItemInfos = node.getCreateNewItemInfos();
        List modelElementInfos = new ArrayList();
        List diagramInfos = new ArrayList();
        CreateNewItemInfo info;
        // The add runs in the loop's update clause, after info has been read in the body. Each
        // info goes to modelElementInfos when isModelElementInfo() is true and to diagramInfos
        // otherwise, so every info lands in exactly one group.
        for(Iterator iterator = createNewItemInfos.iterator(); iterator.hasNext(); (info.isModelElementInfo() ? modelElementInfos : diagramInfos).add(info))
            info = (CreateNewItemInfo)iterator.next();

        // The submenu is still added through addPopupAction, so it can be hidden by its own
        // visibility or active state even if it has entries.
        if(!modelElementInfos.isEmpty())
        {
            List actions = createCreateNewTreeNodeActions(modelElementInfos, container, workingSet);
            addPopupAction(popupActions, new UmlDesignerPopupAction(container, actions, UmlDesignerPopupAction.NEW_MODELELEMENT));
        }
        if(!diagramInfos.isEmpty())
        {
            List actions = createCreateNewTreeNodeActions(diagramInfos, container, workingSet);
            addPopupAction(popupActions, new UmlDesignerPopupAction(container, actions, UmlDesignerPopupAction.NEW_DIAGRAM));
        }
    }

    /**
     * Turns create-new infos into actions, keeping their order. A MultipleCreateNewItemInfo
     * becomes a nested submenu built by recursing over its own infos, so the nesting depth follows
     * the data. For infos [A, Multi(B, C)] the result is [create A, submenu(create B, create C)],
     * where each entry has passed the visibility and active filter.
     */
    private static List createCreateNewTreeNodeActions(List infos, IUmlDesignerContainer container, UmlDesignerWorkingSet workingSet)
    {
        List actions = new ArrayList();
        for(Iterator iterator = infos.iterator(); iterator.hasNext();)
        {
            CreateNewItemInfo info = (CreateNewItemInfo)iterator.next();
            // Group infos are checked before the plain case because they are also
            // CreateNewItemInfo objects and would otherwise become single create actions.
            if(info instanceof MultipleCreateNewItemInfo)
            {
                MultipleCreateNewItemInfo multiInfo = (MultipleCreateNewItemInfo)info;
                List subActions = createCreateNewTreeNodeActions(multiInfo.getCreateNewItemInfos(), container, workingSet);
                // The submenu is labelled with the group's path item type. The continue skips the
                // plain create action for this info.
                addPopupAction(actions, new UmlDesignerPopupAction(container, subActions, multiInfo.getPathItemType()));
                continue;
            }
            // Leaf case: one create action per info, bound to that info and to the working set.
            addPopupAction(actions, new CreateNewTreeNodeGuiAction(container, info, workingSet));
        }

        return actions;
    }

    /**
     * Returns the tree node behind the working set only when the set holds exactly one package
     * tree node item; otherwise null. The working set itself is not null-checked.
     */
    private static UmlPackageTreeNode getSingleTreeNodeFromWorkingSet(UmlDesignerWorkingSet workingSet)
    {
        List items = workingSet.items();
        // Rejects both an empty selection and a multiple selection, so create-new menus appear
        // only for a single node.
        if(items.size() != 1)
            return null;
        if(items.get(0) instanceof IUmlDesignerPackageTreeNodeItem)
        {
            return ((IUmlDesignerPackageTreeNodeItem)items.get(0)).getPackageTreeNode();
        } else
        {
            return null;
        }
    }

    /**
     * True for the lane header component, the one case in which getPopupGuiActions returns false.
     */
    private static boolean isLaneHeaderControl(IUmlDesignerComponent component)
    {
        return component instanceof UmlDesignerLaneHeaderComponent;
    }

    private static boolean isConsistencyChecksPanel(IUmlDesignerComponent component)
    {
        return component instanceof UmlConsistencyPanel2;
    }

    /**
     * Lane header menu: create lane, delete lane, select all lanes and properties, each kept only
     * if visible and active.
     */
    private static void getLaneGuiActions(IUmlDesignerContainer container, UmlDesignerWorkingSet workingSet, List popupActions)
    {
        addPopupAction(popupActions, new CreateLaneGuiAction(container, workingSet));
        addPopupAction(popupActions, new DeleteLaneGuiAction(container, workingSet));
        addPopupAction(popupActions, BaseDesignerGuiAction.createSelectAllLanesAction(container, workingSet));
        addPopupAction(popupActions, new UmlElementPropertiesGuiAction(container, workingSet));
    }

    /**
     * Consistency panel menu: select in namespace tree, remove from repository and properties,
     * each filtered by visibility and active state.
     */
    private static void getConsistencyChecksPanelPopupActions(IUmlDesignerContainer container, UmlDesignerWorkingSet workingSet, List popupActions)
    {
        addPopupAction(popupActions, new SelectNamespaceElementNodeAction(container, workingSet));
        addPopupAction(popupActions, new RemoveModelElementFromRepositoryAction(container, workingSet));
        addPopupAction(popupActions, new UmlElementPropertiesGuiAction(container, workingSet));
    }

    private static boolean isUmlDesignerComponent(IUmlDesignerComponent component)
    {
        return component instanceof UmlDesignerComponent;
    }

    /**
     * True only when the working set is non-null and holds exactly one item, a diagram component
     * item. This means a click on the diagram background rather than on elements.
     */
    private static boolean isOpenDiagramInWorkingSet(UmlDesignerWorkingSet workingSet)
    {
        if(workingSet == null)
        {
            return false;
        } else
        {
            List items = workingSet.items();
            // The size check comes first, so get(0) is never called on an empty list.
            return items.size() == 1 && (items.get(0) instanceof IUmlDesignerComponentItem);
        }
    }

    /**
     * True as soon as any item is a presentation item. This makes a mixed selection of
     * presentations and inline sub-items count as a presentation selection.
     */
    private static boolean arePresentationsInWorkingSet(UmlDesignerWorkingSet workingSet)
    {
        if(workingSet == null)
        {
            return false;
        } else
        {
            for(Iterator iterator = workingSet.items().iterator(); iterator.hasNext();)
                if(iterator.next() instanceof IUmlDesignerPresentationItem)
                    return true;
            return false;
        }
    }

    /**
     * True if any item is an inline sub-item. getUmlDesignerComponentPopupActions only asks this
     * after the presentation test has failed.
     */
    private static boolean areInlineSubitemsInWorkingSet(UmlDesignerWorkingSet workingSet)
    {
        if(workingSet == null)
        {
            return false;
        } else
        {
            for(Iterator iterator = workingSet.items().iterator(); iterator.hasNext();)
                if(iterator.next() instanceof IUmlDesignerInlineSubItem)
                    return true;
            return false;
        }
    }

    /**
     * Chooses one diagram menu in priority order: open diagram, then presentations, then inline
     * sub-items. A working set that matches none of these adds nothing to the list.
     */
    private static void getUmlDesignerComponentPopupActions(IUmlDesignerContainer container, UmlDesignerWorkingSet workingSet, List popupActions)
    {
        if(isOpenDiagramInWorkingSet(workingSet))
            getOpenDiagramPopupActions(container, workingSet, popupActions);
        else
        if(arePresentationsInWorkingSet(workingSet))
            getPresentationsPopupActions(container, workingSet, popupActions);
        else
        if(areInlineSubitemsInWorkingSet(workingSet))
            getInlineSubitemsPopupActions(container, workingSet, popupActions);
    }

    /**
     * Menu for the diagram background. The Format submenu is built in popup mode with this working
     * set, and since the set holds a single diagram component item, the edge, grid and
     * print-property entries can appear.
     */
    private static void getOpenDiagramPopupActions(IUmlDesignerContainer container, UmlDesignerWorkingSet workingSet, List popupActions)
    {
        addPopupAction(popupActions, new SaveUmlDiagramAction(container, workingSet));
        addPopupAction(popupActions, new SelectNamespaceElementNodeAction(container, workingSet));
        // Paste is added directly, so it appears whether or not it reports itself visible or
        // active.
        popupActions.add(new PastePresentationsAction(container, workingSet));
        addPopupAction(popupActions, BaseDesignerGuiAction.createGraphicExportAction(container, workingSet));
        List formatActions = new ArrayList();
        // formatActions is filled before being wrapped. If every format entry is filtered out, the
        // Format submenu still wraps an empty list, and addPopupAction then decides whether it
        // shows.
        createFormatActions(formatActions, container, workingSet, true);
        addPopupAction(popupActions, new UmlDesignerPopupAction(container, formatActions, UmlDesignerPopupAction.FORMAT_ACTION));
        addPopupAction(popupActions, new LayoutPreviewGuiAction(container, workingSet));
        addPopupAction(popupActions, BaseDesignerGuiAction.createBeautifyAction(container, workingSet));
        addPopupAction(popupActions, createInsertSpacePopup(container, workingSet));
        addPopupAction(popupActions, createSelectPopup(container, workingSet));
        addPopupAction(popupActions, new UmlElementPropertiesGuiAction(container, workingSet));
        // Plugin context actions come last, unfiltered.
        popupActions.addAll(container.getPluginManager().getContextMenuActions(container, workingSet));
    }

    /**
     * Menu for a selection that includes presentations. Several actions get popup-specific
     * ActionIDs before being added. Inline edit actions for a single presentation or for selected
     * sub-items are inserted between the Select submenu and Rename.
     */
    private static void getPresentationsPopupActions(IUmlDesignerContainer container, UmlDesignerWorkingSet workingSet, List popupActions)
    {
        addPopupAction(popupActions, new SaveUmlDiagramAction(container, workingSet));
        addPopupAction(popupActions, new SelectNamespaceElementNodeAction(container, workingSet));
        // Cut and copy are added without the visibility and active filter.
        popupActions.add(new CutPresentationsAction(container, workingSet));
        popupActions.add(new CopyPresentationsAction(container, workingSet));
        // Paste is offered only when exactly one presentation item is selected;
        // getSinglePresentationFromWorkingSet returns null for any other selection.
        if(getSinglePresentationFromWorkingSet(workingSet) != null)
            popupActions.add(new PastePresentationsAction(container, workingSet));
        UmlDesignerDeletePresentationsAction deleteAction = new UmlDesignerDeletePresentationsAction(container, workingSet);
        // These setActionID calls replace each action's identifier with a context-menu ID before
        // the action is filtered and added.
        deleteAction.setActionID(ACommonPopupMenuID.POPUP_DELETE_ELEMENT);
        addPopupAction(popupActions, deleteAction);
        RemovePresentationFromRepository removeAction = new RemovePresentationFromRepository(container, workingSet);
        removeAction.setActionID(ACommonPopupMenuID.POPUP_DELETE_FROM_REPOSITORY);
        addPopupAction(popupActions, removeAction);
        addPopupAction(popupActions, BaseDesignerGuiAction.createGraphicExportAction(container, workingSet));
        List formatActions = new ArrayList();
        createFormatActions(formatActions, container, workingSet, true);
        addPopupAction(popupActions, new UmlDesignerPopupAction(container, formatActions, UmlDesignerPopupAction.FORMAT_ACTION));
        addPopupAction(popupActions, new ResetLabelLocationAction(container, workingSet));
        addPopupAction(popupActions, new ResetAllLabelLocationsAction(container, workingSet));
        addPopupAction(popupActions, BaseDesignerGuiAction.createAlignToGridAction(container, workingSet));
        addPopupAction(popupActions, BaseDesignerGuiAction.createRealignEdgesAction(container, workingSet));
        addPopupAction(popupActions, BaseDesignerGuiAction.createDeleteEdgePointAction(container, workingSet));
        addPopupAction(popupActions, new CreateGroupingAction(container, workingSet));
        addPopupAction(popupActions, new DissolveGroupingAction(container, workingSet));
        addPopupAction(popupActions, createInsertSpacePopup(container, workingSet));
        addPopupAction(popupActions, createZOrderPopup(container, workingSet));
        addPopupAction(popupActions, createAlignmentPopup(container, workingSet));
        addPopupAction(popupActions, createSelectPopup(container, workingSet));
        // May add inline edit actions from two sources: the editor of a single selected
        // presentation and the editor for any selected inline sub-items.
        getUmlInlineEditingActions(workingSet, container, popupActions);
        RenamePresentationAction renameAction = new RenamePresentationAction(container, workingSet);
        renameAction.setActionID(ACommonPopupMenuID.POPUP_RENAME_ELEMENT);
        addPopupAction(popupActions, renameAction);
        addPopupAction(popupActions, new ActivateUmlInlineEditingAction(container, workingSet));
        UmlElementPropertiesGuiAction propertiesAction = new UmlElementPropertiesGuiAction(container, workingSet);
        propertiesAction.setActionID(ACommonPopupMenuID.POPUP_UML_PROPERTIES);
        addPopupAction(popupActions, propertiesAction);
        // Plugin context actions are appended unfiltered, after properties.
        popupActions.addAll(container.getPluginManager().getContextMenuActions(container, workingSet));
    }

    /**
     * Menu for inline sub-items selected without any presentation. Cut, copy and paste are added
     * without filtering. The rest go through addPopupAction.
     */
    private static void getInlineSubitemsPopupActions(IUmlDesignerContainer container, UmlDesignerWorkingSet workingSet, List popupActions)
    {
        addPopupAction(popupActions, new SelectNamespaceElementNodeAction(container, workingSet));
        popupActions.add(new CutPresentationsAction(container, workingSet));
        popupActions.add(new CopyPresentationsAction(container, workingSet));
        // Unlike the presentation menu, paste here does not depend on a single-presentation
        // selection.
        popupActions.add(new PastePresentationsAction(container, workingSet));
        addPopupAction(popupActions, new UmlDesignerDeletePresentationsAction(container, workingSet));
        addPopupAction(popupActions, new RemovePresentationFromRepository(container, workingSet));
        addPopupAction(popupActions, createSelectPopup(container, workingSet));
        getUmlInlineEditingActions(workingSet, container, popupActions);
        addPopupAction(popupActions, new RenamePresentationAction(container, workingSet));
        addPopupAction(popupActions, new UmlElementPropertiesGuiAction(container, workingSet));
        popupActions.addAll(container.getPluginManager().getContextMenuActions(container, workingSet));
    }

    /**
     * First, if exactly one presentation is selected and an inline editor exists for it, that
     * editor's edit actions are added. Then all selected inline sub-items are collected and, if
     * UmlInlineEditingUtilities returns an editor for them, its sub-item actions are added after
     * the first group. Either step can add nothing.
     */
    private static void getUmlInlineEditingActions(UmlDesignerWorkingSet workingSet, IUmlDesignerContainer container, List actions)
    {
        // getSinglePresentationFromWorkingSet does not accept a null working set, so the working
        // set here must be non-null.
        IUmlInlineEditor singleEditor = getSingleUmlInlineEditorFromWorkingSet(workingSet);
        if(singleEditor != null)
        {
            List editActions = singleEditor.getEditActions();
            createInlineEditGuiActions(container, workingSet, editActions, actions);
        }
        // The list can be empty when no sub-items are selected; the null check on the returned
        // editor is what skips the second group.
        List inlineSubitems = getInlineSubItemsFromWorkingSet(workingSet);
        IUmlInlineEditor inlineEditor = UmlInlineEditingUtilities.getEditorForItems(inlineSubitems);
        if(inlineEditor != null)
        {
            List inlineActions = inlineEditor.getEditActionsForSubItems(inlineSubitems);
            createInlineEditGuiActions(container, workingSet, inlineActions, actions);
        }
    }

    /**
     * Z-order submenu in the order backwards, forwards, to front, to back. It is labelled with the
     * same ARRANGE_ACTION type as the main Arrange menu.
     */
    private static UmlDesignerPopupAction createZOrderPopup(IUmlDesignerContainer container, UmlDesignerWorkingSet workingSet)
    {
        List zOrderActions = new ArrayList();
        zOrderActions.add(BaseDesignerGuiAction.createBringBackwardsAction(container, workingSet));
        zOrderActions.add(BaseDesignerGuiAction.createBringForwardsAction(container, workingSet));
        zOrderActions.add(BaseDesignerGuiAction.createBringToFrontAction(container, workingSet));
        zOrderActions.add(BaseDesignerGuiAction.createBringToBackAction(container, workingSet));
        return new UmlDesignerPopupAction(container, zOrderActions, UmlDesignerPopupAction.ARRANGE_ACTION);
    }

    /**
     * Alignment submenu of twelve actions: four edge alignments, two centre alignments, two
     * distributions and four min/max size matchings.
     */
    private static UmlDesignerPopupAction createAlignmentPopup(IUmlDesignerContainer container, UmlDesignerWorkingSet workingSet)
    {
        List alignActions = new ArrayList();
        alignActions.add(BaseDesignerGuiAction.createLeftAlignmentAction(container, workingSet));
        alignActions.add(BaseDesignerGuiAction.createRightAlignmentAction(container, workingSet));
        alignActions.add(BaseDesignerGuiAction.createTopAlignmentAction(container, workingSet));
        alignActions.add(BaseDesignerGuiAction.createBottomAlignmentAction(container, workingSet));
        alignActions.add(BaseDesignerGuiAction.createHorizontalAlignmentAction(container, workingSet));
        alignActions.add(BaseDesignerGuiAction.createVerticalAlignmentAction(container, workingSet));
        alignActions.add(BaseDesignerGuiAction.createHorizontalDistributionAction(container, workingSet));
        alignActions.add(BaseDesignerGuiAction.createVerticalDistributionAction(container, workingSet));
        alignActions.add(BaseDesignerGuiAction.createMinHeightArrangeAction(container, workingSet));
        alignActions.add(BaseDesignerGuiAction.createMaxHeightArrangeAction(container, workingSet));
        alignActions.add(BaseDesignerGuiAction.createMinWidthArrangeAction(container, workingSet));
        alignActions.add(BaseDesignerGuiAction.createMaxWidthArrangeAction(container, workingSet));
        return new UmlDesignerPopupAction(container, alignActions, UmlDesignerPopupAction.ALIGMENT_ACTION);
    }

    /**
     * Insert-space submenu with one horizontal and one vertical action, shared by the Arrange menu
     * and the diagram context menus.
     */
    private static UmlDesignerPopupAction createInsertSpacePopup(IUmlDesignerContainer container, UmlDesignerWorkingSet workingSet)
    {
        List insertSpaceActions = new ArrayList();
        insertSpaceActions.add(BaseDesignerGuiAction.createHorizontalSpaceAction(container, workingSet));
        insertSpaceActions.add(BaseDesignerGuiAction.createVerticalSpaceAction(container, workingSet));
        return new UmlDesignerPopupAction(container, insertSpaceActions, UmlDesignerPopupAction.INSERTSPACE_ACTION);
    }

    /**
     * Select submenu: select all, invert, then one selector for each element kind (nodes, edges,
     * rectangles, texts, groups, movable labels, model elements).
     */
    private static UmlDesignerPopupAction createSelectPopup(IUmlDesignerContainer container, UmlDesignerWorkingSet workingSet)
    {
        List selectActions = new ArrayList();
        selectActions.add(BaseDesignerGuiAction.createSelectAllAction(container, workingSet));
        selectActions.add(BaseDesignerGuiAction.createSelectionInvertAction(container, workingSet));
        selectActions.add(new SelectNodePresentationElementsAction(container, workingSet));
        selectActions.add(new SelectEdgePresentationElementsAction(container, workingSet));
        selectActions.add(new SelectRectangularGraphicElementsAction(container, workingSet));
        selectActions.add(new SelectTextualGraphicElementsAction(container, workingSet));
        selectActions.add(new SelectGroupPresentationElementsAction(container, workingSet));
        selectActions.add(new SelectMoveableLabelsAction(container, workingSet));
        selectActions.add(new SelectModelElementsAction(container, workingSet));
        return new UmlDesignerPopupAction(container, selectActions, UmlDesignerPopupAction.SELELCT_ACTION);
    }

    /**
     * Converts inline edit actions into GUI actions and appends them to popupActions. A
     * UmlInlineEditActionGroup becomes a submenu whose entries are built by recursing over its
     * sub-actions. Any other action becomes a UmlInlineEditGuiAction. Every result, group or leaf,
     * goes through the visibility and active filter.
     */
    private static void createInlineEditGuiActions(IUmlDesignerContainer container, UmlDesignerWorkingSet workingSet, List actions, List popupActions)
    {
        UmlDesignerBaseAction editGuiAction;
        // addPopupAction sits in the update clause. In a for loop, continue still runs that
        // clause, so both the group branch and the leaf branch end with the action assigned to
        // editGuiAction being offered to the filter.
        for(Iterator iterator = actions.iterator(); iterator.hasNext(); addPopupAction(popupActions, editGuiAction))
        {
            IUmlInlineEditAction action = (IUmlInlineEditAction)iterator.next();
            if(action instanceof UmlInlineEditActionGroup)
            {
                UmlInlineEditActionGroup actionGroup = (UmlInlineEditActionGroup)action;
                List actionGroupList = new ArrayList();
                createInlineEditGuiActions(container, workingSet, actionGroup.getSubActions(), actionGroupList);
                // The group's submenu is labelled with its path item type. Sub-actions that fail
                // the filter are already missing from actionGroupList.
                editGuiAction = new UmlDesignerPopupAction(container, actionGroupList, actionGroup.getPathItemType());
                continue;
            }
            editGuiAction = new UmlInlineEditGuiAction(container, action, workingSet);
            // The ActionID is derived from the action's display text through
            // AUMLDesignerPopupMenuID.getNewPopupID.
            editGuiAction.setActionID(AUMLDesignerPopupMenuID.getNewPopupID(action.getText()));
        }

    }

    /**
     * Adds one UmlDisplayOptionsAction per display option node, in the order
     * UmlDisplayOptionNode.getInstances() yields them. The do-while with a break on hasNext()
     * works the same as a plain while loop, so no nodes means no entries.
     */
    private static void createUmlDisplayOptionsActions(IUmlDesignerContainer container, UmlDesignerWorkingSet workingSet, List displayOptionsActions, boolean isPopupAction)
    {
        // A fresh iterator is fetched on each call, so the menu lists whatever nodes exist when it
        // is built.
        Iterator displayOptionsNodes = UmlDisplayOptionNode.getInstances();
        do
        {
            if(!displayOptionsNodes.hasNext())
                break;
            UmlDisplayOptionNode node = (UmlDisplayOptionNode)displayOptionsNodes.next();
            UmlDisplayOptionsAction action = new UmlDisplayOptionsAction(container, node, workingSet);
            // The ActionID is CREATE_NEW_TREENODE_PREFIX's string followed by the node name. For a
            // node named N the ID text is that prefix immediately followed by N, so nodes with
            // distinct names get distinct IDs.
            action.setActionID(new ActionID((new StringBuilder(String.valueOf(AUMLDesignerPopupMenuID.CREATE_NEW_TREENODE_PREFIX.toString()))).append(node.getName()).toString()));
            addAction(displayOptionsActions, action, isPopupAction);
        } while(true);
    }

    /**
     * Returns the inline editor for the one selected presentation, or null if the selection is not
     * a single presentation or the factory has none for it.
     */
    private static IUmlInlineEditor getSingleUmlInlineEditorFromWorkingSet(UmlDesignerWorkingSet workingSet)
    {
        Presentation presentation = getSinglePresentationFromWorkingSet(workingSet);
        if(presentation == null)
            return null;
        else
            return UmlInlineEditorFactory.getInlineEditor(presentation);
    }

    /**
     * Returns the presentation behind the working set only when it holds exactly one presentation
     * item. Any other selection gives null.
     */
    private static Presentation getSinglePresentationFromWorkingSet(UmlDesignerWorkingSet workingSet)
    {
        // The working set is dereferenced without a null check. Callers reach this only from popup
        // builders that are given a non-null working set.
        List items = workingSet.items();
        if(items.size() != 1)
            return null;
        if(items.get(0) instanceof IUmlDesignerPresentationItem)
            return ((IUmlDesignerPresentationItem)items.get(0)).getPresentation();
        else
            return null;
    }

    /**
     * Collects the underlying inline sub-items, not the designer items that wrap them, keeping
     * selection order. Items of other kinds are skipped, so the list may be empty.
     */
    private static List getInlineSubItemsFromWorkingSet(UmlDesignerWorkingSet workingSet)
    {
        List inlineSubItems = new ArrayList();
        for(Iterator iterator = workingSet.items().iterator(); iterator.hasNext();)
        {
            IUmlDesignerItem item = (IUmlDesignerItem)iterator.next();
            // Each match is unwrapped through getUmlInlineSubItem(), because
            // UmlInlineEditingUtilities and the editor work on the sub-items themselves.
            if(item instanceof IUmlDesignerInlineSubItem)
                inlineSubItems.add(((IUmlDesignerInlineSubItem)item).getUmlInlineSubItem());
        }

        return inlineSubItems;
    }

    /**
     * Returns the diagram component when the working set is non-null and holds exactly one diagram
     * component item, and null in every other case. createFormatActions uses it to tell a
     * diagram-background click from an element selection.
     */
    private static final UmlDesignerComponent getSingleDesignerComponent(UmlDesignerWorkingSet workingSet)
    {
        // The main Format menu passes a null working set, but its isPopupAction false
        // short-circuits before this call, so this check covers direct popup-mode callers.
        if(workingSet == null)
            return null;
        List items = workingSet.items();
        if(items.size() != 1)
            return null;
        IUmlDesignerItem item = (IUmlDesignerItem)items.get(0);
        if(!(item instanceof IUmlDesignerComponentItem))
            return null;
        else
            return ((IUmlDesignerComponentItem)item).getUmlDesignerComponent();
    }

    /**
     * In popup mode the action must be non-null, visible and active. Otherwise only null is
     * filtered out, so main-menu entries appear even when currently hidden or inactive.
     */
    private static void addAction(List actionList, UmlDesignerBaseAction action, boolean isPopUpAction)
    {
        // Both branches drop null, so a factory method that returns null never leaves a null entry
        // in a menu list.
        if(isPopUpAction)
            addPopupAction(actionList, action);
        else
        if(action != null)
            actionList.add(action);
    }

    /**
     * Public filter used by all the context-menu builders: appends the action only if it is
     * non-null, reports itself visible and is active. Anything else is dropped silently, so the
     * resulting list keeps only the entries that passed, in call order.
     */
    public static void addPopupAction(List popupActions, UmlDesignerBaseAction action)
    {
        // The null check comes first, and && short-circuits, so isVisible() and isActive() are
        // never called on null. isActive() is consulted only for visible actions.
        if(action != null && action.isVisible() && action.isActive())
            popupActions.add(action);
    }
}
