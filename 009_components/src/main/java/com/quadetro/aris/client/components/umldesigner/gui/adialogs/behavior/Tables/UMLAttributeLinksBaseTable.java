/*
 * Shows the attribute links of a UML model element in a two-column Swing table: the attribute as
 * "name : type" on the left and its value on the right. Subclasses supply the link list, the full
 * attribute list, the "no specification" check and how a new link is stored. The table model reads
 * those subclass lists on every call. The table then picks a renderer and editor per row from the
 * attribute's type: a literal combo box for enumerations, a multiline text editor for data types,
 * and an object chooser for classes and interfaces. Editors write straight into the link. Changes
 * reach the view through the model's fire calls or through update(), which runs while the table
 * observes a link in editProperties.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.Tables;

import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.designer.IBrowseForUmlElementDlg;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.DialogStarter;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.ActionEntries.UmlInstanceEntry;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLActionChooseEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLActionChooseRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBaseTable;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineEditor;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLMultilineRenderer;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLQuickBrowseInfo;
import com.quadetro.aris.common.uml.metamodel.Observing;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.model.behavior.UmlDataValue;
import com.quadetro.aris.common.uml.model.behavior.UmlObject;
import com.quadetro.aris.common.uml.model.structure.UmlEnumerationLiteral;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Abstract table for attribute links; the four abstract getters and addAttributeLink are the only
 * hooks a subclass must fill, everything else is driven from them.
 */
public abstract class UMLAttributeLinksBaseTable extends UMLBaseTable implements Observing
{

	/**
	 * Header texts are filled in the constructor; the array length also fixes the model's column
	 * count at two.
	 */
	final String[] m_colNames = new String[2];
	
	private IUmlModelElement m_modelElement;
	protected UMLAttributeLinksTableModel m_AttributeLinksModel;
	private ComboBoxValueCellRenderer m_ComboBoxValueCellRenderer;
	private DefaultValueCellRenderer m_defaultValueCellRenderer;

	/**
	 * Static, so column widths are shared by every table of this kind: set to 200 and 200 by the
	 * first constructor call, then overwritten by saveSize so later tables open with the last
	 * widths used.
	 */
	private static int[] m_nColumnWidths = null;

	/**
	 * When browsing for a value, only objects are offered.
	 */
	private static UmlMetaclass[] m_metaClassesToBrowseValue = { UmlMetaclass
			.fromRuntimeInterface(IUmlObject.class) };

	public UMLAttributeLinksBaseTable(UmlDesignerContext context,
			UMLBasePropertyDialogHandler basePropDlgHandler,
			IUmlModelElement modelElement)
	{
		super(context, basePropDlgHandler);

		m_modelElement = modelElement;

		m_colNames[0] = m_Res
				.getString("ID_PROPERTY_DLG_COL_ATTRIBUTE.TBT");
		m_colNames[1] = m_Res.getString("ID_PROPERTY_DLG_COL_VALUE.TBT");

		// The column lookups below assume the table has already built its columns from this
		// model's two headers.
		m_AttributeLinksModel = new UMLAttributeLinksTableModel();

		setModel(m_AttributeLinksModel);

		if (m_nColumnWidths == null)
		{
			m_nColumnWidths = new int[2];
			m_nColumnWidths[0] = 200;
			m_nColumnWidths[1] = 200;
		}
		getColumnModel().getColumn(0).setPreferredWidth(m_nColumnWidths[0]);
		TableCellRenderer attributeCellRenderer = new AttributeCellRenderer();

		getColumnModel().getColumn(0).setCellRenderer(attributeCellRenderer);

		getColumnModel().getColumn(1).setPreferredWidth(m_nColumnWidths[1]);

		// Renderers are created once and reused for every row, while editors are built fresh on
		// each getCellEditor call because they are bound to one link.
		m_ComboBoxValueCellRenderer = new ComboBoxValueCellRenderer(m_Res);
		m_defaultValueCellRenderer = new DefaultValueCellRenderer();

		// Focus auf Liste setzen
		requestFocus();
	}

