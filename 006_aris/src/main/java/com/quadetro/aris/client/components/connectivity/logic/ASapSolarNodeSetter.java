package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.ASAPConnectivityException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.sap.mw.jco.JCO;

public class ASapSolarNodeSetter extends ASapBaseCaller
{
  public ASapSolarNodeSetter( AConnectivityComponent parent )
  {
    super( parent );
  }

/********************************************************************
* P U B L I C M E T H O D S
********************************************************************/

  /** Specific R/3-Error */
  static class ASolarNodeSetterException extends ASAPConnectivityException
  {
    private static final long serialVersionUID = 1L;

    public static final int UNKOWN = -1;
    public static final int NODE_ID_NOT_FOUND = 1;
    public int m_iSapErrorType;

    public ASolarNodeSetterException(int iErrorType)
    {
      m_iSapErrorType = iErrorType;
    }
    public ASolarNodeSetterException(int iErrorType, Exception e)
    {
      super(e);
      m_iSapErrorType = iErrorType;
    }
  }

  /**
   * Sets the last solar node at the R/3 backend system.
   * @param sSolarId the solar node id
   * @param r3Data the R/3 connectivity data
   */
  public void setLastSolarNode( String sSolarId, AR3CxnData r3Data)  throws ASAPConnectivityException
  {
    JCO.Client connection = null;

    try
    {
/*
  Try to connect to SAP
*/
      try
      {
        connection = createConnection( r3Data );
        connection.connect();

      } // try

      catch( JCO.Exception e )
      {
        handleConnectionFailure( r3Data, e );
        throw e;

      } // catch
/*
  Get the remote-enabled SAP function which selects the solar node.
*/
      JCO.Function function = getFunction( connection, "Z_SOLAR_SELECT_NODE" );

      // Without a function, no call is made and the method returns normally.
      if (function != null)
      {
/*
* Name of input parameter of the SAP function.
*/
        JCO.ParameterList jparms = function.getImportParameterList();
        jparms.setValue(sSolarId, "I_NODE_ID");
        jparms.setValue(r3Data.m_sUser, "I_USERNAME");

        connection.execute(function);
      }

      return;

    } // try
    catch( JCO.Exception eJ )
    {
      // This backend key gets its own error type and skips the generic handler, so callers can
      // react to an unknown node. Other connector errors are reported through handleJCOException
      // first.
      if (eJ.getKey().equals("NODE_ID_NOT_FOUND"))
      {
        throw new ASolarNodeSetterException(ASolarNodeSetterException.NODE_ID_NOT_FOUND, eJ);
      }
      else
      {
        handleJCOException( r3Data, eJ );
        throw new ASolarNodeSetterException(ASolarNodeSetterException.UNKOWN, eJ);
      }


    } // catch
    catch( ANoSuchJCOFunctionException eNSF )
    {
      handleMissingFunctionException( eNSF );
      throw new ASolarNodeSetterException(ASolarNodeSetterException.UNKOWN, eNSF);

    } // catch
    catch( Exception e )
    {
      // Other exceptions are shown as a warning and not rethrown, so the method returns normally
      // to the caller.
      String sErrorMessage = e.getMessage();
      String sMessage = "Java Connector Error: " + sErrorMessage;
      AMessageDialog.showWarningDialogComponent( getComponent(), sMessage );

      return;

    } // catch
    catch( Throwable t )
    {
      handleThrowable( t );
      return;

    } // catch
    finally
    {
      // Runs on every path, including the rethrows, so the connection is always released.
      if( connection != null )
      {
         connection.disconnect();

      } // if

    } // finally

  } // setLastSolarNode

} // ASapSolarNodeSetter
