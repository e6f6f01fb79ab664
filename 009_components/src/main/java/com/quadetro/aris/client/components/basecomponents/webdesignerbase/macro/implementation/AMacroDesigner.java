package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.gui.BeautifyAction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.properties.BaseDesignerExtensionsResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAssignment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IHasGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ATabItemPosition;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AExceptionFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Exposes designer operations to macros and registers itself as a GC root in the designer's object
 * pool for its whole life. Every instance must be released with destroy(); finalize() only logs
 * the omission and cleans up late.
 */
public class AMacroDesigner implements IDesigner, IGCRoot {
    private final ADesignerComponent m_designer;
    private final AObjectFactory m_factory;

    /**
     * Holds only models that this instance itself opened. Models the user already had open are
     * never added, and entries are not removed on close, so destroy() checks isOpen() again.
     */
    private final Set<AModel> m_openedModels = new HashSet<AModel>();
    private boolean m_destroyed = false;
    /**
     * Created at construction only to capture the allocating stack trace. It is never thrown;
     * dumpAllocation() prints it when an instance is found undestroyed.
     */
    private final Exception m_exceptionToReportLocationOfCreation = new Exception(
            "Somebody has forgotten to destroy a AMacroDesigner instance! This is NOT a Designer-Team Error! - The designer was allocated by:"
    );

    public AMacroDesigner(ADesignerComponent designer) {
        m_designer = designer;
        m_factory = new AObjectFactory(this);
        // The pool keeps this root until clearFactory(true) removes it, so an instance that is
        // never destroyed stays registered.
        m_designer.getArisObjectPool().addGCRoot(this);
    }

    public ADesignerComponent getDesigner() {
        return m_designer;
    }

    /**
     * Idempotent: the flag is set before any cleanup, so a second call, including one from
     * finalize(), returns at once. A failure while closing models is only logged, and the factory
     * is still destroyed.
     */
    public void destroy() {
        if (m_destroyed) {
            return;
        }
        m_destroyed = true;
        try {
            closeInvisibleOpenModels(true);
        } catch (AMacroException ex) {
            ADebug.printStackTrace(ex);
        }
        clearFactory(true);
    }

    final boolean isDestroyed() {
        return m_destroyed;
    }

    /**
     * Protected objects must be queried before destroy() or clear() empties the factory. Otherwise
     * the garbage collection they require would be skipped.
     */
    private void clearFactory(boolean destroy) {
        boolean gcRequired = m_factory.containsProtectedObjects();
        if (destroy) {
            m_designer.getArisObjectPool().removeGCRoot(this);
            m_factory.destroy();
        } else {
            m_factory.clear();
        }
        // The pool is collected only when the factory held protected objects, which avoids a
        // collection on every clear.
        if (gcRequired) {
            m_designer.garbageCollect();
        }
    }

    /**
     * Fallback for a missed destroy(). It reports where the instance was allocated before
     * releasing it.
     */
    protected void finalize() throws Throwable {
        if (!m_destroyed) {
            ADebug.println("Someone forgot to call IDesigner.destroy(), location of creation: ");
            dumpAllocation();
            destroy();
        }
        super.finalize();
    }

    protected void dumpAllocation() {
        ADebug.println("MacroDesigner: " + this + " allocated at:");
        ADebug.printStackTrace(m_exceptionToReportLocationOfCreation);
    }

    /**
     * Closes only models this instance opened that are still open, not visible and not matrix
     * models. Visible tabs are left to the user. With closeModified, writable models are saved
     * first. If save() or closeModel() throws, the loop stops and the remaining models stay open.
     */
    private void closeInvisibleOpenModels(boolean closeModified) throws AMacroException {
        for (AModel openModel : m_openedModels) {
            IModel model = (IModel) createObject(openModel.getNodeId());
            if (isOpen(model) && !isVisible(model) && !openModel.isMatrix()) {
                if (closeModified && !isReadonly(model)) {
                    save(model);
                }
                closeModel(model);
            }
        }
    }

    public boolean openModel(IModel model, boolean readOnly, boolean prioritized, boolean visible) throws AMacroException {
        return openModel(model, readOnly, prioritized, visible, true);
    }

