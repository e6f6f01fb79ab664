package com.quadetro.aris.common.uml.scripting;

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

public interface IUmlScripting {

  /* *****************************
   * Diagram Management Interface
   * ***************************** */

  /**
    * Returns a unique ID for a UML diagram
    *
    * @param diagram a UML diagram
    * @return a diagram descriptor
    */
  public UmlDiagramDescriptor getDiagramDescriptor(IUmlDiagram diagram) throws UmlScriptingException;

  /**
    * Returns the type of a UML diagram
    *
    * @param desc a diagram descriptor
    * @return a diagram type
    */
  public DiagramType getDiagramType(UmlDiagramDescriptor desc) throws UmlScriptingException;

  /**
    * Creates a new diagram in the model tree
    *
    * @param env the runtime environment in which the diagram shall be created
    * @param name the name for the new diagram
    * @param type the type for the new diagram
    * @param namespace the diagram's namespace (can be null)
    * @return a descriptor for the new diagram
    */
  public UmlDiagramDescriptor createDiagram(UmlRuntimeEnvironment env, String name, DiagramType type, IUmlNamespace namespace) throws UmlScriptingException;

  /**
    * Returns the model element that is visualized by a diagram. This method will return null when the diagram
    * does not visualize a model element but instead represents a model of its own (like a use case diagram
    * does for example).
    *
    * This method is only available for activity diagrams (partition diagrams) and object diagrams (instance diagrams).
    *
    * This method can be called in the documentit environment.
    *
    * @param diagram a UML diagram
    * @return the model element that is visualized or null
    */
  public IUmlModelElement getVisualizedModelElement(IUmlDiagram diagram) throws UmlScriptingException;

  /**
    * Sets the model element that is visualized by a diagram. The model element
    * can be null to indicate that the diagram does not visualize a model element.
    *
    * This method is only available for activity diagrams (partition diagrams) and object diagrams (instance diagrams).
    *
    * This method can be called in the documentit environment.
    *
    * @param modelElement a UML model element
    * @param diagram a UML diagram
    */
  public void setVisualizingDiagram(IUmlModelElement modelElement, IUmlDiagram diagram) throws UmlScriptingException;


  /* **********************
   * Required Model Access
   * ********************** */

  /**
   * Gets a list of all top-level presentations within the diagram model.
   * This does not include lanes or presentations embedded to other
   * presentations. 
   * 
   * @param diagram a UML diagram
   * @return a list of {@link IUmlPresentation} objects
   */
  public List getPresentations(IUmlDiagram diagram) throws UmlScriptingException;

  /**
   * Gets the diagram in which a given NODE or LANE presentation is located.
   * Must not be called with edge presentations.
   * 
   * If the presentation was not added to the diagram's model tree yet, null is returned.
   *
   * @param presentation a UML presentation
   * @return the containing diagram
   * @throws UmlScriptingException
   * @see IUmlPresentation#isEdge()
   */
  public IUmlDiagram getDiagram(IUmlPresentation presentation) throws UmlScriptingException;

  /**
    * Gets the list of incoming edge presentations for a node in a diagram.
    * If the parameter is a lane, an empty list is returned.
    * @param presentation a UML presentation
    * @return a list of {@link IUmlEdgePresentation} objects
    */
  public List getIncomingEdges(IUmlPresentation presentation) throws UmlScriptingException;

  /**
    * Gets the list of outgoing edge presentations for a node in a diagram.
    * If the parameter is a lane, an empty list is returned.
    *
    * @param presentation a UML presentation
    * @return a list of {@link IUmlEdgePresentation} objects
    */
  public List getOutgoingEdges(IUmlPresentation presentation) throws UmlScriptingException;

  /**
    * Gets the containing presentation object for a node presentation. If this
    * is null, the given presentation is embedded directly in the diagram or
    * the parameter is itself a top-level presentation.
    *
    * @param presentation a UML presentation
    * @return an {@link IUmlPresentation}, or null
    * @see IUmlScripting#embedPresentation(IUmlPresentation, IUmlPresentation)
    * @see IUmlScripting#unembedPresentation(IUmlPresentation)
    */
  public IUmlPresentation getParentPresentation(IUmlPresentation presentation) throws UmlScriptingException;

