/*
 * Converts exInvalidLicenseKey holders between the corba and core adminagent packages, in both
 * directions, as single holders or as one- and two-dimensional arrays. A single holder is rebuilt
 * as a new holder whose value comes from the matching exInvalidLicenseKeyConvertor overload. The
 * array overloads loop and call the next lower-dimension overload, picked by the element type, so
 * each element ends in the single-holder path. A null holder maps to null, but a null array maps
 * to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class exInvalidLicenseKeyHolderConvertor
{
	static public com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKeyHolder convert(com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHolder iss)
	{
		if (iss == null)
			return null;
		com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKeyHolder ret = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKeyHolder();
		// The two holders hold different value types, so the value has to go through the
		// converter; a null value is passed to it unchanged.
		ret.value = com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyConvertor.convert(iss.value);
		return ret;
	}

	static public com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHolder convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKeyHolder iss)
	{
		if (iss == null)
			return null;
		com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHolder ret = new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHolder();
		ret.value = com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyConvertor.convert(iss.value);
		return ret;
	}


	
	static public com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKeyHolder[] convert(com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHolder[] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKeyHolder[0];
		com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKeyHolder[] ret = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKeyHolder[iss.length];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}

	static public com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKeyHolder[][] convert(com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHolder[][] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKeyHolder[0][];
		com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKeyHolder[][] ret = new com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKeyHolder[iss.length][];
		for (int i = 0; i < iss.length; i++) {
			// iss[i] is itself an array, so this calls the one-dimensional overload: a null row
			// becomes an empty row, e.g. {{h}, null} converts to rows of length 1 and 0.
			ret[i] = convert(iss[i]);
		}
		return ret;
	}


	
	static public com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHolder[] convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKeyHolder[] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHolder[0];
		com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHolder[] ret = new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHolder[iss.length];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}

	static public com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHolder[][] convert(com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKeyHolder[][] iss)
	{
		if (iss == null)
			return new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHolder[0][];
		com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHolder[][] ret = new com.quadetro.aris.cltech.common.corba.adminagent.exInvalidLicenseKeyHolder[iss.length][];
		for (int i = 0; i < iss.length; i++) {
			ret[i] = convert(iss[i]);
		}
		return ret;
	}

	
}
