/*
 * Lists every file ending in ".jar" in the client's lib directory in a three-column table of file
 * name, manifest Implementation-Version and Implementation-Vendor, and lets the user save that
 * list to a text file together with application, license, version and JRE details. The constructor
 * builds the page first. While scanning the jars, the page fills the shared m_tableValues array,
 * and only afterwards is the action dialog created around the page. The Save button's listener
 * later reads the same array to write its rows, so the file lists the jars in scan order.
 */
package com.quadetro.aris.client.container.gui;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.framework.controller.ILicenseController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.common.IVersionInfo;
import com.quadetro.aris.common.akm.ALicenseKey;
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
import java.util.Date;
import java.util.Locale;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.swing.JOptionPane;

public class AModuleListDialog
{
	/**
	 * Assigned only after the page has been constructed, so it is still null while the page
	 * constructor runs.
	 */
	private AActionDialog m_dialog;
	private IClientContainer m_container;
	private IResourceBundle m_bundle;
	/**
	 * Holds one row per jar found, with columns 0 to 2 holding name, version and vendor. The page
	 * constructor fills it and the save listener reads it; it stays null when the lib directory
	 * cannot be listed.
	 */
	private ITableValue[][] m_tableValues;

	
	/**
	 * Order matters here: container and bundle must be set before the page is built, because the
	 * page constructor reads m_bundle and writes m_tableValues through the enclosing instance.
	 */
	public AModuleListDialog(IResourceBundle bundle, IClientContainer container)
	{
		m_container = container;
		m_bundle = bundle;
		AModuleListDialogPage page = new AModuleListDialogPage();
		m_dialog = new AActionDialog(m_container.getParentFrame(), 
		                             new AModuleListDialogHandler(m_bundle.getString("MODULEDLG_TITLE.DBT"), "ID_MODULE_LIST_DIALOG", page));
	}
	
	/**
	 * Delegates to the action dialog and returns whatever its startDialog reports.
	 */
	public boolean show()
	{
		return m_dialog.startDialog();
	}
	
	
	class AModuleListDialogHandler extends ADefaultActionDialogHandler
	{
		public AModuleListDialogHandler(String title, String id, IPage page)
		{
			super(title, id, page);
		}

	    public boolean isSingleAction()
	    {
	    	return false;
	    }

