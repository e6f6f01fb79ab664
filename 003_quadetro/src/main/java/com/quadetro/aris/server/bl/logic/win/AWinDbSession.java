/*
 * Holds a database session's nested transactions on a stack whose bottom is a read-only root
 * transaction pushed in the constructor. It also keeps a lazily created user object manager and a
 * list of registered object iterators. Callers push and pop transactions around units of work, and
 * isLastTransaction tells when only one entry is left. release tears everything down in a fixed
 * order: log out the user object manager, destroy every transaction from top to bottom, close AOM
 * sessions, then release the registered iterators.
 */
package com.quadetro.aris.server.bl.logic.win;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorBI;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.bl.logic.aris.AArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.IUserLayerManager;
import com.quadetro.aris.server.ul.aris.IUserObjectLogin;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.logic.AUserLayerInstance;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.ITransaction;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AWinDbSession extends AArisDbSession {

	/** Transaction stack */
	private final Stack<ITransaction>  m_TransactionStack = new Stack<ITransaction>();
    /**
     * Iterators listed here are released in release(); register allows duplicates, and unregister
     * removes only the first equal entry.
     */
    private final ArrayList<IObjectIteratorBI> m_objectIterators = new ArrayList<IObjectIteratorBI>();
	/**
	 * Created on the first getUserObjectManager call and cleared by release; stays null for as
	 * long as creation keeps failing.
	 */
	private IUserObjectManager m_UOM;

	public AWinDbSession(String serverName, ILoginData loginInfo, IAuthenticatedUser user) throws ServerException, DLException {
		super(user, loginInfo, AArchiveSequenceInfo.WORKING_AREA);
		// Check database version !
		if(!getArisDLDatabase().getSchema().isCurrentVersion()) {
			throw AServerExceptionFactory.createException(40605, Locale.US, null, false);
		}
		try {
            // The root is created as NESTABLE_ROOT_READONLY so that transactions begun later
            // through ADbSession.beginTransaction nest on it; any failure here is wrapped as a
            // ServerException.
            addTransaction(getArisDBAccess().getTransactionFactory().createTransaction(ATransactionType.NESTABLE_ROOT_READONLY, serverName));
		} catch (Exception e) {
			throw AServerExceptionFactory.createServerException(e, Locale.US);
		} 
	}

	public synchronized IUserObjectManager getUserObjectManager() {
		// Built once per session; if the user layer throws AULException the failure is only
		// logged, null is returned, and the next call tries again.
		if ( m_UOM == null ) {
			IUserLayerManager ul = AUserLayerInstance.theInstance();
			try {
				IUserObjectLogin ulLogin = ul.createUserObjectLogin(
						"ArisServer",
						getLoginInfo().getDatabaseName(),
						getUser(),
						getSession().getClientText(),
						getSession().getLicenseKey(),
						getSession().getLocale(),
						ATimeHelper.createTimeZone(getSession().getClientInfo().m_ClientTimeZone),
						getLoginInfo().getFilter(),
						getLoginInfo().getSystemFilters(),
						null,
						getSession().getClientOEMProfile(),
                        getArchiveSequenceInfo(),
						getExternalIdentityService()
				);
				ulLogin.setLanguage( ALocaleConverter.getLocale(getLoginInfo().getDbLanguageID()));
				m_UOM = ulLogin.getUserObjectManager();
				m_UOM.registerSaveNotify(this);
			} catch (AULException e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be", e);
			}			
		}
		return m_UOM;
	}
	
	public synchronized void addTransaction(ITransaction trans) {
        m_TransactionStack.push(trans);
	}
	
	/* returns the current transaction or null if too match popped 
	 * */
	public synchronized ITransaction getCurrentTransaction() {
		// Returns null rather than throwing when the stack is empty, which happens after release
		// or after the root was popped.
		if ( m_TransactionStack.empty()) {
			return null;
		} else {
            return m_TransactionStack.peek();
		}
	}
	
	public synchronized ITransaction removeCurrentTransaction() {
		// Stack.pop throws EmptyStackException when nothing is left, so callers must not pop past
		// the last entry.
		return m_TransactionStack.pop();
	}

	public synchronized boolean isLastTransaction() {
		// True when the stack holds exactly one entry; ADbSession uses this to decide when to
		// commit that bottom transaction as well.
		return m_TransactionStack.size() == 1;
	}

    private boolean hasTransactions() {
        return m_TransactionStack.size() > 0;
    }

    public synchronized void register(IObjectIteratorBI objIt) {
        m_objectIterators.add(objIt);
    }

    public synchronized void unregister(IObjectIteratorBI objIt) {
        int index = m_objectIterators.indexOf(objIt);
        if(index != -1) {
            m_objectIterators.remove(index);
        }
    }

	/**
	 * close all open transactions
	 */
    @Override
	public synchronized void release() {
		// The manager is set to null even if logOut throws, so a later getUserObjectManager call
		// would build a new one.
		if ( m_UOM != null ) {
			try {
				m_UOM.logOut();
			} catch (Exception e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
			}
			m_UOM = null;
		}
        while(hasTransactions()) {
			try {
                // Pops before destroy, so a failing destroy still removes the entry and the loop
                // cannot keep retrying it.
                ITransaction ta = m_TransactionStack.pop();
				ta.destroy();
			} catch (DLException e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
			} catch (Exception e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
			}
		}

        closeAOMSessions();

        // Iterates over a copy so that an iterator whose Release calls unregister does not change
        // the list being looped over.
        for(IObjectIteratorBI objIt : new ArrayList<IObjectIteratorBI>(m_objectIterators)) {
            try {
                objIt.Release();
            } catch (Exception e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be!", e);
            }
        }
	}

}
