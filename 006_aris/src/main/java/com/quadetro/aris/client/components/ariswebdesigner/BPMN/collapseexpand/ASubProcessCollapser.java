/*
 * Collapses an expanded BPMN subprocess occurrence back to its collapsed symbol.
 * collapseSubProcess drives every step inside a designer session that createIDesigner opens and
 * the finally block releases. It checks the model is changeable and asks for confirmation, then
 * opens an undo command. When no model is assigned yet, it creates one, copies the embedded
 * occurrences into it and deletes them from the parent. It then swaps the symbol, resizes and
 * repositions the occurrence, realigns its connections, and removes incoming belongs-to
 * connections in a fresh session. Subclasses decide whether collapsing is allowed and which model
 * type a newly assigned model gets.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.collapseexpand;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroBPMNHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesignerAccessor;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Rectangle;

abstract class ASubProcessCollapser extends
	AAbstractSubProcessExpandCollapser {

    /**
     * Fixed in the constructor from the current expanded symbol: a plain expanded subprocess maps
     * to the plain collapsed symbol, and an expanded transaction maps to the collapsed transaction
     * symbol.
     */
    private final int m_collapsedSymbolNum;
    /**
     * Lazily filled cache of the occurrences embedded in the subprocess. It stays null until
     * getEmbeddedObjects succeeds, so a failed lookup is retried on the next call.
     */
    private IOcc[] m_embeddedObjects;

    /**
     * Creates a SubProcessCollapser for a expanded SubProcess.
     * 
     * @param subProcessOcc
     *            the expanded subprocess occurrence.
     * @throws AMacroException
     */
    public ASubProcessCollapser(AObjOcc subProcessOcc) throws AMacroException {
	super(subProcessOcc);
	m_collapsedSymbolNum = getCollapsedSymbolNumFor(subProcessOcc);
    }

    /**
     * Collapses the subprocess and realigns the associated connections.
     * 
     * @throws AMacroException
     */
    public void collapseSubProcess() throws AMacroException {
	try {
	    // The designer is created before the checks because they read the subprocess model; an
	    // early return still reaches the finally block that destroys it.
	    createIDesigner();
	    if (!checkPossibilityAndAskUserForCollapsing()) {
		return;
	    }
	    beginUndoCommand();

	    // Only a subprocess without an assigned model gets a new one, and that step also moves the
	    // embedded content out of the parent model.
	    if (!hasAssignedSubProcess()) {
		createAssignedModel();
	    }

	    adaptSymbol();
	    realignAllConnections();
	    // The check is repeated here, after createAssignedModel may have run. The parent model is
	    // saved explicitly only when it still reports no assigned model.
	    if (!hasAssignedSubProcess()) {
		getDesigner().save(getMacroModelOfSubProcess());
	    }

	    AWebDesignerTabItem tabItem = (AWebDesignerTabItem) this.getTabItem();
	    tabItem.synchronizePresentations();

	    endUndoCommand();
	    // The undo command is closed and the designer recreated before belongs-to connections are
	    // deleted, so that deletion is not part of the undo step. The finally block then destroys
	    // the recreated designer.
	    destroyIDesigner();
	    createIDesigner();
	    deleteAllBelongsToCxns();

	} finally {
	    destroyIDesigner();
	}
    }

    /**
     * @param subProcessOcc
     *            determines if the symbol of the subProcessOcc is a expanded
     *            subprocess or a subprocess transaction
     */
    protected int getCollapsedSymbolNumFor(AObjOcc subProcessOcc) {
	// Any symbol that is neither an expanded subprocess nor an expanded transaction throws
	// IllegalArgumentException, which propagates out of the constructor.
	if (this.getBPMNMethod().isSubProcessExpanded(subProcessOcc.getSymbolNum())) {
	    return this.getBPMNMethod().getSubProcessCollapsed();
	} else if (this.getBPMNMethod().isSubProcessTransactionExpanded(subProcessOcc.getSymbolNum())) {
	    return this.getBPMNMethod().getSubProcessTransactionCollapsed();
	} else {
	    throw new IllegalArgumentException();
	}
    }

    protected boolean hasAssignedSubProcess() {
	return this.getAssignedModel() != null;
    }

    /**
     * Checks whether the model is changeable, the tab is a web designer tab
     * and the subprocess can be collapsed. If no model is assigned yet, the
     * user is asked to confirm the collapse.
     * 
     * @return true if the subprocess may be collapsed
     * @throws AMacroException
     */
    private boolean checkPossibilityAndAskUserForCollapsing()
	    throws AMacroException {
	if (!(this.getModelOfSubProcess().isChangeable())) {
	    return false;
	}
	if (!(this.getTabItem() instanceof AWebDesignerTabItem)) {
	    return false;
	}
	if (!canCollapse()) {
	    return false;
	}

	// Confirmation is requested only when no model is assigned, since only then is the embedded
	// content moved into a new model.
	if (!hasAssignedSubProcess() && !confirmCollapse()) {
	    return false;
	}
	return true;
    }

    protected abstract boolean canCollapse();

    /**
     * @return the tabItem from the designerComponent of the model of the
     *         subprocess
     */
    private IDesignerTabItem getTabItem() {
	return this.getModelOfSubProcess().getDesignerComponent().getTabItemForModel(
		this.getModelOfSubProcess().getNodeId());
    }

    /**
     * On AMacroException the error is logged and null is returned, leaving the cache empty;
     * hasEmbeddedObjects and createAssignedModel read the result directly.
     */
    protected IOcc[] getEmbeddedObjects() {
	if (m_embeddedObjects == null) {
	    try {
		m_embeddedObjects = AMacroBPMNHelper.getEmbeddedObjects(
			this.getDesigner(), this.getSubProcessOcc());
	    } catch (AMacroException ex) {
		IClientLogger.Logger.severe(ex, null);
	    }
	}
	return m_embeddedObjects;
    }

    private boolean confirmCollapse() {
	// When the helper reports that no confirmation is required, the collapse proceeds without
	// showing a dialog.
	if (!this.getBPMNHelper().hasToConfirmSubprocessCollapse()) {
	    return true;
	}
	String dialogMessage = ATextHelper.FormatString(this.getDesignerComponent().getBundle().getString(
		"BPMN_COLLAPSE.AreYouSure.DBI"),
		this.getSubProcess().getNiceName());
	String dialogTitle = this.getDesignerComponent().getBundle().getString(
		"BPMN_COLLAPSE.AreYouSure.DBT");
	int result = AOptionPane.showConfirmDialog(this.getDesignerComponent().getParentFrame(),
		dialogMessage, dialogTitle, 2);
	// Only a dialog result of 0 counts as consent; any other result cancels the collapse.
	return result == 0;
    }

    /**
     * The symbol is switched first, then the default size is queried for the occurrence. A
     * rectangle of that size is derived from the current bounds via getCenteredRectangle, and its
     * size and location are applied in that order.
     */
    private void adaptSymbol() throws AMacroException {
	IModel model = getMacroModelOfSubProcess();
	getDesigner().setSymbol(model, getSubProcessOcc(),
		this.getCollapsedSymbolNum());
	Dimension defaultSymbolSize = AMacroBPMNHelper.getDefaultSize(this.getDesigner(), model,
		this.getSubProcessOcc());
	Rectangle collapsedBounds = this.getCenteredRectangle(this.getBoundsOfSubProcess(),
		defaultSymbolSize);

	getDesigner().setSize(model, getSubProcessOcc(),
		collapsedBounds.getSize());
	getDesigner().setPosition(model, getSubProcessOcc(),
		collapsedBounds.getLocation());
    }

    /**
     * Uses its own macro designer, released in finally, to delete persistently every incoming
     * connection definition of the belongs-to type on the subprocess object definition. It then
     * garbage-collects the object pool.
     */
    private void deleteAllBelongsToCxns() throws AMacroException {
	IDesigner designer = AMacroDesignerHelper.getMacroDesigner(this.getContainer());
	try {
	    IBaseCxnDef[] assignmentCxns = designer.getIncomingCxns((IObjDef) AMacroDesignerAccessor.createObject(this.getSubProcessObjDef()));
	    for (IBaseCxnDef cxnDef : assignmentCxns) {
		if (cxnDef.getType() == this.getBPMNHelper().getBpmnMethod().getBelongsToCxn()) {
		    designer.deleteCxnDefPersistent((ICxnDef) cxnDef);
		}
	    }
	    this.getModelOfSubProcess().getDesignerComponent().getArisObjectPool().garbageCollect();
	} finally {
	    AMacroDesignerHelper.destroy(designer);
	}
    }

    /**
     * The parent is saved and refreshed first so the new model is created against the current
     * state. The model is created under the subprocess definition with its nice name, in the
     * parent's group or a subgroup, then opened, filled with pasted occurrences, saved and closed.
     */
    private void createAssignedModel() throws AMacroException {
	IModel model = getMacroModelOfSubProcess();
	getDesigner().save(model);
	getDesigner().refresh(model);

	IGroup group = this.getDesigner().getParentGroup(model);
	String newModelName = getSubProcess().getNiceName();
	IObjDef objDef = (IObjDef) AMacroDesignerAccessor.createObject(getSubProcess().getDef());
	int modelType = getModelTypeToAssign();

	group = this.getGroupForAssignedModel(group);
	IModel assignedModel = this.getDesigner().createAssignmentNewModelPersistent(
		objDef, newModelName, modelType, group);

	this.getDesigner().openModel(assignedModel, false, false, false);
	this.getDesigner().refresh(model);
	if (hasEmbeddedObjects()) {
	    AMacroBPMNHelper.pasteOccs(this.getDesigner(), assignedModel, this.
		    getEmbeddedObjects(), null,
		    APasteMode.OCCURENCE_PASTE_FOR_COLLAPSE_EXPAND,
		    this.getModelOfSubProcess());
	}
	getDesigner().save(assignedModel);

	this.getDesigner().closeModel(assignedModel);

	// Originals are deleted only after the assigned model holding their copies has been saved.
	// Connection occurrences are skipped in this loop.
	for (IOcc occ : this.getEmbeddedObjects()) {
	    if (!(occ instanceof ICxnOcc)) {
		getDesigner().deleteOcc(model, occ);
	    }
	}
    }

    private IGroup getGroupForAssignedModel(IGroup group) {
	if (getBPMNHelper().createSubProcessModelsInSeparateGroup()) {
	    group = this.getOrCreateSubGroupp(group);
	}
	return group;
    }

    /**
     * Returns the first existing child group regardless of its name, otherwise creates one with
     * the configured name. On an AMacroException it logs and falls back to the parent group.
     */
    private IGroup getOrCreateSubGroupp(IGroup parentGroup) {
	try {
	    IMacroExplorer explorer = getMacroExplorer();
	    IBaseObject[] children = explorer.getChildren(parentGroup, ANodeKind.GROUP.getItemKind());
	    if (children != null && children.length > 0) {
		return (IGroup) children[0];
	    }
	    return explorer.createGroup(parentGroup, getBPMNHelper().
		    getNameOfGroupForAssignmentsForExpressSubProcesses());
	} catch (AMacroException ex) {
	    IClientLogger.Logger.severe(ex, null);
	}
	return parentGroup;
    }

    private IMacroExplorer getMacroExplorer() {
	return AMacroDesignerHelper.getMacroExplorer(
		this.getSubProcess().getDesignerComponent().getContainer().getComponentController());
    }

    protected abstract int getModelTypeToAssign();

    /**
     * Realigns all outgoing and incoming connections of the sub process occurrence.
     *
     * @throws AMacroException
     */
    private void realignAllConnections() throws AMacroException {
	// Outgoing connections are realigned before incoming ones, and entries that are not ICxnOcc
	// are skipped.
	IModel model = getDesigner().getModel(this.getSubProcessOcc());
	IBaseCxnOcc[] incomingCxns = getDesigner().getIncomingCxns(model, this.getSubProcessOcc());
	IBaseCxnOcc[] outgoingCxns = getDesigner().getOutgoingCxns(model, this.getSubProcessOcc());

	for (IBaseCxnOcc outgoingCxn : outgoingCxns) {
	    if (outgoingCxn instanceof ICxnOcc) {
		ICxnOcc occ = (ICxnOcc) outgoingCxn;
		getDesigner().realignCxn(model, occ);
	    }
	}
	for (IBaseCxnOcc incomingCxn : incomingCxns) {
	    if (incomingCxn instanceof ICxnOcc) {
		ICxnOcc occ = (ICxnOcc) incomingCxn;
		getDesigner().realignCxn(model, occ);
	    }
	}
    }

    protected boolean hasEmbeddedObjects() {
	return getEmbeddedObjects().length != 0;
    }

    protected int getCollapsedSymbolNum() {
	return m_collapsedSymbolNum;
    }
}
