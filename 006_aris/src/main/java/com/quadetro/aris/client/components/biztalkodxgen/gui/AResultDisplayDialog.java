package com.quadetro.aris.client.components.biztalkodxgen.gui;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenResourceBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.cl.framework.result.AActionResult;
import com.quadetro.aris.common.cl.framework.result.AMessage;
import com.quadetro.aris.common.cl.framework.result.AMsgLevel;
import com.quadetro.aris.common.cl.framework.result.IActionResult;
import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.filechooser.FileFilter;

import sun.swing.DefaultLookup;

/**
 * Dialog that displays a short message and an icon indicating the result of an action, together with a scrollable
 * detailed message which can be saved as a log file.
 */

public class AResultDisplayDialog {
	private static class AFileFilter extends FileFilter {

		// -- Fields
		// ------------------------------------------------------------------------------------------------
		private final String m_strFileExtension;
		private String m_strDescription;

		// -- Constructors
		// ---------------------------------------------------------------------------------------
		public AFileFilter(String fileExtension) {
			m_strFileExtension = fileExtension;
		}

		// -- FileFilter

		public boolean accept(File f) {
			boolean allow = false;

			// Directories are always accepted so the user can move through folders. The extension
			// check on file names is case-sensitive.
			if (f.isDirectory() == true) {
				allow = true;
			} else {
				allow = f.getName().endsWith(m_strFileExtension);
			}
			return allow;
		}

		public void setDescription(String description) {
			m_strDescription = description;
		}

		public String getDescription() {
			return m_strDescription;
		}

		public String getExtension() {
			return m_strFileExtension;
		}
	}

	private final class AResultDisplayPage extends ADefaultPage {
		private String helpID;

		private AScrollPane longMessagePane;
		private AInfoPane shortMessageTA;
		private ALabel iconLabel;
		private JEditorPane detailedInformationTA;

		public AResultDisplayPage(String helpIDForContext) {
			this.helpID = helpIDForContext;
			iconLabel = new ALabel();
			shortMessageTA = new AInfoPane("");
			iconLabel.setLabelFor(shortMessageTA);
			ARow row0 = new ARow();
			row0.add(iconLabel, AResizing.HORIZONTAL);
			row0.add(shortMessageTA, AResizing.HORIZONTAL);
			m_Panel.add(row0, ASpace.ICONSPACE, ASpace.ICONSPACE);

			ARow tempRow = new ARow();

			detailedInformationTA = new JEditorPane();
			detailedInformationTA.setEditable(false);
			detailedInformationTA.addHyperlinkListener(new MessageIDHyperlinkListener());

			detailedInformationTA.setContentType("text/html");
			// The label is added before the scroll pane so it appears above the detailed text.
			ALabel detailLabel = new ALabel(bundle.getString("BIZTALKODXGEN.Dialog.ResultDisplay.LongMessage.DBI")); //$NON-NLS-1$
			m_Panel.add(detailLabel, AResizing.HORIZONTAL);

			longMessagePane = new AScrollPane(detailedInformationTA, 20, 30);
			// The preferred size is taken from the editor while it is still empty.
			longMessagePane.setPreferredSize(detailedInformationTA.getPreferredSize());
			tempRow.add(longMessagePane, AResizing.BOTH);
			m_Panel.add(longMessagePane, AResizing.BOTH);
		}

		public String getHelpId() {
			return helpID;
		}

		public void setShortMessage(String message) {
			shortMessageTA.setText(message);
		}

		public void setIcon(Icon icon) {
			iconLabel.setIcon(icon);
		}

		public void setDetailedMessage(String detailedInformation) {
			detailedInformationTA.setText(detailedInformation);
			// This moves the view to the top after setText, so long text starts at its first line.
			detailedInformationTA.setCaretPosition(0);
			// The pane is only ever hidden here. A later non-empty message does not show it again.
			if (detailedInformation == null || detailedInformation.equals("")) //$NON-NLS-1$
				longMessagePane.setVisible(false);
		}

