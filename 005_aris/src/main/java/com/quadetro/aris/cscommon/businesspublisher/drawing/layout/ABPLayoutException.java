/*
 * Exception for layout failures whose message is the text of one predefined cause constant.
 * Callers choose one of the constants and pass it to the constructor, and the cause's text becomes
 * the exception message.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.layout;

import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPException;

public final class ABPLayoutException extends ABPException
{
  
	private static final long serialVersionUID = -6351841397349720949L;

	public static class LayoutExceptionCause 
	{
		
		public final static LayoutExceptionCause INVALID_TYPE = new LayoutExceptionCause(
								 "Required type IDesignerModel");
		public final static LayoutExceptionCause INVALID_MODELTYPE = new LayoutExceptionCause(
								 "Invalid Model Type");
		public final static LayoutExceptionCause INVALID_LANE_MODEL = new LayoutExceptionCause(
                                 "Invalid Lane Model");
		
		private final String m_cause;
		
		/**
		 * Protected, so the only cause instances are the shared constants and any a subclass
		 * defines.
		 */
		protected LayoutExceptionCause(String cause)
		{
			m_cause=cause;
		}
		
		public final  String toString()
		{
			return m_cause;
		}

	}

  public ABPLayoutException(LayoutExceptionCause LayoutexCause)
  {
    // The cause's text, returned by toString, becomes the exception message.
    super(LayoutexCause.toString());
  }

}
