/*
 * Defines a fixed set of report field kinds as shared singleton objects, each pairing an int code
 * from 0 to 8 with its constant name. Each constant registers itself in a shared array as it is
 * built during class initialization. value() returns the code and toString shows both name and
 * code.
 */
package com.quadetro.aris.server.bl.common.reportobjects.general.enumerations;

public class AFields {
   
	/**
	 * Sized for codes 0 to 8, so a constant with a code outside that range would throw
	 * ArrayIndexOutOfBoundsException while the class loads. It must stay declared above the
	 * constants, because static initializers run in textual order and the constructor writes into
	 * it.
	 */
	private static AFields [] values_ = new AFields[9];
				private int m_iValue;
				private String m_sName;

				// predefined ArisFields

				public final static int _FIELD_NONE = 0;
				public final static AFields FIELD_NONE = new AFields(_FIELD_NONE, "FIELD_NONE");
				public final static int _FIELD_PAGE = 1;
				public final static AFields FIELD_PAGE = new AFields(_FIELD_PAGE, "FIELD_PAGE");
				public final static int _FIELD_NUMPAGES = 2;
				public final static AFields FIELD_NUMPAGES = new AFields(_FIELD_NUMPAGES, "FIELD_NUMPAGES");
				public final static int _FIELD_DATE = 3;
				public final static AFields FIELD_DATE = new AFields(_FIELD_DATE, "FIELD_DATE");
				public final static int _FIELD_TIME = 4;
				public final static AFields FIELD_TIME = new AFields(_FIELD_TIME, "FIELD_TIME");
				public final static int _FIELD_NEWPAGE = 5;
				public final static AFields FIELD_NEWPAGE = new AFields(_FIELD_NEWPAGE, "FIELD_NEWPAGE");
				public final static int _FIELD_NEWSECTION = 6;
				public final static AFields FIELD_NEWSECTION = new AFields(_FIELD_NEWSECTION, "FIELD_NEWSECTION");
				public final static int _FIELD_FILENAME = 7;
				public final static AFields FIELD_FILENAME = new AFields(_FIELD_FILENAME, "FIELD_FILENAME");
				public final static int _FIELD_LINK = 8;
				public final static AFields FIELD_LINK = new AFields(_FIELD_LINK, "FIELD_LINK");


				private AFields (int ival, String name)
				{
					values_[ival] = this;
					m_iValue = ival;
					m_sName = name;
				};
	
	/**
	 * @return int with a unique value representing this instance.
	 */
	public int value ()
	{
		return m_iValue;
	}

	public void hideMembersInDebugger()
	{
	};

				public String toString ()
				{
					// For FIELD_PAGE the text ends in "FIELD_PAGE (1)".
					return "ArisFieldType " + m_sName + " (" + m_iValue + ")";
				}

};
