/*
 * Builds a dialog page for creating a script service with named input and output parameters, or
 * for changing the parameter lists of an existing one. The constructor runs createPage. It
 * configures controls and listeners, loads the input database's main group as the target, lays out
 * the rows, then fills the fields when a service was passed. The add and remove buttons and the
 * table cell editors change two list models and set m_didAChange, and the browse button replaces
 * the target group. apply commits open cell edits, creates or reuses the model and operation
 * objects, then saves the non-blank trimmed names as XML and generates properties for them.
 */
package com.quadetro.aris.client.components.age.resourceview.gui.scripting;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.common.data.services.AGEService;
import com.quadetro.aris.client.components.age.common.data.services.AGEServiceOperation;
import com.quadetro.aris.client.components.age.datamodeling.generator.mapping.AMappingGeneratorHelper;
import com.quadetro.aris.client.components.age.datamodeling.generator.other.AScriptPropertyGenerator;
import com.quadetro.aris.client.components.age.resourceview.AGERVInputProvider;
import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.age.resourceview.gui.testid.AResourceViewDialogElementID;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.gui.AListTableModel;
import com.quadetro.aris.client.components.ariswebexplorer.macro.IMacroExplorer;
import com.quadetro.aris.client.components.basecomponents.macro.logic.AMacroBase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IDatabase;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ICommonLogger;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextBrowseButton;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;
import com.quadetro.utils.logging.ALogger;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.apache.commons.lang.StringUtils;

public class AGERVCreateScriptPage extends ADefaultPropertyAndOptionPage
{
	/**
	 * Passed to createProperties in apply as the model type for the operation.
	 */
	private static final int OPERATION_MODEL_TYPE = 16;
	private final IResourceBundle m_bundle;
	private final IClientContainer m_container;
	/**
	 * A null service means create mode; isEditMode tests only this. A non-null service supplies
	 * the name and the operations read by fillFromScript and apply.
	 */
	private final AGEService m_script;
	/**
	 * Assigned only in apply, from the operation object created or reused there. It stays null
	 * until then, and also when an edit-mode apply returns early because nothing changed.
	 */
	private INodeId m_scriptNodeId = null;

	/**
	 * init gives this field the NCName-filtering document, and isInValidState requires its trimmed
	 * text to be non-empty.
	 */
	private final ITextField m_nameField = AGuiFramework.createTextField();

	/**
	 * Kept so that initData can hide the group label in edit mode.
	 */
	private IGuiFrameworkRow m_groupRow;
	/**
	 * The text is read-only; it only shows the path of m_currentGroup, which the browse button
	 * changes.
	 */
	private final ATextBrowseButton m_groupBrowse = new ATextBrowseButton(new ATextField(""));

	/**
	 * Each row holds one parameter name. The rows come from fillFromScript or the add button, and
	 * apply reads them as they stand.
	 */
	private final AGERVCreateScriptTableModel m_inputModel = new AGERVCreateScriptTableModel();
	private final AGERVCreateScriptTableModel m_outputModel = new AGERVCreateScriptTableModel();

	private final ATable m_inputParamTable = new ATable(m_inputModel);
	private final ATable m_outputParamTable = new ATable(m_outputModel);

	private final IButton m_addOutBtn = AGuiFramework.createButton();
	private final IButton m_removeOutBtn = AGuiFramework.createButton();

	private final IButton m_addInBtn = AGuiFramework.createButton();
	private final IButton m_removeInBtn = AGuiFramework.createButton();

	/**
	 * The add and remove buttons and committed cell edits set this. In edit mode, apply writes
	 * nothing while it is still false.
	 */
	private boolean m_didAChange = false;

	/**
	 * The group a new script is created in. It starts as the main group of the input database,
	 * browseGroup replaces it, and fillFromScript sets it to the script's parent.
	 */
	private IGroup m_currentGroup = null;
	/**
	 * Changed together with m_currentGroup by init and browseGroup only, and used to preselect a
	 * node in the group chooser.
	 */
	private INodeId m_currentGroupNodeId = null;

