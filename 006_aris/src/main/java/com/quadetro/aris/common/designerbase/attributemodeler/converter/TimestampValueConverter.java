package com.quadetro.aris.common.designerbase.attributemodeler.converter;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTimestampDef;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.method.IAttributeMethod;

/**
 * Maps timestamp attribute values to logical positions on m_aLane and back. Positions are measured
 * from the lane's start position and start value.
 */
class TimestampValueConverter extends AbstractValueConverter implements IValue2PositionConverter
{
  public TimestampValueConverter (IAttributeBasedModellingAccess aAccess)
  {
    super(aAccess);
  }

  /*-------------------------------------------------------------------------
   * getPositionForAttributeValue:
   *
   * returns always the absolute position of the date in Modeling Space
   *
   * returns null, if extensionValue is null
   *
   * @throws ClassCastException if extensionValue is not an ATimeStamp
   *
   *-------------------------------------------------------------------------
   */
  public Integer getPositionForAttributeValue (Object extensionValue)
  {
    if (extensionValue == null)
    {
      return null;
    }
    ATimeStamp value = (ATimeStamp)extensionValue;
    return getPositionForMillis(value.getTime());
  }

  /**
   * position = lane start position + (time - lane start value) scaled by the lane's modeling space
   * per attribute value. getAttributeValueForPosition inverts this mapping.
   */
  private int getPositionForMillis (long time)
  {
    int startPosition = m_aLane.getStartPosition();
    float modelingSpacePerAttributeValue = m_aLane.getModelingSpacePerAttributeValue();
    AAbstractBeamPosition startValue = m_aLane.getStartValue();
    AAbstractBeamPosition converted = new AAbsoluteTimeBeamPosition(time);
    AAbstractBeamPosition offset = converted.minus(startValue);

    return startPosition + offset.toLogicalModelCoordinate(modelingSpacePerAttributeValue);
  }

  /*-------------------------------------------------------------------------
   * getObjectForAttributeValue:
   *
   * @returns ATimeStamp - the designer value of the timestamp attribute
   *
   * @throws ClassCastException if attrDef is not a timestamp attribute
   *
   *-------------------------------------------------------------------------
   */
  public ATimeStamp getObjectForAttributeValue (IDesignerAttrDef attrDef, IAttributeMethod aTypeMethod)
  {
    IDesignerAttrTimestampDef def = (IDesignerAttrTimestampDef)attrDef;
    return def.getDesignerValue();
  }

  /*-------------------------------------------------------------------------
   * getDimensionForAttributeValue:
   *
   * @throws IllegalStateException always
   *
   *-------------------------------------------------------------------------
   */
  public Integer getDimensionForAttributeValue (Object aValue, boolean snap)
  {
    throw new IllegalStateException("can not use a Date value to determine a dimension");
  }

  /*-------------------------------------------------------------------------
   * getAttributeValueForPosition:
   *
   * @param int - logical position
   *
   * @returns ATimeStamp for the position
   *
   *-------------------------------------------------------------------------
   */
  public Object getAttributeValueForPosition (int position, boolean toGrid)
  {
    // The lane's start value must be an absolute time position, or this cast throws
    // ClassCastException.
    AAbsoluteTimeBeamPosition startValue = (AAbsoluteTimeBeamPosition)m_aLane.getStartValue();
    /* calculate new timestamp */
    long time = startValue.getNewPosition(position - m_aLane.getStartPosition(),
                                          m_aLane.getModelingSpacePerAttributeValue()).getMilliseconds();
    // Snapping tries minute, then hour, then day. A coarser value is kept only if it maps to the
    // same position, so snapping never moves the item, and the first level that fails ends the
    // search. Example: 10:44:40 becomes 10:45:00, then 11:00:00 if that lands on the same
    // position. Rounding works on epoch milliseconds, so hour and day boundaries are in UTC.
    if (toGrid)
    {
      /* snap to grid, try every modulo until granularity changes */
      long newTime = Math.round((double)time / 60000) * 60000;
      if (getPositionForMillis(newTime) == position)
      {
        time = newTime;
        newTime = Math.round((double)time / 3600000) * 3600000;
        if (getPositionForMillis(newTime) == position)
        {
          time = newTime;
          newTime = Math.round((double)time / 86400000) * 86400000;
          if (getPositionForMillis(newTime) == position)
          {
            time = newTime;
          }
        }
      }
    }

    return new ATimeStamp(time);
  }

  /*-------------------------------------------------------------------------
   * getAttributeValueForDimension:
   *
   * @returns Long - the logical delta divided by the modeling space per value
   *
   *-------------------------------------------------------------------------
   */
  public Object getAttributeValueForDimension (int deltaLogical, int minLogicalWidth, boolean toGrid)
  {
    // Float division, then a cast that truncates toward zero: 25 logical units at 10.0 per value
    // give 2.
    return (long)(deltaLogical / m_aLane.getModelingSpacePerAttributeValue());
  }

  /*-------------------------------------------------------------------------
   * getDoubleRepresentationForPositionObject:
   *
   * @param /Object extensionValue - the ATimeStamp to convert
   *
   * @returns AAbsoluteTimeBeamPosition for the timestamp
   *
   *-------------------------------------------------------------------------
   */
  public AAbsoluteTimeBeamPosition getDoubleRepresentationForPositionObject (Object extensionValue)
  {
    // Unlike getPositionForAttributeValue, null is not handled here, so the argument must be a
    // non-null ATimeStamp.
    ATimeStamp value = (ATimeStamp)extensionValue;
    /* compute value */
    long millis = value.getTime();
    return new AAbsoluteTimeBeamPosition(millis);
  }
}
