/*
 * Holds one folder row with a name and a parent folder reference, keeping the reference as IDLOID
 * and converting it to and from IOID in its accessors. Columns are reachable by 1-based index
 * through the reflected field table, and each setter calls onSetValue after storing.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.current.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IInstanceFolderRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AInstanceFolderRec extends AArisRecord implements IInstanceFolderRec
{
  public String m_Name; // Name
  public IDLOID m_ParentID; // Parent folder

  private static Field[] g_arrayField = null;
  static
  {
    try
    {
      // Index 2 maps to m_Name and index 3 to m_ParentID, so here the string column comes before
      // the reference, unlike the link records in this package.
      String []arrayFieldName =  {"ID", "Name", "ParentID" };
      g_arrayField = new Field[arrayFieldName.length];
      for ( int i = 0; i < arrayFieldName.length; i++ )
        g_arrayField[i] = AInstanceFolderRec.class.getField( "m_"+arrayFieldName[i] );
    }
    catch( NoSuchFieldException e )
    {
      e.printStackTrace();
    }
  }

  // field indices start at 1
  protected Field getField( int nIndex ) { return g_arrayField[nIndex-1]; }
  public int getTableID() { return 82; }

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

  public IOID getParentID()
  {
    return ADLOIDConversion.toARIS( m_ParentID );
  }

  public void setParentID( IOID id )
  {
    m_ParentID = ADLOIDConversion.toDL( id );
    onSetValue();
  }

}
