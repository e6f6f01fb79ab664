package com.quadetro.aris.cltech.common.ejb.bodashboard;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Converts a VBOTrafficLight object to its TL/CL equivalent object.
 *
 */
public class VBOTrafficLightConvertor
{
	/**
	 * Converts a given VBOTrafficLight.
	 *
	 * @param paramOrig is of type VBOTrafficLight.
	 * @return a converted instance of type VBOTrafficLight.
	 */
	public static com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight convert(VBOTrafficLight paramOrig)
	{
		if ( paramOrig == null)
			return null;
		// The registry key is always the EJB-side class name, in both directions, so one
		// registered converter replaces the field copy below for EJB-to-core and core-to-EJB
		// alike. It must accept either type and return the type the caller casts to.
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor( VBOTrafficLight.class.getName() );
		if ( userDefConvertor != null)
		{
			return (com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight) userDefConvertor.convert (paramOrig);
		}
		else
		{
			com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight paramTrans = new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight ( );
			// The colour is assigned directly. The ranges go through VBORangeConvertor so the
			// nested objects also become the target side's types.
			paramTrans.m_ActivTrafficLightColor = paramOrig.m_ActivTrafficLightColor;
			paramTrans.m_Ranges = VBORangeConvertor.convert(paramOrig.m_Ranges);
			return paramTrans;
		}
	}

	/**
	 * Converts a given VBOTrafficLight.
	 *
	 * @param paramOrig is of type com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight.
	 * @return a converted instance of type VBOTrafficLight.
	 */
	public static VBOTrafficLight convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight paramOrig)
	{
		if ( paramOrig == null)
			return null;
		// This uses the same key as the EJB-to-core overload, so a user converter registered here
		// also sees core-side objects.
		IConvertor userDefConvertor = ARegistry.getUserDefConvertor(VBOTrafficLight.class.getName() );
		if ( userDefConvertor != null)
		{
			return (VBOTrafficLight) userDefConvertor.convert (paramOrig);
		}
		else
		{
			VBOTrafficLight paramTrans = new VBOTrafficLight ( );
			// This mirrors the EJB-to-core copy. A field added to VBOTrafficLight must be copied
			// in both overloads.
			paramTrans.m_ActivTrafficLightColor = paramOrig.m_ActivTrafficLightColor;
			paramTrans.m_Ranges = VBORangeConvertor.convert(paramOrig.m_Ranges);
			return paramTrans;
		}
	}

	/**
	 * Converts an array of VBOTrafficLight.
	 *
	 * @param paramOrig is an array of type VBOTrafficLight.
	 * @return an array of converted instances of type VBOTrafficLight.
	 */
	public static com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[] convert(VBOTrafficLight[] paramOrig)
	{
		// A null array yields an empty array rather than null. A null element still maps to null
		// through the single-object overload.
		if ( paramOrig == null)
			return new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[0];
		else
		{
			// The output has the same length and order as the input, element by element.
			com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[] paramTrans = new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[paramOrig.length];
			for (int i = 0; i < paramTrans.length; i++)
			{
				paramTrans[i] = convert ( paramOrig[i] );
			}
			return paramTrans;
		}
	}

	/**
	 * Converts a field (2 dim. array) of VBOTrafficLight.
	 *
	 * @param paramOrig is a field of type VBOTrafficLight.
	 * @return a field of converted instances of type VBOTrafficLight.
	 */
	public static com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[][] convert(VBOTrafficLight[][] paramOrig)
	{
		if ( paramOrig == null)
			return new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[0][];
		else
		{
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// row. For example, {null, {a}} becomes {{}, {a'}}.
			com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[][] paramTrans = new com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[paramOrig.length][];
			for (int i = 0; i < paramTrans.length; i++)
			{
				paramTrans[i] = convert ( paramOrig[i] );
			}
			return paramTrans;
		}
	}

	/**
	 * Converts an array of com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight.
	 *
	 * @param paramOrig is an array of type com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight.
	 * @return an array of converted instances of type VBOTrafficLight.
	 */
	public static VBOTrafficLight[] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[] paramOrig)
	{
		// A null array gives an empty array here as well. Null elements stay null.
		if ( paramOrig == null)
			return new VBOTrafficLight[0];
		else
		{
			VBOTrafficLight[] paramTrans = new VBOTrafficLight[paramOrig.length];
			for (int i = 0; i < paramTrans.length; i++)
			{
				paramTrans[i] = convert ( paramOrig[i] );
			}
			return paramTrans;
		}
	}

	/**
	 * Converts a field (2 dim. array) of com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight.
	 *
	 * @param paramOrig is a field of type com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight.
	 * @return a field of converted instances of type VBOTrafficLight.
	 */
	public static VBOTrafficLight[][] convert(com.quadetro.aris.cltech.common.core.bodashboard.VBOTrafficLight[][] paramOrig)
	{
		if ( paramOrig == null)
			return new VBOTrafficLight[0][];
		else
		{
			// Null rows become empty arrays. The outer length is kept.
			VBOTrafficLight[][] paramTrans = new VBOTrafficLight[paramOrig.length][];
			for (int i = 0; i < paramTrans.length; i++)
			{
				paramTrans[i] = convert ( paramOrig[i] );
			}
			return paramTrans;
		}
	}
}
