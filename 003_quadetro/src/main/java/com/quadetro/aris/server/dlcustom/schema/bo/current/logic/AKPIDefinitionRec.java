/*
 * Holds one KPI definition row: strings for name, type name, FID and group type, two booleans and
 * an int kind. No column besides m_ID is a reference, so unlike the link records in this package
 * no ID conversion is used and each accessor returns its field directly. The reflected field table
 * gives 1-based access to all eight columns, and each setter calls onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionRec;

import java.lang.reflect.Field;

public class AKPIDefinitionRec extends AArisRecord implements IKPIDefinitionRec
{
  public String m_Name; // Name
  public String m_TypeName; // Type name
  public String m_FID; // FID
  public boolean m_DefaultVisibleFlag; // Def. visible
  public boolean m_Immutable; // Immutable
  public String m_GroupType; // Group type
  /**
   * An int column with no range check, so any int value is stored as given.
   */
  public int m_KPIKind; // Kind

  private static Field[] g_arrayField = null;
  static
  {
    try
    {
      // Eight names give eight slots, so getField accepts 1 to 8. For example, getField(5) returns
      // m_DefaultVisibleFlag and getField(8) returns m_KPIKind.
      String []arrayFieldName =  {"ID", "Name", "TypeName", "FID", "DefaultVisibleFlag", "Immutable", "GroupType", "KPIKind" };
      g_arrayField = new Field[arrayFieldName.length];
      for ( int i = 0; i < arrayFieldName.length; i++ )
        g_arrayField[i] = AKPIDefinitionRec.class.getField( "m_"+arrayFieldName[i] );
    }
    catch( NoSuchFieldException e )
    {
      e.printStackTrace();
    }
  }

  // field indices start at 1
  protected Field getField( int nIndex ) { return g_arrayField[nIndex-1]; }
  public int getTableID() { return 55; }

  @Override
  public void initializeIfNew()
  {
    super.initializeIfNew();
  }

  public String getName()
  {
    return m_Name;
  }

  public void setName( String value )
  {
    m_Name = value;
    onSetValue();
  }

  public String getTypeName()
  {
    return m_TypeName;
  }

  public void setTypeName( String value )
  {
    m_TypeName = value;
    onSetValue();
  }

  public String getFID()
  {
    return m_FID;
  }

  public void setFID( String value )
  {
    m_FID = value;
    onSetValue();
  }

  public boolean isDefaultVisibleFlag()
  {
    return m_DefaultVisibleFlag;
  }

  public void setDefaultVisibleFlag( boolean flag )
  {
    m_DefaultVisibleFlag = flag;
    onSetValue();
  }

  public boolean isImmutable()
  {
    return m_Immutable;
  }

  public void setImmutable( boolean flag )
  {
    m_Immutable = flag;
    onSetValue();
  }

  public String getGroupType()
  {
    return m_GroupType;
  }

  public void setGroupType( String value )
  {
    m_GroupType = value;
    onSetValue();
  }

  public int getKPIKind()
  {
    return m_KPIKind;
  }

  public void setKPIKind( int value )
  {
    m_KPIKind = value;
    onSetValue();
  }

}
