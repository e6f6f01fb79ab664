package com.quadetro.aris.server.bl.logic.winpersistenceservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.ESSearchKind;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.IObjectIteratorBI;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServiceBI;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage.VAccessRightInfo;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.LockMode;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.Member;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VESNode;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VErrorInfo;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VExtendedObjectInfo;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockExtendedObjectInfo;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VLockInfo;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VObjectDataWithLock;
import com.quadetro.aris.cltech.server.core.winpersistenceservice.VStyledText;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.server.bl.common.arisucexe.IUseCase;
import com.quadetro.aris.server.bl.logic.aris.IArisDbSession;
import com.quadetro.aris.server.bl.logic.win.AArisWinComponent;
import com.quadetro.aris.server.bl.logic.win.AWinDbSession;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.dbpersistenceprovider.APersistenceServiceImpl;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AAccessRightInfo;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AErrorInfo;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.AExtendedObjectInfo;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.ASearchOption;
import com.quadetro.aris.server.bl.logic.winpersistenceservice.persistenceprovider.IPersistenceProvider;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IRecord;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Server component behind the persistence interface. Every public operation has the same shape:
 * resolve the session id to a database session, wrap it in an ADbSession, convert transport types
 * (VSOID, LockMode, VGUID) to internal ones, delegate to the provider, and convert the result
 * back. Any exception, checked or unchecked, is turned into the thrown ServerException by
 * AExceptionFactory.
 */
public class APersistenceService extends AArisWinComponent implements IPersistenceServiceBI {

    /**
     * Created once in the constructor and never reassigned in this class, so one provider instance
     * serves every session. Per-call state travels in the ADbSession argument instead.
     */
    private IPersistenceProvider m_oImpl = null;

    public APersistenceService(final String name) {
        super(name);
        m_oImpl = new APersistenceServiceImpl();
    }

    /**
     * Interface version reported by this component; always 1.
     */
    public int getVersionNr() {
        return 1;
    }

    @Override
    public String getInterfaceName() {
        return "com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceService";
    }

    @Override
    public String getSymbolicName() {
        return "PERSISTENCE";
    }

    @Override
    public AValueTypeInfo[] getValueTypes() {
        // This component registers no value types of its own; each call returns a new empty array.
        return new AValueTypeInfo[0];
    }

    /**
     * Replaces the text of a styled document while keeping its formatting. The encoded document
     * and the new plain text are both read as UTF-16, and AMemberConvertor re-encodes the result.
     */
    public VStyledText replacePlainText(final VStyledText vStyledText, final byte[] aChangedPlainText) {
        try {
            // Java's UTF-16 decoder honours a byte order mark and assumes big-endian without one,
            // so both byte arrays must follow that layout. A null argument throws
            // NullPointerException, which is not caught here and reaches the caller.
            final AStyledDocument sdOld = AStyledDocument.fromBinaryFormat(new String(vStyledText.m_encodedStyledDoc, "UTF-16"));
            final AStyledDocument sdNew = sdOld.replaceByPlainText(new String(aChangedPlainText,  "UTF-16"));
            return AMemberConvertor.toVStyledText(sdNew);
        } catch (UnsupportedEncodingException eee) {
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", eee);
            return vStyledText;
        }
    }

