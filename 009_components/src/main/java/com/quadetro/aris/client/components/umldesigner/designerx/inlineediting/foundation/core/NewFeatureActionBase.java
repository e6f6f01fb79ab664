/*
 * Adds a newly created feature to the classifier, then opens an inline editor on it. executeImpl
 * creates and adds the feature; for interfaces it forces public visibility and makes attributes
 * static. It makes the feature visible, refreshes the sub-item container and records the feature.
 * actionExecuted then looks up the sub-item for that feature, so it does nothing unless
 * executeImpl has set it first.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlSubItemHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineEditingUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.UmlInlineSubItem;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;

import java.util.Iterator;

public abstract class NewFeatureActionBase extends ClassifierActionBase {
    public APopupActionConfig getActionConfig()
    {
        return APopupActionConfig.UML_NEWMEMBER;
    }

    protected NewFeatureActionBase(UmlClassifierInlineEditor editController, String text)
    {
        super(editController, text);
        m_createdFeature = null;
    }

    /**
     * Subclasses supply only createNewFeature.
     */
    protected final void executeImpl()
    {
        IUmlFeature feature = createNewFeature();
        getClassifier().addFeature(feature);
        if(getClassifier() instanceof IUmlInterface)
        {
            feature.setVisibility(UmlVisibilityKind.PUBLIC);
            if(feature instanceof IUmlAttribute)
                feature.setStatic(true);
        }
        UmlUtilities.ensureFeatureVisible(getPresentation(), feature);
        IUmlSubItemHandler handler = UmlDesignerUtilities.getUmlSubItemHandler(getPresentation());
        // Rebuilds the container so that the search in actionExecuted can find an item for the new
        // feature.
        if(handler != null)
            handler.getSubItemContainer().refresh();
        m_createdFeature = feature;
    }

    /**
     * Matches items by identity against the created feature and stops at the first match. Direct
     * editing starts only if inline editing was activated.
     */
    protected void actionExecuted()
    {
        if(m_createdFeature == null)
            return;
        IUmlSubItemHandler handler = UmlDesignerUtilities.getUmlSubItemHandler(getPresentation());
        if(handler == null)
            return;
        for(Iterator it = handler.getSubItemContainer().getSubItems().iterator(); it.hasNext();)
        {
            UmlInlineSubItem item = (UmlInlineSubItem)it.next();
            if(item.getModelElement() != m_createdFeature)
                continue;
            if(UmlInlineEditingUtilities.activateInlineEditing(getDesignerComponent(), getPresentation(), item))
                getDesignerComponent().getDesignerComponent().getDesignerPane().getDirectEditController().startDirectEdit(getPresentation(), true, null);
            break;
        }

    }

    protected abstract IUmlFeature createNewFeature();

    private IUmlFeature m_createdFeature;
}
