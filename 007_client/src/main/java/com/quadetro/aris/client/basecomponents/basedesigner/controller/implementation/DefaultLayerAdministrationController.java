package com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IBackgroundLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILaneLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILayerAdministrationController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ILayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPrintPageBoundsLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IStatusInfoLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.client.basecomponents.basedesigner.graphicexport.GraphicExportHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.graphicexport.GraphicFormat;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ILayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultBackgroundLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultLaneLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPresentationLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPrintPageBoundsLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultStatusInfoLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.ABufferedImageHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;

import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedList;

/**
 * The standard implementation of an <code>ILayerAdministrationController</code>.<br>
 * An instance of this class administers the registered layers and management the drawing routines.<br>
 */
public class DefaultLayerAdministrationController implements ILayerAdministrationController {

	/**
	 * List order is the drawing order: index 0 is drawn first and later layers paint over it. Each
	 * handler's index is kept equal to its position here.
	 */
	private LinkedList m_layer;
	private DesignerPane m_designerPane;

	/**
	 * Layers draw on this pane, so it must not be null; the default layers exist as soon as
	 * construction ends.
	 */
	public DefaultLayerAdministrationController(DesignerPane designerPane) {
		ADebug.Assert(null != designerPane, "Parameter \"designerPane\" darf nicht null sein!");
		m_designerPane = designerPane;
		m_layer = new LinkedList();
		// Initially the default layers are registered.
		// The order is important - do not move this call!
		registerDefaultLayer();
	}

	/**
	 * Registers the standard layers - <b>please be sure not to arrange them in an other order!</b>.<br>
	 */
	private void registerDefaultLayer() {
		// Gives indices 0 to 5 in this order: background, grid, print page bounds, lanes,
		// presentation, status info. Because drawing runs from index 0 upwards, each of these is
		// painted over the ones before it.
		int index = 0;
		createLayer(new DefaultBackgroundLayerController(m_designerPane), new DefaultBackgroundLayerHandler(m_designerPane, index++));
		createLayer(new DefaultGridLayerController(m_designerPane), new DefaultGridLayerHandler(m_designerPane, index++));
		createLayer(new DefaultPrintPageBoundsLayerController(m_designerPane), new DefaultPrintPageBoundsLayerHandler(m_designerPane, index++));
		createLayer(new DefaultLaneLayerController(m_designerPane), new DefaultLaneLayerHandler(m_designerPane, index++));
		createLayer(new DefaultPresentationLayerController(m_designerPane), new DefaultPresentationLayerHandler(m_designerPane, index++));
		createLayer(new DefaultStatusInfoLayerController(m_designerPane), new DefaultStatusInfoLayerHandler(m_designerPane, index++));
	}

	/**
	 * After dispose the list is null. getLayer() then returns an empty array, and draw,
	 * drawOverview, printPage and exportGraphic return at once.
	 */
	public void dispose() {
		for (int i=0, max=m_layer.size(); i<max; i++)
			getLayer(i).dispose();

		m_layer.clear();
		m_layer = null;
		m_designerPane = null;
	}

	public void registerLayer(Layer layer) {
		ADebug.Assert(null != layer, "Parameter \"layer\" darf nicht null sein.");
		ADebug.Assert(!LayerAdministrationHelper.isNameOfRegisteredLayer(m_designerPane, layer.getName()), "Es ist bereits ein Layer mit Namen \"" + layer.getLayerHandler().getName() + "\" registriert.");
		// Zuletzt noch Prüfung auf den Basistyp des Layer-Controllers!
		ADebug.Assert(!isLayerTypeRegistered(layer), "Es ist bereits ein Layer mit einem Basistyp registriert.");
		// An index of -1, or one outside 0..size-1, appends the layer. A valid index inserts it
		// there and shifts later layers up by one. Example: with six layers, index 6 appends,
		// while index 2 places it before the former third layer.
		int index = adjustIndex(layer.getIndex());	// Prüft, ob der Index außerhalb des erlaubten Bereichs (für Korrektur)
		if (-1 == index)
			m_layer.add(layer);
		else
			m_layer.add(index, layer);
		// Die Reihenfolge muss aktualisiert werden!
		adjustLayerHandlerIndices();
		m_designerPane.firePaneChanged();
	}

