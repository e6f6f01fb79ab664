/*
 * Wraps a stored connection occurrence as an edge whose direction may be shown flipped relative to
 * the stored one. When ArisCxnInfo.isCxnToReverse accepts the item's type number, the logical
 * source, target and inflexion points are the stored ones reversed, while the "Actual" methods
 * return the stored orientation. create swaps the caller's endpoints before the environment builds
 * the occurrence, so the stored occurrence follows the definition. createWithouSwap passes the
 * endpoints through unchanged. Definitions and endpoints are wrapped again on every call instead
 * of being cached.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnDef;
import com.quadetro.aris.common.arisobjects.IArisBaseCxnOcc;
import com.quadetro.aris.common.arisobjects.IArisConnectableOcc;
import com.quadetro.aris.common.arisobjects.IArisCxnDef;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisExtCxnDef;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.common.umlaris.ArisCxnInfo;

import java.awt.Point;

public class UmlCxnOccBase extends UmlEdgeOcc
{

	public UmlCxnOccBase(
		IArisBaseCxnOcc arisCxnOccBase,
		IArisEnvironment environment)
	{
		// The cast requires the given occurrence to also implement IArisConnectableOcc, or a
		// ClassCastException is thrown.
		super((IArisConnectableOcc) arisCxnOccBase, environment);
	}

	public static UmlCxnOccBase create(
		UmlArisModel model,
		UmlCxnDefBase cxnDef,
		UmlConnectableOcc sourceOcc,
		UmlConnectableOcc targetOcc)
	{
		IArisConnectableOcc source = null;
		IArisConnectableOcc target = null;

		// For a reversed type the caller's source must belong to the definition's target. Example:
		// the definition runs A->B with a reversed type, and the caller passes B's occurrence as
		// source and A's as target. After the swap the stored occurrence runs A->B.
		if (ArisCxnInfo.isCxnToReverse(cxnDef.getTypeNum()))
		{
			ADebug.Assert(
				sourceOcc.getDefinition().areArisItemEquals(cxnDef.getConnectableTarget()),
				"UmlCxnOccBase.create[Kante wird umgedreht]:  SourceOcc.Definition ist nicht CxnDef.Target");

			ADebug.Assert(
				targetOcc.getDefinition().areArisItemEquals(cxnDef.getConnectableSource()),
				"UmlCxnOccBase.create[Kante wird umgedreht]:  TargetOcc.Definition ist nicht CxnDef.Source");

			source = targetOcc.getArisConnectableOcc();
			target = sourceOcc.getArisConnectableOcc();
		}
		else
		{
			// Otherwise the occurrences must match the definition's own source and target, and
			// they pass through in the given order.
			ADebug.Assert(
				sourceOcc.getDefinition().areArisItemEquals(cxnDef.getConnectableSource()),
				"UmlCxnOccBase.create:  SourceOcc.Definition ist nicht CxnDef.Source");

			ADebug.Assert(
				targetOcc.getDefinition().areArisItemEquals(cxnDef.getConnectableTarget()),
				"UmlCxnOccBase.create:  TargetOcc.Definition ist nicht CxnDef.Target");

			source = sourceOcc.getArisConnectableOcc();
			target = targetOcc.getArisConnectableOcc();
		}

		// After either branch, source and target follow the definition's direction; the getters
		// below undo the swap on read.
		IArisBaseCxnOcc arisCxnOccBase =
			model.getEnvironment().createBaseCxnOcc(
				cxnDef.getCxnDefBase(),
				source,
				target);

		return new UmlCxnOccBase(arisCxnOccBase, model.getEnvironment());
	}

	/**
	 * Skips the reverse check and the endpoint assertions, so the occurrences reach the
	 * environment exactly as given, even for a reversed type.
	 */
	public static UmlCxnOccBase createWithouSwap(
		UmlArisModel model,
		UmlCxnDefBase cxnDef,
		UmlConnectableOcc sourceOcc,
		UmlConnectableOcc targetOcc)
	{
		IArisBaseCxnOcc arisCxnOccBase =
			model.getEnvironment().createBaseCxnOcc(
				cxnDef.getCxnDefBase(),
				sourceOcc.getArisConnectableOcc(),
				targetOcc.getArisConnectableOcc());

		return new UmlCxnOccBase(arisCxnOccBase, model.getEnvironment());
	}

	/**
	 * This and getConnectableDef both return a fresh wrapper built by getCxnDefBase.
	 */
	public UmlDefinition getDefinition()
	{
		return getCxnDefBase();
	}

	public UmlConnectableDef getConnectableDef()
	{
		return getCxnDefBase();
	}

	/**
	 * Chooses the wrapper class from the runtime type of the stored definition. An unknown kind
	 * reaches the assertion call and leaves result null.
	 */
	public UmlCxnDefBase getCxnDefBase()
	{
		UmlCxnDefBase result = null;

		IArisBaseCxnDef def = getArisCxnOccBase().getIArisBaseCxnDef();
		if (def instanceof IArisCxnDef)
		{
			result = new UmlCxnDef((IArisCxnDef) def, getEnvironment());
		}
		else if (def instanceof IArisExtCxnDef)
		{
			result = new UmlExtCxnDef((IArisExtCxnDef) def, getEnvironment());
		}
		else
		{
			ADebug.Assert(false, "Unbekannte Art von Kantendefinition");
		}

		return result;
	}

	/**
	 * For reversed types this is the stored target, matching the orientation callers used with
	 * create.
	 */
	public UmlConnectableOcc getSourceOcc()
	{
		return getConnectableOcc(isToReverse(), true);
	}
	
	/**
	 * Stored source, ignoring reversal.
	 */
	public UmlConnectableOcc getActualSourceOcc()
	{
		return getConnectableOcc(false, true);
	}

	public UmlConnectableOcc getTargetOcc()
	{
		return getConnectableOcc(isToReverse(), false);
	}
	
	public UmlConnectableOcc getActualTargetOcc()
	{
		return getConnectableOcc(false, false);
	}
	
	/**
	 * swap and isSource pick the stored end to read. (false, true) reads the stored source, and
	 * (true, true) reads the stored target. An end that is itself a connection occurrence is
	 * wrapped as UmlCxnOccBase.
	 */
	private UmlConnectableOcc getConnectableOcc(boolean swap, boolean isSource)
	{
		IArisConnectableOcc source = null;

		if (swap)
		{
			if (isSource)
			{
				source = getArisCxnOccBase().getIArisConnectableTarget();
			}
			else
			{
				source = getArisCxnOccBase().getIArisConnectableSource();
			}
		}
		else
		{
			if (isSource)
			{
				source = getArisCxnOccBase().getIArisConnectableSource();
			}
			else
			{
				source = getArisCxnOccBase().getIArisConnectableTarget();	
			}
		}

		UmlConnectableOcc result = null;
		// An end that is neither kind leaves result null after the assertion call.
		if (source instanceof IArisObjOcc)
		{
			result = new UmlObjOcc((IArisObjOcc) source, getEnvironment());
		}
		else if (source instanceof IArisBaseCxnOcc)
		{
			result = new UmlCxnOccBase((IArisBaseCxnOcc) source, getEnvironment());
		}
		else
		{
			ADebug.Assert(false, isSource ? "Unbekannter Typ für Quelle!" : "Unbekannter Typ für Ziel!");
		}

		return result;
	}

	/**
	 * For reversed types returns a reversed copy, so the points run from the logical source to the
	 * logical target.
	 */
	public Point[] getInflexionPoints()
	{
		if (isToReverse())
		{
			return reverse(getArisCxnOccBase().getInflexionPoints());
		}
		else
		{
			return getArisCxnOccBase().getInflexionPoints();
		}
	}
	
	public Point[] getActualInflexionPoints()
	{
		return getArisCxnOccBase().getInflexionPoints();
	}
	
	/**
	 * Reverses before storing, so a read followed by a write keeps the stored order. Example:
	 * stored [p1,p2,p3] reads as [p3,p2,p1] and is written back as [p1,p2,p3].
	 */
	public void setInflexionPoints(Point[] value)
	{
		if (isToReverse())
		{
			getArisCxnOccBase().setInflexionPoints(reverse(value));
		}
		else
		{
			getArisCxnOccBase().setInflexionPoints(value);
		}
	}
	
	public void setActualInflexionPoints(Point[] value)
	{
		getArisCxnOccBase().setInflexionPoints(value);
	}

	public boolean isOrthogonal()
	{
		return getArisCxnOccBase().getIsOrthogonal();
	}

	public void setOrthogonal(boolean value)
	{
		getArisCxnOccBase().setIsOrthogonal(value);
	}

	IArisBaseCxnOcc getArisCxnOccBase()
	{
		return (IArisBaseCxnOcc) getArisItem();
	}

	/**
	 * Uses the occurrence's own item type number, whereas create checks the definition's type
	 * number.
	 */
	private boolean isToReverse()
	{
		return ArisCxnInfo.isCxnToReverse(getArisCxnOccBase().getItemTypeNum());
	}

	/**
	 * Index i goes to length-1-i; for length 3 that maps 0→2, 1→1, 2→0. Every Point is copied, so
	 * the result shares no Point instances with the input. An empty array gives an empty array,
	 * and a null array throws NullPointerException.
	 */
	private static Point[] reverse(Point[] original)
	{
		Point[] reversed = new Point[original.length];
		for (int i = 0; i < original.length; i++)
		{
			reversed[reversed.length - i - 1] = new Point(original[i]);
		}
		
		return reversed;
	}

}
