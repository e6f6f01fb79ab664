/*
 * Exposes the designer component to macro scripts through the IDesigner interface. Each call turns
 * macro handles such as IModel, IOcc or IAttrDefObject into the designer's own objects. It
 * resolves a handle first through the factory's remembered mapping, then by node id in the
 * designer. It then works on the model's tab item, its designer document, or the database context,
 * and wraps the results back into handles with getMacroObject, which records each pair in the
 * factory. Many editing calls first check that the model is open, writable and shown in a web
 * designer tab, and run their change as a SingleCommand so it lands on the document's undo stack.
 * Models opened by macros are tracked so destroy and clearCache can close the invisible ones; the
 * instance registers as a garbage-collection root on construction and only destroy unregisters it.
 */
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
import java.util.Collections;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.AEllipseNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.APolylineNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.parameter.ARectangleNodeCreationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.ariswebdesigner.actions.AHasUnionMetaInfo;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGfxOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITextOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IUnion;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADatabase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxPolyOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ALane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ATextOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.datatypes.ADesignerMacroNodeId;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.ASimplePolygon;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.SymbolTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ArrangeHelper;
import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ITemplate;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObjectsWithTransaction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDefBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableOccInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VOccInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.datatypes.AOIDCreationException;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;
import com.quadetro.utils.container.ACollectionHelper;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ZOrderHelper;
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
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroTemplate;
import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.visitors.APlaintextReplacer;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import java.util.Date;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.CreateGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DissolveGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IBackgroundLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.GroupingHelper;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ACxnOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.cscommon.webreportbase.script.IFillType;
import com.quadetro.framework.graphics.publicinterface.ABrushType;
import java.awt.Dimension;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.InsertLaneCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.MoveLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.ResizeLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.DefaultLaneMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.implementation.LaneHeaderControl;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILaneSizeParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.LaneSizeParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.ContainerHelper;
import com.quadetro.aris.cltech.common.core.webdesigner.VConnectableDefInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelAssignmentInfo;
import com.quadetro.aris.cltech.common.core.webdesigner.VModelInfo;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisobjects.IArisConnectableDef;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import java.util.Locale;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultSpaceInteraction;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IAttributeBasedModelingConstants;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxRectOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.attributebasedmodeling.ASetTimebasedPropertiesAtLaneCommand;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.ILaneAttributeModellingProperties;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.AAttributeBasedModelingHelper;
import com.quadetro.aris.common.designerbase.attributemodeler.IAttributeBasedModellingAccess;
import com.quadetro.aris.common.designerbase.attributemodeler.beamposition.AAbsoluteTimeBeamPosition;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.AConcreteDateLabelingStyle;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyle;
import com.quadetro.aris.common.designerbase.attributemodeler.labelingstyle.ALabelingStyleEnum;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import java.io.IOException;
import javax.swing.text.BadLocationException;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ObjectsInObjectsHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDateDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDoubleAndLongDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrLongDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrPeriodDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrTimeStampDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOccBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUniqueOneToNCxnConstraintViolatedException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IModelDifference;
import com.quadetro.aris.client.components.modelcomparison.AModelComparisonComponent;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.designerbase.attributemodeler.converter.ConverterHelper;
import com.quadetro.arismethod.content.schema.AttrValueTypeTbl;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;


/**
 * Owns one object factory and the set of models it opened itself. As an IGCRoot it reports the
 * factory's root objects to the designer's object pool, so objects the factory protects stay in
 * the pool while a macro holds them.
 */
public class AMacroDesigner implements IDesigner, IGCRoot {
    private final ADesignerComponent m_designer;
    /**
     * Remembers which designer object each handed-out macro handle belongs to, and keeps
     * transactions and protected objects. It is cleared by clearCache and destroyed by destroy,
     * both through clearFactory.
     */
    private final AObjectFactory m_factory;

    /**
     * Only models opened through openModel by this instance land here. Models the user already had
     * open are never added, so closeInvisibleOpenModels leaves them alone. Entries are not removed
     * when a model is closed; later passes skip such models through the isOpen check.
     */
    private final Set<AModel> m_openedModels = new HashSet<AModel>();
    /**
     * Guards destroy against running twice and tells finalize whether the caller forgot to destroy
     * this instance.
     */
    private boolean m_destroyed = false;
    /**
     * Created during construction only to capture the allocating call stack. dumpAllocation prints
     * this trace when the instance reaches finalize undestroyed, so the leaking caller can be
     * found.
     */
    private final Exception m_exceptionToReportLocationOfCreation = new Exception(
            "Somebody has forgotten to destroy a AMacroDesigner instance! This is NOT a Designer-Team Error! - The designer was allocated by:"
    );

    /**
     * Registering as a GC root here is balanced only by destroy through clearFactory(true); an
     * instance that is never destroyed stays registered with the pool.
     */
    public AMacroDesigner(ADesignerComponent designer) {
        m_designer = designer;
        m_factory = new AObjectFactory(this);
        m_designer.getArisObjectPool().addGCRoot(this);
    }

    public ADesignerComponent getDesigner() {
        return m_designer;
    }

    /**
     * Idempotent teardown. It saves every writable model this instance opened that is open but not
     * visible, closes those models, then unregisters from the pool and destroys the factory. A
     * macro exception while closing is only printed, so the factory is still torn down.
     */
    public void destroy() {
        if (m_destroyed) {
            return;
        }
        // Set before the work starts, so a nested or repeated call, for example from finalize,
        // returns at the guard instead of closing and saving twice.
        m_destroyed = true;
        try {
            closeInvisibleOpenModels(true);
        } catch (AMacroException ex) {
            ADebug.printStackTrace(ex);
        }
        // Runs after the models are closed, so any saving done by closeInvisibleOpenModels can
        // still use the factory's transactions.
        clearFactory(true);
    }

    final boolean isDestroyed() {
        return m_destroyed;
    }

    /**
     * With destroy true it unregisters the GC root and destroys the factory; with false it only
     * empties the factory, so the instance stays usable, as clearCache needs.
     */
    private void clearFactory(boolean destroy) {
        // Asked before clearing, because the answer is lost once the factory is emptied. It
        // decides whether a garbage collection is worth running afterwards.
        boolean gcRequired = m_factory.containsProtectedObjects();
        if (destroy) {
            m_designer.getArisObjectPool().removeGCRoot(this);
            m_factory.destroy();
        } else {
            m_factory.clear();
        }
        // A collection only runs when protected objects were dropped, since only then can
        // releasing the factory free pool entries.
        if (gcRequired) {
            m_designer.garbageCollect();
        }
    }

    /**
     * Safety net for instances that were never destroyed. It reports where they were allocated and
     * then runs the normal destroy, so the GC root and factory are still released.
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
     * Walks only the models this instance opened. Each one is re-resolved to a macro handle from
     * its node id so the public isOpen/isVisible/save/closeModel paths can be reused. Visible tabs
     * and matrix models are left open. With closeModified true, writable models are saved first;
     * clearCache passes false and closes without saving.
     */
    private void closeInvisibleOpenModels(boolean closeModified) throws AMacroException {
        for (AModel openModel : m_openedModels) {
            IModel model = (IModel) createObject(openModel.getNodeId());
            // isOpen is checked first because entries stay in m_openedModels after their tab has
            // closed, and the other checks need an open tab item.
            if (isOpen(model) && !isVisible(model) && !openModel.isMatrix()) {
                // Read-only models are never saved here; save would reject them anyway, because it
                // needs a locking transaction.
                if (closeModified && !isReadonly(model)) {
                    save(model);
                }
                closeModel(model);
            }
        }
    }

    /**
     * Public entry point; it always lets the designer switch to its module when it opens a model.
     */
    public boolean openModel(IModel model, boolean readOnly, boolean prioritized, boolean visible) throws AMacroException {
        return openModel(model, readOnly, prioritized, visible, true);
    }

    /**
     * Opens the model only if it is not open yet; an already open model is neither reopened nor
     * added to m_openedModels. It returns true only when the model is open afterwards and its
     * writability matches the request. For example, readOnly false with a model that came up
     * read-only gives false == !false, which is false.
     */
    protected boolean openModel(IModel model, boolean readOnly, boolean prioritized, boolean visible, boolean switchToDesignerModule) throws AMacroException {
        AModel amodel = findOpenModel(model);
        if (amodel == null) {
            // The designer's parameter asks for write access, hence !readOnly. The open reason
            // carries the choice of whether the designer module is brought forward.
            m_designer.openModel(getNodeId(model), !readOnly, prioritized, visible,
                    switchToDesignerModule ? AOpenNodeReason.OPEN_BY_MACRO : AOpenNodeReason.OPEN_BY_MACRO_NO_MODULE_SWITCH);

            // The open call gives no handle back, so the model is looked up again among the
            // designer's open models. A null result means opening failed or was refused.
            amodel = findOpenModel(model);
            if (amodel != null) {
                m_openedModels.add(amodel);
            }
        }
        // Writability is compared, so asking for read-only on a model that opened writable also
        // yields false.
        return amodel != null && readOnly == !amodel.isWritable();
    }

    /**
     * Resolves the node id through the factory's static helper. The handle's own id is used, not
     * the factory's remembered mapping that getArisObject prefers.
     */
    static INodeId getNodeId(IBaseObject macroObject) {
        return AObjectFactory.getNodeId(macroObject);
    }

    /**
     * True for any model open in the designer, including those opened by the user.
     */
    public boolean isOpen(IModel model) {
        return findOpenModel(model) != null;
    }

    /**
     * Linear search over all open models in the designer by node id equality; it returns null when
     * none matches.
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
     * Occurrences that have no presentation in the tab are dropped silently, so the result can be
     * shorter than the input. Callers such as the z-order methods just act on fewer presentations.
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

    /**
     * An occurrence embedded in a union is replaced by its containing object occurrence before the
     * lookup, so embedded members resolve to the container's presentation. A non-AHasUnion object
     * raises error code 3 from checkType.
     */
    private Presentation getPresentationFromOcc(AAbstractTabItem tabItem, IOcc occ) throws AMacroException {
        AHasUnion occ2 = getArisObjectChecked(occ, AHasUnion.class);
        if (occ2 instanceof IDesignerUnion && AUnionDrawer.isEmbedding((IDesignerUnion) occ2)) {
            occ2 = (AObjOcc) AUnionDrawer.getContainer((IDesignerUnion) occ2);
        }
        return tabItem.occToPresentation(occ2);
    }

    /**
     * ATabItemPosition turns the flag into a component id and index; the private overload then
     * applies the position and brings a shown tab to the front.
     */
    public void setVisible(IModel model, boolean show) throws AMacroException {
        ATabItemPosition newPosition = ATabItemPosition.createTabItemPosition(show);
        setModelDisplayModule(model, newPosition.getComponentID(), newPosition.getIndex());
    }

