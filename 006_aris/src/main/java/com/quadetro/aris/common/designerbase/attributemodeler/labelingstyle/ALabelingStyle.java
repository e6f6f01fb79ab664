package com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle;

import com.quadetro.aris.common.designerbase.attributemodeler.AAbstractBeamPosition;

import java.awt.Color;

/**
 * Base class of the axis labeling styles. Each subclass passes its fixed ALabelingStyleEnum
 * constant, which getAttrValue returns.
 */
public abstract class ALabelingStyle
{
  /**
   * Identifies the style. It is final and set once by the subclass constructor.
   */
  private final ALabelingStyleEnum m_attrValue;

  /**
   * Package-private, so only classes in this package can extend this class.
   */
  ALabelingStyle(ALabelingStyleEnum value)
  {
    m_attrValue = value;
  }

  public ALabelingStyleEnum getAttrValue()
  {
    return m_attrValue;
  }

  /**
   * Returns the string label of a modeling object on the axis.
   * @param aModelingObject position of the label
   * @param aOrigin start point of the axis
   * @param forwardDelta space between labels in forward direction
   * @param backwardDelta space between labels in backward direction
   * @param forward true or false, if in forward direction, if not in backwards direction
   * @return the label of the position
   */
  abstract public String getLabel(AAbstractBeamPosition aModelingObject,
                                  AAbstractBeamPosition aOrigin,
                                  Float forwardDelta,
                                  Float backwardDelta,
                                  boolean forward);

  /**
   * Returns the position of the next start label. Labels lay between labels and marked by color.
   * @param beamPosition the position that should be in, there is no assignment to a certain label
   * @param origin start point of the axis
   * @param bForward true or false, if in forward direction, if not in backwards direction
   * @param actualForwardDelta space between labels in forward direction
   * @param actualBackwardDelta space between labels in backward direction
   * @return the position of the label where the next label border starts. if no next label starts
   * (end of axis), return null
   */
  abstract public AAbstractBeamPosition getNextSectionStart(AAbstractBeamPosition beamPosition,
                                                            AAbstractBeamPosition origin,
                                                            boolean bForward,
                                                            Float actualForwardDelta,
                                                            Float actualBackwardDelta);

  /**
   * Returns the position of the current label that a position lays in. Labels lay between labels and marked by color.
   * @param beamPosition the position that should be in, there is no assignment to a certain label
   * @param origin start point of the axis
   * @param bForward true or false, if in forward direction, if not in backwards direction
   * @param actualForwardDelta space between labels in forward direction
   * @param actualBackwardDelta space between labels in backward direction
   * @return the position of the label where the position lays in. if no next label starts
   * (end of axis), return null
   */
  abstract public AAbstractBeamPosition getCurrentSectionStart(AAbstractBeamPosition beamPosition,
                                                               AAbstractBeamPosition origin,
                                                               boolean bForward,
                                                               Float actualForwardDelta,
                                                               Float actualBackwardDelta);

  /**
   * Returns the labeling style for a certain value defined by the constant of ALabelingStyle.
   * @param value a known style that is defined by a constant
   * @return a labeling style
   */
  static public ALabelingStyle getStyle(int value)
  {
    // Maps the int code to its enum constant and returns the implementation held by that constant.
    ALabelingStyleEnum enumValue = ALabelingStyleEnum.getLabelingStyle(value);
    return enumValue.getLabelingStyleImpl();
  }


  /**
   * Return the color to fill an area between labels
   * @param value the position to fill
   * @param forward forward or backward direction of a label
   * @return null if no fill necessary
   */
  public abstract Color getSectionFillColor(AAbstractBeamPosition value, boolean forward);
}
