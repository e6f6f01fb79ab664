package com.quadetro.aris.cltech.common.ejb.bodesigner;

/**
 * Converts a IBODesignerHolder object to its TL/CL equivalent object.
 *
 */
public class IBODesignerHolderConvertor
{
	/**
	 * Converts a given IBODesignerHolder.
	 *
	 * @param paramOrig is of type IBODesignerHolder.
	 * @return a converted instance of type com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder.
	 */
	public static com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder convert(IBODesignerHolder paramOrig)
	{
		// No registry lookup is made for the holder itself. The wrapped StubHolder goes through
		// IBODesignerConvertor, which consults the registry.
		if ( paramOrig == null)
			return null;
		else
		{
			com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder paramTrans = new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder ( );
			// A null StubHolder gives a null value rather than an adapter.
			paramTrans.value = IBODesignerConvertor.convert(paramOrig.value);
			return paramTrans;
		}
	}

	/**
	 * Converts a given com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder.
	 *
	 * @param paramOrig is of type com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder.
	 * @return a converted instance of type IBODesignerHolder.
	 */
	public static IBODesignerHolder convert(com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder paramOrig)
	{
		if ( paramOrig == null)
			return null;
		else
		{
			IBODesignerHolder paramTrans = new IBODesignerHolder ( );
			// The core value must be an AAdapter, or a user converter must be registered, or
			// IBODesignerConvertor throws ClassCastException.
			paramTrans.value = IBODesignerConvertor.convert(paramOrig.value);
			return paramTrans;
		}
	}

	/**
	 * Converts an array of IBODesignerHolder.
	 *
	 * @param paramOrig is an array of type IBODesignerHolder.
	 * @return an array of converted instances of type com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder.
	 */
	public static com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[] convert(IBODesignerHolder[] paramOrig)
	{
		// A null array gives an empty array. Null holders stay null.
		if ( paramOrig == null)
			return new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[0];
		else
		{
			com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[] paramTrans = new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[paramOrig.length];
			for (int i = 0; i < paramTrans.length; i++)
			{
				paramTrans[i] = convert ( paramOrig[i] );
			}
			return paramTrans;
		}
	}

	/**
	 * Converts a field (2 dim. array) of IBODesignerHolder.
	 *
	 * @param paramOrig is a field of type IBODesignerHolder.
	 * @return a field of converted instances of type com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder.
	 */
	public static com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[][] convert(IBODesignerHolder[][] paramOrig)
	{
		if ( paramOrig == null)
			return new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[0][];
		else
		{
			// Rows go through the one-dimensional overload, so null rows become empty arrays and
			// the outer length is kept.
			com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[][] paramTrans = new com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[paramOrig.length][];
			for (int i = 0; i < paramTrans.length; i++)
			{
				paramTrans[i] = convert ( paramOrig[i] );
			}
			return paramTrans;
		}
	}

	/**
	 * Converts an array of com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder.
	 *
	 * @param paramOrig is an array of type com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder.
	 * @return an array of converted instances of type IBODesignerHolder.
	 */
	public static IBODesignerHolder[] convert(com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[] paramOrig)
	{
		// A null array gives an empty array. Elements are converted in order.
		if ( paramOrig == null)
			return new IBODesignerHolder[0];
		else
		{
			IBODesignerHolder[] paramTrans = new IBODesignerHolder[paramOrig.length];
			for (int i = 0; i < paramTrans.length; i++)
			{
				paramTrans[i] = convert ( paramOrig[i] );
			}
			return paramTrans;
		}
	}

	/**
	 * Converts a field (2 dim. array) of com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder.
	 *
	 * @param paramOrig is a field of type com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder.
	 * @return a field of converted instances of type IBODesignerHolder.
	 */
	public static IBODesignerHolder[][] convert(com.quadetro.aris.cltech.common.core.bodesigner.IBODesignerHolder[][] paramOrig)
	{
		if ( paramOrig == null)
			return new IBODesignerHolder[0][];
		else
		{
			// Null rows become empty arrays, for example {null} becomes {{}}.
			IBODesignerHolder[][] paramTrans = new IBODesignerHolder[paramOrig.length][];
			for (int i = 0; i < paramTrans.length; i++)
			{
				paramTrans[i] = convert ( paramOrig[i] );
			}
			return paramTrans;
		}
	}

}