  /**
   * Gets a list of all presentations that are embedded directly in
   * this presentation.
   * If the parameter is a lane, an empty list is returned.
   * 
   * @param presentation a UML presentation
   * @return a list of {@link IUmlNodePresentation} objects
   * @see IUmlScripting#getParentPresentation(IUmlPresentation)
   * @see IUmlScripting#embedPresentation(IUmlPresentation, IUmlPresentation)
   * @see IUmlScripting#unembedPresentation(IUmlPresentation)
   */
  public List getEmbeddedPresentations(IUmlPresentation presentation) throws UmlScriptingException;

  /**
    * Gets the source presentation for an edge presentation
    * @param edgePresentation an edge presentation
    * @return an {@link IUmlPresentation}
    */
  public IUmlPresentation getSourcePresentation(IUmlEdgePresentation edgePresentation) throws UmlScriptingException;

  /**
    * Gets the target presentation for an edge presentation
    *
    * @param edgePresentation an edge presentation
    * @return an {@link IUmlPresentation}
    */
  public IUmlPresentation getTargetPresentation(IUmlEdgePresentation edgePresentation) throws UmlScriptingException;

  /**
    * Returns a list of node presentations (without embedded nodes) in the given lane
    *
    * @param lane a UML lane (partition)
    * @return a list of {@link IUmlNodePresentation} objects
    */
  public List getPresentationsInLane(IUmlLane lane) throws UmlScriptingException;

  /**
    * Returns the model element that is represented by the given presentation.
    * Calling this function for LANE presentations returns null.
    *
    * @param presentation a UML presentation
    * @return an {@link IUmlModelElement}
    * @see IUmlPresentation#isEdge()
    */
  public IUmlModelElement getModelElement(IUmlPresentation presentation) throws UmlScriptingException;

  /**
    * Returns the model element that is represented by the given lane.
    *
    * @param lane a UML lane (partition)
    * @return an {@link IUmlModelElement}
    */
  public IUmlModelElement getModelElement(IUmlLane lane) throws UmlScriptingException;

  /**
    * Gets a list of all presentation with a certain model element in a diagram.
    * The given element must be a classifier.
    * The given element type must be a node metaclass and must not be a package
    *
    * @param diagram the UML diagram.
    * @param modelElement the UML model element
    * @return a list of node presentations
    * @see IUmlPresentation#isEdge()
    */
  public List getPresentations(IUmlDiagram diagram, IUmlModelElement modelElement) throws UmlScriptingException;

  /**
    * Gets the UmlRuntimeEnvironment of the diagram
    * @param diagram a UML diagram
    * @return a {@link UmlRuntimeEnvironment}
    */
  public UmlRuntimeEnvironment getUmlRuntimeEnvironment(IUmlDiagram diagram) throws UmlScriptingException;
  

  /* *****************
   * Symbol Interface
   * ***************** */

  /**
    * Gets a list of the available symbols for a certain diagram
    *
    * @param umlDiagram a UML diagram
    * @return a list of the available symbols for the given UML diagram
    */
  public List getSymbols(IUmlDiagram umlDiagram) throws UmlScriptingException;

  /**
    * Gets the symbol that belongs to a certain metaclass. 
    * If the passed metaclass is abstract or not a node class, an exception is thrown.
    * If no such symbol or no diagram was passed, this function returns null.
    *
    * @param umlMetaClass a UML model element metaclass
    * @param umlDiagram a UML diagram
    * @return the appropriate {@link NodeSymbol}
    */
  public NodeSymbol getNodeSymbol(UmlMetaclass umlMetaClass, IUmlDiagram umlDiagram) throws UmlScriptingException;

  /**
    * Gets the symbol that belongs to a certain metaclass. 
    * If the passed metaclass is abstract or not an edge class, an exception is thrown.
    * If no such symbol or no diagram was passed, this function returns null.
    *
    * @param umlMetaClass a UML model element metaclass
    * @param umlDiagram a UML diagram
    * @return the appropriate {@link EdgeSymbol}
    */
  public EdgeSymbol getEdgeSymbol(UmlMetaclass umlMetaClass, IUmlDiagram umlDiagram) throws UmlScriptingException;


  /* ************************************
   * Presentation Creation And Deletion
   * ************************************ */

  /**
    * Creates a new node presentation in a certain diagram with a certain model element
    *
    * @param umlDiagram a UML diagram
    * @param umlModelElement a UML model element
    * @param container the containing presentation
    * @return a new node presentation
    */
  public IUmlNodePresentation createNodePresentation(IUmlDiagram umlDiagram, IUmlModelElement umlModelElement, IUmlPresentation container) throws UmlScriptingException;

