package com.quadetro.aris.cltech.common.corba.progress;

/**
 * Convertor class (from corba data representation to core representation and back) 
 * for enumeration types of package progress.
 *
 */
public class LevelConvertor
{

  /** Converts from corba to core representation. */
  public static com.quadetro.aris.cltech.common.core.progress.Level convert(Level in_)
  {
    if (in_ == null)
    {
      return null;
    }
    else
    {
      // Core and corba levels are matched by numeric value, not by name, so both enumerations must
      // keep the same numbering. For example, LV_WARNING (1) maps to core value 1.
      return com.quadetro.aris.cltech.common.core.progress.Level.from_int (in_.value());
    }
  }


  /** Converts from core to corba representation. */
  public static Level convert(com.quadetro.aris.cltech.common.core.progress.Level in_)
  {
    if (in_ == null)
    {
      return null;
    }
    else
    {
      // The reverse mapping also goes by value, and Level.from_int rejects core values of 3 or
      // more with BAD_PARAM.
      return Level.from_int (in_.value());
    }
  }


  /** Converts a one dimensional array from corba to core representation. */
  public static com.quadetro.aris.cltech.common.core.progress.Level[] convert(Level[] in_)
  {
    if (in_ == null)
    {
      // A null array gives an empty array, unlike a null element, which stays null.
      return new com.quadetro.aris.cltech.common.core.progress.Level[0];
    }
  
    com.quadetro.aris.cltech.common.core.progress.Level[] out_ = 
	  new com.quadetro.aris.cltech.common.core.progress.Level[in_.length];

    // Length and order are kept, and each element is mapped through the single-value overload.
    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }


  /** Converts a two dimensional array from corba to core representation. */
  public static com.quadetro.aris.cltech.common.core.progress.Level[][] convert(Level[][] in_)
  {
    if (in_ == null)
    {
      return new com.quadetro.aris.cltech.common.core.progress.Level[0][];
    }
  
    com.quadetro.aris.cltech.common.core.progress.Level[][] out_ = 
	  new com.quadetro.aris.cltech.common.core.progress.Level[in_.length][];

    // Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
    // example, {{LV_INFO}, null} gives {{core LV_INFO}, {}}.
    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }


  /** Converts a one dimensional array from core to corba representation. */
  public static Level[] convert(com.quadetro.aris.cltech.common.core.progress.Level[] in_)
  {
    if (in_ == null)
    {
      // The core-to-corba arrays follow the same rules: a null array gives an empty array and null
      // elements stay null.
      return new Level[0];
    }
  
    Level[] out_ = 
	  new Level[in_.length];

    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }


  /** Converts a two dimensional array from core to corba representation. */
  public static Level[][] convert(com.quadetro.aris.cltech.common.core.progress.Level[][] in_)
  {
    if (in_ == null)
    {
      return new Level[0][];
    }
  
    Level[][] out_ = 
	  new Level[in_.length][];

    // A null row becomes an empty row here too.
    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }

}
