package com.quadetro.aris.client.components.simulation.control.logic;

/**
 * Read side of the options and their change flags. getSimOptionsInfo returns the shared
 * ASimulationState as this type.
 */
public interface ISimulationOptionsInfo
{  
  public boolean isLocalOptionsChanged();
  
  public boolean isLocalOptionsActiveAfterReset();
  
  public boolean isLocalOptionsChangeingByGlobalOptions();

  /**
   * The overload is chosen at compile time from the declared key type. A key declared as Object
   * goes to the Object overload, which returns a boxed value or null.
   */
  public boolean getOptionLocalValue(final Integer PropertyType);
    
  public int getOptionLocalValue(final Long PropertyType);
    
  public String getOptionLocalValue(final Double PropertyType);
    
  public String[] getOptionLocalValue(final Float PropertyType);
    
  /**Description: This method returns the local value with the type Object. The key type
   * (Integer, Long, Double, Float) selects a boolean, int, String or String[] value.
   *     */      
  public Object getOptionLocalValue(final Object PropertyType);
    
  public boolean getOptionGlobalValue(final Integer PropertyType);

  public int getOptionGlobalValue(final Long PropertyType);
    
  public String getOptionGlobalValue(final Double PropertyType);
    
  public String[] getOptionGlobalValue(final Float PropertyType);
  
  /**Description: This method returns the global value with the type Object. The key type
   * (Integer, Long, Double, Float) selects a boolean, int, String or String[] value.
   *     */
  public Object getOptionGlobalValue(final Object PropertyType);  
  
  /**
   * Return only the checked map ids, without the flag suffix. The result may be empty.
   */
  public String[] getSimulationCumulStatisticIdMap();

  public String[] getSimulationDetailStatisticIdMap();
  
}
