/*
 * Exposes an action object's type, item kind and id. delete sets the action type to 4. createCopy
 * copies the object through clone and returns null, after printing the exception, if cloning
 * fails.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;

public class VActionObjectImpl extends VActionObject implements Cloneable
{
	public short getActionType() { return m_shActionType; }
	public int getItemKind() { return  m_iItemKind; }

	public VActionObjectId getActionObjectId() { return  m_ID; }

	public void delete()
	{
		m_shActionType= 4;
	}
	
	public VActionObject createCopy()
	{
		try
		{
			return (VActionObject)this.clone();
		}
		catch( CloneNotSupportedException cloneExc )
		{
			cloneExc.printStackTrace();
		}

		return null;
	}
}
