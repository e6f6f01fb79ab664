/*
 * Script object for a picture. It keeps the picture, a desired size and an overlap, and hands
 * zoom, size, events, saving and byte export to an IReportData connector that works on that
 * picture. ParamsAsStr writes the picture and zoom only when a picture is set, and InitStr tells
 * the two list layouts apart by their length.
 */
package com.quadetro.report.output.outputobject.reportdoc.logic;

import com.quadetro.report.output.IReportData;
import com.quadetro.report.output.exceptions.AOutputObjectException;
import com.quadetro.report.output.external.interfaces.IEventData;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.outputobject.reportdoc.IReportGraphic;
import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;

import java.awt.Point;
import java.io.File;
import java.util.LinkedList;

public class AReportGraphic
	extends AScriptObject
	implements IReportGraphic
{
  /**
   * Returned live by GetDesiredSize and updated in place by InitStr.
   */
  private Point m_sizeDesired;
  private int m_nOverlapX;
  private int m_nOverlapY;
  private IReportData m_ContextConnector;


  private IPicture m_Picture=null;

  public AReportGraphic(IScriptCode pDoc, IPicture pPicture, double p_dZoom, int desiredX, int desiredY, IReportData p_ContextConnector)
  {
    super(pDoc);
    // reset() clears m_Picture, so it must run before the picture is assigned.
    reset();
    
    m_ContextConnector = p_ContextConnector;
    // pPicture must be non-null, because setZoom is called on it right away.
    m_Picture=pPicture;
    m_Picture.setZoom(p_dZoom);
    m_sizeDesired = new Point(desiredX, desiredY);
  }

  private void reset() {
    m_nCommandID = CMDID_GRAPHIC;

    m_nOverlapX = 0;
    m_nOverlapY = 0;
    m_Picture=null;
  }

  /**
   * Drops picture and overlap; desired size and connector are kept.
   */
  public void Clear()
  {
    super.Clear();
    reset();
  }


  public String GetClassName(){
    return "AReportGraphic";
  }

  public void InitStr(LinkedList p_ParamsAsStringInput) {
    int iOffset=0;

    // Four entries mean picture, zoom, x, y; otherwise only x and y. For example, [pic, 1.5, 120,
    // 80] sets zoom 1.5 and desired size 120 by 80.
    if (p_ParamsAsStringInput.size()==4){ //picture and zoom come first
      m_Picture = (IPicture)p_ParamsAsStringInput.get(0);
      ++iOffset;
      m_ContextConnector.setZoom(m_Picture, ((Double)p_ParamsAsStringInput.get(iOffset+0)).doubleValue());
      ++iOffset;
    }

    m_sizeDesired.setLocation(((Integer)p_ParamsAsStringInput.get(iOffset+0)).intValue(),
                              ((Integer)p_ParamsAsStringInput.get(iOffset+1)).intValue());
  }

  public LinkedList ParamsAsStr() {
    LinkedList result = new LinkedList();
    if (m_Picture!=null){
      result.add(m_Picture);
      result.add(new Double(GetZoom()));
    }

    result.add(new Integer((int)m_sizeDesired.getX()));
    result.add(new Integer((int)m_sizeDesired.getY()));
    return result;
  }

  public int EventCount() {
    return m_ContextConnector.getEventCount(m_Picture);
  }

  public IEventData GetEventData(int p_iEventIndex) {
    return m_ContextConnector.getEventData(m_Picture,p_iEventIndex);
  }

  public Point GetDesiredSize()
  {
    return m_sizeDesired;
  }

  public Point GetOverlap()
  {
    // A fresh Point, so callers cannot change the stored overlap, which reset sets to 0.
    return new Point(m_nOverlapX, m_nOverlapY);
  }

  public Point GetSizeMM() {
    // Integer division truncates: 1234 by 567 lometric gives 123 by 56 mm.
    Point lometric = m_ContextConnector.getSizeLometric(m_Picture);
    return new Point(lometric.x/10,lometric.y/10); //lometric units are 0.1 mm
  }

  public double GetZoom() {
    return m_ContextConnector.getZoom(m_Picture);
  }

  public void setZoom(double pZoom) {
    m_ContextConnector.setZoom(m_Picture, pZoom);
  }
  /* (non-Javadoc)
 * @see com.quadetro.report.output.outputobject.reportdoc.IReportGraphic#Save(java.io.File, java.lang.String, java.lang.String)
 */
public void Save(File p_FileHandle, String p_strFileType, String p_strColorModel)
		throws AOutputObjectException {
	m_ContextConnector.saveAs(m_Picture, p_FileHandle, p_strFileType, p_strColorModel);		
}

public byte[][] getPictureTiled(String p_strColorModel) throws AOutputObjectException {
	
    // Desired size is scaled by 10, the factor GetSizeMM divides by, so 120 by 80 is passed as
    // 1200 by 800.
    return m_ContextConnector.getAsBytes(m_Picture, (int)(m_sizeDesired.getX()*10),(int)(m_sizeDesired.getY()*10), p_strColorModel);
  }
  public IPicture getPicture(){
	  return m_Picture;
  }

}
