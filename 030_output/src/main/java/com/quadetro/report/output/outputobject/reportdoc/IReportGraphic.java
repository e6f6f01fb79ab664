/*
 * Script object for an embedded picture that reports its size in millimetres, its overlap and its
 * desired size. It holds a zoom factor and can be written to a file or returned as byte arrays in
 * a given colour model.
 */
package com.quadetro.report.output.outputobject.reportdoc;

import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IEventData;
import com.quadetro.report.output.external.interfaces.IPicture;

import java.awt.Point;
import java.io.File;

public interface IReportGraphic extends IScriptObject {

   public Point GetSizeMM();

   public Point GetOverlap();

   public double GetZoom();
   public void setZoom(double d);

	public void Save(File p_FileHandle,String p_strFileType,String p_strColorModel) throws AOutputObjectException;
	
   public byte[][] getPictureTiled(String p_strColorModel) throws AOutputObjectException;
   /**
    * liefert die gewünschte Größe des Diagramms
    */
   public Point GetDesiredSize();
   
   /**
    * Events are read by index through GetEventData.
    */
   public int EventCount();
   public IEventData GetEventData(int p_iIndex);
   /**
    * Get the picture class from the Graphics - object
    */
   public IPicture getPicture();
}
