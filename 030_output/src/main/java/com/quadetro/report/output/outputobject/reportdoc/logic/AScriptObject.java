package com.quadetro.report.output.outputobject.reportdoc.logic;

import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.IScriptObject;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Abstract implementation of interface IScriptObject. Basic class for all classes that are in an incremental
 * relationship to each other, in order to build correct script files afterwards. A class inheriting from it,
 * is for example AStyleSheet.
 *
 * @see AStyleSheet
 *
 * **/
public abstract class AScriptObject implements IScriptObject {
	protected IScriptCode m_pIScriptCode;

	protected LinkedList m_containedObjects;

	protected int m_nCommandID;
	protected LinkedList m_additionalVariables;

	protected IScriptObject m_pILeadCode;
	protected IScriptObject m_pIEndCode;
	protected IScriptObject m_pParent;

	AScriptObject (IScriptCode pIScriptCode) {
		// -1 marks an unset command id. Subclass constructors overwrite it after this constructor
		// has run.
		m_nCommandID = -1;
		m_containedObjects = new LinkedList();
		m_additionalVariables = new LinkedList();
		m_pIScriptCode = pIScriptCode;

		m_pILeadCode = null;
		m_pIEndCode = null;
		m_pParent = null;
	}

	/**
	 * Deletes all contained objects and sets all variables to default.
	 */
	public void Clear() {
		m_containedObjects.clear();
		m_additionalVariables.clear();

		m_pILeadCode = null;
		m_pIEndCode = null;
		m_pParent = null;

		// Clear resets the id to -1, so a subclass that needs its own id has to set it again after
		// calling super.Clear().
		m_nCommandID = -1;
	}

	/**
	 * Returns the ID of the command object, or -1, if no command ID has been set yet.
	 * @see #SetCommandID
	 *
	 * @return command id
	 */
	public int GetCommandID() {
		return m_nCommandID;
	}

	/**
	 * Sets command object id. This implements a facility to reflect type information through information
	 * at runtime.
	 *
	 * @param nCommandID id
	 */
	public void SetCommandID(int nCommandID) {
		m_nCommandID = nCommandID;
	}

	/**
	 * Not implemented yet.
	 * @param iter to delete, if possible
	 * @return always null
	 */
	public IScriptObject DeleteObject(Iterator iter) {
		return null;
	}

	public LinkedList GetContainedObjects() {
		// This is the live list, so changes made by callers alter this object's contents.
		return m_containedObjects;
	}

	/**
	 * Counts all contained objects, including the objects contained in them.
	 *
	 * @return number of contained objects
	 */
	public int GetObjCount() {
		int nCount = 0;
		Iterator iter = m_containedObjects.iterator();
		for(; iter.hasNext(); ) {
			IScriptObject pIObject = (IScriptObject)iter.next();
			// Each child counts once for itself plus all of its descendants. For example, two
			// children where the first holds three objects give (3+1)+(0+1) = 5.
			nCount += (pIObject.GetObjCount() + 1);
		}
		return nCount;
	}

	public IScriptCode GetSafeScriptCode() {
		return m_pIScriptCode;
	}

	public IScriptObject GetParent(){
		return m_pParent;
	}

	/**
	 * Sets the parent object of this object.
	 *
	 * @param pParent object to set
	 */
	public void SetParent(IScriptObject pParent) {
		m_pParent = pParent;
	}

	/**
	 * Inserts the passed object into this object. With this, way this objects contains a specific set
	 * of objects.
	 *
	 * @param pIObject object to Insert
	 * @param nCopy if true, this object is set as the parent of the inserted object
	 */
	public void InsertObject(IScriptObject pIObject, boolean nCopy) {
		// Without nCopy the object is added but keeps its previous parent, so its GetParent need
		// not return this object.
		if(nCopy) {
			pIObject.SetParent(this);
		}
		// Duplicates are not checked. Inserting the same object twice lists it twice, and
		// GetObjCount counts it twice.
		m_containedObjects.add(pIObject);
	}

	/**
	 * Tells whether a code block is complete, i.e. whether its last contained object carries the
	 * command id that closes the block.
	 *
	 * @return true, if code block ready
	 */
	public boolean IsFinalized() {
		// Ids 4, 10 and 12 are complete only when their last contained object carries 8, 11 or 13,
		// and an empty block is never complete. Rows and cells (5 to 7) never report complete, and
		// every other id always does.
		switch(m_nCommandID) {
			case 4: {
				if(m_containedObjects.size() > 0) {
					IScriptObject pIObject = (IScriptObject)m_containedObjects.getLast();
					if(pIObject.GetCommandID() == 8)
						return true;
				}
				return false;
			}
			// table row and table cells
			case 5:
			case 6:
			case 7: {
				return false;
			}
			case 10: {
				if(m_containedObjects.size() > 0) {
					IScriptObject pIObject = (IScriptObject)m_containedObjects.getLast();
					if(pIObject.GetCommandID() == 11)
						return true;
				}
				return false;
			}
			case 12: {
				if(m_containedObjects.size() > 0) {
					IScriptObject pIObject = (IScriptObject)m_containedObjects.getLast();
					if(pIObject.GetCommandID() == 13)
						return true;
				}
				return false;
			}
			default: {
				return true;
			}
		}
	}

	public void SetEndCode(IScriptObject pIObject) {
		m_pIEndCode = pIObject;
	}

	public void SetLeadCode(IScriptObject pIObject) {
		m_pILeadCode = pIObject;
	}
}
