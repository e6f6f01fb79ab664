/*
 * Converts VPositionList_tHolder objects between the CORBA-side and core-side packages, singly and
 * in one- and two-dimensional arrays. A single conversion creates a new holder and converts its
 * array through VPositionConvertor's array overload. Array conversions size the output to the
 * input and convert each holder in turn. A null holder yields null, and a null array of holders
 * yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VPositionList_tHolderConvertor
{
	public static VPositionList_tHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VPositionList_tHolder vPos_)
	{
		if (vPos_ == null)
		{
			return null;
		}
		VPositionList_tHolder vPos = new VPositionList_tHolder();

		                // A null wrapped array becomes an empty array, not null, because
		                // VPositionConvertor's array overload returns a length-zero array for
		                // null; a holder whose value is null therefore comes back holding an empty
		                // array.
		                vPos.value = VPositionConvertor.convert(vPos_.value);
            		
		return vPos;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPositionList_tHolder convert(VPositionList_tHolder vPos_)
	{
		if (vPos_ == null)
		{
			return null;
		}
		else
		{
			com.quadetro.aris.cltech.common.core.ariscommon.VPositionList_tHolder vPos;

			vPos = new com.quadetro.aris.cltech.common.core.ariscommon.VPositionList_tHolder();

                		vPos.value = VPositionConvertor.convert(vPos_.value);
            		
			return vPos;
		}
	}

	public static VPositionList_tHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VPositionList_tHolder vPos_[])
	{
		if (vPos_ == null)
		{
			return new VPositionList_tHolder[0];
		}
		else
		{
			VPositionList_tHolder[] vPos = new VPositionList_tHolder[vPos_.length];

			for (int i = 0; i < vPos.length; i++)
			{
				vPos[i] = VPositionList_tHolderConvertor.convert(vPos_[i]);
			}

			return vPos;
		}
	}

	public static VPositionList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VPositionList_tHolder vPos_[][])
	{
		if (vPos_ == null)
		{
			return new VPositionList_tHolder[0][];
		}
		else
		{
			// A null row becomes an empty row, since the one-dimensional overload maps a null
			// array to a length-zero one.
			VPositionList_tHolder[][] vPos = new VPositionList_tHolder[vPos_.length][];

			for (int i = 0; i < vPos_.length; i++)
			{
				vPos[i] = VPositionList_tHolderConvertor.convert(vPos_[i]);
			}

			return vPos;
		}
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPositionList_tHolder[] convert(VPositionList_tHolder vPos_[])
	{
		if (vPos_ == null)
		{
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPositionList_tHolder[0];
		}
		else
		{
			// Null holders in the input stay null in the output.
			com.quadetro.aris.cltech.common.core.ariscommon.VPositionList_tHolder[] vPos = new com.quadetro.aris.cltech.common.core.ariscommon.VPositionList_tHolder[vPos_.length];

			for (int i = 0; i < vPos_.length; i++)
			{
				vPos[i] = VPositionList_tHolderConvertor.convert(vPos_[i]);
			}

			return vPos;
		}
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPositionList_tHolder[][] convert(VPositionList_tHolder vPos_[][])
	{
		if (vPos_ == null)
		{
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPositionList_tHolder[0][];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.ariscommon.VPositionList_tHolder[][] vPos = new com.quadetro.aris.cltech.common.core.ariscommon.VPositionList_tHolder[vPos_.length][];

			for (int i = 0; i < vPos_.length; i++)
			{
				vPos[i] = VPositionList_tHolderConvertor.convert(vPos_[i]);
			}

			return vPos;
		}
	}

}
