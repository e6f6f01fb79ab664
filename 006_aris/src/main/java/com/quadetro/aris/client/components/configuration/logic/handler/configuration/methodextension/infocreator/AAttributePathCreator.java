/*
 * Builds display paths for an attribute type from the parent groups in an AAttributePathCache.
 * Each parent is expanded recursively up through its own parents, so ancestor names come first,
 * each preceded by a backslash. The parents' paths are then joined with "; ".
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.infocreator;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.IAttributeMethExtensionInfo;
import com.quadetro.aris.client.serverproxy.configuration.IConfigMethod;

import java.util.ArrayList;

public class AAttributePathCreator {

	/**
	 * Erzeugt den Attributpfad des über
	 * <code>getTypeNum</code> gelieferten Attributtyps.
	 *
	 * @return Attributpfad des Attributtyps.
	 */
	public static String getPath(IAttributeMethExtensionInfo attrItemHandler) {
	    // Convenience overload that takes the cache, type number and config method from the info.
	    return getPath(attrItemHandler.getAttributePathCache(), attrItemHandler.getTypeNum(),
                attrItemHandler.getConfigMethod());
	}

    public static String getPath(AAttributePathCache attributePathCache, int typeNum, IConfigMethod cfgMethod) {
		StringBuffer pathBuffer = new StringBuffer();
		// One path segment is built for each direct parent of the type. No parents gives "".
		ArrayList parents = attributePathCache.getParents(typeNum);
		for (int count = 0; count < parents.size(); count++) {
			AParentInfo parent = (AParentInfo) parents.get(count);
			// The first parent gets no separator. For example, parents G1 (under G0) and G2 give
			// "\G0\G1; \G2".
			pathBuffer.append(getSeparator(0 == count)
					+ getCompleteGroupPath(attributePathCache, parent, cfgMethod));
		}
		return pathBuffer.toString();
	}

	public static String getCompleteGroupPath(AAttributePathCache attributePathCache, AParentInfo parent,
			IConfigMethod cfgMethod) {
		StringBuffer pathBuffer = new StringBuffer();
		// Ancestors are appended before the parent's own name. Several grandparents are
		// concatenated with no separator between them. The recursion stops only where getParents
		// returns an empty list.
		ArrayList parents = attributePathCache.getParents(parent.getTypeNum());
		for (int count = 0; count < parents.size(); count++) {
			AParentInfo groupInfo = (AParentInfo) parents.get(count);
			pathBuffer.append(getCompleteGroupPath(attributePathCache, groupInfo, cfgMethod));
		}
		// The parent's own name always comes last.
		addChild(pathBuffer, parent.getParentName());
		return pathBuffer.toString();
	}

	public static void addChild(StringBuffer pathBuffer, String child) {
		String separator = "\\";
		// Every name, including the first, is prefixed with a backslash.
		pathBuffer.append(separator + child);
	}

	private static String getSeparator(boolean isFirstCall) {
		String separator = "; ";
		// The separator is left off only when the first flag is set.
		return (isFirstCall) ? "" : separator;
	}
}
