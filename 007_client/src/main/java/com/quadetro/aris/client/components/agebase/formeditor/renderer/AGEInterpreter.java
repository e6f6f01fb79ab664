/*
 * Renders an AGE form as a Swing dialog. The constructor registers the packages that component
 * creators are looked up in, and init() hands the form's low-level dialog tree to the base
 * interpreter. The base interpreter then calls back createDialog, pageCreated, handlerCreated and
 * callCreateComponent as it builds the dialog. Each component gets a delegating property accessor
 * that reads labels, values, list items and user-chooser settings from the form node matched to
 * its low-level node, and writes edits back into that node's data model element before signalling
 * the dialog that page state changed. The dialog's setButtonStates relies on m_ageHanderInformer,
 * which handlerCreated sets for the ageDialog type.
 */
package com.quadetro.aris.client.components.agebase.formeditor.renderer;

import com.quadetro.age.common.aform.AFormProperty;
import com.quadetro.age.common.aform.ALabelPosition;
import com.quadetro.age.common.aform.IFormComponent;
import com.quadetro.age.common.aform.IFormControl;
import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.common.aform.UserChooserPolicy;
import com.quadetro.age.common.aform.datamodel.IComplexDataModelElement;
import com.quadetro.age.common.aform.datamodel.IDataModelElement;
import com.quadetro.age.common.aform.datamodel.IListDataModelElement;
import com.quadetro.age.common.aform.datamodel.IUserChooserDataModelElement;
import com.quadetro.age.common.aform.impl.AFormLowLevelAccessor;
import com.quadetro.aris.client.components.basecomponents.dialogeditor.interpreter.IAFormSwingInterpreter;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.DialogTypes;
import com.quadetro.dialogEditor.datastructure.IAttributeNode;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IContainerNode;
import com.quadetro.dialogEditor.datastructure.IDialogType;
import com.quadetro.dialogEditor.datastructure.ILabeledComponentNode;
import com.quadetro.dialogEditor.datastructure.INodeType;
import com.quadetro.dialogEditor.datastructure.dataTypes.DataTypes;
import com.quadetro.dialogEditor.datastructure.datamodel.impl.PolicyProperty;
import com.quadetro.dialogEditor.interpreter.IInterpreterPages;
import com.quadetro.dialogEditor.interpreter.impl.AInterpreter;
import com.quadetro.dialogEditor.interpreter.impl.AInterpreterException;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.ADynamicInterpreterClasses;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.IComponentCreater;
import com.quadetro.dialogEditor.interpreter.impl.DynamicComponents.IHighlevelSwingComponentPropertyAccessor;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.handler.IDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;

import java.awt.Component;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;

public class AGEInterpreter extends AInterpreter implements IAFormSwingInterpreter {
  /**
   * Extra creator package, added in the constructor after the default dialog-editor creator
   * package, so both are searched when components are created.
   */
  public final static String AGE_FORMEDITOR_RENDERER_COMPONENTS = "com.quadetro.aris.client.components.agebase.formeditor.renderer.components"; //$NON-NLS-1$

  /**
   * Form being rendered; every lookup builds a fresh AFormLowLevelAccessor over it to map
   * low-level nodes back to form components.
   */
  protected IFormular m_dialogData_AGE;

  /**
   * Only forwarded to AAgeHandlerInfo when the ageDialog handler is created.
   */
  private final boolean m_showSave;

  /**
   * Given to every component creator as its first creation argument, and used by openHyperlink to
   * show documents.
   */
  private IClientContainer m_clientContainer;

  private IServerContext m_serverContext;

  /**
   * Stays null until handlerCreated receives the ageDialog type; setButtonStates reads its submit
   * buttons.
   */
  private AAgeHandlerInfo m_ageHanderInformer;

  public AGEInterpreter(final IClientContainer clientContainer, final IServerContext serverContext, final IFormular dialogData, final Component parentFrame,
                        final boolean showSave) {
    super(parentFrame, new String[] {"com.quadetro.aris.client.components.dialogeditor.createrComponents"}); //$NON-NLS-1$
    addAdditionalComponentPath(AGE_FORMEDITOR_RENDERER_COMPONENTS);
    m_dialogData_AGE = dialogData;

    final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    factory.setIgnoringComments(true);

    m_showSave = showSave;
    m_clientContainer = clientContainer;
    m_serverContext = serverContext;
    m_ageHanderInformer = null;
  }

