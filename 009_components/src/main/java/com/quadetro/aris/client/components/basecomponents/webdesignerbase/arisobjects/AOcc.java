package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityEnum;
import com.quadetro.aris.client.container.gui.plugins.AFunctionalityPluginHelper;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerFontStyleSheet;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AAbstractAttrDataManager;
import com.quadetro.aris.common.arisdesignerbase.drawing.AObjAttrDataManager;
import com.quadetro.aris.common.arisobjects.IArisAttrOcc;
import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.arisobjects.IArisModel;
import com.quadetro.aris.common.arisobjects.IArisOcc;
import com.quadetro.aris.common.basedesigner.enumerations.Alignment;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocumentHelper;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.container.ASmallHashMap;
import com.quadetro.utils.container.ASmallHashSet;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * This is the abstract super class of all diagram occurrence objects
 */
public abstract class AOcc extends AHasUnion implements IDesignerOcc, IArisOcc {

    /**
     * Null for a transient occurrence until initFromActionObject resolves it; every getDef()
     * caller below assumes it is set.
     */
    private   ADef m_def;
    /**
     * Attribute occurrences removed after being saved at least once. addForSave still sends them
     * so the deletion is saved, and saveDone empties the set.
     */
    private   Set<AAttrOcc> m_deletedAttrOccs = new ASmallHashSet();
    /**
     * Keyed by attribute type number, so an occurrence holds at most one attribute occurrence per
     * attribute type.
     */
    private   Map<Integer,AAttrOcc> m_attrOccs = new ASmallHashMap();
    
    @Override
    public String getNameForPropertiesDialog( AArisLanguage lang )
    {
      return getDef().getNiceName( lang );
    }

    /**
     * Creates a transient object.
     * @param actionObject borrowed from server
     */
    public AOcc(VOccActionObject actionObject, ADesignerContext designerContext ) {
        super(actionObject,designerContext);
        // The definition is resolved later from the definition ID in initFromActionObject.
        m_def = null;
    }

    /**
     * Initializes a transient object which was just received from the server
     * @param model copies of all actionObjects on the server are kept here
     * (so relations can be resolved)
     */
    @Override
    protected void initFromActionObject(AModel model) {
        super.initFromActionObject(model);
        // Must run after super so the model already holds the received action objects the
        // definition ID refers to.
        m_def = (ADef) getAndPostCreate(getDefinitionId(),model);
    }

    @Override
    public void updateIDs() {
        super.updateIDs();
        // Copies the definition's current ID into the action object after super has refreshed this
        // object's own IDs; m_def must not be null here.
        getVOccActionObject().m_DefnId = m_def.getID();
    }

    @Override
    public void collectDependentObjectsForCheckpoint(Set<AArisObject> refObjects)
    {
      super.collectDependentObjectsForCheckpoint(refObjects);
      // A transient occurrence may not have its definition resolved yet, so a null definition is
      // skipped.
      if (getDef() != null)
        refObjects.add(getDef());
    }

    @Override
    public void saveDone(boolean successful)
    {
      super.saveDone(successful);
      // Deleted attribute occurrences are kept only until a save finishes, whatever its result.
      m_deletedAttrOccs.clear();
    }

    @Override
    protected void addForSave(ASaveSet saveSet, boolean includeEntryOriginId) {
        // Don't save a new element if it's deleted again before it has been saved
        if (newlyCreatedAndDeleted())
            return;

        // The definition, the live attribute occurrences and the deleted ones all go into the same
        // save set, so one save covers the occurrence and everything it directly owns.
        super.addForSave(saveSet,includeEntryOriginId);
        getDef().addForSave(saveSet,includeEntryOriginId);
        // add directly related action objects to the save set
        AAttrOcc[] aAttrOccs = getAttrOccs();
        for (int ii = 0; ii < aAttrOccs.length; ++ii) {
            aAttrOccs[ii].addForSave(saveSet,includeEntryOriginId);
        }
        // Deleted attribute occurrences are saved too; without this their removal would never be
        // saved.
        Iterator<AAttrOcc> it = m_deletedAttrOccs.iterator();
        while (it.hasNext()) {
            AAttrOcc attrOcc = it.next();
            attrOcc.addForSave(saveSet,includeEntryOriginId);
        }
    }

