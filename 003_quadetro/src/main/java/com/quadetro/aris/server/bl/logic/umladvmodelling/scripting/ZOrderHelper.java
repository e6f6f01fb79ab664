/*
 * Reorders how a diagram's presentations are stacked by rewriting the z-order values of their
 * diagram elements. Each public operation finds the diagram from the given presentations and
 * fetches all of that diagram's presentations sorted. It does nothing when no diagram is found or
 * the sorted list is empty. The code treats the last entry as topmost, so it relies on ascending
 * z-order. Front and back moves renumber whole runs with consecutive values. Single-step moves
 * swap values with the neighbour in the sorted list.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.uml.scripting.IUmlPresentation;

import java.util.List;

class ZOrderHelper
{
    private ZOrderHelper()
    {
    }

    public static void bringToFront(List<IUmlPresentation> presentations)
    {
        UmlDiagramImpl diagram = PresentationHelper.getDiagramImpl(presentations);
        if (diagram == null) {
            return;
        }

        List<IUmlPresentation> presentationsSorted = PresentationHelper.getAllPresentationsSorted(diagram);
        if (presentationsSorted.isEmpty()) {
            return;
        }

        IUmlPresentation topPres = getTopPresentation(presentationsSorted);
        // Example: if the topmost element has z-order 7 and two presentations are passed, they
        // receive 8 and 9 in list order. All other presentations keep their values.
        int zOrder = getZOrder(topPres) + 1;
        reassignZOrder(presentations, zOrder);
    }

    public static void sendToBack(List<IUmlPresentation> presentations)
    {
        UmlDiagramImpl diagram = PresentationHelper.getDiagramImpl(presentations);
        if (diagram == null) {
            return;
        }

        List<IUmlPresentation> presentationsSorted = PresentationHelper.getAllPresentationsSorted(diagram);
        if (presentationsSorted.isEmpty()) {
            return;
        }


        // Example: with five presentations in the diagram and two passed, the passed ones get 1
        // and 2 in list order. They are then removed from the sorted list by equality, and the
        // other three are renumbered 3, 4 and 5, keeping their relative order.
        int zOrder = 1;
        for (IUmlPresentation presToSend : presentations) {
            setZOrder(presToSend, zOrder++);
            presentationsSorted.remove(presToSend);
        }
        reassignZOrder(presentationsSorted, zOrder);
    }

    public static void bringForward(List<IUmlPresentation> presentations)
    {
        UmlDiagramImpl diagram = PresentationHelper.getDiagramImpl(presentations);
        if (diagram == null) {
            return;
        }

        List<IUmlPresentation> presentationsSorted = PresentationHelper.getAllPresentationsSorted(diagram);
        if (presentationsSorted.isEmpty()) {
            return;
        }

        // The neighbour is looked up in the list fetched before the loop, and that list is not
        // reordered after a swap. A presentation that is missing from the list or already last is
        // skipped.
        for (IUmlPresentation presToBring : presentations) {
            IUmlPresentation nextPres = getNextPresentation(presToBring, presentationsSorted);
            if (nextPres == null) {
                continue;
            }
            swapZOrder(nextPres, presToBring);
        }
    }

    private static void swapZOrder(IUmlPresentation p1, IUmlPresentation p2)
    {
        int p1ZOrder = getZOrder(p1);
        int p2ZOrder = getZOrder(p2);
        // Both values are read before either is written, so the second assignment still uses the
        // original value.
        setZOrder(p2, p1ZOrder); // swap
        setZOrder(p1, p2ZOrder);
    }

    public static void sendBackwards(List<IUmlPresentation> presentations)
    {
        UmlDiagramImpl diagram = PresentationHelper.getDiagramImpl(presentations);
        if (diagram == null) {
            return;
        }

        List<IUmlPresentation> presentationsSorted = PresentationHelper.getAllPresentationsSorted(diagram);
        if (presentationsSorted.isEmpty()) {
            return;
        }

        // Mirror of bringForward: each presentation swaps with the entry before it in the sorted
        // list. Presentations that are not found or already first are skipped.
        for (IUmlPresentation presToBring : presentations) {
            IUmlPresentation prevPres = getPreviousPresentation(presToBring, presentationsSorted);
            if (prevPres == null) {
                continue;
            }
            swapZOrder(prevPres, presToBring);
        }
    }

    private static IUmlPresentation getTopPresentation(List<IUmlPresentation> presentationsSorted)
    {
        return presentationsSorted.get(presentationsSorted.size() - 1);
    }

    private static IUmlPresentation getBottomPresentation(List<IUmlPresentation> presentationsSorted)
    {
        return presentationsSorted.get(0);
    }

    private static IUmlPresentation getNextPresentation(IUmlPresentation presentation,
                                                        List<IUmlPresentation> presentations)
    {
        int index = presentations.indexOf(presentation);
        if (index < 0 || index + 1 >= presentations.size()) {
            return null;
        }

        return presentations.get(index + 1);
    }

    private static IUmlPresentation getPreviousPresentation(IUmlPresentation presentation,
                                                            List<IUmlPresentation> presentations)
    {
        int index = presentations.indexOf(presentation);
        if (index <= 0) {
            return null;
        }

        return presentations.get(index - 1);
    }

    private static void reassignZOrder(List<IUmlPresentation> presentations, int startZOrder)
    {
        int zOrder = startZOrder;
        for (IUmlPresentation presentation : presentations) {
            setZOrder(presentation, zOrder++);
        }
    }

    private static int getZOrder(IUmlPresentation presentation)
    {
        return PresentationHelper.getDiagramElement(presentation).getZOrder();
    }

    private static void setZOrder(IUmlPresentation presentation, int zOrder)
    {
        PresentationHelper.getDiagramElement(presentation).setZOrder(zOrder);
    }      
}