  /**
    * Creates a new node presentation in a certain diagram with a certain symbol
    *
    * @param umlDiagram a UML diagram
    * @param umlNodeSymbol a UML node symbol
    * @param container the containing presentation
    * @return a new node presentation
    */
  public IUmlNodePresentation createNodePresentation(IUmlDiagram umlDiagram, NodeSymbol umlNodeSymbol, IUmlPresentation container) throws UmlScriptingException;

  /**
    * Creates a new lollipop node presentation in a certain diagram with a certain interface
    *
    * @param umlDiagram a UML diagram
    * @param umlInterface a UML interface
    * @param container the containing presentation
    * @return a new node presentation
    */
  public IUmlNodePresentation createLollipopNodePresentation(IUmlDiagram umlDiagram, IUmlInterface umlInterface, IUmlPresentation container) throws UmlScriptingException;

  /**
    * Creates a new edge presentation 
    *
    * @param sourcePres source of the edge presentation
    * @param targetPres target of the edge presentation
    * @param umlModelElement a UML model element
    * @return a new edge presentation
    */
  public IUmlEdgePresentation createEdgePresentation(IUmlPresentation sourcePres, IUmlPresentation targetPres, IUmlModelElement umlModelElement) throws UmlScriptingException;

  /**
    * Create a new edge presentation
    *
    * @param sourcePres source of the edge presentation
    * @param targetPres target of the edge presentation
    * @param umlEdgeSymbol a UML edge symbol
    *
    * @return a new edge presentation
    */
  public IUmlEdgePresentation createEdgePresentation(IUmlPresentation sourcePres, IUmlPresentation targetPres, EdgeSymbol umlEdgeSymbol) throws UmlScriptingException;

  /**
    * Creates a new lane in a partition diagram
    *
    * @param umlDiagram a UML diagram
    * @param umlModelElement a UML model element
    * @return a new lane presentation
    */
  public IUmlLane createLanePresentation(IUmlDiagram umlDiagram, IUmlModelElement umlModelElement) throws UmlScriptingException;

  /**
    * Creates a new lane in a partition diagram
    *
    * @param umlDiagram a UML diagram
    * @return a new lane presentation
    */
  public IUmlLane createLanePresentation(IUmlDiagram umlDiagram) throws UmlScriptingException;

  /**
   * Deletes a presentation (either node or edge) from its diagram 
   * Requires the documentit environment.
   * 
   * @param umlPresentation a UML presentation
   */
  public void deletePresentation(IUmlPresentation umlPresentation) throws UmlScriptingException;

  /**
    * Embeds one presentation in another.
    *
    * If the first parameter is itself a compound presentation, then all 
    * embedded elements will also become embedded in the second parameter.
    * @param embeddedPres a UML presentation
    * @param containerPres a UML presentation
    */
  public void embedPresentation(IUmlPresentation embeddedPres, IUmlPresentation containerPres) throws UmlScriptingException;

  /**
    * Undoes the embedding of a presentation. This must be called for
    * elements that are embedded in other elements.
    *
    * If the parameter is a compound presentation, then all 
    * embedded elements are also unembedded.
    *
    * @param embeddedPres a UML presentation
    */
  public void unembedPresentation(IUmlPresentation embeddedPres) throws UmlScriptingException;


  /* *******************************
   * Symbol and Layout Manipulation
   * ******************************* */

  /**
    * Gets the symbol of a given presentation
    *
    * @param umlPresentation a UML presentation
    * @return the current {@link Symbol}
    */
  public Symbol getSymbol(IUmlPresentation umlPresentation) throws UmlScriptingException;


  /**
    * Get the bounding rectangle of a node presentation
    *
    * @param umlNodePresentation a UML node presentation
    * @return the bounding {@link Rectangle}
    */
  public Rectangle getBoundingRect(IUmlNodePresentation umlNodePresentation) throws UmlScriptingException;

  /**
    * Set the bounding rectangle of a node presentation
    *
    * @param umlNodePresentation a UML node presentation
    * @param boundingRect the bounding {@link Rectangle}
    */
  public void setBoundingRect(IUmlNodePresentation umlNodePresentation, Rectangle boundingRect) throws UmlScriptingException;

