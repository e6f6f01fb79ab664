/*
 * Represents a text occurrence placed on a model. It shows one of two things: its own text
 * definition's name, or the value of a model attribute whose type number is stored in attribute
 * 1387 of that definition. The choice is cached in m_displayModelAttr. Constructors set it,
 * initFromActionObject clears it, and displayModelAttribute recomputes it lazily. Position,
 * alignment and flags are kept on the wrapped VTextOccActionObject. Size, font style and display
 * options go to the attribute occurrence picked by that choice. Geometry runs through
 * ATextOccDrawer and a lazily built ATextOccCache. A search term, once set, is kept for
 * highlighting until it is cleared.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.client.components.formattedattributes.designersearch.ADesignerSearchHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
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
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webactionobject.VTextOccActionObjectImpl;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.AFlagHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

public class ATextOcc
  extends AOcc
  implements IConstants, IDesignerTextOcc, IArisTextOcc
{
  /**
   * Holds three states: null means undecided, and displayModelAttribute fills it from getModelATN
   * on the next call; TRUE shows the model attribute; FALSE shows the definition's own text.
   */
  private Boolean m_displayModelAttr;
  /**
   * Built on the first getTextOccCache call and reused for the rest of this occurrence's life.
   */
  private ATextOccCache m_textOccCache;
  
  /**
   * Creates a new occurrence with a fresh ATextDef for the model. In model-attribute mode it
   * creates an attribute occurrence of type 1387 and stores 1 as the model attribute type number;
   * otherwise it creates one of type 1 and starts the text as the empty document.
   */
  public ATextOcc(Point position, AModel model, boolean modelAttr)
  {
    this(position, new ATextDef(model), model, modelAttr);
    setAppearanceDefaults();
    if (modelAttr)
    {
      createAttrOcc(1387, (short)0);
      // A nonzero value here keeps model-attribute mode when displayModelAttribute later
      // recomputes it after a reload, because only 0 selects own-text mode.
      setModelATN(1);
    }
    else
    {
      createAttrOcc(1, (short)0);
      
      rename(AStyledDocumentHelper.getEmptyDocument());
    }
  }
  
  /**
   * Wraps a new action object at the given position, tied to the definition's ID. It fixes the
   * display mode directly, so getAttrOcc never has to consult the definition for this instance.
   */
  private ATextOcc(Point position, ATextDef def, AModel model, boolean modelAttr)
  {
    super(new VTextOccActionObjectImpl(null, new VPosition(position.x, position.y), (short)0, def.getID(), null, 0, 0), model, def);
    
    this.m_displayModelAttr = ((modelAttr) ? Boolean.TRUE : Boolean.FALSE);
  }
  
  /**
   * Copy constructor used by copy(ADef, AModel). It takes the display mode, position, alignment,
   * font style, flags, attribute occurrences and size from the template.
   */
  private ATextOcc(ATextOcc occTemplate, ATextDef targetDef, AModel targetModel)
  {
    super(new VTextOccActionObjectImpl(null, null, (short)0, targetDef.getID(), null, 0, 0), targetModel, targetDef);
    
    // Set first, because every later step that reaches getAttrOcc needs the mode to pick type 1387
    // or type 1.
    this.m_displayModelAttr = (occTemplate.displayModelAttribute() ? Boolean.TRUE : Boolean.FALSE);
    
    VPosition pos = occTemplate.getPosition();
    setPosition(pos.m_lX, pos.m_lY);
    
    // Written straight to the action object rather than through setAlignment, which would shift
    // the position to keep the bounding box still.
    getVTextOccAO().m_shAlignment = occTemplate.getAlignment();
    
    setFontStyle(occTemplate.getFontStyle());
    setFlags(occTemplate.getFlags());
    
    copyAttrOccs(occTemplate);
    
    // Must come after copyAttrOccs, because setDimension dereferences getAttrOcc without a null
    // check.
    setDimension(occTemplate.getDimension());
  }
  
  public void setAppearanceDefaults()
  {
    setFontStyle(getModel().getDefaultFSS());
    
    setAlignment((short)1);
  }
  
  /**
   * Loading constructor; initFromActionObject leaves the display mode undecided.
   */
  public ATextOcc(VTextOccActionObject actionObject, ADesignerContext context)
  {
    super(actionObject, context);
  }
  
  protected void initFromActionObject(AModel model)
  {
    super.initFromActionObject(model);
    updateFonts(getContext().getFontManager());
    
    // Clearing the cached mode makes displayModelAttribute read it again from the definition that
    // was just loaded.
    this.m_displayModelAttr = null;
  }
  
  public int getFlags()
  {
    return getVTextOccAO().m_iFlags;
  }
  
  /**
   * Like the other setters, it calls prepareChange before modifying the action object.
   */
  public void setFlags(int flags)
  {
    prepareChange();
    getVTextOccAO().m_iFlags = flags;
  }
  
  private VTextOccActionObject getVTextOccAO()
  {
    return (VTextOccActionObject)getActionObject();
  }
  
  /**
   * Returns null when no attribute occurrence exists for the current mode.
   */
  public Dimension getDimension()
  {
    AAttrOcc nameAttr = getAttrOcc();
    return nameAttr != null ? nameAttr.getSize() : null;
  }
  
  /**
   * Unlike getDimension, this fails if there is no attribute occurrence.
   */
  public void setDimension(Dimension newDim)
  {
    getAttrOcc().setDimension(newDim.width, newDim.height);
  }
  
  public void setPosition(VPosition position)
  {
    prepareChange();
    // Stores the given VPosition object itself, so later changes to that object move this
    // occurrence.
    getVTextOccAO().m_Position = position;
  }
  
  public void setPosition(int x, int y)
  {
    setPosition(new VPosition(x, y));
  }
  
  public VPosition getPosition()
  {
    return getVTextOccAO().m_Position;
  }
  
  public int getPositionX()
  {
    return getPosition().m_lX;
  }
  
  public int getPositionY()
  {
    return getPosition().m_lY;
  }
  
  public short getAlignment()
  {
    return getVTextOccAO().m_shAlignment;
  }
  
  public AGraphicsFont getGraphicsFont(IDesignerLanguage language)
  {
    return AFontGetterHelper.getGraphicsFont(getFontStyle(), getModel(), (IArisLanguage)language);
  }
  
  public boolean displayWithName()
  {
    return getAttrOcc().displayWithName();
  }
  
  public void setDisplayWithName(boolean displayWithName)
  {
    getAttrOcc().setDisplayWithName(displayWithName);
  }
  
  /**
   * Returns false rather than failing when there is no attribute occurrence.
   */
  public boolean displayAsSymbol()
  {
    return (getAttrOcc() != null) && (getAttrOcc().displayAsSymbol());
  }
  
  public void setDisplayAsSymbol(boolean displayAsSymbol)
  {
    getAttrOcc().setDisplayAsSymbol(displayAsSymbol);
  }
  
  public boolean displayAsPostIt()
  {
    // Post-it display is flag 1 in the action object's flags, not a setting of the attribute
    // occurrence.
    return AFlagHelper.getFlag(getFlags(), 1);
  }
  
  public void setDisplayAsPostIt(boolean newVal)
  {
    setFlags(AFlagHelper.changeFlag(getFlags(), 1, newVal));
  }
  
  public boolean isCharFormatsForbidden()
  {
    return (getAttrOcc() != null) && (getAttrOcc().isCharFormatsForbidden());
  }
  
  public void setCharFormatsForbidden(boolean charFormatsForbidden)
  {
    getAttrOcc().setCharFormatsForbidden(charFormatsForbidden);
  }
  
  /**
   * Uses attribute occurrence type 1387 in model-attribute mode and type 1 otherwise; it may
   * trigger the lazy mode decision.
   */
  private AAttrOcc getAttrOcc()
  {
    return super.getAttrOcc(displayModelAttribute() ? 1387 : 1);
  }
  
  /**
   * Looks up the model attribute named by the stored type number. For link attributes that can
   * carry a title, it switches to the title attribute when the title's plain text is non-empty.
   * Symbol display comes from the attribute occurrence; the name is included only when
   * includeOptional and displayWithName both hold. Returns the empty document if either the
   * definition or the attribute occurrence is missing.
   */
  private AStyledDocument getAttrName(IDesignerLanguage language, boolean includeOptional)
  {
    int atn = getModelATN();
    AAttrDef attrDef = getModelAttrDef(atn, language);
    if (AObjOccHelper.isLinkAttrWhichCanHaveTitle(atn))
    {
      AAttrDef titleAttrDef = getModelAttrDef(AObjOccHelper.getLinkTitleAttr(atn), language);
      if (titleAttrDef != null)
      {
        AStyledDocument titleString = titleAttrDef.getText(getModel().getMethod(), false, false, getModel().getAttrOccFormatLocale());
        if ((titleString != null) && (titleString.getPlainText().length() > 0)) {
          attrDef = titleAttrDef;
        }
      }
    }
    AAttrOcc atnAttrOcc = getAttrOcc();
    if ((attrDef != null) && (atnAttrOcc != null)) {
      return attrDef.getText(getModel().getMethod(), atnAttrOcc.displayAsSymbol(), (includeOptional) && (atnAttrOcc.displayWithName()), getModel().getAttrOccFormatLocale());
    }
    return AStyledDocumentHelper.getEmptyDocument();
  }
  
  public int getModelATN()
  {
    // Reads the long value of attribute 1387 on this text definition in the model's language. It
    // returns 0 when the attribute is absent, which selects own-text mode.
    AAttrDef atnAttrDef = getTextDef().getAttrDef(1387, getModel().getAArisLanguage());
    if (atnAttrDef != null) {
      return ((AAttrLongDef)atnAttrDef).getValue();
    }
    return 0;
  }
  
  /**
   * Returns an icon only in model-attribute mode, for link attribute types whose attribute exists.
   * The text is first passed through cutoffDMSAttrs and then resolved to an image.
   */
  public IDesignerAttrOcc.AIconImageContainer getIcon()
  {
    if (!displayModelAttribute()) {
      return null;
    }
    int atn = getModelATN();
    if (!AObjOccHelper.isLinkAttr(atn)) {
      return null;
    }
    AAttrDef attrDef = getModelAttrDef(atn, getIDesignerModel().getDesignerLanguage());
    if (attrDef == null) {
      return null;
    }
    AStyledDocument text = attrDef.getText(getModel().getMethod(), false, false, getModel().getAttrOccFormatLocale());
    
    return AAttrOcc.rawDataToImageContainer(AAttrOcc.getIcon(getTextOccCache().cutoffDMSAttrs(text).getPlainText()));
  }
  
  /**
   * Removes an attribute 1387 entry from the definition; displayModelAttribute calls this when the
   * stored number is 0.
   */
  private void deleteModelATN()
  {
    AAttrDef attrDef = getTextDef().getAttrDef(1387, getModel().getAArisLanguage());
    if (attrDef != null)
    {
      ADebug.println("Fixing model ATN ...");
      attrDef.getAttrDefObject().deleteAttrDef(attrDef);
    }
  }
  
  /**
   * Creates the long attribute 1387 if absent, otherwise overwrites it; both casts assume that
   * type is a long attribute.
   */
  public void setModelATN(int atn)
  {
    ATextDef textDef = getTextDef();
    AAttrDef attrDef = textDef.getAttrDef(1387, getModel().getAArisLanguage());
    AAttrLongDef atnAttrDef;
    if (attrDef == null) {
      atnAttrDef = (AAttrLongDef)textDef.createAttrDef(1387, getModel().getAArisLanguage());
    } else {
      atnAttrDef = (AAttrLongDef)attrDef;
    }
    atnAttrDef.setValue(atn);
  }
  
  private ATextDef getTextDef()
  {
    return (ATextDef)getDef();
  }
  
  public AFontStyleSheet getFontStyle()
  {
    AAttrOcc nameAttrOcc = getAttrOcc();
    // Falls back to the model's default style when there is no attribute occurrence.
    return nameAttrOcc == null ? getModel().getDefaultFSS() : nameAttrOcc.getFontStyle();
  }
  
  public boolean fontExists()
  {
    AAttrOcc nameAttrOcc = getAttrOcc();
    // Reports true when there is no attribute occurrence to check.
    return (nameAttrOcc == null) || (nameAttrOcc.fontExists());
  }
  
  /**
   * With no attribute occurrence, the style is not stored, but prepareChange still runs.
   */
  public void setFontStyle(AFontStyleSheet fontStyle)
  {
    prepareChange();
    AAttrOcc nameAttrOcc = getAttrOcc();
    if (nameAttrOcc != null) {
      nameAttrOcc.setFontStyle(fontStyle);
    }
  }
  
  /**
   * The bounding box depends on alignment, so it is measured before and after the change and the
   * occurrence is shifted back by the difference. For example, if box x goes from 100 to 60,
   * move(40, 0) restores x = 100.
   */
  public void setAlignment(short alignment)
  {
    prepareChange();
    Rectangle before = getBoundingBox();
    getVTextOccAO().m_shAlignment = alignment;
    Rectangle after = getBoundingBox();
    move(before.x - after.x, before.y - after.y);
  }
  
  public Rectangle getBoundingBox()
  {
    return ATextOccDrawer.getBoundingBox(this);
  }
  
  public Rectangle getFullBoundingBox()
  {
    return ATextOccDrawer.getFullBoundingBox(this);
  }
  
  /**
   * An unchanged size is a pure translation. Otherwise y moves by the difference of the vertical
   * centres, and x by the difference of the alignment-adapted x values, before the new size is
   * applied. Example: old (10,10,100x20) to new (10,10,100x40) gives centres 20 and 30, so y moves
   * by 10.
   */
  public void setBoundingBox(Rectangle bounds)
  {
    Rectangle oldBounds = getBoundingBox();
    if ((oldBounds.width == bounds.width) && (oldBounds.height == bounds.height))
    {
      move(bounds.x - oldBounds.x, bounds.y - oldBounds.y);
    }
    else
    {
      int newly_y = (int)Math.round(bounds.getCenterY() - oldBounds.getCenterY());
      
      int newly_x = getTextOccCache().adaptXForAlignment(bounds.getSize(), bounds.x, true) - getTextOccCache().adaptXForAlignment(oldBounds.getSize(), oldBounds.x, true);
      
      move(newly_x, newly_y);
      
      setDimension(bounds.getSize());
    }
  }
  
  /**
   * Definition and default pastes clone the definition, so the copy owns its text. Occurrence
   * paste shares the original definition. Any other mode only trips the assertion and also shares
   * it.
   */
  public AHasUnion copy(AModel copyModel, APasteMode pasteMode)
  {
    ATextDef def = (ATextDef)getDef();
    if ((pasteMode == APasteMode.DEFINITION_PASTE) || (pasteMode == APasteMode.DEFAULT_PASTE)) {
      def = new ATextDef(def);
    } else {
      ADebug.Assert(pasteMode == APasteMode.OCCURENCE_PASTE, "no variant-copy allowed for ATextOcc");
    }
    return copy(def, copyModel);
  }
  
  public AHasUnion copy(ADef copyDef, AModel copyModel)
  {
    return new ATextOcc(this, (ATextDef)copyDef, copyModel);
  }
  
  /**
   * Treats the point as an offset added to the current position, not as an absolute target.
   */
  public void paste(Point position)
  {
    move(position.x, position.y);
  }
  
  public void move(int trans_x, int trans_y)
  {
    // Goes through setPosition, so prepareChange runs and a new VPosition replaces the old one.
    setPosition(getPosition().m_lX + trans_x, getPosition().m_lY + trans_y);
  }
  
  public boolean allowResize(ResizeOperationCause resizeOperationCause)
  {
    return super.allowResize(resizeOperationCause);
  }
  
  public boolean hitTest(Point position)
  {
    return getBoundingBox().contains(position);
  }
  
  /**
   * On first use after construction or loading, a nonzero stored type number selects
   * model-attribute mode. Zero selects own-text mode and deletes the zero-valued 1387 entry. The
   * result stays cached until initFromActionObject clears it.
   */
  public boolean displayModelAttribute()
  {
    if (this.m_displayModelAttr == null)
    {
      int atn = getModelATN();
      this.m_displayModelAttr = ((atn != 0) ? Boolean.TRUE : Boolean.FALSE);
      if (atn == 0) {
        deleteModelATN();
      }
    }
    return this.m_displayModelAttr.booleanValue();
  }
  
  /**
   * Returns the length of attribute type table entry 9 from the model's method, or 0 if the lookup
   * throws any exception.
   */
  public int getMaxLen()
  {
    try
    {
      return getModel().getMethod().getAttrTypeTblEntry(9).AttrTypeLen;
    }
    catch (Exception ex) {}
    return 0;
  }
  
  public AStyledDocument getText()
  {
    return getText(getModel().getAArisLanguage(), getModel().getMethod().getFullMethod());
  }

  public AStyledDocument getText(IDesignerLanguage language, IMethod attrTypeList)
  {
    return getText(language, attrTypeList, true);
  }
  
  /**
   * In model-attribute mode, returns the model attribute text, with the optional name part
   * controlled by showModelOptionalPart. Otherwise returns the definition's name attribute in the
   * given language, or the empty document when there is none. The language must be an
   * AArisLanguage.
   */
  public AStyledDocument getText(IDesignerLanguage language, IMethod attrTypeList, boolean showModelOptionalPart)
  {
    AStyledDocument result = null;
    if (displayModelAttribute())
    {
      result = getAttrName(language, showModelOptionalPart);
    }
    else
    {
      AAttrTextDef nameAttr = (AAttrTextDef)getDef().getNameAttrDef((AArisLanguage)language);
      result = nameAttr == null ? AStyledDocumentHelper.getEmptyDocument() : nameAttr.getStyledText();
    }
    return result;
  }
  
  public AAbstractAttrDataManager getAttrDataManager()
  {
    // Text occurrences provide no attribute data manager; callers receive null.
    return null;
  }
  
  public IDesignerOcc getDesignerOcc()
  {
    return this;
  }
  
  public int getAttrTypeNum()
  {
    // Only meaningful in model-attribute mode, which the assertion checks.
    ADebug.Assert(displayModelAttribute());
    return getModelATN();
  }
  
  public AAttrDef getModelAttrDef(IDesignerLanguage language)
  {
    return getModelAttrDef(getModelATN(), language);
  }
  
  private AAttrDef getModelAttrDef(int modelATN, IDesignerLanguage language)
  {
    return getModel().getAttrDef(modelATN, (AArisLanguage)language);
  }
  
  /**
   * Returns -1 when the model lacks the attribute, its designer value for long attributes, and 0
   * for any other attribute kind.
   */
  public int getAttrDefValue(IDesignerLanguage language)
  {
    ADebug.Assert(displayModelAttribute());
    AAttrDef attrDef = getModelAttrDef(language);
    if (attrDef == null) {
      return -1;
    }
    if ((attrDef instanceof IDesignerAttrLongDef)) {
      return ((IDesignerAttrLongDef)attrDef).getDesignerValue();
    }
    return 0;
  }
  
  /**
   * Requires an attribute occurrence, since getDimension returns null without one.
   */
  public Rectangle getBounds()
  {
    Dimension dimension = getDimension();
    return new Rectangle(getPositionX(), getPositionY(), dimension.width, dimension.height);
  }
  
  public boolean getDisplayAsPostIt()
  {
    return displayAsPostIt();
  }
  
  public int getTextAlignment()
  {
    return ATextAndAttrOccHelper.textOccAlignmentToAGraphicsAlignment(getAlignment());
  }
  
  /**
   * Makes no change when adaptBoundingRect returns null, meaning the bounds are null or unchanged,
   * or there is no text size. Runs without grid snapping; the position comes from the presentation
   * rectangle and the size from the occurrence width and height.
   */
  public void setBounds(Rectangle bounds)
  {
    ATextOccDrawer.TextBounds tbounds = adaptBoundingRect(bounds, false);
    if (tbounds != null)
    {
      setPosition(tbounds.getBoundsForPresentation().x, tbounds.getBoundsForPresentation().y);
      setDimension(new Dimension(tbounds.getWidthForOcc(), tbounds.getHeightForOcc()));
    }
  }
  
  public void setTextAlignment(int alignment)
  {
    setAlignment((short)ATextAndAttrOccHelper.graphicsAlignmentAlignmentToTextOcc(alignment));
  }
  
  public IArisFontStylesheet getFontStylesheet()
  {
    return getFontStyle();
  }
  
  public void setFontStylesheet(IArisFontStylesheet arisFSS)
  {
    setFontStyle((AFontStyleSheet)arisFSS);
  }
  
  public void changeForLayout(Rectangle bounds)
  {
    getModel().changeElementForLayout(this, bounds);
  }
  
  public IDesignerModel getIDesignerModel()
  {
    return getDesignerModel();
  }
  
  public IDesignerLanguage getOriginalLanguage()
  {
    return getDef().getOriginalLanguage();
  }
  
  public boolean attrDefHasBeenModified(IDesignerLanguage lang)
  {
    return AAttrOcc.attrDefHasBeenModified(getDef().getNameAttrDef((AArisLanguage)lang));
  }
  
  /**
   * Empty unless in model-attribute mode. In that mode it collects the attribute type numbers the
   * model holds in its current and original languages; the set drops numbers that appear in both.
   */
  public Set<Integer> getMaintainedAttributes()
  {
    Set<Integer> attrs = new HashSet();
    if (displayModelAttribute())
    {
      addAttrs(attrs, getModel().getAArisLanguage());
      addAttrs(attrs, getModel().getOriginalLanguage());
    }
    return attrs;
  }
  
  private void addAttrs(Set<Integer> attrs, AArisLanguage lang)
  {
    AAttrDef[] defs = getModel().getAttrDefs(lang);
    for (AAttrDef def : defs) {
      attrs.add(Integer.valueOf(def.getAttrTypeNum()));
    }
  }
  
  /**
   * In own-text mode, renaming is handed to the superclass. In model-attribute mode it writes to
   * the model attribute, creating it first if the model allows that type. Returns false when the
   * attribute is missing and not allowed, or is not a text attribute.
   */
  public boolean rename(AStyledDocument name, AArisLanguage language)
  {
    if (!displayModelAttribute()) {
      return super.rename(name, language);
    }
    int attrTypeNum = getModelATN();
    IArisAttrDef attrDef = getModelAttrDef(attrTypeNum, language);
    if ((attrDef == null) && (getModel().isAllowedAttr(attrTypeNum))) {
      attrDef = getModel().createAttrTextDef(attrTypeNum, name, language);
    }
    if ((attrDef instanceof AAttrTextDef))
    {
      ((AAttrTextDef)attrDef).setValue(name);
      
      return true;
    }
    return false;
  }
  
  public ATextOccCache getTextOccCache()
  {
    // Not synchronized; the cache is created on the calling thread the first time it is needed.
    if (this.m_textOccCache == null) {
      this.m_textOccCache = new ATextOccCache(this);
    }
    return this.m_textOccCache;
  }
  
  /**
   * Returns null when newBounds is null, equals the current shape bounds, or the cache yields no
   * preferred text size. A position-only change keeps the current dimension. A size change lays
   * the text out with a context that supplies the current attribute height (0 without a dimension)
   * and the preferred height for a given width. With snapToGrid, the inputs are adjusted for
   * post-its before layout and the result after it.
   */
  public ATextOccDrawer.TextBounds adaptBoundingRect(Rectangle newBounds, final boolean snapToGrid)
  {
    Rectangle oldBounds = getShape().getBounds();
    if ((newBounds == null) || ((oldBounds != null) && (oldBounds.equals(newBounds)))) {
      return null;
    }
    final ATextOccCache cache = getTextOccCache();
    AAttrOccDrawer.ATextAndLanguage tpair = cache.getStringToDraw();
    Dimension textSize = cache.getPreferedInnerBoundingBoxSize(tpair, 0);
    if (textSize == null) {
      return null;
    }
    boolean widthChanged = newBounds.width != oldBounds.width;
    boolean heightChanged = newBounds.height != oldBounds.height;
    if ((!widthChanged) && (!heightChanged)) {
      return new ATextOccDrawer.TextBounds(newBounds, getDimension().width, getDimension().height);
    }
    // The copies keep the caller's newBounds and the shape's bounds unchanged while
    // adaptSizeForPostIts adjusts them in place.
    Rectangle oldBoundsCopy = new Rectangle(oldBounds);
    Rectangle newBoundsCopy = new Rectangle(newBounds);
    IDesignerLanguage language = tpair.getLanguage();
    if (snapToGrid)
    {
      ATextOccDrawer.adaptSizeForPostIts(this, language, oldBoundsCopy, false);
      ATextOccDrawer.adaptSizeForPostIts(this, language, newBoundsCopy, false);
    }
    ATextOccDrawer.TextLayoutContext ctx = new ATextOccDrawer.TextLayoutContext()
    {
      public int getOldAttributeHeight()
      {
        Dimension dim = ATextOcc.this.getDimension();
        return dim == null ? 0 : dim.height;
      }
      
      public int getPreferredHeight(int width)
      {
        return cache.getPreferedSize(width).height;
      }
    };
    ATextOccDrawer.TextBounds tBnd = ATextOccDrawer.getNewAttributeBounds(newBoundsCopy, textSize, oldBoundsCopy, ctx);
    
    Rectangle result = new Rectangle(tBnd.getBoundsForPresentation());
    if (snapToGrid) {
      ATextOccDrawer.adaptSizeForPostIts(this, language, result, true);
    }
    return new ATextOccDrawer.TextBounds(result, tBnd.getWidthForOcc(), tBnd.getHeightForOcc());
  }
  
  public boolean allowCharacterFormatting()
  {
    // Needs both the context's formatted-attributes right and an attribute occurrence that does
    // not forbid character formats.
    return (getContext().hasRightFormattedAttributes()) && (!getAttrOcc().isCharFormatsForbidden());
  }
  
  public IDesignerTextDef getDesignerTextDef()
  {
    return getTextDef();
  }

    /**
     * Stores the search term and which match inside the attribute to highlight; null means no
     * search is active.
     */
    private APair<String, Integer> m_searchInfos;

    public void clearTextForHighlighting() {
        m_searchInfos = null;
    }

    public void setTextForHighlighting(String text, int occurrenceInAttribute) {
        m_searchInfos = new APair<String, Integer>(text, occurrenceInAttribute);
    }

    /**
     * Returns the document unchanged when no search is active.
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
}
