/*
 * Builds a search attribute tree that gives a node only to types whose edit flag is 0 or 1, and
 * works out which attribute types are allowed for a class and its object identifiers. One
 * identifier is queried directly. Several identifiers give the union of their sets, cached per
 * class id 10005 or 10009 in static fields that all instances share. Each cached set is dropped
 * when the method's filter GUID changes or when the hash of the class's allowed type numbers no
 * longer matches the stored one.
 */
package com.quadetro.aris.client.common.gui.panels.aris.attrsrestrict;

import com.quadetro.aris.client.common.gui.panels.aris.attrs.AAttrTreeModel;
import com.quadetro.aris.common.IClassIDConstants;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AConfigMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Attribute tree model that includes all edit attributes (buildtime and runtime)
 */
public class AAttrTreeModelExtSearch extends AAttrTreeModel
								 implements IClassIDConstants
{
	public AAttrTreeModelExtSearch( IAttributeMethod method, int classId, int[] nAttrTypes ) {
		super( method, classId, nAttrTypes );
	}

	/**
	 * Calculates the intersection of two sets
	 */
	protected void intersect( Set target, Set other ) {
		// A null or empty other set leaves target untouched instead of emptying it: target {1,2,3}
		// with other {2,4} becomes {2}, but with an empty other it stays {1,2,3}.
		if( target == null || other == null || other.size() <= 0 ) {
			return;
		}
		target.retainAll( other );
	}

	/**
	 * Removes special attr types from set.
	 */
	protected void removeSpecialAttr( Set setOfAttrTypes ) {
		// The int literals are autoboxed to Integer, so only Integer elements are matched.
		setOfAttrTypes.remove( 1175 );
		setOfAttrTypes.remove( 389 );
		setOfAttrTypes.remove( 1110 );
		setOfAttrTypes.remove( 1111 );
		setOfAttrTypes.remove( 1112 );
		setOfAttrTypes.remove( 1141 );
		setOfAttrTypes.remove( 1107 );
	}

	public Set getAllowedAttrTypes() {
		// On a cache hit this is the static cached set itself, so changing it changes what later
		// instances receive.
		return m_setAllowedAttrTypes;
	}

	protected AAttrInfo insertAttr( IAttributeMethod method, int nClassId, int nAttrTypeNum, int nAttrType ) {
	try {

		AttrTypeTbl attrTypeTblEntry = method.getAttrTypeTblEntry( nAttrType );

		// A type whose edit flag is anything other than 0 or 1 gets no node, and null is returned.
		if( attrTypeTblEntry.EditFlag != 1 &&
			attrTypeTblEntry.EditFlag != 0		)
		{
			return null;
		}

	// The table entry is looked up by nAttrType, and the node is inserted under the number that
	// getOrgAttrNum returns for it.
	return insertAttr( method, attrTypeTblEntry, method.getOrgAttrNum( nAttrType ), false );
	}
	catch( AMethodException e ) {
		// A failed lookup is only printed, and null is returned as for a filtered type.
		e.printStackTrace();
	}
	return null;
	}

	static private Set g_setAllowedAttrTypesModelsAll = null;
	static private Set g_setAllowedAttrTypesObjectsAll = null;
	static private String g_currentMethodGUID = null;
	static private int g_methodModelHash = 0;
	static private int g_methodObjectHash = 0;

	protected void computeIntersection( IAttributeMethod method, int nClassId, int[] nObjectIdents ) {
		// This hash is what checkMethodChanged compares against the stored hash for the class.
		int hashCode = method.getAllowedAttrTypeNums(nClassId).hashCode();

		// An empty nObjectIdents array reaches nObjectIdents[0] and throws
		// ArrayIndexOutOfBoundsException.
		if( nObjectIdents.length <= 1 ) {
			m_setAllowedAttrTypes = method.getAllowedAttrTypeNums( nClassId, nObjectIdents[0], true, true );
		}
		else {
			IGUID filterGUID = ((AConfigMethod)method).getFilterObject().getFilterList().getFilterGUID();

			checkMethodChanged( nClassId, hashCode );

			// A new filter GUID clears both caches and both hashes, whatever checkMethodChanged
			// decided.
			if( g_currentMethodGUID == null || !g_currentMethodGUID.equals( filterGUID.toExtendedString() ) ) {
				g_currentMethodGUID = filterGUID.toExtendedString();
				g_setAllowedAttrTypesObjectsAll = null;
				g_setAllowedAttrTypesModelsAll = null;
				g_methodModelHash = 0;
				g_methodObjectHash = 0;
			}

			if( nClassId == 10005 && g_setAllowedAttrTypesModelsAll != null ) {
				m_setAllowedAttrTypes = g_setAllowedAttrTypesModelsAll;
			}
			else if( nClassId == 10009 && g_setAllowedAttrTypesObjectsAll != null ) {
				m_setAllowedAttrTypes = g_setAllowedAttrTypesObjectsAll;
			}
			else {
				// Example: class 10005, three identifiers and an empty cache. The three sets are
				// merged, a copy goes to the models cache with the current hash, and a later call
				// with the same GUID and hash reuses that copy.
				Set result = new HashSet();
				for( int i = 0; i < nObjectIdents.length; i++ ) {
					result.addAll( method.getAllowedAttrTypeNums( nClassId, nObjectIdents[i], true, true ) );
				}
				m_setAllowedAttrTypes = result;
				if( nClassId == 10005 && g_setAllowedAttrTypesModelsAll == null ) {
					g_setAllowedAttrTypesModelsAll = new HashSet( m_setAllowedAttrTypes.size() );
					for( Iterator iter = m_setAllowedAttrTypes.iterator(); iter.hasNext(); ) {
						Integer attrNum = (Integer)iter.next();
						g_setAllowedAttrTypesModelsAll.add( attrNum );
					}
					g_methodModelHash = hashCode;
				}
				else if( nClassId == 10009 && g_setAllowedAttrTypesObjectsAll == null ) {
					g_setAllowedAttrTypesObjectsAll = new HashSet( m_setAllowedAttrTypes.size() );
					for( Iterator iter = m_setAllowedAttrTypes.iterator(); iter.hasNext(); ) {
						Integer attrNum = (Integer)iter.next();
						g_setAllowedAttrTypesObjectsAll.add( attrNum );
					}
					g_methodObjectHash = hashCode;
				}
			}
		}
	}

	private void checkMethodChanged( int nClassId, int hashCode ) {
		if( nClassId == 10005 && g_methodModelHash != hashCode ) {
			g_setAllowedAttrTypesModelsAll = null;
			g_methodModelHash = 0;
		}
		else if( nClassId == 10009 && g_methodObjectHash != hashCode ) {
			g_setAllowedAttrTypesObjectsAll = null;
			g_methodObjectHash = 0;
		}
	}
}
