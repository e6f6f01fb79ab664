/*
 * Models one line of a conflict list: a logical component, its main instance, selection flags and
 * alternative components. It converts between this model and the CORBA ConflictLine and
 * ContextResolver types. Conversion in both directions goes through ALogicalComponent's static
 * converters. filterConflictsAsLogicalComponent reduces the lines to one latest-version component
 * per logical component name. convertToCorbaContextResolver turns that reduced set into the
 * resolvers sent to the server.
 */
package com.quadetro.aris.client.serverproxy.solar.conflict;

import com.quadetro.aris.cltech.common.core.solar.ConflictLine;
import com.quadetro.aris.cltech.common.core.solar.ContextResolver;
import com.quadetro.aris.cltech.common.core.solar.LogicalComponent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class AConflict {

    /**
     * Position of the line in the conflict list. AConflictComparator sorts on it, and it does not
     * travel in ConflictLine.
     */
    private int m_nLineNumber;
    private ALogicalComponent m_logicalComponent;
    private String m_sMainInstanceId;
    private String m_sMainInstanceName;
    private boolean m_bSelectable;
    private boolean m_bSelected;

    private ALogicalComponent[] m_alternativeLogicalComponents;


    public AConflict(int pLineNumber, ALogicalComponent pLogicalComponent, String pMainInstanceId,
            String pMainInstanceName, boolean pSelectable, boolean pSelected,
            ALogicalComponent[] pAlternativeLogicalComponents) {
        m_nLineNumber = pLineNumber;
        m_logicalComponent = pLogicalComponent;
        m_sMainInstanceId = pMainInstanceId;
        m_sMainInstanceName = pMainInstanceName;
        m_bSelectable = pSelectable;
        m_bSelected = pSelected;
        // A null alternatives array becomes an empty one, so getAlternativeLogicalComponents never
        // returns null and callers can take its length directly.
        m_alternativeLogicalComponents = pAlternativeLogicalComponents == null ? new ALogicalComponent[0]
                : pAlternativeLogicalComponents;
    }

    public int getLineNumber() {
        return m_nLineNumber;
    }

    public ALogicalComponent getLogicalComponent() {
        return m_logicalComponent;
    }

    public String getMainInstanceId() {
        return m_sMainInstanceId;
    }

    public String getMainInstanceName() {
        return m_sMainInstanceName;
    }

    public boolean isSelectable() {
        return m_bSelectable;
    }

    public boolean isSelected() {
        return m_bSelected;
    }

    public boolean hasAlternatives() {
        return (m_alternativeLogicalComponents != null && m_alternativeLogicalComponents.length != 0);
    }

    public ALogicalComponent[] getAlternativeLogicalComponents() {
        return m_alternativeLogicalComponents;
    }

    /**
     * ConflictLine carries no line number, so the caller supplies it. Usually this is the index in
     * the received list.
     */
    public static AConflict convertFromCorbaConflict(ConflictLine pCorbaConflict, int pLineNumber) {
        // read possible alternatives
        ALogicalComponent[] arrAlt = new ALogicalComponent[pCorbaConflict.possibleAlternatives.length];
        int idx = 0;
        for (LogicalComponent alt : pCorbaConflict.possibleAlternatives) {
            arrAlt[idx] = ALogicalComponent.convertFromCorbaLogicalComponent(alt);
            ++idx;
        }

        // convert CORBA conflict
        ALogicalComponent component = ALogicalComponent
                .convertFromCorbaLogicalComponent(pCorbaConflict.component);

        AConflict conflict = new AConflict(pLineNumber, component, pCorbaConflict.sMainInstanceId,
                pCorbaConflict.sMainInstanceName, pCorbaConflict.bSelectable,
                pCorbaConflict.bSelected, arrAlt);

        return conflict;
    }

    public static ConflictLine convertToCorbaConflict(AConflict pConflict) {
        // Placeholder values are overwritten below. The line number is dropped because
        // ConflictLine has no field for it.
        ConflictLine line = new ConflictLine(null, "", "", false, false, null);
        line.bSelectable = pConflict.isSelectable();
        line.bSelected = pConflict.isSelected();
        line.sMainInstanceId = pConflict.getMainInstanceId();
        line.sMainInstanceName = pConflict.getMainInstanceName();
        line.component = ALogicalComponent.convertToCorbaLogicalComponent(pConflict
                .getLogicalComponent());
        line.possibleAlternatives = new LogicalComponent[pConflict
                .getAlternativeLogicalComponents().length];
        int i = 0;
        for (ALogicalComponent altAROM : pConflict.getAlternativeLogicalComponents()) {
            line.possibleAlternatives[i] = ALogicalComponent.convertToCorbaLogicalComponent(altAROM);
            ++i;
        }

        return line;
    }

    public static ContextResolver[] convertToCorbaContextResolver(final AConflict[] pConflicts) {
        return convertToCorbaContextResolver(pConflicts, false);
    }

    /**
     * Builds one resolver per component that survives the filter, copying product ID, version ID,
     * product name, version name and logical component name.
     */
    public static ContextResolver[] convertToCorbaContextResolver(final AConflict[] pConflicts,
            boolean pAllPossibleConflicts) {
        // input array contains all conflict candidates, with conflict.isSelected() indicate that
        // this should be part of the context
        // array now contains a list of all selected logical components in the context
        ALogicalComponent[] arrConflicts = filterConflictsAsLogicalComponent(pConflicts,
                pAllPossibleConflicts);

        // transform the array into corba types
        ContextResolver[] corbaContext = new ContextResolver[arrConflicts.length];
        for (int i = 0; i < arrConflicts.length; ++i) {
            corbaContext[i] = new ContextResolver("", "", "", "", "");
            corbaContext[i].sProductId = arrConflicts[i].getProductId();
            corbaContext[i].sVersionId = arrConflicts[i].getProductVersionId();
            corbaContext[i].Product = arrConflicts[i].getProductName();
            corbaContext[i].Version = arrConflicts[i].getProductVersionName();
            corbaContext[i].LogComp = arrConflicts[i].getNameOfLogicalComponent();
        }

        return corbaContext;
    }

    /**
     * Picks, per product, the component with the highest version order number, then keeps only the
     * selected lines' components or alternatives that match it. Example: a selected line has
     * component LC1 of product P with order 3 and an alternative LC2 of P with order 5. The map
     * for P holds {3, 5}, so the latest is order 5. LC1 does not match it, but LC2 does, so the
     * result is [LC2].
     */
    public static ALogicalComponent[] filterConflictsAsLogicalComponent(
            final AConflict[] pConflicts, boolean pAllPossibleConflicts) {
        // this map sorts all products to all selectable versions (TreeMap)
        final Map mapProductID2future = new HashMap();

        for (final AConflict c : pConflicts) {
            final ALogicalComponent lc = c.getLogicalComponent();
            TreeMap treeV;
            String sProductID = lc.getProductId();
            if (mapProductID2future.containsKey(sProductID)) {
                treeV = (TreeMap) mapProductID2future.get(sProductID);
            } else {
                treeV = new TreeMap();
            }

            // A line's own component counts only when the line is selected. Its alternatives are
            // added below whether or not it is selected.
            if (c.isSelected() == true) {
                treeV.put(lc.getProductVersionOrderNum(), lc);
                mapProductID2future.put(sProductID, treeV);
            }

            if (c.hasAlternatives()) {
                for (final ALogicalComponent lcAlternative : c.getAlternativeLogicalComponents()) {
                    String sProductAltID = lcAlternative.getProductId();
                    if (mapProductID2future.containsKey(sProductAltID)) {
                        treeV = (TreeMap) mapProductID2future.get(sProductAltID);
                    } else {
                        treeV = new TreeMap();
                    }

                    treeV.put(lcAlternative.getProductVersionOrderNum(), lcAlternative);
                    mapProductID2future.put(sProductAltID, treeV);
                }
            }
        }

        // Keyed by logical component name, so one entry survives per name: a later match with the
        // same name overwrites an earlier one.
        Map mapNameLC2Prod = new HashMap();
        for (String sProductID : (Set<String>) mapProductID2future.keySet()) {
            // lastKey gives the highest order number. Every map entry was put with at least one
            // component, so lastKey never meets an empty map.
            final ALogicalComponent lcLatest = (ALogicalComponent) ((TreeMap) mapProductID2future
                    .get(sProductID)).get(((TreeMap) mapProductID2future.get(sProductID)).lastKey());
            // Only selected lines contribute. A match needs the same product ID, version ID and
            // order number as the latest component.
            for (final AConflict c : pConflicts) {
                if (c.isSelected() == false) {
                    continue;
                }

                final ALogicalComponent lcNext = c.getLogicalComponent();
                if (lcNext.getProductId().equals(sProductID)
                        && lcNext.getProductVersionId().equals(lcLatest.getProductVersionId())
                        && lcNext.getProductVersionOrderNum() == lcLatest
                                .getProductVersionOrderNum()) {
                    mapNameLC2Prod.put(lcNext.getNameOfLogicalComponent(), lcNext);
                    continue;
                }

                if (pAllPossibleConflicts == false && c.hasAlternatives() == false) {
                    // unless all possible conflicts are requested, conflicts without alternatives
                    // are not checked further
                    continue;
                }

                if (c.hasAlternatives()) {
                    // Only the first alternative that matches the latest version is kept for this
                    // line.
                    for (ALogicalComponent lcAlt : c.getAlternativeLogicalComponents()) {
                        if (lcAlt.getProductId().equals(sProductID)
                                && lcAlt.getProductVersionId().equals(
                                        lcLatest.getProductVersionId())
                                && lcAlt.getProductVersionOrderNum() == lcLatest
                                        .getProductVersionOrderNum()) {
                            mapNameLC2Prod.put(lcAlt.getNameOfLogicalComponent(), lcAlt);
                            break;
                        }
                    }
                }
            }
        }

        // Values come from a HashMap, so the order of the resulting array is unspecified.
        ALogicalComponent[] arrConflicts = (ALogicalComponent[]) mapNameLC2Prod.values().toArray(
                new ALogicalComponent[0]);

        return arrConflicts;
    }

    /**
     * True as soon as any line offers an alternative. An empty list gives false.
     */
    public static boolean hasConflicts(List<AConflict> pConflictList) {
        for (AConflict conflict : pConflictList) {
            if (conflict.hasAlternatives())
            {
                return true;
            }
        }

        return false;
    }
}
