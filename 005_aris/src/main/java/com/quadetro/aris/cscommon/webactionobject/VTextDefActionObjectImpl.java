/*
 * Holds a text-definition action object that carries only an id and the kind code 10012, and
 * copies itself through clone().
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject;

public class VTextDefActionObjectImpl extends VTextDefActionObject implements Cloneable
{
    public VTextDefActionObjectImpl()
    {}

    public VTextDefActionObjectImpl
    (
        VActionObjectId m_ID
    )
    {
        this.m_ID = m_ID;
        // The no-argument constructor skips this, leaving the superclass kind value.
        m_iItemKind = 10012;
    }

	public VActionObject createCopy() {
		try {
			return (VActionObject) this.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
			return null;
		}
	}
}
