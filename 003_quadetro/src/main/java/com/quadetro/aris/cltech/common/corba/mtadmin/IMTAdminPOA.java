/*
 * Routes incoming CORBA requests for the IMTAdmin interface to an abstract servant whose concrete
 * subclass implements IMTAdminOperations. The ORB calls _invoke with an operation name. A binary
 * search over a sorted table of 43 names turns that name into an index, and a switch passes the
 * index to one private handler per operation. Each handler reads the arguments from the request
 * stream in a fixed order and calls the matching abstract operation, then writes either the result
 * into a normal reply or a ServerException into an exception reply. The repository-ID array filled
 * by the static initializer is what _all_interfaces reports, and both _this overloads narrow the
 * servant's object reference to the typed IMTAdmin interface.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper;
import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTProfileInfo;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.cltech.common.corba.mtcommon.VTemplateInformation;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.corba.web.ModelInitialValuesHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * This class only supplies request routing and argument marshalling; the operation bodies come
 * from IMTAdminOperations, so a concrete subclass must implement all of them before it can be
 * instantiated.
 */
public abstract class IMTAdminPOA extends Servant implements InvokeHandler, IMTAdminOperations {
    /**
     * _this_object yields this servant's object reference, which the helper narrows to IMTAdmin.
     * The no-argument form works from whatever ORB context the servant is already in.
     */
    public IMTAdmin _this() {
        return IMTAdminHelper.narrow(super._this_object());
    }

    /**
     * Same narrowing as above, but the reference is obtained through the ORB passed in rather than
     * from the servant's existing context.
     */
    public IMTAdmin _this(ORB orb) {
        return IMTAdminHelper.narrow(super._this_object(orb));
    }

    /**
     * Repository IDs this servant answers for: the IMTAdmin interface first, then the
     * IArisComponent ID. The static initializer at the end of the class sets it once, and every
     * instance shares it.
     */
    static final String[] _ob_ids_;

