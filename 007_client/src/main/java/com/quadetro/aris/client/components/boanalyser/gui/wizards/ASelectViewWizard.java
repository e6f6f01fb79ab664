package com.quadetro.aris.client.components.boanalyser.gui.wizards;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.boanalyser.common.ABOAnalyser;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.AAnalysisTemplate;
import com.quadetro.aris.client.serverproxy.boanalyser.logic.ATemplateInfo;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOItemType;
import com.quadetro.aris.cltech.common.core.boanalysis.VBOSubject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

import java.util.ArrayList;

/**
 * Assistant to add an analyze view.
 * 
 * 
 */
public class ASelectViewWizard extends AViewWizard {
  /** The selected topic. */
  private INodeId m_subjectid;

  /** The selected dimension. */
  private INodeId m_dimensionid;

  /** The selected template. */
  private INodeId m_templateid;

  /** Information about selectable analytical templates. */
  private ATemplateInfo[] m_templatesInfo;

  /** The selected template. */
  private AAnalysisTemplate m_template = null;

  /** List of pages of the wizard page. */
  private IWizardPage[] m_myPages;
  
  private ABOAnalyser m_clientComp;

  public ASelectViewWizard(ABOAnalyser jobAnalyser, IDatabaseContext databaseContext, INodeId templateNodeId, INodeId subjectNodeId,
      INodeId dimensionNodeId, ATemplateInfo[] mTemplates) {
    super(jobAnalyser, databaseContext);
    m_clientComp = jobAnalyser;
    m_subjectid = subjectNodeId;
    m_templateid = templateNodeId;
    m_dimensionid = dimensionNodeId;
    m_templatesInfo = mTemplates;
    // The template is resolved now because createWizardPages builds its pages from it. If the
    // server fails, the template id is cleared.
    getTemplateFromId();
  }
  
  


  private static IDatabaseContext getDbContextfromParameters(INodeId templateNodeId, INodeId subjectNodeId, INodeId dimensionNodeId) {
    return null;
  }




  protected IWizardPage[] createWizardPages() {
    // Without a template, page 0 is the template choice. Pages 1 and 2 are untitled placeholders
    // that createNextpages overwrites once a template is chosen.
    if (m_templateid == null) {
      IWizardPage[] wizardPage = new IWizardPage[3];
      String title = getBundle().getString("ID_BO_VIEW_WIZARD.UndefinedPage.DialogTitle.DBT");
      wizardPage[0]=new ATemplatePage(this, m_templatesInfo);
      wizardPage[1]=new ADefaultWizardPage(title){
        @Override
        public String getHelpId() {
          return null;
        }
      };
      wizardPage[2]=new ADefaultWizardPage(title){
        @Override
        public String getHelpId() {
          return null;
        }
      };
      return wizardPage;
    } else {
      return createPages();
    }
  }

  private void getTemplateFromId() {
    try {
      if (m_templateid != null) {
        m_template = AServerProxyFactory.getBOAnalyserProxy(m_templateid.getServerContext()).getTemplate(m_templateid);
      }
    } catch (AServerAccessException e) {
      // Clearing the id switches createWizardPages, createWizardHandler and getInput to
      // template-selection mode.
      m_templateid = null;
      m_template = null;
    }

  }

  /**
   * Give all defined DB wizard pages back again.
   * 
   * @return Array of wizard pages.
   */
  private IWizardPage[] createPages() {
    // Pages are added in the order node, column, row. getInput must read them in the same order,
    // because packPageInput addresses m_myPages by this running offset.
    ArrayList pages = new ArrayList();
    VBOItemType[] nodes = m_template.getNodeDef();
    if (!areTypesGiven(nodes)) {
      pages.add(createPage(nodes, true));
    }
    VBOItemType[] cols = m_template.getColDef();
    if (!areTypesGiven(cols)) {
      pages.add(createPage(cols, false));
    }
    VBOItemType[] rows = m_template.getRowDef();
    if (!areTypesGiven(rows)) {
      pages.add(createPage(rows, false));
    }
    // The pages are kept so that packPageInput can read their input by index after the dialog
    // closes.
    this.m_myPages = new IWizardPage[pages.size()];
    pages.toArray(this.m_myPages);
    return this.m_myPages;
  }

