/*
 * Copies prefix information from the server-side interface into client SPrefixInfo structures, one
 * per input and in the same order. The OID is converted to a VSOID, while the name and default
 * flag are copied as they are; an empty array gives an empty array.
 */
package com.quadetro.aris.server.tl.attrmaintain;

import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SPrefixInfo;
import com.quadetro.aris.common.attrmaintain.IPrefixInfo;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

class AClientDataAdapter
{
	static SPrefixInfo[] getPrefixInfo(IPrefixInfo[] prefixInfos)
	{
		SPrefixInfo[] ret = new SPrefixInfo[prefixInfos.length];

		for (int i = 0; i < prefixInfos.length; i++)
			ret[i] = getPrefixInfo(prefixInfos[i]);

		return ret;
	}

	private static SPrefixInfo getPrefixInfo(IPrefixInfo prefixInfo)
	{
		SPrefixInfo ret = new SPrefixInfo();

		ret.m_oidPrefix = AConvertor.toVSOID(prefixInfo.getPrefixOID());
		ret.m_sPrefixName = prefixInfo.getPrefixName();
		ret.m_bIsDefaultPrefix = prefixInfo.isDefaultPrefix();

		return ret;
	}
}
