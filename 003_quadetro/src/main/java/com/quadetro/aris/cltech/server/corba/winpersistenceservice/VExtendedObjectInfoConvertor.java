/*
 * Converts VExtendedObjectInfo between the CORBA struct and the core type of the same name, singly
 * and in one- and two-dimensional arrays. A single conversion creates a new target and converts
 * both fields through their own convertors: MemberConvertor for the data grid and
 * VErrorInfoConvertor for the error list. The array overloads loop over the elements and delegate
 * to the single form. A null struct gives null, while a null array gives an empty array.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public class VExtendedObjectInfoConvertor {
  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo convert(VExtendedObjectInfo cdata) {
	if (cdata == null) {
	  return null;
	}

	final com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo jdata = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo();
	// The two-dimensional Member array is handed to MemberConvertor as a whole, so its rules for
	// null rows and null elements apply here.
	jdata.m_ObjectDatas = MemberConvertor.convert(cdata.m_ObjectDatas);
	// VErrorInfoConvertor's array overload turns a null error list into an empty array, so the
	// target's m_ErrorInfos is never null after conversion.
	jdata.m_ErrorInfos = VErrorInfoConvertor.convert(cdata.m_ErrorInfos);
	return jdata;
  }

  public static VExtendedObjectInfo convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo jdata) {
	if (jdata == null) {
	  return null;
	}

	final VExtendedObjectInfo cdata = new VExtendedObjectInfo();
	cdata.m_ObjectDatas = MemberConvertor.convert(jdata.m_ObjectDatas);
	cdata.m_ErrorInfos = VErrorInfoConvertor.convert(jdata.m_ErrorInfos);
	return cdata;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo[] convert(VExtendedObjectInfo[] cdata) {
	if (cdata == null) {
	  // A null input array gives a zero-length result; null elements inside a non-null array stay
	  // null through the single overload.
	  return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo[0];
	}

	final com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo[] jdata = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo[cdata.length];
	for (int i = 0; i < cdata.length; i++) {
	  jdata[i] = VExtendedObjectInfoConvertor.convert(cdata[i]);
	}

	return jdata;
  }

  public static com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo[][] convert(VExtendedObjectInfo[][] cdata) {
	if (cdata == null) {
	  return new com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo[0][];
	}

	// The outer dimension is sized to the input and each row is converted by the one-dimensional
	// overload, so a null row becomes an empty array.
	final com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo[][] jdata = new com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo[cdata.length][];
	for (int i = 0; i < cdata.length; i++) {
	  jdata[i] = VExtendedObjectInfoConvertor.convert(cdata[i]);
	}

	return jdata;
  }

  public static VExtendedObjectInfo[] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo[] jdata) {
	if (jdata == null) {
	  return new VExtendedObjectInfo[0];
	}

	final VExtendedObjectInfo[] cdata = new VExtendedObjectInfo[jdata.length];
	for (int i = 0; i < jdata.length; i++) {
	  cdata[i] = VExtendedObjectInfoConvertor.convert(jdata[i]);
	}

	return cdata;
  }

  public static VExtendedObjectInfo[][] convert(com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo[][] jdata) {
	if (jdata == null) {
	  return new VExtendedObjectInfo[0][];
	}

	// Same row-by-row scheme in the reverse direction, with each row keeping its own length.
	final VExtendedObjectInfo[][] cdata = new VExtendedObjectInfo[jdata.length][];
	for (int i = 0; i < jdata.length; i++) {
	  cdata[i] = VExtendedObjectInfoConvertor.convert(jdata[i]);
	}

	return cdata;
  }
}
