package com.quadetro.aris.common.xmlsoap.bpelom;

import com.quadetro.aris.common.soa.soaom.ISOAObjectTypes;
import com.quadetro.aris.common.soa.soaom.impl.base.SOAObjectImpl;
import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;
import com.quadetro.aris.common.xmlsoap.bpelom.impl.BPELPartnerLinkImpl;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This enumeration provides attributes of all SOA object types within the BPEL model.
 * Each type refers to an ARIS TypeNum and may further have an implementation class and
 * an associated ARIS symbol.
 */
public enum BPELTypes implements ISOAObjectTypes {
	/**
	 * An undefined object, for comparison or the result of 'not found' actions.
	 */
	UNDEFINED(-1, -1, null, null),
	/**
	 * ObjectType "Process Start".
	 */
	// Model <> ObjectDef (Process Start)
	PROCESS_START(18, 1020, null, null),
	/**
	 * ObjType "Partner Link".
	 */
	PARTNER_LINK(322, 1039, BPELPartnerLinkImpl.class, "SOA_OBJECT_TYPE_BPEL_PARTNER_LINK");

	/*
	 * === ATTRIBUTES ==========================================================
	 */
	
	private final int arisType;
	private final int symbolNum;
	/**
	 * Null for UNDEFINED and PROCESS_START, which have no implementation class. Callers must check
	 * before instantiating.
	 */
	private final Class<SOAObjectImpl> implClass;
	/**
	 * Resource bundle key for the localized name; null means the type has no display name.
	 */
	private String nameProperty;
	
	/*
	 * === CONSTRUCTORS ========================================================
	 */
	
	/**
	 * The Constructor of a BPELType.
	 * @param arisType The ARIS TypeNum associated with this type.
	 * @param symbolNum The ARIS SymbolNum associated with this type.
	 * @param implClass The class that implements this object.
	 * @param nameProperty The name of the property in the resource bundle that stores the name of the object.
	 */
	@SuppressWarnings("unchecked")
	 BPELTypes(int arisType, int symbolNum, Class implClass, String nameProperty) {
		// The raw Class parameter makes the cast to Class<SOAObjectImpl> unchecked. Every non-null
		// implClass must extend SOAObjectImpl.
		this.arisType = arisType;
		this.symbolNum = symbolNum;
		this.implClass = implClass;
		this.nameProperty = nameProperty;
	}
	
	/*
	 * === METHODS =============================================================
	 */

	public int getArisType() {
		return arisType;
	}

	/**
	 * Returns the ARIS SymbolNum associated with this type.
	 * @return The ARIS SymbolNum associated with this type.
	 */
	public int getSymbolNum() {
		return symbolNum;
	}

	/**
	 * Returns the class that implements this object.
	 * @return The class that implements this object.
	 */
	public Class<SOAObjectImpl> getImplementingClass() {
		return implClass;
	}

	/**
	 * For a given ARIS Type, returns the matching BPELType or null, if none matched.
	 * @param arisType ARIS Type.
	 * @return The matching BPELType or null.
	 */
	public static ISOAObjectTypes getSOATypeForArisType(final int arisType) {
		// Unknown TypeNums give null, but -1 gives UNDEFINED rather than null. The map is filled
		// once in the static block below, after all constants exist.
		return arisType2BPELType.get(arisType);
	}

	/**
	 * Checks whether a type is undefined.
	 * @param typeNum the TypeNum of a given item
	 * @return true if the type identifies an undefined item
	 */
	public static boolean isUndefined(final int typeNum) {
		// Same test as BPELConnectionTypes.isUndefined: only -1, the TypeNum of UNDEFINED.
		return typeNum == -1;
	}
	
	public String getObjectName(Locale locale) {
		// UNDEFINED and PROCESS_START always return null here, without touching the bundle.
		if (nameProperty == null)
			return null;
		
		return SOAOMResourceBundle.getBundle(locale).getString(nameProperty);
	}
	
	/*
	 * === VARIABLES ===========================================================
	 */

	/**
	 * Map with SOAtypes.
	 */
	private static Map<Integer, ISOAObjectTypes> arisType2BPELType = new HashMap<Integer, ISOAObjectTypes>();
	
	static {
		// Fill the ARIS Type to BPEL Type map.
		for (ISOAObjectTypes currentType : BPELTypes.values())
			arisType2BPELType.put(currentType.getArisType(), currentType);
	}
}