  /**
   * Is or are the types already selected?
   * 
   * @param types
   *          - type array
   * @return Is or are the type already selected or not?
   */
  private boolean areTypesGiven(VBOItemType[] types) {

    // Only the first entry decides the kind. A dimension (kind 2) is given when a dimension id is
    // set. A subject (kind 1) is given only when a subject id is set and its node type matches one
    // of the types. Any other kind always needs a page.
    if (types[0].m_iKind == 2) {
      return (this.m_dimensionid != null);
    } else if (types[0].m_iKind == 1) {
      return ((this.m_subjectid != null) && (isSelectedType(types)));
    } else {
      return false;
    }

  }

  protected IWizardHandler createWizardHandler() {
    // Template-selection mode needs the inner handler, which can build pages after the template
    // page.
    if (m_templateid == null) {
      return new AWizardHandler();
    } else {
      return super.createWizardHandler();
    }
  }

  /**
   * Is this type already selected?
   * 
   * @param types
   *          - types to check.
   * @return Is the type already selected or not?
   */
  private boolean isSelectedType(VBOItemType[] types) {
    // A kind 1 entry returns true as soon as one matches the subject's node type. A kind 2 entry
    // decides at once by whether a dimension id is set. Kind 3 entries are skipped, and any other
    // kind ends the check with false.
    for (int i = 0; i < types.length; i++) {
      switch (types[i].m_iKind) {
      case 1:

        if (isSelectedType(types[i])) {
          return true;
        }
        break;
      case 2:

        return (this.m_dimensionid != null);

      case 3:
        break;

      default:
        return false;

      }

    }

    return false;
  }

  /**
   * Is this type already selected?
   * 
   * @param type
   *          - type to check.
   * @return Is the type already selected or not?
   */
  private boolean isSelectedType(VBOItemType type) {
    // The cast requires a kind 1 (subject) item. The item counts as selected when the subject id's
    // node type equals it.
    int itemType = ((VBOSubject) type).m_iType;
    int subjectType = ANodeIdHelper.getNodeType(m_subjectid);
    return (subjectType == itemType);
  }

  /**
   * Get the page entries and fill the corresponding attributes.
   * 
   * @param handler
   *          - wizard handler.
   * @return Object entry
   * 
   */
  protected Object getInput(IWizardHandler handler) {
    // The result always starts with the template, followed by one entry each for node, column and
    // row definitions, in that order.
    ArrayList input = new ArrayList(4);
    input.add(m_template);
    if (m_templateid == null) {
      // Handler pages are counted from 1, because page 0 is the template page.
      int offset = packPageInput((ASelectViewWizard.AWizardHandler) handler, 1, this.m_template.getNodeDef(), input);
      offset = packPageInput((ASelectViewWizard.AWizardHandler) handler, offset, this.m_template.getColDef(), input);
      offset = packPageInput((ASelectViewWizard.AWizardHandler) handler, offset, this.m_template.getRowDef(), input);
    } else {
      // m_myPages has no template page, so counting starts at 0.
      int offset = packPageInput(this.m_template.getNodeDef(), input, 0);
      offset = packPageInput(this.m_template.getColDef(), input, offset);
      offset = packPageInput(this.m_template.getRowDef(), input, offset);
    }
    return input;
  }

  private int packPageInput(VBOItemType[] types, ArrayList input, int offset) {
    // A preset subject or dimension is added as a one-element id array and does not consume a
    // page. Otherwise the page at offset supplies the input and the offset advances.
    if (areTypesGiven(types)) {

      switch (types[0].m_iKind) {
      case 1:
        INodeId[] subjects = { this.m_subjectid };
        input.add(subjects);
        break;
      case 2:
        INodeId[] dimensions = { this.m_dimensionid };
        input.add(dimensions);
        break;
      default:
        break;
      }
      return offset;
    } else {
      input.add(this.m_myPages[offset].getInput());
      return offset + 1;
    }
  }