	/**
	 * Fetched once per page. It supplies the database, explorer, designer, client container and
	 * parent component used throughout.
	 */
	private AGERVInputProvider m_input = AResourceViewComponent.getInput();

	public AGERVCreateScriptPage(IClientContainer container, IResourceBundle bundle, AGEService script)
	{
		super(bundle.getString("AGE.SCRIPT.CREATESCRIPT.DBT"));
		m_bundle = bundle;
		m_script = script;
		m_container = container;
		// Runs last because init reads m_bundle and initData reads m_script, and both are assigned
		// only just above.
		createPage();
	}

	private void createPage()
	{
		// init must come first because it sets up the controls and the group text. initData must
		// come last because it hides m_groupRow, which is assigned while the rows are added.
		init();
		ALayoutablePanel contentPane = getContentPane();
		contentPane.add(AGEUtil.UI.createAttachedLabel(m_bundle, "AGE.SCRIPT.CREATESCRIPT.SERVICENAME.DBI", m_nameField));
		contentPane.add(createNameRow());
		contentPane.add(m_groupRow = AGEUtil.UI.createAttachedLabel(m_bundle, "AGE.SCRIPT.CREATESCRIPT.GROUP.DBI", m_groupBrowse.getTextField()));
		contentPane.add(createGroupRow());
		contentPane.add(createParametersLabelRow());
		contentPane.add(createParametersRow());
		initData();
	}

