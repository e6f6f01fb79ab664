package com.quadetro.aris.common.basedesigner.filter.implementation;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.filter.IObjectFilter;

/**
 * Defaultfilter, welcher auf Typzugehoerigkeit ueberprueft. Eindeutige
 * Typ-Zuordnung mittels dem gleichen Classloader vorausgesetzt.
 */
public class DefaultTypeFilter implements IObjectFilter {

    /**
     * m_type: Referenz auf den Typ des zu filternden Objektes
     * m_exactTypeRequired: Flag, falls nur der gefilterte Objekttyp acceptiert wird, als true
     */
    private final Class m_type;
    private final boolean m_exactTypeRequired;

     /**
      * Default Konstruktor
      *
      * @param    type                    Typ
      * @param    exactTypeRequired       Flag, falls nur exakter Typ akzeptiert wird
      */
    public DefaultTypeFilter( Class type, boolean exactTypeRequired) {
        ADebug.Assert( type != null, "Parameter \"type\" darf nicht null sein!"); //$NON-NLS-1$
        m_type = type;
        m_exactTypeRequired = exactTypeRequired;
    }

    /**
     * Prueft, ob das erste Objekt dem Typ entspricht; das zweite Objekt wird nicht ausgewertet.
     *
     * @param parameter_1 Referenz eines beliebigen Objektes
     * @param parameter_2 Referenz eines beliebigen Objektes
     *
     * @return true, wenn der Typ von parameter_1 passt
     */
    public boolean isFiltered( Object parameter_1, Object parameter_2) {
        // null never matches, whatever the type.
        if ( parameter_1 == null) {
            return false;
        }
        if ( m_exactTypeRequired) {
            // Exact mode compares class identity, so subclasses are rejected. A class with the
            // same name from another class loader also differs.
            return ( m_type == parameter_1.getClass());
        }
        // Otherwise subclasses and implementors of m_type match; for example, type Number accepts
        // an Integer.
        return m_type.isAssignableFrom( parameter_1.getClass());
    }

    public final Class getType() {
        return m_type;
    }
    public final boolean isExactTypeRequired() {
        return m_exactTypeRequired;
    }
}
