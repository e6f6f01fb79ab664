/*
 * Static helpers that build and run two script-editor dialogs: one lets the user pick a
 * configuration language that is not yet active, the other lists syntax-check errors and reports
 * which row was chosen. The language path first collects the server's configuration locales and,
 * when the developer language is active, puts the developer locale in front. It then drops every
 * locale whose language matches an active one, and only opens the dialog if something is left.
 * Both dialogs wrap a panel's page in an ADefaultActionDialogHandler and run it with an
 * AActionDialog on the handler's parent frame.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs;

import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.ASelectLanguagePanel;
import com.quadetro.aris.client.components.scripteditor.dialogs.panels.ASyntaxCheckErrorPanel;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.cscommon.webreportbase.ADeveloperLanguage;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;

import java.util.LinkedList;
import java.util.Locale;

/**
 * Some dialogs that are commonly used.
 * 
 */
public class ACommonDialogs 
{
  //~ Methods --------------------------------------------------------------------------------------

  /**
   * Shows a dialog to select a new language to code hints of functions.
   * @param handler (AScriptActionHandler)
   * @param sDatabaseConnectionId (String)
   * @param activeLocales (Locale[])
   * @return the selected locale
   */
  public static Locale showSelectLanguageDialog( AScriptActionHandler handler, String sDatabaseConnectionId, Locale[] activeLocales )
  {
    Locale[] allLocales = getUnusedConfigurationLocales( handler, sDatabaseConnectionId, activeLocales );
    // When every configuration language is already active, for example configured de and en with
    // active de and en, null is returned and no dialog is shown.
    if ( allLocales.length == 0 )
    {
      return null;
    }
        
    ASelectLanguagePanel languagePanel = new ASelectLanguagePanel( handler.getBundle(), allLocales );
    IPage page = languagePanel.getPage();
    
    ADefaultActionDialogHandler handlerDialog = new ADefaultActionDialogHandler( page.getTitle(), "Scriptadmin.SelectResourceLanguageDialog", page, true );
    AActionDialog selectLanguageDialog = new AActionDialog( handler.getParentFrame(), handlerDialog );
    
    // The panel's selection is read only when startDialog returns true; any other outcome also
    // yields null, so callers cannot tell an empty list from a cancelled dialog.
    if ( selectLanguageDialog.startDialog() == true )
    {
      return languagePanel.getSelection();
    }

    return null;
  }


  /**
   * @param handler (AScriptActionHandler)
   * @param sDatabaseConnectionId (String)
   * @param activeLocales (Locale[])
   * @return Locale[]
   */
  private static Locale[] getUnusedConfigurationLocales( AScriptActionHandler handler, String sDatabaseConnectionId, Locale[] activeLocales )
  {
    // The proxy is looked up in the server context of the given database connection, and the cast
    // assumes the CONFIGURATION type yields an AConfigurationProxy.
    AConfigurationProxy configuration = (AConfigurationProxy)handler.getServerContext( sDatabaseConnectionId ).getProxy(AServerProxyType.CONFIGURATION);
    Locale[] configurationLocales = addDeveloperLocale( configuration, handler );
    LinkedList unusedConfigLocales = new LinkedList();
    int i, j;

    for ( i = 0; i < configurationLocales.length; i++ )
    {
      boolean bFound = false;
      for ( j = 0; j < activeLocales.length; j++ )
      {
        // Matching compares only the language code, so en_US counts as used when en_GB is active.
        // Duplicate configuration locales that are unused are each kept.
        if ( activeLocales[ j ].getLanguage().equals( configurationLocales[ i ].getLanguage() ) )
        {
          bFound = true;
          break;
        }
      }
      if ( bFound == false )
      {
        unusedConfigLocales.add( configurationLocales[ i ] );
      }
    }    
    
    // The cast is needed because the list is raw; the result has exactly as many entries as unused
    // locales, and may have none.
    Locale[] allLocales = (Locale[])unusedConfigLocales.toArray( new Locale[ unusedConfigLocales.size() ] );
    return allLocales;  
  }
  
  
  /**
   * @param configuration (AConfigurationProxy)
   * @param handler (AScriptActionHandler)
   * @return Locale[]
   */
  private static Locale[] addDeveloperLocale( AConfigurationProxy configuration, AScriptActionHandler handler )
  {
    Locale[] configurationLocales = configuration.getLanguageAccessHandler().getConfigurationLocales();
    // With the developer language active the result is one longer and starts with the developer
    // locale, e.g. [de, en] becomes [DEVELOPER_LOCALE, de, en]. The caller then filters it against
    // active locales like any other.
    if ( handler.isDeveloperLanguageActive() == true )
    {
      // at first entry the developer language
      Locale[] temp = new Locale[ configurationLocales.length + 1 ];
      temp[ 0 ] = ADeveloperLanguage.DEVELOPER_LOCALE;
      for ( int i = 0; i < configurationLocales.length; i++ )
      {
        temp[ i + 1 ] = configurationLocales[ i ];
      }   
      configurationLocales = temp;
    }
    
    return configurationLocales;
  }

  
  /**
   * Opens the ASyntaxCheckErrorDialog
   * @param handler (IScriptActionHandler)
   * @param errors (AErrorEntry[])
   * @return int the row of the selected element.
   */
  public static int showSyntaxCheckErrorDialog( IScriptActionHandler handler, AErrorEntry[] errors )
  {
    ASyntaxCheckErrorPanel syntaxDlg = new ASyntaxCheckErrorPanel( handler.getBundle(), errors );
    IPage page = syntaxDlg.getPage();
    
    ADefaultActionDialogHandler handlerDialog = new ADefaultActionDialogHandler( page.getTitle(), "Scriptadmin.SyntaxCheckErrorDialog", page, true );
    AActionDialog dialog = new AActionDialog( handler.getParentFrame(), handlerDialog );
    // The panel receives its dialog before startDialog runs it.
    syntaxDlg.setDialog( dialog );
    
    // The return value of startDialog is ignored, so the selected row is read from the panel
    // however the dialog was closed.
    dialog.startDialog();
    return syntaxDlg.getRowOfSelectedError();
  }
}
