package com.quadetro.aris.client.basecomponents.basedesigner.handler.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.PrintPreviewModel;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.framework.printing.APageMargins;
import com.quadetro.aris.common.basedesigner.enumerations.Location;
import com.quadetro.aris.common.basedesigner.properties.PropertyHelper;

/**
 * Hilfsklasse, die die Arbeit mit seinem IPrintHandler erleichtert.
 */
public abstract class PrintHelper {
	/**
	 * Kopiert alle Daten von sourcePrintHandler nach targetPrintHandler.
	 * 
	 * @param targetPrintHandler
	 *            Nehmer der Daten
	 * @param sourcePrintHandler
	 *            Lieferant der Daten
	 */
	public static void copy(IPrintHandler targetPrintHandler, IPrintHandler sourcePrintHandler) {
		// The print flags and scale are copied first, then the six header/footer slots, lines and
		// font, and finally the page format.
		targetPrintHandler.setPrintBlackWhite(sourcePrintHandler.getPrintBlackWhite());
		targetPrintHandler.setPrintNavigationMarks(sourcePrintHandler.getPrintNavigationMarks());
		targetPrintHandler.setPrintEmptyPages(sourcePrintHandler.getPrintEmptyPages());
		targetPrintHandler.setPrintHeaderFooter(sourcePrintHandler.getPrintHeaderFooter());
		targetPrintHandler.setPrintBackground(sourcePrintHandler.getPrintBackground());
		targetPrintHandler.setPrintScale(sourcePrintHandler.getPrintScale());

		// Each of the six positions is read and written separately, with the same 0, 0 arguments
		// on both the get and the set.
		targetPrintHandler.setHeaderFooter(
			Location.TOP_LEFT, sourcePrintHandler.getHeaderFooter(Location.TOP_LEFT, 0, 0), 0, 0);
		targetPrintHandler.setHeaderFooter(
			Location.TOP_CENTER, sourcePrintHandler.getHeaderFooter(Location.TOP_CENTER, 0, 0), 0, 0);
		targetPrintHandler.setHeaderFooter(
			Location.TOP_RIGHT, sourcePrintHandler.getHeaderFooter(Location.TOP_RIGHT, 0, 0), 0, 0);
		targetPrintHandler.setHeaderFooter(
			Location.BOTTOM_LEFT, sourcePrintHandler.getHeaderFooter(Location.BOTTOM_LEFT, 0, 0), 0, 0);
		targetPrintHandler.setHeaderFooter(
			Location.BOTTOM_CENTER, sourcePrintHandler.getHeaderFooter(Location.BOTTOM_CENTER, 0, 0), 0, 0);
		targetPrintHandler.setHeaderFooter(
			Location.BOTTOM_RIGHT, sourcePrintHandler.getHeaderFooter(Location.BOTTOM_RIGHT, 0, 0), 0, 0);
		targetPrintHandler.setPrintHeaderFooterLines(sourcePrintHandler.getPrintHeaderFooterLines());

		targetPrintHandler.setHeaderFooterFont(sourcePrintHandler.getHeaderFooterFont());

		// The page format is assigned last. isLandscape and setLandscape read their orientation
		// from it.
		targetPrintHandler.setPageFormat(sourcePrintHandler.getPageFormat());
	}

	/**
	 * Erzeugt ein PrintPreviewModel für eine DesignerPane
	 * 
	 * @param designerPane
	 *            Die DesignerPane, für die das PrintPreviewModel erzeugt wird
	 * @return Neues PrintPreviewModel
	 */
	public static PrintPreviewModel getPrintPreviewModel(DesignerPane designerPane) {
		return new PrintPreviewModel(designerPane);
	}

	/**
	 * Liefer die Seitenränder zurück
	 * 
	 * @param environmentController
	 *            Der Controller
	 * @return Seitenränder
	 */
	public static APageMargins getPageMargins(IEnvironmentController environmentController) {
		// Global page options take precedence only when both getOptions and getPageOptions return
		// non-null. Otherwise the margins come from the properties below.
		if (AModelOption.getOptions() != null) {
			APageMargins options = AModelOption.getOptions().getPageOptions();
			if (options != null) {
				return options;
			}
		}
		// -1 is the default when a property is missing, so it means "unset". A property that is
		// explicitly configured as -1 also falls back to the default margin.
		int left = PropertyHelper.getIntProperty(environmentController, "page_bounds_left", -1, true); //$NON-NLS-1$
		int right = PropertyHelper.getIntProperty(environmentController, "page_bounds_right", -1, true); //$NON-NLS-1$
		int top = PropertyHelper.getIntProperty(environmentController, "page_bounds_top", -1, true); //$NON-NLS-1$
		int bottom = PropertyHelper.getIntProperty(environmentController, "page_bounds_bottom", -1, true); //$NON-NLS-1$

		// Each side falls back on its own. For example, if only page_bounds_left is set to 20, the
		// result is left 20 with the default right, top and bottom margins.
		left = (left == -1) ? DefaultValues.LEFT_MARGIN : left;
		right = (right == -1) ? DefaultValues.RIGHT_MARGIN : right;
		top = (top == -1) ? DefaultValues.TOP_MARGIN : top;
		bottom = (bottom == -1) ? DefaultValues.BOTTOM_MARGIN : bottom;

		// The argument order is left, right, top, bottom, the same order in which the properties
		// are read above.
		return new APageMargins(left, right, top, bottom);
	}

	/**
	 * Liefert, ob das Drucklayout im Querformat erzeugt wird.
	 * 
	 * @param printHandler
	 *            the PrintHandler
	 * @return true, wenn das Layout im Querformat erzeugt wird
	 */
	public static boolean isLandscape(IPrintHandler printHandler) {
		// The print handler's page format must not be null.
		return printHandler.getPageFormat().isLandscape();
	}

	/**
	 * Setzt, ob das Drucklayout im Querformat erzeugt wird.
	 * 
	 * @param printHandler
	 *            the PrintHandler
	 * @param flag
	 *            true, wenn das Layout im Querformat erzeugt wird
	 */
	public static void setLandscape(IPrintHandler printHandler, boolean flag) {
		// The page format is replaced only when the requested orientation differs, so a call with
		// the current orientation does not call setPageFormat.
		if (flag != isLandscape(printHandler)) {
			printHandler.setPageFormat(printHandler.getPageFormat().clone(flag));
		}
	}
}
