/*
 * Connects the UML designer macro language to the open diagram editors. Each method takes the
 * scripting-side wrappers for diagrams, presentations, lanes and font descriptors and unwraps them
 * through the protected getDesigner… converters. It then reads the designer state or changes it,
 * mostly through the command handler or command controller of the diagram's designer document.
 * Every failure reaches the script as a UmlScriptingException. The message comes either from an
 * ExceptionKind, read from the resource bundle for the container's locale, or from a caught
 * UmlDesignerException. The class is also a garbage-collection root: model elements and runtime
 * environments handed to scripts are recorded so the element pools keep them alive until dispose
 * releases them and starts a collection.
 */
package com.quadetro.aris.client.components.umldesigner.macro;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.DeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.EmbedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.MoveLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceNodeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.ResizeLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.UnembedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ICommandHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneOrientation;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILaneSizeParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.EdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.LaneSizeParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.ZOrderHelper;
import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.IUmlDiagramEditor;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.DialogFactory;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.AddEdgePresentationCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.DiagramColorCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.DiagramPrintZoomCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.GraphicElementSetBrushCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.GraphicElementSetPenCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.PresentationDisplayOptionCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.PresentationFillColorCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.PresentationFontCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.PresentationLineColorCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.PresentationLineThicknessCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.PresentationShadeCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.RectangleSetRoundnessCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.RectangleShadeCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.commands.TextElementSetFontCommand;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.lollipops.RealizationsOfLollipops;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.EdgeElementMetainfo;
import com.quadetro.aris.client.components.umldesigner.designerx.metainfo.UmlDiagramElementMetainfo;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlGraphicElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlInterfaceLollipopSymbol;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTree;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeNode;
import com.quadetro.aris.client.components.umldesigner.gui.packagetree.UmlPackageTreeUtilities;
import com.quadetro.aris.client.components.umldesigner.layout.UmlLayoutDriver;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;
import com.quadetro.aris.common.uml.implementation.DefaultGlobalSettingsAccess;
import com.quadetro.aris.common.uml.implementation.UmlGlobalSettingsAccess;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlFontDescriptor;
import com.quadetro.aris.common.uml.scripting.DiagramType;
import com.quadetro.aris.common.uml.scripting.DisplayOption;
import com.quadetro.aris.common.uml.scripting.EdgeSymbol;
import com.quadetro.aris.common.uml.scripting.IUmlDiagram;
import com.quadetro.aris.common.uml.scripting.IUmlEdgePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlFontDescriptor;
import com.quadetro.aris.common.uml.scripting.IUmlLane;
import com.quadetro.aris.common.uml.scripting.IUmlNodePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.NodeSymbol;
import com.quadetro.aris.common.uml.scripting.Symbol;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.scriptinghelper.DiagramTypeHelper;
import com.quadetro.aris.common.uml.scriptinghelper.DisplayOptionHelper;
import com.quadetro.aris.common.uml.scriptinghelper.UmlFontDescriptorImpl;
import com.quadetro.aris.common.uml.utilities.UmlDiagramUtilities;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.publicinterface.ABrushType;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class implements a macro designer for UML diagram editors.
 * It provides a low level API for the UML designer macro language.
 */
final class UmlDesignerImpl implements IGCRoot {
    
    /** The associated designer container instance. */
    private final IUmlDesignerContainer m_container;
    
    /** The set of runtime environment instances kept by this designer.  */
    private final HashSet<UmlRuntimeEnvironment> m_runtimeEnvironmentsGC;
    
    /** The set of UML model elements kept by this designer. */
    private final HashSet<IUmlElement> m_elementsToPreventFromGC;
    
    /** A dummy exception instance to retrieve the allocation point on demand. */
    private final Exception allocation;
    
    /**
     * Constructor. 
     * @param container The associated UML designer container.
     */
    UmlDesignerImpl(IUmlDesignerContainer container) {
        // Every other method uses the container without a further null check. The two hash sets
        // start empty. addAsGCRoot and preventElementFromGC fill them, and dispose empties them
        // again.
        ADebug.Assert(container != null, "Parameter container darf nicht null sein!");
        // This exception is never thrown. It is created only so that its stack trace records where
        // this designer was constructed, which dumpAllocation prints on demand.
        this.allocation = new Exception("location of allocation of UML macro designer");
        this.m_container = container;
        this.m_runtimeEnvironmentsGC = new HashSet<UmlRuntimeEnvironment>();
        this.m_elementsToPreventFromGC = new HashSet<IUmlElement>();
    }
    
    public void dumpAllocation() {
        // Prints this instance's identity followed by the stack captured in the constructor, so a
        // given designer can be traced back to the code that created it.
        ADebug.println("UML macro designer: " + this + " allocated at:");
        ADebug.printStackTrace(this.allocation);
    }
    
    /**
     * Returns the associated designer container.
     */
    final IUmlDesignerContainer getDesignerContainer() {
        // throwMacroException and createEdgePresentation use the returned container to get the
        // locale for messages and edge metainfo.
        return this.m_container;
    }
    
    /**
     * Disposes the designer.
     */
    final void dispose() {
        // remove GC root
        m_elementsToPreventFromGC.clear();
        // This loop unregisters the designer from the element pool of each runtime environment
        // that addAsGCRoot registered it at. The element set is cleared before this, so
        // getGCRootObjects yields nothing from here on, even if a pool asks during the loop.
        Iterator iter = m_runtimeEnvironmentsGC.iterator();
        while (iter.hasNext()) {
            UmlRuntimeEnvironment env = (UmlRuntimeEnvironment) iter.next();
            env.getElementPool().removeGCRoot(this);
        }
        // Emptying the set keeps it in step with the pools: a later addAsGCRoot for the same
        // environment registers this designer again instead of assuming it is still registered.
        m_runtimeEnvironmentsGC.clear();
        
        // do garbage collection
        m_container.doGarbageCollection();
    }
    
    /**
     * Begins a (aggregated) undo command.
     * @param diagram The diagram for which the undo commands are aggregated.
     * @throws UmlScriptingException
     */
    final void beginUndoCommand(IUmlDiagram diagram) throws UmlScriptingException {
        // Starts aggregation on the command controller of the diagram's document, so the commands
        // executed until endUndoCommand form one undo step. Each call must be paired with
        // endUndoCommand on the same diagram, as createNodePresentation with a symbol does in a
        // try/finally. A diagram wrapper that is not a UmlDiagramImpl is rejected by
        // getDesignerComponent with IllegalArgument.
        getDesignerComponent(diagram)
        .getDesignerComponent()
        .getDesignerDocument()
        .getCommandController()
        .beginMultipleCommand();
    }

    /**
     * Ends a (aggregated) undo command.
     * @param diagram The diagram for which the undo commands are aggregated.
     */
    final void endUndoCommand(IUmlDiagram diagram) throws UmlScriptingException {
        // Closes the aggregation opened by beginUndoCommand. Calling it from a finally block keeps
        // the pair balanced even when a check in between throws.
        getDesignerComponent(diagram)
        .getDesignerComponent()
        .getDesignerDocument()
        .getCommandController()
        .finishMultipleCommand();
    }

    void undo(IUmlDiagram diagram) throws UmlScriptingException {
        // Delegates to the command controller of the diagram's document, which is the same undo
        // history the command-based setters below record into.
        getDesignerComponent(diagram)
        .getDesignerComponent()
        .getDesignerDocument()
        .getCommandController()
        .undo();
    }

    /**
     * Returns a list of all open diagrams.
     * @return A list of <code>IUmlDiagram</code>s. 
     */
    final List getOpenDiagrams() {
        // Each designer component of the container gets its own UmlDiagramImpl wrapper, in the
        // order the container lists them. With no component open the list is empty.
        List designerComponents = m_container.getAllDesignerComponents();
        List diagrams = new ArrayList();
        for (Iterator i = designerComponents.iterator(); i.hasNext();)
            diagrams.add(new UmlDiagramImpl((UmlDesignerComponent)i.next()));
        return diagrams;
    }
    
    /**
     * Returns the selected/active diagram.
     * @return A <code>IUmlDiagram</code> instance. 
     */
    final IUmlDiagram getSelectedDiagram() {
        // Returns null instead of throwing when the container has no active designer component, so
        // callers must check the result.
        UmlDesignerComponent comp = m_container.getActiveDesignerComponent();
        if (comp != null)
            return new UmlDiagramImpl(comp);
        else
            return null;
    }
    
    /**
     * Creates a new diagram.
     * @param runtimeEnvironment The runtimeEnvironment in which the diagram is to be created,
     *			the runtimeEnvironment must not be null.
     * @param name The name of the new diagram.
     * @param type The type of the new diagram - the type must not be null.
     * @param namespace The location in the package of the model in which the diagram is to be created.
     *		This parameter may be null.
     */
    final UmlDiagramDescriptor createDiagram(
        UmlRuntimeEnvironment runtimeEnvironment, String name, DiagramType type, IUmlNamespace namespace)
        throws UmlScriptingException
    {
        // All three required arguments are checked before any work, and each failure is reported
        // as NullPointer. The namespace is not checked because null is allowed for it.
        checkNotNull(name);
        checkNotNull(type);
        checkNotNull(runtimeEnvironment);
        // The scripting diagram type is mapped to a metamodel class. A type without such a mapping
        // is refused as IllegalArgument before the editor is touched.
        UmlMetaclass metaclass = DiagramTypeHelper.getMetaclass(type);
        checkIsTrue(metaclass != null, ExceptionKind.IllegalArgument);
    	try {
    	    // getDiagramEditor throws NoDiagramEditior when the container has no editor, before
    	    // createDiagram runs.
    	    UmlDiagramDescriptor diagram = getDiagramEditor()
    	    	.createDiagram(runtimeEnvironment, namespace, name, metaclass);
    		// The package tree is refreshed only when a diagram was actually created, so the new
    		// diagram shows under its namespace. A null result is passed on to the caller
    		// unchanged.
    		if (diagram != null)
        		refreshPackageTree(runtimeEnvironment, namespace);
    	    return diagram;
    	} catch (UmlDesignerException ex) {
    	    // Turns the designer exception into a scripting exception with the original kept as
    	    // cause.
    	    throwMacroException(ex);
    	}
    	// throwMacroException always throws, so this return is never reached at run time. Java
    	// still requires it because the helper's signature does not show that it cannot return.
    	return null;
    }
    
