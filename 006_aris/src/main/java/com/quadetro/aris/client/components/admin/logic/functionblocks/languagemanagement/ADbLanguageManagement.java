/*
 * Supplies the two property pages for database languages: one edits an existing language, the
 * other creates a language from the locales the database does not use yet. Each page gets an
 * IDbLanguageAccessHandler from the admin proxy for the node's server context. It loads data
 * through that handler, wraps the data in an ALanguageManagementModel that it shares with its
 * panel, and in apply() turns the model back into an IDbLanguageInfo through genLanguageDatas
 * before saving. After a save, the edit page marks the ADMIN_META_LANGUAGE node as changed, and
 * the creation page reports the new node as inserted under it. Server errors while loading are
 * only logged and leave an empty array; errors while saving open an error dialog.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.components.admin.logic.configuration.AAdminConfigurationBase;
import com.quadetro.aris.client.components.admin.logic.functionblocks.AFunctionBlock;
import com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.gui.ALanguagePropertiesPanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.gui.ANewLanguagePanel;
import com.quadetro.aris.client.components.admin.logic.functionblocks.languagemanagement.logic.ALanguageManagementModel;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IDbLanguageInfo;
import com.quadetro.aris.client.serverproxy.admin.helper.AObjectCreator;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.util.Locale;

/**
 * Funktionsbaustein: Sprachen der Datenbank verwalten.<br>
 */
public class ADbLanguageManagement extends AFunctionBlock {
  /**
   * Konstruktor.
   *
   * @param p_container AAdminConfigurationBase.
   */
  public ADbLanguageManagement(AAdminConfigurationBase p_container) {
    super(p_container);
  }

  /**
   * Eigenschaften einer Sprache bearbeiten.
   *
   * @param p_nodeId INodeId des Sprach-Knotens.
   * @return IPropertyAndOptionPage
   */
  public IPropertyAndOptionPage getPropertyPage(final INodeId p_nodeId) {
    // The handler is final because the anonymous page below captures it for apply().
    final IDbLanguageAccessHandler handler = getAdminProxyArchitect(p_nodeId.getServerContext())
        .getDbLanguageAccessHandler();
    // Starts as an empty array, so a failed load falls through to the empty-page branch below
    // instead of leaving a null.
    IDbLanguageInfo[] dbLanguages = new IDbLanguageInfo[0];
    try {
      dbLanguages = handler.getAllDbLanguages(p_nodeId.getDatabaseContext());
    } catch (AAdminException e) {
      ADebug.printStackTrace(e);
    }
    // Without any language there is nothing to edit, so an empty page is shown.
    if (dbLanguages.length == 0) {
      return new ADefaultPropertyAndOptionPage(m_bundle.getString("ID_ADMIN_LANGUAGE_PROPERTIES.DBT"), new ALayoutablePanel()) {
        public String getHelpId() {
          return ADbLanguageManagement.this.m_bundle.getString("HID_LANGUAGE_PROPERTIES_PAGE.HLP");
        }
      };
    }

    // The language for the page is picked by comparing each language's node id with p_nodeId.
    final ALanguageManagementModel model = new ALanguageManagementModel(dbLanguages);
    IDbLanguageInfo selectedLanguage = null;
    for (IDbLanguageInfo dbLanguage : dbLanguages) {
      if (dbLanguage.getInodeId().equals(p_nodeId)) {
        selectedLanguage = dbLanguage;
        break;
      }
    }

    // If no language matches the node, for example when the page is opened for another node, the
    // first language returned is edited.
    if (selectedLanguage == null) {
      selectedLanguage = dbLanguages[0];
    }

    model.setSelectedLanguage(selectedLanguage);
    // The model's font starts as the stored font of the chosen language, so the preview and
    // apply() both begin from it.
    model.setFont(selectedLanguage.getGraphicsFont());
    ALanguagePropertiesPanel propertiesPanel = new ALanguagePropertiesPanel(m_container, m_bundle, model);
    return new ADefaultPropertyAndOptionPage(m_bundle.getString("ID_ADMIN_LANGUAGE_PROPERTIES.DBT"),
                                             propertiesPanel) {
      @Override
      public boolean apply() {
        try {
          // Reads the selection, font and default flag that the panel has written into the model.
          IDbLanguageInfo langDetail = genLanguageDatas(model);
          handler.editDbLanguage(p_nodeId.getDatabaseContext(), langDetail);
          // The changed notice goes to the language parent node of the same database, not to the
          // edited language node itself.
          notifyNodesChanged(ANodeIdFactory.createNodeId(ANodeKind.ADMIN_META_LANGUAGE,
                                                         p_nodeId.getDatabaseContext()));
        } catch (AAdminException ex) {
          AExceptionDialog.showErrorDialog(ADbLanguageManagement.this.getContainer().getParentFrame(),
                                               null,
                                               ADbLanguageManagement.this.getBundle().getString(
                                               "ID_ADMIN_DEFAULT_METHOD_FILTER_SAVE_ERROR.ERR"),
                                               ex);
        }

        // Returns true whether or not saving succeeded; a failure is shown only through the error
        // dialog.
        return true;
      }

      public String getHelpId() {
        return ADbLanguageManagement.this.m_bundle.getString("HID_LANGUAGE_PROPERTIES_PAGE.HLP");
      }
    };

  }

