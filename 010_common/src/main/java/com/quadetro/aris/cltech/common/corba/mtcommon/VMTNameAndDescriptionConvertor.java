/*
 * Converts name-and-description structs between the CORBA and core packages, for one struct, a
 * one-dimensional array or a two-dimensional array. The single-struct overloads create a new
 * object and copy both string fields. Each array overload allocates a result of the same length
 * and converts every element through the overload one dimension lower. A null struct maps to null,
 * while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

/**
 * Converts VMTNameAndDescription instances between the CORBA and the core representation.
 */
public class VMTNameAndDescriptionConvertor {

	public static com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription convert
		(com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription old) {
		// Null in gives null out, so null elements inside arrays are kept as null.
		if (old == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription n = new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription();
		// Strings are immutable, so copying the references shares no mutable state; any field
		// added to either class has to be copied here, in both directions.
		n.m_sName = old.m_sName;
		n.m_sDescription = old.m_sDescription;
		return n;
	}

	public static com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription convert
		(com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription old) {
		if (old == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription n = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription();
		n.m_sName = old.m_sName;
		n.m_sDescription = old.m_sDescription;
		return n;
	}

    public static com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[] convert 
		(com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription[] oldArr) {
		// A null array becomes a zero-length array, not null.
		if (oldArr == null) {
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[0];
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[] newArr = new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[oldArr.length];
        for (int i = 0; i < oldArr.length; ++i) {
			newArr[i] = convert(oldArr[i]);
		}
		return newArr;
	}

    public static com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[][] convert 
		(com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription[][] oldArr) {
		if (oldArr == null) {
			// The outer null becomes an empty outer array; rows go through the one-dimensional
			// overload, so {null, {x}} becomes {{}, {x'}}, with x' a new copy of x.
			return new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[0][];
		}
		com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[][] newArr = new com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[oldArr.length][];
        for (int i = 0; i < oldArr.length; ++i) {
			newArr[i] = convert(oldArr[i]);
		}
		return newArr;
	}

    public static com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription[] convert 
		(com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[] oldArr) {
		if (oldArr == null) {
			// Same rule core-to-CORBA: a null array yields an empty array.
			return new com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription[0];
		}
		com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription[] newArr = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription[oldArr.length];
        for (int i = 0; i < oldArr.length; ++i) {
			newArr[i] = convert(oldArr[i]);
		}
		return newArr;
	}

    public static com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription[][] convert 
		(com.quadetro.aris.cltech.common.core.mtcommon.VMTNameAndDescription[][] oldArr) {
		if (oldArr == null) {
			return new com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription[0][];
		}
		com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription[][] newArr = new com.quadetro.aris.cltech.common.corba.mtcommon.VMTNameAndDescription[oldArr.length][];
        for (int i = 0; i < oldArr.length; ++i) {
			// Each row is converted by the one-dimensional overload, so a null row becomes an
			// empty row.
			newArr[i] = convert(oldArr[i]);
		}
		return newArr;
	}


}
