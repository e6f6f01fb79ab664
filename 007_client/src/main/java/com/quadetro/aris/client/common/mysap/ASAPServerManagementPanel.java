package com.quadetro.aris.client.common.mysap;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JFileChooser;

/**
 * Panel for managing the registered SAP connections. The rows of m_regSAPServerList and the
 * entries of m_listR3Data are always added and removed at the same index, because every handler
 * reads a row index from the list and applies it to m_listR3Data. The INI path is written to the
 * options straight away in several handlers, while the standard server and the checkbox reach the
 * options only through setModelOptions.
 */
public class ASAPServerManagementPanel extends ALayoutablePanel
				implements ISAPModelOptionInitializer
{
	/** Referenz auf den Client-Komponenten der dieses SAP-Server-Panel aufruft */
	private AClientComponent m_pClientComponent = null;
	/** Resource des Clients auf den das Dialogpanel arbeitet. */
	private IResourceBundle m_resourceBundle = null;
	
	/** Uebersicht ueber alle SAP-Serververbindungen */
	private ASAPServerList m_regSAPServerList; 
	
	/** Button zum Registrieren einen SAP-Rechenzentums */
	private AButton m_buttonSAPWinServerReg;
	/** Button zum Registrieren eines SAP-Rechenzentums in Portal-Form */
	private AButton m_buttonSAPWebServerReg;
	/** Button zum Abmelden eines SAP-Rechenzentums */
	private AButton m_buttonUnregisterSAPServer;
	/** Button zum Setzen des SAP-Standardservers */
	private AButton m_buttonUseAsStandardServer;
	/** Button um Eigenschaften zu aktivieren */
	private AButton m_buttonProperties;
	/** Button zum <code>Auswahlen</code> des Pfades zur INI-Datei */
	private AButton m_buttonPath;
	/** Button um eine Verbindung zu trennen. */
	private AButton m_buttonDisconnect;
	/** Textfeld, das den Pfad zur INI-Datei enthält */
	private ATextField m_pathField;
	/** Letztes geoffnete Verzeichnis */
	private File m_fileLastOpenDir;
	
	/** Gruppierung der Buttons für SAP-Rechenzentren) */
	private ALayoutablePanel m_ButtonPanel;
	/** Gruppierung für Tabelle mit registrierten SAP-Servern */
	private ALayoutablePanel m_TablePanelRegisteredSysServers;
	
	/** Check-Button fuer die Option, das Standard-Element weiterhin zu verwenden */
	private ACheckBox m_CheckAlwaysStandard;
	
	/** ArrayList mit allen registrierten Verbindungsdaten */
	ArrayList m_listR3Data = null;
	/** Zeigt auf den Standardserver */
	int m_nStandardServer = 0;
	
	/** 
	 * Stellt fest, ob im Dialog Aenderungen vorgenommen wurden. Nur bei true 
	 * werden die Daten in saveData gesichert.
	 */
	private boolean m_bDataChanged;
	
	public ASAPServerManagementPanel(AClientComponent pClientComponent)
	{
		m_pClientComponent = pClientComponent;
		// Texts and mnemonics come from the bundle for the interface locale of the owning
		// container.
		m_resourceBundle = ACommonBundle.getBundle(m_pClientComponent.getContainer().getLocaleController().getInterfaceLocale());
		createServerPanel();
	}
	
	/*
	 * @see com.quadetro.aris.client.common.mysap.ISAPModelOptionInitializer#getComponent()
	 */
	public Component getComponent()
	{
		return this;
	}
	
	private void createServerPanel()
	{
		// Both sub-panels must exist before the rows below add them and point the table label at
		// the table panel.
		createAllRegisteredSysServersTable();
		createButtonPanel();
		
		// Erzeugen und Setzen der File-Line, welche den Pfad zur INI-Datei enthaelt
		ARow pathRow = new ARow();	
		m_pathField = new ATextField();
		m_pathField.setName(AContainerDialogElementID.SAP_LOGONINI_FIELD.toString());
		// The field is prefilled from the options, or from a search of java.library.path when no
		// path is stored.
		m_pathField.setText(getPathToSapLogonIni());
		ALabel labelField = new ALabel(m_resourceBundle.getString("SAP_OPTIONS.SERVSELDLG.SAPLOGONPATH.DBI"));
		labelField.setDisplayedMnemonic(m_resourceBundle.getMnemonic("SAP_OPTIONS.SERVSELDLG.SAPLOGONPATH.DBI"));
		labelField.setLabelFor(m_pathField);
		pathRow.add(labelField, AResizing.HORIZONTAL);
		pathRow.add(m_pathField, AResizing.HORIZONTAL);
		String szNameButton = m_resourceBundle.getString("SAP_OPTIONS.BUTTONS.SEARCH.BTN");
		m_buttonPath = new AButton(szNameButton);
		AGuiHelper.setMnemonic( m_buttonPath, szNameButton.charAt(0) );
		m_buttonPath.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonPathPressed();
			}			
		});
		pathRow.add(m_buttonPath, AResizing.NONE);
		add(pathRow);

		// Erzeugen des Labels für die Liste der registrierten Server
		ALabel labelTableServers = new ALabel(m_resourceBundle.getString("SAP_OPTIONS.SERVSELDLG.REGSERV.DBI"));
		labelTableServers.setDisplayedMnemonic(m_resourceBundle.getMnemonic("SAP_OPTIONS.SERVSELDLG.REGSERV.DBI"));
		labelTableServers.setLabelFor(m_TablePanelRegisteredSysServers);
		ARow tableHeader = new ARow();
		tableHeader.add(labelTableServers, AResizing.NONE);
		add(tableHeader, ASpace.LINESPACE, ASpace.NONE);
		ALayoutablePanel buttonTablePanel = new ALayoutablePanel();
		ARow tabRow = new ARow();
		tabRow.add(m_TablePanelRegisteredSysServers, AResizing.BOTH);
		tabRow.add(m_ButtonPanel, AResizing.NONE);
		buttonTablePanel.add(tabRow);
		add(buttonTablePanel, AResizing.BOTH);

		
		// Check-Button setzen
		m_CheckAlwaysStandard = new ACheckBox(m_resourceBundle.getString("SAP_OPTIONS.SERVSELDLG.USESRVWITHTA.BTN"));
		AGuiHelper.setMnemonic( m_CheckAlwaysStandard, m_resourceBundle.getString("SAP_OPTIONS.SERVSELDLG.USESRVWITHTA.BTN.MNE").charAt(0) );
		ARow row = new ARow(); 
		row.add(m_CheckAlwaysStandard, AResizing.HORIZONTAL);
		add(row);
		fillGap();

		// The checkbox is initialised from the stored option after the layout is built.
		m_CheckAlwaysStandard.getModel().setSelected(AModelOption.getOptions().mustUseStandardServer());
	}

	/**
	 * Methode fuer Behandlung des <code>Auswahl-Button</code> des
	 * Dialogs. Hier wird das <code>Auswahl-Fenster</code> gestartet, mit dessen
	 * Hilfe der Pfad zu INI-Datei ausgewaehlt wird.
	 */
	private void buttonPathPressed()
	{
		// Erzeuge ein Dateiauswahlfenster fuer die Pfadbestimmung
		final JFileChooser chooser = new JFileChooser();
		if ( m_fileLastOpenDir != null )
		{
			chooser.setCurrentDirectory(m_fileLastOpenDir);
		}
		chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		chooser.setMultiSelectionEnabled(false);
		// Zeigen des Dialogs und Blockieren anderer Events
		if ( chooser.showOpenDialog(m_ButtonPanel) == JFileChooser.APPROVE_OPTION )
		{
			// Remembering the directory makes the next chooser open where the user last approved a
			// file.
			m_fileLastOpenDir = chooser.getCurrentDirectory().getAbsoluteFile();			
			// Nutzen den Path-String zum Setzen der File-Line
			m_pathField.setText(chooser.getSelectedFile().getAbsolutePath());
			// The chosen path goes into the options at once, not only when setModelOptions runs.
			AModelOption.getOptions().setIniPath(chooser.getSelectedFile().getAbsolutePath());
			m_bDataChanged = true;
		}
	}
	
	/**
	 * Erzeugt Tabelle fuer alle registrierten SAP-Rechenzentren. GUI-technisch
	 * wird eine Tabelle inklusive eines assoziierten Scrollers auf dem Dialogpanel
	 * erzeugt und geschaltet
	 * 
	 */
	private void createAllRegisteredSysServersTable()
	{
		// Hole vom Modell die ArrayList mit allen SAP-Rechenzentrumsdaten
		m_listR3Data = AModelOption.getOptions().getR3Data();
		// Hole den Index des SAP-Standardservers
		m_nStandardServer = AModelOption.getOptions().getStandardServer();
		// Pruefe, ob der Standardserver aus irgendeinem Grund den Index der Liste
		// uebersteigt; in diesem Fall nenne den ersten Server in der Liste neuer 
		// Standardserver
		if ( m_nStandardServer >= m_listR3Data.size() )
			m_nStandardServer = 0;
		
		// Erzeuge und fuelle die Liste der registrierten SAP-Rechenzentren
		m_regSAPServerList = new ASAPServerList(m_listR3Data);
		// Setze den Standardserver in der Uebersicht
		m_regSAPServerList.changeStandardServer(m_nStandardServer);
		// Liste fokussierbar machen
		m_regSAPServerList.setFocusable(true);

		// Erzeugen des Scroller
		final AScrollPane scrollPane = new AScrollPane(m_regSAPServerList);
		
		// Erzeugen des Panel fuer die Anzeige des Scroller
		m_TablePanelRegisteredSysServers = new ALayoutablePanel();
		m_TablePanelRegisteredSysServers.add(scrollPane, AResizing.BOTH);
	}
	
	/**
	 * Erzeuge alle Buttons, die zum Starten der einzelnen Methoden benoetigt werden.
	 *
	 */
	private void createButtonPanel()
	{
		m_ButtonPanel = new ALayoutablePanel();
		
		// Erzeugen des SAP-Rechenzentum-Buttons
		m_buttonSAPWinServerReg = new AButton(m_resourceBundle.getString("SAP_OPTIONS.BUTTONS.WINSERVREG.BTN"));
		AGuiHelper.setMnemonic( m_buttonSAPWinServerReg, m_resourceBundle.getString("SAP_OPTIONS.BUTTONS.WINSERVREG.BTN.MNE").charAt(0) );
		m_buttonSAPWinServerReg.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonSAPWinServerRegPressed();
			}			
		});
		ARow windowRow = new ARow();
		windowRow.add(m_buttonSAPWinServerReg, AResizing.HORIZONTAL);		
		m_ButtonPanel.add(windowRow);

		// Erzeugen des SAP-Rechenzentum-Buttons, das die Portal-Form beschreibt
		m_buttonSAPWebServerReg = new AButton(m_resourceBundle.getString("SAP_OPTIONS.BUTTONS.WEBSERVREG.BTN"));
		AGuiHelper.setMnemonic( m_buttonSAPWebServerReg, m_resourceBundle.getString("SAP_OPTIONS.BUTTONS.WEBSERVREG.BTN.MNE").charAt(0) );
		m_buttonSAPWebServerReg.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonSAPWebServerRegPressed();
			}			
		});
		ARow portalRow = new ARow();
		portalRow.add(m_buttonSAPWebServerReg, AResizing.HORIZONTAL);		
		m_ButtonPanel.add(portalRow);
		// Erzeugen des Button fuer die Abmeldung des SAP-Rechenzentum-Buttons
		m_buttonUnregisterSAPServer = new AButton(m_resourceBundle.getString("SAP_OPTIONS.BUTTONS.UNREGSERV.BTN"));
		AGuiHelper.setMnemonic( m_buttonUnregisterSAPServer, m_resourceBundle.getString("SAP_OPTIONS.BUTTONS.UNREGSERV.BTN.MNE").charAt(0) );
		m_buttonUnregisterSAPServer.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonDisconnectSAPServerPressed();
			}			
		});
		ARow unregRow = new ARow();
		unregRow.add(m_buttonUnregisterSAPServer, AResizing.HORIZONTAL);
		m_ButtonPanel.add(unregRow);
		// Erzeugen des Button, der den ausgewaehlten Server zum Standardserver anmeldet
		m_buttonUseAsStandardServer = new AButton(m_resourceBundle.getString("SAP_OPTIONS.BUTTONS.SRVSTANDARD.BTN"));
		AGuiHelper.setMnemonic( m_buttonUseAsStandardServer, m_resourceBundle.getString("SAP_OPTIONS.BUTTONS.SRVSTANDARD.BTN.MNE").charAt(0) );
		m_buttonUseAsStandardServer.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonUseAsStandardServerPressed();
			}			
		});
		ARow standardRow = new ARow();
		standardRow.add(m_buttonUseAsStandardServer, AResizing.HORIZONTAL);
		m_ButtonPanel.add(standardRow);
		// Erzeugen Button, der es erlaubt, die Eigenschaften einer ausgewaehlten
		// Verbindung auszulesen und zu setzen
		m_buttonProperties = new AButton(m_resourceBundle.getString("SAP_OPTIONS.BUTTONS.PROPERTIES.BTN"));
		m_buttonProperties.setMnemonic(m_resourceBundle.getMnemonic("SAP_OPTIONS.BUTTONS.PROPERTIES.BTN"));
		m_buttonProperties.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonProperties();
			}			
		});
		ARow propertiesRow = new ARow();
		propertiesRow.add(m_buttonProperties, AResizing.HORIZONTAL);
		m_ButtonPanel.add(propertiesRow);

		// Erzeugung des Button, der es erlaubt, eine bestehende Verbindung zu trennen
		m_buttonDisconnect = new AButton(m_resourceBundle.getString("SAP_OPTIONS.BUTTONS.DISCONNECT.BTN"));
		m_buttonDisconnect.setMnemonic(m_resourceBundle.getMnemonic("SAP_OPTIONS.BUTTONS.DISCONNECT.BTN"));
		m_buttonDisconnect.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonDisconnectPressed();
			}			
		});
		ARow disconnectRow = new ARow();
		disconnectRow.add(m_buttonDisconnect, AResizing.HORIZONTAL);
		// Every button gets its own row so that all buttons stretch to the same width in the
		// column.
		m_ButtonPanel.add(disconnectRow);
	}
	
		
	/**
	 * Untersucht die Liste auf das Vorkommen des Namens einer Verbindung.
	 *  
	 * @param szServerName ist der zu untersuchende Verbindungsname
	 * 
	 * @return true, wenn Name zum ersten Mal vergeben wurde, ansonsten false
	 */
	private boolean checkServerName(String szServerName)
	{
		// Comparison is by description only and is case-sensitive. The method returns false if any
		// entry already uses the name.
		boolean bCheck = true;
		// Durchsuchen der Liste 
		for (final Iterator i = m_listR3Data.iterator(); i.hasNext();)
		{
			// Hole die naechsten Verbindungsdaten
			final AR3CxnData pData = (AR3CxnData)i.next();
			// Pruefe, ob die Beschreibung schon registriert ist
			if ( pData.m_sDescription.equals(szServerName) )
			{
				bCheck = false;
			}
		}
		
		return bCheck;
	}
	
	
	/**
	 * Anmeldungsroutinen des Methode des SAP-Rechenzentrum-Buttons
	 */
	private void buttonSAPWinServerRegPressed()
	{
		// setze den Pfad zur INI-Datei in der AModelOption
		AModelOption.getOptions().setIniPath(m_pathField.getText());
		
		// The INI path is stored before the page is built, so the page reads the path currently
		// shown in the field rather than an older saved one.
		try 
		{
			// Erzeuge Registrierung des SAP-Rechenzentrums und erzeuge ein 
			// WinSAPServerDialogPage
			AWinServerDialogPage m_WinSAPServerPage = new AWinServerDialogPage(m_pClientComponent); 		
			
			ADefaultActionDialogHandler ddRegistrate = new ADefaultActionDialogHandler(m_resourceBundle.getString("SAP_OPTIONS.WINSRV.TITLE.DBT"), 
									"ID_WINSERVER_DIALOG",
									m_WinSAPServerPage);	
			new AActionDialog(m_pClientComponent.getContainer().getParentFrame(), ddRegistrate).startDialog(AContainerDialogID.SAP_WIND_SERVER_DIALOG.toString());
	
			// R3Daten aus dem SAP-Rechenzentrum-Dialog auslesen und an appendServer
			// weitergeben
			appendServer(m_WinSAPServerPage.getR3Data());
		}
		catch (AWinServerDialogPage.ACreationException exception)
		{
			String msg = exception.getMessage();
			
			// When the creation error carries no message, a generic text saying the INI file is
			// not readable is shown instead.
			if (msg == null)
				msg = m_resourceBundle.getString("SAP_OPTIONS.ERR_WINSERVER_SAPLOGONININOTREADABLE.ERR");

			AMessageDialog.showWarningDialog(m_pClientComponent.getContainer().getParentFrame(), msg);			
		}
		// The change flag is set even if building the page failed, so saveData still writes the
		// options.
		m_bDataChanged = true;
	}
	

	/**
	 * Registrierungsmethode fuer Buttons des Typs SAP-Rechenzentrum
	 */
	private void buttonSAPWebServerRegPressed()
	{
		// setze den Pfad zur INI-Datei in der AModelOption
		AModelOption.getOptions().setIniPath(m_pathField.getText());
		
		// Erzeuge Registrierung des SAP-Rechenzentrums und erzeuge ein 
		// WebServerDialogPage
		AWebServerDialogPage m_WebServerPage = new AWebServerDialogPage(m_pClientComponent);			
		ADefaultActionDialogHandler ddRegistrate = new ADefaultActionDialogHandler(m_resourceBundle.getString("SAP_OPTIONS.WEBSRVREG.TITLE.DBT"), 
												 										"ID_WEBSERVER_DIALOG",
												 										m_WebServerPage);
		new AActionDialog(m_pClientComponent.getContainer().getParentFrame(), ddRegistrate).startDialog();
		AR3CxnData r3Data = m_WebServerPage.getR3Data();
		// The page returns null when its input was never accepted. An entry without a description
		// is not appended.
		if ( r3Data != null && r3Data.m_sDescription != null)
		{
			appendServer(r3Data);
		}
		
		m_bDataChanged = true;
	}
	
	
	/**
	 * Fuegt eine neue Verbindung zur Liste aller registrierten SAP-Rechenzentren
	 * hinzu, sofern ihr Name noch nicht vergeben ist.
	 * 
	 * @param TemporaryData enthaelt alle wichtigen Verbindungsinformationen
	 */
	private void appendServer(AR3CxnData TemporaryData)
	{
		// With null data nothing is added, but the single-server check and the change flag below
		// still run.
		if (TemporaryData != null)
		{
			// Existiert der Name der Verbindung schon?
			if ( checkServerName(TemporaryData.m_sDescription) == false )
			{
				AMessageDialog.showWarningDialog(m_pClientComponent.getContainer().getParentFrame(),
						m_resourceBundle.getString("SAP_OPTIONS.ERR_SERVER_EXISTS.ERR"));
				// A duplicate name leaves both the list and the change flag untouched.
				return;
			}

			// TemporaryData an die Liste anhaengen
			m_regSAPServerList.addServer(TemporaryData);
			// Ergaenze das aktuelle Modell mit den aktuellen Daten
			m_listR3Data.add(TemporaryData);	
		}
		
		// Ist nur ein Server registriert, wird er als Standardserver markiert
		if ( m_listR3Data.size() == 1 )
		{
			// When the list has exactly one entry, the current standard index is applied again so
			// that this entry is shown as standard.
			changeStandardServer(m_nStandardServer);	
		}
		m_bDataChanged = true;
	}
	
	/**
	 * Diese Methode melde das ausgewaehlten SAP-Rechenzentrum ab. Dies betrifft 
	 * nur die registrierte Liste und nicht die SAP-INI-Datei. Infolge wird die
	 * Liste mit allen Daten aktualisiert.
	 * 
	 */
	private void buttonDisconnectSAPServerPressed()
	{
		if (m_regSAPServerList.getModel().getSize() == 0)
			return;		
		
		int indexServer = m_regSAPServerList.getSelectedIndex();
		if ( indexServer >= 0 )
		{
			// The standard index is shifted to follow the removal. For example, if the standard is
			// 3 and row 1 is removed, the standard becomes 2. If the standard row itself is
			// removed, the first row becomes standard.
			if ( indexServer == m_nStandardServer )
			{
				m_nStandardServer = 0;		
			}
			else if ( indexServer < m_nStandardServer )
			{
				m_nStandardServer--;		
			}

			AR3CxnData pCxnData = m_regSAPServerList.getSelectedR3CxnData(indexServer);
			// The password is blanked before the data is handed to the options reset, so the reset
			// never sees the old password.
			pCxnData.m_sPassword = ""; 
			
			AModelOption.getOptions().resetR3CxnDataForLogin(pCxnData);
			// The row is removed from the display and from m_listR3Data at the same index to keep
			// the two aligned.
			m_regSAPServerList.removeServer(indexServer);
			m_listR3Data.remove(indexServer);
			// The standard marker is set again after removal because row positions have changed.
			changeStandardServer(m_nStandardServer);
			m_bDataChanged = true;
		}
	}
		
	/**
	 * Diese Methode setzt den ausgewaehlten Server als den Standardserver 
	 * 
	 */
	private void buttonUseAsStandardServerPressed()
	{
		// Falls keine registrierten Server vorliegen -> Return
		if ( m_regSAPServerList.getModel().getSize() == 0 )
			return;		
		
		int indexServer = m_regSAPServerList.getSelectedIndex();
		if ( indexServer < 0 )
			return;
		changeStandardServer(indexServer);		
		m_bDataChanged = true;
	}

	
	/**
	 * Bei einem Disconnect wird das Kennwort geloescht. Es ist von nun an wieder
	 * notwendig, seinen Passwort erneut einzugeben.
	 */
	private void buttonDisconnectPressed()
	{
		// Falls keine registrierten Server vorliegen -> Return
		if ( m_regSAPServerList.getModel().getSize() == 0 )
			return;		
		
		int nIndex = m_regSAPServerList.getSelectedIndex();
		if ( nIndex < 0 )
			return;
		AR3CxnData pCxnData = m_regSAPServerList.getSelectedR3CxnData(nIndex); 
		// Only the stored password is cleared. The connection stays registered, and updateValues
		// refreshes the displayed rows.
		pCxnData.m_sPassword = "";
		m_regSAPServerList.updateValues();	
	}
	
		
	/**
	 * Diese Methode setzt den Standardserver in die Liste und markiere ihn.
	 * 
	 * @param indexServer ist der Index des neuen Standard-SAP-Server in der Liste
	 */
	private void changeStandardServer(int indexServer)
	{
		// The display marker and m_nStandardServer are always changed together here.
		m_regSAPServerList.changeStandardServer(indexServer);
		m_nStandardServer = indexServer;
		m_bDataChanged = true;
	}

	
	/**
	 * Sichere die Daten in die Benutzerkonfiguration
	 */	
	public void saveData()
	{
		// Nothing is written unless a handler has set the change flag.
		if ( !isDataChanged() )
			return;

		try 
		{
			AModelOption.getOptions().saveR3Options(m_pClientComponent.getContainer().getConfigController().getUserConfig());
		}
		catch (Exception e)
		{
			// A failed save is only printed. The caller is not told about it.
			ADebug.printStackTrace(e);
		}
	}
	

	/**
	 * Methode fuer die Eigeschaft des Server-Buttons.
	 * Hier wird nun die Methode aufgerufen, die aktuellen Benutzernamen veraendern zu lassen.
	 * Hier mit ist es moeglich, den Benutzernamen und weitere revelvante Daten zu veraendern.
	 * Dies geschieht unter dem Containerfenster
	 *
	 */
	private void buttonProperties()
	{
		// Falls keine registrierten Server vorliegen -> Return
		if ( m_regSAPServerList.getModel().getSize() == 0 )
			return;		
		
		int nIndex = m_regSAPServerList.getSelectedIndex();
		if ( nIndex >= 0 )
		{
			// The list index is used directly on m_listR3Data, which relies on both keeping the
			// same order.
			AR3CxnData pCxnData = (AR3CxnData) m_listR3Data.get(nIndex);
			if (pCxnData.isWebServer())
			{
				// Erzeuge Dialog-Seite mit dem Inhalt des Verbindungsnamen
				AWebServerPropertiesDialogPage m_WebServerPropertiesPage = 
					new AWebServerPropertiesDialogPage(m_pClientComponent, pCxnData);
				ADefaultActionDialogHandler ddWebServerProperties = new ADefaultActionDialogHandler(m_resourceBundle.getString("SAP_OPTIONS.WEBPROPDLG.DBT"), 
						"ID_WEBSERVER_PROPRTIES_DIALOG",
						m_WebServerPropertiesPage);
				new AActionDialog(m_pClientComponent.getContainer().getParentFrame(), ddWebServerProperties).startDialog();
				// Veraendere die Verbindungsbeschreibung in der Liste
				m_regSAPServerList.setDescription(pCxnData.m_sDescription, nIndex);			
			}
			else
			{
				// Erzeuge Dialog-Seite mit dem Inhalt des Verbindungsnamen
				AWinServerPropertiesDialogPage m_WinServerPropertiesPage = 
					new AWinServerPropertiesDialogPage(m_pClientComponent, pCxnData);
				ADefaultActionDialogHandler ddWinServerProperties = new ADefaultActionDialogHandler(m_resourceBundle.getString("SAP_OPTIONS.WINPROPDLG.DBT"), 
						"ID_WINSERVER_PROPRTIES_DIALOG",
						m_WinServerPropertiesPage);
				new AActionDialog(m_pClientComponent.getContainer().getParentFrame(), ddWinServerProperties).startDialog();			
			}
			// Set even when the properties dialog was cancelled.
			m_bDataChanged = true;
		}
	}

	
	/**
	 * Veroeffentlch den vollstaendigen Pfad zur INI-Datei (saplogon.ini) als
	 * String, der entweder aus dem Pfad des Modells besteht oder in den
	 * Verzeichnissen der System-Property java.library.path gesucht wird.
	 * 
	 * @return String mit dem vollstaendigen Pfad inklusive INI-Datei
	 */
	public static String getPathToSapLogonIni()
	{
		//Lese SapLogonInipath aus Modell
		String sIniPath = AModelOption.getOptions().getIniPath();
		
		try
		{
			// Wenn im Modell kein Pfad zu saplogon.ini hinterlegt ist, dann
			// durchsuche SystemProperties
			if ((sIniPath == null) || (sIniPath.trim().length() == 0))
			{
				// Used only when the options hold no path or only whitespace.
				String szPlatformSearchPaths = System.getProperty("java.library.path");
				if (szPlatformSearchPaths != null)
				{
					String[] arraySearchPaths = szPlatformSearchPaths.split(File.pathSeparator);
					for (int i = 0; i < arraySearchPaths.length; i++)
					{
						// Each search directory gets a separator if it lacks one, then the file
						// name. For example, /opt/sap becomes /opt/sap/saplogon.ini. The first
						// existing file wins.
						StringBuffer sbBuffer = new StringBuffer(arraySearchPaths[i]);
						if (!arraySearchPaths[i].endsWith(File.separator))
						{
							sbBuffer.append(File.separatorChar);							
						}
						sbBuffer.append("saplogon.ini");
						File fileCurrent = new File(sbBuffer.toString());
						sbBuffer.delete(0,sbBuffer.length());
						if (fileCurrent.exists())
						{
							sIniPath = fileCurrent.getAbsolutePath();
							break;
						}
					}
				}
			}
		}
		catch (Throwable t)
		{ /*do nothing*/}
		
		return sIniPath;
		
	}
	
	/**
	 * Veroeffentlicht den aktuellen Zustand der Variablen m_bDataChanged
	 * @return true, wenn es im Dialog Veraenderungen gab; ansonsten false
	 */
	private boolean isDataChanged()
	{
		return m_bDataChanged;
	}
	
	
	/*
	 * @see com.quadetro.aris.client.common.mysap.ISAPModelOptionInitializer#setModelOptions()
	 */
	public void setModelOptions()
	{
		// Copies the panel state into the options: the path as typed, the standard index and the
		// checkbox.
		AModelOption.getOptions().setIniPath(m_pathField.getText());
		AModelOption.getOptions().setStandardServer(m_nStandardServer);
		AModelOption.getOptions().setUseStandardServer(m_CheckAlwaysStandard.getModel().isSelected());
	}
}