	/**
	 * The value-column editor depends on the row's attribute type; enumeration is tested before
	 * data type, so an enumeration type gets the literal combo box even if it also counts as a
	 * data type. Column 0, rows beyond the list, links without an attribute and other types fall
	 * back to the base editor.
	 */
	public TableCellEditor getCellEditor(int row, int column)
	{
		if (column == 1 && row < getAttributeLinks().size())
		{
			IUmlAttributeLink attributeLink = getAttributeLinks()
					.get(row);

			if (attributeLink.getAttribute() != null)
			{
				if (attributeLink.getAttribute().getType() instanceof IUmlEnumeration)
				{
					return createEnumerationLiteralEditor(attributeLink);
				}
				else if (attributeLink.getAttribute().getType() instanceof IUmlDataType)
				{
					return new DataValueCellEditor(attributeLink);
				}
				else if (attributeLink.getAttribute().getType() instanceof IUmlClass
						|| attributeLink.getAttribute().getType() instanceof IUmlInterface)
				{
					return new ObjectCellEditor(attributeLink, m_Res,
							getRuntimeEnvironent());
				}
			}
		}
		return super.getCellEditor(row, column);
	}

	/**
	 * Enumeration and class or interface values share the combo-style renderer; every other
	 * value-column row, including links without an attribute, uses the default renderer, which
	 * greys out untyped rows.
	 */
	public TableCellRenderer getCellRenderer(int row, int column)
	{
		if (column == 1 && row < getAttributeLinks().size())
		{
			IUmlAttributeLink attributeLink = getAttributeLinks()
					.get(row);

			if (attributeLink.getAttribute() != null)
			{
				if (attributeLink.getAttribute().getType() instanceof IUmlEnumeration)
				{
					return this.m_ComboBoxValueCellRenderer;
				}
				else if (attributeLink.getAttribute().getType() instanceof IUmlClass
						|| attributeLink.getAttribute().getType() instanceof IUmlInterface)
				{
					return this.m_ComboBoxValueCellRenderer;
				}
			}
			return this.m_defaultValueCellRenderer;
		}
		return super.getCellRenderer(row, column);
	}

	/**
	 * Column 0 is blocked here even though the model reports it editable, so attributes can only
	 * be chosen when a link is created.
	 */
	public boolean isCellEditable(int row, int column)
	{
		// Attribute kann nicht verändert werden
		return column != 0 && super.isCellEditable(row, column);
	}

	/**
	 * Merken der Spaltenbreiten für verschiedene Objekte.
	 */
	public void saveSize()
	{
		for (int i = 0; i < m_nColumnWidths.length; i++)
		{
			m_nColumnWidths[i] = getColumnModel().getColumn(i).getWidth();
		}
	}

