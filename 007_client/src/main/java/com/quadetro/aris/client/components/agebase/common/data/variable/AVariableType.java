/*
 * Lists the value types a process variable can take, each bound to a data-model base type. Every
 * constant supplies its own localized display name and table cell editor. STRING alone returns an
 * editor, which shows plain text while storing XML. All other types return null from
 * getTableCellEditor. fromURI maps a base-type URI back to its constant and falls back to STRING.
 */
package com.quadetro.aris.client.components.agebase.common.data.variable;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.ADocumentHelper;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Defines the type of process-variables
 */
public enum AVariableType {

    /** string variables */
    STRING(ADMPropertyBaseType.STRING) {

        @Override
        public String getDisplayName(IResourceBundle bundle) {
          return bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.String.DBI");
        }

        @Override
        public TableCellEditor getTableCellEditor() {
            // The cell value is XML. The editor shows only the extracted text and wraps edited
            // text back into XML when editing ends.
            return new DefaultCellEditor(new ATextField()) {

                public ATextField getEditorComponent() {
                    // The cast holds because this editor is always built around an ATextField.
                    return (ATextField)getComponent();
                }

                @Override
                public Object getCellEditorValue() {
                    return ADocumentHelper.VariableConvertor.buildXmlForString(getEditorComponent().getText());
                }

                @Override
                public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int i, int i1) {
                    // The super call runs first because DefaultCellEditor fills the field with the
                    // raw cell value. Only afterwards is it overwritten with the text taken from
                    // the XML, otherwise the markup would show.
                    Component component = super.getTableCellEditorComponent(table, value, isSelected, i, i1);
                    if (value instanceof String) {
                        getEditorComponent().setText(ADocumentHelper.VariableConvertor.extractStringFromXml((String) value));
                    }
                    return component;
                }
            };
        }

    },

    /** integer variables */
    INTEGER(ADMPropertyBaseType.DECIMAL) {

        @Override
        public String getDisplayName(IResourceBundle bundle) {
          return bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.Integer.DBI");
        }

      @Override
      public TableCellEditor getTableCellEditor() {
        // Like every constant except STRING, it provides no editor and returns null.
        return null;
      }
    },

    /** boolean variables */
    BOOLEAN(ADMPropertyBaseType.BOOLEAN) {

        @Override
        public String getDisplayName(IResourceBundle bundle) {
          return bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.Boolean.DBI");
        }

      @Override
      public TableCellEditor getTableCellEditor() {
        return null;
      }
    },

    /** date variables */
    DATE(ADMPropertyBaseType.DATE) {

        @Override
        public String getDisplayName(IResourceBundle bundle) {
          return bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.Date.DBI");
        }

      @Override
      public TableCellEditor getTableCellEditor() {
        return null;
      }

    },
    /** complex-type variables */
    COMPLEX(ADMPropertyBaseType.COMPLEX) {

      @Override
      public String getDisplayName(IResourceBundle bundle) {
        return bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.Complex.DBI");
      }

      @Override
      public TableCellEditor getTableCellEditor() {
        return null;
      }
    },
  /** password type string*/
  PASSWORD(ADMPropertyBaseType.AGE_PASSWORD_STRING ) {

    @Override
    public String getDisplayName(IResourceBundle bundle) {
      return bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.Password.DBI");
    }

    @Override
    public TableCellEditor getTableCellEditor() {
      return null;
    }
  },
  LOCALE(ADMPropertyBaseType.LOCALE) {
    @Override
    public TableCellEditor getTableCellEditor() {
      return null;
    }

    @Override
    public String getDisplayName(IResourceBundle bundle) {
      return bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.Locale.DBI");
    }

  },
  DURATION(ADMPropertyBaseType.DURATION) {
    @Override
    public String getDisplayName(IResourceBundle bundle) {
      return bundle.getString("AGE.VARIABLESVIEW.VALUETYPE.Duration.DBI");
    }

    @Override
    public TableCellEditor getTableCellEditor() {
      return null;
    }
  };

    /**
     * Each base type appears at most once among the constants, so fromURI finds a single match.
     */
    private final ADMPropertyBaseType m_baseType;

    private AVariableType(ADMPropertyBaseType baseType) {
        this.m_baseType = baseType;
    }

    public ADMPropertyBaseType getAgeType() {
        return m_baseType;
    }

    public abstract String getDisplayName(IResourceBundle bundle);

    /**
     * Scans the constants in declaration order and returns the first whose base-type URI equals
     * the argument, so the decimal URI gives INTEGER. A null or unknown URI matches nothing and
     * yields STRING.
     */
    public static AVariableType fromURI(String uri) {
        for (AVariableType variableType : AVariableType.values()) {
            if (variableType.getAgeType().getURI().equals(uri)) {
                return variableType;
            }
        }
        return AVariableType.STRING;
    }

    public abstract TableCellEditor getTableCellEditor();


}
