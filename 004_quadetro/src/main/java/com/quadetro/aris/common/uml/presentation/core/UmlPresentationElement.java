/*
 * Holds one UML diagram shape that stands for a model element, linking it to that element, to
 * incoming and outgoing edges, to an optional parent shape, to embedded child shapes and to a draw
 * utility. Related elements are read lazily from the store through the presentation base factory:
 * each is loaded on first access, guarded by a loaded flag. Each one can be re-read later by
 * refreshElement, which reports whether anything changed. Setters write to the store first, then
 * update the cached field, then notify observers with a specific hint. Every notification marks
 * the draw utility's layout for recalculation. The draw utility is created on first use, and for
 * new elements that creation also seeds display options from the diagram.
 */
package com.quadetro.aris.common.uml.presentation.core;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.aris.common.uml.drawing.DrawUtilityFactory;
import com.quadetro.aris.common.uml.drawing.core.BaseDrawUtility;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlMoveableLabelPositionKind;
import com.quadetro.aris.common.uml.model.core.UmlElementCollector;
import com.quadetro.aris.common.uml.model.core.UmlElementDescriptor;
import com.quadetro.aris.common.uml.presentation.core.base.UmlPresentationElementBaseFactory;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;
import com.quadetro.utils.iterators.Iterators;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Subclasses supply concrete shapes; this base class handles persistence, cached relationships,
 * display options and delegation of drawing, layout and labels to the draw utility.
 */
public abstract class UmlPresentationElement extends UmlDiagramElement implements IUmlPresentationElement {
  private IUmlModelElement modelElement = null;
  private boolean modelElementIsLoaded = false;
  private BaseDrawUtility drawUtility = null;
  private int nLineThickness = 1;
  private Color foregroundColor = Color.black;
  private UmlPresentationElement parentPresentationElement = null;
  private boolean parentPresentationElementsIsLoaded = false;
  /**
   * The two hint classes passed here are what the container uses for insert and remove
   * notifications; the adhering container below gets null for both.
   */
  private UmlDiagramElementContainer<IUmlPresentationElement> embeddedPresentationElements = new UmlDiagramElementContainer(this, EmbeddedPresentationElementInsertedHint.class, EmbeddedPresentationElementRemovedHint.class);
  private boolean embeddedPresentationElementsAreLoaded = false;
  private DisplayOptionsMap presentationOptions = null;
  private UmlDiagramElementContainer<IUmlEdgePresentationElement> outgoingEdgePresentationElements = new UmlDiagramElementContainer(this, OutgoingEdgePresentationElementAddedHint.class, OutgoingEdgePresentationElementRemovedHint.class);
  private boolean outgoingEdgePresentationElementsAreLoaded = false;
  private UmlDiagramElementContainer<IUmlEdgePresentationElement> incomingEdgePresentationElements = new UmlDiagramElementContainer(this, IncomingEdgePresentationElementAddedHint.class, IncomingEdgePresentationElementRemovedHint.class);
  private boolean incomingEdgePresentationElementsAreLoaded = false;
  /**
   * True only for newly created elements, and cleared either by inheritProperties or on first draw
   * utility creation, so diagram defaults are applied at most once and never over copied options.
   */
  private boolean presentationOptionsMustBeInitialized = false;
  /**
   * Kept in memory only: nothing in this class loads these elements from the store or writes them
   * to it.
   */
  private UmlDiagramElementContainer<IUmlPresentationElement> adheringPresentationElements = new UmlDiagramElementContainer(this, null, null);

  protected UmlPresentationElement(UmlElementDescriptor descriptor) {
    super(descriptor);
    // A new element has nothing stored yet, so all lazy parts are marked loaded to stop later
    // reads from querying the store; an existing element loads only line thickness and colour
    // eagerly.
    if(descriptor.isNewElement()) {
      this.modelElementIsLoaded = true;
      this.outgoingEdgePresentationElementsAreLoaded = true;
      this.incomingEdgePresentationElementsAreLoaded = true;
      this.parentPresentationElementsIsLoaded = true;
      this.embeddedPresentationElementsAreLoaded = true;
      this.presentationOptionsMustBeInitialized = true;
    }
    else {
      this.refreshPresentationElementData();
    }

  }

