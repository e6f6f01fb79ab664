package com.quadetro.aris.client.basecomponents.basedesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Tracker, dies ist eine Spezialisierung für Rechtecke.
 */
public interface IRectangleTracker extends ITracker
{
	/**
	 * Liefert das Originalrechteck
	 */
	public Rectangle getOriginalRectangle();
	
	/**
	 * Liefert das getroffene Handle 
	 */
	public HitHandle hitTest(Point p);
	/**
	 * Liefert das getroffene Rechteckelement zurück
	 */
	public RectangleHitHandle hitTestRectangle(Point p);
	
	/**
	 * ob über dem Griffpunkt ein Editzeichen ist 
	 */
	public boolean isEditHandle(HitHandle h, int modifiers);
	/** Handles Cursor */
	public Cursor getResizeCursor(RectangleHitHandle handle);
	/** Moves Cursor */
	public Cursor getMoveCursor();

	/** Zeichnen */
	public void draw(AGraphics g);
	
	/** Ist die Position eine Resizeposition */
	public boolean isResizeRegion(RectangleHitHandle handle);
	
	/** Ist die Position eine Moveposition */
	public boolean isMoveRegion(RectangleHitHandle handle);
	
	/** Resize-Modus starten */
	public void beginResizing(RectangleHitHandle handle);
	
	/**
	 * Berechnet das neue Rechteck
	 */
	public void calcResizeRect(double xmin, double ymin, boolean snapToGrid, boolean aspect, boolean center);

	/**
	 * Berechnet das neue Rechteck
	 */
	public void calcResizeRect(Point p, boolean snapToGrid, boolean aspect, boolean center);

	/**
	 * Resize state, to be read after beginResizing and calcResizeRect. The unchanged rectangle
	 * stays available through getOriginalRectangle.
	 */
	public Rectangle getResizeRect();
	/**
	 * The point the resize is anchored at.
	 */
	public Point getResizeAnchorPoint();
	/**
	 * The handle the resize works on, as chosen by beginResizing.
	 */
	public RectangleHitHandle getResizeHandle();
}
