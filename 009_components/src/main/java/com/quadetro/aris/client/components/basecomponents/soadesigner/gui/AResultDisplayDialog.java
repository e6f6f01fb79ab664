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
import com.quadetro.framework.gui.plaf.ALookAndFeel;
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

/**
 * Shows the outcome of an action, either as a simple option pane or as a resizable dialog with an
 * icon, a short message, a detailed HTML message and a "Save Log" button. The dialog type (0
 * error, 1 information, 2 warning, 3 question) picks the icon.
 */
public class AResultDisplayDialog {
   
   /** The dialog instance. */
   private AActionDialog actionDialog;
      
   /** Title of the result dialog. */
   private String title;
   
   /** Detailed information string. */
   private String longMessage = null;
   
   /** Short message string. */
   private String shortMessage = null;
      
   /** Dialog type: 0 error, 1 information, 2 warning, 3 question. */
   private int dialogType;
   
   /** Current ressource bundle. */
   private IResourceBundle bundle;
   
   /** Result page. */
   private AResultDisplayPage resultPage;
   
   /** Action result. */
   private IActionResult actionResult;
   
   /** Client component. */
   private IClientComponent clientComponent;
   
   /** The page's help ID. */
   private String helpID;
   
   /**
    * Constructor.
    * @param pClientComponent <code>IClientComponent</code>; must not be <code>null</code>.
    * @param pTitle String; the display titel; must not be <code>null</code>.
    * @param pShortMessage String; the short message.
    * @param pHelpID String; a help ID ; optional.
    * @param pDialogType Integer; the dialog type.
    * @see <i>AOptionPane</i> class.
    */
   public AResultDisplayDialog(IClientComponent pClientComponent,
            String pTitle,
            String pShortMessage,
            String pHelpID,
            int pDialogType){
      // actionResult stays null here, so pShortMessage must not be null: getShortMessage would
      // otherwise build the text from the null result. With no long message, this dialog always
      // ends in the simple option pane.
      this(pClientComponent, pTitle, pHelpID);
      
      shortMessage = pShortMessage;
      dialogType = pDialogType;
      this.longMessage = null;
      this.actionResult = null;
   }

   /**
    * Constructor.
    * @param pClientComponent <code>IClientComponent</code>; must not be <code>null</code>.
    * @param pTitle String; the display titel; must not be <code>null</code>.
    * @param pShortMessage String; the short message .
    * @param pHelpID String; a help ID ; optional.
    * @param pDialogType Integer; the dialog type.
    * @param pLongMessage String; the long message.
    * @see <i>AOptionPane</i> class.
    */
   public AResultDisplayDialog(IClientComponent pClientComponent,
            String pTitle,
            String pShortMessage,
            String pHelpID,
            int pDialogType,
            String pLongMessage){
      // With a non-empty long message the full dialog is shown. getDetailedMessage then returns
      // the long message and never touches the null actionResult.
      this(pClientComponent, pTitle, pHelpID);
      
      shortMessage = pShortMessage;
      longMessage = pLongMessage;
      dialogType = pDialogType;
      actionResult = null;
   }
   
   /**
    * Constructor.
    * @param pClientComponent <code>IClientComponent</code>; must not be <code>null</code>.
    * @param pTitle String; the display titel; must not be <code>null</code>.
    * @param pShortMessage String; the short message .
    * @param pErrors List; a list of error <code>AMessage</code> instances; optional.
    * @param pWarnings List; a list of warning <code>AMessage</code> instances; optional.
    * @param pInfos List; a list of info <code>AMessage</code> instances; optional.
    */
   public AResultDisplayDialog(IClientComponent pClientComponent,
            String pTitle,
            String pShortMessage,
            List<AMessage> pErrors,
            List<AMessage>  pWarnings,
            List<AMessage>  pInfos){

      this(pClientComponent, 
               pTitle, 
               "");
      
      /** 
       * Construct an <code>IWritableActionResult</code> instance. 
       * If pErrors is null or empty, the result will be set to successful. 
       */
      IWritableActionResult lActionResult = 
         new AActionResult(pErrors, -1L, pErrors==null || pErrors.size()==0, pShortMessage);
      // The result is built from the errors only, and is successful when there are none. Warnings
      // and infos are added afterwards, so a result with only warnings is successful and gets
      // dialog type 2.
      lActionResult.addMsgs(pWarnings);
      lActionResult.addMsgs(pInfos);
      lActionResult.setShortMessage(pShortMessage);

      actionResult = lActionResult;
      
      // Must run after actionResult is assigned, because setDialogType dereferences it.
      setDialogType();
   }