  private int packPageInput(ASelectViewWizard.AWizardHandler handler, int step, VBOItemType[] types, ArrayList input) {
    // This uses the same test as the handler's createPage, so step stays aligned with the pages
    // created there. Outside a dimension definition the subject id wins over the dimension id, and
    // if neither is set nothing is added.
    if (isSelectedType(types)) {
      INodeId[] temp;
      if (this.m_subjectid != null && types[0].m_iKind != 2) {
        temp = new INodeId[1];
        temp[0] = this.m_subjectid;
        input.add(temp);
      } else if (this.m_dimensionid != null) {
        temp = new INodeId[1];
        temp[0] = this.m_dimensionid;
        input.add(temp);
      }
      return step;
    } else {
      input.add(handler.getPage(step).getInput());
      return step + 1;
    }
  }

  protected class AWizardHandler extends ADefaultWizardHandler {
    AWizardHandler() {
      // Building the handler calls createWizardPages, which yields the template page plus the
      // placeholders.
      super(ASelectViewWizard.this.getTitle(), "SelectViewWizard", ASelectViewWizard.this.createWizardPages(), ARegistry.getInstance());
    }

    /**
     * Control if executing to the next step is possible. The appropriate wizard site that must be verified as the first is determined. If necessary, it still exists
     * created sites. Transfer the marked category node.
     * 
     * @param page
     *          - current page
     * @return Is the execution to the next step allowed.
     */
    public boolean canGotoNextPage(IPage page) {
      // Leaving the template page loads the chosen template. The user stays on the page if the
      // server fails or if any of the node, column or row definitions is empty.
      if (page instanceof ATemplatePage) {
        INodeId id = (INodeId) ((IWizardPage) page).getInput();
        try {
          m_template = AServerProxyFactory.getBOAnalyserProxy(id.getServerContext()).getTemplate(id);
          if (m_template.getNodeDef().length == 0 || m_template.getColDef().length == 0 || m_template.getRowDef().length == 0) {
            showMessageAnalyseDataNotFound();
            return false;
          }
        } catch (AServerAccessException e) {
          ADebug.printStackTrace(e);
          return false;
        }
        createNextpages((INodeId) ((IWizardPage) page).getInput());
      }
      return true;
    }

    private void showMessageAnalyseDataNotFound() {
      String message = ASelectViewWizard.this.getBundle().getString("ID_BO_ANALYSIS.AnalyseDataNotFound.STR");
      String title = ASelectViewWizard.this.getBundle().getString("ID_BO_ANALYSIS.AnalyseDataNotFound.DBT");
      AMessageDialog.showInformation(ASelectViewWizard.this.m_clientComp.getParentFrame(),message, title);      
    }

    /**
     * Create page depending on the selection of the previous page.
     * 
     * @param id
     *          - node ID to the analysis template
     */
    public void createNextpages(INodeId id) {
      try {
        m_template = AServerProxyFactory.getBOAnalyserProxy(id.getServerContext()).getTemplate(id);
        // Page 0 stays the template page, so generated pages start at index 1.
        int offset = 1;
        offset = createPage(offset, m_template.getNodeDef(), true);
        offset = createPage(offset, m_template.getColDef(), false);
        offset = createPage(offset, m_template.getRowDef(), false);
        // Step titles are refreshed after the template page, and the state change lets the dialog
        // pick up the new pages.
        for (int i = 1; i < m_Pages.length; i++) {
          m_sSteps[i] = m_Pages[i].getTitle();
        }
        fireStateHasChanged();
      } catch (AServerAccessException e) {
        ADebug.printStackTrace(e);
      }
    }

    /**
     * Create page. (if the corresponding type is not selected)
     * 
     * @param types
     *          - analyse types to select
     * @param step
     *          - step of the page.
     * @param singleSelect
     *          - single selection allowed?
     * @return the next page offset
     */
    private int createPage(int step, VBOItemType[] types, boolean singleSelect) {
      if (!isSelectedType(types)) {
        m_Pages[step] = ASelectViewWizard.this.createPage(types, singleSelect);
        return step + 1;
      }
      // A preselected type creates no page, so the next definition fills the same slot.
      return step;
    }

    /**
     * Give back the determined wizard page.
     * 
     * @param i
     *          - index of the page.
     * @return IWizardPage
     */
    public IWizardPage getPage(int i) {
      return (IWizardPage) getPageForIndex(i);
    }
  }
}
