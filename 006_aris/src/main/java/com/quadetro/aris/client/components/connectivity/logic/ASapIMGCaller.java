package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.ASAPConnectivityException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.sap.mw.jco.JCO;

/**
 * Starts view maintenance on the backend through a remote function. The call itself runs in
 * ATCodeThread, so this method returns before it finishes.
 */
public class ASapIMGCaller extends ASapBaseCaller
{
  public ASapIMGCaller( AConnectivityComponent parent )
  {
    super( parent );
  }

/*
* ************************************************************************
* P U B L I C M E T H O D S E C T I O N
* ************************************************************************
*/

  /**
   * Starts the view maintenance for the given view in the SAPGUI.
   * @param sView the view name
   * @param r3Data the R/3 connectivity data
   * @return true if the call was started or the system is a web server
   */
  public boolean startIMG( String sView, AR3CxnData r3Data ) throws ASAPConnectivityException
  {
    JCO.Client       connection    = null;

    try
    {
      // For a web server system nothing is called, and true is still returned.
      if( !r3Data.isWebServer() )
      {
/*
  Build up the connection, which will be be provided by the ATCodeThread
  Start SAPGUI
*/

        try
        {
          connection = createConnection( r3Data );
          // SAP GUI use is enabled before connect so that the session is opened with it.
          connection.setSapGui( 1 );
          connection.connect();

        } // try

        catch( JCO.Exception e )
        {
          // The failure is reported first and then rethrown so that the outer catch disconnects
          // and wraps it.
          handleConnectionFailure( r3Data, e );
          throw e;

        } // catch

        JCO.Function function = getFunction( connection, "Z_VIEW_MAINTENANCE_CALL" );

        JCO.ParameterList jparms = function.getImportParameterList();

        jparms.setValue( "u"   , "ACTION" );
        jparms.setValue( sView , "VIEW_NAME" );

/*
* After the thread is started, the GUI-Element can be released while
* connection is alive.
* Provide the connection to the thread, which executes the ABAP-Function
* and closes the connection afterwards.
*/
        new ATCodeThread( r3Data, connection, function ).start();

      } // if !webserver

      return true;

    } // try

    catch( JCO.Exception eJ )
    {
      if( connection != null )
      {
        connection.disconnect();

      } // if

      String sErrorMessage = eJ.getMessage();
      String sMessage = "Java Connector Error: " + sErrorMessage;
      throw new ASAPConnectivityException( sMessage, eJ );

    } // catch

    catch( ANoSuchJCOFunctionException eNSF )
    {
      // A missing remote function is reported but not rethrown, so the method returns false.
      handleMissingFunctionException( eNSF );

      if( connection != null )
      {
        connection.disconnect();

      } // if

    } // catch

    catch( Exception e )
    {
      if( connection != null )
      {
        connection.disconnect();

      } // if

      String sErrorMessage = e.getMessage();
      String sMessage = "Java Connector Error: " + sErrorMessage;
      throw new ASAPConnectivityException( sMessage, e );

    } // catch

    catch( Throwable t )
    {
      if( connection != null )
      {
        connection.disconnect();

      } // if

      // Any other Throwable is handled and the method returns false.
      handleThrowable( t );

    } // catch

    return false;

  } // startIMG

  /* ***************************************************************************
*  Object to execute the view maintenance call
* ***************************************************************************
*/

  private class ATCodeThread extends Thread
  {
    JCO.Function     m_function;
    JCO.Client       m_connection = null;
    AR3CxnData       m_r3Data     = null;

    public ATCodeThread( AR3CxnData r3Data, JCO.Client connection, JCO.Function function )
    {
      m_r3Data     = r3Data;
      m_connection = connection;
      m_function   = function;

    } //  constructor

    /**
     * A RETURN_TAB TYPE of "E" is shown as a warning, and other types are silent. The finally
     * block disconnects on every path, including the early returns in the catch blocks.
     */
    public void run()
    {
      try
      {
        // With no function nothing is executed, but the connection is still closed.
        if( m_function != null )
        {
/*
*   Execute the ABAP-Function and check the returned message type
*/
          m_connection.execute( m_function );

          JCO.ParameterList exportList    = m_function.getExportParameterList();
          JCO.Structure     returnTable   = exportList.getStructure( "RETURN_TAB" );
          String            sMessageType  = returnTable.getString( "TYPE" );

          if( sMessageType.equals( "E" ) )
          {
            String sErrorMessage    = returnTable.getString( "MESSAGE" );
            String sMessage = "Java Connector Error: " + sErrorMessage;
            AMessageDialog.showWarningDialogComponent( getComponent(), sMessage );

          } // if
        } // if
      } // try
      catch( JCO.Exception eJ )
      {
        handleJCOException( m_r3Data, eJ );
        return;

      } // catch
      catch( Exception e )
      {
        String sErrorMessage = e.getMessage();
        String sMessage = "Java Connector Error: " + sErrorMessage;
        AMessageDialog.showWarningDialogComponent( getComponent(), sMessage );

        return;

      } // catch
      finally
      {
/*
*   The call is finished, so the connection can be closed
*/
        m_connection.disconnect();

      } // finally

    } // end run()

  } // class ATCodeThread

} // class ASapIMGCaller