    /**
     * Maps the module to a component id: null hides the model, and modules other than designer and
     * simulation raise IllegalArgumentException. The index passed on is always -1.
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

    /**
     * Applies the position to the model's tab, and also selects the tab when the new position is
     * visible, so a shown model becomes the active tab.
     */
    private void setModelDisplayModule(IModel model, int componentId, int index) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        ATabItemPosition newPosition = new ATabItemPosition(componentId, index);
        getDesigner().setVisible(tabItem, newPosition);
        if (newPosition.isVisible()) {
            getDesigner().setSelectedTabItem(tabItem);
        }
    }

    /**
     * Never throws: a model that is not open, or whose tab lookup fails, reports false.
     * closeInvisibleOpenModels relies on this when it decides what to close.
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

    /**
     * Throws error code 2 through getTabItemForModel when the model is not open.
     */
    public void setToFront(IModel model) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        getDesigner().setSelectedTabItem(tabItem);
    }

    /**
     * Null when the designer has no selected model; otherwise the handle is registered in the
     * factory through getMacroObject.
     */
    public IModel getSelectedModel() {
        AModel selectedModel = getDesigner().getSelectedModel();
        if (selectedModel != null)
            return (IModel) getMacroObject(selectedModel);
        else
            return null;
    }

    /**
     * Covers every model open in the designer, not only those opened through this instance. Each
     * handle is registered in the factory.
     */
    public IModel[] getOpenModels() {
        AModel models[] = getDesigner().getOpenModels();
        IModel[] macroModels = new IModel[models.length];
        for (int i = 0; i < macroModels.length; i++) {
            macroModels[i] = (IModel) getMacroObject(models[i]);
        }
        return macroModels;
    }

    /**
     * Needs a writable web-designer model; the layout itself is done by the macro model wrapper
     * built for the tab.
     */
    public void doLayout(IModel model, IOcc[] occs) throws AMacroException {
        checkWritableAndWebModel(model);
        getMacroModel(model).doLayout(occs);
    }

    /**
     * A fresh wrapper is created from the tab item on every call. Nothing is cached here, so state
     * kept in the wrapper does not survive between calls.
     */
    private AMacroBaseModel getMacroModel(IModel model) throws AMacroException {
        return getTabItemForModel(model).createMacroModel(this);
    }

    /**
     * Central open check: it throws error code 2 when the designer has no tab for the model or the
     * tab is not an AAbstractTabItem. checkOpen and most model methods rely on this exception.
     */
    AAbstractTabItem getTabItemForModel(IModel model) throws AMacroException {
        IDesignerTabItem designerTabItem = getDesigner().getTabItemForModel(getNodeId(model));
        if (designerTabItem instanceof AAbstractTabItem) {
            return (AAbstractTabItem) designerTabItem;
        } else {
            throw createException(2, null);
        }
    }

    /**
     * Writability is checked before the web check, so a read-only model reports code 9 even when
     * its tab is not a web designer tab.
     */
    private void checkWritableAndWebModel(IModel model) throws AMacroException {
        checkWritable(model);
        checkWebModel(model);
    }

    /**
     * Only AWebDesignerTabItem tabs pass; any other tab raises error code 11.
     */
    private void checkWebModel(IModel model) throws AMacroException {
        if (!(getTabItemForModel(model) instanceof AWebDesignerTabItem)) {
            throw createException(11, null);
        }
    }

    /**
     * Read-only is judged by the tab's model isWritable flag and reported as error code 9.
     */
    private void checkWritable(IModel model) throws AMacroException {
        if (isReadonly(model)) {
            throw createException(9, null);
        }
    }

    /**
     * Object definitions without write access raise code 10 and models raise code 9. Every other
     * object type passes unchecked.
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

    /**
     * Shared with the macro model wrappers and helpers that receive this instance.
     */
    public AObjectFactory getFactory() {
        return m_factory;
    }

    /**
     * Saving requires the model to hold a locking transaction. Without one it fails with code 9,
     * the same code used for read-only models, before the macro model is asked to save.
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
     * With ignoreOwnSave true, a model that reports wasSaved also counts as modified, so a save
     * made during the macro does not hide earlier changes.
     */
    public boolean isModified(IModel model, boolean ignoreOwnSave) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        if (ignoreOwnSave) {
            return tabItem.isModified() || tabItem.getModel().wasSaved();
        } else {
            return tabItem.isModified();
        }
    }

    /**
     * The tab lookup throws code 2 for models that are not open, so an unknown model is not closed
     * silently.
     */
    public void closeModel(IModel model) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        if (tabItem != null) {
            getDesigner().close(tabItem, 1);
        }
    }

    /**
     * Opens a compound command on the model's document; commands executed until endUndoCommand
     * form one undo step. Calls must be balanced, as createTextOcc and setParent do.
     */
    public void beginUndoCommand(IModel model) throws AMacroException {
        getDocument(model).getCommandController().beginMultipleCommand();
    }

    /**
     * Closes the compound command opened by beginUndoCommand on the same model's document.
     */
    public void endUndoCommand(IModel model) throws AMacroException {
        getDocument(model).getCommandController().finishMultipleCommand();
    }

    /**
     * Empties the undo history of this model's document only; other open models keep theirs.
     */
    public void clearUndoStack(IModel model) throws AMacroException {
        getDocument(model).getCommandController().clear();
    }

    /**
     * Acts on the document's command controller, so it also reverts changes made by the user, not
     * only by macros.
     */
    public void undo(IModel model) throws AMacroException {
        getDocument(model).getCommandController().undo();
    }

    public void redo(IModel model) throws AMacroException {
        getDocument(model).getCommandController().redo();
    }

    /**
     * Every undoable macro change goes through here, so it lands on the undo stack of the model's
     * own document.
     */
    private void execute(IModel model, ICommand command) throws AMacroException {
        getDocument(model).getCommandController().executeCommand(command);
    }

    /**
     * Path: model handle, tab item, designer component, document. It fails with code 2 when the
     * model is not open.
     */
    private DesignerDocument getDocument(IModel model) throws AMacroException {
        return getTabItemForModel(model).getDesignerComponent().getDesignerDocument();
    }

    /**
     * Based on the tab model's isWritable flag, which openModel also compares against the
     * requested read-only state.
     */
    public boolean isReadonly(IModel model) throws AMacroException {
        return !getTabItemForModel(model).getModel().isWritable();
    }

    /**
     * Checked by save; a model opened read-only normally has no locking transaction.
     */
    private boolean hasLockingTransaction(IModel model) throws AMacroException {
        return getTabItemForModel(model).getModel().hasLockingTransaction();
    }

    public void print(IModel model) throws AMacroException {
        print(model, true);
    }

    /**
     * Returns whatever the print controller reports, for example the dialog's outcome when
     * showPrintDialog is true.
     */
    public boolean print(IModel model, boolean showPrintDialog) throws AMacroException {
        return getDocument(model).getPrintController().print(showPrintDialog);
    }

    /**
     * Creates the assignment on the server immediately rather than through the undo stack. Server
     * error 40311 is reported as macro code 8; any other server error is wrapped as code 0.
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
     * The method's list of assignable model types for the definition's kind and type must contain
     * the requested model type number; otherwise code 8 is raised before the server is contacted.
     */
    private void checkAssignmentAllowed(AConnectableDef arisConDef, int model) throws AMacroException {
        if (!arisConDef.getContext().getMethod().getAllowedAssignableModels(arisConDef.getItemKind(), arisConDef.getItemTypeNum()).contains(new Integer(model)))
            throw createException(8, null);
    }

    /**
     * Checks that the model type may be assigned, then lets the server create the model in the
     * given group together with the assignment. A null assignment yields null. The new model's
     * node id is built with kind 10005, the kind this class uses for every model node id.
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

    /**
     * Removes the assignment on the server at once. Server errors become code 0, and a
     * non-connectable definition fails with code 3.
     */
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
     * Lenient type check: null passes through as null, so callers must cope with missing objects.
     * A match is cast, and a mismatch raises code 3 with the actual and expected class names as
     * message parameters.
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

    /**
     * Messages are localised to the designer's interface locale, not to the database language.
     */
    protected AMacroException createException(int errorCode, Exception cause) {
        return AExceptionFactory.createException(errorCode, m_designer.getInterfaceLocale(), cause);
    }

    private AMacroException createException(int errorCode, Exception cause, String[] params) {
        return AExceptionFactory.createException(errorCode, m_designer.getInterfaceLocale(), cause, params);
    }

    /**
     * Matrix models are skipped; for all others every tab showing the model is refreshed.
     */
    public void refresh(IModel model) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        if (!AMatrixModellerComponent.isMatrixModel(tabItem.getModel().getNodeId())) {
            getDesigner().refreshAllTabItems(tabItem);
        }
    }

    /**
     * Runs the same beautify action as the user interface, built on the document's pane with
     * resources in the environment's locale. apply receives no event.
     */
    public void beautify(IModel model) throws AMacroException {
        DesignerDocument document = getDocument(model);
        BeautifyAction beautifyAction = new BeautifyAction(document.getDesignerPane(), BaseDesignerExtensionsResourceBundle.getBundle(document.getEnvironmentController().getLocale()));
        beautifyAction.apply(null);
    }

    /**
     * Objects that do not implement IHasGroup are rejected with code 3. A null group id gives a
     * null result.
     */
    public IGroup getParentGroup(IAttrDefObject object) throws AMacroException {
        AAttrDefObject arisObject = getOrLoadArisObject(object, false);
        checkType(arisObject, IHasGroup.class);
        return createGroup(arisObject.getContext(), arisObject.getParentGroup());
    }

    /**
     * Group node ids are built with kind 10003; a null id means no group and gives null.
     */
    private AMacroGroup createGroup(ADesignerContext context, VNodeId groupID) {
        return (groupID == null) ? null : new AMacroGroup(context.createNodeId(groupID, 10003));
    }

    /**
     * Returns null when the database is not connected, because getContext reports no context then.
     */
    public IGroup getGroupByGUID(IDatabase database, String guid) {
        ADesignerContext context = getContext(database);
        if (context == null) {
            return null;
        }
        return createGroup(context, context.getGroupIDbyGUID(guid));
    }

    /**
     * Only connectable definitions, models and groups have a GUID here; every other object,
     * including databases, returns an empty string.
     */
    public String getGUID(IAttrDefObject object) {
        AAttrDefObject aObj = getOrLoadArisObject(object, false);

        if (aObj instanceof AConnectableDef || aObj instanceof AModel || aObj instanceof AGroup) {
            return aObj.getGUID().toExtendedString();
        }

        return "";
    }

    /**
     * Only objects whose id is permanent have an OID to report; temporary ids, such as those of
     * unsaved objects, return null.
     */
    public String getOID(IBaseObject macroObject) throws AMacroException {
        INodeId nodeId = AObjectAccessor.getNodeId(macroObject);
        if (nodeId != null && nodeId.getObjectId().isPermanent()) {
            return AArisObject.toIOID(ADesignerContext.getVNodeId(nodeId)).toString();
        }
        return null;
    }

    /**
     * Copies the occurrences only; createDefinitionCopy passes true to copy their definitions as
     * well.
     */
    public IOcc[] createCopy(IModel model, IOcc[] occs) throws AMacroException {
        checkWritableAndWebModel(model);
        return getMacroModel(model).createCopy(occs, false);
    }

    /**
     * Same as createCopy, but the true flag asks the macro model to copy the definitions too.
     */
    public IOcc[] createDefinitionCopy(IModel model, IOcc[] occs) throws AMacroException {
        checkWritableAndWebModel(model);
        return getMacroModel(model).createCopy(occs, true);
    }

    /**
     * Loads both ends from the database, checks the method allows this connection type between
     * their kinds and types (code 8 if not), then creates the definition and saves it right away.
     */
    public IBaseCxnDef createCxnDefPersistent(IConnectableDef source, IConnectableDef destination, int definitionType) throws AMacroException {
        AAttrDefObject obj1 = getOrLoadArisObject(source, true);
        AAttrDefObject obj2 = getOrLoadArisObject(destination, true);
        checkType(obj1, AConnectableDef.class);
        checkType(obj2, AConnectableDef.class);
        // Both ends must be connectable definitions (checked above), otherwise code 3 is raised
        // before this method check.
        if (!obj1.getContext().getMethod().isAllowedCxn(obj1.getItemKindNum(), obj1.getItemTypeNum(), obj2.getItemKindNum(), obj2.getItemTypeNum(), definitionType))
            throw createException(8, null);
        // The handle is registered through getMacroObject so the save below resolves to this new
        // definition through the factory.
        ICxnDef cxnDef = (ICxnDef) getMacroObject((AArisObject) obj1.getContext().createBaseCxnDef((AConnectableDef) obj1, (AConnectableDef) obj2, definitionType));
        save(cxnDef);
        return cxnDef;
    }

    public ICxnOcc createCxnOcc(IModel model, IObjOcc source, IObjOcc destination, ICxnDef cxnDef, int positionCalculationMethod, Point[] relativePositions, boolean resetExistingPositions) throws AMacroException {
        return createCxnOcc(model, source, destination, cxnDef, positionCalculationMethod, relativePositions, resetExistingPositions, false);
    }

    /**
     * The overload without keepDefinition passes false. Writability and the web tab are checked
     * before the macro model creates the occurrence.
     */
    public ICxnOcc createCxnOcc(IModel model, IObjOcc source, IObjOcc destination, ICxnDef cxnDef, int positionCalculationMethod, Point[] relativePositions, boolean resetExistingPositions, boolean keepDefinition) throws AMacroException {
        checkWritableAndWebModel(model);
        return getMacroModel(model).createCxnOcc(source, destination, cxnDef, relativePositions, resetExistingPositions, keepDefinition);
    }

    public ICxnOcc createCxnOccAndDefinition(IModel model, IObjOcc source, IObjOcc destination, int definitionType, Point[] relativePositions, boolean resetExistingPositions) throws AMacroException {
        return createCxnOccAndDefinition(model, source, destination, definitionType, relativePositions, resetExistingPositions, false);
    }

	/**
	 * Checks the model is open, writable and a web model, and that the method allows this
	 * connection type between the two symbols in this model type (code 8 otherwise). It reuses an
	 * existing definition when asked to or when the type is unique, creates one otherwise, and
	 * then places the occurrence.
	 */
	public ICxnOcc createCxnOccAndDefinition(
			IModel model,
			IObjOcc fromOcc, IObjOcc toOcc, int cxnTypeNum, Point[] ctrlPoints,
			boolean checkExistence, boolean checkReverseCxn) throws AMacroException
	{

		checkOpen(model);
		checkWritableAndWebModel(model);

		AObjOcc fromObjOcc = getArisObjectChecked(fromOcc, AObjOcc.class);
		AObjOcc toObjOcc = getArisObjectChecked(toOcc, AObjOcc.class);

		if (!fromObjOcc.getContext().getIConnectionMethod().isAllowedCxn(fromObjOcc.getModel_2().getTypeNum(),
				cxnTypeNum, fromObjOcc.getSymbolNum(), toObjOcc.getSymbolNum()))
			throw createException(8, null);

		IArisBaseCxnDef cxnDef = null;
		// A lookup happens when the caller asks for it or when the method marks this connection
		// type as unique, so unique types reuse an existing definition instead of gaining a second
		// one.
		if (checkExistence
				|| ADesignerMethod.isUniqueCxn(fromObjOcc.getModel_2().getMethod().getConnectionMethod(), cxnTypeNum))
			cxnDef = findCxnDef(fromObjOcc.getObjDef(), toObjOcc.getObjDef(), cxnTypeNum);

		// Reached when no lookup was made or none matched; the new definition is created
		// client-side in the context of the source occurrence.
		if (cxnDef == null)
		{
			cxnDef =
					fromObjOcc
							.getContext().createBaseCxnDef((AConnectableDef) fromObjOcc.getDef(),
									(AConnectableDef) toObjOcc.getDef(), cxnTypeNum);
		}

		return createCxnOcc(model, fromOcc, toOcc, (ICxnDef) getMacroObject((AArisObject) cxnDef), cxnTypeNum,
				ctrlPoints, checkExistence, checkReverseCxn);
	}

	/**
	 * Searches only the object pool of the designer component that owns the source definition.
	 */
	private IArisBaseCxnDef findCxnDef(
			AObjDef fromObj,
			AObjDef toObj,
			int cxnTypeNum)
	{
		return fromObj.getDesignerComponent().getArisObjectPool().searchCxnDef(fromObj, toObj, cxnTypeNum);
	}

	/**
	 * The symbol must be allowed for the model's type; otherwise code 8 is raised and nothing is
	 * created.
	 */
	public IObjOcc createObjOcc(IModel model, IObjDef objDef, int symbolNum, Point position)
			throws AMacroException
	{
		AAbstractTabItem tabItem = getTabItemForModel(model);
		checkWritableAndWebModel(model);

		AAttrDefObject arisObjDef = getOrLoadArisObject(objDef, false);
		if (arisObjDef.getContext().getMethod()
				.isAllowedSymbol(symbolNum, tabItem.getModel().getTypeNum()))
			return getMacroModel(model).createObjOcc(objDef, tabItem, position, symbolNum);
		else
			throw createException(8, null);
	}

	/**
	 * Resolves the object type from the method's symbol table, checks that symbol and type are
	 * allowed, creates the definition inside the model and then places the occurrence. Each of the
	 * three failure points reports code 8.
	 */
	public IObjOcc createObjOccAndDefinition(IModel model, int symbolNum, Point position)
			throws AMacroException
	{
		AAbstractTabItem tabItem = getTabItemForModel(model);
		checkWritableAndWebModel(model);

		IMethod method = tabItem.getModel().getIMethod();
		if (!method.isAllowedSymbol(symbolNum, tabItem.getModel().getTypeNum()))
			throw createException(8, null);

		SymbolTbl symbolEntry;

		try
		{
			// A symbol unknown to the method raises AMethodException, which is passed on as the
			// cause of code 8.
			symbolEntry = method.getSymbolTblEntry(symbolNum);
		}
		catch (AMethodException e)
		{
			throw createException(8, e);
		}

		if (!method.isAllowedObj(symbolEntry.ObjTypeNum))
			throw createException(8, null);

		// The definition is created in the model before the occurrence, so the handle passed on
		// already refers to it.
		AObjDef objDef = tabItem.getModel().createObjDef(symbolEntry.ObjTypeNum);

		return getMacroModel(model).createObjOcc((IObjDef) createObject(objDef), tabItem, position, symbolNum);
	}

	/**
	 * The designer object is looked up only to detect attribute occurrences. Those need a wrapper
	 * that holds the object; every other kind is built from the node id alone.
	 */
	IBaseObject createObject(INodeId objId)
	{
		AArisObject object = getDesigner().getArisObject(objId);

		// Other kinds, including ids the designer does not know, go to the generic factory, which
		// builds a handle from the id without loading anything.
		if (object instanceof AAttrOcc)
			return createObject(object);
		else
			return AMacroObjectFactory.createObject(objId);
	}

	/**
	 * Same split as the id-based overload, but when the object is at hand the handle's id is
	 * derived from the object itself.
	 */
	static IBaseObject createObject(AArisObject object)
	{
		if (object instanceof AAttrOcc)
			return new ADesignerMacroAttrOcc((AAttrOcc) object);
		else
			return AMacroObjectFactory.createObject(new ADesignerMacroNodeId(object));
	}

	/**
	 * Model-attribute text: text is null and the attribute type number decides what the occurrence
	 * shows.
	 */
	public ITextOcc createTextOcc(IModel model, int x, int y, int atn, int alignment, boolean showAsPostIt)
			throws AMacroException
	{
		return createTextOcc(model, x, y, null, atn, alignment, showAsPostIt);
	}

	/**
	 * Free text: the attribute type -1 is never used, because the text branch applies when text is
	 * non-null.
	 */
	public ITextOcc createTextOcc(IModel model, int x, int y, String text, int alignment, boolean showAsPostIt)
			throws AMacroException
	{
		return createTextOcc(model, x, y, text, -1, alignment, showAsPostIt);
	}

	/**
	 * Builds a text occurrence, places it through the command handler and forces its position. All
	 * of this runs inside one undo group framed by presentation-sync markers, so a single undo
	 * removes it and resynchronises the tab.
	 */
	private ITextOcc createTextOcc(IModel model, int x, int y, String text, int atn, int alignment,
			boolean showAsPostIt) throws AMacroException
	{
		AAbstractTabItem tabItem = getTabItemForModel(model);
		checkWritableAndWebModel(model);
		AModel arisModel = tabItem.getModel();

		// The third argument tells the occurrence whether it shows a model attribute rather than
		// its own text.
		ATextOcc txtOcc = new ATextOcc(new Point(x, y), arisModel, text == null);

		txtOcc.setDisplayAsPostIt(showAsPostIt);

		// A null text requires a non-negative attribute type number; the assert flags the -1 that
		// the text overload would pass.
		if (text == null)
		{
			ADebug.Assert(atn >= 0);
			txtOcc.setModelATN(atn);
		}
		else
		{
			txtOcc.rename(new AStyledDocument(text));
		}

		txtOcc.setTextAlignment(alignment);

		DesignerDocument designerDocument = getDocument(model);

		// placeNode expects the placement as a mouse event, so one is built on the designer pane
		// at (x, y).
		DesignerMouseEvent mouseEvent =
				new DesignerMouseEvent(new MouseEvent(designerDocument.getDesignerPane(), 0, 0, 2, x, y, 1, false),
						false, designerDocument.getDesignerPane());

		// Lets the document's embedding rules decide whether the new node may get a parent at the
		// drop point.
		boolean checkParent = designerDocument.getEmbeddingController().automaticDetectParentChange();

		// Must stay balanced with endUndoCommand below; if placeNode throws, the group stays open.
		beginUndoCommand(model);

		// Pushes the begin marker, whose undo resynchronises presentations once the whole group
		// has been rolled back.
		synchronizePresentations(model, true);

		designerDocument.getCommandHandler()
				.placeNode(
						new PlaceNodeCommandCreateData(
								new AHasUnionMetaInfo(txtOcc), checkParent, null, null, mouseEvent, null, null));

		// End marker: its execute resynchronises presentations after the placement.
		synchronizePresentations(model, false);

		ITextOcc newTextOcc = (ITextOcc) getMacroObject(txtOcc);

		// Placement can snap or adjust the point, so the requested coordinates are applied
		// explicitly; setPosition returns early if they already match.
		setPosition(model, newTextOcc, new Point(x, y));

		endUndoCommand(model);

		return newTextOcc;
	}

	/**
	 * Places a polyline node, then styles it. The shape is closed when the first and last points
	 * are equal. A null background gives a transparent brush, and a null pen colour gives a black
	 * pen of width 0, ignoring penWidth. The result is not grouped into one undo step.
	 */
	public IGfxOcc createPolyline(IModel model, Point[] polyLine, Color backgroundColor, Color penColor, int penWidth)
			throws AMacroException
	{
		checkWritableAndWebModel(model);
		ASimplePolygon poly = new ASimplePolygon(polyLine);
		// For example, a square given as five points ending where it began is closed; four points
		// stay an open line.
		if (polyLine[0].equals(polyLine[polyLine.length - 1]))
			poly.setClosed(true);

		DesignerDocument designer = getDocument(model);
		DesignerPane designerPane = designer.getDesignerPane();
		// The placement event sits at the pane origin; the node's geometry comes from the meta
		// info, not from the event.
		DesignerMouseEvent me =
				new DesignerMouseEvent(new MouseEvent(designerPane, 0, 0, 0, 0, 0, 1, false), false,
						designerPane);

		PlaceNodeCommandCreateData data =
				new PlaceNodeCommandCreateData(new APolylineNodeCreationMetaInfo(poly), true, null, null, me,
						NewPresentationCause.PLACE, null);

		NodePresentation np = designer.getCommandHandler().placeNode(data);
		AGfxPolyOcc occ = (AGfxPolyOcc) getTabItemForModel(model).presentationToOcc(np, false);
		// Brush and pen are set directly on the occurrence after placement, outside the command
		// that placed it.
		occ.setBrush(
				backgroundColor == null ? AGraphicsBrush.createTransparentBrush() : AGraphicsBrush
						.createBrush(backgroundColor));
		// The given width is used only together with a colour.
		if (penColor != null)
			occ.setPen(new AGraphicsPen(0, penWidth, penColor));
		else
			occ.setPen(new AGraphicsPen(0, 0, Color.black));

		// Pushes only the end sync marker so the tab redraws the new styling.
		synchronizePresentations(model, false);
		return (IGfxOcc) getMacroObject(occ);
	}

	/**
	 * Same flow as createPolyline for an ellipse in the given bounds. The background colour goes
	 * to createBrush unchanged, so there is no transparent default here.
	 */
	public IGfxOcc createEllipse(IModel model, int x, int y, int width, int height, Color backgroundColor,
			Color penColor, int penWidth) throws AMacroException
	{
		checkWritableAndWebModel(model);
		Ellipse2D.Double ellipse = new Ellipse2D.Double(x, y, width, height);
		DesignerDocument designer = getDocument(model);

		DesignerPane designerPane = designer.getDesignerPane();
		DesignerMouseEvent me =
				new DesignerMouseEvent(new MouseEvent(designerPane, 0, 0, 0, 0, 0, 1, false), false,
						designerPane);

		PlaceNodeCommandCreateData data =
				new PlaceNodeCommandCreateData(new AEllipseNodeCreationMetaInfo(ellipse), true, null, null, me,
						NewPresentationCause.PLACE, null);

		NodePresentation np = designer.getCommandHandler().placeNode(data);
		AGfxOcc occ = (AGfxOcc) getTabItemForModel(model).presentationToOcc(np, false);
		// Unlike createPolyline, no null check chooses a transparent brush.
		occ.setBrush(AGraphicsBrush.createBrush(backgroundColor));
		if (penColor != null)
			occ.setPen(new AGraphicsPen(0, penWidth, penColor));
		else
			occ.setPen(new AGraphicsPen(0, 0, Color.black));

		synchronizePresentations(model, false);
		return (IGfxOcc) getMacroObject(occ);
	}

	/**
	 * Same flow as createEllipse; roundRadiusPercentage is handed to the rectangle meta info to
	 * round the corners.
	 */
	public IGfxOcc createRectangle(IModel model, int x, int y, int width, int height, Color backgroundColor,
			Color penColor, int penWidth, int roundRadiusPercentage) throws AMacroException
	{
		checkWritableAndWebModel(model);
		Rectangle rectangle = new Rectangle(x, y, width, height);
		DesignerDocument designer = getDocument(model);

		DesignerPane designerPane = designer.getDesignerPane();
		DesignerMouseEvent me =
				new DesignerMouseEvent(new MouseEvent(designerPane, 0, 0, 0, 0, 0, 1, false), false,
						designerPane);

		PlaceNodeCommandCreateData data =
				new PlaceNodeCommandCreateData(new ARectangleNodeCreationMetaInfo(rectangle, roundRadiusPercentage),
						true, null, null, me, NewPresentationCause.PLACE, null);

		NodePresentation np = designer.getCommandHandler().placeNode(data);
		AGfxOcc occ = (AGfxOcc) getTabItemForModel(model).presentationToOcc(np, false);
		occ.setBrush(AGraphicsBrush.createBrush(backgroundColor));
		if (penColor != null)
			occ.setPen(new AGraphicsPen(0, penWidth, penColor));
		else
			occ.setPen(new AGraphicsPen(0, 0, Color.black));

		synchronizePresentations(model, false);
		return (IGfxOcc) getMacroObject(occ);
	}

	/**
	 * Deletes a saved connection definition on the server. Definitions still new on the client are
	 * rejected with code 7. It returns true only when the server reports no failed ids, and any
	 * exception during deletion becomes code 0.
	 */
	public boolean deleteCxnDefPersistent(ICxnDef cxnDef) throws AMacroException
	{
		AArisObject arisCxnDef = getArisObject(cxnDef);

		// Thrown before the try block, so this code 7 is not wrapped as code 0.
		if(arisCxnDef != null && arisCxnDef.isNew())
			throw createException(7, null);
		
		try
		{
			INodeId node = getNodeId(cxnDef);
			// The context is found from the node id, so the deletion reaches the database the
			// definition belongs to.
			Object[] failed = getDesigner().getContextFromINodeId(node).deleteConnectableDefs(new INodeId[]{node});
			
			return failed.length == 0;
		 
		}
		catch(Exception e)
		{
			throw createException(0, e);
		}
	}

	/**
	 * Requires an open web-designer model. It returns the union the occurrence belongs to, or null
	 * when it is in none.
	 */
	public IUnion getUnion(IModel model, IOcc occ) throws AMacroException
	{
		checkOpen(model);
		checkWebModel(model);

		AHasUnion hasUnion = getArisObjectChecked(occ, AHasUnion.class);
		// The occurrence is resolved with AHasUnion, so object, text and graphic occurrences can
		// all be asked.
		IDesignerUnion union = AUnionDrawer.getUnion(hasUnion);
		return union == null ? null : (IUnion) createObject((AArisObject) union);
	}

	/**
	 * Deletes through the document's command handler, like a user delete. An occurrence already
	 * marked deleted is skipped, so deleting twice is harmless.
	 */
	public void deleteOcc(IModel model, IOcc occ) throws AMacroException
	{
		AAbstractTabItem tabItem = getTabItemForModel(model);
		checkWritableAndWebModel(model);
		AHasUnion wrapper = getArisObjectChecked(occ, AHasUnion.class);

		if (!wrapper.isDeleted())
		{
			Presentation p = tabItem.occToPresentation(wrapper);
			tabItem.getDesignerComponent().getDesignerDocument().getCommandHandler()
					.deletePresentations(new Presentation[]{ p });
		}
	}

	public ILanguage[] getAllDBLanguages(IDatabase db)
	{
		return getAllDBLanguages(getNodeId(db));
	}

	/**
	 * Each language object from the database context is wrapped through its node id, in the order
	 * the context returns them.
	 */
	private ILanguage[] getAllDBLanguages(INodeId nodeId)
	{
		IArisLanguage[] arisLangs = getDesigner().getContextFromINodeId(nodeId).getAllDBLanguages();
		ILanguage[] result = new ILanguage[arisLangs.length];
		for (int i = 0; i < result.length; i++)
			result[i] = (ILanguage) createObject(((AArisLanguage) arisLangs[i]).getNodeId());
		return result;
	}

	/**
	 * Each assignment becomes a model handle built from its model id, kind 10005 and the
	 * assignment's model type; nothing is loaded.
	 */
	public IModel[] getAssignedModels(IConnectableDef objDef)
	{
		AConnectableDef arisObjDef = (AConnectableDef) getOrLoadArisObject(objDef, false);
		AAssignment[] assignments = arisObjDef.getAssignedModels();

		IModel[] models = new IModel[assignments.length];

		for (int i = 0; i < models.length; i++)
		{
			models[i] =
					(IModel) createObject(arisObjDef.getContext().createNodeId(assignments[i].getModelId(),
							10005, assignments[i].getModelType()));
		}

		return models;
	}

	/**
	 * Prefers the id the factory remembered for this handle and falls back to the handle's own id.
	 * The result is null when the designer does not hold that model.
	 */
	AModel getModel(IModel model)
	{
		INodeId nodeId = getFactory().getArisObjectID(model);

		if (nodeId == null)
			nodeId = AObjectFactory.getNodeId(model);

		return (AModel) m_designer.getArisObject(nodeId);
	}

	AAttrDefObject getOrLoadArisObject(IAttrDefObject object, boolean loadFromDB)
	{
		return getOrLoadArisObject(getNodeId(object), loadFromDB);
	}

	/**
	 * Chooses between the designer's in-memory object and a fresh load. With loadFromDB false, any
	 * attribute-bearing object found is returned. Lanes, new unsaved definitions and databases are
	 * returned as found even when loading was asked for. Everything else goes to the factory's
	 * loader. For example, a saved AObjDef with loadFromDB true fails every branch and is loaded
	 * through the factory.
	 */
	AAttrDefObject getOrLoadArisObject(INodeId nodeId, boolean loadFromDB)
	{
		if (nodeId == null)
			return null;

		AArisObject object = getDesigner().getArisObject(nodeId);

		// Branch order matters: lanes and new objects are tested after the no-load case, so for
		// them the flag makes no difference.
		if (object instanceof AAttrDefObject && !loadFromDB)
			return (AAttrDefObject) object;
		else if (object instanceof ALane)
			return (ALane) object;
		else if (object instanceof AAttrDefObject && object.isNew())
			return (AAttrDefObject) object;
		else if (object instanceof ADatabase)
			return (AAttrDefObject) object;
		else
		{
			// When the object exists its own node id replaces the given one before loading, so the
			// load uses the id the designer holds.
			if (object != null)
				nodeId = object.getNodeId();
			return getFactory().loadAttrDefObject(nodeId);
		}
	}

	/**
	 * Null lookups pass checkType and come back as null; only a present object of the wrong type
	 * raises code 3.
	 */
	protected <T> T getArisObjectChecked(IBaseObject object, Class<T> classOfType) throws AMacroException
	{
		AArisObject arisObj = getArisObject(object);
		checkType(arisObj, classOfType);
		return (T) arisObj;
	}

	/**
	 * Uses the factory's remembered id first, so handles produced by getMacroObject resolve to the
	 * exact object they were made from.
	 */
	protected AArisObject getArisObject(IBaseObject object)
	{
		INodeId nodeId = getFactory().getArisObjectID(object);

		if (nodeId == null)
			nodeId = AObjectFactory.getNodeId(object);

		return m_designer.getArisObject(nodeId);
	}

	public IAttribute getAttribute(IAttrDefObject object, int attrTypeNum, ILanguage language) throws AMacroException
	{
		return getAttribute(object, attrTypeNum, language, false);
	}

	public IAttribute getAttributeWithFallback(IAttrDefObject object, int attrTypeNum, ILanguage language)
			throws AMacroException
	{
		return getAttribute(object, attrTypeNum, language, true);
	}

	/**
	 * Returns the value in the requested language when it exists. Otherwise it returns the value
	 * in the object's original language with that language's suffix appended, or null when neither
	 * exists. For example, a name missing in the requested language but present in the original
	 * language comes back as the name plus the original language's suffix.
	 */
	public String getAttributeWithFallbackAndLanguageSuffix(IAttrDefObject object, int attrTypeNum,
			ILanguage language) throws AMacroException
	{
		IAttribute attribute = getAttribute(object, attrTypeNum, language, false);
		if (attribute != null)
			return attribute.toString();

		// Reached only when the exact lookup found nothing, so a suffix is added only for fallback
		// values.
		attribute = getAttribute(object, attrTypeNum, language, true);
		if (attribute != null)
		{
			String value = attribute.toString();

			// The suffix comes from the language the attribute was actually found in, not the one
			// requested.
			AArisLanguage arisLang = getLanguage(getOrLoadArisObject(object, false).getContext(),
					attribute.getLanguage());
			value += AAttrOccDrawer.getLanguageSuffix(arisLang.getLocale());

			return value;
		}
		else
			return null;
	}

	private IAttribute getAttribute(IAttrDefObject object, int attrTypeNum, ILanguage language,
			boolean allowFallback) throws AMacroException
	{
		AAttrDef attrDef = getAttrDef(object, attrTypeNum, language, allowFallback);
		return attrDef == null ? null : createAttribute(object, attrDef);
	}

	/**
	 * A null language means the database language. The original-language fallback is tried only
	 * when allowed and the first lookup found nothing. Objects the designer cannot find or load
	 * give null.
	 */
	private AAttrDef getAttrDef(IAttrDefObject object, int attrTypeNum, ILanguage language, boolean allowFallback)
			throws AMacroException
	{
		AAttrDefObject arisObject = getOrLoadArisObject(object, false);
		if (arisObject == null)
			return null;

		checkType(arisObject, AAttrDefObject.class);

		// The object is loaded without a fresh database read, so attributes already held in memory
		// are used.
		AAttrDef attrDef = arisObject.getAttrDef(attrTypeNum, determineLanguage(language, arisObject));
		if (attrDef == null && allowFallback)
		{
			AArisLanguage fallbackLanguage = arisObject.getOriginalLanguage();
			if (fallbackLanguage != null)
				attrDef = arisObject.getAttrDef(attrTypeNum, fallbackLanguage);
		}

		return attrDef;
	}

	/**
	 * A null language handle means the database's current language from the object's context.
	 */
	private AArisLanguage determineLanguage(ILanguage language, AAttrDefObject attrObject)
	{
		return language == null ? attrObject.getContext().getDbLanguage()
				: getLanguage(attrObject.getContext(), language);
	}

	private AMacroAttribute createAttribute(IAttrDefObject object, AAttrDef attrDef)
	{
		// The attribute's base type decides conversions such as the boolean encoding in
		// getMacroAttrValue.
		int attrBaseTypeNum = getAttrBaseTypeNum(attrDef.getContext().getIMethod(), attrDef.getAttrTypeNum());

		Object attrValue = getMacroAttrValue(attrDef.getAttrValue(), attrBaseTypeNum);

		return new AMacroAttribute(object, attrValue, attrDef);
	}

	/**
	 * Returns -1 when the method does not know the type. -1 never equals 2, so such values skip
	 * the boolean handling and are treated as plain numbers.
	 */
	private static int getAttrBaseTypeNum(IMethod method, int attrTypeNum)
	{
		try
		{
			return method.getAttrTypeTblEntry(attrTypeNum).AttrBaseTypeNum;
		}
		catch (AMethodException e)
		{
			ADebug.printStackTrace(e);
			// The failure is only printed; callers keep working with -1.
			return -1;
		}
	}

    /**
     * Loads the attributes for all requested languages in one call, then wraps every attribute
     * definition found. A null language array means all database languages. The set drops handles
     * that compare equal.
     */
    public IAttribute[] getAttributes(IAttrDefObject object,
                                      ILanguage[] languages) throws AMacroException {

        AAttrDefObject arisObject = getOrLoadArisObject(object, false);
        checkType(arisObject, AAttrDefObject.class);

        AArisLanguage[] arisLanguages = determineLanguages(languages, arisObject);
        // Loaded in one batch before the loop, so the per-language getAttrDefs calls below work on
        // what is already in memory.
        arisObject.loadAttributes(arisLanguages);

        // The set gives the result no defined order.
        Set<IAttribute> attributes = new HashSet<IAttribute>();
        for (AArisLanguage lang : arisLanguages) {
            for (AAttrDef attrDef : arisObject.getAttrDefs(lang)) {
                attributes.add(createAttribute(object, attrDef));
            }
        }
        return attributes.toArray(new IAttribute[attributes.size()]);
    }

    /**
     * A null array is first expanded to handles for every database language, then each handle is
     * mapped back to a language object of this context; a null entry maps to the database
     * language.
     */
    private AArisLanguage[] determineLanguages(ILanguage[] languages, AAttrDefObject arisObject) {
        if ( languages == null ) {
            ADesignerContext context = arisObject.getContext();
            IArisLanguage[] allDBLanguages = context.getAllDBLanguages();
            languages = new ILanguage[allDBLanguages.length];
            for (int i=0; i<allDBLanguages.length; i++) {
                languages[i] = (ILanguage) createObject(((AArisLanguage)allDBLanguages[i]).getNodeId());
            }
        }

        // The context of the given object is used, so all languages resolve in the same database.
        ADesignerContext context = arisObject.getContext();
        AArisLanguage[] arisLanguages = new AArisLanguage[languages.length];
        for (int i=0; i<languages.length; i++) {
            arisLanguages[i] = getLanguage(context, languages[i]);
        }
        return arisLanguages;
    }

    public ILanguage getLanguage(IModel model) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        AArisLanguage arisLanguage = tabItem.getModel().getAArisLanguage();
        return (ILanguage) createObject(arisLanguage.getNodeId());
    }

    /**
     * Templates are listed from the server that holds the database. Each template is represented
     * by its GUID string only.
     */
    public ITemplate[] getAvailableTemplates(IDatabase database) {
        String servername = getNodeId(database).getServerContext().getServerName();
        IInformation[] templateInfos = getDesigner().getTemplateInfos(servername, null, true);
        ITemplate[] templates = new ITemplate[templateInfos.length];
        for (int i=0; i<templates.length; i++) {
            templates[i] = createTemplate(templateInfos[i].getGuid());
        }
        return templates;
    }

    /**
     * A loaded occurrence gives its definition directly. Otherwise the designer maps the
     * occurrence id to a definition id without loading the occurrence, and null is returned when
     * it knows none.
     */
    public IAttrDefObject getDefinition(final IOcc occ) throws AMacroException {
        AArisObject arisOcc = getArisObject(occ);
        if ( arisOcc instanceof AOcc) {
            return (IAttrDefObject) createObject(((AOcc) arisOcc).getDef());
        }
        else {
            // This path also works for occurrences in models that are not open.
            INodeId defNodeId = getDesigner().getDefIDForOccID(getNodeId(occ));
            return defNodeId == null ? null : (IAttrDefObject)createObject(defNodeId);
        }
    }

    public IModel getModel(IOcc occ) throws AMacroException {
        INodeId modelID = getDesigner().getModelIDFromOccID(getNodeId(occ));
        return modelID == null ? null : (IModel) createObject(modelID);
    }

    public IOcc[] getOccs(IModel model) throws AMacroException {
        return getOccs(model, false);
    }

    /**
     * Merges server and local occurrences of a definition, keyed by node id. For a permanent
     * definition the server list comes first. Local occurrences from the object pool then replace
     * server entries with the same id and add unsaved ones. Locally deleted occurrences are not
     * added.
     */
    public IConnectableOcc[] getOccs(IConnectableDef connectable) throws AMacroException {
        INodeId defNodeId = getNodeId(connectable);
        Map<INodeId, IConnectableOcc> id2Occ = new HashMap<INodeId, IConnectableOcc>();
        VConnectableOccInfo[] result;
        // Definitions that are not permanent are only held locally, so the server is not asked
        // about them.
        if (connectable.isPermanent()) {
            ADesignerContext context = getDesigner().getDesignerContext( defNodeId.getDatabaseContext() );
            result = context.getOccs( ADesignerContext.getVNodeId( defNodeId ) );
            // A null server answer returns null at once, without the local merge.
            if ( result == null ) {
                return null;
            }
            for (VConnectableOccInfo info : result) {
                // The occurrence kind and symbol come from the server info, and the database
                // context is taken from the definition.
                INodeId occID = ANodeIdFactory.createNodeId(info.m_occID, ANodeKind.getFromClassIDConstant( info.m_kind), info.m_symbol, null, defNodeId.getDatabaseContext());
                id2Occ.put(occID, (IConnectableOcc) AMacroObjectFactory.createObject(occID));
            }
        }
        else {
            result = new VConnectableOccInfo[0];
        }

        // Jetzt alle lokalen Occs berücksichtigen ...
        addLocalOccs(id2Occ, defNodeId);
        Collection<IConnectableOcc> occs = id2Occ.values();
        return occs.toArray(new IConnectableOcc[occs.size()]);
    }

    /**
     * put replaces a server-built handle for the same id with one built from the loaded
     * occurrence.
     */
    private void addLocalOccs(Map<INodeId, IConnectableOcc> id2Occ, INodeId defNodeId) {
        for (AConnectableOcc occ : getDesigner().getArisObjectPool().getOccs(defNodeId)) {
            // Deleted local occurrences are skipped, but an entry already added from the server
            // list for the same id stays.
            if (!occ.isDeleted()) {
                id2Occ.put(occ.getNodeId(), (IConnectableOcc) createObject(occ));
            }
        }
    }

    public IOcc[] getAllOccs(IModel model) throws AMacroException {
        return getOccs(model, true);
    }

    /**
     * Maps the document's presentations, optionally including deleted ones, to occurrence handles.
     * Presentations that map to no AHasUnion are dropped. The occs array only sizes the loop.
     */
    private IOcc[] getOccs(IModel model, boolean withDeleted) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        Presentation[] pre = tabItem.getDesignerComponent().getDesignerDocument().getPresentationController().getPresentations(withDeleted);
        IOcc[] occs = new IOcc[pre.length];
        List<IOcc> validOccs = new ArrayList<IOcc>();
        for(int i=0; i<occs.length; i++) {
            // false means background lanes are not skipped, so lane occurrences are included.
            IOcc occ = presentationToOcc(tabItem, pre[i], false);
            if ( occ != null ) {
                validOccs.add( occ );
            }
        }
        return validOccs.toArray( new IOcc[ validOccs.size() ] );
    }

    /**
     * Linear search over every presentation object of the model for a matching OID; null when none
     * matches. An unparsable OID string raises code 0.
     */
    public IOcc getOcc(IModel model, String occOID) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        AHasUnion[] allModelObjects = tabItem.getModel().getAllPresentations();
        try {
            // The string is parsed before the loop, so a bad OID fails even for an empty model.
            IOID oid = createOID(occOID);
            for (AHasUnion aModelObject : allModelObjects) {
                if ( aModelObject.getIOID() != null && aModelObject.getIOID().equals(oid) ) {
                    return (IOcc)getMacroObject(aModelObject);
                }
            }
        } catch (AOIDCreationException e) {
            throw createException(0,e);
        }
        return null;
    }

    private IOID createOID(String oid)
            throws
            AOIDCreationException
    {
        return AClientRuntime.theInstance().getOIDFactory().createOID(oid);
    }

    /**
     * Database-wide lookup that does not need the model to be open. It returns null when the
     * database is not connected or the server knows no such occurrence, and raises code 0 for an
     * unparsable OID.
     */
    public IOcc getOccByOID(IDatabase database, String occOID) throws AMacroException {
        ADesignerContext context = getContext(database);
        if ( context == null ) {
            return null;
        }

        IOID oid;
        try {
            oid = createOID(occOID);
        } catch (AOIDCreationException e) {
            throw createException(0,e);
        }

        // The server info supplies the kind and type needed to build the node id around the parsed
        // OID.
        VOccInfo info = context.getOccByOID(oid);
        return info == null
                ? null
                : (IOcc) createObject(context.createNodeId(new VNodeIdImpl(oid),
                                                    info.m_itemKind,
                                                    info.m_itemType));
    }

    IBaseObject[] getMacroObjects(AArisObject[] arisObjects) {
        IBaseObject[] macroOjbects = new IBaseObject[arisObjects.length];
        for (int i=0; i<arisObjects.length; i++) {
            macroOjbects[i] = getMacroObject(arisObjects[i]);
        }
        return macroOjbects;
    }

    /**
     * Every handle leaving this class for a designer object should pass through here. Registering
     * the pair lets later getArisObject calls resolve the handle to this exact object through the
     * factory. Null maps to null.
     */
    IBaseObject getMacroObject(AArisObject arisObject) {
        if ( arisObject == null ) {
            return null;
        }
        IBaseObject macroObject = createObject(arisObject);
        // Without this entry, handles for objects whose node id cannot be resolved on its own
        // would not find their object again.
        getFactory().rememberMacroObject(macroObject, arisObject);
        return macroObject;
    }

    public IBaseCxnDef[] getIncomingCxns(IConnectableDef target) {
        return getIncomingOrOutgoingCxns(new IConnectableDef[] { target }, true, false);
    }

    public IBaseCxnDef[] getOutgoingCxns(IConnectableDef source) {
        return getIncomingOrOutgoingCxns(new IConnectableDef[] { source }, false, true);
    }

    /**
     * Returns the incoming and/or outgoing connection definitions of the given definitions,
     * filtered by type. A null or empty type list means no filtering.
     */
    public IBaseCxnDef[] getConnections(IConnectableDef[] defs,
                                        boolean withIncoming, boolean withOutgoing,
                                        int[] cxnTypes) {

        IBaseCxnDef[] cxns = getIncomingOrOutgoingCxns(defs, withIncoming, withOutgoing);
        // With no types given, the unfiltered array from the helper is returned directly.
        if ( cxnTypes == null || cxnTypes.length == 0 ) {
            return cxns;
        }

        Set<Integer> validTypes = asSet(cxnTypes);
        List<IBaseCxnDef> filtered = new ArrayList<IBaseCxnDef>();
        for (IBaseCxnDef cxn : cxns) {
            if ( validTypes.contains(cxn.getType()) ) {
                filtered.add(cxn);
            }
        }
        return filtered.toArray( new IBaseCxnDef[filtered.size()] );
    }

    private Set<Integer> asSet(int[] values) {
        Set<Integer> res = new HashSet<Integer>();
        for (int value : values) {
            res.add(value);
        }
        return res;
    }

    public IBaseCxnDef[] getConnections(IConnectableDef[] connectables) {
        return getIncomingOrOutgoingCxns(connectables,true, true);
    }

    /**
     * Collects connection definitions attached to the given definitions. Duplicate inputs are
     * dropped. Each input is reduced to the object definition at the start of its source chain,
     * and all are loaded in one batch. New unsaved connections count only when they have
     * occurrences. A connection seen from both of its ends appears once.
     */
    private IBaseCxnDef[] getIncomingOrOutgoingCxns(IConnectableDef[] connectables,
                                                    boolean loadIncoming, boolean loadOutgoing) {

        // Required because the batch load below takes its context from element 0.
        if ( connectables.length == 0 ) {
            return new IBaseCxnDef[0];
        }

        // Dedup relies on the handles' equals, so two handles for the same definition count once
        // only if they compare equal.
        Set<IConnectableDef> connectableSet = new HashSet<IConnectableDef>();
        ACollectionHelper.addAll(connectableSet, connectables);

        // drop duplicates
        connectables = connectableSet.toArray( new IConnectableDef[connectableSet.size()] );

        AObjDef[] arisConnectables = new AObjDef[connectables.length];
        for (int i=0;i<arisConnectables.length;i++) {
            AConnectableDef conn = (AConnectableDef) getOrLoadArisObject(connectables[i],false);
            // A connection definition used as an input is followed to the object definition at the
            // root of its source chain, see getSourceObjDef.
            arisConnectables[i] = getSourceObjDef(conn);
        }

        // Zunächst muss alle Verbindungsdefs holen ...
        AObjDef anyAObjectDef = arisConnectables[0];
        // One call loads the attached connections of all inputs; every input is assumed to share
        // the first one's database context.
        anyAObjectDef.getContext().loadAttachedConnectables(arisConnectables);

        Set<IBaseCxnDef> cxnSet = new HashSet<IBaseCxnDef>();
        // Fetched once and reused for every input. New connection definitions are included only if
        // they appear here.
        Set<? extends ACxnDefBase> newCxnDefs = getDesigner().getArisObjectPool().getNewCxnDefWhichHaveOccs(null);
        for (AObjDef cnnectable : arisConnectables) {

            if ( loadIncoming ) {
                ACxnDefBase[] inCxnDefs = cnnectable.getInCxnBaseDefs();
                addCxns(inCxnDefs, newCxnDefs, cxnSet);
            }

            if ( loadOutgoing ) {
                ACxnDefBase[] outCxnDefs = cnnectable.getOutCxnBaseDefs();
                addCxns(outCxnDefs, newCxnDefs, cxnSet);
            }
        }
        return cxnSet.toArray(new IBaseCxnDef[cxnSet.size()]);
    }

    private void addCxns(ACxnDefBase[] cxns, Set<? extends ACxnDefBase> cxnCandidates, Collection<IBaseCxnDef> coll) {
        for (ACxnDefBase cxn : cxns) {
            // Saved connections are always taken; new ones only when they are candidates, i.e.
            // have occurrences.
            if ( !cxn.isNew() || cxnCandidates.contains(cxn) ) {
                coll.add((IBaseCxnDef) getMacroObject(cxn));
            }
        }
    }

    /**
     * Follows source links until an object definition is reached. For example, a connection whose
     * source is another connection resolves through that connection's source to an object
     * definition.
     */
    private AObjDef getSourceObjDef(AConnectableDef connectable) {
        if ( connectable instanceof AObjDef) {
            return (AObjDef)connectable;
        }
        // Recursion ends only at an AObjDef; any other connectable is assumed to be a connection
        // definition, as the cast requires.
        return getSourceObjDef(((ACxnDefBase)connectable).getConnectableSource());
    }

    /**
     * Works on occurrences in one open model. Edges are read from the presentations, filtered by
     * definition type, and deduplicated in a set.
     */
    public IBaseCxnOcc[] getConnections(IModel model, IConnectableOcc[] connectables,
                                        boolean withIncoming, boolean withOutgoing,
                                        int[] types) throws AMacroException {
        Set<IBaseCxnOcc> cxns = new HashSet<IBaseCxnOcc>();
        for ( IConnectableOcc connectable : connectables) {
            if ( withIncoming ) {
                addAll( getIncomingCxns(model, connectable), cxns, types);
            }
            if ( withOutgoing ) {
                addAll( getOutgoingCxns(model, connectable), cxns, types);
            }
        }
        return cxns.toArray(new IBaseCxnOcc[cxns.size()]);
    }

    /**
     * A null or empty type array accepts every connection. Otherwise the type is read from each
     * occurrence's definition, which getDefinition may have to look up.
     */
    private void addAll(IBaseCxnOcc[] cxnOccs, Set<IBaseCxnOcc> coll, int[] types) throws AMacroException {
        // Normalised so asSet always receives an array.
        if ( types == null ) {
            types = new int[0];
        }
        Set<Integer> validTypes = asSet( types );
        for (IBaseCxnOcc cxnOcc : cxnOccs) {
            // The cast assumes every connection occurrence's definition is a connection
            // definition.
            if ( validTypes.isEmpty() || validTypes.contains(((IBaseCxnDef) this.getDefinition(cxnOcc)).getType()) ) {
                coll.add(cxnOcc);
            }
        }
    }

    /**
     * An occurrence already deleted has no edges and returns an empty array. Occurrences embedded
     * in a union resolve to the container's presentation, so the container's edges are returned.
     */
    public IBaseCxnOcc[] getIncomingCxns(IModel model, IConnectableOcc connectable) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        AHasUnion occ = getArisObjectChecked(connectable, AHasUnion.class);
        // Checked first, because the presentation lookup below could fail for a deleted
        // occurrence.
        if (occ.isDeleted()) return new IBaseCxnOcc[0];

        // Presentation Daten holen ...
        Presentation occPres = getPresentationFromOcc(tabItem,connectable);
        // Edges that map to no occurrence give null entries, since nothing is filtered here.
        EdgePresentation[] edges = occPres.getIncomingEdges();
        IBaseCxnOcc[] cxns = new IBaseCxnOcc[edges.length];
        for (int i=0; i<cxns.length; i++) {
            cxns[i] = (IBaseCxnOcc) presentationToOcc(tabItem, edges[i], false);
        }
        return cxns;
    }

    public IBaseCxnOcc[] getOutgoingCxns(IModel model, IConnectableOcc connectable) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        AHasUnion occ = getArisObjectChecked(connectable, AHasUnion.class);
        if (occ.isDeleted()) return new IBaseCxnOcc[0];

        // Presentation Daten holen ...
        Presentation occPres = getPresentationFromOcc(tabItem,connectable);
        EdgePresentation[] edges = occPres.getOutgoingEdges();
        IBaseCxnOcc[] cxns = new IBaseCxnOcc[edges.length];
        for (int i=0; i<cxns.length; i++) {
            cxns[i] = (IBaseCxnOcc) presentationToOcc(tabItem, edges[i], false);
        }
        return cxns;
    }

    /**
     * Uses the in-memory definition, loading the source end on demand. It returns null when the
     * connection cannot be found or loaded.
     */
    public IConnectableDef getSource(IBaseCxnDef cxnDef) {
        ACxnDefBase arisCxn = (ACxnDefBase) getOrLoadArisObject(cxnDef,false);
        if ( arisCxn == null ) {
            return null;
        }
        return (IConnectableDef) getMacroObject(arisCxn.getOrLoadConnectableSource());
    }

    public IConnectableDef getTarget(IBaseCxnDef cxnDef) {
        ACxnDefBase arisCxn = (ACxnDefBase) getOrLoadArisObject(cxnDef,false);
        if ( arisCxn == null ) {
            return null;
        }
        return (IConnectableDef) getMacroObject(arisCxn.getOrLoadConnectableTarget());
    }

    /**
     * Only an edge presentation has ends; any other occurrence yields null.
     */
    public IConnectableOcc getSource(IModel model, IBaseCxnOcc cxnOcc) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        Presentation occPres = getPresentationFromOcc(tabItem,cxnOcc);
        // The presentation lookup redirects union members to their container, so only connection
        // occurrences reach this branch.
        if ( occPres instanceof EdgePresentation) {
            Presentation source = ((EdgePresentation)occPres).getSource();
            return (IConnectableOcc) presentationToOcc(tabItem, source, false);
        }
        return null;
    }

    public IConnectableOcc getTarget(IModel model, IBaseCxnOcc cxnOcc) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        Presentation occPres = getPresentationFromOcc(tabItem,cxnOcc);
        if ( occPres instanceof EdgePresentation) {
            Presentation target = ((EdgePresentation)occPres).getTarget();
            return (IConnectableOcc) presentationToOcc(tabItem, target, false);
        }
        return null;
    }

    /**
     * Realigns the connection's edge through the shared arrange helper on the current
     * presentation.
     */
    public void realignCxn(IModel model, ICxnOcc cxnOcc) throws AMacroException {
        checkWritableAndWebModel(model);
        AAbstractTabItem tabItem = getTabItemForModel(model);
        Presentation pres = getPresentationFromOcc(tabItem, (IOcc) cxnOcc);
        ArrangeHelper.realignEdges( new Presentation[] {pres});
    }

    /**
     * Refreshes the object itself, then asks its context to refresh it as well. Objects that carry
     * no attributes are ignored silently.
     */
    public void refresh(IAttrDefObject attrDefObject) {
        AArisObject arisObject = getArisObject(attrDefObject);
        if ( arisObject instanceof AAttrDefObject) {
            ((AAttrDefObject)arisObject).refresh();
            ADesignerContext context = ((AAttrDefObject)arisObject).getContext();
            context.refreshAttrDefObjects( new AArisObject[] { arisObject } );
        }
    }

    /**
     * Forces a load from the database first, so even an unloaded handle is saved through a real
     * object.
     */
    public boolean save(IAttrDefObject attrDefObject) throws AMacroException {
        AAttrDefObject arisObject1 = getOrLoadArisObject(attrDefObject, true);
        return save(arisObject1);
    }

    /**
     * Database objects save their database attributes directly. Every other object is saved inside
     * the factory's transaction for it, created on first use and reused afterwards. It reports
     * true unless an exception is thrown.
     */
    private boolean save(AAttrDefObject arisObject) throws AMacroException {
        if ( arisObject instanceof ADatabase) {
            arisObject.getContext().saveDBAttributes();
            return true;
        }

        AAttrDefObject anObject = arisObject;
        // Reusing the factory's transaction keeps repeated saves of one object in the same
        // transaction.
        VTransactionHolder transaction = getFactory().getOrCreateTransaction(anObject);
        saveAttrDefObject(anObject, transaction);
        return true;
    }

    private void saveAttrDefObject(AAttrDefObject anObject, VTransactionHolder transaction) throws AMacroException {
        try {
            anObject.getContext().saveAttrDefObjectsWithThrowingException(new AAttrDefObjectsWithTransaction(new AAttrDefObject[]{anObject},transaction));
        } catch (AClientCommonException e) {
            throw createException(0, e);
        }
    }

    /**
     * The initial value of the attribute type tells which conversion branch applies, and the base
     * type supplies the boolean rule.
     */
    private AAEAttrValue getArisAttrValue(AAttrDefObject arisObject, int typeNum, Object value) throws AMacroException {
        int baseType = getAttrBaseTypeNum(arisObject.getContext().getIMethod(), typeNum);
        // Only its class matters for the conversion, plus the limits or time-zone flag some
        // branches copy.
        AAEAttrValue attrValue = arisObject.createInitialAttrValue(typeNum);
        return getArisAttrValue(attrValue, value, baseType);
    }

    /**
     * Converts a macro value into an attribute value of the same class as oldAttrValue. Scalars:
     * byte[] for blobs; Date for time, date and timestamp; Number for double; Number or Boolean
     * for long. Text accepts any object through toString. Two-part types take an Object[2]:
     * double+long as [Number, Number], period as [Number days, Date time], text+long as [text,
     * Number], GUID+long as [String, Number]. A wrong class raises code 3.
     */
    AAEAttrValue getArisAttrValue(AAEAttrValue oldAttrValue, Object value, int attrType) throws AMacroException {
        // Every branch either assigns or throws, so null is never returned for a supported type.
        AAEAttrValue newValue = null;
        if (oldAttrValue instanceof AAEAttrBlobValue) {
            checkAttrValue(value, byte[].class);
            newValue = new AAEAttrBlobValue((byte[]) value);
        } else if (oldAttrValue instanceof AAEAttrTimeValue) {
            checkAttrValue(value, Date.class);
            newValue = new AAEAttrTimeValue(new ATime(((Date) value).getTime()));
        } else if (oldAttrValue instanceof AAEAttrDateValue) {
            checkAttrValue(value, Date.class);
            newValue = new AAEAttrDateValue(new ADate(((Date) value).getTime()));
        } else if (oldAttrValue instanceof AAEAttrDoubleValue) {
            checkAttrValue(value, Number.class);
            AAEAttrDoubleValue oldVal = (AAEAttrDoubleValue) oldAttrValue;
            // The limits of the existing value are carried over; only the number changes.
            newValue = new AAEAttrDoubleValue(((Number) value).doubleValue(), oldVal.getLowerLimit(), oldVal.getUpperLimit());
        } else if (oldAttrValue instanceof AAEAttrLongValue) {
            if (attrType == 2 && value instanceof Boolean) {
                // boolean values are stored as 5 (true) and 4 (false)
                checkAttrValue(value, Boolean.class);
                newValue = new AAEAttrLongValue(((Boolean) value).booleanValue() ? 5 : 4);
            } else {
                checkAttrValue(value, Number.class);
                newValue = new AAEAttrLongValue(((Number) value).intValue());
            }
        } else if (oldAttrValue instanceof AAEAttrTextValue) {
            // A styled document keeps its formatting; any other value becomes plain text through
            // toString.
            AStyledDocument document;
            if (value instanceof AStyledDocument) {
                document = (AStyledDocument) value;
            } else {
                document = new AStyledDocument(value.toString());
            }
            newValue = new AAEAttrTextValue(document);
        } else if (oldAttrValue instanceof AAEAttrTimeStampValue) {
            // Whether time zones apply is taken from the old value, not from the given Date.
            boolean isTimeZoneRelevant = ((AAEAttrTimeStampValue) oldAttrValue).isTimeZoneRelevantAttribute();
            checkAttrValue(value, Date.class);
            newValue = new AAEAttrTimeStampValue(new ATimeStamp(((Date) value).getTime()), isTimeZoneRelevant);
        } else {
            // Every type not matched above is a two-part type and needs an Object[] of exactly two
            // elements; other lengths raise code 3.
            checkAttrValue(value, Object[].class);
            Object[] value2 = (Object[]) value;
            if (value2.length != 2) {
                throw createException(3, null);
            }
            if (oldAttrValue instanceof AAEAttrDoubleAndLongValue) {
                checkAttrValue(value2[0], Number.class);
                checkAttrValue(value2[1], Number.class);
                // The array order is [double, long], but the constructor takes the long first,
                // hence the swapped indices.
                newValue = new AAEAttrDoubleAndLongValue(((Number) value2[1]).intValue(),
                        ((Number) value2[0]).doubleValue());
            } else if (oldAttrValue instanceof AAEAttrPeriodValue) {
                checkAttrValue(value2[0], Number.class);
                checkAttrValue(value2[1], Date.class);
                // The day count and the time of day are converted through VPeriod into the
                // designer's period format.
                VPeriod period = new VPeriod(((Number) value2[0]).intValue(), AConvertor.toVTime2((Date) value2[1]));
                newValue = new AAEAttrPeriodValue(AConvertor.toAPeriod(period));
            } else if (oldAttrValue instanceof AAEAttrTextAndLongValue) {
                checkAttrValue(value2[0], Object.class);
                checkAttrValue(value2[1], Number.class);
                newValue = new AAEAttrTextAndLongValue(((Number) value2[1]).intValue(), value2[0].toString());
            } else if (oldAttrValue instanceof AAEAttrGUIDAndLongValue) {
                checkAttrValue(value2[0], String.class);
                checkAttrValue(value2[1], Number.class);
                // The GUID string is parsed by the runtime's GUID factory; the second element
                // supplies the number.
                IGUID guid = AClientRuntime.theInstance().getGUIDFactory().createGUID((String) value2[0]);
                newValue = new AAEAttrGUIDAndLongValue(guid, ((Number) value2[1]).intValue());
            } else {
                throw createException(0, new Exception("could not convert parameter"));
            }
        }
        return newValue;
    }

    private <T> void checkAttrValue(Object value, Class<T> attrType)
            throws AMacroException {
        checkType(value, attrType);
    }

    /**
     * Inverse of getArisAttrValue, matched by the class of the stored value. Text comes back as
     * plain text without styles. Two-part values come back as Object[] in the same element order
     * the setter expects. Base type 2 longs come back as Boolean.
     */
    Object getMacroAttrValue(AAEAttrValue value, int attrType) {
        Object macroValue = null;
        if (value instanceof AAEAttrBlobValue) {
            macroValue = ((AAEAttrBlobValue) value).getBlob();
        } else if (value instanceof AAEAttrGUIDAndLongValue) {
            AAEAttrGUIDAndLongValue val = (AAEAttrGUIDAndLongValue) value;
            macroValue = new Object[] { val.getGUID().toExtendedString(), val.getLong() };
        } else if (value instanceof AAEAttrTextValue) {
            macroValue = ((AAEAttrTextValue) value).getValue().getPlainText();
        } else if (value instanceof AAEAttrDateValue) {
            macroValue = ((AAEAttrDateValue) value).getDate();
        } else if (value instanceof AAEAttrDoubleAndLongValue) {
            AAEAttrDoubleAndLongValue val = (AAEAttrDoubleAndLongValue) value;
            macroValue = new Object[]{ val.getDouble(), val.getLong() };
        } else if (value instanceof AAEAttrDoubleValue) {
            macroValue = ((AAEAttrDoubleValue) value).getDouble();
        } else if (value instanceof AAEAttrLongValue) {
            // With base type 2 only 5 reads as true; 4 and any other number read as false, for
            // example 7 becomes false.
            int longValue = ((AAEAttrLongValue) value).getValue();
            if (attrType == 2) {
                macroValue = longValue == 5;
            } else {
                macroValue = longValue;
            }
        } else if (value instanceof AAEAttrTimeStampValue) {
            AAEAttrTimeStampValue val = (AAEAttrTimeStampValue) value;
            macroValue = new Date(val.getDate().getTime());
        } else if (value instanceof AAEAttrTimeValue) {
            macroValue = ((AAEAttrTimeValue) value).getTime();
        } else if (value instanceof AAEAttrPeriodValue) {
            // Returned as [days, time of day], the same two parts the setter's period branch
            // expects.
            VPeriod period = AConvertor.toVPeriod(((AAEAttrPeriodValue) value).getPeriod());
            macroValue = new Object[] { period.m_lDays,
                    AConvertor.toATime(period.m_Time) };
        } else if (value instanceof AAEAttrTextAndLongValue) {
            int number = ((AAEAttrTextAndLongValue) value).getLong();
            String text = ((AAEAttrTextAndLongValue) value).getText();
            macroValue = new Object[] { text, number };
        } else {
            // Unsupported types yield a text naming the value's class instead of throwing, so
            // callers get a String in that case.
            macroValue = "sorry, cannot right now handle this attribute type! this was a"
                    + value.getClass().toString();
        }
        return macroValue;
    }

    public int getSubType(IObjDef obj) throws AMacroException {
        AAttrDefObject iObj = getOrLoadArisObject(obj, false);
        AObjDef objDef = checkType(iObj, AObjDef.class);
        return objDef.getSubTypeNum();
    }

    public int getReorgFlag(IConnectableDef connectable) throws AMacroException {
        AAttrDefObject iObj = getOrLoadArisObject(connectable, false);
        AConnectableDef connDef = checkType(iObj, AConnectableDef.class);
        return connDef.getReorgFlags();
    }

    /**
     * Loads the definition from the database before setting the subtype; a non-object definition
     * raises code 3.
     */
    public void setSubType(IObjDef obj, int subType) throws AMacroException {
        AAttrDefObject iObj = getOrLoadArisObject(obj, true);
        AObjDef objDef = checkType(iObj, AObjDef.class);
        objDef.setSubTypeNum(subType);
    }

    /**
     * The cast to Object selects the general overload, so arrays follow the two-part value rules.
     */
    public void setAttribute(IModel model, IAttrDefObject obj, int attrType, Object[] value,
                             ILanguage language) throws AMacroException {
        setAttribute(model, obj, attrType, (Object) value, language);
    }

    public void setAttributePersistent(IAttrDefObject obj, int attrType, Object[] value,
                                       ILanguage language) throws AMacroException {
        setAttributePersistent(obj, attrType, (Object) value, language);
    }

    public void setAttribute(IModel model, IAttrDefObject obj, int attrType, Object value,
                             ILanguage language) throws AMacroException {
        setAttribute(model, obj, attrType, value, language, false);
    }

    /**
     * Undoable attribute change on an open writable web model. The object is loaded and registered
     * with the model's save list, so saving the model also saves it. The current attribute is
     * captured for undo. With preserveTextStyles, a plain string replaces only the text of the
     * existing styled value, keeping its formatting.
     */
    protected void setAttribute(IModel model, IAttrDefObject obj, final int attrType, Object value,
                             final ILanguage language, boolean preserveTextStyles) throws AMacroException {
        checkWritableAndWebModel(model);
        AAbstractTabItem item = getTabItemForModel(model);
        final AAttrDefObject bo = getOrLoadArisObject(obj, true);
        // Registered before the change, so the model knows the object must be saved along with it.
        item.getModel().addObjectToSave(bo);
        // Read before the command runs; the undo uses this captured value or deletes the attribute
        // when it was null.
        IAttribute attribute = getAttribute(obj, attrType, language);
        // Applies only when the old value has styled HTML and the new value is a String; other
        // values are stored unchanged.
        if(preserveTextStyles){
            String textStyle = getStyledValue(attribute);
            if(textStyle != null && value instanceof String){
                try {
                    // On failure the stack trace is printed and the unstyled string is stored
                    // instead.
                    value = new APlaintextReplacer().replaceByPlainText(getStyledDocument(textStyle, Collections.<String>emptySet()), (String) value);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
        setAttributeAsCommand(model, attrType, value, language, bo, attribute);
    }

    /**
     * Wraps the change in a command. Execute sets the value; undo restores the captured old value
     * or deletes the attribute when none existed. Neither step persists, so the model's save
     * decides when the database is written.
     */
    private void setAttributeAsCommand(IModel model, final int attrType, final Object value,
                                       final ILanguage language, final AAttrDefObject bo, final IAttribute oldValue) throws AMacroException {
        SingleCommand command = new SingleCommand() {

            @Override
            public boolean execute() throws Exception {
                setAttribute(bo, attrType, value, language, false);
                return true;
            }

            public void undo() throws Exception {
                // A null old value means the attribute did not exist, so undoing removes it
                // instead of writing null.
                if (oldValue == null) {
                    deleteAttribute(bo, attrType, language, false);
                } else {
                    setAttribute(bo, attrType, oldValue.getValue(), language, false);
                }
            }
        };
        execute(model, command);
    }

    public void setAttributePersistent(IAttrDefObject obj, int attrType, Object value,
                                       ILanguage language) throws AMacroException {
        setAttribute(obj, attrType, value, language, true);
    }

    /**
     * False for objects that cannot be found or loaded, instead of an exception.
     */
    public boolean hasWriteAccess(IAttrDefObject attributeDefObject) {
        AAttrDefObject arisAttrDefObject = getOrLoadArisObject(attributeDefObject, false);
        if(arisAttrDefObject == null){
            return false;
        }
        return arisAttrDefObject.hasWriteAccess();
    }

    public boolean hasReadAccess(IAttrDefObject attributeDefObject) {
        AAttrDefObject arisAttrDefObject = getOrLoadArisObject(attributeDefObject, false);
        if(arisAttrDefObject == null){
            return false;
        }
        return arisAttrDefObject.hasReadAccess();
    }

    protected void setAttribute(IAttrDefObject obj, int attrType, Object value, ILanguage language,
                             boolean persist) throws AMacroException {
        AAttrDefObject bo = getOrLoadArisObject(obj, true);
        setAttribute(bo, attrType, value, language, persist);
    }

    /**
     * Shared core of every set path. Write access is checked first, and a null value deletes the
     * attribute. The method must allow the attribute for the object's kind and type (code 1 with
     * the attribute name). The object must lock, and a refused lock ends silently. The attribute
     * definition is created when missing, a change event is sent, and persist saves the object
     * when it reports pending changes.
     */
    private void setAttribute(AAttrDefObject bo, int attrType, Object value, ILanguage language, boolean persist) throws AMacroException {
        // Object definitions without write access fail with 10 and models with 9 before anything
        // changes.
        checkWritable(bo);
        if (value == null) {
            deleteAttribute(bo, attrType, language, persist);
        } else {
            // Checked against the object's own kind and type, so an attribute type valid on other
            // items can still be rejected here.
            if (!bo.getContext().getIAttributeMethod().isAllowedAttr(bo.getItemKind(), bo.getItemTypeNum(), attrType)) {
                String attrName = bo.getContext().getMethod().getAttrTypeName(attrType);
                throw createException(1, null, new String[]{attrName});
            }
            // A lock that is refused without an exception ends the call quietly, leaving the value
            // unchanged.
            if (lockBeforeChange(bo) == false) {
                return;
            }
            AArisLanguage arisLang = determineLanguage(language, bo);
            AAttrDef attributeDef = bo.getAttrDef(attrType, arisLang);
            boolean newAttr = attributeDef == null;
            // Missing definitions are created in the resolved language; the flag drives which
            // event is sent below.
            if (newAttr) {
                attributeDef = bo.createAttrDef(attrType, arisLang);
            }
            AAEAttrValue attrValue = getArisAttrValue(bo, attributeDef.getAttrTypeNum(), value);
            attributeDef.setAttrValue(attrValue);
            // Event 2010 is sent for a newly created attribute and 2011 for a changed one, with
            // the attribute's node id.
            if(newAttr) {
                m_designer.sendEvent(2010, new INodeId[]{attributeDef.getNodeId()});
            } else {
                m_designer.sendEvent(2011, new INodeId[]{attributeDef.getNodeId()});
            }
            // Saving is skipped when the object reports nothing to save, even if persist was
            // requested.
            if (persist && bo.attrDefObjectNeedsSave()) {
                save(bo);
            }
        }
    }

    /**
     * Returns false when the object refuses the lock. Server exceptions and any other exception
     * become code 14, carrying the server's message or the localised exception message.
     */
    private boolean lockBeforeChange(AAttrDefObject bo) throws AMacroException {
        try {
            if (!bo.lockBeforeChangeUncatched())
                return false;
        } catch (ServerException e) {
            throw createException(14, null, new String[]{e.m_sErrorMessage});
        } catch (Exception e) {
            throw createException(14, null, new String[]{e.getLocalizedMessage()});
        }
        return true;
    }

    /**
     * Undoable deletion on an open writable web model. The object is registered with the model's
     * save list, and nothing happens when the attribute does not exist. Undo rewrites the captured
     * value.
     */
    public void deleteAttribute(IModel model, IAttrDefObject obj, final int attrType, final ILanguage language) throws AMacroException {
        checkWritableAndWebModel(model);
        AAbstractTabItem item = getTabItemForModel(model);
        final AAttrDefObject bo = getOrLoadArisObject(obj, true);
        item.getModel().addObjectToSave(bo);
        IAttribute attribute = getAttribute(obj, attrType, language);
        // Returning here means no command is pushed, so the undo stack is unchanged when there was
        // nothing to delete.
        if(attribute == null) {
            return;
        }
        final IAttribute oldValue = attribute;
        SingleCommand command = new SingleCommand() {

            @Override
            public boolean execute() throws Exception {
                deleteAttribute(bo, attrType, language, false);
                return true;
            }

            public void undo() throws Exception {
                setAttribute(bo, attrType, oldValue.getValue(), language, false);
            }
        };
        execute(model, command);
    }

    public void deleteAttributePersistent(IAttrDefObject obj, int attrType, ILanguage language) throws AMacroException {
        AAttrDefObject iObj = getOrLoadArisObject(obj, true);
        deleteAttribute(iObj, attrType, language, true);
    }

    /**
     * No-op when the attribute does not exist in the resolved language or the lock is refused.
     * Otherwise the definition is removed, saved at once when persist is set, and event 2012 is
     * sent with its node id.
     */
    private void deleteAttribute(AAttrDefObject object, int attrType, ILanguage language,
                                 boolean persist) throws AMacroException {
        AArisLanguage arisLang = determineLanguage(language, object);
        AAttrDef attributeDef = object.getAttrDef(attrType, arisLang);
        // Checked before locking, so a missing attribute never triggers a lock request.
        if (attributeDef == null) {
            return;
        }
        if (lockBeforeChange(object) == false) {
            return;
        }
        // Both branches remove the definition; the persisting one also saves the object right
        // away.
        if (persist) {
            object.deleteAttrDef(attributeDef);
            save(object);
        } else {
            object.deleteAttrDef(attributeDef);
        }
        m_designer.sendEvent(2012, new INodeId[]{attributeDef.getNodeId()});
    }

    /**
     * Pushes a marker command that resynchronises the tab's presentations. The end marker (begin
     * false) syncs when executed; the begin marker syncs when undone. In an undo group, undo runs
     * in reverse order, so the begin marker's undo comes last, after everything is rolled back,
     * while on redo the end marker runs last.
     */
    void synchronizePresentations(IModel model, final boolean begin) throws AMacroException {
        final AAbstractTabItem tabItem = getTabItemForModel(model);
        SingleCommand command = new SingleCommand() {
            @Override
            public boolean execute() throws Exception {
                // Begin markers do nothing on execute, because the state before the grouped
                // changes needs no sync.
                if(!begin)
                    tabItem.synchronizePresentations();
                return true;
            }

            public void undo() throws Exception {
                // End markers do nothing on undo, because the begin marker undone later resyncs.
                if(begin)
                    tabItem.synchronizePresentations();
            }
        };
        execute(model, command);
    }

    private static AArisLanguage getLanguage(ADesignerContext ctx, ILanguage language) {
        INodeId nodeId = getNodeId(language);

        return getLanguage(ctx, nodeId);
    }

    /**
     * A null node id falls back to the database's current language; otherwise the language is
     * created in the given context from the id.
     */
    protected static AArisLanguage getLanguage(ADesignerContext ctx, INodeId nodeId) {
        if (nodeId == null) {
            return ctx.getDbLanguage();
        } else {
            return ctx.createLanguage(ADesignerContext.getVNodeId(nodeId));
        }
    }

    public void setInfoTipColor(IModel model, IOcc occ, Color color) throws AMacroException {
        final AAbstractTabItem tabItem = getTabItemForModel(model);
        getPresentationFromOcc(tabItem, occ).getPropertyHandler().setInfoTipColor(color);
    }

    public void removeInfoTip(IModel model, IOcc occ) throws AMacroException {
        setInfoTip(model, occ, null);
    }

    /**
     * Passing null removes the tooltip, which is how removeInfoTip works. The occurrence must have
     * a presentation in the open tab.
     */
    public void setInfoTip(IModel model, IOcc occ, String infotip) throws AMacroException {
        final AAbstractTabItem tabItem = getTabItemForModel(model);
        getPresentationFromOcc(tabItem, occ).getPropertyHandler().setInfoTip(infotip);
    }

    /**
     * Applies the template to every non-deleted occurrence of the model, as returned by getOccs.
     */
    public void applyTemplate(IModel model, ITemplate template) throws AMacroException {
        IOcc[] allOccs = getOccs(model);
        applyTemplate(model, template, allOccs);
    }

    public void applyTemplate(IModel model, ITemplate template, IOcc[] occ) throws AMacroException {
        checkWritableAndWebModel(model);
        AMacroBaseModel macroModel = getMacroModel(model);
        macroModel.applyTemplate(template, occ);
    }

    public ITemplate getTemplate(IModel model) throws AMacroException {
        checkOpen(model);
        AAbstractTabItem item = getTabItemForModel(model);
        AModel aModel = item.getModel();
        if (aModel.getTemplate() == null)
            return null;
        return createTemplate(aModel.getTemplate().getGUID());
    }

    private ITemplate createTemplate(IGUID guid) {
        return new AMacroTemplate(guid.toExtendedString());
    }

    /**
     * Reorders the presentations, then tells the model its occurrences changed. No write check is
     * made, and occurrences without presentations are ignored.
     */
    public void backward(IModel model, IOcc[] occs) throws AMacroException {
        ZOrderHelper.bringBackwards(getDocument(model), getPresentationsFromOccs(model, occs));
        AModel m = getTabItemForModel(model).getModel();
        m.occsChanged();
    }

    public void forward(IModel model, IOcc[] occs) throws AMacroException {
        ZOrderHelper.bringForwards(getDocument(model), getPresentationsFromOccs(model, occs));
        AModel m = getTabItemForModel(model).getModel();
        m.occsChanged();
    }

    public void toBack(IModel model, IOcc[] occs) throws AMacroException {
        ZOrderHelper.bringToBack(getDocument(model), getPresentationsFromOccs(model, occs));
        AModel m = getTabItemForModel(model).getModel();
        m.occsChanged();
    }

    public void toFront(IModel model, IOcc[] occs) throws AMacroException {
        ZOrderHelper.bringToFront(getDocument(model), getPresentationsFromOccs(model, occs));
        AModel m = getTabItemForModel(model).getModel();
        m.occsChanged();
    }

    public IAttrOcc createAttrOcc(IModel model, IOcc occ, int port, int attrType, int flags) throws AMacroException {
        return createAttrOcc(model, occ, port, attrType, flags, 0);
    }

    /**
     * The position-based overload always uses graph type 12 and forwards the position.
     */
    public IAttrOcc createAttrOcc(IModel model, IOcc occ, Point position, int port, int attrType, int flags) throws AMacroException {
        return createAttrOcc(model, occ, 12, position, port, attrType, flags);
    }

    public IAttrOcc createAttrOcc(IModel model, IOcc occ, int graphType, int port, int attrType, int flags) throws AMacroException {
        return createAttrOcc(model, occ, graphType, null, port, attrType, flags);
    }

    /**
     * Requires a writable web model. The attribute type must be allowed for the kind and type of
     * the occurrence's definition, otherwise code 1 names the attribute. The occurrence is created
     * by the macro model and then wrapped.
     */
    private IAttrOcc createAttrOcc(IModel model, IOcc occ, int graphType, Point position, int port, int attrType, int flags) throws AMacroException {
        checkWritableAndWebModel(model);
        AMacroBaseModel m = getMacroModel(model);
        AOcc occurence = getArisObjectChecked(occ, AOcc.class);
        // The check uses the model's method with the definition of the occurrence, not the
        // occurrence type itself.
        if(!m.getTabItem().getModel().getIMethod().isAllowedAttr(occurence.getDef().getItemKind(), occurence.getDef().getItemTypeNum(), attrType)) {
            String attrTypeName = m.getTabItem().getModel().getIMethod().getAttrTypeName(attrType);
            throw createException(1, null, new String[] { attrTypeName });
        }

        return (IAttrOcc)getMacroObject(m.createAttrOcc(occ, graphType, position, port, attrType, flags));
    }

    public IAttrOcc[] getAttrOccs(IModel model, IOcc occ) throws AMacroException {
        checkOpen(model);
        checkWebModel(model);
        AAttrOcc[] attrOccs = getArisObjectChecked(occ, AOcc.class).getAttrOccs();
        IAttrOcc[] result = new IAttrOcc[attrOccs.length];
        for(int i = 0; i < result.length; i++){
            result[i] = (IAttrOcc) getMacroObject(attrOccs[i]);
        }
        return result;
    }

    /**
     * Null attribute occurrences raise code 2. The open and web checks apply to the model that
     * owns the occurrence, not to the model passed in.
     */
    public IOcc getOcc(IModel model, IAttrOcc attrOcc) throws AMacroException {
        AAttrOcc aAttrOcc = getArisObjectChecked(attrOcc, AAttrOcc.class);
        if(aAttrOcc == null){
            throw createException(2, null);
        }
        AOcc occ = aAttrOcc.getOcc();
        // The owning model's handle is taken from the model object itself, so the result does not
        // depend on the model argument.
        IModel modelForOcc = occ.getModel_2().getMacroObject();
        checkOpen(modelForOcc);
        checkWebModel(modelForOcc);
        return (IOcc) getMacroObject(occ);
    }

    /**
     * These attribute occurrence getters require a web-designer model but not write access; the
     * value is read from the loaded attribute occurrence.
     */
    public short getPort(IModel model, IAttrOcc attrOcc) throws AMacroException {
        checkWebModel(model);
        AAttrOcc aAttrOcc = getArisObjectChecked(attrOcc, AAttrOcc.class);
        return aAttrOcc.getPort();
    }

    public int getAttrTypeNum(IModel model, IAttrOcc attrOcc) throws AMacroException {
        checkWebModel(model);
        AAttrOcc aAttrOcc = getArisObjectChecked(attrOcc, AAttrOcc.class);
        return aAttrOcc.getAttrTypeNum();
    }

    public int getAlignment(IModel model, IAttrOcc attrOcc) throws AMacroException {
        checkWebModel(model);
        AAttrOcc aAttrOcc = getArisObjectChecked(attrOcc, AAttrOcc.class);
        return aAttrOcc.getAlignment();
    }

    public int getFlags(IModel model, IAttrOcc attrOcc) throws AMacroException {
        checkWebModel(model);
        AAttrOcc aAttrOcc = getArisObjectChecked(attrOcc, AAttrOcc.class);
        return aAttrOcc.getDisplayFlags();
    }

    public Point getOffset(IModel model, IAttrOcc attrOcc) throws AMacroException {
        checkWebModel(model);
        AAttrOcc aAttrOcc = getArisObjectChecked(attrOcc, AAttrOcc.class);
        return new Point(aAttrOcc.getXOffset(), aAttrOcc.getYOffset());
    }

    public void deleteAttrOcc(IModel model, IAttrOcc attrOcc) throws AMacroException {
        checkWritableAndWebModel(model);
        getMacroModel(model).deleteAttrOcc(attrOcc);
    }

    /**
     * Groups the occurrences' presentations through the command handler, the same way the user
     * creates a grouping, and returns the new union as an occurrence handle.
     */
    public IUnion createUnion(IModel model, IOcc symbols[]) throws AMacroException {
        checkWritableAndWebModel(model);
        NodePresentation union = getDocument(model).getCommandHandler().createGrouping(new CreateGroupingCommandData(getPresentationsFromOccs(model, symbols)));
        AAbstractTabItem tabItem = getTabItemForModel(model);
        AHasUnion union1 = (AHasUnion) tabItem.presentationToOcc(union, false);
        return (IUnion) getMacroObject(union1);
    }

    /**
     * Dissolves the grouping through the command handler; the union's presentation is assumed to
     * be a node presentation.
     */
    public void deleteUnion(IModel model, IUnion union) throws AMacroException {
        checkWritableAndWebModel(model);
        AAbstractTabItem tabItem = getTabItemForModel(model);
        NodePresentation groupingPresentation = (NodePresentation) getPresentationFromOcc(tabItem, union);
        DissolveGroupingCommandData data = new DissolveGroupingCommandData(groupingPresentation);
        getDocument(model).getCommandHandler().dissolveGrouping(data);
    }

    /**
     * Raises code 6 when the occurrence's presentation is not a grouping. Members are the directly
     * embedded presentations, mapped to occurrences without skipping background lanes, with
     * duplicates removed.
     */
    public IOcc[] getUnionMembers(IModel model, IUnion union) throws AMacroException {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        Presentation groupingPresentation = getPresentationFromOcc(tabItem, union);
        if (!GroupingHelper.isGrouping(groupingPresentation)) {
            throw createException(6, null);
        }
        Presentation embeddedPresentations[] = groupingPresentation.getEmbeddedPresentations(false);
        // false keeps background lanes among the members.
        return presentationsToOccs(tabItem, embeddedPresentations, false);
    }

    /**
     * No separate test: getTabItemForModel throws code 2 when the model has no tab, which is the
     * check.
     */
    private void checkOpen(IModel model) throws AMacroException {
        getTabItemForModel(model);
    }

    public ILane[] getHorizontalLanes(IModel model) throws AMacroException {
        AMacroBaseModel aiArisMacroBaseModel = getMacroModel(model);
        return aiArisMacroBaseModel.getHorizontalLanes();
    }

    public ILane[] getVerticalLanes(IModel model) throws AMacroException {
        AMacroBaseModel aiArisMacroBaseModel = getMacroModel(model);
        return aiArisMacroBaseModel.getVerticalLanes();
    }

    /**
     * Null when the occurrence has no pen; the int getters below use -1 for the same case.
     */
    public Color getLineColor(IModel model, IOcc occ) throws AMacroException {
        AGraphicsPen pen = getPen(model, occ);
        return pen == null ? null : pen.getColor();
    }

    private AGraphicsPen getPen(IModel model, IOcc occ) throws AMacroException {
        checkOpen(model);
        AHasUnion macroOcc = getArisObjectChecked(occ, AHasUnion.class);
        return macroOcc.getPen();
    }

    public int getLineStyle(IModel model, IOcc occ) throws AMacroException {
        AGraphicsPen pen = getPen(model, occ);
        return pen == null ? -1 : pen.getStyle();
    }

    public int getLineWidth(IModel model, IOcc occ) throws AMacroException {
        AGraphicsPen pen = getPen(model, occ);
        return pen == null ? -1 : pen.getWidth();
    }

    public Color getFillColor(IModel model, IOcc occ) throws AMacroException {
        AGraphicsBrush brush = getBrush(model, occ);
        return brush == null ? null : brush.getColor();
    }

    public Color getFillColor2(IModel model, IOcc occ) throws AMacroException {
        AGraphicsBrush brush = getBrush(model, occ);
        return brush == null ? null : brush.getColor2();
    }

    public int getFillType(IModel model, IOcc occ) throws AMacroException {
        AGraphicsBrush brush = getBrush(model, occ);
        // The brush type's ordinal is returned, or -1 when there is no brush.
        return brush == null ? -1 : brush.getBrushType().getOrdinal();
    }

    private AGraphicsBrush getBrush(IModel model, IOcc occ) throws AMacroException {
        checkOpen(model);
        AHasUnion macroOcc = getArisObjectChecked(occ, AHasUnion.class);
        return macroOcc.getBrush();
    }

    /**
     * Resets an occurrence to its symbol's defaults through the model. For object occurrences it
     * uses the symbol's shadow, effect, brush and pen; the size is set only when the occurrence is
     * resizable. Missing brush or pen falls back to black and to a width-1 black pen. Any other
     * occurrence must be a connection occurrence and only gets its symbol's pen.
     */
    public void setDefaultProperties(IModel model, IConnectableOcc connectableOcc) throws AMacroException {
        checkOpen(model);
        checkWritableAndWebModel(model);
        if (connectableOcc instanceof IObjOcc) {
            AObjOcc aObjOcc = getArisObjectChecked(connectableOcc, AObjOcc.class);
            int symbolNum = aObjOcc.getSymbolNum();
            boolean shadowed = aObjOcc.getShadedOfSymbolForPropertyDialog(symbolNum);
            boolean effect = aObjOcc.getSymbolEffectOfSymbolForPropertyDialog(symbolNum);
            Dimension sizeForUndo = aObjOcc.getSize();
            // For a non-resizable occurrence the current size is passed on, so the size is kept.
            if (aObjOcc.allowResize(ResizeOperationCause.NONE)) {
                Dimension defaultSize = aObjOcc.getSizeOfSymbolForPropertyDialogInPercent(symbolNum);
                sizeForUndo = AObjOccHelper.getScaledDefaultSize(aObjOcc, symbolNum, defaultSize.width, defaultSize.height);
            }
            AGraphicsBrush graphicsBrush = aObjOcc.getBrushOfSymbolForPropertyDialog(symbolNum);
            AGraphicsPen graphicsPen = aObjOcc.getPenOfSymbolForPropertyDialog(symbolNum);
            // The fallbacks keep changeObjProperties from receiving null drawing tools.
            if (graphicsBrush == null) {
                graphicsBrush = AGraphicsBrush.createBrush(Color.black);
            }
            if (graphicsPen == null) {
                graphicsPen = new AGraphicsPen(0, 1, Color.black);
            }
            AModel aModel = aObjOcc.getModel();
            boolean isShowAttrsOfSymbolForPropertyDialog = true;
            aModel.changeObjProperties(aObjOcc, isShowAttrsOfSymbolForPropertyDialog, graphicsPen, graphicsBrush, symbolNum, shadowed, effect, sizeForUndo, false);
        } else {
            // Only object and connection occurrences are expected; the assert flags anything else
            // before the cast fails.
            ADebug.Assert(connectableOcc instanceof ICxnOcc);
            ACxnOcc aCxnOcc = getArisObjectChecked(connectableOcc, ACxnOcc.class);
            AGraphicsPen graphicsPen = aCxnOcc.getPenOfSymbolForPropertyDialog();
            AModel aModel = aCxnOcc.getModel();
            // The model's right-angle setting is kept. The segment orientation and the first and
            // last segment values are passed as false and zero.
            boolean isRightAngles = aModel.getRightAngles();
            boolean isFirstSegHorizontalForUndo = false;
            int firstSegValueForUndo = 0;
            int lastSegValueForUndo = 0;
            aModel.changeCxnProperties(aCxnOcc, true, graphicsPen, isRightAngles, isFirstSegHorizontalForUndo, firstSegValueForUndo, lastSegValueForUndo);
        }
    }

    /**
     * Solid fill with no second colour.
     */
    public void setFillColor(IModel model, IOcc occ, Color fillColor) throws AMacroException {
        setFillColor(model, occ, fillColor, null, IFillType.FILLTYPE_SOLID);
    }

    /**
     * Undoable fill change. The brush type is validated first (code 15 if unknown) and the old
     * brush is captured for undo. The new brush is built from type and colours when the command
     * runs.
     */
    public void setFillColor(IModel model, IOcc occ, final Color fillColor, final Color fillColor2, int fillType) throws AMacroException {
        checkOpen(model);
        checkWritableAndWebModel(model);
        final ABrushType brushType = getBrushType(fillType);
        // Captured before the command is pushed so undo restores exactly this brush, possibly
        // null.
        final AGraphicsBrush oldBrush = getBrush(model, occ);
        final AHasUnion arisOcc = getArisObjectChecked(occ, AHasUnion.class);
        SingleCommand fillCommand = new SingleCommand() {

            public boolean execute() throws Exception {
                // Created inside execute, so each redo builds a new brush from the same type and
                // colours.
                AGraphicsBrush newBrush = AGraphicsBrush.createBrush(brushType, fillColor, fillColor2);
                arisOcc.setBrush(newBrush);
                return true;
            }

            public void undo() throws Exception {
                arisOcc.setBrush(oldBrush);
            }
        };
        execute(model, fillCommand);
    }

    /**
     * Maps the script fill-type constants onto brush types.
     */
    private ABrushType getBrushType(int fillType) throws AMacroException {
        if (fillType == IFillType.FILLTYPE_SOLID) {
            return ABrushType.SOLID;
        }
        if (fillType == IFillType.FILLTYPE_TRANSPARENT) {
            return ABrushType.TRANSPARENT;
        }
        if (fillType == IFillType.FILLTYPE_GRADIENT_TOP) {
            return ABrushType.GRADIENT_TOP;
        }
        if (fillType == IFillType.FILLTYPE_GRADIENT_LEFT) {
            return ABrushType.GRADIENT_LEFT;
        }
        if (fillType == IFillType.FILLTYPE_GRADIENT_DIAGONAL_BOTTOM_LEFT) {
            return ABrushType.GRADIENT_DIAGONAL_BOTTOM_LEFT;
        }
        if (fillType == IFillType.FILLTYPE_GRADIENT_DIAGONAL_TOP_LEFT) {
            return ABrushType.GRADIENT_DIAGONAL_TOP_LEFT;
        }
        // Any fill type not listed above is reported as code 15.
        throw createException(15, null);
    }

    /**
     * Keeps the current style and width and changes only the colour, as an undoable command.
     * Occurrences without a pen are left unchanged.
     */
    public void setLineColor(IModel model, IOcc occ, Color lineColor) throws AMacroException {
        checkWritableAndWebModel(model);
        AGraphicsPen oldPen = getPen(model, occ);
        if (oldPen != null) {
            AGraphicsPen newPen = new AGraphicsPen(oldPen.getStyle(), oldPen.getWidth(), lineColor);
            changePen(model, occ, newPen, oldPen);
        }
    }

    /**
     * Execute and undo both resolve the occurrence again through setPen, so they act on whatever
     * designer object the handle maps to at that time.
     */
    private void changePen(IModel model, final IOcc occ, final AGraphicsPen newPen, final AGraphicsPen oldPen) throws AMacroException {
        SingleCommand setPenCommand = new SingleCommand() {

            public boolean execute() throws Exception {
                // The qualified this calls the outer class's private setPen from inside the
                // anonymous command.
                AMacroDesigner.this.setPen(occ, newPen);
                return true;
            }

            public void undo() throws Exception {
                AMacroDesigner.this.setPen(occ, oldPen);
            }
        };
        execute(model, setPenCommand);
    }

    /**
     * Reads the separator pen of the designer lane behind the macro lane.
     */
    public Color getLaneLineColor(IModel model, ILane lane) throws AMacroException {
        AMacroBaseModel aiArisMacroBaseModel = getMacroModel(model);
        AGraphicsPen pen = aiArisMacroBaseModel.macroLaneToDesignerLane(lane).getLanePropertyHandler().getSeparatorPen();
        return pen.getColor();
    }

    /**
     * Keeps the lane's brush, style and width and changes only the colour through the model. No
     * command is pushed here. The pen is read from the lane object itself, while getLaneLineColor
     * reads the designer lane's separator pen.
     */
    public void setLaneLineColor(IModel model, ILane lane, Color lineColor) throws AMacroException {
        ALane aLane = getArisObjectChecked(lane, ALane.class);
        AGraphicsBrush oldBrush = aLane.getBrush();
        AGraphicsPen oldPen = aLane.getPen();
        AGraphicsPen newPen = new AGraphicsPen(oldPen.getStyle(), oldPen.getWidth(), lineColor);
        AAbstractTabItem tabItem = getTabItemForModel(model);
        tabItem.getModel().changeLaneProperties(aLane, newPen, oldBrush);
    }

    public int getLaneLineStyle(IModel model, ILane lane) throws AMacroException {
        AMacroBaseModel aiArisMacroBaseModel = getMacroModel(model);
        AGraphicsPen pen = aiArisMacroBaseModel.macroLaneToDesignerLane(lane).getLanePropertyHandler().getSeparatorPen();
        return pen.getStyle();
    }

    /**
     * Same as setLaneLineColor but replaces only the style; the model's changeLaneProperties
     * applies pen and unchanged brush.
     */
    public void setLaneLineStyle(IModel model, ILane lane, int lineStyle) throws AMacroException {
        ALane aLane = getArisObjectChecked(lane, ALane.class);
        AGraphicsBrush oldBrush = aLane.getBrush();
        AGraphicsPen oldPen = aLane.getPen();
        AGraphicsPen newPen = new AGraphicsPen(lineStyle, oldPen.getWidth(), oldPen.getColor());
        AAbstractTabItem tabItem = getTabItemForModel(model);
        tabItem.getModel().changeLaneProperties(aLane, newPen, oldBrush);
    }

    private void setPen(IOcc occ, AGraphicsPen newPen) throws AMacroException {
        AHasUnion hasDrawing = getArisObjectChecked(occ, AHasUnion.class);
        hasDrawing.setPen(newPen);
    }

    /**
     * Only styles 0, 1 and 2 are accepted; any other value is ignored without error. Width and
     * colour are kept, and the change is undoable.
     */
    public void setLineStyle(IModel model, IOcc occ, int lineStyle) throws AMacroException {
        checkWritableAndWebModel(model);
        switch (lineStyle) {
            case 0:
            case 1:
            case 2:
                AGraphicsPen oldPen = getPen(model, occ);
                if (oldPen != null) {
                    AGraphicsPen newPen = new AGraphicsPen(lineStyle, oldPen.getWidth(), oldPen.getColor());
                    changePen(model, occ, newPen, oldPen);
                }
                break;
        }
    }

    /**
     * Clamps the width to 1..10 before building the new pen: 0 becomes 1, 15 becomes 10, 4 stays
     * 4. Occurrences without a pen are left unchanged.
     */
    public void setLineWidth(IModel model, IOcc occ, int lineWidth) throws AMacroException {
        checkWritableAndWebModel(model);
        // Clamped here so both the command and its undo use valid widths.
        int penWidth = Math.min(Math.max(lineWidth, 1), 10);
        AGraphicsPen oldPen = getPen(model, occ);
        if (oldPen != null) {
            AGraphicsPen newPen = new AGraphicsPen(oldPen.getStyle(), penWidth, oldPen.getColor());
            changePen(model, occ, newPen, oldPen);
        }
    }

    public void setZoom(IModel model, int zoomFactor) throws AMacroException {
        DesignerPane pane = getDocument(model).getDesignerPane();
        pane.getZoomController().setZoomFactor(zoomFactor);
    }

    public int getZoom(IModel model) throws AMacroException {
        DesignerPane pane = getDocument(model).getDesignerPane();
        return pane.getZoomFactor();
    }

    public boolean getGridActive(IModel model) throws AMacroException {
        DesignerPane pane = getDocument(model).getDesignerPane();
        IGridLayerHandler handler = pane.getGridLayerHandler();
        return handler.isActive();
    }

    /**
     * The handler stores the grid size in internal units; it is converted to the external units
     * macros use before returning.
     */
    public int getGridSize(IModel model) throws AMacroException {
        DesignerPane pane = getDocument(model).getDesignerPane();
        IGridLayerHandler handler = pane.getGridLayerHandler();
        return handler.toExternalSize(handler.getSize());
    }

    /**
     * Undoable toggle of the grid layer. The old state is read before the command runs so undo can
     * restore it.
     */
    public void setGridActive(IModel model, final boolean active) throws AMacroException {
        checkWritableAndWebModel(model);
        final IGridLayerController glc = GridLayerHelper.getGridLayerController(getDesignerPane(model));
        // Read through the public getter, which consults the pane's grid layer handler.
        final boolean oldActive = getGridActive(model);
        execute(model, new SingleCommand() {

            public boolean execute() throws Exception {
                glc.setActive(active);
                return true;
            }

            public void undo() throws Exception {
                glc.setActive(oldActive);
            }
        });
    }

    public boolean getTextOpaque(IModel model) throws AMacroException {
        return getModel(model).getTextOpaque();
    }

    /**
     * Undoable change of the model's opaque-text flag; the old flag is captured for undo.
     */
    public void setTextOpaque(IModel model, final boolean opaque) throws AMacroException {
        checkWritableAndWebModel(model);
        final AModel aModel = getModel(model);
        final boolean oldOpaque = getTextOpaque(model);
        execute(model, new SingleCommand() {

            public boolean execute() throws Exception {
                aModel.setTextOpaque(opaque);
                return true;
            }

            public void undo() throws Exception {
                aModel.setTextOpaque(oldOpaque);
            }
        });
    }

    private DesignerPane getDesignerPane(IModel model) throws AMacroException {
        return getDocument(model).getDesignerPane();
    }

    /**
     * The new size arrives in external units and is converted when the command runs.
     */
    public void setGridSize(IModel model, final int newGrid) throws AMacroException {
        checkWritableAndWebModel(model);
        final IGridLayerHandler glh = getDocument(model).getDesignerPane().getGridLayerHandler();
        // Kept in internal units, so undo writes it back without converting.
        final int oldGrid = glh.getSize();
        SingleCommand command = new SingleCommand() {

            public boolean execute() throws Exception {
                // Conversion happens in execute, matching getGridSize's conversion in the other
                // direction.
                glh.setSize(glh.toInternalSize(newGrid));
                return true;
            }

            public void undo() throws Exception {
                glh.setSize(oldGrid);
            }
        };
        execute(model, command);
    }

    public Color getBackgroundColor(IModel model) throws AMacroException {
        return getDocument(model).getDesignerPane().getBackgroundLayerHandler().getBackgroundColor();
    }

    /**
     * Undoable background change; the previous colour is read first for undo.
     */
    public void setBackgroundColor(IModel model, final Color newColor) throws AMacroException {
        checkWritableAndWebModel(model);
        final IBackgroundLayerHandler blh = getDocument(model).getDesignerPane().getBackgroundLayerHandler();
        final Color oldColor = getBackgroundColor(model);
        SingleCommand command = new SingleCommand() {

            public boolean execute() throws Exception {
                blh.setBackgroundColor(newColor);
                return true;
            }

            public void undo() throws Exception {
                blh.setBackgroundColor(oldColor);
            }
        };
        execute(model, command);
    }

    public int getPrintZoom(IModel model) throws AMacroException {
        return getDocument(model).getPrintHandler().getPrintScale();
    }

    /**
     * Undoable print-scale change with no writability check, so it also works on read-only models.
     */
    public void setPrintZoom(IModel model, final int newZoom) throws AMacroException {
        final IPrintHandler printHandler = getDocument(model).getPrintHandler();
        final int oldZoom = getPrintZoom(model);
        SingleCommand command = new SingleCommand() {

            public boolean execute() throws Exception {
                // The value is narrowed to short, so values above 32767 do not keep their size.
                printHandler.setPrintScale((short) newZoom);
                return true;
            }

            public void undo() throws Exception {
                printHandler.setPrintScale((short) oldZoom);
            }
        };
        execute(model, command);
    }

    /**
     * Returns a copy, so changing the returned array does not move the connection.
     */
    public Point[] getPoints(IModel model, ICxnOcc cxnOcc) throws AMacroException {
        checkOpen(model);
        ACxnOcc aCxnOcc = getArisObjectChecked(cxnOcc, ACxnOcc.class);
        return aCxnOcc.getCopyOfPoints();
    }

    public void setPoints(IModel model, ICxnOcc cxnOcc, Point points[]) throws AMacroException {
        setPoints(model, cxnOcc, points, false);
    }

    /**
     * With normalize true, the given points are applied through the normalising helper. Otherwise
     * the connection keeps its current start and end points, only the inner points are taken from
     * the array, and the change goes through the model.
     */
    public void setPoints(IModel model, ICxnOcc cxnOcc, Point points[], boolean normalize) throws AMacroException {
        checkWritableAndWebModel(model);
        AAbstractTabItem tabItem = getTabItemForModel(model);
        ACxnOcc aCxnOcc = getArisObjectChecked(cxnOcc, ACxnOcc.class);
        if (normalize) {
            ACxnOccHelper.setAndNormalizePoints(aCxnOcc, points);
        } else {
            // The array's length sets the new point count, while its first and last entries are
            // replaced by the current ends.
            Point newPoints[] = getNewPointsWithoutStartAndEndPoint(model, cxnOcc, points);
            tabItem.getModel().changePoints(aCxnOcc, newPoints);
        }
    }

    // Keeps the connection's current start and end points and takes only the inner points from the given ones.
    private Point[] getNewPointsWithoutStartAndEndPoint(IModel model, ICxnOcc cxnOcc, Point points[]) throws AMacroException {
        // For example, with 4 given points and a current route of 5, the result has 4 points:
        // index 0 is the current start, index 3 the current end, and indices 1 and 2 come from the
        // given array.
        Point newPoints[] = new Point[points.length];
        Point allPoints[] = getPoints(model, cxnOcc);
        // Needs at least one given point; with exactly one, the end overwrites the start in the
        // same slot.
        newPoints[0] = allPoints[0];
        newPoints[points.length - 1] = allPoints[allPoints.length - 1];
        for (int i = 1; i < points.length - 1; i++) {
            newPoints[i] = points[i];
        }

        return newPoints;
    }

    /**
     * Position is the top-left corner of the occurrence's bounding box, in the same coordinates
     * setPosition expects.
     */
    public Point getPosition(IModel model, IOcc occ) throws AMacroException {
        checkOpen(model);
        AHasUnion macroOcc = getArisObjectChecked(occ, AHasUnion.class);
        Rectangle rectangle = macroOcc.getBoundingBox();
        return new Point(rectangle.x, rectangle.y);
    }

    public Dimension getSize(IModel model, IOcc occ) throws AMacroException {
        checkOpen(model);
        AHasUnion macroOcc = getArisObjectChecked(occ, AHasUnion.class);
        Rectangle rectangle = macroOcc.getBoundingBox();
        return new Dimension(rectangle.width, rectangle.height);
    }

    public boolean isActive(IModel model, IConnectableOcc activable) throws AMacroException {
        checkOpen(model);
        AConnectableOcc macroOcc = getArisObjectChecked(activable, AConnectableOcc.class);
        return !macroOcc.isInactive();
    }

    /**
     * Always records undo. Any exception, including the macro exceptions, is printed and
     * swallowed, so callers are not told about failure.
     */
    public void setActive(IModel model, IConnectableOcc activable, boolean active) throws AMacroException {
        try {
            setActive(model, activable, active, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No-op when the occurrence is already in the requested state. With withUndo false the command
     * runs directly and bypasses the undo stack.
     */
    public void setActive(IModel model, IConnectableOcc activable, final boolean active, final boolean withUndo) throws AMacroException, Exception {
        checkWritableAndWebModel(model);
        final AConnectableOcc occ = getArisObjectChecked(activable, AConnectableOcc.class);
        // inactive equal to !active means the requested state already holds, so nothing is pushed.
        if (occ.isInactive() == !active) {
            return;
        }
        SingleCommand command = new SingleCommand() {
            public boolean execute() throws Exception {
                occ.setInactive(!active);
                return true;
            }

            public void undo() throws Exception {
                occ.setInactive(active);
            }
        };
        // Only the undo path puts the command on the model's stack; the direct path cannot be
        // undone.
        if (withUndo)
            execute(model, command);
        else
            command.execute();
    }

    /**
     * Only object and graphic occurrences can be shaded; every other kind reports false.
     */
    public boolean isShaded(IModel model, IOcc occ) throws AMacroException {
        checkOpen(model);
        AHasUnion arisOcc = getArisObjectChecked(occ, AHasUnion.class);
        if (arisOcc instanceof AObjOcc)
            return ((AObjOcc) arisOcc).isShaded();
        if (arisOcc instanceof AGfxOcc)
            return ((AGfxOcc) arisOcc).isShaded();
        return false;
    }

    /**
     * No-op when the state already matches. Because that check guarantees the old state was
     * !shaded, undo can simply apply the inverse.
     */
    @Override
    public void setShaded(IModel model, IOcc occ, boolean shaded) throws AMacroException
    {
        checkWritableAndWebModel(model);
        if (isShaded(model,occ) == shaded)
        {
            return;
        }
        final AHasUnion hasUnion = getArisObjectChecked(occ, AHasUnion.class);
        execute(model, new SingleCommand()
        {
            @Override
            public boolean execute() throws Exception
            {
                setShaded(hasUnion, shaded);
                return true;
            }

            public void undo() throws Exception
            {
                // Inverse is safe here: the early return ensured the state before execute was
                // !shaded.
                setShaded(hasUnion, !shaded);
            }
        });
    }

    private void setShaded(AHasUnion occ, boolean shaded)
    {
        if (occ instanceof AObjOcc)
        {
            ((AObjOcc)occ).setShaded(shaded);
        }
        if (occ instanceof AGfxOcc)
        {
            ((AGfxOcc)occ).setShaded(shaded);
        }      
    }

    /**
     * Only object and graphic occurrences carry a symbol effect; others report false.
     */
    @Override
    public boolean has3DEffect(IModel model, IOcc occ) throws AMacroException
    {
        checkOpen(model);
        AHasUnion hasUnion = getArisObjectChecked(occ, AHasUnion.class);
        if (hasUnion instanceof AObjOcc)
        {
            return ((AObjOcc)hasUnion).hasSymbolEffect();
        }
        else if (hasUnion instanceof AGfxOcc)
        {
            return ((AGfxOcc)hasUnion).hasSymbolEffect();
        }
        return false;
    }

    /**
     * Same pattern as setShaded: no-op when unchanged, and undo applies the inverse of the new
     * value.
     */
    @Override
    public void set3DEffect(IModel model, IOcc occ, boolean effect) throws AMacroException
    {
        checkWritableAndWebModel(model);
        if (has3DEffect(model, occ) == effect)
        {
            return;
        }
        final AHasUnion hasUnion = getArisObjectChecked(occ, AHasUnion.class);
        execute(model, new SingleCommand()
        {
            @Override
            public boolean execute() throws Exception
            {
                setSymbolEffect(hasUnion, effect);
                return true;
            }

            public void undo() throws Exception
            {
                setSymbolEffect(hasUnion, !effect);
            }
        });
    }

    private void setSymbolEffect(AHasUnion occ, boolean effect)
    {
        if (occ instanceof AObjOcc)
        {
            ((AObjOcc)occ).setSymbolEffect(effect);
        }
        if (occ instanceof AGfxOcc)
        {
            ((AGfxOcc)occ).setSymbolEffect(effect);
        }
    }

    /**
     * Moves the occurrence while keeping its size, through setBounds. It returns early when the
     * position already matches. A null position is not treated as a no-op.
     */
    @Override
    public void setPosition(IModel model, IOcc occ, Point position) throws AMacroException
    {
        checkWritableAndWebModel(model);
        // Skipping unchanged positions avoids pushing a move that changes nothing.
        if (position != null && getPosition(model, occ).equals(position))
        {
            return;
        }
        AAbstractTabItem tabItem = getTabItemForModel(model);
        AHasUnion aOcc = getArisObjectChecked(occ, AHasUnion.class);
        // Copied, so editing x and y does not change the occurrence's own rectangle before the
        // move is applied.
        Rectangle boundingBox = new Rectangle(aOcc.getBoundingBox());
        boundingBox.x = position.x;
        boundingBox.y = position.y;
        setBounds(tabItem, aOcc, model, boundingBox);
    }

    /**
     * Resizes while keeping the top-left position, through the same setBounds path, and returns
     * early when the size is unchanged.
     */
    @Override
    public void setSize(IModel model, IOcc occ, Dimension size) throws AMacroException
    {
        checkWritableAndWebModel(model);
        if (size != null && getSize(model, occ).equals(size))
        {
            return;
        }
        AAbstractTabItem tabItem = getTabItemForModel(model);
        AHasUnion aOcc = getArisObjectChecked(occ, AHasUnion.class);
        Rectangle boundingBox = new Rectangle(aOcc.getBoundingBox());
        boundingBox.width = size.width;
        boundingBox.height = size.height;
        setBounds(tabItem, aOcc, model, boundingBox);   
    }

    /**
     * Only node presentations can be moved or resized this way; others raise code 5. The
     * objects-in-objects mode is switched off during the change so the bounding-rectangle update
     * runs without it.
     */
    private void setBounds(AAbstractTabItem tabItem, AHasUnion aOcc, IModel model, Rectangle boundingBox) throws AMacroException
    {
        checkWritableAndWebModel(model);
        Presentation presentation = tabItem.occToPresentation(aOcc);
        if (!(presentation instanceof NodePresentation))
        {
            throw createException(5, null);
        }
        // Returns the previous state so the finally block can restore it even when the move
        // throws.
        boolean blocked = ContainerHelper.setObjectsInObjectsModeEnabled(false, this);
        try
        {
            MoveResizeHelper.setBoundingRect(new NodePresentation[] { (NodePresentation)presentation }, new Rectangle[] { boundingBox }, true, null, true, null);
        }
        finally
        {
            // Restored with the same owner so the helper can match the enable with the earlier
            // disable.
            ContainerHelper.setObjectsInObjectsModeEnabled(blocked, this);
        }
    }

    @Override
    public int getSymbol(IModel model, IObjOcc occ) throws AMacroException
    {
        checkOpen(model);
        return getArisObjectChecked(occ, AObjOcc.class).getSymbolNum();
    }

    /**
     * Reads the symbol and maps it through the model's method to its original symbol number.
     */
    @Override
    public int getOrgSymbol(IModel model, IObjOcc occ) throws AMacroException
    {
        int symbolNum = getSymbol(model, occ);
        return getTabItemForModel(model).getModel().getIMethod().getOrgSymbolNum(symbolNum);
    }

    @Override
    public void setSymbol(IModel model, IObjOcc occ, int symbol) throws AMacroException
    {
        checkWritableAndWebModel(model);
        getMacroModel(model).setSymbol(occ, symbol);
    }

    @Override
    public int getSequenceNumber(IModel model, IObjOcc occ) throws AMacroException
    {
        checkOpen(model);
        return getArisObjectChecked(occ, AObjOcc.class).getSequenceNumber();
    }

    @Override
    public void setSequenceNumber(IModel model, IObjOcc occ, int sequenceNumber) throws AMacroException
    {
        checkWritableAndWebModel(model);
        getMacroModel(model).setSequenceNumber(occ, sequenceNumber);
    }

    /**
     * Returns the object occurrence's external GUID as an extended string, or null when none is
     * set.
     */
    @Override
    public String getExternalGUID(IModel model, IObjOcc occ) throws AMacroException
    {
        checkOpen(model);
        IGUID guid = getArisObjectChecked(occ, AObjOcc.class).getExternalGUID();
        if (guid == null)
        {
            return null;
        }
        else
        {
            return guid.toExtendedString();
        }
    }

    @Override
    public void setExternalGUID(IModel model, IObjOcc occ, String guid) throws AMacroException
    {
        checkWritableAndWebModel(model);
        getMacroModel(model).setExternalGUID(occ, guid);
    }

    @Override
    public void makeVisible(IModel model, IOcc[] occs, boolean visibility) throws AMacroException
    {
        getDesignerPane(model).showPresentations(getPresentationsFromOccs(model, occs), visibility);
    }

    @Override
    public Rectangle getVisibleArea(IModel model) throws AMacroException
    {
        return getDesignerPane(model).getLogVisibleRect();
    }

    @Override
    public void scrollTo(IModel model, Point point) throws AMacroException
    {
        getDesignerPane(model).scrollTo(point);
    }

    /**
     * Raises code 17 when the model is not visible. The optimal zoom is computed while only the
     * given occurrences are selected, then the previous selection is put back.
     */
    @Override
    public void setOptimalZoom(IModel model, IOcc[] occs) throws AMacroException
    {
        if (!isVisible(model))
        {
            throw createException(17, null);
        }
        // Captured before changing the selection so it can be restored after zooming.
        IOcc[] oldSelection = getSelection(model);
        setSelection(model, occs);
        getDocument(model).getDesignerPane().getZoomController().setOptimalZoomFactor();
        setSelection(model, oldSelection);
    }

    /**
     * Clears the current selection, then selects the given occurrences. A null or empty array
     * leaves nothing selected. Occurrences without presentations are skipped.
     */
    @Override
    public void setSelection(IModel model, IOcc[] occs) throws AMacroException
    {
        DesignerDocument doc = getDocument(model);
        Presentation[] oldSelectedPresentations = doc.getSelectionController().getSelectedPresentations();
        // Toggling every selected presentation deselects them all.
        doc.getSelectionController().toggleSelection(oldSelectedPresentations);
        if (occs == null || occs.length == 0)
        {
            return;
        }
        Presentation[] presentations = getPresentationsFromOccs(model, occs);
        doc.getSelectionController().setSelection(presentations, true);
    }

    /**
     * Background lanes are skipped and duplicates removed, so the result has one entry per
     * selected occurrence.
     */
    @Override
    public IOcc[] getSelection(IModel model) throws AMacroException
    {
        AAbstractTabItem tabItem = getTabItemForModel(model);
        return presentationsToOccs(tabItem, tabItem.getDesignerComponent().getDesignerDocument().getSelectionController().getSelectedPresentations(), true);
    }

    /**
     * Maps a presentation to an occurrence handle, or null when it maps to no AHasUnion.
     */
    private IOcc presentationToOcc(AAbstractTabItem tabItem, Presentation presentation, boolean skipBackgroundLanes)
    {
        // The tab item takes the opposite flag (include background lanes), hence the negation.
        IDesignerArisPresentation occ = tabItem.presentationToOcc(presentation, !skipBackgroundLanes);
        if (occ instanceof AHasUnion)
        {
            return (IOcc) getMacroObject((AHasUnion) occ);
        }
        else
        {
            return null;
        }
    }

    /**
     * Keeps the presentations' order while dropping repeated occurrences, for example when several
     * presentations map to the same union.
     */
    private IOcc[] presentationsToOccs(AAbstractTabItem tabItem, Presentation[] presentations, boolean skipBackgroundLanes)
    {
        ArrayList<IOcc> occs = new ArrayList<>();
        Set<IOcc> occSet = new HashSet<>();
        for (Presentation presentation : presentations)
        {
            IOcc occ = presentationToOcc(tabItem, presentation, skipBackgroundLanes);
            if (occ != null)
            {
                // The set only tracks what was already added; the list keeps the order for the
                // result.
                if (!occSet.contains(occ))
                {
                    occs.add(occ);
                }
                occSet.add(occ);
            }
        }
        return occs.toArray(new IOcc[occs.size()]);
    }

    /**
     * Start and end are read through the lane helper on the designer lane behind the macro lane.
     */
    @Override
    public int getStart(IModel model, ILane mLane) throws AMacroException
    {
        return LaneHelper.getLaneStartPosition(getMacroModel(model).macroLaneToDesignerLane(mLane));
    }

    @Override
    public int getEnd(IModel model, ILane mLane) throws AMacroException
    {
        return LaneHelper.getLaneEndPosition(getMacroModel(model).macroLaneToDesignerLane(mLane));
    }

    /**
     * Converts the requested end position into a size relative to the lane's start. For example,
     * start 100 and newEnd 350 give a size of 250. The resize goes through the command handler.
     */
    @Override
    public void resize(IModel model, ILane mLane, int newEnd) throws AMacroException
    {
        checkWritableAndWebModel(model);
        DesignerDocument doc = getDocument(model);
        com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane lane = getMacroModel(model).macroLaneToDesignerLane(mLane);
        // A newEnd before the start gives a negative size, which is passed on unchanged.
        int newSize = newEnd - getStart(model, mLane);
        doc.getCommandHandler().resizeLanes(new ResizeLanesCommandData(new ILaneSizeParameter[] { 
                new LaneSizeParameter(lane, newSize) }));
    }

    @Override
    public boolean isHorizontal(IModel model, ILane mLane) throws AMacroException
    {
        return getMacroModel(model).macroLaneToDesignerLane(mLane).getOrientation() == LaneOrientation.HORIZONTAL;
    }

    /**
     * Inserts a lane through the command handler, as if clicked in the header control of the
     * opposite orientation at the reference lane's header centre. pos becomes the lane meta info.
     * It returns the new lane, or null when the handler inserted none.
     */
    @Override
    public ILane createLane(IModel model, ILane mLane, int pos, boolean after) throws AMacroException
    {
        checkWritableAndWebModel(model);
        DesignerDocument doc = getDocument(model);
        // The header control of the opposite orientation is chosen for the reference lane.
        LaneHeaderControl headerControl = doc.getLaneHeaderController().getHeaderControl(isHorizontal(model, mLane) ?
                        LaneOrientation.VERTICAL : LaneOrientation.HORIZONTAL);
        Rectangle rectangle = LaneHeaderControlHelper.getLaneHeaderDeviceRectangle(getMacroModel(model).macroLaneToDesignerLane(mLane));
        // The insert command takes its location from a mouse event, built at the centre of the
        // reference lane's header rectangle.
        MouseEvent creationEvent = new MouseEvent(doc.getDesignerComponent().getJComponent(), 0, 0, 0, (int)rectangle.getCenterX(), (int)rectangle.getCenterY(), 1, false);
        com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane lane = doc.getCommandHandler().insertLane(new InsertLaneCommandData(new DefaultLaneMetaInfo(Integer.valueOf(pos)), headerControl, creationEvent));
        // A null lane means the handler refused or cancelled the insertion.
        if (lane != null)
        {
            return getMacroModel(model).designerLaneToMacroLane(lane);
        }
        return null;
    }

    @Override
    public void deleteLane(IModel model, ILane mLane) throws AMacroException
    {
        checkWritableAndWebModel(model);
        DesignerDocument doc = getDocument(model);
        doc.getCommandHandler().deleteLanes(new DeleteLanesCommandData(new com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane[] { getMacroModel(model).macroLaneToDesignerLane(mLane) }, true));
    }

    /**
     * With a target lane, a single move command places the lane relative to it. Without one, the
     * method calls itself twice with the current first lane of the same orientation, as the
     * existing comment describes.
     */
    @Override
    public void moveLane(IModel model, ILane mToMove, ILane mBeforeLane) throws AMacroException
    {
        checkWritableAndWebModel(model);
        DesignerDocument doc = getDocument(model);
        com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane toMove = getMacroModel(model).macroLaneToDesignerLane(mToMove);
        // The null branch recurses with non-null targets, so it cannot recurse again.
        if (mBeforeLane == null)
        {
            // no target lane: swap with the current first lane so the lane ends up in front
            ILane oldTopLane = findFirstLane(model, toMove);
            moveLane(model, mToMove, oldTopLane);
            moveLane(model, oldTopLane, mToMove);
        }
        else 
        {
            com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane beforeLane = getMacroModel(model).macroLaneToDesignerLane(mBeforeLane);
            doc.getCommandHandler().moveLanes(new MoveLanesCommandData(new com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane[] { toMove }, beforeLane));
        }
    }

    /**
     * Takes the first lane the lane administration lists for the given lane's orientation. It
     * assumes at least one lane exists, which holds because the given lane is one.
     */
    private ILane findFirstLane(IModel model, com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane sameOrientation) throws AMacroException
    {
        com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane[] lanes = getDocument(model).getLaneAdministrationController().getLanes(sameOrientation.getOrientation());
        return getMacroModel(model).designerLaneToMacroLane(lanes[0]);
    }

    @Override
    public int getDefaultSymbol(IObjDef objDef) throws AMacroException
    {
        AAttrDefObject def = getOrLoadArisObject(objDef, false);
        AObjDef aDef = checkType(def, AObjDef.class);
        return aDef.getDefaultSymbolNum();
    }

    /**
     * Loads the object definition from the database, checks write access (code 10), and accepts
     * only symbols allowed for the object type; anything else raises code 8.
     */
    @Override
    public void setDefaultSymbol(IObjDef objDef, int symbol) throws AMacroException
    {  
        AAttrDefObject def = getOrLoadArisObject(objDef, true);
        AObjDef aDef = checkType(def, AObjDef.class);
        checkWritable(def);
        // The allowed list comes from the method for the definition's object type, not from any
        // model.
        if (def.getContext().getMethod().getAllowedSymbolsToObj(def.getTypeNum()).contains(new Integer(symbol)))
        {
            aDef.setDefaultSymbolNum(symbol);
        }
        else throw createException(8, null);
    }

    /**
     * False when the database is not connected, without asking the server.
     */
    @Override
    public boolean hasFunctionRight(IDatabase database, int functionRightNum)
    {
        ADesignerContext aContext = getContext(database);
        return aContext != null && aContext.hasFunctionRight(functionRightNum);
    }

    /**
     * Null when the database context is not connected; callers use this as the not-connected
     * signal.
     */
    private ADesignerContext getContext(IDatabase database)
    {
        INodeId id = AObjectFactory.getNodeId(database);
        if (!id.getDatabaseContext().isConnected())
        {
            return null;
        }
        return getDesigner().getDesignerContext(id.getDatabaseContext());
    }
        
    /**
     * Null-safe: a null language gives a null locale. Otherwise the locale comes from the context
     * that owns the language id.
     */
    public Locale toLocale(ILanguage language)
    {
        if (language == null)
        {
            return null;
        }
        INodeId id = AObjectAccessor.getNodeId(language);
        ADesignerContext context = m_designer.getContextFromINodeId(id);
        return context.getLocale(id);
    }
    
    /**
     * Asks the server which connectable definitions the model is assigned to. A
     * BadOperationException becomes code 13 and a server error code 0. Each result is wrapped from
     * its OID, kind and type without loading.
     */
    @Override
    public IConnectableDef[] getSuperiorConnectables(IModel model) throws AMacroException
    {
        INodeId id = getNodeId(model);
        ADesignerContext context = getDesigner().getContextFromINodeId(id);
        
        VConnectableDefInfo[] infos;
        try
        {
            infos = context.getSuperiorConnectables((VNodeId) context.getVActionObjectId(id));
        }
        catch (BadOperationException e)
        {
            // BadOperationException is reported without its cause, unlike the server-error branch
            // below.
            throw createException(13, null);
        }
        catch (ServerException e)
        {
            throw createException(0, e);
        }
        
        IConnectableDef[] result = new IConnectableDef[infos.length];
        for (int i = 0; i < result.length; i++)
        {
            VConnectableDefInfo info = infos[i];
            result[i] = (IConnectableDef) AMacroObjectFactory.createObject(context.createNodeId(info.m_OID, info.m_kindNum, info.m_typeNum));
        }
        return result;
    }

    /**
     * Combines the server's assignments for the model with superior models the designer knows
     * locally. The set removes a model found in both lists when their handles compare equal.
     */
    @Override
    public IModel[] getSuperiorModels(IModel model) throws AMacroException
    {
        INodeId id = getNodeId(model);
        ADesignerContext context = getDesigner().getContextFromINodeId(id);
        
        // Server models use kind 10005 with the model type from the info, like every model id
        // built in this class.
        VModelAssignmentInfo[] infos = context.getAssignmentInfoForModel((VNodeId) context.getVActionObjectId(id));
        
        Set<IModel> result = new HashSet<>();
        
        for (VModelAssignmentInfo info : infos)
        {
            result.add((IModel) AMacroObjectFactory.createObject(context.createNodeId(info.m_ID, 10005, info.m_iModelTypeNum)));
        }
        
        // Local models are wrapped through createObject, which derives their ids from the loaded
        // objects.
        for (AModel model2 : getDesigner().getLocalSuperiorModels(id))
        {
            result.add((IModel) createObject(model2));
        }
        
        return result.toArray(new IModel[result.size()]);
    }

    /**
     * Null or empty GUIDs return null. The definition is found through the database context, and
     * only object definitions are returned; a connection definition with that GUID gives null.
     */
    @Override
    public IObjDef getObjDefByGUID(IDatabase database, String guid) throws AMacroException
    {
        if (guid == null || guid.length() == 0)
        {
            return null;
        }
        INodeId nodeId = getNodeId(database);
        ADesignerContext context = getDesigner().getContextFromINodeId(nodeId);
        IArisConnectableDef objDef = context.getConnectabledefByGUID(guid);
        if (objDef instanceof IArisObjDef)
        {
            return (IObjDef) createObject((AArisObject) objDef);
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns only connection definitions; other results and unknown GUIDs give null. No
     * empty-string guard is made here.
     */
    @Override
    public IBaseCxnDef getCxnDefByGUID(IDatabase database, String guid) throws AMacroException
    {
        try
        {
            INodeId nodeId = getNodeId(database);
            ADesignerContext context = getDesigner().getContextFromINodeId(nodeId);
            IArisConnectableDef cxnDef = context.getConnectabledefByGUID(guid);
            if (!(cxnDef instanceof IArisBaseCxnDef))
            {
                return null;
            }
            return (IBaseCxnDef) createObject((AArisObject)cxnDef);
        }
        catch (BadOperationException e)
        {
            // A BadOperationException is reported as the server not supporting this lookup yet.
            throw new AMacroException("Server needs upgrade, does not support 'getCxnDefByGUID' yet", 0);
        }
    }

    /**
     * Empty or null GUIDs give null. The info call supplies both id and model type. When the
     * server does not support it, the id-only call is used and the type stays -1. Server errors
     * are treated as not found.
     */
    @Override
    public IModel getModelByGUID(IDatabase database, String guid) throws AMacroException
    {
        if (guid == null || guid.length() == 0)
        {
            return null;
        }
        INodeId nodeId = getNodeId(database);
        ADesignerContext context = getDesigner().getContextFromINodeId(nodeId);
        
        VNodeId id = null;
        int modelTypeNum = -1;
        
        try
        {
            // A null info means the server knows no such model.
            VModelInfo info = context.getModelInfobyGUID(guid);
            if (info == null)
            {
                return null;
            }
            id = info.m_ID;
            modelTypeNum = info.m_iModelTypeNum;
        }
        catch (BadOperationException e)
        {
            try
            {
                // The fallback returns only an id, so the model type in the node id stays -1.
                id = context.getModelIDbyGUID(guid);
            }
            catch (ServerException e2)
            {
                // ignore, treated as not found
            }
        }
        catch (ServerException e)
        {
            // ignore, treated as not found
        }
        
        if (id == null)
        {
            return null;
        }
        return (IModel) createObject(context.createNodeId(id, 10005, modelTypeNum));
    }

   /**
    * Only attributes produced by this class carry HTML; any other IAttribute gives null.
    */
   @Override
   public String getStyledValue(IAttribute attr) throws AMacroException {
      if (attr instanceof AMacroAttribute) {
         return ((AMacroAttribute) attr).getHTML();
      }
      return null;
   }

   /**
    * Requires the right for formatted attributes (code 8 otherwise). The HTML value is parsed into
    * a styled document and stored as an undoable change. The int parameter is passed on as the
    * attribute type number.
    */
   @Override
   public void setAttributeStyled(IModel model, IAttrDefObject aad, int locale, String value, ILanguage language, Set<String> styles) throws AMacroException {
      checkHasRightFormattedAttributes(aad);
      setAttribute(model, aad, locale, getStyledDocument(value, styles), language);
   }

    /**
     * A null context skips the check; only a context that lacks the right raises code 8.
     */
    private void checkHasRightFormattedAttributes(IAttrDefObject aad) throws AMacroException {
        ADesignerContext context = getDesigner().getContextFromINodeId(getNodeId(aad));
        // Checked before any parsing or writing, so no partial change happens without the right.
        if (context != null && !context.hasRightFormattedAttributes()) {
            throw createException(8, null);
        }
    }

   @Override
   public void setAttributeStyledPersistent(IAttrDefObject aad, int locale, String value, ILanguage language, Set<String> styles) throws AMacroException {
      checkHasRightFormattedAttributes(aad);
      setAttributePersistent(aad, locale, getStyledDocument(value, styles), language);
   }

   /**
    * Parses the value into a styled document, keeping only the given styles. Paragraph alignment
    * is kept only when the model options allow it. Both parse failures raise code 0.
    */
   private AStyledDocument getStyledDocument(final String value, Set<String> styles) throws AMacroException {
      try {
         return AStyledDocumentHelper.createStyledDocument(value, styles, //
               AModelOption.getOptions().isParagraphTextAlignmentAllowed());
      } catch (IOException ex) {
         throw createException(0, ex);
      } catch (BadLocationException ex) {
         throw createException(0, ex);
      }
   }


   /**
    * Resolves through the presentation factory on the document and does not redirect union
    * members, unlike getPresentationFromOcc.
    */
   protected Presentation getPresention(IModel model, IOcc occ) throws AMacroException {
      return APresentationFactory.occToPresentation(//
            getDocument(model), getArisObject(occ));
   }

   /**
      * Calculates the directly embedded presentations of the given
      * presentation together with all edges whose source and target are both
      * among them.
      *
      * @param presentation
      *           The presentation for which to find the embedded presentations
      * @return An array of embedded presentations
      */
     private Presentation[] getEmbeddedPresentations(Presentation presentation) {
         // false is passed to the embedded lookup, giving the directly embedded presentations.
         Presentation[] unionsInModel = presentation.getEmbeddedPresentations(false);
         Set<Presentation> presentationSet = new HashSet<Presentation>();
         ACollectionHelper.addAll(presentationSet, unionsInModel);
         DesignerDocument document = presentation.getDesignerDocument();
         // true asks for all presentations including deleted ones, so edges between deleted
         // members are also considered.
         for (Presentation p : document.getPresentationController()
                 .getPresentations(true)) {

             if (p instanceof EdgePresentation) {
                 EdgePresentation edge = (EdgePresentation) p;
                 if ((presentationSet.contains(edge.getSource()) && (presentationSet
                         .contains(edge.getTarget())))) {
                     presentationSet.add(edge);
                 }
             }
         }

         return presentationSet
                 .toArray(new Presentation[presentationSet.size()]);
     }

   /**
    * Collects the occurrence's directly embedded flow objects, plus the edges that run between
    * them or anything nested in them, as occurrence handles. Background lanes are skipped.
    */
   protected IOcc[] getBPMNEmbeddedObjects(IOcc occ) throws AMacroException {
      IModel model = getModel(occ);
      IObjOcc[] con = getBPMNEmbeddedObjOccs(model, occ);
      Presentation[] embedded = new Presentation[con.length];
      AAbstractTabItem tabItem = getTabItemForModel(model);
      for (int i = 0; i < con.length; i++) {
         embedded[i] = getPresentationFromOcc(tabItem, con[i]);
      }
      // The returned array holds the given presentations and the edges; nested presentations only
      // widen the edge test.
      embedded = addInterConnections(embedded,//
            tabItem.getDesignerComponent().getDesignerDocument());

      IOcc[] occs = new IOcc[embedded.length];
      for (int i = 0; i < embedded.length; i++) {
         occs[i] = presentationToOcc(tabItem, embedded[i], true);
      }
      return occs;
   }

   /**
    * Requires a writable web model. Only object occurrences have embedded flow objects; anything
    * else, or an object without any, gives an empty array.
    */
   private IObjOcc[] getBPMNEmbeddedObjOccs(IModel model, IOcc occ)
           throws AMacroException {
       checkWritableAndWebModel(model);
       AHasUnion union = getArisObjectChecked(occ, AHasUnion.class);
       if (union instanceof AObjOcc) {
           AObjOcc con = (AObjOcc) union;
           // The helper chosen for the occurrence decides which embedded objects count as flow
           // objects.
           ABPMNHelper helper = ABPMNHelper.getBPMNHelper(union);
           IDesignerObjOcc[] embedded = helper.getDirectEmbeddedFlowObjects(con);
           if (embedded != null && embedded.length > 0) {
               IObjOcc[] con1 = new IObjOcc[embedded.length];
               for (int i = 0; i < con1.length; i++) {
                   con1[i] = (IObjOcc) getMacroObject((AArisObject) embedded[i]);
               }
               return con1;
           }
       }

       return new IObjOcc[0];
   }

   /**
     * Adds all edges whose source and target both lie among the given
     * presentations or the presentations recursively embedded in them.
     *
     * @param embedded
     *           An array of presentations for which the connecting edges
     *           should be added.
     * @param doc
     *           The document which offers access to all other objects
     * @return An array of the given presentation objects including these edges
     */
    private Presentation[] addInterConnections(Presentation[] embedded, DesignerDocument doc) {

        // edges starts with the given presentations, so the result is those plus the matching
        // edges. resultSet also holds the recursively embedded presentations but is used only for
        // the endpoint test.
        Set<Presentation> edges = new HashSet<Presentation>();
        Set<Presentation> resultSet = new HashSet<Presentation>();

        ACollectionHelper.addAll(edges, embedded);
        ACollectionHelper.addAll(resultSet, embedded);

        for (Presentation presentation : embedded) {
           // true here asks for the nested presentations at every level, so edges inside nested
           // subprocesses also qualify.
           resultSet.addAll(ACollectionHelper.fromArray(
                   presentation.getEmbeddedPresentations(true)));
        }

        for (Presentation p : doc.getPresentationController().getPresentations(
                true)) {
            if (p instanceof EdgePresentation) {
                if (resultSet.contains(((EdgePresentation) p).getSource())
                        && resultSet.contains(((EdgePresentation) p).getTarget())) {
                    edges.add(p);
                }
            }
        }
        // Set-based, so the order of the result is not defined.
        return edges.toArray(new Presentation[edges.size()]);
    }


   /**
    * Requires a writable web model. It returns the occurrences embedded directly in the given one,
    * with edges between them, skipping background lanes. The parent's own occurrence is excluded
    * when it appears among them.
    */
   protected IOcc[] getChildren(IModel model, IOcc occ) throws AMacroException {
      checkWritableAndWebModel(model);
      AAbstractTabItem item = getTabItemForModel(model);
      Presentation parent = getPresentationFromOcc(item, occ);
      // The parent's own occurrence is computed with lanes included so the comparison below can
      // exclude it.
      IDesignerArisPresentation presentationToGetOcc = item.presentationToOcc(parent, false);
      Presentation[] presentations = getEmbeddedPresentations(parent);
      if (presentations != null && presentations.length > 0) {
         ArrayList list = new ArrayList();
         for (Presentation p : presentations) {
            IDesignerArisPresentation o = item.presentationToOcc(p, true);
            if (o instanceof AHasUnion) {
               AHasUnion union = (AHasUnion) o;
               // Guards against the parent showing up in its own embedded set.
               if (!o.equals(presentationToGetOcc)) {
                  list.add((IOcc) getMacroObject(union));
               }
            }
         }
         return (IOcc[]) list.toArray(new IOcc[list.size()]);
      }
      return new IOcc[0];
   }


   /**
    * The helper does the paste, including BPMN collapse handling, with this instance, the source
    * and target models, the occurrences, the location and the paste mode.
    */
   protected IOcc[] pasteOccs(IModel model, IOcc[] occs, Point location, APasteMode pasteMode, AModel sourceModel) throws AMacroException {
      ABPMNCollapsepasteHelper collapseHelper = new ABPMNCollapsepasteHelper(this, sourceModel, //
            getArisObjectChecked(model, AModel.class), occs, location, pasteMode);
      return collapseHelper.pasteOccs();
   }


   /**
    * Returns the symbol's scaled default size for resizable occurrences, otherwise the current
    * size, mirroring setDefaultProperties.
    */
   protected Dimension getDefaultSize(IModel model, IObjOcc occ) throws AMacroException {
      AObjOcc objOcc = getArisObjectChecked(occ, AObjOcc.class);
      int symbol = objOcc.getSymbolNum();
      Dimension result = objOcc.getSize();
      if (objOcc.allowResize(ResizeOperationCause.NONE)) {
         Dimension size = objOcc.getSizeOfSymbolForPropertyDialogInPercent(symbol);
         result = AObjOccHelper.getScaledDefaultSize(objOcc, symbol, size.width, size.height);
      }
      return result;
   }

   /**
    * Asks the method whether the connection type is allowed between the two symbols in this
    * model's type; it returns the method's answer.
    */
   protected boolean isConnectionAllowed(IModel model, int fSymbol, int tSymbol, int cxnType) throws AMacroException {
      AModel amodel = (AModel) getArisObject(model);
      if (!amodel.getContext().getMethod().isAllowedCxn(model.getType(), cxnType, fSymbol, tSymbol)) {
         return false;
      } else {
         return true;
      }
   }

   /**
    * Only rectangle graphic occurrences have roundness; others raise code 3.
    */
   @Override
   public int getRoundnessX(IModel model, IOcc occ) throws AMacroException {
      checkOpen(model);
      AGfxRectOcc rectOcc = getArisObjectChecked(occ, AGfxRectOcc.class);
      return rectOcc.getRoundnessXForMacroOnly();
   }

   @Override
   public int getRoundnessY(IModel model, IOcc occ) throws AMacroException {
      checkOpen(model);
      AGfxRectOcc rectOcc = getArisObjectChecked(occ, AGfxRectOcc.class);
      return rectOcc.getRoundnessYForMacroOnly();
   }


   /**
    * Loads the definition with loadFromDB true, which for saved definitions goes through the
    * factory's loader.
    */
   protected void protectFromGC(IAttrDefObject obj) {
      getOrLoadArisObject(obj, true);
   }

   /**
    * Undoable change of both roundness values; the old values are read first so undo restores
    * them.
    */
   @Override
   public void setRoundness(IModel model, IOcc occ1, final int x, final int y) throws AMacroException {
      checkOpen(model);
      checkWritableAndWebModel(model);
      // Read through the public getters before the command is built, so undo has the values from
      // before this call.
      final int oldRoundnessX = getRoundnessX(model, occ1);
      final int oldRoundnessY = getRoundnessY(model, occ1);
      final AGfxRectOcc occ = getArisObjectChecked(occ1, AGfxRectOcc.class);
      execute(model, new SingleCommand() {
         @Override
         public boolean execute() throws Exception {
            occ.setRoundnessForMacroOnly(x, y);
            return true;
         }
         @Override
         public void undo() throws Exception {
            occ.setRoundnessForMacroOnly(oldRoundnessX, oldRoundnessY);
         }
      });
   }




   /**
    * Same as the handle variant, for callers that only have a node id.
    */
   protected void protectFromGC(INodeId id) {
      getOrLoadArisObject(id, true);
   }


   /**
    * Returns the first vertical lane, in sorted order, whose range contains the occurrence's left
    * edge, or null when none does. The start border is inclusive and the end exclusive: for a lane
    * from 0 to 200, x = 200 falls into the next lane.
    */
   @Override
   public ILane getVerticalLane(IModel model, IOcc occ) throws AMacroException {
      AOcc occ1 = getArisObjectChecked(occ, AOcc.class);
      AModel amodel = getArisObjectChecked(model, AModel.class);
      Collection lanes = amodel.getSortedVerticalLanes();
      ALane[] vlanes = (ALane[]) lanes.toArray(new ALane[lanes.size()]);
      for (ALane lane : vlanes) {
         // Only the left x of the bounding box counts, so an occurrence spanning two lanes is
         // assigned by its left edge.
         if (lane.getStartBorder() <= occ1.getBoundingBox().x && lane.getEndBorder() > occ1.getBoundingBox().x) {
            return (ILane) getMacroObject(lane);
         }
      }
      return null;
   }


   /**
    * Same rule as getVerticalLane with the top y: start inclusive, end exclusive, first match in
    * sorted order.
    */
   @Override
   public ILane getHorizontalLane(IModel model, IOcc occ) throws AMacroException {
      AOcc occ1 = getArisObjectChecked(occ, AOcc.class);
      AModel amodel = getArisObjectChecked(model, AModel.class);
      for (ALane lane : amodel.getSortedHorizontalLanes()) {
         if (lane.getStartBorder() <= occ1.getBoundingBox().y && lane.getEndBorder() > occ1.getBoundingBox().y) {
            return (ILane) getMacroObject(lane);
         }
      }
      return null;
   }


   /*
    * methods for AttributeBased Lanes
    */
   @Override
   public ILaneAttributeModellingProperties getLaneAttributeModellingProperties(IModel model, ILane lane) throws AMacroException {

      // Returns the settings only for lanes set up for attribute-based modelling; ordinary lanes
      // give null.
      ALane arisLane = getArisObjectChecked(lane, ALane.class);
      if (arisLane.getAttributeBasedModelingAccess().isAttributeBasedModellingLane()) {
         return createAttributeBasedModelingLane(arisLane);
      }
      return null;
   }


   /**
    * Only the concrete date labelling style is accepted; any other style throws. Attribute type
    * numbers of 0 or below mean none. Intervals must be 0 or one of the known calendar values. The
    * space per attribute value must be above 0. A time-based lane command is then built and run
    * immediately.
    */
   @Override
   public void setLaneAttributeModellingProperties(IModel model, ILane lane, ILaneAttributeModellingProperties props) throws AMacroException {
      ALane arisLane = getArisObjectChecked(lane, ALane.class);

      // Any other label style falls to the else branch below and throws.
      if (props.getLabelStyle() == IAttributeBasedModelingConstants.CONCRETE_DATE_STYLE) {
         ALabelingStyle scalingStyle = new AConcreteDateLabelingStyle();

         Integer positionATN = null;
         Integer dimensionATN = null;

         // Values of 0 or below leave the attribute type null, so that axis is not bound to an
         // attribute.
         int xPos = props.getPositionATN();
         if (xPos > 0) {
            positionATN = xPos;
         }
         int yPos = props.getDimensionATN();
         if (yPos > 0) {
            dimensionATN = yPos;
         }

         /*
          * the time based scaling is only applied, if
          * modelingSpacePerAttributeValue > 0
          */
         Float majorInterval = new Float(0);
         Float modelingSpacePerAttributeValue = new Float(0);
         Float minorInterval = new Float(0);

         switch (scalingStyle.getAttrValue()) {

            case DateConcrete: {

               // Start and end values are taken as millisecond time positions.
               AAbsoluteTimeBeamPosition startTimeBasedPosition = new AAbsoluteTimeBeamPosition((long) props.getStartValue());
               AAbsoluteTimeBeamPosition endTimeBasedPosition = new AAbsoluteTimeBeamPosition((long) props.getEndValue());

               int concreteMinorInterval = (int) props.getMinorInterval();
               int concreteMajorInterval = (int) props.getMajorInterval();

               // 0 leaves the interval at its default of 0; unknown values throw in
               // getValidConcreteTimeInterval.
               int calendarIntervalValue = getValidConcreteTimeInterval(concreteMinorInterval);
               if (calendarIntervalValue > 0) {
                  minorInterval = new Float(calendarIntervalValue);
               }

               calendarIntervalValue = getValidConcreteTimeInterval(concreteMajorInterval);
               if (calendarIntervalValue > 0) {
                  majorInterval = new Float(calendarIntervalValue);
               }

               // A zero or negative space would disable the time scaling, so it is rejected with
               // an exception.
               if (props.getModelingSpacePerAttributeValue() > 0) {
                  modelingSpacePerAttributeValue = props.getModelingSpacePerAttributeValue();
               } else {
                  throw new AMacroException("scaling value has to be >0 ", 0);
               }

               // Converts the macro's attribute-dependent symbol settings into the structure the
               // lane command expects.
               HashMap attributeControlledSymbols = AAttributeBasedModelingHelper.toInternalSymbolStructure(props.getAttributeDependentSymbols());

               ASetTimebasedPropertiesAtLaneCommand cmd = new ASetTimebasedPropertiesAtLaneCommand(arisLane, scalingStyle, positionATN, dimensionATN, startTimeBasedPosition, endTimeBasedPosition,
                     majorInterval, minorInterval, modelingSpacePerAttributeValue, attributeControlledSymbols, getTabItemForModel(model));
               // The command is run directly rather than through the model's undo controller.
               cmd.performOperation(true);
            }
            break;
            default:
               throw new AMacroException("unknown labling style - right now only CONCRETE_DATE_STYLE is supported", 0);
         }
      } else {
         throw new AMacroException("unknown labling style - right now only CONCRETE_DATE_STYLE is supported", 0);
      }
   }

   /**
    * 0 passes as 0, meaning not set. Only the four listed calendar values pass unchanged; anything
    * else throws.
    */
   private int getValidConcreteTimeInterval(int value) throws AMacroException {

      switch (value) {
         case 0:
            return 0;

         // known calendar intervals
         case 5649:
         case 5651:
         case 5652:
         case 5653:
            return value;

         default:
            throw new AMacroException("The given labeling interval is unknown (day, weeks, month and years are currently known)!", 0);

      }
   }

   /**
    * Reads the lane's attribute-based settings into a new macro properties object. Null attribute
    * type numbers become 0. Only the concrete date style is supported; anything else raises
    * IllegalArgumentException.
    */
   private ILaneAttributeModellingProperties createAttributeBasedModelingLane(ALane arisLane) {

      AMacroAttrModelingLaneAccessAttributeModellingProps cattrModelingLaneAccess = new AMacroAttrModelingLaneAccessAttributeModellingProps();
      IAttributeBasedModellingAccess attrAccess = arisLane.getAttributeBasedModelingAccess();

      Integer xPos = attrAccess.getPositionATN();
      Integer yPos = attrAccess.getDimensionATN();

      // 0 is the value the setter treats as no attribute, so the two stay consistent.
      cattrModelingLaneAccess.setPositionATN(xPos != null ? xPos : 0);
      cattrModelingLaneAccess.setDimensionATN(yPos != null ? yPos : 0);

      ALabelingStyleEnum labelType = attrAccess.getLabelStyle().getAttrValue();
      cattrModelingLaneAccess.setLabelingStyle(labelType.getAttributeValue());

      switch (labelType) {
         case DateConcrete:
            AAbsoluteTimeBeamPosition startTimeBasedPosition = (AAbsoluteTimeBeamPosition) attrAccess.getStartValue();
            AAbsoluteTimeBeamPosition endTimeBasedPosition = (AAbsoluteTimeBeamPosition) attrAccess.getEndValue();

            cattrModelingLaneAccess.setStartValue(startTimeBasedPosition.getMilliseconds());
            cattrModelingLaneAccess.setEndValue(endTimeBasedPosition.getMilliseconds());

            Float minorInterval = attrAccess.getMinorInterval();
            Float majorInterval = attrAccess.getMajorInterval();

            // The intervals are truncated to int first, so 2.7 comes back as 2.0; null becomes 0.
            cattrModelingLaneAccess.setMinorInterval(minorInterval != null ? minorInterval.intValue() : 0.0F);
            cattrModelingLaneAccess.setMajorInterval(majorInterval != null ? majorInterval.intValue() : 0.0F);

            cattrModelingLaneAccess.setAttributeDependentSymbols(AAttributeBasedModelingHelper.toMacroSymbolStructure(AAttributeBasedModelingHelper
                  .calculateVisibleInformationForAttributeControlledSymbols(arisLane.getAttributeBasedModelingAccess())));

            cattrModelingLaneAccess.setModelingSpacePerAttributeValue(attrAccess.getModelingSpacePerAttributeValue());
            break;

         default:
            throw new IllegalArgumentException("unknown labeling type!");
      }

      return cattrModelingLaneAccess;


   }


   /**
    * Checks only writability, not the web tab. The space is inserted or removed at (x, y) by dx
    * and dy, depending on doInsert.
    */
   @Override
   public void insertSpace(IModel model, int x, int y, int dx, int dy, boolean doInsert) throws AMacroException {
      checkWritable(model);
      DesignerDocument doc = getDocument(model);
      DefaultSpaceInteraction.insertSpace(doc, new Point(x, y), dx, dy, doInsert);
   }



   /**
    * Closes invisible models this instance opened, without saving them, then empties the factory.
    * Unlike destroy, the GC root stays registered and the instance stays usable.
    */
   @Override
   public void clearCache() throws AMacroException {
      closeInvisibleOpenModels(false);
      clearFactory(false);
   }



   /**
    * The pool keeps these objects alive for as long as this instance is registered.
    */
   @Override
   public IGarbageCollectableObject[] getGCRootObjects() {
      return m_factory.getGCRootObjects();
   }


   /**
    * Returns the previous blocked state. Changes only when the new value differs, and repaints the
    * frame when drawing is unblocked so skipped drawing catches up.
    */
   @Override
   public boolean setDrawBlocked(IModel model, boolean draw) throws AMacroException {
      IDesignerTabItem item = getTabItemForModel(model);
      boolean oldvalue = getDrawingBlocked(item);
      // Equal values change nothing and cause no repaint.
      if (oldvalue != draw) {
         setDrawingBlocked(item, draw);
         if (!draw) {
            item.getDesignerComponent().getDesignerFrame().repaint();
         }
      }
      return oldvalue;
   }

   private static boolean getDrawingBlocked(IDesignerTabItem item) {
      return item.getDesignerComponent().getDesignerFrame().getDrawingHandler().isDrawingBlocked();
   }

   /**
    * Synchronized on the class, so concurrent calls from different instances are serialised too.
    */
   private static synchronized void setDrawingBlocked(IDesignerTabItem item, boolean draw) {
      item.getDesignerComponent().getDesignerFrame().getDrawingHandler().setDrawingBlocked(draw);
   }

   /**
    * Returns the object occurrence containing the given occurrence, or null when it has no parent.
    */
   @Override
   public IObjOcc getParent(IModel model, IObjOcc occ) throws AMacroException {
       checkOpen(model);
       AHasUnion occ2 = getArisObjectChecked(occ, AHasUnion.class);
       IDesignerObjOcc objPres = AUnionDrawer.getParent(occ2);
     return (IObjOcc) ((objPres == null) ? null : getMacroObject((AArisObject) objPres));
   }

    /**
     * Sets or clears an occurrence's parent as one undo step, inside presentation-sync markers. A
     * null parent removes the current parent. With a connection definition, a connecting
     * occurrence is created or reused before nesting. The finally blocks close the sync marker and
     * the undo group even when a step throws.
     */
    @Override
    public void setParent(IModel model, IObjOcc child, IObjOcc parent, ICxnDef cxnDef) throws AMacroException
    {
        checkOpen(model);
        checkWritableAndWebModel(model);

        // Paired with endUndoCommand in the finally block below, so the group is closed on every
        // path after this point.
        beginUndoCommand(model);
        try
        {
            synchronizePresentations(model, true);

            AObjOcc aobjChild = getArisObjectChecked(child, AObjOcc.class);
            // A null parent detaches the child, and its connections stop embedding.
            if (parent == null)
            {
                // delete the parent
                deleteParent(model, aobjChild);
            }
            else
            {
                if (cxnDef != null)
                {
                    // if neccesarry, create the connection
                    createCxnForNesting(child, parent, cxnDef);
                }

                // set the parent
                setParent(parent, aobjChild);
            }
        }
        finally
        {
            // The nested finally closes the undo group even if the final synchronisation throws.
            try
            {
                synchronizePresentations(model, false);
            }
            finally
            {
                endUndoCommand(model);
            }
        }
    }

    /**
     * Ensures a connection occurrence of the given definition exists between parent and child, as
     * an undoable command. Undo deletes it when it was newly created, or switches off its
     * embedding flag when it already existed.
     */
    private void createCxnForNesting(final IObjOcc child, final IObjOcc parent, final ICxnDef cxnDef) throws AMacroException
    {
        final IModel model = getModel(child);
        IObjOcc containee = child;
        IObjOcc container = parent;

        final IAttrDefObject parentDef = getDefinition(parent);
        
        // When the parent's definition is the connection's source, the roles swap so the
        // occurrence follows the definition's direction. Otherwise the child is the source and the
        // parent the target.
        final boolean sourceIsContainer = parentDef.equals(getSource(cxnDef));
        if (sourceIsContainer)
        {
            containee = parent;
            container = child;
        }

        // Searched before the command runs, so undo knows whether the connection existed
        // beforehand.
        final IBaseCxnOcc cxnOccFound  = findCxnOcc(containee, container, cxnDef);
        final IObjOcc source = containee;
        final IObjOcc target = container;

        // The command goes to the parent's model while the connection is created in the child's
        // model; they are the same whenever both occurrences sit in one model.
        execute(getModel(parent), new SingleCommand()
        {
            private ICxnOcc m_cxnCreated = null;

            @Override
            public boolean execute() throws Exception
            {
                // The result is kept in the command so undo can delete exactly this occurrence.
                m_cxnCreated = getMacroModel(model).createCxnOcc(source, target, cxnDef, null, true, true, Boolean.valueOf(sourceIsContainer), true);
                return true;
            }

            @Override
            public void undo() throws Exception
            {
                // No earlier connection means this command created one, so undo removes it.
                if (cxnOccFound == null)
                {
                    // the connection did not exist so destroy it
                    deleteOcc(model, m_cxnCreated);
                }
                else
                {
                    // connection did already exist, we just made it visible, so hide it.
                    getArisObjectChecked(cxnOccFound, ACxnOccBase.class).setIsEmbedding(false);
                }
            }
        });
    }

    /**
     * Returns the first outgoing connection occurrence of the containee whose definition equals
     * cxnDef, or null.
     */
    private IBaseCxnOcc findCxnOcc(IObjOcc containee, IObjOcc container, ICxnDef cxnDef) throws AMacroException
    {
        for (IBaseCxnOcc occ : getOutgoingCxns(getModel(containee), containee))
        {
            if (getDefinition(occ).equals(cxnDef))
            {
                return occ;
            }
        }

        return null;
    }

    /**
     * Rejects a parent that lies inside the child's own subtree, which would form a cycle.
     * Otherwise it sets the parent as an undoable command whose undo restores the previous parent,
     * possibly null.
     */
    private void setParent(IObjOcc parent, final AObjOcc child) throws AMacroException
    {
        final AObjOcc oldParent = (AObjOcc) AUnionDrawer.getParent(child);
        final AObjOcc parentAObj = getArisObjectChecked(parent, AObjOcc.class);

        // For example, if A contains B and B contains C, making C the parent of A is refused,
        // because walking up from C reaches A.
        if (isAncestor(child, parentAObj))
        {
            throw new AMacroException("setParent: the child must not be an ancestor of its new parent", 0);
        }

        execute(getModel(parent), new SingleCommand()
        {
            @Override
            public boolean execute() throws Exception
            {
                child.setParent(parentAObj);
                return true;
            }

            @Override
            public void undo() throws Exception
            {
                child.setParent(oldParent);
            }
        });
    }

    /**
     * Walks up from the candidate through its parents and returns true when the object is the
     * candidate itself or any of its ancestors; it ends at a null parent.
     */
    private boolean isAncestor(IDesignerHasUnion object, IDesignerHasUnion parentCandidate)
    {
        while (parentCandidate != null)
        {
            if (object.equals(parentCandidate))
            {
                return true;
            }
            else
            {
                parentCandidate = AUnionDrawer.getParent(parentCandidate);
            }
        }

        return false;
    }


    /**
     * Undoable detach. It clears the child's parent and switches off the embedding flag on each of
     * its connections that had it, remembering them so undo can restore both.
     */
    private void deleteParent(IModel model, final AObjOcc child) throws AMacroException
    {
        final AObjOcc oldParent = (AObjOcc) AUnionDrawer.getParent(child);
        execute(model, new SingleCommand()
        {
            private List<ACxnOccBase> m_invisibleCxns = new ArrayList<ACxnOccBase>();

            @Override
            public boolean execute() throws Exception
            {
                // Cleared on every execute so a redo after undo does not collect the same
                // connections twice.
                m_invisibleCxns.clear();
                child.setParent(null);

                // Only connections still flagged as embedding are changed and recorded; others are
                // left as they are.
                for (IArisBaseCxnOcc cxnOcc : child.getAllIArisCxns())
                {
                    if (cxnOcc instanceof ACxnOccBase)
                    {
                        ACxnOccBase cxnOccBase = (ACxnOccBase) cxnOcc;
                        if (cxnOccBase.getIsEmbedding())
                        {
                            cxnOccBase.setIsEmbedding(false);
                            m_invisibleCxns.add(cxnOccBase);
                        }
                    }
                }
                return true;
            }

            @Override
            public void undo() throws Exception
            {
                child.setParent(oldParent);
                for (ACxnOccBase cxnOcc : m_invisibleCxns)
                {
                    cxnOcc.setIsEmbedding(true);
                }
            }
        });
    }


    /**
     * Returns the direct children of an object occurrence, in the order of the occurrence's own
     * children collection.
     */
    @Override
    public IOcc[] getChildren(IModel model, IObjOcc parent) throws AMacroException
    {
        checkOpen(model);
        AObjOcc parentAObj = getArisObjectChecked(parent, AObjOcc.class);
        Collection<IDesignerHasUnion> children = parentAObj.getChildren();
        IOcc[] occs = new IOcc[children.size()];
        int i = 0;
        for (IDesignerHasUnion occ : children)
        {
            occs[i++] = (IOcc) getMacroObject((AArisObject) occ);
        }

        return occs;
    }

    /**
     * Batch-loads attributes for many definitions. Unknown definitions are dropped and duplicates
     * merged, and nothing happens when none remain. Languages are resolved in the context of the
     * first object; a null array means all database languages.
     */
    @Override
    public void loadAttributes(IAttrDefObject[] defObjects, ILanguage[] languages)
    {
        // first collect the ARIS objects belonging to the given definitions
        Set<AAttrDefObject> defs = new HashSet<AAttrDefObject>();

        // Objects are taken without a fresh database read; the static batch call does the loading.
        for (IAttrDefObject defObject : defObjects)
        {
            AAttrDefObject aobj = getOrLoadArisObject(defObject, false);
            if (aobj != null)
            {
                defs.add(aobj);
            }
        }

        AAttrDefObject[] objects = defs.toArray(new AAttrDefObject[defs.size()]);
        if (objects.length == 0)
        {
            return;
        }
        // Assumes all objects share the first one's database, because its context resolves the
        // languages.
        AAttrDefObject.loadAttributes(objects, determineLanguages(languages, objects[0]));
    }

    /**
     * Uses the pane's X-axis conversion for both directions, so the result assumes equal X and Y
     * scaling.
     */
    @Override
    public double convertLogicalUnitsToPixels(IModel model, double units) throws AMacroException
    {
        return getDesignerPane(model).convertLogUnitsToPixelX(units);
    }

    @Override
    public double convertPixelsToLogicalUnits(IModel model, double pixels) throws AMacroException
    {
        return getDesignerPane(model).convertPixelsToLogUnitsX(pixels);
    }

    @Override
    public int getAttrOccHandling(IModel model) throws AMacroException
    {
        checkOpen(model);
        return getTabItemForModel(model).getModel().getPlacedAttrHandling();
    }

    /**
     * Undoable change of the model's placed-attribute handling; the old value is captured before
     * the command runs.
     */
    @Override
    public void setAttrOccHandling(IModel model, final int attrOccHandling) throws AMacroException
    {
        checkWritableAndWebModel(model);

        // The model and the old value are captured outside the command, so execute and undo act on
        // this model object.
        final AModel aModel = getTabItemForModel(model).getModel();
        final int originalAttrOccHandling = getAttrOccHandling(model);

        execute(model, new SingleCommand()
        {
            @Override
            public boolean execute() throws Exception
            {
                aModel.setPlacedAttrHandling(attrOccHandling);
                return true;
            }

            @Override
            public void undo() throws Exception
            {
                aModel.setPlacedAttrHandling(originalAttrOccHandling);
            }
        });
    }

    @Override
    public boolean getHideAssignmentSymbol(IModel model) throws AMacroException
    {
        checkOpen(model);
        return getTabItemForModel(model).getModel().getHideAssignmentSymbol();
    }

    @Override
    public void setHideAssignmentSymbol(IModel model, final boolean hide) throws AMacroException
    {
        checkWritableAndWebModel(model);

        final AModel aModel = getTabItemForModel(model).getModel();
        final boolean oldHide = getHideAssignmentSymbol(model);

        execute(model, new SingleCommand()
        {
            @Override
            public boolean execute() throws Exception
            {
                aModel.setHideAssignmentSymbol(hide);
                return true;
            }

            @Override
            public void undo() throws Exception
            {
                aModel.setHideAssignmentSymbol(oldHide);
            }
        });
    }

    /**
     * Collects the definitions' node ids and asks the macro model to lock them all in one call.
     */
    @Override
    public void lockObjDefs(IModel model, IObjDef[] defs) throws AMacroException
    {
        INodeId[] nodeIds = new INodeId[defs.length];
        for (int i = 0; i < defs.length; i++)
        {
            nodeIds[i] = getNodeId(defs[i]);
        }
        
        getMacroModel(model).lockDefs(nodeIds);
    }

    /**
     * Hit-tests the point as a selection click would. It returns null for an empty spot or a
     * presentation that maps to no occurrence. Background lanes are skipped.
     */
    @Override
    public IOcc getOccAt(IModel model, Point point) throws AMacroException
    {
        Presentation presentation = getDocument(model).getHitTestController().getPresentationAt(point, true, HitTestCause.SELECT_PRESENTATIONS);
        if (presentation == null)
        {
            return null;
        }
        else
        {
            IOcc occ = presentationToOcc(getTabItemForModel(model), presentation, true);
            return occ;
        }
    }

    /**
     * Computes start plus duration, plus any delay for non-working times when the object's lane is
     * weekend-aware. The start comes from a timestamp or date attribute and the duration from a
     * period or a number-with-unit attribute. Null is returned when either attribute is absent;
     * other attribute kinds count as 0.
     */
    @Override
    public Date getEndDate(IObjDef def, int startDateAttrTypeNum, int durationAttrTypeNum, ILanguage language) throws AMacroException, AMethodException
    {
        AAttrDef endDate = getAttrDef(def, startDateAttrTypeNum, language, false);
        AAttrDef duration = getAttrDef(def, durationAttrTypeNum, language, false);

        if (endDate == null || duration == null)
        {
            return null;
        }

        long startMillis = 0;
        long durationMillis = 0;

        // Despite its name, this variable holds the start attribute read from
        // startDateAttrTypeNum.
        if (endDate instanceof AAttrTimeStampDef)
        {
            Date date = ((AAttrTimeStampDef) endDate).getDate();
            startMillis = date.getTime();
        }

        if (endDate instanceof AAttrDateDef)
        {
            Date value = ((AAttrDateDef) endDate).getValue();
            startMillis = value.getTime();
        }

        // A period's value is read as a Date, and its milliseconds are used as the duration.
        if (duration instanceof AAttrPeriodDef)
        {
            AAttrPeriodDef attrPeriodDef = (AAttrPeriodDef) duration;
            Date durationValue = attrPeriodDef.getDesigerValue();
            durationMillis = durationValue.getTime();
        }

        // The number is multiplied by the factor of its unit's value type entry and treated as
        // seconds. For example, 2.0 with a factor of 3600 gives 7200 seconds, or 7,200,000 ms.
        if (duration instanceof AAttrDoubleAndLongDef)
        {
            AAttrDoubleAndLongDef doubleAndLongDef = (AAttrDoubleAndLongDef) duration;
            AAttrDefObject attrIDef = getOrLoadArisObject(def, true);
            // The entry is looked up by attribute type and by the unit stored in the long part.
            AttrValueTypeTbl entry = attrIDef.getContext().getMethod().getAttrValueTypeTblEntry(durationAttrTypeNum, doubleAndLongDef.getLong());
            double value = doubleAndLongDef.getDouble() * entry.BasQuot;       
            durationMillis = (long)(value * 1000);
        }

        // Decides whether non-working time is added; see isObjectInLaneWeekendAware.
        boolean laneWeekendAware = isObjectInLaneWeekendAware(def, language);

        // Only weekend-aware lanes get the extra delay; otherwise 0 is added.
        long skipWeekendMillis = laneWeekendAware ? ConverterHelper.getDelayDueToNonWorkingTimes(startMillis, durationMillis) : 0;
        return new Date(startMillis + durationMillis + skipWeekendMillis);
    }
    
    /**
     * Returns the start value unchanged unless the object's lane is weekend-aware, in which case
     * it is moved to the next working date. A missing attribute gives null.
     */
    @Override
    public Date getNextWorkingDate(IObjDef def, int startDateAttrTypeNum, ILanguage language) throws AMethodException, AMacroException
    {
        AAttrDef endDate = getAttrDef(def, startDateAttrTypeNum, language, false);
        if (endDate == null)
        {
            return null;
        }

        long startMillis = 0;
        if (endDate instanceof AAttrTimeStampDef)
        {
            Date date = ((AAttrTimeStampDef) endDate).getDate();
            startMillis = date.getTime();
        }

        if (endDate instanceof AAttrDateDef)
        {
            Date value = ((AAttrDateDef) endDate).getValue();
            startMillis = value.getTime();
        }

        boolean laneWeekendAware = isObjectInLaneWeekendAware(def, language);

        if (!laneWeekendAware)
        {
            return new Date(startMillis);
        }
        else
        {
            return new Date(ConverterHelper.getNextWorkingDate(startMillis));
        }
    }
    
    /**
     * Returns the span from the object's start attribute to endDate as a Date whose milliseconds
     * are the span. For example, start 1000 and end 5000 give Date(4000). Weekend-aware lanes
     * count only working time. A missing start attribute gives null.
     */
    @Override
    public Date getDuration(IObjDef def, int endDateAttrTypeNum, Date endDate, ILanguage language) throws AMethodException, AMacroException
    {
        AAttrDef beginDate = getAttrDef(def, endDateAttrTypeNum, language, false);
        if (beginDate == null)
        {
            return null;
        }

        long startMillis = 0;
        if (beginDate instanceof AAttrTimeStampDef)
        {
            Date date = ((AAttrTimeStampDef) beginDate).getDate();
            startMillis = date.getTime();
        }

        if (beginDate instanceof AAttrDateDef)
        {
            Date value = ((AAttrDateDef) beginDate).getValue();
            startMillis = value.getTime();
        }

        boolean laneWeekendAware = isObjectInLaneWeekendAware(def, language);

        if (!laneWeekendAware)
        {
            return new Date(endDate.getTime() - startMillis);
        }
        else
        {
            // Only working time within the span is counted, through the converter helper.
            return new Date(ConverterHelper.getEffectiveWorkingTimes(startMillis, endDate.getTime() - startMillis));
        }
    }

    /**
     * Checks only writability. It replaces the occurrence's definition and returns the new
     * occurrence. A null result is turned into the one-to-n constraint exception, and every
     * exception, that one included, is reported as code 0.
     */
    @Override
    public IObjOcc replaceObjOcc(IModel model, IObjOcc objOcc, IObjDef objDef) throws AMacroException
    {
        checkWritable(model);

        AObjOcc aobjOcc = getArisObjectChecked(objOcc, AObjOcc.class);
        AObjDef aobjDef = getArisObjectChecked(objDef, AObjDef.class);

        AObjOcc newOcc = null;
        try
        {
            newOcc = AObjOcc.replaceDefAndReturnNewOcc(aobjDef, getPresentationFromOcc(getTabItemForModel(model), objOcc), aobjOcc);
            // The replacement helper returns null when the constraint described in the comment
            // below is violated.
            if (newOcc == null)
            {
                // more than 1 to n connection to a object -> not accepted
                throw new AUniqueOneToNCxnConstraintViolatedException();
            }
        }
        catch (Exception e)
        {
            throw createException(0, e);
        }

        return (IObjOcc) getMacroObject(newOcc);
    }

    /**
     * True only when attribute type 3714 is set and holds 5, the stored form of true in
     * getArisAttrValue's boolean encoding. A missing attribute means false.
     */
    private boolean isObjectInLaneWeekendAware(IObjDef def, ILanguage language) throws AMacroException
    {
        AAttrDef isInLane = getAttrDef(def, 3714, language, false);
        if (isInLane != null)
        {
            // The cast assumes the attribute is stored as a long definition.
            return ((AAttrLongDef) isInLane).getDesignerValue() == 5;
        }
        else
        {
            return false;
        }
    }

    /**
     * Callback for custom comparisons; startModelComparision adapts a script object's
     * compareModels function to it.
     */
    public interface IModelComparator
    {
        public IModelDifference[] compareModels(IModel leftModel, IModel rightModel);
    }

    /**
     * A null comparator starts a comparison without precomputed differences. Otherwise the script
     * object's compareModels property must be a function; it is wrapped as an IModelComparator and
     * called with the two models. Any other property value raises code 3.
     */
    @Override
    public void startModelComparision(IModel modelLeft, IModel modelRight, Scriptable modelComparator) throws AMacroException
    {
        if (modelComparator == null)
        {
            compareModels(modelLeft, modelRight, null);
        }
        else
        {
            // Property lookup on the script object; a missing property gives a non-function value
            // and ends in code 3.
            Object comparatorFun = modelComparator.get("compareModels", modelComparator);
            if (comparatorFun instanceof Function)
            {
                final Function finalComparatorFun = (Function) comparatorFun;
                final Scriptable finalModelComparator = modelComparator;
                IModelComparator functionBasedModelComparator = new IModelComparator()
                {
                    @Override
                    public IModelDifference[] compareModels(IModel leftModel, IModel rightModel)
                    {                       
                        Object[] functionArgs = { leftModel, rightModel };
                        // Runs in the current script context with the comparator object as scope
                        // and this; the result is converted to an IModelDifference array.
                        Object result = finalComparatorFun.call(Context.getCurrentContext(), finalModelComparator, finalModelComparator, functionArgs);
                        return (IModelDifference[])Context.jsToJava(result, IModelDifference[].class);
                    }
                };                
                compareModels(modelLeft, modelRight, functionBasedModelComparator);
            }
            else
            {
                throw createException(3, new Exception("compareModels is undefined or not a function."));
            }
        }
    }

    /**
     * Requires an open model and reads the read-only flag from the loaded model object.
     */
    @Override
    public boolean getReadonlyFlag(IModel model) throws AMacroException
    {
        checkOpen(model);
        return getModel(model).getReadonlyFlag();
    }

    @Override
    public void setReadonlyFlag(IModel model, boolean readonly) throws AMacroException
    {
        checkOpen(model);
        getModel(model).setReadonlyFlag(readonly);
    }

    /**
     * Runs the comparator first when one is given, then opens the comparison component on both
     * models with those differences, which may be null.
     */
    public void compareModels(IModel modelLeft, IModel modelRight, IModelComparator modelComparator) throws AMacroException
    {
        IModelDifference[] differences = null;
        if (modelComparator != null)
        {
            differences = modelComparator.compareModels(modelLeft, modelRight);
        }
        INodeId[] nodeIds = { getNodeId(modelLeft), getNodeId(modelRight) };
        // The client component registered under id 141 is fetched from the container and cast to
        // the comparison component.
        AModelComparisonComponent modelComparison = (AModelComparisonComponent) m_designer.getContainer().getComponentController().getClientComponent(141);
        modelComparison.startModelComparisonOnlyShowDifferences(nodeIds, differences);
    }


    @Override
    public IModelDifference createModelDifference(IBaseObject itemLeft, IBaseObject itemRight, String elementDescriptionLeft, String elementDescriptionRight, String subElementDescription, String differenceDescription, String valueDescriptionLeft, String valueDecriptionRight)
    {
        return new AModelDifference(itemLeft, itemRight, elementDescriptionLeft, elementDescriptionRight, subElementDescription, differenceDescription, valueDescriptionLeft, valueDecriptionRight);
    }

    /**
     * Immutable holder of the two compared items and their description texts; every field is set
     * once in the constructor.
     */
    private static class AModelDifference implements IModelDifference
    {
        private final IBaseObject m_leftItem;
        private final IBaseObject m_rightItem;
        private final String m_elementDescriptionLeft;
        private final String m_elementDescriptionRight;
        private final String m_subElementDescription;
        private final String m_differenceDescription;
        private final String m_valueDescriptionLeft;
        private final String m_valueDescriptionRight;

        public String getDifferenceDescription()
        {
            return m_differenceDescription;
        }

        public String getElementDescriptionLeft()
        {
            return m_elementDescriptionLeft;
        }

        public String getElementDescriptionRight()
        {
            return m_elementDescriptionRight;
        }

        public IBaseObject getLeftItem()
        {
            return m_leftItem;
        }

        public IBaseObject getRightItem()
        {
            return m_rightItem;
        }

        public String getSubElementDescription()
        {
            return m_subElementDescription;
        }

        public String getValueDescriptionLeft()
        {
            return m_valueDescriptionLeft;
        }

        public String getValueDescriptionRight()
        {
            return m_valueDescriptionRight;
        }

        public AModelDifference(IBaseObject leftItem, IBaseObject rightItem, String elementDescriptionLeft, String elementDescriptionRight, String subElementDescription, String differenceDescription, String valueDescriptionLeft, String valueDescriptionRight)
        {
            m_leftItem = leftItem;
            m_rightItem = rightItem;
            m_elementDescriptionLeft = elementDescriptionLeft;
            m_elementDescriptionRight = elementDescriptionRight;
            m_subElementDescription = subElementDescription;
            m_differenceDescription = differenceDescription;
            m_valueDescriptionLeft = valueDescriptionLeft;
            m_valueDescriptionRight = valueDescriptionRight;
        }
    }

    /**
     * Requires an open model. The object definition is loaded from the database, and the symbol is
     * chosen by the method helper for this model, id and definition.
     */
    @Override
    public int getSymbolForModel(IModel model, IObjDef objDef, int id) throws AMacroException
    {
        checkOpen(model);
        final AModel aMod = getModel(model);
        final AObjDef aObjDef = checkType(getOrLoadArisObject(objDef, true), AObjDef.class);
        return AMethodHelper.getSymbolForModel(aMod.getIMethod(), aMod, id, aObjDef);
    }

    /**
     * Requires an open web-designer model and forwards the permission for the operation to the
     * model.
     */
    public void setOperationAllowedInSpecialReadonlyMode(IModel model, int operation, boolean allowed) throws AMacroException
    {
        checkOpen(model);
        checkWebModel(model);
        getModel(model).setOperationAllowedInSpecialReadonlyMode(operation, allowed);
    }

    /**
     * Static helper, so the option is not tied to this instance or to one model.
     */
    @Override
    public boolean getOptionCreateImplicitConnections()
    {
        return ObjectsInObjectsHelper.getImplicitEdges();
    }

    @Override
    public void setOptionCreateImplicitConnections(boolean implImplicitConnections)
    {
        ObjectsInObjectsHelper.setImplicitEdges(implImplicitConnections);
    }

    public interface IMacroDesignerTest
    {
        public void runTests();
    }

    /**
     * Returns the groups the server reports for the permanent definitions among the given ones,
     * filtered by the excluded access types. Temporary ids are not sent and duplicates are merged.
     * An empty input gives an empty result, and all definitions are assumed to share the first
     * one's database.
     */
    public IGroup[] getNonReadableGroupsWithConnectedObjects(IObjDef[] objDefs, int[] accessTypesToExclude) throws AMacroException
    {
        if (objDefs.length == 0)
        {
            return new IGroup[0];
        }
        
        ADesignerContext context = getDesigner().getContextFromINodeId(getNodeId(objDefs[0]));
        Set<VNodeId> nodeIdSet = new HashSet<VNodeId>();
        for (int i = 0; i < objDefs.length; i++)
        {
            INodeId nodeId = getNodeId(objDefs[i]);
            // Only permanent ids are sent, since temporary ones cannot be known to the server.
            if (nodeId.getObjectId().isPermanent())
            {
                nodeIdSet.add(ADesignerContext.getVNodeId(nodeId));
            }
        }
        VNodeId[] nodeIds = nodeIdSet.toArray(new VNodeId[nodeIdSet.size()]);
        try
        {
            INodeId[] connected;
            connected = context.getNonReadableGroupsWithConnectedObjects(nodeIds, accessTypesToExclude);
            IGroup[] groups = new IGroup[connected.length];
            for (int i = 0; i < groups.length; i++)
            {
                groups[i] = (IGroup) createObject(connected[i]);
            }
            return groups;
        }
        catch (BadOperationException e)
        {
            // A BadOperationException is reported as the server not supporting this call yet.
            throw new AMacroException("server needs update: getNonReadableGroupsWithConnectedObjects not supported by server", 0, e);
        }
    }
}
