/*
 * Object type descriptor that adds the backing UML interface, the stereotypes identifying the
 * type, and a localised loading-error message.
 */
package com.quadetro.aris.common.xmlsoap.xmlsoapombase;

import com.quadetro.aris.common.soa.soaom.ISOAObjectTypes;

import java.util.List;
import java.util.Locale;

public interface XMLSoapTypes extends ISOAObjectTypes {
	Class getUmlModelElementClass();

	List<String> getUmlStereoTypes();

	String getLoadingErrorPropertyValue(Locale locale, String... args);
}
