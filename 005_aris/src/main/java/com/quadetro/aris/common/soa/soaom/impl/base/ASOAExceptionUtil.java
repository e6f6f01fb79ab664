/*
 * Builds localized SOAException instances for failed SOA operations. Each factory method passes a
 * fixed message key and its string values to createSOAException, which formats the text from
 * SOAOMResourceBundle for the interface locale and appends the inner exception's message on a new
 * line. The order in which values are passed decides which placeholder each one fills, and in some
 * methods it differs from the parameter order. createLoadUMLElementException builds its exception
 * directly and tags it with an exception code instead of wrapping an inner exception.
 */
package com.quadetro.aris.common.soa.soaom.impl.base;

import com.quadetro.aris.common.soa.soaom.SOAException;
import com.quadetro.aris.common.soa.soaom.properties.SOAOMResourceBundle;

import java.util.Locale;

/**
 * Utility class to create exceptions
 * 
 * 
 */
public class ASOAExceptionUtil {

	/**
	 * The error code is the only format argument, so the search message can show which failure
	 * code was reported.
	 */
	public static SOAException createSearchElementException(Locale interfaceLocale, SOAException anInnerException, String errorCode) {
		return createSOAException("SOA_EXCEPTION.SEARCH_FAILED.ERR", anInnerException, interfaceLocale, errorCode);
	}

	public static SOAException createChangeDefaultSymbolException(Locale interfaceLocale, SOAException anInnerException, String elementTypeName,
			String elementName) {
		return createSOAException("SOA_SET_SYMBOL.ERR", anInnerException, interfaceLocale, elementTypeName, elementName);
	}

	public static SOAException createCreateGroupException(Locale interfaceLocale, String newGroupName, String parentGroupPath) {
		// No inner exception is passed, so the result carries only the formatted message and has
		// no cause.
		return createSOAException("SOA_CREATE_GROUP.ERR", null, interfaceLocale, newGroupName, parentGroupPath);
	}

	public static SOAException createUMLElement(Locale interfaceLocale, String applicationID, String name, SOAException inner) {
		return createSOAException("SOA_CREATE_UML_ELEMENT.ERR", inner, interfaceLocale, applicationID, name);
	}

	public static SOAException createAssignStereotypeException(Locale interfaceLocale, String applicationID, String name, String stereotype) {
		// The name is passed before the application ID, the reverse of the parameter order, so the
		// first placeholder receives the name.
		return createSOAException("SOA_ASSIGN_STEREOTYPE.ERR", null, interfaceLocale, name, applicationID, stereotype);
	}

	public static SOAException createLoadALLObjectsException(SOAException innerException, Locale interfaceLocale, String groupName) {
		return createSOAException("SOA_LOAD_ALL_OBJECTS.ERR", innerException, interfaceLocale, groupName);
	}

	public static SOAException createLoadObjectException(SOAException innerException, Locale interfaceLocale, String objectName,
			String objectTypeName) {
		return createSOAException("SOA_LOAD_OBJECT.ERR", innerException, interfaceLocale, objectName, objectTypeName);
	}

	public static SOAException createLoadObjectsException(SOAException innerException, Locale interfaceLocale, String groupName) {
		return createSOAException("SOA_LOAD_OBJECTS.ERR", innerException, interfaceLocale, groupName);
	}

	public static SOAException createLoadReferencedObjectException(SOAException innerException, Locale interfaceLocale, String innerObjectName,
			String outerObjectName, String refTypeName) {
		// The values fill the placeholders in this order: inner object name, outer object name,
		// reference type name.
		return createSOAException("SOA_LOAD_REFERENCED_DATA_OBJECT.ERR", innerException, interfaceLocale, innerObjectName, outerObjectName,
				refTypeName);
	}

	public static SOAException createLoadReferencedObjectsException(SOAException innerException, Locale interfaceLocale, String objectName,
			String refObjectName, String refTypeName) {
		return createSOAException("SOA_LOAD_REFERENCED_DATA.ERR", innerException, interfaceLocale, objectName, refObjectName, refTypeName);
	}

