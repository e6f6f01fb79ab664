package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Value object for change management items
 */
public class VCMItem implements Serializable, ICLObject {
	/**
	 * The value stays fixed so serialized items stay readable. Changing it breaks deserialization
	 * of older streams with InvalidClassException.
	 */
	static final long serialVersionUID = -4295983297832343167L;
	/**
	 * Guid of the object of this item.
	 */
	public VNodeId m_Id;

	/**
	 * The name of the object.
	 */
	public String m_sName;
	
	/**
	 * VNodeId of the name.
	 */
	public VNodeId m_NameId;

	/**
	 * The identifier of the object.
	 */
	public String m_sIdentifier;

	/**
	 * Type number of the object.
	 */
	public int m_lTypeNum;

	/**
	 * Type name of the object.
	 */
	public String m_sTypeName;
    
    /**
     * Class ID of the object.
     */
    public int m_lClassId;

	/**
	 * State of the object.
	 */
	public String m_sState;

	/**
	 * Dead line of the object.
	 */
	public String m_sDeadLine;

	/**
	 * Priority of the object.
	 */
	public String m_sPriority;

	/**
	 * Responsible of the object.
	 */
	public String m_sResponsible;

	/**
	 * getItems returns arrays of this class. State, deadline, priority and responsible are carried
	 * as Strings, not as the typed VCMDate or VCMInt values.
	 */
	public String _getCLID() { return _CLID; }
	public static String _CLID = "IDL:webchangemanagement/VCMItem:1.0";
}
