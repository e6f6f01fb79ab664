package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.components.umldesigner.dataaccess.DataAccessUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.dnd.DnDUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlMetamodelEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineEditActionGroup;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineEditingUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItemYPosComparator;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingAttributes;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingReceptions;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlCallConcurrencyKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlChangeableKind;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlClassifierUtilities;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

/**
 * Inline-Editor für <tt>IUmlClassifier</tt>s.
 *
 */
public class UmlClassifierInlineEditor implements IUmlInlineEditor{
  private final Presentation m_presentation;
  
  /**
   * Erzeugt einen neuen <tt>UmlClassifierInlineEditor</tt>.
   * 
   * @param presentation  Presentation, für die editiert werden soll, darf nicht null sein
   */
  public UmlClassifierInlineEditor(Presentation presentation){
    super();
    ADebug.Assert(presentation != null, "Parameter darf nicht null sein!");
    // The casts in getNodePresentationElement and getClassifier rely on these two conditions.
    ADebug.Assert(UmlDesignerUtilities.getPresentationElement(presentation) instanceof IUmlNodePresentationElement,
                  "Presentation muss NodePresentationElement darstellen!");
    ADebug.Assert(UmlDesignerUtilities.getModelElement(presentation) instanceof IUmlClassifier,
                  "Dargestelltes Modellelement muss ein Classifier sein!");
    m_presentation = presentation;
  }
  
  /**
   * Gibt die Presentation zurück, für die das Editing durchgeführt wird.
   * 
   * @return  Die Presentation, für die das Editing durchgeführt wird
   */
  public final Presentation getPresentation(){
    return m_presentation;
  }
  
  /**
   * Gibt das IUmlNodePresentationElement zurück, für das das Editing durchgeführt wird.
   * 
   * @return  Das IUmlNodePresentationElement, für das das Editing durchgeführt wird
   */
  private final IUmlNodePresentationElement getNodePresentationElement(){
    // This is resolved from the presentation on every call, not cached.
    return (IUmlNodePresentationElement) UmlDesignerUtilities.getPresentationElement(getPresentation());
  }
  
  /**
   * Gibt das IUmlModelElement zurück, für das das Editing durchgeführt wird.
   * 
   * @return  Das IUmlModelElement, für das das Editing durchgeführt wird
   */
  private final IUmlModelElement getModelElement(){
    return UmlDesignerUtilities.getModelElement(getPresentation());
  }
  
  /**
   * Gibt den Classifier zurück, für den das Editing durchgeführt wird.
   * 
   * @return  Der Classifier, für den das Editing durchgeführt wird
   */
  private final IUmlClassifier getClassifier(){
    // The cast relies on the constructor's check that the model element is a classifier.
    return (IUmlClassifier) getModelElement();
  }
  
  /**
   * Gibt alle UmlInlineSubItems zurück, die für diesen UmlClassifierInlineEditor visualisiert werden
   * müssen.
   * 
   * @return  Eine List mit allen UmlInlineSubItems, die für diesen UmlClassifierInlineEditor visualisiert
   *          werden müssen
   */
  public final List getSubItems(){
    ArrayList items = new ArrayList();
    //Attribute
    if (getClassifier() instanceof IUmlClassifierFeaturingAttributes){
      List attributes = ((IUmlClassifierFeaturingAttributes) getClassifier()).getAttributes();
      createSubItems(items, attributes);
    }
    
    //Operations
    if (getClassifier() instanceof IUmlClassifierFeaturingOperations){
      List operations = ((IUmlClassifierFeaturingOperations) getClassifier()).getOperations();
      createSubItems(items, operations);
    }
    
    //Receptions
    if (getClassifier() instanceof IUmlClassifierFeaturingReceptions){
      List receptions = ((IUmlClassifierFeaturingReceptions) getClassifier()).getReceptions();
      createSubItems(items, receptions);
    }
    return items;
  }
  
  /**
   * Creates the SubItems for visible elements of a List of Features.
   * 
   * @param items     List items. Found items are added to this List.
   * @param features  List of features.
   */
  private void createSubItems(ArrayList items, List features){
    for (Iterator it = features.iterator(); it.hasNext(); ){
      IUmlFeature feature = (IUmlFeature) it.next();
      IUmlNodePresentationElement clfPresentationElement = getNodePresentationElement();
      // Only features that are shown and have bounds in this presentation become sub-items. The
      // insert-mark code relies on each sub-item having bounds.
      if(UmlClassifierUtilities.isFeatureVisible(clfPresentationElement, feature)
         && clfPresentationElement.getBoundsForModelElement(feature) != null){
        items.add(new UmlInlineSubItem(this, feature));
      }
    }
  }
  