  /**
   * Only the ageDialog type yields a dialog; any other type reported by getDialogType raises
   * AInterpreterException.
   */
  protected ABaseDialog createDialog(final IDialogHandler dialogHandler) throws AInterpreterException {
    switch (getDialogType()) {
      case ageDialog:
        return initAGEDialog(dialogHandler, getParent());
      default:
        throw new AInterpreterException("AGEInterpreter Error: Dialog type cant be determined"); //$NON-NLS-1$
    }
  }

  /***********************************************************************************************
   * Initialize method for simple aform dialog
   * 
   * @param handler - dialog controller implementation
   * @param parentFrame - dialog's parent frame
   * @return - created dialog
   **********************************************************************************************/
  private ABaseDialog initAGEDialog(IDialogHandler handler, Component parentFrame) {
    // The handler is cast to IActionDialogHandler, so a handler of another kind fails here with a
    // ClassCastException.
    return new AActionDialog(parentFrame, (IActionDialogHandler) handler) {
      @Override
      protected boolean handleStart() {
        return super.handleStart();
      }

      @Override
      protected void prepareData() {
        super.prepareData();
        // Runs after the base preparation and publishes the interpreter's standard page border in
        // the UIManager defaults under this key.
        UIManager.put("A_WIZARD_PAGE_BORDER", AGEInterpreter.this.m_standardPageBorder); //$NON-NLS-1$
      }

      @Override
      protected void setButtonStates() {
        // Submit buttons follow the current page's validity: each is enabled only while the page
        // is in a valid state, and the base class then sets the remaining buttons.
        boolean isConsistent = getActualPage().isInValidState();

        for (ADefaultActionButton button : m_ageHanderInformer.getSubmitButtons()) {
          button.setEnabled(isConsistent);
        }

        super.setButtonStates();
      }
    };
  }

  @Override
  protected void pageCreated(IInterpreterPages page) {
    super.pageCreated(page);
    // Every created page gets its own page-changed handler bound to this form and that page.
    registerPageChangedHandler(new AAgePageHandler(m_dialogData_AGE, page));
  }

  @Override
  protected void handlerCreated(final IDialogType type, final IDialogHandler controller) {
    super.handlerCreated(type, controller);
    // AGE DIALOG
    if (type == DialogTypes.ageDialog) {
      // The informer is kept in the field as well as registered, because setButtonStates needs its
      // submit button list later.
      m_ageHanderInformer = new AAgeHandlerInfo(m_dialogData_AGE, m_showSave, this);
      registerHandlerInformer(m_ageHanderInformer);
    } else {
      System.out.println("age interpreter couldnt create age handler!"); //$NON-NLS-1$
    }
  }

  protected void savePressed() {
  }

  protected void submitPressed() {
  }

  public String getBundleString(String key) {
    return m_dialogData_AGE.getBundle().getString(key);
  }

  @Override
  public boolean show() {

    final boolean result = super.show();

    return result;
  }

  public void init() {
    // Converts the form into its low-level dialog tree and starts interpretation, which drives the
    // creation callbacks in this class.
    initInterpreter(new AFormLowLevelAccessor(m_dialogData_AGE).getLowlevelDialog());
  }

  /**
   * Wraps the base property accessor so the creator reads and writes through the form's data
   * model, passes the client container and server context as creation arguments, and names the
   * component after its data model element; on AInterpreterException the trace is printed and null
   * is returned.
   */
  protected javax.swing.JComponent callCreateComponent(IComponentCreater compCreater, IComponentNode internalNode) {
    try {
      compCreater.setPropertyAccessor(new ADelegatingSwingPropertyAccessor(AGEInterpreter.this, ADynamicInterpreterClasses
              .createInternalPropertyAccessor(internalNode, getParent())));

      JComponent result = compCreater.createComponent(new Object[] {m_clientContainer, m_serverContext});

      if (internalNode.getDataModel() != null) {
        result.setName(internalNode.getDataModel().getName());
      }

      return result;
    } catch (AInterpreterException e) {
      e.printStackTrace();
    }

    return null;
  }

  @Override
  protected String getLabelPosition(IContainerNode containerNode) {

    final AFormLowLevelAccessor la = new AFormLowLevelAccessor(m_dialogData_AGE);

    // The base position is kept unless the labelled component's form node defines one; a null or
    // UNDEFINED position leaves the base value in place.
    String result = super.getLabelPosition(containerNode);

    if (containerNode instanceof ILabeledComponentNode) {
      IComponentNode labledComponent = ((ILabeledComponentNode) containerNode).getLabledComponent();

      if (labledComponent != null) {
        IFormComponent xFormNode = la.getXFormNode(labledComponent);

        if (xFormNode != null) {
          final ALabelPosition labelPosition = xFormNode.getLabelPosition();
          if (labelPosition != null && labelPosition != ALabelPosition.UNDEFINED) {
            result = labelPosition.toString();
          }
        }
      }
    }

    return result;
  }

