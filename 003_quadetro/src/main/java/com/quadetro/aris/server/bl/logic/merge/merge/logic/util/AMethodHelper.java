/*
 * Resolves connection names, symbol numbers, model type numbers and attribute type numbers through
 * the method instance. The three number lookups share one pattern: when the record carries a GUID,
 * the method's user-defined number for that GUID wins. If the GUID is null or the lookup throws,
 * the number stored in the record is returned instead. The name lookup logs any failure and falls
 * back to a localized unnamed text.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.logic.util;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAttrDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjOccRec;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AMethodHelper {

    /**
     * Any exception from the table lookup, including an unknown base type number, is logged as
     * severe rather than thrown, and the bundle's ID_UNNAMED.STR text is returned instead.
     */
    public static String getMethodCxnActiveName(int cxnBaseTypeNum, IMethodInstance methodInstance, IResourceBundle resourceBundle) {
        try {
            return methodInstance.getIConnectionMethod().getCxnBaseTypeTblEntry(cxnBaseTypeNum).CxnBaseTypeActiveName;
        }
        catch (Exception e) {
            Logger lgr = Logger.getLogger("com.quadetro.aris.server.Exceptions");
            lgr.log(Level.SEVERE, "Exception!", e);
        }
        return resourceBundle.getString("ID_UNNAMED.STR");
    }

    public static int getSymbolNum(IObjOccRec objOccRec, IMethodInstance methodInstance) {
        int symbolNum = objOccRec.getDefSymbolNum();
        return getSymbolNum(objOccRec.getSymbolGUID(), symbolNum, methodInstance);
    }

    /**
     * The exception is swallowed on purpose, so a GUID the method cannot resolve still yields the
     * symbol number stored in the occurrence record.
     */
    private static int getSymbolNum(IGUID symbolGUID, int symbolNum, IMethodInstance methodInstance) {
        if (symbolGUID != null) {
            try {
                return methodInstance.getIMiscMethod().getUserDefinedSymbolNum(symbolGUID);
            }
            catch (Exception e) {
            }
        }
        return symbolNum;
    }

    public static int getModelTypeNum(IModelRec modelRec, IMethodInstance methodInstance) {
        int typeNum = modelRec.getTypeNum();
        return getModelTypeNum(modelRec.getTypGUID(), typeNum, methodInstance);
    }

    private static int getModelTypeNum(IGUID typeGUID, int typeNum, IMethodInstance methodInstance) {
        if (typeGUID != null) {
            try {
                return methodInstance.getIMiscMethod().getUserDefinedModelTypeNum(typeGUID);
            }
            catch (Exception e) {
            }
        }
        return typeNum;
    }

    /**
     * Follows the same fallback as the symbol and model lookups, but reads the stored type number
     * from the record only after the GUID path has failed.
     */
    public static int getAttrTypeNum(IAttrDefRec attrDefRec, IMethodInstance methodInstance) {
        IGUID typeGUID = attrDefRec.getTypeGUID();
        if (typeGUID != null) {
            try {
                return methodInstance.getIMiscMethod().getUserDefinedAttributeTypeNum(typeGUID);
            }
            catch (Exception e) {
            }
        }
        return attrDefRec.getAttrTypeNum();
    }
}