   /**
    * Constructor.
    * @param pClientComponent <code>IClientComponent</code>; must not be <code>null</code>.
    * @param pTitle String; the display titel; must not be <code>null</code>.
    * @param pShortMessage String; the short message .
    * @param pMessages List; a list of all messages, should be <code>AMessage</code> instances; optional.
    */
   public AResultDisplayDialog(IClientComponent pClientComponent,
                               String pTitle,
                               String pShortMessage,
                               List<AMessage> pMessages) {
      this(pClientComponent, pTitle, "");
      
      /** 
       * Construct an <code>IWritableActionResult</code> instance. 
       * If there are no error messages, the result will be set to successful. 
       */
      List lErrorMessages = 
         AMessage.filterMessages(pMessages, new AMsgLevel[]{AMsgLevel.ERROR});
      // Every message is kept in the result; the ERROR filter only decides the success flag.
      IWritableActionResult lActionResult = 
         new AActionResult(pMessages, -1L, lErrorMessages == null || lErrorMessages.size() == 0, pShortMessage);
      lActionResult.setShortMessage(pShortMessage);

      actionResult = lActionResult;
      
      // Must run after actionResult is assigned, because setDialogType dereferences it.
      setDialogType();
   }
   
   /**
    * Constructor.
    * @param pClientComponent <code>IClientComponent</code>; must not be <code>null</code>.
    * @param pTitle String; the display titel; must not be <code>null</code>.
    * @param pActionResult <code>IActionResult</code>; the result to be displayed; must not be <code>null</code>.
    */
   public AResultDisplayDialog(IClientComponent pClientComponent,
            String pTitle,
            IActionResult pActionResult){
      // pActionResult must not be null, because setDialogType reads its messages straight away.
      this(pClientComponent, pTitle, "");
      actionResult = pActionResult;
      
      setDialogType();
   }
   
   /**
    * Common constructor.
    * @param pClientComponent <code>IClientComponent</code>; must not be <code>null</code>.
    * @param pTitle String; the display titel; must not be <code>null</code>.
    * @param pHelpID String; a help ID ; optional.
    */
   private AResultDisplayDialog(IClientComponent pClientComponent,
                                String pTitle,
                                String pHelpID){
      title = pTitle;
      clientComponent = pClientComponent;
      // The bundle follows the interface locale at construction time. The other methods resolve it
      // again on each call.
      bundle = getBundle(pClientComponent);
      
      // An empty help ID is stored as null, so the later checks treat both the same way.
      if(pHelpID == null || pHelpID.equals(""))
         helpID = null;
      else
         helpID = pHelpID;      
   }
   
   /**
    * Start dialog
    */
   public void startDialog(){      
      // The simple pane is used when there is no long message and at most one result message.
      // Otherwise prepareStart must run first, because it creates actionDialog.
      if(checkSimpleOptionPage()){
         showSimpleOptionPane();
      }
      else{
         prepareStart();
         actionDialog.startDialog();
      }
   }
   
   /**
    * Builds up a list of <code>AMessage</code> instances from a list of <code>String</code>s.
    * Each <code>String</code> will result in an <code>AMessage</code> object with <code>AMsgLevel.INFO</code> level;
    * @param pStrings List of <code>String</code> object.
    * @return List containing <code>AMessage</code> instances.
    */
   public static List<AMessage> buildUpMessagesFromStrings(List<String> pStrings){
      List<AMessage> lMessages = new ArrayList<>();
      for(String lString : pStrings){
         lMessages.add(new AMessage(AMsgLevel.INFO, lString));
      }
      return lMessages;
   }
   
   /**
    * Returns the <code>IClientComponent</code> of this instance.
    * @return <code>IClientComponent</code> of this instance.
    */
   protected IClientComponent getClientComponent() {
      return clientComponent;
   }
   
