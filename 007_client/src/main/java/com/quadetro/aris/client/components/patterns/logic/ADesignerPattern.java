/*
 * Holds a designer pattern: a GUID-identified set of elements keyed by element ID, with per-locale
 * names, a model-type string (ALL_MODEL_TYPES by default) and a use-template flag. Elements are
 * attached with add, which points them back at this pattern, and most operations walk them in the
 * order given by the z-order comparator. filterAndApplyTemplate builds a model-specific copy: each
 * element supplies a copy for the model, the template is optionally applied, and the result
 * becomes a new pattern shifted so its bounds start at the origin. getIcon renders the elements
 * scaled and centred into an image of the requested size.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.components.basecomponents.patterns.ICommonPattern;
import com.quadetro.aris.client.components.basecomponents.patterns.PatternType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.basedesigner.drawing.AbstractZOrderComparator;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ADesignerPattern implements ICommonPattern
{
	private final IGUID m_guid;
	private Map<Locale, String> m_names;
	private Map<Integer, AAbstractDesignerPatternElement> m_elements;
	private String m_modelType;
	private boolean m_useTemplate;
	private final PatternType m_type;

	/**
	 * Model-type value that means the pattern matches any model type; new patterns start with it.
	 */
	public static final String ALL_MODEL_TYPES = "-1";


	/**
	 * Orders elements by z-order and resolves an object's parent through its parent ID in this
	 * pattern; no element is ever treated as a grouping.
	 */
	public class APattternElementZOrderComparator extends AbstractZOrderComparator<AAbstractDesignerPatternElement>
	{

		public APattternElementZOrderComparator()
		{
			super(false);
		}

		protected AAbstractDesignerPatternElement getParent(AAbstractDesignerPatternElement abstractDesignerPatternElement)
		{
			if(abstractDesignerPatternElement instanceof ADesignerPatternObj)
			{
				ADesignerPatternObj patternObj = (ADesignerPatternObj)abstractDesignerPatternElement;
				// Returns null when no element has that parent ID.
				return getObj(patternObj.getParentID());
			}
			return null;
		}

		protected int getZOrder(AAbstractDesignerPatternElement patternElement)
		{
			return patternElement.getZOrder();
		}

		protected boolean isGrouping(AAbstractDesignerPatternElement patternElement)
		{
			return false;
		}

	}

	public ADesignerPattern(IGUID iguid)
	{
		m_modelType = ALL_MODEL_TYPES;
		m_names = new HashMap<Locale, String>();
		m_elements = new HashMap<Integer, AAbstractDesignerPatternElement>();
		m_guid = iguid;
		m_type = PatternType.DESIGNER;
		m_useTemplate = false;
	}

	/**
	 * Elements are keyed by their current ID, so set the ID before adding; an element with a
	 * duplicate ID replaces the earlier one.
	 */
	public void add(AAbstractDesignerPatternElement element)
	{
		element.setPattern(this);
		m_elements.put(element.getID(), element);
	}


	public ADesignerPatternObj getObj(int id)
	{
		return (ADesignerPatternObj)getElement(id);
	}

	public AAbstractDesignerPatternElement getElement(int id)
	{
		return m_elements.get(id);
	}

	/**
	 * Returns a new list, so callers may sort or change it without affecting the element map.
	 */
	public List<AAbstractDesignerPatternElement> getAllElements()
	{
		return new ArrayList<AAbstractDesignerPatternElement>(m_elements.values());
	}

	public boolean useTemplate()
	{
		return m_useTemplate;
	}

	public void setUseTemplate(boolean useTemplate)
	{
		m_useTemplate = useTemplate;
	}

	public String getModelTypeAsString()
	{
		return m_modelType;
	}

	public void setModelTypeAsString(String modelType)
	{
		m_modelType = modelType;
	}


	/**
	 * Returns the live map, so changes made by callers alter this pattern's names.
	 */
	public Map<Locale, String> getNames()
	{
		return m_names;
	}

	public String getName(Locale locale)
	{
		return m_names.get(locale);
	}

	public void setName(Locale locale, String name)
	{
		m_names.put(locale, name);
	}

	public List<AAbstractDesignerPatternElement> getElementsSorted()
	{
		List<AAbstractDesignerPatternElement> elements = getAllElements();
		Collections.sort(elements, new APattternElementZOrderComparator());
		return elements;
	}

	public IGUID getGuid()
	{
		return m_guid;
	}

	public PatternType getPatternType()
	{
		return m_type;
	}

	//copy() serves as replacement for a clone of the pattern
	@Override
	public ICommonPattern clone()
	{
		// The copy receives the same element objects in z-order; add re-points them to the copy,
		// and shiftToOrigin translates them in place.
		return copy(getElementsSorted());
	}

	public Icon getIcon(Dimension size, AModel model, boolean showErrors)
	{
		// A non-positive width or height yields no icon at all.
		if(0 >= size.width || 0 >= size.height)
		{
			return null;
		}

		Rectangle bounds = getBounds();
		// The margin is a fortieth of the width on each side, e.g. width 400 gives a border of 10
		// that grow adds all round.
		int border = bounds.width / 40;
		bounds.grow(border, border);
		BufferedImage bffImg = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g2d = (Graphics2D)bffImg.getGraphics();
		// Uses the larger ratio so the whole pattern fits, e.g. bounds 440x220 drawn into 110x110
		// give factor 4 and mFactor 0.25.
		double factor = Math.max(bounds.getWidth() / size.width, bounds.getHeight() / size.height);
		double mFactor = 1 / factor;
		g2d.scale(mFactor, mFactor);
		// Translation is in pattern units after scaling, and size / mFactor is the canvas extent
		// in those units. With the example above, 110/0.25 = 440, so the x offset is border + 0
		// and the y offset is border + 110. Adding border offsets the margin from grow when the
		// elements start at the origin, as shiftToOrigin arranges.
		g2d.translate(border + (size.width / mFactor - bounds.width) / 2, border + (size.height / mFactor - bounds.height) / 2);

		AGraphics aDrawHelper = new AGraphics2D(g2d, true);

		// Elements are drawn in z-order, and showErrors is passed on as each element's selected
		// flag.
		draw(aDrawHelper, model, showErrors);
		g2d.dispose();

		ImageIcon icon = new ImageIcon(bffImg);

		return icon;
	}

	private void draw(AGraphics aDrawHelper,  AModel model, boolean showErrors)
	{

		for(AAbstractDesignerPatternElement element : getElementsSorted())
		{
			element.draw(aDrawHelper, model, showErrors);
		}

	}

	/**
	 * Union of all non-null element bounds, or null when no element reports bounds.
	 */
	private Rectangle getBounds()
	{
		Rectangle retVal = null;

		for(AAbstractDesignerPatternElement element : getElementsSorted())
		{
			Rectangle elementBounds = element.getBounds();
			if(null != elementBounds)
			{
				if(null == retVal)
					retVal = new Rectangle(elementBounds);
				else
					Rectangle.union(retVal, elementBounds, retVal);
			}
		}
		return retVal;
	}

	/**
	 * Moves every element so the pattern's bounding box begins at (0,0); it does nothing when
	 * there are no bounds.
	 */
	public void shiftToOrigin()
	{
		Rectangle origBounds = getBounds();
		if(null == origBounds)
			return;
		for(AAbstractDesignerPatternElement element : getElementsSorted())
			element.translate(-origBounds.x, -origBounds.y);
	}

	//returns copy pattern with filtered and changed elements
	public ADesignerPattern filterAndApplyTemplate(AModel model)
	{
		// Returns null when the pattern is restricted to a model type whose string differs from
		// the model's type string.
		if(!AUtilsHelper.safeEquals(getModelTypeAsString(), ALL_MODEL_TYPES)
		    && !AUtilsHelper.safeEquals(AMethodHelper.getStringForModelType(model.getTypeNum(), model.getIMethod()), getModelTypeAsString()))
		{
			return null;
		}


		List<AAbstractDesignerPatternElement> filteredAndModifiedElements = filterElementsAndApplyTemplate(getElementsSorted(), model);
		// Null means some element had no copy for this model; an empty result also yields no
		// pattern.
		if(null == filteredAndModifiedElements || filteredAndModifiedElements.isEmpty())
			return null;

		return copy(filteredAndModifiedElements);
	}

	/**
	 * The copy keeps the GUID, template flag and model type, and gets its own names map, so later
	 * renames stay separate.
	 */
	private ADesignerPattern copy(List<AAbstractDesignerPatternElement> elements)
	{
		ADesignerPattern designerPatternCopy = new ADesignerPattern(getGuid());
		designerPatternCopy.setUseTemplate(useTemplate());
		designerPatternCopy.setModelTypeAsString(getModelTypeAsString());
		designerPatternCopy.m_names = new HashMap<Locale, String>(m_names);

		for(AAbstractDesignerPatternElement element: elements)
		{
			designerPatternCopy.add(element);
		}

		designerPatternCopy.shiftToOrigin();
		return designerPatternCopy;
	}

	private List<AAbstractDesignerPatternElement> filterElementsAndApplyTemplate(List<AAbstractDesignerPatternElement> elements, AModel model)
	{
		ArrayList<AAbstractDesignerPatternElement> modifiedElements = new ArrayList<AAbstractDesignerPatternElement>();
		for(AAbstractDesignerPatternElement element : elements)
		{
			// A single element without a model copy discards the whole pattern.
			AAbstractDesignerPatternElement designerPatternElement = element.getCopyForModel(this, model);
			if(null == designerPatternElement)
				return null;

			// The template is applied only to the copy, never to this pattern's own elements.
			if(useTemplate())
				designerPatternElement.applyTemplate(model);

			modifiedElements.add(designerPatternElement);
		}
		return modifiedElements;
	}
}
