/*
 * Maps component and script-language codes to the objects that check, run and debug scripts. For
 * checkers and runners, language codes -1 and 0 lead to the VB classes, 2 and -3 to the JavaScript
 * classes, and -4 or any other code yields null. Checkers are created lazily and cached in this
 * provider's fields, so repeated calls return the same instance, while runners and debuggers are
 * built fresh on every call.
 */
package com.quadetro.aris.server.bl.logic.webreport.scripting;

import com.quadetro.aris.cltech.server.core.rpts.IScriptServiceBI;

import java.io.Serializable;

public class AScriptingProvider implements Serializable
{
  private IScriptChecker m_vbScriptChecker = null;
  private AJavaScriptChecker m_jsScriptChecker = null;
  
  /**
   * Component 1 supports languages 0 and 2, component 2 only 0, and every other component only 2;
   * a new array is built on each call.
   */
  public static int[] getScriptLanguagesOfComponent(int nComponent)
  {
    switch(nComponent)
    {
      case 1:
        return(new int[] {0, 2});
      case 2:
        return(new int[] {0});
      default:
        return(new int[] {2});
    }
  }

  /**
   * Takes the internal runner codes 1 and 6 rather than the public language codes; if the VB
   * runner cannot initialise, the exception is swallowed and null comes back, as for any other
   * code.
   */
  private IScriptProgressRunner getScriptRunner(int theScriptLanguage, IScriptServiceBI theScriptService, String sExecutionObject, int iNavigationType)
  {
    switch(theScriptLanguage)
    {
      case 1:
        try
        {
          return (new AVBScriptRunner(theScriptService,sExecutionObject,iNavigationType));
        }
        catch(AScriptExecutionNotProperlyInitializedException ex)
        {
          return(null);
        }
      case 6:
        return(new AJavaScriptRunner(theScriptService));
    }
    return(null);
  }

  public IScriptChecker getScriptCheckerForScriptLang(int theScriptLanguage, IScriptServiceBI theScriptService)
  {
    switch(theScriptLanguage)
    {
      case -4:
        return(null);
      case -1:
      case 0:
        if (m_vbScriptChecker == null)
        {
          try
          {
            m_vbScriptChecker = new AVBScriptChecker(theScriptService);
          }
          catch(AScriptExecutionNotProperlyInitializedException ex)
          {
            // The Unavailable checker is cached like a real one, so later calls on this provider
            // do not retry construction.
            m_vbScriptChecker = new AVBScriptChecker.Unavailable();
          }
        }
        return(m_vbScriptChecker);
  
      case -3:
      case 2:
        if (m_jsScriptChecker == null)
        {
          m_jsScriptChecker = new AJavaScriptChecker();
        }
        return(m_jsScriptChecker);
  
      default:
        return(null);
    }
  }
  
  public IScriptProgressRunner getScriptRunnerForScriptLang( int theScriptLanguage, IScriptServiceBI theScriptService, 
                                                             String theExecutionArgument1, int theExecutionArgument2)
  {
    switch (theScriptLanguage)
    {
      case -4:
        return(null);
      case -1:
      case 0:
        return(getScriptRunner(1, theScriptService, theExecutionArgument1, theExecutionArgument2));
      case 2:
      case -3:
        return(getScriptRunner(6, theScriptService, theExecutionArgument1, theExecutionArgument2));
      default:
        return(null);
    }
  }

  public IScriptDebugger getScriptDebuggerForScriptLang(int theScriptLanguage, IScriptServiceBI theScriptService)
  {
    switch (theScriptLanguage)
    {
      // Only code 2 gets a debugger; -3 shares the JavaScript checker and runner but gets null
      // here.
      case 2:
        return(new AJavaScriptDebugger(theScriptService));
      default:
        return(null);
    }
  }
}
