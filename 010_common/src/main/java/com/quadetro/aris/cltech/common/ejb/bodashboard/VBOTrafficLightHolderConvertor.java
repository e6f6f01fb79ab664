package com.quadetro.aris.cltech.common.ejb.bodashboard;

/**
 * Converts a VBOTrafficLightHolder object to its TL/CL equivalent object.
 *
 */
public class VBOTrafficLightHolderConvertor
{
	/**
	 * Converts a given VBOTrafficLightHolder.
	 *
	 * @param paramOrig is of type VBOTrafficLightHolder.
	 * @return a converted instance of type com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder.
	 */
	public static com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder convert(VBOTrafficLightHolder paramOrig)
	{
		// Unlike VBOTrafficLightConvertor, no user-defined converter is looked up for the holder
		// itself. The wrapped value is still converted, so a registered override applies to it.
		if ( paramOrig == null)
			return null;
		else
		{
			com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder paramTrans = new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder ( );
			// A null value stays null, because VBOTrafficLightConvertor returns null for null
			// input.
			paramTrans.value = VBOTrafficLightConvertor.convert(paramOrig.value);
			return paramTrans;
		}
	}

	/**
	 * Converts a given com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder.
	 *
	 * @param paramOrig is of type com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder.
	 * @return a converted instance of type VBOTrafficLightHolder.
	 */
	public static VBOTrafficLightHolder convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder paramOrig)
	{
		// This mirrors the EJB-to-core direction. A null holder gives null, and a null value
		// inside stays null.
		if ( paramOrig == null)
			return null;
		else
		{
			VBOTrafficLightHolder paramTrans = new VBOTrafficLightHolder ( );
			paramTrans.value = VBOTrafficLightConvertor.convert(paramOrig.value);
			return paramTrans;
		}
	}

	/**
	 * Converts an array of VBOTrafficLightHolder.
	 *
	 * @param paramOrig is an array of type VBOTrafficLightHolder.
	 * @return an array of converted instances of type com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder.
	 */
	public static com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[] convert(VBOTrafficLightHolder[] paramOrig)
	{
		// A null array gives an empty array. Null holders in the array stay null.
		if ( paramOrig == null)
			return new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[0];
		else
		{
			// The output has the same length and order as the input.
			com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[] paramTrans = new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[paramOrig.length];
			for (int i = 0; i < paramTrans.length; i++)
			{
				paramTrans[i] = convert ( paramOrig[i] );
			}
			return paramTrans;
		}
	}

	/**
	 * Converts a field (2 dim. array) of VBOTrafficLightHolder.
	 *
	 * @param paramOrig is a field of type VBOTrafficLightHolder.
	 * @return a field of converted instances of type com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder.
	 */
	public static com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[][] convert(VBOTrafficLightHolder[][] paramOrig)
	{
		if ( paramOrig == null)
			return new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[0][];
		else
		{
			// Rows go through the one-dimensional overload, so a null row becomes an empty row.
			// For example, {null, {h}} becomes {{}, {h'}}.
			com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[][] paramTrans = new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[paramOrig.length][];
			for (int i = 0; i < paramTrans.length; i++)
			{
				paramTrans[i] = convert ( paramOrig[i] );
			}
			return paramTrans;
		}
	}

	/**
	 * Converts an array of com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder.
	 *
	 * @param paramOrig is an array of type com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder.
	 * @return an array of converted instances of type VBOTrafficLightHolder.
	 */
	public static VBOTrafficLightHolder[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[] paramOrig)
	{
		// A null array gives an empty array. Elements are converted one by one in order.
		if ( paramOrig == null)
			return new VBOTrafficLightHolder[0];
		else
		{
			VBOTrafficLightHolder[] paramTrans = new VBOTrafficLightHolder[paramOrig.length];
			for (int i = 0; i < paramTrans.length; i++)
			{
				paramTrans[i] = convert ( paramOrig[i] );
			}
			return paramTrans;
		}
	}

	/**
	 * Converts a field (2 dim. array) of com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder.
	 *
	 * @param paramOrig is a field of type com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder.
	 * @return a field of converted instances of type VBOTrafficLightHolder.
	 */
	public static VBOTrafficLightHolder[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLightHolder[][] paramOrig)
	{
		if ( paramOrig == null)
			return new VBOTrafficLightHolder[0][];
		else
		{
			// The outer length is kept, and null rows become empty arrays.
			VBOTrafficLightHolder[][] paramTrans = new VBOTrafficLightHolder[paramOrig.length][];
			for (int i = 0; i < paramTrans.length; i++)
			{
				paramTrans[i] = convert ( paramOrig[i] );
			}
			return paramTrans;
		}
	}

}
