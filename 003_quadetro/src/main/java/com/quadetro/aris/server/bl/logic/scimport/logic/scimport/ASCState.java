package com.quadetro.aris.server.bl.logic.scimport.logic.scimport;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * This class represents the state of the SC import. It contains every thing
 * that was read while handling the SC import
 */
public final class ASCState
{
	// Static constants
	public static final int ANNOUNCE_ONLY_ERRORS = 1;
	public static final int ANNOUNCE_WARNINGS_HINTS_ERRORS = 2;

	// State variables
	private final IUserObjectManager m_UserObjectManager;
	private final ASCImportOptions m_Options;
	// announcer for import progress
	private final IWritableProgress m_IProgress;
	private final ASCLogFile m_logfile;
	private final ASCExceptionFactory m_exceptionFactory;
	/**
	 * Created lazily by the first getTransaction call and reused for the rest of the import.
	 */
	private Long m_lTransaction = null;
	
	//store all used transactions keys
	private final Set m_setTransactionId = new HashSet();

	/**
	 * Constructor of SC import state
	 * 
	 * @param UserObjectManager
	 * @param ImportOptions
	 * @param IProgress
	 */
	public ASCState(IUserObjectManager UserObjectManager,
			ASCImportOptions ImportOptions, IWritableProgress IProgress)
	{
		m_Options = ImportOptions;
		m_UserObjectManager = UserObjectManager;
		m_IProgress = IProgress;
		m_logfile = new ASCLogFile();
		m_exceptionFactory = new ASCExceptionFactory( this ); 
	}
	
	/**
	 * Ids are stored as Integer in a set, so adding the same id twice keeps one entry.
	 */
	public void addTransactionId(int nTransactionId){
		m_setTransactionId.add( new Integer( nTransactionId ) );
	}
	
	/**
	 * Returns the live set itself, so callers see and can change later additions.
	 */
	public Collection getTransactionIds(){
		return m_setTransactionId;
	}

	/**
	 * Returns -1 if creation fails. The field stays null in that case, so the next call tries
	 * again.
	 */
	public long getTransaction(){
		if(m_lTransaction == null){
			try
			{
				m_lTransaction = new Long(getUserObjectManager().createTransaction(1));
			}
			catch (AULException e1)
			{
				ASCDebug.printStackTrace(e1);
				return -1;
			}
		}
		return m_lTransaction.longValue();
	}
	
	public void removeTransactionId(int nTransactionId){
		m_setTransactionId.remove( new Integer( nTransactionId ) );
	}
	
	/**
	 * If no transaction exists yet, one is created here only to be released. The field is not
	 * reset, so later getTransaction calls return the released id.
	 */
	public void releaseTransaction(){
		if(getTransaction() != -1){
			try
			{
				getUserObjectManager().releaseTransaction(getTransaction());
			} catch (AULException e)
			{
				e.printStackTrace();
			}
		}
	}

	// getters
	/**
	 * Returns the user object manager
	 * @return
	 */
	public IUserObjectManager getUserObjectManager()
	{
		return m_UserObjectManager;
	}

	/**
	 * Returns the options of the SC import
	 * @return
	 */
	public ASCImportOptions getOptions()
	{
		return m_Options;
	}

	/**
	 * Returns the current announcer 
	 * @return
	 */
	public IWritableProgress getProgress()
	{
		return m_IProgress;
	}

	/**
	 * Returns the log file of the SC import
	 * @return
	 */
	public ASCLogFile getLogfile()
	{
		return m_logfile;
	}
	
	/**
	 * Returns the Locale (responsible for internationalization) 
	 * @return
	 */
	public Locale getLocaleGUI(){
		return getUserObjectManager().getGUILocale();
	}
    
    public ASCExceptionFactory getExceptionFactory(){
        return m_exceptionFactory;
    }
	
	/**
	 * Returns if the SC import has errors or warnings
	 * @return
	 */
	public boolean hasWarningsOrErrors(){
		return m_logfile.hasWarningsOrErrors();
	}
	
	/**
	 * Returns if the SC import has errors
	 * @return
	 */
	public boolean hasErrors(){
		return m_logfile.hasErrors();
	}
    
    
}
