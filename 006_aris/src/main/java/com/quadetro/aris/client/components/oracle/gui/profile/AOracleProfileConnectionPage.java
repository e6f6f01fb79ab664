/*
 * A wizard page for a connection profile: it builds rows for the connect-to choice, host and port,
 * instance, and the UDDI and WSIL paths and URLs. fillControlsWithData relabels and shows or hides
 * these rows by connection type, then loads the profile values. fillDataFromControls writes the
 * controls back into the profile. In between, listeners on the host, port, instance, path fields
 * and radio buttons recompute the displayed URLs on a copy of the profile, so the live profile
 * only changes in fillDataFromControls. All fields are created in createPage, so it must run
 * before the fill methods or any listener.
 */
package com.quadetro.aris.client.components.oracle.gui.profile;

import com.quadetro.aris.client.components.oracle.config.ConnectionProfile;
import com.quadetro.framework.gui.ASpinner;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButton;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 
 * Konfigurationsprofil, Verbindungseinstellungen.
 * 
 */
public class  AOracleProfileConnectionPage extends AOracleProfileBasePage
{
  private ATextField hostNameField;
  private ILabel  portLabel;
  private ASpinner portSpinner;

  private ILabel   instanceLabel;
  private ATextField instanceField;

  private ILabel   uddiPathLabel;
  private ATextField uddiPathField;
  private ILabel   wsilPathLabel;
  private ATextField wsilPathField;

  private ILabel   uddiUrlLabel;
  private ATextField uddiUrlField;
  private ILabel   wsilUrlLabel;
  private ATextField wsilUrlField;
  private ILabel   connectToLabel;
  private IRadioButton connectToSingle;
  private IRadioButton connectToGroup;


  // ------------------------------------------------------------------------

