/*
 * Immutable value that pairs a symbol number with active and ad-hoc flags, plus static helpers
 * that convert, sort and search lists of such symbols. Equality and hashing use the number and the
 * ad-hoc flag but not the active flag, so a symbol copied with newSymbol still equals the
 * original. Sorting puts placeable symbols first and orders the rest by display name.
 */
package com.quadetro.aris.common.designerbase.bpmn.helper;

import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMN2Method;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ASymbol {

    public final int symbolNum;
    public final boolean isAdHoc;
    public final boolean isActive;

    /**
     * Defaults to active and not ad hoc.
     */
    private ASymbol(int symbolNum) {
        this(symbolNum, true, false);
    }

    private ASymbol(int symbolNum, boolean isActive, boolean isAdHoc) {
        this.symbolNum = symbolNum;
        this.isAdHoc = isAdHoc;
        this.isActive = isActive;
    }

    /**
     * Matches symbols of either ad-hoc kind. It needs one entry that has the number and is active
     * itself.
     */
    public static boolean containsActiveSymbol(List<ASymbol> symbols, int symbolNum) {
        for (ASymbol symbol : symbols) {
            if (symbol.symbolNum == symbolNum && symbol.isActive) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsActiveSymbol(List<ASymbol> symbols) {
        for (ASymbol symbol : symbols) {
            if (symbol.isActive) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ASymbol aSymbol = (ASymbol) o;

        // isActive is deliberately not compared. It is also kept out of hashCode, so hashing
        // agrees with equals.
        if (isAdHoc != aSymbol.isAdHoc) return false;
        return symbolNum == aSymbol.symbolNum;

    }

    @Override
    public int hashCode() {
        int result = symbolNum;
        result = 31 * result + (isAdHoc ? 1 : 0);
        return result;
    }

    public static ASymbol createSymbol(int symbolNum, boolean active) {
        return new ASymbol(symbolNum, active, false);
    }

    /**
     * Package-private, and ad-hoc symbols are always created active.
     */
    static ASymbol createAdHocSymbol(int symbolNum) {
        return new ASymbol(symbolNum, true, true);
    }

    public static ASymbol createSymbol(int symbolNum) {
        return new ASymbol(symbolNum);
    }

    @Override
    public String toString() {
        return "Symbol: " + symbolNum
               + " isActive: " + isActive
               + " isAdHoc: " + isAdHoc;
    }

    /**
     * BPMN 2 symbols with a type attribute get their name from the resource bundle. If that
     * throws, the stack trace is printed and the name falls back to the method's own symbol name.
     */
    public String getSymbolName(IMethod method, IResourceBundle resourceBundle) {
        ABPMN2Method bpmnMethod = ABPMN2Method.getBPMNMethod(method);
        if (bpmnMethod.hasTypeAttributeNum(symbolNum)) {
            try {
                return bpmnMethod.getName(resourceBundle, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return method.getSymbolName(symbolNum);
    }

    /**
     * Sorts a copy, so the caller's list is left unchanged.
     */
    public static List<ASymbol> getSortedList(List<ASymbol> symbolNums, IDesignerModel model, IResourceBundle bundle) {
        ArrayList<ASymbol> symbols = new ArrayList<ASymbol>(symbolNums);
        Collections.sort(symbols, createComparator(model, bundle));
        return symbols;
    }

    private static Comparator<ASymbol> createComparator(IDesignerModel model, IResourceBundle bundle) {
        return new ASymbolsComparator(model, bundle);
    }

    public ASymbol newSymbol(boolean isActive) {
        return new ASymbol(symbolNum, isActive, isAdHoc);
    }

    /**
     * Drops the flags, so ad-hoc and active information is lost.
     */
    public static List<Integer> convertToSymbolNums(List<ASymbol> symbols) {
        List<Integer> symbolNums = new ArrayList<Integer>(symbols.size());
        for (ASymbol symbol : symbols) {
            symbolNums.add(symbol.symbolNum);
        }
        return symbolNums;
    }

    /**
     * Every produced symbol is active and not ad hoc.
     */
    public static List<ASymbol> convertToSymbols(Collection<Integer> symbolNums) {
        List<ASymbol> symbols = new ArrayList<ASymbol>(symbolNums.size());
        for (Integer symbolNum : symbolNums) {
            symbols.add(createSymbol(symbolNum));
        }
        return symbols;
    }

    private static class ASymbolsComparator implements Comparator<ASymbol> {
        private final IDesignerModel m_model;
        private final IResourceBundle m_bundle;

        public ASymbolsComparator(IDesignerModel model, IResourceBundle bundle) {
            this.m_model = model;
            this.m_bundle = bundle;
        }

        @Override
        public int compare(ASymbol symbol1, ASymbol symbol2) {
            int symbolNum1 = symbol1.symbolNum;
            int symbolNum2 = symbol2.symbolNum;
            // Equal numbers compare as 0 even when the ad-hoc flags differ.
            if (symbolNum1 == symbolNum2) {
                return 0;
            }
            boolean placeable1 = isPlaceable(symbolNum1);
            boolean placeable2 = isPlaceable(symbolNum2);
            if (placeable1 != placeable2) {
                return placeable1 ? -1 : 1;
            }
            // Placeable symbols tie with each other, and Collections.sort is stable, so they keep
            // their input order. Example: non-placeable "Task", placeable P and non-placeable
            // "Event" sort to P, "Event", "Task".
            if (placeable1) {
                return 0;
            }
            // Names are looked up again on each comparison, not cached.
            return ATextHelper.compareStrings(symbol1.getSymbolName(m_model.getIMethod(), m_bundle), symbol2.getSymbolName(m_model.getIMethod(), m_bundle));
        }

        private boolean isPlaceable(int symbolNum) {
            return AMethodHelper.isPlaceable(m_model.getIMethod(), m_model.getTypeNum(), symbolNum, true);
        }
    }
}
