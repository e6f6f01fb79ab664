/*
 * Remembers, per pool or lane, how its name attribute sat before a container operation and then,
 * afterwards, re-lays that attribute to suit the container's current orientation. Callers must
 * call addInitialContainersBeforeOperation before the operation and
 * checkBPMNNameAttrsAtferContainerOperation after it, since the second method only visits
 * occurrences that the first one put in the shared map. Each adjustment runs as an undoable model
 * command. Its new bounds and rotation are worked out before the command runs, and so are its old
 * ones.
 */
package com.quadetro.aris.common.designerbase.bpmn.helper;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

public class ABPMNAttrNameOfLanesAndPoolsChecker {
    /**
     * Keyed by pool or lane occurrence. If one occurrence has several attributes of type 1, the
     * last one seen overwrites the earlier entries.
     */
    HashMap<IDesignerObjOcc, poolOrLaneProperties> objOccToRotationOfNameAttrMap = new HashMap<IDesignerObjOcc, poolOrLaneProperties>();

    public void addInitialContainersBeforeOperation(IDesignerObjOcc... objOccs) {
        addInitialContainersBeforeOperation(Arrays.asList(objOccs));
    }

    public void addInitialContainersBeforeOperation(Collection<? extends IDesignerObjOcc> bpmnMembers) {
        // Only the first member's helper is asked whether the model is BPMN 2. An empty collection
        // also returns early, before iterator().next() could throw.
        if (bpmnMembers.size() == 0 || !ABPMNHelper.getBPMNHelper(bpmnMembers.iterator().next()).isBPMN2Model()) {
            return;
        }

        for (IDesignerObjOcc occ : bpmnMembers) {
            if (ABPMNHelper.getBPMNHelper(occ).isPoolOrLane(occ)) {
                for (IDesignerAttrOcc attr : occ.getDesignerAttrOccs()) {
                    // name attribute of pools or lanes
                    if (attr.getAttrTypeNum() == 1) {
                        // Orientation and header placement are captured now so the later check can
                        // compare them against the state after the operation.
                        boolean isLeftOrientation = ABPMNHelper.getBPMNHelper(occ).isLeftToRightOrientation(occ);
                        boolean isAttrInHeader = ABPMNHelper.getBPMNHelper(occ).isBPMNAttrRectInHeaderAerea(attr);
                        objOccToRotationOfNameAttrMap.put(occ, new poolOrLaneProperties(attr.getRotation(), isLeftOrientation, isAttrInHeader));
                    }
                }
            }
        }
    }

    public void checkBPMNNameAttrsAtferContainerOperation() {
        // Only occurrences recorded before the operation are visited, so the map lookups further
        // down always find an entry.
        for (IDesignerObjOcc objOcc : objOccToRotationOfNameAttrMap.keySet()) {
            // Re-checked because the occurrence may no longer be a pool or lane once the operation
            // has run.
            if (ABPMNHelper.getBPMNHelper(objOcc).isPoolOrLane(objOcc)) {
                for (IDesignerAttrOcc attr : objOcc.getDesignerAttrOccs()) {
                    // name attribute of pools or lanes
                    if (attr.getAttrTypeNum() == 1) {
                        adaptBoundsAndRotationUndoable(attr);
                    }
                }
            }
        }
    }

    private void adaptBoundsAndRotationUndoable(final IDesignerAttrOcc attrOcc) {
        // All four values are read before executeCommand so that undo restores exactly the state
        // seen here, whatever execute changes.
        final Rectangle newBounds = getNewBounds(attrOcc);
        final Rectangle oldBounds = getBounds(attrOcc);
        final short newRotation = getNewRotation(attrOcc);
        final short oldRotation = attrOcc.getRotation();

        // The command is run through the owning model, so the change joins that model's undo
        // handling. Execute always reports success.
        attrOcc.getDesignerOcc().getDesignerModel().executeCommand(new IDesignerCommand() {
            @Override
            public void undo() {
                setBounds(attrOcc, oldBounds);
                setRotation(attrOcc, oldRotation);
            }

            @Override
            public boolean execute() {
                setBounds(attrOcc, newBounds);
                setRotation(attrOcc, newRotation);
                return true;
            }
        });
    }

    private Rectangle getBounds(IDesignerAttrOcc attrOcc) {
        Dimension size = attrOcc.getSize();
        return new Rectangle(attrOcc.getXOffset(), attrOcc.getYOffset(), size.width, size.height);
    }

    /**
     * The name is moved to the standard name area of the container's current bounding box when the
     * orientation flipped or the name was in the header before. Otherwise it keeps its present
     * offset and size.
     */
    private Rectangle getNewBounds(IDesignerAttrOcc attrOcc) {
        // The cast assumes the attribute belongs to an object occurrence, which holds for the
        // pools and lanes recorded in the map.
        IDesignerObjOcc objOcc = (IDesignerObjOcc) attrOcc.getDesignerOcc();
        boolean isLeftToRight = ABPMNHelper.getBPMNHelper(objOcc).isLeftToRightOrientation(objOcc);
        if (isBPMNContainerOrientationChanged(attrOcc)
                || objOccToRotationOfNameAttrMap.get(objOcc).m_isInsideHeaderArea) {
            return AObjOccHelper.getBPMNPoolOrLaneNameBounds(isLeftToRight, objOcc.getBoundingBox());
        } else {
            return getBounds(attrOcc);
        }
    }

    private void setBounds(IDesignerAttrOcc attrOcc, Rectangle bounds) {
        attrOcc.setSize(bounds.getSize());
        attrOcc.setXOffset(bounds.x);
        attrOcc.setYOffset(bounds.y);
    }

    /**
     * Example: a pool recorded as left-to-right that is now not left-to-right gets rotation 0. One
     * recorded the other way round that is now left-to-right gets 270. An unchanged orientation
     * keeps the current rotation.
     */
    private short getNewRotation(IDesignerAttrOcc attrOcc) {
        IDesignerObjOcc objOcc = (IDesignerObjOcc) attrOcc.getDesignerOcc();
        if (isBPMNContainerOrientationChanged(attrOcc)) {
            return ABPMNHelper.getBPMNHelper(objOcc).isLeftToRightOrientation(objOcc) ? (short) 270 : (short) 0;
        } else {
            return attrOcc.getRotation();
        }
    }

    private boolean isBPMNContainerOrientationChanged(IDesignerAttrOcc attrOcc) {
        IDesignerObjOcc objOcc = (IDesignerObjOcc) attrOcc.getDesignerOcc();
        // Compares the live orientation with the value recorded before the operation.
        if (ABPMNHelper.getBPMNHelper(objOcc).isLeftToRightOrientation(objOcc) != objOccToRotationOfNameAttrMap.get(objOcc).m_isLeftToRight) {
            // LaneOrientation or PoolOrientation changed
            return true;
        }
        return false;
    }

    private void setRotation(IDesignerAttrOcc attrOcc, short rotation) {
        attrOcc.setRotation(rotation);
    }

    /**
     * Snapshot of one container's name attribute, taken by addInitialContainersBeforeOperation.
     */
    private class poolOrLaneProperties {
        /*
         * old values before container operations
         */
        public short m_rotation;
        public boolean m_isLeftToRight;
        public boolean m_isInsideHeaderArea;

        public poolOrLaneProperties(short rotation, boolean isLeftToRight, boolean isInsideHeaderArea) {
            m_rotation = rotation;
            m_isLeftToRight = isLeftToRight;
            m_isInsideHeaderArea = isInsideHeaderArea;
        }

    }
}
