/*
 * Converts VPositionHolder objects between the CORBA-side and core-side packages, for single
 * holders and for one- and two-dimensional arrays. A single conversion builds a new holder and
 * converts its wrapped value through VPositionConvertor, so a null value stays null. Array
 * overloads allocate an output of equal length and convert each element through the next-lower
 * overload. A null holder maps to null, whereas a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VPositionHolderConvertor
{
	public static VPositionHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder vPos_)
	{
		if (vPos_ == null)
		{
			return null;
		}
		VPositionHolder vPos = new VPositionHolder();

		                // The new holder receives a converted copy of the position, not the same
		                // VPosition instance.
		                vPos.value = VPositionConvertor.convert(vPos_.value);
            		
		return vPos;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder convert(VPositionHolder vPos_)
	{
		if (vPos_ == null)
		{
			return null;
		}
		else
		{
			com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder vPos;

			vPos = new com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder();

                		vPos.value = VPositionConvertor.convert(vPos_.value);
            		
			return vPos;
		}
	}

	public static VPositionHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder vPos_[])
	{
		if (vPos_ == null)
		{
			return new VPositionHolder[0];
		}
		else
		{
			// Null entries in the input array are kept as null entries in the output.
			VPositionHolder[] vPos = new VPositionHolder[vPos_.length];

			for (int i = 0; i < vPos.length; i++)
			{
				vPos[i] = VPositionHolderConvertor.convert(vPos_[i]);
			}

			return vPos;
		}
	}

	public static VPositionHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder vPos_[][])
	{
		if (vPos_ == null)
		{
			return new VPositionHolder[0][];
		}
		else
		{
			// A null row in the input becomes an empty row here, because the one-dimensional
			// overload never returns null.
			VPositionHolder[][] vPos = new VPositionHolder[vPos_.length][];

			for (int i = 0; i < vPos_.length; i++)
			{
				vPos[i] = VPositionHolderConvertor.convert(vPos_[i]);
			}

			return vPos;
		}
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[] convert(VPositionHolder vPos_[])
	{
		if (vPos_ == null)
		{
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[0];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[] vPos = new com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[vPos_.length];

			for (int i = 0; i < vPos_.length; i++)
			{
				vPos[i] = VPositionHolderConvertor.convert(vPos_[i]);
			}

			return vPos;
		}
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[][] convert(VPositionHolder vPos_[][])
	{
		if (vPos_ == null)
		{
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[0][];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[][] vPos = new com.quadetro.aris.cltech.common.core.ariscommon.VPositionHolder[vPos_.length][];

			for (int i = 0; i < vPos_.length; i++)
			{
				vPos[i] = VPositionHolderConvertor.convert(vPos_[i]);
			}

			return vPos;
		}
	}

}
