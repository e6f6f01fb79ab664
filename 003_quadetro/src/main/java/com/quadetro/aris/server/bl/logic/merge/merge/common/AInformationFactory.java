/*
 * Builds the package-private information objects and returns them only through their interfaces.
 * The three public login variants differ only in where the method instance comes from, and all of
 * them end in createLoginInfo.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.ADbSession;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.dl.IRecord;

import java.util.Collection;

public class AInformationFactory {

	public static IDatabaseInformation createDatabaseInformation(ILoginInformation loginInformation,
			IUserInformation userInformation, IOID rootGroupOID, ILanguageInformation languageInformation,
			IFontInformation fontInformation, boolean bIsAutoID) {
		return new ADatabaseInformation(loginInformation, userInformation, rootGroupOID, languageInformation, fontInformation, bIsAutoID);
	}
	
	public static IFontInformation createFontInformation(Collection<IRecord> fontRecords) {
		return new AFontInformation(fontRecords);
	}
	
	public static ILanguageInformation createLanguageInformation(Collection<IRecord> languageRecords) {
		return new ALanguageInformation(languageRecords);
	}
	
	/**
	 * Looks the session up by its ID through ADbSession, casts it to IArisDbSession and uses the
	 * method instance the caller supplies.
	 */
	public static ILoginInformation createLoginInformation(long dbSessionID, IMethodInstance methodInstance) {
		return createLoginInfo((IArisDbSession) ADbSession.getDbSession(dbSessionID), methodInstance);
	}
	
	/**
	 * Takes the method instance that the session logged in with.
	 */
	public static ILoginInformation createLoginInformation(IArisDbSession dbSession) {
		IMethodInstance methodInstance = dbSession.getLoginMethod();
		return createLoginInfo(dbSession, methodInstance);
	}

	private static ILoginInformation createLoginInfo(IArisDbSession dbSession, IMethodInstance methodInstance) {
		// The login data is read before saveDone is called on the session. The database name, user
		// name and language ID are copied out of it, while the archive sequence info is fetched
		// from the session after saveDone.
		ILoginData loginInfo = dbSession.getLoginInfo();
		dbSession.saveDone();
		return new ALoginInformation(loginInfo.getDatabaseName(), loginInfo.getUserName(), loginInfo.getDbLanguageID(), methodInstance, dbSession.getArchiveSequenceInfo());
	}
	
	/**
	 * Same as the session-only variant, except that the method instance is the entire method
	 * instance from the session's user object manager.
	 */
	public static ILoginInformation createLoginInformationWithEntireMethod(IArisDbSession dbSession) {
		IMethodInstance methodInstance = dbSession.getUserObjectManager().getEntireMethodInstance();
		return createLoginInfo(dbSession, methodInstance);
	}
	
	public static IUserInformation createUserInformation(IOID userOID,
			AUserPermissions userPermissions, Collection<IOID> userGroupOIDs, String strPrefix) {
		return new AUserInformation(userOID, userPermissions, userGroupOIDs, strPrefix);
	}
}
