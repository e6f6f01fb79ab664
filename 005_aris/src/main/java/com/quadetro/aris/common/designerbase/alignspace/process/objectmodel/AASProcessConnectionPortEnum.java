package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel;

/**
 * AS Prozess Verbindung Ports</p>
 * </p>
 * <li>TOP</li> <li>BOTTOM</li> <li>RIGHT</li> <li>LEFT</li>
 * </p>
 * 
 * 
 */
public enum AASProcessConnectionPortEnum {

    /**
     * Definiert einen Objektport an der Oberseite ("Norden")
     */
    TOP,

    /**
     * Definiert einen Objektport an der Unterseite ("S端den")
     * 
     */
    BOTTOM,

    /**
     * Definiert einen Objektport an der rechten Seite ("Osten")
     */
    RIGHT,

    /**
     * Definiert einen Objektport an der linken Seite ("West")
     */
    LEFT;

    /**
     * Sucht einen Prozess-Port mit dem spezifizierten String als Hinweis
     * 
     * @param p_portString
     *            Hinweise auf eine Portposition (z.B. "TOP")
     * @return Das entsprechende Enum oder null
     */
    public static AASProcessConnectionPortEnum findPort(String p_portString) {
        AASProcessConnectionPortEnum l_result;

        // A null p_portString throws NullPointerException here. The input is matched
        // case-insensitively, so "top" and "Top" both find TOP.
        String l_input = p_portString.toUpperCase();

        try {
            // valueOf needs an exact constant name. Any other hint, including an empty string,
            // falls into the catch and gives null.
            l_result = valueOf(l_input);

        }
        catch (IllegalArgumentException e) {
            l_result = null;
        }

        return l_result;
    }
}
