/*
 * Represents a property key whose name is built from its key string, GUI control and OEM version,
 * and which also carries error metadata, lock state, access and owner. Set IDs and value IDs are
 * fetched from the database on first request and cached; the sets and values themselves are only
 * held as given through setters. Setting the lock writes to the database before the field changes.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.common.constants.GUIControls;
import com.quadetro.aris.client.components.jupiter.jupiterom.IErrorType;
import com.quadetro.aris.client.components.jupiter.jupiterom.IOEMVersion;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertiesSet;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyKey;
import com.quadetro.aris.client.components.jupiter.jupiterom.IPropertyValue;
import com.quadetro.aris.client.components.jupiter.jupiterom.IUser;

import java.util.List;

public class APropertyKey extends AJupiterObject implements IPropertyKey {

	private String keystring;

	private String constant;

	private String errorcode;

	private String messagetype;

	private String description;

	private IErrorType errortype;

	private int isLockedBy;

	private AAccess access;

	private IOEMVersion oemVersion;

	private IUser user;

	private List<IPropertiesSet> propertiesSets;

	private List<Integer> propertiesSetIDs;

	private List<Integer> valueIDs;

	private List<IPropertyValue> values;

	private GUIControls control;

	/**
	 * The name is composed only when both control and OEM version are given, for example key
	 * string "title", extension "txt" and short name "v2" give "title.txt.v2"; otherwise the name
	 * is left as the super constructor set it.
	 */
	protected APropertyKey(int id, String keystring, GUIControls control, IUser user, String constant,
			List<Integer> propertiesSetIDs, IOEMVersion oemVersion) {

		super(id);

		this.keystring = keystring;
		this.user = user;
		this.control = control;
		this.propertiesSetIDs = propertiesSetIDs;
		this.constant = constant;
		this.oemVersion = oemVersion;
		if (this.control != null && this.oemVersion!= null) {
			this.setName(this.keystring + "." + this.control.getExtension() + "." + this.oemVersion.getShortName());
		}
	}

	public AAccess getAccess() {
		return access;
	}

	public void setAccess(AAccess access) {
		this.access = access;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getErrorcode() {
		return errorcode;
	}

	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}

	public IErrorType getErrortype() {
		return errortype;
	}

	public void setErrortype(IErrorType errortype) {
		this.errortype = errortype;
	}

	public String getKeystring() {
		return keystring;
	}

	public void setKeystring(String keystring) {
		this.keystring = keystring;
	}

	public IOEMVersion getOEMVersion() {
		return oemVersion;
	}

	public void setOEMVersion(IOEMVersion oemVersion) {
		this.oemVersion = oemVersion;
	}

	

	/**
	 * Casts the stored IUser to AUser, so a user of another IUser type passed to the constructor
	 * makes this throw ClassCastException.
	 */
	public AUser getUser() {
		return (AUser) user;
	}

	public void setUser(AUser user) {
		this.user = user;
	}

	public List<IPropertiesSet> getPropertiesSets() {
		return propertiesSets;
	}

	public void setPropertiesSets(List<IPropertiesSet> propertiesSets) {
		this.propertiesSets = propertiesSets;
	}

	public String getConstant() {
		return constant;
	}

	public void setConstant(String constant) {
		this.constant = constant;
	}

	public String getMessagetype() {
		return messagetype;
	}

	public void setMessagetype(String messagetype) {
		this.messagetype = messagetype;
	}

	public GUIControls getControl() {
		return control;
	}

	public void setControl(GUIControls control) {
		this.control = control;
	}

	public int getLockedBy() {
		return isLockedBy;
	}

	/**
	 * Writes the new lock holder to the database for this key's ID first, then updates the field.
	 */
	public void setLockedBy(int isLockedBy){
		
		APropertyKeyStreamDB.setLockedBy(isLockedBy, this.getID());
		this.isLockedBy = isLockedBy;
	}

	/**
	 * Reads and writes the same field as getOEMVersion and setOEMVersion.
	 */
	public IOEMVersion getOemVersion() {
		return oemVersion;
	}

	public void setOemVersion(IOEMVersion oemVersion) {
		this.oemVersion = oemVersion;
	}
	
	/**
	 * Cached after the first call, so the timestamp only affects that first query and later calls
	 * return the same list whatever they pass.
	 */
	public List<Integer> getValueIDs(float timestamp) {
		if (this.valueIDs == null) {
			this.valueIDs = APropertyValueStreamDB.getAllCurrentValueIDs(timestamp, this.getID());
		}

		return this.valueIDs;
	}

	@Override
	public void setValues(List<IPropertyValue> values) {
		this.values = values;

	}

	@Override
	public List<IPropertyValue> getValues() {
		return this.values;
	}

	/**
	 * Queries the set-key entries only when neither the constructor nor the setter supplied a
	 * list; a non-null list, even an empty one, is never reloaded.
	 */
	@Override
	public List<Integer> getProptiesSetIDs() {
		if (this.propertiesSetIDs == null) {
			this.propertiesSetIDs = APropertiesSetStreamDB.getPropSetIDListForKey(this.getID());
		}
		return propertiesSetIDs;
	}

	@Override
	public void setPropertiesSetIDs(List<Integer> propertiesSetIDs) {
		this.propertiesSetIDs = propertiesSetIDs;

	}
	
	/**
	 * Equal when the other object is an APropertyKey with the same ID; key string, control and
	 * version are ignored.
	 */
	@Override
	public boolean equals(AJupiterObject obj) {
		if (obj instanceof APropertyKey && this.getID() == obj.getID()) {
			return true;
		} else {
			return false;
		}
	}
}
