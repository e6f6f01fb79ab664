/*
 * Static BPMN rules for occurrences in a designer model: it classifies symbols and connections,
 * climbs containment links to find an element's process, sub-process or outermost pool or lane,
 * decides whether a sequence or message flow may join two elements, and computes rectangles for
 * resizing or splitting pools and lanes. Most symbol checks first pass the symbol through
 * ADesignerConnectionHelper.getOriginalSymbolNum and then defer to ABPMNMethod. Containment is
 * read from connections of type 87: an element's outgoing one points at its container, and a
 * container's incoming ones come from its members. The geometry methods work on java.awt
 * rectangles and share intersectsOrContainsNoGoZone as the test for blocked areas. The class has
 * no fields, so no state is kept between calls.
 */
package com.quadetro.aris.common.designerbase.bpmn;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * bpmn helper class
 */
public class ABPMNHelper {

    /**
     * Both occurrences are reduced to getOriginalSymbolNum's result before ABPMNMethod judges the
     * pair, so the decision does not rest on the symbol drawn on each occurrence.
     */
    public static boolean isSequenceFlow(IDesignerObjOcc srcOcc, IDesignerObjOcc destOcc, int connTypeNum) {
        int srcSymbol = ADesignerConnectionHelper.getOriginalSymbolNum(srcOcc);
        int destSymbol = ADesignerConnectionHelper.getOriginalSymbolNum(destOcc);
        return ABPMNMethod.isSequenceFlow(srcSymbol, destSymbol, connTypeNum);
    }

    /**
     * Overload for bare symbol numbers: both numbers are normalised through the given IMethod
     * before the same ABPMNMethod test.
     */
    public static boolean isSequenceFlow(int srcSymbol, int destSymbol, int connTypeNum, IMethod iMethod) {
        srcSymbol = ADesignerConnectionHelper.getOriginalSymbolNum(iMethod, srcSymbol);
        destSymbol = ADesignerConnectionHelper.getOriginalSymbolNum(iMethod, destSymbol);
        return ABPMNMethod.isSequenceFlow(srcSymbol, destSymbol, connTypeNum);
    }


    public static boolean isMessageFlow(IDesignerObjOcc srcOcc, IDesignerObjOcc destOcc, int connTypeNum, IMethod iMethod) {
        int srcSymbol = ADesignerConnectionHelper.getOriginalSymbolNum(srcOcc);
        int destSymbol = ADesignerConnectionHelper.getOriginalSymbolNum(destOcc);
        return isMessageFlow(srcSymbol, destSymbol, connTypeNum, iMethod);
    }

    /**
     * Decides from the connection type and the normalised end symbols. Type 689 is a message flow
     * whatever its ends. Type 407 is one only when the target is symbol 866, and type 408 only
     * when the source is symbol 866. Every other case is false. For example, type 407 into 866
     * gives true, but the same type into any other symbol gives false.
     */
    public static boolean isMessageFlow(int srcSymbol, int destSymbol, int connTypeNum, IMethod iMethod) {
        // The type-689 shortcut comes before normalisation, so the IMethod is not consulted for
        // it.
        if (connTypeNum == 689) {
            return true;
        } else {
            srcSymbol = ADesignerConnectionHelper.getOriginalSymbolNum(iMethod, srcSymbol);
            destSymbol = ADesignerConnectionHelper.getOriginalSymbolNum(iMethod, destSymbol);
            if (connTypeNum == 407 && destSymbol == 866) {  //message message received from a External Object / Pool
                return true;
            } else {
                return connTypeNum == 408 && srcSymbol == 866; //message send to a External Object / Pool
            }
        }
    }

    /**
     * Both conditions must hold: the same process found by climbing containment, and the same
     * direct expanded sub-process or transaction, or none for either element.
     */
    public static boolean isSequenceFlowAllowed(IDesignerObjOcc occ1, IDesignerObjOcc occ2) {
        return isSameProcess(occ1, occ2) && isSameSubProcess(occ1, occ2);
    }

    /**
     * A message object is recognised by its normalised symbol being 866.
     */
    private static boolean isMessageObject(IDesignerObjOcc occ) {
        int symbol = ADesignerConnectionHelper.getOriginalSymbolNum(occ);
        return symbol == 866;
        //external object symbol -> message object
    }

