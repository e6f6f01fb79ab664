/*
 * Shows the profiles applied to a UML model as a one-column table and lets the user create, browse
 * for, edit and remove them. The table keeps its own list, copied from model.getAppliedProfiles()
 * at construction, and every add or remove updates both the model and that list and then fires the
 * matching table event. An applied profile is represented by a dependency between the model and
 * the profile that carries the APPLIED_PROFILE stereotype, and removal deletes those dependencies.
 * The table observes the model, and it also observes a profile while that profile's dialog is
 * open; any notification repaints all rows.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLTableModel;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.iterators.Iterators;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UMLAppliedProfilesTable extends UMLBaseTable
    implements Observing
{
  /**
   * Reads rows straight from the enclosing table's appliedProfiles list. Column 0 shows the
   * qualified display name; any other index would yield the profile object itself, although
   * getColumnCount reports a single column.
   */
  private class UMLAppliedProfilesTableModel extends UMLTableModel
  {

    public String getColumnName(int column)
    {
      return m_Res.getString("ID_PROPERTY_DLG_COL_NAME.TBT");
    }

    public int getRowCount()
    {
      // Reports zero rows while the list has not been assigned yet.
      if(appliedProfiles != null)
      {
          return appliedProfiles.size();
      }
      else
      {
          return 0;
      }
    }

    public Class getColumnClass(int column)
    {
      if (column == 0) {
        return java.lang.String.class;
      }
      return  IUmlProfile.class;
    }

    public int getColumnCount()
    {
      return 1;
    }

    public Object getValueAt(int row, int column)
    {
      // No bounds check: row must be below getRowCount().
      IUmlProfile profile = (IUmlProfile) appliedProfiles.get(row);
      if (column == 0) {
          return profile.getQualifiedDisplayName();
      }
      return profile;
    }

    public UMLAppliedProfilesTableModel(boolean bReadOnly)
    {
        super(bReadOnly);
    }

      protected IUmlElement getElementForSelectedCell() {
          // Returns null when nothing is selected (row -1) or when the selection lies beyond the
          // end of the list.
          if(getSelectedRow() >= 0 && getSelectedRow() < appliedProfiles.size())
              return (IUmlProfile) appliedProfiles.get(getSelectedRow());
          else
              return null;
      }
  }


    /**
     * Konstruktor
     *
     * @param context
     *            Der benötigte UMLContext.
     * @param model
     *            Das Model, dessen angewandte Profile angezeigt werden.
     */
    public UMLAppliedProfilesTable(UmlDesignerContext context, IUmlModel model, UMLBasePropertyDialogHandler baseHandler)
    {
        super(context, baseHandler);
        this.model = model;
        // Any model notification goes to update(UpdateHint), which repaints the table.
        model.attachObserver(this);
        // This is a snapshot; afterwards the list is kept in step by hand in addNewElement,
        // addBrowseElement and removeElement, not reloaded from the model.
        appliedProfiles = new ArrayList<IUmlProfile>(model.getAppliedProfiles());
        tableModel = new UMLAppliedProfilesTableModel(baseHandler.getAdditionalData().m_bReadOnly);
        setModel(tableModel);
    }
    
    /**
     * Does nothing, so this table stores no size.
     */
    @Override
    public void saveSize(){
    }

    @Override
    public void addNewElement() {
        // get name of language specific element type
        String profileStr = m_Res.getString("ID_NEW1.STR") + " "
                + m_Res.getString("ID_UML_OBJTYPE_PROFILE.STR");
        IUmlProfile newElement = getElementFactory().createProfile(profileStr, null);
        // Links the model and the new profile through a dependency stereotyped APPLIED_PROFILE,
        // the form that removeElement searches for. Unlike addBrowseElement, this path creates no
        // ownership.
        getElementFactory().createDependency("",
                model, newElement, UmlPredefinedStereotypeKind.APPLIED_PROFILE);

        appliedProfiles.add(newElement);
        // The event index is computed after appending: with three profiles present, the new one is
        // row 3.
        tableModel.fireTableRowsInserted(appliedProfiles.size() - 1, appliedProfiles.size() - 1);
        setSelectionAndFocus(appliedProfiles.size() - 1, 0);
        // Opens the property dialog for the new profile, which is now selected, so it can be named
        // right away.
        editProperties();
    }

    /**
     * Leermethode
     *
     */
    @Override
    public void moveElement(int direction) {
    }

    @Override
    public void addBrowseElement() {
        // Returns silently when there is no dialog factory or it offers no browse dialog.
        if (m_context.getDialogFactory() == null
                || m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context) == null) {
            return;
        }
        // Browsedialog to get one or more profiles
        IBrowseForUmlElementDlg packageDlg = m_context.getDialogFactory().getBrowseForUmlElementDlg(m_context);
        Iterator nodes = null;
        try {
            // The finally block resets the wait cursor on every exit, including the early return
            // when the browse yields null.
            AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
            // add selected profiles to the table
            nodes = packageDlg.browseElements("", new UmlMetaclass[] {UmlMetaclass.fromRuntimeInterface(IUmlProfile.class)},
                    51, model.getMetaclass(),
                    false, getNotAllowedElementList(null), false,
                    true);
            if (nodes == null) {
                return;
            }
            while (nodes.hasNext()) {
                IUmlElement result = (IUmlElement) nodes.next();
                // Nulls and non-profiles are skipped. Each accepted profile gets its dependency
                // and an ownership by the model, and is appended with its own insert event, so
                // after a multi-selection the last added row is selected.
                if (result != null && result instanceof IUmlProfile) {
                    IUmlDependency dependency = getElementFactory().createDependency("",
                            model, (IUmlProfile)result, UmlPredefinedStereotypeKind.APPLIED_PROFILE);
                    getElementFactory().createElementOwnership(dependency, model);
                    appliedProfiles.add(result);
                    tableModel.fireTableRowsInserted(appliedProfiles.size() - 1, appliedProfiles.size() - 1);
                    setSelectionAndFocus(appliedProfiles.size() - 1, 0);
                }
            }
        }
        finally {
            AGuiHelper.setWaitCursor(m_context.getParentFrame(), false);
        }
    }

    /**
     * Loescht ein Profil
     *
     */
    @Override
    public void removeElement() {
        // Requires a selected row; the profile is fetched before the model is touched.
        int selectedRow = getSelectedRow();
        IUmlProfile removeProfile = (IUmlProfile) appliedProfiles.get(selectedRow);

        // remove applied profile dependency
        Iterator iter = Iterators.createCopyIterator(model.getClientDependencies().iterator());
        while (iter.hasNext()) {
            IUmlDependency dep = (IUmlDependency) iter.next();
            // Every dependency whose supplier is this profile and that carries APPLIED_PROFILE is
            // deleted, together with the references to it. The break leaves only the stereotype
            // loop, so later matching dependencies are still examined.
            if (((Object) dep.getSupplier()).equals(removeProfile)) {
                List stereotypes = dep.getStereotypes();
                for (Iterator iterator = stereotypes.iterator(); iterator.hasNext();) {
                    IUmlStereotype stereo = (IUmlStereotype) iterator.next();
                    if (stereo.getPredefinedType() == UmlPredefinedStereotypeKind.APPLIED_PROFILE) {
                        m_context.deleteAllReferencesOfModelElement(dep);
                        dep.delete();
                        break;
                    }
                }
            }
        }

        // The deletion event is fired before the list shrinks; remove(Object) then drops the first
        // entry equal to the profile.
        tableModel.fireTableRowsDeleted(selectedRow, selectedRow);
        appliedProfiles.remove(removeProfile);
    }

    /**
     * Editiert die Eigenschaften des ausgewaehlten Profils.
     *
     */
    @Override
    public void editProperties() {
        // Requires a selected row.
        int selectedRow = getSelectedRow();
        IUmlProfile selectedProfile = (IUmlProfile) appliedProfiles.get(selectedRow);
        try {
            // The profile is observed only while its dialog is open, so edits in the dialog
            // repaint the table; finally detaches even if the dialog throws.
            selectedProfile.attachObserver(this);
            // Zeige Dialog zur Editierung der Profil-Eigenschaften
            new DialogStarter(m_baseHandler);
            DialogStarter.showDialog(m_context, selectedProfile, 
                            m_baseHandler.getAdditionalData().m_bReadOnly);
        }
        finally {
            selectedProfile.detachObserver(this);
        }
        // Reselects the edited row after the dialog closes, since a data-changed repaint can clear
        // the selection.
        setSelectionAndFocus(selectedRow, 0);
    }

    @Override
    public IUmlModelElement getSelectedElement() {
        int selectedRow = getSelectedRow();
        // Requires a selected row; the profile is returned without re-reading the model.
        IUmlProfile selectedProfile = (IUmlProfile) appliedProfiles.get(selectedRow);
        return selectedProfile;
    }

    /**
     * Aktualisiere die Anzeige bei Änderung am Objekt.
     */
    public void update(UpdateHint hint) {
        // Every hint, from the model or from an observed profile, repaints all rows; the list is
        // not reloaded, so profiles applied elsewhere do not appear until the table is rebuilt.
        tableModel.fireTableDataChanged();
    }

    private List appliedProfiles;
    private IUmlModel model;

    private UMLAppliedProfilesTableModel tableModel;
}
