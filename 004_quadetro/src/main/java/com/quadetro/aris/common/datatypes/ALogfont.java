/*
 * Holds the settings of a logical font: size, angles, weight, style flags, character set,
 * precisions, quality, pitch and family, a color and a face name. One constructor sets them all,
 * and each can then be read or written on its own. Two instances are equal when all fifteen values
 * match, while the hash uses only the face name, height and width.
 */
package com.quadetro.aris.common.datatypes;

import java.io.Serializable;

public class ALogfont implements Serializable {
  static final long serialVersionUID = 7759641235823098677L;
  private int m_nHeight;
  private int m_nWidth;
  private int m_nEscapement;
  private int m_nOrientation;
  private int m_nWeight;

  private short m_nItalic;
  private short m_nUnderline;
  private short m_nStrikeOut;


  /** character set; values above 255 are reset to 0 by the constructor */
  private short m_nCharSet;

  private short m_nOutPrec;
  private short m_nClipPrec;
  private short m_nQuality;
  private short m_nPitchAndFam;
  private int m_nColor;
  private String m_sFaceName;

  /**
   * Copies each argument into its own field. The character set is the only value changed on the
   * way in, and the face name reference is stored as given.
   */
  public ALogfont(int height, int width, int escapement, int orientation, int weight,
    short italic, short underline, short strikeout, short charset, short outPrecision,
    short clipPrecision, short quality, short pitchAndFamily, int color, String facename)
  {
    m_nHeight = height;
    m_nWidth = width;
    m_nEscapement = escapement;
    m_nOrientation = orientation;
    m_nWeight = weight;

    m_nItalic = italic;
    m_nUnderline = underline;
    m_nStrikeOut = strikeout;

    m_nCharSet = charset;
    // For example, a charset of 300 is stored as 0, while 255 or a negative value is kept.
    if (m_nCharSet > 255)
       m_nCharSet = 0; // charsets above 255 fall back to 0

    m_nOutPrec = outPrecision;
    m_nClipPrec = clipPrecision;
    m_nQuality = quality;

    m_nPitchAndFam = pitchAndFamily;
    m_nColor = color;
    m_sFaceName = facename;
  }


  public int getHeight() {
    return m_nHeight;
  }

  /**
   * Height, width and face name feed hashCode, so changing them on an instance held in a
   * hash-based collection changes where it would be looked up.
   */
  public void setHeight(int nheight) {
    m_nHeight = nheight;
  }

  public int getWidth() {
    return m_nWidth;
  }

  public void setWidth(int nwidth) {
    m_nWidth = nwidth;
  }

  public int getEscapement() {
    return m_nEscapement;
  }

  public void setEscapement(int nEscapement) {
    m_nEscapement = nEscapement;
  }

  public int getOrientation() {
    return m_nOrientation;
  }

  public void setOrientation(int nOrientation) {
    m_nOrientation = nOrientation;
  }

  public int getWeight() {
    return m_nWeight;
  }

  public void setWeight(int nWeight) {
    m_nWeight = nWeight;
  }

  public short getItalic() {
    return m_nItalic;
  }

  public void setItalic(short nItalic) {
    m_nItalic = nItalic;
  }

  public short getUnderline() {
    return m_nUnderline;
  }

  public void setUnderline(short nUnderline) {
    m_nUnderline = nUnderline;
  }

  public short getStrikeOut() {
    return m_nStrikeOut;
  }

  public void setStrikeOut(short nStrikeOut) {
    m_nStrikeOut = nStrikeOut;
  }

  public short getCharSet() {
    return m_nCharSet;
  }

  /**
   * Unlike the constructor, this setter stores any value, so a charset above 255 stays as set.
   */
  public void setCharSet(short nCharSet) {
    m_nCharSet = nCharSet;
  }

  public short getOutPrec() {
    return m_nOutPrec;
  }

  public void setOutPrec(short nOutPrec) {
    m_nOutPrec = nOutPrec;
  }

  public short getClipPrec() {
    return m_nClipPrec;
  }

  public void setClipPrec(short nClipPrec) {
    m_nClipPrec = nClipPrec;
  }

  public short getQuality() {
    return m_nQuality;
  }

  public void setQuality(short nQuality) {
    m_nQuality = nQuality;
  }

  public short getPitchAndFam() {
    return m_nPitchAndFam;
  }

  public void setPitchAndFam(short nPitchAndFam) {
    m_nPitchAndFam = nPitchAndFam;
  }

  public int getColor() {
    return m_nColor;
    }
  public void setColor(int nColor)   {
    m_nColor = nColor;
  }

  public String getFaceName(){
    return m_sFaceName;
  }
  public void setFaceName(String sFaceName){
    m_sFaceName = sFaceName;
  }

  /**
   * Requires the exact same runtime class, so an instance of a subclass never equals a plain
   * ALogfont. It then compares all fifteen fields, the face name with String.equals.
   */
  public boolean equals(Object obj)
  {
    if (this == obj) return true;

    if (obj == null || getClass() != obj.getClass()) return false;
    ALogfont lf = (ALogfont)obj;
    return (m_nHeight == lf.m_nHeight) && (m_nWidth == lf.m_nWidth)
      && (m_nEscapement == lf.m_nEscapement) && (m_nOrientation == lf.m_nOrientation)
      && (m_nWeight == lf.m_nWeight)
      && (m_nItalic == lf.m_nItalic) && (m_nUnderline == lf.m_nUnderline)
      && (m_nStrikeOut == lf.m_nStrikeOut)
      && (m_nCharSet == lf.m_nCharSet)
      && (m_nOutPrec == lf.m_nOutPrec) && (m_nClipPrec == lf.m_nClipPrec)
      && (m_nQuality == lf.m_nQuality)
      && (m_nPitchAndFam == lf.m_nPitchAndFam) && (m_nColor == lf.m_nColor)
      && (m_sFaceName.equals(lf.m_sFaceName));
  }

  /**
   * Uses only fields that equals also compares, so equal fonts hash alike. For example, face name
   * "A" (hash 65) with height 10 and width 2 gives 65 + 290 + 62 = 417.
   */
  public int hashCode() {
    return m_sFaceName.hashCode() + 29 * m_nHeight + 31 * m_nWidth;
  }
}
