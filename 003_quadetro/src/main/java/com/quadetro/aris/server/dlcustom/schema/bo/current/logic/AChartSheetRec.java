/*
 * Holds one row linking a chart to a sheet, storing both references as IDLOID and converting them
 * to and from IOID in the accessors. Inherited record code reads and writes columns through the
 * 1-based reflected field table, and each setter ends by calling onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IChartSheetRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AChartSheetRec extends AArisRecord implements IChartSheetRec
{
  public IDLOID m_ChartID; // Chart
  public IDLOID m_SheetID; // Sheet

  private static Field[] g_arrayField = null;
  static
  {
    try
    {
      String []arrayFieldName =  {"ID", "ChartID", "SheetID" };
      g_arrayField = new Field[arrayFieldName.length];
      // Each name gets an m_ prefix, so the entry ChartID resolves to the public field m_ChartID.
      // A name without such a public field raises NoSuchFieldException.
      for ( int i = 0; i < arrayFieldName.length; i++ )
        g_arrayField[i] = AChartSheetRec.class.getField( "m_"+arrayFieldName[i] );
    }
    catch( NoSuchFieldException e )
    {
      e.printStackTrace();
    }
  }

  // field indices start at 1
  protected Field getField( int nIndex ) { return g_arrayField[nIndex-1]; }
  public int getTableID() { return 98; }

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

  public IOID getSheetID()
  {
    return ADLOIDConversion.toARIS( m_SheetID );
  }

  public void setSheetID( IOID id )
  {
    m_SheetID = ADLOIDConversion.toDL( id );
    onSetValue();
  }

}