	/**
	 * Gets the roots of the AML group tree as Members.
	 * 
	 * @param lSessionID
	 *            the session id prev. obtained by logging on to the system.
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public Member[] GetArisRoot(final long lSessionID, final LockMode vLockMode) throws ServerException {

        // Declared outside the try so the catch block can hand it to AExceptionFactory. If
        // getArisDbSession throws, it is still null when the factory receives it. Every method
        // below follows this pattern.
        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);

            // The transport LockMode is mapped to the internal lock type before the call. The
            // records come back converted with the client's time zone and the session's login
            // method.
            return AMemberConvertor.toMember(m_oImpl.getArisRoot(oSession, ATransportConversion.getLockMode(vLockMode)),
                                                getClientTimeZone(oSession), oDbSession.getLoginMethod()); 
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Gets the root(s) of the objectdefinitiontree as Members.
	 * 
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public Member[] GetRootGroup(long lSessionID, LockMode vLockMode) throws ServerException {

        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);

            return AMemberConvertor.toMember(m_oImpl.getRootGroup(oSession, ATransportConversion.getLockMode(vLockMode)), 
                                                getClientTimeZone(oSession), oDbSession.getLoginMethod());
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Gets all users as Members.
	 * 
	 * @param lSessionID
	 *            the session id prev. obtained by logging on to the system.
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public Member[][] GetUsers(long lSessionID, LockMode vLockMode) throws ServerException {

        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);

            return AMemberConvertor.toMember(m_oImpl.getUsers(oSession, ATransportConversion.getLockMode(vLockMode)), 
                                                getClientTimeZone(oSession), oDbSession.getLoginMethod());
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Gets the usergroup groups as Members.
	 * 
	 * @param lSessionID
	 *            the session id prev. obtained by logging on to the system.
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public Member[][] GetUserGroups(long lSessionID, LockMode vLockMode) throws ServerException {

        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);

            return AMemberConvertor.toMember(m_oImpl.getUserGroups(oSession, ATransportConversion.getLockMode(vLockMode)), 
                                                getClientTimeZone(oSession), oDbSession.getLoginMethod());
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Gets the fontstylesheets as Members.
	 * 
	 * @param lSessionID
	 *            the session id prev. obtained by logging on to the system.
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public Member[][] GetFontStyleSheets(long lSessionID, LockMode vLockMode) throws ServerException {

        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);

            return AMemberConvertor.toMember(m_oImpl.getFontStyleSheets(oSession, ATransportConversion.getLockMode(vLockMode)), 
                                                getClientTimeZone(oSession), oDbSession.getLoginMethod()); 
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Gets all languages as Members.
	 * 
	 * @param lSessionID
	 *            the session id prev. obtained by logging on to the system.
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public Member[][] GetLanguages(long lSessionID, LockMode vLockMode) throws ServerException {

        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);

            return AMemberConvertor.toMember(m_oImpl.getLanguages(oSession, ATransportConversion.getLockMode(vLockMode)), 
                                                getClientTimeZone(oSession), oDbSession.getLoginMethod()); 
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * 
	 * @param lSessionID
	 *            the session id prev. obtained by logging on to the system.
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public Member[][] GetTextDefs(long lSessionID, LockMode vLockMode) throws ServerException {
        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);

            return AMemberConvertor.toMember(m_oImpl.getTextDefs(oSession, ATransportConversion.getLockMode(vLockMode)), 
                                                getClientTimeZone(oSession), oDbSession.getLoginMethod()); 
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
	}


	/**
	 * Gets the communication-objectdefinitions as Members.
	 * 
	 * @param lSessionID
	 *            the session id prev. obtained by logging on to the system.
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public Member[][] GetComObjDefs(long lSessionID, LockMode vLockMode) throws ServerException {

        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);

            return AMemberConvertor.toMember(m_oImpl.getComObjDefs(oSession, ATransportConversion.getLockMode(vLockMode)), 
                                                getClientTimeZone(oSession), oDbSession.getLoginMethod());
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * 
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public Member[][] GetPrefixes(long lSessionID, LockMode vLockMode) throws ServerException {

        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);

            return AMemberConvertor.toMember(m_oImpl.getPrefixes(oSession,  ATransportConversion.getLockMode(vLockMode)), 
                                                getClientTimeZone(oSession), oDbSession.getLoginMethod()); 
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }

	/**
	 * Gets objects by objectids
	 * 
	 * @param lSessionID
	 *            the session id prev. obtained by logging on to the system.
	 * @param vOIDs
	 *            objectids of the objects to read.
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 * @return the datarecords.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public VExtendedObjectInfo GetObjectsByOID(long lSessionID, VSOID[] vOIDs, LockMode vLockMode) throws ServerException {
        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
			oSession = new ADbSession(oDbSession);
			// OIDs are converted here with toExtOIDArray, which takes no session, as in
			// DeleteObjects, LockObjects and UnlockObjects. The other reads use toOIDArray with
			// the session.
			final AExtendedObjectInfo extObjInfo = m_oImpl.getObjectsByOID(oSession,
						AOIDConvertor.toExtOIDArray(vOIDs), ATransportConversion.getLockMode(vLockMode));
			
			// Records are converted in the order the set iterates them; an empty set gives an
			// empty member array.
			final Set<IRecord> recordSet = extObjInfo.getRecords();
			final IRecord[] records = recordSet.toArray(new IRecord[recordSet.size()]);
			final Member[][] memberList = AMemberConvertor.toMember(records, getClientTimeZone(oSession), oDbSession.getLoginMethod());
			
			final List<AErrorInfo> errorInfos = extObjInfo.getErrorInfos();
			// Sized from the set before the loop, and the loop fills each slot exactly once, so
			// the set must not change in between.
			final VErrorInfo[] vErrorInfos = new VErrorInfo[errorInfos.size()];
			int i = 0;
			for (AErrorInfo currErrorList : errorInfos) {
				// The error code is narrowed to short, which keeps only its low 16 bits: a code of
				// 70000 arrives as 4464.
				vErrorInfos[i] = new VErrorInfo((short) currErrorList.getErrorCode(), 
												AOIDConvertor.toOID(currErrorList.getOID()), 
												currErrorList.getLockOwner());
				i++;
			}
            // Failures the provider reports per object travel back in vErrorInfos, next to the
            // records that were read.
            return new VExtendedObjectInfo(memberList, vErrorInfos);
		}
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Gets the objects of a relation. Which objects to fetch is determined by the objects and the
	 * relationtype, only the primary related object are fetched, no further cascading.
	 * 
	 * @param lSessionID
	 *            the session id prev. obtained by logging on to the system.
	 * @param vOIDs
	 *            objectids of the objects to read the relations from.
	 * @param byRelationType
	 *            type of the involved relation.
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 * @return the datarecords.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public Member[][] GetObjectsByRelation(long lSessionID, VSOID[] vOIDs, byte byRelationType, LockMode vLockMode) throws ServerException {

        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);

            return AMemberConvertor.toMember(m_oImpl.getObjectsByRelation(oSession, AOIDConvertor.toOIDArray(oSession, vOIDs),
                                                                          byRelationType, ATransportConversion.getLockMode(vLockMode)),
                                                              getClientTimeZone(oSession), oDbSession.getLoginMethod()); 
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Get the obj.s which will be deleted if u delete the obj with the given vOID. Used to display "linked obj.s".
	 * 
	 * @param vOID
	 *            objectid of the object to delete.
	 * @param byObjectType
	 *            type of the object to delete.
	 * @return the objectids of the linked objects.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
	public VSOID[] GetDeleteDependentObjects(long lSessionID, VSOID vOID, byte byObjectType) throws ServerException {
        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));
			return AOIDConvertor.toVOIDs(m_oImpl.getDeleteDependentObjects(oSession, AOIDConvertor.toOID(oSession, vOID), byObjectType));
		}
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
	}


	/**
	 * Reads the objects to an entire usecase.
	 * 
	 * @param lSessionID
	 *            the session id prev. obtained by logging on to the system.
	 * @param vOIDs
	 *            objectids of the root-objects to read the related objects from, this set also depends on the usecase.
	 * @param usecasetype
	 *            the usecase to execute.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public VLockExtendedObjectInfo GetObjectsByUseCase(long lSessionID, VSOID[] vOIDs, byte usecasetype) throws ServerException {

        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);

            IUseCase.AUseCaseResult result =
                m_oImpl.getObjectsByUseCase(oSession, AOIDConvertor.toOIDArray(oSession, vOIDs), usecasetype);
            
            // The records and the locks taken by the use case are returned in one value;
            // toLockInfo builds the lock part.
            return new VLockExtendedObjectInfo(AMemberConvertor.toMember(result.m_Records,
                                   getClientTimeZone(oSession), oDbSession.getLoginMethod()),
                                   toLockInfo(result));
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }

    /**
     * Turns the use case's record-to-lock map into transport lock infos, one per entry, in the
     * map's iteration order. An empty map gives an empty array. Keys must be IRecord and values
     * ALockType, otherwise the casts throw ClassCastException.
     */
    private static VLockInfo[] toLockInfo(IUseCase.AUseCaseResult result) throws DLException {
        VLockInfo[] lockinfos =
            new VLockInfo[result.m_LockInfos.size()];

        int i = 0;
        // The map is used raw, hence the Object loop variable and the explicit casts.
        for (Object entry : result.m_LockInfos.entrySet()) {
            Map.Entry lockinfo = (Map.Entry) entry;
            lockinfos[i] =
                new VLockInfo(AOIDConvertor.fromRecordID((IRecord) lockinfo.getKey()),
                    ATransportConversion.toLockMode((ALockType) lockinfo.getValue()));
            i++;
        }

        return lockinfos;
    }
    
