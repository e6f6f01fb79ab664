/*
 * Lets the user pick a UML package as an option value through a table cell. PackageValue shows the
 * option's current string form in a read-only field. Its browse button opens a dialog around a
 * PackageSelectPage bound to this option. The chosen value is kept as a plain object in the parent
 * class and read back as a package. A flag set at construction tells callers whether the chosen
 * package should have write access.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table.PackageSelectPage;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.ActionOptionResourceBundle;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.table.core.editor.ABrowseEditor;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.table.TableCellEditor;

public class PackageOption extends OptionWithContext {

    private static class PackageValue extends ABrowseValue {
      /**
       * This cell has its own bundle, taken from the container's interface locale, to supply the
       * dialog title. The option uses its inherited bundle.
       */
      private final IResourceBundle m_res;

      private final IClientContainer m_container;

      private final PackageOption m_option;

      public PackageValue(PackageOption option, IClientContainer container) {
          super("");
          m_container = container;
          m_option = option;
          m_res = ActionOptionResourceBundle.getBundle(container.getLocaleController()
                  .getInterfaceLocale());
          setTextFieldEditable(false);
      }

      public Object getValue() {
          return asString();
      }

      public TableCellEditor getCellEditor() {
          ABrowseEditor cellEditor = (ABrowseEditor) super.getCellEditor();
          // A click count of 1 makes a single click start editing.
          cellEditor.setClickCountToStart(1);
          return (TableCellEditor) cellEditor;
      }
      private String asString() {
        return m_option.getValueAsString();
     }

      /**
       * Uses the plain default handler, so single-action and resize behaviour are whatever
       * ADefaultActionDialogHandler provides. The option's current string is returned whether or
       * not the dialog was confirmed.
       */
      public String onButtonClick() {
          PackageSelectPage packageSelectPage = new PackageSelectPage(m_option);
          ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(
                  m_res.getString("ID_PACKAGEOPTIONDLG_CHOOSE_PACKAGE.DBT"), "",
                  packageSelectPage);

          AActionDialog dialog = new AActionDialog(
                  m_container.getParentFrame(), dialogHandler);
          // The page is created before the dialog, so the dialog reference is handed over
          // afterwards.
          packageSelectPage.setDialog(dialog);
          if (dialog.startDialog())
              return asString();
          return asString();
      }
  }

    private final PackageValue m_value;

    public PackageOption(String name, String description, boolean mandatory,
            boolean shouldHaveWriteAccess, Locale locale,
            UmlDesignerContext context, IClientComponent comp) {
        super(name, description, mandatory, locale, comp);
        super.setContext(context);
        m_value = new PackageValue(this, comp.getContainer());
        // Field initializers run before this body, so the false from the field's declaration is
        // overwritten here.
        m_bShouldHaveWriteAccess = shouldHaveWriteAccess;
    }

    private boolean m_bShouldHaveWriteAccess = false;

    /**
     * For example, a set package gives its qualified display name. A null or non-package value
     * gives the localized "not set" text.
     */
    public String getValueAsString() {
        IUmlPackage pack = getValue();
        if (pack != null)
            return pack.getPureQualifiedDisplayName();
        return m_res.getString("OPTION_NOT_SET.STR");
    }

    public IUmlPackage getValue() {
        // Any stored object that is not an IUmlPackage, null included, is reported as no package.
        Object value = getValueAsObject();
        if (value instanceof IUmlPackage) {
            return (IUmlPackage) value;
        }
        return null;
    }

    public void setValue(IUmlPackage pack) {
        // The cast picks the Object overload. Without it, the call would resolve to this method
        // and recurse without end.
        setValue((Object) pack);
    }

    public boolean shouldHaveWriteAccess() {
        return m_bShouldHaveWriteAccess;
    }

    public ITableValue getValueAsTableValue() {
       return m_value;
    }

}
