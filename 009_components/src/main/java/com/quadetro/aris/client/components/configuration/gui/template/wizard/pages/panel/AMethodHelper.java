package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.serverproxy.configuration.common.ICxnInfoHelper;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.CxnBaseTypeTextPosTbl;
import com.quadetro.arismethod.content.schema.CxnStyleTbl;
import com.quadetro.arismethod.content.schema.ObjTypeTextPosTbl;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Helper methods for querying the method for symbols and connections.
 */
public class AMethodHelper {

    /**
     * Checks whether the symbol with the given Symbol number is colorable.
     * 
     * @param symbolNum
     *            Symbol number
     * @return true if the symbol is colorable, false if not or on error
     */
    public static boolean isSymbolColorable(int symbolNum, IMethod method) {
        // Falls back to false when the method lookup throws.
        boolean cellColorable = false;
        try {
            cellColorable = method.getSymbolTblEntry(symbolNum).Colorable;
        } catch (AMethodException e) {
            AClientDebug.println("Warning: Problem with Method in isSymbolColorable! " + e.getLocalizedMessage());
        }
        return cellColorable;
    }

    /**
     * Liefert den ersten Style für die Verbindung mit der gegebenen CxnBaseTypeNum zurück.
     * 
     * @param cxnBaseTypeNum CxnBaseTypeNum für die der gegebene CxnStyle bestimmt werden soll
     * @param cxnHelper ICxnInfoHelper
     * @return CxnStyleTbl für den ersten Style, null wenn nicht vorhanden 
     */
    public static CxnStyleTbl getCxnStyleTbl(int cxnBaseTypeNum, ICxnInfoHelper cxnHelper) {
        // The helper's object types are passed as both source and target sets, so a connection
        // between any two of those types qualifies.
        final int cxnStyleNum = AMethodHelper.getFirstCxnStyleNum(cxnBaseTypeNum, cxnHelper.getMethod(), cxnHelper
                .getObjTypes(), cxnHelper.getObjTypes());
        // -1 means no matching connection exists, so there is no style to look up.
        if (-1 == cxnStyleNum) {
            return null;
        }
        try {
            return cxnHelper.getMethod().getCxnStyleTblEntry(cxnStyleNum);
        } catch (AMethodException methodex) {
            AClientDebug.println("Warning: Problem with Method in getCxnStyleTbl for CxnBaseTypeNum: " + cxnBaseTypeNum);
            AClientDebug.printStackTrace(methodex);
            return null;
        }
    }

    /**
     * Liefert die Nummer des ersten Styles für die Verbindung mit der gegebenen CxnBaseTypeNum zurück.
     * 
     * @param cxnBaseTypeNum CxnBaseTypeNum
     * @param method IMethod
     * @param sourceObjTypes Quell-Objekttypen
     * @param targetObjTypes Ziel-Objekttypen
     * @return Style-Nummer oder -1
     */
    private static int getFirstCxnStyleNum(int cxnBaseTypeNum, IMethod method, int[] sourceObjTypes,
            int[] targetObjTypes) {
        // getCxns may return null or an empty set; both yield -1.
        final Set avalaiblePossibilities = getCxns(cxnBaseTypeNum, method, sourceObjTypes, targetObjTypes);
        if (null == avalaiblePossibilities || avalaiblePossibilities.isEmpty()) {
            // possibility can be null or empty
            return -1;
        }
        // Which entry counts as first is decided by the iteration order of the set returned by
        // getCxns.
        IConnectionMethod.ResultStruct connectionEntry = (IConnectionMethod.ResultStruct) avalaiblePossibilities
                .iterator().next();
        // The allowed style is looked up from the entry's m_nMTN, m_nSSN and m_nDSN together with
        // the base type.
        return (method.getAllowedCxnStyle(connectionEntry.m_nMTN, connectionEntry.m_nSSN, connectionEntry.m_nDSN,
                cxnBaseTypeNum));
    }