    /**
     * Opens the model only if no tab has it yet. switchToDesignerModule chooses between the two
     * macro open reasons, which differ only in whether the designer module is switched to.
     */
    protected boolean openModel(IModel model, boolean readOnly, boolean prioritized, boolean visible, boolean switchToDesignerModule) throws AMacroException {
        AModel amodel = findOpenModel(model);
        if (amodel == null) {
            m_designer.openModel(getNodeId(model), !readOnly, prioritized, visible,
                    switchToDesignerModule ? AOpenNodeReason.OPEN_BY_MACRO : AOpenNodeReason.OPEN_BY_MACRO_NO_MODULE_SWITCH);

            // The lookup is repeated because the open call gives no result. If the model still
            // cannot be found, the open failed and the method returns false.
            amodel = findOpenModel(model);
            if (amodel != null) {
                m_openedModels.add(amodel);
            }
        }
        // True only when the model is open in the requested mode. For example, asking for write
        // access (readOnly false) on a model that came up read-only returns false, even though it
        // stays open.
        return amodel != null && readOnly == !amodel.isWritable();
    }

    static INodeId getNodeId(IBaseObject macroObject) {
        return AObjectFactory.getNodeId(macroObject);
    }

    public boolean isOpen(IModel model) {
        return findOpenModel(model) != null;
    }

    /**
     * Linear scan over the open tabs comparing node ids; returns null if the model is not open.
     */
    private AModel findOpenModel(IModel model) {
        for (AModel currentModel : m_designer.getOpenModels()) {
            if (currentModel.getNodeId().equals(getNodeId(model))) {
                return currentModel;
            }
        }
        return null;
    }

