/*
 * Writes attribute values of object definitions from a symbol's placement in a lane, as undoable
 * designer commands. executeSetPositionCommand and executeSetDimensionCommand first make sure the
 * attribute exists according to the creation mode. They then turn the bounds into an attribute
 * value through AAttributeBasedModelingHelper and run a ChangeAttributesCommand on the model, or a
 * DeleteAttributesCommand when no value results. ChangeAttributesCommand writes through
 * setAttrValue, and the old value that setAttrValue returns is what its undo writes back.
 * getAttrBasedObjectMover works the other way, moving an occurrence's presentation to a given
 * rectangle.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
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
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.converter.DoubleAndLongValueConverter;
import com.quadetro.aris.common.method.utils.AAttrMethodHelper;

import java.awt.Rectangle;

public class AAttributeModelingManager
{
  /**
   * Stores value in the attribute with the same type number and language as attrDef, creating that
   * attribute when it does not exist yet, and returns a new copy of the value it replaced. The
   * value must have the Java type that matches the attribute's kind (Number for long, Double,
   * ADate, APeriod, DoubleAndLongHolder, ATimeStamp); any other type fails on the cast in its
   * branch.
   */
  public static Object setAttrValue(AAttrDef attrDef, Object value)
  {
    AAttrDefObject attrDefObject = attrDef.getAttrDefObject();
    // The lookup goes through the owning attribute-definition object, so the definition that gets
    // written may be another instance than the one passed in.
    AAttrDef targetDef = attrDefObject.getAttrDef(attrDef.getAttrTypeNum(), attrDef.getLanguage());
    if (targetDef == null) {
      targetDef = attrDefObject.createAttrDef(attrDef.getAttrTypeNum(), attrDef.getLanguage());
    }
    Object oldValue;
    // The branch is chosen by the class of the resolved definition, not of value; each branch
    // builds a new object for the old value before overwriting, so the returned object is separate
    // from the stored one.
    if ((targetDef instanceof AAttrLongDef))
    {
      Number number = (Number)value;
      long oldLong = ((AAEAttrLongValue)targetDef.getAttrValue()).getValue();
      oldValue = new Long(oldLong);
      // The number passes through double and Math.round, so halves round up: 2.5 becomes 3 and
      // -2.5 becomes -2. The value is held as an int, so numbers outside its range are clamped.
      long newLong = Math.round(number.doubleValue());
      targetDef.setAttrValue(new AAEAttrLongValue((int)Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, newLong))));
    }
    else if ((targetDef instanceof AAttrDoubleDef))
    {
      Double newDouble = (Double)value;
      double oldDouble = ((AAEAttrDoubleValue)targetDef.getAttrValue()).getDouble();
      oldValue = new Double(oldDouble);
      targetDef.setAttrValue(new AAEAttrDoubleValue(newDouble.doubleValue()));
    }
    else if ((targetDef instanceof AAttrDateDef))
    {
      ADate newDate = (ADate)value;
      oldValue = new ADate(((AAEAttrDateValue)targetDef.getAttrValue()).getDate().getTime());
      targetDef.setAttrValue(new AAEAttrDateValue(newDate));
    }
    else if ((targetDef instanceof AAttrPeriodDef))
    {
      APeriod newPeriod = (APeriod)value;
      oldValue = new APeriod(((AAEAttrPeriodValue)targetDef.getAttrValue()).getPeriod().getTime());
      targetDef.setAttrValue(new AAEAttrPeriodValue(newPeriod));
    }
    else if ((targetDef instanceof AAttrDoubleAndLongDef))
    {
      DoubleAndLongValueConverter.DoubleAndLongHolder newHolder = (DoubleAndLongValueConverter.DoubleAndLongHolder)value;
      AAEAttrDoubleAndLongValue doubleAndLongValue = (AAEAttrDoubleAndLongValue)targetDef.getAttrValue();
      DoubleAndLongValueConverter.DoubleAndLongHolder oldHolder = new DoubleAndLongValueConverter.DoubleAndLongHolder(doubleAndLongValue.getDouble(), doubleAndLongValue.getLong());
      oldValue = oldHolder;
      // The long part of the holder is narrowed to int with a plain cast, and the constructor
      // takes it before the double.
      targetDef.setAttrValue(new AAEAttrDoubleAndLongValue((int)newHolder.getLong(), newHolder.getDouble()));
    }
    else if ((targetDef instanceof AAttrTimeStampDef))
    {
      ATimeStamp newTimeStamp = (ATimeStamp)value;
      oldValue = new ATimeStamp(((AAEAttrTimeStampValue)targetDef.getAttrValue()).getTimeStamp().getTime());
      // Whether the stored time stamp depends on the time zone comes from the attribute type
      // number, not from the incoming value.
      targetDef.setAttrValue(new AAEAttrTimeStampValue(newTimeStamp, AAttrMethodHelper.isAttrTimeZoneDependent(targetDef.getAttrTypeNum())));
    }
    else
    {
      // Reached for any definition kind not handled above; by then a missing definition may
      // already have been created at the top of the method.
      throw new IllegalArgumentException("unknown attribute value - code adaption necessary:" + value.getClass());
    }
    // Event 2011 is sent with the written definition's node id after each write;
    // DeleteAttributesCommand sends the same event.
    targetDef.getDesignerComponent().sendEvent(2011, new INodeId[] {targetDef.getNodeId()});
    return oldValue;
  }
  
  /**
   * Sets the position attribute of objDef from where bounds lies in lane, returning the result of
   * the command run on model, or false when the mode or a missing attribute stops it. DONT_TOUCH
   * changes nothing, DONT_OVERRIDE leaves an existing attribute alone, DONT_CREATE never creates a
   * missing one, and any other mode first creates it.
   */
  public static boolean executeSetPositionCommand(int positionAttrType, AAttributeBasedModelingHelper.CreationMode mode, ALane lane, Rectangle bounds, AObjDef objDef, AModel model, int symbolNum)
  {
    if (mode == AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH) {
      return false;
    }
    final AObjDef targetObjDef = objDef;
    final AModel targetModel = model;
    AAttrDef attrDef = targetObjDef.getAttrDef(positionAttrType, (IAELanguage)targetModel.getDesignerLanguage());
    if ((attrDef != null) && (mode == AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE)) {
      return false;
    }
    // Creation runs as its own command on the model, whose undo deletes the attribute again; the
    // definition is looked up afresh afterwards because the command does not return it.
    if ((attrDef == null) && (mode != AAttributeBasedModelingHelper.CreationMode.DONT_CREATE))
    {
      IDesignerCommand createCommand = new IDesignerCommand()
      {
        public void undo()
        {
          targetObjDef.deleteDesignerAttrDef(positionAttrType, targetModel.getDesignerLanguage());
        }
        
        public boolean execute()
        {
          targetObjDef.createDesignerAttrDef(positionAttrType, targetModel.getAArisLanguage());
          return true;
        }
      };
      targetModel.executeCommand(createCommand);
      attrDef = targetObjDef.getAttrDef(positionAttrType, (IAELanguage)targetModel.getDesignerLanguage());
    }
    // Still null when the mode is DONT_CREATE or the creation command produced no attribute.
    if (attrDef == null) {
      return false;
    }
    IAttributeBasedModellingAccess modellingAccess = lane.getAttributeBasedModelingAccess();
    Object attrValue;
    // Which coordinate is converted depends on the lane orientation: vertical lanes use x and
    // width, others use y and height.
    if (AAttributeBasedModelingHelper.isSymbolCenteredAroundAttributePosition(model, modellingAccess, symbolNum))
    {
      boolean positionControlled = AAttributeBasedModelingHelper.isSymbolPositionAttributeControlled(modellingAccess, symbolNum);
      boolean dimensionControlled = AAttributeBasedModelingHelper.isSymbolDimensionAttributeControlled(modellingAccess, symbolNum);
      // Symbols whose position but not size is attribute-controlled snap to the nearest separator:
      // in a vertical lane with a separator center of 200 and a bounds width of 40, the position
      // becomes 200 + 20 = 220.
      if ((positionControlled) && (!dimensionControlled))
      {
        int position = (int)AAttributeBasedModelingHelper.getCenterOfNearestSeparatorCoordinate(lane.getAttributeBasedModelingAccess(), objDef, model.getDesignerLanguage(), bounds);
        int halfSize = lane.isVertical() ? bounds.width / 2 : bounds.height / 2;
        position += halfSize;
        attrValue = AAttributeBasedModelingHelper.getAttributeValueForPosition(lane.getAttributeBasedModelingAccess(), position, objDef, model.getDesignerLanguage());
      }
      else
      {
        // Other centered symbols use the center of the bounds; x = 100 and width = 40 in a
        // vertical lane give 120.
        int center = (int)(lane.isVertical() ? bounds.getCenterX() : bounds.getCenterY());
        attrValue = AAttributeBasedModelingHelper.getAttributeValueForPosition(lane.getAttributeBasedModelingAccess(), center, objDef, model.getDesignerLanguage());
      }
    }
    else
    {
      // Symbols that are not centered use the leading edge, so the same bounds give 100.
      int start = lane.isVertical() ? bounds.x : bounds.y;
      attrValue = AAttributeBasedModelingHelper.getAttributeValueForPosition(lane.getAttributeBasedModelingAccess(), start, objDef, model.getDesignerLanguage());
    }
    // The write check follows the creation command, so an object without write access raises
    // IllegalStateException rather than returning false.
    if (!objDef.hasWriteAccess()) {
      throw new IllegalStateException("target object is not writeable");
    }
    // When the helper yields null the attribute is deleted instead of set; both paths return what
    // model.executeCommand returns.
    if (attrValue != null) {
      return model.executeCommand(new ChangeAttributesCommand(attrDef, attrValue));
    }
    return model.executeCommand(new DeleteAttributesCommand(attrDef));
  }
  
  /**
   * Returns null when the occurrence's model has no tab item or the occurrence has no presentation
   * there. Otherwise it returns a mover that resolves the document and presentation again from the
   * occurrence handed to setBoundingBox, so the presentation found here serves only as that check.
   */
  public static AAttributeBasedModelingHelper.INodeMover getAttrBasedObjectMover(AObjOcc occ)
  {
    IDesignerTabItem tabItem = occ.getDesignerComponent().getTabItemForModel(occ.getModel().getNodeId());
    if (tabItem == null) {
      return null;
    }
    NodePresentation presentation = (NodePresentation)APresentationFactory.occToPresentation(tabItem.getDesignerComponent().getDesignerDocument(), occ);
    if (presentation == null) {
      return null;
    }
    return new AAttributeBasedModelingHelper.INodeMover()
    {
      public void setBoundingBox(IDesignerObjOcc designerOcc, Rectangle boundingBox)
      {
        AObjOcc objOcc = (AObjOcc)designerOcc;
        DesignerDocument document = objOcc.getDesignerComponent().getTabItemForModel(objOcc.getModel().getNodeId()).getDesignerComponent().getDesignerDocument();
        NodePresentation nodePresentation = (NodePresentation)APresentationFactory.occToPresentation(document, objOcc);
        // objects-in-objects mode is switched off while the bounds are set and restored afterwards
        boolean wasEnabled = ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
        // The finally block restores the previous mode even when setting the bounds throws.
        try
        {
          MoveResizeHelper.setBoundingRect(new NodePresentation[] { nodePresentation }, new Rectangle[] { boundingBox }, document, false, null, false);
          // The model is flagged with setForceSave after the presentation's bounds change.
          objOcc.getModel().setForceSave();
        }
        finally
        {
          ContainerHelper.setObjectsInObjectsModeEnabled(wasEnabled, this);
        }
      }
    };
  }
  
  /**
   * Undoable deletion of one attribute definition.
   */
  public static class DeleteAttributesCommand
    implements IDesignerCommand
  {
    private final AAttrDef m_attrDef;
    /**
     * Set only by a successful execute; while it is null, undo does nothing.
     */
    private AAttrDef m_oldValue;
    
    public DeleteAttributesCommand(AAttrDef attrDef)
    {
      this.m_attrDef = attrDef;
    }
    
    public void undo()
    {
      if (this.m_oldValue != null)
      {
        this.m_attrDef.getAttrDefObject().undelete(this.m_oldValue);
        this.m_attrDef.getDesignerComponent().sendEvent(2011, new INodeId[] { this.m_attrDef.getNodeId() });
      }
    }
    
    /**
     * Returns false without any change when the owning object lacks write access.
     */
    public boolean execute()
    {
      if (this.m_attrDef.getAttrDefObject().hasWriteAccess())
      {
        // The definition instance itself is remembered, so undo hands the same object back to
        // undelete.
        this.m_oldValue = this.m_attrDef;
        this.m_attrDef.getAttrDefObject().deleteAttrDef(this.m_attrDef);
        this.m_attrDef.getDesignerComponent().sendEvent(2011, new INodeId[] { this.m_attrDef.getNodeId() });
        return true;
      }
      return false;
    }
  }
  
  /**
   * Undoable change of one attribute value that relies on setAttrValue to report the previous
   * value.
   */
  public static class ChangeAttributesCommand
    implements IDesignerCommand
  {
    private final AAttrDef m_attrDef;
    private final Object m_newAttrValue;
    /**
     * Filled by execute from setAttrValue's return value; each branch there returns a new non-null
     * object, so null here means execute has not written.
     */
    private Object m_oldValue;
    
    public ChangeAttributesCommand(AAttrDef attrDef, Object newAttrValue)
    {
      this.m_attrDef = attrDef;
      this.m_newAttrValue = newAttrValue;
    }
    
    public void undo()
    {
      if (this.m_oldValue != null) {
        AAttributeModelingManager.setAttrValue(this.m_attrDef, this.m_oldValue);
      } else {
        // Without a recorded old value, undo deletes the attribute definition.
        this.m_attrDef.delete();
      }
    }
    
    public boolean execute()
    {
      if (this.m_attrDef.getAttrDefObject().hasWriteAccess())
      {
        this.m_oldValue = AAttributeModelingManager.setAttrValue(this.m_attrDef, this.m_newAttrValue);
        return true;
      }
      return false;
    }
  }
  
  /**
   * Sets the dimension attribute of objDef from the extent of bounds along the lane, with the same
   * creation-mode rules and command flow as executeSetPositionCommand.
   */
  public static boolean executeSetDimensionCommand(int dimensionAttrType, AAttributeBasedModelingHelper.CreationMode mode, ALane lane, Rectangle bounds, AObjDef objDef, AModel model)
  {
    if (mode == AAttributeBasedModelingHelper.CreationMode.DONT_TOUCH) {
      return false;
    }
    final IDesignerObjDef targetObjDef = objDef;
    final AModel targetModel = model;
    IDesignerAttrDef attrDef = targetObjDef.getDesignerAttrDef(dimensionAttrType, targetModel.getDesignerLanguage());
    if ((attrDef != null) && (mode == AAttributeBasedModelingHelper.CreationMode.DONT_OVERRIDE)) {
      return false;
    }
    if ((attrDef == null) && (mode != AAttributeBasedModelingHelper.CreationMode.DONT_CREATE))
    {
      IDesignerCommand createCommand = new IDesignerCommand()
      {
        public void undo()
        {
          targetObjDef.deleteDesignerAttrDef(dimensionAttrType, targetModel.getDesignerLanguage());
        }
        
        public boolean execute()
        {
          targetObjDef.createDesignerAttrDef(dimensionAttrType, targetModel.getAArisLanguage());
          return true;
        }
      };
      targetModel.executeCommand(createCommand);
      attrDef = targetObjDef.getDesignerAttrDef(dimensionAttrType, targetModel.getDesignerLanguage());
    }
    if (attrDef == null) {
      return false;
    }
    // Start and size come from x and width for vertical lanes and from y and height otherwise; y =
    // 50 and height = 30 in a non-vertical lane give start 50 and size 30.
    int start = lane.isVertical() ? bounds.x : bounds.y;
    int size = lane.isVertical() ? bounds.width : bounds.height;
    // The helper turns start and size into one attribute value; a null result leads to deletion
    // below.
    Object attrValue = AAttributeBasedModelingHelper.getAttributeValueDimension(lane.getAttributeBasedModelingAccess(), start, size, targetObjDef, targetModel.getDesignerLanguage());
    if (!objDef.hasWriteAccess()) {
      throw new IllegalStateException("target object is not writeable - unable to set the width attribute");
    }
    if (attrValue != null) {
      return model.executeCommand(new ChangeAttributesCommand((AAttrDef)attrDef, attrValue));
    }
    return model.executeCommand(new DeleteAttributesCommand((AAttrDef)attrDef));
  }
  
  public static Rectangle getAttributeBasedBounds(AObjOcc occ)
  {
    return AAttributeBasedModelingHelper.getAttributeBasedBounds(occ);
  }
}
