/*
 * Reads and writes a BLOB attribute value held in field 6 of the wrapped database object. Storage
 * failures in both directions are printed and rethrown as AULException 30106.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrBLOBDef;

public class AAttrBLOBDef extends AAttrDef implements IAttrBLOBDef 
{

  public AAttrBLOBDef(IDBObject dbo, AUserObjectNet fcc)
  {
    super(dbo, fcc);
  }


  public ABLOB getBLOB()
    throws AULException
  {
    try
    {
      return getDbObject().getBLOB(6);
    }
    catch (OLException e)
    {
      e.printStackTrace();
		throw new AULException(30106L, e);
    }
  }


  public void setBLOB(ABLOB newBLOB)
    throws AULException
  {
  		ADebug.Assert(newBLOB!=null);
		// Null is rejected with 30108 before field 6 is touched, even if the assertion above does
		// not stop it.
		if (newBLOB==null) throw new AULException( 30108L, null );
    try
    {
      getDbObject().setBLOB(6, newBLOB);
    }
    catch (OLException e)
    {
      e.printStackTrace();
		throw new AULException(30106L, e);
    }
  }

}