	/**
	 * Reads a single attribute by an array of objectids.
	 * 
	 * @param lSessionID
	 *            the session id prev. obtained by logging on to the system.
	 * @param vOIDs
	 *            objectids of the objects to read the attribute from.
	 * @param ulAttrTypeNum
	 *            the attrtypenum of the attribute.
	 * @param vOIDLanguage
	 *            languageobjectid.
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 * @return an array with an array of members(the records) per objectid.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public Member[][] GetAttrByIndex(long lSessionID, VSOID[] vOIDs, int ulAttrTypeNum, VSOID vOIDLanguage, LockMode vLockMode) throws ServerException {

        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));

            int ulorgAttrNum = ulAttrTypeNum;
            IGUID iUserAttrdefguid = null;
			final IMethodInstance lm = oSession.getWinDbSession().getLoginMethod();
            // A user-defined attribute type is not passed to the provider under its own number.
            // The provider gets the base number from getOrgAttrNum together with the attribute's
            // GUID. Other types keep the caller's number and a null GUID.
            if (lm.getIAttributeMethod().isUserDefinedAttrType(ulAttrTypeNum)) {
                // If the GUID lookup throws AMethodException, the GUID stays null, but the number
                // is still mapped to its base type on the next line.
                try {
                    iUserAttrdefguid = lm.getIMiscMethod().getUserDefinedAttributeGUID(ulAttrTypeNum);
                } catch (AMethodException de) {}
                ulorgAttrNum = lm.getIAttributeMethod().getOrgAttrNum(ulAttrTypeNum);
            }

			return AMemberConvertor.toMember(m_oImpl.getAttrByIndex(oSession,
						AOIDConvertor.toOIDArray(oSession, vOIDs),
						ulorgAttrNum,
						iUserAttrdefguid,
						AOIDConvertor.toOID(oSession, vOIDLanguage),
						ATransportConversion.getLockMode(vLockMode)),
						getClientTimeZone(oSession),
						lm);
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 * @return an array (per attribute per language) with an array (per object) of Members (the objects).
	 */
    public Member[][] GetAttrByLanguage(long lSessionID, VSOID[] vAttributes, VSOID[] vLanguages, LockMode vLockMode)
        throws ServerException {
        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);
            
