package com.quadetro.aris.server.bl.logic.scimport.logic.portal;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.server.bl.logic.scimport.APortalProgress;
import com.quadetro.aris.server.bl.logic.scimport.logic.scimport.ASCDebug;
import com.quadetro.aris.server.bl.logic.scimport.properties.ASCBundle;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Portal transport state and utilities.
 */
public final class APortalState {
    private final IUserObjectManager m_UserObjectManager;
    private final APortalOptions    m_Options;
    private final APortalProgress   m_IProgress;
    private final APortalLogFile    m_logfile;
    /**
     * Stays null until getTransaction succeeds; a failed creation leaves it null.
     */
    private Long                m_lTransaction = null;
    /**
     * Raw set of Integer ids; adding an id twice keeps one entry.
     */
    private final Set           m_setTransactionId = new HashSet();
    private IResourceBundle     m_bundle;
    private String				m_sGroupPath;
    private EnumActionType      m_enumActionType;

    public APortalState(IUserObjectManager um, APortalOptions options, APortalProgress progress, EnumActionType enumActionType)
                    throws APortalState.AInitializationException {
        super();
        this.m_Options = options;
        this.m_UserObjectManager = um;
        this.m_IProgress = progress;
        this.m_enumActionType = enumActionType;
        // One log file per state, created for the given action type.
        this.m_logfile = new APortalLogFile(m_enumActionType);

        try {
        	// A failure to load the bundle is logged and rethrown unchecked, so construction never
        	// yields a state without a bundle.
        	this.m_bundle = ASCBundle.getBundle(m_UserObjectManager.getGUILocale());
		} catch (final Exception ex) {
			final String message="Unknown error in portal-import (State.createBundle)" +
					" Locale" + m_UserObjectManager.getGUILocale().toString();
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be: "+message, ex);
			throw new AInitializationException(ex);
		}
    }

    /**
     * Adds transaction Id to the transaction Id set.
     * @param iTransactionId  Transaction Id that should released later.
     */
    public void addTransactionId(int iTransactionId) {
        this.m_setTransactionId.add(new Integer(iTransactionId));
    }

    /**
     * Returns the transaction Ids from the transaction Id set.
     * @return Transaction Ids Set
     */
    public Collection getTransactionIds() {
        // Returns the live set, not a copy; add and remove calls show through it.
        return this.m_setTransactionId;
    }

    /**
     * Gets transaction id.
     * Creates one if not already did so.
     * @return Transaction Id
     */
    public long getTransaction() {
        // Created on first use and reused afterwards.
        if (this.m_lTransaction == null) {
            try {
                this.m_lTransaction = new Long(getUserObjectManager().createTransaction(1));
            } catch (final AULException e) {
                ASCDebug.printStackTrace(e);
                // -1 signals failure and is not cached, so the next call tries to create a
                // transaction again.
                return -1;
            }
        }

        return this.m_lTransaction.longValue();
    }

    /**
     * Removes a transaction Id from the transaction Id set.
     * @param iTransactionId  Transaction Id to remove.
     */
    public void removeTransactionId(int iTransactionId) {
        this.m_setTransactionId.remove(new Integer(iTransactionId));
    }

    public void releaseTransaction() {
        // getTransaction creates a transaction if none exists yet; -1 means none could be created,
        // so there is nothing to release.
        if (getTransaction() != -1) {
            try {
                getUserObjectManager().releaseTransaction(getTransaction());
            } catch (final AULException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gets user object manager.
     * @return User object manager
     */
    public IUserObjectManager getUserObjectManager() {
        return this.m_UserObjectManager;
    }

    /**
     * Gets options.
     * @return Options
     */
    public APortalOptions getOptions() {
        return this.m_Options;
    }

    /**
     * Gets writable progress.
     * @return Progress (writable)
     */
    public IWritableProgress getProgress() {
        return this.m_IProgress;
    }

	/**
	 * Gets logfile.
	 * @return Log file.
	 */
	public APortalLogFile getLogfile() {
		return this.m_logfile;
	}

    /**
     * Gets locale GUI.
     * @return Locale GUI
     */
    public Locale getLocaleGUI() {	
		// Read from the user object manager, not from the GUI locale held in the options.
		return getUserObjectManager().getGUILocale();
    }

    /**
     * Gets locale DB.
     * @return Locale DB
     */
    public Locale getLocaleDB() {
        // Unlike the GUI locale, this comes from the options.
        return getOptions().getDbLocale();
    }

    public boolean hasWarningsOrErrors() {
        return m_logfile.hasWarningsOrErrors();
    }
    public boolean hasErrors() {
        return m_logfile.hasErrors();
    }

    /**
     * Gets resource bundle.
     * @return Bundle
     */
    public IResourceBundle getBundle() {
        return m_bundle;
    }
    
    public void setGroupPath(String sGroupPath) {
    	this.m_sGroupPath = sGroupPath;
    }
    
    public String getGroupPath() {
    	return m_sGroupPath;
    }
    
    
    public EnumActionType getActionType() {
    	return this.m_enumActionType;
    }

	/**
	 * Should the action stop?
	 * @return true if the progress can no longer continue
	 */
	public boolean shouldStopAction() {
        // True as soon as the progress reports it cannot continue.
        return !m_IProgress.canContinue();
    }

    /**
     * Unchecked, so it can leave the constructor without a checked-exception wrapper.
     */
    static public final class AInitializationException extends RuntimeException {
		public AInitializationException(final Exception ex) {
			super(ex);
		}
	}
}
