/*
 * Base for action objects that describe model objects owning attributes. The static
 * initVAttrDefObjectActionObject fills a transfer object from a live object: its fake flag, the
 * node id of its original language, and its GUID when it has one. create and modify apply that
 * transfer object back. create copies attributes from an original object onto the new object and
 * then clears the original reference. modify writes a changed GUID before handing over to the
 * inherited modify. The getters read straight from the transfer object returned by
 * getActionObject, so they see any change another step makes to it.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefObjectActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IHasGUID;
import com.quadetro.utils.misc.AUtilsHelper;

public abstract class ASAttrDefObjectActionObject extends ASActionObject
{
	protected ASAttrDefObjectActionObject(VAttrDefObjectActionObject vActionObj)
	{
		super(vActionObj);
	}
		
	/**
	 * Runs the generic initVActionObject first and then adds the fields specific to
	 * attribute-owning objects; when the object does not implement IHasGUID, m_GUID keeps whatever
	 * value the new transfer object had.
	 */
	@SuppressWarnings("unchecked")
	static void initVAttrDefObjectActionObject(VAttrDefObjectActionObject vActionObj, IAttrDefObject arisObj) throws AULException
	{
		initVActionObject(vActionObj, arisObj);

		vActionObj.m_isFakeObject = arisObj.isFake();
		vActionObj.m_originalLanguage = ABLHelper.createNodeId(ABLHelper.getOriginalLanguage(arisObj));
		
		if (arisObj instanceof IHasGUID)
		{
			IHasGUID hasGUID = (IHasGUID)arisObj;
			vActionObj.m_GUID = AConvertor.toVGUID(hasGUID.getGUID());
		}
	}

	/**
	 * Does nothing unless the transfer object names an original; the new object comes from
	 * getULObjectReference, and the original is looked up by OID in that same net.
	 */
	public void create(AActionObjectCollection rGuidMap) throws AULException
	{	
		VAttrDefObjectActionObject vActionObj = (VAttrDefObjectActionObject)getActionObject();
		if (vActionObj.m_originalObject != null)
		{
			try
			{
				IAttrDefObject newObject = (IAttrDefObject)getULObjectReference();
				IAttrDefObject originalObject = (IAttrDefObject)newObject.getNet().getArisObject(ABLHelper.createOID(vActionObj.m_originalObject));
				// A null lookup skips the copy; attributes flow from the original into the new
				// object, not the other way.
				if (originalObject != null)
					originalObject.copyAttributes(newObject);
			}
			catch (AULObjectNotInNetException e)
			{
				//das Originalobject ist nicht in diesem Net
			}
			
			// Cleared whether the copy happened, the lookup returned null or the original was in
			// another net, so a later create or getOriginalID sees null.
			vActionObj.m_originalObject = null;
		}	}

	@SuppressWarnings("unchecked")
	void modify(AActionObjectCollection rGuidMap) throws AULException
	{
		// The GUID from the transfer object is converted with the runtime's GUID factory; a null
		// result leaves the object's GUID unchanged below.
		IGUID newGUID = AConvertor.toAGUID(getVGUID(),AServerRuntime.theInstance().getGUIDFactory());
		if (m_ArisObject instanceof IHasGUID)
		{
			IHasGUID aHasGUID = (IHasGUID)m_ArisObject;
			if (newGUID != null)
			{
				// safeEquals compares the two GUIDs, so setGUID is only called when the value
				// really differs; this happens before super.modify runs.
				if (!AUtilsHelper.safeEquals(newGUID, aHasGUID.getGUID()))
				{
					aHasGUID.setGUID(newGUID);
				}
			}
		}
		
		super.modify(rGuidMap);
	}

	public VNodeId getOriginalID()
	{
		VAttrDefObjectActionObject vActionObj = (VAttrDefObjectActionObject)getActionObject();
		return vActionObj.m_originalObject;
	}
	
	/**
	 * Returns false only when the action type is exactly 3; every other action type asks for
	 * locking when saving.
	 */
	public boolean needsLockingOnSave()
	{
		return getActionType() != 3;
	}	
	
	private VGUID getVGUID()
	{
		VAttrDefObjectActionObject vActionObj = (VAttrDefObjectActionObject)getActionObject();
		return vActionObj.m_GUID;
	}
	}
