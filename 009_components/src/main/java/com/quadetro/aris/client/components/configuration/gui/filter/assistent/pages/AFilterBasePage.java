package com.quadetro.aris.client.components.configuration.gui.filter.assistent.pages;

import com.quadetro.aris.client.components.configuration.gui.filter.AFilterInput;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterMetaInformation;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Die Klasse AFilterBasePage.java stellt die Basis-Klasse zu allen IWizardPage
 * - Implementierungen im Filter-Assistenten dar.
 * 
 * @see AWizardPage, AWizardDialog
 * 
 */
abstract class AFilterBasePage extends ADefaultWizardPage {

  // ----------------------------------------------------------------------
  // members
  // ----------------------------------------------------------------------
  protected INodeId[] m_NodeIds;

  /**
   * der Informations-Parameter
   */
  private AFilterInput m_input;

  /**
   * Basis-Konstruktor. Der Titel der Seite wird ueber den Schluessel aus den
   * Bundle-Resourcen gelesen.
   * 
   * @param input
   * @param key
   * @param nodeIds
   */
  public AFilterBasePage(AFilterInput input, String key, INodeId[] nodeIds) {
    // The title is resolved from the input's bundle before the field is stored, so input must not
    // be null.
    super(input.getBundle().getString(key));
    m_input = input;
    // The array is kept as passed, without a copy, and getSeletcedNodes returns this same
    // reference.
    m_NodeIds = nodeIds;
  }

  /**
   * Pruefen, ob das Weiterkllicken zu der naechste Seite verboten ist oder
   * nicht. Falls eindeutig ist, auf welche naechste Seite verschoben wird,
   * dann kann True geliefert werden, damit der entsprechende Button
	 * <code> nextButton </code> freigegeben werden kann.
   * 
   * @return true, wenn dieses Weiterkllicken erlaubt ist, sonst false.
   */
  public boolean canGotoNextPage() {
    // By default, moving to the next page is always allowed. Subclasses may override this.
    return true;
  }

  // ----------------------------------------------------------------------
  // IWizardPage
  // ----------------------------------------------------------------------

  /**
   * Die bevorzugte Groesse der Seite
   * 
   * @see IWizardPage
   */
  public ADialogPageSize getPreferredSize() {
    return ADialogPageSize.NORM;
  }

  /**
   * Liefert die Bundle-Resourcen.
   * 
   * @see IWizardPage
   */
  public IResourceBundle getBundle() {
    return m_input.getBundle();
  }

  /**
   * Liefert die Informationen aus dem Filter-Assistenten.
   * 
   * @see IWizardPage
   */
  public IFilterMetaInformation getFilterMetaInformation() {
    return m_input.getFilterInformation();
  }

  /**
   * Liefert die Benutereingabeparmater aus dem Filter-Assistenten.
   * 
   * @see IWizardPage
   */
  public AFilterInput getFilterInput() {
    return m_input;
  }

  /**
   * Aktivierung aller noetigen Panels der <code>m_WizardPage</code>
   * 
   * @see IWizardPage
   */
  public void activate() {
    // getGuiPanel runs before doActivate and builds any lazily created panel. That is why
    // doActivate overrides can use their panel field without a null check.
    AGuiHelper.setWaitCursor(getGuiPanel(), true);
    doActivate();
    AGuiHelper.setWaitCursor(getGuiPanel(), false);
  }

  /**
   * Deaktivierung aller noetigen Panels der <code>m_WizardPage</code>
   * 
	 * @see IWizardPage
   */
  public void deactivate() {
    // Same order on leaving: the panel is obtained first, then the subclass saves its state.
    AGuiHelper.setWaitCursor(getGuiPanel(), true);
    doDeactivate();
    AGuiHelper.setWaitCursor(getGuiPanel(), false);
  }

  // ----------------------------------------------------------------------
  // implementation
  // ----------------------------------------------------------------------
  protected void doActivate() {
  }

  /**
   * The default hooks do nothing. Pages with no state to load or save can leave them as they are.
   */
  protected void doDeactivate() {
  }

  /**
   * der ausgewaehlte Knoten im Filterassistenten
   * 
   * @return der ausgewaehlte Knoten.
   */
  protected INodeId[] getSeletcedNodes() {
    // Returns the array given to the constructor, or null if null was passed.
    return m_NodeIds;
  }

}
