package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.awt.Rectangle;
import java.util.Iterator;

/***
 * The UmlPresentationElementFactory serves as the only source of creation of Presentation elements. The PresentationElement
 * needs an UmlDrawingConfigSettings to set the default colors.
 *
 */
public interface UmlPresentationElementFactory {

	/**
	 * Create factory method for an UmlGraphicElement with its subclasses and {@link IUmlDiagramElement}.
	 *
	 * @param diagram
	 *            The diagram in which the UmlGraphicElement is located.
	 * @param diagramSettings
	 *            The specific settings for the diagram editor to which the graphic is added.
	 * @param encodedImageData
	 *            The image data of the sub graphic type.
	 * @param decodedImageData The uncompressed image data (may be null).
	 * @param instanceClassName
	 *            The name of the subclass. It is used to generate an instance of this class.
	 *
	 * @return the UmlComObjectGraphicElement.
	 */
	IUmlComObjectGraphicElement createComObjectGraphicElement(IUmlDiagram diagram, SettingsKey diagramSettings,
			byte[] encodedImageData, byte[] decodedImageData, String instanceClassName);

	/**
	 * Create factory method for an UmlDiagram: Class Diagram.
	 *
	 * @param diagramSettings
	 *            The specific settings for the diagram editor to which the graphic is added.
	 *
	 * @return the class diagram
	 */
	IUmlClassDiagram createClassDiagram(String diagramSettings);

	/**
	 * Create factory method for an UmlDiagram: Activity Diagram.
	 *
	 * @param diagramSettings
	 *            The specific settings for the diagram editor to which the graphic is added.
	 *
	 * @return the activity diagram
	 */
	IUmlActivityDiagram createActivityDiagram(String diagramSettings);

	/**
	 * Create factory method for an UmlDiagram: Collaboration Diagram.
	 *
	 * @param diagramSettings
	 *            The specific settings for the diagram editor to which the graphic is added.
	 *
	 * @return the collaboration diagram
	 */
	IUmlCollaborationDiagram createCollaborationDiagram(String diagramSettings);

	/**
	 * Create factory method for an UmlDiagram: Component Diagram.
	 *
	 * @param diagramSettings
	 *            The specific settings for the diagram editor to which the diagram is added.
	 *
	 * @return the component diagram
	 */
	IUmlComponentDiagram createComponentDiagram(String diagramSettings);

	/**
	 * Create factory method for an UmlDiagram: Deployment Diagram.
	 *
	 * @param diagramSettings
	 *            The specific settings for the diagram editor to which the diagram is added.
	 *
	 * @return the deployment diagram
	 */
	IUmlDeploymentDiagram createDeploymentDiagram(String diagramSettings);

	/**
	 * Create factory method for an UmlDiagram: Sequence Diagram.
	 *
	 * @param diagramSettings
	 *            The specific settings for the diagram editor to which the diagram is added.
	 *
	 * @return the sequence diagram
	 */
	IUmlSequenceDiagram createSequenceDiagram(String diagramSettings);

	/**
	 * Create factory method for an UmlDiagram: State Chart Diagram.
	 *
	 * @param diagramSettings
	 *            The specific settings for the diagram editor to which the diagram is added.
	 *
	 * @return the state diagram
	 */
	IUmlStateChartDiagram createStateChartDiagram(String diagramSettings);

	/**
	 * Create factory method for an UmlDiagram: UseCase Diagram.
	 *
	 * @param diagramSettings
	 *            The specific settings for the diagram editor to which the diagram is added.
	 *
	 * @return the use case diagram
	 */
	IUmlUseCaseDiagram createUseCaseDiagram(String diagramSettings);

	/**
	 * Create factory method for an {@link IUmlEdgePresentationElement}
	 * get point list as list of {link com.quadetro.framework.graphics.implementation.AGraphicsPoint}.
	 *
	 * @param modelElement
	 *            the model element that is connected by the edge presentation element.
	 * @param diagramSettings
	 *            The specific settings for the diagram editor to which the edge is added.
	 * @param source
	 *            the presentation element which is the source for the connection, may not be null.
	 * @param target
	 *            the presentation element which is the target for the connection, may not be null.
	 * @param polyPoint
	 *            the points of the polygon defining the connection line
	 *
	 * @return the edge presentation element
	 */
	IUmlEdgePresentationElement createEdgePresentationElement(IUmlModelElement modelElement, SettingsKey diagramSettings,
			IUmlPresentationElement source, IUmlPresentationElement target, Iterator polyPoint);

	/**
	 * Create factory method for an {@link IUmlGroupPresentationElement} and associate it with the specified diagram
	 *
	 * @param diagram
	 *            the diagram to which the presentation element belongs
	 * @param diagramSettings
	 *            The specific settings for the diagram editor to which the graphic node is added.
	 *
	 * @return the presentation element, never null
	 */
	IUmlGroupPresentationElement createGroupPresentationElement(IUmlDiagram diagram, SettingsKey diagramSettings);

	/**
	 * Create factory method for a {@link IUmlNodePresentationElement}. The presentation elements will be associated with the
	 * diagram and the specified model element.
	 *
	 * @param modelElement
	 *            The model element.
	 * @param diagram
	 *            The diagram to which the presentation element belongs.
	 * @param diagramSettings
	 *            The specific settings for the diagram editor to which the graphic node is added.
	 * @param pos
	 *            the graphical position of the element
	 *
	 * @return the presentation node
	 */
	IUmlNodePresentationElement createNodePresentationElement(IUmlModelElement modelElement, IUmlDiagram diagram,
			SettingsKey diagramSettings, Rectangle pos);

	/**
	 * Create factory method for a {@link IUmlRectangularGraphicElement}.
	 *
	 * @param diagram
	 *            thediagram to which the graphic node is added
	 * @param diagramSettings
	 *            The specific settings for the diagram editor to which the graphic node is added.
	 *
	 * @return the rectangular graphic element
	 */
	IUmlRectangularGraphicElement createRectangularGraphicElement(IUmlDiagram diagram, SettingsKey diagramSettings);

	/**
	 * Create factory method for a {@link IUmlTextualGraphicElement}.
	 *
	 * @param diagram
	 *            thediagram to which the graphic node is added
	 * @param diagramSettings
	 *            The specific settings for the diagram editor to which the graphic node is added.
	 *
	 * @return the textual graphic element
	 */
	IUmlTextualGraphicElement createTextualGraphicElement(IUmlDiagram diagram, SettingsKey diagramSettings);

	/**
	 * Create factory method for a {@link IUmlLanePresentationElement}.
	 *
	 * @param laneModelElement
	 * 			the mode element representing the lane;
	 * @param diagram
	 *            the diagram to which the presentation element belongs
	 * @param diagramSettings
	 *            The specific settings for the diagram editor to which the graphic node is added.
	 * @param lanePosition
	 * 			lane position.
	 * @param laneWidth
	 * 			lane with.
	 *
	 * @return the lane presentation element
	 */
	IUmlLanePresentationElement createLanePresentationElement(IUmlModelElement laneModelElement, IUmlDiagram diagram,
			SettingsKey diagramSettings, int lanePosition, int laneWidth);

}
