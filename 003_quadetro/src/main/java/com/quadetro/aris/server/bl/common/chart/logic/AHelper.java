/*
 * Appends style words to a font name from java.awt.Font style bits, e.g. "Arial" with BOLD|ITALIC
 * gives "Arial Bold Italic".
 */
package com.quadetro.aris.server.bl.common.chart.logic;

import java.awt.Font;

/**
 * Helper class
 *
 */
public class AHelper 
{
    public static String getFontName(String sName, int bold){
        String sReturn = sName;

        if ((bold & Font.BOLD) != 0)
            sReturn += " Bold";

        if ((bold & Font.ITALIC) != 0)
            sReturn += " Italic";

        
        return sReturn;
    }
}
