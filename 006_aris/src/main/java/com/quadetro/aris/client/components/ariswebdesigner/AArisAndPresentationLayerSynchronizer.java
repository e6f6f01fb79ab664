/*
 * Reconciles a designer document's presentations with the occurrences of a model.
 * synchronizePresentations runs three steps in a fixed order. First it drops presentations whose
 * occurrence or attribute occurrence is no longer in the model, recording the survivors in
 * m_occToPresentations. Then it gets or creates presentations for the new occurrences and embeds
 * attribute occurrences with their owners. Last it rebuilds embeddings of parents whose
 * non-attribute children disagree with their union's children. The map filled in the first step is
 * handed to every getOrCreatePresentation call, and the presentations reached for new occurrences
 * are gathered and returned.
 */
package com.quadetro.aris.client.components.ariswebdesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEmbeddingController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AEmbedding;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AArisAndPresentationLayerSynchronizer {

  /**
   * Supplies every occurrence checked in the removal step; protected so the subclass built by
   * createInstanceForOnlySyncOccsWithTheirAttrOccs can read it.
   */
  protected final AModel m_model;

  private final DesignerDocument m_document;

  /**
   * Occurrences walked by fixAttrOccsForNewOccs; for createInstanceForSynchronizeAllOccs this is
   * the model's full occurrence collection.
   */
  private final Collection<? extends IDesignerArisPresentation> m_newOccs;

  /**
   * A set, so a presentation reached both as a new occurrence and as an embedded attribute child
   * is returned only once.
   */
  private final Set<Presentation> m_newPresentations;

  /**
   * Filled only by checkAndRemovePresentationsForAllOccs, so it must run before any
   * getOrCreatePresentation call that should see existing presentations.
   */
  protected Map<AArisObject, Presentation> m_occToPresentations;

  protected AArisAndPresentationLayerSynchronizer(AModel model,
                                                  DesignerDocument document,
                                                  Collection<? extends IDesignerArisPresentation> newOccs) {
    m_model = model;
    m_document = document;
    m_newOccs = newOccs;
    m_occToPresentations = new HashMap<AArisObject, Presentation>();
    m_newPresentations = new HashSet<Presentation>(m_newOccs.size());
  }

  /**
   * Removal comes first so stale presentations are gone before anything is embedded, and the
   * embedding check runs last so it sees the attribute embeddings added in the step before it.
   */
  public Presentation[] synchronizePresentations() {
    checkAndRemovePresentationsForAllOccs();
    fixAttrOccsForNewOccs();
    fixEmbeddingsForAllPresentations();
    return getCollectedNewPresentations();
  }

  private void checkAndRemovePresentationsForAllOccs() {
    Set allOccsWithAttrOccsUnsorted = getAllOccsWithAttrOccsUnsorted();
    // Iterates over a copy because removePresentation removes presentations from the document
    // while the loop is running.
    for (Presentation presentation : new ArrayList<Presentation>(getAllPresentationsUnsorted())) {
      IDesignerArisPresentation designerArisPresentation = APresentationFactory.presentationToOcc(presentation, true);
      // The set also holds attribute occurrences of connectable occurrences, so their
      // presentations are kept and mapped rather than removed.
      if (allOccsWithAttrOccsUnsorted.contains(designerArisPresentation)) {
        m_occToPresentations.put((AArisObject) designerArisPresentation, presentation);
      } else {
        removePresentation(presentation);
      }
    }
  }

  protected void fixAttrOccsForNewOccs() {
    Presentation presentation;
    for (IDesignerArisPresentation newOcc : m_newOccs) {
      presentation = getOrCreatePresentation((AArisObject) newOcc);
      // A new occurrence without a presentation is neither collected nor embedded.
      if (presentation == null) continue;
      collectNewPresentation(presentation);
      // Embedding goes in both directions: an attribute occurrence is placed into its owner's
      // presentation, while a connectable occurrence receives each of its attribute occurrences as
      // children.
      if (isAttrOcc(newOcc)) {
        checkParentOfAttrOccAndEmbed((AAttrOcc) newOcc, presentation);
      } else if (hasAttributePresentations(newOcc)) {
        // The raw collection from getAttrOccsFast is cast through Collection to iterate it as
        // AAttrOcc.
        for (AAttrOcc attrOcc : (Collection<AAttrOcc>) (Collection) ((AOcc) newOcc).getAttrOccsFast()) {
          checkAttrOccAndEmbed(attrOcc, presentation);
        }
      }
    }
  }

  /**
   * Creates the owner's presentation if it is missing; the owner itself is not collected here,
   * only the child.
   */
  private void checkParentOfAttrOccAndEmbed(AAttrOcc attrOcc, Presentation child) {
    Presentation parentPresentation = getOrCreatePresentation(attrOcc.getOcc());
    if (parentPresentation != null) {
      embedAndCollectChild(parentPresentation, child);
    }
  }

  /**
   * The attribute occurrence's presentation is created if needed and added to the collected set,
   * even when it was not among the new occurrences.
   */
  private void checkAttrOccAndEmbed(AAttrOcc attrOcc, Presentation parent) {
    Presentation childPresentation = getOrCreatePresentation(attrOcc);
    if (childPresentation != null) {
      embedAndCollectChild(parent, childPresentation);
    }
  }

  private void fixEmbeddingsForAllPresentations() {
    // A mismatched parent is not patched. All its non-attribute children are detached, and it is then
    // re-embedded from its union.
    final Set<Presentation> inconsistentPresentationsWithRelatives = collectInconsistentEmbeddings();
    removeEmbeddedPresentations(inconsistentPresentationsWithRelatives);
    embedChildrenPresentations(inconsistentPresentationsWithRelatives);
  }

  /**
   * Collect all presentations which have an inconsistent embedding with their embedded drawables.
   */
  private Set<Presentation> collectInconsistentEmbeddings() {
    final Set<Presentation> inconsistentPresentationsWithRelatives = new HashSet<Presentation>();
    // Besides the mismatched presentation, the parent reported by each of its embedded children is
    // also queued for rebuilding.
    for (Presentation presentation : getAllPresentationsUnsorted()) {
      if (!isConsistentEmbedding(presentation)) {
        inconsistentPresentationsWithRelatives.add(presentation);
        Presentation[] embeddedPresentations = presentation.getEmbeddedPresentations(false);
        for (Presentation embeddedPresentation : embeddedPresentations) {
          Presentation parentPresentation = embeddedPresentation.getParentPresentation();
          if (parentPresentation != null) {
            inconsistentPresentationsWithRelatives.add(parentPresentation);
          }
        }
      }
    }
    return inconsistentPresentationsWithRelatives;
  }

  /**
   * A presentation whose occurrence is not an AHasUnion, or of an attribute occurrence, counts as
   * consistent. Otherwise its non-attribute children must match the union's children in count, and
   * each must be among them.
   */
  private boolean isConsistentEmbedding(Presentation parentPresentation) {
    AHasUnion occ = getOcc(parentPresentation);
    if (occ == null || isAttrOcc(parentPresentation)) {
      return true;
    }
    List childrenWithoutAttrOccs = getChildrenWithoutAttrOccs(parentPresentation);
    Collection children = AUnionDrawer.getChildren(occ);
    // Example: a union with three children against a presentation embedding two non-attribute
    // children fails here without looking at identities.
    if (childrenWithoutAttrOccs.size() != children.size()) {
      return false;
    } else {
      // With equal counts, each embedded child's occurrence must be found among the union's
      // children; one unknown child makes the embedding inconsistent.
      Set childrenData = new HashSet(children);
      for (Iterator iterator = childrenWithoutAttrOccs.iterator(); iterator.hasNext();) {
        Presentation child = (Presentation) iterator.next();
        Object childOcc = APresentationFactory.presentationToOcc(child);
        if (!childrenData.contains(childOcc)) {
          return false;
        }
      }
      return true;
    }
  }

  /**
   * Attribute-occurrence presentations are left out because the union's children never account for
   * them.
   */
  private List<Presentation> getChildrenWithoutAttrOccs(Presentation parentPresentation) {
    List childrenWithoutAttrOccs = new ArrayList();
    Presentation[] embeddedPresentations = parentPresentation.getEmbeddedPresentations(false);
    for (int i = 0; i < embeddedPresentations.length; i++) {
      Presentation child = embeddedPresentations[i];
      if (!isAttrOcc(child)) {
        childrenWithoutAttrOccs.add(child);
      }
    }
    return childrenWithoutAttrOccs;
  }

  private void removeEmbeddedPresentations(Set<Presentation> inconsistentPresentations) {
    for (Presentation inconsistentPresentation : inconsistentPresentations) {
      AHasUnion occ = APresentationFactory.presentationToOcc(inconsistentPresentation);
      // Only presentations whose union is an AEmbedding are emptied; other inconsistent
      // presentations keep their children.
      if (isEmbedding(occ)) {
        Presentation[] embeddedPresentations = inconsistentPresentation.getEmbeddedPresentations(false);
        for (int i = 0; i < embeddedPresentations.length; i++) {
          Presentation embeddedPresentation = embeddedPresentations[i];
          // This removes every embedded child except presentations of attribute occurrences.
          if (!isAttrOcc(embeddedPresentation)) inconsistentPresentation.removeEmbeddedPresentation(embeddedPresentation);
        }
      }
    }
  }

  private void embedChildrenPresentations(Set<Presentation> inconsistentPresentations) {
    for (Presentation inconsistentPresentation : inconsistentPresentations) {
      AHasUnion occ = APresentationFactory.presentationToOcc(inconsistentPresentation);
      if (isEmbedding(occ)) {
        // An empty union leaves the presentation with only its attribute children after the
        // removal step.
        Collection children = AUnionDrawer.getChildren(occ);
        if (!children.isEmpty()) {
          Presentation[] childrenForEmbedding = getOrCreateChildrenPresentations(children);
          // All of the union's children are added in one call, in the iteration order of the
          // union's children.
          getEmbeddingController().addEmbeddedPresentations(inconsistentPresentation, childrenForEmbedding);
        }
      }
    }
  }

  private void embedAndCollectChild(Presentation parentPresentation, Presentation child) {
    getEmbeddingController().addEmbeddedPresentations(parentPresentation, new Presentation[] {child});
    collectNewPresentation(child);
  }

  /**
   * Array slots follow the collection's iteration order; each child is looked up or created
   * through the shared map.
   */
  private Presentation[] getOrCreateChildrenPresentations(Collection<IDesignerHasUnion> children) {
    Presentation[] childrenForEmbedding = new Presentation[children.size()];
    int i = 0;
    for (Iterator iterator = children.iterator(); iterator.hasNext();) {
      IDesignerHasUnion child = (IDesignerHasUnion) iterator.next();
      childrenForEmbedding[i] = getOrCreatePresentation((AArisObject) child);
      i++;
    }
    return childrenForEmbedding;
  }

  /**
   * Builds the membership set for the removal step: every model occurrence plus the attribute
   * occurrences of connectable ones.
   */
  private Set<IDesignerArisPresentation> getAllOccsWithAttrOccsUnsorted() {
    Collection allOccsUnsorted = m_model.getAllOccsUnsorted();
    Set occsWithAttrOccs = new HashSet(allOccsUnsorted.size());
    for (Iterator iterator = allOccsUnsorted.iterator(); iterator.hasNext();) {
      AHasUnion occ = (AHasUnion) iterator.next();
      occsWithAttrOccs.add(occ);
      if (hasAttributePresentations(occ)) {
        occsWithAttrOccs.addAll(((AOcc) occ).getAttrOccsFast());
      }
    }
    return occsWithAttrOccs;
  }


  private void removePresentation(Presentation p) {
    // Detaches an embedded presentation from its parent before removing it from the document.
    if (p.getParentPresentation() != null) { // embedding? remove it from parent first
      getEmbeddingController().removeEmbeddedPresentations(new Presentation[] {p});
    }
    getPresentationController().removePresentation(p);
  }

  /**
   * Returns null for native data that is not an AHasUnion, which isConsistentEmbedding treats as
   * consistent.
   */
  private AHasUnion getOcc(Presentation parentPresentation) {
    Object occ = APresentationFactory.presentationToOcc(parentPresentation);
    return (occ instanceof AHasUnion) ? (AHasUnion) occ : null;
  }

  private Presentation getOrCreatePresentation(AArisObject occ) {
    return APresentationFactory.getOrCreatePresentation(occ, m_occToPresentations, m_document);
  }

  private void collectNewPresentation(Presentation newPresentation) {
    m_newPresentations.add(newPresentation);
  }

  /**
   * Decides whether a presentation's children are managed by the rebuild; any other union type is
   * skipped there.
   */
  private boolean isEmbedding(AHasUnion occ) {
    return occ.getUnion() instanceof AEmbedding;
  }

  private boolean isAttrOcc(IDesignerArisPresentation newOcc) {
    return newOcc instanceof AAttrOcc;
  }

  /**
   * Tests the presentation's native data instead of an occurrence, for use where only
   * presentations are at hand.
   */
  private boolean isAttrOcc(Presentation child) {
    return child.getNativeDataHandler().getNativeData() instanceof AAttrOcc;
  }

  /**
   * Only connectable occurrences are treated as owning attribute occurrences.
   */
  private boolean hasAttributePresentations(IDesignerArisPresentation newOcc) {
    return newOcc instanceof AConnectableOcc;
  }

  /**
   * Returns the presentations gathered for new occurrences and their attribute children, with no
   * duplicates.
   */
  protected Presentation[] getCollectedNewPresentations() {
    return PresentationHelper.toArray(m_newPresentations);
  }

  private IEmbeddingController getEmbeddingController() {
    return m_document.getEmbeddingController();
  }

  private List<Presentation> getAllPresentationsUnsorted() {
    return getPresentationController().getAllPresentationsUnSorted();
  }

  private IPresentationController getPresentationController() {
    return m_document.getPresentationController();
  }

  /**
   * Treats every model occurrence as new, so each one is processed and returned.
   */
  public static AArisAndPresentationLayerSynchronizer createInstanceForSynchronizeAllOccs(AModel model,
                                                                                          DesignerDocument document) {
    return new AArisAndPresentationLayerSynchronizer(model, document, model.getAllOccsUnsorted());
  }

  /**
   * Limits attribute handling and the returned presentations to the given occurrences, while
   * removal and the embedding check still cover the whole document.
   */
  public static AArisAndPresentationLayerSynchronizer createInstanceForSynchronizeNewOccs(AModel model,
                                                                                          DesignerDocument document,
                                                                                          Collection<? extends IDesignerArisPresentation> newOccs) {
    return new AArisAndPresentationLayerSynchronizer(model, document, newOccs);
  }

  /**
   * Returns the AOccAndAttrOccOnlySynchronizer subclass built from the same arguments.
   */
  public static AArisAndPresentationLayerSynchronizer createInstanceForOnlySyncOccsWithTheirAttrOccs(AModel model,
                                                                                                     DesignerDocument document,
                                                                                                     Collection<? extends IDesignerArisPresentation> newOccs) {
    return new AOccAndAttrOccOnlySynchronizer(model, document, newOccs);
  }
}