   /**
    * Shows an simple option pane, used if there is no long message and at most one result message.
    * For a non detailed view on messages.
    */
   private void showSimpleOptionPane(){
      /**
       * Build up the message.
       * Append the result message too, if there is one.
       */
      String lOptionPaneMessage;
      // getShortMessage must not return null here, because the StringBuffer constructor throws on
      // null.
      StringBuffer lMessageBuffer =  new StringBuffer(getShortMessage());
      
      /**
       * Use the help ID of the <code>AMessage</code> object if there is one.
       * Otherwise use the dialog's help ID.
       */
      String lHelpID = helpID;
      if(actionResult != null && !actionResult.getResultMsgs().isEmpty()){
         // checkSimpleOptionPage allows at most one result message, so only the first is appended.
         // The message ID then replaces the dialog's help ID, whatever its value.
         AMessage lMessage = actionResult.getResultMsgs().get(0);
         lMessageBuffer
            .append("\n")
            .append(lMessage.getMessage());
         lHelpID = lMessage.getMessageID();
      }
      lOptionPaneMessage = lMessageBuffer.toString();
   
      // dialogType is passed as the message type and follows the same 0 to 3 set as the field.
      AOptionPane.showOptionDialogEx( AOptionPane.getFrameForComponent( clientComponent.getContainer().getParentFrame() ),
                                      lOptionPaneMessage,
                                      title, 
                                      10,
                                      dialogType, 
                                      null,
                                      null,
                                      null,
                                      0,
                                      lHelpID);
   }
   
   /**
    * Checks whether it is possible to display a simgle option pane instead
    * of the more complex result page.
    * A single option pane will be displayed, if there is no long message and
    * no action result or if the result has at most one message.
    * @return boolean; <i>true</i> if it is possible to display a simple option pane instead of the result dialog.
    */
   private boolean checkSimpleOptionPage(){
      // A null and an empty long message both count as absent.
      return  (longMessage == null || longMessage.equals(""))  &&
               (actionResult == null || actionResult.getResultMsgs().isEmpty() || actionResult.getResultMsgs().size() == 1);
   }
   
   /**
    * Prepares the dialog instance.
    */
   final private void prepareStart() {
      
      /**
       * If no help ID is set, use the default help ID from the resource bundle.
       */
      if(helpID == null || helpID.equals("") || helpID.equals("HID_UNAVAILABLE.HLP"))
         helpID = getBundle(getClientComponent()).getString("HID_RESULT_PAGE.HLP");
      
      // helpID has already been replaced by the bundle's HID_RESULT_PAGE.HLP entry if it was null,
      // empty or HID_UNAVAILABLE.HLP.
      resultPage = new AResultDisplayPage(helpID);
      
      ADefaultActionDialogHandler lDefaultActionDialogHandler = new ADefaultActionDialogHandler(title,
               "AResultDisplayDialog",
               resultPage,
               false){
         /**
          * Overwritten method from ADefaultActionDialogHandler: Result dialogs are always resizeable.
          */
         public boolean isResizeable(){
            return true;
         }
         
         /**
          * Overwritten method from ADefaultActionDialogHandler: result dialogs use the normal page size as minimum.
          * @see com.quadetro.framework.gui.dialog.handler.IActionDialogHandler#getMinimalDialogSize()
          */
         public Dimension getMinimalDialogSize(){
            // The normal page size is the lower bound, so the resizable dialog can grow but never
            // shrink below it.
            return ADialogPageSize.NORM.getOriginalSize();
         }
         
         /**
          * Overwritten method from ADefaultActionDialogHandler: adds the "Save Log" button.
          * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler#getButtons()
          */
         public IActionButton[] getButtons() {
            // The only custom button. Its listener opens a file chooser and writes the log.
            return new IActionButton[]{                        
                     new ADefaultActionButton(getBundle(clientComponent).getString("SAVE_LOG.BTN"),
                              getBundle(clientComponent).getMnemonic("SAVE_LOG.BTN.MNE"),
                                    false, true, new HandleSaveLogActionListener())};
         }
      };
   
      // actionDialog must exist before a link is clicked, because MessageIDHyperlinkListener asks
      // it for the parent component of the help window.
      actionDialog = new AActionDialog(clientComponent.getContainer().getParentFrame(), lDefaultActionDialogHandler);
      
      /**
       * Set the message in the result page.
       */
      resultPage.setDetailedMessage(getDetailedMessage(true));
      resultPage.setShortMessage(getShortMessage());
      // getIcon reads the icon label from resultPage, so the page must already be created above.
      resultPage.setIcon(getIcon());
   }
   