	    /**
	     * Adds a single Save button whose listener does all the writing synchronously when the
	     * button is pressed.
	     */
	    public IActionButton[] getButtons()
	    {
			ActionListener saveButtonListener = new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// The relative name resolves against the process working directory, and
					// FileWriter overwrites any existing file of that name. The absolute path is
					// shown to the user afterwards.
					File outputFile = new File("arisinfo.txt");
					try (BufferedWriter out = new BufferedWriter(new FileWriter(outputFile)))
					{
				        
				        //write data
				        out.write(m_bundle.getString("MODULEDLG_INFO_FOR.DBI") + " " + m_container.getGuiPatternController().getApplicationTitle());
				        out.newLine();
				        
				        Date now = new Date(); 
				        out.write(m_bundle.getString("MODULEDLG_CREATED_AT.DBI") + " " + now.toString());
						out.newLine();
				        
				        ILicenseController licController = m_container.getLicenseController();
						// Wraps the raw key from the license controller so that only its stripped
						// form is written.
						ALicenseKey key = new ALicenseKey(licController.getLicenseKey());
						out.write(m_bundle.getString("ABOUTDLG_LICENSEKEY.DBI") + " " + key.getStrippedKey());
						out.newLine();
						out.newLine(); //one additional empty  line for better readability
						
						out.write(m_bundle.getString("MODULEDLG_VERSION.DBI") + " " + IVersionInfo.VERSION_TEXT);
						out.newLine();
						
				        String jreVersionText = System.getProperty("java.version").trim();
				        out.write(m_bundle.getString("ABOUTDLG_JRE_VERSION.ZZZ") + " " + jreVersionText);
				        out.newLine();
				        out.newLine(); //one additional empty  line for better readability

						out.write(m_bundle.getString("MODULEDLG_INFO.DBI"));
						out.newLine();
						out.write(m_bundle.getString("MODULEDLG_HEADER.DBI"));
						out.newLine();
						// Each row is built from fixed 40-character slots, giving 120 characters
						// when no value is longer than its slot. For example, "a.jar" is padded to
						// 40, version "1.2" then ends at 43 and is padded to 80, and the vendor is
						// padded to 120. A value longer than its slot gets no padding, so the
						// later columns shift right.
						for (int i=0; i < m_tableValues.length; i++)
						{
							StringBuffer moduleline = new StringBuffer(120);
							for (int j=0; j < 3; j++)
							{
								moduleline.append(m_tableValues[i][j].toString());
								while(moduleline.length() < (j+1)*40) moduleline.append(' ');
							}
							out.write(moduleline.toString());
							out.newLine();
						}
					      
						//Close the output stream
						out.close();
						String mesg = ATextHelper.FormatString(m_bundle.getString("MODULEDLG_INFO_SAVED.STR"), outputFile.getAbsolutePath());
						AOptionPane.showMessageDialog(m_dialog.getDialogWindow(), mesg, m_bundle.getString("MODULEDLG_INFO_SAVED.DBT"), JOptionPane.INFORMATION_MESSAGE);
					} 
					catch (IOException ex)
					{
						// Any write failure, including failure to create the file, ends in this
						// error message instead of the success message.
						AOptionPane.showMessageDialog(m_dialog.getDialogWindow(), m_bundle.getString("MODULEDLG_INFO_NOT_SAVED.STR"), m_bundle.getString("MODULEDLG_INFO_NOT_SAVED.DBT"), JOptionPane.ERROR_MESSAGE);
					}
				}
			};
			ADefaultActionButton saveButton = new ADefaultActionButton(m_bundle.getString("MODULEDLG_SAVE.DBI"), 
                                                                       m_bundle.getMnemonic("MODULEDLG_SAVE.DBI"), 
                                                                       false, 
                                                                       true, 
                                                                       saveButtonListener);
	        return new ADefaultActionButton[] {saveButton};
	    }
	}

	
	class AModuleListDialogPage extends ADefaultPage
	{
		public AModuleListDialogPage()
		{
			// Only this lib directory under the Java client directory is scanned; subdirectories
			// are not descended into.
			String dirName = AClientPath.getJavaClientDir() + '/' + "lib";
			FilenameFilter jarFilter = new FilenameFilter()
			{
				public boolean accept(File dir, String name)
				{
					// Matching is case-sensitive, so a file ending in ".JAR" is left out.
					if(name.endsWith(".jar"))
					{
						return true;
					}
					return false;
				}
			};
			File[] content = new File(dirName).listFiles(jarFilter);
			// listFiles returns null when the directory is missing or cannot be read. A readable
			// directory with no jars gives an empty array instead, which yields an empty table.
			if (content == null)
			{
				// the page is built before the dialog exists
				AOptionPane.showMessageDialog(m_dialog != null ? m_dialog.getDialogWindow() : null, 
												  m_bundle.getString("MODULEDLG_NO_FILES.STR"), 
												  m_bundle.getString("MODULEDLG_NO_FILES.DBT"),
												  JOptionPane.ERROR_MESSAGE);
				this.closeDialogByOk();
			}
			else
			{
				// A single shared placeholder value fills every cell whose information could not
				// be read.
				AStringValue noValue = new AStringValue(m_bundle.getString("MODULEDLG_NO_INFO_AVAILABLE.STR"));
				m_tableValues = new ITableValue[content.length][3];
				for (int i=0; i < content.length; i++)
				{
					m_tableValues[i][0] = new AStringValue(content[i].getName());
					// try-with-resources closes each jar after its manifest has been read. A file
					// that cannot be opened as a jar still gets a row, with placeholders for
					// version and vendor.
					try (JarFile jar = new JarFile(content[i]))
					{
						Manifest manifest = jar.getManifest();
						if (manifest != null)
						{
							// Only the manifest's main attributes are consulted; per-entry
							// sections are ignored.
							String version = manifest.getMainAttributes().getValue("Implementation-Version");
							if (version != null)
							{
								m_tableValues[i][1] = new AStringValue(version);
							}
							else
							{
								m_tableValues[i][1] = noValue;
							}
							String vendor = manifest.getMainAttributes().getValue("Implementation-Vendor");
							if (vendor != null)
							{
								m_tableValues[i][2] = new AStringValue(vendor);
							}
							else
							{
								m_tableValues[i][2] = noValue;
							}
						}
						else
						{
							m_tableValues[i][1] = noValue;
							m_tableValues[i][2] = noValue;
						}
					}
					catch (IOException e)
					{
						m_tableValues[i][1] = noValue;
						m_tableValues[i][2] = noValue;
					}
				}
				// The three headers must stay in the same order as the columns of m_tableValues:
				// name, version, vendor.
				IColumnHeader[] headers= new IColumnHeader[] {new ADefaultColumnHeader("MODULE_COL_1", 
                                                                                   m_bundle.getString("MODULEDLG_HEADER_FILES.TBT"), 
                                                                                   200, 
                                                                                   APossibleSortOrder.ALPHABETICALLY_SORTABLE, 
                                                                                   true),
                                                          new ADefaultColumnHeader("MODULE_COL_2", 
                                                                                   m_bundle.getString("MODULEDLG_HEADER_VERSION.TBT"), 
                                                                                   200,
                                                                                   APossibleSortOrder.ALPHABETICALLY_SORTABLE, 
                                                                                   true),
                                                          new ADefaultColumnHeader("MODULE_COL_3", 
                                                                                   m_bundle.getString("MODULEDLG_HEADER_COMPANY.TBT"), 
                                                                                   200,
                                                                                   APossibleSortOrder.ALPHABETICALLY_SORTABLE, 
                                                                                   true)};
				// The handler receives the very array that the save listener later iterates, so
				// the table and the saved file hold the same rows.
				ADefaultTableDefHandler tableDefHandler = new AModuleListTableDefHandler(m_tableValues, headers);
				ASelectionTable infoTable = new ASelectionTable("MODULE_TABLE");
				infoTable.registerHandler(tableDefHandler);
				m_Panel.add(infoTable, AResizing.BOTH);
			}
		}
		
		class AModuleListTableDefHandler extends ADefaultTableDefHandler
		{
			AModuleListTableDefHandler(ITableValue[][] cellValues, IColumnHeader[] headers)
			{
				super(cellValues, headers);
			}
			
			/**
			 * Supplies the table with the locale resolved for the page's panel.
			 */
			public Locale getInterfaceLocale()
			{
				return ALocale.getInterfaceLocale(m_Panel);
			}
		}

		public String getHelpId()
		{
			return "HID_MODULE_INFO.HLP";
		}
	}
}
