/*
 * Holds the edit state of one content tab: the property key, one value per language, and the
 * product version taken from the branch above the tree node. Mode 1 loads an existing key and its
 * current values for that version. Mode 2 creates a key inside the selected properties set, with
 * an empty value for each language. Before saving, checkConsistency must return OK; then prepare
 * fills the key with the values that have text. The changed flag set through setChanged decides
 * whether any check runs at all.
 */
package com.quadetro.aris.client.components.jupiter.content.gui;

import com.quadetro.aris.client.components.jupiter.common.constants.GUIControls;
import com.quadetro.aris.client.components.jupiter.jupiterom.AJupiterException;
import com.quadetro.aris.client.components.jupiter.jupiterom.IBranch;
import com.quadetro.aris.client.components.jupiter.jupiterom.ILanguage;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertiesSet;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyKey;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyValue;
import com.quadetro.aris.client.components.jupiter.jupiterom.IUser;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AJupiterEnvironment;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.APropertyKeyStreamDB;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.APropertyValueStreamDB;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AUser;
import com.quadetro.aris.client.components.jupiter.navigation.gui.ABranchNode;
import com.quadetro.aris.client.components.jupiter.navigation.gui.AFeatureNode;
import com.quadetro.aris.client.components.jupiter.navigation.gui.AJupiterTreeNode;
import com.quadetro.aris.client.components.jupiter.navigation.gui.AKeyNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.tree.TreePath;

public class AContentTabModel {

	//State of Model before saving

	public static final 	int						NOTHING_CHANGED = -1;
	public static final 	int						OK = 0;

	//Errortypes for initializing the AJupiterException

	public static final 	int 					KEYSTRING_NULL = 1;
	public static final 	int 					MNEMONIC_NULL = 2;
	public static final 	int 					VALUE_NULL = 3;
	public static final 	int						ERRORTYPE_NULL = 4;
	public static final 	int						DESCRIPTION_NULL = 5;
	public static final 	int						NO_CONTROL_SELECTED = 6;
	public static final 	int						NO_DEVENG_VALUE = 7;
	public static final		int						KEY_ALLREADY_EXIST = 8;

	private					IUser 					m_user;
	private					int 					m_mode;
	private					TreePath				m_path;
 	/**
 	 * Stays 0 when the node is neither a feature node nor a key node, because getProductversion
 	 * then leaves it untouched.
 	 */
 	private					float					m_productversion = 0;
 	