	public static SOAException createSetUnknwonObjectsException(SOAException innerException, Locale interfaceLocale, String sourceObjectName,
			String targetObjectName) {
		return createSOAException("SOA_SET_DATA_UNKNOWN_TYPE.ERR", innerException, interfaceLocale, sourceObjectName, targetObjectName);
	}

	/**
	 * The target name, reference type and source name are passed in parameter order, unlike the
	 * unknown-type variant above, which has no reference type.
	 */
	public static SOAException createSetObjectsException(SOAException innerException, Locale interfaceLocale, String targetObjectName, String refTypeName, String sourceObjectName) {
		return createSOAException("SOA_SET_DATA.ERR", innerException, interfaceLocale, targetObjectName, refTypeName, sourceObjectName);
	}

	public static SOAException createCreateObjectException(SOAException innerException, Locale interfaceLocale, String parentGroup, String name,
			String objectType) {
		return createSOAException("SOA_CREATE_OBJECT.ERR", innerException, interfaceLocale, parentGroup, name, objectType);
	}

	public static SOAException createFindObjectsByObjectsException(SOAException innerException, Locale interfaceLocale, String objectName,
			String objectTypeName) {
		return createSOAException("SOA_FIND_OBJECTS_FROM_OBJECTS.ERR", innerException, interfaceLocale, objectName, objectTypeName);
	}

	public static SOAException createFindObjectsByObjectException(SOAException innerException, Locale interfaceLocale, String objectName,
			String objectTypeName, String refTypeName) {
		return createSOAException("SOA_FIND_OBJECTS_FROM_OBJECT.ERR", innerException, interfaceLocale, objectName, objectTypeName,
				refTypeName);
	}

	public static SOAException createSetAttributeException(SOAException innerException, Locale interfaceLocale, String attributeTypeName,
			String objectTypeName, String objectName) {
		return createSOAException("SOA_SET_ATTRIBUTE.ERR", innerException, interfaceLocale, attributeTypeName, objectTypeName, objectName);
	}

	public static SOAException createSetGroupException(SOAException innerException, Locale interfaceLocale, String objectTypeName, String objectName) {
		return createSOAException("SOA_SET_GROUP.ERR", innerException, interfaceLocale, objectTypeName, objectName);
	}

	public static SOAException createLoadOccuringModelsException(SOAException innerException, Locale interfaceLocale, String modelType, String objectType,
			String objectName) {
		return createSOAException("SOA_GET_OCCURING_MODELS.ERR", innerException, interfaceLocale, modelType, objectType, objectName);
	}

	public static SOAException createLoadUMLElementException(Locale interfaceLocale, String modelGUID) {
		// This exception is not built through createSOAException, so it has no cause and the GUID
		// is its only format argument.
		SOAException result = new SOAException(SOAOMResourceBundle.getBundle(interfaceLocale).formatString(
				"SOA_LOAD_UML_ELEMENT.ERR", new String[] { modelGUID }));
		// SOAObjectImpl.getXMLSoapElements checks for this code and skips the element instead of
		// rethrowing, so changing the code changes that filtering.
		result.setSoaOMExceptionCode(SOAException.SOAOMExceptionCode.SOA_ELEMENT_NO_VALID_UML_ELEMENT);
		return result;
	}

	/**
	 * The varargs values are handed to the bundle as the format arguments for messageKey, and the
	 * inner exception becomes both part of the text and the cause.
	 */
	public static SOAException createSOAException(String messageKey, SOAException anInnerException, Locale interfaceLocale, String... arguments) {
		StringBuffer message = new StringBuffer();

		message.append(SOAOMResourceBundle.getBundle(interfaceLocale).formatString(messageKey, arguments));

		// With no inner exception, the message is just the formatted key.
		if (anInnerException != null) {
			// A null or empty inner message is skipped, so no trailing blank line is added; for
			// example "Search failed" plus an inner "timeout" gives "Search failed\ntimeout".
			if (anInnerException.getMessage() != null && !anInnerException.getMessage().equals("")) {
				message.append("\n").append(anInnerException.getMessage());
			}
		}

		// The inner exception is also kept as the cause, so its text appears both in the message
		// and in the cause chain.
		return new SOAException(message.toString(), anInnerException);
	}
}
