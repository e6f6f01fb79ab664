/*
 * Builds and drives a property page for a UML attribute link, showing its attribute and its value
 * each as a label, a text field and an action button. createElements builds the widgets,
 * addElements lays them out in two browse rows, and update syncs the text fields and the enabled
 * actions with the link's current attribute and value. Button choices arrive in actionChoosed and
 * quick-browse picks in quickBrowsedElement; both write the new attribute or value straight into
 * the link, refresh the matching text field and adjust which actions are enabled. Without an
 * owner, the attribute button can only open the attribute's properties.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.PropertyPages;

import com.quadetro.aris.client.common.gui.AChooseActionButton;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlInstanceEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.IUMLQuickBrowseTarget;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.TextFields.UMLTextField;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseChooseActionButton;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.PropertyPages.UMLModelElementPropertiesPP;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlDataValue;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkEnd;
import com.quadetro.aris.common.uml.model.behavior.UmlObject;
import com.quadetro.aris.common.uml.model.structure.UmlAttribute;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;

public class UMLAttributeLinkPropertiesPP
  extends UMLModelElementPropertiesPP
  implements IUMLQuickBrowseTarget
{
  
  public UMLAttributeLinkPropertiesPP(UmlDesignerContext context,
      IUmlAttributeLink initiator, IUmlModelElement linkEnd, boolean bRO,
      UMLBasePropertyDialogHandler handler)
  {
    super(context, initiator, true, handler);
    // Both fields are assigned after super() returns and before init(); when bRO is true init() is
    // not called from here at all.
    m_attributeLink = initiator;
    m_owner = linkEnd;
    if (!bRO)
    {
      init();
    }
  }
  
  protected void createElements()
  {
    super.createElements();
    m_labelAttribute =
      new ALabel(m_Res
        .getString("ID_PROPERTY_DLG_ATTRIBUTE_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_labelAttribute, m_Res
      .getMnemonic("ID_PROPERTY_DLG_ATTRIBUTE_LABEL.DBI"));
    m_editAttribute =
      new UMLTextField(m_attributeLink.getAttribute(), m_Res
        .getString("ID_APROPERTY_DIALOG_ATTRIBLINK_NO_ATTRIB.STR"),
        m_baseHandler);
    String sElementType = m_Res.getString("ID_UML_OBJTYPE_ATTRIBUTE.STR");
    // The owner decides how the attribute button is built: with an owner it offers the five
    // actions listed below, without one it offers only a properties action at index 0, which
    // actionChoosed treats as the only thing to do.
    if (m_owner != null)
    {
      // attribute actions: 0 new, 1 choose, 2 choose UML conform, 3 delete, 4 properties
      String[] generalElementActions =
        new String[] {
          m_Res.formatString("NEWELEMENT.BTN",
            new String[] {sElementType}),
          m_Res.formatString("CHOOSEELEMENT.BTN",
            new String[] {sElementType}),
          m_Res.formatString("CHOOSEUMLCONFORMELEMENT.BTN",
            new String[] {sElementType}),
          m_Res.formatString("DELETEELEMENT.BTN",
            new String[] {sElementType}),
          m_Res.formatString("ELEMENTPROPERTIES.BTN",
            new String[] {sElementType})};
      m_chooseAttribute =
        new UMLQuickBrowseChooseActionButton(16,
          generalElementActions, this, m_searchClassesAttribute,
          m_nQuickBrowseAttribute, m_attributeLink
            .getRuntimeEnvironment(), 4);
      // Starts with the UML conform choice (index 2) as default; update later switches it to
      // properties (4) once an attribute is set.
      m_chooseAttribute.setDefaultAction(2);
    }
    else
    {
      String[] generalElementActions =
        new String[] {m_Res
          .formatString("ELEMENTPROPERTIES.BTN",
            new String[] {sElementType})};
      // A plain choose button without quick-browse search classes, since with no owner the
      // attribute cannot be replaced from this page.
      m_chooseAttribute =
        new AChooseActionButton(16, generalElementActions,
          this, m_nQuickBrowseAttribute);
      
    }
    // Tying the label to the button, not the text field, makes the label's mnemonic move focus to
    // the action button.
    m_labelAttribute.setLabelFor(m_chooseAttribute);
    m_labelValue =
      new ALabel(m_Res
        .getString("ID_PROPERTY_DLG_VALUE_LABEL.DBI"));
    AGuiHelper.setDisplayedMnemonic(m_labelValue, m_Res
      .getMnemonic("ID_PROPERTY_DLG_VALUE_LABEL.DBI"));
    IUmlInstance value = m_attributeLink.getValue();
    m_editValue = new UMLTextField(value, m_Res
      .getString("ID_APROPERTY_DIALOG_ATTRIBLINK_NO_VALUE.STR"),
        m_baseHandler);
    // sElementType is reused for the value button, so the same button texts now read with the
    // instance type name.
    sElementType = m_Res.getString("ID_UML_OBJTYPE_INSTANCE.STR");
    // value actions: 0 new, 1 choose, 2 delete, 3 properties
    String[] generalElementActions =
      new String[] {
        m_Res.formatString("NEWELEMENT.BTN", new String[] {sElementType}),
        m_Res.formatString("CHOOSEELEMENT.BTN",
          new String[] {sElementType}),
        m_Res.formatString("DELETEELEMENT.BTN",
          new String[] {sElementType}),
        m_Res.formatString("ELEMENTPROPERTIES.BTN",
          new String[] {sElementType})};
    m_chooseValue =
      new UMLQuickBrowseChooseActionButton(17,
        generalElementActions, this, m_searchClassesValue,
        m_nQuickBrowseValue, m_attributeLink.getRuntimeEnvironment(),
        3);
    m_labelValue.setLabelFor(m_chooseValue);
  }
  
  protected void update()
  {
    super.update();
    // Read-only mode disables both buttons as a whole; the per-action enabling below still runs
    // but has no visible effect then.
    if (m_baseHandler.getAdditionalData().m_bReadOnly)
    {
      m_chooseAttribute.setEnabled(false);
      m_chooseValue.setEnabled(false);
    }
    IUmlInstance value = m_attributeLink.getValue();
    m_editValue.setModelElement(value);
    // With no value, delete (2) and properties (3) make no sense, so they are disabled and new (0)
    // becomes the default; otherwise properties is the default.
    if (value == null)
    {
      m_chooseValue.enableAction(2, false);
      m_chooseValue.enableAction(3, false);
      m_chooseValue.setDefaultAction(0);
    }
    else
    {
      m_chooseValue.setDefaultAction(3);
    }
    // Only with an owner is the attribute field refreshed and its actions adjusted; a missing
    // attribute disables delete (3) and properties (4) and makes the UML conform choice (2) the
    // default.
    if (m_owner != null)
    {
      IUmlAttribute attribute = m_attributeLink.getAttribute();
      m_editAttribute.setModelElement(attribute);
      if (attribute == null)
      {
        m_chooseAttribute
          .enableAction(3, false);
        m_chooseAttribute.enableAction(4, false);
        m_chooseAttribute.setDefaultAction(2);
      }
      else
      {
        m_chooseAttribute.setDefaultAction(4);
      }
    }
  }
  
  protected void addElements()
  {
    super.addElements();
    // The attribute row is added before the value row, below whatever rows the base class adds
    // first.
    addBrowseRow(m_labelAttribute, m_editAttribute, m_chooseAttribute);
    addBrowseRow(m_labelValue, m_editValue, m_chooseValue);
  }
  
  public void computeSizes(ArrayList aTraverser)
  {
    // A null list is replaced so callers may start the traversal without one; both labels are
    // added before the base class handles the list.
    if (aTraverser == null)
    {
      aTraverser = new ArrayList();
    }
    aTraverser.add(m_labelAttribute);
    aTraverser.add(m_labelValue);
    super.computeSizes(aTraverser);
  }
  
  /** Returns the attribute entries of the owner */
  private ArrayList getAttributesToBrowse()
  {
    ArrayList elements = new ArrayList();
    if (m_owner != null)
    {
      if (m_owner instanceof UmlLinkEnd)
      {
        return getAttributesByLinkEnd((UmlLinkEnd) m_owner);
      }
      if (m_owner instanceof UmlInstance)
      {
        return getAttributesByInstance((UmlInstance) m_owner);
      }
    }
    return elements;
  }
  
  /**
   * Handles the actions of the attribute and value buttons; all other
   * calls are passed to the base class
   */
  public void actionChoosed(int nButtonId, int nSelectedAction)
  {
    // Button 16 is the attribute button and 17 the value button. An action index with no case
    // falls out of the inner switch and reaches super.actionChoosed, as does every other button
    // id.
    switch (nButtonId)
    {
      /* attribute button */
      case 16:
        if (m_owner != null)
        {
          switch (nSelectedAction)
          {
            case 0:
            {
              IUmlAttribute newAttribute =
                getElementFactory().createAttribute(m_Res
                  .getString("ID_ATTRIBUTES_TYPE_DIALOG_NEW_ATTR_NAME.STR"), null);
              if (newAttribute != null)
              {
                // The link is updated before the recursive call so that action 4 opens the
                // properties dialog on the new attribute, not the old one.
                m_attributeLink.setAttribute(newAttribute);
                m_editAttribute.setModelElement(newAttribute);
                m_chooseAttribute.enableAction(3, true);
                m_chooseAttribute.enableAction(4, true);
                m_chooseAttribute.setDefaultAction(4);
                actionChoosed(16, 4);
                // Once created, the attribute is registered with the shared quick-browse info so
                // it can be offered again in later quick browses.
                UMLQuickBrowseInfo.getInstance().addElement(newAttribute);
              }
            }
              return;
              
            case 1:
            {
              IBrowseForUmlElementDlg browseDialog =
                m_context.getDialogFactory()
                  .getBrowseForUmlElementDlg(m_context);
              IUmlElement umlElement = null;
              try
              {
                // The wait cursor is cleared in the finally block so it is reset even when the
                // browse dialog throws.
                AGuiHelper.setWaitCursor(m_context.getParentFrame(),
                  true);
                umlElement =
                  browseDialog.browseElements("",
                    new UmlMetaclass[] {UmlMetaclass
                      .fromRuntimeInterface(IUmlAttribute.class)}, 
                      41,
                      m_attributeLink.getMetaclass(), false,
                      getNotAllowedElementList(m_attributeLink
                        .getAttribute()), true);
              }
              finally
              {
                AGuiHelper.setWaitCursor(m_context.getParentFrame(),
                  false);
              }
              if (umlElement == null)
              {
                return; // dialog Cancel pressed
              }
              if (!(umlElement instanceof UmlAttribute))
              {
                // A null result means the dialog was cancelled; a result that is not a
                // UmlAttribute is ignored and the link stays unchanged.
                return; // illegal element
              }
              // Actions are enabled and the pick recorded before the identity check, so choosing
              // the already linked attribute still refreshes the button state but skips rewriting
              // the link.
              m_chooseAttribute.enableAction(3, true);
              m_chooseAttribute.enableAction(4, true);
              m_chooseAttribute.setDefaultAction(4);
              UmlAttribute umlAttribute = (UmlAttribute) umlElement;
              UMLQuickBrowseInfo.getInstance().addElement(umlAttribute);
              if (m_attributeLink.getAttribute() == umlAttribute)
              {
                return;
              }
              m_attributeLink.setAttribute(umlAttribute);
              m_editAttribute.setModelElement(umlAttribute);
            }
              return;
            case 2:
            {
              ArrayList arrList = getAttributesToBrowse();
              // An empty list shows an information message and stops here, which also keeps
              // viewList[0] below from indexing an empty array.
              if (arrList.size() == 0)
              {
                AMessageDialog.showInformation(
                  m_context.getParentFrame(), m_Res
                    .getString("NOATTRIBUTEDIALOG.Text.STR"), m_Res
                    .getString("NOATTRIBUTEDIALOG.Title.DBT"));
                return;
              }
              String prompt =
                m_Res.getString("SELECTATTRIBUTEFORATTRLINKDIALOG.Text.STR");
              String title =
                m_Res.getString("SELECTATTRIBUTEDIALOG.Title.DBT");
              Object[] helperArray = arrList.toArray();
              // Each list entry is cast to UmlAttribute and wrapped so the option pane shows a
              // single-line text for it; the first entry is preselected.
              UmlAttributeViewHelper[] viewList =
                new UmlAttributeViewHelper[helperArray.length];
              for (int i = 0; i < helperArray.length; i++)
              {
                viewList[i] =
                  new UmlAttributeViewHelper((UmlAttribute) helperArray[i]);
              }
              Object chosen =
                AOptionPane.showInputDialog(
                  m_context.getParentFrame(), prompt, title, viewList,
                  viewList[0]);
              if (chosen == null)
              {
                return; // cancel pressed
              }
              UmlAttribute umlAttribute =
                ((UmlAttributeViewHelper) chosen).getAttribute();
              m_chooseAttribute.enableAction(3, true);
              m_chooseAttribute.enableAction(4, true);
              m_chooseAttribute.setDefaultAction(4);
              if (m_attributeLink.getAttribute() == umlAttribute)
              {
                return;
              }
              m_attributeLink.setAttribute(umlAttribute);
              m_editAttribute.setModelElement(umlAttribute);
            }
              return;
            case 3:
              // Clearing the attribute disables delete (3) and properties (4) and returns the
              // default to the UML conform choice (2), matching what update does for a missing
              // attribute.
              m_attributeLink.setAttribute(null);
              m_editAttribute.setModelElement(null);
              m_chooseAttribute
                .enableAction(3, false);
              m_chooseAttribute.enableAction(4, false);
              m_chooseAttribute.setDefaultAction(2);
              return;
            case 4:
            {
              showDialog(m_attributeLink.getAttribute());
            }
              return;
          }
        }
        else
        {
          // Without an owner every action on the attribute button opens the attribute's
          // properties, whatever index was chosen.
          showDialog(m_attributeLink.getAttribute());
          return;
        }
        break;
        /* value button */
      case 17:
        switch (nSelectedAction)
        {
          case 0:
            // The user picks the kind of instance from the two entries of getInstanceEntries, an
            // object or a data value; a null result means nothing was created and the link is left
            // as it was.
            IUmlInstance newElement =
              UmlInstanceEntry.createNewInstance(m_context,
                getInstanceEntries(m_Res, m_context
                  .getRuntimeEnvironment()), m_baseHandler
                  .getComponent());
            if (newElement != null)
            {
              m_attributeLink.setValue(newElement);
              m_editValue.setModelElement(newElement);
              m_chooseValue.enableAction(2, true);
              m_chooseValue.enableAction(3, true);
              m_chooseValue.setDefaultAction(3);
              // As with a new attribute, the link is set first so the recursive call to action 3
              // opens the properties of the new instance.
              actionChoosed(17, 3);
              UMLQuickBrowseInfo.getInstance().addElement(newElement);
            }
            return;
          case 1:
          {
            IBrowseForUmlElementDlg browseDialog =
              m_context.getDialogFactory().getBrowseForUmlElementDlg(
                m_context);
            IUmlElement umlElement = null;
            try
            {
              AGuiHelper.setWaitCursor(m_context.getParentFrame(),
                true);
              // The browse is limited to objects and data values, and getNotAllowedElementList is
              // given the current value.
              umlElement =
                browseDialog.browseElements("", new UmlMetaclass[] {
                  UmlMetaclass.fromRuntimeInterface(IUmlObject.class),
                  UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class)}, 
                  42,
                  m_attributeLink.getMetaclass(), false,
                  getNotAllowedElementList(m_attributeLink.getValue()), 
                  true);
            }
            finally
            {
              AGuiHelper.setWaitCursor(m_context.getParentFrame(),
                false);
            }
            if (umlElement == null)
            {
              return; // dialog Cancel pressed
            }
            if (!(umlElement instanceof UmlInstance))
            {
              return; // illegal element
            }
            UmlInstance umlInstance = (UmlInstance) umlElement;
            // Delete and properties are enabled and the pick recorded even when the same instance
            // is chosen again; only the link write is skipped then.
            m_chooseValue.enableAction(2, true);
            m_chooseValue.enableAction(3, true);
            m_chooseValue.setDefaultAction(3);
            UMLQuickBrowseInfo.getInstance().addElement(umlInstance);
            if (m_attributeLink.getValue() == umlInstance)
            {
              return;
            }
            m_attributeLink.setValue(umlInstance);
            m_editValue.setModelElement(umlInstance);
          }
            return;
          case 2:
            // Removing the value disables delete (2) and properties (3) and makes new (0) the
            // default, matching update for a null value.
            m_attributeLink.setValue(null);
            m_editValue.setModelElement(null);
            m_chooseValue.enableAction(2, false);
            m_chooseValue.enableAction(3, false);
            m_chooseValue.setDefaultAction(0);
            return;
          case 3:
          {
            showDialog(m_attributeLink.getValue());
          }
            return;
        }
        
    }
    
    super.actionChoosed(nButtonId, nSelectedAction);
    
  }
  
  protected UmlInstanceEntry[] getInstanceEntries(
    IResourceBundle m_Res, UmlRuntimeEnvironment runtimeEnvironment)
  {
    // The array holds exactly two entries, an object kind and a data value kind; the parameter
    // m_Res shadows the field of the same name, so texts come from the bundle passed in.
    UmlInstanceEntry[] result = new UmlInstanceEntry[2];
    int index = 0;
    result[index++] =
      new UmlInstanceEntry(UmlObject.class, m_Res
        .getString("ID_UML_OBJTYPE_OBJECT.STR"), runtimeEnvironment);
    result[index++] =
      new UmlInstanceEntry(UmlDataValue.class, m_Res
        .getString("ID_UML_OBJTYPE_DATAVALUE.STR"),
        runtimeEnvironment);
    return result;
  }
  
  /* IUMLQuickBrowseTarget implementation */
  public void quickBrowsedElement(IUmlModelElement umlModelElement,
    int quickBrowseID)
  {
    // Quick-browse ids 0 and 1 map to the attribute and the value; any other id does nothing.
    // Elements of the wrong type are ignored and an unchanged selection only refreshes the button
    // state.
    switch (quickBrowseID)
    {
      case m_nQuickBrowseAttribute:
      {
        if (!(umlModelElement instanceof UmlAttribute))
        {
          return; // illegal element
        }
        UmlAttribute umlAttribute = (UmlAttribute) umlModelElement;
        m_chooseAttribute.enableAction(3, true);
        m_chooseAttribute.enableAction(4, true);
        m_chooseAttribute.setDefaultAction(4);
        if (m_attributeLink.getAttribute() == umlAttribute)
        {
          return;
        }
        m_attributeLink.setAttribute(umlAttribute);
        m_editAttribute.setModelElement(umlAttribute);
      }
        return;
      case m_nQuickBrowseValue:
        if (!(umlModelElement instanceof UmlInstance))
        {
          return; // illegal element
        }
        m_chooseValue.enableAction(2, true);
        m_chooseValue.enableAction(3, true);
        m_chooseValue.setDefaultAction(3);
        UmlInstance umlInstance = (UmlInstance) umlModelElement;
        if (m_attributeLink.getValue() == umlInstance)
        {
          return;
        }
        m_attributeLink.setValue(umlInstance);
        m_editValue.setModelElement(umlInstance);
        return;
    }
  }
  
  public boolean canShowElement(IUmlModelElement umlModelElement,
    int quickBrowseID)
  {
    // Null is never offered. For a known id an element is offered only when it differs from what
    // the link already holds, and an unknown id offers nothing.
    if (umlModelElement == null)
    {
      return false;
    }
    switch (quickBrowseID)
    {
      case m_nQuickBrowseAttribute:
        return m_attributeLink.getAttribute() != umlModelElement;
      case m_nQuickBrowseValue:
        return m_attributeLink.getValue() != umlModelElement;
    }
    return false;
  }
  
  /** String representation of an UML Attribute Object */
  static class UmlAttributeViewHelper
  {
    private UmlAttribute m_attribute = null;
    
    UmlAttributeViewHelper(UmlAttribute attribute)
    {
      m_attribute = attribute;
    }
    
    UmlAttribute getAttribute()
    {
      return m_attribute;
    }
    
    public String toString()
    {
      // Line breaks are removed so an attribute whose text spans several lines still shows as one
      // entry in the list.
      return ATextHelper.removeCrLf(m_attribute.toString());
    }
  }
  
  /** Fields **/
  private IUmlAttributeLink m_attributeLink;
  /**
   * Either a link end or an instance; getAttributesToBrowse only finds attributes for these two
   * runtime classes, and null restricts the attribute button to properties.
   */
  private IUmlModelElement m_owner; // link end or instance
  private ALabel m_labelAttribute;
  private UMLTextField m_editAttribute;
  /**
   * Declared as the base type because it holds a quick-browse button when an owner exists and a
   * plain choose button when it does not.
   */
  private AChooseActionButton m_chooseAttribute;
  /**
   * Must be a compile-time constant, since it is used as a case label in quickBrowsedElement and
   * canShowElement.
   */
  private static final int m_nQuickBrowseAttribute = 0;
  /**
   * The search classes limit the attribute button's quick browse to attributes.
   */
  private UmlMetaclass[] m_searchClassesAttribute =
    {UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class)};
  private ALabel m_labelValue;
  private UMLTextField m_editValue;
  private UMLQuickBrowseChooseActionButton m_chooseValue;
  /**
   * The value button searches objects and data values, the same two kinds getInstanceEntries
   * offers for creating a new value.
   */
  private UmlMetaclass[] m_searchClassesValue =
    {
      UmlMetaclass.fromRuntimeInterface(IUmlObject.class),
      UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class)};
  /**
   * Also a compile-time constant for the case labels; it must differ from the attribute id so both
   * switches can tell the two targets apart.
   */
  private static final int m_nQuickBrowseValue = 1;
}
