package com.quadetro.aris.client.components.age.umcui.view.persons;

import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIDataController;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIPerson;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIRole;
import com.quadetro.aris.client.components.age.umcui.gui.AUmcUIShuffleBox;
import com.quadetro.aris.client.components.age.umcui.view.AUmcUIEditBasePage;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APasswordField;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JScrollPane;

public class AUmcUIEditPersonPage extends AUmcUIEditBasePage {

	//Spezifische Komponenten für diese Maske.
	private final ATextField m_firstNameField = new ATextField();
	private final ATextField m_lastNameField = new ATextField();
	private final ATextField m_loginField = new ATextField();
	private final APasswordField m_pwField = new APasswordField("");
	private final APasswordField m_pwConfirmField = new APasswordField("");
	private final ATextField m_emailField = new ATextField("");
	private final ATextField m_ldapField = new ATextField("");
	private ACheckBox m_changePWCheck;
	private final ACheckBox m_activeCheck;
	private final ACheckBox m_padminCheck;
	private AUmcUIShuffleBox m_shuffleBox;
	
	//Listen für BenutzerID-Eindeutigkeit, Rollen
	private final List<AUmcUIRole> m_assignedRoles;
	private final List<AUmcUIPerson> m_uniqueList;
	
	//Referenz auf die Eltern-Komponente
	private final AUmcUIComponent m_component;
	//Die Sprach-Datei
	private final IResourceBundle m_bundle;
	//Mode für Editieren.
	private final boolean m_editMode;
	//Row für die Information über bereits genutzte Login-ID
	private ARow m_nameNotUniqueRow;

	/**
	 * Standard-Konstruktor. Initialisiert alle Elemente für diese Seite und bricht
	 * VerschiebeListe auf
	 * @param c Referenz auf die UMC-Komponente
	 * @param uniqueList Liste aller Personen, wird benötigt um IDs zu vergleichen und um sicherzustellen, dass die UNik ist
	 */
	public AUmcUIEditPersonPage(AUmcUIComponent c, List<AUmcUIPerson> uniqueList)
	{
		super();
		m_component = c;
		m_bundle = m_component.getBundle();
		m_assignedRoles = new ArrayList<AUmcUIRole>();
		m_editMode = false;
		m_activeCheck = new ACheckBox(m_bundle.getString("UMC_UI.DLG.PERSON.ACTIVE.DBI"));
		m_padminCheck = new ACheckBox(m_bundle.getString("UMC_UI.DLG.PERSON.PROCESS_ADMIN.DBI"));
		m_uniqueList = uniqueList;
		
		//Dokumente setzen
		setupDocuments();
		initGUI();
	}
	
	/**
	 * Konstruktor für das Bearbeiten einer Person.
	 * @param c Referenz auf die Eltern-Komponente
	 * @param person Person, die angezeigt / bearbeitet werden soll
	 */
	public AUmcUIEditPersonPage(AUmcUIComponent c, AUmcUIPerson person)
	{
		super();
		//Referenzen auf die Komponente setzen
		m_component = c;
		m_bundle = m_component.getBundle();
		//Dokumente setzen
		setupDocuments();
		//Felder initialisieren
		m_loginField.setText(person.getName());
		m_firstNameField.setText(person.getFirstname());
		m_lastNameField.setText(person.getLastname());
		//Passwort ist verschlüsselt und wird nicht angezeigt!
		m_pwField.setText("");
		m_pwField.setEnabled(false);
		m_pwConfirmField.setText("");
		m_pwConfirmField.setEnabled(false);
		//EMAIL-Komponenten setzen
		AUmcUIDataController dc = c.getUmcDataController();
		m_emailField.setText(person.getEmail());
		m_ldapField.setText(person.getLdapDN());
		
		//Aktiv-Flag
		m_activeCheck = new ACheckBox(m_bundle.getString("UMC_UI.DLG.PERSON.ACTIVE.DBI"), person.isActive());

		//Process-ADmin-Flag.
		m_padminCheck = new ACheckBox(m_bundle.getString("UMC_UI.DLG.PERSON.PROCESS_ADMIN.DBI"), person.isAdmin());
		setupIfProcessAdminIsEditable(person);
		m_assignedRoles = dc.getAllRolesForPerson(person);
		m_uniqueList = new ArrayList<AUmcUIPerson>(0);
		
		m_editMode = true;
		//Und los...
		initGUI();
		
		if(person.isLDAP())
		{
			//Für LDAP-Nutzer sind vorerst nur die Rollen änderbar.
			m_loginField.setEditable(false);
			m_firstNameField.setEditable(false);
			m_lastNameField.setEditable(false);
			m_emailField.setEditable(false);
			m_ldapField.setEditable(false);
			m_changePWCheck.setEnabled(false);
		}
	}
	
