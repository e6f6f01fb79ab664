package com.quadetro.aris.client.components.connectivity.logic;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.ASAPConnectivityException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Window;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Looks up help entries for a transaction in a fixed-width, sorted tab file and launches the
 * matching help viewer. getHelpTitles fills m_listGuids, and startSapHelp later reads it, so the
 * two calls must run in that order on the same instance.
 */
public class ASapHelpCaller
{
  public ASapHelpCaller( AConnectivityComponent parent )
  {
    m_parent = parent;
  }

/*
* ************************************************************************
* A P R O P E R T Y S E C T I O N
* ************************************************************************
*/

  /** The tab files of the help versions. */
  private static final String SAP_47A_DLL_FNAME = "tables/47a.tab";
  private static final String SAP_46C_DLL_FNAME = "tables/46c.tab";
  private static final String SAP_46B_DLL_FNAME = "tables/46b.tab";
  private static final String SAP_45B_DLL_FNAME = "tables/45b.tab";
  private static final String SAP_45A_DLL_FNAME = "tables/45a.tab";
  private static final String SAP_40B_DLL_FNAME = "tables/40b.tab";
  private static final String SAP_31H_DLL_FNAME = "tables/31h.tab";

  /** The helper attributes */
  private IResourceBundle m_bundle = null;

/*
* ************************************************************************
* P R I V A T E M E T H O D S E C T I O N
* ************************************************************************
*/

  /**
   * Returns the resource text for the given key.
   * @param sKey the key
   * @return the resource text
   */
  private String getResourceText( String sKey )
  {
    if ( m_bundle == null )
    {
      // The bundle is loaded on first use and then cached. The interface locale in effect at that
      // first call stays in use for the life of this object.
      m_bundle = ACommonBundle.getBundle(m_parent.getContainer().getLocaleController().getInterfaceLocale());
    }

    return m_bundle.getString( sKey );
  }

/*
* ************************************************************************
* P U B L I C M E T H O D S E C T I O N
* ************************************************************************
*/

