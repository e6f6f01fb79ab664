/*
 * Translates user-defined model and symbol type numbers to GUID strings and back, using the method
 * extension obtained from the configuration factory at construction. Both directions branch on
 * objDefId: 10005 selects the model lookups, and any other value selects the symbol lookups. When
 * no GUID is mapped or the lookup fails, the type number's decimal string stands in for the GUID.
 * On the way back that string is parsed as a number, so a type written without a GUID still
 * round-trips.
 */
package com.quadetro.aris.server.bl.logic.semanticcheck;

import com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AScriptTypeInfoHelper;
import com.quadetro.aris.server.config.AConfigFactory;
import com.quadetro.aris.server.config.IMethodExtension;

public class AConvertGUID implements AScriptTypeInfoHelper.IConvertGUID {
    IMethodExtension m_iMethExt;

    /**
     * Wraps a configuration failure in SemanticCheckException, using the original's hash code as
     * the numeric argument and keeping it as the cause.
     */
    AConvertGUID() throws SemanticCheckException {
        try {
            m_iMethExt = AConfigFactory.create().getIMethodExtension();
        } catch (AConfigurationProviderException e) {
            throw (SemanticCheckException) new SemanticCheckException(
                                    e.hashCode(),
                                    e.getMessage()).initCause(e);
        }
    }

    /**
     * Never throws for a missing mapping; for example, type 42 with no stored GUID, or with a
     * configuration error, yields "42".
     */
    public String getUserDefinedTypeGUID(int objDefId, int objTypeNum) {
        String sRet;
        try {
            if (objDefId==10005) {
                // Model GUIDs
                IGUID iGuid= m_iMethExt.getUserDefModelGUID(objTypeNum);
                sRet = (iGuid==null) ? String.valueOf(objTypeNum) : iGuid.toString();
            } else {
                // Symbol GUIDs
                IGUID iGuid= m_iMethExt.getUserDefSymbolGUID(objTypeNum);
                sRet = (iGuid==null) ? String.valueOf(objTypeNum) : iGuid.toString();
            }
        } catch (AConfigurationProviderException ex){
            // no mapping available, use the plain type number
            sRet = String.valueOf(objTypeNum);
        }
        return sRet;
    }

    public int getUserDefinedTypeNum(int objDefId, String sObjTypeGUID) {
        if (objDefId==10005) {
            // Model GUIDs
            try {
                // Any Throwable, including a malformed GUID string or a failed lookup, falls
                // through to numeric parsing, so "42" yields 42.
                return m_iMethExt.getUserDefModelTypeNum(new AArisGUIDFactory().createGUID(sObjTypeGUID));
            } catch (Throwable ex) {
                // fall back to a plain numeric type string
                try {
                    return Integer.parseInt(sObjTypeGUID);
                } catch (NumberFormatException ex2) {
                    ADebug.printStackTrace(ex2);
                    // Input that is neither a resolvable GUID nor an integer maps to type 1 after
                    // the parse error is printed.
                    return 1; // Default User-defined Model Type
                }
            }
        } else {
             // Symbol GUIDs
            try {
                return m_iMethExt.getUserDefSymbolNum(new AArisGUIDFactory().createGUID(sObjTypeGUID));
            } catch (Throwable ex) {
                // fall back to a plain numeric type string
                try {
                    return Integer.parseInt(sObjTypeGUID);
                } catch (NumberFormatException ex2) {
                    ADebug.printStackTrace(ex2);
                    // Same default as the model branch: unparsable symbol input becomes type 1.
                    return 1; // default type number
                }
            }
        }
    }
}
