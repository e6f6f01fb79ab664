/*
 * Wraps a VAttrOccActionObject so that an attribute placed on an object occurrence can be read and
 * edited: getters read fields of the action object, and setters call prepareChange before writing
 * to it. The owning AOcc and the resolved font style sheet are held in fields beside the action
 * object. initFromActionObject resolves the occurrence from its stored id and registers this
 * placement with it, and updateIDs writes both ids back. Display text comes from the attribute
 * definitions of the occurrence's definition. For attribute types that allow it, <ApiName>
 * placeholders are replaced by other attributes' text and %NAME% by environment values, each
 * through a lookup cache.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.olejni.ANativeAPIAccess;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.IAttrOccConstants;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAttrOccDrawer;
import com.quadetro.aris.common.arisobjects.IArisAttrOcc;
import com.quadetro.aris.common.arisobjects.IArisFontStylesheet;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.webactionobject.VAttrOccActionObjectImpl;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.graphics.implementation.metafile.emf.AEnhBitmap;
import com.quadetro.utils.AFlagHelper;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class AAttrOcc extends AArisObject implements IDesignerAttrOcc, IArisAttrOcc {
    public int getDisplayFlags() {
        return getAttrOccActionObj().m_iFlags;
    }

    public int getZOrder() {
        return getDesignerOcc().getZOrder();
    }

    /**
     * Replaces the whole bit set. The single-bit setters below compute the new set with
     * AFlagHelper.changeFlag and pass it here, so each of them also goes through prepareChange.
     */
    public void setDisplayFlags(int iFlags) {
        prepareChange();
        getAttrOccActionObj().m_iFlags = iFlags;
    }

    // display flag bits: 1 = as symbol, 2 = with name, 4 = char formats forbidden
    @Override
    public boolean displayWithName() {
        return AFlagHelper.getFlag(getDisplayFlags(), 2);
    }

    public boolean isCharFormatsForbidden() {
        return AFlagHelper.getFlag(getDisplayFlags(), 4);
    }

    @Override
    public void setDisplayWithName(boolean value) {
        setDisplayFlags(AFlagHelper.changeFlag(getDisplayFlags(), 2, value));
    }

    @Override
    public boolean displayAsSymbol() {
        return AFlagHelper.getFlag(getDisplayFlags(), 1);
    }

    @Override
    public void setDisplayAsSymbol(boolean value) {
        setDisplayFlags(AFlagHelper.changeFlag(getDisplayFlags(), 1, value));
    }

    @Override
    public void setCharFormatsForbidden(boolean value) {
        setDisplayFlags(AFlagHelper.changeFlag(getDisplayFlags(), 4, value));
    }

    @Override
    public int getXOffset() {
        return getAttrOccActionObj().m_XOffset;
    }

    @Override
    public int getYOffset() {
        return getAttrOccActionObj().m_YOffset;
    }

    @Override
    public void setXOffset(int xOffset) {
        prepareChange();
        getAttrOccActionObj().m_XOffset = xOffset;
    }

    @Override
    public void setYOffset(int offset) {
        prepareChange();
        getAttrOccActionObj().m_YOffset = offset;
    }


    @Override
    public Dimension getSize() {
        VPosition size = getAttrOccActionObj().m_size;

        // If no size has been stored, the shared IAttrOccConstants.UNDEF_SIZE constant is returned
        // instead of a new Dimension.
        return size == null ? IAttrOccConstants.UNDEF_SIZE : new Dimension(size.m_lX, size.m_lY);
    }

    @Override
    public void setBounds(int x, int y, int width, int height) {
        // Only the width and height are stored; x and y are not written anywhere.
        prepareChange();
        setDimension(width, height);
    }

    @Override
    public void setDimension(int width, int height) {
        prepareChange();
        getAttrOccActionObj().m_size = new VPosition(width, height);
    }

    @Override
    public Dimension getDimension() {
        return getSize();
    }

    /**
     * Maps attribute API names found between angle brackets to attribute type numbers, or to -2
     * for names that did not resolve. It is created on first use in replaceVarables and kept for
     * the life of this object.
     */
    HashMap<String, Integer> m_attrAPIName2ATNCache = null;

    protected AAttrOcc( VAttrOccActionObject attrOccAO, ADesignerContext context) {
        super(attrOccAO, context);
    }

    public AAttrOcc(AAttrOcc other) {
        // Builds a new action object on the same occurrence. The attribute type number is passed
        // both as the attribute type and as the type number; copyFrom then adds the flags, offsets
        // and size.
        this(other.getAttrTypeNum(),
             other.getPort(),
             other.getAlignment(),
             other.getAttrTypeNum(),
             other.getOrderNum(),
             other.getFontStyle(),
             other.getRotation(),
             other.getOcc());

        copyFrom(other);
    }


    /**
     * Each setter calls prepareChange, so copying marks this object as changed. The occurrence and
     * the attribute type are not copied.
     */
    public void copyFrom(AAttrOcc other) {
        setAlignment(other.getAlignment());
        setDisplayFlags(other.getDisplayFlags());
        setFontStyle(other.getFontStyle());
        setOrderNum(other.getOrderNum());
        setPort(other.getPort());
        setXOffset(other.getXOffset());
        setYOffset(other.getYOffset());
        Dimension size = other.getSize();
        setDimension(size.width,size.height);
        setRotation(other.getRotation());
    }


    @Override
    protected void initFromActionObject(AModel model) {
        // Fonts are resolved first, so the style sheet matches the font id stored in the action
        // object.
        updateFonts(getContext().getFontManager());
        // Looks up the occurrence by the id held in the action object, creating it if needed.
        m_Occ = (AOcc) getAndPostCreate(getAttrOccActionObj().m_OccId, model);
        ADebug.Assert(m_Occ!=null);
        m_Occ.addAttrOcc(this);
    }

    @Override
    public void updateIDs() {
        getAttrOccActionObj().m_OccId = m_Occ.getID();
        // getFontStyle may substitute the font manager's default style sheet; that sheet's id is
        // what gets stored here.
        AFontStyleSheet fs = this.getFontStyle();
        getAttrOccActionObj().m_Font = fs.getOID();
    }

    @Override
    public void updateFonts(AFontManager fontManager) {
        ADebug.Assert(fontManager.getContext().equals(getContext()));
        super.updateFonts(fontManager);
        // Resolves the stored font id through the manager. The result can be null, which
        // getFontStyle and fontExists check for.
        m_FontStyleSheet = fontManager.getFont(getVFont());
    }

    private VActionObjectId getVFont() {
        return getAttrOccActionObj().m_Font;
    }

    public AAttrOcc( int iAttrTypeNum, short shPort, short shAlignment,
                     int iTypeNum, short shOrderNum, AFontStyleSheet fontstyle,
                     short rotation, AOcc occ) {
        // The action object is created with a null id and takes its font and occurrence ids from
        // the objects passed in.
        super(new VAttrOccActionObjectImpl( null,
                                            iAttrTypeNum,
                                            shAlignment,
                                            fontstyle.getOID(),
                                            shPort,
                                            shOrderNum,
                                            iTypeNum,
                                            occ.getID(),
                                            rotation), occ);
        m_FontStyleSheet = fontstyle;
        m_Occ = occ;
    }

    private VAttrOccActionObject getAttrOccActionObj() {
        return (VAttrOccActionObject) getActionObject();
    }

    public void setAlignment(short shAlignment ) {
        prepareChange();
        getAttrOccActionObj().m_shAlignment = shAlignment;
    }

    public void setPort(short shPort ) {
        prepareChange();
        getAttrOccActionObj().m_shPort = shPort;
    }

    public void setOrderNum(short shOrderNum ) {
        prepareChange();
        getAttrOccActionObj().m_shOrderNum = shOrderNum;
    }

    public void setRotation(short rotation) {
        prepareChange();
        getAttrOccActionObj().m_rotation = rotation;
    }

    public void setFontStyle(AFontStyleSheet fontstyle ) {
        prepareChange();
        m_FontStyleSheet = fontstyle;
        // A null style sheet clears the stored font id; getFontStyle then falls back to the
        // default the next time it is read.
        getAttrOccActionObj().m_Font = fontstyle == null ? null : fontstyle.getOID();
    }

    public  int getAttrTypeNum() {
        return getAttrOccActionObj().m_iAttrTypeNum;
    }

    public  short getAlignment() {
        return getAttrOccActionObj().m_shAlignment;
    }

    public  short getPort() {
        return getAttrOccActionObj().m_shPort ;
    }

    public  short getOrderNum() {
        return getAttrOccActionObj().m_shOrderNum;
    }

    public short getRotation() {
        return getAttrOccActionObj().m_rotation;
    }

    public  AFontStyleSheet getFontStyle() {
        // Resolves lazily: first from the stored font id, then from the font manager's default.
        // The default is cached in the field but only reaches the action object through updateIDs.
        if (m_FontStyleSheet == null) {
            updateFont();
            if (m_FontStyleSheet == null) {
                m_FontStyleSheet = getContext().getFontManager().getDefaultFSS();
            }
        }
        return m_FontStyleSheet;
    }

    public boolean fontExists() {
        // Unlike getFontStyle, this re-resolves the stored id on every call and never uses the
        // default, so it tells whether the stored id names a known font.
        updateFont();
        return m_FontStyleSheet != null;
    }

    private void updateFont() {
        updateFonts(getContext().getFontManager());
    }

    @Override
    public IDesignerFontStyleSheet getDesignerFontStyle() {
        return getFontStyle();
    }

    public String toString()
    {
        return "";
    }


    public AOcc getOcc() {
        return m_Occ;
    }

    @Override
    public IDesignerOcc getDesignerOcc() {
        return getOcc();
    }

    public AAttrDef getAttrDef( IDesignerLanguage lang ) {
        return getAttrDef(getAttrTypeNum(), lang);
    }

    private AAttrDef getAttrDef( int iAttrTypeNum, IDesignerLanguage lang ) {

        // Asks the occurrence's definition for an already loaded definition in that language;
        // callers treat null as "no value".
        AAttrDef rc = m_Occ.getDef().getLoadedAttrDef(iAttrTypeNum, (AArisLanguage) lang);

        return rc;
    }

    @Override
    public void collectDependentObjectsForCheckpoint(Set<AArisObject> objects) {
        super.collectDependentObjectsForCheckpoint(objects);

        // Adds the definition in the model's current language, so a checkpoint also covers the
        // text this placement shows.
        AAttrDef attrDef = getAttrDef(getIDesignerModel().getDesignerLanguage());
        if (attrDef != null) {
            objects.add(attrDef);
        }
    }

    public AIconImageContainer getIconImageContainer(String url) {
        byte[] data = AAttrOcc.getIcon(url);

        AIconImageContainer ret = null;
        if (data != null) {
            // Only called when the native lookup returned bytes; otherwise null is returned.
            ret = rawDataToImageContainer(data);
        }
        return ret;
    }

    public static AIconImageContainer rawDataToImageContainer(byte[] data) {
        AIconImageContainer ret = new AIconImageContainer(data, true);

        if (data == null) {
            return null;
        }

        // first half holds the mask bitmap, second half the color bitmap
        byte[] tmp = new byte[data.length / 2];
        // Copies the first half into tmp.
        System.arraycopy(data, 0, tmp, 0, tmp.length);
        try {
            ret.m_maskImage = new AEnhBitmap(tmp).getBufferedImage();
        } catch (IOException e) {
            e.printStackTrace();
            // If either half fails to decode, null is returned instead of a half-filled container.
            return null;
        }
        // Reuses tmp for the second half. With an odd length the last byte is left out: for 7
        // bytes, bytes 0–2 form the mask, bytes 3–5 the color image, and byte 6 is ignored.
        System.arraycopy(data, data.length / 2, tmp, 0, tmp.length);
        try {
            ret.m_colorImage = new AEnhBitmap(tmp).getBufferedImage();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return ret;
    }

    public static byte[] getIcon(String url) {
        byte[] data = null;

        // A null or empty URL yields null. Otherwise the URL is substituted and the icon is
        // fetched natively; if the native library is not linked, the UnsatisfiedLinkError also
        // yields null.
        if (url != null && url.length() != 0) {
            url = AObjOccHelper.substituteInternetURLs(url);
            try {
                data = ANativeAPIAccess.getFileIcon(url);
            } catch (UnsatisfiedLinkError e) {
                data = null;
            }
        }

        return data;
    }

    public AGraphicsFont getGraphicsFont(IDesignerLanguage lang) {
        return AFontGetterHelper.getGraphicsFont( getFontStyle(), getOcc().getModel(), (IArisLanguage) lang);
    }

    public AStyledDocument getTextForPlacedAttribute( int iAttrTypeNum, IDesignerLanguage lang)
    {
        AAttrDef def = getAttrDef(iAttrTypeNum, lang);

        AStyledDocument rc = null;
        // Without a definition the result is an empty document. It is prefixed with the attribute
        // type name only when the name is to be shown and the occurrence has a metafile; method
        // lookup failures leave it empty.
        if (def == null) {
            rc = AStyledDocumentHelper.getEmptyDocument();
            if( displayWithName() && AObjOccHelper.getMetafile(this) != null ) {
                try {
                    // Looks up the table entry for this placement's own attribute type, not for
                    // iAttrTypeNum.
                    AttrTypeTbl attrTypeTbl = getContext().getMethod().getAttrTypeTblEntry(getAttrTypeNum());
                    rc = AAttrOccDrawer.prependAttrTypeName(displayAsSymbol(), rc, attrTypeTbl);
                } catch (AMethodException e) {}
            }
            return rc;
        }

        rc = def.getText(m_Occ.getModel().getMethod(), displayAsSymbol(), displayWithName(), m_Occ.getModel().getAttrOccFormatLocale());

        // Placeholders are resolved only for types that can hold them, and the styled document is
        // then replaced by plain text. Attribute references are expanded first, then environment
        // variables, using cached environment values.
        if( AMethodHelper.canContainEnvVarsOrOtherAttributes(iAttrTypeNum)) {
            rc = rc.replaceByPlainText(replaceEnvVars(replaceVarables(rc.getPlainText(), m_Occ.getModel().getAttributeMethod(), lang), false));
        }

        return rc;
    }

    private String replaceVarables( String text, IAttributeMethod am, IDesignerLanguage lang) {
        int idx1;
        // Walks the text left to right. For "Total <AT_X> units", "Total " is copied, AT_X is
        // resolved and its text appended, then " units" is copied after the loop.
        StringBuffer builder = new StringBuffer(text.length());
        while( (idx1 = text.indexOf('<')) >= 0 &&
                        (text.indexOf('>', idx1) >= 0)) {
            // Takes the first '>' anywhere in the text, which can come before the '<'.
            int idx2 = text.indexOf('>');

            // For "a>b<c>", idx1 is 3 and idx2 is 1, so the loop stops and the remaining text is
            // appended unchanged.
            if (idx1 > idx2) break;
            if (idx1 > 0) {
                builder.append(text.substring(0, idx1));
            }

            String attrAPIName = text.substring(idx1 + 1, idx2);

            // cache: -2 marks an API name that could not be resolved
            int nATN = -1;
            if( m_attrAPIName2ATNCache != null ) {
                Object nATNO = m_attrAPIName2ATNCache.get(attrAPIName);
                if( nATNO != null ) {
                    nATN = ((Integer)nATNO).intValue();
                }
            }
            // -1 means the name is not cached yet. A cached -2 skips resolution and keeps the
            // placeholder literally.
            if( nATN == -1  ) {
                nATN = AObjOccHelper.attrAPINameToATN(am, attrAPIName);
            }

            if( m_attrAPIName2ATNCache == null ) {
                m_attrAPIName2ATNCache = new HashMap<String, Integer>();
            }

            if( nATN >= 0 ) {
                // Goes through getTextForAttribute, which calls getTextForPlacedAttribute again,
                // so the referenced attribute's own placeholders are expanded as well.
                builder.append(getTextForAttribute(nATN, lang));
                m_attrAPIName2ATNCache.put(attrAPIName, new Integer(nATN));
            } else {
                // Unresolved names are written back with their brackets, so the text keeps the
                // placeholder.
                builder.append("<").append(attrAPIName).append(">");
                m_attrAPIName2ATNCache.put(attrAPIName, new Integer(-2));
            }

            text = text.substring(idx2 + 1);
        }

        builder.append(text);
        return builder.toString();
    }
    public AStyledDocument getTextForAttribute(int iAttrTypeNum, IDesignerLanguage lang) {
        // Loads the definition's attributes in the model's language before reading; lang is only
        // used for the lookup that follows.
        getOcc().getDef().loadAttributes(getOcc().getModel().getAArisLanguage());
        return getTextForPlacedAttribute(iAttrTypeNum, lang);
    }

    public void ensureAttributesLoaded(IDesignerLanguage[] langs) {
        // Null entries are skipped and duplicates are merged in the set, so one load call covers
        // each language once.
        Set<AArisLanguage> languages = new HashSet<AArisLanguage>();
        for (IDesignerLanguage lang : langs) {
            if (lang != null) {
                languages.add((AArisLanguage) lang);
            }
        }
        getOcc().getDef().loadAttributes((IAELanguage[]) languages.toArray(new AArisLanguage[languages.size()]));
    }

    /**
     * @return the value of the attribute's attribute definition if existing; -1 if no attribute definition exists;
     *         0 if the attribute has no integer value
     */
    public int getAttrDefValue(IDesignerLanguage lang) {
        int nValue;
        AAttrDef attrDef = getAttrDef(lang);
        if (attrDef == null) {
            nValue = -1;
        } else if (!(attrDef instanceof IDesignerAttrLongDef)) {
            nValue = 0;
        } else {
            nValue = ((IDesignerAttrLongDef) attrDef).getDesignerValue();
        }

        return nValue;
    }

    /**
     * Shared by all instances. Names that did not resolve are stored as empty strings, so later
     * lookups return empty text without a native call unless forceEnvReading is set.
     */
    private static final HashMap<String, String> g_ENVIRONMENT_VARIABLE_CACHE = new HashMap<String, String>();

    public static String replaceEnvVars(String inputText, boolean forceEnvReading) {
        int idx1;
        StringBuffer output = new StringBuffer(inputText.length());

        // Percent signs are consumed in pairs from left to right: "%A%x%B%" gives A's value, then
        // "x", then B's value. A lone '%', as in "50% off", is left as it is.
        while ((idx1 = inputText.indexOf('%')) >= 0 && (inputText.indexOf('%', idx1 + 1)) >= 0) {
            int idx2 = inputText.indexOf('%', idx1 + 1);
            if (idx1 > 0) {
                output.append(inputText.substring(0, idx1));
            }
            String envVar = inputText.substring(idx1 + 1, idx2);

            String tmp = g_ENVIRONMENT_VARIABLE_CACHE.get(envVar);
            if (tmp == null || forceEnvReading) {
                // With forceEnvReading, the native value always replaces the cached one.
                tmp = ANativeAPIAccess.getEnvironmentVariable(envVar);
                if (tmp != null) {
                    g_ENVIRONMENT_VARIABLE_CACHE.put(envVar, tmp);
                } else {
                    g_ENVIRONMENT_VARIABLE_CACHE.put(envVar, "");
                }
            }

            // tmp is null only when a forced read finds no value, and then the name expands to
            // nothing.
            if (tmp != null) {
                output.append(tmp);
            }
            inputText = inputText.substring(idx2 + 1);
        }

        output.append(inputText);
        return output.toString();
    }

    public int getTypeNumForNodeId() {
        return getAttrTypeNum();
    }

    public IArisFontStylesheet getArisFontStyleSheet() {
        return this.getFontStyle();
    }

    public void setArisFontStyleSheet(IArisFontStylesheet fontstyle) {
        this.setFontStyle((AFontStyleSheet) fontstyle);
    }

    public boolean canDisplayAsSymbol() {
        boolean bRC = false;
        try {
            // True when the method's attribute type table entry has a nonzero SymbolFlag. A lookup
            // failure is logged and gives false.
            bRC = getOcc().getDesignerModel().getIMethod().getAttrTypeTblEntry(getAttrTypeNum()).SymbolFlag != 0;
        } catch (AMethodException e) {
            ADebug.printStackTrace(e);
        }
        return bRC;
    }

    public IDesignerLanguage getOriginalLanguage()
    {
        return getOcc().getDef().getOriginalLanguage();
    }

    public boolean attrDefHasBeenModified(IDesignerLanguage lang) {
        AAttrDef def = getAttrDef(lang);
        return attrDefHasBeenModified(def);
    }
    protected static boolean attrDefHasBeenModified(AAttrDef def) {
        boolean rc = false;
        if( def != null ) {
            // Counts as modified if there are unsaved changes or if the definition was saved
            // earlier; a null definition counts as unmodified.
            rc = def.isChanged() || def.hasBeenSavedSomeTimeAgo();
        }
        return rc;
    }

    @Override
    public IDesignerModel getDesignerModel() {
        return getDesignerOcc().getDesignerModel();
    }

    @Override
    public IDesignerModel getIDesignerModel() {
        return getOcc().getDesignerModel();
    }

    @Override
    protected void addForSave( final ASaveSet toSave )
    {
        // attribute occurrences of deleted objects should not be saved separately
        try
        {
            if( getOcc().isDeleted() )
            {   return; }
        }
        catch( Exception e ) {}

        super.addForSave(toSave);
    }

    public Rectangle getBoundingBox() {
        return getDesignerOcc().getFullBoundingBox();
    }

    @Override
    public void saveDone(boolean doSave) {
        super.saveDone(doSave);
        // Save completion is also passed on to the owning occurrence.
        getOcc().saveDone(doSave);
    }

    private AOcc m_Occ;
    private AFontStyleSheet m_FontStyleSheet;

    public
    boolean identical( AAttrOcc attrOcc)
    {
        if (attrOcc == null) {
            return false;
        }

        // Matches the same attribute type on the same AOcc instance, compared by reference.
        // Offsets, font and flags are not compared.
        return attrOcc.getAttrTypeNum() == getAttrTypeNum() && attrOcc.getOcc() == getOcc();
    }

}