  /**
   * Gets the help titles for the given transaction from the SAP help file.
   * @param sTCode the transaction
   * @param sHelpFolder the help folder
   * @return the help titles
   */
  public ArrayList getHelpTitles( String sTCode, String sHelpFolder ) throws ASAPConnectivityException
  {
    // Cleared first so startSapHelp only sees records from this lookup. The early returns for no
    // version, web help and 31h leave the list empty.
    m_listGuids.clear();

    ArrayList list              = new ArrayList();
    // The table search uses case-sensitive compareTo, so the input is trimmed and upper-cased
    // before comparing.
    sTCode                      = sTCode.trim().toUpperCase();
/*
  If the help path is set to a WebServer, then start the web help.
*/
    String sCurrentHelpVersion = AModelOption.getOptions().getCurrentHelpVersion();

    // With no help version configured, an error dialog is shown and an empty list is returned
    // instead of throwing.
    if ( sCurrentHelpVersion == null )
    {
      String sKey  =
        ( m_parent.getContainer().getEnvironmentController().getRuntimeMode()
        == ARuntimeMode.EMBEDDED ? "CONNECTIVITY.XI_ERR_NO_HELP_VERSION_SET.STR"
        : "CONNECTIVITY.ERR_NO_HELP_VERSION_SET.STR" );
      String sMessage   = m_parent.getResourceString( sKey );

      AMessageDialog.showErrorDialog( m_parent.getContainer().getParentFrame(), sMessage );

      return new ArrayList();
    } // if

    // Web help and 31h help are launched right away. The caller gets a one-element list holding
    // "ok" rather than titles.
    if( AModelOption.getOptions().isWebHelp( sCurrentHelpVersion ) == true )
    {
      showWebHelp( sTCode );
      list.add( "ok" );

      return list;

    } // if
/*
* For the help version 31h start the WinHelp instead.
*/
    if(AModelOption.getOptions().getCurrentHelpVersion().equals( "31h" ))
    {
      show31hHelp( sTCode, sHelpFolder );
      list.add( "ok" );

      return list;

    } // if

    RandomAccessFile raf     = null;
    String           sTabFile = "";

/*
  Try to open the tab file in the help folder first
*/
    try
    {
      String sHelpFolderTab = sHelpFolder;
      // For versions not checked in getTabFileName, the bare 46c file name is used.
      sTabFile = getTabFileName();
      // The path is joined with backslashes, so a Windows layout below the temp directory is
      // expected.
      String sTemp = AClientPath.getTempDir() + "\\" + "tables" + "\\" + sHelpFolderTab + "\\" + sTabFile;
      raf  = new RandomAccessFile( sTemp, "r" );

    } // try
    catch( FileNotFoundException e )
    {
/*
  If the tab file is not in the help folder, try the tables directory directly
*/
      try
      {
        sTabFile = getTabFileName();
        String sTemp = AClientPath.getTempDir() + "\\" + "tables" + "\\" + sTabFile;
        raf  = new RandomAccessFile( sTemp, "r" );
      } // try
      catch( FileNotFoundException ee )
      {
        // The message names only the tab file name, not the full path that was tried.
        String sMessage = ATextHelper.FormatString( getResourceText( "ID.FILEIWREFNOTFOUND.Text.STR" ), sTabFile );
        throw new ASAPConnectivityException( sMessage, ee );
      } // catch
    } // catch

    String sLine      = "";
    int nRecordCount  = 0;
    int nRecordSize   = 0;

    try
    {
      boolean  bFound            = false;
      int      nJump             = 1;
      /*
    * We assume, that the interface records (EntryPoints file) have a constant length.
    * This is true, if the interface record consists of fixed records and therefore the
    * entrypoints-file has to be constant and we can get the recordlength via reading the
    * first record and calculation the length thereafter. (If we have constant recordlength,
    * we can jump directly to a record calculated by jump*recordlength instead as sequential
    * reading of all records)
    */
      raf.seek( 0 );
      // The first line gives the record size. Every record must have exactly this length, or the
      // seeks below land in the middle of a line.
      sLine                    = raf.readLine();

      // Example: a 150-character first line gives 152-byte records, counting CR and LF.
      nRecordSize              = sLine.length() + 2;             // the recordsize is the length of the line read plus the dos delimeters
      // Example: a 15200-byte file of 152-byte records gives 100 records.
      nRecordCount             = (int) raf.length() / nRecordSize;// we got the number of records by dividing the entire filelength by the recordsize
      // The search starts at the middle record: for 100 records, record 50 at byte 7600.
      nJump                    = nRecordCount/2;                   // lets have the entire length divided by two as start
      int nFilePos             = nJump*nRecordSize;                // position of the record to read next
      raf.seek( nFilePos );

      // This is a binary search over records sorted ascending by transaction code. The step is
      // halved, rounding up, before each move. For 100 records the moves are 25, 13, 7, 4, 2, 1,
      // and the read after the move of 1 is the last comparison.
      while( nJump != 0 )
      {
        sLine =  raf.readLine();
        if( nJump == 1 )
        {
          // Setting the step to 0 makes the move below a no-op and ends the loop after this
          // comparison.
          nJump = 0;
        } // if

        else
        {
          nJump = (nJump+1)/2;
        } // else

        if(  getTCode( sLine ).compareTo( sTCode ) > 0 )
        {
          nFilePos = Math.max( 0, nFilePos - nRecordSize*nJump );
          raf.seek( nFilePos );
        } // if

        else
          if( getTCode( sLine ).compareTo( sTCode ) < 0 )
          {
            nFilePos = nFilePos + nRecordSize*nJump;
            raf.seek( nFilePos );
          } // if

          else
          {
            // go back to the first record with this transaction
            while( getTCode( sLine ).equals( sTCode ) )
            {
              nFilePos = nFilePos - nRecordSize;
              raf.seek( nFilePos );
              sLine =  raf.readLine();
            } // while

            // Steps forward again to the first matching record and leaves it in sLine for the
            // title loop below.
            nFilePos = nFilePos + nRecordSize;
            raf.seek( nFilePos );
            sLine =  raf.readLine();

            // The stored record is the line from column 42 on. startSapHelp slices it at fixed
            // offsets: 0-32, 42-74, and 96 onward, which is the title at line column 138.
            String sGuid = sLine.substring( 42 );
                 
            m_listGuids.add( 0, sGuid );
            // An empty title is kept beside the single record so that the title list and
            // m_listGuids stay in step.
            list.add( "" );
            bFound = true;
            break;

          } // else

      } // while

      if( bFound == false )
      {
/*
  No help found for the transaction, offer the external help instead
*/
        list.clear();
        m_listGuids.clear();

        String sMessage = getResourceText( "ID.ERRNOHELPFORTRANSACTION.Text.STR" );

        // A dialog result of 1 returns an empty list. Any other answer uses the fixed record below
        // with an empty title.
        if( AMessageDialog.showConfirmDialog( m_parent.getContainer().getParentFrame(),  sMessage ) == 1 )
        {
          return list;

        } // if
        else
        {
          // This record is 96 characters long. startSapHelp therefore reads an empty title from
          // it, which matches the empty list entry added here.
          String sGuid = "E18E51341A06084de10000009b38f83bIWB_EXTHLPe18e51341a06084de10000009b38f83bXXXXXXXXXXXXXXXXXXXXXX";
          sGuid = sGuid.toUpperCase();
          list.add( "" );
          m_listGuids.add( 0, sGuid );

          return list;

        } // else
      } // if

      // Titles start at column 138, so titles are collected only from lines longer than 141
      // characters. Shorter lines keep the single result with an empty title.
      if( sLine.length() > 141 )
      {
        list.clear();
        m_listGuids.clear();

        int nPos = 0;

        // Collects the consecutive records with this code. At end of file readLine gives null and
        // getTCode returns "", which ends the run.
        while( getTCode( sLine ).equals( sTCode ) )
        {
          String sGuid   = sLine.substring( 42 );
          String sTemp = sLine.substring( 138 ).trim(); // read the helptitle as string without whitespaces
          // A repeated title is listed once, but every record is kept. m_listGuids can therefore
          // be longer than the list, and startSapHelp matches records by title text.
          if( !list.contains( sTemp ) )
          {
            list.add( sTemp );
          } // if
/*
  The guids (ID's) of the helpindices are stored in an extra array because the IDs have to be mapped by position number
  to the helpnames in text list
*/
          m_listGuids.add( nPos, sGuid );
          nPos = nPos+1;
          nFilePos = nFilePos + nRecordSize;
          raf.seek( nFilePos );
          sLine =  raf.readLine();

        } // while
      } // if

      raf.close();

    } // try
    catch( IOException eIO )
    {
      String sMessage = ATextHelper.FormatString( getResourceText( "ID.INVALIDFILEFORMAT.Text.STR" ), sTabFile );
      throw new ASAPConnectivityException( sMessage, eIO );
    } // catch
    catch( Exception ex )
    {
      String sMessage = ATextHelper.FormatString( getResourceText( "ID.INVALIDFILEFORMAT.Text.STR" ), sTabFile );
      throw new ASAPConnectivityException( sMessage, ex );
    } // catch
    finally
    {
      try
      {
        raf.close();
      } // try
      catch( IOException eClose )
      {
      } // catch
    } // finally

    return list;

  } // getHelpTitles()


