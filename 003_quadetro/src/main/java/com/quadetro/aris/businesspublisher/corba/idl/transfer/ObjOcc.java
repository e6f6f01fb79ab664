/*
 * Plain data struct with nineteen public fields, marshalled by ObjOccHelper in declaration order:
 * long ids, int ordering and flag fields, two nested structs, strings, and pen and brush ints. The
 * no-arg constructor leaves the numbers at zero and the nested Position, the Dimension and the
 * strings null.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ObjOcc implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:transfer/ObjOcc:1.0";
  public long Id = (long)0;
  public long modelId = (long)0;
  public long unionId = (long)0;
  public int zOrder = 0;
  public long definitionId = (long)0;
  public int flags = 0;
  public int hints = 0;
  /**
   * aPosition and size are not primitives: they are nested struct objects that their own helpers
   * encode in the middle of the field sequence.
   */
  public Position aPosition = null;
  public Dimension size = null;
  public String symbolGuid = null;
  public int symbolNum = 0;
  public int pen_width = 0;
  public int pen_style = 0;
  public int pen_color = 0;
  public int brush_type = 0;
  public int brush_color = 0;
  public int brush_color2 = 0;
  public String externalGuid = null;
  public int seqNum = 0;

  public ObjOcc ()
  {
  } // ctor

  /**
   * The parameter order matches the field order, so positional arguments line up with the wire
   * layout.
   */
  public ObjOcc (long _Id, long _modelId, long _unionId, int _zOrder, long _definitionId, int _flags, int _hints, Position _aPosition, Dimension _size, String _symbolGuid, int _symbolNum, int _pen_width, int _pen_style, int _pen_color, int _brush_type, int _brush_color, int _brush_color2, String _externalGuid, int _seqNum)
  {
    Id = _Id;
    modelId = _modelId;
    unionId = _unionId;
    zOrder = _zOrder;
    definitionId = _definitionId;
    flags = _flags;
    hints = _hints;
    aPosition = _aPosition;
    size = _size;
    symbolGuid = _symbolGuid;
    symbolNum = _symbolNum;
    pen_width = _pen_width;
    pen_style = _pen_style;
    pen_color = _pen_color;
    brush_type = _brush_type;
    brush_color = _brush_color;
    brush_color2 = _brush_color2;
    externalGuid = _externalGuid;
    seqNum = _seqNum;
  } // ctor

} // class ObjOcc
