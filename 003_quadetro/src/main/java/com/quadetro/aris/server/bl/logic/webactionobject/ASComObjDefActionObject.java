/*
 * Moves a com definition between its server object and the client value object.
 * createNewActionObject reads the link and the metafile bytes from the server object but leaves
 * the main data as an empty array. create asks the collection's root object for a new com
 * definition and stores it in m_ArisObject before the superclass create runs. modify writes the
 * data, link and metafile back as blobs. getParentId is not meant to be reached for this type.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.cscommon.webactionobject.VComObjDefActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IComDef;

public class ASComObjDefActionObject extends ASDefActionObject
{

	public ASComObjDefActionObject(VComObjDefActionObject aActionObject)
	{
		super(aActionObject);
	}


	private VComObjDefActionObject getVComObjDefActionObject()
	{
		return (VComObjDefActionObject) getActionObject();
	}


	static VComObjDefActionObject createNewActionObject(IArisObject aArisObject) throws AULException
	{
		IComDef myArisObject = (IComDef) aArisObject;

		VComObjDefActionObject myActionObject = new VComObjDefActionObjectImpl();
		initVDefActionObject(myActionObject, aArisObject);
		// Starts as an empty array; modify later wraps whatever array is present here into a new
		// ABLOB.
		myActionObject.m_Data						= new byte[0];
		myActionObject.m_sLink					= myArisObject.getLink();
		myActionObject.m_MetaFileData 	= myArisObject.getMetafileBlob().getBytes();

		return myActionObject;
	}


	////////////////////////////////////////////////////////////////////////////
	// HNodeActionObject methods
	////////////////////////////////////////////////////////////////////////////

	@Override
	public VActionObjectId getParentId(AActionObjectCollection aActionObjects)
	{
		shouldNeverBeCalled();
		return null;
	}

	@Override
	public void create(AActionObjectCollection aActionObjects) throws AULException
	{
		IComDef myArisObject = aActionObjects.m_ArisRootObject.createComDef();
		m_ArisObject = myArisObject;

		super.create(aActionObjects);
	}

	@Override
	void modify(AActionObjectCollection aActionObjects) throws AULException
	{
		IComDef myArisObject = (IComDef) m_ArisObject;

		// Each byte field is wrapped in a fresh ABLOB. All three values are set before
		// super.modify handles the inherited fields.
		myArisObject.setBlob(new ABLOB(getVComObjDefActionObject().m_Data));
		myArisObject.setLink(getVComObjDefActionObject().m_sLink);
		myArisObject.setMetafileBlob(new ABLOB(getVComObjDefActionObject().m_MetaFileData));

		super.modify(aActionObjects);
	}

}
