/*
 * Builds the root object a dashboard report script works from. The constructor wraps the project's
 * KPI groups, KPI definitions, selected dimensions, subjects and sets into report objects, and
 * stops with a permission error as soon as one KPI group, KPI, dimension or subject lacks access
 * flag 1. Dimensions, subjects and sets are created through an ABOObjectCache, which the
 * constructor builds first from the project's user types. After construction the getters return
 * the prepared lists. createUser and setAccessRights run database work inside an ABOExecuter on
 * the stored session id, after checking the current user's administration rights against m_Users.
 */
package com.quadetro.aris.server.bl.logic.boreport.logic;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ANameHelper;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.common.bo.ABOHelper;
import com.quadetro.aris.server.bl.logic.aris.AServerExceptionFactory;
import com.quadetro.aris.server.bl.logic.bo.ABOException;
import com.quadetro.aris.server.bl.logic.bo.helper.ABOTypeNameManager;
import com.quadetro.aris.server.bl.logic.bo.xml.ABODom;
import com.quadetro.aris.server.bl.logic.boadmin.ABOArrays;
import com.quadetro.aris.server.bl.logic.boadmin.ABODbSession;
import com.quadetro.aris.server.bl.logic.boadmin.ABOExecuter;
import com.quadetro.aris.server.bl.logic.boreport.AAccessRightHelper;
import com.quadetro.aris.server.bl.logic.boreport.ABOTypeList;
import com.quadetro.aris.server.bl.logic.boreport.logic.charts.ABOChart;
import com.quadetro.aris.server.bl.logic.boreport.logic.mail.ABOMailService;
import com.quadetro.aris.server.bl.logic.boreport.logic.mail.ABOUser;
import com.quadetro.aris.server.bl.logic.boreport.logic.mail.IBOMailService;
import com.quadetro.aris.server.bl.logic.web.AWebExceptionFactory;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.bo.IAccessPermission;
import com.quadetro.aris.server.ul.bo.IBOObject;
import com.quadetro.aris.server.ul.bo.IBOObjectNet;
import com.quadetro.aris.server.ul.bo.IBOProject;
import com.quadetro.aris.server.ul.bo.IKPIDef;
import com.quadetro.aris.server.ul.bo.IKPIGroup;
import com.quadetro.aris.server.ul.bo.ISetInstance;
import com.quadetro.aris.server.ul.bo.ISheet;
import com.quadetro.aris.server.ul.bo.ITreeSubject;
import com.quadetro.aris.server.ul.bo.IUser;
import com.quadetro.aris.server.ul.bo.IUserBase;
import com.quadetro.aris.server.ul.bo.IUserGroup;
import com.quadetro.aris.server.ul.bo.IUserType;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Einstiegspunkt für das Business-Objekt-Modul im ARIS-Report-System. Bietet
 * Zugriff auf alle relevanten Objekte zum Anlegen der Folie-Struktur mit Charts
 * für ein Dashboard
 * 
 */
public class ABORoot implements IBOReportRoot {

    /**
     * KPIs keyed by their FID, which is what getKPI and getKpiTypes look them up by; filled only
     * by the constructor.
     */
    private HashMap<String, ABOKPI> m_kpiMap;

    /**
     * KPI groups keyed by name; a later group with the same name replaces the earlier one, so
     * m_allKPIGroups can hold fewer groups than the project.
     */
    private HashMap<String, ABOKPIGroup> m_kpiGroupMap;

    /**
     * Stays null when the constructor receives a null subject array.
     */
    private ABOSubjectList m_selectedSubjects;

    private ABODimensionList m_selectedDimensions;

    /**
     * Stays null when the constructor receives a null group array.
     */
    private ABOGroupList m_selectedGroups;

    /**
     * createUser replaces this whole list after each successful creation; getUser and the
     * administration check search it.
     */
    private ABOUserList m_Users;

    private ABOKPIGroupList m_allKPIGroups;

    private ABOCubeProxy m_cube;

    /**
     * Defaults that stay in place when the session locale's NumberFormat is not a DecimalFormat.
     */
    private char thousandSeparator = '.';

    private char decimalSeparator = ',';

    /**
     * Holds only the most recent message passed to logLastError; it is empty until then.
     */
    private String m_lastError = "";

    private ABOTypeList m_SubjectTypeList = null;

    /**
     * Built lazily by getKpiTypes on its first call and reused afterwards.
     */
    private ABOTypeList m_KpiTypeList = null;

    private ABOObjectCache m_cache;