  /**
   * The link is first parsed as a URL; if that fails it is treated as a local path and turned into
   * a file URL only when the file exists. For example "docs/readme.txt" has no protocol, so it is
   * opened as a file URL if present; otherwise nothing happens.
   */
  private void openHyperlink(String link) {
    URL url = null;
    try {
      url = new URL(link);
    } catch (MalformedURLException e) {
      // not a URL, try it as a local file path
      try {
        if (new File(link).exists()) {
          url = new File(link).toURI().toURL();
        }
      } catch (MalformedURLException e1) {
      }
    }
    if (url != null) {
      // "guid" links are not opened as documents
      if (!"guid".equals(url.getProtocol())) { //$NON-NLS-1$
        m_clientContainer.getEnvironmentController().showDocument(url);
      }
    }

  }

  /**
   * Returns the element's raw content, or null when there is no element; callers cast the result
   * to String.
   */
  private Object getStringValueFromDataModel(IDataModelElement dataModelElement) {
    if (dataModelElement == null) {
      return null;
    } else {
      return dataModelElement.getContent();
    }
  }

  /**
   * Only complex elements carry node content; any other element, or null, gives null.
   */
  private Node getNodeValueFromDataModel(IDataModelElement dataModelElement) {

    if (dataModelElement instanceof IComplexDataModelElement) {
      return ((IComplexDataModelElement) dataModelElement).getContentAsNode();
    } else {
      return null;
    }
  }

  /**
   * After writing, the content is read back, so callers get the value the element reports after
   * the write rather than newValue itself. The dialog is then told that page state changed so
   * validity and button states are recomputed.
   */
  private String setStringValueToDataModel(IDataModelElement dataModelElement, String newValue) {
    dataModelElement.setContent(newValue);

    String result = dataModelElement.getContent();

    if (getDialog() != null) {
      getDialog().pageStateHasChanged();
    }

    return result;
  }

  /**
   * A non-complex element is left untouched: nothing is written, the dialog is not notified and
   * null is returned.
   */
  private Node setValueToDataModel(IDataModelElement dataModelElement, Node newValue) {

    Node result = null;

    if (dataModelElement instanceof IComplexDataModelElement) {
      ((IComplexDataModelElement) dataModelElement).setContent(newValue);

      result = ((IComplexDataModelElement) dataModelElement).getContentAsNode();

      if (getDialog() != null) {
        getDialog().pageStateHasChanged();
      }
    }

    return result;
  }

  // ====================================================================================
  private static class ADelegatingSwingPropertyAccessor implements IHighlevelSwingComponentPropertyAccessor {

    /**
     * Base accessor; low-level node, enablement and visibility are taken from it unchanged.
     */
    private final IHighlevelSwingComponentPropertyAccessor m_delegate;
    private final AGEInterpreter m_ageInterpreter;

    public ADelegatingSwingPropertyAccessor(AGEInterpreter ageInterpreter, IHighlevelSwingComponentPropertyAccessor delegate) {
      m_ageInterpreter = ageInterpreter;
      m_delegate = delegate;
    }

    public IComponentNode getLowlevelNode() {
      return m_delegate.getLowlevelNode();
    }

    public String getLabelText() {
      return getLabelText_();
    }

    /**
     * A required control's label gets a trailing asterisk, so "Name" becomes "Name*"; a null label
     * gives an empty string. A node with no matching form control returns a placeholder text
     * instead.
     */
    private String getLabelText_() {
      IFormComponent xFormNode = new AFormLowLevelAccessor(m_ageInterpreter.m_dialogData_AGE).getXFormNode(m_delegate.getLowlevelNode());

      if (xFormNode != null && xFormNode instanceof IFormControl) {
        IFormControl control = (IFormControl) xFormNode;
        String labelText = control.getLabel();
        if (labelText == null) {
          return "";
        }
        if (control.isRequired()) {
          return labelText.toString() + "*"; //$NON-NLS-1$
        } else {
          return labelText.toString();
        }
      } else {
        return "XFormNode not found! "; //$NON-NLS-1$
      }
    }

    public String getValueAsString() {
      return getValueAsStringImpl();
    }

