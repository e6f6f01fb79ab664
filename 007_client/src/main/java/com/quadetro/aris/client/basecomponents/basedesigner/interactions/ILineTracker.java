package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.LineHitHandle;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Point;

/**
 * Tracker, dies ist eine Spezialisierung für Linien.
 */
public interface ILineTracker extends ITracker
{
	/** Liefert das getroffene Handle */
	public HitHandle hitTest(Point p);
	
	/** Liefert das getroffene Linienelement zurück */
	public LineHitHandle hitTestLine(Point p);
	
	/** Ob über dem Griffpunkt ein Edithandle ist */
	public boolean isEditHandle(HitHandle h, int modifiers);

	/**
	 * Finds the index of the line point at the given position.
	 */
	public int findPointAt(Point p);

	/**
	 * Zeichnen
	 */
	public void draw(AGraphics g);

	/** Handles Cursor */
	public Cursor getCursor(LineHitHandle cell);
	/** Point Cursor */
	public Cursor getEditCursor(Point p);

	/**
	 * Begins editing the edge points.
	 */
	public boolean beginEditEdgePoints(Point d);

	/**
	 * Calculates the new points for the given position.
	 */
	public void calcPoints(Point d, boolean aAlignMode);
	
	/**
	 * Returns the run of the edge handled by this tracker.
	 * 
	 * @return run of the edge
	 */
	public Point[] getLineRun();
}
