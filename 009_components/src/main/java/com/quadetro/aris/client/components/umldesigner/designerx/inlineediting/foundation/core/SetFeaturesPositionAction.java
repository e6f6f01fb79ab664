/*
 * Moves the selected features one step down or up within their owning classifier. The direction is
 * fixed at construction as MOVE_DOWN or MOVE_UP and decides the menu text, the Alt+arrow
 * accelerator and whether executeImpl runs moveDown or moveUp. Each move is all-or-nothing: a
 * first pass returns if any selected feature is already at the boundary, and only then a second
 * pass shifts every feature by one, so the selection moves as a block or not at all.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.utilities.UmlClassifierUtilities;

import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.swing.KeyStroke;

public class SetFeaturesPositionAction extends FeaturesActionBase{
    /**
     * The only two values the constructor accepts for pchangeKind.
     */
    public final static int MOVE_DOWN = 1;
    public final static int MOVE_UP = 2;

    private final int changeKind;

    public SetFeaturesPositionAction(IUmlInlineEditor inlineEditor, List pelements,int pchangeKind) {
        // An empty text is passed because getText builds the label from the direction instead.
        super(inlineEditor,pelements,"");
        // Any other value fails this assertion; if execution continues, getText returns an empty
        // string, getAccelerator returns null and executeImpl does nothing.
        ADebug.Assert(pchangeKind==MOVE_DOWN||pchangeKind==MOVE_UP,"Parameter hat ungültiger Wert");
        changeKind = pchangeKind;
    }
    
    public APopupActionConfig getActionConfig() {
        return APopupActionConfig.UML_SETPOSITION;
    }

    public String getText() {
        if (isMoveDown()) {
            return UmlDesignerResourceBundle.getBundle(getLocale()).getString("UML_INLINE_EDIT_ACTION.MoveDown.MNI");
        } else if (isMoveUp()) {
            return UmlDesignerResourceBundle.getBundle(getLocale()).getString("UML_INLINE_EDIT_ACTION.MoveUp.MNI");
        }
        return "";
    } 

    /**
     * Alt+Down for moving down, Alt+Up for moving up, matching the direction of the move.
     */
    public KeyStroke getAccelerator() {
        if (isMoveDown()) {
            return KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,
                                           KeyEvent.ALT_MASK);
        } else if (isMoveUp()) {
            return KeyStroke.getKeyStroke(KeyEvent.VK_UP, 
                                          KeyEvent.ALT_MASK);    
        }
        return null;    
    }

    protected void executeImpl() throws UmlDesignerException {
        if (isMoveDown()) {
            moveDown();
        } else if (isMoveUp()) {
            moveUp();    
        }
    }

    /**
     * Features without an owner are skipped in both passes. The upper bound is the count of
     * features of the same metaclass in the owner: with 3 such features, a feature at position 2
     * gives 2+1>=3 and stops the whole move.
     */
    private void moveDown() {
        List features = getFeatures();
        // Nothing moves if any feature is already last in its owner
        for(Iterator iter = features.iterator();iter.hasNext();){
            IUmlFeature feature = (IUmlFeature)iter.next();
            IUmlClassifier owner = feature.getOwner();
            if(owner==null)continue;
            int position = owner.getFeaturePosition(feature);
            if(position+1>=UmlClassifierUtilities.getFeatureCount(owner,feature.getMetaclass()))
                return;
        }
        
        // Walk backwards so moved features don't displace each other
        for (ListIterator iterator = features.listIterator(features.size()); iterator.hasPrevious(); ) {
             IUmlFeature feature = (IUmlFeature)iterator.previous();
             IUmlClassifier classifier = feature.getOwner();
             if(classifier==null)continue;
             // If the list holds features at positions 1 and 2 of 4, position 2 moves to 3 first
             // and then 1 moves to 2, leaving them at 2 and 3.
             int position = classifier.getFeaturePosition(feature)+1;
             if(position<UmlClassifierUtilities.getFeatureCount(classifier,feature.getMetaclass()))
                 classifier.setFeaturePosition(feature,position);
        }
    }
    
    /**
     * The lower bound is position 0 regardless of metaclass, so a single selected feature at 0
     * stops every move.
     */
    private void moveUp() {
        List features = getFeatures();
        // Nothing moves if any feature is already first in its owner
        for(Iterator iter = features.iterator();iter.hasNext();){
            IUmlFeature feature = (IUmlFeature)iter.next();
            IUmlClassifier owner = feature.getOwner();
            if(owner==null)continue;
            if(owner.getFeaturePosition(feature)==0)return;
        }
        
        // Going forward, features at positions 1 and 2 become 0 first and then 1, so each step
        // lands on the place the previous feature just left.
        for (Iterator iter = features.iterator();iter.hasNext();) {
            IUmlFeature feature = (IUmlFeature)iter.next();
            IUmlClassifier owner = feature.getOwner();
            if(owner==null)continue;
            int position = owner.getFeaturePosition(feature)-1;
            if(position>=0) owner.setFeaturePosition(feature,position);
        }
    }

    private final boolean isMoveDown() {
     return changeKind==MOVE_DOWN;
    }

    private final boolean isMoveUp() {
     return changeKind==MOVE_UP;
    }
}
