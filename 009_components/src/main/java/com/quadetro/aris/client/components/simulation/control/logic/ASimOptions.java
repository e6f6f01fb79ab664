/*
 * Keeps a table of simulation option objects, keyed by the constants below, and forwards every
 * read and write to the object stored under a key. The boxed class of the key picks the getter
 * overload at compile time, and only the matching option subclass overrides that overload. Besides
 * the table, the class holds three flags that callers set and read through accessors.
 */
package com.quadetro.aris.client.components.simulation.control.logic;

import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAttrAnimTypesGroup;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimObjectAnimTypesGroup;

import java.util.Hashtable;

public class ASimOptions
{
  // The key type selects the value type: Integer = boolean, Long = int, Double = String, Float = String[]
  public static final Integer MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL = new Integer(1);
  public static final Integer MOD_DEP_MODELS_SHARING_RESOURCES_BOOL = new Integer(2);
  public static final Long MOD_DEP_ASSIGNED_MODELS_LEVEL_INT = new Long(3);
  public static final Integer MOD_DEP_ASSIGNED_MODEL_BOOL = new Integer(4);
  
  public static final Long ANIM_SIMULATION_SPEED_INT = new Long(5);
  public static final Integer ANIM_ANIMATION_ENABLE_BOOL = new Integer(6);
  public static final Integer ANIM_ANIMATE_ALL_MODELS_BOOL = new Integer(7);
  public static final Integer ANIM_SELECT_ACTIVE_OBJECTS_BOOL = new Integer(8);
  public static final Double START_END_DURATION_STRING = new Double(9);
  public static final Double START_END_SIMULATION_START_NUMBER_STRING = new Double(11);
  public static final Double START_END_SIMULATION_END_NUMBER_STRING = new Double(13);
  public static final Integer START_END_ABSOLUTE_BOOL = new Integer(14);
  public static final Integer START_END_RELATIVE_BOOL = new Integer(15);
  public static final Integer START_END_UNTIL_ALL_PROCESS_BOOL = new Integer(16);
  public static final Double START_END_SIMULATION_STEP_INTERVAL_STRING = new Double(17);
  
  public static final Float STAT_CUMUL_STAT_ID_MAP_LIST = new Float(18);
  public static final Float STAT_DETAIL_STAT_ID_MAP_LIST = new Float(19);
  public static final Integer STAT_WEAK_POINT_BOOL = new Integer(20);
  public static final Long STAT_WEAK_POINT_ID_INT = new Long(21);
  public static final Double STAT_DETAILED_STAT_UPDATE_STRING = new Double(22);
  
  public static final Long INVISIBLE_MAX_NUM_OF_ROWS_INT = new Long(23);
  public static final Long INVISIBLE_CACHE_SIZE_INT = new Long(24);
  public static final Long INVISIBLE_STEP_SIZE_INT = new Long(25);
  public static final Double INVISIBLE_LAST_OPENED_DIR_STRING = new Double(26);
  
  public static final Float ANIM_OBJECTS_ANIMATION_TYPES = new Float(27);
  public static final Float ANIM_OBJECTS_ATTRIBUTES_ANIMATION_TYPES = new Float(28);
  public static final Integer ANIM_OBJECTS_ATTRIBUTES_SYSTEM_DEFINED_PLACEMENT = new Integer(29);
  public static final Long MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT = new Long(30);
  public static final Long MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT = new Long(31);
  public static final Integer INVISIBLE_CACHE_BLOCKING_TYPE = new Integer(32);
  
  public static final Double WARM_UP_DURATION_STRING = new Double(33);
  
  /**
   * Every constant declared above is put here exactly once by the constructor, 31 entries in all.
   * The initial capacity of 33 is only a sizing hint.
   */
  private Hashtable mSimOptions = new Hashtable(33);
  
