package com.quadetro.aris.client.components.businessrulesdesigner.element.common.pool.visitors;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.visitor.ABRDesignerVisitor;
import com.quadetro.aris.client.framework.identification.INodeId;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects pool elements that match either a set of node IDs or a server and database name pair.
 * The constructor used fixes the mode, and every visit adds its matches to one shared result list.
 */
public class BRDesignerFindElementInPoolVisitor 
       extends ABRDesignerVisitor 
{
	/** Visitor type - find by node ID */
	private static final int BY_NODE_ID = 1;
	
	/** Visitor type - find by database name */
	private static final int BY_DATABASE_NAME = 2;
	
	/** Identification of the search type */
	private int mFindElementID;
	
	/** Stores all nodeIDs of searched elements */
	private INodeId[] mSearchNodeIDs;
	
	/** The server name of the elements which should be found */
	private String mSearchServerName;
	/** The database name of elements which should be found */
	private String mSearchDatabaseName;
	
	/** Found elements. */
	private List<ABRDesignerElement> mFoundElements;
	
	// ===========================================================
	// Constructors and initialization
	// ===========================================================

	/**
	 * Shows the base type of a search.
	 * This constructor is not accessible from outside.
	 * @param iFindElementID	type of search
	 */
	private BRDesignerFindElementInPoolVisitor(int iFindElementID) 
	{
		mFindElementID = iFindElementID;
		
		// In both search methods (search via node ID and
		// via database name) the found elements must be collected.
		mFoundElements = new ArrayList<ABRDesignerElement>();
	}
	
	/**
	 * This constructor can be used to find elements in pool
	 * by their node IDs.
	 * @param foundedNodeIDs 	search node IDs
	 */
	public BRDesignerFindElementInPoolVisitor(INodeId... foundedNodeIDs)
	{
		this(BY_NODE_ID);
		
		// The varargs array is stored, not copied. Called with no IDs, the array is empty and no
		// element can match.
		mSearchNodeIDs = foundedNodeIDs;
	}
	
	/**
	 * This constructor can be used to find elements in pool
	 * but by using server name and database name.
	 * @param databaseServerName 	search server name
	 * @param databaseName 			search database name
	 */
	public BRDesignerFindElementInPoolVisitor(String databaseServerName,
			                                  String databaseName)
	{
		this(BY_DATABASE_NAME);
		
		mSearchServerName = databaseServerName;
		mSearchDatabaseName = databaseName;
	}
	
	// ===========================================================
	// Getters and setters
	// ===========================================================
	
	public List<ABRDesignerElement> getFoundElements()
	{
		// Returns the live result list, so elements matched by later visits also appear in a list
		// fetched earlier.
		return mFoundElements;
	}
	
	// ===========================================================
	// Overriding methods
	// ===========================================================

	@Override
	public void visit(ABRDesignerElement visitedElement) 
	{
		if (BY_NODE_ID == mFindElementID)
		{
			// Get the nodeID of currently visited element
			INodeId visitedNodeID = visitedElement.getNodeID();
			
			// If the node ID is not null go and find it in list of
			// searched node IDs.
			if (null != visitedNodeID)
			{
				// An element is added once per matching entry, so an ID repeated in the search
				// array adds the same element more than once.
				for (INodeId searchNodeId : mSearchNodeIDs)
				{
					if (visitedNodeID.equals(searchNodeId))
						mFoundElements.add(visitedElement);
				}
			}
		}
		else if (BY_DATABASE_NAME == mFindElementID)
		{
			try 
			{
				INodeId visitedNodeID = visitedElement.getNodeID();
				
				// A null search name never matches, because equals is called on the element's own
				// names.
				if (null != visitedNodeID &&
					visitedNodeID.getServerContext().getServerName()
					             .equals(mSearchServerName) &&
					visitedNodeID.getDatabaseContext().getDatabaseName()
				                 .equals(mSearchDatabaseName))
				{
					mFoundElements.add(visitedElement);
				}
			}
			// Elements whose contexts can't be accessed are skipped
			catch (RuntimeException runTimeExcept) {}
		}
	}	
}
