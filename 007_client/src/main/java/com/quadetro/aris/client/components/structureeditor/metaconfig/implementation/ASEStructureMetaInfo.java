package com.quadetro.aris.client.components.structureeditor.metaconfig.implementation;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEStructureMetaInfo;

/**
 * Holds the allowed objects, connection types and attribute types of one structure. All three
 * arrays stay null until the matching add method is called, and the getters and checks below
 * iterate them without a null check, so they throw until then.
 */
public class ASEStructureMetaInfo implements ISEStructureMetaInfo {

	private ISEObjectMetaInfo[] m_allowedObjects;
	private int[] m_allowedConnectionTypeNums;
	private int[] m_allowedAttributeTypeNums;

	/**
	 * Get all allowed connectionNums for this structure
	 */
	@Override
	public int[] getAllowedConnectionNums() {
		// Returns the stored array itself, so changes the caller makes to it also change later
		// allowance checks.
		return m_allowedConnectionTypeNums;
	}

	/**
	 * Get all allowed objectNums for this structure
	 */
	@Override
	public int[] getAllowedObjectTypeNums() {

		// Holds one entry per allowed object, in the same order, so index i here lines up with
		// index i of getAllowedSymbolTypeNums.
		int[] retAllowedObjetcTypeNums = new int[m_allowedObjects.length];
		int i =0;

		for (ISEObjectMetaInfo objectMetaInfo : m_allowedObjects) {
			retAllowedObjetcTypeNums[i++] = objectMetaInfo.getType();
		}

		return retAllowedObjetcTypeNums;
	}

	/**
	 * Get all allowed symbolNums for this structure
	 */
	@Override
	public int[] getAllowedSymbolTypeNums() {

		int[] retAllowedSymbolTypeNums = new int[m_allowedObjects.length];
		int i =0;

		for (ISEObjectMetaInfo objectMetaInfo : m_allowedObjects) {
			retAllowedSymbolTypeNums[i++] = objectMetaInfo.getSymbolNum();
		}

		return retAllowedSymbolTypeNums;
	}

	public ISEObjectMetaInfo[] getAllowedObjects() {
		return m_allowedObjects;
	}

	/**
	 * Get all allowed attributeNums for this structure
	 */
	@Override
	public int[] getAllowedAttributeTypeNums() {
		return m_allowedAttributeTypeNums;
	}

	/**
	 * Checks whether this AttributeNum is allowed for this structure
	 * 
	 * @param attributeNum
	 *            which should be checked for allowance
	 * @return whether it is allowed
	 */
	@Override
	public boolean isAttrTypeAllowedInStructure(int attributeNum) {
		for (int type : m_allowedAttributeTypeNums) {
			if (type == attributeNum) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks whether this ConnectionType is allowed for this structure
	 * 
	 * @param connectionType
	 *            which should be checked for allowance
	 * @return whether it is allowed
	 */
	@Override
	public boolean isConnectionTypeAllowedInStructure(int connectionType) {
		for (int type : m_allowedConnectionTypeNums) {
			if (type == connectionType) {
				return true;
			}

		}
		return false;

	}

	/**
	 * Checks whether this ConnectionType is allowed for this structure and
	 * these object types
	 * 
	 * @param connectionType
	 *            which should be checked for allowance
	 * @param objectNumFrom
	 *            of the connection
	 * @param objectNumTo
	 *            of the connection
	 * @return whether it is allowed
	 */
	//TODO: Remove $UnsupportedOperation
	@Override
	public boolean isConnectionAllowedInStructure(int connectionType,
			int objectNumFrom, int objectNumTo) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isObjectTypeAllowedInStructure(int objectNum) {
		// A fresh array is built on every call, so each check costs one pass to build it and one
		// to search it. Duplicate type numbers do no harm.
		int[] objectTypes = getAllowedObjectTypeNums();
		for (int currentObjectNum : objectTypes) { // for-each
			if (currentObjectNum == objectNum) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean isSymbolTypeAllowedInStructure(int symbolNum) {
		int[] symbolTypes = getAllowedSymbolTypeNums();
		for (int currentSymbolNum : symbolTypes) {
			if (currentSymbolNum == symbolNum) {
				return true;
			}
		}
		return false;
	}

	//TODO: Remove $UnsupportedOperation
	/**
	 * Checks whether this objectNum is allowed for this structure and the
	 * connection end
	 * 
	 * @param objectNum
	 *            which should be checked for allowance
	 * @param symbolNum
	 *            to select which object end (connection correct)
	 * @return whether it is allowed
	 */
	@Override
	public boolean isSymbolAllowedForObjectTypeInStructure(int objectNum,
			int symbolNum) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Replaces any earlier array rather than adding to it. The caller's array is kept as given,
	 * not copied.
	 */
	public void addAllowedConnectionNums(int[] connNums) {
		m_allowedConnectionTypeNums = connNums;
	}

	public void addAllowedAttributeNums(int[] attributeNums) {
		m_allowedAttributeTypeNums = attributeNums;
	}

	public void addAllowedObjects(ISEObjectMetaInfo[] objects) {
		m_allowedObjects = objects;
	}

}
