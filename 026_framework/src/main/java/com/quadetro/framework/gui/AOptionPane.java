package com.quadetro.framework.gui;

import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.properties.ADialogBundle;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.framework.log.IFrameworkLogger;
import com.quadetro.framework.testframework.ACommonDialogElementID;
import com.quadetro.framework.testframework.ACommonDialogID;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

public class AOptionPane
{
    private static ImageIcon QUESTION_ICON;

    /**
     * The value indicating nothing has been provided for the input value
     */
    public static final Object UNINITIALIZED_VALUE = "uninitializedValue";

    /** Type used for <code>showConfirmDialog</code>. */
    public static final int DEFAULT_OPTION = -1;

    /** Type used for <code>showConfirmDialog</code>. */
    public static final int YES_NO_OPTION = 0;

    /** Type used for <code>showConfirmDialog</code>. */
    public static final int YES_NO_CANCEL_OPTION = 1;

    /** Type used for <code>showConfirmDialog</code>. */
    public static final int OK_CANCEL_OPTION = 2;

    /** Type used for <code>showConfirmDialog</code>. */
    public static final int YES_YESTOALL_CANCEL_OPTION = 5;

    /** Type used for <code>showConfirmDialog</code>. */
    public static final int YES_YESTOALL_NO_CANCEL_OPTION = 6;

    /** Type used for <code>showConfirmDialog</code>. */
    public static final int OK_ONLY_OPTION = 10;

    /** Default title for message dialogs. */
    private static String m_defaultTitle;

    /**
     *     - YES_OPTION
     *     - NO_OPTION
     *     - CANCEL_OPTION
     * or
     *     - OK_OPTION
     *     - CANCEL_OPTION
     * depending on the options specified.
    */ 
    public static final int YES_OPTION = 0;
    public static final int NO_OPTION = 1;
    public static final int CANCEL_OPTION = 2;
    /**
     * Equal to YES_OPTION, so a returned 0 cannot tell OK from Yes.
     */
    public static final int OK_OPTION = 0;
    /**
     * 139 lies outside the 0 to 2 range of YES, NO and CANCEL, so getSelectedOption can return it
     * as it is without a collision.
     */
    public static final int YESTOALL_OPTION = 139;

    /**
    * Message types
    */
    public static final int ERROR_MESSAGE = 0;
    /**
     * These match JOptionPane's message type values and are passed to it unchanged.
     */
    public static final int INFORMATION_MESSAGE = 1;
    public static final int WARNING_MESSAGE = 2;
    public static final int QUESTION_MESSAGE = 3;
    public static final int PLAIN_MESSAGE = -1;

    /**
     * Bound property for the icon displayed in the pane
     */
    public static final String ICON_PROPERTY = "icon";

    /**
     * Bound property for the message to display in the pane
     */
    public static final String MESSAGE_PROPERTY = "message";

    /**
     * Bound property for the current value that the user has chosen
     */
    public static final String VALUE_PROPERTY = "value";

    /**
     * Bound property for the buttons to display
     */
    public static final String OPTIONS_PROPERTY = "options";

    /**
     * Bound property for the default button to select in the pane
     */
    public static final String INITIAL_VALUE_PROPERTY = "initialValue";

    /**
     * Bound property for the kind of message to display
     */
    public static final String MESSAGE_TYPE_PROPERTY = "messageType";

    /**
     * Bound property for the kind of buttons to display
     */
    public static final String OPTION_TYPE_PROPERTY = "optionType";

    /**
     * Bound property for the selectable values, if non-null
     */
    public static final String SELECTION_VALUES_PROPERTY = "selectionValues";

    /**
     * Bound property for the initially selected value
     */
    public static final String INITIAL_SELECTION_VALUE_PROPERTY = "initialSelectionValue";

    /**
     * Bound property for the input value choosen by the user
     */
    public static final String INPUT_VALUE_PROPERTY = "inputValue";

    /**
     * Bound property for whether or not input should be provided by the user.
     */
    public static final String WANTS_INPUT_PROPERTY = "wantsInput";

    // if this counter is unequal zero, frames created are always on top
    private static int g_alwaysOnTopFrames = 0;

    /**
     * The wrapped JOptionPane.
     */
    private JOptionPane m_Pane;

    /**
     * The option buttons.
     */
    private Object[] m_options;

    /** for traversing forward or backward through the option buttons */
    private int m_iCurrentButtonIndex = 0;

    /**
     * Used by gui-tests: while greater than zero, each opened option dialog is
     * disposed immediately and the counter is decremented.
     */
    public static volatile int GUI_TEST_EXPECTS_DIALOG = 0;

    /** Textarea, der wiederverwendet wird */
    private ATextArea m_textArea;

    /**
     * Localization bundle for messages.
     */
    private static IResourceBundle m_bundle;

    public AOptionPane()
    {
        // m_options stays null, so arrow-key navigation does nothing until setOptions is called.
        m_Pane = new JOptionPane();
    }

    /**
     * Default constructor for creating a message pane with the localized buttons of the option type.
     * 
     * It display a dialog with the specified message and title.
     * 
     * @param message -
     *            the object to display
     * @param messageType -
     *            the message type as define in {@link JOptionPane} OK, OK_CANCEL, YES_NO_OPTION ,
     *            YES_NO_CANCEL_OPTION, YES_YESTOALL_CANCEL_OPTION OK, CANCEL, YES, NO, YESTOALL.
     */
    public AOptionPane ( Object message, int messageType, int optionType )
    {
        // For a type without localized buttons this yields null, and JOptionPane supplies
        // look-and-feel buttons.
        m_options = getLocalizedOptions(optionType, null);
        m_Pane = new JOptionPane(createMessage(message), messageType, optionType, null, m_options);
    }

    /**
     * 
     * @param messageType
     * @param optionType
     * @param helpType
     * @param helpId
     */
    public AOptionPane ( int messageType, int optionType, int helpType, String helpId )
    {
        m_options = createHelpOptions(optionType, helpType, helpId);
        // m_options[0] needs a non-empty array. An option type without localized buttons and no
        // help id gives an empty array, and this throws.
        m_Pane = new JOptionPane(null, messageType, optionType, null, m_options, m_options[0]);
    }

    /**
     * Default constructor for creating a message pane, with help button displayed if
     * helpId!=HID_UNAVAILABLE.HLP.
     * 
     * It display a dialog with the specified message and title.
     * 
     * @param message -
     *            the object to display
     * @param messageType -
     *            the message type as define in {@link JOptionPane} OK, OK_CANCEL, YES_NO_OPTION ,
     *            YES_NO_CANCEL_OPTION, YES_YESTOALL_CANCEL_OPTION OK, CANCEL, YES, NO, YESTOALL.
     */
    public AOptionPane ( Object message, int messageType, int optionType, int helpType, String helpId )
    {
        m_options = createHelpOptions(optionType, helpType, helpId);
        // Same precondition as above: the option type must have localized buttons, or a help id
        // must be given.
        m_Pane = new JOptionPane(createMessage(message), messageType, optionType, null, m_options, m_options[0]);
    }

    /**
     * 
     * @param message -
     *            the object to display
     * @param messageType -
     *            the message type as define in {@link JOptionPane}
     * @param buttons -
     *            the buttons list e.g. AOptionPane.AButton[]{xxx, yyy, zzz }
     */
    public AOptionPane ( Object message, int messageType, AButton[] buttons )
    {
        createOptionsWithCancelButton(buttons);

        // -1 is DEFAULT_OPTION; the buttons come from m_options, not from an option type.
        m_Pane = new JOptionPane(createMessage(message), messageType, -1, null, m_options, m_options[0]);
    }

    /**
     * The localized Cancel, which stores CANCEL_OPTION, is appended last. The caller's first
     * button becomes the initial value; with an empty array, Cancel alone is shown and is the
     * initial value.
     */
    private void createOptionsWithCancelButton ( AButton[] AButton )
    {
        m_options = new Object[ AButton.length + 1 ];
        System.arraycopy( AButton, 0, m_options, 0, AButton.length );
        m_options[ m_options.length - 1 ] = createCancelButton();
    }

    
    private Object createMessage ( Object message )
    {
        // Only a String is placed in the text area; arrays and components pass through unchanged.
        if ( message instanceof String )
        {
            return createMessageTextArea((String)message);
        }
        return message;
    }

    private Object[] createHelpOptions ( int optionType, int helpType, String helpId )
    {
        // Both null and "HID_UNAVAILABLE.HLP" mean no Help button, and helpType is then ignored.
        // The input dialogs pass this id, so their help type has no effect.
        if ( helpId == null || helpId.equals("HID_UNAVAILABLE.HLP") )
        {
            return getLocalizedOptions(optionType);
        }
        
        Object[] localOptions = getLocalizedOptions(optionType);
        
        Object[] resultOptions = new Object[localOptions.length + 1];
        System.arraycopy( localOptions, 0, resultOptions, 0, localOptions.length );
        // Help is always appended last: OK_CANCEL_OPTION with a help id gives [OK, Cancel, Help].
        // An option type without localized buttons yields [Help] alone.
        resultOptions[localOptions.length] = createHelpButton(helpType, helpId);
        
        return resultOptions;

    }

