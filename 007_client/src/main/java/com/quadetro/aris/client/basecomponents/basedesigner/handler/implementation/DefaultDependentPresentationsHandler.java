package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IDependentPresentationsHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.DependentPresentationsOperations;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * <p>
 * Bemerkung zum Beziehungstyp:
 * Abhaengige Objekte werden nur fuer die Operationen DELETE, SET_BOUNDS und SET_INVISIBLE
 * ermittelt. Bei sonstigen Operationen werden die uebergebenen Objekte unveraendert geliefert.
 * </p>
 *
 * @see com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.DependentPresentationsOperations
 */
public class DefaultDependentPresentationsHandler implements IDependentPresentationsHandler
{
    private final DesignerDocument m_designerDocument;

/**
 * <p>
 * Instantiates a new default base designer dependent presentations handler.
 * </p>
 * @param abstractDesignerDocument Reference to document.
 *
 */
    public DefaultDependentPresentationsHandler(final DesignerDocument abstractDesignerDocument)
    {
        ADebug.Assert(abstractDesignerDocument != null, "Parameter \"designerDocument\" darf nicht null sein!");

        m_designerDocument = abstractDesignerDocument;
    }

    /**
     * Die Methode ermittelt die abhängigen Objekte.
     *
     * @param operation      die anzuwendende Operation
     * @param presentations  die Objekte, deren abhängige Objekte ermittelt werden sollen.
     * @param isSBettRelationSupported <code>true</code>, wenn auch die Kanten hinzugekommener Kanten geprueft werden sollen
     * @param isSBettRelationWorksTransitive <code>true</code>, wenn die uebergebenen Objekte im Ergebnis enthalten sein sollen
     * @return Array von abhängigen Objekten. Die dem Parameter presentations uebergebenen Objekte
     * sind nur enthalten, wenn isSBettRelationWorksTransitive gesetzt ist.
     */
    public Presentation[] getDependentPresentations(DependentPresentationsOperations operation, Presentation[] presentations,
            boolean isSBettRelationSupported, boolean isSBettRelationWorksTransitive)
    {
        ADebug.Assert(operation != null, "Parameter \"operation\" darf nicht null sein!");
        ADebug.Assert(presentations != null, "Parameter \"presentations\" darf nicht null sein!");

        if (operation == DependentPresentationsOperations.DELETE)
        {
            // DELETE and SET_INVISIBLE also collect embedded objects and the edges attached to
            // them.
            return getDependentPresentations(presentations, isSBettRelationSupported, isSBettRelationWorksTransitive, true);
        }
        else if (operation == DependentPresentationsOperations.SET_BOUNDS)
        {
            // SET_BOUNDS collects only the edges, so objects embedded in the inputs are not moved
            // with them.
            return getDependentPresentations(presentations, isSBettRelationSupported, isSBettRelationWorksTransitive, false);
        }
        else if (operation == DependentPresentationsOperations.SET_INVISIBLE)
        {
            return getDependentPresentations(presentations, isSBettRelationSupported, isSBettRelationWorksTransitive, true);
        }
        else
        {
            // Any other operation returns the very same array, even when
            // isSBettRelationWorksTransitive is false.
            return presentations;
        }
    }

    /**
     * Die Methode ermittelt die abhängigen Objekte.
     *
     * @param presentations  die Objekte, deren abhängige Objekte ermittelt werden sollen.
     * @param isSBettRelationSupported <code>true</code>, wenn auch die Kanten hinzugekommener Kanten geprueft werden sollen
     * @param isSBettRelationWorksTransitive <code>true</code>, wenn die uebergebenen Objekte im Ergebnis enthalten sein sollen
     * @param returnEmbeddedObjects Gibt an, ob eingebettete Objekte zurückgeliefert werden sollen.
     *        <code>true</code>Das feine Modell und `false` nur das grobe.
     *
     * @return alle Presentations, die von presentations abhängen(kann leer sein)
     */
    private Presentation[] getDependentPresentations(
            Presentation[] presentations, boolean isSBettRelationSupported, boolean isSBettRelationWorksTransitive, boolean returnEmbeddedObjects)
    {
        List allPresentations = new ArrayList();
        List embeddedPresentations = new ArrayList();
        HashSet alreadyChecked = new HashSet();

        CollectionHelper.setArray(allPresentations, Presentation.class, presentations);
        // The inputs are marked before edges are added, so no input is added a second time. The
        // list therefore still starts with the inputs in their order, which the subList call below
        // relies on.
        alreadyChecked.addAll(allPresentations);//Marker: diese wurden schon ueberprueft
        // If isSBettRelationSupported is true, newly added edges are scanned for their own edges
        // too. For input A with edge e1, where e2 is attached to e1, the result is [A, e1, e2]. If
        // it is false, the result is only [A, e1].
        augmentWithEdges(allPresentations, alreadyChecked, isSBettRelationSupported);// an-/abhängige Kanten dazu holen

        if (returnEmbeddedObjects)
        {
            // fuer alle Objekte: Einbettungen aufloesen
            int size = allPresentations.size();
            // The size is read once, so only the inputs and their edges are searched for
            // embeddings. Embedded objects collect in a separate list and do not extend this loop.
            for (int i = 0; i < size; i++)
            {
                augmentWithEmbeddedPresentations((Presentation) allPresentations.get(i), embeddedPresentations, alreadyChecked);
            }
            // Edges of embedded objects are always followed transitively. They are appended to
            // embeddedPresentations itself.
            augmentWithEdges(embeddedPresentations, alreadyChecked, true);
            allPresentations.addAll(embeddedPresentations);
        }

        if (!isSBettRelationWorksTransitive)
        {
            // This drops exactly the leading input entries. In the example above it gives [e1,
            // e2]. The result is a view, and it is copied into an array straight away.
            allPresentations = allPresentations.subList(presentations.length, allPresentations.size());
        }

        return PresentationHelper.toArray(allPresentations);
    }

