/*
 * Holds the shared graphics record of an object or connection definition: a GUID, two binary
 * blobs, a link string and a reorganization counter. A static block binds column names to public
 * m_ fields in column order so getField can serve generic column access. New records get a freshly
 * generated GUID in initializeIfNew, while setters overwrite fields and then call onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IComObjDefRec;

import java.lang.reflect.Field;

public class AComObjDefRec
			extends AArisRecord
			implements IComObjDefRec {

	/**
	 * Global identifier of an object/connection definition.
	 */
	public IGUID m_GlobalID;
	/**
	 * Graphics data of an object/connection definition.
	 */
	public ABLOB m_Data;
	/**
	 * URL of the object/connection definition
	 */
	public String m_Link;
	/**
	 * Metafile containing the symbol of an object/connection definition.
	 */
	public ABLOB m_Metafile;
	/**
	 * Number of the last reorganization performed on an object/connection definition.
	 */
	public int m_Reorg;

	private static Field[] g_arrayField = null;
	static {


		try {
			String[] arrayFieldName = {
				"ID",
				"GlobalID",
				"Data",
				"Link",
				"Metafile",
				"Reorg"
			};
			g_arrayField = new Field[arrayFieldName.length];
			for (int i=0; i<arrayFieldName.length; i++) {
				g_arrayField[i] = AComObjDefRec.class.getField("m_"+arrayFieldName[i]);
			}
		}
		catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}


	@Override
	protected Field getField(final int _iColumn) {
		// Columns are 1-based: column 1 is m_ID and column 6 is m_Reorg. The index arithmetic
		// throws for anything outside 1 to 6.
		return g_arrayField[_iColumn - 1];
	}

	@Override
	public int getTableID() {
		return 27;
	}

	@Override
	public void initializeIfNew() {
		super.initializeIfNew();
		// Runs after the superclass initialization and assigns the field directly, so any GlobalID
		// already present is replaced. Unlike setGlobalID, it does not call onSetValue.
		m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
	}

	@Override
	public IGUID getGlobalID() {
		return m_GlobalID;
	}

	@Override
	public void setGlobalID(final IGUID _GlobalID) {
		m_GlobalID = _GlobalID;
		onSetValue();
	}

	@Override
	public ABLOB getData() {
		return m_Data;
	}

	@Override
	public void setData(final ABLOB _Data) {
		m_Data = _Data;
		onSetValue();
	}

	@Override
	public String getLink() {
		return m_Link;
	}

	@Override
	public void setLink(final String _Link) {
		m_Link = _Link;
		onSetValue();
	}

	@Override
	public ABLOB getMetafile() {
		return m_Metafile;
	}

	@Override
	public void setMetafile(final ABLOB _Metafile) {
		m_Metafile = _Metafile;
		onSetValue();
	}

	@Override
	public int getReorg() {
		return m_Reorg;
	}

	@Override
	public void setReorg(final int _Reorg) {
		m_Reorg = _Reorg;
		onSetValue();
	}

}