  @Override
  protected void initializeNewElement(SettingsKey modelId) {
    super.initializeNewElement(modelId);
    UmlGlobalSettings settings = this.getRuntimeEnvironment().getSettings();
    AGraphicsPen penTemplate = settings.getDefaultGraphicsPen(modelId);
    this.setForegroundColor(penTemplate.getColor());
    this.setLineThickness(penTemplate.getWidth());
    boolean fontDescriptorSelected = false;
    IGUID fontDescriptorId = settings.getDefaultFontDescriptorGuid(modelId);
    if(fontDescriptorId != null) {
      Iterator fontDescriptors = this.getAvailableFontDescriptors().iterator();

      // Linear search over the available fonts; the first descriptor with an equal GUID is used
      // and the loop stops there.
      while(fontDescriptors.hasNext()) {
        UmlFontDescriptor descriptor = (UmlFontDescriptor)fontDescriptors.next();
        if(descriptor.getGUID().equals(fontDescriptorId)) {
          this.setFontDescriptor(descriptor);
          fontDescriptorSelected = true;
          break;
        }
      }
    }

    // no configured default font found: store the currently loaded one
    if(!fontDescriptorSelected) {
      this.setFontDescriptor(this.getFontDescriptor());
    }

  }

  /**
   * Reloads line thickness and colour and returns true if either differs from the cached value;
   * for example a cached thickness of 1 and a stored 2 gives true even when the colour is the
   * same. On the constructor call the old colour is the field's initial black, so the equals call
   * has a non-null receiver.
   */
  private boolean refreshPresentationElementData() {
    int nLineThicknessOld = this.nLineThickness;
    this.nLineThickness = this.getPresentationElementBaseFactory().loadLineThickness(this.getElementBase());
    java.awt.Color foregroundColorOld = this.foregroundColor;
    this.foregroundColor = this.getPresentationElementBaseFactory().loadForegroundColor(this.getElementBase());
    return nLineThicknessOld != this.nLineThickness || !foregroundColorOld.equals(this.foregroundColor);
  }

  public final Collection getAllDisplayedModelElements() {
    // Returns an empty set while no draw utility exists and does not create one here.
    return (Collection)(this.drawUtility == null?Collections.EMPTY_SET:this.drawUtility.getAllDisplayedModelElements());
  }

  private UmlPresentationElementBaseFactory getPresentationElementBaseFactory() {
    return (UmlPresentationElementBaseFactory)this.getBaseFactory();
  }

  public final boolean canAccessModelElement() {
    // False when the model element is null or deleted; otherwise the answer is the read access of
    // the model element's base.
    return this.getModelElement() == null?false:this.getModelElement().getElementBase().hasReadAccess();
  }

  public IUmlModelElement getModelElement() {
    this.loadModelElementIfNotYetLoaded();
    // A deleted model element is reported as null even though the field still holds it.
    return this.isNullOrDeleted(this.modelElement)?null:this.modelElement;
  }

  private void loadModelElementIfNotYetLoaded() {
    if(!this.modelElementIsLoaded) {
      // The flag must be set before the refresh, because refreshModelElement does nothing while
      // the flag is still false.
      this.modelElementIsLoaded = true;
      this.refreshModelElement();
    }

  }

  /**
   * Returns whether the referenced model element changed; before the first lazy load it returns
   * false without touching the store. When the stored base equals the current one the existing
   * object is kept, so no new element object is loaded.
   */
  private boolean refreshModelElement() {
    if(!this.modelElementIsLoaded) {
      return false;
    }
    else {
      IUmlModelElement modelElementOld = this.modelElement;
      UmlElementBase modelElementBase = this.getPresentationElementBaseFactory().loadModelElement(this.getElementBase());
      if(modelElementBase != null) {
        if(modelElementOld != null && modelElementOld.getElementBase().equals(modelElementBase)) {
          return false;
        }
        else {
          this.modelElement = (IUmlModelElement)this.getElementFactory().loadElement(modelElementBase);
          return true;
        }
      }
      else {
        this.modelElement = null;
        return modelElementOld != null;
      }
    }
  }

