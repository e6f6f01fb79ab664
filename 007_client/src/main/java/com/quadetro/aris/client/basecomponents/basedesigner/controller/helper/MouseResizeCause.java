package com.quadetro.aris.client.basecomponents.basedesigner.controller.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;

/**
 * A MouseResizeCause marks a SetBoundsCause caused by an editor-triggered
 * mouse resize of a node presentation
 * 
 *  
 */
public class MouseResizeCause extends SetBoundsCause
{
  /**
   * The handle is stored as given and may be null, since the constructor does not check it.
   */
  private final RectangleHitHandle m_usedMouseResizeHandle;

  /**
   * Creates a new MouseResizeCause.
   * 
   * @param usedMouseResizeHandle
   *            Symbolic value indicating how the presentation was resized.
   */
  public MouseResizeCause(RectangleHitHandle usedMouseResizeHandle)
  {
    // No assertion is made here, unlike the undo data classes, so a null handle is accepted and
    // returned by getUsedHandle.
    this.m_usedMouseResizeHandle = usedMouseResizeHandle;
  }

  /**
   * The handle used to resize the affected presentation.
   * 
   * @return The handle used to resize the affected presentation.
   */
  public RectangleHitHandle getUsedHandle()
  {
    return this.m_usedMouseResizeHandle;
  }
}
