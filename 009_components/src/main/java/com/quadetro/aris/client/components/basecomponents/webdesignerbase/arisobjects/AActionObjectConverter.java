/*
 * Turns server action objects into client-side ARIS objects. Each one is looked up in the designer
 * component's object pool by its node ID: a hit is refreshed in place, and a miss is built from
 * its item kind code. All inputs are converted first; only then does each newly built object get
 * postCreate with the model, and finally the model gets finishLoad with the list of new objects.
 * createModel returns the model found among the inputs, while createModelItems attaches the items
 * to a model the caller supplies and reads the pooled objects back in input order.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextAndLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VDatabaseActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleNodeActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VFontStyleSheetActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VGroupActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VLaneActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VModelActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VUserActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VUserGroupActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IClassIDConstants;

import java.util.ArrayList;

public class AActionObjectConverter implements IClassIDConstants
{
  /**
   * Same as the three-argument form with no target model, so new items get postCreate(null) and
   * finishLoad is not called on any model.
   */
  public static AArisObject[] createModelItems( VActionObject[] actionObjects, ADesignerContext context)
  {
    return createModelItems(actionObjects,null,context);
  }

  /**
   * Converts the items against the given model, then returns one pooled object per action object,
   * in the same order as the input array, so result[i] belongs to actionObjects[i].
   */
  public static AArisObject[] createModelItems( VActionObject[] actionObjects, AModel model, ADesignerContext context)
  {
    // Passing false means an AModel among the inputs is not taken as the model; the caller's
    // model, possibly null, is the one new items are attached to, and the returned model is
    // ignored here.
    createModel(actionObjects,model,context,false);
      
    AArisObject[] arisObjects = new AArisObject[actionObjects.length];
    for (int i = 0; i < arisObjects.length; i++)
    {
      // Each object is fetched again from the pool by node ID rather than taken from the
      // conversion pass, which only records newly built objects.
      arisObjects[i] = context.getDesignerComponent().getArisObjectPool().getWhichMustBeOnlyCalledFromADesignerComponent(context.createNodeId(actionObjects[i]));
    }
    
    return arisObjects;
  }
  
  /**
   * Expects the array to hold the model's own action object together with its items; the AModel
   * met in the loop becomes the model that all new items are attached to, and it is returned, or
   * null if the array holds no model.
   */
  public static AModel createModel(VActionObject[] actionObjects, ADesignerContext context)
  {
    return createModel(actionObjects, null, context, true);
  }
  
  /**
   * Runs in two passes: first every action object is resolved or built, and only after the whole
   * array has been seen are the new objects post-created. Example: if the model is at index 3 and
   * items at indexes 0 to 2 are new, those items still receive the model, because postCreate runs
   * after the loop.
   */
  private static AModel createModel(VActionObject[] actionObjects, AModel model, ADesignerContext context, boolean createModel)
  {
    // Only objects built in this call are collected; refreshed ones never reach postCreate or
    // finishLoad.
    ArrayList createdObjects = new ArrayList(actionObjects.length);

    for (int i = 0; i < actionObjects.length; i++)
    {
      VActionObject actionObject = actionObjects[i];
      AArisObject arisObject = context.getDesignerComponent().getArisObjectPool()
          .getWhichMustBeOnlyCalledFromADesignerComponent(
              context.createNodeId(actionObject));
      // A null lookup means the pool does not know this node ID yet, so a new object is built from
      // the item kind.
      if( arisObject == null)
      {
        arisObject = createModelItem(actionObject, context);
        createdObjects.add(arisObject);
      }
      else
      {
        // An object already in the pool keeps its identity and just takes over the new action
        // object's data.
        arisObject.refreshFromActionObject(actionObject);
      }
      ADebug.Assert(arisObject != null);
      // The model is only picked up when createModel is true; with false, AModel inputs are
      // converted like any other item and the model argument stays as passed.
      if( arisObject instanceof AModel && createModel)
      {
        // A second AModel in the same array is reported through ADebug.Assert before it replaces
        // the first one.
        ADebug.Assert(model == null, "only one model per model");
        model = (AModel) arisObject;
      }
    }

    // The second pass hands each new object the final model, whichever position the model had in
    // the input.
    int anzahl = createdObjects.size();
    for( int i = 0; i < anzahl; i++)
      ((AArisObject) createdObjects.get(i)).postCreate(model);

    // finishLoad receives the same list of new objects, after all of them have been post-created.
    if( model != null)
      model.finishLoad(createdObjects);
    return model;
  }

  /**
   * Picks the concrete class from m_iItemKind and casts the action object to the matching action
   * object type; a kind whose object is of a different type fails with a ClassCastException.
   */
  private static AArisObject createModelItem( VActionObject actionObject, ADesignerContext context)
  {
    switch (actionObject.m_iItemKind)
    {
      case 10006:
        return new AUser((VUserActionObject) actionObject, context);
      case 10007:
        return new AUserGroup((VUserGroupActionObject) actionObject, context);
      case 10003:
        return new AGroup((VGroupActionObject) actionObject, context);
      case 10001:
        return new ADatabase((VDatabaseActionObject) actionObject, context);
      case 10011:
        return new AFontStyleSheet((VFontStyleSheetActionObject) actionObject, context);
      case 10005:
        // Models, graphic occurrences and unions are built through static factory methods rather
        // than constructors, so the returned type may be a subclass chosen by the factory.
        return AModel.createModel((VModelActionObject) actionObject, context.getDesignerComponent(), context);

      // attribute definitions
      case 20001:
        return new AAttrDateDef((VAttrDateDefActionObject) actionObject, context);
      case 20002:
        return new AAttrDoubleDef((VAttrDoubleDefActionObject) actionObject, context);
      case 20003:
        return new AAttrDoubleAndLongDef((VAttrDoubleAndLongDefActionObject) actionObject, context);
      case 20005:
        return new AAttrLongDef((VAttrLongDefActionObject) actionObject, context);
      case 20006:
        return new AAttrPeriodDef((VAttrPeriodDefActionObject) actionObject, context);
      case 20007:
        return new AAttrTextDef((VAttrTextDefActionObject) actionObject, context);
      case 20008:
        return new AAttrTimeDef((VAttrTimeDefActionObject) actionObject, context);
      case 20009:
        return new AAttrTimeStampDef((VAttrDateAndTimeDefActionObject) actionObject, context);
      case 20010:
        return new AAttrGUIDAndLongDef((VAttrGUIDandLongDefActionObject) actionObject, context);
      case 20011:
        return new AAttrTextAndLongDef((VAttrTextAndLongDefActionObject) actionObject, context);
      case 20012:
        return new AAttrBlobDef((VAttrBlobDefActionObject) actionObject, context);


      case 60001:
        return new AAttrOcc((VAttrOccActionObject) actionObject, context);
      case 60002:
        return new AFontStyleNode((VFontStyleNodeActionObject) actionObject, context);
      case 10012:
        return new ATextDef((VTextDefActionObject) actionObject, context);
      case 30004:
        return new ATextOcc((VTextOccActionObject) actionObject, context);
      case 10008:
        return new ACxnDef((VCxnDefActionObject) actionObject, context);
      case 10009:
        return new AObjDef((VObjDefActionObject) actionObject, context);
      case 30001:
        return new ACxnOcc((VCxnOccActionObject) actionObject, context);
      case 30002:
        return new AObjOcc((VObjOccActionObject) actionObject, context);
      case 60005:
        return AGfxOcc.create((VGfxOccActionObject) actionObject, context);
      case 60004:
        return AAbstractUnion.create((VUnionActionObject) actionObject, context);
      case 10010:
        return new AComObjDef((VComObjDefActionObject) actionObject, context);
      case 30003:
        return new AComOcc((VComOccActionObject) actionObject, context);
      case 10021:
        return new AExtCxnDef((VExtCxnDefActionObject) actionObject, context);
      case 30005:
        return new AExtCxnOcc((VExtCxnOccActionObject) actionObject, context);
      case 10020:
        return new ALane((VLaneActionObject) actionObject, context);
    }
    
    // A kind that none of the cases handle is reported through ADebug.Assert, and null is returned
    // to the caller.
    ADebug.Assert(false, "action object converter cannot handle: " + actionObject.getClass());
    
    return null;
  }
}
