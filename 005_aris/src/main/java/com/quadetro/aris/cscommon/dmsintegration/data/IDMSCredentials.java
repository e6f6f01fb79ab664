/*
 * Contract for DMS login data: a GUID, user name and password, each readable and replaceable
 * through get/set pairs.
 */
package com.quadetro.aris.cscommon.dmsintegration.data;

import com.quadetro.aris.common.datatypes.IGUID;

public interface IDMSCredentials
{

	public IGUID getGuid();

	public void setGuid(IGUID m_guid);

	public String getUserName();

	public void setUserName(String m_userName);

	public String getPassword();

	public void setPassword(String m_password);

}