    private Object[] createHelpOptions ( int optionType, int helpType, String helpId, Object[] options )
    {
        if ( helpId == null || helpId.equals("HID_UNAVAILABLE.HLP") )
        {
            return getLocalizedOptions(optionType, options);
        }
        
        Object[] localOptions = getLocalizedOptions(optionType, options);
        // Neither a localized set nor caller options exist, so a single OK is used and the dialog
        // still has a button that closes it beside Help. Example: a message dialog with a help id
        // shows [OK, Help].
        if(localOptions == null){
            localOptions = getLocalizedOptions(OK_ONLY_OPTION, null);
        }

        Object[] resultOptions = new Object[localOptions.length + 1];
        
        System.arraycopy( localOptions, 0, resultOptions, 0, localOptions.length );
        
        resultOptions[localOptions.length] = createHelpButton(helpType, helpId);

        return resultOptions;
    }

    /**
     * @see JOptionPane#JOptionPane(Object, int, int, Icon, Object[], Object)
     * 
     */
    public AOptionPane ( Object message, int messageType, int optionType, Icon icon, Object[] options,
            Object initialValue )
    {
        this(0, null, message, messageType, optionType, icon, options, initialValue);
    }

    /**
     * @see JOptionPane#JOptionPane(Object, int, int, Icon, Object[], Object)
     * 
     */
    public AOptionPane ( int helpType, String helpId, Object message, int messageType, int optionType, Icon icon, 
            Object[] options, Object initialValue )
    {
        if(helpId == null)
        {
            // Localized buttons take precedence. The caller's options are used only when
            // optionType yields no localized set, for example DEFAULT_OPTION. OK_CANCEL_OPTION
            // with options {"A", "B"} shows OK and Cancel. With a type of that kind and null
            // options, m_options stays null and JOptionPane supplies look-and-feel buttons.
            m_options = getLocalizedOptions(optionType, options );
        }
        else
        {
            m_options = createHelpOptions(optionType, helpType, helpId, options);
        }
        
        // Repeated on m_options because they can differ from the caller's options. With a null
        // initial value, the first button actually shown becomes the initial value.
        Object newInitialValue = createInitValue(m_options, initialValue);
        
        // JOptionPane accepts only its own option types and throws for other values.
        // OK_ONLY_OPTION and the yes-to-all types are mapped to DEFAULT_OPTION here, after their
        // buttons were already built from the original value.
        if(optionType == OK_ONLY_OPTION || optionType == YES_YESTOALL_CANCEL_OPTION || optionType == YES_YESTOALL_NO_CANCEL_OPTION){
            optionType = DEFAULT_OPTION;
        }
        
        m_Pane = new JOptionPane(createMessage(message), messageType, optionType, icon, m_options, newInitialValue);
    }
    
    /**
     * There is one text area per pane, and it is reused: a second String message replaces the
     * text. updateUI restores the panel background after each look-and-feel change, and isEditable
     * keeps it read-only even if setEditable is called.
     */
    private ATextArea createMessageTextArea(String message){
        if(m_textArea == null){
            m_textArea = new ATextArea(message){
                public void updateUI()
                {
                    super.updateUI();
                    setBackground(ALookAndFeel.getPanelBackgroundColor());
                }

                public boolean isEditable(){
                    return false;
                }
            };
        }
        
        m_textArea.setText(message);
        return m_textArea;
    }

    /**
     * @see JOptionPane#JOptionPane(Object, int, int, Icon, Object[], Object)
     * 
     */
    public AOptionPane ( Object message, int messageType, int optionType, Icon icon, Object initialValue,
            int helpType, String helpId )
    {
        m_options = createHelpOptions(optionType, helpType, helpId);
        if(optionType == OK_ONLY_OPTION || optionType == YES_YESTOALL_CANCEL_OPTION || optionType == YES_YESTOALL_NO_CANCEL_OPTION){
            optionType = DEFAULT_OPTION;
        }
        m_Pane = new JOptionPane(createMessage(message), messageType, optionType, icon, m_options, initialValue);
    }

    /**
     * 
     * Returns the localized options which belongs to the asked option type
     * 
     * @param iOption
     * @return The localized options for {@link JOptionPane}.
     */
    public Object[] getLocalizedOptions ( int iOption )
    {
        switch ( iOption )
        {
            case YES_NO_OPTION:
                return (new JButton[] { createYesButton(), createNoButton() });
            case YES_NO_CANCEL_OPTION:
                return (new JButton[] { createYesButton(), createNoButton(), createCancelButton() });
            case OK_CANCEL_OPTION:
                return (new JButton[] { createOkButton(), createCancelButton() });
            case YES_YESTOALL_CANCEL_OPTION:
                return (new JButton[] { createYesButton(), createYesToAllButton(), createCancelButton() });
            case YES_YESTOALL_NO_CANCEL_OPTION:
                return (new JButton[] { createYesButton(), createYesToAllButton(), createNoButton(), createCancelButton() });
            case OK_ONLY_OPTION:
                return (new JButton[] { createOkButton()});
        }

        // Types without a localized set, including DEFAULT_OPTION (-1), give an empty array. The
        // two-argument variant treats empty as having no localized buttons.
        return new JButton[0];
    }
    
    private Object[] getLocalizedOptions ( int iOption, Object[] options)
    {
        Object[] result = getLocalizedOptions(iOption);
        // Falls back to the caller's options, which may themselves be null.
        if(null == result || 0 == result.length)
        {
            result = options;
        }
        
        return result;
    }

    /**
     * Creates and returns the localized OK button.
     * 
     * @return the OK button.
     */
    public JButton createOkButton ()
    {
        JButton ok = createButton("ABaseDialog.OK.BTN", JOptionPane.OK_OPTION);
        ok.setName(ACommonDialogElementID.BUTTON_OPTIONPANE_OK.toString());
        return ok;
    }

    /**
     * Creates and returns the localized Cancel button.
     * 
     * @return the Cancel button.
     */
    public JButton createCancelButton ()
    {
        JButton no = createButton("ABaseDialog.CANCEL.BTN", JOptionPane.CANCEL_OPTION);
        no.setName(ACommonDialogElementID.CANCEL_BUTTON.toString());
        return no;
    }

    /**
     * Creates and returns the localized No button.
     * 
     * @return the No button.
     */
    public JButton createNoButton ()
    {
        JButton no = createButton("AMessageDialog.NO.BTN", JOptionPane.NO_OPTION);
        no.setName(ACommonDialogElementID.NO_BUTTON.toString());
        return no;
    }

    /**
     * Creates and returns the localized Yes button.
     * 
     * @return the Yes button.
     */
    public JButton createYesButton ()
    {
        JButton yes = createButton("AMessageDialog.YES.BTN", JOptionPane.YES_OPTION);
        yes.setName(ACommonDialogElementID.YES_BUTTON.toString());
        return yes;
    }

    /**
     * Creates a "Yes to all" button
     * 
     * @return button
     */
    public JButton createYesToAllButton ()
    {
        JButton yesToAll = createButton("AMessageDialog.YESTOALL.BTN", YESTOALL_OPTION);
        yesToAll.setName(ACommonDialogElementID.YESTOALL_BUTTON.toString());
        return yesToAll;
    }
    
    private void setDefaultButton(int index){
        if(m_options == null){
            return;
        }
        // Out-of-range indexes and entries that are not AButton, such as the AHelpButton slot, are
        // ignored. The traversal index still moves past them.
        if(index < 0 || index >= m_options.length){
            return;
        }
        Object button = m_options[index];
        if(button == null || !(button instanceof AButton)){
            return;
        }
        final AButton b = (AButton)button;
        m_Pane.getRootPane().setDefaultButton(b);
        m_Pane.getRootPane().putClientProperty("initialDefaultButton", b);
        // Focus is requested later on the event queue and goes to whichever button is the default
        // at that moment.
        SwingUtilities.invokeLater(new Runnable(){
            public void run(){
                m_Pane.getRootPane().getDefaultButton().requestFocus();
            }
        });
    }