    /**
     * Session id that every ABOExecuter and the static extended-data lookup run against.
     */
    private long m_DbSessionId;

    /**
     * Class ids whose objects setAccessRights indexes by OID; a right aimed at an object of any
     * other kind finds no entry and is skipped.
     */
    private static int[] m_rightobjecttypes = new int[] { 86, 84, 59, 40, 62, 13, 20, 25 };

    public ABORoot(long dbSessionId, IBOProject project, IBOObject[] dimensions, ITreeSubject[] subjects,
            ISetInstance[] groups, ABOUserList users) throws AULException, ServerException {

        m_kpiGroupMap = new HashMap<String, ABOKPIGroup>();
        m_kpiMap = new HashMap<String, ABOKPI>();
        m_DbSessionId = dbSessionId;
        m_cube = new ABOCubeProxy(dbSessionId, this);
        try {
            // The cache must exist before createDimensions, createSubjects and createSets, which
            // build their report objects through it; an ABOException from the type map or the
            // cache is turned into a web exception for this session.
            m_cache = new ABOObjectCache(dbSessionId, createTypeMap(project), this);
        } catch (ABOException boe) {
            throw AWebExceptionFactory.createException(boe, dbSessionId);
        }

        // The separators belong to this root and reflect the locale of its own session.
        loadSeparatorChars(ABOCubeProxy.getLocale(dbSessionId));
        // Any of the following steps can abort construction with the write-permission exception;
        // they fill their fields in this sequence, and m_Users is set only after all of them
        // succeed.
        createKPIGroups(project);
        createKPIDefs(project);
        createDimensions(dimensions);
        createSubjects(subjects);
        createSets(groups);
        createSubjectTypes(project);
        m_Users = users;
    }

    private void createKPIGroups(IBOProject project) throws AULException, ServerException {
        IKPIGroup[] kpiGroups = project.getKPIGroups();
        for (IKPIGroup kpiGroup : kpiGroups) {
            ABOKPIGroup abokpiGroup = new ABOKPIGroup(kpiGroup);
            // Flag 1 of the group's absolute permissions must be set; the first group without it
            // stops the loop, records the message in m_lastError and throws, so no partial group
            // list is built.
            if (!AAccessRightHelper.getFlag(abokpiGroup.getKPIGroup().getAbsolutAccessPermissions(), 1)) {
                ServerException ex = AWebExceptionFactory.createServerException(40208, "PERMISSION.NoWritePermission.STR", false);
                logLastError(ex.m_sErrorMessage);
                throw ex;
            }
            m_kpiGroupMap.put(abokpiGroup.getName(), abokpiGroup);
        }
        // The list follows the HashMap's iteration order over the names, not the order in which
        // the project returned the groups.
        m_allKPIGroups = new ABOKPIGroupList(m_kpiGroupMap.values().toArray(
                new ABOKPIGroup[m_kpiGroupMap.values().size()]));
    }

    private static ABOTypeNameManager createTypeMap(IBOProject project) throws AULException, ABOException {
        ABOTypeNameManager typeNameManager = new ABOTypeNameManager(project.getUserTypes());
        return typeNameManager;
    }

    private void loadSeparatorChars(Locale locale) {
        // Separatoren setzen
        NumberFormat format = DecimalFormat.getInstance(locale);
        // NumberFormat.getInstance may return a subclass other than DecimalFormat, and then the
        // defaults are kept; a German locale, for example, yields ',' as decimal and '.' as
        // grouping separator, and the US English locale yields the reverse.
        if (format instanceof DecimalFormat) {
            DecimalFormatSymbols symb = ((DecimalFormat) format).getDecimalFormatSymbols();
            decimalSeparator = symb.getDecimalSeparator();
            thousandSeparator = symb.getGroupingSeparator();
        }
    }

    private void createKPIDefs(IBOProject project) throws AULException, ServerException {
        IKPIDef[] kpis = project.getKPIDefs();
        for (IKPIDef kpi : kpis) {
            ABOKPI absKPI = new ABOKPI(kpi, this);
            // Unlike the KPI groups, the KPI's rights come from ABOHelper.getAccessRights; entries
            // are keyed by FID, so when two KPIs share an FID the last one is kept.
            if (!AAccessRightHelper.getFlag(ABOHelper.getAccessRights(absKPI.getKpi()), 1)) {
                ServerException ex = AWebExceptionFactory.createServerException(40208, "PERMISSION.NoWritePermission.STR", false);
                logLastError(ex.m_sErrorMessage);
                throw ex;
            }
            m_kpiMap.put(absKPI.getFID(), absKPI);
        }
    }