    /**
     * An Integer is returned as is, an empty string gives 0 and any other string is parsed, so
     * "42" gives 42 while "abc" throws NumberFormatException; null or other types give 0.
     */
    public Integer getValueAsInt() {
      Object value = getValue_();
      if (value instanceof Integer) {
        return (Integer) value;
      }
      if (value instanceof String) {
        if ("".equals(value)) {
          return 0;
        }
        return Integer.parseInt((String) value);
      }
      return 0;
    }

    public Boolean isReadOnly() {
      return isReadOnly_();
    }

    /**
     * Read-only elements are never editable; otherwise the node's isEditable attribute decides,
     * with null when it is absent. Any exception is printed and gives null.
     */
    public Boolean isListItemEditable() {
      try {
        if (isReadOnly_()) {
          return false;
        }
        IAttributeNode node = getLowlevelNode().getAttribute(AttributeTypes.isEditable);
        if (node == null) {
          return null;
        } else {
          return (Boolean) node.getValue();
        }
      } catch (Exception ex) {
        ex.printStackTrace();
        return null;
      }
    }

    /**
     * Link buttons show their label; date and date-time buttons show their current value unless it
     * is the empty string. A null value is returned as null, since only the empty string falls
     * through to the label.
     */
    public String getTextForButton() {
      INodeType type = m_delegate.getLowlevelNode().getType();
      if (type.equals(ComponentTypes.linkButton)) {
        return getLabelText();
      } else if (type.equals(ComponentTypes.dateButton) || type.equals(ComponentTypes.dateTimeButton)) {
        String val = getValueAsStringImpl();
        if (!"".equals(val)) {
          return val;
        }
      }
      // standard case
      return getLabelText();
    }

    public Boolean isEnabled() {
      return m_delegate.isEnabled();
    }

    public Boolean isVisible() {
      return m_delegate.isVisible();
    }

    public Integer getCheckBoxState() {
      // Built from getValueAsBoolean, so missing content gives 2, "true" gives 1 and any other
      // text gives 0.
      Boolean value = getValueAsBoolean();
      // 2 = undetermined, 1 = selected, 0 = not selected
      if (value == null) {
        return 2;
      }
      return value.equals(Boolean.TRUE) ? 1 : 0;
    }

    public Date getValueAsDate() {
      // Null or empty content yields null; otherwise the text is parsed by the Date type helper.
      String valueAsDate = getValueAsStringImpl();
      if (valueAsDate != null) {
        if (valueAsDate.equals("")) {
          return null;
        }
        return (Date) DataTypes.Date.getDataTypeHelper().parseValue(valueAsDate);
      }
      return null;
    }

    public Date getValueAsDateTime() {
      // Same rule as getValueAsDate, but parsed by the DateTime helper.
      String valueAsDateTime = getValueAsStringImpl();
      if (valueAsDateTime != null) {
        if (valueAsDateTime.equals("")) {
          return null;
        }
        return (Date) DataTypes.DateTime.getDataTypeHelper().parseValue(valueAsDateTime);
      }
      return null;
    }

    public IListDataModelElement.ListEntry[] getPossibleListItems() {
      // Anything other than a list element, including a missing element, yields an empty array
      // rather than null.
      if (getDataModelElement() instanceof IListDataModelElement) {
        return ((IListDataModelElement) getDataModelElement()).getPossibleListItems();
      }
      return new IListDataModelElement.ListEntry[0];
    }

    public int[] getSelectedListIndex() {
      // Same fallback as getPossibleListItems: an empty array when the element is not a list
      // element.
      if (getDataModelElement() instanceof IListDataModelElement) {
        return ((IListDataModelElement) getDataModelElement()).getSelectedListIndex();
      }
      return new int[0];
    }

    public Component getParentFrame() {
      return m_ageInterpreter.getParent();
    }

    public Date setValueAsDate(Date date) {
      // The date is formatted, stored, and the stored text parsed again, so the returned date
      // reflects what the model kept.
      String intermediaryDate = m_ageInterpreter.setStringValueToDataModel(getDataModelElement(), DataTypes.Date.getDataTypeHelper().toString(date));
      return (Date) DataTypes.Date.getDataTypeHelper().parseValue(intermediaryDate);
    }

    public Date setValueAsDateTime(Date date) {
      // A null date clears the content and returns null; otherwise the date round-trips through
      // the model like setValueAsDate.
      if (date != null) {
        String intermediaryDate = m_ageInterpreter.setStringValueToDataModel(getDataModelElement(), DataTypes.DateTime.getDataTypeHelper().toString(date));
        return (Date) DataTypes.DateTime.getDataTypeHelper().parseValue(intermediaryDate);
      } else {
        m_ageInterpreter.setStringValueToDataModel(getDataModelElement(), null);
      }
      return null;
    }