   /**
    * Returns a short message depending on whether a short message string
    * was provided to the constructor or not.
    * @return String; A short message; never <code>null</code>.
    */
   final private String getShortMessage(){
      // Without a short message, actionResult must not be null.
      if(shortMessage  != null)
         return shortMessage;
      else{
         return buildShortMessageFromResultAction(actionResult, getBundle(getClientComponent()));
      }
   }
   
   /**
    * Returns a detailed message depending on whether a detailed message string
    * was provided to the constructor or not.
    * @param pAsHTML Boolean; if <i>true</i> a message in HTML format is returned; optional.
    * @return String; A detailed message, depending on whether a detailed information string 
    * was set or not; never <code>null</code>.
    */
   final private String getDetailedMessage(boolean pAsHTML){
      // A given long message is returned unchanged whatever pAsHTML is, so the pane and the saved
      // log get the same text. Otherwise actionResult must not be null.
      if(longMessage  != null){
         return longMessage;
      }
      else{
         return buildLongMessage(actionResult.getResultMsgs(new AMsgLevel[]{AMsgLevel.ERROR}),
                                 actionResult.getResultMsgs(new AMsgLevel[]{AMsgLevel.WARNING}),
                                 actionResult.getResultMsgs(new AMsgLevel[]{AMsgLevel.INFO}),
                                 getBundle(getClientComponent()),
                                 pAsHTML);
      }
   }   
   
   /**
    * Determines the icon to display depending on the dialog type.
    * @return Icon to use by the result page.
    */
   final private Icon getIcon(){
      // Types outside 0 to 3 give a null icon, so the label shows none.
      return getIconForType(resultPage.getIconLabel(), dialogType);
   }
   
   /**
    * Builds up a short message from an <code>IActionResult</code>.
    * @param pActionResult <code>IActionResult</code>; must not be <code>null</code>.
    * @param pBundle <code>IResourceBundle</code>; must not be <code>null</code>.
    * @return String; the short message build up fom the <code>IActionResult</code> instance.
    */
   final private static String buildShortMessageFromResultAction(IActionResult pActionResult, IResourceBundle pBundle){
      
      // For example, short message "Done" with duration 3723004 gives "Done", a line break, and
      // RESULT_DURATION filled with 1, 2, 3, 4. A duration of 0 or less, such as the -1L set by
      // the constructors, adds no second line.
      StringBuffer lBuffer = new StringBuffer();
      
      /**
       * Set the result's short message.
       */

      lBuffer.append(pActionResult.getShortMessage());

      /**
       * Add an information about the duration of an action, if this information is available.
       */      
      if(pActionResult.getDuration() > 0L){
         lBuffer
            .append("\n")
            .append(formatDuration(pActionResult.getDuration(), pBundle.getString("RESULT_DURATION")));
      }
      return lBuffer.toString();
   }
   