  /**
   * Gibt alle UmlInlineEditActions zurück, die für diesen UmlClassifierInlineEditor ausgeführt werden
   * können.
   * 
   * @return  Eine List mit allen UmlInlineEditActions, die für diesen UmlClassifierInlineEditor ausgeführt werden
   *          können
   */
  public List getEditActions(){
    ArrayList actions = new ArrayList();
    //'NEW'-Menü
    actions.add(new UmlInlineEditActionGroup(this,
                                              APathItemType.NEW,
                                              getNewElementActions()));
    
    return actions;
  }
  
  /**
   * Gibt alle UmlInlineEditActions zurück, die für diesen UmlClassifierInlineEditor und die angegebenen
   * SubItems ausgeführt werden können.
   * 
   * @param items   Liste mit den UmlInlineSubItems, für die Actions gesucht werden, darf nicht null sein
   * @return        Eine List mit allen UmlInlineEditActions, die für diesen UmlClassifierInlineEditor und die
   *                angegebenen SubItems ausgeführt werden können
   */
  public List getEditActionsForSubItems(List items){
    ArrayList actions = new ArrayList();
    //Aktionen, die immer möglich sein sollen
    actions.addAll(getEditActions());
    
    //Nur wenn Features dabei sind, Feature-Aktionen anhängen
    List features = getFeaturesFromItems(items);
    // Items whose model element is not a feature are ignored. If none is a feature, only the 'New'
    // actions are offered.
    if (features.size() > 0){
      //"Duplicate"-Option
      actions.add(new DuplicateFeatureAction(this, features));
      //'Visibility'-Menü
      actions.add(new UmlInlineEditActionGroup(this,
                                                APathItemType.UML_SETVISIBILITY,
                                                getSetFeatureVisibilityActions(features)));
      //'Changeability'-Menü
      actions.add(new UmlInlineEditActionGroup(this,
                                                APathItemType.UML_CHANGEABILITY,
                                                getSetFeatureChangeabilityActions(features)));
      //'CallConcurrency'-Menü
      actions.add(new UmlInlineEditActionGroup(this,
                                                APathItemType.UML_CALLCONCURRENCY,
                                                getSetFeatureCallConcurrencyActions(features)));
      //'Position'-Menü
      actions.add(new UmlInlineEditActionGroup(this,
                                                APathItemType.UML_SETPOSITION,
                                                getSetFeaturePositionActions(features)));
      //Boolean-Properties
      actions.add(new UmlInlineEditActionGroup(this, 
                                               APathItemType.UML_BOOLEANPROPERTIES, 
                                               getSetBooleanPropertyActions(features)));
    }
    return actions;
  }
  
  /**
   * Gibt alle IUmlFeatures aus einer Liste von UmlInlineSubItems zurück.
   * 
   * @param items   Liste mit den UmlInlineSubItems, aus denen die IUmlFeatures gefiltert werden sollen
   * @return        Eine List mit allen IUmlFeatures aus einer Liste von UmlInlineSubItems
   */
  private List getFeaturesFromItems(List items){
    ArrayList features = new ArrayList();
    for (Iterator it = items.iterator(); it.hasNext(); ){
      UmlInlineSubItem item = (UmlInlineSubItem) it.next();
      // Non-feature items are dropped, so the result can be shorter than the input or empty.
      if (item.getModelElement() instanceof IUmlFeature){
        features.add((IUmlFeature) item.getModelElement());
      }
    }
    return features;
  }
  
  /**
   * Gibt die Actions für das Anlegen neuer Features im Classifier zurück.
   * 
   * @return  Eine List mit den Actions für das Anlegen neuer Features im Classifier
   */
  private ArrayList getNewElementActions(){
    ArrayList newElementActions = new ArrayList();
    // Only the kinds of feature this classifier can hold get a 'New' action, so the list may be
    // empty.
    if (UmlClassifierUtilities.isFeaturingAttributes(getClassifier())){
      newElementActions.add(new NewAttributeAction(this));
    }
    if (UmlClassifierUtilities.isFeaturingOperations(getClassifier())){
      newElementActions.add(new NewOperationAction(this));
    }
    if (UmlClassifierUtilities.isFeaturingReceptions(getClassifier())){
      newElementActions.add(new NewReceptionAction(this));
    }
    return newElementActions;
  }
  