            return AMemberConvertor.toMember(m_oImpl.getAttrByLanguage(oSession,
                                                AOIDConvertor.toOIDArray(oSession, vAttributes),
                                                AOIDConvertor.toOIDArray(oSession, vLanguages),
                                                ATransportConversion.getLockMode(vLockMode)
                                                ), getClientTimeZone(oSession), oDbSession.getLoginMethod());
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * @return found objects.
	 */
    public Member[][] SearchAttrTextDefs(long lSessionID, int ulAttrTypeNum, VSOID vLanguage, String sText, byte byDoExactMatch,
            short nLimit) throws ServerException {

        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));

            int ulorgAttrNum = ulAttrTypeNum;
            IGUID iUserAttrdefguid = null;
			IMethodInstance lm = oSession.getWinDbSession().getLoginMethod();
            // Same attribute mapping as in GetAttrByIndex, including the null GUID when the lookup
            // fails.
            if (lm.getIAttributeMethod().isUserDefinedAttrType(ulAttrTypeNum)) {
                try {
                    iUserAttrdefguid =
                        lm.getIMiscMethod().getUserDefinedAttributeGUID(ulAttrTypeNum);
                } catch (AMethodException de) {}
                ulorgAttrNum = lm.getIAttributeMethod().getOrgAttrNum(ulAttrTypeNum);
            }


			return AMemberConvertor.toMember(m_oImpl.searchAttrTextDefs(oSession,
						ulorgAttrNum,
						iUserAttrdefguid,
						AOIDConvertor.toOID(oSession, vLanguage),
						sText,
						byDoExactMatch == 1 ? ASearchOption.IGNORE_CASE : ASearchOption.EXACTMATCH,
                        nLimit),
                        getClientTimeZone(oSession),
                        lm);
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 */
    public Member[] GetObjectByGUID(long lSessionID, byte byObjectType, VGUID vGuid, LockMode vLockMode) 
        throws ServerException {

        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);

            // The transport GUID is converted with the server-wide GUID factory before the lookup.
            return AMemberConvertor.toMember(m_oImpl.getObjectByGUID(oSession,
                                                  byObjectType,
                                                  AConvertor.toAGUID(vGuid,
                                                                     AServerRuntime.theInstance()
                                                                                   .getGUIDFactory()),
                                                  ATransportConversion.getLockMode(vLockMode)
                                                  ), getClientTimeZone(oSession), oDbSession.getLoginMethod()); 
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 */
    public Member[][] GetObjectsByRefGUID(long lSessionID, byte byObjectType, VGUID vGuid, LockMode vLockMode)
        throws ServerException {
        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);
            
            return AMemberConvertor.toMember(m_oImpl.getObjectsByRefGUID(oSession,
                                                  byObjectType,
                                                  AConvertor.toAGUID(vGuid,
                                                                     AServerRuntime.theInstance()
                                                                                   .getGUIDFactory()),
                                                  ATransportConversion.getLockMode(vLockMode)
                                                  ), getClientTimeZone(oSession), oDbSession.getLoginMethod()); 
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * @param lSearchMode
	 *            based on the searchmode a speciell search is performed.
	 * @param searchTree
	 *            objects can be connected by relations or their position in the group-tree.
	 * @param ulAttType
	 *            this array describes which attribute of the obj.s are returned as result.
	 * @param lOID
	 *            the OID is optional, it can be the OID of either the object-definition or the group or the object.
	 * @param nLevel
	 *            way deep the cascading is performed.
	 * @return Object-Iterator.
	 */
    public IObjectIteratorBI ExtendedSearch(long lSessionID, ESSearchKind lSearchMode, VESNode[] searchTree, int[] ulAttType, VSOID lOID,
                                   boolean byDirectionFlag, int nLevel) throws ServerException {

        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));
            // The provider's search result is wrapped in an AObjectIterator bound to this
            // component's profile and the session. The caller reads the results through the
            // returned iterator.
            return (new AObjectIterator(getProfile(), oSession.getWinDbSession(),
									 m_oImpl.extendedSearch(oSession,
														 ATransportConversion.toSearchKind(lSearchMode),
														 ATransportConversion.toESNodeTree(searchTree, getClientTimeZone(oSession)),
														ulAttType,
														 oSession.getWinDbSession().getLoginMethod(),
														 AOIDConvertor.toOID(oSession, lOID),
														 byDirectionFlag,
														 nLevel)
		           )).getObjectIterator();
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Finds the duplicates of a given attribute. It means that all entries of the given attrtype which are placed within the same subtree and have
	 * the same text are returned i.e. the rootnode(s) of this subtree.
	 * 
	 * @param ulAttrTypeNum
	 *            attrtypenumber.
	 * @param vLanguageOID
	 *            language-oid. Can be null.
	 * @param nLimit
	 *            limit of objects delivered in one batch. (negativ: without limit).
	 * @return an iterator over the found objects.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public IObjectIteratorBI SearchDuplicateAttrTextDefs(long lSessionID, int ulAttrTypeNum, VSOID vLanguageOID, short nLimit)
        throws ServerException {
        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));

            int ulorgAttrNum = ulAttrTypeNum;
            IGUID iUserAttrdefguid = null;
            IMethodInstance lm = oSession.getWinDbSession().getLoginMethod();
            // Same attribute mapping as in GetAttrByIndex, including the null GUID when the lookup
            // fails.
            if (lm.getIAttributeMethod().isUserDefinedAttrType(ulAttrTypeNum)) {
                try {
                    iUserAttrdefguid =
                        lm.getIMiscMethod().getUserDefinedAttributeGUID(ulAttrTypeNum);
                } catch (AMethodException de) {}
                ulorgAttrNum = lm.getIAttributeMethod().getOrgAttrNum(ulAttrTypeNum);
            }

            // The iterator gets its own ADbSession built from the same session id, while the
            // search itself runs on oSession.
            final ADbSession oSession1 =
                new ADbSession(getArisDbSession(lSessionID));
            return (new AObjectIterator(getProfile(), oSession1.getWinDbSession(),
									 m_oImpl.searchDuplicateAttrTextDefs(oSession,
																	  ulorgAttrNum,
                                                                      iUserAttrdefguid,
																	  AOIDConvertor.toOID(oSession, vLanguageOID),
														 			  nLimit)
		           )).getObjectIterator();
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Search the accessrights for this user regarding to the given accesstype.
	 * 
	 * @param vOID1
	 *            objectdefinition/objectgroupe object to search.
	 * @param vGroupOIDs
	 *            userbase/user/usergroup/usergroupgroup for which the search is performed. Searchroot will be the usergroupgroups of this user/usergroup.
	 * @param vLockMode
	 *            mode to lock the objects in the result.
	 * @return members (the records).
	 */
    public Member[][] SearchAccessRights(long lSessionID, VSOID vOID1, VSOID[] vGroupOIDs, LockMode vLockMode) throws ServerException {
        ADbSession oSession = null;
        try {
            final IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);

            return AMemberConvertor.toMember(m_oImpl.searchAccessRights(oSession,
                                                            AOIDConvertor.toOID(oSession, vOID1),
                                                            AOIDConvertor.toOIDArray(oSession, vGroupOIDs),
                                                            ATransportConversion.getLockMode(vLockMode)
                                                            ), getClientTimeZone(oSession), oDbSession.getLoginMethod());
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Computes the flat accessrights for the given object and the given group as intersection of the accessright and the permitted rights resp.
	 * 
	 * @param vOIDObj
	 *            ObjectOID.
	 * @param vOIDGroup
	 *            group- or single-user-oid.
	 * @return the accessright.
	 */
    public short ComputeAbsolutRight(long lSessionID, VSOID vOIDObj, VSOID vOIDGroup) throws ServerException {
        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));

			// Narrowed to short like the error codes, so only the low 16 bits of the provider's
			// value reach the caller.
			return (short) m_oImpl.computeAbsolutRight(oSession,
													AOIDConvertor.toOID(oSession, vOIDObj),
													AOIDConvertor.toOID(oSession, vOIDGroup));
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Sets given rights.
	 * 
	 * @param accessrights
	 *            all set rights.
	 */
	public void SetAccessRights(long lSessionID, VAccessRightInfo[] accessrights) throws ServerException {
        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));

			// One AAccessRightInfo per transport entry, at the same index. A null array throws
			// before the provider is called; an empty array calls it with an empty array.
			AAccessRightInfo[] aArr = new AAccessRightInfo[accessrights.length];
			for (int i = 0; i < aArr.length; i++)
				aArr[i] = new AAccessRightInfo(
								AOIDConvertor.toOID(oSession, accessrights[i].m_GroupOID),
								AOIDConvertor.toOID(oSession, accessrights[i].m_UserBaseOID),
								accessrights[i].m_uiAccessRight);
			m_oImpl.setAccessRights(oSession, aArr);
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
	}


	/**
	 * Number of the objects in the database.
	 * 
	 * @param byObjectTypeMask
	 *            objecttypemask (AML- and/or accessrights-set).
	 */
	public int GetObjectCount(long lSessionID, byte byObjectTypeMask) throws ServerException {
        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));

			return m_oImpl.getObjectCount(oSession, byObjectTypeMask);
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
	}


	/**
	 * Returns all OIDs of the given set.
	 * 
	 * @param byObjectTypeMask
	 *            objecttype of set (with following variations: AML- and/or accessrights-set).
	 * @param nSetId
	 *            of the set to interate.
	 */
	public IObjectIteratorBI GetAllSetIterator(long lSessionID, byte byObjectTypeMask, int nSetId) throws ServerException {

        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));

			// As in SearchDuplicateAttrTextDefs, the iterator gets a separate ADbSession built
			// from the same session id, and the provider call uses oSession.
			final ADbSession oSession1 =
                new ADbSession(getArisDbSession(lSessionID));
            return (new AObjectIterator(getProfile(), oSession1.getWinDbSession(),
									 m_oImpl.getAllSetIterator(oSession, byObjectTypeMask, nSetId))).getObjectIterator();
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
	}


	/**
	 * Creates appropriate number of OIDs for ARIS-objects.
	 * 
	 * @param byObjectTypeMask
	 *            objectytype telling what kind ob objects require OIDs (AML- and/or accessrights-object).
	 * @return the oids.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
	public VSOID[] CreateOIDs(long lSessionID, byte byObjectTypeMask) throws ServerException {
        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));

			// How many OIDs come back is decided by the provider; the caller only chooses the type
			// mask.
			return AOIDConvertor.fromOIDArray(m_oImpl.createOIDs(oSession, byObjectTypeMask));
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
	}

	/**
	 * Update a list of records. A list consist of a two-dimensional field. The first dimension will hold the types (AML- and
	 * accessright-object) the second the objects. You can store them in any order. BlothLevelUpdate means that the updates are bundled in
	 * levels when saving. This is de facto deactivation of referential integrity during saving. After the saving a check will be performed, if
	 * referential integrity is broken an exception will be thrown. catched by the caller.
	 *
	 * @param lSessionID the session id prev. obtained by logging on to the system.
	 * @param oMembers the records.
	 * @exception ServerException is thrown if an error occurs on the server side.
	 */
    public void UpdateObjects(long lSessionID, Member[][] oMembers) throws ServerException {

        ADbSession oSession = null;
        try {
            IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);

            // The conversion flag is true here; CreateObjects passes false to the same converter.
            Map records = AMemberConvertor.toRecord(oSession, oMembers, true, getClientTimeZone(oSession), oDbSession.getLoginMethod());
            m_oImpl.updateObjects(oSession, records);
            // Reached only when updateObjects returned normally; a failed update skips saveDone
            // and goes straight to the exception factory.
            oDbSession.saveDone();
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Inserts a list of records. A list consist of a two-dimensional field. The first dimension will hold the types (AML- and accessright-object) the
	 * second the objects. You can store them in any order. BlothLevelUpdate means that the updates are bundled in levels when saving. This is de facto
	 * deactivation of referential integreity during saving.
	 * 
	 * @param oLockInfos
	 *            information for the (multiuserenabled) locks to use.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public void CreateObjects(long lSessionID, VObjectDataWithLock[] oLockInfos) throws ServerException {

        ADbSession oSession = null;
        try {
            IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);

            // Unlike UpdateObjects and DeleteObjects, this method does not call saveDone after the
            // provider call.
            Map records = AMemberConvertor.toRecord(oSession, oLockInfos, false, getClientTimeZone(oSession), oDbSession.getLoginMethod());
            m_oImpl.createObjects(oSession, records);
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }

    
	/**
	 * Deletes the given objects from the database. The objects are deleted unconditionally - unlock first
	 * 
	 * @param vObjectIDs
	 *            objecteids.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public void DeleteObjects(long lSessionID, VSOID[] vObjectIDs) throws ServerException {

        ADbSession oSession = null;
        try {
            IArisDbSession oDbSession = getArisDbSession(lSessionID);
            oSession = new ADbSession(oDbSession);
            
            m_oImpl.deleteObjects(oSession, AOIDConvertor.toExtOIDArray(vObjectIDs));
            // Reached only when deleteObjects returned normally; a failed delete skips saveDone.
            oDbSession.saveDone();
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }

	/**
	 * Check if any permanent objects are locked with extended rights (admin, author, system).
	 * 
	 * @param vPermanentOID
	 *            OID of the permanent Object.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public void CheckForPermanentLocks(long lSessionID, VSOID vPermanentOID) throws ServerException {
        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));
            // The current user's OID comes from the session's user object manager and is passed to
            // the provider check together with the permanent object's OID.
            IUserObjectManager uom = oSession.getWinDbSession().getUserObjectManager();
            m_oImpl.CheckForPermanentLocks(oSession, AOIDConvertor.toOID(oSession, vPermanentOID),
		                                                   uom.getCurrentUserOID());
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Lock ARIS-Objects.
	 * 
	 * @param vOIDs
	 *            objecteids.
	 * @param byLockMode
	 *            the kind of the lock:<br>
	 *            MODE_Exclusive<br>
	 *            MODE_Nonexclusive<br>
	 *            MODE_SoftReadLock.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public VErrorInfo[] LockObjects(long lSessionID, VSOID[] vOIDs, LockMode byLockMode) throws ServerException {

        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));
            // Lock failures come back as AErrorInfo entries rather than as exceptions. The result
            // holds one VErrorInfo per entry, so an empty array means the provider reported none.
            AErrorInfo[] oErrors = m_oImpl.lockObjects(oSession, AOIDConvertor.toExtOIDArray(vOIDs), ATransportConversion.getLockMode(byLockMode));
            VErrorInfo[] oResult = new VErrorInfo[oErrors.length];
            for (int i=0; i < oErrors.length; i++) {
            	AErrorInfo errInf = oErrors[i];
            	// The error code is narrowed to short here as well, keeping only the low 16 bits.
            	oResult[i] = new VErrorInfo( (short) errInf.getErrorCode(), 
            							     AOIDConvertor.fromOID(errInf.getOID()),
            							     errInf.getLockOwner());
            }
            return oResult;
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Unlock ARIS-Objects.
	 * 
	 * @param oObjectIDs
	 *            objecteids.
	 * @param byLockMode
	 *            the kind of the lock to release:<br>
	 *            MODE_Exclusive<br>
	 *            MODE_Nonexclusive<br>
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public void UnlockObjects(long lSessionID, VSOID[] oObjectIDs, LockMode byLockMode) throws ServerException {

        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));
			m_oImpl.unlockObjects(oSession, AOIDConvertor.toExtOIDArray(oObjectIDs), ATransportConversion.getLockMode(byLockMode));
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }

	/**
	 * Start a database transaction, only allowed for the SAVE_LOCK mode. CAUTION User the transaction mechanism VERY carefully - misuse can
	 * cause a serious slow down of the service.
	 * 
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public void BeginTransaction(long lSessionID) throws ServerException {

        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));
			m_oImpl.beginTransaction(oSession);
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }

	/**
	 * Commt a database transaction, Only allowed in the SAVE_LOCK mode. CAUTION User the transaction mechanism VERY carefully - misuse can
	 * cause a serious slow down of the service.
	 * 
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
	public void CommitTransaction(long lSessionID) throws ServerException {
        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));
			m_oImpl.commitTransaction(oSession);
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }

	/**
	 * Abort a database transaction, Only allowed in the SAVE_LOCK mode. CAUTION User the transaction mechanism VERY carefully - misuse can
	 * cause a serious slow down of the service.
	 * 
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
	public void AbortTransaction(long lSessionID) throws ServerException {
        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));
			m_oImpl.abortTransaction(oSession);
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Set database variables. Can be used to tune parameters of the database management.
	 * 
	 * @param sVariable
	 *            database variables used.
	 * @param sValue
	 *            value to set.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public void SetDbVariable(long lSessionID, String sVariable, String sValue) throws ServerException {
        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));
			m_oImpl.setDbVariable(oSession, sVariable, sValue);
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }


	/**
	 * Get database variables. Can be used to tune parameters of the database management.
	 * 
	 * @param sVariable
	 *            database variable used.
	 * @return the value of the variable.
	 * @exception ServerException
	 *                is thrown if an error occurs on the server side.
	 */
    public String GetDbVariable(long lSessionID, String sVariable) throws ServerException {
        ADbSession oSession = null;
        try {
            oSession = new ADbSession(getArisDbSession(lSessionID));
			return m_oImpl.getDbVariable(oSession, sVariable);
        }
        catch (Exception e) {
            throw AExceptionFactory.createException(e, oSession);
        }
    }

    /**
     * Client time zone taken from the session's client info. Every conversion between Members and
     * records in this class uses it, including the search tree in ExtendedSearch.
     */
    private static TimeZone getClientTimeZone(ADbSession oSession) {
    	return getClientTimeZone(oSession.getWinDbSession());
    }

    /**
     * Package-visible overload that needs only the AWinDbSession, not the ADbSession wrapper.
     */
    static TimeZone getClientTimeZone(AWinDbSession oSession) {
    	return ATimeHelper.createTimeZone(oSession.getSession().getClientInfo().m_ClientTimeZone);
    }

}