		public ALabel getIconLabel() {
			return iconLabel;
		}
	}

	private final class HandleSaveLogActionListener implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			AFileChooser fileChooser = new AFileChooser();
			final String strExtension = ".txt"; //$NON-NLS-1$
			AFileFilter fileFilterLog = new AFileFilter(strExtension);
			fileFilterLog.setDescription("log files (*.txt)"); //$NON-NLS-1$
			fileChooser.setFileFilter(fileFilterLog);

			if (fileChooser.showDialog(clientComponent.getContainer().getParentFrame(), bundle.getString("BIZTALKODXGEN.Dialog.ResultDisplay.SelectLogFile.BTN")) == JFileChooser.APPROVE_OPTION) {
				File file = fileChooser.getSelectedFile();

				String filename = file.getAbsolutePath();
				// The .txt extension is added when missing. The check is case-sensitive, so
				// "log.TXT" becomes "log.TXT.txt".
				if (!filename.endsWith(strExtension))
					file = new File(filename.concat(strExtension));
				saveLog(file);
			}

		}
	}

	private class MessageIDHyperlinkListener implements HyperlinkListener {

		@Override
		public void hyperlinkUpdate(HyperlinkEvent e) {
			// Only clicks open help; hover events are ignored.
			if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
				// The link description is used directly as the help ID.
				final String helpId = e.getDescription();
				// Open the help page referenced by the link
				AHelp.getInstance().callHelp(new IHelp() {
					public Component getComponent() {
						return actionDialog.getComponent();
					}

					public String getHelpId(int type) {
						return helpId;
					}
				}, 19);
			}

		}

	}

	public static String linebreak = System.getProperty("line.separator");
	private AActionDialog actionDialog;
	private String title;
	private String longMessage = null;
	private String shortMessage = null;
	private int dialogType;
	private IResourceBundle bundle;
	private AResultDisplayPage resultPage;
	private IActionResult actionResult;
	private IClientComponent clientComponent;
	private String helpID;


	/**
	 * Creates a dialog showing only a short message.
	 * 
	 * @param clientComponent
	 *            is used internally, for resource using and showing a parent frame for the dialog.
	 * @param title
	 *            is the title of the dialog.
	 * @param shortMessage
	 *            is the short message shown next to the icon.
	 * @param helpID
	 *            is the common helpID for the whole dialog.
	 * @param dialogType
	 *            is the type of the shown icon (0 error, 1 information, 2 warning, 3 question).
	 */
	public AResultDisplayDialog(  
			IClientComponent clientComponent, 
			String title,
			String shortMessage,
			String helpID, 
			int dialogType) {
		this(clientComponent, title, helpID);
		this.shortMessage = shortMessage;
		// The caller's type is used as it is: 0 to 3 select an icon, and other values show none.
		this.dialogType = dialogType;
		longMessage = null;
		actionResult = null;
	}

	/**
	 * Creates a dialog showing a short message and a scrollable detailed text.
	 * 
	 * @param clientComponent
	 *            is used internally, for resource using and showing a parent frame for the dialog.
	 * @param title
	 *            is the title of the dialog.
	 * @param shortMessage
	 *            is the short message shown next to the icon.
	 * @param helpID
	 *            is the ID refering the specified help for the whole dialog.
	 * @param dialogType
	 *            is the type of the shown icon (0 error, 1 information, 2 warning, 3 question).
	 * @param longMessage
	 *            the shown text is scrollable.
	 */
	public AResultDisplayDialog( 
			IClientComponent clientComponent, 
			String title,
			String shortMessage, 
			String helpID, 
			int dialogType, 
			String longMessage) {
		this(clientComponent, title, helpID);
		this.shortMessage = shortMessage;
		this.longMessage = longMessage;
		this.dialogType = dialogType;
		actionResult = null;
	}

	/**
	 * Creates a dialog displaying the given error, warning and info messages. The icon is selected automatically.
	 * 
	 * @param clientComponent
	 *            is used internally, for resource using and showing a parent frame for the dialog.
	 * @param title
	 *            is the title of the dialog.
	 * @param shortMessage
	 *            is the short message shown next to the icon.
	 * @param errorMessages
	 *            are the error messages.
	 * @param warnings
	 *            are the warnings.
	 * @param infoMessages
	 *            are the info messages.
	 */
	public AResultDisplayDialog( 
			IClientComponent clientComponent, 
			String title,
			String shortMessage, 
			List<AMessage> errorMessages, 
			List<AMessage> warnings, 
			List<AMessage> infoMessages) {
		this(clientComponent, title, ""); //$NON-NLS-1$
		// Duration -1 keeps the duration line out of the short message. The result counts as
		// successful only when errorMessages is null or empty.
		IWritableActionResult writeableResult = new AActionResult(
				errorMessages,
				-1L, 
				errorMessages == null || errorMessages.size() == 0,
				shortMessage);
		// Warnings and infos are added after the errors, so the result holds all three lists.
		writeableResult.addMsgs(warnings);
		writeableResult.addMsgs(infoMessages);
		writeableResult.setShortMessage(shortMessage);
		this.actionResult = writeableResult;
		setDialogType();
	}

	public AResultDisplayDialog( 
			IClientComponent clientComponent, 
			String title,
			String shortMessage, 
			List<AMessage> messages) {
		this(clientComponent, title, ""); //$NON-NLS-1$
		// Errors are filtered out only to decide success; all messages are passed to the result.
		List<AMessage> errors = AMessage.filterMessages(messages, new AMsgLevel[] {AMsgLevel.ERROR });
		IWritableActionResult writeableResult = new AActionResult(messages,
				-1L,
				errors == null || errors.size() == 0,
				shortMessage);
		writeableResult.setShortMessage(shortMessage);
		this.actionResult = writeableResult;
		setDialogType();
	}

	public AResultDisplayDialog( 
			IClientComponent clientComponent, String title, IActionResult actionResult) {
		this(clientComponent, title, ""); //$NON-NLS-1$
		this.actionResult = actionResult;
		setDialogType();
	}

	public AResultDisplayDialog(  
			IClientComponent clientComponent, 
			String title, 
			IActionResult actionResult, 
			String helpID) {
		this(clientComponent, title, ""); //$NON-NLS-1$
		this.actionResult = actionResult;
		setDialogType();
		this.helpID = helpID;
	}

	private AResultDisplayDialog(IClientComponent cliComponent, String title, String helpID) {
		this.title = title;
		this.clientComponent = cliComponent;
		this.bundle = getBundle(cliComponent);
		// An empty help ID is stored as null, so both mean "no help ID".
		if (helpID == null || helpID.equals(""))
			this.helpID = null;
		else
			this.helpID = helpID;
	}

	/**
	 * This method invokes the showing of the actual Dialog. It is the invocation that causes the creation of the
	 * dialog. After this method, it is not possible to make changes in the dialog anymore.
	 */
	public void startDialog() {
		// The dialog and its page are built anew on each call, from the current field values.
		prepareStart();
		actionDialog.startDialog();
	}

	/**
	 * Create a list of messages from a list of Strings.
	 * 
	 * @param messages
	 *            is a list of Strings
	 * @return the list of AMessages having the level INFO as every message from the list is an information
	 */
	public static List<AMessage> buildUpMessagesFromStrings(List<String> messages) {
		List<AMessage> amessages = new ArrayList<AMessage>();
		// The list must be non-null. An empty list gives an empty result, and every entry becomes
		// an INFO message.
		for (Iterator<String> iterator = messages.iterator(); iterator.hasNext();) {
			String msg = iterator.next();
			amessages.add(new AMessage(AMsgLevel.INFO, msg));
		}
		return amessages;
	}

	protected IClientComponent getClientComponent() {
		return clientComponent;
	}

	private void showSimpleOptionPane() {
		StringBuffer message = new StringBuffer(getShortMessage());
		String tempHelpID = helpID;
		if (actionResult != null && !actionResult.getResultMsgs().isEmpty()) {
			AMessage am = actionResult.getResultMsgs().get(0);
			message.append(linebreak).append(am.getMessage());
			tempHelpID = am.getMessageID();
		}
		AOptionPane.showOptionDialogEx(AOptionPane.getFrameForComponent(clientComponent.getContainer().getParentFrame()), message.toString(), title, 10, dialogType, null, null, null, 0, tempHelpID);
	}

	private boolean checkSimpleOptionPage() {
		return (longMessage == null || longMessage.equals("")) //$NON-NLS-1$
				&& (actionResult == null || actionResult.getResultMsgs().isEmpty() || actionResult.getResultMsgs().size() == 1);
	}

	private final void prepareStart() {
		// The page is created first because the dialog handler takes it as its content.
		resultPage = new AResultDisplayPage(helpID);

		ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(
				title, 
				"AResultDisplayDialog", //$NON-NLS-1$
				resultPage,
				false) {
			public IActionButton[] getButtons() {
				ADefaultActionButton save = new ADefaultActionButton(
						bundle.getString("BIZTALKODXGEN.Dialog.ResultDisplay.Save.BTN"), //$NON-NLS-1$
						bundle.getMnemonic("BIZTALKODXGEN.Dialog.ResultDisplay.Save.BTN"), //$NON-NLS-1$
						false, 
						true,
						new HandleSaveLogActionListener());
				return new IActionButton[] {save };
			}

			public boolean isResizeable() {
				return true;
			}
		};

		actionDialog = new AActionDialog(clientComponent.getContainer().getParentFrame(), dialogHandler);

		// The detail is built as HTML because the editor pane uses text/html. The saved log uses
		// the plain-text form instead.
		resultPage.setDetailedMessage(getDetailedMessage(true));
		resultPage.setShortMessage(getShortMessage());
		// The icon is looked up through the page's label, so resultPage must exist before this
		// call.
		resultPage.setIcon(getIcon());
	}

	private final String getShortMessage() {
		// An explicit short message takes precedence. Otherwise actionResult must be non-null,
		// because the text is built from it.
		if (shortMessage != null)
			return shortMessage;
		return buildShortMessageFromResultAction(actionResult, getBundle(getClientComponent()));
	}

	private final String getDetailedMessage(boolean html) {
		// A given long message is returned as it is, even when empty, and the result messages are
		// then not listed.
		if (longMessage != null)
			return longMessage;
		// Without a result there are no messages to list
		if (actionResult == null)
			return ""; //$NON-NLS-1$
		return buildLongMessage(actionResult.getResultMsgs(new AMsgLevel[] {AMsgLevel.ERROR }),
				actionResult.getResultMsgs(new AMsgLevel[] {AMsgLevel.WARNING }),
				actionResult.getResultMsgs(new AMsgLevel[] {AMsgLevel.INFO }),
				getBundle(getClientComponent()),
				html);
	}

	private final Icon getIcon() {
		return getIconForType(resultPage.getIconLabel(), dialogType);
	}

	private static final String buildShortMessageFromResultAction(IActionResult resultAction, IResourceBundle bundle) {
		StringBuffer shortInformation = new StringBuffer();

		shortInformation.append(resultAction.getShortMessage());
		// The duration is appended only when it is positive, so -1 and 0 add nothing.
		if (resultAction.getDuration() > 0)
			shortInformation.append(linebreak)
				.append(formatDuration(resultAction.getDuration(), bundle.getString("BIZTALKODXGEN.Dialog.ResultDisplay.Duration.DBI"))); //$NON-NLS-1$
		return shortInformation.toString();
	}

	private static final String buildLongMessage(List<AMessage> errors, List<AMessage> warnings, List<AMessage> infos, IResourceBundle bundle, boolean html) {
		
		StringBuffer allInfos = new StringBuffer();
		if (html)
			allInfos.append("<html><body>"); //$NON-NLS-1$
		
		// Sections come in the order errors, warnings, infos. A separator follows each non-empty
		// section except the infos.
		if (errors != null && errors.size() != 0) {
			addMessages(allInfos, 
					bundle.getString("BIZTALKODXGEN.Dialog.ResultDisplay.ErrorPrefix.DBI"), //$NON-NLS-1$
					errors, html);
			allInfos.append(linebreak);
		}
		if (warnings != null && warnings.size() != 0) {
			addMessages(allInfos, 
					bundle.getString("BIZTALKODXGEN.Dialog.ResultDisplay.WarningPrefix.DBI"),  //$NON-NLS-1$
					warnings, html);
			allInfos.append(linebreak);
		}
		if (infos != null && infos.size() != 0) {
			addMessages(allInfos, 
					bundle.getString("BIZTALKODXGEN.Dialog.ResultDisplay.InfosPrefix.DBI"),  //$NON-NLS-1$
					infos, html);
		}

		if (html)
			allInfos.append("</body></html>"); //$NON-NLS-1$
		
		return allInfos.toString();
	}

	private static void addMessages(StringBuffer target, String prefix, List<AMessage> messages, boolean html) {
		if (html) {
			target.append("<b>"); //$NON-NLS-1$
			target.append(prefix);
			target.append("</b>"); //$NON-NLS-1$
			target.append("<ul style=\"list-style-type:disc\">"); //$NON-NLS-1$
		} else
			target.append(prefix).append(linebreak);
		for (Iterator<AMessage> iterator = messages.iterator(); iterator.hasNext();) {
			AMessage msg = iterator.next();
			if (html) {
				target.append("<li>"); //$NON-NLS-1$
				String messageText = msg.toHyperlinkString();
				// Text up to and including the first ')' of the hyperlink string is dropped. If
				// there is no ')' or it is the first character, the text is kept whole.
				int index = messageText.indexOf(')');
				if (index > 0)
					messageText = messageText.substring(index + 1);
				target.append(ATextHelper.removeCrLf(messageText)).append(linebreak);
				target.append("</li>"); //$NON-NLS-1$
			} else
				target.append("   ").append(" - ") //$NON-NLS-1$ //$NON-NLS-2$
					.append(formatString(msg.toString())).append(linebreak);
		}
		if (html)
			target.append("</ul>"); //$NON-NLS-1$
	}

	private static final String formatString(String string) {
		// Existing line breaks are removed and the text is re-wrapped. Every line separator then
		// gets two spaces after it, so wrapped lines stay indented under the " - " bullet.
		return ATextHelper.replace(ATextHelper.insertCrLf(ATextHelper
				.removeCrLf(string)), linebreak, linebreak
				+ "  "); //$NON-NLS-1$
	}

	private final void setDialogType() {
		
		// This needs actionResult to be set; every constructor that calls it assigns the field
		// first.
		java.util.List<AMessage> errors = actionResult.getResultMsgs(new AMsgLevel[] {AMsgLevel.ERROR });
		java.util.List<AMessage> warnings = actionResult.getResultMsgs(new AMsgLevel[] {AMsgLevel.WARNING });
		java.util.List<AMessage> infos = actionResult.getResultMsgs(new AMsgLevel[] {AMsgLevel.INFO });
		
		// Message types as in JOptionPane: 0 error, 1 information, 2 warning
		if ((errors != null) && (errors.size() != 0) || !actionResult.isSuccessful()) {
			// Errors, or a result that is not successful, always select the error icon, even when
			// warnings or infos are present. Warnings are only checked after that.
			dialogType = 0;
		} else if ((warnings != null) && (warnings.size() != 0)) {
			dialogType = 2;
		} else if ((infos != null) && (!infos.isEmpty()) || actionResult != null && actionResult.isSuccessful()) {
			dialogType = 1;
		} else {
			dialogType = 0;
		}
	}

	private final Icon getIconForType(JComponent c, int iconType) {
		// Types 0 to 3 map to the JOptionPane icons; any other value gives no icon.
		if (iconType < 0 || iconType > 3)
			return null;
		String propertyName = null;
		switch (iconType) {
		case 0:
			propertyName = "OptionPane.errorIcon"; //$NON-NLS-1$
			break;
		case 1:
			propertyName = "OptionPane.informationIcon"; //$NON-NLS-1$
			break;
		case 2:
			propertyName = "OptionPane.warningIcon"; //$NON-NLS-1$
			break;
		case 3:
			propertyName = "OptionPane.questionIcon"; //$NON-NLS-1$
			break;
		default:
			propertyName = null;
		}
		if (propertyName == null)
			return null;
		// The icon comes from the component's look and feel, so it matches the standard
		// option-pane icons.
		Icon icon = (Icon) DefaultLookup.get(c, UIManager.getUI(c), propertyName);
		return icon;
	}

	/**
	 * This method saves a log containing both the short and the longer information. The methods asks before overwriting.
	 * 
	 * @param saveTo
	 *            is a text file to which the information will be saved.
	 */
	private final void saveLog(File saveTo) {
		try {
			// A missing file is created first. An existing one is only overwritten after
			// confirmation.
			if (saveTo.exists() == false)
				saveTo.createNewFile();
			else {
				// Only an explicit NO_OPTION stops the save; any other return value goes on to
				// overwrite.
				if (AMessageDialog.showConfirmDialog(clientComponent.getContainer().getParentFrame(), 
						bundle.getString("BIZTALKODXGEN.Dialog.ResultDisplay.SaveDialog.Message.DBI")) == JOptionPane.NO_OPTION) //$NON-NLS-1$
					return;
			}
			// FileWriter writes with the platform default encoding.
			FileWriter logWriter = new FileWriter(saveTo);
			try {

			StringBuffer buffer = new StringBuffer();
			// The log holds the title, the wrapped short message and the plain-text detailed
			// message, one after another.
			buffer.append(title)
				.append(linebreak)
				.append(ATextHelper.insertCrLf(getShortMessage()))
				.append(linebreak)
				.append(getDetailedMessage(false));
			logWriter.write(buffer.toString());
			logWriter.flush();
			} finally {
				logWriter.close();
			}

		} catch (IOException e) {
			// The IOException text is shown in parentheses after the localized error message.
			AMessageDialog.showError(clientComponent.getContainer().getParentFrame(), 
					bundle.getString("BIZTALKODXGEN.Dialog.ResultDisplay.SaveDialog.ErrorMessage.ERR") + " (" + e.getMessage() + ")", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					bundle.getString("BIZTALKODXGEN.Dialog.ResultDisplay.SaveDialog.ErrorMessage.DBT")); //$NON-NLS-1$
		}
	}

	/**
	 * Formats a duration given in milliseconds with the passed pattern, which receives hours, minutes, seconds and
	 * milliseconds as its arguments.
	 */
	public static final String formatDuration(long duration, String pattern) {
		// The pattern receives hours, minutes, seconds and milliseconds in that order. For
		// example, 3723456 ms gives 456 ms and 3723 s, then 62 min and 3 s, then 1 h and 2 min, so
		// the arguments are 1, 2, 3, 456.
		long milliseconds = duration % 1000;
		long seconds = duration / 1000;
		
		long minutes = seconds / 60;
		seconds = seconds % 60;
		
		long hours = minutes / 60;
		minutes = minutes % 60;
		return ATextHelper.FormatString(pattern, new String[] {
				Long.toString(hours), Long.toString(minutes), Long.toString(seconds),
				Long.toString(milliseconds) });
	}

	private static final IResourceBundle getBundle(IClientComponent cliComponent) {
		return ABizTalkOdxgenResourceBundle.getBundle(cliComponent.getContainer().getLocaleController().getInterfaceLocale());
	}
}
