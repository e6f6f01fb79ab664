/*
 * Represents a stored definition that holds a binary payload, a metafile, a link string, a reorg
 * flag, a global ID and a last-updated time stamp, all in one IComObjDefRec record. Reads come
 * directly from the record. Each setter writes the record and then calls addModifiedObject so the
 * context tracks the change.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IComObjDef;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IComObjDefRec;

final class AComObjDef extends ADefinition implements IComObjDef 
{
	public
	AComObjDef(IComObjDefRec aRecord, ADirectContext aContext)
	{
		super(aRecord, aContext);
		// The occurrence relation is built only after the superclass constructor has run, and it
		// takes this object as its owner.
		m_Occs = new ARelationComObjDefOccs(this);
	}

	@Override
	public ABLOB 
	getBLOB()
	{
		// The BLOB is the record's own data field, obtained by calling getData on the record
		// rather than on this object.
		return ((IComObjDefRec) getData()).getData();
	}

	@Override
	public String 
	getLink()
	{
		return ((IComObjDefRec) getData()).getLink();
	}

	@Override
	public ABLOB 
	getMetafile()
	{
		return ((IComObjDefRec) getData()).getMetafile();
	}

	@Override
	public void 
	setBLOB(ABLOB aBLOB)
	{
		((IComObjDefRec) getData()).setData(aBLOB);
		addModifiedObject();
	}

	@Override
	public void 
	setLink(String aString)
	{
		((IComObjDefRec) getData()).setLink(aString);
		addModifiedObject();
	}

	@Override
	public void 
	setMetafile(ABLOB aMetafile)
	{
		((IComObjDefRec) getData()).setMetafile(aMetafile);
		addModifiedObject();
	}

	@Override
	public int 
	getReorgFlag()
	{
		return ((IComObjDefRec) getData()).getReorg();
	}

	@Override
	public void 
	setReorgFlag(int aFlag)
	{
		((IComObjDefRec) getData()).setReorg(aFlag);
		addModifiedObject();
	}

	@Override
	public IGUID 
	getGUID()
	{
		return ((IComObjDefRec) getData()).getGlobalID();
	}

	@Override
	public ATimeStamp
	getLastUpdated()
	{
		return ((IComObjDefRec)getData()).getLastUpdated();
	}
	
	@Override
	public void
	setLastUpdated(ATimeStamp aTS)
	{
		((IComObjDefRec)getData()).setLastUpdated(aTS);
		addModifiedObject();
	}
}