  /**
   * Returns the bare file name for 40b through 47a; for example "tables/45b.tab" becomes
   * "45b.tab". For 31h the constant is returned with its folder prefix; unknown versions get the
   * bare 46c file name. A null version throws here.
   */
  private String getTabFileName()
  {
    String sTempTabFile = ASapHelpCaller.SAP_46C_DLL_FNAME.substring( ASapHelpCaller.SAP_46C_DLL_FNAME.lastIndexOf( "/" ) + 1 );

/*
  Check 31h first
*/
    String sCurrentHelpVersion = AModelOption.getOptions().getCurrentHelpVersion();

    if( sCurrentHelpVersion.equals( "31h" ) )
    {
      sTempTabFile = ASapHelpCaller.SAP_31H_DLL_FNAME;

    } // if

/*
  Check for the 40b help version
*/
    if( sCurrentHelpVersion.equals( "40b" ) )
    {
      sTempTabFile = ASapHelpCaller.SAP_40B_DLL_FNAME;
      int nSlash = sTempTabFile.lastIndexOf( "/" );

      if( nSlash >= 0 )
      {
        sTempTabFile = sTempTabFile.substring( nSlash + 1 );
      } // if
    } // if

  /*
  Check for the 45a help version
*/
    if( sCurrentHelpVersion.equals( "45a" ) )
    {
      sTempTabFile = ASapHelpCaller.SAP_45A_DLL_FNAME;
      int nSlash = sTempTabFile.lastIndexOf( "/" );
      if( nSlash >= 0 )
      {
        sTempTabFile = sTempTabFile.substring( nSlash + 1 );
      } // if
    } // if

  /*
  Check for the 45b help version
*/
    if( sCurrentHelpVersion.equals( "45b" ) )
    {
      sTempTabFile = ASapHelpCaller.SAP_45B_DLL_FNAME;
      int nSlash = sTempTabFile.lastIndexOf( "/" );
      if( nSlash >= 0 )
      {
        sTempTabFile = sTempTabFile.substring( nSlash + 1 );
      } // if
    } // if

/*
* -------------------------------------------------------------------
* Check for the 46b help version
* -------------------------------------------------------------------
*/

    if( sCurrentHelpVersion.equals( "46b" ) )
    {
      sTempTabFile = ASapHelpCaller.SAP_46B_DLL_FNAME;
      int nSlash = sTempTabFile.lastIndexOf( "/" );
      if( nSlash >= 0 )
      {
        sTempTabFile = sTempTabFile.substring( nSlash + 1 );
      } // if
    } // if

/*
* -------------------------------------------------------------------
* Check for the 46c help version
* -------------------------------------------------------------------
*/

    if( sCurrentHelpVersion.equals( "46c" ) )
    {
      sTempTabFile = ASapHelpCaller.SAP_46C_DLL_FNAME;
      int nSlash = sTempTabFile.lastIndexOf( "/" );
      if( nSlash >= 0 )
      {
        sTempTabFile = sTempTabFile.substring( nSlash + 1 );
      } // if
    } // if

/*
* -------------------------------------------------------------------
* Check for the 47a help version
* -------------------------------------------------------------------
*/

    if( sCurrentHelpVersion.equals( "47a" ) )
    {
      sTempTabFile = ASapHelpCaller.SAP_47A_DLL_FNAME;
      int nSlash = sTempTabFile.lastIndexOf( "/" );
      if( nSlash >= 0 )
      {
        sTempTabFile = sTempTabFile.substring( nSlash + 1 );
      } // if
    } // if

    return sTempTabFile;

  } // getTabFileName()


/*
* -------------------------------------------------------------------
* Start a document at the default URL.
* -------------------------------------------------------------------
*/