    public int[] setSelectedListIndex(int[] intermediaryList) {
      ((IListDataModelElement) getDataModelElement()).selectItems(intermediaryList);
      if (m_ageInterpreter.getDialog() != null) {
        m_ageInterpreter.getDialog().pageStateHasChanged();
      }
      return ((IListDataModelElement) getDataModelElement()).getSelectedListIndex();
    }

    public String setValueAsText(String text) {
      return m_ageInterpreter.setStringValueToDataModel(getDataModelElement(), text);
    }

    public Boolean setValueAsBoolean(Boolean field) {
      // Null clears the content; otherwise "true" or "false" is stored and the returned Boolean is
      // parsed from the text the model kept.
      String intermediaryBoolean = m_ageInterpreter.setStringValueToDataModel(getDataModelElement(), field == null ? null : field.toString());
      return intermediaryBoolean == null ? null : Boolean.parseBoolean(intermediaryBoolean);
    }

    public void openHyperlink(String link) {
      m_ageInterpreter.openHyperlink(link);
    }

    public PolicyProperty getPolicyForUserChooser() {

      final AFormLowLevelAccessor ageLowlevelAccessor = new AFormLowLevelAccessor(m_ageInterpreter.m_dialogData_AGE);
      // A fresh lookup of the form component for this node; its user chooser policy property is
      // then mapped to the matching PolicyProperty.
      final IFormComponent formComponent = ageLowlevelAccessor.getXFormNode(m_delegate.getLowlevelNode());

      final UserChooserPolicy policy = (UserChooserPolicy) formComponent.getProperty(AFormProperty.userChooserPolicy);
      if (policy != null) {
        switch (policy) {
          case all:
            return PolicyProperty.all;
          case one:
            return PolicyProperty.one;
          case voting:
            return PolicyProperty.voting;
        }
      }

      // Reached when the policy property is absent, so "all" is the default.
      return PolicyProperty.all;
    }

    public boolean getUserChooserShowOnlyActiveUserFlag() {

      final AFormLowLevelAccessor ageLowlevelAccessor = new AFormLowLevelAccessor(m_ageInterpreter.m_dialogData_AGE);
      final IFormComponent formComponent = ageLowlevelAccessor.getXFormNode(m_delegate.getLowlevelNode());

      // Expects the property to be present as a Boolean; it is unboxed directly.
      final Object attribute = formComponent.getProperties().get(AFormProperty.userChooserShowOnlyActiveUsers);
      return ((Boolean) attribute).booleanValue();
    }

    public Node getUserChooserGroupFilter() {

      IDataModelElement dataModelElement = getDataModelElement();

      if (dataModelElement instanceof IUserChooserDataModelElement) {
        // Only user chooser elements carry a group filter; others yield null.
        return ((IUserChooserDataModelElement) dataModelElement).getGroupFilter();
      }
      return null;
    }

    public Node setValueAsNode(Node node) {
      return m_ageInterpreter.setValueToDataModel(getDataModelElement(), node);
    }

    public Node getValueAsNode() {
      return m_ageInterpreter.getNodeValueFromDataModel(getDataModelElement());
    }

    private Object getValue_() {
      return m_ageInterpreter.getStringValueFromDataModel(getDataModelElement());
    }

    /**
     * Resolved on every call rather than cached; null when the node maps to no form control.
     */
    private IDataModelElement getDataModelElement() {
      final AFormLowLevelAccessor la = new AFormLowLevelAccessor(m_ageInterpreter.m_dialogData_AGE);
      IFormComponent xFormNode = la.getXFormNode(m_delegate.getLowlevelNode());

      if (xFormNode instanceof IFormControl) {
        return ((IFormControl) xFormNode).getDataModelElement();
      }

      return null;
    }

    private Boolean isReadOnly_() {
      // A node without a data model element is treated as read-only.
      if (getDataModelElement() == null) {
        return true;
      } else {
        return getDataModelElement().isReadOnly();
      }
    }

    public String getValueAsStringImpl() {

      // Content is typed as Object; this cast assumes the element stores text.
      return (String) getValue_();
    }

    public String getValueAsNodeImpl() {

      return (String) getValue_();
    }

    public Boolean getValueAsBoolean() {
      // Content is trimmed before parsing, so " true " gives true, any other text gives false and
      // missing content gives null.
      String stringValue = getValueAsStringImpl();
      if (stringValue != null) {
        return Boolean.parseBoolean(stringValue.trim());
      }
      return null;
    }

  }

}
