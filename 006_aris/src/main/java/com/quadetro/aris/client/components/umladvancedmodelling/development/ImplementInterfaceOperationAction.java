/*
 * Makes the selected classifier realize an interface the user picks in a browse dialog, and gives
 * the classifier copies of every interface operation whose signature it does not already have.
 * canApply has to succeed before start, because it stores the classifier in m_selectedNode and
 * start, copyOperation and copyParameter all read it. After the model changes, start draws the
 * realization in the selected designer only when the classifier is already shown there. It either
 * links to an existing interface node or, if the lollipop option is on, creates a lollipop. It
 * then optionally saves the classifier.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.development;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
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
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImplementInterfaceOperationAction implements IUmlAdvModellingAction {

	/**
	 * Set only by a successful canApply; while it is still null, start returns false at once and
	 * changes nothing.
	 */
	private UmlAdvModellingComponent m_component = null;
	private IUmlClassifierFeaturingOperations m_selectedNode = null;
	
	/**
	 * Created lazily by initOptions; start reads its value to decide whether a missing interface
	 * node is drawn as a lollipop.
	 */
	private BoolOption m_createLollipop = null;
	
	/**
	 * The same list instance is returned by every getOptions call, so callers see one shared
	 * option object rather than a fresh copy.
	 */
	private ArrayList m_listOptions = new ArrayList();
	
	public ImplementInterfaceOperationAction(UmlAdvModellingComponent component) {
		m_component = component;
	}

	public String getDescription() {
		return m_component.getResourceBundle().getString("UMLIMPLEMENTINTERFACEOPERATIONS_ACTION_DESCRIPTION.STR");
	}

	public String toString() {
		return m_component.getResourceBundle().getString("UMLIMPLEMENTINTERFACEOPERATIONS_ACTION_NAME.STR");
	}

	/**
	 * Builds the option on first use and returns the cached list afterwards, ignoring the context
	 * argument.
	 */
	public ArrayList getOptions(UmlDesignerContext context) {
		initOptions();
		return m_listOptions;
	}

	public void resetOptionWithContext(INodeId[] ids) {

	}

	private void initOptions() {
		// The null guard keeps the lollipop option from being added to m_listOptions a second time
		// when getOptions is called repeatedly.
		if (m_createLollipop == null) {
			m_createLollipop = new BoolOption(m_component.getResourceBundle().
					getString("UMLIMPLEMENTINTERFACEOPERATIONS_OPTION_NAME.STR"),
					m_component.getResourceBundle().
					getString("UMLIMPLEMENTINTERFACEOPERATIONS_OPTION_DESCRIPTION.STR"),
					false, m_component.getResourceBundle().getLocale());

			m_listOptions.add(m_createLollipop);
		}
	}

	public boolean hasOptions() {
		return true;
	}

	public boolean optionsSet(UmlDesignerContext context) {
		if (!hasOptions())
			return true;

		// Returns false at the first mandatory option that is not set for the given context;
		// non-mandatory options never block.
		for (Option option : (ArrayList<Option>) m_listOptions) {
			if (option.isMandatory() == true && option.isOptionSet(context) == false)
				return false;
		}

		return true;
	}

	/**
	 * Runs the whole action: pick interface, collect missing operations, create the realization,
	 * copy operations, draw, save. Every early false return before the realization is created
	 * leaves the model untouched.
	 */
	public boolean start() {
		
		if (m_selectedNode == null)
			return false;
		
		IUmlDesignerComponent activeDesignerComponent =
				m_component.getUmlArisDesignerComponent().getActiveComponent();
		
		if (activeDesignerComponent == null)
			return false;

		
		// The dialog context is built from the first selected element only, matching canApply's
		// single-element rule.
		UmlDesignerContext context = m_component.getUmlDesignerContext(m_component.getSelectedElements()[0]);
		
		DialogFactory factory = activeDesignerComponent.getContainer().getDialogFactory();
		if (factory == null)
			return false;
		
		IBrowseForUmlElementDlg interfaceBrowser = factory.getBrowseForUmlElementDlg(context);
		if (interfaceBrowser == null)
			return false;
		
		// The browser is limited to the interface metaclass, so the cast below relies on that
		// filter; a null result ends the action with no model change.
		IUmlElement selectedElement = interfaceBrowser.browseElements("", UmlMetaclass.
				fromRuntimeInterface(IUmlInterface.class), null, new ArrayList(), false);
		
		
		
		if (selectedElement == null)
			return false;
		
		List operationSelectedInterface = ((IUmlInterface) selectedElement).getAllOperations();
		List operationsActualNode = m_selectedNode.getAllOperations();
		
		Iterator iOpInterface = operationSelectedInterface.iterator();
		ArrayList operationsToAdd = new ArrayList();
		// Keeps each interface operation only if no classifier operation has the same signature.
		// Example: interface {a(), b(int)}, classifier {a()} gives operationsToAdd = [b(int)].
		while (iOpInterface.hasNext()){
			IUmlOperation opInterface = (IUmlOperation)iOpInterface.next();
			boolean operationExisting = false;
			Iterator iOpClass = operationsActualNode.iterator();
			while(iOpClass.hasNext()){
				IUmlOperation opClass = (IUmlOperation)iOpClass.next();
				if (opInterface.hasSameSignature(opClass)){
					operationExisting = true;
					break;
				}
			}
			
			if (!operationExisting){
				operationsToAdd.add(opInterface);
			}
		}
		
		UmlElementFactory factory2 = m_selectedNode.getRuntimeEnvironment().getElementFactory();
		factory2.setCreateContext(m_selectedNode);
		// The realization is created whatever the size of operationsToAdd, so it is still added
		// when the classifier already has every operation.
		IUmlRealization realization = factory2.createRealization("", m_selectedNode, (IUmlInterface)selectedElement, null);
		
		Iterator ioperationsToAdd = operationsToAdd.iterator();
		while (ioperationsToAdd.hasNext()){
			IUmlOperation operation = (IUmlOperation)ioperationsToAdd.next();
			// A fresh copy is added, so the classifier gets its own operation element instead of
			// the interface's instance.
			IUmlOperation operationCopy = copyOperation(operation);
			m_selectedNode.addFeature(operationCopy);
		}
				
		
		UmlDesignerComponent component = m_component.getUmlArisDesignerComponent().getSelectedUmlDesignerComponent();
		// Diagram work happens only if the classifier already has a presentation in the selected
		// designer; the first one found is used as the anchor.
		if (component != null && !component.getAllPresentationsOfModelElement(m_selectedNode).isEmpty()){
			NodePresentation foundOneClassifierPres = (NodePresentation)component.getAllPresentationsOfModelElement(m_selectedNode).get(0);
			// If the interface is already drawn, an edge is added only when no realization edge
			// joins the two nodes. If it is not drawn, a lollipop is made only when the option is
			// on; otherwise the realization exists in the model alone.
			if (component.getAllPresentationsOfModelElement((IUmlInterface)selectedElement) != null && component.getAllPresentationsOfModelElement((IUmlInterface)selectedElement).size() > 0){
				NodePresentation foundOneInterfacePres = (NodePresentation)component.getAllPresentationsOfModelElement((IUmlInterface)selectedElement).get(0);
				if (!isEdgeExisting(foundOneInterfacePres, foundOneClassifierPres)){
					createEdgeBetweenInterfaceAndClass(realization, foundOneClassifierPres, foundOneInterfacePres);
				}
			} else if (m_createLollipop.getValue()){				
				createLollipopAndEdge(realization, (IUmlInterface)selectedElement, foundOneClassifierPres, component);
			}
			
		}
		
		// Only the classifier is passed for saving. A save failure returns false.
		if (m_component.saveAfterAction()){
			// Only the classifier is passed for saving; a failed save returns false even though
			// the model and diagram changes are already made.
			ArrayList selections = new ArrayList(1);
			selections.add(m_selectedNode);
			try {
				m_component.getUmlArisDesignerComponent().saveUmlElements(selections);
			} catch (UmlDesignerException e) {
				return false;
			}
		}
	
		return true;
	}

	/**
	 * Accepts exactly one designer item whose model element both generalizes and owns operations.
	 * On rejection m_selectedNode keeps any earlier value rather than being cleared.
	 */
	public boolean canApply(INodeId[] ids) {
		if (ids.length == 1 && ids[0] instanceof UmlDesignerItemNode){
			IUmlElement loadedUmlElement = ArisObjectUtilities.getLoadedUmlElement(ids[0]);
			IUmlModelElement utilityElement = m_component.getModelElement(loadedUmlElement);
			if (utilityElement == null)
				return false;

			if (utilityElement instanceof IUmlGeneralizableElement && utilityElement instanceof IUmlClassifierFeaturingOperations) {
				m_selectedNode = (IUmlClassifierFeaturingOperations) utilityElement;
				return true;
			}
		}
		return false;
	}

	/**
	 * Wraps both node presentations and asks a macro designer to draw the realization between
	 * them. Scripting errors are printed and swallowed, so start still reports success, and the
	 * designer is disposed on every path.
	 */
	private void createEdgeBetweenInterfaceAndClass(IUmlRealization realization, NodePresentation Classifier,
			NodePresentation InterfacePres) {
		UmlNodePresentationImpl classiferNodePres = new UmlNodePresentationImpl(
				Classifier);
		UmlNodePresentationImpl interfacePresNode = new UmlNodePresentationImpl(
				InterfacePres);
		UmlMacroDesigner designer = new UmlMacroDesigner(m_component.getUmlArisDesignerComponent());
		try {
			designer.createEdgePresentation(classiferNodePres, interfacePresNode, realization);

		} catch (UmlScriptingException e) {
			e.printStackTrace();
		} finally {
			designer.dispose();
		}
	}

	/**
	 * Creates a lollipop node for the interface next to the classifier and joins them with the
	 * realization edge. It then fetches the interface's first presentation in the same designer,
	 * switches it to lollipop display, shrinks it and lays out the diagram. Failures are printed,
	 * not propagated.
	 */
	private void createLollipopAndEdge(IUmlRealization realization, IUmlInterface iui, NodePresentation Classifier,
			UmlDesignerComponent component) {
		UmlNodePresentationImpl classiferNodePres = new UmlNodePresentationImpl(Classifier);
		UmlMacroDesigner designer = new UmlMacroDesigner(m_component.getUmlArisDesignerComponent());
		try { 
			designer.createEdgePresentation(classiferNodePres,
					designer.createLollipopNodePresentation(new UmlDiagramImpl(component), iui, classiferNodePres), realization);
			// Indexing with get(0) relies on the lollipop created just above now being a
			// presentation of the interface.
			IUmlNodePresentationElement interfacePres = (IUmlNodePresentationElement)UmlDesignerUtilities.getPresentationElement((NodePresentation)component.getAllPresentationsOfModelElement(iui).get(0));
			UmlInterfaceUtilities.showInterfaceAsLollipop(interfacePres, true);	
			// The bounds are copied so the node keeps its position; only its size is replaced with
			// the default lollipop dimension.
			Rectangle r = new Rectangle(interfacePres.getBounds());
			r.setSize(UmlInitialSizeConstants.DEFAULT_LOLLIPOP_INTERFACE_DIMENSION);
			interfacePres.setBounds(r);
			designer.doLayout(new UmlDiagramImpl(component));
		} catch (UmlScriptingException e) {
			e.printStackTrace();
		} finally {
			designer.dispose();
		}
	}
	
	/**
	 * Looks at edges in either direction between the two nodes and returns true only for one whose
	 * model element is a realization; associations or other edges between the same nodes do not
	 * count.
	 */
	private boolean isEdgeExisting(NodePresentation foundOneInterfacePres,
			NodePresentation foundOneClassifierPres) {
		EdgePresentation[] edges = foundOneInterfacePres.getEdgesBetween(foundOneClassifierPres, EdgeDirection.BOTH, null, null);
		for (int i = 0; i < edges.length; i++) {
			if (UmlDesignerUtilities.getModelElement(edges[i]).getMetaclass().equals(UmlMetaclass.fromRuntimeInterface(IUmlRealization.class))) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Builds a new operation through the classifier's element factory with the same name and
	 * copies its flags, semantics, visibility and documentation. Parameters are then copied in
	 * their original order.
	 */
	private IUmlOperation copyOperation(IUmlOperation operation){
		IUmlOperation copy = m_selectedNode.getRuntimeEnvironment().getElementFactory().createOperation(operation.getName(), null);
		copy.setAbstract(operation.isAbstract());
		copy.setCallConcurrency(operation.getCallConcurrency());
		copy.setDocumentation(operation.getDocumentation());
		copy.setLeaf(operation.isLeaf());
		copy.setQuery(operation.isQuery());
		copy.setRoot(operation.isRoot());
		copy.setSemantics(operation.getSemantics());
		copy.setStatic(operation.isStatic());
		copy.setVisibility(operation.getVisibility());
		List parameterList = operation.getParameters();
		Iterator iParameter = parameterList.iterator();
		while (iParameter.hasNext()){
			IUmlParameter parameter = (IUmlParameter)iParameter.next();
			copyParameter(copy, parameter);
		}
		return copy;
	}

	/**
	 * Creates a parameter through the classifier's factory and attaches it to the given operation.
	 * The type is set to the same type element the source parameter refers to, not a copy of it.
	 */
	private void copyParameter(IUmlOperation operation, IUmlParameter parameter){
		IUmlParameter copy = m_selectedNode.getRuntimeEnvironment().getElementFactory().createParameter(parameter.getName(), null);
		copy.setDefaultValue(parameter.getDefaultValue());
		copy.setDirection(parameter.getDirection());
		copy.setDocumentation(parameter.getDocumentation());
		copy.setMultiplicity(parameter.getMultiplicity());
		copy.setType(parameter.getType());
		copy.setDefaultValue(parameter.getDefaultValue());
		
		operation.addParameter(copy);
	}
	
}
