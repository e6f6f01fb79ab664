/*
 * Reads and writes a timestamp attribute value as an ATimeStamp in field 6 of the backing db
 * object. Storage errors are printed and rethrown as AULException 30106 with the original cause.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;

final class AAttrTimeStampDef extends AAttrDef implements IAttrTimeStampDef {


	public AAttrTimeStampDef(IDBObject dbObject, AUserObjectNet net) {
		super(dbObject, net);
	}

	/**
	 * @see IAttrTimeStampDef#getTimeStamp()
	 */
	@Override
	public ATimeStamp getTimeStamp() throws AULException {
	    try {
            return getDbObject().getTimeStamp(6);
        } catch (OLException openException) {
            openException.printStackTrace();
            throw new AULException(30106L, openException);
        }
	}

	/**
	 * @see IAttrTimeStampDef#setTimeStamp(ATimeStamp)
	 */
	@Override
	public void setTimeStamp(ATimeStamp timeStamp) throws AULException {
	    // The explicit check makes a null timestamp fail with 30108 whatever the assert does, and
	    // the db object stays unchanged.
	    ADebug.Assert(timeStamp != null);
        if (timeStamp == null)
          throw new AULException(30108L, null);

        try {
            getDbObject().setTimeStamp(6, timeStamp);
        } catch (OLException openException) {
            openException.printStackTrace();
            throw new AULException(30106L, openException);
        }
	}

}
