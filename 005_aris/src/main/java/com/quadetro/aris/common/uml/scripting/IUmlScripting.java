package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlMultiplicity;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.List;

/**
 * Scripting interface for an UML diagram. 
 */
@Arishelp(tocpath = {"COMPONENT_INTERFACES" , "UML"}, alias = "UmlScripting")
public interface IUmlScripting {
	// factory methods
	/**
	 * @param diagram The diagram object
	 * @return The {@link UmlDiagramDescriptor} object belonging to the specified diagram.
	 */
	UmlDiagramDescriptor getDiagramDescriptor(IUmlDiagram diagram) throws UmlScriptingException;
	
	/**
	 * @param descriptor The {@link UmlDiagramDescriptor} object of the diagram
	 * @return The type of the specified diagram
	 */
	DiagramType getDiagramType(UmlDiagramDescriptor descriptor) throws UmlScriptingException;
	
	/**
	 * Creates a new UML diagram
	 * @param env The runtime environment
	 * @param name The diagram name
	 * @param type The diagram type
	 * @param pkg The package that contains the diagram
	 * @return The {@link UmlDiagramDescriptor} object of the newly created diagram
	 */
	UmlDiagramDescriptor createDiagram(UmlRuntimeEnvironment env, String name, DiagramType type, IUmlNamespace pkg) throws UmlScriptingException;
	
	/**
	 * @param diagram The diagram object
	 * @return The model element the given diagram visualizes
	 */
	IUmlModelElement getVisualizedModelElement(IUmlDiagram diagram) throws UmlScriptingException;
	
	/**
	 * Declares the given diagram to be the visualizing diagram for the given model element.
	 * @param modelElement The use case or action state
	 * @param diagram The visualizing diagram
	 */
	void setVisualizingDiagram(IUmlModelElement modelElement, IUmlDiagram diagram) throws UmlScriptingException;
	
	/**
	 * @param diagram The diagram object 
	 * @return The list of {@link IUmlPresentation} objects that represent the model elements on the given diagram.
	 */
	List getPresentations(IUmlDiagram diagram) throws UmlScriptingException;
	
	/**
	 * @param presentation The presentation object
	 * @return The diagram that the given presentation is located on
	 */
	IUmlDiagram getDiagram(IUmlPresentation presentation) throws UmlScriptingException;
	
	/**
	 * @param presentation The node presentation to get the incoming edges from
	 * @return The list of {@link IUmlEdgePresentation} objects that represent incoming edges.
	 */
	List getIncomingEdges(IUmlPresentation presentation) throws UmlScriptingException;
	
	/**
	 * @param presentation The node presentation to get the outgoing edges from
	 * @return The list of {@link IUmlEdgePresentation} objects that represent outgoing edges.
	 */
	List getOutgoingEdges(IUmlPresentation presentation) throws UmlScriptingException;
	
	/**
	 * @param presentation The presentation object
	 * @return the parent presentation object or null if the specified presentation is not embedded in other presentations
	 */
	IUmlPresentation getParentPresentation(IUmlPresentation presentation) throws UmlScriptingException;

	/**
	 * @param presentation The presentation object
	 * @return The list of presentation objects embedded in the specified presentation
	 */
	List getEmbeddedPresentations(IUmlPresentation presentation) throws UmlScriptingException;
	
	/**
	 * @param edge The edge presentation object
	 * @return The source presentation of the specified edge
	 */
	IUmlPresentation getSourcePresentation(IUmlEdgePresentation edge) throws UmlScriptingException;
	
	/**
	 * @param edge The edge presentation object
	 * @return The target presentation of the specified edge
	 */
	IUmlPresentation getTargetPresentation(IUmlEdgePresentation edge) throws UmlScriptingException;

	/**
	 * @param lane The lane presentation
	 * @return The list of {@link IUmlPresentation} objects that reside in this lane.
	 */
	List getPresentationsInLane(IUmlLane lane) throws UmlScriptingException;
	
	/**
	 * @param presentation The presentation object
	 * @return The model element the specified presentation symbolizes.
	 */
	IUmlModelElement getModelElement(IUmlPresentation presentation) throws UmlScriptingException;
	