   /**
    * Builds up a long message from lists of <code>AMessage</code>s.
    * @param pErrors List of <code>AMessage</code> instances containing all
    * error messages to display.
    * @param pWarnings List of <code>AMessage</code> instances containing all
    * warning messages to display.
    * @param pInfos List of <code>AMessage</code> instances containing all
    * information messages to display.
    * @param pBundle <code>IResourceBundle</code> instance, used to retrieve
    * the block prefixes.
    * @param pHTML Boolean; If <i>true</i> a message in HTML format is returned; optional.
    * @return String A message containing all given messages, grouped by level.
    */
   final private static String buildLongMessage(List<AMessage> pErrors, List<AMessage> pWarnings, List<AMessage> pInfos, IResourceBundle pBundle, boolean pHTML){
      
      // Groups are written as errors, warnings, infos, and empty or null groups are skipped. If
      // all are empty, HTML output is a bare html/head/body skeleton and plain output is "".
      StringBuffer lBuffer = new StringBuffer();
      if(pHTML){
         /**
          * Appends HTML header information.
          */
         Collection<URL> lCollection = AHelp.getInstance().getStyleSheets();
         // Only the first stylesheet reported by the help system is linked. Without any, the head
         // stays empty.
         URL lHLPStyleSheet = null;
         if (lCollection != null && !lCollection.isEmpty())
            lHLPStyleSheet = lCollection.iterator().next();
         lBuffer.append("<html>");
         lBuffer.append("<head>");
         if (lHLPStyleSheet != null) {
            lBuffer.append("<link rel=\"stylesheet\" type=\"text/css\" href=\"").append(lHLPStyleSheet.toString());
            lBuffer.append("\">");
         }
         lBuffer.append("</head>");
         lBuffer.append("<body>");
      }
      
      /**
       * Error messages.
       */
      if(pErrors != null && pErrors.size() != 0){
         addMessages(lBuffer, pBundle.getString("RESULT_ERROR_PREFIX.DBI"), pErrors, pHTML);
         // Separates groups. Infos come last and get no trailing line break.
         lBuffer.append("\n");
      }
      
      /**
       * Warning messages.
       */
      if(pWarnings != null && pWarnings.size() != 0){
         addMessages(lBuffer, pBundle.getString("RESULT_WARNING_PREFIX.DBI"), pWarnings, pHTML);
         lBuffer.append("\n");
      }
      
      /**
       * Information messages.
       */
      if(pInfos != null && pInfos.size() != 0){
         addMessages(lBuffer, pBundle.getString("RESULT_INFOS_PREFIX.DBI"), pInfos, pHTML);
      }
      
      if(pHTML) {
         /**
          * Closing tags.
          */
         lBuffer.append("</body>");
         lBuffer.append("</html>");
      }  
      return lBuffer.toString();
   }
   
   /**
    * Adds data based on the given messages to the string 
    * buffer <code>pBuffer</code>
    *
    * @param pBuffer The buffer to write messages to; must not be <code>null</code>.
    * @param pPrefix Prefix to use for the block.
    * @param pAMessages List containing the messages to display and append to <code>pBuffer</code>.
    * @param pHTML Boolean; If <i>true</i> a message in HTML format is returned; optional.
    */
   static private void addMessages(StringBuffer pBuffer, String pPrefix, List<AMessage> pAMessages, boolean pHTML){
      
      /**
       * Heading.
       */
      if(pHTML){
         // The conditionheading and listing1 classes come from the linked help stylesheet.
         pBuffer.append("<b class=\"conditionheading\">");
         pBuffer.append(pPrefix);
         pBuffer.append("</b>");
         pBuffer.append("<ul class=\"listing1\">");
      }
      else{
         pBuffer.append(pPrefix).append("\n");
      }
      
      for(AMessage lMessage : pAMessages){
         if(pHTML){
            pBuffer.append("<li class=\"listing1\">");
            // Line breaks are removed from each message, so each list item stays on one line.
            pBuffer.append(ATextHelper.removeCrLf(lMessage.toHyperlinkString())).append("\n");
            pBuffer.append("</li>");
         }
         else{
            pBuffer.append("   ").append(" - ");
            // The prefix is three blanks plus " - ", six characters in all. formatString indents
            // continuation lines by the same six blanks, so wrapped text lines up under the first
            // line.
            pBuffer.append(formatString(lMessage.toString())).append("\n");
         }
      }
      if(pHTML){
         pBuffer.append("</ul>");
      }
   }
   
   /**
    * Format the given string, insert line breaks and add some
    * blanks to line breaks.
    * @param pString String to format.
    * @return Modified string.
    */
   private final static String formatString(String pString){
      
      /**
       * Remove the old line breaks and insert new ones.
       */
      String lInnerString = ATextHelper.insertCrLf(ATextHelper.removeCrLf(pString));
      
      /**
       * Add some blancks after all line breaks.
       */
      lInnerString = ATextHelper.replace(lInnerString, "\n", "\n"+"      ");

      return lInnerString;
   }
   