  /**
    * Gets the points of an edge presentation as a Collection of {@link java.awt.Point} objects. The following rules 
    * apply to the list of points:
    *  - returned list can be iterated safely
    *  - first point in the list is not NULL and lies on the boundary of the source element
    *  - subsequent points (if any) in the list are NOT NULL
    *  - last point in the list (if it is not the first) lies on the boundary of the target element     
    * The lifetime and ownership of the points in the list is undefined. 
    * If the end-points of the edge presentation are unset, the first and last point are null.     
    * 
    * @param umlEdgePres a UML edge presentation
    * @return a list of {@link java.awt.Point} objects
    */
  public List getPoints(IUmlEdgePresentation umlEdgePres) throws UmlScriptingException;

  /**
    * Set the points of an edge presentation and fix its start and end points at the top of the passed list
    *
    * @param umlEdgePres a UML edge presentation
    * @param pointList a list of {@link java.awt.Point} objects
    */
  public void setPoints(IUmlEdgePresentation umlEdgePres, List pointList) throws UmlScriptingException;

  /**
    * Gets the width of a lane
    *
    * @param umlLane a UML lane (partition)
    * @return the width of the lane
    */
  public int getLaneWidth(IUmlLane umlLane) throws UmlScriptingException;

  /**
    * Sets the width of a lane
    *
    * @param umlLane a UML lane (partition)
    * @param width the lane width
    */
  public void setLaneWidth(IUmlLane umlLane, int width) throws UmlScriptingException;

  /**
    * Gets the index of the lane
    *
    * @param umlLane a UML lane (partition)
    * @return the lane's index
    */
  public int getLaneIndex(IUmlLane umlLane) throws UmlScriptingException;

  /**
    * Sets the index of the lane
    *
    * @param umlLane a UML lane (partition)
    * @param index the lane index
    */
  public void setLaneIndex(IUmlLane umlLane, int index) throws UmlScriptingException;

  /**
    * Gets the bounding rectangle of a lane
    *
    * @param umlLane a UML lane (partition)
    * @return a bounding {@link Rectangle}
    */
  public Rectangle getLaneRect(IUmlLane umlLane) throws UmlScriptingException;

  /**
    * Deletes a lane from a diagram
    *
    * @param umlLane a UML lane (partition)
    */
  public void deleteLane(IUmlLane umlLane) throws UmlScriptingException;

  /**
    * Returns a list of all lanes of a diagram
    *
    * @param umlDiagram a UML diagram
    * @return a list of {@link IUmlLane} objects
    */
  public List getLanes(IUmlDiagram umlDiagram) throws UmlScriptingException;


  /* ******************
   * Option Management
   * ****************** */

  /**
    * Gets the line color of a presentation
    *
    * @param umlPresentation a UML presentation
    * @return a {@link Color}
    */
  public Color getLineColor(IUmlPresentation umlPresentation) throws UmlScriptingException;

  /**
   * Sets the line color of a presentation
   *
   * @param umlPresentation a UML presentation
   * @param color a {@link Color}
   */
  public void setLineColor(IUmlPresentation umlPresentation, Color color) throws UmlScriptingException;

  /**
    * Gets the line thickness
    *
    * @param presentation a UML presentation
    * @return an int
    */
  public int getLineThickness(IUmlPresentation presentation) throws UmlScriptingException;
  
  
  /**
    * Sets the line thickness
    *
    * @param presentation a UML presentation
    * @param thickness an int
    */
  public void setLineThickness(IUmlPresentation presentation, int thickness) throws UmlScriptingException;
  
  /**
    * Gets the line style
    *
    * @param presentation a UML presentation
    * @return an int
    */
  public int getLineStyle(IUmlPresentation presentation) throws UmlScriptingException;

  /**
    * Sets the line style
    *
    * @param presentation a UML presentation
    * @param style an int
    */
  public void setLineStyle(IUmlPresentation presentation, int style) throws UmlScriptingException;
  
  /**
    * Gets the roundness of the x-axis of a node
    *
    * @param umlNodePresentation a UML node presentation
    * @return an int
    */
  public int getRoundnessX(IUmlNodePresentation umlNodePresentation) throws UmlScriptingException;
  
  /**
    * Gets the roundness of the y-axis of a node
    *
    * @param umlNodePresentation a UML node presentation
    * @return an int
    */
  public int getRoundnessY(IUmlNodePresentation umlNodePresentation) throws UmlScriptingException;

  /**
    * Sets the roundness of a node
    *
    * @param umlNodePresentation a UML node presentation
    * @param x an int
    * @param y an int
    */
  public void setRoundness(IUmlNodePresentation umlNodePresentation, int x, int y) throws UmlScriptingException;
  
