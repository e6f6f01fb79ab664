package com.quadetro.aris.common.uml.metamodel;

/**
 * Schluessel fuer die Voreinstellungen (Fuellung, Stift, Schrift, ...) einer Symbolart.
 * Zwei Schluessel mit demselben Symbolnamen sind gleich; toString liefert den Symbolnamen.
 */
public final class SettingsKey {

    private final String key;

    public SettingsKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof SettingsKey) && key.equals(((SettingsKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