   /**
    * Determines the dialog type depending on the content of the <code>IActionResult</code> instance.
    * If no error messages are available and the result is successful, but there are warnings, a warning
    * label will be used. If no warnings are available, but there are infos or the result is successful, an information label
    * will be used. In all other cases an error label will be used.
    */
   private final void setDialogType(){
      
      // actionResult must not be null here.
      List<AMessage> lError = actionResult.getResultMsgs(new AMsgLevel[]{AMsgLevel.ERROR});
      List<AMessage> lWarnings = actionResult.getResultMsgs(new AMsgLevel[]{AMsgLevel.WARNING});
      List<AMessage> lInfos = actionResult.getResultMsgs(new AMsgLevel[]{AMsgLevel.INFO});
      
      // Any error message or an unsuccessful result gives type 0, even if there are also warnings.
      // For example, a successful result with warnings and infos gives 2, and one with only infos
      // gives 1.
      if((lError != null && lError.size() != 0) || !actionResult.isSuccessful()){
         dialogType = 0;
      }
      else{
         if(lWarnings != null && lWarnings.size() != 0){
            dialogType = 2;
         }
         else if((lInfos != null && !lInfos.isEmpty()) || (actionResult != null && actionResult.isSuccessful())){
            dialogType = 1;
         }
         else{
            dialogType = 0;
         }
      }
   }
   
   /**
    * Gets the icon for the given <code>JComponent</code> instance depending on the given type of
    * the actual result.
    * @param pComponent <code>JComponent</code>; must not be <code>null</code>.
    * @param pType Integer ; the actual type of the result.
    * @return Icon to use in the given <code>JComponent</code>: the error, information, warning or question
    * icon of the option pane, or <code>null</code> for any other type.
    */
   private final Icon getIconForType(JComponent pComponent, int pType) {      
      // Rejects everything outside the four known types before the switch.
      if(pType < 0 || pType > 3){
         return null;
      }
      
      String lIconName = null;

      switch (pType) {
      
      /**
       * 0 error, 1 information, 2 warning, 3 question.
       */
      case 0:
         lIconName = "OptionPane.errorIcon";
         break;
      case 1:
         lIconName = "OptionPane.informationIcon";
         break;
      case 2:
         lIconName = "OptionPane.warningIcon";
         break;
      case 3:
         lIconName = "OptionPane.questionIcon";
         break;
      default:
         break;
      }

      /**
       * Return the icon.
      */
      if(lIconName != null){
         // The icon is looked up under the option pane UI key for pComponent's current look and
         // feel.
         return (Icon) DefaultLookup.get(pComponent, UIManager.getUI(pComponent), lIconName);
      }
      else{
         return null;
      }
   }
   
   /**
    * Tries to save the log, built from the title, the short message and the
    * detailed message, to the given file.
    * @param pFile File the log file to write to. The file does not need to exist.
    */
   private final void saveLog(File pFile){
      try{
         // A missing file is created first. For an existing one the user is asked, and a result of
         // 1 returns without writing; any other result overwrites it.
         if(!pFile.exists()){
            pFile.createNewFile();
         }
         else {
            /**
             * File already exists
             */
            int lDialogResult = AMessageDialog.showConfirmDialog( clientComponent.getContainer().getParentFrame(),
                                                                  getBundle(clientComponent).getString("SAVE_LOG_FILE_EXISTS.DBI"));
            if (lDialogResult == 1) {
               return;
            }
         }
         
         /**
          * Write to file.
          */
         FileWriter lFileWriter = new FileWriter(pFile);
         // The log is the title, the short message with line breaks inserted, and the plain-text
         // detailed message. A long message given to the constructor is written as it is.
         StringBuffer lBuffer = new StringBuffer();
         lBuffer.append(title)
                   .append("\n")
                   .append(ATextHelper.insertCrLf(getShortMessage()))
                   .append("\n")
                   .append(getDetailedMessage(false));
         
         try {
            lFileWriter.write(lBuffer.toString());
            lFileWriter.flush();
         } finally {
            lFileWriter.close();
         }
      }
      catch(IOException lException){
         // Any IOException from creating or writing the file is shown as an error dialog, with the
         // exception text in parentheses.
         AMessageDialog.showError(clientComponent.getContainer().getParentFrame(),
                                  getBundle(clientComponent).getString("SAVE_LOG.ERR")+ " (" + lException.getMessage() + ")",
                                 getBundle(clientComponent).getString("SAVE_LOG_ERROR_TITTLE.DBT"));
      }
   }
   
