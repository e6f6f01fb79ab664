/*
 * Server component that runs a BO search asynchronously and returns a result iterator at once.
 * startBOSearch connects an ABOSearchAction and an ABOSearchResultIterator to one shared
 * ASearchResultHolder. It then registers the client adapter with the session and starts the action
 * on a server task. The action asks a controller for the whole result set and stores it in the
 * holder. The iterator, which also serves as the action's progress, reads the result from there.
 */
package com.quadetro.aris.server.bl.logic.bosearch;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI;
import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI;
import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorFactory;
import com.quadetro.aris.cltech.common.core.bosearch.SQueryInput;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.bosearch.logic.ABOSearchAbortException;
import com.quadetro.aris.server.bl.logic.bosearch.logic.ABOSearchControllerFactory;
import com.quadetro.aris.server.bl.logic.bosearch.logic.ABOSearchResultIterator;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;

import java.util.HashSet;

public class ABOSearch extends AArisWebComponent implements IBOSearchBI {

	public ABOSearch(String sCMSymbolicName)
	{
		super(sCMSymbolicName);
		// This runs on every construction; an ID that is already registered is only logged with
		// its number, so the component is still built.
		try {
            // Register meta data that describes the use cases of the BO search.
            AUseCaseManager.theInstance().getRegistry().register(getClass().getResourceAsStream("BOSearchMetaData.xml"));
        } catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e) {
            ADebug.printStackTrace(e);
            ADebug.println("*** id = " + e.m_iID);
        }
    }

	@Override
	public String getInterfaceName()
	{
		return "com.quadetro.aris.cltech.common.core.bosearch.IBOSearch";
	}

	@Override
	public String getSymbolicName()
	{
		return "BOSEARCH";
	}

	@Override
	public AValueTypeInfo[] getValueTypes()
	{
		return new AValueTypeInfo[0];
	}

	public int getVersionNr()
	{
		return 1;
	}

	
	
	
	//implementations of IBOSearchBI
	////////////////////////////////////////////////////////////////////////	
	public IBOSearchResultIteratorBI startBOSearch(long lSession, long dbSessionId, SQueryInput m_QueryInput) throws ServerException {
		
		ASession aSession = getSession(lSession);
		
		// create server task
		ABLServerTask aServerTask = new ABLServerTask(aSession, false);
		
		// The search thread writes this holder and the iterator reads it; it starts with an empty
		// set, so a read before the search stores its result yields nothing.
		ASearchResultHolder searchResultHolder = new ASearchResultHolder();
			
		ABOSearchAction searchAction = new ABOSearchAction(dbSessionId, m_QueryInput, searchResultHolder);
		
		ABOSearchResultIterator boSearchResultIterator = new ABOSearchResultIterator(searchResultHolder);
		
		// the result iterator also serves as progress of the search action
		searchAction.setProgress(boSearchResultIterator);	
		
		// The client sees only this adapter, which is built for the component's profile around the
		// iterator.
		IBOSearchResultIteratorBI boSearchResultIteratorBI = IBOSearchResultIteratorFactory.createAdapter(getProfile(), boSearchResultIterator);

        // The cast assumes the factory returns an IAdapter; the adapter is registered with the
        // session through an AObjectDeactivator.
        aSession.addObjectDeactivator(new AObjectDeactivator((IAdapter) boSearchResultIteratorBI));
        
        //******************************************************************************************************
        //start of search execution 
        //******************************************************************************************************
        aServerTask.start(searchAction);

		// The iterator is returned while the search may still be running on the server task.
		return boSearchResultIteratorBI;
		 
	}
	
	 /**
     * Server action that executes the BO search and stores the result
     * in the <code>ASearchResultHolder</code>.
     */
	private class ABOSearchAction extends AAction {

        private long m_DBSessionId;
        
        private SQueryInput m_QueryInput;
        
        /**
         * A new controller is created in each run and cleared in finally, so no controller
         * outlives a search.
         */
        private IBOSearchController m_iBOSearchController = null;
        
        private ASearchResultHolder m_SearchResultHolder = null;
        
        
        /**
         * Creates a new <code>ABOSearchAction</code>.
         */
        ABOSearchAction(long DBSessionId, SQueryInput queryInput, ASearchResultHolder searchResultHolder) {
            
            super("BO search");
            this.m_DBSessionId    = DBSessionId;
            this.m_QueryInput     = queryInput;	
            this.m_SearchResultHolder = searchResultHolder;
        }

        
        public long getDBSessionId() {
            return m_DBSessionId;
        }
        
        public SQueryInput getQueryInput() {
            return m_QueryInput;
        }
        
        
        public ASearchResultHolder getSearchResultHolder() {
            return m_SearchResultHolder;
        }
        

        @Override
        public void run() {
            
            // starting and ending bracket every run, and ending sits in finally so it is reached
            // on success, on abort and on error.
            starting();
            try {
                m_iBOSearchController = ABOSearchControllerFactory.createBOSearchController();
                
                try {
                    HashSet searchResult = m_iBOSearchController.startBOSearch(m_DBSessionId, m_QueryInput);

                    // The result is stored before the progress check, so a search that is aborted
                    // at this point still leaves its result in the holder.
                    this.getSearchResultHolder().setResult(searchResult);
                    
                    // report completion; an abort request ends the search
                    if (m_Progress.pending((byte)100, "")) {
                        throw new ABOSearchAbortException("AbortedByUser");
                    }
  
                } // end try
                catch (ABOSearchAbortException e){
                    // nothing to do, simply leave
                } catch (AULException e) {
                    // Failures are logged and passed to error instead of propagating out of run.
                    ADebug.printStackTrace(e);
                    error(new AException("ULException within search process", e));
                } catch (Exception e) {
                    ADebug.printStackTrace(e);
                    error(new AException("Exception ULException within search process", e));
                }
            } // end try
            catch (Exception e) {
                // Catches failures from outside the inner try, such as creating the controller.
                ADebug.printStackTrace(e);
                error(new AException("BOSearch error", e));
            }
            finally {
                m_iBOSearchController = null;
                ending();
            }
        }
    }
	
	/**
	 * This is an inner, non-static class, so each holder belongs to an ABOSearch instance, which
	 * startBOSearch supplies implicitly.
	 */
	public class ASearchResultHolder {
		
		private HashSet m_result;
		
		public ASearchResultHolder(){
			m_result = new HashSet();
		}
		
		public HashSet getResult() {
			return m_result;
		}
		
		public void setResult(HashSet result) {
			// Replaces the set reference instead of copying elements into the existing set.
			this.m_result = result;
		}
	}
}
