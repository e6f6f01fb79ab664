package com.quadetro.aris.client.components.umldesigner.gui.adialogs.stereotypes;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.AssignStructure;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLAssignPP;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlElementPool;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ListSelectionModel;

/**
 * Property page for stereotype assignments.
 */
public class UMLAssignStereotypesPP extends UMLAssignPP implements Observing
{
  /**
   * Model element whose stereotype list this page reads and changes.
   */
  private IUmlModelElement m_modelElement;
  private AButton m_buttonNewStereotype;
  private AButton m_buttonAssignedStereotypeProps;
  private AButton m_buttonNotAssignedStereotypeProps;
  /**
   * Last hint that caused a refresh; a hint equal to it is ignored, so one change reported twice
   * refreshes the lists only once.
   */
  private UpdateHint m_lastHint = null;

  /**
   * Creates a new UMLAssignStereotypesPP object.
   * 
   * @param context The UmlDesignerContext.
   * @param modelElement The IUmlModelElement to assign from.
   * @param handler The UMLBasePropertyDialogHandler.
   */
  public UMLAssignStereotypesPP(UmlDesignerContext context, IUmlModelElement modelElement, UMLBasePropertyDialogHandler handler)
  {
    super(context, handler);
    m_modelElement = modelElement;
    // The element is stored before init(), because getAssignedVector and getNotAssignedVector read
    // it.
    init();
    // Observers are attached only when the page is editable. dialogWillClose detaches them under
    // the same flag, so both places must test the same condition.
    if (!handler.getAdditionalData().m_bReadOnly)
    {
        // Observing every existing stereotype delivers their base class and name changes.
        // Observing the pool itself delivers ElementAddedHint for elements created later.
        context.getRuntimeEnvironment().getElementPool().
            attachObserverToElements(this, UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class));
        context.getRuntimeEnvironment().getElementPool().attachObserver(this);
    }
  }

  /**
   * Returns the help id.
   * 
   * @return Help id as string.
   */
  public String getHelpId() {
    return m_context.getResourceBundle().
           getString("HID_UMLDES_TAB_MODELELEMENT_ASSIGN_STEREOTYPES.HLP");
  }

  /**
   * Returns the tab title.
   * 
   * @return Tab title as string.
   */
  public String getTabTitle()
  {
    return m_context.getResourceBundle().
           getString("UMLASSIGNSTEREOTYPESDIALOG.Tabtitle.TAB");
  }

  /**
   * Update.<br>
   * Not needed here.
   */
  protected void update() {
    // not needed here
  }

  /**
   * Fills vector of assigned stereotypes.
   * 
   * @return Vector containing the assigned stereotypes as AssignStereotypeStructure objects.
   */
  protected Vector getAssignedVector()
  {
    // Every assigned stereotype is flagged movable, so removeAssignPressed acts on all of them.
    Vector vector = new Vector();

    List list = m_modelElement.getStereotypes();
    for (Iterator it = list.iterator(); it.hasNext();)
    {
      IUmlStereotype stereotype = (IUmlStereotype) it.next();
      vector.add(new AssignStereotypeStructure(stereotype , true));
    }

    return vector;
  }

  /**
   * Fills vector of stereotypes not assigned.
   * 
   * @return Vector containing the not assigned stereotypes as AssignStereotypeStructure objects.
   */
  protected Vector getNotAssignedVector()
  {
    // Builds the assignable stereotypes minus those already on the element, in the handler's
    // order. An empty assignable list gives an empty vector.
    Vector vector = new Vector();

    Iterator it =
        m_baseHandler.getAssignableStereotypes().iterator();
    List assigned = m_modelElement.getStereotypes();
    while (it.hasNext())
    {
      IUmlStereotype stereotype =
          (IUmlStereotype) it.next();
      // Membership uses the list's contains, so a stereotype counts as assigned when it equals an
      // entry of getStereotypes().
      if (!assigned.contains(stereotype))
      {
        vector.add(new AssignStereotypeStructure(stereotype,true));
      }
    }

    return vector;
  }

  /**
     * Creates all controls used in dialog.
     */
  protected void createControls()
  {
    super.createControls();
    // Multiple selection lets assignPressed and removeAssignPressed receive several entries at
    // once.
    m_listAssigned.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
    m_listNotAssigned.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

    m_buttonNewStereotype =
         new AButton(m_context.getResourceBundle().
                     getString("ID_NEW_STEREOTYPE.BTN"));
    AGuiHelper.setMnemonic(m_buttonNewStereotype,
                        m_context.getResourceBundle().
                        getMnemonic("ID_NEW_STEREOTYPE.BTN"));
    m_buttonAssignedStereotypeProps =
         new AButton(m_context.getResourceBundle().
                     getString("ID_PROPS_ASSIGN_STEREOTYPE.BTN"));
    AGuiHelper.setMnemonic(m_buttonAssignedStereotypeProps,
                        m_context.getResourceBundle().
                        getMnemonic("ID_PROPS_ASSIGN_STEREOTYPE.BTN"));
    m_buttonNotAssignedStereotypeProps =
         new AButton(m_context.getResourceBundle().
                      getString("ID_PROPS_NOTASSIGN_STEREOTYPE.BTN"));
    AGuiHelper.setMnemonic(m_buttonNotAssignedStereotypeProps,
                        m_context.getResourceBundle().
                        getMnemonic("ID_PROPS_NOTASSIGN_STEREOTYPE.BTN"));
  }

  /**
     * Adds the controls to the layout.
     */
  protected void addControls()
  {
    super.addControls();

    m_panelNotAssigned.add(m_buttonNotAssignedStereotypeProps,
                           AResizing.HORIZONTAL);
    m_panelAssigned.add(m_buttonAssignedStereotypeProps, AResizing.HORIZONTAL);

    final int GAP = ASpace.LINESPACE.getValue();
    // Placed in grid column 3, row 0, anchored to the bottom without stretching, with a line space
    // on every side.
    m_mainPanel.add(m_buttonNewStereotype,
                    new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.SOUTH,
                                           GridBagConstraints.NONE,
                                           new Insets(GAP, GAP, GAP, GAP),
                                           0, 0));
  }

  /**
     * Connects the controls to its action listeners.
     */
  protected void addListeners()
  {
    super.addListeners();

    m_buttonNewStereotype.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        assignNewStereotype();
      }
    });
    m_buttonAssignedStereotypeProps.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        showPropertiesOfAssignedStereotype();
      }
    });
    m_buttonNotAssignedStereotypeProps.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        showPropertiesOfNotAssignedStereotype();
      }
    });

  }

  /**
   * Shows the dialog with properties of selected stereotype in
   * not assigned list.
   */
  private void showPropertiesOfNotAssignedStereotype()
  {
    // With several entries selected, only the first one is shown. With none selected, nothing
    // happens.
    Object selObj = m_listNotAssigned.getSelectedValue();
    if (selObj == null)
    {
      return;
    }
    IUmlStereotype selectedStereotype =
        ( (AssignStereotypeStructure) selObj).getStereotype();

    DialogStarter starter = new DialogStarter(m_baseHandler);
    DialogStarter.showDialog(m_context, selectedStereotype,m_baseHandler.getAdditionalData().m_bReadOnly);
  }

  /**
   * Shows the dialog with properties of selected stereotype in
   * assigned list.
   */
  private void showPropertiesOfAssignedStereotype()
  {
    Object selObj = m_listAssigned.getSelectedValue();
    if (selObj == null)
    {
      return;
    }
    IUmlStereotype selectedStereotype =
        ( (AssignStereotypeStructure) selObj).getStereotype();

    DialogStarter starter = new DialogStarter(m_baseHandler);
    DialogStarter.showDialog(m_context, selectedStereotype,m_baseHandler.getAdditionalData().m_bReadOnly);
  }

  /**
   * Assign a new stereotype.
   */
  private void assignNewStereotype()
  {
    IResourceBundle resB = m_context.getResourceBundle();
    // Default name is two resource strings joined by a single space.
    String newName =
        resB.getString("ID_NEW2.STR") + " " +
        resB.getString("ID_UML_OBJTYPE_STEREOTYPE.STR");
    IUmlStereotype newStereotype = getElementFactory().createStereotype(newName, null);

    // The element's own metaclass becomes a base class, so the new stereotype is applicable to
    // this kind of element.
    newStereotype.addBaseClass(m_modelElement.getMetaclass());

    // The stereotype is assigned before the dialog opens. If the dialog returns false, it is
    // removed and deleted again, so a cancelled creation leaves nothing behind.
    m_modelElement.addStereotype(newStereotype);

    DialogStarter starter = new DialogStarter(m_baseHandler);
    if (DialogStarter.showDialog(m_context, newStereotype,m_baseHandler.getAdditionalData().m_bReadOnly))
    {
      // The lists are rebuilt only when the dialog was confirmed.
      refreshListData();
    }
    else
    {
      // Roll back: remove from class and delete object.
      m_modelElement.removeStereotype(newStereotype);
      newStereotype.delete();
    }
  }

  /**
   * Enables the buttons.
   */
  protected void enableButtons()
  {
    super.enableButtons();
    // Both property buttons start disabled and are enabled only when their list has entries and a
    // selection.
    m_buttonAssignedStereotypeProps.setEnabled(false);
    m_buttonNotAssignedStereotypeProps.setEnabled(false);

    if ( (m_vectorAssigned.size() > 0) && (!m_listAssigned.isSelectionEmpty()))
    {
      m_buttonAssignedStereotypeProps.setEnabled(true);
    }
    if ( (m_vectorNotAssigned.size() > 0) && (!m_listNotAssigned.isSelectionEmpty()))
    {
      m_buttonNotAssignedStereotypeProps.setEnabled(true);
    }
    // Read-only mode overrides whatever super.enableButtons set for the add and remove buttons.
    if (m_baseHandler.getAdditionalData().m_bReadOnly)
    {
        m_buttonAddAssign.setEnabled(false);
        m_buttonRemoveAssign.setEnabled(false);
        m_buttonNewStereotype.setEnabled(false);
    }
  }

  /**
   * Returns a text for labeling the assigned list.
   * 
   * @return Label as string.
   */
  protected String getAssignedText()
  {
    return m_context.getResourceBundle().
        getString("ID_ASSIGNED_STEREOTYPES.DBI");
  }

  /**
   * Returns a text for labeling the not assigned list.
   * 
   * @return Label as string.
   */
  protected String getNotAssignedText()
  {
    return m_context.getResourceBundle().
        getString("ID_NOTASSIGNED_STEREOTYPES.DBI");
  }

  /**
   * Assigns the movable stereotypes of a list to the model element.
   * 
   * @param objects The list of assignable objects.
   * 
   * @return True if at least one stereotype was assigned.
   */
  protected boolean assignPressed(Object[] objects)
  {
    // Entries whose m_bCanMove is false are skipped. An empty array returns false.
    boolean bChanged = false;
    for (int i = 0; i < objects.length; i++)
    {
      AssignStereotypeStructure ssn = (AssignStereotypeStructure) objects[i];
      if (ssn.m_bCanMove)
      {
        bChanged = true;
        m_modelElement.addStereotype(ssn.getStereotype());
      }
    }
 return bChanged;
  }

  /**
   * Removes the movable stereotypes of a list from the model element.
   * 
   * @param objects The list of removable objects.
   * 
   * @return True if at least one stereotype was removed.
   */
  protected boolean removeAssignPressed(Object[] objects)
  {
    // Same rules as assignPressed: unmovable entries are skipped, and an empty array returns
    // false.
    boolean bChanged = false;
    for (int i = 0; i < objects.length; i++)
    {
      AssignStereotypeStructure ssn = (AssignStereotypeStructure) objects[i];
      if (ssn.m_bCanMove)
      {
        bChanged = true;
        m_modelElement.removeStereotype(ssn.getStereotype());
      }
    }
 return bChanged;
  }
  
  /**
   * Helper class for a list with assignable stereotypes.
   * Adds a flag that indicates if assignment is allowed.
   */
  private static class AssignStereotypeStructure extends AssignStructure
  {
    /**
     * Creates a new AssignStereotypeStructure
     * @param stereotype first
     * @param bAssignable second
     */
    public AssignStereotypeStructure(IUmlStereotype stereotype, boolean bAssignable)
    {
      super(stereotype,bAssignable);
    }

    public IUmlStereotype getStereotype()
    {
      return (IUmlStereotype) getValue();
    }
  }

  /*
   * @see com.quadetro.aris.common.uml.metamodel.Observing#update(com.quadetro.aris.common.uml.metamodel.UpdateHint)
   */
  public void update(UpdateHint hint)
  {
    // A base class change refreshes the lists only when the changed base class is assignable from
    // this element's metaclass, that is, when it affects whether the stereotype fits this element.
    if (hint instanceof IUmlStereotype.BaseClassHint
        && (m_lastHint == null || !hint.equals(m_lastHint))
        && ((IUmlStereotype.BaseClassHint) hint).getBaseClass().isAssignableFrom(m_modelElement.getMetaclass()))
    {
      refreshListData();
      m_lastHint = hint;
    }
    // A name change of any observed element refreshes the lists, unless it equals the previous
    // hint.
    if (hint instanceof IUmlModelElement.NameChangedHint
        && (m_lastHint == null || !hint.equals(m_lastHint)))
    {
      refreshListData();
      m_lastHint = hint;
    }
    // Stereotypes created while the page is open are observed individually, so their name and base
    // class changes also reach this method.
    if (hint instanceof UmlElementPool.ElementAddedHint)
    {
        UmlElementPool.ElementAddedHint addHint = (UmlElementPool.ElementAddedHint) hint;
        if (addHint.getElement() instanceof IUmlStereotype)
        {
            addHint.getElement().attachObserver(this);
        }
    }
  }
  
  /**
   * Mirrors the constructor: it detaches exactly what was attached, under the same read-only
   * check.
   */
  public void dialogWillClose()
  {
      if (!m_baseHandler.getAdditionalData().m_bReadOnly)
      {
          m_context.getRuntimeEnvironment().getElementPool().
              detachObserverFromElements(this, UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class));
          m_context.getRuntimeEnvironment().getElementPool().detachObserver(this);
      }
  }

}