   /**
    * Formats the given duration to a string depending on the given pattern.
    * @param pDuration long value, the duration value to format.
    * @param pPattern String; the pattern - must not be <code>null</code>.
    * @return Formatted time string.
    * @see com.quadetro.aris.common.cl.framework.result.IActionResult getDuration()
    * @see com.quadetro.utils.text.ATextHelper FormatString(String, String[])
    */
   final public static String formatDuration(long pDuration, String pPattern){

      // Splits milliseconds into hours, minutes, seconds and milliseconds and passes them to the
      // pattern in that order. For example, 3723004 gives 1, 2, 3, 4. Hours are not wrapped at 24,
      // so 90000000 gives 25, 0, 0, 0.
      long lRemaining = pDuration;
      
      /**
       * remaining milliseconds
       */
      long lMilliSeconds = lRemaining % 1000L;
      lRemaining = lRemaining / 1000L;
      
      /** 
       * remaining seconds 
       */
      long lSeconds = lRemaining % 60L;
      lRemaining = lRemaining / 60L;
      
      /**
       * remaining minutes
       */
      long lMinutes = lRemaining % 60L;
      
      /**
       * hours
       */
      lRemaining = lRemaining / 60L;
      
      return ATextHelper.FormatString(pPattern, 
               new String[]{Long.toString(lRemaining), 
                            Long.toString(lMinutes), 
                            Long.toString(lSeconds), 
                            Long.toString(lMilliSeconds)});
   }
   
   /**
    * Returns the SOA designer <code>IResourceBundle</code> for the interface locale.
    * @param pClientComponent <code>IClientComponent</code>; must not be <code>null</code>.
    * @return <code>IResourceBundle</code> associated with the given <code>IClientComponent</code>
    * instance.
    */
   private static final IResourceBundle getBundle(IClientComponent pClientComponent){
      // pClientComponent must not be null, and it needs a container with a locale controller.
      return ASOADesignerResourceBundle.getBundle(pClientComponent.getContainer().getLocaleController().getInterfaceLocale());
   }
   
   /**
    * Class to handle the "Save Log" action.
    */
   private final class HandleSaveLogActionListener implements ActionListener{

      /**
       * Displays a file chooser and saves log.
       * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
       */
      public void actionPerformed(ActionEvent pActionEvent){
         // Only a chooser result of 0 saves. Every other result does nothing.
         AFileChooser lFileChooser = new AFileChooser();
         int lResult = lFileChooser.showDialog(clientComponent.getContainer().getParentFrame(),
                  getBundle(clientComponent).getString("SELECT_LOG_FILE.BTN"));
         if(lResult == 0){
            saveLog(lFileChooser.getSelectedFile());
         }
      }
   }
   
   /**
    * 
    * Result page to display information.
    */
   private final class AResultDisplayPage extends ADefaultPage{      
      
      /** The page's help ID. */
      private String helpID;
      
      /**
       * Scroll pane of the detailed message; hidden if there is no detailed message.
       */
      private AScrollPane longMessagePane;

      /**
       * Label to display the result icon.
       */
      private ALabel iconLabel;

      /**
       * Text area to display the short message.
       */
      private AInfoPane shortMessageTA;

      /**
       * Text area to display the detailed message.
       */
      private AHtmlTextPane detailedInformationTA;
      
