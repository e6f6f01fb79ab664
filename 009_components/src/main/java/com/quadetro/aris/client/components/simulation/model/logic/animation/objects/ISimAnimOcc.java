package com.quadetro.aris.client.components.simulation.model.logic.animation.objects;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;

import java.awt.Color;

/**
 * ISimAnimOcc<br>
 * Interface for all occurrences to animate<br>
 */
public interface ISimAnimOcc
{
  // Interface attributes
  /** Default color for the objects occ */
  public final Color DEFAULT_COLOR = new Color( 208, 208, 208 );

  /**
   * Update the color of the occurrence according to the ratio
   * 
   * @param designer The web designer
   * @param model The model
   * @param ratio The ratio to use
   * @throws AMacroException On problems with library
   */
  public void updateColorAccordingToRatio( IDesigner designer, IModel model, float ratio ) throws AMacroException;

  /**
   * Get the object occurrence
   * 
   * @return IOcc 
   */
  public IOcc getOcc();
}
