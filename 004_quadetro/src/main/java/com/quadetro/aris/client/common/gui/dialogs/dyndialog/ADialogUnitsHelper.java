package com.quadetro.aris.client.common.gui.dialogs.dyndialog;

import com.quadetro.aris.client.common.gui.ADeprecatedDialog;
import com.quadetro.aris.common.ADebug;

import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Rectangle;

/**
 * This class is used to transform user dialog units to pixel units.
 */
public class ADialogUnitsHelper {
    
    /**
     * Static state, filled once per JVM. Later init calls with another frame are ignored, so the
     * base units come from the first dialog's font.
     */
    private static boolean initialized = false;
    private static int m_baseunitX;
    private static int m_baseunitY;

    /**
     * @param owner owner frame for the internal dialog
     */
    public static void init(Frame owner) {
        if (!initialized) {
            ADeprecatedDialog dialog = new ADeprecatedDialog(owner);
            FontMetrics metrics = dialog.getFontMetrics(dialog.getFont());
            // The horizontal base unit is the width of '8', and one dialog unit is an eighth of
            // it.
            m_baseunitX = metrics.charWidth('8');
            m_baseunitY = metrics.getHeight();
            initialized = true;
        }
    }
    
    /**
     * Converts the given dialog units to pixel units (x axis).
     * @param dlgunits dialog units
     * @return pixel units
     */
    public static int dlgUnits2PixelX(int dlgunits) {
        // init must have run before any conversion. Until then the base units are 0.
        ADebug.Assert(initialized);
        // Multiplying before dividing keeps precision; the result is truncated. With a base of 7
        // px, 10 units give 70 / 8 = 8 px.
        return dlgunits * m_baseunitX / 8;
    }

    /**
     * Converts the given dialog units to pixel units (y axis).
     * @param dlgunits dialog units
     * @return pixel units
     */
    public static int dlgUnits2PixelY(int dlgunits) {
        ADebug.Assert(initialized);
        // Twelve dialog units make one line height. With a 16 px line, 30 units give 480 / 12 = 40
        // px.
        return dlgunits * m_baseunitY / 12;
    }
    
    /**
     * Converts the dialog units of the given rectangle to pixel units.
     * Attention: the absolute pixel units depend on the used font.
     * @param pos rectangle in dialog units
     * @return rectangle in pixel units
     */
    public static Rectangle dlgUnits2Pixel(Rectangle pos) {
        ADebug.Assert(initialized);
        // x and width use the horizontal scale, and y and height use the vertical scale.
        return new Rectangle(
                dlgUnits2PixelX(pos.x), 
                dlgUnits2PixelY(pos.y), 
                dlgUnits2PixelX(pos.width), 
                dlgUnits2PixelY(pos.height)
        );
    }
}
