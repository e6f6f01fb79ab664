package com.quadetro.aris.common;

import java.awt.Dimension;

// todo ev. alle werte auf std gültigkeitsbereich setzen (z.b. -1 f. undef) -> vereinfacht handling
public interface IAttrOccConstants
{
  ////////////////////////////////////////////////////////////////////////////////////////
  // PLACED ATTRIBUTE SETTINGS ///////////////////////////////////////////////////////////
  // Define the constants for new collision management for placed attribute types
  public short PLACED_ATTR_OVERLAP               =  0;
  /**
   * Interface fields are implicitly public static final. The collision modes run 0 to 3.
   */
  public short PLACED_ATTR_RESIZESYM             =  1;
  public short PLACED_ATTR_BREAKATTR             =  2;
  public short PLACED_ATTR_SHORTENATTR           =  3;
  //
  // undefined values
  public int UNSET_WIDTH                      =  0;
  public int UNSET_HEIGHT                     =  0;
  public int UNSET_X_OFFSET                   =  0;
  public int UNSET_Y_OFFSET                   =  0;
  /**
   * This is a single shared 0x0 Dimension. Dimension is mutable, so changing it affects every
   * user.
   */
  public Dimension UNDEF_SIZE =  new Dimension(UNSET_WIDTH, UNSET_HEIGHT);
  //// ALIGNS ////////////////////////////////////////////////////////////////////////////////////
  public short ALIGN_UNDEFINED                   = -1;
  /**
   * Basic horizontal aligns are 0 to 2, with -1 for undefined.
   */
  public short ALIGN_LEFT                        =  0;
  public short ALIGN_CENTER                      =  1;
  public short ALIGN_RIGHT                       =  2;
  /**
   * The EX_ aligns continue at 3 to 5, so they never collide with the basic values.
   */
  public short EX_ALIGN_LEFT                     =  3; // : right vertical
  public short EX_ALIGN_CENTER                   =  4; // : center vertical
  public short EX_ALIGN_RIGHT                    =  5; // : left vertical
}