  private void showWebHelp( String sTransaction ) throws ASAPConnectivityException
  {
     String sEntireHelppath = "";

    try
    {
      String sHelppath        = AModelOption.getOptions().getHelpPath( AModelOption.getOptions().getCurrentHelpVersion(), m_parent.getContainer().getLocaleController().getInterfaceLocale() );
      String sWebHelpLang     = AModelOption.getOptions().getWebHelpLang( AModelOption.getOptions().getCurrentHelpVersion() );

      // An empty configured web help language falls back to the language code of the parent's
      // bundle locale.
      if ( sWebHelpLang.equals( "" ) )
      {
        sWebHelpLang = m_parent.getBundle().getLocale().getLanguage();

      } // if

      // The language appears three times: in the collection name, the result template and the view
      // template. The transaction is appended to the query as it stands.
      sEntireHelppath = sHelppath + "/verity_cgi/s97_cgi.exe/verity_cgi/inetsrch.ini?Action=Search&ServerKey=Primary&Collection=helpindx_" +
                         sWebHelpLang + "&QueryText=" + sTransaction + "&ResultTemplate=result_" + sWebHelpLang + ".hts&ViewTemplate=viewtemplate_";

      sEntireHelppath = sEntireHelppath + sWebHelpLang + ".hts";

      URL url = new URL( sEntireHelppath );
      m_parent.getContainer().getEnvironmentController().showDocument( url );

    } // try
    catch( MalformedURLException e )
    {
      // The message includes the full URL that failed to parse.
      String sMessage = ATextHelper.FormatString( getResourceText( "ID.INVALIDWEBHELPURL.Text.STR" ), sEntireHelppath );
      throw new ASAPConnectivityException( sMessage, e );
    } // catch

  } // showWebHelp()

/*
* ------------------------------------------------------------------
* Now we start the winhelp for this transaction.
* ------------------------------------------------------------------
*/