    /**
     * Creates a new persistent object on local model.
     */
    public AOcc(VOccActionObject actionObject, AModel model, ADef definition) {
        super(actionObject,model);
        m_def = definition;
        setZOrder(-1);
    }

    private VOccActionObject getVOccActionObject() {
        return (VOccActionObject) getActionObject();
    }

    public VActionObjectId getDefinitionId() {
        return getVOccActionObject().m_DefnId;
    }

    public ADef getDef() {
        return m_def;
    }

    public void setDef(ADef definition) {
        prepareChange();
        m_def = definition;
        // prepareChange runs before both fields change, and the definition must not be null
        // because its ID is read at once.
        getVOccActionObject().m_DefnId = m_def.getID();
    }

    /**
     * This method decides whether initial names which are typed into a newly
     * created occurrence on a diagram should be initially set to bold or not
     * @return is initial names bold
     */
    public boolean isSupportingInitialNameBold()
    {
      return AFunctionalityPluginHelper.isFunctionalityEnabled(AFunctionalityEnum.ATTR_NAME_BOLD);
    }

    @Override
    public int getTypeNum() {
        return getDef().getTypeNum();
    }

    public boolean setInitialName( String name )
    {
      AStyledDocument doc = new AStyledDocument(name);
      // Bold is applied only while the functionality is enabled.
      if (isSupportingInitialNameBold())
        doc = AStyledDocumentHelper.setBoldness(doc, true);

      IGetLanguage getLanguagePlugin = AClientRuntime.getPlugin(IGetLanguage.class);
      // The language comes from the language plugin, not from the model's language used by
      // rename(AStyledDocument).
      AArisLanguage lang = getLanguagePlugin.getDirectEditLanguageForNewOcc(this);
      return rename(doc, lang);
    }

    public boolean rename(AStyledDocument newName)
    {
      return rename(newName,getModel_2().getAArisLanguage());
    }

    public boolean rename(AStyledDocument newName, AArisLanguage aArisLanguage)
    {
      // Renaming changes the definition, so every occurrence of the same definition shows the new
      // name.
      return getDef().rename(newName, aArisLanguage);
    }

    public String getName() {
        return getName(false);
    }

    public String getName(boolean generifiedString) {
        return getName(getModel_2().getAArisLanguage(),generifiedString);
    }

    public String getName(AArisLanguage aArisLanguage,boolean generifiedString) {
        return getDef().getName(aArisLanguage,generifiedString);
    }

    public AAttrDef getNameAttrDef(AArisLanguage lang) {
        return getDef().getNameAttrDef(lang);
    }

    public AStyledDocument getFormatedName(AArisLanguage lang) {
        return getDef().getFormatedName(lang);
    }

    public String getNiceName(){
        return getDef().getNiceName(getModel_2().getAArisLanguage());
    }

    public AAttrOcc getNameAttrOcc() {
        // Returns the occurrence for attribute type 1, falls back to type 1000, and returns null
        // if neither is placed.
        AAttrOcc nameAttrOcc = getAttrOcc(1);
        if (nameAttrOcc == null) {
            nameAttrOcc = getAttrOcc(1000);
        }
        return nameAttrOcc;
    }

    /**
     * Returns whether the flag is set in the given object
     * @param object the object in which to check
     * @param flag the flag to check
     * @return the boolean value of the flag
     */
    protected static boolean getFlag(IFlagObject object, int flag) {
        return AFlagHelper.getFlag(object.getFlags(), flag);
    }

    /**
     * Sets the given flag in the given objekt
     * @param object the object in which to set the flag
     * @param flag the flag to set
     */
    protected static void setFlag(IFlagObject object, int flag) {
        object.prepareChange();
        // prepareChange runs before the flags are written.
        object.setFlags(AFlagHelper.setFlag(object.getFlags(), flag));
    }

    /**
     * Sets the given flag to the given value in the given objekt
     * @param object the object in which to change the flag
     * @param flag the flag to change
     * @param value the new flag value
     */
    protected static void changeFlag(IFlagObject object, int flag, boolean value) {
        // Writes the flags without calling prepareChange first.
        object.setFlags(AFlagHelper.changeFlag(object.getFlags(), flag, value));
    }