  /**
   * Konstruktor.
   */
  public AOracleProfileConnectionPage(IResourceBundle bundle, ConnectionProfile profile)
  {
    // The page title is looked up in the bundle here, so the base class receives already localized
    // text.
    super(bundle, profile, bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.TITLE.DBT"));
  }

  // ------------------------------------------------------------------------

  /**
   * Liefert den Erklaerungstext zum Verbindungstyp zurueck
   */
  protected String getExplanation()
  {
    ConnectionProfile profile = getProfile();
    IResourceBundle bundle    = getBundle();

    // Each known connection type maps to its own explanation key; any other type falls to the
    // default and shows the literal "???" instead of failing.
    switch (profile.getConnectionType())
    {
      case CT_STANDALONE_OC4J:
        return bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.EXPLAIN.OC4J.DBI");
      case CT_OAS_11G:
        return bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.EXPLAIN.OAS11G.DBI");
      case CT_OAS_10G:
        return bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.EXPLAIN.OAS10G.DBI");
      case CT_HTTP:
        return bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.EXPLAIN.HTTP.DBI");
      default:
        return "???";
    }
  }

  // ------------------------------------------------------------------------

  /**
   * createPage : erzeugt die Seite
   */
  protected void createPage()
  {
    ALayoutablePanel contentPane = getContentPane();
    
    // The order of these adds is the top-to-bottom order on the page, so the URL rows sit directly
    // under the path they are built from.
    contentPane.add(createConnectToRow());
    contentPane.add(createHostPortRow());
    contentPane.add(createInstanceRow());  
    contentPane.add(createUddiPathRow());
    contentPane.add(createUddiUrlRow());
    contentPane.add(createWsilPathRow());    
    contentPane.add(createWsilUrlRow());
    
    // Listeners are attached only after every row exists, because registerListener dereferences
    // all input fields and radio buttons.
    registerListener();
  }
  
  private void registerListener(){

    // Host and port are part of both URLs, so their listeners refresh both URL fields.
    hostNameField.getDocument().addDocumentListener
    (new MyDocumentListener(true,true));
    
    
    // The spinner fires a change event for every committed value, including values set from code.
    portSpinner.addChangeListener
    (new ChangeListener() {
		public void stateChanged(ChangeEvent e) { assembledUrls(true,true); };
	});

    
   instanceField.getDocument().addDocumentListener
    (new MyDocumentListener(true,true));;

    // The UDDI path only feeds the UDDI URL and the WSIL path only the WSIL URL, so each refreshes
    // just its own field and leaves a hand-edited other URL alone.
    uddiPathField.getDocument().addDocumentListener
     (new MyDocumentListener(true,false));
      
    wsilPathField.getDocument().addDocumentListener
      (new MyDocumentListener(false,true));

    // One listener instance is shared by both radio buttons, since either choice refreshes both
    // URLs the same way.
    MyActionListener actionListener= new MyActionListener(true,true);
    connectToSingle.addActionListener (actionListener);	
    connectToGroup.addActionListener(actionListener);
    
     
  }
  
  /**
   * The two flags are fixed at construction and tell assembledUrls which URL fields to overwrite
   * when a radio button is activated.
   */
  private class MyActionListener implements ActionListener
  {
	  	private final boolean bUddi;
	    private final boolean bWsil;


  	   private MyActionListener(boolean bUddi,  boolean bWsil){
  		   this.bUddi= bUddi;
   		this.bWsil= bWsil;
  	   }
  	   
 	   public void actionPerformed(ActionEvent e) 
 	   {
 		   assembledUrls(bUddi,bWsil);
 	   }
  }
  
/**
 * All three document callbacks, including attribute changes, trigger the same recompute, so any
 * edit to the watched field refreshes the chosen URL fields.
 */
private class MyDocumentListener implements DocumentListener{
	    private final boolean bUddi;
	    private final boolean bWsil;
	    
  	   private MyDocumentListener(boolean bUddi,  boolean bWsil){
  		  this.bUddi= bUddi;
  		 this.bWsil= bWsil;
  	   }
  	   
  	  public void insertUpdate(DocumentEvent evt) {assembledUrls(bUddi,bWsil);	 };

      public void removeUpdate(DocumentEvent evt) {assembledUrls(bUddi,bWsil);	  };

      public void changedUpdate(DocumentEvent evt) {assembledUrls(bUddi,bWsil);	};	  
	}

  
  /**
   * UDDI URL
   */
  private IGuiFrameworkRow createUddiUrlRow()
  {
    IGuiFrameworkRow row = AGuiFramework.createRow();

    // The field starts empty; its label is switched between the assembled-URL and UDDI-URL texts
    // by setVisibilityUrlFields, depending on connection type.
    uddiUrlField = new ATextField(null,"",30);    
    uddiUrlLabel = createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.ASSEMBLED_URL.DBI", uddiUrlField);
    row.add(0, uddiUrlLabel, 0);
    row.add(1, uddiUrlField, 2);

    return row;
  }

    /**
     * WSIL URL
     */
    private IGuiFrameworkRow createWsilUrlRow()
    {
      IGuiFrameworkRow row = AGuiFramework.createRow();

      // This field is hidden unless the connection type shows separate UDDI and WSIL URLs, which
      // in fillControlsWithData is only CT_HTTP.
      wsilUrlField = new ATextField(null,"",30);
      wsilUrlLabel = createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.WSIL_URL.DBI", wsilUrlField);
      row.add(0, wsilUrlLabel, 0);
      row.add(1, wsilUrlField, 2);

      return row;
    }
    
  /**
   * The live profile is copied through inheritProperties before assembling, so the URLs written by
   * assembleUrls land only in the copy and reach the screen, never the edited profile. A false
   * flag leaves that URL field untouched.
   */
  private void assembledUrls(boolean bUddi,boolean bWsil ){
  
	  ConnectionProfile profile = getProfile();
	    ConnectionProfile profile1= new ConnectionProfile();
	    profile1.inheritProperties(profile);
	    
	    assembleUrls(profile1);
	    setUrlFields(profile1,bUddi,bWsil); 
}

  private void setUrlFields(ConnectionProfile profile, boolean bUddi,boolean bWsil) {
	    if (bUddi){
	    	uddiUrlField.setText(profile.getUrlToUddi());
	    	// Resetting the caret to 0 keeps the start of a long URL (scheme and host) visible in
	    	// the 30-column field instead of its tail.
	    	uddiUrlField.setCaretPosition(0);
	    }
	    if (bWsil){
	    	wsilUrlField.setText(profile.getUrlToWsil());
	    	wsilUrlField.setCaretPosition(0);
	    }
	  }
  
  /**
   * Parameter. Verbinden mit einem einzelnen Knoten oder mit der Gruppe
   */
  private IGuiFrameworkRow createConnectToRow()
  {
    IResourceBundle  bundle = getBundle();
    IGuiFrameworkRow row    = AGuiFramework.createRow();

    // The label gets no mnemonic, char 0, unlike the radio buttons which take theirs from the
    // bundle.
    connectToLabel = AGuiFramework.createLabel(bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.CONNECT_TO.DBI"),(char) 0, null);
    connectToSingle = AGuiFramework.createRadioButton(
    		bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.SINGLE_INSTANCE.BTN"),
    		bundle.getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.SINGLE_INSTANCE.BTN"        	
    		), true);
    connectToGroup = AGuiFramework.createRadioButton(
    		bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.GROUP.BTN"),
    		bundle.getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.GROUP.BTN")
     		, false);

    row.add(0, connectToLabel, 0);
    row.add(1, connectToSingle, 0);
    row.add(2, connectToGroup, 0);
    
    // Grouping the underlying Swing buttons makes the two choices mutually exclusive; the cast
    // relies on getJComponent returning an AbstractButton.
    ButtonGroup buttonGroup = new ButtonGroup();
    buttonGroup.add((AbstractButton) connectToSingle.getJComponent());
    buttonGroup.add((AbstractButton) connectToGroup.getJComponent());
    return row;
  }

  
  /**
   * Rechnername und Port
   */
  private IGuiFrameworkRow createHostPortRow()
  {
    IGuiFrameworkRow row = AGuiFramework.createRow();

    hostNameField = new ATextField(null,"", 30);
    
    // The port label text is left empty here and is set per connection type in
    // fillControlsWithData, as RMI, MAS, OPMN or HTTP port.
    portLabel     = AGuiFramework.createLabel("", (char) 0, null);
    // Initial value 0, minimum 0, maximum 0xffff (65535), step 1, which is the range of a TCP port
    // number.
    portSpinner   = new ASpinner(new SpinnerNumberModel(0, 0, 0xffff, 1));
    // The "#" pattern disables grouping separators, so port 8080 is shown as "8080" rather than
    // "8,080".
    portSpinner.setEditor(new JSpinner.NumberEditor(portSpinner, "#"));
    // Linking the label to the spinner lets the label's mnemonic move focus into the spinner.
    portLabel.setLabelFor(portSpinner);

    row.add(0, createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.HOSTNAME.DBI", hostNameField), 0);
    row.add(1, hostNameField, 2);
    row.add(2, portLabel, 0);
    row.add(3, portSpinner, 0);

    return row;
  }




  // ------------------------------------------------------------------------

  /**
   * Instanz-Name
   */
  private IGuiFrameworkRow createInstanceRow()
  {
    IGuiFrameworkRow row = AGuiFramework.createRow();

    // Like the port label, this text and its mnemonic depend on the connection type and are filled
    // in later.
    instanceLabel = AGuiFramework.createLabel("",(char) 0, null);
    instanceField = new ATextField(null,"", 30);    

    instanceLabel.setLabelFor(instanceField.getAWTComponent());

    row.add(0, instanceLabel, 0);
    row.add(1, instanceField, 2);

    return row;
  }

  // ------------------------------------------------------------------------

  /**
   * UDDI-Path
   */
  private IGuiFrameworkRow createUddiPathRow()
  {
    IGuiFrameworkRow row = AGuiFramework.createRow();

    uddiPathField = new ATextField(null,"", 30);
    uddiPathLabel = createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.UDDI_PATH.DBI", uddiPathField);
    row.add(0, uddiPathLabel, 0);
    row.add(1, uddiPathField, 2);

    return row;
  }

  // ------------------------------------------------------------------------

  /**
   * WSIL Path.
   */
  private IGuiFrameworkRow createWsilPathRow()
  {
    IGuiFrameworkRow row = AGuiFramework.createRow();

    wsilPathField = new ATextField(null,"", 30);
    wsilPathLabel = createAttachedLabel("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.WSIL_PATH.DBI", wsilPathField);
    row.add(0, wsilPathLabel, 0);
    row.add(1, wsilPathField, 2);

    return row;
  }

  // ------------------------------------------------------------------------

  /**
   * Sichtbarkeit
   */
  private void setConnectToVisible(boolean bVisible)
{
  // Of the handled types, only CT_OAS_10G shows the single-node or group choice.
  connectToLabel.setVisible(bVisible);
  connectToSingle .setVisible(bVisible);
  connectToGroup.setVisible(bVisible);  
}

  private void setInstanceVisible(boolean bVisible)
  {
    instanceLabel.setVisible(bVisible);
    instanceField.setVisible(bVisible);
  }

  // ------------------------------------------------------------------------

  /**
   * Sichtbarkeit
   */
  private void setUddiWsilPathVisible(boolean bVisible)
  {
    uddiPathLabel.setVisible(bVisible);
    uddiPathField.setVisible(bVisible);
    wsilPathLabel.setVisible(bVisible);
    wsilPathField.setVisible(bVisible);
  }

  
  /**
   * With bAssembled true, only one URL field is shown, labelled as the assembled URL, and the WSIL
   * URL row is hidden; with false, both URL rows are shown and the first is labelled as the UDDI
   * URL. Both the label text and its mnemonic are switched together so they always match.
   */
  private void setVisibilityUrlFields(boolean bAssembled){
	  wsilUrlLabel   .setVisible(!bAssembled);
      wsilUrlField .setVisible(!bAssembled);//entweder aber assebled url oder UDDI url und WSIL url
      final String sUrlLabel = bAssembled ? getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.ASSEMBLED_URL.DBI"):
    	  getBundle().getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.UDDI_URL.DBI");
      
      final char chMnemonic = bAssembled? getBundle().getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.ASSEMBLED_URL.DBI"):
    	  getBundle().getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.UDDI_URL.DBI");
	        
      uddiUrlLabel.setText(sUrlLabel);
      ((JLabel) uddiUrlLabel.getJComponent()).setDisplayedMnemonic(chMnemonic);
  }

  
  // ------------------------------------------------------------------------

  protected void fillControlsWithData()
  {
    ((JLabel) getExplainLabel().getJComponent()).setText(getExplanation());

    IResourceBundle  bundle  = getBundle();
    ConnectionProfile profile = getProfile();

    // Per type: OC4J shows the instance row as URL path, OAS 11g as MAS instance, OAS 10g as OC4J
    // instance plus the connect-to choice. HTTP hides the instance and connect-to rows and shows
    // the UDDI and WSIL paths with both URL fields. Any other type changes no label or visibility.
    switch (profile.getConnectionType())
    {
      case CT_STANDALONE_OC4J:
        ((JLabel) portLabel.getJComponent()).setText(bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.RMI_PORT.DBI"));
        ((JLabel) portLabel.getJComponent()).setDisplayedMnemonic(bundle.getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.RMI_PORT.DBI"));
        ((JLabel) instanceLabel.getJComponent()).setText(bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.URL_PATH.DBI"));
        ((JLabel) instanceLabel.getJComponent()).setDisplayedMnemonic(bundle.getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.URL_PATH.DBI"));
        setInstanceVisible(true);
        setConnectToVisible(false);
        setUddiWsilPathVisible(false);
        
        setVisibilityUrlFields(true);
      break;

      case CT_OAS_11G:
        ((JLabel) portLabel.getJComponent()).setText(bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.MAS_PORT.DBI"));
        ((JLabel) portLabel.getJComponent()).setDisplayedMnemonic(bundle.getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.MAS_PORT.DBI"));
        ((JLabel) instanceLabel.getJComponent()).setText(bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.MAS_INSTANCE.DBI"));
        ((JLabel) instanceLabel.getJComponent()).setDisplayedMnemonic(bundle.getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.MAS_INSTANCE.DBI"));
        setInstanceVisible(true);
        setConnectToVisible(false);
        setUddiWsilPathVisible(false);
        setVisibilityUrlFields(true);
      break;

      case CT_OAS_10G:
        ((JLabel) portLabel.getJComponent()).setText(bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.OPMN_PORT.DBI"));
        ((JLabel) portLabel.getJComponent()).setDisplayedMnemonic(bundle.getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.OPMN_PORT.DBI"));
        ((JLabel) instanceLabel.getJComponent()).setText(bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.INSTANCE_OC4J.DBI"));
        ((JLabel) instanceLabel.getJComponent()).setDisplayedMnemonic(bundle.getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.INSTANCE_OC4J.DBI"));
        setConnectToVisible(true);
        setInstanceVisible(true);
        setUddiWsilPathVisible(false);
        
        setVisibilityUrlFields(true);
      break;

      case CT_HTTP:
        ((JLabel) portLabel.getJComponent()).setText(bundle.getString("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.HTTP_PORT.DBI"));
        ((JLabel) portLabel.getJComponent()).setDisplayedMnemonic(bundle.getMnemonic("PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.HTTP_PORT.DBI"));
        setConnectToVisible(false);
        setInstanceVisible(false);
        setUddiWsilPathVisible(true);
        setVisibilityUrlFields(false);
      break;
    }



    // 1 = mit der Gruppe verbinden, sonst mit einem einzelnen Knoten
    if (profile.getOas10gConnectTo() == 1)
        connectToGroup.setSelected(true);
        else
        connectToSingle.setSelected(true);
    
    // Setting these fields and the spinner fires the listeners registered in createPage, which
    // overwrite the URL fields with freshly assembled values while the data is loading.
    hostNameField.setText(profile.getHostName());
    portSpinner   .setValue(profile.getPort());
    instanceField .setText(profile.getInstance());

    uddiPathField.setText(profile.getUddiPath());
    wsilPathField.setText(profile.getWsilPath());
    // Coming last, this restores the URLs stored in the profile over whatever the listeners
    // assembled during loading, so a page that is opened shows the saved URLs.
    setUrlFields(profile,true,true);
 
  }

  
  // ------------------------------------------------------------------------

  protected void fillDataFromControls()
  {
    ConnectionProfile profile = getProfile();

    // All values are copied from the controls regardless of connection type, including those in
    // hidden rows.
    profile.setHostName(hostNameField.getText());
    // The spinner model holds a Number, and intValue stays within 0..65535 because of the model
    // bounds.
    profile.setPort(((Number) portSpinner.getValue()).intValue());
    profile.setInstance(instanceField.getText());
    profile.setUddiPath(uddiPathField.getText());
    profile.setWsilPath(wsilPathField.getText());

    // If neither radio button is selected, the stored connect-to value is left unchanged.
    if (connectToSingle.isSelected())
    profile.setOas10gConnectTo(0);
    else if (connectToGroup.isSelected())
    profile.setOas10gConnectTo(1);

    // The URL fields are saved exactly as displayed, so both assembled values and any text the
    // user typed over them become the profile's URLs.
    profile.setUrlToUddi(uddiUrlField.getText());
    profile.setUrlToWsil(wsilUrlField.getText());
  }

  
  // ------------------------------------------------------------------------

  /**
   * Die URL setzen. Hierzu eine Kopie des Profils nehmen!!!
   */
  private void assembleUrls(ConnectionProfile profile)
  {
    // This is called only on the copy from assembledUrls. Types not listed here leave the copy's
    // inherited URLs unchanged.
    switch (profile.getConnectionType())
    {
      case CT_STANDALONE_OC4J:
      case CT_OAS_11G:
      case CT_OAS_10G:
        profile.setUrlToUddi("todo");
        profile.setUrlToWsil("");
      break;

      // Only CT_HTTP builds the URLs from host, port and the two paths.
      case CT_HTTP:
        assembleHttpUrls(profile);
      break;
    }
  }

  // ------------------------------------------------------------------------

  /**
   * UDDI, WSIL Url fuer HTTP setzen
   * Hierzu eine Kopie des Profils nehmen!!!
   */
  private void assembleHttpUrls(ConnectionProfile profile)
  {
    // Host and port are read from the controls, not from the passed profile, so the URLs reflect
    // unsaved edits; the profile only receives the results.
    String sHostName = hostNameField.getText();
    int nPort  = ((Number) portSpinner.getValue()).intValue();

    try
    {
      URL url = new URL("http", sHostName, nPort, uddiPathField.getText());
      profile.setUrlToUddi(url.toString());
    }
    catch (Exception e)
    {
      // Any failure empties just this URL, so the listener never throws and the WSIL URL is still
      // built independently below.
      profile.setUrlToUddi("");
    }

    try
    {
      URL url = new URL("http", sHostName, nPort, wsilPathField.getText());
      profile.setUrlToWsil(url.toString());
    }
    catch (Exception e)
    {
      profile.setUrlToWsil("");
    }
  }

  // ------------------------------------------------------------------------

  /**
   * Diese Seite kann verlassen werden.
   */
  public boolean isLeavingAllowed()
  {
    // The page does no validation, so the wizard may always move on from it.
    return true;
  }

  // ------------------------------------------------------------------------

  public String getHelpId()
  {
    // The help id itself comes from the bundle, so it can differ per locale file.
    return getBundle().getString("HID.PROFILEOPTIONS.WIZARD.PAGE.CONNECTION.HLP");
  }

  // ------------------------------------------------------------------------
}
