/*
 * Registers the designer's commands in the toolbar, the main menu and the right-click popup.
 * createGuiBarAccess builds one action object per command with an empty node selection, and hands
 * that same object to both the toolbar entry and the menu entry. createPopupAccess instead builds
 * fresh action objects bound to the nodes selected in the triggering client event. It adds the
 * duplicate and semantic-check entries only when those actions accept the selection, then lets the
 * flow designer append its own entries. Every action shares the IActionInput given to the
 * constructor, which supplies the resource bundle, the interface locale and the client component.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.handler;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTCloseTabAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTDuplicateAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTEditCategoryAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTEditPatternAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTEditProfileAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTEditTransformationAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTGenerateTransformationAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTMoveDownAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTMoveLeftAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTMoveRightAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTMoveUpAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTNewCategoryAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTNewPatternAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTNewProfileAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTNewTransformationAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTReleaseTransformationAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTSaveTabAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTStartConditionsDialogAction;
import com.quadetro.aris.client.components.mtdesigner.actions.AMTValidateAction;
import com.quadetro.aris.client.components.mtdesigner.gui.identification.AMTAdminActionID;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.IFlowDesignerAccess;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTDesignerComponent;
import com.quadetro.aris.client.components.mtdesigner.logic.AMTGuiActionType;
import com.quadetro.aris.client.components.mtdesigner.testID.AMTActionID;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Keeps no state apart from the action input, so both interface methods may be called repeatedly;
 * each call creates new action objects and does not reuse earlier ones.
 */
public class AMTGuiAccessHandler implements IGuiAccessHandler {

  /**
   * Shared by every action this handler creates and read on each call for bundles and locale; it
   * is set only in the constructor.
   */
  IActionInput m_actionInput;

  /**
   * The input is stored without a check; a null value would only surface later, when either create
   * method calls getBundle on it.
   */
  public AMTGuiAccessHandler(IActionInput mtClientApplication) {
    m_actionInput = mtClientApplication;
  }

  /*
   * (non-Javadoc)
   * @see
   * com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess (com.quadetro.aris.client.common
   * .IGuiBarAccess, com.quadetro.aris.client.common.IGuiBarAccess)
   */

