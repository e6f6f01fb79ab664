/*
 * Narrows a framework adapter object to IBOCubeBI by the interface's fully qualified name.
 */
package com.quadetro.aris.cltech.common.core.bocube;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class IBOCubeHelper
{
	public static final IBOCubeBI narrow(Object obj)
	{
		// Null or non-IAdapter input throws BadParamException.
		if (obj instanceof IAdapter)
			return (IBOCubeBI) ((IAdapter) obj)._narrow("com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI");
		else
			throw new BadParamException();
	}
}
