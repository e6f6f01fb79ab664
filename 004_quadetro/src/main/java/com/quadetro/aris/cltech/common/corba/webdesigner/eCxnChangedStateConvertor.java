/*
 * Translates eCxnChangedState values in both directions between the CORBA-side enum in this
 * package and the core webdesigner enum of the same name. It handles single values and one- and
 * two-dimensional arrays. Each single value is rebuilt from its integer value, so the two enums
 * must give matching numbers to their constants. The array overloads call the single-value
 * overload element by element.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class eCxnChangedStateConvertor
{

	public static com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState convert(eCxnChangedState state)
	{
		// A null state maps to null, not to a default constant.
		if(state == null)
		{
			return null;
		}
		com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState result = com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState.from_int(state.value());
		return result;
	}

	public static eCxnChangedState convert(com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState state)
	{
		if(state == null)
		{
			return null;
		}
		eCxnChangedState result = eCxnChangedState.from_int(state.value());
		return result;
	}

	public static eCxnChangedState[] convert(com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[] states)
	{
		if(states == null)
		{
			// A null array yields an empty array, never null, while null elements inside a
			// non-null array stay null.
			return new eCxnChangedState[0];
		}
		eCxnChangedState[] result = new eCxnChangedState[states.length];
		for(int i=0; i<states.length; i++)
		{
			result[i] = convert(states[i]);
		}
		return result;
	}

	public static eCxnChangedState[][] convert(com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[][] states)
	{
		if(states == null)
		{
			return new eCxnChangedState[0][];
		}
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {{a}, null} converts to {{a'}, {}}.
		eCxnChangedState[][] result = new eCxnChangedState[states.length][];
		for(int i=0; i<states.length; i++)
		{
			result[i] = convert(states[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[] convert(eCxnChangedState[] states)
	{
		if(states == null)
		{
			return new com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[0];
		}
		com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[] result = new com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[states.length];
		for(int i=0; i<states.length; i++)
		{
			result[i] = convert(states[i]);
		}
		return result;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[][] convert(eCxnChangedState[][] states)
	{
		if(states == null)
		{
			return new com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[0][];
		}
		com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[][] result = new com.quadetro.aris.cltech.common.core.webdesigner.eCxnChangedState[states.length][];
		for(int i=0; i<states.length; i++)
		{
			result[i] = convert(states[i]);
		}
		return result;
	}
}