  /**
   * Only its getter and setter touch this flag. Nothing in this class sets it when an option's
   * local value changes.
   */
  private boolean mWasSimulationLocalOptionsChanged;
  
  /**
   * Starts true, while the other two flags start false.
   */
  private boolean mWasSimulationLocalOptionsActiveAfterReset = true;
  private boolean mIsLocalOptionsChangeingByGlobalOptions;
  
  /**
   * Each option object reads its stored value from the registry while it is built, so constructing
   * this class reads the registry for every option. The values passed here are the defaults handed
   * to those reads.
   */
  protected ASimOptions()
  {
    // Each option must be registered under a key whose class matches its value type. For example,
    // if a boolean option sat under a Long key, getOptionLocalValue would call the int overload,
    // which the boolean option does not override, and would return the adapter's 0.
    mSimOptions.put(ASimOptions.MOD_DEP_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL_INT, new ASimIntOption(AUserPropertyType.SIMULATION_SHARING_CONTROL_FLOW_OBJECTS_MODELS_LEVEL, 0));
    mSimOptions.put(ASimOptions.MOD_DEP_MODELS_SHARING_CONTROL_FLOW_OBJECTS_BOOL, new ASimBoolOption(AUserPropertyType.SIMULATION_MODELS_SHARING_CONTROL_FLOW_OBJECTS, true));
    mSimOptions.put(ASimOptions.MOD_DEP_SHARING_RESOURCES_MODELS_LEVEL_INT, new ASimIntOption(AUserPropertyType.SIMULATION_SHARING_RESOURCES_MODELS_LEVEL, 0));
    mSimOptions.put(ASimOptions.MOD_DEP_MODELS_SHARING_RESOURCES_BOOL, new ASimBoolOption(AUserPropertyType.SIMULATION_MODELS_SHARING_RESOURCES, true));
    mSimOptions.put(ASimOptions.MOD_DEP_ASSIGNED_MODELS_LEVEL_INT, new ASimIntOption(AUserPropertyType.SIMULATION_ASSIGNED_MODELS_LEVEL, 0));
    mSimOptions.put(ASimOptions.MOD_DEP_ASSIGNED_MODEL_BOOL, new ASimBoolOption(AUserPropertyType.SIMULATION_ASSIGNED_MODELS, true));
    // The speed option is an int option with default 0.
    mSimOptions.put(ASimOptions.ANIM_SIMULATION_SPEED_INT, new ASimIntOption(AUserPropertyType.SIMULATION_SPEED, 0));
    mSimOptions.put(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL, new ASimBoolOption(AUserPropertyType.SIMULATION_ANIMATION_ENABLE, true));
    mSimOptions.put(ASimOptions.ANIM_ANIMATE_ALL_MODELS_BOOL, new ASimBoolOption(AUserPropertyType.SIMULATION_ANIMATE_ALL_MODELS, true));
    mSimOptions.put(ASimOptions.ANIM_SELECT_ACTIVE_OBJECTS_BOOL, new ASimBoolOption(AUserPropertyType.SIMULATION_SELECT_ACTIVE_OBJECTS, false));
    
    // Each default entry is an index, a '#' and the default animation type of one object group,
    // for indexes 1 to 7. The string-list option uses this array only when the registry list is
    // null or empty.
    mSimOptions.put(ASimOptions.ANIM_OBJECTS_ANIMATION_TYPES, new ASimStringListOption(AUserPropertyType.SIMULATION_OBJECTS_ANIMATION_TYPES, 
        new String[]{"1#" + ASimObjectAnimTypesGroup.EVENT_ANIM_TYPES_GROUP.getDefaultAnimationType(),
                     "2#" + ASimObjectAnimTypesGroup.FUNCTION_ANIM_TYPES_GROUP.getDefaultAnimationType(),
                     "3#" + ASimObjectAnimTypesGroup.RULE_ANIM_TYPES_GROUP.getDefaultAnimationType(),
                     "4#" + ASimObjectAnimTypesGroup.HUMAN_RESOURCE_ANIM_TYPES_GROUP.getDefaultAnimationType(),
                     "5#" + ASimObjectAnimTypesGroup.TECHNICAL_RESOURCE_ANIM_TYPES_GROUP.getDefaultAnimationType(),
                     "6#" + ASimObjectAnimTypesGroup.CAPACITY_RESOURCE_ANIM_TYPES_GROUP.getDefaultAnimationType(),
                     "7#" + ASimObjectAnimTypesGroup.ERM_ATTRIBUTE_ANIM_TYPES_GROUP.getDefaultAnimationType()}));
    
    // Six default entries, indexes 1 to 6, each paired with the default type of the same EPC
    // attribute group.
    mSimOptions.put(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_ANIMATION_TYPES, new ASimStringListOption(AUserPropertyType.SIMULATION_OBJECTS_ATTRIBUTES_ANIMATION_TYPES, 
        new String[]{"1#" + ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE.getDefaultAnimationType(),
                     "2#" + ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE.getDefaultAnimationType(),
                     "3#" + ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE.getDefaultAnimationType(),
                     "4#" + ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE.getDefaultAnimationType(),
                     "5#" + ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE.getDefaultAnimationType(),
                     "6#" + ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE.getDefaultAnimationType()}));
    mSimOptions.put(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_SYSTEM_DEFINED_PLACEMENT, new ASimBoolOption(AUserPropertyType.SIMULATION_OBJECTS_ATTRIBUTES_SYSTEM_DEFINED_PLACEMENT, true));
    
    // date and duration values
    mSimOptions.put(ASimOptions.START_END_DURATION_STRING, new ASimStringOption(AUserPropertyType.SIMULATION_DURATION, "8639999"));
    // The start default is the millisecond value from the locale helper's GMT0 calendar, stored as
    // a decimal string because this is a string option.
    mSimOptions.put(ASimOptions.START_END_SIMULATION_START_NUMBER_STRING, new ASimStringOption(AUserPropertyType.SIMULATION_START_NUMBER, String.valueOf(ASimSystemLocaleAndFormatHelper.getGMT0Calendar().getTimeInMillis())));
    // default end lies 100 days (in milliseconds) after the start
    mSimOptions.put(ASimOptions.START_END_SIMULATION_END_NUMBER_STRING, new ASimStringOption(AUserPropertyType.SIMULATION_END_NUMBER, String.valueOf(ASimSystemLocaleAndFormatHelper.getGMT0Calendar().getTimeInMillis() + 8640000000L)));
    // Absolute and relative are two independent boolean options, with defaults true and false.
    // Setting one through this class does not touch the other.
    mSimOptions.put(ASimOptions.START_END_ABSOLUTE_BOOL, new ASimBoolOption(AUserPropertyType.SIMULATION_ABSOLUTE, true));
    mSimOptions.put(ASimOptions.START_END_RELATIVE_BOOL, new ASimBoolOption(AUserPropertyType.SIMULATION_RELATIVE, false));
    mSimOptions.put(ASimOptions.START_END_UNTIL_ALL_PROCESS_BOOL, new ASimBoolOption(AUserPropertyType.SIMULATION_UNTIL_PROCESS_FINISHED, false));
    
    mSimOptions.put(ASimOptions.START_END_SIMULATION_STEP_INTERVAL_STRING, new ASimStringOption(AUserPropertyType.SIMULATION_STEP_INTERVAL, "0"));
    mSimOptions.put(ASimOptions.WARM_UP_DURATION_STRING, new ASimStringOption(AUserPropertyType.WARM_UP_DURATION, "0000000"));
    
    // These two use the constructor without a default, so their global value is whatever list the
    // registry returns, even when that list is empty.
    mSimOptions.put(ASimOptions.STAT_CUMUL_STAT_ID_MAP_LIST, new ASimStringListOption(AUserPropertyType.SIMULATION_CUMUL_STATISTIC_ID_MAP));
    mSimOptions.put(ASimOptions.STAT_DETAIL_STAT_ID_MAP_LIST, new ASimStringListOption(AUserPropertyType.SIMULATION_DETAIL_STATISTIC_ID_MAP));
    
    mSimOptions.put(ASimOptions.STAT_WEAK_POINT_BOOL, new ASimBoolOption(AUserPropertyType.SIMULATION_WEAK_POINT, true));
    // The weak point ID defaults to -1, while every other int option here defaults to 0 or above.
    mSimOptions.put(ASimOptions.STAT_WEAK_POINT_ID_INT, new ASimIntOption(AUserPropertyType.SIMULATION_WEAK_POINT_ID, -1));
    mSimOptions.put(ASimOptions.STAT_DETAILED_STAT_UPDATE_STRING, new ASimStringOption(AUserPropertyType.SIMULATION_DETAIL_STATISTIC_UPDATE_INTERVAL, "0"));   
    
    // The int defaults are 51 rows, cache size 10 and step size 10. The blocking-type option on
    // the next line is a boolean option, which matches its Integer key.
    mSimOptions.put(ASimOptions.INVISIBLE_MAX_NUM_OF_ROWS_INT, new ASimIntOption(AUserPropertyType.SIMULATION_MAX_NUMBER_OF_ROWS, 51));
    mSimOptions.put(ASimOptions.INVISIBLE_CACHE_BLOCKING_TYPE, new ASimBoolOption(AUserPropertyType.SIMULATION_CACHE_BLOCKING_TYPE, false));
    mSimOptions.put(ASimOptions.INVISIBLE_CACHE_SIZE_INT, new ASimIntOption(AUserPropertyType.SIMULATION_CACHE_SIZE, 10));
    mSimOptions.put(ASimOptions.INVISIBLE_STEP_SIZE_INT, new ASimIntOption(AUserPropertyType.SIMULATION_STEP_SIZE, 10));
    mSimOptions.put(ASimOptions.INVISIBLE_LAST_OPENED_DIR_STRING, new ASimStringOption(AUserPropertyType.SIMULATION_LAST_OPENED_DIRECTORY, ""));
  }
  
