package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.utils.misc.AUtilsHelper;

/**
 * Base for on/off text actions: the new value is the negation of whether the whole selection
 * currently reports TRUE, so a mixed or off selection is switched on.
 */
public abstract class ABooleanTextAction extends ATextAttrDefAction
{
    protected ABooleanTextAction(AWebDesignerTabItem itemContext)
    {
        super(itemContext);
    }

    @Override
    protected Object getNewValue(Object originalAttrs)
    {
        return !AUtilsHelper.safeEquals(getCommonProperty(), Boolean.TRUE);
    }
}
