/*
 * Holds in static fields the two listeners every balloon's option menu uses: one opens the option
 * page, and one acts on the hide-tip option.
 */
package com.quadetro.framework.balloonTip;

import java.awt.event.ActionListener;

/**
 * Manager for installing an option Listener and a balloontip listener
 * 
 */
public final class ABalloonTipManager {
    
    private static ActionListener m_showOptionPageListener;
    private static IHideBalloonTipListener m_hideBalloonTipListener;

    /**
     * Must run before any balloon tip is built; until then both getters return null.
     */
    public static void init( ActionListener showOptionPageListener, IHideBalloonTipListener hideBalloonTipListener) {
        ABalloonTipManager.m_showOptionPageListener = showOptionPageListener;
        ABalloonTipManager.m_hideBalloonTipListener = hideBalloonTipListener;
    }
    
    public static ActionListener getShowOptionPageListener() {
        return m_showOptionPageListener;
    }
    
    public static IHideBalloonTipListener getHideBalloonTipListener() {
        return m_hideBalloonTipListener;
    }
}
