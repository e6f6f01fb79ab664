/*
 * A checkable list item labelled with its object type's symbol name and icon. Equality and hash
 * depend only on the object type, so two instances for the same type are equal whatever their
 * check state or icon. The helper methods combine the type's structure-building flag with the
 * check state.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.wizard.model;

import com.quadetro.aris.client.common.gui.controls.listbox.ACheckableItem;
import com.quadetro.aris.client.components.structureeditor.adapter.configuration.ASEObjectType;

import javax.swing.Icon;

public class ASymbol extends ACheckableItem {
	private ASEObjectType m_objectType;
	public ASymbol(ASEObjectType objectType, Icon symbolIcon, boolean checked) {
		super(objectType.getSymbolType().SymbolName, symbolIcon);
		this.m_objectType = objectType;
		setChecked(checked);		
	}
	
	public int getTypeNumber() {
		return m_objectType.getSymbolType().SymbolNum;
	}
	
	public ASEObjectType getObjectType() {		
		return this.m_objectType;
	}

	@Override
	public boolean equals(Object o) {
	    if (this == o) return true;
	    if (!(o instanceof ASymbol)) return false;

	    final ASymbol that = (ASymbol) o;

	    if (m_objectType != null ? !m_objectType.equals(that.m_objectType) : that.m_objectType != null) return false;

	    return true;
	}
	
	@Override
    public int hashCode() {
        return (m_objectType != null ? m_objectType.hashCode() : 0);				
    }
    
    public String getName() {
    	return m_objectType.getSymbolType().SymbolName;
    }

	/**
	 * True only for a structure-building type that is also checked.
	 */
	public boolean isACheckedStructureBuildingSymbol() {
		boolean retVal = this.m_objectType.isStructureBuildingObject();
		if(retVal && this.isChecked()) {
			return true;			
		}
		return false;
	}
	
	public boolean isStructureBuildingSymbol() {
		if(this.m_objectType.isStructureBuildingObject())
			return true;
		return false;
	}
	
	/**
	 * True only for a structure-building type that is not checked; satellite types give false
	 * whatever their check state.
	 */
	public boolean isUncheckedStructureBuildingSymbol() {
		boolean retVal = isStructureBuildingSymbol();
		if(retVal) {
			retVal = !this.isChecked();
		}
		
		return retVal;
	}
	
}
