/*
 * Keeps the global defaults for UML symbols: most getters and setters forward straight to the
 * UmlGlobalSettingsAccess given at construction, which holds the persistent values. Two settings
 * live partly in memory. The set of enabled tooltip kinds exists only here, and the
 * consistency-check flag is read once from the access object and then cached. Most setters, and
 * the tooltip and consistency-check switches, end by passing a fresh GlobalSettingsChangedHint to
 * the attached observers through an ObserverList.
 */
package com.quadetro.aris.common.uml.implementation;

import com.quadetro.aris.common.basedesigner.enumerations.TooltipKind;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlGlobalSettings;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.util.EnumSet;
import java.util.Set;

/**
 * Datenkapsel-classe mit globalen Einstellungen fuer UML-Symbole. Die Werte werden persistent über einen
 * UmlGlobalSettingsAccess gehalten.
 */
public final class UmlGlobalSettingsImpl implements UmlGlobalSettings {
    /**
     * Receives every change notification; it is handed a dispatcher instance created just for this
     * settings object.
     */
    private final ObserverList observerList;
    private final UmlGlobalSettingsAccess m_settingsAccess;
    /**
     * Cache for the consistency-check flag: null means it has not yet been read from the access
     * object, and areConsistencyChecksEnabled fills it on first use.
     */
    private Boolean m_bConsistencyChecksEnabled = null;
    /**
     * Enabled tooltip kinds are held only in memory and never passed to the access object, so
     * every new instance starts with all tooltips off.
     */
    private final Set<TooltipKind> m_enabledToolTips = EnumSet.noneOf(TooltipKind.class);

    /**
     * Erzeugt ein neues globales Settings-Objekt mit dem UmlGlobalSettingsAccess als Persistenzhandler
     * 
     * @param settingsAccess
     */
    public UmlGlobalSettingsImpl(UmlGlobalSettingsAccess settingsAccess) {
        Assertions.assertNotNull(settingsAccess, "Parameter darf nicht null sein!");
        observerList = new ObserverList(new UmlMessageDispatcherImpl());

        m_settingsAccess = settingsAccess;
    }

    /**
     * Konstruktor mit ConfigDir String. Erzeugt DefaultGlobalSettingsAccess als Persistenzhandler.
     * 
     * @param sConfigDir
     */
    public UmlGlobalSettingsImpl(String sConfigDir) {
        this(new DefaultGlobalSettingsAccess(sConfigDir));
    }

    public boolean areToolTipsEnabled(TooltipKind kind) {
        // contains(null) on an EnumSet returns false, so a null kind reads as disabled.
        return m_enabledToolTips.contains(kind);
    }

    public void enableToolTips(TooltipKind kind, boolean enabled) {
        // Observers are notified on each call, even when the kind was already in the requested
        // state; with enabled true, a null kind makes EnumSet.add throw NullPointerException.
        if (enabled) {
            m_enabledToolTips.add(kind);
        } else {
            m_enabledToolTips.remove(kind);
        }
        notifyObservers();
    }

    public final boolean areConsistencyChecksEnabled() {
        // The first call reads the persisted value and later calls return the cached one, so a
        // change made directly on the access object after that first read is not seen here.
        if (m_bConsistencyChecksEnabled == null) {
            m_bConsistencyChecksEnabled = m_settingsAccess.areConsistencyChecksEnabled();
        }
        return m_bConsistencyChecksEnabled;
    }

    public final void enableConsistencyChecks(boolean enabled) {
        // Writes through to the access object first, then updates the cache so the next read does
        // not go back to storage.
        m_settingsAccess.enableConsistencyChecks(enabled);
        m_bConsistencyChecksEnabled = enabled;

        notifyObservers();
    }

    public void enableConsistencyChecksButDoNotSave(boolean enabled) {
        // Changes only the cached flag: this instance reports the new value, but the persisted one
        // stays, so a new settings object built on the same access object reads the old value.
        m_bConsistencyChecksEnabled = enabled;
        notifyObservers();
    }

    public boolean autoDeleteAssociations() {
        return m_settingsAccess.autoDeleteAssociations();
    }

    public void setAutoDeleteAssociations(boolean autoDeleteAssociations) {
        m_settingsAccess.setAutoDeleteAssociations(autoDeleteAssociations);
    }

    /**
     * Each per-symbol default is stored under its SettingsKey, and the getters add no caching, so
     * every read goes to the access object.
     */
    public final AGraphicsBrush getDefaultFillBrush(SettingsKey key) {
        return m_settingsAccess.getDefaultFillBrush(key);
    }

    public final void setDefaultFillBrush(AGraphicsBrush brush, SettingsKey key) {
        m_settingsAccess.setDefaultFillBrush(brush, key);
        notifyObservers();
    }

    public final AGraphicsPen getDefaultGraphicsPen(SettingsKey key) {
        return m_settingsAccess.getDefaultGraphicsPen(key);
    }

    public final void setDefaultGraphicsPen(AGraphicsPen pen, SettingsKey key) {
        m_settingsAccess.setDefaultGraphicsPen(pen, key);
        notifyObservers();
    }

    public final int getDefaultRoundness(SettingsKey key) {
        return m_settingsAccess.getDefaultRoundness(key);
    }

    public final void setDefaultRoundness(int roundness, SettingsKey key) {
        m_settingsAccess.setDefaultRoundness(roundness, key);
        notifyObservers();
    }

    public final boolean getDefaultShading(SettingsKey key) {
        return m_settingsAccess.getDefaultShading(key);
    }

    public final void setDefaultShading(boolean shading, SettingsKey key) {
        m_settingsAccess.setDefaultShading(shading, key);
        notifyObservers();
    }

    public final String getDefaultDisplayOptions() {
        return m_settingsAccess.getDefaultDisplayOptions();
    }

    public final void setDefaultDisplayOptions(String displayOptions) {
        m_settingsAccess.setDefaultDisplayOptions(displayOptions);
        notifyObservers();
    }

    public IGUID getDefaultFontDescriptorGuid(SettingsKey key) {
        return m_settingsAccess.getDefaultFontDescriptorGuid(key);
    }

    public void setDefaultFontDescriptorGuid(IGUID guid, SettingsKey key) {
        m_settingsAccess.setDefaultFontDescriptorGuid(guid, key);
        notifyObservers();
    }

    public boolean getDefaultDisplayAsPostit(SettingsKey key) {
        return m_settingsAccess.getDefaultDisplayAsPostit(key);
    }

    public void setDefaultDisplayAsPostit(boolean isDisplayedAsPostit, SettingsKey key) {
        m_settingsAccess.setDefaultDisplayAsPostit(isDisplayedAsPostit, key);
        notifyObservers();
    }

    public int getDefaultTextAlignment(SettingsKey key) {
        return m_settingsAccess.getDefaultTextAlignment(key);
    }

    public void setDefaultTextAlignment(int textAlignment, SettingsKey key) {
        m_settingsAccess.setDefaultTextAlignment(textAlignment, key);
        notifyObservers();
    }

    /**
     * A new hint object is created for each notification.
     */
    private final void notifyObservers() {
        observerList.notifyObservers(new GlobalSettingsChangedHint());
    }

    public final void attachObserver(Observing observer) {
        observerList.attachObserver(observer);
    }

    public final void detachObserver(Observing observer) {
        observerList.detachObserver(observer);
    }
}
