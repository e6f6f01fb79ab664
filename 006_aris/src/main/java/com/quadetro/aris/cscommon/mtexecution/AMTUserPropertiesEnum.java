/*
 * Names the placeholder tokens that user-property templates contain, each constant holding its
 * token text. Constants built with one string have no postfix; T_CAPABILITY_PREFIX also keeps a
 * closing part so that numbered tokens can be formed through getStringConstant(int).
 */
package com.quadetro.aris.cscommon.mtexecution;

/**
 * template placeholders for user properties
 *
 */
public enum AMTUserPropertiesEnum {
	T_PROCESS_NAME("<T_PROCESS_NAME>"),
	T_NAMESPACE_OBJ_GUID("<T_NAMESPACE_OBJ_GUID>"),
	T_NAMESPACE_GROUP_OID("<T_NAMESPACE_GROUP_OID>"),
	T_NAMESPACE_NAME("<T_NAMESPACE_NAME>"),
	T_BUSINESS_VIEW_NAME("<T_BUSINESS_VIEW_NAME>"),
	T_BUSINESS_VIEW_GROUP("<T_BUSINESS_VIEW_GROUP>"),
	T_IT_VIEW_NAME("<T_IT_VIEW_NAME>"),
	T_IT_VIEW_GROUP("<T_IT_VIEW_GROUP>"),
	T_SERVICE_DESCRIPTION("<T_SERVICE_DESCRIPTION>"),
	T_SERVICE_GUID("<T_SERVICE_GUID>"),
	T_BPEL_PROCESS_TYPE("<T_BPEL_PROCESS_TYPE>"),
	/**
	 * Open-ended token: the number and this closing part are joined on by getStringConstant(int).
	 */
	T_CAPABILITY_PREFIX("<T_CAPABILITY_", ">"),
	T_WSDL_VERSION("<T_WSDL_VERSION>"),
	T_XML_SCHEMA_VERSION("<T_XML_SCHEMA_VERSION>"),
	T_TARGET_GROUP_OID("<T_TARGET_GROUP_OID>"),
	T_DETAILS_TARGET_GROUP_NAME("<T_DETAILS_TARGET_GROUP_NAME>");

	public static final String UNDEFINED_VALUE = "";
	public static final String TEMPLATE_PREFIX = "<T_";

	private String m_sStringConstant;
	private String m_sPostfixStringConstant;

	private AMTUserPropertiesEnum(String sStringConstant) {
		this(sStringConstant, null);
	}

	private AMTUserPropertiesEnum(String sStringConstant, String sPostfixStringConstant) {
		m_sStringConstant = sStringConstant;
		m_sPostfixStringConstant = sPostfixStringConstant;
	}

	public final boolean hasPostfix() {
		return m_sPostfixStringConstant != null;
	}

	public final String getStringConstant() {
		return m_sStringConstant;
	}

	public final String getStringConstant(int iPostfixDigit) {
		// Appends the digit after the stored text and the postfix after that when present, so
		// T_CAPABILITY_PREFIX with 2 gives "<T_CAPABILITY_2>", while T_WSDL_VERSION with 2 gives
		// "<T_WSDL_VERSION>2".
		return m_sStringConstant + iPostfixDigit + (hasPostfix() ? m_sPostfixStringConstant : "");
	}

	/**
	 * Maps null to UNDEFINED_VALUE; any other value comes back unchanged.
	 */
	public static String replaceInvalidStringValueIfNecessary(String sOriginalValue) {
		return (sOriginalValue != null) ? sOriginalValue : UNDEFINED_VALUE;
	}
}
