package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjOccDrawer;
import com.quadetro.framework.graphics.implementation.AGraphics2D;

import java.awt.event.ActionEvent;

/**
 * Diese Klasse toggelt das Zeichnen unsichtbarer Kanten mittels
 * {@link com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccDrawer#DRAW_INVISIBLE_CXNS}
 */
@SuppressWarnings("serial")
public class AToggleDrawInvisibleCxnsAction extends AActionBase
{

	/**
	 * Constructor
	 * 
	 * @param pTabItem
	 *            Zugehoeriges TabItem
	 */
    public AToggleDrawInvisibleCxnsAction(AWebDesignerTabItem pTabItem)
    {
        super(pTabItem);
    }

    @Override
    public ActionState getState()
    {
        return ActionState.ENABLED;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The flag is static, so flipping it affects every connection drawer, not only this tab.
        ACxnOccDrawer.DRAW_INVISIBLE_CXNS = !ACxnOccDrawer.DRAW_INVISIBLE_CXNS;

        //Antialiasing nur, solange unsichtbare Kanten nicht gezeichnet werden.
        AGraphics2D.setUseGlobalAntialiasing(!ACxnOccDrawer.DRAW_INVISIBLE_CXNS);
        
        //Schaltet das Zeichnen der inneren Begrenzungsrechtecke in AObjOccDrawer um.
        AObjOccDrawer.DRAW_INNER_BOUNDING_BOXES = !AObjOccDrawer.DRAW_INNER_BOUNDING_BOXES;
        
        // Repaint so the flipped flags show at once.
        getWebDesignerTabItem().refresh();
    }

}
