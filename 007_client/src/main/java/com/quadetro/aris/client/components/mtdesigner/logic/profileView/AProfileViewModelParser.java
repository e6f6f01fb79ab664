/*
 * Converts a profile model into two lists of rows and writes edited rows back into it. Parsing
 * opens the model in an invisible designer, finds the root object and collects group definitions.
 * It then follows each group's outgoing connections, ordered by their sequence attribute, into
 * main rows and semantic check rows; a union of target objects becomes an intended block whose
 * later rows reference the opening row. Saving deletes every occurrence except the root and
 * rebuilds group, object and operator connections row by row, recreating unions for intended
 * blocks. Saving looks up referenced rows in the lists stored by the last parse, so a parse has to
 * come before a save.
 */
package com.quadetro.aris.client.components.mtdesigner.logic.profileView;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ILanguage;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTNameHelper;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

/**
 * Holds the results of one parse or save between calls, while each public method creates its own
 * designer and destroys it before returning.
 */
public class AProfileViewModelParser {

	AMTDesignerActionHandler mActionHandler;
	/**
	 * Main rows built by the last parse, in sequence-number order; reference numbers in these rows
	 * are indices into this whole list.
	 */
	ArrayList<AProfileRow> mProfileRowList;
	/**
	 * Semantic check rows from the last parse, stored with negative sequence numbers in the model;
	 * stays null until parseProfileModel runs, because the constructor does not create it.
	 */
	ArrayList<AProfileRow> mProfileRowSemCheckList;
	/**
	 * GUIDs of group object definitions found in the model; during a save the first entry is used
	 * for rows without their own group GUID.
	 */
	ArrayList<String> mGroupString; 
	IDatabase mDatabase;
	/**
	 * Group GUID to the group occurrence created in the current save, so rows sharing a group
	 * connect to one occurrence; reset at the start of every parse and save.
	 */
	HashMap<String,IObjOcc> mGroupOccsMap;
	/**
	 * Set by getRoot as a side effect, so getLanguage returns null until a parse or save has
	 * reached the root lookup.
	 */
	ILanguage mLanguage;
	ArrayList<IOcc> mOccForIntendetRows;
	/**
	 * Maps the 0-based index of the row that opens an intended block to the union built for it;
	 * cleared between main and semantic check rows because both lists index from 0.
	 */
	HashMap<Integer,IUnion> mUniounMap;
	/**
	 * Connection type for the next object connection in the row being saved: saveRule resets it to
	 * 716 so the first object hangs off the group, and createProfileObject switches it to 717
	 * afterwards.
	 */
	int mCxnType;
	/**
	 * Size of the target row list before createProfileRow runs, added to union start indices so
	 * reference numbers point into the whole list and not into one group's rows.
	 */
	int mRowOffset;
	
	/**
	 * The semantic check list and the maps are left unset here; parseProfileModel and
	 * saveProfileModel create them.
	 */
	public AProfileViewModelParser(AMTDesignerActionHandler actionHandler, IDatabase database){
		mActionHandler = actionHandler;
		mDatabase = database;
		mProfileRowList = new ArrayList<>();
		mGroupString = new ArrayList<>();
	}
	