  public Iterator getOutgoingEdgePresentationElements() {
    this.loadOutgoingEdgePresentationElementsIfNotYetLoaded();
    return this.outgoingEdgePresentationElements.getElements();
  }

  /**
   * Package-private; the edge must already name this element as its source or the call throws.
   * Loading first means the stored edges are read before the new one is added, instead of a later
   * first load replacing the container contents.
   */
  void addOutgoingEdgePresentationElement(UmlEdgePresentationElement edge) {
    if(edge.getSourcePresentationElement() != this) {
      throw new IllegalArgumentException("Das Kantenpräsentationselement muß von diesem Element ausgehen!");
    }
    else {
      this.loadOutgoingEdgePresentationElementsIfNotYetLoaded();
      this.outgoingEdgePresentationElements.insertElement(edge);
    }
  }

  /**
   * No lazy load here, so if the edges were never loaded the container is empty and the call does
   * nothing; an edge not present is ignored silently.
   */
  void removeOutgoingEdgePresentationElement(UmlEdgePresentationElement edge) {
    if(!this.outgoingEdgePresentationElements.containsElement(edge)) {
      return;
    }
    else {
      this.outgoingEdgePresentationElements.removeElement(edge);
    }
  }

  private void loadOutgoingEdgePresentationElementsIfNotYetLoaded() {
    if(!this.outgoingEdgePresentationElementsAreLoaded) {
      this.outgoingEdgePresentationElementsAreLoaded = true;
      this.refreshOutgoingPresentationElements();
    }

  }

  private boolean refreshOutgoingPresentationElements() {
    if(!this.outgoingEdgePresentationElementsAreLoaded) {
      return false;
    }
    else {
      // Stored edge bases are turned into element objects; when checkChanges reports a difference
      // the whole container is cleared and refilled, which fires the container's remove and insert
      // hints.
      List outgoingEdgePresentationElements = this.getElementFactory().loadElements(this.getPresentationElementBaseFactory().loadOutgoingEdgePresentationElements(this.getElementBase()));
      if(this.checkChanges(this.outgoingEdgePresentationElements.getElementList(), outgoingEdgePresentationElements)) {
        this.outgoingEdgePresentationElements.removeAll();
        this.outgoingEdgePresentationElements.insertElements(outgoingEdgePresentationElements);
        return true;
      }
      else {
        return false;
      }
    }
  }

  public Iterator getIncomingEdgePresentationElements() {
    this.loadIncomingEdgePresentationElementsIfNotYetLoaded();
    return this.incomingEdgePresentationElements.getElements();
  }

  /**
   * Mirror of the outgoing case: the edge must name this element as its target, and stored
   * incoming edges are loaded before the new one is inserted.
   */
  void addIncomingEdgePresentationElement(UmlEdgePresentationElement edge) {
    if(edge.getTargetPresentationElement() != this) {
      throw new IllegalArgumentException("Das Kantenpräsentationselement muß bei diesem Element eingehen!");
    }
    else {
      this.loadIncomingEdgePresentationElementsIfNotYetLoaded();
      this.incomingEdgePresentationElements.insertElement(edge);
    }
  }

  /**
   * Silently ignores edges not present and, like the outgoing variant, does not load before
   * checking.
   */
  void removeIncomingEdgePresentationElement(UmlEdgePresentationElement edge) {
    if(!this.incomingEdgePresentationElements.containsElement(edge)) {
      return;
    }
    else {
      this.incomingEdgePresentationElements.removeElement(edge);
    }
  }

  private void loadIncomingEdgePresentationElementsIfNotYetLoaded() {
    if(!this.incomingEdgePresentationElementsAreLoaded) {
      this.incomingEdgePresentationElementsAreLoaded = true;
      this.refreshIncomingPresentationElements();
    }

  }

