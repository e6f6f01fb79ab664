package com.quadetro.aris.server.bl.logic.bofreezer.xml;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOIDFactory;
import com.quadetro.aris.server.bl.logic.bofreezer.logic.ABOMethodHelper;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Collection;
import java.util.HashMap;

import org.xml.sax.Attributes;

/**
 * XML implementation for a list of IBOAttrDefObject instances.<br>
 * The attribute instances are hold by a hash map.
 */
abstract class ABOXAttrDefObject implements IBOAttrDefObject {
	/** oid of the attribute holder instance. */
	private IOID m_OID;
	/** definition number of the attribute holder element. */
	private int m_iTypeNum;
	/** external identifier reference. */
	private String m_FID;
	/** method name of the attribute holder element. */
	private String m_sTypeName;
	/** hash map of attributes. */
	private HashMap m_attrDefs = new HashMap();
	/**
	 * constructs and initializes an ABOXAttrDefObject instance.
	 */
	public ABOXAttrDefObject() {
		// Every instance gets its own virtual OID at construction, independent of the XML. equals
		// and hashCode rely on it, so two holders read from the same Id are still distinct.
		m_OID = ABOIDFactory.createVirtualOID();
	}
	/**
	 * further initialization by the XML representation.
	 * @param attributes the XML attribute definitions of the corresponding attribute.
	 * @throws ABOXImportException if the item type cannot be analyzed
	 */
	protected void init(Attributes attributes) throws ABOXImportException {
		// Type is read before FID, so a missing Type aborts before anything is stored.
		init(createItemType(attributes), createFID(attributes));
	}
	/**
	 * further initialization.
	 * @param iTypeNum the item type number
	 * @param FID external identifier reference.
	 */
	protected void init(int iTypeNum, String FID) {
		// May run more than once on the same instance. Later calls overwrite type and FID but keep
		// the attributes already collected.
		m_iTypeNum = iTypeNum;
		m_FID = FID;
	}
	/**
	 * reads the item type number from the XML representation.
	 * @param attributes the XML attribute definitions of the corresponding attribute.
	 * @return the item type number.
	 * @throws ABOXImportException if the item type cannot be analyzed
	 */
	protected static int createItemType(Attributes attributes) throws ABOXImportException {
		String sTypeNum = attributes.getValue(IBOXImportConstants.ATTR_TYPE);
		if (sTypeNum == null) {
			// The shared constant is thrown, so every missing Type yields the same exception
			// object.
			throw ABOXImportException.XML_UNKNOWN_ELEMENT;
		}
		return ABOMethodHelper.getItemType(sTypeNum);
	}
	/**
	 * reads the external identifier reference from the XML representation.
	 * @param attributes the XML attribute definitions of the corresponding attribute.
	 * @return the external identifier reference.
	 */
	protected static String createFID(Attributes attributes) {
		return attributes.getValue(IBOXImportConstants.ATTR_FID);
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject#getOID()
	 */
	public IOID getOID() {
		return m_OID;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject#getDefID()
	 */
	public IOID getDefID() {
		// the definition points to itself
		return getOID();
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject#getGUID()
	 */
	public String getGUID() {
		// Without an FID the name serves as GUID. That is null if no name attribute was added.
		return (m_FID != null) ? m_FID : getName();
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject#getAttrDef(int)
	 */
	public IBOAttrDef getAttrDef(int iTypeNum) {
		return (IBOAttrDef) m_attrDefs.get(createKey(iTypeNum));
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject#getAttrDefs()
	 */
	public Collection getAttrDefs() {
		// This is the map's live view, so attributes added later appear in it.
		return m_attrDefs.values();
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject#getName()
	 */
	public String getName() {
		// Subclasses pick the name attribute through getNameAttrNum, which returns 1 by default.
		IBOAttrDef attrDef = getAttrDef(getNameAttrNum());
		return (attrDef != null) ? attrDef.getText() : null;
	}
	/**
	 * definition number of the name attribute.
	 * @return the definition number of the name attribute.
	 */
	protected int getNameAttrNum() {
		return 1;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject#getTypeNum()
	 */
	public int getTypeNum() {
		return m_iTypeNum;
	}
	/**
	 * @see com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDefObject#getTypeName()
	 */
	public String getTypeName() {
		return m_sTypeName;
	}
	/**
	 * sets the method name of the attribute holder element.
	 * @param sTypeName the method name of the attribute holder element.
	 */
	public void setTypeName(String sTypeName) {
		m_sTypeName = sTypeName;
	}
	/**
	 * adds an attribute to the list of attributes.
	 * @param attr the attribute.
	 */
	void addAttribute(ABOXAttrDef attr) {
		// One attribute per type number: a second attribute of the same type replaces the first.
		m_attrDefs.put(createKey(attr.getAttrTypeNum()), attr);
	}
	/**
	 * creates the used key object for an attribute.
	 * @param iAttrNum the definition number of the attribute.
	 * @return the created hash key value.
	 */
	private static Integer createKey(int iAttrNum) {
		// Keys must compare by value, as Integer does, so a lookup with a newly created key finds
		// the stored entry.
		return AIntegerFactory.create(iAttrNum);
	}
	
	/**
	 * Retrives wether a BO instance is equal to this instance compared by OID.
	 * @return true if the BO instances are equal compared by OID.
	 */
	public boolean equals(Object o) {
		// the equals test is done via oid equivalence
		return getOID().equals(((IBOAttrDefObject)o).getOID());
	}
	
	 /**
	  * Method to provide the hashcode of this instace.
	  * @return the hashcode of this instance.
	  */
	public int hashCode() {
	 // the hashcode uses the hashcode of his oid.
	 return getOID().hashCode();
	}
}
