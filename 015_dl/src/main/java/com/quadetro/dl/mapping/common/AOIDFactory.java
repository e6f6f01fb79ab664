/*
 * Builds IDLOID values from a string, a byte array or three ints. Each overload turns an
 * IllegalArgumentException from the conversion or constructor into a DLException with code 17,
 * keeping the message and cause.
 */
package com.quadetro.dl.mapping.common;

import com.quadetro.dl.ADLOID;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IOIDFactory;
import com.quadetro.dl.logic.jdbcbased.ADLOIDExternalConversion;

/**
 * Factory to create objects of type {@link IDLOID}.
 */
public class AOIDFactory implements IOIDFactory {

	public IDLOID createOID(String sOID) throws DLException {
		try {
			return ADLOIDExternalConversion.fromString(sOID);
		}
		catch (IllegalArgumentException e) {
			throw new DLException(17, e.getMessage(), e);
		}
	}

	public IDLOID createOID(byte[] arOID) throws DLException {
		try {
			return ADLOIDExternalConversion.fromBytes(arOID);
		}
		catch(IllegalArgumentException e) {
			throw new DLException(17, e.getMessage(), e);
		}
	}

	public IDLOID createOID(int part1, int part2, int part3) throws DLException {
		try {
			return new ADLOID(part1, part2, part3);
		}
		catch(IllegalArgumentException e) {
			throw new DLException(17, e.getMessage(), e);
		}
	}

}