	/**
	 * @param lane The lane presentation
	 * @return The model element the specified lane symbolizes (actor, actor group, organizational unit).
	 */
	IUmlModelElement getModelElement(IUmlLane lane) throws UmlScriptingException;

	/**
	 * Returns all presentations from the given diagram that visualize the given model element
	 */
	List getPresentations(IUmlDiagram diagram, IUmlModelElement modelElement) throws UmlScriptingException;

	// diagram editing
	/**
	 * @param diagram The diagram, to get the runtime environment from
	 * @return The runtime environment for UML editing
	 */
	UmlRuntimeEnvironment getUmlRuntimeEnvironment(IUmlDiagram diagram) throws UmlScriptingException;
	
	/**
	 * @param diagram The diagram object
	 * @return The list of available symbols for the specified diagram.
	 */
	List getSymbols(IUmlDiagram diagram) throws UmlScriptingException;
	
	/**
	 * @param metaclass The metaclass the symbol represents
	 * @param forDiagram The diagram, to get the node symbol for
	 * @return The symbol for the given metaclass
	 */
	NodeSymbol getNodeSymbol(UmlMetaclass metaclass, IUmlDiagram forDiagram) throws UmlScriptingException;
	
	/**
	 * @param metaclass The metaclass the symbol represents
	 * @param forDiagram The diagram, to get the edge symbol for
	 * @return The symbol for the given metaclass
	 */
	EdgeSymbol getEdgeSymbol(UmlMetaclass metaclass, IUmlDiagram forDiagram) throws UmlScriptingException;
	
	/**
	 * Creates a node presentation on the given diagram. 
	 * @param diagram The diagram, where the presentation shall be added
	 * @param element The model element that the presentation represents.
	 * @param parent The parent presentation object- may be null if the presentation shall not be embedded in other presentations
	 * @return The newly created presentation object
	 */
	IUmlNodePresentation createNodePresentation(IUmlDiagram diagram, IUmlModelElement element, IUmlPresentation parent) throws UmlScriptingException;
	
	/**
	 * Creates a node presentation on the given diagram. 
	 * @param diagram The diagram, where the presentation shall be added
	 * @param symbol The symbol
	 * @param parent The parent presentation object- may be null if the presentation shall not be embedded in other presentations
	 * @return The newly created presentation object
	 */
	IUmlNodePresentation createNodePresentation(IUmlDiagram diagram, NodeSymbol symbol, IUmlPresentation parent) throws UmlScriptingException;

	/**
	 * Creates a lollipop interface node presentation on the given diagram. 
	 * @param diagram The diagram, where the interface presentation shall be added
	 * @param element The model element that the presentation represents.
	 * @param parent The parent presentation object- may be null if the presentation shall not be embedded in other presentations
	 * @return The newly created presentation object
	 */
	IUmlNodePresentation createLollipopNodePresentation(IUmlDiagram diagram, IUmlInterface element, IUmlPresentation parent) throws UmlScriptingException;

	/**
	 * Creates an edge presentation on the given diagram
	 * @param source The source presentation
	 * @param target The target presentation
	 * @param element The model element that the presentation represents
	 * @return The newly created presentation object
	 */
	IUmlEdgePresentation createEdgePresentation(IUmlPresentation source, IUmlPresentation target, IUmlModelElement element) throws UmlScriptingException;

	/**
	 * Creates an edge presentation on the given diagram
	 * @param source The source presentation
	 * @param target The target presentation
	 * @param symbol The symbol
	 * @return The newly created presentation object
	 */
	IUmlEdgePresentation createEdgePresentation(IUmlPresentation source, IUmlPresentation target, EdgeSymbol symbol) throws UmlScriptingException;

	/**
	 * Creates a lane presentation for this diagram. The model element must be an actor, actor group or organizational unit.
	 */
	IUmlLane createLanePresentation(IUmlDiagram diagram, IUmlModelElement element) throws UmlScriptingException;

