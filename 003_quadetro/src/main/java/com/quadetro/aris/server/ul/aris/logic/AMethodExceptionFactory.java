/*
 * Builds not-allowed-by-method exceptions for attributes or symbols that a method instance
 * rejects. Each overload first asks the method instance whether the number denotes a user-defined
 * item. If it does, the item's GUID is looked up and its string form is added to the exception;
 * otherwise the exception is built without a GUID.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULNotAllowedByMethodException;

class AMethodExceptionFactory {

	/**
	 * Attribute variant, which also records the object OID; a failed GUID lookup still returns an
	 * exception, just without the GUID text.
	 */
	public static AULNotAllowedByMethodException createException(IMethodInstance p_methodInstance, long p_objectOid, int p_objectKind, int p_objectType, int p_numSymbol) {
		if (p_methodInstance.getIAttributeMethod().isUserDefinedAttrType(p_numSymbol)) {
			try {
				IGUID guid = p_methodInstance.getIMiscMethod().getUserDefinedAttributeGUID(p_numSymbol);
				return new AULNotAllowedByMethodException(p_objectOid, p_objectKind, p_objectType, p_numSymbol, guid.toString());
			}
			catch (AMethodException e) {
				return new AULNotAllowedByMethodException(p_objectOid, p_objectKind, p_objectType, p_numSymbol);
			}
		} else {
			// default attribute
			return new AULNotAllowedByMethodException(p_objectOid, p_objectKind, p_objectType, p_numSymbol);
		}
	}

    /**
     * Symbol variant without an object OID; it asks the symbol method rather than the attribute
     * method whether the number is user defined.
     */
    public static AULNotAllowedByMethodException createException(IMethodInstance p_methodInstance, int p_objectKind, int p_objectType, int p_numSymbol) {
        if (p_methodInstance.getISymbolMethod().isUserDefinedSymbol(p_numSymbol)) {
            try {
                IGUID guid = p_methodInstance.getIMiscMethod().getUserDefinedSymbolGUID(p_numSymbol);
                return new AULNotAllowedByMethodException(p_objectKind, p_objectType, p_numSymbol, guid.toString());
            }
            catch (AMethodException e) {
                return new AULNotAllowedByMethodException(p_objectKind, p_objectType, p_numSymbol);
            }
        } else {
            // default symbol
            return new AULNotAllowedByMethodException(p_objectKind, p_objectType, p_numSymbol);
        }
    }


}
