/*
 * Turns an object into ISCImportBI by asking its IAdapter to narrow to that interface's fully
 * qualified name; any non-adapter, null included, raises BadParamException.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

public final class ISCImportHelper
{

	public static final ISCImportBI narrow(Object obj)
	{
		if(obj instanceof IAdapter)
			return (ISCImportBI)((IAdapter)obj)._narrow("com.quadetro.aris.cltech.common.core.scimport.ISCImportBI");
		else
			throw new BadParamException();
	}


}
