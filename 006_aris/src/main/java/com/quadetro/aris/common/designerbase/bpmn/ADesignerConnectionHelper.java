/*
 * Decides, for a connection between two object occurrences, whether it is shown, expressed by
 * embedding, or both, and tests rectangles against that decision. The int overload of
 * getConnectionEmbeddingMode is the central classifier. The occurrence overloads first map each
 * occurrence to its original symbol number, and the canBe and must queries turn the resulting
 * ACxnEmbeddingType into a boolean. Some of them also test containment or intersection of
 * rectangles. A model that ABPMNHelper.isBPMNModel rejects always gets VISIBLE_AND_EMBEDDED and
 * NO_AUTOMATICAL_CREATION.
 */
package com.quadetro.aris.common.designerbase.bpmn;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.method.IMethod;

import java.awt.Rectangle;
import java.util.Collection;

public class ADesignerConnectionHelper {

    /**
     * return true if the hit test must look only to the containers
     */
    public static boolean wantsContainerHitTestBehaviour(IDesignerObjOcc occ, IMethod method) {
        // The occurrence's own model type is tested here, since no model type is passed in.
        if (ABPMNHelper.isBPMNModel(occ.getDesignerModel().getTypeNum(), method)) {
            return ABPMNHelper.isBPMNContainerObject(occ);
        } else {
            return false;
        }
    }

    /**
     * return ACxnAutoCreationMode.NO_AUTOMATICAL_CREATION for all non bpmn models
     */
    public static ACxnAutoCreationMode getConnectionAutoCreationMode(IDesignerObjOcc source, IDesignerObjOcc target, int modelType, int cxnType, IMethod method) {
        // Only the model type and the connection type decide the mode; source and target are
        // ignored.
        ACxnAutoCreationMode result;
        if (ABPMNHelper.isBPMNModel(modelType, method)) {
            result = ABPMNMethod.getBPMNConnectionAutoCreationMode(cxnType);
        } else {
            result = ACxnAutoCreationMode.NO_AUTOMATICAL_CREATION;
        }
        return result;
    }

    public static ACxnEmbeddingType getConnectionEmbeddingMode(IDesignerObjOcc source, IDesignerObjOcc target, int modelType, int cxnType, IMethod method) {
        // Each symbol number is mapped through the IMethod of its occurrence's own model, not
        // through the method parameter.
        return getConnectionEmbeddingMode(getOriginalSymbolNum(source), getOriginalSymbolNum(target), modelType, cxnType, method);
    }

    /**
     * return VISIBLE_AND_EMBEDDED for non bpmn models
     */
    public static ACxnEmbeddingType getConnectionEmbeddingMode(int srcSymbolNum, int trgSymbolNum, int modelType, int cxnType, IMethod method) {
        // Example in a BPMN model: a type 87 connection whose target symbol is 1216 fails
        // isValidBpmnContainer and gives INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG. With any
        // other target it gives ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG. Types 87 and 697 are
        // tested before the sequence-flow and message-flow checks.
        ACxnEmbeddingType result;
        if (ABPMNHelper.isBPMNModel(modelType, method)) {
            if (cxnType == 87) {
                if (isValidBpmnContainer(trgSymbolNum, modelType, method)) {
                    result = ACxnEmbeddingType.ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG;
                } else {
                    result = ACxnEmbeddingType.INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG;
                }
            } else if (cxnType == 697) {
                result = ACxnEmbeddingType.ONLY_EMBEDDED_INTERSECTION;
            } else if (ABPMNMethod.isSequenceFlow(srcSymbolNum, trgSymbolNum, cxnType)) {
                result = ACxnEmbeddingType.ONLY_VISIBLE;
            } else if (ABPMNHelper.isMessageFlow(srcSymbolNum, trgSymbolNum, cxnType, method)) {
                result = ACxnEmbeddingType.ONLY_VISIBLE;
            } else {
                result = ACxnEmbeddingType.VISIBLE_AND_EMBEDDED;
            }
        } else {// not bpmn model
            result = ACxnEmbeddingType.VISIBLE_AND_EMBEDDED;
        }
        return result;
    }

    /**
     * Outside BPMN models every type is accepted as a container.
     */
    public static boolean isValidBpmnContainer(int typeNum, int modelType, IMethod method) {
        if (ABPMNHelper.isBPMNModel(modelType, method)) {
            return ABPMNMethod.isValidContainer(typeNum);
        } else {
            return true;
        }
    }

