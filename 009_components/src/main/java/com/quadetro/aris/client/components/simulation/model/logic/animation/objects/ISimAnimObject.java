package com.quadetro.aris.client.components.simulation.model.logic.animation.objects;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.simulation.model.ASimAnimationObjectInputData;
import com.quadetro.aris.client.components.simulation.model.ASimObjectInputData;
import com.quadetro.aris.client.components.simulation.model.logic.ASimModel;
import com.quadetro.aris.common.method.logic.AMethodException;

/**
 * The base interface for all animation objects/options
 */
public interface ISimAnimObject
{
  /**
   * Animate the object
   * @param designer
   * @param simData
   * @param currentModelCount
   * @throws AMacroException
   * @throws AMethodException        
   */
  public void animateObject( IDesigner designer, ASimAnimationObjectInputData simData , int currentModelCount) throws AMacroException, AMethodException;

  /**
   * Uncolor the object, reset all the attributes
   * @param designer
   * @throws AMacroException
   */
  public void uncolorObject( IDesigner designer ) throws AMacroException;

  /**
   * Write animation results to attributes in the database and optionally save them
   * @param designer - the designer handle
   * @param simData - the attribute/value pairs
   * @param currentModelCount - the model iteration step
   * @param backupState - whether the written definition is saved
   * @throws AMacroException
   * @throws AMethodException        
   */
  public void saveResult(IDesigner designer, ASimObjectInputData simData, int currentModelCount, boolean backupState) throws AMacroException, AMethodException;

  /**
   * Prepare the attributes
   * @param designer
   * @throws AMacroException
   * @throws AMethodException        
   */
  public void prepareAttributes( IDesigner designer ) throws AMacroException, AMethodException;

  /**
   * Add the ISimAnimOcc objects
   * @param mdl - the model for the object occurrence
   * @param occur - object occurrence to animate
   */
  public void addAnimOcc( ASimModel mdl, ISimAnimOcc occur );

  /**
   * Get the count of objects
   */
  public int numberOfOccs();

  /**
   * Get the animation object type
   */
  public int getAnimObjType();

  /**
   * Object animation options are changed
   * @return true if the options for this object are changed
   */
  public boolean areObjectAnimOptionsChanged();

  /**
   * Defines that all attributes should be filled by the animation.
   */
  void setFillAllAttributes( boolean fillAll );
}