  /**
    * Returns the font that is used by
    * the passed presentation.
    *
    * @param presentation a UML presentation
    * @return a font descriptor {@link IUmlFontDescriptor}
    */
  public IUmlFontDescriptor getFont(IUmlPresentation presentation) throws UmlScriptingException;

  /**
    * Returns a list all available fonts. This list always
    * contains at least one object that can be passed to setFont.
    * If the passed argument is a base presentation, only the
    * most specific font descriptor is returned.
    *
    * @param presentation a UML presentation
    * @return a list of font descriptors {@link IUmlFontDescriptor}
    */
  public List getAvailableFonts(IUmlPresentation presentation) throws UmlScriptingException;

  /**
    * Sets the font for the passed presentation.
    * A font that can be passed to this function
    * must always be a non-null element of the list
    * returned by getAvailableFonts
    *
    * @param presentation a UML presentation
    * @param font a font descriptor {@link IUmlFontDescriptor}
    */
  public void setFont(IUmlPresentation presentation, IUmlFontDescriptor font) throws UmlScriptingException;
  
  /**
    * Returns the first fill color of an UML node 
    *
    * @param umlNodePresentation a UML node presentation
    * @return a {@link Color}
    */
  public Color getFillColor(IUmlNodePresentation umlNodePresentation) throws UmlScriptingException;
  
  /**
    * Returns the second fill color of an UML node 
    *
    * @param umlNodePresentation a UML node presentation
    * @return a {@link Color}
    */
  public Color getFillColor2(IUmlNodePresentation umlNodePresentation) throws UmlScriptingException;
  
  /**
    * Gets the fill type of an UML node
    *
    * @param umlNodePresentation a UML node presentation
    * @return an int
    */
  public int getFillType(IUmlNodePresentation umlNodePresentation) throws UmlScriptingException;
  
  /**
    * Fills the UML node with the given color
    *
    * @param umlNodePresentation a UML node presentation
    * @param color a {@link Color}
    */
  public void setFillColor(IUmlNodePresentation umlNodePresentation, Color color) throws UmlScriptingException;
  
  /**
    * Fills the UML node with the given color(s) and fill type
    *
    * @param umlNodePresentation a UML node presentation
    * @param fillColor a {@link Color}
    * @param fillColor2 a {@link Color}
    * @param fillType the fill type
    */  
  public void setFillColor(IUmlNodePresentation umlNodePresentation, Color fillColor, Color fillColor2, int fillType) throws UmlScriptingException;
  
 
  /**
    * Determines if the shadow of a node is shown
    *
    * @param umlNodePresentation a UML node presentation
    * @return a boolean
    */
  public boolean isShaded(IUmlNodePresentation umlNodePresentation) throws UmlScriptingException;

  /**
    * Enables the shadow of the node
    *
    * @param umlNodePresentation a UML node presentation
    * @param isShaded a boolean
    */
  public void setIsShaded(IUmlNodePresentation umlNodePresentation, boolean isShaded) throws UmlScriptingException;
   
  /**
   * Resets all local presentation options. The function currently has no effect 
   * for lane presentations. 
   *
   * @param umlPresentation a UML presentation
   */
  public void resetPresentationOptions(IUmlPresentation umlPresentation) throws UmlScriptingException;

  /**
   * Brings a set of presentations to the front of the diagram
   *
   * @param umlPresentationList a list of UML presentations
   */
  public void bringToFront(List umlPresentationList) throws UmlScriptingException;

  /**
   * Moves a set of presentations to the back of the diagram
   *
   * @param umlPresentationList a list of UML presentations
   */
  public void sendToBack(List umlPresentationList) throws UmlScriptingException;

  /**
    * Brings a set of presentations one step to the front of the diagram
    *
    * @param umlPresentationList a list of UML presentations
    */
  public void bringForward(List umlPresentationList) throws UmlScriptingException;

  /**
    * Moves a set of presentations one step to the back of the diagram
    *
    * @param umlPresentationList a list of UML presentations
    */
  public void sendBackwards(List umlPresentationList) throws UmlScriptingException;
  
  /**
    * Get the zoom value of the diagram
    *
    * @param umlDiagram a UML diagram
    * @return an int
    */
  public int getZoom(IUmlDiagram umlDiagram) throws UmlScriptingException;

  /**
    * Sets the zoom value of the diagram
    *
    * @param umlDiagram a UML diagram
    * @param zoom an int
    */
  public void setZoom(IUmlDiagram umlDiagram, int zoom) throws UmlScriptingException;
  
