/*
 * Converts between UML scripting objects and ARIS macro objects in both directions: model elements
 * and definitions, diagram descriptors and models, presentations and occurrences, runtime
 * environments and groups. Most conversions go through a node id: they resolve it with
 * ArisObjectUtilities or AObjectAccessor, build a macro object with AMacroObjectFactory and check
 * its type, calling throwMacroException with an ExceptionKind when a step yields null or the wrong
 * type. Deleting model elements runs in a fixed order: collect dependents, delete per runtime
 * environment, save, save modified open models, then remove object definitions through the
 * explorer. The explorer and the macro designer are created on first use and shared by later
 * calls; dispose destroys the designer if it was created.
 */
package com.quadetro.aris.client.components.umlaris.macro.impl;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.AExplorerProviderComponent;
import com.quadetro.aris.client.components.ariswebexplorer.macro.AMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml.IUmlArisDesigner;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADesignerContext;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGroup;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.datatypes.ADesignerMacroNodeId;
import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.designerx.UmlArisDesignerComponent;
import com.quadetro.aris.client.components.umlaris.properties.UmlArisResourceBundle;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.macro.ExceptionKind;
import com.quadetro.aris.client.components.umldesigner.macro.UmlMacroDesigner;
import com.quadetro.aris.client.components.umldesigner.macro.UmlPresentationImpl;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UmlArisDesignerImpl extends UmlMacroDesigner implements IUmlArisDesigner {
	/**
	 * Built on the first call of getMacroExplorer and reused afterwards; only the deletion path
	 * uses it.
	 */
	private AMacroExplorer macroExplorer = null;
	/**
	 * Built on the first call of getMacroDesigner and destroyed in dispose, but only if it was
	 * created.
	 */
	private IDesigner macroDesigner = null;

	public UmlArisDesignerImpl(UmlArisDesignerComponent designerContainer) {
		super(designerContainer);
	}

	/**
	 * The cast holds because the constructor only accepts a UmlArisDesignerComponent as the
	 * designer container.
	 */
	private UmlArisDesignerComponent getUmlArisDesignerComponent() {
		return (UmlArisDesignerComponent) getDesignerContainer();
	}

	@Override
	public IConnectableDef getArisDef(IUmlModelElement element)
		throws UmlScriptingException
	{
		// The element is validated first, then its ARIS object is wrapped in a designer node id so
		// the factory can build the matching macro object; only connectable definitions are
		// accepted.
		checkIsValid(element);
		IBaseObject baseObj = AMacroObjectFactory.createObject(new ADesignerMacroNodeId(ArisObjectUtilities.getArisObject(element)));
		if (!(baseObj instanceof IConnectableDef))
			throwMacroException(ExceptionKind.IllegalArgument);
		return (IConnectableDef) baseObj;
	}

	@Override
	public IUmlModelElement getUmlModelElement(IConnectableDef aDef)
		throws UmlScriptingException
	{
		checkNotNull(aDef);

		// Resolution runs as a chain: node id, then designer context, then runtime environment,
		// then the loaded element; each step depends on the previous one being non-null.
		INodeId nodeId = AObjectAccessor.getNodeId(aDef);
		if (nodeId == null)
			throwMacroException(ExceptionKind.IllegalArgument);

		ADesignerContext ctx = ArisObjectUtilities.getDesignerContext(nodeId, getUmlArisDesignerComponent());
		if (ctx == null)
			throwMacroException(ExceptionKind.IllegalArgument);

		UmlRuntimeEnvironment rtEnv = ArisObjectUtilities.getUmlRuntimeEnvironment(ctx, getUmlArisDesignerComponent());
		if (rtEnv == null)
			throwMacroException(ExceptionKind.IllegalArgument);

		// Exactly one node id is requested, so the result is accepted only when it holds exactly
		// one model element; an empty, longer or non-model result is reported as NoUmlElement
		// rather than IllegalArgument.
		IUmlElement[] umlElements = ArisObjectUtilities.loadUmlElementsByNodeId(new INodeId[] { nodeId }, rtEnv, getUmlArisDesignerComponent(), null, false);
		//	Check whether an UML element was found

		if (umlElements == null || umlElements.length != 1 || !(umlElements[0] instanceof IUmlModelElement))
			throwMacroException(ExceptionKind.NoUmlElement);
		IUmlModelElement elem = (IUmlModelElement) umlElements[0];

		// The loaded element is passed to preventElementFromGC before it is returned to the
		// caller.
		preventElementFromGC(elem);
		return elem;
	}

	@Override
	public IModel getArisModel(UmlDiagramDescriptor descriptor)
		throws UmlScriptingException
	{
		checkNotNull(descriptor);

		// The reverse of getUmlDiagram: the descriptor's node id becomes a macro object, which
		// must be a model.
		INodeId nodeId = ArisObjectUtilities.getNodeId(descriptor);
		if (nodeId == null)
			throwMacroException(ExceptionKind.IllegalArgument);

		final AMacroObject obj = AMacroObjectFactory.createObject(nodeId);
		if (!(obj instanceof IModel))
			throwMacroException(ExceptionKind.IllegalArgument);

		return (IModel) obj;
	}

	@Override
	public UmlDiagramDescriptor getUmlDiagram(IModel model)
		throws UmlScriptingException
	{
		checkNotNull(model);

		INodeId nodeId = AObjectAccessor.getNodeId(model);
		if (nodeId == null)
			throwMacroException(ExceptionKind.IllegalArgument);

		// A null descriptor means the node id does not belong to a UML diagram known to this
		// designer component.
		UmlDiagramDescriptor diagramDescriptor = ArisObjectUtilities.getDiagramDescriptor(nodeId, getUmlArisDesignerComponent());
		if (diagramDescriptor == null)
			throwMacroException(ExceptionKind.IllegalArgument);
		return diagramDescriptor;
	}

	@Override
	public IOcc getArisOcc(IUmlPresentation presentation)
		throws UmlScriptingException
	{
		// The scripting presentation is first mapped to the designer's own presentation, then to
		// its UML diagram element, whose ARIS object gives the occurrence.
		IUmlDiagramElement umlDiagElem = UmlDesignerUtilities.getDiagramElement(getDesignerPresentation(presentation));
		if (umlDiagElem == null)
			throwMacroException(ExceptionKind.IllegalArgument);

		IBaseObject baseObj = AMacroObjectFactory.createObject(new ADesignerMacroNodeId(ArisObjectUtilities.getArisObject(umlDiagElem)));
		if (!(baseObj instanceof IOcc))
			throwMacroException(ExceptionKind.IllegalArgument);

		return (IOcc) baseObj;
	}

	@Override
	public IUmlPresentation getUmlPresentation(IOcc occ)
		throws UmlScriptingException
	{
		checkNotNull(occ);

		INodeId nodeId = AObjectAccessor.getNodeId(occ);
		if (nodeId == null)
			throwMacroException(ExceptionKind.IllegalArgument);

		// Designers are searched in the container's order and the first presentation found wins;
		// NoUmlElement is used only when no open designer shows the occurrence.
		for(UmlDesignerComponent designer : (List<UmlDesignerComponent>) getDesignerContainer().getAllDesignerComponents())
		{
			IUmlPresentation pres = findUmlPresentation(designer, nodeId);
			if(pres != null)
				return pres;
		}
		throwMacroException(ExceptionKind.NoUmlElement);
		return null;
	}

	/**
	 * Scans every presentation of the designer's document, including those selected by the true
	 * flag, and compares node ids; since equals on a non-null id returns false for null, a diagram
	 * element without a node id never matches.
	 */
	private IUmlPresentation findUmlPresentation(UmlDesignerComponent designer, INodeId occId)
	{
		Presentation[] allPres = designer.getDesignerComponent().getDesignerDocument().getPresentationController().getPresentations(true);
		for (int i = 0; i < allPres.length; i++)
		{
			IUmlDiagramElement umlDiagElem = UmlDesignerUtilities.getDiagramElement(allPres[i]);
			if (occId.equals(ArisObjectUtilities.getNodeId(umlDiagElem)))
			{
				return UmlPresentationImpl.createPresentation(allPres[i]);
			}
		}
		return null;
	}

	@Override
	public UmlRuntimeEnvironment getUmlRuntimeEnvironment(IBaseObject object)
		throws UmlScriptingException
	{
		checkNotNull(object);

		// Follows the same node id, context and runtime environment chain as getUmlModelElement,
		// but stops at the environment and registers it with addAsGCRoot instead of loading an
		// element.
		INodeId nodeId = AObjectAccessor.getNodeId(object);
		if (nodeId == null)
			throwMacroException(ExceptionKind.IllegalArgument);

		ADesignerContext ctx = ArisObjectUtilities.getDesignerContext(nodeId, getUmlArisDesignerComponent());
		if (ctx == null)
			throwMacroException(ExceptionKind.IllegalArgument);

		UmlRuntimeEnvironment rtEnv = ArisObjectUtilities.getUmlRuntimeEnvironment(ctx, getUmlArisDesignerComponent());
		if (rtEnv == null)
			throwMacroException(ExceptionKind.IllegalArgument);

		addAsGCRoot(rtEnv);
		return rtEnv;
	}

	@Override
	public void synchronize(IUmlPackage modelPackage)
		throws UmlScriptingException {

		checkNotNull(modelPackage);

		// Synchronization needs the advanced modelling component; without it a localized message
		// is thrown directly instead of going through throwMacroException.
		UmlAdvModellingComponent component = getUmlAdvModellingComponent();
		if (component == null) {
			String message = getResourceBundle().getString("MACROINTERFACE.UmlAdvModellingNotAvailable.STR");
			throw new UmlScriptingException(message);
		}

		try {
			// Any exception from the component, checked or not, is handed to throwMacroException.
			component.synchronize(modelPackage.getRuntimeEnvironment(), modelPackage);
		} catch (Exception e) {
			throwMacroException(e);
		}
	}

	private UmlAdvModellingComponent getUmlAdvModellingComponent() {
		// Returns null both when nothing is registered under this id and when the registered
		// component has another type.
		IClientComponent cpt = getUmlArisDesignerComponent().getClientContainer().getComponentController().getClientComponent(83);
		if (cpt instanceof UmlAdvModellingComponent) { //it should be an UmlAdvModellingComponent or null at all
			return (UmlAdvModellingComponent) cpt;
		}
		return null;
	}

	private IResourceBundle getResourceBundle() {
		// Messages follow the locale of the designer component, not a fixed one.
		return UmlArisResourceBundle.getBundle(getUmlArisDesignerComponent().getLocale());
	}

	@Override
	public void deleteModelElementsAndDefinitions(IUmlModelElement[] elements)
		throws UmlScriptingException
	{
		try {
			// An empty array returns at once, so no models are saved and the explorer is not
			// created; a null array fails here with a NullPointerException.
			if (elements.length == 0) {
				return;
			}

			// Dependents are collected before deleteModelElements runs. Only the given elements
			// are deleted there, while the larger dependent set drives saving and the removal of
			// object definitions.
			List<IUmlModelElement> elementsToDelete = collectAllModelElementsToDelete(elements);
			deleteModelElements(elements);
			saveModelElements(elementsToDelete);

			// Every open model that the macro designer reports as modified is saved before the
			// object definitions are removed through the explorer.
			IModel[] openModels = getMacroDesigner().getOpenModels();
			for (IModel openModel : openModels) {
				if (getMacroDesigner().isModified(openModel)) {
					getMacroDesigner().save(openModel);
				}
			}
			IObjDef[] objDefsToDelete = collectObjDefs(elementsToDelete);
			getMacroExplorer().removeObjDefs(objDefsToDelete);
		} catch (AMacroException e) {
			throw new UmlScriptingException(e.getMessage(), e);
		}
	}


	/**
	 * Collects the given model elements together with the model elements
	 * that depend on them.
	 */
	private List<IUmlModelElement> collectAllModelElementsToDelete(IUmlModelElement[] elements) throws UmlScriptingException
	{
		// A set keeps each element once, even if it is both given and a dependent of another given
		// element; the returned list follows the set's iteration order, not the input order.
		Set<IUmlModelElement> elementsToDelete = new HashSet<IUmlModelElement>();

		for (IUmlModelElement element : elements)
		{
			// getDependentElements is only available on the UmlModelElement class, so any other
			// implementation of the interface is rejected.
			if (!(element instanceof UmlModelElement)) {
				throwMacroException(ExceptionKind.IllegalArgument);
			}

			elementsToDelete.add(element);

			// add all model elements that are dependent of the given one -> all of them must be deleted
			List<IUmlElement> dependentElements = (List<IUmlElement>) (List) ((UmlModelElement)element).getDependentElements();
			for (IUmlElement aDependentElement : dependentElements)
			{
				if (aDependentElement instanceof IUmlModelElement)
				{
					elementsToDelete.add((IUmlModelElement)aDependentElement);
				}
			}
		}

		return new ArrayList<IUmlModelElement>(elementsToDelete);
	}

	/**
	 * Collect all object defs that will be deleted and return it as array.
	 */
	private IObjDef[] collectObjDefs(List<IUmlModelElement> modelElements)
	{
		// Several model elements sharing one UmlObjDef base produce a single entry, so the array
		// can be shorter than the list of elements.
		Set<UmlObjDef> objDefs = new HashSet<UmlObjDef>();
		for (IUmlModelElement element : modelElements)
		{
			addUmlObjDef(element, objDefs);
		}
		IObjDef[] macroObjDefs = new IObjDef[objDefs.size()];
		Iterator<UmlObjDef> it = objDefs.iterator();
		// The array is sized from the set, so the iterator is advanced exactly once per element
		// and is never exhausted early.
		for (int i = 0; i < macroObjDefs.length; ++i)
		{
			macroObjDefs[i] = convertToMacroObjDef(it.next());
		}
		return macroObjDefs;
	}

	/**
	 * Adds the element's base object definition, if it is an {@link UmlObjDef}.
	 */
	private void addUmlObjDef(IUmlModelElement element, Set<UmlObjDef> objDefs)
	{
		// Elements whose base is not a UmlObjDef contribute nothing to the set.
		if (element.getElementBase() instanceof UmlObjDef)
		{
			objDefs.add((UmlObjDef)element.getElementBase());
		}
	}

	private IObjDef convertToMacroObjDef(UmlObjDef objDef)
	{
		// The cast requires the wrapped definition to be an AObjDef; any other type fails with a
		// ClassCastException.
		return new AMacroObjDef(((AObjDef)objDef.getObjDef()).getNodeId());
	}

	/**
	 * Deletes the given model elements from all models where they are currently used
	 * from all involved runtime environments.
	 *
	 * @param elements the model elements to delete
	 */
	private void deleteModelElements(IUmlModelElement[] elements)
	{
		// Grouping by runtime environment lets one UmlDesignerContext serve all elements of the
		// same environment instead of one per element.
		RuntimeEnvironmentMap runtimeEnvironmentMap = new RuntimeEnvironmentMap(elements);
		for (UmlRuntimeEnvironment rtEnv : runtimeEnvironmentMap.getRuntimeEnvironments())
		{
			UmlDesignerContext ctx = new UmlDesignerContext(getDesignerContainer(), rtEnv);
			// All references are removed before the element is deleted. For two elements in
			// environment A and one in B, two contexts are created and three delete pairs run.
			for (IUmlModelElement element : runtimeEnvironmentMap.getModelElements(rtEnv))
			{
				// delete all references of the model element
				ctx.deleteAllReferencesOfModelElement(element);
				// delete the element itself
				element.deleteElement();
			}
		}
	}

	/**
	 * Lazy initialized {@link AMacroExplorer} instance.
	 */
	private AMacroExplorer getMacroExplorer() {
		// The provider is built from the designer's client container, so the explorer works in the
		// same client as this designer.
		if (macroExplorer == null) {
			macroExplorer = new AMacroExplorer(
				new AExplorerProviderComponent(getUmlArisDesignerComponent().getClientContainer()));
		}
		return macroExplorer;
	}

	/**
	 * Lazy initialized {@link IDesigner} instance.
	 */
	private IDesigner getMacroDesigner()
	{
		if (macroDesigner == null)
		{
			// Obtained from the helper for the client container; dispose hands it back to that
			// helper for destruction.
			macroDesigner = AMacroDesignerHelper.getMacroDesigner(((UmlArisDesignerComponent)getDesignerContainer()).getClientContainer());
		}
		return macroDesigner;
	}

	public void dispose()
	{
		// The base class is disposed first; the explorer is not destroyed here.
		super.dispose();
		// Destroy the lazily created macro designer.
		if (macroDesigner != null)
		{
			AMacroDesignerHelper.destroy(macroDesigner);
		}
	}

  @Override
  public IGroup getCurrentGroup(UmlRuntimeEnvironment aProject) throws UmlScriptingException {
    // The project's ARIS environment supplies its current group; the cast assumes that group is an
    // AGroup, and a non-group macro object is reported as Unknown.
    AGroup smGroup = (AGroup) getUmlArisDesignerComponent().getEnvironmentManager().getArisEnvironment(aProject).getCurrentGroup();
    
    final AMacroObject obj = AMacroObjectFactory.createObject(new ADesignerMacroNodeId(smGroup));
    if(!(obj instanceof IGroup)) {
      throwMacroException(ExceptionKind.Unknown);
    }
    return (IGroup)obj;
  }

  public void setCurrentGroup(IGroup aGroup) throws UmlScriptingException {
    checkNotNull(aGroup);
    IDesigner macroDesigner = getMacroDesigner();
    
    try
    {
      // getGUID is called only for its check; its result is discarded and an AMacroException is
      // forwarded through throwMacroException before any node id is resolved.
      macroDesigner.getGUID(aGroup);
    }
    catch (AMacroException aEx)
    {
      throwMacroException(aEx);
    }

    INodeId group = AObjectAccessor.getNodeId(aGroup);
    if(group == null) {
      throwMacroException(ExceptionKind.IllegalArgument);
    }
    
    ADesignerContext context = ArisObjectUtilities.getDesignerContext(group, getUmlArisDesignerComponent());
    if(context == null) {
      throwMacroException(ExceptionKind.IllegalArgument);
    }
    
    // The ARIS object is read from the web designer component, and only a group found there is set
    // on the context resolved from the same node id.
    AArisObject aris = getUmlArisDesignerComponent().getArisWebDesignerComponent().getArisObject(group);
    if (!(aris instanceof AGroup)) {
      throwMacroException(ExceptionKind.IllegalArgument);
    }
    
    context.setCurrentGroup((AGroup) aris);
  }

	/**
	 * Holds {@link IUmlModelElement}s mapped by their containing {@link UmlRuntimeEnvironment}. 
	 */
	private static class RuntimeEnvironmentMap
	{
		private final Map<UmlRuntimeEnvironment, List<IUmlModelElement>> map =
				new HashMap<UmlRuntimeEnvironment, List<IUmlModelElement>>();

		RuntimeEnvironmentMap(IUmlModelElement[] elements)
		{
			for(IUmlModelElement element: elements)
			{
				add(element);
			}
		}

		private void add(IUmlModelElement element)
		{
			// getRuntimeEnvironment is called up to three times per element; the element lands in
			// the checked list only if these calls return equal environments.
			if (!map.containsKey(element.getRuntimeEnvironment()))
			{
				List<IUmlModelElement> entry = new ArrayList<IUmlModelElement>();
				map.put(element.getRuntimeEnvironment(), entry);
			}

			map.get(element.getRuntimeEnvironment()).add(element);
		}

		public Collection<UmlRuntimeEnvironment> getRuntimeEnvironments()
		{
			// The view prevents callers from removing environments while keeping the map's order.
			return Collections.unmodifiableCollection(map.keySet());
		}

		public List<IUmlModelElement> getModelElements(UmlRuntimeEnvironment rt)
		{
			// Returns null for an environment that was never added; the returned list is the
			// stored one, not a copy.
			return map.get(rt);
		}
	}
}