    /**
     * Visible means ONLY_VISIBLE or VISIBLE_AND_EMBEDDED; every other mode hides the connection.
     */
    public static boolean isAllowedVisible(IDesignerObjOcc source, IDesignerObjOcc target, int cxnType, int modelType, IMethod method) {
        ACxnEmbeddingType emb = getConnectionEmbeddingMode(source, target, modelType, cxnType, method);
        return emb == ACxnEmbeddingType.ONLY_VISIBLE || emb == ACxnEmbeddingType.VISIBLE_AND_EMBEDDED;
    }

    public static boolean canBeEmbedded(Collection<Rectangle> srcContainerRects, Collection<Rectangle> trgContainerRects, IDesignerObjOcc source, IDesignerObjOcc target, Rectangle srcRect, Rectangle trgRect, int cxnType, int modelType, IMethod method) {
        ACxnEmbeddingType emb = getConnectionEmbeddingMode(source, target, modelType, cxnType, method);
        switch (emb) {
            case VISIBLE_AND_EMBEDDED:
            case ONLY_EMBEDDED_BOTH:
                return true;
            case ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG:
                // True only when the target rectangle surrounds the source rectangle and no
                // rectangle in trgContainerRects also surrounds it. For example, with target
                // (0,0,100,100), source (10,10,20,20) and a listed container (5,5,50,50), the
                // container is returned, so the result is false. The test uses reference identity.
                Rectangle embeddedTargetRect = getBPMNContainerRect(trgContainerRects, trgRect, srcRect);
                return embeddedTargetRect != null && embeddedTargetRect == trgRect;
            case ONLY_EMBEDDED_CONTAINED_FROM_TRG_TO_SRC:
                Rectangle embeddedSourceRect = getBPMNContainerRect(srcContainerRects, srcRect, trgRect);
                return embeddedSourceRect != null && embeddedSourceRect == srcRect;
            case ONLY_EMBEDDED_INTERSECTION:
                // Full containment in either direction does not count here, only a partial
                // overlap.
                return intersects(srcRect, trgRect);
            case INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG:
            case INVISIBLE_BUT_NOT_EMBEDDED_FROM_TRG_TO_SRC:
            case ONLY_VISIBLE:
                return false;
            default:
                // Only reached for a constant that is not listed above; it reports a soft
                // assertion and answers false.
                ADebug.SoftAssert(false, "illegal argument");
                return false;
        }
    }

    /**
     * Mirrors canBeEmbedded, but only the two invisible modes can give true, and only with the
     * same containment test on the rectangles.
     */
    public static boolean canBeInvisibleButNotEmbedded(Collection<Rectangle> sourceContainerRects, Collection<Rectangle> targetContainerRects, IDesignerObjOcc source, IDesignerObjOcc target, Rectangle sourceRect, Rectangle targetRect, int cxnType, int modelType, IMethod method) {
        ACxnEmbeddingType emb = getConnectionEmbeddingMode(source, target, modelType, cxnType, method);
        switch (emb) {
            case VISIBLE_AND_EMBEDDED:
            case ONLY_EMBEDDED_BOTH:
            case ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG:
            case ONLY_EMBEDDED_CONTAINED_FROM_TRG_TO_SRC:
            case ONLY_EMBEDDED_INTERSECTION:
            case ONLY_VISIBLE:
                return false;
            case INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG:
                Rectangle embeddedTargetRect = getBPMNContainerRect(targetContainerRects, targetRect, sourceRect);
                return embeddedTargetRect != null && embeddedTargetRect == targetRect;
            case INVISIBLE_BUT_NOT_EMBEDDED_FROM_TRG_TO_SRC:
                Rectangle embeddedSourceRect = getBPMNContainerRect(sourceContainerRects, sourceRect, targetRect);
                return embeddedSourceRect != null && embeddedSourceRect == sourceRect;
            default:
                ADebug.SoftAssert(false, "illegal argument");
                return false;
        }
    }

    /**
     * returns null if defaultRect does not surround rect, otherwise the last of the containers
     * surrounding rect, or defaultRect if none does
     */
    private static Rectangle getBPMNContainerRect(Collection<Rectangle> containerRects, Rectangle defaultRect, Rectangle rect) {
        // The precondition is that rect lies inside defaultRect; otherwise there is no embedding
        // at all.
        if (!isSurrounding(rect, defaultRect)) {
            return null;
        }
        Rectangle embeddingElemRect = defaultRect;
            // Iteration order matters: the last surrounding container wins. An empty collection
            // leaves defaultRect as the result.
            for (Rectangle noChangeTargetContainerRect : containerRects) {
                if (isSurrounding(rect, noChangeTargetContainerRect)) {
                    embeddingElemRect = noChangeTargetContainerRect;
                }
            }
        return embeddingElemRect;
    }

