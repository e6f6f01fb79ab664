/*
 * Represents one project-structure node that is backed by an object definition. It holds the
 * node's ids, name, scope, status, keywords and sequence number in fields, and mirrors each change
 * into attributes of that definition and of its linked models, then marks the node dirty so
 * writeChangesToRepository touches the definition. Values arrive from a source node in the copying
 * constructor, from loadData reading attributes, or from the set methods; the init methods only
 * fill fields and write nothing. getLinkedEPK, getParentModel and getOcc find the related models
 * and occurrence lazily and cache them until unload, which also forces the next loadData to do a
 * full load. getChildren walks the occurrences of the linked EPK model in sequence order, filters
 * them and builds child nodes, and makeChangesToRepository with the create helpers builds a new
 * definition, its occurrence, its group and its linked models.
 */
package com.quadetro.aris.server.bl.logic.solar.ARISNode;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.solar.AMethodManager;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.sequence.ASequenceHelper;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumTransactionType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.ISolarNode;
import com.quadetro.aris.server.bl.logic.solar.ITransaction;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.SolarNode.ASolarProjectNode;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AARISRepository;
import com.quadetro.aris.server.bl.logic.solar.logic.AConsistencyChecker;
import com.quadetro.aris.server.bl.logic.solar.logic.ADocumentation;
import com.quadetro.aris.server.bl.logic.solar.logic.AHelper;
import com.quadetro.aris.server.bl.logic.solar.logic.AProjectStatusAndKeyWordEntry;
import com.quadetro.aris.server.bl.logic.solar.logic.ASolarDebug;
import com.quadetro.aris.server.bl.logic.solar.logic.ATransaction;
import com.quadetro.aris.server.bl.logic.solar.logic.ProjectType;
import com.quadetro.aris.server.bl.logic.solar.logic.assignments.ATransactionAssignment;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IPermission;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Ordering through compareTo uses the sequence number only, which handleShortcuts relies on when
 * it sorts children. hasFZD is the one abstract method; createChildNode, hasChildEPK,
 * hasFunctionType and isShortcut supply defaults that decide which linked models and children a
 * node gets.
 */
public abstract class AARISProjectNode extends AARISAssignmentNode implements IProjectNode, Comparable {
    /**
     * Children built by the last getChildren call; freeChildren sets it to null, after which
     * hasChildren reports false.
     */
    private Collection m_colChildren;
    /**
     * Cached result of getLinkedEPK, also set directly when createModel_EEPK or
     * createModel_LaneEPK creates a new model; cleared by unload.
     */
    private IModel m_linkedEPK;
    private IModel m_parentModel;
    /**
     * OID of the group holding this node's linked models, taken in loadData from the linked EPK or
     * FZD model's parent group or set by createAndSetGroup; getGroup resolves it in the object
     * net.
     */
    private IOID m_oidGroup;
    private String m_sOriginalName;
    private String m_sLogicalComponent;
    private String m_sMethodConfiguration;
    private String m_sName;
    private String m_sContext;
    boolean m_bScope;
    private IFontStyleSheet m_FontStyleSheet;
    String m_sProjectId;
    private String m_sRepositoryId;
    private String m_sAreaId;
    private String m_sSourceId;
    private String m_sTestSourceID;
    private String m_sSolutionId;
    private String m_sProjectStatusDesc;
    private String m_sProjectStatusKey;
    private ProjectType m_ProjectType;
    /**
     * Starts as the shared empty list, so setKeywords compares against an empty list until
     * keywords are loaded or set.
     */
    private List<String> m_lKeyWordList;
    /**
     * False after construction, so loadData only reads the ids through loadSAPId; unload sets it
     * to true so the next loadData reads every attribute and checks the linked models.
     */
    protected boolean m_bMustLoad;
    private boolean m_bCxnsModeledConsistent;
    /**
     * Lets getLinkedEPK run its search over linked models once even when the search finds nothing;
     * unload resets it.
     */
    private boolean m_bTriedOnceToFindEPC;
    int m_nSequenceNumber;
    /**
     * Position among the kept non-shortcut children, counted from 1 by the parent's
     * handleShortcuts; children kept in shortcut sync mode do not get it set there.
     */
    int m_nReducedSequenceNumber;
    boolean m_bForceSequence;
    
    /**
     * Builds a node for an existing object definition with defaults only; attribute values come
     * later from loadData or the setters.
     */
    public AARISProjectNode(final AState state, final IOID oid) {
        super(state, oid);
        m_colChildren = new ArrayList();
        m_oidGroup = null;
        m_sMethodConfiguration = "";
        m_sName = null;
        m_sContext = null;
        m_sProjectId = null;
        m_sRepositoryId = null;
        m_sAreaId = null;
        m_sSourceId = null;
        m_sTestSourceID = null;
        m_sSolutionId = null;
        m_sProjectStatusDesc = null;
        m_sProjectStatusKey = null;
        m_ProjectType = null;
        m_lKeyWordList = Collections.EMPTY_LIST;
        m_bMustLoad = false;
        m_bCxnsModeledConsistent = true;
        m_bTriedOnceToFindEPC = false;
        m_bForceSequence = false;
    }
    
    /**
     * Builds a node whose values are copied from a source node, using the init methods so nothing
     * is written to the repository at this stage, and ends with createData.
     */
    public AARISProjectNode(final AState state, final IProjectNode projectNode, final ISolarNode parent) throws ASolarException {
        super(state, projectNode, parent);
        m_colChildren = new ArrayList();
        m_oidGroup = null;
        m_sMethodConfiguration = "";
        m_sName = null;
        m_sContext = null;
        m_sProjectId = null;
        m_sRepositoryId = null;
        m_sAreaId = null;
        m_sSourceId = null;
        m_sTestSourceID = null;
        m_sSolutionId = null;
        m_sProjectStatusDesc = null;
        m_sProjectStatusKey = null;
        m_ProjectType = null;
        m_lKeyWordList = Collections.EMPTY_LIST;
        m_bMustLoad = false;
        m_bCxnsModeledConsistent = true;
        m_bTriedOnceToFindEPC = false;
        m_bForceSequence = false;
        // The source node is read after the super constructor has stored it; when it is null every
        // field keeps the defaults set above.
        final IProjectNode projectNode2 = (IProjectNode)getSourceNode();
        if (projectNode2 != null) {
            initLogicalComponent(projectNode2.getComponent());
            initName(projectNode2.getName());
            initProjectId(projectNode2.getProjectId());
            initRepositoryId(projectNode2.getRepositoryId());
            initScope(projectNode2.isScope());
            this.initAreaId(projectNode2.getAreaId());
            // The original name is taken from getName after initName, so it is the source name
            // with CR/LF removed.
            this.initOriginalName(this.getName());
            this.initSourceId(projectNode2.getSourceId());
            this.initSequenceNumber(projectNode2.getSequenceNumber());
            this.initSolutionId(projectNode2.getSolutionId());
            // Context is copied only while the whole repository is being downloaded, and
            // initContext drops it when empty.
            if (state.getOptions().isDownloadingRepository()) {
                this.initContext(state.getContext().getContextAsString());
            }
        }
        // Called last so that createData sees every copied value.
        createData();
    }
    
    /**
     * Turns a null field into an empty string, so the attribute writers and callers never receive
     * null from here.
     */
    public String getSolutionId() {
        return (this.m_sSolutionId == null) ? "" : this.m_sSolutionId;
    }
    
