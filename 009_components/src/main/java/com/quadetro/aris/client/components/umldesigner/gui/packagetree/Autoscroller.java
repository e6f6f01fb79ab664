package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
 * Scrolls a component while the mouse stays in a 16-pixel zone along an edge of its visible area.
 */
public class Autoscroller
{
	/**
	 * Das Element des Baumes, in welchem gescrollt werden soll
	 */
	private final JComponent m_component;

	/**
	 * Die vertikale Scrollweite in Pixel
	 */
	private final int nVerticalScrollUnit;

	/**
	 * Die horizontale Scrollweite in Pixel
	 */
	private final int nHorizontalScrollUnit;

	/**
	 * Die Zeit in ms, welche vergehen soll, bis Autoscroll wirklich hochgezählt wird (dadurch kurze Berührungen ignoriert werden)
	 */
	private static final long TIME_AUTOSCROLL_START = 500L;

	/**
	 * Kein Scroll-Bereich
	 */
	private static final int AUTOSCROLLZONE_NONE = 0;
	/**
	 * nördlicher Scroll-Bereich
	 */
	private static final int AUTOSCROLLZONE_NORTH = 1;
	/**
	 * südlicher Scroll-Bereich
	 */
	private static final int AUTOSCROLLZONE_SOUTH = 2;
	/**
	 * östlicher Scroll-Bereich
	 */
	private static final int AUTOSCROLLZONE_EAST = 3;
	/**
	 * westlicher Scroll-Bereich
	 */
	private static final int AUTOSCROLLZONE_WEST = 4;

	/**
	 * Größe der Scroll-Bereiche in Pixeln
	 */
	private static final int AUTOSCROLLZONE_SIZE = 16;

	/**
	 * Intervall für den Autoscroll in ms
	 */
	private int TIME_AUTOSCROLL_INTERVAL = 200;

	/**
	 * Aktuelle Scrollbereich
	 */
	private int m_nAutoscrollZone;

	/**
	 * Zeitpunkt, an dem der aktuelle Scrollbereich gesetzt wurde (Zeitpunkt, an dem die AutoscrollZone erreicht wurde) in ms
	 */
	private long m_timeAutoscrollZoneSet;

	/**
	 * Zeitpunkt, an dem der letzte Scroll durchgeführt wurde in ms
	 */
	private long m_timeLastAutoscroll;

	public Autoscroller(JComponent component, int nVerticalScrollUnit, int nHorizontalScrollUnit)
	{
		super();

		ADebug.Assert(component != null, "Parameter darf nicht null sein!");

		m_component = component;
		this.nVerticalScrollUnit = nVerticalScrollUnit;
		this.nHorizontalScrollUnit = nHorizontalScrollUnit;

		resetAutoscroll();
	}

	/**
	 * Setzt den Intervallwert, damit der Baum schneller oder langsamer beim Autoscroll scrollt
	 *
	 * @param nTimeAutoscrollIntervall Intervall für den Autoscroll in ms
	 */
	public final void setTimeAutoscrollIntervall(int nTimeAutoscrollIntervall)
	{
		// Despite the constant-style name this is per instance and takes effect on the next
		// doAutoscroll call.
		TIME_AUTOSCROLL_INTERVAL = nTimeAutoscrollIntervall;
	}

	/**
	 * Setzt Autoscrollparameter und die Autoscrollzone zurück
	 */
	public final void resetAutoscroll()
	{
		m_nAutoscrollZone = AUTOSCROLLZONE_NONE;
		m_timeAutoscrollZoneSet = 0L;
		m_timeLastAutoscroll = 0L;
	}

	/**
	 * Führt ggf. den Autoscrollvorgang aus, wenn die Maus sich in einem Hotzonescrollbereich befindet
	 *
	 * @param pt Mausposition
	 * @return TRUE, wenn der Autoscrollvorgang durchgeführt wurde, FALSE sonst
	 */
	public final boolean doAutoscroll(Point pt)
	{
		int nZone = getAutoscrollZone(pt);
		long timeMillis = System.currentTimeMillis();

		// The zone must equal the one stored by setAutoscrollZone, so doAutoscroll never scrolls
		// unless that method has been called. Example: zone entered at 1000 ms, first scroll after
		// 1500 ms, then at intervals of more than 200 ms.
		if (nZone == m_nAutoscrollZone && m_nAutoscrollZone != AUTOSCROLLZONE_NONE && timeMillis - m_timeAutoscrollZoneSet > TIME_AUTOSCROLL_START &&
			timeMillis - m_timeLastAutoscroll > TIME_AUTOSCROLL_INTERVAL)
		{
			// Autoscroll durchführen
			Rectangle rectVisible = m_component.getVisibleRect();
			Rectangle rect = new Rectangle(rectVisible);

			switch (m_nAutoscrollZone)
			{
				case AUTOSCROLLZONE_NORTH:
				{
					rect.y -= nVerticalScrollUnit;
					break;
				}
				case AUTOSCROLLZONE_SOUTH:
				{
					rect.y += nVerticalScrollUnit;
					break;
				}
				case AUTOSCROLLZONE_EAST:
				{
					rect.x += nHorizontalScrollUnit;
					break;
				}
				case AUTOSCROLLZONE_WEST:
				{
					rect.x -= nHorizontalScrollUnit;
					break;
				}

				default:
				{
					break;
				}
			}

			// With a scroll unit of 0 the rectangle is unchanged and false is returned. Otherwise
			// true is returned even when the component cannot scroll further.
			if (!rect.equals(rectVisible))
			{
				// Autoscroll erfolgt im Baum, falls (noch) möglich
				m_component.scrollRectToVisible(rect);
				m_timeLastAutoscroll = timeMillis;

				return true;
			}
		}

		return false;
	}

	/**
	 * Setzt die Autoscrollzone anhand der Mausposition
	 *
	 * @param pt Mausposition
	 */
	public final void setAutoscrollZone(Point pt)
	{
		int nZone = getAutoscrollZone(pt);

		if (m_nAutoscrollZone != nZone)
		{
			m_nAutoscrollZone = nZone;
			m_timeAutoscrollZoneSet = System.currentTimeMillis();
		}
	}

	/**
	 * Checks run north, south, west, east, so corners count as north or south. Example: visible
	 * height 300 with relative y 290, which is at least 284, gives south.
	 */
	private int getAutoscrollZone(Point point)
	{
		// point relativ zum aktuell sichtbaren Bereich im Baum bzw. dessen ScrollPane ...
		Rectangle rectVisible = m_component.getVisibleRect();
		Point pt = new Point(point);
		pt.translate(-rectVisible.x, -rectVisible.y);

		int nZone = AUTOSCROLLZONE_NONE;

		if (pt.y < AUTOSCROLLZONE_SIZE)
		{
			nZone = AUTOSCROLLZONE_NORTH;
		}
		else if (pt.y >= rectVisible.height - AUTOSCROLLZONE_SIZE)
		{
			nZone = AUTOSCROLLZONE_SOUTH;
		}
		else if (pt.x < AUTOSCROLLZONE_SIZE)
		{
			nZone = AUTOSCROLLZONE_WEST;
		}
		else if (pt.x >= rectVisible.width - AUTOSCROLLZONE_SIZE)
		{
			nZone = AUTOSCROLLZONE_EAST;
		}

		return nZone;
	}
}
