package com.quadetro.aris.common.uml.drawing;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.utils.Assertions;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Abstrakte Klasse fuer Labels, die aus mehreren, anderen Labels besteht.
 */
public abstract class CompositeLabel extends Label
{

	/**
	 * Changed only through addLabel, removeLabel and removeAllLabels, each of which invalidates
	 * the layout.
	 */
	private List<Label>	labels					= new ArrayList<Label>();
	/**
	 * Makes the first getLabels call rebuild the list; later calls return it as is.
	 */
	private boolean	labelListInitialized		= false;

	public static final Insets DEFAULT_INSETS = new Insets(5, 5, 5, 5);
	private LabelsFormatter		labelsFormatter;

	/**
	 * @param modelElement
	 *            Das UML-Modellelement das mit diesem Label verknuepft ist.
	 * @param presentationElement
	 *            Das UML-Modellpraesentationselement dieses Labels.
	 * @param labelsFormatter
	 *            Der Formatter fuer die enthaltenen Labels, darf nicht null sein.
	 */
	protected CompositeLabel(final IUmlModelElement modelElement, final IUmlPresentationElement presentationElement,
		final LabelsFormatter labelsFormatter)
	{
		super(modelElement, presentationElement);
		Assertions.assertNotNull(labelsFormatter, "The argument 'labelsFormatter must not be null!");
		this.labelsFormatter = labelsFormatter;

		// Set the default insets for the CompositeLabel.
		setInsets(DEFAULT_INSETS);
	}

	/**
	 * Muss nur von Subklassen verwendet werden, die Labels selber verwalten.
	 */
	protected final void addLabel(final Label label)
	{
		Assertions.assertNotNull(label, "The argument 'label' must not be null!");
		labels.add(label);
		layoutMustBeRecalculated();
	}

	/**
	 * Muss nur von Subklassen verwendet werden, die Labels selber verwalten.
	 */
	protected final void removeLabel(final Label label)
	{
		labels.remove(label);
		layoutMustBeRecalculated();
	}

	protected final void removeAllLabels()
	{
		labels.clear();
		layoutMustBeRecalculated();
	}

	/**
	 * @return Liefert eine unmodifizierbare Sicht auf die Liste der enthaltenen
	 *         Labels.
	 */
	public final List<Label> getLabels()
	{
		if (!labelListInitialized)
		{
			// The flag is set before refreshing, so a getLabels call from inside refreshLabelList
			// does not recurse.
			labelListInitialized = true;
			refreshLabelList();
		}
		return Collections.unmodifiableList(labels);
	}

	/**
	 * Delegiert diesen Aufruf an den aktuellen LabelsFormatter.
	 */
	@Override
	public final Dimension calculatePreferedSize(final AGraphics graphics)
	{
		// The list is rebuilt before every size and layout computation, so the formatter never
		// works on a stale list.
		refreshLabelList();
		Dimension result = labelsFormatter.calculatePreferedSize(Collections.unmodifiableList(labels), graphics);
		// fuege die Insets der prefered size hinzu, wenn die transportierte
		// Groesse > 0 ist
		result = addInsetsTo(result);
		return result;
	}

	/**
	 * Changes dim in place. Insets are added only when both sides are positive, so an empty
	 * composite stays 0x0; with default insets 100x20 becomes 110x30.
	 */
	private Dimension addInsetsTo(Dimension dim)
	{
		// Extend the prefered size with inset width and height if the calculated
		// size of the formatter is greater than zero.
		if (dim.width > 0 && dim.height > 0)
		{
			dim.width += getInsets().left + getInsets().right;
			dim.height += getInsets().top + getInsets().bottom;
		}

		return dim;
	}

	/**
	 * Delegiert diesen Aufruf an den LabelsFormatter.
	 */
	@Override
	public final void recalculateLabelLayout(final AGraphics graphics)
	{
		refreshLabelList();
		labelsFormatter.formatLabels(Collections.unmodifiableList(labels), getInnerBounds(), graphics);
	}

	/**
	 * leitet die Invalidierung an jeden Child weiter.
	 */
	@Override
	public final void layoutMustBeRecalculated()
	{
		super.layoutMustBeRecalculated();
		layoutOfChildrenMustBeRecalculated();
	}

	private void layoutOfChildrenMustBeRecalculated()
	{
		for (Iterator<Label> iter = labels.iterator(); iter.hasNext();)
		{
			Label child = iter.next();
			child.layoutMustBeRecalculated();
		}
	}

	/**
	 * Baut die Liste der enthaltenen Labels neu auf.
	 */
	protected abstract void refreshLabelList();

	/**
	 * Iteriert ueber die enthaltetenen Labels und zeichnet diese.
	 */
	@Override
	public final void drawContent(final AGraphics graphics)
	{
		// Draws the list as the last refresh left it; no refresh happens here.
		for (final Iterator<Label> iter = labels.iterator(); iter.hasNext();)
		{
			final Label label = iter.next();
			label.draw(graphics);
		}
	}

	/**
	 * Siehe Doku zu Label.getLabelBoundsForModelElement
	 */
	@Override
	public final Rectangle getLabelBoundsForModelElement(final IUmlModelElement aModelElement)
	{
		// The first child in list order that returns bounds wins; the label's own bounds are only
		// a fallback.
		final Iterator<Label> iter = labels.iterator();
		while (iter.hasNext())
		{
			final Label label = iter.next();
			final Rectangle labelBounds = label.getLabelBoundsForModelElement(aModelElement);
			if (labelBounds != null)
			{
				return labelBounds;
			}
		}
		return super.getLabelBoundsForModelElement(aModelElement);
	}

	@Override
	protected void collectAllDisplayedModelElements(HashSet modelElements)
	{
		super.collectAllDisplayedModelElements(modelElements);

		// getLabels builds the list if needed; hidden children contribute nothing.
		for (Iterator<Label> it = getLabels().iterator(); it.hasNext();)
		{
			final Label aLabel = it.next();
			if (aLabel.isVisible())
			{
				aLabel.getAllDisplayedModelElements(modelElements);
			}
		}
	}

}
