/*
 * Models one satellite column of the wizard: a symbol, column names per locale and a set of
 * selected connections, backed by an ASmartDesignProfile. getAllowedCxns subtracts the selected
 * set from the profile's candidates, and the two move methods shift connections into or out of
 * that set. init stores a default name under the method locale, built from the symbol or from a
 * selected connection. getRowValues reads the name for that same locale.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model;

import com.quadetro.framework.gui.table.value.ITableValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ASatellite {

    private ASmartDesignProfile m_smartDesignProfile;
    /**
     * Values may be null or blank; hasColumnName treats both as missing.
     */
    private Map<Locale, String> m_columnNames = new HashMap<Locale, String>();
    /**
     * Membership relies on AConnection equality by combination, so two connections with equal
     * combinations occupy one slot.
     */
    private Set<AConnection> m_selectedCxns = new HashSet<AConnection>();
    private ASymbol m_satelliteSymbol;

    public ASatellite(ASymbol satelliteSymbol, ASmartDesignProfile smartDesignProfile) {
        m_smartDesignProfile = smartDesignProfile;
        m_satelliteSymbol = satelliteSymbol;
    }

    public void setColumnName(Locale locale, String columnName) {
        m_columnNames.put(locale, columnName);
    }

    public String getColumnName(Locale locale) {
        return m_columnNames.get(locale);
    }

    public Set<AConnection> getSelectedCxns() {
        // Returns the live set, so callers' changes alter this satellite's equality and hash.
        return m_selectedCxns;
    }

    public void setSatelliteSymbol(ASymbol satelliteSymbol) {
        m_satelliteSymbol = satelliteSymbol;
    }

    public Collection<AConnection> getAllowedCxns(ASatellite satellite) {

        // Candidates are looked up for the satellite passed in, which need not be this one; the
        // selected connections are removed from the returned collection itself.
        Collection satelliteCxnsBySymbol = m_smartDesignProfile.getSatelliteCxnsBySymbol(satellite);
        satelliteCxnsBySymbol.removeAll(m_selectedCxns);
        return satelliteCxnsBySymbol;
    }

    public ASymbol getSatelliteSymbol() {
        return m_satelliteSymbol;
    }

    public ASmartDesignProfile getSmartDesignProfile() {
        return m_smartDesignProfile;
    }

    public boolean hasColumnName() {
        Collection<String> values = m_columnNames.values();
        for (String value : values) {
            // A whitespace-only name counts as absent.
            if (value != null && !"".equals(value.trim())) {
                return true;
            }
        }
        return false;
    }

    public ITableValue[] getRowValues() {
        ITableValue[] values = new ITableValue[1];
        Locale methodLocale =
                m_smartDesignProfile.getComponent().getContainer().getLocaleController().getMethodLocale();
        // Yields null when no name exists for the method locale, which ADefaultTableValue shows as
        // empty text.
        values[0] = new ADefaultTableValue(getColumnName(methodLocale));
        return values;
    }

    private String buildDefaultName() {
        if (m_selectedCxns.isEmpty()) {
            return m_satelliteSymbol.getName();
        } else {
            // HashSet iteration order is unspecified, so with several selections any one of them
            // may supply the name.
            AConnection iterator = m_selectedCxns.iterator().next();
            return iterator.getDefaultName();
        }
    }

    public Map<Locale, String> getColumnNames() {
        return m_columnNames;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ASatellite)) return false;

        ASatellite aSatellite = (ASatellite) o;

        // Equality uses the symbol and the selected set but not column names or profile; moving
        // connections changes the hash, so keep membership stable while the satellite is stored in
        // a hashed collection.
        if (m_satelliteSymbol != null ? !m_satelliteSymbol.equals(aSatellite.m_satelliteSymbol) : aSatellite.m_satelliteSymbol != null)
            return false;
        if (m_selectedCxns != null ? !m_selectedCxns.equals(aSatellite.m_selectedCxns) : aSatellite.m_selectedCxns != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = (m_selectedCxns != null ? m_selectedCxns.hashCode() : 0);
        result = 31 * result + (m_satelliteSymbol != null ? m_satelliteSymbol.hashCode() : 0);
        return result;
    }

    public void moveFromAllowedToSelected(List<AConnection> cxnsToMove) {
        // Connections already selected are ignored by the set.
        m_selectedCxns.addAll(cxnsToMove);
    }

    public void moveFromSelectedToAllowed(List<AConnection> selectedValues) {
        m_selectedCxns.removeAll(selectedValues);
    }

    /**
     * Keeps only connections with a checked structure-building symbol at either end; removal is
     * collected first because removing inside the for-each loop would throw
     * ConcurrentModificationException.
     */
    public void updateSelectedCxns() {
        List<AConnection> connectionsToDelete = new ArrayList();
        for (AConnection cxn : m_selectedCxns) {
            if (!cxn.containCheckedStructureBuildingSymbol()) {
                connectionsToDelete.add(cxn);
            }
        }
        m_selectedCxns.removeAll(connectionsToDelete);
    }

    /**
     * Overwrites any name for the method locale and leaves other locales untouched; the result
     * depends on the selections present at call time.
     */
    public void init() {
        setColumnName(m_smartDesignProfile.getComponent().getContainer().getLocaleController().getMethodLocale(),
                buildDefaultName());
    }
}