  /**
   * Gibt die Actions für das Ändern der Position der ausgewählten Features zurück.
   * 
   * @param features  Liste mit den Features, für die die Actions zurückgegeben werden,
   *                  darf nicht null sein
   * @return          Eine List mit den Actions für das Ändern der Position der
   *                  ausgewählten Features
   */
  private ArrayList getSetFeaturePositionActions(List features){
    ArrayList actions = new ArrayList();
    // The two actions are added in this order and appear in the menu in list order.
    actions.add(new SetFeaturesPositionAction(this,
                                              features,
                                              2));
    actions.add(new SetFeaturesPositionAction(this,
                                              features,
                                              1));
    return actions;
  }
  
  /**
   * Gibt die Actions für die Änderung der Sichtbarkeit der ausgewählten Features zurück.
   * 
   * @param features  Liste mit den Features, für die die Actions zurückgegeben werden,
   *                  darf nicht null sein
   * @return          Eine List mit den Actions für die Änderung der Sichtbarkeit der
   *                  ausgewählten Features
   */
  private ArrayList getSetFeatureVisibilityActions(List features){
    ArrayList actions = new ArrayList();
    // One action is created per visibility kind, in the order getInstances returns them. The same
    // pattern is used for changeability and call concurrency below.
    for (Iterator it = UmlVisibilityKind.getInstances().iterator(); it.hasNext(); ){
      UmlVisibilityKind kind = (UmlVisibilityKind) it.next();
      actions.add(new SetFeatureVisibilityAction(this, features, kind));
    }
    return actions;
  }
  
  /**
   * Gibt die Actions für die Änderung der Changeability (All Changeable, etc.) der ausgewählten
   * Features zurück.
   * 
   * @param features  Liste mit den Features, für die die Actions zurückgegeben werden,
   *                  darf nicht null sein
   * @return          Eine List mit den Actions für die Änderung der Changeability der
   *                  ausgewählten Features
   */
  private ArrayList getSetFeatureChangeabilityActions(List features){
    ArrayList actions = new ArrayList();
    for (Iterator it = UmlChangeableKind.getInstances().iterator(); it.hasNext(); ){
      UmlChangeableKind kind = (UmlChangeableKind) it.next();
      actions.add(new SetFeatureChangeabilityAction(this, features, kind));
    }
    return actions;
  }
  
  /**
   * Gibt die Actions für die Änderung der CallConcurrency (Sequential, etc.) der ausgewählten
   * Features zurück.
   * 
   * @param features  Liste mit den Features, für die die Actions zurückgegeben werden,
   *                  darf nicht null sein
   * @return          Eine List mit den Actions für die Änderung der CallConcurrency der
   *                  ausgewählten Features
   */
  private ArrayList getSetFeatureCallConcurrencyActions(List features){
    ArrayList actions = new ArrayList();
    for (Iterator it = UmlCallConcurrencyKind.getInstances().iterator(); it.hasNext(); ){
      UmlCallConcurrencyKind kind = (UmlCallConcurrencyKind) it.next();
      actions.add(new SetFeatureCallConcurrencyAction(this, features, kind));
    }
    return actions;
  }
  
  /**
   * Returns a List of actions for setting the features' boolean properties.
   * 
   * @param features  List of features the actions are created for, 
   *                  not allowed to be null
   * @return          List of actions for setting the features' boolean properties
   */
  private ArrayList getSetBooleanPropertyActions(List features){
    ArrayList actions = new ArrayList();
     
    // All seven boolean actions are always offered for any selection of features, whatever their
    // kind.
    actions.add(new SetFeatureAbstractAction(this, features));
    actions.add(new SetFeatureStaticAction(this, features));
    actions.add(new SetFeatureIsQueryAction(this, features));
    actions.add(new SetFeatureLeafAction(this, features));
    actions.add(new SetFeatureRootAction(this, features));
    actions.add(new SetFeaturePersistenceAction(this, features));   
    actions.add(new SetFeatureDerivedAction(this, features));
    
    return actions;
  }

