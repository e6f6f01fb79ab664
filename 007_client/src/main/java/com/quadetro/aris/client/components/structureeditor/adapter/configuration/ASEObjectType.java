/*
 * Identifies an object kind in a structure by its object type entry, its symbol entry and whether
 * it builds the structure. Equality and hashing use only the type and symbol numbers plus that
 * flag, so two instances built from separate table lookups still match.
 */
package com.quadetro.aris.client.components.structureeditor.adapter.configuration;

import com.quadetro.arismethod.content.schema.ObjTypeTbl;
import com.quadetro.arismethod.content.schema.SymbolTbl;

public class ASEObjectType {
	private final SymbolTbl m_symbolType;
	private final ObjTypeTbl m_objType;
	private final boolean m_isStructureBuilding;

	/**
	 * Package-private, so only classes in this package create instances.
	 */
	ASEObjectType(ObjTypeTbl objType, SymbolTbl symbolType, boolean isStructureBuilding) {
		this.m_symbolType = symbolType;
		this.m_objType = objType;
		this.m_isStructureBuilding = isStructureBuilding;
	}

	public SymbolTbl getSymbolType() {
		return this.m_symbolType;
	}

	public ObjTypeTbl getObjectType() {
		return this.m_objType;
	}

	public boolean isStructureBuildingObject() {
		return this.m_isStructureBuilding;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if ((o == null) || (getClass() != o.getClass())) {
			return false;
		}

		ASEObjectType that = (ASEObjectType) o;
		if (this.m_isStructureBuilding != that.m_isStructureBuilding) {
			return false;
		}
		if (this.m_objType != null ? this.m_objType.ObjTypeNum != that.m_objType.ObjTypeNum
				: that.m_objType != null) {
			return false;
		}
		if (this.m_symbolType != null ? this.m_symbolType.SymbolNum != that.m_symbolType.SymbolNum
				: that.m_symbolType != null) {
			return false;
		}

		return true;
	}

	/**
	 * Example: symbol 5, object type 3 and structure-building give (5*31+3)*31+1 = 4899.
	 */
	@Override
	public int hashCode() {
		int result = this.m_symbolType != null ? this.m_symbolType.SymbolNum : 0;
		result = 31 * result + (this.m_objType != null ? this.m_objType.ObjTypeNum : 0);
		result = 31 * result + (this.m_isStructureBuilding ? 1 : 0);
		return result;
	}
}