  private boolean refreshIncomingPresentationElements() {
    if(!this.incomingEdgePresentationElementsAreLoaded) {
      return false;
    }
    else {
      // Same replace-all-on-change pattern as the outgoing edges, using the incoming edges from
      // the store.
      List incomingEdgePresentationElements = this.getElementFactory().loadElements(this.getPresentationElementBaseFactory().loadIncomingEdgePresentationElements(this.getElementBase()));
      if(this.checkChanges(this.incomingEdgePresentationElements.getElementList(), incomingEdgePresentationElements)) {
        this.incomingEdgePresentationElements.removeAll();
        this.incomingEdgePresentationElements.insertElements(incomingEdgePresentationElements);
        return true;
      }
      else {
        return false;
      }
    }
  }

  public int getLineThickness() {
    return this.nLineThickness;
  }

  /**
   * No range check is made; the value is stored, cached and then announced, so observers read the
   * new thickness.
   */
  public void setLineThickness(int value) {
    ((UmlPresentationElementBaseFactory)this.getBaseFactory()).storeLineThickness(this.getElementBase(), value);
    this.nLineThickness = value;
    this.notifyObservers(new LineThicknessChangedHint());
  }

  public Color getForegroundColor() {
    return this.foregroundColor;
  }

  /**
   * Same store, cache, notify order as the line thickness; the hint sent is the foreground colour
   * one.
   */
  public void setForegroundColor(Color value) {
    ((UmlPresentationElementBaseFactory)this.getBaseFactory()).storeForegroundColor(this.getElementBase(), value);
    this.foregroundColor = value;
    this.notifyObservers(new LineForegroundColorChangedHint());
  }

  public AGraphicsBrush getBackgroundBrush() {
    // Always builds a fresh white brush; no stored background is consulted.
    return AGraphicsBrush.createBrush(Color.white);
  }

  public List getAvailableFontDescriptors() {
    return ((UmlPresentationElementBaseFactory)this.getBaseFactory()).loadAvailableFontDescriptors(this.getElementBase());
  }

  /**
   * Not cached: each call reads the font descriptor from the store, so the setter below only
   * stores and notifies.
   */
  public UmlFontDescriptor getFontDescriptor() {
    return ((UmlPresentationElementBaseFactory)this.getBaseFactory()).loadFontDescriptor(this.getElementBase());
  }

  public void setFontDescriptor(UmlFontDescriptor descriptor) {
    ((UmlPresentationElementBaseFactory)this.getBaseFactory()).storeFontDescriptor(this.getElementBase(), descriptor);
    this.notifyObservers(new FontDescriptorChangedHint());
  }

  public boolean getBooleanDisplayOption(UmlDisplayOptionKind optionKind) {
    return this.getDisplayOptions().getBooleanDisplayOption(optionKind);
  }

  public boolean isDisplayOptionSupported(UmlDisplayOptionKind nVisibility) {
    return this.getSupportedDisplayOptions().contains(nVisibility);
  }

  /**
   * Loaded once and cached for later calls. Evaluating the arguments calls
   * getSupportedDisplayOptions, which may create the draw utility as a side effect.
   */
  public DisplayOptionsMap getDisplayOptions() {
    if(this.presentationOptions == null) {
      this.presentationOptions = this.getPresentationElementBaseFactory().loadPresentationOptions(this.getElementBase(), this.getSupportedDisplayOptions(), this.getModelElement());
    }

    return this.presentationOptions;
  }

  @Override
  public IUmlDiagramElement getParentDiagramElement() {
    // An embedded shape reports its parent shape as its parent diagram element; a top-level shape
    // falls back to the superclass answer.
    return (this.getParentPresentationElement() != null?this.getParentPresentationElement():super.getParentDiagramElement());
  }

  public final boolean isEmbeddedIn(IUmlPresentationElement elem) {
    return this.isEmbeddedIn(elem, this);
  }

