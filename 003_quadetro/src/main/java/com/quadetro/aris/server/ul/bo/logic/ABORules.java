package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IBORules;
import com.quadetro.aris.server.ul.bo.ISheet;

/**
 * Wraps one rules record. The name lives in field 2, which getNameColID reports and createBORules
 * writes.
 */
final class ABORules extends ANamedObj implements IBORules
{
	public ABORules(IDBObject dbobj, ABOObjectNet net)
	{
		super(dbobj, net);
	}

	/**
	 * @return the XML document of the rules
	 */
	public String getXMLDoc() throws AULException
	{
	    try
	    {
	        return getDbObject().getString(3);
	    } catch(OLException ole)
	    {
	        throw new AULException(32080L, ole);
	    }
	}

	/**
	 * @return the db-mapping definition of the rules
	 */
	public String getMappingDef() throws AULException
	{
	    try
	    {
	        return getDbObject().getString(4);
	    } catch(OLException ole)
	    {
	        throw new AULException(0L, ole);
	    }
	}

	/**
	 * @return the description of this rules
	 */
	public String getDescription() throws AULException
	{
		try
		{
	    	return getDbObject().getString(5);
		} catch(OLException ole)
		{
			throw new AULException(32082L, ole);
		}
	}

	/**
	 * Sets the rules description
	 * @param desc a new rules description
	 */
	public void setDescription(String desc) throws AULException
	{
		try
		{
			IDBObject db_desc = getDbObject();
			db_desc.setString(5, desc);
		} catch(OLException ole)
		{
			throw new AULException(32083L, ole);
		}
	}

	/**
	 * @return true if this rules is active
	 */
	public boolean getActive() throws AULException
	{
		try
		{
	    	// Field 6 holds the active flag. createBORules never sets it, so it is written only
	    	// through setActive.
	    	return getDbObject().getBoolean(6);
		} catch(OLException ole)
		{
			throw new AULException(32085L, ole);
		}
	}

	/**
	 * Sets this rules active or inactive
	 * @param val TRUE for active rules
	 */
	public void setActive(boolean val) throws AULException
	{
		try
		{
			IDBObject db_desc = getDbObject();
			db_desc.setBoolean(6, val);
		} catch(OLException ole)
		{
			throw new AULException(32084L, ole);
		}
	}

	/**
	 * @return the sheets assigned to this rules
	 */
	public ISheet[] getSheets() throws AULException
	{
		// Relation 50 links the rules to its sheets. Each related record is wrapped through the
		// factory in relation order, so a relation with no sheets gives an empty array.
		IDBObject[] sheets = getRelation(50);
		ISheet[] rc = new ISheet[sheets.length];
		ABOObjectNet dbwrapper = (ABOObjectNet)getNet();

		for(int i=0; i<sheets.length; i++)
			rc[i] = (ISheet)ABOObjectFactory.createBOObject(sheets[i], dbwrapper);

		return rc;
	}

	/**
	 * Must match the field createBORules writes the name to.
	 */
	@Override
	protected int getNameColID()
	{
		return 2;
	}
}