    /**
     * Refresh the node in the package tree matching the given namespace.
     */
    private void refreshPackageTree(
        UmlRuntimeEnvironment runtimeEnvironment,
        IUmlNamespace namespace)
    {
        // A container without a package tree, or a namespace with no node in that tree, makes the
        // refresh a silent no-op.
        UmlPackageTree tree = m_container.getPackageTree();
        if (tree == null)
            return;
        UmlPackageTreeNode node = UmlPackageTreeUtilities.findNamespaceNode(tree, runtimeEnvironment, namespace);
        if (node == null)
            return;
        try {
            // A failed refresh is swallowed, so a diagram that was created is still returned as
            // created even when the tree cannot show it.
            node.refreshSubTree(false);
        } catch (UmlDesignerException expIgnore) {
            // do nothing
        }
    }

    final void deleteDiagram(UmlDiagramDescriptor diagram) throws UmlScriptingException {
        // Only the descriptor is checked here. Editor errors arrive as UmlDesignerException and
        // are rethrown as scripting exceptions.
        checkNotNull(diagram);
    	try {
    	    getDiagramEditor().deleteDiagram(diagram);
    	} catch (UmlDesignerException ex) {
    	    throwMacroException(ex);
    	}
    }
    
    final void renameDiagram(UmlDiagramDescriptor diagram, String name) throws UmlScriptingException {
        checkNotNull(diagram);
    	try {
    	    // The new name is handed to the editor without a check here. A refused name shows up
    	    // only if the editor throws a UmlDesignerException.
    	    getDiagramEditor().renameDiagram(diagram, name);
    	} catch (UmlDesignerException ex) {
    	    throwMacroException(ex);
    	}
    }

    /**
     * Opens a diagram.
     * @param diagram The descriptor of the diagram to be opened.
     * @param hidden Specifies if the window for the diagram shall be hidden.
     * @param activate Specifies if the window (if displayed) shall be activated.
     */
    final IUmlDiagram openDiagram(UmlDiagramDescriptor diagram, boolean hidden, boolean activate)
    	throws UmlScriptingException
    {
        checkNotNull(diagram);
	    // The editor is asked to show the window when hidden is false, hence the negation.
	    // activate is passed through as given.
	    com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram uDiagram =
	    	getDiagramEditor().openDiagram(diagram, !hidden, activate, false);
	    // A null result from the editor becomes ErrorOpenDiagram. Otherwise convertDiagram finds
	    // the designer component that now holds this metamodel diagram and wraps it.
	    checkIsTrue(uDiagram != null, ExceptionKind.ErrorOpenDiagram);
		return convertDiagram(uDiagram);
    }

    /**
     * Tests if a diagram is opened.
     * @param diagram The descriptor of the diagram to be checked.
     * @return True if the diagram is opened.
     */
    final boolean isOpen(UmlDiagramDescriptor diagram)
        throws UmlScriptingException
    {
        checkNotNull(diagram);
        // Works on the descriptor alone, so no open diagram wrapper is needed. The editor decides
        // whether the diagram is open.
        return getDiagramEditor().isDiagramOpen(diagram);
    }

    /**
     * Tests if a diagram is (presently) visible.
     * @param diagram The diagram instance to be checked.
     * @return True if the diagram is (presently) visible.
     */
    final boolean isVisible(IUmlDiagram diagram)
        throws UmlScriptingException
    {
        // Goes from the wrapper to its metamodel diagram and then to its descriptor, because the
        // editor answers visibility per descriptor.
        return getDiagramEditor().isDiagramVisible(getDesignerComponent(diagram).getDiagram().getDiagramDescriptor());
    }
    
    /**
     * Tests if a diagram instance is modified.
     * @param diagram The diagram instance to be checked.
     * @return True if the diagram is modified.
     */
    final boolean isModified(IUmlDiagram diagram)
        throws UmlScriptingException
    {
        // The flag is the modified state of the designer document behind this diagram's window.
        return getDesignerComponent(diagram).getDesignerComponent().getDesignerDocument().isModified();
    }

    /**
     * Tests if a diagram instance is readonly.
     * @param diagram The diagram instance to be checked.
     * @return True if the diagram is readonly.
     */
    final boolean isReadOnly(IUmlDiagram diagram)
        throws UmlScriptingException
    {
        // Read-only state is answered by the UML designer component itself, not by its designer
        // document.
        return getDesignerComponent(diagram).isDiagramReadOnly();
    }

    /**
     * Brings a diagram to foreground.
     * @param diagram The diagram instance to be brought to the foreground.
     */
    final void showDiagram(IUmlDiagram diagram)
        throws UmlScriptingException
    {
        checkNotNull(diagram);
        // Reuses openDiagram with the window shown and activated, passing the descriptor of the
        // diagram the wrapper already holds.
        openDiagram(getDesignerComponent(diagram).getDiagram().getDiagramDescriptor(), false, true);
    }
    
    /**
     * Saves a diagram instance.
     * @param diagram The diagram instance to be saved.
     */
    final void saveDiagram(IUmlDiagram diagram)
        throws UmlScriptingException
    {
        try {
            // Saving goes through the container, which receives the whole designer component.
            // Designer failures are rethrown as scripting exceptions.
            m_container.saveDiagram(getDesignerComponent(diagram));
        } catch (UmlDesignerException ex) {
            throwMacroException(ex);
        }
    }

    final void closeDiagram(IUmlDiagram diagram, boolean doSave)
        throws UmlScriptingException
    {
        try {
            // The metamodel diagram and the doSave flag are handed to the editor's closeDiagram.
            // Designer failures become scripting exceptions.
            getDiagramEditor().closeDiagram(getDesignerComponent(diagram).getDiagram(), doSave);
        } catch (UmlDesignerException ex) {
            throwMacroException(ex);
        }
    }

    final void printDiagram(IUmlDiagram diagram) throws UmlScriptingException {
        // Printing uses the print controller of the diagram's document, the same document whose
        // print handler getPrintZoom and setPrintZoom work on.
        getDesignerComponent(diagram)
        .getDesignerComponent()
        .getDesignerDocument()
        .getPrintController()
        .print(true);
    }

    final UmlDiagramDescriptor getDiagramDescriptor(IUmlDiagram diagram) throws UmlScriptingException {
        // Returns the descriptor of the wrapped metamodel diagram, the same value that isVisible
        // and showDiagram derive internally.
        return getDesignerComponent(diagram).getDiagram().getDiagramDescriptor();
    }

    /**
     * Returns the type of a diagram.
     * @param diagram The diagram.
     * @return The diagram type or null (if this cannot be determined).
     */
    final DiagramType getDiagramType(UmlDiagramDescriptor diagram) throws UmlScriptingException {
        // A descriptor without a metaclass gives null instead of an exception.
        UmlMetaclass mc = diagram.getDiagramType();
        if (mc == null)
            return null;
        return DiagramTypeHelper.getDiagramType(mc);
    }

    final IUmlModelElement getVisualizedModelElement(IUmlDiagram diagram) throws UmlScriptingException {
        // The visualized element is looked up on the metamodel diagram. Unlike getModelElement,
        // this method does not record the element against garbage collection.
        return UmlDiagramUtilities.getVisualizedModelElement(getDesignerComponent(diagram).getDiagram());
    }

    final void setVisualizingDiagram(IUmlModelElement uElement, IUmlDiagram diagram) throws UmlScriptingException {
        // The wrapper is unwrapped before uElement is checked, so a foreign diagram reports
        // IllegalArgument even when uElement is also null.
        com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram uDiagram =
            getDesignerComponent(diagram).getDiagram();
        checkNotNull(uElement);
        // A false result from the utility means the link was not set and is turned into
        // IllegalArgument.
        checkIsTrue(UmlDiagramUtilities.setVisualizingDiagram(uElement, uDiagram), ExceptionKind.IllegalArgument);
    }

    final List getPresentations(IUmlDiagram diagram) throws UmlScriptingException {
        // Every presentation of the document is wrapped one by one through
        // UmlPresentationImpl.createPresentation, in the order the presentation controller returns
        // them.
        Presentation[] allPresentations = getDesignerComponent(diagram)
    	    .getDesignerComponent()
    	    .getDesignerDocument()
    	    .getPresentationController()
    	    .getPresentations(true);
        List presentations = new ArrayList();
        for (int i=0; i<allPresentations.length; ++i) {
            presentations.add(UmlPresentationImpl.createPresentation(allPresentations[i]));
        }
        return presentations;
    }

    final IUmlDiagram getDiagram(IUmlPresentation presentation) throws UmlScriptingException {
        Presentation p = getDesignerPresentation(presentation);
        // A presentation whose designer component cannot be found is refused with IllegalArgument.
        // Otherwise the same lookup is repeated to build the diagram wrapper.
        checkIsTrue(UmlDesignerUtilities.getDesignerComponent(p) != null, ExceptionKind.IllegalArgument);
        return new UmlDiagramImpl(UmlDesignerUtilities.getDesignerComponent(p));
    }

    final List getIncomingEdges(IUmlPresentation presentation) throws UmlScriptingException {
        Presentation p = getDesignerPresentation(presentation);
        // Each incoming edge is wrapped as a UmlEdgePresentationImpl, so
        // getDesignerEdgePresentation accepts each of them in later calls.
        EdgePresentation[] incomingEdges = p.getIncomingEdges();
        List incoming = new ArrayList();
        for (int i=0; i<incomingEdges.length; ++i) {
            incoming.add(new UmlEdgePresentationImpl(incomingEdges[i]));
        }
        return incoming;
    }

    final List getOutgoingEdges(IUmlPresentation presentation) throws UmlScriptingException {
        Presentation p = getDesignerPresentation(presentation);
        // Mirrors getIncomingEdges but wraps the presentation's outgoing edge array.
        EdgePresentation[] outgoingEdges = p.getOutgoingEdges();
        List outgoing = new ArrayList();
        for (int i=0; i<outgoingEdges.length; ++i) {
            outgoing.add(new UmlEdgePresentationImpl(outgoingEdges[i]));
        }
        return outgoing;
    }

    final IUmlPresentation getParentPresentation(IUmlPresentation presentation) throws UmlScriptingException {
        Presentation parent = getDesignerPresentation(presentation).getParentPresentation();
        // A presentation without a parent gives null as is, not a wrapper.
        if (parent == null)
            return null;
        return UmlPresentationImpl.createPresentation(parent);
    }

    final List getEmbeddedPresentations(IUmlPresentation presentation) throws UmlScriptingException {
        // Embedded presentations are wrapped one by one, and an empty array gives an empty list.
        Presentation[] allEmbeddedPresentations = getDesignerPresentation(presentation).getEmbeddedPresentations(false);
        List embeddedPresentations = new ArrayList();
        for (int i=0; i<allEmbeddedPresentations.length; ++i) {
            embeddedPresentations.add(UmlPresentationImpl.createPresentation(allEmbeddedPresentations[i]));
        }
        return embeddedPresentations;
    }

