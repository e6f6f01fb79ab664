package com.quadetro.aris.server.ul.bo;

import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.server.ul.AULException;

/**
 * Style. Provides color and fonts that can be assigned by attributes. <b>Required
 * Attach/Detach Mode:</b> Initial and Always
 * 
 */

public interface IStyle extends IBOObject {
  
  
  /**
   * @return the color in RGB.
   */
  int getColor() throws AULException;

  /**
   * sets the color in RGB.
   */
  void setColor(int value) throws AULException;
    
  /**
   * @return the background color in RGB.
   */
  int getBackgroundColor() throws AULException;

  /**
   * sets the backgroundcolor in RGB.
   */
  void setBackgroundColor(int value) throws AULException;   
  
  /**
   * @return the orientation.
   */
  short getOrientation() throws AULException;

  /**
   * sets the orientation.
   */
  void setOrientation(short value) throws AULException;
  
  
  /**
   * @return the font.
   */
  ALogfont getFont() throws AULException;

  /**
   * sets the font.
   */
  void setFont(ALogfont value) throws AULException;
  }
