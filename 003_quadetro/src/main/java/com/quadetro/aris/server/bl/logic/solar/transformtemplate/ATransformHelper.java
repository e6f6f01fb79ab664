/*
 * Static helpers that read and write typed attribute values on ARIS objects and check for user
 * cancellation. Every getter and setter first resolves the language for the attribute: the
 * attribute's language type from the current method's attribute table selects the manager's
 * language, its language-independent language or its language family, and the net turns that OID
 * into an ILanguage. The attribute definition is then fetched in that language and cast to the
 * text, long or GUID type. Callers can use doProgress between steps; it turns a refused progress
 * update into a cancel exception.
 */
package com.quadetro.aris.server.bl.logic.solar.transformtemplate;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;

public class ATransformHelper {

    public static ILanguage getLanguage(final IUserObjectNet net, final int attrID) throws AULException , ATransformException {
    	// Resolves the language OID for the attribute and asks the net for the matching object;
    	// the cast assumes that object is an ILanguage.
    	return (ILanguage) net.getArisObject(getLanguageOIDForAttr(net.getManager(), attrID));
    }

    private static IOID getLanguageOIDForAttr(IUserObjectManager uom, int attrID) throws ATransformException {
		// 0: language dependent, 1: language independent, 2: language family
		switch (getLanguageTypeForAttr(uom, attrID)) {
			case 0:
				return uom.getLanguage();
			case 1:
				return uom.getIndependantLanguage();
			case 2:
				return uom.getLanguageFamily();
		}

		// Reached for any language type other than 0, 1 or 2; getLanguage then passes this null
		// OID to getArisObject.
		return null;
	}

	private static int getLanguageTypeForAttr(IUserObjectManager uom, int attrID) throws ATransformException {
        try {
        	// Reads the LanguageIndep field of the attribute's type-table entry in the manager's
        	// current method; this is the 0, 1 or 2 value switched on above.
        	return uom.getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(attrID).LanguageIndep;
		} catch (AMethodException e) {
			e.printStackTrace();
			// A null message is replaced by an empty string before wrapping; the method exception
			// is kept as the cause and the code is cannotbe.
			String sMessage = e.getMessage() != null ? e.getMessage() : "" ;
            throw new ATransformException(ATransformException.EXCEPTIONIDS.cannotbe, sMessage,e);
		}
	}

	public static String getTextAttr(IAttrDefObject source, int nAttributeID) throws AULException, ATransformException {
        // The cast throws ClassCastException if the definition is not a text attribute; a missing
        // attribute yields null, and the method then returns an empty string.
        IAttrTextDef attr = (IAttrTextDef)source.getAttrDef(nAttributeID, getLanguage(source.getNet(),nAttributeID));
        if(attr != null) {
            return attr.getText();
        }
        return "";
    }

    public static IGUID getGuidAttr(IAttrDefObject source, int nAttributeID) throws AULException, ATransformException {
        // Returns null when the object has no such attribute in the resolved language.
        IAttrGUIDAndLongDef attr = (IAttrGUIDAndLongDef)source.getAttrDef(nAttributeID, getLanguage(source.getNet(),nAttributeID));
        if(attr != null) {
            return attr.getGUID();
        }
        return null;
    }

    public static int getLongAttr(IAttrDefObject source, int nAttributeID) throws AULException, ATransformException {
        // A missing attribute reads as 0, so a caller cannot tell it apart from a stored 0.
        IAttrLongDef attr = (IAttrLongDef)source.getAttrDef(nAttributeID, getLanguage(source.getNet(),nAttributeID));
        if(attr != null) {
            return attr.getInt();
        }
        return 0;
    }

    public static void setTextAttr(IAttrDefObject target, int nAttributeID, String sText) throws AULException, ATransformException {
        // Setters change only a definition that getAttrDef already returns; when it yields null
        // the value is silently dropped and no error is raised.
        IAttrTextDef attr = (IAttrTextDef)target.getAttrDef(nAttributeID, getLanguage(target.getNet(),nAttributeID));
        if(attr != null) {
            attr.setText(sText);
        }

    }

    public static void setLongAttr(IAttrDefObject target, int nAttributeID, int nValue) throws AULException, ATransformException {
        IAttrLongDef attr = (IAttrLongDef)target.getAttrDef(nAttributeID, getLanguage(target.getNet(),nAttributeID));
        if(attr != null) {
            attr.setInt(nValue);
        }
    }

    public static void setGuidAttr(IObjDef target, int nAttributeID, IGUID guid) throws AULException, ATransformException {
        // Takes an IObjDef rather than an IAttrDefObject, but resolves the language and the
        // attribute the same way as the other setters.
        IAttrGUIDAndLongDef attr = (IAttrGUIDAndLongDef)target.getAttrDef(nAttributeID, getLanguage(target.getNet(),nAttributeID));
        if(attr != null) {
            attr.setGUID(guid);
        }
    }

	public static void doProgress(final String sClassName, final ATransformState state) throws ATransformException {
		IWritableProgress progress = state.getProgress();
		// pending returning false counts as a cancel request, and with no progress object
		// cancellation is never checked. The cancel is logged as INFO, so it sets neither the
		// error nor the warning flag, and the exception carries no message or cause.
		if(progress != null && !progress.pending((byte) 0, sClassName)) {
	        state.getLogfile().addMessage(state.getResourceString("ID_LOG_ERROR_CANCELED_BY_USER.ERR"), ATransformLogFile.INFO);
	        throw new ATransformException(ATransformException.EXCEPTIONIDS.canceled_by_user,null,null);
		}
	}

}
