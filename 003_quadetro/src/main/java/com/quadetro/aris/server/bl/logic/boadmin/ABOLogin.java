/*
 * Handles the back-office login. On construction it registers use-case metadata, and it can list
 * the databases that use the "bo" schema. On login it checks the session, then checks the license
 * key against the rule set stored in the chosen database, then finds the user record, and finally
 * returns a login-context adapter. Both getRules and login open their own standard transaction on
 * the target database and run one use case through the shared use-case executor. Each of them
 * hands the transaction to destroyTA in a finally block. Failures are turned into ServerException
 * through the exception factories.
 */
package com.quadetro.aris.server.bl.logic.boadmin;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.aris.ILoginBI;
import com.quadetro.aris.cltech.common.core.aris.ILoginContextBI;
import com.quadetro.aris.cltech.common.core.aris.ILoginContextFactory;
import com.quadetro.aris.cltech.common.core.aris.ISessionPackage.ALoginType;
import com.quadetro.aris.cltech.common.core.aris.VDatabaseInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bo.IBOLoginBI;
import com.quadetro.aris.cltech.common.core.bo.IBOLoginFactory;
import com.quadetro.aris.cltech.common.core.bo.VBOLoginInfo;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IBLErrorCodes;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.bl.admin.AAdminFactory;
import com.quadetro.aris.server.bl.admin.IServerAdmin;
import com.quadetro.aris.server.bl.logic.aris.ABLManager;
import com.quadetro.aris.server.bl.logic.aris.ALogin;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.ILoginAdapterFactory;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IBORulesRec;
import com.quadetro.aris.server.dlcustom.schema.bo.current.IUserRec;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.dl.ATransactionType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.dl.ITransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ABOLogin extends ALogin implements IBOLoginBI,  
	IBLErrorCodes,ILoginAdapterFactory
{

	@Override
	public ALoginType getLoginType()
	{
		return ALoginType.BOLOGIN;
	}

	/**
	 * Registers the use cases read from the BOAdminMetaData.xml resource beside this class. A
	 * duplicate registration is only printed together with its id, so a second instance can still
	 * be created.
	 */
	public ABOLogin(String key)
	{
		super(key);

		try
		{
			AUseCaseRegistry registry = AUseCaseManager.theInstance()
					.getRegistry();
			registry.register(this.getClass().getResourceAsStream(
					"BOAdminMetaData.xml"));
		}
		catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered e)
		{
			ABLHelper.printUnexpectedException(e);
			ADebug.println("*** id = " + e.m_iID);
		}

	}

	@Override
	public VDatabaseInfo[] getArisDBList() throws ServerException
	{
		try
		{
			IServerAdmin.ADbInfo[] dbInfo = AAdminFactory.createServerAdmin().listAllDbs();

			List dbList = new ArrayList();
			for (int i = 0; i < dbInfo.length; i++)
			{
				// Keeps only databases whose schema is "bo", compared ignoring case.
				if ("bo".equalsIgnoreCase(dbInfo[i].m_sSchema))
					dbList.add(new VDatabaseInfo(dbInfo[i].m_sDbName, false));
			}

			return (VDatabaseInfo[]) dbList.toArray(new VDatabaseInfo[dbList
					.size()]);
		}
		catch (Exception e)
		{
			// Any failure, including the admin lookup, is wrapped with the US locale because this
			// method has no session to take a locale from.
			throw AServerExceptionFactory.createServerException(e, Locale.US);
		}
	}

	/**
	 * Gets the current client name from the client string information.
	 * 
	 * @param session
	 * @param dummy
	 *            use this clienname if no information can be found
	 * @return the client name, or dummy if none was found
	 */
	public static String getClientName(ASession session, String dummy)
	{
		// The search for "pid=" starts at the position of "user=", so a "pid=" that comes earlier
		// in the text is ignored. A client text missing either marker gives dummy.
		String clientText = session.getClientText();
		int a = clientText.indexOf("user=");
		if (a == -1)
			return dummy;

		int b = clientText.indexOf("pid=", a);
		if (b == -1)
			return dummy;
		// Takes the text after "user=" up to the character before "pid=", trimmed. For
		// "user=admin;pid=7", a is 0 and b is 11, so substring(5, 10) gives "admin".
		return clientText.substring(a + 5, b - 1).trim();
	}


	public IArisComponentBI getArisComponent(String componentName)
			throws ServerException
	{
		IArisComponentBI arisComponent = ABLManager.theInstance().getArisComponent(componentName);
		// A null result from the manager is reported as error 40158.
		if (arisComponent == null) {
			throw AWebExceptionFactory.createServerException(40158,
					"COMPONENT.ArisComponentNotAvailable.XXX");
		}
		return arisComponent;
	}

	@Override
	public ILoginContextBI login(long sessionId, VBOLoginInfo loginInfo)
			throws ServerException
	{
		ASession session = ABLManager.theInstance().getSessionManager()
				.getSession(sessionId);
		if (session == null)
		{
			throw AWebExceptionFactory
					.createServerException(40141,
							"SESSION.SessionNotFound.STR");
		}
		// The rule set is read first, in its own transaction, because the key check needs its XML
		// before any user lookup is done.
		String modules =getRules(loginInfo, session);
		
		// Rejects the login with 41501 when the session's license key does not allow the rule
		// set's theme. ABOThemeKeyHelper.checkKey lists the cases that pass.
		if (!ABOThemeKeyHelper.checkKey(session.getLicenseKey(),modules, session
				.getClientInfo().m_ClientText) ){
			throw AWebExceptionFactory
			.createServerException(41501,
					"BO_ADMIN.WRONG_KEY.STR");
		}

		IUserRec user;
		// Stays null until the transaction exists, so destroyTA can skip it when getBODatabase or
		// createTransaction throws.
		ITransaction ta = null;
		// Looks up the user by name through use case 14002 and reads the result set stored under
		// key 14. A missing or empty set raises 40120 inside the try, so that error also goes
		// through the catch and is rewrapped with the session id. Only the first element of the
		// set is used.
		try
		{
			// get the database
			IDLDatabase database = getBODatabase(loginInfo.m_DatabaseName);

			// get the user name 
			String userName = loginInfo.m_UserName;

			// get the database access
			IDLDatabaseAccess access = database.getDatabaseAccess();

			// create the transaction
			ta = access.getTransactionFactory().createTransaction(
					ATransactionType.STANDARD, "bologin");

			// execute the usecase to find the user
			Map parrameterUseCase = AUseCaseManager.theInstance()
					.getExecutor().executeUseCase(14002,
							access, ta,
							new AUCParam[] { new AUCParamString(userName) });

			// get user ( can be null if not found )
			Set user_list = (Set) parrameterUseCase
					.get(14);

			// lists are empty
			if (user_list == null || user_list.size() == 0)
			{
				// no user found
				throw AServerExceptionFactory.createException(40120,
						session.getLocale(), null, false);
			}
			// take the first item in set
			user = (IUserRec) user_list.iterator().next();

		}
		catch (Exception e)
		{
			throw AServerExceptionFactory.createServerException(e, sessionId);
		}
		finally
		{
			destroyTA(ta);
		}

		// user is always set at this point, because every path that leaves it unset throws. The
		// context opens an accounting record and subscribes to session termination.
		ABOLoginContext loginContext = new ABOLoginContext(session, loginInfo,
				user.getID());

		// create an adapter
		ILoginContextBI loginContextAdapter = ILoginContextFactory
				.createAdapter(getProfile(), loginContext);

		session.addObjectDeactivator(new AObjectDeactivator(
				(IAdapter) loginContextAdapter));

		return loginContextAdapter;
	}

	/**
	 * Runs use case 14005 with no parameters in a fresh transaction. It returns the XML document
	 * of the record at index 0 of the set stored under key 92. An absent or empty set ends in an
	 * exception, which is wrapped with the session id.
	 */
	private String getRules(VBOLoginInfo loginInfo, ASession session)
			throws ServerException
	{
		Map returnParam = null;
		ITransaction ta = null;
		try
		{
			// get the database
			IDLDatabase database = getBODatabase(loginInfo.m_DatabaseName);
			// get the database access
			IDLDatabaseAccess access = database.getDatabaseAccess();

			// create the transaction
			ta = access.getTransactionFactory().createTransaction(
					ATransactionType.STANDARD, "bologin");

			// execute the usecase to get the rules
			returnParam = AUseCaseManager.theInstance().getExecutor()
					.executeUseCase(14005, access,
							ta, new AUCParam[] {});

			// take the XML document of the first rule set
			Set ruleSet = (Set) returnParam
					.get(92);
			IBORulesRec[] rules =(IBORulesRec[]) ruleSet.toArray(new IBORulesRec[returnParam.size()]);
			return rules[0].getXMLDoc();

		}
		catch (Exception e)
		{
			throw AServerExceptionFactory.createServerException(e, session
					.getSessionId());
		}
		finally
		{
			destroyTA(ta);
		}
	}

	/**
	 * Accepts null for a transaction that was never created. A DLException from destroy is logged
	 * at SEVERE and not rethrown, so the finally blocks that call this never replace an exception
	 * already in flight.
	 */
	private void destroyTA(ITransaction ta)
	{
		if (ta != null)
		{
			try
			{
				ta.destroy();
			}
			catch (DLException e)
			{
				Logger to_logExcepiotn = Logger
						.getLogger("com.quadetro.aris.server.Exceptions");
				to_logExcepiotn.log(Level.SEVERE, "", e);
			}
		}
	}

	/**
	 * Looks up the named database in the data-layer catalog under the "bo" schema. Errors reach
	 * the callers' catch blocks as DLException or ServerException.
	 */
	private static IDLDatabase getBODatabase(String o_DatabaseName)
			throws DLException, ServerException
	{
		return ADataLayerAccess.theDLManager().getDatabaseCatalog()
				.getDatabase(o_DatabaseName, "bo");
	}

	/**
	 * Wraps only IBOLoginBI instances in a BO login adapter for the given profile key. Any other
	 * login, or null, yields null.
	 */
	public ILoginBI createAdapter(String proFileKey, ILoginBI logincontext)
	{
		if (logincontext instanceof IBOLoginBI)
			return IBOLoginFactory.createAdapter(proFileKey, (IBOLoginBI) logincontext, true);
		return null;
	}

}
