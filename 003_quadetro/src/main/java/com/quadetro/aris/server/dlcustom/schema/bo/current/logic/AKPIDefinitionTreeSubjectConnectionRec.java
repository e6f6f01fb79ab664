/*
 * Holds one row connecting a KPI definition to a tree/subject, keeping both references as IDLOID
 * and converting them to and from IOID in the accessors. The reflected field table gives inherited
 * record code 1-based column access, and each setter calls onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionTreeSubjectConnectionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AKPIDefinitionTreeSubjectConnectionRec extends AArisRecord implements IKPIDefinitionTreeSubjectConnectionRec
{
  public IDLOID m_KPIDefinitionID; // KPIDef.
  public IDLOID m_TreeSubjectID; // Tree/Subject

  private static Field[] g_arrayField = null;
  static
  {
    try
    {
      // getField(2) returns m_KPIDefinitionID and getField(3) returns m_TreeSubjectID. The field
      // table is built once, when the class is initialized, and is shared by all instances.
      String []arrayFieldName =  {"ID", "KPIDefinitionID", "TreeSubjectID" };
      g_arrayField = new Field[arrayFieldName.length];
      for ( int i = 0; i < arrayFieldName.length; i++ )
        g_arrayField[i] = AKPIDefinitionTreeSubjectConnectionRec.class.getField( "m_"+arrayFieldName[i] );
    }
    catch( NoSuchFieldException e )
    {
      e.printStackTrace();
    }
  }

  // field indices start at 1
  protected Field getField( int nIndex ) { return g_arrayField[nIndex-1]; }
  /**
   * Fixed per class; the record classes in this document each return a different number.
   */
  public int getTableID() { return 58; }

  @Override
  public void initializeIfNew()
  {
    super.initializeIfNew();
  }

  public IOID getKPIDefinitionID()
  {
    return ADLOIDConversion.toARIS( m_KPIDefinitionID );
  }

  public void setKPIDefinitionID( IOID id )
  {
    m_KPIDefinitionID = ADLOIDConversion.toDL( id );
    onSetValue();
  }

  public IOID getTreeSubjectID()
  {
    return ADLOIDConversion.toARIS( m_TreeSubjectID );
  }

  public void setTreeSubjectID( IOID id )
  {
    m_TreeSubjectID = ADLOIDConversion.toDL( id );
    onSetValue();
  }

}
