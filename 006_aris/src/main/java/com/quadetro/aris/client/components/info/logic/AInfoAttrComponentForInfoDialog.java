/*
 * Attribute component of the info dialog, showing the attributes of exactly one
 * attribute-definition object. The static g_languages carries the chosen languages from one dialog
 * to the next: the locale-taking constructor merges its locales into it, and destroyApp stores the
 * current languages back. It clears them again when the instance began with no remembered
 * languages and only the database locale is left.
 */
package com.quadetro.aris.client.components.info.logic;

import com.quadetro.aris.client.common.gui.styledtext.AFormatingToolBar;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;
import com.quadetro.aris.client.components.info.attreditor.IAEAttrDefObject;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.utils.commands.IUndoStack;
import com.quadetro.utils.container.AIntegerFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class AInfoAttrComponentForInfoDialog
  extends AInfoAttrComponent
{
  private IAEAttrDefObject m_ado;
  /**
   * Set when the instance was created while no languages were remembered; destroyApp uses it to
   * decide whether to forget them again.
   */
  private boolean isOnlyDatabaseLocaleAndLocalesFromUserRegistryVisible = false;
  
  public AInfoAttrComponentForInfoDialog(IClientContainer container, IClientComponent parentComp, boolean aVisible, IUndoStack undoStack, Locale[] locales)
  {
    super(container, parentComp, undoStack, aVisible, mergeLocales(locales));
    if (g_languages == null) {
      this.isOnlyDatabaseLocaleAndLocalesFromUserRegistryVisible = true;
    }
  }
  
  /**
   * Static, since it runs inside the super call. With nothing remembered the given locales pass
   * through unchanged. Otherwise it stores the union back in g_languages, in no fixed order:
   * remembered {de} and given {en, de} give {de, en}. In that case locales must be non-null, or
   * Arrays.asList throws.
   */
  private static Locale[] mergeLocales(Locale[] locales)
  {
    if (g_languages == null) {
      return locales;
    }
    Set mergedSet = new HashSet();
    
    mergedSet.addAll(Arrays.asList(locales));
    mergedSet.addAll(Arrays.asList(g_languages));
    g_languages = (Locale[])mergedSet.toArray(new Locale[mergedSet.size()]);
    
    return g_languages;
  }
  
  public AInfoAttrComponentForInfoDialog(IClientContainer container, IClientComponent parentComp, boolean aVisible, IUndoStack undoStack, Object preselection)
  {
    // This constructor passes no locales and merges nothing into the remembered languages.
    super(container, parentComp, undoStack, aVisible, null);
    if (g_languages == null) {
      this.isOnlyDatabaseLocaleAndLocalesFromUserRegistryVisible = true;
    }
    // Any preselection other than a PreselectedAttrNum is ignored.
    if ((preselection instanceof AInfoAttrComponent.PreselectedAttrNum)) {
      setPreselectedAttTypeNum((AInfoAttrComponent.PreselectedAttrNum)preselection);
    }
  }
  
  private void setPreselectedAttTypeNum(AInfoAttrComponent.PreselectedAttrNum preselectedAttrNum)
  {
    m_preselectedAttrTypeNum = AIntegerFactory.create(preselectedAttrNum.m_attrNum);
  }
  
  public int getComponentId()
  {
    return 27;
  }
  
  private static Locale[] g_languages = null;
  
  public void destroyApp()
  {
    super.destroyApp();
    
    Locale[] locales = getLanguages();
    // Without a context object the remembered languages stay as they were.
    if (this.m_ado != null)
    {
      Locale dbLocale = getDefaultLanguage(this.m_ado.getContext());
      // E.g. a dialog that began with nothing remembered and ends showing only the database locale
      // forgets its languages, so the next one starts from its own locales.
      if ((this.isOnlyDatabaseLocaleAndLocalesFromUserRegistryVisible) && (locales != null) && (locales.length == 1) && (dbLocale.equals(locales[0]))) {
        g_languages = null;
      } else {
        g_languages = locales;
      }
    }
  }
  
  public void setContext(AArisObject[] context)
  {
    // Only a single IAEAttrDefObject is accepted; null, several objects or another type clear the
    // context.
    if ((context != null) && (context.length == 1) && ((context[0] instanceof IAEAttrDefObject)))
    {
      super.setContext(context);
      this.m_ado = ((IAEAttrDefObject)context[0]);
    }
    else
    {
      super.setContext(null);
      this.m_ado = null;
    }
  }
  
  protected IAEAttrDefObject[] getAttrDefObjectsToShow()
  {
    // After a cleared context the array holds one null element.
    return new IAEAttrDefObject[] { this.m_ado };
  }
  
  public AFormatingToolBar getFormatingToolbar()
  {
    return null;
  }
  
  protected String getHelpID()
  {
    return "HID_ATTRIBUTEDIALOG1.HLP";
  }
  
  public String getAPanelID()
  {
    return PageId.AttributePage.getId();
  }
}
