/*
 * Holds one row linking a chart to an analysis instance tree/subject, storing both references as
 * IDLOID and converting them to and from IOID through ADLOIDConversion in its accessors. A static
 * array of reflected fields gives inherited record code 1-based access to each column, and each
 * setter stores its value before calling the inherited onSetValue hook.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IChartAnalysisInstanceTreeSubjectRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AChartAnalysisInstanceTreeSubjectRec extends AArisRecord implements IChartAnalysisInstanceTreeSubjectRec
{
  public IDLOID m_ChartID; // Chart
  public IDLOID m_AnalysisInstanceTreeSubjectID; // Analysis instance tree/subject

  private static Field[] g_arrayField = null;
  static
  {
    try
    {
      // Array order fixes the index getField serves: 1 is m_ID, 2 m_ChartID, 3
      // m_AnalysisInstanceTreeSubjectID. m_ID is not declared in this class, so Class.getField can
      // find it only as a public field inherited from a supertype.
      String []arrayFieldName =  {"ID", "ChartID", "AnalysisInstanceTreeSubjectID" };
      g_arrayField = new Field[arrayFieldName.length];
      for ( int i = 0; i < arrayFieldName.length; i++ )
        g_arrayField[i] = AChartAnalysisInstanceTreeSubjectRec.class.getField( "m_"+arrayFieldName[i] );
    }
    catch( NoSuchFieldException e )
    {
      e.printStackTrace();
    }
  }

  // field indices start at 1
  protected Field getField( int nIndex ) { return g_arrayField[nIndex-1]; }
  public int getTableID() { return 96; }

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

  public IOID getAnalysisInstanceTreeSubjectID()
  {
    return ADLOIDConversion.toARIS( m_AnalysisInstanceTreeSubjectID );
  }

  public void setAnalysisInstanceTreeSubjectID( IOID id )
  {
    m_AnalysisInstanceTreeSubjectID = ADLOIDConversion.toDL( id );
    onSetValue();
  }

}
