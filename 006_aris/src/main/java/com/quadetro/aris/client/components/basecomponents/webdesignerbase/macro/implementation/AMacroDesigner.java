/*
 * Gives macro scripts access to the models and objects of a designer component. Macro handles such
 * as IModel, IOcc and IObjDef are turned into node ids and then into the designer's live objects,
 * either through the designer's object pool or by loading them through m_factory. Changes to an
 * open model go through that model's command controller or command handler, so they can be undone;
 * the persistent variants change definitions directly and save them at once. m_factory remembers
 * which macro handle maps to which designer object, holds save transactions and supplies the
 * objects this instance keeps alive as a GC root. m_openedModels records the models this instance
 * opened itself, so that destroy and clearCache can close the invisible ones. Most model-bound
 * calls resolve the tab item first and fail if the model has no designer tab, so a model must be
 * opened before it is used, and destroy must be called to unregister the instance.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.CreateGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DissolveGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.InsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.MoveLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PastePresentationsCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.ResizeLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.gui.BeautifyAction;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.AEllipseNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.APolylineNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.ARectangleNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.properties.BaseDesignerExtensionsResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IBackgroundLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultSpaceInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.DefaultLaneMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILaneSizeParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.LaneSizeParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ArrangeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EmbeddingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.GroupingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ZOrderHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrBlobValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDateValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrDoubleValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrGUIDAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrPeriodValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextAndLongValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTextValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTimeStampValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrTimeValue;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AHasUnionMetaInfo;
import com.quadetro.aris.client.components.ariswebdesigner.actions.APasteObject;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IAttributeBasedModelingConstants;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGfxOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITemplate;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITextOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IUnion;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroTemplate;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAssignment;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObjectsWithTransaction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDefBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADatabase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxPolyOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxRectOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.IHasGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.ASetTimebasedPropertiesAtLaneCommand;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ATabItemPosition;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AExceptionFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.ILaneAttributeModellingProperties;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.datatypes.ADesignerMacroNodeId;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.framework.controller.AOpenNodeReason;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransaction;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ACxnOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.basedesigner.commands.ICommand;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.ASimplePolygon;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.AConcreteDateLabelingStyle;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyle;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyleEnum;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.aris.cscommon.webreportbase.script.IFillType;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.swing.text.BadLocationException;

/**
 * Macro access to the models and objects of a designer component.
 */
public class AMacroDesigner implements IGCRoot, IDesigner {

    /**
     * Maps macro handles to designer objects, keeps transactions and protected objects for saved
     * definitions, and supplies getGCRootObjects; it is emptied by clearFactory and destroyed only
     * on destroy.
     */
    private final AObjectFactory   m_factory;
    private final ADesignerComponent    m_designer;
    /**
     * Holds only the models that openModel had to open itself, not models the user already had
     * open; closeInvisibleOpenModels walks this set when the instance is cleared or destroyed.
     */
    private final Set<AModel>      m_openedModels = new HashSet<AModel>();

    /**
     * @param p_Designer designer component
     */
    public AMacroDesigner(final ADesignerComponent p_Designer) {
        m_designer = p_Designer;
        m_factory = new AObjectFactory(this);
        // Registering as a GC root keeps the objects held by m_factory alive in the pool;
        // clearFactory(true) removes the registration again, so destroy must run to release them.
        m_designer.getArisObjectPool().addGCRoot(this);
    }

    public ADesignerComponent getDesigner() {
        return m_designer;
    }

    /**
     * Set once by destroy, so a second destroy call and the finalize fallback both see that
     * cleanup has already happened.
     */
    private boolean m_destroyed = false;
    /**
     * Created but never thrown: its stack trace records where this instance was constructed, and
     * dumpAllocation prints it when the instance is finalized without having been destroyed.
     */
    private final Exception m_exceptionToReportLocationOfCreation = new Exception(
        "Somebody has forgotten to destroy a AMacroDesigner instance! "
            + "This is NOT a Designer-Team Error! - The designer was allocated by:");

    @Override
    public void destroy() {
        if (isDestroyed()) {
            return;
        }

        // The flag is set before the cleanup runs, so a nested destroy call made during closing or
        // clearing returns at once instead of repeating the work.
        m_destroyed = true;

        // Invisible models opened by this instance are saved, if writable, and then closed; a
        // failure is only logged so that the factory below is still destroyed and the GC root
        // removed.
        try {
            closeInvisibleOpenModels(true);
        } catch (final AMacroException p_MacroException) {
            ADebug.printStackTrace(p_MacroException);
        }

        clearFactory(true);
    }

    final boolean isDestroyed() {
        return m_destroyed;
    }

