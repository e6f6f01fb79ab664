/*
 * Declares the callbacks a report generator makes back to its caller: logging, named client
 * properties, the selected and produced file names, the font location, and rendering, measuring,
 * saving, event and zoom queries for pictures.
 */
package com.quadetro.report.output;

import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IEventData;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.utils.logging.ALogger;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;

public interface IReportData {
  
  public ALogger getLogger();
  
  /**
   * Retrieve client information.
   */
  public Object getProperty(String name);
  
  public String getSelectedFile();
  
  public void addOutputFileName(String outputFileName);
  
  public String getFontLocation();
  
  public Rectangle getMetafileSize(byte[] emf); 
  
  /**
   * Each picture method takes the IPicture as an argument, so one implementation answers for every
   * picture a generator passes in.
   */
  public byte[][] getAsBytes(IPicture ariswnd, int nZoomPercent, int iPrinterRes, String imageFormat) throws AOutputObjectException;
  
  public byte[][] getAsOneImage(IPicture ariswnd, int nZoomPercent, int iPrinterRes, String imageFormat) throws AOutputObjectException;
  
  public boolean saveAs(IPicture ariswnd, File output, String sizetype, String imageFormat) throws AOutputObjectException;
  
  public Point getSizeLometric(IPicture ariswnd);
  
  public int getEventCount(IPicture ariswnd);
  
  public IEventData getEventData(IPicture win, int eventIndex);
  
  public double getZoom(IPicture ariswnd);
  
  public void setZoom(IPicture ariswnd, double zoomPercent);
}
