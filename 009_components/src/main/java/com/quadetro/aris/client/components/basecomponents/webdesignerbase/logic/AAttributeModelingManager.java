/*
 * Writes typed attribute values onto object definitions and turns an occurrence's bounds inside a
 * lane into position and dimension attributes, using undoable designer commands. setAttrValue
 * finds or creates the matching attribute, swaps in a value of the matching kind, fires event 2011
 * and returns the previous value. ChangeAttributesCommand relies on that returned value for its
 * undo. The two execute methods apply the creation mode, create a missing attribute in its own
 * command, and ask the helper for a value from the lane. They then run a change command, or a
 * delete command when the value is null.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.MoveWithoutAdaptingCxnsMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsLaneOperationMoveCause;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDateValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrPeriodValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTimeStampValue;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDateDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDoubleAndLongDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDoubleDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrLongDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrPeriodDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrTimeStampDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.converter.DoubleAndLongValueConverter;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;

import java.awt.Rectangle;

/** API entry point for attribute based modeling, including moving objects within lanes.
 * 
 */
public class AAttributeModelingManager 
{   
   /**
    * set a new attribute value
    * if the attribute value does not match the required types an IllegalArgumentException is thrown
    * currently the following types are supported:
    * 
    * java.lang.Double
    * com.quadetro.aris.common.datatypes.ADate;
    * com.quadetro.aris.common.datatypes.APeriod;
    * com.quadetro.aris.common.datatypes.ATimeStamp;
    * DoubleAndLongValueConverter.DoubleAndLongHolder;
    * java.lang.Number;
    * 
    * @return the previous attribute value
    */
   public static Object setAttrValue(final AAttrDef attrDef, Object value)
   {
      // The passed attrDef serves only as a key: its owner, type number and language select the
      // attribute that is actually written, which is looked up again and created if it does not
      // exist yet.
      AAttrDefObject defObject = attrDef.getAttrDefObject();
      
      AAttrDef attr = defObject.getAttrDef(attrDef.getAttrTypeNum(), attrDef.getLanguage());
      if (attr==null)
      {
    	  attr = defObject.createAttrDef(attrDef.getAttrTypeNum(), attrDef.getLanguage());
      }
           
      Object oldValue=null;
      // The branch is chosen by the runtime class of the looked-up attribute, not by the class of
      // value; value is then cast to the type that branch expects, so a mismatching value fails at
      // that cast.
      if (attr instanceof AAttrLongDef)
      {
         // The number is rounded through double and then clamped to int, e.g. 2.5 becomes 3 and
         // -2.5 becomes -2.
         long newLong = Math.round(((Number)value).doubleValue() );                      
         // In every branch the old value is read into a newly built object before the new value is
         // set, so the caller gets what was stored before this call.
         oldValue = new Long(((AAEAttrLongValue)attr.getAttrValue()).getValue()); 
         // Clamping keeps the int in range, e.g. 3.0E9 rounds to 3000000000 and Math.min turns it
         // into 2147483647.
         AAEAttrLongValue newInt = new AAEAttrLongValue( (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, newLong)) ); 
         attr.setAttrValue( newInt );
      }
      else if (attr instanceof AAttrDoubleDef)
      {
         // Here value must be a Double itself, not just any Number as in the long branch.
         Double newDouble = (Double)value;                                               
         oldValue = new Double(((AAEAttrDoubleValue)attr.getAttrValue()).getDouble());
         AAEAttrDoubleValue newAEDouble = new AAEAttrDoubleValue( (double) newDouble );
         attr.setAttrValue( newAEDouble );                                            
      }
      else if (attr instanceof AAttrDateDef)
      {
         // The returned old date is a new ADate built from the stored date's time, not the stored
         // object.
         ADate oldDate = new ADate( ((AAEAttrDateValue)attr.getAttrValue()).getDate().getTime() );            
         oldValue = oldDate;
         AAEAttrDateValue newDate = new AAEAttrDateValue((ADate)value);
         attr.setAttrValue( newDate );
      }            
      else if (attr instanceof AAttrPeriodDef)
      {
         APeriod oldDate = new APeriod( ((AAEAttrPeriodValue)attr.getAttrValue()).getPeriod().getTime() );            
         oldValue = oldDate;
         AAEAttrPeriodValue newPeriod = new AAEAttrPeriodValue((APeriod)value);
         attr.setAttrValue( newPeriod );
      }     
      else if (attr instanceof AAttrDoubleAndLongDef)
      {
          AAEAttrDoubleAndLongValue oldDate = (AAEAttrDoubleAndLongValue) attr.getAttrValue();            
          oldValue = new DoubleAndLongValueConverter.DoubleAndLongHolder(oldDate.getDouble(), oldDate.getLong());
          // The holder's long part is narrowed with a plain int cast, which wraps instead of
          // clamping, e.g. 2147483648 becomes -2147483648. The constructor takes the long before
          // the double, the reverse of the holder's order.
          AAEAttrDoubleAndLongValue newAttrValue = new AAEAttrDoubleAndLongValue( (int)((DoubleAndLongValueConverter.DoubleAndLongHolder)value).getLong(),((DoubleAndLongValueConverter.DoubleAndLongHolder)value).getDouble());
          attr.setAttrValue(newAttrValue);
       }     
      else if (attr instanceof AAttrTimeStampDef)
      {                                    
          ATimeStamp oldDate = new ATimeStamp( ( (AAEAttrTimeStampValue)attr.getAttrValue() ).getTimeStamp().getTime() );            
          oldValue = oldDate;
          // Whether the new timestamp depends on the time zone is decided from the attribute's
          // type number.
          AAEAttrTimeStampValue newDate = new AAEAttrTimeStampValue((ATimeStamp)value, AAttrMethodHelper.isAttrTimeZoneDependent(attr.getAttrTypeNum()));
          attr.setAttrValue(newDate);
      }
      else
      {
    	  // Reached for any attribute kind not handled above; the message reports the class of the
    	  // passed value.
    	  throw new IllegalArgumentException("unknown attribute value - code adaption necessary:" + value.getClass());
      }     
      
