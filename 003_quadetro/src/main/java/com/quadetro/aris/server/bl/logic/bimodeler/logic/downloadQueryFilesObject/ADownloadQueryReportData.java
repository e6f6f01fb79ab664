/*
 * Implements IReportData with answers that carry no data. getProperty, getSelectedFile,
 * getFontLocation, getMetafileSize, getSizeLometric and getEventData return null, both image
 * conversions return an empty array, saveAs reports false, and the event count and zoom are zero.
 * addOutputFileName and setZoom discard their arguments, and only getLogger returns a real object.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.downloadQueryFilesObject;

import com.quadetro.report.output.IReportData;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IEventData;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.utils.logging.ALogger;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;

/**
 * Klasse um Grafiken im Report ausgeben zu können. Leere
 * grafische Report-Datendefinitionsklasse.
 * 
 *
 */
public class ADownloadQueryReportData implements IReportData {
	
	@Override
	public ALogger getLogger() {
		// The logger is fetched anew on each call rather than kept in a field.
		return ALogger.getLogger(ADownloadQueryReportData.class);
	}

	@Override
	public Object getProperty(String name) {
		return null;
	}

	@Override
	public String getSelectedFile() {
		return null;
	}

	@Override
	public void addOutputFileName(String outputFileName) {
		
	}

	public String getFontLocation() {
		return null;
	}
	
	@Override
	public Rectangle getMetafileSize(byte[] emf) {
		return null;
	}
	
	@Override
	public byte[][] getAsBytes(IPicture ariswnd, int nZoomPercent, int iPrinterRes, String imageFormat) throws AOutputObjectException {
		// new byte[0][0] is an outer array of length zero, so a caller looping over the images
		// runs no iterations and needs no null check.
		return new byte[0][0];
	}

	@Override
	public byte[][] getAsOneImage(IPicture ariswnd, int nZoomPercent, int iPrinterRes, String imageFormat) throws AOutputObjectException {
		return new byte[0][0];
	}

	@Override
	public boolean saveAs(IPicture ariswnd, File output, String sizetype, String imageFormat) throws AOutputObjectException {
		return false;
	}

	@Override
	public Point getSizeLometric(IPicture ariswnd) {
		return null;
	}

	@Override
	public int getEventCount(IPicture ariswnd) {
		return 0;
	}

	@Override
	public IEventData getEventData(IPicture win, int eventIndex) {
		return null;
	}

	@Override
	public double getZoom(IPicture ariswnd) {
		return 0;
	}

	@Override
	public void setZoom(IPicture ariswnd, double zoomPercent) {
		
	}

}
