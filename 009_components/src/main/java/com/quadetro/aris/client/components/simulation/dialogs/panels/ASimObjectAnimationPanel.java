/*
 * Builds a Swing options panel that sets, for each of six simulation object types, when that type
 * is animated, plus a checkbox for selecting active objects. Two build paths exist. One reads the
 * global and local values from the shared simulation options. The other builds rows only for the
 * types present in a caller-given ASimAnimOption array. Stored values are strings of the form
 * "type#animType", which parseOptions turns into a type-to-value map and getData writes back.
 * refreshOptions, resetToGlobal, resetToLocal and isInputChanged compare or copy between the combo
 * boxes and the stored local or global values.
 */
package com.quadetro.aris.client.components.simulation.dialogs.panels;

import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.dialogs.ASimObjectsAnimationOptionPage;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAnimOption;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimObjectAnimTypesGroup;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ISimAnimTypesGroup;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ISimLocalOptionsButtons;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ISimSubComponentPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.ASimPanelComponentsStateListener;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.swing.BorderFactory;

public class ASimObjectAnimationPanel extends ALayoutablePanel implements ISimSubComponentAndDialogPanel {

	/**
	 * Resource bundle that supplies every label, title and combo box item text in this panel.
	 */
	private IResourceBundle mBundle;

	/**
	 * Taken from the static simulation state when the panel is created, and read by every load,
	 * reset and compare method below.
	 */
	protected ISimulationOptionsInfo optionsInfo = ASimulationState.getSimOptionsInfo();

	/**
	 * Set only by the constructor that takes an options array; getSelectedObjectAnimationValues
	 * returns an empty result while it is null.
	 */
	private ASimAnimOption[] dialogOptions;

	private ALabel typeLabel;
	private ALabel animateWhenLabel;

	private ALabel eventsTypeLabel;
	private AComboBox events;

	private ALabel functionsTypeLabel;
	private AComboBox functions;

	private ALabel rulesTypeLabel;
	private AComboBox rules;

	private ALabel humanResourcesTypeLabel;
	private AComboBox humanResources;

	private ALabel technicalResourcesTypeLabel;
	private AComboBox technicalResources;

	private ALabel capacityResourcesTypeLabel;
	private AComboBox capacityResources;

	/**
	 * Created by every constructor and handed out by getAnimationEnableListener, so another
	 * control can switch this panel's inputs on and off.
	 */
	private AnimEnableListener enableAnimListener;
	private ACheckBox selectActiveObjects;
	/**
	 * Last anim type known for each object type 1 to 6. refreshOptions compares the current
	 * selections against it to tell user edits apart from untouched boxes.
	 */
	private Map<Integer, Integer> animValues;
	/**
	 * Last known state of the select-active-objects checkbox, used by refreshOptions in the same
	 * way as animValues.
	 */
	private boolean selectActiveObjectsValue;

	/**
	 * Receives item events from every input so the apply button's state can follow edits. It is
	 * only set by the constructor that takes parent buttons.
	 */
	private ASimPanelComponentsStateListener actionListenerForApplyButtonActivation;

	/**
	 * Builds the full six-row panel from the shared options but registers no change listeners.
	 */
	public ASimObjectAnimationPanel(IResourceBundle bundleResource) {
		super();
		mBundle = bundleResource;
		initPanel();
		enableAnimListener = new AnimEnableListener();
	}

	public ASimObjectAnimationPanel(IResourceBundle bundleResource, ISimLocalOptionsButtons parent, ISimSubComponentPanel panel) {
		super();
		mBundle = bundleResource;
		initPanel();
		enableAnimListener = new AnimEnableListener();
		// The state listener needs this panel as an argument, so it can only be created after the
		// panel itself exists.
		actionListenerForApplyButtonActivation = new ASimPanelComponentsStateListener(parent, this,panel);
		// Must follow initPanel, because it attaches the listener to the combo boxes and checkbox
		// that initPanel creates.
		addListeners();
	}

