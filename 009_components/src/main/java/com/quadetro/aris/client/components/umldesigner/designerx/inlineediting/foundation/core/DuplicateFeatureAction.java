/*
 * Duplicates each feature held by the action. Each copy is placed directly after its original in
 * the owning classifier's feature order, and the key is Ctrl+D with the platform's ctrl mask.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.utilities.UmlClassifierUtilities;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.KeyStroke;

public class DuplicateFeatureAction extends FeaturesActionBase {
    public DuplicateFeatureAction(IUmlInlineEditor editController, List features)
    {
        super(editController, features, "UML_INLINE_EDIT_ACTION.Duplicate.MNI");
    }

    public APopupActionConfig getActionConfig()
    {
        return APopupActionConfig.UML_DUPLICATEMEMBER;
    }

    public KeyStroke getAccelerator()
    {
        return KeyStroke.getKeyStroke(KeyEvent.VK_D, OperatingSystemHelper.getInputEventCtrlMask());
    }

    /**
     * Duplicates in list order, each feature on its own.
     */
    protected void executeImpl() throws UmlDesignerException
    {
        for(Iterator it = getFeatures().iterator(); it.hasNext();)
        {
            IUmlFeature feature = (IUmlFeature)it.next();
            duplicateFeature(feature);
        }

    }

    /**
     * The name comes from UmlUtilities.getNameForCopy, using the designer's locale and the owner.
     * If createCopy returns null, nothing is added.
     */
    private void duplicateFeature(IUmlFeature feature)
    {
        IUmlFeature copy = UmlClassifierUtilities.createCopy(feature, UmlUtilities.getNameForCopy(feature, feature.getOwner(), getDesignerComponent().getLocale()));
        if(copy == null)
            return;
        IUmlClassifier owner = feature.getOwner();
        if(owner != null)
        {
            // The copy is added first and only then moved. If the original sits at position 2, the
            // copy ends up at 3.
            owner.addFeature(copy);
            owner.setFeaturePosition(copy, owner.getFeaturePosition(feature) + 1);
        }
    }
}
