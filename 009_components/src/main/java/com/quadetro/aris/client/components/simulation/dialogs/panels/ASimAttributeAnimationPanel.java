/*
 * Swing options panel that lets the user pick, for six object types, an attribute animation type
 * from a combo box, plus a system- or user-defined attribute placement via two radio buttons. It
 * has two build paths: the options-panel constructors read global values from the shared
 * ISimulationOptionsInfo, and the dialog constructor builds only the combos for the ASimAnimOption
 * entries it is given. Selections are compared with, refreshed from and reset to the local or
 * global option values, which are stored as "objectType#animType" strings that parseOptions turns
 * into a map. getData writes the selections back out in that same string format.
 */
package com.quadetro.aris.client.components.simulation.dialogs.panels;

import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.dialogs.ASimAttributesAnimationOptionPage;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAnimOption;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAttrAnimTypesGroup;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAttrPlacementAnimTypesGroup;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ISimAnimTypesGroup;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.ISimLocalOptionsButtons;
import com.quadetro.aris.client.components.simulation.propertiesComponent.gui.subComponentPanels.ISimSubComponentPanel;
import com.quadetro.aris.client.components.simulation.propertiesComponent.logic.ASimPanelComponentsStateListener;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;

/**
 * The combo and radio fields are created by one of the initPanel variants, so every method that
 * touches them must run after construction; in the dialog variant, combos whose option is absent
 * stay null.
 */
