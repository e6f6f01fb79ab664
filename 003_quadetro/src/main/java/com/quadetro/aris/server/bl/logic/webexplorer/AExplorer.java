/*
 * Serves the web explorer's remote calls for browsing, creating, renaming, copying, moving and
 * removing groups, models, object definitions and their shortcuts, and for changing the current
 * user's password. Most public methods wrap their work in an anonymous ABLExecuter whose execute
 * body loads an object net for a numbered use case, looks up the involved objects, changes them
 * and then saves and commits. Each such method ends by calling run() or one of its variants and
 * returns what execute returned. Lower-level AUL exceptions are turned into ServerException
 * instances with numeric error codes and message keys through AWebExceptionFactory. Copies of
 * models and object definitions go through the MERGE component, while shortcut copies, moves and
 * deletes are done in this class or handed to AExplorerMover and AExplorerDelete.
 */
package com.quadetro.aris.server.bl.logic.webexplorer;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.merge.IMergeBI;
import com.quadetro.aris.cltech.common.core.merge.IMergeHelper;
import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI;
import com.quadetro.aris.cltech.common.core.merge.VCopyInfo;
import com.quadetro.aris.cltech.common.core.merge.VSOIDPair;
import com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.core.webactionobject.NodeIdListHolder;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webexplorer.GroupEntry;
import com.quadetro.aris.cltech.common.core.webexplorer.IExplorerBI;
import com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.cltech.common.core.webexplorer.VExplorerItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VNameData;
import com.quadetro.aris.cltech.common.core.webexplorer.VPattern;
import com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemData;
import com.quadetro.aris.cltech.common.core.webexplorer.VTree;
import com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IBLErrorCodes;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.language.IGetLanguage;
import com.quadetro.aris.server.bl.logic.web.AArisWebComponent;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.corba.AValueTypeInfo;
import com.quadetro.aris.server.dlutils.ASimpleOIDPartitioner;
import com.quadetro.aris.server.dlutils.ITable;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULLoginException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.AULUniqueNameException;
import com.quadetro.aris.server.ul.IExceptionIDs;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IHasParentGroup;
import com.quadetro.aris.server.ul.aris.IHasPermanentLock;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.ILanguageInfo;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IModelShortcut;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjDefShortcut;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.aris.server.ul.aris.IUser;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamInt;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.aris.server.usecasemgt.AUseCaseManager;
import com.quadetro.aris.server.usecasemgt.AUseCaseRegistry;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.text.ATextHelper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class AExplorer extends AArisWebComponent implements IExplorerBI,
    IBLErrorCodes, IExceptionIDs {
    /**
     * Shared zero-length OID array used as the default for every table partition in getPathToRoot,
     * so each use-case parameter gets an array even when no OID of that table was passed in; it is
     * only read, never filled.
     */
    private static final IOID[] EMPTY = new IOID[] {};

    public AExplorer(String p_compName) {
        this(p_compName, true);
    }

    /**
     * When registerMetaData is true, the use cases of the web explorer are registered from the
     * WebExplorerMetaData.xml resource, which getResourceAsStream looks up relative to this
     * class's package; with false the component is built without touching the registry.
     */
    public AExplorer(String p_compName, boolean registerMetaData) {
        super(p_compName);

        try {
            if (registerMetaData) {
                AUseCaseRegistry registry = AUseCaseManager.theInstance()
                    .getRegistry();
                // register the use cases of the web explorer
                InputStream explorerXML = getClass().getResourceAsStream(
                    "WebExplorerMetaData.xml");
                registry.register(explorerXML);
            }
        }
        catch (AUseCaseRegistry.AUseCaseIDAlreadyRegistered x) {
            // A use case ID that is already registered does not stop construction: the exception
            // is printed and its ID logged, and the component is still usable with whatever the
            // registry already holds.
            ABLHelper.printUnexpectedException(x);
            ADebug.println("*** id = " + x.m_iID);
        }
    }

    /**
     * Fixed interface version reported for this component; it is a constant and does not depend on
     * the session.
     */
    @Override
    public int getVersionNr() {
        return 1;
    }

    /**
     * Interface name and symbolic name are constants that identify this component; the symbolic
     * name is the kind of key that getArisComponent takes, as in the "MERGE" lookup done by copy.
     */
    @Override
    public String getInterfaceName() {
        return "com.quadetro.aris.cltech.common.core.webexplorer.IExplorer";
    }

    @Override
    public String getSymbolicName() {
        return "WEBEXPLORER";
    }

    /**
     * get the type containing the IDL name for the composite-types of this
     * interface
     */
    @Override
    public AValueTypeInfo[] getValueTypes() {
        // Each entry is a CORBA repository ID of the form "IDL:module/Name:version" for a value
        // type that this interface sends or receives; a new value type crossing the interface
        // would need its own entry here.
        return new AValueTypeInfo[] {
            new AValueTypeInfo("IDL:web/VLangInfo:1.0"),
            new AValueTypeInfo("IDL:web/VFilterInfo:1.0"),
            new AValueTypeInfo("IDL:web/VItemTypeListObject:1.0"),
            new AValueTypeInfo("IDL:web/VArisTypeInfo:1.0"),
            new AValueTypeInfo("IDL:web/VTypeInfo:1.0"),
            new AValueTypeInfo(
                "IDL:webexplorer/VExplorerItemData:1.0"),
            new AValueTypeInfo("IDL:webexplorer/VTree:1.0"),
            new AValueTypeInfo("IDL:webexplorer/VNameData:1.0"),
            new AValueTypeInfo("IDL:webactionobject/VNodeId:1.0"),
            new AValueTypeInfo("IDL:webexplorer/VItemData:1.0"),
            new AValueTypeInfo(
                "IDL:webexplorer/VObjDefItemData:1.0"),
            new AValueTypeInfo("IDL:webexplorer/VPattern:1.0"),
            new AValueTypeInfo(
                "IDL:webexplorer/VShortcutItemData:1.0") };
    }

    /**
     * Returns the root group wrapped as explorer item data, rendered in the session's language;
     * the result always holds exactly one top-level object.
     */
    @Override
    public VExplorerItemData getRootObject(final long p_iDBSessionId)
        throws ServerException {
        return (VExplorerItemData) new ABLExecuter(p_iDBSessionId,
            "getRootObject") {

            @Override
            protected Object execute() throws ServerException, AULException {
                try {
                    // The net is loaded for use case 3001 with the database language OID and an
                    // integer parameter of 1; the same use case ID is passed to the data builder
                    // below so that it builds its data for the same use case.
                    IUserObjectNet net = loadObjectNet(
                        2,
                        3001,
                        getDBLanguageOID(), new AUCParamInt(1));

                    IGroup root = net.getRootGroup();

                    IArisObject[] objects = { root };

                    ILanguage currentLanguage = null;
                    // This inner try is nested so that a missing language is reported as error
                    // 40219 and not mixed up with the outer "root not found" error 40201.
                    try {
                        currentLanguage = (ILanguage) net
                            .getArisObject(getLanguage());
                    }
                    catch (AULObjectNotInNetException x) {
                        throw AWebExceptionFactory.createServerException(
                            40219,
                            "EXPLORER.ITEM.LanguageNotFound.STR",
                            m_iDBSessionId, false);
                    }
                    // The builder gets the single-element array holding the root and turns it into
                    // the transfer structure; the boolean argument is passed through as the
                    // builder defines it.
                    AExplorerDataBuilder dataBuilder = new AExplorerDataBuilder(
                        m_iDBSessionId, currentLanguage,
                        3001);
                    VExplorerItemData vdata = dataBuilder
                        .buildExplorerItemData(objects, true);
                    return vdata;
                }
                catch (AULObjectNotInNetException x) {
                    // Reached when the root group, or any other object looked up outside the inner
                    // try, is not in the loaded net.
                    throw AWebExceptionFactory.createServerException(
                        40201,
                        "EXPLORER.ITEM.RootNotFound.ZZZ", m_iDBSessionId,
                        false);
                }

            }

        }.run();
    }

    /**
     * Loads the children of one node in the tree; the use case depends on the first pattern's view
     * and on p_iMode, as decided by getUseCaseid, and the children are picked by the data builder
     * from the loaded parent.
     */
    @Override
    public VExplorerItemData getChildNodes(final long p_iDBSessionId,
        final VNodeId p_NodeId, final VPattern[] p_Pattern,
        final int p_iMode) throws ServerException {
        return (VExplorerItemData) new ABLExecuter(p_iDBSessionId,
            "getChildNodes") {

            @Override
            protected Object execute() throws ServerException, AULException {
                try {
                    IOID oid = createOID(p_NodeId);
                    int useCaseId = getUseCaseid(p_Pattern, p_iMode);
                    // The net is loaded with both the session language and the database's default
                    // language, so names can be read in either; the lookup below still needs the
                    // session language to be in the net.
                    IOID[] languages = new IOID[] { getLanguage(),
                        getUserObjectManager().getDefaultLanguage() };

                    IUserObjectNet net = loadObjectNet(
                        2, useCaseId, new AUCParam[] {
                            new AUCParamOID(oid),
                            new AUCParamInt(1),
                            new AUCParamOIDArray(languages) });

                    // Unlike getRootObject, a missing session language is not caught separately
                    // here and so reaches the outer catch, which reports it as a missing parent
                    // with error 40221.
                    ILanguage currentLanguage = (ILanguage) net
                        .getArisObject(getLanguage());

                    AExplorerDataBuilder dataBuilder = new AExplorerDataBuilder(
                        m_iDBSessionId, currentLanguage, useCaseId);
                    // The parent must be in the net for getChildObjects to run; the builder
                    // chooses which related objects count as children and returns them as an array
                    // for buildExplorerItemData.
                    IArisObject parent = net.getArisObject(oid);
                    IArisObject[] objects = dataBuilder
                        .getChildObjects(parent);
                    VExplorerItemData vdata = dataBuilder
                        .buildExplorerItemData(objects, true);
                    return vdata;
                }
                catch (AULObjectNotInNetException x) {
                    throw AWebExceptionFactory.createServerException(
                        40221,
                        "EXPLORER.ITEM.ParentNotFound.STR", m_iDBSessionId,
                        false);
                }
            }

        }.run();
    }

    /**
     * Renames one explorer item in a language chosen by item type and saves at once; the node must
     * exist, be renamable and not be locked, and a clashing name is rejected unless p_bEnforceFlag
     * lets the item's own rename accept it.
     */
    @Override
    public void rename(final long p_iDBSessionId, final VNodeId p_NodeId,
        final String p_sName, final boolean p_bEnforceFlag)
        throws ServerException {
        new ABLExecuter(p_iDBSessionId, "rename") {
            @Override
            protected Object execute() throws ServerException, AULException {
                try {
                    // A null node ID is rejected before any OID is built; it is the only error
                    // here created with a true final flag.
                    if (p_NodeId == null) {
                        throw AWebExceptionFactory
                            .createServerException(
                                40231,
                                "EXPLORER.ITEM.ItemNotFound.STR",
                                m_iDBSessionId, true);
                    }
                    IOID oid = createOID(p_NodeId);
                    // The OID's table ID picks the use case used to load the net: for example a
                    // node from table 30 (model) loads use case 3003, and one from table 44 loads
                    // 3007.
                    int tableID = oid.getTableID();

                    int useCaseID = 0;
                    switch (tableID) {
                        case 20: // group
                            useCaseID = 3002;
                            break;
                        case 25: // object definition
                            useCaseID = 3004;
                            break;
                        case 30: // model
                            useCaseID = 3003;
                            break;
                        case 33:
                            useCaseID = 3005;
                            break;
                        case 44: // object definition shortcut
                            useCaseID = 3007;
                            break;
                        case 45: // model shortcut
                            useCaseID = 3006;
                            break;
                        // Any other table leaves the use case at 0, and the net is then loaded
                        // with use case 0.
                        default:
                            break;
                    }

                    // models and object definitions are renamed in the language chosen by the plugin
                    IOID languageOID = null;
                    // Groups, table 33 items and shortcuts use the session language; only use
                    // cases 3003 and 3004 ask the IGetLanguage plugin for the language, based on
                    // the item's OID and the user object manager.
                    if (useCaseID != 3003 && useCaseID != 3004) {
                        languageOID = getLanguage();
                    }
                    else {
                        IGetLanguage plugin = AServerRuntime
                            .theInstance().getPluginManager()
                            .getPlugin(IGetLanguage.class);
                        languageOID = plugin.getLanguageForModelOrObjRename(
                            oid, getUserObjectManager());
                    }

                    IUserObjectNet net = null;
                    ILanguage facetLanguage = null;
                    try {
                        AUCParamOID explorerLangOID = new AUCParamOID(languageOID);
                        // The same language OID is used both to load the net and to look up the
                        // language facet passed to rename, so the rename is written in the
                        // language that was loaded.
                        net = loadObjectNet(1, useCaseID,
                            new AUCParam[] {
                                new AUCParamOID(oid),
                                explorerLangOID,
                                new AUCParamInt(1) });
                        facetLanguage = (ILanguage) net
                            .getArisObject(languageOID);
                    }
                    catch (AULRecordLockedException x) {
                        // A locked record is reported as error 40230, and the message text is
                        // formatted with the client name that the lock exception returns.
                        ServerException e = AWebExceptionFactory
                            .createException(x, p_iDBSessionId, false);
                        e.m_shErrorCode = 40230;
                        String message = AWebExceptionFactory
                            .getMessageString(
                                "EXPLORER.OBJDEF.LOCKED.CantDelete.STR",
                                p_iDBSessionId);
                        e.m_sErrorMessage = ATextHelper.FormatString(message,
                            x.getClientName());
                        throw e;
                    }

                    IRename item = null;
                    try {
                        // The cast to IRename assumes every table mapped above holds renamable
                        // objects; a missing item is reported as 40007 and not as the outer
                        // parent-group error.
                        item = (IRename) net.getArisObject(oid);
                    }
                    catch (AULObjectNotInNetException x) {
                        throw AWebExceptionFactory.createServerException(
                            40007,
                            "EXPLORER.ITEM.ItemNotFound.STR",
                            m_iDBSessionId, false);
                    }
                    try {
                        // A name clash becomes error 40205; whether p_bEnforceFlag relaxes the
                        // uniqueness rule is left to the item's rename.
                        item.rename(facetLanguage, p_sName, p_bEnforceFlag);
                    }
                    catch (AULUniqueNameException x) {
                        throw AWebExceptionFactory
                            .createServerException(
                                40205,
                                "EXPLORER.UNIQUE.NameNotUnique.STR",
                                m_iDBSessionId, false);
                    }
                    catch (AULPermissionException x) {
                        // handlePermissionException always throws, so after a permission failure
                        // saveAndCommit is never reached and nothing is saved.
                        handlePermissionException((IArisObject) item,
                            getWDBSession().getSession(), x);
                    }
                    // The rename is made persistent only here, after every check above has passed.
                    saveAndCommit(net);
                    return null;
                }
                catch (AULObjectNotInNetException objectNotInNetException) {
                    // Catches a missing language facet or any other absent object not handled by
                    // the inner catches, reporting it as a missing parent group with error 40202.
                    throw AWebExceptionFactory.createServerException(
                        40202,
                        "EXPLORER.ITEM.ParentGroupNotFound.STR",
                        m_iDBSessionId, false);
                }
            }
        }.run();
    }

    /**
     * Creates a group by calling create with item kind 10003 and no initial values; for this kind
     * create never reads initialValues, so null is allowed.
     */
    @Override
    public VItemData createGroup(final long p_iDBSessionId, String p_sName,
        VNodeId p_ParentId) throws ServerException {
        return create(p_iDBSessionId, 10003, 0, p_sName,
            p_ParentId, null);
    }

    /**
     * Creates a model by calling create with item kind 10005; initialValues must not be null,
     * because create reads every field of it for this kind.
     */
    @Override
    public VItemData createModel(final long p_iDBSessionId,
        int p_iModelType, String p_sName, VNodeId p_ParentId,
        ModelInitialValues initialValues) throws ServerException {
        return create(p_iDBSessionId, 10005, p_iModelType,
            p_sName, p_ParentId, initialValues);
    }

    /**
     * Same as createObjDefs, but a NameCollisionException is repackaged as a
     * WNameCollisionException with error 40205 that still carries the duplicated names.
     */
    @Override
    public VItemData[] createObjDefsEx(final long p_iDBSessionId,
        VNodeId p_parentGroupId, int p_objTypeNum, int p_symbolNum,
        String[] p_names, boolean p_bEnforceFlag) throws ServerException,
        WNameCollisionException {
        try {
            return createObjDefs(p_iDBSessionId, p_parentGroupId,
                p_objTypeNum, p_symbolNum, p_names, p_bEnforceFlag);
        }
        catch (NameCollisionException e) {
            throw AWebExceptionFactory.createWNameCollisionException(
                p_iDBSessionId, 40205,
                "EXPLORER.UNIQUE.NameNotUnique.STR", e.m_duplicatedNames);
        }
    }

    /**
     * Creates one object definition per name in the given parent group.
     */
    @Override
    public VItemData[] createObjDefs(long p_DBSessionId,
        final VNodeId p_parentGroupId, final int p_objTypeNum,
        final int p_symbolNum, final String[] p_names,
        final boolean p_bEnforceFlag) throws ServerException,
        NameCollisionException {

        // Executes through runWithPossibleNameCollisionException so that the
        // NameCollisionException thrown inside execute can leave the executer as a checked
        // exception.
        return (VItemData[]) new ABLExecuter(p_DBSessionId, "create") {

            @Override
            protected Object execute() throws ServerException, AULException,
                NameCollisionException {
                try {
                    // A null parent group is rejected before any OID is built or any net is
                    // loaded.
                    if (p_parentGroupId == null)
                        throw AWebExceptionFactory
                            .createServerException(
                                40231,
                                "EXPLORER.ITEM.ParentGroupNotFound.STR",
                                m_iDBSessionId, true);

                    IOID oidParentGroup = createOID(p_parentGroupId);
                    // The use case receives an integer 1 in objTypeParam and p_objTypeNum in
                    // symbolNumParam; p_symbolNum itself is only applied later through
                    // setSymbolNum on each new definition.
                    AUCParamInt objTypeParam = new AUCParamInt(1);
                    AUCParamInt symbolNumParam = new AUCParamInt(p_objTypeNum);
                    IUserObjectNet net = loadObjectNet(1,
                        3031,
                        new AUCParamOID(oidParentGroup), getDBLanguageOID(),
                        objTypeParam, symbolNumParam);

                    IGetLanguage getLanguagePlugin = AServerRuntime
                        .theInstance().getPluginManager()
                        .getPlugin(IGetLanguage.class);
                    // language for the new items, determined by the parent group
                    IOID languageOID = getLanguagePlugin
                        .getLanguageForModelOrObjCreation(oidParentGroup,
                            getUserObjectManager());
                    // The language returned by the plugin has to be present in the net loaded
                    // above; otherwise the lookup fails and the outer catch reports a missing
                    // parent group.
                    ILanguage language = (ILanguage) net
                        .getArisObject(languageOID);

                    IGroup parentGroup = (IGroup) net
                        .getArisObject(oidParentGroup);

                    // The parent's current object definitions are read once, before anything is
                    // created, and are used only for the duplicate check below.
                    IObjDef[] objDefs = parentGroup.getObjDefs();

                    // With p_bEnforceFlag set, the duplicate check is skipped and any uniqueness
                    // rule is left to the create calls, whose AULUniqueNameException becomes error
                    // 40205.
                    if (!p_bEnforceFlag) {
                        // check for duplicate object names in the same language
                        List<String> duplicatedNames = new ArrayList<String>();

                        // Example: existing names {"A", "B"} and new names ["B", "C", "B"] give
                        // duplicatedNames ["B", "B"]. Names repeated only within p_names itself,
                        // such as ["X", "X"] with no existing "X", are not detected here.
                        Set<String> existingNames = new HashSet<String>();
                        for (IObjDef objDef : objDefs) {
                            existingNames.add(objDef.getName(language));
                        }

                        for (String newName : p_names) {
                            // If at least one new name is not unique, throw!
                            if (existingNames.contains(newName)) {
                                duplicatedNames.add(newName);
                            }
                        }

                        if (!duplicatedNames.isEmpty()) {
                            // The transaction is released before the collision is thrown, so
                            // nothing is saved and the caller receives all clashing names at once.
                            releaseTransaction();
                            String[] names = duplicatedNames
                                .toArray(new String[duplicatedNames.size()]);
                            throw AWebExceptionFactory
                                .createNameCollisionException(m_iDBSessionId,
                                    40205,
                                    "EXPLORER.UNIQUE.NameNotUnique.STR",
                                    names);
                        }
                    }

                    // The result array is parallel to p_names: entry i describes the definition
                    // created from p_names[i].
                    VItemData[] vItemDatas = new VItemData[p_names.length];
                    for (int i = 0; i < p_names.length; ++i) {
                        IObjDef newObjDef = parentGroup.createObjDef(
                            p_objTypeNum);
                        // The name is written as text attribute 1 in the creation language only;
                        // other languages get no name from this method.
                        newObjDef.createAttrTextDef(1, language,
                            p_names[i]);
                        newObjDef.setSymbolNum(p_symbolNum);

                        // A new data builder is made for each item, all using the same language
                        // and use case 3031.
                        vItemDatas[i] = new AExplorerDataBuilder(
                            m_iDBSessionId, language,
                            3031)
                            .createVItemData(newObjDef, false);
                    }

                    // Saving happens once, after all definitions exist, so an exception partway
                    // through the loop returns before anything is saved.
                    saveAndCommit(net);
                    return vItemDatas;
                }
                catch (AULObjectNotInNetException objectNotInNetException) {
                    throw AWebExceptionFactory.createServerException(
                        40202,
                        "EXPLORER.ITEM.ParentGroupNotFound.STR",
                        m_iDBSessionId, false);
                }
                catch (AULPermissionException pe) {
                    // A permission failure while loading or creating is reported as a missing
                    // create permission, error 40003.
                    throw AWebExceptionFactory.createServerException(
                        40003,
                        "PERMISSION.NoCreatePermission.STR", m_iDBSessionId,
                        false);
                }
                catch (AULUniqueNameException un) {
                    throw AWebExceptionFactory.createServerException(
                        40205,
                        "EXPLORER.UNIQUE.NameNotUnique.STR", m_iDBSessionId,
                        false);
                }
            }

        }.runWithPossibleNameCollisionException();
    }

    /**
     * Moves models to a target group, optionally together with the object definitions found for
     * them; on that path the moved definitions' node IDs are returned through p_movedObjects.
     */
    @Override
    public void moveModels(final long p_DBSessionId,
        final VNodeId[] p_modelsToMove, final VNodeId p_targetGroupId,
        final boolean p_withObjects, final NodeIdListHolder p_movedObjects)
        throws ServerException, RemoveQuestionException {
        new ABLExecuter(p_DBSessionId, "movemodels") {
            @Override
            protected Object execute() throws ServerException,
                RemoveQuestionException {
                try {
                    // With p_withObjects, the models and the definitions are moved in a single
                    // mover call using the current transaction; without it, the work is delegated
                    // to move, which passes no transaction.
                    if (p_withObjects) {
                        // A set is used so that each definition enters the move list only once,
                        // even when several of the models reach the same definition.
                        Set<VNodeId> movedObjDefs = new HashSet<VNodeId>();

                        IUserObjectNet net = loadObjectNet(
                            1,
                            3032,
                            new AUCParam[] { new AUCParamOIDArray(
                                ABLHelper.createOIDArray(p_modelsToMove)) });

                        // the object definitions in the net are moved along with the models
                        IArisObject[] objDefs = net
                            .getArisItemKind(10009);
                        for (IArisObject objDef : objDefs) {
                            movedObjDefs.add(ABLHelper.createNodeId(objDef
                                .getOID()));
                        }

                        // The transaction of the net loaded above is handed to the mover, so its
                        // changes and this net are committed together by saveAndCommit.
                        Long transactionID = getTransaction();
                        List<VNodeId> modelsToMove = new ArrayList<VNodeId>(
                            Arrays.asList(p_modelsToMove));
                        // The model IDs are followed by the definition IDs; for example 2 models
                        // with 3 definitions give a move list of 5 nodes.
                        modelsToMove.addAll(movedObjDefs);
                        VNodeId[] nodesToMove = modelsToMove
                            .toArray(new VNodeId[modelsToMove.size()]);

                        AExplorerMover mover = new AExplorerMover();
                        mover.move(p_DBSessionId, nodesToMove,
                            p_targetGroupId, transactionID, false);

                        saveAndCommit(net);
                        // p_movedObjects is filled only after a successful commit and only on this
                        // path; the move branch without objects leaves the holder unchanged.
                        p_movedObjects.value = movedObjDefs
                            .toArray(new VNodeId[movedObjDefs.size()]);
                        return null;
                    }
                    else {
                        // This branch loads no net here; move runs the mover on its own, and its
                        // ServerException or RemoveQuestionException passes straight through.
                        move(p_DBSessionId, p_modelsToMove, p_targetGroupId);
                        return null;
                    }
                }
                catch (AULObjectNotInNetException objectNotInNetException) {
                    throw AWebExceptionFactory.createServerException(
                        40202,
                        "EXPLORER.ITEM.ParentGroupNotFound.STR",
                        m_iDBSessionId, false);
                }
                catch (AULPermissionException pe) {
                    // Permission error code 30102 is reported as a missing delete permission
                    // (40215); any other permission error is reported as a missing write
                    // permission (40208).
                    if (pe.getErrorCode() == 30102L) {
                        throw AWebExceptionFactory.createServerException(
                            40215,
                            "PERMISSION.NoDeletePermission.STR",
                            m_iDBSessionId, false);
                    }
                    else {
                        throw AWebExceptionFactory.createServerException(
                            40208,
                            "PERMISSION.NoWritePermission.STR",
                            m_iDBSessionId, false);
                    }
                }
                catch (AULRecordLockedException lx) {
                    // A lock becomes error 40230, with the message formatted with the client name
                    // reported by the lock exception.
                    ServerException e = AWebExceptionFactory.createException(
                        lx, p_DBSessionId, false);
                    e.m_shErrorCode = 40230;
                    String message = AWebExceptionFactory.getMessageString(
                        "EXPLORER.MODEL.LOCKED.CantDelete.STR",
                        p_DBSessionId);
                    e.m_sErrorMessage = ATextHelper.FormatString(message,
                        lx.getClientName());
                    throw e;
                }
                catch (AULException e) {
                    // This catch must stay after the more specific AUL catches; it turns every
                    // other AUL failure into the generic move error 40217.
                    throw AWebExceptionFactory.createServerException(
                        40217,
                        "EXPLORER.MOVE.CouldNotMove.STR", m_iDBSessionId,
                        false);
                }
            }
        }.run();
    }

    /**
     * Handled fully by AExplorerDelete, including the dangling-object holder and the exceptions it
     * may throw.
     */
    @Override
    public void removeModels(long p_DBSessionId, VNodeId[] p_modelsToRemove,
        boolean p_withObjects, NodeIdListHolder p_danglingObjects)
        throws ServerException, RemoveQuestionException,
        RemovePermissionException {
        AExplorerDelete.removeModels(p_DBSessionId, p_modelsToRemove,
            p_withObjects, p_danglingObjects);
    }

    /**
     * Creates a group (kind 10003) or a model (kind 10005) under a parent group, names it in one
     * language and returns its item data; only these two kinds load a net, and createGroup and
     * createModel pass no other kind.
     */
    public VItemData create(final long p_iDBSessionId,
        final int p_iItemKind, final int p_iItemType, String p_sName,
        final VNodeId p_ParentId, final ModelInitialValues initialValues)
        throws ServerException {
        // The parameter is copied into a final local so the anonymous executer class can capture
        // it, since p_sName is not declared final.
        final String name = p_sName;
        return (VItemData) new ABLExecuter(p_iDBSessionId, "create") {

            @Override
            protected Object execute() throws ServerException, AULException {
                try {
                    // A null parent is rejected before any OID is built or any net is loaded.
                    if (p_ParentId == null)
                        throw AWebExceptionFactory
                            .createServerException(
                                40231,
                                "EXPLORER.ITEM.ParentGroupNotFound.STR",
                                m_iDBSessionId, true);

                    IOID oidParentGroup = createOID(p_ParentId);
                    AUCParamInt flagParam = new AUCParamInt(1);
                    IUserObjectNet net = null;
                    // Groups load use case 3008 with the parent, database language, user and flag
                    // parameters.
                    if (p_iItemKind == 10003) {
                        net = loadObjectNet(
                            1,
                            3008,
                            new AUCParamOID(oidParentGroup),
                            getDBLanguageOID(), getUserOID(),
                            flagParam);
                    }
                    else if (p_iItemKind == 10005) {
                        // Models load use case 3009 with the same parameters plus the model type,
                        // which is also passed to createModel below.
                        net = loadObjectNet(
                            1,
                            3009,
                            new AUCParamOID(oidParentGroup),
                            getDBLanguageOID(), getUserOID(),
                            flagParam, new AUCParamInt(
                                p_iItemType));
                    }

                    IArisObject modelOrGroup = null;
                    ILanguage language = null;
                    if (p_iItemKind == 10003) {
                        // A new group is named in the session language, while a new model is named
                        // in the language the plugin picks for its parent group.
                        language = (ILanguage) net.getArisObject(getLanguage());
                        IGroup parentGroup = (IGroup) net
                            .getArisObject(oidParentGroup);
                        IGroup newGroup = parentGroup.createChildGroup();
                        newGroup.createAttrTextDef(1, language,
                            name);
                        modelOrGroup = newGroup;
                    }
                    else if (p_iItemKind == 10005) {
                        IGetLanguage getLanguagePlugin = AServerRuntime
                            .theInstance().getPluginManager()
                            .getPlugin(IGetLanguage.class);
                        // language for the new model, determined by the parent group
                        IOID languageOID = getLanguagePlugin
                            .getLanguageForModelOrObjCreation(oidParentGroup,
                                getUserObjectManager());
                        // The plugin's language must be present in the net; if it is not, the
                        // lookup throws and the outer catch reports a missing parent group.
                        language = (ILanguage) net.getArisObject(languageOID);
                        IGroup parentGroup = (IGroup) net
                            .getArisObject(oidParentGroup);
                        IModel newModel = parentGroup
                            .createModel(p_iItemType);
                        newModel.createAttrTextDef(1, language,
                            name);
                        modelOrGroup = newModel;

                        // Every field of initialValues is copied onto the new model, so a null
                        // initialValues fails here for models.
                        int flags = initialValues.m_iFlags;
                        short scale = initialValues.m_shScale;
                        short printScale = initialValues.m_shPrintScale;
                        short gridSize = initialValues.m_shGridSize;
                        int backGroundColor = initialValues.m_iBackGroundColor;
                        int attrHandling = initialValues.m_iAttrHandling;
                        int arcRadius = initialValues.m_iArcRadius;
                        int curveRadius = initialValues.m_iCurveRadius;
                        newModel.setFlags(flags);
                        newModel.setScale(scale);
                        newModel.setPrintScale(printScale);
                        newModel.setGridSize(gridSize);
                        newModel.setBgColor(backGroundColor);
                        // Attribute handling is narrowed from int to short, so values outside the
                        // short range wrap around; for example 70000 becomes 4464.
                        newModel.setAttributeHandling((short) attrHandling);
                        newModel.setArcRadius(arcRadius);
                        newModel.setCurveRadius(curveRadius);
                        // The template GUID is converted and set only when m_setTemplate is true;
                        // otherwise m_templateGUID is never read.
                        if (initialValues.m_setTemplate) {
                            IGUIDFactory guidFactory = AServerRuntime
                                .theInstance().getGUIDFactory();
                            newModel.setTemplateGUID(AConvertor.toAGUID(
                                initialValues.m_templateGUID,
                                guidFactory));
                        }

                    }

                    // The item data is built before saving, with use case 3009 for both groups and
                    // models.
                    VItemData vItemData = new AExplorerDataBuilder(
                        m_iDBSessionId, language,
                        3009)
                        .createVItemData(modelOrGroup, false);

                    saveAndCommit(net);
                    return vItemData;
                }
                catch (AULObjectNotInNetException objectNotInNetException) {
                    throw AWebExceptionFactory.createServerException(
                        40202,
                        "EXPLORER.ITEM.ParentGroupNotFound.STR",
                        m_iDBSessionId, false);
                }
                catch (AULPermissionException pe) {
                    throw AWebExceptionFactory.createServerException(
                        40003,
                        "PERMISSION.NoCreatePermission.STR", m_iDBSessionId,
                        false);
                }
                catch (AULUniqueNameException un) {
                    // A name clash gets a message specific to the kind: 40228 for models, 40229
                    // for groups, and 40205 for any other kind.
                    if (p_iItemKind == 10005) {
                        throw AWebExceptionFactory.createServerException(
                            40228,
                            "EXPLORER.NAMEOFNEWMODEL.NameNotUnique.STR",
                            m_iDBSessionId, false);
                    }
                    else if (p_iItemKind == 10003) {
                        throw AWebExceptionFactory.createServerException(
                            40229,
                            "EXPLORER.NAMEOFNEWGROUP.NameNotUnique.STR",
                            m_iDBSessionId, false);
                    }
                    throw AWebExceptionFactory.createServerException(
                        40205,
                        "EXPLORER.UNIQUE.NameNotUnique.STR", m_iDBSessionId,
                        false);
                }
            }

        }.run();
    }

    /**
     * Creates a shortcut in p_GroupId to the item p_targetId and names it in every language of the
     * database; the value returned by run() is cast to VShortcutItemData.
     */
    @Override
    public VShortcutItemData createShortcut(final long p_iDBSessionId,
        final int p_iItemKind, final String p_sName,
        final VNodeId p_targetId, final VNodeId p_GroupId)
        throws ServerException {
        VShortcutItemData newShortcut = (VShortcutItemData) new ABLExecuter(
            p_iDBSessionId, "createShortcut") {

            @Override
            protected Object execute() throws ServerException, AULException {
                try {
                    IOID oidGroup = createOID(p_GroupId);
                    IOID oidTarget = createOID(p_targetId);

                    // Kind 10017 loads use case 3010, kind 10018 loads 3011, and any other kind
                    // loads use case 0.
                    final int useCaseID;
                    if (p_iItemKind == 10017) {
                        useCaseID = 3010;
                    }
                    else if (p_iItemKind == 10018) {
                        useCaseID = 3011;
                    }
                    else {
                        useCaseID = 0;
                    }

                    IUserObjectNet net = null;
                    try {
                        // The net holds the group, the target and the database language; a lock
                        // met while loading is reported as error 40224.
                        net = loadObjectNet(1, useCaseID,
                            new AUCParamOID(oidGroup),
                            new AUCParamOID(oidTarget), getDBLanguageOID(),
                            new AUCParamInt(1));
                    }
                    catch (AULRecordLockedException le) {
                        throw AWebExceptionFactory
                            .createException(
                                40224,
                                "EXPLORER.ITEM.CreateShortcutTargetLocked.STR",
                                getWDBSession().getSession(), false);
                    }

                    IGroup group = (IGroup) net.getArisObject(oidGroup);
                    // The operating language decides the base name and the uniqueness appendix and
                    // is also used by the data builder for the result.
                    ILanguage operatingLanguage = getILanguage(net);

                    IArisObject newShortcut = null;
                    AExplorerDataBuilder dataBuilder = null;

                    String baseShortcutName = AExplorerHelper
                        .getLocalizedShortcutName(p_sName,
                            operatingLanguage);
                    // The appendix is computed once, against the group's names in the operating
                    // language; for example, if it comes out as "-1", every language's name ends
                    // with "-1".
                    String postfix = AExplorerHelper
                        .getLocalizedUniqueShortCutNameAppendix(group,
                            baseShortcutName, operatingLanguage);
                    // Every database language is looked up in the net, so all of them must have
                    // been loaded by the use case, or getArisObject throws.
                    ILanguageInfo[] domainLanguageInfos = getUserObjectManager()
                        .getLanguages();
                    ILanguage[] domainLanguages = new ILanguage[domainLanguageInfos.length];
                    String[] uniqueShortcutNames = new String[domainLanguageInfos.length];
                    for (int i = 0, uniqueShortcutNamesLength = uniqueShortcutNames.length; i < uniqueShortcutNamesLength; i++) {
                        domainLanguages[i] = (ILanguage) net
                            .getArisObject(domainLanguageInfos[i].getOID());

                        String baseShortcutNameForCurrentLanguage = AExplorerHelper
                            .getLocalizedShortcutName(p_sName,
                                domainLanguages[i]);

                        // uniqueShortcutNames[i] is the localized base name in domainLanguages[i]
                        // with the shared appendix; the two arrays are parallel.
                        uniqueShortcutNames[i] = baseShortcutNameForCurrentLanguage
                            + postfix;

                    }

                    // The kind of shortcut follows the target's table ID (30 model, 25 object
                    // definition), not p_iItemKind; each shortcut gets attribute 1 in every domain
                    // language.
                    if (oidTarget.getTableID() == 30) {
                        IModelShortcut modelShortcut = group
                            .createModelShortcut((IModel) net
                                .getArisObject(oidTarget));
                        newShortcut = modelShortcut;
                        for (int i = 0, uniqueShortcutNamesLength = uniqueShortcutNames.length; i < uniqueShortcutNamesLength; i++) {
                            modelShortcut.createAttrTextDef(1,
                                domainLanguages[i], uniqueShortcutNames[i]);
                        }
                        dataBuilder = new AExplorerDataBuilder(m_iDBSessionId,
                            operatingLanguage,
                            3010);
                    }
                    else if (oidTarget.getTableID() == 25) {
                        IObjDefShortcut objDefShortcut = group
                            .createObjDefShortcut((IObjDef) net
                                .getArisObject(oidTarget));
                        newShortcut = objDefShortcut;
                        for (int i = 0, uniqueShortcutNamesLength = uniqueShortcutNames.length; i < uniqueShortcutNamesLength; i++) {
                            objDefShortcut.createAttrTextDef(1,
                                domainLanguages[i], uniqueShortcutNames[i]);
                        }
                        dataBuilder = new AExplorerDataBuilder(m_iDBSessionId,
                            operatingLanguage,
                            3011);
                    }

                    // This assert is checked only when assertions are enabled; a target from any
                    // other table leaves dataBuilder null.
                    assert dataBuilder != null;
                    VItemData vShortcutItemData = dataBuilder
                        .createVItemData(newShortcut, false);
                    saveAndCommit(net);
                    return vShortcutItemData;
                }
                catch (AULObjectNotInNetException objectNotInNetException) {
                    throw AWebExceptionFactory.createServerException(
                        40202,
                        "EXPLORER.ITEM.ParentGroupNotFound.STR",
                        m_iDBSessionId, false);
                }
                catch (AULPermissionException pe) {
                    throw AWebExceptionFactory.createServerException(
                        40003,
                        "PERMISSION.NoCreatePermission.STR", m_iDBSessionId,
                        false);
                }
                catch (AULUniqueNameException un) {
                    throw AWebExceptionFactory.createServerException(
                        40205,
                        "EXPLORER.UNIQUE.NameNotUnique.STR", m_iDBSessionId,
                        false);
                }
            }
        }.run();

        // The returned value is what execute returned, cast when run() finished.
        return newShortcut;
    }


    /**
     * Copies models, object definitions and both kinds of shortcut into the target group and
     * returns item data for the copies; groups cannot be copied, and an empty selection is
     * rejected.
     */
    @Override
    public VExplorerItemData copy(long p_iDBSessionId,
        final VNodeId[] p_NodeIds, final VNodeId p_TargetNodeId)
        throws ServerException, RemoveQuestionException {
        return (VExplorerItemData) new ABLExecuter(p_iDBSessionId, "copy") {
            @Override
            protected Object execute() throws ServerException, AULException,
                RemoveQuestionException {
                try {
                    // An empty selection is rejected with 40212 before any OID is built or any net
                    // is loaded.
                    if (p_NodeIds.length == 0) {
                        throw AWebExceptionFactory.createServerException(
                            40212,
                            "EXPLORER.ITEM.NoModelsToCopy.ZZZ",
                            m_iDBSessionId, false);
                    }
                    // models and object defs are copied separately
                    List<IOID> modelOids = new ArrayList<IOID>();
                    List<IOID> objDefOids = new ArrayList<IOID>();
                    List<IOID> modelShortcutOids = new ArrayList<IOID>();
                    List<IOID> objDefShortcutOids = new ArrayList<IOID>();

                    IArisObject[] copiedModels = new IArisObject[] {};
                    IArisObject[] copiedObjDefs = new IArisObject[] {};

                    IArisObject[] copiedModelShortcuts = new IArisObject[] {};
                    IArisObject[] copiedObjDefShortcuts = new IArisObject[] {};

                    IUserObjectNet objDefShortcutNet = null;
                    IUserObjectNet modelShortcutNet = null;

                    IOID[] oids = new IOID[p_NodeIds.length];

                    // identify models and object defs by their table id
                    for (int i = 0; i < p_NodeIds.length; i++) {
                        // Each node goes into one of four lists by its table ID; the first group
                        // (table 20) or unknown table stops the whole copy, before anything has
                        // been copied.
                        oids[i] = createOID(p_NodeIds[i]);
                        if (oids[i].getTableID() == 30) {
                            modelOids.add(oids[i]);
                        }
                        else if (oids[i].getTableID() == 25) {
                            objDefOids.add(oids[i]);
                        }
                        else if (oids[i].getTableID() == 45) {
                            modelShortcutOids.add(oids[i]);
                        }
                        else if (oids[i].getTableID() == 44) {
                            objDefShortcutOids.add(oids[i]);
                        }
                        else {
                            if (oids[i].getTableID() == 20) {
                                throw AWebExceptionFactory
                                    .createServerException(
                                        40226,
                                        "EXPLORER.ITEM.NoGroupCopy.STR",
                                        m_iDBSessionId, false);
                            }
                            else {
                                throw AWebExceptionFactory
                                    .createServerException(
                                        40211,
                                        "EXPLORER.ITEM.InvalidModelToCopy.ZZZ",
                                        m_iDBSessionId, false);
                            }
                        }
                    }

                    AExplorerDataBuilder dataBuilder = null;
                    // The target OID parameter and the deep flag parameter are built once and
                    // shared by the shortcut use cases below.
                    AUCParamOID targetParam = new AUCParamOID(createOID(p_TargetNodeId));
                    AUCParamInt deepFlagParam = new AUCParamInt(1);

                    if (modelOids.size() > 0) {
                        // Models are copied by the MERGE component's createOccCopy;
                        // handleMergeResult waits for it to finish and maps the source OIDs to the
                        // OIDs of the new copies.
                        IMergeBI mergeBI = IMergeHelper.narrow(getArisComponent("MERGE"));
                        long dbSessionId = p_iDBSessionId;
                        try {
                            VCopyInfo copyInfo = new VCopyInfo(dbSessionId,
                                AConvertor.toVSOIDs(modelOids.toArray(new IOID[modelOids.size()])),
                                p_TargetNodeId.m_OID);
                            IMergeProgressResultBI progressResultBI = mergeBI
                                .createOccCopy(copyInfo);
                            List<IOID> newIds = handleMergeResult(modelOids, progressResultBI);

                            int iUseCaseID = 3012;
                            // From here modelOids holds the new copies; source models missing from
                            // the merge mapping are left out.
                            modelOids = newIds; // copied models for next steps

                            // create the dataBuilder with ILanguage --> default (User)
                            IUserObjectNet newIdNet = loadObjectNet(1, iUseCaseID,
                                new AUCParam[] {
                                    new AUCParamOIDArray(modelOids.toArray(new IOID[modelOids.size()])),
                                    deepFlagParam });
                            ILanguage language = (ILanguage) newIdNet
                                .getArisObject(getLanguage());
                            // dataBuilder is replaced in every branch that runs, so the language
                            // and use case of the last non-empty kind, in the order models,
                            // definitions, model shortcuts, definition shortcuts, are used for the
                            // whole result.
                            dataBuilder = new AExplorerDataBuilder(m_iDBSessionId, language, iUseCaseID);
                            copiedModels = getTargetObjs(modelOids, newIdNet);
                        }
                        catch (WinMergeException e) {
                            // Merge and progress failures both become error 40218, with the
                            // exception's localized message passed in place of a message key.
                            throw AWebExceptionFactory.createServerException(
                                40218, e.getLocalizedMessage(), m_iDBSessionId, false);
                        }
                        catch (AProgressPuller.AProcessException e) {
                            throw AWebExceptionFactory.createServerException(
                                40218, e.getLocalizedMessage(), m_iDBSessionId, false);
                        }
                    }

                    if (objDefOids.size() > 0) {
                        IMergeBI mergeBI = IMergeHelper.narrow(getArisComponent("MERGE"));
                        try {
                            VCopyInfo copyInfo = new VCopyInfo(p_iDBSessionId,
                                AConvertor.toVSOIDs(objDefOids.toArray(new IOID[objDefOids.size()])),
                                p_TargetNodeId.m_OID);
                            // Object definitions use createDefCopy and follow the same steps as
                            // models: wait, map to new OIDs, load those into a net and collect the
                            // copies.
                            IMergeProgressResultBI progressResultBI = mergeBI.createDefCopy(copyInfo);
                            List<IOID> newIds = handleMergeResult(objDefOids, progressResultBI);

                            int iUseCaseID = 3013;
                            objDefOids = newIds; // copied objDefs

                            // create the dataBuilder with ILanguage --> default (User)
                            IUserObjectNet newIdNet = loadObjectNet(1, iUseCaseID,
                                new AUCParam[] {
                                    new AUCParamOIDArray(objDefOids.toArray(new IOID[objDefOids.size()])),
                                    deepFlagParam });
                            ILanguage language = (ILanguage) newIdNet.getArisObject(getLanguage());
                            dataBuilder = new AExplorerDataBuilder(m_iDBSessionId, language, iUseCaseID);
                            copiedObjDefs = getTargetObjs(objDefOids, newIdNet);
                        }
                        catch (WinMergeException e) {
                            throw AWebExceptionFactory.createServerException(
                                40218, e.getLocalizedMessage(), m_iDBSessionId, false);
                        }
                        catch (AProgressPuller.AProcessException e) {
                            throw AWebExceptionFactory.createServerException(
                                40218, e.getLocalizedMessage(), m_iDBSessionId, false);
                        }
                    }

                    if (modelShortcutOids.size() > 0) {
                        // Model shortcuts are copied inside the net loaded here, which also holds
                        // the target group; the copies are saved only at the end of execute.
                        IOID[] oidElements = ABLHelper.copyListToParam(modelShortcutOids);
                        int iUseCaseID = 3014;

                        modelShortcutNet = loadObjectNet(1,
                            iUseCaseID,
                            new AUCParamOIDArray(oidElements),
                            targetParam, getDBLanguageOID(), deepFlagParam);
                        // copy the model shortcuts
                        ILanguage language = (ILanguage) modelShortcutNet
                            .getArisObject(getLanguage());
                        dataBuilder = new AExplorerDataBuilder(m_iDBSessionId, language, iUseCaseID);
                        // A RemoveQuestionException from the copy helper leaves through
                        // runWithPossibleRemoveException.
                        copiedModelShortcuts = copyModelShortcuts(m_iDBSessionId, modelShortcutNet,
                            oidElements, p_TargetNodeId);
                    }

                    if (objDefShortcutOids.size() > 0) {
                        IOID[] oidElements = ABLHelper.copyListToParam(objDefShortcutOids);
                        int iUseCaseID = 3015;
                        AUCParam[] params = { new AUCParamOIDArray(oidElements),
                            targetParam, getDBLanguageOID(), deepFlagParam };
                        // With model shortcuts, this net joins their transaction: a new one would
                        // release it, and both nets are saved and committed together below.
                        objDefShortcutNet = modelShortcutNet != null
                            ? loadObjectNet(iUseCaseID, params)
                            : loadObjectNet(1, iUseCaseID, params);
                        // copy the object definition shortcuts
                        ILanguage language = (ILanguage) objDefShortcutNet
                            .getArisObject(getLanguage());
                        dataBuilder = new AExplorerDataBuilder(m_iDBSessionId, language, iUseCaseID);
                        copiedObjDefShortcuts = copyObjDefShortcuts(m_iDBSessionId, objDefShortcutNet,
                            oidElements, p_TargetNodeId);
                    }

                    // create one array for all copiedObjects
                    int modelCount = copiedModels.length;
                    int objDefCount = copiedObjDefs.length;
                    int modelShortcutCount = copiedModelShortcuts.length;
                    int objDefShortcutCount = copiedObjDefShortcuts.length;

                    // Copies are concatenated in the order models, definitions, model shortcuts,
                    // definition shortcuts; for example counts 2, 1, 0, 3 give a 6-element array
                    // with offsets 0, 2, 3 and 3.
                    IArisObject[] copiedObjects = new IArisObject[modelCount + objDefCount
                        + modelShortcutCount + objDefShortcutCount];
                    System.arraycopy(copiedModels, 0, copiedObjects, 0, modelCount);
                    System.arraycopy(copiedObjDefs, 0, copiedObjects, modelCount, objDefCount);
                    System.arraycopy(copiedModelShortcuts, 0, copiedObjects,
                        modelCount + objDefCount, modelShortcutCount);
                    System.arraycopy(copiedObjDefShortcuts, 0, copiedObjects,
                        modelCount + objDefCount + modelShortcutCount,
                        objDefShortcutCount);

                    // This assert is checked only when assertions are enabled; every node passed
                    // the classification, so at least one branch above has assigned dataBuilder.
                    assert dataBuilder != null;
                    VExplorerItemData vdata = dataBuilder
                        .buildExplorerItemData(copiedObjects, false);

                    // saveObjectNet skips null nets, so only the shortcut nets that were loaded
                    // are saved before the commit; the nets loaded for merged copies are not saved
                    // here.
                    saveObjectNet(modelShortcutNet);
                    saveObjectNet(objDefShortcutNet);
                    commitTransaction();
                    resetTransaction();

                    return vdata;
                }
                catch (AULPermissionException pe) {
                    // Only permission failures are mapped here, to 40003; other AUL exceptions
                    // leave execute to the executer.
                    throw AWebExceptionFactory.createServerException(
                        40003,
                        "PERMISSION.NoCreatePermission.STR", m_iDBSessionId,
                        false);
                }
            }

            // Returns the new OIDs in the same order as nodes; it blocks until pullProgressEx
            // returns, and reads the mapping only after that and after the file transfer has been
            // destroyed.
            private List<IOID> handleMergeResult(List<IOID> nodes,
                IMergeProgressResultBI progressResultBI) throws AProgressPuller.AProcessException {
                AProgressPuller progressPuller = new AProgressPuller(
                    progressResultBI, null);
                progressPuller.pullProgressEx();
                destroyFiletransfer(progressResultBI);

                VSOIDPair[] mapping = progressResultBI.GetMapping();
                Map<IOID, IOID> map = new HashMap<IOID, IOID>();
                convertMapping(mapping, map);

                // Example: nodes [a, b, c] with a mapping {a to a', c to c'} give [a', c'],
                // because b has no entry and is dropped.
                List<IOID> result = new ArrayList<IOID>(nodes.size());
                for (Iterator<IOID> iter = nodes.iterator(); iter.hasNext();) {
                    IOID node = iter.next();
                    IOID targetNode = map.get(node);
                    if (targetNode != null) {
                        result.add(targetNode);
                    }
                }
                return result;
            }

            // Fills map with one entry per pair, turning both sides into IOIDs with the runtime's
            // OID factory; a later pair with the same source replaces the earlier one.
            private void convertMapping(VSOIDPair[] mapping,
                Map<IOID, IOID> map) {
                for (int i = 0; i < mapping.length; i++) {
                    IOID source = AConvertor.toAOID(mapping[i].m_sourceOID,
                        AServerRuntime.theInstance().getOIDFactory());
                    IOID targetOid = AConvertor.toAOID(mapping[i].m_targetOID,
                        AServerRuntime.theInstance().getOIDFactory());
                    map.put(source, targetOid);
                }
            }
        }.runWithPossibleRemoveException();
    }

    /**
     * Returns the objects for ids in the same order; any ID not present in the net makes
     * getArisObject throw, and the exception leaves this method.
     */
    private IArisObject[] getTargetObjs(List<IOID> ids,
        IUserObjectNet newIdNet) throws AULException {
        int i = 0;
        IArisObject[] targetObjs = new IArisObject[ids.size()];
        for (Iterator<IOID> iter = ids.iterator(); iter.hasNext();) {
            IOID oid = iter.next();
            targetObjs[i] = newIdNet.getArisObject(oid);
            i++;
        }
        return targetObjs;
    }

    /**
     * Polls for the merge's file transfer up to 20 times, sleeping 100 ms after each empty answer,
     * so it waits at most about 2 seconds; if none appears, nothing is destroyed.
     */
    private void destroyFiletransfer(IMergeProgressResultBI progressResultBI) {
        IFileTransferBI filetransferBI = null;
        int i = 0;
        do {
            filetransferBI = progressResultBI.GetFileTransfer();
            if (filetransferBI == null) {
                try {
                    // An interrupt ends only the current sleep and is otherwise ignored; since
                    // Thread.sleep clears the interrupt status when it throws, the thread's
                    // interrupted flag is not kept.
                    Thread.sleep(100);
                }
                catch (InterruptedException ignored) {
                }
            }
            i++;
        }
        while ((filetransferBI == null) && (i < 20));
        // Only a file transfer that was actually obtained is destroyed; a null result after the
        // last attempt is left as it is.
        if (filetransferBI != null) {
            filetransferBI.destroy();
        }
    }


    /**
     * Null-tolerant save that lets copy pass shortcut nets that were never loaded.
     */
    static void saveObjectNet(IUserObjectNet net) throws AULException {
        if (net != null) {
            net.save();
        }
    }

    /**
     * Creates, for each model shortcut, a new shortcut in the target group pointing to the same
     * model; copyDataMembers is called on the copy with the original, and copyAttributes on the
     * original with the copy.
     */
    private IArisObject[] copyModelShortcuts(long p_DBSessionID,
        IUserObjectNet modelShortcutNet, IOID[] modelShortcutIDs,
        VNodeId p_targetGroupID) throws ServerException,
        RemoveQuestionException, AULException {
        IModelShortcut[] oldShortcuts = new IModelShortcut[modelShortcutIDs.length];
        IModelShortcut[] shortcutCopies = new IModelShortcut[modelShortcutIDs.length];
        IOID targetGroupOID = ABLHelper.createOID(p_targetGroupID);
        IGroup targetGroup = null;
        try {
            // The target group has to be in the shortcut net; if it is not, the outer catch
            // reports a missing parent group.
            targetGroup = (IGroup) modelShortcutNet
                .getArisObject(targetGroupOID);
            for (int i = 0; i < modelShortcutIDs.length; i++) {
                try {
                    oldShortcuts[i] = (IModelShortcut) modelShortcutNet
                        .getArisObject(modelShortcutIDs[i]);
                    // The new shortcut points to the original's target, which is cast to IModel.
                    shortcutCopies[i] = targetGroup
                        .createModelShortcut((IModel) oldShortcuts[i]
                            .getTarget());
                    shortcutCopies[i].copyDataMembers(oldShortcuts[i]);
                    oldShortcuts[i].copyAttributes(shortcutCopies[i]);

                }
                catch (AULPermissionException pe) {
                    // The inner catches map per-shortcut failures: permission to 40208, a missing
                    // shortcut to 40007 with the exception attached, and any other AUL failure to
                    // a RemoveQuestionException carrying the ID list and the failing index i.
                    throw AWebExceptionFactory.createServerException(
                        40208,
                        "PERMISSION.NoWritePermission.STR", p_DBSessionID,
                        false);
                }
                catch (AULObjectNotInNetException oe) {
                    throw AWebExceptionFactory.createServerException(
                        40007, "NET.ObjectNotFound.STR",
                        p_DBSessionID, oe);
                }
                catch (AULException e) {
                    throw AWebExceptionFactory.createRemoveQuestionException(
                        modelShortcutIDs, i, p_DBSessionID, 40218,
                        "EXPLORER.COPY.CouldNotCopy.STR");
                }
            }
        }
        catch (AULObjectNotInNetException ax) {
            // Only the target group lookup reaches this catch, because lookups inside the loop are
            // caught by the inner handler first.
            throw AWebExceptionFactory.createServerException(
                40202,
                "EXPLORER.ITEM.ParentGroupNotFound.STR", p_DBSessionID,
                false);
        }
        return shortcutCopies;
    }

    /**
     * Works the same way as copyModelShortcuts, for object definition shortcuts whose targets are
     * cast to IObjDef.
     */
    private IArisObject[] copyObjDefShortcuts(long p_DBSessionID,
        IUserObjectNet objDefShortcutNet, IOID[] objDefShortcutIDs,
        VNodeId p_targetGroupID) throws ServerException,
        RemoveQuestionException, AULException {
        IObjDefShortcut[] oldShortcuts = new IObjDefShortcut[objDefShortcutIDs.length];
        IObjDefShortcut[] shortcutCopies = new IObjDefShortcut[objDefShortcutIDs.length];
        IOID targetGroupOID = ABLHelper.createOID(p_targetGroupID);
        IGroup targetGroup = null;
        try {
            targetGroup = (IGroup) objDefShortcutNet
                .getArisObject(targetGroupOID);
            for (int i = 0; i < objDefShortcutIDs.length; i++) {
                try {
                    oldShortcuts[i] = (IObjDefShortcut) objDefShortcutNet
                        .getArisObject(objDefShortcutIDs[i]);
                    shortcutCopies[i] = targetGroup
                        .createObjDefShortcut((IObjDef) oldShortcuts[i]
                            .getTarget());
                    shortcutCopies[i].copyDataMembers(oldShortcuts[i]);
                    oldShortcuts[i].copyAttributes(shortcutCopies[i]);
                }
                catch (AULPermissionException pe) {
                    throw AWebExceptionFactory.createServerException(
                        40208,
                        "PERMISSION.NoWritePermission.STR", p_DBSessionID,
                        false);
                }
                catch (AULObjectNotInNetException lex) {
                    // Unlike the model version, the missing-object error here is created with a
                    // false flag and not with the caught exception.
                    throw AWebExceptionFactory.createServerException(
                        40007, "NET.ObjectNotFound.STR",
                        p_DBSessionID, false);
                }
                catch (AULException e) {
                    throw AWebExceptionFactory.createRemoveQuestionException(
                        objDefShortcutIDs, i, p_DBSessionID, 40218,
                        "EXPLORER.COPY.CouldNotCopy.STR");
                }
            }
        }
        catch (AULObjectNotInNetException ax) {
            throw AWebExceptionFactory.createServerException(
                40202,
                "EXPLORER.ITEM.ParentGroupNotFound.STR", p_DBSessionID,
                false);
        }
        return shortcutCopies;
    }

    /**
     * Moves the given nodes with AExplorerMover and no transaction, passing true where moveModels
     * passes false.
     */
    @Override
    public void move(long p_DBSessionID, VNodeId[] modelIDs,
        VNodeId targetGroupID) throws ServerException, RemoveQuestionException {
        AExplorerMover mover = new AExplorerMover();
        mover.move(p_DBSessionID, modelIDs, targetGroupID, null, true);
    }

    /**
     * Builds a 40205 exception for messageID, then replaces its message with the localized text
     * formatted with the clashing name and the display name of the conflict language.
     */
    static ServerException createNotUniqueException(String messageID,
        String name, AULUniqueNameException uniqueNameException, long dbsession)
        throws ServerException {
        String errorMessage = AWebExceptionFactory.getMessageString(messageID,
            dbsession);
        ServerException exc = AWebExceptionFactory.createServerException(
            40205, messageID, dbsession, false);
        Locale locale = AWebExceptionFactory
            .getLocaleFromDbSession(dbsession);
        // The conflict language is shown in the locale of the database session, so the language
        // name matches the user's interface language.
        exc.m_sErrorMessage = ATextHelper.FormatString(errorMessage, name,
            uniqueNameException
                .getConflictLanguage().getDisplayLanguage(locale));
        return exc;
    }

    /**
     * Rebuilds explorer data for a tree the client already shows, using use case 3021 and a
     * builder with no language.
     */
    @Override
    public VExplorerItemData refresh(final long dbSessionID,
        final VTree rootNode, final VPattern[] dummy, final VPattern pattern)
        throws ServerException {
        return (VExplorerItemData) new ABLExecuter(dbSessionID, "refresh") {

            @Override
            protected Object execute() throws ServerException, AULException {
		AExplorerDataBuilder dataBuilder = new AExplorerDataBuilder(
		    m_iDBSessionId, null,
		    3021);
		HashMap<VNodeId, IArisObject> set = new HashMap<VNodeId, IArisObject>();
		// helpRefresh walks rootNode and fills set with node IDs and the objects it found for
		// them; refreshTree then builds the result from that map and the returned tree.
		VTree newRoot = dataBuilder.helpRefresh(m_iDBSessionId, rootNode,
		    set, 0);
		// When helpRefresh returns no tree, the client gets empty arrays and not null fields.
		if (newRoot == null) {
		    // return an "empty" VExplorerItemData
		    VExplorerItemData vdata = new VExplorerItemData();
		    vdata.m_itemTree = new VTree[0];
		    vdata.m_nameData = new VNameData[0];
		    return vdata;
		}
		else {
		    return dataBuilder.refreshTree(set, newRoot);
		}
            }

        }.run();
    }

    /**
     * Changes the current user's password after checking the old one; the new password arrives in
     * a form that APasswordHelper decrypts, and the old one is checked as passed.
     */
    @Override
    public void changePasswd(long p_DBSessionID, final String p_sOldPasswd,
        final String p_sNewPasswd) throws ServerException {
        new ABLExecuter(p_DBSessionID, "changePasswd") {
            @Override
            protected Object execute() throws ServerException, AULException {
                try {
                    IUserObjectNet uoNet = loadObjectNet(
                        1,
                        3022,
                        getUserOID());
                    IUser user = (IUser) uoNet
                        .getArisObject(getUserObjectManager()
                            .getCurrentUserOID());
                    // The old password is checked before anything is changed; a mismatch surfaces
                    // as an AULLoginException handled below.
                    user
                        .checkPassword(p_sOldPasswd);
                    // The decrypted new password is set and saved in the same executer run as the
                    // check.
                    user.setPassword(APasswordHelper
                        .decryptPassword(p_sNewPasswd));
                    saveAndCommit(uoNet);
                    return null;
                }
                catch (AULObjectNotInNetException objectNotInNetException) {
                    throw AWebExceptionFactory.createServerException(
                        40209,
                        "EXPLORER.ITEM.UserNotFound.STR", m_iDBSessionId,
                        false);
                }
                catch (AULLoginException e) {
                    // Login error 30400 is reported as a wrong old password (40223); any other
                    // login error is converted generically.
                    if (e.getErrorCode() == 30400L) {
                        throw AWebExceptionFactory.createException(
                            40223,
                            "EXPLORER.ITEM.InvalidOldPassword.STR",
                            getWDBSession().getSession(), false);
                    }
                    else {
                        throw AWebExceptionFactory.createException(e,
                            m_iDBSessionId, false);
                    }
                }
            }
        }.run();
    }

    /**
     * Handled fully by AExplorerDelete, including the meaning of mode and the exceptions it may
     * throw.
     */
    @Override
    public void remove(long dbSessionId, VNodeId[] removeNodes, int mode)
        throws ServerException, RemoveQuestionException,
        RemovePermissionException {
        AExplorerDelete.remove(dbSessionId, removeNodes, mode);
    }

    /**
     * Determines the use case for loading child nodes from the view of the
     * first pattern and the mode.
     */
    private int getUseCaseid(VPattern[] asPattern, int mode) {
        // Mode 0 reads only the first pattern's view: views 1, 2 and 3 map to 3027, 3028 and 3021,
        // and any other view gives 0; for example mode 0 with view 2 gives 3028. Mode 0 therefore
        // needs at least one pattern.
        int useCaseID = 0;
        if (mode == 0) {
            if (asPattern[0].m_iView == 1)
                useCaseID = 3027;
            if (asPattern[0].m_iView == 2)
                useCaseID = 3028;
            if (asPattern[0].m_iView == 3)
                useCaseID = 3021;
        }
        // Mode 1 ignores the patterns entirely; any mode other than 0 or 1 returns 0.
        if (mode == 1) {
            useCaseID = 3029;
        }
        return useCaseID;
    }

    /**
     * Returns, for each given node, the chain of groups from its nearest group up to the root; the
     * outer array is parallel to objectOIDs.
     */
    @Override
    public GroupEntry[][] getPathToRoot(final long p_iDBSessionId,
        final VNodeId[] objectOIDs, final boolean p_bConsiderLanguageFallback)
        throws ServerException {
        return (GroupEntry[][]) new ABLExecuter(p_iDBSessionId,
            "getPathToRoot") {
            @Override
            protected Object execute() throws ServerException, AULException {
                IOID[] oids = ABLHelper.createOIDs(objectOIDs);
                // The OIDs are split by table so each kind goes into its own use-case parameter;
                // tables other than these five are not loaded through a parameter, but their nodes
                // still get a result entry.
                ASimpleOIDPartitioner partitioner = new ASimpleOIDPartitioner(
                    oids);
                IOID[] objDefs = EMPTY;
                IOID[] objDefShortcuts = EMPTY;
                IOID[] models = EMPTY;
                IOID[] modelShortcuts = EMPTY;
                IOID[] groups = EMPTY;

                // Only tables that actually hold OIDs are visited; the other kinds keep the EMPTY
                // array.
                for (ITable t : partitioner.getTables()) {
                    switch (t.getID()) {
                        case 25:
                            objDefs = partitioner.getOIDs4Table(t);
                            break;

                        case 44:
                            objDefShortcuts = partitioner.getOIDs4Table(t);
                            break;

                        case 30:
                            models = partitioner.getOIDs4Table(t);
                            break;

                        case 45:
                            modelShortcuts = partitioner.getOIDs4Table(t);
                            break;

                        case 20:
                            groups = partitioner.getOIDs4Table(t);
                            break;
                        default:
                            break;
                    }
                }

                // A single net covering every kind is loaded, and each path is then built from it,
                // so parent groups have to be loaded by the use case as well.
                IUserObjectNet net = loadObjectNet(2,
                    3030,
                    new AUCParamOIDArray(objDefs),
                    new AUCParamOIDArray(objDefShortcuts),
                    new AUCParamOIDArray(models),
                    new AUCParamOIDArray(modelShortcuts),
                    new AUCParamOIDArray(groups));

                // result[i] belongs to oids[i]; an object that has no parent group gets an empty
                // path, not null.
                GroupEntry[][] result = new GroupEntry[oids.length][];
                ILanguage language = (ILanguage) net
                    .getArisObject(getLanguage());

                for (int i = 0; i < result.length; i++) {
                    result[i] = getPathToRoot(oids[i], net, language,
                        p_bConsiderLanguageFallback);
                }

                return result;
            }
        }.run();
    }

    /**
     * Walks parent groups until none is returned; for a model in group C under B under root A the
     * result is [C, B, A], and for group C itself it is also [C, B, A].
     */
    private GroupEntry[] getPathToRoot(final IOID oid, IUserObjectNet net,
        ILanguage language, boolean p_bConsiderLanguageFallback)
        throws AULException {
        IArisObject object = net.getArisObject(oid);
        // Objects without a parent group get an empty path.
        if (!(object instanceof IHasParentGroup)) {
            return new GroupEntry[0];
        }
        List<GroupEntry> result = new ArrayList<GroupEntry>();
        // A group starts its own path with itself, so the path of a group and that of a model
        // directly inside it are the same.
        if (object instanceof IGroup) {
            addGroupEntry(result, (IGroup) object, language,
                p_bConsiderLanguageFallback);
        }
        IGroup parent;
        // Each step moves object to its parent, so the loop ends when getParentGroup returns null.
        do {
            parent = ABLHelper.getParentGroup((IHasParentGroup) object);

            if (parent != null) {
                addGroupEntry(result, parent, language,
                    p_bConsiderLanguageFallback);
                object = parent;
            }
        }
        while (parent != null);

        GroupEntry[] path = new GroupEntry[result.size()];
        result.toArray(path);
        return path;
    }

    /**
     * Adds one entry made of the group's name in language and its node ID; with fallback the name
     * comes from ABLHelper.getName, otherwise strictly from the given language.
     */
    private void addGroupEntry(List<GroupEntry> transferMe, IGroup group,
        ILanguage language, boolean p_bConsiderLanguageFallback)
        throws AULException {
        String name;
        if (p_bConsiderLanguageFallback) {
            name = ABLHelper.getName((IRename) group, language);
        }
        else {
            name = group.getName(language);
        }

        GroupEntry entry = new GroupEntry(name,
            ABLHelper.createNodeId(group.getOID()));
        transferMe.add(entry);
    }

    /**
     * Converts a permission exception into a server exception, reporting a
     * permanent lock by another user where there is one.
     */
    static void handlePermissionException(IArisObject p_item,
        ASession p_session, AULPermissionException message)
        throws AULException, ServerException {
        // The message starts as write permission and becomes delete permission for error code
        // 30102; the error number stays 40208 unless a permanent lock applies.
        String messageString = "PERMISSION.NoWritePermission.STR";
        if (message.getErrorCode() == 30102L) {
            messageString = "PERMISSION.NoDeletePermission.STR";
        }

        int errorNR = 40208;

        // An item permanently locked by another user overrides both: error 40312 with the model
        // message for item kind 10005 and the object definition message for any other kind.
        if (p_item instanceof IHasPermanentLock
            && ((IHasPermanentLock) p_item).isPermanentLockedByOtherUser()) {
            errorNR = 40312;
            int type = p_item.getItemKind();
            String permanentLock = (type == 10005 ? "MODEL.PERMANENT.LOCKED.STR"
                : "OBJDEF.PERMANENT.LOCKED.STR");
            messageString = permanentLock;
        }

        // The method never returns normally; every call ends in this throw, which is why callers
        // do not go on after calling it.
        throw AWebExceptionFactory.createException(errorNR, messageString,
            p_session, false);
    }
}
