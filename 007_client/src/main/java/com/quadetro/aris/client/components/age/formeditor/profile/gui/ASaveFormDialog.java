/*
 * Builds a one-page dialog where the user enters a form name, picks a target group or object
 * through a browser dialog and may add a description; the accessors then read those values. The
 * constructor creates the page and the dialog at once, so the accessors can use the page before or
 * after showDialog. Every target choice, from the browser or from setSelectedTarget, runs through
 * handleSelectionChanged. That method stores the node, fills the read-only target text with a path
 * resolved through the explorer macro interface, and locks the name field to the object's name
 * when the target is an object definition. Edits to the name and target changes fire a state
 * change, so the page re-checks isInValidState, which needs both texts to be non-empty.
 */
package com.quadetro.aris.client.components.age.formeditor.profile.gui;

import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.formeditor.profile.testid.AFormEditorDialogElementsID;
import com.quadetro.aris.client.components.age.formeditor.profile.testid.AFormEditorDialogID;
import com.quadetro.aris.client.components.agebase.formeditor.properties.AFormEditorBundle;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.dialogeditor.preview.logic.preview.APreviewInterpreter;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Represents the dialog box to save a form. */
public class ASaveFormDialog
{
	private IClientComponent m_component;
	/**
	 * Assigned inside createDialog during construction, so it is set before any accessor or
	 * setSelectedTarget can run.
	 */
	private SaveScreenDesingPage m_page;
	private AActionDialog dialog;

	/** Creates the dialog box. */
	public ASaveFormDialog(IClientComponent _component)
	{
		m_component = _component;
		// createDialog also assigns m_page as a side effect; the page has to exist before the
		// AActionDialog that wraps it is built.
		dialog = createDialog();
	}

	/** Shows the dialog box. */
	public Boolean showDialog()
	{
		// The Boolean comes straight from startDialog; the dialog is identified by the string form
		// of its AFormEditorDialogID constant.
		return dialog.startDialog(AFormEditorDialogID.SaveAFormDialogID.toString());
	}

	/*****************************************************
	 *
	 *  Accessors
	 *
	 *****************************************************/

	/** Returns the name of the form. */
	public String getFormName()
	{
		// Reads the live field text, so after an object-definition target is chosen this returns
		// that object's node name.
		return m_page.m_formularNameField.getText();
	}

	/** Accessor for the description of the form. */
	public String getDescription()
	{
		return m_page.m_formDescArea.getText();
	}

	/** Returns the target of the saved form. */
	public INodeId getSelectedTarget()
	{
		// Stays null until a target is chosen through the browser or setSelectedTarget.
		return m_page.m_selectedTarget;
	}

	/** Sets the selected target. */
	public void setSelectedTarget(INodeId _id)
	{
		// A null id is ignored and the previous target stays; a non-null id takes the same path as
		// a browser pick, updating the name field, the target path text and the page state.
		if (_id != null)
		{
			m_page.handleSelectionChanged(new INodeId[] { _id });
		}
	}

	/*****************************************************
	 *
	 *  Dialog pages
	 *
	 *****************************************************/

	/** Creates the dialog box. */
	private AActionDialog createDialog()
	{
		String title = AFormEditorBundle.getBundle(m_component).getString("AGE_SaveFormDialog.DBT");
		m_page = new SaveScreenDesingPage();
		ADefaultActionDialogHandler pageHandler = new ADefaultActionDialogHandler(title,
				"AGE_SaveFormDialog", m_page);
		// The dialog is parented on the preview interpreter's dialog parent and driven by a
		// default handler that wraps the single page.
		return new AActionDialog(APreviewInterpreter.getParentForDialogBoxes(), pageHandler);
	}

	/** Represents the page to enter the name, the target and optionally a description. */
	private class SaveScreenDesingPage extends ADefaultPage
	{
		private ATextField m_formularNameField;
		private ATextBrowseButton m_targetField;
		private ATextArea m_formDescArea;
		/**
		 * Set only in handleSelectionChanged, always from the first element of a non-empty
		 * selection.
		 */
		private INodeId m_selectedTarget;