  /**
    * Get the print zoom value of the diagram 
    *
    * @param umlDiagram a UML diagram
    * @return a short
    */
  public short getPrintZoom(IUmlDiagram umlDiagram) throws UmlScriptingException;

  /**
    * Set the print zoom value of the diagram
    *
    * @param umlDiagram a UML diagram
    * @param printZoom a short
    */
  public void setPrintZoom(IUmlDiagram umlDiagram, short printZoom) throws UmlScriptingException;

  /**
    * Get the grid value of the diagram
    *
    * @param umlDiagram a UML diagram
    * @return an int
    */
  public int getGridSize(IUmlDiagram umlDiagram) throws UmlScriptingException;

  /**
    * Set the grid value of the diagram
    *
    * @param umlDiagram a UML diagram
    * @param grid an int
    */
  public void setGridSize(IUmlDiagram umlDiagram, int grid) throws UmlScriptingException;

  /**
    * Gets if the grid is active for the diagram
    *
    * @param umlDiagram a UML diagram
    * @return a boolean
    */
  public boolean getGridActive(IUmlDiagram umlDiagram) throws UmlScriptingException;

  /**
    * Sets if the grid is active for the diagram
    *
    * @param umlDiagram a UML diagram
    * @param isGridActive the grid value
    */
  public void setGridActive(IUmlDiagram umlDiagram, boolean isGridActive) throws UmlScriptingException;

  /**
    * Gets the background color of the diagram
    *
    * @param umlDiagram a UML diagram
    * @return a {@link Color}
    */
  public Color getBackgroundColor(IUmlDiagram umlDiagram) throws UmlScriptingException;

  /**
    * Sets the background color of the diagram
    *
    * @param umlDiagram a UML diagram
    * @param color a {@link Color}
    */
  public void setBackgroundColor(IUmlDiagram umlDiagram, Color color) throws UmlScriptingException;

  /**
   * Associates a new tooltip with a UML presentation
   * 
   * @param presentation a UML presentation
   * @param toolTip a string
   */
  public void setInfoTip(IUmlPresentation presentation, String toolTip) throws UmlScriptingException;



  /**
   * Determines if the given display option is available for the given presentation.
   * Returns false for LANE presentations.
   * 
   * @param presentation an UML presentation
   * @param displayOption a {@link DisplayOption}
   * @return a boolean
   */
  public boolean isDisplayOptionAvailable(IUmlPresentation presentation, DisplayOption displayOption) throws UmlScriptingException;
    
  /**
    * Gets the value for a certain display option. Returns false for LANE presentations.
    *
    * @param presentation an UML presentation
    * @param displayOption a {@link DisplayOption}
    * @return a boolean
    */
  public boolean getDisplayOption(IUmlPresentation presentation, DisplayOption displayOption) throws UmlScriptingException;

  /**
    * Sets the value for a certain display option. Ignored for LANE presentations.
    *
    * @param presentation an UML presentation
    * @param displayOption a {@link DisplayOption}
    * @param newValue a boolean
    */
  public void setDisplayOption(IUmlPresentation presentation, DisplayOption displayOption, boolean newValue) throws UmlScriptingException;

  
  /* *****************
   * Various Utilities
   * ***************** */

  /**
    * Creates a new expression in a documentit runtime environment
    * If no language and no expression is passed, an empty expression is returned.
    *
    * @param expressionLanguage a string
    * @param expressionString a string
    * @return an {@link UmlExpression}
    */
  public UmlExpression createExpression(String expressionLanguage, String expressionString) throws UmlScriptingException;

  /**
   * Creates a new multiplicity in a documentit runtime environment
   * If no multiplicity string is passed, an empty multiplicity is created.
   * 
   * @param multiplicityString a multiplicity string
   * @param ordered if the multiplicity is ordered
   * @return an {@link UmlMultiplicity}
   */
  public UmlMultiplicity createMultiplicity(String multiplicityString, boolean ordered) throws UmlScriptingException;

  /**
    * Sets a new namespace for the given diagram
    *
    * @param diagram a UML diagram
    * @param namespace a namespace
    */
  public void setDiagramNamespace(IUmlDiagram diagram, IUmlNamespace namespace) throws UmlScriptingException;

  /**
   * Updates the base model, so that it reflects the changes made
   * to the visualization model. This method must be called in order
   * to notify the system about those changes and trigger the 
   * corresponding create/delete operations on the base model
   * 
   * @param umlPackage a package
   */
  public void synchronize(IUmlPackage umlPackage) throws UmlScriptingException;
  
}
