/*
 * Returns an interaction diagram's interaction instance set, creating and attaching one on first
 * request, and checks a presentation element's stimulus against such a set. A caller can pass the
 * result of getInteractionInstanceSet to checkInteractionInstanceSet, so that each shown stimulus
 * ends up in the diagram's set or has its element deleted.
 */
package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlInteractionDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

/**
 * Hilfsfunktionen für das Interaktionsdiagramm.
 */
public class UmlInteractionDiagramUtilities
{
    //--Konstruktoren-------------------------------------------------------------------------------------------------------
    private UmlInteractionDiagramUtilities()
    {
    }

    //--Methoden------------------------------------------------------------------------------------------------------------
    public static IUmlInteractionInstanceSet getInteractionInstanceSet(IUmlInteractionDiagram interDiagram)
    {
        IUmlInteractionInstanceSet interSet = interDiagram.getInteractionInstanceSet();
        // When no set exists, a new one is created under the diagram's name and placed in the
        // diagram's namespace before being attached. Later calls then return this same set.
        if  (interSet == null)  {
            final UmlElementFactory elemFactory = interDiagram.getRuntimeEnvironment().getElementFactory();
            interSet    = elemFactory.createInteractionInstanceSet (interDiagram.getName(), null);
            UmlCommonUtilities.setNamespace (interSet, interDiagram);
            
            interDiagram.setInteractionInstanceSet(interSet);
        }
        
        return  interSet;
    }
    
    public static void checkInteractionInstanceSet(IUmlInteractionInstanceSet interSet, IUmlPresentationElement pres)
    {
        final IUmlModelElement modelEl = pres.getModelElement();
        
        // Elements whose model element is not a stimulus, including null, are left unchanged.
        if (!(modelEl instanceof IUmlStimulus))
            return;
        
        final IUmlStimulus stimulus = (IUmlStimulus)modelEl;
        
        final IUmlInteractionInstanceSet currInterSet = stimulus.getInteractionInstanceSet();
        
        // A stimulus with no set is added to interSet, and one already in interSet needs nothing.
        // If it belongs to a different set, the presentation element itself is deleted and the
        // stimulus is not modified.
        if (currInterSet == null)
            interSet.addStimulus(stimulus);
        else if (currInterSet != interSet)
        {
            // Stimulus gehört zu einem anderen Interaktionsset, das bedeutet, dass die Verbindung hier
        	// ungeültig ist
            pres.deleteElement();
        }
    }
}
