/*
 * Base for pattern elements that carry a pen, flags, a type number, attribute occurrences and
 * attribute values, and moves these between a live connectable occurrence and the pattern.
 * initialize reads them from an occurrence: placements become ADesignerPatternAttrOcc entries, and
 * every copyable attribute definition in every database language becomes an
 * ADesignerPatternAttribute. setParameters writes them back inside one model command: pen and
 * flags always, attribute occurrences and attribute values only when the owning pattern does not
 * use a template. Attribute types travel as strings and are turned back into numbers through the
 * target model's method.
 */
package com.quadetro.aris.client.components.patterns.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ADef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.common.arisdesignerbase.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCommand;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ADesignerPatternConnectableOcc extends AAbstractDesignerPatternElement
{
    private AGraphicsPen m_pen;
    private int m_flags;
    private int m_typeNum;
    private List<ADesignerPatternAttrOcc> m_attrOccs = new ArrayList<>();
    private Collection<ADesignerPatternAttribute> m_attributes = new ArrayList<>();
    /**
     * Starts at -1 and is not carried over by copyProperties.
     */
    private int m_parentID = -1;

    @Override
    protected void copyProperties(AAbstractDesignerPatternElement to, ADesignerPattern pat)
    {
        super.copyProperties(to, pat);
        ADesignerPatternConnectableOcc connectableOccTo = (ADesignerPatternConnectableOcc) to;
        connectableOccTo.initFlags(getFlags());
        connectableOccTo.setTypeNum(getTypeNum());
        connectableOccTo.setPen(getPen());
        // The attribute lists are passed as the same collection objects, so the copy and this
        // element share them and a change through one shows in the other.
        connectableOccTo.setAttrOccs(getAttrOccs());
        connectableOccTo.setAttributes(getAttributes());
    }

    @Override
    public void initialize(AHasUnion element)
    {
        super.initialize(element);
        AConnectableOcc connectableOcc = (AConnectableOcc) element;
        initFlags(connectableOcc.getFlags());
        setTypeNum(element.getTypeNum());
        setAttrOccs(getAttrOccs(connectableOcc));
        setAttributes(getAttributesForAttrOccs(connectableOcc));
    }

    /**
     * Turns each attribute occurrence of the source into a placement record, keeping its offset as
     * position and storing the type as a string from the model's method so it can be mapped again
     * in a different model.
     */
    private List<ADesignerPatternAttrOcc> getAttrOccs(AConnectableOcc connectableOcc)
    {
        List<ADesignerPatternAttrOcc> attrOccs = new ArrayList<>();
        for (AAttrOcc attr : connectableOcc.getAttrOccs())
        {
            Point position = new Point(attr.getXOffset(), attr.getYOffset());
            String attrTypeStr = AMethodHelper.getStringForAttribute(attr.getAttrTypeNum(), connectableOcc.getModel()
                    .getIMethod());

            attrOccs.add(new ADesignerPatternAttrOcc(attrTypeStr, position, attr.getSize(), attr.getPort(), attr
                    .getFontStyle().getGUID(), attr.getAlignment(), attr.allowCharacterFormatting(), attr
                    .displayAsSymbol(), attr.displayWithName(), attr.getRotation(), attr.getOrderNum()));
        }
        return attrOccs;
    }

    /**
     * Gathers the attribute definitions behind the occurrence's attribute placements, in all
     * database languages, skipping types the definition marks as not to be copied. For example,
     * two placements of the same type with three languages give at most three definitions, since
     * the set drops duplicates by equals. The result order follows the HashSet, so it is not
     * stable.
     */
    private Collection<ADesignerPatternAttribute> getAttributesForAttrOccs(AConnectableOcc connectableOcc)
    {
        IArisLanguage[] languages = connectableOcc.getContext().getAllDBLanguages();

        Set<AAttrDef> attributes = new HashSet<>();
        for (AAttrOcc attrOcc : connectableOcc.getAttrOccs())
        {
            int atn = attrOcc.getAttrTypeNum();
            if (connectableOcc.getDef().isNoCopyAttribute(atn))
            {
                continue;
            }

            for (IArisLanguage language : languages)
            {
                AAttrDef attr = connectableOcc.getDef().getAttrDef(atn, (IAELanguage) language);
                if (attr != null)
                {
                    attributes.add(attr);
                }
            }
        }

        Collection<ADesignerPatternAttribute> ret = new ArrayList<>();

        for (AAttrDef attrDef : attributes)
        {
            ret.add(new ADesignerPatternAttribute(attrDef));
        }

        return ret;
    }

    @Override
    public void setParameters(AHasUnion element, Rectangle newBounds)
    {
        super.setParameters(element, newBounds);
        AConnectableOcc connectableOcc = (AConnectableOcc) element;
        // The command's undo does nothing, so these writes are not reverted through it.
        element.getModel().executeCommand(new IDesignerCommand()
        {
            @Override
            public void undo()
            {
            }

            @Override
            public boolean execute()
            {
                connectableOcc.setPen(getPen());
                connectableOcc.setFlags(getFlags());
                // With a template in use, existing attribute occurrences and values on the target
                // stay as they are; only pen and flags are written.
                if (!getDesignerPattern().useTemplate())
                {
                    createAttrOccs(connectableOcc);
                    createAttributes(connectableOcc);
                }

                return true;
            }
        });
    }

    /**
     * Writes each stored attribute onto the target definition, skipping entries whose locale id
     * yields no language in the target context. It also records whether a name attribute in the
     * model's language was among them; if none was, a model-language name is removed when the
     * original language has one, so the name shown falls back to that language instead of keeping
     * an old value.
     */
    private void createAttributes(AConnectableOcc connectableOcc)
    {
        ADef def = connectableOcc.getDef();

        boolean nameAttrImported = false;
        for (ADesignerPatternAttribute handle : getAttributes())
        {
            AArisLanguage al = def.getContext().createLanguage(handle.getLocaleID());
            if (al == null)
            {
                continue;
            }

            int atn = getAttributeFromString(handle.getAttrTypeNum(), connectableOcc);

            AAttrDef attr = def.createAttrDef(atn, al);
            attr.setAttrValue(handle.getValue());

            // attribute type 1 is the name attribute
            if (atn == 1)
            {
                AArisLanguage modelLanguage = connectableOcc.getModel().getAArisLanguage();
                if (al.equals(modelLanguage))
                {
                    nameAttrImported = true;
                }
            }
        }

        if (!nameAttrImported)
        {
            deleteNameAttrInModelLanguageIfMaintainedInFallbackLanguage(connectableOcc);
        }
    }

    /**
     * Returns early when the original and model languages are equal under safeEquals, or when no
     * name exists in the original language; in both cases nothing is deleted.
     */
    private void deleteNameAttrInModelLanguageIfMaintainedInFallbackLanguage(AConnectableOcc connectableOcc)
    {
        ADef def = connectableOcc.getDef();
        AArisLanguage fallbackLanguage = def.getOriginalLanguage();
        AArisLanguage modelLanguage = connectableOcc.getModel().getAArisLanguage();
        if (AUtilsHelper.safeEquals(fallbackLanguage, modelLanguage))
        {
            return;
        }

        if (def.getNameAttrDef(fallbackLanguage) == null)
        {
            return;
        }

        AAttrDef nameAttrDef = def.getNameAttrDef(modelLanguage);
        if (nameAttrDef != null)
        {
            def.deleteAttrDef(nameAttrDef);
        }
    }

    /**
     * An empty list keeps the target's current attribute occurrences; otherwise all of them are
     * deleted first and rebuilt from the stored records, so the target ends up with exactly the
     * pattern's placements.
     */
    private void createAttrOccs(AConnectableOcc connectableOcc)
    {
        if (getAttrOccs().isEmpty())
        {
            return;
        }
        connectableOcc.deleteAllAttrOccs();
        for (ADesignerPatternAttrOcc handle : getAttrOccs())
        {
            int atn = getAttributeFromString(handle.getAttrTypeNum(), connectableOcc);
            // Port, rotation and order number are stored as int but cast to short here, so values
            // outside the short range wrap.
            AAttrOcc attrOcc = connectableOcc.createAttrOcc(atn, (short) handle.getPort());

            attrOcc.setFontStyle(getFontStyleSheet(handle.getFontStyleSheet(), connectableOcc.getModel()));
            attrOcc.setDimension(handle.getSize().width, handle.getSize().height);
            attrOcc.setRotation((short) handle.getRotation());
            attrOcc.setOrderNum((short) handle.getOrderNum());
            attrOcc.setAlignment(handle.getAlignment());
            attrOcc.setDisplayAsSymbol(handle.isAsSymbol());
            attrOcc.setDisplayWithName(handle.isWithAttrName());
            attrOcc.setXOffset(handle.getPosition().x);
            attrOcc.setYOffset(handle.getPosition().y);
            // The stored flag says formatting is allowed, while the target setter takes the
            // opposite sense, hence the negation.
            attrOcc.setCharFormatsForbidden(!handle.isAllowCharacterFormatting());
        }
    }

    /**
     * Maps a stored type string back to a number using the method of the target occurrence's
     * model, not of the model the pattern came from.
     */
    private int getAttributeFromString(String atStr, AConnectableOcc connectableOcc)
    {
        return AMethodHelper.getATNFromString(atStr, connectableOcc.getModel().getIMethod());
    }

    public int getTypeNum()
    {
        return m_typeNum;
    }

    public void setTypeNum(int typeNum)
    {
        this.m_typeNum = typeNum;
    }

    public AGraphicsPen getPen()
    {
        return m_pen;
    }

    public void setPen(AGraphicsPen pen)
    {
        this.m_pen = pen;
    }

    public int getFlags()
    {
        return m_flags;
    }

    public void initFlags(int flags)
    {
        this.m_flags = flags;
    }

    public List<ADesignerPatternAttrOcc> getAttrOccs()
    {
        return m_attrOccs;
    }

    public void setAttrOccs(List<ADesignerPatternAttrOcc> attrOccs)
    {
        this.m_attrOccs = attrOccs;
    }

    public Collection<ADesignerPatternAttribute> getAttributes()
    {
        return m_attributes;
    }

    public void setAttributes(Collection<ADesignerPatternAttribute> attributes)
    {
        this.m_attributes = attributes;
    }

    public int getParentID()
    {
        return m_parentID;
    }

    public void setParentID(int parentID)
    {
        this.m_parentID = parentID;
    }
}
