package com.quadetro.aris.client.serverproxy.configuration.common.content.methodextension;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.common.container.AInformationMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.ACloneable;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeData;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.IUserTypeInformationData;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * A user-defined method-extension type, identified by a user type number and a GUID. It also
 * carries a referenced type number and an optional name map.
 */
public class AMethExtUserType extends ACloneable
  implements IUserTypeInformationData, IUserTypeData
{
  protected int m_nUserTypeNum;
  protected IGUID m_guid;
  protected int m_lRefTypeNum;
  private AInformationMap m_mapNames;
  public static final int UNDEFINED_USERTYPE_NUMBER = 0;

  public AMethExtUserType(int userTypeNum, int lRefTypeNum, IGUID guid)
  {
    this.m_nUserTypeNum = userTypeNum;
    this.m_lRefTypeNum = lRefTypeNum;
    this.m_guid = guid;
  }

  public AMethExtUserType(IGUID guid)
  {
    // Both numbers become 0 (UNDEFINED_USERTYPE_NUMBER) and no name map is set.
    this(0, 0, guid, null);
  }

  public AMethExtUserType(int userTypeNum)
  {
    // The factory's NULL GUID is used instead of null, so getGUID does not return null for
    // instances built here.
    this(userTypeNum, 0, AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), null);
  }

  public AMethExtUserType(int userTypeNum, int lRefTypeNum, IGUID guid, AInformationMap mapNames)
  {
    this(userTypeNum, lRefTypeNum, guid);
    setUserTypeInformationMap(mapNames);
  }

  public int getUserTypeNum()
  {
    return this.m_nUserTypeNum;
  }

  public IGUID getGUID()
  {
    return this.m_guid;
  }

  public int getRefTypeNum()
  {
    return this.m_lRefTypeNum;
  }

  public AInformationMap getUserTypeInformationMap()
  {
    return this.m_mapNames;
  }

  public void setUserTypeNum(int lUserTypeNum)
  {
    this.m_nUserTypeNum = lUserTypeNum;
  }

  public void setGUID(IGUID guid)
  {
    this.m_guid = guid;
  }

  public void setRefTypeNum(int lRefTypeNum)
  {
    this.m_lRefTypeNum = lRefTypeNum;
  }

  public void setUserTypeInformationMap(AInformationMap mapNames)
  {
    this.m_mapNames = mapNames;
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof AMethExtUserType)) {
      return false;
    }

    AMethExtUserType other = (AMethExtUserType)obj;

    // Matching defined user type numbers make two instances equal even when their GUIDs differ.
    // Otherwise the GUID is compared.
    if (getUserTypeNum() == other.getUserTypeNum() && getUserTypeNum() != UNDEFINED_USERTYPE_NUMBER) {
      return true;
    }

    // Without a matching defined number, a null own GUID always yields false.
    if (null == getGUID())
      return false;
    return getGUID().equals(other.getGUID());
  }

  public int hashCode()
  {
    // equals matches on the user type number or on the GUID, so no single field can feed
    // the hash without giving equal items different hash codes.
    return 0;
  }

  public Object clone()
  {
    // The copy shares the GUID object and has no name map.
    return new AMethExtUserType(getUserTypeNum(), getRefTypeNum(), getGUID());
  }
}
