package com.quadetro.aris.server.bl.logic.consolidation.logic;

import com.quadetro.aris.common.IWritableProgress;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidateAbortException;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidateException;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidationSettings;
import com.quadetro.aris.server.bl.logic.consolidation.IConsolidateController;
import com.quadetro.aris.server.bl.logic.consolidation.properties.AConsolidationBundle;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.logging.Level;

/**
 * Basiscontroller fuer Konsolidierungen
 */
public abstract class AConsolidateBaseController implements IConsolidateController
{

	/*
	 * Interface to the progress-bar, which is used by our caller
	 */
	private IWritableProgress m_Progress = null;

	private AConsolidationSettings m_Settings = null;

	/*
	 * Interface to access the Object-Dao
	 */
	private IUserObjectManager m_UOM = null;

	private AConsolidateLogger m_Logger = null;

	private int m_nNumberOfSlavesToConsolidate = 0;

	private int m_nAlreadyConsolidatedSlaves = 0;

	/*
	 * has the user requested an abort
	 */
	private boolean m_bAbort = false;

	/**
	 * holds current duration of operation
	 */
	protected long m_nDuration = 0L;

	/**
	 * shared transaction
	 */
	protected long m_lTransactionId = 0L;

	/**
	 * Resourcebundle, normally AConsolidationBundle
	 */
	protected IResourceBundle m_Bundle = null;

	/**
	 * erzeugt einen BaseController
	 * 
	 * @param progress
	 *            pgr dialog
	 * @param settings
	 *            controller settings
	 * @param uom
	 *            interface to access
	 * @throws AConsolidateAbortException
	 *             if an error occurs
	 */
	public AConsolidateBaseController(IWritableProgress progress, AConsolidationSettings settings, IUserObjectManager uom)
			throws AConsolidateAbortException
	{
		// Create the logger first, because the error path just below and every message method
		// write through it.
		m_Logger = new AConsolidateLogger("com.quadetro.aris.server.bl.logic.consolidation"); //$NON-NLS-1$

		// save interfaces and data
		m_Progress = progress;
		m_Settings = settings;
		m_UOM = uom;

		// The slave count is fixed here and is the denominator for progress percentages; slaves
		// added to the settings later are not counted.
		m_nNumberOfSlavesToConsolidate = settings.getSlaveOIDs().length;
		try
		{
			m_Bundle = AConsolidationBundle.getBundle(uom.getGUILocale());
		} catch (Exception e)
		{
			handleException(e, "Bundle for consolidation not found!"); //$NON-NLS-1$
			// Without a bundle no state message can be resolved, so initialisation ends here.
			throw new AConsolidateAbortException();
		}
		// Shows the "ID.STATE.INFO.INITIALIZATION.PGR" text, which also runs the first progress
		// update.
		changeState(AConsolidationState.Init);
	}

	/**
	 * Liefert den Namen der Logdatei
	 * 
	 * @return String
	 */
	public String getLogFileName()
	{
		return m_Logger.getLogFileName();
	}

	/**
	 * Liefert das Progress-Interface
	 * 
	 * @return IWritableProgress
	 */
	protected IWritableProgress getProgressInterface()
	{
		return m_Progress;
	}