  /**
   * Walks up the parent chain looking for elem. With A containing B containing C,
   * C.isEmbeddedIn(A) moves C to B to A and returns true. C.isEmbeddedIn(C) returns false, because
   * the match is the starting element itself.
   */
  private boolean isEmbeddedIn(IUmlPresentationElement elem, IUmlPresentationElement original) {
    Assertions.assertNotNull(elem, "");
    Assertions.assertNotNull(original, "");
    if(this == elem) {
      return elem != original;
    }
    else {
      return this.getParentPresentationElement() == null?false:((UmlPresentationElement)this.getParentPresentationElement()).isEmbeddedIn(elem, original);
    }
  }

  public final IUmlPresentationElement getParentPresentationElement() {
    this.loadParentPresentationElementIfNotYetLoaded();
    return this.isNullOrDeleted(this.parentPresentationElement)?null:this.parentPresentationElement;
  }

  private void loadParentPresentationElementIfNotYetLoaded() {
    if(!this.parentPresentationElementsIsLoaded) {
      this.parentPresentationElementsIsLoaded = true;
      this.refreshParentPresentationElement();
    }

  }

  private boolean refreshParentPresentationElement() {
    if(!this.parentPresentationElementsIsLoaded) {
      return false;
    }
    else {
      UmlPresentationElement parentPresentationElementOld = this.parentPresentationElement;
      this.parentPresentationElement = null;
      UmlElementBase parentPresentationElementBase = ((UmlPresentationElementBaseFactory)this.getBaseFactory()).loadParentPresentationElement(this.getElementBase());
      if(parentPresentationElementBase == null) {
        return parentPresentationElementOld != null;
      }
      else if(parentPresentationElementOld != null && parentPresentationElementOld.getElementBase().equals(parentPresentationElementBase)) {
        this.parentPresentationElement = parentPresentationElementOld;
        return false;
      }
      else {
        this.parentPresentationElement = (UmlPresentationElement)this.getElementFactory().loadElement(parentPresentationElementBase);
        return true;
      }
    }
  }

  public Iterator getEmbeddedDiagramElements() {
    return Iterators.createJoinIterator(new Iterator[]{this.getEmbeddedPresentationElements(), this.getMoveableLabels().iterator()});
  }

  public final Iterator getEmbeddedPresentationElements() {
    this.loadEmbeddedPresentationElementsIfNotYetLoaded();
    return this.embeddedPresentationElements.getElements();
  }

  public final int getEmbeddedPresentationElementsCount() {
    this.loadEmbeddedPresentationElementsIfNotYetLoaded();
    return this.embeddedPresentationElements.getElementCount();
  }

  public final void insertPresentationElement(IUmlPresentationElement child) {
    // Preconditions: the child has no parent yet, it belongs to the same diagram, and this element
    // is not inside the child, which keeps the parent chain free of cycles.
    Assertions.assertArgument(child.getParentPresentationElement() == null, "");
    Assertions.assertArgument(child.getDiagram() == this.getDiagram(), "");
    Assertions.assertArgument(!this.isEmbeddedIn(child), "");
    this.loadEmbeddedPresentationElementsIfNotYetLoaded();
    // Inserting a child that is already embedded does nothing, so repeated calls neither store nor
    // notify twice.
    if(!this.embeddedPresentationElements.containsElement(child)) {
      ((UmlPresentationElementBaseFactory)this.getBaseFactory()).insertPresentationElement(this.getElementBase(), child.getElementBase());
      ((UmlPresentationElement)child).setParentPresentationElement(this);
      this.embeddedPresentationElements.insertElement(child);
    }
  }

  /**
   * Steps run in the reverse order of insert: clear the child's parent, update the store, then
   * drop it from the container; an element that is not embedded is ignored.
   */
  public final void removePresentationElement(IUmlPresentationElement element) {
    this.loadEmbeddedPresentationElementsIfNotYetLoaded();
    if(this.embeddedPresentationElements.containsElement(element)) {
      ((UmlPresentationElement)element).setParentPresentationElement((UmlPresentationElement)null);
      ((UmlPresentationElementBaseFactory)this.getBaseFactory()).removePresentationElement(this.getElementBase(), element.getElementBase());
      this.embeddedPresentationElements.removeElement(element);
    }
  }

