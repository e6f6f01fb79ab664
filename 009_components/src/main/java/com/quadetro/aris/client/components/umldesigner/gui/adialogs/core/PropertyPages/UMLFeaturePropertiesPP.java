/*
 * Base property page for UML features: it adds an owner display, a visibility combo and a static
 * check box to the model element page, and concrete subclasses build on it. As in the sibling
 * pages, superclass initialisation is deferred until m_feature is set. Visibility values pass
 * through the combo as locale-bound wrappers of UmlVisibilityKind and are unwrapped again in
 * saveData. saveData writes visibility and static back only when they differ from the feature; it
 * does not write the owner field, which is only displayed.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.testid.AUMLDesignerDialogElementID;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlVisibilityKind;
import com.quadetro.aris.common.uml.model.core.UmlFeature;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;

import java.util.ArrayList;

public abstract class UMLFeaturePropertiesPP extends UMLModelElementPropertiesPP
{
  private UmlFeature m_feature;
  private ALabel m_labelOwner;
  private UMLTextField m_editOwner;
  private ALabel m_labelVisibility;
  private AComboBox m_comboVisibility;
  private ACheckBox m_checkStatic;

  
  public UMLFeaturePropertiesPP(UmlDesignerContext context, UmlFeature feature, boolean deferInit, UMLBasePropertyDialogHandler handler)
  {
    super(context, feature, true, handler);
    m_feature = feature;
    if (!deferInit)
      init();
  }
  
  protected void createElements()
  {
    super.createElements();
    m_labelOwner = new ALabel(m_Res.getString("ID_PROPERTY_DLG_OWNER_LABEL.DBI"));
    m_editOwner = new UMLTextField(m_feature.getElementOwner(), m_Res.getString("ID_APROPERTY_DIALOG_FEATURE_NO_OWNER.STR"), m_baseHandler);
    m_editOwner.setName(AUMLDesignerDialogElementID.TEXTFIELD_UML_OWNER.toString());
    m_labelVisibility = new ALabel(m_Res.getString("ID_PROPERTY_DLG_VISIBILITY_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_labelVisibility, m_Res.getMnemonic("ID_PROPERTY_DLG_VISIBILITY_LABEL.DBI"));
    m_comboVisibility = new AComboBox();
    m_comboVisibility.setName(AUMLDesignerDialogElementID.COMBOBOX_UML_FEATURE_VISIBILITY.toString());
    m_labelVisibility.setLabelFor(m_comboVisibility);
    m_comboVisibility.setRenderer(new AComboBoxRenderer());
    // The combo holds wrapper objects for the context locale, not the enumeration values
    // themselves, and both update and saveData depend on that.
    for(Object v : UmlVisibilityKind.getWrappedInstances(m_context.getLocale()))
      m_comboVisibility.addItem(v);
    m_checkStatic = new ACheckBox(m_Res.getString("ID_PROPERTY_DLG_STATIC.DBI"));
    m_checkStatic.setName(AUMLDesignerDialogElementID.CHECKBOX_UML_STATIC.toString());
    m_checkStatic.setSelected(m_feature.isStatic());
    AGuiHelper.setMnemonic(m_checkStatic, m_Res.getMnemonic("ID_PROPERTY_DLG_STATIC.DBI"));
  }

  protected void update()
  {
    super.update();
    // In read-only mode all three controls are disabled, but their values are still refreshed
    // below.
    if (m_baseHandler.getAdditionalData().m_bReadOnly)
    {
      m_checkStatic.setEnabled(false);
      m_editOwner.setEnabled(false);
      m_comboVisibility.setEnabled(false);
    }
    m_editOwner.setModelElement(m_feature.getElementOwner());
    m_checkStatic.setSelected(m_feature.isStatic());
    // The selection works by matching the feature's visibility, wrapped for the same locale,
    // against the items added in createElements.
    m_comboVisibility.setSelectedItem(m_feature.getVisibility().getWrapper(m_context.getLocale()));
  }

  protected void addElements()
  {
    super.addElements();
    addEditRow(m_labelOwner, m_editOwner);
    addComboRow(m_labelVisibility, m_comboVisibility);
    addCheckRow(m_checkStatic);
  }

  public void computeSizes(ArrayList elements)
  {
    // A null list is replaced with a new one, and both labels of this page are added before the
    // list goes to the superclass.
    if (elements == null)
      elements = new ArrayList();
    elements.add(m_labelOwner);
    elements.add(m_labelVisibility);
    super.computeSizes(elements);
  }

  /**
   * Speichert die Dialogdaten in das Objekt.
   */
  public void saveData()
  {
    super.saveData();
    // The selected item is cast back to a wrapper and unwrapped. This relies on the combo holding
    // only the wrappers added in createElements, since it is not made editable here.
    UmlVisibilityKind visibility = (UmlVisibilityKind)((EnumerationBase.Wrapper)m_comboVisibility.getSelectedItem()).getEnumerationInstance();
    if (!visibility.equals(m_feature.getVisibility()))
      m_feature.setVisibility(visibility);
    // Each property is written only on a real change, so an untouched page makes no setter calls
    // for these two fields.
    if (m_checkStatic.isSelected() != m_feature.isStatic())
      m_feature.setStatic(m_checkStatic.isSelected());
  }
}
