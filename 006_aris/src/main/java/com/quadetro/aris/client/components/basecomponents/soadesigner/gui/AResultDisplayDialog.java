/*
 * Shows the outcome of an action either as a plain option pane or as a resizable dialog with an
 * HTML message list and a save-log button. The constructors record a title, the messages or an
 * IActionResult, and an OptionPane message type; setDialogType derives that type whenever an
 * action result is built or given. startDialog picks the form through checkSimpleOptionPage. For
 * the full dialog, prepareStart builds AResultDisplayPage, wraps it in an AActionDialog and fills
 * it with the short message, the HTML list from buildLongMessage and the icon for the type. Saving
 * the log reuses the same builders in plain-text form, and a clicked link in the list opens help
 * using the link's description as help ID.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.gui;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.basecomponents.soadesigner.ASOADesignerResourceBundle;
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
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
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
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLEditorKit;

import sun.swing.DefaultLookup;

public class AResultDisplayDialog
{
    /**
     * Created only in prepareStart; the hyperlink listener uses its component as the parent for
     * help, which is reachable only from the full dialog.
     */
    private AActionDialog actionDialog;
    private String title;
    private String longMessage = null;
    private String shortMessage = null;
    /**
     * OptionPane message type: 0 error, 1 information, 2 warning, 3 question, as mapped in
     * getIconForType.
     */
    private int dialogType;
    private IResourceBundle bundle;
    private AResultDisplayPage resultPage;
    /**
     * Stays null for the two constructors that take plain short and long messages; the other
     * constructors always set it.
     */
    private IActionResult actionResult;
    private IClientComponent clientComponent;
    private String helpID;

    /**
     * Creates a dialog, which displays a short message as a simple OptionPane.
     *
     * @param title The Title of the dialog
     * @param shortMessage The Short message which is displayed to the user.
     * @param helpID The help id of the dialog; may be null or empty.
     * @param dialogType The type of the dialog. Allowed types are OptionPane-Constants
     *                   @see com.quadetro.framework.gui.AOptionPane
     */
    public AResultDisplayDialog(IClientComponent clientComponent, String title, String shortMessage, String helpID, int dialogType)
    {
        // The private constructor also normalizes an empty help ID to null.
        this( clientComponent, title, helpID);
        this.shortMessage = shortMessage;
        this.dialogType = dialogType;
        this.longMessage = null;
        this.actionResult = null;
    }

    /**
     * Creates a dialog, which displays a short and a long message.
     *
     * @param longMessage This message is displayed in a TextArea. If this message is
     *                    empty or null, a simple OptionPane is displayed and only the
     *                    short message is visible to the user. The long message may
     *                    also spread over several lines.
     */
    public AResultDisplayDialog(IClientComponent clientComponent, String title, String shortMessage, String helpID, int dialogType, String longMessage)
    {
        this( clientComponent, title, helpID);
        this.shortMessage = shortMessage;
        // A null or empty long message leaves actionResult null as well, so checkSimpleOptionPage
        // chooses the simple pane.
        this.longMessage = longMessage;
        this.dialogType = dialogType;
        this.actionResult = null;
    }

    /**
     * Creates a dialog, which displays a result of an action.
     *
     * @param title The Title of the dialog
     * @param shortMessage The short message of the result.
     * @param messages List of error-level messages to display.
     * @param warnings List of warning-level messages to display.
     * @param infos List of info-level messages to display.
     */
    public AResultDisplayDialog(IClientComponent clientComponent, String title, String shortMessage, List<AMessage> messages, List<AMessage> warnings, List<AMessage> infos)
    {
        this( clientComponent, title, "");
        // The result counts as successful only if the error list is null or empty, and its
        // duration of -1 keeps the duration line out of the short message. Warnings and infos are
        // added afterwards, so they never affect success.
        IWritableActionResult writableActionResult = new AActionResult(messages, -1L, messages == null || messages.size() == 0, shortMessage);
        writableActionResult.addMsgs(warnings);
        writableActionResult.addMsgs(infos);
        writableActionResult.setShortMessage(shortMessage);
        this.actionResult = writableActionResult;
        setDialogType();
    }

    /**
     * Creates a dialog, which displays a result of an action.
     *
     * @param title The Title of the dialog
     * @param shortMessage The short message of the result.
     * @param messages List of messages to display.
     */
    public AResultDisplayDialog(IClientComponent clientComponent, String title, String shortMessage, List<AMessage> messages)
    {
        this( clientComponent, title, "");
        // Unlike the previous constructor, all levels arrive in one list and success is decided by
        // filtering it for ERROR messages; for example, one warning and one info give a successful
        // result.
        List errorMessages = AMessage.filterMessages(messages, AMsgLevel.ERROR);
        IWritableActionResult writableActionResult = new AActionResult(messages, -1L, errorMessages == null || errorMessages.size() == 0, shortMessage);
        writableActionResult.setShortMessage(shortMessage);
        this.actionResult = writableActionResult;
        setDialogType();
    }

    /**
     * Creates a dialog, which displays a result of an action.
     *
     * @param title The Title of the dialog
     * @param actionResult A ActionResult. The Dialog displays the short message in an InfoPane and
     *        all short messages from the list in a ScrollPane. The dialog type is determined also
     *        from the resultMessages. If it contains any errors the type of the dialog is ERROR_MESSAGE.
     *        Else if it contains any warnings the dialog type is warning. Otherwise the dialog contains
     *        only informations.
     *
     * @see com.quadetro.aris.common.cl.framework.result.IActionResult
     * @see com.quadetro.aris.common.cl.framework.result.AMessage
     */
    public AResultDisplayDialog(IClientComponent clientComponent, String title, IActionResult actionResult)
    {
        this(clientComponent, title, "");
        this.actionResult = actionResult;
        // The type is derived from the result's messages and success flag, since this constructor
        // takes no explicit type.
        setDialogType();
    }

    private AResultDisplayDialog(IClientComponent clientComponent, String title, String helpID)
    {
        this.title = title;
        this.clientComponent = clientComponent;
        this.bundle = getBundle(clientComponent);
        // Normalizing empty to null lets the simple pane receive null as help ID, and lets
        // prepareStart treat both cases alike when substituting the default page help.
        if( helpID == null || helpID.equals("") )
        {
            this.helpID = null;
        } else {
            this.helpID = helpID;
        }
    }

    /**
     * Starts the dialog. If there is no long message and at most one result message,
     * a simple OptionDialog is shown. Otherwise a Dialog with an HTML-Browser
     * is displayed. The list of resultMessages is displayed in this scroll-/browser-pane.
     */
    public void startDialog()
    {
        // The simple pane is used when there is no long message and at most one result message;
        // anything else builds the full dialog.
        if( checkSimpleOptionPage() )
        {
            showSimpleOptionPane();
        } else
        {
            prepareStart();
            actionDialog.startDialog();
        }
    }
    /**
     * Wraps each string as an INFO message in input order; an empty input gives an empty list.
     */
    public static List<AMessage> buildUpMessagesFromStrings(List<String> messageStrings)
    {
        List<AMessage> messages = new ArrayList<AMessage>();
        for( String message: messageStrings )
        {
            messages.add(new AMessage(AMsgLevel.INFO, message));
        }
        return messages;
    }
    protected IClientComponent getClientComponent()
    {
        return clientComponent;
    }
    private void showSimpleOptionPane()
    {
        // Starts from the explicit short message or, failing that, from the one built from the
        // action result including any duration line.
        StringBuffer shortMessage = new StringBuffer(getShortMessage());
        String helpID = this.helpID;
        // Only zero or one result message can reach here. With one, its text goes on a new line
        // and its message ID replaces the dialog's help ID, so the help button leads to that
        // message's topic.
        if( actionResult != null && !actionResult.getResultMsgs().isEmpty() )
        {
            AMessage onlyMessage = (AMessage)actionResult.getResultMsgs().get(0);
            shortMessage.append("\n").append(onlyMessage.getMessage());
            helpID = onlyMessage.getMessageID();
        }
        // Passes dialogType as the message type, with no custom icon, options or initial value
        // beyond index 0, and the chosen help ID.
        AOptionPane.showOptionDialogEx(AOptionPane.getFrameForComponent(
                clientComponent.getContainer().getParentFrame()),
                                            shortMessage.toString(),
                                            title,
                                            10,
                                            dialogType, null, null,
                                            null,
                                            0,
                                            helpID );
    }
    private boolean checkSimpleOptionPage()
    {
        // For example, an empty long message with two result messages returns false and leads to
        // the full dialog, while a null long message with no action result returns true.
        return ((longMessage == null || longMessage.equals(""))
                &&
                (actionResult == null || actionResult.getResultMsgs().isEmpty() || actionResult.getResultMsgs().size() == 1));
    }

    private final void prepareStart()
    {
        // A missing help ID or the unavailable-help placeholder is replaced with the result-page
        // help ID from the resource bundle.
        if( helpID == null || helpID.equals("") || helpID.equals("HID_UNAVAILABLE.HLP") )
        {
            helpID=getBundle(getClientComponent()).getString("HID_RESULT_PAGE.HLP");
        }
        resultPage = new AResultDisplayPage(helpID);
        // The handler supplies one Save Log button, makes the dialog resizable and keeps it at
        // least the normal page size.
        ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler( title, "AResultDisplayDialog", resultPage, false )
        {
            @Override
            public IActionButton[] getButtons()
            {
                return new IActionButton[] { new ADefaultActionButton(
                                getBundle(clientComponent).getString("SAVE_LOG.BTN"),
                                getBundle(clientComponent).getMnemonic("SAVE_LOG.BTN.MNE"),
                                false,
                                true,
                                new HandleSaveLogActionListener())};
            }
            public boolean isResizeable()
            {
                return true;
            }
            public Dimension getMinimalDialogSize()
            {
                return ADialogPageSize.NORM.getOriginalSize();
            }
        };

        actionDialog = new AActionDialog(clientComponent.getContainer().getParentFrame(), dialogHandler);
        // Filling comes after the page exists, because getIcon reads the page's icon label to look
        // up the look-and-feel icon.
        resultPage.setDetailedMessage(getDetailedMessage(true));
        resultPage.setShortMessage(getShortMessage());
        resultPage.setIcon(getIcon());
    }

    private final String getShortMessage()
    {
        // An explicit short message always wins, even an empty one; otherwise the action result
        // supplies it, which must then be non-null.
        if( shortMessage != null )
        {
            return shortMessage;
        } else
        {
            return buildShortMessageFromResultAction(actionResult, getBundle(getClientComponent()));
        }
    }

    private final String getDetailedMessage(boolean toHTML)
    {
        // A non-null long message is returned as is, even when empty; setDetailedMessage then
        // hides the scroll pane. Otherwise the three levels are rendered from the action result.
        if( longMessage != null )
        {
            return longMessage;
        } else
        {
            return buildLongMessage(actionResult.getResultMsgs(AMsgLevel.ERROR),
                                    actionResult.getResultMsgs(AMsgLevel.WARNING),
                                    actionResult.getResultMsgs(AMsgLevel.INFO),
                                    getBundle(getClientComponent()),
                                    toHTML);
        }
    }

    private final Icon getIcon()
    {
        // Valid only after prepareStart has created resultPage.
        return getIconForType(resultPage.getIconLabel(), dialogType);
    }

    private final class HandleSaveLogActionListener implements ActionListener
    {
        public void actionPerformed(ActionEvent event)
        {
            // The result code 0 means the user approved a file; any other result leaves the log
            // unsaved.
            AFileChooser fileChooser = new AFileChooser();
            // 0: the user approved the selection
            if( fileChooser.showDialog(
                clientComponent.getContainer().getParentFrame(),
                getBundle(clientComponent).getString("SELECT_LOG_FILE.BTN"))
                == 0)
            {
                saveLog(fileChooser.getSelectedFile());
            }
        }

    }

    private static final String buildShortMessageFromResultAction(IActionResult result, IResourceBundle bundle)
    {
        StringBuffer shortMessage = new StringBuffer();
        shortMessage.append(result.getShortMessage());
        // Only positive durations are shown. The -1 set by the list constructors is skipped, while
        // 65000 ms adds a line formatted with the RESULT_DURATION pattern.
        if( result.getDuration() > 0 )
        {
            shortMessage.append("\n").append(formatDuration(result.getDuration(),
                                                bundle.getString("RESULT_DURATION")));
        }
        return shortMessage.toString();
    }

    private static final String buildLongMessage( List<AMessage> resultErrors,
                                                  List<AMessage> resultWarnings,
                                                  List<AMessage> resultInfos,
                                                  IResourceBundle bundle,
                                                  boolean toHTML )
    {
        StringBuffer longMessage = new StringBuffer();
        URL cssURL = null;

        // In HTML mode the output is wrapped in html/head/body, and the help system's first
        // stylesheet is linked when one exists so the list classes below get styled.
        if( toHTML )
        {
            // Try to embed the stylesheet
            Collection cssURLs = AHelp.getInstance().getStyleSheets();
            if( cssURLs != null && !cssURLs.isEmpty() )
            {
              cssURL = (URL)cssURLs.iterator().next();
            }

            // Create html structure
            longMessage.append("<html><head>");
            if( cssURL != null )
            {
               longMessage.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"").append(cssURL.toString()).append("\">");
            }
            longMessage.append("</head><body>");
        }
        // Sections appear in the order errors, warnings, infos, each under its bundle prefix. Null
        // or empty lists are skipped, and a newline follows the error and warning sections.
        if( resultErrors != null && resultErrors.size() != 0 )
        {
            addMessages(longMessage, bundle.getString("RESULT_ERROR_PREFIX.DBI"), resultErrors, toHTML );
            longMessage.append("\n");
        }
        if( resultWarnings != null && resultWarnings.size() != 0 )
        {
            addMessages(longMessage, bundle.getString("RESULT_WARNING_PREFIX.DBI"), resultWarnings, toHTML );
            longMessage.append("\n");
        }
        if( resultInfos != null && resultInfos.size() != 0 )
        {
            addMessages(longMessage, bundle.getString("RESULT_INFOS_PREFIX.DBI"), resultInfos, toHTML );
        }
        if( toHTML )
        {
           longMessage.append("</body></html>");
        }
        return longMessage.toString();
    }

    private static void addMessages(StringBuffer longMessage, String prefix, List<AMessage> messages, boolean toHTML)
    {
        if( toHTML )
        {
          // Each HTML section is a bold heading followed by a styled bullet list.
          longMessage.append("<b class=\"conditionheading\">");
            longMessage.append(prefix);
          longMessage.append("</b>");
          longMessage.append("<ul class=\"listing1\">");
        } else
        {
            longMessage.append(prefix).append("\n");
        }

        for( AMessage msg: messages )
        {
            if (toHTML )
            {
                longMessage.append("<li class=\"listing1\">");
                // Line breaks are removed so each message stays inside one list item; the
                // hyperlink listener treats any link's description as a help ID.
                longMessage.append(ATextHelper.removeCrLf(msg.toHyperlinkString())).append("\n");
                longMessage.append("</li>");
            } else
            {
                // Plain-text items get a "    - " bullet; formatString indents their wrapped lines
                // to match.
                longMessage.append("   ").append(" - ");
                longMessage.append(formatString(msg.toString())).append("\n");
            }

        }

        if (toHTML )
        {
           longMessage.append("</ul>");
        }
    }

    private final static String formatString(String unformattedString)
    {
        // Existing line breaks are stripped and then reinserted by insertCrLf, so the wrapping of
        // the text comes from ATextHelper rather than from the message.
        String formattedString = ATextHelper.insertCrLf(ATextHelper.removeCrLf(unformattedString));
        // Indent continuation lines to align with the text after the "   - " prefix
        formattedString = ATextHelper.replace(formattedString, "\n", "\n      ");
        return formattedString;
    }

    public final static String formatDuration(long milliSecondsMil, String format )
    {
        // Splits milliseconds into hours, minutes, seconds and remaining milliseconds, in that
        // argument order for the pattern; 3723456 gives 1, 2, 3 and 456. Hours are not capped at
        // 24.
        long milliSeconds = milliSecondsMil%1000;
        long wholeSeconds = milliSecondsMil/1000;
        long wholeMinutes = wholeSeconds/60;
        long seconds = wholeSeconds%60;
        long hours = wholeMinutes/60;
        long minutes = wholeMinutes%60;
        return ATextHelper.FormatString(format,
            new String[] {
                Long.toString(hours),
                Long.toString(minutes),
                Long.toString(seconds),
                Long.toString(milliSeconds)});
    }

    private final void setDialogType()
    {
        // Errors or an unsuccessful result give type 0. Otherwise warnings give 2, and infos or
        // success give 1; a successful result with one warning therefore shows as a warning.
        List errors = actionResult.getResultMsgs(AMsgLevel.ERROR);
        List warnings = actionResult.getResultMsgs(AMsgLevel.WARNING);
        List infos = actionResult.getResultMsgs(AMsgLevel.INFO);
        if((errors != null && errors.size() != 0)||
           (!actionResult.isSuccessful()))
        {
            // error
            dialogType = 0;
        } else if((warnings != null && warnings.size() != 0))
        {
            // warning
            dialogType = 2;
        } else if((infos != null && !infos.isEmpty()) ||
                  (actionResult != null && actionResult.isSuccessful()))
        {
            // information
            dialogType = 1;
        } else
        {
            // Fall back to error
            dialogType = 0;
        }
    }

    private final Icon getIconForType(JComponent comp, int type)
    {
        // Types 0 to 3 map to the standard OptionPane icon keys; any other type, such as -1, gets
        // no icon.
        if (0 <= type && type <= 3)
        {
            String str = null;
            switch (type)
            {
                case 0:
                    str = "OptionPane.errorIcon";
                    break;
                case 1:
                    str = "OptionPane.informationIcon";
                    break;
                case 2:
                    str = "OptionPane.warningIcon";
                    break;
                case 3:
                    str = "OptionPane.questionIcon";
                    break;
            }
            if(str != null)
            {
                // The icon is read from the look-and-feel defaults for the given component's UI.
                return (Icon) DefaultLookup.get(comp, UIManager.getUI(comp), str);
            }
        }
        // No icon for custom messages
        return null;
    }

    private final void saveLog(File file)
    {
        try
        {
            // For an existing file the user must confirm overwriting, and a result of 1 returns
            // without writing; a missing file is created first.
            if( file.exists() )
            {
                // 1: the user declined to overwrite the existing file
                if( AMessageDialog.showConfirmDialog(
                        clientComponent.getContainer().getParentFrame(),
                        getBundle(clientComponent).getString("SAVE_LOG_FILE_EXISTS.DBI"))
                        == 1)
                {
                    return;
                }
            } else
            {
                file.createNewFile();
            }
            // FileWriter replaces any previous content of the file.
            FileWriter writer = new FileWriter(file);
            try
            {
                // The log holds the title, the short message with line breaks inserted, and the
                // detailed message in plain-text form rather than HTML.
                StringBuffer logMessage = new StringBuffer();
                logMessage.append(title);
                logMessage.append("\n");
                logMessage.append(ATextHelper.insertCrLf(getShortMessage()));
                logMessage.append("\n");
                logMessage.append(getDetailedMessage(false));
                writer.write(logMessage.toString());
                writer.flush();
            } finally
            {
                // Closing in finally releases the file even when writing fails; the IOException
                // still reaches the handler below.
                writer.close();
            }
        } catch( IOException e )
        {
            // Any IOException, including one from creating the file, is reported with its message
            // appended in parentheses.
            AMessageDialog.showError(
                clientComponent.getContainer().getParentFrame(),
                getBundle(clientComponent).getString("SAVE_LOG.ERR")+" ("+e.getMessage()+")",
                getBundle(clientComponent).getString("SAVE_LOG_ERROR_TITTLE.DBT"));
        }
    }

    private final class AResultDisplayPage extends ADefaultPage
    {
        private String helpID;
        private AScrollPane longMessagePane;
        private AInfoPane shortMessageTA;
        private ALabel iconLabel;
        private AHtmlTextPane detailedInformationTA;

        /**
         * Lays out a row with the icon and short message, then a caption label, then a scroll pane
         * holding the HTML message pane.
         */
        public AResultDisplayPage(String helpID)
        {
            this.helpID = helpID;
            ARow detailsRow;
            iconLabel = new ALabel();
            shortMessageTA = new AInfoPane("");
            iconLabel.setLabelFor(shortMessageTA);
            ARow shortMessageRow = new ARow();
            shortMessageRow.add(iconLabel, AResizing.HORIZONTAL);
            shortMessageRow.add(shortMessageTA, AResizing.HORIZONTAL);
            m_Panel.add(shortMessageRow, ASpace.ICONSPACE, ASpace.ICONSPACE);
            detailsRow = new ARow();
            detailedInformationTA = new AHtmlTextPane();
            // An HTML editor kit and content type let the markup from buildLongMessage render.
            // Being read-only lets the pane fire hyperlink events to MessageIDHyperlinkListener.
            detailedInformationTA.setEditorKit(new HTMLEditorKit());
            detailedInformationTA.setBackground(
                            UIManager.getColor("A_CONTROL_BACKGROUND_COLOR"));
            detailedInformationTA.setBorder(
                            new LineBorder(UIManager.getColor("A_CONTROL_BORDER_COLOR")));
            detailedInformationTA.setEditable(false);
            detailedInformationTA.addHyperlinkListener(new MessageIDHyperlinkListener());
            detailedInformationTA.setContentType("text/html");

            ALabel longMessageDescription =
                new ALabel(bundle.getString("LONG_MESSAGE.DBI"));
            m_Panel.add(longMessageDescription, AResizing.HORIZONTAL);

            // 20 / 30: vertical and horizontal scrollbars as needed
            longMessagePane = new AScrollPane(detailedInformationTA,
                                                20,
                                                30 );
            // The scroll pane starts at the text pane's preferred size while still resizing in
            // both directions with the dialog.
            longMessagePane.setPreferredSize(detailedInformationTA.getPreferredSize());
            detailsRow.add(longMessagePane, AResizing.BOTH);
            m_Panel.add(longMessagePane, AResizing.BOTH);

        }
        public String getHelpId()
        {
            return helpID;
        }
        public void setShortMessage(String shortMessage)
        {
            shortMessageTA.setText(shortMessage);
        }
        public void setIcon(Icon icon)
        {
            iconLabel.setIcon(icon);
        }
        public void setDetailedMessage(String detailedMessage)
        {
            detailedInformationTA.setText(detailedMessage);
            // Resetting the caret scrolls the list back to the top after new text is set.
            detailedInformationTA.setCaretPosition(0);
            // An empty or null detailed message hides the scroll pane, so only the icon and short
            // message remain visible.
            if (detailedMessage == null || detailedMessage.equals(""))
            {
                longMessagePane.setVisible(false);
            }
        }
        public ALabel getIconLabel()
        {
            return iconLabel;
        }
    }

    private class MessageIDHyperlinkListener implements HyperlinkListener
    {
        public void hyperlinkUpdate(HyperlinkEvent e)
        {
            // Only clicks are handled; entering or leaving a link does nothing.
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
            {
                // The link's description, the raw href text, is used directly as the help ID.
                final String helpId = e.getDescription();

                IHelp helpable = new IHelp()
                {
                    public Component getComponent()
                    {
                        return actionDialog.getComponent();
                    }

                    public String getHelpId(int helpContext)
                    {
                        return helpId;
                    }
                };
                // The help context passed here is ignored, since getHelpId returns the clicked ID
                // for any context.
                AHelp.getInstance().callHelp(helpable, 0);
            }
        }
    }

    private static final IResourceBundle getBundle(IClientComponent clientComponent)
    {
        // The bundle follows the interface locale of the component's container and is fetched anew
        // on each call rather than reusing the bundle field.
        return ASOADesignerResourceBundle.getBundle(clientComponent.getContainer()
                                                        .getLocaleController()
                                                        .getInterfaceLocale());
    }
}
