package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * The implementation of the ARIS database relation "User".
 * User
 */
public class AUserRec extends AArisRecord implements IUserRec
{
  /**
   * Please do not use it directly, but through the getter below. If you need write access use the setter.
   * At all, please use getTableID to determine the needed cast for polymorphic access
   */
  public IGUID m_GlobalID;
  /**
   * Please do not use it directly, but through the getter below. If you need write access use the setter.
   * At all, please use getTableID to determine the needed cast for polymorphic access
   */
  public IDLOID m_PrefixID;
  /**
   * Please do not use it directly, but through the getter below. If you need write access use the setter.
   * At all, please use getTableID to determine the needed cast for polymorphic access
   */
  public IGUID[] m_Filters;
  /**
   * Please do not use it directly, but through the getter below. If you need write access use the setter.
   * At all, please use getTableID to determine the needed cast for polymorphic access
   */
  public String m_Password;
  /**
   * Please do not use it directly, but through the getter below. If you need write access use the setter.
   * At all, please use getTableID to determine the needed cast for polymorphic access
   */
  public boolean m_System;
  /**
   * Please do not use it directly, but through the getter below. If you need write access use the setter.
   * At all, please use getTableID to determine the needed cast for polymorphic access
   */
  public String m_LDAPID;
  /**
   * Please do not use it directly, but through the getter below. If you need write access use the setter.
   * At all, please use getTableID to determine the needed cast for polymorphic access
   */
  public short m_FromLDAP;

/***********************************************************************************************************************
 * reflection stuff, the fields are looked up by name in the order of the field numbers
 **********************************************************************************************************************/
  private static Field g_arrayField[] = null;
  static
  {
    try
    {
      // The names must stay in field-number order, because getField maps number n to entry n-1.
      // m_ID is not declared here, so Class.getField finds it as an inherited public field.
      String fields[] = new String[] { "ID", "GlobalID", "PrefixID", "Filters", "Password", "System", "LDAPID", "FromLDAP" };
      g_arrayField = new Field[fields.length];
      // read fields from record and store in array with correct order for early access
      for (int i = 0; i < fields.length; i++)
        g_arrayField[i] = AUserRec.class.getField("m_" + fields[i]);
    }
    catch (NoSuchFieldException aEx)
    {
      // On a missing field the error is only printed. The array keeps null entries from the
      // failing name onward, so getField then returns null for those numbers.
      aEx.printStackTrace();
    }
  }

  @Override
  protected Field getField(int pFieldNum)
  {
    // Field numbers are 1-based: 1 gives m_ID and 8 gives m_FromLDAP. A number of 0 or above 8
    // throws ArrayIndexOutOfBoundsException.
    return g_arrayField[pFieldNum-1];
  }

  public int getTableID()
  {
    // Fixed for this class; callers use it to choose the cast, as the field comments ask.
    return 14;
  }

  /**
   * Set here all fields to their default values.
   */
  @Override
  public void initializeIfNew()
  {
    super.initializeIfNew();
    // Each new record gets its own generated GlobalID. setGlobalID can still replace it
    // afterwards.
    m_GlobalID=AGUIDGenerator.theInstance().createNewGUID();
  }

  public IGUID getGlobalID()
  {
    return m_GlobalID;
  }

  public void setGlobalID(IGUID aValue)
  {
    // Every setter assigns first and calls onSetValue afterwards, so the notification sees the new
    // value.
    m_GlobalID= aValue;

    onSetValue();
  }

  public IOID getPrefixID()
  {
    // Stored in DL form and converted on every read. setPrefixID converts the other way on write.
    return ADLOIDConversion.toARIS(m_PrefixID);
  }

  public void setPrefixID(IOID aValue)
  {
    m_PrefixID= ADLOIDConversion.toDL(aValue);

    onSetValue();
  }

  public IGUID[] getFilters()
  {
    // returns null if no filters are set, so check for null in your code
    return (m_Filters == null) ? null : m_Filters.clone();
  }

  public void setFilters(IGUID[] aValue)
  {
    // null is kept as null, otherwise a copy is stored
    m_Filters= (aValue == null) ? null : aValue.clone();

    onSetValue();
  }

  public String getPassword()
  {
    return m_Password;
  }

  public void setPassword(String aValue)
  {
    m_Password= aValue;

    onSetValue();
  }

  public boolean isSystem()
  {
    return m_System;
  }

  public void setSystem(boolean aValue)
  {
    m_System= aValue;

    onSetValue();
  }

  public String getLDAPID()
  {
    return m_LDAPID;
  }

  public void setLDAPID(String aValue)
  {
    m_LDAPID= aValue;

    onSetValue();
  }

  public short getFromLDAP()
  {
    return m_FromLDAP;
  }

  public void setFromLDAP(short aValue)
  {
    m_FromLDAP= aValue;

    onSetValue();
  }

}
