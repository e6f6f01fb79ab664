/*
 * Edits a model's view settings (background colour, scale, text opacity, attribute placement,
 * assignment symbol, background image, default template and per-model-type templates) through an
 * AViewOptionsPanel. reload copies the current options into the m_saved_ snapshot fields and then
 * calls reset, which pushes that snapshot into the panel. needsSave compares the panel with the
 * snapshot, and apply writes the panel's values into an options object. initializePage has to run
 * first, because reset, needsSave, apply and getGuiPanel all use the panel it creates. Changes in
 * the panel are passed on to the dialog as state-change events.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.ATemplateChooser;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AModelOptionDialog;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AModelOptionsManager;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AViewOptionsPanel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IDesignerGlobalOptionsPage;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashMap;

public class AViewOptionsPage extends AAbstractOptionsPage
         implements AModelOptionDialog.APropertyPageForceResetEnabled,  IDesignerGlobalOptionsPage{

    private IResourceBundle m_bundle;
    private AViewOptionsPanel m_thePanel;
    private final ADesignerComponent m_designer;

    /**
     * Snapshot fields filled by reload: reset restores the panel from them, needsSave compares
     * against them, and equals and hashCode are built from them.
     */
    private Color m_saved_backGroundJavaColor;
    private boolean m_saved_textOpaque;
    private short m_saved_scale;
    private int m_saved_placedAttrHandling;
    private boolean m_saved_hideAssignmentSymbol;
    private boolean m_saved_backgroundImageVisible;
    private String m_savedServer;
    /**
     * Set only when the options object is an AModelOptionsManager. reset uses its GUID and name to
     * build a local template when the saved default template cannot be found.
     */
    private IGUID m_savedDfaultTemplate;
    private boolean m_showTemplatesForModeltypes;
    /**
     * Copy of the per-model-type template map. It is null when that section is hidden, and
     * otherwise always non-null, though it may be empty.
     */
    private HashMap m_saved_templateForModelMap;
    /**
     * True exactly when a read-only options object was passed in. It limits preview and is also
     * passed to the panel and to the template lookup.
     */
    private final boolean m_runsInPropertyDialog;
    private IInformation m_templateExtendedInfos;
    private boolean m_allowChangeServer;
    private IViewOptions m_options;
    private AModel m_model;

    public AViewOptionsPage(AModel model,
                            IResourceBundle bundle, ADesignerComponent designer,
                            boolean allowChangeServer,
                            IViewOptions options,
                            IViewOptions optionsForReadOnly, boolean readOnly,
                            boolean showTemplatesForModeltypes) {
        super(options, optionsForReadOnly, readOnly);
        m_model = model;
        m_runsInPropertyDialog = optionsForReadOnly != null;
        m_designer = designer;
        m_bundle = bundle;
        m_options = options;
        m_allowChangeServer = allowChangeServer;
        m_showTemplatesForModeltypes = showTemplatesForModeltypes;
    }

    public void initializePage() {
        // The per-model-type map goes to the panel only when that section is shown; otherwise the
        // panel receives null.
        m_thePanel = new AViewOptionsPanel(m_model, m_bundle, m_designer, m_allowChangeServer, m_runsInPropertyDialog, m_showTemplatesForModeltypes ? m_options.getUserdefinedTemplateForModelNums() : null);
        // Each "changedSomething" property change in the panel is passed on as a page state change
        // through fireStateHasChanged.
        m_thePanel.addPropertyChangeListener("changedSomething", new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                fireStateHasChanged();
            }

        });

        // reload already ends with reset, so this call pushes the same saved values into the panel
        // a second time.
        this.reload();
        this.reset();
    }

    public String getHelpId(){
        // Chooses between two help keys, depending on whether the per-model-type template section
        // is shown.
        if(m_showTemplatesForModeltypes)
            return m_bundle.getString("HID_AOPTION_DIALOG_MODEL_NEWMOD.HLP");
        else
            return m_bundle.getString("HID_APROPERTY_DIALOG_MODEL.HLP");
    }

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.NORM;
    }

    public APanel getGuiPanel() {
        // In read-only mode, every control in the panel is disabled again each time the panel is
        // fetched.
        if (isReadOnly()) {
            disableAllControllsRecursive(m_thePanel);
        }
        return m_thePanel;
    }

    public String getTitle() {
        return m_bundle.getString("ID_AOPTION_DIALOG.NewModel.TAB");
    }

    public String getPageId() {
        return PageId.ViewOptionsPage.getId();
    }

    public boolean reset() {
        m_thePanel.setBackgroundColor(m_saved_backGroundJavaColor);
        m_thePanel.setScale(m_saved_scale);
        m_thePanel.setTextOpaque(m_saved_textOpaque);
        m_thePanel.setObjTextRep(m_saved_placedAttrHandling);
        m_thePanel.setHideAssignment(m_saved_hideAssignmentSymbol);
        m_thePanel.setFillByLogo(m_saved_backgroundImageVisible);
        // Template lookup needs the designer; without one, the panel's template selection is left
        // as it is.
        if(m_designer != null) {
            ATemplateChooser.AChoosenTemplate template = ATemplateChooser.findTemplate(m_model, m_designer, m_savedServer, m_savedDfaultTemplate, m_runsInPropertyDialog);
            // A local template is built from the extended info's GUID and name only when all of
            // these hold: the lookup returned "no template", a saved default GUID exists and
            // differs from the result's GUID, and extended info with a name is present.
            if(template.isNoTemplate() && m_savedDfaultTemplate != null && !m_savedDfaultTemplate.equals(template.getGUID())){
                if(m_templateExtendedInfos != null && m_templateExtendedInfos.getName() != null)
                    template =  ATemplateChooser.createLocalTemplateFromGUID (m_designer, m_savedServer, m_templateExtendedInfos.getGuid(), m_templateExtendedInfos.getName());
            }

            m_thePanel.setTemplate(template);
        }
        return true;
    }

    
    public boolean canDoPreview() {
        // Preview is offered only inside the property dialog, and only if the base class allows
        // it.
        return super.canDoPreview() && m_runsInPropertyDialog;
    }
    
    /**
     * Compares only the eight saved snapshot values. The current panel contents and the
     * per-model-type map are not part of equality.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AViewOptionsPage)) return false;
        AViewOptionsPage asAopp = (AViewOptionsPage) other;

        return ((m_saved_backgroundImageVisible == asAopp.m_saved_backgroundImageVisible))
          && (((m_saved_hideAssignmentSymbol == asAopp.m_saved_hideAssignmentSymbol)))
          && (((m_saved_placedAttrHandling == asAopp.m_saved_placedAttrHandling)))
          && (((m_saved_scale == asAopp.m_saved_scale)))
          && ((m_saved_textOpaque == asAopp.m_saved_textOpaque))
          && ((( m_savedDfaultTemplate != null)
                ? m_savedDfaultTemplate.equals(asAopp.m_savedDfaultTemplate)
                : asAopp.m_savedDfaultTemplate == null))
          && ((( m_savedServer != null)
                ? m_savedServer.equals(asAopp.m_savedServer)
                : asAopp.m_savedServer == null))
          && (((( m_saved_backGroundJavaColor != null)
                ? m_saved_backGroundJavaColor.equals(asAopp.m_saved_backGroundJavaColor)
                : asAopp.m_saved_backGroundJavaColor == null))
        )
        ;
    }


    /**
     * Combines the same eight fields that equals uses, with multiplier 29 and booleans counted as
     * 1 or 0, so pages that are equal always get equal hashes.
     */
    public int hashCode() {
        int result = 0;
        result = 29
          * result
          + (((m_saved_backGroundJavaColor != null) ? m_saved_backGroundJavaColor
                .hashCode() : 0));
        result = 29 * result + (((m_saved_textOpaque == true) ? 1 : 0));
        result = 29 * result + (((int) (m_saved_scale)));
        result = 29 * result + (((int) (m_saved_placedAttrHandling)));
        result = 29 * result + (((m_saved_hideAssignmentSymbol == true) ? 1 : 0));
        result = 29 * result + (((m_saved_backgroundImageVisible == true) ? 1 : 0));
        result = 29 * result + (((m_savedServer != null) ? m_savedServer.hashCode() : 0));
        result = 29 * result + (((m_savedDfaultTemplate != null) ? m_savedDfaultTemplate.hashCode() : 0));
        return result;
    }

    protected boolean needsSave() {
        // Returns true at the first difference found. Selecting the standard option always counts
        // as a change; after that come the plain view values, then the server and template, then
        // the per-model-type map.
        if (m_thePanel.isStandardSelected()) return true;
        if (m_saved_backgroundImageVisible != m_thePanel.getFillByLogo()) return true;
        if (!m_saved_backGroundJavaColor.equals(m_thePanel.getBackgroundColor())) return true;
        if (m_saved_hideAssignmentSymbol != m_thePanel.getHideAssignment()) return true;
        if (m_saved_placedAttrHandling != m_thePanel.getObjTextRep()) return true;
        if (m_saved_scale != m_thePanel.getScale()) return true;
        if (m_saved_textOpaque != m_thePanel.getTextOpaque()) return true;
        ATemplateChooser.AChoosenTemplate chosenTempl = m_thePanel.getTemplate();
        // Template checks run only when the panel returns a template. The server counts as changed
        // when exactly one side is null or the two names differ.
        if(chosenTempl != null){
            if(m_savedServer == null && chosenTempl.getServerName() != null) 
                return true;
            if(m_savedServer != null && !m_savedServer.equals(chosenTempl.getServerName()))
                return true;
            // With no saved default, any real template counts as a change; with a saved default,
            // only a different GUID counts.
            if(m_savedDfaultTemplate == null){
                if(!chosenTempl.isNoTemplate()) 
                    return true;
            } 
            else
                if(!m_savedDfaultTemplate.equals(chosenTempl.getGUID()))
                    return true;
        }
        
        // Bei der Liste für modeltypen nur falls nicht gleich wie Saved
        
        HashMap templatesForModelMap = m_thePanel.getTemplatesForModelMap ();
        // With no saved map, only a non-empty panel map counts as a change, so null and empty are
        // treated the same. With a saved map, a null panel map or different contents count as a
        // change.
        if(m_saved_templateForModelMap == null) {
            if(templatesForModelMap != null && templatesForModelMap.size() > 0)
                return true;
        }
        else {
            if(templatesForModelMap == null)
                return true;
            
            if(!m_saved_templateForModelMap.equals(templatesForModelMap))
                return true;
            
        }
        
        return false;
    }

    protected boolean isStandardSelected() {
        return m_thePanel.isStandardSelected();
    }

    /**
     * The cast requires an IViewOptions argument; any other options type throws
     * ClassCastException.
     */
    protected void apply(IBaseOptions options) throws ApplyNotPossibleException {
        ((IViewOptions) options).setViewOptions(
                m_thePanel.getBackgroundColor(),
                m_thePanel.getHideAssignment(),
                m_thePanel.getTextOpaque(),
                m_thePanel.getFillByLogo(),
                m_thePanel.getObjTextRep(),
                m_thePanel.getScale(),
                m_thePanel.getTemplate(),
                m_thePanel.getTemplatesForModelMap(),
                !m_showTemplatesForModeltypes);
    }

    public void reload() {
        IViewOptions options = (IViewOptions) getOptions();
        // new Color(int) ignores the alpha bits, so the snapshot is a separate opaque Color with
        // the same red, green and blue.
        m_saved_backGroundJavaColor = new Color( options.getBackGroundJavaColor().getRGB());
        m_saved_textOpaque = options.getTextOpaque();
         m_saved_scale = options.getScale();
         m_saved_placedAttrHandling = options.getPlacedAttrHandling();
         m_saved_hideAssignmentSymbol = options.getHideAssignmentSymbol();
         m_saved_backgroundImageVisible = options.isBackgroundImageVisible();
        m_savedServer = options.getDefaultTemplateServer();
         m_savedDfaultTemplate = options.getDefaultTemplate();
        if(options instanceof AModelOptionsManager){
            m_templateExtendedInfos = ((AModelOptionsManager) options).getDefaultTemplateExtended();
        }
        else
            m_templateExtendedInfos = null;
        
        
        if(m_showTemplatesForModeltypes) {
            // The map is copied so later edits to the options' map leave the snapshot unchanged. A
            // missing map becomes an empty one, so needsSave then treats an empty panel map as
            // unchanged.
            HashMap userdefinedTemplateForModelNums = options.getUserdefinedTemplateForModelNums();
            if(userdefinedTemplateForModelNums != null)
                m_saved_templateForModelMap = new HashMap(userdefinedTemplateForModelNums);
            else
                m_saved_templateForModelMap = new HashMap();
        }
        else {
            m_saved_templateForModelMap = null;
        }
        
        
        // Ending with reset means every reload also refreshes the panel from the new snapshot.
        reset();
    }

}
