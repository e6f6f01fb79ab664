/*
 * Presents several line-style property contents, one per property type, as one editable selection
 * for a template wizard page, and keeps a preview in step with edits. Setters write the same value
 * into every content of the array held by the base class and then call propertyChanged, which
 * redraws the preview for one selected type. Getters and the isXxxConfigured methods compare a
 * value across all contents, so a single answer exists only when they agree, and -1 marks a value
 * as not configured. Shared defaults per type are computed by setDefaults, which the base
 * constructor calls before the preview field here is assigned.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ALineStyle;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ILinePropertiesForPreview;
import com.quadetro.aris.client.components.configuration.gui.common.panel.IPropertyPreview;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.APropertiesBaseMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.ALineStylePropertiesContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.APropertiesContentBase;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.utils.container.AIntegerFactory;

import java.awt.Color;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Decorator for a <code>APropertiesContentBase</code> array
 */

abstract class AMultiLinePropertiesContent
	extends AMultiPropertiesBaseContent
	implements ILinePropertiesSelection, ILinePropertiesForPreview
{
	/**
	 * Default color shared by all selected types, or null when their defaults differ or no type is
	 * selected; set by setDefaultLineColor.
	 */
	private Color				m_defaultLineColor;
	private ALineStyle			m_defaultLineStyle;
	private Integer				m_defaultLineWidth;
	/**
	 * Not null after construction, since the constructor rejects a null preview.
	 */
	private IPropertyPreview		m_preview;
	
	public AMultiLinePropertiesContent(int[] aPropertyTypes, APropertiesBaseMap aMapOrgContent, IPropertyPreview preview,
	ATemplateInput input)
	{
		super(aPropertyTypes, aMapOrgContent, input);
		if (null == preview)
		{
			throw new IllegalArgumentException();
		}
		m_preview = preview;
		// Runs only after m_preview is assigned, so the preview shows the initial state;
		// propertyChanged cannot run earlier, for example from setDefaults during the base
		// constructor, because m_preview would still be null there.
		propertyChanged();
	}
	
	protected abstract Color getDefaultLineColor(int typeId);
	protected abstract ALineStyle getDefaultLineStyle(int typeId);
	protected abstract Integer getDefaultLineWidth(int typeId);
	protected abstract boolean isPreviewPossible();
	
	protected void propertyChanged()
	{
	    if (!isPreviewPossible())
	    {
	        m_preview.previewNotPossible();
	        return;
	    }
		// The customized map is a HashMap, so which type id comes first is not fixed and the
		// preview shows one arbitrary type of the selection. An empty selection leaves the preview
		// unchanged.
		Set keySet = getMapCustomizedContent().keySet();
		if (keySet.size() <= 0)
		{
			return;
		}
	    int typeId = ((Integer)keySet.iterator().next()).intValue();
		m_preview.updatePreviewForProperty(typeId, this);
	}
	
	/**
	 * Called from the base constructor after the contents and the customized map are built, but
	 * before this class's constructor body runs.
	 */
	protected void setDefaults()
	{
		setDefaultLineColor();
		setDefaultLineStyle();
		setDefaultLineWidth();
	}
	
	
	private void setDefaultLineColor()
	{
		// Collects each type's default into a set so that equal defaults collapse: types 3 and 7
		// both defaulting to black give a one-element set and black becomes the shared default,
		// while black and red give two elements and null. An empty map also gives null.
		HashSet lineColorSet = new HashSet();
		for (Iterator keyIter = getMapCustomizedContent().keySet().iterator(); keyIter.hasNext();)
		{
			Integer key = (Integer)keyIter.next();
			Color color = getDefaultLineColor(key.intValue());
			lineColorSet.add(color);
		}

		if (1 == lineColorSet.size())
		{
			m_defaultLineColor = (Color)lineColorSet.iterator().next();
		}
		else
		{
			m_defaultLineColor = null;
		}
	}

	protected Color getDefaultLineColor()
	{
		return m_defaultLineColor;
	}
	
	/**
	 * Writes the same value into every content, each of which must be an
	 * ALineStylePropertiesContent or the cast fails; -1 is the not-configured marker used by
	 * setLineColorNotConfigured and isConfigured.
	 */
	private void setLineColor(int value)
	{
		if (!isActionPossible())
			return;
		APropertiesContentBase[] aContent = getContent();
		for (int i = 0; i < aContent.length; i++)
		{
			((ALineStylePropertiesContent)aContent[i]).setLineColor(value);
		}
		propertyChanged();
	}
	
	public void setLineColor(Color aJColor)
	{
		// Converts the Java color into the integer form stored in the contents.
		setLineColor(AGraphicsBrush.toArisColor(aJColor));
	}
		
	public Color getLineColor()
	{
		// Null when the contents disagree, when their shared value is -1, or when there is nothing
		// to act on.
		Integer result = getProperty(true, new IGetPropertyCaller()
		{
			public int getPropertyValue(ALineStylePropertiesContent aProperties)
			{
				return aProperties.getLineColor();
			}
		});
		return (null != result) ? AGraphicsBrush.toJavaColor(result.intValue()) : null;
	}

	public int isLineColorConfigured()
	{
		// Returns 0, 1 or 2 as documented at isConfigured.
		return isConfigured(true, new IGetConfiguredValueCaller()
		{
			public int getConfiguredValue(ALineStylePropertiesContent aProperties)
			{
				return aProperties.getLineColor();
			}
		});
	}
	
	public void setLineColorNotConfigured()
	{
		setLineColor(-1);
	}
	
	/**
	 * Prefers the common configured color and falls back to the shared default, so null means
	 * mixed defaults, no action possible or not colorable.
	 */
	public Color getLineColorForPreview()
	{
		if (!isActionPossible())
			return null;
		if (!isColorable())
			return null;
		Color noColor = getLineColor();
		if (null != noColor)
			return noColor;
		return 	getDefaultLineColor();
	}
	
	
	private void setDefaultLineStyle()
	{
		HashSet lineStyleSet = new HashSet();
		for (Iterator keyIter = getMapCustomizedContent().keySet().iterator(); keyIter.hasNext();)
		{
			Integer key = (Integer)keyIter.next();
			ALineStyle style = getDefaultLineStyle(key.intValue());
			lineStyleSet.add(style);
		}

		if (1 == lineStyleSet.size())
		{
			m_defaultLineStyle = (ALineStyle)lineStyleSet.iterator().next();
		}
		else
		{
			m_defaultLineStyle = null;
		}
	}

	public ALineStyle getDefaultLineStyle()
	{
		return m_defaultLineStyle;
	}

	public void setLineStyle(int aLineStyle)
	{
		if (!isActionPossible())
			return;
		APropertiesContentBase[] aContent = getContent();
		for (int i = 0; i < aContent.length; i++)
		{
			((ALineStylePropertiesContent)aContent[i]).setLineStyle(aLineStyle);
		}
		propertyChanged();
	}
	
	public void setLineStyle(ALineStyle aLineStyle)
	{
		setLineStyle(aLineStyle.getLineStyle());
	}

	public ALineStyle getLineStyle()
	{
		Integer result = getProperty(true, new IGetPropertyCaller()
		{
			public int getPropertyValue(ALineStylePropertiesContent aProperties)
			{
				return aProperties.getLineStyle();
			}
		});
		// Maps the common integer code back to a style object.
		return (null != result) ? ALineStyle.getLineStyle(result.intValue()) : null;
	}

	public int isLineStyleConfigured()
	{
		return isConfigured(true, new IGetConfiguredValueCaller()
		{
			public int getConfiguredValue(ALineStylePropertiesContent aProperties)
			{
				return aProperties.getLineStyle();
			}
		});
	}
	
	public void setLineStyleNotConfigured()
	{
		setLineStyle(-1);
	}

	public ALineStyle getLineStyleForPreview()
	{
		if (!isActionPossible())
			return null;
		if (!isColorable())
			return null;
		ALineStyle result = getLineStyle();
		if (null != result)
			return result;
		return 	getDefaultLineStyle();
	}
	
	
	private void setDefaultLineWidth()
	{
		HashSet lineWidthSet = new HashSet();
		for (Iterator keyIter = getMapCustomizedContent().keySet().iterator(); keyIter.hasNext();)
		{
			Integer key = (Integer)keyIter.next();
			Integer definition = getDefaultLineWidth(key.intValue());
			lineWidthSet.add(definition);
		}

		if (1 == lineWidthSet.size())
		{
			m_defaultLineWidth = (Integer)lineWidthSet.iterator().next();
		}
		else
		{
			m_defaultLineWidth = null;
		}
	}

	public Integer getDefaultLineWidth()
	{
		return m_defaultLineWidth;
	}

	public void setLineWidth(int aLineWidth)
	{
		if (!isActionPossible())
			return;
		APropertiesContentBase[] aContent = getContent();
		for (int i = 0; i < aContent.length; i++)
		{
			((ALineStylePropertiesContent)aContent[i]).setLineWidth(aLineWidth);
		}
		propertyChanged();
	}

	public int getLineWidth()
	{
		Integer result = getProperty(true, new IGetPropertyCaller()
		{
			public int getPropertyValue(ALineStylePropertiesContent aProperties)
			{
				return aProperties.getLineWidth();
			}
		});
		// Unlike color and style, a missing or mixed width is reported as -1 rather than null,
		// which getLineWidthForPreview relies on.
		return (null != result) ? result.intValue() : -1;
	}

	public int isLineWidthConfigured()
	{
		return isConfigured(true, new IGetConfiguredValueCaller()
		{
			public int getConfiguredValue(ALineStylePropertiesContent aProperties)
			{
				return aProperties.getLineWidth();
			}
		});
	}
	
	public void setLineWidthNotConfigured()
	{
		setLineWidth(-1);
	}

	public Integer getLineWidthForPreview()
	{
		if (!isActionPossible())
			return null;
		if (!isColorable())
			return null;
		int result = getLineWidth();
		// Boxes the width only when the contents agree on a configured value; otherwise the shared
		// default width is returned, which may be null.
		if (-1 != result)
			return AIntegerFactory.create(result);
		return 	getDefaultLineWidth();
	}
	
	
	/**
	 * Always true here; being public and non-final, a subclass can return false so that every
	 * getter and isConfigured call passing checkColorable true reports nothing.
	 */
	public boolean isColorable()
	{
		return true;
	}
    protected int isConfigured(boolean checkColorable, IGetConfiguredValueCaller propertyCaller)
    {
        // Uses -1 as the not-configured marker, matching the XxxNotConfigured setters.
        return isConfigured(checkColorable, -1, propertyCaller);
    }
    /**
     * @return 0 if not configured, 1 if configured for all, 2 if mixed
     */
    protected int isConfigured(boolean checkColorable, int notConfigured, IGetConfiguredValueCaller propertyCaller)
    {
		if (!isActionPossible())
			return 0;
		if ((checkColorable) && (!isColorable()))
			return 0;
		APropertiesContentBase[] aContent = getContent();
		// Reading element 0 is valid because isActionPossible has confirmed a non-empty array; its
		// value is the reference every other content is compared with.
		int property =  propertyCaller.getConfiguredValue((ALineStylePropertiesContent)aContent[0]);
		for (int i = 1; i < aContent.length; i++)
		{
			ALineStylePropertiesContent checkContent = (ALineStylePropertiesContent)aContent[i];
			if (property == propertyCaller.getConfiguredValue(checkContent))
			{
				continue;
			}
			else
			{
				// Two configured but different values do not return 2; only a clash between the
				// marker and a configured value does. Traces: 5,5,7 gives 1; -1,5 or 5,-1 or
				// 5,7,-1 give 2; -1,-1 gives 0.
				if ((notConfigured == property) || (notConfigured == propertyCaller.getConfiguredValue(checkContent)))
				{
					return 2;
				}
			}
		}
		// Reached only when no clash with the marker was found, so the first value alone decides
		// between 0 and 1.
		return (notConfigured == property) ? 
		0 : 1;
    }
	
    protected Integer getProperty(boolean checkColorable, IGetPropertyCaller propertyCaller)
    {
        return getProperty(checkColorable, -1, propertyCaller);
    }
    
    protected Integer getProperty(boolean checkColorable, int notConfigured, IGetPropertyCaller propertyCaller)
    {
        if (!isActionPossible())
            return null;
        if ((checkColorable) && (!isColorable())) 
            return null;
        APropertiesContentBase[] aContent = getContent();
        // Any content that differs from the first makes the result null, so a mixed selection
        // reads the same as an unset one.
        int property =  propertyCaller.getPropertyValue((ALineStylePropertiesContent)aContent[0]);
        for (int i = 1; i < getContent().length; i++)
        {
            ALineStylePropertiesContent checkContent = (ALineStylePropertiesContent)aContent[i];
            if (property != propertyCaller.getPropertyValue(checkContent))
            {
                return null;
            }
        }
        // All contents equal to the marker also yields null: 4,4,4 gives 4, while 4,4,-1 or -1,-1
        // gives null.
        return (notConfigured == property) ? 
        	null : AIntegerFactory.create(property);
    }
    
	/**
	 * Callbacks that pick one integer field from a content, so getProperty and isConfigured serve
	 * color, style and width alike.
	 */
	protected interface IGetPropertyCaller
	{
		public int getPropertyValue(ALineStylePropertiesContent checkContent);
	}
	protected interface IGetConfiguredValueCaller
	{
		public int getConfiguredValue(ALineStylePropertiesContent checkContent);
	}

}