  private void show31hHelp( String sTransaction, String sHelpFolder ) throws ASAPConnectivityException
  {
    boolean          bWinhelpStarted = false;
    String           sHtmlhelppath   = "";
    String           sLine           = "";
    String           sLookup         = "";
    String           sHlpFile        = "";
    String           sCheckHelppath  = "";
    RandomAccessFile raf;
    String          sTabFile = "";

/*
* Open the mapping file which is named as defined in static String member with path
* to the temp directory
*/
    try
    {
      sTabFile = ASapHelpCaller.SAP_31H_DLL_FNAME;
      sTabFile  = AClientPath.getTempDir() + "\\" + sTabFile;

      raf = new RandomAccessFile( sTabFile, "r" );

      sTabFile  = ASapHelpCaller.SAP_31H_DLL_FNAME;
      sHtmlhelppath = "";
      sHlpFile      = "";

    } // try
    catch( FileNotFoundException e )
    {
      String sMessage = ATextHelper.FormatString( getResourceText( "ID.FILEIWREFNOTFOUND.Text.STR" ), sTabFile );
      throw new ASAPConnectivityException( sMessage, e );
    } // catch

    try
    {
/*
* The mapping-file has to be created before. The namingcoventions of this file is:
*  <SAP-TA>=<SAP-HELP-FILE>\n.For example the WinHelp-File for the transaction
*  KO02 in SAP R/3 Rel. 3.1h (German).
* KO02=KO02.HLP
*/
      raf.seek( 0 );
      boolean bfound = true;

      // Each line is "CODE=FILE". Only the first four characters are compared, so only
      // four-character transaction codes can match. A line shorter than four characters throws and
      // is reported as an invalid file format.
      while( !sTransaction.equals( sLookup ) && ( bfound == true ) )
      {
        sLine = raf.readLine();

        // When no line matches, nothing is launched and no message is shown.
        if( sLine == null )
        {
          bfound = false;
        } // if

        else
        {
          sLookup  =  sLine.substring( 0, 4 );
        } // else

      } // while

      if( bfound )
      {
        // The help file name starts at column 5, right after the "=".
        sHlpFile      = sLine.substring( 5 );
        sTabFile      = sHlpFile;
        sCheckHelppath = AModelOption.getOptions().getHelpPath( AModelOption.getOptions().getCurrentHelpVersion(), m_parent.getContainer().getLocaleController().getInterfaceLocale() );

/*
* Check if string has unwanted characters at the end.
* If so, then remove them.
*/
        while( (sCheckHelppath.substring( sCheckHelppath.length() - 1 ).equals( "\\" )) ||
               (sCheckHelppath.substring( sCheckHelppath.length() - 1 ).equals( "/" ))  )
        {
          int nEnd = sCheckHelppath.length()-1;
          sCheckHelppath = sCheckHelppath.substring( 0,nEnd );

        } //  while

        sHtmlhelppath = sCheckHelppath;
        String sRun = "winhelp.exe " + sHtmlhelppath + "\\" + sHlpFile;
        // The flag is set before exec. An IOException from exec or close is then reported as "not
        // started", while a read failure takes the help-folder retry below.
        bWinhelpStarted = true;
        Runtime.getRuntime().exec(sRun);
        raf.close();

      } // if
      else
      {
        raf.close();
      } // else
    } // try
    catch( IOException ioe )
    {
/*
* If winhelp could not be started, report it. Otherwise try to start winhelp from the help folder.
*/
      if( bWinhelpStarted )
      {
        String sMessage = getResourceText( "ID.HTMLHELPNOTSTARTED.Text.STR" );
        throw new ASAPConnectivityException( sMessage, ioe );
      } // if
      else // if
      {
        try
        {
          String sRun = "winhelp.exe " + sHtmlhelppath + "\\" + sHelpFolder + "\\"  +sHlpFile;
          Runtime.getRuntime().exec(sRun);
          raf.close();

        } // try
        catch( IOException eIO )
        {
          String sMessage = ATextHelper.FormatString( getResourceText( "ID.INVALIDFILEFORMAT.Text.Str" ), sTabFile );
          throw new ASAPConnectivityException( sMessage, eIO );
        } // catch
      } // else
    } // catch
    catch( Exception ex )
    {
      String sMessage = ATextHelper.FormatString( getResourceText( "ID.INVALIDFILEFORMAT.Text.Str" ), sTabFile );
      throw new ASAPConnectivityException( sMessage, ex );
    } // catch

  } // show31hHelp()

/*
* ----------------------------------------------------------------------------
*  Starts the SAP HTML help for the selected help title.
* ----------------------------------------------------------------------------
*/

