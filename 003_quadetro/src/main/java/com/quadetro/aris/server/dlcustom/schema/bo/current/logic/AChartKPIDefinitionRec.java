/*
 * Holds one row linking a chart to a KPI definition, keeping both references as IDLOID values that
 * the accessors convert to and from IOID. Inherited record code reaches the columns by 1-based
 * index through the reflected field table, and each setter calls onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IChartKPIDefinitionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AChartKPIDefinitionRec extends AArisRecord implements IChartKPIDefinitionRec
{
  public IDLOID m_ChartID; // Chart
  public IDLOID m_KPIDefinitionID; // KPI Definition

  private static Field[] g_arrayField = null;
  static
  {
    try
    {
      String []arrayFieldName =  {"ID", "ChartID", "KPIDefinitionID" };
      g_arrayField = new Field[arrayFieldName.length];
      for ( int i = 0; i < arrayFieldName.length; i++ )
        g_arrayField[i] = AChartKPIDefinitionRec.class.getField( "m_"+arrayFieldName[i] );
    }
    catch( NoSuchFieldException e )
    {
      // A name with no matching public field ends the loop here, so its slot and every slot after
      // it stay null, and getField returns null for those indices.
      e.printStackTrace();
    }
  }

  // field indices start at 1
  protected Field getField( int nIndex ) { return g_arrayField[nIndex-1]; }
  /**
   * Fixed per class; each record class in this document returns a different number.
   */
  public int getTableID() { return 97; }

  @Override
  public void initializeIfNew()
  {
    super.initializeIfNew();
  }

  public IOID getChartID()
  {
    return ADLOIDConversion.toARIS( m_ChartID );
  }

  public void setChartID( IOID id )
  {
    m_ChartID = ADLOIDConversion.toDL( id );
    onSetValue();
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

}
