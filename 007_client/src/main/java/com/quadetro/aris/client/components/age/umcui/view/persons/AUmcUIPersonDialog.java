package com.quadetro.aris.client.components.age.umcui.view.persons;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.age.umcui.AUmcUIComponent;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIDataController;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIPerson;
import com.quadetro.aris.client.components.age.umcui.datamodel.AUmcUIRole;
import com.quadetro.aris.client.components.age.umcui.gui.AUmcUIShuffleBox;
import com.quadetro.aris.client.components.age.umcui.view.AUmcUIBaseEditDialog;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

/**
 * Leichtgewichtiger Dialog für die aktion des Editierens von User-Objekten.
 * Kann hier allerdings nur gemacht werden mittels einer neuen Seite, da die Klasse nur als Durchreiche
 * für die Methoden showNewDialog und showEditDialog taugt
 */
public class AUmcUIPersonDialog extends AUmcUIBaseEditDialog {

	public AUmcUIPersonDialog(AUmcUIComponent c)
	{
		super(c);
	}
	
	/**
	 * Erzeugt den Dialog für die Erstellung einer neuen Person in der OP und übernimmt auch die Personenerstellung
	 * und setzen von mehrfach verwendeten Datenfeldern.
	 * @return Neue Person oder Null
	 */
	public AUmcUIPerson showNewDialog()
	{
		AUmcUIEditPersonPage page = new AUmcUIEditPersonPage(m_component, m_component.getUmcDataController().getAllPersons(false));
		ADefaultActionDialogHandler handler = 
			new ADefaultActionDialogHandler(m_bundle.getString("UMC_UI.DLG.PERSON.NEW.DBT"), "UMC_UI.DLG.PERSON.NEW.DBT", page) {
				@Override
				public ADialogPageSize getPreferredPageSize() {
					return ADialogPageSize.LARGE;
				}
		};
		
		AActionDialog dlg = new AActionDialog(m_component.getParentFrame(), handler);
		if(dlg.startDialog())
		{
			//Neuen Nutzer eintragen
			AUmcUIDataController dc = m_component.getUmcDataController();
			if(dc == null)
				return null;
			AUmcUIPerson person = dc.addPerson(page.getLogin(), page.getFirstName(), page.getLastName(), page.getEMail(), "", page.getPassword(), !page.isActive());
			if(person != null)
			{
				//Aktiv-Wert setzen
				person.setActive(page.isActive());
				person.setAdmin(page.isProcessAdmin());
				//Solte das fehlgeschlagen sein. Einblenden einer Fehlermeldung.
				if(!dc.updatePerson(person))
					AMessageDialog.showWarningDialog(m_component.getParentFrame(), m_bundle.getString("UMC_UI.VIEW.PERSONS.NEW_PERSON.ACTIVATE_FAILED.WRG"));
				
				page.handleModifications(createModifyListener(person));
				
				String ldapdn = page.getLDAPDN();
				if(ldapdn.length() > 0)
				{
					person.setLdapDN(ldapdn);
					if(!dc.updatePerson(person)) {
						showLdapDnChangeError();
						person.setLdapDN("");
					}
				}
				return person;
			}
			else
			{
				AMessageDialog.showWarningDialog(m_component.getParentFrame(), m_bundle.getString("UMC_UI.VIEW.PERSONS.NEW_PERSON.CREATE_FAILED.WRG"));
			}
		}
		return null;
	}
	
	/**
	 * Editieren einer Person, wobei bei erfolgreichem Verlauf interne Daten sich geändert haben
	 * @param person Person, deren Daten bearbeitet werden
	 * @return Wahr bei Erfolg, sonst falsch
	 */
	public boolean showEditDialog(AUmcUIPerson person)
	{
		AUmcUIEditPersonPage page = new AUmcUIEditPersonPage(m_component, person);
		ADefaultActionDialogHandler handler = 
			new ADefaultActionDialogHandler(m_bundle.getString("UMC_UI.DLG.PERSON.EDIT.DBT"), "UMC_UI.DLG.PERSON.EDIT.DBT", page) {
				@Override
				public ADialogPageSize getPreferredPageSize() {
					return ADialogPageSize.LARGE;
				}
		};
		
		AActionDialog dlg = new AActionDialog(m_component.getParentFrame(), handler);
		if(dlg.startDialog())
		{
			AUmcUIDataController dc = m_component.getUmcDataController();
			if(dc == null)
				return false;
			//Wenn der Nutzer nun aktiviert wurde. Dann jetzt erstmal die Personen-Daten speichern,
			//damit ein Abbruch der Aktion nicht zur falschen Datenlage führt.
			if(!person.isActive() && page.isActive())
			{
				person.setActive(true);
				if(!dc.updatePerson(person))
				{
					AMessageDialog.showWarningDialog(m_component.getParentFrame(), m_bundle.getString("UMC_UI.VIEW.PERSONS.NEW_PERSON.ACTIVATE_FAILED.WRG"));
					person.setActive(false);
				}
			}

			//LDAP-DN übernehmen.
			String oldLdapDN = person.getLdapDN();
			person.setLdapDN(page.getLDAPDN());
			if(!dc.updatePerson(person)) {
				showLdapDnChangeError();
				person.setLdapDN(oldLdapDN);
			}

			//Alle Daten abgleichen.
			person.setName(page.getLogin());
			person.setFirstname(page.getFirstName());
			person.setLastname(page.getLastName());
			person.setEmail(page.getEMail());
			person.setActive(page.isActive());
			person.setAdmin(page.isProcessAdmin());
			if(page.isPasswordChanged()) {
				person.setPassword(page.getPassword());
				if(!dc.changePassword(person))
					AMessageDialog.showErrorDialog(m_component.getParentFrame(),
													m_bundle.getString("UMC_UI.VIEW.PERSONS.CHANGE_PW.FAILED.ERR"));
			}

			if(dc.updatePerson(person)) {
				//Und nun die ganzen Rollen ämdern.
				page.handleModifications(createModifyListener(person));
				return true;
			}
		}
		return false;
	}

	/**
	 * Handler für die Zuordnungen der Rollen des Nutzers.
	 * @param person Person, deren Rollenzuordnungen geändert werden
	 * @return Listener für Zuordnung und Entfernung von Rollen
	 */
	private AUmcUIShuffleBox.AAssignModificationListener createModifyListener(AUmcUIPerson person) {
		return new AUmcUIShuffleBox.AAssignModificationListener() {

			public void handleAssignment(Object object) {
				if(object instanceof AUmcUIRole) {
					AUmcUIDataController dc = m_component.getUmcDataController();
					dc.assignPersonToRole((AUmcUIRole) object, person);
				}
			}

			public void handleUnassignment(Object object) {
				if(object instanceof AUmcUIRole) {
					AUmcUIDataController dc = m_component.getUmcDataController();
					dc.unassignPersonFromRole((AUmcUIRole) object, person);
				}
			}
		};
	}

}