    final IUmlPresentation getSourcePresentation(IUmlEdgePresentation edge) throws UmlScriptingException {
        // The source of the designer edge is wrapped through createPresentation, the same way as
        // any other presentation returned to scripts.
        return UmlPresentationImpl.createPresentation(getDesignerEdgePresentation(edge).getSource());
    }

    final IUmlPresentation getTargetPresentation(IUmlEdgePresentation edge) throws UmlScriptingException {
        return UmlPresentationImpl.createPresentation(getDesignerEdgePresentation(edge).getTarget());
    }

    final List getPresentationsInLane(IUmlLane lane) throws UmlScriptingException {
        // The lane contents come from LaneHelper, called with the same fixed flags on every call.
        // The lane wrapper must be a UmlLaneImpl, or IllegalArgument is thrown.
        Presentation[] allPresentations = LaneHelper.getPresentationsInLane(getDesignerLane(lane), true, LaneOperation.UNKNOWN);
        List presentations = new ArrayList();
        for (int i=0; i<allPresentations.length; ++i) {
            presentations.add(UmlPresentationImpl.createPresentation(allPresentations[i]));
        }
        return presentations;
    }

    final IUmlModelElement getModelElement(IUmlPresentation presentation) throws UmlScriptingException {
        // A model element handed to the script is recorded by preventElementFromGC. That also
        // registers this designer at the element's runtime environment, so the element pool keeps
        // the element while the script may still use it.
        IUmlModelElement modelElement = UmlDesignerUtilities.getModelElement(getDesignerPresentation(presentation));
        if (modelElement != null) {
            preventElementFromGC(modelElement);
        }
        return modelElement;
    }

    final IUmlModelElement getModelElement(IUmlLane lane) throws UmlScriptingException {
        // The lane's presentation element is asked for its model element, and that element is kept
        // alive the same way as in the presentation variant.
        IUmlModelElement modelElement =
            UmlDesignerUtilities.getLanePresentationElement(getDesignerLane(lane)).getModelElement();
        if (modelElement != null) {
            preventElementFromGC(modelElement);
        }
        return modelElement;
    }

    final List getPresentations(IUmlDiagram diagram, IUmlModelElement modelElement) throws UmlScriptingException {
        // The modelElement is passed on without a check, and the designer component returns every
        // presentation it holds for that element.
        List allPresentations = getDesignerComponent(diagram).getAllPresentationsOfModelElement(modelElement);
        List presentations = new ArrayList();
        for (Iterator it=allPresentations.iterator(); it.hasNext(); ) {
            Presentation p = (Presentation) it.next();
            presentations.add(UmlPresentationImpl.createPresentation(p));
        }
        return presentations;
    }

    final UmlRuntimeEnvironment getUmlRuntimeEnvironment(IUmlDiagram diagram) throws UmlScriptingException {
        UmlDesignerComponent designerComponent = getDesignerComponent(diagram);
        UmlRuntimeEnvironment runtimeEnvironment = designerComponent.getRuntimeEnvironment();
        // Handing a runtime environment to a script registers this designer as its GC root, at
        // most once per environment.
        addAsGCRoot(runtimeEnvironment);
        return runtimeEnvironment;
    }

    final void saveModelElements(List modelElements) throws UmlScriptingException {
        try {
            // The list of model elements is saved through the container. Designer failures become
            // scripting exceptions.
            m_container.saveUmlElements(modelElements);
        } catch (UmlDesignerException ex) {
            throwMacroException(ex);
        }
    }

    /**
     * Symbols hidden from the symbol bar are left out unless they are graphic element symbols. A
     * designer symbol with no macro counterpart is dropped, not reported.
     */
    final List getSymbols(IUmlDiagram diagram) throws UmlScriptingException {
        // get symbols shown in the symbol bar and all graphic element symbols
        Iterator symbolsIt = getDesignerComponent(diagram).getDiagramMetainfo().getAllSymbols().iterator();
        List symbols = new ArrayList();
        while (symbolsIt.hasNext()) {
            UmlSymbol umlSymbol = (UmlSymbol) symbolsIt.next();
            if (umlSymbol.isVisibleInSymbolBar() || umlSymbol instanceof UmlGraphicElementSymbol) {
                Symbol macroSymbol = SymbolHelper.getSymbol(umlSymbol);
                if (macroSymbol != null) {
                    symbols.add(macroSymbol);
                }
            }
        }
        return symbols;
    }

    final NodeSymbol getNodeSymbol(UmlMetaclass mc, IUmlDiagram diagram) throws UmlScriptingException {
        // Finds the node symbol that the diagram's metainfo uses for the metaclass. Null means the
        // diagram has no node symbol for it, or the macro symbol it maps to is not a NodeSymbol.
        checkNotNull(mc);
        UmlDesignerComponent designerComponent = getDesignerComponent(diagram);
        UmlSymbol umlSymbol = null;
        UmlNodePresentationElementSymbol nodeSymbol =
            designerComponent.getDiagramMetainfo().getNodeSymbolForModelElement(mc);
        if (nodeSymbol == null) {
            return null;
        }
        Symbol symbol = SymbolHelper.getSymbol(nodeSymbol);
        if (symbol instanceof NodeSymbol) {
            return (NodeSymbol) symbol;
        }
        return null;
    }

    final EdgeSymbol getEdgeSymbol(UmlMetaclass mc, IUmlDiagram diagram) throws UmlScriptingException {
        // Same lookup as getNodeSymbol, but for edge symbols and EdgeSymbol results.
        checkNotNull(mc);
        UmlDesignerComponent designerComponent = getDesignerComponent(diagram);
        UmlSymbol umlSymbol = null;
        UmlEdgePresentationElementSymbol edgeSymbol =
            designerComponent.getDiagramMetainfo().getEdgeSymbolForModelElement(mc);
        if (edgeSymbol == null) {
            return null;
        }
        Symbol symbol = SymbolHelper.getSymbol(edgeSymbol);
        if (symbol instanceof EdgeSymbol) {
            return (EdgeSymbol) symbol;
        }
        return null;
    }

    final IUmlNodePresentation createNodePresentation(
        IUmlDiagram diagram,
        IUmlModelElement modelElement,
        IUmlPresentation parent)
        throws UmlScriptingException
    {
        // The diagram is unwrapped first, then the model element is checked, then the optional
        // parent is unwrapped. A null parent asks for a top-level node.
        UmlDesignerComponent designerComponent = getDesignerComponent(diagram);
        checkNotNull(modelElement);
        Presentation designerPresentation = null;
        if (parent != null) {
            designerPresentation = getDesignerPresentation(parent);
        }
        
        // get the node symbol for the model element in order to create the node presentation
        UmlNodePresentationElementSymbol symbol =
            designerComponent.getDiagramMetainfo().getNodeSymbolForModelElement(modelElement, true);
        // The node symbol is chosen by the diagram's metainfo for this model element. Without a
        // suitable symbol the element cannot be shown on this diagram, which is reported as
        // SymbolNotAllowed.
        checkIsTrue(symbol != null, ExceptionKind.SymbolNotAllowed);
        // The node is placed at the top-left corner of its parent's bounding rectangle, or at the
        // origin without a parent, and gets the symbol's initial size. Example: a parent bounded
        // by (120, 80, 300, 200) and an initial size of 100x60 give Rectangle(120, 80, 100, 60).
        Point pLocation = designerPresentation == null
        	? new Point(0, 0)
        	: PresentationHelper.getBoundingRect(designerPresentation).getLocation();
        NodePresentation presentation =
            designerComponent.createNewNodePresentation(
                symbol, modelElement, designerPresentation, new Rectangle(pLocation, symbol.getInitialSize()));
        // Creation can fail without an exception, so a null result is turned into
        // PresentationNotCreated.
        checkIsTrue(presentation != null, ExceptionKind.PresentationNotCreated);
        // The new node must end up directly under the requested parent, and with no parent its own
        // parent must be null. Otherwise PresentationNotEmbedded is thrown, and the node that was
        // created is not removed here.
        checkIsTrue(presentation.getParentPresentation() == designerPresentation, ExceptionKind.PresentationNotEmbedded);
        
        return new UmlNodePresentationImpl(presentation);
    }

    final IUmlNodePresentation createLollipopNodePresentation(
        IUmlDiagram diagram,
        IUmlInterface umlInterface,
        IUmlPresentation parent)
        throws UmlScriptingException
    {
        // Unlike createNodePresentation, a parent is mandatory here. It must be a node
        // presentation wrapper whose metainfo is a UmlDiagramElementMetainfo and whose symbol is a
        // node symbol. Each failed step reports SymbolNotAllowed.
        UmlDesignerComponent designerComponent = getDesignerComponent(diagram);
        checkNotNull(umlInterface);
        checkNotNull(parent);
        checkIsTrue(parent instanceof UmlNodePresentationImpl, ExceptionKind.SymbolNotAllowed);
        INodeMetaInfo info = ((UmlNodePresentationImpl) parent).getNodePresentation().getMetaInfo();
        checkIsTrue(info instanceof UmlDiagramElementMetainfo, ExceptionKind.SymbolNotAllowed);
        UmlSymbol tempSymbol = ((UmlDiagramElementMetainfo) info).getSymbol();
        checkIsTrue(tempSymbol instanceof UmlNodePresentationElementSymbol, ExceptionKind.SymbolNotAllowed);
        UmlNodePresentationElementSymbol parentSymbol = (UmlNodePresentationElementSymbol) tempSymbol;
        // RealizationsOfLollipops decides whether the parent's symbol can carry interface
        // lollipops. If it cannot, no lollipop is created.
        checkIsTrue(RealizationsOfLollipops.isRealizingLollipops(parentSymbol), ExceptionKind.SymbolNotAllowed);
        Presentation designerPresentation = null;
        if (parent != null) {
            designerPresentation = getDesignerPresentation(parent);
        }
        
        // get interface lollipop symbol
        UmlNodePresentationElementSymbol symbol = new UmlInterfaceLollipopSymbol();
        checkIsTrue(symbol != null, ExceptionKind.SymbolNotAllowed);
        // Placement follows the same rule as createNodePresentation: the parent's top-left corner
        // and the lollipop symbol's initial size.
        Point pLocation = designerPresentation == null
        	? new Point(0, 0)
        	: PresentationHelper.getBoundingRect(designerPresentation).getLocation();
        // The interface itself becomes the model element of the new lollipop node.
        NodePresentation presentation =
            designerComponent.createNewNodePresentation(
                symbol, umlInterface, designerPresentation, new Rectangle(pLocation, symbol.getInitialSize()));
        checkIsTrue(presentation != null, ExceptionKind.PresentationNotCreated);
        // As in createNodePresentation, the lollipop must be embedded directly in the given parent
        // or PresentationNotEmbedded is thrown.
        checkIsTrue(presentation.getParentPresentation() == designerPresentation, ExceptionKind.PresentationNotEmbedded);
        
        return new UmlNodePresentationImpl(presentation);
    }

