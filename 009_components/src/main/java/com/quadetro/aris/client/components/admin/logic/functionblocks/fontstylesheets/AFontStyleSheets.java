/*
 * Builds dialog pages for editing an existing font style sheet and for creating a new one. Each
 * page loads the database's fonts and languages through the admin proxy handlers, wraps them in an
 * AFontStyleSheetsModel and links a panel with its page. On apply the model's content is sent to
 * the server, and the admin explorer is then notified or refreshed. The property page becomes
 * read-only when the logged-in user lacks the font management privilege.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.gui.AFontPropertyPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.gui.ANewFontPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.fontstylesheets.logic.AFontStyleSheetsModel;
import com.quadetro.aris.client.components.plugins.IGetLanguage;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.AFunctionPrivilegeHelper;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IFontStyleSheetInfo;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.util.Locale;

public class AFontStyleSheets extends AFunctionBlock {

  private IFontStyleSheetInfo font;
  private AFontStyleSheetsModel model;

  public AFontStyleSheets(AAdminConfigurationBase base) {
    super(base);
  }

  public IPropertyAndOptionPage getPropertyPage(final INodeId p_nodeId) {
    IAdminProxyArchitect adminProxyArchitect = getAdminProxyArchitect(p_nodeId.getServerContext());
    final IFontStyleAccessHandler fontHandler = adminProxyArchitect.getFontStyleAccessHandler();
    IDbLanguageAccessHandler dbLanguageAccessHandler = adminProxyArchitect.getDbLanguageAccessHandler();
    // Starts as true, so the page stays read-only if the privilege check throws.
    boolean romodeWrapper = true;

    try {
      romodeWrapper = !AFunctionPrivilegeHelper.hasLoggedInUserFunctionPrivilege(p_nodeId.getDatabaseContext(), AFunctionPrivilegeHelper.ARIS_FONTMANAGEMENT);
    } catch (AAdminException e) {
      ADebug.printStackTrace(e);
    }

    IGetLanguage gl = AClientRuntime.theInstance().getPluginManager().getPlugin(IGetLanguage.class);
    // The locale for font editing comes from a plugin for this node and is passed into the model.
    Locale locale = gl.getLocaleForFontEditing(p_nodeId);

    IFontStyleSheetInfo[] fonts = new IFontStyleSheetInfo[0];
    IDbLanguageInfo[] languages = new IDbLanguageInfo[0];
    // If any of these three calls throws, the font ends up null and the empty page below is
    // returned, so the model is only built after all three loads succeed.
    try {
      fonts = fontHandler.getAllFonts(p_nodeId.getDatabaseContext());
      languages = dbLanguageAccessHandler.getAllDbLanguages(p_nodeId.getDatabaseContext());
      // Stored in a field; apply uses the copy taken for this page for its id in the change notice
      // and the refresh.
      font = fontHandler.getFontByOid(p_nodeId.getDatabaseContext(), p_nodeId);
    } catch (AAdminException e) {
      ADebug.printStackTrace(e);
      font = null;
    }
    // Without a loaded font there is nothing to edit, so an empty page is shown.
    if (font == null)
      return new ADefaultPropertyAndOptionPage(m_bundle.getString("ID_ADMIN_FONTSTYLESHEET_PROPERTIES_DLG.DBT"), new ALayoutablePanel()) {
        public String getHelpId() {
          return m_bundle.getString("HID_ADMIN_FONTSTYLESHEET_PROPERTIES_PAGE.HLP");
        }
      };
    // This final local copy is what the anonymous apply captures, so a later call that reassigns
    // the font field does not change the id this page reports.
    final IFontStyleSheetInfo pageFont = font;

    final AFontStyleSheetsModel pageModel = new AFontStyleSheetsModel(languages, font, locale, fonts);
    // The field is overwritten on each call; getFontStyleSheetsModel returns the model of the most
    // recently built property page.
    model = pageModel;
    AFontPropertyPanel panel = new AFontPropertyPanel(this, pageModel, romodeWrapper);
	// A final copy of the read-only flag so the anonymous page below can capture it.
	final boolean romode = romodeWrapper;
    AFontPropertyPage page = new AFontPropertyPage("ID_ADMIN_FONTSTYLESHEET_PROPERTIES_DLG.DBT", panel) {
      public boolean apply() {
      	try {
            // In read-only mode apply skips the save and only reports success.
            if(romode) {
              return true;
            }
      	  // Sends the model's current state, as edited in the panel, to the server.
      	  fontHandler.editFont(p_nodeId.getDatabaseContext(), pageModel.getAsFontStyleSheetInfo());
      	  notifyNodesChanged(pageFont.getId());
      	  
      	  // refresh admin 
      	  AExplorerHelper.refreshNodes(getConfig().getAdminComponent(), 
      	                               new INodeId[] { ANodeIdFactory.createNodeId(ANodeKind.ADMIN_META_FONTSTYLE, pageFont.getId().getDatabaseContext()) } );
      	}
      	catch (AAdminException e) {
      	  // The error is shown to the user, and apply still returns true below.
      	  showError("ID_ADMIN_DEFAULT_METHOD_FILTER_SAVE_ERROR.ERR");
      	}
        return true;
      }
    };
    // Links the page and the panel in both directions: the panel can reach its page, and the page
    // reads isInValidState through m_Panel.
    panel.setPage(page);
    page.setPanel(panel);
    return page;
  }

  public IPropertyAndOptionPage getNewFontPage(INodeId p_nodeId) {
    final IFontStyleAccessHandler fontHandler = getAdminProxyArchitect(p_nodeId.getServerContext()).getFontStyleAccessHandler();
    IDbLanguageAccessHandler dbLanguageAccessHandler = getAdminProxyArchitect(p_nodeId.getServerContext()).getDbLanguageAccessHandler();

    final INodeId nodeID = p_nodeId;
    IDbLanguageInfo[] languages = new IDbLanguageInfo[0];
    IFontStyleSheetInfo[] fonts = new IFontStyleSheetInfo[0];
    // If loading fails, the arrays stay empty and the new-font page is still shown, unlike the
    // property page.
    try {
      languages = dbLanguageAccessHandler.getAllDbLanguages(p_nodeId.getDatabaseContext());
      fonts = fontHandler.getAllFonts(p_nodeId.getDatabaseContext());
    } catch (AAdminException e) {
      ADebug.printStackTrace(e);
    }
    // Built without an existing font and kept only in this local variable, so
    // getFontStyleSheetsModel does not return it.
    final AFontStyleSheetsModel model = new AFontStyleSheetsModel(languages, fonts);
    final ANewFontPanel panel = new ANewFontPanel(this, model, p_nodeId);

    ANewFontPage page = new ANewFontPage("ID_ADMIN_NEW_FONT_STYLE_SHEET.DBT", panel) {
      public boolean apply() {
        try {
          IFontStyleSheetInfo newFont = model.getAsFontStyleSheetInfo();
          IFontStyleSheetInfo info = fontHandler.createFont(nodeID.getDatabaseContext(), newFont);
          // The explorer is only told about the insertion when the server returns the created
          // font.
          if (info != null)
            notifyNodeInserted(info);
        } catch (AAdminException e) {
          showError("ID_ADMIN_DEFAULT_METHOD_FILTER_SAVE_ERROR.ERR");
        }
        return true;
      }
    };
    panel.setPage(page);
    return page;
  }
  
  private void notifyNodeInserted(IFontStyleSheetInfo info) {
    // Inserts the new font's id under the font style parent node of the same database.
    AExplorerHelper.notifyNodesInserted(getConfig().getAdminComponent(), 
                                        ANodeIdFactory.createNodeId(ANodeKind.ADMIN_META_FONTSTYLE, info.getId().getDatabaseContext()), 
                                        new INodeId[] { info.getId() });
  }

  /**
   * The id is not used; this returns the model of the last property page built, or null if none
   * has been built yet.
   */
  public AFontStyleSheetsModel getFontStyleSheetsModel(INodeId id) {
    return this.model;
  }

  /**
   * Exposes the state-change event to its panel through fireChanged and takes its validity from
   * the panel held in m_Panel.
   */
  public class AFontPropertyPage extends ADefaultPropertyAndOptionPage {
    public AFontPropertyPage(String title, AFontPropertyPanel panel) {
      super(m_bundle.getString(title), panel);
    }

    public void fireChanged() {
      fireStateHasChanged();
    }
    
    public boolean isInValidState() {
      return ((AFontPropertyPanel)m_Panel).isInValidState();
    }

    public String getHelpId() {
      return m_bundle.getString("HID_ADMIN_FONTSTYLESHEET_PROPERTIES_PAGE.HLP");
    }
  }

  /**
   * Same pattern as AFontPropertyPage for the new-font dialog, with its own help id.
   */
  public class ANewFontPage extends ADefaultPropertyAndOptionPage {
    public ANewFontPage(String title, ANewFontPanel panel) {
      super(m_bundle.getString(title), panel);
    }

    public void fireChanged() {
      fireStateHasChanged();
    }
    public boolean isInValidState() {
      return ((ANewFontPanel)m_Panel).isInValidState();
    }
    public String getHelpId() {
      return m_bundle.getString("HID_NEW_FONT_STYLE_SHEET_PAGE.HLP");
    }

  }
}