	/**
	 * Creates an empty lane presentation for this diagram.
	 */
	IUmlLane createLanePresentation(IUmlDiagram diagram) throws UmlScriptingException;

	/**
	 * Deletes the presentation from the diagram
	 * @param presentation The presentation object to delete
	 */
	void deletePresentation(IUmlPresentation presentation) throws UmlScriptingException;
	
	/**
	 * Embeds one presentation into the other
	 * @param parent The parent presentation object
	 * @param embedded The embedded presentation object 
	 */
	void embedPresentation(IUmlPresentation parent, IUmlPresentation embedded) throws UmlScriptingException;
	
	/**
	 * Removes the given presentation from it's parent 
	 * @param presentation The presentation object that shall be no longer embedded in it's current parent presentation object
	 */
	void unembedPresentation(IUmlPresentation presentation) throws UmlScriptingException;
	
	// graphics
	/**
	 * @param presentation The presentation object
	 * @return The symbol of the given presentation
	 */
	Symbol getSymbol(IUmlPresentation presentation) throws UmlScriptingException;
		
	/**
	 * @param presentation The node presentation
	 * @return The bounding rectangle of the given node presentation
	 */
	Rectangle getBoundingRect(IUmlNodePresentation presentation) throws UmlScriptingException;
	
	/**
	 * Sets a new bounding rectangle for this node presentation
	 */
	void setBoundingRect(IUmlNodePresentation presentation, Rectangle rect) throws UmlScriptingException;
	
	/**
	 * @param edge The edge presentation object
	 * @return The list of edge points the specified edge is drawn through
	 */
	List getPoints(IUmlEdgePresentation edge) throws UmlScriptingException;
	
	/**
	 * @param edge The edge presentation object
	 * @param points The list of points the specified edge shall be drawn through
	 */
	void setPoints(IUmlEdgePresentation edge, List points) throws UmlScriptingException;
	
	/**
	 * @param lane The lane presentation
	 * @return The width of the specified lane
	 */
	int getLaneWidth(IUmlLane lane) throws UmlScriptingException;
	
	/**
	 * @param lane The presentation
	 * @param width The new width of the specified lane
	 */
	void setLaneWidth(IUmlLane lane, int width) throws UmlScriptingException;
	
	/**
	 * @param lane The lane presentation
	 * @return The index of the specified lane in the lane array
	 */
	int getLaneIndex(IUmlLane lane) throws UmlScriptingException;
	
	/**
	 * @param lane The lane presentation
	 * @param idx The new index of the specified lane in the lane array
	 */
	void setLaneIndex(IUmlLane lane, int idx) throws UmlScriptingException;
	
	/**
	 * @param lane The lane presentation
	 * @return The bounding rect of the specified lane
	 */
	Rectangle getLaneRect(IUmlLane lane) throws UmlScriptingException;
	
	/**
	 * Deletes the specified lane from the diagram
	 * @param lane The lane presentation
	 */
	void deleteLane(IUmlLane lane) throws UmlScriptingException;
	
	/**
	 * @param diagram The diagram object
	 * @return The list of {@link IUmlLane} objects for the specified diagram
	 */
	List getLanes(IUmlDiagram diagram) throws UmlScriptingException;
	
	/**
	 * @param presentation The presentation object 
	 * @return The line color of the specified presentation.
	 */
	Color getLineColor(IUmlPresentation presentation) throws UmlScriptingException;
	
	/**
	 * @param presentation The presentation object 
	 * @param color The new line color.
	 */
	void setLineColor(IUmlPresentation presentation, Color color) throws UmlScriptingException;
	
	/**
	 * @param presentation The presentation object 
	 * @return The line thickness of the specified presentation.
	 */
	int getLineThickness(IUmlPresentation presentation) throws UmlScriptingException;
	
	/**
	 * @param presentation The presentation object 
	 * @param thickness The new line thickness.
	 */
	void setLineThickness(IUmlPresentation presentation, int thickness) throws UmlScriptingException;

	/**
	 * @param presentation The presentation object 
	 * @return The line style of the specified presentation.
	 */
	int getLineStyle(IUmlPresentation presentation) throws UmlScriptingException;
	
