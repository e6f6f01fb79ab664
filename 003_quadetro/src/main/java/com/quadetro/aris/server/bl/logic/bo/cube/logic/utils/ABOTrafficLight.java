/*
 * Plain data holder pairing an int m_Activ with an array of entries, each combining an AWT Color
 * with an upper boundary kept as a string.
 */
package com.quadetro.aris.server.bl.logic.bo.cube.logic.utils;

import java.awt.Color;

public class ABOTrafficLight {
    public int m_Activ;
    public ABOTrafficLightEntry m_Entries[];

    public static class ABOTrafficLightEntry {
        public Color m_Color;
        public String m_UpperBoundary;

        public ABOTrafficLightEntry() {
            super();
        }
    }

}