	/**
	 * Es gibt einen Użser, der im Kontext der Process Automation als Prozess-Admin gekenzeichnet ist: Den
	 * globalen bzw. aktuellen Admin.
	 * @param person Die zu prüfende Person.
	 */
	private void setupIfProcessAdminIsEditable(AUmcUIPerson person)
	{
		boolean unsetable = false;
		if(person.isAdmin())
		{
			//Das Flag ist nicht änderbar für Systembenutzer oder den Admin selbst.
			if(person.isSystemUser() || m_component.getUmcDataController().getAdminPerson().getName().equalsIgnoreCase(person.getName()))
			{
				unsetable = true;
			}
		}
		else
			unsetable = false;
		if(unsetable)
			m_padminCheck.setEnabled(false);
	}
	
	/**
	 * Hilfsmethode, die alle Dokumente für die Textfelder vorbereitet.
	 */
	private void setupDocuments()
	{
		m_loginField.setDocument(createLimitedLengthDocument());
		m_firstNameField.setDocument(createLimitedLengthDocument());
		m_lastNameField.setDocument(createLimitedLengthDocument());
		m_emailField.setDocument(createNoSpaceDocument());
		m_pwField.setDocument(createLimitedLengthDocument());
		m_pwConfirmField.setDocument(createLimitedLengthDocument());
	}
	