  /**
   * A null key is ignored. Otherwise the option's local value is pushed into its global value and
   * written to the registry, and its changed flag is cleared.
   */
  protected void setLocalAsGlobal(Object simOption)
  {
    if (simOption != null)
    {
      ((ASimOptionAdapter)mSimOptions.get(simOption)).setLocalAsGlobal();
    }
  }
  
  /**
   * Returns null for a key that is not in the table, using containsKey before get.
   */
  private ASimOptionAdapter getOption(Object simOption)
  {
    if (mSimOptions.containsKey(simOption))
    {
      return ((ASimOptionAdapter)mSimOptions.get(simOption));
    }
    return null;
  }
  
  /**
   * Only clears the option's changed flag. Its local value stays as it is until the next global
   * write replaces it.
   */
  protected void setAsDefault(Object simOption)
  {
    getOption(simOption).setAsDefault();
  }
  
  /**
   * Together with the next three accessors, this is plain state storage. The option table is never
   * consulted to compute these flags.
   */
  public boolean isLocalOptionsChanged()
  {
    return mWasSimulationLocalOptionsChanged;
  }
  
  public void setLocalOptionsHasBeenChanged(boolean pValue)
  {
    mWasSimulationLocalOptionsChanged = pValue;
  }
  
  public boolean isLocalOptionsActiveAfterReset()
  {
    return mWasSimulationLocalOptionsActiveAfterReset;
  }
  
