/*
 * Builds the property page for a UML generalization: a discriminator text field and a powertype
 * field whose value may only be a UML class. The powertype is changed through a four-action button
 * (new, choose, delete, properties) handled in actionChoosed, or through the quick-browse
 * callbacks of IUMLQuickBrowseTarget. Powertype changes go to the generalization as soon as an
 * action runs, while the discriminator is written only in saveData. update and each action branch
 * keep the button consistent: with no powertype, delete and properties are disabled and new is the
 * default; once one is set, properties is the default.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlClassifierEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.IUMLQuickBrowseTarget;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLModelElementPropertiesHandler;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.core.UmlGeneralization;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

public class UMLGeneralizationPropertiesPP extends UMLModelElementPropertiesPP implements IUMLQuickBrowseTarget
{
	
	public UMLGeneralizationPropertiesPP(UmlDesignerContext umldesignercontext, UmlGeneralization umlgeneralization, boolean flag,
			UMLModelElementPropertiesHandler umlmodelelementpropertieshandler)
	{
		super(umldesignercontext, umlgeneralization, true, umlmodelelementpropertieshandler);
		// Set before init so createElements can hand the class-only metaclass filter to the browse
		// button.
		m_searchClassesClassifier = (new UmlMetaclass[] {
			UmlMetaclass.fromRuntimeInterface(IUmlClass.class)
		});
		m_generalization = umlgeneralization;
		if (!flag)
			init();
	}
	
	protected void createElements()
	{
		super.createElements();
		m_labelDiscriminator = new ALabel(m_Res.getString("ID_PROPERTY_DLG_DISCRIMINATOR_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(m_labelDiscriminator, m_Res.getMnemonic("ID_PROPERTY_DLG_DISCRIMINATOR_LABEL.DBI"));
		m_editDiscriminator = new ATextField();
		m_labelDiscriminator.setLabelFor(m_editDiscriminator);
		m_labelPowerType = new ALabel(m_Res.getString("ID_PROPERTY_DLG_POWERTYPE_LABEL.DBI"));
		AGuiHelper.setDisplayedMnemonic(m_labelPowerType, m_Res.getMnemonic("ID_PROPERTY_DLG_POWERTYPE_LABEL.DBI"));
		IUmlClassifier iumlclassifier = m_generalization.getPowertype();
		m_editPowerType = new UMLTextField(iumlclassifier, m_Res.getString("ID_APROPERTY_DIALOG_GENERALIZATION_NO_POWERTYPE.STR"), m_baseHandler);
		String s = m_Res.getString("ID_PROPERTY_DLG_CLASSIFIER_LABEL.DBI");
		String as[] = new String[4];
		as[0] = m_Res.formatString("NEWELEMENT.BTN", new String[] {
			s
		});
		as[1] = m_Res.formatString("CHOOSEELEMENT.BTN", new String[] {
			s
		});
		as[2] = m_Res.formatString("DELETEELEMENT.BTN", new String[] {
			s
		});
		as[3] = m_Res.formatString("ELEMENTPROPERTIES.BTN", new String[] {
			s
		});
		// 21 is the id that comes back as i in actionChoosed, and the order of the four labels
		// fixes the action indices 0 (new) to 3 (properties).
		m_chooseClassifier = new UMLQuickBrowseChooseActionButton(21, as, this, m_searchClassesClassifier, 0, m_generalization.getRuntimeEnvironment(), 3);
		m_labelPowerType.setLabelFor(m_chooseClassifier);
	}
	
	protected void update()
	{
		super.update();
		// Read-only disables editing, yet the fields are still filled and the button state still
		// set below.
		if (m_baseHandler.getAdditionalData().m_bReadOnly)
		{
			m_chooseClassifier.setEnabled(false);
			m_editDiscriminator.setEnabled(false);
		}
		m_editDiscriminator.setText(m_generalization.getDiscriminator());
		IUmlClassifier iumlclassifier = m_generalization.getPowertype();
		m_editPowerType.setModelElement(iumlclassifier);
		// With no powertype there is nothing to delete or show, so actions 2 and 3 are disabled
		// and creating a new one becomes the default.
		if (iumlclassifier == null)
		{
			m_chooseClassifier.enableAction(2, false);
			m_chooseClassifier.enableAction(3, false);
			m_chooseClassifier.setDefaultAction(0);
		} else
		{
			m_chooseClassifier.setDefaultAction(3);
		}
	}
	
	protected void addElements()
	{
		super.addElements();
		addEditRow(m_labelDiscriminator, m_editDiscriminator);
		addBrowseRow(m_labelPowerType, m_editPowerType, m_chooseClassifier);
	}
	
	public void computeSizes(ArrayList arraylist)
	{
		if (arraylist == null)
			arraylist = new ArrayList();
		arraylist.add(m_labelDiscriminator);
		arraylist.add(m_labelPowerType);
		super.computeSizes(arraylist);
	}
	
	public void actionChoosed(int i, int j)
	{
		switch (i)
		{
		case 21:
			switch (j)
			{
			case 0:
				// The entry list from getClassifierEntries offers only a class; a null result
				// leaves the generalization and the button unchanged.
				IUmlClassifier iumlclassifier = UmlClassifierEntry.createNewClassifier(m_context, getClassifierEntries(m_Res, m_context.getRuntimeEnvironment()), m_baseHandler.getComponent());
				if (iumlclassifier == null)
					return;
				m_generalization.setPowertype(iumlclassifier);
				m_editPowerType.setModelElement(iumlclassifier);
				m_chooseClassifier.enableAction(2, true);
				m_chooseClassifier.enableAction(3, true);
				m_chooseClassifier.setDefaultAction(3);
				// Re-enters with action 3 so the properties dialog of the freshly created
				// powertype opens at once.
				actionChoosed(i, 3);
				return;

			case 1:
				IBrowseForUmlElementDlg ibrowseforumlelementdlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
				IUmlElement iumlelement = null;
				try
				{
					// The wait cursor is set inside the try so the finally block resets it even
					// when browsing throws.
					AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
					UmlMetaclass aumlmetaclass[] = {
							UmlMetaclass.fromRuntimeInterface(IUmlClass.class)
					};
					iumlelement = ibrowseforumlelementdlg.browseElements("", aumlmetaclass, 40, m_generalization.getMetaclass(), false, getNotAllowedElementList(m_generalization.getPowertype()), true);
				} finally
				{
					AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
				}
				if (iumlelement == null)
					return;
				// Any selection that is not a UmlClass is ignored, keeping the powertype
				// restricted to classes.
				if (!(iumlelement instanceof UmlClass))
					return;
				UmlClass umlclass = (UmlClass)iumlelement;
				m_chooseClassifier.enableAction(2, true);
				m_chooseClassifier.enableAction(3, true);
				m_chooseClassifier.setDefaultAction(3);
				// The choice is recorded for quick browse and the actions are enabled before the
				// same-element check, so picking the current powertype again still records it.
				UMLQuickBrowseInfo.getInstance().addElement(umlclass);
				if (m_generalization.getPowertype() == umlclass)
					return;
				m_generalization.setPowertype(umlclass);
				m_editPowerType.setModelElement(umlclass);
				return;

			case 2:
				// Clears the powertype at once and returns the button to the no-powertype state
				// that update sets for null.
				m_generalization.setPowertype(null);
				m_editPowerType.setModelElement(null);
				m_chooseClassifier.enableAction(2, false);
				m_chooseClassifier.enableAction(3, false);
				m_chooseClassifier.setDefaultAction(0);
				return;

			case 3:
				showDialog(m_generalization.getPowertype());
				return;
			}
		}
		// Any other button id, or an action index outside 0 to 3 for id 21, goes to the
		// superclass.
		super.actionChoosed(i, j);
	}
	
	protected UmlClassifierEntry[] getClassifierEntries(IResourceBundle iresourcebundle, UmlRuntimeEnvironment umlruntimeenvironment)
	{
		// A single class entry, so the new action can create only a UmlClass.
		UmlClassifierEntry aumlclassifierentry[] = new UmlClassifierEntry[1];
		aumlclassifierentry[0] = new UmlClassifierEntry(UmlClass.class, iresourcebundle.getString("ID_UML_OBJTYPE_CLASS.STR"), umlruntimeenvironment);
		return aumlclassifierentry;
	}
	
	public void saveData()
	{
		super.saveData();
		// Written only when the text differs; for example a null discriminator never equals the
		// field text, so the text is stored.
		if (!m_editDiscriminator.getText().equals(m_generalization.getDiscriminator()))
			m_generalization.setDiscriminator(m_editDiscriminator.getText());
	}
	
	public void quickBrowsedElement(IUmlModelElement iumlmodelelement, int i)
	{
		// Mirrors the choose branch of actionChoosed but does not record the element in
		// UMLQuickBrowseInfo.
		if (!(iumlmodelelement instanceof UmlClass))
			return;
		UmlClass umlclass = (UmlClass)iumlmodelelement;
		m_chooseClassifier.enableAction(2, true);
		m_chooseClassifier.enableAction(3, true);
		m_chooseClassifier.setDefaultAction(3);
		if (m_generalization.getPowertype() == umlclass)
		{
			return;
		} else
		{
			m_generalization.setPowertype(umlclass);
			m_editPowerType.setModelElement(umlclass);
			return;
		}
	}
	
	public boolean canShowElement(IUmlModelElement iumlmodelelement, int i)
	{
		// False for null or for the element that is already the powertype.
		return iumlmodelelement != null && m_generalization.getPowertype() != iumlmodelelement;
	}
	
	private UmlGeneralization m_generalization;
	private ALabel m_labelDiscriminator;
	private ATextField m_editDiscriminator;
	private ALabel m_labelPowerType;
	private UMLTextField m_editPowerType;
	private UMLQuickBrowseChooseActionButton m_chooseClassifier;
	private UmlMetaclass m_searchClassesClassifier[];
}
