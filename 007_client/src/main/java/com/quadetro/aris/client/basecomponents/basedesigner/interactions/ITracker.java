package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitHandle;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Point;

/**
 * Tracker sind Trackingobjekte für das Bearbeiten von Elementen.
 */
public interface ITracker
{
	/** graphische Elemente der Selektion */	
	public void draw(AGraphics g);
	/** visuelles Feedback */
	public void drawPreview(AGraphics g);
	/** Liefert das getroffene Handle */
	public HitHandle hitTest(Point p);
	/** Erkennt Editzeichen */
	public boolean isEditHandle(HitHandle h, int modifiers);
}
