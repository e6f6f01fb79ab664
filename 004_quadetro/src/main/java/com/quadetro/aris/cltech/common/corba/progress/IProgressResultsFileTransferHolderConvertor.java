package com.quadetro.aris.cltech.common.corba.progress;

/**
 * Convertor class (from corba data representation to core representation and back) 
 * for structured java types of package progress.
 *
 */
public class IProgressResultsFileTransferHolderConvertor
{

  /** Converts from corba to core representation. */
  public static com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder convert(IProgressResultsFileTransferHolder in_)
  {
    // A null holder converts to null, so an absent holder passes through unchanged.
    if (in_ == null)
    {
      return null;
    }

    // A new core holder is built on every call; the input holder is never altered.
    com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder out_ = 
      new com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder();

    // Only the held value is converted, by IProgressResultsFileTransferConvertor; whatever that
    // convertor returns for this value is stored as is.
    out_.value = IProgressResultsFileTransferConvertor.convert(in_.value);

    return out_;
  }


  /** Converts from core to corba representation. */
  public static IProgressResultsFileTransferHolder convert(
                            com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder in_)
  {
    if (in_ == null)
    {
      return null;
    }

    IProgressResultsFileTransferHolder out_ = 
      new IProgressResultsFileTransferHolder();

    out_.value = IProgressResultsFileTransferConvertor.convert(in_.value);

    return out_;
  }


  /** Converts a one dimensional array from corba to core representation. */
  public static com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[] convert(IProgressResultsFileTransferHolder[] in_)
  {
    // Unlike the single-holder overloads, a null array gives an empty array and never null, so
    // callers can loop over the result without a null check.
    if (in_ == null)
    {
      return new com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[0];
    }
  
    com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[] out_ = 
	  new com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[in_.length];

    // Length and order are kept, and a null element stays null through the single-holder overload.
    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }


  /** Converts a two dimensional array from corba to core representation. */
  public static com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[][] convert(IProgressResultsFileTransferHolder[][] in_)
  {
    if (in_ == null)
    {
      return new com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[0][];
    }
  
    com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[][] out_ = 
      new com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[in_.length][];

    // Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
    // example, {{h}, null} gives {{h'}, {}}.
    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }


  /** Converts a one dimensional array from core to corba representation. */
  public static IProgressResultsFileTransferHolder[] convert(com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[] in_)
  {
    if (in_ == null)
    {
      return new IProgressResultsFileTransferHolder[0];
    }
  
    IProgressResultsFileTransferHolder[] out_ = 
      new IProgressResultsFileTransferHolder[in_.length];

    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }


  /** Converts a two dimensional array from core to corba representation. */
  public static IProgressResultsFileTransferHolder[][] convert(com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferHolder[][] in_)
  {
    if (in_ == null)
    {
      // A null array gives an empty array here as well.
      return new IProgressResultsFileTransferHolder[0][];
    }
  
    IProgressResultsFileTransferHolder[][] out_ = 
      new IProgressResultsFileTransferHolder[in_.length][];

    // Rows are converted one by one, and a null row becomes an empty row as in the corba-to-core
    // direction.
    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }

}