    /**
     * Occurrences with no presentation are dropped, so the result can be shorter than occs.
     */
    private Presentation[] getPresentationsFromOccs(IModel model, IOcc[] occs) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        Collection pres = new ArrayList();
        for (int i = 0; i < occs.length; i++) {
            Presentation presentation = getPresentationFromOcc(tabItem, occs[i]);
            if (presentation != null) {
                pres.add(presentation);
            }
        }
        return (Presentation[]) pres.toArray(new Presentation[pres.size()]);
    }

    private Presentation getPresentationFromOcc(AAbstractTabItem tabItem, IOcc occ) throws AMacroException {
        AHasUnion occ2 = getArisObjectChecked(occ, AHasUnion.class);
        // An embedded union is replaced by its container before the lookup. The cast requires that
        // container to be an object occurrence.
        if (occ2 instanceof IDesignerUnion && AUnionDrawer.isEmbedding((IDesignerUnion) occ2)) {
            occ2 = (AObjOcc) AUnionDrawer.getContainer((IDesignerUnion) occ2);
        }
        return tabItem.occToPresentation(occ2);
    }

    public void setVisible(IModel model, boolean show) throws AMacroException {
        ATabItemPosition newPosition = ATabItemPosition.createTabItemPosition(show);
        setModelDisplayModule(model, newPosition.getComponentID(), newPosition.getIndex());
    }

    /**
     * A null module type hides the model, and any type other than designer or simulation is
     * rejected. An index of -1 leaves the position to the designer.
     */
    public void setModelDisplayModule(IModel model, AModuleType moduleType) throws AMacroException {
        int index = -1;
        int componentId;
        // component ids: -1 hidden, 101 designer, 137 simulation
        if (moduleType == null)
            componentId = -1;
        else if (moduleType == AModuleType.DESIGNER)
            componentId = 101;
        else if (moduleType == AModuleType.SIMULATION)
            componentId = 137;
        else
            throw new IllegalArgumentException();
        setModelDisplayModule(model, componentId, index);
    }

    private void setModelDisplayModule(IModel model, int componentId, int index) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        ATabItemPosition newPosition = new ATabItemPosition(componentId, index);
        getDesigner().setVisible(tabItem, newPosition);
        // Only a visible position selects the tab, because selecting a hidden tab would bring it
        // back to the front.
        if (newPosition.isVisible()) {
            getDesigner().setSelectedTabItem(tabItem);
        }
    }

    /**
     * Never throws. A closed model, a missing tab item or any lookup failure all report false.
     */
    public boolean isVisible(IModel model) {
        if (!isOpen(model)) {
            return false;
        } else {
            try {
                AAbstractTabItem tabItem = getTabItemForModel(model);
                return ((tabItem == null) ? false : getDesigner().isVisible(tabItem));
            } catch (AMacroException ex) {
                return false;
            }
        }
    }

    public void setToFront(IModel model) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        getDesigner().setSelectedTabItem(tabItem);
    }

    public IModel getSelectedModel() {
        AModel selectedModel = getDesigner().getSelectedModel();
        if (selectedModel != null)
            return (IModel) getMacroObject(selectedModel);
        else
            return null;
    }

    public IModel[] getOpenModels() {
        AModel models[] = getDesigner().getOpenModels();
        IModel[] macroModels = new IModel[models.length];
        for (int i = 0; i < macroModels.length; i++) {
            macroModels[i] = (IModel) getMacroObject(models[i]);
        }
        return macroModels;
    }

    public void doLayout(IModel model, IOcc[] occs) throws AMacroException {
        checkWritableAndWebModel(model);
        getMacroModel(model).doLayout(occs);
    }

    private AMacroBaseModel getMacroModel(IModel model) throws AMacroException {
        return getTabItemForModel(model).createMacroModel(this);
    }

    /**
     * A missing tab item, or one that is not an AAbstractTabItem, raises error 2 rather than
     * returning null.
     */
    AAbstractTabItem getTabItemForModel(IModel model) throws AMacroException {
        IDesignerTabItem designerTabItem = getDesigner().getTabItemForModel(getNodeId(model));
        if (designerTabItem instanceof AAbstractTabItem) {
            return (AAbstractTabItem) designerTabItem;
        } else {
            throw createException(2, null);
        }
    }

    private void checkWritableAndWebModel(IModel model) throws AMacroException {
        checkWritable(model);
        checkWebModel(model);
    }

    private void checkWebModel(IModel model) throws AMacroException {
        if (!(getTabItemForModel(model) instanceof AWebDesignerTabItem)) {
            throw createException(11, null);
        }
    }

    private void checkWritable(IModel model) throws AMacroException {
        if (isReadonly(model)) {
            throw createException(9, null);
        }
    }

    /**
     * Only object definitions (error 10) and models (error 9) are checked. Any other type passes
     * without a check.
     */
    private void checkWritable(AArisObject arisObject) throws AMacroException {
        if (arisObject instanceof AObjDef) {
            if (!((AObjDef) arisObject).hasWriteAccess()) {
                throw createException(10, null);
            }
        }
        if (arisObject instanceof AModel) {
            if (!((AModel) arisObject).hasWriteAccess()) {
                throw createException(9, null);
            }
        }
    }

    public AObjectFactory getFactory() {
        return m_factory;
    }

    /**
     * Saving needs a locking transaction, not just write access. Without one the model is reported
     * as read-only (error 9).
     */
    public boolean save(IModel model) throws AMacroException {
        if (!hasLockingTransaction(model)) {
            throw createException(9, null);
        }

        AMacroBaseModel macroModel = getMacroModel(model);
        return macroModel.save();
    }

    public boolean isModified(IModel model) throws AMacroException {
        return isModified(model, false);
    }

    /**
     * With ignoreOwnSave, a model that was already saved still counts as modified, so changes
     * stored by save() are not hidden from the caller.
     */
    public boolean isModified(IModel model, boolean ignoreOwnSave) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        if (ignoreOwnSave) {
            return tabItem.isModified() || tabItem.getModel().wasSaved();
        } else {
            return tabItem.isModified();
        }
    }

    public void closeModel(IModel model) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        if (tabItem != null) {
            getDesigner().close(tabItem, 1);
        }
    }

    /**
     * Opens a group that undo reverses as one step. It must be closed with endUndoCommand on the
     * same model.
     */
    public void beginUndoCommand(IModel model) throws AMacroException {
        getDocument(model).getCommandController().beginMultipleCommand();
    }

    public void endUndoCommand(IModel model) throws AMacroException {
        getDocument(model).getCommandController().finishMultipleCommand();
    }

    public void clearUndoStack(IModel model) throws AMacroException {
        getDocument(model).getCommandController().clear();
    }

    public void undo(IModel model) throws AMacroException {
        getDocument(model).getCommandController().undo();
    }

    public void redo(IModel model) throws AMacroException {
        getDocument(model).getCommandController().redo();
    }

    private void execute(IModel model, ICommand command) throws AMacroException {
        getDocument(model).getCommandController().executeCommand(command);
    }

    private DesignerDocument getDocument(IModel model) throws AMacroException {
        return getTabItemForModel(model).getDesignerComponent().getDesignerDocument();
    }

    public boolean isReadonly(IModel model) throws AMacroException {
        return !getTabItemForModel(model).getModel().isWritable();
    }

    private boolean hasLockingTransaction(IModel model) throws AMacroException {
        return getTabItemForModel(model).getModel().hasLockingTransaction();
    }

    public void print(IModel model) throws AMacroException {
        print(model, true);
    }

    public boolean print(IModel model, boolean showPrintDialog) throws AMacroException {
        return getDocument(model).getPrintController().print(showPrintDialog);
    }

    /**
     * One specific server error code is reported as a disallowed assignment (error 8). All other
     * server failures are wrapped as error 0.
     */
    public void createAssignmentExistingModelPersistent(IConnectableDef connectableDef, IModel model) throws AMacroException {
        AConnectableDef arisConDef = checkType(getOrLoadArisObject(connectableDef, false), AConnectableDef.class);
        try {
            arisConDef.createAssignmentExistingModel(null, ADesignerContext.getVNodeId(getNodeId(model)));
        } catch (ServerException exc) {
            if (exc.m_shErrorCode == 40311)
                throw createException(8, null);
            else
                throw createException(0, exc);
        }
    }

    /**
     * The model type must be among the types that the method allows to be assigned to this
     * definition's kind and type. The value is boxed to match the set's Integer elements.
     */
    private void checkAssignmentAllowed(AConnectableDef arisConDef, int model) throws AMacroException {
        if (!arisConDef.getContext().getMethod().getAllowedAssignableModels(arisConDef.getItemKind(), arisConDef.getItemTypeNum()).contains(new Integer(model)))
            throw createException(8, null);
    }

    /**
     * The assignment is checked against the method before any server call. Returns null if the
     * server creates no assignment. Otherwise the new model's node id is built from the
     * assignment's model id and the requested type.
     */
    public IModel createAssignmentNewModelPersistent(IConnectableDef connectableDef, String name, int modelTypeNumber, IGroup group) throws AMacroException {
        AAttrDefObject obj = getOrLoadArisObject(connectableDef, false);
        checkType(obj, AConnectableDef.class);
        AConnectableDef arisConDef = (AConnectableDef) obj;
        checkAssignmentAllowed(arisConDef, modelTypeNumber);
        try {
            AAssignment connDef = arisConDef.createAssignmentNewModel(null, ADesignerContext.getVNodeId(getNodeId(group)), modelTypeNumber, name);
            if (connDef == null) {
                return null;
            }
            INodeId modelId = arisConDef.getContext().createNodeId(connDef.getModelId(), 10005, modelTypeNumber);
            return (IModel) createObject(modelId);
        } catch (ServerException ex) {
            throw createException(0, ex);
        }
    }

    public void deleteAssignment(IConnectableDef connectableDef, IModel model) throws AMacroException {
        AAttrDefObject obj = getOrLoadArisObject(connectableDef, false);
        checkType(obj, AConnectableDef.class);
        AConnectableDef arisConDef = (AConnectableDef) obj;
        try {
            arisConDef.deleteAssignment(ADesignerContext.getVNodeId(getNodeId(model)));
        } catch (ServerException ex) {
            throw createException(0, ex);
        }
    }

    /**
     * A null object passes through as null rather than failing, so callers must handle null
     * themselves. A mismatch raises error 3 naming the actual and expected classes.
     */
    protected <T> T checkType(Object obj, Class<T> type) throws AMacroException {
        if (obj == null) {
            return null;
        } else if (type.isInstance(obj)) {
            return (T) obj;
        } else {
            throw createException(3, null, new String[]{obj.getClass().toString(), type.toString()});
        }
    }

    protected AMacroException createException(int errorCode, Exception cause) {
        return AExceptionFactory.createException(errorCode, m_designer.getInterfaceLocale(), cause);
    }

    private AMacroException createException(int errorCode, Exception cause, String[] params) {
        return AExceptionFactory.createException(errorCode, m_designer.getInterfaceLocale(), cause, params);
    }

    public void refresh(IModel model) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        // Matrix models are never refreshed through this call.
        if (!AMatrixModellerComponent.isMatrixModel(tabItem.getModel().getNodeId())) {
            getDesigner().refreshAllTabItems(tabItem);
        }
    }

    public void beautify(IModel model) throws AMacroException {
        DesignerDocument document = getDocument(model);
        BeautifyAction beautifyAction = new BeautifyAction(document.getDesignerPane(), BaseDesignerExtensionsResourceBundle.getBundle(document.getEnvironmentController().getLocale()));
        // The action is applied directly, with no triggering event.
        beautifyAction.apply(null);
    }

    public IGroup getParentGroup(IAttrDefObject object) throws AMacroException {
        AAttrDefObject arisObject = getOrLoadArisObject(object, false);
        checkType(arisObject, IHasGroup.class);
        return createGroup(arisObject.getContext(), arisObject.getParentGroup());
    }

    /**
     * A null group id gives a null group.
     */
    private AMacroGroup createGroup(ADesignerContext context, VNodeId groupID) {
        return (groupID == null) ? null : new AMacroGroup(context.createNodeId(groupID, 10003));
    }

    /**
     * Returns null when the database has no designer context.
     */
    public IGroup getGroupByGUID(IDatabase database, String guid) {
        ADesignerContext context = getContext(database);
        if (context == null) {
            return null;
        }
        return createGroup(context, context.getGroupIDbyGUID(guid));
    }

    /**
     * Only connectable definitions, models and groups have a GUID here. Any other object, or null,
     * gives an empty string.
     */
    public String getGUID(IAttrDefObject object) {
        AAttrDefObject aObj = getOrLoadArisObject(object, false);

        if (aObj instanceof AConnectableDef || aObj instanceof AModel || aObj instanceof AGroup) {
            return aObj.getGUID().toExtendedString();
        }

        return "";
    }

    /**
     * Temporary objects have no OID yet, so only permanent node ids give a value; otherwise null.
     */
    public String getOID(IBaseObject macroObject) throws AMacroException {
        INodeId nodeId = AObjectAccessor.getNodeId(macroObject);
        if (nodeId != null && nodeId.getObjectId().isPermanent()) {
            return AArisObject.toIOID(ADesignerContext.getVNodeId(nodeId)).toString();
        }
        return null;
    }

    public IOcc[] createCopy(IModel model, IOcc[] occs) throws AMacroException {
        checkWritableAndWebModel(model);
        return getMacroModel(model).createCopy(occs, false);
    }

    public IOcc[] createDefinitionCopy(IModel model, IOcc[] occs) throws AMacroException {
        checkWritableAndWebModel(model);
        return getMacroModel(model).createCopy(occs, true);
    }

    /**
     * Both ends must be connectable definitions, and the method must allow this connection type
     * between their kinds and types, otherwise error 8. The new definition is saved at once, so it
     * persists without a model save.
     */
    public IBaseCxnDef createCxnDefPersistent(IConnectableDef source, IConnectableDef destination, int definitionType) throws AMacroException {
        AAttrDefObject obj1 = getOrLoadArisObject(source, true);
        AAttrDefObject obj2 = getOrLoadArisObject(destination, true);
        checkType(obj1, AConnectableDef.class);
        checkType(obj2, AConnectableDef.class);
        if (!obj1.getContext().getMethod().isAllowedCxn(obj1.getItemKindNum(), obj1.getItemTypeNum(), obj2.getItemKindNum(), obj2.getItemTypeNum(), definitionType))
            throw createException(8, null);
        ICxnDef cxnDef = (ICxnDef) getMacroObject((AArisObject) obj1.getContext().createBaseCxnDef((AConnectableDef) obj1, (AConnectableDef) obj2, definitionType));
        save(cxnDef);
        return cxnDef;
    }

    /**
     * Uses keepDefinition false.
     */
    public ICxnOcc createCxnOcc(IModel model, IObjOcc source, IObjOcc destination, ICxnDef cxnDef, int positionCalculationMethod, Point[] relativePositions, boolean resetExistingPositions) throws AMacroException {
        return createCxnOcc(model, source, destination, cxnDef, positionCalculationMethod, relativePositions, resetExistingPositions, false);
    }

    public ICxnOcc createCxnOcc(IModel model, IObjOcc source, IObjOcc destination, ICxnDef cxnDef, int positionCalculationMethod, Point[] relativePositions, boolean resetExistingPositions, boolean keepDefinition) throws AMacroException {
        checkWritableAndWebModel(model);
        return getMacroModel(model).createCxnOcc(source, destination, cxnDef, relativePositions, resetExistingPositions, keepDefinition);
    }

    public ICxnOcc createCxnOccAndDefinition(IModel model, IObjOcc source, IObjOcc destination, int definitionType, Point[] relativePositions, boolean resetExistingPositions) throws AMacroException {
        return createCxnOccAndDefinition(model, source, destination, definitionType, relativePositions, resetExistingPositions, false);
    }
}
