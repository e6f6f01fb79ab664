/*
 * Drives a designer pane's grid layer through an IGridLayerHandler that GridLayerHelper looks up
 * on each call. Drawing, overview, printing and metafile export ask for the handler to be created
 * if absent and do nothing if none comes back. Activity and size changes use only an existing
 * handler, refuse to act on a read-only document for activity, and send a document-changed
 * notification only when something really changed. After dispose the pane is cleared, so the
 * controller must not be used afterwards.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.RangeHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;

/**
 * Controller zum Behandeln der Standard Eigenschaften des GridLayerHandlers.
 */
public class DefaultGridLayerController implements IGridLayerController
{
	private DesignerPane m_designerPane;

	/**
	 * Konstruktor.
	 * 
	 * @param designerPane Panel.
	 */
	public DefaultGridLayerController(final DesignerPane designerPane)
	{
		ADebug.Assert(null != designerPane,
			"Parameter \"designerPane\" darf nicht null sein!");
		m_designerPane = designerPane;
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController#dispose()
	 */
	public void dispose()
	{
		m_designerPane = null;
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController#draw(AGraphics)
	 */
	public void draw(final AGraphics g)
	{
		// Rendering requests creation of the handler, so drawing works even if no grid handler was
		// set up earlier.
		final IGridLayerHandler handler = getHandler(true);
		if (null != handler)
		{
			handler.draw(g);
		}
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController#drawOverview(AGraphics)
	 */
	public void drawOverview(final AGraphics g)
	{
		final IGridLayerHandler handler = getHandler(true);
		if (null != handler)
		{
			handler.drawOverview(g);
		}
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController#printPage(AGraphics,
	 *      int, Rectangle)
	 */
	public void printPage(final AGraphics g, final int pageIndex,
		final Rectangle pageFormat)
	{
		final IGridLayerHandler handler = getHandler(true);
		if (null != handler)
		{
			handler.printPage(g, pageIndex, pageFormat);
		}
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController#exportMetafile(AGraphics)
	 */
	public void exportMetafile(final AGraphics g)
	{
		final IGridLayerHandler handler = getHandler(true);
		if (null != handler)
		{
			handler.exportMetafile(g);
		}
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController#setActive(boolean)
	 */
	public void setActive(final boolean active)
	{
		// canSetActivity returns false when no handler exists, which guards the handler call below
		// against null.
		final IGridLayerHandler handler = getHandler(false);
		if (canSetActivity(active))
		{
			handler.setActive(active);
			notifyDocumentChanged();
		}
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController#canSetActivity(boolean)
	 */
	public boolean canSetActivity(final boolean active)
	{
		// A read-only document never allows switching the grid on or off.
		if (m_designerPane.getDesignerDocument().isReadOnly())
		{
			return false;
		}

		if (null != getHandler(false))
		{
			// Only a real change is allowed: activating requires an inactive grid and deactivating
			// requires an active one, so repeating the current state returns false.
			return active ? !getHandler(false).isActive()
				: getHandler(false).isActive();
		}
		else
		{
			return false;
		}
	}

	/**
	 * @copyDoc
	 * @see com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController#setSize(int)
	 */
	public void setSize(final int newSize)
	{
		// Size changes never create a handler; without one the call is ignored.
		final IGridLayerHandler handler = getHandler(false);
		if (null != handler)
		{
			// The requested size is brought into the handler's min/max range before comparison,
			// and all values here are in external units.
			int size = RangeHelper.adjustToRange(newSize, handler.getMinSize(), handler.getMaxSize());

			// The current internal size is converted to external units for comparison. For
			// example, if the adjusted value is 10 and the current size also converts to 10, the
			// method returns without setting a size or sending a notification.
			if (handler.toExternalSize(handler.getSize()) == size)
			{
				return;
			}
			else
			{
				// The external value is converted back to the handler's internal unit before it is
				// stored.
				handler.setSize(handler.toInternalSize(size));
				notifyDocumentChanged();
			}
		}
	}

	/**
	 * Generiert eine Aenderungsnachricht an alle Listener des Dokuments.
	 */
	private void notifyDocumentChanged()
	{
		// Grid changes are always reported as not involving connections.
		m_designerPane.getDesignerDocument().notifyDocumentChanged(false);
	}

	/**
	 * @param create Handler sollte bei Nichtvorhandensein direkt erzeugt werden.
	 * @return Handler fuer den Controller (Gitternetz).
	 */
	private IGridLayerHandler getHandler(final boolean create)
	{
		// Every call asks the helper again rather than caching, so a handler created or replaced
		// elsewhere is picked up.
		return GridLayerHelper.getGridLayerHandler(m_designerPane, create);
	}
}
