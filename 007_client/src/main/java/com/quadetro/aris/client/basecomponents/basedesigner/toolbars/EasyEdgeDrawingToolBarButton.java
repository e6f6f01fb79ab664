/*
 * Toolbar button that mirrors the easy edge drawing mode. It registers as a transient property
 * listener when constructed and sets its selection from the current mode. Property changes update
 * the selection and recompute the tooltip. Each tooltip is a resource text followed by the
 * readable keystroke for the easy edge drawing key event.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.toolbars;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.StandardKeyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerPropertyHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.KeyboardHelper;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.framework.gui.AKeyStrokeHelper;

/**
 * Button that toggles the easy edge drawing mode.
 * 
 */
class EasyEdgeDrawingToolBarButton extends ToolBarButton implements IPropertyChangeListener {
  private BaseSymbolToolBar m_nestedToolbarReference;

  public EasyEdgeDrawingToolBarButton(final IToolBarItem item, final BaseSymbolToolBar nestedToolbarReference, final DesignerDocument document) {
    // The button is editable only when the toolbar handler does not support display styles.
    super(nestedToolbarReference, document, item, !nestedToolbarReference.getToolBarHandler().isSupportingDisplayStyles());
    m_nestedToolbarReference = nestedToolbarReference;
    // Registration happens in the constructor and nothing here removes it.
    BaseDesignerPropertyHelper.addTransientPropertyListener(this);
	setToolTipTextImpl("SYMBOL.EASY_EDGE_DRAWING_ON");
	setSelected(EdgeHelper.isEasyEdgeDrawingModeEnabled());
  }

  public void propertyChanged(final String pCategory, final String pKey, final String pNewValue, final Object pChangedComponent) {
    // Only the values "enabled" and "disabled" change the selection; any other value, or null,
    // leaves it as it is.
    if (pCategory.equals("EASY_EDGE_DRAWING_MODE")) {
      if(pNewValue != null && (pNewValue.equals("disabled") || pNewValue.equals("enabled"))) {
    	  setSelected(pNewValue != null && pNewValue.equals("enabled"));
      }
    }
    // Runs for every property change, whatever the category, and reads the mode from EdgeHelper:
    // the OFF text while the mode is enabled, the ON text otherwise.
    setToolTipTextImpl(EdgeHelper.isEasyEdgeDrawingModeEnabled() ? "SYMBOL.EASY_EDGE_DRAWING_OFF" : "SYMBOL.EASY_EDGE_DRAWING_ON");
  }
  

  private void setToolTipTextImpl(String key) {
    String niceKeyStrokeText = AKeyStrokeHelper.getKeyStrokeAsNiceText(KeyboardHelper.toKeyStroke(StandardKeyEvent.EASY_EDGE_DRAWING.getKeyEvent()));
    // The key is extended with the standard tooltip suffix before lookup, and the keystroke text
    // is appended to the looked-up text.
    setToolTipText(getResourceString(key + StandardActionBase.TOOLTIP_SUFFIX) + niceKeyStrokeText);
  }

  private String getResourceString(String key) {
   return m_nestedToolbarReference.getDesignerResourceBundle().getString(key);
  }
  
}
