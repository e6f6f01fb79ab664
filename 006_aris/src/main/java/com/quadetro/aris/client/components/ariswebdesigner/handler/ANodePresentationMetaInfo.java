/*
 * Describes one node type for the designer's symbol bar and placement code, built either from an
 * existing occurrence or from a model plus a symbol table entry. For object occurrences the symbol
 * number is read lazily: getSymbol and getSymbolNum call updateSymbol, which re-reads the
 * occurrence's symbol number and reloads the symbol table entry only when that number changed. For
 * other occurrences the number is combined from item kind and type. Equality uses symbol number
 * and kind, and icons are always fetched from the model.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.core.IBeautifierMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IPlaceAndConnectableItem;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.arismethod.content.schema.SymbolTbl;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.Icon;

public class ANodePresentationMetaInfo
	implements INodeMetaInfo, IPlaceAndConnectableItem, IBeautifierMetaInfo
{

	private final String m_text;
	private final String m_tooltipText;
	private final boolean m_needLaneCell;
	/**
	 * Symbol number for object occurrences, or the combined kind/type number otherwise; rewritten
	 * by updateSymbol whenever the occurrence's symbol changes.
	 */
	private int m_type;
	/**
	 * Taken from the occurrence, or fixed at 30002 by the symbol-table constructor; equality and
	 * usePlaceAndConnect both read it.
	 */
	private final int m_kind;
	private SymbolTbl m_symbol;
	private AModel m_model;
	/**
	 * Selects which number is used for icons: m_type when built from an occurrence,
	 * m_symbol.SymbolNum when built from a symbol table entry.
	 */
	private final boolean m_showType;

	private final AHasUnion m_occ;

	/**
	 * Last symbol number loaded; null until the first update, so the first updateSymbol call on an
	 * object occurrence always loads.
	 */
	private Integer m_cachedSymbol = null;

	/**
	 * Square icon 5 pixels smaller than the symbol bar button height; a height of 24 would give 19
	 * by 19.
	 */
	private static final Dimension DEF_ICON_SIZE =
		new Dimension(
			IConstants.SYMBOLBAR_BUTTON_SIZE.height - 5,
			IConstants.SYMBOLBAR_BUTTON_SIZE.height - 5);

	public ANodePresentationMetaInfo(AHasUnion occ)
	{
		m_showType = true;
		m_kind = occ.getItemKind();
		m_occ = occ;
		m_model = m_occ.getModel();
		// Only AOcc instances get a type name as text; every other occurrence gets an empty text
		// and tooltip.
		if (m_occ instanceof AOcc)
			m_text =
				((AOcc) m_occ).getDef().getItemTypeName(
					m_occ.getModel().getMiscMethod());
		else
			m_text = "";
		m_tooltipText = m_text;
		m_needLaneCell = m_occ.mustNotOverlapLaneCell();
		// Must run after m_occ and m_model are set, since it fills m_type and m_symbol from them.
		updateSymbol();
	}

	private void updateSymbol()
	{
		// Instances built from a symbol table entry have no occurrence, so m_type and m_symbol
		// keep their constructor values.
		if (m_occ == null)
			return;
		if (m_occ.isObjOcc())
		{
			AObjOcc objOcc = (AObjOcc) m_occ;
			// Reload only on first use or when the occurrence's symbol number differs from the
			// cached one.
			if (m_cachedSymbol == null
				|| objOcc.getSymbolNum() != m_cachedSymbol.intValue())
			{
				m_type = objOcc.getSymbolNum();
				m_cachedSymbol = new Integer(m_type);
				ADesignerMethod method = objOcc.getModel().getMethod();
				SymbolTbl tbl = getSymbolTbl(method, m_type);
				// A user-defined symbol with no table entry of its own falls back to the entry of
				// its original symbol number.
				if (tbl == null && method.getSymbolMethod().isUserDefinedSymbol(m_type))
					tbl =
						getSymbolTbl(
							method,
							method.getSymbolMethod().getOrgSymbolNum(m_type));
				m_symbol = tbl;
				// The returned icons are discarded; the calls only ask the model for both icon
				// variants at the default size for the new symbol.
				getIcon(DEF_ICON_SIZE);
				getDisabledIcon(DEF_ICON_SIZE);
			}
		}
		else
		{
			// Example: item kind 3 and type 5 give 3 * 1024 + 5 = 3077; type numbers below 1024
			// keep different kinds apart.
			m_type = m_occ.getItemKindNum() * 1024 + m_occ.getItemTypeNum();
			m_symbol = null;
		}
	}

	/**
	 * Turns an AMethodException from the lookup into null, so callers only test for null.
	 */
	private SymbolTbl getSymbolTbl(ADesignerMethod method, int num)
	{
		try
		{
			return method.getSymbolTbl(num);
		}
		catch (AMethodException ex)
		{
		}
		return null;
	}

	public SymbolTbl getSymbol()
	{
		updateSymbol();
		return m_symbol;
	}

	/**
	 * Builds a palette entry with no occurrence; text and tooltip are the symbol's name and lane
	 * cell need follows the model.
	 */
	public ANodePresentationMetaInfo(AModel model, SymbolTbl symbol)
	{
		m_showType = false;
		m_model = model;
		m_occ = null;
		m_kind = 30002;
		m_type = symbol.SymbolNum;
		m_needLaneCell = model.isLaneModel();
		m_tooltipText = symbol.SymbolName;
		m_text = m_tooltipText;
		m_symbol = symbol;
		getIcon(DEF_ICON_SIZE);
		getDisabledIcon(DEF_ICON_SIZE);
	}

	public String getTooltipText()
	{
		return m_tooltipText;
	}

	public boolean needParentPresentation()
	{
		return false;
	}

	public boolean equals(IPresentationMetaInfo p)
	{
		return equalsImpl(p);
	}

	public Icon getIcon(Dimension size)
	{
		return getIconImpl(size, false);
	}

	public Icon getDisabledIcon(Dimension size)
	{
		return getIconImpl(size, true);
	}

	private Icon getIconImpl(Dimension size, boolean disabled)
	{
		// A null size falls back to the small symbol bar button height; only the height is passed
		// on.
		int iconSize = size != null ? size.height : DefaultValues.SYMBOLBAR_SMALL_BUTTON_SIZE.height;
		return getIconInternal(
			m_model,
			m_showType ? m_type : m_symbol.SymbolNum,
			disabled,
			iconSize);
	}

	private Icon getIconInternal(
		AModel model,
		int symbolNum,
		boolean disabled,
		int size)
	{
		return model.getIcon(symbolNum, disabled, size);
	}

	public String getText()
	{
		return m_text;
	}

	public LaneCellUsage getLaneCellUsage()
	{
		return m_needLaneCell ? LaneCellUsage.NEED_LANECELL : LaneCellUsage.NO_LANECELL_NO_ADAPT;
	}

	public ResizeOperation getResizeOperation()
	{
		return ResizeOperation.ALL;
	}

	/**
	 * @see Object#equals(Object)
	 */
	@Override
	public boolean equals(Object o)
	{
		return equalsImpl(o);
	}

	/**
	 * Two infos are equal when kind and symbol number match; getSymbolNum may first refresh either
	 * side from its occurrence.
	 */
	private boolean equalsImpl(Object o)
	{
		if (this == o)
			return true;

		if (!(o instanceof ANodePresentationMetaInfo))
			return false;
		ANodePresentationMetaInfo other = (ANodePresentationMetaInfo) o;
		return getSymbolNum() == other.getSymbolNum() && getKind() == other.getKind();
	}

	/**
	 * @see Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		// Built only from kind and symbol number, the same values equalsImpl compares.
		return getKind() << 10 + getSymbolNum();
	}

	private int getKind()
	{
		return m_kind;
	}

	public int getSymbolNum()
	{
		// Refreshing first lets a symbol changed on the occurrence show up here.
		updateSymbol();
		return m_type;
	}

	public boolean usePlaceAndConnect()
	{
		// True for instances made by the symbol-table constructor, which set kind 30002.
		return m_kind == 30002;
	}

	public boolean isOptimisableByBeautifier()
	{
		return m_occ.isOptimisableByBeautifier();
	}

	public Shape getScaledShape(Rectangle bounds)
	{
		if (m_occ == null)
		{
			// Without an occurrence the shape comes from the method's MF for the symbol number,
			// scaled to the bounds.
			return m_model.getMethod().getMF(getSymbolNum()).getShape(bounds);
		}
		return m_occ.getScaledShape(bounds);
	}

	/** No initial size is prescribed for new nodes. */
	public Dimension getInitialSize() {
		return null;
	}

	/** The node supplies no paste object of its own. */
	public IPasteObject getPasteObject() {
		return null;
	}

	public boolean usePreviewBoundsForPlacing(DesignerComponent designerComponent, Rectangle previewBounds) {
		return true;
	}
}