		/** Creates a page to enter the name, the target and optionally a description. */
		public SaveScreenDesingPage()
		{
			ALayoutablePanel panel = new ALayoutablePanel();
			// m_Panel is the inherited page panel; assigning it makes this layout the page
			// content.
			m_Panel = panel;
			ALabel nameLabel = new ALabel(AFormEditorBundle.getBundle(m_component).getString(
					"AGE_SaveFormDialog.FormName.DBI"));
			m_formularNameField = new ATextField();
			m_formularNameField
					.setName(AFormEditorDialogElementsID.SaveAFormDialog_FormName.toString());
			// Every change to the name, including the setText done in handleSelectionChanged,
			// calls fireStateHasChanged so the dialog re-checks isInValidState.
			m_formularNameField.getDocument().addDocumentListener(new DocumentListener()
			{
				public void changedUpdate(DocumentEvent e)
				{
					SaveScreenDesingPage.this.fireStateHasChanged();
				}

				public void insertUpdate(DocumentEvent e)
				{
					SaveScreenDesingPage.this.fireStateHasChanged();
				}

				public void removeUpdate(DocumentEvent e)
				{
					SaveScreenDesingPage.this.fireStateHasChanged();
				}
			});
			ALabel labelTarget = new ALabel(AFormEditorBundle.getBundle(m_component)
					.getString("AGE_SaveFormDialog.Target.DBI"));
			m_targetField = new ATextBrowseButton(new ATextField());
			m_targetField.getBrowseButton().setName(
					AFormEditorDialogElementsID.SaveAFormDialog_targetButton.toString());
			// Read-only; in this class its text is set only by handleSelectionChanged, which keeps
			// it in step with m_selectedTarget.
			m_targetField.getTextField().setEditable(false);
			m_targetField.getBrowseButton().addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ae)
				{
					showTargetBrowser();
				}
			});
			m_formDescArea = new ATextArea();
			m_formDescArea.setName(AFormEditorDialogElementsID.SaveAFormDialog_FormDescription
					.toString());
			AScrollPane areaScrollPanel = new AScrollPane(m_formDescArea);
			areaScrollPanel.setBorder(ALookAndFeel.createControlBorder());
			ALabel labelDescription = new ALabel(AFormEditorBundle.getBundle(m_component)
					.getString("AGE_NewFormDialog.Desc.DBI"));
			// Three rows: labels keep their size, the name and target fields stretch horizontally,
			// and the description scroll pane grows both ways.
			ARow row = new ARow();
			row.add(nameLabel, AResizing.NONE);
			row.add(m_formularNameField, AResizing.HORIZONTAL);
			panel.add(row);
			row = new ARow();
			row.add(labelTarget, AResizing.NONE);
			row.add(m_targetField, AResizing.HORIZONTAL);
			panel.add(row);
			row = new ARow();
			row.add(labelDescription, AResizing.NONE);
			row.add(areaScrollPanel, AResizing.BOTH);
			panel.add(row);
		}

		/** Opens and shows the browser dialog box for selection of a target folder. */
		private void showTargetBrowser()
		{
			// The handler's override forwards a selection only when isStateValid accepts it, so an
			// invalid pick leaves the current target unchanged.
			AFormBrowserControlHandler handler = new AFormBrowserControlHandler(true)
			{
				@Override
				public void selectionChanged(INodeId[] _selection)
				{
					super.selectionChanged(_selection);
					if (isStateValid(_selection))
					{
						SaveScreenDesingPage.this.handleSelectionChanged(_selection);
					}
				}

			};
			ABrowserDialog browserDialog = new ABrowserDialog(m_component, handler, "", ' ', "");
			// Lets the user create a new group from inside the picker.
			browserDialog.showCreateNewGroupButton(true);
			browserDialog.startDialog();
		}

		/** Returns true if the form name is set and the selected target as well. */
		@Override
		public boolean isInValidState()
		{
			// Example: a name of "Order" with an empty target text gives false; both texts
			// non-empty gives whatever the superclass check returns.
			return (!m_targetField.getTextField().getText().equals(""))
					&& (!m_formularNameField.getText().equals("")) && super.isInValidState();
		}

		/** Saves the selected target after browser selection. */
		private void handleSelectionChanged(INodeId[] _selection)
		{
			// A null or empty selection keeps the previous target; from a multi-selection only the
			// first node is used.
			if (_selection == null || _selection.length == 0)
			{
				return;
			}
			m_selectedTarget = _selection[0];
			// For an object-definition target the name is taken from the node through IHasNodeName
			// and the field is disabled. For any other kind the field is re-enabled but keeps its
			// current text, including a name copied from an earlier object target.
			if (m_selectedTarget.getKind() == ANodeKind.OBJDEF)
			{
				m_formularNameField.setEnabled(false);
				m_formularNameField.setText(((IHasNodeName) m_selectedTarget).getNodeName());
			}
			else
			{
				m_formularNameField.setEnabled(true);
			}

			m_targetField.getTextField().setText(getPath(m_selectedTarget));
			// Fired explicitly so the state is re-evaluated even when neither text actually
			// changed.
			fireStateHasChanged();
		}

		/** Returns the path for the specified node. */
		private String getPath(INodeId _selection)
		{
			String path = null;
			// The explorer interface is fetched from the component's controller on each call and
			// released in the finally block, whether path resolution succeeds or fails.
			IMacroHandler handler = AMacroBase.getMacroComponent(m_component.getContainer()
					.getComponentController(), AMacroInterfaceId.EXPLORER);
			IMacroExplorer explorer = (IMacroExplorer) handler.getInterface();
			try
			{
				// A group yields its own path. Any other node is cast to an object definition, and
				// the result is its parent group's path plus a backslash and the node name.
				// Example: an object named Invoice under the path Main\Forms gives
				// Main\Forms\Invoice.
				if (_selection.getKind() == ANodeKind.GROUP)
				{
					path = explorer.getGroupPathWithLanguageFallback((IGroup) AMacroObjectFactory
							.createObject(_selection));
				}
				else
				{
					path = explorer.getGroupPathWithLanguageFallback(explorer
							.getParent((IObjDef) AMacroObjectFactory.createObject(_selection)));
					path += "\\" + ((IHasNodeName) _selection).getNodeName();
				}
			}
			catch (AMacroException ex)
			{
				// On a macro error the caller receives null instead of a path; the finally block
				// still destroys the interface.
				return null;
			}
			finally
			{
				handler.destroy(explorer);
			}
			return path;
		}

		/** Returns the size of the page. */
		@Override
		public ADialogPageSize getPreferredSize()
		{
			return ADialogPageSize.SMALLEST;
		}

		/** Returns the help ID. */
		public String getHelpId()
		{
			// The help id is looked up in the form editor bundle, just like the dialog texts.
			return getBundle().getString("AGE_SaveFormDialog.HLP");
		}

		private IResourceBundle getBundle()
		{
			return AFormEditorBundle.getBundle(m_component);
		}
	}

}
