package com.quadetro.aris.cltech.common.core.merge;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Helper class for : IMergeProgressResultBI
 */
public final class IMergeProgressResultHelper {

	/**
	 * Cast a reference to an IMergeProgressResultBI interface to IMergeProgressResultBI.
	 * @param obj reference to narrow
	 * @return interface reference
	 * @exception BadParamException raised if the reference cannot be cast
	 */
	public static final IMergeProgressResultBI narrow(java.lang.Object obj) {
		// Only an IAdapter can be narrowed. instanceof is false for null, so a null argument also
		// raises BadParamException rather than returning null.
		if (obj instanceof IAdapter)
			return (IMergeProgressResultBI)(((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI"));
		else
			throw new BadParamException();
	}

}