  /**
   * Fügt die angegebenen Produkte in diesen UmlClassifierInlineEditor ein.
   * 
   * @param location      Point, an dem die Elemente in den UmlClassifier eingefügt werden sollen,
   *                      darf nicht null sein
   * @param products      Die [graphischen] Produkte, die in den UmlClassifier eingefügt werden sollen
   * @param bCopyFeatures true für Copy&Paste (Feature-Instanzen werden geklont), false für Move (Feature-Instanzen
   *                      werden in den Zielclassifier verschoben)
   * @return              true, wenn das Einfügen erfolgreich war, false sonst
   * @throws UmlDesignerException  Wird ausgelöst, wenn die Objekte nicht verschoben werden konnten
   */
  public boolean insertItems(final Point location,
                             List products,
                             final boolean bCopyFeatures) throws UmlDesignerException{
    // These locals are final because the anonymous editor below reads them when the metamodel edit
    // runs.
    final IUmlModelElement[] modelElements =
      DataAccessUtilities.getModelElements(getDesignerComponent().getContainer(), products,
                                           true, //getModelReferenceIfNecessary
                                           false); //createPresentation
    // The whole drop is refused if the list is empty or null or if any element is not a feature.
    // Partial drops only happen later, when single features cannot be added.
    if (!areAllModelElementsFeatures(modelElements)){
      return false;
    }
    
    // The insertion runs through editMetamodel rather than directly. Its boolean result is
    // returned as the success of the drop.
    return UmlInlineEditingUtilities.editMetamodel(getDesignerComponent(), getPresentation(),
                                                   new IUmlMetamodelEditor(){
                                                     public void edit() throws UmlDesignerException{
                                                       insertModelElements(location, modelElements, bCopyFeatures);
                                                     }
                                                   });
  }
  
  /**
   * Gibt <tt>true</tt> zurück, wenn alle Modellelemente aus <tt>modelElements</tt> IUmlFeatures sind.
   * 
   * @param modelElements   Modellelemente, die geprüft werden sollen
   * @return                <tt>true</tt>, wenn alle Modellelemente IUmlFeatures sind
   */
  private boolean areAllModelElementsFeatures(IUmlModelElement[] modelElements){
    // A null or empty array counts as not all features, so nothing is inserted.
    if (modelElements == null || modelElements.length == 0){
      return false;
    }
    for (int i = 0; i < modelElements.length; ++i){
      if (!(modelElements[i] instanceof IUmlFeature)){
        return false;
      }
    }
    
    return true;
  }
  
  /**
   * Returns true if at least one of the given products can be inserted into the classifier
   * as a feature.
   * 
   * @param products  Products to be checked
   * @return          true if at least one of the given products can be inserted into the classifier
   */
  public boolean canInsertItems(List products){
    UmlMetaclass[] types = DataAccessUtilities.getTypes(products);
    IUmlClassifier classifier = getClassifier();
    // This returns true as soon as one product type fits the classifier. insertItems still refuses
    // the drop unless every resolved element is a feature.
    for (int i = 0; i < types.length; ++i){
      if (UmlClassifierUtilities.isFeaturingFeature(classifier, types[i])){
        return true;
      }
    }
    return false;
  }
  
  /**
   * Gibt die Koordinaten der InsertMark an, die zeigt, wo neue Elemente eingefügt
   * werden würden.
   * 
   * @param location  Koordinaten des Punktes, an dem die Einfügestelle gesucht werden soll
   * @return          Koordinaten der InsertMark
   */
  public Rectangle getInsertMarkLocation(Point location){    
    List items = getSubItems();
    // Without visible sub-items there is nothing to anchor the mark to, so null is returned.
    if (items.isEmpty()){
      return null;
    }
    // getSubItems returns attributes, operations and receptions in that order, not in screen
    // order, so the items are sorted by y before searching.
    Collections.sort(items, new UmlInlineSubItemYPosComparator());
    
    UmlInlineSubItem afterItem = getItemToInsertBefore(items, location);
    if (afterItem != null){
      Rectangle bounds = afterItem.getBounds();
      // The mark is a one-pixel line on the top edge of the item the new elements would precede.
      return new Rectangle(bounds.x, bounds.y, bounds.width, 1);
    }
    else{
      Rectangle bounds =
        ((UmlInlineSubItem) items.get(items.size() - 1)).getBounds();
      // Past the last item, the mark is placed one pixel below its bottom edge. For example, with
      // y=40 and height=12 the mark is at y=53.
      return new Rectangle(bounds.x, bounds.y + bounds.height + 1, bounds.width, 1);
    }
  }
  