    /**
     * A message flow may touch a symbol-866 object in the middle. In that case the check is made
     * against the element on the far side of that object, not against the object itself.
     */
    public static boolean isMessageFlowAllowed(IDesignerObjOcc occ1, IDesignerObjOcc occ2) {

        // occ2 is examined first, so when both ends are symbol 866 only occ2 is replaced. A
        // message object with no onward link accepts the flow at once.
        if (isMessageObject(occ2)) {//occ1 --- msg --- occ2
            IDesignerObjOcc target = getFinalMessageTarget(occ2);
            if (target == null) {
                return true;
            }
            occ2 = target;
        } else if (isMessageObject(occ1)) {//occ1 --- msg --- occ2
            IDesignerObjOcc source = getFinalMessageSource(occ1);
            if (source == null) {
                return true;
            }
            occ1 = source;
        }

        // Message flows must cross process boundaries. Two elements in the same process, or both
        // outside any process, are refused.
        return !isSameProcess(occ1, occ2);
    }

    /**
     * Returns the container of an occurrence: the target of the first outgoing type-87 connection
     * that ends at an object occurrence whose own symbol number, not normalised, ABPMNMethod
     * accepts as a container. If several connections match, the order of getOutgoingCxns decides;
     * if none match, the result is null.
     */
    public static IDesignerObjOcc getBelongsToTarget(IDesignerObjOcc occ) {
        IDesignerCxnOccBase[] cxnOccs = occ.getOutgoingCxns();

        for (IDesignerCxnOccBase cxnOcc : cxnOccs) {
            if (cxnOcc.getTypeNum() == 87) {
                IDesignerConnectableOcc target = cxnOcc.getDesignerTarget();
                if (target instanceof IDesignerObjOcc) {
                    IDesignerObjOcc objOcc = (IDesignerObjOcc) target;
                    if (ABPMNMethod.isValidContainer(objOcc.getSymbolNum())) {
                        return objOcc;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reverse of getBelongsToTarget: collects the source of every incoming type-87 connection that
     * is an object occurrence, with no container or symbol check. Pools, lanes and flow objects
     * are therefore all included, and the array is empty when there are none.
     */
    private static IDesignerObjOcc[] getBelongingElements(IDesignerObjOcc occ) {
        List<IDesignerObjOcc> elements = new ArrayList<>();
        IDesignerCxnOccBase[] cxnOccs = occ.getIncomingCxns();
        for (IDesignerCxnOccBase cxnOcc : cxnOccs) {
            if (cxnOcc.getTypeNum() == 87) {
                IDesignerConnectableOcc source = cxnOcc.getDesignerSource();
                if (source instanceof IDesignerObjOcc) {
                    elements.add((IDesignerObjOcc) source);
                }

            }
        }
        return elements.toArray(new IDesignerObjOcc[elements.size()]);
    }

    /**
     * Looks past a message object: returns the first object occurrence reached over an outgoing
     * type-465 connection, or null.
     */
    private static IDesignerObjOcc getFinalMessageTarget(IDesignerObjOcc objOcc) {
        IDesignerCxnOccBase[] cxnOccs = objOcc.getOutgoingCxns();
        for (IDesignerCxnOccBase cxnOcc : cxnOccs) {
            if (cxnOcc.getTypeNum() == 465) {
                IDesignerConnectableOcc target = cxnOcc.getDesignerTarget();
                if (target instanceof IDesignerObjOcc) {
                    return (IDesignerObjOcc) target;
                }
            }
        }
        return null;
    }

    /**
     * Counterpart for the source side: returns the first object occurrence reached over an
     * incoming type-407 connection, or null.
     */
    private static IDesignerObjOcc getFinalMessageSource(IDesignerObjOcc objOcc) {
        IDesignerCxnOccBase[] cxnOccs = objOcc.getIncomingCxns();
        for (IDesignerCxnOccBase cxnOcc : cxnOccs) {
            if (cxnOcc.getTypeNum() == 407) {
                IDesignerConnectableOcc source = cxnOcc.getDesignerSource();
                if (source instanceof IDesignerObjOcc) {
                    return (IDesignerObjOcc) source;
                }
            }
        }
        return null;
    }

    /**
     * A fresh visited list is made for each call, so the cycle guard never carries over from one
     * query to the next.
     */
    public static IDesignerObjOcc getBPMNProcess(IDesignerObjOcc occ) {
        ArrayList<IDesignerObjOcc> testedOccs = new ArrayList<IDesignerObjOcc>();
        return getBPMNProcessSecure(occ, testedOccs);
    }

    public static IDesignerObjOcc getBPMNPoolOrLane(IDesignerObjOcc occ) {
        return getBPMNPoolOrLaneSecure(occ, new ArrayList<IDesignerObjOcc>());
    }

    /**
     * Only the direct container counts. If it is not an expanded sub-process or transaction, the
     * result is null even when one sits further up.
     */
    private static IDesignerObjOcc getBPMNSubProcess(IDesignerObjOcc occ) {
        IDesignerObjOcc container = getBelongsToTarget(occ);
        if (container != null) {
            if (ABPMNMethod.isExpandedSubProcessOrTransaction(container.getSymbolNum())) {
                return container;
            }
        }
        return null; //if has no parent, return null
    }

    /**
     * Climbs containers until one has symbol 864 and returns it; the starting occurrence counts if
     * it already has that symbol. A container equal to its own child ends the climb with that
     * occurrence. testedOccs records each container visited, so a loop where A is in B and B is in
     * A ends with null: B is recorded, then A is recorded, then B is found again. A level with no
     * container also gives null.
     */
    private static IDesignerObjOcc getBPMNProcessSecure(IDesignerObjOcc occ, ArrayList<IDesignerObjOcc> testedOccs) {
        IDesignerObjOcc container;
        if (occ.getSymbolNum() == 864) {
            //occ is BPMN process
            return occ;
        }
        container = getBelongsToTarget(occ);
        if (container != null) {
            if (container.getSymbolNum() == 864) {
                return container;
            } else {
                if (container.equals(occ)) {
                    return occ;
                }
                if (!testedOccs.contains(container)) {
                    testedOccs.add(container);
                    return getBPMNProcessSecure(container, testedOccs);
                } else {
                    //circle in the models hierarchy
                }
            }
        }
        return null; //if has no parent, return null
    }

    /**
     * Climbs to the outermost container without looking at the symbols in between. The top element
     * is returned only if it is itself a pool or lane, so a task inside a lane inside a pool
     * yields the pool. An occurrence contained in itself is returned without the pool or lane
     * test, and a containment loop yields null through testedOccs.
     */
    private static IDesignerObjOcc getBPMNPoolOrLaneSecure(IDesignerObjOcc occ, ArrayList<IDesignerObjOcc> testedOccs) {
        IDesignerObjOcc container;
        container = getBelongsToTarget(occ);
        if (container != null) {
            if (container.equals(occ)) {
                return occ;
            }
            if (!testedOccs.contains(container)) {
                testedOccs.add(container);
                return getBPMNPoolOrLaneSecure(container, testedOccs);
            } else {
                //circle in the models hierarchy
            }
        } else if (isBPMNPoolOrLane(occ)) {
            return occ;
        }

        return null; //if has no parent, return null
    }

    /**
     * Two nulls compare equal through ==, so elements outside any process count as being in the
     * same process. Exactly one null gives false; otherwise equals decides.
     */
    private static boolean isSameProcess(IDesignerObjOcc occ1, IDesignerObjOcc occ2) {
        IDesignerObjOcc process1 = getBPMNProcess(occ1);
        IDesignerObjOcc process2 = getBPMNProcess(occ2);
        if (process1 == process2) {
            return true;
        } else if (process1 != null && process2 == null) {
            return false;
        } else if (process1 == null) {
            return false;
        } else {
            return process1.equals(process2);
        }
    }

    /**
     * Same comparison on the direct sub-processes, so two elements that are not directly inside an
     * expanded sub-process or transaction count as matching.
     */
    private static boolean isSameSubProcess(IDesignerObjOcc occ1, IDesignerObjOcc occ2) {
        IDesignerObjOcc subProcess1 = getBPMNSubProcess(occ1);
        IDesignerObjOcc subProcess2 = getBPMNSubProcess(occ2);
        if (subProcess1 == subProcess2) {
            return true;
        } else if (subProcess1 != null && subProcess2 == null) {
            return false;
        } else if (subProcess1 == null) {
            return false;
        } else {
            return subProcess1.equals(subProcess2);
        }
    }

    /**
     * Type 178 is accepted directly. A user-defined type is accepted when IMethod reports 178 as
     * its original type; the result of getOrgModelTypeNum is compared directly and not checked
     * again for being user-defined.
     */
    public static boolean isBPMNModel(int modelTypeNum, IMethod iMethod) {
        // case 1: it is a bpmn model
        if (modelTypeNum == 178) {
            return true;
        } else if (iMethod.isUserDefinedModel(modelTypeNum)) {
            // case 2: it is a userdefined model which is based on bpmn model
            int basicModelTypeNum = iMethod.getOrgModelTypeNum(modelTypeNum);
            return basicModelTypeNum == 178;
        }

        return false;
    }

    /**
     * Anything that is not an object occurrence, null included, gives false, since instanceof is
     * false for null.
     */
    public static boolean isBPMNPoolOrLane(IDesignerObject obj) {
        if (obj instanceof IDesignerObjOcc) {
            return ABPMNMethod.isBPMNPoolOrLane(ADesignerConnectionHelper.getOriginalSymbolNum((IDesignerObjOcc) obj));
        }
        return false;
    }

    /**
     * The input rect1 is copied, and Rectangle.add grows the copy to cover each rectangle. Width
     * and height are then raised to at least 150 with x and y left as they are, so the minimum is
     * reached by extending right and down. For example, a union of (10,10,100,80) becomes
     * (10,10,150,150).
     */
    public static Rectangle getSmallestPossibleRectangle(Rectangle rect1, Rectangle[] rectangles) {

        Rectangle result = new Rectangle(rect1);
        for (Rectangle anotherrectangle : rectangles) {
            result.add(anotherrectangle);
        }
            /*El 'resize'er' no crear areas mas pequeñas que 150*150*/
        result.width = Math.max(result.width, 150);
        result.height = Math.max(result.height, 150);
        return result;
    }

    /**
     * Grows or slides rect one pixel per step, staying inside bounds and clear of exclusionAreas,
     * and returns the last step that still fitted; the starting rect itself is never tested. A
     * null minSize means the full size of bounds. Moving up, y falls each step while height rises
     * until it reaches minSize.height. Example with no exclusions and bounds starting at y=0: a
     * rect at y=50 with height 20 and a minimum of 30 ends at y=0, height 30, once the step to
     * y=-1 fails.
     */
    public static Rectangle moveUpOrDown(Rectangle rect, Rectangle bounds, Dimension minSize, Rectangle[] exclusionAreas, boolean moveUp) {

        Rectangle result = new Rectangle(rect);
        Rectangle imaginaryRect = result;
        if (minSize == null) {
            minSize = bounds.getSize();
        }

        boolean go;
        // result always holds a copy taken before the next change. When the changed imaginaryRect
        // fails the test, the previous position survives; on the very first failure, that is the
        // input rect.
        do {
            result = new Rectangle(imaginaryRect);
            if (moveUp) { /* La LANE no se puede aumentar en altura por arriba moviendo su top-left corner, por ello, se decrementa primero el top-left corner y se aumenta el alto*/
                imaginaryRect.y--;
                if (imaginaryRect.height < minSize.height) { /* se debe de estirar Altura y mover en Y, de otra forma la imaginaryRect no se movera debido a que se encuentra en el limite */
                    imaginaryRect.height++;
                }
            } else {
                // Moving down, height rises first until it reaches the minimum, and only after
                // that does y rise, sliding the rect down.
                if (imaginaryRect.height < minSize.height) {
                    imaginaryRect.height++;
                } else { /* Si la altura ya es maxima, al aumentar desde el corner inferior izquierdo, se esta agregando mas altura no-recuperable-> debe de moverse el punto Y:=Y+1*/
                    imaginaryRect.y++;
                }
            }

            /* Una pool o lane debe estar siempre dentro de sus limites y no puede tocar por ningun lado un area excluida */
            go = bounds.contains(imaginaryRect) && !ABPMNHelper.intersectsOrContainsNoGoZone(imaginaryRect, exclusionAreas);
        } while (go);

        // Second phase, run only when the first phase left the rect shorter than the minimum.
        // Moving up, it now extends downward with y fixed and stops with success once the minimum
        // is reached. Moving down, it lowers y and adds height, which keeps the bottom edge in
        // place, and continues until blocked, even past the minimum.
        if (result.height < minSize.height) { /* intentar aumentar mas la altura cuando no se alcanza el minimo desde la posicion upperLeft-Corner */

            imaginaryRect = new Rectangle(result);
            boolean success = false;
            do {
                result = new Rectangle(imaginaryRect);
                if (moveUp) {
                    if (imaginaryRect.height < minSize.height) {
                        imaginaryRect.height++;
                    } else {
                        // Setting success with the height already at the minimum leaves result
                        // equal to that rect, and the loop condition ends on !success before
                        // testing bounds again.
                        success = true;
                    }
                } else {/* Al estirar hacia abajo, se debe de mover el punto desde el bottomLeft-Corner para tener mas altura que 'recuperar' */
                    imaginaryRect.y--;
                    imaginaryRect.height++;
                }
            } while (!success && bounds.contains(imaginaryRect) && !ABPMNHelper.intersectsOrContainsNoGoZone(imaginaryRect, exclusionAreas));

            return result;
        } else {
            return result;
        }
    }

    /**
     * Horizontal twin of moveUpOrDown, using x and width in place of y and height. It has the same
     * two phases, the same default when minSize is null, and returns the last step that fitted.
     */
    public static Rectangle moveLeftOrRight(Rectangle rect, Rectangle bounds, Dimension minSize, Rectangle[] exclusionAreas, boolean moveLeft) {
        Rectangle result = new Rectangle(rect);
        Rectangle imaginaryRect = result;

        if (minSize == null) {
            minSize = bounds.getSize();
        }

        boolean go;
        do {
            result = new Rectangle(imaginaryRect);
            if (moveLeft) { /* La LANE no se puede aumentar en anchura por la izquierda moviendo su top-left corner, por ello, se decrementa primero el top-left corner y se aumenta el ancho*/
                imaginaryRect.x--;
                if (imaginaryRect.width < minSize.width) { /* se debe de estirar Anchura y mover en X, de otra forma la imaginaryRect no se movera debido a que se encuentra en el limite */
                    imaginaryRect.width++;
                }
            } else {
                if (imaginaryRect.width < minSize.width) {
                    imaginaryRect.width++;
                } else { /* Si la anchura ya es maxima, al aumentar hacia la derecha, se esta agregando mas anchura no-recuperable-> debe de moverse el punto X:=X+1*/
                    imaginaryRect.x++;
                }
            }

            /* Una pool o lane debe estar siempre dentro de sus limites y no puede tocar por ningun lado un area excluida */
            go = bounds.contains(imaginaryRect) && !ABPMNHelper.intersectsOrContainsNoGoZone(imaginaryRect, exclusionAreas);
        } while (go);

        // Moving left, the second phase widens to the right with x fixed until it reaches
        // minSize.width. Moving right, it moves x left while widening, which keeps the right edge,
        // until blocked.
        if (result.width < minSize.width) { /* intentar aumentar mas la anchura cuando no se alcanza el minimo desde la posicion upperLeft-Corner */

            imaginaryRect = new Rectangle(result);
            boolean success = false;
            do {
                result = new Rectangle(imaginaryRect);
                if (moveLeft) {
                    if (imaginaryRect.width < minSize.width) {
                        imaginaryRect.width++;
                    } else {
                        success = true;
                    }
                } else {/* Al estirar hacia la derecha, se debe de mover el punto X hacia la izquierda para tener mas anchura que 'recuperar' */
                    imaginaryRect.x--;
                    imaginaryRect.width++;
                }
            } while (!success && bounds.contains(imaginaryRect) && !ABPMNHelper.intersectsOrContainsNoGoZone(imaginaryRect, exclusionAreas));

            return result;
        } else {
            return result;
        }
    }

    /**
     * Returns true as soon as any exclusion area overlaps rect or lies wholly inside it. An empty
     * array gives false, and a null array throws NullPointerException in the loop.
     */
    public static boolean intersectsOrContainsNoGoZone(Rectangle2D rect, Rectangle[] exclusionAreas) {

        for (Rectangle rectangle : exclusionAreas) {
            Rectangle imaginaryRect = new Rectangle(rectangle);
            if (rect.intersects(imaginaryRect) || rect.contains(imaginaryRect)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for an occurrence in a BPMN model whose normalised symbol is 1234 and which has at
     * least one incoming type-697 connection.
     */
    public static boolean isAttachedCompensationIntermediateEvent(IDesignerObjOcc occ) {

        return isBPMNModel(occ.getDesignerModel()) && ADesignerConnectionHelper.getOriginalSymbolNum(occ) == 1234 && hasIncomingCanTrigger(occ);
    }

    public static boolean isBPMNModel(IDesignerModel bpmnModel) {
        return isBPMNModel(bpmnModel.getTypeNum(), bpmnModel.getIMethod());
    }


    /**
     * Any incoming connection of type 697 is enough, whatever its source.
     */
    private static boolean hasIncomingCanTrigger(IDesignerObjOcc occ) {
        IDesignerCxnOccBase[] cxnOccs = occ.getIncomingCxns();

        for (IDesignerCxnOccBase cxnOcc : cxnOccs) {
            if (cxnOcc.getTypeNum() == 697) { //can trigger

                return true;
            }
        }

        return false;
    }

    /**
     * Maps 841, 842 and 843 to 1225, 1230 and 1238 and returns every other symbol unchanged, so
     * 1225 itself passes through as 1225.
     */
    public static int getMessageEventSymbol(int symbol) {
        switch (symbol) {
            case 841:
                return 1225;
            case 842:
                return 1230;
            case 843:
                return 1238;
            default:
                return symbol;
        }
    }

    /**
     * Reverses the three pairs of getMessageEventSymbol, so 1225 returns to 841. Anything else
     * passes through unchanged, including 841.
     */
    public static int getNonMessageEventSymbol(int msgSymbol) {
        switch (msgSymbol) {
            case 1225:
                return 841;
            case 1230:
                return 842;
            case 1238:
                return 843;
            default:
                return msgSymbol;
        }
    }

    /**
     * Each box is wrapped in a new Rectangle, so changing an entry in the list does not change the
     * object returned by getBoundingBox.
     */
    public static ArrayList<Rectangle> getBoundingBoxes(IDesignerHasUnion[] unions) {
        ArrayList<Rectangle> list = new ArrayList<Rectangle>();
        //add boundingboxes of unions to be checked to prohibit resizing beyond their boundaries
        for (IDesignerHasUnion oldUnion : unions) {
            Rectangle rect = new Rectangle(oldUnion.getBoundingBox());
            list.add(rect);
        }
        return list;
    }

    public static Rectangle getLeftOrRightHalf(Rectangle superRect, boolean leftHalf) {

        final int yOffsetForBoundaries = 100;
        Rectangle result = new Rectangle();
        //set x
        int x = superRect.x + (superRect.width / 2);
        int width = superRect.width / 2;
        if (superRect.width % 2 != 0) {
            if (leftHalf) {
                width++;
            } else {
                x++;
            }
        }
        result.width = width;
        //if rightHalf set x to next pixel after superRect.x + superRect.width/2
        result.x = leftHalf ? superRect.x : x;
        //set y
        //add factor to y direction to match boundaries
        result.y = superRect.y + yOffsetForBoundaries;
        //set height up to the bottom of superRect
        result.height = (int) (superRect.getMaxY() - result.y) - 1;

        return result;
    }

    public static Rectangle getUpperOrLowerHalf(Rectangle superRect, boolean upperHalf) {

        final int xOffsetForBoundaries = 150;

        Rectangle result = new Rectangle();

        //set y
        int y = superRect.y;
        // The upper half gets height/2 rounded down and the lower half gets the remainder. With
        // y=0 and height=101, the upper half is (y=0, h=50) and the lower half is (y=50, h=51).
        int height = superRect.height / 2;
        int y2 = y + height;
        int height2 = superRect.y + superRect.height - y2;


        //set width up to the right edge of superRect
        //add factor for boundaries
        result.x = superRect.x + xOffsetForBoundaries;
        result.width = (int) (superRect.getMaxX() - result.x);
        //if upperHalf set height to superRect.height/2
        if (upperHalf) {
            result.y = y;
            result.height = height;
        } else {
            //else set y to next pixel after y + height
            result.y = y2;
            result.height = height2;
        }

        return result;
    }

    /**
     * Keeps the input order and drops anything that is not an object occurrence or whose
     * normalised symbol is not a pool. Empty input gives an empty array.
     */
    public static IDesignerObjOcc[] getPools(IDesignerHasUnion[] allDirectFlowObjects) {
        List<IDesignerObjOcc> pools = new ArrayList<IDesignerObjOcc>();
        for (IDesignerHasUnion toCheck : allDirectFlowObjects) {
            if (toCheck instanceof IDesignerObjOcc) {
                IDesignerObjOcc objOcc = (IDesignerObjOcc) toCheck;
                if (isPool(objOcc)) {
                    pools.add(objOcc);
                }
            }
        }
        return pools.toArray(new IDesignerObjOcc[pools.size()]);
    }

    /**
     * Same filter as getPools, keeping lanes instead.
     */
    public static IDesignerObjOcc[] getLanes(IDesignerHasUnion[] allDirectFlowObjects) {
        List<IDesignerObjOcc> pools = new ArrayList<IDesignerObjOcc>();
        for (IDesignerHasUnion toCheck : allDirectFlowObjects) {
            if (toCheck instanceof IDesignerObjOcc) {
                IDesignerObjOcc objOcc = (IDesignerObjOcc) toCheck;
                if (isLane(objOcc)) {
                    pools.add(objOcc);
                }
            }
        }
        return pools.toArray(new IDesignerObjOcc[pools.size()]);
    }

    public static boolean isBPMNActivity(IDesignerObjOcc occ) {
        return isBPMNModel(occ.getDesignerModel()) && isActivity(occ);
    }

    private static boolean isActivity(IDesignerObjOcc occ) {
        int symbol = ADesignerConnectionHelper.getOriginalSymbolNum(occ);
        return ABPMNMethod.isActivity(symbol);
    }

    public static boolean isBPMNGeneralEvent(IDesignerObjOcc occ) {
        return isBPMNModel(occ.getDesignerModel()) && ABPMNMethod.isUnspecifiedEvent(ADesignerConnectionHelper.getOriginalSymbolNum(occ));
    }

    public static boolean isBPMNMessageEvent(IDesignerObjOcc occ) {
        return isBPMNModel(occ.getDesignerModel()) && ABPMNMethod.isMessageEvent(ADesignerConnectionHelper.getOriginalSymbolNum(occ));
    }

    public static boolean isBPMNStartEvent(IDesignerObjOcc occ) {
        return isBPMNModel(occ.getDesignerModel()) && ABPMNMethod.isStartEvent(ADesignerConnectionHelper.getOriginalSymbolNum(occ));
    }

    public static boolean isBPMNEndEvent(IDesignerObjOcc occ) {
        return isBPMNModel(occ.getDesignerModel()) && ABPMNMethod.isEndEvent(ADesignerConnectionHelper.getOriginalSymbolNum(occ));
    }

    /**
     * Same test as the other event checks, written out with the model's type number and method.
     */
    public static boolean isBPMNIntermediateEvent(IDesignerObjOcc occ) {
        IMethod iMethod = occ.getDesignerModel().getIMethod();
        return isBPMNModel(occ.getDesignerModel().getTypeNum(), iMethod) && ABPMNMethod.isIntermediateEvent(ADesignerConnectionHelper.getOriginalSymbolNum(occ));
    }

    /**
     * Symbol-number form of isPool: the number is normalised through iMethod first.
     */
    public static boolean isPool(int symbol, IMethod iMethod) {
        symbol = ADesignerConnectionHelper.getOriginalSymbolNum(iMethod, symbol);
        return ABPMNMethod.isPool(symbol);

    }

    public static boolean isLane(IDesignerHasUnion occ) {
        if (occ instanceof IDesignerObjOcc) {
            return ABPMNMethod.isLane(ADesignerConnectionHelper.getOriginalSymbolNum((IDesignerObjOcc) occ));
        }
        return false;
    }

    public static boolean isPool(IDesignerHasUnion occ) {
        if (occ instanceof IDesignerObjOcc) {
            return ABPMNMethod.isPool(ADesignerConnectionHelper.getOriginalSymbolNum((IDesignerObjOcc) occ));
        }
        return false;
    }

    /**
     * Looks at direct members only, one containment level down, and leaves out pools and lanes by
     * their normalised symbol. The order follows the container's incoming connections.
     */
    public static IDesignerObjOcc[] getDirectEmbeddedFlowObjects(IDesignerObjOcc occ) {
        IDesignerObjOcc[] belongingElements = getBelongingElements(occ);

        List<IDesignerObjOcc> flowObjects = new ArrayList<IDesignerObjOcc>();

        for (IDesignerObjOcc beallongingElement : belongingElements) {
            if (!isBPMNPoolOrLane(beallongingElement)) {
                flowObjects.add(beallongingElement);
            }
        }

        return flowObjects.toArray(new IDesignerObjOcc[flowObjects.size()]);
    }


    /**
     * Tests each member's own symbol number with ABPMNMethod.isLane, without getOriginalSymbolNum,
     * unlike isLane(IDesignerHasUnion).
     */
    public static IDesignerObjOcc[] getDirectEmbeddedLanes(IDesignerObjOcc occ) {
        IDesignerObjOcc[] belongingElements = getBelongingElements(occ);

        List<IDesignerObjOcc> lanes = new ArrayList<IDesignerObjOcc>();

        for (IDesignerObjOcc beallongingElement : belongingElements) {
            if (ABPMNMethod.isLane(beallongingElement.getSymbolNum())) {
                lanes.add(beallongingElement);
            }
        }

        return lanes.toArray(new IDesignerObjOcc[lanes.size()]);
    }

    public static boolean isLane(int symbol, IMethod iMethod) {
        symbol = ADesignerConnectionHelper.getOriginalSymbolNum(iMethod, symbol);
        return ABPMNMethod.isLane(symbol);
    }

    public static boolean isFlowObject(int symbol, IMethod iMethod) {

        symbol = ADesignerConnectionHelper.getOriginalSymbolNum(iMethod, symbol);
        return ABPMNMethod.isFlowObject(symbol);
    }

    public static boolean isBPMNContainerObject(IDesignerObjOcc occ) {
        int symbol = ADesignerConnectionHelper.getOriginalSymbolNum(occ);

        return ABPMNMethod.isBPMNContainerObject(symbol);
    }

    /**
     * Decides orientation by voting among the innermost lanes under the outermost pool or lane.
     * Without such a container, the occurrence itself is used as the root.
     */
    public static boolean isLeftToRightOrientation(IDesignerObjOcc occ) {
        IDesignerObjOcc bpmnPoolOrLane = getBPMNPoolOrLane(occ);
        if (bpmnPoolOrLane == null) {
            bpmnPoolOrLane = occ;
        }

        int score = 0;

        ArrayList<IDesignerHasUnion> childrenRecursive = new ArrayList<>();
        AUnionDrawer.getChildrenRecursive(bpmnPoolOrLane, childrenRecursive);

        ArrayList<IDesignerObjOcc> result = new ArrayList<>();

        for (IDesignerHasUnion hasUnion : childrenRecursive) {
            if (hasUnion instanceof IDesignerObjOcc) {
                IDesignerObjOcc objOcc = (IDesignerObjOcc) hasUnion;
                result.add(objOcc);
            }
        }


        // Only lanes with no lane directly inside them are kept, so a lane that only groups other
        // lanes casts no vote.
        ArrayList<IDesignerObjOcc> lanes = new ArrayList<>();
        for (int j = 0; j < result.size(); j++) {
            IDesignerObjOcc objOcc = result.get(j);
            if (isLane(objOcc)) {
                if (!hasOtherLanesEmbedded(objOcc)) {
                    lanes.add(objOcc);
                }
            }
        }

        // With fewer than two voters, the root's own bounding box decides.
        if (lanes.size() < 2) {
            return isLeftToRightOrientation(bpmnPoolOrLane.getBoundingBox());
        }

        // Each voter adds one if it is wider than tall and subtracts one otherwise. Three lanes,
        // two wide and one tall, give a score of 1 and true; a two-two split gives 0 and false.
        for (IDesignerObjOcc aLane : lanes) {
            if (isLeftToRightOrientation(aLane.getBoundingBox())) { //check if child is right or down for a vote
                score++;
            } else {
                score--;
            }
        }

        return score > 0;
    }

    /**
     * Checks only direct members, using the normalised lane test.
     */
    private static boolean hasOtherLanesEmbedded(IDesignerObjOcc objOcc) {
        IDesignerObjOcc[] belongingElements = getBelongingElements(objOcc);
        for (IDesignerObjOcc belongingElement : belongingElements) {
            if (isLane(belongingElement)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Square bounds count as not left-to-right.
     */
    public static boolean isLeftToRightOrientation(Rectangle bounds) {
        return bounds.width > bounds.height;
    }


    /**
     * Compares the normalised symbol against exactly two symbol numbers.
     */
    public static boolean isTransaction(IDesignerObjOcc occ) {
        int symbol = ADesignerConnectionHelper.getOriginalSymbolNum(occ);
        return symbol == 1221 || symbol == 1218;
    }

    public static boolean isSubProces(IDesignerObjOcc occ) {
        int symbol = ADesignerConnectionHelper.getOriginalSymbolNum(occ);
        return symbol == 1213 || symbol == 1214;
    }

    public static boolean isGateway(IDesignerObjOcc occ) {
        return ABPMNMethod.isGateway(ADesignerConnectionHelper.getOriginalSymbolNum(occ));
    }

    /**
     * Unlike isAttachedCompensationIntermediateEvent, there is no model or symbol check: any
     * occurrence with an incoming type-697 connection qualifies.
     */
    public static boolean isAttachedIntermediateEvent(IDesignerObjOcc occ) {
        return hasIncomingCanTrigger(occ);
    }

    /**
     * Applies only when both symbols are flow objects; otherwise the result is true. connSymbol is
     * used as the connection type. The sequence-flow test runs first, and its result is
     * AUtilsHelper.safeEquals on the two occurrences. A message flow gives the negation of
     * safeEquals. A connection that is neither a sequence flow nor a message flow also gives true.
     */
    public static boolean areFlowRestrictionsCorrect(IDesignerObjOcc srcOcc, IDesignerObjOcc destOcc, IMethod iMethod, int srcSymbol, int destSymbol, int connSymbol) {
        if (isFlowObject(srcSymbol, iMethod) && isFlowObject(destSymbol, iMethod)) {
            if (isSequenceFlow(srcSymbol, destSymbol, connSymbol, iMethod)) {
                return AUtilsHelper.safeEquals(srcOcc, destOcc);
            }
            if (isMessageFlow(srcSymbol, destSymbol, connSymbol, iMethod)) {
                return !AUtilsHelper.safeEquals(srcOcc, destOcc);
            }
        }
        return true;
    }
}
