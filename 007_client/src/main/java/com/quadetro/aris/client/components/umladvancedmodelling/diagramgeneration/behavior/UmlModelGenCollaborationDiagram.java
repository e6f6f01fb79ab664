/*
 * Generates collaboration diagrams from either an interaction instance set or objects and links
 * already chosen. When the input is exactly one interaction instance set, the elements are
 * gathered by walking its participating stimuli. These are each stimulus's communication link,
 * sender and receiver, and a hash set removes duplicates. Any other input goes to the inherited
 * collection. Node and edge creation reuse a presentation the element already has in the diagram.
 * In that case the first one is recorded in m_presentationMap instead of a second one being drawn.
 * addDiagramToNamespace does nothing, so the diagram is not added to any namespace.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.behavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.components.umladvancedmodelling.diagramgeneration.UmlDiagramGenerationAction;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.macro.UmlPresentationImpl;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.utils.Assertions;

import java.util.HashSet;
import java.util.List;
import java.util.Vector;

public class UmlModelGenCollaborationDiagram extends UmlModelGenSimpleDiagram 
{
    public  UmlModelGenCollaborationDiagram(UmlDesignerComponent diagramDesignerComponent, UmlDiagramGenerationAction action) 
    {
        super(diagramDesignerComponent, action);
    }

    /**
     * fuer Kollaborations Diagramme, nicht erforderlich
     */
      public void addDiagramToNamespace(UmlDesignerComponent component) 
     {
     }

    /**
     * get all objects and links relataed to the given InteractionInstanceSet
     * @see UmlCollaborationDiagrGenAction
     */
    protected List getUmlModelElements(List listOfUmlElements) 
        throws ServerException 
    {
        // get all objects and links relataed to the given InteractionInstanceSet
        // @see UmlCollaborationDiagrGenAction
        Assertions.assertTrue(listOfUmlElements.size() > 0, "getAdditionalIUmlElements(...) erwartet mindestens eine UmlElement");
        // A list holding only the set takes the traversal path. A list with the set plus other
        // elements, or starting with anything else, goes to the superclass.
        if (listOfUmlElements.size() == 1 && listOfUmlElements.get(0) instanceof IUmlInteractionInstanceSet) {
            ADebug.println("Action is UmlCollaborationDiagrGenAction");
            return getTraverseInteractionInstanceSet((IUmlInteractionInstanceSet) listOfUmlElements.get(0));
        }
        else {
            ADebug.println("Action is UmlCollaborationDiagrGenObjektBasedAction. Objekte und Links bereits in Tabelle selektiert");
            return super.getUmlModelElements(listOfUmlElements);
        }
    }
    private List getTraverseInteractionInstanceSet(IUmlInteractionInstanceSet interactionInstanceSet) 
    {
        // Each traversal overwrites both fields, so only the most recent set and its elements are
        // kept.
        m_iUmlInteractionInstanceSet = interactionInstanceSet;
        m_iUmlElementHashSet = new HashSet();
        List listOfStimulus = interactionInstanceSet.getParticipatingStimuli();
        for(int i = 0; i < listOfStimulus.size(); i++) {
            IUmlStimulus stimulus = (IUmlStimulus)listOfStimulus.get(i);
            IUmlLink link = stimulus.getCommunicationLink();
            // Stimuli without a communication link add only their sender and receiver. Sender and
            // receiver are added without a null check.
            if (link != null) {
                addElement(link);
            }
            addElement(stimulus.getSender());
            addElement(stimulus.getReceiver());
        }
        // The Vector copies a HashSet, so the order of the returned elements is not the order of
        // the stimuli.
        List result = new Vector(m_iUmlElementHashSet);
        return result;
    }
    private void addElement(IUmlModelElement element) 
    {
            // HashSet.add returns false for an element already present. Only newly added elements
            // are logged, and only when IS_DEBUGMODE is set.
            boolean success = m_iUmlElementHashSet.add(element);
        if (success && IS_DEBUGMODE) {
            StringBuffer buffer = new StringBuffer();
                buffer.append("found Element [").append("name='" + element.getName()+"', ");
            if (element instanceof IUmlLink) {
                buffer.append("type='IUmlLink'");
            }
            else if(element instanceof IUmlInstance) {
                buffer.append("type='IUmlInstance' ");
            }
            else {
                    buffer.append(" todo: nicht behandeltes Element "+ element.getClass().getName());
            }
            buffer.append("]");
            if (! success) {
                buffer.append(" *** already found *** ");
        }
            ADebug.println(buffer.toString());
        }
    }

    /**
     * Returns null for every element, and getUmlElementsMustNest does the same, so neither a
     * related parent nor a nesting set is supplied here.
     */
    protected IUmlModelElement getParentRelatedElement(IUmlElement element) 
    {
        return null;
    } 

    protected HashSet getUmlElementsMustNest() 
    {
        return null;
    } 

    /**
     * check if we need to create a node presentation
     */
    protected void createNodePresentation(IUmlModelElement element, IUmlModelElement parent) 
        throws UmlScriptingException, AFinalizeException 
    {
        // check if we need to create a node presentation
        List presentations = m_diagramDesignerComponent.getAllPresentationsOfModelElement(element);
        // Only an element with no presentation in the designer gets a new node from the
        // superclass.
        if (presentations.isEmpty()) {
            super.createNodePresentation(element, parent);
        }
        else {
            ADebug.println("Das Element "+element.getName() + " ist schon im Diagramm enthalten.");
            // An element that is already shown is registered under its first existing
            // presentation, so the element is mapped without being drawn twice.
            m_presentationMap.put(element, UmlPresentationImpl.createPresentation( (Presentation)presentations.get(0)));
        }
    }
    /**
     * check if we need to create an edge presentation
     */
    protected void createEdgePresentation(IUmlModelElement source, IUmlModelElement target, IUmlModelElement edgeElement) 
        throws UmlScriptingException, AFinalizeException 
    {
        // check if we need to create an edge presentation
        List presentations = m_diagramDesignerComponent.getAllPresentationsOfModelElement(edgeElement);
        // Edges follow the same reuse rule as nodes, but a reused edge is not logged.
        if (presentations.isEmpty()) {
            super.createEdgePresentation(source, target, edgeElement);
        }
        else {
            m_presentationMap.put(edgeElement, UmlPresentationImpl.createPresentation( (Presentation)presentations.get(0)));
        }
    }
    /**
     * Set by the traversal to the interaction instance set last walked. It is not read anywhere in
     * this class.
     */
    private IUmlInteractionInstanceSet m_iUmlInteractionInstanceSet;
    /**
     * Collects the deduplicated links and instances during one traversal. It is replaced by a new
     * set at the start of each traversal.
     */
    private HashSet m_iUmlElementHashSet;
}
