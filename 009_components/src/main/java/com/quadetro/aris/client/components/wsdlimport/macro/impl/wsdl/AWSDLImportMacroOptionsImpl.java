/*
 * Holds the options for importing a WSDL service description, and derives the diagram settings
 * from other options as they are set. Setting the file to import derives one name from its URI and
 * uses it for both the access diagram and the UML component diagram. Setting the import target
 * group only fills in diagram target groups that are still null. Call order therefore matters: a
 * diagram name set before setFileToImport is overwritten, while one set after it is kept. A
 * diagram group set before setImportTargetGroup is kept, but once the import group has filled the
 * diagram groups, a later import group no longer changes them.
 */
package com.quadetro.aris.client.components.wsdlimport.macro.impl.wsdl;

import com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.xmlsoap.IServiceDescriptionImportMacroOptions;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.wsdlimport.macro.impl.AImportGeneralMacroOptionsImpl;
import com.quadetro.aris.common.xmlsoap.XMLSOAPHelper;

/**
 * This class implement the interface <code>IServiceDescriptionImportMacroOptions</code>.
 *  
 */
public class AWSDLImportMacroOptionsImpl extends AImportGeneralMacroOptionsImpl implements IServiceDescriptionImportMacroOptions {

	/**
	 * The name and target group of the access diagram stay null until they are set directly or
	 * derived from the file and the target group.
	 */
	private String m_NameOfAccessDiagram = null;
	private IGroup m_TargetGroupOfAccessDiagram = null;
	private IGroup m_TargetGroupOfUMLComponentDiagram = null;
	/**
	 * A UML component diagram is created unless the caller turns it off.
	 */
	private boolean m_CreateUMLComponentDiagram = true;
	/**
	 * Starts as an empty string and the capabilities as an empty array, so the getters return no
	 * null until a caller sets one.
	 */
	private String m_TextualServiceDescription = "";
	private IObjDef[] m_SelectedCaps = new IObjDef[0];
	private String m_UMLComponentDiagramName;
	/**
	 * The progress dialog is off by default.
	 */
	private boolean showProgessDialog = false;

	@Override
	public void setFileToImport(String fileToImport) {
		super.setFileToImport(fileToImport);
		// The same derived name is given to both diagrams, so any name set for either diagram
		// before this call is replaced.
		String fname = XMLSOAPHelper.getUsefulNameFromURI(fileToImport);
		setNameOfAccessDiagram(fname);
		setNameOfUMLComponentDiagram(fname);
	}

	@Override
	public void setImportTargetGroup(IGroup target) {
		super.setImportTargetGroup(target);
		// Only null target groups are filled: with setTargetGroupOfAccessDiagram(a) then
		// setImportTargetGroup(t), the access diagram keeps a and the UML diagram gets t; a later
		// setImportTargetGroup(t2) leaves both unchanged.
		if (getTargetGroupOfAccessDiagram() == null) {
			setTargetGroupOfAccessDiagram(target);
		}
		if (getTargetGroupOfUMLComponentDiagram() == null) {
			setTargetGroupOfUMLComponentDiagram(target);
		}
	}

	@Override
	public String getNameOfAccessDiagram() {
		return m_NameOfAccessDiagram;
	}

	@Override
	public void setNameOfAccessDiagram(String name) {
		m_NameOfAccessDiagram = name;
	}

	@Override
	public IGroup getTargetGroupOfAccessDiagram() {
		return m_TargetGroupOfAccessDiagram;
	}

	@Override
	public void setTargetGroupOfAccessDiagram(IGroup group) {
		m_TargetGroupOfAccessDiagram = group;
	}

	@Override
	public IGroup getTargetGroupOfUMLComponentDiagram() {
		return m_TargetGroupOfUMLComponentDiagram;
	}

	@Override
	public void setTargetGroupOfUMLComponentDiagram(IGroup group) {
		m_TargetGroupOfUMLComponentDiagram = group;
	}

	@Override
	public boolean createUMLComponentDiagram() {
		return m_CreateUMLComponentDiagram;
	}

	@Override
	public void setCreateUMLComponentDiagram(boolean bCreateDiagram) {
		m_CreateUMLComponentDiagram = bCreateDiagram;
	}

	@Override
	public String getNameOfUMLComponentDiagram() {
		return m_UMLComponentDiagramName;
	}

	@Override
	public void setNameOfUMLComponentDiagram(String name) {
		m_UMLComponentDiagramName = name;
	}

	@Override
	public String getTextualServiceDescription() {
		return m_TextualServiceDescription;
	}

	@Override
	public void setTextualServiceDescription(String description) {
		m_TextualServiceDescription = description;
	}
	
	@Override
	public IObjDef[] getCapabilities() {
		return m_SelectedCaps;
	}

	@Override
	public void setCapabilities(IObjDef[] capabilities) {
		// The array is stored as given; passing null makes getCapabilities return null instead of
		// the default empty array.
		m_SelectedCaps = capabilities;
	}

	@Override
	public boolean getShowProgressDialog() {
		return showProgessDialog;
	}

	@Override
	public void setShowProgressDialog(boolean showProgessDialog) {
		this.showProgessDialog = showProgessDialog;
	}

}