  /**
   * Only changes the cached reference and notifies; the caller must update the store through the
   * base factory itself.
   */
  private void setParentPresentationElement(UmlPresentationElement parent) {
    this.parentPresentationElement = parent;
    this.notifyObservers(new ParentPresentationElementChangedHint());
  }

  private void loadEmbeddedPresentationElementsIfNotYetLoaded() {
    if(!this.embeddedPresentationElementsAreLoaded) {
      this.embeddedPresentationElementsAreLoaded = true;
      this.refreshEmbeddedPresentationElements();
    }

  }

  private boolean refreshEmbeddedPresentationElements() {
    if(!this.embeddedPresentationElementsAreLoaded) {
      return false;
    }
    else {
      // Loads stored child shapes and, on a reported difference, replaces the container contents
      // as a whole, like the edge refresh methods.
      List embeddedPresentationElements = this.getElementFactory().loadElements(((UmlPresentationElementBaseFactory)this.getBaseFactory()).loadEmbeddedPresentationElements(this.getElementBase()));
      if(this.checkChanges(this.embeddedPresentationElements.getElementList(), embeddedPresentationElements)) {
        this.embeddedPresentationElements.removeAll();
        this.embeddedPresentationElements.insertElements(embeddedPresentationElements);
        return true;
      }
      else {
        return false;
      }
    }
  }

  /**
   * Wraps the single option in a map so the store-and-notify path is shared. The lollipop option
   * also makes an existing draw utility rebuild its display options; if no draw utility exists
   * yet, nothing more happens.
   */
  public void setBooleanDisplayOption(UmlDisplayOptionKind displayOption, boolean value) {
    HashMap optionsMap = new HashMap();
    optionsMap.put(displayOption, Boolean.valueOf(value));
    this.setDisplayOptions(optionsMap);
    if(displayOption == UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_AS_LOLLIPOP && this.drawUtility != null) {
      this.drawUtility.createDisplayOptions();
    }

  }

  /**
   * Only options whose value differs from the current one are written into the map. Storing and
   * notifying always happen, even when nothing changed: passing {X: true} when X is already true
   * still stores and fires a PresentationOptionsChangedHint.
   */
  public void setDisplayOptions(HashMap optionsMap) {
    Iterator optionKinds = optionsMap.keySet().iterator();

    while(optionKinds.hasNext()) {
      UmlDisplayOptionKind displayOption = (UmlDisplayOptionKind)optionKinds.next();
      Boolean value = (Boolean)optionsMap.get(displayOption);
      if(this.getBooleanDisplayOption(displayOption) != value.booleanValue()) {
        this.getDisplayOptions().setBooleanDisplayOption(displayOption, value);
      }
    }

    this.storePresentationOptions();
    this.notifyObservers(new PresentationOptionsChangedHint());
  }

  private void storePresentationOptions() {
    // Passes the cached options field directly, so it stores whatever getDisplayOptions,
    // inheritProperties or the diagram initialisation last put there.
    this.getPresentationElementBaseFactory().storePresentationOptions(this.getElementBase(), this.presentationOptions, this.getSupportedDisplayOptions());
  }

  /**
   * Changes the diagram-wide defaults, not the options of this element.
   */
  public void setDisplayOptionsAsDefault(HashMap optionsMap) {
    this.getDiagram().setDisplayOptions(optionsMap);
  }

  public DisplayOptionsMap getDefaultPresentationOptionsFromDiagram() {
    return this.getDiagram().getDisplayOptions();
  }

  /**
   * The argument must be a presentation element. Its options are copied so the two elements do not
   * share one map, and the init flag is cleared so a later draw utility creation does not
   * overwrite the copy with diagram defaults.
   */
  public void inheritProperties(IUmlDiagramElement element) {
    IUmlPresentationElement presentationElement = (IUmlPresentationElement)element;
    this.presentationOptions = presentationElement.getDisplayOptions().createCopy();
    this.presentationOptionsMustBeInitialized = false;
    this.storePresentationOptions();
    this.setForegroundColor(presentationElement.getForegroundColor());
    this.setLineThickness(presentationElement.getLineThickness());
    this.setFontDescriptor(presentationElement.getFontDescriptor());
  }