	/**
	 * @param presentation The presentation object 
	 * @param style The new line style.
	 */
	void setLineStyle(IUmlPresentation presentation, int style) throws UmlScriptingException;
	
	/**
	 * @param presentation The node presentation object 
	 * @return The horizontal roundness
	 */
	int getRoundnessX(IUmlNodePresentation presentation) throws UmlScriptingException;

	/**
	 * @param presentation The node presentation object 
	 * @return The vertical roundness
	 */
	int getRoundnessY(IUmlNodePresentation presentation) throws UmlScriptingException;

	/**
	 * Sets the horizontal and vertical roundness
	 * @param presentation The node presentation object 
	 * @param x the horizontal roundness
	 * @param y the vertical roundness
	 */
	void setRoundness(IUmlNodePresentation presentation, int x, int y) throws UmlScriptingException;

	/**
	 * @param presentation The presentation object
	 * @return The font descriptor of the specified presentation or null if it is not available
	 */
	IUmlFontDescriptor getFont(IUmlPresentation presentation) throws UmlScriptingException;
	
	/**
	 * @param presentation
	 * @return The list of available fonts for the specified presentation
	 */
	List getAvailableFonts(IUmlPresentation presentation) throws UmlScriptingException;

	/**
	 * Sets the specified font. 
	 * @param presentation The presentation object
	 * @param font The new font descriptor
	 */
	void setFont(IUmlPresentation presentation, IUmlFontDescriptor font) throws UmlScriptingException;

	/**
	 * @return The foreground fill color of the given presentation node
	 */
	Color getFillColor(IUmlNodePresentation presentation) throws UmlScriptingException;

	/**
	 * @return The background fill color of the given presentation node
	 */
	Color getFillColor2(IUmlNodePresentation presentation) throws UmlScriptingException;

	/**
	 * @return The fill type of the given presentation node
	 */
	int getFillType(IUmlNodePresentation presentation) throws UmlScriptingException;

	/**
	 * Sets the specified fill color of the given presentation node
	 * @param type The fill type
	 */
	void setFillColor(IUmlNodePresentation presentation, Color c1, Color c2, int type) throws UmlScriptingException;

	/**
	 * Sets the specified fill color of the given presentation node using a single color
	 */
	void setFillColor(IUmlNodePresentation presentation, Color c1) throws UmlScriptingException;

	// Reads the shaded flag of a node presentation. The parameter type is IUmlNodePresentation, so
	// edge presentations and plain IUmlPresentation references must be narrowed to a node
	// presentation first. The only way to change this flag is setIsShaded below.
	boolean isShaded(IUmlNodePresentation presentation) throws UmlScriptingException;

	// Counterpart of isShaded. The setter keeps the "Is" in its name, so scripts must call
	// setIsShaded, not setShaded. Like the getter, it only accepts a node presentation.
	// resetPresentationOptions is documented to undo rectangle, font and color changes; shading is
	// not in that list, so do not rely on a reset to clear this flag.
	void setIsShaded(IUmlNodePresentation presentation, boolean shaded) throws UmlScriptingException;

	/**
	 * Undoes any changes made to the presentation rectangle, font and color properties
	 */
	void resetPresentationOptions(IUmlPresentation presentation) throws UmlScriptingException;

	/**
	 * Brings the given presentation to front of each other presentation
	 */
	void bringToFront(List presentations) throws UmlScriptingException;

	/**
	 * Sends the given presentation to the back
	 */
	void sendToBack(List presentations) throws UmlScriptingException;

	/**
	 * Brings the given presentation forward
	 */
	void bringForward(List presentations) throws UmlScriptingException;

	/**
	 * Sends the given presentation backwards
	 */
	void sendBackwards(List presentations) throws UmlScriptingException;

	/**
	 * Returns the zoom value of the given diagram
     * @param diagram The diagram to edit
     */
	int getZoom(IUmlDiagram diagram) throws UmlScriptingException;

	/**
	 * Sets the zoom value of the given diagram.
     * @param diagram The diagram to edit
     * @param zoom The new zoom factor
     */
	void setZoom(IUmlDiagram diagram, int zoom) throws UmlScriptingException;

