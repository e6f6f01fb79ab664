package com.quadetro.aris.client.components.ariswebdesigner.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultDeleteInteraction;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;

/**
 * The interaction used for handling delete actions.
 */
public class ADeleteInteraction
    extends DefaultDeleteInteraction
{
    private final AWebDesignerTabItem m_designerTabItem;

    /**
     * Creates a new instance of an delete interaction.
     *
     * @param tabItem The tab item.
     */
    public ADeleteInteraction(AWebDesignerTabItem tabItem)
    {
        m_designerTabItem = tabItem;
    }

    /**
     * The tab item's getSelectionAsNodes is called before the default delete, so it runs against
     * the selection as it was before deletion.
     */
    @Override
    protected void delete()
    {
        m_designerTabItem.getSelectionAsNodes();
        super.delete();
    }
}
