/*
 * Tracks which presentations of one designer document are selected, reading each presentation's
 * selection-handler flag and filtering out deleted or invisible ones, and caches the resulting
 * array until a notified selection change, a document change or dispose clears it. The constructor
 * registers the controller as a document listener so documentChanged can clear the cache, and
 * dispose removes that registration. Selection edits go through setSelectionInternal, which only
 * flips handler flags. notifyOnChangeSelection then clears the cache, repaints, unselects lanes
 * when anything is selected and sends the change event. notifySelectionChanged passes an event to
 * the environment, the toolbars and the registered listeners unless a delayed notification is in
 * progress.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IDeletedPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.INotificationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IDocumentListener;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IPresentationSelectionChangeListener;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.DelayedNotificationKind;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.DelayedNotificationState;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.SendEventHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.events.implementation.PresentationSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.DependentPresentationsOperations;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EmbeddingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.GroupingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DefaultSelectionController implements ISelectionController, IDocumentListener {

  private final DesignerDocument m_designerDocument;

  /**
   * When true, getSelectedPresentations stores its result and both getters answer from that stored
   * array while it is non-null.
   */
  private final boolean m_useCache = true;

  /**
   * Cached selection in the order of getAllPresentations; null means it must be recomputed on the
   * next read.
   */
  private Presentation[] m_cachedSelectedPresentations;

  /**
   * Listeners told by notifySelectionChanged; the add method rejects null and duplicates.
   */
  private List<IPresentationSelectionChangeListener> m_selectionChangeListeners = new ArrayList<IPresentationSelectionChangeListener>();

  public DefaultSelectionController(DesignerDocument designerDocument) {
    super();
    ADebug.Assert(designerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");
    this.m_designerDocument = designerDocument;
    // Listener registration is skipped when the document is null.
    if (m_designerDocument != null) {
      m_designerDocument.addDocumentListener(this);
    }
  }

  public Presentation[] getSelectedPresentations(boolean andEmbeddings) {
    Presentation[] selectedPresentations = getSelectedPresentations();
    if (andEmbeddings) {
      selectedPresentations = includeEmbeddings(selectedPresentations, m_designerDocument);
    }
    return selectedPresentations;
  }

  /**
   * The HashSet merges duplicates, such as a selected presentation that is also embedded in
   * another selected one, but loses order, so the result is re-sorted by the document; e.g.
   * selected [A, B] with A embedding B and C gives the set {A, B, C}, then sorted.
   */
  public static Presentation[] includeEmbeddings(Presentation[] selectedPresentations,
                                                  DesignerDocument designerDocument) {
    Set<Presentation> set = new HashSet<Presentation>();
    ACollectionHelper.addAll(set, selectedPresentations);

    for (Presentation presentation : selectedPresentations) {
      ACollectionHelper.addAll(set, presentation.getEmbeddedPresentations(true));
    }
    List<Presentation> list = new ArrayList<Presentation>(set);
    PresentationHelper.sortPresentations(list, designerDocument);
    return list.toArray(new Presentation[list.size()]);
  }

  public Presentation[] getSelectedPresentations() {
    if (m_useCache && (m_cachedSelectedPresentations != null)) {
      return m_cachedSelectedPresentations;
    }

    // Recomputes by walking every presentation and keeping those isPresentationSelected accepts,
    // so the result keeps the order of that array.
    Presentation[] allPresentations = getAllPresentations();
    // An empty document returns the shared constant and leaves the cache untouched.
    if (allPresentations.length == 0) {
      return DefaultValues.NO_PRESENTATIONS;
    }

    ArrayList<Presentation> arrayList = new ArrayList<Presentation>(allPresentations.length);
    for (int i = 0, length = allPresentations.length; i < length; i++) {
      if (isPresentationSelected(allPresentations[i]))
        arrayList.add(allPresentations[i]);
    }
    Presentation[] selectedPresentationsArray = PresentationHelper.toArray(arrayList);
    if (m_useCache) {
      m_cachedSelectedPresentations = selectedPresentationsArray;
    }
    return selectedPresentationsArray;
  }

  /**
   * Without a cache this counts over the unsorted list using the same filter, so it matches the
   * length of getSelectedPresentations without building or caching an array.
   */
  public int getSelectedPresentationsCount() {
    if (m_useCache && (m_cachedSelectedPresentations != null)) {
      return m_cachedSelectedPresentations.length;
    }
    List<Presentation> allPresentationsUnSorted = m_designerDocument.getPresentationController().getAllPresentationsUnSorted();
    if (allPresentationsUnSorted.isEmpty()) {
      return 0;
    }
    int selCount = 0;
    for (Presentation presentation : allPresentationsUnSorted) {
      if (isPresentationSelected(presentation)) {
        selCount++;
      }
    }
    return selCount;
  }

  /**
   * A set handler flag alone is not enough: a presentation that is deleted, whose parent is
   * deleted, or that is invisible is reported as unselected.
   */
  public boolean isPresentationSelected(Presentation presentation) {
    return presentation != null &&
           presentation.getSelectionHandler().isSelected() && testSelectParameter(presentation);
  }

  /**
   * A top-level presentation is selectable when its handler allows it at the event and the edit
   * controller permits editing; an embedded one also needs its top parent not to be a grouping.
   * The callers in this class pass a null event.
   */
  public boolean canSelectPresentation(Presentation presentation, DesignerMouseEvent ePt) {
    if (!testSelectParameter(presentation)) return false;
    Presentation parent = EmbeddingHelper.getTopParentPresentation(presentation);
    if (parent == presentation) {
      return presentation.getSelectionHandler().canBeSelected(ePt) &&
             m_designerDocument.getEditController().canEditPresentation(presentation);
    }
    else {
      return !GroupingHelper.isGrouping(parent) && presentation.getSelectionHandler().canBeSelected(ePt) &&
             m_designerDocument.getEditController().canEditPresentation(presentation);
    }
  }

  private boolean testSelectParameter(Presentation presentation) {
    if (presentation == null || getDeletedPresentationController().isDeleted(presentation)) {
      return false;
    }
    if (presentation.isEmbedded() &&
        getDeletedPresentationController().isDeleted(presentation.getParentPresentation())) {
      return false;
    }
    return m_designerDocument.getVisibilityController().isVisible(presentation);
  }

  public void setSelection(Presentation[] presentations, boolean selected) {
    if (setSelectionInternal(presentations, selected)) {
      notifyOnChangeSelection();
    }
  }

  /**
   * Returns whether any flag changed and sends no notification. When selecting, the list is first
   * expanded with its dependent presentations, and only presentations passing
   * canSelectPresentation are set; deselecting skips that check.
   */
  private boolean setSelectionInternal(Presentation[] presentations, boolean selected) {
    if (selected) {
      presentations =
        m_designerDocument.getDependentPresentationsHandler().getDependentPresentations(DependentPresentationsOperations.SELECT,
                                              presentations, false, true);
    }
    // Also covers a null result from the dependent-presentations lookup.
    if (presentations == null || presentations.length == 0) {
      return false;
    }

    boolean changed = false;
    for (Presentation presentation : presentations) {
      if (isPresentationSelected(presentation) != selected &&
          ( !selected || canSelectPresentation(presentation, null))) {
        presentation.getSelectionHandler().setSelected(selected);
        changed = true;
      }
    }
    return changed;
  }

  /**
   * Replaces the selection by clearing every presentation and then selecting the given ones. The
   * notify test compares the old selection with the requested array by order, so old [A, B] and
   * request [B, A] still notify, as does a request containing presentations that could not be
   * selected.
   */
  public void setSelection(Presentation[] presentations) {
    Presentation[] oldPresentations = getSelectedPresentations();
    setSelectionInternal(getAllPresentations(), false);
    setSelectionInternal(presentations, true);
    if (!Arrays.equals(oldPresentations, presentations)) {
      notifyOnChangeSelection();
    }
  }

  public void toggleSelection(Presentation[] presentations) {
    if (presentations == null || presentations.length == 0) {
      return;
    }

    boolean switchToSingleSelect = false;
    // A lone presentation that needs its parent to toggle is toggled directly instead of through
    // its parent.
    if (presentations.length == 1 && presentations[0].getSelectionHandler().mustSelectParentToToggle()) {
      switchToSingleSelect = true;
    }

    boolean selectionchanged = false;

    List<Presentation> previousSelectedPresentations = new ArrayList<Presentation>();
    // First pass records what was selected and, with several presentations, selects the parent of
    // each selected embedded presentation that needs its parent to toggle.
    for (Presentation presentation : presentations) {
      if (presentation.getSelectionHandler().isSelected()) {
        previousSelectedPresentations.add(presentation);

        if (!switchToSingleSelect && presentation.getSelectionHandler().mustSelectParentToToggle()
                                  && presentation.isEmbedded()) {
          Presentation parent = presentation.getParentPresentation();
          if (parent != null) {
            parent.getSelectionHandler().setSelected(true);
            selectionchanged = true;
          }
        }
      }
    }

    // Second pass: such presentations are forced to unselected when several are toggled, the rest
    // are inverted; the change flag is set even if the value stayed the same.
    for (Presentation presentation : presentations) {
      if (canSelectPresentation(presentation, null)) {
        boolean selected;
        if (!switchToSingleSelect && presentation.getSelectionHandler().mustSelectParentToToggle()) {
          selected = false;
        }
        else {
          selected = !isPresentationSelected(presentation);
        }
        presentation.getSelectionHandler().setSelected(selected);

        selectionchanged = true;
      }
    }

    // Previously selected presentations and their embedded descendants that need their parent to
    // toggle are then cleared, leaving the parent selected in their place.
    if (selectionchanged) {
      Set<Presentation> alreadyUnselected = new HashSet<Presentation>();
      for (Presentation p : previousSelectedPresentations) {
        unselectedPrevisousSelectedPresentation(p, alreadyUnselected);
      }
      notifyOnChangeSelection();
    }
  }

  /**
   * The set stops a presentation reachable from several starting points from being visited twice.
   */
  private void unselectedPrevisousSelectedPresentation(Presentation presentation,
                                                       Set<Presentation> alreadyUnselected) {
    if (alreadyUnselected.contains(presentation)) {
      return;
    }
    alreadyUnselected.add(presentation);
    if (presentation.getSelectionHandler().mustSelectParentToToggle()) {
      presentation.getSelectionHandler().setSelected(false);
    }

    for (Presentation child : presentation.getEmbeddedPresentations(true)) {
      unselectedPrevisousSelectedPresentation(child, alreadyUnselected);
    }
  }

  /**
   * The cache is cleared first so the count below is recomputed from the handlers; lanes are
   * unselected only when at least one presentation is selected.
   */
  private void notifyOnChangeSelection() {
    clearCache();
    m_designerDocument.getDesignerPane().repaint();
    if (0 < getSelectedPresentationsCount()) {
      LaneHelper.unselectAllLanes(m_designerDocument, true);
    }
    SendEventHelper.sendPresentationSelectionChangedEvent(m_designerDocument);
  }

  private Presentation[] getAllPresentations() {
    return m_designerDocument.getPresentationController().getPresentations(true);
  }

  private IDeletedPresentationController getDeletedPresentationController() {
    return m_designerDocument.getDeletedPresentationController();
  }

  public void dispose() {
    m_designerDocument.removeDocumentListener(this);
    clearCache();
  }

  private void clearCache() {
      m_cachedSelectedPresentations = null;
  }

  public void documentChanged() {
    clearCache();
  }

  public void addPresentationSelectionChangeListener(IPresentationSelectionChangeListener listener) {
    if (listener != null && !m_selectionChangeListeners.contains(listener))
      m_selectionChangeListeners.add(listener);
  }

  public final void notifySelectionChanged () {
    if (m_designerDocument.isClosing()) {
      return;
    }
    INotificationController notifyController =
      m_designerDocument.getDesignerComponent()
                        .getNotificationController();

    // While a delayed selection notification is in progress, the notifier for that kind is set to
    // null and no event is sent here.
    if (notifyController.getNotificationState(DelayedNotificationKind.SELECTION_CHANGED)
        == DelayedNotificationState.DELAY_IN_PROGRESS) {
      notifyController.setNotifier(DelayedNotificationKind.SELECTION_CHANGED, null);
      return;
    }

    // The event source is the document's selection controller as returned by the document.
    PresentationSelectionChangeEvent event = new PresentationSelectionChangeEvent(m_designerDocument.getSelectionController());
    m_designerDocument.getEnvironmentController().notifyEvent(event);
    m_designerDocument.getDesignerComponent().getDesignerFrame().notifyToolBars(event);
    for (IPresentationSelectionChangeListener iCSC : m_selectionChangeListeners) {
      iCSC.selectionChanged(event);
    }

  }

  public void removePresentationSelectionChangeListener(IPresentationSelectionChangeListener listener) {
    if (listener != null && m_selectionChangeListeners.contains(listener))
      m_selectionChangeListeners.remove(listener);
  }
}
