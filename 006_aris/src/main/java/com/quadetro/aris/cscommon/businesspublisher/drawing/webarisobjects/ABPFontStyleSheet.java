package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPFontStyleSheet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * This class collects all Fonts for a fontstylesheet
 */
public class ABPFontStyleSheet extends ABPArisObject implements IBPFontStyleSheet {

    /**
     * The field initializer does not run on deserialization. The field reads false until
     * readObject sets it true.
     */
    private transient boolean m_deserialized = false;

    private boolean m_bDefaultStyleSheet;

    private IGUID m_GUID;
    /**
     * At most one font per language. Set to null by dispose, after which the lookups throw.
     */
    private Map<IDesignerLanguage, ALogfont> m_fontMap = new HashMap<IDesignerLanguage, ALogfont>();

    public ABPFontStyleSheet(IGUID guid, boolean defaultStyleSheet) {
        super();
        m_GUID = guid;
        m_bDefaultStyleSheet = defaultStyleSheet;
    }

    /**
     * creates an uninitialized ABPFontStyleSheet
     */
    ABPFontStyleSheet() {
        super();
    }

    @Override
    public void dispose() {
        if (!isObjectValid()) {
            return;
        }
        super.dispose();
        // Lookups and addFont throw NullPointerException after dispose, because m_fontMap is null.
        m_GUID = null;
        m_fontMap = null;
    }

    //------------ serialization
    /**
     * Initialize after deserialization.
     *
     * @param in stream
     * @throws IOException
     * @throws ClassNotFoundException
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        m_deserialized = true;
    }

    public final boolean isDeserialized() {
        return m_deserialized;
    }

    /**
     * Initialize this class with data from a designer object and ensures that all referenced
     * designer objects are created in the factory also.
     * If the wanted data for this class are already in the factory, only
     * references to them will be created.
     * 
     * @param designerObject object to wrap
     * @param factory factory to provide this object and its references
     */
    @Override
    protected void init(IDesignerObject designerObject, ABPArisObjectFactory factory) {
        IDesignerFontStyleSheet designerFontStyleSheet = (IDesignerFontStyleSheet) designerObject;
        m_bDefaultStyleSheet = designerFontStyleSheet.isDefaultStyleSheet();
        m_GUID = designerFontStyleSheet.getGUID();

        // Only the factory's languages are stored. The key is the factory's language wrapper, not
        // the designer language, so lookups must use the same key.
        for (IDesignerLanguage designerLanguage : factory.getLanguages()) {
            addFont(factory.getBPLanguage(designerLanguage), designerFontStyleSheet.getLogFont(designerLanguage));
        }
    }

    public final boolean isDefaultStyleSheet() {
        return m_bDefaultStyleSheet;
    }

    public final IGUID getGUID() {
        return m_GUID;
    }

    public final ALogfont getLogFont(IDesignerLanguage language) {
        // Returns null for a language that has no font added.
        return m_fontMap.get(language);
    }
    
    /**
     * Add.
     *
     * @param language the language
     * @param alf the font for the language
     */
    public final void addFont(IDesignerLanguage language, ALogfont alf) {
        // A second font for the same language replaces the first.
        m_fontMap.put(language, alf);
    }


}