    final IUmlNodePresentation createNodePresentation(
        IUmlDiagram diagram,
        NodeSymbol symbol,
        IUmlPresentation parent)
        throws UmlScriptingException
    {
        // This variant places the node through the command handler's placement command, the same
        // path a click on the diagram takes, instead of creating the presentation directly.
        checkNotNull(diagram);
        checkNotNull(symbol);
        UmlDesignerComponent designerComponent = getDesignerComponent(diagram);
        // SymbolHelper maps the macro symbol to node metainfo of this designer component. Null
        // means the diagram does not offer that symbol.
        INodeMetaInfo metaInfo = SymbolHelper.getNodeMetaInfo(designerComponent, symbol);
        if (metaInfo == null) {
            throwMacroException(ExceptionKind.SymbolNotAllowed);
        }
        
        ICommandHandler commandHandler = designerComponent.getDesignerComponent().getDesignerDocument().getCommandHandler();
        DesignerComponent componentImpl = designerComponent.getDesignerComponent();
        // The synthetic MouseEvent has the designer frame as source, the current time, no
        // modifiers, a click count of 1 and no popup trigger. It is wrapped in a
        // DesignerMouseEvent together with the designer pane.
        Point createPoint = new Point(0, 0);
        // the node is placed by a simulated mouse press at (0, 0)
        MouseEvent eventMouse = new MouseEvent(
        	componentImpl.getDesignerFrame(), MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0,  createPoint.x, createPoint.y, 1, false);
        // The parent is resolved before the undo aggregation starts, so a foreign parent wrapper
        // fails without opening an aggregation that would need closing.
        Presentation parentPresentation = (parent == null ? null : getDesignerPresentation(parent));
        PlaceNodeCommandCreateData pData = new PlaceNodeCommandCreateData(
            metaInfo,
            true,
            parentPresentation,
            null,
            new DesignerMouseEvent(eventMouse, false, componentImpl.getDesignerPane()),
            null,
            null);
        
        // Placing and embedding run inside one aggregated command, so they are recorded as one
        // undo step.
        beginUndoCommand(diagram);
        try {
            NodePresentation nodePresentation = commandHandler.placeNode(pData);
            checkIsTrue(nodePresentation != null, ExceptionKind.PresentationNotCreated);
            // Although the create data already names the parent, the node is embedded explicitly
            // and then checked. A node the placement left outside the parent is either moved into
            // it or reported as PresentationNotEmbedded.
            if (parentPresentation != null && nodePresentation != null) {
                commandHandler.embedPresentations(
                    new EmbedCommandCreateData(parentPresentation, new Presentation[] {nodePresentation}));
                checkIsTrue(
                    nodePresentation.getParentPresentation() == parentPresentation,
                    ExceptionKind.PresentationNotEmbedded);
            }

            return new UmlNodePresentationImpl(nodePresentation);
        } finally {
            // endUndoCommand runs in finally, so the aggregation is closed both on a normal return
            // and on every thrown check.
            endUndoCommand(diagram);
        }
    }

    final IUmlEdgePresentation createEdgePresentation(
        IUmlPresentation sourcePresentation,
        IUmlPresentation targetPresentation,
        IUmlModelElement modelElement)
        throws UmlScriptingException
    {
        // Both ends are unwrapped before the model element is checked. The designer component is
        // taken from the source presentation, so the edge is built in the source's diagram.
        Presentation designerSourcePresentation = getDesignerPresentation(sourcePresentation);
        Presentation designerTargetPresentation = getDesignerPresentation(targetPresentation);
        checkNotNull(modelElement);
        
        try {
            UmlDesignerComponent designerComponent = UmlDesignerUtilities.getDesignerComponent(designerSourcePresentation);
        
            // get the edge symbol for the model element in order to create the edge presentation
            UmlEdgePresentationElementSymbol edgeSymbol =
                designerComponent.getDiagramMetainfo().getEdgeSymbolForModelElement(modelElement.getMetaclass());
            // The edge symbol is chosen by the model element's metaclass. Without one, the element
            // cannot be drawn as an edge on this diagram.
            checkIsTrue(edgeSymbol != null, ExceptionKind.SymbolNotAllowed);
            // The symbol builds the edge from create data that combines the designer component,
            // new edge metainfo carrying the container's locale, and both ends.
            EdgePresentation edge = edgeSymbol.createNewEdge(
        	designerComponent,
        	UmlDesignerUtilities.createEdgeCreateData(
        		designerComponent,
        		new EdgeElementMetainfo(edgeSymbol, getDesignerContainer().getLocale()),
        		designerSourcePresentation,
        		designerTargetPresentation),
        	modelElement);
            
            // A null edge is reported as PresentationNotCreated before anything is added to the
            // diagram.
            checkIsTrue(edge != null, ExceptionKind.PresentationNotCreated);
            // The built edge is added by executing AddEdgePresentationCommand on the command
            // controller, so it is recorded like the other commands of the document.
            designerComponent
            	.getDesignerComponent()
            	.getDesignerDocument()
            	.getCommandController()
            	.executeCommand(new AddEdgePresentationCommand(designerComponent, edge));
            
            return new UmlEdgePresentationImpl(edge);
        } catch (UmlDesignerException ex) {
            throwMacroException(ex);
        }
        // As in createDiagram, this return follows only a throwMacroException call and is never
        // reached at run time.
        return null;
    }

    final IUmlEdgePresentation createEdgePresentation(
        IUmlPresentation source,
        IUmlPresentation target,
        EdgeSymbol symbol)
        throws UmlScriptingException
    {
        // Unlike the model-element variant, all three arguments are checked for null first. The
        // edge is then placed through the command handler's placeEdge instead of being built by
        // the symbol.
        checkNotNull(source);
        checkNotNull(target);
        checkNotNull(symbol);
        Presentation designerSource = getDesignerPresentation(source);
        Presentation designerTarget = getDesignerPresentation(target);
        UmlDesignerComponent designerComponent = UmlDesignerUtilities.getDesignerComponent(designerSource);

        // The macro edge symbol is mapped to edge metainfo of the source's designer component. A
        // symbol this diagram does not offer is SymbolNotAllowed.
        IEdgeMetaInfo metaInfo = SymbolHelper.getEdgeMetaInfo(designerComponent, symbol);
        if (metaInfo == null) {
            throwMacroException(ExceptionKind.SymbolNotAllowed);
        }
        
        IEdgePresentationCreateData createData = UmlDesignerUtilities.createEdgeCreateData(
            designerComponent, metaInfo, designerSource, designerTarget);
        EdgePresentation presentation =
            designerComponent.getDesignerComponent().getDesignerDocument().getCommandHandler().placeEdge(createData);

        // A null result from placeEdge means no edge was created and is reported as
        // PresentationNotCreated.
        checkIsTrue(presentation != null, ExceptionKind.PresentationNotCreated);
        
        return new UmlEdgePresentationImpl(presentation);
    }

    final IUmlLane createLanePresentation(
        IUmlDiagram diagram, IUmlModelElement modelElement)
        throws UmlScriptingException
    {
        UmlDesignerComponent designerComponent = getDesignerComponent(diagram);
        // Lanes are added only to diagrams whose metainfo has vertical lanes. The model element
        // must be non-null (else NullPointer), not deleted (else ElementDeleted) and a partition
        // (else IllegalArgument).
        checkIsTrue(designerComponent.getDiagramMetainfo().hasVerticalLanes(), ExceptionKind.IllegalArgument);
        checkIsValid(modelElement);
        checkIsTrue(modelElement instanceof IUmlPartition, ExceptionKind.IllegalArgument);
        // createNewLane may return null, which becomes LaneNotCreated.
        ILane lane = designerComponent.createNewLane(modelElement);
        checkIsTrue(lane != null, ExceptionKind.LaneNotCreated);
        
        return new UmlLaneImpl(lane);
    }

    final IUmlLane createLanePresentation(IUmlDiagram diagram) throws UmlScriptingException {
        UmlDesignerComponent designerComponent = getDesignerComponent(diagram);
        checkIsTrue(designerComponent.getDiagramMetainfo().hasVerticalLanes(), ExceptionKind.IllegalArgument);
        // Without a given element, a new partition is first created through the element factory,
        // named after the partition metaclass's simple name, and the lane is built for it.
        UmlMetaclass mc = UmlMetaclass.fromRuntimeInterface(IUmlPartition.class);
        ILane lane = designerComponent.createNewLane(
            designerComponent.getElementFactory().createPartition(mc.getSimpleMetaclassName(), null));
        checkIsTrue(lane != null, ExceptionKind.LaneNotCreated);
        
        return new UmlLaneImpl(lane);
    }

    final void deletePresentation(IUmlPresentation presentation) throws UmlScriptingException {
        // The deletion goes to the command handler of the presentation's own document, as a
        // one-element array.
        Presentation designerPresentation = getDesignerPresentation(presentation);
        Presentation[] presentations = new Presentation[] { designerPresentation };
        designerPresentation
        	.getDesignerComponent()
        	.getDesignerDocument()
        	.getCommandHandler()
        	.deletePresentations(presentations);
    }

    final void embedPresentation(IUmlPresentation parent, IUmlPresentation child) throws UmlScriptingException {
        Presentation parentPresentation = getDesignerPresentation(parent);
        Presentation childPresentation = getDesignerPresentation(child);
        Presentation[] children = new Presentation[] { childPresentation };
        EmbedCommandCreateData data = new EmbedCommandCreateData(parentPresentation, children);
        // The embed request is sent through the parent's document. Afterwards the child's parent
        // is compared by identity, so a refused embed surfaces as PresentationNotEmbedded instead
        // of passing silently.
        parentPresentation
        	.getDesignerComponent()
        	.getDesignerDocument()
        	.getCommandHandler()
        	.embedPresentations(data);
        checkIsTrue(childPresentation.getParentPresentation() == parentPresentation,
        	ExceptionKind.PresentationNotEmbedded);
    }

    final void unembedPresentation(IUmlPresentation child) throws UmlScriptingException {
        Presentation childPresentation = getDesignerPresentation(child);
        // Only an embedded presentation can be unembedded. A top-level one is refused with
        // IllegalArgument before the command handler is called.
        checkIsTrue(childPresentation.getParentPresentation() != null, ExceptionKind.IllegalArgument);
        Presentation[] children = new Presentation[] { childPresentation };
        UnembedCommandCreateData data = new UnembedCommandCreateData(children);
        childPresentation
        	.getDesignerComponent()
        	.getDesignerDocument()
        	.getCommandHandler()
        	.unembedPresentations(data);
    }