    /**
     * Null is normalized to an empty string before comparing. A null field never matches, so the
     * first call writes even an empty value: with the field null, setSolutionId(null) stores ""
     * and writes it. Any failure from the write or makeDirty is wrapped as ERROR_CANNOTBE carrying
     * the message or an empty string.
     */
    public void setSolutionId(String sSolutionId) throws ASolarException {
        if (sSolutionId == null) {
            sSolutionId = "";
        }
        if (this.m_sSolutionId != null && this.m_sSolutionId.equals(sSolutionId)) {
            return;
        }
        // Assigned before the write because the write reads the value back through getSolutionId.
        this.m_sSolutionId = sSolutionId;
        try {
            AARISRepository.createSolutionId(this.getObjDef(), this.getSolutionId(), this.getState(), this.getObjectNet());
            this.makeDirty();
        }
        catch (Exception x) {
            ASolarDebug.printStackTrace(x);
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
    }
    
    public String getSourceId() {
        return (this.m_sSourceId == null) ? "" : this.m_sSourceId;
    }
    
    /**
     * Same normalize, compare, write and mark-dirty sequence as setSolutionId, applied to the
     * source id attribute.
     */
    public void setSourceId(String sSourceId) throws ASolarException {
        if (sSourceId == null) {
            sSourceId = "";
        }
        if (this.m_sSourceId != null && this.m_sSourceId.equals(sSourceId)) {
            return;
        }
        // Assigned first because createSourceId reads the value back through getSourceId.
        this.m_sSourceId = sSourceId;
        try {
            AARISRepository.createSourceId(this.getObjDef(), this.getSourceId(), this.getState(), this.getObjectNet());
            this.makeDirty();
        }
        catch (Exception x) {
            ASolarDebug.printStackTrace(x);
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
    }
    
    public String getProjectStatusDescription() {
        return (this.m_sProjectStatusDesc == null) ? "" : this.m_sProjectStatusDesc;
    }
    
    /**
     * Same sequence as setSolutionId for the status description; the write reads the new value
     * through getProjectStatusDescription, so the field is set first.
     */
    public void setProjectStatusDescription(String sProjectStatusDesc) throws ASolarException {
        if (sProjectStatusDesc == null) {
            sProjectStatusDesc = "";
        }
        if (this.m_sProjectStatusDesc != null && this.m_sProjectStatusDesc.equals(sProjectStatusDesc)) {
            return;
        }
        this.m_sProjectStatusDesc = sProjectStatusDesc;
        try {
            AARISRepository.createProjectStatusDescription(this.getObjDef(), this.getProjectStatusDescription(), this.getState(), this.getObjectNet());
            this.makeDirty();
        }
        catch (Exception x) {
            ASolarDebug.printStackTrace(x);
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
    }
    
    /**
     * loadData sets the key to an empty string on each full load; a null field is reported as an
     * empty string.
     */
    public String getProjectStatusKey() {
        return (this.m_sProjectStatusKey == null) ? "" : this.m_sProjectStatusKey;
    }
    
    /**
     * Unlike the neighbouring getters this one can return null, for example before loadData has
     * read the test source attribute.
     */
    public String getTestSourceID() {
        return this.m_sTestSourceID;
    }
    
    /**
     * Null becomes the empty list, and equality is decided by
     * AProjectStatusAndKeyWordEntry.equalKeyword rather than List.equals; an equal list returns
     * without writing or marking dirty.
     */
    public void setKeywords(List<String> lKeyWordList) throws ASolarException {
        if (lKeyWordList == null) {
            lKeyWordList = Collections.EMPTY_LIST;
        }
        if (AProjectStatusAndKeyWordEntry.equalKeyword(this.m_lKeyWordList, lKeyWordList)) {
            return;
        }
        this.m_lKeyWordList = lKeyWordList;
        try {
            AARISRepository.createKeyWords(this.getObjDef(), this.getKeywords(), this.getState(), this.getObjectNet());
            this.makeDirty();
        }
        catch (Exception x) {
            ASolarDebug.printStackTrace(x);
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
    }
    
    public List<String> getKeywords() {
        return (this.m_lKeyWordList == null) ? Collections.EMPTY_LIST : this.m_lKeyWordList;
    }
    
    /**
     * Area id handed to the strategy when it decides whether groups, linked models or repository
     * changes are allowed; here it is the plain area id.
     */
    protected String getFastTrackAreaId() {
        return this.getAreaId();
    }
    
    /**
     * After the inherited cleanup the child list is dropped, so hasChildren returns false.
     */
    public void freeChildren() {
        super.freeChildren();
        this.m_colChildren = null;
    }
    
    /**
     * Null and empty contexts are ignored so that initialization never clears a context that is
     * already set.
     */
    void initContext(final String sContext) {
        if (sContext != null && sContext.length() > 0) {
            this.m_sContext = sContext;
        }
    }
    
    /**
     * Unlike initContext, an empty string is accepted and written; only null is ignored. An equal
     * value returns without writing.
     */
    public void setContext(final String sContext) throws ASolarException {
        if (sContext == null) {
            return;
        }
        if (this.m_sContext != null && this.m_sContext.equals(sContext)) {
            return;
        }
        this.m_sContext = sContext;
        try {
            AARISRepository.createContext(this.getObjDef(), this.getContext(), this.getState(), this.getObjectNet());
            this.makeDirty();
        }
        catch (Exception x) {
            ASolarDebug.printStackTrace(x);
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
    }
    
    /**
     * A dirty node touches its object definition before the inherited write; if touch throws
     * AULException it is wrapped as ERROR_CANNOTBE and super.writeChangesToRepository is not
     * reached.
     */
    @Override
    public void writeChangesToRepository() throws ASolarException {
        try {
            if (this.isDirty()) {
                this.getObjDef().touch();
            }
        }
        catch (AULException x) {
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
        super.writeChangesToRepository();
    }
    
    /**
     * Empty body: calling it changes nothing.
     */
    public void deleteWebLinkDocumentation(final String s) {
    }
    
    @Override
    public String getContext() {
        return this.m_sContext;
    }
    
    /**
     * Three cases: a node created in this run returns at once, a node not yet unloaded only reads
     * its ids, and an unloaded node reads every attribute, checks rights and makes sure its group
     * and linked models exist.
     */
    @Override
    public void loadData(final ISolarNode node) throws ASolarException {
        if (this.isCreated()) {
            return;
        }
        // Light load: the project id, area id and name are read by loadSAPId and the inherited
        // load is skipped.
        if (!this.m_bMustLoad) {
            this.loadSAPId();
            return;
        }
        super.loadData(node);
        try {
            // The name is read first because the progress log below uses getName.
            this.initName(this.getTextValue(this.getObjDef(), 1));
            AHelper.doProgressAndLog(2, this.getSapType(), this.getName(), this.getState());
            this.initAreaId(this.getTextValue(this.getObjDef(), 2112));
            this.initLogicalComponent(this.getTextValue(this.getObjDef(), 2104));
            this.initContext(this.getTextValue(this.getObjDef(), 2105));
            this.initProjectStatus(this.getTextValue(this.getObjDef(), 3119));
            // The status key is reset to empty on each full load rather than read from an
            // attribute.
            this.initProjectStatusKey("");
            this.initKeyWordList(this.getTextValue(this.getObjDef(), this.getState().getMethodManager().getAttrKeyWord()));
            this.initProjectType(AARISHelper.getSAPProjectType(this.getLongValue(this.getObjDef(), this.getState().getMethodManager().getAttrProjectType())));
            this.initTestSourceID(this.getTextValue(this.getObjDef(), 3500));
            // The project id is only offered when the attribute text is non-empty, and
            // initProjectId keeps an id already set, so an id copied from a source node wins over
            // the stored one.
            final String textValue = this.getTextValue(this.getObjDef(), 1018);
            if (textValue.length() > 0) {
                this.initProjectId(textValue);
            }
            // The GUID-and-long attribute value is converted by AHelper.guid2SAPGuid before it
            // becomes the repository id.
            this.initRepositoryId(AHelper.guid2SAPGuid(this.getGUIDAndLongDefValue(this.getObjDef(), 740)));
            // Scope follows the active flag of the occurrence in the parent model; without such an
            // occurrence the scope keeps its earlier value.
            if (this.getOcc() != null) {
                this.initScope(this.getOcc().getActive());
            }
            // Rights are checked before any group or model is created below, so a definition or
            // linked model that forbids writes stops the load with ERROR_NO_ACCESS_RIGHTS.
            this.checkAccessRights();
            // Group selection: the linked EPK's parent group when that model exists; otherwise the
            // linked FZD's parent group, creating the missing child model there when the node type
            // wants one; otherwise, outside end-to-end transfers, a new group with its models.
            if (this.getLinkedEPK() != null) {
                this.m_oidGroup = this.getLinkedEPK().getParentGroupID();
            }
            else if (this.hasFZD() && this.getLinkedFZD() != null) {
                this.m_oidGroup = this.getLinkedFZD().getParentGroupID();
                if (this.hasChildEPK()) {
                    this.createChildModel(this.getLinkedFZD().getParentGroup());
                    this.makeDirty();
                }
            }
            else if (!this.getState().getOptions().isEnd2EndUpload() && !this.getState().getOptions().isEnd2EndDownload()) {
                this.createGroupAndLinkedModels();
            }
            // Outside end-to-end upload and download the FZD model is created when the node type
            // needs one and it is missing.
            if (!this.getState().getOptions().isEnd2EndUpload() && !this.getState().getOptions().isEnd2EndDownload()) {
                this.makeSureThatFZDExists();
            }
        }
        catch (ASolarException x) {
            throw x;
        }
        catch (Exception x2) {
            ASolarDebug.printStackTrace(x2);
            final String text = (x2.getMessage() != null) ? x2.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x2, text);
        }
    }
    
    /**
     * Checks the definition, the linked FZD and the linked EPK in that order, so the linked-model
     * lookups may run here. An AULException from these checks becomes a fatal UNHANDLED_ERROR
     * rather than ERROR_CANNOTBE.
     */
    private void checkAccessRights() throws ASolarException {
        try {
            this.checkAccessRight(this.getObjDef());
            this.checkAccessRight(this.getLinkedFZD());
            this.checkAccessRight(this.getLinkedEPK());
        }
        catch (AULException x) {
            throw this.getState().getExceptionFactory().createFatalException(SolarError.UNHANDLED_ERROR, "", x);
        }
    }
    
    /**
     * A null permission passes, so a node lacking an FZD or EPK model is not rejected; a present
     * object that forbids writes raises ERROR_NO_ACCESS_RIGHTS.
     */
    private void checkAccessRight(final IPermission permission) throws AULException, ASolarException {
        if (permission != null && !permission.isWriteAllowed()) {
            final String s = "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_NO_ACCESS_RIGHTS, null, s);
        }
    }
    
    protected void loadSAPId() throws ASolarException {
        try {
            // Loads this definition and the user language into a separate object net through the
            // user object manager, with the node's OID as the single parameter, instead of using
            // getObjDef.
            final AUCParam[] value = { new AUCParamOID(this.getOid()) };
            final IUserObjectNet loadArisObjects = this.getState().getUserObjectManager().loadArisObjects(13209, value, this.getState().getTransaction());
            final IObjDef objDef = (IObjDef)loadArisObjects.getArisObject(this.getOid());
            final ILanguage language = (ILanguage)loadArisObjects.getArisObject(this.getState().getUserObjectManager().getLanguage());
            // Each attribute may be absent in that language; an absent one leaves its field
            // untouched.
            final IAttrTextDef attrTextDef = (IAttrTextDef)objDef.getAttrDef(2112, language);
            final IAttrTextDef attrTextDef2 = (IAttrTextDef)objDef.getAttrDef(1018, language);
            final IAttrTextDef attrTextDef3 = (IAttrTextDef)objDef.getAttrDef(1, language);
            // initProjectId keeps an id already set, so this only fills a missing project id.
            if (attrTextDef2 != null) {
                this.initProjectId(attrTextDef2.getText());
            }
            if (attrTextDef != null) {
                this.initRepositoryId(attrTextDef.getText());
                this.initAreaId(attrTextDef.getText());
            }
            if (attrTextDef3 != null) {
                this.initName(attrTextDef3.getText());
            }
        }
        catch (Exception x) {
            ASolarDebug.printStackTrace(x);
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
    }
    
    private void createGroupAndLinkedModels() throws AULException, ASolarException {
        // Runs only when the strategy allows it for the fast-track area id. The new group is a
        // child of the definition's parent group, named after the node, and becomes the node's
        // group through createAndSetGroup; the child model is made before the FZD.
        if (this.getStrategy().canCreateGroupAndLinkedModels(this.getFastTrackAreaId(), this.getObjectNet())) {
            final IGroup createAndSetGroup = this.createAndSetGroup(this.getObjDef().getParentGroup(), this.getName());
            if (this.hasChildEPK()) {
                this.createChildModel(createAndSetGroup);
            }
            this.createFZD(createAndSetGroup, this.getObjDef());
            this.makeDirty();
        }
    }
    
    @Override
    public Collection getChildren() throws ASolarException {
        ASequenceHelper h = null;
        IObjOcc[] sortedOccs = null;
        // The list is rebuilt on every call; a node without a child EPK or without a linked EPK
        // model ends with an empty result.
        this.m_colChildren.clear();
        try {
            if (this.hasChildEPK() && this.getLinkedEPK() != null) {
                sortedOccs = this.getLinkedEPK().getObjOccs();
                final ICxnOcc[] cxnOccs = this.getLinkedEPK().getCxnOccs();
                // The helper reads the connections and occurrences of the linked model, using the
                // model type's orientation, and supplies both the order and the sequence value of
                // each occurrence.
                h = new ASequenceHelper(cxnOccs, sortedOccs, this.getName(), AMethodManager.getModelOrientation(this.getLinkedEPK().getTypeNum()), this.getState(), this.getProjectId());
                // When the modeled sequence is consistent the occurrences keep the order returned
                // by getObjOccs; otherwise the helper's sorted order is used.
                if (!h.isSequenceConsistent()) {
                    sortedOccs = h.getSortedOccs();
                }
                // Collects the occurrences the consistency checker marks as ignorable, so they are
                // logged together after the loop.
                final Collection collection = new ArrayList();
                for (int i = 0; i < sortedOccs.length; ++i) {
                    // In non-sync mode with shortcut support, each shortcut occurrence records
                    // this project id as a shortcut parent, even though canIgnoreOcc then skips
                    // that occurrence.
                    if (this.getState().supportsShortcuts() && !this.getState().isSynchShortcuts() && this.getState().getMethodManager().isShortcutSymbol(sortedOccs[i].getSymbolNum())) {
                        this.getState().setShortcutParentIds(this.getProjectId());
                    }
                    if (!this.canIgnoreOcc(sortedOccs[i], collection, sortedOccs)) {
                        final IObjDef objDef = (IObjDef)sortedOccs[i].getDefinition();
                        // The checker's verdict: 1 creates a child node; 0 means the definition
                        // cannot be synchronized and, unless a consistency check is running, the
                        // whole call fails with ERROR_INCONSISTENT_CHILDREN; any other value skips
                        // the occurrence.
                        final int defSynchronizable = AConsistencyChecker.isDefSynchronizable(objDef, sortedOccs, this.getState(), this.getObjectNet(), this.getSapType());
                        if (defSynchronizable == 1) {
                            try {
                                final AARISProjectNode child = this.createChildNode(objDef.getOID(), sortedOccs[i]);
                                if (child != null) {
                                    // The child's sequence number comes from the helper, so
                                    // handleShortcuts later sorts children in modeled order.
                                    child.initSequenceNumber(h.getSequence(sortedOccs[i]));
                                    this.m_colChildren.add(child);
                                }
                                continue;
                            }
                            catch (ASolarException x) {
                                // A child belonging to another project is logged at level 2 and
                                // skipped; any other error aborts the walk.
                                if (x.getSolarError() != SolarError.ERROR_WRONG_PROJECT) {
                                    throw x;
                                }
                                this.getState().getLogfile().addMessage(x.getMessage(), 2);
                            }
                        }
                        else {
                            if (defSynchronizable != 0 || this.getState().getOptions().isConsistencyCheck()) {
                                continue;
                            }
                            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_INCONSISTENT_CHILDREN, null, "");
                        }
                    }
                }
                AConsistencyChecker.doLogIgnorableOccs(this.getState(), collection);
                collection.clear();
            }
        }
        catch (AULException x2) {
            ASolarDebug.printStackTrace(x2);
            final String text = (x2.getMessage() != null) ? x2.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x2, text);
        }
        // Clears the inherited object net reference once the walk is done.
        this.m_UserObjectNet = null;
        // handleShortcuts returns a new list, which replaces the raw one and is what callers
        // receive.
        this.m_colChildren = this.handleShortcuts();
        return this.m_colChildren;
    }
    
    // Keeps either only the shortcut children or only the regular ones, depending on the shortcut sync mode.
    private Collection handleShortcuts() {
        // Children are sorted by sequence number first. Example in non-sync mode: children
        // numbered 30, 10 and 20, where 20 is a shortcut, sort to 10, 20, 30; 10 gets reduced
        // number 1, 20 is dropped and 30 gets 2.
        final Collection collection = new ArrayList();
        Collections.sort((List<Comparable>)this.m_colChildren);
        int m_nReducedSequenceNumber = 1;
        for (final AARISProjectNode aarisProjectNode : (Collection<AARISProjectNode>)this.m_colChildren) {
            if (this.getState().isSynchShortcuts() && aarisProjectNode.isShortcut()) {
                collection.add(aarisProjectNode);
            }
            else {
                if (this.getState().isSynchShortcuts() || aarisProjectNode.isShortcut()) {
                    continue;
                }
                aarisProjectNode.m_nReducedSequenceNumber = m_nReducedSequenceNumber++;
                collection.add(aarisProjectNode);
            }
        }
        // When a node with a child EPK keeps no regular child, its project id is registered
        // through addCanCreateCxnParents.
        if (!this.getState().isSynchShortcuts() && this.hasChildEPK() && collection.size() == 0) {
            this.getState().addCanCreateCxnParents(this.getProjectId());
        }
        return collection;
    }
    
    private boolean canIgnoreOcc(final IObjOcc objOcc, final Collection collection, final IObjOcc[] array) throws AULException, ASolarException {
        // Returns true for occurrences getChildren must skip. The checker's test runs first and
        // may add the occurrence to the collection for later logging. In sync mode only shortcuts
        // that are unique among the array's occurrences survive; outside sync mode every shortcut
        // is skipped.
        if (AConsistencyChecker.isOccIgnorable(objOcc, this.getState(), collection)) {
            return true;
        }
        if (this.getState().isSynchShortcuts()) {
            if (!this.getState().getMethodManager().isShortcutSymbol(objOcc.getSymbolNum())) {
                return true;
            }
            if (!AConsistencyChecker.isShortcutUnique(array, objOcc, this.getState())) {
                return true;
            }
        }
        else if (this.getState().getMethodManager().isShortcutSymbol(objOcc.getSymbolNum())) {
            return true;
        }
        return false;
    }
    
    public void initSequenceNumber(final int nSequenceNumber) {
        // Sets the field without touching occurrences or the dirty flag; setSequenceNumber is the
        // variant that writes through.
        this.m_nSequenceNumber = nSequenceNumber;
    }
    
    public int getSequenceNumber() {
        return this.m_nSequenceNumber;
    }
    
    public int getReducedSequenceNumber() {
        return this.m_nReducedSequenceNumber;
    }
    
    public boolean hasChildren() {
        // False both when the last getChildren kept nothing and after freeChildren.
        return this.m_colChildren != null && !this.m_colChildren.isEmpty();
    }
    
    AARISProjectNode createChildNode(final IOID ioid, final IObjOcc objOcc) throws ASolarException, AULException {
        // The default yields no child; getChildren skips null results, so with this body no
        // children are built.
        return null;
    }
    
    IModel getLinkedEPK() throws AULException, ASolarException {
        // The search runs once until unload. A first pass rejects duplicate types among candidate
        // models, a second pass picks the model; each rule violation is logged by name and raised
        // as ERROR_INCONSISTENT_CHILDREN.
        if (this.m_linkedEPK == null && !this.m_bTriedOnceToFindEPC) {
            this.m_bTriedOnceToFindEPC = true;
            if (this.getObjectNet() != null && this.getObjDef() != null) {
                final IModel[] linkedModels = this.getObjDef().getLinkedModels();
                // each linked structure model type may occur only once
                final HashMap hashMap = new HashMap(linkedModels.length);
                // Only models that are linked structure models and pass isSapModelType count; type
                // numbers are keyed as strings, so two candidates of type 5 fail here while types
                // 5 and 6 pass.
                for (int i = 0; i < linkedModels.length; ++i) {
                    this.getState().getMethodManager();
                    if (AMethodManager.isLinkedStructureModel(linkedModels[i].getTypeNum()) && this.isSapModelType(linkedModels[i])) {
                        if (hashMap.containsKey(String.valueOf(linkedModels[i].getTypeNum()))) {
                            hashMap.clear();
                            AHelper.logErrorMessageWithName("SOLAR_0031.ID_LOG_ERROR_WRONG_MODELTYPE_NUM.ERR", this, this.getState());
                            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_INCONSISTENT_CHILDREN, null, "");
                        }
                        hashMap.put(String.valueOf(linkedModels[i].getTypeNum()), null);
                    }
                }
                hashMap.clear();
                // A candidate without id text is adopted when its attribute 852 is non-zero and
                // equals the definition's attribute 673, and then gets this project id written
                // onto it; the loop goes on, so a later match replaces it. A candidate with id
                // text must carry this project id and matching 852 and 673 values, and then ends
                // the search.
                for (final IModel model : linkedModels) {
                    this.getState().getMethodManager();
                    if (AMethodManager.isLinkedStructureModel(model.getTypeNum()) && this.isSapModelType(model)) {
                        final String textValue = this.getTextValue(model, 1018);
                        if (textValue.length() == 0) {
                            final IAttrLongDef attrLongDef = (IAttrLongDef)model.getAttrDef(852, AARISHelper.getLanguage(this.getObjectNet(), this.getState(), 852));
                            final IAttrLongDef attrLongDef2 = (IAttrLongDef)this.getObjDef().getAttrDef(673, AARISHelper.getLanguage(this.getObjectNet(), this.getState(), 673));
                            // A missing value on either side, or a zero on the model, skips this
                            // candidate instead of failing.
                            if (attrLongDef == null || attrLongDef.getInt() == 0 || attrLongDef2 == null) {
                                continue;
                            }
                            if (attrLongDef2.getInt() != attrLongDef.getInt()) {
                                AHelper.logErrorMessageWithName("SOLAR_0030.ID_LOG_ERROR_WRONG_MODELTYPE.ERR", this, this.getState());
                                throw this.getState().getExceptionFactory().createException(SolarError.ERROR_INCONSISTENT_CHILDREN, null, "");
                            }
                            this.m_linkedEPK = model;
                            AARISRepository.createSAP_ID(this.m_linkedEPK, this.getProjectId(), this.getState(), this.getObjectNet());
                            this.makeDirty();
                        }
                        else {
                            if (!textValue.equals(this.getProjectId())) {
                                AHelper.logErrorMessageWithName("SOLAR_0032.ID_LOG_ERROR_WRONG_MODELID.ERR", this, this.getState());
                                throw this.getState().getExceptionFactory().createException(SolarError.ERROR_INCONSISTENT_CHILDREN, null, "");
                            }
                            final IAttrLongDef attrLongDef3 = (IAttrLongDef)model.getAttrDef(852, AARISHelper.getLanguage(this.getObjectNet(), this.getState(), 852));
                            final IAttrLongDef attrLongDef4 = (IAttrLongDef)this.getObjDef().getAttrDef(673, AARISHelper.getLanguage(this.getObjectNet(), this.getState(), 673));
                            if (attrLongDef3 != null && attrLongDef4 != null && attrLongDef4.getInt() == attrLongDef3.getInt()) {
                                this.m_linkedEPK = model;
                                break;
                            }
                            AHelper.logErrorMessageWithName("SOLAR_0030.ID_LOG_ERROR_WRONG_MODELTYPE.ERR", this, this.getState());
                            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_INCONSISTENT_CHILDREN, null, "");
                        }
                    }
                }
            }
        }
        return this.m_linkedEPK;
    }
    
    private boolean isSapModelType(final IModel model) throws AULException, ASolarException {
        // True only when attribute 852 exists and holds one of eight fixed values; a model without
        // the attribute is never a candidate.
        final IAttrLongDef attrLongDef = (IAttrLongDef)model.getAttrDef(852, AARISHelper.getLanguage(this.getObjectNet(), this.getState(), 852));
        if (attrLongDef != null) {
            return attrLongDef.getInt() == 1267 || attrLongDef.getInt() == 293 || attrLongDef.getInt() == 242 || attrLongDef.getInt() == 1325 || attrLongDef.getInt() == 1268 || attrLongDef.getInt() == 1401 || attrLongDef.getInt() == 1402 || attrLongDef.getInt() == 575;
        }
        return false;
    }
    
    private void setLinkedEPK(final IModel m_linkedEPK) {
        // Stores the model without touching the one-time search flag.
        this.m_linkedEPK = m_linkedEPK;
    }
    
    private IModel getParentModel() throws AULException, ASolarException {
        // Lazy scan over all occurrences of the definition, taking the model of each one that is a
        // linked structure model with non-empty id text, not ignorable and not a shortcut; with
        // several matches the last is kept. A null result is not remembered, so the scan repeats
        // on the next call.
        if (this.m_parentModel == null) {
            final IObjOcc[] objOccs = this.getObjDef().getObjOccs();
            for (int i = 0; i < objOccs.length; ++i) {
                final IModel modelSafe = AARISHelper.getModelSafe(objOccs[i]);
                if (modelSafe != null) {
                    this.getState().getMethodManager();
                    if (AMethodManager.isLinkedStructureModel(modelSafe.getTypeNum()) && this.getTextValue(modelSafe, 1018).length() > 0 && !AConsistencyChecker.isOccIgnorable(objOccs[i], this.getState()) && !this.getState().getMethodManager().isShortcutSymbol(objOccs[i].getSymbolNum())) {
                        this.m_parentModel = modelSafe;
                    }
                }
            }
        }
        return this.m_parentModel;
    }
    
    IObjOcc getOcc() throws AULException, ASolarException {
        // Returns the first non-ignorable, non-shortcut occurrence that lies in the parent model,
        // or null when there is no parent model or no such occurrence.
        if (this.getParentModel() != null) {
            final IObjOcc[] objOccs = this.getObjDef().getObjOccs();
            for (int i = 0; i < objOccs.length; ++i) {
                if (AARISHelper.getModelSafe(objOccs[i]) != null && AARISHelper.getModelSafe(objOccs[i]).equals(this.getParentModel()) && !AConsistencyChecker.isOccIgnorable(objOccs[i], this.getState()) && !this.getState().getMethodManager().isShortcutSymbol(objOccs[i].getSymbolNum())) {
                    return objOccs[i];
                }
            }
        }
        return null;
    }
    
    public void setParentModel(final IModel parentModel) {
        this.m_parentModel = parentModel;
    }
    
    public boolean isValid() {
        // Returns false here.
        return false;
    }
    
    public ISolarNode getProjectNode(final IGUID iguid) {
        return null;
    }
    
    public String getProjectId() {
        // May be null until an id arrives from a source node, loadData, loadSAPId or setProjectId.
        return this.m_sProjectId;
    }
    
    public boolean isScope() {
        return this.m_bScope;
    }
    
    public void setScope(final boolean bScope) throws ASolarException {
        // The node is marked dirty before occurrences are updated, so a failure part way still
        // leaves it dirty. Each non-shortcut occurrence of the definition gets the active flag;
        // shortcut occurrences keep theirs.
        this.m_bScope = bScope;
        this.makeDirty();
        try {
            final IObjOcc[] objOccs = this.getObjDef().getObjOccs();
            for (int i = 0; i < objOccs.length; ++i) {
                if (!this.getState().getMethodManager().isShortcutSymbol(objOccs[i].getSymbolNum())) {
                    objOccs[i].setActive(this.isScope());
                }
            }
        }
        catch (AULException x) {
            ASolarDebug.printStackTrace(x);
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
    }
    
    public String getMethodConfiguration() {
        return this.m_sMethodConfiguration;
    }
    
    public String getOriginalName() {
        return this.m_sOriginalName;
    }
    
    public String getComponent() {
        return this.m_sLogicalComponent;
    }
    
    public void addNode(final IProjectNode projectNode) throws ASolarException {
    }
    
    public void removeNode(final IProjectNode projectNode) throws ASolarException {
        // Acts on this node, not on the argument. With the out-of-scope option the node is kept
        // and set out of scope; otherwise its occurrence in the parent model is deleted and the
        // removal logged. Slaves are deleted afterwards when the transfer options ask for it.
        try {
            if (this.getState().getTransferOptions().isOutscopeDeleted()) {
                this.setScope(false);
            }
            else {
                this.getOcc().delete();
                AHelper.doProgressAndLog(3, this.getSapType(), this.getName(), this.getState());
            }
            if (this.getState().getTransferOptions().isDeleteSlave()) {
                AARISRepository.deleteSlaves(this, this.getState());
            }
            this.makeDirty();
        }
        catch (ASolarException x) {
            throw x;
        }
        catch (Exception x2) {
            ASolarDebug.printStackTrace(x2);
            final String text = (x2.getMessage() != null) ? x2.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x2, text);
        }
    }
    
    private boolean makeSureThatFZDExists() throws AULException, ASolarException {
        // Returns true when the node type uses an FZD and no consistency check runs, creating the
        // model in the node's group if missing; returns false otherwise without creating anything.
        if (this.hasFZD() && !this.getState().getOptions().isConsistencyCheck()) {
            if (this.getLinkedFZD() == null) {
                this.createFZD(this.getGroup(), this.getObjDef());
                this.makeDirty();
            }
            return true;
        }
        return false;
    }
    
    public void addTransaction(final ITransaction transaction) throws ASolarException {
        // Delegates to ATransactionAssignment on this definition, keyed by the project id; the
        // cast means only ATransaction instances work, and any failure, including a failed cast,
        // becomes ERROR_CANNOTBE.
        try {
            new ATransactionAssignment(this.getState(), this.getObjDef(), Collections.EMPTY_LIST).addTransactionParent((ATransaction)transaction, this.getProjectId());
        }
        catch (Exception x) {
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, x.getMessage());
        }
    }
    
    public void removeTransaction(final ITransaction transaction) throws ASolarException {
        try {
            new ATransactionAssignment(this.getState(), this.getObjDef(), Collections.EMPTY_LIST).deleteTransactionParent((ATransaction)transaction, this.getProjectId());
        }
        catch (Exception x) {
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, x.getMessage());
        }
    }
    
