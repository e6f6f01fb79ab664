/*
 * Turns an array of action objects into designer objects, reusing any object the designer
 * component's pool already holds under the same node id and refreshing that object from its action
 * object instead. Creation runs in two passes: first every missing object is built by
 * createModelItem, which picks the class from the action object's item kind, then each newly built
 * object receives postCreate with the model, and the model, if there is one, gets finishLoad with
 * the list of new objects. The public entry points differ only in whether a model is passed in or
 * taken from the array, and in what they return.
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
     * Convenience overload without a model; createPending is false on this path, so no model is
     * taken from the array, postCreate receives null and finishLoad is skipped.
     */
    public static AArisObject[] createModelItems(final VActionObject[] ao, ADesignerContext context)
    {
        return AActionObjectConverter.createModelItems(ao, null, context);
    }

    /**
     * Returns one object per action object, in the same order as ao, so index i of the result
     * belongs to ao[i].
     */
    public static AArisObject[] createModelItems(final VActionObject[] ao, final AModel model,
        ADesignerContext context)
    {
        // The returned model is ignored here; the call is made only to build, refresh and
        // post-create the objects.
        AActionObjectConverter.createModel(ao, model, context, false);
        AArisObject[] resultItems = new AArisObject[ao.length];
        for (int i = 0; i < resultItems.length; i++)
        {
        	 // Each object is looked up again by the node id derived from its action object, which
        	 // covers both freshly built and refreshed objects, since createModel keeps no list of
        	 // the refreshed ones.
        	 resultItems[i] = context.getDesignerComponent().getArisObjectPool().getWhichMustBeOnlyCalledFromADesignerComponent(context.createNodeId(ao[i]));
        }
        return resultItems;
    }

    /**
     * Used when the array carries the model itself: createPending lets the loop pick the AModel
     * out of the array, and that model is returned, or null if the array holds none.
     */
    public static AModel createModel(final VActionObject[] ao, ADesignerContext context)
    {
        return AActionObjectConverter.createModel(ao, null, context, true);
    }

    /*
     * Creates or refreshes the items for the given action objects. If
     * createPending is set, a model among them becomes the returned model.
     */
    private static AModel createModel(final VActionObject[] ao, 
    		AModel model, ADesignerContext context, boolean createPending)
    {
        // Collects only objects built in this call; refreshed ones are left out, so they get
        // neither postCreate nor a place in the list handed to finishLoad.
        ArrayList<AArisObject> objectList = new ArrayList<AArisObject>(ao.length);
        for (int i = 0; i < ao.length; i++)
        {
        	VActionObject myAO = ao[i];
            // Is item already loaded?
            AArisObject obj = context.getDesignerComponent().getArisObjectPool().
            	getWhichMustBeOnlyCalledFromADesignerComponent(context.createNodeId(myAO));

            // A null from the pool means no object exists yet for this node id, so a new one is
            // built; otherwise the pooled instance is updated in place and keeps its identity for
            // anyone already holding it.
            if (obj == null)
            {
                obj = AActionObjectConverter.createModelItem(myAO, context);
                objectList.add(obj);
            }
            else
            {
                obj.refreshFromActionObject(myAO);
            }
            ADebug.Assert(obj != null);
            // The model check runs after both branches, so an already loaded model found in the
            // pool is picked up just like a new one. It only applies when createPending is set;
            // callers passing their own model keep it.
            if (obj instanceof AModel && createPending)
            {
                // At most one model is expected per array, and the assertion flags a second one.
                ADebug.Assert(model == null, "only one model per model");
                model = (AModel) obj;
            }
        }

        // Second round: perform now postCreateOperations on all
        // newly created objects (first one needs to be complete)
        final int size = objectList.size();

        // This pass starts only after every object of the array has been built, so postCreate can
        // rely on objects that appear later in the array; with [occurrence, model], for example,
        // the occurrence is built first, yet the model already exists when its postCreate runs.
        for (int i = 0; i < size; i++)
        {
        	AArisObject arisObject = objectList.get(i);
            arisObject.postCreate(model);
        }
        
        if (model != null)
        {
            // Receives the new objects in array order, after all of them have been post-created.
            model.finishLoad(objectList);
        }
        
        return model;
    }

    /**
     * Creates the item matching the kind of the given action object.
     */
    private static AArisObject createModelItem(final VActionObject ao, ADesignerContext context)
    {
        // Each item kind number maps to exactly one class, and the cast to the matching action
        // object type relies on the kind agreeing with the action object's class.
        switch (ao.m_iItemKind)
        {
            case 10001:
                return new ADatabase((VDatabaseActionObject) ao, context);

            case 10003:
                return new AGroup((VGroupActionObject) ao, context);

            case 10005:
                // Models are built through AModel.createModel, which also receives the designer
                // component.
                return AModel.createModel((VModelActionObject) ao, context.getDesignerComponent(), context);

            case 10006:
                return new AUser((VUserActionObject) ao, context);

            case 10007:
                return new AUserGroup((VUserGroupActionObject) ao, context);

            case 10008:
                return new ACxnDef((VCxnDefActionObject) ao, context);

            case 10009:
                return new AObjDef((VObjDefActionObject) ao, context);

            case 10010:
                return new AComObjDef((VComObjDefActionObject) ao, context);

            case 10011:
                return new AFontStyleSheet((VFontStyleSheetActionObject) ao, context);

            case 10012:
                return new ATextDef((VTextDefActionObject) ao, context);

            case 10020:
                return new ALane((VLaneActionObject) ao, context);

            case 10021:
                return new AExtCxnDef((VExtCxnDefActionObject) ao, context);

            case 20001:
                return new AAttrDateDef((VAttrDateDefActionObject) ao, context);

            case 20002:
                return new AAttrDoubleDef((VAttrDoubleDefActionObject) ao, context);

            case 20003:
                return new AAttrDoubleAndLongDef((VAttrDoubleAndLongDefActionObject) ao, context);

            case 20005:
                return new AAttrLongDef((VAttrLongDefActionObject) ao, context);

            case 20006:
                return new AAttrPeriodDef((VAttrPeriodDefActionObject) ao, context);

            case 20007:
                return new AAttrTextDef((VAttrTextDefActionObject) ao, context);

            case 20008:
                return new AAttrTimeDef((VAttrTimeDefActionObject) ao, context);

            case 20009:
                return new AAttrTimeStampDef((VAttrDateAndTimeDefActionObject) ao, context);

            case 20010:
                return new AAttrGUIDAndLongDef((VAttrGUIDandLongDefActionObject) ao, context);

            case 20011:
                return new AAttrTextAndLongDef((VAttrTextAndLongDefActionObject) ao, context);

            case 20012:
                return new AAttrBlobDef((VAttrBlobDefActionObject) ao, context);

            case 30001:
                return new ACxnOcc((VCxnOccActionObject) ao, context);

            case 30002:
                return new AObjOcc((VObjOccActionObject) ao, context);

            case 30003:
                return new AComOcc((VComOccActionObject) ao, context);

            case 30004:
                return new ATextOcc((VTextOccActionObject) ao, context);

            case 30005:
                return new AExtCxnOcc((VExtCxnOccActionObject) ao, context);

            case 60001:
                return new AAttrOcc((VAttrOccActionObject) ao, context);

            case 60002:
                return new AFontStyleNode((VFontStyleNodeActionObject) ao, context);

            case 60004:
            	// Unions go through AAbstractUnion.create, which returns an AEmbedding when flag 1
            	// is set in the action object's flags and an AUnion otherwise.
            	return AAbstractUnion.create((VUnionActionObject) ao, context);

            case 60005:
            	return AGfxOcc.create((VGfxOccActionObject) ao, context);

            // An unknown kind triggers an assertion naming the action object's class and yields
            // null.
            default:
                ADebug.Assert(false, "action object converter cannot handle: " + ao.getClass());
                return null;
        }

    }

}
