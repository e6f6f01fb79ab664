/*
 * Client-side node in a KPI calculation graph, holding one KPI's value for a set of subjects on a
 * sheet. The static factory picks a typed subclass from the server node's type code. It then
 * registers the node with its KPI, builds the node's operation and number format, and checks
 * operand types. Each node links to the nodes it is calculated from and to the nodes calculated
 * from it. Invalidation and out-of-sync state flow to dependents, while locks and initialization
 * resets flow back to inputs. Bit flags track whether calculated, temporary and stored values are
 * valid, and value ranges map a value to a color and description.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOKPIDef;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.ABOCachedObject;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNode;
import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeTree;
import com.quadetro.aris.cltech.common.core.bocube.VBOSavePointInfo;
import com.quadetro.aris.cltech.common.core.bocube.VBOSavePointNode;
import com.quadetro.aris.cltech.common.core.bocube.VBOValueRange;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;
import com.quadetro.aris.common.bo.cube.ABOOperationTypeMismatchException;
import com.quadetro.aris.common.bo.cube.ABOValueOutOfRangeException;
import com.quadetro.aris.common.bo.cube.ABOValueTypeMismatchException;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.AFlagHelper;

import java.awt.Color;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public abstract class ABOAbstractRatioNode implements IBORatioNode {
    /**
     * Bit flags kept in m_iInitialized and combined with OR. The temporary flag serves callers
     * passing isTemp true, and the stored flag replaces both others while the node is an active
     * save point.
     */
    protected static final int CALC_VAL_INITIALIZED = 1;
    protected static final int TMP_CALC_VAL_INITIALIZED = 2;
    protected static final int STORED_VAL_INITIALIZED = 4;

    private final ABOKPIDefinition m_relatedKPI;
    private final INodeId[] m_relatedSubjects;
    private final VBORatioNode  m_vBORatioNode;
    /**
     * Inputs this node is calculated from, set by setCalculationNodes; null until then.
     */
    private List<ABOAbstractRatioNode> m_calculationRatioNodes;
    /**
     * Nodes calculated from this one, built lazily by addDependingNode; null means none has
     * registered yet.
     */
    private List<ABOAbstractRatioNode> m_dependingRatioNodes;
    private boolean m_bDirty = false;
    /**
     * Holds any combination of the *_INITIALIZED flags.
     */
    private int m_iInitialized = 0;
    private ABONumberFormat m_NumberFormat = null;
    private ABOClientCube m_cube = null;
    private boolean m_isRecalculating = false;
    /**
     * Never drops below zero, because releaseLock only decrements a positive count.
     */
    private int m_lockCount = 0;
    private final ABOSheet m_sheet;
    /**
     * Once set to true through setOutOfSync it stays true, since that method only ORs new values
     * in.
     */
    private boolean m_isOutOfSync = false;
    private boolean m_isSavePoint = false;
    private INodeId m_nodeId;

    /**
     * One instance shared by every initException call for this node.
     */
    protected ABOCannotCalculateException m_cannotCalculateException = null;

    /**
     * Type codes 1 to 3 give a numeric node, 4 boolean, 5 string, 6 date and 7 time span.
     * Construction runs initializeValues before init. An operand type mismatch in init or in the
     * later check is logged and yields null, so callers must handle a null result.
     */
    public static ABOAbstractRatioNode createRatioNode(ABOKPIDefinition relatedKPI,
                                                        VBORatioNodeTree vboRatioTree,
                                                        ABOClientCube cube,
                                                        ABOSheet sheet) {
        ABOAbstractRatioNode ratioNode = null;
        switch (vboRatioTree.m_iTypeValue) {
            case 1:
            case 2:
            case 3:
                ratioNode = new ABONumericRatioNode(relatedKPI, vboRatioTree, cube, sheet);
                break;
            case 4:
                ratioNode = new ABOBooleanRatioNode(relatedKPI, vboRatioTree, cube, sheet);
                break;
            case 5:
                ratioNode = new ABOStringRatioNode(relatedKPI, vboRatioTree, cube, sheet);
                break;
            case 6:
                ratioNode = new ABODateRatioNode(relatedKPI, vboRatioTree, cube, sheet);
                break;
            case 7:
                ratioNode = new ABOTimeSpanRatioNode(relatedKPI, vboRatioTree, cube, sheet);
                break;
            default:
                break;
        }
        try {
            // Only the first subject id is used, so the KPI files this node under that subject,
            // and removeFromDefinition removes it by the same key.
            ratioNode.init(vboRatioTree.m_ID.m_subjectIds[0]);
        } catch (ABOOperationTypeMismatchException exc) {
            ADebug.println(exc.getMessage());
            return null;
        }
        try {
            ratioNode.checkForOperationTypeMismatch();
        } catch (ABOOperationTypeMismatchException exc) {
            ADebug.println(exc.getMessage());
            return null;
        }
        return ratioNode;
    }

    /**
     * m_cube must be assigned before the node id is built, because the id takes the cube's
     * database context; save-point state then needs both the server node and the cube.
     */
    protected ABOAbstractRatioNode(ABOKPIDefinition relatedKPI,
                                    VBORatioNode vboRatioNode,
                                    ABOClientCube cube, ABOSheet sheet) {
        ADebug.Assert(relatedKPI != null, "KPI must be NOT null!");

        m_relatedKPI = relatedKPI;
        m_relatedSubjects = convertVToINodeIds(cube, vboRatioNode.m_ID.m_subjectIds);
        m_vBORatioNode = vboRatioNode;
        m_cube = cube;
        m_sheet = sheet;
        m_nodeId = ANodeIdFactory.createNodeId(m_vBORatioNode.m_nodeId, ANodeKind.BO_RATIO_NODE, m_cube.getDatabaseContext());

        // At this point no dependents are registered yet, so only the propagation to server-listed
        // dependent save points can have an effect.
        initSavePointState();

        initializeValues(vboRatioNode);
    }

    /**
     * Save-point status comes only from the server node being a VBOSavePointNode, whose
     * out-of-sync flag is copied over.
     */
    private void initSavePointState() {
        if (m_vBORatioNode instanceof VBOSavePointNode) {
            VBOSavePointNode vRN = (VBOSavePointNode) m_vBORatioNode;
            m_isOutOfSync = vRN.m_isOutOfSync;
            m_isSavePoint = true;
        }

        setDirectlyDependingSyncStates();
        setDependingSavePointSyncStates();
    }

    /**
     * Maps each server id to a client BO_NODE id through the cube, keeping length and order; an
     * empty array gives an empty array.
     */
    private static INodeId[] convertVToINodeIds(ABOClientCube cube, VNodeId[] id) {
        INodeId[] iid = new INodeId[id.length];
        for (int i = 0; i < id.length; i++) {
            iid[i] = cube.createINodeId(id[i], ANodeKind.BO_NODE);
        }
        return iid;
    }

    /**
     * createOperation may throw a mismatch before the number format is set, in which case the node
     * stays registered with the KPI.
     */
    public void init(VNodeId relSubjectId) throws ABOOperationTypeMismatchException {
        m_relatedKPI.addRatioNode(relSubjectId, this);
        createOperation();
        initNumberFormat();
    }

    /**
     * Reuses one exception object and refreshes its stack trace so it reflects the current call.
     */
    protected void initException() {
        if (m_cannotCalculateException == null) {
            m_cannotCalculateException = new ABOCannotCalculateException("Value not initialized");
        }
        m_cannotCalculateException.fillInStackTrace();
    }

    protected VBORatioNode getBLRatioNode() {
        return m_vBORatioNode;
    }

    protected int getOperationCode() {
        VBORatioNode node = getBLRatioNode();
        return node.m_operationCode;
    }

    protected int getCalcAccuracy() {
        return getBLRatioNode().m_calcAccuracy;
    }

    public List<ABOAbstractRatioNode> getDependingNodes() {
        return m_dependingRatioNodes;
    }

    /**
     * Both operand accessors delegate, so a subclass overriding getNumericValue serves operations
     * as well.
     */
    @Override
    public IBODecimal getOpNumericValue(boolean isTemp) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
        return getNumericValue(isTemp);
    }

    @Override
    public IBODecimal getOpNumericValue(boolean isTemp, boolean isRaw) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
        return getNumericValue(isTemp, isRaw);
    }

    /**
     * Each typed accessor and setter here throws ABOValueTypeMismatchException naming the KPI; a
     * subclass overrides only those matching its own type, so calling the wrong one fails.
     */
    @Override
    public IBODecimal getNumericValue(boolean isTemp) throws ABOValueTypeMismatchException,
            ABOCannotCalculateException, ABOValueOutOfRangeException {
        throw new ABOValueTypeMismatchException("Attempt to get a numeric value from non-numeric RatioNode \"" + getKPIName() + "\"");
    }

    public IBODecimal getNumericValue(boolean isTemp, boolean isRaw) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
        // isRaw selects the raw path; otherwise the regular numeric value is returned.
        return (isRaw ? getRawNumericValue(isTemp) : getNumericValue(isTemp));
    }

    @Override
    public IBODecimal getRawNumericValue(boolean isTemp) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
        throw new ABOValueTypeMismatchException("Attempt to get a raw numeric value from non-numeric RatioNode \"" + getKPIName() + "\"");
    }

    @Override
    public boolean getBooleanValue(boolean isTemp) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        throw new ABOValueTypeMismatchException("Attempt to get a boolean value from non-boolean RatioNode \"" + getKPIName() + "\"");
    }

    @Override
    public String getStringValue(boolean isTemp) throws ABOValueTypeMismatchException, ABOCannotCalculateException, ABOValueOutOfRangeException {
        throw new ABOValueTypeMismatchException("Attempt to get a string value from non-String RatioNode \"" + getKPIName() + "\"");
    }

    @Override
    public void setValue(IBODecimal decVal, boolean isTemp) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        throw new ABOValueTypeMismatchException("Attempt to assign a numeric value non-numeric RatioNode \"" + getKPIName() + "\"");
    }

    @Override
    public void setValue(Boolean bValue, boolean isTemp) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        throw new ABOValueTypeMismatchException("Attempt to assign a boolean value to non-boolean RatioNode \"" + getKPIName() + "\"");
    }

    @Override
    public void setValue(String sValue, boolean isTemp) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        throw new ABOValueTypeMismatchException("Attempt to assign a string value to non-string RatioNode \"" + getKPIName() + "\"");
    }

    @Override
    public INodeId[] getRelatedSubjectIDs() {
        return m_relatedSubjects;
    }

    @Override
    public String getKPITypeName() {
        return m_relatedKPI.getValueType().getTypeName();
    }

    @Override
    public boolean isOutOfSync() {
        return m_isOutOfSync;
    }

    /**
     * Only complex nodes react. On the first change from in sync to out of sync, an active save
     * point stores its current calculated value first. Because of the OR, passing false never
     * clears the flag. With the flag already true and false passed, propagation simply runs again
     * with true.
     */
    @Override
    public void setOutOfSync(boolean isOutOfSync){
        if (isComplex()) {
            if (!m_isOutOfSync && isOutOfSync && isActiveSavepoint()) {
                StoreValue();
            }
            if (m_isOutOfSync!=isOutOfSync) {
                m_isOutOfSync |= isOutOfSync;
                // Once the local flag is updated, it is pushed to direct dependents, then to the
                // server-listed save points that are not in sync.
                setDirectlyDependingSyncStates();
                setDependingSavePointSyncStates();
            }
        }
    }

    /**
     * Each dependent gets this node's current state; complex dependents repeat the process through
     * their own setOutOfSync, which only propagates when their state actually differs.
     */
    protected void setDirectlyDependingSyncStates() {
        if((isComplex()) && (m_dependingRatioNodes != null)) {
            for(IBORatioNode dependingRatioNode : m_dependingRatioNodes) {
                dependingRatioNode.setOutOfSync(isOutOfSync());
            }
        }
    }

    /**
     * Save points the server marks in sync are skipped, and so are those the cube returns null
     * for.
     */
    protected void setDependingSavePointSyncStates() {
        VBOSavePointInfo[] dependingSavePoints = m_vBORatioNode.m_dependentSavePoints;
        for(int i = 0; i < dependingSavePoints.length; i++) {
            if(!dependingSavePoints[i].m_isInSync) {
                IBORatioNode ratioNode = m_cube.getRatioNode(createINodeId(dependingSavePoints[i].m_NodeId));
                if(ratioNode != null) {
                    ratioNode.setOutOfSync(true);
                }
            }
        }
    }

    /**
     * Builds a ratio-node id in this node's own database context.
     */
    private INodeId createINodeId(VNodeId nodeId) {
        return ANodeIdFactory.createNodeId(nodeId, ANodeKind.BO_RATIO_NODE, m_nodeId.getDatabaseContext());
    }

    /**
     * Copies the calculated value into the stored value, then marks the node dirty only while it
     * is an active save point.
     */
    private void StoreValue() {
        initializeStoredValueFromCalcValue();
        if (isActiveSavepoint()) {
            setDirty();
        }
    }

    @Override
    public boolean isComplex() {
        // operation code -2 marks a plain, non-calculated value
        return getOperationCode()!=-2;
    }

    @Override
    public boolean isEditable() {
        // Requires flag 2 in the KPI's rights, in some subject's rights and in the sheet's rights.
        // Then operation code 39 is editable, as is a plain value whose KPI is not constant.
        if (AFlagHelper.getFlag(getRelatedKPI().getAccessRights(), 2)
                && hasRightsViaSubject(this, 2)
                && hasRightsViaSheet(this, 2)) {
            return getOperationCode()==39 || (!isComplex() && !isConstant());
        }
        return false;
    }

    @Override
    public int getAccessRights() {
        return getRelatedKPI().getAccessRights();
    }

    /**
     * All type predicates return false here; each subclass turns on its own, and compareTo ranks
     * nodes by them.
     */
    @Override
    public boolean isBoolean() {
        return false;
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    @Override
    public boolean isString() {
        return false;
    }

    @Override
    public boolean isDate() {
        return false;
    }

    @Override
    public boolean isTimespan() {
        return false;
    }

    @Override
    public boolean isNumericType() {
        return false;
    }

    @Override
    public String getKPIName() {
        return getRelatedKPI().getName();
    }

    @Override
    public boolean isValueAvailable() {
        return isValueAvailable(CALC_VAL_INITIALIZED);
    }

    @Override
    public String getGroup() {
        return m_relatedKPI.getGroupName();
    }

    /**
     * For a complex node not yet initialized, this forces a calculation through getValue(false)
     * and logs or ignores any failure, then reports the flag. For an active save point,
     * isInitialized reads the stored flag instead of the requested one.
     */
    private boolean isValueAvailable(int initializedFlag) {
        if(!isInitialized(initializedFlag) && (isComplex())) {
            try {
                getValue(false);
            }
            catch (ABOCannotCalculateException e) {
                // no value available
            }
            catch (ABOValueTypeMismatchException ex) {
                ADebug.println(ex.getMessage());
            }
            catch (ABOValueOutOfRangeException ex) {
                ADebug.println(ex.getMessage());
            }
        }
        return isInitialized(initializedFlag);
    }

    /**
     * Inputs are locked before this node's own count rises. The set collects the ids of inputs
     * already visited in this call, so an input reached along two paths is locked once. Example: A
     * uses B and C, and both use D; locking A locks B, D and C, leaving every count at 1.
     */
    public int addLock(HashSet processedCalculationSteps) {
        lockCalculationNodes(processedCalculationSteps);
        return ++m_lockCount;
    }

    @Override
    public int addLock() {
        return addLock(new HashSet());
    }

    @Override
    public boolean isSavePoint() {
        // Only complex nodes can be save points, whatever m_isSavePoint holds.
        return isComplex() && m_isSavePoint;
    }

    public boolean isActiveSavepoint() {
        // Being active also requires save points to be enabled on the sheet, and this switches the
        // flag bookkeeping to the stored flag.
        return (isSavePoint() && hasSheetSavePointsEnabled());
    }

    public void setSavePointState(boolean isSavePoint) {
        m_isSavePoint = isSavePoint;
    }

    public boolean hasSheetSavePointsEnabled() {
        return (m_sheet.isSavePointsEnabled());
    }

    private void lockCalculationNodes(HashSet processedCalculationSteps) {
        if ((isComplex()) && (m_calculationRatioNodes != null)) {
            for(int i = 0; i < m_calculationRatioNodes.size(); i++) {
                ABOAbstractRatioNode node = m_calculationRatioNodes.get(i);
                // Null entries are skipped, and Set.add returning false marks an input already
                // visited in this call.
                if((node != null) && (processedCalculationSteps.add(node.getId()))) {
                    node.addLock(processedCalculationSteps);
                }
            }
        }
    }

    private void releaseLockOnCalculationNodes(HashSet processedCalculationSteps) {
        if ((isComplex()) && (m_calculationRatioNodes != null)) {
            for(ABOAbstractRatioNode node : m_calculationRatioNodes) {
                if((node != null) && (processedCalculationSteps.add(node.getId()))) {
                    node.releaseLock(processedCalculationSteps);
                }
            }
        }
    }

    /**
     * On an unlocked node, nothing happens and 0 is returned, so inputs are only released when
     * this node actually held a lock. Inputs are released on every decrement, mirroring addLock.
     */
    public int releaseLock(HashSet processedCalculationSteps) {
        if (m_lockCount > 0) {
            --m_lockCount;
            releaseLockOnCalculationNodes(processedCalculationSteps);
        }
        return m_lockCount;
    }

    @Override
    public int releaseLock() {
        return releaseLock(new HashSet());
    }

    @Override
    public boolean isLocked() {
        return (m_lockCount > 0);
    }

    @Override
    public ABONumberFormat getNumberFormat() {
        return m_NumberFormat;
    }

    /**
     * Uses the value type's format when a type exists. Otherwise it falls back to a plain
     * NumberFormat for the system locale, or for the JVM default locale when none is set.
     */
    private void initNumberFormat() {
        if (getValueType() != null) {
            m_NumberFormat = getValueType().getNumberFormat();
        }
        else {
            NumberFormat f = ALocale.getSystemLocale() != null ? NumberFormat.getInstance(ALocale.getSystemLocale()) :
                    NumberFormat.getInstance();
            m_NumberFormat = new ABONumberFormat(f);
        }
    }

    @Override
    public TableCellEditor getEditor() {
        return getValueType().getEditor();
    }

    @Override
    public TableCellRenderer getRenderer() {
        return getValueType().getRenderer();
    }

    @Override
    public ArrayList getUnitStrings() {
        // Units are the texts after each %u marker in the pattern; getFactors reads %f markers the
        // same way.
        return getUnitStringsFromPattern(getPattern());
    }

    @Override
    public ArrayList getFactors() {
        return getFactorsFromPattern(getPattern());
    }

    @Override
    public INodeId getId() {
        return m_nodeId;
    }

    public ABOKPIDefinition getRelatedKPI() {
        return m_relatedKPI;
    }

    protected ABOValueType getValueType() {
        return m_relatedKPI.getValueType();
    }

    /**
     * A null list is ignored and the earlier one kept. The given list itself is stored, and each
     * input gets this node as a dependent, which also pushes the input's sync state here.
     */
    void setCalculationNodes(List<ABOAbstractRatioNode> calculationRatioNodes) {
        if (calculationRatioNodes == null) return;

        m_calculationRatioNodes = calculationRatioNodes;

        /* add backlink in calculation ratio nodes */
        for (ABOAbstractRatioNode calculationNode : calculationRatioNodes) {
            calculationNode.addDependingNode(this);
        }
    }

    @Override
    public List<ABOAbstractRatioNode> getCalculationNodes(boolean bEnabledOnly) {
        // With bEnabledOnly a new filtered list is returned. Otherwise it is the stored list
        // itself, which is null if none was set, and changes to it affect this node.
        if (bEnabledOnly) {
            List list = new ArrayList();
            for (ABOAbstractRatioNode node : m_calculationRatioNodes) {
                if (node.isEnabled()) {
                    list.add(node);
                }
            }
            return list;
        }
        return m_calculationRatioNodes;
    }

    public abstract void checkForOperationTypeMismatch() throws ABOOperationTypeMismatchException;

    protected abstract Object getValue(boolean isTemp) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;

    /**
     * Duplicates are not checked, so registering twice adds the node twice. A dependent that is
     * not a save point takes over this node's sync state at once.
     */
    private void addDependingNode(ABOAbstractRatioNode ratioNode) {
        if (m_dependingRatioNodes == null) {
            m_dependingRatioNodes = new ArrayList<ABOAbstractRatioNode>();
        }
        m_dependingRatioNodes.add(ratioNode);

        if(!ratioNode.isSavePoint()) {
            ratioNode.setOutOfSync(isOutOfSync());
        }
    }

    /**
     * this method uses "setInitialized" and "updateDependingNodes" so no calling of those methods
     * is needed
     *
     * @param isTemp isTemporary value or not
     */
    protected void updateDependingNodes(boolean isTemp) {
        // While this node is recalculating, no invalidation is sent downstream.
        if (isDoingAnyUpdates()) {
            return;
        }

        if (m_dependingRatioNodes != null) {
            for (ABOAbstractRatioNode dependingNode : m_dependingRatioNodes) {
                // Recalculating dependents and active save points are skipped along with
                // everything below them, so a save point shields its downstream nodes. A permanent
                // change clears both of a dependent's calculated flags, while a temporary change
                // clears only the temporary one.
                if (!dependingNode.isDoingAnyUpdates() && !dependingNode.isActiveSavepoint()) {
                    dependingNode.setInitialized(false, isTemp);
                    if (!isTemp) {
                        dependingNode.setInitialized(false, true);
                    }
                    dependingNode.updateDependingNodes(isTemp);
                }
            }
        }
    }

    public boolean isRecalculating() {
        return m_isRecalculating;
    }

    public void setRecalculating(boolean recalculate) {
        m_isRecalculating = recalculate;
    }

    public boolean isDoingAnyUpdates() {
        // Recalculation is currently the only state counted as an update in progress.
        return isRecalculating();
    }

    @Override
    public boolean isConstant() {
        return getRelatedKPI().getConstFlag();
    }

    void setInitialized(boolean initialized, boolean isTemp) {
        setInitialized(getInitCode(isTemp), initialized);
    }

    boolean isInitialized(boolean isTemp) {
        return isInitialized(getInitCode(isTemp));
    }

    /**
     * true maps to TMP_CALC_VAL_INITIALIZED (2), false to CALC_VAL_INITIALIZED (1).
     */
    private static int getInitCode(boolean isTemp) {
        return isTemp ? TMP_CALC_VAL_INITIALIZED : CALC_VAL_INITIALIZED;
    }

    protected boolean isInitialized(int initCode) {
        // For an active save point the requested code is ignored and only the stored flag counts.
        return (isActiveSavepoint() ? checkFlag(STORED_VAL_INITIALIZED) : checkFlag(initCode));
    }

    protected void setInitialized(int initCode, boolean value) {
        if (isActiveSavepoint()) {
            setFlag(STORED_VAL_INITIALIZED, value);
        }
        else {
            setFlag(initCode, value);
        }
    }

    void setInitialized(boolean value) {
        // A normal node sets or clears both calculated flags together; an active save point
        // touches only the stored flag.
        if (isActiveSavepoint()) {
            setInitialized(STORED_VAL_INITIALIZED, value);
        }
        else {
            setInitialized(CALC_VAL_INITIALIZED, value);
            setInitialized(TMP_CALC_VAL_INITIALIZED, value);
        }
    }

    private boolean checkFlag(int flag) {
        return ((m_iInitialized & flag) != 0);
    }

    private void setFlag(int flag, boolean value) {
        if (value) {
            m_iInitialized |= flag;
        }
        else {
            // Clears one bit with the mask 0xff XOR flag; for flag 2 the mask is 0xfd, so a value
            // of 7 becomes 5. Bits above the low byte would also be cleared.
            m_iInitialized &= 0xff ^ flag;
        }
    }

    void valueChanged(boolean temp) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException {
        // Marks the node dirty, then invalidates dependents for the given temp mode.
        setDirty();
        updateDependingNodes(temp);
    }

    private void setDirty() {
        m_bDirty = true;
    }

    public boolean isDirty() {
        // The raw flag may be set on complex nodes too, but it is only reported for plain values.
        return (m_bDirty && (!isComplex()));
    }

    void setClean(boolean doNotRecalculateParents) {
        // Does nothing unless isDirty is true. The flag is cleared before the subclass
        // synchronizes, so a nested setClean call finds the node clean.
        if (isDirty()) {
            m_bDirty = false;
            synchronizeValues(doNotRecalculateParents);
        }
    }

    public boolean isComposite() {
        return getValueType().isComposite();
    }

    protected abstract void synchronizeValues(boolean doNotRecalculateParents);

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof ABOAbstractRatioNode)) {
            return false;
        }
        else {
            // Equality depends only on the server node id, not on KPI, sheet or value.
            return ((ABOAbstractRatioNode)obj).getBLRatioNode().m_nodeId.equals(getBLRatioNode().m_nodeId);
        }
    }

    @Override
    public int compareTo(Object obj) {
        // A null argument compares against an empty string. Ratio nodes order first by type
        // priority, then by toString. Example: numeric (3) against date (2) gives 1, so dates sort
        // before numerics; time spans come first and strings last.
        String otherName = obj != null ? obj.toString() : "";
        if(obj instanceof ABOAbstractRatioNode)  {
            int prioDelta = getPriorityForCompare(this) - getPriorityForCompare((ABOAbstractRatioNode)obj);
            return (prioDelta == 0 ? toString().compareTo(otherName) : prioDelta);
        }
        else {
            return toString().compareTo(otherName);
        }
    }

    private int getPriorityForCompare(ABOAbstractRatioNode ratioNode) {
        if(ratioNode.isString()) {
            return 5;
        }
        else if(ratioNode.isBoolean()) {
            return 4;
        }
        else if(ratioNode.isNumeric()) {
            return 3;
        }
        else if(ratioNode.isDate()) {
            return 2;
        }
        else if(ratioNode.isTimespan()) {
            return 1;
        }
        else {
            return toString().compareTo(ratioNode.toString());
        }
    }

    protected abstract void createOperation() throws ABOOperationTypeMismatchException;

    /**
     * A node with exactly one subject asks the BO explorer proxy on that subject's server context;
     * any other count counts as enabled.
     */
    @Override
    public boolean isEnabled() {
        INodeId[] ratioNodeSubjectIDs = getRelatedSubjectIDs();
        if(ratioNodeSubjectIDs.length == 1) {
            return AServerProxyFactory.getBOExplorerProxy(ratioNodeSubjectIDs[0].getServerContext())
                    .isEnabled(ratioNodeSubjectIDs[0]);
        }
        else {
            return true;
        }
    }

    public INodeId getSheetId() {
        return m_sheet.getNodeId();
    }

    @Override
    public String getPattern() {
        // Without a value type the pattern is empty, which makes the unit and factor lists empty.
        if (getValueType() != null) {
            return getValueType().getPattern();
        }
        else {
            return "";
        }
    }

    protected static ArrayList getUnitStringsFromPattern(String pattern) {
        return getElementsFromPattern(pattern, "%u");
    }

    protected static ArrayList getFactorsFromPattern(String pattern) {
        return getElementsFromPattern(pattern, "%f");
    }

    /**
     * Each marker's value runs to the next '%' or to the pattern's end. Example with "%u kg%f1000"
     * and "%f": the marker is found at 5, so the value starts at 7. No '%' follows, so the end is
     * 11 and the result is [1000]. With "%u" the result is " kg", keeping its spaces.
     */
    private final static ArrayList getElementsFromPattern(String pattern, String marker) {
        ArrayList result = new ArrayList(3);
        if (pattern.length()==0) {
            return result;
        }

        for (int nPos = 0; nPos < pattern.length()-2;) {
            int nStart = pattern.indexOf(marker, nPos);
            if (nStart < 0) return result;
            nStart+=2;
            int nEnd = pattern.indexOf('%', nStart);
            // indexOf returns -1 when no '%' follows, and since nStart is at least 2 the test only
            // catches that case.
            if (nEnd<1) {
                nEnd = pattern.length();
            }
            String value = pattern.substring(nStart, nEnd);
            result.add( getObjectForDelimiter(value, marker));
            nPos = nEnd;
        }
        return result;
    }

    private static Object getObjectForDelimiter(String value, String marker) {
        // Factor texts are trimmed and turned into decimals; unit texts are returned unchanged.
        if (marker.equals("%f")) {
            return new ABODecimal (value.trim());
        } else {
            return value;
        }
    }

    protected abstract void updateValue(boolean isTemp) throws ABOCannotCalculateException, ABOValueTypeMismatchException, ABOValueOutOfRangeException;

    public void removeFromDefinition() {
        // Removes the registration under the first subject, the same key init used.
        m_relatedKPI.removeRatioNode(getRelatedSubjectIDs()[0]);
    }

    public Color getColor(INodeId nodeId, boolean userValue) {
        VBOValueRange range = getValueRange(nodeId, userValue);
        // Returns null when no range matches; getRangeDesc returns an empty string in that case.
        return (range != null? new Color(range.m_color): null);
    }

    public String getRangeDesc(INodeId nodeId, boolean userValue) {
        VBOValueRange range = getValueRange(nodeId, userValue);
        return (range != null? range.m_desc: "");
    }

    public int getRangeMode() {
        return getValueType().getRangeMode();
    }

    /**
     * Ranges are tested in array order and the first match wins, so their order decides the
     * result.
     */
    private VBOValueRange getValueRange(INodeId nodeId, boolean userValue) {
        VBOValueRange[] valueRanges = getValueType().getValueRanges();
        for (int i=0; i < valueRanges.length; i++) {
            if (isValueInRange(valueRanges[i], nodeId, userValue)) {
                return valueRanges[i];
            }
        }
        return null;
    }

    /**
     * A range with neither a value nor a KPI always matches. Otherwise numeric nodes compare their
     * value, and date or time span nodes their raw value, against the range bound: below it
     * matches, or equal too when inclusive. Example: ranges 10 exclusive, 20 inclusive, then a
     * catch-all; a value of 20 fails the first and matches the second. Other types, a missing
     * bound or any exception count as no match.
     */
    private boolean isValueInRange(VBOValueRange range, INodeId nodeId, boolean userValue) {
        if (isOverwiseRange(range)) {
            return true;
        }
        try {
            int nCompare = 0;
            if (isNumeric()) {
                // The returned value is discarded; the call only forces a calculation when the
                // value is not initialized yet.
                if (!isInitialized(userValue))
                    getNumericValue(userValue, false);
                if (getNumericValue(range, nodeId, userValue) == null) return false;
                nCompare = getNumericValue(userValue).compareTo(getNumericValue(range, nodeId, userValue));
            } else if (isTimespan() || isDate()) {
                if (getDateValue(range, nodeId, userValue) == null) return false;
                nCompare = getRawNumericValue(userValue).compareTo(getDateValue(range, nodeId, userValue));
            } else {
                return false;
            }
            return (range.m_inclusive ? nCompare <= 0 : nCompare < 0);
        } catch (ABOValueTypeMismatchException e) { return false;
        } catch (ABOCannotCalculateException e) { return false;
        } catch (ABOValueOutOfRangeException e) { return false;
        }
    }

    private static final boolean isOverwiseRange(VBOValueRange range) {
        return (!isValueStep(range) && ! isKPIStep(range));
    }

    private static boolean isKPIStep(VBOValueRange range) {
        // An empty string means the field is unset; the same holds for m_value below.
        return (!range.m_kpiType.equals(""));
    }

    private static boolean isValueStep(VBOValueRange range) {
        return (!range.m_value.equals(""));
    }

    private IBODecimal getNumericValue(VBOValueRange range, INodeId nodeId, boolean userValue) {
        // A value step parses its literal; a KPI step reads the same subject's value of the named
        // KPI on this sheet.
        return (isValueStep(range) ? parseNumericValue(range.m_value) : getNumericValueFromKPI(range, nodeId, userValue));
    }

    private IBODecimal getDateValue(VBOValueRange range, INodeId nodeId, boolean userValue) {
        // For date and time span ranges the bound is a parsed date in epoch milliseconds, or the
        // other KPI's raw value.
        return (isValueStep(range) ? parseDateValue(range.m_value) : getRawNumericValueFromKPI(range, nodeId, userValue));
    }

    private IBODecimal getNumericValueFromKPI(VBOValueRange range, INodeId nodeId, boolean userValue) {
            try {
                // Any type or calculation failure becomes null, which makes the range not match.
                return getRatioNodeForRange(range, nodeId).getNumericValue(userValue);
            } catch (ABOValueTypeMismatchException e) {
                return null;
            } catch (ABOCannotCalculateException e) {
                return null;
            } catch (ABOValueOutOfRangeException e) {
                return null;
            }
    }

    private IBODecimal getRawNumericValueFromKPI(VBOValueRange range, INodeId nodeId, boolean userValue) {
        try {
            return getRatioNodeForRange(range, nodeId).getRawNumericValue(userValue);
        } catch (ABOValueTypeMismatchException e) {
            return null;
        } catch (ABOCannotCalculateException e) {
            return null;
        } catch (ABOValueOutOfRangeException e) {
            return null;
        }
    }

    private IBORatioNode getRatioNodeForRange(VBOValueRange range, INodeId nodeId) {
        INodeId[] sheetId = new INodeId[] { getSheetId() };
        INodeId[] kpiTypes = new INodeId[] {getKPIDefID(range.m_kpiType)};
        INodeId[] subjectIDs = new INodeId[] { nodeId };
        // Looks up the node at this sheet, the range's KPI and the given subject, and returns the
        // first result.
        List ratioNodes = m_cube.getRatioNodes(sheetId, kpiTypes, subjectIDs, false);
        return (IBORatioNode)ratioNodes.get(0);
    }

    private INodeId getKPIDefID(String kpiType) {
        // Linear search by FID; null when no definition matches.
        IBOKPIDef[] defs = m_cube.getKPIDefs();
        for (int i = 0; i < defs.length; i++) {
            IBOKPIDef def = defs[i];
            if (def.getFID().equals(kpiType)) {
                return def.getNodeId();
            }
        }
        return null;
    }

    private static IBODecimal parseNumericValue(String valueString) {
        return new ABODecimal(valueString);
    }

    private static IBODecimal parseDateValue(String valueString) {
        try {
            // Uses the JVM default locale's date-time format; text that fails to parse gives null,
            // so the range is skipped.
            DateFormat fmt = DateFormat.getDateTimeInstance();
            return new ABODecimal(fmt.parse(valueString).getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * True as soon as one subject has the flag set or reports rights of -1; a node with no
     * subjects gets false.
     */
    public static boolean hasRightsViaSubject(IBORatioNode ratioNode, int right) {
        INodeId[] relSubjects = ratioNode.getRelatedSubjectIDs();
        for (int i1 = 0; i1 < relSubjects.length; i1++) {
            if (AFlagHelper.getFlag(getAccessRights(relSubjects[i1]), right)
                    || getAccessRights(relSubjects[i1]) == -1) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasRightsViaSheet(IBORatioNode ratioNode, int right) {
        INodeId sheetId = ratioNode.getSheetId();
        // The sheet's rights come from the BO explorer cache; if the sheet is not cached, the
        // result is false.
        ABOCachedObject cachedObj = AServerProxyFactory.getBOExplorerProxy(sheetId.getServerContext()).getCachedObject(sheetId);
        if (cachedObj == null) return false;
        return AFlagHelper.getFlag(cachedObj.getAccessRights(), right) ||
                cachedObj.getAccessRights() == -1;
    }

    private static int getAccessRights(INodeId nodeId) {
        return AServerProxyFactory.getBOExplorerProxy(nodeId.getServerContext()).getAccessRights(nodeId);
    }

    /**
     * Every dependent save point is marked in sync exactly when the sheet has save points
     * disabled, so setDependingSavePointSyncStates then leaves them alone.
     */
    protected void adjustSavePointInfoSyncStates() {
        VBOSavePointInfo[] dependingSavePoints = m_vBORatioNode.m_dependentSavePoints;
        for(int i = 0; i < dependingSavePoints.length; i++) {
            dependingSavePoints[i].m_isInSync = !m_sheet.isSavePointsEnabled();
        }
    }

    protected abstract void initializeValues(VBORatioNode vboRatioNode);

    protected abstract void initializeStoredValueFromCalcValue();

    protected abstract void initializeStoredValue(String value);

    /**
     * Walks back through the inputs, clearing the calculated flag for the given mode. It stops at
     * plain values, active save points and nodes already cleared, so an input shared by two paths
     * is only processed once.
     */
    protected void resetComplexInitializationStateRecursively(boolean isTemp) {
        if ((!isComplex()) || (isActiveSavepoint()))
            return;
        final int initMask = (isTemp ? TMP_CALC_VAL_INITIALIZED : CALC_VAL_INITIALIZED);
        // check whether it has been initialized (skip all if not)
        if (!isInitialized(initMask))
            return;
        setInitialized(isTemp ? TMP_CALC_VAL_INITIALIZED : CALC_VAL_INITIALIZED, false);
        List calcNodes = getCalculationNodes(false);
        if (calcNodes != null) {
            for (Iterator iterator = calcNodes.iterator(); iterator.hasNext(); )
                ((ABOAbstractRatioNode)iterator.next()).resetComplexInitializationStateRecursively(isTemp);
        }
    }

    /**
     * No minimum operand count applies at this level.
     */
    public int getMinNumOfOperands() {
        return 0;
    }

}
