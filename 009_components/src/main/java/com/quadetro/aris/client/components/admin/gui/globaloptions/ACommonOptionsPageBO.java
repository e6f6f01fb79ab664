package com.quadetro.aris.client.components.admin.gui.globaloptions;

import com.quadetro.aris.client.components.admin.common.AAdminComponent;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.BorderFactory;

/**
 * Class that handles the interface language selection for business objects
 */
public class ACommonOptionsPageBO extends ACommonOptionsPageBase implements IOptionsPage 
{

  /**
   * Constructor of this class. It initializes the GUI.
   *
   * @param pageName The Option pane name
   * @param component The AAdminComponent instance
   */
  public ACommonOptionsPageBO(String pageName, AAdminComponent component) 
  {
    super(pageName, component);
    // Unlike ACommonOptionsPage, this page builds its GUI in the constructor, so the component
    // must already provide its bundle.
    initGUI();
  }
  
  private void initGUI() 
  {
    loadData();
    // m_Panel is replaced with a new panel here, not filled in place.
    m_Panel = createMainPanel();
  }
    
  private ALayoutablePanel createMainPanel() 
  {
    ALayoutablePanel mainPanel = new ALayoutablePanel();
    mainPanel.add(new ARow(createLangDataPanel(), AResizing.HORIZONTAL)); 

    mainPanel.fillGap();

    return mainPanel;
  }
  
  /**
   * Loads the language information.
   */
  private void loadData() 
  {
    // Only the interface language combo is created here; createLangDataPanel() reads it, so this
    // must run first.
    createInterfaceLanguageComboBox(); 
  }
 
 
  /**
   * Creates a panel which displays the interface language selection.
   */
  private ALabelPanel createLangDataPanel() 
  {
    ALabelPanel langPanel = new ALabelPanel(getBundle());
        
    langPanel.setBorder(BorderFactory.createTitledBorder(getResourceString("COMMONOPTIONS.PAGE.LANGDATA.PANEL.TITLE.STR")));

    langPanel.add("COMMONOPTIONS.PAGE.LANGDATA.PANEL.INTERFACELANG.DBI", ALabelPosition.LEFT, getInterfaceLanguagesComboBox(), AResizing.HORIZONTAL);
    langPanel.add(new ARow(new ALabel(getResourceString("COMMONOPTIONS.PAGE.LANGDATA.PANEL.CHANGE.NEWSTART.DBI"))));
    
    langPanel.fillGap();
    return langPanel;
  }

  public String getPageId() 
  {
    return "CommonOptionsBO";
  }

}