    private void createSubjectTypes(IBOProject project) throws AULException {
        IUserType[] subjectTypes = project.getUserTypes();
        // One ABOType per project user type, pairing the type name with the value of getLTypeName,
        // in the order the project returns them.
        ABOType[] abosubjectTypes = new ABOType[subjectTypes.length];

        for (int i = 0; i < subjectTypes.length; i++) {
            abosubjectTypes[i] = new ABOType(subjectTypes[i].getTypeName(), subjectTypes[i].getLTypeName());
        }
        m_SubjectTypeList = new ABOTypeList(abosubjectTypes);
    }

    private void createDimensions(IBOObject[] dimensions) throws AULException, ServerException {
        ISheet[] sheets = ABOArrays.getAsSheets(dimensions);
        // The sheets are sorted before conversion, so m_selectedDimensions follows the
        // ABOArrays.sort order rather than the caller's order.
        ABOArrays.sort(sheets);
        ABODimension[] absolutDimension = new ABODimension[sheets.length];
        for (int i = 0; i < sheets.length; i++) {
            // Here the permission is checked before the cache creates the object, whereas
            // createSubjects checks it on the object the cache has created.
            if (!AAccessRightHelper.getFlag(sheets[i].getAbsolutAccessPermissions(), 1)) {
                ServerException ex = AWebExceptionFactory.createServerException(40208, "PERMISSION.NoWritePermission.STR", false);
                logLastError(ex.m_sErrorMessage);
                throw ex;
            }
            absolutDimension[i] = (ABODimension) m_cache.createObject(sheets[i]);
        }
        m_selectedDimensions = new ABODimensionList(absolutDimension);
    }

    private void createSubjects(ITreeSubject[] subjects) throws AULException, ServerException {
        // A null array leaves m_selectedSubjects null, so getSelectedSubjects then returns null;
        // an empty array gives an empty list.
        if (subjects == null) {
            return;
        }
        ABOSubject[] absoluteSubjects = new ABOSubject[subjects.length];
        for (int i = 0; i < absoluteSubjects.length; i++) {
            ABOSubject abosubject = (ABOSubject) m_cache.createObject(subjects[i]);
            if (!AAccessRightHelper.getFlag(abosubject.getSubject().getAbsolutAccessPermissions(), 1)) {
                ServerException ex = AWebExceptionFactory.createServerException(40208, "PERMISSION.NoWritePermission.STR", false);
                logLastError(ex.m_sErrorMessage);
                throw ex;
            }
            absoluteSubjects[i] = abosubject;
        }
        m_selectedSubjects = new ABOSubjectList(absoluteSubjects);
    }

    private void createSets(ISetInstance[] groups) throws AULException, ServerException {
        // A null array leaves m_selectedGroups null; each set is converted through the cache in
        // the order given.
        if (groups == null) {
            return;
        }
        ABOGroup[] absoluteSets = new ABOGroup[groups.length];
        for (int i = 0; i < absoluteSets.length; i++) {
            absoluteSets[i] = (ABOGroup) m_cache.createObject(groups[i]);
        }
        m_selectedGroups = new ABOGroupList(absoluteSets);
    }

    protected void logLastError(String msg) {
        m_lastError = msg;
    }

    public com.quadetro.aris.server.bl.logic.boreport.logic.ABOKPI getKPI(String id) {
        // Returns null for an unknown FID.
        return m_kpiMap.get(id);
    }

    /**
     * Liste aller Slizer-Dimensionen
     * 
     * @return Liste
     */
    public com.quadetro.aris.server.bl.logic.boreport.logic.ABODimensionList getSelectedDimensions() {
        return m_selectedDimensions;
    }

    /**
     * Liste von vom Benutzer ausgewählten Hierarchieknoten
     * 
     * @return Liste
     */
    public com.quadetro.aris.server.bl.logic.boreport.logic.ABOSubjectList getSelectedSubjects() {
        return m_selectedSubjects;
    }

    /**
     * Liste von vom Benutzer ausgewählten Gruppen
     * 
     * @return Liste
     */
    public com.quadetro.aris.server.bl.logic.boreport.logic.ABOGroupList getSelectedGroups() {
        return m_selectedGroups;
    }

    /**
     * Liste aller KPI-Gruppen im System
     * 
     * @return Liste
     */
    public com.quadetro.aris.server.bl.logic.boreport.logic.ABOKPIGroupList getKPIGroups() {
        return m_allKPIGroups;
    }

