/*
 * Lets the user pick one or more files and uploads them as common files beneath the first selected
 * tree node. invoke opens a multi-select file chooser and packs the chosen files into one archive.
 * In that archive each .js entry is rewritten as UTF-8 and every entry name is limited to a small
 * character set. The archive is then sent through the script admin proxy. Afterwards the parent
 * node is marked changed and refreshed. The cancelled flag, read through isCancelled, is set only
 * when no file was chosen.
 */
package com.quadetro.aris.client.components.scriptadmin.actions.script;

import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.actions.ICancellable;
import com.quadetro.aris.client.common.gui.utils.AFileChooserFilter;
import com.quadetro.aris.client.components.scriptadmin.actions.AScriptAdminAction;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.report.AArchivator;
import com.quadetro.aris.common.report.AZipEntry;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;

public class ANewCommonfileAction 
  extends AScriptAdminAction
  implements ICancellable
{
  private INodeId[] m_aSelNodes;
  // status variable for cancellable
  private boolean m_bIsCancelled = false;

  //////////////////////////////////////////////////
  // Methods
  //////////////////////////////////////////////////

  public ANewCommonfileAction(
    IResourceProvider provider, INodeId[] aSelNodes)
  {
    super(provider);
    m_aSelNodes = aSelNodes;
  }

  /**
   * Returns file content as UTF-8 bytes after checking leading byte-order marks in turn. A
   * three-byte UTF-8 mark is stripped and the rest copied. A two-byte UTF-16 little- or big-endian
   * mark makes the data decode in that encoding and re-encode as UTF-8. Data without a mark goes
   * through the last path. If an encoding is reported unsupported, the input array itself is
   * returned.
   */
  public static byte[] getEncodedFileData ( byte[] abyData )
  {
    if (abyData.length >= 3)
    {
      if (    (abyData[0] == (byte)0xef)
           && (abyData[1] == (byte)0xbb)
           && (abyData[2] == (byte)0xbf) )
      {
        // file is already in UTF-8
        byte[] abyCopy = new byte[abyData.length - 3];
        // Example: 5 bytes of which the first 3 are the mark give a 2-byte copy taken from index 3
        // onward.
        System.arraycopy( abyData, 3, abyCopy, 0, abyData.length - 3);
        return abyCopy;
      }
    }
    
    if (abyData.length >= 2)
    {
      if (    (abyData[0] == (byte)0xff)
           && (abyData[1] == (byte)0xfe) )
      {
        // seems to be UTF-16LE --> convert it to UTF-8

        try
        {
          String sTmp = new String (abyData,"UTF-16LE");
          byte[] abyUTF8String = sTmp.getBytes("UTF-8");
          return abyUTF8String;
        }
        catch ( UnsupportedEncodingException ex )
        {
          // tough luck - keep original data
          return abyData;
        }
      }
      else if (    (abyData[0] == (byte)0xfe)
                && (abyData[1] == (byte)0xff) )
      {
        // seems to be UTF-16BE --> convert it to UTF-8

        try
        {
          String sTmp = new String (abyData,"UTF-16BE");
          byte[] abyUTF8String = sTmp.getBytes("UTF-8");
          return abyUTF8String;
        }
        catch ( UnsupportedEncodingException ex )
        {
          // tough luck - keep original data
          return abyData;
        }
      }
    }
    
    // Without a recognised mark the bytes are read with the JVM default charset, so the result
    // depends on the platform running the client; an empty input ends here and yields an empty
    // array.
    String sTmp = new String (abyData);
    try
    {
      byte[] abyUTF8String = sTmp.getBytes("UTF-8");
      return abyUTF8String;
    }
    catch ( UnsupportedEncodingException ex )
    {
      // tough luck - continue
    }

    return abyData;
  }

  /**
   * Builds an archive entry name character by character. The platform file separator is dropped
   * entirely. ASCII letters, digits, underscore, hyphen, space and dot are kept, and every other
   * character becomes an underscore. With '/' as separator, "sub/ä b.js" becomes "sub_ b.js".
   */
  private String getCorrectFileName(String strInput)
  {
    StringBuffer strbufNewName = new StringBuffer();
    char chFileName[] = strInput.toCharArray();
    for(int nChar = 0;nChar < chFileName.length;nChar++)
    {
      char zeichen = chFileName[nChar];
      if ( zeichen != File.separatorChar )
      {
    		if(   (zeichen >= 'A' && zeichen <= 'Z') 
    			 ||(zeichen >= 'a' && zeichen <= 'z')
    			 ||(zeichen >= '0' && zeichen <= '9')
    			 ||(zeichen == '_') ||(zeichen == '-') 
    			 ||(zeichen == ' ') || (zeichen == '.') )
    		{
    			strbufNewName.append(zeichen);
    		}
    		else
    		{
    			strbufNewName.append('_');
    		}
      }
    }
    return strbufNewName.toString();
  }
  
  /**
   * Packs the chosen files relative to the parent directory of the first file, unpacks that
   * archive again, and builds a new archive from the entries. In the new archive each .js entry is
   * re-encoded through getEncodedFileData and every name passes through getCorrectFileName. Any
   * AException yields an empty array, which invoke treats as nothing to upload.
   */
  private byte[] getZippedAndConvertedFiles(File[] files)
  {
    byte[] abyRes = new byte[0];
    try
    {
      abyRes = AArchivator.pack(files[0].getParent(),files,false);
      
      AZipEntry[] aArchivEntries = AArchivator.uncompress( abyRes );
      for ( int i = 0; i < aArchivEntries.length; i++ )
      {
          byte[] abyFileData = aArchivEntries[i].getFileData();
          if (aArchivEntries[i].getName().endsWith(".js"))
            abyFileData = getEncodedFileData (aArchivEntries[i].getFileData());
          
          // The first entry starts a fresh archive and every later entry is appended to it, so the
          // entry order of the unpacked archive is kept.
          if ( i == 0 )
          {// compress first element - next will be added
            abyRes = AArchivator.compress(abyFileData, getCorrectFileName(aArchivEntries[i].getName() ));
          }
          else
          {// add remaining files
              abyRes = AArchivator.addFileToArchiv(abyRes, abyFileData, getCorrectFileName(aArchivEntries[i].getName() ));
          }
      }
    }
    catch (AException e)
    {
      ADebug.printStackTrace(e);
      abyRes = new byte[0];
    }
    return abyRes;
  }

  //
  // Fuehrt die Aktion aus.
  //
  protected void invoke(IResourceProvider provider)
  {
    // A selection is required because both the proxy and the upload target come from the first
    // selected node.
    if( m_aSelNodes.length == 0){
      return;
    }

    AScriptAdminProxy proxy = 
    (AScriptAdminProxy)m_aSelNodes[0].
    getServerContext().getProxy(AServerProxyType.SCRIPTADMIN);

    AFileChooser chooser = new AFileChooser();
    // getFileFilters returns an empty array, so the loop adds nothing and no filter is
    // preselected.
    AFileChooserFilter[] filters = getFileFilters(provider.getBundle());

    for (int i = 0; i < filters.length; i++) {
      chooser.addChoosableFileFilter(filters[i]);
    }
    /* select first or none filter*/
    if (filters.length > 0) {
      chooser.setFileFilter(filters[0]);
    }
    chooser.setDialogType(0);
    chooser.setMultiSelectionEnabled(true);

    final int state = chooser.showOpenDialog(
        provider.getDlgParentComponent());
    
    File[] aSelectedFiles = new File[0]; 
    // Only dialog state 0 takes the chosen files; any other state leaves the array empty and is
    // handled like an empty selection.
    if (state == 0){
      aSelectedFiles = chooser.getSelectedFiles();
    }

    if( aSelectedFiles.length == 0){
      // ccomment: cancel button was pressed
      this.m_bIsCancelled = true;
      return;
    }

    // The wait cursor is switched off again at the end of invoke, both after an upload and when
    // packing produced an empty archive.
    AGuiHelper.setWaitCursor(provider.getParentFrame(), true);

    // zip files to one archiv
    // converts encoding of files into utf-8
    byte[] abyZippedFiles = getZippedAndConvertedFiles( aSelectedFiles );

    // An empty archive means packing failed; then nothing is sent and the tree is not refreshed.
    if ( abyZippedFiles.length > 0 )
    {
      int nRet = 0;
      try
      {
        // The server returns how many files it added; when that differs from the number chosen,
        // for example 2 of 3, a generic warning is shown without naming the missing files.
        nRet = proxy.addCommonFiles(0, abyZippedFiles, m_aSelNodes[0]);
        if (aSelectedFiles.length != nRet)
        {
          // Display a little message
          AOptionPane.showMessageDialog(
              provider.getIContainer().getParentFrame(),
              provider.getBundle().getString("ID_ADDCOMMONFILES_ERR_DIALOG.STR"),
              provider.getBundle().getString("ID_ADDCOMMONFILES_ERR_DIALOG.DBT"),
              0);
        }
      }
      catch (com.quadetro.aris.client.serverproxy.report.AReportProxyException e)
      {
        // Display a little message
        AOptionPane.showMessageDialog(
            provider.getIContainer().getParentFrame(),
            ATextHelper.FormatString(provider.getBundle().
            getString("ID_ADDCOMMONFILES_ERR_DIALOG_EX.STR"),e.getMessage
            (provider.getBundle())),
            provider.getBundle().getString("ID_ADDCOMMONFILES_ERR_DIALOG.DBT"),
            0);
      }
      catch (AReportProxyLockException ex)
      {
        // Display a little message
        AOptionPane.showMessageDialog(
            provider.getIContainer().getParentFrame(),
            ATextHelper.FormatString(provider.getBundle().
            getString("ID_ERROR_ADD_LOCK_SCRIPTFILE.ERR"), ex.getUser(),
            ex.getClientname()),
            provider.getBundle().getString("ID_ADDCOMMONFILES_ERR_DIALOG.DBT"),
            0);
      }
      
      // after execution is finished: refresh trees
      ((IScriptAdminNodeId)m_aSelNodes[0]).setChanged();
      // The refresh runs after the catch blocks, so the parent node is reloaded even when the
      // upload failed or was only partial.
      AExplorerHelper.refreshNodes(
          provider.getClientComponent(), new INodeId[] {m_aSelNodes[0]});
      AExplorerHelper.validateTree(provider.getClientComponent());
    }
    
    AGuiHelper.setWaitCursor(provider.getParentFrame(), false);
  }

  /**
   * @brief
   *   Creates filters used by the file chooser.
   */
  private static AFileChooserFilter[] getFileFilters(
      IResourceBundle bundle){
    return new AFileChooserFilter[0];
  }

  /**
   * True only after the chooser closed without files; a failed upload does not count as cancelled.
   */
  public boolean isCancelled()
  {
    return m_bIsCancelled;
  }

}
