package com.quadetro.aris.cltech.common.corba.progress;

/**
 * Convertor class (from corba data representation to core representation and back) 
 * for structured java types of package progress.
 *
 */
public class MessageHolderConvertor
{

  /** Converts from corba to core representation. */
  public static com.quadetro.aris.cltech.common.core.progress.MessageHolder convert(MessageHolder in_)
  {
    // A null holder converts to null.
    if (in_ == null)
    {
      return null;
    }

    // A new core holder is built each time; the input holder is left unchanged.
    com.quadetro.aris.cltech.common.core.progress.MessageHolder out_ = 
      new com.quadetro.aris.cltech.common.core.progress.MessageHolder();

    // The message inside is converted field by field through MessageConvertor, and a null message
    // stays null.
    out_.value = MessageConvertor.convert(in_.value);

    return out_;
  }


  /** Converts from core to corba representation. */
  public static MessageHolder convert(
                            com.quadetro.aris.cltech.common.core.progress.MessageHolder in_)
  {
    if (in_ == null)
    {
      return null;
    }

    MessageHolder out_ = 
      new MessageHolder();

    out_.value = MessageConvertor.convert(in_.value);

    return out_;
  }


  /** Converts a one dimensional array from corba to core representation. */
  public static com.quadetro.aris.cltech.common.core.progress.MessageHolder[] convert(MessageHolder[] in_)
  {
    if (in_ == null)
    {
      // A null array gives an empty array rather than null.
      return new com.quadetro.aris.cltech.common.core.progress.MessageHolder[0];
    }
  
    com.quadetro.aris.cltech.common.core.progress.MessageHolder[] out_ = 
	  new com.quadetro.aris.cltech.common.core.progress.MessageHolder[in_.length];

    // Length and order are kept, and null elements stay null.
    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }


  /** Converts a two dimensional array from corba to core representation. */
  public static com.quadetro.aris.cltech.common.core.progress.MessageHolder[][] convert(MessageHolder[][] in_)
  {
    if (in_ == null)
    {
      return new com.quadetro.aris.cltech.common.core.progress.MessageHolder[0][];
    }
  
    com.quadetro.aris.cltech.common.core.progress.MessageHolder[][] out_ = 
      new com.quadetro.aris.cltech.common.core.progress.MessageHolder[in_.length][];

    // Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
    // example, {{h}, null} gives {{h'}, {}}.
    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }


  /** Converts a one dimensional array from core to corba representation. */
  public static MessageHolder[] convert(com.quadetro.aris.cltech.common.core.progress.MessageHolder[] in_)
  {
    if (in_ == null)
    {
      // The reverse direction applies the same rules: a null array gives an empty array.
      return new MessageHolder[0];
    }
  
    MessageHolder[] out_ = 
      new MessageHolder[in_.length];

    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }


  /** Converts a two dimensional array from core to corba representation. */
  public static MessageHolder[][] convert(com.quadetro.aris.cltech.common.core.progress.MessageHolder[][] in_)
  {
    if (in_ == null)
    {
      return new MessageHolder[0][];
    }
  
    MessageHolder[][] out_ = 
      new MessageHolder[in_.length][];

    // A null row becomes an empty row here too.
    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }

}