    public void changeTransaction(final ITransaction transaction) throws ASolarException {
        // Unchecked exception: callers have to use the assignment class named in the message.
        throw new UnsupportedOperationException("Use ATransactionAssignment::update instead");
    }
    
    public void addDocumentation(final ADocumentation documentation) throws ASolarException {
        throw new UnsupportedOperationException("Use ADocumentationAssignment::update instead");
    }
    
    public void changeDocumentation(final ADocumentation documentation) throws ASolarException {
        throw new UnsupportedOperationException("Use ADocumentationAssignment::update instead");
    }
    
    public void removeDocumentation(final ADocumentation documentation) throws ASolarException {
        throw new UnsupportedOperationException("Use ADocumentationAssignment::update instead");
    }
    
    public Collection getWebLinkDocumentation() throws ASolarException {
        // Returns either an empty collection or one entry titled with a localized resource string,
        // whose URL and GUID both come from the web link model.
        final Collection collection = new ArrayList();
        final String webLinkURL = this.getWebLinkURL();
        if (webLinkURL != null) {
            final ADocumentation documentation = new ADocumentation(AHelper.getResourceString("ID_WEBGLINK_MODEL_NAME.DBI", this.getState().getLocaleGUI()), webLinkURL);
            try {
                documentation.setWebLinkGuid(this.getWebLinkModel().getGUID().toString());
            }
            catch (AULException x) {
                throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, x.getMessage());
            }
            collection.add(documentation);
        }
        return collection;
    }
    
    @Override
    protected void makeChangesToRepository(final AState state) throws AULException, ASolarException {
        // Creation path for a new node. The strategy gate is read before anything is created; the
        // definition is made in the parent group and becomes this node's definition, then placed
        // in the parent's linked model and stamped with the origin. Group, FZD and child model
        // follow only when both strategy checks pass, with the FZD made before the child model.
        final boolean canMakeChangesToRepository = this.getStrategy().canMakeChangesToRepository(this.getFastTrackAreaId(), this.getObjectNet());
        final IGroup parentGroup = this.getParentGroup();
        final IObjDef createOT_FUNC = this.createOT_FUNC(parentGroup, this.getName());
        this.createOccInParentModel(createOT_FUNC);
        AARISRepository.createOrigin(this.getObjDef(), this.getState().getProject(), this.getState(), this.getObjectNet());
        if (canMakeChangesToRepository && this.getStrategy().canCreateGroupAndLinkedModels(this.getSapType())) {
            final IGroup andSetGroup = this.createAndSetGroup(parentGroup, this.getName());
            this.createFZD(andSetGroup, createOT_FUNC);
            if (this.hasChildEPK()) {
                this.createChildModel(andSetGroup);
            }
        }
    }
    
    String getIdOfParent(final IModel model) throws AULException, ASolarException {
        final IAttrTextDef attrTextDef = null;
        try {
            // Returns an empty string while downloading or when the model lacks the attribute; an
            // attribute that is present but empty raises ERROR_INCONSISTENT_CHILDREN.
            if (this.getState().isDownloading()) {
                return "";
            }
            final IAttrTextDef attrTextDef2 = (IAttrTextDef)AARISHelper.getAttrDef(model, 1018, this.getState(), this.getObjectNet());
            final String text = attrTextDef2.getText();
            if (text == null || text.length() == 0) {
                throw this.getState().getExceptionFactory().createException(SolarError.ERROR_INCONSISTENT_CHILDREN, null, "");
            }
            return text;
        }
        catch (AARISHelper.ANoSuchAttributeException ex) {
            return "";
        }
    }
    
    boolean hasChildEPK() {
        return true;
    }
    
    void createFZD(final IGroup group, final IObjDef objDef) throws AULException, ASolarException {
        // Only for node types with an FZD and strategies that support it. After the model is found
        // or created, the definition's occurrence in it gets the symbol chosen by the strategy; an
        // AException there is printed and the model is still kept.
        if (this.hasFZD() && this.getStrategy().supportsFZD()) {
            final IModel modelFZD = this.createModel_FZD(group, this.getName(), objDef);
            try {
                AARISHelper.getObcjOcc(modelFZD, objDef, this.getState()).setSymbolNum(this.getStrategy().getSymbolTypeForSapType(this.getSapType(), this.getState().getMethodManager().getModelForFAD(), this.getState()));
            }
            catch (AException x) {
                x.printStackTrace();
            }
        }
    }
    
    IModel createChildModel(final IGroup group) throws AULException, ASolarException {
        // Delegates to createModel_EEPK with the node's name and definition.
        return this.createModel_EEPK(group, this.getName(), this.getObjDef());
    }
    
    IModel createModel_LaneEPK(final IGroup group, final String s, final IObjDef objDef) throws AULException, ASolarException {
        // Reuses an existing fast-track model in the group. Otherwise creates one from type 0,
        // passed through getLinkedModelTypeNum, with the boolean false where createModel_EEPK
        // passes true, and makes it the linked EPK.
        final IModel alreadyExistingModel = this.getStrategy().getAlreadyExistingModel(group, AMethodManager.getFastTrackModelType());
        if (alreadyExistingModel != null) {
            return alreadyExistingModel;
        }
        this.setLinkedEPK(this.createModel(group, 0, s, objDef, false));
        return this.getLinkedEPK();
    }
    
    IObjOcc createOccInParentModel(final IObjDef objDef) throws AULException, ASolarException {
        // The parent must be an AARISProjectNode with a linked EPK, otherwise WRONG_PARENT_TYPE is
        // raised. The model is looked up by GUID among this node's object-net items of kind 10005;
        // the result is null when the net does not hold it.
        final AARISProjectNode aarisProjectNode = (AARISProjectNode)this.getParent();
        if (aarisProjectNode.getLinkedEPK() != null) {
            final IArisObject[] arisItemKind = this.getObjectNet().getArisItemKind(10005);
            for (int i = 0; i < arisItemKind.length; ++i) {
                final IModel model = (IModel)arisItemKind[i];
                if (model.getGUID().equals(aarisProjectNode.getLinkedEPK().getGUID())) {
                    return this.createObjOccInModel(this.getStrategy().getSymbolTypeForSapType(this.getSapType(), model.getTypeNum(), AHelper.getSymbolBySapType(this.getSapType(), this.getState(), model.getTypeNum()), this.getState()), model, objDef);
                }
            }
            return null;
        }
        throw this.getState().getExceptionFactory().createException(SolarError.WRONG_PARENT_TYPE, null, "");
    }
    
    IObjOcc createObjOccInModel(final int n, final IModel model, final IObjDef objDef) throws AULException, ASolarException {
        // The strategy may pick another definition for the occurrence. The occurrence gets the
        // symbol size, the node's scope as active flag and its sequence number, the model gets
        // flag bit 32 set, and an attribute occurrence for attribute 1 is placed with the default
        // font style.
        final IObjDef objDefForOcc = this.getStrategy().getObjDefForOcc(objDef, this.getSourceNode(), this.getFastTrackAreaId(), this.getState());
        final IObjOcc allowedObjectOcc = this.getStrategy().createObjOccInParentModel(this.getMethodConformSymbolNum(n, model, objDefForOcc), model, objDefForOcc);
        allowedObjectOcc.setSize(this.getState().getUserObjectManager().getCurrentMethodInstance().getISymbolMethod().getSymbolSize(n));
        allowedObjectOcc.setActive(this.isScope());
        allowedObjectOcc.setSequenceNumber(this.getSequenceNumber());
        model.setFlags(AFlagHelper.setFlag(model.getFlags(), 32));
        allowedObjectOcc.createAttrOcc(1, (short)5, this.getDefaultFontStyle()).setAlignment((short)1);
        return allowedObjectOcc;
    }
    
    // Falls back to the model's default activity symbol if the requested one is not allowed by the method.
    private int getMethodConformSymbolNum(final int n, final IModel model, final IObjDef objDef) throws AULException, ASolarException {
        // Example: if the method allows only symbols 7 and 9 for this model and object type and n
        // is 4, the result is the default activity symbol when that is 7 or 9, with a warning
        // naming both symbols; otherwise ERROR_INCOMPATIBLE_SYMBOL_FOR_EXISTING_MODEL is thrown.
        final List allowedSymbolsToModelAndObj = this.getState().getUserObjectManager().getCurrentMethodInstance().getIModelMethod().getAllowedSymbolsToModelAndObj(model.getTypeNum(), objDef.getTypeNum());
        if (allowedSymbolsToModelAndObj.contains(n)) {
            return n;
        }
        int n2 = -1;
        if (allowedSymbolsToModelAndObj.contains(this.getState().getMethodManager().getDefaultSymbolForActivity(model.getTypeNum()))) {
            final int defaultSymbolForActivity = this.getState().getMethodManager().getDefaultSymbolForActivity(model.getTypeNum());
            final String[] array = { null, null };
            array[0] = this.getState().getUserObjectManager().getCurrentMethodInstance().getISymbolMethod().getSymbolName(n);
            array[1] = this.getState().getUserObjectManager().getCurrentMethodInstance().getISymbolMethod().getSymbolName(defaultSymbolForActivity);
            AHelper.logMessageWithNames("ID_LOG_WARNING_INCOMPATIBLE_METHOD_SYMBOL_ACTIVITY.WRG", array, this.getState());
            n2 = defaultSymbolForActivity;
        }
        else {
            AHelper.logErrorMessage("SOLAR_0027.ID_LOG_ERROR_INCOMPATIBLE_METHOD_SYMBOL_ACTIVITY.ERR", this.getState());
            final String s = "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_INCOMPATIBLE_SYMBOL_FOR_EXISTING_MODEL, null, s);
        }
        return n2;
    }
    
    IObjDef createObjDef(final int n, final IGroup group, final String s) throws AULException, ASolarException {
        // All ids and the node type go to the strategy, which creates the definition in the group.
        return this.getStrategy().createObjDef(n, group, s, this.getAreaId(), this.getFastTrackAreaId(), this.getRepositoryId(), this.getSapType(), this.getState());
    }
    
    void createName(final IAttrDefObject attrDefObject, final String s) throws AULException, ASolarException {
        AARISRepository.createName(attrDefObject, s, this.getState(), this.getObjectNet());
    }
    
    protected void createLogicalComponent(final IAttrDefObject attrDefObject) throws AULException, ASolarException {
        AARISRepository.createLogicalComponent(attrDefObject, this.getComponent(), this.getState(), this.getObjectNet());
    }
    
    protected void createOriginalName(final IAttrDefObject attrDefObject) throws AULException, ASolarException {
        AARISRepository.createOriginalName(attrDefObject, this.getOriginalName(), this.getState(), this.getObjectNet());
    }
    
    protected void createSolutionNameAttr(final IAttrDefObject attrDefObject) throws AULException, ASolarException {
        AARISRepository.createSolutionNameAttr(attrDefObject, this.getSolutionName(), this.getState(), this.getObjectNet());
    }
    
    IObjDef createOT_FUNC(final IGroup group, final String name) throws AULException, ASolarException {
        // The new definition immediately becomes this node's definition and OID, because the
        // source id and solution id writes below go through getObjDef and must reach the new
        // definition. The symbol is set only when getContainedInModelTypeNum returns non-zero,
        // which fast-track mode never does.
        final IObjDef objDef = this.createObjDef(this.getState().getMethodManager().getObjTypeForActivity(), group, name);
        this.setObjDef(objDef);
        this.setOid(objDef.getOID());
        this.getStrategy().createFunctionAttributes(this.getSapType(), objDef, this.getAreaId(), this.getRepositoryId(), this.getState());
        if (this.hasFunctionType()) {
            AARISRepository.createSAPFktType(objDef, this.getSapType(), this.getState(), this.getObjectNet());
        }
        AARISRepository.createSAP_ID(objDef, this.getProjectId(), this.getState(), this.getObjectNet());
        this.createOriginalName(objDef);
        this.createLogicalComponent(objDef);
        this.createSolutionNameAttr(objDef);
        AARISRepository.createEnterpriseAreaNameAttr(objDef, this.getEnterpriseAreaName(), this.getState(), this.getObjectNet());
        AARISRepository.createContext(objDef, this.getContext(), this.getState(), this.getObjectNet());
        AARISRepository.createProjectStatusDescription(objDef, this.getProjectStatusDescription(), this.getState(), this.getObjectNet());
        AARISRepository.createKeyWords(objDef, this.getKeywords(), this.getState(), this.getObjectNet());
        AARISRepository.createSourceId(this.getObjDef(), this.getSourceId(), this.getState(), this.getObjectNet());
        AARISRepository.createSolutionId(this.getObjDef(), this.getSolutionId(), this.getState(), this.getObjectNet());
        final int containedInModelTypeNum = this.getContainedInModelTypeNum();
        if (containedInModelTypeNum != 0) {
            objDef.setSymbolNum(this.getStrategy().getSymbolTypeForSapType(this.getSapType(), containedInModelTypeNum, AHelper.getSymbolBySapType(this.getSapType(), this.getState(), containedInModelTypeNum), this.getState()));
        }
        return objDef;
    }
    
    protected boolean hasFunctionType() {
        return true;
    }
    
    public void setMethodConfiguration(final String sMethodConfiguration) throws ASolarException {
        // Null is ignored; unlike the other setters an equal value is written again and marks the
        // node dirty.
        if (sMethodConfiguration == null) {
            return;
        }
        this.m_sMethodConfiguration = sMethodConfiguration;
        try {
            AARISRepository.createMethodConfiguration(this.getObjDef(), this.m_sMethodConfiguration, this.getState(), this.getObjectNet());
            this.makeDirty();
        }
        catch (Exception x) {
            ASolarDebug.printStackTrace(x);
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
    }
    
    public void setComponent(final String sLogicalComponent) throws ASolarException {
        // Null is ignored and an empty string is written, unlike setSolutionId, which turns null
        // into an empty string.
        if (sLogicalComponent == null) {
            return;
        }
        if (this.m_sLogicalComponent != null && this.m_sLogicalComponent.equals(sLogicalComponent)) {
            return;
        }
        this.m_sLogicalComponent = sLogicalComponent;
        try {
            AARISRepository.createLogicalComponent(this.getObjDef(), this.getComponent(), this.getState(), this.getObjectNet());
            this.makeDirty();
        }
        catch (Exception x) {
            ASolarDebug.printStackTrace(x);
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
    }
    
    protected IObjDef createOT_SCRN(final IGroup group, final ITransaction transaction) throws AULException, ASolarException {
        // The definition is named after the transaction; web-address transactions also get a URL
        // title from the name and a URL from getTCode.
        final IObjDef objDef = this.createObjDef(this.getState().getMethodManager().getObjTypeForTCode(), group, transaction.getName());
        AARISRepository.createTransactionType(objDef, transaction.getTransactionType(), this.getState(), this.getObjectNet());
        if (transaction.getTransactionType() == EnumTransactionType.WEB_ADDRESS_OR_FILE) {
            AARISRepository.createURLTitle(objDef, transaction.getName(), this.getState(), this.getObjectNet());
            AARISRepository.createURL(objDef, transaction.getTCode(), this.getState(), this.getObjectNet());
        }
        return objDef;
    }
    
    IGroup getParentGroup() throws AULException, AULObjectNotInNetException, ASolarException {
        // Prefers the stored parent group OID and falls back to the parent group of the definition
        // found in the object net; returns null when neither exists.
        IOID ioid = this.getParentGroupOID();
        if (ioid == null) {
            ioid = this.getParentGroupOIDFromObjDef();
        }
        return (ioid == null) ? null : ((IGroup)this.getObjectNet().getArisObject(ioid));
    }
    
    IGroup getGroup() throws AULException, AULObjectNotInNetException, ASolarException {
        // Resolves m_oidGroup in the object net.
        return (IGroup)this.getObjectNet().getArisObject(this.getGroupOID());
    }
    
    private IOID getParentGroupOIDFromObjDef() throws AULException, ASolarException {
        if (this.getOid() == null) {
            return null;
        }
        final IArisObject arisObject = this.getObjectNet().getArisObject(this.getOid());
        if (arisObject instanceof IObjDef) {
            final IObjDef objDef = (IObjDef)arisObject;
            return objDef.getParentGroupID();
        }
        return null;
    }
    
    protected IOID getGroupOID() {
        return this.m_oidGroup;
    }
    
    IGroup createAndSetGroup(final IGroup group, final String s) throws AULException, ASolarException {
        // Besides creating the group, records its OID so getGroup and setName reach it later.
        final IGroup group2 = this.createGroup(group, s);
        this.m_oidGroup = group2.getOID();
        return group2;
    }
    
    IGroup createGroup(final IGroup group, final String name) throws AULException, ASolarException {
        // The parent group must allow writes, otherwise ERROR_NO_ACCESS_RIGHTS; the new child
        // group gets the given name.
        this.checkAccessRight(group);
        final IGroup childGroup = group.createChildGroup();
        this.createName(childGroup, name);
        return childGroup;
    }
    
    IModel createModel_EEPK(final IGroup group, final String name, final IObjDef objDef) throws AULException, ASolarException {
        // An existing model of the fast-track type in the group is returned as is and not stored
        // as the linked EPK; a new one is stored through setLinkedEPK.
        final IModel alreadyExistingModel = this.getStrategy().getAlreadyExistingModel(group, AMethodManager.getFastTrackModelType());
        if (alreadyExistingModel != null) {
            return alreadyExistingModel;
        }
        this.setLinkedEPK(this.createModel(group, AMethodManager.getFastTrackModelType(), name, objDef, true));
        return this.getLinkedEPK();
    }
    
    IModel createModel_FZD(final IGroup group, final String name, final IObjDef objDef) throws AULException, ASolarException {
        // Same reuse rule for the FAD model type; a newly created model is stored through
        // setLinkedFZD.
        final IModel alreadyExistingModel = this.getStrategy().getAlreadyExistingModel(group, this.getState().getMethodManager().getModelForFAD());
        if (alreadyExistingModel != null) {
            return alreadyExistingModel;
        }
        this.setLinkedFZD(this.createModel(group, this.getState().getMethodManager().getModelForFAD(), name, objDef, true));
        return this.getLinkedFZD();
    }
    
    private IModel createModel(final IGroup group, final int n, final String name, final IObjDef objDef, final boolean b) throws AULException, ASolarException {
        // Creates the model in the group and writes template, name, repository id, project id and
        // node type onto it before applying default properties. With a definition given, the model
        // is linked to it, passing whether the model type counts as FAD, and the strategy sets the
        // model GUID from the definition.
        final IModel model = group.createModel(this.getLinkedModelTypeNum(n), b);
        AARISRepository.createTemplateAttr(model, this.getState().getTemplateGuid(), this.getState(), this.getObjectNet());
        this.createName(model, name);
        AARISRepository.createForgin_ID(model, this.getRepositoryId(), this.getState(), this.getObjectNet());
        AARISRepository.createSAP_ID(model, this.getProjectId(), this.getState(), this.getObjectNet());
        AARISRepository.createSAPModelType(model, this.getSapType(), this.getState(), this.getObjectNet());
        AARISHelper.setDefaultModelProperties(model);
        if (objDef != null) {
            objDef.linkModel(model, this.getState().getMethodManager().isModelFAD(model.getTypeNum()));
            this.getStrategy().setModelGuid(model, objDef);
        }
        return model;
    }
    
    private int getLinkedModelTypeNum(final int n) {
        // Fast-track mode uses the requested type unchanged; otherwise the strategy maps it per
        // node type.
        if (AState.isFastTrackMode()) {
            return n;
        }
        return this.getStrategy().getModelTypeNum(n, this.getSapType(), this.getState());
    }
    
    private int getContainedInModelTypeNum() {
        // Returns 0 in fast-track mode. Otherwise two function types are mapped before the lookup:
        // 575 is looked up as 293 and 1268 as 242; other values pass unchanged.
        if (AState.isFastTrackMode()) {
            return 0;
        }
        int sapFunctionType = AARISHelper.getSAPFunctionType(this.getState(), this.getSapType());
        switch (sapFunctionType) {
            case 575: {
                sapFunctionType = 293;
                break;
            }
            case 1268: {
                sapFunctionType = 242;
                break;
            }
        }
        return AHelper.getContainedInModelType(sapFunctionType, this.getState());
    }
    
    protected IMethodInstance getMethodInstance() {
        return this.getState().getUserObjectManager().getCurrentMethodInstance();
    }
    
    public IFontStyleSheet getDefaultFontStyle() throws ASolarException {
        // Loaded once from the object net and cached until unload.
        if (this.m_FontStyleSheet == null) {
            this.m_FontStyleSheet = AARISRepository.getDefaultFontStyle(this.getObjectNet());
        }
        return this.m_FontStyleSheet;
    }
    
    @Override
    public String getName() {
        // CR/LF is removed on each read; null stays null.
        if (this.m_sName != null) {
            return ATextHelper.removeCrLf(this.m_sName);
        }
        return this.m_sName;
    }
    
    @Override
    public String getRepositoryId() {
        return this.m_sRepositoryId;
    }
    
    void initProjectType(final ProjectType projectType) {
        // Null is ignored, so a loaded type is not wiped when the attribute yields no type.
        if (projectType != null) {
            this.m_ProjectType = projectType;
        }
    }
    
    public void setProjectType() throws ASolarException {
        // Acts only while no type is known; the state's project type is then stored and written.
        if (this.m_ProjectType == null) {
            this.m_ProjectType = this.getState().getProjectType();
            try {
                AARISRepository.createProjectType(this.getObjDef(), this.m_ProjectType, this.getState());
                this.makeDirty();
            }
            catch (Exception x) {
                ASolarDebug.printStackTrace(x);
                final String text = (x.getMessage() != null) ? x.getMessage() : "";
                throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
            }
        }
    }
    
    public void setProjectId(final String sProjectId) throws ASolarException {
        // Null is rejected with a debug line only. A changed id is written to the definition
        // together with the origin, and to the linked EPK and FZD when they exist, so getLinkedEPK
        // may run its search here.
        if (sProjectId == null) {
            ASolarDebug.println("SapType: " + this.getSapType() + " - SAP ID may not be null!");
            return;
        }
        try {
            if (this.m_sProjectId != null && this.m_sProjectId.equals(sProjectId)) {
                return;
            }
            this.m_sProjectId = sProjectId;
            AARISRepository.createSAP_ID(this.getObjDef(), this.getProjectId(), this.getState(), this.getObjectNet());
            AARISRepository.createOrigin(this.getObjDef(), this.getState().getProject(), this.getState(), this.getObjectNet());
            if (this.getLinkedEPK() != null) {
                AARISRepository.createSAP_ID(this.getLinkedEPK(), this.getProjectId(), this.getState(), this.getObjectNet());
            }
            if (this.getLinkedFZD() != null) {
                AARISRepository.createSAP_ID(this.getLinkedFZD(), this.getProjectId(), this.getState(), this.getObjectNet());
            }
            this.makeDirty();
        }
        catch (AULException x) {
            ASolarDebug.printStackTrace(x);
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
    }
    
    public void resetSyncProject() throws ASolarException {
        try {
            // Rewrites the origin attribute only when attribute 2793 differs from the origin
            // computed for the current state.
            if (!this.getTextValue(this.getObjDef(), 2793).equals(AARISHelper.getOrigin(this.getState()))) {
                AARISRepository.createOrigin(this.getObjDef(), this.getState().getProject(), this.getState(), this.getObjectNet());
                this.makeDirty();
            }
        }
        catch (AULException x) {
            ASolarDebug.printStackTrace(x);
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
    }
    
    public void setAreaIdBySourceNode(final ASolarProjectNode solarProjectNode) throws ASolarException {
        // Copies the area id into memory and marks dirty without writing an attribute here.
        this.m_sAreaId = solarProjectNode.getAreaId();
        this.makeDirty();
    }
    
    public void setRepositoryIdBySourceNode(final ASolarProjectNode solarProjectNode) throws ASolarException {
        this.m_sRepositoryId = solarProjectNode.getRepositoryId();
        this.makeDirty();
    }
    
    protected void setRepositoryId(final String sRepositoryId) throws ASolarException {
        // Null is rejected with a debug line. A changed id goes to the definition, the linked EPK
        // and, for node types with an FZD, the linked FZD.
        if (sRepositoryId == null) {
            ASolarDebug.println("SapType: " + this.getSapType() + " - Repository ID may not be null!");
            return;
        }
        try {
            if (this.m_sRepositoryId != null && this.m_sRepositoryId.equals(sRepositoryId)) {
                return;
            }
            this.m_sRepositoryId = sRepositoryId;
            AARISRepository.createForgin_ID(this.getObjDef(), this.getRepositoryId(), this.getState(), this.getObjectNet());
            AARISRepository.createForgin_ID(this.getLinkedEPK(), this.getRepositoryId(), this.getState(), this.getObjectNet());
            if (this.hasFZD()) {
                AARISRepository.createForgin_ID(this.getLinkedFZD(), this.getRepositoryId(), this.getState(), this.getObjectNet());
            }
            this.makeDirty();
        }
        catch (AULException x) {
            ASolarDebug.printStackTrace(x);
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
    }
    
    public void setOriginalName(final String originalName) throws ASolarException {
        // Writes the attribute without updating m_sOriginalName, so getOriginalName keeps the old
        // value; dirty is marked only after a successful write.
        if (originalName == null) {
            return;
        }
        try {
            AARISRepository.createOriginalName(this.getObjDef(), originalName, this.getState(), this.getObjectNet());
        }
        catch (AULException x) {
            ASolarDebug.printStackTrace(x);
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
        this.makeDirty();
    }
    
    public void setName(final String s) throws ASolarException {
        // CR/LF is removed before the equality check, so a value that differs from the stored name
        // only in line breaks is a no-op. The new name goes to the definition, the linked EPK and
        // FZD when present, and the node's group.
        if (s == null) {
            return;
        }
        final String removeCrLf = ATextHelper.removeCrLf(s);
        try {
            if (this.m_sName != null && this.m_sName.equals(removeCrLf)) {
                return;
            }
            this.m_sName = removeCrLf;
            AARISRepository.createName(this.getObjDef(), removeCrLf, this.getState(), this.getObjectNet());
            if (this.getLinkedEPK() != null) {
                AARISRepository.createName(this.getLinkedEPK(), removeCrLf, this.getState(), this.getObjectNet());
            }
            if (this.hasFZD() && this.getLinkedFZD() != null) {
                AARISRepository.createName(this.getLinkedFZD(), removeCrLf, this.getState(), this.getObjectNet());
            }
            AARISRepository.createName(this.getGroup(), removeCrLf, this.getState(), this.getObjectNet());
            this.makeDirty();
        }
        catch (AULException x) {
            ASolarDebug.printStackTrace(x);
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
    }
    
    public Collection getChildCxns() throws ASolarException {
        return null;
    }
    
    void initName(final String name) {
        // Strips CR/LF like setName but writes nothing.
        String s = name;
        if (name != null) {
            s = ATextHelper.removeCrLf(name);
        }
        this.m_sName = s;
    }
    
    public void initOriginalName(final String sOriginalName) {
        this.m_sOriginalName = sOriginalName;
    }
    
    public void initProjectStatus(final String sProjectStatusDesc) {
        this.m_sProjectStatusDesc = sProjectStatusDesc;
    }
    
    public void initProjectStatusKey(final String sProjectStatusKey) {
        this.m_sProjectStatusKey = sProjectStatusKey;
    }
    
    public void initKeyWordList(final String s) {
        // Parses the stored keyword text through
        // AProjectStatusAndKeyWordEntry.createCollectionFromString.
        this.m_lKeyWordList = AProjectStatusAndKeyWordEntry.createCollectionFromString(s);
    }
    
    public void initTestSourceID(final String sTestSourceID) {
        this.m_sTestSourceID = sTestSourceID;
    }
    
    public void initSourceId(final String sSourceId) {
        this.m_sSourceId = sSourceId;
    }
    
    public void initSolutionId(final String sSolutionId) {
        this.m_sSolutionId = sSolutionId;
    }
    
    void initLogicalComponent(final String sLogicalComponent) {
        this.m_sLogicalComponent = sLogicalComponent;
    }
    
    void initProjectId(final String sProjectId) {
        // First id wins: once set, later init calls keep it, while setProjectId can still change
        // it. Example: an id copied in the constructor survives when loadData later reads a
        // different stored id.
        if (this.m_sProjectId == null) {
            this.m_sProjectId = sProjectId;
        }
    }
    
    private void initRepositoryId(final String sRepositoryId) {
        this.m_sRepositoryId = sRepositoryId;
    }
    
    void initScope(final boolean bScope) {
        this.m_bScope = bScope;
    }
    
    protected abstract boolean hasFZD();
    
    protected IObjDef findOrCreateObjDef() {
        return null;
    }
    
    private void initAreaId(final String sAreaId) {
        this.m_sAreaId = sAreaId;
    }
    
    public String getAreaId() {
        return this.m_sAreaId;
    }
    
    private String getSolutionName() {
        // Walks up the parents until one implements ISolution and returns its name; reaching the
        // root returns null. Each intermediate parent is cast to AARISProjectNode.
        AARISProjectNode node = this;
        while (true) {
            final ISolarNode parent = node.getParent();
            if (parent instanceof ISolution) {
                return parent.getName();
            }
            if (parent == null) {
                break;
            }
            node = (AARISProjectNode)parent;
        }
        return null;
    }
    
    protected String getEnterpriseAreaName() {
        // Walks up the parents: an IEnterpriseArea parent gives its name; an
        // AARISRepositoryProcessNode parent gives the text of attribute 2110 on its definition,
        // and if reading it fails the walk continues above it; the root gives null.
        AARISProjectNode node = this;
        while (true) {
            final ISolarNode parent = node.getParent();
            if (parent instanceof IEnterpriseArea) {
                return parent.getName();
            }
            if (parent instanceof AARISRepositoryProcessNode) {
                try {
                    final IObjDef objDef = ((AARISRepositoryProcessNode)parent).getObjDef();
                    return ((IAttrTextDef)objDef.getAttrDef(2110, AARISHelper.getLanguage(objDef.getNet(), this.getState(), 1))).getText();
                }
                catch (Exception ex) {
                    node = (AARISProjectNode)parent;
                    continue;
                }
            }
            if (parent == null) {
                break;
            }
            node = (AARISProjectNode)parent;
        }
        return null;
    }
    
    protected IARISCxnNodeStrategy getStrategy() {
        return this.getState().getStrategy();
    }
    
    protected String getWebLinkURL() throws ASolarException {
        // Builds prefix, model GUID and suffix from the transfer options; returns null when there
        // is no web link model or an AULException occurs, which is printed.
        try {
            if (this.getWebLinkModel() == null) {
                return null;
            }
            return this.getState().getTransferOptions().getWebLinkPrefix() + this.getWebLinkModel().getGUID().toString() + this.getState().getTransferOptions().getWebLinkSuffix();
        }
        catch (AULException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    private IModel getWebLinkModel() throws AULException, ASolarException {
        // The transfer option picks between the linked EPK and the model holding this node's
        // occurrence.
        return this.getState().getTransferOptions().isUseSameWeblinkLevel() ? this.getLinkedEPK() : this.getParentModel();
    }
    
    public boolean areCxnsModeledConsistent() {
        return this.m_bCxnsModeledConsistent;
    }
    
    public boolean supportsSequence() {
        return false;
    }
    
    public void setSequenceNumber(final int nSequenceNumber) throws ASolarException {
        // Equal numbers return without writing. Otherwise each non-shortcut occurrence gets the
        // new number and the node is marked dirty; failures become ERROR_CANNOTBE.
        if (this.m_nSequenceNumber == nSequenceNumber) {
            return;
        }
        this.m_nSequenceNumber = nSequenceNumber;
        try {
            final IObjOcc[] objOccs = this.getObjDef().getObjOccs();
            for (int i = 0; i < objOccs.length; ++i) {
                if (!this.getState().getMethodManager().isShortcutSymbol(objOccs[i].getSymbolNum())) {
                    objOccs[i].setSequenceNumber(this.m_nSequenceNumber);
                }
            }
            this.makeDirty();
        }
        catch (Exception x) {
            ASolarDebug.printStackTrace(x);
            final String text = (x.getMessage() != null) ? x.getMessage() : "";
            throw this.getState().getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, x, text);
        }
    }
    
    public boolean isShortcut() {
        return false;
    }
    
    boolean forceSequence() {
        return this.m_bForceSequence;
    }
    
    @Override
    public int compareTo(final Object o) {
        // Orders by ascending sequence number through subtraction; equal numbers compare as 0, and
        // Collections.sort keeps their relative order.
        return this.getSequenceNumber() - ((AARISProjectNode)o).getSequenceNumber();
    }
    
    @Override
    public void unload() {
        // Drops the cached models, font style and object net, and re-arms both the full load and
        // the linked-EPK search for the next loadData.
        super.unload();
        this.m_linkedEPK = null;
        this.m_parentModel = null;
        this.m_FontStyleSheet = null;
        this.m_UserObjectNet = null;
        this.m_bMustLoad = true;
        this.m_bTriedOnceToFindEPC = false;
    }
}