  @Override
  public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess) {

    // regenerate
    AMTGenerateTransformationAction rebuildTransformationAction =
        new AMTGenerateTransformationAction(new INodeId[0], m_actionInput);
    // A null path puts the entry at the top level of the toolbar. The action was created with an
    // empty INodeId array, so it is not tied to a selection when built. The same instance is
    // reused for the menu entry below, so both entries fire one object.
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_REBUILD_TRANSFORMATION.createToolBarAction(
        m_actionInput.getBundle(), rebuildTransformationAction, AMTAdminActionID.MNI_REBUILD_TRANSFORMATION_ID));

    // Menu entries need a path; this one files the rebuild command under the transformation menu,
    // unlike the toolbar call above, which passed null.
    menuAccess.addGuiAction(APathItemType.TRANSFORMATION.getPath(), AMTGuiActionType.MT_REBUILD_TRANSFORMATION
        .createMenuAction(m_actionInput.getBundle(), rebuildTransformationAction,
            AMTAdminActionID.MNI_REBUILD_TRANSFORMATION_ID));

    // release
    AMTReleaseTransformationAction releaseTransformationAction =
        new AMTReleaseTransformationAction(new INodeId[0], m_actionInput);
    // Release follows the same pattern as rebuild: one action instance, a top-level toolbar button
    // and a transformation-menu entry.
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_RELEASE_TRANSFORMATION.createToolBarAction(
        m_actionInput.getBundle(), releaseTransformationAction, AMTAdminActionID.MNI_RELEASE_TRANSFORMATION_ID));

    menuAccess.addGuiAction(APathItemType.TRANSFORMATION.getPath(), AMTGuiActionType.MT_RELEASE_TRANSFORMATION
        .createMenuAction(m_actionInput.getBundle(), releaseTransformationAction,
            AMTAdminActionID.MNI_RELEASE_TRANSFORMATION_ID));

    // new transformation
    AMTNewTransformationAction newTransformationAction = new AMTNewTransformationAction(new INodeId[0], m_actionInput);
    // The four "new" commands use createMenuButtonAction rather than createToolBarAction, and they
    // receive a path built by getPathForNewAction instead of null. Each call builds a new array
    // holding an item with the same icon and tooltip.
    toolBarAccess.addGuiAction(getPathForNewAction(), AMTGuiActionType.MT_NEW_TRANSFORMATION.createMenuButtonAction(
        m_actionInput.getBundle(), newTransformationAction, AMTAdminActionID.MNI_NEW_TRANSFORMATION_ID));
    // In the menu, the "new" commands go under the NEW path, while their toolbar counterparts go
    // under the path item built above.
    menuAccess.addGuiAction(APathItemType.NEW.getPath(), AMTGuiActionType.MT_NEW_TRANSFORMATION.createMenuAction(
        m_actionInput.getBundle(), newTransformationAction, AMTAdminActionID.MNI_NEW_TRANSFORMATION_ID));

    // add profile
    AMTNewProfileAction newProfileAction = new AMTNewProfileAction(new INodeId[0], m_actionInput);
    // The profile creation action follows the same toolbar-button and NEW-menu pairing as new
    // transformation.
    toolBarAccess.addGuiAction(getPathForNewAction(), AMTGuiActionType.MT_NEW_PROFILE.createMenuButtonAction(
        m_actionInput.getBundle(), newProfileAction, AMTAdminActionID.MNI_NEW_PROFILE_ID));

    menuAccess.addGuiAction(APathItemType.NEW.getPath(), AMTGuiActionType.MT_NEW_PROFILE.createMenuAction(
        m_actionInput.getBundle(), newProfileAction, AMTAdminActionID.MNI_NEW_PROFILE_ID));

    // add category
    AMTNewCategoryAction newCategoryAction = new AMTNewCategoryAction(new INodeId[0], m_actionInput);
    toolBarAccess.addGuiAction(getPathForNewAction(), AMTGuiActionType.MT_NEW_CATEGORY.createMenuButtonAction(
        m_actionInput.getBundle(), newCategoryAction, AMTAdminActionID.MNI_NEW_CATEGORY_ID));

    menuAccess.addGuiAction(APathItemType.NEW.getPath(), AMTGuiActionType.MT_NEW_CATEGORY.createMenuAction(
        m_actionInput.getBundle(), newCategoryAction, AMTAdminActionID.MNI_NEW_CATEGORY_ID));

    // add pattern
    AMTNewPatternAction newPatternAction = new AMTNewPatternAction(new INodeId[0], m_actionInput);
    toolBarAccess.addGuiAction(getPathForNewAction(), AMTGuiActionType.MT_NEW_PATTERN.createMenuButtonAction(
        m_actionInput.getBundle(), newPatternAction, AMTAdminActionID.MNI_NEW_PATTERN_ID));

    menuAccess.addGuiAction(APathItemType.NEW.getPath(), AMTGuiActionType.MT_NEW_PATTERN.createMenuAction(
        m_actionInput.getBundle(), newPatternAction, AMTAdminActionID.MNI_NEW_PATTERN_ID));

    // edit transformation
    AMTEditTransformationAction editTransformationAction = new AMTEditTransformationAction(new INodeId[0], m_actionInput);
    // The edit commands return to plain top-level toolbar actions with a null path, and the menu
    // files them under the EDIT path.
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_EDIT_TRANSFORMATION.createToolBarAction(
        m_actionInput.getBundle(), editTransformationAction, AMTAdminActionID.MNI_EDIT_TRANSFORMATION_ID));

    menuAccess.addGuiAction(APathItemType.EDIT.getPath(), AMTGuiActionType.MT_EDIT_TRANSFORMATION.createMenuAction(
        m_actionInput.getBundle(), editTransformationAction, AMTAdminActionID.MNI_EDIT_TRANSFORMATION_ID));

    // edit profile
    AMTEditProfileAction editProfileAction = new AMTEditProfileAction(new INodeId[0], m_actionInput);
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_EDIT_PROFILE.createToolBarAction(m_actionInput.getBundle(),
        editProfileAction, AMTAdminActionID.MNI_EDIT_PROFILE_ID));

    menuAccess.addGuiAction(APathItemType.EDIT.getPath(), AMTGuiActionType.MT_EDIT_PROFILE.createMenuAction(
        m_actionInput.getBundle(), editProfileAction, AMTAdminActionID.MNI_EDIT_PROFILE_ID));

    // edit category
    AMTEditCategoryAction editCategoryAction = new AMTEditCategoryAction(new INodeId[0], m_actionInput);
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_EDIT_CATEGORY.createToolBarAction(m_actionInput.getBundle(),
        editCategoryAction, AMTAdminActionID.MNI_EDIT_CATEGORY_ID));

    menuAccess.addGuiAction(APathItemType.EDIT.getPath(), AMTGuiActionType.MT_EDIT_CATEGORY.createMenuAction(
        m_actionInput.getBundle(), editCategoryAction, AMTAdminActionID.MNI_EDIT_CATEGORY_ID));

    // edit pattern
    AMTEditPatternAction editPatternAction = new AMTEditPatternAction(new INodeId[0], m_actionInput);
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_EDIT_PATTERN.createToolBarAction(m_actionInput.getBundle(),
        editPatternAction, AMTAdminActionID.MNI_EDIT_PATTERN_ID));

    menuAccess.addGuiAction(APathItemType.EDIT.getPath(), AMTGuiActionType.MT_EDIT_PATTERN.createMenuAction(
        m_actionInput.getBundle(), editPatternAction, AMTAdminActionID.MNI_EDIT_PATTERN_ID));

    // move up
    AMTMoveUpAction editMoveUpAction = new AMTMoveUpAction(new INodeId[0], m_actionInput);
    // The four move commands each get a toolbar button, and their menu entries sit under the
    // transformation path rather than EDIT.
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_MOVE_UP.createToolBarAction(m_actionInput.getBundle(),
        editMoveUpAction, AMTAdminActionID.MNI_MOVE_UP_ID));
    menuAccess.addGuiAction(APathItemType.TRANSFORMATION.getPath(), AMTGuiActionType.MT_MOVE_UP.createMenuAction(
        m_actionInput.getBundle(), editMoveUpAction, AMTAdminActionID.MNI_MOVE_UP_ID));

    // move down
    AMTMoveDownAction editMoveDownAction = new AMTMoveDownAction(new INodeId[0], m_actionInput);
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_MOVE_DOWN.createToolBarAction(m_actionInput.getBundle(),
        editMoveDownAction, AMTAdminActionID.MNI_MOVE_DOWN_ID));
    menuAccess.addGuiAction(APathItemType.TRANSFORMATION.getPath(), AMTGuiActionType.MT_MOVE_DOWN.createMenuAction(
        m_actionInput.getBundle(), editMoveDownAction, AMTAdminActionID.MNI_MOVE_DOWN_ID));

    // move right
    AMTMoveRightAction editMoveRightAction = new AMTMoveRightAction(new INodeId[0], m_actionInput);
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_MOVE_RIGHT.createToolBarAction(m_actionInput.getBundle(),
        editMoveRightAction, AMTAdminActionID.MNI_MOVE_RIGHT_ID));
    menuAccess.addGuiAction(APathItemType.TRANSFORMATION.getPath(), AMTGuiActionType.MT_MOVE_RIGHT.createMenuAction(
        m_actionInput.getBundle(), editMoveRightAction, AMTAdminActionID.MNI_MOVE_RIGHT_ID));

    // move left
    AMTMoveLeftAction editMoveLeftAction = new AMTMoveLeftAction(new INodeId[0], m_actionInput);
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_MOVE_LEFT.createToolBarAction(m_actionInput.getBundle(),
        editMoveLeftAction, AMTAdminActionID.MNI_MOVE_LEFT_ID));
    menuAccess.addGuiAction(APathItemType.TRANSFORMATION.getPath(), AMTGuiActionType.MT_MOVE_LEFT.createMenuAction(
        m_actionInput.getBundle(), editMoveLeftAction, AMTAdminActionID.MNI_MOVE_LEFT_ID));

    // change conditions
    AMTStartConditionsDialogAction changeConditionsAction = new AMTStartConditionsDialogAction(new INodeId[0], m_actionInput);
    // The conditions dialog action is registered like the move commands: a top-level toolbar
    // button plus a transformation-menu entry.
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_CHANGE_CONDITIONS.createToolBarAction(m_actionInput.getBundle(),
        changeConditionsAction, AMTAdminActionID.MNI_CHANGE_CONDITIONS_ID));
    menuAccess.addGuiAction(APathItemType.TRANSFORMATION.getPath(), AMTGuiActionType.MT_CHANGE_CONDITIONS.createMenuAction(
        m_actionInput.getBundle(), changeConditionsAction, AMTAdminActionID.MNI_CHANGE_CONDITIONS_ID));

    // The tab commands below take their labels from the common bundle for the interface locale,
    // not from the input's own bundle used for the designer commands above.
    IResourceBundle bundle = ACommonBundle.getBundle(m_actionInput.getInterfaceLocale());

    // close tab
    AMTCloseTabAction closeTabAction = new AMTCloseTabAction(new INodeId[0], m_actionInput, false);
    // The boolean constructor argument chooses the scope: false here for the current tab, and true
    // for the close-all action below. Both entries use the same action class.
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_CLOSE_TAB.createToolBarAction(bundle, closeTabAction,
        AMTAdminActionID.MNI_CLOSE_TAB_ID));

    // The tab close commands are filed under the FILE menu path, separate from the transformation
    // and edit groups.
    menuAccess.addGuiAction(APathItemType.FILE.getPath(), AMTGuiActionType.MT_CLOSE_TAB.createMenuAction(bundle,
        closeTabAction, AMTAdminActionID.MNI_CLOSE_TAB_ID));

    // close all tabs
    AMTCloseTabAction closeAllTabsAction = new AMTCloseTabAction(new INodeId[0], m_actionInput, true);
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_CLOSE_ALL_TABS.createToolBarAction(bundle, closeAllTabsAction,
        AMTAdminActionID.MNI_CLOSE_ALL_TABS_ID));

    menuAccess.addGuiAction(APathItemType.FILE.getPath(), AMTGuiActionType.MT_CLOSE_ALL_TABS.createMenuAction(bundle,
        closeAllTabsAction, AMTAdminActionID.MNI_CLOSE_ALL_TABS_ID));

    // save tab
    AMTSaveTabAction saveTabAction = new AMTSaveTabAction(new INodeId[0], m_actionInput, false);
    // Save uses the same flag scheme as close: false for the current tab here, and true for
    // save-all below.
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_SAVE_TAB.createToolBarAction(bundle, saveTabAction,
        AMTAdminActionID.MNI_SAVE_TAB_ID));

    menuAccess.addGuiAction(APathItemType.FILE.getPath(), AMTGuiActionType.MT_SAVE_TAB.createMenuAction(bundle,
        saveTabAction, AMTAdminActionID.MNI_SAVE_TAB_ID));

    // save all tabs
    AMTSaveTabAction saveAllTabsAction = new AMTSaveTabAction(new INodeId[0], m_actionInput, true);
    // Unlike the other three tab commands, save-all resolves its labels through
    // m_actionInput.getBundle() rather than the common bundle fetched above.
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_SAVE_ALL_TABS.createToolBarAction(m_actionInput.getBundle(),
        saveAllTabsAction, AMTAdminActionID.MNI_SAVE_ALL_TABS_ID));

    menuAccess.addGuiAction(APathItemType.FILE.getPath(), AMTGuiActionType.MT_SAVE_ALL_TABS.createMenuAction(
        m_actionInput.getBundle(), saveAllTabsAction, AMTAdminActionID.MNI_SAVE_ALL_TABS_ID));

    // semantic check
    AMTValidateAction validateAction = new AMTValidateAction(new INodeId[0], m_actionInput);
    // Semantic check gets a top-level toolbar button and a transformation-menu entry, like the
    // move commands.
    toolBarAccess.addGuiAction(null, AMTGuiActionType.MT_SEMANTIC_CHECK.createToolBarAction(m_actionInput.getBundle(),
        validateAction, AMTAdminActionID.MNI_SEMANTIC_CHECK_ID));

    menuAccess.addGuiAction(APathItemType.TRANSFORMATION.getPath(), AMTGuiActionType.MT_SEMANTIC_CHECK.createMenuAction(
        m_actionInput.getBundle(), validateAction, AMTAdminActionID.MNI_SEMANTIC_CHECK_ID));

    // Duplicate is registered only in the menu; no toolbar button is created for it.
    AMTDuplicateAction duplicateAction = new AMTDuplicateAction(new INodeId[0], m_actionInput);
    menuAccess.addGuiAction(APathItemType.TRANSFORMATION.getPath(), AMTGuiActionType.MT_DUPLICATE.createMenuAction(
        m_actionInput.getBundle(), duplicateAction, AMTAdminActionID.MNI_DUPLICATE_TRANSFORMATION_ITEM_ID));
  }

  /*
   * (non-Javadoc)
   * @see
   * com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common
   * .IPopupAccess, com.quadetro.aris.client.framework.events.IClientEvent)
   */
  @Override
  public void createPopupAccess(IPopupAccess popupAccess, IClientEvent clientEvent) {
    // Each popup action is built with clientEvent.getSelectedNodes(), so it acts on the nodes that
    // were right-clicked rather than on an empty selection.
    AGuiAction regeneratePopupAction =
        AMTGuiActionType.MT_REBUILD_TRANSFORMATION.createPopupMenuAction(m_actionInput.getBundle(),
            new AMTGenerateTransformationAction(clientEvent.getSelectedNodes(), m_actionInput),
            AMTAdminActionID.MNI_REBUILD_TRANSFORMATION_ID);
    // The popup path comes from the action type's own popup configuration, so where the entry
    // appears is decided by AMTGuiActionType rather than by this handler.
    popupAccess.addPopupAction(AMTGuiActionType.MT_REBUILD_TRANSFORMATION.getPopupActionConfig().getPathType().getPath(),
        regeneratePopupAction);

    AGuiAction releasePopupAction =
        AMTGuiActionType.MT_RELEASE_TRANSFORMATION.createPopupMenuAction(m_actionInput.getBundle(),
            new AMTReleaseTransformationAction(clientEvent.getSelectedNodes(), m_actionInput),
            AMTAdminActionID.MNI_RELEASE_TRANSFORMATION_ID);
    popupAccess.addPopupAction(AMTGuiActionType.MT_RELEASE_TRANSFORMATION.getPopupActionConfig().getPathType().getPath(),
        releasePopupAction);

    // New transformation is one of two popup entries here whose action ID is replaced after
    // creation; the other is edit transformation.
    AGuiAction newTransformationPopupAction = AMTGuiActionType.MT_NEW_TRANSFORMATION.createPopupMenuAction(m_actionInput.getBundle(),
        new AMTNewTransformationAction(clientEvent.getSelectedNodes(), m_actionInput),
        AMTAdminActionID.MNI_NEW_TRANSFORMATION_ID);
    // The popup-specific ID from AMTActionID overwrites the menu ID passed to
    // createPopupMenuAction. This separates this entry from the menu entry that shares the same
    // type.
    newTransformationPopupAction.setActionID(AMTActionID.TRANSFORMATION_POPUP_NEW_TRANSFORMATION_ID);
    popupAccess.addPopupAction(AMTGuiActionType.MT_NEW_TRANSFORMATION.getPopupActionConfig().getPathType().getPath(),
        newTransformationPopupAction);

    // The new-profile, new-category and new-pattern popup entries are added without a selection
    // check, unlike duplicate and semantic check further down.
    AGuiAction newProfilePopupAction = AMTGuiActionType.MT_NEW_PROFILE.createPopupMenuAction(m_actionInput.getBundle(),
        new AMTNewProfileAction(clientEvent.getSelectedNodes(), m_actionInput), AMTAdminActionID.MNI_NEW_PROFILE_ID);
    popupAccess.addPopupAction(AMTGuiActionType.MT_NEW_PROFILE.getPopupActionConfig().getPathType().getPath(),
        newProfilePopupAction);

    AGuiAction newCategoryPopupAction = AMTGuiActionType.MT_NEW_CATEGORY.createPopupMenuAction(m_actionInput.getBundle(),
        new AMTNewCategoryAction(clientEvent.getSelectedNodes(), m_actionInput), AMTAdminActionID.MNI_NEW_CATEGORY_ID);
    popupAccess.addPopupAction(AMTGuiActionType.MT_NEW_CATEGORY.getPopupActionConfig().getPathType().getPath(),
        newCategoryPopupAction);

    AGuiAction newPatternPopupAction = AMTGuiActionType.MT_NEW_PATTERN.createPopupMenuAction(m_actionInput.getBundle(),
        new AMTNewPatternAction(clientEvent.getSelectedNodes(), m_actionInput), AMTAdminActionID.MNI_NEW_PATTERN_ID);
    popupAccess.addPopupAction(AMTGuiActionType.MT_NEW_PATTERN.getPopupActionConfig().getPathType().getPath(),
        newPatternPopupAction);

    // duplicate
    AMTDuplicateAction duplicateAction = new AMTDuplicateAction(clientEvent.getSelectedNodes(), m_actionInput);
    // The popup action is built before the selection check, so an unused action object is
    // discarded when the selection is rejected.
    AGuiAction duplicatePopupAction = AMTGuiActionType.MT_DUPLICATE.createPopupMenuAction(m_actionInput.getBundle(),
        duplicateAction, AMTAdminActionID.MNI_DUPLICATE_TRANSFORMATION_ITEM_ID);
    // The duplicate entry appears only when the action reports that the selected nodes are a valid
    // selection; otherwise the popup simply has no duplicate item.
    if (duplicateAction.isValidSelection()) {
      popupAccess.addPopupAction(AMTGuiActionType.MT_DUPLICATE.getPopupActionConfig().getPathType().getPath(), duplicatePopupAction);
    }

    // The four edit popup actions are bound to the current selection like the "new" ones. Only
    // edit transformation also gets a popup-specific action ID.
    AGuiAction editTransformationPopupAction =
        AMTGuiActionType.MT_EDIT_TRANSFORMATION.createPopupMenuAction(m_actionInput.getBundle(),
            new AMTEditTransformationAction(clientEvent.getSelectedNodes(), m_actionInput),
            AMTAdminActionID.MNI_EDIT_TRANSFORMATION_ID);
    // The popup-specific ID from AMTActionID replaces the menu edit-transformation ID that was
    // passed in.
    editTransformationPopupAction.setActionID(AMTActionID.TRANSFORMATION_POPUP_EDIT_TRANSFORMATION_ID);
    popupAccess.addPopupAction(AMTGuiActionType.MT_EDIT_TRANSFORMATION.getPopupActionConfig().getPathType().getPath(),
        editTransformationPopupAction);

    // The profile, category and pattern edit entries keep the same IDs as their menu counterparts,
    // because no setActionID call follows them.
    AGuiAction editProfilePopupAction = AMTGuiActionType.MT_EDIT_PROFILE.createPopupMenuAction(m_actionInput.getBundle(),
        new AMTEditProfileAction(clientEvent.getSelectedNodes(), m_actionInput), AMTAdminActionID.MNI_EDIT_PROFILE_ID);
    popupAccess.addPopupAction(AMTGuiActionType.MT_EDIT_PROFILE.getPopupActionConfig().getPathType().getPath(),
        editProfilePopupAction);

    AGuiAction editCategoryPopupAction = AMTGuiActionType.MT_EDIT_CATEGORY.createPopupMenuAction(m_actionInput.getBundle(),
        new AMTEditCategoryAction(clientEvent.getSelectedNodes(), m_actionInput), AMTAdminActionID.MNI_EDIT_CATEGORY_ID);
    popupAccess.addPopupAction(AMTGuiActionType.MT_EDIT_CATEGORY.getPopupActionConfig().getPathType().getPath(),
        editCategoryPopupAction);

    AGuiAction editPatternPopupAction = AMTGuiActionType.MT_EDIT_PATTERN.createPopupMenuAction(m_actionInput.getBundle(),
        new AMTEditPatternAction(clientEvent.getSelectedNodes(), m_actionInput), AMTAdminActionID.MNI_EDIT_PATTERN_ID);
    popupAccess.addPopupAction(AMTGuiActionType.MT_EDIT_PATTERN.getPopupActionConfig().getPathType().getPath(),
        editPatternPopupAction);

    // As in the bar setup, the tab command label comes from the common bundle for the interface
    // locale. Only save-tab is offered in the popup, with its flag false, so it acts on a single
    // tab.
    IResourceBundle bundle = ACommonBundle.getBundle(m_actionInput.getInterfaceLocale());
    // Add save tab popup action
    AGuiAction saveTabPopupAction = AMTGuiActionType.MT_SAVE_TAB.createPopupMenuAction(bundle,
        new AMTSaveTabAction(clientEvent.getSelectedNodes(), m_actionInput, false), AMTAdminActionID.MNI_SAVE_TAB_ID);
    popupAccess.addPopupAction(AMTGuiActionType.MT_SAVE_TAB.getPopupActionConfig().getPathType().getPath(),
        saveTabPopupAction);

    // semantic check
    AMTValidateAction validateAction = new AMTValidateAction(clientEvent.getSelectedNodes(), m_actionInput);
    AGuiAction semanticCheckPopupAction = AMTGuiActionType.MT_SEMANTIC_CHECK.createPopupMenuAction(
        m_actionInput.getBundle(), validateAction, AMTAdminActionID.MNI_SEMANTIC_CHECK_ID);
    // Same rule as duplicate: the semantic-check entry is added only when the selected nodes pass
    // the action's own validity test.
    if (validateAction.isValidSelection()) {
      popupAccess.addPopupAction(AMTGuiActionType.MT_SEMANTIC_CHECK.getPopupActionConfig().getPathType().getPath(),
        semanticCheckPopupAction);
    }

    // The flow designer's entries are added only when the client component is an
    // AMTDesignerComponent. Because this runs last, those entries are added after every built-in
    // popup action.
    if (m_actionInput.getClientComponent() instanceof AMTDesignerComponent) {
      IFlowDesignerAccess flowAccess = ((AMTDesignerComponent) m_actionInput.getClientComponent()).getFlowDesignerAccess();
      // getFlowDesignerAccess may return null, and this check guards against it; in that case the
      // popup keeps only the entries added above.
      if (flowAccess != null) {
        flowAccess.injectContextMenu(popupAccess, clientEvent);
      }
    }
    
  }

  /**
   * @return path for new entries
   */
  private APathItem[] getPathForNewAction() {
    // Builds a one-item path with a null first argument, the NEW icon and a tooltip read from the
    // common bundle under the key "ID_GUIACTION_TYPE.NEW.TTP". The locale is taken from the input
    // bundle's locale, not from getInterfaceLocale as elsewhere. The NON-NLS marker tells Eclipse
    // tooling that the key string is not meant for translation.
    return new APathItem[] {new APathItem(null, AIconType.NEW.getIcon(), ACommonBundle.getBundle(
        m_actionInput.getBundle().getLocale()).getString("ID_GUIACTION_TYPE.NEW.TTP")) //$NON-NLS-1$
    };
  }
}
