/*
 * Holds the settings for visualizing software service types: the types are fixed by the
 * constructor, and the names and target groups of the business and IT models are set afterwards.
 * It has no defaults, so any name or group that is never set stays null.
 */
package com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionVisualizationOptions;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;

public class AServiceDescriptonVisualizationOptions implements IServiceDescriptionVisualizationOptions {

	/**
	 * Stored as the array passed to the constructor, so changes the caller later makes to that
	 * array show through the getter.
	 */
	private IObjDef[] softwareServiceTypes;
	private String businessModelName;
	private IGroup businessModelTargetGroup;
	private String itModelName;
	private IGroup itModelTargetGroup;

	/**
	 * The only constructor, so every instance starts with its service types and null model names
	 * and targets.
	 */
	public AServiceDescriptonVisualizationOptions(IObjDef[] softwareServiceTypes) {
		this.softwareServiceTypes = softwareServiceTypes;
	}

	@Override
	public IObjDef[] getSoftwareServiceTypes() {
		return softwareServiceTypes;
	}

	@Override
	public void setBusinessModelName(String name) {
		this.businessModelName = name;
	}

	@Override
	public String getBusinessModelName() {
		return businessModelName;
	}

	@Override
	public void setBusinessModelTarget(IGroup targetGroup) {
		this.businessModelTargetGroup = targetGroup;
	}

	@Override
	public IGroup getBusinessModelTarget() {
		return businessModelTargetGroup;
	}

	@Override
	public void setItModelName(String name) {
		this.itModelName = name;
	}

	@Override
	public String getItModelName() {
		return itModelName;
	}

	@Override
	public void setItModelTarget(IGroup targetGroup) {
		this.itModelTargetGroup = targetGroup;
	}

	@Override
	public IGroup getItModelTarget() {
		return itModelTargetGroup;
	}

}
