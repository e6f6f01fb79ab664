/*
 * Base for definition-like objects that carry an OID, a type name and a filtered set of attributes
 * keyed by attribute type number. Attributes from the source are kept only when their type number
 * is in the given set, then stored in a map for lookup. Equality and hashing depend solely on the
 * OID.
 */
package com.quadetro.aris.server.bl.logic.bofreezer.aris;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

abstract class ABOAttrDefObject implements IBOAttrDefObject {
	private IOID m_OID;
	private HashMap<Integer, IBOAttrDef> m_attrDefs;
	private String m_sTypeName;
	
	protected ABOAttrDefObject(IAttrDefObject attrDefObject, HashSet<Integer> atn) throws AULException{
		// The filtering in convert runs before the map is built, so only allowed attribute types
		// are ever stored.
		this(attrDefObject.getOID(), convert(attrDefObject.getAttrDefs(), atn));
	}
	
	protected ABOAttrDefObject(IOID oid, IBOAttrDef[] attrDefs) {
		m_OID = oid;
		m_attrDefs = new HashMap(attrDefs.length);
		// Keyed by attribute type number; if two attributes share a number, the later one replaces
		// the earlier.
		for(IBOAttrDef attrdef : attrDefs)
			m_attrDefs.put(attrdef.getAttrTypeNum(), attrdef);
	}
	
	public IOID getOID(){
		return m_OID;
	}
	
    private static IBOAttrDef[] convert(IAttrDef[] attrDefs, HashSet<Integer> atn) throws AULException
    {
        ArrayList list = new ArrayList();
        for(IAttrDef attrdef : attrDefs)
            if(atn.contains(attrdef.getAttrTypeNum()))
                list.add(new ABOAttrDef(attrdef));

        return (IBOAttrDef[])list.toArray(new IBOAttrDef[list.size()]);
    }

	/**
	 * Looks up the attribute whose type number getNameAttrNum returns and yields its text, or null
	 * when that attribute was filtered out or absent.
	 */
	public String getName() {
		IBOAttrDef attrdef = getAttrDef(getNameAttrNum());
		if(attrdef != null)
			return attrdef.getText();
		return null;
	}

	protected int getNameAttrNum() {
		return 1;
	}

	public IBOAttrDef getAttrDef(int attrTypeNum) {
		// AIntegerFactory.create supplies the Integer key; lookup works by Integer equality, so
		// any equal Integer finds the entry.
		return m_attrDefs.get(AIntegerFactory.create(attrTypeNum));
	}

	public Collection getAttrDefs() {
		return m_attrDefs.values();
	}

	public String getTypeName() {
		return m_sTypeName;
	}
	
    public void setTypeName(String sTypeName)
    {
        m_sTypeName = sTypeName;
    }

    public boolean equals(Object obj)
    {
        // Compares only OIDs and assumes obj is an IBOAttrDefObject.
        return getOID().equals(((IBOAttrDefObject)obj).getOID());
    }

    public int hashCode()
    {
        return getOID().hashCode();
    }

}
