/*
 * Represents a text element placed in a model. Its displayed content comes either from its own
 * name attribute or, when a nonzero model attribute type number (the model ATN) is stored on its
 * text definition, from that model attribute. Position, alignment and flags live in the backing
 * VTextOccActionObject. Size, font style and display options are delegated to the attribute
 * occurrence that displayModelAttribute selects. Mutators call prepareChange before writing to the
 * action object. Geometry work goes through ATextOccDrawer and a lazily built ATextOccCache, and
 * the copy, copy-format and search-highlighting code reuses these same accessors.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.client.components.formattedattributes.designersearch.ADesignerSearchHelper;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.ATextAndAttrOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ATextOccCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.ATextOccDrawer;
import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.arisobjects.IArisTextOcc;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.webactionobject.VTextOccActionObjectImpl;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.util.ACharacterAttributes;
import com.quadetro.utils.AFlagHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ATextOcc extends AOcc implements IConstants, IDesignerTextOcc, IArisTextOcc {

    /**
     * Tri-state cache of the display mode: null means not yet determined. displayModelAttribute
     * fills it from the model ATN, and initFromActionObject resets it to null.
     */
    private Boolean m_displayModelAttr;
    /**
     * Created on first use by getTextOccCache and kept for the lifetime of this occurrence.
     */
    private ATextOccCache m_textOccCache;
    /**
     * Search text and occurrence index set by setTextForHighlighting; null means no highlighting,
     * so highlight returns its input unchanged.
     */
    private APair<String, Integer> m_searchInfos;

    /**
     * Builds a new text element with its own fresh ATextDef. In model-attribute mode it stores 1
     * as the model ATN; otherwise it starts with an empty styled document as its name. The display
     * mode is already cached by the delegated constructor, so getAttrOcc works before any ATN is
     * stored.
     */
    public ATextOcc(Point p, AModel model, boolean displayModelAtrribute) {
        this(p, new ATextDef(model), model, displayModelAtrribute);
        setAppearanceDefaults();
        createAttrOcc(displayModelAtrribute);
        if (displayModelAtrribute)
            setModelATN(1);
        else
            rename(AStyledDocumentHelper.getEmptyDocument());
    }

    /**
     * The attribute type chosen here must match the number getAttrOcc looks up: 1387 for the model
     * ATN attribute, 1 for the name attribute.
     */
    private void createAttrOcc(boolean displayModelAtrribute) {
        if (displayModelAtrribute)
            createAttrOcc(1387, (short) 0);
        else
            createAttrOcc(1, (short) 0);
    }

    /**
     * Creates a fresh action object at p that refers to the definition's ID. The display mode is
     * taken from the argument, so no model ATN lookup happens during construction.
     */
    public ATextOcc(Point p, ATextDef def, AModel model, boolean displayModelAttribute) {
        super(new VTextOccActionObjectImpl(null, new VPosition(p.x, p.y), (short) 0, def.getID(), null, 0, 0), model, def);
        m_displayModelAttr = displayModelAttribute;
    }

    /**
     * Copy constructor used by copy(ADef, AModel). The action object starts without a position, so
     * setPosition must run before anything calls getPosition. Alignment is written straight into
     * the action object rather than through setAlignment, which avoids the bounding-box
     * compensation move.
     */
    private ATextOcc(ATextOcc original, ATextDef def, AModel model) {
        super(new VTextOccActionObjectImpl(null, null, (short) 0, def.getID(), null, 0, 0), model, def);
        m_displayModelAttr = original.displayModelAttribute();

        // copy the attrs from the original attr occ
        Point position = original.getPosition();
        setPosition(position.x, position.y);
        getVTextOccAO().m_shAlignment = original.getAlignment();
        setFontStyle(original.getFontStyle());
        setFlags(original.getFlags());
        copyAttrOccs(original);
        // The dimension is applied after copyAttrOccs, because setDimension only affects an
        // attribute occurrence that already exists.
        setDimension(original.getDimension());
    }

    /**
     * Applies the model's default font style sheet and alignment 1. Because setAlignment shifts
     * the position, the bounding box stays where it was.
     */
    public void setAppearanceDefaults() {
        setFontStyle(getModel().getDefaultFSS());
        setAlignment((short) 1);
    }

    /**
     * Restores an occurrence from an existing action object; the display mode stays null until
     * displayModelAttribute first computes it.
     */
    public ATextOcc(VTextOccActionObject vObj, ADesignerContext context) {
        super(vObj, context);
    }

    @Override
    protected void initFromActionObject(AModel model) {
        super.initFromActionObject(model);
        updateFonts(getContext().getFontManager());

        // determined again lazily from the model ATN
        m_displayModelAttr = null;
    }

    /**
     * Creates the missing attribute occurrence with the type matching the current mode. Computing
     * that mode may delete a zero-valued ATN attribute as a side effect.
     */
    void fixMissingAttrOcc() {
        if (getAttrOcc() == null) {
            createAttrOcc(displayModelAttribute());
        }
    }

    public int getFlags() {
        return getVTextOccAO().m_iFlags;
    }

    /**
     * Replaces the whole flag word; single bits are changed through AFlagHelper, as in
     * setDisplayAsPostIt.
     */
    public void setFlags(int flags) {
        prepareChange();
        getVTextOccAO().m_iFlags = flags;
    }

    private VTextOccActionObject getVTextOccAO() {
        return (VTextOccActionObject) getActionObject();
    }

    /**
     * Returns null when no attribute occurrence exists.
     */
    public Dimension getDimension() {
        AAttrOcc attrOcc = getAttrOcc();
        if (attrOcc == null)
            return null;
        return attrOcc.getSize();
    }

    /**
     * Does nothing without an attribute occurrence; d must not be null.
     */
    public void setDimension(Dimension d) {
        AAttrOcc attrOcc = getAttrOcc();
        if (attrOcc != null)
            attrOcc.setDimension(d.width, d.height);
    }

    public void setPosition(Point position) {
        setPosition(position.x, position.y);
    }

    /**
     * Stores a new VPosition instead of mutating the old one, after prepareChange has been called.
     */
    public void setPosition(int x, int y) {
        prepareChange();
        getVTextOccAO().m_Position = new VPosition(x, y);
    }

    /**
     * Returns a new Point on every call, so changing it does not move the occurrence.
     */
    public Point getPosition() {
        return new Point(getPositionX(), getPositionY());
    }

    public int getPositionX() {
        return getVTextOccAO().m_Position.m_lX;
    }

    public int getPositionY() {
        return getVTextOccAO().m_Position.m_lY;
    }

    public short getAlignment() {
        return getVTextOccAO().m_shAlignment;
    }

    public AGraphicsFont getGraphicsFont(IDesignerLanguage language) {
        return AFontGetterHelper.getGraphicsFont(getFontStyle(), getModel(), (IArisLanguage) language);
    }

    /**
     * This method and the display-option setters below require an attribute occurrence to exist.
     * The getters displayAsSymbol and isCharFormatsForbidden instead return false when it is
     * absent.
     */
    public boolean displayWithName() {
        return getAttrOcc().displayWithName();
    }

    public void setDisplayWithName(boolean b) {
        getAttrOcc().setDisplayWithName(b);
    }

    public boolean displayAsSymbol() {
        AAttrOcc occ = getAttrOcc();
        return occ != null && occ.displayAsSymbol();
    }

    public void setDisplayAsSymbol(boolean b) {
        getAttrOcc().setDisplayAsSymbol(b);
    }

    /**
     * Post-it display is bit 1 of the flag word kept in the action object.
     */
    public boolean displayAsPostIt() {
        return AFlagHelper.getFlag(getFlags(), 1);
    }

    /**
     * Goes through setFlags, so prepareChange is called.
     */
    public void setDisplayAsPostIt(boolean b) {
        setFlags(AFlagHelper.changeFlag(getFlags(), 1, b));
    }

    public boolean isCharFormatsForbidden() {
        AAttrOcc attributeOccurrence = getAttrOcc();
        return attributeOccurrence != null && attributeOccurrence.isCharFormatsForbidden();
    }

    public void setCharFormatsForbidden(boolean b) {
        getAttrOcc().setCharFormatsForbidden(b);
    }

    /** Attribute occurrence of the model ATN attribute or of the name attribute. */
    private AAttrOcc getAttrOcc() {
        return super.getAttrOcc(displayModelAttribute() ? 1387 : 1);
    }

    /**
     * Resolves the model attribute named by the stored ATN. If useLinkName is set and that
     * attribute is a link that can carry a title, the title attribute is used, but only when its
     * plain text is non-empty; a link with an empty title falls back to the link attribute itself.
     * The text is then formatted using the occurrence's symbol setting and the name label
     * (withName and displayWithName). An empty document is returned when the definition or the
     * occurrence is missing.
     */
    private AStyledDocument getAttrName(IDesignerLanguage language, boolean withName, boolean useLinkName) {
        int displayedAttr = getModelATN();
        AAttrDef attrdef = getModelAttrDef(displayedAttr, language);
        if (useLinkName && AObjOccHelper.isLinkAttrWhichCanHaveTitle(displayedAttr)) {
            AAttrDef titleAttrDef = getModelAttrDef(AObjOccHelper.getLinkTitleAttr(displayedAttr), language);
            if (titleAttrDef != null) {
                AStyledDocument titleText = titleAttrDef.getText(getModel().getMethod(), false, false, getModel().getAttrOccFormatLocale());
                if (titleText != null && titleText.getPlainText().length() > 0)
                    attrdef = titleAttrDef;
            }
        }
        AAttrOcc attrOcc = getAttrOcc();
        if (attrdef != null && attrOcc != null) {
            return attrdef.getText(getModel().getMethod(), attrOcc.displayAsSymbol(), withName && attrOcc.displayWithName(), getModel()
                    .getAttrOccFormatLocale());
        } else {
            return AStyledDocumentHelper.getEmptyDocument();
        }
    }

    /**
     * Reads the long value of attribute 1387 on the text definition in the model language. It
     * returns 0 when that attribute is absent, and displayModelAttribute treats 0 as name mode.
     */
    public int getModelATN() {
        AAttrDef attrDef = getTextDef().getAttrDef(1387, getModel().getAArisLanguage());
        if (attrDef != null)
            return ((AAttrLongDef) attrDef).getValue();
        return 0;
    }

    /**
     * Yields an icon only in model-attribute mode for link attributes. The raw attribute text,
     * without symbol or name formatting, has its DMS parts cut off by the text cache, and the
     * remaining plain text is turned into an image container. Every other case returns null.
     */
    public IDesignerAttrOcc.AIconImageContainer getIcon() {
        if (!displayModelAttribute()) {
            return null;
        }
        int modelAttr = getModelATN();
        if (!AObjOccHelper.isLinkAttr(modelAttr)) {
            return null;
        }
        AAttrDef attrDef = getModelAttrDef(modelAttr, getIDesignerModel().getDesignerLanguage());
        if (attrDef == null) {
            return null;
        }
        AStyledDocument rawDataWithUIFlags = attrDef.getText(getModel().getMethod(), false, false, getModel().getAttrOccFormatLocale());
        AStyledDocument rawDataWithoutUIFlags = getTextOccCache().cutoffDMSAttrs(rawDataWithUIFlags);
        return AAttrOcc.rawDataToImageContainer(AAttrOcc.getIcon(rawDataWithoutUIFlags.getPlainText()));
    }

    /** Removes the model ATN attribute if it is present. */
    private void deleteModelATN() {
        AAttrDef attrDef = getTextDef().getAttrDef(1387, getModel().getAArisLanguage());
        if (attrDef != null) {
            ADebug.println("Fixing model ATN ...");
            // The attribute is removed through the object that owns its definition.
            attrDef.getAttrDefObject().deleteAttrDef(attrDef);
        }
    }

    /**
     * Creates attribute 1387 on the text definition if it is missing, otherwise updates it. The
     * cached m_displayModelAttr is not changed here.
     */
    public void setModelATN(int attrTypeNum) {
        ATextDef textDef = getTextDef();
        AAttrDef attrDef = textDef.getAttrDef(1387, getModel().getAArisLanguage());
        AAttrLongDef def;
        if (attrDef == null) {
            def = (AAttrLongDef) textDef.createAttrDef(1387, getModel().getAArisLanguage());
        } else {
            def = (AAttrLongDef) attrDef;
        }
        def.setValue(attrTypeNum);
    }

    private ATextDef getTextDef() {
        return (ATextDef) getDef();
    }

    /**
     * Falls back to the model's default font style sheet when no attribute occurrence exists.
     */
    public AFontStyleSheet getFontStyle() {
        AAttrOcc attrOcc = getAttrOcc();
        if (attrOcc == null)
            return getModel().getDefaultFSS();
        return attrOcc.getFontStyle();
    }

    /**
     * Reports true when no attribute occurrence exists.
     */
    public boolean fontExists() {
        AAttrOcc occ = getAttrOcc();
        if (occ == null) {
            return true;
        }
        return occ.fontExists();
    }

    /**
     * prepareChange runs even when no attribute occurrence exists to receive the font.
     */
    public void setFontStyle(AFontStyleSheet fontStyleSheet) {
        prepareChange();
        AAttrOcc attrOcc = getAttrOcc();
        if (attrOcc != null)
            attrOcc.setFontStyle(fontStyleSheet);
    }

    /**
     * Alignment changes where the box is drawn relative to the stored position. The occurrence is
     * therefore moved by the difference so the box stays in place. For example, a box at x=100
     * that would jump to x=60 after the change is moved by +40 back to x=100.
     */
    public void setAlignment(short a) {
        prepareChange();
        Rectangle boundsBefore = getBoundingBox();
        getVTextOccAO().m_shAlignment = a;
        Rectangle boundsAfter = getBoundingBox();
        move(boundsBefore.x - boundsAfter.x, boundsBefore.y - boundsAfter.y);
    }

    public Rectangle getBoundingBox() {
        return ATextOccDrawer.getBoundingBox(this);
    }

    public Rectangle getFullBoundingBox() {
        return ATextOccDrawer.getFullBoundingBox(this);
    }

    /**
     * When the size changes, dy is the difference between the box centres, and dx is the
     * difference between the alignment-adapted x values of the new and current boxes; the new size
     * is then applied. For example, centre y 50 becoming 62 gives dy=12. With an unchanged size
     * this is a plain translation: x 10 to 30 at the same y gives move(20, 0).
     */
    public void setBoundingBox(Rectangle newBounds) {
        Rectangle currentRect = getBoundingBox();
        if (currentRect.width != newBounds.width || currentRect.height != newBounds.height) {
            int dy = (int) Math.round(newBounds.getCenterY() - currentRect.getCenterY());
            int newX = getTextOccCache().adaptXForAlignment(newBounds.getSize(), newBounds.x, true)
                    - getTextOccCache().adaptXForAlignment(currentRect.getSize(), currentRect.x, true);
            move(newX, dy);
            setDimension(newBounds.getSize());
        } else {
            move(newBounds.x - currentRect.x, newBounds.y - currentRect.y);
        }
    }

    /**
     * A definition paste or the default paste clones the text definition so the copy gets its own
     * text. An occurrence paste shares the definition. Any other mode only triggers a soft
     * assertion and then shares the definition.
     */
    public AHasUnion copy(AModel model, APasteMode pasteMode) {
        ATextDef textDef = (ATextDef) getDef();
        if (APasteMode.isDefinitionPaste(pasteMode) || pasteMode == APasteMode.DEFAULT_PASTE) {
            textDef = new ATextDef(textDef);
        } else {
            ADebug.SoftAssert(pasteMode == APasteMode.OCCURENCE_PASTE || pasteMode == APasteMode.OCCURENCE_PASTE_FOR_COLLAPSE_EXPAND,
                    "no variant-copy allowed for ATextOcc");
        }
        return copy(textDef, model);
    }

    @Override
    public AHasUnion copy(ADef def, AModel targetModel) {
        return new ATextOcc(this, (ATextDef) def, targetModel);
    }

    @Override
    public void paste(Point pos) {
        // pos is applied as an offset, not as an absolute place: an occurrence at (100,100) pasted
        // with (10,5) ends at (110,105).
        move(pos.x, pos.y);
    }

    @Override
    public void move(int dx, int dy) {
        // Relative move through setPosition, so prepareChange is called once.
        setPosition(getPosition().x + dx, getPosition().y + dy);
    }

    @Override
    public boolean allowResize(ResizeOperationCause resizeOperationCause) {
        return super.allowResize(resizeOperationCause);
    }

    /**
     * Tests against the drawn bounding box from ATextOccDrawer, not against position plus
     * dimension.
     */
    public boolean hitTest(Point p) {
        Rectangle box = getBoundingBox();
        return box.contains(p);
    }

    /**
     * Computed once and cached. An ATN of 0 selects name mode and also removes the zero-valued ATN
     * attribute, so later reads find it absent. The result holds until initFromActionObject clears
     * the cache.
     */
    public boolean displayModelAttribute() {
        if (m_displayModelAttr == null) {
            int atn = getModelATN();
            m_displayModelAttr = atn != 0;
            if (atn == 0) {
                deleteModelATN();
            }
        }
        return m_displayModelAttr.booleanValue();
    }

    /**
     * Reads the length of attribute type table entry 9 from the model's method; any exception
     * yields 0.
     */
    public int getMaxLen() {
        try {
            return getModel().getMethod().getAttrTypeTblEntry(9).AttrTypeLen;
        } catch (Exception ex) {
            return 0;
        }
    }

    public AStyledDocument getText() {
        return getText(getModel().getAArisLanguage(), getModel().getIMethod());
    }

    public AStyledDocument getText(IDesignerLanguage language, IMethod attrFormatMethod) {
        // Delegates with the name label enabled and with link titles preferred through the
        // three-argument overload.
        return getText(language, true);
    }

    public AStyledDocument getText(IDesignerLanguage language, boolean withName) {
        return getText(language, withName, true);
    }

    /**
     * In model-attribute mode the text comes from getAttrName. Otherwise it is the styled text of
     * the name attribute in the given language, or an empty document when there is none.
     */
    private AStyledDocument getText(IDesignerLanguage language, boolean withName, boolean interpretAsLink) {
        if (displayModelAttribute()) {
            return getAttrName(language, withName, interpretAsLink);
        } else {
            AAttrTextDef textDef = (AAttrTextDef) getDef().getNameAttrDef((AArisLanguage) language);
            return textDef == null ? AStyledDocumentHelper.getEmptyDocument() : textDef.getStyledText();
        }
    }

    public AAbstractAttrDataManager getAttrDataManager() {
        return null;
    }

    public String getText(AAttrOcc attrocc) {
        // Plain text in the model language, without the name label.
        return getText(getModel().getAArisLanguage(), false).getPlainText();
    }

    public IDesignerOcc getDesignerOcc() {
        return this;
    }

    /**
     * Only valid in model-attribute mode, which the debug assertion checks.
     */
    public int getAttrTypeNum() {
        ADebug.Assert(displayModelAttribute());
        return getModelATN();
    }

    public AAttrDef getModelAttrDef(IDesignerLanguage language) {
        return getModelAttrDef(getModelATN(), language);
    }

    private AAttrDef getModelAttrDef(int atn, IDesignerLanguage language) {
        return getModel().getAttrDef(atn, (AArisLanguage) language);
    }

    /**
     * Returns -1 when the model attribute is missing, 0 when it is not a long attribute, and
     * otherwise its designer value.
     */
    public int getAttrDefValue(IDesignerLanguage language) {
        ADebug.Assert(displayModelAttribute());
        AAttrDef modelAttrDef = getModelAttrDef(language);
        if (modelAttrDef == null) {
            return -1;
        } else if (!(modelAttrDef instanceof IDesignerAttrLongDef)) {
            return 0;
        } else {
            return ((IDesignerAttrLongDef) modelAttrDef).getDesignerValue();
        }
    }

    @Override
    public Rectangle getBounds() {
        // Built from position and attribute-occurrence size, not from the drawn bounding box.
        Dimension dimension = getDimension();
        return new Rectangle(getPosition(), dimension);
    }

    @Override
    public boolean getDisplayAsPostIt() {
        return displayAsPostIt();
    }

    @Override
    public int getTextAlignment() {
        return ATextAndAttrOccHelper.textOccAlignmentToAGraphicsAlignment(getAlignment());
    }

    @Override
    public void setBounds(Rectangle newBounds) {
        // No best-fit calculation is done here. A null result means the bounds are unchanged or no
        // preferred size exists, and in that case nothing is modified.
        ATextOccDrawer.TextBounds textBounds = adaptBoundingRect(newBounds, false);
        if (textBounds != null) {
            setPosition(textBounds.getBoundsForPresentation().x, textBounds.getBoundsForPresentation().y);
            setDimension(new Dimension(textBounds.getWidthForOcc(), textBounds.getHeightForOcc()));
        }
    }

    @Override
    public void setTextAlignment(int alignment) {
        // Goes through setAlignment, so the bounding-box compensation move applies.
        setAlignment((short) ATextAndAttrOccHelper.graphicsAlignmentAlignmentToTextOcc(alignment));
    }

    @Override
    public IArisFontStylesheet getFontStylesheet() {
        return getFontStyle();
    }

    @Override
    public void setFontStylesheet(IArisFontStylesheet font) {
        setFontStyle((AFontStyleSheet) font);
    }

    @Override
    public void changeForLayout(Rectangle boundingRect) {
        getModel().changeElementForLayout(this, boundingRect);
    }

    @Override
    public IDesignerModel getIDesignerModel() {
        return getDesignerModel();
    }

    @Override
    public IDesignerLanguage getOriginalLanguage() {
        return getDef().getOriginalLanguage();
    }

    @Override
    public boolean attrDefHasBeenModified(IDesignerLanguage language) {
        // Checks the name attribute definition in the given language.
        return AAttrOcc.attrDefHasBeenModified(getDef().getNameAttrDef((AArisLanguage) language));
    }

    /**
     * Collects attribute type numbers only in model-attribute mode, taking every model attribute
     * in both the current and the original language. The set removes duplicates. In name mode the
     * set stays empty.
     */
    public Set<Integer> getMaintainedAttributes() {
        final HashSet<Integer> attrs = new HashSet<Integer>();
        if (displayModelAttribute()) {
            addAttrs(attrs, getModel().getAArisLanguage());
            addAttrs(attrs, getModel().getOriginalLanguage());
        }
        return attrs;
    }

    /** @param attrs
     *            In here will be the values inserted
     * @param originalLanguage
     *            Only attrs from the model using this language will be added */
    private void addAttrs(Set<Integer> attrs, AArisLanguage originalLanguage) {
        AAttrDef[] allAttrs = getModel().getAttrDefs(originalLanguage);
        for (AAttrDef attrDef : allAttrs) {
            attrs.add(Integer.valueOf(attrDef.getAttrTypeNum()));
        }
    }

    /**
     * In model-attribute mode, a missing definition is created only if the model allows that
     * attribute type and it is a text attribute. The value is then set only when the definition is
     * a text definition, so renaming a long-valued model attribute returns false and changes
     * nothing.
     */
    @Override
    public boolean rename(AStyledDocument text, AArisLanguage lang) {
        if (!displayModelAttribute()) // normaler Name
        {
            return super.rename(text, lang);
        }
        // model-Attr
        int modelAttr = getModelATN();
        IArisAttrDef modelAttrDef = getModelAttrDef(modelAttr, lang);
        if (modelAttrDef == null && getModel().isAllowedAttr(modelAttr) && isTextAttr(modelAttr)) {
            modelAttrDef = getModel().createAttrTextDef(modelAttr, text, lang);
        }
        if (modelAttrDef instanceof AAttrTextDef) {
            ((AAttrTextDef) modelAttrDef).setValue(text);
            return true;
        }
        return false;
    }

    /** @return true if attr is a simple-string-attr */
    private boolean isTextAttr(int attrTypeNum) {
        try {
            int baseType = getContext().getIAttributeMethod().getAttrTypeTblEntry(attrTypeNum).AttrBaseTypeNum;
            switch (baseType) {
            case 1:
            case 4:
            case 13:
                return true;
            default:
                return false;
            }
        } catch (AMethodException ex) {
            return false;
        }
    }

    @Override
    public ATextOccCache getTextOccCache() {
        if (m_textOccCache == null) {
            m_textOccCache = new ATextOccCache(this);
        }
        return m_textOccCache;
    }

    /**
     * Returns null when no target box is given, when the target equals the current shape bounds,
     * or when the cache has no preferred inner size. If only the location changed, the current
     * dimension is kept. Otherwise new bounds come from ATextOccDrawer. When
     * calcBestFitForMultiLineText is set, the old and target areas are adjusted for post-its
     * beforehand, and the resulting presentation box is adjusted afterwards.
     */
    public ATextOccDrawer.TextBounds adaptBoundingRect(Rectangle desiredBoundingBoxForPresentationWithoutPostIt, boolean calcBestFitForMultiLineText) {
        Rectangle oldAreaForPresentationWithoutPostIt = getShape().getBounds();
        if (desiredBoundingBoxForPresentationWithoutPostIt != null
                && (oldAreaForPresentationWithoutPostIt == null || !oldAreaForPresentationWithoutPostIt.equals(desiredBoundingBoxForPresentationWithoutPostIt))) {
            final ATextOccCache cache = getTextOccCache();
            AAttrOccDrawer.ATextAndLanguage stringToDraw = cache.getStringToDraw();
            Dimension innerBoundingBoxSize = cache.getPreferedInnerBoundingBoxSize(stringToDraw, 0);
            if (innerBoundingBoxSize == null) {
                return null;
            }
            boolean hasNewWidth = desiredBoundingBoxForPresentationWithoutPostIt.width != oldAreaForPresentationWithoutPostIt.width;
            boolean hasNewHeight = desiredBoundingBoxForPresentationWithoutPostIt.height != oldAreaForPresentationWithoutPostIt.height;
            if (!hasNewWidth && !hasNewHeight) {
                return new ATextOccDrawer.TextBounds(desiredBoundingBoxForPresentationWithoutPostIt, getDimension().width, getDimension().height);
            }
            Rectangle oldAreaForTextDrawingWithoutPostIt = new Rectangle(oldAreaForPresentationWithoutPostIt);
            Rectangle desiredAreaForTextDrawingWithoutPostIt = new Rectangle(desiredBoundingBoxForPresentationWithoutPostIt);

            // consider post-its for resizing
            if (calcBestFitForMultiLineText) {
                ATextOccDrawer.adaptSizeForPostIts(this, stringToDraw.getLanguage(), oldAreaForTextDrawingWithoutPostIt, false);
                ATextOccDrawer.adaptSizeForPostIts(this, stringToDraw.getLanguage(), desiredAreaForTextDrawingWithoutPostIt, false);
            }

            ATextOccDrawer.TextBounds realTextRect = ATextOccDrawer.getNewAttributeBounds(desiredAreaForTextDrawingWithoutPostIt, innerBoundingBoxSize,
                    oldAreaForTextDrawingWithoutPostIt, new ATextOccDrawer.TextLayoutContext() {

                @Override
                public int getOldAttributeHeight() {
                    // Old height is 0 when no attribute occurrence provides a dimension.
                    final Dimension oldOccDimension = getDimension();
                    return oldOccDimension == null ? 0 : oldOccDimension.height;
                }

                @Override
                public int getPreferredHeight(int width) {
                    // Preferred height of the cached text wrapped at the given width.
                    return cache.getPreferedSize(width).height;
                }
            });

            Rectangle boundsForPresentationWithPostIt = new Rectangle(realTextRect.getBoundsForPresentation());
            // consider post-its for resizing
            if (calcBestFitForMultiLineText) {
                ATextOccDrawer.adaptSizeForPostIts(this, stringToDraw.getLanguage(), boundsForPresentationWithPostIt, true);
            }
            // The presentation box may include the post-it adjustment, while the occurrence width
            // and height come unchanged from the layout result.
            ATextOccDrawer.TextBounds ret = new ATextOccDrawer.TextBounds(boundsForPresentationWithPostIt, realTextRect.getWidthForOcc(),
                    realTextRect.getHeightForOcc());
            return ret;
        }
        return null;
    }

    @Override
    public boolean allowCharacterFormatting() {
        // Requires an attribute occurrence, and the context's formatted-attributes right.
        return getContext().hasRightFormattedAttributes() && !getAttrOcc().isCharFormatsForbidden();
    }

    /**
     * Empty, so a bounding box supplied here leaves the text occurrence's geometry unchanged.
     */
    @Override
    protected void setBoundingBoxForCopy(Rectangle boundingBox) {
    }

    @Override
    public IDesignerTextDef getDesignerTextDef() {
        return getTextDef();
    }

    /**
     * True only in model-attribute mode when the method's type entry for the ATN has a nonzero
     * symbol flag; a lookup failure is printed and yields false.
     */
    public boolean canDisplayAsSymbol() {
        try {
            if (!displayModelAttribute()) {
                return false;
            }
            return getModel().getMethod().getAttrTypeTblEntry(getModelATN()).SymbolFlag != 0;
        } catch (AMethodException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Symbol display is recorded only when possible, display-with-name only in model-attribute
     * mode, and the free-form marker only in name mode. The text is read without the name label
     * and without link-title substitution, so undo can restore the raw attribute text together
     * with its common character attributes.
     */
    @Override
    protected void fillFormattings(AArisCopyFormatProperties properties) {
        super.fillFormattings(properties);
        properties.setAlignment((int) getAlignment());
        properties.setDisplayAsPostIt(displayAsPostIt());
        if (canDisplayAsSymbol()) {
            properties.setDisplayAsSymbol(displayAsSymbol());
        }
        if (displayModelAttribute()) {
            properties.setDisplayWithName(displayWithName());
        }
        if (!displayModelAttribute()) {
            properties.setIsFreeFormText();
        }
        properties.setFontStyleSheet(getFontStylesheet().getGUID());
        properties.setAllowCharacterFormattings(allowCharacterFormatting());
        // get original styled doc and properly calculated common character
        // attributes for undo in the copy-format-action
        AStyledDocument doc = getText(getModel().getAArisLanguage(), false, false);
        properties.setStyledDocument(doc);
        List<AStyledDocument> docList = new ArrayList<AStyledDocument>(1);
        docList.add(doc);
        properties.setCommonAttrDefCharacterAttributes(AStyledDocumentHelper.getCommonCharacterAttr(docList));
        properties.setTextOccSize(getDimension());
        properties.setTextOccPosition(new Point(getPosition()));
    }

    @Override
    public boolean isSourceAndTargetElementEquivalent(ACopyFormatProperties properties) {
        // Source and target must be of the same kind: a model-attribute occurrence only matches
        // properties that are not marked free-form, and the reverse.
        return super.isSourceAndTargetElementEquivalent(properties) && displayModelAttribute() != properties.getIsFreeFormText();
    }

    /**
     * Each property left null is skipped, and symbol and name settings apply only where this
     * occurrence supports them. Alignment is set before the geometry, so an applied size and
     * position overwrite its compensation move.
     */
    @Override
    public void applyCopyFormattings(ACopyFormatProperties properties, boolean applyToGeometry) {
        super.applyCopyFormattings(properties, applyToGeometry);
        if (properties.getAlignment() != null) {
            setAlignment(properties.getAlignment().shortValue());
        }
        if (properties.getDisplayAsPostIt() != null) {
            setDisplayAsPostIt(properties.getDisplayAsPostIt());
        }
        if (properties.getDisplayAsSymbol() != null && canDisplayAsSymbol()) {
            setDisplayAsSymbol(properties.getDisplayAsSymbol());
        }
        if (properties.getDisplayWithName() != null && displayModelAttribute()) {
            setDisplayWithName(properties.getDisplayWithName());
        }
        if (properties.getFontStyleSheet() != null) {
            IGUID guid = properties.getFontStyleSheet();
            // The font is looked up by GUID with the model's SWVC; an unknown GUID leaves the font
            // unchanged.
            AFontStyleSheet font = getContext().getFontManager().getFont(guid, (short) getModel().getSWVC());
            if (font != null) {
                setFontStylesheet(font);
            }
        }
        if (properties.isCharacterFormattingAllowed() != null) {
            setCharFormatsForbidden(!properties.isCharacterFormattingAllowed());
        }
        // Undo restores the stored document. A normal format copy instead applies the source's
        // common character attributes to the current text. When geometry is applied, the text is
        // not touched.
        if (properties.getIsForUndo() != null && properties.getIsForUndo()) {
            rename(properties.getStyledDocument(), getModel().getAArisLanguage());
        } else if (!applyToGeometry) {
            final ACharacterAttributes commonAttr = properties.getCommonAttrDefCharacterAttributes();
            final AStyledDocument currentDocument = getText(getModel().getAArisLanguage(), false, false);
            final AStyledDocument newDocument = AArisCopyFormatProperties.getStyledDocumentWithAppliedCommonAttributes(currentDocument, commonAttr);
            rename(newDocument, getModel().getAArisLanguage());
        }

        if (applyToGeometry) {
            // Geometry copying assumes the properties are AArisCopyFormatProperties carrying a
            // size and a position.
            final AArisCopyFormatProperties textOccProperties = (AArisCopyFormatProperties) properties;
            setDimension(textOccProperties.getTextOccSize());
            setPosition(textOccProperties.getTextOccPosition().x, textOccProperties.getTextOccPosition().y);
        }
    }

    @Override
    public String getNameForPropertiesDialog(AArisLanguage language) {
        // Returns null in model-attribute mode; only name-mode occurrences supply a dialog name.
        if (displayModelAttribute()) {
            return null;
        } else {
            return super.getNameForPropertiesDialog(language);
        }
    }

    public void clearTextForHighlighting() {
        m_searchInfos = null;
    }

    public void setTextForHighlighting(String text, int occurrenceInAttribute) {
        m_searchInfos = new APair<String, Integer>(text, occurrenceInAttribute);
    }

    /**
     * Marks the stored search text at the stored occurrence index; without search information the
     * document is returned as is.
     */
    public AStyledDocument highlight(AStyledDocument doc) {
        if (m_searchInfos != null) {
            return ADesignerSearchHelper.highlight(doc, m_searchInfos.getFirst(), m_searchInfos.getSecond().intValue());
        }
        return doc;
    }

    public String getSearchText() {
        if (m_searchInfos == null) {
            return null;
        }
        return m_searchInfos.getFirst();
    }

    /**
     * Returns -1 when no search is active.
     */
    public int getOccurrenceForSearch() {
        if (m_searchInfos == null) {
            return -1;
        }
        return m_searchInfos.getSecond().intValue();
    }

}