    private void clearFactory(final boolean p_Destroy) {
        // The root objects are read before the factory is destroyed or cleared, so the length
        // check below reflects what this instance was actually holding.
        final IGarbageCollectableObject[] x_GCRootObjects = getGCRootObjects();

        // Destroying unregisters the GC root and ends the factory for good, while clearing (used
        // by clearCache) only empties it so that the instance stays usable and registered.
        if (p_Destroy) {
            m_designer.getArisObjectPool().removeGCRoot(this);
            m_factory.destroy();
        } else {
            m_factory.clear();
        }

        // A designer garbage collection is only worth running if the factory held objects, since
        // those may now be collectable; with no roots nothing could have been released.
        if (x_GCRootObjects.length > 0) {
            m_designer.garbageCollect();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        if (!isDestroyed()) {
            ADebug.println("Someone forgot to call IDesigner.destroy(), location of creation: ");
            dumpAllocation();

            // as fallback try to destroy macro designer
            destroy();
        }

        super.finalize();
    }

    /**
     * Prints this instance together with the stack captured at construction, to locate code that
     * allocated a macro designer and did not destroy it.
     */
    protected void dumpAllocation() {
        ADebug.println("MacroDesigner: " + this + " allocated at:");
        ADebug.printStackTrace(m_exceptionToReportLocationOfCreation);
    }

    /**
     * For each model this instance opened, a fresh macro handle is built from its node id; only
     * models that are still open and whose tab is not visible get closed, while visible ones stay
     * open. Saving happens only when p_Save is set and the model is writable: destroy passes true,
     * clearCache passes false.
     */
    private void closeInvisibleOpenModels(final boolean p_Save) throws AMacroException {
        for (final AModel x_Model : m_openedModels) {
            final IModel x_MacroModel = (IModel) createObject(x_Model.getNodeId());

            if (isOpen(x_MacroModel)) {
                if (!isVisible(x_MacroModel)) {
                    if (p_Save && !isReadonly(x_MacroModel)) {
                        save(x_MacroModel);
                    }
                    closeModel(x_MacroModel);
                }
            }
        }
    }

    /**
     * Opens the model if it is not open yet.
     * @param model macro model
     * @param readOnly whether the model is opened read-only
     * @return true if the model is open with the requested access
     * @throws AMacroException on failure
     */
    @Override
    public boolean openModel(final IModel model, final boolean readOnly, final boolean synchronous,
                             final boolean waitIfBusy) throws AMacroException {
        // The public variant always makes the opened model active by passing true for makeActive.
        return openModel(model, readOnly, synchronous, waitIfBusy, true);
    }

    protected boolean openModel(final IModel model, final boolean readOnly, final boolean synchronous,
                                final boolean waitIfBusy, final boolean makeActive) throws AMacroException {
        final boolean open;
        // An already open model is not opened again; the designer is asked to open only when no
        // open model with the same node id exists.
        AModel amodel = findOpenModel(model);

        if (amodel == null) {
            final INodeId nodeId = getNodeId(model);
            // makeActive only selects the open reason passed to the designer: with false the macro
            // open is marked as one that must not switch the module.
            m_designer.openModel(nodeId, !readOnly, synchronous, waitIfBusy, makeActive ? AOpenNodeReason.OPEN_BY_MACRO
                    : AOpenNodeReason.OPEN_BY_MACRO_NO_MODULE_SWITCH);
            // The model is looked up again after the open call because the designer reports
            // success only by the model appearing among its open models; if it does not appear,
            // nothing is recorded and the result is false.
            amodel = findOpenModel(model);

            if (amodel != null) {
                m_openedModels.add(amodel);
            }
        }

        // True only when the model is open and its write state matches the request. Example: the
        // model is already open and writable, and readOnly is true; then readOnly == !isWritable
        // becomes true == false, so the result is false even though the model is open.
        open = (amodel != null) && (readOnly == !amodel.isWritable());

        return open;
    }

    /**
     * Delegates to the factory, which extracts the designer node id from any macro handle; most
     * lookups in this class start from this id.
     */
    static INodeId getNodeId(final IBaseObject obj) {
        return AObjectFactory.getNodeId(obj);
    }

    @Override
    public boolean isOpen(final IModel p_Model) {
        return findOpenModel(p_Model) != null;
    }

    /**
     * Linear scan over the designer's open models comparing node ids; returns null when the model
     * is not open, which isOpen and openModel use as their test.
     */
    private AModel findOpenModel(final IModel p_MacroModel) {
        for (final AModel x_Model : m_designer.getOpenModels()) {
            if (x_Model.getNodeId().equals(getNodeId(p_MacroModel))) {
                return x_Model;
            }
        }
        return null;
    }

    /**
     * Occurrences that have no presentation in the model's tab are dropped, so the result can be
     * shorter than occs; it throws if the model has no designer tab.
     */
    private Presentation[] getPresentationsFromOccs(final IModel model, final IOcc[] occs) throws AMacroException {
        final AAbstractTabItem tab = getTabItemForModel(model);
        final Collection<Presentation> result = new ArrayList<Presentation>();
        for (int i = 0; i < occs.length; i++) {
            final Presentation presentation = getPresentationFromOcc(tab, occs[i]);
            if (presentation != null) {
                result.add(presentation);
            }
        }

        return result.toArray(new Presentation[result.size()]);
    }

    private Presentation getPresentationFromOcc(final AAbstractTabItem tab, final IOcc occ) throws AMacroException {
        // The occurrence must resolve to an AHasUnion; otherwise checkType throws the
        // type-mismatch exception.
        AHasUnion object = getArisObjectChecked(occ, AHasUnion.class);

        // An embedding union has no presentation of its own to use here, so its container object
        // occurrence is substituted and that container's presentation is returned instead.
        if (object instanceof IDesignerUnion && AUnionDrawer.isEmbedding((IDesignerUnion) object)) {
            object = (AObjOcc) AUnionDrawer.getContainer((IDesignerUnion) object);
        }
        return tab.occToPresentation(object);
    }

    @Override
    public void setVisible(final IModel model, final boolean visible) throws AMacroException {
        // The visible flag is turned into a tab position whose component id and index are then
        // applied through the private setModelDisplayModule.
        final ATabItemPosition position = ATabItemPosition.createTabItemPosition(visible);
        setModelDisplayModule(model, position.getComponentID(), position.getIndex());
    }

    @Override
    public void setModelDisplayModule(final IModel model, final AModuleType type) throws AMacroException {
        // Maps the module type to a component id for the tab position; null hides the model with
        // id -1, and any type other than designer or simulation is rejected with
        // IllegalArgumentException. The index stays -1 in every case.
        int componentID;
        int index = -1;

        if (type == null) {
            // hide model
            componentID = -1;
        } else if (type == AModuleType.DESIGNER) {
            componentID = 101;
        } else if (type == AModuleType.SIMULATION) {
            componentID = 137;
        } else {
            throw new IllegalArgumentException();
        }

        setModelDisplayModule(model, componentID, index);
    }

    private void setModelDisplayModule(final IModel model, int componentID, int index) throws AMacroException {
        // The tab is looked up first, so a model without a designer tab fails before its position
        // changes.
        final AAbstractTabItem tab = getTabItemForModel(model);
        final ATabItemPosition pos = new ATabItemPosition(componentID, index);
        m_designer.setVisible(tab, pos);
        // After a visible position is applied the tab is also selected, so the model comes to the
        // front; hiding it selects nothing.
        if (pos.isVisible()) {
            m_designer.setSelectedTabItem(tab);
        }
    }

    @Override
    public boolean isVisible(final IModel model) {
        // A model that is not open counts as not visible, and a failed tab lookup is also reported
        // as false instead of being thrown.
        if (!isOpen(model)) {
            return false;
        }
        try {
            final AAbstractTabItem tab = getTabItemForModel(model);
            return tab != null && m_designer.isVisible(tab);
        } catch (final AMacroException ex) {
            return false;
        }
    }

    @Override
    public void setToFront(final IModel model) throws AMacroException {
        // Selecting the model's tab brings it to the front; this throws if the model has no
        // designer tab.
        m_designer.setSelectedTabItem(getTabItemForModel(model));
    }

    @Override
    public IModel getSelectedModel() {
        // Returns null when no model is selected; otherwise the handle is created through
        // getMacroObject, which also records it in the factory.
        final AModel model = m_designer.getSelectedModel();
        if (model != null) {
            return (IModel) getMacroObject(model);
        }
        return null;
    }

    @Override
    public IModel[] getOpenModels() {
        // Each open model is wrapped through getMacroObject, so the returned handles are also
        // remembered by the factory for later lookups.
        final AModel[] models = m_designer.getOpenModels();
        final IModel[] result = new IModel[models.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (IModel) getMacroObject(models[i]);
        }
        return result;
    }

    @Override
    public void doLayout(final IModel model, final IOcc[] occs) throws AMacroException {
        // Layout is only allowed on writable models shown in a web designer tab; the actual layout
        // is done by the model-level macro helper.
        checkWritableAndWebModel(model);
        getMacroModel(model).doLayout(occs);
    }

    /**
     * Gets the model-level macro helper from the model's tab item; since getTabItemForModel throws
     * for models without a tab, the model must be open.
     */
    private AMacroBaseModel getMacroModel(final IModel model) throws AMacroException {
        return getTabItemForModel(model).createMacroModel(this);
    }

    private AAbstractTabItem getTabItemForModel(final IModel model) throws AMacroException {

        // Only tab items derived from AAbstractTabItem are usable here; a missing tab or any other
        // tab type raises exception 2, which is why checkOpen can rely on this method.
        final IDesignerTabItem tab = m_designer.getTabItemForModel(getNodeId(model));
        if (tab instanceof AAbstractTabItem) {
            return (AAbstractTabItem) tab;
        } else {
            throw createException(2, null);
        }
    }

    /**
     * Write access is checked before the tab type, so a read-only model reports the read-only
     * error even if it is not in a web designer tab.
     */
    private void checkWritableAndWebModel(final IModel model) throws AMacroException {
        checkWritable(model);
        checkWebModel(model);
    }

    private void checkWebModel(final IModel model) throws AMacroException {
        // Operations that need the web designer's command handling reject models shown in other
        // kinds of tab with exception 11.
        if (!(getTabItemForModel(model) instanceof AWebDesignerTabItem)) {
            throw createException(11, null);
        }
    }

    private void checkWritable(final IModel model) throws AMacroException {
        // Read-only state comes from the tab's model, so this also throws when the model is not
        // open.
        if (isReadonly(model)) {
            throw createException(9, null);
        }
    }

    private void checkWritable(final AArisObject object) throws AMacroException {
        // Only object definitions and models are checked here; any other designer object passes
        // without a write-access test.
        if (object instanceof AObjDef && !((AObjDef) object).hasWriteAccess()) {
            throw createException(10, null);
        }

        if (object instanceof AModel && !((AModel) object).hasWriteAccess()) {
            throw createException(9, null);
        }
    }

    public AObjectFactory getFactory() {
        return m_factory;
    }

    @Override
    public boolean save(final IModel model) throws AMacroException {
        checkWritable(model);
        return getMacroModel(model).save();
    }

    @Override
    public boolean isModified(final IModel model) throws AMacroException {
        // Asks the tab item whether the model has unsaved changes; throws if the model has no tab.
        return getTabItemForModel(model).isModified();
    }

    @Override
    public void closeModel(final IModel model) throws AMacroException {
        final AAbstractTabItem tab = getTabItemForModel(model);
        if (tab != null) {
            getDesigner().close(tab, 1);
        }
    }

    @Override
    public void beginUndoCommand(final IModel model) throws AMacroException {
        getDocument(model).getCommandController().beginMultipleCommand();
    }

    @Override
    public void endUndoCommand(final IModel model) throws AMacroException {
        getDocument(model).getCommandController().finishMultipleCommand();
    }

    @Override
    public void undo(final IModel model) throws AMacroException {
        getDocument(model).getCommandController().undo();
    }

    @Override
    public void redo(final IModel model) throws AMacroException {
        getDocument(model).getCommandController().redo();
    }

    /**
     * Runs the command through the document's command controller so it lands in the undo history;
     * the setters below wrap their changes in SingleCommand objects for this reason.
     */
    private void execute(final IModel model, final ICommand command) throws AMacroException {
        getDocument(model).getCommandController().executeCommand(command);
    }

    /**
     * Every document operation goes through the tab item, so it fails for models that are not
     * open.
     */
    private DesignerDocument getDocument(final IModel model) throws AMacroException {
        return getTabItemForModel(model).getDesignerComponent().getDesignerDocument();
    }

    @Override
    public boolean isReadonly(final IModel model) throws AMacroException {
        return !getTabItemForModel(model).getModel().isWritable();
    }

    @Override
    public void print(final IModel model) throws AMacroException {
        print(model, true);
    }

    @Override
    public void print(final IModel model, final boolean showPrintDialog) throws AMacroException {
        getDocument(model).getPrintController().print(showPrintDialog);
    }

    @Override
    public void createAssignmentExistingModelPersistent(final IConnectableDef p_ConnectableDef, final IModel p_Model) throws AMacroException {

        final AConnectableDef x_AConnectableDef = checkType(getOrLoadArisObject(p_ConnectableDef, false), AConnectableDef.class);

        try {
            final VNodeId x_VNodeId = ADesignerContext.getVNodeId(getNodeId(p_Model));
            x_AConnectableDef.createAssignmentExistingModel(null, x_VNodeId);
        } catch (final ServerException e) {
            if (e.m_shErrorCode == 40311) {
                throw createException(8, null);
            } else {
                throw createException(0, e);
            }
        }
    }

    private void checkAssignmentAllowed(final AConnectableDef connectableDef, final int modelType) throws AMacroException {
        // Uses the method's list of model types that may be assigned to this kind and type of
        // definition; a model type not in that list raises exception 8.
        if (!connectableDef.getContext().getMethod().getAllowedAssignableModels(connectableDef.getItemKind(), connectableDef.getItemTypeNum())
                                        .contains(new Integer(modelType))) {
            throw createException(8, null);
        }
    }

    @Override
    public IModel createAssignmentNewModelPersistent(final IConnectableDef connectableDef, final String name, final int modelType, final IGroup parentGroup)
            throws AMacroException {
        final AConnectableDef macroConnectableDef =
            checkType(getOrLoadArisObject(connectableDef, false), AConnectableDef.class);
        checkAssignmentAllowed(macroConnectableDef, modelType);
        try {
            final AAssignment assignmentReturn =
                macroConnectableDef.createAssignmentNewModel(
                    null,
                    ADesignerContext.getVNodeId(getNodeId(parentGroup)),
                    modelType,
                    name
                );

            // A null assignment means nothing was created on the server, so there is no new model
            // to return and the caller receives null.
            if (assignmentReturn == null) {
                // no assignment was created, so there is no IModel
                return null;
            }
            final VNodeId newModelId = assignmentReturn.getModelId();
            final INodeId nodeId =
                macroConnectableDef.getContext().createNodeId(newModelId, 10005, modelType);

            return (IModel) createObject(nodeId);
        } catch (final ServerException e) {
            throw createException(0, e);
        }
    }

    @Override
    public void deleteAssignment(final IConnectableDef connectableDef, final IModel model) throws AMacroException {
        final AConnectableDef macroConnectableDef =
            checkType(getOrLoadArisObject(connectableDef, false), AConnectableDef.class);

        try {
            final VNodeId modelId = ADesignerContext.getVNodeId(getNodeId(model));
            macroConnectableDef.deleteAssignment(modelId);
        } catch (final ServerException e) {
            throw createException(0, e);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T> T checkType(final Object getArisObject, final Class<T> cls) throws AMacroException {
        if (getArisObject == null) {
            return null;
        }

        if (!cls.isInstance(getArisObject)) {
            throw createException(
                3,
                null,
                new String[] { getArisObject.getClass().toString(), cls.toString() }
            );
        }
        return (T) getArisObject;
    }

    /**
     * Exceptions are built with the designer's interface locale, so their texts follow the user's
     * language.
     */
    protected AMacroException createException(final int exceptioninfo, final Exception makrodExceptionWraped) {
        return AExceptionFactory.createException(exceptioninfo, m_designer.getInterfaceLocale(), makrodExceptionWraped);
    }

    private AMacroException createException(final int exceptioninfo, final Exception mException, final String[] infos) {
        return AExceptionFactory.createException(exceptioninfo, m_designer.getInterfaceLocale(), mException, infos);
    }

    @Override
    public void refresh(final IModel model) throws AMacroException {
        getTabItemForModel(model).executeOperation(61, null);
    }

    @Override
    public void beautify(final IModel model) throws AMacroException {
        final DesignerDocument doc = getDocument(model);
        new BeautifyAction(doc.getDesignerPane(),
                BaseDesignerExtensionsResourceBundle.getBundle(doc.getEnvironmentController().getLocale())).apply(null);
    }

    @Override
    public IGroup getParentGroup(final IAttrDefObject obj) throws AMacroException {
        // The object is only checked to implement IHasGroup; a definition without a parent group
        // yields null through createGroup.
        final AAttrDefObject group = getOrLoadArisObject(obj, false);
        checkType(group, IHasGroup.class);
        return createGroup(group.getContext(), group.getParentGroup());
    }

    /**
     * A null group id maps to a null result, so callers can pass group lookups through unchanged.
     */
    private AMacroGroup createGroup(final ADesignerContext context, final VNodeId groupGuid) {
        return groupGuid == null ? null : new AMacroGroup(context.createNodeId(groupGuid, 10003));
    }

    @Override
    public IGroup getGroupByGUID(final IDatabase database, final String groupGuid) {
        // Returns null when the database's context is not connected, and also when no group with
        // that GUID is found.
        final ADesignerContext context = getContext(database);
        return context == null ? null : createGroup(context, context.getGroupIDbyGUID(groupGuid));
    }

    @Override
    public String getGUID(final IAttrDefObject obj) {
        // Only connectable definitions, models and groups report their GUID; every other
        // attribute-holding object yields an empty string instead of null.
        final AAttrDefObject arisObject = getOrLoadArisObject(obj, false);

        if ((arisObject instanceof AConnectableDef)
                || (arisObject instanceof AModel)
                || (arisObject instanceof AGroup)) {
            return arisObject.getGUID().toExtendedString();
        }

        return "";
    }

    @Override
    public String getOID(final IBaseObject macroObject) throws AMacroException {
        final INodeId x_NodeId = AObjectAccessor.getNodeId(macroObject);

        // Only objects with a permanent id have an OID; a new, unsaved object, or a handle without
        // a node id, returns null.
        if (x_NodeId != null && x_NodeId.getObjectId().isPermanent()) {
            return AArisObject.toIOID(ADesignerContext.getVNodeId(x_NodeId)).toString();
        }

        return null;
    }

    @Override
    public IOcc[] createCopy(final IModel model, final IOcc[] occs) throws AMacroException {
        checkWritableAndWebModel(model);
        return getMacroModel(model).createCopy(occs, false);
    }

    @Override
    public IOcc[] createDefinitionCopy(final IModel model, final IOcc[] occs) throws AMacroException {
        checkWritableAndWebModel(model);
        return getMacroModel(model).createCopy(occs, true);
    }

    @Override
    public IBaseCxnDef createCxnDefPersistent(final IConnectableDef source, final IConnectableDef target, final int cxnNumber) throws AMacroException {
        final AConnectableDef sourceConnectable = checkType(getOrLoadArisObject(source, true), AConnectableDef.class);
        final AConnectableDef targetConnectable = checkType(getOrLoadArisObject(target, true), AConnectableDef.class);

        if (sourceConnectable.getContext().getMethod().isAllowedCxn(
            sourceConnectable.getItemKindNum(),
            sourceConnectable.getItemTypeNum(),
            targetConnectable.getItemKindNum(),
            targetConnectable.getItemTypeNum(),
            cxnNumber
        )) {
            final ICxnDef result = (ICxnDef) getMacroObject((AArisObject) sourceConnectable.getContext().createBaseCxnDef(
                    (AConnectableDef) sourceConnectable, (AConnectableDef) targetConnectable, cxnNumber));
            save(result);

            return result;

        } else {
            throw createException(8, null);
        }
    }

    @Override
    public ICxnOcc createCxnOcc(final IModel model, final IObjOcc source, final IObjOcc target, final ICxnDef cxnDef,
        final int cxnNumber, final Point[] connPoints, final boolean enforceOldDefBehaviour) throws AMacroException {
        return createCxnOcc(model, source, target, cxnDef, cxnNumber, connPoints, enforceOldDefBehaviour, false);
    }

    @Override
    public ICxnOcc createCxnOcc(final IModel model, final IObjOcc source, final IObjOcc target, final ICxnDef cxnDef,
        final int cxnNumber, final Point[] connPoints, final boolean enforceOldDefBehaviour, final boolean checkIfCxnExists) throws AMacroException {
        // Only the writable and web checks happen here; the model helper creates the occurrence
        // and uses checkIfCxnExists to decide whether to look for an existing connection
        // occurrence first.
        checkWritableAndWebModel(model);

        return getMacroModel(model).createCxnOcc(source, target, cxnDef, connPoints, enforceOldDefBehaviour, checkIfCxnExists);
    }

    @Override
    public ICxnOcc createCxnOccAndDefinition(
        final IModel model,
        final IObjOcc source,
        final IObjOcc target,
        final int cxnNumber,
        final Point[] connPoints,
        final boolean enforceOldDefBehaviour) throws AMacroException {
        // Delegates with checkIfCxnExists set to false.
        return createCxnOccAndDefinition(model, source, target, cxnNumber, connPoints, enforceOldDefBehaviour, false);
    }

    @Override
    public ICxnOcc createCxnOccAndDefinition(
        final IModel model,
        final IObjOcc source,
        final IObjOcc target,
        final int cxnNumber,
        final Point[] connPoints,
        final boolean enforceOldDefBehaviour,
        final boolean checkIfCxnExists) throws AMacroException {
        // The model is checked to be open, writable and in a web tab before the two object
        // occurrences are resolved.
        checkOpen(model);
        checkWritableAndWebModel(model);
        final AObjOcc sourceOcc = getArisObjectChecked(source, AObjOcc.class);
        final AObjOcc targetOcc = getArisObjectChecked(target, AObjOcc.class);
        final ICxnDef result;
        // The connection is validated against the model's type and the two occurrences' symbols,
        // not just the definition types, so a connection allowed between the definitions can still
        // be rejected for these symbols.
        if (!sourceOcc.getContext().getIConnectionMethod().isAllowedCxn(
            sourceOcc.getModel().getTypeNum(),
            cxnNumber,
            sourceOcc.getSymbolNum(),
            targetOcc.getSymbolNum())) {
            throw createException(8, null);
        }
        IArisBaseCxnDef cxnDef = null;

        //check if we should/have to uses old behaviour and therefore look for existing cxn def
        if (enforceOldDefBehaviour || (ADesignerMethod.isUniqueCxn(sourceOcc.getModel().getMethod().getConnectionMethod(), cxnNumber))) {
            cxnDef = findCxnDef(sourceOcc.getObjDef(), targetOcc.getObjDef(), cxnNumber);
        }

        if (cxnDef == null) { // no existing cxn def found or none searched for
            cxnDef = sourceOcc.getContext().createBaseCxnDef((AConnectableDef) sourceOcc.getDef(),
                (AConnectableDef) targetOcc.getDef(), cxnNumber);
        }
        result = (ICxnDef) getMacroObject((AArisObject) cxnDef);

        // The finished definition is passed to the public createCxnOcc, which repeats the writable
        // and web checks before placing the occurrence.
        return createCxnOcc(model, source, target, result, cxnNumber, connPoints, enforceOldDefBehaviour, checkIfCxnExists);
    }

    /**
     * Looks for an existing connection definition of type cxnType between the two object
     * definitions in the object pool of the designer that owns the source definition; null when
     * none is found.
     */
    private IArisBaseCxnDef findCxnDef(final AObjDef def, final AObjDef def1, final int cxnType) {
        final IArisBaseCxnDef ret = def.getDesignerComponent().getArisObjectPool().searchCxnDef(def, def1, cxnType);
        return ret;
    }

    @Override
    public IObjOcc createObjOcc(final IModel model, final IObjDef def, final int symbolType, final Point offset) throws AMacroException {
        // The tab is fetched first, so a model without a tab fails with that exception before the
        // write check runs.
        final AAbstractTabItem tabItem = getTabItemForModel(model);

        checkWritableAndWebModel(model);

        // The definition is force-loaded, and the symbol must be allowed for the model type;
        // otherwise exception 8 is raised before anything is created.
        final AAttrDefObject objDef = getOrLoadArisObject(def, true);
        if (!objDef.getContext().getMethod().isAllowedSymbol(symbolType, tabItem.getModel().getTypeNum())) {
            throw createException(8, null);
        }

        // create new object occ
        return getMacroModel(model).createObjOcc(def, tabItem, offset, symbolType);
    }

    @Override
    public IObjOcc createObjOccAndDefinition(final IModel model, final int symbolNum, final Point offset) throws AMacroException {
        final AAbstractTabItem tabItem = getTabItemForModel(model);

        checkWritableAndWebModel(model);

        final IMethod method = tabItem.getModel().getIMethod();
        if (!method.isAllowedSymbol(symbolNum, tabItem.getModel().getTypeNum())) {
            throw createException(8, null);
        }

        final SymbolTbl symbolTblEntry;
        try {
            // A symbol without a table entry is reported as exception 8, wrapping the method
            // exception.
            symbolTblEntry = method.getSymbolTblEntry(symbolNum);
        } catch (final AMethodException aMethodException) {
            throw createException(8, aMethodException);
        }
        final boolean  objAllowed = method.isAllowedObj(symbolTblEntry.ObjTypeNum);
        if (!objAllowed) {
            throw createException(8, null);
        }

        // create a new objdef
        final AObjDef objDef = tabItem.getModel().createObjDef(symbolTblEntry.ObjTypeNum);

        // create new object occ
        return getMacroModel(model).createObjOcc((IObjDef) createObject(objDef), tabItem, offset, symbolNum);
    }

    /**
     * Attribute occurrences already present in the designer are wrapped around the live object;
     * every other kind of object gets a handle built from the node id alone.
     */
    IBaseObject createObject(final INodeId nodeId) {
        IBaseObject result;
        final AArisObject designerObject = getDesigner().getArisObject(nodeId);
        if (designerObject instanceof AAttrOcc) {
            result = createObject(designerObject);
        } else {
            result = AMacroObjectFactory.createObject(nodeId);
        }
        return result;
    }

    /**
     * Attribute occurrences get their own wrapper around the designer object; every other object
     * is turned into a handle through a designer node id.
     */
    static IBaseObject createObject(final AArisObject obj) {
        if (obj instanceof AAttrOcc) {
            return new ADesignerMacroAttrOcc((AAttrOcc) obj);
        }
        return AMacroObjectFactory.createObject(new ADesignerMacroNodeId(obj));
    }


    @Override
    public ITextOcc createTextOcc(final IModel model, final int x, final int y, final int tanr, final int justification,
        final boolean displayAsPostit) throws AMacroException {
        return createTextOcc(model, x, y, null, tanr, justification, displayAsPostit);
    }

    @Override
    public ITextOcc createTextOcc(final IModel model, final int x, final int y, final String text, final int justification, final boolean displayAsPostit)
            throws AMacroException {
        return createTextOcc(model, x, y, text, -1, justification, displayAsPostit);
    }

    /**
     * A new text occurrence is built locally and then placed through the command handler so the
     * placement can be undone; the synthetic mouse event supplies the position (x, y).
     */
    private ITextOcc createTextOcc(final IModel model, final int x, final int y, final String text, final int tanr, final int justification,
        final boolean displayAsPostit) throws AMacroException {
        final AAbstractTabItem tabItem = getTabItemForModel(model);

        checkWritableAndWebModel(model);

        final AModel designerModel = tabItem.getModel();
        // With null text the occurrence is created to show a model attribute; the assertion below
        // requires a non-negative attribute number in that case.
        final ATextOcc textOcc = new ATextOcc(new Point(x, y), designerModel, text == null);
        textOcc.setDisplayAsPostIt(displayAsPostit);
        if (text == null) {
            ADebug.Assert(tanr >= 0);
            textOcc.setModelATN(tanr);
        } else {
            // Plain text is wrapped in a styled document, since text occurrences take styled text
            // when they are renamed.
            textOcc.rename(new AStyledDocument(text));
        }
        textOcc.setTextAlignment(justification);

        final DesignerDocument document = getDocument(model);

        // create synthetic mouse event at the specified position
        final MouseEvent mEvent = new MouseEvent(document.getDesignerPane(), 0, 0L, 2, x, y, 1, false);
        final DesignerMouseEvent designerMouseEvent = new DesignerMouseEvent(mEvent, false, document.getDesignerPane());
        // The document's automatic embedding setting is passed on, so the placed text may become a
        // child of an object under the point as the user's setting decides.
        final boolean isAutomaticEmbeddingEnabled =
            document.getEmbeddingController().automaticDetectParentChange();

        // The two synchronizePresentations calls bracket the placement: the first synchronizes
        // only when undone, the second only when executed. On undo the history runs backwards, so
        // the presentations are synchronized after the placement is reverted, and on execute or
        // redo they are synchronized after it is applied.
        synchronizePresentations(model, true);

        document.getCommandHandler().placeNode(
            new PlaceNodeCommandCreateData(
                new AHasUnionMetaInfo(textOcc),
                isAutomaticEmbeddingEnabled,
                null,
                null,
                designerMouseEvent,
                null,
                null
            ));
        synchronizePresentations(model, false);

        // The returned handle is created through getMacroObject so the factory remembers the
        // mapping to the new text occurrence.
        return (ITextOcc) getMacroObject(textOcc);
    }

    @Override
    public IGfxOcc createPolyline(final IModel model, final Point[] points, final Color fillColor, final Color lineColor, final int lineWidth)
            throws AMacroException {
        checkWritableAndWebModel(model);

        final ASimplePolygon p = new ASimplePolygon(points);
        if (points[0].equals(points[points.length - 1])) {
            p.setClosed(true);
        }

        final DesignerDocument document = getDocument(model);
        final DesignerPane designerPane = document.getDesignerPane();
        // create synthetic mouse event
        final MouseEvent mEvent = new MouseEvent(designerPane, 0, 0L, 0, 0, 0, 1, false);
        final DesignerMouseEvent designerMouseEvent = new DesignerMouseEvent(mEvent, false, designerPane);
        final boolean isAutomaticEmbeddingEnabled = true;

        final NodePresentation presentation = document.getCommandHandler().placeNode(
            new PlaceNodeCommandCreateData(
                new APolylineNodeCreationMetaInfo(p),
                isAutomaticEmbeddingEnabled,
                null,
                null,
                designerMouseEvent,
                NewPresentationCause.PLACE,
                null
            ));
        // The placed presentation is mapped back to its occurrence so that fill and line can be
        // set on it after placement.
        final AGfxPolyOcc occ = (AGfxPolyOcc) getTabItemForModel(model).presentationToOcc(presentation, false);
        occ.setBrush(AGraphicsBrush.createBrush(fillColor));
        // A null line colour gives a width-0 black pen; otherwise the pen uses the given width and
        // colour, with style 0.
        if (lineColor != null) {
            occ.setPen(new AGraphicsPen(0, lineWidth, lineColor));
        } else {
            occ.setPen(new AGraphicsPen(0, 0, Color.black));
        }

        // Only the execute-side synchronization is registered here, so the presentations are
        // refreshed after the shape and its styling are applied.
        synchronizePresentations(model, false);

        return (IGfxOcc) getMacroObject(occ);
    }

    @Override
    public IGfxOcc createEllipse(
        final IModel model,
        final int x,
        final int y,
        final int width,
        final int height,
        final Color fillColor,
        final Color lineColor,
        final int lineWidth) throws AMacroException {
        checkWritableAndWebModel(model);

        final Ellipse2D.Double ellipse = new Ellipse2D.Double(x, y, width, height);

        final DesignerDocument document = getDocument(model);
        final DesignerPane designerPane = document.getDesignerPane();
        // create synthetic mouse event
        final MouseEvent mEvent = new MouseEvent(designerPane, 0, 0L, 0, 0, 0, 1, false);
        final DesignerMouseEvent designerMouseEvent = new DesignerMouseEvent(mEvent, false, designerPane);
        final boolean isAutomaticEmbeddingEnabled = true;

        final NodePresentation presentation = document.getCommandHandler().placeNode(
            new PlaceNodeCommandCreateData(
                new AEllipseNodeCreationMetaInfo(ellipse),
                isAutomaticEmbeddingEnabled,
                null,
                null,
                designerMouseEvent,
                NewPresentationCause.PLACE,
                null
            ));
        final AGfxOcc occ = (AGfxOcc) getTabItemForModel(model).presentationToOcc(presentation, false);
        occ.setBrush(AGraphicsBrush.createBrush(fillColor));
        // As for polylines, a null line colour falls back to a width-0 black pen.
        if (lineColor != null) {
            occ.setPen(new AGraphicsPen(0, lineWidth, lineColor));
        } else {
            occ.setPen(new AGraphicsPen(0, 0, Color.black));
        }

        synchronizePresentations(model, false);

        return (IGfxOcc) getMacroObject(occ);
    }

    @Override
    public IGfxOcc createRectangle(
        final IModel model,
        final int x,
        final int y,
        final int width,
        final int height,
        final Color fillColor,
        final Color lineColor,
        final int lineWidth,
        final int roundness) throws AMacroException {
        checkWritableAndWebModel(model);

        final Rectangle rectangle = new Rectangle(x, y, width, height);

        final DesignerDocument document = getDocument(model);
        final DesignerPane designerPane = document.getDesignerPane();
        // create synthetic mouse event
        final MouseEvent mEvent = new MouseEvent(designerPane, 0, 0L, 0, 0, 0, 1, false);
        final DesignerMouseEvent designerMouseEvent = new DesignerMouseEvent(mEvent, false, designerPane);
        final boolean isAutomaticEmbeddingEnabled = true;

        final NodePresentation presentation = document.getCommandHandler().placeNode(
            new PlaceNodeCommandCreateData(
                new ARectangleNodeCreationMetaInfo(rectangle, roundness),
                isAutomaticEmbeddingEnabled,
                null,
                null,
                designerMouseEvent,
                NewPresentationCause.PLACE,
                null
            ));
        final AGfxOcc occ = (AGfxOcc) getTabItemForModel(model).presentationToOcc(presentation, false);
        occ.setBrush(AGraphicsBrush.createBrush(fillColor));
        if (lineColor != null) {
            occ.setPen(new AGraphicsPen(0, lineWidth, lineColor));
        } else {
            occ.setPen(new AGraphicsPen(0, 0, Color.black));
        }

        synchronizePresentations(model, false);

        return (IGfxOcc) getMacroObject(occ);
    }

    @Override
    public void deleteCxnDefPersistent(final ICxnDef cxDef) throws AMacroException {
        // A connection definition that exists only locally as a new object raises exception 7;
        // only saved definitions are deleted through their database context, and any failure there
        // is wrapped as exception 0.
        final AArisObject cxnDef = getArisObject(cxDef);

        if (cxnDef != null && cxnDef.isNew()) {
            throw createException(7, null);
        }
        try {
            final INodeId nodeId = getNodeId(cxDef);
            final ADesignerContext context = getDesigner().getContextFromINodeId(nodeId);
            context.deleteConnectableDefs(new INodeId[] { nodeId });
        } catch (final Exception e) {
            // wrap Exception
            throw createException(0, e);
        }
    }

    @Override
    public IUnion getUnion(final IModel model, final IOcc occ) throws AMacroException {
        // Returns null when the occurrence is not part of any union; otherwise the union object is
        // wrapped without being recorded in the factory.
        checkOpen(model);
        checkWebModel(model);

        final AHasUnion obj = getArisObjectChecked(occ, AHasUnion.class);
        final IDesignerUnion union = AUnionDrawer.getUnion(obj);
        return (union == null) ? null : (IUnion) createObject((AArisObject) union);
    }

    @Override
    public void deleteOcc(final IModel model, final IOcc occ) throws AMacroException {
        // The tab is looked up before the write check, so a model without a tab fails with that
        // exception first.
        final AAbstractTabItem tab = getTabItemForModel(model);
        checkWritableAndWebModel(model);

        final AHasUnion obj = getArisObjectChecked(occ, AHasUnion.class);
        // An occurrence that is already deleted is ignored, so deleting it twice is harmless.
        if (obj.isDeleted()) {
            return;
        }
        final Presentation presentation = tab.occToPresentation(obj);

        final DesignerDocument document = tab.getDesignerComponent().getDesignerDocument();
        // Deleting through the command handler puts the removal into the model's undo history.
        document.getCommandHandler().deletePresentations(new Presentation[] { presentation });
    }

    @Override
    public ILanguage[] getAllDBLanguages(final IDatabase database) {
        // Lists every language of the database's context and wraps each one as a language handle.
        final IArisLanguage[] languages = getDesigner().getContextFromINodeId(getNodeId(database)).getAllDBLanguages();
        final ILanguage[] result = new ILanguage[languages.length];

        for (int i = 0; i < result.length; i++) {
            result[i] = (ILanguage) createObject(((AArisLanguage) languages[i]).getNodeId());
        }
        return result;
    }

    @Override
    public IModel[] getAssignedModels(final IConnectableDef connectableDef) {

        final AConnectableDef x_AConnectableDef = ((AConnectableDef) getOrLoadArisObject(connectableDef, false));
        final AAssignment[] assignments = x_AConnectableDef.getAssignedModels();
        final IModel[] result = new IModel[assignments.length];

        for (int i = 0; i < result.length; i++) {
            final INodeId nodeId =
                x_AConnectableDef.getContext().createNodeId(
                    assignments[i].getModelId(),
                    10005, assignments[i].getModelType());

            result[i] = (IModel) createObject(nodeId);
        }
        return result;
    }

    AModel getModel(final IModel model) {
        // Prefers the designer id the factory recorded for this handle and falls back to the id
        // carried by the handle itself; the result is cast to AModel.
        INodeId id = getFactory().getArisObjectID(model);
        if (id == null) {
            id = AObjectFactory.getNodeId(model);
        }
        return (AModel) m_designer.getArisObject(id);
    }

    AAttrDefObject getOrLoadArisObject(final IAttrDefObject attrDefObject, final boolean forceLoad) {
        return getOrLoadArisObject(getNodeId(attrDefObject), forceLoad);
    }

    /**
     * Returns null for a null id. Without forceLoad any definition present in the designer is
     * returned as it is. Lanes are always taken from the designer, and new definitions and
     * databases are taken from the designer even when forceLoad is set. Only the remaining cases
     * go through the factory, for example a saved object definition asked for with forceLoad true.
     */
    AAttrDefObject getOrLoadArisObject(final INodeId id, final boolean forceLoad) {
        if (id == null) {
            return null;
        }
        final AArisObject obj = getDesigner().getArisObject(id);
        if (obj instanceof AAttrDefObject && !forceLoad) {
            return (AAttrDefObject) obj;
        }
        // lanes are always taken from the designer, never reloaded
        if (obj instanceof ALane) {
            return (ALane) obj;
        }
        // Evaluated as (definition and new) or database, by Java's operator precedence, so a
        // database is returned from the designer whether or not it is new.
        if (obj instanceof AAttrDefObject && obj.isNew() || obj instanceof ADatabase) {
            return (AAttrDefObject) obj;
        }

        return getFactory().loadAttrDefObject(id);
    }

    @SuppressWarnings("unchecked")
    protected <T> T getArisObjectChecked(final IBaseObject obj, final Class<T> cls) throws AMacroException {
        final AArisObject result = getArisObject(obj);
        checkType(result, cls);
        return (T) result;
    }

    protected AArisObject getArisObject(final IBaseObject obj) {
        // A mapping recorded by getMacroObject takes precedence over the handle's own id, so
        // handles created by this class resolve to the exact designer object they were made for.
        INodeId nodeId = getFactory().getArisObjectID(obj);
        if (nodeId == null) { // fall back to the id of the macro object itself
            nodeId = AObjectFactory.getNodeId(obj);
        }
        return m_designer.getArisObject(nodeId);
    }

    @Override
    public IAttribute getAttribute(final IAttrDefObject connectableDef, final int attrTypeNum, final ILanguage language) throws AMacroException {
        return getAttribute(connectableDef, attrTypeNum, language, false);
    }

    @Override
    public IAttribute getAttributeWithFallback(final IAttrDefObject connectableDef, final int attrTypeNum, final ILanguage language)
            throws AMacroException {
        return getAttribute(connectableDef, attrTypeNum, language, true);
    }

    @Override
    public String getAttributeWithFallbackAndLanguageSuffix(final IAttrDefObject connectableDef, final int attrTypeNum, final ILanguage language)
            throws AMacroException {
        final IAttribute attr = getAttribute(connectableDef, attrTypeNum, language, false);
        if (attr == null) { // required attribute does not exist in target language
            final IAttribute anyAttr = getAttribute(connectableDef, attrTypeNum, language, true);
            // return fall back with language suffix
            if (anyAttr != null) {
                final String value = anyAttr.toString();
                final ILanguage lang = anyAttr.getLanguage();
                final AArisLanguage arisLanguage =
                    getLanguage(getOrLoadArisObject(connectableDef, false).getContext(), lang);

                return value + AAttrOccDrawer.getLanguageSuffix(arisLanguage.getLocale());
            } else {
                return null;
            }
        } else {
            return attr.toString();
        }
    }

    private IAttribute getAttribute(
        final IAttrDefObject connectableDef,
        final int attrTypeNum,
        final ILanguage lang,
        final boolean putHaveFallback) throws AMacroException {
        // A handle that cannot be resolved yields null instead of an exception.
        final AAttrDefObject objectDef = getOrLoadArisObject(connectableDef, false);

        if (objectDef == null) {
            return null;
        }
        checkType(objectDef, AAttrDefObject.class);
        // A null language means the database language; see determineLanguage.
        AAttrDef x_PossibleAttrib = objectDef.getAttrDef(attrTypeNum, determineLanguage(lang, objectDef));

        // Only when fallback is requested and the language has no value is the object's original
        // language tried; an object without an original language then yields null.
        if (x_PossibleAttrib == null && putHaveFallback) {
            final AArisLanguage x_MasterLanguage = objectDef.getOriginalLanguage();

            if (x_MasterLanguage != null) {
                x_PossibleAttrib = objectDef.getAttrDef(attrTypeNum, x_MasterLanguage);
            }
        }

        return x_PossibleAttrib == null ? null : createAttribute(connectableDef, x_PossibleAttrib);
    }

    private AArisLanguage determineLanguage(final ILanguage lang, final AAttrDefObject objectDef) {
        // A null macro language selects the context's database language; any other language is
        // resolved in the object's own context.
        return lang == null ? objectDef.getContext().getDbLanguage() : getLanguage(objectDef.getContext(), lang);
    }

    private AMacroAttribute createAttribute(final IAttrDefObject connectableDef, final AAttrDef attrDef) {
        // The attribute's base type from the method decides how the raw value is converted, for
        // example whether a long is returned as a Boolean.
        final int attrBaseTypeNum =
            getAttrBaseTypeNum(
                attrDef.getContext().getIMethod(),
                attrDef.getAttrTypeNum());

        final Object macroAttrValue = getMacroAttrValue(attrDef.getAttrValue(), attrBaseTypeNum);

        return new AMacroAttribute(connectableDef, macroAttrValue, attrDef);
    }

    /**
     * Returns -1 when the method has no entry for the attribute type; the exception is only
     * logged, so long values are then treated as plain numbers.
     */
    private static int getAttrBaseTypeNum(final IMethod method, final int attrTypeNumber) {
        try {
            return method.getAttrTypeTblEntry(attrTypeNumber).AttrBaseTypeNum;
        } catch (final AMethodException e) {
            ADebug.printStackTrace(e);
            return -1;
        }
    }

    @Override
    public IAttribute[] getAttributes(final IAttrDefObject objectDef, final ILanguage[] langs) throws AMacroException {
        final AAttrDefObject arisObjectDef = getOrLoadArisObject(objectDef, false);
        checkType(arisObjectDef, AAttrDefObject.class);
        final AArisLanguage[] als = determineLanguages(langs, arisObjectDef);

        arisObjectDef.loadAttributes(als);
        final Set<IAttribute> result = new HashSet<IAttribute>();

        for (final AArisLanguage lang : als) {
            for (final AAttrDef attrDef : arisObjectDef.getAttrDefs(lang)) {
                result.add(createAttribute(objectDef, attrDef));
            }
        }

        return result.toArray(new IAttribute[result.size()]);
    }

    /**
     * With null langs the context's database languages are wrapped as handles first, so both paths
     * then resolve every entry the same way through getLanguage.
     */
    private AArisLanguage[] determineLanguages(final ILanguage[] langs, final AAttrDefObject arisObjectDef) {
        final ILanguage[] als;

        if (langs == null) {
            final IArisLanguage[] arisLs = arisObjectDef.getContext().getAllDBLanguages();
            als = new ILanguage[arisLs.length];
            for (int i = 0; i < arisLs.length; i++) {
                als[i] = (ILanguage) createObject(((AArisLanguage) arisLs[i]).getNodeId());
            }
        } else {
            als = langs;
        }

        final AArisLanguage[] result = new AArisLanguage[als.length];
        for (int i = 0; i < als.length; i++) {
            result[i] = getLanguage(arisObjectDef.getContext(), als[i]);
        }
        return result;
    }

    @Override
    public ILanguage getLanguage(final IModel model) throws AMacroException {
        return (ILanguage) createObject(getTabItemForModel(model).getModel().getAArisLanguage().getNodeId());
    }

    @Override
    public ITemplate[] getAvailableTemplates(final IDatabase database) {
        final String serverName = getNodeId(database).getServerContext().getServerName();
        final IInformation[] infos = getDesigner().getTemplateInfos(serverName, null, true);

        final ITemplate[] result = new ITemplate[infos.length];

        for (int i = 0; i < result.length; i++) {
            result[i] = createTemplate(infos[i].getGuid());
        }
        return result;
    }

    @Override
    public IAttrDefObject getDefinition(final IOcc occ) throws AMacroException {
        // A loaded occurrence gives its definition directly; otherwise the designer maps the
        // occurrence id to a definition id, and an unknown occurrence yields null.
        final AArisObject obj = getArisObject(occ);
        if (obj instanceof AOcc) {
            return (IAttrDefObject) createObject(((AOcc) obj).getDef());
        }
        final INodeId defId = getDesigner().getDefIDForOccID(getNodeId(occ));
        return defId == null ? null : (IAttrDefObject) createObject(defId);
    }

    @Override
    public IModel getModel(final IOcc occ) throws AMacroException {
        // The designer maps the occurrence id to the id of its model; null when the occurrence is
        // not known.
        final INodeId modelId = getDesigner().getModelIDFromOccID(getNodeId(occ));
        return modelId == null ? null : (IModel) createObject(modelId);
    }

    @Override
    public IOcc[] getOccs(final IModel model) throws AMacroException {
        return getOccs(model, false);
    }

    @Override
    public IConnectableOcc[] getOccs(final IConnectableDef connectableDef) throws AMacroException {
        final INodeId nodeId = getNodeId(connectableDef);
        final Map<INodeId, IConnectableOcc> result = new HashMap<INodeId, IConnectableOcc>();

        // Only permanent definitions are asked on the server; a new definition starts from an
        // empty array, so only its local occurrences are returned.
        final VConnectableOccInfo connectableInfos[] =
            !connectableDef.isPermanent() ? new VConnectableOccInfo[0] : getDesigner().getDesignerContext(
                nodeId.getDatabaseContext()).getOccs(ADesignerContext.getVNodeId(nodeId));

        // A null answer from the server is passed on as null instead of an empty array.
        if (connectableInfos == null) {
            return null;
        }

        for (final VConnectableOccInfo info : connectableInfos) {
            final INodeId occId =
                ANodeIdFactory.createNodeId(
                    info.m_occID,
                    ANodeKind.getFromClassIDConstant(info.m_kind),
                    info.m_symbol,
                    null,
                    nodeId.getDatabaseContext());
            // Results are keyed by occurrence id, so a local occurrence with the same id replaces
            // the server entry in addLocalOccs.
            result.put(occId, (IConnectableOcc) AMacroObjectFactory.createObject(occId));
        }
        addLocalOccs(result, nodeId);
        final Collection<IConnectableOcc> occs = result.values();

        return occs.toArray(new IConnectableOcc[occs.size()]);
    }

    private void addLocalOccs(final Map<INodeId, IConnectableOcc> result, final INodeId nodeId) {
        // Adds the non-deleted occurrences of the definition held in the designer's object pool,
        // which covers occurrences not yet saved to the server.
        for (final AConnectableOcc occ : getDesigner().getArisObjectPool().getOccs(nodeId)) {
            if (!occ.isDeleted()) {
                result.put(occ.getNodeId(), (IConnectableOcc) createObject(occ));
            }
        }
    }

    @Override
    public IOcc[] getAllOccs(final IModel model) throws AMacroException {
        return getOccs(model, true);
    }

    //use getOccs() or getAllOccs()
    private IOcc[] getOccs(final IModel model, final boolean includeDeleted) throws AMacroException {
        final AAbstractTabItem tab = getTabItemForModel(model);
        // The flag decides whether presentations marked deleted are included; presentations that
        // do not map to an occurrence are skipped, so the result can be shorter than pres.
        final Presentation[] pres = tab.getDesignerComponent().getDesignerDocument().getPresentationController()
            .getPresentations(includeDeleted);
        final IOcc[] objectOccs = new IOcc[pres.length];
        final ArrayList<IOcc> list = new ArrayList<IOcc>();

        for (int i = 0; i < objectOccs.length; i++) {
            final IOcc occ = presentationToOcc(tab, pres[i], false);
            if (occ != null) {
                list.add(occ);
            }
        }

        return list.toArray(new IOcc[list.size()]);
    }

    @Override
    public IOcc getOcc(final IModel model, final String oid) throws AMacroException {
        // Searches the model's presentations linearly for one whose OID equals the parsed string;
        // null when none matches, and a string that is not a valid OID raises exception 0.
        final AHasUnion[] pres = getTabItemForModel(model).getModel().getAllPresentations();
        try {
            final IOID oidObject = createOID(oid);
            for (final AHasUnion presentation : pres) {
                if (presentation.getIOID() != null
                        && presentation.getIOID().equals(oidObject)) {
                    return (IOcc) getMacroObject(presentation);
                }
            }

            return null;
        } catch (final AOIDCreationException oIDCreationException) {
            throw createException(0, oIDCreationException);
        }
    }

    private IOID createOID(final String oid) throws AOIDCreationException {
        return AClientRuntime.theInstance().getOIDFactory().createOID(oid);
    }

    @Override
    public IOcc getOccByOID(final IDatabase database, final String oid) throws AMacroException {
        final IOcc obj;

        // A database that is not connected returns null before the OID string is even parsed.
        final ADesignerContext context = getContext(database);

        if (context == null) {
            return null;
        }

        final IOID oidObject;
        try {
            oidObject = createOID(oid);
        } catch (final AOIDCreationException oIDCreationException) {
            throw createException(0, oIDCreationException);
        }

        final VOccInfo occInfo = context.getOccByOID(oidObject);
        // The server's answer gives the item kind and type needed to build a typed node id; null
        // means no occurrence has that OID.
        obj =
            occInfo == null
            ? null
                : (IOcc) createObject(
                    context.createNodeId(
                        new VNodeIdImpl(oidObject),
                        occInfo.m_itemKind,
                        occInfo.m_itemType));

        return obj;
    }

    /**
     * Wraps each designer object through getMacroObject, so every resulting handle is recorded in
     * the factory.
     */
    IBaseObject[] getMacroObjects(final AArisObject[] occs) {
        final IBaseObject[] result = new IBaseObject[occs.length];
        for (int i = 0; i < occs.length; i++) {
            result[i] = getMacroObject(occs[i]);
        }
        return result;
    }

    IBaseObject getMacroObject(final AArisObject occ) {
        // Creates the handle and records it in the factory; getArisObject later prefers this
        // record, so the handle resolves back to exactly this designer object.
        final IBaseObject result = createObject(occ);
        getFactory().rememberMacroObject(result, occ);
        return result;
    }

    @Override
    public IBaseCxnDef[] getIncomingCxns(final IConnectableDef connectableDef) {
        return getIncomingOrOutgoingCxns(new IConnectableDef[] { connectableDef }, Boolean.TRUE);
    }

    @Override
    public IBaseCxnDef[] getOutgoingCxns(final IConnectableDef connectableDef) {
        return getIncomingOrOutgoingCxns(new IConnectableDef[] { connectableDef }, Boolean.FALSE);
    }

    @Override
    public IBaseCxnDef[] getConnections(final IConnectableDef[] connectableDefs) {
        return getIncomingOrOutgoingCxns(connectableDefs, null);
    }

    private IBaseCxnDef[] getIncomingOrOutgoingCxns(final IConnectableDef[] connectableDefs, final Boolean in) {
        // Empty input returns at once; the batch load below needs at least one source to get a
        // context from.
        if (connectableDefs.length == 0) {
            return new IBaseCxnDef[0];
        }

        // must not contain duplicate connectableDefs!
        final Set<IConnectableDef> connectableDefSet = new HashSet<IConnectableDef>();
        ACollectionHelper.addAll(connectableDefSet, connectableDefs);
        final IConnectableDef[] filteredConnectableDefs =
            connectableDefSet.toArray(new IConnectableDef[connectableDefSet.size()]);

        final AObjDef[] sources = new AObjDef[filteredConnectableDefs.length];
        for (int i = 0; i < sources.length; i++) {
            // Each definition is reduced to an object definition; a connection definition is
            // followed through its source chain, see getSourceObjDef.
            sources[i] =
                getSourceObjDef((AConnectableDef) getOrLoadArisObject(filteredConnectableDefs[i], false));
        }

        // The attached connections of all sources are loaded in one call through the context of
        // the first source, before any of them is read.
        sources[0].getContext().loadAttachedConnectables(sources);

        final Set<IBaseCxnDef> result = new HashSet<IBaseCxnDef>();
        // New connection definitions are only reported when they already have an occurrence; this
        // set, taken once from the pool, is what addCxns checks against.
        final Set<? extends ACxnDefBase> newCxnDefsWithOccs =
            getDesigner().getArisObjectPool().getNewCxnDefWhichHaveOccs(null);

        for (final AObjDef source : sources) {
            // Direction: TRUE gives incoming, FALSE outgoing, null both; the result set removes
            // duplicates, such as a connection between two of the given definitions.
            if (in == null || in.equals(Boolean.TRUE)) {
                addCxns(source.getInCxnBaseDefs(), newCxnDefsWithOccs, result);
            }
            if (in == null || in.equals(Boolean.FALSE)) {
                addCxns(source.getOutCxnBaseDefs(), newCxnDefsWithOccs, result);
            }
        }

        return result.toArray(new IBaseCxnDef[result.size()]);
    }

    private void addCxns(
        final ACxnDefBase[] cxns,
        final Set<? extends ACxnDefBase> newCxnDefsWithOccs,
        final Collection<IBaseCxnDef> result) {
        for (final ACxnDefBase element : cxns) {
            // Saved definitions are always added; a new one only if it appears among the new
            // definitions that have occurrences.
            if (!element.isNew() || newCxnDefsWithOccs.contains(element)) {
                result.add((IBaseCxnDef) getMacroObject(element));
            }
        }
    }

    /**
     * Follows connection definitions to their source until an object definition is reached.
     * Example: connection C1 whose source is connection C2, whose source is object O, gives O.
     */
    private AObjDef getSourceObjDef(final AConnectableDef def) {
        if (def instanceof AObjDef) {
            return (AObjDef) def;
        }
        return getSourceObjDef(((ACxnDefBase) def).getConnectableSource());
    }

    @Override
    public IBaseCxnOcc[] getIncomingCxns(final IModel model, final IConnectableOcc occ) throws AMacroException {
        final AAbstractTabItem tab = getTabItemForModel(model);
        final Presentation pres = getPresentationFromOcc(tab, occ);
        final EdgePresentation[] edgePresentations = pres.getIncomingEdges();
        final IBaseCxnOcc[] result = new IBaseCxnOcc[edgePresentations.length];

        for (int i = 0; i < result.length; i++) {
            result[i] = (IBaseCxnOcc) presentationToOcc(tab, edgePresentations[i], false);
        }
        return result;
    }

    @Override
    public IBaseCxnOcc[] getOutgoingCxns(final IModel model, final IConnectableOcc occ) throws AMacroException {
        final AAbstractTabItem tab = getTabItemForModel(model);
        final Presentation pres = getPresentationFromOcc(tab, occ);
        final EdgePresentation[] edgePresentations = pres.getOutgoingEdges();
        final IBaseCxnOcc[] result = new IBaseCxnOcc[edgePresentations.length];

        for (int i = 0; i < result.length; i++) {
            result[i] = (IBaseCxnOcc) presentationToOcc(tab, edgePresentations[i], false);
        }
        return result;
    }

    @Override
    public IConnectableDef getSource(final IBaseCxnDef cxnDef) {
        // Returns null when the definition cannot be resolved; otherwise the source is loaded if
        // needed and wrapped.
        final ACxnDefBase designerDef = (ACxnDefBase) getOrLoadArisObject(cxnDef, false);
        if (designerDef == null) {
            return null;
        }
        return (IConnectableDef) getMacroObject(designerDef.getOrLoadConnectableSource());
    }

    @Override
    public IConnectableDef getTarget(final IBaseCxnDef cxnDef) {
        // Returns null when the definition cannot be resolved; otherwise the target is loaded if
        // needed and wrapped.
        final ACxnDefBase designerDef = (ACxnDefBase) getOrLoadArisObject(cxnDef, false);
        if (designerDef == null) {
            return null;
        }
        return (IConnectableDef) getMacroObject(designerDef.getOrLoadConnectableTarget());
    }

    @Override
    public IConnectableOcc getSource(final IModel model, final IBaseCxnOcc occ) throws AMacroException {
        final AAbstractTabItem tab = getTabItemForModel(model);
        final Presentation presentation = getPresentationFromOcc(tab, occ);
        // Only edge presentations have ends; any other presentation yields null.
        if (presentation instanceof EdgePresentation) {
            return (IConnectableOcc) presentationToOcc(tab,
                ((EdgePresentation) presentation).getSource(), false);
        }
        return null;
    }

    @Override
    public IConnectableOcc getTarget(final IModel model, final IBaseCxnOcc occ) throws AMacroException {
        final AAbstractTabItem tab = getTabItemForModel(model);
        final Presentation presentation = getPresentationFromOcc(tab, occ);
        // Only edge presentations have ends; any other presentation yields null.
        if (presentation instanceof EdgePresentation) {
            return (IConnectableOcc) presentationToOcc(tab,
                ((EdgePresentation) presentation).getTarget(), false);
        }
        return null;
    }

    @Override
    public void realignCxn(final IModel model, final ICxnOcc cxn) throws AMacroException {
        // Realigns the route of one connection occurrence through its presentation.
        checkWritableAndWebModel(model);
        final Presentation pres = getPresentationFromOcc(getTabItemForModel(model), cxn);
        ArrangeHelper.realignEdges(new Presentation[] { pres });
    }

    @Override
    public void refresh(final IAttrDefObject obj) {
        // Only attribute-holding objects are refreshed: first the object reloads its own state,
        // then its context is told to refresh it too; other objects are ignored.
        final AArisObject arisObj = getArisObject(obj);
        if (arisObj instanceof AAttrDefObject) {
            final AAttrDefObject attrDefObject = (AAttrDefObject) arisObj;
            attrDefObject.refresh();
            attrDefObject.getContext().refreshAttrDefObjects(new AArisObject[] { attrDefObject });
        }
    }

    @Override
    public boolean save(final IAttrDefObject obj) throws AMacroException {
        // Force-loading before saving makes sure the designer object that is saved is loaded.
        final AAttrDefObject arisObj = getOrLoadArisObject(obj, true);
        return save(arisObj);
    }

    private boolean save(final AAttrDefObject obj) throws AMacroException {
        // A database has no definition transaction here; its attributes are saved through its
        // context instead, and the method returns true.
        if (obj instanceof ADatabase) {
            final ADatabase db = (ADatabase) obj;
            db.getContext().saveDBAttributes();
            return true;
        }

        // The first save of an object opens a transaction and registers the object with it in the
        // factory as protected; later saves reuse that transaction.
        if (getFactory().getTransaction(obj) == null) {
            final VTransaction tmp = obj.getContext().createTransaction();

            final VTransactionHolder transaction = new VTransactionHolder(tmp);

            obj.getContext().saveAttrDefObject(
                new AAttrDefObjectsWithTransaction(new AAttrDefObject[] { obj }, transaction));

            getFactory().addProtectedObject(obj, transaction);
        } else {
            obj.getContext().saveAttrDefObject(
                new AAttrDefObjectsWithTransaction(new AAttrDefObject[] { obj }, getFactory().getTransaction(obj)));
        }

        return true;
    }

    private AAEAttrValue getArisAttrValue(
        final AAttrDefObject attrDefObject,
        final int attrType,
        final Object attrValue) throws AMacroException {
        // A fresh initial value of the attribute type shows which value class it needs; conversion
        // then follows that class together with the attribute's base type.
        final AAEAttrValue attr = attrDefObject.createInitialAttrValue(attrType);
        final int attrBaseTypeNum =
            getAttrBaseTypeNum(
                attrDefObject.getContext().getIMethod(),
                attrType);

        return getArisAttrValue(attr, attrValue, attrBaseTypeNum);
    }

    @SuppressWarnings("deprecation")
    AAEAttrValue getArisAttrValue(final AAEAttrValue attrOld, final Object newAttrValue, final int attrBaseTypeNum)
            throws AMacroException {
        final AAEAttrValue newAttrAValue;

        // Each branch first checks the macro value with checkType, so a wrong Java type raises
        // exception 3, while a null value passes the check.
        if (attrOld instanceof AAEAttrBlobValue) {
            // check whether parameter is ok
            checkAttrValue(newAttrValue, byte[].class);
            newAttrAValue = new AAEAttrBlobValue((byte[]) newAttrValue);
        } else if (attrOld instanceof AAEAttrTimeValue) {
            // check whether parameter is ok
            checkAttrValue(newAttrValue, Date.class);
            // Time, date and timestamp attributes all take a java.util.Date and keep only its
            // milliseconds.
            newAttrAValue = new AAEAttrTimeValue(new ATime(((Date) newAttrValue).getTime()));
        } else if (attrOld instanceof AAEAttrDateValue) {
            // check whether parameter is ok
            checkAttrValue(newAttrValue, Date.class);
            newAttrAValue = new AAEAttrDateValue(new ADate(((Date) newAttrValue).getTime()));
        } else if (attrOld instanceof AAEAttrDoubleValue) {
            // check whether parameter is ok
            checkAttrValue(newAttrValue, Number.class);

            // The new double keeps the lower and upper limits of the existing value; only the
            // number is replaced.
            final AAEAttrDoubleValue old = (AAEAttrDoubleValue) attrOld;
            final double newValue = ((Number) newAttrValue).doubleValue();
            newAttrAValue = new AAEAttrDoubleValue(newValue, old.getLowerLimit(), old.getUpperLimit());
        } else if (attrOld instanceof AAEAttrLongValue) {
            // base type 2 is a boolean attribute
            if (attrBaseTypeNum == 2
                    && newAttrValue instanceof Boolean) {
                // check whether parameter is ok
                checkAttrValue(newAttrValue, Boolean.class);

                // A Boolean for a boolean base type is stored as 5 for true and 4 for false;
                // getMacroAttrValue reads 5 back as true. A Boolean given for any other base type
                // fails the Number check below.
                final Boolean boolVal = (Boolean) newAttrValue;
                newAttrAValue =
                    new AAEAttrLongValue(boolVal.booleanValue()
                            ? 5
                            : 4);
            } else {
                // check whether parameter is ok
                checkAttrValue(newAttrValue, Number.class);

                // just a long value
                newAttrAValue = new AAEAttrLongValue(((Number) newAttrValue).intValue());
            }
        } else if (attrOld instanceof AAEAttrTextValue) {
            // replace String based text values by styled documents
            final AStyledDocument text = newAttrValue instanceof AStyledDocument
                ? (AStyledDocument) newAttrValue : new AStyledDocument(newAttrValue.toString());
            // A styled document is kept as it is, so setAttributeStyled keeps its formatting; any
            // other value is turned into plain styled text through toString.
            newAttrAValue = new AAEAttrTextValue(text);
        } else if (attrOld instanceof AAEAttrTimeStampValue) {
            final AAEAttrTimeStampValue old = (AAEAttrTimeStampValue) attrOld;
            // The timestamp keeps the time-zone flag of the existing value, so only the point in
            // time changes.
            final boolean tsInUTF = old.isTimeZoneRelevantAttribute();

            // check whether parameter is ok
            checkAttrValue(newAttrValue, Date.class);
            newAttrAValue = new AAEAttrTimeStampValue(new ATimeStamp(((Date) newAttrValue).getTime()), tsInUTF);
        } else {
            // check whether parameter is ok
            checkAttrValue(newAttrValue, Object[].class);
            // Every remaining type needs a two-element Object[]; any other length raises exception
            // 3.
            final Object[] newAttrArray = (Object[]) newAttrValue;

            if (newAttrArray.length == 2) {
                if (attrOld instanceof AAEAttrDoubleAndLongValue) {
                    // check whether parameters are ok
                    checkAttrValue(newAttrArray[0], Number.class);
                    checkAttrValue(newAttrArray[1], Number.class);

                    // The macro array is ordered [double, long], while the constructor takes the
                    // long first, so the two entries are swapped here; getMacroAttrValue returns
                    // the same [double, long] order.
                    newAttrAValue =
                        new AAEAttrDoubleAndLongValue(((Number) newAttrArray[1]).intValue(), ((Number) newAttrArray[0]).doubleValue());
                } else if (attrOld instanceof AAEAttrPeriodValue) {
                    // check whether parameters are ok
                    checkAttrValue(newAttrArray[0], Number.class);
                    checkAttrValue(newAttrArray[1], Date.class);

                    // A period is given as [days, Date], where only the time of day is taken from
                    // the Date.
                    newAttrAValue =
                        new AAEAttrPeriodValue(AConvertor.toAPeriod(new VPeriod(((Number) newAttrArray[0]).intValue(),
                                AConvertor.toVTime2((Date) newAttrArray[1]))));
                } else if (attrOld instanceof AAEAttrTextAndLongValue) {
                    // check whether parameters are ok
                    checkAttrValue(newAttrArray[0], Object.class);
                    checkAttrValue(newAttrArray[1], Number.class);

                    // Text and long is given as [text, number]; the text element can be any object
                    // and is converted through toString.
                    newAttrAValue =
                        new AAEAttrTextAndLongValue(((Number) newAttrArray[1]).intValue(), newAttrArray[0].toString());
                } else if (attrOld instanceof AAEAttrGUIDAndLongValue) {
                    // check whether parameters are ok
                    checkAttrValue(newAttrArray[0], String.class);
                    checkAttrValue(newAttrArray[1], Number.class);

                    // The GUID must be given as a string in the array's first element and is
                    // parsed by the runtime's GUID factory.
                    newAttrAValue =
                        new AAEAttrGUIDAndLongValue(AClientRuntime.theInstance().getGUIDFactory().createGUID((String) newAttrArray[0]),
                                                    ((Number) newAttrArray[1]).intValue());
                } else {
                    // A two-element array for a value type not listed above cannot be converted
                    // and is reported as exception 0.
                    throw createException(0, new Exception("could not convert parameter"));
                }
            } else {
                throw createException(3, null);
            }
        }

        return newAttrAValue;
    }

    /**
     * Null values pass this check because checkType lets null through.
     */
    private <T> void checkAttrValue(final Object attrValue, final Class<T> clazz) throws AMacroException {
        // check whether parameter is ok
        checkType(attrValue, clazz);
    }

    Object getMacroAttrValue(final AAEAttrValue av, final int attrBaseTypeNum) {
        // The first matching branch wins, so a value that would match several checks takes the
        // form of the earliest one.
        final Object macroAttrValue;

        // check all supported types
        if (av instanceof AAEAttrBlobValue) {
            final AAEAttrBlobValue blobValue = (AAEAttrBlobValue) av;
            macroAttrValue = blobValue.getBlob();
        } else if (av instanceof AAEAttrGUIDAndLongValue) {
            final AAEAttrGUIDAndLongValue guidAndLongValue = (AAEAttrGUIDAndLongValue) av;
            // GUID and long is returned as [guid string, long], the same order the setter expects.
            macroAttrValue = new Object[] { guidAndLongValue.getGUID().toExtendedString(), guidAndLongValue.getLong() };
        } else if (av instanceof AAEAttrTextValue) {
            final AAEAttrTextValue textValue = (AAEAttrTextValue) av;
            // Text is returned as plain text only; getStyledValue gives the formatted HTML.
            macroAttrValue = textValue.getValue().getPlainText();
        } else if (av instanceof AAEAttrDateValue) {
            final AAEAttrDateValue timeValue = (AAEAttrDateValue) av;
            macroAttrValue = timeValue.getDate();
        } else if (av instanceof AAEAttrDoubleAndLongValue) {
            final AAEAttrDoubleAndLongValue aAEAttrDoubleAndLongValue = (AAEAttrDoubleAndLongValue) av;
            macroAttrValue =
                new Object[] { aAEAttrDoubleAndLongValue.getDouble(), aAEAttrDoubleAndLongValue.getLong() };
        } else if (av instanceof AAEAttrDoubleValue) {
            final AAEAttrDoubleValue aaeAttrDoubleValue = (AAEAttrDoubleValue) av;
            macroAttrValue = aaeAttrDoubleValue.getDouble();
        } else if (av instanceof AAEAttrLongValue) {
            final AAEAttrLongValue longValue = (AAEAttrLongValue) av;
            final int val = longValue.getValue();
            // may be a boolean!
            if (attrBaseTypeNum == 2) {
                // Long values of base type 2 become Booleans: 5 gives true and any other value
                // false.
                macroAttrValue = Boolean.valueOf(val == 5);
            } else {
                macroAttrValue = val;
            }
        } else if (av instanceof AAEAttrTimeStampValue) {
            final AAEAttrTimeStampValue woahDoc = (AAEAttrTimeStampValue) av;
            macroAttrValue = new Date(woahDoc.getDate().getTime());
        } else if (av instanceof AAEAttrTimeValue) {
            final AAEAttrTimeValue  atv = (AAEAttrTimeValue) av;
            macroAttrValue = atv.getTime();
        } else if (av instanceof AAEAttrPeriodValue) {
            final AAEAttrPeriodValue x_PeriodValue = (AAEAttrPeriodValue) av;
            final VPeriod x_Period = AConvertor.toVPeriod(x_PeriodValue.getPeriod());
            // A period is returned as [days, time of day], which matches the order the setter
            // reads.
            macroAttrValue = new Object[] { x_Period.m_lDays, AConvertor.toATime(x_Period.m_Time) };
        } else if (av instanceof AAEAttrTextAndLongValue) {
            final int index = ((AAEAttrTextAndLongValue) av).getLong();
            final String value = ((AAEAttrTextAndLongValue) av).getText();
            // Text and long is returned as [text, index], matching the setter's [text, number]
            // order.
            macroAttrValue = new Object[] { value, index };
        } else {
            // Value types not covered above are returned as a message string that names their
            // class, not as an exception.
            macroAttrValue = "sorry, cannot right now handle this attribute type! this was a" + av.getClass().toString();
        }

        return macroAttrValue;
    }

    @Override
    public int getSubType(final IObjDef objDef) throws AMacroException {
        // Reads the object definition's sub type; the handle must resolve to an object definition.
        final AObjDef obj = checkType(getOrLoadArisObject(objDef, false), AObjDef.class);
        return obj.getSubTypeNum();
    }

    @Override
    public int getReorgFlag(final IConnectableDef connectableDef) throws AMacroException {
        // Returns the definition's reorganisation flags as stored on the designer object.
        final AConnectableDef obj = checkType(getOrLoadArisObject(connectableDef, false), AConnectableDef.class);
        return obj.getReorgFlags();
    }

    @Override
    public void setSubType(final IObjDef objDef, final int subTypeNum) throws AMacroException {
        // The definition is force-loaded before the sub type is changed on the designer object.
        final AObjDef obj = checkType(getOrLoadArisObject(objDef, true), AObjDef.class);
        obj.setSubTypeNum(subTypeNum);
    }

    @Override
    public void setAttribute(final IModel model, final IAttrDefObject connectableDef, final int attrTypeNum, final Object[] attrComponents, final ILanguage lang)
            throws AMacroException {
        // The cast to Object is needed: without it overload resolution picks this Object[] method
        // again and the call recurses without end.
        setAttribute(model, connectableDef, attrTypeNum, (Object) attrComponents, lang);
    }

    @Override
    public void setAttributePersistent(final IAttrDefObject connectableDef, final int attrTypeNum, final Object[] attrComponents, final ILanguage lang)
            throws AMacroException {
        // Same cast to Object, so the call goes to the Object overload and not back into this one.
        setAttributePersistent(connectableDef, attrTypeNum, (Object) attrComponents, lang);
    }

    @Override
    public void setAttribute(final IModel model, final IAttrDefObject connectableDef, final int attrTypeNum, final Object attrValue, final ILanguage lang)
            throws AMacroException {
        checkWritableAndWebModel(model);
        final AAbstractTabItem tab = getTabItemForModel(model);
        final AAttrDefObject obj = getOrLoadArisObject(connectableDef, true);
        tab.getModel().addObjectToSave(obj);

        final IAttribute oldValue = getAttribute(connectableDef, attrTypeNum, lang);
        execute(model, new SingleCommand() {
            @Override
            public boolean execute() throws Exception {
                // The change runs without saving; it becomes persistent only when the model is
                // saved.
                setAttribute(obj, attrTypeNum, attrValue, lang, false);
                return true;
            }
            @Override
            public void undo() throws Exception {
                if (oldValue == null) {
                    AMacroDesigner.this.deleteAttribute(obj, attrTypeNum, lang, false);
                } else {
                    setAttribute(obj, attrTypeNum, oldValue.getValue(), lang, false);
                }
            }
        });
    }

    @Override
    public void setAttributePersistent(final IAttrDefObject connectableDef, final int attrTypeNum, final Object attrValue, final ILanguage lang)
            throws AMacroException {
        // Persistent variant: passes true, so the object is saved right after the change when it
        // needs saving.
        setAttribute(connectableDef, attrTypeNum, attrValue, lang, true);
    }


    @Override
    public boolean hasWriteAccess(final IAttrDefObject connectableDef) {
        // A handle that cannot be resolved counts as having no write access.
        final AAttrDefObject object = getOrLoadArisObject(connectableDef, false);
        if (object == null) {
            return false;
        }
        return object.hasWriteAccess();
    }

    @Override
    public boolean hasReadAccess(final IAttrDefObject connectableDef) {
        // A handle that cannot be resolved counts as having no read access.
        final AAttrDefObject object = getOrLoadArisObject(connectableDef, false);
        if (object == null) {
            return false;
        }
        return object.hasReadAccess();
    }

    protected void setAttribute(
        final IAttrDefObject connectableDef,
        final int attrTypeNum,
        final Object attrValue,
        final ILanguage lang, final boolean saveAfterAttributeChange) throws AMacroException {
        // Force-loads the definition so the change applies to a loaded designer object.
        setAttribute(getOrLoadArisObject(connectableDef, true), attrTypeNum, attrValue, lang, saveAfterAttributeChange);
    }

    //use setAttribute() or setAttributePersistent()
    private void setAttribute(
        final AAttrDefObject objectDef,
        final int attrTypeNum,
        final Object attrValue,
        final ILanguage lang, final boolean saveAfterAttributeChange)
            throws AMacroException {

        // Order of steps: write access, deletion on null, the method's permission, the lock, then
        // create or update. Each check can stop the change before anything is modified.
        checkWritable(objectDef);

        // check whether the user wants to delete the attribute
        if (attrValue == null) {
            // A null value means deletion, which is done with the same save setting.
            deleteAttribute(objectDef, attrTypeNum, lang, saveAfterAttributeChange);
            return;
        }

        // An attribute type not allowed for this kind and type of object raises exception 1 with
        // the type's name.
        if (!objectDef.getContext().getIAttributeMethod().isAllowedAttr(
            objectDef.getItemKind(),
            objectDef.getItemTypeNum(),
            attrTypeNum)) {
            final String attrTypeName = objectDef.getContext().getMethod().getAttrTypeName(attrTypeNum);

            throw createException(1, null, new String[] { attrTypeName });
        }

        // When the lock cannot be obtained without an error the change is dropped silently and no
        // exception is thrown.
        if (!lockBeforeChange(objectDef)) {
            return;
        }

        final AArisLanguage x_Language = determineLanguage(lang, objectDef);

        // check whether we have to create a new attribute or not
        boolean newAttribute = false;
        AAttrDef x_AttrDef = objectDef.getAttrDef(attrTypeNum, x_Language);

        // A missing attribute in the chosen language is created first, and the event sent below
        // tells listeners whether it was new or changed.
        if (x_AttrDef == null) {
            newAttribute = true;
            x_AttrDef = objectDef.createAttrDef(attrTypeNum, x_Language);
        }

        // convert attribute value
        x_AttrDef.setAttrValue(getArisAttrValue(objectDef, x_AttrDef.getAttrTypeNum(), attrValue));

        if (newAttribute) {
            // New attributes send event 2010, changed ones 2011, each with the attribute's node
            // id.
            m_designer.sendEvent(2010, new INodeId[] { x_AttrDef.getNodeId() });
        } else {
            m_designer.sendEvent(2011, new INodeId[] { x_AttrDef.getNodeId() });
        }

        // Saves only when requested and when the object reports unsaved changes.
        if (saveAfterAttributeChange && objectDef.attrDefObjectNeedsSave()) {
            save(objectDef);
        }
    }

    private boolean lockBeforeChange(final AAttrDefObject objectDef) throws AMacroException {
        // Lock failures from the server are reported as exception 14 with the server's message,
        // and any other failure as exception 14 with its localized message; false means the lock
        // was not obtained but no error was raised.
        try {
            if (objectDef.lockBeforeChangeUncatched()) {
                return true;
            }

        } catch (final ServerException serverException) {
            throw createException(14, null, new String[] { serverException.m_sErrorMessage });
        } catch (final Exception otherException) {
            throw createException(14, null, new String[] { otherException.getLocalizedMessage() });
        }
        return false;
    }

    @Override
    public void deleteAttribute(final IModel model, final IAttrDefObject connectableDef, final int attrTypeNum, final ILanguage lang) throws AMacroException {
        checkWritableAndWebModel(model);
        final AAbstractTabItem tab = getTabItemForModel(model);
        final AAttrDefObject obj = getOrLoadArisObject(connectableDef, true);
        tab.getModel().addObjectToSave(obj);

        final IAttribute oldValue = getAttribute(connectableDef, attrTypeNum, lang);
        if (oldValue == null) {
            return;
        }

        execute(model, new SingleCommand() {
            @Override
            public boolean execute() throws Exception {
                deleteAttribute(obj, attrTypeNum, lang, false);
                return true;
            }
            @Override
            public void undo() throws Exception {
                setAttribute(obj, attrTypeNum, oldValue.getValue(), lang, false);
            }
        });
    }

    @Override
    public void deleteAttributePersistent(final IAttrDefObject connectableDef, final int attrTypeNum, final ILanguage lang)
            throws AMacroException {
        // Force-loads the definition and deletes with saving enabled.
        deleteAttribute(getOrLoadArisObject(connectableDef, true), attrTypeNum, lang, true);
    }

    //use deleteAttribute() or deleteAttributePersistent()
    private void deleteAttribute(
        final AAttrDefObject objectDef,
        final int attrTypeNum,
        final ILanguage lang, final boolean saveAfterAttributeChange)
            throws AMacroException {
        // A missing attribute, or a lock that cannot be obtained, ends the call without any change
        // or event.
        final AAttrDef x_AttrDef = objectDef.getAttrDef(attrTypeNum, determineLanguage(lang, objectDef));

        if (x_AttrDef == null) {
            return;
        }

        if (!lockBeforeChange(objectDef)) {
            return;
        }

        // Both branches delete; the persistent variant also saves the object at once.
        if (saveAfterAttributeChange) {
            objectDef.deleteAttrDef(x_AttrDef);
            save(objectDef);
        } else {
            objectDef.deleteAttrDef(x_AttrDef);
        }

        // Event 2012 reports the removal with the node id of the deleted attribute.
        m_designer.sendEvent(2012, new INodeId[] { x_AttrDef.getNodeId() });
    }

    /**
     * Records a command that synchronizes the tab's presentations only on execute (undo false) or
     * only on undo (undo true). Putting one of each around a change keeps the presentations
     * synchronized in both directions of the undo history; see createTextOcc.
     */
    void synchronizePresentations(final IModel model, final boolean undo) throws AMacroException {
        final AAbstractTabItem tab = getTabItemForModel(model);
        execute(model, new SingleCommand() {
            @Override
            public boolean execute() throws Exception {
                if ( ! undo) {
                    tab.synchronizePresentations();
                }
                return true;
            }
            @Override
            public void undo() throws Exception {
                if (undo) {
                    tab.synchronizePresentations();
                }
            }
        });
    }

    /**
     * A language handle without a node id resolves to the database language.
     */
    private static AArisLanguage getLanguage(final ADesignerContext context, final ILanguage lang) {
        return getLanguage(context, getNodeId(lang));
    }

    /**
     * A null language id gives the context's database language; otherwise the language is created
     * in the context from the id.
     */
    protected static AArisLanguage getLanguage(final ADesignerContext context, final INodeId langId) {
        return langId == null ? context.getDbLanguage() : context.createLanguage(ADesignerContext.getVNodeId(langId));
    }

    @Override
    public void setInfoTipColor(final IModel model, final IOcc occ, final Color color) throws AMacroException {
        getPresentationFromOcc(getTabItemForModel(model), occ).getPropertyHandler().setInfoTipColor(color);
    }

    @Override
    public void removeInfoTip(final IModel model, final IOcc occ) throws AMacroException {
        setInfoTip(model, occ, null);
    }

    @Override
    public void setInfoTip(final IModel model, final IOcc occ, final String text) throws AMacroException {
        getPresentationFromOcc(getTabItemForModel(model), occ).getPropertyHandler().setInfoTip(text);
    }

    @Override
    public void applyTemplate(final IModel model, final ITemplate template) throws AMacroException {
        applyTemplate(model, template, getOccs(model));
    }

    @Override
    public void applyTemplate(final IModel model, final ITemplate template, final IOcc[] occs) throws AMacroException {
        checkWritableAndWebModel(model);
        getMacroModel(model).applyTemplate(template, occs);
    }

    @Override
    public ITemplate getTemplate(final IModel model) throws AMacroException {
        checkOpen(model);
        final AModel arisModel = getTabItemForModel(model).getModel();
        return arisModel.getTemplate() == null ? null : createTemplate(arisModel.getTemplate().getGUID());
    }

    /**
     * Template handles carry only the GUID string in extended form.
     */
    private ITemplate createTemplate(final IGUID guid) {
        return new AMacroTemplate(guid.toExtendedString());
    }

    @Override
    public void backward(final IModel model, final IOcc[] occs) throws AMacroException {
        ZOrderHelper.bringBackwards(getDocument(model), getPresentationsFromOccs(model, occs));
        getTabItemForModel(model).getModel().occsChanged();
    }

    @Override
    public void forward(final IModel model, final IOcc[] occs) throws AMacroException {
        ZOrderHelper.bringForwards(getDocument(model), getPresentationsFromOccs(model, occs));
        getTabItemForModel(model).getModel().occsChanged();
    }

    @Override
    public void toBack(final IModel model, final IOcc[] occs) throws AMacroException {
        ZOrderHelper.bringToBack(getDocument(model), getPresentationsFromOccs(model, occs));
        getTabItemForModel(model).getModel().occsChanged();
    }

    @Override
    public void toFront(final IModel model, final IOcc[] occs) throws AMacroException {
        ZOrderHelper.bringToFront(getDocument(model), getPresentationsFromOccs(model, occs));
        getTabItemForModel(model).getModel().occsChanged();
    }

    @Override
    public IAttrOcc createAttrOcc(final IModel model, final IOcc occ, final int port, final int attrTypeNum, final int alignment)
            throws AMacroException {
        return createAttrOcc(model, occ, port, attrTypeNum, alignment, 0);
    }

    @Override
    public IAttrOcc createAttrOcc(
        final IModel model,
        final IOcc occ,
        final Point offset,
        final int attrTypeNum,
        final int alignment,
        final int flags) throws AMacroException {
        return createAttrOcc(model, occ, 12, offset, attrTypeNum, alignment, flags);
    }

    @Override
    public IAttrOcc createAttrOcc(
        final IModel model,
        final IOcc occ,
        final int port,
        final int attrTypeNum,
        final int alignment,
        final int flags) throws AMacroException {
        return createAttrOcc(model, occ, port, null, attrTypeNum, alignment, flags);
    }

    private IAttrOcc createAttrOcc(
        final IModel model,
        final IOcc occ,
        final int port,
        final Point offset,
        final int attrTypeNum,
        final int alignment,
        final int flags) throws AMacroException {
        // The attribute type must be allowed for the occurrence's definition kind and type under
        // the model's method; otherwise exception 1 names the attribute type.
        checkWritableAndWebModel(model);
        final AMacroBaseModel macroModel = getMacroModel(model);
        final AOcc occInstance = getArisObjectChecked(occ, AOcc.class);
        if (!macroModel.getTabItem().getModel().getIMethod().isAllowedAttr(
            occInstance.getDef().getItemKind(),
            occInstance.getDef().getItemTypeNum(),
            attrTypeNum)) {
            throw createException(1,
                null,
                new String[] { macroModel.getTabItem().getModel().getIMethod().getAttrTypeName(attrTypeNum) });
        }
        return (IAttrOcc) getMacroObject(macroModel.createAttrOcc(occ, port, offset, attrTypeNum, alignment, flags));
    }

    @Override
    public IAttrOcc[] getAttrOccs(final IModel model, final IOcc occ) throws AMacroException {
        checkOpen(model);
        checkWebModel(model);
        final AAttrOcc[] occs = getArisObjectChecked(occ, AOcc.class).getAttrOccs();
        final IAttrOcc[] result = new IAttrOcc[occs.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (IAttrOcc) getMacroObject(occs[i]);
        }
        return result;
    }

    @Override
    public IOcc getOcc(final IModel model, final IAttrOcc attrOcc) throws AMacroException {
        checkOpen(model);
        checkWebModel(model);
        return (IOcc) getMacroObject(getArisObjectChecked(attrOcc, AAttrOcc.class).getOcc());
    }

    @Override
    public short getPort(final IModel model, final IAttrOcc occ) throws AMacroException {
        checkWebModel(model);
        return getArisObjectChecked(occ, AAttrOcc.class).getPort();
    }

    @Override
    public int getAttrTypeNum(final IModel model, final IAttrOcc occ) throws AMacroException {
        checkWebModel(model);
        return getArisObjectChecked(occ, AAttrOcc.class).getAttrTypeNum();
    }

    @Override
    public int getAlignment(final IModel model, final IAttrOcc occ) throws AMacroException {
        checkWebModel(model);
        return getArisObjectChecked(occ, AAttrOcc.class).getAlignment();
    }

    @Override
    public int getFlags(final IModel model, final IAttrOcc occ) throws AMacroException {
        checkWebModel(model);
        return getArisObjectChecked(occ, AAttrOcc.class).getDisplayFlags();
    }

    @Override
    public Point getOffset(final IModel model, final IAttrOcc occ) throws AMacroException {
        checkWebModel(model);
        final AAttrOcc attrOcc = getArisObjectChecked(occ, AAttrOcc.class);
        // The offset is built from the stored x and y offsets.
        return new Point(attrOcc.getXOffset(), attrOcc.getYOffset());
    }

    @Override
    public void deleteAttrOcc(final IModel model, final IAttrOcc occ) throws AMacroException {
        checkWritableAndWebModel(model);
        getMacroModel(model).deleteAttrOcc(occ);
    }

    @Override
    public IUnion createUnion(final IModel model, final IOcc[] occs) throws AMacroException {
        checkWritableAndWebModel(model);
        final NodePresentation obj = getDocument(model).getCommandHandler().createGrouping(
            new CreateGroupingCommandData(getPresentationsFromOccs(model, occs)));
        return (IUnion) getMacroObject((AHasUnion) getTabItemForModel(model).presentationToOcc(obj, false));
    }

    @Override
    public void deleteUnion(final IModel model, final IUnion union) throws AMacroException {
        checkWritableAndWebModel(model);
        getDocument(model).getCommandHandler().dissolveGrouping(
            new DissolveGroupingCommandData((NodePresentation)
                getPresentationFromOcc(getTabItemForModel(model), union)));
    }

    @Override
    public IOcc[] getUnionMembers(final IModel model, final IUnion union) throws AMacroException {
        final AAbstractTabItem tab = getTabItemForModel(model);
        final Presentation pres = getPresentationFromOcc(tab, union);
        if (!GroupingHelper.isGrouping(pres)) {
            throw createException(6, null);
        }
        return presentationsToOccs(tab, pres.getEmbeddedPresentations(false), false);
    }

    /**
     * Relies on getTabItemForModel throwing for models without a usable tab; the result itself is
     * not needed.
     */
    private void checkOpen(final IModel model) throws AMacroException  {
        getTabItemForModel(model);
    }


    @Override
    public ILane[] getHorizontalLanes(final IModel model) throws AMacroException {
        return getMacroModel(model).getHorizontalLanes();
    }

    @Override
    public ILane[] getVerticalLanes(final IModel model) throws AMacroException {
        return getMacroModel(model).getVerticalLanes();
    }

    @Override
    public Color getLineColor(final IModel model, final IOcc occ) throws AMacroException {
        final AGraphicsPen pen;
        pen = getPen(model, occ);
        return pen == null ? null : pen.getColor();
    }

    /**
     * getPen and getBrush only check that the model is open; write access is not needed to read
     * them.
     */
    private AGraphicsPen getPen(final IModel model, final IOcc occ) throws AMacroException {
        checkOpen(model);
        return getArisObjectChecked(occ, AHasUnion.class).getPen();
    }

    @Override
    public int getLineStyle(final IModel model, final IOcc occ) throws AMacroException {
        final AGraphicsPen pen;
        pen = getPen(model, occ);
        return pen == null ? -1 : pen.getStyle();
    }

    @Override
    public int getLineWidth(final IModel model, final IOcc occ) throws AMacroException {
        final AGraphicsPen pen;
        pen = getPen(model, occ);
        return pen == null ? -1 : pen.getWidth();
    }

    @Override
    public Color getFillColor(final IModel model, final IOcc occ) throws AMacroException {
        final AGraphicsBrush brush;
        brush = getBrush(model, occ);
        return brush == null ? null : brush.getColor();
    }

    @Override
    public Color getFillColor2(final IModel model, final IOcc occ) throws AMacroException {
        final AGraphicsBrush brush;
        brush = getBrush(model, occ);
        return brush == null ? null : brush.getColor2();
    }

    @Override
    public int getFillType(final IModel model, final IOcc occ) throws AMacroException {
        final AGraphicsBrush brush;
        brush = getBrush(model, occ);
        return brush == null ? -1 : brush.getBrushType().getOrdinal();
    }

    private AGraphicsBrush getBrush(final IModel model, final IOcc occ) throws AMacroException {
        checkOpen(model);
        return getArisObjectChecked(occ, AHasUnion.class).getBrush();
    }

    @Override
    public void setDefaultProperties(final IModel model, final IConnectableOcc occ) throws AMacroException {
        checkOpen(model);
        checkWritableAndWebModel(model);

        // objOcc or cxnOcc
        if (occ instanceof IObjOcc) {
            final AObjOcc objOcc = getArisObjectChecked(occ, AObjOcc.class);
            final int symbolNumber = objOcc.getSymbolNum();
            final boolean positionChanged = false;
            final boolean shaded = objOcc.getShadedOfSymbolForPropertyDialog(symbolNumber);
            // Occurrences that cannot be resized keep their current size; resizable ones get the
            // default size scaled by the symbol's percentage size.
            Dimension size = objOcc.getSize();

            // resizable objects are reset to a scaled size of the default size
            if (objOcc.allowResize(ResizeOperationCause.NONE)) {
                final Dimension symbolPercentSize =
                    objOcc.getSizeOfSymbolForPropertyDialogInPercent(symbolNumber);
                size =
                    AObjOccHelper.getScaledDefaultSize(
                        objOcc,
                        symbolNumber,
                        symbolPercentSize.width,
                        symbolPercentSize.height);
            }

            AGraphicsBrush brush = objOcc.getBrushOfSymbolForPropertyDialog(symbolNumber);
            AGraphicsPen pen = objOcc.getPenOfSymbolForPropertyDialog(symbolNumber);

            // assure consistent, non-null AGraphicsPen and AGraphicsBrush objects. Black, solid.
            if (brush == null) {
                brush = AGraphicsBrush.createBrush(Color.black);
            }
            if (pen == null) {
                pen = new AGraphicsPen(0, 1, Color.black);
            }
            AModel model2 = objOcc.getModel();
            model2.changeObjProperties(objOcc, true, pen, brush, symbolNumber, shaded, size, positionChanged);
        } else {
            // Anything that is not an object occurrence is expected to be a connection occurrence;
            // checkType raises exception 3 if it is not one.
            ADebug.Assert(occ instanceof ICxnOcc);
            final ACxnOcc  cxnOcc = getArisObjectChecked(occ, ACxnOcc.class);
            final AGraphicsPen pen = cxnOcc.getPenOfSymbolForPropertyDialog();
            // same 'keepRightAngles' as model has
            final boolean keepRightAngles = cxnOcc.getModel().getRightAngles();

            cxnOcc.getModel().changeCxnProperties(cxnOcc, true, pen, keepRightAngles, false, 0, 0);
        }
    }

    @Override
    public void setFillColor(final IModel model, final IOcc occ, final Color fillColor) throws AMacroException {
        setFillColor(model, occ, fillColor, null, IFillType.FILLTYPE_SOLID);
    }

    @Override
    public void setFillColor(final IModel model, final IOcc occ, final Color newColor,
        final Color gradientColor2, final int iFillType) throws AMacroException {
        checkOpen(model);
        checkWritableAndWebModel(model);
        // The fill type is validated before anything changes, so an unsupported type throws with
        // nothing modified.
        final ABrushType brushType = getBrushType(iFillType);

        // The current brush is captured so undo can restore it.
        final AGraphicsBrush oldColor = getBrush(model, occ);
        final AHasUnion obj = getArisObjectChecked(occ, AHasUnion.class);
        execute(model, new SingleCommand() {
            @Override
            public boolean execute() {
                obj.setBrush(AGraphicsBrush.createBrush(brushType, newColor, gradientColor2));
                return true;
            }
            @Override
            public void undo() {
                obj.setBrush(oldColor);
            }
        });
    }

    /**
     * Maps script fill-type constants one to one onto brush types; any other value raises
     * exception 15.
     */
    private ABrushType getBrushType(final int iFillType) throws AMacroException {
        if (iFillType == IFillType.FILLTYPE_SOLID) {
            return ABrushType.SOLID;
        } else if (iFillType == IFillType.FILLTYPE_TRANSPARENT) {
            return ABrushType.TRANSPARENT;
        } else if (iFillType == IFillType.FILLTYPE_GRADIENT_TOP) {
            return ABrushType.GRADIENT_TOP;
        } else if (iFillType == IFillType.FILLTYPE_GRADIENT_LEFT) {
            return ABrushType.GRADIENT_LEFT;
        } else if (iFillType == IFillType.FILLTYPE_GRADIENT_DIAGONAL_BOTTOM_LEFT) {
            return ABrushType.GRADIENT_DIAGONAL_BOTTOM_LEFT;
        } else if (iFillType == IFillType.FILLTYPE_GRADIENT_DIAGONAL_TOP_LEFT) {
            return ABrushType.GRADIENT_DIAGONAL_TOP_LEFT;
        } else {
            throw createException(15, null);
        }
    }


    @Override
    public void setLineColor(final IModel model, final IOcc occ, final Color color) throws AMacroException {
        checkWritableAndWebModel(model);
        final AGraphicsPen pen;

        pen = getPen(model, occ);
        if (pen != null) {
            changePen(model, occ, new AGraphicsPen(pen.getStyle(), pen.getWidth(), color), pen);
        }
    }

    /**
     * Replaces the pen inside an undoable command; undo puts the old pen back on the same
     * occurrence.
     */
    private void changePen(final IModel model, final IOcc occ, final AGraphicsPen p_newPen, AGraphicsPen p_oldPen) throws AMacroException {
        execute(model, new SingleCommand() {
            public boolean execute() throws Exception {
                setPen(occ, p_newPen);
                return true;
            }
            @Override
            public void undo() throws Exception {
                setPen(occ, p_oldPen);
            }
        });
    }

    @Override
    public Color getLaneLineColor(final IModel model, final ILane lane) throws AMacroException {
        return getMacroModel(model).macroLaneToDesignerLane(lane).getLanePropertyHandler().getSeparatorPen().getColor();
    }

    @Override
    public void setLaneLineColor(final IModel model, final ILane lane, final Color value) throws AMacroException {
        final ALane aLane = getArisObjectChecked(lane, ALane.class);
        final AGraphicsBrush brush = aLane.getBrush();
        final AGraphicsPen oldPen = aLane.getPen();

        //create new pen with given color
        final AGraphicsPen newPen = new AGraphicsPen(oldPen.getStyle(), oldPen.getWidth(), value);

        getTabItemForModel(model).getModel().changeLaneProperties(aLane, newPen, brush);
    }

    @Override
    public int getLaneLineStyle(final IModel model, final ILane lane) throws AMacroException {
        return getMacroModel(model).macroLaneToDesignerLane(lane).getLanePropertyHandler().getSeparatorPen().getStyle();
    }

    @Override
    public void setLaneLineStyle(final IModel model, final ILane lane, final int value) throws AMacroException {
        final ALane aLane = getArisObjectChecked(lane, ALane.class);
        final AGraphicsBrush brush = aLane.getBrush();
        final AGraphicsPen oldPen = aLane.getPen();

        //create new pen with given style
        final AGraphicsPen newPen = new AGraphicsPen(value, oldPen.getWidth(), oldPen.getColor());

        getTabItemForModel(model).getModel().changeLaneProperties(aLane, newPen, brush);
    }

    private void setPen(final IOcc occ, final AGraphicsPen pen) throws AMacroException {
        // Sets the pen directly on the occurrence; changePen calls this from inside its undoable
        // command.
        getArisObjectChecked(occ, AHasUnion.class).setPen(pen);
    }

    @Override
    public void setLineStyle(final IModel model, final IOcc occ, final int style) throws AMacroException {
        checkWritableAndWebModel(model);

        // Only styles 0, 1 and 2 are applied; any other value, for example 3, is ignored without
        // an exception.
        switch (style) {
        case 0:
        case 1:
        case 2:
            final AGraphicsPen pen;
            pen = getPen(model, occ);
            if (pen != null) {
                changePen(model, occ, new AGraphicsPen(style, pen.getWidth(), pen.getColor()), pen);
            }
        }
    }

    @Override
    public void setLineWidth(final IModel model, final IOcc occ, final int value) throws AMacroException {
        checkWritableAndWebModel(model);
        // The width is clamped to 1 through 10: 0 becomes 1, 15 becomes 10, and 4 stays 4.
        final int width = Math.min(Math.max(value, 1), 10);
        final AGraphicsPen pen = getPen(model, occ);

        if (pen != null) {
            changePen(model, occ, new AGraphicsPen(pen.getStyle(), width, pen.getColor()), pen);
        }
    }

    @Override
    public void setZoom(final IModel model, final int value) throws AMacroException {
        getDocument(model).getDesignerPane().getZoomController().setZoomFactor(value);
    }

    @Override
    public int getZoom(final IModel model) throws AMacroException {
        return getDocument(model).getDesignerPane().getZoomFactor();
    }

    @Override
    public boolean getGridActive(final IModel model) throws AMacroException {
        return getDocument(model).getDesignerPane().getGridLayerHandler().isActive();
    }

    @Override
    public int getGridSize(final IModel model) throws AMacroException {
        final IGridLayerHandler glh = getDocument(model).getDesignerPane().getGridLayerHandler();
        // The handler stores an internal size, which is converted to external units here;
        // setGridSize converts the other way.
        return glh.toExternalSize(glh.getSize());
    }

    @Override
    public void setGridActive(final IModel model, final boolean active) throws AMacroException {
        checkWritableAndWebModel(model);
        // The current state is read before the command runs so undo can restore it.
        final IGridLayerController glc = GridLayerHelper.getGridLayerController(getDesignerPane(model));
        final boolean oldActive = getGridActive(model);
        execute(model, new SingleCommand() {
            @Override
            public boolean execute() throws Exception {
                glc.setActive(active);
                return true;
            }
            @Override
            public void undo() throws Exception {
                glc.setActive(oldActive);
            }
        });
    }

    private DesignerPane getDesignerPane(final IModel model) throws AMacroException {
        return getDocument(model).getDesignerPane();
    }

    @Override
    public void setGridSize(final IModel model, final int newGrid) throws AMacroException {
        checkWritableAndWebModel(model);
        final IGridLayerHandler glh = getDocument(model).getDesignerPane().getGridLayerHandler();
        // The old size is kept in internal units, so undo restores it directly without converting.
        final int oldGrid = glh.getSize();
        execute(model, new SingleCommand() {
            @Override
            public boolean execute() throws Exception {
                glh.setSize(glh.toInternalSize(newGrid));
                return true;
            }
            @Override
            public void undo() throws Exception {
                glh.setSize(oldGrid);
            }
        });
    }

    @Override
    public Color getBackgroundColor(final IModel model) throws AMacroException {
        return getDocument(model).getDesignerPane().getBackgroundLayerHandler().getBackgroundColor();
    }

    @Override
    public void setBackgroundColor(final IModel model, final Color color) throws AMacroException {
        checkWritableAndWebModel(model);
        final IBackgroundLayerHandler blh = getDocument(model).getDesignerPane().getBackgroundLayerHandler();
        // The old colour is read before the command, so undo restores it.
        final Color oldColor = getBackgroundColor(model);
        execute(model, new SingleCommand() {
            @Override
            public boolean execute() throws Exception {
                blh.setBackgroundColor(color);
                return true;
            }
            @Override
            public void undo() throws Exception {
                blh.setBackgroundColor(oldColor);
            }
        });
    }

    @Override
    public int getPrintZoom(final IModel model) throws AMacroException {
        return getDocument(model).getPrintHandler().getPrintScale();
    }

    @Override
    public void setPrintZoom(final IModel model, final int newZoom) throws AMacroException {
        final IPrintHandler ph = getDocument(model).getPrintHandler();
        // The scale is stored as a short: values outside the short range wrap around, so 70000
        // becomes 4464.
        final int oldZoom = getPrintZoom(model);
        execute(model, new SingleCommand() {
            @Override
            public boolean execute() throws Exception {
                ph.setPrintScale((short) newZoom);
                return true;
            }
            @Override
            public void undo() throws Exception {
                ph.setPrintScale((short) oldZoom);
            }
        });
    }

    @Override
    public Point[] getPoints(final IModel model, final ICxnOcc occ) throws AMacroException {
        checkOpen(model);
        return getArisObjectChecked(occ, ACxnOcc.class).getCopyOfPoints();
    }

    @Override
    public void setPoints(final IModel model, final ICxnOcc occ, final Point[] points) throws AMacroException {
        setPoints(model, occ, points, false);
    }

    public void setPoints(final IModel model, final ICxnOcc occ, final Point[] points, final boolean keepRightAngles) throws AMacroException {
        checkWritableAndWebModel(model);
        final AAbstractTabItem tab = getTabItemForModel(model);
        final ACxnOcc cxnOcc = getArisObjectChecked(occ, ACxnOcc.class);
        // With keepRightAngles all given points are set and then normalized by the helper;
        // otherwise the first and last points are kept from the current route and the change goes
        // through the model.
        if (keepRightAngles) {
            ACxnOccHelper.setAndNormalizePoints(cxnOcc, points);
        } else {
            final Point[] newPoints = getNewPointsWithoutStartAndEndPoint(model, occ, points);
            tab.getModel().changePoints(cxnOcc, newPoints);
        }
    }

    /**
     * Keeps the current start and end point and takes only the inner points. Example: old route
     * (0,0),(5,5),(10,0) and new points (1,1),(4,7),(6,2),(9,9) give (0,0),(4,7),(6,2),(10,0).
     */
    private Point[] getNewPointsWithoutStartAndEndPoint(final IModel model, final ICxnOcc occ, final Point[] points)
    throws AMacroException {
        final Point[] newPoints = new Point[points.length];

        final Point[] oldPoints = getPoints(model, occ);
        newPoints[0] = oldPoints[0];
        newPoints[points.length - 1] = oldPoints[oldPoints.length - 1];

        for (int i = 1; i < points.length - 1; i++) {
            newPoints[i] = points[i];
        }
        return newPoints;
    }

    @Override
    public Point getPosition(final IModel model, final IOcc occ) throws AMacroException {
        checkOpen(model);
        // The position is the top-left corner of the occurrence's bounding box.
        final Rectangle box = getArisObjectChecked(occ, AHasUnion.class).getBoundingBox();
        return new Point(box.x, box.y);
    }

    @Override
    public Dimension getSize(final IModel model, final IOcc occ) throws AMacroException {
        checkOpen(model);
        final Rectangle box = getArisObjectChecked(occ, AHasUnion.class).getBoundingBox();
        return new Dimension(box.width, box.height);
    }

    @Override
    public boolean isActive(final IModel model, final IConnectableOcc occ) throws AMacroException {
        checkOpen(model);
        // Active is the inverse of the occurrence's inactive flag.
        return !getArisObjectChecked(occ, AConnectableOcc.class).isInactive();
    }

    @Override
    public void setActive(final IModel model, final IConnectableOcc occ, final boolean active) throws AMacroException {
        checkWritableAndWebModel(model);
        final AConnectableOcc obj = getArisObjectChecked(occ, AConnectableOcc.class);
        // When the occurrence is already in the requested state nothing is recorded, so no empty
        // undo step is created.
        if (obj.isInactive() == !active) {
            return;
        }

        execute(model, new SingleCommand() {
            @Override
            public boolean execute() throws Exception {
                obj.setInactive(!active);
                return true;
            }
            @Override
            public void undo() throws Exception {
                obj.setInactive(active);
            }
        });
    }

    @Override
    public boolean isShaded(final IModel model, final IOcc occ) throws AMacroException  {
        checkOpen(model);
        // Only object and graphic occurrences have a shaded state; every other occurrence reports
        // false.
        final AHasUnion hasUnion = getArisObjectChecked(occ, AHasUnion.class);
        if (hasUnion instanceof AObjOcc) {
            return ((AObjOcc) hasUnion).isShaded();
        }
        if (hasUnion instanceof AGfxOcc) {
            return ((AGfxOcc) hasUnion).isShaded();
        }
        return false;
    }

    @Override
    public void setShaded(final IModel model, final IOcc occ, final boolean shaded) throws AMacroException {
        checkWritableAndWebModel(model);
        // Equal state returns early. For occurrence types without shading isShaded gives false,
        // and the helper below changes nothing for them.
        if (isShaded(model, occ) == shaded) {
            return;
        }

        final AHasUnion hu = getArisObjectChecked(occ, AHasUnion.class);
        execute(model, new SingleCommand() {
            @Override
            public boolean execute() {
                setShaded(hu, shaded);
                return true;
            }
            @Override
            public void undo() {
                setShaded(hu, !shaded);
            }
        });
    }

    private void setShaded(final AHasUnion hu, final boolean shaded) {
        if (hu instanceof AObjOcc) {
            ((AObjOcc) hu).setShaded(shaded);
        }
        if (hu instanceof AGfxOcc) {
            ((AGfxOcc) hu).setShaded(shaded);
        }
    }


    @Override
    public void setPosition(final IModel model, final IOcc occ, final Point position) throws AMacroException {
        checkWritableAndWebModel(model);
        // An unchanged position returns early; otherwise only the origin of a copy of the bounding
        // box changes and the size is kept.
        if (position != null && getPosition(model, occ).equals(position)) {
            return;
        }

        final AAbstractTabItem tab = getTabItemForModel(model);
        final AHasUnion occInstance = getArisObjectChecked(occ, AHasUnion.class);

        final Rectangle boundingBox = new Rectangle(occInstance.getBoundingBox());
        boundingBox.x = position.x;
        boundingBox.y = position.y;

        setBounds(tab, occInstance, model, boundingBox);
    }

    @Override
    public void setSize(final IModel model, final IOcc occ, final Dimension size)
        throws AMacroException {
        checkWritableAndWebModel(model);
        // An unchanged size returns early; otherwise only width and height of a copy of the
        // bounding box change and the origin is kept.
        if (size != null && getSize(model, occ).equals(size)) {
            return;
        }

        final AAbstractTabItem tab = getTabItemForModel(model);
        final AHasUnion occInstance = getArisObjectChecked(occ, AHasUnion.class);

        final Rectangle boundingBox = new Rectangle(occInstance.getBoundingBox());
        boundingBox.width = size.width;
        boundingBox.height = size.height;

        setBounds(tab, occInstance, model, boundingBox);
    }

    private void setBounds(
        final AAbstractTabItem tab,
        final AHasUnion occInstance,
        final IModel model,
        final Rectangle boundingBox) throws AMacroException {
        checkWritableAndWebModel(model);
        final Presentation pres = tab.occToPresentation(occInstance);
        // Only node presentations have a bounding box that can be set; anything else raises
        // exception 5.
        if (!(pres instanceof NodePresentation)) {
            throw createException(5, null);
        }
        // Objects-in-objects mode is turned off for the move so the box is set as given; the
        // finally block restores the previous mode even when the move throws.
        final boolean oldObjectsInObjectsModeEnabled = ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
        try {
            MoveResizeHelper.setBoundingRect(
                new NodePresentation[] { (NodePresentation) pres },
                new Rectangle[] { boundingBox },
                true,
                null,
                true,
                null);
        } finally {
            ContainerHelper.setObjectsInObjectsModeEnabled(oldObjectsInObjectsModeEnabled, this);
        }
    }

    @Override
    public int getSymbol(final IModel model, final IObjOcc occ) throws AMacroException {
        checkOpen(model);
        // Returns the occurrence's current symbol number.
        return getArisObjectChecked(occ, AObjOcc.class).getSymbolNum();
    }

    @Override
    public int getOrgSymbol(final IModel model, final IObjOcc occ) throws AMacroException {
        // The method maps the current symbol back to its original symbol number.
        final int symbol = getSymbol(model, occ);
        final IMethod method = getTabItemForModel(model).getModel().getIMethod();
        return method.getOrgSymbolNum(symbol);
    }

    @Override
    public void setSymbol(final IModel model, final IObjOcc occ, final int symbolNum) throws AMacroException {
        checkWritableAndWebModel(model);
        // The symbol change is delegated to the model-level helper after the write and web checks.
        getMacroModel(model).setSymbol(occ, symbolNum);
    }

    @Override
    public int getSequenceNumber(final IModel model, final IObjOcc occ) throws AMacroException {
        checkOpen(model);
        return getArisObjectChecked(occ, AObjOcc.class).getSequenceNumber();
    }

    @Override
    public void setSequenceNumber(final IModel model, final IObjOcc occ, final int number) throws AMacroException {
        checkWritableAndWebModel(model);
        // The sequence number is set through the model-level helper after the write and web
        // checks.
        getMacroModel(model).setSequenceNumber(occ, number);
    }

    @Override
    public String getExternalGUID(final IModel model, final IObjOcc occ) throws AMacroException {
        checkOpen(model);
        // Returns null when the occurrence has no external GUID.
        final IGUID guid = getArisObjectChecked(occ, AObjOcc.class).getExternalGUID();
        return guid == null ? null : guid.toExtendedString();
    }

    @Override
    public void setExternalGUID(final IModel model, final IObjOcc occ, final String guid) throws AMacroException{
        checkWritableAndWebModel(model);
        // The external GUID is set through the model-level helper after the write and web checks.
        getMacroModel(model).setExternalGUID(occ, guid);
    }

    @Override
    public void makeVisible(final IModel model, final IOcc[] occs, final boolean exactFit) throws AMacroException {
        // Scrolls the pane so the presentations of the given occurrences are shown, fitted exactly
        // if requested.
        getDesignerPane(model).showPresentations(getPresentationsFromOccs(model, occs), exactFit);
    }

    @Override
    public void scrollTo(final IModel model, final Point location) throws AMacroException {
        getDesignerPane(model).scrollTo(location);
    }

    @Override
    public void setOptimalZoom(final IModel model, final IOcc[] occs) throws AMacroException {
        // The optimal zoom call takes no occurrences, so the selection is switched to them for the
        // call and then restored to what it was before.
        final IOcc[] currentSelection = getSelection(model);
        setSelection(model, occs);
        getDocument(model).getDesignerPane().getZoomController().setOptimalZoomFactor();
        setSelection(model, currentSelection);
    }

    @Override
    public void setSelection(final IModel model, final IOcc[] occs) throws AMacroException {
        final DesignerDocument document = getDocument(model);
        // Toggling the current selection clears it; with null or empty occs the method stops
        // there, leaving nothing selected.
        final Presentation[] oldSelection = document.getSelectionController().getSelectedPresentations();
        document.getSelectionController().toggleSelection(oldSelection);
        if (occs == null || occs.length == 0) {
            return;
        }
        final Presentation[] pres = getPresentationsFromOccs(model, occs);
        document.getSelectionController().setSelection(pres, true);
    }

    @Override
    public IOcc[] getSelection(final IModel model) throws AMacroException {
        final AAbstractTabItem tab = getTabItemForModel(model);
        // Duplicates are removed while the order of the selected presentations is kept, and the
        // selection check is overridden for each presentation.
        return presentationsToOccs(tab,
            tab.getDesignerComponent().getDesignerDocument().getSelectionController().getSelectedPresentations(),
            true);
    }

    private IOcc presentationToOcc(final AAbstractTabItem tab, final Presentation pres, final boolean overrideSelectionCheck) {
        // The flag is passed on negated, so true here turns off the tab's selection check;
        // presentations that do not map to an AHasUnion yield null.
        final IDesignerArisPresentation occ = tab.presentationToOcc(pres, !overrideSelectionCheck);
        return occ instanceof AHasUnion ? (IOcc) getMacroObject((AHasUnion) occ) : null;
    }

    /**
     * Keeps the first occurrence of each result in order and skips repeats and nulls:
     * presentations mapping to a, b, a give [a, b].
     */
    private IOcc[] presentationsToOccs(final AAbstractTabItem tab, final Presentation[] pres, final boolean overrideSelectionCheck) {
        IOcc occ;
        final ArrayList<IOcc> list = new ArrayList<IOcc>();
        final Set<IOcc> occSet = new HashSet<IOcc>();
        for (final Presentation element : pres) {
            occ = presentationToOcc(tab, element, overrideSelectionCheck);
            if (occ != null) {
                if (!occSet.contains(occ)) {
                    list.add(occ);
                }
                occSet.add(occ);
            }
        }
        return list.toArray(new IOcc[list.size()]);
    }

    @Override
    public int getStart(final IModel model, final ILane lane) throws AMacroException {
        return LaneHelper.getLaneStartPosition(getMacroModel(model).macroLaneToDesignerLane(lane));
    }

    @Override
    public int getEnd(final IModel model, final ILane lane) throws AMacroException {
        return LaneHelper.getLaneEndPosition(getMacroModel(model).macroLaneToDesignerLane(lane));
    }

    @Override
    public void resize(final IModel model, final ILane lane, final int size) throws AMacroException {
        checkWritableAndWebModel(model);
        final DesignerDocument document = getDocument(model);
        final com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane designerLane =
            getMacroModel(model).macroLaneToDesignerLane(lane);
        // The lane's start position is subtracted from size and the difference is passed to the
        // resize command. Example: a lane starting at 100 and size 250 give 150.
        final int difference = size - getStart(model, lane);

        document.getCommandHandler().resizeLanes(
            new ResizeLanesCommandData(new ILaneSizeParameter[] { new LaneSizeParameter(designerLane, difference) }));
    }

    @Override
    public boolean isHorizontal(final IModel model, final ILane lane) throws AMacroException {
        return getMacroModel(model).macroLaneToDesignerLane(lane).getOrientation() ==
             LaneOrientation.HORIZONTAL;
    }

    @Override
    public ILane createLane(final IModel model, final ILane parent, final int size, final boolean before) throws AMacroException {
        checkWritableAndWebModel(model);
        final DesignerDocument document = getDocument(model);
        // The header control of the orientation opposite to the parent lane is used.
        final LaneOrientation laneOrientation = isHorizontal(model, parent) ? LaneOrientation.VERTICAL : LaneOrientation.HORIZONTAL;

        final LaneHeaderControl control = document.getLaneHeaderController().getHeaderControl(laneOrientation);
        final Rectangle headerRect = LaneHeaderControlHelper.getLaneHeaderDeviceRectangle(
            getMacroModel(model).macroLaneToDesignerLane(parent));

        // A synthetic click at the centre of the parent's header rectangle places the new lane,
        // the same way a user would insert one there.
        final MouseEvent mouseEvent = new MouseEvent(document.getDesignerComponent().getJComponent(), 0, 0L, 0,
            (int) headerRect.getCenterX(), (int) headerRect.getCenterY(), 1, false);

        final com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane designerParent =
            document.getCommandHandler().insertLane(
                new InsertLaneCommandData(new DefaultLaneMetaInfo(Integer.valueOf(size)), control, mouseEvent));
        // Returns null when the insert command produced no lane; otherwise the new designer lane
        // is mapped to a macro lane.
        if (designerParent != null) {
            return getMacroModel(model).designerLaneToMacroLane(designerParent);
        }
        return null;
    }

    @Override
    public void deleteLane(final IModel model, final ILane lane) throws AMacroException {
        // Deletion goes through the command handler, so it can be undone.
        checkWritableAndWebModel(model);
        final DesignerDocument document = getDocument(model);
        final com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane designerParent =
            getMacroModel(model).macroLaneToDesignerLane(lane);
        document.getCommandHandler().deleteLanes(
            new DeleteLanesCommandData(new com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane[] { designerParent }, true));
    }

    @Override
    public void moveLane(final IModel model, final ILane oldParent, final ILane newParent) throws AMacroException {
        checkWritableAndWebModel(model);

        final DesignerDocument document = getDocument(model);
        final com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane designerOldParent =
            getMacroModel(model).macroLaneToDesignerLane(oldParent);
        // With no target, the lane is moved to the first lane and then that first lane is moved
        // back to the lane's old place, as two separate move commands.
        if (newParent == null) { // in this case there are two simple moves instead: first oldParent to first position
            // then newParent (which was first lane) to oldParent again
            final ILane newCalculatedParent = findFirstLane(model, designerOldParent);

            moveLane(model, oldParent, newCalculatedParent);
            moveLane(model, newCalculatedParent, oldParent);
        } else {
            final com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane designerNewParent =
                getMacroModel(model).macroLaneToDesignerLane(newParent);
            document.getCommandHandler().moveLanes(
                new MoveLanesCommandData(
                    new com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane[] { designerOldParent },
                    designerNewParent));
        }
    }


    private ILane findFirstLane(
        final IModel model,
        final com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane designerOldParent) throws AMacroException {
        // Returns the first lane of the same orientation as the given lane; the lane list must not
        // be empty.
        final com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane[] orgLayers =
            getDocument(model).getLaneAdministrationController().getLanes(designerOldParent.getOrientation());
        return getMacroModel(model).designerLaneToMacroLane(orgLayers[0]);
    }

    @Override
    public int getDefaultSymbol(final IObjDef objDef) throws AMacroException {
        return checkType(getOrLoadArisObject(objDef, false), AObjDef.class).getDefaultSymbolNum();
    }

    @Override
    public void setDefaultSymbol(final IObjDef objDef, final int symbolNum) throws AMacroException {
        // The definition is force-loaded, must be a writable object definition, and the symbol
        // must be allowed for its object type; otherwise exception 8 is raised.
        final AAttrDefObject arisObjDef = getOrLoadArisObject(objDef, true);
        checkType(arisObjDef, AObjDef.class);
        checkWritable(arisObjDef);
        if (!arisObjDef.getContext().getMethod().getAllowedSymbolsToObj(arisObjDef.getTypeNum()).contains(new Integer(symbolNum))) {
            throw createException(8, null);
        }

        ((AObjDef) arisObjDef).setDefaultSymbolNum(symbolNum);
    }

    @Override
    public boolean hasFunctionRight(final IDatabase database, final int functionRight) {
        // A database that is not connected has no function rights.
        final ADesignerContext context = getContext(database);
        return context != null && context.hasFunctionRight(functionRight);
    }

    private ADesignerContext getContext(final IDatabase database) {
        final INodeId databaseId = getNodeId(database);
        // Returns null when the database is not connected, which the callers pass on as null or
        // false.
        if ( ! databaseId.getDatabaseContext().isConnected()) {
            return null;
        }
        return getDesigner().getDesignerContext(databaseId.getDatabaseContext());
    }

    @Override
    public Locale toLocale(final ILanguage language) {
        // A null language gives a null locale; otherwise the locale comes from the context of the
        // language's node id.
        if (language == null) {
            return null;
        }

        final INodeId id = AObjectAccessor.getNodeId(language);
        return m_designer.getContextFromINodeId(id).getLocale(id);
    }

    @Override
    public IConnectableDef[] getSuperiorConnectables(final IModel model) throws AMacroException {
        final INodeId nodeId = getNodeId(model);
        final ADesignerContext context = getDesigner().getContextFromINodeId(nodeId);
        final VConnectableDefInfo[] infos;
        // A server that cannot do this query reports a bad operation, which becomes exception 13;
        // other server errors are wrapped as exception 0.
        try {
            infos = context.getSuperiorConnectables(
                (VNodeId) context.getVActionObjectId(nodeId));
        } catch (final BadOperationException e) {
            // not supported by the server
            throw createException(13, null);
        } catch (final ServerException e) {
            // some error occurred
            throw createException(0, e);
        }

        final IConnectableDef[] result = new IConnectableDef[infos.length];
        for (int i = 0; i < result.length; i++) {
            result[i] =
                (IConnectableDef) AMacroObjectFactory.createObject(
                    context.createNodeId(
                        infos[i].m_OID,
                        infos[i].m_kindNum,
                        infos[i].m_typeNum));
        }

        return result;
    }

    @Override
    public IModel[] getSuperiorModels(final IModel model) throws AMacroException {
        final INodeId nodeId = getNodeId(model);
        final ADesignerContext context = getDesigner().getContextFromINodeId(nodeId);
        // Models come from the server's assignments and from superior models held only locally in
        // the designer; the set removes handles that are equal.
        final VModelAssignmentInfo[] infos = context.getAssignmentInfoForModel(
            (VNodeId) context.getVActionObjectId(nodeId));

        final Set<IModel> result = new HashSet<IModel>();
        for (final VModelAssignmentInfo element : infos) {
            result.add(
                (IModel) AMacroObjectFactory.createObject(
                    context.createNodeId(
                        element.m_ID,
                        10005,
                        element.m_iModelTypeNum)));
        }
        for (final AModel localModel : getDesigner().getLocalSuperiorModels(nodeId)) {
            result.add((IModel) createObject(localModel));
        }

        return result.toArray(new IModel[result.size()]);
    }

    @Override
    public IObjDef getObjDefByGUID(final IDatabase database, final String guid) throws AMacroException {
        // A null or empty GUID returns null without asking the server.
        if (guid == null || guid.length() == 0) {
            return null;
        }

        final ADesignerContext context = getDesigner().getContextFromINodeId(getNodeId(database));
        final IArisConnectableDef def = context.getConnectabledefByGUID(guid);

        // A GUID that belongs to a connection definition, or to nothing, gives null here.
        return def instanceof IArisObjDef ? (IObjDef) createObject((AArisObject) def) : null;
    }


    @Override
    public IBaseCxnDef getCxnDefByGUID(final IDatabase database, final String guid) throws AMacroException {
        // A server that cannot look up definitions by GUID is reported with a plain exception
        // message; a non-connection result gives null.
        try {
            final ADesignerContext context = getDesigner().getContextFromINodeId(getNodeId(database));
            final IArisConnectableDef def = context.getConnectabledefByGUID(guid);
            return def instanceof IArisBaseCxnDef ? (IBaseCxnDef) createObject((AArisObject) def) : null;
        } catch (final BadOperationException ex) {
            // not supported server operation
            throw new AMacroException("Server needs upgrade, does not support 'getCxnDefByGUID' yet", 0);
        }
    }


    @Override
    public IModel getModelByGUID(final IDatabase database, final String guid) throws AMacroException {
        if (guid == null || guid.length() == 0) {
            return null;
        }

        final ADesignerContext context = getDesigner().getContextFromINodeId(getNodeId(database));
        VNodeId id = null;
        int modelTypeNum = -1;
        // The model info lookup also returns the model type; when the server cannot do it, the
        // id-only lookup is used and the type stays -1. Server errors on either path give null.
        try {
            final VModelInfo info = context.getModelInfobyGUID(guid);
            if (info == null) {
                return null;
            }

            id = info.m_ID;
            modelTypeNum = info.m_iModelTypeNum;
        } catch (final BadOperationException ex) {
            try {
                id = context.getModelIDbyGUID(guid);
            } catch (final ServerException ex2) {
                return null;
            }
        } catch (final ServerException ex) {
            return null;
        }
        return id == null ? null : (IModel) createObject(context.createNodeId(id, 10005, modelTypeNum));
    }


    @Override
    public String getStyledValue(final IAttribute attr) throws AMacroException {
        // Only attributes created by this class have HTML; any other implementation gives null.
        if (attr instanceof AMacroAttribute) {
            return ((AMacroAttribute) attr).getHTML();
        }
        return null;
    }

    @Override
    public void setAttributeStyled(final IModel model, final IAttrDefObject object,
        final int attrTypeNum, final String htmlCode, final ILanguage lang, final Set<String> allowedTags) throws AMacroException {
        checkHasRightFormattedAttributes(object);
        setAttribute(model, object, attrTypeNum, getStyledDocument(htmlCode, allowedTags), lang);
    }

    private void checkHasRightFormattedAttributes(final IAttrDefObject object) throws AMacroException {
        // A missing context passes the check; only a context that reports the right as missing
        // raises exception 8.
        final ADesignerContext context = getDesigner().getContextFromINodeId(getNodeId(object));
        if (context != null && !context.hasRightFormattedAttributes()) {
            throw createException(8, null);
        }
    }

    @Override
    public void setAttributeStyledPersistent(final IAttrDefObject object, final int attrTypeNum, final String htmlCode,
        final ILanguage lang, final Set<String> allowedTags) throws AMacroException {
        // Same check and conversion as setAttributeStyled, but the value is saved at once.
        checkHasRightFormattedAttributes(object);
        setAttributePersistent(object, attrTypeNum, getStyledDocument(htmlCode, allowedTags), lang);
    }

    private AStyledDocument getStyledDocument(final String htmlCode, final Set<String> allowedTags) throws AMacroException {
        final AStyledDocument styledDocument;
        try {
            // Whether paragraph alignment is kept depends on the global model option; parse and
            // position errors are wrapped as exception 0.
            styledDocument = AStyledDocumentHelper.createStyledDocument(
                htmlCode, allowedTags, AModelOption.getOptions().isParagraphTextAlignmentAllowed());
        } catch (final IOException ex) {
            throw createException(0, ex);
        } catch (final BadLocationException ex) {
            throw createException(0, ex);
        }
        return styledDocument;
    }

    protected Presentation getPresention(final IModel model, final IOcc bpmnIOCC) throws AMacroException {
        // Looks up the presentation of the occurrence in the model's document through the
        // presentation factory.
        return APresentationFactory.occToPresentation(getDocument(model), getArisObject(bpmnIOCC));
    }

    /**
     * Adds to the embedded presentations every edge whose source and target are both among them,
     * so connections inside the container come along.
     */
    private Presentation[] getEmbeddedPresentations(final Presentation p) {
        final Presentation[] embeddedPresentations = p.getEmbeddedPresentations(false);
        final Set<Presentation> ret = new HashSet<Presentation>();
        ACollectionHelper.addAll(ret, embeddedPresentations);
        // add the edges whose source and target are both embedded
        final Presentation[] fullPres = p.getDesignerDocument().getPresentationController().getPresentations(true);
        for (int i = 0; i < fullPres.length; i++) {
            final Presentation temp = fullPres[i];
            if (temp instanceof EdgePresentation) {
                if (ret.contains(((EdgePresentation) temp).getSource()) && ret.contains(((EdgePresentation) temp).getTarget())) {
                    ret.add(((EdgePresentation) temp));
                }
            }
        }
        return ret.toArray(new Presentation[ret.size()]);
    }

    protected IOcc[] getBPMNEmbeddedObjects(final IModel model, final IOcc occ) throws AMacroException {
        // The direct embedded flow objects are turned into presentations, the edges between them
        // and their nested children are added, and EmbeddingHelper.getPresentationsWithoutParent
        // filters the set before it is mapped back to occurrences.
        final IOcc[] tempResult = getBPMNEmbeddedObjOccs(model, occ);
        final Presentation[] tempPres = new Presentation[tempResult.length];
        final AAbstractTabItem tab = getTabItemForModel(model);
        for (int i = 0; i < tempResult.length; i++) {
           tempPres[i] = getPresentationFromOcc(tab, tempResult[i]);
        }
        final Presentation[] pres = EmbeddingHelper.getPresentationsWithoutParent(addInterConnections(tempPres,
            tab.getDesignerComponent().getDesignerDocument()), null);
        final IOcc[] result = new IOcc[pres.length];
        for (int i = 0; i < pres.length; i++) {
            result[i] = presentationToOcc(tab, pres[i], true);
        }
        return result;
    }

    private IOcc[] getBPMNEmbeddedObjOccs(final IModel model, final IOcc occ) throws AMacroException {
        // Only object occurrences can embed flow objects; any other occurrence, or one with no
        // embedded flow objects, yields an empty array.
        checkWritableAndWebModel(model);
        final AHasUnion obj = getArisObjectChecked(occ, AHasUnion.class);

        if (obj instanceof AObjOcc) {
            final  IDesignerObjOcc[] objOccs = ABPMNHelper.getDirectEmbeddedFlowObjects((AObjOcc) obj);
            if (objOccs != null && objOccs.length > 0) {
                final  IOcc[] occs = new IOcc[objOccs.length];
                for (int i = 0; i < objOccs.length; i++) {
                  occs[i] = (IOcc) getMacroObject((AArisObject) objOccs[i]);
                }
                return occs;
            }
        }

        return new IOcc[0];
      }

    private Presentation[] addInterConnections(final Presentation[] presentations, final DesignerDocument fullDocument) {
        final Set<Presentation> ret = new HashSet<Presentation>();
        // The contains set also holds all nested embedded presentations, so edges to deeper
        // children count; those children are not added to the result, only the edges and the given
        // presentations.
        final Set<Presentation> contains = new HashSet<Presentation>();
        ACollectionHelper.addAll(ret, presentations);
        ACollectionHelper.addAll(contains, presentations);
        for (final Presentation element : presentations) {
            contains.addAll(ACollectionHelper.fromArray(element.getEmbeddedPresentations(true)));
        }
        final Presentation[] fullPres = fullDocument.getPresentationController().getPresentations(true);
        for (int i = 0; i < fullPres.length; i++) {
            final Presentation temp = fullPres[i];
            if (temp instanceof EdgePresentation) {
                if (contains.contains(((EdgePresentation) temp).getSource()) && contains.contains(((EdgePresentation) temp).getTarget())) {
                    ret.add(((EdgePresentation) temp));
                }
            }
        }
        return ret.toArray(new Presentation[ret.size()]);
    }

    protected IOcc[] getChildren(final IModel model, final IOcc occ) throws AMacroException {
		// The model must be writable and in a web tab, even though nothing is changed.
		checkWritableAndWebModel(model);

		final AAbstractTabItem tabItem = getTabItemForModel(model);
		final Presentation pres = getPresentationFromOcc(tabItem, occ);
		final IDesignerArisPresentation parentOcc = tabItem.presentationToOcc(pres, false);
		final Presentation[] embeddedPresentations = getEmbeddedPresentations(pres);

		if ((embeddedPresentations != null) && (embeddedPresentations.length > 0)) {
			final ArrayList<IOcc> list = new ArrayList<IOcc>();

			for (final Presentation element : embeddedPresentations) {
				final IDesignerArisPresentation childOcc = tabItem.presentationToOcc(element, true);
				if (childOcc instanceof AHasUnion) {
				    final AHasUnion child = (AHasUnion) childOcc;
			        // The parent's own occurrence is skipped if it appears among the embedded
			        // presentations, so only children are returned.
			        if (!childOcc.equals(parentOcc)) {
					     list.add((IOcc) getMacroObject(child));
			        }
				}
			}
			return list.toArray(new IOcc[list.size()]);
		} else {
			return new IOcc[0];
		}
    }

    protected IOcc[] pasteOccs(final IModel model, IOcc[] occs, final Point position, final APasteMode pasteMode) throws AMacroException {
	    // Connections whose ends are not both being pasted are dropped first, so no connection is
	    // pasted without its ends.
	    occs = removeCxnWithoutSourceOrParent(occs);

	    final AModel modelObj = (AModel) getArisObject(model);
        final IPasteObject [] pasteObjects = new IPasteObject[occs.length];
        final Rectangle [] poss = new Rectangle[pasteObjects.length];

        Rectangle boundingBox = null;
        // The union of all full bounding boxes is the source area; occs must not be empty, since
        // the area starts as null.
        for (final IOcc occ : occs) {
            final AOcc occLocal = (AOcc) getArisObject(occ);
            if (boundingBox == null) {
                boundingBox = new Rectangle(occLocal.getFullBoundingBox());
            } else {
                boundingBox.add(occLocal.getFullBoundingBox());
            }
        }

        // The area is centred on position, or placed at (50, 50) without one. Example: area (100,
        // 200, 300×100) with position (500, 500) moves to (350, 450).
        final Rectangle destinationRect = new Rectangle(boundingBox);
        if (position != null) {
            destinationRect.setLocation(position.x - destinationRect.width / 2, position.y - destinationRect.height / 2);
        } else {
            destinationRect.setLocation(50, 50);
        }

        for (int i = 0; i < occs.length; i++) {
            final AHasUnion occ = (AHasUnion) getArisObject(occs[i]);
            pasteObjects[i] = new APasteObject(modelObj, occ, pasteMode);

            final Rectangle bounds = occ.getBoundingBox();
            // Each occurrence keeps its offset inside the area: one at (150, 220) in the example
            // lands at (150−100+350, 220−200+450) = (400, 470).
            poss[i] = new Rectangle(
                bounds.x - boundingBox.x /* offset */ + destinationRect.x,
                bounds.y - boundingBox.y /* offset */ + destinationRect.y,
                bounds.width,
                bounds.height);
        }

        final DesignerDocument designerDocument = getTabItemForModel(model).getDesignerComponent().getDesignerDocument();
        final PastePresentationsCommandCreateData createData = new PastePresentationsCommandCreateData(pasteObjects, poss, designerDocument, NewPresentationCause.PASTE);

        // Pasting through the command handler makes it undoable; pasted presentations that do not
        // map to an AHasUnion are left out of the result.
        final Presentation[] result = designerDocument.getCommandHandler().pastePresentations(createData);
        final ArrayList<IOcc> list = new ArrayList<IOcc>();
        for (final Presentation element : result) {
            final IDesignerArisPresentation designerPres = APresentationFactory.presentationToOcc(element, true);

            if (designerPres instanceof AHasUnion) {
                list.add((IOcc) getMacroObject((AHasUnion) designerPres));
            }
        }

        return list.toArray(new IOcc[list.size()]);
    }

	/**
	 * Collects the object occurrences being pasted, including every nested member of container
	 * occurrences, and keeps a connection only if both of its ends are in that collection.
	 * Non-connection occurrences are always kept.
	 */
	private IOcc[] removeCxnWithoutSourceOrParent(final IOcc[] occs) {
	    // detect object occs that will be pasted
	    final Collection<AObjOcc> objOccsThatWillBePasted = new ArrayList<AObjOcc>();
        for (final IOcc occ : occs) {
            final AOcc aOcc = (AOcc) getArisObject(occ);
            if (aOcc instanceof AObjOcc) {
                final AObjOcc objOcc = (AObjOcc) aOcc;
                objOccsThatWillBePasted.add(objOcc);
                if (AUnionDrawer.isContainer(objOcc)) {
                    // add all members if objOcc is a container to the list
                    final IDesignerUnion unionContainer = AUnionDrawer.getEmbedding(objOcc);
                    final IDesignerHasUnion[] membersRecursive = unionContainer.getMembersRecursive();
                    for (final IDesignerHasUnion iDesignerHasUnion : membersRecursive) {
                        if (iDesignerHasUnion instanceof AObjOcc) {
                            objOccsThatWillBePasted.add((AObjOcc) iDesignerHasUnion);
                        }
                    }
                }
            }
        }

        final Collection<IOcc> cleanedOccs = new ArrayList<IOcc>();
        for (final IOcc occ : occs) {
            final AOcc aOcc = (AOcc) getArisObject(occ);

            if (aOcc instanceof ACxnOcc) {
                final ACxnOcc cxnOcc = (ACxnOcc) aOcc;
                if (!objOccsThatWillBePasted.contains(cxnOcc.getSource()) || !objOccsThatWillBePasted.contains(cxnOcc.getTarget())) {
                    continue;
                }
            }
            cleanedOccs.add(occ);
        }
        return cleanedOccs.toArray(new IOcc[0]);
    }

    /**
     * Same size rule as setDefaultProperties: resizable occurrences get the scaled default size of
     * their symbol, others keep their current size.
     */
    protected Dimension getDefaultSize(final IModel model, final IObjOcc occ) throws AMacroException {
	    final AObjOcc arisOcc = getArisObjectChecked(occ, AObjOcc.class);
	    final int symbolNum = arisOcc.getSymbolNum();
	    Dimension size = arisOcc.getSize();

        if (arisOcc.allowResize(ResizeOperationCause.NONE)) {
            final Dimension symbolPercentSize =
                arisOcc.getSizeOfSymbolForPropertyDialogInPercent(symbolNum);
            size =
                AObjOccHelper.getScaledDefaultSize(
                    arisOcc,
                    symbolNum,
                    symbolPercentSize.width,
                    symbolPercentSize.height);
        }
        return size;

    }

    protected boolean isConnectionAllowed(final IModel model, final int sourceSymbol, final int targetSymbol, final int cxnNumber) throws AMacroException {
        // Checks the connection against the method for the model type and the two symbol numbers.
        final AModel arisModel = (AModel) getArisObject(model);
        if (!arisModel.getContext().getMethod().isAllowedCxn(model.getType(), cxnNumber, sourceSymbol, targetSymbol)) {
            return false;
        }
        return true;
    }


	@Override
    public int getRoundnessX(final IModel model, final IOcc occ) throws AMacroException {
	    checkOpen(model);
        // Reads the roundness of rectangle graphics; other occurrences raise exception 3.
        return getArisObjectChecked(occ, AGfxRectOcc.class).getRoundnessXForMacroOnly();
    }

	@Override
    public int getRoundnessY(final IModel model, final IOcc occ) throws AMacroException {
	    checkOpen(model);
        return getArisObjectChecked(occ, AGfxRectOcc.class).getRoundnessYForMacroOnly();
    }

    protected void protectFromGC(final IAttrDefObject obj) {
		// Forces a load through getOrLoadArisObject and discards the result, so only the effects
		// of that load matter.
		getOrLoadArisObject(obj, true);
	}

	@Override
    public void setRoundness(final IModel model, final IOcc occ, final int xRound, final int yRound) throws AMacroException {
        checkOpen(model);
        checkWritableAndWebModel(model);
        // The old roundness is read before the command so undo can restore both values.
        final int oldXRound = getRoundnessX(model, occ);
        final int oldYRound = getRoundnessY(model, occ);
        final AGfxRectOcc obj = getArisObjectChecked(occ, AGfxRectOcc.class);
        execute(model, new SingleCommand() {
            @Override
            public boolean execute() throws Exception {
                obj.setRoundnessForMacroOnly(xRound, yRound);
                return true;
            }

            @Override
            public void undo() throws Exception {
                obj.setRoundnessForMacroOnly(oldXRound, oldYRound);
            }
        });
    }

    protected void protectFromGC(final INodeId occ) {
		// Same as the handle variant, but starts from a node id.
		getOrLoadArisObject(occ, true);
    }

	@Override
    public ILane getVerticalLane(final IModel model, final IOcc occ) throws AMacroException {
	    // Finds the lane whose range contains the occurrence's left edge, with start inclusive and
	    // end exclusive. Example: lanes [0, 200) and [200, 400) and x = 200 give the second lane;
	    // null when none matches.
	    final AOcc occInstance = getArisObjectChecked(occ, AOcc.class);

	    final AModel modelInstance =
            getArisObjectChecked(model, AModel.class);
        final Collection<ALane> verticalLanes = modelInstance.getSortedVerticalLanes();

        for (final ALane possibleLayer : verticalLanes.toArray(new ALane[verticalLanes.size()])) {
            if (possibleLayer.getStartBorder() <= occInstance.getBoundingBox().x &&
                possibleLayer.getEndBorder() > occInstance.getBoundingBox().x) {
                return (ILane) getMacroObject(possibleLayer);
            }
        }
        return null;
    }

	@Override
    public ILane getHorizontalLane(final IModel model, final IOcc occ) throws AMacroException {
        // Same search as getVerticalLane, but on the y value of the bounding box among horizontal
        // lanes.
        final AOcc occInstance = getArisObjectChecked(occ, AOcc.class);

        final AModel modelInstance =
            getArisObjectChecked(model, AModel.class);
        final Collection<ALane> horizontalLanes = modelInstance.getSortedHorizontalLanes();

        for (final ALane possibleLayer : horizontalLanes) {
            if (possibleLayer.getStartBorder() <= occInstance.getBoundingBox().y &&
                possibleLayer.getEndBorder() > occInstance.getBoundingBox().y) {
                return (ILane) getMacroObject(possibleLayer);
            }
        }
        return null;
    }

	@Override
	public ILaneAttributeModellingProperties getLaneAttributeModellingProperties(final IModel model, final ILane lane)
			throws AMacroException {
		// Lanes that do not use attribute-based modelling return null.
		final ALane aLane = getArisObjectChecked(lane, ALane.class);

		if (aLane.getAttributeBasedModelingAccess().isAttributeBasedModellingLane()) {
			return createAttributeBasedModelingLane(aLane);
		} else {
			return null;
		}

	}

	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void setLaneAttributeModellingProperties(
	    final IModel model,
	    final ILane lane,
	    final ILaneAttributeModellingProperties attributeModelingProperties) throws AMacroException {
		final ALane aLane = getArisObjectChecked(lane, ALane.class);

		// Only the concrete date style is accepted; any other style raises an exception before the
		// lane is changed.
		if (attributeModelingProperties.getLabelStyle() == IAttributeBasedModelingConstants.CONCRETE_DATE_STYLE) {
			final ALabelingStyle labelingstyle = new AConcreteDateLabelingStyle();

			Integer x_PositionId = null;
			Integer x_DimensionId = null;

			final int x_TempPositionId = attributeModelingProperties.getPositionATN();
			// Attribute numbers of 0 or less are treated as not set and passed on as null.
			if (x_TempPositionId > 0) {
				x_PositionId = x_TempPositionId;
			}

			final int x_TempDimensionId = attributeModelingProperties.getDimensionATN();
			if (x_TempDimensionId > 0) {
				x_DimensionId = x_TempDimensionId;
			}

			Float majorInterval = new Float(0);
			Float minorInterval = new Float(0);

			switch (labelingstyle.getAttrValue()) {
			case DateConcrete:{
				final AAbsoluteTimeBeamPosition startValue =
					new AAbsoluteTimeBeamPosition((long) attributeModelingProperties.getStartValue());
				final AAbsoluteTimeBeamPosition endValue = new AAbsoluteTimeBeamPosition((long) attributeModelingProperties.getEndValue());
				final int minorintervalProperty = (int) attributeModelingProperties.getMinorInterval();
				final int majorintervalProperty = (int) attributeModelingProperties.getMajorInterval();

				// check valid values
				final int minorintervalValue = getValidConcreteTimeInterval(minorintervalProperty);
				if (minorintervalValue > 0) {
					minorInterval = (float) minorintervalValue;
				}

				final int majorintervalValue = getValidConcreteTimeInterval(majorintervalProperty);
				if (majorintervalValue > 0) {
					majorInterval = (float) majorintervalValue;
				}
				// get all attribute symbols
				if (attributeModelingProperties.getModelingSpacePerAttributeValue() > 0) {
					final Float modelingSpacePerAttributeValue =
						attributeModelingProperties.getModelingSpacePerAttributeValue();
					final HashMap destinationSymbols =
						AAttributeBasedModelingHelper.toInternalSymbolStructure(attributeModelingProperties.getAttributeDependentSymbols());

					final ASetTimebasedPropertiesAtLaneCommand command =
						new ASetTimebasedPropertiesAtLaneCommand(
								aLane,
								labelingstyle,
								x_PositionId,
								x_DimensionId,
								startValue,
								endValue,
								majorInterval,
								minorInterval,
								modelingSpacePerAttributeValue,
								destinationSymbols);

					// The command is performed directly and not through the model's command
					// controller.
					command.performOperation();
				} else {
					throw new AMacroException("scaling value has to be >0 ", 0);
				}

				break;
			}
			default:
				throw new AMacroException("unknown labling style - right now only CONCRETE_DATE_STYLE is supported", 0);
			}

		} else {
			throw new AMacroException(
					"unknown labling style - right now only CONCRETE_DATE_STYLE is supported", 0);
		}

	}

	/**
	 * @param valueToTest
	 * @return the given value when valid (0 meaning no interval), otherwise an exception is thrown
	 * @throws AMacroException
	 */
	private int getValidConcreteTimeInterval(final int valueToTest) throws AMacroException {
		// Accepts 0, meaning no interval, or one of four fixed interval ids and returns it
		// unchanged; any other value raises an exception.
		final int x_IntervalId;
		switch (valueToTest) {
		case 0: {
			x_IntervalId = 0; // = which is used as flag that nothing (no special interval) is set!
			break;
		}
		case 5649:
		case 5651:
		case 5652:
		case 5653: {
			x_IntervalId = valueToTest;
			break;
		}
		default:
			throw new AMacroException(
					"The given labeling interval is unknown (day, weeks, month and years are currently known)!", 0);
		}
		return x_IntervalId;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private ILaneAttributeModellingProperties createAttributeBasedModelingLane(final ALane aLane) {

		// Null attribute numbers become 0, which matches the setter's treatment of 0 as not set.
		final AMacroAttrModelingLaneAccessAttributeModellingProps result =
			new AMacroAttrModelingLaneAccessAttributeModellingProps();

		final IAttributeBasedModellingAccess access = aLane.getAttributeBasedModelingAccess();
		final Integer positionATN = access.getPositionATN();
		final Integer dimensionATN = access.getDimensionATN();

		result.setPositionATN(positionATN != null ? positionATN.intValue() : 0);
		result.setDimensionATN(dimensionATN != null ? dimensionATN.intValue() : 0);

		final ALabelingStyle labelStyle = access.getLabelStyle();
		final ALabelingStyleEnum labelingStyleEnum = labelStyle.getAttrValue();
		result.setLabelingStyle(labelingStyleEnum.getAttributeValue());

		// Only the concrete date style can be read; any other style raises
		// IllegalArgumentException.
		switch (labelingStyleEnum) {
		case DateConcrete: {
			final AAbsoluteTimeBeamPosition startValueBeamPos = (AAbsoluteTimeBeamPosition) access.getStartValue();
			final AAbsoluteTimeBeamPosition endValueBeamPos = (AAbsoluteTimeBeamPosition) access.getEndValue();
			// Start and end are given as milliseconds of their absolute time positions.
			result.setStartValue(startValueBeamPos.getMilliseconds());
			result.setEndValue(endValueBeamPos.getMilliseconds());

			final Float minorIntervalFloat = access.getMinorInterval();
			final Float majorIntervalFloat = access.getMajorInterval();

			// intervals are passed on as whole numbers
			result.setMinorInterval(minorIntervalFloat != null ? minorIntervalFloat.intValue() : 0);
			// Float intervals are cut to int, so 2.7f becomes 2; a null interval becomes 0.
			result.setMajorInterval(majorIntervalFloat != null ? majorIntervalFloat.intValue() : 0);

			// only show visible and active symbols
			final Map symbolAssignments =
				AAttributeBasedModelingHelper.calculateVisibleInformationForAttributeControlledSymbols(aLane
					.getAttributeBasedModelingAccess());
			// Only the visible symbol information is converted into the macro map structure.
			final HashMap mappedSymbolAssignments =
				AAttributeBasedModelingHelper.toMacroSymbolStructure(symbolAssignments);
			result.setAttributeDependentSymbols(mappedSymbolAssignments);

			result.setModelingSpacePerAttributeValue(access.getModelingSpacePerAttributeValue());
			break;
		}
		default: {
			throw new IllegalArgumentException("unknown labeling type!");
		}
		}
		return result;
	}

	@Override
	public void insertSpace(
	    final IModel model,
	    final int x,
	    final int y,
	    final int dx,
	    final int dy,
	    final boolean isProportional) throws AMacroException {
		// Only write access is checked; the space is inserted at (x, y) by dx and dy through the
		// designer's space interaction.
		checkWritable(model);
		final DesignerDocument document = getDocument(model);
		DefaultSpaceInteraction.insertSpace(document, new Point(x, y), dx, dy, isProportional);
	}

    @Override
    public IGarbageCollectableObject[] getGCRootObjects() {
        // The factory decides which objects this instance keeps alive while it is registered as a
        // GC root.
        return m_factory.getGCRootObjects();
    }


    /**
     * Clears the cache of the macro designer and closes all invisible models opened by it without saving them.
     * @throws AMacroException on failure
     */
    public void clearCache() throws AMacroException {
        // Invisible models opened here are closed without saving, then the factory is only
        // emptied, so the instance stays registered and usable.
        closeInvisibleOpenModels(false);
        clearFactory(false);
    }


    @Override
    public void loadAttributes(final IAttrDefObject[] objs, final ILanguage[] langs) {
        // Handles that cannot be resolved are skipped and duplicates removed; with nothing left
        // the method returns.
        final Set<AAttrDefObject> arisObjects = new HashSet<AAttrDefObject>();
        for (final IAttrDefObject obj : objs) {
            final AAttrDefObject arisObj = getOrLoadArisObject(obj, false);

            if (arisObj != null) {
                arisObjects.add(arisObj);
            }
        }

        final AAttrDefObject[] x_ArisObjects = arisObjects.toArray(new AAttrDefObject[arisObjects.size()]);

        if (x_ArisObjects.length == 0) {
            return;
        }

        // The languages are resolved through the first object's context, and then all objects are
        // loaded in one batch.
        AAttrDefObject.loadAttributes(x_ArisObjects, determineLanguages(langs, x_ArisObjects[0]));
    }

    @Override
    public double convertLogicalUnitsToPixels(final IModel model, final double value) throws AMacroException {
        // Both conversions use the pane's x-axis scale.
        return getDesignerPane(model).convertLogUnitsToPixelX(value);
    }

    @Override
    public double convertPixelsToLogicalUnits(final IModel model, final double value) throws AMacroException {
        return getDesignerPane(model).convertPixelsToLogUnitsX(value);
    }

    @Override
    public IOcc getOccAt(final IModel model, final Point p) throws AMacroException {
        // The hit test uses the selection cause at the point; null when no presentation is there,
        // and the selection check is overridden for the result.
        final Presentation pres = getDocument(model).getHitTestController().getPresentationAt(
            p,
            true,
            HitTestCause.SELECT_PRESENTATIONS);
        return pres == null ? null : presentationToOcc(getTabItemForModel(model), pres, true);
    }

    /**
     * Interface for test cases to provide further possibilities of manipulation
     */
    public interface IMacroDesignerTest {

       /**
        * performs tests necessary only for test-case
        */
       public void runTests();
    }

}
