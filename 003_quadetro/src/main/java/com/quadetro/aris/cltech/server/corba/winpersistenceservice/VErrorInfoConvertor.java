/*
 * Copies VErrorInfo values between the CORBA struct and the core type of the same name, one at a
 * time or as one- and two-dimensional arrays. A single conversion creates a new target, copies the
 * short code and the string directly, and converts the VSOID through VSOIDConvertor. The array
 * overloads loop over the elements, and the two-dimensional forms pass each row to the
 * one-dimensional form. A null struct gives null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOIDConvertor;

public class VErrorInfoConvertor {
  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo convert(VErrorInfo cerror) {
	if (cerror == null) {
	  return null;
	}

	final com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo jerror = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo();
	jerror.m_shErrorCode = cerror.m_shErrorCode;
	jerror.m_OID = VSOIDConvertor.convert(cerror.m_OID);
	// Assigned without copying; Java strings are immutable, so both objects can share it.
	jerror.m_LockOwner = cerror.m_LockOwner;
	return jerror;
  }

  public static VErrorInfo convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo jerror) {
	if (jerror == null) {
	  return null;
	}

	final VErrorInfo cerror = new VErrorInfo();
	cerror.m_shErrorCode = jerror.m_shErrorCode;
	cerror.m_OID = VSOIDConvertor.convert(jerror.m_OID);
	cerror.m_LockOwner = jerror.m_LockOwner;
	return cerror;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo[] convert(VErrorInfo[] cerror) {
	if (cerror == null) {
	  // Returning an empty array instead of null means, for example, that
	  // VExtendedObjectInfoConvertor never passes a null error list onward.
	  return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo[0];
	}

	final com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo[] jerror = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo[cerror.length];
	for (int i = 0; i < cerror.length; i++) {
	  jerror[i] = VErrorInfoConvertor.convert(cerror[i]);
	}

	return jerror;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo[][] convert(VErrorInfo[][] cerror) {
	if (cerror == null) {
	  return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo[0][];
	}

	// Only the outer dimension is allocated; a row that is null becomes a zero-length row through
	// the one-dimensional overload.
	final com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo[][] jerror = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo[cerror.length][];
	for (int i = 0; i < cerror.length; i++) {
	  jerror[i] = VErrorInfoConvertor.convert(cerror[i]);
	}

	return jerror;
  }

  public static VErrorInfo[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo[] jerror) {
	if (jerror == null) {
	  return new VErrorInfo[0];
	}

	final VErrorInfo[] cerror = new VErrorInfo[jerror.length];
	for (int i = 0; i < jerror.length; i++) {
	  cerror[i] = VErrorInfoConvertor.convert(jerror[i]);
	}

	return cerror;
  }

  public static VErrorInfo[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo[][] jerror) {
	if (jerror == null) {
	  return new VErrorInfo[0][];
	}

	final VErrorInfo[][] cerror = new VErrorInfo[jerror.length][];
	for (int i = 0; i < jerror.length; i++) {
	  cerror[i] = VErrorInfoConvertor.convert(jerror[i]);
	}

	return cerror;
  }
}
