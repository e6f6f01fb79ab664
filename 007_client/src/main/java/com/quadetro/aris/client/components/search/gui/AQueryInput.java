package com.quadetro.aris.client.components.search.gui;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.AMethodInfo;
import com.quadetro.aris.client.components.configuration.logic.IMethodChangedListener;
import com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy;
import com.quadetro.aris.client.serverproxy.configuration.common.AGUIDInformation;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.language.ILanguageAccessHandler;
import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;
import java.util.Vector;

/**
 * Input implementation for method components, e.g. the search component.
 */
public class AQueryInput extends AMethodInput {

  /**
   * information about the method being used.
   */
  private AMethodInfo          m_MethodInfo;

  /**
   * GUID of the filter that should be released.
   */
  private IGUID                m_filterGUIDToRelease;

  /**
   * Same action input that was passed to the super constructor; it supplies the client container
   * and the interface locale.
   */
  private IActionInput         m_Input;

  private IFilterAccessHandler m_FilterAccessHandler;

  private ILanguageAccessHandler m_LanguageAccessHandler;

  private IMethodProxy         m_methodProxy;

  private IQueryAccessHandler  m_QueryAccessHandler;

  /**
   * Raw Vector of IMethodChangedListener. It allows duplicates, so a listener added twice is
   * notified twice, and a remove takes out only the first copy.
   */
  private Vector               m_Listeners;

  /**
   * Create a new query input.
   * 
   * @param actionInput Main {@link IActionInput}.
   * @param method {@link IMethod} to operate on.
   * @param configurationProxy {@link IConfigurationProxy} for configuration access
   *                requests
   * @param methodProxy {@link IMethodProxy} for method data access requests.
   */
  public AQueryInput(IActionInput actionInput, IMethod method, IConfigurationProxy configurationProxy,
          IMethodProxy methodProxy) {
    super(actionInput, method);
    m_methodProxy = methodProxy;
    m_Input = actionInput;
    // The method locale and license key from this info are used for both fetching and releasing
    // methods, so a query is released under the same settings it was fetched with.
    m_MethodInfo = new AMethodInfo(m_Input.getIClientContainer());

    m_FilterAccessHandler = configurationProxy.getFilterAccessHandler();
    m_LanguageAccessHandler = configurationProxy.getLanguageAccessHandler();
    m_Listeners = new Vector();
    m_QueryAccessHandler = configurationProxy.getQueryAccessHandler();

  }

  public void addMethodChangedListener(IMethodChangedListener test) {
    m_Listeners.add(test);
  }

  /**
   * Release the old query, set the new one as method and notify the listeners.
   * 
   * @param oldQuery Query to release.
   * @param newQuery New query to work with.
   */
  public void changeMethod(IGUID oldQuery, IGUID newQuery) {

    // release the old query
    releaseMethod(oldQuery);

    // compute the new query
    IMethod tmpMethod = m_methodProxy.getMethod(newQuery, m_MethodInfo.getMethodLocale(), m_MethodInfo.getLicenseKey());

    // If the proxy returns null, setMethod throws. The old query has already been released by
    // then, and listeners are not notified.
    setMethod(tmpMethod);
    // Listeners run only after the new method is set, so getMethod already returns it inside
    // methodChanged.
    fireMethodChanged();
  }

  /**
   * Get a set of filter informations relevant for the method.
   * 
   * @return {@link AGUIDInformation} array containing the search element guid
   *         and translated information.
   */
  public AGUIDInformation[] getFilterInfos() {
    // Filter names are translated into the interface locale, not the method locale.
    return m_FilterAccessHandler.getFilterInformations(m_Input.getInterfaceLocale()).getInfo();
  }

  /**
   * Get the supported locales of the database.
   * 
   * @return {@link Locale} Array.
   */
  public Locale[] getLocales() {

    return m_LanguageAccessHandler.getConfigurationLocales();
  }

  public IQueryAccessHandler getQueryAccessHandler() {

    return m_QueryAccessHandler;
  }

  /**
   * Release the method set as workmethod.
   */
  public void releaseMethod() {
    // Does nothing until setMethodToRelease has been called. The GUID is not cleared, so a second
    // call releases the same method again.
    releaseMethod(m_filterGUIDToRelease);
  }

  /**
   * Release the given method. Does nothing if the GUID is NULL.
   */
  public void releaseMethod(IGUID methodGUID) {

    if (null != methodGUID) {
      // The release takes a locale id rather than a Locale, hence the conversion of the same
      // method locale used in changeMethod.
      m_methodProxy.releaseMethod(methodGUID, ALocaleConverter.getLocaleId(m_MethodInfo.getMethodLocale()),
              m_MethodInfo.getLicenseKey());
    }
  }

  public void removeMethodChangedListener(IMethodChangedListener test) {
    m_Listeners.remove(test);
  }

  /**
   * Set the method to release once this instance is freed.
   * 
   * @param filterGUID GUID of the method to release.
   */
  public void setMethodToRelease(IGUID filterGUID) {
    m_filterGUIDToRelease = filterGUID;
  }

  /***************************************************************************
   * private methods
   **************************************************************************/

  private void fireMethodChanged() {
    for (int i = 0; i < m_Listeners.size(); i++) {
      IMethodChangedListener test = (IMethodChangedListener) m_Listeners.get(i);
      test.methodChanged();
    }
  }

}
