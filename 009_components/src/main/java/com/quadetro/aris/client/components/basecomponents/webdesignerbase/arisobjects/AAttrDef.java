/*
 * Abstract base for attribute definitions owned by an AAttrDefObject. Subclasses store the typed
 * value in their action object and supply getAttrValue and setAttrValue, which everything here
 * builds on. Value setters call prepareChange, which invalidates the cached display text and
 * increments the owner's change counter. getText renders the value, optionally prefixed with the
 * attribute type name, and keeps the result per method, flags and locale in an ATextCache. Saving,
 * checkpointing and copy-format operations tie the definition back to its owner.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.arisobjects.attributes.AAEAttrValue;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.method.ADesignerMethod;
import com.quadetro.aris.client.components.info.attreditor.AAEHelper;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDef;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.components.info.attreditor.IAELanguage;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisobjects.IArisAttrDef;
import com.quadetro.aris.common.arisobjects.IArisLanguage;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.misc.AUtilsHelper;

import java.util.Locale;
import java.util.Set;

public abstract class AAttrDef extends AArisObject implements IArisAttrDef, IDesignerAttrDef, IAEAttrDef{
    /**
     * The owning attribute definition object. It is set by initFromActionObject from the action
     * object's parent id, and updateIDs writes it back.
     */
    AAttrDefObject m_parent;
    /**
     * Becomes true after the first saveDone and is never reset in this class.
     */
    private boolean m_hasBeenSavedSomeTimeAgo = false;
    /**
     * Built lazily by getLanguage from the action object's language id.
     */
    private AArisLanguage m_cachedLanguage = null;
    /**
     * Last rendered text and the arguments it was rendered with; prepareChange sets it to null.
     */
    private ATextCache m_textCache = null;

    public AAttrDef(VAttrDefActionObject a_obj,
                    ADesignerContext a_caller) {
        super(a_obj, a_caller);
    }

    protected void initFromActionObject(AModel context) {
        // The parent id must be present. The parent is fetched or created through the model
        // context, and this definition is then registered as its child.
        VActionObjectId o = ((VAttrDefActionObject)getActionObject()).m_ParentID;
        ADebug.Assert (o != null);

        m_parent = (AAttrDefObject)getAndPostCreate(o, context);
        m_parent.internalAddChild(this);
    }

    public AAttrDef(VAttrDefActionObject a_obj,
                    AAttrDefObject id) {
        super(a_obj, id);
    }

    public void updateIDs() {
        // Keeps the action object's parent id in step with m_parent; nothing happens while there
        // is no parent.
        if (m_parent != null)
            ((VAttrDefActionObject)getActionObject()).m_ParentID = m_parent.getID();
    }

    public AArisLanguage getLanguage(){
        if (m_cachedLanguage == null)
        {
            // Created once and reused; nothing in this class clears the cached language.
            m_cachedLanguage = getContext().createLanguage(((VAttrDefActionObject)getActionObject()).m_LangId);
        }
        return m_cachedLanguage;
    }

    public AAttrDefObject getAttrDefObject() {
      return m_parent;
    }

    public int getAttrTypeNum(){
      return ((VAttrDefActionObject) getActionObject()).m_iAttrType;
    }

    //interface IArisAttrDef
    public int getArisItemTypeNum() {
        return getAttrTypeNum();
    }

    public int getTypeNum() {
        return getAttrTypeNum();
    }

    public final String toString(){
        // Renders with no format locale and drops the styling.
        return getStringValue(null).getPlainText();
    }


    public void setValueFrom(IArisAttrDef attrDef) {
        // Only a soft assertion checks that both definitions have the same class. The other
        // definition must still be an AAttrDef for the cast, and its value is copied via
        // getAttrValue and setAttrValue.
        ADebug.SoftAssert(getClass().equals(attrDef.getClass()));
        setAttrValue(((AAttrDef)attrDef).getAttrValue());
    }

    public IArisLanguage getIArisLanguage() {
        return getLanguage();
    }

    public void prepareChange() {
        super.prepareChange();
        // Dropping the cache makes the next getText render the new value instead of returning the
        // old text.
        m_textCache = null;
        getAttrDefObject().incChangeCounter();
    }

    public AStyledDocument getText(ADesignerMethod method, boolean bDisplayAsSymbol, boolean bDisplayWithName, Locale formatLocale) {
        // A cache hit needs the same method, flags and locale as the last render.
        if (m_textCache != null && m_textCache.same(method, bDisplayAsSymbol, bDisplayWithName, formatLocale)) {
            return m_textCache.m_cachedText;          
        }
        
        AStyledDocument doc = AStyledDocumentHelper.getEmptyDocument();
        if (!bDisplayAsSymbol) {
            doc = getStringValue(formatLocale);
        }
        
        if(bDisplayWithName){
            try {
                // With type name "Priority" and value "High" the result is "Priority: High". With
                // an empty value and no symbol mode it is just "Priority". In symbol mode the
                // value is skipped and the result is "Priority: ".
                String name = method.getAttrTypeTblEntry(getAttrTypeNum()).AttrTypeName;
                if (!doc.equals(AStyledDocumentHelper.getEmptyDocument()) || bDisplayAsSymbol)
                    name += ": ";                                                                           
                doc = AStyledDocumentHelper.prependPlainText(name, doc);
            } catch (AMethodException e) {
                // If the type name can't be read, the text without a name is returned and still
                // cached.
                ADebug.printStackTrace(e);
            }
        }
         
        this.m_textCache = new ATextCache(method, bDisplayAsSymbol, bDisplayWithName, formatLocale, doc);
        
        return doc;
    }
    
    public AStyledDocument getStringValue(Locale formatLocale){
        return AAEHelper.getStringValue(getIAEAttrDefObject(), getAttrTypeNum(), getAttrValue());
    }

    public abstract void setAttrValue(AAEAttrValue value);
    public abstract AAEAttrValue getAttrValue();

    //interface IAEAttrDef
    public IAEAttrDefObject getIAEAttrDefObject() {
        return getAttrDefObject();
    }

    public boolean isAttrTextDef() {
        return false;
    }

    public IAELanguage getIAELanguage() {
        return getLanguage();
    }

    public void saveDone(boolean ok) {
        super.saveDone(ok);
        // Once saved, this definition is removed from the owner's deleted list; that step is
        // skipped when there is no owner.
        if (getAttrDefObject() != null)
            getAttrDefObject().removedFromDeletedAttrDefs(this);
        m_hasBeenSavedSomeTimeAgo = true;
    }

    public boolean hasBeenSavedSomeTimeAgo() {
        return m_hasBeenSavedSomeTimeAgo;
    }

    public void collectDependentObjectsForCheckpoint(Set<AArisObject> result)
    {
      super.collectDependentObjectsForCheckpoint(result);
      if(getAttrDefObject() != null)
        result.add(getAttrDefObject());
    }

    public final void applyCopyFormattings(ACopyFormatProperties formatProperties, boolean bIsMoveOperation) {
      super.applyCopyFormattings(formatProperties, bIsMoveOperation);
      AArisCopyFormatProperties arisFormatProperties = (AArisCopyFormatProperties)formatProperties;
      setAttrValue(arisFormatProperties.getAttrValue());
    }

    protected final void fillFormattings(AArisCopyFormatProperties aFormattings)
    {
      super.fillFormattings(aFormattings);
      aFormattings.setAttrValue(getAttrValue());
      aFormattings.setAttrLocaleID(getLanguage().getLocaleId());
    }
        
    private static class ATextCache {
        private final ADesignerMethod m_method;
        private final boolean m_bDisplayAsSymbol;
        private final boolean m_bDisplayWithName;
        private final Locale m_formatLocale;
        private final AStyledDocument m_cachedText;
        
        
        public ATextCache(ADesignerMethod a_method, boolean a_bDisplayAsSymbol, boolean a_bDisplayWithName, Locale a_formatLocale, AStyledDocument a_cachedText) {
            super();
            m_method = a_method;
            m_bDisplayAsSymbol = a_bDisplayAsSymbol;
            m_bDisplayWithName = a_bDisplayWithName;
            m_formatLocale = a_formatLocale;
            m_cachedText = a_cachedText;
        }
        
        public boolean same(ADesignerMethod a_method, boolean a_bDisplayAsSymbol, boolean a_bDisplayWithName, Locale a_formatLocale) {
          return AUtilsHelper.safeEquals(a_method, m_method)
              && a_bDisplayAsSymbol == m_bDisplayAsSymbol
              && a_bDisplayWithName == m_bDisplayWithName
              && AUtilsHelper.safeEquals(a_formatLocale, m_formatLocale);
        }
    }

}