  /**
   * Seite zum Anlegen einer neuen Sprache.
   *
   * @param p_nodeId INodeId des Sprach-Knotens.
   *
   * @return IPropertyAndOptionPage
   */
  public IPropertyAndOptionPage getNewLanguagePage(final INodeId p_nodeId) {
    final IDbLanguageAccessHandler handler = getAdminProxyArchitect(p_nodeId.getServerContext())
        .getDbLanguageAccessHandler();
    // On a load error the list stays empty, so the panel gets a model with no candidate languages.
    Locale[] freeLocales = new Locale[0];
    try {
      freeLocales = handler.getAllFreeLocales(p_nodeId.getDatabaseContext());
    } catch (AAdminException e) {
      ADebug.printStackTrace(e);
    }

    // All candidates share one default font; the panel can replace it before apply().
    AGraphicsFont font = genDefaultFont();
    IDbLanguageInfo[] dbLanguages = new IDbLanguageInfo[freeLocales.length];
    Locale interfaceLocale = m_container.getLocaleController().getInterfaceLocale();
    for (int i = 0; i < freeLocales.length; i++) {
      // Each free locale becomes a language entry with the default font, p_nodeId as its node id,
      // the interface locale for display and the default flag false.
      dbLanguages[i] = AObjectCreator.createLangDetails(freeLocales[i], font, p_nodeId,
                                                             interfaceLocale, false);
    }

    final ALanguageManagementModel model = new ALanguageManagementModel(dbLanguages);
    model.setFont(font);
    ANewLanguagePanel propertiesPanel = new ANewLanguagePanel(m_container, m_bundle, model);
    return new ADefaultPropertyAndOptionPage(m_bundle.getString("ID_ADMIN_NEW_LANGUAGE.DBT"),
                                             propertiesPanel) {
      @Override
      public boolean apply() {
        try {
          IDbLanguageInfo langDetail = genLanguageDatas(model);
          // The server returns the node id of the created language, which the insert notice needs.
          INodeId nodeId = handler.createDbLanguage(p_nodeId.getDatabaseContext(), langDetail);
          notifyExplorerNodeInserted(nodeId);
        } catch (AAdminException ex) {
          AExceptionDialog.showErrorDialog(ADbLanguageManagement.this.getContainer().getParentFrame(),
                                               null, ADbLanguageManagement.this.getBundle().
                                               getString(
                                               "ID_ADMIN_DEFAULT_METHOD_FILTER_SAVE_ERROR.ERR"),
                                               ex);
        }

        // As in the edit page, true is returned even after a failed creation.
        return true;
      }

      public String getHelpId() {
        return ADbLanguageManagement.this.m_bundle.getString("HID_NEW_LANGUAGE_PAGE.HLP");
      }
    };

  }

  /**
   * Informiert den Explorer darüber, dass ein neuer Knoten dazu gekommen ist.
   *
   * @param p_newNode Neuer Knoten
   */
  private void notifyExplorerNodeInserted(INodeId p_newNode) {
    // The parent is rebuilt from the new node's database context, so the explorer inserts the node
    // under that database's language node.
    INodeId langNode = ANodeIdFactory.createNodeId(ANodeKind.ADMIN_META_LANGUAGE,
                                                   p_newNode.getDatabaseContext());
    AExplorerHelper.notifyNodesInserted(getConfig().getAdminComponent(), langNode, new INodeId[]{p_newNode});
  }

  /**
   * Daten für die Speicherung der Eigenschaften generieren.
   *
   * @param p_model ALanguageManagementModel
   *
   * @return IDbLanguageInfo
   */
  private IDbLanguageInfo genLanguageDatas(ALanguageManagementModel p_model) {
    // On the creation page this selection comes from the panel's list, and its node id is the
    // p_nodeId used when the candidates were built.
    IDbLanguageInfo selectedLanguage = p_model.getSelectedLanguage();
    return AObjectCreator.createLangDetails(selectedLanguage.getLocale(), p_model.getFont(),
                                                 selectedLanguage.getInodeId(),
                                                 m_container.getLocaleController()
                                                 .getInterfaceLocale(),
                                                 p_model.isDefaultLanguage());
  }

  /**
   * DefaultFont
   *
   * @return AGraphicsFont.
   */
  private AGraphicsFont genDefaultFont() {
    // Every new-language page starts from this one shared constant font.
    return IConstants.DEFAULTFONT_FOR_NEW_LANGUAGES_AND_CONFIG;
  }
}