	private void init()
	{
		((JComponent) m_nameField).setName(AResourceViewDialogElementID.CreateLocalService_Name.toString());
		m_groupBrowse.getTextField().setEditable(false);
		m_groupBrowse.getBrowseButton().setName(AResourceViewDialogElementID.CreateLocalService_Target.toString());
		m_inputParamTable.setName(AResourceViewDialogElementID.CreateLocalService_InputParamList.toString());
		m_outputParamTable.setName(AResourceViewDialogElementID.CreateLocalService_OutputParamList.toString());

		m_inputParamTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		m_outputParamTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Each table gets its own editor instance, so each editor filters its own input and marks
		// the page changed when an edit is committed.
		m_inputParamTable.setDefaultEditor(String.class, createCellEditor());
		m_outputParamTable.setDefaultEditor(String.class, createCellEditor());

		((JTextField) m_nameField.getJComponent()).setDocument(createNCNameDocument());

		// The header rows are removed; the attached labels above each table name the columns.
		m_inputParamTable.setTableHeader(null);
		m_outputParamTable.setTableHeader(null);

		// The remove buttons start disabled, and the selection listeners enable them only while a
		// row is selected.
		m_removeOutBtn.setEnabled(false);
		m_removeInBtn.setEnabled(false);

		m_addOutBtn.setText(m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.ADD.OUTPUT.BTN"));
		m_addOutBtn.setMnemonic(m_bundle.getMnemonic("AGE.SCRIPT.CREATESCRIPT.ADD.OUTPUT.BTN"));
		m_addOutBtn.setName(AResourceViewDialogElementID.CreateLocalService_AddOutputParam.toString());

		m_removeOutBtn.setText(m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.REMOVE.OUTPUT.BTN"));
		m_removeOutBtn.setMnemonic(m_bundle.getMnemonic("AGE.SCRIPT.CREATESCRIPT.REMOVE.OUTPUT.BTN"));

		m_addInBtn.setText(m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.ADD.INPUT.BTN"));
		m_addInBtn.setMnemonic(m_bundle.getMnemonic("AGE.SCRIPT.CREATESCRIPT.ADD.INPUT.BTN"));
		m_addInBtn.setName(AResourceViewDialogElementID.CreateLocalService_AddInputParam.toString());

		m_removeInBtn.setText(m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.REMOVE.INPUT.BTN"));
		m_removeInBtn.setMnemonic(m_bundle.getMnemonic("AGE.SCRIPT.CREATESCRIPT.REMOVE.INPUT.BTN"));

		addActionListeners();
		addSelectionListeners();

		// If the lookup fails, the trace is printed and the group text stays empty. m_currentGroup
		// keeps whatever was assigned before the failure, possibly null.
		IDatabase database = m_input.getDatabase();

		try
		{
			m_currentGroup = m_input.getExplorer().getMainGroup(database);
			m_currentGroupNodeId = AObjectAccessor.getNodeId(m_currentGroup);
			showNameOfCurrentGroup();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	private DefaultCellEditor createCellEditor()
	{
		JTextField textField = new JTextField();
		textField.setDocument(createNCNameDocument());
		// The subclass sets the change flag before delegating, so committing an edit marks the
		// page changed even when the text is the same.
		return new DefaultCellEditor(textField)
		{
			@Override
			public boolean stopCellEditing()
			{
				m_didAChange = true;
				return super.stopCellEditing();
			}
		};
	}

	/**
	 * Every call returns a new document, so the name field and each cell editor filter their input
	 * on their own.
	 */
	private PlainDocument createNCNameDocument()
	{
		try
		{
			return new PlainDocument()
			{
				// drops characters that are not valid in an NCName and beeps if any were dropped
				@Override
				public void insertString(int index, String insert, AttributeSet a) throws BadLocationException
				{
					// Example: if a three-character insert has only its middle character rejected,
					// two characters go in at index and one beep sounds. If every character is
					// rejected, an empty string is inserted.
					boolean replace = false;
					String out = "";
					for (int i=0;i<insert.length();i++){
						char ch = insert.charAt(i);
						if (ADFMethod.isValidNCChar(ch)){
							out+=ch;
						}
						else {
							replace = true;
						}
					}
					if (replace){
						Toolkit.getDefaultToolkit().beep();
					}
					super.insertString(index, out, a);
				}
			};
		}
		catch (Throwable e)
		{
			// Any throwable is rethrown unchanged; the throw keyword gives this path no normal
			// exit.
			throw sneakyThrow(e);
		}
	}

	private void initData()
	{
		// In create mode nothing is filled in, so the name starts empty and the page stays invalid
		// until a name is typed.
		if (isEditMode())
		{
			m_nameField.setText(m_script.getServiceName());
			// The name is locked because apply in edit mode reuses the existing objects and uses
			// the name only when creating.
			m_nameField.setEnabled(false);

			m_groupRow.setVisible(false);
			m_groupBrowse.setVisible(false);
			fillFromScript();
		}
	}

	/**
	 * Only the first operation is read; with no operations, both tables stay empty. If an
	 * exception occurs, the tables keep whatever rows were added before it and are locked.
	 */
	private void fillFromScript()
	{
		List<AGEServiceOperation> operations = m_script.getOperations();

		if(operations.size() < 1)
		{
			return;
		}

		// Parameters are looked up from the connections of the first operation's object, the same
		// operation apply writes to.
		IObjDef scriptDef = operations.get(0).getObjDef();
		// The explorer and designer handles are obtained before the try, and the finally block
		// releases both, including after the return in the catch block.
		IMacroHandler explorerHandler = AMacroBase.getMacroComponent(m_input.getClientContainer().getComponentController(), AMacroInterfaceId.EXPLORER);
		IMacroExplorer explorer = ((IMacroExplorer) explorerHandler.getInterface());
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);

		try
		{
			// Only the group object is replaced here; m_currentGroupNodeId keeps the main group's
			// id, but the group chooser is hidden in edit mode.
			m_currentGroup = explorer.getParent(scriptDef);

			// connection type 50 leads to an output parameter, type 49 comes from an input parameter
			for (IBaseCxnDef cxn : designer.getConnections(new IConnectableDef[]{scriptDef}))
			{
				// For one type the parameter is the connection's target; for the other it is the
				// source.
				if (cxn.getType() == 50)
				{
					IConnectableDef parameterDef = designer.getTarget(cxn);
					if (isParameterDeprecated(designer, parameterDef))
					{
						continue;
					}

					String parameterName = getParameterNameFromDef(designer, parameterDef);
					m_outputModel.add(parameterName);
				}
				else if (cxn.getType() == 49)
				{
					IConnectableDef parameterDef = designer.getSource(cxn);
					if (isParameterDeprecated(designer, parameterDef))
					{
						continue;
					}

					String parameterName = getParameterNameFromDef(designer, parameterDef);
					m_inputModel.add(parameterName);
				}
			}

		}
		catch (Exception e)
		{
			// Both tables and both add buttons are disabled, so the lists cannot grow after a
			// failed read. A remove button can still be enabled by selecting a row.
			e.printStackTrace();
			m_inputParamTable.setEnabled(false);
			m_outputParamTable.setEnabled(false);
			m_addInBtn.setEnabled(false);
			m_addOutBtn.setEnabled(false);
			return;
		}
		finally
		{
			AMacroDesignerHelper.destroy(designer);
			explorerHandler.destroy(explorer);
		}
	}

	private String getParameterNameFromDef(IDesigner designer, IConnectableDef parameterDef) throws AMacroException
	{
		// Reads attribute type 1 with a fallback, passing null as the third argument, and returns
		// the value's string form.
		return designer.getAttributeWithFallback(parameterDef, 1, null).getValue().toString();
	}

	private boolean isParameterDeprecated(IDesigner designer, IConnectableDef parameterDef) throws AMacroException
	{
		// The cast requires every parameter object reached through these connections to be an
		// IObjDef.
		return AMappingGeneratorHelper.isDeprecatedProperty(designer, (IObjDef) parameterDef);
	}

	private ARow createParametersLabelRow()
	{
		ARow row = new ARow();
		row.add(AGEUtil.UI.createAttachedLabel(m_bundle, "AGE.SCRIPT.CREATESCRIPT.PARAMETER.INPUT.DBI", m_inputParamTable));
		// This empty, non-resizing panel sits above the input buttons column of the next row, so
		// the output label lines up with the output table.
		row.add(new ALayoutablePanel(), AResizing.NONE);
		row.add(AGEUtil.UI.createAttachedLabel(m_bundle, "AGE.SCRIPT.CREATESCRIPT.PARAMETER.OUTPUT.DBI", m_outputParamTable));
		return row;
	}

	private ARow createParametersRow()
	{
		ARow row = new ARow();
		// The two tables take any extra space in both directions, and the button columns keep
		// their size.
		row.add(new AScrollPane(m_inputParamTable), AResizing.BOTH);
		row.add(createToolbarRow(m_addInBtn, m_removeInBtn), AResizing.NONE);
		row.add(new AScrollPane(m_outputParamTable), AResizing.BOTH);
		row.add(createToolbarRow(m_addOutBtn, m_removeOutBtn), AResizing.NONE);
		return row;
	}

	/**
	 * Each button goes in its own row, so the buttons stack vertically.
	 */
	private ALayoutablePanel createToolbarRow(IButton... buttons)
	{
		ALayoutablePanel panel = new ALayoutablePanel();
		for (IButton button : buttons)
		{
			ARow row = new ARow();
			row.add(button, 0);
			panel.add(row);
		}
		return panel;
	}

	private IGuiFrameworkRow createNameRow()
	{
		IGuiFrameworkRow row = AGuiFramework.createRow();
		row.add(m_nameField, 2);
		return row;
	}

	private IGuiFrameworkRow createGroupRow()
	{
		ARow row = new ARow();
		row.add(m_groupBrowse, 2);
		return row;
	}

	private void addSelectionListeners()
	{
		// The listener waits until adjusting ends, then enables remove only while a row is
		// selected. It is added to both the row and the column selection models, so either kind of
		// change updates the button.
		ListSelectionListener listener = new ListSelectionListener()
		{
			@Override
			public void valueChanged(ListSelectionEvent e)
			{
				if (e.getValueIsAdjusting())
				{
					return;
				}
				m_removeInBtn.setEnabled(m_inputParamTable.getSelectedRow() != -1);
			}
		};
		m_inputParamTable.getColumnModel().getSelectionModel().addListSelectionListener(listener);
		m_inputParamTable.getSelectionModel().addListSelectionListener(listener);

		listener = new ListSelectionListener()
		{
			@Override
			public void valueChanged(ListSelectionEvent e)
			{
				if (e.getValueIsAdjusting())
				{
					return;
				}
				m_removeOutBtn.setEnabled(m_outputParamTable.getSelectedRow() != -1);
			}
		};
		m_outputParamTable.getColumnModel().getSelectionModel().addListSelectionListener(listener);
		m_outputParamTable.getSelectionModel().addListSelectionListener(listener);
	}

	private void addActionListeners()
	{
		m_groupBrowse.getBrowseButton().addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				browseGroup();
			}
		});

		// keyTyped arrives before the field inserts the character. Deferring the state
		// notification lets listeners and isInValidState see the text that includes the keystroke.
		m_nameField.addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyTyped(final KeyEvent e)
			{
				SwingUtilities.invokeLater(new Runnable()
				{
					@Override
					public void run()
					{
						fireStateHasChanged();
					}
				});
			}
		});

		m_addInBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// The flag is set even if the user later keeps the default name.
				m_didAChange = true;
				String paramName = m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.PARAMETER.INPUT.DEFAULTNAME.ZZZ");
				paramName = getUniqueParameterName(m_inputModel, paramName);
				m_inputModel.add(paramName);

				// Deferred so the table picks up the new row before editing starts.
				startEditingNewParameter(m_inputParamTable);
			}
		});

		m_removeInBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// -1 means no row is selected; then nothing is removed and the flag is left
				// unchanged.
				int i = m_inputParamTable.getSelectedRow();
				if (i != -1)
				{
					m_didAChange = true;
					m_inputModel.removeRow(i);
				}
			}
		});

		m_addOutBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				m_didAChange = true;
				String paramName = m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.PARAMETER.OUTPUT.DEFAULTNAME.ZZZ");
				paramName = getUniqueParameterName(m_outputModel, paramName);
				m_outputModel.add(paramName);

				startEditingNewParameter(m_outputParamTable);
			}
		});

		m_removeOutBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				int i = m_outputParamTable.getSelectedRow();
				if (i != -1)
				{
					m_didAChange = true;
					m_outputModel.removeRow(i);
				}
			}
		});
	}

	private void startEditingNewParameter(final ATable parameterTable)
	{
		// Starts editing column 0 of the last row after queued events run. If editing starts, the
		// editor gets focus and its text is selected, so typing replaces the default name.
		SwingUtilities.invokeLater(new Runnable()
		{
			@Override
			public void run()
			{
				if (parameterTable.editCellAt(parameterTable.getRowCount() - 1, 0))
				{
					Component editor = parameterTable.getEditorComponent();
					editor.requestFocusInWindow();

					if (editor instanceof JTextField)
					{
						JTextField textField = (JTextField) editor;
						textField.selectAll();
					}
				}
			}
		});
	}

	/**
	 * Tries the given name, then the name followed by 1, 2, and so on, until it matches no row,
	 * compared case-sensitively. Example: with rows "p" and "p1" and base name "p", "p" and "p1"
	 * are both taken, so the result is "p2". The search ends because the model has finitely many
	 * rows.
	 */
	private String getUniqueParameterName(AListTableModel<String> model, String paramName)
	{
		String uniqueName = paramName;
		for (int i = 0; true; i++)
		{
			boolean unique = true;
			for (int j = 0; j < model.getRowCount(); j++)
			{
				if (model.getRowAt(j).equals(uniqueName))
				{
					unique = false;
					break;
				}
			}

			if (unique)
			{
				break;
			}

			uniqueName = paramName + (i + 1);
		}

		return uniqueName;
	}

	/**
	 * Shows the group path with a language fallback. On a macro error the error is logged and the
	 * previous text stays; the explorer handle is released in every case.
	 */
	private void showNameOfCurrentGroup()
	{
		IMacroHandler explorerHandler = AMacroBase.getMacroComponent(m_input.getClientContainer().getComponentController(), AMacroInterfaceId.EXPLORER);
		IMacroExplorer explorer = ((IMacroExplorer) explorerHandler.getInterface());

		try
		{
			String nameWithFallback = explorer.getGroupPathWithLanguageFallback(m_currentGroup);
			m_groupBrowse.getTextField().setText(nameWithFallback);
		}
		catch (AMacroException e)
		{
			ALogger.getLogger(ICommonLogger.class).severe(e, e.getLocalizedMessage());
		}
		finally
		{
			explorerHandler.destroy(explorer);
		}

	}

	private void browseGroup()
	{
		INodeId targetGroup = chooseTargetGroup();
		// A null result means the chooser was cancelled or returned no group; the current group
		// and the page state then stay as they are.
		if (targetGroup != null)
		{
			m_currentGroupNodeId = targetGroup;
			// The group object is rebuilt from the chosen node id so that the object and the id
			// stay in step.
			m_currentGroup = (IGroup) AMacroObjectFactory.createObject(targetGroup);
			showNameOfCurrentGroup();
			fireStateHasChanged();
		}
	}

	private INodeId chooseTargetGroup()
	{
		final IDatabaseContext dbctx = m_input.getDatabaseContext();
		// The chooser shows groups only and allows one selection, and OK is valid only when the
		// first selected node is a group.
		ABrowserControlHandler browserControlHandler = new ABrowserControlHandler(ABrowserViewType.GROUP_ONLY)
		{
			@Override
			public AExplorerSelectionMode getSelectionMode()
			{
				return AExplorerSelectionMode.SINGLE;
			}

			@Override
			public boolean isStateValid(INodeId[] nodeIDs)
			{
				if (nodeIDs == null || nodeIDs.length == 0 || nodeIDs[0].getKind() != ANodeKind.GROUP)
				{
					return false;
				}
				return true;
			}

			@Override
			public boolean isVisible(final INodeId id)
			{
				// When a database context exists but is not connected, a database node is visible
				// only if its context equals this one. Every other node uses the default
				// visibility.
				if (dbctx != null && dbctx != ANodeIdFactory.NULL_DATABASE && !(dbctx).isConnected())
				{
					boolean isConnectedDatabase = id.getKind() == ANodeKind.DATABASE;

					if (isConnectedDatabase)
					{
						final boolean result = id.getDatabaseContext().equals(dbctx);

						return result;
					}
				}

				return super.isVisible(id);
			}

		};

		ABrowserDialog browserDialog;
		// The dialog is opened on the connected database, else on its server context, else with no
		// context. The last constructor takes the label and mnemonic before the title.
		if (dbctx != null && dbctx != ANodeIdFactory.NULL_DATABASE && dbctx.isConnected())
		{
			browserDialog = new ABrowserDialog(m_input.getComponent(), browserControlHandler, m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.DBT"),
					m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.LABEL.DBI"), m_bundle.getMnemonic("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.LABEL.DBI"), dbctx);
		}
		else if (dbctx != null && dbctx.getServerContext() != null && dbctx.getServerContext() != ANodeIdFactory.NULL_SERVER)
		{
			browserDialog = new ABrowserDialog(m_input.getComponent(), browserControlHandler, m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.DBT"),
					m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.LABEL.DBI"), m_bundle.getMnemonic("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.LABEL.DBI"),
					dbctx.getServerContext());
		}
		else
		{
			browserDialog = new ABrowserDialog(m_input.getComponent(), browserControlHandler, m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.LABEL.DBI"),
					m_bundle.getMnemonic("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.LABEL.DBI"), m_bundle.getString("AGE.SCRIPT.CREATESCRIPT.GROUP.BROWSER.DBT"));
		}
		browserDialog.setHelpID(m_bundle.getString("HID.AGE.CREATESCRIPT.BROWSER.HLP"));
		browserDialog.showCreateNewGroupButton(true);
		// Preselects the current group only when its id is a group node.
		if (m_currentGroupNodeId != null && m_currentGroupNodeId.getKind() == ANodeKind.GROUP)
		{
			browserDialog.selectNode(m_currentGroupNodeId);
		}

		boolean dialogApproved = browserDialog.startDialog();
		// The first selected node is checked again for being a group before it is returned.
		if (dialogApproved && browserControlHandler.getSelectedNodeIDs()[0].getKind() == ANodeKind.GROUP)
		{
			return browserControlHandler.getSelectedNodeIDs()[0];
		}
		return null;
	}

	@Override
	public boolean isInValidState()
	{
		// Only the name is checked; the group and the parameter lists do not affect validity.
		return m_nameField.getText().trim().length() > 0;
	}

	@Override
	public String getHelpId()
	{
		return "HID.AGE.CREATESCRIPT.PAGE.HLP";
	}

	/**
	 * Keeps the order and any duplicates, and drops blank entries, which for isNotBlank includes
	 * null. Example: ["  x ", "", " "] becomes ["x"].
	 */
	public static List<String> removeEmptyItems(final List<String> strings)
	{
		List<String> result = new ArrayList<>();
		for(String s : strings)
		{
			if(StringUtils.isNotBlank(s))
			{
				result.add(s.trim());
			}
		}
		return result;
	}

	@Override
	public boolean apply()
	{
		// The finally block restores the cursor on every path, including the early return and any
		// exception.
		AGuiHelper.setWaitCursor(m_input.getComponent().getParentFrame(), true);
		try
		{
			// Committing open edits first puts text still being typed into the rows; it can also
			// set m_didAChange before the check below.
			stopEditing();
			IDesigner designer = m_input.getDesigner();

			String objectname = m_nameField.getText();

			IObjDef operationDef;
			IObjDef modelDef;
			if (!isEditMode())
			{
				// createScript returns the model object first and the operation object second.
				APair<IObjDef, IObjDef> result = AGERVScriptHelper.createScript(m_input.getClientContainer(), m_currentGroup, objectname);
				modelDef = result.getFirst();
				operationDef = result.getSecond();
			}
			else
			{
				// With no change nothing is written, and the page still counts as applied.
				if (!m_didAChange)
				{
					return true;
				}

				modelDef = m_script.getObjDef();
				operationDef = m_script.getOperations().get(0).getObjDef();
			}
			m_scriptNodeId = AObjectAccessor.getNodeId(operationDef);

			// Blank names are dropped and the rest trimmed; the same lists go to both the XML and
			// the property generator.
			List<String> inparams = removeEmptyItems(m_inputModel.getRows());
			List<String> outparams = removeEmptyItems(m_outputModel.getRows());

			AGERVScriptHelper.saveParameters(AGERVScriptHelper.getParametersAsXML(inparams, outparams), designer, modelDef);

			AScriptPropertyGenerator gentest = new AScriptPropertyGenerator(operationDef, inparams, outparams, designer, m_input.getClientContainer());
			try
			{
				// A macro error from the generator is printed and apply still returns true. Other
				// exceptions leave apply after the cursor is reset.
				gentest.createProperties(operationDef, m_currentGroup, OPERATION_MODEL_TYPE);
			}
			catch (AMacroException e)
			{
				e.printStackTrace();
			}

		}
		finally
		{
			AGuiHelper.setWaitCursor(m_input.getComponent().getParentFrame(), false);
		}

		return true;
	}

	/**
	 * Public so that callers can commit pending edits. Stopping this page's editors also sets
	 * m_didAChange through createCellEditor.
	 */
	public void stopEditing()
	{
		TableCellEditor inputEditor = m_inputParamTable.getCellEditor();
		TableCellEditor outputEditor = m_outputParamTable.getCellEditor();

		if (inputEditor != null)
		{
			inputEditor.stopCellEditing();
		}
		if (outputEditor != null)
		{
			outputEditor.stopCellEditing();
		}
	}

	private boolean isEditMode()
	{
		return m_script != null;
	}

	public INodeId getScriptOperationNodeId()
	{
		// Null before apply, and after an edit-mode apply that found no change.
		return m_scriptNodeId;
	}

	// rethrows any throwable unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The unchecked cast lets any throwable leave without a throws clause; the declared return
		// type is never produced.
		throw (T) thrown;
	}
}
