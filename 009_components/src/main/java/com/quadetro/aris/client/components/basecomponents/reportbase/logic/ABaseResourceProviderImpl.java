/*
 * Holds a container, component, interface locale and parent frame fixed at construction and hands
 * them out through the IBaseResourceProvider accessors. Report code such as AReportPerformer can
 * therefore reach the bundle, container and dialog parent without a live AActionInput. The report
 * bundle is looked up from the stored locale on each call.
 */
package com.quadetro.aris.client.components.basecomponents.reportbase.logic;

import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

/**
 * Implementierungsklasse des IBaseResourceProvider-Interface.
 */
public class ABaseResourceProviderImpl implements IBaseResourceProvider {
  
  private IClientContainer m_iClientContainer;
  private IClientComponent m_iClientComponent;
  /**
   * Kept as given, so a later change of the container's interface locale is not seen here.
   * AActionInput, by contrast, asks the locale controller on every call.
   */
  private Locale m_interfaceLocale;
  private java.awt.Frame m_parentFrame;
    
  /**
   * Konstruktor
   */
  public ABaseResourceProviderImpl(IClientContainer container, IClientComponent component,
        Locale interfaceLocale, Frame parentFrame) {
    m_iClientContainer = container;
    m_interfaceLocale = interfaceLocale;
    m_parentFrame = parentFrame;
    m_iClientComponent = component;
  }
  
  /**
   * Liefere einen ResourceBundle zurueck
   */
  public IResourceBundle getBundle() {
    return AReportBundle.getBundle(getInterfaceLocale());
  }

  /**
   * Liefere den Container zurueck
   */
  public IClientContainer getIContainer() {
    return m_iClientContainer;
  }

  /**
   * Liefere die Oberflaechensprache der Komponente zurueck
   */
  public Locale getInterfaceLocale() {
    return m_interfaceLocale;
  }

  /**
   * Frame fuer Dialoge
   */
  public Frame getParentFrame() {
    return m_parentFrame;
  }
  
  /**
   * Liefere die aufrufende Komponente zurueck
   */
  public IClientComponent getIClientComponent() {
    return m_iClientComponent;
  }

}

// eof "ABaseResourceProviderImpl.java"
