/*
 * Performs diagram operations for a UML designer whose diagrams are stored as ARIS models: create,
 * rename, move to another namespace, delete, open, close, link, plus queries on open state and
 * namespace. Each call turns the diagram descriptor into a VNodeId and then into an AModel, either
 * one already open in the web designer or one freshly loaded through the descriptor's designer
 * context. Changes are written with saveAttrDefObjects under a VTransactionHolder. A transaction
 * obtained by loading is released in a finally block, while the transaction of a model already
 * open for writing is left alone. The namespace of a diagram is kept as model attributes, which
 * UmlArisNamespaceHierarchy reads and writes, and a null namespace means the namespace root.
 */
package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.common.AClientCommonException;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.IArisWebDesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisModelInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDefObjectsWithTransaction;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.MoveElementInfo;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlDiagramNode;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.VTransactionHolder;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisGroup;
import com.quadetro.aris.common.cl.framework.BadOperationException;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.umlaris.ArisElementBaseToClassMapping;
import com.quadetro.aris.common.umlaris.UmlArisNamespaceHierarchy;
import com.quadetro.aris.common.umlaris.UmlArisUtility;
import com.quadetro.aris.common.umlaris.baseobjects.IHasArisModelInfo;
import com.quadetro.aris.common.umlaris.baseobjects.UmlArisModel;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;

/**
 * Holds no per-diagram state: every call resolves its model and transaction again from the
 * descriptor, so calls can come in any order.
 */
public class UmlArisDiagramEditor implements IUmlDiagramEditor {

    /**
     * The only state; it supplies the web designer, the environment manager and the pin/unpin
     * calls that keep ARIS elements alive while they are being edited.
     */
    private final UmlArisDesignerComponent m_umlArisDesignerComponent;