      // Event 2011 with the attribute's node id tells the designer component that this attribute
      // changed; it is sent only after a value has been set.
      attr.getDesignerComponent().sendEvent(2011, new INodeId[] { attr.getNodeId() });
      
      return oldValue;
   }
   
   
   /** set the position - note this is only possible for objects */
   public static boolean executeSetPositionCommand(final int p_positionATN, AAttributeBasedModelingHelper.CreationMode creationMode, final ALane lane, final Rectangle newBounds, final AObjOcc occ, final AModel model, int symbolPositioning)
   {
      // DONT_TOUCH returns false before anything is read or created.
      if (creationMode == AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH) return false;
      
      final AObjDef objDef = (AObjDef) occ.getDef();

      AAttrDef attributeDefinition = objDef.getAttrDef(p_positionATN, (IAELanguage) model.getDesignerLanguage()); 

      // DONT_OVERRIDE leaves an existing attribute as it is and reports false.
      if (attributeDefinition != null && creationMode == AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE) return false;
      
      // The attribute is created in its own command so it has its own undo, which deletes it again
      // in the designer language; creation itself uses the model's ARIS language.
      if (attributeDefinition == null && creationMode != AAttributeBasedModelingHelper.CreationMode.DONT_CREATE)
      {
         model.executeCommand(new IDesignerCommand()
         {           
            @Override
            public void undo()
            {
               objDef.deleteDesignerAttrDef(p_positionATN, model.getDesignerLanguage());
            }            
            @Override
            public boolean execute()
            {
               objDef.createDesignerAttrDef(p_positionATN, model.getAArisLanguage());
               return true;
            }            
         });
         
         // Looked up again because the command does not return the created attribute. With
         // DONT_CREATE and no existing attribute, the value stays null and the next check returns
         // false.
         attributeDefinition = objDef.getAttrDef(p_positionATN, (IAELanguage) model.getDesignerLanguage());
      }

      if (attributeDefinition == null) return false;
      
      final Object attributeValue;
      
      // Picks the lane coordinate to convert: x for a vertical lane, y otherwise, taken either at
      // the centre of the bounds or at their leading edge. For example, x=100 and width=40 in a
      // vertical lane gives 120 when centred and 100 otherwise.
      if (AAttributeBasedModelingHelper.isSymbolCenteredAroundAttributePosition(model, lane.getAttributeBasedModelingAccess(), symbolPositioning))
         attributeValue = AAttributeBasedModelingHelper.getAttributeValueForPosition(lane.getAttributeBasedModelingAccess(), (int)(lane.isVertical() ? newBounds.getCenterX() : newBounds.getCenterY()), occ);
      else
         attributeValue = AAttributeBasedModelingHelper.getAttributeValueForPosition(lane.getAttributeBasedModelingAccess(), lane.isVertical() ? newBounds.x : newBounds.y, occ);
      
      // This check comes after the attribute may already have been created, and it throws instead
      // of returning false.
      if (!((AObjDef)occ.getDef()).hasWriteAccess())
         throw new IllegalStateException("target object is not writeable");
      
      // A null value from the helper means the position maps to no attribute value, so the
      // attribute is removed instead of changed.
      if (attributeValue != null)
         return model.executeCommand(new ChangeAttributesCommand(attributeDefinition, attributeValue));
      else
         return model.executeCommand(new DeleteAttributesCommand(attributeDefinition));
   }
   
   
   /**
    * execute records the previous value returned by setAttrValue. undo writes that value back, or
    * deletes the attribute when nothing was recorded because execute did not write.
    */
   public static class ChangeAttributesCommand implements IDesignerCommand
   {
      private final AAttrDef m_attrDef;
      private final Object m_newAttrValue;
      private Object m_oldValue;
      
      public ChangeAttributesCommand (AAttrDef attrDef, Object newAttrValue)
      {
         m_attrDef = attrDef;
         m_newAttrValue = newAttrValue;
      }

      @Override
      public void undo()
      {
         if (m_oldValue != null)
            AAttributeModelingManager.setAttrValue(m_attrDef, m_oldValue);
         else
            m_attrDef.delete();
      }

      @Override
      public boolean execute()
      {
         // Write access is checked on the attribute's owner; without it nothing changes and false
         // is returned.
         boolean hasWriteAccess = m_attrDef.getAttrDefObject().hasWriteAccess();
         
         if (hasWriteAccess)
            m_oldValue = AAttributeModelingManager.setAttrValue(m_attrDef, m_newAttrValue);
         
         return hasWriteAccess;
      }
   }
   
   /**
    * Keeps the removed attribute object itself so that undo can hand it back to its owner through
    * undelete.
    */
   public static class DeleteAttributesCommand implements IDesignerCommand
   {
      private final AAttrDef m_attrDef;
      private AAttrDef m_oldValue;
      
      public DeleteAttributesCommand (AAttrDef attrDef)
      {
         m_attrDef = attrDef;
      }

      @Override
      public void undo()
      {
         // Only undoes something if execute actually deleted the attribute; otherwise m_oldValue
         // is still null.
         if (m_oldValue != null)
         {
            m_attrDef.getAttrDefObject().undelete(m_oldValue);
            m_attrDef.getDesignerComponent().sendEvent(2011, new INodeId[] { m_attrDef.getNodeId() });
         }
      }

      @Override
      public boolean execute()
      {
         boolean hasWriteAccess = m_attrDef.getAttrDefObject().hasWriteAccess();
         
         if (hasWriteAccess)
         {
            // Stored before deletion so undo can restore this same object.
            m_oldValue = m_attrDef;
            m_attrDef.getAttrDefObject().deleteAttrDef(m_attrDef);
            // The change event is sent with the node id of the attribute that was just deleted.
            m_attrDef.getDesignerComponent().sendEvent(2011, new INodeId[] { m_attrDef.getNodeId() });
         }
         
         return hasWriteAccess;
      }
   }


   /** returns a mover which sets the bounding box of the occurrence's presentation,
    * adapting the connections if requested
    * 
    * returns null if the model of the occurrence is not open or the occurrence has no presentation
    *  
    * */
   public static AAttributeBasedModelingHelper.INodeMover getAttrBasedObjectMover(AObjOcc occurence, boolean withCxnsAdapt, SetBoundsCause p_moveCause)
   {
      // A mover is returned only when the occurrence's model is open in a tab and the occurrence
      // has a presentation there. The presentation found here is used only for that check.
      IDesignerTabItem tabItem = occurence.getDesignerComponent().getTabItemForModel(occurence.getModel_2().getNodeId());
      
      if (tabItem == null)
         return null;
      
      final NodePresentation presentation = (NodePresentation) APresentationFactory.occToPresentation(tabItem.getDesignerComponent().getDesignerDocument(), occurence);
      
      if (presentation != null)
      {
         return new AAttributeBasedModelingHelper.INodeMover()
         {
            @Override
            public void setBoundingBox(IDesignerObjOcc occurence, Rectangle bb)
            {
               // The presentation is looked up again from the occurrence passed in, not from the
               // one captured when the mover was made.
               AObjOcc dpsObjOcc = (AObjOcc) occurence;
               IDesignerTabItem tabItem = dpsObjOcc.getDesignerComponent().getTabItemForModel(dpsObjOcc.getModel_2().getNodeId());

               NodePresentation nodePresentation = (NodePresentation) APresentationFactory.occToPresentation(tabItem.getDesignerComponent().getDesignerDocument(), dpsObjOcc);
               
               // Objects-in-objects mode is switched off during the move; the finally block
               // restores the previous state even if setting the bounds throws.
               boolean enabled = ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
                  
               try
               {
                  SetBoundsCause moveCause = getMoveCause(withCxnsAdapt, p_moveCause);
                  MoveResizeHelper.setBoundingRect(new NodePresentation[] { nodePresentation }, new Rectangle[] { bb }, false, null, true, moveCause);

                  // Marks the model for saving after its layout changed through this mover.
                  dpsObjOcc.getModel_2().setForceSave();
               }
               finally
               {
                  ContainerHelper.setObjectsInObjectsModeEnabled(enabled, this);
               }
            }
         };
      }
      
      return null;
   }


   /**
    * Without connection adapting, the shared MoveWithoutAdaptingCxnsMoveCause instance is used.
    * With adapting, the given cause is used, or a MOVE_LANES lane-operation cause when none is
    * given.
    */
   private static SetBoundsCause getMoveCause(boolean withCxnsAdapt, SetBoundsCause p_moveCause)
   {
      SetBoundsCause result;
      
      if (withCxnsAdapt)
      {
         if (p_moveCause == null)
         {
            result = new SetBoundsLaneOperationMoveCause(LaneOperation.MOVE_LANES, null);
         }
         else
         {
            result = p_moveCause;
         }
      }
      else
      {
         result = MoveWithoutAdaptingCxnsMoveCause.getInstance();
      }
      return result;
   }

   /** set the dimension - note this is only possible for objects */
   public static boolean executeSetDimensionCommand(final int p_dimensionATN, AAttributeBasedModelingHelper.CreationMode creationMode, final ALane lane, final Rectangle newBounds, final AObjOcc occ, final AModel model)
   {
      if (creationMode == AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH) return false;
      
      final AObjDef objDef = (AObjDef) occ.getDef();

      // Unlike the position method, this looks the attribute up through the designer interface in
      // the designer language and casts it to AAttrDef only when building the commands.
      IDesignerAttrDef attributeDefinition = objDef.getDesignerAttrDef(p_dimensionATN, model.getDesignerLanguage()); 

      if (attributeDefinition != null && creationMode == AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE) return false;
      
      if (attributeDefinition == null && creationMode != AAttributeBasedModelingHelper.CreationMode.DONT_CREATE)
      {
         model.executeCommand(new IDesignerCommand()
         {           
            @Override
            public void undo()
            {
               objDef.deleteDesignerAttrDef(p_dimensionATN, model.getDesignerLanguage());
            }
            
            @Override
            public boolean execute()
            {
               objDef.createDesignerAttrDef(p_dimensionATN, model.getAArisLanguage());
               return true;
            }            
         });
         
         attributeDefinition = objDef.getDesignerAttrDef(p_dimensionATN, model.getDesignerLanguage());
      }

      if (attributeDefinition == null) return false;
      
      // start is the leading edge, but end is the extent along the lane, not a far-edge
      // coordinate. For example, x=100 and width=40 in a vertical lane give start 100 and end 40.
      final int start = lane.isVertical() ? newBounds.x : newBounds.y;
      final int end   = lane.isVertical() ? newBounds.width : newBounds.height;
      
      final Object attributeValue = AAttributeBasedModelingHelper.getAttributeValueDimension(lane.getAttributeBasedModelingAccess(),start, end, occ);
      
      // As for position, this write check comes after a possible creation and throws instead of
      // returning false.
      if (!((AObjDef)occ.getDef()).hasWriteAccess())
         throw new IllegalStateException("target object is not writeable - unable to set the width attribute");
      
      if (attributeValue != null)
         return model.executeCommand(new ChangeAttributesCommand((AAttrDef) attributeDefinition, attributeValue));
      else
         return model.executeCommand(new DeleteAttributesCommand((AAttrDef) attributeDefinition));
   }
   
   /**
    * Get the attribute based bounds of the passed object occurrence.
    * 
    */
   public static Rectangle getAttributeBasedBounds(AObjOcc occ)
   {
      // Computes nothing itself; the bounds come entirely from the helper's reading of the
      // occurrence's attributes.
      return AAttributeBasedModelingHelper.getAttributeBasedBounds(occ);
   }
   
}
