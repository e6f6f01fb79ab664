package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IAttributeMethExtensionInfo;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;
import com.quadetro.aris.common.method.logic.AMethodException;

import java.util.ArrayList;

/**
 * Klasse, mit der der Attributpfad erzeugt wird.
 */
public class AAttributePathCreator {
    /**
     * Liefert den Gruppenpfad eines Attributs.
     * @see #getPath(AAttributePathCache, int, IConfigMethod)
     */
    public static String getPath(IAttributeMethExtensionInfo info) {
        return getPath(info.getAttributePathCache(),
            info.getTypeNum(), info.getConfigMethod());
    }

    /**
     * Liefert den Gruppenpfad eines Attributs.
     * @param cache Cache der Attributgruppenpfade.
     * @param attrNum Nummer des Attributs, von dem der Pfad ausgegeben wird.
     * @param method Konfigurationsmethode.
     * @return Pfade der Parents, durch "; " getrennt.
     */
    public static String getPath(AAttributePathCache cache, int attrNum, IConfigMethod method) {
        // Each parent contributes its full path from the top group down, joined by "; ": e.g.
        // parent A below group R and parent B give "\R\A; \B".
        StringBuffer sGrpPath = new StringBuffer();
        ArrayList parents = cache.getParents(attrNum);
        for(int i = 0; i < parents.size(); i++) {
            AParentInfo parent = (AParentInfo) parents.get(i);

            if(method.getMethod().isUserDefinedAttrType(parent.getTypeNum())) {
                try {
                    if(method.getMethod().getUserDefinedAttributeGUID(parent.getTypeNum()) == null) {
                        sGrpPath.append(
                            getSeparator(i == 0) + getCompleteGroupPath(cache, parent, method));
                        continue;
                    }
                }
                catch(AMethodException e){
                    // Parent zuruecksetzen und mit dem bisherigen Pfad abbrechen.
                    parent.setParentTypeNum(0);
                    // The parent number is set to 0 on the cached object before its path is
                    // appended, and all remaining parents are skipped.
                    sGrpPath.append(
                        getSeparator(i == 0) + getCompleteGroupPath(cache, parent, method));
                    break;
                }
            }
            sGrpPath.append(
                getSeparator(i == 0) + getCompleteGroupPath(cache, parent, method));
        }

        return sGrpPath.toString();
    }

    /**
     * Ermittelt den kompletten Pfad mit allen Hierarchieelementen als String.
     */
    public static String getCompleteGroupPath(AAttributePathCache cache,
        AParentInfo selObj, IConfigMethod method) {

        StringBuffer groupPath = new StringBuffer();

        ArrayList parents = cache.getParents(
            selObj.getTypeNum());

        // Ancestors are appended before this node's name, so the path reads from the top group
        // down; recursion ends at types with no parents.
        for (int i = 0; i < parents.size(); i++) {
            groupPath.append(getCompleteGroupPath(cache, (AParentInfo) parents.get(i), method));
        }

        addChild(groupPath, selObj.getParentName());
        return groupPath.toString();
    }

    /**
     * Haengt einen Knotennamen mit vorangestelltem Pfadtrenner an.
     */
    public static void addChild(StringBuffer groupPath, String sNodeName) {
    	// Every segment, including the first, starts with a backslash.
    	groupPath.append("\\" + sNodeName);
    }

    /**
     * Trenner zwischen den Pfaden mehrerer Attributgruppen.
     */
    private static String getSeparator(boolean isFirst) {
    	return (isFirst) ? "" : "; ";
    }
}