  /**
   * Package-private; sets the cached reference without writing to the store and without changing
   * the loaded flag, and rejects null.
   */
  void initializeModelElement(IUmlModelElement element) {
    Assertions.assertNotNull(element, "Der Parameter \'modelElement\' darf nicht null sein!");
    this.modelElement = element;
  }

  /**
   * Builds a fresh map that takes, for each option the draw utility supports, the diagram's value;
   * with no diagram or no diagram options an empty map is stored. It reads drawUtility, so it may
   * run only after that field is assigned.
   */
  private void initializePresentationOptionsFromDiagram() {
    this.presentationOptions = new DisplayOptionsMap();
    if(this.getDiagram() != null && this.getDiagram().getDisplayOptions() != null) {
      Iterator optionKinds = this.drawUtility.getPresentationElement().getSupportedDisplayOptions().iterator();

      while(optionKinds.hasNext()) {
        UmlDisplayOptionKind optionKind = (UmlDisplayOptionKind)optionKinds.next();
        this.presentationOptions.setBooleanDisplayOption(optionKind, this.getDiagram().getDisplayOptions().getBooleanDisplayOption(optionKind));
      }
    }

    this.storePresentationOptions();
  }

  /**
   * The non-short-circuit |= runs every refresh step even after one reports a change; the result
   * is true if any part changed. Parts never loaded report false and stay unloaded.
   */
  @Override
  protected boolean refreshElement() {
    boolean result = super.refreshElement();
    result |= this.refreshPresentationElementData();
    result |= this.refreshModelElement();
    result |= this.refreshIncomingPresentationElements();
    result |= this.refreshOutgoingPresentationElements();
    result |= this.refreshParentPresentationElement();
    result |= this.refreshEmbeddedPresentationElements();
    return result;
  }

  /**
   * Created on demand; callers elsewhere still check for null because the factory's result is used
   * as returned.
   */
  public final BaseDrawUtility getDrawUtility() {
    if(this.drawUtility == null) {
      this.createDrawUtility();
    }

    return this.drawUtility;
  }

  private void createDrawUtility() {
    if(this.drawUtility != null) {
      return;
    }
    else {
      // The field is assigned before the options are initialised, since
      // initializePresentationOptionsFromDiagram reads it; the creation hint is sent last.
      this.drawUtility = DrawUtilityFactory.getInstance().createDrawUtility(this);
      if(this.presentationOptionsMustBeInitialized) {
        this.presentationOptionsMustBeInitialized = false;
        this.initializePresentationOptionsFromDiagram();
      }

      this.notifyObservers(new DrawUtilityCreatedHint());
    }
  }

  public final List getSupportedDisplayOptions() {
    // An empty list is returned only when the factory produced no draw utility; otherwise the
    // supported options come from the draw utility.
    return this.getDrawUtility() != null?this.getDrawUtility().getSupportedDisplayOptions():Collections.EMPTY_LIST;
  }

  public String getHelpId() {
    return this.getDrawUtility() != null?this.getDrawUtility().getHelpId():"";
  }

  public void draw(AGraphics g) {
    this.getDrawUtility().draw(g);
  }

  public void recalculateLayout(AGraphics g) {
    this.getDrawUtility().recalculateLayout(g);
  }

