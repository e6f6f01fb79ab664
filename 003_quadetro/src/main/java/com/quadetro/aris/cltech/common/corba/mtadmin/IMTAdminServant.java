/*
 * Exposes the transformation administration operations of IMTAdminOperations as a servant that
 * forwards each call to an IMTAdminBI delegate. Every operation except _getInterface opens an
 * ILogInfo through _entering, calls the delegate and closes the ILogInfo through _exiting in a
 * finally block. Operations that declare ServerException also follow a fixed shape: each
 * V-prefixed or VGUID argument is converted to its core counterpart with the matching Convertor,
 * the delegate is called, and the result is converted back. A core ServerException raised inside
 * the try is rethrown as the ariscommon ServerException declared on the method. Strings, booleans,
 * ints and longs pass through unchanged, and methods returning them skip the result conversion.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedDataConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfo;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfoConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationIDConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfoConvertor;
import com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformation;
import com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformationConvertor;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesConvertor;
import com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * Declares no fields of its own; the only object each operation reaches is the delegate, fetched
 * anew on every call through _delegate, so this class keeps no state between calls.
 */
public class IMTAdminServant extends AServant implements IMTAdminOperations {

    /**
     * The delegate goes straight to AServant; its type is checked only later, when _delegate casts
     * it on the first forwarded operation.
     */
    public IMTAdminServant(IDelegate delegate) {
        super(delegate);
    }

    /**
     * Uses the array overload of VMTInfoConvertor, picked by the delegate's array return type,
     * while getTransformation below uses the single-object overload of the same convertor.
     */
    public VMTInfo[] getTransformations(long lSessionID) throws ServerException{
        // _entering runs before the try, so if it throws, the finally block is never entered and
        // there is no ILogInfo to pass to _exiting.
        ILogInfo vLog = _entering("getTransformations");
        try{
            // Delegate call and result conversion both sit inside the try, so a failure in either
            // still reaches the finally block.
            return VMTInfoConvertor.convert(_delegate().getTransformations(lSessionID));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            // Only the core ServerException is caught and rethrown as the ariscommon type in the
            // signature; unchecked exceptions from the delegate or a convertor propagate as they
            // are, with the finally block still running.
            throw ServerExceptionConvertor.convert(e);
        }finally{
            // Runs on normal return, on the converted throw and on any unchecked exception, so
            // each _entering in this class is matched by one _exiting with the same ILogInfo.
            _exiting(vLog);
        }
    }

