/*
 * Adapts a server-side text occurrence to the designer drawing interfaces. Geometry comes from
 * ATextOccDrawer, and position edits go straight to the wrapped ITextOcc. Text, font and display
 * flags are derived from the first matching attribute occurrence that findAttrOcc finds. Attribute
 * values are resolved through the model in the requested language, and a link attribute is swapped
 * for its title attribute when the model holds one. A lazily created ATextOccCache and a text
 * definition wrapper built once in the constructor are the only fields of this class.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.arisdesignerbase.drawing.ATextOccCache;
import com.quadetro.aris.common.arisdesignerbase.drawing.ATextOccDrawer;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.aris.ITextDef;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.utils.AFlagHelper;

import java.awt.Dimension;
import java.awt.Rectangle;

public class ADrawableTextOcc extends ADrawableOcc implements IDesignerTextOcc {
    /**
     * Null until the first call to getTextOccCache, then reused for the life of this object.
     */
    private ATextOccCache m_textOccCache;
    private final ADrawableTextDef m_textDef;

    public ADrawableTextOcc(ITextOcc textOcc, ADrawableModel model) {
        super(textOcc, model);
        // Built once from the occurrence's definition and the model's method; getDesignerTextDef
        // always returns this same instance.
        m_textDef = new ADrawableTextDef((ITextDef)textOcc.getDefinition(), model.getMethod());
    }

    public boolean attrDefHasBeenModified(IDesignerLanguage language) {
        return false;
    }

    private ITextOcc getTextOcc() {
        return (ITextOcc) getOcc();
    }

    @Override
    public Rectangle getFullBoundingBox() {
        return ATextOccDrawer.getFullBoundingBox(this);
    }

    public Rectangle getBoundingBox() {
        return ATextOccDrawer.getBoundingBox(this);
    }

    /**
     * Only translates the occurrence: the offset between the requested and the current box origin
     * is added to the stored position, and width and height are ignored. For example, position
     * (100,50) with the current box at (90,40) and the requested box at (120,40) gives the new
     * position (130,50). Object model failures are printed and leave the position unchanged.
     */
    public void setBoundingBox(Rectangle rectangle) {
        try {
            Rectangle bb = getBoundingBox();
            ITextOcc textOcc = getTextOcc();
            APosition position = textOcc.getPosition();
            textOcc.setPosition(new APosition(position.getX() + rectangle.x - bb.x,
                    position.getY() + rectangle.y - bb.y));
        } catch (AAOMException e) {
            ADebug.printStackTrace(e);
        }
    }


    public short getAlignment() {
        return getTextOcc().getAlignment();
    }

    /**
     * Scans in order and returns the first entry whose type number is 1387 or 1, so whichever of
     * the two comes first wins. Returns null when neither is present.
     */
    private IDesignerAttrOcc findAttrOcc() {
        IDesignerAttrOcc[] attrOccs = getDesignerAttrOccs();
        for (int i = 0; i < attrOccs.length; i++) {
            if(attrOccs[i].getAttrTypeNum() == 1387)
                return attrOccs[i];
            if(attrOccs[i].getAttrTypeNum() == 1)
                return attrOccs[i];
        }
        return null;
    }

    /**
     * Falls back to the model's default font for the language both when no matching attribute
     * occurrence exists and when that occurrence yields no font.
     */
    public AGraphicsFont getGraphicsFont(IDesignerLanguage iDesLang) {
        IDesignerAttrOcc aattrocc = findAttrOcc();
        if(aattrocc == null)
            return getDefaultFSS(iDesLang);
        AGraphicsFont afes = aattrocc.getGraphicsFont(iDesLang);
        if(afes == null)
            return getDefaultFSS(iDesLang);
        else
            return afes;
    }

    private AGraphicsFont getDefaultFSS(IDesignerLanguage iDesLang) {
        return AGraphicsConvertor.toAGraphicsFont(getDesignerModel().getDesignerDefaultFSS().getLogFont(iDesLang));
    }

    /**
     * Has two paths. For a type 1387 occurrence, the attribute's value names the attribute to
     * display; otherwise the placed attribute's own text is requested. A negative value gives an
     * empty document, and so does any exception on either path.
     */
    public AStyledDocument getText(IDesignerLanguage iDesLang, IMethod method) {
        IDesignerAttrOcc iAattrocc;
        try {
            iAattrocc = findAttrOcc();
            if(iAattrocc != null && iAattrocc.getAttrTypeNum() == 1387) {
                int i = iAattrocc.getAttrDefValue(iDesLang);
                if(i < 0)
                    return AStyledDocumentHelper.getEmptyDocument();
                AGraphicOptions aGraphicOptions = (getADrawableModel()).getGraphicOptions();
                try  {
                    // Value 389 is rendered from the occurrence's type name. It is prefixed with
                    // the attribute type name and ": " when names are shown and the type name is
                    // not empty. Errors here fall through to the general lookup below.
                    if(i == 389) {
                        String s = AAttrOccDrawer.getTypeName(getDesignerOcc(), method, aGraphicOptions);
                        if(iAattrocc.displayWithName() && !s.equals(""))
                            s = method.getAttrTypeTblEntry(i).AttrTypeName + ": " + s;
                        return new AStyledDocument(s);
                    }
                } catch(Exception exception1) {
                    ADebug.printStackTrace(exception1);
                }
                // Resolves the attribute the value points to, preferring a link title, and formats
                // it with this occurrence's symbol and name display flags.
                IAttrDef iattrdef = getAttrDefToDraw(i, iDesLang);
                return ADrawableAttrOcc.getText(iAattrocc, iattrdef, displayAsSymbol(),  iAattrocc.displayWithName());
            }
            return iAattrocc.getTextForPlacedAttribute(iAattrocc.getAttrTypeNum(), iDesLang);
        } catch (Exception exception) {
            ADebug.printStackTrace(exception);
            return AStyledDocumentHelper.getEmptyDocument();
        }
    }

    /**
     * For a link attribute that can have a title, the title attribute's number is tried first and
     * used if the model holds it. Otherwise the attribute with the given number is returned, which
     * may be null. The language must be an ADrawableLanguage, or the cast throws.
     */
    private IAttrDef getAttrDefToDraw(int i, IDesignerLanguage lang) {
        ILanguage language = ((ADrawableLanguage) lang).getLanguage();
        if(AObjOccHelper.isLinkAttrWhichCanHaveTitle(i)) {
            int j = AObjOccHelper.getLinkTitleAttr(i);
            IAttrDef iattrdef = (getADrawableModel()).getModel().getAttr(j, language);
            if(iattrdef != null)
                return iattrdef;
        }
        return (getADrawableModel()).getModel().getAttr(i, language);
    }

    public boolean displayAsPostIt() {
        // Reads flag 1 of the text occurrence's own flags, whereas the other flag getters read the
        // attribute occurrence's display flags.
        return AFlagHelper.getFlag(getTextOcc().getFlags(), 1);
    }

    
    public int getPositionX() {
        return getTextOcc().getPosition().getX();
    }

    
    public int getPositionY() {
        return getTextOcc().getPosition().getY();
    }

    
    public boolean displayAsSymbol() {
        return getAttrOccFlag(1);
    }
    
    public boolean isCharFormatsForbidden() {
        return getAttrOccFlag(4);
    }
    
    /**
     * Returns false when there is no matching attribute occurrence, so every display flag then
     * counts as unset.
     */
    private boolean getAttrOccFlag(int flag) {
        IDesignerAttrOcc attrOcc = findAttrOcc();
        return (attrOcc != null) && AFlagHelper.getFlag(attrOcc.getDisplayFlags(), flag);
    }

    
    /**
     * Returns -1 when the attribute cannot be resolved in the language, 0 when it is not
     * long-valued, and otherwise its long value.
     */
    public int getAttrDefValue(IDesignerLanguage iDesLang) {
        int attrTypeNum = getAttrTypeNum();
        IAttrDef attrDef = getAttrDefToDraw(attrTypeNum, iDesLang);
        if(attrDef == null)
            return -1;
        if(!(attrDef instanceof IAttrLongDef))
            return 0;
        IAttrLongDef attrLongDef = (IAttrLongDef)attrDef;
        return attrLongDef.getValue();
    }

    
    /**
     * Not the attribute occurrence's own type number: it is the value that occurrence reports for
     * the model's current designer language, or 0 when there is no matching occurrence.
     */
    public int getAttrTypeNum() {
        IDesignerAttrOcc attrOcc = findAttrOcc();
        if(attrOcc == null)
           return 0; 
        return attrOcc.getAttrDefValue(getIDesignerModel().getDesignerLanguage());
    }

    
    public Dimension getDimension() {
        IDesignerAttrOcc attrOcc = findAttrOcc();
        if(attrOcc == null)
           return null; 
        return attrOcc.getSize();
    }

    
    public IDesignerOcc getDesignerOcc() {
        return this;
    }

    /**
     * Shifts the stored position by the deltas directly; unlike setBoundingBox, no bounding box is
     * computed.
     */
    public void move(int deltaX, int deltaY) {
        try {
            APosition pos = getTextOcc().getPosition();
            getTextOcc().setPosition(new APosition( pos.getX() + deltaX, pos.getY() + deltaY ));
        }
        catch(AAOMException e) {
            ADebug.printStackTrace(e);
        }
    }

    public AStyledDocument highlight(AStyledDocument document) {
        return document;
    }

    /**
     * Builds an icon only when the definition's attribute 1387 in the current language is
     * long-valued and its value is a link attribute. The linked attribute's text, with DMS
     * attributes cut off by the cache, supplies the plain text for the icon. Any failure or a null
     * result gives null.
     */
    public IDesignerAttrOcc.AIconImageContainer getIcon() {
        try {
            ILanguage iLang = ((ADrawableLanguage)getIDesignerModel().getDesignerLanguage()).getLanguage();
            IAttrDef iattrdef = getTextOcc().getDefinition().getAttr(1387, iLang);
            if (!(iattrdef instanceof IAttrLongDef))
                return null;
            IAttrLongDef longdef = (IAttrLongDef) iattrdef;
            int defId = longdef.getValue();

            if (!AObjOccHelper.isLinkAttr(defId))
                return null;

            iattrdef = (getADrawableModel()).getModel().getAttr(defId, iLang);
            AStyledDocument text = ADrawableAttrOcc.getText(this, iattrdef, false,  false);

            //must cutoff DMS attributes here
            AStyledDocument sText = getTextOccCache().cutoffDMSAttrs(text);
            if (sText != null)
                return ADrawableAttrOcc.getIcon(sText.getPlainText());
        }
        catch(Exception e) {
            ADebug.printStackTrace(e);
        }
        return null;
    }

    @Override
    public void changeForLayout(Rectangle newBoundingBox) {
        setBoundingBox(newBoundingBox);
    }

    @Override
    public IDesignerModel getIDesignerModel() {
        return getDesignerModel();
    }

    @Override
    public IDesignerLanguage getOriginalLanguage() {
        return ADrawableAttrOcc.getOriginalLanguage(this.getTextOcc().getDefinition());
    }

    @Override
    public boolean displayModelAttribute() {
    	IDesignerAttrOcc iDesignerAttrOcc = findAttrOcc();
    	if (iDesignerAttrOcc == null) 
    		return false;
    	// True only for a type 1387 attribute occurrence, the same case that getText resolves
    	// through an attribute value.
    	return iDesignerAttrOcc.getAttrTypeNum() == 1387;
    }
    
    public boolean isTextOcc() {
        return true;
    }

    public ATextOccCache getTextOccCache() {
        if(m_textOccCache == null)
            m_textOccCache = new ATextOccCache(this);
        return m_textOccCache;
    }

	@Override
	public IDesignerTextDef getDesignerTextDef() {
		return m_textDef;
	}
}