      /**
       * Constructor.
       * @param pHelpID String; the page's help ID.
       */
      public AResultDisplayPage(String pHelpID) {
         // Shadows the outer helpID. The page reports this value through getHelpId.
         this.helpID = pHelpID;

         /**
          * The icon for the result type.
          */
         iconLabel = new ALabel();

         /**
          * Info area for the short message.
          */
         shortMessageTA = new AInfoPane("");
         // Ties the icon label to the short message pane.
         iconLabel.setLabelFor(shortMessageTA);
         
         /**
          * Add the icon and short message row.
          */
         ARow lCondRow = new ARow();
         lCondRow.add(iconLabel, AResizing.HORIZONTAL);
         lCondRow.add(shortMessageTA, AResizing.HORIZONTAL);
         m_Panel.add(lCondRow, ASpace.ICONSPACE, ASpace.ICONSPACE);

         /**
          * Add the detailed message row.
          */
         ARow lDetRow = new ARow();
         
         /**
          * Initialize the detailed information text area.
          */
         detailedInformationTA = new AHtmlTextPane(){
            // Sets the panel background again after each UI update, because updateUI reinstalls
            // the look-and-feel defaults.
            public void updateUI(){
               super.updateUI();
               setBackground(ALookAndFeel.getPanelBackgroundColor());
            }
         };
         detailedInformationTA.setEditorKit(new HTMLEditorKit());
         detailedInformationTA.setBackground(ALookAndFeel.getPanelBackgroundColor());
         detailedInformationTA.setBorder(new LineBorder(ALookAndFeel.getControlBorderColor()));
         detailedInformationTA.setEditable(false);
         // Activated links open help with the link's description as help ID.
         detailedInformationTA.addHyperlinkListener(new MessageIDHyperlinkListener());
         detailedInformationTA.setContentType("text/html");

         /**
          * Label for the detailed message.
          */
         ALabel lDetailLabel = new ALabel(bundle.getString("LONG_MESSAGE.DBI"));
         m_Panel.add(lDetailLabel, AResizing.HORIZONTAL);

         AScrollPane lLongInformationPane = new AScrollPane(detailedInformationTA,
                  20,
                  30);
         // The scroll pane starts at the text pane's preferred size.
         lLongInformationPane.setPreferredSize(detailedInformationTA.getPreferredSize());
         lDetRow.add(lLongInformationPane, AResizing.BOTH);
         m_Panel.add(lLongInformationPane, AResizing.BOTH);

      }
      
      /**
       * Returns the help context ID for this page.
       * @return String; the help context ID; may be <code>null</code>.
       */
      public String getHelpId(){
         return this.helpID;
      }
      
      /**
       * Sets the short message to display in the short message text pane.
       * @param pShortMessage String; the short message to set; must not be <code>null</code>.
       */
      public void setShortMessage(String pShortMessage){
         shortMessageTA.setText(pShortMessage);
      }
      
      /**
       * @param pIcon Icon; the icon to display beside the short message.
       */
      public void setIcon(Icon pIcon){
         iconLabel.setIcon(pIcon);
      }
      
      /**
       * Sets the detailed message string.
       * @param pDetailedMessage String; the detailed message.
       */
      public void setDetailedMessage(String pDetailedMessage){
         detailedInformationTA.setText(pDetailedMessage);
         // Moves the caret to the start, so the scroll pane shows the top of the message.
         detailedInformationTA.setCaretPosition(0);
               
         /**
          * Hide the long information pane if there is no detailed message.
          */
         if(pDetailedMessage == null || pDetailedMessage.equals(""))
            longMessagePane.setVisible(false);
      }
      
      /**
       * Returns the icon label.
       * @return the icon label.
       */
      public ALabel getIconLabel() {
         return iconLabel;
      }
   }
   
   /**
    * HyperlinkListener to open help window
    *
    */
   private class MessageIDHyperlinkListener implements HyperlinkListener {
      public void hyperlinkUpdate(HyperlinkEvent pHyperlinkEvent) {
         // Only clicks (ACTIVATED) open help. Entering and leaving a link are ignored.
         if (pHyperlinkEvent.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
            // The link description serves as the help ID.
            final String lHelpId = pHyperlinkEvent.getDescription();
            AHelp.getInstance().callHelp(new IHelp() {               
               public Component getComponent() {
                  return actionDialog.getComponent();
               }
               
               // The same help ID is returned for every context type.
               public String getHelpId(int pContextType) {
                  return lHelpId;
               }
            }, 0);
         }
      }
   }
}
