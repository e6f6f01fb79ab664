package com.quadetro.aris.client.components.jupiter.common.constants;

import com.quadetro.aris.client.components.jupiter.content.properties.AContentBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Map;

/**
 * An enumeration, which contains all GUI controls, which can have
 * a value in the TargetUI field in a property data store.
 */
public enum GUIControls {

	//the empty control, which is not selectable. It is used if a new property was created, but no correct string or value was set
	EMPTY_CONTROL(-2, null, false, false),

	//wrong extension, which is not selectable
	WRONG_EXTENSION(-1, null, false),
	
	/*
	 * normal controls, which can be selected by an user
	 */
	ACTION_CHOOSER(0, Extension.DBI, true, true), 
	/**
	 * Constants given true, true can be created by the user and have a mnemonic, while
	 * two-argument ones such as GROUP_BOX can be created but have none.
	 */
	CHECK_BOX(1, Extension.OBTN, true, true), 
	COMBO_BOX(2, Extension.DBI, true, true), 
	CONTEXT_MENU_ITEM(3, Extension.MNI, true, true), 
	BUTTON(4, Extension.BTN, true, true), 
	GROUP_BOX(5, Extension.DBI), 
	INPUT_FIELD(6, Extension.DBI, true, true), 
	MAIN_MENU_ITEM(7, Extension.MNI, true, true), 
	PROGRESS_BAR(8, Extension.PGR), 
	RADIO_BUTTON(9, Extension.OBTN, true, true), 
	TOOLTIP(10, Extension.TTP), 
	WINDOW_OR_DIALOG_BOX_TITLE(11, Extension.DBT), 
	ERROR(12, Extension.ERR), 
	LANGUAGE_INDEPENDENT_TEXT(13, Extension.ZZZ), 
	DIALOG_BOX_ITEM(14, Extension.DBI), 
	MNEMONIC(15, Extension.MNE, false), 
	WARNING(16, Extension.WRN), 
	INFORMATION(17, Extension.INF), 
	HELP(18, Extension.HLP), 
	CLOSABLE_PANEL(19, Extension.DBI), 
	COLOR_PICKER(20, Extension.DBI, true, true), 
	HYPERLINK(21, Extension.DBI), 
	LIST_BOX(22, Extension.DBI, true, true), 
	LIST_FILTER(23, Extension.DBI), 
	SLIDER(24, Extension.DBI, true, true), 
	SPIN_BOX(25, Extension.DBI, true, true), 
	TABBED_PANE(26, Extension.DBI), 
	TABLE_TEXT(27, Extension.DBI), 
	TREE(28, Extension.DBI, true, true), 
	/**
	 * Ids must stay unique, because the lookup map keeps only the last constant put for a given
	 * id.
	 */
	ARIS_METHOD(29, Extension.TRM, false);
		
	/**
	 * Holds the id as a decimal string, for example "7" for MAIN_MENU_ITEM.
	 */
	private String name = null;

	//the id of the GUI control
	private int m_GUIControlNum;
	
	//indicates whether the control may be selected by the enduser
	private boolean creationAllowed = true;
	
	//an extension, which is correct for the GUI control
	private Extension m_extension = null;
	
	//indicates, whether the GUI control has mnemonic
	private boolean hasMnemonic = false; 
	
	//the resource bundle to get localized strings
	private IResourceBundle m_bundle = AContentBundle.getBundle(ALocale.getInterfaceLocale(null));

	/**
	 * This map contains a relation between the ids and the GUI controls
	 */
	private static Map<Integer, GUIControls> idToControl = new HashMap<Integer, GUIControls>();
	static {
		// Enum constants are always built before this static block runs, so values() already holds
		// every control, including the negative ids -2 and -1.
		for (GUIControls control : GUIControls.values()) {
			idToControl.put(control.getGUIControlNum(), control);
		}
	}

	/**
	 * constructor
	 * 
	 * @param guiControlNum the id of the control
	 * @param extension the extension, which is correct for the control
	 */
	private GUIControls(int guiControlNum, Extension extension){
		// Defaults to a control the user can create but without a mnemonic.
		this(guiControlNum, extension, true, false);
	}
	
	/**
	 * constructor
	 * 
	 * @param guiControlNum the id of the control
	 * @param extension the extension, which is correct for the control
	 * @param creationAllowed indicates, whether the GUI control may be created by enduser
	 */
	private GUIControls(int guiControlNum, Extension extension, boolean creationAllowed){
		// Always sets no mnemonic, whatever creationAllowed is, as for MNEMONIC and ARIS_METHOD.
		this(guiControlNum, extension, creationAllowed, false);
	}
	
	/**
	 * constructor
	 * 
	 * @param guiControlNum the id of the control
	 * @param extension the extension, which is correct for the control
	 * @param creationAllowed indicates, whether the GUI control may be created by enduser
	 * @param hasMnemonic indicates, whether the GUI control has mnemonic
	 */
	private GUIControls(int guiControlNum, Extension extension, boolean creationAllowed, boolean hasMnemonic){
		this.m_GUIControlNum = guiControlNum;
		this.m_extension = extension;      
		this.creationAllowed = creationAllowed;
		this.hasMnemonic = hasMnemonic;
		// Set last so that it reads the id already assigned above.
		this.name = Integer.toString(m_GUIControlNum);
	}

	/**
	 * returns id of the GUI control
	 * 
	 * @return id of the GUI control
	 */
	public int getGUIControlNum() {
		return m_GUIControlNum;
	}

	/**
	 * returns the extension, which is correct for the GUI control
	 * 
	 * @return the extension, which is correct for the GUI control
	 */
	public Extension getExtension() {
		return m_extension;
	}
	
	/**
	 * returns the GUI control corresponding to the id
	 * 
	 * @param id id of necessary GUI control
	 * @return the GUI control corresponding to the id
	 */
	public static GUIControls getControlById(int id){
		// Returns null for any id without a constant, such as 30 or -3, so callers must check
		// before use.
		return idToControl.get(id);
	}

	/**
	 * returns true, if the GUI control is a message, otherwise false
	 * 
	 * @return true, if the GUI control is a message, otherwise false
	 */
	public boolean isMessage(){
		// Only these three controls count as messages; any other control returns false.
		return (this == ERROR || this == WARNING || this == INFORMATION);
	}
	
	/**
	 * returns true, if the GUI control may be created by enduser, otherwise false
	 * 
	 * @return true, if the GUI control may be created by enduser, otherwise false
	 */
	public boolean isCreationAllowed() {
		return creationAllowed;
	}

	/**
	 * returns true, if the GUI control has mnemonic, otherwise false
	 * 
	 * @return true, if the GUI control has mnemonic, otherwise false
	 */
	public boolean hasMnemonic() {
		return hasMnemonic;
	}

	/**
	 * returns the name of the GUI control, which is displayed in the combo box in the content panel
	 * 
	 * @return the name of the GUI control
	 */
	@Override
	public String toString(){
		// Compares ids rather than identity, so EMPTY_CONTROL shows a single space and no resource
		// key is looked up for it.
		if (this.m_GUIControlNum == EMPTY_CONTROL.getGUIControlNum()){
			return " ";
		}
		// The key comes from the constant's name, for example
		// "CONTENT_PANEL_CONTROL_CHECK_BOX.DBI", so renaming a constant changes the key it reads.
		String name = m_bundle.getString("CONTENT_PANEL_CONTROL_" + this.name() + ".DBI");
		return name;
	}
}