    public ABOCubeProxy getCube() {
        return m_cube;
    }

    public char getThousandSeparator() {
        return thousandSeparator;
    }

    public char getDecimalSeparator() {
        return decimalSeparator;
    }

    public String getLastError() {
        return m_lastError;
    }

    public com.quadetro.aris.server.bl.logic.boreport.logic.charts.ABOChart Charts() {
        // Each call returns a new chart instance; mailService below likewise creates a new service
        // on every call.
        return new ABOChart();
    }

    public com.quadetro.aris.server.bl.logic.boreport.logic.mail.IBOMailService mailService() {
        return new ABOMailService();
    }

    public ABOUserList getUsers() {
        return m_Users;
    }

    public ABOTypeList getKpiTypes() {
        // Built on the first call from m_kpiMap, each entry pairing the FID with the KPI's name,
        // in HashMap order; m_kpiMap is filled only in the constructor, so the cached list stays
        // consistent with it.
        if (m_KpiTypeList == null) {
            Set<String> tmpKpis = m_kpiMap.keySet();
            ABOType[] KpiTypes = new ABOType[tmpKpis.size()];
            int i = 0;
            for (String nextKPIID : tmpKpis) {
                KpiTypes[i++] = new ABOType(nextKPIID, m_kpiMap.get(nextKPIID).getName());
            }
            m_KpiTypeList = new ABOTypeList(KpiTypes);
        }
        return m_KpiTypeList;
    }

    public ABOTypeList getSubjectTypes() {
        return m_SubjectTypeList;
    }

    public ABOExtendedKPIData getExtendedData(ABOSubject subject, ABODimensionList dimensions, ABOKPIList kpis)
            throws ServerException, AULException {
        // The dimension and KPI OIDs are collected in list order and passed with the subject OID
        // and session id to the static cache lookup; empty lists give empty arrays.
        IOID[] oids = new IOID[dimensions.length()];
        for (int i = 0; i < oids.length; i++) {
            oids[i] = dimensions.get(i).getOID();
        }
        IOID[] kpiOids = new IOID[kpis.length()];
        for (int i = 0; i < kpiOids.length; i++) {
            kpiOids[i] = kpis.get(i).getOID();
        }
        return new ABOExtendedKPIData(ABOObjectCache.getExtendetData(m_DbSessionId, subject.getOID(), oids, kpiOids));
    }

    public String getDBName() {
        return m_cube.getDBName();
    }

    public ABOUser createUser(final String userName, final String password, final int functionRight,
            final String eMail, IUserGroup userGroup) throws ServerException {
        // Delegates with the system flag set to false, so the given function right is applied.
        return createUser(userName, password, false, functionRight, eMail);
    }

    public ABOUser createSystemUser(String name, String password, String eMail, IUserGroup userGroup)
            throws ServerException {
        // System users are created with function right 0, and the shared method then skips setting
        // a function right.
        return createUser(name, password, true, 0, eMail);
    }

    private ABOUser createUser(final String p_Name, final String p_Password, final boolean p_isSystemUser,
            final int p_FunctionRight, final String p_eMail) throws ServerException {
        try {
            return (ABOUser) new ABOExecuter(m_DbSessionId) {
                @Override
                protected Object execute() throws ServerException, AULException {
                    // A null or empty name, or one that ANameHelper.isValidUserName rejects, makes
                    // run return null instead of throwing, so callers must check for a null
                    // ABOUser.
                    if (p_Name == null) {
                        return null;
                    }
                    if (p_Name.length() == 0) {
                        return null;
                    }
                    if (!ANameHelper.isValidUserName(p_Name)) {
                        return null;
                    }
                    // Both checks run on this net before the user is created, so a rejected call
                    // creates nothing and saves nothing.
                    IBOObjectNet and = loadObjectNet(1, 26009, new AUCParam[] {});
                    checkAdiministrationRights(and, getBODbSession());
                    checkNameUnique(p_Name, and, getBODbSession(), 14, 41600, "WEBUSERADM.UserNameNotUnique.ERR");
                    IBOProject project = and.getBOProject();
                    // The user is created with an empty second argument, and the password is set
                    // separately afterwards.
                    IUser child = project.createUser(p_Name, "");
                    child.isSystem(p_isSystemUser);
                    child.setPassword(p_Password);
                    if (!p_isSystemUser) {
                        child.setFunctionRight(p_FunctionRight);
                    }
                    ABOHelper.updateEmail(project, child, p_eMail);
                    // The e-mail is written before the commit, and the address DOM is read after
                    // it, so the DOM includes the new user's address.
                    saveAndCommit(and);
                    ABODom dataDOM = ABOHelper.getAllEmailForUsers(and);
                    List<ABOUser> userList = new ArrayList<ABOUser>();
                    for (IUser user : project.getUsers()) {
                        userList.add(new ABOUser(user, dataDOM));
                    }
                    // Rebuilds m_Users from every project user, so later lookups of getUser by
                    // name or by OID find the new user.
                    m_Users = new ABOUserList(userList.toArray(new ABOUser[userList.size()]));
                    return new ABOUser(child, dataDOM);
                }
            }.run();
        } catch (Throwable t) {
            // Checked exceptions from the executer pass through rethrow without being wrapped.
            throw rethrow(t);
        }
    }