    /**
     * Creates a localized button which sets the given value on the pane when pressed;
     * the left and right arrow keys move the default button.
     * 
     * @return the button.
     */
    private JButton createButton ( String resId, final int val )
    {
        AButton button = new AButton(getBundle().getString(resId));
        // Every localized button stores its int code, boxed to Integer, on the pane. That value
        // change is what makes getSelectedOption return the constant.
        button.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent event){
                m_Pane.setValue(val);
            }
        });
        // The left and right arrows move the default button through m_options with wrap-around.
        button.addKeyListener(new KeyAdapter(){
            public void keyPressed(KeyEvent evt){
                if(evt.getKeyCode() == KeyEvent.VK_LEFT)
                    setDefaultButton(getPrevButtonIndex());
                else if(evt.getKeyCode() == KeyEvent.VK_RIGHT)
                    setDefaultButton(getNextButtonIndex());
            }
        });
        char mnemonic = getBundle().getMnemonic(resId);
        AGuiHelper.setMnemonic(button, mnemonic);
        return button;
    }
    
    /**
     * Creates and returns the Help button
     * 
     * @return the Help button.
     */
    private JButton createHelpButton ( int helpType, String helpId )
    {
        String text = getBundle().getString("AMessageDialog.HELP.BTN");
        char mnemonic = getBundle().getMnemonic("AMessageDialog.HELP.BTN");
        AHelpButton help = new AHelpButton(text, null, helpType, helpId);
        AGuiHelper.setMnemonic(help, mnemonic);
        return help;
    }
    
    /**
     * Wraps around: with 3 options, index 2 moves to 0. The index starts at 0 and changes only
     * through the arrow keys, not through mouse or Tab focus. It returns -1 when m_options is
     * null, which setDefaultButton ignores.
     */
    private int getNextButtonIndex(){
        if(m_options == null){
            return -1;
        }
        m_iCurrentButtonIndex++;
        if(m_iCurrentButtonIndex > m_options.length - 1){
            m_iCurrentButtonIndex = 0;
        }
        return m_iCurrentButtonIndex;
    }
    
    /**
     * Wraps around: with 3 options, index 0 moves to 2.
     */
    private int getPrevButtonIndex(){
        if(m_options == null){
            return -1;
        }
        m_iCurrentButtonIndex--;
        if(m_iCurrentButtonIndex < 0){
            m_iCurrentButtonIndex = m_options.length - 1;
        }
        return m_iCurrentButtonIndex;
    }

    /**
     * @see JOptionPane#setInputValue(Object)
     * 
     * @param newValue
     */
    public void setInputValue ( Object newValue )
    {
        this.getOptionPane().setInputValue(newValue);
    }

    /**
     * @see JOptionPane#setMessage(Object)
     * 
     * @param newMessage
     */
    public void setMessage ( Object[] newMessage )
    {
        this.getOptionPane().setMessage(newMessage);
    }

    /**
     * Sets the default dialog title.
     * 
     * @param defaultTitle
     */
    public static void setDefaultTitle ( String defaultTitle )
    {
        m_defaultTitle = defaultTitle;
    }

    /**
     * @return Returns the optionPane.
     */
    public JOptionPane getOptionPane ()
    {
        return m_Pane;
    }

    /**
     * @see JOptionPane#getFrameForComponent(Component)
     * 
     * @param parentComponent
     * @return Returns the frame.
     */
    public static Frame getFrameForComponent ( Component parentComponent )
    {
        return JOptionPane.getFrameForComponent(parentComponent);
    }

    /**
     * @see JOptionPane#setInitialValue(Object)
     * 
     * @param newValue
     */
    public void setInitialValue ( Object newValue )
    {
        m_Pane.setInitialValue(newValue);
    }

    /**
     * @see JOptionPane#setValue(Object)
     * 
     * @param newValue
     */
    public void setValue ( final Object newValue )
    {
        this.m_Pane.setValue(newValue);
    }

    /**
     * @see JOptionPane#selectInitialValue()
     */
    public void selectInitialValue ()
    {
        m_Pane.selectInitialValue();
    }

    /**
     * @see JOptionPane#createDialog(java.awt.Component, String)
     * 
     * @param parentComponent
     * @param title
     * @return Returns the dialog.
     */
    public JDialog createDialog ( Component parentComponent, String title )
    {

        JDialog dialog = m_Pane.createDialog(parentComponent, title);

        dialog.setName(ACommonDialogID.OPTION_PANE_DIALOG.toString());

        return dialog;
    }

    /**
     * @see JOptionPane#addPropertyChangeListener(PropertyChangeListener)
     * 
     * @param listener
     */
    public void addPropertyChangeListener ( PropertyChangeListener listener )
    {
        m_Pane.addPropertyChangeListener(listener);
    }

    /**
     * @see JOptionPane#setOptions(Object[])
     * 
     * @param newOptions
     */
    public void setOptions ( Object[] newOptions )
    {
        // Kept in step with the pane, so arrow-key navigation indexes the buttons that are
        // actually shown.
        m_options = newOptions;
        m_Pane.setOptions(newOptions);
    }

    /**
     * @see JOptionPane#getOptions()
     * 
     * @return Returns the options.
     */
    public Object[] getOptions ()
    {
        return m_Pane.getOptions();
    }

    /**
     * @see JOptionPane#getValue()
     * 
     * @return Returns the value.
     */
    public Object getValue ()
    {
        return m_Pane.getValue();
    }

    /**
     * @see JOptionPane#setWantsInput(boolean)
     * 
     * @param newValue
     */
    public void setWantsInput ( boolean newValue )
    {
        m_Pane.setWantsInput(newValue);
    }

    /**
     * @see JOptionPane#setSelectionValues(Object[])
     * 
     * @param newValues
     */
    public void setSelectionValues ( Object[] newValues )
    {
        m_Pane.setSelectionValues(newValues);
    }

    /**
     * @see JOptionPane#setInitialSelectionValue(Object)
     * 
     * @param newValue
     */
    public void setInitialSelectionValue ( Object newValue )
    {
        m_Pane.setInitialSelectionValue(newValue);
    }

    /**
     * @see JOptionPane#getInputValue()
     * 
     * @return Returns the input value.
     */
    public Object getInputValue ()
    {
        return m_Pane.getInputValue();
    }

    /**
     * @see JOptionPane#createInternalFrame(Component, String)
     * 
     * @param parentComponent
     * @param title
     * @return
     */
    public JInternalFrame createInternalFrame ( Component parentComponent, String title )
    {
        return m_Pane.createInternalFrame(parentComponent, title);
    }

    /**
     * Brings up an information-message dialog with an input field.
     * 
     * The dialog display a message with an input field (an editable combo box where the user can type
     * in their own value. selected value from a list by the user and a list box of String options.
     * 
     * The value in the list box you want initially selected. If null, either the initial selected
     * value is undefined or the value isn't in the list of options. The user can select from a list of
     * String 'options' or enter a new value.
     *
     * The selectedValue is the initial value of the input field.
     * 
     * @param component -
     *            the frame that brings up the dialog
     * @param message -
     *            the description to place in the dialog box
     * @param title -
     *            the title of the dialog box
     * @param selectionValues -
     *            an array of Strings for user to select from
     * @param initialSelectionValue -
     *            object that must be one of the values in <TT>selectionValues</TT> array
     * 
     * @return user's input, or <code>null</code>
     */
    public static Object showInputDialog ( Frame component, Object message, String title,
            Object[] selectionValues, Object initialSelectionValue )
    {
        // The id "HID_UNAVAILABLE.HLP" suppresses the Help button, so the help type passed here
        // has no effect.
        return showInputDialog(component, message, title, selectionValues, initialSelectionValue, 19, "HID_UNAVAILABLE.HLP");
    }
    
    /**
     * Brings up an information-message dialog with an input field.
     * 
     * The dialog display a message with an input field (an editable combo box where the user can type
     * in their own value. selected value from a list by the user and a list box of String options.
     * 
     * The value in the list box you want initially selected. If null, either the initial selected
     * value is undefined or the value isn't in the list of options. The user can select from a list of
     * String 'options' or enter a new value.
     *
     * The selectedValue is the initial value of the input field.
     * 
     * @param component -
     *            the component that brings up the dialog
     * @param message -
     *            the description to place in the dialog box
     * @param title -
     *            the title of the dialog box
     * @param selectionValues -
     *            an array of Strings for user to select from
     * @param initialSelectionValue -
     *            object that must be one of the values in <TT>selectionValues</TT> array
     * 
     * @return user's input, or <code>null</code>
     */
    public static String showInputDialog ( Component component, Object message, String title,
                                            Object[] selectionValues, Object initialSelectionValue )
    {
        // The cast holds for typed text or String selection values; other selection values throw
        // ClassCastException. showInputDialog2 returns the value without the cast.
        return (String)showInternalInputDialog(component, message, title, selectionValues, initialSelectionValue, 19, "HID_UNAVAILABLE.HLP");
    }
    
    
    /**
     * Like showInputDialog( component, message, title, selectionValues, initialSelectionValue ),
     * but returns the input value without casting it to String.
     * 
     * @param component
     * @param message
     * @param title
     * @param selectionValues
     * @param initialSelectionValue
     * @return
     */
    public static Object showInputDialog2 ( Component component, Object message, String title,
            Object[] selectionValues, Object initialSelectionValue )
    {
        return showInternalInputDialog(component, message, title, selectionValues, initialSelectionValue, 19, "HID_UNAVAILABLE.HLP");
    }

    /**
     * Brings up an information-message dialog with an input field.
     * 
     * The dialog display a message with an input field (an editable combo box where the user can type
     * in their own value.
     * 
     * The value in the list box you want initially selected. If null, either the initial selected
     * value is undefined or the value isn't in the list of options. The user can select from a list of
     * String 'options' or enter a new value.
     * 
     * The selectedValue is the initial value of the input field.
     * 
     * 
     * @param parentComponent -
     *            the frame that brings up the dialog; must be Frame for icon retrieval
     * @param message -
     *            the description to place in the dialog box
     * @param title -
     *            the title of the dialog box
     * @param helpId
     *            - ID which will be passed to help file
     * 
     * @return user's input, or <code>null</code>
     */
    public static String showInputDialog ( Component parentComponent, Object message, String title,
        int helpType, String helpId )
    {
        return (String)showInternalInputDialog(parentComponent, message, title, null, null, helpType, helpId);
    }
    
    public static Object showInputDialog ( Component component, Object message, String title,
            Object[] selectionValues, Object initialSelectionValue, int helpType, String helpId)
{
        // Prepare dialog for help and cancel buttons
        AOptionPane pane = new AOptionPane(message, PLAIN_MESSAGE, 
                OK_CANCEL_OPTION, helpType, helpId);
        pane.setWantsInput(true);
        pane.setSelectionValues(selectionValues);
        pane.setInitialSelectionValue(initialSelectionValue);
        JDialog dialog = pane.createDialog(component, title);
        // ADialogHandler disposes the dialog when the pane hides it after a choice.
        addDialogHandler(dialog);
        pane.selectInitialValue();
        dialog.setResizable(false);
        // explicitly set the first option as default button
        if (pane.getOptions() != null && pane.getOptions().length > 0 &&
                pane.getOptions()[0] instanceof JButton){
            dialog.getRootPane().setDefaultButton((JButton)pane.getOptions()[0]);
        }
        dialog.setVisible(true);
        // The value and input are read after dispose. This method adds no windowClosed handler, so
        // they are unchanged.
        dialog.dispose();
        Object ret = pane.getInputValue();
        // OK_OPTION and YES_OPTION are both 0, so this only checks that the chosen value prints as
        // "0". The OK button stores Integer 0 and passes. Cancel stores 2 and a closed window
        // leaves null; both are rejected.
        boolean selected = (pane.getValue() != null && 
                (pane.getValue().toString().equals(Integer.toString(JOptionPane.OK_OPTION)) || 
                        pane.getValue().toString().equals(Integer.toString(JOptionPane.YES_OPTION)))) ? true : false; 
        // ret is compared by reference. UNINITIALIZED_VALUE is the string literal
        // "uninitializedValue", and Java interns equal literals across classes, so it is the same
        // object JOptionPane holds as its initial input value. If nothing was ever entered, the
        // pane still holds that object and null is returned.
        if (ret != UNINITIALIZED_VALUE && selected)
        {
            return ret;
        }
        return null;
    }

    /**
     * Brings up a dialog with a text field for free input.
     * 
     * @param parentComponent
     * @param message
     * @param title
     * @param initialSelectionValue
     *            initial text of the field, may be null
     * @param helpType
     * @param helpId
     * @return the entered text, or null if the dialog was not confirmed with OK
     */
    public static Object showStringInputDialog ( Component parentComponent, Object message, String title,
            String initialSelectionValue, int helpType, String helpId )
    {
        // Prepare dialog for help and cancel buttons
        final AOptionPane pane = new AOptionPane(message, PLAIN_MESSAGE, OK_CANCEL_OPTION,
                helpType, helpId);

        final ATextField field = new ATextField();
        
        field.addCaretListener(new CaretListener(){

            public void caretUpdate ( CaretEvent e )
            {
                // The input value is set only from caret events. A non-empty initial text moves
                // the caret and so fills it. With null or empty initial text and no typing, the
                // input stays UNINITIALIZED_VALUE and confirming with OK returns null.
                pane.setInputValue(field.getText());
            }
            
        });
        
        if ( initialSelectionValue != null )
        {
            field.setText(initialSelectionValue);
        }

        // The message and the field become two rows. wantsInput stays false, so JOptionPane never
        // sets the input value itself.
        pane.setMessage(new Object[] { message, field });

        JDialog dialog = pane.createDialog(parentComponent, title);
        addDialogHandler(dialog);
        pane.selectInitialValue();
        dialog.setResizable(false);
        dialog.setVisible(true);
        
        // Reference comparison. The OK button stores its code through autoboxing, which uses
        // Integer.valueOf, and values from -128 to 127 are cached, so Integer 0 here is the same
        // instance. Any other value, including null from closing the window, returns null.
        if ( pane.getValue() != Integer.valueOf(JOptionPane.OK_OPTION) )
        {
            return null;
        }

        final Object ret = pane.getOptionPane().getInputValue();
        if ( ret == UNINITIALIZED_VALUE )
        {
            return null;
        }

        return ret;
    }

    /**
     * @param component
     * @param message
     * @param title
     * @param selectionValues
     * @param initialSelectionValue
     * @return
     */
    private static Object showInternalInputDialog ( Component component, final Object message, String title,
            Object[] selectionValues, Object initialSelectionValue, int helpType, String helpId )
    {
        final AOptionPane pane = new AOptionPane(message, PLAIN_MESSAGE, OK_CANCEL_OPTION,
                helpType, helpId);
        pane.setWantsInput(true);
        pane.setSelectionValues(selectionValues);
        pane.setInitialSelectionValue(initialSelectionValue);

        JDialog dialog = pane.createDialog(component, title);
    
        dialog.addWindowListener(new WindowAdapter(){
            // gotFocus limits selectInitialValue to the first activation. Returning from another
            // window keeps the user's current focus.
            boolean gotFocus = false;
            
            public void windowClosed(WindowEvent event){
                // A null value makes selected false below, so closing the window returns null.
                pane.setValue(null);
           }
            
            public void windowActivated(WindowEvent event){
                if(!gotFocus){
                    pane.selectInitialValue();
                    gotFocus = true;
                }
            }
        });
        
        pane.selectInitialValue();
        dialog.setResizable(false);
        // explicitly set the first option as default button
        if (pane.getOptions() != null && pane.getOptions().length > 0){
            if(pane.getOptions()[0] instanceof JButton){
                dialog.getRootPane().setDefaultButton((JButton)pane.getOptions()[0]);
            }

            // the help button must only call the help, not close the dialog
            Object[] options = pane.getOptions();
            for(int i = 0; i < options.length; i++){
                if(options[i] instanceof AHelpButton){
                    AHelpButton helpButton = (AHelpButton)options[i];
                    ActionListener[] listeners = helpButton.getActionListeners();
                    for(int iListener = 0; iListener < listeners.length; iListener++){
                        // AHelpButton registers itself as its own ActionListener, so this keeps
                        // the help call and removes every other listener on that button.
                        if(!(listeners[iListener] instanceof AHelpButton)){
                            helpButton.removeActionListener(listeners[iListener]);
                        }
                    }
                    // Only the first help button found is processed.
                    break;
                }    
            }
        }
        dialog.setVisible(true);
        
        Object ret = pane.getInputValue();
        // Same rule as showInputDialog: only a value that prints as "0", meaning OK or Yes, counts
        // as confirmed.
        boolean selected = (pane.getValue() != null && 
                (pane.getValue().toString().equals(Integer.toString(JOptionPane.OK_OPTION)) || 
                        pane.getValue().toString().equals(Integer.toString(JOptionPane.YES_OPTION)))) ? true : false; 
        dialog.dispose();
        if (ret != UNINITIALIZED_VALUE && selected)
        {
            return ret;
        }
        return null;    
    }

    /**
     * Shows a simple Yes/No question dialog.
     * 
     * @param frame
     * @param message
     * @param title
     * @param messageType
     * @param defaultOption
     *            returned if the dialog is closed without choosing
     * @return
     */
    public static boolean showYesNoDialog ( Frame frame, String message, String title, int messageType,
            boolean defaultOption )
    {
        String sYesLabel = getBundle().getString("AMessageDialog.YES.BTN");
        String sNoLabel = getBundle().getString("AMessageDialog.NO.BTN");
        // DEFAULT_OPTION has no localized buttons, so the constructor falls back to these String
        // labels and getSelectedOption returns their index: 0 for Yes, 1 for No. defaultOption
        // also chooses which label is the initial value.
        switch ( showOptionDialog(frame, message, title, 
                        DEFAULT_OPTION, messageType, null, new String[]{sYesLabel,sNoLabel}, defaultOption ? sYesLabel : sNoLabel) )
        {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return defaultOption;
        }
    }

    /**
     * Shows a simple Yes/No question dialog.
     * 
     * @param component
     * @param message
     * @param title
     * @param messageType
     * @param defaultOption
     *            returned if the dialog is closed without choosing
     * @return
     */
    public static boolean showYesNoDialog ( Component component, String message, String title, int messageType,
            boolean defaultOption )
    {
        String sYesLabel = getBundle().getString("AMessageDialog.YES.BTN");
        String sNoLabel = getBundle().getString("AMessageDialog.NO.BTN");
        switch ( showOptionDialog(component, message, title, 
                        DEFAULT_OPTION, messageType, null, new String[]{sYesLabel,sNoLabel}, defaultOption ? sYesLabel : sNoLabel) )
        {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return defaultOption;
        }
    }

    /**
     * Brings up a dialog with a specified icon, where the initial choice is determined by the
     * <code>initialValue</code> parameter and the number of choices is determined by the
     * <code>optionType</code> parameter.
     * <p>
     * If <code>optionType</code> is <code>YES_NO_OPTION</code>, or <code>YES_NO_CANCEL_OPTION<code>
     * and the <code>options</code> parameter is <code>null</code>,
     * then the options are
     * supplied by the look and feel.
     * <p>
     * The <code>messageType</code> parameter is primarily used to supply a default icon from the look
     * and feel.
     * 
     * @param parentComponent
     *            -
     *            determines the <code>Frame</code>
     *            in which the dialog is displayed; if <code>null</code>, or if the
     *            <code>parentComponent</code> has no <code>Frame</code>, a
     *            default <code>Frame</code> is used
     * @param message
     *            the <code>Object</code> to display
     * @param title
     *            the title string for the dialog
     * @param optionType
     *            an int designating the options available on the dialog:
     *            <code>YES_NO_OPTION</code>,
     *            <code>YES_NO_CANCEL_OPTION</code>, or
     *            <code>OK_CANCEL_OPTION</code>
     * @param messageType
     *            an int designating the default buttons shown, if
     *            <code>options</code>
     *            is <code>null</code>; one of the following values:
     *            <code>ERROR_MESSAGE</code>,
     *            <code>INFORMATION_MESSAGE</code>,
     *            <code>WARNING_MESSAGE</code>,
     *            <code>QUESTION_MESSAGE</code>,
     *            or <code>PLAIN_MESSAGE</code>
     * @param icon
     *            the icon to display in the dialog
     * @param options
     *            an array of objects indicating the possible choices the user can make; if the objects
     *            are components, they are rendered properly; non-<code>String</code> objects are
     *            rendered using their <code>toString</code> methods; if this parameter is
     *            <code>null</code>,
     *            the options are determined by the Look and Feel
     * @param initialValue
     *            the object that represents the default selection for the dialog; only meaningful if
     *            <code>options</code> is used; can be <code>null</code>
     * @return an int indicating the option chosen by the user, or
     *         <code>CANCEL_OPTION<code> if the user closes the dialog
     * @exception HeadlessException
     *                if <code>GraphicsEnvironment.isHeadless</code> returns <code>true</code>
     * @see java.awt.GraphicsEnvironment#isHeadless
     */
    public static int showOptionDialog ( Component parentComponent, Object message, String title,
            int optionType, int messageType, Icon icon, Object[] options, Object initialValue )
    {
        // A null helpId means no Help button; the options are passed on unchanged.
        return (showOptionDialog(0, null, parentComponent, message, title, optionType, messageType, icon,
                options, initialValue));
    }

    /**
     * Brings up a dialog with a specified icon, where the initial choice is determined by the
     * <code>initialValue</code> parameter and the number of choices is determined by the
     * <code>optionType</code> parameter.
     * <p>
     * If <code>optionType</code> is <code>YES_NO_OPTION</code>, or <code>YES_NO_CANCEL_OPTION<code>
     * and the <code>options</code> parameter is <code>null</code>,
     * then the options are
     * supplied by the look and feel.
     * <p>
     * The <code>messageType</code> parameter is primarily used to supply a default icon from the look
     * and feel.
     * 
     * @param parentComponent
     *            -
     *            determines the <code>Frame</code>
     *            in which the dialog is displayed; if <code>null</code>, or if the
     *            <code>parentComponent</code> has no <code>Frame</code>, a
     *            default <code>Frame</code> is used
     * @param message
     *            the <code>Object</code> to display
     * @param title
     *            the title string for the dialog
     * @param optionType
     *            an int designating the options available on the dialog:
     *            <code>YES_NO_OPTION</code>,
     *            <code>YES_NO_CANCEL_OPTION</code>, or
     *            <code>OK_CANCEL_OPTION</code>
     * @param messageType
     *            an int designating the default buttons shown, if
     *            <code>options</code>
     *            is <code>null</code>; one of the following values:
     *            <code>ERROR_MESSAGE</code>,
     *            <code>INFORMATION_MESSAGE</code>,
     *            <code>WARNING_MESSAGE</code>,
     *            <code>QUESTION_MESSAGE</code>,
     *            or <code>PLAIN_MESSAGE</code>
     * @param icon
     *            the icon to display in the dialog
     * @param options
     *            an array of objects indicating the possible choices the user can make; if the objects
     *            are components, they are rendered properly; non-<code>String</code> objects are
     *            rendered using their <code>toString</code> methods; if this parameter is
     *            <code>null</code>,
     *            the options are determined by the Look and Feel
     * @param initialValue
     *            the object that represents the default selection for the dialog; only meaningful if
     *            <code>options</code> is used; can be <code>null</code>
     * @return an int indicating the option chosen by the user, or
     *         <code>CANCEL_OPTION<code> if the user closes the dialog
     * @exception HeadlessException
     *                if <code>GraphicsEnvironment.isHeadless</code> returns <code>true</code>
     * @see java.awt.GraphicsEnvironment#isHeadless
     * 
     * @param helpType -
     *            the help type passed to the help system
     * @param helpId
     *            - ID which will be passed to help file
     */
    public static int showOptionDialog ( int helpType, String helpId, Component parentComponent,
            Object message, String title, int optionType, int messageType, Icon icon, Object[] options,
            Object initialValue )
    {
        // Split the string with line breaks in parts to prevent scroll bar
        if(message instanceof String){
            // The String becomes an Object[] of lines, which JOptionPane shows one per row. It is
            // no longer a String, so createMessage does not put it into the text area.
            message = splitIntoLines((String)message);
        }
        
        Object preparedInitialValue = createInitValue(options, initialValue);

        final AOptionPane pane = new AOptionPane(helpType, helpId, message, messageType, optionType, icon, options,
                preparedInitialValue);

        JDialog dialog = pane.createDialog(parentComponent, title);
        // Do not combine with ADialogHandler. Disposing on hide fires windowClosed, which sets the
        // value to null and could turn any choice into the abort option.
        dialog.addWindowListener(new AWindowAdapter(pane));
        
        // parent dialog may be alwaysOnTop and new Dialogs should be also
        if (parentComponent != null)
        {
            Window wnd = (parentComponent instanceof Window) ? (Window) parentComponent : SwingUtilities
                    .getWindowAncestor(parentComponent);
            if (wnd != null)
            {
                dialog.setAlwaysOnTop(wnd.isAlwaysOnTop());
            }
        }
        
        pane.selectInitialValue();
        dialog.setResizable(false);
        // This runs after the parent-based setting above. Any registered always-on-top frame
        // (counter > 0) also puts the dialog on top; otherwise the parent-based setting stays.
        dialog.setAlwaysOnTop(dialog.isAlwaysOnTop() || g_alwaysOnTopFrames > 0);
        dialog.setVisible(true);

        // Receives the caller's options, not the buttons actually shown.
        int result = getSelectedOption(pane, options, optionType);
        dialog.dispose();
        return result;
    }
    
    /**
     * Split the string with line breaks in parts to prevent scroll bar.
     * param contains a number of strings separated by '\n' 
     * return an object array
     */
    private static Object[] splitIntoLines(String input){
        return ATextHelper.splitIntoLines(input);
    }


    /**
     * Brings up a dialog with a specified icon, where the initial choice is determined by the
     * <code>initialValue</code> parameter and the number of choices is determined by the
     * <code>optionType</code> parameter.
     * <p>
     * If <code>optionType</code> is <code>YES_NO_OPTION</code>, or <code>YES_NO_CANCEL_OPTION<code>
     * and the <code>options</code> parameter is <code>null</code>,
     * then the options are
     * supplied by the look and feel.
     * <p>
     * The <code>messageType</code> parameter is primarily used to supply a default icon from the look
     * and feel.
     * 
     * @param parentComponent
     *            -
     *            determines the <code>Frame</code>
     *            in which the dialog is displayed; if <code>null</code>, or if the
     *            <code>parentComponent</code> has no <code>Frame</code>, a
     *            default <code>Frame</code> is used
     * @param message
     *            the <code>Object</code> to display
     * @param title
     *            the title string for the dialog
     * @param optionType
     *            an int designating the options available on the dialog:
     *            <code>YES_NO_OPTION</code>,
     *            <code>YES_NO_CANCEL_OPTION</code>, or
     *            <code>OK_CANCEL_OPTION</code>
     * @param messageType
     *            an int designating the default buttons shown, if
     *            <code>options</code>
     *            is <code>null</code>; one of the following values:
     *            <code>ERROR_MESSAGE</code>,
     *            <code>INFORMATION_MESSAGE</code>,
     *            <code>WARNING_MESSAGE</code>,
     *            <code>QUESTION_MESSAGE</code>,
     *            or <code>PLAIN_MESSAGE</code>
     * @param icon
     *            the icon to display in the dialog
     * @param options
     *            an array of objects indicating the possible choices the user can make; if the objects
     *            are components, they are rendered properly; non-<code>String</code> objects are
     *            rendered using their <code>toString</code> methods; if this parameter is
     *            <code>null</code>,
     *            the options are determined by the Look and Feel
     * @param initialValue
     *            the object that represents the default selection for the dialog; only meaningful if
     *            <code>options</code> is used; can be <code>null</code>
     * @return an int indicating the option chosen by the user, or
     *         <code>CANCEL_OPTION<code> if the user closes the dialog
     * @exception HeadlessException
     *                if <code>GraphicsEnvironment.isHeadless</code> returns <code>true</code>
     * @see java.awt.GraphicsEnvironment#isHeadless
     */
    public static int showOptionDialog ( Frame parentComponent, Object message, String title, int optionType,
                                         int messageType, Icon icon, Object[] options, Object initialValue )
    {
        return showOptionDialog(parentComponent, message, title, optionType, messageType, icon, options,
                initialValue, null);
    }
    
    public static int showOptionDialog ( Frame parentComponent, Object message, String title, int optionType,
            int messageType, Icon icon, Object[] options, Object initialValue, ADialogPageSize size)
    {
        return showOptionDialog(parentComponent, message, title, optionType,
                messageType, icon, options, initialValue, size, false);
    }
    
    public static int showOptionDialog ( Frame parentComponent, Object message, String title, int optionType,
            int messageType, Icon icon, Object[] options, Object initialValue, ADialogPageSize size, boolean resizeable )
    {
        // Unlike the Component overload, a String message is not split into lines here;
        // createMessage places it in the read-only text area.
        AOptionPane pane = new AOptionPane(message, messageType, optionType, icon, options, initialValue);

        JDialog dialog = pane.createDialog(parentComponent, title);
        
        if(null != size)
        {
            Rectangle rect = parentComponent.getBounds();
            Dimension d = size.getOriginalSize();
            dialog.setSize(size.getOriginalSize());
            // Centers on the parent, which must be non-null whenever size is given. A parent at x
            // = 100 with width 800 and a dialog width of 400 give x = 100 + (800 - 400) / 2 = 300.
            // A dialog wider than its parent starts left of the parent.
            int x = rect.x + (rect.width - d.width)/2;
            int y = rect.y + (rect.height - d.height)/2;
            dialog.setLocation(x,y);
        }

        // ADialogHandler disposes on hide. This dialog has no AWindowAdapter, so the chosen value
        // survives the dispose.
        addDialogHandler(dialog);
        pane.selectInitialValue();
        dialog.setResizable(resizeable);
        dialog.setVisible(true);

        return getSelectedOption(pane, options, optionType);
    }

    /**
     * <p>
     * Brings up a dialog with a specified icon, where the initial choice is determined by the
     * <code>initialValue</code> parameter and the number of choices is determined by the
     * <code>optionType</code> parameter.
     * </p>
     * <p>
     * If <code>optionType</code> is <code>YES_NO_OPTION</code>, or <code>YES_NO_CANCEL_OPTION<code>
     * and the <code>options</code> parameter is <code>null</code>,
     * then the options are
     * supplied by the look and feel.
     * </p>
     * <p>
     * The <code>messageType</code> parameter is primarily used to supply a default icon from the look
     * and feel.
     * </p>
     * 
     * @param parentComponent
     *            -
     *            determines the <code>Frame</code>
     *            in which the dialog is displayed; if <code>null</code>, or if the
     *            <code>parentComponent</code> has no <code>Frame</code>, a
     *            default <code>Frame</code> is used
     * @param message
     *            the <code>Object</code> to display
     * @param title
     *            the title string for the dialog
     * @param optionType
     *            an int designating the options available on the dialog:
     *            <code>YES_NO_OPTION</code>,
     *            <code>YES_NO_CANCEL_OPTION</code>, or
     *            <code>OK_CANCEL_OPTION</code>
     * @param messageType
     *            an int designating the default buttons shown, if
     *            <code>options</code>
     *            is <code>null</code>; one of the following values:
     *            <code>ERROR_MESSAGE</code>,
     *            <code>INFORMATION_MESSAGE</code>,
     *            <code>WARNING_MESSAGE</code>,
     *            <code>QUESTION_MESSAGE</code>,
     *            or <code>PLAIN_MESSAGE</code>
     * @param icon
     *            the icon to display in the dialog
     * @param options
     *            an array of objects indicating the possible choices the user can make; if the objects
     *            are components, they are rendered properly; non-<code>String</code> objects are
     *            rendered using their <code>toString</code> methods; if this parameter is
     *            <code>null</code>,
     *            the options are determined by the Look and Feel
     * @param initialValue
     *            the object that represents the default selection for the dialog; only meaningful if
     *            <code>options</code> is used; can be <code>null</code>
     * @return an int indicating the option chosen by the user, or
     *         <code>CANCEL_OPTION<code> if the user closes the dialog
     * @exception HeadlessException
     *                if <code>GraphicsEnvironment.isHeadless</code> returns <code>true</code>
     * @see java.awt.GraphicsEnvironment#isHeadless
     * 
     * @param helpType -
     *            the help type passed to the help system
     * @param helpId
     *            - ID which will be passed to help file
     */
    public static int showOptionDialog ( Frame parentComponent, Object message, String title, int optionType,
            int messageType, Icon icon, Object[] options, Object initialValue, int helpType, String helpId )
    {
        // Prepare dialog for help and cancel buttons
        Object preparedInitialValue = createInitValue(options, initialValue);

        AOptionPane pane = new AOptionPane(message, messageType, optionType, icon, preparedInitialValue, helpType, helpId);

        JDialog dialog = pane.createDialog(parentComponent, title);

        addDialogHandler(dialog);

        pane.selectInitialValue();
        dialog.setResizable(false);
        dialog.setVisible(true);

        return getSelectedOption(pane, options, optionType);
    }

    /**
     * 
     * @param options
     * @param initialValue
     * @return
     */
    private static Object createInitValue ( Object[] options, Object initialValue )
    {
        // Only a null initial value with non-empty options is replaced: options {"A", "B"} and
        // null give "A".
        if ( initialValue == null && options != null && options.length > 0 )
        {
            return options[0];
        }
        return initialValue;
    }

    /**
     * AOptionPane.showOptionDialogEx essentially functions like
     * AOptionPane.showOptionDialog, but the buttons shown are always the
     * localized buttons for iOption, plus a help button if a help id is given.
     * The passed options are only used to map the selected value.
     * 
     * @param parentComponent
     * @param message
     * @param title
     * @param iOption
     * @param messageType
     * @param icon
     * @param options
     * @param initialValue
     * @param helpType
     * @param helpId
     * @return
     */
    public static int showOptionDialogEx ( Frame parentComponent, Object message, String title, int iOption,
            int messageType, Icon icon, Object[] options, Object initialValue, int helpType, String helpId )
    {
        // Prepare dialog for help and cancel buttons
        if(message instanceof String )
        {
            message = ATextHelper.insertCrLf((String)message);
        }
        
        // Option type -1 only builds a provisional pane. The real buttons come from
        // createHelpOptions(iOption, ...) and setOptions below, which also updates m_options for
        // arrow-key navigation.
        AOptionPane pane = new AOptionPane(message, messageType, -1, icon, initialValue, helpType, helpId);

        Object[] helpOptions = pane.createHelpOptions( iOption, helpType, helpId);

        pane.setOptions(helpOptions);
        // helpOptions[0] needs at least one button, from a known iOption or a help id. Otherwise
        // the array is empty and this throws ArrayIndexOutOfBoundsException.
        pane.setInitialValue(helpOptions[0]);

        JDialog dialog = pane.createDialog(parentComponent, title);
        dialog.addWindowListener(new AWindowAdapter(pane));
        
        pane.selectInitialValue();
        dialog.setResizable(false);
        dialog.setVisible(true);

        // The caller's options only matter when the value is not an Integer. The localized buttons
        // store Integer codes, so their constant is returned directly, for example 139 for Yes to
        // all.
        return getSelectedOption(pane, options, iOption);
    }

    /**
     * AOptionPane.showOptionDialogExComponent essentially functions like
     * AOptionPane.showOptionDialog, but the buttons shown are always the
     * localized buttons for iOption, plus a help button if a help id is given.
     * The passed options are only used to map the selected value.
     * 
     * The difference between this and AOptionPane.showOptionDialogEx is that
     * this method accepts any component as parent.
     * 
     * @param parentComponent
     * @param message
     * @param title
     * @param iOption
     * @param messageType
     * @param icon
     * @param options
     * @param initialValue
     * @param helpType
     * @param helpId
     * @return
     */
    public static int showOptionDialogExComponent ( Component parentComponent, Object message, String title,
            int iOption, int messageType, Icon icon, Object[] options, Object initialValue, int helpType,
            String helpId )
    {        
        if(message instanceof String )
        {
            message = ATextHelper.insertCrLf((String)message);
        }
        
        AOptionPane pane = new AOptionPane(message, messageType, -1, icon, initialValue, helpType, helpId);
        Object[] helpOptions = pane.createHelpOptions( iOption, helpType, helpId);

        pane.setOptions(helpOptions);
        pane.setInitialValue(helpOptions[0]);

        JDialog dialog = pane.createDialog(parentComponent, title);
        dialog.addWindowListener(new AWindowAdapter(pane));
        pane.selectInitialValue();
        dialog.setResizable(false);
        dialog.setVisible(true);

        return getSelectedOption(pane, options, iOption);
    }

    /**
     * After the dialog is finished, the final option has to be determined.
     * 
     * @param pane
     * @param options
     * @return
     */
    private static int getSelectedOption ( AOptionPane pane, Object[] options, int iOption )
    {
        Object selectedValue = pane.getValue();

        // The pane holds null when the dialog was closed without a button; AWindowAdapter also
        // resets it to null on windowClosed.
        if ( selectedValue == null )
        {
            return getDefaultAbortOption(iOption );
        }

        // Buttons made by createButton store their own int code, so for localized buttons the
        // constant itself is returned, not the button's index: Yes to all gives 139, Cancel gives
        // 2. The index search below only applies to caller options that store themselves as the
        // value, such as the String labels of showYesNoDialog.
        if ( selectedValue instanceof Integer )
        {
            return ( (Integer)selectedValue ).intValue();
        }

        if ( options == null )
        {
            return getDefaultAbortOption(iOption);
        }
        
        int iCounter = 0;

        // Every entry of options must be non-null, since equals is called on it. Example: options
        // {"Ja", "Nein"} and value "Nein" return 1.
        for ( int iLen = options.length; iCounter < iLen; iCounter++ )
        {
            if ( options[iCounter].equals( selectedValue ) )
            {
                return iCounter;
            }
        }

        // No option matches, for example when the value is still UNINITIALIZED_VALUE; this is
        // treated like closing the dialog.
        return getDefaultAbortOption(iOption);
    }

    /**
     * Get the option value you'd expect if the user closes the dialog box.
     * 
     * @param buttonSetCode
     *            An int designating the options available on the dialog:
     *            <code>YES_NO_OPTION</code>, <code>YES_NO_CANCEL_OPTION</code>,
     *            or <code>OK_CANCEL_OPTION</code>
     * @return Return CANCEL_OPTION unless its YES_NO_OPTION when a NO_OPTION is
     *         returned.
     *
     */
    private static int getDefaultAbortOption ( int buttonSetCode )
    {
        // Only YES_NO_OPTION maps closing to No (1). All other types, including DEFAULT_OPTION and
        // OK_ONLY_OPTION, give CANCEL_OPTION (2). showYesNoDialog relies on this: it passes
        // DEFAULT_OPTION, so closing yields 2 and its default branch returns defaultOption.
        switch ( buttonSetCode )
        {
            case YES_NO_OPTION:
                return NO_OPTION;
            default:
                return CANCEL_OPTION;
        }
    }
    
    /**
     * Each add needs a matching removeAlwaysOnTopFrame; while the count is above zero,
     * showOptionDialog keeps its dialogs on top.
     */
    public static void addAlwaysOnTopFrame(){
        g_alwaysOnTopFrames++;
    }
    
    public static void removeAlwaysOnTopFrame(){
        // Never drops below zero, so an extra remove leaves the count at 0.
        g_alwaysOnTopFrames = Math.max(--g_alwaysOnTopFrames, 0);
    }
    
    /**
     * Brings up an information-message dialog with an input field.
     * 
     * The dialog display a message with an input field (an editable combo box where the user can type
     * in their own values.
     * 
     * @param parentComponent
     *            determines the Frame in which the dialog is displayed; if null,
     *            or if the parentComponent has no Frame, a default Frame is used
     * @param message
     *            the description to place in the dialog box
     * @param title
     *            the title of the dialog box
     * @return user's input, or null meaning the user canceled the input
     */
    public static String showInputDialog ( Frame parentComponent, Object message, String title )
    {
        // The casts select the Frame overload that takes Object[] and Object.
        return (String)showInputDialog(parentComponent, message, title, (Object[])null, (Object)null);
    }

    /**
     * Brings up an information-message dialog titled "Message".
     * 
     * Setzt das Default-Title mit der Konstanten m_defaultTitle.
     * 
     * @param parentComponent
     *            determines the Frame in which the dialog is displayed; if null,
     *            or if the parentComponent has no Frame, a default Frame is used
     * @param message
     *            the Object to display
     */
    public static void showMessageDialog ( Frame parentComponent, Object message )
    {
        showMessageDialog(parentComponent, message, m_defaultTitle, INFORMATION_MESSAGE);
    }

    /**
     * @param parentComponent
     * @param message
     * @param title
     * @param messageType
     *            one of the following values:
     *            <code>ERROR_MESSAGE</code>,
     *            <code>INFORMATION_MESSAGE</code>,
     *            <code>WARNING_MESSAGE</code>,
     *            <code>QUESTION_MESSAGE</code>,
     *            or <code>PLAIN_MESSAGE</code>
     */
    public static void showMessageDialog ( Frame parentComponent, Object message, String title,
            int messageType )
    {
        showMessageDialog(parentComponent, message, title, messageType, null);
    }

    /**
     * @param parentComponent
     * @param message
     * @param title
     * @param messageType
     * @see #showMessageDialog(Frame, Object, String, int)
     */
    public static void showMessageDialog ( Component parentComponent, Object message, String title,
        int messageType )
    {
        showMessageDialog(0, null, parentComponent, message, title, messageType);
    }

    /**
     * @param helpType
     *            - the help type passed to the help system
     * @param helpId
     *            - ID which will be passed to help file
     */
    public static void showMessageDialog ( int helpType, String helpId, Component parentComponent,
            Object message, String title, int messageType )
    {
        showMessageDialog(helpType, helpId, parentComponent, message, title, messageType, null);
    }
    
    /**
     * @param parentComponent
     * @param message
     * @param title
     * @param messageType
     *            one of the following values:
     *            <code>ERROR_MESSAGE</code>,
     *            <code>INFORMATION_MESSAGE</code>,
     *            <code>WARNING_MESSAGE</code>,
     *            <code>QUESTION_MESSAGE</code>,
     *            or <code>PLAIN_MESSAGE</code>
     * @param icon
     *            an icon to display in the dialog that represents the type of
     *            message being displayed
     */
    public static void showMessageDialog ( Frame parentComponent, Object message, String title,
            int messageType, Icon icon )
    {
        showOptionDialog(parentComponent, message, title, DEFAULT_OPTION, messageType, icon, null, null);
    }

    /**
     * @param parentComponent
     * @param message
     * @param title
     * @param messageType
     * @param icon
     * 
     * @see showMessageDialog( Component parentComponent, Object message, String title, int messageType,
     *      Icon icon )
     */
    public static void showMessageDialog ( Component parentComponent, Object message, String title,
        int messageType, Icon icon )
    {
    	showOptionDialog(parentComponent, message, title, DEFAULT_OPTION, messageType, icon, null, null);
    }

    /**
     * @param helpType
     *            - the help type passed to the help system
     * @param helpId
     *            - ID which will be passed to help file
     */
    static void showMessageDialog ( int helpType, String helpId, Component parentComponent, Object message,
            String title, int messageType, Icon icon )
    {
        showOptionDialog(helpType, helpId, parentComponent, message, title, DEFAULT_OPTION, messageType, icon,
                null, null);
    }

    /**
     * Brings up a question dialog.
     * 
     * The optionType parameter is one of the following: YES_NO_OPTION ,
     * YES_NO_CANCEL_OPTION, YES_YESTOALL_CANCEL_OPTION
     * 
     * @param parentComponent
     * @param message
     * @param title
     * @param optionType
     *            an int designating the options available on the dialog
     * @return an int indicating the option selected by the user.
     */
    public static int showConfirmDialog ( Frame parentComponent, Object message, String title, int optionType )
    {
        return showConfirmDialog(parentComponent, message, title, optionType, AOptionPane.QUESTION_MESSAGE);
    }

    /**
     * @param parentComponent
     * @param message
     * @param title
     * @param optionType
     * @return
     */
    public static int showConfirmDialog ( Component parentComponent, Object message, String title,
        int optionType )
    {
        return showConfirmDialogComponent(parentComponent, message, title, optionType, QUESTION_MESSAGE);
    }

    /**
     * 
     * Brings up a dialog where the number of choices is determined by the
     * optionType parameter. The messageType parameter is primarily used to
     * supply a default icon from the Look and Feel.
     * 
     * The message parameter is a piece of text to be placed in the dialog. The
     * optionType parameter identifies which option buttons will appear on the
     * dialog. The messageType parameter tells which icons to identify the
     * message type or nature.
     * 
     * @param parentComponent
     * @param message
     * @param title
     * @param optionType
     * @param messageType
     *            an int designating the default buttons shown, one of the
     *            following values: ERROR_MESSAGE, INFORMATION_MESSAGE,
     *            WARNING_MESSAGE, QUESTION_MESSAGE, or PLAIN_MESSAGE
     * @return an Integer indicating the option selected by the user
     */
    public static int showConfirmDialog ( Frame parentComponent, Object message, String title, int optionType,
            int messageType )
    {
        return showConfirmDialog(parentComponent, message, title, optionType, messageType, null);
    }

    /**
     * @param parentComponent
     * @param message
     * @param title
     * @param optionType
     * @param messageType
     * @return
     * 
     * @see showConfirmDialog(Frame parentComponent, Object message, String title, int optionType,
     *      int messageType)
     */
    public static int showConfirmDialogComponent ( Component parentComponent, Object message, String title,
            int optionType, int messageType )
    {
        return showConfirmDialogComponent(parentComponent, message, title, optionType, messageType, null);
    }
    
    /**
     * The icon is loaded once, on first use, from icons/question.png relative to the ALookAndFeel
     * class.
     */
    public static ImageIcon getQuestionIcon(){
        if ( null==QUESTION_ICON)
        {
            QUESTION_ICON = new ImageIcon(ALookAndFeel.class.getResource("icons/question.png"));
        }
        return QUESTION_ICON;
    }

    /**
     * @param parentComponent
     * @param message
     * @param title
     * @param optionType
     * @param messageType
     * @param icon
     * @return
     * 
     * @see showConfirmDialog(Frame parentComponent, Object message, String title, int optionType,
     *      int messageType)
     */
    public static int showConfirmDialog ( Frame parentComponent, Object message, String title, int optionType,
        int messageType, Icon icon )
    {
    	return showOptionDialog(parentComponent, message, title, optionType, messageType, icon, null, null);
    }

    /**
     * @param parentComponent
     * @param message
     * @param title
     * @param optionType
     * @param messageType
     * @param icon
     * @return
     * 
     * @see showConfirmDialog(Frame parentComponent, Object message, String title, int optionType,
     *      int messageType)
     */
    public static int showConfirmDialog ( Frame parentComponent, Object message, String title, int optionType,
            int messageType, Icon icon, int helpType, String helpId )
    {
    	return showOptionDialog(parentComponent, message, title, optionType, messageType, icon, null, null, helpType, helpId);
    }

    /**
     * @param parentComponent
     * @param message
     * @param title
     * @param optionType
     * @param messageType
     * @param icon
     * @return
     * 
     * @see showConfirmDialog(Frame parentComponent, Object message, String title, int optionType,
     *      int messageType)
     */
    public static int showConfirmDialogComponent ( Component parentComponent, Object message, String title,
            int optionType, int messageType, Icon icon )
    {
    	return showOptionDialog(parentComponent, message, title, optionType, messageType, icon, null, null);
    }

    /**
     * Methode zum Anzeigen eines Standard QUESTION_MESSAGE Dialoges mit den
     * lokalisierten Buttons des optionType.
     * 
     * @param parentComponent
     * @param title
     * @param message
     * @param optionType
     * @return
     */
    public static int showConfirmDialogEx ( Component parentComponent, String title, String message,
                                            int optionType )
    {
        // Option type -1 without caller options leaves m_options null at first; setOptions below
        // installs the localized buttons. There is no selectInitialValue call here; AWindowAdapter
        // does it on the first activation.
        AOptionPane pane = new AOptionPane(message, QUESTION_MESSAGE, -1);
        Object[] options = pane.getLocalizedOptions(optionType);
        pane.setOptions(options);
        // optionType must have a localized set. Otherwise options is empty and options[0] throws.
        pane.setInitialValue(options[0]);

        JDialog dialog = pane.createDialog(parentComponent, title);
        dialog.addWindowListener(new AWindowAdapter(pane));
        dialog.setVisible(true);
        return getSelectedOption(pane, options, optionType);
    }
    
    /**
     * Needs to be called before any dialog is shown.
     * 
     * @param locale
     */
    public static void init ( Locale locale )
    {
    	// Until this runs m_bundle is null, and every call that creates a button fails with a
    	// NullPointerException.
    	m_bundle = ADialogBundle.getBundle(locale);
    	// Look-and-feel buttons, used when m_options is null, take their Cancel text from
    	// UIManager. This keeps them in the same language as the bundle buttons.
    	UIManager.put("OptionPane.cancelButtonText", m_bundle.getString("AMessageDialog.CANCEL.BTN"));
    }
    
    private static IResourceBundle getBundle(){
        return m_bundle;
    }
    
    
    private static void addDialogHandler(JDialog dialog){
        dialog.addComponentListener(new ADialogHandler(dialog));
    }
    
    
    static class ADialogHandler extends ComponentAdapter{
        
        private JDialog m_dialog;
        
        ADialogHandler(JDialog dialog)
        {   
            m_dialog = dialog;
        }

        /**
         * JOptionPane hides its dialog when the value changes, so this releases the dialog after a
         * choice.
         */
        public void componentHidden(ComponentEvent event){
            m_dialog.dispose();
        }
        
    }
    
    
    private static class AWindowAdapter extends WindowAdapter
    {
        private final AOptionPane m_pane;
        private boolean m_bGotFocus = false;

        public AWindowAdapter ( AOptionPane pane )
        {
            m_pane = pane;
        }

        /**
         * Disposing the dialog sets the value to null, which getSelectedOption turns into the
         * abort option.
         */
        public void windowClosed ( WindowEvent event )
        {
            m_pane.setValue(null);
        }

        public void windowActivated ( WindowEvent event )
        {
            // selectInitialValue runs on the first activation only, so later activations do not
            // move focus back to the initial button.
            if ( !m_bGotFocus )
            {
                m_pane.selectInitialValue();
                m_bGotFocus = true;
            }
        }
        
        public void windowOpened ( WindowEvent event )
        {
            if(GUI_TEST_EXPECTS_DIALOG > 0)
            {
                // Through finally, the log line and the decrement run even if dispose throws, so
                // one expected dialog is always consumed. Only dialogs with AWindowAdapter check
                // this counter, and the call that showed the disposed dialog reports the abort
                // option, for example CANCEL_OPTION.
                try
                {
                    event.getWindow().dispose();
                }
                finally
                {
                    IFrameworkLogger.Logger.warning("will not open:" + event.getWindow().getName());
                    GUI_TEST_EXPECTS_DIALOG--;
                }
            }
        }
     }

    private static class AHelpButton extends JButton implements IHelp, ActionListener
    {
        private int m_iHelpType;
        private String m_sHelpId;

		public AHelpButton ( String text, Icon icon, int helpType, String helpId )
		{
			super(text, icon);
	        m_iHelpType = helpType;
	        m_sHelpId = helpId;
			// Registering itself lets showInternalInputDialog tell this listener apart from all
			// others.
			addActionListener(this);
		}

		/**
		 * {@inheritDoc}
		 */
		public Component getComponent ()
		{
			return this;
		}

		/**
		 * {@inheritDoc}
		 */
		public String getHelpId ( int type )
		{
	        // type is ignored; every help type gets the same id.
	        return m_sHelpId;
		}
        
        public void setHelpId( String helpId ){
            m_sHelpId = helpId;
        }

		/**
		 * {@inheritDoc}
		 */
		public void actionPerformed ( ActionEvent e )
		{
	        try
	        {
	            // Exceptions from the help call are logged at info level and swallowed, so the
	            // dialog stays open. This button never sets the pane value, so clicking it does
	            // not close the dialog.
	            AHelp.getInstance().callHelp(this, m_iHelpType);
	        }
	        catch ( Exception ex )
	        {
	            IFrameworkLogger.Logger.info(ex, ex.getMessage());
	        }
		}
        
    
    }
}