  public boolean startSapHelp( String sTCode, String sHelpFolder, Window window ) throws ASAPConnectivityException
  {
/*
* For the 31h version the help is already started by getHelpTitles()
*/
    if(  AModelOption.getOptions().getCurrentHelpVersion().equals("31h") )
    {
      return true;

    } // if

    ArrayList listGuid           = m_listGuids;

    Iterator iterList;
    iterList  = listGuid.iterator();

    // Every record whose title matches starts its own viewer process. If nothing matches, true is
    // still returned.
    while( iterList.hasNext() )
    {
      String sGuidUnEdited        = (String) iterList.next();
      // Record column 96 onward is line column 138 onward, which is the listed title. So sTCode
      // must be one of the titles returned by getHelpTitles, or "".
      String sTCodeValue          = sGuidUnEdited.substring( 96).trim();
      if( sTCode.equals( sTCodeValue) )
      {
        // Record columns 0-32 are looked up in HTMLHELP.INI. Columns 42-74 name the topic folder
        // inside the .chm.
        String sGuid              = sGuidUnEdited.substring( 0, 32);
        String sTemp              = sGuidUnEdited.substring( 42, 74 );

        String sHlpFile          = "";
        String sCheckHelppath    = "";
        String sHtmlhelppath     = "";

        try
        {
          sHlpFile = findHelpIndex( sGuid, sHelpFolder );
        } // try

        catch( ASAPConnectivityException eF )
        {
          throw eF;

        } // catch

    // Check if string has unwanted characters at the end.
    // If so, then remove them.

        sCheckHelppath = AModelOption.getOptions().getHelpPath( AModelOption.getOptions().getCurrentHelpVersion(), m_parent.getContainer().getLocaleController().getInterfaceLocale() );

        while( ( sCheckHelppath.substring( sCheckHelppath.length() - 1 ).equals( "\\" ) ) ||
               ( sCheckHelppath.substring( sCheckHelppath.length() - 1 ).equals( "/" ) )  )
        {
          int nEnd = sCheckHelppath.length() - 1;
          sCheckHelppath = sCheckHelppath.substring( 0,nEnd );

        } //  while

        sHtmlhelppath = sCheckHelppath;
/*
* Build the hh.exe command line, for example: hh.exe C:\HTMLHELP\EN\35.chm::<guid>/content.htm
*/
        String sRun = "hh.exe " + sHtmlhelppath;
        String sRunInFolder = sRun + "\\" + sHelpFolder;

  // use the help path directly if it contains the HTMLHELP.INI
        String sHtmlhelpIni = ( sRun + "\\HTMLHELP.INI" ).substring( 7 );  // delete "hh.exe "

        try
        {
          new RandomAccessFile( sHtmlhelpIni, "r" ).close();
        } // try

  // otherwise use the help folder below the help path

        catch( FileNotFoundException fe )
        {
          sRun = sRunInFolder;
        } // catch
        catch( IOException ie )
        {
          // The file exists, so the help path is kept.
        } // catch

        // Index "00000001" opens the .chm without a topic. Other indices open <topic>/content.htm
        // inside it.
        if( sHlpFile.equals( "00000001" ) )
        {
          sRun = sRun + "\\" + sHlpFile + ".chm";
        } // if

        else
        {
          sRun = sRun + "\\" + sHlpFile + ".chm::" + sTemp + "/content.htm";
        } // else

        try
        {
          // The wait cursor is shown only around exec, and the finally block resets it even when
          // exec fails.
          AGuiHelper.setWaitCursor( window, true );
          Runtime.getRuntime().exec(sRun);

        } // try

        catch( IOException eIO )
        {
          String sMessage = getResourceText( "ID.HTMLHELPNOTSTARTED.Text.STR" );
          throw new ASAPConnectivityException( sMessage, eIO );

        } // catch

        catch( Exception ex )
        {
          String sMessage = getResourceText( "ID.HTMLHELPNOTSTARTED.Text.STR" );
          throw new ASAPConnectivityException( sMessage, ex );

        } // catch

        finally
        {
          AGuiHelper.setWaitCursor( window, false );

        }
      } // if
    } // while

    return true;

  } // startSapHelp()

/*
* ------------------------------------------------------------------------
* This method will analyze the HTMLHELP.INI in HTMLHELP-directory and compares all
* entries with the guid. If a match is found the help index of the entry
* will be returned.
*
* note: sGuid is a String with 32 character length
* ------------------------------------------------------------------------
*/