    Symbol getSymbol(IUmlPresentation presentation) throws UmlScriptingException {
        // Both steps must succeed: the presentation needs a designer symbol, and that symbol needs
        // a macro counterpart. A gap at either step is IllegalArgument.
        UmlSymbol umlSymbol = UmlDesignerUtilities.getSymbol(getDesignerPresentation(presentation));
        checkIsTrue(umlSymbol != null, ExceptionKind.IllegalArgument);
        Symbol symbol = SymbolHelper.getSymbol(umlSymbol);
        checkIsTrue(symbol != null, ExceptionKind.IllegalArgument);
        return symbol;
    }

    final Rectangle getBoundingRect(IUmlNodePresentation presentation) throws UmlScriptingException {
        // The rectangle comes straight from the node presentation, and the wrapper must be a node
        // presentation wrapper.
        return getDesignerNodePresentation(presentation).getBoundingRect();
    }

    final void setBoundingRect(IUmlNodePresentation presentation, Rectangle rect) throws UmlScriptingException {
        NodePresentation nodePresentation = getDesignerNodePresentation(presentation);
        // Resize rules are read only when the presentation element is a node presentation element;
        // any other element takes the requested rectangle as it is. The caller's Rectangle is
        // adjusted in place, so after the call it holds the size that was actually sent to the
        // command handler.
        IUmlPresentationElement presentationElement = UmlDesignerUtilities.getPresentationElement(nodePresentation);
        if (presentationElement instanceof IUmlNodePresentationElement) {
            Rectangle oldBounds = ((IUmlNodePresentationElement)presentationElement).getBounds();
            // canResize codes as handled here: 0 keeps both sides, 1 keeps the height, 2 keeps the
            // width, 4 keeps the aspect ratio, and any other value applies no constraint. The x
            // and y of rect are never changed.
            switch (((IUmlNodePresentationElement)presentationElement).canResize()) {
                case 0:
                    // no resizing allowed
                    rect.width = oldBounds.width;
                    rect.height = oldBounds.height;
                    break;
                case 1:
                    // height has to stay unchanged
                    rect.height = oldBounds.height;
                    break;
                case 2:
                    // width has to stay unchanged
                    rect.width = oldBounds.width;
                    break;
                case 4:
                    {
                        // resizing is allowed, but only if the aspect ratio is preserved
                        double oldAspectRatio = oldBounds.getHeight() / oldBounds.getWidth();
                        // The width is taken from the request and the height is derived from the
                        // old ratio, truncated to int. Example: old bounds of 200x100 give a ratio
                        // of 0.5, so a requested 300x400 becomes 300x150.
                        rect.setSize(rect.width, (int)(rect.getWidth() * oldAspectRatio));
                        break;
                    }
                default:
                    // no special resize constraints
                    break;
            }
        }
        // The final rectangle goes to setBounds on the node's document as a single
        // BoundingRectParameter.
        BoundingRectParameter[] rects = new BoundingRectParameter[] { new BoundingRectParameter(nodePresentation, rect) };
        nodePresentation.getDesignerDocument().getCommandHandler().setBounds(rects);
    }

    final List getPoints(IUmlEdgePresentation edge) throws UmlScriptingException {
        EdgePresentation designerEdge = getDesignerEdgePresentation(edge);
        List points = new ArrayList();
        // The points are copied into a new list, so adding to or removing from that list does not
        // change the edge. setPoints applies changes.
        Point[] edgePoints = designerEdge.getEdgeHandler().getEdgePoints();
        for (int i=0; i<edgePoints.length; ++i) {
            points.add(edgePoints[i]);
        }
        return points;
    }

    final void setPoints(IUmlEdgePresentation edge, List points) throws UmlScriptingException {
        EdgePresentation designerEdge = getDesignerEdgePresentation(edge);
        int size = points.size();
        // An edge needs at least its two end points, so a list shorter than two is
        // IllegalArgument. Every element must be a java.awt.Point, or the cast throws
        // ClassCastException.
        checkIsTrue(size >= 2, ExceptionKind.IllegalArgument);
        Point[] edgePoints = new Point[size];
        for (int i=0; i<size; ++i) {
            edgePoints[i] = (Point) points.get(i);
        }
        // The whole point array is passed to setEdgePoints on the edge's document as one
        // EdgePointsParameter.
        EdgePointsParameter[] pointPar = new EdgePointsParameter[] { new EdgePointsParameter(designerEdge, edgePoints) };
        designerEdge.getDesignerDocument().getCommandHandler().setEdgePoints(pointPar);
    }

    final int getLaneWidth(IUmlLane lane) throws UmlScriptingException {
        // The lane size handler's size is reported as the width, the same value setLaneWidth
        // changes.
        return getDesignerLane(lane).getLaneSizeHandler().getSize();
    }

    final void setLaneWidth(IUmlLane lane, int width) throws UmlScriptingException {
        ILane designerLane = getDesignerLane(lane);
        ICommandHandler commandHandler =
            designerLane.getDesignerDocument().getCommandHandler();
        ILaneSizeParameter[] lanePars = new ILaneSizeParameter[] { new LaneSizeParameter(designerLane, width) };
        // Width changes go through resizeLanes with one LaneSizeParameter, and the width value is
        // not checked here.
        commandHandler.resizeLanes(new ResizeLanesCommandData(lanePars));
    }

    final int getLaneIndex(IUmlLane lane) throws UmlScriptingException {
        ILane designerLane = getDesignerLane(lane);
        // The index is the lane's position as counted by the lane administration controller of its
        // document.
        return designerLane.getDesignerDocument().getLaneAdministrationController().getLaneIndex(designerLane);
    }

    final void setLaneIndex(IUmlLane lane, int index) throws UmlScriptingException {
        ILane newLane = getDesignerLane(lane);
        // Valid targets run from 0 to one less than the number of vertical lanes; any other value
        // is IllegalArgument.
        checkIsTrue(index >= 0, ExceptionKind.IllegalArgument);
        ICommandHandler commandHandler = newLane.getDesignerDocument().getCommandHandler();
        ILane[] lanes =
            newLane.getDesignerDocument().getLaneAdministrationController().getLanes(LaneOrientation.VERTICAL);
        checkIsTrue(index < lanes.length, ExceptionKind.IllegalArgument);
        ILane droppedOn = lanes[index];
        // Example with vertical lanes A, B, C, D: moving D from index 3 to 1 moves B and C
        // (indexes 1 to 2) behind D, giving A, D, B, C. Moving B from index 1 to 3 drops B on D,
        // giving A, C, D, B.
        int currentIndex = newLane.getDesignerDocument().getLaneAdministrationController().getLaneIndex(newLane);
        // A lane moved up lands behind the lane it is dropped on, so the lanes from index up to it
        // are moved behind it instead.
        if (index < currentIndex)
            commandHandler.moveLanes(new MoveLanesCommandData(LaneHelper.getLanes(
                newLane.getDesignerDocument(), LaneOrientation.VERTICAL, index, currentIndex - 1), newLane));
        else
            commandHandler.moveLanes(new MoveLanesCommandData(new ILane[] { newLane }, droppedOn));
    }

    final Rectangle getLaneRect(IUmlLane lane) throws UmlScriptingException {
        return LaneHelper.getLaneRectangle(getDesignerLane(lane));
    }

    final void deleteLane(IUmlLane lane) throws UmlScriptingException {
        ILane designerLane = getDesignerLane(lane);
        // The lane is deleted through the command handler of its own document, as a one-element
        // DeleteLanesCommandData.
        DeleteLanesCommandData commandData = new DeleteLanesCommandData(new ILane[] { designerLane }, true);
        designerLane.getDesignerDocument().getCommandHandler().deleteLanes(commandData);
    }

    final List getLanes(IUmlDiagram diagram) throws UmlScriptingException {
        // only vertical lanes are returned
        ILane[] lanes = getDesignerComponent(diagram)
        	.getDesignerComponent()
        	.getDesignerDocument()
        	.getLaneAdministrationController()
        	.getLanes(LaneOrientation.VERTICAL);
        // Each lane is wrapped in a new UmlLaneImpl, which getDesignerLane accepts in later calls.
        List scriptingLanes = new ArrayList();
        for (int i=0; i<lanes.length; ++i) {
            scriptingLanes.add(new UmlLaneImpl(lanes[i]));
        }
        return scriptingLanes;
    }