    /**
     * Both arguments are ignored and the same shared array instance is returned on every call, so
     * the reported interfaces do not depend on the POA or object ID the request came through.
     */
    @Override
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return _ob_ids_;
    }

    /**
     * Called by the ORB once per request. It returns the reply stream built by the selected
     * handler. A name that matches no table entry, either directly or after one leading underscore
     * is dropped, ends in BAD_OPERATION instead of a reply.
     */
    public OutputStream _invoke(String method, InputStream in, ResponseHandler handler) {
        int i = 0;
        // Upper bound of the half-open search range [i, limit). It must equal the length of
        // opNames, which is 43, or the names at the end of the table can no longer be found.
        int limit = 43;
        // Holds the midpoint probed in each round, and the matched position when a search breaks
        // out early.
        int oldLimit = 0;
        // -1 means no match yet. It stays -1 unless one of the two searches finds the name, and
        // the switch then goes to its default.
        int op_index = -1;
        // The names must stay sorted in String.compareTo order, where uppercase letters sort
        // before lowercase (getAllPatternCategories comes before getAllPatterns because 'C' is
        // less than 's'). Each name's position must equal its case number in the switch below, so
        // inserting a name shifts every later index and those cases must be renumbered together.
        String[] opNames = {"addCategory", "addPattern", "addProfile", "addTransformation", "changeCategory", "deleteCategory", "deletePattern", "deleteProfile", "deleteTransformation", "duplicatePattern", "duplicateProfile", "duplicateTransformation", "generateTransformation", "getAllCategoriesAndPatterns", "getAllPatternCategories", "getAllPatterns", "getAllProfiles", "getAvailablePluginOperators", "getAvailableProfiles", "getCategory", "getDefaultConnectionsInfo", "getPattern", "getProfile", "getReleasedTransformation", "getReleasedTransformationCategories", "getReleasedTransformations", "getSupportedTransformationTypes", "getTableMapping", "getTransformation", "getTransformationConstants", "getTransformations", "getVersionNr", "releaseTransformation", "removeReleasedTransformation", "removeReleasedTransformationCategory", "renameCategory", "renamePattern", "renameProfile", "renameTransformation", "saveCategory", "savePattern", "saveProfile", "saveTransformation"};
        // Binary search. For deleteProfile: probe 21 is getPattern, which sorts after it, so limit
        // becomes 21. Probe 10 is duplicateProfile, also after, so limit becomes 10. Probe 5 is
        // deleteCategory, which sorts before it, so i becomes 6. Probe 8 is deleteTransformation,
        // after, so limit becomes 8. Probe 7 matches, and op_index becomes 7 after four probes.
        while (i < limit) {
            // Both bounds stay between 0 and 43, so their sum cannot overflow an int.
            oldLimit = (i + limit) / 2;
            // A positive result means the probed name sorts after the requested one, so a match
            // can only lie at a lower index.
            int compareTo = opNames[oldLimit].compareTo(method);
            if (compareTo == 0) {
                op_index = oldLimit;
                break;
            } else if (compareTo > 0) {
                // Drops the probe and everything above it from the range.
                limit = oldLimit;
            } else {
                // Drops the probe and everything below it from the range.
                i = oldLimit + 1;
            }
        }
        // Retry the lookup without a leading underscore
        if (op_index == -1 && method.charAt(0) == '_') {
            int i2 = 0;
            // A fresh full range is needed because the first search has already narrowed i and
            // limit; only the oldLimit variable is reused as the probe.
            int limit2 = 43;
            // Exactly one character is dropped, so a name with two leading underscores is searched
            // with one underscore still attached and misses again.
            String opName2 = method.substring(1);
            while (i2 < limit2) {
                oldLimit = (i2 + limit2) / 2;
                int compareTo2 = opNames[oldLimit].compareTo(opName2);
                if (compareTo2 == 0) {
                    op_index = oldLimit;
                    break;
                } else if (compareTo2 > 0) {
                    limit2 = oldLimit;
                } else {
                    i2 = oldLimit + 1;
                }
            }
        }
        // Case numbers are the positions in opNames. Each case returns the handler's reply stream
        // directly, so no case falls through to the next.
        switch (op_index) {
            case 0:
                return _OB_op_addCategory(in, handler);
            case 1:
                return _OB_op_addPattern(in, handler);
            case 2:
                return _OB_op_addProfile(in, handler);
            case 3:
                return _OB_op_addTransformation(in, handler);
            case 4:
                return _OB_op_changeCategory(in, handler);
            case 5:
                return _OB_op_deleteCategory(in, handler);
            case 6:
                return _OB_op_deletePattern(in, handler);
            case 7:
                return _OB_op_deleteProfile(in, handler);
            case 8:
                return _OB_op_deleteTransformation(in, handler);
            case 9:
                return _OB_op_duplicatePattern(in, handler);
            case 10:
                return _OB_op_duplicateProfile(in, handler);
            case 11:
                return _OB_op_duplicateTransformation(in, handler);
            case 12:
                return _OB_op_generateTransformation(in, handler);
            case 13:
                return _OB_op_getAllCategoriesAndPatterns(in, handler);
            case 14:
                return _OB_op_getAllPatternCategories(in, handler);
            case 15:
                return _OB_op_getAllPatterns(in, handler);
            case 16:
                return _OB_op_getAllProfiles(in, handler);
            case 17:
                return _OB_op_getAvailablePluginOperators(in, handler);
            case 18:
                return _OB_op_getAvailableProfiles(in, handler);
            case 19:
                return _OB_op_getCategory(in, handler);
            case 20:
                return _OB_op_getDefaultConnectionsInfo(in, handler);
            case 21:
                return _OB_op_getPattern(in, handler);
            case 22:
                return _OB_op_getProfile(in, handler);
            case 23:
                return _OB_op_getReleasedTransformation(in, handler);
            case 24:
                return _OB_op_getReleasedTransformationCategories(in, handler);
            case 25:
                return _OB_op_getReleasedTransformations(in, handler);
            case 26:
                return _OB_op_getSupportedTransformationTypes(in, handler);
            case 27:
                return _OB_op_getTableMapping(in, handler);
            case 28:
                return _OB_op_getTransformation(in, handler);
            case 29:
                return _OB_op_getTransformationConstants(in, handler);
            case 30:
                return _OB_op_getTransformations(in, handler);
            case 31:
                return _OB_op_getVersionNr(in, handler);
            case 32:
                return _OB_op_releaseTransformation(in, handler);
            case 33:
                return _OB_op_removeReleasedTransformation(in, handler);
            case 34:
                return _OB_op_removeReleasedTransformationCategory(in, handler);
            case 35:
                return _OB_op_renameCategory(in, handler);
            case 36:
                return _OB_op_renamePattern(in, handler);
            case 37:
                return _OB_op_renameProfile(in, handler);
            case 38:
                return _OB_op_renameTransformation(in, handler);
            case 39:
                return _OB_op_saveCategory(in, handler);
            case 40:
                return _OB_op_savePattern(in, handler);
            case 41:
                return _OB_op_saveProfile(in, handler);
            case 42:
                return _OB_op_saveTransformation(in, handler);
            default:
                // BAD_OPERATION is a CORBA system exception. It is thrown out of _invoke to the
                // ORB rather than written into a reply stream here.
                throw new BAD_OPERATION();
        }
    }

    /**
     * Reads the session ID, the parent category VGUID, an int index and the localized data list,
     * in the order the client wrote them. These reads sit outside the try, so a failure while
     * reading propagates to the ORB and never becomes a ServerException reply. The reply carries
     * the new category's VMTCategoryInfo.
     */
    private OutputStream _OB_op_addCategory(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _parentCategoryId = VGUIDHelper.read(in);
        // read_long reads a 32-bit IDL long, which is why the Java type is int.
        int _idx = in.read_long();
        VMTLocalizedData[] _dataList = VMTLocalizedDataList_tHelper.read(in);
        try {
            VMTCategoryInfo __result = addCategory(_id, _parentCategoryId, _idx, _dataList);
            // The reply stream is created only after the operation has returned, so a
            // ServerException from addCategory never leaves a half-written normal reply.
            // Exceptions other than ServerException are not caught here and reach the ORB.
            _output = handler.createReply();
            VMTCategoryInfoHelper.write(_output, __result);
        } catch (ServerException _ex) {
            // Switches to an exception reply so the client receives the declared ServerException
            // instead of a result.
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads nine arguments in order: session, category, files ID, pattern type, localized data,
     * two wide strings (type name, then name), initial model values and the template list. The two
     * strings share a wire type, so swapping their reads would silently exchange type name and
     * name.
     */
    private OutputStream _OB_op_addPattern(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _categoryId = VGUIDHelper.read(in);
        VGUID _filesId = VGUIDHelper.read(in);
        int _patternType = in.read_long();
        VMTLocalizedData[] _dataList = VMTLocalizedDataList_tHelper.read(in);
        // read_wstring decodes an IDL wide string.
        String _typename = in.read_wstring();
        String _name = in.read_wstring();
        ModelInitialValues _initialValues = ModelInitialValuesHelper.read(in);
        VTemplateInformation[] _templateInformations = VTemplateInformationList_tHelper.read(in);
        try {
            VMTPatternInfo __result = addPattern(_id, _categoryId, _filesId, _patternType, _dataList, _typename, _name, _initialValues, _templateInformations);
            _output = handler.createReply();
            VMTPatternInfoHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Follows the addPattern scheme, with a boolean flag read between the data list and the
     * initial values and no pattern-specific strings. The reply is a VMTProfileInfo.
     */
    private OutputStream _OB_op_addProfile(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _category = VGUIDHelper.read(in);
        VMTLocalizedData[] _dataList = VMTLocalizedDataList_tHelper.read(in);
        boolean _oleResultsIncluded = in.read_boolean();
        ModelInitialValues _initialValues = ModelInitialValuesHelper.read(in);
        VTemplateInformation[] _templateInformations = VTemplateInformationList_tHelper.read(in);
        try {
            VMTProfileInfo __result = addProfile(_id, _category, _dataList, _oleResultsIncluded, _initialValues, _templateInformations);
            _output = handler.createReply();
            VMTProfileInfoHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads fifteen values. The five wide strings and the five booleans each share one wire type,
     * so their read order is the only thing that binds each value to its parameter of
     * addTransformation.
     */
    private OutputStream _OB_op_addTransformation(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VMTLocalizedData[] _dataList = VMTLocalizedDataList_tHelper.read(in);
        String _category = in.read_wstring();
        String _modelTypeFrom = in.read_wstring();
        String _modelTypeTo = in.read_wstring();
        String _transformerSQLSP = in.read_wstring();
        String _transformerPlugin = in.read_wstring();
        boolean _bToBeGenerated = in.read_boolean();
        boolean _bCoreTemplate = in.read_boolean();
        boolean _bExpertTemplate = in.read_boolean();
        boolean _bEditorTemplate = in.read_boolean();
        boolean _bDirectTemplate = in.read_boolean();
        ModelInitialValues _initialValues = ModelInitialValuesHelper.read(in);
        VTemplateInformation[] _templateInformations = VTemplateInformationList_tHelper.read(in);
        // This int comes last, after the template list. Reading it any earlier would shift every
        // value read after it.
        int _ddpId = in.read_long();
        try {
            VMTInfo __result = addTransformation(_id, _dataList, _category, _modelTypeFrom, _modelTypeTo, _transformerSQLSP, _transformerPlugin, _bToBeGenerated, _bCoreTemplate, _bExpertTemplate, _bEditorTemplate, _bDirectTemplate, _initialValues, _templateInformations, _ddpId);
            _output = handler.createReply();
            VMTInfoHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads three VGUIDs after the session ID. All three have the same type, so their order alone
     * decides which becomes the category, the source and the target. The boolean outcome is
     * written with write_boolean, without a helper.
     */
    private OutputStream _OB_op_changeCategory(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _categoryId = VGUIDHelper.read(in);
        VGUID _sourceCategoryId = VGUIDHelper.read(in);
        VGUID _targetCategoryId = VGUIDHelper.read(in);
        try {
            boolean __result = changeCategory(_id, _categoryId, _sourceCategoryId, _targetCategoryId);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Same shape with two VGUIDs. A ServerException from deleteCategory becomes an exception
     * reply, while a false result is still sent as an ordinary reply.
     */
    private OutputStream _OB_op_deleteCategory(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _categoryId = VGUIDHelper.read(in);
        VGUID _sourceCategoryId = VGUIDHelper.read(in);
        try {
            boolean __result = deleteCategory(_id, _categoryId, _sourceCategoryId);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * The pattern VGUID is read before the source category VGUID, the same order as
     * deletePattern's parameters.
     */
    private OutputStream _OB_op_deletePattern(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _patternId = VGUIDHelper.read(in);
        VGUID _sourceCategoryId = VGUIDHelper.read(in);
        try {
            boolean __result = deletePattern(_id, _patternId, _sourceCategoryId);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Profile VGUID first, then category VGUID, both passed unchanged to deleteProfile, with the
     * boolean written back as-is.
     */
    private OutputStream _OB_op_deleteProfile(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _profile = VGUIDHelper.read(in);
        VGUID _category = VGUIDHelper.read(in);
        try {
            boolean __result = deleteProfile(_id, _profile, _category);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Only the session ID and a single transformation VGUID are read.
     */
    private OutputStream _OB_op_deleteTransformation(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _transformation = VGUIDHelper.read(in);
        try {
            boolean __result = deleteTransformation(_id, _transformation);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * The resulting VMTPatternInfo is written with the same helper that addPattern and getPattern
     * use, so all three replies share one encoding.
     */
    private OutputStream _OB_op_duplicatePattern(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _patternId = VGUIDHelper.read(in);
        VGUID _targetCategoryId = VGUIDHelper.read(in);
        try {
            VMTPatternInfo __result = duplicatePattern(_id, _patternId, _targetCategoryId);
            _output = handler.createReply();
            VMTPatternInfoHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Mirrors duplicatePattern: a source VGUID and a target category VGUID go in, and a
     * VMTProfileInfo comes out.
     */
    private OutputStream _OB_op_duplicateProfile(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _profileId = VGUIDHelper.read(in);
        VGUID _targetCategoryId = VGUIDHelper.read(in);
        try {
            VMTProfileInfo __result = duplicateProfile(_id, _profileId, _targetCategoryId);
            _output = handler.createReply();
            VMTProfileInfoHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Takes no target category, only the transformation VGUID. The reply uses VMTInfoHelper, the
     * same encoding as addTransformation and getTransformation.
     */
    private OutputStream _OB_op_duplicateTransformation(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _transformationId = VGUIDHelper.read(in);
        try {
            VMTInfo __result = duplicateTransformation(_id, _transformationId);
            _output = handler.createReply();
            VMTInfoHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Unlike the other handlers, this one reads the session ID last, after the transformation
     * VGUID and the VGUID list. That order must match the client's, and reading the session first
     * as elsewhere would misread the stream. The result is an IGenerateProgress object reference,
     * written by its helper.
     */
    private OutputStream _OB_op_generateTransformation(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        VGUID _transformationId = VGUIDHelper.read(in);
        // A sequence of VGUIDs, decoded by its list helper into a Java array.
        VGUID[] _profileList = VGUIDList_tHelper.read(in);
        long _id = DbSessionIdHelper.read(in);
        try {
            IGenerateProgress __result = generateTransformation(_transformationId, _profileList, _id);
            _output = handler.createReply();
            IGenerateProgressHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads the session, the category VGUID and a 32-bit int. The whole result array is written by
     * the list helper as one sequence.
     */
    private OutputStream _OB_op_getAllCategoriesAndPatterns(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _categoryId = VGUIDHelper.read(in);
        int _user = in.read_long();
        try {
            VMTCategoryAndPatternsInfo[] __result = getAllCategoriesAndPatterns(_id, _categoryId, _user);
            _output = handler.createReply();
            VMTCategoryAndPatternsInfoList_tHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Same argument layout as getAllCategoriesAndPatterns (session, category, int), but the reply
     * is a sequence of VMTCategoryInfo.
     */
    private OutputStream _OB_op_getAllPatternCategories(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _categoryId = VGUIDHelper.read(in);
        int _user = in.read_long();
        try {
            VMTCategoryInfo[] __result = getAllPatternCategories(_id, _categoryId, _user);
            _output = handler.createReply();
            VMTCategoryInfoList_tHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads one more VGUID than the two handlers above: a files VGUID sits between the category
     * and the int.
     */
    private OutputStream _OB_op_getAllPatterns(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _categoryId = VGUIDHelper.read(in);
        VGUID _filesId = VGUIDHelper.read(in);
        int _user = in.read_long();
        try {
            VMTPatternInfo[] __result = getAllPatterns(_id, _categoryId, _filesId, _user);
            _output = handler.createReply();
            VMTPatternInfoList_tHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads only a session and a category VGUID. The profile array goes out as a single sequence.
     */
    private OutputStream _OB_op_getAllProfiles(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _categoryId = VGUIDHelper.read(in);
        try {
            VMTProfileInfo[] __result = getAllProfiles(_id, _categoryId);
            _output = handler.createReply();
            VMTProfileInfoList_tHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * The operation takes no arguments, so nothing is read from in. The string array is written
     * through VStringArrayHelper.
     */
    private OutputStream _OB_op_getAvailablePluginOperators(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        try {
            String[] __result = getAvailablePluginOperators();
            _output = handler.createReply();
            VStringArrayHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads a session and one category VGUID. The reply uses the same profile list helper as
     * getAllProfiles.
     */
    private OutputStream _OB_op_getAvailableProfiles(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _distributionDeploymentProfileCategory = VGUIDHelper.read(in);
        try {
            VMTProfileInfo[] __result = getAvailableProfiles(_id, _distributionDeploymentProfileCategory);
            _output = handler.createReply();
            VMTProfileInfoList_tHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * A single-category lookup whose reply uses the same helper as addCategory.
     */
    private OutputStream _OB_op_getCategory(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _categoryId = VGUIDHelper.read(in);
        try {
            VMTCategoryInfo __result = getCategory(_id, _categoryId);
            _output = handler.createReply();
            VMTCategoryInfoHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * The session value is called _sessionId here but is read with the same DbSessionIdHelper as
     * every other handler's _id.
     */
    private OutputStream _OB_op_getDefaultConnectionsInfo(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _sessionId = DbSessionIdHelper.read(in);
        VGUID _transformationId = VGUIDHelper.read(in);
        try {
            VMTDefaultConnectionsInfo __result = getDefaultConnectionsInfo(_sessionId, _transformationId);
            _output = handler.createReply();
            VMTDefaultConnectionsInfoHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads a session and a pattern VGUID and returns one VMTPatternInfo.
     */
    private OutputStream _OB_op_getPattern(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _patternId = VGUIDHelper.read(in);
        try {
            VMTPatternInfo __result = getPattern(_id, _patternId);
            _output = handler.createReply();
            VMTPatternInfoHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads a session and a profile VGUID and returns one VMTProfileInfo.
     */
    private OutputStream _OB_op_getProfile(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _profileId = VGUIDHelper.read(in);
        try {
            VMTProfileInfo __result = getProfile(_id, _profileId);
            _output = handler.createReply();
            VMTProfileInfoHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads no session ID. Its only argument is a VMTTransformationID structure rather than a
     * VGUID, and the reply is a VMTTransformationInfo.
     */
    private OutputStream _OB_op_getReleasedTransformation(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        VMTTransformationID _transformationId = VMTTransformationIDHelper.read(in);
        try {
            VMTTransformationInfo __result = getReleasedTransformation(_transformationId);
            _output = handler.createReply();
            VMTTransformationInfoHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Takes no arguments. The category names are returned as a string array.
     */
    private OutputStream _OB_op_getReleasedTransformationCategories(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        try {
            String[] __result = getReleasedTransformationCategories();
            _output = handler.createReply();
            VStringArrayHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * The only argument is a wide-string category, and no session ID is read. The result is a
     * sequence of VMTTransformationInfo.
     */
    private OutputStream _OB_op_getReleasedTransformations(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        String _category = in.read_wstring();
        try {
            VMTTransformationInfo[] __result = getReleasedTransformations(_category);
            _output = handler.createReply();
            VMTTransformationInfoList_tHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads only the session ID before calling the operation.
     */
    private OutputStream _OB_op_getSupportedTransformationTypes(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        try {
            VMTTransformationTypeInfo[] __result = getSupportedTransformationTypes(_id);
            _output = handler.createReply();
            VMTTransformationTypeInfoList_tHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads a session and a category VGUID and returns a single VMTTableMappingInfo.
     */
    private OutputStream _OB_op_getTableMapping(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _categoryId = VGUIDHelper.read(in);
        try {
            VMTTableMappingInfo __result = getTableMapping(_id, _categoryId);
            _output = handler.createReply();
            VMTTableMappingInfoHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads a session and a transformation VGUID and returns one VMTInfo.
     */
    private OutputStream _OB_op_getTransformation(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _transformationId = VGUIDHelper.read(in);
        try {
            VMTInfo __result = getTransformation(_id, _transformationId);
            _output = handler.createReply();
            VMTInfoHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Same arguments as getTransformation, but the reply is a string array written by
     * VStringArrayHelper.
     */
    private OutputStream _OB_op_getTransformationConstants(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _transformationId = VGUIDHelper.read(in);
        try {
            String[] __result = getTransformationConstants(_id, _transformationId);
            _output = handler.createReply();
            VStringArrayHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads only the session. The VMTInfo array is written as one sequence.
     */
    private OutputStream _OB_op_getTransformations(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        try {
            VMTInfo[] __result = getTransformations(_id);
            _output = handler.createReply();
            VMTInfoList_tHelper.write(_output, __result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * There is no try block. getVersionNr cannot declare ServerException, because this method
     * would then fail to compile without catching it. So every call ends in a normal reply holding
     * a 32-bit int, unless an unchecked exception escapes to the ORB. No arguments are read.
     */
    private OutputStream _OB_op_getVersionNr(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        int __result = getVersionNr();
        _output = handler.createReply();
        _output.write_long(__result);
        return _output;
    }

    /**
     * Reads a session and a transformation VGUID. The boolean is written directly.
     */
    private OutputStream _OB_op_releaseTransformation(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _transformationId = VGUIDHelper.read(in);
        try {
            boolean __result = releaseTransformation(_id, _transformationId);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * The counterpart of getReleasedTransformation: it is keyed by a VMTTransformationID structure
     * and reads no session ID.
     */
    private OutputStream _OB_op_removeReleasedTransformation(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        VMTTransformationID _transformationId = VMTTransformationIDHelper.read(in);
        try {
            boolean __result = removeReleasedTransformation(_transformationId);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Keyed by the same kind of wide-string category that getReleasedTransformations takes, with
     * no session ID.
     */
    private OutputStream _OB_op_removeReleasedTransformationCategory(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        String _category = in.read_wstring();
        try {
            boolean __result = removeReleasedTransformationCategory(_category);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * The wide-string new name is read after both VGUIDs, the category and then the source
     * category.
     */
    private OutputStream _OB_op_renameCategory(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _categoryId = VGUIDHelper.read(in);
        VGUID _sourceCategoryId = VGUIDHelper.read(in);
        String _newName = in.read_wstring();
        try {
            boolean __result = renameCategory(_id, _categoryId, _sourceCategoryId, _newName);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Same layout as renameCategory, with the pattern VGUID in first position.
     */
    private OutputStream _OB_op_renamePattern(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _patternId = VGUIDHelper.read(in);
        VGUID _sourceCategoryId = VGUIDHelper.read(in);
        String _newName = in.read_wstring();
        try {
            boolean __result = renamePattern(_id, _patternId, _sourceCategoryId, _newName);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Same layout as renameCategory, with the profile VGUID in first position.
     */
    private OutputStream _OB_op_renameProfile(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _profileId = VGUIDHelper.read(in);
        VGUID _sourceCategoryId = VGUIDHelper.read(in);
        String _newName = in.read_wstring();
        try {
            boolean __result = renameProfile(_id, _profileId, _sourceCategoryId, _newName);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * There is no source category, so only one VGUID comes before the new name.
     */
    private OutputStream _OB_op_renameTransformation(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VGUID _transformationId = VGUIDHelper.read(in);
        String _newName = in.read_wstring();
        try {
            boolean __result = renameTransformation(_id, _transformationId, _newName);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads a whole VMTCategoryInfo, the same structure type that addCategory and getCategory send
     * in their replies.
     */
    private OutputStream _OB_op_saveCategory(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VMTCategoryInfo _categoryInfo = VMTCategoryInfoHelper.read(in);
        try {
            boolean __result = saveCategory(_id, _categoryInfo);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads a full VMTPatternInfo record after the session, using the same helper that writes
     * pattern replies.
     */
    private OutputStream _OB_op_savePattern(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VMTPatternInfo _patternInfo = VMTPatternInfoHelper.read(in);
        try {
            boolean __result = savePattern(_id, _patternInfo);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * The category VGUID is read after the profile record. In addProfile the category comes before
     * the data, so the two handlers must not be aligned by copying.
     */
    private OutputStream _OB_op_saveProfile(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VMTProfileInfo _profileInfo = VMTProfileInfoHelper.read(in);
        VGUID _category = VGUIDHelper.read(in);
        try {
            boolean __result = saveProfile(_id, _profileInfo, _category);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    /**
     * Reads a full VMTInfo after the session, the structure that addTransformation and
     * getTransformation return.
     */
    private OutputStream _OB_op_saveTransformation(InputStream in, ResponseHandler handler) {
        OutputStream _output;
        long _id = DbSessionIdHelper.read(in);
        VMTInfo _transformationInfo = VMTInfoHelper.read(in);
        try {
            boolean __result = saveTransformation(_id, _transformationInfo);
            _output = handler.createReply();
            _output.write_boolean(__result);
        } catch (ServerException _ex) {
            _output = handler.createExceptionReply();
            ServerExceptionHelper.write(_output, _ex);
        }
        return _output;
    }

    static {
        // Runs once when the class is loaded, before any instance exists, so _all_interfaces never
        // returns an unset array.
        String[] strArr = new String[2];
        // These are IDL repository IDs. By CORBA convention for _all_interfaces the most-derived
        // interface is first, and the base IArisComponent ID follows.
        strArr[0] = "IDL:mtadmin/IMTAdmin:1.0";
        strArr[1] = "IDL:aris/IArisComponent:1.0";
        _ob_ids_ = strArr;
    }
}
