package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDefObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Occurrence carrying an attribute definition holder, a definition item kind, a type number and
 * its attribute occurrences.
 */
public class ABPOcc extends ABPHasUnion
    implements IBPDesignerOcc
{
    /**
     * The kind of the definition item this occurrence belongs to.
     */
    private final int m_designerDefItemKind;

    /**
     * The type number of this occurrence, kept in sync with {@link #setType(int)}.
     */
    private int m_designerDefItemType;

    private IDesignerAttrOcc[] m_designerAttrOccs;

    private final IDesignerAttrDefObject m_attrDefObject;

    protected ABPOcc(long id,
        IBPDesignerModel parent,
        IDesignerAttrDefObject attrDefObject,
        IBPViewSource viewSource,
        String identifier,
        IDesignerUnion designerUnion,
        int union,
        int designerDefItemKind,
        int type,
        Rectangle rectangle,
        boolean isVisible)
    {
        // The type goes to the superclass and is also kept as the definition item type; setType
        // keeps the two equal.
        super(id, parent, viewSource, type, identifier, designerUnion, union, rectangle, isVisible);
        ABPLoggerProvider.getLogger().assureIf(null, attrDefObject != null, "Parameter attrDefObject must not be null!");
        m_attrDefObject = attrDefObject;
        m_designerDefItemKind = designerDefItemKind;
        setDesignerDefItemType(type);
        // Starts with a shared empty array, so getDesignerAttrOccs never returns null.
        setDesignerAttrOccs(ABPCommonUtils.NO_DESIGNER_ATTR_OCCS);
    }

    /**
     * @param designerAttrOccs not {@code null}
     */
    public void setDesignerAttrOccs(IDesignerAttrOcc[] designerAttrOccs)
    {
        ABPLoggerProvider.getLogger().assureIf(null, designerAttrOccs != null, "Parameter designerAttrOccs must not be null!");
        // Stored by reference; later changes the caller makes to the array show through.
        m_designerAttrOccs = designerAttrOccs;
    }

    public final IDesignerAttrOcc[] getDesignerAttrOccs()
    {
        return m_designerAttrOccs;
    }

    /**
     * Creates a new AttrOcc object.
     *
     * @param attrTypeNum the type number of the related attribute definition
     * @param xOffset the horizontal position of the upper left corner of the attribute occurrence relative
     *        to the upper left corner of the object occurrence that the attribute occurrence is assigned to
     * @param yOffset the vertical position of the upper left corner of the attribute occurrence relative
     *        to the upper left corner of the object occurrence that the attribute occurrence is assigned to
     * @param attrPort
     * @param alignment the horizontal alignment of the attribute occurrence graphic
     * @param fontStyleSheet controls the text formatting of the attribute occurrence graphic
     * @param sizeFormatType
     * @param sizeFormatFlags
     * @param sizeFormatSize
     * @return the new attribute occurrence
     */
    public final IDesignerAttrOcc createAttrOcc(int attrTypeNum,
        short xOffset,
        short yOffset,
        int attrPort,
        short alignment,
        IDesignerFontStyleSheet fontStyleSheet,
        int sizeFormatType,
        int sizeFormatFlags,
        Dimension sizeFormatSize)
    {
        // The new attribute occurrence is not added to m_designerAttrOccs; the caller must attach
        // it.
        return new ABPAttrOcc(this,
            attrTypeNum,
            xOffset,
            yOffset,
            attrPort,
            alignment,
            fontStyleSheet,
            sizeFormatType,
            sizeFormatFlags,
            sizeFormatSize,
            null);
    }

    /**
     * Does nothing; attribute occurrences are not deleted here.
     *
     * @param occ the attribute occurrence
     */
    public final void deleteDrawableAttrOcc(IDesignerAttrOcc occ)
    {
    }

    public final int getDesignerDefItemKind()
    {
        return m_designerDefItemKind;
    }

    public final int getDesignerDefItemType()
    {
        return m_designerDefItemType;
    }

    /**
     * Written only by the constructor and setType.
     */
    private void setDesignerDefItemType(int designerDefItemType)
    {
        m_designerDefItemType = designerDefItemType;
    }

    /**
     * @param type a valid ARIS type
     */
    @Override
    public final void setType(int type)
    {
        // Superclass first, then the mirrored definition item type.
        super.setType(type);
        setDesignerDefItemType(type);
    }

    /**
     * @return the definition object holding the attributes of this occurrence
     */
    public final IDesignerAttrDefObject getAttrDefObject()
    {
        return m_attrDefObject;
    }
}