  public void setLocalOptionsActiveAfterReset(boolean pValue)
  {
    mWasSimulationLocalOptionsActiveAfterReset = pValue;
  }
  
  /**
   * Looks up the stored option and calls its boolean getter. The key object only selects the
   * overload, and the option ignores its value.
   */
  protected boolean getOptionLocalValue(Integer simOption)
  {
    return ((ASimOptionAdapter)mSimOptions.get(simOption)).getLocalValue(simOption);
  }

  /**
   * A Long key reaches the int getter, which only an int option overrides.
   */
  protected int getOptionLocalValue(Long simOption)
  {
    return ((ASimOptionAdapter)mSimOptions.get(simOption)).getLocalValue(simOption);
  }
  
  /**
   * Returns null, the adapter's default, unless a string option is stored under this key.
   */
  protected String getOptionLocalValue(Double simOption)
  {
    return ((ASimOptionAdapter)mSimOptions.get(simOption)).getLocalValue(simOption);
  }
  
  /**
   * For a string-list option this returns the option's own array field, not a copy, so changing
   * its elements changes the stored local value.
   */
  protected String[] getOptionLocalValue(Float simOption)
  {
    return ((ASimOptionAdapter)mSimOptions.get(simOption)).getLocalValue(simOption);
  }
  
  /**
   * Returns the global value cached in the option object. The registry is not read again.
   */
  protected boolean getOptionGlobalValue(Integer simOption)
  {
    return ((ASimOptionAdapter)mSimOptions.get(simOption)).getGlobalValue(simOption);
  }

