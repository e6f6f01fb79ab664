package com.quadetro.aris.client.components.age.resourceview.gui.serviceimport;

import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ILabel;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ISwingComponent;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * 
 * Abstract base class for all service import wizard pages.
 * 
 * 
 */
public abstract class AGERVServiceImportBasePage extends ADefaultPage {
  
  /**
   * Subclasses rely on the handler to call fillControlsWithData when the page is shown. The
   * handler calls fillDataFromControls only after isLeavingAllowed returns true.
   */
  protected final IResourceBundle            m_bundle;
  protected final AGERVServiceImportWizardHandler m_wizardHandler;

  /**
   * Constructor.
   * 
   * @param handler
   *          The wizard handler as blackboard for the wizard.
   * @param bundle
   *          Resource bundle to load text for GUI elements from.
   * @param title
   *          The dialog title of this page.
   */
  public AGERVServiceImportBasePage(AGERVServiceImportWizardHandler handler, IResourceBundle bundle, String title) {
    // The title is handed to ADefaultPage as this page's dialog title.
    super(title);
    
    m_bundle = bundle;
    m_wizardHandler = handler;
  }
  
  /**
   * Fill all controls of the page with the necessary data.<br>
   * Usually when a user navigated from another page to this page.
   */
  protected abstract void fillControlsWithData();
  
  /**
   * Fill all model data with data from controls.<br>
   * Usually when a user navigates from this page to another page.
   */
  protected abstract void fillDataFromControls();
  
  /**
   * Checks with all necessary criteria if leaving this page is allowed.
   * 
   * @return <code>true</code> if leaving is allowed<br>
   *         <code>false</code> if leaving is not allowed
   */
  public abstract boolean isLeavingAllowed();

  /**
   * Creates a row containing a label attached to a control.
   * 
   * @param bundle
   *          The resource bundle with string resources.
   * @param key
   *          The key to the string resources.
   * @param component
   *          The component the label is attached to.
   * @return The created row.
   */
  protected IGuiFrameworkRow createAttachedLabel(IResourceBundle bundle, String key, ISwingComponent component) {
    // Only the label is added to the row. The attached component must be added to the layout
    // separately.
    ILabel label = createLabel(bundle, key, component);
    IGuiFrameworkRow row = AGuiFramework.createRow();
    row.add(label, 2);
    return row;
  }

  /**
   * Creates a label and optionally attaches it to a component.
   * 
   * @param bundle
   *          The resource bundle with string resources.
   * @param key
   *          The key to the string resources.
   * @param component
   *          The component the label is attached to. Can be <code>null</code> to not attach the label.
   * @return The created label.
   */
  protected ILabel createLabel(IResourceBundle bundle, String key, ISwingComponent component) {
    // The label text and its mnemonic come from the same resource key.
    ILabel label = AGuiFramework.createLabel(bundle.getString(key), bundle.getMnemonic(key), null);
    // With a null component the label is shown without a keyboard target.
    if (component != null) {
      label.setLabelFor(component.getAWTComponent());
    }
    return label;
  }
}