    public abstract AAbstractAttrDataManager getAttrDataManager();

    public AAttrOcc getAttrOccHit( Point globalPos )
    {
      AAbstractAttrDataManager attrDataManager = getAttrDataManager();
      // Returns null when the subclass has no attribute data manager.
      if (attrDataManager == null)
        return null;
      return (AAttrOcc) attrDataManager.getAttrOccHit( globalPos );
    }
    
    public Rectangle getAttrOccBounds( AAttrOcc fAttrOcc )
    {
      AAbstractAttrDataManager attrDataManager = getAttrDataManager();
      if (attrDataManager == null)
        return null;
      return attrDataManager.getAttrOccBounds( fAttrOcc );
    }
    
    /**
     * Adds a AttrOcc to the list of attribute occurrences (if not already existing).
     * @param attrOcc The AttrOcc which shall be added to the list.
     */
    protected AAttrOcc addAttrOcc(AAttrOcc attrOcc) {
        // Only a soft assertion; the put below still replaces any occurrence already stored under
        // the same attribute type.
        ADebug.SoftAssert(getAttrOcc(attrOcc.getTypeNum())==null, "AAttrOcc: Trying to create an AttrOcc for the same attribute twice!"); 
        
        if (!attrOcc.isDeleted()) {
            // Reuses an earlier deleted occurrence of the same attribute type, so one object is
            // saved for that type instead of a deleted one plus a new one.
            AAttrOcc existingAttrOcc = findDeletedAttrOcc(attrOcc.getAttrTypeNum());
            if(existingAttrOcc != null) {
                // reuse the previously deleted attribute occ of the same type
                m_deletedAttrOccs.remove(existingAttrOcc);
                existingAttrOcc.undelete();
                existingAttrOcc.copyFrom(attrOcc);
                attrOcc = existingAttrOcc;
            }
            
            // Checks for a clash at the same port and order number before the new occurrence is
            // stored.
            AAttrOcc[] currentAttrOccs = getAttrOccs();
            boolean needFixOrderNums = false;
            for (int ii = 0; ii < currentAttrOccs.length; ++ii) {
                if ((currentAttrOccs[ii].getPort() == attrOcc.getPort())
                        && (currentAttrOccs[ii].getOrderNum() == attrOcc.getOrderNum())) {
                    needFixOrderNums = true;
                    break;
                }
            }
            m_attrOccs.put(new Integer(attrOcc.getAttrTypeNum()), attrOcc);
            if (needFixOrderNums) {
                // Only renumbers when a clash was found; other ports keep their order numbers.
                fixOrderNumsAtPort(attrOcc.getPort());
            }
        } else {
            // An already deleted occurrence is only remembered for saving and never becomes
            // visible.
            m_deletedAttrOccs.add(attrOcc);
        }
        return attrOcc;
    }

    private void fixOrderNumsAtPort(short listNum)
    {
      ArrayList<AAttrOcc> listAttr = new ArrayList<AAttrOcc>();
      AAttrOcc[] currentAttrOccs = getAttrOccs();

      for (int ii = 0; ii < currentAttrOccs.length; ++ii) {
          if (currentAttrOccs[ii].getPort() != listNum) {
              continue;
          }
          listAttr.add(currentAttrOccs[ii]);
      }

      // Order numbers become consecutive from 0 in comparator order. For example, three
      // occurrences at the port get 0, 1 and 2 even if two of them shared the same number before.
      Collections.sort(listAttr, AObjAttrDataManager.getAttrOccComparator(this));

      short top = 0;
      for (int ii=0; ii < listAttr.size(); ++ii) {
          listAttr.get(ii).setOrderNum(top++);
      }
    }

    /**
     * Creates an attribute occurrence and adds it to this diagram occurrence.
     *
     * @param attrTypeNum Type is of the attribute type
     * @param port Number of the output connector
     */
    public AAttrOcc createAttrOcc( int attrTypeNum,
                                   short port)
    {
        // Defaults: alignment 0, the model's default font style sheet, no display flags and order
        // number 0.
        return createAttrOcc( attrTypeNum,port, (short)0, getModel_2().getDefaultFSS(),(short)0);
    }
    
