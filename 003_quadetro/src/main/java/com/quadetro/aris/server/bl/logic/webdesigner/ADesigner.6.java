package com.quadetro.aris.server.bl.logic.webdesigner;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.cltech.common.core.webdesigner.VIdMapper;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfoEx;
import com.quadetro.aris.cltech.common.core.webdesigner.VObjDefSearchInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VSaveFailedInfoListHolder;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.bl.logic.webactionobject.AActionObjectCollection;
import com.quadetro.aris.server.bl.logic.webactionobject.ASActionObject;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IConnectableOcc;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamIntArray;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUCParamString;
import com.quadetro.report.execution.extensions.IHaveReportExtension;
import com.quadetro.utils.container.AArrayConverter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Every public method runs its work inside an ABLExecuter bound to the given session. Any
 * Throwable is passed through rethrow$, so callers only see what that produces.
 */
public class ADesigner extends AArisWebComponent implements IDesignerBI, IHaveReportExtension {

    @Override
    public VModelInfo[] getModelInfos(final long p_iDBSessionId, final VNodeId[] modelOIDs) throws ServerException {
        try {
            return (VModelInfo[]) new ABLExecuter(p_iDBSessionId, "getModelInfos") {
                @Override
                protected Object execute() throws ServerException, AULException {
                    IUserObjectNet net = loadObjectNet(
                            2,
                            2064, new AUCParam[] { new AUCParamOIDArray(ADesigner.this.toIOIDs(modelOIDs)),
                                    getUserOID() });
                    return ADesigner.this.createModelInfos(net, p_iDBSessionId);
                }
            }.run();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private VModelInfo[] createModelInfos(IUserObjectNet p_Net, long p_iDBSessionId) throws AULException, ServerException {
        ILanguage language = (ILanguage)p_Net.getArisObject(p_Net.getManager().getLanguage());
        IModel[]models = p_Net.getSearchedModels();
        // One entry per searched model, in the order the net returns them. An empty search gives
        // an empty array.
        VModelInfo[] modelInfos = new VModelInfo[models.length];
        for (int i = 0; i < models.length; i++) {
            modelInfos[i] = createModelInfo(p_iDBSessionId, models[i], language);
        }
        return modelInfos;
    }

    @Override
    public VModelInfo getModelIDFromOccID(final long p_iDBSessionId, final VNodeId p_OccID) throws ServerException {
        try {
            return (VModelInfo) new ABLExecuter(p_iDBSessionId, "getModelIDFromOccID") {
                @Override
                protected Object execute() throws ServerException, AULException {
                    final IOID occOID = ABLHelper.createOID(p_OccID);
                    IUserObjectNet net = loadObjectNet(
                            2,
                            2083, new AUCParam[] { new AUCParamOID(occOID) });
                    // The result is null both when the id is not an occurrence and when it is not
                    // in the loaded net, so callers must check for null.
                    try {
                        IArisObject object = net.getArisObject(occOID);
                        if (!(object instanceof IOcc))
                            return null;
                        IOcc o = (IOcc) object;
                        return ADesigner.this.createModelInfo(p_iDBSessionId, o.getModel(), getILanguage(net));
                    } catch (AULObjectNotInNetException e) {
                        return null;
                    }
                }
            }.run();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public VIdMapper[] saveDefinitions(final long p_iDBSessionId, final VActionObject[] p_CopyObjects,
            final VTransaction p_createModelTransaction, final VTransaction p_targetModelTransaction, final VSaveFailedInfoListHolder p_Failed)
            throws ServerException {
        try {
            return (VIdMapper[]) new ABLExecuter(p_iDBSessionId, "saveDefinitions") {
                @Override
                protected Object execute() throws ServerException, AULException {
                    createTransaction(1);
                    AActionObjectCollection actionObjectCollection;
                    actionObjectCollection = new AActionObjectCollection(getWDBSession());
                    HashMap idMapper = new HashMap<>();
                    ArrayList<ASActionObject> reportActionObjects = actionObjectCollection.save(
                        getTransaction(),
                        null,
                        p_CopyObjects,
                        idMapper,
                        ADesigner.this.getBundle(m_iDBSessionId));
                    commitTransaction();
                    // lock the definitions of all saved objects except the deleted ones
                    HashSet<ASActionObject> changedActionObjects = new HashSet<ASActionObject>();
                    // Duplicates, as judged by equals, collapse in the set, so each definition is
                    // put into the lock array once.
                    for (ASActionObject object : reportActionObjects)
                    {
                        if (object.getActionType() != 4)
                        {
                            changedActionObjects.add(object);
                        }
                    }
                    // If every saved object was a deletion, no lock is requested at all.
                    if (!changedActionObjects.isEmpty()) {
                        VNodeId[] defnIds = new VNodeId[changedActionObjects.size()];
                        int i = 0;
                        for (ASActionObject actionObject : changedActionObjects)
                        {
                            defnIds[i++] = ABLHelper.createNodeId(actionObject.getULObjectReference().getOID());
                        }
                        // The definitions are locked in the caller's create-model transaction
                        // after the save has been committed in this executer's own transaction.
                        ADesigner.this.getDefinitionLockInExistingTransaction(
                                m_iDBSessionId,
                                defnIds,
                                p_createModelTransaction,
                                false);
                        // The target-model transaction must not be null. A negative id means there
                        // is none, and then locks are taken in the create-model transaction only.
                        if (p_targetModelTransaction.m_transactionID >= 0)
                        {
                            ADesigner.this.getDefinitionLockInExistingTransaction(
                                    m_iDBSessionId,
                                    defnIds,
                                    p_targetModelTransaction,
                                    false);
                        }
                    }
                    // The transaction is reset before the result is built. idMapper has been
                    // filled by the save call and is used to map the new ids.
                    resetTransaction();
                    return ADesigner.this.getFailedAndNewIDs(reportActionObjects, p_Failed, idMapper, p_iDBSessionId);
                }
            }.run();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Joins the fragments with no separator, so each fragment must carry its own leading blanks,
     * e.g. {"a", " b"} gives "a b". The plan fragments are indented for this reason, and fragments
     * that start without a blank rely on the previous one ending in a parenthesis.
     */
    private String createString(String[] strings) {
        StringBuilder sb = new StringBuilder();
        for (String s : strings) {
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * The :groups parameter is declared even when createAndCondition leaves out the group filter,
     * because searchObjDef always binds the four values in this order: pattern, language, groups,
     * attribute numbers.
     */
    private String getPlanSEARCHOBJDEF(int p_iObjectType, IOID[] groups, boolean useWildcards) {
        return createString(new String[] {
                "define plan UC_SEARCHOBJDEF(String :Pattern, IOID :LangOID, IOID[] :groups, int[] :atns) as",
                "     (SELECT * FROM ObjDefTbl WHERE ID IN (SELECT PARENTITEMID FROM AttrTextDef<ObjDef> WHERE AttrTypeNum = 1 AND LanguageID = :LangOID AND TextValue TNFEQ :Pattern "
                        + (useWildcards ? "USING WILDCARDS" : "") + ")",
                        createAndCondition(p_iObjectType, groups),
                        "         (SELECT * FROM AttrTextDefTbl REACHED BY ParentItemID WHERE AttrTypeNum IN :atns)", "         (SELECT * FROM GroupTbl p REACHED BY GroupID))",
                        "    (SELECT * FROM LanguageTbl)",
                        });
    }

    private String createAndCondition(final int p_iObjectType, final IOID[] groups) {
        // A negative type drops the type filter and an empty group array drops the group filter.
        // Type 22 with one group gives " AND TypeNum = 22 AND GroupID in :groups"; type -1 with no
        // groups gives "". The leading blank is needed because the result is appended straight
        // after a closing parenthesis.
        String ot = p_iObjectType < 0 ? null : "TypeNum = " + p_iObjectType;
        String gr = groups.length == 0 ? null : "GroupID in :groups";
        String andCondition = "";
        if (ot != null) {
            andCondition += " AND " + ot;
        }
        if (gr != null) {
            andCondition += " AND " + gr;
        }
        return andCondition;
    }

    private String getPlanSEARCHALLOBJDEFS(final int p_iObjectType) {
        return createString(new String[] { "define plan UC_SEARCHALLOBJDEFS(int[] :atns) as",
                "(SELECT * FROM ObjDefTbl " + (p_iObjectType == -1 ? "" : "WHERE TypeNum = " + p_iObjectType),
                        "    (SELECT * FROM AttrTextDefTbl REACHED BY ParentItemID WHERE AttrTypeNum IN :atns)",
                "    (SELECT * FROM GroupTbl p REACHED BY GroupID))",
                        "(SELECT * FROM LanguageTbl)" });
    }

    private String getPlanForLoadModel(boolean hack) {
        String sub = "(SELECT * FROM AttrDefTbl REACHED BY ParentItemID WHERE LanguageId IN :Languages)";
        String plan = "define plan UC_GETMODEL(IOID :ModelOID, IOID :myUser, LockType :LT, IOID[] :Languages) as";
        // The flag switches the language list parameter to four single language parameters under a
        // different plan name. Every place that uses sub is then limited to those four languages.
        if (hack) {
            sub = "(SELECT * FROM AttrDefTbl REACHED BY ParentItemID WHERE LanguageId IN (:LangOID, :FallbackLang, :LangFamily, :IndepLang))";
            plan = "define plan UC_GETMODEL_HACK_FOR_GK_TO_LOAD_ONLY_PLACED_ATTRIBUTES(IOID :ModelOID, IOID :myUser, LockType :LT, IOID :LangOID, IOID :FallbackLang, IOID :LangFamily, IOID :IndepLang) as";
        }
        // :LT is applied to the model and to all occurrences, unions and graphics, but not to the
        // definitions reached from them.
        return createString(new String[] { plan,
                "    (SELECT LOCK TYPE :LT UNBOUND * FROM ModelTbl WHERE ID = :ModelOID",
                // Model groups
                "\t(SELECT * FROM GroupTbl p REACHED BY GroupID)",
                        // *** Occurrences ***
                        "\t(SELECT LOCK TYPE :LT UNBOUND * FROM ObjOccTbl REACHED BY ModelID",
                        "\t    (SELECT * FROM ObjDefTbl REACHED BY DefinitionID",
                        "\t\t(SELECT * FROM AssignmentTbl REACHED BY ConnectableDefID",
                        "\t\t    (SELECT * FROM ModelTbl REACHED BY ModelID",
                        "\t\t\t(SELECT * FROM GroupTbl REACHED BY GroupID)))",
                        "\t\t" + sub + "",
                        "\t\t(SELECT * FROM GroupTbl p REACHED BY GroupID)))",
                        "",
                        "\t(SELECT LOCK TYPE :LT UNBOUND * FROM CxnOccTbl REACHED BY ModelID",
                        "\t    (SELECT * FROM CxnDefTbl REACHED BY DefinitionID",
                        "\t\t(SELECT * FROM AssignmentTbl REACHED BY ConnectableDefID",
                        "\t\t    (SELECT * FROM ModelTbl REACHED BY ModelID",
                        "\t\t\t(SELECT * FROM GroupTbl REACHED BY GroupID)))",
                        "\t\t" + sub + "))",
                        "",
                        "\t(SELECT LOCK TYPE :LT UNBOUND * FROM RelationOccTbl REACHED BY ModelID",
                        "\t    (SELECT * FROM RelationDefTbl REACHED BY DefinitionID",
                        "\t\t" + sub + "))",
                        "",
                        "\t(SELECT LOCK TYPE :LT UNBOUND * FROM ComObjOccTbl REACHED BY ModelID",
                        "\t    (SELECT * FROM ComObjDefTbl REACHED BY DefinitionID))",
                        "\t(SELECT LOCK TYPE :LT UNBOUND * FROM TextOccTbl REACHED BY ModelID",
                        "\t    (SELECT * FROM TextDefTbl REACHED BY DefinitionID",
                        "\t\t" + sub + "))",
                                // unions
                                "\t(SELECT LOCK TYPE :LT UNBOUND * FROM UnionTbl REACHED BY ModelID)",
                                "\t(SELECT LOCK TYPE :LT UNBOUND * FROM GfxTbl REACHED BY ModelID)",
                        "\t(SELECT * FROM AttrOccTbl REACHED BY ModelID)",
                        "\t(SELECT * FROM LaneTbl REACHED BY ModelID",
                        "\t    " + sub + ")",
                        "\t" + sub + ")",
                                "",
                                "\t(SELECT * FROM FontStyleSheetTbl WHERE DefaultStyleSheet = true)",
                                "", 
                                "    (SELECT * FROM LanguageTbl)", "    (SELECT * FROM UserTbl WHERE ID = :myUser",
                        "\t(SELECT * FROM UserToUserGroupTbl REACHED BY UserId",
                        "\t    (SELECT * FROM UserGroupTbl REACHED BY UserGroupId)))",
                        "    (SELECT * FROM ArisRootTbl)" });
    }

    private VObjDefSearchInfo[] toObjDefSearchInfo(ILanguage local, IObjDef[] defs, int atn[]) throws AULException, ServerException {
        VObjDefSearchInfo[] objDefSearchInfos = new VObjDefSearchInfo[defs.length];
        for (int i = 0; i < defs.length; i++) {
            objDefSearchInfos[i] = createObjDefSearchInfo(defs[i], local, atn);
        }
        return objDefSearchInfos;
    }

    /**
     * With wildcards, a pattern made only of '*' matches everything, including the empty pattern,
     * e.g. "**" gives true and "*a" gives false. Without wildcards only the empty pattern does. A
     * null pattern throws.
     */
    private boolean haveToSearchAllItems(boolean useWildcards, String p_sPattern) {
        if (useWildcards) {
            for (int i = 0; i < p_sPattern.length(); i++) {
                if (p_sPattern.charAt(i) != '*') {
                    return false;
                }
            }
            // if there is only '*' in the pattern
            return true;
        } else {
            return p_sPattern.length() == 0;
        }
    }

    @Override
    public VObjDefSearchInfo[] searchObjDef(final long p_iDBSessionId, final String p_sPattern, final int p_iObjectType,final boolean useWildcards, final VNodeId p_lang,
            final VNodeId[] groupsToSearch, final int atn[]) throws ServerException {
        try {
            return (VObjDefSearchInfo[]) new ABLExecuter(p_iDBSessionId, "searchObjDef") {
                @Override
                protected Object execute() throws ServerException, AULException {
                    IOID oidLang = createOID(p_lang);
                    IOID[] groups = ADesigner.this.createOIDs(groupsToSearch);
                    String p = null;
                    AUCParam[] params;
                    // a pattern matching everything loads all definitions without a name search
                    if (ADesigner.this.haveToSearchAllItems(useWildcards, p_sPattern)) {
                        // The load-all plan has no group parameter, so groups passed here are
                        // ignored; the soft assert only reports this and does not stop the search.
                        ADebug.SoftAssert(groupsToSearch.length == 0, "Suche mit Gruppen funktioniert für diesen Fall nicht");
                        params = new AUCParam[] { new AUCParamIntArray(getAttrsToSearch(atn)) };
                        p = ADesigner.this.getPlanSEARCHALLOBJDEFS(p_iObjectType);
                    } else {
                        params = new AUCParam[] { new AUCParamString(p_sPattern), new AUCParamOID(oidLang), new AUCParamOIDArray(groups),
                                new AUCParamIntArray(getAttrsToSearch(atn)) };
                        p = ADesigner.this.getPlanSEARCHOBJDEF(p_iObjectType, groups, useWildcards);
                    }
                    createTransaction(2);
                    IUserObjectNet net = getUserObjectManager().loadArisObjects(p, params, getTransaction());
                    ILanguage local = (ILanguage) net.getArisObject(oidLang);
                    IObjDef[] defs = net.getSearchedObjDefs();
                    return ADesigner.this.toObjDefSearchInfo(local, defs, atn);
                }

                // Each requested attribute number is mapped through getOrgAttrNum. 1, 1000 and 55
                // are always added, and type 1 is the one the search plan matches the pattern
                // against. The set drops duplicates, and the order of the returned array is not
                // defined.
                private int[] getAttrsToSearch(int[] atn) {
                    IAttributeMethod method = getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod();
                    Set<Integer> attrs = new HashSet<Integer>();
                    for (int a : atn) {
                        attrs.add(method.getOrgAttrNum(Integer.valueOf(a)));
                    }
                    attrs.add(1);
                    attrs.add(1000);
                    attrs.add(55);
                    return AArrayConverter.convertIntegerCollection(attrs);
                }
            }.run();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private VModelInfo createAssignment(final long p_iDBSessionId, final VNodeId p_connectableID, final VNodeId p_AssignedModelId,
            final boolean p_bAssignedModelIsNew, final VTransaction p_Transaction) throws ServerException {
        // There is no rethrow here; addToAssignment already converts every Throwable itself.
        return (VModelInfo) new ABLExecuter(p_iDBSessionId, "createAssignment") {
            @Override
            protected Object execute() throws ServerException {
                return ADesigner.this.addToAssignment(m_iDBSessionId, p_connectableID, p_AssignedModelId,
                        p_bAssignedModelIsNew, p_Transaction);
            }
        }.run();
    }

    private VModelInfo addToAssignment(final long p_iDBSessionId, final VNodeId p_conDefId, final VNodeId p_AssignedModelId,
            final boolean p_bAssignedModelIsNew, final VTransaction p_Transaction) throws ServerException {
        try {
            return (VModelInfo) new ABLExecuter(p_iDBSessionId, "addToAssignment") {
                @Override
                protected Object execute() throws ServerException, AULException {
                    // without a valid transaction of the caller an own one is created
                    boolean newTransaction = !(p_Transaction != null && p_Transaction.m_transactionID >= 0L);
                    try {
                        IOID conDefOID = createOID(p_conDefId);
                        IOID modelOID = createOID(p_AssignedModelId);
                        AUCParam[] params = { new AUCParamOID(conDefOID), new AUCParamOID(modelOID), getUserOID() };
                        // Work done in a caller's transaction is carried out in that transaction;
                        // otherwise a new one is opened for this call.
                        if (newTransaction) {
                            createTransaction(1);
                        } else {
                            setTransaction(p_Transaction);
                        }
                        IUserObjectNet net = loadObjectNet(2017, params);
                        IConnectableDef conDef = (IConnectableDef) net.getArisObject(conDefOID);
                        IModel model = (IModel) net.getArisObject(modelOID);
                        if (p_bAssignedModelIsNew) {
                            // A newly assigned model keeps its existing flags, and bits 8 and 0x20
                            // are added.
                            model.setFlags(model.getFlags() | 8 | 0x20);
                        }
                        ILanguage language = getILanguage(net);
                        AServerRuntime.theInstance().getPluginManager().getPlugin(IDesignerPlugin.class)
                                .linkModel(conDef, model, p_bAssignedModelIsNew);
                        // The model info is built before saving. If saveAndCommit throws, it is
                        // discarded along with the exception.
                        VModelInfo modelInfo = ADesigner.this.createModelInfo(m_iDBSessionId, model, language);
                        saveAndCommit(net);
                        return modelInfo;
                    } catch (AULPermissionException e) {
                        throw AWebExceptionFactory.createServerException(40309,
                                "DESIGNER.ASSIGNMENT.NoWritePermissionForAssignment.STR", m_iDBSessionId, false);
                    } catch (AULException e) {
                        // Only errors 30153 and 30154 are translated. Any other AULException is
                        // rethrown unchanged.
                        if (e.getErrorCode() == 30153L) {
                            throw AWebExceptionFactory.createServerException(40306,
                                    "DESIGNER.ASSIGNMENT.UniqueAssignmentExists.STR", m_iDBSessionId, false);
                        }
                        if (e.getErrorCode() == 30154L) {
                            throw AWebExceptionFactory.createServerException(40311,
                                    "DESIGNER.ASSIGNMENT.ObjDefLinkModelMethod.STR", m_iDBSessionId, false);
                        }
                        throw e;
                    } finally {
                        // Only a borrowed caller transaction is detached here; a transaction
                        // opened by this call is left to saveAndCommit.
                        if (!newTransaction) {
                            resetTransaction();
                        }
                    }
                }
            }.run();
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * A missing read permission while filling the info becomes server error 40308.
     */
    private VModelInfo createModelInfo(long p_iDBSessionId, IModel model, ILanguage language) throws ServerException, AULException {
        try {
            VModelInfo modelInfo = new VModelInfo();
            fillModelInfo(modelInfo, model, language);
            return modelInfo;
        } catch (AULPermissionException e) {
            throw AWebExceptionFactory.createServerException(40308, "PERMISSION.NoReadPermission.STR", p_iDBSessionId, false);
        }
    }

    private void fillModelInfo(VModelInfo modelInfo, IModel model, ILanguage language) throws AULException, ServerException {
        fillArisInfo(modelInfo, model);
        modelInfo.m_sName = getName(model, language);
        // The model must have a parent group, because its OID is read without a check.
        modelInfo.m_GroupID = ABLHelper.createNodeId(model.getParentGroup().getOID());
        modelInfo.m_iModelTypeNum = model.getTypeNum();
    }

    private String getName(IRename object, ILanguage language) throws AULException, ServerException {
        return ABLHelper.getName(object, language);
    }

    private VModelInfoEx createModelInfoEx(long p_iDBSessionId, IConnectableOcc occ, ILanguage language) throws ServerException,
            AULException {
        try {
            VModelInfoEx modelInfo = new VModelInfoEx();
            fillModelInfo(modelInfo, occ.getModel(), language);
            modelInfo.m_occOID = ABLHelper.createNodeId(occ.getOID());
            // Occurrences that are not object occurrences get -1 as their symbol number.
            modelInfo.m_iSymbolNum = occ instanceof IObjOcc ? ((IObjOcc) occ).getSymbolNum() : -1;
            return modelInfo;
        } catch (AULPermissionException e) {
            throw AWebExceptionFactory.createServerException(40308, "PERMISSION.NoReadPermission.STR", p_iDBSessionId, false);
        }
    }
}
