/*
 * Data holder for the Lane IDL struct: eleven numeric fields and one boolean, which LaneHelper
 * writes and reads in declaration order.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.CORBA.portable.IDLEntity;

public final class Lane
  implements IDLEntity
{
  private static final String _ob_id = "IDL:transfer/Lane:1.0";
  /**
   * Id and modelId map to the 64-bit IDL long long; the int fields map to the 32-bit IDL long.
   */
  public long Id;
  public long modelId;
  public int typeNum;
  public int startBorder;
  public int endBorder;
  public int pen_width;
  public int pen_style;
  public int pen_color;
  public int brush_type;
  public int brush_color;
  public int brush_color2;
  public boolean isHorizontal;

  /**
   * Leaves every field at its Java default for LaneHelper.read to fill.
   */
  public Lane()
  {
  }

  public Lane(long Id, long modelId, int typeNum, int startBorder, int endBorder, int pen_width, int pen_style, int pen_color, int brush_type, int brush_color, int brush_color2, boolean isHorizontal)
  {
    this.Id = Id;
    this.modelId = modelId;
    this.typeNum = typeNum;
    this.startBorder = startBorder;
    this.endBorder = endBorder;
    this.pen_width = pen_width;
    this.pen_style = pen_style;
    this.pen_color = pen_color;
    this.brush_type = brush_type;
    this.brush_color = brush_color;
    this.brush_color2 = brush_color2;
    this.isHorizontal = isHorizontal;
  }
}