	/**
	 * Returns the printer zoom value of the given diagram
     * @param diagram The diagram to edit
     */
	short getPrintZoom(IUmlDiagram diagram) throws UmlScriptingException; 

	/**
	 * Sets the printer zoom value of the given diagram
     * @param diagram The diagram to edit
     * @param zoom The printer zoom value
     */
	void setPrintZoom(IUmlDiagram diagram, short zoom) throws UmlScriptingException;

	/**
	 * Returns the grid size of the given diagram
     * @param diagram The diagram to edit
     */
	int getGridSize(IUmlDiagram diagram) throws UmlScriptingException;
	
	/**
	 * Sets the grid size of the given diagram
     * @param diagram The diagram to edit
     * @param size The new grid size
     */
	void setGridSize(IUmlDiagram diagram, int size) throws UmlScriptingException;
	
	/**
	 * Returns whether the given diagram uses a grid
     * @param diagram The diagram to edit
     */
	boolean getGridActive(IUmlDiagram diagram) throws UmlScriptingException;
	
	/**
	 * Sets whether the given diagram should use a grid
     * @param diagram The diagram to edit
     * @param active Whether the diagram should use a grid 
     */
	void setGridActive(IUmlDiagram diagram, boolean active) throws UmlScriptingException;

	/**
	 * Returns the background color of the given diagram
     * @param diagram The diagram to edit
     */
	Color getBackgroundColor(IUmlDiagram diagram) throws UmlScriptingException;
	
	/**
	 * Sets the background color of the given diagram
     * @param diagram The diagram to edit
     * @param color The new background color
     */
	void setBackgroundColor(IUmlDiagram diagram, Color color) throws UmlScriptingException;

	/**
	 * Sets the given info tip to the specified presentation object
	 */
	void setInfoTip(IUmlPresentation presentation, String text) throws UmlScriptingException;

	// Tells whether the given DisplayOption applies to this presentation at all. Which options
	// exist depends on the presentation, so scripts that handle mixed presentations should check
	// this before calling getDisplayOption or setDisplayOption. The DisplayOption constants are
	// reachable through DisplayOptions and through UmlConstants, which extends it.
	boolean isDisplayOptionAvailable(IUmlPresentation presentation, DisplayOption option) throws UmlScriptingException;
	// Returns the current on/off state of one display option. Use the same DisplayOption constant
	// that was checked with isDisplayOptionAvailable and that is passed to setDisplayOption, so
	// all three calls refer to one option.
	boolean getDisplayOption(IUmlPresentation presentation, DisplayOption option) throws UmlScriptingException;
	// Switches one display option on or off for a single presentation. Each call affects only the
	// presentation passed in; to change a whole diagram, iterate over getPresentations(diagram).
	// Check availability first, because not every option applies to every presentation.
	void setDisplayOption(IUmlPresentation presentation, DisplayOption option, boolean value) throws UmlScriptingException;

	// factory methods for UML editing
	/**
	 * @param body The body of the expression
	 * @param lang The language of the expression
	 * @return A new {@link UmlExpression} object for scripting purposes
	 */
	UmlExpression createExpression(String body, String lang) throws UmlScriptingException;
	
	/**
	 * @param range The range of the multiplicity given as string, e.g. "1..*"
	 * @param ordered Determines if the multiplicity is ordered
	 * @return A new {@link UmlMultiplicity} object for scripting purposes
	 */
	UmlMultiplicity createMultiplicity(String range, boolean ordered) throws UmlScriptingException;
	
	// Assigns the namespace the diagram belongs to. It takes the same IUmlNamespace type as the
	// pkg argument of createDiagram, so the namespace chosen at creation can be changed
	// afterwards.
	void setDiagramNamespace(IUmlDiagram diagram, IUmlNamespace namespace) throws UmlScriptingException;
	
	/**
	 * Try to correct problems on the given package (or any of it's sub-packages)
	 */
	void synchronize(IUmlPackage pkg) throws UmlScriptingException;
}