    public AAttrOcc createAttrOcc(int attrTypeNum,
                                  short port,
                                  short alignment,
                                  AFontStyleSheet fss,
                                  short orderNum )
    {
        return createAttrOcc(attrTypeNum,port,alignment,fss,0,orderNum);
    }

    /**
     * Creates an attribute occurrence and adds it to this diagram occurrence.
     *
     * @param attrTypeNum Type is of the attribute type
     * @param port Number of the output connector
     * @param alignment Alignment of the text
     * @param fss FontStyleSheet to apply
     * @param displayFlags Display flags
     * @param orderNum Order number at the port
     */
    public AAttrOcc createAttrOcc(  int attrTypeNum,
                                    short port,
                                    short alignment,
                                    AFontStyleSheet fss,
                                    int displayFlags,
                                    short orderNum )
    {
        return createAttrOcc( new AAttrOcc( attrTypeNum,
                                            port,
                                            alignment,
                                            displayFlags,
                                            orderNum,
                                            fss,
                                            (short)0,
                                            this ) );
    }

    /**
     * Adds an attribute occurrence to this diagram occurrence.
     *
     * @param ooAttrOcc AAttrOcc to add as attribute placement
     */
    public AAttrOcc createAttrOcc( AAttrOcc ooAttrOcc )
    {
        return addAttrOcc( ooAttrOcc );
    }

    public AAttrOcc[] getAttrOccs()
    {
        AAttrOcc[] aAttrOccs = new AAttrOcc[m_attrOccs.size()];
        // Returns a snapshot array, so callers may delete attribute occurrences while looping over
        // it.
        getAttrOccsFast().toArray(aAttrOccs);
        return aAttrOccs;
    }

    public Collection<AAttrOcc> getAttrOccsFast()
    {
      // A live view of the map; adding or deleting attribute occurrences while iterating over it
      // breaks the iteration.
      return m_attrOccs.values();
    }

    /**
     * Returns the AttrOcc for an attribute type.
     *
     * @param nAttrDefType The attribute type for which the AttrOcc is requested.
     * @return The AttrOcc for the requested attribute type.
     */
    public AAttrOcc getAttrOcc(int nAttrDefType)
    {
        return m_attrOccs.get(new Integer(nAttrDefType));
    }

    public IDesignerAttrOcc[] getDesignerAttrOccs() {
        return getAttrOccs();
    }

    /**
     * Deletes an AAttrOcc from this diagram occurrence.
     *
     * @param attrOcc AAttrOcc to delete
     * @return AAttrOcc has been deleted
     */
    public boolean deleteAttrOcc( AAttrOcc attrOcc )
    {
        Integer oKey = new Integer(attrOcc.getAttrTypeNum());
        boolean containsOcc = m_attrOccs.containsKey(oKey);
        // An occurrence that was never saved is just dropped. A saved one is kept in the deleted
        // set so its removal is saved.
        m_attrOccs.remove(oKey);
        if (containsOcc) {
            if (!attrOcc.isNew()) {
                m_deletedAttrOccs.add(attrOcc);
            }
        }
        // delete() is called even when the occurrence was not registered here; the return value
        // tells whether it was.
        attrOcc.delete();
        return containsOcc;
    }

    public void deleteIArisAttrOcc(IArisAttrOcc arisAttrOcc) {
        deleteAttrOcc((AAttrOcc)arisAttrOcc);
    }

    public void deleteDrawableAttrOcc(IDesignerAttrOcc attrOcc) {
        deleteAttrOcc((AAttrOcc)attrOcc);
    }

