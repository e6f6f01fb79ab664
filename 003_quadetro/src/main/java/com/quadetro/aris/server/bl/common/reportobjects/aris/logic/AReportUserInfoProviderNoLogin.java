package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.server.bl.common.reportobjects.aris.IReportUserInfoProvider;
import com.quadetro.aris.server.bl.logic.aris.AArisLogin;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ICredential;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.bl.logic.aris.IPasswordCredential;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.report.execution.exceptions.ArisObjectException;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Report user info for a client session without a database login. The db session, user object
 * manager and language OID are null, and the database name, user name and password are empty
 * strings. cloneWithParams with login data is the only way to get a provider with a db session.
 */
class AReportUserInfoProviderNoLogin implements IReportUserInfoProvider
{
	@Override
	public IGUID[] getSystemFilter()
	{
		return new IGUID[0];
	}

	private ASession m_clientSession;
	private IGUID m_guidEvaluationFilter;
	IGUID m_CurrentFilterGUID;
	Locale m_CurrentLanguageLocaleId;
	String m_DatabaseName;
	String m_Password;
	String m_UserName;

	@Override
	public IGUID getEvaluationFilter()
	{
		return m_guidEvaluationFilter;
	}

	public AReportUserInfoProviderNoLogin(ASession i_clientSession, IGUID i_GUIDEvaluationFilter)
	{
		// members will be empty!
		m_clientSession = i_clientSession;
		// Starts as the factory's null GUID rather than Java null, so callers of
		// getCurrentFilterGUID always get an object.
		m_CurrentFilterGUID = AServerRuntime.theInstance().getGUIDFactory().getNULLGUID();
		m_guidEvaluationFilter = i_GUIDEvaluationFilter;
		// The client session must not be null. This locale is read once here, while getGUILocale
		// reads the session's locale on every call.
		m_CurrentLanguageLocaleId = m_clientSession.getLocale();
		m_DatabaseName = "";
		m_Password = "";
		m_UserName = "";
	}

	@Override
	public IArisDbSession getArisDbSession()
	{
		// There is no login here, so callers must handle a null db session.
		return null;
	}

	@Override
	public IUserObjectManager getUserObjectManager()
	{
		return null;
	}

	public IOID getCurrentLanguageOID()
	{
		return null;
	}

	@Override
	public IGUID getCurrentFilterGUID()
	{
		return m_CurrentFilterGUID;
	}

	@Override
	public Locale getCurrentLanguageLocaleId()
	{
		return m_CurrentLanguageLocaleId;
	}

	@Override
	public String getDatabaseName()
	{
		return m_DatabaseName;
	}

	@Override
	public Locale getGUILocale()
	{
		return getClientSession().getLocale();
	}
	
	@Override
	public Locale getMethodLocale(int methodId)
	{
		return getGUILocale();
	}

	@Override
	public String getLicenseKey()
	{
		return getClientSession().getLicenseKey();
	}

	@Override
	public String getUserName()
	{
		return m_UserName;
	}

	@Override
	public ASession getClientSession()
	{
		return m_clientSession;
	}

	/**
	 * No clones here, so, it throws exceptions
	 * 
	 * @param i_DatabaseName
	 *        the name or the guid of the database you want to reopen with a new db session
	 * @param i_VersionNumber
	 *        the versionnumber for the db
	 * @return a new cloned reportuserinfoprovider
	 * @throws ArisObjectException
	 *         no clones here...
	 */
	@Override
	public IReportUserInfoProvider cloneWithParams(String i_DatabaseName, int i_VersionNumber)
	{
		// no clones here, so, it throws exceptions ...
		throw new ArisObjectException("no login data for methodfilter context");
	}

	/**
	 *
	 * @param p_DatabaseName
	 *        the name or the guid of the database you want to reopen with a new db session
	 * @param p_UserName
	 *        the name of the logging in user
	 * @param p_Password
	 *        the password of the user with the above name
	 * @param p_CurrentFilterGUID a valid guid for a filter in this database
	 * @param p_CurrentLanguageLocaleId the locale of the database language
	 * @param p_VersionNumber
	 *        the versionnumber for the db, -1 logs in without archive sequence info
	 * @return a new cloned reportuserinfoprovider
	 */
	@Override
	public IReportUserInfoProvider cloneWithParams(final String p_DatabaseName, final String p_UserName,
			final String p_Password, final IGUID p_CurrentFilterGUID, final Locale p_CurrentLanguageLocaleId,
			final int p_VersionNumber)
	{
		IArisDbSession dbSession = null;
		try
		{
			// Login data built from the parameters. updateUserName changes only this object's copy
			// of the user name, not p_UserName.
			ILoginData loginData = new ILoginData()
			{

				private String m_userName = p_UserName;

				@Override
				public String getDatabaseName()
				{
					return p_DatabaseName;
				}

				@Override
				public String getUserName()
				{
					return m_userName;
				}

				@Override
				public IGUID getFilter()
				{
					return p_CurrentFilterGUID;
				}

				@Override
				public int getDbLanguageID()
				{
					// The locale is converted to a database language id on every call.
					return ALocaleConverter.getLocaleId(p_CurrentLanguageLocaleId);
				}

				@Override
				public IGUID[] getSystemFilters()
				{
					return new IGUID[0];
				}

				@Override
				public ICredential getUserCredantial()
				{
					return new IPasswordCredential() {

						@Override
						public String getPassword()
						{
							return p_Password;
						}
					};
				}

				@Override
				public void updateUserName(String i_newUserName)
				{
					m_userName = i_newUserName;
				}

			};
			// -1 logs in without archive sequence info. Any other value is passed on as the
			// version number.
			if (p_VersionNumber != -1)
			{
				dbSession = AArisLogin.getInternalLogin().login(getClientSession(), loginData,
						new AArchiveSequenceInfo(p_VersionNumber));
			}
			else
			{
				dbSession = AArisLogin.getInternalLogin().login(getClientSession(), loginData);
			}
		}
		catch (ServerException exception)
		{
			// Only the message is carried into ArisObjectException. The full exception goes only
			// to this log.
			Logger theLogger = Logger.getLogger("com.quadetro.aris.server.CannotBe");
			theLogger.log(Level.SEVERE, "Cannot be", exception);
			throw new ArisObjectException(exception.m_sErrorMessage);
		}
		// The new provider keeps this client session and evaluation filter and gets the new db
		// session.
		return new AReportUserInfoProvider(getClientSession(), dbSession, m_guidEvaluationFilter);
	}
}
