/*
 * Describes an attribute occurrence node for the designer, in one of two forms. One form wraps an
 * existing AAttrOcc, and its text is the attribute's plain text in the model's language. The other
 * form is a symbol-bar entry built from a model and a SymbolTbl, and its text and tooltip are the
 * symbol name. Most capability queries return fixed answers: no parent presentation, no
 * place-and-connect, no beautifier optimisation, no icons, resize operation, initial size or paste
 * object. Equality depends only on the wrapped occurrence.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.copypaste.IPasteObject;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.core.IBeautifierMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellUsage;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPresentationMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.IPlaceAndConnectableItem;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.arismethod.content.schema.SymbolTbl;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.Icon;

public class AAttrOccNodePresentationMetaInfo
    implements INodeMetaInfo, IPlaceAndConnectableItem, IBeautifierMetaInfo
{

    private final String m_text;
    private final String m_tooltipText;
    private final boolean m_needLaneCell;
    private IDesignerModel m_model;
    private final AAttrOcc m_occ;
    private Integer m_cachedSymbol;
    /**
     * Square icon size 5 smaller than the symbol-bar button height, e.g. height 30 gives 25 by 25.
     */
    private static final Dimension DEF_ICON_SIZE = new Dimension(IConstants.SYMBOLBAR_BUTTON_SIZE.height - 5, IConstants.SYMBOLBAR_BUTTON_SIZE.height - 5);

    public AAttrOccNodePresentationMetaInfo(AAttrOcc occ)
    {
        m_cachedSymbol = null;
        m_occ = occ;
        m_model = occ.getDesignerOcc().getDesignerModel();
        // Text is read once, for the occurrence's own attribute type in the model's designer
        // language, and is not refreshed afterwards.
        m_text = m_occ.getTextForAttribute(m_occ.getAttrTypeNum(), m_model.getDesignerLanguage()).getPlainText();
        m_tooltipText = m_text;
        m_needLaneCell = false;
    }

    public AAttrOccNodePresentationMetaInfo(AModel model, SymbolTbl symbol)
    {
        m_cachedSymbol = null;
        m_model = model;
        m_occ = null;
        // Only symbol-bar entries for lane models ask for a lane cell; the occurrence constructor
        // always sets false.
        m_needLaneCell = m_model.isLaneModel();
        m_tooltipText = symbol.SymbolName;
        m_text = m_tooltipText;
        // Both icon methods return null, so these calls produce nothing and their results are
        // discarded.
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

    /**
     * Same equality rule as equals(Object).
     */
    public boolean equals(IPresentationMetaInfo info)
    {
        return equalsImpl(info);
    }

    public Shape getScaledShape(Rectangle bounds)
    {
        return bounds;
    }

    public Icon getIcon(Dimension desiredSize)
    {
        return null;
    }

    public Icon getDisabledIcon(Dimension desiredSize)
    {
        return null;
    }

    public String getText()
    {
        return m_text;
    }

    /**
     * Without a lane cell the node is placed with NO_LANECELL_NO_ADAPT.
     */
    public LaneCellUsage getLaneCellUsage()
    {
        if(m_needLaneCell)
            return LaneCellUsage.NEED_LANECELL;
        else
            return LaneCellUsage.NO_LANECELL_NO_ADAPT;
    }

    public boolean usePlaceAndConnect()
    {
        return false;
    }

    public ResizeOperation getResizeOperation()
    {
        return null;
    }

    public boolean isOptimisableByBeautifier()
    {
        return false;
    }

    public boolean equals(Object obj)
    {
        return equalsImpl(obj);
    }

    /**
     * Besides identity, equality needs a non-null wrapped occurrence equal to the other's, so two
     * distinct symbol-bar entries (null occurrence) are never equal.
     */
    private boolean equalsImpl(Object obj)
    {
        if(this == obj)
            return true;
        if(!(obj instanceof AAttrOccNodePresentationMetaInfo))
            return false;
        else
            return m_occ != null && m_occ.equals(((AAttrOccNodePresentationMetaInfo)obj).getOcc());
    }

    public AAttrOcc getOcc()
    {
        return m_occ;
    }

    /**
     * A constant hash stays consistent with equalsImpl, since equal instances share it, but every
     * instance lands in the same hash bucket.
     */
    public int hashCode()
    {
        return 1;
    }

	/** No initial size is prescribed for new nodes. */
	public Dimension getInitialSize() {
		return null;
	}

	/** The node supplies no paste object of its own. */
	public IPasteObject getPasteObject() {
		return null;
	}

	/**
	 * Always true, whatever component or preview bounds are passed.
	 */
	public boolean usePreviewBoundsForPlacing(DesignerComponent designerComponent, Rectangle previewBounds) {
		return true;
	}
}