    /**
     * For SRC_TO_TRG the source must lie inside the target and included must be true; for
     * TRG_TO_SRC the target must lie inside the source and included must be false. Every other
     * mode gives false.
     */
    public static boolean mustEmbeddingsChecked(IDesignerObjOcc source, IDesignerObjOcc target, Rectangle sourceRect, Rectangle targetRect, int cxnType, int modelType, IMethod method, boolean included) {
        ACxnEmbeddingType emb = getConnectionEmbeddingMode(source, target, modelType, cxnType, method);
        return switch (emb) {
            case ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG -> isSurrounding(sourceRect, targetRect) && included;
            case ONLY_EMBEDDED_CONTAINED_FROM_TRG_TO_SRC -> isSurrounding(targetRect, sourceRect) && !included;
            default -> false;
        };
    }

    /**
     * A version without geometry: any mode that allows embedding gives true, with no rectangle
     * check.
     */
    public static boolean canBeEmbedded(int srcSymbolNum, int trgSymbolNum, int cxnType, int modelType, IMethod method) {
        ACxnEmbeddingType emb = getConnectionEmbeddingMode(srcSymbolNum, trgSymbolNum, modelType, cxnType, method);
        switch (emb) {
            case VISIBLE_AND_EMBEDDED:
            case ONLY_EMBEDDED_BOTH:
            case ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG:
            case ONLY_EMBEDDED_CONTAINED_FROM_TRG_TO_SRC:
            case ONLY_EMBEDDED_INTERSECTION:
                return true;
            case INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG:
            case INVISIBLE_BUT_NOT_EMBEDDED_FROM_TRG_TO_SRC:
            case ONLY_VISIBLE:
                return false;
            default:
                ADebug.SoftAssert(false, "illegal argument");
                return false;
        }
    }

    /**
     * True only for modes that allow embedding but never a visible connection.
     */
    public static boolean mustEmbedded(IDesignerObjOcc source, IDesignerObjOcc target, int cxnType, int modelType, IMethod method) {
        ACxnEmbeddingType emb = getConnectionEmbeddingMode(source, target, modelType, cxnType, method);
        return isEmbeddingOnlyType(emb);
    }

    /**
     * source and target symbol numbers are mapped to their original symbol numbers first
     */
    public static boolean mustEmbedded(int srcSymbolNum, int trgSymbolNum, int cxnType, int modelType, IMethod method) {
        // Unlike the int canBeEmbedded overload, this one maps both numbers through the passed
        // method first.
        ACxnEmbeddingType emb = getConnectionEmbeddingMode(getOriginalSymbolNum(method, srcSymbolNum), getOriginalSymbolNum(method, trgSymbolNum), modelType, cxnType, method);
        return isEmbeddingOnlyType(emb);
    }

    /**
     * For example, ONLY_EMBEDDED_INTERSECTION gives true and ONLY_VISIBLE gives false.
     */
    public static boolean isEmbeddingOnlyType(ACxnEmbeddingType emb) {
        return switch (emb) {
            case VISIBLE_AND_EMBEDDED, INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG, INVISIBLE_BUT_NOT_EMBEDDED_FROM_TRG_TO_SRC,
                    ONLY_VISIBLE -> false;
            case ONLY_EMBEDDED_BOTH, ONLY_EMBEDDED_CONTAINED_FROM_SRC_TO_TRG,
                    ONLY_EMBEDDED_CONTAINED_FROM_TRG_TO_SRC, ONLY_EMBEDDED_INTERSECTION -> true;
            default -> {
                ADebug.SoftAssert(false, "illegal argument");
                yield false;
            }
        };
    }

    /**
     * Uses the IMethod of the occurrence's model to look up the original symbol number.
     */
    static int getOriginalSymbolNum(IDesignerObjOcc source) {
        return getOriginalSymbolNum(source.getDesignerModel().getIMethod(), source.getSymbolNum());
    }

    static int getOriginalSymbolNum(IMethod method, int symbolNum) {
        return method.getOrgSymbolNum(symbolNum);
    }

    /**
     * True when the second rectangle contains the first. Under Rectangle.contains, identical
     * rectangles count as surrounding.
     */
    public static boolean isSurrounding(Rectangle embeddingElem, Rectangle noChangeTargetContainerRect) {
        return noChangeTargetContainerRect.contains(embeddingElem);
    }

    /**
     * Example: src (0,0,10,10) and trg (5,5,10,10) overlap without containment, so the result is
     * true. src (2,2,3,3) inside trg (0,0,10,10) gives false.
     */
    public static boolean intersects(Rectangle src, Rectangle trg) {
        boolean surrounding1 = trg.contains(src);
        boolean surrounding2 = src.contains(trg);
        return surrounding1 || surrounding2 ? false : trg.intersects(src);
    }
}