    public UmlArisDiagramEditor(final UmlArisDesignerComponent umlArisDesignerComponent) {
        // A null component would only fail later, inside getDesigner or the GC pin calls, so it is
        // asserted here at construction.
        ADebug.Assert(umlArisDesignerComponent != null, "Parameter darf nicht null sein!"); //$NON-NLS-1$
        m_umlArisDesignerComponent = umlArisDesignerComponent;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor#renameDiagram(com.quadetro .aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor,
     * java.lang.String)
     */
    @Override
    public void renameDiagram(final UmlDiagramDescriptor diagramDescriptor, final String newName) throws UmlDesignerException {
        // Read before anything changes, so that every error message names the diagram by its name
        // before the rename.
        final String oldName = diagramDescriptor.getName();
        final IResourceBundle bundle = getResourceBundle();
        // Null when the descriptor has no node id or the loaded object is not a model; in that
        // case the rename does nothing and throws nothing.
        final DiagramArisData diagramArisData = getDiagramArisData(diagramDescriptor);
        if (diagramArisData == null) {
            return;
        }
        final AModel arisModel = diagramArisData.getModel();
        try {
            // Pins the model for the whole operation; the matching enableElementToGC in the
            // finally block runs on success, on refusal and on failure.
            m_umlArisDesignerComponent.preventElementFromGC(arisModel);

            // The check comes before rename, so a refused call leaves the model object unchanged,
            // and the thrown exception still passes through the finally block that unpins and
            // releases.
            if (!arisModel.userHasWriteAccess()) {
                final String err = ATextHelper.FormatString(bundle.getString("PACKAGETREE.RenameDiagramFailed.STR"), //$NON-NLS-1$
                        oldName, bundle.getString("PACKAGETREE.NoWriteAccessOnDiagram.STR")); //$NON-NLS-1$
                throw new UmlDesignerException(err);
            }
            // The new name is saved through the diagram's own transaction: the open editor's
            // transaction if the model is open and writable, otherwise the one created while
            // loading.
            arisModel.rename(new AStyledDocument(newName));
            arisModel.getContext().saveAttrDefObjects(new AAttrDefObject[] {arisModel}, diagramArisData.getTransactionHolder());

            // Update the diagram id
            final UmlId id = diagramDescriptor.getDiagramId();
            // Only ids that carry ARIS model info have a cached name to refresh. The name is read
            // back from the model after the rename, not taken from newName.
            if (id instanceof IHasArisModelInfo) {
                final String namewithoutpath = arisModel.getName();
                ((IHasArisModelInfo) id).getArisModelInfo().updateName(namewithoutpath);
            }
        } catch (AClientCommonException ex) {
            // Only AClientCommonException is translated here; the message combines the old name
            // with the server's error text.
            ADebug.println("UmlArisPackageTreeComponent.renameDiagram: Exception beim Speichern: " + ex.m_sErrorMessage); //$NON-NLS-1$
            ADebug.printStackTrace(ex);
            final String err = ATextHelper.FormatString(bundle.getString("PACKAGETREE.RenameDiagramFailed.STR"), oldName, ex.m_sErrorMessage); //$NON-NLS-1$
            throw new UmlDesignerException(err, ex);
        } finally {
            if (arisModel != null) {
                m_umlArisDesignerComponent.enableElementToGC(arisModel);
            }
            // Releases the transaction only when getDiagramArisData created it by loading, never
            // one owned by an open editor.
            if (diagramArisData.isReleaseTransaction()) {
                releaseTransaction(ArisObjectUtilities.getDesignerContext(diagramDescriptor), diagramArisData.getTransactionHolder());
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor#createDiagram(com.quadetro. aris.common.uml.metamodel.UmlRuntimeEnvironment,
     * com.quadetro.aris.common.uml.metamodel.foundation.core. IUmlNamespace, java.lang.String,
     * com.quadetro.aris.common.uml.metamodel.UmlMetaclass)
     */
    @Override
    public UmlDiagramDescriptor createDiagram(final UmlRuntimeEnvironment umlRuntimeEnvironment, final IUmlNamespace namespace, final String name,
            final UmlMetaclass metaclass) throws UmlDesignerException {
        // The ARIS object behind the namespace; it stays null when no namespace is given, which
        // places the diagram at the root.
        final AObjDef umlObjDef;
        if (namespace != null) {
            // A namespace from another runtime environment would resolve against the wrong
            // database context.
            ADebug.Assert(namespace.getRuntimeEnvironment() == umlRuntimeEnvironment, "Namespace muss im übergebenen Runtimeenvironment liegen"); //$NON-NLS-1$
            umlObjDef = ArisObjectUtilities.getObjDef(namespace);
        } else {
            umlObjDef = null;
        }

        VTransactionHolder transactionHolder = null;
        final ADesignerContext designerContext = ArisObjectUtilities.getDesignerContext(umlRuntimeEnvironment, m_umlArisDesignerComponent);
        AArisModelInfo newModelInfo = null;
        try {
            // Maps the UML metaclass to the ARIS model type number under which the model is
            // created.
            final int modelTypeNum = ArisElementBaseToClassMapping.getArisModelTypeNum(metaclass);

            VNodeId parentGroup;
            if (umlObjDef != null) {
                // With a namespace, the new model goes into the same ARIS group as the namespace
                // object.
                parentGroup = umlObjDef.getParentGroup();
            } else {
                // Without a namespace, the root group is the starting point for finding a group
                // the user may write to.
                final IArisGroup rootGroup = designerContext.getRootGroup();
                final IArisGroup group = ArisObjectUtilities.getGroupWithWriteAccess(m_umlArisDesignerComponent, rootGroup);
                if (group == null) {
                    // Returns before any transaction exists, so the releaseTransaction call in
                    // finally receives a null holder and does nothing.
                    return null;
                }
                parentGroup = ((AGroup) group).getGroupID();
            }
            // Neues Modell anlegen
            transactionHolder = new VTransactionHolder();
            // The name goes in through a holder and the value is read back after creation, so the
            // model info records the holder's value, not the name argument.
            final StringHolder nameHolder = new StringHolder(name);
            final VNodeId newModelVNodeId = designerContext.createNewModel(parentGroup, modelTypeNum, nameHolder);

            // Namespace am Diagramm setzen
            setDiagramNamespace(designerContext, newModelVNodeId, umlObjDef, transactionHolder, true);

            // Set only after creation and namespace assignment have both succeeded.
            newModelInfo = new AArisModelInfo(newModelVNodeId, modelTypeNum, nameHolder.getValue(), designerContext);

            // The explorer tree is told that the new model node was inserted under its parent
            // group node, both as ids in the designer's database context.
            INodeId groupNodeId = ANodeIdFactory.createNodeId(parentGroup, ANodeKind.GROUP, designerContext.getIDatabaseContext());
            INodeId newModelNodeId = ANodeIdFactory.createNodeId(newModelVNodeId, ANodeKind.MODEL, designerContext.getIDatabaseContext());

            // Baum aktualisieren
            AExplorerHelper.notifyNodesInserted(designerContext.getDesignerComponent(), groupNodeId, new INodeId[] { newModelNodeId });
        } catch (final ServerException exception) {
            // Only ServerException is translated into a UmlDesignerException with the server
            // message; other exceptions pass through unchanged.
            ADebug.println("UmlArisPackageTreeComponent.createDiagram: Exception beim Erzeugen: " + exception.m_sErrorMessage); //$NON-NLS-1$
            ADebug.printStackTrace(exception);
            final String err = ATextHelper.FormatString(getResourceBundle().getString("PACKAGETREE.CreateDiagramFailed.STR"), //$NON-NLS-1$
                    exception.m_sErrorMessage);
            throw new UmlDesignerException(err, exception);
        } finally {
            // Runs on success, on the early return and on failure, so the creation transaction is
            // never left open.
            releaseTransaction(designerContext, transactionHolder);
        }
        if (newModelInfo == null) {
            return null;
        }

        // Descriptor erzeugen
        return UmlArisUtility.createDiagramDescriptor(newModelInfo,
                m_umlArisDesignerComponent.getEnvironmentManager().getUmlRuntimeEnvironment(designerContext));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor#setNamespace(com.quadetro .aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor,
     * com.quadetro.aris.common.uml.metamodel.foundation.core. IUmlNamespace)
     */
    @Override
    public void setNamespace(final UmlDiagramDescriptor diagramDescriptor, final IUmlNamespace namespace) throws UmlDesignerException {
        // The namespace's element base must be a UmlObjDef; a null namespace means the diagram
        // moves to the root.
        final UmlObjDef umlObjDef;
        if (namespace != null) {
            umlObjDef = (UmlObjDef) namespace.getElementBase();
        } else {
            umlObjDef = null;
        }
        // Same resolution as in renameDiagram: reuse the open writable model and its transaction,
        // or load it with a new one.
        final DiagramArisData diagramArisData = getDiagramArisData(diagramDescriptor);
        if (diagramArisData == null) {
            return;
        }

        final AModel arisModel = diagramArisData.getModel();
        final ADesignerContext designerContext = arisModel.getContext();
        try {
            // The write-access check runs before the move, so a refused call changes nothing in
            // the database.
            if (!arisModel.userHasWriteAccess()) {
                final String err = getResourceBundle().formatString("PACKAGETREE.SetDiagramNamespaceFailed.ERR", new String[] { diagramDescriptor.getName(), //$NON-NLS-1$
                        getResourceBundle().getString("PACKAGETREE.NoWriteAccessOnDiagram.STR") }); //$NON-NLS-1$
                throw new UmlDesignerException(err);
            }
            // Modell und Namespace über Arisapi verschieben
            AGroup newParentGroup;
            // The target group is the group holding the namespace object, or the database root
            // group when the namespace is null.
            if (umlObjDef != null) {
                newParentGroup = (AGroup) umlObjDef.getGroup().getArisGroup();
            } else {
                newParentGroup = (AGroup) designerContext.getRootGroup();
            }

            // moveElements takes a list of MoveElementInfo, each naming a target group and the
            // elements to put there; here there is one entry holding just this model.
            MoveElementInfo moveElementInfo = new MoveElementInfo(newParentGroup);
            moveElementInfo.add(arisModel);
            ArrayList moveElementInfos = new ArrayList();
            moveElementInfos.add(moveElementInfo);
            // A BadOperationException is swallowed and the namespace attribute is written anyway;
            // a ServerException ends the call with the diagram name and the server message.
            try {
                designerContext.moveElements(moveElementInfos, diagramArisData.getTransactionHolder());
            } catch (BadOperationException e) {
                // ignorieren
            } catch (ServerException e) {
                final String err = getResourceBundle().formatString("PACKAGETREE.SetDiagramNamespaceFailed.ERR", new String[] { diagramDescriptor.getName(), //$NON-NLS-1$
                        e.m_sErrorMessage });
                throw new UmlDesignerException(err);
            }

            // After the move, the namespace is also stored on the model's attributes and saved
            // through the same transaction as the move.
            final UmlArisModel umlArisModel = new UmlArisModel(arisModel, arisModel.getIArisEnvironment());
            UmlArisNamespaceHierarchy.setNamespace(umlArisModel, umlObjDef);

            designerContext
                    .saveAttrDefObjects(new AAttrDefObjectsWithTransaction[] { new AAttrDefObjectsWithTransaction(new AAttrDefObject[] { arisModel },
                            diagramArisData.getTransactionHolder()) });
        } finally {
            // As in renameDiagram, only a transaction created by loading is released here.
            if (diagramArisData.isReleaseTransaction()) {
                releaseTransaction(designerContext, diagramArisData.getTransactionHolder());
            }
        }
    }

    /**
     * Returns the model to edit, the transaction to edit it under, and whether the caller owns
     * that transaction. For example, a diagram open only for reading is loaded again with a fresh
     * holder and the flag is true; a diagram open for writing reuses the designer's transaction
     * and the flag is false.
     */
    private DiagramArisData getDiagramArisData(final UmlDiagramDescriptor diagramDescriptor) {
        AModel arisModel = getOpenModel(diagramDescriptor);
        VTransactionHolder transactionHolder = new VTransactionHolder();
        boolean releaseTransaction = false;

        // A read-only open model cannot take the changes, so it is handled the same way as a model
        // that is not open at all.
        if (arisModel == null || !arisModel.isWritable()) {
            arisModel = loadArisModel(diagramDescriptor, transactionHolder);
            releaseTransaction = true;
        } else {
            // Geöffnetes Diagramm gefunden.
            final ADesignerContext designerContext = arisModel.getContext();
            // The open editor keeps this transaction; because releaseTransaction stays false,
            // callers never release it out from under the editor.
            transactionHolder = designerContext.getTransactionHolder(arisModel);
        }

        // Null only when loading failed, either because the descriptor had no node id or because
        // the object found was not a model.
        if (arisModel == null) {
            return null;
        }
        return new DiagramArisData(arisModel, transactionHolder, releaseTransaction);
    }

    /**
     * An immutable result of getDiagramArisData; bReleaseTransaction tells the caller whether it
     * must release transactionHolder in its finally block.
     */
    private static final class DiagramArisData {
        private final AModel model;
        private final VTransactionHolder transactionHolder;
        private final boolean bReleaseTransaction;

        private DiagramArisData(final AModel model, final VTransactionHolder transactionHolder, final boolean bReleaseTransaction) {
            super();
            this.model = model;
            this.transactionHolder = transactionHolder;
            this.bReleaseTransaction = bReleaseTransaction;
        }

        public final AModel getModel() {
            return model;
        }

        public final VTransactionHolder getTransactionHolder() {
            return transactionHolder;
        }

        public final boolean isReleaseTransaction() {
            return bReleaseTransaction;
        }

    }

    /**
     * A linear search of the designer's open models by VNodeId; returns null when nothing is open
     * or the descriptor has no node id.
     */
    private AModel getOpenModel(final UmlDiagramDescriptor diagramDescriptor) {
        final AModel[] openModels = getDesigner().getOpenModels();
        if ((openModels == null) || (openModels.length == 0)) {
            return null;
        }
        final VNodeId vNodeID = ArisObjectUtilities.getVNodeId(diagramDescriptor);
        if (vNodeID == null) {
            return null;
        }

        for (int i = 0; i < openModels.length; i++) {
            final AModel model = openModels[i];
            // Ids are compared with equals, so a different VNodeId instance for the same model
            // still matches.
            if (model.getID().equals(vNodeID)) {
                return model;
            }
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor#deleteDiagram(com.quadetro .aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor)
     */
    @Override
    public void deleteDiagram(final UmlDiagramDescriptor diagramDescriptor) throws UmlDesignerException {
        // delete ARIS Model
        final VNodeId vNodeId = ArisObjectUtilities.getVNodeId(diagramDescriptor);
        // removeModels takes an array, so the single model id is wrapped in one.
        final VNodeId[] nodeIds = new VNodeId[] { vNodeId };
        try {

            final ADesignerContext ArisContext = ArisObjectUtilities.getDesignerContext(diagramDescriptor);
            // The context comes from the descriptor, so deletion goes to the database the diagram
            // belongs to.
            ArisContext.removeModels(nodeIds);

        } catch (final ServerException serverException) {

            final String err = ATextHelper.FormatString(getResourceBundle().getString("PACKAGETREE.DeleteDiagramFailed.STR"), //$NON-NLS-1$
                    diagramDescriptor.getName(), serverException.m_sErrorMessage);
            throw new UmlDesignerException(err, serverException);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor#openDiagram(com.quadetro. aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor, boolean, boolean,
     * boolean)
     */
    @Override
    public IUmlDiagram openDiagram(final UmlDiagramDescriptor diagramDescriptor, final boolean activateTab, boolean openForEdit,
            final boolean acquireWriteAccess) {
        // When the diagram is already shown in a tab, the caller's openForEdit value is replaced
        // before the designer call.
        if (isDiagramVisible(diagramDescriptor)) {
            // Bereits angezeigtes Diagramm immer mit gesetztem Flag öffnen.
            openForEdit = true;
        }

        // The fourth argument is the inverse of acquireWriteAccess.
        final AModel model = getDesigner().openModel(ArisObjectUtilities.getNodeId(diagramDescriptor), activateTab, openForEdit,
                !acquireWriteAccess);
        if (model == null) {
            return null;
        }
        // The opened model is wrapped and loaded through the element factory of the descriptor's
        // runtime environment; a result that is not a diagram yields null.
        final UmlArisModel umlModel = new UmlArisModel(model, model.getIArisEnvironment());
        final IUmlElement element = diagramDescriptor.getUmlRuntimeEnvironment().getElementFactory().loadElement(umlModel);
        if (element instanceof IUmlDiagram) {
            return (IUmlDiagram) element;
        }
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor#isDiagramOpen(com.quadetro .aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor)
     */
    @Override
    public boolean isDiagramOpen(final UmlDiagramDescriptor diagramDescriptor) {
        // The same search as getOpenModel, returning only whether a match exists.
        final AModel[] openModels = getDesigner().getOpenModels();
        if ((openModels == null) || (openModels.length == 0)) {
            return false;
        }
        final VNodeId vNodeID = ArisObjectUtilities.getVNodeId(diagramDescriptor);
        if (vNodeID == null) {
            return false;
        }

        for (int i = 0; i < openModels.length; i++) {
            if (openModels[i].getID().equals(vNodeID)) {
                return true;
            }
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor#isDiagramVisible(com.quadetro .aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor)
     */
    @Override
    public boolean isDiagramVisible(final UmlDiagramDescriptor descriptor) {
        // Unlike isDiagramOpen, this looks at the designer's tab items and compares the id of each
        // tab's model.
        final IDesignerTabItem[] tabItems = getDesigner().getAllTabItems();
        if ((tabItems == null) || (tabItems.length == 0)) {
            return false;
        }
        final VNodeId vNodeID = ArisObjectUtilities.getVNodeId(descriptor);
        if (vNodeID == null) {
            return false;
        }

        for (int i = 0; i < tabItems.length; i++) {
            if (tabItems[i].getModel().getID().equals(vNodeID)) {
                return true;
            }
        }
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor#closeDiagram(com.quadetro. aris.common.uml.metamodel.presentation.IUmlDiagram, boolean)
     */
    @Override
    public void closeDiagram(final IUmlDiagram diagram, final boolean saveChanges) throws UmlDesignerException {
        // The diagram must be backed by a UmlArisModel that wraps an AModel; anything else fails
        // with a ClassCastException here.
        final UmlArisModel umlArisModel = (UmlArisModel) diagram.getElementBase();
        final AModel arisModel = (AModel) umlArisModel.getArisModel();
        try {
            // Saving goes through ArisObjectUtilities rather than saveModel.
            if (saveChanges) {
                ArisObjectUtilities.saveUmlDiagram(diagram, m_umlArisDesignerComponent);
            }
        } finally {
            // Closing sits in finally, so the model is closed even when saving throws, and that
            // exception still reaches the caller.
            arisModel.close(true);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor#removeDiagramFromNamespaceRoot (com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor)
     */
    @Override
    public void removeDiagramFromNamespaceRoot(final UmlDiagramDescriptor diagramDescriptor) throws UmlDesignerException {
        // The shown helper declares no checked exception, so nothing is converted into a
        // UmlDesignerException here.
        removeRootElementAttribute(diagramDescriptor);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor#diagramReloaded(com.quadetro .aris.client.components.umldesigner.gui.packagetree.UmlDiagramNode,
     * com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlDiagramNode)
     */
    @Override
    public void diagramReloaded(final UmlDiagramNode oldNode, final UmlDiagramNode newNode) {
        // Copies the name of the reloaded node into the cached model info of the old descriptor's
        // id, and only when that id carries ARIS model info.
        final UmlDiagramDescriptor oldDescriptor = oldNode.getDiagramDescriptor();
        if (oldDescriptor.getDiagramId() instanceof IHasArisModelInfo) {
            final String name = newNode.getDiagramDescriptor().getName();
            final IHasArisModelInfo arisIdentity = (IHasArisModelInfo) oldDescriptor.getDiagramId();
            arisIdentity.getArisModelInfo().updateName(name);
        }
    }

    @Override
    public IUmlNamespace getDiagramNamespace(final UmlDiagramDescriptor diagramDescriptor) {
        // Always loads a separate copy under its own transaction, even when the diagram is open,
        // and releases it in finally. It returns null when the model cannot be loaded, when no
        // namespace is stored, or when the loaded element is not a namespace.
        IUmlNamespace result = null;
        final VTransactionHolder transactionHolder = new VTransactionHolder();
        try {
            final AModel arisModel = loadArisModel(diagramDescriptor, transactionHolder);
            if (arisModel == null) {
                return result;
            }
            final UmlArisModel umlArisModel = new UmlArisModel(arisModel, arisModel.getIArisEnvironment());
            final UmlObjDef namespaceObjDef = UmlArisNamespaceHierarchy.getDiagramNamespace(umlArisModel);
            if (namespaceObjDef != null) {
                final IUmlElement namespace = diagramDescriptor.getUmlRuntimeEnvironment().getElementFactory().loadElement(namespaceObjDef);
                if (namespace instanceof IUmlNamespace) {
                    result = (IUmlNamespace) namespace;
                }
            }
        } finally {
            final ADesignerContext designerContext = ArisObjectUtilities.getDesignerContext(diagramDescriptor);
            releaseTransaction(designerContext, transactionHolder);
        }
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor#isDiagramInNamespaceRoot( com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor)
     */
    @Override
    public boolean isDiagramInNamespaceRoot(final UmlDiagramDescriptor diagramDescriptor) {
        // Reads the root-element attribute from a freshly loaded copy under its own transaction;
        // false when the model cannot be loaded.
        boolean result = false;
        final VTransactionHolder transactionHolder = new VTransactionHolder();
        try {
            final AModel arisModel = loadArisModel(diagramDescriptor, transactionHolder);
            if (arisModel != null) {
                final UmlArisModel umlArisModel = new UmlArisModel(arisModel, arisModel.getIArisEnvironment());
                result = UmlArisNamespaceHierarchy.hasRootElementAttribute(umlArisModel);
            }
        } finally {
            final ADesignerContext context = ArisObjectUtilities.getDesignerContext(diagramDescriptor);
            releaseTransaction(context, transactionHolder);
        }
        return result;
    }

    /**
     * Marks the model as written by the designer before saving it; a failure is reported with the
     * model's nice name and the error text.
     */
    private void saveModel(final AModel model) throws UmlDesignerException {
        try {
            model.setWrittenByUmlDesigner();
            model.save();
        } catch (final AClientCommonException clientCommonException) {
            ADebug.println("UmlArisPackageTreeComponent.saveModel: Exception beim Modell Speichern: " //$NON-NLS-1$
                    + clientCommonException.m_sErrorMessage);
            ADebug.printStackTrace(clientCommonException);
            final String err = ATextHelper.FormatString(getResourceBundle().getString("PACKAGETREE.SaveDiagramFailed.STR"), model.getNiceName(), //$NON-NLS-1$
                    clientCommonException.m_sErrorMessage);
            throw new UmlDesignerException(err, clientCommonException);
        }
    }

    /**
     * Null without touching the server when the descriptor has no node id; otherwise loads through
     * the descriptor's designer context.
     */
    private AModel loadArisModel(final UmlDiagramDescriptor diagramDescriptor, final VTransactionHolder transactionHolder) {
        final VNodeId vNodeId = ArisObjectUtilities.getVNodeId(diagramDescriptor);
        if (vNodeId == null) {
            return null;
        }
        return loadArisModel(ArisObjectUtilities.getDesignerContext(diagramDescriptor), vNodeId, transactionHolder);
    }

    private AModel loadArisModel(final ADesignerContext designerContext, final VNodeId vNodeId, final VTransactionHolder outTransactionHolder) {
        // The loading call fills the caller's holder with the transaction it opened; the caller
        // must release it even when the result is not a model.
        final AAttrDefObject attrDefObject = designerContext.loadAttrDefObject(vNodeId, null, outTransactionHolder);
        if (attrDefObject instanceof AModel) {
            return (AModel) attrDefObject;
        }
        // The node id may point to an object that is not a model, and that case is reported as
        // null rather than as an error.
        return null;
    }

    /**
     * Setzt ein Diagramm in einen Namespace. Beim setzen des Namespace wir die {@link UmlArisNamespaceHierarchy#setNamespace(UmlArisModel, UmlObjDef)} verwendet
     * 
     * @param designerContext
     * @param vNodeId
     * @param namespaceObjDef
     * @param transactionHolder
     * @param writtenByDesigner
     *            Flage, ob Modell als durch Designer geändert markiert wird.
     */
    private void setDiagramNamespace(final ADesignerContext designerContext, final VNodeId vNodeId, final AObjDef namespaceObjDef,
            final VTransactionHolder transactionHolder, final boolean writtenByDesigner) {
        // Loads the model under the given transaction and delegates; if loading yields null, the
        // delegate returns at once and nothing is saved.
        final AModel diagramArisModel = loadArisModel(designerContext, vNodeId, transactionHolder);
        setDiagramNamespace(diagramArisModel, namespaceObjDef, transactionHolder, writtenByDesigner);
    }

    /**
     * Setzt ein Diagramm in einen Namespace. Beim setzen des Namespace wir die {@link UmlArisNamespaceHierarchy#setNamespace(UmlArisModel, UmlObjDef)} verwendet
     * 
     * @param arisModel
     * @param namespaceObjDef
     * @param transactionHolder
     * @param writtenByDesigner
     *            Flage, ob Modell als durch Designer geändert markiert wird.
     */
    private void setDiagramNamespace(final AModel arisModel, final AObjDef namespaceObjDef, final VTransactionHolder transactionHolder,
            final boolean writtenByDesigner) {
        // Guards the loading overload above, whose load may return null.
        if (arisModel == null) {
            return;
        }
        final UmlArisModel diagramModel = new UmlArisModel(arisModel, arisModel.getIArisEnvironment());
        if (writtenByDesigner) {
            // Must run before the save below so that the marker is written together with the
            // namespace attributes.
            arisModel.setWrittenByUmlDesigner();
        }
        // A namespace object is wrapped as a UmlObjDef and linked; without one, the root-element
        // attribute is set instead, so every saved diagram carries one of the two.
        if (namespaceObjDef != null) {
            UmlArisNamespaceHierarchy.setNamespace(diagramModel, new UmlObjDef(namespaceObjDef, namespaceObjDef.getIArisEnvironment()));
        } else {
            UmlArisNamespaceHierarchy.setRootElementAttribute(diagramModel);
        }
        // Saved under the caller's transaction and not released here; createDiagram releases it in
        // its own finally block.
        arisModel.getContext()
                .saveAttrDefObjects(new AAttrDefObjectsWithTransaction[] { new AAttrDefObjectsWithTransaction(new AAttrDefObject[] { arisModel },
                        transactionHolder) });
    }

    /**
     * Loads a fresh copy under its own transaction, clears the root-element attribute and saves,
     * releasing the transaction afterward whether or not the save succeeds.
     */
    private void removeRootElementAttribute(final UmlDiagramDescriptor diagramDescriptor) {
        final VTransactionHolder transactionHolder = new VTransactionHolder();
        final AModel arisModel = loadArisModel(diagramDescriptor, transactionHolder);
        if (arisModel == null) {
            return;
        }

        // Attributtyp 2111: Root-Element-Attribut des Modells
        AAttrDef attrDef = arisModel.getAttrDef(2111, arisModel.getContext().getDbLanguage());
        // The attribute definition may be missing, and then nothing is pinned or unpinned.
        if (attrDef != null) {
            m_umlArisDesignerComponent.preventElementFromGC(attrDef);
        }
        try {
            final UmlArisModel umlArisModel = new UmlArisModel(arisModel, arisModel.getIArisEnvironment());

            UmlArisNamespaceHierarchy.removeRootElementAttribute(umlArisModel);
            arisModel.getContext().saveAttrDefObjects(
                    new AAttrDefObjectsWithTransaction[] { new AAttrDefObjectsWithTransaction(new AAttrDefObject[] { arisModel }, transactionHolder) });
        } finally {
            // The transaction is released before the attribute definition is unpinned; both steps
            // run even if the save throws.
            releaseTransaction(arisModel.getContext(), transactionHolder);
            if (attrDef != null) {
                m_umlArisDesignerComponent.enableElementToGC(attrDef);
            }
        }
    }

    private IArisWebDesignerComponent getDesigner() {
        // Looked up through the component on every call, not cached.
        return m_umlArisDesignerComponent.getArisWebDesignerComponent();
    }

    private IResourceBundle getResourceBundle() {
        // The bundle follows the designer's interface locale and is fetched anew for each message.
        return UmlArisResourceBundle.getBundle(getDesigner().getInterfaceLocale());
    }

    private void releaseTransaction(final ADesignerContext designerContext, final VTransactionHolder transactionHolder) {
        // A null holder, or a holder whose value was never filled, is ignored; createDiagram
        // relies on this when it returns before creating anything.
        if (transactionHolder != null && transactionHolder.value != null) {
            designerContext.release(transactionHolder.value);
        }
    }

    @Override
    public void linkDiagram(final IUmlModelElement cfs, final UmlDiagramDescriptor diagramDescriptor) throws UmlDesignerException {
        // Only ARIS objects that are AConnectableDef can take a model assignment; any other
        // element, or a descriptor without a node id, returns without error.
        final AArisObject arisElement = ArisObjectUtilities.getArisObject(cfs);
        if (!(arisElement instanceof AConnectableDef)) {
            return;
        }
        final AConnectableDef cfgDef = (AConnectableDef) arisElement;
        final VNodeId modelId = ArisObjectUtilities.getVNodeId(diagramDescriptor);
        if (modelId == null) {
            return;
        }
        try {
            // Assigns the already existing diagram model to the object; a failure names the
            // diagram, the object's display name and the server message.
            cfgDef.createAssignmentExistingModel(null, modelId);
        } catch (final ServerException exception) {
            final String err = getResourceBundle().formatString("PACKAGETREE.LinkDiagramFailed.STR", new String[] { diagramDescriptor.getName(), //$NON-NLS-1$
                    cfs.getDisplayName(), exception.m_sErrorMessage });
            throw new UmlDesignerException(err, exception);
        }
    }
}
