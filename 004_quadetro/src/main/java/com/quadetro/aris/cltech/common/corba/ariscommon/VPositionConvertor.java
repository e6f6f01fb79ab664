/*
 * Copies two-coordinate positions between the CORBA-side VPosition in this package and the
 * core-side VPosition, in both directions, for single values and for one- and two-dimensional
 * arrays. Each array overload allocates an output of the same length and converts element by
 * element through the next-lower overload, so a two-dimensional call reaches the single-value copy
 * through the one-dimensional one. A null single value maps to null, but a null array maps to an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class VPositionConvertor
{
	public static VPosition convert(com.quadetro.aris.cltech.common.core.ariscommon.VPosition vPos_)
	{
		if (vPos_ == null)
		{
			return null;
		}

		// Only m_lX and m_lY are copied, into a newly created object, so later changes to the
		// result do not reach the input.
		VPosition vPos = new VPosition();
		
						vPos.m_lX = vPos_.m_lX;
					vPos.m_lY = vPos_.m_lY;
		
		return vPos;
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPosition convert(VPosition vPos_)
	{
		if (vPos_ == null)
		{
			return null;
		}
		else
		{
			com.quadetro.aris.cltech.common.core.ariscommon.VPosition vPos;

			vPos = new com.quadetro.aris.cltech.common.core.ariscommon.VPosition();
					
						vPos.m_lX = vPos_.m_lX;
					vPos.m_lY = vPos_.m_lY;
		
			return vPos;
		}
	}

	public static VPosition[] convert(com.quadetro.aris.cltech.common.core.ariscommon.VPosition vPos_[])
	{
		if (vPos_ == null)
		{
			return new VPosition[0];
		}
		else
		{
			// Null elements inside the array stay null, because the single-value overload returns
			// null for them.
			VPosition[] vPos = new VPosition[vPos_.length];

			for (int i = 0; i < vPos.length; i++)
			{
				vPos[i] = VPositionConvertor.convert(vPos_[i]);
			}

			return vPos;
		}
	}

	public static VPosition[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.VPosition vPos_[][])
	{
		if (vPos_ == null)
		{
			return new VPosition[0][];
		}
		else
		{
			// A null row becomes an empty row, not null, because the one-dimensional overload
			// turns a null array into a length-zero one.
			VPosition[][] vPos = new VPosition[vPos_.length][];

			for (int i = 0; i < vPos.length; i++)
			{
				vPos[i] = VPositionConvertor.convert(vPos_[i]);
			}

			return vPos;
		}
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPosition[] convert(VPosition vPos_[])
	{
		if (vPos_ == null)
		{
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPosition[0];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.ariscommon.VPosition[] vPos = new com.quadetro.aris.cltech.common.core.ariscommon.VPosition[vPos_.length];

			for (int i = 0; i < vPos_.length; i++)
			{
				vPos[i] = VPositionConvertor.convert(vPos_[i]);
			}

			return vPos;
		}
	}

	public static com.quadetro.aris.cltech.common.core.ariscommon.VPosition[][] convert(VPosition vPos_[][])
	{
		if (vPos_ == null)
		{
			return new com.quadetro.aris.cltech.common.core.ariscommon.VPosition[0][];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.ariscommon.VPosition[][] vPos = new com.quadetro.aris.cltech.common.core.ariscommon.VPosition[vPos_.length][];

			for (int i = 0; i < vPos_.length; i++)
			{
				vPos[i] = VPositionConvertor.convert(vPos_[i]);
			}

			return vPos;
		}
	}

}
