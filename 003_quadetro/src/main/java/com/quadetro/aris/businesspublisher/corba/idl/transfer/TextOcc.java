/*
 * Struct holding a text occurrence's IDs, ordering, flags, alignment, position and size. Primitive
 * fields start at zero, and aPosition and size start null. The full constructor assigns all nine
 * fields in declaration order and stores references to the Position and Dimension objects it is
 * given, not copies of them.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

//   ***********  Text Occurrence ***************
public final class TextOcc implements org.omg.CORBA.portable.IDLEntity
{
  public long Id = (long)0;
  public long modelId = (long)0;
  public int zOrder = 0;
  public long definitionId = (long)0;
  public long unionId = (long)0;
  public int flags = 0;
  public Position aPosition = null;
  public short alignment = (short)0;
  public Dimension size = null;

  public TextOcc ()
  {
  } // ctor

  public TextOcc (long _Id, long _modelId, int _zOrder, long _definitionId, long _unionId, int _flags, Position _aPosition, short _alignment, Dimension _size)
  {
    Id = _Id;
    modelId = _modelId;
    zOrder = _zOrder;
    definitionId = _definitionId;
    unionId = _unionId;
    flags = _flags;
    aPosition = _aPosition;
    alignment = _alignment;
    size = _size;
  } // ctor

} // class TextOcc
