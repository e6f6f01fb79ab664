package com.quadetro.aris.cltech.common.corba.progress;

/**
 * Convertor class (from corba data representation to core representation and back) 
 * for structured java types of package progress.
 *
 */
public class LevelHolderConvertor
{

  /** Converts from corba to core representation. */
  public static com.quadetro.aris.cltech.common.core.progress.LevelHolder convert(LevelHolder in_)
  {
    // A null holder converts to null.
    if (in_ == null)
    {
      return null;
    }

    // A new core holder is built each time; the input holder is left untouched.
    com.quadetro.aris.cltech.common.core.progress.LevelHolder out_ = 
      new com.quadetro.aris.cltech.common.core.progress.LevelHolder();

    // The level inside is mapped by numeric value through LevelConvertor, and a null level stays
    // null.
    out_.value = LevelConvertor.convert(in_.value);

    return out_;
  }


  /** Converts from core to corba representation. */
  public static LevelHolder convert(
                            com.quadetro.aris.cltech.common.core.progress.LevelHolder in_)
  {
    if (in_ == null)
    {
      return null;
    }

    LevelHolder out_ = 
      new LevelHolder();

    // The same value mapping is used in reverse, so a core value of 3 or more leads to BAD_PARAM
    // from Level.from_int.
    out_.value = LevelConvertor.convert(in_.value);

    return out_;
  }


  /** Converts a one dimensional array from corba to core representation. */
  public static com.quadetro.aris.cltech.common.core.progress.LevelHolder[] convert(LevelHolder[] in_)
  {
    if (in_ == null)
    {
      // A null array gives an empty array rather than null.
      return new com.quadetro.aris.cltech.common.core.progress.LevelHolder[0];
    }
  
    com.quadetro.aris.cltech.common.core.progress.LevelHolder[] out_ = 
	  new com.quadetro.aris.cltech.common.core.progress.LevelHolder[in_.length];

    // Length and order are kept, and null elements stay null.
    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }


  /** Converts a two dimensional array from corba to core representation. */
  public static com.quadetro.aris.cltech.common.core.progress.LevelHolder[][] convert(LevelHolder[][] in_)
  {
    if (in_ == null)
    {
      return new com.quadetro.aris.cltech.common.core.progress.LevelHolder[0][];
    }
  
    com.quadetro.aris.cltech.common.core.progress.LevelHolder[][] out_ = 
      new com.quadetro.aris.cltech.common.core.progress.LevelHolder[in_.length][];

    // Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
    // example, {{h}, null} gives {{h'}, {}}.
    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }


  /** Converts a one dimensional array from core to corba representation. */
  public static LevelHolder[] convert(com.quadetro.aris.cltech.common.core.progress.LevelHolder[] in_)
  {
    if (in_ == null)
    {
      // The reverse direction applies the same rules: a null array gives an empty array.
      return new LevelHolder[0];
    }
  
    LevelHolder[] out_ = 
      new LevelHolder[in_.length];

    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }


  /** Converts a two dimensional array from core to corba representation. */
  public static LevelHolder[][] convert(com.quadetro.aris.cltech.common.core.progress.LevelHolder[][] in_)
  {
    if (in_ == null)
    {
      return new LevelHolder[0][];
    }
  
    LevelHolder[][] out_ = 
      new LevelHolder[in_.length][];

    // A null row becomes an empty row here as well.
    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }

}
