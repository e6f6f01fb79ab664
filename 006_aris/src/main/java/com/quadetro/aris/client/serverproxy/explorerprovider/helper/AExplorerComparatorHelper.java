/*
 * Builds comparators that order explorer objects in the tree. Objects of different item kinds are
 * ordered by a fixed rank from getSortKind and then by kind number. Only objects of the same kind
 * are compared by the chosen key: display text, type name, or UML type name followed by display
 * text. getComparator holds the shared kind logic, and each public factory supplies just the
 * same-kind comparison.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.helper;

import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.text.ATextHelper;

import java.util.Comparator;

/**
 * Produces the sorted trees in the Explorer!
 * 
 */
public class AExplorerComparatorHelper {
    private interface IExplorerComparatorGetter {
        int compareSameKind(IExplorerObject obj1, IExplorerObject obj2);
    }

    public static Comparator getCompareByNameAsc() {
        return getComparator(new IExplorerComparatorGetter() {
            public int compareSameKind(IExplorerObject obj1, IExplorerObject obj2) {
                return compareStrings(obj1.toString(), obj2.toString());
            }
        });
    }

    public static Comparator getCompareByTypeAsc() {
        return getComparator(new IExplorerComparatorGetter() {
            public int compareSameKind(IExplorerObject obj1, IExplorerObject obj2) {
                return compareARISTypeName(obj1, obj2);
            }
        });
    }

    private static int compareARISTypeName(IExplorerObject obj1, IExplorerObject obj2) {
        // Objects with the same item type number are ordered by their display text and objects of
        // different types by type name; if a type name can't be read, the pair counts as equal.
        if (obj1.getItemTypeNum() == obj2.getItemTypeNum()) {
            return compareStrings(obj1.toString(), obj2.toString());
        }
        try {
            return compareStrings(obj1.getTypeName(), obj2.getTypeName());
        } catch (AMethodException ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    public static Comparator getCompareByUMLTypeAsc() {
        return getComparator(new IExplorerComparatorGetter() {
            public int compareSameKind(IExplorerObject obj1, IExplorerObject obj2) {
                // A tie on the UML type name falls back to the display text.
                int result =
                        compareStrings(
                                AUMLHelper.getUMLTypeName(obj1, ALocale.getInterfaceLocale(null)),
                                AUMLHelper.getUMLTypeName(obj2, ALocale.getInterfaceLocale(null)));

                if (0 != result) {
                    return result;
                } else {
                    return compareStrings(obj1.toString(), obj2.toString());
                }
            }
        });
    }

    public static Comparator getCompareForTreeNodes() {
        return getCompareByNameAsc();
    }

    /**
     * Ranks the item kinds; kinds with a higher rank are sorted first.
     * 
     */
    public static int getSortKind(IExplorerObject obj) {
        // Kinds that aren't listed get rank 0 and so sort after every listed kind; kind 10003
        // (rank 6), for example, comes before kind 30002 (rank 1).
        switch (obj.getItemKindNum()) {
        case 10003:
            return 6;

        case 10005:
            return 5;

        case 10017:
            return 4;

        case 10009:
            return 3;

        case 10018:
            return 2;

        case 30002:
            return 1;

        default:
            return 0;
        }
    }

    private static Comparator getComparator(final IExplorerComparatorGetter compGetter) {
        return new Comparator() {
            public int compare(Object o1, Object o2) {
                IExplorerObject obj1 = (IExplorerObject) o1;
                IExplorerObject obj2 = (IExplorerObject) o2;

                // A null on either side makes the pair compare as equal.
                if ((obj1 == null) || (obj2 == null)) {
                    return 0;
                }

                if (obj1.getItemKindNum() == obj2.getItemKindNum()) {
                    return compGetter.compareSameKind(obj1, obj2);
                } else {
                    // The higher rank comes first: ranks 6 against 5 give -1, so obj1 is placed
                    // first. With equal ranks, as for two unlisted kinds, the smaller kind number
                    // comes first.
                    if (getSortKind(obj1) != getSortKind(obj2)) {
                        return ((getSortKind(obj1) < getSortKind(obj2)) ? 1 : -1);
                    }
                    return ((obj1.getItemKindNum() < obj2.getItemKindNum()) ? -1 : 1);
                }
            }
        };
    }

    private static int compareStrings(String str1, String str2) {
        return ATextHelper.compareStrings(str1, str2);
    }
}
