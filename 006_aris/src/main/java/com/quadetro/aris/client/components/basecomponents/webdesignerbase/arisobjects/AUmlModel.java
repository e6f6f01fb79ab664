/*
 * Provides a UML variant of AModel that leaves the template, embedding-fix and UML
 * connection-adaptation hooks empty. It also reports no template and allows non-placeable symbols.
 * Grouping and ungrouping move occurrences between a union and the model. On refresh, attributes
 * are reloaded in the database language. After a checkpoint it fetches the UML object net for each
 * new connectable occurrence, and every successful command marks the model for a forced save.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisobjects.IArisGroupModel;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisUnion;
import com.quadetro.utils.container.ACollectionHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public class AUmlModel
  extends AModel
  implements IArisGroupModel
{
  public AUmlModel(VModelActionObject actionObject, ADesignerContext context)
  {
    super(actionObject, context);
  }
  
  protected void adaptCxnsForUmlModels() {}
  
  protected void fixEmbeddingStuff() {}
  
  public ATemplate getTemplate()
  {
    return null;
  }
  
  public void setTemplate(ATemplate newTemplate) {}
  
  public void loadDesignerTemplate() {}
  
  public boolean getAllowOnlyPlaceableSymbols()
  {
    return false;
  }
  
  /**
   * The member list is taken before ungroup, so each former member can be added back to the model
   * afterwards.
   */
  public void ungroupUnionForUmlDesigner(IArisUnion iUnion)
  {
    AAbstractUnion union = (AAbstractUnion)iUnion;
    
    ArrayList occs = union.getOccsAsList();
    union.ungroup();
    for (int i = 0; i < occs.size(); i++) {
      addOccForUmlDesigner((AHasUnion)occs.get(i));
    }
  }
  
  /**
   * The items join the union first and are then removed from the model's own occurrences.
   */
  public void addUnionForUmlDesigner(IArisUnion union, IArisItem[] items)
  {
    union.addOccsToUnion(ACollectionHelper.fromArray(items));
    for (int i = 0; i < items.length; i++) {
      removeOccForUmlDesigner((AHasUnion)items[i]);
    }
  }
  
  protected void attrDefObjectsNeedRefresh(Collection<AAttrDefObject> attrDefObjects)
  {
    super.attrDefObjectsNeedRefresh(attrDefObjects);
    
    // After the base refresh, loads the attributes of all refreshed objects in the context's
    // database language in one call.
    AAttrDefObject.loadAttributes((AAttrDefObject[])attrDefObjects.toArray(new AAttrDefObject[attrDefObjects.size()]), new AArisLanguage[] { getContext().getDbLanguage() });
  }
  
  protected void addDependentObjectsToRefresh(Set<AAttrDefObject> allObjects)
  {
    super.addDependentObjectsToRefresh(allObjects);
    
    // Loops over an array snapshot because connectable definitions add entries to allObjects while
    // the loop runs; objects added this way are not visited themselves.
    AAttrDefObject[] objects = (AAttrDefObject[])allObjects.toArray(new AAttrDefObject[allObjects.size()]);
    for (int i = 0; i < objects.length; i++) {
      if ((objects[i] instanceof AConnectableDef)) {
        ((AConnectableDef)objects[i]).addDependentObjectsToRefresh(allObjects);
      }
    }
  }
  
  public void handleCheckpointWasApplied()
  {
    super.handleCheckpointWasApplied();
    
    for (AHasUnion hasUnion : getAllOccs()) {
      if ((hasUnion.isNew()) && ((hasUnion instanceof AConnectableOcc)))
      {
        AConnectableOcc connOcc = (AConnectableOcc)hasUnion;
        // The returned net is not used; the call is made only for its effect on the newly created
        // occurrence's definition.
        getContext().getUMLObjectNet(connOcc.getIArisConnectableDef(), false, false);
      }
    }
  }
  
  public boolean isUmlModel()
  {
    return true;
  }
  
  public boolean executeCommand(IDesignerCommand command)
  {
    // The forced-save mark is set only when the base command reports success.
    boolean success = super.executeCommand(command);
    if (success) {
      setForceSave();
    }
    return success;
  }
}
