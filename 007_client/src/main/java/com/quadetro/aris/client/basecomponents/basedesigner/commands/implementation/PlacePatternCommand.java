/*
 * Places pattern presentations into a designer document as one undoable command and then selects
 * the result. execute asks the document's place-pattern handler to create presentations from the
 * command data and adds them to the document. It then resolves embeddings, applies each node's
 * wished bounds, builds any groupings the command data asks for, bottom-up, and gives every new
 * item a z-order. m_newPresentations is the state shared by execute, undo, redo and the selection
 * helpers. After groupings are built it holds only top-level items, so undo deletes exactly those
 * and redo restores them through the delete controller's undo data.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IControllerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlacePatternCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.DefaultAddPresentationOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.CreateGroupingException;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IBoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PatternPresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.patterns.PlacePatternResult;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlacePatternCommand extends SingleCommand {

  /**
   * Supplies the document, the pattern presentations to place and the group-to-members map; it is
   * never replaced after construction.
   */
  private IPlacePatternCommandData m_commandData;

  private IControllerUndoData m_undoData;

  /**
   * Top-level presentations this command created. Children of a grouping are swapped out for the
   * grouping, so undo deletes and redo re-selects whole groups.
   */
  private Presentation[] m_newPresentations;

  /**
   * Selection taken just before the new items are selected; undo restores it, and redo re-applies
   * it before selecting the new items again.
   */
  private Presentation[] m_selectedPresentations;

  /**
   * Tells canUndo and canRedo which step comes next; execute resets it so a fresh run can be
   * undone.
   */
  private boolean        m_undoExecuted = false;

  public PlacePatternCommand(IPlacePatternCommandData p_commandData) {
    ADebug.Assert(p_commandData != null, "Parameter \"p_commandData\" can't be NULL!");

    m_commandData = p_commandData;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean execute() throws Exception {
    boolean l_worked = false;
    m_undoExecuted = false;

    // Nothing is placed when no pattern presentation passed the allowed check in the command data;
    // execute then returns false and leaves m_newPresentations unset.
    if (m_commandData != null && 1 <= m_commandData.getPlacedPatternPresentations().length) {
      PlacePatternResult l_placePatternResult = getDesignerDocument().getPlacePatternHandler().placePattern(m_commandData);
      if (l_placePatternResult != null) {
        Collection<Presentation> l_newPresentations = l_placePatternResult.getPresentations();
        // On an empty result execute returns false and m_newPresentations stays unset, so canUndo
        // and canRedo both report false.
        if (!l_newPresentations.isEmpty()) {
          // The presentations are added before embeddings are resolved and bounds are set, so
          // those steps act on items already in the document.
          addPresentations(l_newPresentations);
          getDesignerDocument().getPlacePatternHandler().resolveEmbeddings();
          setBounds(l_placePatternResult, l_newPresentations);
          // Groupings are created first because the map it returns also holds the new groupings,
          // and those get a z-order too.
          setZOrderToAllNewPresentations(createGroupings(l_placePatternResult));
          l_worked = true;
          // The old selection must be read before selectNewPresentations replaces it; undo depends
          // on this snapshot.
          m_selectedPresentations = getSelectionController().getSelectedPresentations();
          selectFormerPresentations(false);
          selectNewPresentations();
        }
      }
    }

    return l_worked;
  }

  /**
   * Filters m_newPresentations, which only execute fills. Groupings made by createGrouping are
   * NodePresentations and are included, while their children are not.
   */
  public NodePresentation[] getNewNodePresentations() {

    ArrayList<NodePresentation> l_newNodePresentations = new ArrayList<NodePresentation>(m_newPresentations.length);
    for (Presentation newPresentation : m_newPresentations) {
      if (newPresentation instanceof NodePresentation) {
        l_newNodePresentations.add((NodePresentation) newPresentation);
      }
    }

    return l_newNodePresentations.toArray(new NodePresentation[l_newNodePresentations.size()]);

  }

  private void setZOrderToAllNewPresentations(Map<PatternPresentation, Presentation> p_allPresentations) {
    // Each item gets the base z-order plus its pattern z-order. For example, if getNewZOrder
    // returns 10 and the pattern z-orders are 0, 1 and 2, the items get 10, 11 and 12, so their
    // relative stacking is kept.
    int l_zOrderToUse = getDesignerDocument().getZOrderController().getNewZOrder();

    for (Map.Entry<PatternPresentation, Presentation> l_presentationEntry : p_allPresentations.entrySet()) {
      PatternPresentation patternPresentation = l_presentationEntry.getKey();
      Presentation l_presentation = l_presentationEntry.getValue();

      l_presentation.getZOrderHandler().setZOrder(l_zOrderToUse + patternPresentation.getZOrder());
    }
  }

  private void addPresentations(Collection<Presentation> p_newPresentations) {
    m_newPresentations = p_newPresentations.toArray(new Presentation[p_newPresentations.size()]);
    for (Presentation newPresentation : m_newPresentations) {
      getDesignerDocument().getPresentationController().addPresentation(newPresentation,
          new DefaultAddPresentationOptions(false, true));
    }
  }

  /**
   * Only node presentations with wished bounds from the place result are resized, and all of them
   * are passed to MoveResizeHelper in a single call.
   */
  private void setBounds(PlacePatternResult p_placePatternResult, Collection<Presentation> p_newPresentations) {
    List<IBoundingRectParameter> l_parameters = new ArrayList<IBoundingRectParameter>();

    for (Presentation newPresentation : p_newPresentations) {
      Rectangle l_wishBounds = p_placePatternResult.getWishBounds(newPresentation);
      if (newPresentation instanceof NodePresentation && l_wishBounds != null) {
        l_parameters.add(new BoundingRectParameter((NodePresentation) newPresentation, l_wishBounds));
      }
    }

    MoveResizeHelper.setBoundingRect(
        l_parameters.toArray(new BoundingRectParameter[l_parameters.size()]),
        false);
  }

  /**
   * Resolves every group key, creating inner groups before outer ones. Example: G1 holds G2 and X,
   * and G2 holds Y and Z. Resolving G1 first builds G2 from Y and Z, then G1 from the G2 grouping
   * and X. When the loop reaches G2 later, the stored grouping is reused.
   */
  private Map<PatternPresentation, Presentation> createGroupings(PlacePatternResult p_placePatternResult) throws CreateGroupingException {

    Map<PatternPresentation, Presentation> l_patternPresentationToPresentation = getAlreadyCreatedPresentations(p_placePatternResult);

    Map<PatternPresentation, Collection<PatternPresentation>> l_groups =
        m_commandData.getGroupsToMembers();

    for (PatternPresentation l_patternPresentation : l_groups.keySet()) {
      getPresentation(l_patternPresentation, l_groups, l_patternPresentationToPresentation);
    }

    return l_patternPresentationToPresentation;
  }

  /**
   * Maps each created presentation back to the pattern presentation it came from. If two results
   * share a pattern presentation, the later one overwrites the earlier.
   */
  private Map<PatternPresentation, Presentation> getAlreadyCreatedPresentations(PlacePatternResult p_placePatternResult) {
    Map<PatternPresentation, Presentation> l_patternPresentationToPresentation = new HashMap<PatternPresentation, Presentation>();

    for (Presentation newPresentation : p_placePatternResult.getPresentations()) {
      l_patternPresentationToPresentation.put(p_placePatternResult.getPatternPresentation(newPresentation), newPresentation);
    }
    return l_patternPresentationToPresentation;
  }

  private Presentation getPresentation(PatternPresentation p_patternPresentation,
      Map<PatternPresentation, Collection<PatternPresentation>> p_groups,
      Map<PatternPresentation, Presentation> p_allPresentations) throws CreateGroupingException {
    Presentation l_grouping = null;

    // A pattern presentation that is already placed, or a group already built, is returned as is,
    // so no group is created twice.
    if (p_allPresentations.containsKey(p_patternPresentation)) {
      l_grouping = p_allPresentations.get(p_patternPresentation);
    }
    else {
      // An unmapped pattern presentation must be a group key; the assertion checks that members
      // exist.
      Collection<PatternPresentation> l_children = p_groups.get(p_patternPresentation);
      ADebug.Assert(l_children != null, "Grouping expected");
      l_grouping = createGrouping(l_children, p_groups, p_allPresentations);

      // Storing the new grouping lets later lookups, such as a nested group reached again from the
      // outer loop, reuse it.
      p_allPresentations.put(p_patternPresentation, l_grouping);
    }
    return l_grouping;
  }

  private NodePresentation createGrouping(Collection<PatternPresentation> p_children, Map<PatternPresentation, Collection<PatternPresentation>> p_groups,
      Map<PatternPresentation, Presentation> p_allPresentations) throws CreateGroupingException {

    Collection<Presentation> l_childPresentations = getPresentations(p_children, p_groups, p_allPresentations);

    // The members are resolved first, so nested groupings exist before the grouping that contains
    // them is created.
    NodePresentation l_newGrouping = getDesignerDocument().getCommandHandler().createGrouping(
        new CreateGroupingCommandData(l_childPresentations.toArray(new Presentation[l_childPresentations.size()])));

    // With the G1/G2 example, m_newPresentations goes from X, Y, Z to X and the G2 grouping, then
    // to only the G1 grouping.
    m_newPresentations = adaptPresentations(l_childPresentations, l_newGrouping, m_newPresentations);
    return l_newGrouping;
  }

  /**
   * Removes the children and adds the grouping. Example: with A, B and C new and A and B grouped
   * into G, the result holds C and G.
   */
  private Presentation[] adaptPresentations(Collection<Presentation> l_childPresentations, NodePresentation p_newGrouping,
      Presentation[] p_newPresentations) {
    Collection<Presentation> l_newPresentationsCollection = ACollectionHelper.fromArray(p_newPresentations);
    l_newPresentationsCollection.removeAll(l_childPresentations);
    l_newPresentationsCollection.add(p_newGrouping);

    return l_newPresentationsCollection.toArray(new Presentation[l_newPresentationsCollection.size()]);
  }

  private Collection<Presentation> getPresentations(Collection<PatternPresentation> p_children,
      Map<PatternPresentation, Collection<PatternPresentation>> p_groups,
      Map<PatternPresentation, Presentation> p_allPresentations) throws CreateGroupingException {
    Collection<Presentation> l_presentations = new ArrayList<Presentation>();
    for (PatternPresentation l_child : p_children) {
      Presentation l_presentation = getPresentation(l_child, p_groups, p_allPresentations);
      l_presentations.add(l_presentation);
    }

    return l_presentations;
  }

  @Override
  public void undo() throws Exception {
    if (canUndo()) {
      m_undoData =
          getDesignerDocument().getDeleteController().delete(m_newPresentations);
      selectFormerPresentations(true);
      m_undoExecuted = true;
    }
  }

  @Override
  public void redo() throws Exception {
    if (canRedo()) {
      getDesignerDocument().getDeleteController().undoDelete(m_undoData);
      selectFormerPresentations(false);
      selectNewPresentations();
      m_undoExecuted = false;
    }
  }

  @Override
  public boolean canUndo() {
    return presentationsWerePasted() && !m_undoExecuted;
  }

  @Override
  public boolean canRedo() {
    return presentationsWerePasted() && m_undoExecuted;
  }

  /**
   * True only after an execute that produced at least one presentation; canUndo and canRedo are
   * both false before that.
   */
  private boolean presentationsWerePasted() {
    return m_newPresentations != null && 0 < m_newPresentations.length;
  }

  private void selectFormerPresentations(boolean p_undo) {
    if (m_selectedPresentations != null && 0 < m_selectedPresentations.length) {
      getDesignerDocument().getSelectionController().setSelection(m_selectedPresentations, p_undo);
    }
  }

  private void selectNewPresentations() {
    if (presentationsWerePasted()) {
      getSelectionController().setSelection(m_newPresentations, true);
    }
  }

  protected DesignerDocument getDesignerDocument() {
    return m_commandData.getDesignerDocument();
  }

  private ISelectionController getSelectionController() {
    return getDesignerDocument().getSelectionController();
  }
}