  /**
   * Returns the first SubItem whose lower edge is not above the given location.
   * 
   * @param items     List of SubItems in <tt>UmlClassifierInlineEditor</tt>,
   *                  must be sorted according to their y-position
   * @param location  Coordinates of the drop point to compare to
   * @return          UmlInlineSubItem to insert before
   *                  or <tt>null</tt> if there is none
   */
  private static UmlInlineSubItem getItemToInsertBefore(List items, Point location){
    //compare with items from top to bottom until an item matches, new feature is added above the first item that matches
    for (Iterator it = items.iterator(); it.hasNext(); ){
      UmlInlineSubItem item = (UmlInlineSubItem) it.next();
      Rectangle bounds = item.getBounds();
      // The test uses the lower edge, so a point anywhere over an item, even its lower half,
      // inserts before that item. The list must be sorted by y, otherwise a lower item could match
      // first.
      if (location.y <= bounds.getMaxY()){
        return item;
      }
    }
    //there is no matching item, so add the new item at the end
    return null;
  }
  
  /**
   * Fügt die angegebenen Modellelemente in den Classifier ein, der von diesem 
   * <tt>UmlClassifierInlineEditor</tt> angezeigt wird.
   * 
   * @param location      Point, an dem die Elemente in den UmlClassifier eingefügt werden sollen,
   *                      darf nicht null sein 
   * @param modelElements Die Modellelemente, die in den UmlClassifier eingefügt werden sollen
   * @param bCopyFeatures true für Copy&Paste (Feature-Instanzen werden geklont), false für Move (Feature-Instanzen
   *                      werden in den Zielclassifier verschoben)
   * @throws UmlDesignerException  Wird ausgelöst, wenn die Objekte nicht verschoben werden konnten
   */
  private void insertModelElements(Point location, IUmlModelElement[] modelElements,
                                   boolean bCopyFeatures) throws UmlDesignerException{
    UmlMetaclass metaclass = null;
    // The target metaclass and position are read once, before the loop, and every dropped feature
    // is moved against these same values. A metaclass of null and a position of -1 mean append at
    // the end.
    int position = -1;
    boolean bModelElementInserted = false;
    
    List items = getSubItems();
    Collections.sort(items, new UmlInlineSubItemYPosComparator());
    UmlInlineSubItem afterItem = getItemToInsertBefore(items, location);
    if (afterItem != null){//there is an existing item to insert before, so get metadata about it
      IUmlFeature feature = (IUmlFeature) afterItem.getModelElement();
      metaclass = feature.getMetaclass();
      position = getClassifier().getFeaturePosition(feature);
    }
    
    for (int i = 0; i < modelElements.length; i++){
      IUmlModelElement modelElement = modelElements[i]; 
      if (modelElement instanceof IUmlFeature){
        IUmlFeature feature = (IUmlFeature) modelElement;
        // Features the classifier cannot take are skipped silently. The exception below is thrown
        // only when not a single feature was inserted.
        if(UmlClassifierUtilities.canAddFeature(getClassifier(), feature)){
          DnDUtilities.checkRuntimeEnvironment(getDesignerComponent(), feature);
          UmlUtilities.checkCanEditModelElement(feature, getDesignerComponent().getLocale());
          moveFeature(feature, metaclass, position, bCopyFeatures);
          bModelElementInserted = true;
        }
      }
    }
    //Failed to insert anything?
    if (!bModelElementInserted){
      IResourceBundle texts =
        UmlDesignerResourceBundle.getBundle(getDesignerComponent().getLocale());
      String message = texts.getString("INSERTFEATURESNOTPOSSIBLE.STR");
      throw new UmlDesignerException(message);
    }
  }
  
