/*
 * Base class for use-case-driven operations on role objects. A subclass supplies a use case ID and
 * parameters; execute loads the matching object net, passes it to the subclass hook, and then
 * saves and commits the net. Two static helpers let subclasses pick out object definitions whose
 * EIS_ID_ATTR text marks them as imported from the OIS system.
 */
package com.quadetro.aris.server.tl.oracleidentityservice;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webexplorer.NameCollisionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemovePermissionException;
import com.quadetro.aris.cltech.common.core.webexplorer.RemoveQuestionException;
import com.quadetro.aris.server.bl.logic.web.ABLExecuter;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;

import java.util.ArrayList;
import java.util.Collection;

abstract class ARoleExecuter
  extends ABLExecuter
{
  /**
   * Use case ID passed to loadObjectNet; together with m_param it decides which objects the net
   * contains.
   */
  private final int m_userCaseId;
  private final AUCParam[] m_param;
  
  /**
   * The single-parameter form wraps the parameter in a one-element array.
   */
  protected ARoleExecuter( long lSessionCookie, int ucId, AUCParam param )
  {
    this( lSessionCookie, ucId, new AUCParam[]{ param } );
  }
  
  protected ARoleExecuter( long lSessionCookie, int ucId, AUCParam[] param )
  {
    super( lSessionCookie );
    m_userCaseId = ucId;
    m_param = param;
  }
  
  protected abstract Object execute( IUserObjectNet objectNet )
    throws ServerException;
  
  /**
   * Template step: the subclass hook runs on the loaded net, and its result is returned only after
   * saveAndCommit, so changes the hook makes to the net are persisted. If the hook throws,
   * saveAndCommit is never reached.
   */
  protected Object execute()
    throws ServerException, AULException, RemoveQuestionException,
    RemovePermissionException, NameCollisionException
  {
    IUserObjectNet objectNet = loadObjectNet( 1, m_userCaseId, m_param );
    Object oResult = execute( objectNet );
    saveAndCommit( objectNet );
    return oResult;    
  }
  
  /**
   * Scans every item of kind 10009 in the net and keeps those that are IObjDef instances and pass
   * isObjDefImportedFromOIS for the given language. Returns an empty collection when none match;
   * exceptions are printed and rethrown unchanged.
   */
  protected static Collection<IObjDef> loadAlreadyImportedObjDefs(
    IUserObjectNet objectNet, ILanguage language )
    throws AULException
  {
    Collection<IObjDef> objDefCollection = new ArrayList<IObjDef>();
    try
    {
      // item kind 10009: object definitions
      Collection<IArisObject> allObjDefs = java.util.Arrays.asList(objectNet.getArisItemKind( 10009 ));
      for ( IArisObject arisOD : allObjDefs )
      {
        if ( arisOD instanceof IObjDef &&
             isObjDefImportedFromOIS( (IObjDef)arisOD, language ) )
        {
          objDefCollection.add( (IObjDef)arisOD );
        }
      }
    }
    catch ( Exception ex )
    {
      ex.printStackTrace();
      throw ex;
    }
    return objDefCollection;     
  }

  
  /**
   * Returns true only when the EIS_ID_ATTR attribute in the given language is a text attribute
   * whose text equals "2", ignoring case. A missing attribute, a non-text attribute or null text
   * all give false.
   */
  protected static boolean isObjDefImportedFromOIS( IObjDef objDef, ILanguage language )
    throws AULException
  {
    IAttrDef attrDef = objDef.getAttrDef( IAttrConstants.EIS_ID_ATTR, language );
    if ( attrDef instanceof IAttrTextDef )
    {
      String sValue = ((IAttrTextDef)attrDef).getText();
      return ( ( null != sValue ) && (0 == sValue.compareToIgnoreCase( "2" ) ) );
    }
    return false;
  }

}