  protected int getOptionGlobalValue(Long simOption)
  {
    return ((ASimOptionAdapter)mSimOptions.get(simOption)).getGlobalValue(simOption);
  }
  
  protected String getOptionGlobalValue(Double simOption)
  {
    return ((ASimOptionAdapter)mSimOptions.get(simOption)).getGlobalValue(simOption);
  }
  
  protected String[] getOptionGlobalValue(Float simOption)
  {
    return ((ASimOptionAdapter)mSimOptions.get(simOption)).getGlobalValue(simOption);
  }
  
  /**
   * The setters accept any key class. Here the Java type of the value, not the key, chooses the
   * overload, so passing an int for a boolean option's key reaches the adapter's empty int setter
   * and changes nothing.
   */
  protected void setGlobalValue(Object simOption, int pValue)
  {
    // Updates the global value, writes it to the registry, and also replaces the local value
    // unless the option's local value was set on its own.
    getOption(simOption).setGlobalValue(pValue);
  }
  
  protected void setGlobalValue(Object simOption, String pValue)
  {
    getOption(simOption).setGlobalValue(pValue);
  }
  
  protected void setGlobalValue(Object simOption, boolean pValue)
  {
    getOption(simOption).setGlobalValue(pValue);
  }
  
  protected void setGlobalValue(Object simOption, String[] pValue)
  {
    getOption(simOption).setGlobalValue(pValue);
  }
  
  /**
   * Marks the option's local value as changed. Later global writes then leave it alone until
   * setLocalAsGlobal or setAsDefault clears the flag.
   */
  protected void setLocalValue(Object simOption, int pValue)
  {
    getOption(simOption).setLocalValue(pValue);
  }
  
  protected void setLocalValue(Object simOption, boolean pValue)
  {
    getOption(simOption).setLocalValue(pValue);
  }
  
  protected void setLocalValue(Object simOption, String pValue)
  {
    getOption(simOption).setLocalValue(pValue);
  }
  
  protected void setLocalValue(Object simOption, String[] pValue)
  {
    getOption(simOption).setLocalValue(pValue);
  }
  
  /**
   * Only its setter writes this flag, and only this getter reads it; no method in this class uses
   * it.
   */
  public boolean isIsLocalOptionsChangeingByGlobalOptions()
  {
    return mIsLocalOptionsChangeingByGlobalOptions;
  }
  
  public void setIsLocalOptionsChangeingByGlobalOptions(boolean pValue)
  {
    mIsLocalOptionsChangeingByGlobalOptions = pValue;
  }
}