    private static Set getCxns(int cxnBaseTypeNum, IMethod method, int[] sourceObjTypes, int[] targetObjTypes) {
        return method.getCxns(cxnBaseTypeNum, AArrayConverter.getSet(sourceObjTypes), AArrayConverter.getSet(
                targetObjTypes));
    }

    /**
     * Is it allowed to use the attribute to determin the symbol to place in the diagram
     * 
     * @param attrTypeNum
     *            AttrTypeNum
     * @param aMethod
     *            IMethod
     * @return false if the attribute is not allowed as symbol numbers in the model
     */
    public static boolean isAttrAsSymbolAllowed(int attrTypeNum, IMethod aMethod) {
        try {
            // A non-zero SymbolFlag means allowed. Lookup failures return false.
            return 0 != aMethod.getAttrTypeTblEntry(attrTypeNum).SymbolFlag;
        } catch (AMethodException me) {
            AClientDebug.println("Warning: Problem with Method in isAttrAsSymbolAllowed!");
            AClientDebug.printStackTrace(me);
            return false;
        }
    }

    /**
     * Einplatzierte Attribute einer Verbindung
     * @param cxnBaseTypeNum
     * @param method
     * @return <Integer(attrTypeNum) , Integer(placement)> die an dieser Stelle platziert werden können
     */
    public static HashMap getdefaultPlacedAttributesForConnection(int cxnBaseTypeNum, IMethod method) {
        // Entries whose lookup throws are skipped silently, as are attributes that fail
        // isAllowedAttr. If an attribute type occurs twice, the later position replaces the
        // earlier one.
        HashMap attrPlacement = new HashMap();
        Iterator defPosIter = method.getDefaultPlacedCxnAttributes(cxnBaseTypeNum).iterator();
        while (defPosIter.hasNext()) {
            try{
                CxnBaseTypeTextPosTbl next = method.getCxnBaseTypeTextPosTblEntry(cxnBaseTypeNum, (Integer) defPosIter.next());
                if (method.isAllowedAttr(10008, cxnBaseTypeNum, next.AttrTypeNum )) {
                    attrPlacement.put(AIntegerFactory.create(next.AttrTypeNum), AIntegerFactory.create(next.Pos));
                }
            }catch (AMethodException e) {
            }
        }
        return attrPlacement;
    }
    /**
     * Einplatzierte Attribute eines Symbols
     * @param symbolNum
     * @param method
     * @return <Integer(attrTypeNum) , Integer(placement)> die an dieser Stelle platziert werden können
     */
    public static HashMap getdefaultPlacedAttributesForSymbol(int symbolNum, IMethod method) {
        // Keys are attribute type numbers and values are positions. For a repeated attribute type,
        // the last entry's position is kept.
        ObjTypeTextPosTbl [] objTypePos =    method.getDefaultTextPos(symbolNum);
        HashMap attrStringNumMap = new HashMap();
        for (int i = 0; i < objTypePos.length; i++) {
            ObjTypeTextPosTbl entry = objTypePos[i]; 
            if (method.isAllowedAttr(10009, entry.ObjTypeNum, entry.AttrTypeNum))
                attrStringNumMap.put(AIntegerFactory.create(entry.AttrTypeNum), AIntegerFactory.create(entry.Pos));
        }
        return attrStringNumMap;
    }
    /**
     * Ist für den gegebenen AttrTypeNum eine Platzierung im Symbol möglich
     * @param symbolNum
     * @param attrTypeNum
     * @param method
     * @return true, wenn möglich
     */
    public static boolean isDefaultPlacedAttributesForSymbol(int symbolNum, int attrTypeNum, IMethod method){
        // Builds the full symbol map on every call and only checks whether the attribute type is a
        // key.
        HashMap defPlacedForSymbol = AMethodHelper.getdefaultPlacedAttributesForSymbol(symbolNum, method);
        if (defPlacedForSymbol.keySet().contains(AIntegerFactory.create(attrTypeNum))) {
            return true;
        }
        return false;
    }
    

}