	/**
	 * Builds rows only for the types found in options, and keeps the array so
	 * getSelectedObjectAnimationValues can report the selections.
	 */
	public ASimObjectAnimationPanel(IResourceBundle bundleResource, ASimAnimOption[] options) {
		super();
		mBundle = bundleResource;
		dialogOptions = options;
		initPanel(options);
		enableAnimListener = new AnimEnableListener();
	}

	public ItemListener getAnimationEnableListener() {
		return enableAnimListener;
	}

	/**
	 * Registers the apply-button listener on all six combo boxes and the checkbox, so a change in
	 * any of them reaches that listener.
	 */
	private void addListeners() {
		events.addItemListener(actionListenerForApplyButtonActivation);
		functions.addItemListener(actionListenerForApplyButtonActivation);
		rules.addItemListener(actionListenerForApplyButtonActivation);
		humanResources.addItemListener(actionListenerForApplyButtonActivation);
		technicalResources.addItemListener(actionListenerForApplyButtonActivation);
		capacityResources.addItemListener(actionListenerForApplyButtonActivation);
		selectActiveObjects.addItemListener(actionListenerForApplyButtonActivation);
	}


	/**
	 * Creates all six combo boxes and the checkbox, in the fixed type order 1 to 6 that the other
	 * methods assume.
	 */
	private void initPanel() {
		ALabelPanel pnPanel = prepareHead();

		// The global value must hold an entry for each of the types 1 to 6, because each
		// animValues.get below is unboxed to an int.
		animValues = parseOptions(
				this.optionsInfo.getOptionGlobalValue(ASimOptions.ANIM_OBJECTS_ANIMATION_TYPES));

		// The checkbox starts from the local option value, while the combo boxes start from the
		// global one.
		selectActiveObjectsValue = this.optionsInfo.getOptionLocalValue(ASimOptions.ANIM_SELECT_ACTIVE_OBJECTS_BOOL);
		// object types are numbered from 1 in the order of the combo boxes below
		int count = 1;
		// comboboxes for operation types (global)

		eventsTypeLabel = 
			new ALabel(mBundle.getString(ASimObjectsAnimationOptionPage.getObjectTypeNames(count)));
		events = new AComboBox(getComboBoxItems(ASimObjectAnimTypesGroup.EVENT_ANIM_TYPES_GROUP));
		// Arguments are evaluated left to right, so animValues.get(count) and the name index both
		// see the same count before it increments. With count 1, the call reads the value for type
		// 1, names row 1, and leaves count at 2 for the functions row.
		pnPanel.add(initComboBox(events, eventsTypeLabel,
				ASimObjectAnimTypesGroup.EVENT_ANIM_TYPES_GROUP, animValues.get(count), count++));


		functionsTypeLabel = 
			new ALabel(mBundle.getString(ASimObjectsAnimationOptionPage.getObjectTypeNames(count)));
		functions = new AComboBox(getComboBoxItems(ASimObjectAnimTypesGroup.FUNCTION_ANIM_TYPES_GROUP));
		pnPanel.add(initComboBox(functions, functionsTypeLabel,
				ASimObjectAnimTypesGroup.FUNCTION_ANIM_TYPES_GROUP, animValues.get(count), count++));

		rulesTypeLabel = 
			new ALabel(mBundle.getString(ASimObjectsAnimationOptionPage.getObjectTypeNames(count)));
		rules = new AComboBox(getComboBoxItems(ASimObjectAnimTypesGroup.RULE_ANIM_TYPES_GROUP));
		pnPanel.add(initComboBox(rules, rulesTypeLabel,
				ASimObjectAnimTypesGroup.RULE_ANIM_TYPES_GROUP, animValues.get(count), count++));

		humanResourcesTypeLabel = 
			new ALabel(mBundle.getString(ASimObjectsAnimationOptionPage.getObjectTypeNames(count)));
		humanResources = new AComboBox(getComboBoxItems(ASimObjectAnimTypesGroup.HUMAN_RESOURCE_ANIM_TYPES_GROUP));
		pnPanel.add(initComboBox(humanResources, humanResourcesTypeLabel,
				ASimObjectAnimTypesGroup.HUMAN_RESOURCE_ANIM_TYPES_GROUP, animValues.get(count), count++));

		technicalResourcesTypeLabel = 
			new ALabel(mBundle.getString(ASimObjectsAnimationOptionPage.getObjectTypeNames(count)));
		technicalResources = new AComboBox(getComboBoxItems(ASimObjectAnimTypesGroup.TECHNICAL_RESOURCE_ANIM_TYPES_GROUP));
		pnPanel.add(initComboBox(technicalResources, technicalResourcesTypeLabel,
				ASimObjectAnimTypesGroup.TECHNICAL_RESOURCE_ANIM_TYPES_GROUP, animValues.get(count), count++));

		capacityResourcesTypeLabel = 
			new ALabel(mBundle.getString(ASimObjectsAnimationOptionPage.getObjectTypeNames(count)));
		capacityResources = new AComboBox(getComboBoxItems(ASimObjectAnimTypesGroup.CAPACITY_RESOURCE_ANIM_TYPES_GROUP));
		pnPanel.add(initComboBox(capacityResources, capacityResourcesTypeLabel,
				ASimObjectAnimTypesGroup.CAPACITY_RESOURCE_ANIM_TYPES_GROUP, animValues.get(count), count++));

		selectActiveObjects = new ACheckBox(mBundle.getString("OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.SelectActiveObjects.Checkbox.OBTN"));
		selectActiveObjects.setSelected(selectActiveObjectsValue);

		// fill last row
		ARow rFill0 = new ARow();
		// An empty label that stretches horizontally fills the row above the checkbox.
		rFill0.add(new ALabel(), AResizing.HORIZONTAL);
		pnPanel.add(rFill0);

		//add checkbox at last row
		ARow rCheckBox = new ARow();
		rCheckBox.add(selectActiveObjects,AResizing.NONE);
		pnPanel.add(rCheckBox);
		// Closes the label panel's layout after its last row, here the checkbox row.
		pnPanel.fillGap();

		ARow row = new ARow();
		row.add(pnPanel, AResizing.BOTH);
		add(row);

		// enable or disable the controls according to the global animation switch
		enableChanges(optionsInfo.getOptionGlobalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL));
	}

	/**
	 * Builds a panel without the checkbox and with only the rows for which options has a matching
	 * object type.
	 */
	private void initPanel(ASimAnimOption[] options) {
		ALabelPanel pnPanel = prepareHead();
		prepareComboBoxesAccordingToAnimOptions(options, pnPanel);

		ARow row = new ARow();
		// Called after all rows are added, as in the other initPanel.
		pnPanel.fillGap();
		row.add(pnPanel, AResizing.BOTH);
		add(row);
	}

	/**
	 * Returns two rows of equal length. Row 0 holds object type numbers and row 1 holds the
	 * selected anim type for each, with 0 where nothing is selected. For example, events set to 2
	 * and rules with no selection, and no other rows, gives [[1,3],[2,0]]. Only combo boxes that
	 * exist are included.
	 */
	public int[][] getSelectedObjectAnimationValues() {
		Map<Integer, Object> selectedItems = new HashMap();
		// Without an options array the map stays empty, and the result is int[2][0].
		if (dialogOptions != null) {
			if(events!=null){
				if(events.getSelectedItem()!=null){
					selectedItems.put(1,events.getSelectedItem());	
				}else{
					selectedItems.put(1,null);
				}
			}
			if(functions!=null){
				if(functions.getSelectedItem()!=null){
					selectedItems.put(2,functions.getSelectedItem());
				}else{
					selectedItems.put(2,null);
				}
				
			}
			if(rules!=null){
				if(rules.getSelectedItem()!=null){
					selectedItems.put(3,rules.getSelectedItem());
				}else{
					selectedItems.put(3,null);
				}
				
			}
			if(humanResources!=null){
				if(humanResources.getSelectedItem()!=null){
					selectedItems.put(4,humanResources.getSelectedItem());	
				}else{
					selectedItems.put(4,null);
				}
				
			}
			if(technicalResources!=null){
				if(technicalResources.getSelectedItem()!=null){
					selectedItems.put(5,technicalResources.getSelectedItem());
				}else{
					selectedItems.put(5,null);
				}
				
			}
			if(capacityResources!=null){
				if(capacityResources.getSelectedItem()!=null){
					selectedItems.put(6,capacityResources.getSelectedItem());
				}else{
					selectedItems.put(6,null);
				}
				
			}
		} 

		// Both loops walk the same key array, so column i of row 0 and column i of row 1 always
		// describe the same object type.
		int[][] result = new int[2][selectedItems.size()];
		Object[] gettedKeyFromMap = selectedItems.keySet().toArray();
		for (int i = 0; i < gettedKeyFromMap.length; i++) {
			result[0][i] = ((Number)gettedKeyFromMap[i]).intValue();		
		}
		for (int i = 0; i < gettedKeyFromMap.length; i++) {			
			ASimComboBoxItem gettedItems = (ASimComboBoxItem)selectedItems.get(gettedKeyFromMap[i]);
			if(gettedItems!=null){
				result[1][i]=((ASimComboBoxItem)selectedItems.get(gettedKeyFromMap[i])).getAnimType();
			}else{
				result[1][i]=0;
			}
		}

		return result;
	}


	/**
	 * Creates the titled label panel and its header row, which holds the object type column title
	 * and the animate-when column title.
	 */
	private ALabelPanel prepareHead() {	
		ALabelPanel pnPanel = new ALabelPanel(mBundle);
		pnPanel.setBorder(BorderFactory.createTitledBorder(mBundle.getString(
				"OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimationOptions.LabelPanelText.DBI")));

		typeLabel = new ALabel(mBundle.getString("OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.ObjectsType.LabelText.DBI"));
		animateWhenLabel = new ALabel(mBundle.getString("OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION.AnimationType.LabelText.DBI"));

		ARow row = new ARow();
		row.add(typeLabel, AResizing.HORIZONTAL);
		row.add(animateWhenLabel, AResizing.HORIZONTAL);
		pnPanel.add(row);
		return pnPanel;
	}

	/**
	 * Each type from 1 to 6 gets a label and combo box only if getOption finds an option for it,
	 * so the matching field stays null when none is found. The row label comes from the option's
	 * own object type.
	 */
	private void prepareComboBoxesAccordingToAnimOptions(ASimAnimOption[] options, ALabelPanel pnPanel) {
		// events
		ASimAnimOption option = getOption(options, 1);
		if (option != null) {
			eventsTypeLabel = 
				new ALabel(mBundle.getString(ASimObjectsAnimationOptionPage.getObjectTypeNames(option.getObjectType())));
			events = new AComboBox(getComboBoxItems(option));
			pnPanel.add(initComboBox(events, eventsTypeLabel, option));
		}
		// functions
		option = getOption(options, 2);
		if (option != null) {
			functionsTypeLabel = 
				new ALabel(mBundle.getString(ASimObjectsAnimationOptionPage.getObjectTypeNames(option.getObjectType())));
			functions = new AComboBox(getComboBoxItems(option));
			pnPanel.add(initComboBox(functions, functionsTypeLabel, option));
		}
		// rules
		option = getOption(options, 3);
		if (option != null) {
			rulesTypeLabel = 
				new ALabel(mBundle.getString(ASimObjectsAnimationOptionPage.getObjectTypeNames(option.getObjectType())));
			rules = new AComboBox(getComboBoxItems(option));
			pnPanel.add(initComboBox(rules, rulesTypeLabel, option));
		}
		// human resources
		option = getOption(options, 4);
		if (option != null) {
			humanResourcesTypeLabel = 
				new ALabel(mBundle.getString(ASimObjectsAnimationOptionPage.getObjectTypeNames(option.getObjectType())));
			humanResources = new AComboBox(getComboBoxItems(option));
			pnPanel.add(initComboBox(humanResources, humanResourcesTypeLabel, 
					option));
		}
		// technical resources
		option = getOption(options, 5);
		if (option != null) {
			technicalResourcesTypeLabel = 
				new ALabel(mBundle.getString(ASimObjectsAnimationOptionPage.getObjectTypeNames(option.getObjectType())));
			technicalResources = new AComboBox(getComboBoxItems(option));
			pnPanel.add(initComboBox(technicalResources, technicalResourcesTypeLabel, 
					option));
		}
		// capacity resources
		option = getOption(options, 6);
		if (option != null) {
			capacityResourcesTypeLabel = 
				new ALabel(mBundle.getString(ASimObjectsAnimationOptionPage.getObjectTypeNames(option.getObjectType())));
			capacityResources = new AComboBox(getComboBoxItems(option));
			pnPanel.add(initComboBox(capacityResources, capacityResourcesTypeLabel, 
					option));
		}		
	}

	/**
	 * Returns the first non-null option whose object type matches, or null if there is none. Null
	 * array entries are skipped, but a null array itself is not allowed.
	 */
	private static ASimAnimOption getOption(ASimAnimOption[] options, int objectType) {
		for (int i = 0; i < options.length; i++) {
			if (options[i] != null) {
				if (options[i].getObjectType() == objectType) {
					return options[i];
				}
			}
		}
		return null;
	}

	/**
	 * Used by the options-array path. The box is made non-editable and preselected with the
	 * option's stored value, if that value is allowed.
	 */
	private ARow initComboBox(AComboBox comboBox, ALabel label, ASimAnimOption option) {
		ARow row = new ARow();
		comboBox.setEditable(false);
		// getSelectedComboBoxItem returns a new item object. It can match a list entry because
		// ASimComboBoxItem.equals compares anim type and name.
		comboBox.setSelectedItem(getSelectedComboBoxItem(option));
		row.add(label, AResizing.HORIZONTAL);
		row.add(comboBox, AResizing.HORIZONTAL);
		return row;
	}

	/**
	 * Used by the shared-options path. The row label is taken from nameIndex, and the box is
	 * preselected with optionValue if animGroup allows it.
	 */
	private ARow initComboBox(AComboBox comboBox, ALabel label, 
			ASimObjectAnimTypesGroup animGroup, int optionValue, int nameIndex) {
		
		ARow row = new ARow();
		label = new ALabel(mBundle.getString(ASimObjectsAnimationOptionPage.getObjectTypeNames(nameIndex)));
		comboBox.setSelectedItem(getSelectedComboBoxItem(animGroup, optionValue));
		row.add(label, AResizing.HORIZONTAL);
		row.add(comboBox, AResizing.HORIZONTAL);
		return row;
	}

	/**
	 * The option's supported anim types group decides which items the box lists.
	 */
	private ASimComboBoxItem[] getComboBoxItems(ASimAnimOption option) {
		return getComboBoxItems(option.getSupportedAnimType());
	}

	/**
	 * Builds one item for each allowed anim type, in the order the group returns them, each
	 * labelled with its animate-when name from the bundle.
	 */
	private ASimComboBoxItem[] getComboBoxItems(ISimAnimTypesGroup animGroup) {
		int[] allowedAnimType = animGroup.getAllowedAnimationTypes();
		ASimComboBoxItem[] result = new ASimComboBoxItem[allowedAnimType.length];
		for (int i = 0; i < allowedAnimType.length; i++) {
			result[i] = new ASimComboBoxItem(allowedAnimType[i], 
					mBundle.getString(ASimObjectsAnimationOptionPage.getWhenAnimateNames(allowedAnimType[i])));
		}
		return result;
	}

	/**
	 * Looks up the item for the option's stored value within its supported anim types group.
	 */
	private ASimComboBoxItem getSelectedComboBoxItem(ASimAnimOption option) {
		return getSelectedComboBoxItem(option.getSupportedAnimType(), option.getValue());
	}

	/**
	 * Returns null, meaning no selection, when the value is 0 or not allowed by the group.
	 * Otherwise it returns an item equal to the list entry for that value. For example, an allowed
	 * value of 2 gives an item with anim type 2 and the bundle name for 2.
	 */
	private ASimComboBoxItem getSelectedComboBoxItem(ISimAnimTypesGroup animGroup, int optionValue) {
		if (optionValue == 0) {
			return null;
		}
		if (animGroup.isAnimationTypeAllowed(optionValue)) {
			return new ASimComboBoxItem(optionValue, 
					mBundle.getString(ASimObjectsAnimationOptionPage.getWhenAnimateNames(optionValue)));
		}
		return null;
	}

	//method for enable/disable all components in dialog
	public void enableChanges(boolean enable) {

		// Expects all six combo boxes and the checkbox to exist, as they do after the no-argument
		// initPanel.
		events.setEnabled(enable);
		functions.setEnabled(enable);
		rules.setEnabled(enable);
		humanResources.setEnabled(enable);
		technicalResources.setEnabled(enable);
		capacityResources.setEnabled(enable);
		selectActiveObjects.setEnabled(enable);
	}

	private ASimAnimOption getOptions(ASimAnimOption[] options, int discType) {
		for (int i = 0; i < options.length; i++) {
			if (options[i].getObjectType() == discType) {
				return options[i];
			}
		}
		return null;
	}


	private void createPanel() {
		initPanel();
	}

	public void enableAllComponents(boolean enable) {
	}


	/**
	 * @see com.quadetro.aris.client.components.simulation.dialogs.panels.ISimSubComponentAndDialogPanel#refreshOptions()
	 */
	public void refreshOptions(){
		// Reloads from the local value, but only overwrites inputs the user has not touched since
		// the last load. A box whose selection still equals its animValues entry takes the new
		// local value, and an edited box keeps its edit.
		Map animTypes = parseOptions(
				this.optionsInfo.getOptionLocalValue(ASimOptions.ANIM_OBJECTS_ANIMATION_TYPES));

		// Each lookup is unboxed, so animValues and animTypes must both hold entries for the types
		// 1 to 6.
		int eventAnimType = animValues.get(1);
		if(getSelectedAnimType(events)== eventAnimType){
			setOption(events, (Integer)animTypes.get(1));
		}

		int functionAnimType = animValues.get(2);
		if(getSelectedAnimType(functions)== functionAnimType){
			setOption(functions, (Integer)animTypes.get(2));
		}

		int rulesAnimType = animValues.get(3);
		if(getSelectedAnimType(rules)== rulesAnimType){
			setOption(rules, (Integer)animTypes.get(3));
		}

		int humanResourcesAnimType = animValues.get(4);
		if(getSelectedAnimType(humanResources)== humanResourcesAnimType){
			setOption(humanResources, (Integer)animTypes.get(4));
		}

		int techResourcesAnimType = animValues.get(5);
		if(getSelectedAnimType(technicalResources)== techResourcesAnimType){
			setOption(technicalResources, (Integer)animTypes.get(5));
		}

		int capResourcesAnimType  = animValues.get(6);
		if(getSelectedAnimType(capacityResources)== capResourcesAnimType){
			setOption(capacityResources, (Integer)animTypes.get(6));
		}

		// The checkbox is rewritten only if it still shows the last known value. In both branches
		// the last known value becomes the current local one.
		if(this.selectActiveObjectsValue == selectActiveObjects.isSelected()){
			this.selectActiveObjectsValue = this.optionsInfo.getOptionLocalValue(
					ASimOptions.ANIM_SELECT_ACTIVE_OBJECTS_BOOL);
			selectActiveObjects
			.setSelected(this.optionsInfo.getOptionLocalValue(
					ASimOptions.ANIM_SELECT_ACTIVE_OBJECTS_BOOL));
		}else{
			this.selectActiveObjectsValue = this.optionsInfo.getOptionLocalValue(
					ASimOptions.ANIM_SELECT_ACTIVE_OBJECTS_BOOL);

		}
		// After this swap, the next refresh compares the boxes against the values just loaded.
		this.animValues = animTypes;
		// Lets the apply-button listener re-evaluate its state after these changes, which were
		// made by code rather than by the user.
		actionListenerForApplyButtonActivation.refreshStateManualy();
	}

	/**
	 * Splits each "type#value" string into a map entry, so "4#3" maps type 4 to anim type 3.
	 * Strings that do not split into exactly two parts are skipped. A non-numeric part is logged
	 * and skipped, and a repeated type keeps its last value.
	 */
	private Map parseOptions(String[] optionValues) {
		Map<Integer,Integer> result = new HashMap<Integer, Integer>();
		for (int i = 0; i < optionValues.length; i++) {
			String option = optionValues[i];
			String[] optionParts = option.split("#");
			if(optionParts.length == 2){
				try{
					result.put(Integer.parseInt(optionParts[0]),Integer.parseInt(optionParts[1]));
				}catch (NumberFormatException e) {
					ADebug.printStackTrace(e);
				}
			}
		}
		return result;

	}

	/**
	 * Sends each parsed value to the combo box for its type. Keys outside 1 to 6 fall to default
	 * and are ignored.
	 */
	private void setOptions(Map<Integer, Integer> optionsMap) {

		for (int option: optionsMap.keySet()) {
			switch (option) {
			case 1:
				setOption(events, optionsMap.get(option));
				break;
			case 2:
				setOption(functions, optionsMap.get(option));
				break;
			case 3:
				setOption(rules, optionsMap.get(option));
				break;
			case 4:
				setOption(humanResources, optionsMap.get(option));
				break;
			case 5:
				setOption(technicalResources, optionsMap.get(option));
				break;
			case 6:
				setOption(capacityResources, optionsMap.get(option));
				break;
			default:
				break;
			}
		}

	}

	/**
	 * Value 0 clears the selection. Otherwise the first item with that anim type is selected, and
	 * if no item matches, the current selection stays as it is.
	 */
	private void setOption(AComboBox comboBox, int optionValue) {
		int count = comboBox.getItemCount();
		if(0 == optionValue){
			comboBox.setSelectedIndex(-1);
			return ;

		}
		for (int i = 0; i < count; i++) {
			if(((ASimComboBoxItem)comboBox.getItemAt(i)).getAnimType() == optionValue){
				comboBox.setSelectedIndex(i);
				break;
			}
		}

	}

	/**
	 * Returns the anim type of the selected item, or 0 if nothing is selected.
	 */
	private int getSelectedAnimType(AComboBox comboBox) {
		// Every item these boxes hold is an ASimComboBoxItem, so the cast holds for any selection.
		ASimComboBoxItem item = (ASimComboBoxItem) comboBox.getSelectedItem();
		return item != null ? item.getAnimType() : 0;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.dialogs.panels.ISimSubComponentAndDialogPanel#resetToGlobal()
	 */
	public void resetToGlobal() {
		// Loads the global values into the combo boxes and the checkbox, overwriting any edits.
		setOptions(parseOptions(
				this.optionsInfo.getOptionGlobalValue(ASimOptions.ANIM_OBJECTS_ANIMATION_TYPES)));
		selectActiveObjects
		.setSelected(this.optionsInfo.getOptionGlobalValue(
				ASimOptions.ANIM_SELECT_ACTIVE_OBJECTS_BOOL));

	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.simulation.dialogs.panels.ISimSubComponentAndDialogPanel#resetToLocal()
	 */
	public void resetToLocal() {
		// Like resetToGlobal, but loads the local values.
		setOptions(parseOptions(
				this.optionsInfo.getOptionLocalValue(ASimOptions.ANIM_OBJECTS_ANIMATION_TYPES)));
		selectActiveObjects
		.setSelected(this.optionsInfo.getOptionLocalValue(
				ASimOptions.ANIM_SELECT_ACTIVE_OBJECTS_BOOL));
	}

	/**
	 * Returns true when any combo box or the checkbox differs from the stored local value. The
	 * local array needs at least six entries, one for each index read below.
	 */
	public boolean isInputChanged() {
		boolean flag = true;
		String[] optionsValue = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_OBJECTS_ANIMATION_TYPES);
		
		// Entries are compared by position, so the stored local array must list types 1 to 6 in
		// that order; a combo box without a selection counts as 0. For example, optionsValue[0]
		// "1#2" matches an events item with anim type 2. The non-short-circuit & evaluates all six
		// comparisons.
		flag = flag & optionsValue[0].equals("1#"+getSelectedAnimType(events));
		flag = flag & optionsValue[1].equals("2#"+getSelectedAnimType(functions));
		flag = flag & optionsValue[2].equals("3#"+getSelectedAnimType(rules));
		flag = flag & optionsValue[3].equals("4#"+getSelectedAnimType(humanResources));
		flag = flag & optionsValue[4].equals("5#"+getSelectedAnimType(technicalResources));
		flag = flag & optionsValue[5].equals("6#"+getSelectedAnimType(capacityResources));
		
		boolean isSelectObjActive = this.optionsInfo
				.getOptionLocalValue(ASimOptions.ANIM_SELECT_ACTIVE_OBJECTS_BOOL);
		// flag is true only if all six boxes match. The method returns true when any box or the
		// checkbox differs.
		return !(flag&(isSelectObjActive==selectActiveObjects.isSelected()));
	}

	/**
	 * Returns two entries for the caller to store: the six "type#animType" strings and the
	 * checkbox state under its option key.
	 */
	public Hashtable getData() {
		String[] arrayOfOptions = new String[6];
		// Each entry is stored as "type#animType", for example "3#2", the form parseOptions reads
		// back. A combo box without a selection is stored as 0.
		arrayOfOptions[0] = "1#"+getSelectedAnimType(events);
		arrayOfOptions[1] = "2#"+getSelectedAnimType(functions);
		arrayOfOptions[2] = "3#"+getSelectedAnimType(rules);
		arrayOfOptions[3] = "4#"+getSelectedAnimType(humanResources);
		arrayOfOptions[4] = "5#"+getSelectedAnimType(technicalResources);
		arrayOfOptions[5] = "6#"+getSelectedAnimType(capacityResources);
		
		
		
		
		Hashtable result = new Hashtable(1);
		result.put(ASimOptions.ANIM_OBJECTS_ANIMATION_TYPES,arrayOfOptions);
		result.put(ASimOptions.ANIM_SELECT_ACTIVE_OBJECTS_BOOL,
				selectActiveObjects.isSelected());
		return result;
	}

	/**
	 * A combo box entry that pairs an anim type with its display name. toString supplies the text
	 * the box shows.
	 */
	class ASimComboBoxItem {

		private int animType;
		private String name;

		public ASimComboBoxItem(int animType, String name) {
			this.animType = animType;
			this.name = name;
		}

		public String getName(){
			return name;
		}

		public int getAnimType() {
			return animType;
		}

		public String toString() {
			return name;
		}

		/**
		 * Two items are equal when both the anim type and the name match. This lets a newly built
		 * item select its list entry by value.
		 */
		public boolean equals(Object obj) {
			if(obj instanceof ASimComboBoxItem){
				if(this.animType == ((ASimComboBoxItem)obj).getAnimType() && 
						this.name.compareTo(((ASimComboBoxItem)obj).getName()) == 0){
					return true;
				}else {
					return false;
				}
			}

			return false;
		}

	}

	/**
	 * Enables this panel's inputs when the watched control becomes selected and disables them when
	 * it becomes deselected.
	 */
	class AnimEnableListener implements ItemListener{

		public void itemStateChanged(ItemEvent e) {
			enableChanges(e.getStateChange()==ItemEvent.SELECTED);
		}

	}
}
