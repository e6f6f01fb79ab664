/*
 * Narrows a list of filters according to the container's license. A null or empty list throws
 * AException. With a branch-version license, the result is a one-element array holding the first
 * filter whose GUID matches the constant, ignoring case, and AException is thrown if none matches.
 * Otherwise the same array is returned.
 */
package com.quadetro.aris.client.container.common;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;

public class ABranchChecker
{
	private static final String BRANCH_FILTER_GUID = "9C87D2F0-FFCB-11D7-2ACB-BD6BAB1C329B";

	public static VFilterInfo[] getFilterInfos(IClientContainer container, VFilterInfo[] filterInfo) throws AException
	{
		// no filter
		if(filterInfo == null || filterInfo.length == 0)
		{
			throw new AException();
		}
		
		if (container.getLicenseController().isBranchVersion())
		{
			ADebug.println("ABranchChecker :: Licensekey provides only branch version filters");
			
			for (int i = 0; i < filterInfo.length; i++)
			{
				if (filterInfo[i].m_sFilterGUID.equalsIgnoreCase(BRANCH_FILTER_GUID))
				{
					// A fresh array is returned, so the caller's array is left as it was.
					VFilterInfo[] newInfo = new VFilterInfo[] {filterInfo[i]};
					
					return newInfo;
				}			
			}
			// no branch version filter
			throw new AException();
		}
		
		return filterInfo;
	}

}
