/*
 * Shows a dialog that lists the client's jar files, with the Implementation-Version and
 * Implementation-Vendor read from each jar's manifest, and lets the user save that list to a text
 * file together with title, license and version details. The constructor builds the page first.
 * The page's own constructor gathers the jar data into m_tableValues and adds the table. Only then
 * is the page wrapped in an action dialog through the handler, and show() starts it. The handler's
 * save button reads the same m_tableValues, so the file mirrors the rows the page built. Jars come
 * from the lib folder of the client directory, or under Java Web Start from the URLs of the class
 * loader chain.
 */
package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.framework.controller.ILicenseController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.IVersionInfo;
import com.quadetro.aris.common.akm.ALicenseKey;
import com.quadetro.aris.common.datatypes.ATypedPair;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.Manifest;

import javax.swing.JOptionPane;

/**
 * Dialog for info about ARIS client modules.
 */
public class AModuleListDialog
{

  /**
   * Source of the parent frame, runtime mode, license controller and application title.
   */
  private IClientContainer m_container;
  private AActionDialog m_dialog;
  private IResourceBundle m_bundle;
  /**
   * Rows of the module table, three columns each: file, version and vendor. Filled by the page
   * constructor and read again by the save action; left unset when no jar files were found.
   */
  private ITableValue[][] m_tableValues;

  public AModuleListDialog(IResourceBundle resourceBundle, IClientContainer container)
  {
    // Both fields must be set before the page is created, because the page constructor reads the
    // bundle and the container while building its rows.
    m_container = container;
    m_bundle = resourceBundle;
    
    AModuleListDialogPage dlgPage = new AModuleListDialogPage();
    // The localized title and the id "ID_MODULE_LIST_DIALOG" go to the handler, and the dialog is
    // parented to the container's frame.
    m_dialog = new AActionDialog(container.getParentFrame(), new AModuleListDialogHandler(
      m_bundle.getString("MODULEDLG_TITLE.DBT"),
      "ID_MODULE_LIST_DIALOG",
      dlgPage));
  }

  public boolean show()
  {
    // Returns whatever startDialog reports when the dialog ends.
    return m_dialog.startDialog();
  }

  /**
   * Dialog Handler for the module list dialog.
   *  
   */
  class AModuleListDialogHandler extends ADefaultActionDialogHandler
  {
    public AModuleListDialogHandler(String title, String dialogID, IPage page)
    {
      super(title, dialogID, page);
    }

    public boolean isSingleAction()
    {
      return false;
    }
    
