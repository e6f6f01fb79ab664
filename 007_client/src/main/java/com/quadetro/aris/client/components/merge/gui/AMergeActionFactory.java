/*
 * Static factory for merge actions in three groups. Menu actions wrap a handler built from the
 * input alone, so the nodes arrive later through the drop or the state check. Paste GUI actions
 * wrap a handler built with fixed source and target nodes and set a popup menu action id. The
 * ICopyAction methods return bare handlers, with no AMergeAction around them, for callers that
 * invoke copy directly.
 */
package com.quadetro.aris.client.components.merge.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.merge.testid.AMergePopupMenuID;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AMergeActionFactory {

  /**
   * @return the merge action.
   */
  public static AMergeAction createMergeAction(final IActionInput p_input) {
    // Label comes from "ID_CREATE_MERGE.MNI"; the node-less handler gets its nodes at drop time.
    return new AMergeAction("ID_CREATE_MERGE.MNI", new ACreateMergeAction(p_input));
  }

  public static AMergeAction createDefinitionCopyAction(final IActionInput p_input) {
    // Uses the default menu text id for the label.
    return createDefinitionCopyAction(p_input, "ID_CREATE_DEFINITION_COPY.MNI");
  }

  public static AMergeAction createDefinitionCopyAction(final IActionInput p_input, final String p_menuTextId) {
    // Lets a caller choose the menu text id while keeping the same handler type.
    return new AMergeAction(p_menuTextId, new ACreateDefinitionCopyActionHandler(p_input));
  }

  /**
   * @return the merge action.
   */
  public static AMergeAction createOccurenceCopyAction(final IActionInput p_input) {
    return new AMergeAction("ID_CREATE_OCCURENCE_COPY.MNI", new ACreateOccurenceCopyActionHandler(p_input));
  }

  /**
   * @return the merge action
   */
  public static AMergeAction createGroupVariantSpecialAction(final IActionInput p_input) {
    return new AMergeAction("ID_CREATE_GROUP_VARIANT_SPECIAL.MNI", new ACreateGroupVariantSpecialActionHandler(p_input));
  }

  /**
   * @return the merge action.
   */
  public static AMergeAction createVariantAction(final IActionInput p_input) {
    return new AMergeAction("ID_CREATE_VARIANTS.MNI", new ACreateVariantActionHandler(p_input));
  }

  public static ICopyAction createDefinitionICopyAction(final IActionInput p_input) {
    // No GUI action is built; callers pass the nodes to copy.
    return new ACreateDefinitionCopyActionHandler(p_input);
  }

  public static ICopyAction createOccurenceICopyAction(final IActionInput p_input) {
    // Same as the definition variant but creates occurrence copies.
    return new ACreateOccurenceCopyActionHandler(p_input);
  }

  public static AGuiAction createDefinitionCopyGuiAction(final IActionInput p_input, final INodeId[] p_source, final INodeId p_target) {
    // The handler is built with these nodes, so its execute works on them without a later drop.
    AMergeAction action = new AMergeAction("ID_PASTE_AS_DEFINITION_COPY.MNI", new ACreateDefinitionCopyActionHandler(p_input, p_source, p_target));
    // The action id marks this as the popup menu entry for pasting as an object definition.
    action.setActionID(AMergePopupMenuID.PASTE_AS_OBJECT_DEFINITION);
    return action;
  }

  public static AGuiAction createOccurenceCopyGuiAction(final IActionInput p_input, final INodeId[] p_source, final INodeId p_target) {
    // Paste as occurrence copy, with the nodes fixed at creation.
    AMergeAction action = new AMergeAction("ID_PASTE_AS_OCCURENCE_COPY.MNI", new ACreateOccurenceCopyActionHandler(p_input, p_source, p_target));
    action.setActionID(AMergePopupMenuID.PASTE_AS_OCCURRENCE);
    return action;
  }

  public static AGuiAction createVariantGuiAction(final IActionInput p_input, final INodeId[] p_source, final INodeId p_target) {
    // Paste as variants; the handler still opens its variant dialog page.
    AMergeAction action = new AMergeAction("ID_PASTE_AS_VARIANTS.MNI", new ACreateVariantActionHandler(p_input, p_source, p_target));
    action.setActionID(AMergePopupMenuID.PASTE_AS_VARIANT);
    return action;
  }

  public static AGuiAction createGroupVariantSpecialGuiAction(final IActionInput p_input, final INodeId[] p_source, final INodeId p_target) {
    // Paste as group variant, with the nodes fixed at creation.
    AMergeAction action = new AMergeAction("ID_PASTE_AS_GROUP_VARIANT_SPECIAL.MNI", new ACreateGroupVariantSpecialActionHandler(p_input, p_source, p_target));
    action.setActionID(AMergePopupMenuID.PASTE_AS_GROUP_VARIANT);
    return action;
  }

  public static AGuiAction createMergeGuiAction(final IActionInput p_input, final INodeId[] p_source, final INodeId p_target) {
    // Paste as rapid merge, with its own popup menu action id.
    AMergeAction action = new AMergeAction("ID_PASTE_AS_RAPID_MERGE.MNI", new ACreateMergeAction(p_input, p_source, p_target));
    action.setActionID(AMergePopupMenuID.PASTE_AS_RAPID_MERGE);
    return action;
  }
}