	/**
	 * Keyed by language. In mode 2 it starts with an entry for every language, and
	 * checkConsistency relies on that to look up DEVENG.
	 */
	private					HashMap<ILanguage, IPropertyValue> 						m_values;
	private					IPropertyKey											m_key = null;
	private					boolean 												m_changed;
	
/**
 * The path's last node must match the mode: an AKeyNode for mode 1 and an AFeatureNode for mode 2,
 * or the casts fail. For any other mode the key and the values stay null.
 */
public AContentTabModel(int mode, TreePath path)	{

	m_user = AJupiterEnvironment.getEnvironment().getUser();
	m_mode = mode;
	m_path = path;
	m_changed = false;
	
	// Runs before the mode branch because mode 1 loads its values for this version.
	m_productversion = getProductversion();
	
	// mode 1: edit an existing key, mode 2: create a new key
	if(m_mode == 1)	{
		
		m_key = ((IPropertyKey)(((AKeyNode)m_path.getLastPathComponent()).getUserObject()));
		
		m_values = APropertyValueStreamDB.getAllCurrentValues(m_productversion, m_key.getID());
		
	} else if(m_mode == 2)	{
		
		m_key = APropertyKeyStreamDB.create();
		
		List<Integer> psids = new ArrayList<Integer>();
		
		psids.add(0, ((IPropertiesSet)((AFeatureNode)m_path.getLastPathComponent()).getUserObject()).getID());
		
		m_key.setPropertiesSetIDs(psids);
		
		m_values = new HashMap<ILanguage, IPropertyValue>();

		// Every language gets an empty value of that language, so a lookup by language finds an
		// entry even when nothing was typed, and a saved value is stored under its language.
		for (ILanguage lang	: AJupiterEnvironment.getEnvironment().getLanguages())	{
			
			IPropertyValue value = APropertyValueStreamDB.create();
			value.setLanguage(lang);
			m_values.put(lang, value);
		}
	}
}

/**
 * Walks up from the selected node to the ABranchNode. From a feature node the branch is two levels
 * up, and from a key node it is three levels up, so the tree must be nested that deep or the cast
 * fails. The result is stored in the field as well as returned.
 */
protected float getProductversion()	{
	
	AJupiterTreeNode lastPathComponent = (AJupiterTreeNode)m_path.getLastPathComponent();
	
	if(lastPathComponent instanceof AFeatureNode){
		
		IBranch branch = ((IBranch)((ABranchNode)lastPathComponent.getParent().getParent()).getUserObject());
		
		m_productversion = branch.getProductversion();
		
 	} else if(lastPathComponent instanceof AKeyNode)	{
 		
 		IBranch branch = ((IBranch)((ABranchNode)lastPathComponent.getParent().getParent().getParent()).getUserObject());

 		m_productversion = branch.getProductversion();
 	}
	
	return m_productversion;
}

public IPropertyKey getKey()	{		
	
	return m_key;
}

public void setProductversion(float productversion) {
	
	m_productversion = productversion;
}

public HashMap<ILanguage, IPropertyValue> getValues() {
	
	return m_values;
}

public void setValues(HashMap<ILanguage, IPropertyValue> values) {
	
	m_values= values;
}

public IUser getUser() {
	return m_user;
}

public void setUser(AUser user) {
	this.m_user = user;
}

public int getMode() {
	return m_mode;
}

public void setMode(int mode) {
	this.m_mode = mode;
}

public TreePath getPath() {
	return m_path;
}

public void setPath(TreePath m_path) {
	this.m_path = m_path;
}

public boolean hasChanged() {
	return m_changed;
}

public void setChanged(boolean changed) {
	this.m_changed = changed;
}

/**
 * Collects only the values whose name is set and stamps each with the product version. With three
 * languages of which only DEVENG and DE were filled in, the key gets two values. The key string is
 * also copied into the key's constant.
 */
public void prepare()	{
	
	List<IPropertyValue> values = new ArrayList<IPropertyValue>();
	
	for (IPropertyValue value : m_values.values()) {
		
		if(value.getName() != null)	{
			
			value.setProductversion(m_productversion);
			
			values.add(value);
		}
	}
	
	m_key.setValues(values);
	m_key.setConstant(m_key.getKeystring());
}

/**
 * Returns NOTHING_CHANGED when nothing was marked changed, and OK otherwise unless a rule fails.
 * Only mode 2 is checked; a changed mode-1 model returns OK without checks. In mode 2 the first
 * rule that fails throws, in this order: key string, control, DEVENG value, mnemonic pairing,
 * error type, description, and then the database lookup for an existing key.
 */
public int checkConsistency() throws AJupiterException	{
	
	if(m_changed == true)	{
		
		switch(m_mode)	{
		
			case 2 :
				
				if(m_key.getKeystring() == null)	{
					
					throw new AJupiterException(KEYSTRING_NULL);
				}

				if(m_key.getControl() == GUIControls.EMPTY_CONTROL)		{

					throw new AJupiterException(NO_CONTROL_SELECTED);
					
				} else	{
					
					if(m_values.get(AJupiterEnvironment.getEnvironment().getLanguages().getLanguageByShortName("DEVENG")).getName() == null)	{

						throw new AJupiterException(NO_DEVENG_VALUE);
					}
					
					if(m_key.getControl().hasMnemonic())	{
						
						// For a control with a mnemonic, each language must have both a name and a
						// mnemonic, or neither.
						for (IPropertyValue value : m_values.values()) {

							if(value.getName() != null && value.getMnemonic() == null)	{

								throw new AJupiterException(MNEMONIC_NULL);
							} else if(value.getMnemonic() != null && value.getName() == null)	{

								throw new AJupiterException(VALUE_NULL);
							}
						}
					}
				
					if(m_key.getControl().isMessage() && m_key.getErrortype() == null)	{
	
						throw new AJupiterException(ERRORTYPE_NULL);
					}
				
					if(m_key.getControl().isMessage() && m_key.getDescription() == null)	{
	
						throw new AJupiterException(DESCRIPTION_NULL);
					}
				}
			
			// This database lookup is made only after every field rule has passed.
			if(APropertyKeyStreamDB.keyAllreadyExist(m_key))	{
				
				throw new AJupiterException(KEY_ALLREADY_EXIST);
			}

			break;
		}
	}
	else	{

	return AContentTabModel.NOTHING_CHANGED;
	}		
	return AContentTabModel.OK;
}

}