	/**
	 * Prüft den im Layer angemeldeten Controller und anhand der Schnittstellen/Basistyp, ob dieser angemeldet werden darf.<br>
	 * Es wird geprüft, ob das übergebene Layer keinem Basistyp für &quot;Sonderlayer&quot; zugehört.<br>
	 *<br>
	 * Die folgenden Basistypen dürfen nur ein mal vorkommen:
	 * <li>Hintergrundlayer
	 * <li>Gitterlayer
	 * <li>Druckseitenbereichslayer
	 * <li>Lanelayer
	 * <li>Statusinformationenlayer
	 *<br>
	 *
	 * @param layer Layer, dessen Controller-Basistyp gegen bereits registrierte Layer/Controller geprüft werden soll.
	 * @return <code>true</code>, wenn ein registierter Controller-Typ bereits in der Liste der Layer vorkommt.
	 */
	private boolean isLayerTypeRegistered(Layer layer) {
		ILayerController controller = layer.getLayerController();
		if (controller instanceof IBackgroundLayerController || controller instanceof IGridLayerController ||
				controller instanceof IPrintPageBoundsLayerController ||
				controller instanceof ILaneLayerController ||
				controller instanceof IStatusInfoLayerController) {
			ILayerController layerController = null;
			for (int i=0, max=m_layer.size(); i<max; i++) {
				layerController = getLayerController(i);
				if (controller instanceof IBackgroundLayerController && layerController instanceof IBackgroundLayerController ||
					controller instanceof IGridLayerController && layerController instanceof IGridLayerController ||
					controller instanceof IPrintPageBoundsLayerController && layerController instanceof IPrintPageBoundsLayerController ||
					controller instanceof ILaneLayerController && layerController instanceof ILaneLayerController ||
					controller instanceof IStatusInfoLayerController && layerController instanceof IStatusInfoLayerController)
					return true;
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * Ermittelt, ob der übergebene Index innerhalb des möglichen Bereichs liegt.<br>
	 * Ist der Index außerhalb, so wird -1 zurückgegeben.<br>
	 * (Eventuell kann zwar ein Index kleiner als 0 verwendet werden, doch wird intern "erkannt", das der übergebene Index außerhalb des zulässigen Bereichs liegt bedeutet)
	 *
	 * @param index Index, der auf Bereichsüberschreitung geprüft werden soll.
	 * @return indexOfLayer Korrigierter Wert des Index, wenn (kleiner -1 -1 bzw. &gt;= Anzahl Layer) bzw. der übergebene Wert sonst.
	 */
	private int adjustIndex(int index) {
		// Example with 6 layers: -1 through 5 are returned unchanged, while -2, 6 or 7 become -1.
		return (-1 <= index && m_layer.size() > index) ? index : -1;
	}

	/**
	 * Setzt die Indexe in allen registrierten Handlern auf die Positionen in der Reihenfolge der geordneten Liste.
	 */
	private void adjustLayerHandlerIndices() {
		// Must run after every insert or removal so each handler's index matches its list position
		// again.
		for (int i=0, max=m_layer.size(); i<max; i++)
			getLayerHandler(i).setIndex(i);
	}



	/**
	 * The removed layer's handler gets index -1 so it holds no position, and the remaining
	 * handlers are renumbered to close the gap.
	 */
	public void unregisterLayer(Layer layer) {
		ADebug.Assert(null != layer, "Parameter \"layer\" darf nicht null sein.");
		m_layer.remove(layer);
		layer.getLayerHandler().setIndex(-1);
		adjustLayerHandlerIndices();
		m_designerPane.firePaneChanged();
	}



	/**
	 * Returns a new array, so changing it leaves the registration untouched.
	 */
	public Layer[] getLayer() {
		return null != m_layer
						? (Layer[])m_layer.toArray(new Layer[m_layer.size()])
						: new Layer[0];
	}

	/**
	 * Returns null once dispose has cleared the list.
	 */
	private Layer getLayer(int index) {
		return null != m_layer
						? (Layer)m_layer.get(index)
						:
						null;
	}

	private ILayerController getLayerController(int index) {
		return null != m_layer
						? ((Layer)m_layer.get(index)).getLayerController()
						:
						null;
	}

	private ILayerHandler getLayerHandler(int index) {
		return  ((Layer)m_layer.get(index)).getLayerHandler();
	}

	private void createLayer(ILayerController layerController, ILayerHandler layerHandler) {
		m_layer.add(new Layer(layerController, layerHandler));
	}



	/**
	 * Draws from index 0 upwards, so the background is drawn first and status info last, on top.
	 */
	public void draw(AGraphics g) {
		if (null == m_layer)
			return;
		for (int i=0, maxLayer=m_layer.size(); i<maxLayer; i++) {
			getLayerController(i).draw(g);
		}
	}

	public void drawOverview(AGraphics g) {
		if (null == m_layer)
			return;
		for (int i=0, maxLayer=m_layer.size(); i<maxLayer; i++) {
			getLayerController(i).drawOverview(g);
		}
	}

	public void printPage(AGraphics g, int pageIndex, Rectangle pageBounds) {
		if (null == m_layer)
			return;
		// The shift is applied once, before all layers, so every layer prints relative to the lane
		// origin.
		translateOnPrintOrExport(g);
		for (int i=0, maxLayer=m_layer.size(); i<maxLayer; i++) {
			getLayerController(i).printPage(g, pageIndex, pageBounds);
		}
	}

	public void exportGraphic(OutputStream out, GraphicFormat graphicFormat) throws IOException {
		// Reset first, so a factor left over from an earlier export does not carry into this one.
		ABufferedImageHelper.factor = 1;
		if (null == m_layer)
			return;
		// On OutOfMemoryError the export is retried with the factor tripled: 1, 3, 9, 27. Each
		// attempt writes into a buffer that reaches the stream only on success. A failure at 27,
		// and any other Throwable that is no IOException or RuntimeException, is thrown as an
		// IOException. On every exit the factor is back at 1.
		while (true) {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			try {
				GraphicExportHelper.createGraphic(m_designerPane, graphicFormat, buffer);
				ABufferedImageHelper.factor = 1;
				buffer.writeTo(out);
				break;
			}
			catch (OutOfMemoryError ex) {
				ABufferedImageHelper.factor = ABufferedImageHelper.factor * 3; 
				if (ABufferedImageHelper.factor > 27) {
					ABufferedImageHelper.factor = 1;
					IOException ioException = new IOException(ex.toString());
					ioException.initCause(ex);
					throw ioException;
				}
			}
			catch (Throwable ex) {
				ex.printStackTrace();
				ABufferedImageHelper.factor = 1;
				if (ex instanceof IOException)
					throw (IOException)ex;
				if (ex instanceof RuntimeException)
					throw (RuntimeException)ex;
				IOException ioException = new IOException(ex.toString());
				ioException.initCause(ex);
				throw ioException;
			}
		}
	}

	public void exportMetafile(AGraphics g) {
		for (int i=0, maxLayer=m_layer.size(); i<maxLayer; i++) {
			getLayerController(i).exportMetafile(g);
		}
	}

	public void translateOnPrintOrExport(AGraphics g) {
		/**
		 * Die Zeichenroutinen gehen immer davon aus, daß der Ursprung der Lage der Lanes entspricht.<br>
		 * Da aber auf dem Drucker der Ursprung auf dem Rand ist, muß die Zeichnung verschoben werden!<br>
		 */
		g.translate(
						LaneHeaderControlHelper.getLaneHeaderWidthForPrint(getDesignerDocument(), 100),
						LaneHeaderControlHelper.getLaneHeaderHeightForPrint(getDesignerDocument(), 100));
	}

	private DesignerDocument getDesignerDocument() {
		return m_designerPane.getDesignerDocument();
	}

}
