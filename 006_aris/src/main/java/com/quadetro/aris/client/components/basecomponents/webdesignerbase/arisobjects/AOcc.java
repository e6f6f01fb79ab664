/*
 * Keeps an occurrence's link to its definition and its attribute occurrences, and forwards name,
 * type and item queries to that definition. Attribute occurrences are stored by attribute type
 * number. The createAttrOcc overloads that take a type number or an AAttrOcc pass through
 * addAttrOcc, which revives a previously deleted entry of the same attribute type and renumbers
 * order numbers at a port when they clash. Deleted entries that already existed are kept in a
 * separate set, so addForSave still hands them to the save set; saveDone empties that set. The
 * definition comes either from the constructor that takes one or from initFromActionObject, which
 * resolves the definition id stored in the action object.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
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
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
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
import java.util.Map;
import java.util.Set;

/**
 * This is an abstract superclass of occurrence classes.
 * It handles references to a definition and the attribute occurrences.
 */
public abstract class AOcc extends AHasUnion 
								implements IDesignerOcc, IArisOcc {
	
    /**
     * Definition of this occurrence; stays null after the context constructor until
     * initFromActionObject resolves it, and most name and type methods dereference it.
     */
    private ADef m_def;
    /**
     * This set keeps the deleted AttrOccs of the Occ.
     */
    private Set<AAttrOcc> m_deletedAttrOccs = new ASmallHashSet();

    /**
     * Live attribute occurrences keyed by attribute type number, so there is at most one per type;
     * a later put for the same type replaces the earlier entry.
     */
    private Map<Integer, AAttrOcc> m_attrOccs = new ASmallHashMap();

    @Override
    public String getNameForPropertiesDialog(AArisLanguage language)
    {
    	// The label is the definition's nice name in the given language, not anything stored on
    	// the occurrence.
    	return getDef().getNiceName(language);
    }
    
    public AOcc(VOccActionObject actionObject, ADesignerContext context){
        super(actionObject, context);
        m_def = null;
    }

    protected void initFromActionObject(AModel model){
        super.initFromActionObject(model);
        // Resolves the definition id held in the action object against the model, which is why
        // m_def may be null before this runs.
        m_def = (ADef) getAndPostCreate(getDefinitionId(), model);
    }

    public void updateIDs(){
        super.updateIDs();
        // Writes the definition's current ID back into the action object after the superclass
        // refreshes IDs, keeping m_DefnId in step with m_def; requires m_def to be set.
        getVOccActionObject().m_DefnId = m_def.getID();
    }

    public void collectDependentObjectsForCheckpoint(Set<AArisObject> objects){
        super.collectDependentObjectsForCheckpoint(objects);

        // Adds the definition only once it has been resolved.
        if (getDef() != null){
            objects.add(getDef());
        }
    }

    public void saveDone(boolean save){
        super.saveDone(save);
        // Clears the deleted attribute occurrences whatever the flag says, so a later addForSave
        // does not hand them over again.
        m_deletedAttrOccs.clear();
    }

    protected void addForSave(ASaveSet set){
    	// An occurrence created and deleted before any save contributes nothing, not even its
    	// definition or attribute occurrences.
    	if (newlyCreatedAndDeleted()) {
    		return;
    	}
    	
        super.addForSave(set);
        
        // Adds the definition, then the live attribute occurrences, then the deleted ones, so
        // removals also reach the save set.
        getDef().addForSave(set);
        
        for (AAttrOcc attrOcc : getAttrOccs()){
            attrOcc.addForSave(set);
        }

        for (AAttrOcc attrOcc : m_deletedAttrOccs ){
            attrOcc.addForSave(set);
        }
    }

    public AOcc(VOccActionObject actionObject, AModel model, ADef definition){
        super(actionObject, model);
        m_def = definition;
        // Occurrences built with an explicit definition start at z-order -1; the context
        // constructor leaves the z-order to the superclass.
        setZOrder(-1);
    }

    private VOccActionObject getVOccActionObject(){
        return (VOccActionObject) getActionObject();
    }

    public VActionObjectId getDefinitionId(){
        return getVOccActionObject().m_DefnId;
    }

    public ADef getDef(){
        return m_def;
    }

    public void setDef(ADef def){
        // prepareChange runs before both the field and the action object's id change, so the two
        // are updated together.
        prepareChange();
        m_def = def;
        getVOccActionObject().m_DefnId = def.getID();
    }

    public int getTypeNum(){
        return getDef().getTypeNum();
    }

    /**
     * Sets a new name for the occurrence (and its definition).
     * 
     * @param name
     *            the name to be set
     * @return true, if the occ could be renamed, false, if the occ could not be
     *         renamed and there was possibly an error message displayed
     */
    public boolean setInitialName(String name){
        
        // Takes the language from the IGetLanguage plugin, whereas rename(AStyledDocument) uses
        // the model's current language; the plain string is wrapped in an AStyledDocument.
        IGetLanguage getLanguage = (IGetLanguage)AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
        AArisLanguage defaultLanguage = getLanguage.getDirectEditLanguageForNewOcc(this);
        
        return rename(new AStyledDocument(name), defaultLanguage);
    }

    public boolean rename(AStyledDocument name){
        return rename(name, getModel().getAArisLanguage());
    }

    /**
     * Sets a new name for the occurrence (and its definition).
     * 
     * @param name
     *            the name to be set
     * @param language
     *            in which this name has been entered
     * @return true, if the occ could be renamed, false, if the occ could not be
     *         renamed and there was possibly an error message displayed
     */
    public boolean rename(AStyledDocument name, AArisLanguage language){
        // Renaming is done on the definition, so every occurrence that shares the definition
        // reports the new name.
        return getDef().rename(name, language);
    }

    public String getName(){
        return getName(false);
    }

    /**
     * Delivers a name of this occurrence (and its definition) in the language
     * currently active for the occurrence's model. May be a nice name (LIKE
     * THIS) or internal name (LIKE_THIS).
     */
    public String getName(boolean internal){
        return getName(getModel().getAArisLanguage(), internal);
    }

    /**
     * Delivers a name of this occurrence (and its definition) in the given
     * language . May be a nice name (LIKE THIS) or internal name (LIKE_THIS).
     */
    public String getName(AArisLanguage language, boolean internal){
        return getDef().getName(language, internal);
    }

    /**
     * Returns the name attribute of the associated definition.
     */
    public AAttrDef getNameAttrDef(AArisLanguage language){
        return getDef().getNameAttrDef(language);
    }

    /**
     * Delivers a formatted (rtf) name of this occurrence (and its definition)
     * in the given language.
     */
    public AStyledDocument getFormatedName(AArisLanguage language){
        return getDef().getFormatedName(language);
    }

    /**
     * Delivers a nice name of this occurrence (and its definition). The name
     * will be presented in the language that is currently active for the
     * occurrence's model.
     */
    public String getNiceName(){
        return getDef().getNiceName(getModel().getAArisLanguage());
    }

    /**
     * Delivers name attrOcc for this occurrence or AttrOccs which is based
     * on the attribute 'NAME' or 'CLASS_NAME'. Does not look at references.
     */
    public AAttrOcc getNameAttrOcc(){
        // Tries attribute type 1 first and falls back to type 1000 only when there is no entry for
        // 1; returns null if neither exists.
        AAttrOcc nameOcc = getAttrOcc(1);
        if (nameOcc == null){
            nameOcc = getAttrOcc(1000);
        }
        return nameOcc;
    }

    protected static boolean getFlag(IFlagObject flagObject, int flag){
        // These helpers work on the flags word of any IFlagObject; setFlag calls prepareChange
        // first, changeFlag does not.
        return AFlagHelper.getFlag(flagObject.getFlags(), flag);
    }

    protected static void setFlag(IFlagObject flagObject, int flag){
        flagObject.prepareChange();
        flagObject.setFlags(AFlagHelper.setFlag(flagObject.getFlags(), flag));
    }

    protected static void changeFlag(IFlagObject flagObject, int flag, boolean on){
        flagObject.setFlags(AFlagHelper.changeFlag(flagObject.getFlags(), flag, on));
    }

    public abstract AAbstractAttrDataManager getAttrDataManager();
    
    public AAttrOcc getAttrOccHit(Point p){
    	// Hit-testing and bounds come from the subclass's attribute data manager; both return null
    	// when the subclass supplies none.
    	AAbstractAttrDataManager attrDataManager = getAttrDataManager();
        if (attrDataManager == null){
            return null;
        }
        return (AAttrOcc)attrDataManager.getAttrOccHit(p);
    }

    public Rectangle getAttrOccBounds(AAttrOcc attrOcc){
       	AAbstractAttrDataManager attrDataManager = getAttrDataManager();
        if (attrDataManager == null){
            return null;
        }
        return attrDataManager.getAttrOccBounds(attrOcc);
    }

    protected AAttrOcc addAttrOcc(AAttrOcc attrOcc){
        // Only warns on a duplicate; execution continues, and the put below replaces the earlier
        // entry for that attribute type.
        ADebug.SoftAssert(getAttrOcc(attrOcc.getTypeNum()) == null, "AAttrOcc: Trying to create an "
				+ "AttrOcc for the same attribute twice!");

        // An occurrence that is already deleted goes straight to the deleted set and is not stored
        // as live.
        if (!attrOcc.isDeleted()){
            // Reuses a deleted occurrence of the same attribute type: it leaves the deleted set,
            // is undeleted and takes the new values via copyFrom. The caller then gets that old
            // object back, not the argument.
            AAttrOcc deletedAttrOcc = findDeletedAttrOcc(attrOcc.getAttrTypeNum());
            if (deletedAttrOcc != null) {
            	m_deletedAttrOccs.remove(deletedAttrOcc);
                deletedAttrOcc.undelete();
                deletedAttrOcc.copyFrom(attrOcc);
                attrOcc = deletedAttrOcc;
            }
            
            // The clash check runs before the put, so the new occurrence is compared only with
            // existing entries; for example, a second entry at port 2 with order 0 flags a clash.
            AAttrOcc[] attrOccs = getAttrOccs();
            boolean conflict = false;
            for (int i = 0; i < attrOccs.length; i++) {
            	if (attrOccs[i].getPort() == attrOcc.getPort() &&
            		attrOccs[i].getOrderNum() == attrOcc.getOrderNum()) {
            		conflict = true;
            		break;
            	}
            }

            m_attrOccs.put(new Integer(attrOcc.getAttrTypeNum()), attrOcc);
            
        	if (conflict) {
        		// Renumbering happens after the put, so the new occurrence is included in it.
        		fixOrderNumsAtPort(attrOcc.getPort());
        	}
        	
            return attrOcc;
        }
        else{
            m_deletedAttrOccs.add(attrOcc);
            return attrOcc;
        }
    }
    
    /**
     * Collects the attribute occurrences at the port, sorts them with the data manager's
     * comparator and hands out order numbers 0, 1, 2 in that order, which removes gaps and
     * duplicates; for example, orders 0, 0, 3 become 0, 1, 2.
     */
    private void fixOrderNumsAtPort(short port) {
    	ArrayList attrsInPort = new ArrayList();
    	AAttrOcc[] attrOccs = getAttrOccs();
    	for (int i = 0; i < attrOccs.length; i++) {
    		if (attrOccs[i].getPort() == port) {
    			attrsInPort.add(attrOccs[i]);
    		}
    	}
    	Collections.sort(attrsInPort, AObjAttrDataManager.getAttrOccComparator(this));
    	
    	short newOrderNum = 0;
    	for (int i = 0; i < attrsInPort.size(); i++) {
    		((AAttrOcc)attrsInPort.get(i)).setOrderNum(newOrderNum++);
    	}
    }

	public AAttrOcc createAttrOcc(int typeNum, short port){
        // Uses alignment 0, the model's default font style sheet, display flags 0 and order number
        // 0; order 0 at a port already in use triggers renumbering in addAttrOcc.
        return createAttrOcc(typeNum, 
        					 port, 
        					 (short)0, 
        					 getModel().getDefaultFSS(), 
        					 (short)0);
    }

    public AAttrOcc createAttrOcc(int typeNum, short port, short alignment,
    					AFontStyleSheet fss, short orderNum){
        return createAttrOcc(typeNum, 
        					 port, 
        					 alignment, 
        					 fss, 
        					 0, 
        					 orderNum);
    }

    public AAttrOcc createAttrOcc(int typeNum, short port, short alignment,
    			AFontStyleSheet fss, int displayFlags, short orderNum){

        // Builds the occurrence owned by this one, with 0 for the remaining short argument, and
        // registers it through addAttrOcc.
        return createAttrOcc(new AAttrOcc(typeNum, 
        								  port, 
        								  alignment, 
        								  displayFlags, 
        								  orderNum, 
        								  fss, 
        								  (short)0, 
        								  this));
    }

    public AAttrOcc createAttrOcc(AAttrOcc attrOcc){
        return addAttrOcc(attrOcc);
    }

    public AAttrOcc[] getAttrOccs(){
    	// Returns a new array each time, so callers can delete entries while looping over it, as
    	// copyAttrOccs and deleteAllAttrOccs do.
    	AAttrOcc[] result = new AAttrOcc[m_attrOccs.size()];
    	m_attrOccs.values().toArray(result);
        return result;
    }

    public AAttrOcc getAttrOcc(int attrTypeNum){
        return m_attrOccs.get(new Integer(attrTypeNum));
    }

    public IDesignerAttrOcc[] getDesignerAttrOccs(){
        return getAttrOccs();
    }

    public boolean deleteAttrOcc(AAttrOcc attrOcc){
        Integer key = new Integer(attrOcc.getAttrTypeNum());
        // Only an entry that was actually stored and is not new moves to the deleted set; a new
        // one is just dropped. delete() is called in every case, even when no entry existed.
        boolean couldNotDelete = !m_attrOccs.containsKey(key);

        m_attrOccs.remove(key);
        
        if (!couldNotDelete  &&  !attrOcc.isNew()) {
        	m_deletedAttrOccs.add(attrOcc);
        } 
        attrOcc.delete();
        // False when there was no entry for the attribute type.
        return !couldNotDelete;
    }

    public void deleteIArisAttrOcc(IArisAttrOcc iArisAttrOcc){
    	deleteAttrOcc((AAttrOcc)iArisAttrOcc);
    }

    public void deleteDrawableAttrOcc(IDesignerAttrOcc drawableAttrOcc){
    	deleteAttrOcc((AAttrOcc)drawableAttrOcc);
    }

    public AAttrOcc[] createAttrOccs(AAttrOcc[] refAttrOccs){
        AAttrOcc[] createdAttrOccs = new AAttrOcc[refAttrOccs.length];
        // Copies each reference occurrence's settings, offsets and dimension into a new occurrence
        // owned by this one. The results keep the input order, but addAttrOcc may return a revived
        // deleted object or renumber orders.
        for (int i = 0; i < refAttrOccs.length; i++){
            AAttrOcc newAttrOcc = createAttrOcc(
	                refAttrOccs[i].getAttrTypeNum(), 
	                refAttrOccs[i].getPort(),
	                refAttrOccs[i].getAlignment(), 
	                refAttrOccs[i].getFontStyle(),
	                refAttrOccs[i].getDisplayFlags(), 
	                refAttrOccs[i].getOrderNum()
	                );
            
            newAttrOcc.setXOffset(refAttrOccs[i].getXOffset());
            newAttrOcc.setYOffset(refAttrOccs[i].getYOffset());

            Dimension dim = refAttrOccs[i].getDimension();
            newAttrOcc.setDimension(dim.width, dim.height);

            createdAttrOccs[i] = newAttrOcc;
        }
        
        return createdAttrOccs;
    }

    /**
     * Deletes all attrOccs of this occurrence and creates the attrOccs of
     * occ.
     * 
     * @param occ
     *            the other occurence
     */
    public void copyAttrOccs(AOcc occ){
        // Deletes from an array copy and then copies the other occurrence's entries; existing
        // entries parked in the deleted set are revived when attribute types match.
        AAttrOcc[] attrOccs = getAttrOccs();
        for (int i = 0; i < attrOccs.length; i++){
            deleteAttrOcc(attrOccs[i]);
        }

        createAttrOccs(occ.getAttrOccs());
    }

    /**
     * Deletes all attrOccs of this occurrence.
     */
    public void deleteAllAttrOccs() {
    	// Entries that are not new stay in the deleted set until the next saveDone.
    	AAttrOcc[] attrOccs = getAttrOccs();
    	for (int i = 0; i < attrOccs.length; i++) {
    		deleteAttrOcc(attrOccs[i]);
    	}
    }

    public IDesignerModel getDesignerModel(){
        return getModel();
    }
    
    public void collectReachableObjects(Collection objects){
        super.collectReachableObjects(objects);
        objects.add(getDef());
        ACollectionHelper.addAll(objects, getAttrOccs());
        // Also counts the deleted attribute occurrences as reachable, alongside the live ones.
        objects.addAll(m_deletedAttrOccs);
    }

    public abstract AHasUnion copy(ADef definition, AModel model);

    
    
    

    
// ---------------- interface IArisOcc and IDesignerOcc -----------------------------------     
    
	public IArisDefinition getIArisDefinition()
	{
		return getDef();
	}

	public void setIArisDefinition(IArisDefinition definition)
	{
		setDef((ADef)definition);
	}

	public IArisModel getIArisModel() 
	{
		return getModel();
	}

	public IArisAttrOcc getIArisAttrOcc(int attrTypeNum) 
	{
		return getAttrOcc(attrTypeNum);
	}

	public IArisAttrOcc[] getIArisAttrOccs() 
	{
		return getAttrOccs();
	}
	
	public int getLineThickness() 
	{
		// Line thickness and foreground colour are fixed at 0 and black, and their setters ignore
		// the argument.
		return 0;
	}

	public void setLineThickness(int thickness)
	{
		// Not supported.
	}

	public Color getForegroundColor() 
	{
		return Color.black;
	}

	public void setForegroundColor(Color c)
	{
		// Not supported.
	}
	
	/**
	 * Linear search that returns the first deleted occurrence with the attribute type, or null.
	 */
	private AAttrOcc findDeletedAttrOcc(int attrTypeNum) {
		for (AAttrOcc occ : m_deletedAttrOccs) {
			if (occ.getAttrTypeNum() == attrTypeNum) {
				return occ;
			}
		}
		return null;
	}
	
	public IDesignerAttrOcc createAttrOcc(int typeNum, short port, short alignment, int displayFlags, short orderNum,
										  IDesignerFontStyleSheet fss, int xOffset, int yOffset, Dimension dim) {
		
		// Unlike the other createAttrOcc overloads, this one only builds and sets up the object;
		// it is not added to m_attrOccs here.
		AAttrOcc attrOcc = new AAttrOcc(typeNum, 
				  						port, 
				  						alignment, 
				  						displayFlags, 
				  						orderNum, 
				  						(AFontStyleSheet) fss, 
				  						(short)0, 
				  						this);
		attrOcc.setXOffset(xOffset);
		attrOcc.setYOffset(yOffset);
		attrOcc.setDimension(dim.width, dim.height);
   	
		return attrOcc;
	}
	
	public int getDesignerDefItemKind() {
		return getDef().getItemKind();		
	}

	public int getDesignerDefItemType() {
		return getDef().getItemTypeNum();		
	}

	public short getNextOrderNum(int port)
	{
		// Starting at -1 makes an empty port yield 0; orders 0 and 3 at a port give 4, because
		// gaps are not filled.
		int max = -1;
		
		for (AAttrOcc o : getAttrOccs()) {
			if (o.getPort() == port) {
				max = Math.max(max, o.getOrderNum());
			}
		}
		
		return (short) (max + 1);
	}
}
