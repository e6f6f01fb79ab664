package com.quadetro.aris.client.common.gui.controls.filter;

/**
 * Editor that displays a value of type T and returns it.
 */
public interface IEditor<T> {

    /**
     * Methode um die Anzeige zu aktualisieren
     *
     * @param a_value
     */
    void setValue(T a_value);

    /**
     * Methode um den Wert zu bekommen
     *
     * @return der Wert
     */
    T getValue();
}
