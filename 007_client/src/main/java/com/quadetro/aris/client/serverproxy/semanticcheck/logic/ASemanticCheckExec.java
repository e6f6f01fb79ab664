/*
 * Prepares semantic checks on the client by turning a profile into a report run. A profile with an
 * empty GUID is first stored on the server as a temporary profile. Every public prepare overload
 * then leads into one private method, which builds an AReportClientInfo keyed by the profile GUID,
 * sets its output and selection, and wraps it in an ASemanticCheck. The returned check carries the
 * temporary profile GUID, or null for a stored profile, so cleanupSemanticCheck later deletes only
 * temporary profiles. Server calls share the business interface and the session from the access
 * handler.
 */
package com.quadetro.aris.client.serverproxy.semanticcheck.logic;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.framework.controller.IConfigController;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ASemCheckProxyException;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheck;
import com.quadetro.aris.client.serverproxy.semanticcheck.ISemanticCheckExec;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription;
import com.quadetro.aris.cltech.common.core.semanticcheck.CoProfile;
import com.quadetro.aris.cltech.common.core.semanticcheck.ISemanticCheckBI;
import com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckException;
import com.quadetro.aris.cltech.common.core.semanticcheck.SemanticCheckLockException;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.cscommon.ariscommon.AASNConvertor;

import java.util.HashMap;
import java.util.Locale;

