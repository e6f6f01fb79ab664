/*
 * Describes an element type by its int ARIS type code, its implementing SOABaseElement class and a
 * locale-dependent name.
 */
package com.quadetro.aris.common.soa.soaom;

import java.util.Locale;

public interface SOABaseElementType {
	int getArisType();

	Class<? extends SOABaseElement> getImplementingClass();
	
	String getObjectName(Locale locale);
}