	/**
	 * Returns the settings
	 * 
	 * @return AConsolidationSettings
	 */
	public AConsolidationSettings getSettings()
	{
		return m_Settings;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.server.bl.logic.consolidation.IConsolidateController#getUOM()
	 */
	public IUserObjectManager getUOM()
	{
		return m_UOM;
	}

	/**
	 * Returns the used ALogger
	 * 
	 * @return AConsolidateLogger
	 */
	protected AConsolidateLogger getLogger()
	{
		return m_Logger;
	}

	/**
	 * this method should cleanup anything needed
	 */
	public void cleanUp()
	{
		m_UOM = null;

		// Cleanup everything used by the Logger
		m_Logger.close();
		// The controller must not log after clean-up, since every message method goes through the
		// logger.
		m_Logger = null;
	}

	/**
	 * this method returns a duration in ms
	 * 
	 * @return long
	 */
	public long getDuration()
	{
		return m_nDuration;
	}

	/**
	 * changes the state of the controller and notifies log some informations
	 * 
	 * @param state
	 *            AConsolidationState
	 */
	protected void changeState(AConsolidationState state)
	{
		// A null state is ignored without a message.
		if (state == null)
		{
			return;
		}

		// Key is built from the state, e.g. Save gives "ID.STATE.INFO.SAVE.PGR".
		addInfoMessageResource("ID.STATE.INFO." + state.getInfoResourceString() + ".PGR"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * gets the duration as String in format: d:h:m:s:ms
	 * 
	 * @return String
	 */
	public String getDurationAsString()
	{
		// Splits milliseconds into days, hours, minutes, seconds and rest, e.g. 90061001 ms gives
		// "01:01:01:01:1".
		long nMillies = getDuration();

		long nMillisPerDay = 1000 * 60 * 60 * 24;
		long nDays = nMillies / nMillisPerDay;
		if (nDays > 0)
		{
			nMillies -= nDays * nMillisPerDay;
		}

		long nMillisPerHour = 1000 * 60 * 60;
		long nHours = nMillies / nMillisPerHour;
		if (nHours > 0)
		{
			nMillies -= nHours * nMillisPerHour;
		}

		long nMillisPerMinute = 1000 * 60;
		long nMinutes = nMillies / nMillisPerMinute;
		if (nMinutes > 0)
		{
			nMillies -= nMinutes * nMillisPerMinute;
		}

		long nMillisPerSecond = 1000;
		long nSeconds = nMillies / nMillisPerSecond;
		if (nSeconds > 0)
		{
			nMillies -= nSeconds * nMillisPerSecond;
		}

		StringBuffer result = new StringBuffer();

		addLeadingZero(result, nDays).append(":"); //$NON-NLS-1$
		addLeadingZero(result, nHours).append(':');
		addLeadingZero(result, nMinutes).append(':');
		addLeadingZero(result, nSeconds).append(':');
		// Milliseconds are appended without padding, so 5 ms shows as "5", not "005".
		result.append(nMillies);

		return result.toString();
	}

	/**
	 * adds a leading zero and a number to a string buffer
	 * 
	 * @param stringBuffer
	 *            StringBuffer
	 * @param nValue
	 *            long
	 * @return StringBuffer
	 */
	private static StringBuffer addLeadingZero(StringBuffer stringBuffer, long nValue)
	{
		// Pads only to two digits: 7 becomes "07", while 123 days stays "123".
		if (nValue < 10L)
		{
			stringBuffer.append('0');
		}
		return stringBuffer.append(nValue);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.server.bl.logic.consolidation.IConsolidateController#addInfoMessage(java.lang.String)
	 */
	public void addInfoMessage(String sMessage)
	{
		// Logs and updates progress first, so an abort request is recorded before the message is
		// shown.
		pending(sMessage);
		getProgressInterface().addMsg(AMsgLevel.INFO, sMessage);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.server.bl.logic.consolidation.IConsolidateController#addWarningMessage(java.lang.String)
	 */
	public void addWarningMessage(String sMessage)
	{
		pending(sMessage);
		getProgressInterface().addMsg(AMsgLevel.WARNING, sMessage);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.server.bl.logic.consolidation.IConsolidateController#addErrorMessage(java.lang.String)
	 */
	public void addErrorMessage(String sMessage)
	{
		pending(sMessage);
		getProgressInterface().addMsg(AMsgLevel.ERROR, sMessage);
	}

	/**
	 * Liefert das Resourcebundle der Konsolidierung
	 * 
	 * @return IResourceBundle
	 */
	public IResourceBundle getBundle()
	{
		return m_Bundle;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.server.bl.logic.consolidation.IConsolidateController#addInfoMessageResource(java.lang.String)
	 */
	public void addInfoMessageResource(String sResourceString)
	{
		// The key is resolved in the consolidation bundle, so callers pass resource keys, not
		// display text.
		addInfoMessage(m_Bundle.getString(sResourceString));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.server.bl.logic.consolidation.IConsolidateController#addWarningMessageResource(java.lang.String)
	 */
	public void addWarningMessageResource(String sResourceString)
	{
		addWarningMessage(m_Bundle.getString(sResourceString));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.server.bl.logic.consolidation.IConsolidateController#addErrorMessageResource(java.lang.String)
	 */
	public void addErrorMessageResource(String sResourceString)
	{
		addErrorMessage(m_Bundle.getString(sResourceString));
	}

	/**
	 * increases the number of already consolidated objects
	 */
	protected void incConsolidatedObjDefCount()
	{
		// Numerator of the progress percentage; only ever increases.
		m_nAlreadyConsolidatedSlaves++;
	}

	/**
	 * adds a little information to the message and calls a progress-update
	 * 
	 * @param sMessage
	 *            String
	 */
	private void pending(String sMessage)
	{
		getLogger().logMessage(sMessage);

		// A false return means the user cancelled; the flag takes effect only at the next
		// addStateLog call.
		if (getProgressInterface().pending(calculatePercentage(), sMessage) == false)
		{
			/* the user has aborted */
			m_bAbort = true;
		}
	}

	/**
	 * check if the user has aborted
	 * 
	 * @throws AConsolidateAbortException
	 *             if aborted
	 */
	private void checkAbort() throws AConsolidateAbortException
	{
		if (m_bAbort)
		{
			/* the user has aborted */
			throw new AConsolidateAbortException();
		}
	}

	/**
	 * This method calculates the percentage of the loop
	 * 
	 * @return byte The percentage
	 */
	private byte calculatePercentage()
	{
		// With no slaves, progress stays at 0 instead of dividing by zero.
		if (m_nNumberOfSlavesToConsolidate == 0)
		{
			return 0;
		}

		// E.g. 3 of 4 slaves gives 75; 4 of 4 gives 100, which is capped to 99 below.
		int nPercentage = (int) (((double) m_nAlreadyConsolidatedSlaves / (double) m_nNumberOfSlavesToConsolidate) * 100);
		if (nPercentage > 99)
		{
			return 99;
		}
		// The value is 0 to 99 here, so the byte cast keeps it unchanged.
		return (byte) nPercentage;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quadetro.aris.server.bl.logic.consolidation.IConsolidateController#getMethodInstance()
	 */
	public IMethodInstance getMethodInstance()
	{
		return getUOM().getCurrentMethodInstance();
	}

	/**
	 * Erzeugt einen Log-Eintrag und zeigt bei einem Fehler den Exception-eintrag an
	 * 
	 * @param exeption
	 *            Exception
	 * @param sResource
	 *            String
	 */
	public void handleException(Exception exeption, String sResource)
	{
		String sLogMessage = null;
		// Without a bundle the given text is reported as it is.
		if (m_Bundle == null)
		{
			sLogMessage = sResource;
		} else if (sResource == null)
		{
			// A null key always shows the generic undefined-error text.
			String sLog = "ID.STATE.ERROR.UNDEFINED.ERR"; //$NON-NLS-1$
			sLogMessage = m_Bundle.getString(sLog);
		} else
		{
			String sLog = sResource;
			sLogMessage = m_Bundle.getString(sLog);
			// "???" is what the bundle returns for an unknown key; fall back to the generic text.
			if (sLogMessage.compareTo("???") == 0) //$NON-NLS-1$
			{ // Ressource nicht gefunden!
				sLog = "ID.STATE.ERROR.UNDEFINED.ERR"; //$NON-NLS-1$
				sLogMessage = m_Bundle.getString(sLog);
			}
		}
		// Logged with the stack trace but sent to the progress dialog directly, so it neither
		// updates the percentage nor checks for abort.
		getLogger().log(Level.SEVERE, sLogMessage, exeption);
		getProgressInterface().addMsg(AMsgLevel.ERROR, sLogMessage);
	}

	/**
	 * adds a state log
	 * 
	 * @param bState
	 *            boolean
	 * @param state
	 *            AConsolidationState
	 * @throws AConsolidateAbortException
	 *             normally
	 */
	public void addStateLog(boolean bState, AConsolidationState state) throws AConsolidateAbortException
	{
		// The abort check runs before the success test, so an abort is raised even for a
		// successful step.
		checkAbort();

		if (bState == true)
		{
			return;
		}

		// E.g. Save gives the key "ID.STATE.ERROR.SAVE.ERR".
		StringBuffer sLog = new StringBuffer("ID.STATE.ERROR."); //$NON-NLS-1$
		sLog.append(state.getInfoResourceString()).append(".ERR"); //$NON-NLS-1$

		addErrorMessage(m_Bundle.getString(sLog.toString()));
	}

	/**
	 * Creates a new transaction or returns an already started
	 * 
	 * @return long
	 */
	protected long getTransactionId()
	{
		// 0 means no transaction yet; one is created on first use and shared afterwards.
		if (m_lTransactionId == 0L)
		{
			try
			{ // get a new transaction
				m_lTransactionId = getUOM().createTransaction(1);
			} catch (AULException e)
			{
				// On failure the error is reported and 0 is returned, so the next call tries
				// again.
				handleException(e, null);
			}
		}

		return m_lTransactionId;
	}

	/**
	 * returns an IAttrDefObject
	 * 
	 * @return IAttrDefObject
	 */
	abstract public IAttrDefObject getMaster();

	/**
	 * returns an IAttrDefObject
	 * 
	 * @return IAttrDefObject
	 */
	abstract public IAttrDefObject[] getSlaves();

	/**
	 * returns an ABaseMasterSlavesLoader
	 * 
	 * @return ABaseMasterSlavesLoader
	 */
	abstract protected ABaseMasterSlavesLoader getObjectLoader();

	/**
	 * check if all given objects are of the same type
	 * 
	 * @param settings
	 *            AConsolidationSettings
	 * @throws AConsolidateException
	 *             if an error occurs
	 */
	protected void checkSettingsForEqualObjectTypes(AConsolidationSettings settings) throws AConsolidateException
	{
		IOID ioOid = settings.getMasterOID();
		IOID[] ioSlaveOids = settings.getSlaveOIDs();

		// Each slave's table ID must equal the master's; an empty slave list passes, and the first
		// mismatch throws.
		for (int nSlave = 0; nSlave < ioSlaveOids.length; nSlave++)
		{
			if (ioSlaveOids[nSlave].getTableID() != ioOid.getTableID())
			{
				throw new AConsolidateException("ID.WARNING.CONTROLLER.OBJECT.NOT.OF.SAME.TYPE.ERR"); //$NON-NLS-1$
			}
		}
	}

	/**
	 * inrernal duration calculation
	 * 
	 * @param nStartTime
	 *            long
	 * @return long
	 */
	protected long getInternalDuration(long nStartTime)
	{
		long nEndTime = System.currentTimeMillis();

		long nDuration = nEndTime - nStartTime;

		/*
		 * Mindestdauer ist eine Sekunde
		 */
		if (nDuration < 1000L)
		{
			// Durations under one second are reported as 1000 ms, e.g. 250 ms becomes 1000.
			return 1000L;
		} else
		{
			return nDuration;
		}
	}

	/**
	 * saves and commits the actual transaction
	 * 
	 * @throws AConsolidateException
	 *             normally
	 */
	protected void saveAndCommit() throws AConsolidateException
	{
		// The Save state message is shown before the commit, so it appears even if the commit
		// throws.
		changeState(AConsolidationState.Save);
		getObjectLoader().saveAndCommitTransaction(true);
	}
}