    private void checkAdiministrationRights(IBOObjectNet and, ABODbSession session) throws AULException,
            ServerException {
        // Looks up the current user in m_Users by OID. System users and users whose function right
        // equals 16 are admitted; everyone else gets exception 40407 in the session's locale.
        ABOUser user = getUser(and.getManager().getCurrentUserOID());
        if (!((IUser) user.getUser()).isSystem() && user.getUser().getFunctionRight() != 16) {
            throw AServerExceptionFactory.createException(40407,
                    session.getSession().getLocale(), null, false);
        }
    }

    private void checkNameUnique(String name, IBOObjectNet and, ABODbSession session, int ectCategory,
            int ERRMsgConstant, String ERRMsg) throws AULException, ServerException {
        // Scans all objects of the given kind and compares names with case-sensitive equals; the
        // first match throws the given message constant. For user creation the kind is 14, the
        // same kind findUser uses.
        IBOObject[] userGroups = and.getBOItemKind(ectCategory);
        for (IBOObject userGroup2 : userGroups) {
            IUserBase userGroup = (IUserBase) userGroup2;
            if (name.equals(userGroup.getName())) {
                throw AServerExceptionFactory.createException(ERRMsgConstant, session.getSession().getLocale(), null,
                        false);
            }
        }
    }

    private IUserGroup findUserGroup(IBOObjectNet and, IOID userGroupId) throws AULException {
        return (IUserGroup) findObj(and, 104, userGroupId);
    }

    /**
     * Linear scan that returns the first object whose OID equals the given one, or null if none
     * does.
     */
    private IBOObject findObj(IBOObjectNet and, int classId, IOID userGroupId) throws AULException {
        IBOObject[] userGroups = and.getBOItemKind(classId);
        for (IBOObject userGroup : userGroups) {
            if (userGroup.getOID().equals(userGroupId)) {
                return userGroup;
            }
        }
        return null;
    }

    public VNodeId[] setAccessRight(ABOUser abouser, ABOAccessRight accessRight) throws ServerException {
        final ABOUser sUser = abouser;
        // Wraps the single right in a one-element array so that both entry points share
        // setAccessRights.
        final ABOAccessRight sAccessRights[] = new ABOAccessRight[] { accessRight };
        return setAccessRights(sUser, sAccessRights);
    }

    private IOID getOID(ABOReportObject oro) throws AULException {
        // For a group, the OID of its set definition is used instead of the group's own OID, so
        // rights are loaded and applied on the definition; every other report object uses its own
        // OID.
        if (oro instanceof ABOGroup) {
            return ((ABOGroup) oro).getGroup().getSetDef().getOID();
        } else {
            return oro.getOID();
        }
    }

