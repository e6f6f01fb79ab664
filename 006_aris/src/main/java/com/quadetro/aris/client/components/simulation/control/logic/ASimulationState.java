/*
 * Holds one shared simulation state and option store for the client. A static instance is built
 * when the class loads, and getters hand it out narrowed to one interface each: option info,
 * option control, state info, state control, or the whole state. Each state change keeps the old
 * value as the previous state. Option reads and writes pass through to an ASimOptions object. The
 * Object-typed variants choose the typed call from the runtime class of the key or the value.
 */
package com.quadetro.aris.client.components.simulation.control.logic;

public class ASimulationState implements ISimulationOptionsInfo, ISimulationOptionsControl, ISimulationStateInfo,
		ISimulationStateControl, ISimulationState
{
	// actual available states

	public static final int SIMULATION_ERROR = -1;
	public static final int SIMULATION_START_START = 8;
	public static final int SIMULATION_START_FINISH = 1;
	public static final int SIMULATION_RUNS = 2;
	public static final int SIMULATION_PAUSED = 3;
	public static final int SIMULATION_STOPED = 4;
	public static final int SIMULATION_CLEAR = 5;
	public static final int SIMULATION_RESET_START = 6;
	public static final int SIMULATION_RESET_FINISH = 7;

	/**
	 * Current state code; setActualState and setState accept any int without checking it against
	 * the constants above.
	 */
	private int actualState;
	/**
	 * Holds the value actualState had before the latest change. The constructor's change copies
	 * the field's default of 0, which is not among the constants, so getPreviousState returns 0
	 * until a second change happens.
	 */
	private int previousState;

	/**
	 * Backing store that every option method here delegates to; the single instance owns it.
	 */
	private ASimOptions mSimOptions = new ASimOptions();

	/**
	 * Sole instance, since the constructor is private. Every static getter returns this same
	 * object, so a change made through one interface is visible through all the others.
	 */
	private static ASimulationState state = new ASimulationState();

	public static ISimulationOptionsInfo getSimOptionsInfo()
	{
		return state;
	}

	public static ISimulationOptionsControl getSimOptionsControl()
	{
		return state;
	}

	public static ISimulationStateInfo getSimStateInfo()
	{
		return state;
	}

	public static ISimulationStateControl getSimStateControl()
	{
		return state;
	}

	private ASimulationState()
	{
		// Going through setActualState here also sets previousState, as described at the field.
		setActualState(SIMULATION_CLEAR);
	}

	public int getActualState()
	{
		return actualState;
	}

	public void setActualState(int actualState)
	{
		// The old value must be captured before the overwrite; swapping these two lines would make
		// the previous state equal the new one.
		previousState = this.actualState;
		this.actualState = actualState;
	}

	public int getPreviousState()
	{
		return previousState;
	}

	public boolean getOptionLocalValue(Integer optionName)
	{
		return mSimOptions.getOptionLocalValue(optionName);
	}

	public int getOptionLocalValue(Long optionName)
	{
		return mSimOptions.getOptionLocalValue(optionName);
	}

	public String getOptionLocalValue(Double optionName)
	{
		return mSimOptions.getOptionLocalValue(optionName);
	}

	public String[] getOptionLocalValue(Float optionName)
	{
		return mSimOptions.getOptionLocalValue(optionName);
	}

	/**
	 * Chooses the typed lookup by the key's runtime class: Integer yields a boxed boolean, Long a
	 * boxed int, Double a String, Float a String[]. Any other key, including null, returns null
	 * without consulting the options.
	 */
	public Object getOptionLocalValue(Object optionMapID)
	{
		if (optionMapID instanceof Integer)
		{
			return mSimOptions.getOptionLocalValue((Integer) optionMapID);
		}
		else if (optionMapID instanceof Long)
		{
			return mSimOptions.getOptionLocalValue((Long) optionMapID);
		}
		else if (optionMapID instanceof Double)
		{
			return mSimOptions.getOptionLocalValue((Double) optionMapID);
		}
		else if (optionMapID instanceof Float)
		{
			return mSimOptions.getOptionLocalValue((Float) optionMapID);
		}
		else
		{
			return null;
		}
	}

	public boolean getOptionGlobalValue(Integer optionName)
	{
		return mSimOptions.getOptionGlobalValue(optionName);
	}

	public int getOptionGlobalValue(Long optionName)
	{
		return mSimOptions.getOptionGlobalValue(optionName);
	}

	public String getOptionGlobalValue(Double optionName)
	{
		return mSimOptions.getOptionGlobalValue(optionName);
	}

	public String[] getOptionGlobalValue(Float optionName)
	{
		return mSimOptions.getOptionGlobalValue(optionName);
	}

	/**
	 * Same key-type dispatch as the local variant above, but it reads the global values.
	 */
	public Object getOptionGlobalValue(Object optionMapID)
	{
		if (optionMapID instanceof Integer)
		{
			return mSimOptions.getOptionGlobalValue((Integer) optionMapID);
		}
		else if (optionMapID instanceof Long)
		{
			return mSimOptions.getOptionGlobalValue((Long) optionMapID);
		}
		else if (optionMapID instanceof Double)
		{
			return mSimOptions.getOptionGlobalValue((Double) optionMapID);
		}
		else if (optionMapID instanceof Float)
		{
			return mSimOptions.getOptionGlobalValue((Float) optionMapID);
		}
		else
		{
			return null;
		}
	}

	public void setGlobalValue(Object key, boolean value)
	{
		mSimOptions.setGlobalValue(key, value);
	}

	public void setGlobalValue(Object key, int value)
	{
		mSimOptions.setGlobalValue(key, value);
	}

	public void setGlobalValue(Object key, String value)
	{
		mSimOptions.setGlobalValue(key, value);
	}

	public void setGlobalValue(Object key, String[] value)
	{
		mSimOptions.setGlobalValue(key, value);
	}

	/**
	 * Picks the typed setter from the value's runtime class and unboxes Boolean and Integer. A
	 * value of any other type, or null, is dropped with no call and no error.
	 */
	public void setGlobalValue(Object key, Object value)
	{
		if (value instanceof Boolean)
		{
			mSimOptions.setGlobalValue(key, ((Boolean) value).booleanValue());
		}
		else if (value instanceof Integer)
		{
			mSimOptions.setGlobalValue(key, ((Integer) value).intValue());
		}
		else if (value instanceof String)
		{
			mSimOptions.setGlobalValue(key, (String) value);
		}
		else if (value instanceof String[])
		{
			mSimOptions.setGlobalValue(key, (String[]) value);
		}
	}

	public void setLocalValue(Object key, boolean value)
	{
		mSimOptions.setLocalValue(key, value);
	}

	public void setLocalValue(Object key, int value)
	{
		mSimOptions.setLocalValue(key, value);
	}

	public void setLocalValue(Object key, String value)
	{
		mSimOptions.setLocalValue(key, value);
	}

	public void setLocalValue(Object key, String[] value)
	{
		mSimOptions.setLocalValue(key, value);
	}

	/**
	 * Same value-type dispatch as setGlobalValue(Object, Object), applied to the local value.
	 */
	public void setLocalValue(Object key, Object value)
	{
		if (value instanceof Boolean)
		{
			mSimOptions.setLocalValue(key, ((Boolean) value).booleanValue());
		}
		else if (value instanceof Integer)
		{
			mSimOptions.setLocalValue(key, ((Integer) value).intValue());
		}
		else if (value instanceof String)
		{
			mSimOptions.setLocalValue(key, (String) value);
		}
		else if (value instanceof String[])
		{
			mSimOptions.setLocalValue(key, (String[]) value);
		}
	}

	public void setLocalAsGlobal(Object key)
	{
		mSimOptions.setLocalAsGlobal(key);
	}

	public void resetToDefault(Object key)
	{
		mSimOptions.setAsDefault(key);
	}

	public String[] getSimulationCumulStatisticIdMap()
	{
		// Only the Float overload returns String[], so the local list is read through it and then
		// filtered to entries whose suffix is "1".
		return getStatisticMapByCheckedOption(getOptionLocalValue(ASimOptions.STAT_CUMUL_STAT_ID_MAP_LIST), "1");
	}

	public String[] getSimulationDetailStatisticIdMap()
	{
		return getStatisticMapByCheckedOption(getOptionLocalValue(ASimOptions.STAT_DETAIL_STAT_ID_MAP_LIST), "1");
	}

	/**
	 * Keeps the id of each entry shaped like id-flag when the text after its last '-' equals
	 * checkedValue. An entry of length 3 or more with no '-', or a non-empty entry of length 1 or
	 * 2, is kept whole. Null and empty entries are dropped. Example with "1": {"a-1", "b-0", "x",
	 * null, ""} gives {"a", "x"}, and "a-b-1" gives "a-b". The options array itself must be
	 * non-null.
	 */
	private static String[] getStatisticMapByCheckedOption(String[] options, String checkedValue)
	{
		// This first pass only counts, so the result array gets its exact size. Both passes must
		// apply the same tests, or the copy overruns the array or leaves null slots.
		int countNeededParameter = 0;
		for (String option : options)
		{
			if (option != null && option.length() > 2 && option.lastIndexOf('-') > -1)
			{
				if (option.substring(option.lastIndexOf('-') + 1, option.length()).equals(checkedValue))
				{
					countNeededParameter++;
				}
			}
			else if (option != null && option.length() > 0)
			{
				countNeededParameter++;
			}
		}
		String[] checkedOptions = new String[countNeededParameter];
		// Copy the needed parameter
		int neededIndex = 0;
		for (String option : options)
		{
			if (option == null || option.length() <= 0)
			{
				continue;
			}
			// Empty and null entries were skipped above, so this else branch only sees short or
			// dash-free text and copies it whole.
			if (option.length() > 2 && option.lastIndexOf('-') > -1)
			{
				final String methodID = option.substring(0, option.lastIndexOf('-'));
				if (option.substring(option.lastIndexOf('-') + 1, option.length()).equals(checkedValue))
				{
					checkedOptions[neededIndex] = methodID;
					neededIndex++;
				}
			}
			else
			{
				checkedOptions[neededIndex] = option;
				neededIndex++;
			}
		}
		return checkedOptions;
	}

	public boolean isLocalOptionsChanged()
	{
		return mSimOptions.isLocalOptionsChanged();
	}

	public void setLocalOptionsHasBeenChanged(boolean localOptionsHasBeenChanged)
	{
		mSimOptions.setLocalOptionsHasBeenChanged(localOptionsHasBeenChanged);
	}

	public boolean isLocalOptionsActiveAfterReset()
	{
		return mSimOptions.isLocalOptionsActiveAfterReset();
	}

	public void setLocalOptionsActiveAfterReset(boolean localOptionsActiveAfterReset)
	{
		mSimOptions.setLocalOptionsActiveAfterReset(localOptionsActiveAfterReset);
	}

	public boolean isLocalOptionsChangeingByGlobalOptions()
	{
		return mSimOptions.isIsLocalOptionsChangeingByGlobalOptions();
	}

	public void setLocalOptionsChangeingByGlobalOptions(boolean localOptionsChangeingByGlobalOptions)
	{
		mSimOptions.setIsLocalOptionsChangeingByGlobalOptions(localOptionsChangeingByGlobalOptions);
	}
	
    public static ISimulationState getSimState(){
	  return state;
    }

    /**
     * Reads the same field as getActualState.
     */
    public int getState(){ return this.actualState; }

    /**
     * Records previousState exactly as setActualState does, so both setters can be mixed freely.
     */
    public void setState(int newState)
    {
      previousState = actualState;
      actualState =  newState; 
    }

}
