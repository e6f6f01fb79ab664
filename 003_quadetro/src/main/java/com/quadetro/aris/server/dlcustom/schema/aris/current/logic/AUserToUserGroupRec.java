package com.quadetro.aris.server.dlcustom.schema.aris.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserToUserGroupRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * The implementation of the ARIS database relation "UserToUserGroup".
 * M-to-n relation base between Users and UserGroups.
 */
public class AUserToUserGroupRec extends AArisRecord implements IUserToUserGroupRec
{
  /**
   * Please do not use it directly, but through the getter below. If you need write access use the setter.
   * At all, please use getTableID to determine the needed cast for polymorphic access
   */
  public IDLOID m_UserID;
  /**
   * Please do not use it directly, but through the getter below. If you need write access use the setter.
   * At all, please use getTableID to determine the needed cast for polymorphic access
   */
  public IDLOID m_UserGroupID;

/***********************************************************************************************************************
 * reflection stuff, the fields are looked up by name in the order of the field numbers
 **********************************************************************************************************************/
  private static Field g_arrayField[] = null;
  static
  {
    try
    {
      // The names must stay in field-number order: 1 is ID, 2 is UserID and 3 is UserGroupID. m_ID
      // is found as an inherited public field.
      String fields[] = new String[] { "ID", "UserID", "UserGroupID" };
      g_arrayField = new Field[fields.length];
      // read fields from record and store in array with correct order for early access
      for (int i = 0; i < fields.length; i++)
        g_arrayField[i] = AUserToUserGroupRec.class.getField("m_" + fields[i]);
    }
    catch (NoSuchFieldException aEx)
    {
      // Only the stack trace is printed. Entries from the failing name onward stay null.
      aEx.printStackTrace();
    }
  }

  @Override
  protected Field getField(int pFieldNum)
  {
    // Field numbers are 1-based, so 1 to 3 are valid and 0 or 4 throws.
    return g_arrayField[pFieldNum-1];
  }

  public int getTableID()
  {
    // Fixed for this class; callers use it to choose the cast.
    return 16;
  }

  /**
   * Set here all fields to their default values.
   */
  @Override
  public void initializeIfNew()
  {
    // No field of this class gets a default of its own here.
    super.initializeIfNew();
  }

  public IOID getUserID()
  {
    return ADLOIDConversion.toARIS(m_UserID);
  }

  public void setUserID(IOID aValue)
  {
    // Both ids are kept in DL form and converted on every set and get.
    m_UserID= ADLOIDConversion.toDL(aValue);

    onSetValue();
  }

  public IOID getUserGroupID()
  {
    return ADLOIDConversion.toARIS(m_UserGroupID);
  }

  public void setUserGroupID(IOID aValue)
  {
    m_UserGroupID= ADLOIDConversion.toDL(aValue);

    onSetValue();
  }

}
