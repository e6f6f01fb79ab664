package com.quadetro.aris.client.components.basecomponents.reportbase.logic;

import com.quadetro.aris.client.components.basecomponents.reportbase.logic.actions.AActionInput;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Basisklasse fuer alle action-Steuermodule von Reportkomponenten im Client.
 */
public abstract class ABaseReportComponent extends AClientComponent {

  /**
   * Redefinition der Inputklasse
   */
  protected AActionInput m_input;

  /**
   * Konstruktor
   */
  public ABaseReportComponent(IClientContainer container) {
    super(container);
    // Erzeuge Vorlage der eingebrachten Methoden
    IResourceBundle bundle = getBundle();
    // getProfile() is abstract and is called from this constructor, before subclass fields are
    // initialised, so implementations must not rely on their own instance fields.
    IComponentProfile profile = getProfile();
    m_input = new AActionInput(container, this, bundle,
      profile.getUsedHelpSets());
        
    // Profile zuordnen
    setProfile(profile);
  }

  /**
   * Liefere den ResourceBundle der Komponente zurueck
   */
  protected IResourceBundle getBundle() {
    // The locale is read from the container on each call, so the bundle follows later changes of
    // the interface language.
    return AReportBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
  }

  /**
   * Liefere das Komponenten-Profil zurueck; in Unterklassen zu definieren
   */
  protected abstract IComponentProfile getProfile();

}

// eof "ABaseReportComponent.java"
