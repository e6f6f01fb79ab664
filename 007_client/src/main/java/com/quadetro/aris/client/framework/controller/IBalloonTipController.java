package com.quadetro.aris.client.framework.controller;

import com.quadetro.framework.balloonTip.IBalloonTipType;

import java.util.Collection;

/**
 * Balloon tips are looked up by string ID, and their display status persists in user settings.
 */
public interface IBalloonTipController
{

    /**
     * Interface fields are implicitly public, static and final, so the modifiers here add nothing.
     */
    final static String BALLOONTIP_OPTION_PAGE_ID = "BalloonTipOptionPage";
    
    /**
     * Registers a balloon tip type. All balloon tips are registered upon creating.
     * @param type Type representing a balloon tip.
     */
    void register(IBalloonTipType type);

    /**
     * Shows a balloon tip for the given ID.
     * @param id the ID by which balloon tips are associated
     * @param x the X-position
     * @param y the Y-position
     */
    void showBalloonTip(final String id, int x, int y);

    /**
     * @return all registered balloon types.
     */
    Collection<IBalloonTipType> getAll();

    /**
     * Saves balloon tips display status in user settings.
     */
	void saveDisplayStatus();

	/**
	 * Loads balloon tips display status from user settings and sets the 
     * base-state.
	 */
	void loadDisplayStatus();

}
