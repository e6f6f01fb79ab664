/*
 * Abstract value type that adds m_iReorgFlags, m_isCompletelyUmlLoaded and m_assignedModelIDs to
 * VDefActionObject and marshals them after the inherited state.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VConnectableDefActionObject extends VDefActionObject
{
	
	/**
	 * Holds this type's repository id; the convertor reads entry 0 as its registry key.
	 */
	private static String[] _OB_truncatableIds_ = {
		VConnectableDefActionObjectHelper.id ()
	};

	public int m_iReorgFlags;
	public boolean m_isCompletelyUmlLoaded;
	public VNodeId[] m_assignedModelIDs;
	
    public String[] _truncatable_ids() {
        return _OB_truncatableIds_;
    } // _truncatable_ids



    // Read
	public void _read(InputStream istream) {
		// Reads the base state first, then these fields in the order _write emits them; the two
		// methods must stay in step.
		super._read(istream);
		m_iReorgFlags = istream.read_long();
		m_isCompletelyUmlLoaded = istream.read_boolean();
		m_assignedModelIDs = NodeIdListHelper.read (istream);
	}

	// Write
	public void _write(OutputStream ostream) {
		super._write(ostream);
		ostream.write_long(m_iReorgFlags);
		ostream.write_boolean(m_isCompletelyUmlLoaded);
		NodeIdListHelper.write (ostream, m_assignedModelIDs);
	}
    		/**
			* ValueType
			* @return TypeCode
			*/
	public TypeCode _type () {
		return com.quadetro.aris.cltech.common.corba.webactionobject.VConnectableDefActionObjectHelper.type ();
	}
	
}
