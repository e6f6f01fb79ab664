/*
 * Wraps a MediaSizeFormat holding paper width and height, four margins, print scaling and header
 * and footer distances; each getter and setter passes straight through to it. Constructors start
 * from a media size (A4 by default) or from a clone of an existing format. clone() copies the
 * format too, so copies never share it. setDefault resets margins and copies media dimensions, and
 * the String setters parse their input first.
 */
package com.quadetro.report.output.outputobject.reportdoc.logic;

import com.quadetro.report.output.constants.MediaSizeFormat;

import javax.print.attribute.standard.MediaSize;

/**
 * @see MediaSizeFormat
 */
class APaperSelection implements Cloneable {
   /**
    * Every accessor reads or writes this object, so it must be non-null before they are called.
    */
   private MediaSizeFormat m_format;
   APaperSelection(){
      this(MediaSize.ISO.A4);
   }
   
   /**
    * Starts from MediaSizeFormat.getUser() and overwrites width and height with the media size in
    * millimetres; for A4 that is 210 by 297.
    */
   APaperSelection(MediaSize p_MediaSize){
      m_format = MediaSizeFormat.getUser();
      setPaperWidth(p_MediaSize.getX(MediaSize.MM));
      setPaperHeight(p_MediaSize.getY(MediaSize.MM));
   }
   
   /**
    * Takes a clone so later changes to the argument do not reach this object; if cloning fails,
    * m_format is left null.
    */
   APaperSelection(MediaSizeFormat pCloneFrom){
      try {
         m_format = (MediaSizeFormat)pCloneFrom.clone();
      }
      catch (CloneNotSupportedException e) {
         m_format = null;
      }
   }
   
   /**
    * The copy gets its own clone of m_format, so later changes do not reach this object.
    */
   protected Object clone() throws CloneNotSupportedException {
      APaperSelection copy = (APaperSelection)super.clone();
      if (m_format != null) {
         copy.m_format = (MediaSizeFormat)m_format.clone();
      }
      return copy; 
   }
  
   /**
    * Sets left, right and top margins to 25 and bottom to 20, then copies the media size in
    * millimetres, width from X and height from Y; print scaling is left as it was.
    */
   public void setDefault(MediaSize medias){
      int  bUseNewMargins = 0;
      double dPaperHeight = 0.0d;
      double dPaperWidth = 0.0d;
      int iScaling = 0;

      dPaperWidth = (medias.getX(MediaSize.MM));
      dPaperHeight = (medias.getY(MediaSize.MM));
      
      if(bUseNewMargins!=0){
         setMarginLeft(25);
         setMarginRight(25);
         setMarginTop(25);
         setMarginBottom(20);
      }
      else {
         setMarginLeft(
               25);
         
         setMarginRight(
               25);
         
         setMarginTop(25);
         setMarginBottom(20);

      }
      
      // landscape orientation is never selected here
      if(1 == 2){
         setPaperWidth(dPaperHeight);
         setPaperHeight(dPaperWidth);
      }
      else {
         setPaperWidth(dPaperWidth);
         setPaperHeight(dPaperHeight);
      }
   }
 
   //Margins
   public int getMarginBottom() {
      return m_format.GetBottomMargin();
   }
   public void setMarginBottom(int p_iInputArg) {
      m_format.SetBottomMargin(p_iInputArg);
   }
   public int getMarginLeft() {
      return m_format.GetLeftMargin();
   }
   public void setMarginLeft(int p_iInputArg) {
      m_format.SetLeftMargin(p_iInputArg);
   }
   public int getMarginRight() {
      return m_format.GetRightMargin();
   }
   public void setMarginRight(int p_iInputArg) {
      m_format.SetRightMargin(p_iInputArg);
   }
   /**
    * Integer.parseInt throws NumberFormatException on text that is not an integer, unlike the
    * paper size setters below.
    */
   public void setMarginRight(String p_strInputArg) {
      this.m_format.SetRightMargin(Integer.parseInt(p_strInputArg));
   }
   public int getMarginTop() {
      return m_format.GetTopMargin();
   }
   public void setMarginTop(int p_iInputArg) {
      m_format.SetTopMargin(p_iInputArg);
   }
   public void setMarginBottom(String p_strInputArg) {
      this.m_format.SetBottomMargin(Integer.parseInt(p_strInputArg));
   }
   public void setMarginLeft(String p_strInputArg) {
      this.m_format.SetLeftMargin(Integer.parseInt(p_strInputArg));
   }
   public void setMarginTop(String p_strInputArg) {
      this.m_format.SetTopMargin(Integer.parseInt(p_strInputArg));
   }

   //Paper
   public double getPaperHeight() {
      return m_format.GetPageHeight();
   }
   public void setPaperHeight(double p_i) {
      m_format.SetPageHeight(p_i);
   }
   /**
    * Text that does not parse as a double is ignored and the height stays as it was; "12.5" sets
    * 12.5.
    */
   public void setPaperHeight(String p_sInput){
      try {
         m_format.SetPageHeight(Double.parseDouble(p_sInput));
      }
      catch (NumberFormatException nfe) {}
   }
   public double getPaperWidth() {
      return m_format.GetPageWidth();
   }
   public void setPaperWidth(double p_i) {
      m_format.SetPageWidth(p_i);
   }
   /**
    * As with height, unparsable text leaves the width unchanged.
    */
   public void setPaperWidth(String p_sInput){
      try {
         m_format.SetPageWidth(Double.parseDouble(p_sInput));
      }
      catch (NumberFormatException nfe){}
   }
   public int getPrintScaling(){
      return m_format.GetPrintScaling();
   }
   public void setPrintScaling(int p_i){
      m_format.SetPrintScaling(p_i);
   }
   /**
    * Throws NumberFormatException on text that is not an integer.
    */
   public void setPrintScaling(String p_sInput){
      m_format.SetPrintScaling(Integer.parseInt(p_sInput));
   }
   
   
   public void setDistHeader(double dDistHeader){
      m_format.SetDistHeader(dDistHeader);
   }
   
   public void setDistFooter(double dDistFooter){
      m_format.SetDistFooter(dDistFooter);
   }

   public double getDistHeader(){
      return m_format.getDistHeader();
   }
   
   public double getDistFooter(){
      return m_format.getDistFooter();
   }   
}
