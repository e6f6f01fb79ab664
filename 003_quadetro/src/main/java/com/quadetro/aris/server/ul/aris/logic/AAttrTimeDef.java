/*
 * Reads and writes a time attribute value as an ATime in field 6 of the backing db object. Storage
 * errors are printed and rethrown as AULException 30106 with the cause attached.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrTimeDef;

final class AAttrTimeDef extends AAttrDef implements IAttrTimeDef {


	public AAttrTimeDef(IDBObject dbObject, AUserObjectNet net) {
		super(dbObject, net);
	}

	/**
	 * @see IAttrTimeDef#getTime()
	 */
	@Override
	public ATime getTime() throws AULException {
      try {
          return getDbObject().getTime(6);
      } catch (OLException openException) {
          openException.printStackTrace();
          throw new AULException(30106L, openException);
      }
	}

	/**
	 * @see IAttrTimeDef#setTime(ATime)
	 */
	@Override
	public void setTime(ATime time) throws AULException {
        // Null is always rejected with 30108 before any write, whatever the assert does, so a null
        // time never reaches the db object.
        ADebug.Assert(time != null);
        if (time == null)
          throw new AULException(30108L, null);

        try {
		    getDbObject().setTime(6, time);
        } catch (OLException openException) {
            openException.printStackTrace();
            throw new AULException(30106L, openException);
		}
	}

}