	/**
	 * Rebuilds both row lists from the model and returns true only when initializeProfileRows
	 * succeeds. A missing root does not stop getGroups; initializeProfileRows then returns false
	 * for it. The finally block destroys the designer whatever happens after it was obtained.
	 */
	public boolean parseProfileModel(IModel profileModel){
		if(profileModel == null){
			return false;
		}
		mProfileRowList = new ArrayList<AProfileRow>();
		mProfileRowSemCheckList = new ArrayList<AProfileRow>();
		mGroupString = new ArrayList<String>();
		mGroupOccsMap = new HashMap<String,IObjOcc>();
		boolean result = false;
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner( mActionHandler.getContainer() );
		try{
			AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(mActionHandler.getContainer(),
																							 macroDesigner, 
																							 profileModel, 
																							 true,
																							 true );
			IObjOcc root = getRoot(profileModel ,macroDesigner);
			if(root == null){
				result = false;
			}
			// Groups are collected here so that mGroupString is already filled when a later save
			// needs a default group.
			getGroups(profileModel,macroDesigner);
			if(initializeProfileRows(root,profileModel,macroDesigner)){
				result = true;
			}
		}
		finally{
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		return result;
	}

	public ILanguage getLanguage() {
		return mLanguage;
	}
	
	/**
	 * Records the definition GUID of every object occurrence whose original symbol is 1400. A
	 * designer exception is logged and leaves the GUIDs gathered up to that point.
	 */
	private void getGroups(IModel profileModel, IDesigner macroDesigner) {
		try {
			IOcc[] occs = macroDesigner.getAllOccs(profileModel);
			if(occs == null){
				return;
			}
			
			for(IOcc cxnOcc : occs){
				if(cxnOcc instanceof IObjOcc){
					// 1400: group symbol
					if(macroDesigner.getOrgSymbol(profileModel, (IObjOcc) cxnOcc) == 1400){
						mGroupString.add(macroDesigner.getGUID(macroDesigner.getDefinition(cxnOcc)));
					}
				}
			}					
			
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
	}

	/**
	 * Returns the field itself, so a caller editing this list changes the rows a later save reads
	 * through getRows.
	 */
	public ArrayList<AProfileRow> getProfileRows(){
		return mProfileRowList;
	}
	
	public ArrayList<AProfileRow> getSemCheckProfileRows(){
		return mProfileRowSemCheckList;
	}
	

	/**
	 * Writes the given rows into the model and returns true only after the rules were rebuilt and
	 * the model was saved and closed. The model is opened only if it is not open yet, and is made
	 * writable before anything is deleted. A missing root returns false, and the finally block
	 * still destroys the designer.
	 */
	public boolean saveProfileModel(IModel profileModel, ArrayList<AProfileRow> profileRowList, ArrayList<AProfileRow> profileRowSemCheckList){
		if(profileModel == null){
			return false;
		}
		boolean result = false;
		mGroupOccsMap = new HashMap<String,IObjOcc>();
		mOccForIntendetRows = new ArrayList<IOcc>();
		mUniounMap = new HashMap<Integer, IUnion>();
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner( mActionHandler.getContainer() );
		try{
		if(!macroDesigner.isOpen(profileModel)){
				AMacroDesignerHelper.openModelInDesignerInvisibleWithoutUsingFrameworkOpenStuff(mActionHandler.getContainer(),
																								macroDesigner, 
																								profileModel, 
																								true,
																								true );
		
		}
			macroDesigner.setReadonlyFlag(profileModel,false);
			IObjOcc root = getRoot(profileModel ,macroDesigner);
			if(root == null){
				return false;
			}
			// Layout and rule creation run only when every occurrence except the root was removed.
			if(deleteAllRulesFromModel(profileModel,root,macroDesigner)){
				AMacroDesignerHelper.setLayoutOnOpen((AMacroDesigner) macroDesigner,
						profileModel, 
						true );
				if(saveRulesToModel(profileModel,profileRowList, profileRowSemCheckList, root,macroDesigner)){
					result = true;
					// Save and close happen only on success; on any failure the model stays open
					// in the designer, and closeModel can close it.
					macroDesigner.save(profileModel);
					macroDesigner.closeModel(profileModel);
				}
			}
		}
		catch(AMacroException e){
			IClientLogger.Logger.severe(e, "");
		}
		finally{
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		return result;
	}
	
	/**
	 * Deletes every occurrence other than the root and then lists the occurrences again: success
	 * means exactly one, the root, remains. Null arguments or a null occurrence array return false
	 * without deleting anything.
	 */
	private boolean deleteAllRulesFromModel(IModel profileModel, IObjOcc root, IDesigner macroDesigner) {
		if(profileModel == null || root == null || macroDesigner == null){
			return false;
		}
		try{
			IOcc[] allOccs = macroDesigner.getOccs(profileModel);
			if(allOccs == null){
				return false;
			}
			for(IOcc occ : allOccs){
				if(!root.equals(occ)){
					macroDesigner.deleteOcc(profileModel, occ);
				}
			}
			IOcc[] occs = macroDesigner.getOccs(profileModel);
			if(occs != null && occs.length == 1){
				return true;
			}
			return false;
		}
		catch(AMacroException e){
			IClientLogger.Logger.severe(e, "");
			return false;
		}
		
	}

	/**
	 * Saves main rows with sequence numbers 1, 2, 3 and so on, then semantic check rows with the
	 * same numbers, which createProfileObject stores negated. Stops at the first row that fails.
	 * If the language lookup throws, language stays null and saveRule returns false for any row.
	 */
	private boolean saveRulesToModel(IModel profileModel,ArrayList<AProfileRow> profileRowList, ArrayList<AProfileRow> profileRowSemCheckList, IObjOcc root, IDesigner macroDesigner) {
		if(profileModel == null || root == null || profileRowList == null || macroDesigner == null){
			return false;
		}
		ILanguage language = null;
		try {
			language = macroDesigner.getLanguage(profileModel);
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
		for(int i = 0; i < profileRowList.size(); i++){
			if(!saveRule(profileModel,root,profileRowList.get(i),macroDesigner,language,i+1,true)){
				return false;
			}
		}
		// Union keys are 0-based row indices, so without clearing, a semantic check row could pick
		// up the union of the main row with the same index.
		mUniounMap.clear();
		for(int i = 0; i < profileRowSemCheckList.size(); i++){
			if(!saveRule(profileModel,root,profileRowSemCheckList.get(i),macroDesigner,language,i+1,false)){
				return false;
			}
		}
		return true;
	}

	/**
	 * Returns the group occurrence a row's items hang below. A row without a group GUID uses the
	 * first known group; if none is known, the model is saved, made writable, and a definition
	 * named default is created in the model's parent group through the explorer component. Returns
	 * null when no group GUID results or no group is known, even if the row carries its own GUID.
	 */
	private IObjOcc createOrFindGroupObject(IModel profileModel,AProfileRow row,IDesigner macroDesigner) {
		String groupGUID = row.getPatternGroupGUID();
		IMacroHandler explorerHandler = null;
		IMacroExplorer macroExplorer = null;
		try{
			if(groupGUID == null){
				if(mGroupString == null || mGroupString.size()==0){
					explorerHandler = 
							AMacroBase.getMacroComponent(mActionHandler.getContainer().getComponentController(), 
														AMacroInterfaceId.EXPLORER);
					explorerHandler.init();
					macroExplorer = (IMacroExplorer) explorerHandler.getInterface();
					macroDesigner.save(profileModel);
					macroDesigner.setReadonlyFlag(profileModel,false);
					
					IGroup parentGroup = macroDesigner.getParentGroup(profileModel);
					if(parentGroup != null){
						// no group known yet: create a default group definition
						IObjDef objDef1 = macroExplorer.createObjDef(parentGroup,
																		"default",
																		232,
																		1400);
						mGroupString = new ArrayList<String>();
						mGroupString.add(macroDesigner.getGUID(objDef1));
					}
				}
				if(mGroupString.size() > 0){
					groupGUID = mGroupString.get(0);
				}
			}
			if(groupGUID == null || mGroupString.size() == 0){
				return null;
			}
			else{
				// Each group gets one occurrence per save; later rows of the same group reuse it.
				if(mGroupOccsMap.get(groupGUID) != null){
					 return mGroupOccsMap.get(groupGUID);
				}
				IObjOcc groupOcc = macroDesigner.createObjOcc(profileModel,
								 							   macroDesigner.getObjDefByGUID(mDatabase, groupGUID),
								 							   1400,
								 							   new Point(100,200));
				mGroupOccsMap.put(groupGUID, groupOcc);
				return groupOcc;
			}
		}
		catch(AMacroException e){
			IClientLogger.Logger.severe(e,"");
			return null;
		}
		finally{
			// The explorer interface is released only when this call obtained it.
			if(explorerHandler != null && macroExplorer != null){
				explorerHandler.destroy(macroExplorer);
			}
		}
	}

	/**
	 * Rebuilds one row: a group occurrence connected from the root, then one object occurrence per
	 * pattern item, chained by connections, while operator items only set the symbol the next
	 * object connection carries. i is the 1-based sequence number, so the row's index in its list
	 * is i-1. Returns false only for null arguments; a missing group ends the row early but still
	 * returns true.
	 */
	private boolean saveRule(IModel profileModel, IObjOcc root, AProfileRow row, IDesigner macroDesigner, ILanguage language, int i, boolean mainProfileRow) {
		if(profileModel == null || root == null || row == null || macroDesigner == null || language == null){
			return false;
		}
		ArrayList<AProfileViewItem> items = row.getAllProfileItems();
		IObjOcc currentOcc = root;
		int symbol = 0;
		mCxnType = 716;
		ArrayList<IOcc> currentLevel = new ArrayList<IOcc>();
		// An empty row creates nothing, not even its group occurrence.
		if(items.size() == 0){
			return true;
		}
		for(int k = 0; k < items.size(); k++){
			// the first item hangs below the group object, which is connected to the root
			if(k == 0){
				currentOcc = createOrFindGroupObject(profileModel, row, macroDesigner);
				if(currentOcc == null){
					break;
				}
				currentLevel.add(currentOcc);
				try{
					Point p1 = macroDesigner.getPosition(profileModel, root);
					Point p2 = macroDesigner.getPosition(profileModel, currentOcc);
					ICxnOcc cxnOcc = macroDesigner.createCxnOccAndDefinition(profileModel, 
																			  root, 
																			  currentOcc, 
																			  716, 
																			  	 new Point[]{ p1, p2 }, 
																			    	true );
					if(cxnOcc != null){
						IAttribute cxnAttr = macroDesigner.getAttribute(macroDesigner.getDefinition(cxnOcc), 
																		 3520, 
																		 language );
    					// A connection without attribute 3520 is skipped by sortBySequenceNumber
    					// on the next parse, so without this value the group would not be found
    					// again.
    					if(cxnAttr == null || cxnAttr.getValue() == null){
    						macroDesigner.setAttribute(profileModel, macroDesigner.getDefinition(cxnOcc), 3520, 1, language );
    					}
					}
				}
				catch(AMacroException e){
					IClientLogger.Logger.severe(e,"");
				}
				// A row inside an intended block first recreates the referenced row's objects
				// below the group, then extends the block's union. The continue skips item 0,
				// which matches the null first item createProfileRow gives such rows.
				if(row.getReferenceNumber() != -1){
					IObjOcc superiorOcc = createSuperiorObjects(row.getReferenceNumber(), profileModel, currentOcc,mainProfileRow,
							currentLevel, language, macroDesigner, i);
					if(superiorOcc != null){
						currentOcc = superiorOcc;
						checkIntendetion(currentLevel,i-1,mainProfileRow,profileModel,macroDesigner);
						continue;
					}
				}
			}
			if(items.get(k) == null){
				continue;
			}
			if(items.get(k).getType() == AProfileViewItem.OPERATOR_TYPE){
				String text = items.get(k).getName();
				if(text == null || "".equals(text)){
					text = " ";
				}
				// Example: an item named XOR makes the next object connection carry 5833 in
				// attribute 3738, and createProfileViewItem maps 5833 back to XOR. The symbol
				// stays in force until another operator item replaces it.
				if(text.equals("AND")){
					symbol = 5834;
				}
				else if(text.equals("XOR")){
					symbol = 5833;
				}
				else if(text.equals("OR")){
					symbol = 5836;
				}
				else{
					symbol = 0;
				}
			}
			else{
				currentOcc = createProfileObject(currentOcc, profileModel, symbol, i, k, mainProfileRow, macroDesigner, language, currentLevel, items);
			}
		}
		// Only a row that does not continue a block can open one; checkUnion decides from the
		// following row whether it does.
		if(row.getReferenceNumber() == -1){
			checkUnion(currentLevel,i,mainProfileRow,profileModel,macroDesigner);
		}
		return true;
	}

	/**
	 * Creates an occurrence of the item's definition, symbol 1277 for main rows and 1397 for
	 * semantic check rows, placed at x 100 and y 100 times the item index, and connects it from
	 * currentOcc. Returns the new occurrence when connected, the previous one when the definition
	 * or occurrence is missing or a designer call throws, and null when no connection was created.
	 */
	private IObjOcc createProfileObject(IObjOcc currentOcc,
										IModel profileModel, 
										int symbol, 
										int i,
										int k,
										boolean mainProfileRow,
										IDesigner macroDesigner,
										ILanguage language,
										ArrayList<IOcc> currentLevel,
										ArrayList<AProfileViewItem> items) {
		IObjOcc selectOcc = currentOcc;
		String GUID = items.get(k).getGuid();
		boolean connected = false;
		try{
			IObjDef objDef = macroDesigner.getObjDefByGUID(mDatabase, GUID);
			int st_Org = 1277;
			if(!mainProfileRow){
				st_Org = 1397;
			}
			if(objDef == null){
				return selectOcc;
			}
			currentOcc = macroDesigner.createObjOcc(profileModel, objDef, st_Org, new Point(100,100*k));
			if(currentOcc == null){
				return selectOcc;
			}
			currentLevel.add(currentOcc);
			Point p1 = macroDesigner.getPosition(profileModel, selectOcc);
			Point p2 = macroDesigner.getPosition(profileModel, currentOcc);
			Point[] guidePoints = {p1,p2};
			ICxnOcc cxnOcc = macroDesigner.createCxnOccAndDefinition(profileModel, 
																	  selectOcc, 
																	  currentOcc, 
																	  mCxnType, 
																	  guidePoints,
																	  false );
			if(cxnOcc != null){
				// A 717 connection after an operator stores the operator and joins the union
				// level; otherwise a 716 connection, or one for item 0, gets the sequence number.
				// Example: main row i 3 stores 3, semantic check row i 3 stores -3, which
				// sortBySequenceNumber later separates again.
				if(mCxnType == 717 && symbol != 0){										
					macroDesigner.setAttribute(profileModel, macroDesigner.getDefinition(cxnOcc), 3738, symbol, language );
					currentLevel.add(cxnOcc);
				}
				else if(k == 0||mCxnType == 716){
					if(mainProfileRow){
						macroDesigner.setAttribute(profileModel, macroDesigner.getDefinition(cxnOcc), 3520, i, language );
					}
					else{
						macroDesigner.setAttribute(profileModel, macroDesigner.getDefinition(cxnOcc), 3520, 0-i, language );
					}
				}
				connected = true;
			}
			// Set even when the connection failed, so only the first object connection of a row
			// uses type 716.
			mCxnType = 717;
			if(!connected){
				return null;
			}
			selectOcc = currentOcc;
		}
		catch(AMacroException e){
			IClientLogger.Logger.severe(e,"");
		}
		return selectOcc;
	}

	/**
	 * Replays the referenced row's items from the given group occurrence with the same operator
	 * handling as saveRule, using this row's sequence number i, and returns the last occurrence of
	 * the chain. The referenced row is read from the last parse's lists through getRows, so
	 * referenceNumber must be a valid index there.
	 */
	private IObjOcc createSuperiorObjects(Integer referenceNumber,
												IModel profileModel,
												IObjOcc root,
												boolean mainProfileRow,
												ArrayList<IOcc> currentLevel,
												ILanguage language,
												IDesigner macroDesigner,
												int i){
		ArrayList<AProfileRow> rowList = getRows(mainProfileRow);
		int symbol = 0;
		ArrayList<AProfileViewItem> itemsList = rowList.get(referenceNumber).getAllProfileItems();
		IObjOcc currentOcc = root;
		for(int k= 0; k< itemsList.size(); k++){
			if(itemsList.get(k) == null){
				continue;
			}
			if(itemsList.get(k).getType() == AProfileViewItem.OPERATOR_TYPE){
				String text = itemsList.get(k).getName();
				if(text == null || "".equals(text)){
					text = " ";
				}
				if(text.equals("AND")){
					symbol = 5834;
				}
				else if(text.equals("XOR")){
					symbol = 5833;
				}
				else if(text.equals("OR")){
					symbol = 5836;
				}
				else{
					symbol = 0;
				}
			}
			else{
				currentOcc = createProfileObject(currentOcc,profileModel,symbol,i,k,mainProfileRow,macroDesigner,language,currentLevel,itemsList);
			}
		}
		return currentOcc;
	}

	/**
	 * Creates a union from the row's occurrences when the following row references this one.
	 * Example: saving row index 1 (i 2) checks row index 2; if its reference number is 1 and at
	 * least two occurrences were collected, the union is stored under key 1.
	 */
	private void checkUnion(ArrayList<IOcc> currentLevel, int i, boolean mainProfileRow, IModel profileModel, IDesigner macroDesigner) {
		ArrayList<AProfileRow> rowList = getRows(mainProfileRow);
		// The last row of the list has no follower and so never opens a block.
		if(rowList.size() <= i){
			return;
		}
		if(rowList.get(i).getReferenceNumber() == i-1 && currentLevel.size() > 1){
			IOcc[] occs = currentLevel.toArray(new IOcc[currentLevel.size()]);
			IUnion macroUnion;
			try {
				macroUnion = macroDesigner.createUnion(profileModel, occs);
				if(macroUnion != null){
					mUniounMap.put(i-1, macroUnion);
				}
			} catch (AMacroException e) {
				IClientLogger.Logger.severe(e, "");
			}
		}
	}

	/**
	 * Returns the lists filled by the last parse, not the lists passed to saveProfileModel.
	 */
	private ArrayList<AProfileRow> getRows(boolean mainProfileRow) {
		if(mainProfileRow){
			return mProfileRowList;
		}
		else{
			return mProfileRowSemCheckList;
		}
	}

	/**
	 * Finds the union of the block this row belongs to, deletes it and creates a new one from its
	 * old members merged with this row's occurrences, overwriting the map entry. If no union was
	 * stored for the block, nothing changes.
	 */
	private void checkIntendetion(ArrayList<IOcc> currentLevel,int i,boolean mainProfileRow,IModel profileModel, IDesigner macroDesigner) {
		i = getUnionId(i,getRows(mainProfileRow));
		IUnion macroUnion = mUniounMap.get(i);
		if(macroUnion != null){
			IOcc[] occs;
			try {
				occs = macroDesigner.getUnionMembers(profileModel, macroUnion);
				macroDesigner.deleteUnion(profileModel, macroUnion);
				macroUnion = macroDesigner.createUnion(profileModel,copyAndCheckOccs(currentLevel,occs,profileModel,macroDesigner));
				mUniounMap.put(i,macroUnion);
			} catch (AMacroException e) {
				IClientLogger.Logger.severe(e, "");
			}
		}
	}

	/**
	 * Keeps first-seen order, current level before the old members, and drops duplicates as
	 * decided by equals.
	 */
	private IOcc[] copyAndCheckOccs(ArrayList<IOcc> currentLevel, IOcc[] occs, IModel profileModel, IDesigner macroDesigner) throws AMacroException {
		ArrayList<IOcc> newOccs = new ArrayList<IOcc>();
		
		// group objects are left out of the union
		for(IOcc occ : currentLevel){
			boolean add = true;
			if(occ instanceof IObjOcc){
				if(macroDesigner.getSymbol(profileModel, (IObjOcc)occ) == 1400){
					add = false;
				}
			}
			if(!newOccs.contains(occ) && add){
				newOccs.add(occ);
			}
		}
		for(IOcc occ : occs){
			boolean add = true;
			if(occ instanceof IObjOcc){
				if(macroDesigner.getSymbol(profileModel, (IObjOcc)occ) == 1400){
					add = false;
				}
			}
			if(!newOccs.contains(occ) && add){
				newOccs.add(occ);
			}
		}
		return newOccs.toArray(new IOcc[newOccs.size()]);
	}
	
	/**
	 * Walks back from row index i to the nearest row whose reference number is -1, the row that
	 * opened the block; index 0 is returned as is, and an index past the list end also steps back.
	 * Example: row 1 with reference -1 and row 2 with reference 1 give getUnionId(2) = 1.
	 */
	private int getUnionId(int i, ArrayList<AProfileRow> rowList) {
		if(i == 0){
			return 0;
		}
		if(i < rowList.size() && rowList.get(i).getReferenceNumber() == -1){
			return i;
		}
		return getUnionId(i-1,rowList); 
	}

	/**
	 * Also stores the model language in mLanguage. Returns the first matching occurrence in
	 * getOccs order, or null when none matches or a designer call throws.
	 */
	private IObjOcc getRoot(IModel profileModel,IDesigner macroDesigner) {
		if(profileModel == null){
			return null;
		}
		try {
			mLanguage = macroDesigner.getLanguage(profileModel);
			IOcc[] occs = macroDesigner.getOccs(profileModel);
			if(occs == null){
				return null;
			}
			for(IOcc occ : occs){
				if(occ != null){
					if(occ instanceof IObjOcc){
						IBaseCxnOcc[] cxns = macroDesigner.getIncomingCxns(profileModel, (IObjOcc)occ);
						int symbol = macroDesigner.getSymbol(profileModel, (IObjOcc)occ);
						// root: object with symbol 1276 and no incoming connections
						if(cxns != null && cxns.length == 0 && symbol == 1276){
							return (IObjOcc)occ;
						}
					}
				}
			}
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
		return null;
	}
	
	/**
	 * Reads the root's outgoing connections with non-negative sequence numbers in ascending order;
	 * each target is a group. Each group's outgoing connections are read twice, non-negative ones
	 * building main rows and negative ones semantic check rows, all tagged with the group's
	 * definition GUID. Returns false for a missing root, a null connection array or a designer
	 * exception.
	 */
	private boolean initializeProfileRows(IObjOcc root,IModel profileModel,IDesigner macroDesigner){
		if(root == null || macroDesigner == null){
			return false;
		}
		try {
			IBaseCxnOcc[] cxns = macroDesigner.getOutgoingCxns(profileModel, root);
			if(cxns == null){
				return false;
			}
			ILanguage language = macroDesigner.getLanguage(profileModel);
			IBaseCxnOcc[] cxnsActiv = sortBySequenceNumber(cxns,macroDesigner,language,true);
			if(cxnsActiv == null){
				return false;
			}
			for(int i = 0; i < cxnsActiv.length; i++){
				if(cxnsActiv[i] == null){
					continue;
				}
				IConnectableOcc occ = macroDesigner.getTarget(profileModel, cxnsActiv[i]);
				if(occ instanceof IObjOcc || occ instanceof ICxnOcc){
					String groupGUID = getGroupInfo(occ,profileModel,macroDesigner);
					IBaseCxnOcc[] nextCxns = macroDesigner.getOutgoingCxns(profileModel, occ);
					// Offsets are taken before each addAll so reference numbers from later groups
					// point past earlier groups' rows. Example: if the first group gave 3 main
					// rows, a union starting at index 0 of the second group yields reference 3.
					mRowOffset = mProfileRowList.size();
					mProfileRowList.addAll(createProfileRow(sortBySequenceNumber(nextCxns,macroDesigner,language,true),profileModel,language,groupGUID,macroDesigner));
					mRowOffset = mProfileRowSemCheckList.size();
					mProfileRowSemCheckList.addAll(createProfileRow(sortBySequenceNumber(nextCxns,macroDesigner,language,false),profileModel,language,groupGUID,macroDesigner));
				}
			}
		}
		catch(AMacroException e){
			IClientLogger.Logger.severe(e, "");
			return false;
		}
		return true;
	}

	/**
	 * Builds one row per connection in the given order; a row whose first item cannot be created
	 * is dropped, while continuation rows are always kept.
	 */
	private ArrayList<AProfileRow> createProfileRow(IBaseCxnOcc[] cxns, IModel profileModel, ILanguage language,String groupID,IDesigner macroDesigner) {
		ArrayList<AProfileRow> profileList = new ArrayList<AProfileRow>();
		IUnion previousUnion = null;
		if(cxns == null){
			return profileList;
		}
		int refNumber = -1;
		try{
			for(int i = 0; i < cxns.length; i++){
				int unionBegin = -1;
				// Each connection starts one row. The first target inside a union opens an
				// intended block and keeps its item. Later targets of the same union get a row
				// with a null first item, and their reference number is the index of the opening
				// connection plus mRowOffset. Example for the first group: targets A (no union),
				// then B and C in one union give rows with references -1, -1 and 1.
				if(cxns[i] == null){
					continue;
				}
				IConnectableOcc occ = macroDesigner.getTarget(profileModel, cxns[i]);
				IUnion currentUnion = macroDesigner.getUnion(profileModel, occ);
				// A target outside any union does not clear previousUnion, so it keeps the last
				// union seen.
				if(previousUnion == null && currentUnion != null){
					previousUnion = currentUnion;
					unionBegin = i;
				}
				else if(currentUnion != null && !previousUnion.equals(currentUnion)){
					previousUnion = currentUnion;
					unionBegin = i;
					refNumber = -1;
				}
				else if(currentUnion == null) {
					refNumber = -1;
				}
				AProfileRow tmpRow;
				boolean unionStarted = false;
				if(currentUnion != null && unionBegin != i){
					tmpRow = new AProfileRow(null,groupID,refNumber);
					tmpRow.setIsPartOfIntendedBlock(true);
				}
				else{
					AProfileViewItem newViewItem = createProfileViewItem(occ,macroDesigner,language);
					if(newViewItem == null){
						continue;
					}				
					else{
						tmpRow = new AProfileRow(newViewItem,groupID,refNumber);
						if(unionBegin == i){
							tmpRow.setIsPartOfIntendedBlock(true);
							unionStarted = true;
						}
					}
				}
				parseProfileRule(occ,tmpRow, profileModel, previousUnion, unionStarted, language,macroDesigner);
				if(unionBegin != -1){
					// Set after the row was created, so the opening row keeps the earlier
					// reference number and only the rows after it receive the opening index.
					refNumber = unionBegin + mRowOffset;
				}
				profileList.add(tmpRow);
			}
		}
		catch(AMacroException e){
			IClientLogger.Logger.severe(e,"");
		}
		return profileList;
	}

	/**
	 * The group GUID is the GUID of the target's definition, or null when the lookup throws.
	 */
	private String getGroupInfo(IConnectableOcc occ, IModel profileModel, IDesigner macroDesigner) {
		if(occ == null || profileModel == null|| macroDesigner == null){
			return null;
		}
		try {
			return macroDesigner.getGUID(macroDesigner.getDefinition(occ));
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
		return null;
	}

	/**
	 * Keys connections by attribute 3520 in a TreeMap, so results come out in ascending order and
	 * a later connection with the same number replaces an earlier one. Negative numbers are keyed
	 * by absolute value, so -2 sorts after -1. Connections without a definition or attribute are
	 * skipped. Returns null only for null input; an exception yields an empty array, because the
	 * list is filled only after the map is complete.
	 */
	private IBaseCxnOcc[] sortBySequenceNumber(IBaseCxnOcc[] cxns,IDesigner macroDesigner,ILanguage language,boolean semCheck) {
		if(cxns == null || macroDesigner == null){
			return null;
		}
		ArrayList<IBaseCxnOcc> sortedList = new ArrayList<IBaseCxnOcc>();
		try {
			TreeMap<Integer, IBaseCxnOcc> map = new TreeMap<Integer, IBaseCxnOcc>();
			for(IBaseCxnOcc cxnOcc : cxns){
				IAttrDefObject cxnDefinition = macroDesigner.getDefinition(cxnOcc);
				if(cxnDefinition == null){
					continue;
				}
				IAttribute attribute = macroDesigner.getAttribute(cxnDefinition, 3520, language);
				if(attribute == null){
					continue;
				}
				int currentNumber = ((Integer)attribute.getValue()).intValue();
				
				// non-negative numbers belong to the main rows, negative ones to the semantic check rows
				if(semCheck && currentNumber >=0 ){
					map.put(currentNumber, cxnOcc);
				}
				else if(!semCheck && currentNumber < 0){
					map.put(Math.abs(currentNumber), cxnOcc);
				}
			}
			for(Integer key : map.keySet()){
				sortedList.add(map.get(key));
			}
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
		
		IBaseCxnOcc[] newCxnOccs = sortedList.toArray(new IBaseCxnOcc[sortedList.size()]);
		return newCxnOccs;
	}

	/**
	 * Follows the chain of single outgoing connections from occ, appending each connection and its
	 * target as items; it stops at an occurrence with zero or several outgoing connections or when
	 * an item cannot be created. In a continuation row, steps whose target is still inside the
	 * union add nothing, so the row holds only the part after the union; the opening row, with
	 * unionStarted true, records every step.
	 */
	private void parseProfileRule(IConnectableOcc occ,AProfileRow profileRow,IModel profileModel,IUnion previousUnion,boolean unionStarted,ILanguage language,IDesigner macroDesigner){
		if(occ == null || profileRow == null|| macroDesigner == null){
			return;
		}
		try {
			IBaseCxnOcc[] cxns = macroDesigner.getOutgoingCxns(profileModel, occ);
			if(cxns == null || cxns.length != 1){
				return;
			}
			IConnectableOcc nextOcc = macroDesigner.getTarget(profileModel, cxns[0]);
			
			if(previousUnion != null){
				IOcc[] union = macroDesigner.getUnionMembers(profileModel, previousUnion);
				
				if(containsObject(nextOcc, union) && !unionStarted){
					parseProfileRule(nextOcc,profileRow,profileModel,previousUnion,false,language,macroDesigner);
				}
				else{	
					AProfileViewItem viewCxn = createProfileViewItem(cxns[0],macroDesigner,language);
					AProfileViewItem viewTarget = createProfileViewItem(nextOcc,macroDesigner,language);
					if(viewCxn != null && viewTarget != null){
						profileRow.addProfileItem(viewCxn);
						profileRow.addProfileItem(viewTarget);
						parseProfileRule(nextOcc,profileRow,profileModel,previousUnion,unionStarted, language,macroDesigner);
					}
				}
			}
			else{
				AProfileViewItem viewCxn = createProfileViewItem(cxns[0],macroDesigner,language);
				AProfileViewItem viewTarget = createProfileViewItem(nextOcc,macroDesigner,language);
				if(viewCxn != null && viewTarget != null){
					profileRow.addProfileItem(viewCxn);
					profileRow.addProfileItem(viewTarget);
					parseProfileRule(nextOcc,profileRow,profileModel,previousUnion,false, language,macroDesigner);
				}
			}
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
	}
	
	
	/**
	 * A null occurrence or union counts as contained, so parseProfileRule may then recurse with a
	 * null target and return at its null check.
	 */
	private boolean containsObject(IOcc occToSearch, IOcc[] union) {
		if(occToSearch == null || union == null){
			return true;
		}
		for(IOcc occ : union){
			if(occToSearch.equals(occ)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Object occurrences become pattern items named from attribute 1 with fallback. Connection
	 * occurrences become operator items named from attribute 3738 with the same numbers saveRule
	 * writes: blank when the attribute is missing, null for any other value. Other occurrences get
	 * type 0 and a null name. Returns null on null input or a designer exception.
	 */
	private AProfileViewItem createProfileViewItem(IOcc occ,IDesigner macroDesigner,ILanguage language) {
		
		if(occ == null || macroDesigner == null || language == null){
			return null;
		}
		int type = 0;
		try {
			IAttrDefObject definition = macroDesigner.getDefinition(occ);
			String name = null;
			if(occ instanceof IObjOcc){
				name = getNameWithFallback( definition, macroDesigner, language );
				type = AProfileViewItem.PATTERN_TYPE;
			}
			else if(occ instanceof ICxnOcc){
				IAttribute attribute = macroDesigner.getAttribute(definition, 
																  3738, 
																  language);
				if(attribute == null){
					name = " ";
				}
				else if(attribute.getValue().equals(5833)){
					name = "XOR";
				}
				else if(attribute.getValue().equals(5836)){
					name = "OR";
				}
				else if(attribute.getValue().equals(5834)){
					name = "AND";
				}
				type = AProfileViewItem.OPERATOR_TYPE;
			}
			String GUID = macroDesigner.getGUID(definition);
			String OID = macroDesigner.getOID(occ);
			AProfileViewItem item = new  AProfileViewItem(type,name,OID,GUID);
			return item;
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
		}
		return null;
	}
	
	/**
	 * Reads attribute 1 with language fallback and suffix, then lets AMTNameHelper supply the
	 * displayed name using the handler's bundle.
	 */
	private String getNameWithFallback( IAttrDefObject obj, IDesigner macroDesigner, ILanguage language )
		throws AMacroException {
		String attrName = macroDesigner.getAttributeWithFallbackAndLanguageSuffix( obj, 1, language );
		return AMTNameHelper.getNameWithFallback( attrName, mActionHandler.getBundle() );
	}
	
	
	/**
	 * Closes the model only if it is open; returns false only when a designer call throws, and
	 * destroys the designer in every case.
	 */
	public boolean closeModel(IModel profileModel){
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner( mActionHandler.getContainer() );
		try {
			if(profileModel != null && macroDesigner.isOpen(profileModel)){
				macroDesigner.closeModel(profileModel);
			}
		} catch (AMacroException e) {
			IClientLogger.Logger.severe(e, "");
			return false;
		}
		finally{
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		return true;
	}
}
