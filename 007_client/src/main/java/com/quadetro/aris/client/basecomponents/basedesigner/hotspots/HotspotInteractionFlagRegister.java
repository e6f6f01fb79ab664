package com.quadetro.aris.client.basecomponents.basedesigner.hotspots;

import java.util.HashSet;
import java.util.Set;

/**
 * Zust&auml;ndig fuer die Behandlung der Interaktions-Zust&auml;nde.
 * 
 * 
 */
public class HotspotInteractionFlagRegister {

    /**
     * Die Set der m&ouml;glichen Interaktions-Zust&auml;nde des Hotspot-Topics.
     */
    Set<HotspotInteractionFlag> m_flags = new HashSet<HotspotInteractionFlag>();

    /**
     * Ruft die Standard-Konstruktor der Klasse
     * {@link HotspotInteractionFlagRegister} auf.
     */
    public HotspotInteractionFlagRegister() {

    }

    /**
     * Ruft die Konstruktor der Klasse {@link HotspotInteractionFlagRegister} mit den Interaktions-Zust&auml;nden als Parameter auf.
     * @param flags die Interaktions-Zust&auml;nde.
     */
    public HotspotInteractionFlagRegister(HotspotInteractionFlag... flags) {
        // Duplicate flags collapse into one entry. With no arguments the set is empty, and a null
        // array throws.
        m_flags = new HashSet<HotspotInteractionFlag>(flags.length);

        for (int index = 0; index < flags.length; index++) {
            m_flags.add(flags[index]);
        }
    }

    /**
     * F&uuml;gt neue Interaktion-Zust&auml;nde. 
     * 
     * @param  flagToAdd
     *           der neue Interaktion-Zustand, der gesetzt wird.
     */
    public void addFlag(HotspotInteractionFlag flagToAdd) {
        // Adding a flag that is already present has no effect.
        m_flags.add(flagToAdd);
    }

    /**
     * Pr&uuml;ft, ob ein Interaktion-Zustand vorliegt.
     * 
     * @param  flagToCheck
     *           der Interaktion-Zustand, der gepr&uuml;ft wird.
     */
    public boolean containFlag(HotspotInteractionFlag flagToCheck) {

        return m_flags.contains(flagToCheck);
    }
}
