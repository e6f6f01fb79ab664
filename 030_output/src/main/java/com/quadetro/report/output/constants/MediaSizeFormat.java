/*
 * Stores one mutable page setup: paper size, which the presets give in millimetres, print scaling,
 * four margins, header and footer distances and the body margins derived from them. Presets come
 * only from the static factory methods, since the constructor is private, and each call returns a
 * new object; clone() copies every field into a fresh instance. Setting the header or footer
 * distance is the only step that recomputes the matching body margin.
 */
package com.quadetro.report.output.constants;

import javax.print.attribute.standard.MediaSize;

/**
 * Definitions and storage class for a page format.
 * Formatinformation includes:
 * <ul>
 * <li>pagesize</li>
 * <li>printscacling</li>
 * <li>pagemargins</li>
 * <li>header/footer distance</li>
 * </ul>
 * 
 *
 */
public class MediaSizeFormat {
  /**
   * One of the _User to _LEGALSIZE ids below; it is set at construction and never changed
   * afterwards.
   */
  private int     m_ID;                 // type
  private double  m_iSizeX;             // size
  private double  m_iSizeY;             // -"-
  private int     m_iPrintScaling;      // scalefactor in percent ?          
  private int     m_iLeftMargin;
  private int     m_iRightMargin;
  private int     m_iTopMargin;
  private int     m_iBottomMargin;
  private double  m_iDistHeader;
  private double  m_iDistFooter;
  private String  m_sName;  
  /**
   * RegionBeforeExtent and RegionAfterExtend have no setters and stay at 30, so they act as fixed
   * offsets added to the header and footer distances.
   */
  private double  RegionBeforeExtent; 
  private double  RegionAfterExtend;
  private double  RegionBodyMarginBottom; 
  private double  RegionBodyMarginTop;

  public static final int _User = 0;
  public static final int _A4 = 1;
  public static final int _LETTER = 2;
  public static final int _A3 = 3;
  public static final int _A5 = 4;
  public static final int _LEGALSIZE = 5;

  private MediaSizeFormat(double sizeX, double sizeY, int ID, String sName){
    m_iSizeX = sizeX;
    m_iSizeY = sizeY;
    m_ID = ID;
    m_iPrintScaling = 100;
    m_iLeftMargin = 20;
    m_iRightMargin = 20;
    m_iTopMargin = 30;
    m_iBottomMargin = 30;
    m_iDistHeader = m_iDistFooter = 12.5;
    m_sName = sName;
    
    RegionBeforeExtent = 30;        
    RegionAfterExtend = 30;        

    // These starting body margins of 35 are set independently and do not equal 12.5 + 30; they
    // only become derived values once SetDistHeader or SetDistFooter is called.
    RegionBodyMarginBottom = 35;        
    RegionBodyMarginTop = 35;        
  }
  
  /**
   * Goes through the private constructor instead of super.clone(), so the class needs no Cloneable
   * and the declared exception is never thrown; name and id come from the constructor, and every
   * other field is copied.
   */
  public Object clone() throws CloneNotSupportedException {
    MediaSizeFormat newOutFormat = new MediaSizeFormat(m_iSizeX, m_iSizeY, m_ID, m_sName);
    newOutFormat.m_iPrintScaling = m_iPrintScaling;
    newOutFormat.m_iLeftMargin = m_iLeftMargin;
    newOutFormat.m_iRightMargin = m_iRightMargin;
    newOutFormat.m_iTopMargin = m_iTopMargin;
    newOutFormat.m_iBottomMargin = m_iBottomMargin;
    newOutFormat.m_iDistHeader = m_iDistHeader;
    newOutFormat.m_iDistFooter = m_iDistFooter;
    newOutFormat.RegionBeforeExtent = RegionBeforeExtent;        
    newOutFormat.RegionAfterExtend = RegionAfterExtend;
    newOutFormat.RegionBodyMarginBottom = RegionBodyMarginBottom;        
    newOutFormat.RegionBodyMarginTop = RegionBodyMarginTop;
    return newOutFormat;
  }
  
