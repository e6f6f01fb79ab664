/*
 * Holds three shared font constants, each pairing an int font code with a display name, which
 * getFontCode and getName read back.
 */
package com.quadetro.aris.server.bl.common.reportobjects.general.enumerations;

final class AFonts {
   

				private String m_sName;

				private int m_iFontCode;

				public int getFontCode()
				{
					return m_iFontCode;
				}

				//initialize aris list


				public final static int _F_USER = 0x00FFFFFF;
				public final static AFonts F_USER = new AFonts(_F_USER, "F_USER");
				public final static int _F_TIMES = 0xFFFFFFFF;
				public final static AFonts F_TIMES = new AFonts(_F_TIMES, "Times");
				public final static int _F_ARIAL = 0x007FFFD4;
				public final static AFonts F_ARIAL = new AFonts(_F_ARIAL, "Arial");

				private AFonts (int ival, String name)
				{
					m_iFontCode = ival;
					m_sName = name;
				};

	public void hideMembersInDebugger()
	{
	};

   	public String getName(){
   		return m_sName;
   	}

   	/**
   	 * The constants are shared instances, so renaming one changes what getName and toString return
   	 * for every caller holding it.
   	 */
   	public void setName(String sName){
   		this.m_sName = sName;
   	}

	public String toString()
				{
					return "ArisOutputFont " + m_sName;
				}


};