    /**
     * Creates copies of the given attribute occurrences on this diagram occurrence.
     * @param attrOccsToCopy the attribute occurrences to copy
     * @return AAttrOcc[] the created AttrOccs
     */
    public AAttrOcc[] createAttrOccs(AAttrOcc[] attrOccsToCopy)
    {
        // create new instances of AAttrOcc as copy for each attribute occ.
        AAttrOcc[] aTargets = new AAttrOcc[attrOccsToCopy.length];
        for (int ii = 0; ii < attrOccsToCopy.length; ++ii) {
            AAttrOcc source = attrOccsToCopy[ii];
            AAttrOcc target = createAttrOcc(  source.getAttrTypeNum(),
                                    source.getPort(),
                                    source.getAlignment(),
                                    source.getFontStyle(),
                                    source.getDisplayFlags(),
                                    source.getOrderNum() );
            // Position, rotation and size are copied after creation, because createAttrOcc starts
            // with rotation 0 and no offsets.
            target.setXOffset(source.getXOffset());
            target.setYOffset(source.getYOffset());
            target.setRotation(source.getRotation());
            Dimension d = source.getDimension();
            target.setDimension(d.width, d.height);
            aTargets[ii] = target;
        }

        return aTargets;
    }

    public void copyAttrOccs(AOcc source) {
        AAttrOcc[] currentAttrOccs = getAttrOccs();
        for (int ii = 0; ii < currentAttrOccs.length; ++ii) {
            // Existing occurrences are deleted first, so the copies below can reuse deleted ones
            // of the same attribute type instead of clashing with live ones.
            deleteAttrOcc(currentAttrOccs[ii]);
        }
        createAttrOccs(source.getAttrOccs());
    }

    public void deleteAllAttrOccs() {
        AAttrOcc[] currentAttrOccs = getAttrOccs();
        for(int ii=0;ii<currentAttrOccs.length;ii++) {
            deleteAttrOcc(currentAttrOccs[ii]);
        }
    }
    
    @Override
    public IDesignerModel getDesignerModel() {
        return getModel_2();
    }

    @Override
    public void collectReachableObjects(Collection reachableObjects) {
        super.collectReachableObjects(reachableObjects);
        reachableObjects.add(getDef());
        ACollectionHelper.addAll(reachableObjects,getAttrOccs());
        reachableObjects.addAll(m_deletedAttrOccs);
    }
    
    public IArisDefinition getIArisDefinition() {
        return getDef();
    }
    
    public void setIArisDefinition(IArisDefinition arisDefinition) {
        setDef((ADef)arisDefinition);
    }
    
    @Override
    public IArisModel getIArisModel() {
        return getModel_2();
    }
    
    public int getLineThickness() {
        return 0;
    }
    
    public void setLineThickness(int i) {
    }
    
    public Color getForegroundColor() {
        return Color.black;
    }
    
    public void setForegroundColor(Color foregroundColor) {
    }
    
    public IArisAttrOcc getIArisAttrOcc(int nAttrDefTypeNum) {
        return getAttrOcc(nAttrDefTypeNum);
    }
    
    public IArisAttrOcc[] getIArisAttrOccs() {
        return getAttrOccs();
    }

    /**
     * Tries to find a previously deleted attribute occ for the given type.
     * @param attrTypeNum
     * @return an attribute placement with the given attribute type, null if none is present
     */
    private AAttrOcc findDeletedAttrOcc(int attrTypeNum) {
        for (AAttrOcc attrOcc : m_deletedAttrOccs) {
            if (attrOcc.getAttrTypeNum() == attrTypeNum) {
                return attrOcc;
            }
        }
        return null;
    }

    public IDesignerAttrOcc createAttrOcc(int nAttrDefTypeNum,
                               short nColumn,
                               short nAlignment,
                               int nDisplayFlags,
                               short nOrder,
                               IDesignerFontStyleSheet dFontStyleSheet,
                               int xOffset,
                               int yOffset,
                               Dimension dimension) {
        return createAttrOcc(nAttrDefTypeNum,nColumn,nAlignment,nDisplayFlags,nOrder,dFontStyleSheet,xOffset,yOffset,dimension,(short)0);
    }

    public IDesignerAttrOcc createAttrOcc(int nAttrDefTypeNum,
                                  short nColumn,
                                  short nAlignment,
                                  int nDisplayFlags,
                                  short nOrder, 
                                  IDesignerFontStyleSheet dFontStyleSheet,
                                  int xOffset,
                                  int yOffset,
                                  Dimension dimension,
                                  short rotation) {
        // Only builds the attribute occurrence. Unlike the other createAttrOcc overloads, it does
        // not add it to this occurrence.
        AAttrOcc occ = new AAttrOcc(nAttrDefTypeNum,nColumn,nAlignment,nDisplayFlags,nOrder,(AFontStyleSheet)dFontStyleSheet,rotation,this);
        occ.setXOffset(xOffset);
        occ.setYOffset(yOffset);
        occ.setDimension(dimension.width,dimension.height);
        return occ;

    }