	/**
	 * Adds a link for an attribute that has none yet: checks the specification, offers the missing
	 * attributes, creates a link named after the chosen attribute with no value, and hands it to
	 * the subclass. It then selects the value column so the user can set the value next.
	 */
	public void addNewElement()
	{

		if (!hasSpecificationForAttributes())
		{
			AOptionPane.showMessageDialog(m_context.getParentFrame(), this.m_Res
					.getString(getNoSpecificationForAttributesMsgID()), this.m_Res
					.getString("NO_ATTRIBUTES_FOR_ATTRIBUTELINK.DBT"),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// Example: attributes a, b and c, with links for a and c already present, leave only b to
		// choose; with all three linked, the info message is shown instead.
		List attributes = getMissingAttributes();
		if (attributes.isEmpty())
		{
			AOptionPane.showMessageDialog(m_context.getParentFrame(), this.m_Res
					.getString("NO_ATTRIBUTES_FOR_ATTRIBUTELINK.DBI"), m_Res
					.getString("NO_ATTRIBUTES_FOR_ATTRIBUTELINK.DBT"),
					JOptionPane.INFORMATION_MESSAGE);
			return;

		}

		// The list is known to be non-empty here, so choiceList[0] exists as the default choice.
		Object[] choiceList = attributes.toArray();
		Object selection = AOptionPane.showInputDialog(m_context.getParentFrame(), this.m_Res
				.getString("SELECT_ATTRIBUTE_FOR_ATTRIBUTELINK.DBI"), this.m_Res
				.getString("SELECT_ATTRIBUTE_FOR_ATTRIBUTELINK.DBT"),
				choiceList, choiceList[0]);

		// Null means the user cancelled the dialog; nothing is created.
		if (selection == null)
			return;

		IUmlAttribute attribute = (IUmlAttribute) selection;

		IUmlAttributeLink newLink = getElementFactory().createAttributeLink(
				attribute.getName(), null);

		newLink.setAttribute(attribute);
		addAttributeLink(newLink);

		// Zeile markieren und Editor zum Editieren setzen
		int nRow = getAttributeLinks().indexOf(newLink);
		m_AttributeLinksModel.fireTableRowsInserted(nRow, nRow);
		setSelectionAndFocus(nRow, 1);

	}

	protected abstract void addAttributeLink(IUmlAttributeLink newLink);

	/**
	 * Returns the attributes that no existing link refers to, compared by identity, in the order
	 * of getAllAttributes(); each attribute scans the whole link list.
	 */
	private List getMissingAttributes()
	{
		List attributes = getAllAttributes();
		List result = new ArrayList();

		for (Iterator iter = attributes.iterator(); iter.hasNext();)
		{
			IUmlAttribute attribute = (IUmlAttribute) iter.next();
			boolean isContained = false;

			// Links durchsuchen, ob das Attribut bereits verwendet wird
			for (Iterator iterator = getAttributeLinks().iterator(); iterator
					.hasNext();)
			{
				IUmlAttributeLink link = (IUmlAttributeLink) iterator
						.next();
				if (attribute == link.getAttribute())
				{
					isContained = true;
					break;
				}
			}

			if (!isContained)
				result.add(attribute);
		}
		return result;
	}

	protected abstract boolean hasSpecificationForAttributes();

	protected abstract String getNoSpecificationForAttributesMsgID();

	protected abstract List<IUmlAttributeLink> getAttributeLinks();

	protected abstract List<IUmlAttribute> getAllAttributes();

	public void addBrowseElement()
	{
		// Nicht unterstützt
	}

	/**
	 * Deletes the selected link through the model and reselects a neighbouring row. Example with
	 * three rows: deleting row 2 leaves size 2, equal to row, so row 1 is selected; deleting row 0
	 * selects the new row 0. This assumes delete() removes the link from getAttributeLinks().
	 */
	public void removeElement()
	{
		int row = getSelectedRow();
		IUmlAttributeLink delLink = getAttributeLinks()
				.get(row);

		delLink.delete();

		m_AttributeLinksModel.fireTableRowsDeleted(row, row);

		if (!getAttributeLinks().isEmpty())
		{
			// wurde die letzte Zeile gelöscht, die vorherige markieren
			setSelectionAndFocus(row == getAttributeLinks().size() ? row - 1 : row, 0);
		}
	}

	public void moveElement(int nDirection)
	{
		// Nicht unterstützt
	}

	/**
	 * Aktualisiert die Liste.
	 */
	public void update(UpdateHint hint)
	{
		if (isEditing())
			getCellEditor().cancelCellEditing();
		m_AttributeLinksModel.fireTableDataChanged();
	}

	/**
	 * Also used by the object editor's browse and properties actions to find the link of the
	 * current row.
	 */
	public IUmlModelElement getSelectedElement()
	{
		int nRow = getSelectedRow();
		return (IUmlModelElement) getAttributeLinks().get(nRow);
	}

	/**
	 * The table observes the link only around the dialog call, so edits made in the dialog trigger
	 * update() and refresh the rows; the value cell is left unselected and column 0 is selected
	 * afterwards.
	 */
	public void editProperties()
	{
		int nRow = getSelectedRow();
		IUmlAttributeLink attributeLink = getAttributeLinks()
				.get(nRow);
		attributeLink.attachObserver(this);
		DialogStarter.showDialog(m_context, attributeLink, m_modelElement,
				this.m_baseHandler.getAdditionalData().m_bReadOnly);
		attributeLink.detachObserver(this);
		setSelectionAndFocus(nRow, 0);
	}

	/**
	 * ComboBox zum Editieren des Attributwerts anzeigen, wenn der Attributtyp
	 * ein Enumnerationstyp ist.
	 */
	private TableCellEditor createEnumerationLiteralEditor(
			IUmlAttributeLink attributeLink)
	{
		if (attributeLink.getAttribute() == null
				|| !(attributeLink.getAttribute().getType() instanceof IUmlEnumeration))
			return null;

		List literals = Collections.EMPTY_LIST;
		IUmlEnumerationLiteral currLiteral = null;

		if (attributeLink.getAttribute() != null
				&& attributeLink.getAttribute().getType() instanceof IUmlEnumeration)
		{
			literals = ((IUmlEnumeration) attributeLink.getAttribute()
					.getType()).getLiterals();

			IUmlInstance currValue = attributeLink.getValue();

			// The current value is matched by identity against the literals; if none matches, the
			// box keeps its first entry, "not set".
			for (Iterator iter = literals.iterator(); iter.hasNext();)
			{
				IUmlEnumerationLiteral element = (IUmlEnumerationLiteral) iter
						.next();
				if (element == currValue)
				{
					currLiteral = element;
					break;
				}
			}
		}

		Object[] choices = new Object[literals.size() + 1];

		choices[0] = m_Res.getString("ACTIONCHOOSE_BUTTON_NOT_SET.STR");

		for (int i = 0; i < literals.size(); i++)
			choices[i + 1] = literals.get(i);

		final AComboBox literalBox = new AComboBox(choices);
		literalBox.addActionListener(new ActionListener()
		{
			public void actionPerformed(java.awt.event.ActionEvent e)
			{
				Object selection = literalBox.getSelectedItem();

				if (selection instanceof IUmlEnumerationLiteral)
				{
					attributeLink
							.setValue((IUmlEnumerationLiteral) selection);
				}
				else
					attributeLink.setValue(null);
			}
		});

		if (currLiteral != null)
			literalBox.setSelectedItem(currLiteral);

		literalBox.setRenderer(new AComboBoxRenderer());

		return new DefaultCellEditor(literalBox);
	}

	/**
	 * Liefert einen String in der Form <code>ATT_NAME : ATT_TYP</code>
	 * 
	 * @param attribute
	 * @return <code>ATT_NAME : ATT_TYP</code>
	 */
	private String getAttributeNameWithType(IUmlAttribute attribute)
	{
		StringBuffer displayString = new StringBuffer(attribute.getDisplayName());
		IUmlClassifier type = attribute.getType();
		if (type != null)
		{
			displayString.append(" : ");
			displayString.append(type.getDisplayName());
		}
		return ATextHelper.removeCrLf(displayString
				.toString());
	}

	/**
	 * Renderer, um den Attributnamen mit Datentyp anzuzeigen. Funktioniert auch
	 * für mehrzeilige Strings.
	 */
	private class AttributeCellRenderer extends UMLMultilineRenderer
	{
		protected JComponent getTableCellRendererComponentImpl(
				JTable table,
				Object value,
				boolean isSelected,
				boolean hasFocus,
				int row,
				int column)
		{
			String text = null;
			if (!(value instanceof IUmlAttribute))
			{
				text = m_Res.getString("ACTIONCHOOSE_BUTTON_NOT_SET.STR");
			}
			else
			{
				IUmlAttribute attribute = (IUmlAttribute) value;
				text = getAttributeNameWithType(attribute);
			}

			return super.getTableCellRendererComponentImpl(table, text, isSelected,
					hasFocus, row, column);
		}
	}

	/**
	 * Static, so it takes the bundle explicitly; it shows an instance's name with line breaks
	 * removed, or "not set" for null or any non-instance value.
	 */
	private static class ComboBoxValueCellRenderer extends UMLActionChooseRenderer
	{
		public ComboBoxValueCellRenderer(IResourceBundle res)
		{
			super(res);
		}

		protected String getToolTip()
		{
			return m_bundle.formatString("ACTIONCHOOSE_BUTTON_TOOLTIP.STR",
					new String[] { m_bundle
							.getString("ID_PROPERTY_DLG_COL_VALUE.TBT") });
		}

		protected Component setValues(Object value)
		{
			if (value == null || !(value instanceof IUmlInstance))
			{
				m_labelText.setText(m_bundle
						.getString("ACTIONCHOOSE_BUTTON_NOT_SET.STR"));
			}
			else
			{
				m_labelText
						.setText(ATextHelper.removeCrLf(((IUmlInstance) value)
								.getName()));
			}

			return this;
		}
	}

	/**
	 * Text editor for data-type attributes that turns the entered text into a data value of the
	 * attribute's type.
	 */
	private class DataValueCellEditor extends UMLMultilineEditor
	{
		public DataValueCellEditor(IUmlAttributeLink attributeLink)
		{
			super(UMLAttributeLinksBaseTable.this, true);

			final IUmlDataType attributeType = (IUmlDataType) attributeLink
					.getAttribute().getType();

			// Listener, um den eingegebenen Wert zu speichern
			this.addValueChangedListener(new ValueChangedListener()
			{
				// Example: no value and empty text does nothing. Typing "42" with no value creates
				// a data value, sets it on the link, links it to the attribute type, and names it
				// "42". An existing value of the same type is only renamed; a value of a different
				// type is replaced by a new one.
				public void valueChanged(String valueText)
				{
					IUmlDataValue dataValue = null;

					if (attributeLink.getValue() instanceof IUmlDataValue)
					{
						dataValue = (IUmlDataValue) attributeLink.getValue();
					}

					// kein neuer Wert -> nichts zu tun
					if ( (dataValue == null) &&
						 (valueText.length() == 0) )
					{
						return;
					}

					if ((dataValue == null)
							|| (dataValue.getClassifier() != attributeType))
					{
						// kein passender Wert vorhanden -> neuen Wert erzeugen
						dataValue = getElementFactory().createDataValue(
								valueText, null);

						attributeLink.setValue(dataValue);
					}

					// A freshly created value has no classifier yet, so it is tied to the
					// attribute type here before being named.
					if (dataValue.getClassifier() == null)
					{
						// Datentyp ggf. ergänzen
						getElementFactory().createInstanceOfRelationship(
								dataValue, attributeType);
					}

					dataValue.setName(valueText);
				}
			});
		}

		/**
		 * The cell value is an instance, so its name is passed to the text editor; null or unknown
		 * values start as empty text.
		 */
		public Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column)
		{
			String actText;

			// Aktuellen Text ermitteln und an den Editor übergeben
			if (value instanceof String)
			{
				actText = (String) value;
			}
			else if (value instanceof IUmlModelElement)
			{
				actText = ((IUmlModelElement) value).getName();
			}
			else
				actText = "";

			return super.getTableCellEditorComponent(table, actText, isSelected,
					row, column);

		}

		protected String getText(Object value)
		{
			if (value instanceof IUmlInstance)
			{
				return ((IUmlInstance) value).getName();
			}
			else
			{
				return super.getText(value);
			}
		}
	}

	/**
	 * Shows the value's display name or "not set"; the cell is drawn disabled when the link has no
	 * attribute or no type, matching the model, which makes such cells read-only.
	 */
	private class DefaultValueCellRenderer extends UMLMultilineRenderer
	{
		protected JComponent getTableCellRendererComponentImpl(
				JTable table,
				Object value,
				boolean isSelected,
				boolean hasFocus,
				int row,
				int column)
		{
			String text = null;

			if (!(value instanceof IUmlModelElement))
			{
				text = m_Res.getString("ACTIONCHOOSE_BUTTON_NOT_SET.STR");
			}
			else
			{
				IUmlModelElement modelElement = (IUmlModelElement) value;
				text = modelElement.getDisplayName();
			}

			IUmlAttributeLink attributeLink = getAttributeLinks()
					.get(row);

			JComponent comp = super.getTableCellRendererComponentImpl(table, text,
					isSelected, hasFocus, row, column);

			if (attributeLink.getAttribute() == null
					|| attributeLink.getAttribute().getType() == null)
			{
				comp.setEnabled(false);
			}

			return comp;
		}

	}

	/**
	 * Chooser for class and interface attributes; its new, browse, delete and properties menu
	 * items change the link directly, and getCellEditorValue simply reports what is stored there.
	 */
	private class ObjectCellEditor extends UMLActionChooseEditor
	{
		private IUmlAttributeLink m_attributeLink;

		public ObjectCellEditor(final IUmlAttributeLink attributeLink,
				IResourceBundle bundle, UmlRuntimeEnvironment env)
		{
			super(bundle, m_metaClassesToBrowseValue, env);

			m_attributeLink = attributeLink;

			// ActionListener, um neues Objekt zu erzeugen
			m_menuItemNew.addActionListener(new ActionListener()
			{

						// Creates an unnamed object and ties it to the attribute type only when
						// that type is a class, not an interface. It stores the object and ends
						// editing before opening the object's property dialog, so the cell already
						// shows the new object.
						public void actionPerformed(ActionEvent e)
						{
							IUmlObject objectValue = getElementFactory()
									.createObject("", null);

							if (objectValue == null)
							{
								// Objekt konnte nicht erzeugt werden
								cancelCellEditing();
								return;
							}

							if (attributeLink.getAttribute() != null
									&& attributeLink.getAttribute().getType() instanceof IUmlClass)
							{
								// ggf. Verbindung zur Klasse herstellen
								getElementFactory()
										.createInstanceOfRelationship(
												objectValue,
												attributeLink.getAttribute()
														.getType());
							}

							m_attributeLink.setValue(objectValue);

							// Wechsel in Editier-Modus
							stopCellEditing();

							DialogStarter.showDialog(m_context, objectValue,
									m_baseHandler.getAdditionalData().m_bReadOnly);
						}
					});

			// ActionListener, um existierendes Objekt per BrowseForElement zu
			// holen
			m_menuItemBrowse.addActionListener(new ActionListener()
			{
				// Lets the user pick an existing object. The link comes from the selected row, and
				// its current value is passed to getNotAllowedElementList when building the
				// excluded list. The wait cursor is reset in finally, so it is cleared even if
				// browsing throws.
				public void actionPerformed(ActionEvent e)
				{
					// UML-Modulbaum auswählen lassen
					IBrowseForUmlElementDlg dlg = m_context.getDialogFactory()
							.getBrowseForUmlElementDlg(m_context);

					IUmlElement element = null;
					IUmlAttributeLink attributeLink = (IUmlAttributeLink) getSelectedElement();

					// Ziel auswählen lassen
					try
					{
						AGuiHelper.setWaitCursor(m_context.getParentFrame(), true);
						
						element = dlg.browseElements("", m_metaClassesToBrowseValue,
								42, attributeLink
										.getMetaclass(), false,
								getNotAllowedElementList(attributeLink.getValue()),
								true);
					}
					finally
					{
						AGuiHelper
								.setWaitCursor(m_context.getParentFrame(), false);				
					}

					// Nothing chosen, a non-object, or the same object as before all end in
					// cancel, so the link is left unchanged.
					if (element == null)
					{
						// keine Wahl getroffen
						cancelCellEditing();
						return;
					}

					if (!(element instanceof IUmlObject))
					{
						cancelCellEditing();
						return;
					}

					IUmlObject valueObject = (IUmlObject) element;

					if (attributeLink.getValue() == valueObject)
					{
						// kein neues Objekt gewählt -> nichts zu tun
						cancelCellEditing();
						return;
					}

					m_attributeLink.setValue(valueObject);
					// A newly chosen object is stored and also recorded with UMLQuickBrowseInfo.
					UMLQuickBrowseInfo.getInstance().addElement(valueObject);

					// Wechsel in Editier-Modus
					stopCellEditing();
				}
			});

			// ActionListener, um Objekt zu löschen
			m_menuItemDelete.addActionListener(new ActionListener()
			{
				// Clears the value; stopping the edit then makes the cell show "not set".
				public void actionPerformed(ActionEvent e)
				{
					m_attributeLink.setValue(null);
					// Wechsel in Editier-Modus
					stopCellEditing();
				}
			});

			// ActionListener, um Dialog für Objekteigenschaften zu öffnen
			m_menuItemProps.addActionListener(new ActionListener()
			{
				// Opens the current value's dialog; editing is cancelled afterwards because the
				// link's value itself is not replaced.
				public void actionPerformed(ActionEvent e)
				{
					IUmlAttributeLink attributeLink = (IUmlAttributeLink) getSelectedElement();
					DialogStarter.showDialog(m_context, attributeLink.getValue(),
							m_baseHandler.getAdditionalData().m_bReadOnly);
					cancelCellEditing();
				}
			});
		}

		protected String getToolTip()
		{
			return m_bundle.formatString("ACTIONCHOOSE_BUTTON_TOOLTIP.STR",
					new String[] { m_bundle
							.getString("ID_PROPERTY_DLG_COL_VALUE.TBT") });
		}

		protected String getTypeName()
		{
			return m_bundle.getString("ID_UML_OBJTYPE_OBJECT.STR");
		}

		protected boolean hasBrowseUmlConformItem()
		{
			// Nicht unterstützt
			return false;
		}

		public void cancelCellEditing()
		{
			super.cancelCellEditing();
		}

		public boolean stopCellEditing()
		{
			return super.stopCellEditing();
		}

		/**
		 * Accepts only objects, showing their text on the button; the result tells
		 * quickBrowsedElement whether to store the element.
		 */
		protected boolean valueChanged(Object value)
		{
			if (value instanceof IUmlObject)
			{
				m_buttonText
						.setText(ATextHelper.removeCrLf(value.toString()));
				return true;
			}
			return false;
		}

		/**
		 * Offers object, data value and enumeration literal entries, each labelled from the
		 * bundle.
		 */
		protected UmlInstanceEntry[] getInstanceEntries(IResourceBundle bundle,
				UmlRuntimeEnvironment runtimeEnvironent)
		{
			UmlInstanceEntry[] entries = new UmlInstanceEntry[] {
					new UmlInstanceEntry(UmlObject.class, bundle
							.getString("ID_UML_OBJTYPE_OBJECT.STR"),
							runtimeEnvironent),
					new UmlInstanceEntry(UmlDataValue.class, bundle
							.getString("ID_UML_OBJTYPE_DATAVALUE.STR"),
							runtimeEnvironent),
					new UmlInstanceEntry(UmlEnumerationLiteral.class, bundle
							.getString("ID_UML_OBJTYPE_ENUMERATIONLITERAL.STR"),
							runtimeEnvironent) };
			return entries;
		}

		/**
		 * The menu actions have already written to the link, so the editor's value is whatever the
		 * link now holds.
		 */
		public Object getCellEditorValue()
		{
			return m_attributeLink.getValue();
		}

		public IUmlModelElement getNotToShowElement(int buttonNum)
		{
			return m_attributeLink.getValue();
		}

		/**
		 * A quick-browsed object is stored and editing stopped; anything else cancels without
		 * touching the link.
		 */
		public void quickBrowsedElement(IUmlModelElement element, int buttonNum)
		{
			if (valueChanged(element))
			{
				m_attributeLink.setValue((IUmlObject) element);
				stopCellEditing();
			}
			else
			{
				cancelCellEditing();
			}
		}
	}

	/**
	 * Holds no rows of its own: every call reads getAttributeLinks() again, which is why the table
	 * must fire change events after adding, deleting or updating links.
	 */
	protected class UMLAttributeLinksTableModel extends AbstractTableModel
	{
		public UMLAttributeLinksTableModel()
		{
		}

		public String getColumnName(int col)
		{
			return m_colNames[col];
		}

		public int getRowCount()
		{
			return getAttributeLinks().size();
		}

		public Class getColumnClass(int columnIndex)
		{
			Class result = null;
			switch (columnIndex)
			{
				case 0:
					result = IUmlAttribute.class;
					break;
				case 1:
					result = IUmlInstance.class;
					break;
				default:
					result = IUmlAttributeLink.class;
					break;
			}

			return result;
		}

		public int getColumnCount()
		{
			return m_colNames.length;
		}

		/**
		 * Column 0 yields the attribute, column 1 the value, which may be null and is then shown
		 * as "not set".
		 */
		public Object getValueAt(int row, int column)
		{
			IUmlAttributeLink attributeLink = getAttributeLinks()
					.get(row);
			Object result = null;
			switch (column)
			{
				case 0:
					result = attributeLink.getAttribute();
					break;
				case 1:
					result = attributeLink.getValue();
					break;
				default:
					result = attributeLink;
					break;
			}

			return result;
		}

		/**
		 * Column 0 reports true here, but the table's own isCellEditable blocks it; a value cell
		 * is editable only when its link has an attribute with a type.
		 */
		public boolean isCellEditable(int row, int column)
		{
			if (column == 0)
			{
				return true;
			}
			else
			{
				IUmlAttributeLink attributeLink = getAttributeLinks()
						.get(row);
				return attributeLink.getAttribute() != null
						&& attributeLink.getAttribute().getType() != null;
			}
		}
	}
}
