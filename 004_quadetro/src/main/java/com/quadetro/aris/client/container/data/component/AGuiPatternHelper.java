/*
 * Merges several GUI patterns into one. Scalar settings come from the first pattern, ids, names
 * and package lists are concatenated, invisible references are combined by idref, and modules and
 * their nested component references are merged recursively. The merge adds entries into lists
 * owned by the input objects, so the inputs change as well.
 */
package com.quadetro.aris.client.container.data.component;

import java.util.ArrayList;
import java.util.List;

public final class AGuiPatternHelper {
    private AGuiPatternHelper() {
    }

    /**
     * Appends each child of the second reference that is missing from the first, matching by
     * idref, and recurses into children present in both. The first reference's own child list is
     * modified. Either argument being null does nothing.
     */
    private static void mergeComponentReference(AComponentRef aComponentRef, AComponentRef aComponentRef2) {
        block2: {
            if (aComponentRef == null || aComponentRef2 == null) break block2;
            List<AComponentRef> list = aComponentRef.getComponentRefs();
            List<AComponentRef> list2 = aComponentRef2.getComponentRefs();
            for (AComponentRef aComponentRef3 : list2) {
                int n = list.indexOf(aComponentRef3);
                if (n < 0) {
                    list.add(aComponentRef3);
                    continue;
                }
                AGuiPatternHelper.mergeComponentReference(list.get(n), aComponentRef3);
            }
            aComponentRef.setComponentRefs(list);
        }
    }

    /**
     * Works like mergeComponentReference() one level up: module component references are matched
     * by idref and merged into the first module's list.
     */
    private static void mergeModule(AModule aModule, AModule aModule2) {
        block2: {
            if (aModule == null || aModule2 == null) break block2;
            List<AComponentRef> list = aModule.getComponentRefs();
            List<AComponentRef> list2 = aModule2.getComponentRefs();
            for (AComponentRef aComponentRef : list2) {
                int n = list.indexOf(aComponentRef);
                if (n < 0) {
                    list.add(aComponentRef);
                    continue;
                }
                AGuiPatternHelper.mergeComponentReference(list.get(n), aComponentRef);
            }
            aModule.setComponentRefs(list);
        }
    }

    /**
     * A module equal to one already collected is merged into that earlier object, so the surviving
     * module belongs to the first pattern that listed it and now also holds the later references.
     * The order follows first appearance.
     */
    private static ArrayList<AModule> mergeModules(ArrayList<AGuiPattern> arrayList) {
        if (arrayList == null || arrayList.size() == 0) {
            return new ArrayList<AModule>();
        }
        ArrayList<AModule> arrayList2 = new ArrayList<AModule>();
        for (AGuiPattern aGuiPattern : arrayList) {
            List<AModule> modules = aGuiPattern.getModules();
            for (AModule aModule : modules) {
                int index = arrayList2.indexOf(aModule);
                if (index < 0) {
                    arrayList2.add(aModule);
                    continue;
                }
                AGuiPatternHelper.mergeModule(arrayList2.get(index), aModule);
            }
        }
        return arrayList2;
    }

    /**
     * Adds references whose idref is not yet in the target, so the first occurrence of each id is
     * kept.
     */
    private static void mergeInvisibles(List<AComponentRef> list, List<AComponentRef> list2) {
        for (AComponentRef aComponentRef : list2) {
            if (list.contains(aComponentRef)) continue;
            list.add(aComponentRef);
        }
    }

    /**
     * With patterns "a" (packages null) and "b" (packages "x.y"), the result has id "a,b" and
     * packages "x.y", while app name, icon and other settings come from "a". A null id or name
     * adds the text "null". A null or empty list yields a new pattern with no values set.
     */
    public static AGuiPattern mergeGuiPatterns(ArrayList<AGuiPattern> arrayList) {
        AGuiPattern aGuiPattern = new AGuiPattern();
        String string = "";
        ArrayList<AComponentRef> arrayList2 = new ArrayList<AComponentRef>();
        String string2 = "";
        String string3 = "";
        if (arrayList != null && arrayList.size() > 0) {
            aGuiPattern.setAppName(arrayList.get(0).getAppName());
            aGuiPattern.setCompLogin(arrayList.get(0).getCompLogin());
            aGuiPattern.setIcon(arrayList.get(0).getIcon());
            aGuiPattern.setSplashScreen(arrayList.get(0).getSplashScreen());
            aGuiPattern.setUseDocking(arrayList.get(0).getUseDocking());
            for (AGuiPattern aGuiPattern2 : arrayList) {
                string = string + "," + aGuiPattern2.getId();
                string2 = string2 + "," + aGuiPattern2.getName();
                if (aGuiPattern2.getPackages() != null) {
                    string3 = string3 + "|" + aGuiPattern2.getPackages();
                }
                AGuiPatternHelper.mergeInvisibles(arrayList2, aGuiPattern2.getInvisibles());
            }
            aGuiPattern.setModules(AGuiPatternHelper.mergeModules(arrayList));
            // The strings start with a separator, so the first character is dropped.
            aGuiPattern.setId(string.substring(1));
            aGuiPattern.setInvisibles(arrayList2);
            aGuiPattern.setName(string2.substring(1));
            // Packages are set only if at least one pattern had them; otherwise the result keeps
            // null.
            if (string3.length() > 0) {
                aGuiPattern.setPackages(string3.substring(1));
            }
        }
        return aGuiPattern;
    }
}