    /**
     * Supplies the one extra button, save, whose listener writes the module report.
     */
    public IActionButton[] getButtons()
    {
      ActionListener myListener = new ActionListener()
        {
          public void actionPerformed(ActionEvent e)
          {
            try
            {
              // The path is relative, so the report lands in the process working directory as
              // arisinfo.txt. FileWriter replaces any existing file of that name, and the absolute
              // path is shown to the user afterwards.
              File outFile = new File("arisinfo.txt");
              FileWriter outFW = new FileWriter(outFile);
              BufferedWriter outBW = new BufferedWriter(outFW);
              // The inner try/finally closes the writer even when a write fails. The IOException
              // still reaches the outer catch, which shows the error message instead of the
              // success message.
              try
              {
              
              // Write info for title
              outBW.write(m_bundle.getString("MODULEDLG_INFO_FOR.DBI")+" "+
                  m_container.getGuiPatternController().getApplicationTitle());
              outBW.newLine();
              
              // Write info for creation date
              Date nowDate = new Date();
              outBW.write(m_bundle.getString("MODULEDLG_CREATED_AT.DBI")+" "+nowDate.toString());
              outBW.newLine();
              
              // Write all relevant license information to file
              ILicenseController licController = m_container.getLicenseController();
              // Only the stripped form of the license key is written to the report.
              ALicenseKey licKey = new ALicenseKey(licController.getLicenseKey());
              outBW.write(m_bundle.getString("ABOUTDLG_LICENSEKEY.DBI")+" "+licKey.getStrippedKey());
              outBW.newLine();
              outBW.newLine();
              
              // Version info
              outBW.write(m_bundle.getString("MODULEDLG_VERSION.DBI")+" "+IVersionInfo.VERSION_TEXT);
              outBW.newLine();
              outBW.write(m_bundle.getString("ABOUTDLG_JRE_VERSION.ZZZ")+" "+
                  System.getProperty("java.version").trim());    
              outBW.newLine();              
              outBW.newLine();
              
              // top column header
              outBW.write(m_bundle.getString("MODULEDLG_INFO.DBI"));
              outBW.newLine();
              
              // header for next colums
              outBW.write(m_bundle.getString("MODULEDLG_HEADER.DBI"));
              outBW.newLine();
              
              // write table content to file
              for (ITableValue[] line:m_tableValues) {
                // Columns are padded to fixed stops at 40, 80 and 120 characters, hence the
                // capacity of 120.
                StringBuffer b = new StringBuffer(12*10);
                for(int col=0; col<3; col++) {
                  b.append(line[col].toString());
                  // Pads until the row reaches (col+1)*40 characters. Example: "a.jar" (5 chars)
                  // gets 35 spaces to reach 40, then "1.0" starts at 40 and is padded up to 80. A
                  // 45-character value gets no padding, and the next column starts right after it
                  // at 45.
                  while (b.length() < (col+1)*10*4) {
                    b.append(' ');
                  }
                }
                outBW.write(b.toString());
                outBW.newLine();
              }
              
              }
              finally
              {
              // Close file
              outBW.close();                        
      
              }
              // Notify user about successful saving
              String infoMsg = 
                ATextHelper.FormatString(
                    m_bundle.getString("MODULEDLG_INFO_SAVED.STR"), 
                    outFile.getAbsolutePath());              
              // Reached only after the writer closed without error.
              AOptionPane.showMessageDialog((Component)m_dialog.getDialogWindow(),
                                            infoMsg,
                                            m_bundle.getString("MODULEDLG_INFO_SAVED.DBT"),
                                            JOptionPane.INFORMATION_MESSAGE);
            }
            catch(IOException ioe)
            {
              // Notify user about failed saving         
              AOptionPane.showMessageDialog((Component)m_dialog.getDialogWindow(),
                                            m_bundle.getString("MODULEDLG_INFO_NOT_SAVED.STR"),
                                            m_bundle.getString("MODULEDLG_INFO_NOT_SAVED.DBT"),
                                            JOptionPane.ERROR_MESSAGE);
            }
          }
        };

        
      ADefaultActionButton saveButton = new
        ADefaultActionButton(m_bundle.getString("MODULEDLG_SAVE.DBI"), 
                             m_bundle.getMnemonic("MODULEDLG_SAVE.DBI"), false, true,
                             myListener);        
      return new ADefaultActionButton[] { saveButton };    
    } 
  }  
  
  /**
   * Action page for the module list dialog.
   *  
   */
  class AModuleListDialogPage extends ADefaultPage
  {
    public AModuleListDialogPage()
    {
      // Either reports that no jars were found, or fills m_tableValues and adds the table to the
      // page panel.
      List fileAndModuleIDs = getFileInfos();
      if (fileAndModuleIDs == null || fileAndModuleIDs.size() == 0)
      {
        AOptionPane.showMessageDialog((Component)null,
                                      m_bundle.getString("MODULEDLG_NO_FILES.STR"),
                                      m_bundle.getString("MODULEDLG_NO_FILES.DBT"),
                                      JOptionPane.ERROR_MESSAGE);
        // With no files the dialog is closed right away and m_tableValues stays unset.
        closeDialogByOk();
      }
      else
      {
        // One shared value fills every cell whose manifest, version or vendor is missing.
        final AStringValue NO_INFO = new AStringValue(m_bundle.getString("MODULEDLG_NO_INFO_AVAILABLE.STR"));
        m_tableValues = new ITableValue[fileAndModuleIDs.size()][3];
        for (int i=0; i<fileAndModuleIDs.size(); i++)
        {
          // Column 0 holds the jar file name, or under Web Start the full URL text.
          m_tableValues[i][0] = new AStringValue((String)((ATypedPair)fileAndModuleIDs.get(i)).getFirst());
          Manifest manifest = (Manifest)((ATypedPair)fileAndModuleIDs.get(i)).getSecond();
          // A null manifest comes from a jar without one, or from a failed read in getFileInfos;
          // both info columns then show NO_INFO.
          if (manifest != null)
          {
            String moduleVersion = manifest.getMainAttributes().getValue("Implementation-Version");
            if (moduleVersion != null)
              m_tableValues[i][1] = new AStringValue(moduleVersion);
            else
              m_tableValues[i][1] = NO_INFO;
            String moduleVendor = manifest.getMainAttributes().getValue("Implementation-Vendor");
            if (moduleVendor != null)
              m_tableValues[i][2] = new AStringValue(moduleVendor);
            else
              m_tableValues[i][2] = NO_INFO;
          }
          else
          {
            m_tableValues[i][1] = NO_INFO;
            m_tableValues[i][2] = NO_INFO;
          }
        }
        
        // Three columns of width 200, all sortable alphabetically. Their order matches indexes 0
        // to 2 of m_tableValues.
        IColumnHeader[] headers = new IColumnHeader[]
                                                  {new ADefaultColumnHeader( 
                                                      "MODULE_COL_1",
                                                      m_bundle.getString("MODULEDLG_HEADER_FILES.TBT"),
                                                      200, 
                                                      APossibleSortOrder.ALPHABETICALLY_SORTABLE,
                                                      true),
                                                   new ADefaultColumnHeader( 
                                                      "MODULE_COL_2",
                                                      m_bundle.getString("MODULEDLG_HEADER_VERSION.TBT"),
                                                      200, 
                                                      APossibleSortOrder.ALPHABETICALLY_SORTABLE,
                                                      true),
                                                   new ADefaultColumnHeader( 
                                                      "MODULE_COL_3",
                                                      m_bundle.getString("MODULEDLG_HEADER_COMPANY.TBT"),
                                                      200, 
                                                      APossibleSortOrder.ALPHABETICALLY_SORTABLE,
                                                      true)
                                                   
                                                  };
        AModuleListTableDefHandler defHandler = new AModuleListTableDefHandler(m_tableValues, headers);
        ASelectionTable table = new ASelectionTable("MODULE_TABLE");
  
        table.registerHandler(defHandler);
  
        // The table fills the page panel in both directions on resize.
        m_Panel.add(table, AResizing.BOTH);        
      }
    }