  /**
   * Reads the fields directly instead of the lazy getters, so collecting never triggers a load.
   * Displayed model elements are added without recursion, embedding relationships only when
   * already in the element pool, and the four containers recursively.
   */
  @Override
  protected void addReachableObjects(UmlElementCollector collector) {
    super.addReachableObjects(collector);
    if(this.drawUtility != null) {
      Iterator displayedElements = this.drawUtility.getAllDisplayedModelElements().iterator();

      while(displayedElements.hasNext()) {
        IUmlModelElement element = (IUmlModelElement)displayedElements.next();
        collector.addNonRecursively(element);
      }
    }

    List embeddingRelationshipBases = this.getPresentationElementBaseFactory().loadEmbeddingRelationships(this.getElementBase());
    Iterator it = embeddingRelationshipBases.iterator();

    while(it.hasNext()) {
      UmlElementBase referenceTarget = (UmlElementBase)it.next();
      if(this.getElementPool().containsElement(referenceTarget)) {
        collector.add(this.getElementPool().getElement(referenceTarget));
      }
    }

    // The raw field is added, so a deleted model element is collected too, unlike through
    // getModelElement.
    collector.add(this.modelElement);
    collector.addRecursively(this.incomingEdgePresentationElements);
    collector.addRecursively(this.outgoingEdgePresentationElements);
    collector.addRecursively(this.embeddedPresentationElements);
    collector.addRecursively(this.adheringPresentationElements);
  }

  /**
   * Unlike the other relationships this container has no lazy load step, since it is filled only
   * by addAdheringPresentationElement.
   */
  public final Iterator getAdheringPresentationElements() {
    return this.adheringPresentationElements.getElements();
  }

  public final boolean hasAdheringPresentationElements() {
    return 0 < this.adheringPresentationElements.getElementCount();
  }

  public final void clearAdheringPresentationElements() {
    this.adheringPresentationElements.removeAll();
  }

  @Override
  protected void doBeforeObserverNotification(UpdateHint hint) {
    super.doBeforeObserverNotification(hint);
    if(this.drawUtility != null) {
      this.drawUtility.recalculationOfLayoutIsNecessary();
    }

  }

  /**
   * Duplicates are skipped, and inserting fires no hint because this container was built with null
   * hint classes.
   */
  public final void addAdheringPresentationElement(IUmlPresentationElement elem) {
    if(!this.adheringPresentationElements.containsElement(elem)) {
      this.adheringPresentationElements.insertElement(elem);
    }
  }

  /**
   * Creates the draw utility if needed, then checks the label list before returning the same list.
   */
  public final List getMoveableLabels() {
    List moveableLabels = this.getDrawUtility().getMoveableLabels();
    assertMoveableLabelsValid(moveableLabels);
    return moveableLabels;
  }

  /**
   * A position kind used more than once is only logged; both labels stay in the returned list.
   * With kinds [NAME, NAME] the second entry prints a debug line.
   */
  private static void assertMoveableLabelsValid(List moveableLabels) {
    HashSet labelPositionKindsInUse = new HashSet();

    for(Iterator it = moveableLabels.iterator(); it.hasNext(); ) {
      IUmlMoveableLabel label = (IUmlMoveableLabel)it.next();
      UmlMoveableLabelPositionKind positionKind = label.getLabelPositionKind();
      if(labelPositionKindsInUse.contains(positionKind)) {
        ADebug.println("MoveableLabel wird mehrfach verwendet: " + positionKind.toString());
      }
      labelPositionKindsInUse.add(positionKind);
    }

  }

  /**
   * Label locations are read from the store on every call and not cached.
   */
  public final Point getLabelLocation(UmlMoveableLabelPositionKind labelPositionKind) {
    return ((UmlPresentationElementBaseFactory)this.getBaseFactory()).loadLabelLoacation(this.getElementBase(), labelPositionKind);
  }

  /**
   * Stores the location without notifying observers, so the layout is not marked stale by this
   * call.
   */
  public final void setLabelLocation(UmlMoveableLabelPositionKind labelPositionKind, Point p) {
    ((UmlPresentationElementBaseFactory)this.getBaseFactory()).storeLabelLoacation(this.getElementBase(), labelPositionKind, p);
  }

  /**
   * Delegates to the draw utility, creating it if it does not yet exist.
   */
  public final Rectangle getAssigmentSymbolRect() {
    return this.getDrawUtility().getAssigmentSymbolRect();
  }
}