    public VNodeId[] setAccessRights(final ABOUser p_User, final ABOAccessRight[] p_Rights) throws ServerException {
        try {
            return (VNodeId[]) new ABOExecuter(m_DbSessionId) {
                @Override
                protected Object execute() throws AULException, ServerException {
                    IOID userOID = p_User.getUser().getOID();
                    IOID[] objOIDs = new IOID[p_Rights.length];
                    for (int i = 0; i < p_Rights.length; i++) {
                        objOIDs[i] = getOID(p_Rights[i].m_Object);
                    }

                    // The net is loaded with the user's OID and all target OIDs, so the class
                    // lists scanned below can contain those objects.
                    IBOObjectNet and = loadObjectNet(1, 26010,
                            new AUCParam[] { new AUCParamOIDArray(new IOID[] { userOID }),
                                    new AUCParamOIDArray(objOIDs) });
                    checkAdiministrationRights(and, getBODbSession());
                    IUserBase userBase = findUserBase(and, userOID);
                    // If the OID matches neither a user nor a user group, the method returns an
                    // empty array without saving anything.
                    if (userBase == null) {
                        return new VNodeId[] {};
                    }
                    Map<IOID, IBOObject> oidToObject = new HashMap<IOID, IBOObject>();
                    // Indexes every loaded object of the listed class ids by OID; a duplicate OID
                    // overwrites the earlier entry.
                    for (int classId : m_rightobjecttypes) {

                        for (IBOObject bo : and.getBOItemKind(classId)) {
                            oidToObject.put(bo.getOID(), bo);
                        }
                    }

                    for (int i = 0; i < p_Rights.length; i++) {

                        ABOAccessRight right = p_Rights[i];
                        IAccessPermission permission = (IAccessPermission) oidToObject.get(getOID(right.m_Object));

                        // Targets that are not found in the map are skipped silently.
                        if (permission != null) {
                            int prevRight = permission.getSpecificAccessPermissions(userBase);
                            // A requested value of exactly 16 is merged with the previous value;
                            // for example, a previous value of 0x05 gives 0x15.
                            if (right.m_SpecificRight == 16) {
                                right.m_SpecificRight |= prevRight;
                            } else {

                                // When bit 0x40 is requested and 0x10 was set before, the stored
                                // value becomes the previous value with 0x10 cleared, so a
                                // previous 0x17 gives 0x07; if 0x10 was not set, the requested
                                // value is stored unchanged.
                                if ((right.m_SpecificRight & 0x40) > 0) {
                                    if ((prevRight & 0x10) > 0) {
                                        right.m_SpecificRight = (short) (prevRight ^ 0x10);
                                    }
                                } else if (isRWDRight(right)) {
                                    if ((prevRight & 0x10) > 0) {
                                        right.m_SpecificRight |= 0x10;
                                    }
                                    if ((prevRight & 0x20) > 0) {
                                        right.m_SpecificRight |= 0x20;
                                    }
                                }

                            }
                            // The adjusted value is also written back into the caller's
                            // ABOAccessRight, so passing the same object again starts from the
                            // adjusted value.
                            permission.setSpecificAccessPermissions(userBase, right.m_SpecificRight);
                        }
                    }
                    saveAndCommit(and);
                    // The method returns an empty array on this path as well as on the
                    // missing-user path.
                    return new VNodeId[] {};
                }
            }.run();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private IUserBase findUserBase(IBOObjectNet and, IOID userId) throws AULException {
        IUser user = findUser(and, userId);
        if (null != user) {
            return user;
        }
        return findUserGroup(and, userId);
    }

    private IUser findUser(IBOObjectNet and, IOID sUserId) throws AULException {
        return (IUser) findObj(and, 14, sUserId);
    }

    private boolean isRWDRight(ABOAccessRight right) {
        // True when any of the lowest three bits is set or when the value is zero; for example,
        // 0x04 and 0 pass, while 0x20 does not.
        if ((right.m_SpecificRight & 7) > 0
                || (right.m_SpecificRight == 0)) {
            return true;
        }
        return false;
    }

    public ABOAccessRight createAccessRight(ABOReportObject object, short rights) {
        return new ABOAccessRight(rights, object);
    }

    public ABOAccessRight[] createAccessRights(ABOReportObject[] objects, short rights) {
        // Every object gets the same rights value; an empty array yields an empty array, and a
        // null array throws NullPointerException at objects.length.
        ABOAccessRight[] rightarr = new ABOAccessRight[objects.length];

        for (int i = 0; i < objects.length; i++) {
            rightarr[i] = new ABOAccessRight(rights, objects[i]);
        }
        return rightarr;
    }

    public ABOUser getUser(String name) {
        // Returns the first user whose name is exactly equal, or null if none matches; it reads
        // the current m_Users, which createUser may have replaced.
        for (int i = 0; i < m_Users.length(); i++) {
            if (m_Users.get(i).getName().equals(name)) {
                return m_Users.get(i);
            }
        }
        return null;
    }

    private ABOUser getUser(IOID ioid) throws AULException {
        // Matches by OID and returns null when the current user is not in the list.
        for (int i = 0; i < m_Users.length(); i++) {
            if (m_Users.get(i).getUser().getOID().equals(ioid)) {
                return m_Users.get(i);
            }
        }
        return null;
    }

    // Passes any exception thrown by the executer through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable, checked or not,
        // propagates as it is; the RuntimeException return type lets callers write throw
        // rethrow(t), so the compiler treats that branch as ending there.
        throw (T) thrown;
    }

}
