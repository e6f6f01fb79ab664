/*
 * Plain grouping union that is never an embedding and cannot supply formats to copy. copy creates
 * an empty union in the target model.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject;

import java.util.Iterator;

public class AUnion extends AAbstractUnion
{
	public AUnion(VUnionActionObject uao, ADesignerContext context)
    {
		super(uao, context);
	}

	public AUnion(AModel model)
    {
		super(model);
	}

	@Override
	public AHasUnion copy(AModel toModel, APasteMode fp)
    {
		return new AUnion(toModel);
	}

	@Override
	public final boolean isEmbedding()
    {
		return false;
	}
	
	// the z order of a group is raised to the highest z order of its members
	@Override
	public void resort()
    {
		super.resort();
		// Example: members with z orders 3 and 7 lift a group at 5 to 7, while a group at 9 stays
		// at 9. Starting from 0 means a group with no members and a negative z order is set to 0.
		int maxZOrder = 0;
		for (Iterator iter = getOccsIterator(); iter.hasNext();)
        {
			AHasUnion hu = (AHasUnion) iter.next();
			maxZOrder = Math.max(maxZOrder, hu.getZOrder());
		}
		if (getZOrder() < maxZOrder)
			setZOrder(maxZOrder);
	}

    @Override
    public boolean canBeSourceForCopyFormats()
    {
        return false;
    }
}
