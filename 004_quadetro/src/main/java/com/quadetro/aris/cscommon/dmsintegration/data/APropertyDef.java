package com.quadetro.aris.cscommon.dmsintegration.data;

/**
 * Definition of a DMS property consisting of type, name and value.
 * 
 *
 */
public class APropertyDef {
	/** Property is name of DMS (language dependent) */
	public static final int TYPE_DMS_NAME = 0;
	/** Property is name of provider. */
	public static final int TYPE_DMS_PROVIDER = 1;
	/** Property is id of provider. */
	public static final int TYPE_DMS_PROVIDER_ID = 2;
	/** Property is configuration of provider. */
	public static final int TYPE_DMS_PROVIDER_CONFIGURATION = 3;
	/** first free number for properties available from type of provider */
	public static final int TYPE_PROPERTY_PROVIDER = 10;
	
	/** type of property TYPE_* */
	private int m_type;
	/** name of property  */
	private String m_name;
	/** value of property. If property is a provider relevant property, you need to set connection parameter as string for this field. */
	private String m_value;
	
	/**
	 * constructor
	 * @param type type of property <code>APropertyDef.TYPE_*</code>
	 * @param name name of property
	 */
	public APropertyDef(int type, String name) {
		// The value defaults to "" rather than null.
		this(type, name, "");
	}

	/**
	 * 
	 * @param type type of property <code>APropertyDef.TYPE_*</code>
	 * @param name name of property
	 * @param value value of property
	 */
	public APropertyDef(int type, String name, String value) {
		m_type = type;
		m_name = name;
		m_value = value;
	}

	/**
	 * copy constructor
	 * @param property
	 */
	public APropertyDef(APropertyDef property) {
		// Strings are immutable, so the copy is independent of the original.
		m_type = property.m_type;
		m_name = property.m_name;
		m_value = property.m_value;
	}

	/**
	 * Gets the type of property.
	 * 
	 * @return type of property
	 * 
	 * see also APropertyDef.TYPE_*
	 */
	public int getType() {
		return m_type;
	}

	/**
	 * Sets the type of property.
	 * 
	 * see also APropertyDef.TYPE_*
	 * 
	 * @param type type of property.
	 */
	public void setType(int type) {
		// Changing the type does not move the definition to another key in the ADMSObject map.
		// getPropertyOfProvider checks the type of the first entry only.
		m_type = type;
	}

	/**
	 * Gets name of property.
	 * 
	 * @return name of property.
	 */
	public String getName() {
		return m_name;
	}

	/**
	 * Sets name of property.
	 * 
	 * @param name of property.
	 */
	public void setName(String name) {
		m_name = name;
	}


	/**
	 * Gets value of property.
	 * 
	 * @return value of property.
	 */
	public String getValue() {
		return m_value;
	}

	/**
	 * Sets value of property. If property is a provider relevant property, you must pass a connection parameter as string for this.
	 * 
	 * @param value of property.
	 */
	public void setValue(String value) {
		// For provider properties (type 10 and above) this holds the connection parameter name.
		m_value = value;
	}

	/**
	 * toString() of this class is the name of the property.
	 */
	public String toString() {
		// GUI lists show the property name.
		return m_name;
	}

}
