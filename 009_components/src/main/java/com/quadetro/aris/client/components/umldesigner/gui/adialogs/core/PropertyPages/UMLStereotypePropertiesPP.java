/*
 * A property page that extends the general model element page with three check boxes for a
 * stereotype's abstract, root and leaf flags. createElements builds the boxes from the
 * stereotype's current values, addElements places them after the inherited rows, update re-reads
 * the flags and locks the boxes in read-only mode, and saveData writes the selections back to the
 * stereotype.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.ArrayList;

public class UMLStereotypePropertiesPP extends UMLModelElementPropertiesPP
{
	private IUmlStereotype m_stereotype;
	private ACheckBox m_checkAbstract;
	private ACheckBox m_checkRoot;
	private ACheckBox m_checkLeaf;
	
	public UMLStereotypePropertiesPP(UmlDesignerContext context, IUmlStereotype modelelement, boolean postpone, UMLBasePropertyDialogHandler baseHandler)
	{
		super(context, modelelement, true,  baseHandler);
		// createElements and update read m_stereotype, so it is assigned before the optional init
		// call below.
		m_stereotype = modelelement;
		if (!postpone)
			init();
	}
	
	@Override
	public String getPageId() {
		return "UmlGeneralPropertiesPage";
	}
	
	@Override
	public String getTabTitle() {
		return m_Res.getString("UMLMODELELEMENTPROPERTIESDIALOG.Tabtitle.TAB");
	}
	
	@Override
	protected void createElements() {
		super.createElements();
		// Each box gets a localized label, a fixed name from AUMLDesignerDialogElementID and a
		// mnemonic taken from the same resource key as its label.
		m_checkAbstract = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_ABSTRACT.DBI"));
		m_checkAbstract.setName(AUMLDesignerDialogElementID.CHECKBOX_UML_STEREOTYPE_ABSTRACT.toString());
		m_checkAbstract.setSelected(m_stereotype.isAbstract());
		AGuiHelper.setMnemonic(m_checkAbstract, m_Res.getMnemonic("ID_PROPERTY_DLG_ABSTRACT.DBI")); //$NON-NLS-1$
		
		m_checkRoot = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_ROOT.DBI"));
		m_checkRoot.setName(AUMLDesignerDialogElementID.CHECKBOX_UML_STEREOTYPE_ROOT.toString());
		m_checkRoot.setSelected(m_stereotype.isRoot());
		AGuiHelper.setMnemonic(m_checkRoot, m_Res.getMnemonic("ID_PROPERTY_DLG_ROOT.DBI")); //$NON-NLS-1$
				
		m_checkLeaf = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_LEAF.DBI"));
		m_checkLeaf.setName(AUMLDesignerDialogElementID.CHECKBOX_UML_STEREOTYPE_LEAF.toString());
		m_checkLeaf.setSelected(m_stereotype.isLeaf());
		AGuiHelper.setMnemonic(m_checkLeaf, m_Res.getMnemonic("ID_PROPERTY_DLG_LEAF.DBI")); //$NON-NLS-1$
				
	}
	
	@Override
	protected void update() {
		super.update();
		// Boxes are only ever disabled here; nothing in this class enables them again when the
		// dialog is not read-only.
		if (m_baseHandler.getAdditionalData().m_bReadOnly)
		{
			m_checkAbstract.setEnabled(false);
			m_checkLeaf.setEnabled(false);
			m_checkRoot.setEnabled(false);
		}
		// Selections are reloaded from the model on every update, so unsaved toggles are replaced
		// by the stored values.
		m_checkAbstract.setSelected(m_stereotype.isAbstract());
		m_checkLeaf.setSelected(m_stereotype.isLeaf());
		m_checkRoot.setSelected(m_stereotype.isRoot());
	}

	@Override
    protected void addElements()
    {
		super.addElements();
		addCheckRow(m_checkAbstract);
		addCheckRow(m_checkRoot);
		addCheckRow(m_checkLeaf);
    }
	
	@Override
	public void computeSizes(ArrayList  list)
	{
		// A null list is replaced by an empty one, so the superclass never receives null from this
		// page.
		if (list == null) {
			list = new ArrayList();
		}
		super.computeSizes(list);
	}
	

	@Override
	public void saveData() {
		super.saveData(); 
		// Runs after the superclass has saved the general properties; the three flags are written
		// in the order root, leaf, abstract.
		m_stereotype.setRoot(m_checkRoot.isSelected());
		m_stereotype.setLeaf(m_checkLeaf.isSelected());
		m_stereotype.setAbstract(m_checkAbstract.isSelected());
	}
	
	
}
