/*
 * Gives one editable view over the line and arrow properties of several connection types, building
 * on the shared line-properties base. setDefaults looks up a connection style table for each
 * customized type. The default line color, style and width overrides read those tables and fall
 * back to fixed values for unknown types. Arrow setters write to every content and then report the
 * change. Arrow getters use -2 for "not configured". The preview getters substitute the default
 * arrow, which this class only ever sets to -2.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ALineStyle;
import com.quadetro.aris.client.components.configuration.gui.common.panel.IPropertyPreview;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ACxnPropertiesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.ACxnPropertiesContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.ALineStylePropertiesContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.APropertiesContentBase;
import com.quadetro.aris.common.method.IMethodDefinitions;
import com.quadetro.arismethod.content.schema.CxnStyleTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.utils.container.AArrayConverter;
import com.quadetro.utils.container.AIntegerFactory;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

class AMultiCxnPropertiesContent extends AMultiLinePropertiesContent
        implements ICxnPropertiesSelection, ICxnPropertiesForPreview,
        IMethodDefinitions {
	/**
	 * Default arrow values. They are set only in setDefaults and are always -2 there.
	 */
	private int m_defaultSourceArrow;
	private int m_defaultTargetArrow;
	/**
	 * Maps each Integer connection type to its CxnStyleTbl. It is created in setDefaults and stays
	 * null until then.
	 */
	private HashMap m_mapDefaultCxnStyles;

	public AMultiCxnPropertiesContent(int[] cxnTypeNums,
	        ACxnPropertiesMap templateMap, IPropertyPreview preview,
	        ATemplateInput templateInput) {
		super(cxnTypeNums, templateMap, preview, templateInput);
	}

	public int[] getCxnTypeNums() {
		// The connection types are the keys of the customized-content map, copied into an int
		// array.
		Set set = getMapCustomizedContent().keySet();
		return AArrayConverter.convertIntegerCollection(set);
	}

	@Override
	protected void setDefaults() {
		// A fresh map is built on each call, so repeated calls replace the earlier defaults and do
		// not mix with them.
		m_mapDefaultCxnStyles = new HashMap();
		for (Iterator it = getMapCustomizedContent().keySet().iterator(); it
		        .hasNext();) {
			Integer cxnType = (Integer) it.next();
			m_mapDefaultCxnStyles.put(cxnType, AMethodHelper.getCxnStyleTbl(
			        cxnType.intValue(), getTemplateInput()
			                .getTemplateInformation()));
		}

		setDefaultSourceArrow();
		setDefaultTargetArrow();

		// The style map and arrow defaults are filled before the base class's default handling
		// runs.
		super.setDefaults();
	}

	// -2: arrow style not configured
	private void setDefaultSourceArrow() {
		m_defaultSourceArrow = -2;
	}

	public int getDefaultSourceArrow() {
		return m_defaultSourceArrow;
	}

	public void setSourceArrow(int sourceArrow) {
		// Returns silently, without writing or notifying, when the base class reports that no
		// action is possible.
		if (!isActionPossible())
			return;

		APropertiesContentBase[] content = getContent();
		for (int index = 0; index < content.length; index++)
			((ACxnPropertiesContent) content[index]).setSourceArrow(sourceArrow);

		propertyChanged();
	}

	public int getSourceArrow() {
		// Reads the arrow through the base class with defaults disabled and -2 as the
		// not-configured value. A null result is mapped to -2 below.
		Integer value = getProperty(
		        /* useDefaultProperty */false,
		        -2,
		        new IGetPropertyCaller() {
			        public int getPropertyValue(
			                ALineStylePropertiesContent content) {
				        return ((ACxnPropertiesContent) content)
				                .getSourceArrow();
			        }
		        });

		if (null == value)
			return -2;

		return value.intValue();
	}

	public int isSourceArrowConfigured() {
		// Passes false for checkEveryContent and -2 as the not-configured value. The base class
		// uses these to report the arrow's configured state as an int.
		return isConfigured(
		/* checkEveryContent */false, -2,
		        new IGetConfiguredValueCaller() {
			        public int getConfiguredValue(
			                ALineStylePropertiesContent content) {
				        return ((ACxnPropertiesContent) content)
				                .getSourceArrow();
			        }
		        });
	}

	public void setSourceArrowNotConfigured() {
		// Clearing the arrow means writing the -2 marker into every content.
		setSourceArrow(-2);
	}

	public Integer getSourceArrowForPreview() {
		int arrowStyle = getSourceArrow();
		// A configured arrow, for example 3, is returned as is. Otherwise the default is used,
		// which this class keeps at -2, so the preview receives -2.
		if (-2 != arrowStyle)
			return AIntegerFactory.create(arrowStyle);
		return AIntegerFactory.create(getDefaultSourceArrow());
	}

	private void setDefaultTargetArrow() {
		m_defaultTargetArrow = -2;
	}

	public int getDefaultTargetArrow() {
		return m_defaultTargetArrow;
	}

	public void setTargetArrow(int targetArrow) {
		if (!isActionPossible())
			return;

		APropertiesContentBase[] content = getContent();
		for (int index = 0; index < content.length; index++)
			((ACxnPropertiesContent) content[index]).setTargetArrow(targetArrow);

		propertyChanged();
	}

	public int getTargetArrow() {
		Integer value = getProperty(
		/* useDefaultProperty */false, -2,
		        new IGetPropertyCaller() {
			        public int getPropertyValue(
			                ALineStylePropertiesContent content) {
				        return ((ACxnPropertiesContent) content)
				                .getTargetArrow();
			        }
		        });
		if (null == value)
			return -2;

		return value.intValue();
	}

	public int isTargetArrowConfigured() {
		return isConfigured(
		/* checkEveryContent */false, -2,
		        new IGetConfiguredValueCaller() {
			        public int getConfiguredValue(
			                ALineStylePropertiesContent content) {
				        return ((ACxnPropertiesContent) content)
				                .getTargetArrow();
			        }
		        });
	}

	public void setTargetArrowNotConfigured() {
		setTargetArrow(-2);
	}

	public Integer getTargetArrowForPreview() {
		int arrowStyle = getTargetArrow();
		if (-2 != arrowStyle)
			return AIntegerFactory.create(arrowStyle);
		return AIntegerFactory.create(getDefaultTargetArrow());
	}

	@Override
	protected Color getDefaultLineColor(int cxnTypeNum) {
		// Relies on setDefaults having created the map. A type with no style table falls back to
		// black.
		CxnStyleTbl cxnStyleTbl = (CxnStyleTbl) m_mapDefaultCxnStyles
		        .get(AIntegerFactory.create(cxnTypeNum));
		if (null != cxnStyleTbl)
			return AGraphicsBrush.toJavaColor(cxnStyleTbl.Color);
		return Color.black;
	}

	@Override
	protected ALineStyle getDefaultLineStyle(int cxnTypeNum) {
		CxnStyleTbl cxnStyleTbl = (CxnStyleTbl) m_mapDefaultCxnStyles
		        .get(AIntegerFactory.create(cxnTypeNum));
		if (null != cxnStyleTbl)
			return ALineStyle.getLineStyle(cxnStyleTbl.LineStyle);
		// Types without a style table fall back to a solid pen.
		return ALineStyle.PEN_STYLE_SOLID;
	}

	@Override
	protected Integer getDefaultLineWidth(int cxnTypeNum) {
		CxnStyleTbl cxnStyleTbl = (CxnStyleTbl) m_mapDefaultCxnStyles
		        .get(AIntegerFactory.create(cxnTypeNum));
		if (null != cxnStyleTbl)
			return AIntegerFactory.create(cxnStyleTbl.LineWidth);
		// Null means no default width is known for this connection type.
		return null;
	}

	@Override
	protected boolean isPreviewPossible() {
		// Connection properties can always be previewed.
		return true;
	}

	@Override
	protected APropertiesContentBase createNewProperty() {
		return new ACxnPropertiesContent();
	}

	@Override
	protected APropertiesContentBase[] createNewContent(
	        ArrayList usedContentTypes) {
		// Copies the list into a typed array of the same size. Every element must be an
		// ACxnPropertiesContent, otherwise toArray throws ArrayStoreException.
		ACxnPropertiesContent[] content = new ACxnPropertiesContent[usedContentTypes
		        .size()];
		usedContentTypes.toArray(content);
		return content;
	}
}