    public int getDesignerDefItemKind() {
        return getDef().getItemKind();
    }

    public int getDesignerDefItemType() {
        return getDef().getItemTypeNum();
    }

    public abstract AHasUnion copy(ADef newCopiedDefinition, AModel destModel);

    public short getNextOrderNum(int port) {
        int max = -1;
        for(AAttrOcc attrOcc:getAttrOccs()) {
            if(attrOcc.getPort()==port) {
                max = Math.max(max,attrOcc.getOrderNum());
            }
        }
        // One past the highest order number at the port. Order numbers 0 and 2 give 3; no
        // occurrence at the port gives 0.
        return (short)(max+1);
    }

    @Override
    protected void fillFormattings( AArisCopyFormatProperties format )
    {
        super.fillFormattings( format );

        AAttrOcc[] agAttrOccs = getAttrOccs();
        for (int ii = 0; ii < agAttrOccs.length; ++ii) {
            AAttrOcc fAttrOcc = agAttrOccs[ii];
            AArisCopyFormatProperties attrOccFormatting = new AArisCopyFormatProperties();
            fAttrOcc.fillFormattings( attrOccFormatting );
            format.addAttributePlacement( fAttrOcc.getAttrTypeNum(), attrOccFormatting );
        }

        // Records the definition's node ID with the formatting.
        format.setDefID( getDef().getNodeId());

        // The definition's own formatting is included only when pasting from other databases is
        // allowed.
        if( AFunctionalityPluginHelper.getPlugin().allowPasteFromOtherDBs())
        {
          AArisCopyFormatProperties defNeededProps = new AArisCopyFormatProperties();
          getDef().fillFormattings( defNeededProps );
          format.setDefProperties( defNeededProps );
        }
    }

    @Override
    public void applyCopyFormattings( ACopyFormatProperties copyFormatProps, boolean applyColorsToUnumberedAttrs )
    {
        super.applyCopyFormattings( copyFormatProps, applyColorsToUnumberedAttrs );

        ACopyFormatProperties modifiedForNextLevel = copyFormatProps;
        // Same item kind and type: the attribute occurrences are rebuilt from the source's
        // placements.
        if (isSourceAndTargetElementEquivalent( copyFormatProps ))
        {
            // Every new occurrence starts at port 0 with order number 0; addAttrOcc renumbers the
            // clashes at that port.
            deleteAllAttrOccs();
            HashMap targetAttributeMap = ((AArisCopyFormatProperties)copyFormatProps).getAttributePlacements();
            if (targetAttributeMap != null) {
                Iterator<Integer> elements = targetAttributeMap.keySet().iterator();
                while (elements.hasNext()) {
                    int attrTypeNum = elements.next().intValue();
                    createAttrOcc( attrTypeNum, (short) 0 );
                }
                // reload attribute definitions so the new ones are known.
                getDef().loadAttributes( getModel_2().getAArisLanguage());
            }
        }
        else
        {
            // modifiedForNextLevel is the same object as copyFormatProps, so this also changes the
            // properties the caller passed in.
            modifiedForNextLevel.setApplyAttrPortAndOrder( false );
        }
        AAttrOcc[] allAttrOccs = getAttrOccs();
        for (int ii = 0; ii < allAttrOccs.length; ++ii)
        {
            AAttrOcc fAttrOcc = allAttrOccs[ii];
            // May be null when the source has no placement for this attribute type; such
            // occurrences are left unchanged.
            ACopyFormatProperties formattings = getCorrectCopyFormatPropertiesForAttrOcc(modifiedForNextLevel, fAttrOcc.getAttrTypeNum() );
            if (formattings != null && canAttrFormattingsBeCopied( copyFormatProps ))
                fAttrOcc.applyCopyFormattings( formattings, applyColorsToUnumberedAttrs );
        }
    }