  private String findHelpIndex( String sGuid, String sHelpFolder ) throws ASAPConnectivityException
  {
    String           sHtmlhelppath  = "";
    String           sHelpIndex     = "";
    RandomAccessFile raf;

/*
  Open the HTMLHELP.INI file in the help path of the current help version
*/
    sHtmlhelppath = AModelOption.getOptions().getHelpPath( AModelOption.getOptions().getCurrentHelpVersion(), m_parent.getContainer().getLocaleController().getInterfaceLocale() );

    try
    {
/*
  Check if string has unwanted characters at the end.
  If so, then remove them.
*/
      while( ( sHtmlhelppath.substring( sHtmlhelppath.length() - 1 ).equals( "\\" ) ) ||
             ( sHtmlhelppath.substring( sHtmlhelppath.length() - 1 ).equals( "/" ) )  )
      {
        int nEnd = sHtmlhelppath.length() - 1;
        sHtmlhelppath = sHtmlhelppath.substring( 0,nEnd );

      } //  while

      raf = new RandomAccessFile( sHtmlhelppath + "\\HTMLHELP.INI", "r" );

    } // try
    catch( Exception e )
    {
      try
      {
        // If the file is not in the help path itself, the help folder below it is tried.
        raf = new RandomAccessFile( sHtmlhelppath + "\\" + sHelpFolder + "\\" + "HTMLHELP.INI", "r" );

      } // try
      catch( Exception ex )
      {
        String sMessage = getResourceText( "ID.INVALIDHELPPATH.Text.STR" );
        throw new ASAPConnectivityException( sMessage, ex );
      } // catch

    } // catch

    String sLine          = "";

    try
    {
/*
  Sections const:
  The section in the HTMLHELP.INI, which contains the guid values.
  To see the values in a HTMLHELP.INI for example:
  [32]
  f3c65cd3d36011d192120020280c2a04=40
  2d843ee0d36611d192290020280c2a04=108
*/

      int nStartPoint   = 0;
      int nHelpindices  = 0;
      int nJump         = 0;

/*
  The entries start after the first non empty line from position 12 on.
*/

      nJump        = 12;
      // Scanning starts at byte 12 and moves one byte at a time until a non-empty line is found.
      // The bytes before that are taken as the section header.
      raf.seek( (long)nJump );
      sLine  =  raf.readLine();

      while ( sLine.equals("") )
      {
        nJump = nJump + 1;
        raf.seek( (long)nJump );
        sLine  =  raf.readLine();
      }  // while

      nStartPoint       = nJump;
      // Each entry is a 32-character GUID, "=", an 8-character index and CR LF: 32+1+8+2 = 43
      // bytes. Example: entries starting at byte 12 in a 4312-byte file give (4312-12)/43 = 100
      // entries.
      nHelpindices      = ( (int)raf.length() - nStartPoint )/43;// every entry is expected to have a length of 43 bytes
      nJump             = nStartPoint;
      raf.seek( (long)nJump );

      boolean bGuidFound = false;
      for( int i=0; i<nHelpindices; i++ )
      {
        sLine =  raf.readLine();
    // The sLine parameter will get test, if the guid will match.
        if( sLine.substring( 0, 32 ).compareTo( sGuid ) == 0 )
        {
          bGuidFound = true;
          break;

        } // if

      } // for

      if( !bGuidFound )
      {
        raf.close();
        throw new IOException();
      } // if

      // The index follows the "=" at column 32.
      sHelpIndex = sLine.substring( 33 );

      raf.close();

    } // try
    catch( IOException e )
    {
      String sMessage = ATextHelper.FormatString( getResourceText( "ID.INVALIDFILEFORMAT.Text.Str" ), "HTMLHELP.INI" );
      throw new ASAPConnectivityException( sMessage, e );
    } // catch
    catch( Exception ex )
    {
      String sMessage = ATextHelper.FormatString( getResourceText( "ID.INVALIDFILEFORMAT.Text.Str" ), "HTMLHELP.INI" );
      throw new ASAPConnectivityException( sMessage, ex );
    } // catch

    return sHelpIndex;

  } // findHelpIndex()

/*
* -------------------------------------------------------------------
*
*  This function will return the tcode from the actual
*  sap-eploint entry
* -----------------------------------------------------------------
*/

  private String getTCode( String sHelptext )
  {
    String sCode = "";

    if( sHelptext != null )
    {
      // Columns 116-137 hold the transaction code. Null, at end of file, gives "". A non-null line
      // shorter than 138 characters throws, and getHelpTitles reports that as an invalid format.
      sCode = sHelptext.substring( 116, 138 ).trim();
    } // if

    return sCode;

  } // getTCode()

/*
* ************************************************************************
* M E M B E R S E C T I O N
* ************************************************************************
*/

  /** The helpindex IDs of the entrypoint array-list */
  private ArrayList m_listGuids = new ArrayList();

  /** The parent component */
  private AConnectivityComponent m_parent = null;

} // ASapHelpCaller
