/*
 * A union that is never an embedding. Its copy is a new AUnion built on the target model, and the
 * paste mode is not used. After the base resort, it raises its own z-order to at least the highest
 * z-order among its occurrences.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject;

import java.util.Iterator;

public class AUnion extends AAbstractUnion
{
	public AUnion(VUnionActionObject actionObject, ADesignerContext context)
	{
		super(actionObject, context);
	}

	public AUnion(AModel model)
	{
		super(model);
	}

	public final boolean isEmbedding()
	{
		return false;
	}

	public AHasUnion copy(AModel newModel, APasteMode pasteMode)
	{
		return new AUnion(newModel);
	}

	public void resort()
	{
		// check z-order of children
		super.resort();
		int maxChildZ = 0;
		for (Iterator iter = getOccsIterator(); iter.hasNext();)
		{
			AHasUnion child = (AHasUnion) iter.next();
			maxChildZ = Math.max(maxChildZ, child.getZOrder());
		}
		// The union is only ever raised, never lowered. With child z-orders 3 and 7 and its own
		// z-order 5, it ends at 7. With no children, maxChildZ stays 0, so nothing changes unless
		// the union's own z-order is negative.
		if (getZOrder() < maxChildZ)
		{
			setZOrder(maxChildZ);
		}
	}
}
