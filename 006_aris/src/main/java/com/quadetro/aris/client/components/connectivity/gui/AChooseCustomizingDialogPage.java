/*
 * A dialog page that shows a transaction code and a view name as read-only fields and lets the
 * user choose between them with two radio buttons. The choice lives in m_nSelection: it starts as
 * SEL_TCODE, the button listeners switch it, and cancel overwrites it with SEL_CANCEL. apply
 * leaves it as it is, so a caller reads getSelection once the dialog has closed to learn whether
 * the customizing is opened by code, by view, or not at all. All visible texts come from the
 * parent component's resource bundle.
 */
package com.quadetro.aris.client.components.connectivity.gui;

import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * AChooseCustomizingDialogPage ist eine Dialogseite, in der
 * ausgewählt wird, ob ein Customizing über T-Code oder über View
 * aufgerufen wird.
 */
public class AChooseCustomizingDialogPage extends ADefaultPage {
        /**
         * Texts shown in the two read-only fields; they are read only while the panel is built.
         */
        String m_sTCode;
        String m_sView;

    /**
     * Values that getSelection can return; SEL_CANCEL is set only by cancel.
     */
    public static final int SEL_TCODE = 0;
    public static final int SEL_VIEW = 1;
    public static final int SEL_CANCEL = 2;
        private IResourceBundle m_resourceBundle = null;
	private int m_nSelection = SEL_TCODE;
	/**
	 * Konstruktor
	 *
	 */
	public AChooseCustomizingDialogPage(AConnectivityComponent parent, String view, String tCode) {
                // The strings and the bundle must be assigned before the panel is built, because
                // getPanel reads all three; building it first would fail on the null bundle.
                m_sView = view;
                m_sTCode = tCode;
                m_resourceBundle = parent.getBundle();

                // The panel is built once, here, and is not rebuilt later, so changing the strings
                // afterwards does not update the fields.
                setPanel(getPanel());
	}

	/**
	 * returns the help id
	 *
	 * @return id
	 */
	public String getHelpId() {
		return m_resourceBundle.getString("HID_WDESR3_CHOOSECUSTOMIZING.HLP");
	}


	private ALayoutablePanel getPanel()
	  {
            ALayoutablePanel panel = new ALayoutablePanel();
            final JTextArea jTextArea = new JTextArea(m_resourceBundle.getString("CONNECTIVITY.CHOOSECUSTOMIZING.DESCRIPTION.DBI"));
            final JLabel jlTCode = new JLabel(m_resourceBundle.getString("CONNECTIVITY.CHOOSECUSTOMIZING.TCODE.DBI"));
            final JLabel jlView = new JLabel(m_resourceBundle.getString("CONNECTIVITY.CHOOSECUSTOMIZING.VIEW.DBI"));
            JTextField tfTCode = new JTextField();
            tfTCode.setText(m_sTCode);
            tfTCode.setEditable(false);
            tfTCode.setPreferredSize(new Dimension(220, 20));
            JTextField tfView = new JTextField();
            tfView.setText(m_sView);
            tfView.setPreferredSize(new Dimension(220, 20));
            tfView.setEditable(false);
            jTextArea.setLineWrap(true);
            jTextArea.setWrapStyleWord(true);
            jTextArea.setRows(3);
            jTextArea.setPreferredSize(new Dimension(200, 20));
            jTextArea.setEditable(false);
            ARow rowE = new ARow();
            rowE.add(jTextArea, AResizing.HORIZONTAL);
            panel.add(rowE);
            ARow rowTCode = new ARow();
            rowTCode.add(jlTCode, AResizing.HORIZONTAL);
            rowTCode.add(tfTCode, AResizing.HORIZONTAL);
            panel.add(rowTCode);
            ARow rowView = new ARow();
            rowView.add(jlView, AResizing.HORIZONTAL);
            rowView.add(tfView, AResizing.HORIZONTAL);
            panel.add(rowView);
            ButtonGroup bg = new ButtonGroup();
            ARadioButton tCodeBtn = new ARadioButton(m_resourceBundle.getString("CONNECTIVITY.CHOOSECUSTOMIZING.TCODE.BTN"));
            // Only the first character of the mnemonic resource is used; an empty resource string
            // would throw StringIndexOutOfBoundsException here.
            AGuiHelper.setMnemonic(tCodeBtn, m_resourceBundle.getString("CONNECTIVITY.CHOOSECUSTOMIZING.TCODE.BTN.MNE").charAt(0));
            tCodeBtn.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                       buttonTCodePressed();
                }
            });
            ARadioButton viewBtn = new ARadioButton(m_resourceBundle.getString("CONNECTIVITY.CHOOSECUSTOMIZING.VIEW.BTN"));
            AGuiHelper.setMnemonic(viewBtn, m_resourceBundle.getString("CONNECTIVITY.CHOOSECUSTOMIZING.VIEW.BTN.MNE").charAt(0));
            viewBtn.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                       buttonViewPressed();
                }
            });
            // The ButtonGroup makes the two buttons mutually exclusive, so exactly one listener
            // has fired last and m_nSelection follows the visible choice.
            bg.add(tCodeBtn); bg.add(viewBtn);
            // setSelected does not fire the action listener, so the field is not changed here; it
            // already matches because m_nSelection starts as SEL_TCODE.
            tCodeBtn.setSelected(true);
            ARow rowBtn = new ARow();
            rowBtn.add(tCodeBtn, AResizing.HORIZONTAL);
            rowBtn.add(viewBtn, AResizing.HORIZONTAL);
            panel.add(rowBtn);


            panel.fillGap();

            return(panel);
	}

        /*
         * Wird aufgerufen wenn der Button zum Auswählen eines Customizings über T-Code gedrückt wird.
         */
        private void buttonTCodePressed(){
           // Called only from the T-Code radio button listener.
           m_nSelection = SEL_TCODE;
        }

        /*
         * Wird aufgerufen wenn der Button zum Auswählen eines Customizings über View gedrückt wird.
         */
        private void buttonViewPressed(){
           // Called only from the view radio button listener.
           m_nSelection = SEL_VIEW;
        }

	/**
	 * function called if ok is pressed
	 *
	 * @return true if ok processed correctly
	 */
	@Override
	public boolean apply() {
		// Returns without touching m_nSelection, so the value chosen with the radio buttons is
		// what the caller reads after OK.
		return true;
	}

	/**
	 * function called if cancel is pressed
	 *
	 * @return true if cancel processed correctly
	 */
	@Override
	public boolean cancel() {
            // Overwriting the selection lets the caller tell a cancelled dialog from a real
            // choice, even if a radio button was clicked first.
            m_nSelection = SEL_CANCEL;
            return (true);
	}

        /**
         * Meaningful after the dialog has closed; before any button or cancel it returns
         * SEL_TCODE.
         */
        public int getSelection(){
          return (m_nSelection);
        }

}