    /**
     * The incoming VGUID is converted with VGUIDConvertor inside the try before the delegate sees
     * it, so a conversion failure is also followed by _exiting.
     */
    public VMTInfo getTransformation(long lSessionID, VGUID cAugid) throws ServerException{
        ILogInfo vLog = _entering("getTransformation");
        try{
            return VMTInfoConvertor.convert(_delegate().getTransformation(lSessionID, VGUIDConvertor.convert(cAugid)));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * The model identifiers arrive as a VGUID array and go through the array overload of
     * VGUIDConvertor, while the single transformation identifier uses the scalar overload. The
     * session ID comes last here, as in the delegate call, unlike the lSessionID-first order of
     * most other methods.
     */
    public IGenerateProgress generateTransformation(VGUID cTransformationAugid, VGUID[] cModelAugiddArray, long lSessionID) throws ServerException{
        ILogInfo vLog = _entering("generateTransformation");
        try{
            // IGenerateProgressConvertor turns the delegate's progress result into the
            // IGenerateProgress handed back to the caller.
            return IGenerateProgressConvertor.convert(_delegate().generateTransformation(VGUIDConvertor.convert(cTransformationAugid), VGUIDConvertor.convert(cModelAugiddArray), lSessionID));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Takes no session ID. The audit filter string is forwarded untouched, and the result is a
     * VMTTransformationInfo array rather than the VMTInfo array returned by the session-scoped
     * getTransformations.
     */
    public VMTTransformationInfo[] getReleasedTransformations(final String strAuditFilter) throws ServerException{
        ILogInfo vLog = _entering("getReleasedTransformations");
        try{
            return VMTTransformationInfoConvertor.convert(_delegate().getReleasedTransformations(strAuditFilter));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * A released transformation is addressed by a VMTTransformationID instead of a VGUID, so it is
     * converted with VMTTransformationIDConvertor before the delegate call.
     */
    public VMTTransformationInfo getReleasedTransformation(VMTTransformationID cMTTransformationID) throws ServerException{
        ILogInfo vLog = _entering("getReleasedTransformation");
        try{
            return VMTTransformationInfoConvertor.convert(_delegate().getReleasedTransformation(VMTTransformationIDConvertor.convert(cMTTransformationID)));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * String needs no mapping, so the caller receives the very array reference the delegate
     * returned, with no convertor in between.
     */
    public String[] getReleasedTransformationCategories() throws ServerException{
        ILogInfo vLog = _entering("getReleasedTransformationCategories");
        try{
            return _delegate().getReleasedTransformationCategories();
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * The boolean comes straight from the delegate; this servant adds no meaning to true or false.
     */
    public boolean removeReleasedTransformation(VMTTransformationID cMTTransformationID) throws ServerException{
        ILogInfo vLog = _entering("removeReleasedTransformation");
        try{
            return _delegate().removeReleasedTransformation(VMTTransformationIDConvertor.convert(cMTTransformationID));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * The category string is forwarded unchanged, and no session ID is involved, as in the other
     * released-transformation operations.
     */
    public boolean removeReleasedTransformationCategory(final String strCategory) throws ServerException{
        ILogInfo vLog = _entering("removeReleasedTransformationCategory");
        try{
            return _delegate().removeReleasedTransformationCategory(strCategory);
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Only the VGUID is converted; the session ID and the boolean result cross unchanged.
     */
    public boolean releaseTransformation(long lSessionID, VGUID cAugid) throws ServerException{
        ILogInfo vLog = _entering("releaseTransformation");
        try{
            return _delegate().releaseTransformation(lSessionID, VGUIDConvertor.convert(cAugid));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Shares its shape with getAvailableProfiles below, but calls a different delegate method; the
     * two differ only in what the delegate returns.
     */
    public VMTProfileInfo[] getAllProfiles(long lSessionID, VGUID cTMetauttagAugid) throws ServerException{
        ILogInfo vLog = _entering("getAllProfiles");
        try{
            return VMTProfileInfoConvertor.convert(_delegate().getAllProfiles(lSessionID, VGUIDConvertor.convert(cTMetauttagAugid)));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * The session parameter is spelled lSessionId here, unlike lSessionID elsewhere; it is passed
     * positionally, so the spelling has no effect on the call.
     */
    public VMTProfileInfo[] getAvailableProfiles(long lSessionId, VGUID cTMetauttagAugid) throws ServerException{
        ILogInfo vLog = _entering("getAvailableProfiles");
        try{
            return VMTProfileInfoConvertor.convert(_delegate().getAvailableProfiles(lSessionId, VGUIDConvertor.convert(cTMetauttagAugid)));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Both identifiers are VGUIDs converted one by one and passed in the same positions, profile
     * first, then cTMetauttagAugid. Swapping them would still compile because both have the same
     * type. lType is an int passed unchanged.
     */
    public VMTPatternInfo[] getAllPatterns(long lSessionID, VGUID cMTProfileAugid, VGUID cTMetauttagAugid, int lType) throws ServerException{
        ILogInfo vLog = _entering("getAllPatterns");
        try{
            return VMTPatternInfoConvertor.convert(_delegate().getAllPatterns(lSessionID, VGUIDConvertor.convert(cMTProfileAugid), VGUIDConvertor.convert(cTMetauttagAugid), lType));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Looks up one pattern by its VGUID and converts the core result with the single-object
     * overload of VMTPatternInfoConvertor.
     */
    public VMTPatternInfo getPattern(long lSessionID, VGUID cPatUauid) throws ServerException{
        ILogInfo vLog = _entering("getPattern");
        try{
            return VMTPatternInfoConvertor.convert(_delegate().getPattern(lSessionID, VGUIDConvertor.convert(cPatUauid)));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Same shape as getPattern, but the result goes through VMTCategoryInfoConvertor.
     */
    public VMTCategoryInfo getCategory(long lSessionID, VGUID cPatCuautid) throws ServerException{
        ILogInfo vLog = _entering("getCategory");
        try{
            return VMTCategoryInfoConvertor.convert(_delegate().getCategory(lSessionID, VGUIDConvertor.convert(cPatCuautid)));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Single-profile counterpart of getAllProfiles, using the scalar overload of
     * VMTProfileInfoConvertor.
     */
    public VMTProfileInfo getProfile(long lSessionID, VGUID cMTProfileAugid) throws ServerException{
        ILogInfo vLog = _entering("getProfile");
        try{
            return VMTProfileInfoConvertor.convert(_delegate().getProfile(lSessionID, VGUIDConvertor.convert(cMTProfileAugid)));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * The identifier and lType are forwarded in the delegate's order; the category array comes
     * back through the array overload of VMTCategoryInfoConvertor.
     */
    public VMTCategoryInfo[] getAllPatternCategories(long lSessionID, VGUID cPatCuautid, int lType) throws ServerException{
        ILogInfo vLog = _entering("getAllPatternCategories");
        try{
            return VMTCategoryInfoConvertor.convert(_delegate().getAllPatternCategories(lSessionID, VGUIDConvertor.convert(cPatCuautid), lType));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Returns categories together with their patterns in one array, converted by
     * VMTCategoryAndPatternsInfoConvertor; lType is passed unchanged, as in
     * getAllPatternCategories.
     */
    public VMTCategoryAndPatternsInfo[] getAllCategoriesAndPatterns(long lSessionID, VGUID cPreviousThrstaugid, int lType) throws ServerException{
        ILogInfo vLog = _entering("getAllCategoriesAndPatterns");
        try{
            return VMTCategoryAndPatternsInfoConvertor.convert(_delegate().getAllCategoriesAndPatterns(lSessionID, VGUIDConvertor.convert(cPreviousThrstaugid), lType));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * One VGUID in, one converted VMTTableMappingInfo out; no other argument is touched.
     */
    public VMTTableMappingInfo getTableMapping(long lSessionID, VGUID cProfileAugid) throws ServerException{
        ILogInfo vLog = _entering("getTableMapping");
        try{
            return VMTTableMappingInfoConvertor.convert(_delegate().getTableMapping(lSessionID, VGUIDConvertor.convert(cProfileAugid)));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Same single-identifier shape as getTableMapping, with the result converted by
     * VMTDefaultConnectionsInfoConvertor.
     */
    public VMTDefaultConnectionsInfo getDefaultConnectionsInfo(long lSessionID, VGUID cProAuid) throws ServerException{
        ILogInfo vLog = _entering("getDefaultConnectionsInfo");
        try{
            return VMTDefaultConnectionsInfoConvertor.convert(_delegate().getDefaultConnectionsInfo(lSessionID, VGUIDConvertor.convert(cProAuid)));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Of the 15 parameters, three are converted (cLocData, cMetainitvalues, cControllingTemplates)
     * and the other twelve pass unchanged. Their order must match the delegate exactly: five
     * adjacent Strings and five adjacent booleans mean a swapped pair still compiles but sends
     * values to the wrong parameters.
     */
    public VMTInfo addTransformation(long lSessionID, VMTLocalizedData[] cLocData, String strItemType, String strUserDefinedType, String strPluginOperator, String strAllowSXMLBType, String strItemFollowMode, boolean bReadAllObjDefs, boolean bReadAllConn, boolean bArisLocked, boolean bTHRSAdmScopAllowed, boolean bReadAllAdmDefs, ModelInitialValues cMetainitvalues, VTemplateInformation[] cControllingTemplates, int lVerifyRev) throws ServerException{
        ILogInfo vLog = _entering("addTransformation");
        try{
            // Each convertor call is made inline in argument order, so a failure in a later
            // conversion happens after the earlier ones have already run, and still reaches
            // _exiting.
            return VMTInfoConvertor.convert(_delegate().addTransformation(lSessionID, VMTLocalizedDataConvertor.convert(cLocData), strItemType, strUserDefinedType, strPluginOperator, strAllowSXMLBType, strItemFollowMode, bReadAllObjDefs, bReadAllConn, bArisLocked, bTHRSAdmScopAllowed, bReadAllAdmDefs, ModelInitialValuesConvertor.convert(cMetainitvalues), VTemplateInformationConvertor.convert(cControllingTemplates), lVerifyRev));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Nine parameters: five are converted (both VGUIDs, cLocData, cMetainitvalues,
     * cControllingTemplates) and four pass unchanged (lSessionID, lType, strPluginOperator,
     * strLocalizedOccurrenceTexts). The two adjacent VGUIDs and the two Strings can be swapped
     * without a compile error.
     */
    public VMTPatternInfo addPattern(long lSessionID, VGUID cMTProfileAugid, VGUID cTMetauttagAugid, int lType, VMTLocalizedData[] cLocData, String strPluginOperator, String strLocalizedOccurrenceTexts, ModelInitialValues cMetainitvalues, VTemplateInformation[] cControllingTemplates) throws ServerException{
        ILogInfo vLog = _entering("addPattern");
        try{
            return VMTPatternInfoConvertor.convert(_delegate().addPattern(lSessionID, VGUIDConvertor.convert(cMTProfileAugid), VGUIDConvertor.convert(cTMetauttagAugid), lType, VMTLocalizedDataConvertor.convert(cLocData), strPluginOperator, strLocalizedOccurrenceTexts, ModelInitialValuesConvertor.convert(cMetainitvalues), VTemplateInformationConvertor.convert(cControllingTemplates)));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * The parent identifier and localized data are converted, while lType is passed unchanged; the
     * created category returns through VMTCategoryInfoConvertor.
     */
    public VMTCategoryInfo addCategory(long lSessionID, VGUID cPatCuautid, int lType, VMTLocalizedData[] cLocData) throws ServerException{
        ILogInfo vLog = _entering("addCategory");
        try{
            return VMTCategoryInfoConvertor.convert(_delegate().addCategory(lSessionID, VGUIDConvertor.convert(cPatCuautid), lType, VMTLocalizedDataConvertor.convert(cLocData)));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Four of the six arguments are converted; lSessionID and bActive pass unchanged. The
     * transformation identifier comes before the profile data here, the reverse of saveProfile.
     */
    public VMTProfileInfo addProfile(long lSessionID, VGUID cTransformationAugid, VMTLocalizedData[] cLocData, boolean bActive, ModelInitialValues cMetainitvalues, VTemplateInformation[] cControllingTemplates) throws ServerException{
        ILogInfo vLog = _entering("addProfile");
        try{
            return VMTProfileInfoConvertor.convert(_delegate().addProfile(lSessionID, VGUIDConvertor.convert(cTransformationAugid), VMTLocalizedDataConvertor.convert(cLocData), bActive, ModelInitialValuesConvertor.convert(cMetainitvalues), VTemplateInformationConvertor.convert(cControllingTemplates)));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Single identifier and boolean result; only the VGUID crosses a convertor.
     */
    public boolean deleteTransformation(long lSessionID, VGUID cItemAugid) throws ServerException{
        ILogInfo vLog = _entering("deleteTransformation");
        try{
            return _delegate().deleteTransformation(lSessionID, VGUIDConvertor.convert(cItemAugid));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Two VGUIDs of the same type are passed positionally, so their order, transformation first,
     * must match the delegate. The compiler does not catch a swap.
     */
    public boolean deletePattern(long lSessionID, VGUID cTransformationAugid, VGUID cTMetauttagAugid) throws ServerException{
        ILogInfo vLog = _entering("deletePattern");
        try{
            return _delegate().deletePattern(lSessionID, VGUIDConvertor.convert(cTransformationAugid), VGUIDConvertor.convert(cTMetauttagAugid));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Same two-identifier shape as deletePattern, forwarded to deleteCategory.
     */
    public boolean deleteCategory(long lSessionID, VGUID cTransformationAugid, VGUID cTMetauttagAugid) throws ServerException{
        ILogInfo vLog = _entering("deleteCategory");
        try{
            return _delegate().deleteCategory(lSessionID, VGUIDConvertor.convert(cTransformationAugid), VGUIDConvertor.convert(cTMetauttagAugid));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Same two-identifier shape as deletePattern, forwarded to deleteProfile.
     */
    public boolean deleteProfile(long lSessionID, VGUID cTransformationAugid, VGUID cTMetauttagAugid) throws ServerException{
        ILogInfo vLog = _entering("deleteProfile");
        try{
            return _delegate().deleteProfile(lSessionID, VGUIDConvertor.convert(cTransformationAugid), VGUIDConvertor.convert(cTMetauttagAugid));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * The new name is forwarded unchanged; the servant does no checking of its content.
     */
    public boolean renameTransformation(long lSessionID, VGUID cItemAugid, String strNewName) throws ServerException{
        ILogInfo vLog = _entering("renameTransformation");
        try{
            return _delegate().renameTransformation(lSessionID, VGUIDConvertor.convert(cItemAugid), strNewName);
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Two same-typed identifiers precede the new name; their positional order must match the
     * delegate's.
     */
    public boolean renamePattern(long lSessionID, VGUID cTransformationAugid, VGUID cTMetauttagAugid, String strNewName) throws ServerException{
        ILogInfo vLog = _entering("renamePattern");
        try{
            return _delegate().renamePattern(lSessionID, VGUIDConvertor.convert(cTransformationAugid), VGUIDConvertor.convert(cTMetauttagAugid), strNewName);
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Same shape as renamePattern, forwarded to renameCategory.
     */
    public boolean renameCategory(long lSessionID, VGUID cTransformationAugid, VGUID cTMetauttagAugid, String strNewName) throws ServerException{
        ILogInfo vLog = _entering("renameCategory");
        try{
            return _delegate().renameCategory(lSessionID, VGUIDConvertor.convert(cTransformationAugid), VGUIDConvertor.convert(cTMetauttagAugid), strNewName);
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Same shape as renamePattern, forwarded to renameProfile.
     */
    public boolean renameProfile(long lSessionID, VGUID cTransformationAugid, VGUID cTMetauttagAugid, String strNewName) throws ServerException{
        ILogInfo vLog = _entering("renameProfile");
        try{
            return _delegate().renameProfile(lSessionID, VGUIDConvertor.convert(cTransformationAugid), VGUIDConvertor.convert(cTMetauttagAugid), strNewName);
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * VMTInfoConvertor works inbound here, converting the caller's VMTInfo to the core type. The
     * same convertor name converts results outbound in getTransformations, with the overload
     * chosen by argument type.
     */
    public boolean saveTransformation(long lSessionID, VMTInfo cMTInfo) throws ServerException{
        ILogInfo vLog = _entering("saveTransformation");
        try{
            return _delegate().saveTransformation(lSessionID, VMTInfoConvertor.convert(cMTInfo));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * The whole VMTPatternInfo is converted before the delegate call; only the boolean outcome
     * comes back.
     */
    public boolean savePattern(long lSessionID, VMTPatternInfo cMTPatternInfo) throws ServerException{
        ILogInfo vLog = _entering("savePattern");
        try{
            return _delegate().savePattern(lSessionID, VMTPatternInfoConvertor.convert(cMTPatternInfo));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Inbound use of VMTCategoryInfoConvertor, mirroring savePattern.
     */
    public boolean saveCategory(long lSessionID, VMTCategoryInfo cMTCategory) throws ServerException{
        ILogInfo vLog = _entering("saveCategory");
        try{
            return _delegate().saveCategory(lSessionID, VMTCategoryInfoConvertor.convert(cMTCategory));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Takes the profile first and the transformation GUID last, the reverse of addProfile, and
     * passes them to the delegate in that order.
     */
    public boolean saveProfile(long lSessionID, VMTProfileInfo cMTProfile, VGUID cTransformationGUID) throws ServerException{
        ILogInfo vLog = _entering("saveProfile");
        try{
            return _delegate().saveProfile(lSessionID, VMTProfileInfoConvertor.convert(cMTProfile), VGUIDConvertor.convert(cTransformationGUID));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Returns the copy produced by the delegate, converted with the single-object overload of
     * VMTInfoConvertor.
     */
    public VMTInfo duplicateTransformation(long lSessionID, VGUID cTransformationAugid) throws ServerException{
        ILogInfo vLog = _entering("duplicateTransformation");
        try{
            return VMTInfoConvertor.convert(_delegate().duplicateTransformation(lSessionID, VGUIDConvertor.convert(cTransformationAugid)));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Two same-typed identifiers select the pattern to copy; the resulting pattern is converted
     * back to VMTPatternInfo.
     */
    public VMTPatternInfo duplicatePattern(long lSessionID, VGUID cTransformationAugid, VGUID cTMetauttagAugid) throws ServerException{
        ILogInfo vLog = _entering("duplicatePattern");
        try{
            return VMTPatternInfoConvertor.convert(_delegate().duplicatePattern(lSessionID, VGUIDConvertor.convert(cTransformationAugid), VGUIDConvertor.convert(cTMetauttagAugid)));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Same two-identifier shape as duplicatePattern, with the copy converted to VMTProfileInfo.
     */
    public VMTProfileInfo duplicateProfile(long lSessionID, VGUID cTransformationAugid, VGUID cTMetauttagAugid) throws ServerException{
        ILogInfo vLog = _entering("duplicateProfile");
        try{
            return VMTProfileInfoConvertor.convert(_delegate().duplicateProfile(lSessionID, VGUIDConvertor.convert(cTransformationAugid), VGUIDConvertor.convert(cTMetauttagAugid)));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Three VGUIDs, all of one type, are converted separately and passed positionally:
     * transformation, the item to move, then the new parent. A swap among them would compile
     * unnoticed.
     */
    public boolean changeCategory(long lSessionID, VGUID cTransformationAugid, VGUID cTMetauttagAugid, VGUID cNewParentTMetauttagAugid) throws ServerException{
        ILogInfo vLog = _entering("changeCategory");
        try{
            return _delegate().changeCategory(lSessionID, VGUIDConvertor.convert(cTransformationAugid), VGUIDConvertor.convert(cTMetauttagAugid), VGUIDConvertor.convert(cNewParentTMetauttagAugid));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * The constants array is returned as the delegate produced it, with no conversion.
     */
    public String[] getTransformationConstants(long lSessionID, VGUID cTransformationAugid) throws ServerException{
        ILogInfo vLog = _entering("getTransformationConstants");
        try{
            return _delegate().getTransformationConstants(lSessionID, VGUIDConvertor.convert(cTransformationAugid));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Takes no session or identifier; the delegate's String array is returned as is.
     */
    public String[] getAvailablePluginOperators() throws ServerException{
        ILogInfo vLog = _entering("getAvailablePluginOperators");
        try{
            return _delegate().getAvailablePluginOperators();
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Converts the delegate's array of supported types with VMTTransformationTypeInfoConvertor.
     */
    public VMTTransformationTypeInfo[] getSupportedTransformationTypes(long lSessionID) throws ServerException{
        ILogInfo vLog = _entering("getSupportedTransformationTypes");
        try{
            return VMTTransformationTypeInfoConvertor.convert(_delegate().getSupportedTransformationTypes(lSessionID));
        }catch(com.quadetro.aris.cltech.common.core.ariscommon.ServerException e){
            throw ServerExceptionConvertor.convert(e);
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Declares no ServerException, so there is no catch block, only the finally. This compiles
     * only because the delegate's getVersionNr throws no checked exception either.
     */
    public int getVersionNr(){
        ILogInfo vLog = _entering("getVersionNr");
        try{
            return _delegate().getVersionNr();
        }finally{
            _exiting(vLog);
        }
    }

    /**
     * Returns a fixed fully qualified interface name in this package. It does not touch the
     * delegate or call _entering and _exiting.
     */
    public String _getInterface(){
        return "com.quadetro.aris.cltech.common.corba.mtadmin.IMTAdmin";
    }

    /**
     * Casts the result of _getDelegate to IMTAdminBI on every call, so whatever AServant returns
     * must implement that interface. Otherwise each forwarding operation fails with
     * ClassCastException inside its try, before the delegate is reached.
     */
    private IMTAdminBI _delegate(){
        return (IMTAdminBI)_getDelegate();
    }

}