    private boolean canAttrFormattingsBeCopied( ACopyFormatProperties copyFormatProps )
    {
        // Attribute formatting is copied only from the same item kind or from item kind 30004.
        if (copyFormatProps.getItemKindNum().intValue() == getItemKindNum())
            return true;
        if (copyFormatProps.getItemKindNum().intValue() == 30004)
            return true;
        return false;
    }

    @Override
    public ACopyFormatProperties getCopyFormatPropertiesFiltered( ACopyFormatProperties original )
    {
        ACopyFormatProperties result = super.getCopyFormatPropertiesFiltered( original );
        if (       result != null
                && !result.getItemKindNum().equals( getItemKindNum()))
        {
            // Attribute placements are dropped when the source item kind differs from this
            // occurrence's kind.
            if (result instanceof AArisCopyFormatProperties)
            {
                ((AArisCopyFormatProperties)result).setAttributePlacements( null );
            }

        }
        return result;
    }

    private boolean isSourceElementOccWithPlacedAttributes( AArisCopyFormatProperties sourceProperties )
    {
        // Item kind 30004 never counts as a source with placed attributes, even when it carries
        // placements.
        if (sourceProperties.getAttributePlacements() != null &&
                sourceProperties.getItemKindNum().intValue() != 30004)
        {
            return true;
        }
        return false;
    }

    private ACopyFormatProperties getCorrectCopyFormatPropertiesForAttrOcc( ACopyFormatProperties copyFormatProps, int attrTypeNum ) {
        ACopyFormatProperties formattings = copyFormatProps;
        if (copyFormatProps instanceof AArisCopyFormatProperties  )
        {
            AArisCopyFormatProperties arisCopyFormatProperties = (AArisCopyFormatProperties)copyFormatProps;
            if ( isSourceElementOccWithPlacedAttributes( arisCopyFormatProperties ) )
                formattings = ((AArisCopyFormatProperties)copyFormatProps).getAttributePlacement( attrTypeNum );
        }
        // Without per-attribute placements, the whole property set is applied to every attribute
        // occurrence.
        return formattings;
    }
    
    /**
     * Gets the text of the given attribute occurrence as used for searching.
     */
    public String getText(AAttrOcc attrOcc) {
        // Unlike getAttrOccHit, this does not check for a missing attribute data manager.
        return getAttrDataManager().getTextForSearch(attrOcc);
    }
    
    /**
     * Depending on alignment computes a difference point between the text bounds
     * and the attribute occurrence bounds
     * @param text bounds of the text
     * @param attr bounds of the attribute occurrence
     * @param alignment
     * @return        the Point to transform attrOcc.xOffset/yOffset
     */
    public static Point computeDeltaForTextAndAttrOcc( Rectangle text, Rectangle attr, Alignment alignment ) {
        // With LEFT, text at (10,20) and the attribute occurrence at (15,22) give a delta of
        // (5,2).
        if( alignment == Alignment.LEFT ){
            return new Point(attr.x-text.x,attr.y-text.y);
        }else if( alignment == Alignment.RIGHT ){
            // With RIGHT, the right edges are compared: an attribute occurrence at x 15 and width
            // 40, and text at x 10 and width 30, give dx = 55 - 40 = 15.
            return new Point(attr.x+attr.width-(text.x+text.width),attr.y-text.y);
        }
        else
            return new Point(0,0);
    }
    
    public static com.quadetro.aris.common.basedesigner.enumerations.Alignment toBaseDesignerAlignment(short alignment){
        // Values 0 to 5 map in pairs (0/3, 1/4, 2/5); any other value falls back to HORIZONTAL.
        switch(alignment){
            case 0: 
            case 3 :return com.quadetro.aris.common.basedesigner.enumerations.Alignment.LEFT;
            case 1: 
            case 4 :return com.quadetro.aris.common.basedesigner.enumerations.Alignment.HORIZONTAL;
            case 2: 
            case 5: return com.quadetro.aris.common.basedesigner.enumerations.Alignment.RIGHT;
            default: return com.quadetro.aris.common.basedesigner.enumerations.Alignment.HORIZONTAL;
        }
    }
}
