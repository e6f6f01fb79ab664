/*
 * Serves the attribute-maintenance interface for client sessions: it reads prefix information
 * right away and launches attribute-maintenance actions as server tasks. Each attrMaintainFor
 * method asks the action factory for an action covering its scope (database, selected elements,
 * groups, models or objects). It then passes that action to startAction, which links the action to
 * a new progress result and returns to the caller an adapter over that same result. Failures while
 * reading prefixes become ServerAttrMaintainException, with locally built messages using the
 * session's GUI locale.
 */
package com.quadetro.aris.server.tl.attrmaintain;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultBI;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.IAttrMaintainProgressResultFactory;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.PrefixInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions;
import com.quadetro.aris.cltech.common.core.attrmaintaintypes.ServerAttrMaintainException;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.bl.logic.aris.AArisComponent;
import com.quadetro.aris.server.bl.logic.aris.ABLServerTask;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.attrmaintain.ARegisterAttrMaintainUseCases;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.exception.AAttrMaintainException;
import com.quadetro.aris.server.bl.logic.attrmaintain.logic.executer.AReadPrefixes;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.tl.attrmaintain.actions.AAttrMaintainAction;
import com.quadetro.aris.server.tl.attrmaintain.actions.AAttrMaintainActionFactory;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AAttrMaintainComponent extends AArisComponent implements IAttrMaintainBI
{
	public AAttrMaintainComponent(String profile)
	{
		super(profile);

		// register attribute use cases
		new ARegisterAttrMaintainUseCases();
	}

	public String getInterfaceName()
	{
		return "com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintain";
	}

	public String getSymbolicName()
	{
		return "ATTRMAINTAIN";
	}

	public AValueTypeInfo[] getValueTypes()
	{
		// no value-types to register
		return new AValueTypeInfo[0];
	}

	public int getVersionNr()
	{
		return 1;
	}

	public void getPrefixInfos(
		long in_sessionID,
		PrefixInfoList_tHolder out_prefixInfo) throws ServerAttrMaintainException
	{
		try
		{
			// The reader is bound to the session ID, and execute must run before getResult is
			// read. The result array is then converted element by element into client prefix
			// structures and placed in the holder.
			AReadPrefixes readPrefixes = new AReadPrefixes(in_sessionID);
			readPrefixes.execute();

			out_prefixInfo.value =
				AClientDataAdapter.getPrefixInfo(readPrefixes.getResult());
		}
		catch (AAttrMaintainException e)
		{
			// Domain exceptions keep their own error code and message.
			throw AAttrMaintainServerExceptionFactory.create(e);
		}
		catch (Exception e)
		{
			// Any other exception is wrapped under error code 3001, with the message built for the
			// session's GUI locale; that locale falls back to the JVM default when the session
			// lookup fails.
			throw AAttrMaintainServerExceptionFactory.create(3001, e, this.getGUILocale(in_sessionID));					
		}
	}


	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI#attrMaintainForDb(long, com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions, com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions)
	 */
	public IAttrMaintainProgressResultBI attrMaintainForDb(
		long in_sessionID,
		SAttrDatabaseOptions in_options,
		SAttributeOptions in_attrInformation) throws ServerException
	{
		// The factory builds the action from the database scope options and the attribute
		// settings; startAction then does the rest, the same way for every scope.
		AAttrMaintainAction action = AAttrMaintainActionFactory.getDbAttrMaintainAction(in_sessionID, in_options, in_attrInformation);
		return startAction(in_sessionID, action);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI#attrMaintainForElements(long, com.quadetro.aris.cltech.common.core.ariscommon.VSOID[], com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions)
	 */
	public IAttrMaintainProgressResultBI attrMaintainForElements(
		long in_sessionID,
		VSOID[] in_items,
		SAttributeOptions in_attrInfo) throws ServerException
	{
		AAttrMaintainAction action = AAttrMaintainActionFactory.getSelectionAttrMaintainAction(in_sessionID, in_items, in_attrInfo);
		return startAction(in_sessionID, action);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI#attrMaintainForGroups(long, com.quadetro.aris.cltech.common.core.ariscommon.VSOID[], com.quadetro.aris.cltech.common.core.attrmaintaintypes.SGroupOptions, com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions)
	 */
	public IAttrMaintainProgressResultBI attrMaintainForGroups(
		long in_sessionID,
		VSOID[] in_items,
		SGroupOptions in_options,
		SAttributeOptions in_attrInfo) throws ServerException
	{
		AAttrMaintainAction action = AAttrMaintainActionFactory.getGroupAttrMaintainAction(in_sessionID, in_items, in_options, in_attrInfo);
		return startAction(in_sessionID, action);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI#attrMaintainForModels(long, com.quadetro.aris.cltech.common.core.ariscommon.VSOID[], com.quadetro.aris.cltech.common.core.attrmaintaintypes.SModelOptions, com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions)
	 */
	public IAttrMaintainProgressResultBI attrMaintainForModels(
		long in_sessionID,
		VSOID[] in_items,
		SModelOptions in_options,
		SAttributeOptions in_attrInfo) throws ServerException
	{
		AAttrMaintainAction action = AAttrMaintainActionFactory.getModelAttrMaintainAction(in_sessionID, in_items, in_options, in_attrInfo);
		return startAction(in_sessionID, action);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.cltech.common.core.attrmaintain.IAttrMaintainBI#attrMaintainForObjects(long, com.quadetro.aris.cltech.common.core.ariscommon.VSOID[], com.quadetro.aris.cltech.common.core.attrmaintaintypes.SObjectOptions, com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttributeOptions)
	 */
	public IAttrMaintainProgressResultBI attrMaintainForObjects(
		long in_sessionID,
		VSOID[] in_items,
		SObjectOptions in_options,
		SAttributeOptions in_attrInfo) throws ServerException
	{
		AAttrMaintainAction action = AAttrMaintainActionFactory.getObjectAttrMaintainAction(in_sessionID, in_items, in_options, in_attrInfo);
		return startAction(in_sessionID, action);
	}

	/**
	 * Shared launch path for every scope: the single progress result object goes both into the
	 * action and into the adapter returned to the client. The adapter is returned once
	 * blTask.start has returned, not when the action finishes.
	 */
	private IAttrMaintainProgressResultBI startAction(
		long in_sessionID,
		AAttrMaintainAction action) throws ServerException
	{
		ASession session = this.getDbSession(in_sessionID).getSession();

		AAttrMaintainProgressResult progressResult = new AAttrMaintainProgressResult();

		ABLServerTask blTask = new ABLServerTask(session, false);

		IAttrMaintainProgressResultBI progressResultBI =
			IAttrMaintainProgressResultFactory.createAdapter(this.getProfile(), progressResult);

		// The session keeps a deactivator for the adapter it hands out; the cast requires the
		// adapter made by the factory to implement IAdapter, otherwise a ClassCastException is
		// thrown here.
		session.addObjectDeactivator(
			new AObjectDeactivator((IAdapter) progressResultBI));

		// Progress result and profile are set before the task is started, so the action already
		// holds both when it begins running; swapping these two lines would start it without them.
		initAction(action, progressResult, this.getProfile());
		blTask.start(action);

		return progressResultBI;
	}

	private void initAction(
		AAttrMaintainAction action,
		AProgressResultsFileTransfer progressResult,
		String profile)
	{
		action.setProgressResult(progressResult);
		action.setProfile(profile);
	}

	/**
	 * Finds the locale for error messages: if the session lookup throws ServerException, the error
	 * is logged as SEVERE and Locale.getDefault() is used instead of the session locale, so a bad
	 * session ID does not stop the error from being reported.
	 */
	private Locale getGUILocale(long sessionID)
	{
		IArisDbSession dbSession = null;
		try
		{
			dbSession = this.getArisDbSession(sessionID);
		}
		catch (ServerException e)
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").
				log(Level.SEVERE, "cannot be", e);
		}
		return dbSession != null ? dbSession.getSession().getLocale() : Locale.getDefault();
	}
}