    final Color getLineColor(IUmlPresentation presentation) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        // The color depends on the element behind the presentation: presentation elements report
        // their foreground color, graphic elements their pen color, and any other element reports
        // black.
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        if (diagramElement instanceof IUmlPresentationElement) {
            return ((IUmlPresentationElement) diagramElement).getForegroundColor();
        } else if (diagramElement instanceof IUmlGraphicElement) {
            return ((IUmlGraphicElement) diagramElement).getPen().getColor();
        } else {
            return Color.black;
        }
    }

    final void setLineColor(IUmlPresentation presentation, Color color) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        ICommandController commandController = designerPresentation
        	.getDesignerComponent()
        	.getDesignerDocument()
        	.getCommandController();
        // Only node presentation elements and graphic elements can be changed. For any other
        // element nothing is executed and no error is raised. Each change is executed as a command
        // on the document's command controller.
        if (diagramElement instanceof IUmlNodePresentationElement) {
            commandController.executeCommand(new PresentationLineColorCommand(
                (IUmlNodePresentationElement) diagramElement, color));
        } else if (diagramElement instanceof IUmlGraphicElement) {
            // Judging by its three callers, the pen command's first argument after the element is
            // the style, the second the width and the third the color. Each caller passes null for
            // the arguments it leaves alone.
            commandController.executeCommand(new GraphicElementSetPenCommand(
                (IUmlGraphicElement) diagramElement, null, null, color));
        }
    }

    final int getLineThickness(IUmlPresentation presentation) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        if (diagramElement instanceof IUmlPresentationElement) {
            // Presentation elements report their own line thickness and graphic elements their pen
            // width. Any other element reports 0.
            return ((IUmlPresentationElement) diagramElement).getLineThickness();
        } else if (diagramElement instanceof IUmlGraphicElement) {
            return ((IUmlGraphicElement) diagramElement).getPen().getWidth();
        } else {
            return 0;
        }
    }

    final void setLineThickness(IUmlPresentation presentation, int lineThickness) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        ICommandController commandController = designerPresentation
        	.getDesignerComponent()
        	.getDesignerDocument()
        	.getCommandController();
        if (diagramElement instanceof IUmlNodePresentationElement) {
            commandController.executeCommand(new PresentationLineThicknessCommand(
                (IUmlNodePresentationElement) diagramElement, lineThickness));
        } else if (diagramElement instanceof IUmlGraphicElement) {
            // The int is boxed because the width argument of the pen command takes an object that
            // the other callers pass as null.
            commandController.executeCommand(new GraphicElementSetPenCommand(
                (IUmlGraphicElement) diagramElement, null, new Integer(lineThickness), null));
        }
    }

    int getLineStyle(IUmlPresentation presentation) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        // Only graphic elements carry a pen style, so every other element reports 0.
        if (diagramElement instanceof IUmlGraphicElement) {
            return ((IUmlGraphicElement) diagramElement).getPen().getStyle();
        } else {
            return 0;
        }
    }

    void setLineStyle(IUmlPresentation presentation, int lineStyle) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        ICommandController commandController = designerPresentation
        	.getDesignerComponent()
        	.getDesignerDocument()
        	.getCommandController();
        if (diagramElement instanceof IUmlGraphicElement) {
            // Style changes apply to graphic elements only. For any other element the call does
            // nothing.
            commandController.executeCommand(new GraphicElementSetPenCommand(
                (IUmlGraphicElement) diagramElement, new Integer(lineStyle), null, null));
        }
    }

    int getRoundnessX(IUmlNodePresentation presentation) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        if (diagramElement instanceof IUmlRectangularGraphicElement) {
            // The x roundness is the width of the value getRoundness returns, and getRoundnessY
            // reads its height. Non-rectangular elements report 0.
            return ((IUmlRectangularGraphicElement) diagramElement).getRoundness().width;
        } else {
            return 0;
        }
    }

    int getRoundnessY(IUmlNodePresentation presentation) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        if (diagramElement instanceof IUmlRectangularGraphicElement) {
            return ((IUmlRectangularGraphicElement) diagramElement).getRoundness().height;
        } else {
            return 0;
        }
    }

    void setRoundness(IUmlNodePresentation presentation, int x, int y) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        ICommandController commandController = designerPresentation
        	.getDesignerComponent()
        	.getDesignerDocument()
        	.getCommandController();
        if (diagramElement instanceof IUmlRectangularGraphicElement) {
            // Roundness can be set only on rectangular graphic elements; other elements are left
            // unchanged.
            commandController.executeCommand(new RectangleSetRoundnessCommand(
                (IUmlRectangularGraphicElement) diagramElement, x, y));
        }
    }

    final IUmlFontDescriptor getFont(IUmlPresentation presentation) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        if (diagramElement instanceof IUmlPresentationElement) {
            // The descriptor is wrapped in a UmlFontDescriptorImpl so it can be passed back to
            // setFont. The result is null when the element has neither kind of font.
            return new UmlFontDescriptorImpl(((IUmlPresentationElement) diagramElement).getFontDescriptor());
        } else if (diagramElement instanceof IUmlTextualGraphicElement) {
            return new UmlFontDescriptorImpl(((IUmlTextualGraphicElement) diagramElement).getFontDescriptor());
        } else {
            return null;
        }
    }

    final void setFont(IUmlPresentation presentation, IUmlFontDescriptor font) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        // The font wrapper is unwrapped first, so a font that is not a UmlFontDescriptorImpl fails
        // with IllegalArgument before any command is built.
        UmlFontDescriptor fontDescriptor = getDesignerFontDescriptor(font);
        ICommandController commandController = designerPresentation
        	.getDesignerComponent()
        	.getDesignerDocument()
        	.getCommandController();
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        if (diagramElement instanceof IUmlPresentationElement) {
            commandController.executeCommand(new PresentationFontCommand(
                (IUmlPresentationElement) diagramElement, fontDescriptor));
        } else if (diagramElement instanceof IUmlTextualGraphicElement) {
            commandController.executeCommand(new TextElementSetFontCommand(
                (IUmlTextualGraphicElement) diagramElement, fontDescriptor));
        }
    }

    final List getAvailableFonts(IUmlPresentation presentation) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        Iterator availableFonts = null;
        // The two element kinds expose fonts differently: presentation elements return a
        // collection and textual graphic elements an iterator, so both are reduced to an iterator.
        // Any other element gives an empty list.
        if (diagramElement instanceof IUmlPresentationElement) {
            availableFonts = ((IUmlPresentationElement) diagramElement).getAvailableFontDescriptors().iterator();
        } else if (diagramElement instanceof IUmlTextualGraphicElement) {
            availableFonts = ((IUmlTextualGraphicElement) diagramElement).getAvailableFontDescriptors();
        }
        List fonts = new ArrayList();
        if (availableFonts == null) {
            return fonts;
        }
        while (availableFonts.hasNext()) {
            UmlFontDescriptor fontDescriptor = (UmlFontDescriptor) availableFonts.next();
            fonts.add(new UmlFontDescriptorImpl(fontDescriptor));
        }
        return fonts;
    }

    final AGraphicsBrush getFillBBrush(IUmlNodePresentation nodePresentation) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(nodePresentation);
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        if (diagramElement instanceof IUmlPresentationElement) {
            // Presentation elements report their background brush and graphic elements their
            // brush. Any other element gets a plain white brush.
            return ((IUmlPresentationElement) diagramElement).getBackgroundBrush();
        } else if (diagramElement instanceof IUmlGraphicElement) {
            return ((IUmlGraphicElement) diagramElement).getBrush();
        } else {
            return AGraphicsBrush.createBrush(Color.white);
        }
    }

    final void setFillColor(
        IUmlNodePresentation presentation, ABrushType brushType, Color primaryColor, Color secondaryColor)
        throws UmlScriptingException
    {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        ICommandController commandController = designerPresentation
            .getDesignerComponent()
            .getDesignerDocument()
            .getCommandController();
        // The same brush, built from the type and both colors, is applied to either element kind.
        // Elements of any other kind are left unchanged.
        if (diagramElement instanceof IUmlNodePresentationElement) {
            commandController.executeCommand(new PresentationFillColorCommand(
            	(IUmlNodePresentationElement) diagramElement,
            	AGraphicsBrush.createBrush(brushType, primaryColor, secondaryColor)));
        } else if (diagramElement instanceof IUmlGraphicElement) {
            commandController.executeCommand(new GraphicElementSetBrushCommand((IUmlGraphicElement) diagramElement,
            	AGraphicsBrush.createBrush(brushType, primaryColor, secondaryColor)));
        }
    }

    final boolean isShaded(IUmlNodePresentation nodePresentation) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(nodePresentation);
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        // Shading is known for node presentation elements and rectangular graphic elements.
        // Everything else reports false.
        if (diagramElement instanceof IUmlNodePresentationElement) {
            return ((IUmlNodePresentationElement) diagramElement).isShaded();
        } else if (diagramElement instanceof IUmlRectangularGraphicElement) {
            return ((IUmlRectangularGraphicElement) diagramElement).isShaded();
        } else {
            return false;
        }
    }

    final void setIsShaded(IUmlNodePresentation nodePresentation, boolean shaded) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(nodePresentation);
        IUmlDiagramElement diagramElement = UmlDesignerUtilities.getDiagramElement(designerPresentation);
        ICommandController commandController = designerPresentation
            .getDesignerComponent()
            .getDesignerDocument()
            .getCommandController();
        // Each element kind has its own shade command, and elements of any other kind are left
        // unchanged.
        if (diagramElement instanceof IUmlNodePresentationElement) {
            commandController.executeCommand(new PresentationShadeCommand(
            	(IUmlNodePresentationElement) diagramElement, shaded));
        } else if (diagramElement instanceof IUmlRectangularGraphicElement) {
            commandController.executeCommand(new RectangleShadeCommand(
            	(IUmlRectangularGraphicElement) diagramElement, shaded));
        }
    }

    void resetPresentationOptions(IUmlPresentation presentation) throws UmlScriptingException {
        // Default styles are looked up by the symbol's settings key in the global settings of the
        // client configuration directory. A presentation without a symbol is IllegalArgument.
        UmlSymbol umlSymbol = UmlDesignerUtilities.getSymbol(getDesignerPresentation(presentation));
        checkIsTrue(umlSymbol != null, ExceptionKind.IllegalArgument);
        SettingsKey settingsKey = umlSymbol.getSettingsKey();
        UmlGlobalSettingsAccess settingsAccess = new DefaultGlobalSettingsAccess(AClientPath.getConfigDir());
        // Fill and shading apply only to node presentations. Pen color, style and thickness are
        // reset for every presentation.
        if (presentation instanceof IUmlNodePresentation) {
            IUmlNodePresentation nodePresentation = (IUmlNodePresentation) presentation;
            AGraphicsBrush brush = settingsAccess.getDefaultFillBrush(settingsKey); 
            setFillColor(nodePresentation, brush.getBrushType(), brush.getColor(), brush.getColor2());
            setIsShaded(nodePresentation, settingsAccess.getDefaultShading(settingsKey));
        }
        // Each setter executes its own command, so a reset consists of up to five separate
        // commands.
        AGraphicsPen pen = settingsAccess.getDefaultGraphicsPen(settingsKey);
        setLineColor(presentation, pen.getColor());
        setLineStyle(presentation, pen.getStyle());
        setLineThickness(presentation, pen.getWidth());
    }

    /**
     * An empty list is a no-op. Every entry is unwrapped first, so one foreign entry aborts before
     * the z-order changes. The document of the first presentation is used for the whole array.
     */
    final void bringToFront(List presentations) throws UmlScriptingException {
        int size = presentations.size();
        if (size == 0) {
            return;
        }
        Presentation[] presentationArray = new Presentation[size];
        for (int i=0; i<size; ++i) {
            presentationArray[i] = getDesignerPresentation((IUmlPresentation)presentations.get(i));
        }
        ZOrderHelper.bringToFront(presentationArray[0].getDesignerDocument(), presentationArray);
    }

    /**
     * Same pattern as bringToFront, ending in ZOrderHelper.bringToBack.
     */
    final void sendToBack(List presentations) throws UmlScriptingException {
        int size = presentations.size();
        if (size == 0) {
            return;
        }
        Presentation[] presentationArray = new Presentation[size];
        for (int i=0; i<size; ++i) {
            presentationArray[i] = getDesignerPresentation((IUmlPresentation)presentations.get(i));
        }
        ZOrderHelper.bringToBack(presentationArray[0].getDesignerDocument(), presentationArray);
    }

    /**
     * Same pattern as bringToFront, ending in ZOrderHelper.bringForwards, which moves the
     * presentations one step forward.
     */
    final void bringForward(List presentations) throws UmlScriptingException {
        int size = presentations.size();
        if (size == 0) {
            return;
        }
        Presentation[] presentationArray = new Presentation[size];
        for (int i=0; i<size; ++i) {
            presentationArray[i] = getDesignerPresentation((IUmlPresentation)presentations.get(i));
        }
        ZOrderHelper.bringForwards(presentationArray[0].getDesignerDocument(), presentationArray);
    }

    /**
     * Same pattern as bringToFront, ending in ZOrderHelper.bringBackwards.
     */
    final void sendBackwards(List presentations) throws UmlScriptingException {
        int size = presentations.size();
        if (size == 0) {
            return;
        }
        Presentation[] presentationArray = new Presentation[size];
        for (int i=0; i<size; ++i) {
            presentationArray[i] = getDesignerPresentation((IUmlPresentation)presentations.get(i));
        }
        ZOrderHelper.bringBackwards(presentationArray[0].getDesignerDocument(), presentationArray);
    }

    final int getZoom(IUmlDiagram diagram) throws UmlScriptingException {
        // The zoom factor is read from the zoom handler of the designer pane, while setZoom writes
        // through the pane's zoom controller.
        return getDesignerComponent(diagram)
        	.getDesignerComponent()
        	.getDesignerPane()
        	.getZoomHandler()
        	.getZoomFactor();
    }

    /**
     * Unlike setPrintZoom, the view zoom is set directly and not executed as a command.
     */
    final void setZoom(IUmlDiagram diagram, int zoom) throws UmlScriptingException {
        getDesignerComponent(diagram)
        	.getDesignerComponent()
        	.getDesignerPane()
        	.getZoomController()
        	.setZoomFactor(zoom);
    }

    final short getPrintZoom(IUmlDiagram diagram) throws UmlScriptingException {
        // The print scale is a short, the same type setPrintZoom takes.
        return getDesignerComponent(diagram)
        	.getDesignerComponent()
        	.getDesignerDocument()
        	.getPrintHandler()
        	.getPrintScale();
    }

    final void setPrintZoom(IUmlDiagram diagram, short zoom) throws UmlScriptingException {
        UmlDesignerComponent designerComponent = getDesignerComponent(diagram);
        ICommandController cc = designerComponent
        	.getDesignerComponent()
        	.getDesignerDocument()
        	.getCommandController();
        IPrintHandler printHandler = designerComponent
        	.getDesignerComponent()
        	.getDesignerDocument()
        	.getPrintHandler();
        // The print zoom is changed by a command on the print handler, so it goes through the
        // command controller, unlike setZoom.
        cc.executeCommand(new DiagramPrintZoomCommand(printHandler, zoom));
    }

    final int getGridSize(IUmlDiagram diagram) throws UmlScriptingException {
        // Grid size and grid activity are pane settings read and written directly on the grid
        // layer handler, without a command.
        return getDesignerComponent(diagram).getDesignerComponent().getDesignerPane().getGridLayerHandler().getSize();
    }

    final void setGridSize(IUmlDiagram diagram, int gridSize) throws UmlScriptingException {
        getDesignerComponent(diagram).getDesignerComponent().getDesignerPane().getGridLayerHandler().setSize(gridSize);
    }

    final boolean getGridActive(IUmlDiagram diagram) throws UmlScriptingException {
        return getDesignerComponent(diagram).getDesignerComponent().getDesignerPane().getGridLayerHandler().isActive();
    }

    final void setGridActive(IUmlDiagram diagram, boolean gridActive) throws UmlScriptingException {
        getDesignerComponent(diagram)
        	.getDesignerComponent()
        	.getDesignerPane()
        	.getGridLayerHandler()
        	.setActive(gridActive);
    }

    final Color getBackgroundColor(IUmlDiagram diagram) throws UmlScriptingException {
        // The background color belongs to the metamodel diagram, and setBackgroundColor changes it
        // through a DiagramColorCommand.
        return getDesignerComponent(diagram).getDiagram().getBackGroundColor();
    }

    final void setBackgroundColor(IUmlDiagram diagram, Color backgroundColor) throws UmlScriptingException {
        UmlDesignerComponent designerComponent = getDesignerComponent(diagram);
        designerComponent
        .getDesignerComponent()
        .getDesignerDocument()
        .getCommandController()
        .executeCommand(new DiagramColorCommand(
            	designerComponent.getDiagram(), backgroundColor));
    }

    final List getSelectedPresentations(IUmlDiagram diagram) throws UmlScriptingException {
        // The current selection of the document, wrapped in the order the selection controller
        // returns it.
        Presentation[] allPresentations = getDesignerComponent(diagram)
            .getDesignerComponent()
            .getDesignerDocument()
            .getSelectionController()
            .getSelectedPresentations();
        List presentations = new ArrayList();
        for (int i=0; i<allPresentations.length; ++i) {
            presentations.add(UmlPresentationImpl.createPresentation(allPresentations[i]));
        }
        return presentations;
    }

    final boolean isPresentationSelected(IUmlPresentation presentation) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        // Selection state is asked of the document that owns the presentation.
        return designerPresentation.getDesignerDocument().getSelectionController().isPresentationSelected(designerPresentation);
    }

    final void selectPresentation(IUmlPresentation presentation, boolean select) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        Presentation[] array = new Presentation[] {designerPresentation};
        // The select flag is passed to setSelection together with a one-element array.
        designerPresentation
        .getDesignerComponent()
        .getDesignerDocument()
        .getSelectionController()
        .setSelection(array, select);
    }

    /**
     * An empty list returns at once. Otherwise the pane of the first presentation's component is
     * asked to show all of the presentations.
     */
    final void ensureVisible(List presentations) throws UmlScriptingException {
        int size = presentations.size();
        if (size == 0) {
            return;
        }
        Presentation[] presentationArray = new Presentation[size];
        for (int i=0; i<size; ++i) {
            presentationArray[i] = getDesignerPresentation((IUmlPresentation)presentations.get(i));
        }
        presentationArray[0]
        	.getDesignerComponent()
        	.getDesignerPane()
        	.showPresentations(presentationArray, false);
    }

    final void setInfoTip(IUmlPresentation presentation, String infoTip) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        // The tip is stored on the presentation's property handler directly, not through a
        // command.
        designerPresentation.getPropertyHandler().setInfoTip(infoTip);
    }

    final String getInfoTip(IUmlPresentation presentation) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        return designerPresentation.getPropertyHandler().getInfoTip();
    }

    boolean isDisplayOptionAvailable(IUmlPresentation presentation, DisplayOption option) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        IUmlPresentationElement presentationElement = UmlDesignerUtilities.getPresentationElement(designerPresentation);
        // A presentation without a presentation element, or a display option with no UML
        // counterpart, gives false instead of an exception.
        if (presentationElement == null) {
            return false;
        }
        UmlDisplayOptionKind optionKind = DisplayOptionHelper.getUmlDisplayOptionKind(option);
        if (optionKind == null) {
            return false;
        }
        return presentationElement.getSupportedDisplayOptions().contains(optionKind);
    }

    boolean getDisplayOption(IUmlPresentation presentation, DisplayOption option) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        IUmlPresentationElement presentationElement = UmlDesignerUtilities.getPresentationElement(designerPresentation);
        // Same guards as isDisplayOptionAvailable. The value is then read as a boolean option of
        // the element.
        if (presentationElement == null) {
            return false;
        }
        UmlDisplayOptionKind optionKind = DisplayOptionHelper.getUmlDisplayOptionKind(option);
        if (optionKind == null) {
            return false;
        }
        return presentationElement.getBooleanDisplayOption(optionKind);
    }

    void setDisplayOption(IUmlPresentation presentation, DisplayOption option, boolean on) throws UmlScriptingException {
        Presentation designerPresentation = getDesignerPresentation(presentation);
        IUmlPresentationElement presentationElement = UmlDesignerUtilities.getPresentationElement(designerPresentation);
        if (presentationElement == null) {
            return;
        }
        UmlDisplayOptionKind optionKind = DisplayOptionHelper.getUmlDisplayOptionKind(option);
        if (optionKind == null) {
            return;
        }
        // Unsupported options are ignored silently. Supported ones change through a
        // PresentationDisplayOptionCommand.
        if (!presentationElement.isDisplayOptionSupported(optionKind)) {
            return;
        }
        designerPresentation.getDesignerComponent().getDesignerDocument().getCommandController()
            .executeCommand(new PresentationDisplayOptionCommand(presentationElement, optionKind, on));
    }

    final void doLayout(IUmlDiagram diagram) throws UmlScriptingException {
        UmlDesignerComponent designerComponent = getDesignerComponent(diagram);
        // Each call creates its own layout driver and runs it on the whole designer component.
        UmlLayoutDriver driver = new UmlLayoutDriver();
        driver.doLayout(designerComponent);
    }
    
    final void setDiagramNamespace(IUmlDiagram diagram, IUmlNamespace namespace) throws UmlScriptingException {
        UmlDesignerComponent designerComponent = getDesignerComponent(diagram);
        com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram umlDiagram = designerComponent.getDiagram();
        // The namespace is set directly on the metamodel diagram, without a command and without
        // refreshing the package tree.
        umlDiagram.setNamespace(namespace);
    }
    
    public List browseUmlRepository(
        UmlRuntimeEnvironment runtimeEnvironment, boolean multiSelect, UmlMetaclass metaClass)
        throws UmlScriptingException
    {
        // Returns null when the container has no dialog factory or no dialog can be made, but an
        // empty list when the dialog yields nothing, so callers must tell the two cases apart.
        checkNotNull(runtimeEnvironment);
        DialogFactory dialogFactory = m_container.getDialogFactory();
        if (dialogFactory == null) {
            return null;
        }
        IBrowseForUmlElementDlg dlg = dialogFactory.getBrowseForUmlElementDlg(
            new UmlDesignerContext(m_container, runtimeEnvironment));
        if (dlg == null) {
            return null;
        }
        // The package tree is shown in the dialog on every call.
        dlg.setShowPackageTree(true);
        UmlMetaclass[] metaClasses = null;
        if (metaClass != null) {
            metaClasses = new UmlMetaclass[] { metaClass };
        } else {
            // Without a metaclass, every non-abstract metaclass listed by UmlMetaclass is offered.
            List allMetaClasses = UmlMetaclass.getAllClasses();
            Iterator it = allMetaClasses.iterator();
            List nonAbstractMetaClasses = new ArrayList();
            while (it.hasNext()) {
                UmlMetaclass mc = (UmlMetaclass) it.next();
                if (!mc.isAbstract()) {
                    nonAbstractMetaClasses.add(mc);
                }
            }
            metaClasses = (UmlMetaclass[]) nonAbstractMetaClasses.toArray(new UmlMetaclass[nonAbstractMetaClasses.size()]);
        }
        // Apart from the metaclasses and multiSelect, the arguments of browseElements are fixed.
        Iterator retVals = dlg.browseElements(
            "", metaClasses, 0, null, false, new ArrayList(), multiSelect, false);
        if (retVals == null) {
            // A null iterator gives the shared immutable empty list, so the caller cannot add to
            // it.
            return Collections.EMPTY_LIST;
        }
        List modelElements = new ArrayList();
        while (retVals.hasNext()) {
            Object retVal = retVals.next();
            // Only model elements are returned, and other results from the dialog are dropped.
            // Unlike getModelElement, these elements are not recorded against garbage collection.
            if (retVal instanceof IUmlModelElement) {
                modelElements.add(retVal);
            }
        }
        return modelElements;
    }

    /**
     * Gets the <code>Presentation</code> object associated to a given <code>IUmlPresentation</code>.
     * @param presentation the presentation.
     * @return The <code>Presentation</code> object associated to the presentation.
     */
    protected final Presentation getDesignerPresentation(IUmlPresentation presentation) throws UmlScriptingException {
        // instanceof is false for null, so a null wrapper also ends in IllegalArgument rather than
        // NullPointer, and the same holds for the converters below. throwMacroException always
        // throws, so the cast is reached only for a matching wrapper.
        if (!(presentation instanceof UmlPresentationImpl))
            throwMacroException(ExceptionKind.IllegalArgument);
        return ((UmlPresentationImpl) presentation).getPresentation();
    }
    
    /**
     * Gets the <code>NodePresentation</code> object associated to a given <code>IUmlNodePresentation</code>.
     * @param presentation the node presentation.
     * @return The <code>NodePresentation</code> object associated to the node presentation.
     */
    protected final NodePresentation getDesignerNodePresentation(IUmlNodePresentation presentation) throws UmlScriptingException {
        // Only a UmlNodePresentationImpl is accepted, so a plain or edge presentation wrapper is
        // refused with IllegalArgument.
        if (!(presentation instanceof UmlNodePresentationImpl))
            throwMacroException(ExceptionKind.IllegalArgument);
        return ((UmlNodePresentationImpl) presentation).getNodePresentation();
    }
    
    /**
     * Gets the <code>EdgePresentation</code> object associated to a given <code>IUmlEdgePresentation</code>.
     * @param presentation the edge presentation.
     * @return The <code>EdgePresentation</code> object associated to the edge presentation.
     */
    protected final EdgePresentation getDesignerEdgePresentation(IUmlEdgePresentation presentation) throws UmlScriptingException {
        // Only a UmlEdgePresentationImpl is accepted, so a node presentation wrapper is refused
        // with IllegalArgument.
        if (!(presentation instanceof UmlEdgePresentationImpl))
            throwMacroException(ExceptionKind.IllegalArgument);
        return ((UmlEdgePresentationImpl) presentation).getEdgePresentation();
    }
    
    /**
     * Gets the <code>ILane</code> object associated to a given <code>IUmlLane</code>.
     * @param lane the lane.
     * @return The <code>ILane</code> object associated to the lane.
     */
    protected final ILane getDesignerLane(IUmlLane lane) throws UmlScriptingException {
        // Only a UmlLaneImpl is accepted. Such wrappers are made here by createLanePresentation
        // and getLanes.
        if (!(lane instanceof UmlLaneImpl))
            throwMacroException(ExceptionKind.IllegalArgument);
        return ((UmlLaneImpl) lane).getLane();
    }
    
    /**
     * Gets the <code>UmlDesignerComponent</code> object associated to a given <code>IUmlDiagram</code>.
     * @param diagram the diagram.
     * @return The <code>UmlDesignerComponent</code> object associated to the diagram.
     */
    protected final UmlDesignerComponent getDesignerComponent(IUmlDiagram diagram) throws UmlScriptingException {
        // Every diagram-based method starts here, so this check rejects diagram wrappers of any
        // other implementation.
        if (!(diagram instanceof UmlDiagramImpl))
            throwMacroException(ExceptionKind.IllegalArgument);
        return ((UmlDiagramImpl) diagram).getUmlDesignerComponent();
    }
    
    /**
     * Gets the <code>UmlFontDescriptor</code> object associated to a given <code>IUmlFontDescriptor</code>.
     * @param fontDescriptor the fontDescriptor.
     * @return The <code>UmlFontDescriptor</code> object associated to the IUmlFontDescriptor.
     */
    protected final UmlFontDescriptor getDesignerFontDescriptor(IUmlFontDescriptor fontDescriptor)
        throws UmlScriptingException
    {
        if (!(fontDescriptor instanceof UmlFontDescriptorImpl))
            throwMacroException(ExceptionKind.IllegalArgument);
        // Fonts returned by getFont and getAvailableFonts are UmlFontDescriptorImpl instances, so
        // they pass this check.
        return ((UmlFontDescriptorImpl) fontDescriptor).getFontDescriptor();
    }
    
    /**
     * Throws an <code>UmlScriptingException</code>, if the given expression is not true.
     * @param expression the expression to be tested.
     * @param exceptionKey an enumeration constant making up the property key for the error message.
     * @exception UmlScriptingException exception is thrown, when the expression is not true.
     */
    protected final void checkIsTrue(boolean expression, ExceptionKind exceptionKey) throws UmlScriptingException {
        // The kind's properties key selects the message; see throwMacroException.
        if (!expression) {
            throwMacroException(exceptionKey);
        }
    }
    
    /**
     * Checks if an <code>IUmlElement</code> is valid - i.e. not null and not deleted.
     * @param element element to be tested.
     * @exception UmlScriptingException is thrown, if the element is null or deleted.
     */
    protected final void checkIsValid(IUmlElement element)
        throws UmlScriptingException
    {
        checkNotNull(element);
        // Null is checked first, so a null element reports NullPointer and never reaches
        // isDeleted.
        checkIsTrue(!element.isDeleted(), ExceptionKind.ElementDeleted);
    }
    
    /**
     * Checks if an <code>Object</code> is not null.
     * @param object the object to be checked for null.
     * @exception UmlScriptingException is thrown, if object is null.
     */
    protected final void checkNotNull(Object object) throws UmlScriptingException {
	    checkIsTrue(object != null, ExceptionKind.NullPointer);
    }
    
    /**
     * Returns the <code>IUmlDiagramEditor</code> of the UmlDesignerContainer.
     * @return The <code>IUmlDiagramEditor</code>.
     * @exception UmlScriptingException is thrown, if no diagram editor is available.
     */
    protected final IUmlDiagramEditor getDiagramEditor() throws UmlScriptingException {
	    IUmlDiagramEditor diagramEditor = m_container.getDiagramEditor();
	    // The diagram editor is fetched anew on every call, so a container without one fails each
	    // editor operation with NoDiagramEditior.
	    checkIsTrue(diagramEditor != null, ExceptionKind.NoDiagramEditior);
	    return diagramEditor;
    }

    /**
     * Gets the <code>IUmlDiagram</code> object associated to a given <code>IUmlDiagram</code>.
     * @param diagram the diagram.
     * @return The <code>IUmlDiagram</code> object associated to the diagram.
     * @exception UmlScriptingException is thrown if the conversion is not possible.
     */
    protected final IUmlDiagram convertDiagram(com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram diagram)
        throws UmlScriptingException
    {
        // Finds the open designer component whose metamodel diagram is this very object, compared
        // by identity. A diagram not held by any component is IllegalArgument.
        List designerComponents = m_container.getAllDesignerComponents();
        for (Iterator i = designerComponents.iterator(); i.hasNext();) {
            UmlDesignerComponent comp = (UmlDesignerComponent)(i.next());
	        if (comp.getDiagram() == diagram)
		        return new UmlDiagramImpl(comp);
        }
        throwMacroException(ExceptionKind.IllegalArgument);
        // code cannot be reached
        return null;
    }
    
    protected final void throwMacroException(ExceptionKind exceptionKind) throws UmlScriptingException {
	    // The message is looked up by the kind's properties key in the designer resource bundle
	    // for the container's locale.
	    String msg = UmlDesignerResourceBundle.getBundle(getDesignerContainer().getLocale())
	        .getString(exceptionKind.getPropertiesKey());
	    throw new UmlScriptingException(msg);
    }
    
    protected final void throwMacroException(Exception ex) throws UmlScriptingException {
	    // An exception without a message falls back to toString, so the scripting exception always
	    // carries text, and the original is kept as its cause.
	    String msg = ex.getMessage();
	    if (msg == null)
	        msg = ex.toString();
	    throw new UmlScriptingException(msg, ex);
    }

    /**
     * Marks a given element as GC root, so it is not collected by the garbage
     * collector as long as this designer keeps it.
     * @param modelElement The model element to be prevented from GC.
     */
    final protected void preventElementFromGC(IUmlModelElement modelElement) {
        // Null is ignored, so a lookup result can be passed in without a check.
        if (modelElement == null) {
            return;
        }
        // The environment is registered before the element is stored, so the pool that owns the
        // element already has this designer as a root when it next asks for root objects.
        addAsGCRoot(modelElement.getRuntimeEnvironment());
        m_elementsToPreventFromGC.add(modelElement);
    }

    /**
     * Registers this designer as GC root at the element pool of a given runtime environment.
     * @param runtimeEnvironment The runtime environment to be registered at.
     */
    final protected void addAsGCRoot(UmlRuntimeEnvironment runtimeEnvironment) {
        // The set allows one registration per environment. addGCRoot is called only the first time
        // an environment is seen, until dispose clears the set.
        if (!m_runtimeEnvironmentsGC.contains(runtimeEnvironment)) {
            m_runtimeEnvironmentsGC.add(runtimeEnvironment);
            runtimeEnvironment.getElementPool().addGCRoot(this);
        }
    }

    /**
     * Returns all marked GC root objects.
     * @return All marked GC root objects.
     */
    final public IGarbageCollectableObject[] getGCRootObjects() {
        // The reachable set is built anew on each call. Each kept element adds what it can reach
        // recursively, and then the kept elements themselves are added. Using a set means an
        // object reachable from several elements appears only once.
        Set allReachableObjects = new HashSet(m_elementsToPreventFromGC.size());
        // get reachable objects from all registered UML elements
        for (Iterator i = m_elementsToPreventFromGC.iterator(); i.hasNext(); ) {
            IUmlElement umlElement = (IUmlElement) i.next();
            umlElement.collectReachableObjectsRecursively(allReachableObjects);
        }
        allReachableObjects.addAll(m_elementsToPreventFromGC);
        // The array type is IGarbageCollectableObject, so every collected object must be one, or
        // toArray throws ArrayStoreException.
        return (IGarbageCollectableObject[]) allReachableObjects.toArray(
            new IGarbageCollectableObject[allReachableObjects.size()]);
    }
    
}