  public void SetPrintScaling(int f){
    m_iPrintScaling = f;
  }

  public void SetPageWidth(double x){
    ParameterCheck();
    m_iSizeX = x;
  }
  
  public void SetPageHeight(double y){
    ParameterCheck();
    m_iSizeY = y;
  }

  public void SetLeftMargin(int x){
    m_iLeftMargin = x;
  }

  public void SetRightMargin(int x){
    m_iRightMargin = x;
  }  

  public void SetTopMargin(int y){
    m_iTopMargin = y;
  }

  public void SetBottomMargin(int y){
    m_iBottomMargin = y;
  }
  
  /**
   * Example: SetDistHeader(10) sets the header distance to 10 and the body top margin to 10 + 30 =
   * 40; the margin setters never touch these body margins.
   */
  public void SetDistHeader(double x){
    m_iDistHeader = x;    
    RegionBodyMarginTop = m_iDistHeader + RegionBeforeExtent;
  }

  public void SetDistFooter(double x){
    m_iDistFooter = x;
    RegionBodyMarginBottom = m_iDistFooter + RegionAfterExtend;
  }
  
  public double getRegionBodyMarginTop() {
    return RegionBodyMarginTop;
  }

  public double getRegionBodyMarginBottom() {
    return RegionBodyMarginBottom;
  }
  
  public double GetPageWidth(){
    return m_iSizeX;
  }
  
  public double GetPageHeight(){
    return m_iSizeY;
  }
  
  public int GetPrintScaling(){
    return m_iPrintScaling;
  } 
  
  public int GetLeftMargin(){
    return m_iLeftMargin;
  }
  
  public int GetRightMargin(){
    return m_iRightMargin;
  }
  
  public int GetTopMargin(){
    return m_iTopMargin;
  }
  
  public int GetBottomMargin(){
    return m_iBottomMargin;
  }

  public double getDistHeader(){
    return m_iDistHeader;
  }

  public double getDistFooter(){
    return m_iDistFooter;
  }

  public static final MediaSizeFormat getA3() {
    // MediaSize reports the ISO and North American sizes in millimetres as floats, for example A4
    // as 210 x 297.
    return new MediaSizeFormat(MediaSize.ISO.A3.getX(MediaSize.MM),MediaSize.ISO.A3.getY(MediaSize.MM),_A3,"MediaSize_A3");
  }
  public static final MediaSizeFormat getA4() {
    return new MediaSizeFormat(MediaSize.ISO.A4.getX(MediaSize.MM),MediaSize.ISO.A4.getY(MediaSize.MM),_A4,"MediaSize_A4");
  }
  public static final MediaSizeFormat getA5() {
    return new MediaSizeFormat(MediaSize.ISO.A5.getX(MediaSize.MM),MediaSize.ISO.A5.getY(MediaSize.MM),_A5,"MediaSize_A5");
  }
  public static final MediaSizeFormat getLetter() {
    return new MediaSizeFormat(MediaSize.NA.LETTER.getX(MediaSize.MM),MediaSize.NA.LETTER.getY(MediaSize.MM),_LETTER,"MediaSize_LETTER");
  }
  public static final MediaSizeFormat getLegalSize() {
    return new MediaSizeFormat(MediaSize.NA.LEGAL.getX(MediaSize.MM),MediaSize.NA.LEGAL.getY(MediaSize.MM),_LEGALSIZE,"MediaSize_LEGALSIZE");
  }
  public static final MediaSizeFormat getUser() {
    // The user preset starts with A4 dimensions and differs from getA4() only in its id and name.
    return new MediaSizeFormat(MediaSize.ISO.A4.getX(MediaSize.MM),MediaSize.ISO.A4.getY(MediaSize.MM),_User,"MediaSize_USER");
  }

  /************************************************************************
    Private methods
   ************************************************************************/

  // argument check for size changes; currently performs no checks
  private void ParameterCheck(){
  }

  public void hideMembersInDebugger() {
  }
  
  public String toString() {
    return "MediaSizeFormat " + m_sName;
  }
}