	/**
	 * Hilfsmethode, die die Oberfläche aufbricht.
	 */
	private void initGUI()
	{
		ALayoutablePanel outerPanel = new ALayoutablePanel();
		outerPanel.add(new JScrollPane(m_Panel));
		ALayoutablePanel innerPanel = m_Panel;
		setPanel(outerPanel);
		
		innerPanel.add(createFirstNameRow());
		innerPanel.add(createLastNameRow());
		innerPanel.add(createLoginRow());
		m_nameNotUniqueRow = createNameNotUniqueRow();
		innerPanel.add(m_nameNotUniqueRow);
		//Im Process-Modus gibt es wetere bekannte Komponenten
		if(m_component.isProcessAutomationEnabled())
		{
			innerPanel.add(createEMailRow());
			innerPanel.add(createLDAPRow());
			innerPanel.add(createActiveRow());
			innerPanel.add(createPAdminRow());
		}
		
		//Mit Flag fuer Änderung des Passwords
		if(m_editMode)
			innerPanel.add(createChangePWCheckRow());
		innerPanel.add(createPasswordRow());
		innerPanel.add(createConfirmRow());
		innerPanel.add(createShuffleBoxRow());
		
		//Änderungen an Eingabefeldern auffangen
		KeyAdapter listener = new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e)
			{
				super.keyReleased(e);
				fireStateHasChanged();
			}
		};
		//Für alle Eingabefelder anmelden
		m_loginField.addKeyListener(listener);
		m_emailField.addKeyListener(listener);
		m_pwField.addKeyListener(listener);
		m_pwConfirmField.addKeyListener(listener);	
		
		//Einmal gucken.
		isInValidState();
	}
	
	/**
	 * Erstellt die Row für den Vornamen.
	 * @return Erstellte Row.
	 */
	private ARow createFirstNameRow()
	{
		ARow result = new ARow();
		result.add(new ALabel(m_bundle.getString("UMC_UI.DLG.PERSON.FIRSTNAME.DBI")), AResizing.NONE);
		result.add(m_firstNameField, AResizing.HORIZONTAL);
		return result;
	}
	
	/**
	 * Erstellt die Row für den Nachnamen.
	 * @return Erstellte Row.
	 */
	private ARow createLastNameRow()
	{
		ARow result = new ARow();
		result.add(new ALabel(m_bundle.getString("UMC_UI.DLG.PERSON.LASTNAME.DBI")), AResizing.NONE);
		result.add(m_lastNameField, AResizing.HORIZONTAL);
		return result;
	}
	
	/**
	 * Erstellt die Row für die ID eines Nutzers.
	 * @return Erstellte Row.
	 */
	private ARow createLoginRow()
	{
		ARow result = new ARow();
		result.add(new ALabel(m_bundle.getString("UMC_UI.DLG.PERSON.LOGIN.DBI")), AResizing.NONE);
		result.add(m_loginField, AResizing.HORIZONTAL);
		if(m_editMode)
		{
			//Login soll nicht editierbar sein für bestehende Nutzer.
			m_loginField.setEditable(false);
		}
		return result;
	}
	
	/**
	 * Erstellt die Row für die Information, dass eine Login-ID nicht eindeutig ist.
	 * @return Erstellte Row.
	 */
	private ARow createNameNotUniqueRow()
	{
		ARow result = new ARow();
		result.add(new ALabel(""), AResizing.NONE);
		ALabel msg = new ALabel(m_bundle.getString("UMC_UI.DLG.PERSON.LOGIN.NOT_UNIQUE.DBI"));
		msg.setForeground(Color.RED);
		result.add(msg, AResizing.HORIZONTAL);
		result.setVisible(false);
		return result;
	}

	/**
	 * Erstellt die Row für das Checkbox, um den Ändeurngswunsch des Passworts anzuzeigen.
	 * @return Erstellte Row.
	 */
	private ARow createChangePWCheckRow()
	{
		ARow result = new ARow();
		m_changePWCheck = new ACheckBox(m_bundle.getString("UMC_UI.DLG.PERSON.CHANGE_PASSWORD.OBTN"));
		m_changePWCheck.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				handlePWCheckToggled();
			}
		});
		result.add(m_changePWCheck, AResizing.HORIZONTAL);
		return result;
	}
	
	/**
	 * Erstellt die Row für das Passwort-Textfeld.
	 * @return Erstellte Row.
	 */
	private ARow createPasswordRow()
	{
		ARow result = new ARow();
		result.add(new ALabel(m_bundle.getString("UMC_UI.DLG.PERSON.PASSWORD.DBI")), AResizing.NONE);
		result.add(m_pwField, AResizing.HORIZONTAL);
		return result;
	}
	
	/**
	 * Erstellt die Row für die Bestätigung des PW-Feldes. 
	 * @return Erstellte Row.
	 */
	private ARow createConfirmRow()
	{
		ARow result = new ARow();
		result.add(new ALabel(m_bundle.getString("UMC_UI.DLG.PERSON.CONFIRM_PASSWORD.DBI")), AResizing.NONE);
		result.add(m_pwConfirmField, AResizing.HORIZONTAL);
		return result;
	}
	
	/**
	 * Erstellt die Row für das E-Mail-Textfeld.
	 * @return Erstellte Row.
	 */
	private ARow createEMailRow()
	{
		ARow result = new ARow();
		result.add(new ALabel(m_bundle.getString("UMC_UI.DLG.PERSON.EMAIL.DBI")), AResizing.NONE);
		result.add(m_emailField, AResizing.HORIZONTAL);
		return result;
	}
	
	/**
	 * Erstellt die Row fürs LDAP-DN-Textfeld.
	 * @return Erstellte Row.
	 */
	private ARow createLDAPRow()
	{
		ARow result = new ARow();
		result.add(new ALabel(m_bundle.getString("UMC_UI.DLG.PERSON.LDAPDN.DBI")), AResizing.NONE);
		result.add(m_ldapField, AResizing.HORIZONTAL);
		return result;
	}
	
	/**
	 * Erstellt die Row für die Checkbox, ob die Person aktiv sein soll.
	 * @return Erstellte Row.
	 */
	private ARow createActiveRow()
	{
		ARow result = new ARow();
		result.add(new ALabel(""), AResizing.NONE);
		result.add(m_activeCheck, AResizing.HORIZONTAL);
		return result;
	}
	
	/**
	 * Erstellt die Row für die Checkbox, ob diese Person Prozess Admin sein soll.
	 * @return Erstellte ROW
	 */
	private ARow createPAdminRow()
	{
		ARow result = new ARow();
		result.add(new ALabel(""), AResizing.NONE);
		result.add(m_padminCheck, AResizing.HORIZONTAL);
		return result;
	}
	
	/**
	 * Erstellt die Row für die Shuffle-Box, wobei hier auch Controller-Abfragen für die nötigen Rollen gemacht werden.
	 * @return Erstellte Row.
	 */
	private ARow createShuffleBoxRow()
	{
		ARow result = new ARow();
		AUmcUIDataController dc = m_component.getUmcDataController();
		m_shuffleBox = new AUmcUIShuffleBox(m_component, dc.getAllRoles(), m_assignedRoles,
				m_bundle.getString("UMC_UI.DLG.PERSON.SHUFFLE.ALL_ROLES.DBI"),
				m_bundle.getString("UMC_UI.DLG.PERSON.SHUFFLE.ASSIGNED_ROLES.DBI"));
		result.add(new ALabel(m_bundle.getString("UMC_UI.DLG.PERSON.ASSIGNED_ROLES.DBI")), AResizing.NONE);
		result.add(m_shuffleBox, AResizing.BOTH);
		return result;
	}

	/**
	 * Methode, die auf das toggeln der PW-Ändern-Checkbox reagiert
	 */
	private void handlePWCheckToggled()
	{
		boolean checked = m_changePWCheck.isSelected();
		m_pwConfirmField.setEnabled(checked);
		m_pwField.setEnabled(checked);
		fireStateHasChanged();
	}
	
	/**
	 * Diese Methode übergibt einen Assign- und Unassignlistener, um die Verschieben-Aktion dieser Seite abzuarbeiten.
	 * @param l Referenz auf den Listener.
	 */
	public void handleModifications(AUmcUIShuffleBox.AAssignModificationListener l)
	{
		m_shuffleBox.handleModifications(l);
	}
	
	@Override
	/**
	 * Prüft, ob vorgängig eingegebenen Daten gültig für Apply sind
	 */
	public boolean isInValidState()
	{
		//1.Login prüfen
		String login = getLogin();
		//Benötigt mindestens eine Länge von 1
		if(login.length() < 1)
		{
			m_nameNotUniqueRow.setVisible(false);
			return false;
		}
		
		//Prüfe die Id quasi, ob es noch eine Person gibt.
		for(AUmcUIPerson p : m_uniqueList)
			if(p.getName().equalsIgnoreCase(login))
			{
				m_nameNotUniqueRow.setVisible(true);
				return false;
			}
		m_nameNotUniqueRow.setVisible(false);
		
		//2.Wenn eine Mail-Adresse angeben wurde, diese untersuchen
		String mail = getEMail();
		if(mail.length() > 0)
		{
			//Enthält eine illegal-chars?
			if(!mail.contains("@") || mail.contains(",") || mail.contains(";"))
				return false;
		
			//Enthält mehr als ein @
			if(mail.lastIndexOf('@') != mail.indexOf('@'))
				return false;
		
			String[] mailSplit = mail.split("@");
			if(mailSplit.length != 2)
				return false;
			if(mailSplit[0].length() < 1)
				return false;
			if(mailSplit[1].length() < 1)
				return false;
		}
		
		//3.Wenn das Passwort geändert werden soll.
		if((m_editMode && m_changePWCheck.isSelected()) || !m_editMode)
		{
			//Passwortfeld prüfen
			if(m_pwField.getPassword().length < 1)
				return false;
			if(!Arrays.equals(m_pwField.getPassword(), m_pwConfirmField.getPassword()))
				return false;
		}
		
		return true;
	}
	
	/**
	 * Getter für den Nachnamen
	 * @return Nachname
	 */
	public String getLastName()
	{
		return m_lastNameField.getText().trim();
	}
	
	/**
	 * Getter für den Vornamen
	 * @return Vorname
	 */
	public String getFirstName()
	{
		return m_firstNameField.getText().trim();
	}
	
	/**
	 * Getter für den Login
	 * @return Login.
	 */
	public String getLogin()
	{
		return m_loginField.getText().trim();
	}
	
	public boolean isActive()
	{
		return m_activeCheck.isSelected();
	}
	
	public boolean isProcessAdmin()
	{
		return m_padminCheck.isSelected();
	}
	
	/**
	 * Sofern vorhanden, Getter für EMail
	 * @return EMail oder Leerstring
	 */
	public String getEMail()
	{
		if(m_emailField != null)
			return m_emailField.getText().trim();
		else 
			return "";
	}
	
	/**
	 * Sofern vorhanden, Getter für LDAP-DN
	 * @return LDAPDN oder Leerstring
	 */
	public String getLDAPDN()
	{
		if(m_ldapField != null)
			return m_ldapField.getText().trim();
		else 
			return "";
	}
	
	/**
	 * Gibt an, ob im Bearbeiten-Modus der Button zum Ändern des Passworts aktiv war
	 * @return Passwort aktualisiert oder neu gesetzt?
	 */
	public boolean isPasswordChanged()
	{
		if(m_changePWCheck == null)
			return false;
		else
			return m_changePWCheck.isSelected();
	}
	
	/**
	 * Liefert das eingegebene Passwort verschlüsselt zurück. Die Prüfung auf Übereinstimmung mit dem
	 * bestätigten Password ist hierbei bereits erdoigt, wenn diese Methode gerufen wird.
	 * @return Passwort oder Leerstring
	 */
	public String getPassword()
	{
		if(m_pwField == null)
			return "";
		return APasswordHelper.encryptPassword(new String(m_pwField.getPassword()));
	}

	public String getHelpId()
	{
		if(m_editMode)
			return m_bundle.getString("HID.AGE.UMC_UI.PERSONS.EDIT.HLP");
		else
			return m_bundle.getString("HID.AGE.UMC_UI.PERSONS.CREATE.HLP");
	}
}