    /**
     * @return name and manifest of every jar file of the client
     */
    private List<ATypedPair<String, Manifest>> getFileInfos()
    {
      List<ATypedPair<String, Manifest>> result = new ArrayList<ATypedPair<String, Manifest>>();
      // Outside Java Web Start the jars are read from disk; under Web Start the URLs of the class
      // loaders are used instead.
      if (m_container.getEnvironmentController().getRuntimeMode() != ARuntimeMode.WEBSTART)
      {
        String libPath = AClientPath.getJavaClientDir() + "/lib";
        File directory = new File(libPath);
        // Only names ending in ".jar" pass. The check is case-sensitive, so ".JAR" files are left
        // out.
        for (File file : directory.listFiles(new FilenameFilter() {
          public boolean accept(File dir, String name)
          {
            return name.endsWith(".jar");
          }
        }))
        {
          // read the manifest of the jar file
          Manifest manifest = null;
          try
          {
            JarFile jar = new JarFile(file);
            try
            {
              manifest = jar.getManifest();
            }
            finally
            {
              jar.close();
            }
          }
          catch (IOException e)
          {
            // A jar that cannot be read still gets a row, with a null manifest shown as no info.
            e.printStackTrace();
          }
          // Rows keep the order that listFiles returns, which the platform does not define.
          result.add(new ATypedPair<String, Manifest>(file.getName(),manifest,true));
        }
      }
      else
      {
        //use accessable jar in UrlClassLoader hierarchy
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        // Walks from the context class loader up through each parent until it reaches null. Along
        // the way it collects every URL of every URLClassLoader.
        while (cl != null)
        {
          // Prints each loader, its URL count and each URL to standard output.
          System.out.println(cl);
          if (cl instanceof URLClassLoader)
          {
            URLClassLoader urlCl = (URLClassLoader)cl;
            URL[] urls = urlCl.getURLs();
            System.out.println("count url: " + urls.length);
            for (URL url : urls)
            {
              System.out.println(url.toExternalForm());
              // read the manifest of the jar file
              Manifest manifest = null;
              try
              {
                // Opens the URL as a jar stream with verification off; only the manifest is read
                // from it.
                JarInputStream jarFile = new JarInputStream(url.openStream(), false);
                try
                {
                  manifest = jarFile.getManifest();
                }
                finally
                {
                  jarFile.close();
                }
              }
              catch (IOException e)
              {
                e.printStackTrace();
              }
              // The full external URL serves as the name. A URL whose manifest cannot be read
              // still adds a row, with a null manifest.
              result.add(new ATypedPair<String, Manifest>(url.toExternalForm(),manifest,true));
            }
          }
          cl = cl.getParent();
        }
      }
      return result;
    }    
    
    public String getHelpId()
    {
      return "HID_MODULE_INFO.HLP";
    }
    
    /**
     * Table definition of module list.
     *  
     */
    class AModuleListTableDefHandler extends ADefaultTableDefHandler
    {

      AModuleListTableDefHandler(ITableValue[][] values, IColumnHeader[] headers)
      {
        super(values, headers);
      }

      public Locale getInterfaceLocale()
      {
        // The table locale follows the interface locale of the page panel.
        return ALocale.getInterfaceLocale(m_Panel);
            
      }
    }
  }
}
