/*
 * Holds the session data of a connecting client for the session manager. The constructor validates
 * the incoming VAgentClientInfo and keeps only its inner VClientInfo. The decrypted password is
 * tested with APropertiesManager, and the license key is parsed and checked. A failed check throws
 * exInvalidPassword or exInvalidLicenseKey, so no object exists for a rejected client. The session
 * id stays 0 until setID assigns one.
 */
package com.quadetro.aris.server.adminagent.session;

import com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo;
import com.quadetro.aris.cltech.common.core.adminagent.eSessionType;
import com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey;
import com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.server.adminagent.siteadmin.APropertiesManager;
import com.quadetro.utils.crypt.APasswordHelper;

public class AClientInfo implements ISessionInfo 
{
/**
 * Zero until the session manager calls setID after construction.
 */
private long m_ID = 0;
private VClientInfo m_ClientInfo = null;

/**
 * Constructor of <code>AClientInfo</code>
 * @throws Exception when invalid license key or password is detected.
 */
public AClientInfo(VAgentClientInfo oClientInfo)
throws Exception
{
  // Validation runs before anything is stored, so a throw here leaves no half-built object.
  m_ClientInfo = validate(oClientInfo);
}
	
/*
* (non-Javadoc)
* @see com.quadetro.aris.server.adminagent.session.ISessionInfo#getID()
*/
public long getID() 
{
  return m_ID;
}
	
/*
* (non-Javadoc)
* @see com.quadetro.aris.server.adminagent.session.ISessionInfo#setID(long)
*/
public void setID(long ID) 
{
  m_ID = ID;
}

/*
* (non-Javadoc)
* @see com.quadetro.aris.server.adminagent.session.ISessionInfo#getType()
*/
public eSessionType getType() 
{
  return eSessionType.CLIENT;
}
	
/*
* (non-Javadoc)
* @see com.quadetro.aris.server.adminagent.session.ISessionInfo#getHost()
*/
public String getHost() 
{
	return m_ClientInfo.m_HostName;
}
	
/**
 * Get the client descriptor object.
 * @return <code>VClientInfo</code> o
 */
public VClientInfo getClientInfo()
{
	return m_ClientInfo;	
}
	
/**
 * The password is checked first, so a client with both a bad password and a bad key gets
 * exInvalidPassword.
 */
private VClientInfo validate(VAgentClientInfo a_oClientInfo)
throws Exception
{
  //check passwd validity
  if(!APropertiesManager.theInstance().testPwd(
                        APasswordHelper.decryptPassword(a_oClientInfo.Password)))
  {
    throw new exInvalidPassword();
  }
    
  //check license key
  if(!isLicenseKeyValid(a_oClientInfo.m_ClientInfo.m_LicenseKey))
  {
    throw new exInvalidLicenseKey();
  }
  
  return a_oClientInfo.m_ClientInfo;
}

private boolean isLicenseKeyValid(String a_licenseKey)
{
  // Any exception while building or checking the key counts as an invalid key and is not
  // propagated.
  try
  {
      ALicenseKey oLicenseKey = new ALicenseKey(a_licenseKey);
      return oLicenseKey.isValid();
  }
  catch(Exception ex)
  {
    return false;
  }
}    

}
