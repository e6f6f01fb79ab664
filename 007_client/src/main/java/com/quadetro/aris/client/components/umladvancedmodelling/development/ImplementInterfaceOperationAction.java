/*
 * Adds to one selected classifier copies of the operations of a user-chosen interface that it does
 * not already have, records a realization of that interface, and can show the link in the selected
 * diagram. canApply must succeed before start, because it stores the classifier in m_selectedNode,
 * which start and the copy helpers read. getOptions lazily builds one boolean option, which
 * decides whether start draws the interface as a lollipop on the class or joins the class to an
 * existing interface node with an edge. start then filters the interface operations by signature,
 * creates the realization, copies the missing operations with their parameters, draws, and saves
 * if the component asks for it.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.development;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction;
import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.BoolOption;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.dataaccess.IUmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designer.DialogFactory;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.macro.UmlDiagramImpl;
import com.quadetro.aris.client.components.umldesigner.macro.UmlMacroDesigner;
import com.quadetro.aris.client.components.umldesigner.macro.UmlNodePresentationImpl;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.basedesigner.enumerations.EdgeDirection;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImplementInterfaceOperationAction implements IUmlAdvModellingAction {

    /**
     * Owning component that supplies resource strings, the designer components, the current
     * selection and the save-after-action setting.
     */
    private UmlAdvModellingComponent m_component = null;

    //the selected implementsclass
    private IUmlClassifierFeaturingOperations m_selectedNode = null;

    //if the checkbox is marked, a lollipop will be created
    private BoolOption m_createLollipop = null;

    /**
     * Filled by initOptions with at most one entry, so repeated getOptions calls return the same
     * list and the same option object.
     */
    private ArrayList m_listOptions = new ArrayList();

    public ImplementInterfaceOperationAction(UmlAdvModellingComponent component) {
        m_component = component;
    }

    public String getDescription() {
        return m_component.getResourceBundle().getString("UMLIMPLEMENTINTERFACEOPERATIONS_ACTION_DESCRIPTION.DBI");
    }

    public String toString() {
        return m_component.getResourceBundle().getString("UMLIMPLEMENTINTERFACEOPERATIONS_ACTION_NAME.STR");
    }

    /**
     * The context is not used; the field itself is returned, so the caller edits the very option
     * instance whose value start reads later.
     */
    public ArrayList getOptions(UmlDesignerContext uDCtx) {
        initOptions();
        return m_listOptions;
    }

    public void resetOptionWithContext(INodeId[] nodeIds) {
    }

    private void initOptions() {
        // The null guard makes sure the lollipop option is created and added only once; its
        // default is false, so the plain-edge branch is taken unless the user changes it.
        if (m_createLollipop == null) {
            m_createLollipop = new BoolOption(m_component.getResourceBundle().getString(
                    "UMLIMPLEMENTINTERFACEOPERATIONS_OPTION_NAME.STR"), m_component.getResourceBundle().getString(
                    "UMLIMPLEMENTINTERFACEOPERATIONS_OPTION_DESCRIPTION.STR"), false, m_component.getResourceBundle()
                    .getLocale());
            m_listOptions.add(m_createLollipop);
        }
    }

    public boolean hasOptions() {
        return true;
    }

    /**
     * hasOptions is always true here, so the loop always runs; it fails on the first mandatory
     * option that is unset, and an empty list yields true.
     */
    public boolean optionsSet(UmlDesignerContext uDCtx) {
        if (!hasOptions()) {
            return true;
        }

        Iterator iterOptions = this.m_listOptions.iterator();
        while (iterOptions.hasNext()) {
            Option curOption = (Option) iterOptions.next();
            if (curOption.isMandatory() && !curOption.isOptionSet(uDCtx)) {
                return false;
            }
        }
        return true;
    }

    public boolean start() {
        // m_selectedNode is set only by a successful canApply, so calling start without it changes
        // nothing.
        if (m_selectedNode == null) {
            return false;
        }
        IUmlDesignerComponent umlDesignerComponent = m_component.getUmlArisDesignerComponent().getActiveComponent();
        if (umlDesignerComponent == null) {
            return false;
        }

        // The dialog context comes from the first selected element, so this expects a non-empty
        // selection.
        UmlDesignerContext uDCtx = m_component.getUmlDesignerContext(m_component.getSelectedElements()[0]);
        DialogFactory dialogFactory = umlDesignerComponent.getContainer().getDialogFactory();
        if (dialogFactory == null) {
            return false;
        }

        IBrowseForUmlElementDlg elementDlg = dialogFactory.getBrowseForUmlElementDlg(uDCtx);
        if (elementDlg == null) {
            return false;
        }

        // The browse dialog is limited to the interface metaclass, which is what makes the casts
        // to IUmlInterface below hold; a null result ends the action before any model change.
        IUmlElement iface = elementDlg.browseElements("", UmlMetaclass
                .fromRuntimeInterface(IUmlInterface.class), null, new ArrayList(), false);

        if (iface == null) {
            return false;
        }

        //which operations have to be created?
        List operations = ((IUmlInterface) iface).getAllOperations(); //operations of the supplier
        List existingOperations = m_selectedNode.getAllOperations(); //operations of the client
        Iterator opIter = operations.iterator();
        ArrayList opList = new ArrayList();
        while (opIter.hasNext()) {
            IUmlOperation currentOperation = (IUmlOperation) opIter.next();
            boolean foundEqualOperation = false;
            Iterator existingOpIter = existingOperations.iterator();
            while (existingOpIter.hasNext()) {
                IUmlOperation exOp = (IUmlOperation) existingOpIter.next();
                if (currentOperation.hasSameSignature(exOp)) {
                    foundEqualOperation = true;
                    break;
                }
            }
            if (!foundEqualOperation) {
                opList.add(currentOperation);
            }
        }

        //create the new operations
        //first the realization relation
        UmlElementFactory elFactory = m_selectedNode.getRuntimeEnvironment().getElementFactory();
        // The realization is created even when opList is empty, so choosing an interface the class
        // already fully covers still adds the relation.
        elFactory.setCreateContext(m_selectedNode);
        IUmlRealization relation = elFactory.createRealization("", m_selectedNode, (IUmlInterface) iface,
                null);

        //copy each operation
        Iterator newOpIter = opList.iterator();
        while (newOpIter.hasNext()) {
            IUmlOperation operation = (IUmlOperation) newOpIter.next();
            // Each copy is a new element made by copyOperation, so the interface keeps its own
            // operations and the class gets separate ones.
            m_selectedNode.addFeature(copyOperation(operation));
        }

        //if there is a designer view for the class, the link should be visible
        UmlDesignerComponent designer = m_component.getUmlArisDesignerComponent().getSelectedUmlDesignerComponent();
        // Only the first presentation of the class in the selected designer is used for the edge
        // and lollipop checks.
        if (designer != null && !designer.getAllPresentationsOfModelElement(m_selectedNode).isEmpty()) {
            NodePresentation classPres = (NodePresentation) designer
                    .getAllPresentationsOfModelElement(m_selectedNode).get(
                    0);

            //does an edge between the existing interface and this class exist already (is a realization)?
            if (!hasRealizationEdgeToInterface(classPres, (IUmlInterface) iface)) {
                //lollipop option checked?
                if (m_createLollipop.getValue()) {
                    // This reads m_createLollipop, which exists only after getOptions has run
                    // initOptions.
                    createLollipopAndEdge(relation, (IUmlInterface) iface, classPres, designer);
                } else {
                    //try to find a presentation for the interface; if this is successful, create an edge
                    NodePresentation interfacePresentation = findNodePresentation((IUmlInterface) iface, designer);
                    // No edge is drawn when the interface has no presentation in this designer, or
                    // only lollipop ones.
                    if (interfacePresentation != null) {
                        createEdgeBetweenInterfaceAndClass(relation, classPres, interfacePresentation);
                    }
                }
            }
        }
        //save model element if component is configured
        if (m_component.saveAfterAction()) {
            // Only the class is saved; the new realization and operations are reached through it.
            ArrayList changedElements = new ArrayList(1);
            changedElements.add(m_selectedNode);
            try {
                m_component.getUmlArisDesignerComponent().saveUmlElements(changedElements);
            } catch (UmlDesignerException e) {
                // A save failure is reported as false, but the model changes made above are not
                // undone.
                return false;
            }
        }
        return true;
    }

    /**
     * Only outgoing edges of the class are checked, and the supplier is matched by reference
     * identity with the chosen interface.
     */
    private boolean hasRealizationEdgeToInterface(NodePresentation classPres, IUmlInterface iface) {
        EdgePresentation[] edges = classPres.getOutgoingEdges();
        for (EdgePresentation edge : edges) {
            IUmlModelElement modelElement = UmlDesignerUtilities.getModelElement(edge);
            if (modelElement instanceof IUmlRealization) {
                if (((IUmlRealization) modelElement).getSupplier() == iface) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first presentation of the interface that is not shown as a lollipop, so a
     * lollipop is never used as an edge end; returns null if none is found.
     */
    private NodePresentation findNodePresentation(IUmlInterface iface, UmlDesignerComponent designer) {
        List nodePres = designer.getAllPresentationsOfModelElement(iface);
        Iterator iterator = nodePres.iterator();
        while (iterator.hasNext()) {
            Presentation current = (Presentation) iterator.next();
            if (!UmlDesignerUtilities.getPresentationElement(current).getDisplayOptions().getBooleanDisplayOption(
                    UmlDisplayOptionKind.DISPLAY_OPTION_SHOW_AS_LOLLIPOP)) {
                return (NodePresentation) current;
            }
        }
        return null;
    }

    /**
     * Accepts exactly one selected designer item whose model element is both generalizable and has
     * operations, and stores that element for start.
     */
    public boolean canApply(INodeId[] selectedNodes) {
        if (selectedNodes.length != 1) {
            return false;
        }
        if (!(selectedNodes[0] instanceof UmlDesignerItemNode)) {
            return false;
        }

        //only classifiers that can be generalized and have operations
        IUmlElement modelObject = ArisObjectUtilities.getLoadedUmlElement(selectedNodes[0]);
        IUmlModelElement element = m_component.getModelElement(modelObject);
        if (element == null
                || !((element instanceof IUmlGeneralizableElement) && (element instanceof IUmlClassifierFeaturingOperations))) {
            return false;
        }
        m_selectedNode = (IUmlClassifierFeaturingOperations) element;
        return true;
    }

    /**
     * Create the edge between the class presentation and the interface presentation.
     */
    private void createEdgeBetweenInterfaceAndClass(IUmlRealization newRealization, NodePresentation classPres,
            NodePresentation interfacePres) {

        //transform the types
        UmlNodePresentationImpl classNP = new UmlNodePresentationImpl(classPres);
        // Both presentations are wrapped into the node type that UmlMacroDesigner expects.
        UmlNodePresentationImpl interfaseNP = new UmlNodePresentationImpl(interfacePres);

        // The macro designer is disposed in finally on both paths; a scripting exception is only
        // printed, so start still goes on to the save step.
        UmlMacroDesigner macroDesigner = new UmlMacroDesigner(m_component.getUmlArisDesignerComponent());
        try {
            macroDesigner.createEdgePresentation(classNP, interfaseNP, newRealization);
        } catch (UmlScriptingException se) {
            se.printStackTrace();
        } finally {
            macroDesigner.dispose();
        }
    }

    private void createLollipopAndEdge(IUmlRealization newRealization, IUmlInterface iface, NodePresentation classPres,
            UmlDesignerComponent designer) {
        //transform the types
        UmlNodePresentationImpl classNP = new UmlNodePresentationImpl(classPres);

        // The lollipop is placed on a diagram wrapper around the given designer and attached to
        // the class node.
        UmlMacroDesigner macroDesigner = new UmlMacroDesigner(m_component.getUmlArisDesignerComponent());
        try {
            macroDesigner.createLollipopNodePresentation(new UmlDiagramImpl(designer), iface, classNP);
        } catch (UmlScriptingException se) {
            se.printStackTrace();
        } finally {
            macroDesigner.dispose();
        }
    }

    /**
     * Checks if a realization edge already exists between the two node presentations.
     */
    private boolean isEdgeExisting(NodePresentation classPres, NodePresentation interfacePres) {
        EdgePresentation[] edges = classPres.getEdgesBetween(interfacePres, EdgeDirection.BOTH, null, null);
        for (int i = 0; i < edges.length; i++) {
            IUmlModelElement e = UmlDesignerUtilities.getModelElement(edges[i]);
            if (e.getMetaclass().equals(UmlMetaclass.fromRuntimeInterface(IUmlRealization.class))) {
                //found
                return true;
            }

        }
        return false;
    }

    /**
     * Creates a copy of the given operation including its parameters.
     */
    private IUmlOperation copyOperation(IUmlOperation operation) {
        // The new operation takes the source name and the flags listed below; its parameters are
        // added afterwards in source order.
        IUmlOperation newOp = m_selectedNode.getRuntimeEnvironment().getElementFactory().createOperation(operation
                .getName(), null);
        newOp.setAbstract(operation.isAbstract());
        newOp.setCallConcurrency(operation.getCallConcurrency());
        newOp.setDocumentation(operation.getDocumentation());
        newOp.setLeaf(operation.isLeaf());
        newOp.setQuery(operation.isQuery());
        newOp.setRoot(operation.isRoot());
        newOp.setSemantics(operation.getSemantics());
        newOp.setStatic(operation.isStatic());
        newOp.setVisibility(operation.getVisibility());
        // Parameters are appended in the source order, which keeps the copy's parameter list in
        // line with the interface operation.
        Iterator paramIter = operation.getParameters().iterator();
        while (paramIter.hasNext()) {
            IUmlParameter param = (IUmlParameter) paramIter.next();
            copyParameter(newOp, param);
        }
        return newOp;
    }

    private void copyParameter(IUmlOperation parentOp, IUmlParameter oldParam) {
        // The parameter's type is set to the same type element as the source, not a copy, so both
        // parameters refer to one type.
        IUmlParameter newPar = m_selectedNode.getRuntimeEnvironment().getElementFactory().createParameter(oldParam
                .getName(), null);
        newPar.setDefaultValue(oldParam.getDefaultValue());
        newPar.setDirection(oldParam.getDirection());
        newPar.setDocumentation(oldParam.getDocumentation());
        newPar.setMultiplicity(oldParam.getMultiplicity());
        newPar.setType(oldParam.getType());
        newPar.setDefaultValue(oldParam.getDefaultValue());
        // The finished parameter is attached to the new operation passed in, not to the source
        // operation.
        parentOp.addParameter(newPar);
    }
}
