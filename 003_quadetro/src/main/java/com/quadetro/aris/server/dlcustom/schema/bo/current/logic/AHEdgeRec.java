/*
 * Holds one edge row joining a parent and a child tree/subject, together with a user type
 * reference, two int type numbers and a navigation flag. Reference columns are kept as IDLOID and
 * converted to and from IOID by ADLOIDConversion in each accessor, while the int and boolean
 * columns pass through unchanged. Inherited record code reaches all seven columns by 1-based index
 * through the reflected field table, and each setter calls onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IHEdgeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AHEdgeRec extends AArisRecord implements IHEdgeRec
{
  public IDLOID m_UserTypeID; // Type
  /**
   * The primitive int and boolean columns hold 0 and false on a new instance until they are set.
   */
  public int m_BOTypeNum; // BO Type
  public int m_UserTypeNum; // Type
  public boolean m_NavigationFlag; // Navigation
  public IDLOID m_ParentTreeSubjectID; // Parent
  public IDLOID m_ChildTreeSubjectID; // Child

  private static Field[] g_arrayField = null;
  static
  {
    try
    {
      // Index order for getField: 1 m_ID, 2 m_UserTypeID, 3 m_BOTypeNum, 4 m_UserTypeNum, 5
      // m_NavigationFlag, 6 m_ParentTreeSubjectID, 7 m_ChildTreeSubjectID. getField(8) is past the
      // end and throws.
      String []arrayFieldName =  {"ID", "UserTypeID", "BOTypeNum", "UserTypeNum", "NavigationFlag", "ParentTreeSubjectID", "ChildTreeSubjectID" };
      g_arrayField = new Field[arrayFieldName.length];
      for ( int i = 0; i < arrayFieldName.length; i++ )
        g_arrayField[i] = AHEdgeRec.class.getField( "m_"+arrayFieldName[i] );
    }
    catch( NoSuchFieldException e )
    {
      e.printStackTrace();
    }
  }

  // field indices start at 1
  protected Field getField( int nIndex ) { return g_arrayField[nIndex-1]; }
  public int getTableID() { return 30; }

  @Override
  public void initializeIfNew()
  {
    super.initializeIfNew();
  }

  public IOID getUserTypeID()
  {
    return ADLOIDConversion.toARIS( m_UserTypeID );
  }

  public void setUserTypeID( IOID id )
  {
    m_UserTypeID = ADLOIDConversion.toDL( id );
    onSetValue();
  }

  public int getBOTypeNum()
  {
    return m_BOTypeNum;
  }

  public void setBOTypeNum( int value )
  {
    m_BOTypeNum = value;
    onSetValue();
  }

  public int getUserTypeNum()
  {
    return m_UserTypeNum;
  }

  public void setUserTypeNum( int value )
  {
    m_UserTypeNum = value;
    onSetValue();
  }

  public boolean isNavigationFlag()
  {
    return m_NavigationFlag;
  }

  public void setNavigationFlag( boolean flag )
  {
    m_NavigationFlag = flag;
    onSetValue();
  }

  public IOID getParentTreeSubjectID()
  {
    return ADLOIDConversion.toARIS( m_ParentTreeSubjectID );
  }

  public void setParentTreeSubjectID( IOID id )
  {
    m_ParentTreeSubjectID = ADLOIDConversion.toDL( id );
    onSetValue();
  }

  public IOID getChildTreeSubjectID()
  {
    return ADLOIDConversion.toARIS( m_ChildTreeSubjectID );
  }

  public void setChildTreeSubjectID( IOID id )
  {
    m_ChildTreeSubjectID = ADLOIDConversion.toDL( id );
    onSetValue();
  }

}