  /**
   * Verschiebt das angegebene Feature in den Classifier, der von diesem 
   * <tt>UmlClassifierInlineEditor</tt> angezeigt wird.
   * 
   * @param feature       Einzufügendes Feature
   * @param metaclass     Metaclass of feature that is before this item, <tt>null</tt>
   *                      if item should be appended at the end
   * @param position      Position of feature in owner before this item,
   *                      -1 if item should be appended at the end
   * @param bCopyFeatures true für Copy&Paste (Feature-Instanzen werden geklont), false für Move (Feature-Instanzen
   *                      werden in den Zielclassifier verschoben)     
   */
  private void moveFeature(IUmlFeature feature, UmlMetaclass metaclass,
                           int position, boolean bCopyFeatures){
    IUmlClassifier classifier = getClassifier();
    
    //Feature-Instanz klonen
    if (bCopyFeatures){
      String newName =
        UmlUtilities.getNameForCopy(feature, classifier, getDesignerComponent().getLocale());
      feature = UmlClassifierUtilities.createCopy(feature, newName);
    }
    
    //In einen anderen Classifier verschieben?
    IUmlClassifier owner = feature.getOwner();
    // Features dropped on their own classifier are only reordered, never removed and re-added.
    if (owner != classifier){
      //Feature aus altem Owner entfernen
      if (owner != null){
        owner.removeFeature(feature);
      }
      
      //Feature an neuen Owner hängen
      classifier.addFeature(feature);
      
      //Neues Feature an Position seines direkten Vorgängers einfügen
      if (metaclass != null && position != -1 && feature.getMetaclass().equals(metaclass)){
        classifier.setFeaturePosition(feature, position);
      }
    }
    else{//Im gleichen Classifier umsortieren
      int finalPosition;
      // The position of the item below the drop point is reused only if the dropped feature has
      // that item's metaclass. Otherwise the feature goes to the last index among features of its
      // own metaclass.
      if (metaclass != null && position != -1 && feature.getMetaclass().equals(metaclass)){
        finalPosition = position;
        int featurePosition = classifier.getFeaturePosition(feature);
        // When reordering inside the same classifier, a move further down targets one index less,
        // because the feature leaves its old slot first. For example, a feature at 1 dropped
        // before the item at 4 ends at 3. A feature at 4 dropped before the item at 1 ends at 1.
        if (finalPosition > featurePosition){
          //because list is gradually shortened by one element, 
          //index of the next element is smaller by one 
          --finalPosition;
        }
      }
      else{//ans Ende anhängen
        // This is the last index among features of this metaclass. For example, three operations
        // give index 2.
        finalPosition = UmlClassifierUtilities.getFeatureCount(classifier, feature.getMetaclass()) - 1;
      }
      classifier.setFeaturePosition(feature, finalPosition);
    }
    
    // This runs for moves and copies alike, so the inserted feature is made visible in this
    // presentation.
    UmlUtilities.ensureFeatureVisible(getPresentation(), feature);
  }
  
  /**
   * Löscht das durch das angegebene UmlInlineSubItem angezeigte Feature aus dem Classifier.
   * 
   * @param item  SubItem des Features, das gelöscht werden soll
   */
  public void deleteSubItem(UmlInlineSubItem item){
    // Each guard only logs and returns, so an item from another editor, a non-feature or a feature
    // owned elsewhere leaves the classifier unchanged.
    if (item.getInlineEditor() != this){
      ADebug.println("UmlClassifierInlineEditor.deleteSubItem: Item gehört nicht zu diesem Editor!");
      return;
    }
    IUmlModelElement modelElement = item.getModelElement();
    if (!(modelElement instanceof IUmlFeature)){
      ADebug.println("UmlClassifierInlineEditor.deleteSubItem: Modellelement ist kein Feature!");
      return;
    }
    IUmlFeature feature = (IUmlFeature) modelElement;
    // This check makes sure removeFeature is only called on the feature's own owner.
    if (feature.getOwner() != getClassifier()){
      ADebug.println("UmlClassifierInlineEditor.deleteSubItem: Feature gehört nicht zu diesem Classifier!");
      return;
    }
    getClassifier().removeFeature(feature);
  }
  
  /**
   * Gibt die UmlDesignerComponent zurück, in der die Presentation für diesen 
   * Editor liegt.
   * 
   * @return  Die UmlDesignerComponent, in der die Presentation für diesen Editor liegt
   */
  private UmlDesignerComponent getDesignerComponent(){
    // The component is looked up from the presentation on each call.
    return UmlDesignerUtilities.getDesignerComponent(getPresentation());
  }
}