public class ASimAttributeAnimationPanel extends ALayoutablePanel implements
		ISimSubComponentAndDialogPanel {
	/**
	 * Source of every label, border title and combo item text.
	 */
	private IResourceBundle mBundle;

	/**
	 * Taken from the static simulation state when the instance is created; all global and local
	 * option reads go through it.
	 */
	protected ISimulationOptionsInfo optionsInfo = ASimulationState
			.getSimOptionsInfo();

	/**
	 * Set only by the dialog constructor; getSelectedAttributeAnimationValues uses its non-null
	 * state to decide whether to read the combos at all.
	 */
	private ASimAnimOption[] attrDialogOptions;

	/**
	 * Placement option handed to the dialog constructor; its value (201 or 202) preselects a radio
	 * button.
	 */
	private ASimAnimOption attrPlacementDialogOptions;

	// if the user enables/disables the animation activation flag we get
	// an event
	private AnimEnableListener enableAnimListener;

	/**
	 * The two placement buttons; in the current code, getSelectedAttributePlacementAnimationValues
	 * maps them to 201 and 202.
	 */
	private ARadioButton systemDefinedPlacement;
	private ARadioButton userDefinedPlacemnt;
	private ButtonGroup radioButtonGroup;

	/**
	 * Each label/combo pair below serves one object type key: events 1, functions 2, rules 3,
	 * human resources 4, technical resources 5, capacity resources 6.
	 */
	private ALabel eventsTypeLabel = new ALabel();
	private AComboBox events;

	private ALabel functionsTypeLabel = new ALabel();
	private AComboBox functions;

	private ALabel rulesTypeLabel = new ALabel();
	private AComboBox rules;

	private ALabel humanResourcesTypeLabel = new ALabel();
	private AComboBox humanResources;

	private ALabel technicalResourcesTypeLabel = new ALabel();
	private AComboBox technicalResources;

	private ALabel capacityResourcesTypeLabel = new ALabel();
	private AComboBox capacityResources;

	/**
	 * Object type to animation type as last read from the options; refreshOptions compares each
	 * combo against it to tell whether the user has changed that combo.
	 */
	private Map<Integer, Integer> animValues;

	/**
	 * Placement flag as last read from the options, the baseline refreshOptions uses for the radio
	 * buttons.
	 */
	private boolean systemDefinedPlacementValue;

	/**
	 * Created only by the constructor that receives the local options buttons; it is attached to
	 * every combo and radio button so that their item changes reach it.
	 */
	private ASimPanelComponentsStateListener actionListenerForApplyButtonActivation;

	/******************************************************************************
	 *** Constructors: *
	 *****************************************************************************/

	public ASimAttributeAnimationPanel(IResourceBundle bundle) {
		// Must be set before initPanel, which reads every text from the bundle.
		mBundle = bundle;

		// Builds the panel from the global option values; no item listeners are attached on this
		// path.
		initPanel();
		enableAnimListener = new AnimEnableListener();
	}

	/**
	 * Constructor with local options buttons and sub component panel
	 * 
	 * @param bundle
	 *            ResourceBundle
	 */
	public ASimAttributeAnimationPanel(IResourceBundle bundle,
			ISimLocalOptionsButtons buttons, ISimSubComponentPanel panel) {
		// The bundle has to be stored before initPanel uses it, and initPanel has to run before
		// addListeners because the components it creates do not exist until then.
		mBundle = bundle;

		initPanel();
		enableAnimListener = new AnimEnableListener();

		actionListenerForApplyButtonActivation = new ASimPanelComponentsStateListener(
				buttons, this, panel);

		// Attaches the shared state listener so that user edits in any combo or radio button reach
		// it.
		addListeners();

	}

	/**
	 * Constructor(s) for dialog
	 * 
	 * @param bundle
	 *            ResourceBundle
	 */
	public ASimAttributeAnimationPanel(IResourceBundle bundle,
			ASimAnimOption[] attrDialogOptions,
			ASimAnimOption attrPlacementDialogOptions) {
		// Dialog variant: builds the panel from the passed options rather than from the global
		// option values, and attaches no state listener.
		mBundle = bundle;

		this.attrDialogOptions = attrDialogOptions;
		this.attrPlacementDialogOptions = attrPlacementDialogOptions;
		
		// Only options whose object type is 1 to 6 get a combo; getOption returns null for the
		// others and their combo fields stay null.
		initPanel(attrDialogOptions, attrPlacementDialogOptions);
		
		enableAnimListener = new AnimEnableListener();
	}

	private void addListeners() {
		// Registers the same listener on all eight components; it is called only for item changes,
		// so setSelectedItem and setSelectedIndex calls made by this panel also reach it.
		events.addItemListener(actionListenerForApplyButtonActivation);
		functions.addItemListener(actionListenerForApplyButtonActivation);
		rules.addItemListener(actionListenerForApplyButtonActivation);
		humanResources.addItemListener(actionListenerForApplyButtonActivation);
		technicalResources
				.addItemListener(actionListenerForApplyButtonActivation);
		capacityResources
				.addItemListener(actionListenerForApplyButtonActivation);

		systemDefinedPlacement
				.addItemListener(actionListenerForApplyButtonActivation);
		userDefinedPlacemnt
				.addItemListener(actionListenerForApplyButtonActivation);

	}

	/******************************************************************************
	 *** Methods: *
	 *****************************************************************************/

	// listener for the enable/disable event of the animation activation
	// checkbox
	public ItemListener getAnimationEnableListener() {
		// Meant to be registered on the animation-enable checkbox; selecting it enables the
		// panel's inputs and deselecting it disables them.
		return enableAnimListener;
	}

	/**
	 * Creates all Components for this panel
	 */
	private void initPanel() {
		// Expects the global value to hold an entry for each key 1 to 6; a missing key makes the
		// later get(n).intValue() throw NullPointerException.
		animValues = parseOptions(optionsInfo
				.getOptionGlobalValue(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_ANIMATION_TYPES));
		systemDefinedPlacementValue = optionsInfo
				.getOptionGlobalValue(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_SYSTEM_DEFINED_PLACEMENT);

		ALabelPanel allOptionsPanel = new ALabelPanel(mBundle);
		allOptionsPanel
				.setBorder(BorderFactory
						.createTitledBorder(mBundle
								.getString("OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.AnimationOptions.LabelPanelText.DBI")));

		ALabelPanel attrPlacementPanel = new ALabelPanel(mBundle);
		attrPlacementPanel
				.setBorder(BorderFactory
						.createTitledBorder(mBundle
								.getString("OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.AttrPlacement.LabelPanelText.DBI")));

		ALabelPanel attrAnimationPanel = new ALabelPanel(mBundle);
		attrAnimationPanel
				.setBorder(BorderFactory
						.createTitledBorder(mBundle
								.getString("OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.AttrAnimation.LabelPanelText.DBI")));

		// Automat. Textpositionierung
		if (systemDefinedPlacementValue) {
			// The global flag picks the placement constant: true preselects system-defined (201),
			// false preselects user-defined (202).
			prepareRadioButtons(
					ASimAttrPlacementAnimTypesGroup.EPC_ATTR_PLACEMENT,
					201,
					attrPlacementPanel);
		} else {
			prepareRadioButtons(
					ASimAttrPlacementAnimTypesGroup.EPC_ATTR_PLACEMENT,
					202,
					attrPlacementPanel);
		}

		// Animationsartenauswahl
		// events
		eventsTypeLabel = new ALabel(
				mBundle
						.getString(ASimAttributesAnimationOptionPage
								.getObjectTypeNames(1)));

		// All six combos draw their item list from the same group, so they offer identical
		// choices.
		events = new AComboBox(
				this
						.getComboBoxItems(ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE));

		// Preselects the globally stored animation type for object type 1; a stored 0 or a type
		// the group does not allow leaves the combo without a selection.
		attrAnimationPanel.add(initComboBox(events, eventsTypeLabel,
				ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE, (animValues
						.get(1)).intValue(),
				1));

		// functions
		functionsTypeLabel = new ALabel(
				mBundle
						.getString(ASimAttributesAnimationOptionPage
								.getObjectTypeNames(2)));

		functions = new AComboBox(
				this
						.getComboBoxItems(ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE));

		attrAnimationPanel.add(initComboBox(functions, functionsTypeLabel,
				ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE, (animValues
						.get(2)).intValue(),
				2));

		// rules
		rulesTypeLabel = new ALabel(
				mBundle
						.getString(ASimAttributesAnimationOptionPage
								.getObjectTypeNames(3)));

		rules = new AComboBox(
				this
						.getComboBoxItems(ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE));

		attrAnimationPanel.add(initComboBox(rules, rulesTypeLabel,
				ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE,
				animValues.get(3)
						.intValue(), 3));

		// human ressources
		humanResourcesTypeLabel = new ALabel(
				mBundle
						.getString(ASimAttributesAnimationOptionPage
								.getObjectTypeNames(4)));

		humanResources = new AComboBox(
				this
						.getComboBoxItems(ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE));

		attrAnimationPanel.add(initComboBox(humanResources,
				humanResourcesTypeLabel,
				ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE,
				(animValues
						.get(4))
						.intValue(), 4));

		// technical ressources
		technicalResourcesTypeLabel = new ALabel(
				mBundle
						.getString(ASimAttributesAnimationOptionPage
								.getObjectTypeNames(5)));

		technicalResources = new AComboBox(
				this
						.getComboBoxItems(ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE));

		attrAnimationPanel.add(initComboBox(technicalResources,
				technicalResourcesTypeLabel,
				ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE,
				(animValues
						.get(5))
						.intValue(),
				5));

		// capacity ressources
		capacityResourcesTypeLabel = new ALabel(
				mBundle
						.getString(ASimAttributesAnimationOptionPage
								.getObjectTypeNames(6)));

		capacityResources = new AComboBox(
				this
						.getComboBoxItems(ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE));

		attrAnimationPanel
				.add(initComboBox(capacityResources,
						capacityResourcesTypeLabel,
						ASimAttrAnimTypesGroup.EPC_ATTR_ANIM_TYPE,
						(animValues
								.get(6))
								.intValue(),
						6));

		// Placement box above the animation box, each stretched horizontally, then fillGap to take
		// up the leftover space.
		ARow optionRow = new ARow();
		optionRow.add(attrPlacementPanel, AResizing.HORIZONTAL);
		allOptionsPanel.add(optionRow);

		optionRow = new ARow();
		optionRow.add(attrAnimationPanel, AResizing.HORIZONTAL);
		allOptionsPanel.add(optionRow);
		allOptionsPanel.fillGap();

		// group in a box (AROW with constrait BOTH)
		ARow box = new ARow();
		box.add(allOptionsPanel, AResizing.BOTH);
		add(box);

		// Enables or disables all inputs from the global animation enable flag; enableChanges
		// needs all eight components to exist, which holds on this path.
		enableChanges(optionsInfo
				.getOptionGlobalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL));
	}

	/**
	 * Creates all Components for this panel
	 */
	private void initPanel(ASimAnimOption[] attrDialogOptions,
			ASimAnimOption placementDialogOption) {
		// Builds the same three titled boxes as the no-argument initPanel, but takes values from
		// the passed options instead of the option store.
		ALabelPanel allOptionsPanel = new ALabelPanel(mBundle);
		allOptionsPanel
				.setBorder(BorderFactory
						.createTitledBorder(mBundle
								.getString("OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.AnimationOptions.LabelPanelText.DBI")));

		ALabelPanel attrPlacementPanel = new ALabelPanel(mBundle);
		attrPlacementPanel
				.setBorder(BorderFactory
						.createTitledBorder(mBundle
								.getString("OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.AttrPlacement.LabelPanelText.DBI")));

		ALabelPanel attrAnimationPanel = new ALabelPanel(mBundle);
		attrAnimationPanel
				.setBorder(BorderFactory
						.createTitledBorder(mBundle
								.getString("OPTION_DIALOG.SIMULATION_ATTRIBUTES_ANIMATION.AttrAnimation.LabelPanelText.DBI")));
		// Textpositionierung
		prepareRadioButtons(placementDialogOption, attrPlacementPanel);

		// Animationsarten
		prepareComboBoxesAccordingToAnimOptions(attrDialogOptions,
				attrAnimationPanel);
		
		ARow optionRow = new ARow();
		optionRow.add(attrPlacementPanel, AResizing.BOTH);
		allOptionsPanel.add(optionRow);
		
		optionRow = new ARow();
		// Unlike the other path, fillGap is applied inside the animation box and both boxes grow
		// in both directions.
		attrAnimationPanel.fillGap();
		optionRow.add(attrAnimationPanel, AResizing.BOTH);
		allOptionsPanel.add(optionRow);
		
		// group in a box (AROW with constraint BOTH)
		ARow box = new ARow();
		box.add(allOptionsPanel, AResizing.BOTH);
		add(box);
	}

	/**
	 * Enable/disable changes for this panel
	 */
	public void enableChanges(boolean bln) {
		// Calls setEnabled on each component unconditionally, so every combo must be non-null; on
		// the dialog path that holds only if all six object types were supplied.
		events.setEnabled(bln);
		functions.setEnabled(bln);
		rules.setEnabled(bln);
		humanResources.setEnabled(bln);
		technicalResources.setEnabled(bln);
		capacityResources.setEnabled(bln);
		systemDefinedPlacement.setEnabled(bln);
		userDefinedPlacemnt.setEnabled(bln);
	}

	/**
	 * Get all selected attribute animation values as two dimensional array.
	 * First array contains the objet types, second contains the corresponding
	 * animation type.
	 * 
	 * @return two dimensional Array with objet types and animation type values
	 */
	public int[][] getSelectedAttributeAnimationValues() {
		// Keyed by object type, with the selected ASimComboBoxItem, or null, as value; it stays
		// empty when the panel was not built through the dialog constructor.
		Map valuesMap = new HashMap();

		if (attrDialogOptions != null) {
			// Null checks cover combos that the dialog path did not create; those object types are
			// left out of the result instead of reported as 0.
			if (events != null) {
				if (events.getSelectedItem() != null) {
					valuesMap.put(new Integer(1),
							events.getSelectedItem());
				} else
					valuesMap.put(new Integer(1),
							null);
			}

			if (functions != null) {
				if (functions.getSelectedItem() != null) {
					valuesMap.put(
							new Integer(2),
							functions.getSelectedItem());
				} else
					valuesMap.put(new Integer(2),
							null);
			}

			if (rules != null) {
				if (rules.getSelectedItem() != null) {
					valuesMap.put(new Integer(3),
							rules.getSelectedItem());
				} else
					valuesMap.put(new Integer(3),
							null);
			}

			if (humanResources != null) {
				if (humanResources.getSelectedItem() != null) {
					valuesMap
							.put(
									new Integer(4),
									humanResources.getSelectedItem());
				} else
					valuesMap
							.put(
									new Integer(4),
									null);
			}

			if (technicalResources != null) {
				if (technicalResources.getSelectedItem() != null) {
					valuesMap
							.put(
									new Integer(5),
									technicalResources.getSelectedItem());
				} else
					valuesMap
							.put(
									new Integer(5),
									null);
			}

			if (capacityResources != null) {
				if (capacityResources.getSelectedItem() != null) {
					valuesMap
							.put(
									new Integer(6),
									capacityResources.getSelectedItem());
				} else
					valuesMap
							.put(
									new Integer(6),
									null);
			}

		}
		// Row 0 holds the object types, row 1 the animation types, column by column. With only
		// events set to anim 5 and functions with no selection, the result is [[1,2],[5,0]];
		// column order follows HashMap key iteration, not a sorted order.
		int[][] attributeAnimationValues = new int[2][valuesMap.size()];
		Object[] valuesArray = valuesMap.keySet().toArray();

		for (int i = 0; i < valuesArray.length; i++) {
			attributeAnimationValues[0][i] = ((Number) valuesArray[i]).intValue();
		}

		for (int i = 0; i < valuesArray.length; i++) {
			ASimComboBoxItem item = (ASimComboBoxItem) valuesMap
					.get(valuesArray[i]);

			if (item != null) {
				attributeAnimationValues[1][i] = item.getAnimType();
			} else {
				// An empty selection is reported as animation type 0, the same value setOption and
				// getSelectedComboBoxItem treat as no selection.
				attributeAnimationValues[1][i] = 0;
			}
		}

		return attributeAnimationValues;
	}

	/**
	 * Returns the attribute placement animation
	 * 
	 * @return 201 for system defined placement, 202 for user defined
	 *         placement, 0 if none is selected
	 */
	public int getSelectedAttributePlacementAnimationValues() {
		// Both buttons can be unselected, for example when the placement value matched neither
		// constant, so 0 is a real result.
		if (systemDefinedPlacement.isSelected()) {
			return 201;
		} else if (userDefinedPlacemnt.isSelected()) {
			return 202;
		} else
			return 0;

	}

	private void prepareRadioButtons(ASimAnimOption attrPlacementDialogOptions,
			ALabelPanel panel) {
		// Fresh buttons replace any earlier ones; both start unselected so that only the switch
		// below can select one.
		systemDefinedPlacement = new ARadioButton();
		systemDefinedPlacement.setSelected(false);

		userDefinedPlacemnt = new ARadioButton();
		userDefinedPlacemnt.setSelected(false);

		// The group makes the two buttons exclusive; buttons are added to it only in the
		// group-type 1003 branch.
		radioButtonGroup = new ButtonGroup();

		// For any other group type the buttons stay without text, are not grouped and are not
		// selected, but are still added to the panel below.
		if (attrPlacementDialogOptions.getSupportedAnimType().getGroupType() == 1003) {
			// radio buttons: only selectable
			systemDefinedPlacement
					.setText(mBundle
							.getString(ASimAttributesAnimationOptionPage
									.getAttributePlacementName(201)));
			userDefinedPlacemnt
					.setText(mBundle
							.getString(ASimAttributesAnimationOptionPage
									.getAttributePlacementName(202)));

			radioButtonGroup.add(systemDefinedPlacement);
			radioButtonGroup.add(userDefinedPlacemnt);

			// Any value other than 201 or 202 leaves both buttons unselected.
			switch (attrPlacementDialogOptions.getValue()) {
			case 201:
				// Automat. Textpositionierung
				systemDefinedPlacement.setSelected(true);
				break;
			case 202:
				// benutzerdef. Textpositionierung
				userDefinedPlacemnt.setSelected(true);
				break;
			default:
				break;
			}
		}

		// Each button goes in its own row, stretched horizontally; the other variant below uses no
		// resizing and fills the gap after the rows.
		ARow row1 = new ARow();
		row1.add(systemDefinedPlacement, AResizing.HORIZONTAL);
		panel.add(row1);

		ARow row2 = new ARow();
		row2.add(userDefinedPlacemnt, AResizing.HORIZONTAL);
		panel.add(row2);
	}

	/**
	 * Same button setup as the option-driven variant, but the group and the preselected constant
	 * are passed in directly instead of read from an ASimAnimOption.
	 */
	private void prepareRadioButtons(ASimAttrPlacementAnimTypesGroup group, int constantToSelectFirst,
			ALabelPanel panel) {
		systemDefinedPlacement = new ARadioButton();
		systemDefinedPlacement.setSelected(false);

		userDefinedPlacemnt = new ARadioButton();
		userDefinedPlacemnt.setSelected(false);

		radioButtonGroup = new ButtonGroup();

		// As above, the text, grouping and preselection happen only for group type 1003.
		if (group.getGroupType() == 1003) {
			// radio buttons: only selectable
			systemDefinedPlacement
					.setText(mBundle
							.getString(ASimAttributesAnimationOptionPage
									.getAttributePlacementName(201)));
			userDefinedPlacemnt
					.setText(mBundle
							.getString(ASimAttributesAnimationOptionPage
									.getAttributePlacementName(202)));

			radioButtonGroup.add(systemDefinedPlacement);
			radioButtonGroup.add(userDefinedPlacemnt);

			switch (constantToSelectFirst) {
			case 201:
				// Automat. Textpositionierung
				systemDefinedPlacement.setSelected(true);
				break;
			case 202:
				// benutzerdef. Textpositionierung
				userDefinedPlacemnt.setSelected(true);
				break;
			default:
				break;
			}
		}

		ARow row1 = new ARow();
		row1.add(systemDefinedPlacement, AResizing.NONE);
		panel.add(row1);

		ARow row2 = new ARow();
		row2.add(userDefinedPlacemnt, AResizing.NONE);
		panel.add(row2);
		panel.fillGap();
	}

	private void prepareComboBoxesAccordingToAnimOptions(
			ASimAnimOption[] attrDialogOptions, ALabelPanel panel) {
		// Looks up each object type 1 to 6 in turn; the label text comes from the option's own
		// object type, which getOption guarantees equals the key searched for.
		ASimAnimOption option = getOption(attrDialogOptions,
				1);
		if (option != null) {

			eventsTypeLabel = new ALabel(
					mBundle
							.getString(ASimAttributesAnimationOptionPage
									.getObjectTypeNames(option.getObjectType())));

			// Items come from the option's supported animation group, so each combo may offer a
			// different list.
			events = new AComboBox(getComboBoxItems(option));

			panel.add(this.initComboBox(events, eventsTypeLabel, option));
		}

		option = getOption(attrDialogOptions,
				2);
		if (option != null) {

			functionsTypeLabel = new ALabel(
					mBundle
							.getString(ASimAttributesAnimationOptionPage
									.getObjectTypeNames(option.getObjectType())));

			functions = new AComboBox(getComboBoxItems(option));

			panel.add(this.initComboBox(functions, functionsTypeLabel, option));
		}

		option = getOption(attrDialogOptions,
				3);
		if (option != null) {
			rulesTypeLabel = new ALabel(
					mBundle
							.getString(ASimAttributesAnimationOptionPage
									.getObjectTypeNames(option.getObjectType())));

			rules = new AComboBox(getComboBoxItems(option));

			panel.add(this.initComboBox(rules, rulesTypeLabel, option));
		}

		option = getOption(attrDialogOptions,
				4);
		if (option != null) {
			humanResourcesTypeLabel = new ALabel(
					mBundle
							.getString(ASimAttributesAnimationOptionPage
									.getObjectTypeNames(option.getObjectType())));

			humanResources = new AComboBox(getComboBoxItems(option));

			panel.add(this.initComboBox(humanResources,
					humanResourcesTypeLabel, option));
		}

		option = getOption(attrDialogOptions,
				5);
		if (option != null) {
			technicalResourcesTypeLabel = new ALabel(
					mBundle
							.getString(ASimAttributesAnimationOptionPage
									.getObjectTypeNames(option.getObjectType())));

			technicalResources = new AComboBox(getComboBoxItems(option));

			panel.add(this.initComboBox(technicalResources,
					technicalResourcesTypeLabel, option));
		}

		option = getOption(attrDialogOptions,
				6);
		if (option != null) {
			capacityResourcesTypeLabel = new ALabel(
					mBundle
							.getString(ASimAttributesAnimationOptionPage
									.getObjectTypeNames(option.getObjectType())));

			capacityResources = new AComboBox(getComboBoxItems(option));

			panel.add(this.initComboBox(capacityResources,
					capacityResourcesTypeLabel, option));
		}
	}

	/**
	 * Linear search that skips null slots and returns the first option with a matching object
	 * type, so a duplicate later in the array is ignored; returns null when none matches. A null
	 * array throws NullPointerException.
	 */
	private static ASimAnimOption getOption(ASimAnimOption[] options, int objectType) {
		int length = options.length;
		for (int i = 0; i < length; i++) {
			if (options[i] != null) {
				if (options[i].getObjectType() == objectType) {
					return options[i];
				}
			} else {
				continue;
			}
		}
		return null;
	}

	private ARow initComboBox(AComboBox comboBox, ALabel typeLabel,
			ASimAnimOption option) {
		ARow optionRow = new ARow();

		// The preselection is a newly built item; ASimComboBoxItem.equals compares both anim type
		// and name, which is what lets it match the list entry with the same type.
		comboBox
				.setSelectedItem(this.getSelectedComboBoxItem(option));

		optionRow.add(typeLabel, AResizing.HORIZONTAL);
		optionRow.add(comboBox, AResizing.HORIZONTAL);

		return optionRow;
	}

	private ARow initComboBox(AComboBox comboBox, ALabel typeLabel,
			ASimAttrAnimTypesGroup group, int animType, int objectType) {
		// Variant used by the global-option path; the group and the animation type to preselect
		// come from the caller.
		ARow optionRow = new ARow();

		ALabel label = new ALabel(
				mBundle
						.getString(ASimAttributesAnimationOptionPage
								.getObjectTypeNames(objectType)));

		// An animation type of 0 or one the group does not allow yields null and so no
		// preselection.
		comboBox.setSelectedItem(this.getSelectedComboBoxItem(group, animType));

		optionRow.add(label, AResizing.HORIZONTAL);
		optionRow.add(comboBox, AResizing.HORIZONTAL);

		return optionRow;
	}

	private ASimComboBoxItem[] getComboBoxItems(ASimAnimOption option) {
		return this.getComboBoxItems(option.getSupportedAnimType());
	}

	private ASimComboBoxItem[] getComboBoxItems(ISimAnimTypesGroup group) {
		// One combo item per allowed animation type, in the group's order, each named through the
		// bundle; an empty allowed list yields an empty combo.
		int[] allowedTypes = group.getAllowedAnimationTypes();

		ASimComboBoxItem[] comboBoxItems = new ASimComboBoxItem[allowedTypes.length];

		for (int i = 0; i < allowedTypes.length; i++) {
			comboBoxItems[i] = new ASimComboBoxItem(allowedTypes[i],
					mBundle
							.getString(ASimAttributesAnimationOptionPage
									.getAttributesAnimationNames(allowedTypes[i])));
		}

		return comboBoxItems;
	}

	private ASimComboBoxItem getSelectedComboBoxItem(ASimAnimOption option) {
		return this.getSelectedComboBoxItem(option.getSupportedAnimType(),
				option.getValue());
	}

	private ASimComboBoxItem getSelectedComboBoxItem(ISimAnimTypesGroup group,
			int animType) {
		// 0 is the reserved value for "no animation type", so no item is built for it.
		if (animType == 0) {
			return null;
		}

		// Only types the group allows get an item. For example, a stored type that is not in the
		// group's allowed list returns null and the combo shows nothing selected.
		if (group.isAnimationTypeAllowed(animType)) {
			return new ASimComboBoxItem(animType, mBundle
					.getString(ASimAttributesAnimationOptionPage
							.getAttributesAnimationNames(animType)));
		}

		return null;
	}

	private ASimAnimOption getOptions(ASimAnimOption[] options, int objectType) {
		for (int i = 0; i < options.length; i++) {
			if (options[i].getObjectType() == objectType) {
				return options[i];
			}
		}

		return null;
	}

	/**
	 * Creates the Panel not used
	 */
	private void createPanel() {
		this.initPanel();
	}

	public void enableAllComponents(boolean bln) {
	}

	/**
	 * Updates the panel from the local options. Combo boxes and placement
	 * buttons the user has not changed take the new local values.
	 */
	public void refreshOptions() {
		// Reads the local values now stored, to be compared with the baseline kept in animValues.
		Map newAnimValues = this
				.parseOptions(optionsInfo
						.getOptionLocalValue(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_ANIMATION_TYPES));

		// A combo is updated only if its selection still equals the previous baseline, meaning the
		// user has not touched it. Example: baseline 3, combo on 3, new local 7, so the combo
		// moves to 7; had the user picked 4, it would stay on 4.
		int animTypeEvent = (animValues
				.get(1)).intValue();
		if (getSelectedAnimType(events) == animTypeEvent) {
			// The Integer is unboxed for setOption, so the new local value must contain key 1; the
			// same holds for keys 2 to 6 below.
			this.setOption(events, ((Integer) newAnimValues
					.get(1)));
		}

		int animTypeFunc = (animValues
				.get(2)).intValue();
		if (getSelectedAnimType(functions) == animTypeFunc) {
			this.setOption(functions, ((Integer) newAnimValues
					.get(2)));
		}

		int animTypeRule = (animValues
				.get(3)).intValue();
		if (getSelectedAnimType(rules) == animTypeRule) {
			this.setOption(rules, ((Integer) newAnimValues
					.get(3)));
		}

		int animTypeHumanRes = (animValues
				.get(4)).intValue();
		if (getSelectedAnimType(humanResources) == animTypeHumanRes) {
			this
					.setOption(
							humanResources,
							((Integer) newAnimValues
									.get(4)));
		}

		int animTypeTechRes = (animValues
				.get(5)).intValue();
		if (getSelectedAnimType(technicalResources) == animTypeTechRes) {
			this
					.setOption(
							technicalResources,
							((Integer) newAnimValues
									.get(5)));
		}

		int animTypeCapRes = (animValues
				.get(6)).intValue();
		if (getSelectedAnimType(capacityResources) == animTypeCapRes) {
			this
					.setOption(
							capacityResources,
							((Integer) newAnimValues
									.get(6)));
		}

		// Same rule for placement: the buttons follow the new local flag only when the
		// system-defined button still matches the old baseline; either way the baseline takes the
		// new value.
		if (systemDefinedPlacementValue == systemDefinedPlacement.isSelected()) {
			systemDefinedPlacementValue = optionsInfo
					.getOptionLocalValue(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_SYSTEM_DEFINED_PLACEMENT);
			systemDefinedPlacement.setSelected(systemDefinedPlacementValue);
			userDefinedPlacemnt.setSelected(!systemDefinedPlacementValue);
		} else {
			systemDefinedPlacementValue = optionsInfo
					.getOptionLocalValue(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_SYSTEM_DEFINED_PLACEMENT);
		}

		// The new values become the baseline for the next refresh and for later comparisons.
		animValues = newAnimValues;

		// Lets the state listener re-evaluate after the programmatic changes above; the listener
		// exists only when the constructor with local option buttons was used.
		actionListenerForApplyButtonActivation.refreshStateManualy();
	}

	/**
	 * Resets the panel to the global settings.
	 */
	public void resetToGlobal() {
		// Overwrites every combo with the global values, ignoring what the user selected.
		Map newAnimValues = this
				.parseOptions(optionsInfo
						.getOptionGlobalValue(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_ANIMATION_TYPES));

		this.setOptions(newAnimValues);

		// Sets both buttons explicitly instead of relying on the button group, so the pair is
		// always consistent afterwards.
		if (optionsInfo
				.getOptionGlobalValue(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_SYSTEM_DEFINED_PLACEMENT)) {
			systemDefinedPlacement.setSelected(true);
			userDefinedPlacemnt.setSelected(false);
		} else {
			systemDefinedPlacement.setSelected(false);
			userDefinedPlacemnt.setSelected(true);
		}
	}

	/**
	 * Resets the panel to the local settings.
	 */
	public void resetToLocal() {
		// Same as resetToGlobal but with the local values, discarding unsaved edits.
		Map newAnimValues = this
				.parseOptions(optionsInfo
						.getOptionLocalValue(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_ANIMATION_TYPES));

		this.setOptions(newAnimValues);

		if (optionsInfo
				.getOptionLocalValue(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_SYSTEM_DEFINED_PLACEMENT)) {
			systemDefinedPlacement.setSelected(true);
			userDefinedPlacemnt.setSelected(false);
		} else {
			systemDefinedPlacement.setSelected(false);
			userDefinedPlacemnt.setSelected(true);
		}
	}

	/**
	 * Parse the array containing objecttype/animtype pairs into a map: key =
	 * object type, value = animation type
	 * 
	 * @param stringArray
	 *            with our animation option entries (objecttype/animtype pairs)
	 */
	private Map parseOptions(String[] stringArray) {
		// Example: {"1#5","2#0"} becomes {1=5, 2=0}. Entries that do not split into exactly two
		// parts are skipped silently, non-numeric parts are logged and skipped, and a repeated
		// object type keeps the later value.
		Map map = new HashMap();

		for (int i = 0; i < stringArray.length; i++) {
			String[] target = stringArray[i].split("#");
			if (target.length == 2) {
				try {
					map.put(Integer.parseInt(target[0]),
							Integer.parseInt(target[1]));
				} catch (NumberFormatException e) {
					ADebug.printStackTrace(e);
				}
			}
		}

		return map;
	}

	/**
	 * Changes the combobox entries to those of the given map
	 * 
	 * @param optionsMap
	 *            with objecttype/animtype pairs as keys and values
	 */
	private void setOptions(Map optionsMap) {
		// Keys outside 1 to 6 hit the default branch and are ignored; object types missing from
		// the map leave their combo unchanged.
		Iterator it = optionsMap.keySet().iterator();

		while (it.hasNext()) {
			Integer objectType = (Integer) it.next();

			switch (objectType.intValue()) {
			case 1:
				this.setOption(events, ((Integer) optionsMap.get(objectType))
						.intValue());
				break;
			case 2:
				this.setOption(functions, ((Integer) optionsMap
						.get(objectType)).intValue());
				break;
			case 3:
				this.setOption(rules, ((Integer) optionsMap.get(objectType))
						.intValue());
				break;
			case 4:
				this.setOption(humanResources, ((Integer) optionsMap
						.get(objectType)).intValue());
				break;
			case 5:
				this.setOption(technicalResources, ((Integer) optionsMap
						.get(objectType)).intValue());
				break;
			case 6:
				this.setOption(capacityResources, ((Integer) optionsMap
						.get(objectType)).intValue());
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Selects the item with the given animation type; 0 clears the selection, and a type not in
	 * the list leaves the current selection as it is.
	 */
	private void setOption(AComboBox comboBox, int anim) {
		int items = comboBox.getItemCount();

		if (0 == anim) {
			comboBox.setSelectedIndex(-1); // none
			return;
		}

		for (int i = 0; i < items; i++) {
			// Every item is assumed to be an ASimComboBoxItem, which holds for combos built by
			// getComboBoxItems.
			if (((ASimComboBoxItem) comboBox.getItemAt(i)).getAnimType() == anim) {
				comboBox.setSelectedIndex(i);
				break;
			}
		}
	}

	/**
	 * Returns the anim type of the selected item, or 0 if nothing is selected.
	 */
	private int getSelectedAnimType(AComboBox comboBox) {
		ASimComboBoxItem item = (ASimComboBoxItem) comboBox.getSelectedItem();
		// The 0 for an empty selection matches the encoding used in the option strings, so "no
		// selection" round-trips as "n#0".
		return item != null ? item.getAnimType() : 0;
	}

	/**
	 * Returns true if the selections differ from the local options.
	 */
	public boolean isInputChanged() {
		// Relies on the local value listing object types 1 to 6 at indexes 0 to 5 in that order,
		// which is the order getData writes; a shorter array throws
		// ArrayIndexOutOfBoundsException.
		String[] stringArray = optionsInfo
				.getOptionLocalValue(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_ANIMATION_TYPES);
		boolean isEqual = true;

		// Compares text rather than numbers: a local "1#05" would not equal "1#5" even though both
		// parse to 5.
		isEqual = isEqual
				& stringArray[0]
						.equals("1#"
								+ getSelectedAnimType(events));
		isEqual = isEqual
				& stringArray[1]
						.equals("2#"
								+ getSelectedAnimType(functions));
		isEqual = isEqual
				& stringArray[2]
						.equals("3#"
								+ getSelectedAnimType(rules));
		isEqual = isEqual
				& stringArray[3]
						.equals("4#"
								+ getSelectedAnimType(humanResources));
		isEqual = isEqual
				& stringArray[4]
						.equals("5#"
								+ getSelectedAnimType(technicalResources));
		isEqual = isEqual
				& stringArray[5]
						.equals("6#"
								+ getSelectedAnimType(capacityResources));
		// Placement counts as changed when the local flag differs from the state of the
		// system-defined button.
		isEqual = isEqual
				& (optionsInfo
						.getOptionLocalValue(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_SYSTEM_DEFINED_PLACEMENT) == systemDefinedPlacement
						.isSelected());

		// Inverted at the end because the accumulated flag means "unchanged".
		return !isEqual;
	}

	public Hashtable getData() {
		Hashtable options = null;
		// Always six entries in fixed order 1 to 6, the format parseOptions reads and
		// isInputChanged compares against; an empty combo is written as "n#0".
		String[] animMap = new String[6];

		animMap[0] = "1#" + getSelectedAnimType(events);
		animMap[1] = "2#" + getSelectedAnimType(functions);
		animMap[2] = "3#" + getSelectedAnimType(rules);
		animMap[3] = "4#" + getSelectedAnimType(humanResources);
		animMap[4] = "5#" + getSelectedAnimType(technicalResources);
		animMap[5] = "6#" + getSelectedAnimType(capacityResources);

		// Exactly two entries: the animation type strings and the placement boolean.
		options = new Hashtable(2);

		options.put(ASimOptions.ANIM_OBJECTS_ATTRIBUTES_ANIMATION_TYPES,
				animMap);

		// The boolean is the state of the system-defined button alone, so with neither button
		// selected false is stored.
		if (systemDefinedPlacement.isSelected())
			options.put(
					ASimOptions.ANIM_OBJECTS_ATTRIBUTES_SYSTEM_DEFINED_PLACEMENT,
					true);
		else
			options.put(
					ASimOptions.ANIM_OBJECTS_ATTRIBUTES_SYSTEM_DEFINED_PLACEMENT,
					false);

		return options;
	}

	/******************************************************************************
	 *** Inner Classes: *
	 *****************************************************************************/

	/**
	 * Inner class, used to store the String/value pairs for the comboboxes
	 * 
	 */
	class ASimComboBoxItem {
		/**
		 * Display text from the bundle; toString returns it so the combo shows this text.
		 */
		private String name;

		/**
		 * Animation type constant this item stands for; it is the value written into option
		 * strings.
		 */
		private int animType;

		public ASimComboBoxItem(int animType, String name) {
			this.animType = animType;
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public int getAnimType() {
			return animType;
		}

		@Override
		public String toString() {
			return name;
		}

		/**
		 * Two items are equal only if type and name both match, so an item built again for the
		 * same type with the same bundle matches the one in the list.
		 */
		@Override
		public boolean equals(Object o) {
			if ((o instanceof ASimComboBoxItem)
					&& (animType == ((ASimComboBoxItem) o).getAnimType())
					&& (name.compareTo(((ASimComboBoxItem) o).getName()) == 0)) {
				return true;
			}

			return false;
		}
	}

	/**
	 * Meant for the animation-enable checkbox returned by getAnimationEnableListener; any state
	 * other than SELECTED disables all inputs.
	 */
	class AnimEnableListener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			boolean enable = e.getStateChange() == ItemEvent.SELECTED;

			enableChanges(enable);
		}
	}

}

/******************************************************************************
 *** End ASimAttributeAnimationPanel *
 *****************************************************************************/
