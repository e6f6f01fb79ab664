package com.quadetro.aris.cltech.common.corba.progress;

/**
 * Holder class for : Level
 *
 */
public final class LevelHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Internal Level value
   */
  public Level value;

  /**
   * Default constructor
   */
  public LevelHolder()
  { }

  /**
   * Constructor with value initialisation
   * @param initial the initial value
   */
  public LevelHolder(Level initial)
  {
    // The holder stores the reference it is given, which may be null.
    value = initial;
  }

  /**
   * Read Level from a marshalled stream
   * @param istream the input stream
   */
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // _read replaces value with the shared constant for the number read from the stream.
    value = com.quadetro.aris.cltech.common.corba.progress.LevelHelper.read(istream);
  }

  /**
   * Write Level into a marshalled stream
   * @param ostream the output stream
   */
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    // LevelHelper.write calls value(), so value must be set before marshalling.
    com.quadetro.aris.cltech.common.corba.progress.LevelHelper.write(ostream,value);
  }

  /**
   * Return the Level TypeCode
   * @return a instance of org.omg.CORBA.TypeCode
   */
  public org.omg.CORBA.TypeCode _type()
  {
    // This delegates to LevelHelper so that the holder and the helper report the same TypeCode.
    return com.quadetro.aris.cltech.common.corba.progress.LevelHelper.type();
  }

}
