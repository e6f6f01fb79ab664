package com.quadetro.aris.server.bl.logic.bosearch.logic;

import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI;
import com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode;
import com.quadetro.aris.server.bl.logic.bosearch.ABOSearch;
import com.quadetro.aris.server.common.AProgress;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Also serves as the progress object of the search action.
 */
public class ABOSearchResultIterator  extends AProgress implements IBOSearchResultIteratorBI{
	
	// all objects to return
	private HashSet m_resultSet;
	
	private Iterator m_resultSetIterator;
	

	private ABOSearch.ASearchResultHolder m_searchResultHolder;

	public ABOSearchResultIterator(ABOSearch.ASearchResultHolder searchResultHolder) {
		
		this.m_searchResultHolder = searchResultHolder;
		
	}

	/**
	 * @param resultSet the m_resultSet to set
	 */
	public void setResultSet(HashSet resultSet) {
		this.m_resultSet = resultSet;
		this.m_resultSetIterator = this.m_resultSet.iterator();
	}

	/********************************************************************
	 * one of the iteratorIBO methods: get next result object
	 ********************************************************************/

	/**
	 * Returns the next batch of search result nodes.
	 */
	public SBOSearchResultNode[] GetNextResult() {

		// The set is taken from the holder only on the first call, and later calls keep iterating
		// that set. After Release, the next call takes it again and starts from the first element.
		if (m_resultSet == null) {
			// this is due to the fact that the iterator is returned before the asynchron query execution starts
			// as soon as it started and finished the resultset is available in the m_searchResultHolder object
			setResultSet(m_searchResultHolder.getResult());
		}
		
		// Each call returns at most 1000 nodes, and an empty array once all have been returned.
		int counter = 0;
		
		HashSet tempResultSet = new HashSet();
		
	    // check if objects are available
	    if (m_resultSetIterator.hasNext()) {
	    	while(m_resultSetIterator.hasNext()) {
	    		Object tempObject = m_resultSetIterator.next();
	    		
	    		tempResultSet.add(tempObject);
	    		
	    		// send at most 1000 objects at once
	    		if ((++counter)==1000)
	    			break;
	    	}
	    }
	    
	    return (SBOSearchResultNode[])tempResultSet.toArray(new SBOSearchResultNode[0]);
	}//END GetNextResult


	/********************************************************************
	 * one of the iteratorIBO methods: release all
	 ********************************************************************/
	/**
	 * Set result object and iterator object free.
	 */
	public void Release() {
		
		m_resultSet = null;
		m_resultSetIterator = null;
		
	}//END Release()


}//END ABOSearchResultIterator class
