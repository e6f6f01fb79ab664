/*
 * Holds one row connecting a KPI definition to a KPI group, keeping both as IDLOID and converting
 * them to and from IOID in the accessors. Inherited record code uses the 1-based reflected field
 * table to reach the columns, and each setter finishes with onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IKPIDefinitionKPIGroupConnectionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AKPIDefinitionKPIGroupConnectionRec extends AArisRecord implements IKPIDefinitionKPIGroupConnectionRec
{
  public IDLOID m_KPIDefinitionID; // KPIDef.
  public IDLOID m_KPIGroupID; // KPIGroup

  private static Field[] g_arrayField = null;
  static
  {
    try
    {
      // Order sets the index: getField(1) yields m_ID, which is not declared here, getField(2)
      // yields m_KPIDefinitionID and getField(3) yields m_KPIGroupID.
      String []arrayFieldName =  {"ID", "KPIDefinitionID", "KPIGroupID" };
      g_arrayField = new Field[arrayFieldName.length];
      for ( int i = 0; i < arrayFieldName.length; i++ )
        g_arrayField[i] = AKPIDefinitionKPIGroupConnectionRec.class.getField( "m_"+arrayFieldName[i] );
    }
    catch( NoSuchFieldException e )
    {
      e.printStackTrace();
    }
  }

  // field indices start at 1
  protected Field getField( int nIndex ) { return g_arrayField[nIndex-1]; }
  public int getTableID() { return 60; }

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
    // The converted value is stored, not the IOID passed in, so getKPIDefinitionID returns the
    // result of converting it back through toARIS.
    m_KPIDefinitionID = ADLOIDConversion.toDL( id );
    onSetValue();
  }

  public IOID getKPIGroupID()
  {
    return ADLOIDConversion.toARIS( m_KPIGroupID );
  }

  public void setKPIGroupID( IOID id )
  {
    m_KPIGroupID = ADLOIDConversion.toDL( id );
    onSetValue();
  }

}