    /**
     * Die Methode erweitert die Liste der Objekte um die bezogenen Kanten (hin sowie aus).
     * Die bereits ueberprueften Kanten werden nicht abgefragt.
     *
     * @param presentations Liste der Objekte, die ergaenzt werden sollen die Objekte
     * @param alreadyChecked Objekte, die bereits als signifikant markiert wurden.
     * @param recheckAll <code>true</code>, wenn rekursiv alle Kanten (auch die uebrig geblieben) erneut
     *                    auf am-/abhängige Objekte geprueft werden sollen
     */
    private void augmentWithEdges(List presentations, HashSet alreadyChecked, boolean recheckAll)
    {
        // alle Objekte
        for (int i = 0, count = presentations.size(); i < count; i++)
        {
            Presentation presentation = (Presentation) presentations.get(i);

            augmentWithEdges(presentation.getIncomingEdges(), presentations, alreadyChecked);
            augmentWithEdges(presentation.getOutgoingEdges(), presentations, alreadyChecked);

            if (recheckAll)
            {
                // Reading the size again lets the loop reach edges appended during this pass. It
                // still ends, because alreadyChecked admits each presentation only once.
                count = presentations.size();
            }
        }
    }

    /**
     * Erweitert die uebergebene Liste um Objekte,die nicht bereits geprueft wurden.
     *
     * @param presentations Liste der Presentations fuer die Erweiterung
     * @param presentationsList Liste, in die die neuen Objekte aufgenommen werden
     * @param alreadyChecked Objekte, die bereits als signifikant markiert wurden.
     */
    private void augmentWithEdges(Presentation[] presentations, List presentationsList, HashSet alreadyChecked)
    {
        for (int presCounter = 0; presCounter < presentations.length; presCounter++)
        {
            // objekte, die noch nicht geprueft wurden dazunehmen, aber nicht ihrerseits merhfach aufnehmen
            if (!alreadyChecked.contains(presentations[presCounter]))
            {
                // Marking on insert also keeps an edge that appears in both the incoming and
                // outgoing arrays from being added twice.
                alreadyChecked.add(presentations[presCounter]);
                presentationsList.add(presentations[presCounter]);
            }

        }
    }

    /**
     * Die Methode erweitert die Liste der uebergebenen Objekte um die eingebetteten Objekte.
     *
     * @param presentation Ausgangsobjekt
     * @param presentations Liste der Objekte, die ergaenzt werden sollen
     * @param alreadyChecked Objekte, die bereits als signifikant markiert wurden
     */
    private void augmentWithEmbeddedPresentations(Presentation presentation, List presentations, HashSet alreadyChecked)
    {
        // An object without embeddings adds nothing to the list.
        if (!presentation.hasEmbeddedPresentations())
        {
            return;
        }
        //rekursiv ausfuellen
        Presentation[] embeddedObjects = presentation.getEmbeddedPresentations(true);
        for (int i = 0; i < embeddedObjects.length; i++)
        {
            if (!alreadyChecked.contains(embeddedObjects[i]))
            {
                alreadyChecked.add(embeddedObjects[i]); //markieren
                presentations.add(embeddedObjects[i]); // in der gesammelten Liste merken
            }
        }
    }

    /**
     * No rubber-band filtering: the input array is returned as is.
     */
    public Presentation[] filterPresentationsForSelectionViaRubberband(Presentation[] presentations)
    {
        return presentations;
    }

    protected final DesignerDocument getDesignerDocument()
    {
        return m_designerDocument;
    }
}
