package com.quadetro.aris.cltech.common.corba.progress;

/**
 * Convertor class (from corba data representation to core representation and back) 
 * for structured java types of package progress.
 *
 */
public class MessageConvertor
{

  /** Converts from corba to core representation. */
  public static com.quadetro.aris.cltech.common.core.progress.Message convert(Message in_)
  {
    if (in_ == null)
    {
      return null;
    }

    com.quadetro.aris.cltech.common.core.progress.Message out_ = 
      new com.quadetro.aris.cltech.common.core.progress.Message();

    // The level is mapped by numeric value through LevelConvertor, and a null level stays null.
    out_.m_Level = LevelConvertor.convert(in_.m_Level);
    // Strings are shared rather than copied, which is fine because they are immutable.
    out_.m_Text = in_.m_Text;
    out_.m_MessageID = in_.m_MessageID;
    // The time stamp is copied unchanged, with no unit conversion.
    out_.m_TimeStamp = in_.m_TimeStamp;

    return out_;
  }


  /** Converts from core to corba representation. */
  public static Message convert(
                            com.quadetro.aris.cltech.common.core.progress.Message in_)
  {
    if (in_ == null)
    {
      return null;
    }

    Message out_ = 
      new Message();

    // The reverse direction uses the same field mapping, and the level is matched by value.
    out_.m_Level = LevelConvertor.convert(in_.m_Level);
    out_.m_Text = in_.m_Text;
    out_.m_MessageID = in_.m_MessageID;
    out_.m_TimeStamp = in_.m_TimeStamp;

    return out_;
  }


  /** Converts a one dimensional array from corba to core representation. */
  public static com.quadetro.aris.cltech.common.core.progress.Message[] convert(Message[] in_)
  {
    if (in_ == null)
    {
      // A null array gives an empty array, while a null element stays null.
      return new com.quadetro.aris.cltech.common.core.progress.Message[0];
    }
  
    com.quadetro.aris.cltech.common.core.progress.Message[] out_ = 
	  new com.quadetro.aris.cltech.common.core.progress.Message[in_.length];

    // Length and order are kept.
    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }


  /** Converts a two dimensional array from corba to core representation. */
  public static com.quadetro.aris.cltech.common.core.progress.Message[][] convert(Message[][] in_)
  {
    if (in_ == null)
    {
      return new com.quadetro.aris.cltech.common.core.progress.Message[0][];
    }
  
    com.quadetro.aris.cltech.common.core.progress.Message[][] out_ = 
      new com.quadetro.aris.cltech.common.core.progress.Message[in_.length][];

    // Each row goes through the one-dimensional overload, so a null row becomes an empty row. For
    // example, {{m}, null} gives {{m'}, {}}.
    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }


  /** Converts a one dimensional array from core to corba representation. */
  public static Message[] convert(com.quadetro.aris.cltech.common.core.progress.Message[] in_)
  {
    if (in_ == null)
    {
      // A null array gives an empty array in this direction too.
      return new Message[0];
    }
  
    Message[] out_ = 
      new Message[in_.length];

    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }


  /** Converts a two dimensional array from core to corba representation. */
  public static Message[][] convert(com.quadetro.aris.cltech.common.core.progress.Message[][] in_)
  {
    if (in_ == null)
    {
      return new Message[0][];
    }
  
    Message[][] out_ = 
      new Message[in_.length][];

    // A null row becomes an empty row here as well.
    for (int i = 0; i < in_.length; i++)
    {
      out_[i] = convert(in_[i]);
    }

    return out_;
  }

}
