package com.quadetro.aris.client.components.simulation.control.logic;

/**
 * Write side of the simulation options. getSimOptionsControl returns the shared ASimulationState
 * as this type.
 */
public interface ISimulationOptionsControl
{
   /**
    * Description: It is necessary that the application can see that
    * the local values have been changed.
    *  */ 
   public void setLocalOptionsHasBeenChanged(final boolean valueHasBeenChanged);
   
   /**
    * Description: After a reset of the statistical data, the global options should be shown, otherwise
    * the local options with active animation, recording and alarms are shown.
    * Set the flag that the local option are now active again.
    * If the rekording and animation is enabled, but the user has nothing changed this method althoug
    * is true.
    *  */ 
   public void setLocalOptionsActiveAfterReset(final boolean value);
   /**
    * Description: This method sets the flag whether cahnges of the local options are triggered by 
    * the global options.
    * Only in this case the simulation options dialog must set dirty.
    *  */
   public void setLocalOptionsChangeingByGlobalOptions(final boolean value);
   
   /**
    * In ASimulationState the Object overload accepts only Boolean, Integer, String or String[].
    * Any other value has no effect.
    */
   public void setGlobalValue(final Object PropertyType, final boolean NewGlobalValue);
   
   public void setGlobalValue(final Object PropertyType, final int NewGlobalValue);
   
   public void setGlobalValue(final Object PropertyType, final String NewGlobalValue);
   
   public void setGlobalValue(final Object PropertyType, final String[] NewGlobalValue);
   
   /**Description : This method used the instanceof parameter technique to enable 
    * an abstract class function.
    *     */
   public void setGlobalValue(final Object PropertyType, final Object NewGlobalValue);
        

   /**Description : This method sets the local value.
    * There is an overload for each supported value type.
    *     */
   public void setLocalValue(final Object PropertyType, final boolean NewLocalValue);
    
   public void setLocalValue(final Object PropertyType, final int NewLocalValue);
    
   public void setLocalValue(final Object PropertyType, final String NewLocalValue);
    
   public void setLocalValue(final Object PropertyType, final String[] NewLocalValue);
    
   /**Description: This method used the instanceof parameter technique to enable 
    * an abstract class function.
    *     */
   public void setLocalValue(final Object PropertyType, final Object NewLocalValue);
    
   /**
    * Publishes the local value as the global one. For a string option this also writes the config
    * and clears the local changed flag, so later global changes reach the local value again.
    */
   public void setLocalAsGlobal(final Object PropertyType);

}