class ASemanticCheckExec implements
		ISemanticCheckExec
{

	/**
	 * Server business interface used here only to store and delete temporary profiles; each call
	 * passes the session id of the access handler.
	 */
	private ISemanticCheckBI m_ISemCheckBL;
	private IServerAccessHandler m_serverAccessHandler;

	/**
	 * Maps a CoProfile to a Long run id; getScriptRunID looks up the result of toCO(), so a hit
	 * depends on CoProfile's equals and hashCode.
	 */
	private HashMap m_mapProfile2ScriptRunID = new HashMap(); // <CoProfile,Long>

	ASemanticCheckExec (ISemanticCheckBI ISemCheckBL,
			IServerAccessHandler serverAccessHandler)
	{
		m_ISemCheckBL = ISemCheckBL;
		m_serverAccessHandler = serverAccessHandler;
	}

	/**
	 * Builds the report script id from the profile GUID, e.g. a GUID whose extended string is X
	 * becomes standard/X.
	 */
	private String guid2ScriptID (IGUID guid)
	{
		return "standard/" + guid.toExtendedString();
	}

	/**
	 * Shortcut overload: the check type is -1, the target server path null, the target name and
	 * check filter empty, and all four flags false.
	 */
	public ISemanticCheck prepareSemantikCheck (IConfigController parentController,
			final INodeId[] sourceIDs, final AProfile profile,
			final AAdditionalSelection[] additionalSelection, final Locale locale)
			throws ASemCheckProxyException
	{
		return prepareSemantikCheck(parentController, sourceIDs, profile,
				additionalSelection, locale, -1, null, "", "", false, false, false, false);
	}

	/**
	 * Returns -1 when no run id is recorded for this profile.
	 */
	public long getScriptRunID (AProfile aProfile)
	{
		if (m_mapProfile2ScriptRunID.containsKey(aProfile.toCO()))
			return ((Long)m_mapProfile2ScriptRunID.get(aProfile.toCO())).longValue();
		else
			return -1;
	}

	public ISemanticCheck prepareSemantikCheck (IConfigController parentController,
			final INodeId[] sourceIDs, final AProfile profile,
			final AAdditionalSelection[] additionalSelection, final Locale locale,
			final int semanticCheckType, final String targetServerPath,
			final String targetName, final String pathToChecks,
	        final boolean subSelection, final boolean followAndOr,
	        final boolean followAnyConditionalExpansion, final boolean spawnResultsApp)
	throws ASemCheckProxyException
	{
		String tempProfiuleGUID = null;
		
		CoProfile coProfile = profile.toCO();
		// An empty GUID marks a profile the server does not know yet; it is saved now so
		// cleanupSemanticCheck can delete it later.
		if (coProfile.m_guid.length() == 0) { // temporäres Profil

			// Namen erforderlich
			String sName = profile.getName(locale);
			// A null or empty name becomes a single space, so the stored profile never carries an
			// empty name.
			if (sName == null || sName.length() == 0)
				sName = " ";

			// Replaces any localized names with one entry in the locale's language, holding an
			// empty description.
			coProfile.m_nameAndDescription = new CoLocalizedDescription[1];
			coProfile.m_nameAndDescription[0] = new CoLocalizedDescription(locale.getLanguage(),sName,"");

			try {
				// The version passed to setProfile comes from the SWCV of the profile GUID with
				// sequence number 1, converted to a VASN; clearTemporaryProfile derives it the
				// same way from the temporary GUID.
				AArchiveSequenceInfo seqInfo = new AArchiveSequenceInfo(
						AXIHelper.getSWCV (profile.getGUID()),
						1);
				int VSN = AASNConvertor.toVASN (seqInfo);

				tempProfiuleGUID = m_ISemCheckBL.setProfile(
						m_serverAccessHandler.getSession().getSessionId(),
						profile.toCO(),false,VSN);
			}
			catch (SemanticCheckException e) {
	            // Each of the three server exception types is rethrown as ASemCheckProxyException,
	            // with its own message field and the original exception as cause.
	            throw new ASemCheckProxyException(e.message, e);
			}
			catch (ServerException e)
			{
				throw new ASemCheckProxyException(e.m_sErrorMessage, e);
			}
			catch (SemanticCheckLockException e)
			{
				throw new ASemCheckProxyException(e.getMessage(), e);
			}
			
			// An empty GUID from the server counts as failure, before any report setup starts.
			if (tempProfiuleGUID.length() == 0)
				throw new ASemCheckProxyException("invalid profile");
		}

		// A temporary profile is addressed by the GUID the server returned, any other profile by
		// its own GUID.
		IGUID guid = null;
		if (tempProfiuleGUID != null)
			guid = AClientRuntime.theInstance().getGUIDFactory().createGUID(tempProfiuleGUID);
		else
			guid = profile.getGUID();

		return prepareSemantikCheck(parentController, sourceIDs, guid,
					tempProfiuleGUID != null, additionalSelection, locale, semanticCheckType,
					targetServerPath, targetName, pathToChecks,
	                subSelection, followAndOr,
	                followAnyConditionalExpansion, spawnResultsApp);
	}

	/**
	 * Public entry for a profile GUID that is already stored; the temporary flag is always false,
	 * so cleanup never deletes this profile.
	 */
	public ISemanticCheck prepareSemantikCheck (IConfigController parentController,
			final INodeId[] sourceIDs, final IGUID guid,
			final AAdditionalSelection[] additionalSelection, final Locale locale,
			final int semanticCheckType, final String targetServerPath,
			final String targetName, final String pathToChecks,
	        final boolean subSelection, final boolean followAndOr,
	        final boolean followAnyConditionalExpansion, final boolean spawnResultsApp)
	throws ASemCheckProxyException
	{
		return prepareSemantikCheck(parentController, sourceIDs, guid,
				false,
				additionalSelection, locale, semanticCheckType,
				targetServerPath, targetName, pathToChecks,
                subSelection, followAndOr,
                followAnyConditionalExpansion, spawnResultsApp);
	}

	/**
	 * Common end point of all overloads; bTemporaryProfile decides whether the profile is deleted
	 * when report setup fails and whether its GUID goes into the returned check.
	 */
	private ISemanticCheck prepareSemantikCheck (IConfigController parentController,
			final INodeId[] sourceIDs, final IGUID profileGuid,
			final boolean bTemporaryProfile,
			final AAdditionalSelection[] additionalSelection, final Locale locale,
			final int semanticCheckType, final String targetServerPath,
			final String targetName, final String pathToChecks,
	        final boolean subSelection, final boolean followAndOr,
	        final boolean followAnyConditionalExpansion, final boolean spawnResultsApp)
	throws ASemCheckProxyException
	{
		AReportClientInfo reportClientInfo = null;
		try
		{
			reportClientInfo = AReportClientInfo.create (
						3,
						guid2ScriptID(profileGuid),
						sourceIDs,
						m_serverAccessHandler.getContext(),
						parentController);
		}
		catch (AReportProxyException e)
		{
			// The temporary profile is deleted before rethrowing because no ASemanticCheck will
			// exist to clean it up later.
			if (bTemporaryProfile)
				clearTemporaryProfile (profileGuid.toString());
			
			throw new ASemCheckProxyException (e.getMessage(), e);
		}

		reportClientInfo.setEvaluationFilter(pathToChecks);
		reportClientInfo.setOutput (semanticCheckType, targetServerPath, targetName);
		reportClientInfo.setShowResult (spawnResultsApp);

		// The handler gets this exec, the temporary flag and the GUID along with the selection
		// options, and fills reportClientInfo.
		ASemCheckSelectionHandler selectionHandler = new ASemCheckSelectionHandler (this);

		selectionHandler.addContextAndSelection (reportClientInfo,
							sourceIDs, locale, additionalSelection,
							bTemporaryProfile, profileGuid,
							subSelection, followAndOr,
							followAnyConditionalExpansion);


		// Only a temporary profile passes its GUID string on; for a stored one the check holds
		// null.
		return new ASemanticCheck (reportClientInfo, bTemporaryProfile ? profileGuid.toString() : null);
	}

	/**
	 * Casts to ASemanticCheck, so it accepts only checks made by this class; for a stored profile
	 * the GUID is null and nothing happens.
	 */
	public void cleanupSemanticCheck (ISemanticCheck check)
		throws ASemCheckProxyException
	{
		clearTemporaryProfile(((ASemanticCheck)check).getTempProfileGuid());
	}
	
	
	/**
	 * Deletes a temporary profile on the server; a null GUID does nothing.
	 */
	void clearTemporaryProfile(String tempProfiuleGUID)
		throws ASemCheckProxyException
	{
		if (tempProfiuleGUID != null) {
			// temporäres Profil löschen
			try {
				// Same version derivation as when storing: the SWCV of the GUID with sequence 1,
				// converted to a VASN.
				AArchiveSequenceInfo seqInfo = new AArchiveSequenceInfo(
						AXIHelper.getSWCV (AClientRuntime.theInstance().getGUIDFactory().createGUID (tempProfiuleGUID)),
						1);
				int VSN = AASNConvertor.toVASN (seqInfo);

				m_ISemCheckBL.deleteProfile(
						m_serverAccessHandler.getSession().getSessionId(),
						tempProfiuleGUID,
						false,
						VSN);
			}
			catch (SemanticCheckException e) {
	            // Semantic check and server errors propagate, but a lock exception is swallowed,
	            // so cleanup does not fail while the profile is locked.
	            throw new ASemCheckProxyException(e.message, e);
			}
			catch (ServerException e)
			{
				throw new ASemCheckProxyException(e.m_sErrorMessage, e);
			}
			catch (SemanticCheckLockException e)
			{
				// ignore
			}

		}
		
		
	}

}
