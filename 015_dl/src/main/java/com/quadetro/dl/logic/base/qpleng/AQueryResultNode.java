package com.quadetro.dl.logic.base.qpleng;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IQueryNode;
import com.quadetro.dl.vschema.IFieldMetadata;
import com.quadetro.dl.vschema.IObjectMetadata;

import java.util.LinkedList;

/**
 * Node in a query result tree. Children are added only through createChildNode, which also sets
 * their parent, so child lists and parent links stay consistent.
 */
public class AQueryResultNode implements IModifiableQueryResultNode {

	// an empty IQueryNode array
	private static final IQueryNode[] g_arDummyNodeArray = new IQueryNode[0];
	
	// modifiable list of child nodes:
	private LinkedList<AQueryResultNode> m_listChildNodes;
	
	// parent node (none for roots):
	private IQueryNode m_parentNode;
	
	// object metadata
	private IObjectMetadata		m_mainObjMetadata;
	
	// owner object metadata (if the main object is an extension)
	private IObjectMetadata		m_ownerObjMetadata;
	
	// field metadata:
	private IFieldMetadata		m_fieldMetadata;
	
	// use field metadata is to-many
	private boolean				m_bIsToMany;
	
	// use field metadata is a complete relation
	private boolean				m_bIsComplete;
	
	public AQueryResultNode(IObjectMetadata mainObjMetadata,
			IObjectMetadata ownerObjMetadata) {
		// Root form: no reaching column, to-one and not complete. isRelationComplete still reports
		// true because the node is not to-many.
		this(mainObjMetadata, ownerObjMetadata, null, false, false);
	}
	
	public AQueryResultNode(IObjectMetadata mainObjMetadata,
			IObjectMetadata ownerObjMetadata,
			IFieldMetadata fieldMetadata,
			boolean bIsToMany,
			boolean bIsComplete) {
		
		m_mainObjMetadata = mainObjMetadata;
		m_ownerObjMetadata = ownerObjMetadata;
		m_fieldMetadata = fieldMetadata;
		m_bIsToMany = bIsToMany;
		m_bIsComplete = bIsComplete;
		m_parentNode = null;
		m_listChildNodes = new LinkedList<AQueryResultNode>();      
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.logic.base.qpleng.IModifiableQueryResultNode#createChildNode(..)
	 */
	public IModifiableQueryResultNode createChildNode(
			IObjectMetadata mainObjMetadata,
			IObjectMetadata ownerObjMetadata,
			IFieldMetadata fieldMetadata,
			boolean bIsToMany,
			boolean bIsComplete) {
		
		AQueryResultNode newNode = new AQueryResultNode(
				mainObjMetadata,
				ownerObjMetadata,
				fieldMetadata,
				bIsToMany,
				bIsComplete);
		
		m_listChildNodes.add(newNode);
		// This is the only place a parent is set, so a node built directly by a constructor stays
		// a root.
		newNode.m_parentNode = this;
		return newNode;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.IQueryNode#getChildNodes()
	 */
	public IQueryNode[] getChildNodes() throws DLException {
		// A new array is allocated per call, so callers can't change the child list through it.
		// For an empty list the shared zero-length array comes back, which cannot be written into.
		return m_listChildNodes.toArray(g_arDummyNodeArray);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.IQueryNode#getParentNode()
	 */
	public IQueryNode getParentNode() throws DLException {
		return m_parentNode;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.IQueryNode#getObjectMetadata()
	 */
	public IObjectMetadata getObjectMetadata() throws DLException {
		return m_mainObjMetadata;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.logic.base.qpleng.IModifiableQueryResultNode#getOwnerObjectMetadata()
	 */
	public IObjectMetadata getOwnerObjectMetadata() throws DLException {
		return m_ownerObjMetadata;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.IQueryNode#getReachedByColumn()
	 */
	public IFieldMetadata getReachedByColumn() throws DLException {
		return m_fieldMetadata;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.IQueryNode#isRelationComplete()
	 */
	public boolean isRelationComplete() throws DLException {
		// trivially true for to-1
		if(isToMany() == false) return true;
		
		// true if stated otherwise for to-*:
		return m_bIsComplete;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.dl.IQueryNode#isToMany()
	 */
	public boolean isToMany() throws DLException {
		return m_bIsToMany;
	}

	/**
	 * Builds the path from the root through the parents' toString. For example, root A with child
	 * B reached by column c, to-many, gives "A/B(c,*)".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer(100);
		
		if(m_parentNode != null) {
			sb.append(m_parentNode.toString());
			sb.append('/');
		}
		try {
			sb.append(getObjectMetadata().getName());
			if(getReachedByColumn() != null) {
				sb.append('(');
				sb.append(getReachedByColumn().getName());
				sb.append(',');
				if(isToMany()) {
					sb.append('*');
				}
				else {
					sb.append('1');
				}
				sb.append(')');
			}
		} catch (DLException e) {
			// toString cannot throw a checked exception, so metadata errors are written into the
			// text instead.
			sb.append("Error:" + e.getMessage());
		}

		return sb.toString();
	}
	
}
