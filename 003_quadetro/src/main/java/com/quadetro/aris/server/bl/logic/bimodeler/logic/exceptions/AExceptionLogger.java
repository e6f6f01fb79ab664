/*
 * Turns throwables into stack-trace text for a warning logger, and routes attribute errors raised
 * during BI work. logException builds its text frame by frame through shared instance fields read
 * by formatLogString, so the instance lock must cover the whole loop. handleBIAttrException
 * branches on the error code: a cannot-be code goes to handleAttrException, a
 * not-allowed-by-method code gets a message built for the item kind, and any other code is
 * rethrown. Both handled paths log through ABIHelper and mark the state as synced with errors
 * instead of aborting.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions;

import com.quadetro.aris.cltech.common.core.bimodeler.WebBIModelerException;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.cscommon.bimodeler.BIError;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIHelper;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIMethodCheck;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.utils.text.ATextHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

public class AExceptionLogger
{
  /**
   * Created on first use by getInstance; the getter is synchronized so two threads cannot create
   * separate instances.
   */
  private static AExceptionLogger m_Instance = null;
  /**
   * These hold the frame being formatted; each loop step in logException overwrites them before
   * formatLogString reads them.
   */
  private String m_sClassName;
  private String m_sFileName;
  private int m_iLineNumber;
  private String m_sMethodName;
  
  public static synchronized AExceptionLogger getInstance()
  {
    if (m_Instance == null) {
      m_Instance = new AExceptionLogger();
    }
    return m_Instance;
  }
  
  // Writes the stack trace to the CannotBe logger, except for expected BI exceptions
  public synchronized void logException(Throwable e)
  {
    StackTraceElement[] stackTrace = e.getStackTrace();
    
    String sDetail = e.getClass().getName() + " \n";
    
    for (int i = 0; i < stackTrace.length; i++)
    {
      m_sClassName = stackTrace[i].getClassName();
      m_sFileName = stackTrace[i].getFileName();
      m_iLineNumber = stackTrace[i].getLineNumber();
      m_sMethodName = stackTrace[i].getMethodName();
      String sDetailIncrement = formatLogString();
      sDetail = sDetail + sDetailIncrement;
    }
    // An ABIException is logged only when its code equals ERROR_CANNOTBE, a WebBIModelerException
    // is never logged, and any other throwable always is.
    if ((e instanceof ABIException))
    {
      ABIException ae = (ABIException)e;
      if (ae.getErrorCode() == BIError.ERROR_CANNOTBE.getErrorCode()) {
        Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.WARNING, sDetail);
      }
    }
    else if (!(e instanceof WebBIModelerException))
    {
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.WARNING, sDetail);
    }
  }
  
  private String formatLogString()
  {
    return "\tat " + m_sClassName + "." + m_sMethodName + "(" + m_sFileName + ":" + m_iLineNumber + ")\n";
  }
  
  public static void handleBIAttrException(int iAttrType, Object oLogObj, IAttrDefObject attrDefObj, ABIException abiException, AState state)
    throws ABIException
  {
    if (abiException.getErrorCode() == BIError.ERROR_CANNOTBE.getErrorCode())
    {
      handleAttrException(iAttrType, oLogObj, state);
    }
    else if (abiException.getErrorCode() == BIError.ERROR_ATTRIBUTE_NOT_ALLOWED_BY_METHOD.getErrorCode())
    {
      // If the item kind matches none of the three cases, the message stays empty and is still
      // logged.
      String sMessage = "";
      try
      {
        // item kinds: model, connection definition, object definition
        switch (attrDefObj.getItemKind())
        {
        case 10005: 
          sMessage = ABIMethodCheck.buildModelAttrFailedMessage(state.getUserObjectManager().getCurrentMethodInstance(), ((IModel)attrDefObj).getTypeNum(), iAttrType, false);
          
          break;
        case 10008: 
          sMessage = ABIMethodCheck.buildCxnDefAttrFailedMessage(state.getUserObjectManager().getCurrentMethodInstance(), ((ICxnDef)attrDefObj).getTypeNum(), iAttrType, false);
          
          break;
        case 10009: 
          sMessage = ABIMethodCheck.buildObjDefAttrFailedMessage(state.getUserObjectManager().getCurrentMethodInstance(), ((IObjDef)attrDefObj).getTypeNum(), iAttrType, false);
        }
      }
      catch (AULException auex)
      {
        // If building the method message fails, the AULException's message and code are logged
        // instead, and processing continues.
        sMessage = "AExceptionLogger::handleAttrException " + auex.getMessage() + "(" + auex.getErrorCode() + ")";
      }
      ABIHelper.logError(sMessage, state);
      state.setSyncWithErrors(true);
    }
    else
    {
      throw abiException;
    }
  }
  
  public static void handleAttrException(int iAttrType, Object oLogObj, AState state)
  {
    // The resource string is a template whose two slots take the logged object's text and the
    // attribute's name.
    String sMessage = ABIHelper.getResourceString("ID_LOG_ATTR_ERROR.ERR", state.getLocaleGUI());
    try
    {
      String sAttrName = state.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(iAttrType).AttrTypeName + 
        "'(" + iAttrType + ")";
      
      sMessage = ATextHelper.FormatString(sMessage, new String[] { oLogObj.toString(), sAttrName });
    }
    catch (AMethodException amex)
    {
      sMessage = ATextHelper.FormatString(sMessage, new String[] { oLogObj.toString(), "Unknown Attribute" });
    }
    ABIHelper.logError(sMessage, state);
    state.setSyncWithErrors(true);
  }
}
