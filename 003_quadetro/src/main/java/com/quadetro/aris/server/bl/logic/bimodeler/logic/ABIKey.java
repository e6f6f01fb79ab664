/*
 * Identifies a BI item by system id, object id, version and numeric type, plus an external GUID.
 * The four parts joined with colons form the key's string, which drives hashing, parsing back
 * through fromStringString, and a GUID derived from its MD5 digest. Equality also requires
 * matching external GUIDs, where a missing one counts as the NULL GUID.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.bimodeler.BIVersion;
import com.quadetro.aris.server.common.AServerRuntime;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ABIKey
{
  /**
   * Used wherever a key has no external GUID, both in getExternalGuid and in equals.
   */
  public final static IGUID NULL_GUID      = new AArisGUIDFactory().getNULLGUID();
  
  private final BIVersion   m_version;
  private final String      m_sObjectId;
  private final String      m_sSystemId;
  private final int         m_nType;
  
  /**
   * Assigned only in the constructor and may be null, which getExternalGuid and equals treat as
   * NULL_GUID.
   */
  private IGUID             m_guidExternal;

  // guid which is calculated only first time needed
  private IGUID             m_guid;
  
  // guid string which is calculated only first time needed
  private String            m_guidtoString;
  
  
  // ------------------------------------------------------------
  public ABIKey(int n, String sObjId, BIVersion version 
               ,String sSystemId, IGUID guidExternal)
  {  
    m_nType       = n;
    m_sObjectId   = sObjId;
    m_version     = version;
    m_sSystemId   = sSystemId;
    m_guidExternal= guidExternal;
  }
  // ------------------------------------------------------------
  @Override
  public int hashCode()
  {
    // Uses only the string part, so keys that differ only in their external GUID share a hash
    // code; this stays consistent with equals.
    return toString().hashCode();
  }
  // ------------------------------------------------------------
  @Override
  public String toString()
  {
    // ------------------------------------
    if(m_guidtoString == null)
    {
      // Caching is valid because all four parts are final. Example: system S1, object X and type 3
      // give S1:X:v:3, where v is the string form of the BIVersion.
      m_guidtoString =  m_sSystemId + ":" 
                       + m_sObjectId + ":" 
                       + m_version + ":" 
                       + m_nType;
    }
    return m_guidtoString;
  }
  // ------------------------------------------------------------
  public static ABIKey fromStringString(String sKey, ABIKey keyForGUID)
  {
    // ------------------------------------
    // keyForGUID can be null, then the external guid is the NULL guid
    // ------------------------------------
    String[] arrParts = sKey.split(":");
    // A key with fewer than four parts, or with a non-numeric type, throws inside the try and
    // yields null.
    try
    {
      // The version letter D means DELIVERED and M means MODIFIED; any other value falls through
      // to ACTIVE.
      if(arrParts[2].equals("D"))
      {
        // The new key's external GUID is the MD5-derived GUID of keyForGUID, not keyForGUID's own
        // external GUID.
        return new ABIKey(Integer.parseInt(arrParts[3]), arrParts[1], BIVersion.DELIVERED, arrParts[0], keyForGUID == null ? NULL_GUID : keyForGUID.toGUID());
      }
      else if(arrParts[2].equals("M"))
      {
        return new ABIKey(Integer.parseInt(arrParts[3]), arrParts[1], BIVersion.MODIFIED, arrParts[0], keyForGUID == null ? NULL_GUID : keyForGUID.toGUID());
      }
      else
      {
        return new ABIKey(Integer.parseInt(arrParts[3]), arrParts[1], BIVersion.ACTIVE, arrParts[0], keyForGUID == null ? NULL_GUID : keyForGUID.toGUID());   
      }    
    }
    catch(Throwable t)
    {
      return null;
    }
  }
  // -------------------------------------------------------------
  public IGUID toGUID()
  {
    if(m_guid == null)
    {
      try
      {
        // Hashes the string form using the platform default charset, so equal strings give the
        // same 16-byte digest and hence the same GUID, whatever the external GUID is.
        byte[] bytes = MessageDigest.getInstance("MD5").digest(toString().getBytes());
        AServerRuntime runtime = AServerRuntime.theInstance();
        m_guid = runtime.getGUIDFactory().createGUID(bytes);
      }
      catch(NoSuchAlgorithmException e)
      {      
        e.printStackTrace();
      }
    }
    return m_guid;
  }
  // -------------------------------------------------------------
  @Override
  public boolean equals(Object obj)
  {
    if(obj instanceof ABIKey)
    {
      // Check the string part of the key and the guid.
      String sGuid = m_guidExternal == null ? NULL_GUID.toString() : m_guidExternal.toString();
      String sGuidCompare = ((ABIKey)obj).getExternalGuid() == null ? NULL_GUID.toString() : ((ABIKey)obj).getExternalGuid().toString();      

      // For another ABIKey, obj.toString() is its colon string, so both the four parts and the
      // external GUID must match.
      return toString().equals(obj.toString()) && sGuid.equals(sGuidCompare);
    }
    
    // ------------------------------------
    return false;
  }


  // -------------------------------------------------------------
  public BIVersion getVersion()
  {
    return m_version;
  }
  // -------------------------------------------------------------
  public String getObjectId()
  {
    return m_sObjectId;
  }
  // -------------------------------------------------------------
  public String getSystemmId()
  {
    return m_sSystemId;
  }
  // -------------------------------------------------------------
  public int getType()
  {
    return m_nType;
  }
  // -------------------------------------------------------------
  public IGUID getExternalGuid()
  {
    // Never returns null; keys built without an external GUID report NULL_GUID.
    return m_guidExternal == null ? NULL_GUID :m_guidExternal;
  }
}
